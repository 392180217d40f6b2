/*
 * Holds one resolved time slot for an entity. The slot is either a shift from a week schedule and
 * shift model, filled through the setters, or a special time built from a BdeSpecialTimeDO for a
 * given year. Each instance carries the slot's start and end, the productive flag, time event
 * details and the source entity, and shiftDataSource records which path built it. The length in
 * milliseconds or hours and a DateRange are derived from shiftStart and shiftEnd on each call.
 * correctOffsetClient rewrites both dates in place to move them between time zones. Instances sort
 * by start with the latest first, and clone gives a new holder that shares the Date objects.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.util.date.DateRange;
import com.peldato.util.math.Statistics;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Mutable holder whose setters mostly return this, so a shift can be built in one chained
 * expression; some setters return void and end such a chain.
 */
public class ShiftData implements Cloneable,
                                  Comparable<ShiftData> {
    /**
     * SHIFTMODEL is set by the no-argument constructor; the special-time constructor picks one of
     * the SPECIALTIME_ values from the repetition type.
     */
    public enum ShiftDataSource{
        SHIFTMODEL,
        SPECIALTIME_ONCE,
        SPECIALTIME_YEARLY,
        SPECIALTIME_DAILY,
        SPECIALTIME_WEEKLY,
        SPECIALTIME_MONTHLY;
    }
    private Long weekScheduleId;
    private String weekScheduleName;
    private String weekScheduleDesc;
    private Long shiftModelId;
    private  String shiftModelName;
    private  BdeWeekScheduleIntervalDO.WEEKDAY weekday;
    private  Date shiftStart;
    private  Date shiftEnd;
    private  boolean productive;
    private  String specialTimeDesc;
    private  String shiftModelDescription;

    // quellen für shift bzw. zeiten
    private BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityTypeSource; // shift entity type
    private Long entityIdSource; // shift entity id
    private Long timeEventID;
    private  String timeEventName;
    private String timeEventDesc;
    private  Long weekScheduleIntervalID;
    private BdeTimeEventDO.TYPE type;
    private String timeEventIdentCode;
    private ShiftDataSource shiftDataSource;
    /**
     * Becomes true in the special-time constructor or on any setShiftModelId call, even one with a
     * null id; nothing in this class sets it back to false, and equals and hashCode ignore it.
     */
    private boolean shiftOrSpecialTimeFound = false;
    private boolean specialTimeFound = false; // peroden
    private String entitySourceName;
    private Long mdeNotificationId;

    /**
     * Left out of equals and hashCode; it is only read, written and copied by clone.
     */
    private String uniqueIdentifier;

    /**
     * Starts as a SHIFTMODEL entry with both found flags false; callers fill the remaining fields
     * through the setters.
     */
    public ShiftData() {
        this.shiftDataSource = ShiftDataSource.SHIFTMODEL;
    }

    /**
     * Builds a special-time entry, and aYear matters only for YEARLY repetition. getTimeEventDO()
     * is dereferenced unconditionally, so the time event must be loaded. A repetition type outside
     * the listed cases leaves shiftDataSource, both dates and weekday null.
     */
    public ShiftData(BdeSpecialTimeDO aBdeSpecialTimeDO, int aYear) {
            this.shiftOrSpecialTimeFound = true;
            this.specialTimeFound = true;
            switch (aBdeSpecialTimeDO.getRepetitionType()) {
                case ONCE:
                    shiftDataSource = ShiftDataSource.SPECIALTIME_ONCE;
                    this.shiftStart = aBdeSpecialTimeDO.getDateFrom();
                    this.shiftEnd = aBdeSpecialTimeDO.getDateTo();
                    break;
                case YEARLY:
                    // Uses the default time zone. Both ends are moved into aYear and written back
                    // onto aBdeSpecialTimeDO, so the argument is changed. If the end then lies
                    // before the start, the range crosses the year end and the end moves one year
                    // on: a December-to-January range with aYear gives December of aYear to
                    // January of aYear + 1.
                    Calendar cal = Calendar.getInstance();
                    // jahr auf aYear setzen
                    cal.setTime(aBdeSpecialTimeDO.getDateFrom());
                    cal.set(Calendar.YEAR, aYear);
                    aBdeSpecialTimeDO.setShiftSpecialTimeStart(cal.getTime());
                    cal.setTime(aBdeSpecialTimeDO.getDateTo());
                    cal.set(Calendar.YEAR, aYear);
                    if (cal.getTime().before(aBdeSpecialTimeDO.getShiftSpecialTimeStart())) {
                        cal.add(Calendar.YEAR, 1);
                    }
                    aBdeSpecialTimeDO.setShiftSpecialTimeEnd(cal.getTime());

                    shiftDataSource = ShiftDataSource.SPECIALTIME_YEARLY;
                    this.shiftStart = aBdeSpecialTimeDO.getShiftSpecialTimeStart();
                    this.shiftEnd = aBdeSpecialTimeDO.getShiftSpecialTimeEnd();
                     break;
                // DAILY, WEEKLY and MONTHLY read shiftSpecialTimeStart and shiftSpecialTimeEnd as
                // already set on aBdeSpecialTimeDO, so the caller must have put the wanted
                // occurrence there; null values stay null here.
                case DAILY:
                    shiftDataSource = ShiftDataSource.SPECIALTIME_DAILY;
                    this.shiftStart = aBdeSpecialTimeDO.getShiftSpecialTimeStart();
                    this.shiftEnd = aBdeSpecialTimeDO.getShiftSpecialTimeEnd();
                    break;
                case WEEKLY:
                    shiftDataSource = ShiftDataSource.SPECIALTIME_WEEKLY;
                    this.shiftStart = aBdeSpecialTimeDO.getShiftSpecialTimeStart();
                    this.shiftEnd = aBdeSpecialTimeDO.getShiftSpecialTimeEnd();
                    break;
                case MONTHLY:
                    shiftDataSource = ShiftDataSource.SPECIALTIME_MONTHLY;
                    this.shiftStart = aBdeSpecialTimeDO.getShiftSpecialTimeStart();
                    this.shiftEnd = aBdeSpecialTimeDO.getShiftSpecialTimeEnd();
                    break;
                default:
                    break;
            }
            this.entityTypeSource = aBdeSpecialTimeDO.getEntityType();
            this.entityIdSource = aBdeSpecialTimeDO.getEntityId();
            this.productive = aBdeSpecialTimeDO.getTimeEventDO().isProductive();
            this.timeEventID = aBdeSpecialTimeDO.getTimeEventId();
            this.timeEventName = aBdeSpecialTimeDO.getTimeEventDO().getName();
            this.timeEventDesc = aBdeSpecialTimeDO.getTimeEventDO().getDescription();
            this.specialTimeDesc = aBdeSpecialTimeDO.getDescription();
            this.type = aBdeSpecialTimeDO.getTimeEventDO().getType();
            this.timeEventIdentCode = aBdeSpecialTimeDO.getTimeEventDO().getIdentCode();
            // The weekday follows the start instant; with no start it stays null instead of
            // failing.
            if(this.shiftStart != null)
                this.weekday = BdeWeekScheduleIntervalDO.getWeekDayForDate(this.shiftStart);
            this.mdeNotificationId = aBdeSpecialTimeDO.getMdeNotificationId();
    }

  

    public boolean isShiftOrSpecialTimeFound() {
        return shiftOrSpecialTimeFound;
    }

    /**
     * Prints only the entity source, entity type, dates and productive flag, so different
     * instances can print alike.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).
                append("entitySource", entitySourceName).
                append("entityType",entityTypeSource).
                append("shiftStart",shiftStart).
                append("shiftEnd",shiftEnd).
                append("productive",productive).
                toString();
    }

    public boolean isSpecialTimeFound() {
        return specialTimeFound;
    }

    public void setSpecialTimeFound(boolean specialTimeFound) {
        this.specialTimeFound = specialTimeFound;
    }

    public Long getWeekScheduleId() {
        return weekScheduleId;
        
    }

    public ShiftData setWeekScheduleId(Long weekScheduleId) {
        this.weekScheduleId = weekScheduleId;
        return this;
    }

    public String getWeekScheduleName() {
        return weekScheduleName;
    }

    public ShiftData setWeekScheduleName(String weekScheduleName) {
        this.weekScheduleName = weekScheduleName;
        return this;
    }

    public String getWeekScheduleDesc() {
        return weekScheduleDesc;
    }

    public void setWeekScheduleDesc(String weekScheduleDesc) {
        this.weekScheduleDesc = weekScheduleDesc;
    }

    public Long getShiftModelId() {
        return shiftModelId;
    }

    /**
     * Any call, even with null, marks the instance as having found a shift.
     */
    public ShiftData setShiftModelId(Long shiftModelId) {
        this.shiftOrSpecialTimeFound = true;
        this.shiftModelId = shiftModelId;
        return this;
    }

    public String getShiftModelName() {
        return shiftModelName;
    }

    public ShiftData setShiftModelName(String shiftModelName) {
        this.shiftModelName = shiftModelName;
        return this;
    }

    public BdeWeekScheduleIntervalDO.WEEKDAY getWeekday() {
        return weekday;
    }

    public ShiftData setWeekday(BdeWeekScheduleIntervalDO.WEEKDAY weekday) {
        this.weekday = weekday;
        return this;
    }

    public Date getShiftStart() {
        return shiftStart;
    }

    /**
     * Stores the given Date reference as it is, so changes made to that Date elsewhere also show
     * here.
     */
    public ShiftData setShiftStart(Date shiftStart) {
        this.shiftStart = shiftStart;
        return this;
    }

    public Date getShiftEnd() {
        return shiftEnd;
    }

    public ShiftData setShiftEnd(Date shiftEnd) {
        this.shiftEnd = shiftEnd;
        return this;
    }
    
    /**
     * Returns end minus start in milliseconds. Both dates must be set, since this method has no
     * null check. An end before the start gives a negative value.
     */
    public long getShiftTimeEffective(){
        return shiftEnd.getTime()-shiftStart.getTime();
    }

    public boolean isProductive() {
        return productive;
    }

    public ShiftData setProductive(boolean productive) {
        this.productive = productive;
        return this;
    }

    public String getShiftModelDescription() {
        return shiftModelDescription;
    }

    public ShiftData setShiftModelDescription(String shiftModelDescription) {
        this.shiftModelDescription = shiftModelDescription;
        return this;
    }

    public String getSpecialTimeDesc() {
        return specialTimeDesc;
    }

    public void setSpecialTimeDesc(String specialTimeDesc) {
        this.specialTimeDesc = specialTimeDesc;
    }

    public BdeWrktimemodelShiftmodelDO.ENTITYTYPE getEntityTypeSource() {
        return entityTypeSource;
    }

    public ShiftData setEntityTypeSource(BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityTypeSource) {
        this.entityTypeSource = entityTypeSource;
        return this;
    }

    public Long getEntityIdSource() {
        return entityIdSource;
    }

    public ShiftData setEntityIdSource(Long entityIdSource) {
        this.entityIdSource = entityIdSource;
        return this;
    }

    public Long getTimeEventID() {
        return timeEventID;
    }

    public ShiftData setTimeEventID(Long timeEventID) {
        this.timeEventID = timeEventID;
        return this;
    }

    public String getTimeEventName() {
        return timeEventName;
    }

    public ShiftData setTimeEventName(String timeEventName) {
        this.timeEventName = timeEventName;
        return this;
    }

    public String getTimeEventDesc() {
        return timeEventDesc;
    }

    public void setTimeEventDesc(String timeEventDesc) {
        this.timeEventDesc = timeEventDesc;
    }

    public Long getWeekScheduleIntervalID() {
        return weekScheduleIntervalID;
    }

    public ShiftData setWeekScheduleIntervalID(Long weekScheduleIntervalID) {
        this.weekScheduleIntervalID = weekScheduleIntervalID;
        return this;
    }

    public BdeTimeEventDO.TYPE getTimeEventType() {
        return type;
    }

    public void setTimeEventType(BdeTimeEventDO.TYPE aType) {
        this.type = aType;
    }
    
    public String getTimeEventIdentCode() {
        return timeEventIdentCode;
    }

    public void setTimeEventIdentCode(String timeEventIdentCode) {
        this.timeEventIdentCode = timeEventIdentCode;
    }             
    
    public ShiftDataSource getShiftDataSource() {
        return shiftDataSource;
    }

    public void setShiftDataSource(ShiftDataSource aShiftDataSource) {
        this.shiftDataSource = aShiftDataSource;
    }  
    
    /**
     * Returns 0 when either date is missing. Otherwise the millisecond span becomes hours and is
     * passed to Statistics.roundValue with 2: a span from 06:00 to 14:30 is 30,600,000 ms, which
     * gives 8.5.
     */
    public double getEffectiveHours(){
        if(this.shiftStart != null && this.shiftEnd != null){
            long millis = this.shiftEnd.getTime() - this.shiftStart.getTime();
            return Statistics.roundValue((double)(millis) / (60d * 60d * 1000d),2);
        }
        return 0d;
    }
    
    /**
     * Built fresh on each call from the current start and end.
     */
    public DateRange getDateRange(){
        return new DateRange(this.shiftStart,this.shiftEnd);
    }

    public String getEntitySourceName() {
        return entitySourceName;
    }

    public void setEntitySourceName(String entitySourceName) {
        this.entitySourceName = entitySourceName;
    }

    public Long getMdeNotificationId() {
        return mdeNotificationId;
    }

    /**
     * Folds in exactly the fields that equals compares, multiplying by 71 at each step.
     * timeEventIdentCode, type, entitySourceName, uniqueIdentifier, mdeNotificationId and
     * shiftOrSpecialTimeFound are not used, so instances that differ only in these are equal and
     * hash alike.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 71 * hash + Objects.hashCode(this.weekScheduleId);
        hash = 71 * hash + Objects.hashCode(this.weekScheduleName);
        hash = 71 * hash + Objects.hashCode(this.weekScheduleDesc);
        hash = 71 * hash + Objects.hashCode(this.shiftModelId);
        hash = 71 * hash + Objects.hashCode(this.shiftModelName);
        hash = 71 * hash + Objects.hashCode(this.weekday);
        hash = 71 * hash + Objects.hashCode(this.shiftStart);
        hash = 71 * hash + Objects.hashCode(this.shiftEnd);
        hash = 71 * hash + (this.productive ? 1 : 0);
        hash = 71 * hash + Objects.hashCode(this.shiftModelDescription);
        hash = 71 * hash + Objects.hashCode(this.entityTypeSource);
        hash = 71 * hash + Objects.hashCode(this.entityIdSource);
        hash = 71 * hash + Objects.hashCode(this.timeEventID);
        hash = 71 * hash + Objects.hashCode(this.timeEventName);
        hash = 71 * hash + Objects.hashCode(this.timeEventDesc);
        hash = 71 * hash + Objects.hashCode(this.weekScheduleIntervalID);
        hash = 71 * hash + (this.specialTimeFound ? 1 : 0);
        hash = 71 * hash + Objects.hashCode(this.specialTimeDesc);
        hash = 71 * hash + Objects.hashCode(this.shiftDataSource);
        return hash;
    }

    /**
     * Requires the same runtime class. Enum fields are compared by identity and the rest through
     * Objects.equals, so two null values count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ShiftData other = (ShiftData) obj;
        if (!Objects.equals(this.weekScheduleId, other.weekScheduleId)) {
            return false;
        }
        if (!Objects.equals(this.weekScheduleName, other.weekScheduleName)) {
            return false;
        }
        if (!Objects.equals(this.weekScheduleDesc, other.weekScheduleDesc)) {
            return false;
        }
        if (!Objects.equals(this.shiftModelId, other.shiftModelId)) {
            return false;
        }
        if (!Objects.equals(this.shiftModelName, other.shiftModelName)) {
            return false;
        }
        if (this.weekday != other.weekday) {
            return false;
        }
        if (!Objects.equals(this.shiftStart, other.shiftStart)) {
            return false;
        }
        if (!Objects.equals(this.shiftEnd, other.shiftEnd)) {
            return false;
        }
        if (this.productive != other.productive) {
            return false;
        }
        if (!Objects.equals(this.shiftModelDescription, other.shiftModelDescription)) {
            return false;
        }
        if (this.entityTypeSource != other.entityTypeSource) {
            return false;
        }
        if (!Objects.equals(this.entityIdSource, other.entityIdSource)) {
            return false;
        }
        if (!Objects.equals(this.timeEventID, other.timeEventID)) {
            return false;
        }
        if (!Objects.equals(this.timeEventName, other.timeEventName)) {
            return false;
        }
        if (!Objects.equals(this.timeEventDesc, other.timeEventDesc)) {
            return false;
        }
        if (!Objects.equals(this.weekScheduleIntervalID, other.weekScheduleIntervalID)) {
            return false;
        }
        if (this.specialTimeFound != other.specialTimeFound) {
            return false;
        }
        if (!Objects.equals(this.specialTimeDesc, other.specialTimeDesc)) {
            return false;
        }
        if (!Objects.equals(this.shiftDataSource, other.shiftDataSource)) {
            return false;
        }
        return true;
    }

    /**
     * Copies through the setters instead of super.clone, so the Date objects are shared rather
     * than copied. Because setShiftModelId is called, the copy reports isShiftOrSpecialTimeFound
     * as true even when the source does not.
     */
    @Override
    public ShiftData clone() {
        ShiftData ret=new ShiftData();
        ret.setEntityIdSource(this.entityIdSource);
        ret.setEntityTypeSource(this.entityTypeSource);
        ret.setProductive(this.productive);
        ret.setShiftEnd(this.shiftEnd);
        ret.setShiftModelDescription(this.shiftModelDescription);
        ret.setShiftModelId(this.shiftModelId);
        ret.setShiftModelName(this.shiftModelName);
        ret.setShiftStart(this.shiftStart);
        ret.setTimeEventID(this.timeEventID);
        ret.setTimeEventIdentCode(this.timeEventIdentCode);
        ret.setTimeEventName(this.timeEventName);
        ret.setTimeEventDesc(this.timeEventDesc);
        ret.setTimeEventType(this.type);
        ret.setWeekScheduleId(this.weekScheduleId);
        ret.setWeekScheduleIntervalID(this.weekScheduleIntervalID);
        ret.setWeekScheduleName(this.weekScheduleName);
        ret.setWeekScheduleDesc(this.weekScheduleDesc);
        ret.setWeekday(this.weekday);
        ret.setSpecialTimeFound(this.specialTimeFound);
        ret.setSpecialTimeDesc(this.specialTimeDesc);
        ret.setEntitySourceName(this.entitySourceName);
        ret.setShiftDataSource(this.shiftDataSource);
        ret.setUniqueIdentifier(this.uniqueIdentifier);
        ret.setMdeNotificationId(this.mdeNotificationId);
        return ret;
    }

    /**
     * Compares the other start against this one, so a sort puts later starts first; both starts
     * must be non-null.
     */
    @Override
    public int compareTo(ShiftData another) {
        return another.getShiftStart().compareTo(getShiftStart());
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public void setMdeNotificationId(Long mdeNotificationId) {
        this.mdeNotificationId = mdeNotificationId;
    }

    /**
     * A null zone leaves the dates untouched. Otherwise both dates are replaced by shifted ones,
     * so both must be non-null. Each call shifts again, so calling it twice shifts twice.
     */
    public void correctOffsetClient(TimeZone serverTimeZone) {
        if(serverTimeZone == null){
            return;
        }
        shiftStart = addjustOffset(shiftStart, serverTimeZone);
        shiftEnd = addjustOffset(shiftEnd, serverTimeZone);
    }

    /**
     * Moves the instant by tz's offset minus the JVM default zone's offset, with both offsets
     * taken at that instant and DST included. With tz at UTC+2 in summer and a UTC default,
     * clientOffset is 7,200,000 and serverOffset is 0, so the result is two hours later.
     */
    private Date addjustOffset(Date date, TimeZone tz) {
        Calendar cal = Calendar.getInstance(tz);
        cal.setTime(date);
        int clientOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
        cal.setTimeZone(TimeZone.getDefault());
        int serverOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
        return new Date(date.getTime() + (clientOffset - serverOffset));
    }
}
