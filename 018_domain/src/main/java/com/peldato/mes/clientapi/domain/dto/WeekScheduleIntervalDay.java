/*
 * Days an interval can fall on, declared alphabetically, so ordinal order is not weekday order;
 * UNDEF is marked @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum WeekScheduleIntervalDay {
    FRIDAY,
    MONDAY,
    SATURDAY,
    SUNDAY,
    THURSDAY,
    TUESDAY,
    WEDNESDAY,
    @EnumDefault
    UNDEF;
}
