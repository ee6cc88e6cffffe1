package app.sax;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public class SaxDefaults {

    /**
     * 空属性
     */
    public static final Attributes DEFAULT_ATTRIBUTES = new AttributesImpl();
}
