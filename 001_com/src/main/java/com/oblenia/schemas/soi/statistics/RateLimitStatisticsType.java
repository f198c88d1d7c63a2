package com.oblenia.schemas.soi.statistics;

/**
 * An XML rateLimitStatisticsType.
 *
 * This is a complex type.
 */
public interface RateLimitStatisticsType extends org.apache.xmlbeans.XmlObject {
   /**
    * The static Factory class will instantiate a component implementing this type.
    */
   public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RateLimitStatisticsType.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("ratelimitstatisticstypee28etype");

   /**
    * Gets the &quot;timeInstant&quot; element.
    *
    * @return
    *    The element value.
    */
   public java.util.Calendar getTimeInstant(
   );

   /**
    * Gets (as xml) the &quot;timeInstant&quot; element.
    *
    * @return
    *    The element value as an xml object.
    */
   public org.apache.xmlbeans.XmlDateTime xgetTimeInstant(
   );

   /**
    * Sets the &quot;timeInstant&quot; element.
    *
    * @param timeInstant
    *    The element value.
    */
   public void setTimeInstant(
       java.util.Calendar timeInstant );

   /**
    * Sets (as xml) the &quot;timeInstant&quot; element.
    *
    * @param timeInstant
    *    The source for the new element value.
    */
   public void xsetTimeInstant(
       org.apache.xmlbeans.XmlDateTime timeInstant );

   /**
    * Gets the &quot;conformMessages&quot; element.
    *
    * @return
    *    The element value.
    */
   public long getConformMessages(
   );

   /**
    * Gets (as xml) the &quot;conformMessages&quot; element.
    *
    * @return
    *    The element value as an xml object.
    */
   public org.apache.xmlbeans.XmlLong xgetConformMessages(
   );

   /**
    * Sets the &quot;conformMessages&quot; element.
    *
    * @param conformMessages
    *    The element value.
    */
   public void setConformMessages(
       long conformMessages );

   /**
    * Sets (as xml) the &quot;conformMessages&quot; element.
    *
    * @param conformMessages
    *    The source for the new element value.
    */
   public void xsetConformMessages(
       org.apache.xmlbeans.XmlLong conformMessages );

   /**
    * Gets the &quot;exceedMessages&quot; element.
    *
    * @return
    *    The element value.
    */
   public long getExceedMessages(
   );

   /**
    * Gets (as xml) the &quot;exceedMessages&quot; element.
    *
    * @return
    *    The element value as an xml object.
    */
   public org.apache.xmlbeans.XmlLong xgetExceedMessages(
   );

   /**
    * Sets the &quot;exceedMessages&quot; element.
    *
    * @param exceedMessages
    *    The element value.
    */
   public void setExceedMessages(
       long exceedMessages );

   /**
    * Sets (as xml) the &quot;exceedMessages&quot; element.
    *
    * @param exceedMessages
    *    The source for the new element value.
    */
   public void xsetExceedMessages(
       org.apache.xmlbeans.XmlLong exceedMessages );

   /**
    * Gets array of all &quot;serviceClass&quot; elements.
    *
    * @return
    *    An array of &lt;code&gt;serviceClass&lt;/code&gt; elements.
    */
   public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass[] getServiceClassArray(
   );

   /**
    * Gets &nbsp;i -th &quot;serviceClass&quot; element.
    *
    * @param i
    *    The index of the element to return.
    * @return
    *    The &lt;code&gt;i&lt;/code&gt; -th &lt;code&gt;serviceClass&lt;/code&gt; element.
    */
   public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass getServiceClassArray(
       int i );

   /**
    * Returns the number of &lt;code&gt;serviceClass&lt;/code&gt; element.
    *
    * @return
    * The number of &lt;code&gt;serviceClass&lt;/code&gt; element elements.
    * If no &lt;code&gt;serviceClass&lt;/code&gt; elements are found returns 0.
    */
   public int sizeOfServiceClassArray(
   );

