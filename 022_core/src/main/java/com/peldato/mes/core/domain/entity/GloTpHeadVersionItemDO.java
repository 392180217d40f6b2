package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "TP_HEAD_VERSION_ITEM", schema = "GLO")
@IdClass(GloTpHeadVersionItemDOBranchKey.class)
public class GloTpHeadVersionItemDO implements Serializable, DO {

    /**
     * The Constant serialVersionUID.
     */
    @Transient
    private static final long serialVersionUID = -2101018079L;

    /**
     * The Class <code>COLUMN</code>.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        /** Attribute stamp. */
        STAMP(0, false, 14, java.util.Date.class),

        /** Attribute created. */
        CREATED(0, false, 14, java.util.Date.class),

        /** Attribute userId. */
        USER_ID(0, false, 19, java.lang.Long.class),

        /** Attribute tpHeadId. */
        TP_HEAD_ID(0, false, 19, java.lang.Long.class),

        /** Attribute tpHeadVersion. */
        TP_HEAD_VERSION(0, false, 9, java.lang.Integer.class),

        /** Attribute rcRevId. */
        RC_REV_ID(0, false, 19, java.lang.Long.class),

        /** Attribute asNr. */
        AS_NR(0, false, 9, java.lang.Integer.class),

        /** Attribute wdupPosId. */
        WDUP_POS_ID(0, false, 19, java.lang.Long.class),

        /** Attribute avo. */
        AVO(0, false, 19, java.lang.Long.class),

        /** Attribute pvoName. */
        PVO_NAME(0, false, 80, java.lang.String.class),

        /** Attribute kapId. */
        KAP_ID(0, true, 19, java.lang.Long.class);

        /** Attribute maxLen. */
        private final int maxLen;

        /** Attribute nullable. */
        private final boolean nullable;

        /** Attribute type. */
        @SuppressWarnings("rawtypes")
        private final Class type;

        /** Attribute resourceId. */
        private final int resourceId;

        /**
         * Instance <code>COLUMN</code>.
         *
         * @param aResourceId
         *            - Message-Resource-Id. Can be <b>ZERO</b>.
         * @param isNullable
         *            - nullable
         * @param aMaxLen
         *            - max.Len
         * @param aType
         *            - column type
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, @SuppressWarnings("rawtypes") final Class aType) {
            // Constructor arguments arrive in the order resourceId, nullable, maxLen, type, and
            // each COLUMN constant lists them that way: STAMP(0, false, 14, Date) means no
            // resource text, not nullable, length 14.
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        @SuppressWarnings("rawtypes")
        public Class getType() {
            return this.type;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {

            // Only a positive resource id is looked up in the ResourcePool; zero, as every
            // constant here uses, falls through to the constant name, so STAMP prints as "STAMP".
            if (this.resourceId > 0) {

                return ResourcePool.getInstance().getString(this.resourceId);

            }

            return name();

        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }

    }

    /** Attribute stamp. */
    @javax.persistence.Column(name = "STAMP", length = 14, nullable = false, precision = 3, table = "TP_HEAD_VERSION_ITEM")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    /** Attribute created. */
    @javax.persistence.Column(name = "CREATED", length = 14, nullable = false, precision = 3, table = "TP_HEAD_VERSION_ITEM")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    /** Attribute userId. */
    @javax.persistence.Column(name = "USER_ID", length = 19, nullable = false, precision = 0, table = "TP_HEAD_VERSION_ITEM")
    private java.lang.Long userId;

    /** Attribute tpHeadId. */
    @javax.persistence.Column(name = "TP_HEAD_ID", length = 19, nullable = false, precision = 0, table = "TP_HEAD_VERSION_ITEM")
    @javax.persistence.Id
    private java.lang.Long tpHeadId;

    /** Attribute tpHeadVersion. */
    @javax.persistence.Column(name = "TP_HEAD_VERSION", length = 9, nullable = false, precision = 0, table = "TP_HEAD_VERSION_ITEM")
    @javax.persistence.Id
    private java.lang.Integer tpHeadVersion;

    /** Attribute rcRevId. */
    @javax.persistence.Column(name = "RC_REV_ID", length = 19, nullable = false, precision = 0, table = "TP_HEAD_VERSION_ITEM")
    @javax.persistence.Id
    private java.lang.Long rcRevId;

    /** Attribute asNr. */
    @javax.persistence.Column(name = "AS_NR", length = 9, nullable = false, precision = 0, table = "TP_HEAD_VERSION_ITEM")
    private java.lang.Integer asNr;

    /** Attribute wdupPosId. */
    @javax.persistence.Column(name = "WDUP_POS_ID", length = 19, nullable = false, precision = 0, table = "TP_HEAD_VERSION_ITEM")
    private java.lang.Long wdupPosId;

    /** Attribute avo. */
    @javax.persistence.Column(name = "AVO", length = 19, nullable = false, precision = 0, table = "TP_HEAD_VERSION_ITEM")
    private java.lang.Long avo;

