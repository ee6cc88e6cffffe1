package com.selvelio.baselibrary2;

public final class R {
  private R() {}

  public static final class attr {
    public static int canLeftSwipe = 2130903198;
    public static int canRightSwipe = 2130903199;
    public static int cl_max_height_scale = 2130903266;
    public static int color_checked = 2130903333;
    public static int color_tick = 2130903334;
    public static int color_unchecked = 2130903335;
    public static int color_unchecked_stroke = 2130903336;
    public static int contentView = 2130903361;
    public static int duration = 2130903441;
    public static int etv_EllipsisHint = 2130903468;
    public static int etv_EnableToggle = 2130903469;
    public static int etv_GapToExpandHint = 2130903470;
    public static int etv_GapToShrinkHint = 2130903471;
    public static int etv_InitState = 2130903472;
    public static int etv_MaxLinesOnShrink = 2130903473;
    public static int etv_ToExpandHint = 2130903474;
    public static int etv_ToExpandHintColor = 2130903475;
    public static int etv_ToExpandHintColorBgPressed = 2130903476;
    public static int etv_ToExpandHintShow = 2130903477;
    public static int etv_ToShrinkHint = 2130903478;
    public static int etv_ToShrinkHintColor = 2130903479;
    public static int etv_ToShrinkHintColorBgPressed = 2130903480;
    public static int etv_ToShrinkHintShow = 2130903481;
    public static int fiv_arrow_icon = 2130903514;
    public static int fiv_name = 2130903515;
    public static int fiv_show_line = 2130903516;
    public static int fraction = 2130903562;
    public static int leftMenuView = 2130903776;
    public static int max_height_scale = 2130903871;
    public static int max_width_scale = 2130903872;
    public static int rightMenuView = 2130904021;
    public static int rv_max_height_scale = 2130904026;
    public static int scl_viewScaleRadio = 2130904033;
    public static int scl_viewScaleType = 2130904034;
    public static int siv_viewScaleRadio = 2130904131;
    public static int siv_viewScaleType = 2130904132;
    public static int stroke_width = 2130904227;
    public static int tbv_back_arrow = 2130904277;
    public static int tbv_bg_color = 2130904278;
    public static int tbv_show_line = 2130904279;
    public static int tbv_title = 2130904280;
    public static int tbv_title_color = 2130904281;
    public static int tbv_use_back = 2130904282;
    public static int uciv_arrow_icon = 2130904417;
    public static int uciv_icon = 2130904418;
    public static int uciv_icon_span = 2130904419;
    public static int uciv_name = 2130904420;
    public static int uciv_pend = 2130904421;
    public static int uciv_pstart = 2130904422;
    public static int uciv_show_line = 2130904423;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131034156;
    public static int feedback_type_tv = 2131034251;
    public static int purple_200 = 2131034758;
    public static int purple_500 = 2131034759;
    public static int purple_700 = 2131034760;
    public static int teal_200 = 2131034778;
    public static int teal_700 = 2131034779;
    public static int white = 2131034796;

    private color() {}
  }

  public static final class dimen {
    public static int statusbar_view_height = 2131100228;
    public static int title_bar_height = 2131100246;

    private dimen() {}
  }

  public static final class drawable {
    public static int clear_input_btn = 2131165329;
    public static int common_btn_bg = 2131165330;
    public static int common_item_jt_01 = 2131165333;
    public static int common_item_jt_02 = 2131165334;
    public static int common_search_btn = 2131165340;
    public static int common_search_icon = 2131165341;
    public static int default_head = 2131165344;
    public static int default_head2 = 2131165345;
    public static int dialog_arrow = 2131165357;
    public static int error_icon = 2131165404;
    public static int server_error_dialog_phone_btn = 2131165670;
    public static int server_error_dialog_top_img = 2131165671;
    public static int server_error_dialog_wechat_btn = 2131165672;
    public static int shape_242424_10 = 2131165674;
    public static int shape_242424_6 = 2131165675;
    public static int shape_8845ba_10 = 2131165676;
    public static int shape_8845ba_5 = 2131165677;

    private drawable() {}
  }

  public static final class id {
    public static int bar_title_view_root = 2131230827;
    public static int btnExit = 2131230851;
    public static int btnRetry = 2131230853;
    public static int btn_reloading = 2131230856;
    public static int clKfRoot = 2131230947;
    public static int clPhoneBtn = 2131230948;
    public static int clWxBtn = 2131230951;
    public static int emptyStatusBarView = 2131231031;
    public static int errorStatusBarView = 2131231045;
    public static int expand = 2131231055;
    public static int height = 2131231108;
    public static int ivBackBtn = 2131231168;
    public static int ivIcon = 2131231175;
    public static int ivPhoneIcon = 2131231179;
    public static int ivTopBg = 2131231185;
    public static int ivWxIcon = 2131231186;
    public static int iv_back_btn = 2131231188;
    public static int llBottom = 2131231240;
    public static int pdLoading = 2131231417;
    public static int shrink = 2131231531;
    public static int statusbarutil_fake_status_bar_view = 2131231576;
    public static int statusbarutil_translucent_view = 2131231577;
    public static int tvCancelBtn = 2131231661;
    public static int tvConfirmBtn = 2131231665;
    public static int tvContent = 2131231666;
    public static int tvHint = 2131231674;
    public static int tvLeftBtn = 2131231678;
    public static int tvMsg = 2131231683;
    public static int tvName = 2131231685;
    public static int tvPhone = 2131231688;
    public static int tvRightBtn = 2131231696;
    public static int tvTitle = 2131231704;
    public static int tvWx = 2131231717;
    public static int tv_bar_title = 2131231720;
    public static int view_line = 2131231812;
    public static int width = 2131231833;

