package com.lanmerix.wc2HD;

public final class R {
    public static final class array {
        public static final int launch_list_entries=0x7f080000;
    }
        
    public static final class attr {
    }
        
    public static final class color {
        public static final int TextColorBlack=0x7f040000;
        public static final int TextColorWhite=0x7f040001;
        public static final int TextColorGray=0x7f040002;
        public static final int ToastBgColor=0x7f040003;
        public static final int btnColor=0x7f040004;
        public static final int secondbtntextColor=0x7f040006;
        public static final int textColorforCheckBox=0x7f040007;
        public static final int textColorforItemTitle=0x7f040005;
        public static final int bgColor=0x7f040008;
        public static final int downLoadTextNomal=0x7f040009;
        public static final int downLoadTextPressed=0x7f04000a;
        public static final int downLoadBackNomal=0x7f04000b;
        public static final int downLoadBackFocus=0x7f04000c;
        public static final int downLoadBackPressed=0x7f04000d;
        public static final int dialog_tiltle_blue=0x7f04000e;
        public static final int dialogbackgournd=0x7f04000f;
    }
        
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
        
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int dialog_bg_click=0x7f020001;
        public static final int dialog_bg_normal=0x7f020002;
        public static final int dialog_button_colorlist=0x7f020003;
        public static final int dialog_button_submit=0x7f020004;
        public static final int dialog_cut_line=0x7f020005;
        public static final int dialog_split_h=0x7f020006;
        public static final int dialog_split_v=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int popup_bg=0x7f020009;
        public static final int refresh=0x7f02000a;
        public static final int refresh_button=0x7f02000b;
        public static final int refresh_push=0x7f02000c;
        public static final int title=0x7f02000d;
        public static final int title_background=0x7f02000e;
    }
        
    public static final class id {
        public static final int AlipayTitle=0x7f09000a;
        public static final int btn_refresh=0x7f09000b;
        public static final int button1=0x7f090002;
        public static final int button2=0x7f090007;
        public static final int button3=0x7f090004;
        public static final int dialog_button_group=0x7f090010;
        public static final int dialog_content_view=0x7f09000f;
        public static final int dialog_divider=0x7f09000d;
        public static final int dialog_message=0x7f09000e;
        public static final int dialog_split_v=0x7f090012;
        public static final int dialog_title=0x7f09000c;
        public static final int frameLayout1=0x7f090005;
        public static final int imageView1=0x7f090000;
        public static final int left_button=0x7f090011;
        public static final int mainView=0x7f090008;
        public static final int right_button=0x7f090013;
        public static final int textVersion=0x7f090001;
        public static final int textView1=0x7f090006;
        public static final int textView2=0x7f090003;
        public static final int webView=0x7f090009;
    }
        
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_backinmessage=0x7f030001;
        public static final int activity_errormsg=0x7f030002;
        public static final int activity_exitmessage=0x7f030003;
        public static final int alipay=0x7f030004;
        public static final int alipay_title=0x7f030005;
        public static final int dialog_alert=0x7f030006;
        public static final int main=0x7f030007;
    }
        
    public static final class string {
        public static final int S_Negative=0x7f05000e;
        public static final int S_Positive=0x7f05000f;
        public static final int about_version=0x7f050010;
        public static final int address=0x7f050034;
        public static final int app_name=0x7f05000d;
        public static final int btn_logon=0x7f05002d;
        public static final int cancel=0x7f050002;
        public static final int cancel_install_alipay=0x7f050009;
        public static final int cancel_install_msp=0x7f050008;
        public static final int certinfo=0x7f050031;
        public static final int check_result_title=0x7f050022;
        public static final int check_update=0x7f050015;
        public static final int confirm_title=0x7f050000;
        public static final int content_description_icon=0x7f050003;
        public static final int data_auth=0x7f05002e;
        public static final int download=0x7f050006;
        public static final int download_fail=0x7f050007;
        public static final int email=0x7f050032;
        public static final int ensure=0x7f050001;
        public static final int error_msg=0x7f050011;
        public static final int extern_partner=0x7f05002b;
        public static final int external_token_title=0x7f050023;
        public static final int gender=0x7f050030;
        public static final int get_data_success=0x7f050012;
        public static final int global_preference=0x7f05001a;
        public static final int global_preference_summary=0x7f05001b;
        public static final int install=0x7f050016;
        public static final int install_alipay=0x7f05000c;
        public static final int install_msp=0x7f05000b;
        public static final int launch_preferences=0x7f050018;
        public static final int logonId=0x7f050035;
        public static final int memo_title=0x7f050020;
        public static final int mobile=0x7f050033;
        public static final int name=0x7f05002f;
        public static final int not_null=0x7f05002a;
        public static final int order_mode=0x7f05001d;
        public static final int payPhaseId_title=0x7f050025;
        public static final int popup_result=0x7f05001e;
        public static final int preference_attributes=0x7f050019;
        public static final int processing=0x7f050005;
        public static final int redo=0x7f05000a;
        public static final int refresh=0x7f050004;
        public static final int remote_call_failed=0x7f05001c;
        public static final int result=0x7f050017;
        public static final int result_status_title=0x7f05001f;
        public static final int result_title=0x7f050021;
        public static final int settings=0x7f050013;
        public static final int start_order=0x7f050029;
        public static final int taobao_add=0x7f050027;
        public static final int taobao_pay=0x7f050026;
        public static final int taobao_reset=0x7f050028;
        public static final int trade_number_title=0x7f050024;
        public static final int update=0x7f050014;
        public static final int user_id=0x7f05002c;
    }
        
    public static final class style {
        public static final int AlertDialog=0x7f060002;
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int myDialogTheme=0x7f060003;
        public static final int myDialogTheme2=0x7f060004;
    }
}
