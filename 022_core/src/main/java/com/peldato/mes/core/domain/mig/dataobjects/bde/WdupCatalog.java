/*
 * Holds one catalog entry as a data object: most fields are inherited from WdupBase and only name,
 * anzShedStart, userId, changeUserId, linkedWdupId, editingState and wdupCatalogSkillId are
 * declared here. Plain getters and setters expose the fields, and a second set of getters returns
 * the same values as wrapper types. clone(WdupCatalog) fills this instance from another one: it
 * first hands the base class a WdupPos built from the source, then overwrites the fields directly.
 * getUpdateState derives an edit state from id and changeUserId, while setEditingState stores a
 * separate marker that nothing here reads back.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class WdupCatalog extends WdupBase implements DataObject, Cloneable
{
  static final String MODUL_NAME = "WdupCatalog";
  /**
   * A fixed Date one millisecond before the Java epoch, shared by every instance through the
   * static field.
   */
  static final Date defDate = new Date(-1);

  /**
   * Values returned by getUpdateState, which only ever returns STATE_ORG, STATE_UPDATE_LOCKED or
   * STATE_UPDATE_UNLOCKED. STATE_UNKNOWN equals 0, the default an int field gets, so editingState
   * starts out as STATE_UNKNOWN.
   */
  public static final int STATE_UNKNOWN = 0;
  public static final int STATE_ORG = 1;
  public static final int STATE_UPDATE_LOCKED = 2;
  public static final int STATE_UPDATE_UNLOCKED = 3;

  /**
   * Action codes 1 to 7. Their values overlap with the STATE constants (1 to 3), so an int alone
   * does not tell which set it belongs to.
   */
  public static final int actionAbort = 1;
  public static final int actionCheckOut = 2;
  public static final int actionCheckIn = 3;
  public static final int actionInsert = 4;
  public static final int actionUpdate = 5;
  public static final int actionStopEditing = 6;
  public static final int actionDeactivate = 7;

  /**
   * Java serialization compares this value when reading an instance back, so changing it makes
   * previously serialized instances unreadable.
   */
  static final long serialVersionUID = 5123186179243261065L;

  protected String name;
  protected int anzShedStart;
  protected long userId;
  protected long changeUserId;
  /**
   * Has a getter and setter but is not copied by clone(WdupCatalog), so a copied object keeps its
   * own value.
   */
  protected long linkedWdupId;

  /**
   * Written only by setEditingState and not read anywhere in this class; clone(WdupCatalog) leaves
   * it unchanged.
   */
  protected int editingState;

  /**
   * A wrapper Long, so unlike the primitive ids it can be null; the getter and setter pass it
   * through unchanged, and clone copies the reference.
   */
  protected Long wdupCatalogSkillId;

  /**
   * Gettermethoden
   */
  public long getId() {return id;}
  /**
   * These getters return the inherited fields directly. For Date fields such as created and stamp,
   * the caller receives the same object the catalog holds, not a copy.
   */
  public String getName() {return name;}
  public int getStrangNr() {return strangNr;}
  public char getBlgVariante() {return blgVariante;}
  public long getErpGrpId() {return erpGrpId;}
  public char getBelegung() {return belegung;}
  public String getAgBeschr() {return agBeschr;}
  public int getNutzen() {return nutzen;}
  public long getAvo() {return avo;}
  public char getSteuerKey() {return steuerKey;}
  public boolean getSequentiell() {return sequentiell;}
  public char getLageZnChar() {return lageZnChar;}
  public char getBdeKapTyp() {return bdeKapTyp;}
  public long getMnf() {return mnf;}
  public long getZeitbasis() {return zeitbasis;}
  public long getTeM() {return teM;}
  public long getTeP() {return teP;}
  public int getAddTimeO() {return addTimeO;}
  public int getAddTimeP() {return addTimeP;}
  public int getAddTimeOR() {return addTimeOR;}
  public int getAddTimePR() {return addTimePR;}
  public long getTrM() {return trM;}
  public long getTrP() {return trP;}
  public long getLohnId() {return lohnId;}
  public long getLaId() {return laId;}
  public long getKstId() {return kstId;}
  public char getBeaStatus() {return beaStatus;}
  public boolean getRuestflag() {return ruestflag;}
  public long getFileCode() {return fileCode;}
  public long getTxtCode() {return txtCode;}
  public long getSetupState() {return setupState;}
  public boolean getKalkPflicht() {return kalkPflicht;}
  public int getMaxLoopCount() {return maxLoopCount;}
  public int getAnzShedStart() {return anzShedStart;}
  public long getPaaInterval() {return paaInterval;}
  public boolean getRmErp() {return rmErp;}
  public boolean getRmErpSnr() {return rmErpSnr;}
  public boolean getRmErpMerge() {return rmErpMerge;}
  public Date getCreated() {return created;}
  public long getUserId() {return userId;}
  public Date getStamp() {return stamp;}
  public long getChangeUserId() {return changeUserId;}
  public double getScrapCostMaterial() {return scrapCostMaterial;}
  public double getScrapCostPerson() {return scrapCostPerson;}
  public double getScrapCostMachine() {return scrapCostMachine;}
  /**
   * Null and UNDEF both map to the first character of DEACTIVE's flag; any other value gives the
   * first character of its own flag. For example, with sctTransfer null this returns DEACTIVE's
   * flag character. Because of this, setting a char that resolves to UNDEF and reading it back
   * does not return the UNDEF character.
   */
  public char getSctTransferChar() {return ((sctTransfer==null) || sctTransfer.equals(BdeWdupCatalogDO.SCTTRANSFER.UNDEF))?BdeWdupCatalogDO.SCTTRANSFER.DEACTIVE.getFlag().charAt(0):sctTransfer.getFlag().charAt(0);}
  public BdeWdupCatalogDO.SCTTRANSFER getSctTransfer() {return sctTransfer;}


  /**
   * Wrapper-typed versions of the getters above, reading the same fields, for callers that need
   * objects rather than primitives. The kalkPflicht variant is named isKalkPflichtObj, not get...,
   * so callers must use that name.
   */
  public Long      getIdObj                  () { return id; }
  public Integer   getStrangNrObj            () { return strangNr; }
  public Character getBlgVarianteObj         () { return blgVariante; }
  public Long      getErpGrpIdObj            () { return erpGrpId; }
  public Character getBelegungObj            () { return belegung; }
  public Integer   getNutzenObj              () { return nutzen; }
  public Long      getAvoObj                 () { return avo; }
  public Character getSteuerKeyObj           () { return steuerKey; }
  public Boolean   getSequentiellObj         () { return sequentiell; }
  public Character getLageZnCharObj          () { return lageZnChar; }
  public Character getBdeKapTypObj           () { return bdeKapTyp; }
  public Long      getMnfObj                 () { return mnf; }
  public Long      getZeitbasisObj           () { return zeitbasis; }
  public Long      getTeMObj                 () { return teM; }
  public Long      getTePObj                 () { return teP; }
  public Long      getTrMObj                 () { return trM; }
  public Long      getTrPObj                 () { return trP; }
  public Integer   getAddTimeOObj            () { return addTimeO; }
  public Integer   getAddTimePObj            () { return addTimeP; }
  public Integer   getAddTimeORObj           () { return addTimeOR; }
  public Integer   getAddTimePRObj           () { return addTimePR; }
  public Long      getLohnIdObj              () { return lohnId; }
  public Long      getLaIdObj                () { return laId; }
  public Long      getKstIdObj               () { return kstId; }
  public Character getBeaStatusObj           () { return beaStatus; }
  public Boolean   getRuestflagObj           () { return ruestflag; }
  public Long      getFileCodeObj            () { return fileCode; }
  public Long      getTxtCodeObj             () { return txtCode; }
  public Long      getSetupStateObj          () { return setupState; }
  public Boolean   isKalkPflichtObj          () { return kalkPflicht; }
  public Integer   getMaxLoopCountObj        () { return maxLoopCount; }
  public Integer   getAnzShedStartObj        () { return anzShedStart; }
  public Long      getPaaIntervalObj         () { return paaInterval; }
  public Boolean   getRmErpObj               () { return rmErp; }
  public Boolean   getRmErpSnrObj            () { return rmErpSnr; }
  public Boolean   getRmErpMergeObj          () { return rmErpMerge; }
  public Long      getUserIdObj              () { return userId; }
  public Long      getChangeUserIdObj        () { return changeUserId; }
  public Double    getScrapCostMaterialObj   () { return scrapCostMaterial; }
  public Double    getScrapCostPersonObj     () { return scrapCostPerson; }
  public Double    getScrapCostMachineObj    () { return scrapCostMachine; }

  public Long      getWdupCatalogSkillId() {return wdupCatalogSkillId; }

  /**
   * Settermethoden
   */
  public void setId(long id) { this.id = id; }
  public void setName(String name) { this.name = name; }
  public void setStrangNr(int strangNr) { this.strangNr = strangNr; }
  public void setBlgVariante(char blgVariante) { this.blgVariante = blgVariante; }
  public void setErpGrpId(long erpGrpId) { this.erpGrpId = erpGrpId; }
  public void setBelegung(char belegung) { this.belegung = belegung; }
  public void setAgBeschr(String agBeschr) { this.agBeschr = agBeschr; }
  public void setNutzen(int nutzen) { this.nutzen = nutzen; }
  public void setAvo(long avo) { this.avo = avo; }
  public void setSteuerKey(char steuerKey) { this.steuerKey = steuerKey; }
  public void setSequentiell(boolean sequentiell) { this.sequentiell = sequentiell; }
  public void setLageZnChar(char lageZnChar) { this.lageZnChar = lageZnChar; }
  public void setBdeKapTyp(char bdeKapTyp) { this.bdeKapTyp = bdeKapTyp; }
  public void setMnf(long mnf) { this.mnf = mnf; }
  public void setZeitbasis(long zeitbasis) { this.zeitbasis = zeitbasis; }
  public void setTeM(long teM) { this.teM = teM; }
  public void setTeP(long teP) { this.teP = teP; }
  public void setTrM(long trM) { this.trM = trM; }
  public void setTrP(long trP) { this.trP = trP; }
  public void setAddTimeO(int addTimeO) { this.addTimeO = addTimeO; }
  public void setAddTimeP(int addTimeP) { this.addTimeP = addTimeP; }
  public void setLohnId(long lohnId) { this.lohnId = lohnId; }
  public void setLaId(long laId) { this.laId = laId; }
  public void setKstId(long kstId) { this.kstId = kstId; }
  public void setBeaStatus(char beaStatus) { this.beaStatus = beaStatus; }
  public void setRuestflag(boolean ruestflag) { this.ruestflag = ruestflag; }
  public void setFileCode(long fileCode) { this.fileCode = fileCode; }
  public void setTxtCode(long txtCode) { this.txtCode = txtCode; }
  public void setSetupState(long setupState) { this.setupState = setupState; }
  public void setKalkPflicht(boolean kalkPflicht) { this.kalkPflicht = kalkPflicht; }
  public void setMaxLoopCount(int maxLoopCount) { this.maxLoopCount = maxLoopCount; }
  public void setAnzShedStart(int anzShedStart) { this.anzShedStart = anzShedStart; }
  public void setPaaInterval(long paaInterval) { this.paaInterval = paaInterval; }
  public void setRmErp(boolean rmErp) { this.rmErp = rmErp; }
  public void setRmErpSnr(boolean rmErpSnr) { this.rmErpSnr = rmErpSnr; }
  public void setRmErpMerge(boolean rmErpMerge) { this.rmErpMerge = rmErpMerge; }
  public void setCreated(Date created) { this.created = created; }
  public void setUserId(long userId) { this.userId = userId; }
  public void setStamp(Date stamp) { this.stamp = stamp; }
  public void setChangeUserId(long changeUserId) { this.changeUserId = changeUserId; }
  public void setScrapCostMaterial(double scrapCostMaterial) { this.scrapCostMaterial = scrapCostMaterial; }
  public void setScrapCostPerson(double scrapCostPerson) { this.scrapCostPerson = scrapCostPerson; }
  public void setScrapCostMachine(double scrapCostMachine) { this.scrapCostMachine = scrapCostMachine; }
  /**
   * Turns the char into a one-character String and resolves the enum through getForFlag. What is
   * stored for a character that matches no flag depends on getForFlag.
   */
  public void setSctTransferChar(char sctTransferChar) { this.sctTransfer = BdeWdupCatalogDO.SCTTRANSFER.getForFlag(String.valueOf(sctTransferChar)); }

  public void setWdupCatalogSkillId(Long wdupCatalogSkillId) { this.wdupCatalogSkillId = wdupCatalogSkillId; }

  /**
   * Copies the state of pClone into this instance rather than returning a new object. A null
   * argument returns without changing anything.
   */
  public void clone(WdupCatalog pClone)
    throws CloneNotSupportedException
  {
    // Kopiert vererbte Felder + Strukturelemente
    if ( pClone == null ) return;

    // The base-class part is copied through a WdupPos built from the source catalog, so
    // super.clone sees the data in WdupPos form, not the catalog itself.
    WdupPos x = new WdupPos();
    x.createFromWdupCatalog(pClone);
    super.clone(x);

    // Umkopieren der Strukturelemente
    id                    = pClone.getId();
    name                  = pClone.getName();
    strangNr              = pClone.getStrangNr();
    blgVariante           = pClone.getBlgVariante();
    erpGrpId              = pClone.getErpGrpId();
    belegung              = pClone.getBelegung();
    agBeschr              = pClone.getAgBeschr();
    nutzen                = pClone.getNutzen();
    avo                   = pClone.getAvo();
    steuerKey             = pClone.getSteuerKey();
    sequentiell           = pClone.getSequentiell();
    lageZnChar            = pClone.getLageZnChar();
    bdeKapTyp             = pClone.getBdeKapTyp();
    mnf                   = pClone.getMnf();
    zeitbasis             = pClone.getZeitbasis();
    teM                   = pClone.getTeM();
    teP                   = pClone.getTeP();
    trM                   = pClone.getTrM();
    trP                   = pClone.getTrP();
    addTimeO              = pClone.getAddTimeO();
    addTimeP              = pClone.getAddTimeP();
    lohnId                = pClone.getLohnId();
    laId                  = pClone.getLaId();
    kstId                 = pClone.getKstId();
    beaStatus             = pClone.getBeaStatus();
    ruestflag             = pClone.getRuestflag();
    fileCode              = pClone.getFileCode();
    txtCode               = pClone.getTxtCode();
    setupState            = pClone.getSetupState();
    wdupCatalogSkillId    = pClone.getWdupCatalogSkillId();
    // transpZeit, ruheZeit and the two worker-utilization fields are read through getters that are
    // not defined in this class, so they come from the inherited part of pClone.
    transpZeit            = pClone.getTranspZeit();
    ruheZeit              = pClone.getRuheZeit();
    kalkPflicht           = pClone.getKalkPflicht();
    maxLoopCount          = pClone.getMaxLoopCount();
    anzShedStart          = pClone.getAnzShedStart();
    paaInterval           = pClone.getPaaInterval();
    rmErp                 = pClone.getRmErp();
    rmErpSnr              = pClone.getRmErpSnr();
    rmErpMerge            = pClone.getRmErpMerge();
    created               = pClone.getCreated();
    userId                = pClone.getUserId();
    stamp                 = pClone.getStamp();
    changeUserId          = pClone.getChangeUserId();
    scrapCostMaterial     = pClone.getScrapCostMaterial();
    scrapCostPerson       = pClone.getScrapCostPerson();
    scrapCostMachine      = pClone.getScrapCostMachine();
    sctTransfer           = pClone.getSctTransfer();
    workerUtilizationProduction = pClone.getWorkerUtilizationProduction();
    workerUtilizationSetup      = pClone.getWorkerUtilizationSetup();

    return;
  }

  /**
   * Ermittelt ob es sich bei dem Dataobject um ein frisches unaenderbares Datenbankelement handelt
   * oder um ein fuer Datenbankoperationen relevantes Element. Eine Aenderung ist moeglich, wenn noch
   * gar keine Id existiert oder die existierende Id durch einen eingetragenen changeUserId fuer
   * andere Nutzer gesperrt ist oder wenn beides gegeben ist.
   * @return Der Zustand, siehe WdupCatalog.STATE_xxx.
   */
  public int getUpdateState()
  {
    // The id is checked first: any positive id gives STATE_ORG whatever changeUserId holds. For
    // example, id 5 with changeUserId 9 still returns STATE_ORG.
    if ( getId() > 0 )
    {
      return STATE_ORG;
    }
    // Reached only when id is 0 or negative; then a positive changeUserId means the entry is
    // locked. For example, id 0 with changeUserId 7 gives STATE_UPDATE_LOCKED.
    if ( getChangeUserId() > 0 )
    {
      return STATE_UPDATE_LOCKED;
    }
    // Covers id not positive and changeUserId not positive, including negative values. For
    // example, id 0 with changeUserId 0 gives STATE_UPDATE_UNLOCKED.
    return STATE_UPDATE_UNLOCKED;
  }

  /**
   * Setzt ein indikatormaessiges Updatekennzeichen, waehrend mit dem Dataobject gearbeitet wird.
   * @param  pState    Das Kennzeichen, siehe WdupCatalog.STATE_xxx. Voreingestellt ist UNKNOWN.
   */
  public void setEditingState( int pState)
  {
    // Any int is stored without checking it against the STATE constants.
    editingState = pState;
  }

  public long getLinkedWdupId() {
    // Defaults to 0 until the setter is called.
    return linkedWdupId;
  }

  public void setLinkedWdupId(long linkedWdupId) {
    this.linkedWdupId = linkedWdupId;
  }
}
