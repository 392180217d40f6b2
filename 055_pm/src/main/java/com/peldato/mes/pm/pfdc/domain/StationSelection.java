/*
 * Maps each way of choosing stations to a one-letter flag, which PFDCService booking writes accept
 * and getForFlag turns back into a constant.
 */
package com.peldato.mes.pm.pfdc.domain;

import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public enum StationSelection implements FlaggedEnum<StationSelection, String> {

    ALL("A"),
    STATION_ONLY("S"),
    TOGETHER("T");
    private final String flag;

    StationSelection( final String aFlag ) {
        this.flag = aFlag;
    }

    @Override
    public String getFlag() {
        return this.flag;
    }

    /**
     * Returns the {@link StationSelection} for the given (flag) value.
     *
     * @param aFlag the flag value
     */
    public static StationSelection getForFlag( final String aFlag ) {
        // The lookup is left to FlaggedEnumUtility, which gets the enum class and the flag, e.g.
        // "S" for STATION_ONLY.
        final StationSelection stationSelection = FlaggedEnumUtility.getForFlag( StationSelection.class, aFlag );
        return stationSelection;
    }

}
