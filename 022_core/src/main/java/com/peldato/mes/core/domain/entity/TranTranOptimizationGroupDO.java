/*
 * Maps one row of TRAN.TRAN_OPTIMIZATION_GROUP to a JPA entity identified by the three @Id fields
 * idocId, optimizationId and optimizationGroupCode, which match the fields of the class named in
 * @IdClass. Each setter except the one for the type hands the value, table, column, length and
 * precision to DataObjectUtility.testFormat before assigning it, then returns this so calls can be
 * chained. The nested COLUMN enum describes each column's Java type, maximum length and
 * nullability. OPTIMIZATIONGROUPTYPE turns the integer held in optimizationGroupType into a named
 * value and back. equals and hashCode use only the key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(schema="TRAN", name="TRAN_OPTIMIZATION_GROUP")
@IdClass(TranTranOptimizationGroupDOBranchKey.class)
public class TranTranOptimizationGroupDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -968167436L;

    /**
     * Per-column metadata, with constants in the same order as the mapped fields below.
     * OPTIMIZATION_GROUP_TYPE reports the enum class as its type, although the mapped field holds
     * the Integer flag.
     */
    public enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		IDOC_ID(0, false, 19, Long.class),
		OPTIMIZATION_ID(0, false, 19, Long.class),
		OPTIMIZATION_GROUP_CODE(0, false, 50, String.class),
		OPTIMIZATION_GROUP_TYPE(0, false, 1, OPTIMIZATIONGROUPTYPE.class),
		SOURCE(0, false, 3, Integer.class),
		STATUS(0, false, 3, Integer.class)
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}
    		
		/**
		 * A positive resource id is looked up in ResourcePool for display text. With 0, as for
		 * every constant here, the bare constant name such as IDOC_ID is returned.
		 */
		public String toString() {
    		if (resourceId > 0) {
    			return ResourcePool.getInstance().getString(resourceId);
    		}
			return name();
		}
    	
		public boolean isNullable() {
			return nullable;
		}
		
		public int getResourceId() {
			return resourceId;
		}
		
    }

    @Column(table="TRAN_OPTIMIZATION_GROUP", name="STAMP", precision=3, length=14, nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

    @Column(table="TRAN_OPTIMIZATION_GROUP", name="CREATED", precision=3, length=14, nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
	private Date created;

    @Column(table="TRAN_OPTIMIZATION_GROUP", name="IDOC_ID", precision=0, length=19, nullable=false)
    @Id
	private Long idocId;

    /**
     * The provider may assign this on persist from the generator SEQ_TRAN_OPTIMIZATION_GROUP.
     * While it is still null, hashCode throws.
     */
    @Column(table="TRAN_OPTIMIZATION_GROUP", name="OPTIMIZATION_ID", precision=0, length=19, nullable=false)
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TRAN_OPTIMIZATION_GROUP")
	private Long optimizationId;

    @Column(table="TRAN_OPTIMIZATION_GROUP", name="OPTIMIZATION_GROUP_CODE", precision=0, length=50, nullable=false)
    @Id
	private String optimizationGroupCode;

    /**
     * Holds the raw flag, 1, 2 or 4 for the three defined types, rather than the enum constant.
     * The enum-typed getter and setter below convert between the two.
     */
    @Column(table="TRAN_OPTIMIZATION_GROUP", name="OPTIMIZATION_GROUP_TYPE", precision=0, length=1, nullable=false)
	private Integer optimizationGroupType;

    @Column(table="TRAN_OPTIMIZATION_GROUP", name="SOURCE", precision=0, length=3, nullable=false)
	private Integer source;

    @Column(table="TRAN_OPTIMIZATION_GROUP", name="STATUS", precision=0, length=3, nullable=false)
	private Integer status;

	/**
	 * Both timestamp columns are non-nullable, so a new object starts with the current time in
	 * each, while the key fields start null.
	 */
	public TranTranOptimizationGroupDO() {
		stamp = new Date();
		created = new Date();
	}

	public Date getStamp() {
		// Returns a copy so a caller mutating the Date cannot change the entity. The setter copies
		// on the way in for the same reason.
		return stamp!=null?new Date(stamp.getTime()):null;
	}

	public TranTranOptimizationGroupDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "STAMP", 14, 3, false);
		stamp = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	public Date getCreated() {
		return created!=null?new Date(created.getTime()):null;
	}

	public TranTranOptimizationGroupDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "CREATED", 14, 3, false);
		created = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	public Long getIdocId() {
		return idocId;
	}

	public TranTranOptimizationGroupDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "IDOC_ID", 19, 0, false);
		idocId = aValue;
		return this;
	}

	public Long getOptimizationId() {
		return optimizationId;
	}

	public TranTranOptimizationGroupDO setOptimizationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "OPTIMIZATION_ID", 19, 0, false);
		optimizationId = aValue;
		return this;
	}

	public String getOptimizationGroupCode() {
		return optimizationGroupCode;
	}

	public TranTranOptimizationGroupDO setOptimizationGroupCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "OPTIMIZATION_GROUP_CODE", 50, 0, false);
		optimizationGroupCode = aValue;
		return this;
	}

    /**
     * Flags are distinct powers of two: STATIC_SETUP is 1, DYNAMIC_SETUP is 2 and PARALLEL_USAGE
     * is 4. UNDEF has no flag but has a resource id, so it alone gets display text from
     * ResourcePool, and the others print their names.
     */
    public enum OPTIMIZATIONGROUPTYPE implements FlaggedEnum<OPTIMIZATIONGROUPTYPE, Integer> {
		DYNAMIC_SETUP(0x00000002,null),
		PARALLEL_USAGE(0x00000004,null),
		STATIC_SETUP(0x00000001,null),
		@Deprecated
		UNDEF(null,75008),
		;

		private final Integer flag;
		private final Integer resourceId;

	    private OPTIMIZATIONGROUPTYPE(Integer aFlag, Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}
	    
    	public Integer getFlag() {
    		return flag;
    	}
    	
    	public String toString() {
    		if (resourceId != null) {
    			return ResourcePool.getInstance().getString(resourceId);
    		}
			return name();
		}

    	/**
    	 * Returns UNDEF for an unknown or null flag, which the setter ignores, so
    	 * writing it back keeps the original number.
    	 */
    	public static OPTIMIZATIONGROUPTYPE getForFlag(Integer aFlag) {
    		return FlaggedEnumUtility.getForFlag(OPTIMIZATIONGROUPTYPE.class, aFlag, OPTIMIZATIONGROUPTYPE.UNDEF);
    	}
    }
    
	public OPTIMIZATIONGROUPTYPE getOptimizationGroupType() {
		// A stored 2 yields DYNAMIC_SETUP. Reading never changes the stored number.
		return OPTIMIZATIONGROUPTYPE.getForFlag(optimizationGroupType);
	}

	/**
	 * Unlike the other setters, this one calls no testFormat. null clears the field, UNDEF leaves
	 * the current flag as it is, and any other value stores its flag, e.g. PARALLEL_USAGE stores
	 * 4.
	 */
	public TranTranOptimizationGroupDO setOptimizationGroupType(OPTIMIZATIONGROUPTYPE aValue) {
		if (aValue == null) {
			optimizationGroupType = null;
		} else if (aValue != OPTIMIZATIONGROUPTYPE.UNDEF) {
			optimizationGroupType = aValue.getFlag();
		}
		return this;
	}

	public Integer getSource() {
		return source;
	}

	public TranTranOptimizationGroupDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "SOURCE", 3, 0, false);
		source = aValue;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public TranTranOptimizationGroupDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "STATUS", 3, 0, false);
		status = aValue;
		return this;
	}

	/**
	 * Compares only the three key fields and treats two nulls as equal. Two objects that differ in
	 * status, source, type or timestamps are therefore still equal.
	 */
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
		TranTranOptimizationGroupDO other = (TranTranOptimizationGroupDO) aObject;
		if (idocId == null) {
			if (other.idocId != null)
				return false;
		} else if (!idocId.equals(other.idocId))
			return false;
		if (optimizationId == null) {
			if (other.optimizationId != null)
				return false;
		} else if (!optimizationId.equals(other.optimizationId))
			return false;
		if (optimizationGroupCode == null) {
			if (other.optimizationGroupCode != null)
				return false;
		} else if (!optimizationGroupCode.equals(other.optimizationGroupCode))
			return false;
		return true;
	}

	/**
	 * Each key field must be non-null or an IllegalStateException is thrown, so an object without
	 * all three set cannot be placed in a hash-based collection. The result is
	 * 31*(31*(31+h(idocId))+h(optimizationId))+h(optimizationGroupCode), and int overflow wraps.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (idocId == null) {
			throw new IllegalStateException("Identifier idocId is null!");
		}
		hashCode = PRIME * hashCode + idocId.hashCode();
		if (optimizationId == null) {
			throw new IllegalStateException("Identifier optimizationId is null!");
		}
		hashCode = PRIME * hashCode + optimizationId.hashCode();
		if (optimizationGroupCode == null) {
			throw new IllegalStateException("Identifier optimizationGroupCode is null!");
		}
		hashCode = PRIME * hashCode + optimizationGroupCode.hashCode();
		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	/**
	 * trace is passed straight to DataObjectUtility.toString, and the no-argument toString always
	 * passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
