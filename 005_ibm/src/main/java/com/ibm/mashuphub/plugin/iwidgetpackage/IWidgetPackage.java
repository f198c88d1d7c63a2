/*
 * Wraps a widget package attached to an entry and reads facts out of it as a zip archive. Each
 * read writes the resource bytes to a temporary file, opens it as a zip and looks up one entry
 * under WEB-INF. It then closes the zip and deletes the temporary file in a finally block. The
 * constructor reads the componentName property from mashup.properties at once. validate checks the
 * .war suffix and the presence of catalog.xml. listWidgetsInPackage turns each catalog entry into
 * a title/description map in the request's language.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.dataobject.Widget;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class IWidgetPackage extends Widget {
    private final static Log log = LogFactory.getLog(IWidgetPackage.class);

    private IWidgetPackageValidationException validationException;

    private RequestData rdata = null;
    
    private String componentName = null;

    public IWidgetPackage(RequestData rdata, Entry entry) {
	super(entry);
	this.rdata = rdata;
	// Any failure while reading mashup.properties is ignored here, so a package without that file
	// or an unreadable package leaves getComponentName returning null.
	try {
		setComponentName();
	} catch(Exception e) {
	}
    }

    /*
     * Validate the widget package. The following things are checked: - if the
     * widget package is null - if the widget package is an war file - if the
     * widget package has an catalog.xml
     */
    public boolean validate() throws IWidgetPackageValidationException {
	// validate either returns true or throws; it never returns false. A missing file name and a
	// non-.war name raise different message codes.
	if (fileName != null) {
	    Resource resource = entry.getResource(fileName);

	    if (fileName.endsWith(".war")) {
		verifyWarFile(fileName, resource);
		return true;
	    } else {
		throw new IWidgetPackageValidationException("CDHWI0167E");
	    }
	} else {
	    throw new IWidgetPackageValidationException("CDHWI0166E");
	}
    }

    private void verifyWarFile(String fileName, Resource resource)
	    throws IWidgetPackageValidationException {
	ZipFile zipFile = null;
	try {
	    try {
		zipFile = openZipPackage(fileName, resource);
	    } catch (IOException e) {
		throw new IWidgetPackageValidationException("CDHWI0168E", e);
	    }
	    ZipEntry catalogXml;
	    // A missing WEB-INF/catalog.xml fails validation; opening the entry's stream is the only
	    // content check made.
	    catalogXml = zipFile.getEntry("WEB-INF/catalog.xml");
	    if (catalogXml == null) {
		throw new IWidgetPackageValidationException("CDHWI0169E");
	    } else {
		try {
		    zipFile.getInputStream(catalogXml);
		} catch (IOException e) {
		    throw new IWidgetPackageValidationException("CDHWI0168E", e);
		}
	    }
	} finally {
	    // Cleanup runs on success and on every exception. The zip is closed before its backing
	    // temporary file, found by zipFile.getName(), is deleted.
	    if (zipFile != null) {
		try {
		    zipFile.close();
		} catch (Exception e) {
		}
		try {
		    new File(zipFile.getName()).delete();
		} catch (Exception e) {
		}
	    }
	}
    }

    public InputStream getInputStream() {
	Resource resource = entry.getResource(fileName);
	return new ByteArrayInputStream(resource.loadResource());
    }

    public List<Map<String, String>> listWidgetsInPackage()
	    throws IWidgetPackageValidationException {
	ZipFile zipFile = null;
	try {
	    try {
		// Each call copies the package to a new temporary file, so calling this and validate reads
		// the resource twice.
		zipFile = openZipPackage(fileName, entry.getResource(fileName));
	    } catch (IOException e) {
		throw new IWidgetPackageValidationException("CDHWI0168E", e);
	    }
	    ZipEntry catalogXml;
	    catalogXml = zipFile.getEntry("WEB-INF/catalog.xml");
	    if (catalogXml == null) {
		throw new IWidgetPackageValidationException("CDHWI0169E");
	    } else {
		try {
		    InputStream catalogXmlInputStream = zipFile
			    .getInputStream(catalogXml);
		    return listWidgetFromCatalogXml(catalogXmlInputStream);
		} catch (IOException e) {
		    throw new IWidgetPackageValidationException("CDHWI0168E", e);
		}
	    }
	} finally {
	    if (zipFile != null) {
		try {
		    zipFile.close();
		} catch (Exception e) {
		}
		try {
		    new File(zipFile.getName()).delete();
		} catch (Exception e) {
		}
	    }
	}
    }

    private List<Map<String, String>> listWidgetFromCatalogXml(
	    InputStream input) throws IWidgetPackageValidationException {

	List<Map<String, String>> widgets = new ArrayList<Map<String, String>>();

	StreamSource source = new StreamSource(input);
	DOMResult result = new DOMResult();
	try {
	    // The default transformer only copies the input stream into the DOMResult. It is the JDK's
	    // own, as a Xalan on the class path rejects the attributes below.
	    TransformerFactory factory = TransformerFactory.newDefaultInstance();
	    // The catalog comes from an uploaded package; do not resolve external entities.
	    factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
	    factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
	    Transformer transformer = factory.newTransformer();
	    transformer.transform(source, result);
	} catch (TransformerException e1) {
	    throw new IWidgetPackageValidationException("CDHWI0170E", e1);
	}

	// The cast holds because a DOMResult created without a node receives a new Document from the
	// transform.
	Document document = (Document) result.getNode();

	XPathFactory xpfactory = XPathFactory.newInstance();
	XPath xpath = xpfactory.newXPath();
	try {
	    // One map is produced per catalog entry in document order; an empty catalog gives an empty
	    // list.
	    NodeList entries = (NodeList) xpath.evaluate("/catalog/category/entry", document, XPathConstants.NODESET);
	    // The language part of the request locale, for example "de" for German, picks the
	    // nls-string to keep.
	    String lang = rdata.getRequest().getLocale().getLanguage();
	    for (int i = 0; i < entries.getLength(); i ++) {
	        Element entry = (Element)entries.item(i);
	        // An entry with no title nls-string gets a null title from getLocaleValue.
	        String title = getLocaleValue((NodeList)xpath.evaluate("title/nls-string", entry, XPathConstants.NODESET), lang);
	        String description = getLocaleValue((NodeList)xpath.evaluate("description/nls-string", entry, XPathConstants.NODESET), lang);;
	        
	        Map<String, String> widget = new HashMap<String, String>();
	        widget.put("title", title);
	        widget.put("description", description);
	        widgets.add(widget);
	    }
		return widgets;
	} catch (XPathExpressionException e) {
	    throw new IWidgetPackageValidationException("CDHWI0170E", e);
	}
    }
    
    /**
     * Get the nls String on the locale value. If the locale of the nls String
     * doesn't exist, return the value on 'en', otherwise the first value.
     * @return the nls String on the locale value
     */
    private String getLocaleValue(NodeList nodes, String preferredLang) {
        String result = null;
        // The first string is kept as a fallback, an "en" string replaces it, and a match on
        // preferredLang wins and stops the loop. Example: langs fr, en, de with preferred "de"
        // gives the de text; with preferred "ja" it gives the en text; with only fr and it it
        // gives fr. An empty list returns null.
        for (int i = 0; i < nodes.getLength(); i ++) {
            Element nlsStrElement = (Element)nodes.item(i);
            String lang = nlsStrElement.getAttribute("lang");

            if (result == null) {
                result = nlsStrElement.getTextContent();
            }
            if ("en".equals(lang)) {
                result = nlsStrElement.getTextContent();
            }
            if (preferredLang.equals(lang)) {
                result = nlsStrElement.getTextContent();
                break;
            }
        }
        return result;
    }


    private ZipFile openZipPackage(String fileName, Resource resource)
	    throws IOException {
	// The temporary file is named from fileName plus the current time. createTempFile rejects a
	// prefix shorter than three characters.
	File zipFile = File.createTempFile(fileName, String.valueOf(System
		.currentTimeMillis()));
	try {
	    FileOutputStream fout = new FileOutputStream(zipFile);
	    try {
		fout.write(resource.loadResource());
	    } finally {
		fout.close();
	    }
	    // On success, the caller owns the file on disk and must delete it after closing the zip.
	    return new ZipFile(zipFile);
	} catch (IOException e) {
	    // If writing or opening fails, the temporary file is removed here, since the caller never
	    // gets a ZipFile whose name it could delete.
	    zipFile.delete();
	    throw e;
	}
    }

    public String getDefinitionURL() {
	return super.getDefinitionURL();
    }

    @Override
    public String getFileName() {
	return fileName;
    }

    public boolean isPackage() {
    	// Having a file name is all that counts as a package; the file's contents are not checked.
    	return (fileName != null) ;
    }

    public IWidgetPackageValidationException getValidationException() {
	return validationException;
    }
    
    private void setComponentName() throws IWidgetPackageValidationException {
	ZipFile zipFile = null;
	try {
	    try {
		zipFile = openZipPackage(fileName, entry.getResource(fileName));
	    } catch (IOException e) {
		throw new IWidgetPackageValidationException("CDHWI0168E", e);
	    }
	    ZipEntry mashupProperties;
	    mashupProperties = zipFile.getEntry("WEB-INF/mashup.properties");
	    if (mashupProperties == null) {
		throw new IWidgetPackageValidationException("CDHWI0171E");
	    } else {
		try {
		    InputStream mashupPropertiesInputStream = zipFile
			    .getInputStream(mashupProperties);
		    Properties properties = new Properties();
		    properties.load(mashupPropertiesInputStream);
		    // If the properties file has no componentName key, componentName stays null.
		    componentName = properties.getProperty("componentName");
		} catch (IOException e) {
		    throw new IWidgetPackageValidationException("CDHWI0168E", e);
		}
	    }
	} finally {
	    if (zipFile != null) {
		try {
		    zipFile.close();
		} catch (Exception e) {
		}
		try {
		    new File(zipFile.getName()).delete();
		} catch (Exception e) {
		}
	    }
	}
    }
    
    public String getComponentName() {
	return componentName;
    }
}
