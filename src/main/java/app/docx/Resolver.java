package app.docx;

/**
 * Resolves a given uri to an absolute path
 */
public interface Resolver {

    /**
     * An identity resolver that returns a given uri as-is
     */
    public static Resolver IDENTITY = new Resolver() {
        // Returns the argument unchanged.
        public String resolve(String uri) {
            return uri;
        }
    };

    /**
     * resolve uri
     * @param uri relative uri
     * @return   absolute path
     */
    String resolve(String uri);
}
