/*
 * A value object for the business key that @UniqueKeys declares on BdeUserPermissionDO: the
 * combination of persId, plantId and permittableName. Each setter and the three-argument
 * constructor check values against the USER_PERMISSION column limits before storing them. Unlike
 * the entity and the history key, equals and hashCode accept null fields, so a partly filled key
 * can still be hashed and compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeUserPermissionUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -984689655L;

    private Long persId;

    private Long plantId;

    private String permittableName;

    /**
     * This constructor leaves all three fields null, and hashCode then returns 7 * 37 * 37 * 37 =
     * 354571.
     */
    public BdeUserPermissionUniqueUniqueKey() {
    }

    public BdeUserPermissionUniqueUniqueKey(Long aPersId, Long aPlantId, String aPermittableName) {
        super();

        DataObjectUtility.testFormat(aPersId, false, "USER_PERMISSION", "PERS_ID", 19, 0, false);
        persId = aPersId;

        DataObjectUtility.testFormat(aPlantId, false, "USER_PERMISSION", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;

        DataObjectUtility.testFormat(aPermittableName, false, "USER_PERMISSION", "PERMITTABLE_NAME", 500, 0, false);
        permittableName = aPermittableName;
    }

    public Long getPersId() {
        return persId;
    }

    public BdeUserPermissionUniqueUniqueKey setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION", "PERS_ID", 19, 0, false);
        persId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeUserPermissionUniqueUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    public String getPermittableName() {
        return permittableName;
    }

    public BdeUserPermissionUniqueUniqueKey setPermittableName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION", "PERMITTABLE_NAME", 500, 0, false);
        permittableName = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, persId 1, plantId 2 and a null name give 37 * 7 + 1 =
        // 260, then 37 * 260 + 2 = 9622, then 37 * 9622 = 356014.
        int hash = 7;
            hash = 37 * hash + (persId != null ? persId.hashCode() : 0);
            hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
            hash = 37 * hash + (permittableName != null ? permittableName.hashCode() : 0);
            return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        BdeUserPermissionUniqueUniqueKey other = (BdeUserPermissionUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, and permittableName is compared with
        // case-sensitive String.equals.
        if (!Objects.equals(this.persId, other.persId)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }
        if (!Objects.equals(this.permittableName, other.permittableName)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
