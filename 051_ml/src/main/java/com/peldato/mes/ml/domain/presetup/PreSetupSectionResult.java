/*
 * Holds the full result for one pre-setup section, built from an MlPreSetupSectionDO on top of the
 * id, name, destination and error code from PreSetupSectionResultBase. The constructor first lets
 * the base class fill its fields and then copies the section's pre-setup id, station, storage,
 * equipment, state and setup date. equals and hashCode both use only the eight fields declared
 * here, so they stay consistent with each other. Base-class fields, including section id and error
 * code, do not affect equality.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.ml.domain.entity.MlPreSetupSectionDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.Date;
import java.util.Objects;

/**
 * Hier landen Ergebnis-Daten
 */
public class PreSetupSectionResult extends PreSetupSectionResultBase  {

    private static final long serialVersionUID = -5468930078019060958L;
    @KeyParameter(key = ImsApiKey.PRESETUP_ID)
    private Long preSetupId;
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNumber;
    @KeyParameter(key = ImsApiKey.SECTION_DESC)
    private String sectionDesc;
    @KeyParameter(key = ImsApiKey.SECTION_STATE)
    private String sectionState;
    @KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
    private String storageNumber;
    @KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
    private String equipNumber;
    @KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
    private String equipIndex;
    @KeyParameter(key = ImsApiKey.SETUP_DATE)
    private Date setupDate;

    public PreSetupSectionResult() {
    }

    /**
     * Runs the base constructor first, so section id, name and destination are filled before the
     * fields below are read from the same entity.
     */
    public PreSetupSectionResult(MlPreSetupSectionDO aPreSetupSection) {
        super(aPreSetupSection);
        this.setErrorCode(0);
        this.preSetupId = aPreSetupSection.getPreSetupId();
        // A missing station, storage or equipment becomes an empty string rather than null, and
        // the station is reported by its getKapNr value. The same holds below for storage by
        // getLagerNr and for equipment number and index by getPmNr and getPmIndex.
        this.stationNumber = aPreSetupSection.getStation() != null ? aPreSetupSection.getStation().getKapNr() : "";
        this.sectionDesc = aPreSetupSection.getDescription();
        // The state is stored as its flag string, matching the String type of the SECTION_STATE
        // key.
        this.sectionState = aPreSetupSection.getState().getFlag();
        this.storageNumber = aPreSetupSection.getStorage() != null ? aPreSetupSection.getStorage().getLagerNr() : "";
        this.equipNumber = aPreSetupSection.getEquipment() != null ? aPreSetupSection.getEquipment().getPmNr() : "";
        this.equipIndex = aPreSetupSection.getEquipment() != null ? aPreSetupSection.getEquipment().getPmIndex() : "";
        this.setupDate = aPreSetupSection.getSetupDate();
    }

    public Long getPreSetupId() {
        return preSetupId;
    }

    public void setPreSetupId(Long preSetupId) {
        this.preSetupId = preSetupId;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }

    public String getSectionDesc() {
        return sectionDesc;
    }

    public void setSectionDesc(String sectionDesc) {
        this.sectionDesc = sectionDesc;
    }

    public String getSectionState() {
        return sectionState;
    }

    public void setSectionState(String sectionState) {
        this.sectionState = sectionState;
    }

    public String getStorageNumber() {
        return storageNumber;
    }

    public void setStorageNumber(String storageNumber) {
        this.storageNumber = storageNumber;
    }

    public String getEquipNumber() {
        return equipNumber;
    }

    public void setEquipNumber(String equipNumber) {
        this.equipNumber = equipNumber;
    }
    
    public String getEquipIndex() {
        return equipIndex;
    }

    public void setEquipIndex(String aEquipIndex) {
        this.equipIndex = aEquipIndex;
    }

    /**
     * Liefert das Datum wann das Set up fertig gestellt wurde
     * 
     * @return Datum und Uhrzeit
     */
    public Date getSetupDate() {
        return setupDate;
    }

    /**
     * Ändert das Datum wann das Set up fertig gestellt wurde
     * 
     * @param aSetupDate Datum und Uhrzeit
     */
    public void setSetupDate(Date aSetupDate) {
        this.setupDate = aSetupDate;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields into a running value with seed 3 and multiplier 19, in
        // declaration order, and int overflow wraps. For preSetupId 5L, whose Long hash is 5, the
        // first step gives 19 * 3 + 5 = 62.
        int hash = 3;
        hash = 19 * hash + Objects.hashCode(this.preSetupId);
        hash = 19 * hash + Objects.hashCode(this.stationNumber);
        hash = 19 * hash + Objects.hashCode(this.sectionDesc);
        hash = 19 * hash + Objects.hashCode(this.sectionState);
        hash = 19 * hash + Objects.hashCode(this.storageNumber);
        hash = 19 * hash + Objects.hashCode(this.equipNumber);
        hash = 19 * hash + Objects.hashCode(this.equipIndex);
        hash = 19 * hash + Objects.hashCode(this.setupDate);
        return hash;
    }

    /**
     * Compares exactly the fields hashed above; two results for different sections are equal when
     * these eight fields match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // PreSetupSectionResult.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PreSetupSectionResult other = (PreSetupSectionResult) obj;
        if (!Objects.equals(this.stationNumber, other.stationNumber)) {
            return false;
        }
        if (!Objects.equals(this.sectionDesc, other.sectionDesc)) {
            return false;
        }
        if (!Objects.equals(this.storageNumber, other.storageNumber)) {
            return false;
        }
        if (!Objects.equals(this.equipNumber, other.equipNumber)) {
            return false;
        }
        if (!Objects.equals(this.equipIndex, other.equipIndex)) {
            return false;
        }
        if (!Objects.equals(this.preSetupId, other.preSetupId)) {
            return false;
        }
        if (!Objects.equals(this.sectionState, other.sectionState)) {
            return false;
        }
        if (!Objects.equals(this.setupDate, other.setupDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prefixes the base-class text, so one line shows both the base fields and the fields
        // declared here.
        return super.toString() + "PreSetupSectionResult{" + "preSetupId=" + preSetupId + ", stationNumber=" + stationNumber + ", sectionDesc=" + sectionDesc + ", sectionState=" + sectionState + ", storageNumber=" + storageNumber + ", setupDate=" + setupDate + ", equipNumber=" + equipNumber + ", equipIndex=" + equipIndex + '}';
    }
    
}
