package com.pay.wx;

public final class R {
    private R() {
    }

    public static final class string {
        public static int logint_fail_retry = 2131755553;
        public static int wx_login_tip_1 = 2131755554;
        public static int wx_login_tip_2 = 2131755555;
        public static int wx_login_tip_3 = 2131755556;
        public static int wx_pay_cancel = 2131755557;
        public static int wx_pay_success = 2131755558;
        public static int wx_unknow_error = 2131755559;

        private string() {
        }
    }
}
