/*
 * Lists the intervals a QM consolidation can use, with BASE_SLICE marked @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum QmConsolidationInterval {
    @EnumDefault
    BASE_SLICE,
    DAY,
    FOUR_HOURS,
    MONTH,
    QUARTER,
    WEEK,
    YEAR
}
