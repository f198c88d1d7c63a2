/*
 * Defines the XML-bound view of a response flow statistic node. It inherits every property of
 * BasicFlowStatisticNodeType and adds one optional child, errorFlow, which is itself a basic flow
 * statistic node. The constant type ties the interface to its schema type, and each Factory method
 * passes that constant to the context type loader so that every created or parsed object is bound
 * to it. Objects come from Factory, either empty through newInstance or filled through one of the
 * parse overloads. The errorFlow accessors then read and change that element tree in place.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 */
public interface ResponseFlowStatisticNodeType extends BasicFlowStatisticNodeType
{
    /**
     * Resolved when the interface is first initialised: the named type system is found through
     * this interface's own class loader, and the handle is then looked up inside it. Every Factory
     * call below passes this value on, so it must be resolvable before any instance can be made.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ResponseFlowStatisticNodeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("responseflowstatisticnodetype6c09type");

    /**
     * errorFlow is optional, so test isSetErrorFlow before relying on the result; under the usual
     * XMLBeans binding an absent element reads back as null.
     */
    public BasicFlowStatisticNodeType getErrorFlow();
    public boolean isSetErrorFlow();
    /**
     * Stores the given node as the errorFlow child, adding the element when it is not yet set, so
     * a later isSetErrorFlow reports true.
     */
    public void setErrorFlow(BasicFlowStatisticNodeType errorFlow);
    /**
     * Use this to build an errorFlow in place: it returns a new empty child for the caller to fill
     * in, with no separate object to create and pass to setErrorFlow.
     */
    public BasicFlowStatisticNodeType addNewErrorFlow();
    /**
     * After this call isSetErrorFlow reports false until setErrorFlow or addNewErrorFlow is called
     * again.
     */
    public void unsetErrorFlow();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Both newInstance overloads build an empty node bound to type; passing null options, as
         * this one does, leaves the loader's defaults in force.
         */
        public static ResponseFlowStatisticNodeType newInstance() {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().newInstance( ResponseFlowStatisticNodeType.type, null );
        }

        public static ResponseFlowStatisticNodeType newInstance( XmlOptions options ) {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().newInstance( ResponseFlowStatisticNodeType.type, options );
        }

        /**
         * Each parse overload follows one pattern. The source and type go to the context type
         * loader, which comes from the current thread's context class loader, and the result is
         * cast to this interface. One-argument forms pass null options, and two-argument forms
         * forward the caller's options unchanged. Malformed input is reported as XmlException, and
         * the file, URL, stream and reader forms can also throw IOException.
         */
        public static ResponseFlowStatisticNodeType parse(java.lang.String xmlAsString) throws XmlException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResponseFlowStatisticNodeType.type, null );
        }

        public static ResponseFlowStatisticNodeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResponseFlowStatisticNodeType.type, options );
        }

        public static ResponseFlowStatisticNodeType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( file, ResponseFlowStatisticNodeType.type, null );
        }

        public static ResponseFlowStatisticNodeType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( file, ResponseFlowStatisticNodeType.type, options );
        }

        public static ResponseFlowStatisticNodeType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( u, ResponseFlowStatisticNodeType.type, null );
        }

        public static ResponseFlowStatisticNodeType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( u, ResponseFlowStatisticNodeType.type, options );
        }

        public static ResponseFlowStatisticNodeType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( is, ResponseFlowStatisticNodeType.type, null );
        }

        public static ResponseFlowStatisticNodeType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( is, ResponseFlowStatisticNodeType.type, options );
        }

        public static ResponseFlowStatisticNodeType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( r, ResponseFlowStatisticNodeType.type, null );
        }

        public static ResponseFlowStatisticNodeType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( r, ResponseFlowStatisticNodeType.type, options );
        }

        /**
         * The StAX forms read from a reader supplied by the caller and declare only XmlException,
         * since no file or stream is opened here.
         */
        public static ResponseFlowStatisticNodeType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( sr, ResponseFlowStatisticNodeType.type, null );
        }

        public static ResponseFlowStatisticNodeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( sr, ResponseFlowStatisticNodeType.type, options );
        }

        public static ResponseFlowStatisticNodeType parse(org.w3c.dom.Node node) throws XmlException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( node, ResponseFlowStatisticNodeType.type, null );
        }

        public static ResponseFlowStatisticNodeType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( node, ResponseFlowStatisticNodeType.type, options );
        }

        /**
         * This pair reads from the XMLBeans XMLInputStream abstraction rather than a StAX reader,
         * so it also declares that stream's XMLStreamException.
         */
        public static ResponseFlowStatisticNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( xis, ResponseFlowStatisticNodeType.type, null );
        }

        public static ResponseFlowStatisticNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ResponseFlowStatisticNodeType) XmlBeans.getContextTypeLoader().parse( xis, ResponseFlowStatisticNodeType.type, options );
        }

        /**
         * Wraps the given stream instead of building an object: the returned stream validates what
         * it reads against type, so validation happens while the caller consumes it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResponseFlowStatisticNodeType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResponseFlowStatisticNodeType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
