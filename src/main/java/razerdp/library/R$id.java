package razerdp.library;

/**
 * Holds the integer IDs of view id resources that the popup library's bytecode reads. The id is
 * defined by the library's own res/values, and the build pins it to this value.
 */
public final class R$id {
    public static int base_popup_content_root=0x7f08006d;

    private R$id() {}
}
