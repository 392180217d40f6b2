package com.peldato.mes.core.failure.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * Key value mapping for one failure row; fields without a KeyParameter annotation are not filled
 * from the key map.
 */
public class PmFailureData implements ImsApiKeyMapper {

	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workorderNumber;

	@KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
	private String productNumber;

	@KeyParameter(key = ImsApiKey.PRODUCT_DESC)
	private String productDesc;

	/**
	 * Primitive numeric fields read as 0 when their key is absent, so 0 is ambiguous between
	 * missing and real.
	 */
	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
	private int workstep;

	@KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
	private String workstepErp;

	@KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
	private String workstepDesc;

	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNumber;

	@KeyParameter(key = ImsApiKey.STATION_DESC)
	private String stationDesc;

	@KeyParameter(key = ImsApiKey.COMP_NAME)
	private String compName;

	@KeyParameter(key = ImsApiKey.FAILURE_IMAGE_CODE)
	private String failureImageCode;

	@KeyParameter(key = ImsApiKey.FAILURE_IMAGE_DESC)
	private String failureImageDesc;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE)
	private String failureTypeCode;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_DESC)
	private String failureTypeDesc;

	@KeyParameter(key = ImsApiKey.FAILURE_CAUSE_CODE)
	private String failureCauseCode;

	@KeyParameter(key = ImsApiKey.FAILURE_CAUSE_DESC)
	private String failureCauseDesc;

	@KeyParameter(key = ImsApiKey.QUANTITY_FAILURE)
	private int failureQty;

	@KeyParameter(key = ImsApiKey.INFO)
	private String info;

	@KeyParameter(key = ImsApiKey.INFO_TXT_REPAIR)
	private String infoTxtRepair;

	@KeyParameter(key = ImsApiKey.MAJOR_PRESET)
	private int majorPreset;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_WEIGHT)
	private int failureTypeWeight;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_ORIGIN)
	private int failureTypeOrigin;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_PSEUDO)
	private String failureTypePseudo;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_CATEGORY)
	private String failureTypeCategory;

	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNumber;

	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String partDesc;

	@KeyParameter(key = ImsApiKey.QUANTITY_REPAIR)
	private int repairQty;

	@KeyParameter(key = ImsApiKey.FAILURE_SEQUENCE_NUMBER)
	private int failureSequence;

	/**
	 * Unlike the other classes here, the booking date is mapped to a Date object and not to a long
	 * value.
	 */
	@KeyParameter(key = ImsApiKey.BOOK_DATE)
	private Date bookDate;

	@KeyParameter(key = ImsApiKey.USER_NAME)
	private String userId;

	@KeyParameter(key = ImsApiKey.IMAGE_NAME)
	private String imageName;

	/**
	 * The grid positions use the Integer wrapper, so null marks a failure with no position, which
	 * an int field could not express.
	 */
	@KeyParameter(key = ImsApiKey.GRID_X)
	private Integer gridX;

	@KeyParameter(key = ImsApiKey.GRID_Y)
	private Integer gridY;

	@KeyParameter(key = ImsApiKey.WORKSTEP_STATE)
	private String workStepState;

	@KeyParameter(key = ImsApiKey.WORKSTEP_STATION_STATE)
	private String workStepStationState;

	/**
	 * This is a nullable Double, so a missing progress value stays null instead of 0.0.
	 */
	@KeyParameter(key = ImsApiKey.PROGRESS_PERCENT)
	private Double progressPercent;

	/**
	 * These ids carry no key annotation and are set only through their setters, never from the key
	 * value map.
	 */
	private long kapId;

	/**
	 * These long ids sit next to the code and description strings for the same failure image, type
	 * and cause, which are mapped from keys, and default to 0 when they are never set.
	 */
	private long failureImage;
	private long failureType;
	private long failureCause;

	/**
	 * holt das Bookdate.
	 * 
	 * @return bookDate
	 */
	public Date getBookDate() {
		return bookDate;
	}

	/**
	 * Setzt das Bookdate
	 * 
	 * @param bookDate
	 */
	public void setBookDate(Date bookDate) {
		this.bookDate = bookDate;
	}

	/**
	 * Component Name abrufen
	 * 
	 * @return String CompName
	 */
	public String getCompName() {
		return compName;
	}

	/**
	 * Komponenten Name bestimmen
	 * 
	 * @param compName
	 *            Komponenten Name
	 */
	public void setCompName(String compName) {
		this.compName = compName;
	}

	/**
	 * Fehlerursachen Id abrufen.
	 * 
	 * @return long Fehlerursachen Id
	 */
	public long getFailureCause() {
		return failureCause;
	}

	/**
	 * Fehlerursachen Id setzen.
	 * 
	 * @param failureCause
	 *            Fehlerursachen Id
	 */
	public void setFailureCause(long failureCause) {
		this.failureCause = failureCause;
	}

	/**
	 * Fehlerursachen Code abrufen.
	 * 
	 * @return String Fehlerursachen Code.
	 */
	public String getFailureCauseCode() {
		return failureCauseCode;
	}

	/**
	 * Fehlerursachen Code setzen.
	 * 
	 * @param failureCauseCode
	 *            Fehlerursachen Code
	 */
	public void setFailureCauseCode(String failureCauseCode) {
		this.failureCauseCode = failureCauseCode;
	}

	/**
	 * Fehlerursachen Beschreibung abrufen
	 * 
	 * @return String Fehlerursachen Beschreibung
	 */
	public String getFailureCauseDesc() {
		return failureCauseDesc;
	}

	/**
	 * Fehlerursachen Beschreibung setzen
	 * 
	 * @param failureCauseDesc
	 *            Fehlerursachen Beschreibung
	 */
	public void setFailureCauseDesc(String failureCauseDesc) {
		this.failureCauseDesc = failureCauseDesc;
	}

	/**
	 * Fehler Bild Id abrufen.
	 * 
	 * @return long Fehler Bild Id.
	 */
	public long getFailureImage() {
		return failureImage;
	}

	/**
	 * Fehler Bild Id setzen.
	 * 
	 * @param failureImage
	 *            Fehler Bild Id
	 */
	public void setFailureImage(long failureImage) {
		this.failureImage = failureImage;
	}

	/**
	 * Fehler Bild Code abrufen.
	 * 
	 * @return String Fehler Bild Code
	 */
	public String getFailureImageCode() {
		return failureImageCode;
	}

	/**
	 * Fehler Bild Code setzen
	 * 
	 * @param failureImageCode
	 *            Fehler Bild Code
	 */
	public void setFailureImageCode(String failureImageCode) {
		this.failureImageCode = failureImageCode;
	}

	/**
	 * Fehler Bild Beschreibung abrufen.
	 * 
	 * @return String Fehler Bild Beschreibung
	 */
	public String getFailureImageDesc() {
		return failureImageDesc;
	}

	/**
	 * Fehler Bild Beschreibung setzen.
	 * 
	 * @param failureImageDesc
	 *            Fehler Bild Beschreibung
	 */
	public void setFailureImageDesc(String failureImageDesc) {
		this.failureImageDesc = failureImageDesc;
	}

	/**
	 * Fehler Menge abrufen.
	 * 
	 * @return Integer Fehler Menge
	 */
	public int getFailureQty() {
		return failureQty;
	}

	/**
	 * Fehler Menge setzen.
	 * 
	 * @param failureQty
	 *            Fehler Menge
	 */
	public void setFailureQty(int failureQty) {
		this.failureQty = failureQty;
	}

	/**
	 * Fehler Reihenfolge Nummer abrufen.
	 * 
	 * @return Integer Fehler Reihenfolge Nummer
	 */
	public int getFailureSequence() {
		return failureSequence;
	}

	/**
	 * Fehler Reihenfolge Nummer bestimmen.
	 * 
	 * @param failureSequence
	 *            Fehler Reihenfolge Nummer
	 */
	public void setFailureSequence(int failureSequence) {
		this.failureSequence = failureSequence;
	}

	/**
	 * Fehler Typ Id abrufen.
	 * 
	 * @return long Fehler Typ Id
	 */
	public long getFailureType() {
		return failureType;
	}

	/**
	 * Fehler Typ Id setzen.
	 * 
	 * @param failureType
	 *            Fehler Typ Id
	 */
	public void setFailureType(long failureType) {
		this.failureType = failureType;
	}

	/**
	 * Fehler Typ Kategorie abrufen.
	 * 
	 * @return String Fehler Typ Kategorie
	 */
	public String getFailureTypeCategory() {
		return failureTypeCategory;
	}

	/**
	 * Fehler Typ Kategorie setzen
	 * 
	 * @param failureTypeCategory
	 *            Fehler Typ Kategorie
	 */
	public void setFailureTypeCategory(String failureTypeCategory) {
		this.failureTypeCategory = failureTypeCategory;
	}

	/**
	 * Fehler Typ Code abrufen.
	 * 
	 * @return String Fehler Typ Code
	 */
	public String getFailureTypeCode() {
		return failureTypeCode;
	}

	/**
	 * Fehler Typ Code setzen
	 * 
	 * @param failureTypeCode
	 *            Fehler Typ Code
	 */
	public void setFailureTypeCode(String failureTypeCode) {
		this.failureTypeCode = failureTypeCode;
	}

	/**
	 * Fehler Typ Beschreibung abrufen.
	 * 
	 * @return String Fehler Typ Beschreibung
	 */
	public String getFailureTypeDesc() {
		return failureTypeDesc;
	}

	/**
	 * Fehler Typ Beschreibung setzen.
	 * 
	 * @param failureTypeDesc
	 *            Fehler Typ Beschreibung
	 */
	public void setFailureTypeDesc(String failureTypeDesc) {
		this.failureTypeDesc = failureTypeDesc;
	}

	/**
	 * Fehler Ursprungs Typ abrufen.
	 * 
	 * @return Integer Fehler Ursprungs Typ
	 */
	public int getFailureTypeOrigin() {
		return failureTypeOrigin;
	}

	/**
	 * Fehler Ursprungs Typ bestimmen.
	 * 
	 * @param failureTypeOrigin
	 *            Fehler Ursprungs Typ
	 */
	public void setFailureTypeOrigin(int failureTypeOrigin) {
		this.failureTypeOrigin = failureTypeOrigin;
	}

	/**
	 * Fehler Typ Pseudo abrufen.
	 * 
	 * @return String Fehler Typ Pseudo
	 */
	public String getFailureTypePseudo() {
		return failureTypePseudo;
	}

	/**
	 * Fehler Typ Pseudo bestimmen.
	 * 
	 * @param failureTypePseudo
	 *            Fehler Typ Pseudo
	 */
	public void setFailureTypePseudo(String failureTypePseudo) {
		this.failureTypePseudo = failureTypePseudo;
	}

	/**
	 * Fehler Typ Gewichtung abrufen
	 * 
	 * @return Integer Fehler Typ Gewichtung
	 */
	public int getFailureTypeWeight() {
		return failureTypeWeight;
	}

	/**
	 * Fehler Typ Gewichtung bestimmen.
	 * 
	 * @param failureTypeWeight
	 *            Fehler Typ Gewichtung
	 */
	public void setFailureTypeWeight(int failureTypeWeight) {
		this.failureTypeWeight = failureTypeWeight;
	}

	/**
	 * Info abrufen
	 * 
	 * @return String Info
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * Info bestimmen
	 * 
	 * @param info
	 *            Info Nachricht
	 */
	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * Info Reparatur Text abrufen
	 * 
	 * @return String Info Reparatur
	 */
	public String getInfoTxtRepair() {
		return infoTxtRepair;
	}

	/**
	 * Info Reparatur Text bestimmen
	 * 
	 * @param infoTxtRepair
	 *            Info Reparatur Text
	 */
	public void setInfoTxtRepair(String infoTxtRepair) {
		this.infoTxtRepair = infoTxtRepair;
	}

	/**
	 * MajorPreset abrufen
	 * 
	 * @return Integer MajorPreset
	 */
	public int getMajorPreset() {
		return majorPreset;
	}

	/**
	 * MajorPreset bestimmen
	 * 
	 * @param majorPreset
	 *            MajorPreset
	 */
	public void setMajorPreset(int majorPreset) {
		this.majorPreset = majorPreset;
	}

	/**
	 * Part Beschreibung abrufen
	 * 
	 * @return String Part Beschreibung
	 */
	public String getPartDesc() {
		return partDesc;
	}

	/**
	 * Part Beschreibung setzen
	 * 
	 * @param partDesc
	 *            Part Beschreibung
	 */
	public void setPartDesc(String partDesc) {
		this.partDesc = partDesc;
	}

	/**
	 * Part Nummer abrufen
	 * 
	 * @return String Part Nummer
	 */
	public String getPartNumber() {
		return partNumber;
	}

	/**
	 * Part Nummer setzen
	 * 
	 * @param partNumber
	 *            Part Nummer
	 */
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	/**
	 * Product Beschreibung abrufen
	 * 
	 * @return String Product Beschreibung
	 */
	public String getProductDesc() {
		return productDesc;
	}

	/**
	 * Product Beschreibung bestimmen
	 * 
	 * @param productDesc
	 *            Product Beschreibung
	 */
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	/**
	 * Product Nummer abrufen
	 * 
	 * @return String Product Nummer
	 */
	public String getProductNumber() {
		return productNumber;
	}

	/**
	 * Product Nummer bestimmen
	 * 
	 * @param productNumber
	 *            Product Nummer
	 */
	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	/**
	 * Reparatur Menge abrufen
	 * 
	 * @return Integer Reparatur Menge
	 */
	public int getRepairQty() {
		return repairQty;
	}

	/**
	 * Reparatur Menge bestimmen
	 * 
	 * @param repairQty
	 *            Reparatur Menge
	 */
	public void setRepairQty(int repairQty) {
		this.repairQty = repairQty;
	}

	/**
	 * Stations Beschreibung abrufen.
	 * 
	 * @return String Stations Beschreibung
	 */
	public String getStationDesc() {
		return stationDesc;
	}

	/**
	 * Stations Beschreibung bestimmen
	 * 
	 * @param stationDesc
	 *            Stations Beschreibung
	 */
	public void setStationDesc(String stationDesc) {
		this.stationDesc = stationDesc;
	}

	/**
	 * Stations Nummer abrufen
	 * 
	 * @return String Stations Nummer
	 */
	public String getStationNumber() {
		return stationNumber;
	}

	/**
	 * Stations Nummer bestimmen
	 * 
	 * @param stationNumber
	 *            Stations Nummer
	 */
	public void setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
	}

	/**
	 * Benutzername abrufen
	 * 
	 * @return String Benutzername
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Benutzername bestimmen
	 * 
	 * @param userId
	 *            Benutzername
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Auftragsnummer abrufen
	 * 
	 * @return String Auftragsnummer
	 */
	public String getWorkorderNumber() {
		return workorderNumber;
	}

	/**
	 * Auftragsnummer bestimmen
	 * 
	 * @param workorderNumber
	 *            Auftragsnummer
	 */
	public void setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
	}

	/**
	 * Workstep abrufen
	 * 
	 * @return Integer Workstep
	 */
	public int getWorkstep() {
		return workstep;
	}

	/**
	 * Workstep bestimmen
	 * 
	 * @param workstep
	 *            Workstep
	 */
	public void setWorkstep(int workstep) {
		this.workstep = workstep;
	}

	/**
	 * WorkstepDesc abrufen
	 * 
	 * @return String WorkstepDesc
	 */
	public String getWorkstepDesc() {
		return workstepDesc;
	}

	/**
	 * WorkstepDesc bestimmen
	 * 
	 * @param workstepDesc
	 *            WorkstepDesc
	 */
	public void setWorkstepDesc(String workstepDesc) {
		this.workstepDesc = workstepDesc;
	}

	/**
	 * WorkstepERP abrufen
	 * 
	 * @return String WorkstepERP
	 */
	public String getWorkstepErp() {
		return workstepErp;
	}

	/**
	 * WorkstepERP bestimmen
	 * 
	 * @param workstepErp
	 *            WorkstepERP
	 */
	public void setWorkstepErp(String workstepErp) {
		this.workstepErp = workstepErp;
	}

	/**
	 * KAP Id abrufen
	 * 
	 * @return long KAP Id
	 */
	public long getKapId() {
		return kapId;
	}

	/**
	 * KAP Id bestimmen
	 * 
	 * @param kapId
	 *            KAP Id
	 */
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}

	/**
	 * Imagename Abrufen.
	 * 
	 * @return String ImageName
	 */
	public String getImageName() {
		return imageName;
	}

	/**
	 * Imagename setzen.
	 * 
	 * @param imageName
	 *            ImageName
	 */
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	/**
	 * getter for x Position of failure
	 * 
	 * @return gridX Position of failure
	 */
	public Integer getGridX() {
		return gridX;
	}

	/**
	 * setter for x Position of failure
	 * 
	 * @param gridX
	 *            Position of failure
	 */
	public void setGridX(Integer gridX) {
		this.gridX = gridX;
	}

	/**
	 * getter for y Position of failure
	 * 
	 * @return gridY Position of failure
	 */
	public Integer getGridY() {
		return gridY;
	}

	/**
	 * setter for y Position of failure
	 * 
	 * @param gridY
	 *            Position of failure
	 */
	public void setGridY(Integer gridY) {
		this.gridY = gridY;
	}

	/**
	 * getter for the workstep state
	 * 
	 * @return work stepState
	 */
	public String getWorkStepState() {
		return workStepState;
	}

	/**
	 * setter for the workstep state
	 * 
	 * @param workStepState
	 *            workstate of the failure
	 */
	public void setWorkStepState(String workStepState) {
		this.workStepState = workStepState;
	}

	/**
	 * getter for the workstepStationState.
	 * 
	 * @return the workStepStationState
	 */
	public String getWorkStepStationState() {
		return workStepStationState;
	}

	/**
	 * setter for the workstepStationState
	 * 
	 * @param workStepStationState
	 *            the workStepStationState to set
	 */
	public void setWorkStepStationState(String workStepStationState) {
		this.workStepStationState = workStepStationState;
	}

	
	/**
	 * getter for progress percent
	 * 
	 * @return the progressPercent
	 */
	public Double getProgressPercent() {
		return progressPercent;
	}

	/**
	 * setter for progress percent
	 * 
	 * @param progressPercent
	 *            the progressPercent to set
	 */
	public void setProgressPercent(Double progressPercent) {
		this.progressPercent = progressPercent;
	}

	
}
