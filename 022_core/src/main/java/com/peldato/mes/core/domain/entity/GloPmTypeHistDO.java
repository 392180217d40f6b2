/*
 * Maps one row of the GLO.PM_TYPE_HIST table, a history entry of a PM type, whose key is made of
 * the code, plant id and change stamp together, with GloPmTypeHistDOBranchKey as the matching id
 * class. Each setter first hands the value, its nullable flag, the table and column names, the
 * length and the precision to DataObjectUtility.testFormat, then stores it and returns this so
 * calls can be chained. Dates are copied on the way in and out, so a caller never shares a Date
 * instance with the entity. Scope and PM class are kept as flag strings and turned into
 * GloPmTypeDO enums only in the accessors, while the nested COLUMN enum exposes each column's
 * nullability, maximum length and Java type through the ColumnInfo interface.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * This is the data object class representing a history record of type 'PM_TYPE_HIST'.
 * 
 */
@Entity
@Table(name = "PM_TYPE_HIST", schema = "GLO")
@IdClass(GloPmTypeHistDOBranchKey.class)
public class GloPmTypeHistDO implements Serializable, HistoryDataObject {
	/**
	 * serialVersionUID
	 */
	@Transient
	private static final long serialVersionUID = 202340038L;
	
	@Column(name = "A_CODE", precision = 0, length = 10, table = "PM_TYPE_HIST", nullable = false)
	@Id
	private String code;
	
	@Column(name = "STAMP", precision = 3, length = 14, table = "PM_TYPE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column(name = "CREATED", precision = 3, length = 14, table = "PM_TYPE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PM_TYPE_HIST", nullable = false)
	private Long userId;
	
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "PM_TYPE_HIST", nullable = false)
	@Id
	private Long plantId;
	
	@Column(name = "A_DESC", precision = 0, length = 120, table = "PM_TYPE_HIST", nullable = true)
	private String desc;
	
	/**
	 * Holds the flag string from GloPmTypeDO.Scope.getFlag, not the enum; getScope maps it back
	 * with getForFlag.
	 */
	@Column(name = "A_SCOPE", precision = 0, length = 10, table = "PM_TYPE_HIST", nullable = false)
	private String scope;
	
