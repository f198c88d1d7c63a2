/*
 * Builds an Atom entry that reports an error and returns it as serialized XML text, using the
 * Abdera library. The entry's content is an "errors" extension element holding one "error"
 * element, whose msgid, msgtype and msg children carry the three arguments. The class has no
 * state; the private constructor keeps it from being instantiated.
 */
package com.ibm.mashuphub.helper;

import java.util.Date;

import javax.xml.namespace.QName;

import org.apache.abdera.Abdera;
import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Content;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;

public final class AtomHelper
{
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	private AtomHelper() 
	{
		
	}
	
    /**
     * Each call builds a fresh Abdera instance. The entry id is the fixed "urn:id:1", so every
     * error entry has the same id, and updated and published come from two separate Date objects.
     */
    public static String createAtomErrorMsg(String msgId, String msgType, String msg)
    {
		Abdera abdera = new Abdera();
		Factory factory = abdera.getFactory();
			
		Entry entry = abdera.newEntry();
		entry.declareNS("http://mhub.example/mhub/errors/", "errors");
		entry.setId("urn:id:1");

		entry.setTitle("MashupHub Generator Error");
		entry.setSummary("An error occurred");

		entry.setUpdated(new Date());
		entry.setPublished(new Date());
		entry.addAuthor("InfoSphere MashupHub");		
		
		//set content for error
		entry.setContentElement(factory.newContent());
		Content content = entry.getContentElement();
		QName q_errors = new QName("http://mhub.example/mhub/errors/", "errors");
		// element1 is the root of the error tree; each newElement(q, parent) call attaches the new
		// element under its parent, so msgid, msgtype and msg appear in the order they are
		// created.
		Element element1 = factory.newExtensionElement(q_errors);
				
		//add error as a child of the errors element used as the content value
		QName q_error = new QName("http://mhub.example/mhub/errors/", "error");
		Element e_error = factory.newElement(q_error, element1);
		
		//add elements for details of error
		QName q_msgid = new QName("http://mhub.example/mhub/errors/", "msgid");
		Element e_msgid = factory.newElement(q_msgid, e_error);
		e_msgid.setText(msgId);
		
		QName q_msgtype = new QName("http://mhub.example/mhub/errors/", "msgtype");
		Element e_msgtype = factory.newElement(q_msgtype, e_error);
		e_msgtype.setText(msgType);
		
		QName q_msg = new QName("http://mhub.example/mhub/errors/", "msg");
		Element e_msg = factory.newElement(q_msg, e_error);
		e_msg.setText(msg);
		
		// Set only after the whole tree is built; toString then serializes the entry with this
		// content.
		content.setValueElement(element1);
		
		String atomError = entry.toString();
		
		return atomError;
    }	
	 
}