   /**
    * Copies the contents of the given array of &lt;code&gt;serviceClass&lt;/code&gt; elements 
    * into the &lt;code&gt;serviceClass&lt;/code&gt; element array.
    *
    * @param serviceClassArray
    *    The source array containing a list of &lt;code&gt;serviceClass&lt;/code&gt; elements.
    */
   public void setServiceClassArray(
       com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass[] serviceClassArray );

   /**
    * Sets the &nbsp;i -th &lt;code&gt;serviceClass&lt;/code&gt; element.
    *
    * @param serviceClass
    *    A &lt;code&gt;serviceClass&lt;/code&gt; element.
    * @param i
    *    The &lt;code&gt;i&lt;/code&gt; -th &lt;code&gt;serviceClass&lt;/code&gt; element.
    */
   public void setServiceClassArray(
       int i,
       com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass serviceClass );

   /**
    * Inserts and returns a new empty &lt;code&gt;i&lt;/code&gt; -th &lt;code&gt;serviceClass&lt;/code&gt; element.
    *
    * @param i
    *    The index to place the new element in the array.
    * @return
    *    A new &lt;code&gt;serviceClass&lt;/code&gt; element.
    */
   public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass insertNewServiceClass(
       int i );

   /**
    * Appends and returns a  new empty &lt;code&gt;serviceClass&lt;/code&gt; element.
    *
    * @return
    *    A new &lt;code&gt;serviceClass&lt;/code&gt; element.
    */
   public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass addNewServiceClass(
   );

   /**
    * Removes the &nbsp;i -th &lt;code&gt;serviceClass&lt;/code&gt; element.
    *
    * @param i
    *    The &lt;code&gt;i&lt;/code&gt; -th &lt;code&gt;serviceClass&lt;/code&gt; element.
    */
   public void removeServiceClass(
       int i );

   /**
    * <p>
    * An XML serviceClass.
    * </p>
    * <p>
    * This is a complex type.
    * </p>
    */
   public interface ServiceClass extends org.apache.xmlbeans.XmlObject {
      /**
       * The static Factory class will instantiate a component implementing this type.
       */
      public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
         org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RateLimitStatisticsType.ServiceClass.class.getClassLoader(),
                     "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("serviceclassa72felemtype");

      /**
       * Gets the &quot;conformMessages&quot; element.
       *
       * @return
       *    The element value.
       */
      public long getConformMessages(
      );

      /**
       * Gets (as xml) the &quot;conformMessages&quot; element.
       *
       * @return
       *    The element value as an xml object.
       */
      public org.apache.xmlbeans.XmlLong xgetConformMessages(
      );

      /**
       * Sets the &quot;conformMessages&quot; element.
       *
       * @param conformMessages
       *    The element value.
       */
      public void setConformMessages(
          long conformMessages );

      /**
       * Sets (as xml) the &quot;conformMessages&quot; element.
       *
       * @param conformMessages
       *    The source for the new element value.
       */
      public void xsetConformMessages(
          org.apache.xmlbeans.XmlLong conformMessages );

      /**
       * Gets the &quot;exceedMessages&quot; element.
       *
       * @return
       *    The element value.
       */
      public long getExceedMessages(
      );

      /**
       * Gets (as xml) the &quot;exceedMessages&quot; element.
       *
       * @return
       *    The element value as an xml object.
       */
      public org.apache.xmlbeans.XmlLong xgetExceedMessages(
      );

      /**
       * Sets the &quot;exceedMessages&quot; element.
       *
       * @param exceedMessages
       *    The element value.
       */
      public void setExceedMessages(
          long exceedMessages );

      /**
       * Sets (as xml) the &quot;exceedMessages&quot; element.
       *
       * @param exceedMessages
       *    The source for the new element value.
       */
      public void xsetExceedMessages(
          org.apache.xmlbeans.XmlLong exceedMessages );

      /**
       * Gets the &quot;type&quot; element.
       *
       * @return
       *    The element value.
       */
      public java.lang.String getType(
      );

