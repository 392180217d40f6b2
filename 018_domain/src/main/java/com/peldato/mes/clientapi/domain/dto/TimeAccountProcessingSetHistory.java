/*
 * Holds one snapshot of a time account processing set as plain nullable fields, read and written
 * through setters that return this for chaining. Date properties are kept as ClientApiDateTime and
 * exposed as java.util.Date, and null passes through unchanged in both directions. The class
 * extends HistoryDTO typed to itself, yet its equals and hashCode look only at the sixteen fields
 * declared here, and its toString appends the superclass text at the end. Unlike the
 * Optional-based TimeAccountProcessingSet, it carries no validation annotations, and null is the
 * only way to express an absent value.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import java.util.Date;
import java.util.Objects;

/**
 * A timeaccountprocessingset in MES
 */
@javax.xml.bind.annotation.XmlRootElement
@io.swagger.annotations.ApiModel(description = "A timeaccountprocessingset in MES")
public class TimeAccountProcessingSetHistory extends HistoryDTO<TimeAccountProcessingSetHistory> {
    private static final long serialVersionUID = -1L;

    /**
     * This class has no setter for created, siteId or userId. The POST and PUT constraints that
     * govern these properties on TimeAccountProcessingSet are absent here.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Creation-date of the TimeAccountProcessingSet. May not applied "
                                                     + "to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime created;

    @io.swagger.annotations.ApiModelProperty(value = "Description of the TimeAccountProcessingSet. Size max 200. Since 9.10.00.")
    private String description;

    @io.swagger.annotations.ApiModelProperty(value = "Day of week. Since 9.10.00.")
    private DayOfWeek firstDayOfWeek;

    /**
     * Unlike TimeAccountProcessingSet, this class lets callers assign id directly through setId.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Unique internal Id of the TimeAccountProcessingSet. Since 9.10.00.")
    private Long id;

    @io.swagger.annotations.ApiModelProperty(value = "Info. Since 9.10.00.")
    private String info;

    @io.swagger.annotations.ApiModelProperty(value = "Initial start Date of the TimeAccountProcessingSet. Required on "
                                                     + "POST, PUT. See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime initialStartDate;

    @io.swagger.annotations.ApiModelProperty(value = "Last start Date of the TimeAccountProcessingSet. See "
                                                     + "ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime lastStartDate;

    @io.swagger.annotations.ApiModelProperty(value = "Name of the TimeAccountProcessingSet. Required on POST. Size "
                                                     + "min 1,max 80. Since 9.10.00.")
    private String name;

    @io.swagger.annotations.ApiModelProperty(value = "Processing Period of the TimeAccountProcessingSet. Required on "
                                                     + "POST, PUT. Since 9.10.00.")
    private TimeAccountProcessingSetProcessingPeriod processingPeriod;

    @io.swagger.annotations.ApiModelProperty(value = "Internal Id of the Shiftmodel. Since 9.10.00.")
    private Long shiftModelId;

    @io.swagger.annotations.ApiModelProperty(value = "Unique internal Id of the TimeAccountProcessingSet's site. May "
                                                     + "not applied to PUT, POST. Since 9.10.00.")
    private Long siteId;

    /**
     * The stamp is settable here, unlike on TimeAccountProcessingSet. It is stored as
     * ClientApiDateTime and returned as Date.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Last change-stamp of the TimeAccountProcessingSet. Required for "
                                                     + "optimistic locking, has to be given on updates (DO NOT "
                                                     + "CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime stamp;

    @io.swagger.annotations.ApiModelProperty(value = "Internal Id of the TimeAccountAlgorithm. Required on POST, PUT. "
                                                     + "Since 9.10.00.")
    private Long timeAccountAlgorithmId;

    @io.swagger.annotations.ApiModelProperty(value = "State. Required on POST, PUT. Since 9.10.00.")
    private TimeAccountProcessingSetState timeAccountProcessingSetState;

    @io.swagger.annotations.ApiModelProperty(value = "Internal Id of the user that created the "
                                                     + "TimeAccountProcessingSet. May not applied to POST, PUT. "
                                                     + "Since 9.10.00.")
    private Long userId;

    @io.swagger.annotations.ApiModelProperty(value = "Waiting Period of the TimeAccountProcessingSet. Required on POST, PUT. Since 9.10.00.")
    private Integer waitingPeriod;

    /**
     * Every field starts as null, and callers fill the snapshot through the chained setters.
     */
    public TimeAccountProcessingSetHistory() {

    }

