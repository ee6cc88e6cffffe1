package com.dalbelia.officepreview;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int act_office_preview = 2131427373;

        private layout() {
        }
    }

    public static final class id {
        public static int btnSelect = 2131230854;
        public static int imgView = 2131231129;
        public static int mOfficePreviewView = 2131231294;

        private id() {
        }
    }
}
