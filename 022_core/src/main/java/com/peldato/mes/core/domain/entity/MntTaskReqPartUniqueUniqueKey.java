package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of the "TASK_REQ_PART" table, made of site, part and task.
 *
 */
public class MntTaskReqPartUniqueUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 1798324423L;

    /**
     * The three fields are mutable and take part in hashCode, so a key must not be changed while
     * it sits in a hash set or map.
     */
    private java.lang.Long siteId;

    private java.lang.Long partId;

    private java.lang.Long taskId;

    /** Constructs an instance of MntTaskReqPartUniqueUniqueKey with defaults for the unique key*/
    public MntTaskReqPartUniqueUniqueKey() {
    }

    /**
    * Basic Constructor that defines all attributes.
    */
    public MntTaskReqPartUniqueUniqueKey (final java.lang.Long aSiteId,
        final java.lang.Long aPartId, final java.lang.Long aTaskId)
    {
        // Each field is checked before it is stored, so a failed format check leaves the previous
        // value untouched. The arguments match the Long column: not nullable, 19 digits, no
        // decimals.
        DataObjectUtility.testFormat(aSiteId, false, "TASK_REQ_PART",
            "SITE_ID", 19, 0, false);
        this.siteId = aSiteId;

        DataObjectUtility.testFormat(aPartId, false, "TASK_REQ_PART",
            "PART_ID", 19, 0, false);
        this.partId = aPartId;

        DataObjectUtility.testFormat(aTaskId, false, "TASK_REQ_PART",
            "TASK_ID", 19, 0, false);
        this.taskId = aTaskId;
    }

    /** Returns the field siteId.
     * @return the field siteId (type: java.lang.Long)
     */
    public java.lang.Long getSiteId() {
        // The no-argument constructor leaves all fields null, and equals and hashCode accept that
        // state.
        return this.siteId;
    }

    /** Sets the field siteId to the given value.
     * @param aValue the new field siteId
     * @return this object.
     */
    public MntTaskReqPartUniqueUniqueKey setSiteId(final java.lang.Long aValue) {
        // The setters run the same checks as the constructor, so values set one by one follow the
        // same format rules.
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART",
            "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    /** Returns the field partId.
     * @return the field partId (type: java.lang.Long)
     */
    public java.lang.Long getPartId() {
        return this.partId;
    }

    /** Sets the field partId to the given value.
     * @param aValue the new field partId
     * @return this object.
     */
    public MntTaskReqPartUniqueUniqueKey setPartId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART",
            "PART_ID", 19, 0, false);
        this.partId = aValue;
        return this;
    }

    /** Returns the field taskId.
     * @return the field taskId (type: java.lang.Long)
     */
    public java.lang.Long getTaskId() {
        return this.taskId;
    }

    /** Sets the field taskId to the given value.
     * @param aValue the new field taskId
     * @return this object.
     */
    public MntTaskReqPartUniqueUniqueKey setTaskId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART",
            "TASK_ID", 19, 0, false);
        this.taskId = aValue;
        return this;
    }

    /** Returns the hash-code of this object (based on the unique key of this class).
     * @return The calculated hash-code (int).
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // Each step multiplies by 37 and adds the field hash, so field order matters and a null
        // field adds 0. Example: site 1, part 2, task 3 gives 7*37+1=260, 260*37+2=9622,
        // 9622*37+3=356017.
        hash = 37 * hash + (this.siteId != null ? this.siteId.hashCode() : 0);
        hash = 37 * hash + (this.partId != null ? this.partId.hashCode() : 0);
        hash = 37 * hash + (this.taskId != null ? this.taskId.hashCode() : 0);
        return hash;
    }

    /** Compares this instance to <em>aObject</em>. The result is <em>true</em> if and only if the argument is not <em>null</em>, is of
     * exactly the same class and its unique key objects are equal.
     * @param aObject The object to compare this to.
     * @return <em>true</em> if this object is equal to <em>aObject</em>, otherwise <em>false</em>.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class match, not instanceof, so a subclass key never equals this key and equals
        // stays symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final MntTaskReqPartUniqueUniqueKey other = (MntTaskReqPartUniqueUniqueKey) aObject;
        // Objects.equals treats two null fields as equal, in line with hashCode hashing null as 0.
        if (!Objects.equals(siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(taskId, other.taskId)) {
            return false;
        }
        return true;
    }

   /** Returns a String representation of this object, built by DataObjectUtility.
    * @return The field values as String.
    */
    @Override
    public String toString() {
        // The flag true is passed on to DataObjectUtility unchanged.
        return DataObjectUtility.toString(this, true);
    }
}
