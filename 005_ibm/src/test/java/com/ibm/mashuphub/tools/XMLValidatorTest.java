/*
 * Parses export documents with a validating DOM parser set up like ImportExportUtil.isInvalidXML.
 * It checks that XMLValidator, acting as the parser's error handler, records errors only where the
 * DTD is broken. validate wraps a feed body in HEAD and the closing tags, so each test writes only
 * the tables inside one feed element. The last test calls isInvalidXML itself on a file that is
 * not even well-formed.
 */
package com.ibm.mashuphub.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

/** Validates export files against FeedExportSchema.dtd the way ImportExportUtil.isInvalidXML does. */
public class XMLValidatorTest {

   /**
    * The DOCTYPE names FeedExportSchema.dtd by system id, and the DTDResolver set as entity
    * resolver is what supplies that DTD to the parser.
    */
   private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
         + "<!DOCTYPE feedexport SYSTEM \"FeedExportSchema.dtd\">\n<feedexport>\n <feed>\n";

   private static XMLValidator validate(String feed) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Validation must be on; otherwise the DTD's content rules are not checked and XMLValidator
      // sees no validity errors.
      factory.setValidating(true);
      // With external general entities turned off, entity references in a document are not fetched
      // from outside; the DTD still arrives through the resolver.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      XMLValidator validator = new XMLValidator();
      builder.setErrorHandler(validator);
      builder.setEntityResolver(new DTDResolver());
      builder.parse(new InputSource(new StringReader(HEAD + feed + " </feed>\n</feedexport>\n")));
      // The validator is returned after parsing so that callers can read hasErrors and
      // saxParseException from it.
      return validator;
   }

   @Test
   public void acceptsFeedExportOutput() throws Exception {
      // as FeedExport writes it: null columns left out, empty strings as empty elements, binary as CDATA
      XMLValidator validator = validate("  <objects>\n   <title>T &lt;&amp;&gt;</title>\n   <version>1.0</version>\n"
            + "   <objecttype>feed</objecttype>\n  </objects>\n  <plugins>\n   <name>Feed</name>\n  </plugins>\n"
            + "  <plugindata>\n   <name>url</name>\n   <value/>\n  </plugindata>\n"
            + "  <connections>\n   <cname>c</cname>\n   <username>u</username>\n   <password>p</password>\n  </connections>\n"
            + "  <tags>\n   <tagname>t1</tagname>\n  </tags>\n  <tags>\n   <tagname>t2</tagname>\n  </tags>\n"
            + "  <resources>\n   <filename>f</filename>\n   <content><![CDATA[AQID]]></content>\n  </resources>\n"
            + "  <acls>\n   <groupname>ANONYMOUS</groupname>\n   <r>1</r>\n   <e>0</e>\n  </acls>\n");
      // Escaped markup in text, an empty value element and CDATA content are all valid under the
      // DTD, so no error is recorded.
      assertFalse(validator.hasErrors());
   }

   @Test
   public void rejectsColumnsAndTablesTheExportNeverWrites() throws Exception {
      // pluginid is not an element that objects allows, so the validator records an error and
      // keeps its exception.
      XMLValidator validator = validate("  <objects>\n   <pluginid>3</pluginid>\n  </objects>\n");
      assertTrue(validator.hasErrors());
      assertNotNull(validator.saxParseException);

      // the tables come in the order of the export queries
      assertTrue(validate("  <acls>\n   <r>1</r>\n  </acls>\n  <objects>\n   <title>T</title>\n  </objects>\n").hasErrors());
   }

   @Test
   public void aFileThatDoesNotParseCountsAsInvalid() throws Exception {
      File file = File.createTempFile("export", ".xml");
      try {
         // An unclosed start tag makes the file malformed, and isInvalidXML must report this as
         // invalid rather than throw.
         Files.write(file.toPath(), "<feedexport".getBytes("UTF-8"));
         assertTrue(ImportExportUtil.isInvalidXML(file.getPath()));
      } finally {
         // The temp file is removed even if the check fails.
         file.delete();
      }
   }
}
