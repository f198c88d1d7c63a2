/*
 * Models the SOAP encoding NMTOKEN type through XMLBeans. The token text comes from XmlNMTOKEN,
 * and the interface adds the same optional id and href properties as its NCName sibling. The
 * static type constant identifies the schema type. Each Factory method passes it to the context
 * type loader and casts what comes back. Code outside works with instances only through Factory
 * and the accessor groups; nothing here keeps state beyond the type constant.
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
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface NMTOKEN extends XmlNMTOKEN {
    /**
     * Set when the interface is first initialized, using this interface's class loader to locate
     * the type system before resolving the handle. Creation, parsing and validating in Factory all
     * rely on this exact value.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
            NMTOKEN.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("nmtoken5d0etype");

    /**
     * Gives the string form of id, while xgetId exposes it as an XmlID object that can be changed
     * in place.
     */
    java.lang.String getId();

    XmlID xgetId();

    /**
     * Tells an absent id apart from a present one; unsetId returns the instance to the absent
     * state.
     */
    boolean isSetId();

    void setId( java.lang.String param );

    void xsetId( XmlID param );

    void unsetId();

    /**
     * Mirrors the id accessors for href. Its typed view is XmlAnyURI.
     */
    java.lang.String getHref();

    XmlAnyURI xgetHref();

    /**
     * Stays false until setHref or xsetHref is called, or until parsed input supplies an href.
     */
    boolean isSetHref();

    void setHref( java.lang.String param );

    void xsetHref( XmlAnyURI param );

    void unsetHref();

    public static final class Factory {
        /**
         * Returns a fresh, empty instance built with default options, since null is passed.
         */
        public static NMTOKEN newInstance() {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().newInstance( NMTOKEN.type, null );
        }

        public static NMTOKEN newInstance( XmlOptions options ) {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().newInstance( NMTOKEN.type, options );
        }

        /**
         * Parses the complete input as an NMTOKEN instance. As in every single-argument overload,
         * null options are passed, so default behaviour applies. XmlException signals invalid XML.
         */
        public static NMTOKEN parse( java.lang.String xmlAsString ) throws XmlException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( xmlAsString, NMTOKEN.type, null );
        }

        public static NMTOKEN parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( xmlAsString, NMTOKEN.type, options );
        }

        /**
         * File, URL, InputStream and Reader sources may also fail with IOException while reading.
         */
        public static NMTOKEN parse( File file ) throws XmlException, IOException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( file, NMTOKEN.type, null );
        }

        public static NMTOKEN parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( file, NMTOKEN.type, options );
        }

        public static NMTOKEN parse( URL u ) throws XmlException, IOException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( u, NMTOKEN.type, null );
        }

        public static NMTOKEN parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( u, NMTOKEN.type, options );
        }

        public static NMTOKEN parse( InputStream is ) throws XmlException, IOException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( is, NMTOKEN.type, null );
        }

        public static NMTOKEN parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( is, NMTOKEN.type, options );
        }

        public static NMTOKEN parse( Reader r ) throws XmlException, IOException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( r, NMTOKEN.type, null );
        }

        public static NMTOKEN parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( r, NMTOKEN.type, options );
        }

        /**
         * Takes a StAX reader, so parsing starts from wherever that reader is positioned.
         */
        public static NMTOKEN parse( XMLStreamReader sr ) throws XmlException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( sr, NMTOKEN.type, null );
        }

        public static NMTOKEN parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( sr, NMTOKEN.type, options );
        }

        public static NMTOKEN parse( Node node ) throws XmlException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( node, NMTOKEN.type, null );
        }

        public static NMTOKEN parse( Node node, XmlOptions options ) throws XmlException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( node, NMTOKEN.type, options );
        }

        /**
         * Accepts the XMLBeans stream type, which adds XMLStreamException to the possible
         * failures.
         */
        public static NMTOKEN parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( xis, NMTOKEN.type, null );
        }

        public static NMTOKEN parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (NMTOKEN)XmlBeans.getContextTypeLoader().parse( xis, NMTOKEN.type, options );
        }

        /**
         * Returns a stream that validates against this type as events pass through. It does not
         * build an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NMTOKEN.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NMTOKEN.type, options );
        }

        /**
         * Blocks instantiation; Factory is only a namespace for the static methods above.
         */
        private Factory() {
        }
    }
}
