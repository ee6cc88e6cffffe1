/*
 * Declares the XmlBeans binding for the non-visual part of a connector shape. It has two child
 * elements: cNvPr, of type CTNonVisualDrawingProps, and cNvCxnSpPr, of type
 * CTNonVisualConnectorProperties. Each child can be read with get, replaced with set, or created
 * in place with addNew. The static type constant links the interface to one compiled schema type.
 * Every static Factory method passes that constant to POIXMLTypeLoader, so new, parsed and
 * validating objects are all treated as this type. The parse overloads follow the same path and
 * differ only in where the XML comes from and whether XmlOptions are given or null.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import org.apache.poi.POIXMLTypeLoader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ctGvmlConnectorNonVisual(@http://schemas.openxmlformats.org/drawingml/2006/main).
 *
 * This is a complex type.
 */
public interface CTGvmlConnectorNonVisual extends XmlObject
{
    /**
     * This is resolved once, when the interface is first initialized. The class loader of this
     * interface is asked for the compiled schema type system named by the string, and the handle
     * picks this complex type out of it. Interface fields are implicitly public static final, so
     * all callers and all Factory methods share this one SchemaType.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CTGvmlConnectorNonVisual.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2")
            .resolveHandle("ctgvmlconnectornonvisual6f69type");


    /**
     * Gets the "cNvPr" element
     */
    CTNonVisualDrawingProps getCNvPr();

    /**
     * Sets the "cNvPr" element
     */
    void setCNvPr(CTNonVisualDrawingProps cNvPr);

    /**
     * Appends and returns a new empty "cNvPr" element
     */
    CTNonVisualDrawingProps addNewCNvPr();

    /**
     * Gets the "cNvCxnSpPr" element
     */
    CTNonVisualConnectorProperties getCNvCxnSpPr();

    /**
     * Sets the "cNvCxnSpPr" element
     */
    void setCNvCxnSpPr(CTNonVisualConnectorProperties cNvCxnSpPr);

    /**
     * Appends and returns a new empty "cNvCxnSpPr" element
     */
    CTNonVisualConnectorProperties addNewCNvCxnSpPr();

    /**
     * A Factory class with the static methods to create instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * The annotation only silences compiler deprecation warnings for this method body. It does
         * not change what the call does at run time.
         */
        @SuppressWarnings("deprecation")
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual newInstance() {
          // Null options make the loader use its defaults. The result is a new empty object of
          // this type, with neither child element present until set or addNew is called.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.newInstance( org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        @SuppressWarnings("deprecation")
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual newInstance( XmlOptions options ) {
          // Same as the no-argument form, except that the caller's options reach the loader. The
          // cast matches because the loader is asked for this exact schema type.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.newInstance( org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * Parses the whole string as XML of this type. Input that is not well-formed XML is
         * reported as XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.lang.String xmlAsString ) throws XmlException {
          // Passing null here gives default parsing behaviour, which is the only difference from
          // the overload below.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( xmlAsString, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // Caller-supplied options are passed straight to the loader along with this type.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( xmlAsString, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * Reads the file and then parses it. Read failures surface as IOException, while bad XML
         * content raises XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.io.File file ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( file, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( file, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * The document is fetched from the URL before parsing, so access or transfer errors appear
         * as IOException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( u, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( u, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * Reads bytes from a stream the caller supplies. Read errors propagate as IOException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( is, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( is, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * A Reader supplies characters that are already decoded, unlike the byte-stream overload.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( r, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( r, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * Builds the object from a StAX reader supplied by the caller. Only XmlException is
         * declared, because no file or stream is opened here.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( sr, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( sr, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * Uses an existing DOM node as the source instead of serialized text.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( org.w3c.dom.Node node ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( node, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( node, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * Reads from the XmlBeans XMLInputStream API, which adds its own XMLStreamException
         * alongside XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual) POIXMLTypeLoader.parse( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * Returns a stream rather than an object. It wraps the given stream so that its events are
         * checked against this schema type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, null );       }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the caller's options forwarded to the loader.
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlConnectorNonVisual.type, options );       }

        /**
         * Factory is final and has only this private constructor, so no outside code can create or
         * subclass it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
