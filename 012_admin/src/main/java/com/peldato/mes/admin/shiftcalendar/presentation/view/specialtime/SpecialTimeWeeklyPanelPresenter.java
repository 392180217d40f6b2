package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.GuiCheckBox;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleSeriesDO;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Maps weekday numbers to the check boxes of the weekly panel and converts the selection to and
 * from its ';'-separated string form. Monday to Saturday use DayOfWeek values 1 to 6, and Sunday
 * uses 0.
 */
public class SpecialTimeWeeklyPanelPresenter {

    /**
     * DayOfWeek.SUNDAY is Day 7 so the custom SUNDAY must be specified
     */
    public static final int SUNDAY = 0;

    private SpecialTimeWeeklyPanel view;
    private Map<Integer, GuiCheckBox> dayMapping;

    public SpecialTimeWeeklyPanelPresenter(final SpecialTimeWeeklyPanel aView) {
        this.view = aView;
    }

    /**
     * Initialize mapping Integer/GuiCheckBox
     */
    public void init() {
        // The mapping must exist before selectCurrentDay, which looks up the check boxes through
        // it.
        setupDayMapping();
        selectCurrentDay();
    }

    private void setupDayMapping() {
        dayMapping = new HashMap<Integer, GuiCheckBox>();
        dayMapping.put(DayOfWeek.MONDAY.getValue(), view.getCheckBoxMonday());
        dayMapping.put(DayOfWeek.TUESDAY.getValue(), view.getCheckBoxTuesday());
        dayMapping.put(DayOfWeek.WEDNESDAY.getValue(), view.getCheckBoxWednesday());
        dayMapping.put(DayOfWeek.THURSDAY.getValue(), view.getCheckBoxThursday());
        dayMapping.put(DayOfWeek.FRIDAY.getValue(), view.getCheckBoxFriday());
        dayMapping.put(DayOfWeek.SATURDAY.getValue(), view.getCheckBoxSaturday());
        dayMapping.put(SUNDAY, view.getCheckBoxSunday());
    }

    /**
     * Select the current weekday, unselect the others
     */
    public void selectCurrentDay() {
        unselectDays();
        // modulo 7 maps DayOfWeek.SUNDAY (7) to the custom SUNDAY (0)
        setSelectedDays(DayOfWeek.from(LocalDateTime.now())
            .getValue() % 7);
    }

    /**
     * Unselect all week days
     */
    protected void unselectDays() {
        // Fails with a NullPointerException if init() has not built the mapping yet.
        dayMapping.keySet()
            .stream()
            .forEach(day -> dayMapping.get(day)
                .setSelected(false));
    }

    /**
     * Set selected days - DayOfWeek.SUNDAY is Day 7! Thus we have our sunday at
     * day 0 instead
     * 
     * @param selectedDays
     */
    public void setSelectedDays(int... selectedDays) {
        // Clears first, so this call replaces the selection rather than adding to it; a null or
        // empty argument leaves nothing selected.
        unselectDays();
        if (Objects.isNull(selectedDays)) {
            return; // nothing to do -> clear selection
        }
        // Numbers outside 0 to 6, such as 7 for DayOfWeek.SUNDAY, are skipped silently.
        Arrays.asList(ArrayUtils.toObject(selectedDays))
            .stream()
            .filter(day -> dayMapping.containsKey(day))
            .forEach(day -> dayMapping.get(day)
                .setSelected(true));
    }

    /**
     * Return selected weekdays
     */
    public Set<Integer> getSelectedDays() {
        return dayMapping.keySet()
            .stream()
            .filter(day -> dayMapping.get(day)
                .isSelected())
            .collect(Collectors.toSet());
    }

    /**
     * Return the days in week as String
     */
    protected String getDaysInWeekString() {
        Set<Integer> daysInWeek = dayMapping.keySet()
            .stream()
            .filter(key -> dayMapping.get(key)
                .isSelected())
            .collect(Collectors.toSet());
        return BdeMdeScheduleSeriesDO.getDaysInWeekString(daysInWeek);
    }

    /**
     * Parse selected days from daysInWeekString; days are separated by ;
     * 
     * @param daysInWeekString
     */
    protected void setSelectedDaysFromString(final String daysInWeekString) {
        // An empty or null string returns early and keeps the current selection, unlike malformed
        // input, which clears it.
        if (StringUtils.isEmpty(daysInWeekString)) {
            return;
        }
        unselectDays();
        try {
            // Example: "1;3;0" selects Monday, Wednesday and Sunday. A token that is not a number,
            // including the empty token in "1;;3", throws before anything is selected, so the
            // selection stays cleared.
            int[] days = Stream.of(daysInWeekString.split(";"))
                .mapToInt(Integer::parseInt)
                .toArray();
            setSelectedDays(days);
        }
        catch (NumberFormatException ignored) {
            // ignored
        }
    }
}
