/*
 * Holds one material bin's stock record as a flat data object with plain getters and setters:
 * quantities, states, dates, part, supplier, receiving, storage location, capacity, machine group,
 * reservation and MSL data. Most fields carry a KeyParameter annotation that ties them to an
 * ImsApiKey constant, while the rest have no such key. Some text getters return an empty string
 * instead of the stored value when a related id is 0, so that id must be set before those getters
 * are read. The MSL level is kept in two forms, and setMslLevel is the only code that writes both.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.DO;

import java.util.Date;

/**
 * Fields default to null, 0 or false until a setter is called, and most getters return the stored
 * value unchanged.
 */
public class StoreContentMaterialDataBase implements ImsApiKeyMapper, DO {

	private static final long serialVersionUID = 2135665895319941119L;

	/**
	 * The two quantities are stored independently, and no code here checks that the rest stays
	 * within the total.
	 */
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_TOTAL)
	private Double meTotal;
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
	private Double meRest;
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_STATE)
	private String beaStatus;
	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE)
	private Date expirationDate;
	@KeyParameter(key = ImsApiKey.EXPIRATION_DATE_FINAL)
	private Date expirationDateFinal;
	@KeyParameter(key = ImsApiKey.CLASSIFICATION)
	private String classification;
	@KeyParameter(key = ImsApiKey.DATE_CREATED)
	private Date created;
	/**
	 * Unlike created and changeDate, stamp has no ImsApiKey, and only setStamp_2 writes it.
	 */
	private Date stamp;
	@KeyParameter(key = ImsApiKey.DATE_CHANGED)
	private Date changeDate;

	private Long snrMatId;
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_TYPE)
	private String snrMatTyp;
	@KeyParameter(key = ImsApiKey.HU_NUMBER)
	private String huNumber;
	private Long maGrpId;
	private Long custId;
	private Long herstId;
	private Long eignerId;
	private Long kapId;
	private Integer asNr;
	private Long csChargeId;
	private Long stkVers;
	private String spur;
	private Double meAus;
	/**
	 * The lock state is kept as a nullable Integer rather than a boolean, so it can hold values
	 * other than 0 and 1.
	 */
	@KeyParameter(key = ImsApiKey.LOCK_STATE)
	private Integer gesperrt;
	private Integer hasAttrib;
	private Integer wePos;
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_PART_NUMBER)
	private String artikel;
	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String artbez;
	@KeyParameter(key = ImsApiKey.PART_COST)
	private Double calcKosten;
	@KeyParameter(key = ImsApiKey.PART_COST_BASE)
	private Long calcKostenBasis;
	private Long objectId;
	private String sagartikel;
	private Integer qsPruefung;
	private Long defaultLagerId;
	private Long werkId;

	private String chargeExt;
	@KeyParameter(key = ImsApiKey.UNIT)
	private String kurzbez;
	@KeyParameter(key = ImsApiKey.SUPPLIER_NUMBER)
	private String custHerstNr;
	@KeyParameter(key = ImsApiKey.SUPPLIER_NAME)
	private String name;
	@KeyParameter(key = ImsApiKey.SUPPLIER_CHARGE_NUMBER)
	private String csChargeExt;
	@KeyParameter(key = ImsApiKey.MATERIAL_BIN_DATE_CODE)
	private String dateCode;
	@KeyParameter(key = ImsApiKey.RECEIVING_NUMBER)
	private String weNr;

	private Date lieferScheinDatum;

	@KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
	private String lagerNr;
	@KeyParameter(key = ImsApiKey.STORAGE_DESC)
	private String lagerBez;
	private String lagerTyp;
	/**
	 * Acts as the gate for the storage, storage-group and storage-cell text getters, where 0 means
	 * they all report an empty string.
	 */
	private Long lagerId;
	private Long lagerGrpId;
	@KeyParameter(key = ImsApiKey.STORAGE_BARCODE)
	private String barcode;
	@KeyParameter(key = ImsApiKey.STORAGE_GROUP)
	private String lagerGrpNr;
	@KeyParameter(key = ImsApiKey.STORAGE_GROUP_DESC)
	private String lagerGrpBez;
	private Long storageCellId;
	@KeyParameter(key = ImsApiKey.STORAGE_CELL)
	private String storageCellNumber;
	@KeyParameter(key = ImsApiKey.STORAGE_CELL_DESC)
	private String storageCellDescription;

	private String kapBez;

	private String maGrpNr;
	private String maGrpBez;

	private Integer mdaElementCount;

	@KeyParameter(key = ImsApiKey.WORKORDER_RESERVED_NUMBER)
	private String workorderReserved;
	/**
	 * Read and written through getPartNoReserved and setPartNoReserved, whose names differ from
	 * the field name.
	 */
	@KeyParameter(key = ImsApiKey.PART_NUMBER_RESERVED)
	private String partNumberReserved;

	@KeyParameter(key = ImsApiKey.MSL_FLOOR_LIFETIME_REMAIN)
	private int mslMaxFloorLifeTime;

	@KeyParameter(key = ImsApiKey.MSL_STATE)
	private String mslState;
	/**
	 * Carries no ImsApiKey and is independent of mslLevel and mslState; setting a level does not
	 * change this flag.
	 */
	private boolean hasMsl;
	@KeyParameter(key = ImsApiKey.MSL_LEVEL)
	private String sMslLevel;
	private MlMslDefinitionDO.MSLLEVEL mslLevel;
	
	@KeyParameter(key = ImsApiKey.MSL_DRY_END_DATE)
	protected Date mslDryEndDate;
	@KeyParameter(key = ImsApiKey.MSL_OPEN_DATE)
	protected Date mslOpenDate;

	/**
	 * A primitive boolean, so it reads false until setApsTransfer is called.
	 */
	@KeyParameter(key = ImsApiKey.APS_TRANSFER)
	private boolean apsTransfer;
	
	public StoreContentMaterialDataBase() {
		super();
	}

	/**
	 * If lagerId is 0, this returns an empty string even when lagerBez holds text; with lagerId 5
	 * and lagerBez "Hall A" it returns "Hall A".
	 */
	public String getLagerBez() {
		// Comparing the Long with 0 unboxes it, so lagerId must be set, even to 0, before this or
		// any other lagerId-gated getter is called.
		if (lagerId == 0) {
			return "";
		}
		return lagerBez;
	}

	public String getLagerGrpBez() {
		if (lagerId == 0) {
			return "";
		}
		return lagerGrpBez;
	}

	public String getLagerGrpNr() {
		if (lagerId == 0) {
			return "";
		}
		return lagerGrpNr;
	}

	public String getLagerNr() {
		if (lagerId == 0) {
			return "";
		}
		return lagerNr;
	}

	/**
	 * The cell description and number are gated by the storage id, not by storageCellId.
	 */
	public String getStorageCellDescription() {
		if (lagerId == 0) {
			return "";
		}
		return storageCellDescription;
	}

	public String getStorageCellNumber() {
		if (lagerId == 0) {
			return "";
		}
		return storageCellNumber;
	}

	public Double getMeTotal() {
		return meTotal;
	}

	public Double getMeRest() {
		return meRest;
	}

	public String getBeaStatus() {
		return beaStatus;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public Date getExpirationDateFinal() {
		return expirationDateFinal;
	}

	public String getClassification() {
		return classification;
	}

	public Date getCreated() {
		return created;
	}

	public Date getChangeDate() {
		return changeDate;
	}

	public String getArtikel() {
		return artikel;
	}

	public String getArtbez() {
		return artbez;
	}

	public Double getCalcKosten() {
		return calcKosten;
	}

	public Long getCalcKostenBasis() {
		return calcKostenBasis;
	}

	public String getCustHerstNr() {
		return custHerstNr;
	}

	public String getName() {
		return name;
	}

	public String getCsChargeExt() {
		return csChargeExt;
	}

	public String getDateCode() {
		return dateCode;
	}

	public String getWeNr() {
		return weNr;
	}

	public Date getStamp() {
		return stamp;
	}

	public Long getSnrMatId() {
		return snrMatId;
	}

	public String getSnrMatTyp() {
		return snrMatTyp;
	}

	public Long getMaGrpId() {
		return maGrpId;
	}

	public Long getCustId() {
		return custId;
	}

	public Long getHerstId() {
		return herstId;
	}

	public Long getEignerId() {
		return eignerId;
	}

	public Long getKapId() {
		return kapId;
	}

	public Integer getAsNr() {
		return asNr;
	}

	public Long getCsChargeId() {
		return csChargeId;
	}

	public Long getStkVers() {
		return stkVers;
	}

	public String getSpur() {
		return spur;
	}

	public Double getMeAus() {
		return meAus;
	}

	public Long getObjectId() {
		return objectId;
	}

	public String getSagartikel() {
		return sagartikel;
	}

	public Integer getQsPruefung() {
		return qsPruefung;
	}

	public Long getDefaultLagerId() {
		return defaultLagerId;
	}

	public Long getWerkId() {
		return werkId;
	}

	// a "dummy" charge is reported as empty
	public String getChargeExt() {
		// Null and any casing of dummy, such as "DUMMY", give an empty string, so callers get
		// either real charge text or "".
		if (chargeExt == null || chargeExt.equalsIgnoreCase("dummy")) {
			return "";
		}
		return chargeExt;
	}

	public String getKurzbez() {
		return kurzbez;
	}

	public String getLagerTyp() {

		// Follows the same lagerId gate as the other storage text getters.
		if (lagerId == 0) {
			return "";
		}
		return lagerTyp;
	}

	/**
	 * Returns the raw id with no gating, so it can be null where the gated getters would fail on
	 * unboxing.
	 */
	public Long getLagerId() {
		return lagerId;
	}

	/**
	 * Not gated, so it may return a cell id while getStorageCellNumber returns "" because lagerId
	 * is 0.
	 */
	public Long getStorageCellId() {
		return storageCellId;
	}

	public Long getLagerGrpId() {
		return lagerGrpId;
	}

	public String getBarcode() {
		if (lagerId == 0) {
			return "";
		}
		return barcode;
	}

	/**
	 * Gated by kapId instead of lagerId; kapId 0 gives "", and kapId must be set first because of
	 * unboxing.
	 */
	public String getKapBez() {
		if (kapId == 0) {
			return "";
		}
		return kapBez;
	}

	/**
	 * Gated by maGrpId; getMaGrpBez uses the same check, so both machine-group texts blank out
	 * together.
	 */
	public String getMaGrpNr() {
		if (maGrpId == 0) {
			return "";
		}
		return maGrpNr;
	}

	public void setWorkorderReserved(String workorderReserved) {
		this.workorderReserved = workorderReserved;
	}

	public String getWorkorderReserved() {
		return workorderReserved;
	}

	/**
	 * Writes the partNumberReserved field, which carries the PART_NUMBER_RESERVED key.
	 */
	public void setPartNoReserved(String partNumberReserved) {
		this.partNumberReserved = partNumberReserved;
	}

	public String getPartNoReserved() {
		return partNumberReserved;
	}

	public void setMeTotal(Double meTotal) {
		this.meTotal = meTotal;
	}

	public void setMeRest(Double meRest) {
		this.meRest = meRest;
	}

	public void setBeaStatus(String beaStatus) {
		this.beaStatus = beaStatus;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setExpirationDateFinal(Date expirationDateFinal) {
		this.expirationDateFinal = expirationDateFinal;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	/**
	 * The only writer of created; the suffixed name means no plain setCreated exists here.
	 */
	public void setCreated_2(Date created) {
		this.created = created;
	}

	public void setStamp_2(Date stamp) {
		this.stamp = stamp;
	}

	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}

	public void setSnrMatId(Long snrMatId) {
		this.snrMatId = snrMatId;
	}

	public void setSnrMatTyp(String snrMatTyp) {
		this.snrMatTyp = snrMatTyp;
	}

	public void setMaGrpId(Long maGrpId) {
		this.maGrpId = maGrpId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public void setHerstId(Long herstId) {
		this.herstId = herstId;
	}

	public void setEignerId(Long eignerId) {
		this.eignerId = eignerId;
	}

	public void setKapId(Long kapId) {
		this.kapId = kapId;
	}

	public void setAsNr(Integer asNr) {
		this.asNr = asNr;
	}

	public void setCsChargeId(Long csChargeId) {
		this.csChargeId = csChargeId;
	}

	public void setStkVers(Long stkVers) {
		this.stkVers = stkVers;
	}

	public void setSpur(String spur) {
		this.spur = spur;
	}

	public void setMeAus(Double meAus) {
		this.meAus = meAus;
	}

	public void setGesperrt(Integer gesperrt) {
		this.gesperrt = gesperrt;
	}

	public void setHasAttrib(Integer hasAttrib) {
		this.hasAttrib = hasAttrib;
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	public void setArtbez(String artbez) {
		this.artbez = artbez;
	}

	public void setCalcKosten(Double calcKosten) {
		this.calcKosten = calcKosten;
	}

	public void setCalcKostenBasis(Long calcKostenBasis) {
		this.calcKostenBasis = calcKostenBasis;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public void setSagartikel(String sagartikel) {
		this.sagartikel = sagartikel;
	}

	public void setQsPruefung(Integer qsPruefung) {
		this.qsPruefung = qsPruefung;
	}

	public void setDefaultLagerId(Long defaultLagerId) {
		this.defaultLagerId = defaultLagerId;
	}

	public void setWerkId(Long werkId) {
		this.werkId = werkId;
	}

	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}

	public void setKurzbez(String kurzbez) {
		this.kurzbez = kurzbez;
	}

	public void setCustHerstNr(String custHerstNr) {
		this.custHerstNr = custHerstNr;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCsChargeExt(String csChargeExt) {
		this.csChargeExt = csChargeExt;
	}

	public void setDateCode(String dateCode) {
		this.dateCode = dateCode;
	}

	public void setWeNr(String weNr) {
		this.weNr = weNr;
	}

	public void setLagerNr(String lagerNr) {
		this.lagerNr = lagerNr;
	}

	public void setLagerBez(String lagerBez) {
		this.lagerBez = lagerBez;
	}

	public void setLagerTyp(String lagerTyp) {
		this.lagerTyp = lagerTyp;
	}

	/**
	 * Setting 0 hides the storage texts from the gated getters but leaves the underlying fields
	 * unchanged, so setting a nonzero id again makes them visible.
	 */
	public void setLagerId(Long lagerId) {
		this.lagerId = lagerId;
	}

	/**
	 * Stores only the id; storage-cell number and description are set separately and are not
	 * looked up from it.
	 */
	public void setStorageCellId(Long lineId) {
		this.storageCellId = lineId;
	}

	public void setLagerGrpId(Long lagerGrpId) {
		this.lagerGrpId = lagerGrpId;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public void setLagerGrpNr(String lagerGrpNr) {
		this.lagerGrpNr = lagerGrpNr;
	}

	public void setLagerGrpBez(String lagerGrpBez) {
		this.lagerGrpBez = lagerGrpBez;
	}

	public void setStorageCellNumber(String lineNr) {
		this.storageCellNumber = lineNr;
	}

	public void setStorageCellDescription(String lineBez) {
		this.storageCellDescription = lineBez;
	}

	public void setKapBez(String kapBez) {
		this.kapBez = kapBez;
	}

	public void setMaGrpNr(String maGrpNr) {
		this.maGrpNr = maGrpNr;
	}

	public void setMaGrpBez(String maGrpBez) {
		this.maGrpBez = maGrpBez;
	}

	/**
	 * Returns "" when maGrpId is 0 and otherwise the stored description, with the same unboxing
	 * precondition on maGrpId.
	 */
	public String getMaGrpBez() {
		if (maGrpId == 0) {
			return "";
		}
		return maGrpBez;
	}

	public Integer getGesperrt() {
		return gesperrt;
	}

	public Integer getHasAttrib() {
		return hasAttrib;
	}

	public Integer getMdaElementCount() {
		return mdaElementCount;
	}

	public void setMdaElementCount(Integer mdaElementCount) {
		this.mdaElementCount = mdaElementCount;
	}

	public Date getLieferScheinDatum() {
		return lieferScheinDatum;
	}

	public void setLieferScheinDatum(Date lieferScheinDatum) {
		this.lieferScheinDatum = lieferScheinDatum;
	}

	public Integer getWePos() {
		return wePos;
	}

	public void setWePos(Integer wePos) {
		this.wePos = wePos;
	}

	public String getHuNumber() {
		return huNumber;
	}

	public void setHuNumber(String huNumber) {
		this.huNumber = huNumber;
	}

	/**
	 * Read and written only through these two accessors; no other method here derives or changes
	 * it.
	 */
	public boolean isHasMsl() {
		return hasMsl;
	}

	public void setHasMsl(boolean hasMsl) {
		this.hasMsl = hasMsl;
	}

	public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
		return mslLevel;
	}

	/**
	 * Keeps the string form in step with the enum: null gives sMslLevel "" and mslLevel null, and
	 * any other level gives its getFlag() value.
	 */
	public void setMslLevel(MlMslDefinitionDO.MSLLEVEL mslLevel) {
		if (mslLevel == null) {
			sMslLevel = "";
		} else {
			sMslLevel = mslLevel.getFlag();
		}
		// Runs after the string form is derived, so both fields change within the same call.
		this.mslLevel = mslLevel;
	}

	/**
	 * Returns the stored primitive directly, so an unset value is read as 0.
	 */
	public int getMslMaxFloorLifeTime() {
		return this.mslMaxFloorLifeTime;
	}

	public void setMslMaxFloorLifeTime(int maxFloorLifeTime) {
		this.mslMaxFloorLifeTime = maxFloorLifeTime;
	}

	public String getMslState() {
		return mslState;
	}

	public void setMslState(String mslState) {
		this.mslState = mslState;
	}
	
	/**
	 * Stores the date as given; it is not checked against mslOpenDate or any other field.
	 */
	public void setMslDryEndDate(Date mslDryEndDate){
		this.mslDryEndDate=mslDryEndDate;
	}
	
	public Date getMslDryEndDate(){
		return mslDryEndDate;
	}
	
	public void setMslOpenDate(Date mslOpenDate){
		this.mslOpenDate=mslOpenDate;
	}

	public Date getMslOpenDate() {
		return mslOpenDate;
	}

	/**
	 * Carries the APS_TRANSFER key and, like the other booleans, can only be true or false, never
	 * null.
	 */
	public boolean isApsTransfer() {
		return apsTransfer;
	}

	public void setApsTransfer(boolean apsTransfer) {
		this.apsTransfer = apsTransfer;
	}

}
