/*
 * Command-line tool that stores a new hub database password in the hub configuration file. args[0]
 * is the hub home directory and args[1] the new password. It loads the configuration file, asks
 * the data source whether it is migrated to pick which password entry to set, writes the file back
 * to the same path and prints a localized success message.
 */
package com.ibm.mashuphub.tools;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.helper.ConfigFileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Class to change the Hub's database password. 
 * 
 * Examples:
 * ChangeDatabasePassword mashupHubHome newPassword
 * where:
 *   mashupHubHome: Mashup Hub Home directory
 *   newPassword: new password
 *   
 */

public class ChangeDatabasePassword {
    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }
    
    public static void main(String args[]) throws Exception{
        
        ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.tools.nls.tools" ,Locale.getDefault());
        
        // args[0] is joined directly to HubConstants.CONFIG_FILE; fewer than two arguments end in
        // an ArrayIndexOutOfBoundsException.
        File configTemplate = new File(args[0] + HubConstants.CONFIG_FILE);
        FileInputStream fis = new FileInputStream(configTemplate);
        
        ConfigFileHelper.loadConfigFile(fis);
        
        // The data source is obtained only after the configuration is loaded.
        DataSrc ds = DataSrcFactory.getDataSource();
        
        if (ds.isMigrated()) {
            ConfigFileHelper.setHubDbMigratedPassword(args[1]);
        }
        else {
            ConfigFileHelper.setHubDbPassword(args[1]);
        }
        
        // The updated configuration overwrites the file it was read from.
        ConfigFileHelper.saveConfigFile(args[0] + HubConstants.CONFIG_FILE);
        System.out.println(i18n.getString("change.db.pwd.successful")); 
        
    }

}
