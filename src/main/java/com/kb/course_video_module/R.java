package com.kb.course_video_module;

public final class R {

  private R() {}

  public static final class drawable {

    public static int jz_click_pause_selector = 2131165466;

    public static int jz_click_play_selector = 2131165467;

    public static int jz_enlarge = 2131165473;

    public static int play_error = 2131165658;

    public static int play_seekbar_bg = 2131165659;

    public static int play_seekbar_thumb = 2131165660;

    public static int play_video_pause2 = 2131165661;

    public static int play_video_start2 = 2131165662;

    public static int video_bofang_icon = 2131165701;

    public static int video_default_cover = 2131165702;

    public static int video_zant_icon = 2131165703;

    private drawable() {}
  }

  public static final class id {

    public static int back = 2131230821;

    public static int bottom_seek_progress = 2131230840;

    public static int current = 2131230974;

    public static int fullscreen = 2131231080;

    public static int ivCover = 2131231171;

    public static int ivPlayBtn = 2131231180;

    public static int jzVideo = 2131231210;

    public static int layout_bottom = 2131231228;

    public static int loading = 2131231287;

    public static int multiStateView = 2131231361;

    public static int poster = 2131231428;

    public static int retry_btn = 2131231446;

    public static int retry_layout = 2131231447;

    public static int rvData = 2131231482;

    public static int start = 2131231568;

    public static int statusbarutil_translucent_view = 2131231577;

    public static int surface_container = 2131231583;

    public static int titleBarView = 2131231626;

    public static int total = 2131231639;

    public static int tvName = 2131231685;

    public static int tvTime = 2131231703;

    public static int tvVideoName = 2131231713;

    public static int tvVideoNum = 2131231714;

    public static int tvVipTag = 2131231716;

    public static int viewShadeCover = 2131231805;

    public static int view_line = 2131231812;

    private id() {}
  }

  public static final class layout {

    public static int activity_video_detail = 2131427398;

    public static int activity_video_group = 2131427399;

    public static int custom_jz_layout_std = 2131427414;

    public static int rv_item_video = 2131427639;

    public static int rv_item_video_collection = 2131427640;

    public static int rv_item_video_name = 2131427641;

    public static int rv_item_video_type = 2131427642;

    private layout() {}
  }

  public static final class style {

    public static int RoundedStyle_round_5 = 2131820871;

    private style() {}
  }
}
