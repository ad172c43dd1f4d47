// Stand-in for the Mobvista ad SDK's answer from the ad server: a code (200 ad, 300 no ad,
// 500 error), the ad's type, its JSON data and an error text.
package com.mobvista.sdk;

public class AdResponse {
    private final int code;
    private final String type;
    private final Object data;
    private final String message;

    public AdResponse(int code, String type, Object data, String message) {
        this.code = code;
        this.type = type;
        this.data = data;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
