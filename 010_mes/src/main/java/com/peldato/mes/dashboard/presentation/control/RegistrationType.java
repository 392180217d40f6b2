/*
 * Registration levels stored as bit flags: STATION is 1, USER is 2 and STATION_AND_USER is their
 * union, 3.
 */
package com.peldato.mes.dashboard.presentation.control;

public enum RegistrationType {

    NONE(0),
    STATION(1),
    USER(2),
    STATION_AND_USER(3);
    private int value;

    private RegistrationType(int value) {
        this.value = value;
    }

    private int getValue() {
        return value;
    }

    /**
     * ORs the two bit values and returns the constant with that value. STATION plus USER gives 1|2
     * = 3, STATION_AND_USER; adding NONE returns the same level. Any OR of 0 to 3 stays within 0
     * to 3, so a constant always matches.
     */
    public RegistrationType addRegistrationLevel(RegistrationType type) {
        int newValue = value | type.getValue();
        for (RegistrationType t : values()) {
            if (t.getValue() == newValue) {
                return t;
            }
        }
        return NONE;
    }
}
