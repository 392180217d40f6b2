/*
 * Defines relative time frames (this, next or last week, month, quarter and year, plus an instant)
 * and turns each into a DateRange of Date values in the system default time zone. getDateRange
 * computes every boundary from midnight of today, then picks the one pair that matches the
 * requested constant. Week boundaries depend on getFirstDayOfWeek, which reads the user
 * configuration on each call and falls back to the week start of the session locale. Each constant
 * carries a resource id that toString resolves through the resource pool, so the display text is
 * localized instead of being the constant name.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateRange;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Enumeration class for containing time frame constants.
 */
public enum TimePeriod {

    /**
     * This instant.
     */
    INSTANT(98265),

    /**
     * The current week.
     */
    THIS_WEEK(94395),

    /**
     * The following week.
     */
    NEXT_WEEK(95600),

    /**
     * The previous week.
     */
    LAST_WEEK(94396),

    /**
     * The current month.
     */
    THIS_MONTH(94398),

    /**
     * The following month.
     */
    NEXT_MONTH(95601),

    /**
     * The previous month.
     */
    LAST_MONTH(94399),

    /**
     * The current quarter.
     */
    THIS_QUARTER(94401),

    /**
     * The next quarter.
     */
    NEXT_QUARTER(95602),

    /**
     * The previous quarter.
     */
    LAST_QUARTER(94402),

    /**
     * The current year.
     */
    THIS_YEAR(94404),

    /**
     * The next year.
     */
    NEXT_YEAR(95603),

    /**
     * The previous year.
     */
    LAST_YEAR(94405);

    /**
     * The id of the resource string.
     */
    private int resourceId;

    /**
     * Creates a new TimePeriod object.
     *
     * @param aResourceId the resource ID of the string representation. Allows localization
     * of the enumeration name.
     */
    private TimePeriod(int aResourceId) {
        // Only toString reads this id.
        resourceId = aResourceId;
    }

    /**
     * Method to get the time interval of the given time frame based on the configured first day of the week.
     *
     * @param timeFrame the wanted time frame
     * @return the date range of the time frame; an empty date range for {@link #INSTANT}
     */
    public static DateRange getDateRange(TimePeriod timeFrame) {
        // The same zone converts today to a local date here and converts each local boundary back
        // to an Instant in the switch below, so the boundaries are local midnights.
        ZoneId systemDefault = ZoneId.systemDefault();
        DayOfWeek firstDayOfWeek = getFirstDayOfWeek();

        // Every boundary is derived from this midnight value, so all start times are 00:00 and the
        // time of day of the call plays no part.
        LocalDateTime now = LocalDate.now(systemDefault).atStartOfDay();
        // previousOrSame keeps today if it already is the first weekday; for example, on a
        // Wednesday with a Monday week start, this goes back two days to Monday.
        LocalDateTime startOfThisWeek = now.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        // Ends are one nanosecond before the next period's start, so a range includes its last
        // instant without overlapping the following period.
        LocalDateTime endOfThisWeek = startOfThisWeek.plusWeeks(1).minusNanos(1);

        LocalDateTime startOfNextWeek = startOfThisWeek.plusWeeks(1);
        LocalDateTime endOfNextWeek = endOfThisWeek.plusWeeks(1);

        LocalDateTime startOfLastWeek = startOfThisWeek.minusWeeks(1);
        LocalDateTime endOfLastWeek = endOfThisWeek.minusWeeks(1);

        Month currentMonth = now.getMonth();
        LocalDateTime startOfThisMonth = now.withDayOfMonth(1);
        // lastDayOfMonth lands at midnight of the last day, so adding a day and subtracting a
        // nanosecond gives the last instant of the month; for any day in May this is the end of
        // May 31.
        LocalDateTime endOfThisMonth = now.with(TemporalAdjusters.lastDayOfMonth()).plusDays(1).minusNanos(1);

        LocalDateTime startOfNextMonth = startOfThisMonth.plusMonths(1);
        // The last day is computed from the next month's own start, so month lengths such as 28 or
        // 31 days are handled.
        LocalDateTime endOfNextMonth = startOfNextMonth.with(TemporalAdjusters.lastDayOfMonth()).plusDays(1).minusNanos(1);

        LocalDateTime startOfLastMonth = startOfThisMonth.minusMonths(1);
        // The previous month ends just before the current month starts, whatever its length.
        LocalDateTime endOfLastMonth = startOfThisMonth.minusNanos(1);

        // For August the first month of the quarter is July, so this quarter runs from July 1 to
        // the end of September and the last quarter from April 1 to the end of June.
        Month firstMonthOfQuarter = currentMonth.firstMonthOfQuarter();
        LocalDateTime startOfThisQuarter = now.withMonth(firstMonthOfQuarter.getValue()).withDayOfMonth(1);
        LocalDateTime endOfThisQuarter = startOfThisQuarter.plusMonths(3).minusNanos(1);

        LocalDateTime startOfNextQuarter = startOfThisQuarter.plusMonths(3);
        LocalDateTime endOfNextQuarter = startOfNextQuarter.plusMonths(3).minusNanos(1);

        LocalDateTime startOfLastQuarter = startOfThisQuarter.minusMonths(3);
        // This rebuilds the same value as startOfThisQuarter, so the last quarter ends one
        // nanosecond before the current one begins.
        LocalDateTime endOfLastQuarter = LocalDateTime.of(startOfThisQuarter.toLocalDate(), startOfThisQuarter.toLocalTime()).minusNanos(1);

        LocalDateTime startOfThisYear = now.with(TemporalAdjusters.firstDayOfYear());
        LocalDateTime endOfThisYear = startOfThisYear.plusYears(1).minusNanos(1);

        LocalDateTime startOfNextYear = startOfThisYear.plusYears(1);
        LocalDateTime endOfNextYear = startOfNextYear.plusYears(1).minusNanos(1);

        LocalDateTime startOfLastYear = startOfThisYear.minusYears(1);
        // Equal to one nanosecond before startOfThisYear.
        LocalDateTime endOfLastYear = startOfLastYear.plusYears(1).minusNanos(1);

        // All boundaries are computed above before this switch, even though each call returns only
        // one pair.
        switch (timeFrame) {
            case THIS_WEEK:
                return new DateRange(Date.from(startOfThisWeek.atZone(systemDefault).toInstant()),
                        Date.from(endOfThisWeek.atZone(systemDefault).toInstant()));
            case NEXT_WEEK:
                return new DateRange(Date.from(startOfNextWeek.atZone(systemDefault).toInstant()),
                        Date.from(endOfNextWeek.atZone(systemDefault).toInstant()));
            case LAST_WEEK:
                return new DateRange(Date.from(startOfLastWeek.atZone(systemDefault).toInstant()),
                        Date.from(endOfLastWeek.atZone(systemDefault).toInstant()));
            case THIS_MONTH:
                return new DateRange(Date.from(startOfThisMonth.atZone(systemDefault).toInstant()),
                        Date.from(endOfThisMonth.atZone(systemDefault).toInstant()));
            case NEXT_MONTH:
                return new DateRange(Date.from(startOfNextMonth.atZone(systemDefault).toInstant()),
                        Date.from(endOfNextMonth.atZone(systemDefault).toInstant()));
            case LAST_MONTH:
                return new DateRange(Date.from(startOfLastMonth.atZone(systemDefault).toInstant()),
                        Date.from(endOfLastMonth.atZone(systemDefault).toInstant()));
            case THIS_QUARTER:
                return new DateRange(Date.from(startOfThisQuarter.atZone(systemDefault).toInstant()),
                        Date.from(endOfThisQuarter.atZone(systemDefault).toInstant()));
            case NEXT_QUARTER:
                return new DateRange(Date.from(startOfNextQuarter.atZone(systemDefault).toInstant()),
                        Date.from(endOfNextQuarter.atZone(systemDefault).toInstant()));
            case LAST_QUARTER:
                return new DateRange(Date.from(startOfLastQuarter.atZone(systemDefault).toInstant()),
                        Date.from(endOfLastQuarter.atZone(systemDefault).toInstant()));
            case THIS_YEAR:
                return new DateRange(Date.from(startOfThisYear.atZone(systemDefault).toInstant()),
                        Date.from(endOfThisYear.atZone(systemDefault).toInstant()));
            case NEXT_YEAR:
                return new DateRange(Date.from(startOfNextYear.atZone(systemDefault).toInstant()),
                        Date.from(endOfNextYear.atZone(systemDefault).toInstant()));
            case LAST_YEAR:
                return new DateRange(Date.from(startOfLastYear.atZone(systemDefault).toInstant()),
                        Date.from(endOfLastYear.atZone(systemDefault).toInstant()));
            // INSTANT and any constant without its own case get an empty range from the
            // no-argument constructor.
            case INSTANT:
            default:
                return new DateRange();
        }
    }

