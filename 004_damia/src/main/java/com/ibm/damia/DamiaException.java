/*
 * Checked exception that turns a message key plus arguments into localized text through Messages,
 * logs that text while building it, and can carry child exceptions made from compiler errors.
 * Every constructor sets the key, the type letter and the arguments first, and only then calls
 * createMessage, which reads those fields. Keys follow the DamiaPropertiesKeys layout: the first
 * ten characters are the message id and the tenth is the type letter.
 */
package com.ibm.damia;

import com.ibm.damia.compiler.CompileError;
import com.ibm.damia.util.Messages;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DamiaException extends Exception 
{
    private static final long serialVersionUID = 2491633022010652037L;

    static String copyright()
    {
        return  "\n\nLicensed Materials - Property of Example Vendor\n" +
                "Package: com.ibm.damia\n" +
                "(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    }    

    private String nlsKey;  
    private String errMsg; 
    private String errType;
    private String[] msgArgs;
    private boolean isInternal; 
    private int numErrors;

    // optional, used in case the compiler threw multiple errors
    private List<DamiaException> errMessages = null; 
    
    private static final Log log = LogFactory.getLog(DamiaException.class);

    public DamiaException(String msgno, Throwable cause) {
        this(msgno, null, cause);
    }
    /**
     * The cause is kept for getCause, and createMessage appends its text. The type letter is the
     * character at index 9, so a key shorter than ten characters throws
     * StringIndexOutOfBoundsException; for CDHEN0001E.unexpected_internal it is "E". A null msg
     * leaves msgArgs null, so the text is looked up without arguments.
     */
    public DamiaException(String msgno, String msg, Throwable cause) {
        super(cause);
        nlsKey = msgno;
        errType = nlsKey.substring(9,10);
        if (msg != null) {
            msgArgs = new String[1];
            msgArgs[0] = msg;
        }
        createMessage();
        numErrors = 1;
    }

    
    public DamiaException(String msgno, String... args )
    {
        isInternal = false;
        initKeyAndArgs(msgno, args);
        createMessage();
    }
    
    public DamiaException(boolean internal_flag, String msgno, String... args)
    {
        isInternal = internal_flag;
        initKeyAndArgs(msgno, args); 
        createMessage();
    }
    
    /**
     * Here numErrors is the size of the error list, not one, and a null errList throws
     * NullPointerException. Each CompileError becomes its own DamiaException, which runs
     * createMessage and is logged too, unless it has a W type and debug logging is off.
     */
    public DamiaException(String msgno, List<CompileError> errList, String... args)
    {
        isInternal = false; 
        nlsKey = msgno;
        errType = nlsKey.substring(9,10);
        numErrors = errList.size();
        msgArgs = args; 
        createMessage();
   
        // store the generated messages only if we have an error list
        if (numErrors > 0)
        {
            errMessages = new ArrayList<DamiaException>(); 
            for(int i=0; i<errList.size(); i++)
                errMessages.add(new DamiaException(
                                errList.get(i).getErrorKey(), 
                                errList.get(i).getErrorInfo()));
        }
    }   
    
    public String getMsgKey()
    {
        return nlsKey;
    }
    
    public String getMsgId() 
    {
    	return nlsKey.substring(0,10);
    }
    
    public String getMsgType()
    {
    	return errType;
    }
    
    public int getNumErrors() 
    {
    	return numErrors;
    }
    
    public boolean hasErrorList()
    {
    	return (errMessages != null && errMessages.size() > 0);
    }
    
    @Override
    public String getMessage()
    {
        return errMsg;
    }
    
    public List<DamiaException> getMessages()
    {
    	return errMessages;
    }
    
    
    private void initKeyAndArgs(String msgno, String...args) 
    {
        nlsKey = msgno;
        errType = nlsKey.substring(9,10);
        msgArgs = args; 
        numErrors = 1;
    }
       
    /**
     * The text is built in order: the lookup with or without arguments, then " - " and the cause's
     * localized message, giving for example "text - Connection refused". Keys of type W are logged
     * at warn level only when debug logging is on. All other keys are logged at error level,
     * prefixed with the ten-character id.
     */
    private void createMessage()
    {
        String s = null;
        if (msgArgs != null && msgArgs.length > 0)
            s = Messages.getString(nlsKey, msgArgs);
        else
            s = Messages.getString(nlsKey);

        Throwable t = getCause();
        if (t != null) {
            s += " - " + t.getLocalizedMessage();
        }
        
        if (errType.contentEquals("W")) {
            if (log.isDebugEnabled()) {
                log.warn(getMsgId() + ": " + s);
            }
        } else {
            log.error(getMsgId() + ": " + s);
        }

        // For an internal error, the detail text is logged first and then replaced by the
        // INTERNALERR text, which carries the original id. nlsKey then switches to INTERNALERR, so
        // getMsgKey and getMsgId report CDHEN0020E while getMsgType keeps the original letter.
        if (isInternal)
        {
            // report an internal error that carries the original message id
            s = Messages.getString(DamiaPropertiesKeys.INTERNALERR, nlsKey.substring(0,10));
            nlsKey = DamiaPropertiesKeys.INTERNALERR;
            log.error(getMsgId() + ": " + s);
        }

        errMsg = s; 
    }
}
