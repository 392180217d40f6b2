package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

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
@Table(name = "TRAN_SERVICE_MESSAGE", schema = "TRAN")
public class TranTranServiceMessageDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = -736664468L;
	@Column(name = "AKT_CODE", precision = 0, length = 20, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String aktCode;
	@Column(name = "AKT_CODEGRUPPE", precision = 0, length = 8, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String aktCodegruppe;
	@Column(name = "AKT_KTEXT", precision = 0, length = 40, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String aktKtext;
	@Column(name = "AKT_LTEXT", precision = 0, length = 80, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String aktLtext;
	@Column(name = "CLIENT", precision = 0, length = 5, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String client;
	@Column(name = "COMPANY", precision = 0, length = 5, table = "TRAN_SERVICE_MESSAGE", nullable = false)
	private String company;

	public enum COLUMN implements ColumnInfo {
		/**
		 * Every constant has resource id 0, so toString falls back to the constant name instead of
		 * a looked-up text.
		 */
		AKT_CODE(0, true, 20, String.class), 
		AKT_CODEGRUPPE(0, true, 8, String.class), 
		AKT_KTEXT(0, true, 40, String.class), 
		AKT_LTEXT(0, true, 80, String.class), 
		CLIENT(0, true, 5, String.class), 
		COMPANY(0, false, 5, String.class), 
		/**
		 * For Date columns the length 11 is kept as the maximum length, and the setters pass
		 * precision 3 separately.
		 */
		CREATEDAT(0, true, 11, java.util.Date.class), 
		IDOC_ID(0, false, 19, Long.class), 
		MAS_CODE(0, true, 20, String.class), 
		MAS_CODEGRUPPE(0, true, 8, String.class), 
		MAS_KTEXT(0, true, 40, String.class), 
		MAS_LTEXT(0, true, 80, String.class), 
		PLANT(0, false, 20, String.class), 
		POS_BAU_GRP(0, true, 18, String.class), 
		POS_CODE(0, true, 8, String.class), 
		POS_FEHLERART(0, true, 20, String.class), 
		POS_FEHLERGRUPPE(0, true, 8, String.class), 
		POS_FEHLER_KTEXT(0, true, 40, String.class), 
		POS_FEHLER_LTEXT(0, true, 80, String.class), 
		POS_KOMP_MATNR(0, true, 18, String.class), 
		POS_KOMP_SNR(0, true, 20, String.class), 
		POSNR(0, true, 20, String.class), 
		POS_OBJEKTTEIL(0, true, 20, String.class), 
		SM_NR(0, false, 12, String.class), 
		/**
		 * SOURCE allows only one digit, so a value of 10 or more exceeds the declared length.
		 */
		SOURCE(0, false, 1, Integer.class), 
		/**
		 * STATUS allows up to four digits, which is the same length the setStatus check passes.
		 */
		STATUS(0, false, 4, Integer.class), 
		STATUSSTAMP(0, true, 11, java.util.Date.class), 
		TRAN_ID(0, false, 19, Long.class), 
		URS_CODE(0, true, 20, String.class), 
		/**
		 * URS_CODEGRUPPE allows 20 characters, while the AKT and MAS code groups allow only 8.
		 */
		URS_CODEGRUPPE(0, true, 20, String.class), 
		URS_KTEXT(0, true, 40, String.class), 
		URS_LTEXT(0, true, 80, String.class), 
		WORKORDER_NO(0, true, 80, String.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
 
		public String toString() {
			// Only a positive resource id is looked up in the ResourcePool; zero or a negative id
			// yields the enum name, for example "AKT_CODE".
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}

	}

	@Column(name = "CREATEDAT", precision = 3, length = 11, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdat = new java.util.Date();
	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_SERVICE_MESSAGE", nullable = false)
	private Long idocId;
	@Column(name = "MAS_CODE", precision = 0, length = 20, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String masCode;
	@Column(name = "MAS_CODEGRUPPE", precision = 0, length = 8, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String masCodegruppe;
	@Column(name = "MAS_KTEXT", precision = 0, length = 40, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String masKtext;
	@Column(name = "MAS_LTEXT", precision = 0, length = 80, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String masLtext;
	@Column(name = "PLANT", precision = 0, length = 20, table = "TRAN_SERVICE_MESSAGE", nullable = false)
	private String plant;
	@Column(name = "POS_BAU_GRP", precision = 0, length = 18, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posBauGrp;
	@Column(name = "POS_CODE", precision = 0, length = 8, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posCode;
	@Column(name = "POS_FEHLERART", precision = 0, length = 20, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posFehlerart;
	@Column(name = "POS_FEHLERGRUPPE", precision = 0, length = 8, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posFehlergruppe;
	@Column(name = "POS_FEHLER_KTEXT", precision = 0, length = 40, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posFehlerKtext;
	@Column(name = "POS_FEHLER_LTEXT", precision = 0, length = 80, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posFehlerLtext;
	@Column(name = "POS_KOMP_MATNR", precision = 0, length = 18, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posKompMatnr;
	@Column(name = "POS_KOMP_SNR", precision = 0, length = 20, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posKompSnr;
	@Column(name = "POSNR", precision = 0, length = 20, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posnr;
	@Column(name = "POS_OBJEKTTEIL", precision = 0, length = 20, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String posObjektteil;
	@Column(name = "SM_NR", precision = 0, length = 12, table = "TRAN_SERVICE_MESSAGE", nullable = false)
	private String smNr;
	@Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_SERVICE_MESSAGE", nullable = false)
	private Integer source;
	@Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_SERVICE_MESSAGE", nullable = false)
	private Integer status = 0;
	@Column(name = "STATUSSTAMP", precision = 3, length = 11, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date statusstamp = new java.util.Date();
	/**
	 * The identifier is generated from SEQ_TRAN_SERVICE_MESSAGE, so it is normally null until the
	 * entity is persisted; equals and hashCode depend on it.
	 */
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_SERVICE_MESSAGE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_SERVICE_MESSAGE")
	private Long tranId;
	@Column(name = "URS_CODE", precision = 0, length = 20, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String ursCode;
	@Column(name = "URS_CODEGRUPPE", precision = 0, length = 20, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String ursCodegruppe;
	@Column(name = "URS_KTEXT", precision = 0, length = 40, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String ursKtext;
	@Column(name = "URS_LTEXT", precision = 0, length = 80, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String ursLtext;
	@Column(name = "WORKORDER_NO", precision = 0, length = 80, table = "TRAN_SERVICE_MESSAGE", nullable = true)
	private String workorderNo;

	/** @return aktCode Gets the current value for aktCode */
	public String getAktCode() {
		return this.aktCode;
	}

	/**
	 * Sets the given value for aktCode
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setAktCode(final String aValue) {
		// Each setter checks the value before assigning it. The second argument says whether null
		// is allowed, then come table, column, maximum length and precision, all taken from the
		// @Column annotation. If the check throws, the field keeps its old value.
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "AKT_CODE", 20, 0, false);
		this.aktCode = aValue;
		return this;
	}

	/** @return aktCodegruppe Gets the current value for aktCodegruppe */
	public String getAktCodegruppe() {
		return this.aktCodegruppe;
	}

	/**
	 * Sets the given value for aktCodegruppe
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setAktCodegruppe(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "AKT_CODEGRUPPE", 8, 0, false);
		this.aktCodegruppe = aValue;
		return this;
	}

	/** @return aktKtext Gets the current value for aktKtext */
	public String getAktKtext() {
		return this.aktKtext;
	}

	/**
	 * Sets the given value for aktKtext
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setAktKtext(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "AKT_KTEXT", 40, 0, false);
		this.aktKtext = aValue;
		return this;
	}

	/** @return aktLtext Gets the current value for aktLtext */
	public String getAktLtext() {
		return this.aktLtext;
	}

	/**
	 * Sets the given value for aktLtext
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setAktLtext(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "AKT_LTEXT", 80, 0, false);
		this.aktLtext = aValue;
		return this;
	}

	/** @return client Gets the current value for client */
	public String getClient() {
		return this.client;
	}

	/**
	 * Sets the given value for client
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setClient(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "CLIENT", 5, 0, false);
		this.client = aValue;
		return this;
	}

	/** @return company Gets the current value for company */
	public String getCompany() {
		return this.company;
	}

	/**
	 * Sets the given value for company
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setCompany(final String aValue) {
		// COMPANY is not nullable, so false is passed and null cannot be used to reset this
		// column, whatever the Javadoc says.
		DataObjectUtility.testFormat(aValue, false, "TRAN_SERVICE_MESSAGE", "COMPANY", 5, 0, false);
		this.company = aValue;
		return this;
	}

	/** @return createdat Gets the current value for createdat */
	public Date getCreatedat() {
		// Returns a copy so a caller changing the returned Date cannot change the stored
		// timestamp.
		return this.createdat != null ? new java.util.Date(this.createdat.getTime()) : null;
	}

	/**
	 * Sets the given value for createdat
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setCreatedat(final Date aValue) {
		// Precision 3 matches the annotation's precision for this timestamp column.
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "CREATEDAT", 11, 3, false);
		// Stores a copy so later changes to the caller's Date object do not reach this entity.
		this.createdat = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/** @return idocId Gets the current value for idocId */
	public Long getIdocId() {
		return this.idocId;
	}

	/**
	 * Sets the given value for idocId
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setIdocId(final Long aValue) {
		// IDOC_ID is not nullable; a value longer than 19 digits is checked against the declared
		// length.
		DataObjectUtility.testFormat(aValue, false, "TRAN_SERVICE_MESSAGE", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	/** @return masCode Gets the current value for masCode */
	public String getMasCode() {
		return this.masCode;
	}

	/**
	 * Sets the given value for masCode
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setMasCode(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "MAS_CODE", 20, 0, false);
		this.masCode = aValue;
		return this;
	}

	/** @return masCodegruppe Gets the current value for masCodegruppe */
	public String getMasCodegruppe() {
		return this.masCodegruppe;
	}

	/**
	 * Sets the given value for masCodegruppe
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setMasCodegruppe(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "MAS_CODEGRUPPE", 8, 0, false);
		this.masCodegruppe = aValue;
		return this;
	}

	/** @return masKtext Gets the current value for masKtext */
	public String getMasKtext() {
		return this.masKtext;
	}

	/**
	 * Sets the given value for masKtext
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setMasKtext(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "MAS_KTEXT", 40, 0, false);
		this.masKtext = aValue;
		return this;
	}

	/** @return masLtext Gets the current value for masLtext */
	public String getMasLtext() {
		return this.masLtext;
	}

	/**
	 * Sets the given value for masLtext
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setMasLtext(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "MAS_LTEXT", 80, 0, false);
		this.masLtext = aValue;
		return this;
	}

	/** @return plant Gets the current value for plant */
	public String getPlant() {
		return this.plant;
	}

	/**
	 * Sets the given value for plant
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPlant(final String aValue) {
		// PLANT is not nullable, so false is passed here.
		DataObjectUtility.testFormat(aValue, false, "TRAN_SERVICE_MESSAGE", "PLANT", 20, 0, false);
		this.plant = aValue;
		return this;
	}

	/** @return posBauGrp Gets the current value for posBauGrp */
	public String getPosBauGrp() {
		return this.posBauGrp;
	}

	/**
	 * Sets the given value for posBauGrp
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosBauGrp(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POS_BAU_GRP", 18, 0, false);
		this.posBauGrp = aValue;
		return this;
	}

	/** @return posCode Gets the current value for posCode */
	public String getPosCode() {
		return this.posCode;
	}

	/**
	 * Sets the given value for posCode
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosCode(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POS_CODE", 8, 0, false);
		this.posCode = aValue;
		return this;
	}

	/** @return posFehlerart Gets the current value for posFehlerart */
	public String getPosFehlerart() {
		return this.posFehlerart;
	}

	/**
	 * Sets the given value for posFehlerart
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosFehlerart(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POS_FEHLERART", 20, 0, false);
		this.posFehlerart = aValue;
		return this;
	}

	/** @return posFehlergruppe Gets the current value for posFehlergruppe */
	public String getPosFehlergruppe() {
		return this.posFehlergruppe;
	}

	/**
	 * Sets the given value for posFehlergruppe
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosFehlergruppe(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POS_FEHLERGRUPPE", 8, 0, false);
		this.posFehlergruppe = aValue;
		return this;
	}

	/** @return posFehlerKtext Gets the current value for posFehlerKtext */
	public String getPosFehlerKtext() {
		return this.posFehlerKtext;
	}

	/**
	 * Sets the given value for posFehlerKtext
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosFehlerKtext(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POS_FEHLER_KTEXT", 40, 0, false);
		this.posFehlerKtext = aValue;
		return this;
	}

	/** @return posFehlerLtext Gets the current value for posFehlerLtext */
	public String getPosFehlerLtext() {
		return this.posFehlerLtext;
	}

	/**
	 * Sets the given value for posFehlerLtext
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosFehlerLtext(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POS_FEHLER_LTEXT", 80, 0, false);
		this.posFehlerLtext = aValue;
		return this;
	}

	/** @return posKompMatnr Gets the current value for posKompMatnr */
	public String getPosKompMatnr() {
		return this.posKompMatnr;
	}

	/**
	 * Sets the given value for posKompMatnr
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosKompMatnr(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POS_KOMP_MATNR", 18, 0, false);
		this.posKompMatnr = aValue;
		return this;
	}

	/** @return posKompSnr Gets the current value for posKompSnr */
	public String getPosKompSnr() {
		return this.posKompSnr;
	}

	/**
	 * Sets the given value for posKompSnr
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosKompSnr(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POS_KOMP_SNR", 20, 0, false);
		this.posKompSnr = aValue;
		return this;
	}

	/** @return posnr Gets the current value for posnr */
	public String getPosnr() {
		return this.posnr;
	}

	/**
	 * Sets the given value for posnr
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosnr(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POSNR", 20, 0, false);
		this.posnr = aValue;
		return this;
	}

	/** @return posObjektteil Gets the current value for posObjektteil */
	public String getPosObjektteil() {
		return this.posObjektteil;
	}

	/**
	 * Sets the given value for posObjektteil
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setPosObjektteil(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "POS_OBJEKTTEIL", 20, 0, false);
		this.posObjektteil = aValue;
		return this;
	}

	/** @return smNr Gets the current value for smNr */
	public String getSmNr() {
		return this.smNr;
	}

	/**
	 * Sets the given value for smNr
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setSmNr(final String aValue) {
		// SM_NR is not nullable and is limited to 12 characters.
		DataObjectUtility.testFormat(aValue, false, "TRAN_SERVICE_MESSAGE", "SM_NR", 12, 0, false);
		this.smNr = aValue;
		return this;
	}

	/** @return source Gets the current value for source */
	public Integer getSource() {
		return this.source;
	}

	/**
	 * Sets the given value for source
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setSource(final Integer aValue) {
		// SOURCE is not nullable and has a declared length of 1.
		DataObjectUtility.testFormat(aValue, false, "TRAN_SERVICE_MESSAGE", "SOURCE", 1, 0, false);
		this.source = aValue;
		return this;
	}

	/** @return status Gets the current value for status */
	public Integer getStatus() {
		return this.status;
	}

	/**
	 * Sets the given value for status
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setStatus(final Integer aValue) {
		// STATUS is not nullable, so null does not reset it even though the field starts at 0.
		DataObjectUtility.testFormat(aValue, false, "TRAN_SERVICE_MESSAGE", "STATUS", 4, 0, false);
		this.status = aValue;
		return this;
	}

	/** @return statusstamp Gets the current value for statusstamp */
	public Date getStatusstamp() {
		// Returns a copy for the same reason as getCreatedat, so the stored status time cannot be
		// changed from outside.
		return this.statusstamp != null ? new java.util.Date(this.statusstamp.getTime()) : null;
	}

	/**
	 * Sets the given value for statusstamp
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setStatusstamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "STATUSSTAMP", 11, 3, false);
		// Copies the given Date, so the caller keeps no handle on the stored value.
		this.statusstamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/** @return tranId Gets the current value for tranId */
	public Long getTranId() {
		return this.tranId;
	}

	/**
	 * Sets the given value for tranId
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setTranId(final Long aValue) {
		// Passing false rejects null, so this setter cannot clear the identifier even though the
		// generated value is assigned on persist.
		DataObjectUtility.testFormat(aValue, false, "TRAN_SERVICE_MESSAGE", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}

	/** @return ursCode Gets the current value for ursCode */
	public String getUrsCode() {
		return this.ursCode;
	}

	/**
	 * Sets the given value for ursCode
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setUrsCode(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "URS_CODE", 20, 0, false);
		this.ursCode = aValue;
		return this;
	}

	/** @return ursCodegruppe Gets the current value for ursCodegruppe */
	public String getUrsCodegruppe() {
		return this.ursCodegruppe;
	}

	/**
	 * Sets the given value for ursCodegruppe
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setUrsCodegruppe(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "URS_CODEGRUPPE", 20, 0, false);
		this.ursCodegruppe = aValue;
		return this;
	}

	/** @return ursKtext Gets the current value for ursKtext */
	public String getUrsKtext() {
		return this.ursKtext;
	}

	/**
	 * Sets the given value for ursKtext
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setUrsKtext(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "URS_KTEXT", 40, 0, false);
		this.ursKtext = aValue;
		return this;
	}

	/** @return ursLtext Gets the current value for ursLtext */
	public String getUrsLtext() {
		return this.ursLtext;
	}

	/**
	 * Sets the given value for ursLtext
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setUrsLtext(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "URS_LTEXT", 80, 0, false);
		this.ursLtext = aValue;
		return this;
	}

	/** @return workorderNo Gets the current value for workorderNo */
	public String getWorkorderNo() {
		return this.workorderNo;
	}

	/**
	 * Sets the given value for workorderNo
	 * 
	 * @param aValue
	 *            New value or null to reset column
	 */
	public TranTranServiceMessageDO setWorkorderNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_SERVICE_MESSAGE", "WORKORDER_NO", 80, 0, false);
		this.workorderNo = aValue;
		return this;
	}

	/**
	 * Compares this object to the specified object. The result is <tt>true</tt> if and only if the argument is not
	 * <tt>null</tt> and is a <tt>TranTranServiceMessageDO</tt> object that contains the same values as this object for
	 * all identifiers.
	 * 
	 * @param aObject
	 *            the object to compare with.
	 * @return <code>true</code> if the objects are the same; <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Uses an exact class comparison instead of instanceof, so a subclass instance is never
		// equal to a plain TranTranServiceMessageDO even when both have the same tranId.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		TranTranServiceMessageDO other = (TranTranServiceMessageDO) aObject;
		// compare identifier tranId
		if (this.tranId == null) {
			if (other.tranId != null) {
				return false;
			}
		} else if (!this.tranId.equals(other.tranId)) {
			return false;
		}
		// Only tranId decides equality; every other column, including status and the timestamps,
		// is ignored.
		return true;
	}

	/**
	 * Returns a hash code value for this object. This method is supported for the benefit of hash tables such as those
	 * provided by <tt>java.util.Hashtable</tt>.
	 * 
	 * @return a hash code value for this object.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// is identifier tranId null?
		if (this.tranId == null) {
			// hashCode needs an identifier, so calling it before tranId is set (for example,
			// putting a new unsaved instance into a HashSet or using it as a HashMap key) throws
			// instead of returning a hash that would later change.
			throw new IllegalStateException("Identifier tranId is null!");
		}
		// With a single identifier the result is 31 * 1 + tranId.hashCode(); for tranId 5 that
		// gives 36.
		hashCode = PRIME * hashCode + this.tranId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The trace flag is passed on unchanged to DataObjectUtility.toString, which builds the text;
	 * the no-argument toString always passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
