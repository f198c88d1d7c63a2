package com.ibm.damia.runtime.datamodel;

import com.ibm.damia.DamiaConstants.DamiaDataTypes;
import com.ibm.damia.DamiaException;
import com.ibm.damia.DamiaPropertiesKeys;

import java.io.Serializable;

/**
 * A simple (non-node) value. Numbers compare by value with numbers and with strings or untyped
 * values that parse as numbers; strings and untyped values compare as text; values of one type
 * compare by their text; any other pair is uncomparable.
 */
public abstract class DamiaAtomic implements Serializable
{
	private static final long serialVersionUID = 1L;

	public DamiaDataTypes getDataType()
	{
		if (this instanceof DamiaString) return DamiaDataTypes.DAMIA_STRING_TYPE;
		if (this instanceof DamiaBoolean) return DamiaDataTypes.DAMIA_BOOLEAN_TYPE;
		if (this instanceof DamiaDateTime) return DamiaDataTypes.DAMIA_DATE_TYPE;
		if (this instanceof DamiaDecimal) return DamiaDataTypes.DAMIA_DECIMAL_TYPE;
		if (this instanceof DamiaInteger) return DamiaDataTypes.DAMIA_INTEGER_TYPE;
		if (this instanceof DamiaFloat) return DamiaDataTypes.DAMIA_FLOAT_TYPE;
		if (this instanceof DamiaDouble) return DamiaDataTypes.DAMIA_DOUBLE_TYPE;
		if (this instanceof DamiaBinary) return DamiaDataTypes.DAMIA_BINARY_TYPE;
		return DamiaDataTypes.DAMIA_UNKNOWN_TYPE;
	}

	public boolean isNumeric()
	{
		return false;
	}

	/**
	 * Numeric value. Strings and untyped values are parsed; other kinds are not numbers.
	 */
	public double toDouble() throws DamiaException
	{
		if (!(this instanceof DamiaString || this instanceof DamiaUntypedAtomic)) {
			throw new DamiaException(DamiaPropertiesKeys.DOUBLE_CAST_NONNUM);
		}
		try {
			return Double.parseDouble(toString().trim());
		} catch (NumberFormatException e) {
			throw new DamiaException(DamiaPropertiesKeys.NUMERIC_BAD_NUMBER_FORMAT, toString());
		}
	}

	public int compareTo(DamiaAtomic other) throws DamiaException
	{
		if (other instanceof DamiaDateTime) {
			return -other.compareTo(this);
		}
		if (isNumeric() || other.isNumeric()) {
			return Double.compare(toDouble(), other.toDouble());
		}
		boolean text = (this instanceof DamiaString || this instanceof DamiaUntypedAtomic)
		            && (other instanceof DamiaString || other instanceof DamiaUntypedAtomic);
		if (text || getClass() == other.getClass()) {
			return toString().compareTo(other.toString());
		}
		throw new DamiaException(DamiaPropertiesKeys.EXPRESSION_UNCOMPARABLE_TYPES_WARN, toString(), other.toString());
	}
}
