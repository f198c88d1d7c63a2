package com.oblenia.schemas.soi.statistics;

/**
 * An XML document type.
 * Localname: rateLimitStatistics
 * Java type: com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument
 */
public interface RateLimitStatisticsDocument extends org.apache.xmlbeans.XmlObject {
   /**
    * The static Factory class will instantiate a component implementing this type.
    */
   public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RateLimitStatisticsDocument.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("ratelimitstatisticsd758doctype");

   /**
    * Gets the &quot;rateLimitStatistics&quot; element.
    *
    * @return
    *    The element value.
    */
   public com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics getRateLimitStatistics(
   );

   /**
    * Sets the &quot;rateLimitStatistics&quot; element.
    *
    * @param rateLimitStatistics
    *    The element value.
    */
   public void setRateLimitStatistics(
       RateLimitStatistics rateLimitStatistics );

   /**
    * Appends and returns a  new empty &lt;code&gt;rateLimitStatistics&lt;/code&gt; element.
    *
    * @return
    *    A new &lt;code&gt;rateLimitStatistics&lt;/code&gt; element.
    */
   public com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics addNewRateLimitStatistics(
   );

   /**
    * <p>
    * An XML rateLimitStatistics.
    * </p>
    * <p>
    * This is a complex type.
    * </p>
    */
   public interface RateLimitStatistics extends org.apache.xmlbeans.XmlObject {
      /**
       * The static Factory class will instantiate a component implementing this type.
       */
      public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
         org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RateLimitStatisticsDocument.RateLimitStatistics.class.getClassLoader(),
                     "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("ratelimitstatisticsb48eelemtype");

      /**
       * Gets the &quot;name&quot; attribute.
       *
       * @return
       *    The attribute value.
       */
      public java.lang.String getName(
      );

      /**
       * Gets &quot;name&quot; attribute as an xml object.
       *
       * @return
       *    The attribute value as an xml schema object.
       */
      public org.apache.xmlbeans.XmlString xgetName(
      );

      /**
       * Returns whether the &quot;name&quot; attribute is set.
       *
       * @return
       *    A true if set, false otherwise.
       */
      public boolean isSetName(
      );

      /**
       * Sets the &quot;name&quot; attribute.
       *
       * @param name
       *    The java string value.
       */
      public void setName(
          java.lang.String name );

      /**
       * Sets the &quot;name&quot; attribute. 
       *
       * @param name
       *    An xml schema object.
       */
      public void xsetName(
          org.apache.xmlbeans.XmlString name );

      /**
       * Unsets the &quot;name&quot; attribute.
       */
      public void unsetName(
      );

      /**
       * Gets the &quot;endpointType&quot; attribute.
       *
       * @return
       *    The attribute value.
       */
      public com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum getEndpointType(
      );

      /**
       * Gets &quot;endpointType&quot; attribute as an xml object.
       *
       * @return
       *    The attribute value as an xml schema object.
       */
      public com.oblenia.schemas.soi.statistics.EndpointTypeType xgetEndpointType(
      );

      /**
       * Returns whether the &quot;endpointType&quot; attribute is set.
       *
       * @return
       *    A true if set, false otherwise.
       */
      public boolean isSetEndpointType(
      );

      /**
       * Sets the &quot;endpointType&quot; attribute.
       *
       * @param endpointType
       *    The enum value.
       */
      public void setEndpointType(
          com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum endpointType );

      /**
       * Sets the &quot;endpointType&quot; attribute. 
       *
       * @param endpointType
       *    An xml schema object.
       */
      public void xsetEndpointType(
          com.oblenia.schemas.soi.statistics.EndpointTypeType endpointType );

      /**
       * Unsets the &quot;endpointType&quot; attribute.
       */
      public void unsetEndpointType(
      );

      /**
       * Gets the &quot;clientCircuitKey&quot; attribute.
       *
       * @return
       *    The attribute value.
       */
      public java.lang.String getClientCircuitKey(
      );

      /**
       * Gets &quot;clientCircuitKey&quot; attribute as an xml object.
       *
       * @return
       *    The attribute value as an xml schema object.
       */
      public org.apache.xmlbeans.XmlString xgetClientCircuitKey(
      );

      /**
       * Returns whether the &quot;clientCircuitKey&quot; attribute is set.
       *
       * @return
       *    A true if set, false otherwise.
       */
      public boolean isSetClientCircuitKey(
      );

      /**
       * Sets the &quot;clientCircuitKey&quot; attribute.
       *
       * @param clientCircuitKey
       *    The java string value.
       */
      public void setClientCircuitKey(
          java.lang.String clientCircuitKey );

      /**
       * Sets the &quot;clientCircuitKey&quot; attribute. 
       *
       * @param clientCircuitKey
       *    An xml schema object.
       */
      public void xsetClientCircuitKey(
          org.apache.xmlbeans.XmlString clientCircuitKey );

      /**
       * Unsets the &quot;clientCircuitKey&quot; attribute.
       */
      public void unsetClientCircuitKey(
      );

      /**
       * Gets array of all &quot;statistics&quot; elements.
       *
       * @return
       *    An array of &lt;code&gt;statistics&lt;/code&gt; elements.
       */
      public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType[] getStatisticsArray(
      );

      /**
       * Gets &nbsp;i -th &quot;statistics&quot; element.
       *
       * @param i
       *    The index of the element to return.
       * @return
       *    The &lt;code&gt;i&lt;/code&gt; -th &lt;code&gt;statistics&lt;/code&gt; element.
       */
      public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType getStatisticsArray(
          int i );

