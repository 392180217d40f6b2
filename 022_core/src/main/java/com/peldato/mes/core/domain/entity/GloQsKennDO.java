/*
 * Maps one row of GLO.QS_KENN to a JPA entity identified by three columns, fbgKenn, fehlart and
 * kapId, which @IdClass ties to GloQsKennDOBranchKey. The nested COLUMN enum reports each column's
 * Java type, maximum length and nullability through ColumnInfo. Every field except kapId starts
 * with a fixed default, so a new instance already holds a value for each other column. Every
 * setter runs the value through DataObjectUtility.testFormat with the table, column, length,
 * precision and nullability, stores it, and returns this for chaining. equals and hashCode use
 * only the three key fields.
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
 *
 * <em>Purpose: <strong>@DO</strong></em>
 *
 * <em><strong>Table</strong>: GLO.QS_KENN</em>
 *
 */
@Entity
@Table(name = "QS_KENN", schema = "GLO")
@IdClass(GloQsKennDOBranchKey.class)
public class GloQsKennDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -401372333L;

	/**
	 *
	 *
	 * <em><strong>Table</strong>: QS_KENN</em>
	 *
	 *
	 */
	public static enum COLUMN implements ColumnInfo {

		/**
		 * All constants pass resource id 0, so their toString returns the constant name. Only the
		 * three key columns and USER_ID are marked not nullable.
		 */
		CATEGORY(0, true, 1, String.class),
		CREATED(0, true, 11, Date.class),
		E_VON_I(0, true, 126, Double.class),
		FBG_KENN(0, false, 10, Long.class),
		FEHLART(0, false, 10, Long.class),
		KAP_ID(0, false, 10, Long.class),
		LOOPCOUNT_AKTIV(0, true, 1, String.class),
		MAX_FF(0, true, 10, Long.class),
		OPM_VIEW_VISIBLE(0, true, 1, String.class),
		PPM_WERT(0, true, 10, Long.class),
		PSEUDO_FLAG(0, true, 1, String.class),
		STAMP(0, true, 11, Date.class),
		USER_ID(0, false, 19, Long.class),
		;

		// ~ Instance fields
		// ----------------------------------------------------------------------------------------------------------------

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		// ~ Constructors
		// -------------------------------------------------------------------------------------------------------------------

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,
				final Class aType) {

			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;

		} // end of <tt>COLUMN()</tt>

		// ~ Methods
		// --------------------------------------------------------------------------------------------------------------------

		/*
		 * (non-Javadoc)
		 *
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return type;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {

			// A text lookup happens only for a positive id; zero or a negative id falls back to
			// name().
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}

			return name();

		} // end of <tt>toString()</tt>

		/*
		 * (non-Javadoc)
		 *
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}

	} // end of <tt>COLUMN</tt>

	/**
	 * A one-character column that defaults to "C"; LOOPCOUNT_AKTIV, OPM_VIEW_VISIBLE and
	 * PSEUDO_FLAG below are likewise one character long, with defaults "J", "J" and "N".
	 */
	@Column(name = "CATEGORY", precision = 0, length = 1, table = "QS_KENN", nullable = true)
	private String category = "C";

	@Column(name = "CREATED", precision = 3, length = 11, table = "QS_KENN", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Defaults to 16.0. Both precision and length are declared as 126 and are passed to testFormat
	 * the same way in setEVonI.
	 */
	@Column(name = "E_VON_I", precision = 126, length = 126, table = "QS_KENN", nullable = true)
	private Double eVonI = 16.0;

	@Column(name = "FBG_KENN", precision = 0, length = 10, table = "QS_KENN", nullable = false)
	@Id
	private Long fbgKenn = 0L;

	@Column(name = "FEHLART", precision = 0, length = 10, table = "QS_KENN", nullable = false)
	@Id
	private Long fehlart = 0L;

	/**
	 * The only key part without a default. It stays null until setKapId is called, and hashCode
	 * throws until then.
	 */
	@Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_KENN", nullable = false)
	@Id
	private Long kapId;

	@Column(name = "LOOPCOUNT_AKTIV", precision = 0, length = 1, table = "QS_KENN", nullable = true)
	private String loopcountAktiv = "J";

	/**
	 * Defaults to 60000L, while PPM_WERT starts at 0L; both are nullable and are checked against
	 * length 10.
	 */
	@Column(name = "MAX_FF", precision = 0, length = 10, table = "QS_KENN", nullable = true)
	private Long maxFf = 60000L;

	@Column(name = "OPM_VIEW_VISIBLE", precision = 0, length = 1, table = "QS_KENN", nullable = true)
	private String opmViewVisible = "J";

	@Column(name = "PPM_WERT", precision = 0, length = 10, table = "QS_KENN", nullable = true)
	private Long ppmWert = 0L;

	@Column(name = "PSEUDO_FLAG", precision = 0, length = 1, table = "QS_KENN", nullable = true)
	private String pseudoFlag = "N";

	@Column(name = "STAMP", precision = 3, length = 11, table = "QS_KENN", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * The column is not nullable and the field starts at 0L, so a new instance never holds null
	 * here.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "QS_KENN", nullable = false)
	private Long userId = 0L;

	public String getCategory() {
		return category;
	}

	public GloQsKennDO setCategory(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_KENN", "CATEGORY", 1, 0, false);
		this.category = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a copy of the Date; a null field gives null, since CREATED is nullable in this
		// table.
		return created != null ? new Date(created.getTime()) : null;
	}

	public GloQsKennDO setCreated(Date aValue) {
		// Unlike in QS_HAUPT_TP, CREATED and STAMP are passed to testFormat as nullable, with
		// length 11 and precision 3, and the value is stored as a copy.
		DataObjectUtility.testFormat(aValue, true, "QS_KENN", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Double getEVonI() {
		return eVonI;
	}

	public GloQsKennDO setEVonI(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_KENN", "E_VON_I", 126, 126, false);
		this.eVonI = aValue;
		return this;
	}

	public Long getFbgKenn() {
		return fbgKenn;
	}

	/**
	 * Changing any key part changes equals and hashCode, so an instance stored in a hash-based
	 * collection under its old key can no longer be found there.
	 */
	public GloQsKennDO setFbgKenn(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_KENN", "FBG_KENN", 10, 0, false);
		this.fbgKenn = aValue;
		return this;
	}

	public Long getFehlart() {
		return fehlart;
	}

	public GloQsKennDO setFehlart(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_KENN", "FEHLART", 10, 0, false);
		this.fehlart = aValue;
		return this;
	}

	public Long getKapId() {
		return kapId;
	}

	public GloQsKennDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_KENN", "KAP_ID", 10, 0, false);
		this.kapId = aValue;
		return this;
	}

	public String getLoopcountAktiv() {
		return loopcountAktiv;
	}

	public GloQsKennDO setLoopcountAktiv(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_KENN", "LOOPCOUNT_AKTIV", 1, 0, false);
		this.loopcountAktiv = aValue;
		return this;
	}

	public Long getMaxFf() {
		return maxFf;
	}

	public GloQsKennDO setMaxFf(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_KENN", "MAX_FF", 10, 0, false);
		this.maxFf = aValue;
		return this;
	}

	public String getOpmViewVisible() {
		return opmViewVisible;
	}

	public GloQsKennDO setOpmViewVisible(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_KENN", "OPM_VIEW_VISIBLE", 1, 0, false);
		this.opmViewVisible = aValue;
		return this;
	}

	public Long getPpmWert() {
		return ppmWert;
	}

	public GloQsKennDO setPpmWert(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_KENN", "PPM_WERT", 10, 0, false);
		this.ppmWert = aValue;
		return this;
	}

	public String getPseudoFlag() {
		return pseudoFlag;
	}

	public GloQsKennDO setPseudoFlag(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_KENN", "PSEUDO_FLAG", 1, 0, false);
		this.pseudoFlag = aValue;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public GloQsKennDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_KENN", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public GloQsKennDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_KENN", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	@Override
	public boolean equals(final Object aObject) {

		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		// Requires an exact class match, so a subclass instance never compares equal.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final GloQsKennDO other = (GloQsKennDO) aObject;

		// Each key part must match, and two nulls count as a match; the non-key columns, such as
		// userId or stamp, play no role.
		if (fbgKenn == null) {
			if (other.fbgKenn != null) {
				return false;
			}
		} else if (!fbgKenn.equals(other.fbgKenn)) {
			return false;
		}

		if (fehlart == null) {
			if (other.fehlart != null) {
				return false;
			}
		} else if (!fehlart.equals(other.fehlart)) {
			return false;
		}

		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!kapId.equals(other.kapId)) {
			return false;
		}

		return true;

	} // end of <tt>equals(Object)</tt>

	@Override
	public int hashCode() {

		int hashCode = 1;
		final int PRIME = 31;

		// Any null key part throws IllegalStateException instead of being hashed, so a new
		// instance whose kapId is still null cannot be hashed.
		if (fbgKenn == null) {
			throw new IllegalStateException("Identifier fbgKenn is null!");
		}
		hashCode = (PRIME) * hashCode + fbgKenn.hashCode();

		if (fehlart == null) {
			throw new IllegalStateException("Identifier fehlart is null!");
		}
		hashCode = (PRIME) * hashCode + fehlart.hashCode();

		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		// Worked example: fbgKenn 1, fehlart 2 and kapId 3 give 31 + 1 = 32, then 32 * 31 + 2 =
		// 994, then 994 * 31 + 3 = 30817.
		hashCode = (PRIME) * hashCode + kapId.hashCode();

		return hashCode;

	} // end of <tt>hashCode()</tt>

	@Override
	public String toString() {
		// Delegates to DataObjectUtility.toString with trace set to true.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	} // end of <tt>toString()</tt>

}
