package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The PM_QTY_REPORT persistence class.
 */
@NamedNativeQueries({
    // The single positional parameter binds the KAP ID; the query selects every column, so each
    // row maps onto all fields of this entity.
    @NamedNativeQuery(name = GloPmQtyReportDO.FETCH_FOR_KAP_ID,
            query = "SELECT * FROM GLO.PM_QTY_REPORT WHERE KAP_ID = ?")
})
@Entity
@Table(name = "PM_QTY_REPORT", schema = "GLO")
@IdClass(GloPmQtyReportDOBranchKey.class)
public class GloPmQtyReportDO implements Serializable, DO{
	
// **********************************************************************************
// Static declarations
// **********************************************************************************
	/** The file version. */
	@Transient
	private static final long serialVersionUID = -219952818;
	
    /** Native query to fetch the quantity reports of a KAP ID. 
     * 1. Parameter: KAP ID */
    public static final String FETCH_FOR_KAP_ID = "com.peldato.mes.core.domain.entity.GloPmQtyReportDO.FETCH_FOR_KAP_ID";
	
	/**
     * Column info for all properties.
     */
    public static enum COLUMN implements ColumnInfo {
			/**
			 * The constructor arguments are, in order, the resource id for the display name,
			 * whether the column accepts null, the maximum length and the Java type; zero as
			 * resource id makes toString fall back to the constant's name.
			 */
			STAMP(0, false, 14, Date.class),
			CREATED(0, false, 14, Date.class),
			USER_ID(0, false, 19, Long.class),
			PM_ID(0, false, 19, Long.class),
			KAP_ID(0, false, 19, Long.class),
			PM_FAILURE_ID(0, false, 19, Long.class),
			DATE_FROM(0, false, 14, Date.class),
			DATE_TO(0, false, 14, Date.class),
			QTY(0, false, 19, Long.class),
			/**
			 * STATION_POSITION, PROGRAM_NAME and CHARGE_NR are the only nullable columns here,
			 * matching the true flag their mutators pass to testFormat.
			 */
			STATION_POSITION(0, true, 80, String.class),
			PROGRAM_NAME(0, true, 80, String.class),
			CHARGE_NR(0, true, 19, Long.class),
			/**
			 * EQUIPMENT_TRACK is part of the primary key yet starts as "1" on a new object, so a
			 * report built without setting it still has a non-null key member.
			 */
			EQUIPMENT_TRACK(0, false, 50, String.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aResourceId,
					   final boolean isNullable,
					   final int aMaxLen,
		               final Class aType) {
			
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			
			resourceId = aResourceId;
		}
		
        /**
         * Getter for the encapsulated type.
         * 
         * @return The type.
         */
        public Class getType() {
			return type;
		}
		
        /**
         * Getter for the maximum length of the column.
         * 
         * @return The maximum length.
         */
        public int getMaxLength() {
			return maxLen;
		}
		
