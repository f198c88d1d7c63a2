/*
 * Merges several named sequences of each input tuple into a single sequence named by outvar. open
 * checks that an input operator, the input names and the output name are set, then binds and opens
 * the input. Each call to next pulls one tuple, builds the merged sequence, and puts it into that
 * tuple with replaceSequence. At the end of input, DAMIA_EOS passes through unchanged.
 */
package com.ibm.damia.runtime.operators;

import com.ibm.damia.DamiaConstants;
import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaItem;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaTuple;

import java.util.ArrayList;
import java.util.Iterator;

public class Union extends BaseOperator {
	
	private static final long serialVersionUID = 3775207890886379551L;

	static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }
    
    private BaseOperator inop;
    private String[]     invar;
    private String       outvar;

    public Union() {}

    public void setInop(BaseOperator inop) {
        this.inop=inop;
    }
    
    /**
     * A null array is ignored and any earlier names stay in place; open rejects a list that is
     * still null.
     */
    public void setInvar(String[] vars) {
        if(vars!=null)
            this.invar=vars;
    }
    
    public void setOutvar(String var) {
        this.outvar=var;
    }

    public void close() {
        if(inop!=null) {
            inop.close();
        }
    }
    
    public void destroy() {
        if(inop!=null) {
            inop.destroy();
        }
    }
    
    public DamiaTuple next() throws DamiaException {
        DamiaSequence     resultSequence;
        DamiaTuple        intup;
        
        resultSequence = null;
        if( (intup=inop.next()) != DamiaConstants.DAMIA_EOS  ) {
            resultSequence = new DamiaSequence(outvar);
            
            int numInVars = invar.length;
            DamiaSequence          seq;
            
            // have one of the iterators for each of the sequences, add
            // initialize
            ArrayList<Iterator<DamiaItem>> inseqs = new ArrayList<Iterator<DamiaItem>>(); 
            for(int i=0; i<numInVars; i++) {
                seq = intup.getSequence(invar[i]);
                inseqs.add(seq.iterator());
            }
            
            // Each pass adds one item from every iterator that still holds items and drops the
            // exhausted ones, so the loop ends once all are empty. For invar {a, b} with a = [1,
            // 2, 3] and b = [x], the first pass gives 1, x; the second gives 2 and removes b; the
            // third gives 3; the fourth removes a. The result is [1, x, 2, 3].
            while(inseqs.isEmpty() == false) {
            	// remove any empty iterators, add all others to the union 
            	for(Iterator<Iterator<DamiaItem>> i = inseqs.iterator(); i.hasNext(); ) {
            		Iterator<DamiaItem> currInSeq = i.next();
            		
            		if(currInSeq.hasNext()) {
            			resultSequence.addItem(currInSeq.next());
            		} else {
            			i.remove();
            		}
            	}
            }
      
   
            intup.replaceSequence(resultSequence);
        }
        
        return intup;
       
    }

    public void open() throws DamiaException {
        if(inop==null)
            throw new DamiaException("CDHEN0060E.noinpop");
        
        if(invar==null)
            throw new DamiaException("CDHEN0100E.noinvar");
        
        if(outvar==null)
            throw new DamiaException("CDHEN0140E.nooutvar");
        
        inop.bindIn(bindxprs);
        inop.open();
    }
}
