/*
 * Represents one row of the DWH.QM_FAILURE_PRODUCT_4H table as a JPA entity. It adds a
 * state-product reference to the failure fields inherited from DwhQmFailureBaseDO. A new instance
 * gets current creation and change dates and a zero soldering-point total. The setter runs the
 * reference through DataObjectUtility's format check before keeping it. Equality and hashing use
 * only the inherited id, and the nested COLUMN enum lists every column with its type, length limit
 * and nullability for ColumnInfo-based callers.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "QM_FAILURE_PRODUCT_4H", schema = "DWH")
@MappedClass(direction = MappedClass.Direction.OUT, description = "Four-hour-aggregation of product-failures in qm", since = "9.50.00", name = "QmProductFailureFourHour")
public class DwhQmFailureProduct4hDO extends DwhQmFailureBaseDO implements Serializable, DO
{

    /** The constant serialVersionUID */
	@Transient
    private static final long serialVersionUID = 1060085436L;

    // ============================================================================================
    // members
    // ============================================================================================
	@Column(name = "QM_STATE_PRODUCT_ID", precision = 0, length = 19, nullable = false, table = "QM_FAILURE_PRODUCT_4H")
	@MappedField(name = "qmProductStateFourHourId", since = "9.50.00")
	private Long qmStateProductId;

    // ============================================================================================
    // constructors
    // ============================================================================================
    public DwhQmFailureProduct4hDO()
    {
        // After the base constructor, created and stamp each receive the current time, and
        // totalSolderingPoint is set to 0, so a fresh object already satisfies the non-nullable
        // soldering-point column.
        super();
        created = new Date();
        stamp = new Date();
        totalSolderingPoint = 0;
    }

    // ============================================================================================
    // setters / getters
    // ============================================================================================
	public Long getQmStateProductId()
	{
		return qmStateProductId;
	}

	public DwhQmFailureProduct4hDO setQmStateProductId(Long aValue)
	{
		// The check runs before assignment, so a value rejected by testFormat through an exception
		// never reaches the field; the table and column names plus length 19 and scale 0 describe
		// the target column.
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_PRODUCT_4H", "QM_STATE_PRODUCT_ID", 19, 0, false);
		qmStateProductId = aValue;
		// Returns this so setters can be chained on a newly built object.
		return this;
	}

    // ============================================================================================
    // internal methods
    // ============================================================================================

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // The exact-class test makes instances of subclasses unequal to this class even when their
        // ids match.
        if (getClass() != aObject.getClass())
            return false;
        final DwhQmFailureProduct4hDO other = (DwhQmFailureProduct4hDO) aObject;
        // Equality rests on the inherited id alone: other fields are ignored, and two instances
        // that both still have a null id compare equal.
        if (this.id == null)
        {
            if (other.id != null)
                return false;
        }
        else
        if (!this.id.equals(other.id))
            return false;
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        // An instance without an id cannot be hashed, so it must be given its id before being
        // added to hash-based collections.
        if (this.id == null)
            throw new IllegalStateException("Identifier id is null!");
        // Worked example: id 12L has Long hash 12, so the result is 31 * 1 + 12 = 43.
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Plain toString delegates with details switched on.
        return this.toString(true);
    }

    @Override
    public String toString(boolean aShowDetails)
    {
        return DataObjectUtility.toString(this, aShowDetails);
    }

    /**
     * Each constant is built from resource id, nullable flag, maximum length and Java type, in
     * that order. For example, COMPONENT_LOCATION(0, false, 85, String.class) reports a maximum
     * length of 85 and is not nullable.
     */
    public static enum COLUMN implements ColumnInfo
    {
        ID(0, false, 19, Long.class),
        FAILURE_CODE(0, false, 10, Long.class),
        FAILURE_NUMBER(0, false, 20, String.class),
        FAILURE_DESC(0, false, 120, String.class),
        COMPONENT_ID(0, false, 19, Long.class),
        COMPONENT_NUMBER(0, false, 80, String.class),
        COMPONENT_DESC(0, false, 80, String.class),
        COMPONENT_LOCATION(0, false, 85, String.class),
        TOTAL(0, false, 9, Integer.class),
        IS_PSEUDO(0, false, 1, Boolean.class),
        FAILURE_GROUP_CODE(0, false, 10, Long.class),
        FAILURE_GROUP_NUMBER(0, false, 20, String.class),
        FAILURE_GROUP_DESC(0, false, 120, String.class),
        QM_STATE_PRODUCT_ID(0, false, 19, Long.class),
        /**
         * Only CREATED and STAMP are flagged nullable; all other columns are declared
         * non-nullable.
         */
        CREATED(0, true, 14, Date.class),
        STAMP(0, true, 14, Date.class),
        TOTAL_SOLDERING_POINT(0, false, 9, Integer.class)
        ;

        private final int maxLen;
        private final Class type;
        private final boolean nullable;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean aNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = aNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType()
        {
            return type;
        }

        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // With resource id 0 on every constant, this returns name(); for example,
            // IS_PSEUDO.toString() gives "IS_PSEUDO". A positive id would instead look the label
            // up in ResourcePool.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        public boolean isNullable()
        {
        	return nullable;
        }

        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

}
