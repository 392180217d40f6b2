/*
 * Holds an id, a group item type, an equipment group id and a setup position. It is built either
 * from a setup position, with the group id set to -1, or from a group id, with setupPosition left
 * null.
 */
package com.peldato.mes.core.equipment.domain;

public class EquipmentSet {
    private long id;
    private int groupItemType;
    private long equipmentGroupId;
    private String setupPosition;

    public EquipmentSet(long aId, int aGroupItemType, String setupPosition) {
        // Chains to the group-id constructor, so sets built from a position report -1 from
        // getEquipmentGroupId until setEquipmentGroupId is called.
        this(aId, aGroupItemType, -1L);
        this.setupPosition = setupPosition;
    }

    public EquipmentSet(long aId, int aGroupItemType, long equipmentGroupId) {
        this.id = aId;
        this.groupItemType = aGroupItemType;
        this.equipmentGroupId = equipmentGroupId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The getter and setter for groupItemType are spelled getGrooupItemType and setGrooupItemType.
     */
    public int getGrooupItemType() {
        return groupItemType;
    }

    public void setGrooupItemType(int grooupItemType) {
        this.groupItemType = grooupItemType;
    }

    public long getEquipmentGroupId() {
        return equipmentGroupId;
    }

    public void setEquipmentGroupId(long equipmentGroupId) {
        this.equipmentGroupId = equipmentGroupId;
    }

    public String getSetupPosition() {
        return setupPosition;
    }

    public void setSetupPosition(String setupPosition) {
        this.setupPosition = setupPosition;
    }

}
