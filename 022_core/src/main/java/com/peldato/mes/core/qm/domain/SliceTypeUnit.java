/*
 * Lists the time units a slice can use, each with its ChronoUnit, a length in minutes that also
 * serves as the persisted flag, and the amounts allowed for it. RAW and DIVERSE are not real
 * durations: they have negative flags and no allowed amounts. isHigherThan and getNextHigherUnit
 * order the real units from MINUTE up to YEAR.
 */
package com.peldato.mes.core.qm.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

@MappedClass(name = "QmSliceTypeUnit", since = "9.50.00")
public enum SliceTypeUnit implements FlaggedEnum<SliceTypeUnit, Integer> {
    @MappedEnumConstant(name = "RAW", since = "9.50.00", isDefault = true)
    RAW(ChronoUnit.NANOS, -1),
    DIVERSE(ChronoUnit.NANOS, -2),
    @MappedEnumConstant(name = "MINUTE", since = "9.50.00")
    MINUTE(ChronoUnit.MINUTES, 1, 1, 5, 10, 15, 20, 30),
    @MappedEnumConstant(name = "HOUR", since = "9.50.00")
    HOUR(ChronoUnit.HOURS, 60, 1, 2, 4, 8, 12),
    @MappedEnumConstant(name = "DAY", since = "9.50.00")
    DAY(ChronoUnit.DAYS, 24 * HOUR.getMinutes(), 1),
    @MappedEnumConstant(name = "WEEK", since = "9.50.00")
    WEEK(ChronoUnit.WEEKS, 7 * DAY.getMinutes(), 1),
    @MappedEnumConstant(name = "MONTH", since = "9.50.00")
    MONTH(ChronoUnit.MONTHS, 30 * DAY.getMinutes(), 1, 3),
    @MappedEnumConstant(name = "YEAR", since = "9.50.00")
    YEAR(ChronoUnit.YEARS, 365 * DAY.getMinutes(), 1);
    
    
    
    ChronoUnit chronoUnit;
    int minutes;

    /**
     * Allowed amounts for this unit, listed in ascending order.
     */
    List<Integer> restrictions;

    SliceTypeUnit(ChronoUnit chronoUnit, int minutes, Integer... restrictions) {
        this.chronoUnit = chronoUnit;
        this.minutes = minutes;
        // Arrays.asList gives a fixed-size list backed by the varargs array, so adding to
        // getRestrictions throws UnsupportedOperationException.
        this.restrictions = Arrays.asList(restrictions);
    }

    @Override
    public Integer getFlag() {
        // The minutes double as the persisted flag, so getForFlag(43200) resolves to MONTH.
        return minutes;
    }

    public int getMinutes() {
        return minutes;
    }

    public static SliceTypeUnit getForFlag(Integer minutes) {
        return FlaggedEnumUtility.getForFlag(SliceTypeUnit.class, minutes, null);
    }

    public ChronoUnit asChronoUnit() {
        return chronoUnit;
    }

    public List<Integer> getRestrictions() {
        return restrictions;
    }

    /**
     * @return the highest allowed option or 0 if there are no restrictions.
     */
    public int getHighestOption() {
        int maxOption = 0;
        // Scans all restrictions instead of taking the last one: MINUTE gives 30, HOUR 12 and
        // MONTH 3.
        for (int option : restrictions) {
            if (option > maxOption) {
                maxOption = option;
            }
        }
        return maxOption;
    }

    /**
     * 
     * @param sliceTypeUnit
     * 
     * @return false if the given unit is a coarser time unit than this one, true otherwise. RAW, DIVERSE and
     *         YEAR are always higher.
     */
    public boolean isHigherThan(SliceTypeUnit sliceTypeUnit) {
        boolean isHigher = true;
        
        // The cases for MINUTE through WEEK deliberately fall through, so a unit is checked
        // against every coarser unit up to MONTH. For example, HOUR.isHigherThan(WEEK) skips the
        // DAY check, falls into the DAY case and returns false, while HOUR.isHigherThan(MINUTE)
        // reaches the end and returns true.
        switch (this) {
            case MINUTE:
                if (sliceTypeUnit == HOUR) {
                    return false; // e.g. 60 minutes == 1 hour
                }
            case HOUR:
                if (sliceTypeUnit == DAY) {
                    return false; // e.g. 24 hours = 1 day
                }
            case DAY:
                if (sliceTypeUnit == WEEK) {
                    return false; // 7 days
                }
            case WEEK:
                if (sliceTypeUnit == MONTH) {
                    return false;
                }
                break;
            case MONTH:
                break;
            case YEAR:
            case RAW:
            case DIVERSE:
                // if one of this units is the "highest" then we are always higher..
                return true;
            default:
                return false;
        }
        // Reached only from MINUTE through MONTH, since YEAR, RAW and DIVERSE return inside the
        // switch, so YEAR counts as coarser than all of them.
        if (sliceTypeUnit == YEAR) {
            return false;
        }
        return isHigher;
    }

    public SliceTypeUnit getNextHigherUnit() {
        // YEAR, RAW and DIVERSE have no coarser unit and return themselves, so repeated calls stop
        // at YEAR.
        switch (this) {
            case MINUTE:
                return HOUR;
            case HOUR:
                return DAY;
            case DAY:
                return WEEK;
            case WEEK:
                return MONTH;
            case MONTH:
                return YEAR;
            default:
                return this;
        }
    }

}
