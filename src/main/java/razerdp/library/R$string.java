/*
 * Holds a flat table of named integer constants, one per string resource, which other code reads
 * as R$string.name to look up text. The class has no behaviour or shared logic. Each field is a
 * standalone public static int declared without final, so its value is whatever the field holds
 * when it is read. Values rise in declaration order but are not contiguous, so none can be
 * computed from another by an offset.
 */
package razerdp.library;

/**
 * Marked final so the constant table cannot be extended by subclassing.
 */
public final class R$string {
    public static int abc_action_bar_home_description=0x7f100002;
    public static int abc_action_bar_up_description=0x7f100003;
    public static int abc_action_menu_overflow_description=0x7f100004;
    public static int abc_action_mode_done=0x7f100005;
    public static int abc_activity_chooser_view_see_all=0x7f100006;
    public static int abc_activitychooserview_choose_application=0x7f100007;
    public static int abc_capital_off=0x7f100008;
    public static int abc_capital_on=0x7f100009;
    public static int abc_menu_alt_shortcut_label=0x7f10000a;
    public static int abc_menu_ctrl_shortcut_label=0x7f10000b;
    public static int abc_menu_delete_shortcut_label=0x7f10000c;
    public static int abc_menu_enter_shortcut_label=0x7f10000d;
    public static int abc_menu_function_shortcut_label=0x7f10000e;
    public static int abc_menu_meta_shortcut_label=0x7f10000f;
    public static int abc_menu_shift_shortcut_label=0x7f100010;
    public static int abc_menu_space_shortcut_label=0x7f100011;
    public static int abc_menu_sym_shortcut_label=0x7f100012;
    public static int abc_prepend_shortcut_label=0x7f100013;
    public static int abc_search_hint=0x7f100014;
    public static int abc_searchview_description_clear=0x7f100015;
    public static int abc_searchview_description_query=0x7f100016;
    public static int abc_searchview_description_search=0x7f100017;
    public static int abc_searchview_description_submit=0x7f100018;
    public static int abc_searchview_description_voice=0x7f100019;
    public static int abc_shareactionprovider_share_with=0x7f10001a;
    public static int abc_shareactionprovider_share_with_application=0x7f10001b;
    public static int abc_toolbar_collapse_description=0x7f10001c;
    /**
     * The basepopup group is consecutive: ten entries from 0x7f100051 to 0x7f10005a, each one
     * apart.
     */
    public static int basepopup_error_decorview=0x7f100051;
    public static int basepopup_error_destroyed=0x7f100052;
    public static int basepopup_error_non_act_context=0x7f100053;
    public static int basepopup_error_thread=0x7f100054;
    public static int basepopup_has_been_shown=0x7f100055;
    public static int basepopup_host=0x7f100056;
    public static int basepopup_host_destroyed=0x7f100057;
    public static int basepopup_shown_successful=0x7f100058;
    public static int basepopup_window_not_prepare=0x7f100059;
    public static int basepopup_window_prepared=0x7f10005a;
    public static int search_menu_title=0x7f100151;
    public static int status_bar_notification_info_overflow=0x7f100172;
    /**
     * Private and empty so no instance can be created outside the class; every member is static,
     * so none is needed.
     */
    private R$string() {}
}
