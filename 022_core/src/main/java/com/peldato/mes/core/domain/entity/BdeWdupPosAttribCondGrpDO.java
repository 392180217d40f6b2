package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity class for WDUP_POS_ATTRIB_COND_GRP
 */
@Entity
@Table(name = "WDUP_POS_ATTRIB_COND_GRP", schema = "BDE")
@IdClass(value = BdeWdupPosAttribCondGrpDOBranchKey.class)
public class BdeWdupPosAttribCondGrpDO implements Serializable, AttributeConditionGroup<BdeWdupPosAttribCondGrpDO> {
	@Transient
    private static final long serialVersionUID = 493774304L;

    /**
     * Field AttributeCodeId is mapped to column ATTRIBUTE_CODE_ID
     */
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long attributeCodeId;

    /**
     * Field AttributeConditionId is mapped to column ATTRIBUTE_CONDITION_ID
     */
    @Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long attributeConditionId;

    /**
     * enum to define the fields of this entity.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * The constants pass, in order: resource id, nullable, maximum length, Java type. The
         * order must match the COLUMN constructor, since all four arguments are plain values and a
         * swap would still compile.
         */
        ATTRIBUTE_CODE_ID(0, false, 19, java.lang.Long.class),
        ATTRIBUTE_CONDITION_ID(0, false, 19, java.lang.Long.class),
        VALID_FROM(0, false, 14, java.util.Date.class),
        VALID_TO(0, false, 14, java.util.Date.class),
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
		private final Class type;

        @SuppressWarnings("rawtypes")
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * gets the type of this column.
         */
        @SuppressWarnings("rawtypes")
        @Override
		public Class getType() {
            return this.type;
        }

        /**
         * Liefert die maximal Länge für das Element
         *
         * @return Die maximale länge
         */
        @Override
		public int getMaxLength() {
            return this.maxLen;
        }

