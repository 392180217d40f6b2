/*
 * Holds code, description, plant and active criteria for a storage type search. Setters return
 * this so criteria can be chained, and every field starts null.
 */
package com.peldato.mes.ml.storage.domain;

import com.peldato.mes.core.domain.entity.MlStorageTypeDO;

public class StorageTypeSearchObject {

    private String code;
    private String description;
    private Long plantId;
    private Boolean active;

    public StorageTypeSearchObject() {
    }

    /**
     * Copies all four criteria from the entity, so the search object describes that exact type. A
     * null argument throws a NullPointerException.
     */
    public StorageTypeSearchObject(MlStorageTypeDO storageType) {
        this.setActive(storageType.isActive());
        this.setCode(storageType.getCode());
        this.setDescription(storageType.getDescription());
        this.setPlantId(storageType.getPlantId());
    }

    /**
     * Returns the boxed flag unchanged, or null when it is unset.
     */
    public Boolean isActive() {
        return this.active;
    }

    public StorageTypeSearchObject setActive(Boolean active) {
        this.active = active;
        return this;
    }

    public String getCode() {
        return this.code;
    }

    public StorageTypeSearchObject setCode(String code) {
        this.code = code;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public StorageTypeSearchObject setDescription(String description) {
        this.description = description;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public
        StorageTypeSearchObject setPlantId(Long plantId) {
        this.plantId = plantId;
        return this;
    }
}
