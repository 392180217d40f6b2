/*
 * Carrier record that adds a required index and a check state to the inherited carrier fields, and
 * carries four lists: carrier assign rules, serial assign rules, serial assignments and carrier
 * assignments. The two rule lists grow one entry at a time through their add methods. The two
 * assignment lists are replaced whole by their setters.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.List;

public class CarrierMainData extends CarrierBaseData implements ImsApiKeyMapper {

    private static final long serialVersionUID = 4761785252929028763L;

    /**
     * Only index and checkState carry KeyParameter keys; none of the four lists has one.
     */
    @KeyParameter(key = ImsApiKey.INDEX, required = true)
    private Long index;

    @KeyParameter(key = ImsApiKey.EQUIPMENT_CHECKSTATE)
    private int checkState;

    List<CarrierAssignRuleData> carrierAssignRule = new ArrayList<>();

    List<CarrierAssignRuleData> serialAssignRule = new ArrayList<>();

    List<CarrierSerialAssignData> serialAssign = new ArrayList<>();

    List<CarrierCarrierAssignData> carrierAssign = new ArrayList<>();

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public List<CarrierAssignRuleData> getCarrierAssignRule() {
        return carrierAssignRule;
    }

    /**
     * Appends to the list created with the object, so a list fetched earlier through the getter
     * shows the new entry too.
     */
    public void addCarrierAssignRule(CarrierAssignRuleData carrierAssign) {
        this.carrierAssignRule.add(carrierAssign);
    }

    public List<CarrierAssignRuleData> getSerialAssignRule() {
        return serialAssignRule;
    }

    public void addSerialAssignRule(CarrierAssignRuleData serialAssign) {
        this.serialAssignRule.add(serialAssign);
    }

    public List<CarrierSerialAssignData> getSerialAssign() {
        return serialAssign;
    }

    /**
     * Stores the caller's list reference rather than a copy; passing null makes the getter return
     * null.
     */
    public void setSerialAssign(List<CarrierSerialAssignData> serialAssign) {
        this.serialAssign = serialAssign;
    }

    public List<CarrierCarrierAssignData> getCarrierAssign() {
        return carrierAssign;
    }

    public void setCarrierAssign(List<CarrierCarrierAssignData> carrierAssign) {
        this.carrierAssign = carrierAssign;
    }

}
