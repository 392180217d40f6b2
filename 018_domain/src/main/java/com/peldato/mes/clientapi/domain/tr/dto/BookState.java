/*
 * Lists the booking-state options, with ONLY_BOOKED marked as the default through EnumDefault.
 */
package com.peldato.mes.clientapi.domain.tr.dto;

import com.peldato.artes.ihap.EnumDefault;

public enum BookState {
    /** only booked serialNumbers*/
    @EnumDefault
    ONLY_BOOKED,
    ALL_WS_WITH_FEEDBACK_REQUIRE,
    ALL_WS;
}
