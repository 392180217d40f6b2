/*
 * Holds one week-level tally of workstep states for a QM workstep and station pair as a plain
 * client-API data object. Dates live inside ClientApiDateTime wrappers, while getters and setters
 * take and return java.util.Date, converting on each call and mapping null to null both ways.
 * Setters return this so a record can be filled in one chain. equals, hashCode and toString read
 * the same eighteen fields. equals accepts only this exact class, so a QmWorkstepStateQuarter with
 * the same values never equals a week record.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB may marshal this as a root element. The ApiModel description names id as the primary key
 * and qmWorkstepId with qmStationId as a unique pair, but no code here checks either.
 */
@XmlRootElement
@ApiModel(description = "Week-aggregation of workstep-states in qm" +
        "<p><b>Primary Key:</b> id</p>" +
        "<p><b>Unique Keys:</b><ul><li>qmWorkstepId, qmStationId</li></ul></p>")
public class QmWorkstepStateWeek implements Serializable {

    /**
     * An explicit serial version keeps the stream identity stable across compatible edits;
     * altering it causes an InvalidClassException when older serialized weeks are read back.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Although documented as defaulting to NOW, created is null until a caller sets it, and
     * nothing here fills it in.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeFrom;

    /**
     * dateTimeTo is never compared with dateTimeFrom, so an end before the start is stored without
     * complaint.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeTo;

    /**
     * id joins equals and hashCode like any other field. A record without an id therefore differs
     * from the same data once an id is assigned.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmStationId;

    /**
     * qmWorkstepId and qmStationId are boxed and may be null; nothing here requires them to be set
     * before the object is used.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkstepId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFailure;

    /**
     * The documented default of 0 is not applied; the field reads null until set explicitly.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer quantityFailureSolderingPoint;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInProcess;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInRepair;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInvalid;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPass;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPseudoErroneous;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPseudoFailure;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityScrap;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;

    /**
     * Like the other counts, this starts as null. No code relates the part counts to quantityTotal
     * or rejects negatives.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityUnconfirmed;

    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * Returns null when no creation time is stored, otherwise the Date the wrapper yields through
     * getDate.
     */
    public Date getCreated() {
        Date retVal = null;
        if(created != null) {
            retVal = created.getDate();
        }
        return retVal;
    }

