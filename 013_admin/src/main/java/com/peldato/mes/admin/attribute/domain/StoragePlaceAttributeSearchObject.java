/*
 * Storage place search criteria: number, description and barcode text filters plus sets of storage
 * type ids and state ids, next to the inherited plant, date and attribute condition values. The
 * constructor takes only the inherited values, and the filters are set afterwards through setters
 * that return this for chaining. Type and state ids can be given either as ready id sets or as
 * collections of MlStorageTypeDO or MlStorageStateDO, whose ids are then collected.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;

import java.util.Collection;
import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

public class StoragePlaceAttributeSearchObject extends PlantAttributeSearchObject {
    private String number;
    private String description;
    private String barcode;
    private Set<Long> typeIds;
    private Set<Long> stateIds;

    public StoragePlaceAttributeSearchObject(SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
    }

    public String getNumber() {
        return number;
    }

    public StoragePlaceAttributeSearchObject setNumber(String aNumber) {
        this.number = aNumber;
        return this;
    }


    public String getDescription() {
        return description;
    }

    public StoragePlaceAttributeSearchObject setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    public String getBarcode() {
        return barcode;
    }

    public StoragePlaceAttributeSearchObject setBarcode(String aBarcode) {
        this.barcode = aBarcode;
        return this;
    }

    public Set<Long> getTypeIds() {
        return typeIds;
    }

    public StoragePlaceAttributeSearchObject setStateIds(Collection<MlStorageStateDO> aStates) {
        // A null or empty collection stores null, not an empty set. Otherwise the ids go into a
        // new set, so two states that both have id 7 yield {7}.
        this.stateIds = aStates != null && !aStates.isEmpty() ? aStates.stream().map(bo -> bo.getId()).collect(Collectors.toSet()) : null;
        return this;
    }

    public StoragePlaceAttributeSearchObject setTypeIds(Set<Long> aTypeIds) {
        // Stores the given set reference directly, so an empty set stays empty here, whereas the
        // DO overload turns an empty collection into null.
        this.typeIds = aTypeIds;
        return this;
    }

    public StoragePlaceAttributeSearchObject setTypeIds(Collection<MlStorageTypeDO> aTypes) {
        this.typeIds = aTypes != null && !aTypes.isEmpty() ? aTypes.stream().map(bo -> bo.getId()).collect(Collectors.toSet()) : null;
        return this;
    }

    public Set<Long> getStateIds() {
        return stateIds;
    }


    public StoragePlaceAttributeSearchObject setStateIds(Set<Long> aStateIds) {
        this.stateIds = aStateIds;
        return this;
    }

    @Override
    public String toString() {
        return "StoragePlaceAttributeSearchObject{" + super.toString() + ", number=" + number + ", description=" + description +
                ", barcode=" + barcode + ", stateIds=" + stateIds + ", typeIds=" + typeIds +
                '}';
    }
}
