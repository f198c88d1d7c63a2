package com.ibm.damia.runtime.datamodel;

import com.ibm.damia.DamiaConstants.DamiaDataTypes;
import com.ibm.damia.util.DomUtils;

import org.w3c.dom.Node;

/**
 * One member of a sequence: either an XML node (a complex item) or an atomic value (a simple
 * item).
 */
public class DamiaItem
{
	private Node node;
	private DamiaAtomic atomic;

	public DamiaItem(Node node)
	{
		this.node = node;
	}

	public DamiaItem(DamiaAtomic atomic)
	{
		this.atomic = atomic;
	}

	public boolean isSimpleItem()
	{
		return atomic != null;
	}

	/**
	 * The DamiaAtomic of a simple item, or the Node of a complex one.
	 */
	public Object getItemValue()
	{
		return atomic != null ? atomic : node;
	}

	public DamiaDataTypes getDataType()
	{
		return atomic != null ? atomic.getDataType() : DamiaDataTypes.DAMIA_UNKNOWN_TYPE;
	}

	/**
	 * The value's text; for a node, its text content.
	 */
	public String getStringValue()
	{
		return atomic != null ? atomic.toString() : node.getTextContent();
	}

	/**
	 * The item as XML: a node as markup without a declaration, an atomic value as escaped text.
	 */
	public String getSerializedValue()
	{
		if (atomic != null) {
			return DomUtils.escapeXml(atomic.toString(), null).toString();
		}
		return DomUtils.DomToXMLString(node, true);
	}

	/**
	 * A simple item stays as it is; a node becomes the untyped value of its text.
	 */
	public DamiaItem atomize()
	{
		return atomic != null ? this : new DamiaItem(new DamiaUntypedAtomic(node.getTextContent()));
	}
}
