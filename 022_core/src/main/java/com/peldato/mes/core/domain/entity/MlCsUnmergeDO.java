/*
 * Maps one row of the ML.CS_UNMERGE table to a JPA entity whose identity is the three @Id fields
 * mergeDate, snrId and snrIdMerge, matched by the @IdClass key type. Each setter first passes the
 * value to DataObjectUtility.testFormat along with the column's table name, column name,
 * nullability, length and precision, then stores it and returns this so calls can be chained. Date
 * fields are copied on the way in and out, so callers never share a mutable Date with the entity.
 * The nested COLUMN enum repeats each column's nullability, maximum length and Java type for code
 * that works from column metadata rather than fields. equals and hashCode use only the three key
 * fields, and hashCode requires all three to be set.
 */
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Database entity class representing the table ML.CS_UNMERGE.
 *             <dl>
 *                 <dt>Table Description: </dt>
 *                 <dd>
 *                     Logtable for unmerged serialnumbers incl. merge reason
 *                 </dd>
 *             </dl>
 *
 */
@Entity
@Table(name = "CS_UNMERGE", schema = "ML")
@IdClass(MlCsUnmergeDOBranchKey.class)
public class MlCsUnmergeDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 254493005L;

	/**
	 * Each timestamp column is declared with length 11 and precision 3, and its setter passes the
	 * same 11 and 3 to testFormat.
	 */
	@Column(name = "ANLAUF", precision = 3, length = 11, table = "CS_UNMERGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date anlauf;

	/**
	 * Declared non-nullable but has no initializer, so a new instance holds null here until
	 * setAsNr is called; the same holds for chargeNr, chargeNrMerge, kapId and the three key
	 * fields.
	 */
	@Column(name = "AS_NR", precision = 0, length = 19, table = "CS_UNMERGE", nullable = false)
	private Long asNr;

	@Column(name = "AUSLAUF", precision = 3, length = 11, table = "CS_UNMERGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date auslauf;

	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "CS_UNMERGE", nullable = false)
	private Long chargeNr;

	@Column(name = "CHARGE_NR_MERGE", precision = 0, length = 19, table = "CS_UNMERGE", nullable = false)
	private Long chargeNrMerge;

	/**
	 * Enum of all field names (for this class). Fieldnames are the DB column names by default, but can be changed if not
	 * suitable via the enum constructor (e.g. key words have to be changed). Provides access to column information.
	 *
	 */
	public enum COLUMN implements ColumnInfo {

		ANLAUF(0,true,11,Date.class),
		AS_NR(0,false,19,Long.class),
		AUSLAUF(0,true,11,Date.class),
		CHARGE_NR(0,false,19,Long.class),
		CHARGE_NR_MERGE(0,false,19,Long.class),
		CREATED(0,true,11,Date.class),
		INFO(0,true,512,String.class),
		KAP_ID(0,false,19,Long.class),
		KAP_ID_UNMERGE(0,true,19,Long.class),
		KOMP_ART(0,true,19,Long.class),
		KOMP_NAME(0,true,50,String.class),
		MERGE_DATE(0,false,11,Date.class),
		POS(0,false,19,Long.class),
		QS_HAUPT_ID_MERGE(0,true,19,Long.class),
		QS_HAUPT_ID_UNMERGE(0,true,19,Long.class),
		SNR_ID(0,false,19,Long.class),
		SNR_ID_MERGE(0,false,19,Long.class),
		STAMP(0,true,11,Date.class),
		STK_POS(0,true,19,Long.class),
		USER_ID(0,false,12,String.class),
		TRANS_STATUS(0,true,3,Integer.class);


		private final int maxLen;
		private final boolean nullable;
		/**
		 * Every constant passes 0, so toString falls through to name().
		 */
		private final int resourceId;
		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * With resourceId 0, AS_NR.toString() returns "AS_NR"; only a positive id would look up a
		 * localized label in ResourcePool.
		 */
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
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

	/**
	 * Set to the construction time of the Java object, not to the time the row is written, and
	 * this default is assigned without passing through testFormat.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "CS_UNMERGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "INFO", precision = 0, length = 512, table = "CS_UNMERGE", nullable = true)
	private String info;

	@Column(name = "KAP_ID", precision = 0, length = 19, table = "CS_UNMERGE", nullable = false)
	private Long kapId;

	@Column(name = "KAP_ID_UNMERGE", precision = 0, length = 19, table = "CS_UNMERGE", nullable = true)
	private Long kapIdUnmerge;

	@Column(name = "KOMP_ART", precision = 0, length = 19, table = "CS_UNMERGE", nullable = true)
	private Long kompArt;

	@Column(name = "KOMP_NAME", precision = 0, length = 50, table = "CS_UNMERGE", nullable = true)
	private String kompName;

	@Column(name = "MERGE_DATE", precision = 3, length = 11, table = "CS_UNMERGE", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date mergeDate;

	/**
	 * Initialized to 0L so this non-nullable column has a value even if setPos is never called.
	 */
	@Column(name = "POS", precision = 0, length = 19, table = "CS_UNMERGE", nullable = false)
	private Long pos = 0L;

	/**
	 * Both quality ids default to 0L rather than null, although the column allows null.
	 */
	@Column(name = "QS_HAUPT_ID_MERGE", precision = 0, length = 19, table = "CS_UNMERGE", nullable = true)
	private Long qsHauptIdMerge = 0L;

	@Column(name = "QS_HAUPT_ID_UNMERGE", precision = 0, length = 19, table = "CS_UNMERGE", nullable = true)
	private Long qsHauptIdUnmerge = 0L;

	@Column(name = "SNR_ID", precision = 0, length = 19, table = "CS_UNMERGE", nullable = false)
	@Id
	private Long snrId;

	@Column(name = "SNR_ID_MERGE", precision = 0, length = 19, table = "CS_UNMERGE", nullable = false)
	@Id
	private Long snrIdMerge;

	@Column(name = "STAMP", precision = 3, length = 11, table = "CS_UNMERGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "STK_POS", precision = 0, length = 19, table = "CS_UNMERGE", nullable = true)
	private Long stkPos;

	/**
	 * Defaults to the string "0" so the non-nullable USER_ID column is filled when no user is set.
	 */
	@Column(name = "USER_ID", precision = 0, length = 12, table = "CS_UNMERGE", nullable = false)
	private String userId = "0";

	/**
	 * Starts at 0 and, per the COLUMN entry, may hold at most 3 digits.
	 */
	@Column(name = "TRANS_STATUS", precision = 0, length = 3, table = "CS_UNMERGE", nullable = true)
	private Integer transStatus = 0;

	/**
	 * Returns a copy so a caller changing the returned Date cannot alter the entity's stored
	 * value.
	 */
	public Date getAnlauf() {return (anlauf != null) ? new Date(anlauf.getTime()) : null;}

	/**
	 * Validation runs before assignment, so if testFormat throws, the field keeps its previous
	 * value.
	 */
	public MlCsUnmergeDO setAnlauf(Date aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "ANLAUF", 11, 3, false);
		// Copies the argument so later changes to the caller's Date do not reach this entity; null
		// is stored as null.
		this.anlauf = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getAsNr() {
		return this.asNr;
	}

	public MlCsUnmergeDO setAsNr(Long aValue) {
		// The false flag mirrors nullable = false on the column, unlike the true passed for
		// ANLAUF.
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "AS_NR", 19, 0, false);
		this.asNr = aValue;
		return this;
	}

	public Date getAuslauf() {return (auslauf != null) ? new Date(auslauf.getTime()) : null;}

	public MlCsUnmergeDO setAuslauf(Date aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "AUSLAUF", 11, 3, false);
		this.auslauf = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getChargeNr() {
		return this.chargeNr;
	}

	public MlCsUnmergeDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	public Long getChargeNrMerge() {
		return this.chargeNrMerge;
	}

	public MlCsUnmergeDO setChargeNrMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "CHARGE_NR_MERGE", 19, 0, false);
		this.chargeNrMerge = aValue;
		return this;
	}

	public Date getCreated() {return (created != null) ? new Date(created.getTime()) : null;}

	public MlCsUnmergeDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "CREATED", 11, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getInfo() {
		return this.info;
	}

	public MlCsUnmergeDO setInfo(String aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "INFO", 512, 0, false);
		this.info = aValue;
		return this;
	}

	public Long getKapId() {
		return this.kapId;
	}

	public MlCsUnmergeDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	public Long getKapIdUnmerge() {
		return this.kapIdUnmerge;
	}

	public MlCsUnmergeDO setKapIdUnmerge(Long aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "KAP_ID_UNMERGE", 19, 0, false);
		this.kapIdUnmerge = aValue;
		return this;
	}

	public Long getKompArt() {
		return this.kompArt;
	}

	public MlCsUnmergeDO setKompArt(Long aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "KOMP_ART", 19, 0, false);
		this.kompArt = aValue;
		return this;
	}

	public String getKompName() {
		return this.kompName;
	}

	public MlCsUnmergeDO setKompName(String aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "KOMP_NAME", 50, 0, false);
		this.kompName = aValue;
		return this;
	}

	public Date getMergeDate() {return (mergeDate != null) ? new Date(mergeDate.getTime()) : null;}

	/**
	 * Changing a key field after the object has been placed in a hash-based collection changes its
	 * hashCode, so the entry would no longer be found there.
	 */
	public MlCsUnmergeDO setMergeDate(Date aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "MERGE_DATE", 11, 3, false);
		this.mergeDate = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getPos() {
		return this.pos;
	}

	public MlCsUnmergeDO setPos(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "POS", 19, 0, false);
		this.pos = aValue;
		return this;
	}

	public Long getQsHauptIdMerge() {
		return this.qsHauptIdMerge;
	}

	public MlCsUnmergeDO setQsHauptIdMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "QS_HAUPT_ID_MERGE", 19, 0, false);
		this.qsHauptIdMerge = aValue;
		return this;
	}

	public Long getQsHauptIdUnmerge() {
		return this.qsHauptIdUnmerge;
	}

	public MlCsUnmergeDO setQsHauptIdUnmerge(Long aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "QS_HAUPT_ID_UNMERGE", 19, 0, false);
		this.qsHauptIdUnmerge = aValue;
		return this;
	}

	public Long getSnrId() {
		return this.snrId;
	}

	/**
	 * Second key part; the same caution about hashed collections applies as for setMergeDate.
	 */
	public MlCsUnmergeDO setSnrId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "SNR_ID", 19, 0, false);
		this.snrId = aValue;
		return this;
	}

	public Long getSnrIdMerge() {
		return this.snrIdMerge;
	}

	public MlCsUnmergeDO setSnrIdMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "SNR_ID_MERGE", 19, 0, false);
		this.snrIdMerge = aValue;
		return this;
	}

	public Date getStamp() {return (stamp != null) ? new Date(stamp.getTime()) : null;}

	public MlCsUnmergeDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "STAMP", 11, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getStkPos() {
		return this.stkPos;
	}

	public MlCsUnmergeDO setStkPos(Long aValue) {
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "STK_POS", 19, 0, false);
		this.stkPos = aValue;
		return this;
	}

	public String getUserId() {
		return this.userId;
	}

	public MlCsUnmergeDO setUserId(String aValue) {
		// Length 12 matches the USER_ID column and the COLUMN entry.
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}

	public Integer getTransStatus() {
		return this.transStatus;
	}

	public MlCsUnmergeDO setTransStatus(Integer aValue) {
		// Passes 3 as the length, matching the TRANS_STATUS column declaration.
		DataObjectUtility.testFormat(aValue,true, "CS_UNMERGE", "TRANS_STATUS", 3, 0, false);
		this.transStatus = aValue;
		return this;
	}

	/**
	 * Compares this object with the parameter based on the primary key columns.
	 *
	 * @param aObject The object to be compared
	 *
	 * @return Returns whether the given object is equal to this object. Returns false, if the parameter is null or not
	 * the same class as the original object.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Only the three key fields take part; two rows with the same mergeDate, snrId and
		// snrIdMerge are equal even if every other column differs.
		if (this == aObject) {return true;}
		if (aObject == null) {return false;}
		// Requires the exact same runtime class, so an instance of a subclass is never equal to a
		// plain MlCsUnmergeDO.
		if (getClass() != aObject.getClass()) {return false;}
		MlCsUnmergeDO other = (MlCsUnmergeDO)aObject;
		// Null key fields are allowed here: two objects whose key fields are both null compare
		// equal, although hashCode would throw for them.
		if (mergeDate == null) {
			if (other.mergeDate != null) {return false;}
		} else if (!mergeDate.equals(other.mergeDate)) {return false;}
		if (snrId == null) {
			if (other.snrId != null) {return false;}
		} else if (!snrId.equals(other.snrId)) {return false;}
		if (snrIdMerge == null) {
			if (other.snrIdMerge != null) {return false;}
		} else if (!snrIdMerge.equals(other.snrIdMerge)) {return false;}
		return true;
	}

	/**
	 * Calculates the hash code for this object based on the primary key columns.
	 */
	@Override
	public int hashCode() {
		// Combines the key fields in the order mergeDate, snrId, snrIdMerge, using the usual
		// multiply-by-31 scheme with int overflow wrapping.
		final int PRIME = 31;
		int hashCode = 1;
		// Throws instead of hashing a null key field, so an entity must have all three key fields
		// set before it is used as a map key or set element.
		if (mergeDate == null) {
			throw new IllegalStateException("Identifier mergeDate is null!");
		}
		hashCode = PRIME * hashCode + mergeDate.hashCode();
		if (snrId == null) {
			throw new IllegalStateException("Identifier snrId is null!");
		}
		hashCode = PRIME * hashCode + snrId.hashCode();
		if (snrIdMerge == null) {
			throw new IllegalStateException("Identifier snrIdMerge is null!");
		}
		// Worked example: with mergeDate hash h, snrId 5 and snrIdMerge 7 (a small Long hashes to
		// its own value), the result is 31*(31*(31*1+h)+5)+7 = 29953 + 961*h.
		hashCode = PRIME * hashCode + snrIdMerge.hashCode();
		return hashCode;
	}

	/**
	 * Returns a string containing the values of all fields of this object. The fields are identified by their table
	 * column name.
	 *
	 * @return String containing all field values.
	 */
	@Override
	public String toString() {
		// Delegates with trace set to true.
		return toString(true);
	}

	/**
	 * Returns a string containing the values of all fields of this object. The fields are identified by their table
	 * column name.
	 *
	 * @param trace Flag passed on to the string conversion.
	 *
	 * @return String containing all field values.
	 */
	public String toString(boolean trace) {
		// The field names and values come from DataObjectUtility, which is given this entity and
		// the trace flag.
		return DataObjectUtility.toString(this, trace);
	}
}
