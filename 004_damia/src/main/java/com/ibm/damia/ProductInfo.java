/*
 * Lazily created singleton that reads product name, vendor, version parts, build number and beta
 * flag from a properties resource, and formats them into version strings. getInstance loads the
 * resource once, and every getter reads the shared Properties. After a failed load, the getters
 * return null or false, or throw from Integer.parseInt. DamiaConstants takes its flow schema
 * version from getSchemaVersionString during its own class initialization.
 */
package com.ibm.damia;

import com.ibm.damia.util.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final public class ProductInfo {

	/**
	 * A relative resource name, which Class.getResourceAsStream resolves against this class's
	 * package, giving com/ibm/damia/damiainfo.properties on the classpath.
	 */
	private static final String INFO_FILENAME = "damiainfo.properties";
	
	private static final String PRODUCT_NAME = "damia.product.name";
    private static final String PRODUCT_VENDOR = "damia.product.vendor";
    private static final String MAJOR_VERSION = "damia.version.major";
    private static final String MINOR_VERSION = "damia.version.minor";
    private static final String MAINT_VERSION = "damia.version.maint";
    private static final String FIXPACK_VERSION = "damia.version.fixpack";
    private static final String BETA_VERSION = "damia.version.beta";
    private static final String BUILD_NUMBER = "damia.build.number";
    private static final String BETA = "beta";
	
    private static ProductInfo instance = null;
    private Properties props = new Properties();
    private static final Log log = LogFactory.getLog(ProductInfo.class);

    private ProductInfo() {
        // do not allow instances of this class
    }
	
    /**
     * A missing resource makes getResourceAsStream return null, so props.load throws. The catch
     * then logs the access-failed message and leaves props empty. Nothing is rethrown, so
     * construction completes either way.
     */
    private ProductInfo(String infoFile) {
        InputStream in = null;
        try {
            in = ProductInfo.class.getResourceAsStream(infoFile);
            props.load(in);
        } catch (Exception e) {
            log.error(Messages.getString("CDHEN0002E.generic.access.failed", infoFile));
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing more to do once the properties are read
                }
            }
        }
        if (log.isTraceEnabled()) {
            log.trace("Loaded properties file '" + infoFile + "'");
        }
	}
		
    /**
     * Synchronized so that concurrent first calls build only one instance. An instance whose load
     * failed is cached as well, so the file is never read again.
     */
    public static synchronized ProductInfo getInstance() {
		if (instance == null) {
		    instance = new ProductInfo(INFO_FILENAME);
		}
		return instance;
    }

    public String getProductName() {
        return props.getProperty(PRODUCT_NAME);
    }
    
    public String getProductVendor() {
        return props.getProperty(PRODUCT_VENDOR);
    }
    
    /**
     * Integer.parseInt throws NumberFormatException when the property is missing or is not a plain
     * integer; the minor, maint and fixpack getters behave the same way.
     */
    public int getMajorVersion() {
        return Integer.parseInt(props.getProperty(MAJOR_VERSION));
    }
    
    public int getMinorVersion() {
        return Integer.parseInt(props.getProperty(MINOR_VERSION));
    }
    
    public int getMaintVersion() {
        return Integer.parseInt(props.getProperty(MAINT_VERSION));
    }

    public int getFixpackVersion() {
        return Integer.parseInt(props.getProperty(FIXPACK_VERSION));
    }
    
    public String getBuildNumber() {
        return props.getProperty(BUILD_NUMBER);
    }

    /**
     * Boolean.valueOf gives true only for "true" in any letter case, so a missing or different
     * value means not beta.
     */
    public boolean isBeta() {
        return Boolean.valueOf(props.getProperty(BETA_VERSION));
    }

    /**
     * With version parts a, b, c and d this gives "a.b.c.d"; a missing part throws before anything
     * is returned.
     */
    public String getShortVersionString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getMajorVersion());
        sb.append(".").append(getMinorVersion());
        sb.append(".").append(getMaintVersion());
        sb.append(".").append(getFixpackVersion());
        return sb.toString();
    }

    /**
     * With parts a, b, c, d, build n and the beta flag set, this gives "a.b.c.d n beta". Without
     * beta the last word is left off, and a missing build number prints as "null".
     */
    public String getFullVersionString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getMajorVersion());
        sb.append(".").append(getMinorVersion());
        sb.append(".").append(getMaintVersion());
        sb.append(".").append(getFixpackVersion());
        sb.append(" ").append(getBuildNumber());
        if (isBeta()) {
            sb.append(" ").append(BETA);
        }
        return sb.toString();
    }

    /**
     * Returns the schema version value, made of the major and minor version.
     * @return the schema version, with "-dev" appended for beta builds
     */
    public String getSchemaVersionString() {
        // Major M and minor N give "M.N", which DamiaConstants places inside its
        // FLOW-SCHEMA-VERSION element.
        StringBuffer sb = new StringBuffer();
        sb.append(getMajorVersion());
        sb.append(".").append(getMinorVersion());
        if (isBeta()) {
            sb.append("-dev");
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return getFullVersionString();
    }

    static String copyright() {
        return  "\n\nLicensed Materials - Property of Example Vendor\n" +
                "Package: com.ibm.damia\n" +
                "(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    }

}
