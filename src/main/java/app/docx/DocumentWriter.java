package app.docx;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * 文件写入
 */
public interface DocumentWriter {

    /**
     * 写入
     * @param document 文档
     * @param stream  流
     * @param writerHolder 编写器持有者
     * @throws IOException
     */
    void write(XWPFDocument document, OutputStream stream, WriterHolder writerHolder) throws IOException;
}
