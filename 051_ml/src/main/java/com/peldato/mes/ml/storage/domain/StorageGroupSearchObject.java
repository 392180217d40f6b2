/*
 * Carries storage group search criteria: cell, parent group, id, state, active flag and plant. It
 * also carries two flags that ask for extra data. Setters return this so calls can be chained, and
 * an instance can start empty or be seeded from an MlLagerGrpDO.
 */
package com.peldato.mes.ml.storage.domain;

import com.peldato.mes.core.domain.entity.MlLagerGrpDO;

public class StorageGroupSearchObject {

    private Long cellId;
    private Long parentGroupId;
    private Long id;
    private Long stateId;
    private Boolean isActive;
    private Long plantId;
    /**
     * These primitive flags default to false and their getters box them. Unlike the Long and
     * Boolean criteria, they never read as null.
     */
    private boolean withHasChildren;
    private boolean withStatesAndTypes;

    public StorageGroupSearchObject() {
        super();
    }

    /**
     * Seeds only cell, parent group and plant from the entity. Id, state and active stay null, and
     * both flags stay false until they are set.
     */
    public StorageGroupSearchObject(MlLagerGrpDO storageGroup) {
        super();
        this.setCellId(storageGroup.getStorageCellId());
        this.setParentGroupId(storageGroup.getParentLagerGrpId());
        this.setPlantId(storageGroup.getWerkId());
    }

    /**
     * Returns null until setActive is called, and again after setActive is given null.
     */
    public Boolean isActive() {
        return isActive;
    }

    public StorageGroupSearchObject setActive(Boolean active) {
        isActive = active;
        return this;
    }

    public Long getCellId() {
        return cellId;
    }

    public StorageGroupSearchObject setCellId(Long cellId) {
        this.cellId = cellId;
        return this;
    }

    public Long getId() {
        return id;
    }

    public StorageGroupSearchObject setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getParentGroupId() {
        return parentGroupId;
    }

    public StorageGroupSearchObject setParentGroupId(Long parentGroupId) {
        this.parentGroupId = parentGroupId;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public StorageGroupSearchObject setPlantId(Long plantId) {
        this.plantId = plantId;
        return this;
    }

    public Long getStateId() {
        return stateId;
    }

    public StorageGroupSearchObject setStateId(Long stateId) {
        this.stateId = stateId;
        return this;
    }

    public Boolean isWithHasChildren() {
        return withHasChildren;
    }

    public StorageGroupSearchObject setWithHasChildren(boolean withHasChildren) {
        this.withHasChildren = withHasChildren;
        return this;
    }

    public Boolean isWithStatesAndTypes() {
        return withStatesAndTypes;
    }

    public StorageGroupSearchObject setWithStatesAndTypes(boolean withStatesAndTypes) {
        this.withStatesAndTypes = withStatesAndTypes;
        return this;
    }
}
