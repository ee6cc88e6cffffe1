package docxhtml;

import app.docx.PartWriter;
import app.docx.Resolver;
import app.docx.WriterHolder;

/**
 * docx转html的选项
 */
public class HtmlOptions extends WriterHolder {

    public int indent;
    public Resolver uriResolver = Resolver.IDENTITY;
    public boolean fragment;
    public boolean ignoreStylesIfUnused;

    public static HtmlOptions create() {
        return new HtmlOptions();
    }

    public HtmlOptions indent(int indent) {
        this.indent = indent;
        return this;
    }

    public void setImageWriter(PartWriter writer) {
        setWriter(writer);
    }

    public void setUriResolver(Resolver uriResolver) {
        this.uriResolver = uriResolver;
    }

    public void setFragment(boolean fragment) {
        this.fragment = fragment;
    }

    public void setIgnoreStylesIfUnused(boolean ignoreStylesIfUnused) {
        this.ignoreStylesIfUnused = ignoreStylesIfUnused;
    }
}
