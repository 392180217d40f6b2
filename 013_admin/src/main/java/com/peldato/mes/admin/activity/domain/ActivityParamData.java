/*
 * Describes one parameter entry of an activity: name, value, description and data type. Each
 * field is tied to an ImsApiKey constant through a KeyParameter annotation, and only activityId is
 * marked required. ActivityData gathers these through addActivityParamData.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class ActivityParamData implements ImsApiKeyMapper {

    private static final long serialVersionUID = 1L;

    @KeyParameter(key = ImsApiKey.ACTIVITY_ID, required = true)
    private int activityId;

    @KeyParameter(key = ImsApiKey.ACTIVITY_PARAM_NAME)
    private String paramName;

    @KeyParameter(key = ImsApiKey.ACTIVITY_PARAM_VALUE)
    private String paramValue;

    @KeyParameter(key = ImsApiKey.ACTIVITY_PARAM_DESC)
    private String paramDesc;

    @KeyParameter(key = ImsApiKey.ACTIVITY_PARAM_DATA_TYPE)
    private String paramDataType;
}
