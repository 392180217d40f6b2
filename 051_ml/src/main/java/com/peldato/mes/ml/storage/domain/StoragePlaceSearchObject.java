/*
 * Collects storage place search criteria plus a separate set of load flags that say which related
 * data to fetch with the result. The criteria sit in plain nullable fields with chainable setters.
 * The load flags live in a private StoragePlaceLoadInstruction that only this class's setWith… and
 * isWith… methods read and write. An instance starts empty or is seeded from an MlLagerortDO,
 * which copies its identifying values and the codes of its loaded state, type and stop point.
 */
package com.peldato.mes.ml.storage.domain;

import com.peldato.mes.core.domain.entity.MlLagerortDO;

public class StoragePlaceSearchObject {

    /**
     * All criteria are wrapper types or strings and stay null until set. This includes isMobile
     * and stopPointName, which the entity constructor never fills.
     */
    private Long lagerGroupId;
    private Boolean isActive;
    private String description;
    private String number;
    private String barcode;
    private Boolean isMobile;
    private Boolean isStopPoint;
    private Long plantId;

    private String stopPointName;
    /**
     * The entity constructor fills the three …OrDescription fields with a name or with codes, not
     * with descriptions.
     */
    private String stopPointNameOrDescription;
    private String stateCodeOrDescription;
    private String typeCodeOrDescription;

    public StoragePlaceSearchObject() {
        super();
    }

    /**
     * Copies the entity's flat values first, then derives the stop point flag and the related
     * codes. The order matters because the stop point name check reads the flag that was just set.
     */
    public StoragePlaceSearchObject(MlLagerortDO storagePlace) {
        this.setActive(storagePlace.isAktiv());
        this.setBarcode(storagePlace.getBarcode());
        this.setDescription(storagePlace.getLagerBez());
        this.setLagerGroupId(storagePlace.getLagerGrpId());
        this.setNumber(storagePlace.getLagerNr());
        this.setPlantId(storagePlace.getWerkId());
        // The flag is true exactly when the entity has a stop point id. It is therefore never null
        // after this line, so the unboxing in the next check cannot fail.
        this.setIsStopPoint(storagePlace.getStopPointId() != null);
        // A stop point id without a loaded stop point leaves the name null. For example, id 5 with
        // getStopPoint() returning null gives isStopPoint true but no stopPointNameOrDescription.
        if (isStopPoint() && storagePlace.getStopPoint() != null) {
            this.setStopPointNameOrDescription(storagePlace.getStopPoint().getName());
        }
        // State and type are copied as codes only when the related entity is present; otherwise
        // those fields keep null.
        if (storagePlace.getStorageState() != null) {
            this.setStateCodeOrDescription(storagePlace.getStorageState().getCode());
        }
        if (storagePlace.getStorageType() != null) {
            this.setTypeCodeOrDescription(storagePlace.getStorageType().getCode());
        }
    }

    public Boolean isActive() {
        return this.isActive;
    }

