/*
 * Carries four criteria for a product quantity query: work order, part number, work step number
 * and split id. Each field is tagged with @KeyParameter naming an ImsApiKey constant, which ties
 * the field to that key for the ImsApiKeyMapper it implements. The getters and setters only read
 * and write the fields.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PmProductQuantityFilter implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workOrder;
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNr;
    /**
     * workstepNumber and splitId are Integer rather than int, so they can stay null when not set.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private Integer workstepNumber;
    @KeyParameter(key = ImsApiKey.SPLIT_ID)
    private Integer splitId;

    public String getPartNr() {
        return this.partNr;
    }

    public void setPartNr(String partNr) {
        this.partNr = partNr;
    }

    public String getWorkOrder() {
        return this.workOrder;
    }

    public void setWorkOrder(String workOrder) {
        this.workOrder = workOrder;
    }

    public Integer getWorkstepNumber() {
        return this.workstepNumber;
    }

    public void setWorkstepNumber(Integer workstepNumber) {
        this.workstepNumber = workstepNumber;
    }

    public Integer getSplitId() {
        return this.splitId;
    }

    public void setSplitId(Integer splitId) {
        this.splitId = splitId;
    }
}
