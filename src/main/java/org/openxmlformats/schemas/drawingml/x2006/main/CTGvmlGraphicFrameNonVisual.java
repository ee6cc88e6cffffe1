/*
 * Declares the XmlBeans binding for the non-visual part of a graphic frame. It has two child
 * elements: cNvPr, of type CTNonVisualDrawingProps, and cNvGraphicFramePr, of type
 * CTNonVisualGraphicFrameProperties. Each child can be read with get, replaced with set, or
 * appended fresh with addNew. The type constant ties the interface to one schema type in a
 * compiled type system, and every static Factory method hands that constant to POIXMLTypeLoader.
 * Creating, parsing from strings, files, URLs, streams, readers, DOM nodes or XMLInputStreams, and
 * building validating streams all follow that single path. The overloads differ only in the input
 * source and in passing null or caller-supplied XmlOptions. The frame binding declared below uses
 * this type as its nvGraphicFramePr child.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import org.apache.poi.POIXMLTypeLoader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ctGvmlGraphicFrameNonVisual(@http://schemas.openxmlformats.org/drawingml/2006/main).
 *
 * This is a complex type.
 */
public interface CTGvmlGraphicFrameNonVisual extends XmlObject
{
    /**
     * This initializer runs once, when the interface is first initialized. It loads the compiled
     * schema type system named by the string through this interface's own class loader, then
     * resolves the handle to this complex type. As an interface field it is implicitly public
     * static final and is shared by every Factory call below.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CTGvmlGraphicFrameNonVisual.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2")
            .resolveHandle("ctgvmlgraphicframenonvisuald34btype");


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
     * Gets the "cNvGraphicFramePr" element
     */
    CTNonVisualGraphicFrameProperties getCNvGraphicFramePr();

    /**
     * Sets the "cNvGraphicFramePr" element
     */
    void setCNvGraphicFramePr(CTNonVisualGraphicFrameProperties cNvGraphicFramePr);

    /**
     * Appends and returns a new empty "cNvGraphicFramePr" element
     */
    CTNonVisualGraphicFrameProperties addNewCNvGraphicFramePr();

    /**
     * A Factory class with the static methods to create instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * The deprecation suppression affects compiler warnings only, not behaviour.
         */
        @SuppressWarnings("deprecation")
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual newInstance() {
          // With null options the loader applies its defaults. The returned object starts empty,
          // with neither cNvPr nor cNvGraphicFramePr present until one is set or added.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.newInstance( org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        @SuppressWarnings("deprecation")
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual newInstance( XmlOptions options ) {
          // The caller's options replace the defaults used by the overload above. The cast is
          // consistent because this type is what the loader is asked to create.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.newInstance( org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * The full string is parsed as XML of this type. Text that is not well-formed XML produces
         * XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.lang.String xmlAsString ) throws XmlException {
          // A null options argument gives default parsing, and this is the only difference from
          // the next overload.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( xmlAsString, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // The options are handed to the loader together with this type.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( xmlAsString, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * The file is read before parsing. Read failures raise IOException, and bad XML content
         * raises XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.io.File file ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( file, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( file, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * Fetches the document from the URL first, so transfer or access failures appear as
         * IOException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( u, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( u, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * Takes raw bytes from the caller's stream. Read errors propagate as IOException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( is, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( is, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * A Reader provides already-decoded characters instead of bytes.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( r, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( r, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * Builds the object from the caller's StAX reader. Only XmlException is declared, since
         * this method opens no file or stream.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( sr, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( sr, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * An existing DOM node is the source here, so no serialized text is involved.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( org.w3c.dom.Node node ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( node, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( node, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * Uses the XmlBeans XMLInputStream API, whose own XMLStreamException is declared next to
         * XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual) POIXMLTypeLoader.parse( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * Produces a stream, not an object. It wraps the given stream and checks its events
         * against this schema type as they are consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, null );       }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the caller's options forwarded to the loader.
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicFrameNonVisual.type, options );       }

        /**
         * Because Factory is final and its only constructor is private, it cannot be created or
         * extended from outside.
         */
        private Factory() { } // No instance of this class allowed
    }
}
