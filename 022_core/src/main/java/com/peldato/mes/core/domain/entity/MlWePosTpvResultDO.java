package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Klasse MlWePosTpvResultDO auf Basis der Datenbanktabelle ML.WE_POS_TPV_RESULT.
 * Sie ist erben von dem Interface {@link Serializable} um grundsaetzlich unterstuetzt eine Serialisierung zu unterstuetzen.
 */
@Entity
@Table(name = "WE_POS_TPV_RESULT", schema = "ML")
@IdClass(MlWePosTpvResultDOBranchKey.class)
public class MlWePosTpvResultDO extends MlWePosTpResultBaseDO implements Serializable, HasHistory {
	/**
	 * ENUM mit Metainformationen zu den Attributen der Klasse und den Attributen vom ML.WE_POS_TPV_RESULT.
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Gibt das Attribut {@link MlWePosTpvResultDO#stamp} wieder
		 */
		STAMP(0, false, 14, Date.class),
		/**
		 * Gibt das Attribut {@link MlWePosTpvResultDO#created} wieder
		 */
		CREATED(0, false, 14, Date.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultDO#userId} wieder
		 */
		USER_ID(0, false, 19, Long.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultDO#wePosTestResultId} wieder
		 */
		WE_POS_TEST_RESULT_ID(0, false, 19, Long.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultDO#seqNo} wieder
		 */
		SEQ_NO(0, false, 9, Integer.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultDO#kapId} wieder
		 */
		KAP_ID(0, false, 19, Long.class),
		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultDO#pass} wieder
		 */
		PASS(0, false, 1, Boolean.class),

		/**
		 * Gibt auf das Attribut {@link MlWePosTpvResultDO#value} wieder
		 */
		VALUE(0, false, 19, Double.class);


		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Konstruktor der internen Klasse mit den Metainformationen einer Spalte
		 */
		private COLUMN(final int aResourceId, final boolean isNullable,
				final int aMaxLen, final Class aType) {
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

		@Override
		public String toString() {
			// A positive resource id shows the localized label from ResourcePool; every column
			// here uses 0, so the enum name is shown.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Ermittelt anhand des Attribut vom Typ {@link COLUMN} ob es auf Null gesetzt werden duerft.
		 * @return true es darf auf Null gesetzt werden; sonst false 
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Transient
	private static final long serialVersionUID = 168331169L;

	/**
	 * Precision 5 on a length of 19 is the same limit that setValue checks.
	 */
	@Column (name = "VALUE",
			precision = 5,
			length = 19,
			table = "WE_POS_TPV_RESULT",
			nullable = false)
	private Double value;

	/**
	 * Both timestamps start at construction time and pass starts as 1, so a fresh row counts as
	 * passed until changed.
	 */
	public MlWePosTpvResultDO() {
		stamp = new Date();
		created = new Date();
		pass = 1;
	}

	/**
	 * Names the history entity that receives copies of this row.
	 */
	public Class<MlWePosTpvResultHistDO> getHistoryDataObjectClass() {
		return MlWePosTpvResultHistDO.class;
	}

	public Double getValue() {
		return value;
	}

	public MlWePosTpvResultDO setValue(final Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT", "VALUE", 19, 5, false);
		value = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		MlWePosTpvResultDO other = (MlWePosTpvResultDO) aObject;
		// Equality rests only on the key pair wePosTestResultId and seqNo; value, pass and
		// timestamps are ignored.
		if (wePosTestResultId == null) {
			if (other.wePosTestResultId != null)
				return false;
		} else if (!wePosTestResultId.equals(other.wePosTestResultId))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// hashCode throws on a null key part while equals treats two nulls as equal, so an entity
		// without a full key cannot go into a hash set or map.
		if (wePosTestResultId == null) {
			throw new java.lang.IllegalStateException("Identifier wePosTestResultId is null!");
		} else {
			hashCode = PRIME * hashCode + wePosTestResultId.hashCode();
		}
		if (seqNo == null) {
			throw new java.lang.IllegalStateException("Identifier seqNo is null!");
		} else {
			hashCode = PRIME * hashCode + seqNo.hashCode();
		}
		return hashCode;
	}

	/**
	 * Baut aus den Attributen der Klasse eine repraesentative Zeichenkette.
	 * Es wird dabei auch die Trace Informationen (alle Attribute) zurueckgeliefert.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	@Override
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Builds a result row under a parent test result; seqNo is left unset, so hashCode throws
	 * until a caller assigns it.
	 */
	MlWePosTpvResultDO(final MlWePosTestResultDO aParent, final double aValue, final GloQsMessdatDO.DATASTATE aState, final Date bookDate) {
		this();
		super.wePosTestResultId = aParent.getId();
		// Assigned directly, skipping the format check that setValue runs.
		value = aValue;
		// Pass is true only for a non-null state equal to GOOD; a null state counts as a failure.
		super.setPass(null != aState && aState.equals(GloQsMessdatDO.DATASTATE.GOOD));
		// Without a book date, created keeps the current time set by the no-arg constructor.
		if (bookDate != null) {
			setCreated(bookDate);
		}
	}
}
