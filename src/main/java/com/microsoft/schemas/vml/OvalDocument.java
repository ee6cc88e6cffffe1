/*
 * Ties the XML document type that holds one VML oval element to a generated XmlBeans schema type,
 * and offers static entry points that create or parse such documents. The constant type is
 * resolved once from a compiled type system and shared by every method of the nested Factory. Each
 * Factory method passes that type, the caller's input and an optional XmlOptions to
 * POIXMLTypeLoader. It then casts the loader's result to OvalDocument. The interface methods read,
 * replace or append the single oval child, typed as CTOval.
 */
package com.microsoft.schemas.vml;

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

/**
 * A document containing one oval(@urn:schemas-microsoft-com:vml) element.
 *
 */
public interface OvalDocument extends XmlObject {
    /**
     * As an interface field this is implicitly public, static and final, so the lookup runs once,
     * when the interface is first initialized, and the result is shared by all factory calls. The
     * type system is found through this interface's own class loader, so the compiled schema
     * resources must be visible to that loader or no factory call can work.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OvalDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("oval1d24doctype");

    /**
     * Gets the "oval" element
     */
    CTOval getOval();

    /**
     * Sets the "oval" element
     */
    void setOval(CTOval oval);

    /**
     * Appends and returns a new empty "oval" element
     */
    CTOval addNewOval();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a new document of the resolved type and passes null in the options slot; the
         * oval child is then filled by setOval or addNewOval.
         */
        public static com.microsoft.schemas.vml.OvalDocument newInstance() {
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.newInstance(com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options go to the loader unchanged.
         */
        public static com.microsoft.schemas.vml.OvalDocument newInstance(XmlOptions options) {
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.newInstance(com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * @param xmlAsString
         * @throws XmlException
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(String xmlAsString) throws XmlException {
            // Parses XML text already held in memory against this document type; parse failures
            // surface as XmlException, and the loader's result is cast to OvalDocument before it
            // is returned.
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(xmlAsString, com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * Each input source below comes as a pair like this one: the one-argument form passes null
         * where the two-argument form passes the caller's options.
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(xmlAsString, com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(File file) throws XmlException, IOException {
            // Reads from a file on disk, so an IOException can arise while it is opened or read,
            // besides any XmlException from parsing.
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(file, com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * Options variant of the file form; only the third loader argument differs.
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(file, com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * @param u
         * @throws XmlException
         * @throws IOException
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(URL u) throws XmlException, IOException {
            // Reads the content found at the URL; failures to reach or read it are declared as
            // IOException.
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(u, com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * Options variant of the URL form.
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(u, com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * @param is
         * @throws XmlException
         * @throws IOException
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(InputStream is) throws XmlException, IOException {
            // Reads from a byte stream that is handed to the loader as is; this method itself
            // neither opens nor closes it, so the caller keeps ownership of the stream.
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(is, com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * Options variant of the byte stream form.
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(is, com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(Reader r) throws XmlException, IOException {
            // Takes characters rather than bytes, so decoding has already been settled by whoever
            // built the reader.
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(r, com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * Options variant of the reader form.
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(r, com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * @param sr
         * @throws XmlException
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(XMLStreamReader sr) throws XmlException {
            // Reads from a StAX stream reader; only XmlException is declared here, with no
            // IOException, unlike the file, URL and stream forms.
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(sr, com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * Options variant of the StAX form.
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(sr, com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * @param node
         * @throws XmlException
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(Node node) throws XmlException {
            // Builds the document from an existing DOM node instead of from serialized text.
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(node, com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * Options variant of the DOM form.
         */
        public static com.microsoft.schemas.vml.OvalDocument parse(Node node, XmlOptions options) throws XmlException {
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(node, com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        @SuppressWarnings("deprecation")
        public static com.microsoft.schemas.vml.OvalDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream is a deprecated XmlBeans stream API, and the annotation keeps its use
            // from raising compiler warnings.
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(xis, com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * The annotation is repeated on the options variant, because the suppression applies only
         * to the method it marks.
         */
        @SuppressWarnings("deprecation")
        public static com.microsoft.schemas.vml.OvalDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Forwards the caller's options; the stream form may throw XMLStreamException as well
            // as XmlException.
            return (com.microsoft.schemas.vml.OvalDocument) POIXMLTypeLoader.parse(xis, com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the given stream so that it is checked against this document type as it is
            // read; the result stays an XMLInputStream, so no cast is applied.
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, com.microsoft.schemas.vml.OvalDocument.type, null);
        }

        /**
         * Options variant of the validating wrapper.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, com.microsoft.schemas.vml.OvalDocument.type, options);
        }

        /**
         * Together with the final modifier, the private constructor leaves the static methods as
         * the only usable members of Factory.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