      /**
       * Gets (as xml) the &quot;type&quot; element.
       *
       * @return
       *    The element value as an xml object.
       */
      public org.apache.xmlbeans.XmlString xgetType(
      );

      /**
       * Sets the &quot;type&quot; element.
       *
       * @param type
       *    The element value.
       */
      public void setType(
          java.lang.String type );

      /**
       * Sets (as xml) the &quot;type&quot; element.
       *
       * @param type
       *    The source for the new element value.
       */
      public void xsetType(
          org.apache.xmlbeans.XmlString type );

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public static final class Factory {
         /**
          * Only creation is offered for serviceClass, with no parse methods. Reach parsed entries
          * through a parsed RateLimitStatisticsType and getServiceClassArray.
          */
         public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass newInstance(
        ) {
          // Returns a standalone, empty serviceClass. It joins a RateLimitStatisticsType only
          // through setServiceClassArray; addNewServiceClass or insertNewServiceClass create one
          // in place instead.
          return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
            RateLimitStatisticsType.ServiceClass.type, null );
        }
      
         /**
          * The no-argument form passes null here, so null options give the same result as that
          * form.
          */
         public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass newInstance(
          org.apache.xmlbeans.XmlOptions options ) {
          return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
            RateLimitStatisticsType.ServiceClass.type, options );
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
       * Creates an empty rateLimitStatisticsType with no timeInstant, counts or serviceClass
       * entries, so sizeOfServiceClassArray is 0 until entries are added. getConformMessages and
       * getExceedMessages return primitive long, so an unset count can never read as null; use the
       * xget forms when absence matters.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType newInstance() {
        // The loader's result is an XmlObject. Passing this interface's schema type is what makes
        // the downcast valid.
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null );
      }
      
      /**
       * The options go to the loader unchanged. Null equals the no-argument call above.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType newInstance( org.apache.xmlbeans.XmlOptions options ) {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options );
      }
      
      /** @param xmlAsString the string value to parse */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.lang.String xmlAsString )
        throws org.apache.xmlbeans.XmlException  
      {
        // Parses the XML as this complex type. Malformed text or a type mismatch is reported as
        // XmlException.
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null );
      } 
      /**
       * Null options behave exactly like the one-argument overload above.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException  
      {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options );
      } 
      
      /** @param file the file from which to load an xml document */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.io.File file ) 
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        // A file read failure is reported as IOException, apart from XML problems, which arrive as
        // XmlException.
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) 
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options ); 
      }
      
      /**
       * The loader opens the URL itself, so access or network failures arrive as IOException.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.net.URL u )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) 
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options ); 
      }
      
      /**
       * This takes raw bytes, so the encoding comes from the XML itself. Prefer the Reader
       * overload for text that is already decoded.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.io.InputStream is )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) 
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options ); 
      }
      
      /**
       * The characters are already decoded, so an encoding in the XML declaration does not affect
       * how they are read.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.io.Reader r )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options ); 
      }
      
      /**
       * No IOException is declared here, so read failures can surface only as XmlException or as
       * an unchecked exception.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( javax.xml.stream.XMLStreamReader sr )
        throws org.apache.xmlbeans.XmlException 
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null ); 
      }
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException 
      { 
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options ); 
      }
      
      /**
       * Parsing from a DOM node involves no I/O, so only XmlException is declared.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( org.w3c.dom.Node node )
        throws org.apache.xmlbeans.XmlException 
      {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null );
      } 
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException 
      {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options );
      } 
      
      /**
       * This uses the XMLBeans stream interface, and its XMLStreamException is that library's
       * class, not the javax one.
       */
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null );
      }
      
      public static com.oblenia.schemas.soi.statistics.RateLimitStatisticsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options );
      }
      
      /**
       * Wraps the input so that events are checked against this type while the returned stream is
       * consumed.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, null );
      }
      
      /**
       * The options are passed through; null equals the overload above.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.type, options );
      }
      
      /**
       * Private so that Factory is never instantiated; all members are static.
       */
      private Factory() { } // No instance of this class allowed
   }
}
