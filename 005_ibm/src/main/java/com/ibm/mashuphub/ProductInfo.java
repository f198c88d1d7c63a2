package com.ibm.mashuphub;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads product information such as version, vendor
 * 
 */
public final class ProductInfo
{
    /**
     * No leading slash, so getResourceAsStream resolves it beside this class, as
     * com/ibm/mashuphub/mhubinfo.properties.
     */
    private static final String INFO_FILENAME  = "mhubinfo.properties";
    private static final String PRODUCT_NAME   = "mhub.product.name";
    private static final String PRODUCT_VENDOR = "mhub.product.vendor";
    private static final String MAJOR_VERSION  = "mhub.version.major";
    private static final String MINOR_VERSION  = "mhub.version.minor";
    private static final String MAINT_VERSION  = "mhub.version.maint";
    private static final String FIXPACK_VERSION = "mhub.version.fixpack";
    private static final String BETA_VERSION   = "mhub.version.beta";
    private static final String BUILD_NUMBER   = "mhub.build.number";

    private static final String ALPHA = "alpha";
    private static final String BETA  = "beta";

    /**
     * Created lazily on the first getInstance(); the synchronized method keeps it to one instance.
     */
    private static ProductInfo instance = null;

    private Properties props = new Properties();

    private static final Log log = LogFactory.getLog(ProductInfo.class);
    
    /**
     * Constructor for the ProductInfo object
     */
    private ProductInfo()
    {
    }

    /**
     * Constructor for the ProductInfo object
     * 
     * @param infoFile
     *            the information file
     */
    private ProductInfo(String infoFile)
    {
        InputStream in = null;
        try
        {
            // If the resource is missing, the stream is null and load throws, which the catch
            // below handles.
            in = ProductInfo.class.getResourceAsStream(infoFile);
            props.load(in);
        }
        catch (Exception e)
        {
            // After a failed load props stays empty: string getters return null and int getters
            // throw NumberFormatException.
            log.error("Error occured", e);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    log.error("Error occured", e);
                }
            }
        }
    }

    /**
     * Gets the instance attribute of the ProductInfo class
     * 
     * @return The instance value
     */
    public static synchronized ProductInfo getInstance()
    {
        if (instance == null)
            instance = new ProductInfo(INFO_FILENAME);

        return instance;
    }

    /**
     * Gets the product name
     * 
     * @return The product name
     */
    public String getProductName()
    {
        return props.getProperty(PRODUCT_NAME);
    }

    /**
     * Gets the product vendor
     * 
     * @return The product vendor
     */
    public String getProductVendor()
    {
        return props.getProperty(PRODUCT_VENDOR);
    }

    /**
     * Gets the majorVersion attribute of the ProductInfo object
     * 
     * @return The majorVersion value
     */
    public int getMajorVersion()
    {
        // Throws NumberFormatException when the key is missing or not an integer; the other int
        // getters behave the same.
        return Integer.parseInt(props.getProperty(MAJOR_VERSION));
    }

    /**
     * Gets the minorVersion attribute of the ProductInfo object
     * 
     * @return The minorVersion value
     */
    public int getMinorVersion()
    {
        return Integer.parseInt(props.getProperty(MINOR_VERSION));
    }

    /**
     * Gets the maintVersion number attribute of the ProductInfo object
     * 
     * @return The maintVersion value
     */
    public int getMaintVersion()
    {
        return Integer.parseInt(props.getProperty(MAINT_VERSION));
    }

    /**
     * Gets the fixpack version number attribute of the ProductInfo object
     * 
     * @return The fixpackVersion value
     */
    public int getFixpackVersion()
    {
        return Integer.parseInt(props.getProperty(FIXPACK_VERSION));
    }

    /**
     * Gets the buildNumber attribute of the ProductInfo object
     * 
     * @return the buildNumber
     */
    public String getBuildNumber()
    {
        return props.getProperty(BUILD_NUMBER);
    }

    /**
     * Gets the beta attribute of the ProductInfo object
     * 
     * @return The beta value
     */
    public boolean isBeta()
    {
        // Only "true", in any case, gives true; a missing key gives false.
        return Boolean.valueOf(props.getProperty(BETA_VERSION)).booleanValue();
    }

    /**
     * Gets the short version string in format "major.minor.maint.fixpack"
     * 
     * @return the short version string
     */
    public String getShortVersionString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append(getMajorVersion());
        sb.append(".");
        sb.append(getMinorVersion());
        sb.append(".");
        sb.append(getMaintVersion());
        sb.append(".");
        sb.append(getFixpackVersion());

        return sb.toString();
    }

    /**
     * Gets full version string in format "major.minor.maint.fixpack build [beta]".
     * 
     * @return returns the full version string
     */
    public String getFullVersionString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append(getMajorVersion());
        sb.append(".");
        sb.append(getMinorVersion());
        sb.append(".");
        sb.append(getMaintVersion());
        sb.append(".");
        sb.append(getFixpackVersion());
        sb.append(" ");
        sb.append(getBuildNumber());
        if (isBeta())
        {
            sb.append(" ");
            sb.append(BETA);
        }

        return sb.toString();
    }

    /**
     * Returns the string "representation" of this object. This simple method
     * returns the full version string.
     * 
     * @return returns a string value of the object
     */
    @Override
    public String toString()
    {
        return getFullVersionString();
    }

    // Return standard disclaimer
    static String copyright()
    {
        return com.ibm.mashuphub.Copyright.IBM_COPYRIGHT;
    }
}
