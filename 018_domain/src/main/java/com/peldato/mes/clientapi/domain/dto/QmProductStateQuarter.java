/*
 * Holds one row of quarter-level product-state counts for a work order and work step, as a
 * serializable, JAXB-annotated data holder for the client API. Timestamps are kept as
 * ClientApiDateTime wrappers, while every timestamp accessor takes and returns a plain
 * java.util.Date, so callers never handle the wrapper. Every setter returns this, so a record can
 * be built in one chained expression such as new
 * QmProductStateQuarter().setId(1L).setQuantityTotal(10). Equality, hashing and the string form
 * all cover the same nineteen instance fields, so two records match only when every key, count and
 * timestamp agrees.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Quarter-aggregation of product-states in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmWorkstepId, qmWorkorderId</li></ul></p>")
public class QmProductStateQuarter implements Serializable {

    /**
     * The serial version is fixed, and deserialization checks it against the stored stream;
     * changing it makes previously serialized instances fail to load with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1L;
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeFrom;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeTo;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkorderId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkstepId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityErroneous;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFail;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFailure;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer quantityFailureSolderingPoint;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFirstPass;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInProcess;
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
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * Unwraps the stored ClientApiDateTime through getDate and returns null when no creation time
     * was set.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime; passing null clears the field instead of
     * building a wrapper around null.
     */
    public QmProductStateQuarter setCreated(Date aCreated) {
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }
    public Date getDateTimeFrom() {
        return dateTimeFrom != null ? dateTimeFrom.getDate() : null;
    }

    /**
     * Same wrap-or-clear rule as setCreated, applied to the period start.
     */
    public QmProductStateQuarter setDateTimeFrom(Date aDateTimeFrom) {
        this.dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
        return this;
    }
    public Date getDateTimeTo() {
        return dateTimeTo != null ? dateTimeTo.getDate() : null;
    }

    /**
     * Same wrap-or-clear rule, applied to the period end.
     */
    public QmProductStateQuarter setDateTimeTo(Date aDateTimeTo) {
        this.dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }
    public Long getId() {
        return id;
    }

    /**
     * Stores the boxed value as given, with no null or range check, and returns this for chaining.
     */
    public QmProductStateQuarter setId(Long aId) {
        this.id = aId;
        return this;
    }
    public Long getQmWorkorderId() {
        return qmWorkorderId;
    }

    public QmProductStateQuarter setQmWorkorderId(Long aQmWorkorderId) {
        this.qmWorkorderId = aQmWorkorderId;
        return this;
    }
    public Long getQmWorkstepId() {
        return qmWorkstepId;
    }

    public QmProductStateQuarter setQmWorkstepId(Long aQmWorkstepId) {
        this.qmWorkstepId = aQmWorkstepId;
        return this;
    }
    public Integer getQuantityErroneous() {
        return quantityErroneous;
    }

    public QmProductStateQuarter setQuantityErroneous(Integer aQuantityErroneous) {
        this.quantityErroneous = aQuantityErroneous;
        return this;
    }
    public Integer getQuantityFail() {
        return quantityFail;
    }

    public QmProductStateQuarter setQuantityFail(Integer aQuantityFail) {
        this.quantityFail = aQuantityFail;
        return this;
    }
    public Integer getQuantityFailure() {
        return quantityFailure;
    }

    public QmProductStateQuarter setQuantityFailure(Integer aQuantityFailure) {
        this.quantityFailure = aQuantityFailure;
        return this;
    }
    public Integer getQuantityFailureSolderingPoint() {
        return quantityFailureSolderingPoint;
    }

    /**
     * Overwrites the null starting value; the documented default of 0 only applies if a caller
     * sets it.
     */
    public QmProductStateQuarter setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint) {
        this.quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }
    public Integer getQuantityFirstPass() {
        return quantityFirstPass;
    }

    public QmProductStateQuarter setQuantityFirstPass(Integer aQuantityFirstPass) {
        this.quantityFirstPass = aQuantityFirstPass;
        return this;
    }
    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmProductStateQuarter setQuantityInProcess(Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }
    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmProductStateQuarter setQuantityInvalid(Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }
    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmProductStateQuarter setQuantityPass(Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }
    public Integer getQuantityPseudoErroneous() {
        return quantityPseudoErroneous;
    }

    public QmProductStateQuarter setQuantityPseudoErroneous(Integer aQuantityPseudoErroneous) {
        this.quantityPseudoErroneous = aQuantityPseudoErroneous;
        return this;
    }
    public Integer getQuantityPseudoFailure() {
        return quantityPseudoFailure;
    }

    public QmProductStateQuarter setQuantityPseudoFailure(Integer aQuantityPseudoFailure) {
        this.quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }
    public Integer getQuantityScrap() {
        return quantityScrap;
    }

    public QmProductStateQuarter setQuantityScrap(Integer aQuantityScrap) {
        this.quantityScrap = aQuantityScrap;
        return this;
    }
    /**
     * Returned exactly as stored; it is not computed from the other quantities, so a caller that
     * sets pass and fail counts must set the total separately.
     */
    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmProductStateQuarter setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Nothing here fills in the current time, so stamp remains null unless a Date is supplied.
     */
    public QmProductStateQuarter setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Folds each field's hash into a running int with seed 3 and multiplier 23, in declaration
     * order, over the same fields equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        // With created null this step yields 23 * 3 + 0 = 69; a null dateTimeFrom next gives 23 *
        // 69 = 1587, and later steps overflow int and wrap, which only changes the hash value.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        // A Long contributes Long.hashCode, for example 5 for an id of 5L.
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.qmWorkorderId);
        hash = 23 * hash + Objects.hashCode(this.qmWorkstepId);
        hash = 23 * hash + Objects.hashCode(this.quantityErroneous);
        hash = 23 * hash + Objects.hashCode(this.quantityFail);
        hash = 23 * hash + Objects.hashCode(this.quantityFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityFailureSolderingPoint);
        hash = 23 * hash + Objects.hashCode(this.quantityFirstPass);
        hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
        hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
        hash = 23 * hash + Objects.hashCode(this.quantityPass);
        hash = 23 * hash + Objects.hashCode(this.quantityPseudoErroneous);
        hash = 23 * hash + Objects.hashCode(this.quantityPseudoFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityScrap);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so a subclass instance, or a QmProductStateWeek holding
        // identical values, never equals this object.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProductStateQuarter other = (QmProductStateQuarter) obj;
        // Compares the wrapper objects rather than the unwrapped Dates, so the outcome for
        // timestamps depends on ClientApiDateTime.equals.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            return false;
        }
        // The id is compared like any other field, so two records sharing an id but differing in
        // one count are unequal.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.qmWorkorderId, other.qmWorkorderId)) {
            return false;
        }
        if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) {
            return false;
        }
        if (!Objects.equals(this.quantityErroneous, other.quantityErroneous)) {
            return false;
        }
        if (!Objects.equals(this.quantityFail, other.quantityFail)) {
            return false;
        }
        if (!Objects.equals(this.quantityFailure, other.quantityFailure)) {
            return false;
        }
        if (!Objects.equals(this.quantityFailureSolderingPoint, other.quantityFailureSolderingPoint)) {
            return false;
        }
        if (!Objects.equals(this.quantityFirstPass, other.quantityFirstPass)) {
            return false;
        }
        if (!Objects.equals(this.quantityInProcess, other.quantityInProcess)) {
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
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        // Reached only when all nineteen fields match, with null matching only null.
        return true;
    }

    @Override
    public String toString() {
        // Appends the wrapper fields directly, so timestamps appear in the form
        // ClientApiDateTime.toString produces rather than Date's format, and unset fields print as
        // null.
        return "QmProductStateQuarter{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmWorkorderId=" + qmWorkorderId + ", qmWorkstepId=" + qmWorkstepId + ", quantityErroneous=" + quantityErroneous + ", quantityFail=" + quantityFail + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityFirstPass=" + quantityFirstPass + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoErroneous=" + quantityPseudoErroneous + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
}
