/*
 * Holds one history record of a workorder workstep for the client API: an id, creation and change
 * stamps, the creating user, a state, earliest and latest start times for six phases, and a start
 * and end date. Every date is stored as a ClientApiDateTime wrapper, while the public accessors
 * take and return java.util.Date, converting on each call and mapping null to null in both
 * directions. Setters return this so calls can be chained. The fields created, stamp and userId
 * have getters but no setters in this class. equals and hashCode cover all nineteen fields
 * declared here, and toString also appends the superclass text.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Workorder-related workstep-data")
public class WorkorderWorkstepHistory extends HistoryDTO<WorkorderWorkstepHistory> {

    /**
     * A fixed serialVersionUID keeps the serialized form's identifier stable when the class is
     * recompiled, so changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Passed through unchanged by its getter and setter, so null is a legal value.
     */
    @ApiModelProperty(value = "Unique internal Id of the WorkorderWorkstep. Since 9.10.00.")
    private Long id;
    /**
     * Has a getter but no setter in this class, so Java callers of this DTO can only read it.
     */
    @ApiModelProperty(value = "Creation-date of the WorkorderWorkstep. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime created;
    /**
     * Each earliest/latest start field pairs with a getter that unwraps it and a setter that wraps
     * a new ClientApiDateTime, so the wrapper is never handed out to callers.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime earliestStartLay;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime earliestStartProduction;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime earliestStartSetup;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime earliestStartStripdown;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime earliestStartTransport;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime earliestStartWait;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime endDate;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime latestStartLay;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime latestStartProduction;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime latestStartSetup;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime latestStartStripdown;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime latestStartTransport;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime latestStartWait;
    /**
     * Has a getter but no setter in this class, so like created it can only be read here.
     */
    @ApiModelProperty(value = "Last change-stamp of the WorkorderWorkstep. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.10.00.")
    private ClientApiDateTime startDate;
    /**
     * May be null; UNDEF is a separate enum constant, so null and UNDEF are different values for
     * equals and hashCode.
     */
    @ApiModelProperty(value = "Since 9.10.00.")
    private WorkorderWorkstepState state;
    /**
     * Like created and stamp, it has a getter but no setter here.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the WorkorderWorkstep. May not applied to POST, PUT. Since 9.10.00.")
    private Long userId;

    public Long getId() {
        return id;
    }

    /**
     * Returning this allows chaining, for example new
     * WorkorderWorkstepHistory().setId(5L).setState(WorkorderWorkstepState.STARTED) yields one
     * object with both fields set.
     */
    public WorkorderWorkstepHistory setId(Long aId) {
        this.id = aId;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime through getDate, and returns null when the field was
     * never filled instead of throwing.
     */
    public Date getCreated() {
        return (created != null) ? created.getDate() : null;
    }

    /**
     * Every date getter follows the same null-guarded unwrap, so callers must handle null for any
     * unset date.
     */
    public Date getEarliestStartLay() {
        return (earliestStartLay != null) ? earliestStartLay.getDate() : null;
    }

    /**
     * Builds a fresh ClientApiDateTime from the Date on every call, and passing null clears the
     * field rather than being ignored.
     */
    public WorkorderWorkstepHistory setEarliestStartLay(Date aEarliestStartLay) {
        this.earliestStartLay = (aEarliestStartLay != null)
                ? new ClientApiDateTime(aEarliestStartLay)
                : null;
        return this;
    }

    public Date getEarliestStartProduction() {
        return (earliestStartProduction != null) ? earliestStartProduction.getDate() : null;
    }

    public WorkorderWorkstepHistory setEarliestStartProduction(Date aEarliestStartProduction) {
        this.earliestStartProduction = (aEarliestStartProduction != null)
                ? new ClientApiDateTime(aEarliestStartProduction)
                : null;
        return this;
    }

    public Date getEarliestStartSetup() {
        return (earliestStartSetup != null) ? earliestStartSetup.getDate() : null;
    }

    public WorkorderWorkstepHistory setEarliestStartSetup(Date aEarliestStartSetup) {
        this.earliestStartSetup = (aEarliestStartSetup != null)
                ? new ClientApiDateTime(aEarliestStartSetup)
                : null;
        return this;
    }

    public Date getEarliestStartStripdown() {
        return (earliestStartStripdown != null)
                ? earliestStartStripdown.getDate()
                : null;
    }

    public WorkorderWorkstepHistory setEarliestStartStripdown(Date aEarliestStartStripdown) {
        this.earliestStartStripdown = (aEarliestStartStripdown != null)
                ? new ClientApiDateTime(aEarliestStartStripdown)
                : null;
        return this;
    }

    public Date getEarliestStartTransport() {
        return (earliestStartTransport != null)
                ? earliestStartTransport.getDate()
                : null;
    }

    public WorkorderWorkstepHistory setEarliestStartTransport(
            Date aEarliestStartTransport
    ) {
        this.earliestStartTransport = (aEarliestStartTransport != null)
                ? new ClientApiDateTime(aEarliestStartTransport)
                : null;
        return this;
    }

    public Date getEarliestStartWait() {
        return (earliestStartWait != null)
                ? earliestStartWait.getDate()
                : null;
    }

    public WorkorderWorkstepHistory setEarliestStartWait(Date aEarliestStartWait) {
        this.earliestStartWait = (aEarliestStartWait != null)
                ? new ClientApiDateTime(aEarliestStartWait)
                : null;
        return this;
    }

    /**
     * endDate is stored independently of startDate; nothing here checks that it falls after the
     * start.
     */
    public Date getEndDate() {
        return (endDate != null) ? endDate.getDate() : null;
    }

    /**
     * Same wrap-or-clear rule as the other date setters: a null argument sets the field to null.
     */
    public WorkorderWorkstepHistory setEndDate(Date aEndDate) {
        this.endDate = (aEndDate != null) ? new ClientApiDateTime(aEndDate) : null;
        return this;
    }

    public Date getLatestStartLay() {
        return (latestStartLay != null) ? latestStartLay.getDate() : null;
    }

    public WorkorderWorkstepHistory setLatestStartLay(Date aLatestStartLay) {
        this.latestStartLay = (aLatestStartLay != null)
                ? new ClientApiDateTime(aLatestStartLay)
                : null;
        return this;
    }

    public Date getLatestStartProduction() {
        return (latestStartProduction != null)
                ? latestStartProduction.getDate()
                : null;
    }

    public WorkorderWorkstepHistory setLatestStartProduction(Date aLatestStartProduction) {
        this.latestStartProduction = (aLatestStartProduction != null)
                ? new ClientApiDateTime(aLatestStartProduction)
                : null;
        return this;
    }

    public Date getLatestStartSetup() {
        return (latestStartSetup != null) ? latestStartSetup.getDate() : null;
    }

    public WorkorderWorkstepHistory setLatestStartSetup(Date aLatestStartSetup) {
        this.latestStartSetup = (aLatestStartSetup != null)
                ? new ClientApiDateTime(aLatestStartSetup)
                : null;
        return this;
    }

    public Date getLatestStartStripdown() {
        return (latestStartStripdown != null)
                ? latestStartStripdown.getDate()
                : null;
    }

    public WorkorderWorkstepHistory setLatestStartStripdown(Date aLatestStartStripdown) {
        this.latestStartStripdown = (aLatestStartStripdown != null)
                ? new ClientApiDateTime(aLatestStartStripdown)
                : null;
        return this;
    }

    public Date getLatestStartTransport() {
        return (latestStartTransport != null)
                ? latestStartTransport.getDate()
                : null;
    }

    public WorkorderWorkstepHistory setLatestStartTransport(Date aLatestStartTransport) {
        this.latestStartTransport = (aLatestStartTransport != null)
                ? new ClientApiDateTime(aLatestStartTransport)
                : null;
        return this;
    }

    public Date getLatestStartWait() {
        return (latestStartWait != null) ? latestStartWait.getDate() : null;
    }

    public WorkorderWorkstepHistory setLatestStartWait(Date aLatestStartWait) {
        this.latestStartWait = (aLatestStartWait != null)
                ? new ClientApiDateTime(aLatestStartWait)
                : null;
        return this;
    }

    /**
     * Read-only like created, because the class declares no setter for stamp.
     */
    public Date getStamp() {
        return (stamp != null) ? stamp.getDate() : null;
    }

    public Date getStartDate() {
        return (startDate != null) ? startDate.getDate() : null;
    }

    /**
     * Passing null clears the start date; a non-null Date is wrapped in a new ClientApiDateTime.
     */
    public WorkorderWorkstepHistory setStartDate(Date aStartDate) {
        this.startDate = (aStartDate != null) ? new ClientApiDateTime(aStartDate) : null;
        return this;
    }

    public WorkorderWorkstepState getState() {
        return state;
    }

    /**
     * Stores the enum as given, including null, and returns this for chaining.
     */
    public WorkorderWorkstepHistory setState(WorkorderWorkstepState aState) {
        this.state = aState;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Starts at 3 and, for each field in declaration order, multiplies by 23 and adds the
        // field's hash, with Objects.hashCode giving 0 for null. For example, with id null the
        // first step gives 23*3+0=69, and with created also null the next gives 69*23=1587. Int
        // overflow in the later steps wraps silently, which is harmless for hashing.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.earliestStartLay);
        hash = 23 * hash + Objects.hashCode(this.earliestStartProduction);
        hash = 23 * hash + Objects.hashCode(this.earliestStartSetup);
        hash = 23 * hash + Objects.hashCode(this.earliestStartStripdown);
        hash = 23 * hash + Objects.hashCode(this.earliestStartTransport);
        hash = 23 * hash + Objects.hashCode(this.earliestStartWait);
        hash = 23 * hash + Objects.hashCode(this.endDate);
        hash = 23 * hash + Objects.hashCode(this.latestStartLay);
        hash = 23 * hash + Objects.hashCode(this.latestStartProduction);
        hash = 23 * hash + Objects.hashCode(this.latestStartSetup);
        hash = 23 * hash + Objects.hashCode(this.latestStartStripdown);
        hash = 23 * hash + Objects.hashCode(this.latestStartTransport);
        hash = 23 * hash + Objects.hashCode(this.latestStartWait);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.startDate);
        hash = 23 * hash + Objects.hashCode(this.state);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit that skips all nineteen field comparisons when both references
        // are the same object.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to a plain WorkorderWorkstepHistory, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WorkorderWorkstepHistory other = (WorkorderWorkstepHistory) obj;
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal.
        // Fields are checked in declaration order and the first mismatch returns false. Any field
        // added here must also be added to hashCode so that equal objects keep equal hashes.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // The date fields are compared as ClientApiDateTime wrappers, not as the Date values the
        // getters return, so the result rests on the wrapper's own equals.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.earliestStartLay, other.earliestStartLay)) {
            return false;
        }
        if (!Objects.equals(this.earliestStartProduction, other.earliestStartProduction)) {
            return false;
        }
        if (!Objects.equals(this.earliestStartSetup, other.earliestStartSetup)) {
            return false;
        }
        if (!Objects.equals(this.earliestStartStripdown, other.earliestStartStripdown)) {
            return false;
        }
        if (!Objects.equals(this.earliestStartTransport, other.earliestStartTransport)) {
            return false;
        }
        if (!Objects.equals(this.earliestStartWait, other.earliestStartWait)) {
            return false;
        }
        if (!Objects.equals(this.endDate, other.endDate)) {
            return false;
        }
        if (!Objects.equals(this.latestStartLay, other.latestStartLay)) {
            return false;
        }
        if (!Objects.equals(this.latestStartProduction, other.latestStartProduction)) {
            return false;
        }
        if (!Objects.equals(this.latestStartSetup, other.latestStartSetup)) {
            return false;
        }
        if (!Objects.equals(this.latestStartStripdown, other.latestStartStripdown)) {
            return false;
        }
        if (!Objects.equals(this.latestStartTransport, other.latestStartTransport)) {
            return false;
        }
        if (!Objects.equals(this.latestStartWait, other.latestStartWait)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        // Reached only when all nineteen declared fields matched; state inherited from HistoryDTO
        // is not compared.
        return true;
    }

    @Override
    public String toString() {
        // Concatenates the stored wrapper objects, so dates print through ClientApiDateTime's
        // toString rather than as Date. super.toString() is appended straight after userId with no
        // separator, just before the closing brace.
        return "WorkorderWorkstepHistory{" + "id=" + id + ", created=" + created
                + ", earliestStartLay=" + earliestStartLay
                + ", earliestStartProduction=" + earliestStartProduction
                + ", earliestStartSetup=" + earliestStartSetup
                + ", earliestStartStripdown=" + earliestStartStripdown
                + ", earliestStartTransport=" + earliestStartTransport
                + ", earliestStartWait=" + earliestStartWait + ", endDate=" + endDate
                + ", latestStartLay=" + latestStartLay
                + ", latestStartProduction=" + latestStartProduction
                + ", latestStartSetup=" + latestStartSetup
                + ", latestStartStripdown=" + latestStartStripdown
                + ", latestStartTransport=" + latestStartTransport
                + ", latestStartWait=" + latestStartWait + ", stamp=" + stamp
                + ", startDate=" + startDate + ", state=" + state + ", userId=" + userId + super.toString() + '}';
    }

}
