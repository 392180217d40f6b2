/*
 * Names the consolidation intervals in declaration order, from the base slice up to a year.
 */
package com.peldato.mes.qm.dwh.domain;

/**
 * An enumeration to differ the 
 * intervals which are used in qm consolidation view.
 * 
 * 
 */
public enum ConsolidationInterval {

    BASE_SLICE,
    FOUR_HOURS,
    DAY,
    WEEK,
    MONTH,
    QUARTER,
    YEAR

}
