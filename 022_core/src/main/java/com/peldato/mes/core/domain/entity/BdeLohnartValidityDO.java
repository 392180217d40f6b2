/*
 * Maps one LOHNART_VALIDITY row, identified by la id and anlauf, onto the columns it shares with
 * BdeLohnartBaseDO. The no-argument constructor fills in defaults for the inherited fields plus
 * auslauf, but not anlauf or laId, so those must be set before the object is hashed. The COLUMN
 * enum lists column metadata for ColumnInfo users, and a named native query loads every validity
 * row for one la_id. An optional i18n companion object can be attached in memory only.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.pm.pfdc.domain.CostCenterRelation;
import com.peldato.mes.core.pm.pfdc.domain.OverheadCostType;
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
 * The BdeLohnartValidityDO
 */
@SuppressWarnings("unused")
@NamedNativeQueries({
		// The caller binds la_id as the single positional parameter. Rows come back newest created
		// first, so the first result is the most recently created row.
		@NamedNativeQuery(name = BdeLohnartValidityDO.FETCH_FOR_LA_ID,
				query = "select * from bde.lohnart_validity "
						+ "where la_id = ? "
						+ "order by created desc") })
@Entity
@Table(name = "LOHNART_VALIDITY", schema = "BDE")
@IdClass(BdeLohnartValidityDOBranchKey.class)
public class BdeLohnartValidityDO extends BdeLohnartBaseDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = -370348071L;
	// Callers use this constant to pick the query by name, so it must stay equal to the name given
	// in the @NamedNativeQuery above.
	@Transient
	public static final String FETCH_FOR_LA_ID = "com.peldato.mes.core.domain.entity.BdeLohnartValidityDO.FetchForLaId";

	/**
	 * ColumnInfo enum
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Every entry here has resource id 0, so toString gives the enum name.
		 */
		ACTIVE(0, false, 1, Boolean.class),
		BEANSTANDUNG(0, true, 1, String.class),
		BUCHSTAMMKST(0, true, 1, Boolean.class),
		CLIENT_ID(0, false, 19, Long.class),
		COMPANY_ID(0, false, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		FAKTOR(0, true, 15, Double.class),
		FREMD_KA(0, true, 10, String.class),
		FREMD_LA(0, true, 10, String.class),
		GEMKO_BIS_ZEIT(0, true, 10, Long.class),
		GEMKO_GEN(0, true, 1, Boolean.class),
		LA_ID(0, false, 19, Long.class),
		LA_KA_ART(0, false, 80, String.class),
		LA_KA_BEZ(0, true, 80, String.class),
		LA_KA_TYP(0, false, 1, String.class),
		MASTER_FLAG(0, true, 1, Boolean.class),
		PPS_KA(0, true, 10, String.class),
		PPS_LA(0, true, 10, String.class),
		PRAE_REL(0, true, 1, Boolean.class),
		RB_LA_KA(0, true, 20, String.class),
		SAP_CO_EMPF_KST(0, true, 1, CostCenterRelation.class),
		SAP_CO_SEND_KST(0, true, 1, CostCenterRelation.class),
		SAP_LA_KA(0, true, 20, String.class),
		SAP_LEISTART(0, true, 20, String.class),
		STAMMKSTFLAG(0, true, 1, Boolean.class),
		STAMP(0, true, 11, Date.class),
		TEF6_GEN(0, true, 1, Boolean.class),
		TXT_CODE(0, true, 10, Long.class),
		USER_ID(0, false, 19, Long.class),
		USE_SAP_CO(0, true, 1, Boolean.class),
		VERURS_GEN(0, true, 1, Boolean.class),
		WERK_ID(0, false, 19, Long.class),
		ANLAUF(0, false, 11, Date.class),
		AUSLAUF(0, false, 11, Date.class),
		OVERHEAD_COST_TYPE(0, true, 1, OverheadCostType.class),
		LOHNART_GRP_ID(0, false, 19, Long.class),
		LA_KA_NR(0, false, 90, String.class),
		ERP_IMPORTED(0, false, 1, Boolean.class),
		ERP_TRANSFER(0, false, 1, Boolean.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/** Constructor */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return this.name();
			}
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	// anlauf is the id part declared in this class. equals and hashCode pair it with laId.
	@Id // PK
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ANLAUF", precision = 3, length = 11, table = "LOHNART_VALIDITY", nullable = false)
	private Date anlauf; // part of id
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "AUSLAUF", precision = 3, length = 11, table = "LOHNART_VALIDITY", nullable = false)
	private Date auslauf;

	// Marked both @Transient and transient, so it is neither persisted nor serialized. It stays
	// null until setI18n is called.
	@Transient
	private transient BdeLohnartValidityI18nDO i18n = null;

	/** Standard constructor */
	public BdeLohnartValidityDO() {
		super();
		// The fields assigned here other than auslauf are declared in BdeLohnartBaseDO. Setting
		// them here gives a new row the defaults without relying on the database.
		active = 1;
		beanstandung = "N";
		buchstammkst = "N";
		clientId = 1L;
		companyId = 0L;
		created = new Date();
		faktor = 0.0;
		gemkoGen = "N";
		laKaArt = "XX";
		laKaTyp = "X";
		masterFlag = "N";
		praeRel = "N";
		sapCoEmpfKst = "V";
		sapCoSendKst = "A";
		stammkstflag = "N";
		stamp = new Date();
		tef6Gen = "N";
		userId = 0L;
		useSapCo = "N";
		verursGen = "N";
		werkId = 3000000L;
		// The end date defaults to a fixed millisecond constant instead of null, because AUSLAUF
		// is declared not nullable.
		auslauf = new Date(32535212399000L);
		erpImported = 0;
		erpTransfer = 0;
	}

	/**
	 * Sets I18n attribute.
	 */
	public BdeLohnartValidityDO setI18n(BdeLohnartValidityI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

	/**
	 * Gets I18n attribute, or null if it hasn't been set yet.
	 */
	public BdeLohnartValidityI18nDO getI18n() {
		return i18n;
	}

	public Date getAnlauf() {
		// Both date accessors copy the value, so outside changes to a Date never reach the entity.
		return anlauf != null ? new Date(this.anlauf.getTime()) : null;
	}

	public BdeLohnartValidityDO setAnlauf(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_VALIDITY", "ANLAUF", 11, 3, false);
		this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getAuslauf() {
		return auslauf != null ? new Date(this.auslauf.getTime()) : null;
	}

	public BdeLohnartValidityDO setAuslauf(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_VALIDITY", "AUSLAUF", 11, 3, false);
		this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

// <editor-fold defaultstate="collapsed" desc="Generated members">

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
		final BdeLohnartValidityDO other = (BdeLohnartValidityDO) aObject;

		// Identity rests on laId and anlauf only, so two rows for the same la id and start date
		// are equal even if other columns differ.
		if (this.laId == null) {
			if (other.laId != null) {
				return false;
			}
		} else if (!this.laId.equals(other.laId)) {
			return false;
		}
		if (this.anlauf == null) {
			if (other.anlauf != null) {
				return false;
			}
		} else if (!this.anlauf.equals(other.anlauf)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Throws unless both laId and anlauf are set, which the default constructor does not do.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.laId == null) {
			throw new IllegalStateException("Identifier laId is null!");
		}
		hashCode = PRIME * hashCode + this.laId.hashCode();
		if (this.anlauf == null) {
			throw new IllegalStateException("Identifier anlauf is null!");
		}
		hashCode = PRIME * hashCode + this.anlauf.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

// </editor-fold>

}
