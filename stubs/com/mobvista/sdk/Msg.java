// Stand-in for the Mobvista ad SDK's status message handed to its listeners.
package com.mobvista.sdk;

public class Msg {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
