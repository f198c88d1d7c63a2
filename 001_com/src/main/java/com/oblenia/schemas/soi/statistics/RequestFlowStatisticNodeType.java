/*
 * Binds a schema complex type for XMLBeans: a flow statistic node that adds two optional child
 * elements to what BasicFlowStatisticNodeType already holds, one route statistic and one error
 * flow. The error flow child is typed as the base node type, so a node of this type can hold
 * another flow node beneath it. Each child is handled the same way: isSet tests for it, set
 * replaces it, addNew creates an empty one in place, and unset removes it. The static type field
 * looks up this schema type by handle in the compiled type system found through this interface's
 * class loader. Every Factory method hands that same type to the context type loader, so each
 * object it creates, parses or validates is bound to this schema type and not to a type guessed
 * from the input.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * An XML requestFlowStatisticNodeType.
 *
 * This is a complex type.
 */
public interface RequestFlowStatisticNodeType extends com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType {
   /**
    * The static Factory class will instantiate a component implementing this type.
    */
   public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequestFlowStatisticNodeType.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("requestflowstatisticnodetype9765type");

   /**
    * Gets the &quot;routeStatistic&quot; element.
    *
    * @return
    *    The element value.
    */
   public com.oblenia.schemas.soi.statistics.RouteStatisticNodeType getRouteStatistic(
   );

   /**
    * True if has &quot;routeStatistic&quot; element.
    *
    * @return
    *    True if has &quot;routeStatistic&quot; element.
    */
   public boolean isSetRouteStatistic(
   );

   /**
    * Sets the &quot;routeStatistic&quot; element.
    *
    * @param routeStatistic
    *    The element value.
    */
   public void setRouteStatistic(
       com.oblenia.schemas.soi.statistics.RouteStatisticNodeType routeStatistic );

   /**
    * Appends and returns a  new empty &lt;code&gt;routeStatistic&lt;/code&gt; element.
    *
    * @return
    *    A new &lt;code&gt;routeStatistic&lt;/code&gt; element.
    */
   public com.oblenia.schemas.soi.statistics.RouteStatisticNodeType addNewRouteStatistic(
   );

   /**
    * Unsets the &quot;routeStatistic&quot; element.
    */
   public void unsetRouteStatistic(
   );

   /**
    * Gets the &quot;errorFlow&quot; element.
    *
    * @return
    *    The element value.
    */
   public com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType getErrorFlow(
   );

   /**
    * True if has &quot;errorFlow&quot; element.
    *
    * @return
    *    True if has &quot;errorFlow&quot; element.
    */
   public boolean isSetErrorFlow(
   );

   /**
    * Sets the &quot;errorFlow&quot; element.
    *
    * @param errorFlow
    *    The element value.
    */
   public void setErrorFlow(
       com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType errorFlow );

   /**
    * Appends and returns a  new empty &lt;code&gt;errorFlow&lt;/code&gt; element.
    *
    * @return
    *    A new &lt;code&gt;errorFlow&lt;/code&gt; element.
    */
   public com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType addNewErrorFlow(
   );

