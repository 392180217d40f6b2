package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Data Object BdeArchivCfgPlantDO
 */

@Entity
@Table(name = "ARCHIV_CFG_PLANT", schema = "BDE")
@UniqueKeys(BdeArchivCfgPlantUniqueUniqueKey.class)
@NamedNativeQueries(
		{
			// Queries are native SQL against BDE.ARCHIV_CFG_PLANT and are looked up by the fully
			// qualified names defined below; renaming one side breaks the lookup.
			@NamedNativeQuery(
		    		name = BdeArchivCfgPlantDO.FETCH_ALL_ARCHIV_ENABLED,
		    		query = "SELECT * FROM BDE.ARCHIV_CFG_PLANT WHERE ARCHIV_ENABLED=1"
		    		),
			@NamedNativeQuery(
		    		name = BdeArchivCfgPlantDO.FETCH_ALL,
		    		query = "SELECT * FROM BDE.ARCHIV_CFG_PLANT"
		    		),
			@NamedNativeQuery(
		    		name = BdeArchivCfgPlantDO.FETCH_BY_ARCHIV_POLICY_ID,
		    		query = "SELECT * FROM BDE.ARCHIV_CFG_PLANT WHERE ARCHIV_POLICY_ID = ?"
		    		),
		}
)
public class BdeArchivCfgPlantDO extends BdeArchivCfgDO implements Serializable, HasHistory {

	// Plant-level archiving configuration; the shared archiving fields come from the parent class,
	// and changes are mirrored into the history class returned below.
	@Transient
	private static final long serialVersionUID = 1232878328;

	@Transient
	public static final String FETCH_ALL = "com.peldato.mes.core.domain.entity.BdeArchivCfgPlantDO.FETCH_ALL";
	@Transient
	public static final String FETCH_ALL_ARCHIV_ENABLED = "com.peldato.mes.core.domain.entity.BdeArchivCfgPlantDO.FETCH_ALL_ARCHIV_ENABLED";
	@Transient
	public static final String FETCH_BY_ARCHIV_POLICY_ID = "com.peldato.mes.core.domain.entity.BdeArchivCfgPlantDO.FETCH_BY_ARCHIV_POLICY_ID";

	
	/**
	 * Plant
	 */
	@Column(name = "PLANT_ID", precision = 0, length = 19, table="ARCHIV_CFG_PLANT", nullable=false)
	private Long plantId;

	/**
	 * Enables the cleanup of SPC Messdat
	 */
	@Column(name = "MESSDAT_CLEANUP", precision = 0, length = 1, table="ARCHIV_CFG_PLANT", nullable=false)
	private Integer messdatCleanup;

	/**
	 * Specifies after which time the SPC Messdat will be deleted
	 */
	@Column(name = "MD_CLEANUP_AFTER_DAYS", precision = 0, length = 9, table="ARCHIV_CFG_PLANT", nullable=false)
	private Integer mdCleanupAfterDays;


	/**
	 * Column information
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Identifier for item, useful for cross references
		 */
		ID(0, false, 19, Long.class),

		/**
		 * Archiving Policy that was applied to this plant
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
		 * Plant
		 */
		PLANT_ID(0, false, 19, Long.class),

		/**
		 * Enables the cleanup of SPC Messdat
		 */
		MESSDAT_CLEANUP(0, false, 1, Boolean.class),

		/**
		 * Specifies after which time the SPC Messdat will be deleted
		 */
		MD_CLEANUP_AFTER_DAYS(0, false, 9, Integer.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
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
	 * Default Constructor.
	 */
	public BdeArchivCfgPlantDO() {
		 
		// New rows start with archiving and cleanup switched off, both timestamps set to
		// construction time, and a cleanup age of -1.
		this.archivEnabled = 0;
		this.created = new Date();
		this.stamp = new Date();
		this.messdatCleanup = 0;
		// -1 is the default and passes the nine-digit column check; the shown code gives it no
		// other meaning.
		this.mdCleanupAfterDays = -1; 
	}

	
	/* (non-Javadoc)
	 * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
	 */
	public Class<BdeArchivCfgPlantHistDO> getHistoryDataObjectClass() {
		// Tells the persistence layer which entity stores this config's history rows.
		return BdeArchivCfgPlantHistDO.class;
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
	public BdeArchivCfgPlantDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT", "PLANT_ID", 19, 0, false);

		this.plantId = aValue;
		return this;
	}
			
	
	
	/**
	 * Returns the Enables the cleanup of SPC Messdat value
	 * <p>
	 * @return the messdatCleanup
	 */
	public Boolean isMessdatCleanup() {
		// Stored as 0 or 1; read back by parsing its text form into a Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(this.messdatCleanup));
	}
	
	/**
	 * Sets the Enables the cleanup of SPC Messdat value
	 * <p>
	 * @param aValue the messdatCleanup to set
	 * @return this datatype
	 */
	public BdeArchivCfgPlantDO setMessdatCleanup(Boolean aValue) {
		Integer temp = null;
		
		if (aValue != null) {
			// True maps to 1 and false to 0; a null argument stores null without a check.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "ARCHIV_CFG_PLANT", "MESSDAT_CLEANUP", 1, 0, false);
		}
		
		this.messdatCleanup = temp;
		return this;
	}
			
	
	
	/**
	 * Returns the Specifies after which time the SPC Messdat will be deleted value
	 * <p>
	 * @return the mdCleanupAfterDays
	 */
	public Integer getMdCleanupAfterDays() {
		return mdCleanupAfterDays;
	}
	
	/**
	 * Sets the Specifies after which time the SPC Messdat will be deleted value
	 * <p>
	 * @param aValue the mdCleanupAfterDays to set
	 * @return this datatype
	 */
	public BdeArchivCfgPlantDO setMdCleanupAfterDays(Integer aValue) {
		// Null is rejected by the format check since the column is not nullable; values must fit
		// nine digits.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT", "MD_CLEANUP_AFTER_DAYS", 9, 0, false);

		this.mdCleanupAfterDays = aValue;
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
		
		BdeArchivCfgPlantDO other = (BdeArchivCfgPlantDO) aObject;

		// Only the inherited id takes part in equality, unlike the history row which also compares
		// its change stamp.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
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

		// A plant config without an id cannot be hashed; assign the id before storing it in
		// hash-based collections.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return toString(true);
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.mes.core.domain.entity.BdeArchivCfgDO#toString(boolean)
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
