package app.docx;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHdrFtrRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;

import app.section.SectionPartWriter;

/**
 * Collects header and footer references for sections together with a TypeFilter, and exposes the
 * bound section part writer.
 */
public interface SectionManager {

    /**
     * set the filter
     * 设置过滤器
     * @param filter
     */
    void setFilter(TypeFilter filter);

    /**
     * find the filter of a section
     * @param ct
     * @return
     */
    TypeFilter findFilter(CTSectPr ct);

    /**
     * add a header reference
     * @param ref the header reference
     * @param ct  the section
     */
    void addHeader(CTHdrFtrRef ref, CTSectPr ct, TypeFilter filter);

    /**
     * add a footer reference
     * @param ref the footer reference
     * @param ct  the section
     */
    void addFooter(CTHdrFtrRef ref, CTSectPr ct, TypeFilter filter);

    /**
     * get the bound part writer
     * @return the part writer
     */
    SectionPartWriter getPartWriter();
}
