/*
 * Accumulates how often a notification occurred and for how long within one group. The group is
 * chosen by a grouping type and a group date, plus a shift name and end for shift grouping. A
 * regular instance starts with one occurrence and one station condition id. Callers then raise the
 * count, add durations and add more ids as further conditions fall into the same group. Static
 * factories build placeholder entries with zero occurrences, and the two nested comparators sort
 * entries by group date and then by count or duration.
 */
package com.peldato.mes.pm.mde.domain;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.pm.domain.STATION_CONDITION_GROUPING;
import com.peldato.resource.ResourcePool;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

public class MdeNotificationOccurence implements Serializable
{

    /**
     * Name given to the notification of a dummy entry.
     */
    public static final String DUMMY_NAME = "tempFiller";
    private static final long serialVersionUID = -612124752415003760L;
    private STATION_CONDITION_GROUPING grouping;
    private BdeMdeNotificationDO notification;
    /**
     * Starts at 1 for a regular entry and 0 for a placeholder; incrementOccurence is the only way
     * to raise it.
     */
    private long occurence;
    /**
     * Held in milliseconds, because every path adds differences of Date.getTime values or a
     * caller-supplied duration.
     */
    private long duration;
    /**
     * Date, by which the group was formed, depending on the grouping. Comparable.
     */
    private Date groupDate;
    private String shiftName;
    private Date shiftEnd;
    /**
     * A TreeSet, so ids stay sorted and a repeated id is stored once. The no-argument constructor
     * leaves it null, so adding ids needs an instance built by one of the other constructors.
     */
    private Set<Long> stationConditionIds;

    /**
     * Constructor using a time period, used for the creation of a dummy-entry
     */
    private MdeNotificationOccurence(BdeMdeNotificationDO notification, Date aStartDate, Date aEndDate, STATION_CONDITION_GROUPING aGrouping, Date aGroupDate, String aShiftName, Date aShiftEnd)
    {
        this.notification = notification;
        occurence = 0;
        // Duration is the span length in milliseconds. getDummy passes the same date twice, which
        // gives zero.
        duration = aEndDate.getTime() - aStartDate.getTime();
        grouping = aGrouping;
        groupDate = aGroupDate;
        shiftName = aShiftName;
        shiftEnd = aShiftEnd;
        stationConditionIds = new TreeSet<Long>();
    }

    /**
     * Constructor for regular usage, starting with one occurence of the given station condition
     */
    public MdeNotificationOccurence(BdeMdeNotificationDO notification, Long aDuration, STATION_CONDITION_GROUPING aGrouping, Date aGroupDate, String aShiftName, Date aShiftEnd, long aStationConditionId)
    {
        this.notification = notification;
        this.occurence = 1;
        // aDuration is unboxed here, so a null value throws a NullPointerException.
        this.duration = aDuration;
        grouping = aGrouping;
        groupDate = aGroupDate;
        shiftName = aShiftName;
        shiftEnd = aShiftEnd;
        stationConditionIds = new TreeSet<Long>();
        stationConditionIds.add(aStationConditionId);
    }

    /**
     * Empty constructor
     */
    public MdeNotificationOccurence()
    {
    }

    public BdeMdeNotificationDO getNotification()
    {
        return notification;
    }

    public long getOccurence()
    {
        return occurence;
    }

    public void incrementOccurence()
    {
        occurence++;
    }

    public long getDuration()
    {
        return duration;
    }

    public void addTimeSpanToDuration(Date aStartDate, Date aEndDate)
    {
        // Adds end minus start in milliseconds; an end before the start reduces the total.
        duration += aEndDate.getTime() - aStartDate.getTime();
    }

    public void addTimeSpanToDuration(Long aDuration)
    {
        duration += aDuration;
    }

    public STATION_CONDITION_GROUPING getGroupingType()
    {
        return grouping;
    }

    public Date getGroupDate()
    {
        return groupDate;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Notification: ");
        sb.append("Grouping: ").append(grouping);
        // Reading grouping here requires it to be set. The shift name is printed only for
        // NOTIFICATION_AND_SHIFT grouping.
        if (grouping.equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_SHIFT))
        {
            sb.append(", ShiftName: ").append(shiftName);
        }
        sb.append(", GroupDate: ").append(groupDate);
        sb.append(", Name: ").append(notification.getNotificationName());
        sb.append(", Id: ").append(notification.getId());
        sb.append(", Occurance: ").append(occurence);
        sb.append(", duration: ").append(duration).append("[ms]");

