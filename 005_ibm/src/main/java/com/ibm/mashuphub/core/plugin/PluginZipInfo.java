/*
 * Captures facts about one plugin zip archive when it is constructed: its base file name without
 * ".zip", the plugin directory declared inside the archive, and the file's modification time and
 * size. The directory is found by scanning the zip entries for server/plugins/<name>/package.xml
 * and skipping names that PluginHelper reports as system plugins. The getters only return these
 * cached values.
 */
package com.ibm.mashuphub.core.plugin;

import com.ibm.mashuphub.helper.PluginHelper;

import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PluginZipInfo {
    private static final Log log = LogFactory.getLog(PluginZipInfo.class);
    
    static final String copyright() {
        return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    }
    
    private static final String FILE_PACKAGE = "package.xml";
    private static final String PLUGIN_EXT = ".zip";
    private String pluginFileName;
    private String pluginDir;
    private long lastModified;
    private long pluginFileSize;
    
    public PluginZipInfo(File pluginFile) {
        // lastIndexOf takes the last ".zip", so "a.zip.zip" gives "a.zip"; a name with no ".zip"
        // makes lastIndexOf return -1 and substring throw.
        pluginFileName = 
            pluginFile.getName().substring(0, pluginFile.getName().lastIndexOf(PLUGIN_EXT));
        // Stays null when no matching entry exists or the archive cannot be read.
        pluginDir = getDirFromPluginPackage(pluginFile);
        lastModified = pluginFile.lastModified();
        pluginFileSize = pluginFile.length();
    }
    
    /**
     * Returns the name of the first non-system plugin directory found as
     * server/plugins/&lt;name&gt;/package.xml inside the zip, or null.
     */
    private static String getDirFromPluginPackage(File file) {
        String dir = null;
        if (file != null) {
            String FILE_PACKAGE_STARTPART = "server/plugins/";
            String FILE_PACKAGE_ENDPART = "/" + FILE_PACKAGE;
            // 15 + 12 = 27, so an entry like "server/plugins/package.xml" (26 characters) is
            // rejected even though it passes both prefix and suffix checks.
            int MIN_VALID_LENGTH = FILE_PACKAGE_STARTPART.length() + FILE_PACKAGE_ENDPART.length();
            ZipFile pluginPackage = null;
            try {
                pluginPackage = new ZipFile(file);
                Enumeration entries = pluginPackage.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    String name = entry.getName();                    
                    if(name.startsWith(FILE_PACKAGE_STARTPART) && 
                       name.endsWith(FILE_PACKAGE_ENDPART) && name.length() > MIN_VALID_LENGTH) {
                        // replace strips every occurrence, so "server/plugins/foo/package.xml"
                        // becomes "foo".
                        String pluginName = name.replace(FILE_PACKAGE_STARTPART, "").
                                replace(FILE_PACKAGE_ENDPART, "");
                        // A remaining slash means the package.xml sits deeper than one level, so
                        // the entry is skipped.
                        if(pluginName.indexOf("/") == -1 && 
                           !PluginHelper.isSystemPlugin(pluginName)) {
                            dir = pluginName;
                            // The first qualifying entry in zip order wins.
                            break;        
                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure, including a file that is not a zip, is logged and leaves dir null.
                log.error(ex);
            } finally {
                if (pluginPackage != null) {
                    try {
                        pluginPackage.close();
                    } catch (Exception ex) {
                        // ignore the error
                    }
                }
            }            
        } 
        return dir;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getPluginDir() {
        return pluginDir;
    }

    public String getPluginFileName() {
        return pluginFileName;
    }

    public long getPluginZipFileSize() {
        return pluginFileSize;
    }
    
}
