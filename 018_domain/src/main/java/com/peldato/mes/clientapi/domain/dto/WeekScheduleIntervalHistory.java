/*
 * Holds one history record of a week-schedule interval as plain nullable fields on top of
 * HistoryDTO, which takes this class as its type argument. Date-like values are kept as
 * ClientApiDateTime or ClientApiTime and handed out as Date, and null passes straight through.
 * Only id and stamp can be changed, through setters that return this; the other fields have no
 * setter here. equals, hashCode and toString cover the nine fields declared in this class.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.ClientApiTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "An Interval of a WeekSchedule in the MES")
public class WeekScheduleIntervalHistory extends HistoryDTO<WeekScheduleIntervalHistory>
{
    private static final long serialVersionUID = -1L;
    @ApiModelProperty("Creation-date of the WeekScheduleInterval. May not applied to POST, PUT. See ClientApiDateTime."
                    + " Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime created;
    @ApiModelProperty("Day of a WeekScheduleInterval. Required on POST. May not applied to PUT. Since 9.10.00.")
    private WeekScheduleIntervalDay day;
    @ApiModelProperty("Duration of the WeekScheduleInterval. Required on POST. May not applied to PUT."
                    + " Standard: 1. Since 9.10.00.")
    private Integer duration;
    @ApiModelProperty("Unique internal Id of the WeekScheduleInterval. Since 9.10.00.")
    private Long id;
    @ApiModelProperty("Last change-stamp of the WeekScheduleInterval. Required for optimistic locking,"
                    + " has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty("Id of the TimeEvent of the WeekScheduleInterval. Required on POST. May not applied to PUT. Since 9.10.00.")
    private Long timeEventId;
    @ApiModelProperty("Time of the start of the WeekScheduleInterval. Required on POST. May not applied to PUT."
                    + " See ClientApiTime. Since 9.10.00.")
    private ClientApiTime timeFrom;
    @ApiModelProperty("Internal Id of the user that created the WeekScheduleInterval. May not applied to POST, PUT. Since 9.10.00.")
    private Long userId;
    @ApiModelProperty("Id of the WeekSchedule of the WeekScheduleInterval. May not applied to POST, PUT. Since 9.10.00.")
    private Long weekScheduleId;

    public WeekScheduleIntervalHistory() {
        super();
    }

    /**
     * Unwraps the stored value to a Date and returns null when no creation date is held; getStamp
     * and getTimeFrom do the same.
     */
    public Date getCreated() {
        return this.created != null
               ? this.created.getDate()
               : null;
    }

    public WeekScheduleIntervalDay getDay() {
        return day;
    }

    public Integer getDuration() {
        return duration;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns this so calls can be chained, for example new
     * WeekScheduleIntervalHistory().setId(5L).setStamp(date).
     */
    public WeekScheduleIntervalHistory setId (Long aId) {
        this.id = aId;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null
               ? this.stamp.getDate()
               : null;
    }
    
    /**
     * Wraps a non-null Date in a new ClientApiDateTime; null clears the stamp, and getStamp then
     * returns null.
     */
    public WeekScheduleIntervalHistory setStamp (Date aStamp) {
        this.stamp = aStamp != null
               ? new ClientApiDateTime(aStamp)
               : null;
        return this;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public Date getTimeFrom() {
        return this.timeFrom != null
               ? this.timeFrom.getDate()
               : null;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getWeekScheduleId() {
        return weekScheduleId;
    }

    /**
     * Uses the same seed-3, factor-23 fold as WeekScheduleInterval, but over bare values, where a
     * null field adds 0. Nothing held by HistoryDTO is included, so two records that differ only
     * there hash alike.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.day);
        hash = 23 * hash + Objects.hashCode(this.duration);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.weekScheduleId);
        return hash;
    }

    /**
     * Compares only the nine fields declared here and no HistoryDTO state. The getClass check
     * means no subclass instance is ever equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WeekScheduleIntervalHistory other = (WeekScheduleIntervalHistory) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.day, other.day)) {
            return false;
        }
        if (!Objects.equals(this.duration, other.duration)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.timeEventId, other.timeEventId)) {
            return false;
        }
        if (!Objects.equals(this.timeFrom, other.timeFrom)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.weekScheduleId, other.weekScheduleId)) {
            return false;
        }
        return true;
    }

    /**
     * super.toString() is appended directly after the weekScheduleId value inside the braces, with
     * no separator between them.
     */
    @Override
    public String toString() {
        return "WeekScheduleIntervalHistory{"
               + "created=" + created
               + ", day=" + day
               + ", duration=" + duration
               + ", id=" + id
               + ", stamp=" + stamp
               + ", timeEventId=" + timeEventId
               + ", timeFrom=" + timeFrom
               + ", userId=" + userId
               + ", weekScheduleId=" + weekScheduleId
               + super.toString()
               + '}';
    }

}
