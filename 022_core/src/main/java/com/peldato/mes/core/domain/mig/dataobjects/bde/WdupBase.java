/*
 * Holds the scheduling and costing attributes of one work step as mutable fields with paired
 * getters and setters, for concrete subclasses to build on. Most primitive fields have a plain
 * getter and an "Obj" getter that boxes the value. A few fields are reachable under two getter or
 * setter names. clone(WdupPos) pulls every field declared here from another object through its
 * getters. setOptimizationGroups and setOptimizationGroupsCat rebuild the optimization group list
 * from either of two entity types, and getSctTransfer fills in DEACTIVE on the first read when no
 * transfer value is held.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogOptimizationGrpDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Declared abstract, so only subclasses are instantiated; because Cloneable is implemented, the
 * super.clone() call in clone(WdupPos) passes Object.clone without throwing
 * CloneNotSupportedException.
 */
public abstract class WdupBase implements DataObject, Cloneable {

  /**
   * Numeric and boolean fields without an initializer start at zero or false, and a setter or
   * clone(WdupPos) is the only way they change.
   */
  protected long                                    id;
  protected int                                     strangNr;
  /**
   * Non-zero starting values: blgVariante and lageZnChar are '0', belegung is 'X', steuerKey is
   * 'R' and bdeKapTyp is 'P', and a fresh object keeps them until a setter or clone(WdupPos)
   * overwrites them. Because steuerKey starts as 'R', toString on a new object already includes
   * the "| R" marker.
   */
  protected char                                    blgVariante  = '0';
  protected long                                    erpGrpId;
  protected char                                    belegung     = 'X';
  protected String                                  agBeschr;
  protected int                                     nutzen;
  protected long                                    avo;
  protected char                                    steuerKey    = 'R';
  protected boolean                                 sequentiell;
  protected char                                    lageZnChar   = '0';
  protected char                                    bdeKapTyp    = 'P';
  protected long                                    mnf;
  protected long                                    zeitbasis;
  protected long                                    teM;
  protected long                                    teP;
  protected long                                    trM;
  protected long                                    trP;
  protected long                                    lohnId;
  protected long                                    laId;
  protected long                                    kstId;
  protected Date                                    created;
  protected Date                                    stamp;
  protected char                                    beaStatus;
  protected boolean                                 ruestflag;
  protected long                                    fileCode;
  protected long                                    txtCode;
  protected long                                    setupState;
  protected int                                     transpZeit;
  protected int                                     ruheZeit;
  protected boolean                                 kalkPflicht;
  protected int                                     anzSchedStart;
  protected int                                     maxLoopCount;
  protected boolean                                 rmErp;                   // vom ERP verplant
  protected boolean                                 rmErpSnr;
  protected boolean                                 rmErpMerge;
  protected long                                    paaInterval;             // das Intervall in dem das Paa laufen soll.
  protected long                                    chargeNr;

  protected int                                     wpLinked;
  protected int                                     mslOffset;     // offset zur msl des verknüpften Wps
  protected int                                     mslRelevant;

  protected double                                  scrapCostMaterial;
  protected double                                  scrapCostPerson;
  protected double                                  scrapCostMachine;
  /**
   * Starts as null. getSctTransfer swaps a null for DEACTIVE on read, so callers using the getter
   * never get null, while subclasses reading the field directly still can.
   */
  protected BdeWdupCatalogDO.SCTTRANSFER            sctTransfer;

  /*Additional Times Setup/Production Operator/Machine*/
  protected int                                     addTimeO;
  protected int                                     addTimeP;
  protected int                                     addTimeOR;
  protected int                                     addTimePR;

  protected int                                     requiredWorkerCntSetup;
  /**
   * Unlike the int worker counts beside them, the utilization values are boxed Doubles and may be
   * null. They have no separate Obj getters because the plain getters already return the boxed
   * value.
   */
  protected Double                                  workerUtilizationSetup;
  protected int                                     requiredWorkerCntProduction;
  protected Double                                  workerUtilizationProduction;

