/*
 * Collects SAX parse problems for a caller that sets an instance as a parser's error handler and
 * then reads hasErrors. Errors and fatal errors set the flag and keep the latest exception in
 * saxParseException, while warnings only set the flag. No callback rethrows, so parsing goes on
 * past recoverable errors.
 */
package com.ibm.mashuphub.tools;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLValidator extends DefaultHandler {

  private static final Log log = LogFactory.getLog(XMLValidator.class);
  private static boolean isDebug = log.isDebugEnabled();

  /**
   * Public and never reset, so each instance serves a single parse.
   */
  public boolean validationError = false;
  public SAXParseException saxParseException = null;

  @Override
  public void error(SAXParseException exception) throws SAXException {
    validationError = true;
    saxParseException = exception;
    if (isDebug) log.debug("Line: " + exception.getLineNumber() + "\n" + "Error: " + exception.getMessage());

  }

  @Override
  public void fatalError(SAXParseException exception) throws SAXException {
    validationError = true;
    saxParseException = exception;
    if (isDebug) log.debug("Line: " + exception.getLineNumber() + "\n" + "FatalError: " + exception.getMessage());

  }

  @Override
  public void warning(SAXParseException exception) throws SAXException {
    // Warnings count the same as errors for hasErrors.
    validationError = true;
    if (isDebug) log.debug("Line: " + exception.getLineNumber() + "\n" + "Warning: " + exception.getMessage());
  }

  /**
   * Returns true when a warning or error was reported during parsing.
   */
  public boolean hasErrors() {
    return validationError;
  }
}
