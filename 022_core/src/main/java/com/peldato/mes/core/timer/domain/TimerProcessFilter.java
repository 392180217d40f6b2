/*
 * Carries a single timer id, marked required through its @KeyParameter annotation, as a plain bean
 * whose getter and setter only read and write that field.
 */
package com.peldato.mes.core.timer.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Filter class selecting timer data by timer id.
 */
public class TimerProcessFilter implements ImsApiKeyMapper {
    private static final long serialVersionUID = -1691373193042646449L;

    @KeyParameter(key = ImsApiKey.TIMER_ID, required = true)
    private String timerId;

    public String getTimerId() {
	return timerId;
    }

    public void setTimerId(String timerId) {
	this.timerId = timerId;
    }
    
    
    
}
