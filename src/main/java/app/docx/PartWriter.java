package app.docx;

import java.io.IOException;

/**
 * 部件写入
 */
public interface PartWriter {

    /**
     * write a document part
     * @param partName the part name(path)
     * @param partData the part data
     * @throws IOException
     */
    public void write(String partName, byte[] partData) throws IOException;
}
