package docxhtml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

import app.docx.AbstractDocumentWriter;
import app.docx.WriterHolder;
import fr.opensagres.poi.xwpf.converter.xhtml.XHTMLConverter;
import fr.opensagres.poi.xwpf.converter.xhtml.XHTMLOptions;

/**
 * docx转html, 由xdocreport的XHTMLConverter完成
 */
public class DocxHtmlConverter extends AbstractDocumentWriter {

    private static final DocxHtmlConverter INSTANCE = new DocxHtmlConverter();

    public static DocxHtmlConverter getInstance() {
        return INSTANCE;
    }

    public void convert(XWPFDocument document, OutputStream stream, HtmlOptions options) throws IOException {
        write(document, stream, options);
    }

    @Override
    public void writeDocument(XWPFDocument document, OutputStream stream, Writer writer, WriterHolder writerHolder) {
        HtmlOptions options = (HtmlOptions) writerHolder;
        XHTMLOptions xhtmlOptions = XHTMLOptions.create().indent(options.indent)
                .URIResolver(options.uriResolver::resolve)
                .setFragment(options.fragment)
                .setIgnoreStylesIfUnused(options.ignoreStylesIfUnused);
        if (options.getWriter() != null) {
            xhtmlOptions.setExtractor(options.getWriter()::write);
        }
        try {
            XHTMLConverter.getInstance().convert(document, stream, xhtmlOptions);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
