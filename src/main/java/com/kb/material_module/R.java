package com.kb.material_module;

public final class R {
    private R() {}
    public static final class drawable {
        public static int material_default_cover_img = 2131165612;

        public static int material_pdf_icon = 2131165622;
        public static int material_word_icon = 2131165623;

        public static int delete_record_icon = 2131165351;

        private drawable() {}
    }
    public static final class layout{
        public static int fragment_material_group = 2131427451;
        public static int fragment_material_type_group = 2131427452;
        public static int activity_material_group = 2131427389;
        public static int activity_material_search = 2131427390;
        public static int activity_material_download_record = 2131427388;
        public static int activity_material_detail = 2131427387;
        public static int rv_item_material_type = 2131427636;
        public static int rv_item_material_search_result = 2131427635;
        public static int rv_item_search_record = 2131427638;
        public static int rv_item_material_document = 2131427633;
        public static int rv_item_material_document_selector = 2131427634;

        private layout() {}
    }
    public static final class string{
        public static int hello_blank_fragment = 2131755171;

        private string() {}
    }

    public static final class id{
        public static int multiStateView = 2131231361;
        public static int rvData = 2131231482;
        public static int vp2 = 2131231826;

        public static int refreshLayout = 2131231442;
        public static int rvSearchResult = 2131231485;
        public static int etSearch = 2131231047;
        public static int tvBackBtn = 2131231654;
        public static int tvTitleHotSearch = 2131231706;
        public static int tvDeleteSearchRecordBtn = 2131231669;
        public static int tvManagerBtn = 2131231679;
        public static int tvSearchBtn = 2131231697;
        public static int rvSearchRecord = 2131231484;
        public static int rvHotSearch = 2131231483;
        public static int flSearchRecordTitle = 2131231070;

        public static int indicator = 2131231133;
        public static int llSelectAllBtn = 2131231256;
        public static int llBottom = 2131231240;
        public static int tvSelect = 2131231698;
        public static int tvDeleteBtn = 2131231668;
        public static int checkbox = 2131230937;

        public static int tvMsg = 2131231683;
        public static int ivImg = 2131231176;
        public static int tvName = 2131231685;
        public static int tvDownloadBtn = 2131231671;
        public static int ivClearBtn = 2131231169;
        public static int ivIcon = 2131231175;
        public static int tvFormat = 2131231673;
        public static int titleBarView = 2131231626;
        public static int officePreviewView = 2131231384;

        private id() {}
    }
    public static final class style{
        public static int RoundedStyle_round_7 = 2131820872;

        private style() {}
    }

}
