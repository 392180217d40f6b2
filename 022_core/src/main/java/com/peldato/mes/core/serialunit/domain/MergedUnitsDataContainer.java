/*
 * Holds one row of a merged-unit resolution as flat fields, filled from one of two database join
 * objects (bottom-up or top-down) or through setters. Both join constructors copy each non-null
 * join column into its field and keep the field's default otherwise. They then use the sign of
 * level to decide whether the row's serial number and position go into the slave fields (positive)
 * or the master fields (negative). Most fields carry a @KeyParameter naming an ImsApiKey, while
 * info1 to info3, artikel, resolveDirection, snrId, chargeNr, supplierId and manufactorId carry
 * none. Fields the constructors never touch, such as serialNumber, snrId or mergeDate, stay at
 * their defaults until a caller sets them.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.CsMergeChargePpsAuftChargeSnrKastAdisWerkSkslVerBottomUpJoinObject;
import com.peldato.mes.core.domain.entity.CsMergeChargePpsAuftChargeSnrKastAdisWerkSkslVerTopDownJoinObject;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Mutable holder with no validation: setters store any value, including null, so a getter whose
 * field starts as "" can return null after a setter call.
 */
public class MergedUnitsDataContainer implements ImsApiKeyMapper {
	
	private static final long serialVersionUID = 5039151285997942740L;

	/**
	 * Station number and description are copied from the join's KastKapNr and KastKapBez columns.
	 */
	@KeyParameter(key=ImsApiKey.STATION_NUMBER)
	private String stationNr = "";
	
	@KeyParameter(key=ImsApiKey.STATION_DESC)
	private String stationDesc = "";
	
	/**
	 * Never filled by any constructor; only setSerialNumber changes it, so a row built from a join
	 * object reports "" here until a caller sets it.
	 */
	@KeyParameter(key=ImsApiKey.SERIAL_NUMBER)
	private String serialNumber = "";
	
	@KeyParameter(key=ImsApiKey.SERIAL_NUMBER_POS)
	private String serialNumberPos = "";
	
	/**
	 * In the join constructors the sign of this value picks master or slave serial fields; 0 fills
	 * neither pair.
	 */
	@KeyParameter(key=ImsApiKey.LEVEL)
	private int level = 0;
	
	@KeyParameter(key=ImsApiKey.SERIAL_PARENT_NUMBER)
	private String masterSerialNumber = "";
	
	@KeyParameter(key=ImsApiKey.SERIAL_PARENT_NUMBER_POS)
	private String masterSerialNumberPos = "";
	
	@KeyParameter(key=ImsApiKey.SERIAL_SLAVE_NUMBER)
	private String slaveSerialNumber = "";
	
	@KeyParameter(key=ImsApiKey.SERIAL_SLAVE_NUMBER_POS)
	private String slaveSerialNumberPos = "";
	
	@KeyParameter(key=ImsApiKey.SITE_NUMBER)
	private String plantNr = "";
	
	@KeyParameter(key=ImsApiKey.WORKORDER_NUMBER)
	private String workOrder = "";
	
	@KeyParameter(key=ImsApiKey.PART_NUMBER)
	private String partNr = "";
	
	@KeyParameter(key=ImsApiKey.PART_DESC)
	private String partDesc = "";
	
	/**
	 * Copied from the join's BOM version column via intValue(), and stays 0 when that column is
	 * null.
	 */
	@KeyParameter(key=ImsApiKey.BOM_VERSION)
	private int bomVersion = 0;
	
	@KeyParameter(key=ImsApiKey.BOM_INDEX)
	private String bomIndex = "";
	
	@KeyParameter(key=ImsApiKey.BOM_INFO)
	private String bomInfo = "";
	
	@KeyParameter(key=ImsApiKey.BOM_VARIANT)
	private String bomVariant = "";
	
	@KeyParameter(key=ImsApiKey.CAD_PART_NUMBER)
	private String cadPartNr = "";
	
	/**
	 * info1 to info3 copy the join's three Adis attribute columns and have no key.
	 */
	private String info1 = "";
	
	private String info2 = "";
	
	private String info3 = "";
	
	/**
	 * Taken from the join's charge object id; it is 0 when that column is null or when the
	 * (int,int) constructor built the instance.
	 */
	@KeyParameter(key=ImsApiKey.PART_ID)
	private long object_id = 0;
	
	/**
	 * Filled from the join's charge article column, separate from partNr, which comes from the
	 * Adis article column.
	 */
	private String artikel = "";
	
