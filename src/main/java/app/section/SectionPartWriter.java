package app.section;

import app.docx.PartWriter;

/**
 * 节的部件写入
 */
public interface SectionPartWriter extends PartWriter {
}
