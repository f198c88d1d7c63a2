/*
 * Holds the repeated LocalFileLoggingInfo children of a getLocalFileLoggingDestinationsResponse
 * element in an Apache XMLBeans store and exposes them as an indexed list. Reads come as a
 * snapshot array, a single element by index, or a count. Writes replace the whole list, overwrite
 * one position, insert or append an empty element, or remove one. Every method takes the monitor()
 * lock and runs check_orphaned() before using the store. They all address children by the one
 * QName constant, so positions count only LocalFileLoggingInfo children.
 */
package com.oblenia.schemas.soi.statistics.impl;

/**
 * An XML getLocalFileLoggingDestinationsResponse element.
 *
 * This is a complex type.
 */
public class GetLocalFileLoggingDestinationsResponseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse
{
    private static final long serialVersionUID = 1L;

    public GetLocalFileLoggingDestinationsResponseImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName LOCALFILELOGGINGINFO$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "LocalFileLoggingInfo");


    /**
     * Gets array of all "LocalFileLoggingInfo" elements
     */
    public com.oblenia.schemas.soi.statistics.LocalFileLogginginfo[] getLocalFileLoggingInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fills a fresh list from the store, then copies it into an array of exactly that
            // size; later adds or removes do not resize the array, though its entries are the live
            // child objects.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LOCALFILELOGGINGINFO$0, targetList);
            com.oblenia.schemas.soi.statistics.LocalFileLogginginfo[] result = new com.oblenia.schemas.soi.statistics.LocalFileLogginginfo[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "LocalFileLoggingInfo" element
     */
    public com.oblenia.schemas.soi.statistics.LocalFileLogginginfo getLocalFileLoggingInfoArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.LocalFileLogginginfo target = null;
            // The store reports a missing index as null, which is turned into
            // IndexOutOfBoundsException; with two children, i = 2 finds nothing and throws.
            target = (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo)get_store().find_element_user(LOCALFILELOGGINGINFO$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "LocalFileLoggingInfo" element
     */
    public int sizeOfLocalFileLoggingInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOCALFILELOGGINGINFO$0);
        }
    }

    /**
     * Sets array of all "LocalFileLoggingInfo" element
     */
    public void setLocalFileLoggingInfoArray(com.oblenia.schemas.soi.statistics.LocalFileLogginginfo[] localFileLoggingInfoArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the children match the array, so afterwards the count equals
            // the array length; for example, three children set from a two-entry array leave two.
            arraySetterHelper(localFileLoggingInfoArray, LOCALFILELOGGINGINFO$0);
        }
    }

    /**
     * Sets ith "LocalFileLoggingInfo" element
     */
    public void setLocalFileLoggingInfoArray(int i, com.oblenia.schemas.soi.statistics.LocalFileLogginginfo localFileLoggingInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.LocalFileLogginginfo target = null;
            // A missing index is not created here but raises IndexOutOfBoundsException, so this
            // method only overwrites positions that already exist.
            target = (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo)get_store().find_element_user(LOCALFILELOGGINGINFO$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(localFileLoggingInfo);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "LocalFileLoggingInfo" element
     */
    public com.oblenia.schemas.soi.statistics.LocalFileLogginginfo insertNewLocalFileLoggingInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.LocalFileLogginginfo target = null;
            // Inserts at position i, shifting the current ith child and later ones up by one; with
            // three children, inserting at 1 moves old positions 1 and 2 to 2 and 3.
            target = (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo)get_store().insert_element_user(LOCALFILELOGGINGINFO$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "LocalFileLoggingInfo" element
     */
    public com.oblenia.schemas.soi.statistics.LocalFileLogginginfo addNewLocalFileLoggingInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.LocalFileLogginginfo target = null;
            // Appends after the last LocalFileLoggingInfo child, so the new element's index equals
            // the count before the call.
            target = (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo)get_store().add_element_user(LOCALFILELOGGINGINFO$0);
            return target;
        }
    }

    /**
     * Removes the ith "LocalFileLoggingInfo" element
     */
    public void removeLocalFileLoggingInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LOCALFILELOGGINGINFO$0, i);
        }
    }
}
