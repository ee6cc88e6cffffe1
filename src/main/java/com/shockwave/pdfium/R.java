package com.shockwave.pdfium;

public final class R {
  private R() {}

  public static final class attr {
    public static int font = 2130903548;
    public static int fontProviderAuthority = 2130903550;
    public static int fontProviderCerts = 2130903551;
    public static int fontProviderFetchStrategy = 2130903552;
    public static int fontProviderFetchTimeout = 2130903553;
    public static int fontProviderPackage = 2130903554;
    public static int fontProviderQuery = 2130903555;
    public static int fontStyle = 2130903557;
    public static int fontWeight = 2130903559;

    private attr() {}
  }

  public static final class bool {
    public static int abc_action_bar_embed_tabs = 2130968576;

    private bool() {}
  }

  public static final class color {
    public static int notification_action_color_filter = 2131034738;
    public static int notification_icon_bg_color = 2131034739;
    public static int notification_material_background_media_default_color = 2131034740;
    public static int primary_text_default_material_dark = 2131034754;
    public static int ripple_material_light = 2131034763;
    public static int secondary_text_default_material_dark = 2131034765;
    public static int secondary_text_default_material_light = 2131034766;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131099737;
    public static int compat_button_inset_vertical_material = 2131099738;
    public static int compat_button_padding_horizontal_material = 2131099739;
    public static int compat_button_padding_vertical_material = 2131099740;
    public static int compat_control_corner_material = 2131099741;
    public static int notification_action_icon_size = 2131100206;
    public static int notification_action_text_size = 2131100207;
    public static int notification_big_circle_margin = 2131100208;
    public static int notification_content_margin_start = 2131100209;
    public static int notification_large_icon_height = 2131100210;
    public static int notification_large_icon_width = 2131100211;
    public static int notification_main_column_padding_top = 2131100212;
    public static int notification_media_narrow_margin = 2131100213;
    public static int notification_right_icon_size = 2131100214;
    public static int notification_right_side_padding_top = 2131100215;
    public static int notification_small_icon_background_padding = 2131100216;
    public static int notification_small_icon_size_as_large = 2131100217;
    public static int notification_subtext_size = 2131100218;
    public static int notification_top_pad = 2131100219;
    public static int notification_top_pad_large_text = 2131100220;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 2131165645;
    public static int notification_bg = 2131165646;
    public static int notification_bg_low = 2131165647;
    public static int notification_bg_low_normal = 2131165648;
    public static int notification_bg_low_pressed = 2131165649;
    public static int notification_bg_normal = 2131165650;
    public static int notification_bg_normal_pressed = 2131165651;
    public static int notification_icon_background = 2131165652;
    public static int notification_template_icon_bg = 2131165653;
    public static int notification_template_icon_low_bg = 2131165654;
    public static int notification_tile_bg = 2131165655;
    public static int notify_panel_notification_icon_bg = 2131165656;

    private drawable() {}
  }

  public static final class id {
    public static int action0 = 2131230778;
    public static int action_container = 2131230789;
    public static int action_divider = 2131230791;
    public static int action_image = 2131230792;
    public static int action_text = 2131230799;
    public static int actions = 2131230800;
    public static int async = 2131230814;
    public static int blocking = 2131230836;
    public static int cancel_action = 2131230864;
    public static int chronometer = 2131230944;
    public static int end_padder = 2131231034;
    public static int forever = 2131231076;
    public static int icon = 2131231116;
    public static int icon_group = 2131231117;
    public static int info = 2131231135;
    public static int italic = 2131231150;
    public static int line1 = 2131231235;
    public static int line3 = 2131231236;
    public static int media_actions = 2131231322;
    public static int normal = 2131231377;
    public static int notification_background = 2131231379;
    public static int notification_main_column = 2131231380;
    public static int notification_main_column_container = 2131231381;
    public static int right_icon = 2131231452;
    public static int right_side = 2131231453;
    public static int status_bar_latest_event_content = 2131231575;
    public static int text = 2131231607;
    public static int text2 = 2131231608;
    public static int time = 2131231623;
    public static int title = 2131231625;

    private id() {}
  }

  public static final class integer {
    public static int cancel_button_image_alpha = 2131296260;
    public static int status_bar_notification_info_maxnum = 2131296301;

    private integer() {}
  }

  public static final class layout {
    public static int notification_action = 2131427605;
    public static int notification_action_tombstone = 2131427606;
    public static int notification_media_action = 2131427607;
    public static int notification_media_cancel_action = 2131427608;
    public static int notification_template_big_media = 2131427609;
    public static int notification_template_big_media_custom = 2131427610;
    public static int notification_template_big_media_narrow = 2131427611;
    public static int notification_template_big_media_narrow_custom = 2131427612;
    public static int notification_template_custom_big = 2131427613;
    public static int notification_template_icon_group = 2131427614;
    public static int notification_template_lines_media = 2131427615;
    public static int notification_template_media = 2131427616;
    public static int notification_template_media_custom = 2131427617;
    public static int notification_template_part_chronometer = 2131427618;
    public static int notification_template_part_time = 2131427619;

    private layout() {}
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2131755378;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2131820983;
    public static int TextAppearance_Compat_Notification_Info = 2131820984;
    public static int TextAppearance_Compat_Notification_Info_Media = 2131820985;
    public static int TextAppearance_Compat_Notification_Line2 = 2131820986;
    public static int TextAppearance_Compat_Notification_Line2_Media = 2131820987;
    public static int TextAppearance_Compat_Notification_Media = 2131820988;
    public static int TextAppearance_Compat_Notification_Time = 2131820989;
    public static int TextAppearance_Compat_Notification_Time_Media = 2131820990;
    public static int TextAppearance_Compat_Notification_Title = 2131820991;
    public static int TextAppearance_Compat_Notification_Title_Media = 2131820992;
    public static int Widget_Compat_NotificationActionContainer = 2131821319;
    public static int Widget_Compat_NotificationActionText = 2131821320;

    private style() {}
  }

  public static final class styleable {
    public static int[] FontFamily = new int[] {
      2130903550,
      2130903551,
      2130903552,
      2130903553,
      2130903554,
      2130903555,
      2130903556
    };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] FontFamilyFont = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130903548,
      2130903557,
      2130903558,
      2130903559,
      2130904416
    };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    private styleable() {}
  }
}