	/**
	 * The -1 default survives only the private no-arg constructor; every public constructor
	 * overwrites it with its argument.
	 */
	private int resolveDirection = -1;
	
	/**
	 * Keyed as the parent serial id but written only through setParentSnrId; snrId below has no
	 * key and is likewise set only by its setter.
	 */
	@KeyParameter(key=ImsApiKey.SERIAL_PARENT_NUMBER_ID)
	private long parentSnrId = 0;
	private long snrId = 0;
    
	private long chargeNr = 0;
	
	public long getChargeNr() {
      return chargeNr;
    }

    public void setChargeNr( long chargeNr ) {
      this.chargeNr = chargeNr;
    }

	/**
	 * Stays -1 until setMergeDate is called; no constructor sets it.
	 */
	@KeyParameter(key=ImsApiKey.DATE_MERGED)
	private long mergeDate = -1;
	
	/**
	 * Has no initializer, so unlike most string fields it is null when the join's SCT state column
	 * is null or when the (int,int) constructor is used.
	 */
	@KeyParameter(key=ImsApiKey.SERIAL_NUMBER_SCT_STATE)
	private String sctState;
	
	/**
	 * supplierId and manufactorId have no key and stay 0 when their join columns are null.
	 */
	private long supplierId;
	
	private long manufactorId;
	
	/**
	 * The four SCT source code and name fields are never filled from a join object and start as
	 * "".
	 */
	@KeyParameter(key=ImsApiKey.SCT_SOURCE_MANUFACTURER_CODE)
	private String sctManufactorCode = "";
	
	@KeyParameter(key=ImsApiKey.SCT_SOURCE_MANUFACTURER_NAME)
	private String sctManufacturerName = "";
	
	@KeyParameter(key=ImsApiKey.SCT_SOURCE_SUPPLIER_CODE)
	private String sctSupplierCode = "";
	
	@KeyParameter(key=ImsApiKey.SCT_SOURCE_SUPPLIER_NAME)
	private String sctSupplierName = "";
	
	/**
	 * Stays 0 when the join's lock column is null.
	 */
	@KeyParameter(key=ImsApiKey.LOCK_STATE)
	private int lockState;
	
	/**
	 * lockGrp and lockClass start as null and are written only through their setters.
	 */
	@KeyParameter(key=ImsApiKey.LOCKGROUP_NAME)
	private String lockGrp;
	
	@KeyParameter(key=ImsApiKey.LOCK_CLASS)
	private String lockClass;
	

	/**
	 * Creates a row that carries only direction and level; every other field keeps its default
	 * until a setter changes it.
	 */
	public MergedUnitsDataContainer(int aResolveDirection, int aLevel) {
		this.resolveDirection = aResolveDirection;
		this.level = aLevel;
	}
	
	/**
	 * Standard Constructor
	 */
	private MergedUnitsDataContainer() {
		
	}
	
