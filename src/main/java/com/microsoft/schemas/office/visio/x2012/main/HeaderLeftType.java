/*
 * Binds a string-based XML schema type to a Java interface so that values of that type can be
 * created, parsed and validated through XmlBeans. The static type handle is resolved once from the
 * compiled type system reachable through this interface's own class loader. Each public Factory
 * method passes that handle to POIXMLTypeLoader and casts the result back. Every input kind (file,
 * byte or character stream, XML text, URL, StAX reader, XmlBeans stream, DOM node) has one
 * overload that passes null options and one that forwards the caller's options.
 */
package com.microsoft.schemas.office.visio.x2012.main;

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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlString, so text access and the general XmlObject operations come from XmlBeans; only
 * the schema handle and the factory are added here.
 */
public interface HeaderLeftType extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved when the interface is first initialized and then shared by all Factory calls, so
     * changing the type system name or the handle here changes what every method below builds.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        HeaderLeftType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2" + "").resolveHandle("headerlefttype0485type");


    public final static class Factory {


        /**
         * Builds an empty value of this type without reading any input; passing null leaves the
         * choice of options to the loader.
         */
        public static HeaderLeftType newInstance() {
            return (HeaderLeftType) POIXMLTypeLoader.newInstance(type, null);
        }

        /**
         * Returns a wrapping stream checked against this type rather than a parsed value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Reads and parses the file's content; a read failure raises IOException and content the
         * parser rejects raises XmlException.
         */
        public static HeaderLeftType parse(File file) throws XmlException, IOException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(file, type, null);
        }

        /**
         * The caller's options are forwarded unchanged to the loader.
         */
        public static HeaderLeftType newInstance(XmlOptions options) {
            return (HeaderLeftType) POIXMLTypeLoader.newInstance(type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, type, options);
        }

        public static HeaderLeftType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(file, type, options);
        }

        public static HeaderLeftType parse(InputStream is) throws XmlException, IOException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(is, type, null);
        }

        public static HeaderLeftType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(is, type, options);
        }

        public static HeaderLeftType parse(Reader r) throws XmlException, IOException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(r, type, null);
        }

        public static HeaderLeftType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(r, type, options);
        }

        /**
         * The argument is the XML text itself, not a path or URL pointing to it.
         */
        public static HeaderLeftType parse(String s) throws XmlException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(s, type, null);
        }

        public static HeaderLeftType parse(String s, XmlOptions options) throws XmlException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(s, type, options);
        }

        /**
         * Fetches the content behind the URL before parsing, so access failures appear as
         * IOException.
         */
        public static HeaderLeftType parse(URL u) throws XmlException, IOException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(u, type, null);
        }

        public static HeaderLeftType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(u, type, options);
        }

        public static HeaderLeftType parse(XMLStreamReader sr) throws XmlException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(sr, type, null);
        }

        public static HeaderLeftType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(sr, type, options);
        }

        public static HeaderLeftType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(xis, type, null);
        }

        public static HeaderLeftType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(xis, type, options);
        }

        /**
         * Takes its content from an existing DOM node instead of from raw text or a stream.
         */
        public static HeaderLeftType parse(Node node) throws XmlException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(node, type, null);
        }

        public static HeaderLeftType parse(Node node, XmlOptions options) throws XmlException {
            return (HeaderLeftType) POIXMLTypeLoader.parse(node, type, options);
        }

        /**
         * The private constructor together with the final modifier keeps Factory a holder of
         * static methods, with no instances and no subclasses.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
