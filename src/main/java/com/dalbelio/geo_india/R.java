package com.dalbelio.geo_india;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int mobvista_bg_color=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int airicon=0x7f020000;
        public static final int airport=0x7f020001;
        public static final int an=0x7f020002;
        public static final int ap=0x7f020003;
        public static final int ar=0x7f020004;
        public static final int as=0x7f020005;
        public static final int br=0x7f020006;
        public static final int btn=0x7f020007;
        public static final int btn_assistive=0x7f020008;
        public static final int btn_assistivetouch=0x7f020009;
        public static final int btn_assistivetouch_pressed=0x7f02000a;
        public static final int btn_n=0x7f02000b;
        public static final int btn_p=0x7f02000c;
        public static final int ch=0x7f02000d;
        public static final int cities=0x7f02000e;
        public static final int cityicon=0x7f02000f;
        public static final int close=0x7f020010;
        public static final int close_grey=0x7f020011;
        public static final int close_w=0x7f020012;
        public static final int cross=0x7f020013;
        public static final int ct=0x7f020014;
        public static final int dd=0x7f020015;
        public static final int dist=0x7f020016;
        public static final int districts=0x7f020017;
        public static final int dn=0x7f020018;
        public static final int emblems=0x7f020019;
        public static final int ga=0x7f02001a;
        public static final int gj=0x7f02001b;
        public static final int gmap=0x7f02001c;
        public static final int highway=0x7f02001d;
        public static final int hospital=0x7f02001e;
        public static final int ic_launcher=0x7f02001f;
        public static final int iflag=0x7f020020;
        public static final int iglobe=0x7f020021;
        public static final int imap=0x7f020022;
        public static final int jh=0x7f020023;
        public static final int jk=0x7f020024;
        public static final int ka=0x7f020025;
        public static final int mh=0x7f020026;
        public static final int ml=0x7f020027;
        public static final int mn=0x7f020028;
        public static final int mobvista_bg_dialog=0x7f020029;
        public static final int mp=0x7f02002a;
        public static final int mz=0x7f02002b;
        public static final int others=0x7f02002c;
        public static final int pb=0x7f02002d;
        public static final int plainbackgnd=0x7f02002e;
        public static final int py=0x7f02002f;
        public static final int railway=0x7f020030;
        public static final int rivers=0x7f020031;
        public static final int rj=0x7f020032;
        public static final int round_bg=0x7f020033;
        public static final int round_bg_gray=0x7f020034;
        public static final int round_bg_lightblue=0x7f020035;
        public static final int round_bg_lightcyan=0x7f020036;
        public static final int round_bg_lsb=0x7f020037;
        public static final int round_bg_white=0x7f020038;
        public static final int sk=0x7f020039;
        public static final int sports=0x7f02003a;
        public static final int states=0x7f02003b;
        public static final int tl=0x7f02003c;
        public static final int tn=0x7f02003d;
        public static final int touristplace=0x7f02003e;
        public static final int tr=0x7f02003f;
        public static final int uniont=0x7f020040;
        public static final int univercity=0x7f020041;
        public static final int up=0x7f020042;
        public static final int wb=0x7f020043;
    }
    public static final class id {
        public static final int ImageView01=0x7f050007;
        public static final int action_settings=0x7f05001e;
        public static final int bannerView=0x7f05000a;
        public static final int btnClose=0x7f050018;
        public static final int btnsubmit=0x7f050008;
        public static final int gallery_flow=0x7f050019;
        public static final int grp_child=0x7f05000d;
        public static final int imageView1=0x7f050006;
        public static final int imgclose=0x7f050012;
        public static final int listView1=0x7f05001b;
        public static final int main_relLay=0x7f050011;
        public static final int marquee_text=0x7f050009;
        public static final int mobvista_btn=0x7f050002;
        public static final int mobvista_img=0x7f050003;
        public static final int mobvista_progressbar=0x7f050001;
        public static final int mobvista_text1=0x7f050004;
        public static final int mobvista_text2=0x7f050005;
        public static final int mobvista_webview=0x7f050000;
        public static final int myRelativeLayoutId=0x7f050015;
        public static final int mywebview=0x7f05000f;
        public static final int mywebviewdist=0x7f05000e;
        public static final int mywebviewinfo=0x7f050017;
        public static final int mywebviewothers=0x7f05001a;
        public static final int mywebviewsports=0x7f05001c;
        public static final int parentlayout=0x7f05000b;
        public static final int row_name=0x7f050016;
        public static final int row_relLay=0x7f050013;
        public static final int row_webView=0x7f050014;
        public static final int scrollview=0x7f050010;
        public static final int search_view=0x7f05000c;
        public static final int tableLayout1=0x7f05001d;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int airports=0x7f030001;
        public static final int child_row=0x7f030002;
        public static final int cities=0x7f030003;
        public static final int distance=0x7f030004;
        public static final int districts=0x7f030005;
        public static final int emblems=0x7f030006;
        public static final int geoadvt_main=0x7f030007;
        public static final int geoadvt_row=0x7f030008;
        public static final int geoadvt_row2=0x7f030009;
        public static final int group_row=0x7f03000a;
        public static final int group_row_lsb=0x7f03000b;
        public static final int hospitals=0x7f03000c;
        public static final int info=0x7f03000d;
        public static final int mobvista_addialog=0x7f03000e;
        public static final int mobvista_banner=0x7f03000f;
        public static final int mobvista_floatadview=0x7f030010;
        public static final int mobvista_fullscreen=0x7f030011;
        public static final int mobvista_install_view=0x7f030012;
        public static final int mobvista_rmadview=0x7f030013;
        public static final int others=0x7f030014;
        public static final int page1=0x7f030015;
        public static final int searchactivity=0x7f030016;
        public static final int sports=0x7f030017;
        public static final int states=0x7f030018;
        public static final int touristplaces=0x7f030019;
        public static final int universities=0x7f03001a;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int hello_world=0x7f080002;
        public static final int statedetails=0x7f080003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060001;
        public static final int AppTheme=0x7f060002;
        public static final int Theme_UserDialog=0x7f060003;
        public static final int mobvista_custom_dialog=0x7f060000;
    }
}
