/*
 * Resolver whose base is the absolute path of a given directory.
 */
package app.docx;

import java.io.File;

/**
 * File uri resolver
 */
public class FileUriResolver extends BaseUriResolver {

    public FileUriResolver(File baseDir) {
        super(baseDir.getAbsolutePath());
    }
}
