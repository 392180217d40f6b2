/*
 * Carries all booking data of one serial number as a serializable transfer object: which station
 * booked it, which workorder and part it belongs to, its state and timestamps, multipanel
 * reference data and shipping or packing data. Most values sit in public fields that callers set
 * directly; the newer private fields go through plain getters and setters. The @MappedField
 * annotations declare the outward name, description and type of each field, and the @I18nColumn
 * annotations link an id field to a transient @I18nTranslatable object. The three getters that
 * take a boolean use those translation objects when they are present and otherwise return the
 * stored text.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.util.statistic.spc.PaaResult;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * Klasse für die Übertragung von allen Buchungsdaten einer Seriennummer
 * 
 */
@MappedClass(
		description = "Booking of a serialnumber", 
		name = "Booking", 
		direction = MappedClass.Direction.OUT, 
		since = "9.01.00")
public final class TrSnrBuchDaten implements Serializable {

	private static final long serialVersionUID = 6115919248312450483L;

	/**
	 * Transient, so Java serialization never writes it and a deserialized copy always has null
	 * here; getKapBez then falls back to kapBez.
	 */
	@I18nTranslatable
	private transient BdeKastI18nDO i18nStation;
	@I18nTranslatable
	private transient BdeKastI18nDO i18nStationDiag;
	@I18nColumn(name = "id", i18nField = "i18nStationDiag")
	public long kapIdDiag;
	@I18nTranslatable
	private transient GloAdisI18nDO i18nPart;
	@I18nColumn(name = "id", i18nField = "i18nPart")
	public long objectId;
	
	@MappedField(name = "serialNumber", description = "External serialnumber", since = "9.01.00")
	public String snr;
	@MappedField(name = "serialNumberId", description = "Internal ID of the booked serialnumber", since = "9.01.00")
	public long snrId;
	@MappedField(name = "serialNumberSwitched", description = "Switched serialnumber", since = "9.01.00")
	public String snrSwitched;
	@MappedField(name = "serialNumberPosition", description = "Postion of the serialnumber in a multipanel", since = "9.01.00")
    public String nutzen;
	@MappedField(name = "stationId", description = "Internal ID of the booking station", since = "9.01.00")
	@I18nColumn(name = "id", i18nField = "i18nStation")
	public long kapId;
	@MappedField(name = "stationNumber", description = "External number of the booking station", since = "9.01.00")
	public String kapNr;
	@MappedField(name = "stationDescription", description = "External name of the booking station", since = "9.01.00")
	public String kapBez;
	
	/**
	 * Returns the translated station name only when translation is requested and i18nStation is
	 * set, passing kapBez into the translation object's getKapBez. For example, getKapBez(true) on
	 * a copy whose i18nStation is null returns kapBez unchanged, and so does getKapBez(false) in
	 * every case.
	 */
	public String getKapBez(boolean i18nTranslated) {
		return (i18nTranslated && i18nStation != null)
				? i18nStation.getKapBez(kapBez) : kapBez;
	}
	/**
	 * Public and also reachable through setIsRepOrDiagStation and isRepOrDiagStation; both ways
	 * read and write this same field.
	 */
	public boolean isRepOrDiagStation = false;
	public String bautLoet;
	public String sammelkarte;
	@MappedField(name = "serialNumberState", since = "9.01.00")
	public GloQsHauptDO.GUTNA status;
	/**
	 * Held as a long, but its mapping declares the type Date.
	 */
	@MappedField(name = "serialNumberBookDate", description = "Time of first booking", type = Date.class, since = "9.01.00")
	public long created;
	@MappedField(name = "workorderNumber", description = "External number of the workorder", since = "9.01.00")
	public String chargeNr;
	@MappedField(name = "partNumber", description = "Number of the Part", since = "9.01.00")
	public String artikel;
	@MappedField(name = "partNumberExternal", description = "External number of the part", since = "9.01.00")
	public String artikelBez;
	
	/**
	 * Same fallback as getKapBez, with i18nPart and artikelBez: without a translation object, or
	 * with false, the stored artikelBez comes back as it is.
	 */
	public String getArtikelBez(boolean i18nTranslated) {
		return (i18nTranslated && i18nPart != null)
				? i18nPart.getArtbez(artikelBez) : artikelBez;
	}
	/**
	 * Also a long whose mapping declares Date as the type.
	 */
	@MappedField(name = "serialNumberCreatedDate", description = "Time of last booking", type = Date.class, since = "9.01.00")
	public long buchDate;
	@MappedField(name = "diagnosticStationNumber", description = "External number of the diagnostic station", since = "9.01.00")
	public String kapNrDiag;
	@MappedField(name = "diagnosticStationDescription", description = "External name of the diagnostic station", since = "9.01.00")
	public String kapBezDiag;
	
