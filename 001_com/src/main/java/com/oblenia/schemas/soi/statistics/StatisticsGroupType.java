/*
 * Holds a list of statistics-category values in XML. The StatisticsType elements can be read and
 * written either as StatisticsType.Enum constants or as StatisticsType XML objects, and they can
 * be counted, inserted, appended or removed by zero-based position. Instances come from the nested
 * Factory, whose every method passes the shared `type` handle to XmlBeans' context type loader.
 * That loader creates an empty instance or parses one from a string, file, URL, byte stream,
 * reader, StAX reader, DOM node or XMLInputStream. `type` is set during static initialisation,
 * before any Factory method can run.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The Enum accessors and the x-prefixed accessors see the same elements. For a list holding
 * Transport then SLA, sizeOfStatisticsTypeArray() is 2, getStatisticsTypeArray(1) is
 * StatisticsType.SLA, and xgetStatisticsTypeArray(1) is the StatisticsType object whose text is
 * "SLA".
 */
public interface StatisticsGroupType extends XmlObject
{
    /**
     * Looked up once, when the interface initialises, through the class loader that loaded this
     * interface; the handle selects this complex type within that type system. Every Factory
     * method hands this object to the loader so that it knows which schema type to build or parse
     * into.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            StatisticsGroupType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC")
            .resolveHandle("statisticsgrouptype71f0type");

    /**
     * Gets array of all "StatisticsType" elements
     */
    com.oblenia.schemas.soi.statistics.StatisticsType.Enum[] getStatisticsTypeArray();
    
    /**
     * Gets ith "StatisticsType" element
     */
    com.oblenia.schemas.soi.statistics.StatisticsType.Enum getStatisticsTypeArray(int i);
    
    /**
     * Gets (as xml) array of all "StatisticsType" elements
     */
    com.oblenia.schemas.soi.statistics.StatisticsType[] xgetStatisticsTypeArray();
    
    /**
     * Gets (as xml) ith "StatisticsType" element
     */
    com.oblenia.schemas.soi.statistics.StatisticsType xgetStatisticsTypeArray(int i);
    
    /**
     * Returns number of "StatisticsType" element
     */
    int sizeOfStatisticsTypeArray();
    
    /**
     * Sets array of all "StatisticsType" element
     */
    void setStatisticsTypeArray(com.oblenia.schemas.soi.statistics.StatisticsType.Enum[] statisticsTypeArray);
    
    /**
     * Sets ith "StatisticsType" element
     */
    void setStatisticsTypeArray(int i, com.oblenia.schemas.soi.statistics.StatisticsType.Enum statisticsType);
    
    /**
     * Sets (as xml) array of all "StatisticsType" element
     */
    void xsetStatisticsTypeArray(com.oblenia.schemas.soi.statistics.StatisticsType[] statisticsTypeArray);
    
    /**
     * Sets (as xml) ith "StatisticsType" element
     */
    void xsetStatisticsTypeArray(int i, com.oblenia.schemas.soi.statistics.StatisticsType statisticsType);
    
    /**
     * Inserts the value as the ith "StatisticsType" element
     */
    void insertStatisticsType(int i, com.oblenia.schemas.soi.statistics.StatisticsType.Enum statisticsType);
    
    /**
     * Appends the value as the last "StatisticsType" element
     */
    void addStatisticsType(com.oblenia.schemas.soi.statistics.StatisticsType.Enum statisticsType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "StatisticsType" element
     */
    com.oblenia.schemas.soi.statistics.StatisticsType insertNewStatisticsType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "StatisticsType" element
     */
    com.oblenia.schemas.soi.statistics.StatisticsType addNewStatisticsType();
    
    /**
     * Removes the ith "StatisticsType" element
     */
    void removeStatisticsType(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new instance that has no StatisticsType elements yet, so
         * sizeOfStatisticsTypeArray() on it returns 0 until elements are added.
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType newInstance()
        {
          // The context type loader resolves types through the current thread's context class
          // loader, and the null options select the default behaviour.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        /**
         * Same as the no-argument form, but it applies the caller's XmlOptions; passing null
         * behaves exactly like newInstance().
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType newInstance( XmlOptions options )
        {
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.lang.String xmlAsString)
            throws XmlException
        {
          // Parsing builds the object but does not check it against the schema; call validate() on
          // the result when conformance matters. Text that is not well-formed XML raises
          // XmlException.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions through to the loader; with null this is identical to the
         * one-argument parse.
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.io.File file)
            throws XmlException, java.io.IOException
        {
          // Reads the document from the file; a failure to read the file raises IOException, and
          // bad XML content raises XmlException.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              file, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        /**
         * File variant with options; null options give the same result as the one-argument form.
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              file, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.net.URL u)
            throws XmlException, java.io.IOException
        {
          // The loader opens and reads the URL itself, so network or access failures surface as
          // IOException.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              u, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        /**
         * URL variant with options; null options give the same result as the one-argument form.
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              u, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.io.InputStream is)
            throws XmlException, java.io.IOException
        {
          // The input is raw bytes, so the character encoding is taken from the document rather
          // than from a Java charset chosen by the caller.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              is, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        /**
         * Byte-stream variant with options; null options give the same result as the one-argument
         * form.
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              is, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.io.Reader r)
            throws XmlException, java.io.IOException
        {
          // The Reader supplies characters that are already decoded, so no byte decoding happens
          // at this step.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              r, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        /**
         * Reader variant with options; null options give the same result as the one-argument form.
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              r, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /** @param sr the XMLStreamReader to use as the source of events for parsing */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException
        {
          // Builds the object from events pulled from a javax.xml.stream reader instead of from
          // raw text; only XmlException is declared.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              sr, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          // StAX variant with options; null options give the same result as the one-argument form.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              sr, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /** @param node the Node to use as the source of events for parsing */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(org.w3c.dom.Node node)
            throws XmlException
        {
          // Builds the object from an existing DOM node rather than from serialized text.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              node, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
          // DOM variant with options; null options give the same result as the one-argument form.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              node, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /**
         * XMLInputStream belongs to XmlBeans' own streaming package, which is why this variant
         * declares that package's XMLStreamException rather than the javax.xml.stream one.
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              xis, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsGroupType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream variant with options; null options give the same result as the
          // one-argument form.
          return (com.oblenia.schemas.soi.statistics.StatisticsGroupType) XmlBeans.getContextTypeLoader().parse(
              xis, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /**
         * Returns a wrapped stream that checks the events against `type` as they are read, without
         * building a StatisticsGroupType object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same wrapping as the method above, with options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.StatisticsGroupType.type, options );
        }
        
        /**
         * The private constructor means Factory can only be used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