    /** Attribute pvoName. */
    @javax.persistence.Column(name = "PVO_NAME", length = 80, nullable = false, precision = 0, table = "TP_HEAD_VERSION_ITEM")
    private java.lang.String pvoName;

    /** Attribute kapId. */
    @javax.persistence.Column(name = "KAP_ID", length = 19, nullable = true, precision = 0, table = "TP_HEAD_VERSION_ITEM")
    private Long kapId;
    
    /**
     * Transient fields are filled by callers for display or processing and are never written to
     * TP_HEAD_VERSION_ITEM; they play no part in equals or hashCode.
     */
    @Transient
    private String kapNr;
    
    @Transient
    private List<GloRcDataDO> variableTests;
    
    @Transient
    private List<GloTpaDataDO> attributiveTests; 
    
    @Transient
    private GloRcRevisionDO rcRevision;

    /**
     * Method <code>getStamp()</code>.<br>
     * 
     * @return stamp
     */
    public java.util.Date getStamp() {
        // Date is mutable, so the getter returns a copy; a caller changing the returned Date
        // cannot alter the stored timestamp.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Method <code>setStamp(java.util.Date aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setStamp(final java.util.Date aValue) {

        // The value is checked against the column rules (not nullable, length 14, precision 3)
        // before it is stored, so a rejected value leaves the old stamp in place. The stored Date
        // is a copy, so later changes to the caller's Date do not reach this entity.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;

    }

