/*
 * Maps one row of ML.MAT_TEST, keyed by a single id marked as generated from SEQ_MAT_TEST. Besides
 * the persistent columns, it carries four transient fields (container, unit, part, testResult)
 * that callers set and that are not stored. Plain column setters validate through
 * DataObjectUtility.testFormat before storing and return this for chaining. The two coded columns
 * TEST_EXECUTION and QS_STATE are kept as short flag strings and converted to and from their enums
 * in the accessors. equals and hashCode use only id, so the object can be hashed only after an id
 * has been assigned.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.material.domain.entity.CsChargeSnrMatJoinObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="MAT_TEST", schema = "ML")
public class MlMatTestDO implements Serializable, DO {

	/**
	 * Table MAT_TEST
	 */
	@Transient
	private static final long serialVersionUID = 66483946L;

	public enum COLUMN implements ColumnInfo {
		/**
		 * All constants use resource id 0; TEST_EXECUTION and QS_STATE report enum types, while
		 * the fields behind them hold flag strings of up to 2 characters.
		 */
		ID( 0, false, 19, Long.class), STAMP( 0, false, 14, Date.class), CREATED( 0, false, 14, Date.class), USER_ID( 0, false, 19, Long.class), NAME( 0, false, 80, String.class), DESCRIPTION( 0, true, 250, String.class), CHARGE_NR( 0, true, 19, Long.class), OBJECT_ID( 0, false, 19, Long.class), TP_HEAD_ID( 0,
				true, 19, Long.class), TEST_EXECUTION( 0, true, 2, GloTpHeadVersionDO.IGTESTEXECUTION.class), QUANTITY( 0, true, 19, Double.class), QUANTITY_ACCEPTED( 0, true, 19, Double.class), LOCK_GRP_ID( 0, true, 19, Long.class), QS_STATE( 0, false, 2, MlWePosDO.QSSTATE.class), WERK_ID( 0, false, 19,
						Long.class);

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		/**
		 * Constructor
		 */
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
		 * get the resource string
		 */
		@Override
		public String toString() {
			// With resource id 0, as for every constant in this enum, toString returns the
			// constant name.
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

	//
	// fields
	//
	@Id
	@Column(name="ID", length=19, nullable=false, precision=0, table="MAT_TEST")
	@GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_MAT_TEST")
	private Long id;
	/**
	 * stamp and created start at construction time, so a new object already has values for both
	 * NOT NULL timestamp columns.
	 */
	@Column(name="STAMP", length=14, nullable=false, precision=3, table="MAT_TEST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(name="CREATED", length=14, nullable=false, precision=3, table="MAT_TEST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name="USER_ID", length=19, nullable=false, precision=0, table="MAT_TEST")
	private Long userId;
	@Column(name="NAME", length=80, nullable=false, precision=0, table="MAT_TEST")
	private String name;
	@Column(name="DESCRIPTION", length=250, nullable=true, precision=0, table="MAT_TEST")
	private String description;
	@Column(name="CHARGE_NR", length=19, nullable=true, precision=0, table="MAT_TEST")
	private Long chargeNr;
	@Column(name="OBJECT_ID", length=19, nullable=false, precision=0, table="MAT_TEST")
	private Long objectId;
	@Column(name="TP_HEAD_ID", length=19, nullable=true, precision=0, table="MAT_TEST")
	private Long tpHeadId;
	/**
	 * Holds the flag of a GloTpHeadVersionDO.IGTESTEXECUTION value rather than the enum itself;
	 * getTestExecution and setTestExecution convert between the two.
	 */
	@Column(name="TEST_EXECUTION", length=2, nullable=true, precision=0, table="MAT_TEST")
	private String testExecution;
	/**
	 * Both quantities are declared with precision 5, which their setters pass to testFormat as the
	 * scale argument.
	 */
	@Column(name="QUANTITY", length=19, nullable=true, precision=5, table="MAT_TEST")
	private Double quantity;
	@Column(name="QUANTITY_ACCEPTED", length=19, nullable=true, precision=5, table="MAT_TEST")
	private Double quantityAccepted;
	@Column(name="LOCK_GRP_ID", length=19, nullable=true, precision=0, table="MAT_TEST")
	private Long lockGrpId;
	/**
	 * qsState starts as the flag "I", so the NOT NULL QS_STATE column has a value before
	 * setQsState is ever called.
	 */
	@Column(name="QS_STATE", length=2, nullable=false, precision=0, table="MAT_TEST")
	private String qsState = "I";
	@Column(name="WERK_ID", length=19, nullable=false, precision=0, table="MAT_TEST")
	private Long werkId;

	@Transient
	private List<CsChargeSnrMatJoinObject> container;

	@Transient
	private GloMengeneinheitDO unit;

	@Transient
	private GloAdisDO part;

	@Transient
	private List<MlWePosTestResultDO> testResult;


	//
	// property getter/setter
	//
	/**
	 * Get id
	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Set id
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestDO setId(Long aValue) {
		// The id field is marked @GeneratedValue with generator SEQ_MAT_TEST; a value set here
		// becomes the identity that equals and hashCode use.
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Get stamp
	 * @return stamp
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Set stamp
	 * @param aValue
	 * @return
	 */
	public MlMatTestDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get created
	 * @return created
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Set created
	 * @param aValue
	 * @return
	 */
	public MlMatTestDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get userId
	 * @return userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Set userId
	 * @param aValue
	 * @return
	 */
	public MlMatTestDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Get name
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set name
	 * @param aValue
	 * @return
	 */
	public MlMatTestDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST", "NAME", 80, 0, false);
		name = aValue;
		return this;
	}

	/**
	 * Get description
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Set description
	 * @param aValue
	 * @return
	 */
	public MlMatTestDO setDescription(String aValue) {
		// Passes true for nullable, matching the DESCRIPTION column, unlike the false given for
		// NAME; 250 matches the column length.
		DataObjectUtility.testFormat(aValue, true, "MAT_TEST", "DESCRIPTION", 250, 0, false);
		description = aValue;
		return this;
	}

	/**
	 * Get chargeNr
	 * @return chargeNr
	 */
	public Long getChargeNr() {
		return chargeNr;
	}

	/**
	 * Set chargeNr
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MAT_TEST", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}

	/**
	 * Get objectId
	 * @return objectId
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * Set objectId
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * Get tpHeadId
	 * @return tpHeadId
	 */
	public Long getTpHeadId() {
		return tpHeadId;
	}

	/**
	 * Set tpHeadId
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestDO setTpHeadId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MAT_TEST", "TP_HEAD_ID", 19, 0, false);
		tpHeadId = aValue;
		return this;
	}

	/**
	 * Get testExecution
	 * @return testExecution
	 */
	public GloTpHeadVersionDO.IGTESTEXECUTION getTestExecution() {
		// Converts the stored flag, which may be null, back to the enum through getForFlag; how a
		// null or unknown flag maps is decided there.
		return GloTpHeadVersionDO.IGTESTEXECUTION.getForFlag(testExecution);
	}

	/**
	 * Set testExecution
	 * @param aValue
	 * @return
	 */
	public MlMatTestDO setTestExecution(GloTpHeadVersionDO.IGTESTEXECUTION aValue) {
		// A null argument clears the flag, UNDEF leaves the current flag unchanged, and any other
		// value stores its flag; no testFormat check is made here, so setting a value and then
		// UNDEF keeps the first value's flag.
		if (aValue == null) {
			testExecution = null;
		}
		else if (aValue != GloTpHeadVersionDO.IGTESTEXECUTION.UNDEF) {
			testExecution = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Get quantity
	 * @return quantity
	 */
	public Double getQuantity() {
		return quantity;
	}

	/**
	 * Set quantity
	 * @param aValue	 (format:  19, scale=5)
	 * @return
	 */
	public MlMatTestDO setQuantity(Double aValue) {
		// Passes nullable true and scale 5 to match the QUANTITY column declaration.
		DataObjectUtility.testFormat(aValue, true, "MAT_TEST", "QUANTITY", 19, 5, false);
		quantity = aValue;
		return this;
	}

	/**
	 * Get quantityAccepted
	 * @return quantityAccepted
	 */
	public Double getQuantityAccepted() {
		return quantityAccepted;
	}

	/**
	 * Set quantityAccepted
	 * @param aValue	 (format:  19, scale=5)
	 * @return
	 */
	public MlMatTestDO setQuantityAccepted(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "MAT_TEST", "QUANTITY_ACCEPTED", 19, 5, false);
		quantityAccepted = aValue;
		return this;
	}

	/**
	 * Get lockGrpId
	 * @return lockGrpId
	 */
	public Long getLockGrpId() {
		return lockGrpId;
	}

	/**
	 * Set lockGrpId
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestDO setLockGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MAT_TEST", "LOCK_GRP_ID", 19, 0, false);
		lockGrpId = aValue;
		return this;
	}

	/**
	 * Get qsState
	 * @return qsState
	 */
	public MlWePosDO.QSSTATE getQsState() {
		return MlWePosDO.QSSTATE.getForFlag(qsState);
	}

	/**
	 * Set qsState
	 * @param aValue
	 * @return
	 */
	public MlMatTestDO setQsState(MlWePosDO.QSSTATE aValue) {
		// Same rules as setTestExecution: null clears the flag, UNDEF is ignored and keeps the
		// current flag (initially "I"), and any other state stores its flag.
		if (aValue == null) {
			qsState = null;
		}
		else if (aValue != MlWePosDO.QSSTATE.UNDEF) {
			qsState = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Get werkId
	 * @return werkId
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * Set werkId
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

	//
	// helper
	//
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
		MlMatTestDO other = (MlMatTestDO)aObject;
		// Only id is compared; two objects that both have a null id are equal, whatever their
		// other fields hold.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;
		// Hashing needs an id and throws IllegalStateException without one; for id 42 the result
		// is 31*1+42 = 73.
		if (id == null) {
		    throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * trace goes straight to DataObjectUtility.toString; the no-argument toString always passes
	 * true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public List<CsChargeSnrMatJoinObject> getContainer() {
		return container;
	}

	/**
	 * Stores the given list itself rather than a copy, so the caller's later changes to that list
	 * show here, and addContainer appends to that same list.
	 */
	public void setContainer(List<CsChargeSnrMatJoinObject> aContainer) {
		this.container = aContainer;
	}

	public void addContainer(CsChargeSnrMatJoinObject aContainer) {
		// Creates the list on first use, so entries can be added without an earlier setContainer
		// call; a null argument is still added as an element.
		if (this.container == null) {
			this.container = new ArrayList<>();
		}
		this.container.add(aContainer);

	}

	public GloMengeneinheitDO getUnit() {
		return unit;
	}

	public void setUnit(GloMengeneinheitDO unit) {
		this.unit = unit;
	}

	public GloAdisDO getPart() {
		return part;
	}

	public void setPart(GloAdisDO part) {
		this.part = part;
	}

	public List<MlWePosTestResultDO> getTestResult() {
		return testResult;
	}

	/**
	 * Keeps the caller's list by reference; like the other transient fields it is not written with
	 * the row.
	 */
	public void setTestResult(List<MlWePosTestResultDO> incomingGoodTestResult) {
		this.testResult = incomingGoodTestResult;
	}
}