	/**
	 * Constructor
	 */
	public MergedUnitsDataContainer(
									CsMergeChargePpsAuftChargeSnrKastAdisWerkSkslVerBottomUpJoinObject joinDO,
									int aResolveDirection,
									int aLevel) {
		
		// Each copy below is guarded by a null check, so a null join column leaves the field at
		// its default instead of overwriting it; for example, a null getAdisArtbez keeps partDesc
		// as "".
		if (joinDO.getChargeObjectId() != null)
            object_id = joinDO.getChargeObjectId();

        if (joinDO.getChargeArtikel() != null)
            artikel = joinDO.getChargeArtikel();
		
		this.resolveDirection = aResolveDirection;
		
		this.level = aLevel;
		
		if (joinDO.getKastKapNr() != null)
			stationNr = joinDO.getKastKapNr();

		if (joinDO.getKastKapBez() != null)
			stationDesc = joinDO.getKastKapBez();

		// Positive level records the join row's serial as the slave: level 1 with snrExt "S-7" and
		// position 2 gives slaveSerialNumber "S-7" and slaveSerialNumberPos "2".
		if (this.level > 0) {
			if (joinDO.getChargeSnrSnrExt() != null)
				slaveSerialNumber = joinDO.getChargeSnrSnrExt();
			// The position is turned into text by string concatenation with no null check, unlike
			// the serial number above it.
			slaveSerialNumberPos = "" + joinDO.getChargeSnrNutzenPos();
		}
		
		// Negative level fills the master fields the same way; level 0 matches neither branch, so
		// both serial pairs stay "".
		if (this.level < 0) {
			if (joinDO.getChargeSnrSnrExt() != null)
				masterSerialNumber = joinDO.getChargeSnrSnrExt();
			masterSerialNumberPos = "" + joinDO.getChargeSnrNutzenPos();
		}

		if (joinDO.getWerkWerkNr() != null)
			plantNr = joinDO.getWerkWerkNr();

		if (joinDO.getChargeChargeExt() != null)
			workOrder = joinDO.getChargeChargeExt();

		if (joinDO.getAdisArtikel() != null)
			partNr = joinDO.getAdisArtikel();

		if (joinDO.getAdisArtbez() != null)
			partDesc = joinDO.getAdisArtbez();

		// intValue() narrows the BOM version column to the int field.
		if (joinDO.getPpsAuftArtStkVers() != null)
			bomVersion = joinDO.getPpsAuftArtStkVers().intValue();

		if (joinDO.getSkslVerStkHost() != null)
			bomIndex = joinDO.getSkslVerStkHost();

		if (joinDO.getSkslVerStkInfo() != null)
			bomInfo = joinDO.getSkslVerStkInfo();
		
		if (joinDO.getSkslVerBomType() != null)
			bomVariant = joinDO.getSkslVerBomType();

		if (joinDO.getPpsAuftLp() != null)
			cadPartNr = joinDO.getPpsAuftLp();
		
		if (joinDO.getAdisAttrib1() != null)
			info1 = joinDO.getAdisAttrib1();
		
		if (joinDO.getAdisAttrib2() != null)
			info2 = joinDO.getAdisAttrib2();
		
		if (joinDO.getAdisAttrib3() != null)
			info3 = joinDO.getAdisAttrib3();
		
		if (joinDO.getPpsAuftManufactorId() != null)
			manufactorId = joinDO.getPpsAuftManufactorId();
		
		if (joinDO.getPpsAuftSupplierId() != null)
			supplierId = joinDO.getPpsAuftSupplierId();
		
		if (joinDO.getChargeSnrSctState() != null)
			sctState = joinDO.getChargeSnrSctState();
		
		// The lock column is unboxed into the int field only when it is non-null; otherwise
		// lockState keeps 0.
		if (joinDO.getChargeSnrGesperrt() != null)
			lockState = joinDO.getChargeSnrGesperrt();
		
	}

	/**
	 * Constructor
	 */
	public MergedUnitsDataContainer(
									CsMergeChargePpsAuftChargeSnrKastAdisWerkSkslVerTopDownJoinObject joinDO,
									int aResolveDirection,
									int aLevel) {
		
		// Same mapping as the bottom-up constructor, field for field, including the level-sign
		// choice between slave and master serial; only the join object's type differs, so a
		// mapping change made in one constructor has to be made in both to keep the two directions
		// consistent.
		if (joinDO.getChargeObjectId() != null)
            object_id = joinDO.getChargeObjectId();

        if (joinDO.getChargeArtikel() != null)
            artikel = joinDO.getChargeArtikel();
		
		this.resolveDirection = aResolveDirection;
		
		this.level = aLevel;
		
		if (joinDO.getKastKapNr() != null)
			stationNr = joinDO.getKastKapNr();

		if (joinDO.getKastKapBez() != null)
			stationDesc = joinDO.getKastKapBez();

		// Same sign rule as above: positive level fills the slave fields, negative fills the
		// master fields, and zero fills neither.
		if (this.level > 0) {
			if (joinDO.getChargeSnrSnrExt() != null)
				slaveSerialNumber = joinDO.getChargeSnrSnrExt();
			slaveSerialNumberPos = "" + joinDO.getChargeSnrNutzenPos();
		}
		
		if (this.level < 0) {
			if (joinDO.getChargeSnrSnrExt() != null)
				masterSerialNumber = joinDO.getChargeSnrSnrExt();
			masterSerialNumberPos = "" + joinDO.getChargeSnrNutzenPos();
		}

		if (joinDO.getWerkWerkNr() != null)
			plantNr = joinDO.getWerkWerkNr();

		if (joinDO.getChargeChargeExt() != null)
			workOrder = joinDO.getChargeChargeExt();

		if (joinDO.getAdisArtikel() != null)
			partNr = joinDO.getAdisArtikel();

		if (joinDO.getAdisArtbez() != null)
			partDesc = joinDO.getAdisArtbez();

		if (joinDO.getPpsAuftArtStkVers() != null)
			bomVersion = joinDO.getPpsAuftArtStkVers().intValue();

		if (joinDO.getSkslVerStkHost() != null)
			bomIndex = joinDO.getSkslVerStkHost();

		if (joinDO.getSkslVerStkInfo() != null)
			bomInfo = joinDO.getSkslVerStkInfo();
		
		if (joinDO.getSkslVerBomType() != null)
			bomVariant = joinDO.getSkslVerBomType();

		if (joinDO.getPpsAuftLp() != null)
			cadPartNr = joinDO.getPpsAuftLp();
		
		if (joinDO.getAdisAttrib1() != null)
			info1 = joinDO.getAdisAttrib1();
		
		if (joinDO.getAdisAttrib2() != null)
			info2 = joinDO.getAdisAttrib2();
		
		if (joinDO.getAdisAttrib3() != null)
			info3 = joinDO.getAdisAttrib3();
		
		if (joinDO.getPpsAuftManufactorId() != null)
			manufactorId = joinDO.getPpsAuftManufactorId();
		
		if (joinDO.getPpsAuftSupplierId() != null)
			supplierId = joinDO.getPpsAuftSupplierId();
		
		if (joinDO.getChargeSnrSctState() != null)
			sctState = joinDO.getChargeSnrSctState();
		
		if (joinDO.getChargeSnrGesperrt() != null)
			lockState = joinDO.getChargeSnrGesperrt();
		
	}