        @Override
		public String toString() {
            // A positive resource id makes the column title come from the ResourcePool lookup.
            // Every constant here passes 0, so each column currently renders as its enum name.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        /**
         * Liefert zurück ob dieses Element in der Datenbank als nullable
         * gesetzt ist
         *
         * @return <code>true</code> wenn das element als nullable gesetzt ist
         *         sonst <code>false</code>
         */
        @Override
		public boolean isNullable() {
            return nullable;
        }

        /**
         * gets the id of the resource string to get the title of this column.
         *
         * @return the resource id of the title.
         */
        @Override
		public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Field ValidFrom is mapped to column VALID_FROM
     */
    @Column(name = "VALID_FROM", precision = 3, length = 14, table = "WDUP_POS_ATTRIB_COND_GRP", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date();

    /**
     * Field ValidTo is mapped to column VALID_TO
     */
    @Column(name = "VALID_TO", precision = 3, length = 14, table = "WDUP_POS_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo = new Date(32535212399000L);

    /**
     * Field Stamp is mapped to column STAMP
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "WDUP_POS_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Field Created is mapped to column CREATED
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "WDUP_POS_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Field UserId is mapped to column USER_ID
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_POS_ATTRIB_COND_GRP", nullable = false)
    private Long userId;

    /* ==========================================================================
     * Getter / Setter
     * ==========================================================================
     */

    /**
     * gets field attributeCodeId.
     * Column: ATTRIBUTE_CODE_ID
     *
     * @return the attributeCodeId
     */

    public Long getAttributeCodeId() {
        return this.attributeCodeId;
    }

    /**
     * sets field attributeCodeId.
     * Column: ATTRIBUTE_CODE_ID
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */
    @Override
	public BdeWdupPosAttribCondGrpDO setAttributeCodeId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }

    /**
     * gets field attributeConditionId.
     * Column: ATTRIBUTE_CONDITION_ID
     *
     * @return the attributeConditionId
     */

    public Long getAttributeConditionId() {
        return this.attributeConditionId;
    }

    /**
     * sets field attributeConditionId.
     * Column: ATTRIBUTE_CONDITION_ID
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */
    @Override
	public BdeWdupPosAttribCondGrpDO setAttributeConditionId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aValue;
        return this;
    }

    /**
     * gets field validFrom.
     * Column: VALID_FROM
     *
     * @return the validFrom
     */

    public Date getValidFrom() {
        // A copy is returned because Date is mutable. A caller changing the returned object must
        // not alter the identifier used by equals and hashCode.
        return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
    }

    /**
     * sets field validFrom.
     * Column: VALID_FROM
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */
    @Override
	public BdeWdupPosAttribCondGrpDO setValidFrom(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
        // The caller's Date is copied so that later changes to it cannot move this entity's key. A
        // null argument stays null, and the copy happens only after testFormat has accepted the
        // value.
        this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * gets field validTo.
     * Column: VALID_TO
     *
     * @return the validTo
     */

    public Date getValidTo() {
        return this.validTo != null ? new Date(this.validTo.getTime()) : null;
    }

    /**
     * sets field validTo.
     * Column: VALID_TO
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */
    @Override
	public BdeWdupPosAttribCondGrpDO setValidTo(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "VALID_TO", 14, 3, false);
        // The value is copied here for the same reason as in setValidFrom, though VALID_TO is not
        // part of the identifier.
        this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * gets field stamp.
     * Column: STAMP
     *
     * @return the stamp
     */

    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * sets field stamp.
     * Column: STAMP
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */
    @Override
	public BdeWdupPosAttribCondGrpDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * gets field created.
     * Column: CREATED
     *
     * @return the created
     */

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * sets field created.
     * Column: CREATED
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */
    @Override
	public BdeWdupPosAttribCondGrpDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * gets field userId.
     * Column: USER_ID
     *
     * @return the userId
     */

    public Long getUserId() {
        return this.userId;
    }

    /**
     * sets field userId.
     * Column: USER_ID
     *
     * @param aValue the value to set
     * @return <code>this</code> for supporting method calls
     */
    @Override
	public BdeWdupPosAttribCondGrpDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /* ==========================================================================
     * Equals / HashCode
     * ==========================================================================
     */

    /**
     * This method overrides the standard method equals to check equality with another object.
     * The equality of two unequal objects is checked by its identifier.
     * @param aObject instance of object to compare this object with
     * @return <code>true</code> if both objects are equal
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWdupPosAttribCondGrpDO other = (BdeWdupPosAttribCondGrpDO) aObject;
        // Equality compares only the three identifier fields named in the IdClass:
        // attributeCodeId, attributeConditionId and validFrom. Two rows with the same key but a
        // different validTo, stamp, created or userId are therefore equal.
        if (this.attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (this.attributeConditionId == null) {
            if (other.attributeConditionId != null) {
                return false;
            }
        } else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
            return false;
        }
        if (this.validFrom == null) {
            if (other.validFrom != null) {
                return false;
            }
        } else if (!this.validFrom.equals(other.validFrom)) {
            return false;
        }
        return true;
    }

    /**
     * This method calculates the hash code for this instance using all attributes of the primary key.
     * @return hash code of object
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // hashCode throws instead of hashing null. An entity whose id fields are unset cannot be
        // put into a HashSet or used as a HashMap key. equals, by contrast, tolerates nulls.
        if (this.attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        // The key fields are folded with the usual 31-based scheme, in the order code id,
        // condition id, validFrom. For example, ids 1 and 2 with a validFrom hash of 0 give
        // (31*(31+1)+2)+0 = 994.
        hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        if (this.attributeConditionId == null) {
            throw new IllegalStateException("Identifier attributeConditionId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
        if (this.validFrom == null) {
            throw new IllegalStateException("Identifier validFrom is null!");
        }
        hashCode = PRIME * hashCode + this.validFrom.hashCode();
        return hashCode;
    }

    /**
     * Creates a String representation of this object.
     */
    @Override
	public String toString() {
        // The no-argument form always passes trace=true.
        return toString(true);
    }

    /**
     * Creates a String representation of this object.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
