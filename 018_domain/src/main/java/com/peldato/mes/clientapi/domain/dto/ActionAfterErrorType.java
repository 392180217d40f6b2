/*
 * Names the follow-up actions after an error: continue an activity, go to or repeat an activity or
 * work step, plus UNDEF, annotated @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Terminology of actions after an error.
 */
@XmlRootElement
public enum ActionAfterErrorType {
    CONTINUE_ACTIVITY,
    GOTO_ACTIVITY,
    GOTO_WORKSTEP,
    REPEAT_ACTIVITY,
    REPEAT_WORKSTEP,
    @EnumDefault
    UNDEF;
}