	/**
	 * Same fallback again, with i18nStationDiag and kapBezDiag, so the diagnostic station name is
	 * translated independently of the booking station name.
	 */
	public String getKapBezDiag(boolean i18nTranslated) {
		return (i18nTranslated && i18nStationDiag != null)
				? i18nStationDiag.getKapBez(kapBezDiag) : kapBezDiag;
	}
	@MappedField(name = "workstepNumber", description = "workstep number", since = "9.01.00")
	public int asNr;
	@MappedField(name = "processLayer", description = "layer booked", since = "9.01.00")
	public int processLayer;
	public double cycleTime;
	@MappedField(name = "shippingLotId", description = "Internal ID of the shipping Lot containing the snr", since = "9.01.00")
	public long shippingLotId;
	@MappedField(name = "shippingLotNumber", description = "External number of the shipping Lot containing the snr", since = "9.01.00")
	public String shippingLot;
	
	/**
	 * Stored as a plain int, while the mapping declares GloChargeSnrDO.GESPERRT as its type.
	 */
	@MappedField(name = "serialNumberLockState", since = "9.01.00", description = "lock state of the snr booked", 
			type=GloChargeSnrDO.GESPERRT.class)
	public int lockState;
	
	@MappedField(name = "serialNumberType", since = "9.01.00",type=GloChargeSnrDO.SNRTYPE.class)
	public String snrType;
	
	/**
	 * Held as an int while the mapping declares boolean.
	 */
	@MappedField(name = "serialNumberAnomaly", since = "9.01.00",type=boolean.class)
	public int anomalie;
	
	/**
	 * Like cpkViolation below, an int whose mapping declares PaaResult as its type.
	 */
	@MappedField(name = "cpViolation", since = "9.01.00",type=PaaResult.class)
	public int cpViolation;
	
	@MappedField(name = "cpkViolation", since = "9.01.00",type=PaaResult.class)
	public int cpkViolation;
	
	/**
	 * Mapped under the outward name "id", so it is the id of the booking rather than of the serial
	 * number, which is snrId.
	 */
	@MappedField(name = "id", description = "Internal ID of the booking", since = "9.01.00")
	public long qsHauptId;
	
	public String snrState;
	
	@MappedField(name = "workorderType", since = "9.01.00",type=BdeWdupRefDO.APTYP.class)
	public String apTyp;
	
	@MappedField(name = "serialNumberMdaCount", since = "9.01.00")
	public int mdaElementCnt;
	
	@MappedField(name = "serialNumberScrapDate", since = "9.01.00")
	public long scrapStamp;
	
	/**
	 * From here on the fields are private and reached only through the getters and setters further
	 * down.
	 */
	@MappedField(name = "serialNumberExpirationDate", description = "Drypack-Expirationdate", since = "9.01.00", type = Date.class)
	private long drypackExpirationDate;
	
	@MappedField(name = "referenceSerialNumberId", description = "Internal ID of the reference serialnumber of a multipanel", since = "9.01.00")
	private long snrRefId;
	@MappedField(name = "referenceSerialNumber", description = "External number of the reference serialnumber of a multipanel", since = "9.01.00")
	private String snrRefExt;
	@MappedField(name = "referenceSerialNumberPosition", description = "Position the reference serialnumber of a multipanel", since = "9.01.00")
	private Integer snrRefPos;
	@MappedField(name = "referenceSerialNumberType", description = "Type of the reference serialnumber of a multipanel", since = "9.01.00", type=GloChargeSnrDO.SNRTYPE.class)
	private String snrRefType;
	@MappedField(name = "sctState", since = "9.01.00")
	private GloChargeSnrDO.SCTSTATE sctState;
	@MappedField(name = "businessContactName", description = "Name of the SCT customer", since = "9.01.00")
	private String sctCustomer;
	@MappedField(name = "serialNumberMultipanel", since = "9.01.00")
	private GloChargeSnrDO.MULTIPANEL multipanel;
	@MappedField(name = "sequenceNumber", since = "9.01.00")
	private long seqNo;
	/**
	 * The boxed types here and below (wdupVersion, bomVersion, orderClusterId, pos) stay null when
	 * never set.
	 */
	@MappedField(name = "workplanVersion", since = "9.01.00")
	private Integer wdupVersion;
	@MappedField(name = "bomVersion", since = "9.01.00")
	private Long bomVersion;
	@MappedField(name = "partErpVersion", since = "9.01.00")
	private String erpVersion;
	/**
	 * Per its description, left null unless the workorder belongs to an orderCluster.
	 */
	@MappedField(name = "workorderClusterId", description = "Internal ID of the orderCluster (Set, only if workorder is part of an orderCluster)", since = "9.01.00")
	private Long orderClusterId;
	@MappedField(name = "position", description = "Position of the serialnumber in a multipanel at the time of booking", since = "9.01.00")
	private Long pos;
	/**
	 * Stored as invalid but mapped under the name "valid" with invert = true, so the mapped value
	 * is the opposite of this field.
	 */
	@MappedField(name = "valid", since = "9.01.00", invert = true)
	private boolean invalid;
	/**
	 * These three carry no mapping annotation and are handled only through their getters and
	 * setters.
	 */
	private Long pmIdTop;
    private String packPosition;
    private Date packDate;
    