    /**
     * A non-null argument is wrapped in a fresh ClientApiDateTime. Null clears the field, which is
     * the only way to unset it.
     */
    public QmWorkstepStateWeek setCreated(Date aCreated) {
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Date getDateTimeFrom() {
        Date retVal = null;
        if (dateTimeFrom != null) {
            retVal = dateTimeFrom.getDate();
        }
        return retVal;
    }

    /**
     * Uses the same wrap-or-clear rule as the other date setters.
     */
    public QmWorkstepStateWeek setDateTimeFrom(Date aDateTimeFrom) {
        dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
        return this;
    }

    public Date getDateTimeTo() {
        Date retVal = null;
        if (dateTimeTo != null) {
            retVal = dateTimeTo.getDate();
        }
        return retVal;
    }

    public QmWorkstepStateWeek setDateTimeTo(Date aDateTimeTo) {
        dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    /**
     * Stores the id unchecked and returns this, so for example setId(7L).setQuantityPass(10) fills
     * two fields in one expression.
     */
    public QmWorkstepStateWeek setId(Long aId) {
        id = aId;
        return this;
    }

    public Long getQmStationId() {
        return qmStationId;
    }

    public QmWorkstepStateWeek setQmStationId(Long aQmStationId) {
        qmStationId = aQmStationId;
        return this;
    }

    public Long getQmWorkstepId() {
        return qmWorkstepId;
    }

    public QmWorkstepStateWeek setQmWorkstepId(Long aQmWorkstepId) {
        qmWorkstepId = aQmWorkstepId;
        return this;
    }

    public Integer getQuantityFailure() {
        return quantityFailure;
    }

    /**
     * Null is kept as null, not converted to zero, so an unset count and a zero count stay
     * distinguishable.
     */
    public QmWorkstepStateWeek setQuantityFailure(Integer aQuantityFailure) {
        quantityFailure = aQuantityFailure;
        return this;
    }

    public Integer getQuantityFailureSolderingPoint() {
        return quantityFailureSolderingPoint;
    }

    public QmWorkstepStateWeek setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint) {
        quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmWorkstepStateWeek setQuantityInProcess(Integer aQuantityInProcess) {
        quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityInRepair() {
        return quantityInRepair;
    }

    public QmWorkstepStateWeek setQuantityInRepair(Integer aQuantityInRepair) {
        quantityInRepair = aQuantityInRepair;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmWorkstepStateWeek setQuantityInvalid(Integer aQuantityInvalid) {
        quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmWorkstepStateWeek setQuantityPass(Integer aQuantityPass) {
        quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityPseudoErroneous() {
        return quantityPseudoErroneous;
    }

    public QmWorkstepStateWeek setQuantityPseudoErroneous(Integer aQuantityPseudoErroneous) {
        quantityPseudoErroneous = aQuantityPseudoErroneous;
        return this;
    }

    public Integer getQuantityPseudoFailure() {
        return quantityPseudoFailure;
    }

    public QmWorkstepStateWeek setQuantityPseudoFailure(Integer aQuantityPseudoFailure) {
        quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }

    public Integer getQuantityScrap() {
        return quantityScrap;
    }

    public QmWorkstepStateWeek setQuantityScrap(Integer aQuantityScrap) {
        quantityScrap = aQuantityScrap;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * Setting quantityTotal does not touch the part counts, and setting the parts does not update
     * the total.
     */
    public QmWorkstepStateWeek setQuantityTotal(Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    public Integer getQuantityUnconfirmed() {
        return quantityUnconfirmed;
    }

    public QmWorkstepStateWeek setQuantityUnconfirmed(Integer aQuantityUnconfirmed) {
        quantityUnconfirmed = aQuantityUnconfirmed;
        return this;
    }

    public Date getStamp() {
        Date retVal = null;
        if (stamp != null) {
            retVal = stamp.getDate();
        }
        return retVal;
    }

    /**
     * stamp gets no automatic NOW here; a caller must set it, and null clears it.
     */
    public QmWorkstepStateWeek setStamp(Date aStamp) {
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Combines the same eighteen fields that equals compares, in declaration order, so equal
     * objects share a hash. Any field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        // The hash is the seed 3 times 23 plus each field hash in turn. With created, dateTimeFrom
        // and dateTimeTo all null, the running value goes 3, 69, 1587, 36501, and larger sums wrap
        // around on int overflow without error.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.qmStationId);
        hash = 23 * hash + Objects.hashCode(this.qmWorkstepId);
        hash = 23 * hash + Objects.hashCode(this.quantityFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityFailureSolderingPoint);
        hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
        hash = 23 * hash + Objects.hashCode(this.quantityInRepair);
        hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
        hash = 23 * hash + Objects.hashCode(this.quantityPass);
        hash = 23 * hash + Objects.hashCode(this.quantityPseudoErroneous);
        hash = 23 * hash + Objects.hashCode(this.quantityPseudoFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityScrap);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.quantityUnconfirmed);
        // The wrapper's own hashCode is used, so the hash of a date field depends on
        // ClientApiDateTime.
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    /**
     * Checks identity, null and exact class before comparing each field, returning false as soon
     * as one differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison keeps equals symmetric with subclasses, and it makes a quarter
        // record with equal fields unequal to this one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmWorkstepStateWeek other = (QmWorkstepStateWeek) obj;
        // Objects.equals makes null fields comparable: null matches only null, and this comparison
        // never throws a NullPointerException.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            return false;
        }
        // Two records for the same workstep and station with equal counts still differ if their
        // ids differ.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.qmStationId, other.qmStationId)) {
            return false;
        }
        if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) {
            return false;
        }
        if (!Objects.equals(this.quantityFailure, other.quantityFailure)) {
            return false;
        }
        if (!Objects.equals(this.quantityFailureSolderingPoint, other.quantityFailureSolderingPoint)) {
            return false;
        }
        if (!Objects.equals(this.quantityInProcess, other.quantityInProcess)) {
            return false;
        }
        if (!Objects.equals(this.quantityInRepair, other.quantityInRepair)) {
            return false;
        }
        if (!Objects.equals(this.quantityInvalid, other.quantityInvalid)) {
            return false;
        }
        if (!Objects.equals(this.quantityPass, other.quantityPass)) {
            return false;
        }
        if (!Objects.equals(this.quantityPseudoErroneous, other.quantityPseudoErroneous)) {
            return false;
        }
        if (!Objects.equals(this.quantityPseudoFailure, other.quantityPseudoFailure)) {
            return false;
        }
        if (!Objects.equals(this.quantityScrap, other.quantityScrap)) {
            return false;
        }
        if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
            return false;
        }
        if (!Objects.equals(this.quantityUnconfirmed, other.quantityUnconfirmed)) {
            return false;
        }
        // A difference only in stamp is enough to make two records unequal.
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return true;
    }

    /**
     * Prints each field by name. Date fields appear in ClientApiDateTime's text form and nulls as
     * null.
     */
    @Override
    public String toString() {
        return "QmWorkstepStateWeek{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmStationId=" + qmStationId + ", qmWorkstepId=" + qmWorkstepId + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityInProcess=" + quantityInProcess + ", quantityInRepair=" + quantityInRepair + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoErroneous=" + quantityPseudoErroneous + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", quantityUnconfirmed=" + quantityUnconfirmed + ", stamp=" + stamp + '}';
    }
}
