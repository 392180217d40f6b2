/*
 * Carries the descriptive fields of a pre-setup section as they are passed in through the IMS API
 * keys. Each setter returns this, so fields can be set in one chained expression. isValid accepts
 * the data only when a section name is present. PreSetupSectionChange extends this class with id,
 * mode and error handling, and it replaces isValid with a mode-dependent rule.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupSectionData implements ImsApiKeyMapper {

    private static final long serialVersionUID = -3837735689265320902L;
    @KeyParameter(key = ImsApiKey.SECTION_NAME)
    private String sectionName;
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNumber;
    @KeyParameter(key = ImsApiKey.SECTION_DESTINATION)
    private String destination;
    @KeyParameter(key = ImsApiKey.SECTION_DESC)
    private String description;
    /**
     * The field name differs from its key: it is filled from and written to STORAGE_NUMBER.
     */
    @KeyParameter(key = ImsApiKey.STORAGE_NUMBER)
    private String storagePosition;
    @KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
    private String equipNumber;
    @KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
    private String equipIndex;
    
    public PreSetupSectionData() {
    }

    public String getSectionName() {
        return sectionName;
    }

    /**
     * Like every setter here, it returns this for chaining; the return type is the base class, so
     * only base-class setters follow it directly.
     */
    public PreSetupSectionData setSectionName(String sectionName) {
        this.sectionName = sectionName;
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public PreSetupSectionData setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
        return this;
    }

    public String getDestination() {
        return destination;
    }

    public PreSetupSectionData setDestination(String destination) {
        this.destination = destination;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PreSetupSectionData setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getStoragePosition() {
        return storagePosition;
    }

    public PreSetupSectionData setStoragePosition(String storagePosition) {
        this.storagePosition = storagePosition;
        return this;
    }

    public String getEquipNumber() {
        return equipNumber;
    }

    public PreSetupSectionData setEquipNumber(String equipNumber) {
        this.equipNumber = equipNumber;
        return this;
    }

    public String getEquipIndex() {
        return equipIndex;
    }

    public PreSetupSectionData setEquipIndex(String equipIndex) {
        this.equipIndex = equipIndex;
        return this;
    }
    
    /**
     * A name of "-1" counts as missing, the same as null or an empty string; for example "A1"
     * passes while "" and "-1" fail.
     */
    public boolean isValid() {
        return this.getSectionName() != null && !this.getSectionName().isEmpty() && !this.getSectionName().equals("-1");
    }

    @Override
    public String toString() {
        return "PreSetupSectionData{" + "sectionName=" + sectionName + ", stationNumber=" + stationNumber + ", destination=" + destination + ", description=" + description + ", storagePosition=" + storagePosition + ", equipNumber=" + equipNumber + ", equipIndex=" + equipIndex + '}';
    }
}
