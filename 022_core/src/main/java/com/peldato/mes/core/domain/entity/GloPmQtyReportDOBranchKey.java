package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of <B>PM_QTY_REPORT</B>.
 */
@Embeddable
public class GloPmQtyReportDOBranchKey implements Serializable{
// **********************************************************************************
// Static declarations
// **********************************************************************************
	/** The file version. */
	@Transient
	private static final long serialVersionUID = 1582709968;
	
// **********************************************************************************
// Attributes
// **********************************************************************************
		
		/** The PM_QTY_REPORT.PM_ID. */
		private Long pmId;
		/** The PM_QTY_REPORT.KAP_ID. */
		private Long kapId;
		/** The PM_QTY_REPORT.PM_FAILURE_ID. */
		private Long pmFailureId;
		/** The PM_QTY_REPORT.DATE_FROM. */
		@Temporal(TemporalType.TIMESTAMP)
		private Date dateFrom;
		/** The PM_QTY_REPORT.EQUIPMENT_TRACK. */
		private String equipmentTrack;
		
// **********************************************************************************
// Public accessors and mutators
// **********************************************************************************
		
	 	/** Empty constructor */
	   	public GloPmQtyReportDOBranchKey(){ 
	   	}
	  	
	   	/** Mandatory constructor */
	  	public GloPmQtyReportDOBranchKey(final Long aPmId,
                                         final Long aKapId,
                                         final Long aPmFailureId,
                                         final Date aDateFrom,
                                         final String aEquipmentTrack){
			// Each argument is checked against the column rules before it is assigned, so a bad
			// value fails before any field of the key is set.
			DataObjectUtility.testFormat(aPmId, false, "PM_QTY_REPORT", "PM_ID", 19, 0, false);
			this.pmId = aPmId;
			DataObjectUtility.testFormat(aKapId, false, "PM_QTY_REPORT", "KAP_ID", 19, 0, false);
			this.kapId = aKapId;
			DataObjectUtility.testFormat(aPmFailureId, false, "PM_QTY_REPORT", "PM_FAILURE_ID", 19, 0, false);
			this.pmFailureId = aPmFailureId;
			DataObjectUtility.testFormat(aDateFrom, false, "PM_QTY_REPORT", "DATE_FROM", 14, 3, false);
			// The Date is copied so the caller's object and the key never share state; a null date
			// reaches getTime here unless testFormat has already rejected it.
			this.dateFrom = new Date(aDateFrom.getTime());
			DataObjectUtility.testFormat(aEquipmentTrack, false, "PM_QTY_REPORT", "EQUIPMENT_TRACK", 50, 0, false);
			this.equipmentTrack = aEquipmentTrack;
        	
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
		public GloPmQtyReportDOBranchKey setPmId(Long aValue) {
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
		public GloPmQtyReportDOBranchKey setKapId(Long aValue) {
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
		public GloPmQtyReportDOBranchKey setPmFailureId(Long aValue) {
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
			// Like the entity's getter, calling this on a key built
			// with the empty constructor returns null.
			return dateFrom == null ? null : new Date(dateFrom.getTime());
		}

		/**
		 * Mutator for {@link #dateFrom}.
		 *
		 * @param aValue The dateFrom to set
		 */
		public GloPmQtyReportDOBranchKey setDateFrom(Date aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT", "DATE_FROM", 14, 3, false);
			// There is no null branch here either; null has to be rejected by testFormat or the
			// copy throws.
			this.dateFrom = new Date(aValue.getTime());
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
		public GloPmQtyReportDOBranchKey setEquipmentTrack(String aValue) {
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
		public int hashCode() {
			// This uses the same field order and the same formula as the entity's hashCode, so a
			// key and an entity with equal key values produce the same hash.
			int hashCode = 1;
			final int PRIME = 31;
			// A key from the empty constructor has no members set, so hashing it throws until all
			// five have been set.
			if (pmId == null) {
				throw new IllegalStateException("Identifier pmId is null!");
			} 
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
		    	// Equality is over the same five members the entity compares, which keeps lookup
		    	// by key consistent with entity equality.
		    	final GloPmQtyReportDOBranchKey other = (GloPmQtyReportDOBranchKey) aObject;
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
		public String toString() {
			return DataObjectUtility.toString(this, true);
		}
	}