    private id() {}
  }

  public static final class layout {
    public static int common_bar_title = 2131427410;
    public static int custom_setings_fun_item = 2131427417;
    public static int custom_user_center_item_view = 2131427418;
    public static int dialog_common_hint = 2131427436;
    public static int dialog_common_hint_title = 2131427437;
    public static int dialog_server_error = 2131427445;
    public static int multiply_empty_layout = 2131427601;
    public static int multiply_error_layout = 2131427602;
    public static int multiply_loading_layout = 2131427603;
    public static int popup_permissions = 2131427625;

    private layout() {}
  }

  public static final class mipmap {
    public static int app_logo = 2131558400;

    private mipmap() {}
  }

  public static final class string {
    public static int ExpandableTextView_to_expand_hint = 2131755008;
    public static int ExpandableTextView_to_shrink_hint = 2131755009;
    public static int app_check_update_fail_dialog_cancel = 2131755044;
    public static int app_check_update_fail_dialog_content = 2131755045;
    public static int app_check_update_fail_dialog_exit = 2131755046;
    public static int app_check_update_fail_dialog_retry = 2131755047;
    public static int app_check_update_fail_dialog_title = 2131755048;
    public static int app_check_update_fun_hint_download_fail = 2131755049;
    public static int app_check_update_fun_hint_download_progress = 2131755050;
    public static int app_check_update_fun_hint_is_the_latest_version = 2131755051;
    public static int app_check_update_fun_hint_not_update = 2131755052;
    public static int app_check_update_hint_dialog_cancel = 2131755053;
    public static int app_check_update_hint_dialog_confirm = 2131755054;
    public static int app_check_update_hint_dialog_content = 2131755055;
    public static int common_hint_dialog_cancel = 2131755119;
    public static int common_hint_dialog_confirm = 2131755120;
    public static int common_hint_dialog_title = 2131755121;
    public static int contact_kf_fun_hint_copy_wx = 2131755124;
    public static int contact_kf_fun_hint_empty_phone = 2131755125;
    public static int contact_kf_fun_hint_empty_wx = 2131755126;
    public static int contact_kf_fun_hint_not_wx_app = 2131755127;
    public static int free_count_dialog_content = 2131755164;
    public static int free_count_dialog_title = 2131755165;
    public static int free_count_dialog_using_btn = 2131755166;
    public static int free_count_dialog_vip_btn = 2131755167;
    public static int kefu_tip_dialog_content = 2131755182;
    public static int kefu_tip_dialog_kefu = 2131755183;
    public static int kefu_tip_dialog_leave_word = 2131755184;
    public static int kefu_tip_dialog_title = 2131755185;
    public static int multiply_empty_layout_default_hit = 2131755291;
    public static int multiply_empty_layout_empty_search_result_hit = 2131755292;
    public static int multiply_empty_layout_empty_search_result_hit02 = 2131755293;
    public static int multiply_error_layout_btn_retry = 2131755294;
    public static int multiply_error_layout_default_hint_content = 2131755295;
    public static int multiply_loading_layout_default_hint = 2131755296;
    public static int server_error_dialog_content = 2131755352;
    public static int server_error_dialog_exit_btn = 2131755353;
    public static int server_error_dialog_phone_btn = 2131755354;
    public static int server_error_dialog_retry_btn = 2131755355;
    public static int server_error_dialog_title = 2131755356;
    public static int server_error_dialog_wx_btn = 2131755357;
    public static int share_app_fun_content = 2131755359;
    public static int toast_clear_cache_ing = 2131755393;
    public static int toast_clear_cache_success = 2131755394;

    private string() {}
  }

  public static final class style {
    public static int Common_Line_X = 2131820826;
    public static int Common_Line_Y = 2131820827;
    public static int RoundedStyle_round = 2131820869;
    public static int bottom_tab_title_active = 2131821594;
    public static int bottom_tab_title_inactive = 2131821595;

    private style() {}
  }

  public static final class styleable {
    public static int[] CustomFunItemView = new int[] {
      2130903514,
      2130903515,
      2130903516
    };

    public static int CustomFunItemView_fiv_arrow_icon = 0;