	@Column(name = "FIRST_USAGE", precision = 3, length = 14, table = "PM_TYPE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date firstUsage;
	
	@Column(name = "PM_CLASS", precision = 0, length = 5, table = "PM_TYPE_HIST", nullable = false)
	private String pmClass;
	
	/**
	 * Third key part, so rows for the same code and plant are told apart by this stamp;
	 * Date.equals compares getTime values, so two stamps must differ by at least one millisecond
	 * to give distinct keys.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PM_TYPE_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PM_TYPE_HIST", nullable = false)
	private Long changeUserId;
	
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PM_TYPE_HIST", nullable = true)
	private String changeComment;
	
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PM_TYPE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	
	public String getCode() {
		return code;
	}

	public GloPmTypeHistDO setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "A_CODE", 10, 0, false);
		this.code = aValue;
		return this;
	}
	
	public Date getStamp() {
		return (stamp!=null) ? new Date(stamp.getTime()) : null;
	}

	public GloPmTypeHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "STAMP", 14, 3, false);
		this.stamp = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getCreated() {
		return (created!=null) ? new Date(created.getTime()) : null;
	}

	public GloPmTypeHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "CREATED", 14, 3, false);
		this.created = (aValue!=null) ? new Date(aValue.getTime()): null;
		return this;
	}
	
	public Long getUserId() {
		return userId;
	}

	public GloPmTypeHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	public Long getPlantId() {
		return plantId;
	}

	public GloPmTypeHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}
	
	public String getDesc() {
		return desc;
	}

	public GloPmTypeHistDO setDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_TYPE_HIST", "A_DESC", 120, 0, false);
		this.desc = aValue;
		return this;
	}
	
	public GloPmTypeDO.Scope getScope() {
		return GloPmTypeDO.Scope.getForFlag(scope);
	}

	/**
	 * Stores the enum's flag, and null clears the field; unlike most setters here, no testFormat
	 * call is made.
	 */
	public GloPmTypeHistDO setScope(GloPmTypeDO.Scope aValue) {
		if(aValue!=null) {
			this.scope = aValue.getFlag();
		} else {
			this.scope = null;
		}
		return this;
	}
	
	public Date getFirstUsage() {
		return (firstUsage!=null) ? new Date(firstUsage.getTime()) : null;
	}

	public GloPmTypeHistDO setFirstUsage(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_TYPE_HIST", "FIRST_USAGE", 14, 3, false);
		this.firstUsage = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public GloPmTypeDO.PMCLASS getPmClass() {
		return GloPmTypeDO.PMCLASS.getForFlag(pmClass);
	}

	/**
	 * Three cases: null clears pmClass, UNDEF is ignored and leaves the previous flag in place,
	 * and any other constant stores its flag. So setPmClass(UNDEF) on a new object leaves pmClass
	 * null, and on an object already holding a flag keeps that flag.
	 */
	public GloPmTypeHistDO setPmClass(GloPmTypeDO.PMCLASS aValue) {
		if(aValue==null) {
			this.pmClass = null;
		} else if(aValue!=GloPmTypeDO.PMCLASS.UNDEF) {
			this.pmClass = aValue.getFlag();
		}
		return this;
	}
	
	@Override
	public Date getChangeStamp() {
		return (changeStamp!=null) ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * changeStamp feeds equals and hashCode, so changing it on an object already held in a HashSet
	 * or used as a HashMap key makes it unfindable there.
	 */
	@Override
	public GloPmTypeHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public GloPmTypeHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}
	
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public GloPmTypeHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_TYPE_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}
	
	public Date getDeletedStamp() {
		return (deletedStamp!=null) ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public GloPmTypeHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_TYPE_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Compares only the three key fields, so objects with the same code, plant id and change stamp
	 * are equal even when description or user ids differ; null keys match null keys here, whereas
	 * hashCode rejects them.
	 */
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		} else if(aObject == null) {
			return false;
		} else if(getClass() != aObject.getClass()) {
			return false;
		}
		final GloPmTypeHistDO other = (GloPmTypeHistDO) aObject;
		if(code == null) {
			if(other.code != null) {
				return false;
			}
		} else if(!code.equals(other.code)) {
			return false;
		}
		if(plantId == null) {
			if(other.plantId != null) {
				return false;
			}
		} else if(!plantId.equals(other.plantId)) {
			return false;
		}
		if(changeStamp == null) {
			if(other.changeStamp != null) {
				return false;
			}
		} else if(!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Combines the key fields in the same order as equals with the multiplier 31 and throws
	 * IllegalStateException if any key is null, so all three must be set before the object goes
	 * into a hash-based collection. Example: code "A" (hash 65), plantId 5 (hash 5) and
	 * changeStamp at 1000 ms (hash 1000) give 31*1+65=96, 96*31+5=2981, 2981*31+1000=93411.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;
		if(code == null) {
			throw new IllegalStateException("Identifier code is null!");
		}
		hashCode = PRIME * hashCode + code.hashCode();
		if(plantId == null) {
			throw new IllegalStateException("Identifier plantId is null!");
		}
		hashCode = PRIME * hashCode + plantId.hashCode();
		if(changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * trace is passed to DataObjectUtility.toString unchanged; the no-argument toString passes
	 * true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Describes each column for ColumnInfo callers: the resource id of its display label, whether
	 * it may be null, its maximum length and the Java type the accessors use, which for A_SCOPE
	 * and PM_CLASS is the enum rather than the stored string.
	 */
	public enum COLUMN implements ColumnInfo {
		A_CODE(0, false, 10, String.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		PLANT_ID(0, false, 19, Long.class),
		A_DESC(0, true, 120, String.class),
		A_SCOPE(0, false, 10, GloPmTypeDO.Scope.class),
		FIRST_USAGE(0, true, 14, Date.class),
		PM_CLASS(78249, false, 5, GloPmTypeDO.PMCLASS.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		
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
		 * Returns the text ResourcePool holds for resourceId when that id is above 0, otherwise
		 * the constant name; so PM_CLASS shows a looked-up label while A_CODE, with id 0, prints
		 * as "A_CODE".
		 */
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return this.nullable;
		}
		
		public int getResourceId() {
			return resourceId;
		}
	}
}
