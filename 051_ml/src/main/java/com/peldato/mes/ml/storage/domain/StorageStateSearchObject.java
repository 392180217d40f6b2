/*
 * Holds code, description, plant and active criteria for a storage state search. Setters are
 * chainable, and every field stays null until it is set.
 */
package com.peldato.mes.ml.storage.domain;

import com.peldato.mes.core.domain.entity.MlStorageTypeDO;

public class StorageStateSearchObject {

    private String code;
    private String description;
    private Long plantId;
    private Boolean active;

    public StorageStateSearchObject() {
    }

    /**
     * Copies active, code, description and plant id from an MlStorageTypeDO, the same entity type
     * that StorageTypeSearchObject reads. A null argument throws a NullPointerException.
     */
    public StorageStateSearchObject(MlStorageTypeDO storageType) {
        this.setActive(storageType.isActive());
        this.setCode(storageType.getCode());
        this.setDescription(storageType.getDescription());
        this.setPlantId(storageType.getPlantId());
    }

    /**
     * The flag is a boxed Boolean, so this returns null when no active criterion was set.
     */
    public Boolean isActive() {
        return this.active;
    }

    public StorageStateSearchObject setActive(Boolean active) {
        this.active = active;
        return this;
    }

    public String getCode() {
        return this.code;
    }

    public StorageStateSearchObject setCode(String code) {
        this.code = code;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public StorageStateSearchObject setDescription(String description) {
        this.description = description;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public 
        StorageStateSearchObject setPlantId(Long plantId) {
        this.plantId = plantId;
        return this;
    }
}