    public static int CustomFunItemView_fiv_name = 1;

    public static int CustomFunItemView_fiv_show_line = 2;

    public static int[] EasySwipeMenuLayout = new int[] {
      2130903198,
      2130903199,
      2130903361,
      2130903562,
      2130903776,
      2130904021
    };

    public static int EasySwipeMenuLayout_canLeftSwipe = 0;

    public static int EasySwipeMenuLayout_canRightSwipe = 1;

    public static int EasySwipeMenuLayout_contentView = 2;

    public static int EasySwipeMenuLayout_fraction = 3;

    public static int EasySwipeMenuLayout_leftMenuView = 4;

    public static int EasySwipeMenuLayout_rightMenuView = 5;

    public static int[] ExpandableTextView = new int[] {
      2130903468,
      2130903469,
      2130903470,
      2130903471,
      2130903472,
      2130903473,
      2130903474,
      2130903475,
      2130903476,
      2130903477,
      2130903478,
      2130903479,
      2130903480,
      2130903481
    };

    public static int ExpandableTextView_etv_EllipsisHint = 0;

    public static int ExpandableTextView_etv_EnableToggle = 1;

    public static int ExpandableTextView_etv_GapToExpandHint = 2;

    public static int ExpandableTextView_etv_GapToShrinkHint = 3;

    public static int ExpandableTextView_etv_InitState = 4;

    public static int ExpandableTextView_etv_MaxLinesOnShrink = 5;

    public static int ExpandableTextView_etv_ToExpandHint = 6;

    public static int ExpandableTextView_etv_ToExpandHintColor = 7;

    public static int ExpandableTextView_etv_ToExpandHintColorBgPressed = 8;

    public static int ExpandableTextView_etv_ToExpandHintShow = 9;

    public static int ExpandableTextView_etv_ToShrinkHint = 10;

    public static int ExpandableTextView_etv_ToShrinkHintColor = 11;

    public static int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12;

    public static int ExpandableTextView_etv_ToShrinkHintShow = 13;

    public static int[] MaxHeightConstraintLayout = new int[] {
      2130903266
    };

    public static int MaxHeightConstraintLayout_cl_max_height_scale = 0;

    public static int[] MaxHeightRecyclerView = new int[] {
      2130904026
    };

    public static int MaxHeightRecyclerView_rv_max_height_scale = 0;

    public static int[] MaxSizeView = new int[] {
      2130903871,
      2130903872
    };

    public static int MaxSizeView_max_height_scale = 0;

    public static int MaxSizeView_max_width_scale = 1;

    public static int[] ScaleConstraintLayout = new int[] {
      2130904033,
      2130904034
    };

    public static int ScaleConstraintLayout_scl_viewScaleRadio = 0;

    public static int ScaleConstraintLayout_scl_viewScaleType = 1;

    public static int[] ScaleImageView = new int[] {
      2130904131,
      2130904132
    };

    public static int ScaleImageView_siv_viewScaleRadio = 0;

    public static int ScaleImageView_siv_viewScaleType = 1;

    public static int[] SmoothCheckBox = new int[] {
      2130903333,
      2130903334,
      2130903335,
      2130903336,
      2130903441,
      2130904227
    };

    public static int SmoothCheckBox_color_checked = 0;

    public static int SmoothCheckBox_color_tick = 1;

    public static int SmoothCheckBox_color_unchecked = 2;

    public static int SmoothCheckBox_color_unchecked_stroke = 3;

    public static int SmoothCheckBox_duration = 4;

    public static int SmoothCheckBox_stroke_width = 5;

    public static int[] TitleBarView = new int[] {
      2130904277,
      2130904278,
      2130904279,
      2130904280,
      2130904281,
      2130904282
    };

    public static int TitleBarView_tbv_back_arrow = 0;

    public static int TitleBarView_tbv_bg_color = 1;

    public static int TitleBarView_tbv_show_line = 2;

    public static int TitleBarView_tbv_title = 3;

    public static int TitleBarView_tbv_title_color = 4;

    public static int TitleBarView_tbv_use_back = 5;

    public static int[] UserCenterItemView = new int[] {
      2130904417,
      2130904418,
      2130904419,
      2130904420,
      2130904421,
      2130904422,
      2130904423
    };

    public static int UserCenterItemView_uciv_arrow_icon = 0;

    public static int UserCenterItemView_uciv_icon = 1;

    public static int UserCenterItemView_uciv_icon_span = 2;

    public static int UserCenterItemView_uciv_name = 3;

    public static int UserCenterItemView_uciv_pend = 4;

    public static int UserCenterItemView_uciv_pstart = 5;

    public static int UserCenterItemView_uciv_show_line = 6;

    private styleable() {}
  }

  public static final class xml {
    public static int app_update_file_paths = 2131951616;
    public static int network_security_config = 2131951621;
    public static int share_file_paths = 2131951622;

    private xml() {}
  }
}