		@Override
		public String toString() {
			// Only a positive resource id is looked up in the ResourcePool; every constant in this
			// enum uses zero, so all of them print their own name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Accessor for {@link COLUMN#nullable}.
		 *
		 * @return the nullable
		 */
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * Accessor for {@link COLUMN#resourceId}.
		 *
		 * @return the resourceId
		 */
		public int getResourceId() {
			return resourceId;
		}
	}
// **********************************************************************************
// Attributes
// **********************************************************************************
		/** The log timestamp. */
		@Column(name = "STAMP", precision = 3, length = 14, table = "PM_QTY_REPORT", nullable = false)
		@Temporal(TemporalType.TIMESTAMP)
		private Date stamp = new Date();
		
		/** The create timestamp. */
		@Column(name = "CREATED", precision = 3, length = 14, table = "PM_QTY_REPORT", nullable = false)
		@Temporal(TemporalType.TIMESTAMP)
		private Date created = new Date();
		
		/** The technical user that triggered data stamp. */
		@Column(name = "USER_ID", precision = 0, length = 19, table = "PM_QTY_REPORT", nullable = false)
		private Long userId;
		
		/** The PM_QTY_REPORT.PM_ID. */
		@Column(name = "PM_ID", precision = 0, length = 19, table = "PM_QTY_REPORT", nullable = false)
		@Id
		private Long pmId;
		
		/** The PM_QTY_REPORT.KAP_ID. */
		@Column(name = "KAP_ID", precision = 0, length = 19, table = "PM_QTY_REPORT", nullable = false)
		@Id
		private Long kapId;
		
		/** The PM_QTY_REPORT.PM_FAILURE_ID. */
		@Column(name = "PM_FAILURE_ID", precision = 0, length = 19, table = "PM_QTY_REPORT", nullable = false)
		@Id
		private Long pmFailureId;
		
		/** The PM_QTY_REPORT.DATE_FROM. */
		@Column(name = "DATE_FROM", precision = 3, length = 14, table = "PM_QTY_REPORT", nullable = false)
		@Id
		@Temporal(TemporalType.TIMESTAMP)
		private Date dateFrom;
		
		/** The PM_QTY_REPORT.DATE_TO. */
		@Column(name = "DATE_TO", precision = 3, length = 14, table = "PM_QTY_REPORT", nullable = false)
		@Temporal(TemporalType.TIMESTAMP)
		private Date dateTo;
		
		/** The PM_QTY_REPORT.QTY. */
		@Column(name = "QTY", precision = 0, length = 19, table = "PM_QTY_REPORT", nullable = false)
		private Long qty;
		
		/** The PM_QTY_REPORT.STATION_POSITION. */
		@Column(name = "STATION_POSITION", precision = 0, length = 80, table = "PM_QTY_REPORT", nullable = true)
		private String stationPosition;
		
		/** The PM_QTY_REPORT.PROGRAM_NAME. */
		@Column(name = "PROGRAM_NAME", precision = 0, length = 80, table = "PM_QTY_REPORT", nullable = true)
		private String programName;
		
		/** The PM_QTY_REPORT.CHARGE_NR. */
		@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "PM_QTY_REPORT", nullable = true)
		private Long chargeNr;
		
		/** The PM_QTY_REPORT.EQUIPMENT_TRACK. */
		@Column(name = "EQUIPMENT_TRACK", precision = 0, length = 50, table = "PM_QTY_REPORT", nullable = false)
		@Id
		private String equipmentTrack = "1";
		
		
// **********************************************************************************
// Public accessors and mutators
// **********************************************************************************
		/**
		 * Accessor for {@link #stamp}.
		 *
		 * @return The value of stamp
		 */
		public Date getStamp() {
			// Date is mutable, so a copy is returned; changing the returned value cannot alter the
			// stored timestamp or a key member.
			return stamp != null ? new Date(stamp.getTime()) : null;
		}

		/**
		 * Mutator for {@link #stamp}.
		 *
		 * @param aValue The stamp to set
		 */
		public GloPmQtyReportDO setStamp(Date aValue) {
			// The same column rules as in the mapping are checked before the value is stored: not
			// nullable, 14 characters, precision 3.
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "STAMP", 14, 3, false);
			// The null branch is still present, but it only runs if testFormat lets a null pass
			// for this non-nullable column.
			this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
			return this;
		}
		 
		/**
		 * Accessor for {@link #created}.
		 *
		 * @return The value of created
		 */
		public Date getCreated() {
			return created != null ? new Date(created.getTime()) : null;
		}

