/*
 * Exposes four boolean attributes (domain, application, endpoint and operation), each with the
 * same six accessors: a plain getter, an XmlBoolean getter, a presence test, two setters and an
 * unset. Reads fall back from the attribute present in the instance to the schema default and, for
 * the plain getter, finally to false, so a missing attribute still yields a value. Writes find or
 * create the attribute, so repeated sets keep one attribute per name. isSet reports only
 * attributes actually present, which can differ from what the getters return. Every accessor locks
 * the shared monitor and checks attachment first.
 */
package com.oblenia.schemas.soi.impl;

import com.oblenia.schemas.soi.LevelfilterType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML LevelfilterType.
 *
 * This is a complex type.
 */
public class LevelfilterTypeImpl extends XmlComplexContentImpl implements LevelfilterType {
	private static final long serialVersionUID = 1L;
	
	public LevelfilterTypeImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * These attribute names use the empty namespace, so only unqualified attributes with these
	 * local names match. An attribute in some namespace with the same local name is ignored.
	 */
	private static final QName DOMAIN$0 = new QName("", "domain");
	private static final QName APPLICATION$2 = new QName("", "application");
	private static final QName ENDPOINT$4 = new QName("", "endpoint");
	private static final QName OPERATION$6 = new QName("", "operation");
	