	/**
	 * Leaves every field at its Java default: numbers 0, references null, isRepOrDiagStation
	 * false.
	 */
	public TrSnrBuchDaten() {}
	public long getDrypackExpirationDate() {
		return drypackExpirationDate;
	}
	public void setDrypackExpirationDate(long drypackExpirationDate) {
		this.drypackExpirationDate = drypackExpirationDate;
	}
	public String getSnrRefExt() {
		return snrRefExt;
	}
	public void setSnrRefExt(String snrRefExt) {
		this.snrRefExt = snrRefExt;
	}
	public Integer getSnrRefPos() {
		return snrRefPos;
	}
	public void setSnrRefPos(Integer snrRefPos) {
		this.snrRefPos = snrRefPos;
	}
	public String getSnrRefType() {
		return snrRefType;
	}
	public void setSnrRefType(String snrRefType) {
		this.snrRefType = snrRefType;
	}
	public long getSnrRefId() {
		return snrRefId;
	}
	public void setSnrRefId(long snrRefId) {
		this.snrRefId = snrRefId;
	}
	
	/**
	 * Sets the same public snrSwitched field that callers may also assign directly.
	 */
	public void setSnrSwitched(String aSnr) {
		snrSwitched = aSnr;
	}
	
	public String getSnrSwitched() {
		return snrSwitched;
	}
	
	public GloChargeSnrDO.SCTSTATE getSctState() {
		return sctState;
	}

	public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
		this.sctState = sctState;
	}

	public String getSctCustomer() {
		return sctCustomer;
	}

	public void setSctCustomer(String sctCustomer) {
		this.sctCustomer = sctCustomer;
	}

	public GloChargeSnrDO.MULTIPANEL getMultipanel() {
		return multipanel;
	}

	public void setMultipanel(GloChargeSnrDO.MULTIPANEL aMultipanel) {
		multipanel = aMultipanel;
	}

	public void setIsRepOrDiagStation(boolean flag) {
		isRepOrDiagStation = flag;
	}
	
	public boolean isRepOrDiagStation() {
		return isRepOrDiagStation;
	}
	
	public String getBautLoet() {
		return bautLoet;
	}
	
	public void setBautLoet(String aVal) {
		bautLoet = aVal;
	}
	public long getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(long aSeqNo) {
		seqNo = aSeqNo;
	}
	
	public Integer getWdupVersion() {
		return wdupVersion;
	}
	public void setWdupVersion(Integer wdupVersion) {
		this.wdupVersion = wdupVersion;
	}
	public Long getBomVersion() {
		return bomVersion;
	}
	public void setBomVersion(Long bomVersion) {
		this.bomVersion = bomVersion;
	}
	public String getErpVersion() {
		return erpVersion;
	}
	public void setErpVersion(String erpVersion) {
		this.erpVersion = erpVersion;
	}
	public Long getOrderClusterId() {
		return orderClusterId;
	}
	public void setOrderClusterId(Long orderClusterId) {
		this.orderClusterId = orderClusterId;
	}
	public Long getPos() {
		return pos;
	}
	public void setPos(Long pos) {
		this.pos = pos;
	}
	public boolean isInvalid() {
		return invalid;
	}
	public void setInvalid(boolean invalid) {
		this.invalid = invalid;
	}
	public Long getPmIdTop() {
		return pmIdTop;
	}
	public void setPmIdTop(Long pmIdTop) {
		this.pmIdTop = pmIdTop;
	}
	public String getPackPosition() {
		return packPosition;
	}
	
	/**
	 * Returns the stored Date object itself, so changes made through the returned reference affect
	 * this object.
	 */
	public Date getPackDate() {
		return packDate;
	}
	
	public void setPackPosition(String packPosition) {
		this.packPosition = packPosition;
	}
	
	/**
	 * Keeps the passed Date reference as given; changing that Date later also changes what
	 * getPackDate returns.
	 */
	public void setPackDate(Date packDate) {
		this.packDate = packDate;
	}
	
}
