/*
 * Maps one row of the DWH table QM_MEASUREMENT_DATA_WS_MONTH to a JPA entity and publishes it as
 * the outbound REST type QmWorkstepMeasurementMonth. The aggregated measurement fields live in the
 * base class. This class contributes the state-workstep reference, the COLUMN metadata enum, and
 * equality, hashing and text output. A new instance gets its timestamps in the constructor, and
 * its remaining fields are then filled by chained setters that hand each value to
 * DataObjectUtility.testFormat before storing it. Identity depends only on the inherited id, which
 * must be present before hashCode is used.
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

/**
 * DO-Class for workstep-measurement per month.
 **/
@MappedClass (name = "QmWorkstepMeasurementMonth", 
			  description = "4H-aggregation of workstep-measurements in qm", 
			  since = "9.50.00",
			  direction = MappedClass.Direction.OUT)
@Entity
@Table ( name = "QM_MEASUREMENT_DATA_WS_MONTH", schema = "DWH" )
public class DwhQmMeasurementDataWsMonthDO 
    extends DwhQmMeasurementDataBaseDO
    implements Serializable, DO {
    /**
     * Values for all columns of DO. Mainly used to avoid using string literals.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Constant arguments are resource id, nullability, maximum length and Java type, in that
         * order. All constants carry resource id 0. Long and Double columns use length 19, Integer
         * columns 9, and Date columns 14.
         */
        AVERAGE( 0, false, 19, Double.class),
        C1( 0, false, 9, Integer.class),
        C2( 0, false, 9, Integer.class),
        C3( 0, false, 9, Integer.class),
        C4( 0, false, 9, Integer.class),
        C5( 0, false, 9, Integer.class),
        C6( 0, false, 9, Integer.class),
        C7( 0, false, 9, Integer.class),
        C8( 0, false, 9, Integer.class),
        C9( 0, false, 9, Integer.class),
        C10( 0, false, 9, Integer.class),
        C11( 0, false, 9, Integer.class),
        C12( 0, false, 9, Integer.class),
        C13( 0, false, 9, Integer.class),
        DEVIATION( 0, false, 19, Double.class),
        FAIL( 0, false, 9, Integer.class),
        ID( 0, false, 19, Long.class),
        MAXIMAL( 0, false, 19, Double.class),
        MINIMAL( 0, false, 19, Double.class),
        PASS( 0, false, 9, Integer.class),
        QM_TESTPLAN_DATA_ID( 0, false, 19, Long.class),
        TOTAL( 0, false, 9, Integer.class),
        ABORTED( 0, false, 9, Integer.class),
        C_UNKNOWN( 0, false, 9, Integer.class),
        QM_STATE_WORKSTEP_ID( 0, false, 19, Long.class),
        /**
         * CREATED, STAMP, IN_PROCESS and INVALID are the only nullable columns in this list.
         */
        CREATED( 0, true, 14, Date.class),
        STAMP( 0, true, 14, Date.class),
        IN_PROCESS( 0, true, 9, Integer.class),
        INVALID( 0, true, 9, Integer.class),;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
        
        public Class getType() { return type; }
                
        public int getMaxLength() { return maxLen; }
        
        @Override
        public String toString() {
            // With resource id 0 on every constant, this branch is never taken, so toString
            // returns the constant name, for example "TOTAL".
            if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
            return name();
        }
       
        public boolean isNullable() {return this.nullable;}
        
        public int getResourceId() {return this.resourceId;}
        
    }

    /**
     * Serial version id.
     */
	@Transient
	private static final long serialVersionUID = -1596263198L;
	
	// Declared non-null in the schema, but left null by the constructor, so it must be set through
	// the setter before the row is complete.
	@Column (name="QM_STATE_WORKSTEP_ID", nullable=false, precision=0, scale=0, length=19, table="QM_MEASUREMENT_DATA_WS_MONTH", unique=false)
	@MappedField(name = "qmWorkstepStateMonthId", since = "9.50.00")
    private Long qmStateWorkstepId;

	/**
	 * Constructor for new Month-aggregation objects.
	 */
	public DwhQmMeasurementDataWsMonthDO() {
	    // Starts the unknown count at 0 and stamps both created and stamp with the current time,
	    // using two distinct Date objects so they can be changed independently.
	    cUnknown = 0;
        created = new Date();
        stamp = new Date();
	}
	
	public Long getQmStateWorkstepId() {
        return qmStateWorkstepId;
    }

    public DwhQmMeasurementDataWsMonthDO setQmStateWorkstepId(Long aValue) {
        // The value is checked against table QM_MEASUREMENT_DATA_WS_MONTH, column
        // QM_STATE_WORKSTEP_ID, length 19 and scale 0 before assignment. An exception from
        // testFormat leaves the field as it was.
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_WS_MONTH", "QM_STATE_WORKSTEP_ID", 19, 0, false);
        this.qmStateWorkstepId = aValue;
        // Returns this so calls can be chained.
        return this;
    }

	@Override
    public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		DwhQmMeasurementDataWsMonthDO other = (DwhQmMeasurementDataWsMonthDO) aObject;
		// Equality uses only id. Two instances whose ids are both null compare equal, regardless
		// of their other fields.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else
			if (!id.equals(other.id)) {
				return false;
			}
		return true;
	}
	
	@Override
    public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws IllegalStateException when id is null, so an instance cannot be put into a
		// hash-based collection until its id is assigned.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// Example: id 12L yields 31 * 1 + 12 = 43. Equal ids therefore always hash alike.
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
	    // Delegates with trace set to true.
	    return toString(true);
	}
	
	@Override
    public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}


}
