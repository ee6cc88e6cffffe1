package com.kb.cebfiledata_module;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int batch_delete = 2131165279;
        public static int batch_delete_not = 2131165280;
        public static int batch_move = 2131165281;
        public static int batch_move_not = 2131165282;
        public static int batch_rename = 2131165283;
        public static int batch_rename_not = 2131165284;
        public static int batch_share = 2131165285;
        public static int batch_share_not = 2131165286;
        public static int big_file_img = 2131165318;
        public static int common_ceb_cover = 2131165331;
        public static int common_folder_cover = 2131165332;
        public static int custom_covert_progress = 2131165343;
        public static int fanhui_white2 = 2131165407;
        public static int shape_file_state_converting = 2131165678;
        public static int shape_file_state_covert_fail = 2131165679;
        public static int shape_file_state_covert_success = 2131165680;
        public static int shape_file_state_not_covert = 2131165681;
        public static int vip_dialog_close = 2131165713;
        public static int vip_dialog_icon1 = 2131165714;
        public static int vip_dialog_icon2 = 2131165715;
        public static int vip_dialog_icon3 = 2131165716;
        public static int vip_dialog_logo = 2131165717;
    }

    public static final class id {
        private id() {
        }

        public static int btnNext = 2131230852;
        public static int checkbox = 2131230937;
        public static int clContent = 2131230946;
        public static int etValue = 2131231048;
        public static int ivCloseBtn = 2131231170;
        public static int ivCover = 2131231171;
        public static int ivImg = 2131231176;
        public static int lltemp1 = 2131231281;
        public static int officePreviewView = 2131231384;
        public static int progressBar = 2131231430;
        public static int titleBarView = 2131231626;
        public static int tvCebCovertPdfBtn = 2131231662;
        public static int tvCebCovertWordBtn = 2131231663;
        public static int tvContent = 2131231666;
        public static int tvFileState = 2131231672;
        public static int tvHint = 2131231674;
        public static int tvInfo = 2131231675;
        public static int tvLeftBtn = 2131231678;
        public static int tvMsg1 = 2131231684;
        public static int tvName = 2131231685;
        public static int tvPayBtn = 2131231687;
        public static int tvRightBtn = 2131231696;
        public static int tvShareBtn = 2131231701;
        public static int tvState = 2131231702;
        public static int view_line = 2131231812;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_big_file_hint = 2131427377;
        public static int activity_preview_file = 2131427394;
        public static int activity_receive_external_file = 2131427395;
        public static int dialog_covert_progress = 2131427438;
        public static int dialog_input_value = 2131427442;
        public static int dialog_select_covert_format = 2131427444;
        public static int dialog_vip_hint = 2131427447;
        public static int rv_item_local_file_selector = 2131427632;
    }

    public static final class style {
        private style() {
        }

        public static int RoundedStyle_round_10 = 2131820870;
    }
}
