package docx;

import java.io.File;

import app.docx.DirectoryPartWriter;

/**
 * 把部件(图片)写入目录
 */
public class DirectoryWriter extends DirectoryPartWriter {

    public DirectoryWriter(File directory) {
        super(directory);
    }
}
