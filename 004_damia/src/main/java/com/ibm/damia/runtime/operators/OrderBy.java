/*
 * Sorts the whole tuple stream of its input operator and replays it in sorted order. open binds
 * the stored bind expressions into the input, reads it up to DAMIA_EOS, wraps each tuple with the
 * key sequence names, closes the input, sorts the wrapped tuples, and keeps the result in
 * tupleArray. next then hands the tuples out through a cursor and returns DAMIA_EOS once past the
 * end. open must run before next, because next reads the array that open builds; close clears both
 * the cursor and the array.
 */
package com.ibm.damia.runtime.operators;

import com.ibm.damia.DamiaConstants;
import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaTuple;
import com.ibm.damia.util.DamiaTupleSortItem;
import com.ibm.damia.util.MultiItemComparator;
import com.ibm.damia.util.SortItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderBy extends BaseOperator {

	private static final long serialVersionUID = 1411405560368956018L;
	
	static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

	private BaseOperator           inop          = null;
	private List<String>           seqNames      = null;
	private List<String>           sort_direction= null;
	private transient DamiaTuple []    tupleArray    = null;
	private transient int              currTuple     = 0;

    public void setInop(BaseOperator inop) {
        this.inop=inop;
    }

    /**
     * Each sort key name is paired with the direction at the same position in the second list, and
     * the directions reach the comparator in that order.
     */
    public void setOrderByKeys(List<String> sortExpr, List<String> direction) {
        this.seqNames      = sortExpr;
        this.sort_direction= direction;
    }
    
    public void open() throws DamiaException {
        if(inop==null) {
            throw new DamiaException("CDHEN0060E.noinpop");
        }
        inop.bindIn(bindxprs);
        inop.open();
        
        DamiaTuple intup = null;
        ArrayList<DamiaTupleSortItem> copy = new ArrayList<DamiaTupleSortItem>();
        while( (intup = inop.next()) != DamiaConstants.DAMIA_EOS) {
            copy.add(new DamiaTupleSortItem(seqNames, intup));
        }
        
        inop.close();
        /*
         * now sort the items from the sequences using the compare function
         */
    	MultiItemComparator comp = new MultiItemComparator(sort_direction.toArray(STRINGARRAY));
    	// Collections.sort is a stable merge sort, so tuples with equal keys keep their input
    	// order. A key value the comparator cannot compare is rethrown as a DamiaException
    	// carrying the sort failure code.
    	try {
			Collections.sort(copy, comp);
    	} catch (SortItem.InvalidSortValueException e) {
    		throw new DamiaException("CDHEN5020E.sort.fail", e.getMessage(), e.getCause());
    	}
    	// store the sorted array in our tupleArray
        tupleArray = new DamiaTuple[copy.size()];
        for(int i=0;i<copy.size();i++) {
        	DamiaTupleSortItem item = copy.get(i);
            tupleArray[i]=item.getDamiaTuple();
        }
    }
    
    public DamiaTuple next() throws DamiaException {
    	DamiaTuple intup = null;
        if (currTuple < tupleArray.length) {
            intup = tupleArray[currTuple];
            currTuple++;
        } else
        	intup = DamiaConstants.DAMIA_EOS;
        return intup;   
    }
    
    public void close() {
        currTuple = 0;
        if (inop != null) {
            inop.close();
        }
        tupleArray = null;
    }

    public void destroy() {
        if (inop != null) {
            inop.destroy();
        }
    }
    /**
     * This zero-length array only gives toArray its String element type.
     */
    private static final String[] STRINGARRAY= new String[0];
}
