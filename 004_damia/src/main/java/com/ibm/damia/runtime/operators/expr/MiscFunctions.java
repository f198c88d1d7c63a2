/*
 * Collects miscellaneous expression functions as nested DamiaFunction subclasses: URL encoding of
 * a string, picking the first non-empty argument, generating a random identifier, converting an
 * atomic value to a named type, and testing a sequence for emptiness. Each invoke receives one
 * call's argument sequences and returns a sequence, usually a new one under the given name.
 * Coalesce, and Cast on empty input, hand back an input sequence itself instead. The only shared
 * state is Cast's lookup table, filled once in a static initializer and only read afterwards.
 */
package com.ibm.damia.runtime.operators.expr;

import com.ibm.damia.DamiaConstants.DamiaDataTypes;
import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaAtomic;
import com.ibm.damia.runtime.datamodel.DamiaBinary;
import com.ibm.damia.runtime.datamodel.DamiaBoolean;
import com.ibm.damia.runtime.datamodel.DamiaDateTime;
import com.ibm.damia.runtime.datamodel.DamiaDecimal;
import com.ibm.damia.runtime.datamodel.DamiaDouble;
import com.ibm.damia.runtime.datamodel.DamiaFloat;
import com.ibm.damia.runtime.datamodel.DamiaInteger;
import com.ibm.damia.runtime.datamodel.DamiaItem;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaString;
import com.ibm.damia.util.FunctionUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MiscFunctions {
	
	static final String copyright(){
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	/**
	 * At least one argument is required, and any after the first are ignored. The item-count check
	 * runs only when the first string is non-null, so a null from getStringArgument returns an
	 * empty sequence without that check. Otherwise the text goes through FunctionUtils.urlEncode
	 * and comes back as one string item.
	 */
	public static class UrlEncode extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms) throws DamiaException{	
			
			if ( parms.length == 0 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}			
			DamiaString param0 = getStringArgument(parms, 0);
			
			if ( param0 != null){
				if ( parms[0].numItems() > 1 ){
					throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"URLENCODE"} );
				}
				return  DamiaSequence.createSequence( seqname, new DamiaItem( 
							new DamiaString( FunctionUtils.urlEncode( param0.toString() ) ) ) );
			}
			
			return DamiaSequence.createEmptySequence(seqname);
		}
	}
	
	/**
	 * Scans arguments left to right and returns the first sequence that is non-null and has items.
	 * That sequence is returned as the same object rather than a copy under seqname: for arguments
	 * (empty, [a,b], [c]) the result is [a,b]. If every argument is null or empty, a new empty
	 * sequence named seqname is returned.
	 */
	public static class Coalesce extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms) throws DamiaException{	
			
			if ( parms.length == 0) {
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			DamiaSequence seq;
			int n = (parms==null) ? 0: parms.length;
			
			for ( int i=0;i<n;i++){
				seq = parms[i];
				if ( seq != null && seq.hasItems()){
					return seq;
				}
			}
			
			return DamiaSequence.createEmptySequence(seqname);
		}
	}

	/**
	 * Ignores its arguments and returns one string item holding a random version 4 UUID from
	 * java.util.UUID, different on each call.
	 */
	public static class Uuid extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms) throws DamiaException{	
			return DamiaSequence.createSequence( seqname, new DamiaItem( new DamiaString(UUID.randomUUID().toString()) ) );
		}
	}
	
	public static class Cast extends DamiaFunction {
		
		/**
		 * Maps the upper-case type names accepted as the first argument to data types. The lookup
		 * is case-sensitive, so a name such as integer finds nothing and the call fails. The table
		 * is written only in the static block below.
		 */
		private static final Map<String,DamiaDataTypes> DamiaDataTypeFromString = new HashMap<String, DamiaDataTypes>();
		
		static {
			DamiaDataTypeFromString.put("BINARY",  DamiaDataTypes.DAMIA_BINARY_TYPE);
			DamiaDataTypeFromString.put("BOOLEAN", DamiaDataTypes.DAMIA_BOOLEAN_TYPE);
			DamiaDataTypeFromString.put("DATE",    DamiaDataTypes.DAMIA_DATE_TYPE);
			DamiaDataTypeFromString.put("DECIMAL", DamiaDataTypes.DAMIA_DECIMAL_TYPE);
			DamiaDataTypeFromString.put("DOUBLE",  DamiaDataTypes.DAMIA_DOUBLE_TYPE);
			DamiaDataTypeFromString.put("FLOAT",   DamiaDataTypes.DAMIA_FLOAT_TYPE);
			DamiaDataTypeFromString.put("INTEGER", DamiaDataTypes.DAMIA_INTEGER_TYPE);
			DamiaDataTypeFromString.put("STRING",  DamiaDataTypes.DAMIA_STRING_TYPE);
			DamiaDataTypeFromString.put("UNKNOWN", DamiaDataTypes.DAMIA_UNKNOWN_TYPE);
		}
		
		/**
		 * The seqname parameter is not used; the result sequence is named after the atomized
		 * source sequence instead.
		 */
		@Override
		public DamiaSequence invoke( FunctionContext context, String notUsed, DamiaSequence[] parms) throws DamiaException{	
			DamiaDataTypes targetType =  null;
			DamiaSequence sourceExpr = null;
			DamiaItem     sourceItem = null;
			DamiaDataTypes sourceType = null;
			DamiaSequence result = null;
			
			//
			// The second parameter should be the expression to be casted.  If
			// this parameter produces an empty sequence, return it.
			//
			if ( parms.length < 2 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			sourceExpr = parms[1];
			// An empty source is returned before the type name is read, so an unknown type name
			// goes unreported when there is nothing to cast.
			if ( ! sourceExpr.hasItems() ){
				return sourceExpr;
			}
			
			//
			// The first parameter should be a string atomic value that names the target type
			// for the cast.  The value of this parameter should be one of the following:
			//    BINARY,  BOOLEAN, DATE,
			//    DECIMAL, DOUBLE,  FLOAT,
			//    INTEGER, STRING,  UNKNOWN
			//
			targetType =  DamiaDataTypeFromString.get( ((DamiaAtomic)parms[0].getItem(0).getItemValue()).toString() );
			if ( targetType == null ){
				throw new DamiaException( "CDHEN0130E.nooutseqname");
			}
			if ( parms[0].numItems() > 1 ){
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"CAST"} );
			}
			
			//
			// In the damia type system we  will not cast complex
			// values so attempt to atomize the source expression and 
			// extract the first item.  If we can't do this then throw
			// an exception.
			//
			try {
				// A failure to atomize, for example on a complex value, is rethrown as a new
				// exception without the original attached.
				sourceExpr = sourceExpr.atomize();
			} catch (DamiaException e ) {
				throw new DamiaException( "CDHEN0130E.nooutseqname");
			}
			// Only item 0 of the atomized sequence is cast; any further items are not carried into
			// the result.
			sourceItem   = sourceExpr.getItem(0);
			sourceType   = sourceItem.getDataType();
			
			DamiaAtomic iv = (DamiaAtomic) sourceItem.getItemValue();
			result = new DamiaSequence( sourceExpr.getName() );
			
			//
			// Perform the casting.
			//
			if      ( targetType == DamiaDataTypes.DAMIA_BINARY_TYPE  ){
				result.addItem( new DamiaItem( DamiaBinary.Cast(iv) ));
			} else if ( targetType == DamiaDataTypes.DAMIA_BOOLEAN_TYPE ){
					result.addItem( new DamiaItem( DamiaBoolean.Cast(iv) ));
			
			} else if ( targetType == DamiaDataTypes.DAMIA_STRING_TYPE  ){
					result.addItem( new DamiaItem( DamiaString.Cast(iv) ));
			
			} else if ( targetType == DamiaDataTypes.DAMIA_DOUBLE_TYPE ) {
					result.addItem( new DamiaItem( DamiaDouble.Cast(iv) ));
			
			} else if ( targetType == DamiaDataTypes.DAMIA_FLOAT_TYPE  ){
					result.addItem( new DamiaItem( DamiaFloat.Cast(iv) ));
			
			} else if ( targetType == DamiaDataTypes.DAMIA_DECIMAL_TYPE  ){
					result.addItem( new DamiaItem( DamiaDecimal.Cast(iv) ));
			
			} else if ( targetType == DamiaDataTypes.DAMIA_INTEGER_TYPE  ){
					result.addItem( new DamiaItem( DamiaInteger.Cast(iv) ));
			} else if ( targetType == DamiaDataTypes.DAMIA_DATE_TYPE ) {
					result.addItem( new DamiaItem( DamiaDateTime.Cast(iv) ));
			
			} else {
				throw new DamiaException( "CDHEN0130E.nooutseqname");
			}
			
		    return result;
		}
	}
	
	/**
	 * Takes exactly one argument and returns a single boolean: true when the sequence from
	 * getAtomicSeq has no items, false when it has any. A null from that helper gives an empty
	 * sequence rather than a boolean.
	 */
	public static class Empty extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms) throws DamiaException{	
			
			if ( parms.length != 1 )
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			
			DamiaSequence seq = getAtomicSeq(parms, 0);
			
			if ( seq == null) {
				return DamiaSequence.createEmptySequence(seqname);
			}
			if ( seq.numItems() == 0 ) {
				return DamiaSequence.createSequence(seqname, new DamiaItem(new DamiaBoolean(true)));
			}
			
			return DamiaSequence.createSequence(seqname, new DamiaItem(new DamiaBoolean(false)));
			
		}
	}	
	
	
}
