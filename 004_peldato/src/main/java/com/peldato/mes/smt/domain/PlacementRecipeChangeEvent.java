package com.peldato.mes.smt.domain;

import com.peldato.mes.core.domain.mig.smt.EventEnum;

import java.util.Date;

/**
 * Carries only the event type and date.
 */
public class PlacementRecipeChangeEvent extends Event
{
    /**
     * creates a new PlacementRecipeChange Event, a pure event object without own data
     * <p>
     * @param event - {@link EventEnum} for the event
     * @param date - {@link Date} of the event
     */
    public PlacementRecipeChangeEvent(EventEnum event, Date date)
    {
        super(event, date);
    }
}
