/*
 * Holds one month aggregation row of QM process-state counts, keyed by a station id and a
 * work-order id, with the same sixteen fields and the same behavior as the four-hour variant. Four
 * timestamps are kept as ClientApiDateTime wrappers while the getters and setters use
 * java.util.Date, converting in each call and passing null through unchanged. The ids and the nine
 * counters are stored and returned as given. Setters return the instance so a row can be built in
 * one chained expression, and equals, hashCode and toString each cover every field.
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
 * JAXB root element and Swagger model. The key description does not limit equality, which compares
 * all fields.
 */
@XmlRootElement
@ApiModel(description = "Month-aggregation of process-states in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmStationId, qmWorkorderId</li></ul></p>")
public class QmProcessStateMonth implements Serializable {
    /**
     * Constant serialization version; altering it breaks deserialization of instances written with
     * the current value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Stored as the wrapper type, so direct field readers such as toString see ClientApiDateTime,
     * while getCreated() exposes a Date.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeFrom;
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeTo;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmStationId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkorderId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFailure;
    /**
     * Left null until it is set, whatever default the model description states.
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
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;
    
    /**
     * Returns null for an unset timestamp and otherwise the Date the wrapper yields from
     * getDate().
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * Builds a new wrapper only for a non-null argument; passing null clears the timestamp. The
     * return value allows chaining, e.g. new
     * QmProcessStateMonth().setDateTimeFrom(from).setDateTimeTo(to).
     */
    public QmProcessStateMonth setCreated(final Date aCreated) {
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Date getDateTimeFrom() {
        return dateTimeFrom != null ? dateTimeFrom.getDate() : null;
    }

    public QmProcessStateMonth setDateTimeFrom(final Date aDateTimeFrom) {
        this.dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
        return this;
    }

    public Date getDateTimeTo() {
        return dateTimeTo != null ? dateTimeTo.getDate() : null;
    }

    public QmProcessStateMonth setDateTimeTo(final Date aDateTimeTo) {
        this.dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    /**
     * Stores whatever boxed value is passed, including null, and returns this.
     */
    public QmProcessStateMonth setId(final Long aId) {
        this.id = aId;
        return this;
    }

    public Long getQmStationId() {
        return qmStationId;
    }

    public QmProcessStateMonth setQmStationId(final Long aQmStationId) {
        this.qmStationId = aQmStationId;
        return this;
    }

    public Long getQmWorkorderId() {
        return qmWorkorderId;
    }

    public QmProcessStateMonth setQmWorkorderId(final Long aQmWorkorderId) {
        this.qmWorkorderId = aQmWorkorderId;
        return this;
    }

    public Integer getQuantityFailure() {
        return quantityFailure;
    }

    public QmProcessStateMonth setQuantityFailure(final Integer aQuantityFailure) {
        this.quantityFailure = aQuantityFailure;
        return this;
    }

    public Integer getQuantityFailureSolderingPoint() {
        return quantityFailureSolderingPoint;
    }

    public QmProcessStateMonth setQuantityFailureSolderingPoint(final Integer aQuantityFailureSolderingPoint) {
        this.quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmProcessStateMonth setQuantityInProcess(final Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityIndividualItem() {
        return quantityIndividualItem;
    }

    public QmProcessStateMonth setQuantityIndividualItem(final Integer aQuantityIndividualItem) {
        this.quantityIndividualItem = aQuantityIndividualItem;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmProcessStateMonth setQuantityInvalid(final Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmProcessStateMonth setQuantityPass(final Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityPseudoFailure() {
        return quantityPseudoFailure;
    }

    public QmProcessStateMonth setQuantityPseudoFailure(final Integer aQuantityPseudoFailure) {
        this.quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }

    public Integer getQuantityScrap() {
        return quantityScrap;
    }

    public QmProcessStateMonth setQuantityScrap(final Integer aQuantityScrap) {
        this.quantityScrap = aQuantityScrap;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * No relation between quantityTotal and the other counters is checked or computed here; each
     * counter is set on its own.
     */
    public QmProcessStateMonth setQuantityTotal(final Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    public QmProcessStateMonth setStamp(final Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Uses the same fields and order as equals, which keeps the hash consistent with equality.
     */
    @Override
    public int hashCode() {
        // Seed 3, then hash = 23*hash + field hash for each field, with null fields contributing
        // 0. For example, with created null and dateTimeFrom null the running value goes 3, 69,
        // 1587, and overflow past the int range wraps without error.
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
     * Two instances are equal only when all sixteen fields match, with null matching null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass never compares equal to this class and symmetry holds.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Safe cast after the class check. Comparison stops at the first differing field.
        final QmProcessStateMonth other = (QmProcessStateMonth) obj;
        // Timestamp comparison uses the wrappers' equals, not the unwrapped Date values.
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
        return true;
    }

    @Override
    public String toString() {
        // Prints the field values directly, with the wrappers' string form for timestamps and the
        // text null for unset fields.
        return "QmProcessStateMonth{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmStationId=" + qmStationId + ", qmWorkorderId=" + qmWorkorderId + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityInProcess=" + quantityInProcess + ", quantityIndividualItem=" + quantityIndividualItem + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }


}
