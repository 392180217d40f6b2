package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
 * Data Object BdeArchivCfgPartgrpHistDO
 */

@Entity
@Table(name = "ARCHIV_CFG_PARTGRP_HIST", schema = "BDE")
@IdClass(BdeArchivCfgPartgrpHistDOBranchKey.class)
public class BdeArchivCfgPartgrpHistDO implements Serializable, HistoryDataObject {

	/**
	 * Serializable history row for one part group's archiving config; identity is the pair of id
	 * and change stamp from the branch key class, so one id can have many rows.
	 */
	@Transient
	private static final long serialVersionUID = 599553660;


	/**
	 * Identifier for item, useful for cross references
	 */
	@Column(name = "ID", precision = 0, length = 19, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	@Id
	private Long id;

	/**
	 * Archiving Policy that was applied to this partgrp
	 */
	@Column(name = "ARCHIV_POLICY_ID", precision = 0, length = 19, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	private Long archivPolicyId;

	/**
	 * Archiving enabled flag
	 */
	@Column(name = "ARCHIV_ENABLED", precision = 0, length = 1, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	private Integer archivEnabled;

	/**
	 * First archiving time stamp
	 */
	@Column(name = "FIRST_ARCH_STAMP", precision = 3, length = 14, table="ARCHIV_CFG_PARTGRP_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date firstArchStamp;

	/**
	 * Last archiving time stamp
	 */
	@Column(name = "LAST_ARCH_STAMP", precision = 3, length = 14, table="ARCHIV_CFG_PARTGRP_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastArchStamp;

	/**
	 * Stamp
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * User id
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	private Long userId;

	/**
	 * Stamp
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * part group id
	 */
	@Column(name = "PART_GRP_ID", precision = 0, length = 19, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	private Long partGrpId;

	/**
	 * Plant
	 */
	@Column(name = "PLANT_ID", precision = 0, length = 19, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	private Long plantId;

	/**
	 * Last change stamp
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * User of the last change
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table="ARCHIV_CFG_PARTGRP_HIST", nullable=false)
	private Long changeUserId;

	/**
	 * Description why change happened
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table="ARCHIV_CFG_PARTGRP_HIST", nullable=true)
	private String changeComment;

	/**
	 * Deletion time stamp
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table="ARCHIV_CFG_PARTGRP_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	/**
	 * Column information
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Identifier for item, useful for cross references
		 */
		ID(0, false, 19, Long.class),

		/**
		 * Archiving Policy that was applied to this partgrp
		 */
		ARCHIV_POLICY_ID(0, false, 19, Long.class),

		/**
		 * Archiving enabled flag
		 */
		ARCHIV_ENABLED(0, false, 1, Boolean.class),

		/**
		 * First archiving time stamp
		 */
		FIRST_ARCH_STAMP(0, true, 14, Date.class),

		/**
		 * Last archiving time stamp
		 */
		LAST_ARCH_STAMP(0, true, 14, Date.class),

		/**
		 * Stamp
		 */
		CREATED(0, false, 14, Date.class),

		/**
		 * User id
		 */
		USER_ID(0, false, 19, Long.class),

		/**
		 * Stamp
		 */
		STAMP(0, false, 14, Date.class),

		/**
		 * part group id
		 */
		PART_GRP_ID(0, false, 19, Long.class),

		/**
		 * Plant
		 */
		PLANT_ID(0, false, 19, Long.class),

		/**
		 * Last change stamp
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),

		/**
		 * User of the last change
		 */
		CHANGE_USER_ID(81537, false, 20, Long.class),

		/**
		 * Description why change happened
		 */
		CHANGE_COMMENT(93008, true, 80, String.class),

		/**
		 * Deletion time stamp
		 */
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		/**
		 * Argument order is resource id, nullable, max length, type; the fields are assigned in a
		 * different order, so swapping two int arguments compiles silently.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		public Class getType() {
			return type;
		}
		
		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		public int getMaxLength() {
			return maxLen;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		public String toString() {
			// A zero resource id means no localized label exists, so the constant name is used as
			// the display text instead.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return this.name();
			}
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		public boolean isNullable() {
			return nullable;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Returns the Identifier for item, useful for cross references value
	 * <p>
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	
	/**
	 * Sets the Identifier for item, useful for cross references value
	 * <p>
	 * @param aValue the id to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setId(Long aValue) {
		// Every setter validates the value against the column's nullability, length and scale
		// before storing it, so a failed check leaves the field unchanged.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "ID", 19, 0, false);

		this.id = aValue;
		return this;
	}
			
	
	
	/**
	 * Returns the Archiving Policy that was applied to this partgrp value
	 * <p>
	 * @return the archivPolicyId
	 */
	public Long getArchivPolicyId() {
		return archivPolicyId;
	}
	
	/**
	 * Sets the Archiving Policy that was applied to this partgrp value
	 * <p>
	 * @param aValue the archivPolicyId to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setArchivPolicyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "ARCHIV_POLICY_ID", 19, 0, false);

		this.archivPolicyId = aValue;
		return this;
	}
			
	
	
	/**
	 * Returns the Archiving enabled flag value
	 * <p>
	 * @return the archivEnabled
	 */
	public Boolean isArchivEnabled() {
		// The flag is stored as 0 or 1 and turned into a Boolean by parsing its text; a null field
		// is passed on as the text "null".
		return ValueParser.format(Boolean.class, String.valueOf(this.archivEnabled));
	}
	
	/**
	 * Sets the Archiving enabled flag value
	 * <p>
	 * @param aValue the archivEnabled to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setArchivEnabled(Boolean aValue) {
		// A null argument skips the format check and stores null, even though the column is
		// declared not nullable.
		Integer temp = null;
		
		if (aValue != null) {
			// True maps to 1 and false to 0, so the value always fits the one-digit column.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "ARCHIV_CFG_PARTGRP_HIST", "ARCHIV_ENABLED", 1, 0, false);
		}
		
		this.archivEnabled = temp;
		return this;
	}
			
	
	
	/**
	 * Returns the First archiving time stamp value
	 * <p>
	 * @return the firstArchStamp
	 */
	public Date getFirstArchStamp() {
		// Dates are copied on the way in and out so callers cannot change the stored stamp through
		// a shared Date instance.
		return this.firstArchStamp != null ? new Date(this.firstArchStamp.getTime()) : null;
	}
	
	/**
	 * Sets the First archiving time stamp value
	 * <p>
	 * @param aValue the firstArchStamp to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setFirstArchStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PARTGRP_HIST", "FIRST_ARCH_STAMP", 14, 3, false);

		this.firstArchStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
			
	
	
	/**
	 * Returns the Last archiving time stamp value
	 * <p>
	 * @return the lastArchStamp
	 */
	public Date getLastArchStamp() {
		return this.lastArchStamp != null ? new Date(this.lastArchStamp.getTime()) : null;
	}
	
	/**
	 * Sets the Last archiving time stamp value
	 * <p>
	 * @param aValue the lastArchStamp to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setLastArchStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PARTGRP_HIST", "LAST_ARCH_STAMP", 14, 3, false);

		this.lastArchStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
			
	
	
	/**
	 * Returns the Stamp value
	 * <p>
	 * @return the created
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	
	/**
	 * Sets the Stamp value
	 * <p>
	 * @param aValue the created to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "CREATED", 14, 3, false);

		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
			
	
	
	/**
	 * Returns the User id value
	 * <p>
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}
	
	/**
	 * Sets the User id value
	 * <p>
	 * @param aValue the userId to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "USER_ID", 19, 0, false);

		this.userId = aValue;
		return this;
	}
			
	
	
	/**
	 * Returns the Stamp value
	 * <p>
	 * @return the stamp
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	
	/**
	 * Sets the Stamp value
	 * <p>
	 * @param aValue the stamp to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "STAMP", 14, 3, false);

		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
			
	
	
	/**
	 * Returns the part group id value
	 * <p>
	 * @return the partGrpId
	 */
	public Long getPartGrpId() {
		return partGrpId;
	}
	
	/**
	 * Sets the part group id value
	 * <p>
	 * @param aValue the partGrpId to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setPartGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "PART_GRP_ID", 19, 0, false);

		this.partGrpId = aValue;
		return this;
	}
			
	
	
	/**
	 * Returns the Plant value
	 * <p>
	 * @return the plantId
	 */
	public Long getPlantId() {
		return plantId;
	}
	
	/**
	 * Sets the Plant value
	 * <p>
	 * @param aValue the plantId to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "PLANT_ID", 19, 0, false);

		this.plantId = aValue;
		return this;
	}
			
	
	
	/**
	 * Returns the Last change stamp value
	 * <p>
	 * @return the changeStamp
	 */
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}
	
	/**
	 * Sets the Last change stamp value
	 * <p>
	 * @param aValue the changeStamp to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setChangeStamp(Date aValue) {
		// The length here is 11, not 14 as for the other stamps; the check must keep matching the
		// column definition.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "CHANGE_STAMP", 11, 3, false);

		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
			
	
	
	/**
	 * Returns the User of the last change value
	 * <p>
	 * @return the changeUserId
	 */
	public Long getChangeUserId() {
		return this.changeUserId;
	}
	
	/**
	 * Sets the User of the last change value
	 * <p>
	 * @param aValue the changeUserId to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setChangeUserId(Long aValue) {
		// This column is declared with length 20, unlike the other id columns with 19.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP_HIST", "CHANGE_USER_ID", 20, 0, false);

		this.changeUserId = aValue;
		return this;
	}
			
	
	
	/**
	 * Returns the Description why change happened value
	 * <p>
	 * @return the changeComment
	 */
	public String getChangeComment() {
		return this.changeComment;
	}
	
	/**
	 * Sets the Description why change happened value
	 * <p>
	 * @param aValue the changeComment to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PARTGRP_HIST", "CHANGE_COMMENT", 80, 0, false);

		this.changeComment = aValue;
		return this;
	}
			
	
	
	/**
	 * Returns the Deletion time stamp value
	 * <p>
	 * @return the deletedStamp
	 */
	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}
	
	/**
	 * Sets the Deletion time stamp value
	 * <p>
	 * @param aValue the deletedStamp to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PARTGRP_HIST", "DELETED_STAMP", 11, 3, false);

		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
 

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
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
		
		BdeArchivCfgPartgrpHistDO other = (BdeArchivCfgPartgrpHistDO) aObject;

		// Equality uses only the two key fields, so two rows with the same id and change stamp are
		// equal whatever their other values.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// Hashing requires both key fields; an unsaved row with a null key throws here, so do not
		// put such rows into hash sets or maps.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Delegates with trace switched on.
		return toString(true);
	}
	
	/**
	 * Generates a string, but allows to exclude the trace
	 * @param trace if true, the trace is returned, otherwise it is excluded
	 * @return the string representation of the datatype
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
