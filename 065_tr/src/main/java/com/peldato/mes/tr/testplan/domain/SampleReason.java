/*
 * Maps each sample reason to a one-letter flag and back.
 */
package com.peldato.mes.tr.testplan.domain;

public enum SampleReason {

    TIME_BASED("T"),
    QUANTITY_BASED("Q"),
    EVENT_BASED("E"),
    DEPENDENCY_BASED("D"),
    UNKNOWN("U");

    String flag;

    SampleReason(String aFlag) {
        flag = aFlag;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Scans values() in order; an unmatched or null flag returns null, not UNKNOWN.
     */
    public static SampleReason getForFlag(String aFlag) {
        for (SampleReason sr : SampleReason.values()) {
            if (sr.getFlag().equals(aFlag)) {
                return sr;
            }
        }
        return null;
    }
}
