/*
 * Holds one history snapshot of a WdupCatalog entry: it inherits all catalog fields and adds the
 * time and user of the change plus an ERP change number. It is filled in one of three ways: the
 * BdeWdupCatalogHistDO constructor reads a stored record, createFromWdupCatalog copies a live
 * catalog, and clone(WdupCatalogHist) copies another history entry. Both copy methods write into
 * this instance and return nothing, so a caller first builds an empty object with the no-argument
 * constructor and then fills it.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeWdupCatalogHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

public class WdupCatalogHist extends WdupCatalog implements DataObject, Cloneable {

	static final String MODUL_NAME = "WdupCatalogHist";

	/**
	 * A Date one millisecond before the epoch, held once for the whole class.
	 */
	static final Date defDate = new Date(-1);
	static final long serialVersionUID = -4829643704603492727L;

	/**
	 * Stays null until a setter, a copy method or the record constructor gives it a value.
	 */
	private Date changeStamp;
	private long changeUserId;
	/**
	 * Starts empty, so getErpChangeNo returns "" rather than null unless a caller stores null; the
	 * record constructor never sets it, so entries read from a record keep "".
	 */
	private String erpChangeNo = "";

	/**
	 * Leaves every field at its declared default; this is the starting point for
	 * createFromWdupCatalog or clone(WdupCatalogHist).
	 */
	public WdupCatalogHist() {
		super();
	}

	/**
	 * Wrapper fields that may be absent are copied only when the record holds a value, so a null
	 * column keeps the superclass default instead of overwriting it; the other fields are copied
	 * as they are, null included. pO itself must not be null.
	 */
	public WdupCatalogHist(final BdeWdupCatalogHistDO pO) {
		if(pO.getAddTimeO()!=null){
			this.setAddTimeO(pO.getAddTimeO());
		}
		if(pO.getAddTimeOR()!=null){
			this.setAddTimeOR(pO.getAddTimeOR());
		}
		if(pO.getAddTimeP()!=null){
			this.setAddTimeP(pO.getAddTimeP());
		}
		if(pO.getAddTimePR()!=null){
			this.setAddTimePR(pO.getAddTimePR());
		}
		setAgBeschr(pO.getAgBeschr());
		if(pO.getAnzShedStart()!=null){
			this.setAnzSchedStart(pO.getAnzShedStart());
		}
		if (pO.getApsOverlapType() != null) {
			this.setApsOverlapType(pO.getApsOverlapType());
		}
		if (pO.getApsOverlapValue() != null) {
			this.setApsOverlapValue(pO.getApsOverlapValue());
		}
		if (pO.getApsTimeBufferMax() != null) {
			this.setApsTimeBufferMax(pO.getApsTimeBufferMax());
		}
		if (pO.getApsTimeBufferMin() != null) {
			this.setApsTimeBufferMin(pO.getApsTimeBufferMin());
		}
		setAvo(pO.getAvo());
		// ValueParser.format turns the stored value into a Character for the single-character
		// codes; the Boolean flags further down use the same call with Boolean.class.
		setBdeKapTyp(ValueParser.format(Character.class, pO.getBdeKapTyp()));
		setBeaStatus(ValueParser.format(Character.class, pO.getBeaStatus()));
		setBelegung(ValueParser.format(Character.class, pO.getBelegung()));
		setBlgVariante(ValueParser.format(Character.class, pO.getBlgVariante()));
		// The change stamp and user are taken from the record without a null check, unlike most
		// fields around them.
		setChangeStamp(pO.getChangeStamp());
		setChangeUserId(pO.getChangeUserId());
		if(pO.getCreated()!=null){
			setCreated(pO.getCreated());
		}
		if(pO.getErpGrpId()!=null){
			setErpGrpId(pO.getErpGrpId());
		}
		if(pO.getFileCode()!=null){
			setFileCode(pO.getFileCode());
		}
		setId(pO.getId());
		if(pO.getKalkPflicht()!=null){
			// kalkPflicht is first turned into text with toString and then parsed as a Boolean, so
			// the record's value is accepted whatever its type, as long as its text parses.
			setKalkPflicht(ValueParser.format(java.lang.Boolean.class, pO.getKalkPflicht().toString()));
		}
		if(pO.getKstId()!=null){
			setKstId(pO.getKstId());
		}
		setLageZnChar(ValueParser.format(Character.class, pO.getLageZnChar()));
		if(pO.getLaId()!=null){
			setLaId(pO.getLaId());
		}
		if(pO.getLohnId()!=null){
			setLohnId(pO.getLohnId());
		}
		if(pO.getMaxLoopCount()!=null){
			setMaxLoopCount(pO.getMaxLoopCount());
		}
		setMnf(pO.getMnf());
		if(pO.getMslOffset()!=null){
			setMslOffset(pO.getMslOffset());
		}
		if(pO.getMslRelevant()!=null){
			// Only the flag value of the record's mslRelevant object is stored, not the object
			// itself.
			setMslRelevant(pO.getMslRelevant().getFlag());
		}
		setName(pO.getName());
		setNutzen(pO.getNutzen());
		if (pO.getOptimizationGroupId() != null) {
			this.setOptimizationGroupId(pO.getOptimizationGroupId());
		}
		if(pO.getPaaInterval()!=null){
			setPaaInterval(pO.getPaaInterval());
		}
		if (pO.getRequiredWorkerCntProduction() != null) {
			setRequiredWorkerCntProduction(pO.getRequiredWorkerCntProduction());
		}
		if (pO.getRequiredWorkerCntSetup() != null) {
			setRequiredWorkerCntSetup(pO.getRequiredWorkerCntSetup());
		}
		setRmErp(ValueParser.format(java.lang.Boolean.class, pO.getRmErp()));
		if(pO.getErpAsBuildConfirmation()!=null){
			// The record's erpAsBuildConfirmation value feeds rmErpMerge, and is read only when
			// present.
			setRmErpMerge(ValueParser.format(java.lang.Boolean.class, pO.getErpAsBuildConfirmation().toString()));
		}
		setRmErpSnr(ValueParser.format(java.lang.Boolean.class, pO.getRmErpSnr()));
		setRuestflag(ValueParser.format(java.lang.Boolean.class, pO.getRuestflag()));
		// ruheZeit is unboxed with intValue and no null check, so the record must carry a value
		// here; transpZeit below follows the same rule.
		setRuheZeit(pO.getRuheZeit().intValue());
		if(pO.getScrapCostMachine()!=null){
			setScrapCostMachine(pO.getScrapCostMachine());
		}
		if(pO.getScrapCostMaterial()!=null){
			setScrapCostMaterial(pO.getScrapCostMaterial());
		}
		if(pO.getScrapCostPerson()!=null){
			setScrapCostPerson(pO.getScrapCostPerson());
		}
		// sctTransfer is stored twice: the object here, and below the first character of its flag.
		// The flag string must not be empty, or charAt(0) throws StringIndexOutOfBoundsException.
		if (pO.getSctTransfer() != null) {
			setSctTransfer(pO.getSctTransfer());
		}
		if (pO.getSctTransfer() != null) {
			setSctTransferChar(pO.getSctTransfer().getFlag().charAt(0));
		}
		setSequentiell(ValueParser.format(java.lang.Boolean.class, pO.getSequentiell()));
		setSetupState(pO.getSetupState());
		if(pO.getStamp()!=null){
			setStamp(pO.getStamp());
		}
		setSteuerKey(ValueParser.format(Character.class, pO.getSteuerKey()));
		setStrangNr(pO.getStrangNr());
		if(pO.getTeM()!=null){
			setTeM(pO.getTeM());
		}
		if(pO.getTeP()!=null){
			setTeP(pO.getTeP());
		}
		setTranspZeit(pO.getTranspZeit().intValue());
		if(pO.getTrM()!=null){
			setTrM(pO.getTrM());
		}
		if(pO.getTrP()!=null){
			setTrP(pO.getTrP());
		}
		if(pO.getTxtCode()!=null){
			setTxtCode(pO.getTxtCode());
		}
		setUserId(pO.getUserId());
		if (pO.getWdupCatalogSkillId() != null) {
			this.setWdupCatalogSkillId(pO.getWdupCatalogSkillId());
		}
		if (pO.getWorkerUtilizationProduction() != null) {
			setWorkerUtilizationProduction(pO.getWorkerUtilizationProduction());
		}
		if (pO.getWorkerUtilizationSetup() != null) {
			setWorkerUtilizationSetup(pO.getWorkerUtilizationSetup());
		}
		if(pO.getZeitbasis()!=null){
			setZeitbasis(pO.getZeitbasis());
		}
	}

	/**
	 * Returns the stored Date reference itself, so a caller that changes it also changes this
	 * entry.
	 */
	public Date getChangeStamp() {
		return changeStamp;
	}

	@Override
	public long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Keeps the caller's Date reference; later changes to that object show up here.
	 */
	public void setChangeStamp(final Date stamp) {
		changeStamp = stamp;
	}

	@Override
	public void setChangeUserId(final long userId) {
		changeUserId = userId;
	}


	/**
	 * Copies the state of pCatalog into this instance field by field and returns nothing; a null
	 * argument leaves this instance as it is. Besides the catalog fields it shares with
	 * createFromWdupCatalog, it also carries over changeStamp, changeUserId and erpChangeNo, so
	 * the copy keeps the time, user and ERP number of the change. Objects such as Date are copied
	 * by reference.
	 */
	public void clone(final WdupCatalogHist pCatalog) throws CloneNotSupportedException {
		if (pCatalog == null) {
			return;
		}
		// If super.clone() throws CloneNotSupportedException, the exception leaves this method
		// before any field is written, so this instance stays unchanged.
		super.clone();

		// The fields listed below are copied, including rmErpMerge, the addTime, worker, APS and
		// optimization group fields, as in createFromWdupCatalog.
		this.id = pCatalog.getId();
		this.name = pCatalog.getName();
		this.strangNr = pCatalog.getStrangNr();
		this.blgVariante = pCatalog.getBlgVariante();
		this.erpGrpId = pCatalog.getErpGrpId();
		this.belegung = pCatalog.getBelegung();
		this.agBeschr = pCatalog.getAgBeschr();
		this.nutzen = pCatalog.getNutzen();
		this.avo = pCatalog.getAvo();
		this.steuerKey = pCatalog.getSteuerKey();
		this.sequentiell = pCatalog.getSequentiell();
		this.lageZnChar = pCatalog.getLageZnChar();
		this.bdeKapTyp = pCatalog.getBdeKapTyp();
		this.mnf = pCatalog.getMnf();
		this.zeitbasis = pCatalog.getZeitbasis();
		this.teM = pCatalog.getTeM();
		this.teP = pCatalog.getTeP();
		this.trM = pCatalog.getTrM();
		this.trP = pCatalog.getTrP();
		this.lohnId = pCatalog.getLohnId();
		this.laId = pCatalog.getLaId();
		this.kstId = pCatalog.getKstId();
		this.beaStatus = pCatalog.getBeaStatus();
		this.ruestflag = pCatalog.getRuestflag();
		this.fileCode = pCatalog.getFileCode();
		this.txtCode = pCatalog.getTxtCode();
		this.setupState = pCatalog.getSetupState();
		this.wdupCatalogSkillId = pCatalog.getWdupCatalogSkillId();

		this.transpZeit = pCatalog.getTranspZeit();
		this.ruheZeit = pCatalog.getRuheZeit();
		this.kalkPflicht = pCatalog.getKalkPflicht();
		this.maxLoopCount = pCatalog.getMaxLoopCount();
		this.anzShedStart = pCatalog.getAnzShedStart();
		this.paaInterval = pCatalog.getPaaInterval();
		this.rmErp = pCatalog.getRmErp();
		this.rmErpSnr = pCatalog.getRmErpSnr();
		this.created = pCatalog.getCreated();
		this.userId = pCatalog.getUserId();
		this.stamp = pCatalog.getStamp();
		// These three history fields are what set this copy apart from createFromWdupCatalog,
		// which leaves them untouched.
		this.changeStamp = pCatalog.getChangeStamp();
		this.changeUserId = pCatalog.getChangeUserId();
		this.erpChangeNo = pCatalog.getErpChangeNo();
		this.scrapCostMaterial = pCatalog.getScrapCostMaterial();
		this.scrapCostPerson = pCatalog.getScrapCostPerson();
		this.scrapCostMachine = pCatalog.getScrapCostMachine();
		this.sctTransfer = pCatalog.getSctTransfer();
		this.rmErpMerge = pCatalog.isRmErpMerge();
		this.addTimeO = pCatalog.getAddTimeO();
		this.addTimeP = pCatalog.getAddTimeP();
		this.addTimeOR = pCatalog.getAddTimeOR();
		this.addTimePR = pCatalog.getAddTimePR();
		this.requiredWorkerCntProduction = pCatalog.getRequiredWorkerCntProduction();
		this.requiredWorkerCntSetup = pCatalog.getRequiredWorkerCntSetup();
		this.workerUtilizationProduction = pCatalog.getWorkerUtilizationProduction();
		this.workerUtilizationSetup = pCatalog.getWorkerUtilizationSetup();
		this.apsOverlapType = pCatalog.getApsOverlapType();
		this.apsOverlapValue = pCatalog.getApsOverlapValue();
		this.apsTimeBufferMin = pCatalog.getApsTimeBufferMin();
		this.apsTimeBufferMax = pCatalog.getApsTimeBufferMax();
		this.optimizationGroupId = pCatalog.getOptimizationGroupId();
	}

	/**
	 * Turns a live catalog into a history snapshot by copying its fields into this instance. It
	 * does not touch changeStamp, changeUserId or erpChangeNo, so the caller sets them afterwards,
	 * and fields not assigned here keep their earlier values. pCatalog must not be null, since the
	 * first getter call would throw NullPointerException.
	 */
	public void createFromWdupCatalog(final WdupCatalog pCatalog) {
		this.id = pCatalog.getId();
		this.name = pCatalog.getName();
		this.strangNr = pCatalog.getStrangNr();
		this.blgVariante = pCatalog.getBlgVariante();
		this.erpGrpId = pCatalog.getErpGrpId();
		this.belegung = pCatalog.getBelegung();
		this.agBeschr = pCatalog.getAgBeschr();
		this.nutzen = pCatalog.getNutzen();
		this.avo = pCatalog.getAvo();
		this.steuerKey = pCatalog.getSteuerKey();
		this.sequentiell = pCatalog.getSequentiell();
		this.lageZnChar = pCatalog.getLageZnChar();
		this.bdeKapTyp = pCatalog.getBdeKapTyp();
		this.mnf = pCatalog.getMnf();
		this.zeitbasis = pCatalog.getZeitbasis();
		this.teM = pCatalog.getTeM();
		this.teP = pCatalog.getTeP();
		this.trM = pCatalog.getTrM();
		this.trP = pCatalog.getTrP();
		this.lohnId = pCatalog.getLohnId();
		this.laId = pCatalog.getLaId();
		this.kstId = pCatalog.getKstId();
		this.beaStatus = pCatalog.getBeaStatus();
		this.ruestflag = pCatalog.getRuestflag();
		this.fileCode = pCatalog.getFileCode();
		this.txtCode = pCatalog.getTxtCode();
		this.setupState = pCatalog.getSetupState();
		this.wdupCatalogSkillId = pCatalog.getWdupCatalogSkillId();

		this.transpZeit = pCatalog.getTranspZeit();
		this.ruheZeit = pCatalog.getRuheZeit();
		this.kalkPflicht = pCatalog.getKalkPflicht();
		this.maxLoopCount = pCatalog.getMaxLoopCount();
		this.anzShedStart = pCatalog.getAnzShedStart();
		this.paaInterval = pCatalog.getPaaInterval();
		this.rmErp = pCatalog.getRmErp();
		this.rmErpSnr = pCatalog.getRmErpSnr();
		this.created = pCatalog.getCreated();
		this.userId = pCatalog.getUserId();
		this.stamp = pCatalog.getStamp();
		this.scrapCostMaterial = pCatalog.getScrapCostMaterial();
		this.scrapCostPerson = pCatalog.getScrapCostPerson();
		this.scrapCostMachine = pCatalog.getScrapCostMachine();
		this.sctTransfer = pCatalog.getSctTransfer();
		// Fields from here on are copied here and in clone(WdupCatalogHist).
		this.rmErpMerge = pCatalog.isRmErpMerge();
		this.addTimeO = pCatalog.getAddTimeO();
		this.addTimeP = pCatalog.getAddTimeP();
		this.addTimeOR = pCatalog.getAddTimeOR();
		this.addTimePR = pCatalog.getAddTimePR();
		this.requiredWorkerCntProduction = pCatalog.getRequiredWorkerCntProduction();
		this.requiredWorkerCntSetup = pCatalog.getRequiredWorkerCntSetup();
		this.workerUtilizationProduction = pCatalog.getWorkerUtilizationProduction();
		this.workerUtilizationSetup = pCatalog.getWorkerUtilizationSetup();
		this.apsOverlapType = pCatalog.getApsOverlapType();
		this.apsOverlapValue = pCatalog.getApsOverlapValue();
		this.apsTimeBufferMin = pCatalog.getApsTimeBufferMin();
		this.apsTimeBufferMax = pCatalog.getApsTimeBufferMax();
		this.optimizationGroupId = pCatalog.getOptimizationGroupId();
	}

	/**
	 * Returns "" by default, or whatever setErpChangeNo last stored, null included.
	 */
	public String getErpChangeNo() {
		return erpChangeNo;
	}

	/**
	 * Stores the value without a check, so null is accepted and is later returned by
	 * getErpChangeNo.
	 */
	public void setErpChangeNo(final String pErpChangeNo) {
		erpChangeNo = pErpChangeNo;
	}
}