    /**
     * Unwraps the stored ClientApiDateTime. A missing value gives plain null, where
     * TimeAccountProcessingSet would distinguish null from an empty Optional.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    public String getDescription() {
        return description;
    }

    public TimeAccountProcessingSetHistory setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public DayOfWeek getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public TimeAccountProcessingSetHistory setFirstDayOfWeek(DayOfWeek aFirstDayOfWeek) {
        firstDayOfWeek = aFirstDayOfWeek;
        return this;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns this so the id can be set inside a setter chain, for example new
     * TimeAccountProcessingSetHistory().setId(5L).setName("A").
     */
    public TimeAccountProcessingSetHistory setId(Long aId) {
        id = aId;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public TimeAccountProcessingSetHistory setInfo(String aInfo) {
        info = aInfo;
        return this;
    }

    public Date getInitialStartDate() {
        return initialStartDate != null ? initialStartDate.getDate() : null;
    }

    /**
     * A null Date stores null. Any other Date is wrapped in a new ClientApiDateTime, so equals and
     * hashCode compare this property by ClientApiDateTime's rules rather than Date's.
     */
    public TimeAccountProcessingSetHistory setInitialStartDate(Date aInitialStartDate) {
        initialStartDate = aInitialStartDate != null ? new ClientApiDateTime(aInitialStartDate) : null;
        return this;
    }

    public Date getLastStartDate() {
        return lastStartDate != null ? lastStartDate.getDate() : null;
    }

    /**
     * Follows the same wrapping rule as setInitialStartDate, and getLastStartDate reverses it,
     * giving null back for a cleared value.
     */
    public TimeAccountProcessingSetHistory setLastStartDate(Date aLastStartDate) {
        lastStartDate = aLastStartDate != null ? new ClientApiDateTime(aLastStartDate) : null;
        return this;
    }

    public String getName() {
        return name;
    }

    public TimeAccountProcessingSetHistory setName(String aName) {
        name = aName;
        return this;
    }

    public TimeAccountProcessingSetProcessingPeriod getProcessingPeriod() {
        return processingPeriod;
    }

    public TimeAccountProcessingSetHistory setProcessingPeriod(TimeAccountProcessingSetProcessingPeriod aProcessingPeriod) {
        processingPeriod = aProcessingPeriod;
        return this;
    }

    public Long getShiftModelId() {
        return shiftModelId;
    }

    public TimeAccountProcessingSetHistory setShiftModelId(Long aShiftModelId) {
        shiftModelId = aShiftModelId;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Follows the same wrapping rule as the other date setters, so setStamp(null) makes getStamp()
     * return null.
     */
    public TimeAccountProcessingSetHistory setStamp(Date aStamp) {
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public Long getTimeAccountAlgorithmId() {
        return timeAccountAlgorithmId;
    }

    public TimeAccountProcessingSetHistory setTimeAccountAlgorithmId(Long aTimeAccountAlgorithmId) {
        timeAccountAlgorithmId = aTimeAccountAlgorithmId;
        return this;
    }

    public TimeAccountProcessingSetState getTimeAccountProcessingSetState() {
        return timeAccountProcessingSetState;
    }

    public TimeAccountProcessingSetHistory setTimeAccountProcessingSetState(TimeAccountProcessingSetState aTimeAccountProcessingSetState) {
        timeAccountProcessingSetState = aTimeAccountProcessingSetState;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getWaitingPeriod() {
        return waitingPeriod;
    }

    public TimeAccountProcessingSetHistory setWaitingPeriod(Integer aWaitingPeriod) {
        waitingPeriod = aWaitingPeriod;
        return this;
    }

    /**
     * Covers only the sixteen fields declared here, starting from seed 3 and multiplying by 23 per
     * field with int overflow wrapping. Any state held in HistoryDTO does not affect the result,
     * which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.firstDayOfWeek);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.info);
        hash = 23 * hash + Objects.hashCode(this.initialStartDate);
        hash = 23 * hash + Objects.hashCode(this.lastStartDate);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.processingPeriod);
        hash = 23 * hash + Objects.hashCode(this.shiftModelId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeAccountAlgorithmId);
        hash = 23 * hash + Objects.hashCode(this.timeAccountProcessingSetState);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.waitingPeriod);
        return hash;
    }

    /**
     * The getClass() test keeps instances of any subclass unequal to this class. The field
     * comparisons never consult HistoryDTO state, so two snapshots with identical fields here
     * compare equal whatever the superclass holds.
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
        final TimeAccountProcessingSetHistory other = (TimeAccountProcessingSetHistory) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.firstDayOfWeek, other.firstDayOfWeek)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.info, other.info)) {
            return false;
        }
        if (!Objects.equals(this.initialStartDate, other.initialStartDate)) {
            return false;
        }
        if (!Objects.equals(this.lastStartDate, other.lastStartDate)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.processingPeriod, other.processingPeriod)) {
            return false;
        }
        if (!Objects.equals(this.shiftModelId, other.shiftModelId)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.timeAccountAlgorithmId, other.timeAccountAlgorithmId)) {
            return false;
        }
        if (!Objects.equals(this.timeAccountProcessingSetState, other.timeAccountProcessingSetState)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.waitingPeriod, other.waitingPeriod)) {
            return false;
        }
        return true;
    }

    /**
     * Plain values print directly, for example name=A or waitingPeriod=null. The output of the
     * superclass's toString is appended right after the waitingPeriod value, inside the closing
     * brace.
     */
    @Override
    public String toString() {
        return "TimeAccountProcessingSetHistory{"
               + "created=" + created
               + ", description=" + description
               + ", firstDayOfWeek=" + firstDayOfWeek
               + ", id=" + id
               + ", info=" + info
               + ", initialStartDate=" + initialStartDate
               + ", lastStartDate=" + lastStartDate
               + ", name=" + name
               + ", processingPeriod=" + processingPeriod
               + ", shiftModelId=" + shiftModelId
               + ", siteId=" + siteId
               + ", stamp=" + stamp
               + ", timeAccountAlgorithmId=" + timeAccountAlgorithmId
               + ", timeAccountProcessingSetState=" + timeAccountProcessingSetState
               + ", userId=" + userId
               + ", waitingPeriod=" + waitingPeriod
               + super.toString() + '}';
    }

}
