package com.peldato.mes.clientapi.domain.tr.dto;

import com.peldato.artes.ihap.EnumDefault;

public enum ResolveMode {
    /**
     * ALL is the fallback when the mode is absent; BookingSerialNumberHistoryFilter also
     * initialises its field to it.
     */
    @EnumDefault
    ALL,
    /** search for alternative path downwards and upwards*/
    DOWNWARDS_AND_UPWARDS,
    /** search for alternative path downwards*/
    DOWNWARDS
}
