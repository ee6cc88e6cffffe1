/*
 * Static helpers that drive a SAX ContentHandler with unqualified names. Element start and end use
 * an empty namespace URI and the local name as the qualified name. Text is sent as one char array.
 * The attribute helpers extend an AttributesImpl, creating one when given null.
 */
package app.xml;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

import app.sax.SaxDefaults;

public abstract class SaxUtils {


    public static void endElement(ContentHandler contentHandler, String localName) throws SAXException {
        contentHandler.endElement("", localName, localName);
    }


    /**
     * 将字符串转为字符，交给内容处理程序
     */
    public static void characters(ContentHandler contentHandler, String value) throws SAXException {
        char[] ch = value.toCharArray();
        contentHandler.characters(ch, 0, ch.length);
    }

    /**
     * 添加整数属性
     *
     * @return Attributes 属性集合值
     */
    public static AttributesImpl addIntAttribute(AttributesImpl attributes, String attrName, int attrValue) {

        return addAttribute(attributes, attrName, String.valueOf(attrValue));
    }


    /**
     * 添加属性，集合为空时新建
     */
    public static AttributesImpl addAttribute(AttributesImpl attributes, String attrName, String attrValue) {

        if (attributes == null) {
            attributes = new AttributesImpl();
        }

        String uri = "";
        String localName = attrName;
        // Each attribute is added as CDATA with no namespace. A repeated name is appended again
        // rather than replaced, because AttributesImpl.addAttribute does not check for duplicates.
        attributes.addAttribute(uri, localName, attrName, "CDATA", attrValue);
        //返回集合
        return attributes;
    }

    /**
     * 开始节点
     */
    public static void startElement(ContentHandler contentHandler, String localName,
                                    Attributes attributes) throws SAXException {
        //为空时使用默认属性
        if (attributes == null) {
            // Null attributes fall back to a shared default set, so the handler gets a non-null
            // attributes object from this method.
            attributes = SaxDefaults.DEFAULT_ATTRIBUTES;
        }
        contentHandler.startElement("", localName, localName, attributes);
    }
}
