package com.kb.vipcenter_module;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int cpv_icon = 2130903382;
        public static int cpv_msg = 2130903383;
        public static int cpv_title = 2130903384;

        private attr() {
        }
    }

    public static final class drawable {
        public static int common_round_select_icon = 2131165337;
        public static int common_round_selectbox_selector = 2131165338;
        public static int common_round_unselect_icon = 2131165339;
        public static int delete_account_dialog_icon = 2131165350;
        public static int vip_center_back = 2131165704;
        public static int vip_center_privilege01 = 2131165705;
        public static int vip_center_privilege02 = 2131165706;
        public static int vip_center_privilege03 = 2131165707;
        public static int vip_center_privilege04 = 2131165708;
        public static int vip_center_top_bg = 2131165709;
        public static int vip_center_top_img = 2131165710;
        public static int vip_center_wx = 2131165711;
        public static int vip_center_zfb = 2131165712;
        public static int vip_price_select_bg = 2131165718;
        public static int vip_price_unselect_bg = 2131165719;
        public static int vip_wx_pay_icon = 2131165720;
        public static int vip_zfb_pay_icon = 2131165721;
        public static int wx_login_btn_icon = 2131165724;

        private drawable() {
        }
    }

    public static final class id {
        public static int bt_dimiss = 2131230846;
        public static int bt_submit = 2131230848;
        public static int cbWx = 2131230868;
        public static int cbZfb = 2131230869;
        public static int check_box = 2131230935;
        public static int checkbox = 2131230937;
        public static int clUserInfoRoot = 2131230949;
        public static int flBottom = 2131231069;
        public static int ivHead = 2131231174;
        public static int ivIcon = 2131231175;
        public static int llHint = 2131231246;
        public static int llRoot = 2131231255;
        public static int llUserInfo = 2131231258;
        public static int llWxLoginBtn = 2131231259;
        public static int llWxPayBtn = 2131231260;
        public static int llZfbPayBtn = 2131231261;
        public static int lltemp = 2131231280;
        public static int rvVipPrice = 2131231489;
        public static int selectPayModelView = 2131231520;
        public static int statusbarutil_translucent_view = 2131231577;
        public static int tempView = 2131231602;
        public static int titleBarView = 2131231626;
        public static int tvAppName = 2131231653;
        public static int tvCancelBtn = 2131231661;
        public static int tvCheckboxHint = 2131231664;
        public static int tvConfirmBtn = 2131231665;
        public static int tvContent = 2131231666;
        public static int tvMsg = 2131231683;
        public static int tvOldPrice = 2131231686;
        public static int tvPayBtn = 2131231687;
        public static int tvPicture = 2131231689;
        public static int tvPurchaseNotes = 2131231691;
        public static int tvRecommended = 2131231692;
        public static int tvSelectPicture = 2131231699;
        public static int tvTitle = 2131231704;
        public static int tvTopMsg = 2131231707;
        public static int tvUserInfo = 2131231710;
        public static int tvUserNameBtn = 2131231711;
        public static int tv_agreement_btn = 2131231718;
        public static int tv_content = 2131231737;
        public static int tv_huiyuan = 2131231750;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_vip_center = 2131427400;
        public static int activity_wx_login = 2131427401;
        public static int custom_privilege_view = 2131427415;
        public static int custom_select_pay_model_view = 2131427416;
        public static int dialog_delete_account = 2131427439;
        public static int popup_vip_xf = 2131427626;
        public static int popup_vip_yj = 2131427627;
        public static int rv_item_vip_price = 2131427643;

        private layout() {
        }
    }

    public static final class string {
        public static int delete_account_cancellation_notice = 2131755130;
        public static int delete_account_dialog_cancel = 2131755131;
        public static int delete_account_dialog_confirm = 2131755132;
        public static int delete_account_dialog_content = 2131755133;
        public static int delete_account_dialog_delete_hint_checkbox = 2131755134;
        public static int delete_account_dialog_hint_input_checkbox = 2131755135;
        public static int delete_account_dialog_time = 2131755136;
        public static int delete_account_dialog_title = 2131755137;
        public static int delete_account_hint_not_login = 2131755138;
        public static int delete_account_hint_success = 2131755139;
        public static int login_hint_fail = 2131755187;
        public static int logout_dialog_content = 2131755190;
        public static int logout_dialog_title = 2131755191;
        public static int logout_hint_not_login = 2131755192;
        public static int logout_hint_success = 2131755193;
        public static int select_paymodel_dialog_confirm = 2131755347;
        public static int select_paymodel_dialog_title = 2131755348;
        public static int title_cancellation_notice = 2131755385;
        public static int title_vip_center = 2131755391;
        public static int vip_center_act_hint_cancel_pay = 2131755401;
        public static int vip_center_act_hint_create_order = 2131755402;
        public static int vip_center_act_hint_have_permanent_vip = 2131755403;
        public static int vip_center_act_hint_kf_orderid = 2131755404;
        public static int vip_center_act_hint_login = 2131755405;
        public static int vip_center_act_hint_pay_fail = 2131755406;
        public static int vip_center_act_hint_pay_result_query_fail = 2131755407;
        public static int vip_center_act_hint_pay_result_querying = 2131755408;
        public static int vip_center_act_hint_pay_success = 2131755409;
        public static int vip_center_act_hint_select_price = 2131755410;
        public static int vip_center_act_hint_welcome_permanent_vip = 2131755411;
        public static int vip_center_act_loginRegister = 2131755412;
        public static int vip_center_act_orderid = 2131755413;
        public static int vip_center_act_oriprice_ = 2131755414;
        public static int vip_center_act_pay_fail_dialog_content = 2131755415;
        public static int vip_center_act_pay_fail_dialog_kf = 2131755416;
        public static int vip_center_act_pay_fail_dialog_retry = 2131755417;
        public static int vip_center_act_pay_fail_dialog_title = 2131755418;
        public static int vip_center_act_paybtn_txt_buy_now = 2131755419;
        public static int vip_center_act_paybtn_txt_continue_pay = 2131755420;
        public static int vip_center_act_purchase_notes_content = 2131755421;
        public static int vip_center_act_purchase_notes_content_no_kf_phone = 2131755422;
        public static int vip_center_act_purchase_notes_title = 2131755423;
        public static int vip_center_act_recommended_price_tag = 2131755424;
        public static int vip_center_act_title_price = 2131755425;
        public static int vip_center_act_title_privilege = 2131755426;
        public static int vip_center_act_title_select_pay_mode = 2131755427;
        public static int vip_center_act_user_info_permanent_not_login = 2131755428;
        public static int vip_center_act_user_info_permanent_vip = 2131755429;
        public static int vip_center_act_user_info_privilege_hint = 2131755430;
        public static int vip_center_act_user_info_vip_end_time_ = 2131755431;
        public static int vip_center_act_user_userId_ = 2131755432;
        public static int vip_center_act_user_vip_info_dialog_cancel = 2131755433;
        public static int vip_center_act_user_vip_info_dialog_confirm = 2131755434;
        public static int vip_center_act_user_vip_info_dialog_content = 2131755435;
        public static int vip_center_act_user_vip_info_dialog_title = 2131755436;
        public static int vip_center_act_wxpay_model = 2131755437;
        public static int vip_center_act_zfbpay_model = 2131755438;
        public static int wxlogin_act_agreement_hint = 2131755451;
        public static int wxlogin_act_hint_login = 2131755452;
        public static int wxlogin_act_hint_read_agreement = 2131755453;
        public static int wxlogin_act_privacy_policy = 2131755454;
        public static int wxlogin_act_user_agreement = 2131755455;
        public static int wxlogin_act_wxlogin_btn = 2131755456;

        private string() {
        }
    }

    public static final class styleable {
        public static int CustomPrivilegeView_cpv_icon;
        public static int CustomPrivilegeView_cpv_msg = 1;
        public static int CustomPrivilegeView_cpv_title = 2;
        public static int[] CustomPrivilegeView = {2130903382, 2130903383, 2130903384};

        private styleable() {
        }
    }
}