    /**
     * Method <code>getCreated()</code>.<br>
     * 
     * @return created
     */
    public java.util.Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Method <code>setCreated(java.util.Date aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setCreated(final java.util.Date aValue) {

        // Same check-then-copy rule as setStamp: the CREATED column is not nullable with length 14
        // and precision 3, and the field starts at construction time just as stamp does.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;

        return this;

    }

    /**
     * Method <code>getUserId()</code>.<br>
     * 
     * @return userId
     */
    public java.lang.Long getUserId() {
        return this.userId;
    }

    /**
     * Method <code>setUserId(final java.lang.Long aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setUserId(final java.lang.Long aValue) {

        // Each setter checks the value against its column definition before assigning, so the
        // field never holds a value that failed the check. The nullable flag passed here matches
        // the COLUMN constant.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;

    }

    /**
     * Method <code>getTpHeadId()</code>.<br>
     * 
     * @return tpHeadId
     */
    public java.lang.Long getTpHeadId() {
        return this.tpHeadId;
    }

    /**
     * Method <code>setTpHeadId(final java.lang.Long aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setTpHeadId(final java.lang.Long aValue) {

        // tpHeadId is part of the primary key; changing it after the object sits in a hash-based
        // collection makes that entry unreachable, because hashCode depends on it.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "TP_HEAD_ID", 19, 0, false);
        this.tpHeadId = aValue;
        return this;

    }

    /**
     * Method <code>getTpHeadVersion()</code>.<br>
     * 
     * @return tpHeadVersion
     */
    public java.lang.Integer getTpHeadVersion() {
        return this.tpHeadVersion;
    }

    /**
     * Method <code>setTpHeadVersion(final java.lang.Integer aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setTpHeadVersion(final java.lang.Integer aValue) {

        // Key column with at most 9 digits, matching the Integer type and the TP_HEAD_VERSION
        // constant.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "TP_HEAD_VERSION", 9, 0, false);
        this.tpHeadVersion = aValue;
        return this;

    }

    /**
     * Method <code>getRcRevId()</code>.<br>
     * 
     * @return rcRevId
     */
    public java.lang.Long getRcRevId() {
        return this.rcRevId;
    }

    /**
     * Method <code>setRcRevId(final java.lang.Long aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setRcRevId(final java.lang.Long aValue) {

        // Third key column; together with tpHeadId and tpHeadVersion it forms the identity used by
        // equals, hashCode and the BranchKey class.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "RC_REV_ID", 19, 0, false);
        this.rcRevId = aValue;
        return this;

    }

    /**
     * Method <code>getAsNr()</code>.<br>
     * 
     * @return asNr
     */
    public java.lang.Integer getAsNr() {
        return this.asNr;
    }

    /**
     * Method <code>setAsNr(final java.lang.Integer aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setAsNr(final java.lang.Integer aValue) {

        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;

    }

    /**
     * Method <code>getWdupPosId()</code>.<br>
     * 
     * @return wdupPosId
     */
    public java.lang.Long getWdupPosId() {
        return this.wdupPosId;
    }

    /**
     * Method <code>setWdupPosId(final java.lang.Long aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setWdupPosId(final java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "WDUP_POS_ID", 19, 0, false);
        this.wdupPosId = aValue;
        return this;

    }

    /**
     * Method <code>getAvo()</code>.<br>
     * 
     * @return avo
     */
    public java.lang.Long getAvo() {
        return this.avo;
    }

    /**
     * Method <code>setAvo(final java.lang.Long aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setAvo(final java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "AVO", 19, 0, false);
        this.avo = aValue;
        return this;

    }

    /**
     * Method <code>getPvoName()</code>.<br>
     * 
     * @return pvoName
     */
    public java.lang.String getPvoName() {
        return this.pvoName;
    }

    /**
     * Method <code>setPvoName(final java.lang.String aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setPvoName(final java.lang.String aValue) {

        // PVO_NAME is limited to 80 characters and may not be null, matching the COLUMN constant.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "PVO_NAME", 80, 0, false);
        this.pvoName = aValue;
        return this;

    }

    /**
     * Method <code>getKapId()</code>.<br>
     * 
     * @return kapId
     */
    public Long getKapId() {
        return this.kapId;
    }

    /**
     * Method <code>setKapId(final Long aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDO setKapId(final Long aValue) {

        // KAP_ID is the only nullable column, so null passes this check. kapNr is a separate
        // transient value and is not kept in step with it here.
        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION_ITEM", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;

    }

    /**
     * Method <code>equals(final Object aObject)</code>.<p>
     * Compares this instance with another key objects for object identity (primary key)
     * 
     * @return true if the given object is identical with this instance,<br>
     *         false otherwise
     */
    @Override
    public boolean equals(final Object aObject) {

        // Compares only the key fields; null keys count as equal to null, so two unsaved instances
        // with all keys null are equal even though hashCode would throw for both.
        if (this == aObject) {

            return true;

        }

        if (aObject == null) {

            return false;

        }

        // Requires the exact same runtime class, so a subclass or proxy instance never equals a
        // plain instance even when the keys match.
        if (getClass() != aObject.getClass()) {

            return false;

        }

        final GloTpHeadVersionItemDO other = (GloTpHeadVersionItemDO) aObject;

        if (this.tpHeadId == null) {

            if (other.tpHeadId != null) {

                return false;

            }

        } else if (!this.tpHeadId.equals(other.tpHeadId)) {

            return false;

        }

        if (this.tpHeadVersion == null) {

            if (other.tpHeadVersion != null) {

                return false;

            }

        } else if (!this.tpHeadVersion.equals(other.tpHeadVersion)) {

            return false;

        }

        if (this.rcRevId == null) {

            if (other.rcRevId != null) {

                return false;

            }

        } else if (!this.rcRevId.equals(other.rcRevId)) {

            return false;

        }

        return true;

    }

    /**
     * Method <code>hashCode()</code>.<br>
     * Returns a hash code for this instance
     * 
     * @return the hash code for this instance
     */
    @Override
    public int hashCode() {

        // Unlike equals, hashCode rejects a null key part with IllegalStateException, so an
        // instance must have all three key fields set before it goes into a HashSet or HashMap
        // key. Hash is ((31 + h(tpHeadId)) * 31 + h(tpHeadVersion)) * 31 + h(rcRevId), the same
        // formula as GloTpHeadVersionItemDOBranchKey.
        int hashCode = 1;

        final int PRIME = 31;

        if (this.tpHeadId == null) {

            throw new IllegalStateException("Identifier tpHeadId is null!");

        }

        hashCode = PRIME * hashCode + this.tpHeadId.hashCode();

        if (this.tpHeadVersion == null) {

            throw new IllegalStateException("Identifier tpHeadVersion is null!");

        }

        hashCode = PRIME * hashCode + this.tpHeadVersion.hashCode();

        if (this.rcRevId == null) {

            throw new IllegalStateException("Identifier rcRevId is null!");

        }

        hashCode = PRIME * hashCode + this.rcRevId.hashCode();

        return hashCode;

    }

    /**
     * Method <code>toString()</code>.<p>
     * Returns a string representation of the object.
     * 
     * @return toString
     */
    @Override
    public String toString() {
        // Delegates with trace enabled; the output format is left to DataObjectUtility.
        return toString(true);
    }

    /**
     * Method <code>toString(boolean trace)</code>.<p>
     * Returns a string representation of the object.
     * 
     * @param trace
     *            - trace
     * @return toString
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public String getKapNr() {
        return kapNr;
    }

    public void setKapNr(String kapNr) {
        this.kapNr = kapNr;
    }

    public List<GloTpaDataDO> getAttributiveTests() {
        return attributiveTests;
    }

    public void setAttributiveTests(List<GloTpaDataDO> attributiveTests) {
        this.attributiveTests = attributiveTests;
    }

    public List<GloRcDataDO> getVariableTests() {
        return variableTests;
    }

    public void setVariableTests(List<GloRcDataDO> variableTests) {
        this.variableTests = variableTests;
    }

    public GloRcRevisionDO getRcRevision() {
        return rcRevision;
    }

    public void setRcRevision(GloRcRevisionDO rcRevision) {
        this.rcRevision = rcRevision;
    }

}
