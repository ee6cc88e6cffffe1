/*
 * Base DocumentWriter that hands the actual writing to writeDocument, then closes the output
 * stream whether writing succeeds or throws.
 */
package app.docx;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * 抽象的文件编写
 */
public abstract class AbstractDocumentWriter implements DocumentWriter{

    @Override
    public void write(XWPFDocument document, OutputStream stream, WriterHolder writerHolder) throws IOException {
        try {
            // The Writer argument is always null on this path, so subclasses reached through write
            // must use the stream or the holder.
            writeDocument(document, stream, null, writerHolder);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    public abstract void writeDocument(XWPFDocument document, OutputStream stream, Writer writer,  WriterHolder writerHolder);
}
