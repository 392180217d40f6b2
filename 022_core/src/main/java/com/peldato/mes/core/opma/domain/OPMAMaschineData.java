/*
 * Carries the data of one station or machine group entry: database ID, number, description, last
 * loop error ID, solder flag, activity flag, presetting data, a station object, a failure type map
 * and a cache reset flag. The kind of entry is fixed by the enum given to the constructor, since
 * it has no setter, and isStation is the only method that reads it. All other fields are plain
 * properties that are stored and returned unchecked.
 */
package com.peldato.mes.core.opma.domain;

import com.peldato.mes.core.domain.entity.Kapazitaet;

import java.io.Serializable;
import java.util.Map;

public class OPMAMaschineData implements Serializable {
  private static final long serialVersionUID = 3725126684943801724L;

  private long id; // interne datenbank ID der Maschine
  private String nr; //Maschinennummer (ID am Printer)
  private String desc;
  private long opmLastLpId; //NOT NULL LONG= letzte Loopfehler ID
  private String bautLoetFlag; //BothSolderFlag = 00..10, 0 = ein Seite, 1 = beideSeiten, 2 = keine Angabe
  private boolean opmActive; // = maschine.vali_opm
  private OPMAPresettingData presettingData; //Technologiedaten
  private Kapazitaet station;
  private boolean resetUploadCache;
  /**
   * Stored as passed, not copied, so the caller's later edits to the map show through the getter;
   * null until set.
   */
  private Map<Long,OPMAFailureType> failureTypeMap;
  private MaschineDataType type;

  /**
   * aType must not be null, because isStation calls equals on it.
   */
  public OPMAMaschineData(MaschineDataType aType) {
    type = aType;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getNr() {
    return nr;
  }

  public void setNr(String nr) {
    this.nr = nr;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String aDesc) {
    desc = aDesc;
  }

  public long getOpmLastLpId() {
    return opmLastLpId;
  }

  public void setOpmLastLpId(final long aOpmLastLpId) {
    opmLastLpId = aOpmLastLpId;
  }

  public String getBautLoetFlag() {
    return bautLoetFlag;
  }

  public void setBautLoetFlag(String aBautLoetFlag) {
    bautLoetFlag = aBautLoetFlag;
  }

  public boolean isOpmActive() {
    return opmActive;
  }

  public void setOpmActive(final boolean aOpmActive) {
    opmActive = aOpmActive;
  }

  public OPMAPresettingData getPresettingData() {
    return presettingData;
  }

  public void setPresettingData(OPMAPresettingData aPresettingData) {
    presettingData = aPresettingData;
  }

  public boolean isStation(){
    // True only for STATION; an entry built with MASCHINE_GROUP gives false.
    return type.equals(MaschineDataType.STATION);
  }

  public void setFailureTypeMap(Map<Long, OPMAFailureType> aFailureTypeMap) {
    failureTypeMap = aFailureTypeMap;
  }

  public Map<Long, OPMAFailureType> getFailureTypeMap() {
    return failureTypeMap;
  }

  public void setStation(Kapazitaet aStation) {
    station = aStation;
  }

  public Kapazitaet getStation() {
    return station;
  }

  public void setResetUploadCache(boolean aResetCache) {
    resetUploadCache = aResetCache;
  }

  public boolean isResetUploadCache() {
    return resetUploadCache;
  }

  /**
   * Read only through isStation.
   */
  public enum MaschineDataType {
    STATION, MASCHINE_GROUP;
  }

}
