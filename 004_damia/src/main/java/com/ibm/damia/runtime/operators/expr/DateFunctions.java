/*
 * Implements the date and time functions of the expression language as nested DamiaFunction
 * subclasses. Each one is invoked with the argument sequences of one call and returns a new
 * sequence under the requested name. Six of them pull one component out of a single datetime
 * argument. FormatDateTime renders a datetime with a format string, DateTime builds one from
 * strings, and CurrentDateTime builds one with no input. None of them keeps fields, so one
 * instance can be invoked repeatedly.
 */
package com.ibm.damia.runtime.operators.expr;

import com.ibm.damia.DamiaException;
import com.ibm.damia.runtime.datamodel.DamiaDateTime;
import com.ibm.damia.runtime.datamodel.DamiaItem;
import com.ibm.damia.runtime.datamodel.DamiaSequence;
import com.ibm.damia.runtime.datamodel.DamiaString;

public class DateFunctions {

	static final String copyright(){
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	/**
	 * Takes exactly one argument sequence; any other count, including zero, throws the
	 * missing-input error. The argument is fetched through getDateTimeArg before the item count is
	 * checked, so a sequence of two or more items is rejected as non-atomic. A null from the
	 * helper yields an empty result rather than an error. Otherwise the result holds the value of
	 * getMonth as its only item.
	 */
	public static class MonthFromDateTime extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms ) throws DamiaException{	
			if ( parms.length != 1 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			DamiaDateTime dt = getDateTimeArg(parms, 0);
			if ( parms[0].numItems() > 1 ){
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"MONTH-FROM-DATETIME"} );
			}	
			DamiaSequence	result = new DamiaSequence( seqname );
			if ( dt != null ) {
				result.addItem( new DamiaItem( dt.getMonth() ));
			}
			return result;
		}
	}
	
	/**
	 * Same argument count check, atomic check and empty-on-null rule as MonthFromDateTime, but the
	 * single result item is getDayOfMonth.
	 */
	public static class DayFromDateTime extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms ) throws DamiaException{	
			if ( parms.length != 1 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			DamiaDateTime dt = getDateTimeArg(parms, 0);
			if ( parms[0].numItems() > 1 ){
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"DAY-FROM-DATETIME"} );
			}	
			DamiaSequence	result = new DamiaSequence( seqname );
			if ( dt != null ) {
				result.addItem( new DamiaItem( dt.getDayOfMonth() ));
			}
			return result;
		}
	}
	
	/**
	 * Same checks as MonthFromDateTime; the single result item is getYear, and a null datetime
	 * gives an empty sequence.
	 */
	public static class YearFromDateTime extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms ) throws DamiaException{	
			if ( parms.length != 1 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			DamiaDateTime dt = getDateTimeArg(parms, 0);
			if ( parms[0].numItems() > 1 ){
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"YEAR-FROM-DATETIME"} );
			}	
			DamiaSequence	result = new DamiaSequence( seqname );
			if ( dt != null ) {
				result.addItem( new DamiaItem( dt.getYear() ));
			}
			return result;
		}
	}
	
	/**
	 * Same checks as MonthFromDateTime; the result item comes from getHourOfDay.
	 */
	public static class HoursFromDateTime extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms ) throws DamiaException{	
			if ( parms.length != 1 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			DamiaDateTime dt = getDateTimeArg(parms, 0);
			if ( parms[0].numItems() > 1 ){
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"HOURS-FROM-DATETIME"} );
			}	
			DamiaSequence	result = new DamiaSequence( seqname );
			if ( dt != null ) {
				result.addItem( new DamiaItem( dt.getHourOfDay() ));
			}
			return result;
		}
	}
	
	/**
	 * Same checks as MonthFromDateTime; the result item comes from getMinutes.
	 */
	public static class MinutesFromDateTime extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms ) throws DamiaException{	
			if ( parms.length != 1 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			DamiaDateTime dt = getDateTimeArg(parms, 0);
			if ( parms[0].numItems() > 1 ){
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"MINUTES-FROM-DATETIME"} );
			}	
			DamiaSequence	result = new DamiaSequence( seqname );
			if ( dt != null ) {
				result.addItem( new DamiaItem( dt.getMinutes() ));
			}
			return result;
		}
	}
	
	/**
	 * Same checks as MonthFromDateTime; the result item comes from getSeconds.
	 */
	public static class SecondsFromDateTime extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms ) throws DamiaException{	
			if ( parms.length != 1 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			DamiaDateTime dt = getDateTimeArg(parms, 0);
			if ( parms[0].numItems() > 1 ){
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"SECONDS-FROM-DATETIME"} );
			}	
			DamiaSequence	result = new DamiaSequence( seqname );
			if ( dt != null ) {
				result.addItem( new DamiaItem( dt.getSeconds() ));
			}
			return result;
		}
	}
	
	/**
	 * Expects exactly two arguments in the order format, then datetime, which puts the datetime
	 * second, unlike the component functions above. A null format is an error reported with the
	 * text null, while a null datetime yields an empty sequence. Either argument with more than
	 * one item is rejected. The format text is passed unchanged to DamiaDateTime.toString(String),
	 * and that output becomes one string item.
	 */
	public static class FormatDateTime extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms ) throws DamiaException{	
			if ( parms.length != 2 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			DamiaString format = getStringArgument(parms, 0);
			
			if ( format == null){
				throw new DamiaException("CDHEN3001E.datetime.unsupported_format",new String[] {"null"});
			}
			if(parms[0].numItems() > 1 )
			{
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"FORMAT-DATETIME"} );
			}
			DamiaDateTime dt = getDateTimeArg(parms, 1);
			if(parms[1].numItems() > 1 )
			{
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"FORMAT-DATETIME"} );
			}
			
			if ( dt == null ) {
				return DamiaSequence.createEmptySequence(seqname);
			}
			DamiaString item = new DamiaString(dt.toString(format.toString()));
			DamiaSequence result = new DamiaSequence( seqname );
			
			result.addItem( new DamiaItem( item ) );
			
			return result;
		}
	}
	
	/**
	 * Ignores its arguments entirely, so any count is accepted. It returns one item built by the
	 * no-argument DamiaDateTime constructor, with a new value on each call.
	 */
	public static class CurrentDateTime extends DamiaFunction {
	
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms) throws DamiaException{	
			
			DamiaSequence seq = new DamiaSequence(seqname);
			seq.addItem( new DamiaItem( new DamiaDateTime() ) );
			
			return seq;
		}
	}
	
	/**
	 * Needs at least one argument. The first is the text to parse and must hold at most one item.
	 * An optional second argument is passed as a second constructor string, without an item-count
	 * check, and any further arguments are ignored.
	 */
	public static class DateTime extends DamiaFunction {
		
		@Override
		public DamiaSequence invoke( FunctionContext context, String seqname, DamiaSequence[] parms) throws DamiaException{	
			
			if ( parms.length == 0 ){
				throw new DamiaException("CDHEN0580E.compile.inputmissing");
			}
			if ( parms[0].numItems() > 1 )
			{
				throw new DamiaException("CDHEN2060E.expression.atomic_input", new String[]{"DATETIME"} );
			}
			
			DamiaString param0 = getStringArgument(parms, 0);			
			DamiaString param1 = null;
			
			if (parms.length > 1) 
			{
				param1 = getStringArgument(parms, 1);
			}
			
			// A null first string gives an empty sequence. Otherwise the two-string constructor is
			// used only when the second string is present: a call with (s) uses the one-string
			// form and a call with (s, f) uses the two-string form.
			if(param0 != null)
			{
				DamiaSequence seq = new DamiaSequence(seqname);
				if(param1 != null)
				{
					seq.addItem(new DamiaItem(new DamiaDateTime(param0.toString(),param1.toString())));
				}
				else
				{
					seq.addItem(new DamiaItem(new DamiaDateTime(param0.toString())));
				}
				
				return seq;
			}
			
			return DamiaSequence.createEmptySequence(seqname);
		}
	}
}
