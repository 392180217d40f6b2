/*
 * Carries one quarter-level tally of workstep states for a single QM workstep and station pair, as
 * a plain data object passed through the client API. Timestamps are held inside ClientApiDateTime
 * wrappers, while every public getter and setter takes or returns java.util.Date, so callers never
 * handle the wrapper type. All setters return the instance, which lets a caller build a record in
 * one chained expression. Equality, hashing and the text form all cover the same eighteen fields,
 * so two instances match only when every field matches, including id and the timestamps.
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
 * XmlRootElement lets JAXB marshal an instance as a top-level element. The ApiModel text documents
 * id as the primary key and the qmWorkstepId plus qmStationId pair as unique, but nothing in this
 * class enforces either key.
 */
@XmlRootElement
@ApiModel(description = "Quarter-aggregation of workstep-states in qm" +
        "<p><b>Primary Key:</b> id</p>" +
        "<p><b>Unique Keys:</b><ul><li>qmWorkstepId, qmStationId</li></ul></p>")
public class QmWorkstepStateQuarter implements Serializable {

    /**
     * Declared explicitly so the serialization identity stays fixed when members change; changing
     * this number makes earlier serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The documented default of NOW is not applied here: the field stays null until setCreated is
     * called, and getCreated then returns null.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeFrom;

    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeTo;

    /**
     * Documented as the primary key, yet id also takes part in equals and hashCode. A copy with a
     * null id therefore never equals a counterpart that carries an id.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmStationId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkstepId;

    /**
     * Every quantity field is a boxed Integer that starts as null rather than zero. No setter
     * checks its range or whether the part counts add up to quantityTotal.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFailure;

    /**
     * Its documented default of 0 is likewise not applied in this class, so a freshly built
     * instance reports null here.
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

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityUnconfirmed;

    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * Unwraps the stored ClientApiDateTime through getDate. A null field yields null instead of
     * throwing, so callers must handle a missing creation time.
     */
    public Date getCreated() {
        Date retVal = null;
        if(created != null) {
            retVal = created.getDate();
        }
        return retVal;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime and clears the field on null, so passing
     * null is the way to unset the value.
     */
    public QmWorkstepStateQuarter setCreated(Date aCreated) {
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
     * Uses the same wrap-or-clear rule as setCreated. Nothing checks that dateTimeFrom lies before
     * dateTimeTo, so the period bounds are stored exactly as given.
     */
    public QmWorkstepStateQuarter setDateTimeFrom(Date aDateTimeFrom) {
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

    public QmWorkstepStateQuarter setDateTimeTo(Date aDateTimeTo) {
        dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    /**
     * Plain assignment with no null check. Returning this lets calls chain, for example new
     * QmWorkstepStateQuarter().setId(1L).setQmStationId(2L).setQmWorkstepId(3L).
     */
    public QmWorkstepStateQuarter setId(Long aId) {
        id = aId;
        return this;
    }

    public Long getQmStationId() {
        return qmStationId;
    }

    public QmWorkstepStateQuarter setQmStationId(Long aQmStationId) {
        qmStationId = aQmStationId;
        return this;
    }

    public Long getQmWorkstepId() {
        return qmWorkstepId;
    }

    public QmWorkstepStateQuarter setQmWorkstepId(Long aQmWorkstepId) {
        qmWorkstepId = aQmWorkstepId;
        return this;
    }

    public Integer getQuantityFailure() {
        return quantityFailure;
    }

    /**
     * Stores the reference as given, so null resets the count to unset rather than to zero.
     */
    public QmWorkstepStateQuarter setQuantityFailure(Integer aQuantityFailure) {
        quantityFailure = aQuantityFailure;
        return this;
    }

    public Integer getQuantityFailureSolderingPoint() {
        return quantityFailureSolderingPoint;
    }

    public QmWorkstepStateQuarter setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint) {
        quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmWorkstepStateQuarter setQuantityInProcess(Integer aQuantityInProcess) {
        quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityInRepair() {
        return quantityInRepair;
    }

    public QmWorkstepStateQuarter setQuantityInRepair(Integer aQuantityInRepair) {
        quantityInRepair = aQuantityInRepair;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmWorkstepStateQuarter setQuantityInvalid(Integer aQuantityInvalid) {
        quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmWorkstepStateQuarter setQuantityPass(Integer aQuantityPass) {
        quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityPseudoErroneous() {
        return quantityPseudoErroneous;
    }

    public QmWorkstepStateQuarter setQuantityPseudoErroneous(Integer aQuantityPseudoErroneous) {
        quantityPseudoErroneous = aQuantityPseudoErroneous;
        return this;
    }

    public Integer getQuantityPseudoFailure() {
        return quantityPseudoFailure;
    }

    public QmWorkstepStateQuarter setQuantityPseudoFailure(Integer aQuantityPseudoFailure) {
        quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }

    public Integer getQuantityScrap() {
        return quantityScrap;
    }

    public QmWorkstepStateQuarter setQuantityScrap(Integer aQuantityScrap) {
        quantityScrap = aQuantityScrap;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * quantityTotal is set independently of the other counts. Setting pass to 5 and scrap to 2
     * leaves total at whatever was last stored, not 7.
     */
    public QmWorkstepStateQuarter setQuantityTotal(Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    public Integer getQuantityUnconfirmed() {
        return quantityUnconfirmed;
    }

    public QmWorkstepStateQuarter setQuantityUnconfirmed(Integer aQuantityUnconfirmed) {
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
     * stamp is documented to default to NOW, but this setter only stores what it receives. A null
     * argument clears the field instead of being wrapped.
     */
    public QmWorkstepStateQuarter setStamp(Date aStamp) {
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Folds all eighteen fields into one int in declaration order, matching the fields equals
     * compares, so equal instances always hash alike. Adding a field to one method without the
     * other breaks hash-based collections.
     */
    @Override
    public int hashCode() {
        // Starting at 3 and multiplying by 23 before each addition makes field order matter. With
        // created and dateTimeFrom both null, the value runs 3, then 69, then 1587, and later
        // steps wrap silently on int overflow.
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
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    /**
     * Follows the usual identity, null and exact-class checks, then compares fields one by one and
     * returns false at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never counts
        // as equal. The same holds for a QmWorkstepStateWeek holding identical values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmWorkstepStateQuarter other = (QmWorkstepStateQuarter) obj;
        // Objects.equals treats two nulls as equal and a null against a value as unequal, and it
        // never throws on a null field.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            return false;
        }
        // Because id is compared too, two records with the same counts and keys but different ids
        // are unequal.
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
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return true;
    }

    /**
     * Concatenates every field into one line. Date fields print through ClientApiDateTime's
     * toString rather than as Date, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "QmWorkstepStateQuarter{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmStationId=" + qmStationId + ", qmWorkstepId=" + qmWorkstepId + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityInProcess=" + quantityInProcess + ", quantityInRepair=" + quantityInRepair + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoErroneous=" + quantityPseudoErroneous + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", quantityUnconfirmed=" + quantityUnconfirmed + ", stamp=" + stamp + '}';
    }
}
