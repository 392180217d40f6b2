/*
 * Wraps one MDETimeValue as a condition period tagged with the ConditionTimeLevel it came from.
 * The caller chooses the level, and the time value supplies the dates, notification code, cause
 * and effective time, all stored in final fields under ImsApiKey keys.
 */
package com.peldato.mes.pm.mde.imsapi.domain;

import com.peldato.mes.pm.mde.domain.MDETimeValue;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class ConditionTimeResultData implements ImsApiKeyMapper {

    /**
     * Only the constant names leave this class, stored as strings in conditionLevel.
     */
    public static enum ConditionTimeLevel {
        UP, DOWN, REPAIR, DOWN_EXT
    }

    @KeyParameter(key = ImsApiKey.DATE_FROM)
    private final Date     fromDate;

    @KeyParameter(key = ImsApiKey.DATE_TO)
    private final Date     toDate;

    @KeyParameter(key = ImsApiKey.CONDITION_DURATION)
    private final Long     conditionDuration;

    @KeyParameter(key = ImsApiKey.CONDITION_NAME)
    private final String   conditionName;

    @KeyParameter(key = ImsApiKey.CONDITION_CAUSE)
    private final String   conditionCause;

    @KeyParameter(key = ImsApiKey.CONDITION_LEVEL)
    private final String   conditionLevel;

    public ConditionTimeResultData(ConditionTimeLevel aSource,
                                   MDETimeValue aMDETimeValue) {
        this.fromDate = aMDETimeValue.getDateFrom();
        this.toDate = aMDETimeValue.getDateTo();
        this.conditionName = aMDETimeValue.getNotificationCode();
        this.conditionCause = aMDETimeValue.getNotificationCause();
        this.conditionDuration = aMDETimeValue.getEffectiveTime();
        // name() gives the constant's exact spelling, so DOWN_EXT is stored as "DOWN_EXT"; a null
        // level throws NullPointerException here.
        this.conditionLevel = aSource.name();
    }
}
