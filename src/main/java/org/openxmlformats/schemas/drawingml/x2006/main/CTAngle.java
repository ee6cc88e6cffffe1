/*
 * XMLBeans binding for a DrawingML complex type that carries one integer attribute, "val", whose
 * XML form is the STAngle simple type. The static type handle is resolved once. Every Factory
 * method passes it to POIXMLTypeLoader, which creates or parses a document and returns an
 * XmlObject that the method casts to CTAngle. The plain accessors read and write the attribute as
 * a Java int. The x-prefixed accessors work with the STAngle wrapper, so the value keeps its XML
 * schema typing.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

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
 * An XML ctAngle(@http://schemas.openxmlformats.org/drawingml/2006/main).
 *
 * This is a complex type.
 */
public interface CTAngle extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by looking up the compiled schema type
     * system through CTAngle's own class loader, so that metadata must be reachable from the same
     * class path. Both string keys must match the compiled metadata exactly. Every factory method
     * below passes this handle on, so the loader builds or checks its result as this schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CTAngle.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("ctangle8684type");
    
    /**
     * Gets the "val" attribute
     */
    int getVal();
    
    /**
     * Gets (as xml) the "val" attribute
     */
    STAngle xgetVal();
    
    /**
     * Sets the "val" attribute
     */
    void setVal(int val);
    
    /**
     * Sets (as xml) the "val" attribute
     */
    void xsetVal(org.openxmlformats.schemas.drawingml.x2006.main.STAngle val);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Passing null options leaves every loader setting at its default. The result is a fresh,
         * empty instance of this type rather than a parsed one.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle newInstance() {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.newInstance( org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same as the no-argument form, but the caller's options go to the loader unchanged.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle newInstance( final XmlOptions options ) {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.newInstance( org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        /** @param xmlAngleAsString the string value to parse */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final String xmlAngleAsString ) throws XmlException {
          // The argument is a whole XML fragment, not a bare number, so text like "5400000" on its
          // own is not a valid input. Malformed or non-conforming text surfaces as an
          // XmlException. The cast depends on the loader building the object for the type handle
          // it was given.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( xmlAngleAsString, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same as the String form with caller-supplied options, such as a different document
         * element or error handling.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final String xmlAngleAsString, final XmlOptions options ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( xmlAngleAsString, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        /** @param file the file from which to load an xml document */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final File file ) throws XmlException, IOException {
          // The File overloads also declare IOException, because reading the file can fail before
          // any XML is parsed.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( file, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same as the File form, with caller-supplied options.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final File file, final XmlOptions options ) throws XmlException, IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( file, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        /**
         * The content is fetched from the URL, so I/O failures arrive as IOException and parse
         * failures as XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final URL u ) throws XmlException, IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( u, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same as the URL form, with caller-supplied options.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final URL u, final XmlOptions options ) throws XmlException, IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( u, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        /**
         * Reads raw bytes, so the loader works out the character encoding itself. The stream is
         * supplied and owned by the caller.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final InputStream is ) throws XmlException, IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( is, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same as the InputStream form, with caller-supplied options.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final InputStream is, final XmlOptions options ) throws XmlException, IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( is, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        /**
         * Takes already-decoded characters, so no byte decoding happens in the loader for this
         * form.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final Reader r ) throws XmlException, IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( r, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same as the Reader form, with caller-supplied options.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final Reader r, final XmlOptions options ) throws XmlException, IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( r, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        /**
         * Parses from a StAX reader positioned by the caller. Unlike the byte and character
         * sources, this form declares no IOException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final XMLStreamReader sr ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( sr, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same as the XMLStreamReader form, with caller-supplied options.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final XMLStreamReader sr, final XmlOptions options ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( sr, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        /**
         * Builds the typed object from an existing DOM node instead of serialized text.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final Node node ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( node, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same as the Node form, with caller-supplied options.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final Node node, final XmlOptions options ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( node, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        /**
         * Uses XMLBeans' own stream interface. Its XMLStreamException comes from
         * org.apache.xmlbeans.xml.stream, not from javax.xml.stream.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same as the XMLInputStream form, with caller-supplied options.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTAngle parse( final XMLInputStream xis, final XmlOptions options ) throws XmlException, XMLStreamException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTAngle) POIXMLTypeLoader.parse( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        /**
         * Returns a wrapping stream instead of a CTAngle, so events are checked against this type
         * while the caller reads them and no object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xis ) throws XmlException, XMLStreamException {
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, null );
        }
        /**
         * Same validating wrapper, with caller-supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xis, final XmlOptions options ) throws XmlException, XMLStreamException {
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTAngle.type, options );
        }
        
        /**
         * Factory has only static methods, and the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
