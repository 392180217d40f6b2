package com.peldato.mes.core.mda.domain;

/**
 * Statuses of released and preliminary MDA data
 * 
 */
public enum MdaStatus {

    /**
     * Workflow states are not ordinals: CANCELED is ordinal 3 but state -10, RELEASED ordinal 2
     * but state 10.
     */
    UNUSED(0), IN_PROCESS(1), RELEASED(10), CANCELED(-10);

    /**
     * Not final, so code in this package can change a state; findByWfState then matches the new
     * value.
     */
    int wfState;

    /**
     * Constructor sets given workflow state
     * 
     * @param aWfstate
     *            Workflow state
     */
    private MdaStatus(final int aWfstate) {
        wfState = aWfstate;
    }

    /**
     * Read the workflow state of this status
     * 
     * @return Current workflow state
     */
    public int getWfState() {
        return wfState;
    }

    /**
     * Finds a certain status by its given ordinal
     * 
     * @param someOrdinal
     *            Ordinal to find a matching status for
     * @return Matching status; null if no status with given ordinal was found
     */
    public static MdaStatus findByOrdinal(final Integer someOrdinal) {
        // Null, negative or too-large ordinals return null instead of throwing; adding or
        // reordering constants changes this mapping.
        if ((someOrdinal != null) && (someOrdinal >= 0) && (someOrdinal < values().length)) {
            return values()[someOrdinal];
        }
        return null;
    }

    /**
     * Finds a certain status by its workflow state
     * 
     * @param aWfState
     *            Workflow state to find a matching status for
     * @return Matching status; null if no status with given workflow state was found
     */
    public static MdaStatus findByWfState(final int aWfState) {
        // Returns null for a state no constant uses, such as 5.
        for (final MdaStatus _status : MdaStatus.values()) {
            if (_status.getWfState() == aWfState) {
                return _status;
            }
        }
        return null;
    }

}
