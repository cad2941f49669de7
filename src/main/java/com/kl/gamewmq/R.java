package com.kl.gamewmq;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_close=0x7f020000;
        public static final int c_transparent=0x7f020001;
        public static final int hm_edittext_round_pcity=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int login_bg=0x7f020004;
        public static final int ui_ad=0x7f020005;
    }
    public static final class id {
        public static final int c_toastTitle=0x7f070000;
        public static final int image_ad=0x7f070001;
        public static final int image_close=0x7f070002;
        public static final int password=0x7f070005;
        public static final int tips=0x7f070007;
        public static final int txt_password=0x7f070006;
        public static final int txt_username=0x7f070004;
        public static final int username=0x7f070003;
    }
    public static final class layout {
        public static final int hm_l_toast_view=0x7f030000;
        public static final int hm_wx_entry=0x7f030001;
        public static final int plugin_ads=0x7f030002;
        public static final int plugin_login=0x7f030003;
    }
    public static final class raw {
        public static final int bdspeech_recognition_cancel=0x7f040000;
        public static final int bdspeech_recognition_error=0x7f040001;
        public static final int bdspeech_recognition_start=0x7f040002;
        public static final int bdspeech_recognition_success=0x7f040003;
        public static final int bdspeech_speech_end=0x7f040004;
    }
    public static final class string {
        public static final int FLY_APPID=0x7f050000;
        public static final int Tencent_WX_APPID=0x7f050001;
        public static final int Tencent_WX_APP_Secret=0x7f050002;
        public static final int app_name=0x7f050003;
        public static final int plugin_accountSwitch=0x7f050004;
        public static final int plugin_achievement=0x7f050005;
        public static final int plugin_antiAddictionQuery=0x7f050006;
        public static final int plugin_cancel=0x7f050007;
        public static final int plugin_center=0x7f050008;
        public static final int plugin_exit=0x7f050009;
        public static final int plugin_hideTool=0x7f05000a;
        public static final int plugin_login=0x7f05000b;
        public static final int plugin_login_account=0x7f05000c;
        public static final int plugin_login_password=0x7f05000d;
        public static final int plugin_login_title=0x7f05000e;
        public static final int plugin_logout=0x7f05000f;
        public static final int plugin_pause=0x7f050010;
        public static final int plugin_pay=0x7f050011;
        public static final int plugin_pay_content=0x7f050012;
        public static final int plugin_rank=0x7f050013;
        public static final int plugin_realNameRegister=0x7f050014;
        public static final int plugin_showTool=0x7f050015;
        public static final int plugin_submitLoginGameRole=0x7f050016;
        public static final int plugin_sure=0x7f050017;
        public static final int plugin_tips=0x7f050018;
    }
    public static final class style {
        public static final int hm_AppBaseTheme=0x7f060000;
        public static final int hm_AppTheme=0x7f060001;
    }
}
