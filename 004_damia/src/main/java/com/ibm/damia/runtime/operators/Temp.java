package com.ibm.damia.runtime.operators;

import com.ibm.damia.DamiaConstants;
import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaItem;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaTuple;
import com.ibm.damia.util.Serialize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Temp operator caches all tuples of its input operator in memory
 */
public class Temp extends BaseOperator
{    
	private static final long serialVersionUID = -8676747014045987643L;

	static final String copyright()
    {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }
    
    private BaseOperator          inop          = null;
    private transient ArrayList<DamiaTuple>       tupleArray    = null;
    private transient boolean firstTime=true;
	private transient int              currTuple     = 0;

    private Map<String, DamiaSequence>            bindInParams;

    /**
     * This method is used to set the input operator for this Temp operator
     *
     * @param inop BaseOperator
     */
    public void setInop(BaseOperator inop)
    {
        this.inop=inop;
    }
    
    /**
     * All input parameters must be of Map<String, DamiaSequence> type, they
     * are passed to the open method
     *
     * @param bindInParams Map<String, DamiaSequence>
     * @throws DamiaException
     */
    public void bindIn(Map<String, DamiaSequence> bindInParams) throws DamiaException
    {
        if(bindInParams==null)
            return;
        
        // Bindings match only if they have the same size, every name exists in both maps, each
        // sequence has the same item count, and the items have equal string values in the same
        // order.
        if(this.bindInParams!=null&&this.bindInParams.size()==bindInParams.size())
        {
        	// check to make sure each of bindInParams matches the ones we already have;
        	// if the bind_in params are unchanged the cached results are kept.
        	boolean issame = true;
        	Iterator<Map.Entry<String, DamiaSequence>> itr = bindInParams.entrySet().iterator();
        	while(itr.hasNext())
        	{
        		Map.Entry<String, DamiaSequence> bindEntry = itr.next();
        		String name = bindEntry.getKey();
        		DamiaSequence bindseq = bindEntry.getValue();
        		
        		DamiaSequence oldseq = this.bindInParams.get(name);
        		if(oldseq == null)
        		{
        			// if the name does not match where not done
        			issame = false;
        			break;
        		}
        		
        		if(oldseq.numItems()!=bindseq.numItems())	
        		{
        			// if the number of items in a sequence doesn't match we are done
        			issame = false;
        			break;
        		}
        		int nItems = bindseq.numItems();
        		for(int i=0; i<nItems; i++)
        		{
        			DamiaItem item1 = bindseq.getItem(i);
        			DamiaItem item2 = oldseq.getItem(i);
        			String val1 = item1.getStringValue();
        			String val2 = item2.getStringValue();
        			if(!val1.equals(val2))
        			{
        				// if the string values are different we are done
        				issame = false;
        				break;        				
        			}
        		}
          	}
        	
        	if(issame)
        		return;

         }
        
        this.bindInParams = bindInParams;
        firstTime=true;
        
    }
    
    /**
     * This method resets the read position; the cached tuples are kept.
     */
    public void close()
    {
      currTuple = 0;
    }
    
    public void destroy()
    {
        if(inop!=null)
            inop.destroy();
       
    }

    /**
     * This method will return the next cached tuple.
     */
    public DamiaTuple next() throws DamiaException
    {
        DamiaTuple tuple = DamiaConstants.DAMIA_EOS;
        if (currTuple < tupleArray.size()) {
            tuple = tupleArray.get(currTuple);
            currTuple++;
        } 
        
        return tuple;
            
    }

    /**
     * This method will open any input operators, bind input parameters to them
     * and then try pull everything from inpot operator into itself (cache it)
     */
    public void open() throws DamiaException
    {
    	if (firstTime == false && tupleArray != null)
    	{
    		currTuple = 0;
    	}
    	else
    	{
	        if(inop==null) {
	            throw new DamiaException("CDHEN0060E.noinpop");
	        }
          
	        if (tupleArray != null) {
	        	tupleArray = null; 
	        }
	        
	        tupleArray = new ArrayList<DamiaTuple>();
	        currTuple = 0;
	        // The input is opened with the last accepted bindings and drained completely, then
	        // closed.
	        inop.bindIn(bindInParams);
	        inop.open();
	        DamiaTuple intup;
	        DamiaSequence seq;
	        while((intup=inop.next())!=DamiaConstants.DAMIA_EOS) {
	        	
	        	DamiaTuple copyTuple = null;
	            // Each cached tuple is a new DamiaTuple built from the input tuple's sequences.
	            for(Iterator it = intup.iterator(); it.hasNext();)
		        {            
		            seq=(DamiaSequence)it.next();
		            if(copyTuple==null)
		            	copyTuple=new DamiaTuple(seq);
		            else
		            	copyTuple.addSequence(seq);
		        }
		                
		        tupleArray.add(copyTuple);
	        }
	        
	        inop.close();
	        firstTime = false;
    	}
    }
    
    /**
     * Fills the cache first if open has not run since the last binding change.
     */
    public String serialize(String[] inseq, int numEntries) throws DamiaException
    {
        if(firstTime==true)
        {
        	open();
        }
        
        return Serialize.getSerializedPreview(inseq, numEntries, tupleArray);
 
    }
    
    public String feedSerialize(String[] inseq, int numEntries) throws DamiaException
    {
        if(firstTime==true)
        {
        	open();
        }
        
        return Serialize.getFeedSerializedPreview(inseq, numEntries, tupleArray);
 
    }    

}