	public String getBomIndex() {
		return bomIndex;
	}

	public String getBomInfo() {
		return bomInfo;
	}

	public int getBomVersion() {
		return bomVersion;
	}
	
	public String getBomVariant() {
		return bomVariant;
	}

	public String getCadPartNr() {
		return cadPartNr;
	}

	public String getInfo1() {
		return info1;
	}

	public String getInfo2() {
		return info2;
	}

	public String getInfo3() {
		return info3;
	}

	public int getLevel() {
		return level;
	}

	public String getMasterSerialNumber() {
		return masterSerialNumber;
	}

	public String getMasterSerialNumberPos() {
		return masterSerialNumberPos;
	}

	public String getPartDesc() {
		return partDesc;
	}

	public String getPartNr() {
		return partNr;
	}

	public String getPlantNr() {
		return plantNr;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getSerialNumberPos() {
		return serialNumberPos;
	}

	public String getSlaveSerialNumber() {
		return slaveSerialNumber;
	}

	public String getSlaveSerialNumberPos() {
		return slaveSerialNumberPos;
	}

	public String getStationDesc() {
		return stationDesc;
	}

	public String getStationNr() {
		return stationNr;
	}
	
	public String getWorkOrder() {
		return workOrder;
	}
	
	public long getParentSnrId() {
		return parentSnrId;
	}
	
	public String getArtikel() {
		return artikel;
	}
	
	public long getObject_id() {
		return object_id;
	}
	
	/**
	 * Writes parentSnrId even though the parameter is named snrId; snrId has its own setter below.
	 */
	public void setParentSnrId(long snrId) {
		this.parentSnrId = snrId;
	}
	
	public long getSnrId() {
		return snrId;
	}

	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}

	public void setMasterSerialNumber(String masterSerialNumber) {
		this.masterSerialNumber = masterSerialNumber;
	}

	public void setMasterSerialNumberPos(String masterSerialNumberPos) {
		this.masterSerialNumberPos = masterSerialNumberPos;
	}

	public void setSlaveSerialNumber(String slaveSerialNumber) {
		this.slaveSerialNumber = slaveSerialNumber;
	}

