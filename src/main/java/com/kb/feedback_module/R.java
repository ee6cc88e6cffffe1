package com.kb.feedback_module;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int feedback_phone = 2131165408;
        public static int feedback_wx = 2131165409;

        private drawable() {
        }
    }

    public static final class id {
        public static int bar_title_view = 2131230826;
        public static int etPhone = 2131231046;
        public static int et_feedback_content = 2131231049;
        public static int ivCloseBtn = 2131231170;
        public static int llKf = 2131231248;
        public static int llPhoneKfBtn = 2131231253;
        public static int tvContent = 2131231666;
        public static int tvKefuBtn = 2131231676;
        public static int tvLeaveWordBtn = 2131231677;
        public static int tvPhone = 2131231688;
        public static int tvTitle = 2131231704;
        public static int tv_submit_btn = 2131231781;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_feedback = 2131427381;
        public static int dialog_kefu_tip = 2131427443;

        private layout() {
        }
    }

    public static final class string {
        public static int feedback_act_feedback_content_et_hint = 2131755155;
        public static int feedback_act_hint_input_len_not_enough = 2131755156;
        public static int feedback_act_hint_not_contact = 2131755157;
        public static int feedback_act_hint_submit_success = 2131755158;
        public static int feedback_act_submit_btn = 2131755159;
        public static int feedback_act_tel_kf = 2131755160;
        public static int feedback_act_type = 2131755161;
        public static int feedback_act_wx_kf = 2131755162;
        public static int kefu_tip_dialog_content = 2131755182;
        public static int kefu_tip_dialog_kefu = 2131755183;
        public static int kefu_tip_dialog_leave_word = 2131755184;
        public static int kefu_tip_dialog_title = 2131755185;
        public static int title_feedback = 2131755386;

        private string() {
        }
    }
}