		/**
		 * Mutator for {@link #created}.
		 *
		 * @param aValue The created to set
		 */
		public GloPmQtyReportDO setCreated(Date aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "CREATED", 14, 3, false);
			this.created = aValue != null ? new Date(aValue.getTime()) : null;
			return this;
		}
		 
		/**
		 * Accessor for {@link #userId}.
		 *
		 * @return The value of userId
		 */
		public Long getUserId() {
			return userId;
		}

		/**
		 * Mutator for {@link #userId}.
		 *
		 * @param aValue The userId to set
		 */
		public GloPmQtyReportDO setUserId(Long aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "USER_ID", 19, 0, false);
			this.userId = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #pmId}.
		 *
		 * @return The value of pmId
		 */
		public Long getPmId() {
			return pmId;
		}

		/**
		 * Mutator for {@link #pmId}.
		 *
		 * @param aValue The pmId to set
		 */
		public GloPmQtyReportDO setPmId(Long aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "PM_ID", 19, 0, false);
			this.pmId = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #kapId}.
		 *
		 * @return The value of kapId
		 */
		public Long getKapId() {
			return kapId;
		}

		/**
		 * Mutator for {@link #kapId}.
		 *
		 * @param aValue The kapId to set
		 */
		public GloPmQtyReportDO setKapId(Long aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "KAP_ID", 19, 0, false);
			this.kapId = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #pmFailureId}.
		 *
		 * @return The value of pmFailureId
		 */
		public Long getPmFailureId() {
			return pmFailureId;
		}

		/**
		 * Mutator for {@link #pmFailureId}.
		 *
		 * @param aValue The pmFailureId to set
		 */
		public GloPmQtyReportDO setPmFailureId(Long aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "PM_FAILURE_ID", 19, 0, false);
			this.pmFailureId = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #dateFrom}.
		 *
		 * @return The value of dateFrom
		 */
		public Date getDateFrom() {
			return dateFrom != null ? new Date(dateFrom.getTime()) : null;
		}

		/**
		 * Mutator for {@link #dateFrom}.
		 *
		 * @param aValue The dateFrom to set
		 */
		public GloPmQtyReportDO setDateFrom(Date aValue) {
			// DATE_FROM is part of the key, so it is checked and then copied defensively; a caller
			// that later changes its own Date cannot shift the key of this object.
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "DATE_FROM", 14, 3, false);
			this.dateFrom = aValue != null ? new Date(aValue.getTime()) : null;
			return this;
		}
		 
		/**
		 * Accessor for {@link #dateTo}.
		 *
		 * @return The value of dateTo
		 */
		public Date getDateTo() {
			return dateTo != null ? new Date(dateTo.getTime()) : null;
		}

		/**
		 * Mutator for {@link #dateTo}.
		 *
		 * @param aValue The dateTo to set
		 */
		public GloPmQtyReportDO setDateTo(Date aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "DATE_TO", 14, 3, false);
			this.dateTo = aValue != null ? new Date(aValue.getTime()) : null;
			return this;
		}
		 
		/**
		 * Accessor for {@link #qty}.
		 *
		 * @return The value of qty
		 */
		public Long getQty() {
			return qty;
		}

		/**
		 * Mutator for {@link #qty}.
		 *
		 * @param aValue The qty to set
		 */
		public GloPmQtyReportDO setQty(Long aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "QTY", 19, 0, false);
			this.qty = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #stationPosition}.
		 *
		 * @return The value of stationPosition
		 */
		public String getStationPosition() {
			return stationPosition;
		}

		/**
		 * Mutator for {@link #stationPosition}.
		 *
		 * @param aValue The stationPosition to set
		 */
		public GloPmQtyReportDO setStationPosition(String aValue) {
			// Passing true lets null through, so this column may be cleared, unlike the key and
			// audit columns.
			DataObjectUtility.testFormat(aValue, true, "PM_QTY_REPORT", "STATION_POSITION", 80, 0, false);
			this.stationPosition = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #programName}.
		 *
		 * @return The value of programName
		 */
		public String getProgramName() {
			return programName;
		}

		/**
		 * Mutator for {@link #programName}.
		 *
		 * @param aValue The programName to set
		 */
		public GloPmQtyReportDO setProgramName(String aValue) {
			DataObjectUtility.testFormat(aValue, true, "PM_QTY_REPORT", "PROGRAM_NAME", 80, 0, false);
			this.programName = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #chargeNr}.
		 *
		 * @return The value of chargeNr
		 */
		public Long getChargeNr() {
			return chargeNr;
		}

		/**
		 * Mutator for {@link #chargeNr}.
		 *
		 * @param aValue The chargeNr to set
		 */
		public GloPmQtyReportDO setChargeNr(Long aValue) {
			DataObjectUtility.testFormat(aValue, true, "PM_QTY_REPORT", "CHARGE_NR", 19, 0, false);
			this.chargeNr = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #equipmentTrack}.
		 *
		 * @return The value of equipmentTrack
		 */
		public String getEquipmentTrack() {
			return equipmentTrack;
		}

		/**
		 * Mutator for {@link #equipmentTrack}.
		 *
		 * @param aValue The equipmentTrack to set
		 */
		public GloPmQtyReportDO setEquipmentTrack(String aValue) {
			// The key default "1" can be replaced, but the value must stay non-null and within 50
			// characters, or hashCode throws.
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "EQUIPMENT_TRACK", 50, 0, false);
			this.equipmentTrack = aValue;
			return this;
		}
		 
// **********************************************************************************
// Overridden public methods
// **********************************************************************************
		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean equals(final Object aObject) {
		    if (this == aObject) {
			return true;
		    }
		    if (aObject == null) {
			return false;
		    }
		    // Comparing exact classes rather than using instanceof keeps equals symmetric if a
		    // subclass exists.
		    if (this.getClass() != aObject.getClass()) {
			return false;
		    }
		    final GloPmQtyReportDO other = (GloPmQtyReportDO) aObject;
			// Only the five key columns pmId, kapId, pmFailureId, dateFrom and equipmentTrack are
			// compared; two reports with different quantities but the same key are equal.
			if (pmId == null) {
				if (other.pmId != null) {
					return false;
				}
			} else if (!pmId.equals(other.pmId)) {
				return false;
			}
			if (kapId == null) {
				if (other.kapId != null) {
					return false;
				}
			} else if (!kapId.equals(other.kapId)) {
				return false;
			}
			if (pmFailureId == null) {
				if (other.pmFailureId != null) {
					return false;
				}
			} else if (!pmFailureId.equals(other.pmFailureId)) {
				return false;
			}
			if (dateFrom == null) {
				if (other.dateFrom != null) {
					return false;
				}
			} else if (!dateFrom.equals(other.dateFrom)) {
				return false;
			}
			if (equipmentTrack == null) {
				if (other.equipmentTrack != null) {
					return false;
				}
			} else if (!equipmentTrack.equals(other.equipmentTrack)) {
				return false;
			}
		    return true;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int hashCode() {
			int hashCode = 1;
			final int PRIME = 31;
			// hashCode throws on any null key member instead of hashing it, so a report must have
			// its full key set before it goes into a hash-based collection, while equals tolerates
			// nulls.
			if (pmId == null) {
				throw new IllegalStateException("Identifier pmId is null!");
			} 
			// Each key member is folded in as 31 times the running value plus its hash, starting
			// from 1; for example, hashes 2 and 3 give (31 + 2) * 31 + 3 = 1026.
			hashCode = (PRIME * hashCode) + pmId.hashCode();
			if (kapId == null) {
				throw new IllegalStateException("Identifier kapId is null!");
			} 
			hashCode = (PRIME * hashCode) + kapId.hashCode();
			if (pmFailureId == null) {
				throw new IllegalStateException("Identifier pmFailureId is null!");
			} 
			hashCode = (PRIME * hashCode) + pmFailureId.hashCode();
			if (dateFrom == null) {
				throw new IllegalStateException("Identifier dateFrom is null!");
			} 
			hashCode = (PRIME * hashCode) + dateFrom.hashCode();
			if (equipmentTrack == null) {
				throw new IllegalStateException("Identifier equipmentTrack is null!");
			} 
			hashCode = (PRIME * hashCode) + equipmentTrack.hashCode();
		    return hashCode;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			return toString(true);
		}

		/**
		 * Builds the string representation of this object.
		 *
		 * @param trace Passed to {@link DataObjectUtility#toString}.
		 * @return The string representation.
		 */
		public String toString(final boolean trace) {
			// The trace flag is passed straight to DataObjectUtility; the toString() with no
			// arguments always passes true.
			return DataObjectUtility.toString(this, trace);
		}
	}