   /**
    * Unsets the &quot;errorFlow&quot; element.
    */
   public void unsetErrorFlow(
   );

   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   public static final class Factory {
      /**
       * Creates an empty, unparsed instance of this type, ready to be filled through the setters
       * and addNew methods.
       */
      public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType newInstance(
     ) {
       // A null options argument makes the loader use its default settings; the cast holds because
       // the loader is asked for exactly this schema type.
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType)
         org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type, null );
     }
   
      /**
       * Same as the no-argument newInstance, but the caller's XmlOptions are passed through
       * unchanged to the loader.
       */
      public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType newInstance(
       org.apache.xmlbeans.XmlOptions options ) {
       // Only the options argument differs from the previous method; the type handed over is the
       // same static type field.
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType)
         org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type, options );
     }
   
     /** @param xmlAsString the string value to parse */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.lang.String xmlAsString )
       throws org.apache.xmlbeans.XmlException  
     {
       // The string must hold XML markup, not a file path. Text that can't be parsed makes the
       // loader throw XmlException, and the caller must handle it as the signature declares.
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         xmlAsString,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         null );
     } 
     /**
      * Overload of the string parse that forwards caller options, so parse settings can be changed
      * without a different entry point.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.lang.String xmlAsString,
         org.apache.xmlbeans.XmlOptions options )
       throws org.apache.xmlbeans.XmlException  
     {
       // Both string overloads reach the same loader call and differ only in the last argument.
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         xmlAsString,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         options );
     } 
   
     /** @param file the file from which to load an xml document */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.io.File file ) 
       throws org.apache.xmlbeans.XmlException, java.io.IOException
     { 
       // Reads the document from disk. IOException is declared beside XmlException because opening
       // or reading the file can fail before any XML is seen.
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         file,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         null ); 
     }
     /**
      * File parse with caller options; failures are reported just as in the option-free version.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.io.File file, org.apache.xmlbeans.XmlOptions options ) 
       throws org.apache.xmlbeans.XmlException, java.io.IOException
     { 
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         file,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         options ); 
     }
   
     /**
      * Loads the document from the resource the URL points to, so fetching it can fail with
      * IOException as well as XmlException.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.net.URL u )
       throws org.apache.xmlbeans.XmlException, java.io.IOException
     { 
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         u,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         null ); 
     }
     /**
      * URL parse with options, forwarded unchanged to the loader together with this type.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.net.URL u,
         org.apache.xmlbeans.XmlOptions options ) 
       throws org.apache.xmlbeans.XmlException, java.io.IOException
     { 
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         u,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         options ); 
     }
   
     /**
      * Parses raw bytes read from the stream; the loader reads from it, and a failed read surfaces
      * as IOException.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.io.InputStream is )
       throws org.apache.xmlbeans.XmlException, java.io.IOException
     { 
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         is,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         null ); 
     }
     /**
      * Stream parse with options, forwarded with the same type as the option-free version.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.io.InputStream is,
         org.apache.xmlbeans.XmlOptions options ) 
       throws org.apache.xmlbeans.XmlException, java.io.IOException
     { 
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         is,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         options ); 
     }
   
     /**
      * Takes characters that are already decoded, unlike the InputStream overload, which receives
      * bytes.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.io.Reader r )
       throws org.apache.xmlbeans.XmlException, java.io.IOException
     { 
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         r,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         null ); 
     }
     /**
      * Reader parse with options passed straight through to the loader.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         java.io.Reader r,
         org.apache.xmlbeans.XmlOptions options )
       throws org.apache.xmlbeans.XmlException, java.io.IOException
     { 
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         r,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         options ); 
     }
   
     /**
      * Builds the object from a StAX reader; only XmlException is declared, so stream errors reach
      * the caller in that form.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         javax.xml.stream.XMLStreamReader sr )
       throws org.apache.xmlbeans.XmlException 
     { 
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         sr,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         null ); 
     }
     /**
      * StAX parse with caller options, sharing the single loader call used by every parse here.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         javax.xml.stream.XMLStreamReader sr,
         org.apache.xmlbeans.XmlOptions options )
       throws org.apache.xmlbeans.XmlException 
     { 
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         sr,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         options ); 
     }
   
     /**
      * Binds an existing DOM node to this schema type instead of reading text; no IOException is
      * declared because nothing is read from a file or stream.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         org.w3c.dom.Node node )
       throws org.apache.xmlbeans.XmlException 
     {
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         node,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         null );
     } 
     /**
      * DOM overload with options, otherwise identical to the one above.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         org.w3c.dom.Node node,
         org.apache.xmlbeans.XmlOptions options )
       throws org.apache.xmlbeans.XmlException 
     {
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         node,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         options );
     } 
   
     /**
      * Accepts XMLBeans' own XMLInputStream, so the library's XMLStreamException is declared in
      * addition to XmlException.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         org.apache.xmlbeans.xml.stream.XMLInputStream xis )
       throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         xis,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         null );
     }
   
     /**
      * Same XMLInputStream parse with options forwarded.
      */
     public static com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType parse(
         org.apache.xmlbeans.xml.stream.XMLInputStream xis,
         org.apache.xmlbeans.XmlOptions options )
       throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
       return (com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
         xis,
         com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type,
         options );
     }
   
     /**
      * Returns a wrapped stream instead of a parsed object: events pulled through it are checked
      * against this schema type as they are read.
      */
     public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
         org.apache.xmlbeans.xml.stream.XMLInputStream xis )
       throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
       // Passing this type is what selects the rules the wrapped stream checks against; null keeps
       // the default options.
       return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type, null );
     }
   
     /**
      * Validating wrapper with caller options, otherwise the same as the option-free version.
      */
     public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
         org.apache.xmlbeans.xml.stream.XMLInputStream xis,
         org.apache.xmlbeans.XmlOptions options )
       throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
       return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType.type, options );
     }
   
     /**
      * The private constructor keeps Factory a holder of static methods only, so callers go
      * through these methods and never create a Factory.
      */
     private Factory() { } // No instance of this class allowed
   }
}
