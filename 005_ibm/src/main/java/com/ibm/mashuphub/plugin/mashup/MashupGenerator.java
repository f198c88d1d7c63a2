/*
 * Produces feed content for a mashup entry by running its MashupObject with all request
 * parameters. The result bytes are wrapped, with the entry's lifetime, in a FeedContent. Errors
 * are logged and replaced by MashupUtils' error XML, so a feed is returned in every case. A caller
 * that passes a failure array receives the caught exception in its first slot.
 */
package com.ibm.mashuphub.plugin.mashup;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;
import com.ibm.mashuphub.plugin.mashup.utils.MashupUtils;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MashupGenerator extends BaseGeneratorPlugin  {

	/**
     *   Class level copyright
     */
    static final String copyright()
    {
         return "\n\n" +
                "Licensed Materials - Property of Acme Ltd\n" +
                "Package: com.ibm.mashuphub\n" +
                "(C) Copyright Acme Ltd. 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
    };
    
    private static final Log log = LogFactory.getLog(MashupGenerator.class);
	
	@Override
	public FeedContent generateFeed(RequestData rdata, Entry entry){
		// Passing null means failures are not reported back to the caller.
		return generateFeed(rdata,entry,(Throwable[])null);
	}

	@Override
	public FeedContent generateFeed(RequestData rdata, Entry entry, Throwable[] failed){
		Map<String,String> params = rdata.getAllParameters();
		IMashable mObj = new MashupObject(entry, getId(), rdata);
		MashupResult mResultObj = null;
		String result = "";
		String mimeType = "";
		try{
			mResultObj = mObj.exec(params);
			result = mResultObj.getResult();
		}catch(MashupException ex){
			log.error(ex);
			result = MashupUtils.buildErrorXml(ex);
			// A non-null array needs at least one slot. Only index 0 is written, and it is left
			// untouched on success.
			if(failed!=null){
				failed[0] = ex;
			}
		}catch(Throwable t){
			log.error(t);
			result = MashupUtils.buildErrorXml(t);
			if(failed!=null){
				failed[0] = t;
			}
		}
		
		byte[] content = MashupUtils.getBytesFromContent(result);

		if(mResultObj!=null){
			mimeType = mResultObj.getMimeType();
		}
		
		return new FeedContent(content, entry.getLifeTime());
	}
}
