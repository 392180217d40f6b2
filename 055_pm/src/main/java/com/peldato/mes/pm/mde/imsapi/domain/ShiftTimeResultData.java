/*
 * Turns one MDEShiftTimeValue into a key-tagged shift record holding its date range, shift name,
 * effective time and a productive flag. Everything is read once in the constructor and stored in
 * final fields.
 */
package com.peldato.mes.pm.mde.imsapi.domain;

import com.peldato.mes.pm.mde.domain.MDEShiftTimeValue;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class ShiftTimeResultData implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.DATE_FROM)
    private final Date    fromDate;

    @KeyParameter(key = ImsApiKey.DATE_TO)
    private final Date    toDate;

    @KeyParameter(key = ImsApiKey.PRODUCTIVE)
    private final Integer productive;

    @KeyParameter(key = ImsApiKey.TIME_EVENT_NAME)
    private final String  timeEventName;

    @KeyParameter(key = ImsApiKey.SHIFT_DURATION)
    private final Double shiftDuration;

    public ShiftTimeResultData(MDEShiftTimeValue aMDEShiftTimeValue) {
        this.fromDate = aMDEShiftTimeValue.getShiftDateFrom();
        this.toDate = aMDEShiftTimeValue.getShiftDateTo();
        // The boolean flag is stored as an Integer, 1 for productive and 0 otherwise, so this
        // field is never null.
        if (aMDEShiftTimeValue.isProductive()) {
            this.productive = 1;
        } else {
            this.productive = 0;
        }
        this.timeEventName = aMDEShiftTimeValue.getShiftName();
        // The effective time is kept as the Double the source returns, with no rounding or unit
        // change.
        this.shiftDuration = aMDEShiftTimeValue.getShiftEffectiveTime();
    }
}
