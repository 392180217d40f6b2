/*
 * Value object for the unique key of WP_ACTIVITY_ITEM_CTLG (not the history table), made of the
 * catalog id, the item name and the equipment address. The constructor and setters check each part
 * with testFormat; only equipmentAddress is passed as nullable. Unlike the branch key, hashCode
 * and equals both accept null parts, so a key that is only partly filled can still be hashed and
 * compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeWpActivityItemCtlgUk1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1293833609L;

    /**
     * Leaves all three parts null; hashCode and equals still work on such an instance.
     */
    public BdeWpActivityItemCtlgUk1UniqueKey() {
    }

    /**
     * The parts are checked and assigned in order (catalog id, name, address), so a rejected later
     * part leaves the earlier ones already set on the new object.
     */
    public BdeWpActivityItemCtlgUk1UniqueKey(Long aWpActivityCtlgId, String aName, String aEquipmentAddress) {
        DataObjectUtility.testFormat(aWpActivityCtlgId, false, "WP_ACTIVITY_ITEM_CTLG", "WP_ACTIVITY_CTLG_ID", 19, 0,
                false);
        wpActivityCtlgId = aWpActivityCtlgId;
        DataObjectUtility.testFormat(aName, false, "WP_ACTIVITY_ITEM_CTLG", "NAME", 80, 0, false);
        name = aName;
        DataObjectUtility.testFormat(aEquipmentAddress, true, "WP_ACTIVITY_ITEM_CTLG", "EQUIPMENT_ADDRESS", 80, 0,
                false);
        equipmentAddress = aEquipmentAddress;
    }

    private Long wpActivityCtlgId;

    private String name;

    private String equipmentAddress;

    public Long getWpActivityCtlgId() {
        return wpActivityCtlgId;
    }

    public BdeWpActivityItemCtlgUk1UniqueKey setWpActivityCtlgId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG", "WP_ACTIVITY_CTLG_ID", 19, 0, false);
        wpActivityCtlgId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeWpActivityItemCtlgUk1UniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public String getEquipmentAddress() {
        return equipmentAddress;
    }

    public BdeWpActivityItemCtlgUk1UniqueKey setEquipmentAddress(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG", "EQUIPMENT_ADDRESS", 80, 0, false);
        equipmentAddress = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Computes ((7 * 37 + idHash) * 37 + nameHash) * 37 + addressHash, with 0 for each null
        // part; with all parts null the result is 7 * 37^3 = 354571. Larger values wrap around
        // silently under int arithmetic.
        int hash = 7;
        hash = 37 * hash + (this.wpActivityCtlgId != null ? this.wpActivityCtlgId.hashCode() : 0);
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.equipmentAddress != null ? this.equipmentAddress.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWpActivityItemCtlgUk1UniqueKey other = (BdeWpActivityItemCtlgUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys with the same catalog id and name
        // and a null equipment address in both are equal.
        if (!Objects.equals(this.wpActivityCtlgId, other.wpActivityCtlgId)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.equipmentAddress, other.equipmentAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Formatting is left to DataObjectUtility.toString with trace set to true, the same as the
        // branch key.
        return DataObjectUtility.toString(this, true);
    }
}