	/**
	 * Gets the "domain" attribute
	 */
	public boolean getDomain() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(DOMAIN$0);
			if (target == null) {
				// The instance has no such attribute, so the schema default is consulted; it is
				// null when the schema declares none.
				target = (SimpleValue)get_default_attribute_value(DOMAIN$0);
			}
			if (target == null) {
				// Example: with no domain attribute and no default, the result is false. If the
				// schema declared a default of true, the result would be true even though
				// isSetDomain is false.
				return false;
			}
			return target.getBooleanValue();
		}
	}
	
	/**
	 * Gets (as xml) the "domain" attribute
	 */
	public XmlBoolean xgetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(DOMAIN$0);
			if (target == null) {
				target = (XmlBoolean)get_default_attribute_value(DOMAIN$0);
			}
			// May return null when neither the attribute nor a default exists, unlike getDomain,
			// which maps that case to false.
			return target;
		}
	}
	
	/**
	 * True if has "domain" attribute
	 */
	public boolean isSetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			// Ignores defaults. Only an attribute written in the instance counts, so this can be
			// false while getDomain returns true.
			return get_store().find_attribute_user(DOMAIN$0) != null;
		}
	}
	
	/**
	 * Sets the "domain" attribute
	 */
	public void setDomain(boolean domain) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(DOMAIN$0);
			if (target == null) {
				// Created only when missing. Setting false still writes an explicit attribute,
				// which makes isSetDomain true even though the value equals the fallback.
				target = (SimpleValue)get_store().add_attribute_user(DOMAIN$0);
			}
			target.setBooleanValue(domain);
		}
	}
	
	/**
	 * Sets (as xml) the "domain" attribute
	 */
	public void xsetDomain(XmlBoolean domain) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(DOMAIN$0);
			if (target == null) {
				target = (XmlBoolean)get_store().add_attribute_user(DOMAIN$0);
			}
			target.set(domain);
		}
	}
	
	/**
	 * Unsets the "domain" attribute
	 */
	public void unsetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal, getDomain reverts to the schema default or to false.
			get_store().remove_attribute(DOMAIN$0);
		}
	}
	
	/**
	 * Gets the "application" attribute
	 */
	public boolean getApplication() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(APPLICATION$2);
			if (target == null) {
				// Same fallback order as domain: the instance attribute, then the schema default,
				// then false below.
				target = (SimpleValue)get_default_attribute_value(APPLICATION$2);
			}
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}
	
	/**
	 * Gets (as xml) the "application" attribute
	 */
	public XmlBoolean xgetApplication() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(APPLICATION$2);
			if (target == null) {
				target = (XmlBoolean)get_default_attribute_value(APPLICATION$2);
			}
			// Returns null if the application attribute is absent and no default is declared.
			return target;
		}
	}
	
	/**
	 * True if has "application" attribute
	 */
	public boolean isSetApplication() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(APPLICATION$2) != null;
		}
	}
	
	/**
	 * Sets the "application" attribute
	 */
	public void setApplication(boolean application) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(APPLICATION$2);
			if (target == null) {
				target = (SimpleValue)get_store().add_attribute_user(APPLICATION$2);
			}
			// The boolean is written onto the existing or newly added attribute, and
			// unsetApplication undoes the add.
			target.setBooleanValue(application);
		}
	}
	
	/**
	 * Sets (as xml) the "application" attribute
	 */
	public void xsetApplication(XmlBoolean application) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(APPLICATION$2);
			if (target == null) {
				target = (XmlBoolean)get_store().add_attribute_user(APPLICATION$2);
			}
			target.set(application);
		}
	}
	
	/**
	 * Unsets the "application" attribute
	 */
	public void unsetApplication() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the attribute, so later reads see only the default or false.
			get_store().remove_attribute(APPLICATION$2);
		}
	}
	
	/**
	 * Gets the "endpoint" attribute
	 */
	public boolean getEndpoint() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(ENDPOINT$4);
			if (target == null) {
				target = (SimpleValue)get_default_attribute_value(ENDPOINT$4);
			}
			if (target == null) {
				return false;
			}
			// Example: endpoint="true" in the instance returns true regardless of any default.
			return target.getBooleanValue();
		}
	}
	
	/**
	 * Gets (as xml) the "endpoint" attribute
	 */
	public XmlBoolean xgetEndpoint() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(ENDPOINT$4);
			if (target == null) {
				target = (XmlBoolean)get_default_attribute_value(ENDPOINT$4);
			}
			return target;
		}
	}
	
	/**
	 * True if has "endpoint" attribute
	 */
	public boolean isSetEndpoint() {
		synchronized (monitor()) {
			check_orphaned();
			// Checks presence only; defaults do not count here.
			return get_store().find_attribute_user(ENDPOINT$4) != null;
		}
	}
	
	/**
	 * Sets the "endpoint" attribute
	 */
	public void setEndpoint(boolean endpoint) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(ENDPOINT$4);
			if (target == null) {
				target = (SimpleValue)get_store().add_attribute_user(ENDPOINT$4);
			}
			target.setBooleanValue(endpoint);
		}
	}
	
	/**
	 * Sets (as xml) the "endpoint" attribute
	 */
	public void xsetEndpoint(XmlBoolean endpoint) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(ENDPOINT$4);
			if (target == null) {
				target = (XmlBoolean)get_store().add_attribute_user(ENDPOINT$4);
			}
			// Writes the XmlBoolean's value into the attribute, which exists afterwards even if it
			// was absent before.
			target.set(endpoint);
		}
	}
	
	/**
	 * Unsets the "endpoint" attribute
	 */
	public void unsetEndpoint() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(ENDPOINT$4);
		}
	}
	
	/**
	 * Gets the "operation" attribute
	 */
	public boolean getOperation() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(OPERATION$6);
			if (target == null) {
				target = (SimpleValue)get_default_attribute_value(OPERATION$6);
			}
			if (target == null) {
				return false;
			}
			// Reached only when the attribute or a schema default exists; otherwise false was
			// returned above.
			return target.getBooleanValue();
		}
	}
	
	/**
	 * Gets (as xml) the "operation" attribute
	 */
	public XmlBoolean xgetOperation() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(OPERATION$6);
			if (target == null) {
				target = (XmlBoolean)get_default_attribute_value(OPERATION$6);
			}
			return target;
		}
	}
	
	/**
	 * True if has "operation" attribute
	 */
	public boolean isSetOperation() {
		synchronized (monitor()) {
			check_orphaned();
			// True only for an operation attribute present in the instance.
			return get_store().find_attribute_user(OPERATION$6) != null;
		}
	}
	
	/**
	 * Sets the "operation" attribute
	 */
	public void setOperation(boolean operation) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(OPERATION$6);
			if (target == null) {
				target = (SimpleValue)get_store().add_attribute_user(OPERATION$6);
			}
			target.setBooleanValue(operation);
		}
	}
	
	/**
	 * Sets (as xml) the "operation" attribute
	 */
	public void xsetOperation(XmlBoolean operation) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_attribute_user(OPERATION$6);
			if (target == null) {
				target = (XmlBoolean)get_store().add_attribute_user(OPERATION$6);
			}
			target.set(operation);
		}
	}
	
	/**
	 * Unsets the "operation" attribute
	 */
	public void unsetOperation() {
		synchronized (monitor()) {
			check_orphaned();
			// After this call, isSetOperation is false and getOperation falls back.
			get_store().remove_attribute(OPERATION$6);
		}
	}
}
