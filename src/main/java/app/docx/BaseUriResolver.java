/*
 * Resolves URIs against a base forced to end in a slash. With base "/out", both "a.png" and
 * "/a.png" give "/out/a.png".
 */
package app.docx;

/**
 * base uri resolver
 * 基础uri解析器
 */
public abstract class BaseUriResolver implements Resolver{

    /**
     * the base uri
     * 基础
     */
    public final String baseUri;

    public BaseUriResolver(String baseUri) {
        if (!baseUri.endsWith("/")) {
            baseUri += "/";
        }

        this.baseUri = baseUri;
    }

    @Override
    public String resolve(String uri) {
        // The leading slash is dropped so it does not double the slash already ending the base.
        if (uri.startsWith("/")) {
            return baseUri + uri.substring(1, uri.length());
        }

        return baseUri + uri;
    }
}
