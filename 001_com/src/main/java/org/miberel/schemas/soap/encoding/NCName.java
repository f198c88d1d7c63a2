/*
 * Models the SOAP encoding NCName type through XMLBeans. The value is an xs:NCName text inherited
 * from XmlNCName, and it also carries optional id and href properties. The type constant ties the
 * interface to its schema description. Every Factory method hands that constant to the context
 * type loader, so new or parsed instances are built as this type and cast to it. Callers get
 * instances through Factory, then read or change id and href through the accessor groups.
 */
package org.miberel.schemas.soap.encoding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface NCName extends XmlNCName {
    /**
     * Resolved once, when the interface initializes: the type system is loaded through this
     * interface's own class loader and the handle is looked up in it. Every Factory method below
     * passes this value as the type of the instance it builds.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
            NCName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("ncnamef7a6type");

    /**
     * Gives the id as a plain string; xgetId returns the same value wrapped as an XmlID.
     */
    java.lang.String getId();

    XmlID xgetId();

    /**
     * Reports whether id is present at all, because the property is optional. unsetId removes it,
     * and setId or xsetId adds or replaces it.
     */
    boolean isSetId();

    void setId( java.lang.String param );

    void xsetId( XmlID param );

    void unsetId();

    /**
     * Has the same accessor set as id, but the typed form is XmlAnyURI, so href holds a URI
     * reference.
     */
    java.lang.String getHref();

    XmlAnyURI xgetHref();

    boolean isSetHref();

    void setHref( java.lang.String param );

    void xsetHref( XmlAnyURI param );

    void unsetHref();

    public static final class Factory {
        /**
         * Creates an empty instance. Null options mean the loader's defaults apply.
         */
        public static NCName newInstance() {
            return (NCName)XmlBeans.getContextTypeLoader().newInstance(NCName.type, null);
        }

        public static NCName newInstance( XmlOptions options ) {
            return (NCName)XmlBeans.getContextTypeLoader().newInstance( NCName.type, options );
        }

        /**
         * Each parse overload reads the whole input as this type and casts the result. Overloads
         * without options pass null, which selects default parsing. Bad XML surfaces as
         * XmlException, and reading a File, URL, InputStream or Reader can also raise IOException.
         */
        public static NCName parse( java.lang.String xmlAsString ) throws XmlException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( xmlAsString, NCName.type, null );
        }

        public static NCName parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( xmlAsString, NCName.type, options );
        }

        public static NCName parse( File file ) throws XmlException, IOException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( file, NCName.type, null );
        }

        public static NCName parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( file, NCName.type, options );
        }

        public static NCName parse( URL u ) throws XmlException, IOException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( u, NCName.type, null );
        }

        public static NCName parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( u, NCName.type, options );
        }

        public static NCName parse( InputStream is ) throws XmlException, IOException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( is, NCName.type, null );
        }

        public static NCName parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( is, NCName.type, options );
        }

        public static NCName parse( Reader r ) throws XmlException, IOException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( r, NCName.type, null );
        }

        public static NCName parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( r, NCName.type, options );
        }

        public static NCName parse( XMLStreamReader sr ) throws XmlException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( sr, NCName.type, null );
        }

        public static NCName parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( sr, NCName.type, options );
        }

        /**
         * Builds the instance from an existing DOM node rather than from raw text.
         */
        public static NCName parse( Node node ) throws XmlException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( node, NCName.type, null );
        }

        public static NCName parse( Node node, XmlOptions options ) throws XmlException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( node, NCName.type, options );
        }

        /**
         * These variants use XMLBeans' own stream API, so they can also raise its
         * XMLStreamException.
         */
        public static NCName parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( xis, NCName.type, null );
        }

        public static NCName parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (NCName)XmlBeans.getContextTypeLoader().parse( xis, NCName.type, options );
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read. It
         * returns the wrapper, not a parsed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NCName.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NCName.type, options );
        }

        /**
         * Private, so Factory only holds static methods and is never instantiated.
         */
        private Factory() {
        }
    }
}
