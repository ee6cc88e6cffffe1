package com.dalbelia.basemodule;

public final class R {
    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static int bottom_input = 2130771980;
        public static int bottom_output = 2130771981;
        public static int input_alpha = 2130771999;
        public static int left_input = 2130772001;
        public static int left_output = 2130772002;
        public static int output_alpha = 2130772006;
        public static int top_input = 2130772015;
        public static int top_output = 2130772016;
    }

    public static final class animator {

        private animator() {
        }

        public static int anim_left_in = 2130837504;
        public static int anim_right_out = 2130837505;
    }

    public static final class color {

        private color() {
        }

        public static int bgColor = 2131034154;
        public static int black = 2131034156;
        public static int blackT = 2131034157;
        public static int colorAccent = 2131034172;
        public static int colorPrimary = 2131034173;
        public static int colorPrimaryDark = 2131034174;
        public static int common_bg = 2131034195;
        public static int common_btn_text = 2131034196;
        public static int common_status_bar_bg = 2131034197;
        public static int common_text_highlight = 2131034198;
        public static int common_title_bar_bg = 2131034199;
        public static int lineColor = 2131034262;
        public static int main = 2131034579;
        public static int main2 = 2131034580;
        public static int mainT = 2131034581;
        public static int textColor = 2131034783;
        public static int textColorBlack = 2131034784;
        public static int textColorHint = 2131034785;
        public static int textColorHintBlack = 2131034786;
        public static int textColorHintWhite = 2131034787;
        public static int textColorMain = 2131034788;
        public static int textColorWhite = 2131034789;
        public static int transparent = 2131034793;
        public static int white = 2131034796;
    }


    public static final class drawable {


        private drawable() {
        }

        public static int base_ban = 2131165276;
        public static int base_ic_kkry = 2131165277;
        public static int base_kkry = 2131165278;
        public static int bg_bgcolor_c10 = 2131165287;
        public static int bg_bgcolor_c30 = 2131165288;
        public static int bg_bgcolor_c6 = 2131165289;
        public static int bg_loading = 2131165300;
        public static int bg_main2_c30 = 2131165301;
        public static int bg_main2_c6 = 2131165302;
        public static int bg_main_c10 = 2131165303;
        public static int bg_main_c10_t = 2131165304;
        public static int bg_main_c30 = 2131165305;
        public static int bg_main_c6 = 2131165306;
        public static int bg_maint_c30 = 2131165307;
        public static int bg_stroke_bg_c30_2dp = 2131165312;
        public static int bg_stroke_bg_c6_2dp = 2131165313;
        public static int bg_white_c10 = 2131165315;
        public static int bg_white_c10_b = 2131165316;
        public static int fanhui_black = 2131165405;
        public static int fanhui_white = 2131165406;
        public static int ic_close = 2131165420;
        public static int shape_white_10 = 2131165682;
    }

    public static final class id {
        private id() {
        }

        public static int imgBtnBack = 2131231126;
        public static int lavIcon = 2131231225;
        public static int llPermissionTip = 2131231252;
        public static int parent = 2131231408;
        public static int rlTitle = 2131231458;
        public static int tvBtnCancel = 2131231657;
        public static int tvBtnExit = 2131231658;
        public static int tvDes = 2131231670;
        public static int tvMessage = 2131231680;
        public static int tvMsg = 2131231683;
        public static int tvName = 2131231685;
        public static int tvRight = 2131231695;
        public static int tvTitle = 2131231704;
    }

    public static final class layout {
        private layout() {
        }

        public static int base_dialog_exit = 2131427402;
        public static int base_dialog_permission_tip = 2131427403;
        public static int base_dialog_permission_tip_item = 2131427404;
        public static int base_kkry = 2131427405;
        public static int base_loading_layout = 2131427406;
        public static int base_title = 2131427407;
        public static int base_title_main = 2131427408;
    }


    public static final class raw {
        private raw() {
        }

        public static int loading = 2131689473;
    }


    public static final class string {
        private string() {
        }


        public static int app_filing_number = 2131755056;
        public static int app_name = 2131755057;
        public static int base_after = 2131755061;
        public static int base_cancel = 2131755062;
        public static int base_checked_new_version = 2131755063;
        public static int base_download_error = 2131755064;
        public static int base_download_upapk_ing = 2131755065;
        public static int base_download_upapk_progress = 2131755066;
        public static int base_exit = 2131755067;
        public static int base_is_new = 2131755068;
        public static int base_message_1 = 2131755069;
        public static int base_message_10 = 2131755070;
        public static int base_message_11 = 2131755071;
        public static int base_message_12 = 2131755072;
        public static int base_message_13 = 2131755073;
        public static int base_message_14 = 2131755074;
        public static int base_message_15 = 2131755075;
        public static int base_message_2 = 2131755076;
        public static int base_message_3 = 2131755077;
        public static int base_message_4 = 2131755078;
        public static int base_message_5 = 2131755079;
        public static int base_message_6 = 2131755080;
        public static int base_message_7 = 2131755081;
        public static int base_message_8 = 2131755082;
        public static int base_message_9 = 2131755083;
        public static int base_new_updata = 2131755084;
        public static int base_no_premission = 2131755085;
        public static int base_qry_upinfo_error_n = 2131755086;
        public static int base_restart = 2131755087;
        public static int base_wxts = 2131755088;
        public static int check_upapk_downloaded = 2131755114;
        public static int install = 2131755179;
        public static int re_download = 2131755333;
    }

    public static final class style {
        private style() {
        }


        public static int AppTheme = 2131820554;
        public static int AppThemeNoAnimation = 2131820555;
        public static int BottomInputBottomOutput = 2131820822;
        public static int InOutAlpha = 2131820830;
        public static int LeftInputLeftOutput = 2131820833;
        public static int Loading = 2131820834;
        public static int TopInputTopOutput = 2131821244;
        public static int TransparentTheme = 2131821245;
        public static int noAnimation = 2131821604;
    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths_base = 2131951618;
    }
}
