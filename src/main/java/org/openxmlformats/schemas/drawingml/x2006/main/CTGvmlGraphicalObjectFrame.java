/*
 * Declares the XmlBeans binding for a graphic frame element. Its required-looking children are
 * nvGraphicFramePr (the non-visual binding declared above), xfrm of type CTTransform2D and graphic
 * of type CTGraphicalObject, each handled with get, set and addNew. A fourth child, extLst, is the
 * only one that also has isSetExtLst and unsetExtLst, so it alone can be checked for presence and
 * removed. The static type constant names this complex type within the compiled schema type
 * system. Each static Factory method passes that constant to POIXMLTypeLoader, so creation,
 * parsing from any source and validating streams all yield or check this type. Overloads differ
 * only in input source and in whether XmlOptions are null or caller-supplied.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import org.apache.poi.POIXMLTypeLoader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ctGvmlGraphicalObjectFrame(@http://schemas.openxmlformats.org/drawingml/2006/main).
 *
 * This is a complex type.
 */
public interface CTGvmlGraphicalObjectFrame extends XmlObject
{
    /**
     * Evaluated once, when the interface is first initialized. The class loader of this interface
     * locates the compiled type system named by the string, and resolveHandle picks out this frame
     * type. Being an interface field, it is implicitly public static final, so every Factory call
     * uses this same SchemaType.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CTGvmlGraphicalObjectFrame.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2")
            .resolveHandle("ctgvmlgraphicalobjectframe4824type");


    /**
     * Gets the "nvGraphicFramePr" element
     */
    CTGvmlGraphicFrameNonVisual getNvGraphicFramePr();

    /**
     * Sets the "nvGraphicFramePr" element
     */
    void setNvGraphicFramePr(CTGvmlGraphicFrameNonVisual nvGraphicFramePr);

    /**
     * Appends and returns a new empty "nvGraphicFramePr" element
     */
    CTGvmlGraphicFrameNonVisual addNewNvGraphicFramePr();

    /**
     * Gets the "xfrm" element
     */
    CTTransform2D getXfrm();

    /**
     * Sets the "xfrm" element
     */
    void setXfrm(CTTransform2D xfrm);

    /**
     * Appends and returns a new empty "xfrm" element
     */
    CTTransform2D addNewXfrm();

    /**
     * Gets the "graphic" element
     */
    CTGraphicalObject getGraphic();

    /**
     * Sets the "graphic" element
     */
    void setGraphic(CTGraphicalObject graphic);

    /**
     * Appends and returns a new empty "graphic" element
     */
    CTGraphicalObject addNewGraphic();

    /**
     * Gets the "extLst" element
     */
    CTOfficeArtExtensionList getExtLst();

    /**
     * True if has "extLst" element
     */
    boolean isSetExtLst();

    /**
     * Sets the "extLst" element
     */
    void setExtLst(CTOfficeArtExtensionList extLst);

    /**
     * Appends and returns a new empty "extLst" element
     */
    CTOfficeArtExtensionList addNewExtLst();

    /**
     * Unsets the "extLst" element
     */
    void unsetExtLst();

    /**
     * A Factory class with the static methods to create instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * The annotation only suppresses compiler deprecation warnings and has no effect at run
         * time.
         */
        @SuppressWarnings("deprecation")
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame newInstance() {
          // Null options give the loader's defaults. The new frame has none of its four children
          // until they are set or added, so isSetExtLst reports false at this point.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.newInstance( org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        @SuppressWarnings("deprecation")
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame newInstance( XmlOptions options ) {
          // Same creation path as above, but the caller's options reach the loader. The cast fits
          // because this exact type is requested.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.newInstance( org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * Parses the entire string as XML of this frame type. Text that is not well-formed XML is
         * reported as XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.lang.String xmlAsString ) throws XmlException {
          // Null options mean default parsing, and that is the only difference from the overload
          // below.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( xmlAsString, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // The caller's options go to the loader together with this type.
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( xmlAsString, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * The file is read and then parsed. Read failures raise IOException, and bad XML content
         * raises XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.io.File file ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( file, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( file, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * Retrieves the document from the URL before parsing, so retrieval errors appear as
         * IOException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( u, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( u, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * Reads bytes from a stream owned by the caller. Read errors propagate as IOException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( is, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( is, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * A Reader hands over characters that are already decoded, in contrast to the byte-stream
         * form.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( r, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( r, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * Builds the frame from a StAX reader supplied by the caller. Only XmlException is
         * declared, as this method opens no file or stream.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( sr, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( sr, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * Takes an existing DOM node as input, so no serialized text is read.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( org.w3c.dom.Node node ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( node, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( node, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * Uses the XmlBeans XMLInputStream API, which declares XMLStreamException in addition to
         * XmlException.
         */
        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        public static org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame) POIXMLTypeLoader.parse( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * Returns a wrapping stream instead of a parsed object. Events read through it are checked
         * against this frame type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, null );       }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with caller-supplied options forwarded to the loader.
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, org.openxmlformats.schemas.drawingml.x2006.main.CTGvmlGraphicalObjectFrame.type, options );       }

        /**
         * With Factory final and its only constructor private, outside code can neither
         * instantiate nor subclass it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
