/*
 * Wraps a document whose content is a single bottom element of the office namespace, holding a
 * CTStrokeChild. Each accessor locks the store's monitor and checks that the object is still
 * attached before it touches the element.
 */
package com.microsoft.schemas.office.office.impl;

import com.microsoft.schemas.office.office.BottomDocument;
import com.microsoft.schemas.office.office.CTStrokeChild;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one bottom(@urn:schemas-microsoft-com:office:office) element.
 *
 * This is a complex type.
 */
public class BottomDocumentImpl extends XmlComplexContentImpl
        implements BottomDocument {

    /**
     * Element name used by add, find and set; the index 0 passed to find selects the first such
     * element.
     */
    private static final QName BOTTOM$0 = new QName(
            "urn:schemas-microsoft-com:office:office", "bottom");

    /**
     * Constructor.
     */
    public BottomDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * {@inheritDoc}
     */
    public CTStrokeChild addNewBottom() {
        synchronized (monitor()) {
            check_orphaned();
            CTStrokeChild target = null;
            // Appends a new element without looking for an existing one, unlike setBottom, which
            // reuses the first.
            target = (CTStrokeChild) get_store().add_element_user(BOTTOM$0);
            return target;
        }
    }

    /**
     * {@inheritDoc}
     */
    public CTStrokeChild getBottom() {
        synchronized (monitor()) {
            check_orphaned();
            CTStrokeChild target = null;
            target = (CTStrokeChild) get_store().find_element_user(BOTTOM$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setBottom(final CTStrokeChild bottom) {
        synchronized (monitor()) {
            check_orphaned();
            CTStrokeChild target = null;
            target = (CTStrokeChild) get_store().find_element_user(BOTTOM$0, 0);
            if (target == null) {
                // When no bottom element exists yet, one is added first so that set has a node to
                // copy the argument's content into.
                target = (CTStrokeChild) get_store().add_element_user(BOTTOM$0);
            }
            target.set(bottom);
        }
    }
}
