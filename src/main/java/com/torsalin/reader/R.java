package com.torsalin.reader;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int ciftv_arrow = 2130903252;
        public static int ciftv_icon = 2130903253;
        public static int ciftv_msg = 2130903254;
        public static int ciftv_name = 2130903255;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034156;
        public static int main_btm_nav_tv_select = 2131034582;
        public static int main_btm_nav_tv_selector = 2131034583;
        public static int main_btm_nav_tv_unselect = 2131034584;
        public static int purple_200 = 2131034758;
        public static int purple_500 = 2131034759;
        public static int purple_700 = 2131034760;
        public static int teal_200 = 2131034778;
        public static int teal_700 = 2131034779;
        public static int white = 2131034796;

        private color() {
        }
    }

    public static final class drawable {
        public static int common_item_jt_01 = 2131165333;
        public static int common_item_jt_02 = 2131165334;
        public static int common_pdf_cover = 2131165336;
        public static int common_word_cover = 2131165342;
        public static int document_type_all = 2131165359;
        public static int document_type_dd = 2131165360;
        public static int document_type_download = 2131165361;
        public static int document_type_qq = 2131165362;
        public static int document_type_wx = 2131165363;
        public static int folder_empty_icon = 2131165411;
        public static int home_create_folder = 2131165412;
        public static int home_menu = 2131165413;
        public static int home_pc_transmit = 2131165414;
        public static int home_sort = 2131165415;
        public static int home_switch_grid_layout = 2131165416;
        public static int home_switch_linear_layout = 2131165417;
        public static int ic_baseline_add = 2131165418;
        public static int ic_launcher_background = 2131165424;
        public static int ic_launcher_foreground = 2131165425;
        public static int main_btm_nav_selector_tab_discover = 2131165606;
        public static int main_btm_nav_selector_tab_home = 2131165607;
        public static int main_btm_nav_selector_tab_material = 2131165608;
        public static int main_btm_nav_selector_tab_user_center = 2131165609;
        public static int me_aboutus = 2131165624;
        public static int me_covert_record = 2131165625;
        public static int me_download_record = 2131165626;
        public static int me_feedback = 2131165627;
        public static int me_pjyy = 2131165628;
        public static int me_settings = 2131165629;
        public static int me_share_app = 2131165630;
        public static int me_yhxy = 2131165631;
        public static int me_yszc = 2131165632;
        public static int me_zxkf = 2131165633;
        public static int tab_discover = 2131165684;
        public static int tab_home = 2131165685;
        public static int tab_material = 2131165686;
        public static int tab_me = 2131165687;
        public static int untab_discover = 2131165697;
        public static int untab_home = 2131165698;
        public static int untab_material = 2131165699;
        public static int untab_me = 2131165700;

        private drawable() {
        }
    }

    public static final class id {
        public static int btm_nav = 2131230849;
        public static int checkbox = 2131230937;
        public static int clVipBannerBtn = 2131230950;
        public static int ddFileBtn = 2131230983;
        public static int downloadFileBtn = 2131231009;
        public static int flUserName = 2131231071;
        public static int funItemAboutusBtn = 2131231081;
        public static int funItemAgreementManifestBtn = 2131231082;
        public static int funItemAppraiseAppBtn = 2131231083;
        public static int funItemClearChache = 2131231084;
        public static int funItemDeleteAccount = 2131231085;
        public static int funItemInformation = 2131231086;
        public static int funItemLogout = 2131231087;
        public static int funItemPermissionSetBtn = 2131231088;
        public static int funItemSettingsBtn = 2131231089;
        public static int funItemShareAppBtn = 2131231090;
        public static int funItemUpdateApp = 2131231091;
        public static int funItemYhxyBtn = 2131231092;
        public static int funItemYszcBtn = 2131231093;
        public static int indicator = 2131231133;
        public static int ivAppLogo = 2131231166;
        public static int ivArrow = 2131231167;
        public static int ivCover = 2131231171;
        public static int ivCreateFolderBtn = 2131231172;
        public static int ivDeleteIcon = 2131231173;
        public static int ivHead = 2131231174;
        public static int ivIcon = 2131231175;
        public static int ivMenuBtn = 2131231177;
        public static int ivMoveIcon = 2131231178;
        public static int ivRenameIcon = 2131231181;
        public static int ivShareIcon = 2131231182;
        public static int ivSortBtn = 2131231183;
        public static int ivSwitchLayoutBtn = 2131231184;
        public static int llBottom = 2131231240;
        public static int llCoverRecordBtn = 2131231242;
        public static int llDeleteBtn = 2131231243;
        public static int llDownloadRecordBtn = 2131231244;
        public static int llFeedbackBtn = 2131231245;
        public static int llImportFileBtn = 2131231247;
        public static int llKfBtn = 2131231249;
        public static int llLogout = 2131231250;
        public static int llMoveBtn = 2131231251;
        public static int llRenameBtn = 2131231254;
        public static int llShareBtn = 2131231257;
        public static int localDocumentBtn = 2131231291;
        public static int main_nav_tab_discover = 2131231295;
        public static int main_nav_tab_home = 2131231296;
        public static int main_nav_tab_material = 2131231297;
        public static int main_nav_tab_user_center = 2131231298;
        public static int multiStateView = 2131231361;
        public static int qqFileBtn = 2131231433;
        public static int rvData = 2131231482;
        public static int rvSort = 2131231486;
        public static int rvVideoCollection = 2131231487;
        public static int rvVideoType = 2131231488;
        public static int titleBarView = 2131231626;
        public static int tvAppName = 2131231653;
        public static int tvBackBtn = 2131231654;
        public static int tvBottomBtn = 2131231655;
        public static int tvDelete = 2131231667;
        public static int tvDeleteBtn = 2131231668;
        public static int tvInfo = 2131231675;
        public static int tvManagerBtn = 2131231679;
        public static int tvMove = 2131231681;
        public static int tvMoveBtn = 2131231682;
        public static int tvMsg = 2131231683;
        public static int tvName = 2131231685;
        public static int tvPrivacyPolicyBtn = 2131231690;
        public static int tvRename = 2131231693;
        public static int tvRenameBtn = 2131231694;
        public static int tvShare = 2131231700;
        public static int tvTitle2 = 2131231705;
        public static int tvUserAgreementBtn = 2131231708;
        public static int tvUserId = 2131231709;
        public static int tvUserInfo = 2131231710;
        public static int tvUserNameBtn = 2131231711;
        public static int tvVersionName = 2131231712;
        public static int tvVipBannerTitle = 2131231715;
        public static int tv_icp = 2131231751;
        public static int videoView = 2131231799;
        public static int vp2 = 2131231826;
        public static int vp_main = 2131231827;
        public static int wxFileBtn = 2131231840;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131427375;
        public static int activity_covert_record = 2131427379;
        public static int activity_file_manager = 2131427382;
        public static int activity_import_file_type_group = 2131427383;
        public static int activity_import_help_course = 2131427384;
        public static int activity_local_file_group = 2131427385;
        public static int activity_main = 2131427386;
        public static int activity_move_file = 2131427391;
        public static int activity_settings = 2131427396;
        public static int activity_start = 2131427397;
        public static int custom_empty_folder_layout = 2131427412;
        public static int custom_import_file_type = 2131427413;
        public static int dialog_edit_file_menu = 2131427440;
        public static int dialog_file_sort = 2131427441;
        public static int fragment_course_video = 2131427448;
        public static int fragment_home = 2131427449;
        public static int fragment_local_file_group = 2131427450;
        public static int fragment_user_center = 2131427453;
        public static int rv_item_file_grid_selector = 2131427628;
        public static int rv_item_file_linear_selector = 2131427629;
        public static int rv_item_file_sort = 2131427630;
        public static int rv_item_folder = 2131427631;

        private layout() {
        }
    }

    public static final class menu {
        public static int main_btm_nav = 2131492866;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int dd_video_tutorial = 2131689472;
        public static int qq_video_tutorial = 2131689474;
        public static int wx_video_tutorial = 2131689475;

        private raw() {
        }
    }

    public static final class string {
        public static int aboutus_act_title = 2131755037;
        public static int app_name = 2131755057;
        public static int main_tab_discover = 2131755219;
        public static int main_tab_home = 2131755220;
        public static int main_tab_material = 2131755221;
        public static int main_tab_user_center = 2131755222;
        public static int me_fragment_banner_content = 2131755243;
        public static int me_fragment_banner_title = 2131755244;
        public static int me_fragment_banner_title2 = 2131755245;
        public static int me_fragment_login = 2131755246;
        public static int me_fragment_login_hint = 2131755247;
        public static int me_fragment_payBtn1 = 2131755248;
        public static int me_fragment_payBtn2 = 2131755249;
        public static int me_fragment_payBtn3 = 2131755250;
        public static int me_fragment_userId = 2131755251;
        public static int me_fragment_userInfo_1 = 2131755252;
        public static int me_fragment_userInfo_2 = 2131755253;
        public static int me_fragment_userInfo_3 = 2131755254;

        private string() {
        }
    }

    public static final class style {
        public static int RemoveSplashScreenTheme = 2131820868;
        public static int Theme_KbCedReader = 2131821070;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CustomImportFileTypeView = {2130903252, 2130903253, 2130903254, 2130903255};
        public static int CustomImportFileTypeView_ciftv_arrow = 0;
        public static int CustomImportFileTypeView_ciftv_icon = 1;
        public static int CustomImportFileTypeView_ciftv_msg = 2;
        public static int CustomImportFileTypeView_ciftv_name = 3;

        private styleable() {
        }
    }
}