  protected BdeWdupCatalogDO.APSOVERLAPTYPE         apsOverlapType;
  protected double                                  apsOverlapValue;

  protected int                                     apsTimeBufferMin;
  protected int                                     apsTimeBufferMax;

  /**
   * Set only by setOptimizationGroups, setOptimizationGroupsCat or clone(WdupPos), so it is null
   * until one of these runs. optimizationGroupId is a separate boxed Long and is not derived from
   * this list anywhere here.
   */
  protected List<OptimizationGroup>                 optimizationGroups;
  protected Long                                    optimizationGroupId;

  public long getId() {
    return this.id;
  }

  public int getAnzSchedStart() {
    return this.anzSchedStart;
  }

  public int getMaxLoopCount() {
    return this.maxLoopCount;
  }

  public int getStrangNr() {
    return this.strangNr;
  }

  public char getBlgVariante() {
    return this.blgVariante;
  }

  public long getErpGrpId() {
    return this.erpGrpId;
  }

  public char getBelegung() {
    return this.belegung;
  }

  public String getAgBeschr() {
    return this.agBeschr;
  }

  public int getNutzen() {
    return this.nutzen;
  }

  public long getAvo() {
    return this.avo;
  }

  public char getSteuerKey() {
    return this.steuerKey;
  }

  public boolean getSequentiell() {
    return this.sequentiell;
  }

  public char getLageZnChar() {
    return this.lageZnChar;
  }

  public char getBdeKapTyp() {
    return this.bdeKapTyp;
  }

  public long getMnf() {
    return this.mnf;
  }

  public long getZeitbasis() {
    return this.zeitbasis;
  }

  public long getTeM() {
    return this.teM;
  }

  public long getTeP() {
    return this.teP;
  }

  public long getTrM() {
    return this.trM;
  }

  public long getTrP() {
    return this.trP;
  }

  public long getLohnId() {
    return this.lohnId;
  }

  public long getLaId() {
    return this.laId;
  }

  public long getKstId() {
    return this.kstId;
  }

  public Date getCreated() {
    return this.created;
  }

  public Date getStamp() {
    return this.stamp;
  }

  public char getBeaStatus() {
    return this.beaStatus;
  }

  public boolean getRuestflag() {
    return this.ruestflag;
  }

  public long getFileCode() {
    return this.fileCode;
  }

  public long getTxtCode() {
    return this.txtCode;
  }

  public long getSetupState() {
    return this.setupState;
  }

  /**
   * Reads the same field as getTranspZeit and getTranpZeitInSecObj. The setters setTranpZeitInSec
   * and setTranspZeit both write that one field, so a change made under either name is seen under
   * every name.
   */
  public int getTranpZeitInSec() {
    return this.transpZeit;
  }

  public int getRuheZeitInSec() {
    return this.ruheZeit;
  }

  public boolean getKalkPflicht() {
    return this.kalkPflicht;
  }

  public boolean getRmErp() {
    return this.rmErp;
  }

  public boolean getRmErpSnr() {
    return this.rmErpSnr;
  }

  public double getScrapCostMaterial() {
    return scrapCostMaterial;
  }

  public double getScrapCostPerson() {
    return scrapCostPerson;
  }

  public double getScrapCostMachine() {
    return scrapCostMachine;
  }

  /**
   * Defaults lazily: when the field is null, whether never set or because setSctTransferChar
   * stored null, this assigns DEACTIVE through setSctTransfer before returning. Even a plain read
   * can therefore change the object's state.
   */
  public BdeWdupCatalogDO.SCTTRANSFER getSctTransfer() {
    if (this.sctTransfer == null) {
      this.setSctTransfer(BdeWdupCatalogDO.SCTTRANSFER.DEACTIVE);
    }
    return this.sctTransfer;
  }

