/*
 * Pairs a work order number, taken from the external charge, with its target cycle time from one
 * MDETargetCycleTimeValue under ImsApiKey keys; both values are copied unchanged, and a null
 * argument throws NullPointerException.
 */
package com.peldato.mes.pm.mde.imsapi.domain;

import com.peldato.mes.pm.mde.domain.MDETargetCycleTimeValue;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PlannedCycleTimeResultData implements ImsApiKeyMapper {

   @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private final String   workorderNumber;

   @KeyParameter(key = ImsApiKey.CYCLE_TIME)
    private final Double cycleTime;

    public PlannedCycleTimeResultData(MDETargetCycleTimeValue aMDETargetCycleTimeValue) {
        this.workorderNumber = aMDETargetCycleTimeValue.getChargeExt();
        this.cycleTime = aMDETargetCycleTimeValue.getTargetCycleTime();
    }
}
