package com.kb.agreement_module;

/**
 * @description 用于引用R文件
 */
public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static int agreement_update_dialog_close = 2131165270;
        public static int agreement_update_dialog_icon = 2131165271;
        public static int common_item_jt_01 = 2131165333;
    }

    public static final class id {

        private id() {
        }

        public static int bar_title_view = 2131230826;
        public static int checkbox = 2131230937;
        public static int ivCloseBtn = 2131231170;
        public static int ivIcon = 2131231175;
        public static int llContent = 2131231241;
        public static int rvData = 2131231482;
        public static int titleBarView = 2131231626;
        public static int topSpace = 2131231638;
        public static int tvAgreeBtn = 2131231652;
        public static int tvBtnAgreed = 2131231656;
        public static int tvBtnExit = 2131231658;
        public static int tvCancelBtn = 2131231661;
        public static int tvConfirmBtn = 2131231665;
        public static int tvContent = 2131231666;
        public static int tvMessage = 2131231680;
        public static int tvMsg = 2131231683;
        public static int tvState = 2131231702;
        public static int tvTitle = 2131231704;
        public static int web_view = 2131231831;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_agreement = 2131427376;
        public static int activity_permissions_settings = 2131427393;
        public static int dialog_agreement = 2131427434;
        public static int dialog_agreement_update = 2131427435;
        public static int rv_item_permission = 2131427637;
        public static int yhxy_dialog_userxy = 2131427669;
    }

    public static final class string {

        private string() {
        }

        public static int agreement_update_dialog_agree_btn = 2131755039;
        public static int agreement_update_dialog_checkbox_hint = 2131755040;
        public static int agreement_update_dialog_toast_read_agreement = 2131755041;
        public static int dialog_agreement_confirm = 2131755140;
        public static int dialog_agreement_content_01 = 2131755141;
        public static int dialog_agreement_content_02 = 2131755142;
        public static int dialog_agreement_exit = 2131755143;
        public static int dialog_agreement_privacy_policy = 2131755144;
        public static int dialog_agreement_title = 2131755145;
        public static int dialog_agreement_user_agreement = 2131755146;
        public static int permissionSetAct_PermissionOpened = 2131755320;
        public static int permissionSetAct_PermissionSetUp = 2131755321;
        public static int permissionSetAct_permission1 = 2131755322;
        public static int permissionSetAct_permission1_explain = 2131755323;
        public static int permissionSetAct_permission2 = 2131755324;
        public static int permissionSetAct_permission2_explain = 2131755325;
        public static int title_permissions_settings = 2131755387;
        public static int title_privacy_policy = 2131755388;
        public static int title_sdk_manifests = 2131755389;
        public static int title_user_agreement = 2131755390;
        public static int yhxy_and = 2131755464;
        public static int yhxy_desc1 = 2131755465;
        public static int yhxy_desc11 = 2131755466;
        public static int yhxy_privacy = 2131755467;
        public static int yhxy_sdk = 2131755468;
        public static int yhxy_sdk_2 = 2131755469;
        public static int yhxy_sdk_21 = 2131755470;
        public static int yhxy_user_agreement = 2131755471;
        public static int yhxy_welcome = 2131755472;
    }
}
