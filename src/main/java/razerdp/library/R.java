package razerdp.library;

/**
 * The popup library's classes name R$string and R$id as members of this class, so javac must find it to compile the
 * two top-level holders beside it. The ids themselves are in R$string and R$id.
 */
public final class R {
    private R() {}
}
