/*
 * Writes document parts as files under a directory, taking each part name as a relative path. Each
 * write checks that the canonical target stays inside the directory, creates missing parent
 * folders, copies the bytes, then closes both streams.
 */
package app.docx;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.util.IOUtils;

public class DirectoryPartWriter implements PartWriter {

    public final File directory;

    public DirectoryPartWriter(File directory) {
        super();
        this.directory = directory;
    }

    @Override
    public void write(String partName, byte[] partData) throws IOException {
        final File file = new File(directory, partName);
        // A name such as "../x" would escape the directory; it is rejected with an IOException
        // before any folder or file is created.
        if (!isWithinDirectory(file)) {
            throw new IOException("Part name resolves outside the output directory: " + partName);
        }
        file.getParentFile().mkdirs();
        final ByteArrayInputStream in = new ByteArrayInputStream(partData);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            IOUtils.copy(in, out);
        } finally {
            if (in != null) {
                IOUtils.closeQuietly(in);
            }
            if (out != null) {
                IOUtils.closeQuietly(out);
            }
        }
    }

    /**
     * Compares canonical paths, so ".", ".." and symbolic links are resolved first, and a null
     * directory stands for the current working directory. The separator is appended so that
     * "/out2/x" does not count as inside "/out".
     */
    private boolean isWithinDirectory(File file) throws IOException {
        final File base = directory != null ? directory : new File("");
        String basePath = base.getCanonicalPath();
        final String filePath = file.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return filePath.startsWith(basePath);
    }

}
