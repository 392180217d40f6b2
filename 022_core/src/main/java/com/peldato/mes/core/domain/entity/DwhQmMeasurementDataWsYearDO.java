/*
 * JPA entity for one row of DWH.QM_MEASUREMENT_DATA_WS_YEAR, exposed through @MappedClass as an
 * outbound type for year aggregates of workstep measurements. The fields it reads but does not
 * declare (id, cUnknown, created, stamp) come from the superclass. The nested COLUMN enum
 * describes every column's nullability, maximum length and Java type. Identity rests only on id:
 * equals compares id alone, and hashCode throws until id is set.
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

@MappedClass(name = "QmWorkstepMeasurementYear", description = "Year-aggregation of workstep-measurements in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@Entity
@Table(name = "QM_MEASUREMENT_DATA_WS_YEAR", schema = "DWH")
public class DwhQmMeasurementDataWsYearDO extends DwhQmMeasurementDataBaseDO implements Serializable, DO {
    	
    @SuppressWarnings("nls")
	public static enum COLUMN implements ColumnInfo {
		AVERAGE(0,false,19,Double.class),
		C1(0,false,9,Integer.class),
		C2(0,false,9,Integer.class),
		C3(0,false,9,Integer.class),
		C4(0,false,9,Integer.class),
		C5(0,false,9,Integer.class),
		C6(0,false,9,Integer.class),
		C7(0,false,9,Integer.class),
		C8(0,false,9,Integer.class),
		C9(0,false,9,Integer.class),
		C10(0,false,9,Integer.class),
		C11(0,false,9,Integer.class),
		C12(0,false,9,Integer.class),
		C13(0,false,9,Integer.class),
		DEVIATION(0,false,19,Double.class),
		FAIL(0,false,9,Integer.class),
		ID(0,false,19,Long.class),
		MAXIMAL(0,false,19,Double.class),
		MINIMAL(0,false,19,Double.class),
		PASS(0,false,9,Integer.class),
		QM_TESTPLAN_DATA_ID(0,false,19,Long.class),
		TOTAL(0,false,9,Integer.class),
		ABORTED(0,false,9,Integer.class),
		C_UNKNOWN(0,false,9,Integer.class),
		QM_STATE_WORKSTEP_ID(0,false,19,Long.class),
		/**
		 * The four trailing audit and status columns are the only nullable ones; the Date columns
		 * use length 14.
		 */
		CREATED(0,true,14,Date.class),
		STAMP(0,true,14,Date.class),
		IN_PROCESS(0,true,9,Integer.class),
		INVALID(0,true,9,Integer.class);
    	
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		COLUMN (int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		@Override
		public Class getType(){
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/** (non-Javadoc) @see java.lang.Enum#toString() */
		@Override
		public String toString() {
			// With resource id 0 the enum name is returned, so C_UNKNOWN prints as "C_UNKNOWN";
			// only a positive id would fetch a text from ResourcePool.
			return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
		}
		
		/** (non-Javadoc) @see com.peldato.util.persistence.ColumnInfo#isNullable() */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}


    @Transient
    private static final long serialVersionUID = -517672569L;

    /**
     * Declared non-nullable with length 19, matching the QM_STATE_WORKSTEP_ID enum constant, and
     * published externally under the name qmWorkstepStateYearId.
     */
    @Column(name = "QM_STATE_WORKSTEP_ID", precision = 0, length = 19, table = "QM_MEASUREMENT_DATA_WS_YEAR", nullable = false)
    @MappedField(name = "qmWorkstepStateYearId", since = "9.50.00")
    private Long qmStateWorkstepId;
    
    /** Creates an empty year aggregation of workstep measurements. */
    public DwhQmMeasurementDataWsYearDO() {
        // A new instance starts with cUnknown at 0 and with created and stamp set to the current
        // time, so these fields are filled before the first save.
        super();
    	this.cUnknown=0;
    	this.created = new Date();
    	this.stamp = new Date();
    }

    
    public Long getQmStateWorkstepId() {
		return qmStateWorkstepId;
	}

	public DwhQmMeasurementDataWsYearDO setQmStateWorkstepId(Long aValue) {
		// Passes the value with the table and column names and the length 19 and precision 0 that
		// also appear on @Column. The setter returns this so calls can be chained.
		DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_WS_YEAR", "QM_STATE_WORKSTEP_ID", 19, 0, false); //$NON-NLS-1$
		this.qmStateWorkstepId = aValue;
		return this;
	}

	/* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) 
        	return true;
		if (aObject == null) 
			return false;
		
		// Uses getClass rather than instanceof, so an instance of a subclass never equals this
		// class even when the ids match.
		if (getClass()!=aObject.getClass())
			return false;
		
        DwhQmMeasurementDataWsYearDO other = (DwhQmMeasurementDataWsYearDO)aObject;
        
		// Equality depends on id alone, so two unsaved instances with null ids compare equal.
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
		// Unlike equals, hashCode rejects a null id, so an instance must get its id before it is
		// put into a hash-based collection. For example, id 5 gives 31 * 1 + 5 = 36.
		if (this.id == null) 
			throw new IllegalStateException("Identifier id is null!"); //$NON-NLS-1$
		hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Delegates to the traced variant, so the default string form always has trace set to
        // true.
        return toString(true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.util.persistence.DO#toString(boolean)
     */
    @Override
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }



		
}
