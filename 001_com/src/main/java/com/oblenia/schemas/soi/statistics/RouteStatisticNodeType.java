/*
 * Describes a route statistic node as bound to XML. It extends BasicStatisticNodeType with a
 * repeating targetStatistic child, which is reached through array and index accessors. The
 * constant type links the interface to its schema type, and each Factory method hands that
 * constant to the context type loader so that new and parsed objects take this shape. A caller
 * gets an object from Factory, then reads or edits the targetStatistic list in place. Indexes run
 * from 0 up to sizeOfTargetStatisticArray minus one.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 */
public interface RouteStatisticNodeType extends BasicStatisticNodeType {
    /**
     * Looked up by class loader and handle when the interface is first initialised. The same type
     * system name appears in the other statistic types shown here, so all of them resolve from one
     * schema set.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RouteStatisticNodeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("routestatisticnodetypee991type");

    /**
     * Returns every targetStatistic child in document order; for single entries, use the indexed
     * getter and sizeOfTargetStatisticArray instead.
     */
    public TargetStatisticType[] getTargetStatisticArray();
    /**
     * Index i must lie between 0 and sizeOfTargetStatisticArray() minus one; with three children,
     * the valid values are 0, 1 and 2.
     */
    public TargetStatisticType getTargetStatisticArray(int i);
    /**
     * Counts the current targetStatistic children; use it as the loop bound with the indexed
     * getter so that the whole array is not fetched on each pass.
     */
    public int sizeOfTargetStatisticArray();
    /**
     * Replaces the whole list: afterwards the children match the given array in length and order,
     * so passing an empty array leaves none.
     */
    public void setTargetStatisticArray(TargetStatisticType[] targetStatisticArray);
    /**
     * Overwrites the child at an existing index and does not grow the list; to append, use
     * addNewTargetStatistic.
     */
    public void setTargetStatisticArray(int i, TargetStatisticType targetStatistic);
    /**
     * Inserts an empty child before position i and returns it, and later children move up by one:
     * with three children, inserting at 1 leaves the old entries at 0, 2 and 3.
     */
    public TargetStatisticType insertNewTargetStatistic(int i);
    /**
     * Appends an empty child at index sizeOfTargetStatisticArray() as measured before the call,
     * and returns it for the caller to fill in.
     */
    public TargetStatisticType addNewTargetStatistic();
    /**
     * Removing shifts later children down by one, so when deleting several entries by index, work
     * from the highest index down. Removing index 0 and then index 1 from a list of three deletes
     * the original first and third entries, not the first two.
     */
    public void removeTargetStatistic(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Makes an empty node bound to type, using the loader's defaults because the options are
         * null.
         */
        public static RouteStatisticNodeType newInstance() {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().newInstance( RouteStatisticNodeType.type, null );
        }

        public static RouteStatisticNodeType newInstance( XmlOptions options ) {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().newInstance( RouteStatisticNodeType.type, options );
        }

        /**
         * All parse overloads hand the source and type to the context type loader and cast the
         * result. The forms without options pass null, the others forward the caller's options,
         * and bad XML raises XmlException.
         */
        public static RouteStatisticNodeType parse(java.lang.String xmlAsString) throws XmlException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RouteStatisticNodeType.type, null );
        }

        public static RouteStatisticNodeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RouteStatisticNodeType.type, options );
        }

        public static RouteStatisticNodeType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( file, RouteStatisticNodeType.type, null );
        }

        public static RouteStatisticNodeType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( file, RouteStatisticNodeType.type, options );
        }

        public static RouteStatisticNodeType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( u, RouteStatisticNodeType.type, null );
        }

        public static RouteStatisticNodeType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( u, RouteStatisticNodeType.type, options );
        }

        public static RouteStatisticNodeType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( is, RouteStatisticNodeType.type, null );
        }

        public static RouteStatisticNodeType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( is, RouteStatisticNodeType.type, options );
        }

        public static RouteStatisticNodeType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( r, RouteStatisticNodeType.type, null );
        }

        public static RouteStatisticNodeType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( r, RouteStatisticNodeType.type, options );
        }

        public static RouteStatisticNodeType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( sr, RouteStatisticNodeType.type, null );
        }

        public static RouteStatisticNodeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( sr, RouteStatisticNodeType.type, options );
        }

        public static RouteStatisticNodeType parse(org.w3c.dom.Node node) throws XmlException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( node, RouteStatisticNodeType.type, null );
        }

        public static RouteStatisticNodeType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( node, RouteStatisticNodeType.type, options );
        }

        public static RouteStatisticNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( xis, RouteStatisticNodeType.type, null );
        }

        public static RouteStatisticNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (RouteStatisticNodeType) XmlBeans.getContextTypeLoader().parse( xis, RouteStatisticNodeType.type, options );
        }

        /**
         * Returns a wrapped stream that validates its events against type, instead of producing an
         * object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RouteStatisticNodeType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RouteStatisticNodeType.type, options );
        }

        private Factory() {
            // No instance of this class allowed
        }
    }
}
