package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Enumeration for digital active field in WeekSchedule.
 * 
 * <p><b>History:</b>
 * 
 * <p>Sprint 9.10.00
 */
@XmlRootElement
public enum WeekScheduleActive
{
    /**
     * Inactive WeekSchedule.
     */
    DISABLED,
    /**
     * Active WeekSchedule.
     */
    ENABLED,
    /**
     * Migrated WeekSchedule.
     */
    MIGRATED,
    /**
     * Default for undefined digital value for {@link WeekSchedule#active}.
     */
    @EnumDefault
    UNDEF;
    
}
