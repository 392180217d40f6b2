/*
 * Gives weekly special times a weekday list, converting between the API's list of day numbers and
 * the inherited daysInWeek value through BdeMdeScheduleSeriesDO helpers. The constructor presets
 * the WEEKLY repetition type for each subclass.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeMdeScheduleSeriesDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.rest.annotations.MappedField;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public abstract class BdeSpecialTimeWeeklyBaseDO extends BdeSpecialTimeDateTimeBaseDO {

    @MappedField(name = "days", description = "Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly", since = "9.10.00")
    private List<Integer> days;

    protected BdeSpecialTimeWeeklyBaseDO() {
        super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.WEEKLY);
    }

    public List<Integer> getDays() {
        // A null or empty stored value yields null rather than an empty list, so an empty list
        // written through setDays reads back as null.
        if (super.getDaysInWeek() != null && !super.getDaysInWeek().isEmpty()) {
            return BdeMdeScheduleSeriesDO.getDaysInWeek(super.getDaysInWeek()).stream().collect(Collectors.toList());
        }
        return null;
    }

    public void setDays(List<Integer> days) {
        if (days != null && !days.isEmpty()) {
            // The HashSet drops duplicates, so [1, 1, 3] is encoded from {1, 3}. Null or empty
            // input clears the stored value instead.
            super.setDaysInWeek(BdeMdeScheduleSeriesDO.getDaysInWeekString(new HashSet<>(days)));
        } else {
            super.setDaysInWeek(null);
        }
    }
}