      /**
       * Returns the number of &lt;code&gt;statistics&lt;/code&gt; element.
       *
       * @return
       * The number of &lt;code&gt;statistics&lt;/code&gt; element elements.
       * If no &lt;code&gt;statistics&lt;/code&gt; elements are found returns 0.
       */
      public int sizeOfStatisticsArray(
      );

      /**
       * Copies the contents of the given array of &lt;code&gt;statistics&lt;/code&gt; elements 
       * into the &lt;code&gt;statistics&lt;/code&gt; element array.
       *
       * @param statisticsArray
       *    The source array containing a list of &lt;code&gt;statistics&lt;/code&gt; elements.
       */
      public void setStatisticsArray(
          com.oblenia.schemas.soi.statistics.RateLimitStatisticsType[] statisticsArray );

      /**
       * Sets the &nbsp;i -th &lt;code&gt;statistics&lt;/code&gt; element.
       *
       * @param statistics
       *    A &lt;code&gt;statistics&lt;/code&gt; element.
       * @param i
       *    The &lt;code&gt;i&lt;/code&gt; -th &lt;code&gt;statistics&lt;/code&gt; element.
       */
      public void setStatisticsArray(
          int i,
          com.oblenia.schemas.soi.statistics.RateLimitStatisticsType statistics );

      /**
       * Inserts and returns a new empty &lt;code&gt;i&lt;/code&gt; -th &lt;code&gt;statistics&lt;/code&gt; element.
       *
       * @param i
       *    The index to place the new element in the array.
       * @return
       *    A new &lt;code&gt;statistics&lt;/code&gt; element.
       */
      public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType insertNewStatistics(
          int i );

      /**
       * Appends and returns a  new empty &lt;code&gt;statistics&lt;/code&gt; element.
       *
       * @return
       *    A new &lt;code&gt;statistics&lt;/code&gt; element.
       */
      public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType addNewStatistics(
      );

      /**
       * Removes the &nbsp;i -th &lt;code&gt;statistics&lt;/code&gt; element.
       *
       * @param i
       *    The &lt;code&gt;i&lt;/code&gt; -th &lt;code&gt;statistics&lt;/code&gt; element.
       */
      public void removeStatistics(
          int i );

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public static final class Factory {
         /**
          * Only creation is offered for the inner rateLimitStatistics type, with no parse methods.
          * To read one from XML, parse the enclosing document and call getRateLimitStatistics, or
          * call addNewRateLimitStatistics on a document to build one in place.
          */
         public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics newInstance(
        ) {
          // The result is a fresh, empty, standalone instance that belongs to no document until it
          // is passed to setRateLimitStatistics.
          return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
            RateLimitStatisticsDocument.RateLimitStatistics.type, null );
        }
      
         /**
          * The no-argument form passes null here, so null options give exactly the same result as
          * that form.
          */
         public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics newInstance(
          org.apache.xmlbeans.XmlOptions options ) {
          return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
            RateLimitStatisticsDocument.RateLimitStatistics.type, options );
        }
      
        /**
         * Private so that Factory is never instantiated; it holds only static creation methods.
         */
        private Factory() { } // No instance of this class allowed
      }
   }

   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   public static final class Factory {
      /**
       * Creates a document that has no rateLimitStatistics element yet. Call
       * addNewRateLimitStatistics before filling in attributes or statistics entries.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument newInstance() {
        // The loader's newInstance returns a plain XmlObject. Passing this interface's schema type
        // is what makes the downcast hold.
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null );
      }
      
      /**
       * The options go to the loader unchanged. Null means the same as the no-argument call above.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options );
      }
      
      /** @param xmlAsString the string value to parse */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.lang.String xmlAsString )
        throws org.apache.xmlbeans.XmlException  
      {
        // The root of the string must match this document type. Malformed text or a type mismatch
        // is reported as XmlException, not as a null result.
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null );
      } 
      /**
       * Options such as validation or entity settings travel with the call. Null behaves exactly
       * like the one-argument overload above.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException  
      {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options );
      } 
      
      /** @param file the file from which to load an xml document */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.io.File file ) 
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        // Reading the file can fail with IOException before any XML is seen. XML problems are
        // reported separately as XmlException.
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) 
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options ); 
      }
      
      /**
       * The loader opens and reads the URL itself, so access or network failures arrive as
       * IOException.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.net.URL u )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options ); 
      }
      
      /**
       * This takes raw bytes, so the character encoding comes from the XML itself. Use the Reader
       * overload when the characters are already decoded.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.io.InputStream is )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options ); 
      }
      
      /**
       * The characters are already decoded, so an encoding named in the XML declaration does not
       * change how they are read.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.io.Reader r )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options ); 
      }
      
      /**
       * Reads from the StAX reader. No IOException is declared here, so a read failure can surface
       * only as XmlException or as an unchecked exception.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( javax.xml.stream.XMLStreamReader sr )
        throws org.apache.xmlbeans.XmlException 
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException 
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options ); 
      }
      
      /**
       * The DOM node must hold content of this document type. No I/O is involved, which is why
       * only XmlException is declared.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( org.w3c.dom.Node node )
        throws org.apache.xmlbeans.XmlException 
      {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null );
      } 
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException 
      {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options );
      } 
      
      /**
       * This overload uses the XMLBeans stream interface, not StAX. The XMLStreamException it
       * declares is that library's class, not the javax one.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null );
      }
      
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options );
      }
      
      /**
       * Wraps the input so that events are checked against this document type while the returned
       * stream is consumed.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, null );
      }
      
      /**
       * As elsewhere, the options are passed through, and null equals the overload above.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.type, options );
      }
      
      /**
       * Private so that Factory is never instantiated; all members are static.
       */
      private Factory() { } // No instance of this class allowed
   }
}