    public StoragePlaceSearchObject setActive(Boolean active) {
        this.isActive = active;
        return this;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public StoragePlaceSearchObject setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public StoragePlaceSearchObject setDescription(String description) {
        this.description = description;
        return this;
    }

    public Long getLagerGroupId() {
        return this.lagerGroupId;
    }

    public StoragePlaceSearchObject setLagerGroupId(Long lagerGroupId) {
        this.lagerGroupId = lagerGroupId;
        return this;
    }

    public String getStopPointName() {
        return this.stopPointName;
    }

    public StoragePlaceSearchObject setStopPointName(String stopPointName) {
        this.stopPointName = stopPointName;
        return this;
    }

    public String getNumber() {
        return this.number;
    }

    public StoragePlaceSearchObject setNumber(String number) {
        this.number = number;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public StoragePlaceSearchObject setPlantId(Long plantId) {
        this.plantId = plantId;
        return this;
    }

    public Boolean isMobile() {
        return this.isMobile;
    }

    public StoragePlaceSearchObject setIsMobile(Boolean isMobile) {
        this.isMobile = isMobile;
        return this;
    }

    public Boolean isStopPoint() {
        return this.isStopPoint;
    }

    public StoragePlaceSearchObject setIsStopPoint(Boolean isStopPoint) {
        this.isStopPoint = isStopPoint;
        return this;
    }

    public String getStopPointNameOrDescription() {
        return this.stopPointNameOrDescription;
    }

    public StoragePlaceSearchObject setStopPointNameOrDescription(String stopPointNameOrDescription) {
        this.stopPointNameOrDescription = stopPointNameOrDescription;
        return this;
    }

    public String getStateCodeOrDescription() {
        return this.stateCodeOrDescription;
    }

    public StoragePlaceSearchObject setStateCodeOrDescription(String stateCodeOrDescription) {
        this.stateCodeOrDescription = stateCodeOrDescription;
        return this;
    }

    public String getTypeCodeOrDescription() {
        return this.typeCodeOrDescription;
    }

    public StoragePlaceSearchObject setTypeCodeOrDescription(String typeCodeOrDescription) {
        this.typeCodeOrDescription = typeCodeOrDescription;
        return this;
    }

    /**
     * Created with every flag false when the instance is built. Field initializers run before
     * either constructor body, so its position after the methods does not matter.
     */
    private StoragePlaceLoadInstruction loadInstruction = new StoragePlaceLoadInstruction();

    /**
     * These accessors read and write the inner object's private fields directly, which Java allows
     * for an enclosing class, so no inner setter is called.
     */
    public boolean isWithStates() {
        return this.loadInstruction.withStates;
    }

    public StoragePlaceSearchObject setWithStates(boolean withStates) {
        this.loadInstruction.withStates = withStates;
        return this;
    }

    public boolean isWithTypes() {
        return this.loadInstruction.withTypes;
    }

    public StoragePlaceSearchObject setWithTypes(boolean withTypes) {
        this.loadInstruction.withTypes = withTypes;
        return this;
    }

    public boolean isWithUsageCount() {
        return this.loadInstruction.withUsageCount;
    }

    public StoragePlaceSearchObject setWithUsageCount(boolean withUsageCount) {
        this.loadInstruction.withUsageCount = withUsageCount;
        return this;
    }

    public boolean isWithStopPoints() {
        return this.loadInstruction.withStopPoints;
    }

    /**
     * Sets the same flag that isWithStopPoints reads.
     */
    public StoragePlaceSearchObject setWithStopPoint(boolean withStopPoints) {
        this.loadInstruction.withStopPoints = withStopPoints;
        return this;
    }

    /**
     * Goes through the inner getter, which gives the same result as reading withGroup directly.
     */
    public boolean isWithGroup() {
        return this.loadInstruction.isWithGroup();
    }

    public StoragePlaceSearchObject setWithGroup(boolean isWithGroup) {
        this.loadInstruction.withGroup = isWithGroup;
        return this;
    }

    /**
     * A non-static inner class, so each instance belongs to one enclosing search object. Its own
     * chainable setters return the instruction, not the search object.
     */
    public class StoragePlaceLoadInstruction {
        private boolean withStates;
        private boolean withTypes;
        private boolean withUsageCount;
        private boolean withStopPoints;
        private boolean withGroup;

        public boolean isWithStates() {
            return withStates;
        }

        public StoragePlaceLoadInstruction setWithStates(boolean withStates) {
            this.withStates = withStates;
            return this;
        }

        public boolean isWithTypes() {
            return withTypes;
        }

        public StoragePlaceLoadInstruction setWithTypes(boolean withTypes) {
            this.withTypes = withTypes;
            return this;
        }

        public boolean isWithUsageCount() {
            return withUsageCount;
        }

        public StoragePlaceLoadInstruction setWithUsageCount(boolean withUsageCount) {
            this.withUsageCount = withUsageCount;
            return this;
        }

        public boolean isWithStopPoints() {
            return withStopPoints;
        }

        public StoragePlaceLoadInstruction setWithStopPoints(boolean withStopPoints) {
            this.withStopPoints = withStopPoints;
            return this;
        }

        public boolean isWithGroup() {
            return withGroup;
        }

        public StoragePlaceLoadInstruction setWithGroup(boolean withGroup) {
            this.withGroup = withGroup;
            return this;
        }
    }
}