    /**
     * Method to retrieve the first day of a week depending on the local settings from the user configuration.
     *
     * @return the day from which a new week begins
     */
    private static DayOfWeek getFirstDayOfWeek() {
        // Stays null only until one of the two branches assigns it.
        DayOfWeek firstDayOfWeek = null;
        UserConfiguration userConfig = MesContext.instance()
                .getConfiguration(UserConfiguration.class);
        // Values are loaded again on every call, so each getDateRange call uses the currently
        // stored setting.
        userConfig.loadValues();
        // The default -1 marks a missing setting and selects the locale branch below.
        int configuredFirstDayOfWeek = (int) userConfig
                .getValue(UserConfiguration.Keys.firstDayOfWeek, -1);

        if (configuredFirstDayOfWeek > -1) {
            // The calendar starts at the current time in the session locale; setting DAY_OF_WEEK
            // moves it to a day of the week given in Calendar numbering, where SUNDAY is 1 and
            // SATURDAY is 7.
            Calendar calendar = new GregorianCalendar(MesContext.instance().getSessionContext().getLocale());
            calendar.set(Calendar.DAY_OF_WEEK, configuredFirstDayOfWeek);
            // The calendar is converted to a local date-time only to read its DayOfWeek, so the
            // chosen date and time don't matter.
            LocalDateTime firstDayOfWeekAsDateTime = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault());
            firstDayOfWeek = firstDayOfWeekAsDateTime.getDayOfWeek();
        } else {
            Locale locale = MesContext.instance().getSessionContext().getLocale();
            // Without a configured value, the week start follows the locale, for example Sunday
            // for Locale.US and Monday for Locale.GERMANY.
            firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek();
        }

        return firstDayOfWeek;
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * Returns a resource string matching the enumeration value.</p>
     */
    @Override
    public String toString() {
        // The text comes from the resource pool for the id given at construction.
        return ResourcePool.getInstance().getString(resourceId);
    }
}