  /**
   * Boxed counterparts of the primitive getters. Each autoboxes the current field value, so the
   * result is never null, and a field left at its default comes back as 0, false or the starting
   * character. Callers get a nullable type but cannot tell an unset value from zero.
   */
  public Long getIdObj() {
    return id;
  }

  public Integer getAnzSchedStartObj() {
    return anzSchedStart;
  }

  public Integer getMaxLoopCountObj() {
    return maxLoopCount;
  }

  public Integer getStrangNrObj() {
    return strangNr;
  }

  public Character getBlgVarianteObj() {
    return blgVariante;
  }

  public Long getErpGrpIdObj() {
    return erpGrpId;
  }

  public Character getBelegungObj() {
    return belegung;
  }

  public Integer getNutzenObj() {
    return nutzen;
  }

  public Long getAvoObj() {
    return avo;
  }

  public Character getSteuerKeyObj() {
    return steuerKey;
  }

  public Boolean getSequentiellObj() {
    return sequentiell;
  }

  public Character getLageZnCharObj() {
    return lageZnChar;
  }

  public Character getBdeKapTypObj() {
    return bdeKapTyp;
  }

  public Long getMnfObj() {
    return mnf;
  }

  public Long getZeitbasisObj() {
    return zeitbasis;
  }

  public Long getTeMObj() {
    return teM;
  }

  public Long getTePObj() {
    return teP;
  }

  public Long getTrMObj() {
    return trM;
  }

  public Long getTrPObj() {
    return trP;
  }

  public Long getLohnIdObj() {
    return lohnId;
  }

  public Long getLaIdObj() {
    return laId;
  }

  public Long getKstIdObj() {
    return kstId;
  }

  public Character getBeaStatusObj() {
    return beaStatus;
  }

  public Boolean getRuestflagObj() {
    return ruestflag;
  }

  public Long getFileCodeObj() {
    return fileCode;
  }

  public Long getTxtCodeObj() {
    return txtCode;
  }

  public Long getSetupStateObj() {
    return setupState;
  }

  public Integer getTranpZeitInSecObj() {

    return transpZeit;
  }

  public Integer getRuheZeitInSecObj() {
    return ruheZeit;
  }

  public Boolean getKalkPflichtObj() {
    return kalkPflicht;
  }

  public Boolean getRmErpObj() {
    return rmErp;
  }

  public Boolean getRmErpSnrObj() {
    return rmErpSnr;
  }

  public Double getScrapCostMaterialObj() {
    return scrapCostMaterial;
  }

  public Double getScrapCostPersonObj() {
    return scrapCostPerson;
  }

  public Double getScrapCostMachineObj() {
    return scrapCostMachine;
  }

  /**
   * The setters below assign their argument directly, with no range or consistency check, so
   * negative times, counts or costs are stored as given.
   */
  public void setId(long id) {
    this.id = id;
  }

  public void setAnzSchedStart(int anzSchedStart) {
    this.anzSchedStart = anzSchedStart;
  }

  public void setMaxLoopCount(int maxLoopCount) {
    this.maxLoopCount = maxLoopCount;
  }

  public void setStrangNr(int strangNr) {
    this.strangNr = strangNr;
  }

  public void setBlgVariante(char blgVariante) {
    this.blgVariante = blgVariante;
  }

  public void setErpGrpId(long erpGrpId) {
    this.erpGrpId = erpGrpId;
  }

  public void setBelegung(char belegung) {
    this.belegung = belegung;
  }

  public void setAgBeschr(String agBeschr) {
    this.agBeschr = agBeschr;
  }

  public void setNutzen(int nutzen) {
    this.nutzen = nutzen;
  }

  public void setAvo(long avo) {
    this.avo = avo;
  }

  public void setSteuerKey(char steuerKey) {
    this.steuerKey = steuerKey;
  }

  public void setSequentiell(boolean sequentiell) {
    this.sequentiell = sequentiell;
  }

