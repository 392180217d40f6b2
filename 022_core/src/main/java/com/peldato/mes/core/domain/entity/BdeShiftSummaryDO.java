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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "SHIFT_SUMMARY", schema = "BDE")
@IdClass(BdeShiftSummaryDOBranchKey.class)
public class BdeShiftSummaryDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 209269029L;
	
	@Column (name = "STAMP", precision = 3, length = 14, nullable = false, table = "SHIFT_SUMMARY")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column (name = "CREATED", precision = 3, length = 14, nullable = false, table = "SHIFT_SUMMARY")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column (name = "USER_ID", precision = 0, length = 19, nullable = false, table = "SHIFT_SUMMARY")
	private Long userId;
	
	@Id
	@Column (name = "TAG", precision = 3, length = 14, nullable = false, table = "SHIFT_SUMMARY")
	@Temporal(TemporalType.TIMESTAMP)
	private Date tag;
	
	@Id
	@Column (name = "ANFANG", precision = 3, length = 14, nullable = false, table = "SHIFT_SUMMARY")
	@Temporal(TemporalType.TIMESTAMP)
	private Date anfang;
	
	@Id
	@Column (name = "ENDE", precision = 3, length = 14, nullable = false, table = "SHIFT_SUMMARY")
	@Temporal(TemporalType.TIMESTAMP)
	private Date ende;
	
	/**
	 * Table columns
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Every column uses resource id 0, so toString always falls back to name(). All columns
		 * are declared not nullable.
		 */
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		TAG(0, false, 14, Date.class),
		ANFANG(0, false, 14, Date.class),
		ENDE(0, false, 14, Date.class),
		KAP_ID(0, false, 19, Long.class),
		LINE_ID(0, false, 19, Long.class),
		WERK_ID(0, false, 19, Long.class),
		MA_GRP_ID(0, false, 19, Long.class),
		PERS_ID(0, false, 19, Long.class),

		WOCHEN_TAG(0, false, 2, Integer.class),
		TAG_SCHICHT_ID(0, false, 19, Long.class),
		TAG_SCHICHT_LFD_NR(0, false, 5, Integer.class),
		SCHICHT_ID(0, false, 19, Long.class),
		ZEIT_EFFEKTIV(0, false, 10, Long.class),
		PRODUKTIV(0, false, 1, String.class),
		/**
		 * LINE_TYPE reports LINETYPE as its type, while the field holds only the one-character
		 * flag string.
		 */
		LINE_TYPE(0, false, 1, LINETYPE.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("unchecked")
		private final Class type;

		@SuppressWarnings("unchecked")
		private COLUMN(int aResourceId, boolean isNullable,
				int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Only a positive resource id is looked up in the ResourcePool. Zero or a negative id
			// yields the constant name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	public BdeShiftSummaryDO() {
	}
	
	
	/**
	 * The key id fields start at 0L and not null, so hashCode does not throw for them on a fresh
	 * instance. The three key dates have no default, so hashCode still throws until TAG, ANFANG
	 * and ENDE are set.
	 */
	@Column (name = "KAP_ID", precision = 0, length = 19, nullable = false, table = "SHIFT_SUMMARY")
	@Id
	private Long kapId = 0L;
	
	@Column (name = "LINE_ID", precision = 0, length = 19, nullable = false, table = "SHIFT_SUMMARY")
	@Id
	private Long lineId = 0L;
	
	@Column (name = "WERK_ID", precision = 0, length = 19, nullable = false, table = "SHIFT_SUMMARY")
	@Id
	private Long werkId = 0L;
	
	@Column (name = "MA_GRP_ID", precision = 0, length = 19, nullable = false, table = "SHIFT_SUMMARY")
	@Id
	private Long maGrpId = 0L;
	
	@Column (name = "PERS_ID", precision = 0, length = 19, nullable = false, table = "SHIFT_SUMMARY")
	@Id
	private Long persId = 0L;
	
	@Column (name = "WOCHEN_TAG", precision = 0, length = 2, nullable = false, table = "SHIFT_SUMMARY")
	private Integer wochenTag;
	
	@Column (name = "TAG_SCHICHT_ID", precision = 0, length = 19, nullable = false, table = "SHIFT_SUMMARY")
	private Long tagSchichtId;
	
	@Column (name = "TAG_SCHICHT_LFD_NR", precision = 0, length = 5, nullable = false, table = "SHIFT_SUMMARY")
	private Integer tagSchichtLfdNr;
	
	@Column (name = "SCHICHT_ID", precision = 0, length = 19, nullable = false, table = "SHIFT_SUMMARY")
	private Long schichtId;
	
	@Column (name = "ZEIT_EFFEKTIV", precision = 0, length = 10, nullable = false, table = "SHIFT_SUMMARY")
	private Long zeitEffektiv;
	
	@Column (name = "PRODUKTIV", precision = 0, length = 1, nullable = false, table = "SHIFT_SUMMARY")
	private String produktiv;
	
	@Column (name = "LINE_TYPE", precision = 0, length = 1, nullable = false, table = "SHIFT_SUMMARY")
	private String lineType;
	


	/**
	 * Returns the value of property STAMP. 
	 * Memento: Date and Time of the last update
	 * column: STAMP
	 * type: DATE
	 */
	public Date getStamp() {
		// Date is mutable, so the getters hand out copies and the setters store copies. A caller
		// changing a returned or passed Date cannot alter a key field behind hashCode.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the value of property STAMP.
	 * @param aValue the new value for the column: STAMP
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setStamp(Date aValue) {
		// The format check comes before the assignment. If it rejects the value, the field keeps
		// its old value.
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the value of property CREATED. 
	 * Memento: Date and Time of the creation
	 * column: CREATED
	 * type: DATE
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the value of property CREATED.
	 * @param aValue the new value for the column: CREATED
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the value of property USER_ID. 
	 * User ID of User, who created the memento.
	 * column: USER_ID
	 * type: NUM
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the value of property USER_ID.
	 * @param aValue the new value for the column: USER_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Returns the value of property TAG. 
	 * the civil date(23:59:59:999) the shift begins*/
	public Date getTag() {
		return tag != null ? new Date(tag.getTime()) : null;
	}

	/**
	 * Sets the value of property TAG.
	 * @param aValue the new value for the column: TAG
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setTag(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "TAG", 14, 3, false);
		tag = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the value of property ANFANG. 
	 * the date and time of the begin of the shift*/
	public Date getAnfang() {
		return anfang != null ? new Date(anfang.getTime()) : null;
	}

	/**
	 * Sets the value of property ANFANG.
	 * @param aValue the new value for the column: ANFANG
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setAnfang(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "ANFANG", 14, 3, false);
		anfang = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the value of property ENDE. 
	 * the date and time at the end of the shift*/
	public Date getEnde() {
		return ende != null ? new Date(ende.getTime()) : null;
	}

	/**
	 * Sets the value of property ENDE.
	 * @param aValue the new value for the column: ENDE
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setEnde(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "ENDE", 14, 3, false);
		ende = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the value of property KAP_ID. 
	 * (unerwünschte) Kapazität Identity number*/
	public Long getKapId() {
		return kapId;
	}

	/**
	 * Sets the value of property KAP_ID.
	 * @param aValue the new value for the column: KAP_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	/**
	 * Returns the value of property LINE_ID. 
	 * Line Identity number
Level 3*/
	public Long getLineId() {
		return lineId;
	}

	/**
	 * Sets the value of property LINE_ID.
	 * @param aValue the new value for the column: LINE_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setLineId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "LINE_ID", 19, 0, false);
		lineId = aValue;
		return this;
	}

	/**
	 * Returns the value of property WERK_ID. 
	 * Identity number of the Work
Level 4*/
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * Sets the value of property WERK_ID.
	 * @param aValue the new value for the column: WERK_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

	/**
	 * Returns the value of property MA_GRP_ID. 
	 * Identity number of the master data ranking whose “ mave group “ represents.
Level 5*/
	public Long getMaGrpId() {
		return maGrpId;
	}

	/**
	 * Sets the value of property MA_GRP_ID.
	 * @param aValue the new value for the column: MA_GRP_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "MA_GRP_ID", 19, 0, false);
		maGrpId = aValue;
		return this;
	}

	/**
	 * Returns the value of property PERS_ID. 
	 * Identity number of the responsible employee
Level 6*/
	public Long getPersId() {
		return persId;
	}

	/**
	 * Sets the value of property PERS_ID.
	 * @param aValue the new value for the column: PERS_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}

	/**
	 * Returns the value of property WOCHEN_TAG. 
	 * the day of the week 0-6*/
	public Integer getWochenTag() {
		return wochenTag;
	}

	/**
	 * Sets the value of property WOCHEN_TAG.
	 * @param aValue the new value for the column: WOCHEN_TAG
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setWochenTag(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "WOCHEN_TAG", 2, 0, false);
		wochenTag = aValue;
		return this;
	}

	/**
	 * Returns the value of property TAG_SCHICHT_ID. 
	 * Assigned shift ID
An error message is issued for missing assignments*/
	public Long getTagSchichtId() {
		return tagSchichtId;
	}

	/**
	 * Sets the value of property TAG_SCHICHT_ID.
	 * @param aValue the new value for the column: TAG_SCHICHT_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setTagSchichtId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "TAG_SCHICHT_ID", 19, 0, false);
		tagSchichtId = aValue;
		return this;
	}

	/**
	 * Returns the value of property TAG_SCHICHT_LFD_NR. 
	 * Serial Number*/
	public Integer getTagSchichtLfdNr() {
		return tagSchichtLfdNr;
	}

	/**
	 * Sets the value of property TAG_SCHICHT_LFD_NR.
	 * @param aValue the new value for the column: TAG_SCHICHT_LFD_NR
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setTagSchichtLfdNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "TAG_SCHICHT_LFD_NR", 5, 0, false);
		tagSchichtLfdNr = aValue;
		return this;
	}

	/**
	 * Returns the value of property SCHICHT_ID. 
	 * Shift
Shift ID
It comes from the master data schedule*/
	public Long getSchichtId() {
		return schichtId;
	}

	/**
	 * Sets the value of property SCHICHT_ID.
	 * @param aValue the new value for the column: SCHICHT_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setSchichtId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "SCHICHT_ID", 19, 0, false);
		schichtId = aValue;
		return this;
	}

	/**
	 * Returns the value of property ZEIT_EFFEKTIV. 
	 * the effective time*/
	public Long getZeitEffektiv() {
		return zeitEffektiv;
	}

	/**
	 * Sets the value of property ZEIT_EFFEKTIV.
	 * @param aValue the new value for the column: ZEIT_EFFEKTIV
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setZeitEffektiv(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "ZEIT_EFFEKTIV", 10, 0, false);
		zeitEffektiv = aValue;
		return this;
	}

	/**
	 * Returns the value of property PRODUKTIV. 
	 * if the ranking is productive*/
	public String getProduktiv() {
		return produktiv;
	}

	/**
	 * Sets the value of property PRODUKTIV.
	 * @param aValue the new value for the column: PRODUKTIV
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDO setProduktiv(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "PRODUKTIV", 1, 0, false);
		produktiv = aValue;
		return this;
	}

	/**
	 * Maps LINE_TYPE flags: "Z" is CELL and "L" is LINE. UNDEF has a null flag and stands in for
	 * any other stored value.
	 */
	public enum LINETYPE implements FlaggedEnum<LINETYPE, String> {

		CELL("Z", 77669),
		LINE("L", 77668),
		@Deprecated
		UNDEF(null, 75008);

		private final String flag;
		private final Integer resourceId;

		private LINETYPE(String aFlag, Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		@Override
		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			return name();
		}

		/**
		 * Unknown flags map to UNDEF.
		 */
		public static LINETYPE getForFlag(String aFlag) {
			// FlaggedEnumUtility falls back to UNDEF when no constant carries the flag.
			return FlaggedEnumUtility.getForFlag(LINETYPE.class, aFlag, UNDEF);
		}

	}

	/**
	 * Returns the value of property LINE_TYPE. 
	 * line type*/
	public LINETYPE getLineType() {
		// The enum is recomputed from the stored flag on every call. An unknown or null flag comes
		// back as UNDEF, never as null.
		return LINETYPE.getForFlag(lineType);
	}

	/**
	 * Sets the value of property LINE_TYPE.
	 * @param aValue the new value for the column: LINE_TYPE
	 */
	public BdeShiftSummaryDO setLineType(LINETYPE aValue) {
		// Setting null clears the flag, even though the column is declared not nullable. Unlike
		// the other setters, no format check runs here.
		if (aValue == null) {
			lineType = null;
		} else if (aValue != LINETYPE.UNDEF) {
			lineType = aValue.getFlag();
		}
		return this;
	}

	
	/**
	 * Equality uses only the eight key fields. Two rows with different times, users or shift data
	 * are equal if their keys match.
	 */
	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		BdeShiftSummaryDO other = (BdeShiftSummaryDO) aObject;
		if (this.tag == null) {
			if (other.tag != null) {
				return false;
			}
		} else if (!tag.equals(other.tag)) {
			return false;
		}
		if (this.anfang == null) {
			if (other.anfang != null) {
				return false;
			}
		} else if (!anfang.equals(other.anfang)) {
			return false;
		}
		if (this.ende == null) {
			if (other.ende != null) {
				return false;
			}
		} else if (!ende.equals(other.ende)) {
			return false;
		}
		if (this.kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!kapId.equals(other.kapId)) {
			return false;
		}
		if (this.lineId == null) {
			if (other.lineId != null) {
				return false;
			}
		} else if (!lineId.equals(other.lineId)) {
			return false;
		}
		if (this.werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!werkId.equals(other.werkId)) {
			return false;
		}
		if (this.maGrpId == null) {
			if (other.maGrpId != null) {
				return false;
			}
		} else if (!maGrpId.equals(other.maGrpId)) {
			return false;
		}
		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!persId.equals(other.persId)) {
			return false;
		}
		return true;
	}

	
	/**
	 * Hashes the key fields in equals order, folding each in with 31 * h + field, starting from 1.
	 * Throws IllegalStateException when any key field is null, so an instance with an unset date
	 * cannot go into a hash set or map. equals, by contrast, accepts nulls.
	 */
	@Override
	public int hashCode() {

		int hashCode = 1;
		final int PRIME = 31;
		if (tag == null) {
			throw new IllegalStateException("Identifier tag is null!");
		}
		hashCode = PRIME * hashCode + tag.hashCode();
		if (anfang == null) {
			throw new IllegalStateException("Identifier anfang is null!");
		}
		hashCode = PRIME * hashCode + anfang.hashCode();
		if (ende == null) {
			throw new IllegalStateException("Identifier ende is null!");
		}
		hashCode = PRIME * hashCode + ende.hashCode();
		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + kapId.hashCode();
		if (lineId == null) {
			throw new IllegalStateException("Identifier lineId is null!");
		}
		hashCode = PRIME * hashCode + lineId.hashCode();
		if (werkId == null) {
			throw new IllegalStateException("Identifier werkId is null!");
		}
		hashCode = PRIME * hashCode + werkId.hashCode();
		if (maGrpId == null) {
			throw new IllegalStateException("Identifier maGrpId is null!");
		}
		hashCode = PRIME * hashCode + maGrpId.hashCode();
		if (persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		}
		hashCode = PRIME * hashCode + persId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with tracing switched on.
		return toString(true);
	}

	/**
	 * @param trace the flag for tracing
	 * @see java.lang.Object#toString()
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
