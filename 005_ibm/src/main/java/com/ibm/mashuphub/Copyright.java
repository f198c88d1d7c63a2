package com.ibm.mashuphub;

public class Copyright
{
    public static final String IBM_COPYRIGHT_SHORT    = "\n\n"
            + "(C) Copyright IBM Corp. 2007,2008.\n\n";
            
    // US-GSA boilerplate
    public static final String IBM_COPYRIGHT          = "\n\n"
            + "Licensed Materials - Property of IBM\n"
            + "Package: com.ibm.mashuphub\n"        
            + "(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
}