	public void setSlaveSerialNumberPos(String slaveSerialNumberPos) {
		this.slaveSerialNumberPos = slaveSerialNumberPos;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setSerialNumberPos(String serialNumberPos) {
		this.serialNumberPos = serialNumberPos;
	}

	public void setMergeDate(long mergeDate) {
		this.mergeDate = mergeDate;
	}

	public long getMergeDate() {
		return mergeDate;
	}

	public String getSctManufactorCode() {
		return sctManufactorCode;
	}

	public void setSctManufactorCode(String sctManufactorCode) {
		this.sctManufactorCode = sctManufactorCode;
	}

	public String getSctManufacturerName() {
		return sctManufacturerName;
	}

	public void setSctManufacturerName(String sctManufacturerName) {
		this.sctManufacturerName = sctManufacturerName;
	}

	public String getSctSupplierCode() {
		return sctSupplierCode;
	}

	public void setSctSupplierCode(String sctSupplierCode) {
		this.sctSupplierCode = sctSupplierCode;
	}

	public String getSctSupplierName() {
		return sctSupplierName;
	}

	public void setSctSupplierName(String sctSupplierName) {
		this.sctSupplierName = sctSupplierName;
	}

	public String getSctState() {
		return sctState;
	}

	public long getSupplierId() {
		return supplierId;
	}

	public long getManufactorId() {
		return manufactorId;
	}
		
    public void setStationNr(final String stationNr) {
        this.stationNr = stationNr;
    }

    public void setStationDesc(final String stationDesc) {
        this.stationDesc = stationDesc;
    }

    public void setPlantNr(final String plantNr) {
        this.plantNr = plantNr;
    }

    public void setWorkOrder(final String workOrder) {
        this.workOrder = workOrder;
    }

    public void setPartNr(final String partNr) {
        this.partNr = partNr;
    }

    public void setPartDesc(final String partDesc) {
        this.partDesc = partDesc;
    }

    public void setBomVersion(final int bomVersion) {
        this.bomVersion = bomVersion;
    }

    public void setBomIndex(final String bomIndex) {
        this.bomIndex = bomIndex;
    }

    public void setBomInfo(final String bomInfo) {
        this.bomInfo = bomInfo;
    }

    public void setCadPartNr(final String cadPartNr) {
        this.cadPartNr = cadPartNr;
    }

    public void setInfo1(final String info1) {
        this.info1 = info1;
    }

    public void setInfo2(final String info2) {
        this.info2 = info2;
    }

    public void setInfo3(final String info3) {
        this.info3 = info3;
    }

    public void setObject_id(final long object_id) {
        this.object_id = object_id;
    }
    
    public void setArtikel(final String artikel) {
        this.artikel = artikel;
    }

    public void setSctState(final String sctState) {
        this.sctState = sctState;
    }

    public void setSupplierId(final long supplierId) {
        this.supplierId = supplierId;
    }

    public void setManufactorId(final long manufactorId) {
        this.manufactorId = manufactorId;
    }

	public int getResolveDirection() {
		return resolveDirection;
	}

	public int getLockState() {
		return lockState;
	}

	public void setLockState(int lockState) {
		this.lockState = lockState;
	}

	public void setBomVariant(String aBomVariant) {
		bomVariant = aBomVariant;
	}

	public String getLockGrp() {
	
		return lockGrp;
	}

	public void setLockGrp(String lockGrp) {
	
		this.lockGrp = lockGrp;
	}

	public String getLockClass() {
	
		return lockClass;
	}

	public void setLockClass(String lockClass) {
	
		this.lockClass = lockClass;
	}

	@Override
	public String toString() {
		// Lists every field, unkeyed ones included; fields that are null, such as sctState,
		// lockGrp, lockClass or any field a setter set to null, print as "null".
		return "MergedUnitsDataContainer [stationNr=" + stationNr
				+ ", stationDesc=" + stationDesc + ", serialNumber="
				+ serialNumber + ", serialNumberPos=" + serialNumberPos
				+ ", level=" + level + ", masterSerialNumber="
				+ masterSerialNumber + ", masterSerialNumberPos="
				+ masterSerialNumberPos + ", slaveSerialNumber="
				+ slaveSerialNumber + ", slaveSerialNumberPos="
				+ slaveSerialNumberPos + ", plantNr=" + plantNr
				+ ", workOrder=" + workOrder + ", partNr=" + partNr
				+ ", partDesc=" + partDesc + ", bomVersion=" + bomVersion
				+ ", bomIndex=" + bomIndex + ", bomInfo=" + bomInfo
				+ ", bomVariant=" + bomVariant + ", cadPartNr=" + cadPartNr
				+ ", info1=" + info1 + ", info2=" + info2 + ", info3=" + info3
				+ ", object_id=" + object_id + ", artikel=" + artikel
				+ ", resolveDirection=" + resolveDirection + ", parentSnrId="
				+ parentSnrId + ", snrId=" + snrId + ", chargeNr=" + chargeNr
				+ ", mergeDate=" + mergeDate + ", sctState=" + sctState
				+ ", supplierId=" + supplierId + ", manufactorId="
				+ manufactorId + ", sctManufactorCode=" + sctManufactorCode
				+ ", sctManufacturerName=" + sctManufacturerName
				+ ", sctSupplierCode=" + sctSupplierCode
				+ ", sctSupplierName=" + sctSupplierName + ", lockState="
				+ lockState + ", lockGrp=" + lockGrp + ", lockClass="
				+ lockClass + "]";
	}
	
	
}
