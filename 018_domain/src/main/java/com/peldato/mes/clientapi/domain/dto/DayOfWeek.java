/*
 * Names the seven weekdays in alphabetical order, so ordinal values do not follow the calendar,
 * plus UNDEF as the marked default.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum DayOfWeek  {
    FRIDAY, 
    MONDAY, 
    SATURDAY, 
    SUNDAY,
    THURSDAY,
    TUESDAY,
    WEDNESDAY,    
    @EnumDefault
    UNDEF
}