  public void setLageZnChar(char lageZnChar) {
    this.lageZnChar = lageZnChar;
  }

  public void setBdeKapTyp(char bdeKapTyp) {
    this.bdeKapTyp = bdeKapTyp;
  }

  public void setMnf(long mnf) {
    this.mnf = mnf;
  }

  public void setZeitbasis(long zeitbasis) {
    this.zeitbasis = zeitbasis;
  }

  public void setTeM(long teM) {
    this.teM = teM;
  }

  public void setTeP(long teP) {
    this.teP = teP;
  }

  public void setTrM(long trM) {
    this.trM = trM;
  }

  public void setTrP(long trP) {
    this.trP = trP;
  }

  public void setLohnId(long lohnId) {
    this.lohnId = lohnId;
  }

  public void setLaId(long laId) {
    this.laId = laId;
  }

  public void setKstId(long kstId) {
    this.kstId = kstId;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  public void setStamp(Date stamp) {
    this.stamp = stamp;
  }

  public void setBeaStatus(char beaStatus) {
    this.beaStatus = beaStatus;
  }

  public void setRuestflag(boolean ruestflag) {
    this.ruestflag = ruestflag;
  }

  public void setFileCode(long fileCode) {
    this.fileCode = fileCode;
  }

  public void setTxtCode(long txtCode) {
    this.txtCode = txtCode;
  }

  public void setSetupState(long setupState) {
    this.setupState = setupState;
  }

  /**
   * Writes the same field as setTranspZeit. ruheZeit likewise has two entry points,
   * setRuheZeitInSec and setRuheZeit.
   */
  public void setTranpZeitInSec(int transpZeit) {
    this.transpZeit = transpZeit;
  }

  public void setRuheZeitInSec(int ruheZeit) {
    this.ruheZeit = ruheZeit;
  }

  public void setKalkPflicht(boolean kalkPflicht) {
    this.kalkPflicht = kalkPflicht;
  }

  public void setRmErp(boolean rmErp) {
    this.rmErp = rmErp;
  }

  public void setRmErpSnr(boolean rmErpSnr) {
    this.rmErpSnr = rmErpSnr;
  }

  public void setScrapCostMaterial(double scrapCostMaterial) {
    this.scrapCostMaterial = scrapCostMaterial;
  }

  /**
   * Note the lower-case "person" in the name; it writes scrapCostPerson, the field read by
   * getScrapCostPerson and getScrapCostPersonObj.
   */
  public void setScrapCostperson(double scrapCostperson) {
    this.scrapCostPerson = scrapCostperson;
  }

  public void setScrapCostMachine(double scrapCostMachine) {
    this.scrapCostMachine = scrapCostMachine;
  }

  /**
   * Turns the single character into a one-character String and looks up the enum constant through
   * SCTTRANSFER.getForFlag. Whatever that returns is stored as is; if it is null, getSctTransfer
   * later replaces it with DEACTIVE.
   */
  public void setSctTransferChar(char inSct) {
    this.sctTransfer = BdeWdupCatalogDO.SCTTRANSFER.getForFlag(String.valueOf(inSct));
  }

  public void setSctTransfer(BdeWdupCatalogDO.SCTTRANSFER inSct) {
    this.sctTransfer = inSct;
  }

  /**
   * Copies state from the given object into this one instead of returning a new instance, and a
   * null argument returns at once, leaving this object unchanged. After super.clone() runs, each
   * field declared in this class is assigned from the matching getter of the source.
   */
  public void clone(WdupPos clone) throws CloneNotSupportedException {

    if (clone == null) return;
    super.clone();

    // These two go through the setters while the rest assign fields directly. Because the setters
    // here only store the value, the result is the same unless a subclass overrides them.
    this.setAnzSchedStart(clone.getAnzSchedStart());
    this.setMaxLoopCount(clone.getMaxLoopCount());
    this.id = clone.getId();
    this.strangNr = clone.getStrangNr();
    this.blgVariante = clone.getBlgVariante();
    this.erpGrpId = clone.getErpGrpId();
    this.belegung = clone.getBelegung();
    this.agBeschr = clone.getAgBeschr();
    this.nutzen = clone.getNutzen();
    this.avo = clone.getAvo();
    this.steuerKey = clone.getSteuerKey();
    this.sequentiell = clone.getSequentiell();
    this.lageZnChar = clone.getLageZnChar();
    this.bdeKapTyp = clone.getBdeKapTyp();
    this.mnf = clone.getMnf();
    this.zeitbasis = clone.getZeitbasis();
    this.teM = clone.getTeM();
    this.teP = clone.getTeP();
    this.trM = clone.getTrM();
    this.trP = clone.getTrP();
    this.addTimeO = clone.getAddTimeO();
    this.addTimeP = clone.getAddTimeP();
    this.addTimeOR = clone.getAddTimeOR();
    this.addTimePR = clone.getAddTimePR();
    this.lohnId = clone.getLohnId();
    this.laId = clone.getLaId();
    this.kstId = clone.getKstId();
    // created and stamp take whatever Date references the source's getters return, and no new Date
    // is built here. If those getters hand back their own fields, both objects share one Date, and
    // mutating it shows in both.
    this.created = clone.getCreated();
    this.stamp = clone.getStamp();
    this.beaStatus = clone.getBeaStatus();
    this.ruestflag = clone.getRuestflag();
    this.fileCode = clone.getFileCode();
    this.txtCode = clone.getTxtCode();
    this.setupState = clone.getSetupState();
    this.kalkPflicht = clone.getKalkPflicht();
    this.rmErp = clone.getRmErp();
    this.rmErpSnr = clone.getRmErpSnr();
    this.rmErpMerge = clone.isRmErpMerge();
    this.transpZeit = clone.getTranpZeitInSec();
    this.ruheZeit = clone.getRuheZeitInSec();
    this.paaInterval = clone.getPaaInterval();
    this.chargeNr = clone.getChargeNr();
    this.wpLinked = clone.getWpLinked();
    this.mslOffset = clone.getMslOffset();
    this.mslRelevant = clone.getMslRelevant();
    this.scrapCostMaterial = clone.getScrapCostMaterial();
    this.scrapCostPerson = clone.getScrapCostPerson();
    this.scrapCostMachine = clone.getScrapCostMachine();
    // With the getSctTransfer shown here, a source that never had a transfer value set hands over
    // DEACTIVE rather than null.
    this.sctTransfer = clone.getSctTransfer();

    // apsOverlapType, apsOverlapValue, apsTimeBufferMin and apsTimeBufferMax are copied as well.
    this.apsOverlapType = clone.getApsOverlapType();
    this.apsOverlapValue = clone.getApsOverlapValue();
    this.apsTimeBufferMin = clone.getApsTimeBufferMin();
    this.apsTimeBufferMax = clone.getApsTimeBufferMax();
    // Worker counts are ints and copy as values. The utilization figures are boxed Doubles, may be
    // null and are passed on as they are.
    this.requiredWorkerCntProduction = clone.getRequiredWorkerCntProduction();
    this.requiredWorkerCntSetup = clone.getRequiredWorkerCntSetup();
    this.workerUtilizationProduction = clone.getWorkerUtilizationProduction();
    this.workerUtilizationSetup = clone.getWorkerUtilizationSetup();

    // The list is assigned as returned, not rebuilt through setOptimizationGroups, so no new
    // OptimizationGroup wrappers are created. If the source's getter returns its own field, both
    // objects hold the same list, and a later add or remove on one shows in the other.
    this.optimizationGroupId = clone.getOptimizationGroupId();
    this.optimizationGroups = clone.getOptimizationGroups();

  }

  /**
   * Builds a short label from three fields: "| R" when steuerKey is 'R', "| P" when strangNr is
   * non-zero, then "] " and the description. For example, steuerKey 'R', strangNr 3 and agBeschr
   * "Milling" give "| R| P] Milling". steuerKey 'X' with strangNr 0 gives just "] Milling", and a
   * null description is appended as the text "null".
   */
  @Override
  public String toString() {
    String nodeText = "";
    if (this.getSteuerKey() == 'R') {
      nodeText = nodeText + "| R";
    }
    if (this.getStrangNr() != 0) {
      nodeText = nodeText + "| P";
    }
    nodeText = nodeText + "] ";
    nodeText = nodeText + this.getAgBeschr();
    return nodeText;
  }

  public long getPaaInterval() {
    return this.paaInterval;
  }

  public Long getPaaIntervalObj() {
    return this.paaInterval;
  }

  public void setPaaInterval(long paaInterval) {
    this.paaInterval = paaInterval;
  }

  public long getChargeNr() {
    return chargeNr;
  }

  public void setChargeNr(long chargeNr) {
    this.chargeNr = chargeNr;
  }

  /**
   * Plain-named alias of getRuheZeitInSec; both read ruheZeit.
   */
  public int getRuheZeit() {
    return ruheZeit;
  }

  public void setRuheZeit(int ruheZeit) {
    this.ruheZeit = ruheZeit;
  }

  /**
   * Plain-named alias of getTranpZeitInSec; both read transpZeit.
   */
  public int getTranspZeit() {
    return transpZeit;
  }

  public void setTranspZeit(int transpZeit) {
    this.transpZeit = transpZeit;
  }

  public int getWpLinked() {
    return wpLinked;
  }

  public void setWpLinked(int wpLinked) {
    this.wpLinked = wpLinked;
  }

  public int getMslOffset() {
    return mslOffset;
  }

  public void setMslOffset(int mslOffset) {
    this.mslOffset = mslOffset;
  }

  public int getMslRelevant() {
    return mslRelevant;
  }

  public void setMslRelevant(int mslRelevant) {
    this.mslRelevant = mslRelevant;
  }

  /**
   * rmErpMerge has only this plain getter and no Obj variant, unlike rmErp and rmErpSnr.
   */
  public boolean isRmErpMerge() {
    return rmErpMerge;
  }

  public void setRmErpMerge(boolean rmErpMerge) {
    this.rmErpMerge = rmErpMerge;
  }

  /**
   * The four additional-time fields have no Obj getters and no default other than zero;
   * clone(WdupPos) copies all four.
   */
  public int getAddTimeO() {
    return addTimeO;
  }

  public void setAddTimeO(int addTimeO) {
    this.addTimeO = addTimeO;
  }

  public int getAddTimeP() {
    return addTimeP;
  }

  public void setAddTimeP(int addTimeP) {
    this.addTimeP = addTimeP;
  }

  public int getAddTimeOR() {
    return addTimeOR;
  }

  public void setAddTimeOR(int addTimeOR) {
    this.addTimeOR = addTimeOR;
  }

  public int getAddTimePR() {
    return addTimePR;
  }

  public void setAddTimePR(int addTimePR) {
    this.addTimePR = addTimePR;
  }

  /**
   * Returns null until setApsOverlapType or clone(WdupPos) assigns a value. Unlike getSctTransfer,
   * no default is filled in on read.
   */
  public BdeWdupCatalogDO.APSOVERLAPTYPE getApsOverlapType() {
    return apsOverlapType;
  }


  public double getApsOverlapValue() {
    return apsOverlapValue;
  }

  public int getApsTimeBufferMax() {
    return apsTimeBufferMax;
  }

  public int getApsTimeBufferMin() {
    return apsTimeBufferMin;
  }

  /**
   * Same field as getKalkPflicht, under the "is" naming; both return the primitive value.
   */
  public boolean isKalkPflicht() {
    return kalkPflicht;
  }

  public Long getOptimizationGroupId() {
    return optimizationGroupId;
  }

  public List<OptimizationGroup> getOptimizationGroups() {
    return optimizationGroups;
  }

  public int getRequiredWorkerCntProduction() {
    return requiredWorkerCntProduction;
  }

  public int getRequiredWorkerCntSetup() {
    return requiredWorkerCntSetup;
  }

  // OBJ ONES ----
  public Double getApsOverlapValueObj() {
    // The APS and worker-count Obj getters work like the earlier ones: they box the primitive
    // field, so they return 0 rather than null when nothing was set.
    return apsOverlapValue;
  }

  public Integer getApsTimeBufferMaxObj() {
    return apsTimeBufferMax;
  }

  public Integer getApsTimeBufferMinObj() {
    return apsTimeBufferMin;
  }

  public Integer getRequiredWorkerCntProductionObj() {
    return requiredWorkerCntProduction;
  }

  public Integer getRequiredWorkerCntSetupObj() {
    return requiredWorkerCntSetup;
  }

  public void setApsOverlapType(BdeWdupCatalogDO.APSOVERLAPTYPE apsOverlapType) {
    this.apsOverlapType = apsOverlapType;
  }

  public void setApsOverlapValue(double apsOverlapValue) {
    this.apsOverlapValue = apsOverlapValue;
  }

  public void setApsTimeBufferMax(int apsTimeBufferMax) {
    this.apsTimeBufferMax = apsTimeBufferMax;
  }

  public void setApsTimeBufferMin(int apsTimeBufferMin) {
    this.apsTimeBufferMin = apsTimeBufferMin;
  }

  public void setOptimizationGroupId(Long optimizationGroupId) {
    this.optimizationGroupId = optimizationGroupId;
  }

  /**
   * Replaces the old list with a new ArrayList holding one OptimizationGroup per position entity,
   * in the input's iteration order, and an empty input leaves an empty list. The parameter shadows
   * the field, so the target must stay written as this.optimizationGroups. A null input throws
   * NullPointerException at stream(), after the field has already been replaced with the empty
   * list.
   */
  public void setOptimizationGroups(List<BdeWdupPosOptimizationGroupDO> optimizationGroups) {
    this.optimizationGroups = new ArrayList<>();
    optimizationGroups.stream().forEach(x -> this.optimizationGroups.add(new OptimizationGroup(x)));
  }

  /**
   * Rebuilds the list the same way as setOptimizationGroups but from catalog entities, through the
   * OptimizationGroup constructor taking BdeWdupCatalogOptimizationGrpDO. Both setters fill the
   * same field, so whichever runs last wins, and optimizationGroupId is left untouched by both.
   */
  public void setOptimizationGroupsCat(List<BdeWdupCatalogOptimizationGrpDO> optimizationGroups) {
    this.optimizationGroups = new ArrayList<>();
    optimizationGroups.stream().forEach(x -> this.optimizationGroups.add(new OptimizationGroup(x)));
  }

  public void setRequiredWorkerCntProduction(int requiredWorkerCntProduction) {
    this.requiredWorkerCntProduction = requiredWorkerCntProduction;
  }

  public void setRequiredWorkerCntSetup(int requiredWorkerCntSetup) {
    this.requiredWorkerCntSetup = requiredWorkerCntSetup;
  }

  /**
   * Returns the boxed value as stored, which is null when neither setWorkerUtilizationSetup nor
   * clone(WdupPos) has supplied one.
   */
  public Double getWorkerUtilizationSetup() {
    return workerUtilizationSetup;
  }

  public void setWorkerUtilizationSetup(Double workerUtilizationSetup) {
    this.workerUtilizationSetup = workerUtilizationSetup;
  }

  public Double getWorkerUtilizationProduction() {
    return workerUtilizationProduction;
  }

  public void setWorkerUtilizationProduction(Double workerUtilizationProduction) {
    this.workerUtilizationProduction = workerUtilizationProduction;
  }
}