        return sb.toString();
    }

    /**
     * Returns a dummy MdeNotificationOccurence with no occurences and zero duration
     */
    public static MdeNotificationOccurence getDummy(Date aDate, STATION_CONDITION_GROUPING aGrouping, String aShiftName, Date aShiftEnd)
    {
        BdeMdeNotificationDO tempNot = new BdeMdeNotificationDO();
        tempNot.setNotificationName(DUMMY_NAME);
        MdeNotificationOccurence tempOcc;
        tempOcc = new MdeNotificationOccurence(tempNot, aDate, aDate, aGrouping, aDate, aShiftName, aShiftEnd);
        return tempOcc;
    }

    public static MdeNotificationOccurence getSummerTimeDummy(Date aDate, long duration, STATION_CONDITION_GROUPING
            aGrouping)
    {
        BdeMdeNotificationDO tempNot = new BdeMdeNotificationDO();
        // The name comes from the resource pool instead of DUMMY_NAME. The entry spans duration
        // milliseconds from aDate and has no shift name or shift end.
        tempNot.setNotificationName(ResourcePool.getInstance().getString(80134));
        Date toDate = new Date(aDate.getTime() + duration);
        MdeNotificationOccurence tempOcc;
        tempOcc = new MdeNotificationOccurence(tempNot, aDate, toDate, aGrouping, aDate, null, null);
        return tempOcc;
    }

    /**
     * Compares two instances of {@link MdeNotificationOccurence} following these rules:
     * First compare {@link MdeNotificationOccurence#getGroupDate()}
     * Then compare {@link MdeNotificationOccurence#getOccurence()}, occurences with higher number of occurence should be first
     * in that order.
     * 
     */
    public static class OccurenceComparator implements Comparator<MdeNotificationOccurence>
    {

        @Override
        public int compare(MdeNotificationOccurence o1, MdeNotificationOccurence o2)
        {
            int r = 0;
            if (o1 != null && o2 != null)
            {
                // Dates sort ascending, and on equal dates the larger count comes first. For
                // example, o1 with 3 and o2 with 5 gives 5 - 3 = 2, so o1 follows o2.
                r = o1.getGroupDate().compareTo(o2.getGroupDate());
                if (r == 0)
                {
                    r = (int) (o2.getOccurence()
                            - o1.getOccurence());
                }
            }
            // A null entry sorts after any non-null one, and two nulls compare as equal.
            if (o1 == null && o2 != null)
            {
                r = 1;
            }
            if (o1 != null && o2 == null)
            {
                r = -1;
            }

            return r;
        }

    }

    /**
     * Compares two instances of {@link MdeNotificationOccurence} following these rules:
     * First compare {@link MdeNotificationOccurence#getGroupDate()}
     * Then compare {@link MdeNotificationOccurence#getDuration()}, occurences with higher duration should be first
     * in that order.
     * 
     */
    public static class DurationComparator implements Comparator<MdeNotificationOccurence>
    {

        @Override
        public int compare(MdeNotificationOccurence o1, MdeNotificationOccurence o2)
        {
            int r = 0;
            if (o1 != null && o2 != null)
            {
                r = o1.getGroupDate().compareTo(o2.getGroupDate());
                if (r == 0)
                {
                    // Same ordering as OccurenceComparator, with duration in place of count. For
                    // example, o1 at 500 ms and o2 at 2000 ms give a positive result, so the
                    // longer o2 comes first.
                    r = Long.compare(o2.getDuration(),
                            o1.getDuration());
                }
            }
            if (o1 == null && o2 != null)
            {
                r = 1;
            }
            if (o1 != null && o2 == null)
            {
                r = -1;
            }

            return r;
        }

    }

    public String getShiftName()
    {
        return shiftName;
    }

    public Date getShiftEnd()
    {
        return shiftEnd;
    }

    public Set<Long> getStationConditionIds()
    {
        // Returns the live set, so any change the caller makes alters this entry's ids.
        return stationConditionIds;
    }

    public void addStationConiditionId(long aStationConditionId)
    {
        this.stationConditionIds.add(aStationConditionId);
    }
}
