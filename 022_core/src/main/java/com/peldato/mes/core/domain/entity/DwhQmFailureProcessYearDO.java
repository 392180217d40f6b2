/*
 * Represents one row of the DWH.QM_FAILURE_PROCESS_YEAR table as a JPA entity. It adds a single
 * state-process reference to the failure fields inherited from DwhQmFailureBaseDO. The constructor
 * fills in the creation and change dates and zeroes the soldering-point total. The setter checks
 * the reference through DataObjectUtility before storing it, and equals and hashCode depend only
 * on the inherited id. The nested COLUMN enum describes every table column by Java type, maximum
 * length and nullability for code that works through ColumnInfo.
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
@Table(name = "QM_FAILURE_PROCESS_YEAR", schema = "DWH")
@MappedClass(direction = MappedClass.Direction.OUT, description = "Base-aggregation of process-failures in qm", since = "9.50.00", name = "QmProcessFailureYear")
public class DwhQmFailureProcessYearDO extends DwhQmFailureBaseDO implements Serializable, DO
{

    /** The constant serialVersionUID */
	@Transient
    private static final long serialVersionUID = -969886696L;

    // ============================================================================================
    // members
    // ============================================================================================
	@Column(name = "QM_STATE_PROCESS_ID", precision = 0, length = 19, nullable = false, table = "QM_FAILURE_PROCESS_YEAR")
	@MappedField(name = "qmProductStateYearId", since = "9.50.00")
	private Long qmStateProcessId;

    // ============================================================================================
    // constructors
    // ============================================================================================
    public DwhQmFailureProcessYearDO()
    {
        // The base constructor runs first, then the inherited created and stamp fields each get
        // the current time. The soldering-point total starts at 0 so the non-nullable
        // TOTAL_SOLDERING_POINT column has a value even if nothing sets it.
        super();
        created = new Date();
        stamp = new Date();
        totalSolderingPoint = 0;
    }

    // ============================================================================================
    // setters / getters
    // ============================================================================================
	public Long getQmStateProcessId()
	{
		return qmStateProcessId;
	}

	public DwhQmFailureProcessYearDO setQmStateProcessId(Long aValue)
	{
		// The field is assigned only after testFormat returns normally, so if the check throws,
		// the previous value stays in place; the arguments name the table and column and give
		// length 19 and scale 0.
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_PROCESS_YEAR", "QM_STATE_PROCESS_ID", 19, 0, false);
		qmStateProcessId = aValue;
		// Returning this allows chained calls such as new
		// DwhQmFailureProcessYearDO().setQmStateProcessId(7L).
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
        // Comparing exact classes instead of using instanceof means an instance of any subclass
        // never equals an instance of this class, which keeps equals symmetric.
        if (getClass() != aObject.getClass())
            return false;
        final DwhQmFailureProcessYearDO other = (DwhQmFailureProcessYearDO) aObject;
        // Only the inherited id is compared, so rows differing in every other field are equal, and
        // two objects whose id is still null also count as equal.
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
        // Calling hashCode before an id is assigned throws, so an instance must have its id before
        // it goes into a HashSet or serves as a HashMap key.
        if (this.id == null)
            throw new IllegalStateException("Identifier id is null!");
        // Worked example: an id of 5L has Long hash 5, giving 31 * 1 + 5 = 36.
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
        // The no-argument form always asks DataObjectUtility for the detailed rendering.
        return this.toString(true);
    }

    @Override
    public String toString(boolean aShowDetails)
    {
        return DataObjectUtility.toString(this, aShowDetails);
    }

    /**
     * Constructor arguments come in the order resource id, nullable, maximum length, type. For
     * example, FAILURE_DESC(0, false, 120, String.class) yields getMaxLength() 120 and
     * isNullable() false.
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
        QM_STATE_PROCESS_ID(0, false, 19, Long.class),
        /**
         * CREATED and STAMP are the only constants marked nullable; every other column here is
         * declared non-nullable.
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
            // Every constant passes resource id 0, so this always falls through to name(); for
            // example, TOTAL.toString() returns "TOTAL". Only a positive id would fetch a label
            // from ResourcePool.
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
