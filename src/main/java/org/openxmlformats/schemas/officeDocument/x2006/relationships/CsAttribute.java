/*
 * Declares the XmlBeans-bound interface for a schema type with one optional value, cs, typed as
 * STRelationshipId. The nested Factory creates and parses instances by handing the shared static
 * type handle to POIXMLTypeLoader and casting the result back to this interface. Each accessor
 * pair offers the value either as the schema-typed STRelationshipId object or as a plain String.
 * The presence check and the unset call manage whether the value exists at all.
 */
package org.openxmlformats.schemas.officeDocument.x2006.relationships;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.POIXMLTypeLoader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CsAttribute extends XmlObject {
    /**
     * The handle is resolved once, when the interface is initialized, from the type system reached
     * through this interface's class loader. Every Factory method passes it, so the loader builds
     * or validates objects of this exact schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CsAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("cs4507attrtypetype");

    /**
     * Each method comes in two forms. The form without options passes null as the XmlOptions,
     * leaving the loader's defaults in force.
     */
    public static final class Factory {
        public static CsAttribute newInstance() {
            return (CsAttribute) POIXMLTypeLoader.newInstance(CsAttribute.type, (XmlOptions) null);
        }

        public static CsAttribute newInstance(XmlOptions options) {
            return (CsAttribute) POIXMLTypeLoader.newInstance(CsAttribute.type, options);
        }

        /**
         * The source is parsed as XML text against this type, and the result is cast to
         * CsAttribute. Malformed input surfaces as XmlException.
         */
        public static CsAttribute parse(String xmlAsString) throws XmlException {
            return (CsAttribute) POIXMLTypeLoader.parse(xmlAsString, CsAttribute.type, (XmlOptions) null);
        }

        public static CsAttribute parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CsAttribute) POIXMLTypeLoader.parse(xmlAsString, CsAttribute.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also fail while reading, so these methods
         * add IOException to XmlException.
         */
        public static CsAttribute parse(File file) throws XmlException, IOException {
            return (CsAttribute) POIXMLTypeLoader.parse(file, CsAttribute.type, (XmlOptions) null);
        }

        public static CsAttribute parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CsAttribute) POIXMLTypeLoader.parse(file, CsAttribute.type, options);
        }

        public static CsAttribute parse(URL u) throws XmlException, IOException {
            return (CsAttribute) POIXMLTypeLoader.parse(u, CsAttribute.type, (XmlOptions) null);
        }

        public static CsAttribute parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CsAttribute) POIXMLTypeLoader.parse(u, CsAttribute.type, options);
        }

        public static CsAttribute parse(InputStream is) throws XmlException, IOException {
            return (CsAttribute) POIXMLTypeLoader.parse(is, CsAttribute.type, (XmlOptions) null);
        }

        public static CsAttribute parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CsAttribute) POIXMLTypeLoader.parse(is, CsAttribute.type, options);
        }

        public static CsAttribute parse(Reader r) throws XmlException, IOException {
            return (CsAttribute) POIXMLTypeLoader.parse(r, CsAttribute.type, (XmlOptions) null);
        }

        public static CsAttribute parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CsAttribute) POIXMLTypeLoader.parse(r, CsAttribute.type, options);
        }

        public static CsAttribute parse(XMLStreamReader sr) throws XmlException {
            return (CsAttribute) POIXMLTypeLoader.parse(sr, CsAttribute.type, (XmlOptions) null);
        }

        public static CsAttribute parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CsAttribute) POIXMLTypeLoader.parse(sr, CsAttribute.type, options);
        }

        public static CsAttribute parse(Node node) throws XmlException {
            return (CsAttribute) POIXMLTypeLoader.parse(node, CsAttribute.type, (XmlOptions) null);
        }

        public static CsAttribute parse(Node node, XmlOptions options) throws XmlException {
            return (CsAttribute) POIXMLTypeLoader.parse(node, CsAttribute.type, options);
        }

        /**
         * XMLInputStream sources add XMLStreamException, which can occur while the stream is read.
         */
        public static CsAttribute parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CsAttribute) POIXMLTypeLoader.parse(xis, CsAttribute.type, (XmlOptions) null);
        }

        public static CsAttribute parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CsAttribute) POIXMLTypeLoader.parse(xis, CsAttribute.type, options);
        }

        /**
         * Nothing is parsed here. The given stream is wrapped so that its events are checked
         * against this schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, CsAttribute.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, CsAttribute.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }

    /**
     * Returns the value as the schema-typed STRelationshipId object, unlike getCs, which gives the
     * String form.
     */
    STRelationshipId xgetCs();

    String getCs();

    /**
     * Takes a typed value, such as one obtained from another instance's xgetCs, instead of a raw
     * String.
     */
    void xsetCs(STRelationshipId sTRelationshipId);

    /**
     * Standard XmlBeans semantics: true only while the optional value is present. It becomes false
     * after unsetCs.
     */
    boolean isSetCs();

    void setCs(String str);

    /**
     * Removes the value entirely, rather than setting it to an empty string.
     */
    void unsetCs();
}
