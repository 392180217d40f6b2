/*
 * Holds one aggregated record of quality-management counts for a station and work order over the
 * span from dateTimeFrom to dateTimeTo, in a form that Swagger describes and JAXB can marshal as a
 * root element. Callers fill it through chained setters that each return this, and read it back
 * through getters. The four time fields are stored as ClientApiDateTime wrappers, while every
 * public accessor takes or returns java.util.Date. hashCode, equals and toString each cover the
 * same sixteen fields, so a new field must be added to equals and hashCode together to keep equal
 * objects hashing alike.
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
@ApiModel(description = "Quarter-aggregation of product-states in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmStationId, qmWorkorderId</li></ul></p>")
public class QmProcessStateQuarter  implements Serializable {

    /**
     * Fixed identifier checked by Java serialization; changing it makes instances serialized with
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The documented default NOW is not applied in this class: a new instance keeps created null
     * until setCreated is called.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    /**
     * Start of the aggregated span; nothing here checks that it lies before dateTimeTo, and either
     * bound may be null.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeFrom;

    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeTo;

    /**
     * Primary key per the model description; it is null until set, and two instances with null ids
     * can still be equal.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    /**
     * Together with qmWorkorderId this forms the unique key named in the model description; the
     * pairing is only documented and is not enforced by this class.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmStationId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkorderId;

    /**
     * The counts are boxed Integers, so null means unset and stays distinct from 0; no relation
     * among the counts is checked here.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFailure;

    /**
     * The documented default of 0 is not applied here; the field starts null like the other
     * counts.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer quantityFailureSolderingPoint;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInProcess;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityIndividualItem;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInvalid;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPass;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPseudoFailure;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityScrap;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;

    /**
     * Like created, the documented default NOW is not filled in by this class.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * Unwraps the stored ClientApiDateTime through getDate; an unset field yields null rather than
     * an exception, so callers must handle null.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime and clears the field on null; returning
     * this allows chains such as new QmProcessStateQuarter().setId(1L).setCreated(now).
     */
    public QmProcessStateQuarter setCreated(Date aCreated) {
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Date getDateTimeFrom() {
        return dateTimeFrom != null ? dateTimeFrom.getDate() : null;
    }

    /**
     * Same wrap-or-clear rule as setCreated, so passing null removes a previously set start.
     */
    public QmProcessStateQuarter setDateTimeFrom(Date aDateTimeFrom) {
        dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
        return this;
    }

    public Date getDateTimeTo() {
        return dateTimeTo != null ? dateTimeTo.getDate() : null;
    }

    /**
     * Same wrap-or-clear rule; the end is not compared with dateTimeFrom.
     */
    public QmProcessStateQuarter setDateTimeTo(Date aDateTimeTo) {
        dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    /**
     * Stores the id as given, without validation, and returns this for chaining.
     */
    public QmProcessStateQuarter setId(Long aId) {
        id = aId;
        return this;
    }

    public Long getQmStationId() {
        return qmStationId;
    }

    /**
     * Stored unchecked; a station id set here is not verified against any station record.
     */
    public QmProcessStateQuarter setQmStationId(Long aQmStationId) {
        qmStationId = aQmStationId;
        return this;
    }

    public Long getQmWorkorderId() {
        return qmWorkorderId;
    }

    public QmProcessStateQuarter setQmWorkorderId(Long aQmWorkorderId) {
        qmWorkorderId = aQmWorkorderId;
        return this;
    }

    public Integer getQuantityFailure() {
        return quantityFailure;
    }

    /**
     * Each quantity setter stores the value as given, including negative numbers or null.
     */
    public QmProcessStateQuarter setQuantityFailure(Integer aQuantityFailure) {
        quantityFailure = aQuantityFailure;
        return this;
    }

    public Integer getQuantityFailureSolderingPoint() {
        return quantityFailureSolderingPoint;
    }

    public QmProcessStateQuarter setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint) {
        quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmProcessStateQuarter setQuantityInProcess(Integer aQuantityInProcess) {
        quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityIndividualItem() {
        return quantityIndividualItem;
    }

    public QmProcessStateQuarter setQuantityIndividualItem(Integer aQuantityIndividualItem) {
        quantityIndividualItem = aQuantityIndividualItem;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmProcessStateQuarter setQuantityInvalid(Integer aQuantityInvalid) {
        quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmProcessStateQuarter setQuantityPass(Integer aQuantityPass) {
        quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityPseudoFailure() {
        return quantityPseudoFailure;
    }

    public QmProcessStateQuarter setQuantityPseudoFailure(Integer aQuantityPseudoFailure) {
        quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }

    public Integer getQuantityScrap() {
        return quantityScrap;
    }

    public QmProcessStateQuarter setQuantityScrap(Integer aQuantityScrap) {
        quantityScrap = aQuantityScrap;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * Stored as given rather than computed from the other quantities, so it can disagree with
     * them.
     */
    public QmProcessStateQuarter setQuantityTotal(Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Same wrap-or-clear rule as the other Date setters.
     */
    public QmProcessStateQuarter setStamp(Date aStamp) {
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Starts at 3 and folds in each field as 23 * hash + field hash, with a null field adding 0;
     * with created and dateTimeFrom both null the value runs 3, 69, 1587. Int overflow wraps
     * silently, which only spreads the value, and the fixed field order makes the result depend on
     * which field holds which value.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.qmStationId);
        hash = 23 * hash + Objects.hashCode(this.qmWorkorderId);
        hash = 23 * hash + Objects.hashCode(this.quantityFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityFailureSolderingPoint);
        hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
        hash = 23 * hash + Objects.hashCode(this.quantityIndividualItem);
        hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
        hash = 23 * hash + Objects.hashCode(this.quantityPass);
        hash = 23 * hash + Objects.hashCode(this.quantityPseudoFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityScrap);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    /**
     * Returns true for the same reference and false for null, then requires the exact same runtime
     * class. A QmProcessStateWeek with identical values, or any subclass instance, is therefore
     * never equal. The remaining checks compare the fields one by one and stop at the first
     * mismatch.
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
        // The cast cannot fail because the class check above has passed.
        final QmProcessStateQuarter other = (QmProcessStateQuarter) obj;
        // Time fields are compared as ClientApiDateTime wrappers through their own equals, not as
        // the Date values the getters return.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.qmStationId, other.qmStationId)) {
            return false;
        }
        if (!Objects.equals(this.qmWorkorderId, other.qmWorkorderId)) {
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
        if (!Objects.equals(this.quantityIndividualItem, other.quantityIndividualItem)) {
            return false;
        }
        if (!Objects.equals(this.quantityInvalid, other.quantityInvalid)) {
            return false;
        }
        if (!Objects.equals(this.quantityPass, other.quantityPass)) {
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
        // Reached only when all sixteen fields match, with null counting as equal to null.
        return true;
    }

    /**
     * Prints the time fields through the wrappers' toString, not the Date returned by the getters;
     * unset fields appear as null.
     */
    @Override
    public String toString() {
        return "QmProcessStateQuarter{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmStationId=" + qmStationId + ", qmWorkorderId=" + qmWorkorderId + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityInProcess=" + quantityInProcess + ", quantityIndividualItem=" + quantityIndividualItem + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }

}
