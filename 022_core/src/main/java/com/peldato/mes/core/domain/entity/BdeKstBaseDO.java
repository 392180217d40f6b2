package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Diese Klasse liefert das Basis Entity der Entitt KST
 */
@Entity
@Inheritance( strategy = InheritanceType.TABLE_PER_CLASS )
public abstract class BdeKstBaseDO implements Serializable, DO {
	/**
	 * Transient static field; it is not a persisted column.
	 */
	@Transient
	private static final long serialVersionUID = 1175516837L;
	
	// *************************************************************************
	// Attributes
	// *************************************************************************
	/**
	 * Abrechnungsbereich (kstelle) ala SAP-BDE
	 */
	@Column(name = "ABRBER", nullable = true, precision = 0, table = "KST_BASE", length = 5)
	@MappedField(name = "invoicingDepartment", since = "9.10.00")
	@Size(max = 5)
	String abrber;
	/**
	 * Aktiv-Kennzeichen J/N
	 */
	@Column(name = "AKTIV", nullable = true, precision = 0, table = "KST_BASE", length = 1)
	@MappedField(name = "active", type = Boolean.class, since = "9.10.00")
	String aktiv = "J";
	@Column(name = "CLIENT_ID", nullable = false, precision = 0, table = "KST_BASE", length = 19)
	Long clientId = 1L;
	@Column(name = "COMPANY_ID", nullable = false, precision = 0, table = "KST_BASE", length = 19)
	Long companyId = 0L;
	/**
	 * Zeitstempel der Erstanlage der Kostenstelle.
	 */
	@Column(name = "CREATED", nullable = true, precision = 3, table = "KST_BASE", length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", since = "9.10.00")
	@Null(groups = { POST.class, PUT.class })
	Date created = new Date();
	@Column(name = "FIX_CALC", nullable = true, precision = 3, table = "KST_BASE", length = 15)
	@MappedField(name = "calculationCostFixed", since = "9.10.00")
	Double fixCalc = 0.0;
	/**
	 * Fremde Kostenstellen-Nummer
	 */
	@Column(name = "FREMD_KST_NR", nullable = true, precision = 0, table = "KST_BASE", length = 20)
	@MappedField(name = "numberExternal", since = "9.10.00")
	@Size(max = 20)
	String fremdKstNr;
	/**
	 * Kostenstellen-Bezeichnung
	 */
	@Column(name = "KST_BEZ", nullable = true, precision = 0, table = "KST_BASE", length = 40)
    @I18nColumn(name = "description", resource = 102982)
	@MappedField(name = "description", since = "9.10.00")
	@Size(max = 40)
	String kstBez;
	/**
	 * Abrechnungs-Kostenstelle
	 */
	@Column(name = "KSTELLE", nullable = true, precision = 0, table = "KST_BASE", length = 10)
	@MappedField(name = "invoicingCostCenter", since = "9.10.00")
	@Size(max = 10)
	String kstelle;
	@Column(name = "KST_ID", nullable = false, precision = 0, table = "KST_BASE", length = 10)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_KST")
	@I18nColumn(name = "id")
	@MappedField(name = "id", since = "9.10.00")
	Long kstId;
	/**
	 * Kostenstellen-Nummer
	 */
	@Column(name = "KST_NR", nullable = false, precision = 0, table = "KST_BASE", length = 20)
    @I18nColumn(name = "name", resource = 102983, isKey = true)
	@MappedField(name = "number", since = "9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	@Size(max = 20)
	String kstNr;
	/**
	 * Kostenstellen-Organisation
	 */
	@Column(name = "KST_ORGA", nullable = true, precision = 0, table = "KST_BASE", length = 40)
	@MappedField(name = "organization", since = "9.10.00")
	@Size(max = 40)
	String kstOrga;
	/**
	 * produktive Kostenstelle
	 */
	@Column(name = "KST_PRODUKTIV", nullable = true, precision = 0, table = "KST_BASE", length = 1)
	@MappedField(name = "productive", type = Boolean.class, since = "9.10.00")
	String kstProduktiv = "N";
	/**
	 * Kstelle_Typ
	 */
	@Column(name = "KST_TYP", nullable = true, precision = 0, table = "KST_BASE", length = 20)
	@MappedField(name = "type", type = KSTTYP.class, since = "9.10.00")
	String kstTyp;
	@Column(name = "PARENT_KST_ID", nullable = true, precision = 0, table = "KST_BASE", length = 10)
	@MappedField(name = "parentCostCenterId", since = "9.10.00")
	Long parentKstId = 0L;
	@Column(name = "RATE_M", nullable = true, precision = 3, table = "KST_BASE", length = 10)
	Double rateM = 0.0;
	@Column(name = "RATE_P", nullable = true, precision = 3, table = "KST_BASE", length = 10)
	Double rateP = 0.0;
	/**
	 * Last change-stamp of the costCenter, used for optimistic locking
	 */
	@Column(name = "STAMP", nullable = false, precision = 3, table = "KST_BASE", length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", description = "Last change-stamp of the  costCenter", since = "9.10.00")
	@Null(groups = POST.class)
	@NotNull(groups = PUT.class)
	@Version
	Date stamp = new Date(0);
	@Column(name = "TXT_CODE", nullable = true, precision = 0, table = "KST_BASE", length = 10)
	@TextReference(table = BdeKstTxtDO.class)
	Long txtCode;
	/**
	 * Internal Id of the user that created the costCenter
	 */
	@Column(name = "USER_ID", nullable = true, precision = 0, table = "KST_BASE", length = 19)
	@MappedField(name = "userId", description = "Internal Id of the user that created the costCenter", since = "9.10.00")
	@Null(groups = { POST.class, PUT.class })
	Long userId = 0L;
	@Column(name = "VAR_CALC", nullable = true, precision = 3, table = "KST_BASE", length = 15)
	@MappedField(name = "calculationCostVariable", since = "9.10.00")
	Double varCalc = 0.0;
	/**
	 * Internal unique ID of the costCenters's site
	 */
	@Column(name = "PLANT_ID", nullable = false, precision = 0, table = "KST_BASE", length = 19)
	@I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
	@MappedField(name = "siteId", description = "Internal unique ID of the costCenters's site", since = "9.10.00")
	@Null(groups = { POST.class, PUT.class })
	Long plantId;
	/**
	 * Flagged, if data has been imported from ERP
	 */
	@Column(name = "ERP_IMPORTED", nullable = true, precision = 0, table = "KST_BASE", length = 1)
	Integer erpImported = 0;
	
	/**
	 * @return Abrechnungsbereich (kstelle) ala SAP-BDE<br>
	 *         DataType: String<br>
	 *         SQL-Type: STRING(5)
	 */
	public String getAbrber() {
		return abrber;
	}
	/**
	 * @param aValue Setzt Abrechnungsbereich (kstelle) ala SAP-BDE<br>
	 *               DataType: String<br>
	 *               SQL-Type: STRING(5)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setAbrber(String aValue) {
		// Validates against KST_BASE.ABRBER, max 5 characters, null allowed, before storing.
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "ABRBER", 5, 0, false);
		abrber = aValue;
		return this;
	}
	/**
	 * @return info J/N<br>
	 *         DataType: JaNei<br>
	 *         SQL-Type: STRING(1)
	 */
	public Boolean isAktiv() {
		// String.valueOf turns a null column into the text "null", so the parser sees a string,
		// never a null reference.
		return ValueParser.format(Boolean.class, String.valueOf(aktiv));
	}
	/**
	 * @param aValue Setzt info J/N<br>
	 *               DataType: JaNei<br>
	 *               SQL-Type: STRING(1)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setAktiv(Boolean aValue) {
		// Null stays null instead of defaulting to "N", so the column can be cleared explicitly.
		String temp = null;
        if (aValue != null) {
            // Booleans map to the J/N convention of the column: true becomes "J", false "N".
            temp = (aValue) ? "J" : "N";
            // Checked only when non-null; with nullable true a null would pass anyway.
            DataObjectUtility.testFormat(temp, true, "KST_BASE", "AKTIV", 1, 0, false);
        }
        aktiv = temp;
		return this;
	}
	/**
	 * @return Mandant<br>
	 *         DataType: Long<br>
	 *         SQL-Type: BIGINT
	 */
	public Long getClientId() {
		return clientId;
	}
	/**
	 * @param aValue Setzt Mandant<br>
	 *               DataType: Long<br>
	 *               SQL-Type: BIGINT<br>
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setClientId(Long aValue) {
		// nullable false, so null is rejected by the format check before assignment.
		DataObjectUtility.testFormat(aValue, false, "KST_BASE", "CLIENT_ID", 19, 0, false);
		clientId = aValue;
		return this;
	}
	/**
	 * @return Firma<br>
	 *         DataType: Long<br>
	 *         SQL-Type: BIGINT
	 */
	public Long getCompanyId() {
		return companyId;
	}
	/**
	 * @param aValue Setzt Firma<br>
	 *               DataType: Long<br>
	 *               SQL-Type: BIGINT<br>
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setCompanyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KST_BASE", "COMPANY_ID", 19, 0, false);
		companyId = aValue;
		return this;
	}
	/**
	 * Zeitstempel der Erstanlage der Kostenstelle.
	 * 
	 * @return Erstanlage<br>
	 *         DataType: Date<br>
	 *         SQL-Type: TIMESTAMP(3)
	 */
	public Date getCreated() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        return (created != null) ? new Date(created.getTime()) : null;
	}
	/**
	 * Zeitstempel der Erstanlage der Kostenstelle.
	 * 
	 * @param aValue Setzt Erstanlage<br>
	 *               DataType: Date<br>
	 *               SQL-Type: TIMESTAMP(3)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "CREATED", 11, 3, false);
		// Copies the argument so later changes to the caller's Date do not alter this entity.
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * @return Fixkosten-Umlagesatz<br>
	 *         DataType: Double<br>
	 *         SQL-Type: DOUBLE(15,3)
	 */
	public Double getFixCalc() {
		return fixCalc;
	}
	/**
	 * @param aValue Setzt Fixkosten-Umlagesatz<br>
	 *               DataType: Double<br>
	 *               SQL-Type: DOUBLE(15,3)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setFixCalc(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "FIX_CALC", 15, 3, false);
		fixCalc = aValue;
		return this;
	}
	/**
	 * Fremde Kostenstellen-Nr.
	 * 
	 * @return Fremdkstnr<br>
	 *         DataType: String<br>
	 *         SQL-Type: STRING(20)
	 */
	public String getFremdKstNr() {
		return fremdKstNr;
	}
	/**
	 * Fremde Kostenstellen-Nr.
	 * 
	 * @param aValue Setzt Fremdkstnr<br>
	 *               DataType: String<br>
	 *               SQL-Type: STRING(20)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setFremdKstNr(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "FREMD_KST_NR", 20, 0, false);
		fremdKstNr = aValue;
		return this;
	}
	/**
	 * Kostenstellen-Nr. Bezeichnung
	 * 
	 * @return KstBez<br>
	 *         DataType: String<br>
	 *         SQL-Type: STRING(40)
	 */
	public String getKstBez() {
		return kstBez;
	}
	/**
	 * Kostenstellen-Nr. Bezeichnung
	 * 
	 * @param aValue Setzt KstBez<br>
	 *               DataType: String<br>
	 *               SQL-Type: STRING(40)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setKstBez(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "KST_BEZ", 40, 0, false);
		kstBez = aValue;
		return this;
	}
	/**
	 * Abrechnungs-Kostenstelle
	 * 
	 * @return KstellenNr<br>
	 *         DataType: String<br>
	 *         SQL-Type: STRING(10)
	 */
	public String getKstelle() {
		return kstelle;
	}
	/**
	 * Abrechnungs-Kostenstelle
	 * 
	 * @param aValue Setzt KstellenNr<br>
	 *               DataType: String<br>
	 *               SQL-Type: STRING(10)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setKstelle(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "KSTELLE", 10, 0, false);
		kstelle = aValue;
		return this;
	}
	/**
	 * @return Kostenstellen ID<br>
	 *         DataType: Long<br>
	 *         SQL-Type: BIGINT
	 */
	public Long getKstId() {
		return kstId;
	}
	/**
	 * @param aValue Setzt Kostenstellen ID<br>
	 *               DataType: Long<br>
	 *               SQL-Type: BIGINT<br>
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setKstId(Long aValue) {
		// Checked with length 10 like the KST_ID column, not the 19 used for other BIGINT ids.
		DataObjectUtility.testFormat(aValue, false, "KST_BASE", "KST_ID", 10, 0, false);
		kstId = aValue;
		return this;
	}
	/**
	 * Kostenstellen Nr.<br>
	 * 
	 * @return KstNr<br>
	 *         DataType: String<br>
	 *         SQL-Type: STRING(20)
	 */
	public String getKstNr() {
		return kstNr;
	}
	/**
	 * Kostenstellen Nr.<br>
	 * 
	 * @param aValue Setzt KstNr<br>
				DataType: String<br>
				SQL-Type: STRING(20)<br>
				
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setKstNr(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "KST_BASE", "KST_NR", 20, 0, false);
		kstNr = aValue;
		return this;
	}
	/**
	 * Kostenstellen-Organisation
	 * 
	 * @return KstOrga<br>
	 *         DataType: String<br>
	 *         SQL-Type: STRING(40)
	 */
	public String getKstOrga() {
		return kstOrga;
	}
	/**
	 * Kostenstellen-Organisation
	 * 
	 * @param aValue Setzt KstOrga<br>
	 *               DataType: String<br>
	 *               SQL-Type: STRING(40)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setKstOrga(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "KST_ORGA", 40, 0, false);
		kstOrga = aValue;
		return this;
	}
	/**
	 * @return info J/N<br>
	 *         DataType: JaNei<br>
	 *         SQL-Type: STRING(1)
	 */
	public Boolean isKstProduktiv() {
		return ValueParser.format(Boolean.class, String.valueOf(kstProduktiv));
	}
	/**
	 * @param aValue Setzt info J/N<br>
	 *               DataType: JaNei<br>
	 *               SQL-Type: STRING(1)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setKstProduktiv(Boolean aValue) {
		// Same J/N mapping as setAktiv; null clears the column rather than meaning "N".
		String temp = null;
        if (aValue != null) {
        	temp = (aValue) ? "J" : "N";
            DataObjectUtility.testFormat(temp, true, "KST_BASE", "KST_PRODUKTIV", 1, 0, false);
        }
        kstProduktiv = temp;
		return this;
	}
	/**
	 * Option ala SAP
	 * 
	 * @return KstTyp<br>
	 *         DataType: Enum<br>
	 *         SQL-Type: STRING(20)
	 */
	public KSTTYP getKstTyp() {
		// Returns UNDEF rather than null when the column is null or holds an unknown flag.
		return KSTTYP.getForFlag(kstTyp);
	}
	/**
	 * Option ala SAP
	 * 
	 * @param aValue Setzt KstTyp<br>
	 *               DataType: Enum<br>
	 *               SQL-Type: STRING(20)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setKstTyp(KSTTYP aValue) {
        if (aValue != null) {
            // Stores the one-letter flag, so the column holds "A", "C" or "P"; UNDEF keeps the
            // flag already stored.
            if (aValue != KSTTYP.UNDEF) {
                kstTyp = aValue.getFlag();
            }
        } else {
            // No format check on this path; null is written straight through.
            kstTyp = null;
        }
		return this;
	}
	/**
	 * interne ID der Parent-Kostenstelle!
	 * 
	 * @return KstID<br>
	 *         DataType: Long<br>
	 *         SQL-Type: BIGINT
	 */
	public Long getParentKstId() {
		return parentKstId;
	}
	/**
	 * interne ID der Parent-Kostenstelle!
	 * 
	 * @param aValue Setzt KstID<br>
	 *               DataType: Long<br>
	 *               SQL-Type: BIGINT<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setParentKstId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "PARENT_KST_ID", 10, 0, false);
		parentKstId = aValue;
		return this;
	}
	/**
	 * @return Rate M<br>
	 *         DataType: Double<br>
	 *         SQL-Type: DOUBLE(10,3)
	 */
	public Double getRateM() {
		return rateM;
	}
	/**
	 * @param aValue Setzt Rate M<br>
	 *               DataType: Double<br>
	 *               SQL-Type: DOUBLE(10,3)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setRateM(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "RATE_M", 10, 3, false);
		rateM = aValue;
		return this;
	}
	/**
	 * @return Rate P<br>
	 *         DataType: Double<br>
	 *         SQL-Type: DOUBLE(10,3)
	 */
	public Double getRateP() {
		return rateP;
	}
	/**
	 * @param aValue Setzt Rate P<br>
	 *               DataType: Double<br>
	 *               SQL-Type: DOUBLE(10,3)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setRateP(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "RATE_P", 10, 3, false);
		rateP = aValue;
		return this;
	}
	/**
	 * Last change-stamp of the item<br>
	 * Is used for OptimisticLock
	 * 
	 * @return Stamp<br>
	 *         DataType: Date<br>
	 *         SQL-Type: TIMESTAMP(3)
	 */
	public Date getStamp() {
        // Returns a copy; changing the returned Date must not alter the version value used for
        // optimistic locking.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
	}
	/**
	 * Last change-stamp of the item<br>
	 * Is used for OptimisticLock
	 * 
	 * @param aValue Setzt Stamp<br>
	 *               DataType: Date<br>
	 *               SQL-Type: TIMESTAMP(3)<br>
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setStamp(Date aValue) {
		// Not nullable: the stamp is the @Version field and must always hold a value.
		DataObjectUtility.testFormat(aValue, false, "KST_BASE", "STAMP", 11, 3, false);
		// Defensive copy keeps the version value independent of the caller's Date object.
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * @return Textcode<br>
	 *         DataType: Long<br>
	 *         SQL-Type: BIGINT
	 */
	public Long getTxtCode() {
		return txtCode;
	}
	/**
	 * @param aValue Setzt Textcode<br>
	 *               DataType: Long<br>
	 *               SQL-Type: BIGINT<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "TXT_CODE", 10, 0, false);
		txtCode = aValue;
		return this;
	}
	/**
	 * Internal Id of the user that created the costCenter
	 * 
	 * @return UserId<br>
	 *         DataType: Long<br>
	 *         SQL-Type: BIGINT
	 */
	public Long getUserId() {
		return userId;
	}
	/**
	 * Internal Id of the user that created the costCenter
	 * 
	 * @param aValue Setzt UserId<br>
	 *               DataType: Long<br>
	 *               SQL-Type: BIGINT<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	/**
	 * @return variabler Umlagesatz<br>
	 *         DataType: Double<br>
	 *         SQL-Type: DOUBLE(15,3)
	 */
	public Double getVarCalc() {
		return varCalc;
	}
	/**
	 * @param aValue Setzt variabler Umlagesatz<br>
	 *               DataType: Double<br>
	 *               SQL-Type: DOUBLE(15,3)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setVarCalc(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "KST_BASE", "VAR_CALC", 15, 3, false);
		varCalc = aValue;
		return this;
	}
	/**
	 * @return Site<br>
	 *         DataType: Long<br>
	 *         SQL-Type: BIGINT
	 */
	public Long getPlantId() {
		return plantId;
	}
	/**
	 * @param aValue Setzt Site<br>
	 *               DataType: Long<br>
	 *               SQL-Type: BIGINT<br>
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KST_BASE", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}
	/**
	 * Flagged, if data has been imported from ERP
	 * 
	 * @return ERP imported?<br>
	 *         DataType: Boolean<br>
	 *         SQL-Type: INTEGER(1)
	 */
	public Boolean isErpImported() {
		// A null column reaches the parser as the string "null", the same as the J/N getters.
		return ValueParser.format(Boolean.class, String.valueOf(erpImported));
	}
	/**
	 * Flagged, if data has been imported from ERP
	 * 
	 * @param aValue Setzt ERP imported?<br>
	 *               DataType: Boolean<br>
	 *               SQL-Type: INTEGER(1)<br>
	 *               nullable
	 * @return this fuer Methodenketten
	 */
	public BdeKstBaseDO setErpImported(Boolean aValue) {
		Integer temp = null;
        if (aValue != null) {
        	// This column stores 1/0 rather than J/N: true becomes 1, false 0, null leaves it
        	// empty.
        	temp = (aValue) ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KST_BASE", "ERP_IMPORTED", 1, 0, false);
        }
        erpImported = temp;
		return this;
	}
	
	// *************************************************************************
	// Minimum required/default methods for DataObject
	// *************************************************************************
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		// Exact class comparison, so a BdeKstBaseDO subclass never equals a different subclass
		// with the same kstId.
		if (getClass() != aObject.getClass()) return false;
		final BdeKstBaseDO other = (BdeKstBaseDO) aObject;
		// Identity is kstId alone: two unsaved instances with null ids compare equal even if every
		// other field differs.
		if (kstId == null) {
			if (other.kstId != null) return false;
		} else if (!kstId.equals(other.kstId)) return false;
		return true;
	}
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
        // Hashing an unsaved entity (null kstId) throws, so new instances must not go into
        // hash-based sets or maps before an id is assigned.
        if (kstId == null) {
        	throw new IllegalStateException("Identifier kstId is null!");
        }
        // Only the id contributes, so the hash stays stable across field edits; equal objects by
        // kstId hash alike.
        final int tmp = kstId.hashCode();
        hashCode = PRIME * hashCode + tmp;
		return hashCode;
	}
	@Override
	public String toString() {
		return toString(true);
	}
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	// *************************************************************************
	// InnerClasses
	// *************************************************************************
	@MappedClass(name = "CostCenterType", since = "9.10.00")
	public enum KSTTYP implements FlaggedEnum<KSTTYP, String> {
        @MappedEnumConstant(name = "ADMINISTRATION", since = "9.10.00")
		ADMINISTRATION("A", 79641),
        @MappedEnumConstant(name = "CONTROLLING", since = "9.10.00")
		CONTROLLING("C", 79640),
		@MappedEnumConstant(name = "PRODUCTION", since = "9.10.00") 
		PRODUCTION("P", 79639), 
		/**
		 * UNDEF has no flag of its own and is what getForFlag returns for values that match no
		 * defined type.
		 */
		@Deprecated
		UNDEF(null, 75008);
		
		/**
		 * Every constant keeps its fixed flag; UNDEF's flag stays null.
		 */
		private final String flag;
		private final Integer resourceId;
		
		private KSTTYP(String aFlag, Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}
		@Override
		public String getFlag() {
			return flag;
		}
		@Override
		public String toString() {
			// Every constant has a resource id, so name() is reached only if one is added with a
			// null id.
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			return name();
		}
        public static KSTTYP getForFlag(String aFlag) {
            // Unknown or null flags fall back to UNDEF instead of failing, so rows with unexpected
            // KST_TYP text still load.
            // The raw unrecognised value stays in the entity's kstTyp field, not in the shared
            // UNDEF constant.
            return FlaggedEnumUtility.getForFlag(KSTTYP.class, aFlag, UNDEF);
        }
	}
	
}
