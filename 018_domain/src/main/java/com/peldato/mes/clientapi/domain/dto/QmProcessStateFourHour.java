/*
 * Holds one four-hour aggregation row of QM process-state counts, keyed by a station id and a
 * work-order id, as a serializable data object. It is marked as a JAXB root element and a Swagger
 * model. Four timestamps are stored as ClientApiDateTime wrappers, but the public accessors take
 * and return java.util.Date, so each date getter unwraps and each date setter wraps, and null
 * passes through unchanged both ways. The ids and the nine quantity counters are boxed values that
 * are stored and returned as given. Every setter returns the instance for chaining, and equals,
 * hashCode and toString all read the same sixteen fields.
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
 * The primary and unique keys named in the model description are documentation only: nothing here
 * enforces them, and equality compares every field rather than just id or the key pair.
 */
@XmlRootElement
@ApiModel(description = "4-hour-aggregation of process-states in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmStationId, qmWorkorderId</li></ul></p>")
public class QmProcessStateFourHour implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize into this class.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Date-like fields hold the ClientApiDateTime wrapper rather than a Date, so anything that
     * reads the fields directly sees the wrapper type, not java.util.Date.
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
     * The documented default of 0 is not applied by this class: the field starts null until a
     * setter or deserializer fills it.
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
     * Unwraps the stored wrapper through getDate(), and returns null when nothing was set or null
     * was set, without calling into the wrapper.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime and stores null as null, so a later
     * getCreated() returns null rather than throwing. Returns this, so calls chain, e.g. new
     * QmProcessStateFourHour().setCreated(d).setId(1L).
     */
    public QmProcessStateFourHour setCreated(final Date aCreated) {
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Date getDateTimeFrom() {
        return dateTimeFrom != null ? dateTimeFrom.getDate() : null;
    }

    public QmProcessStateFourHour setDateTimeFrom(final Date aDateTimeFrom) {
        this.dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
        return this;
    }

    public Date getDateTimeTo() {
        return dateTimeTo != null ? dateTimeTo.getDate() : null;
    }

    public QmProcessStateFourHour setDateTimeTo(final Date aDateTimeTo) {
        this.dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    /**
     * Plain setters store the boxed value as given, including null, with no range or sign check on
     * ids or quantities.
     */
    public QmProcessStateFourHour setId(final Long aId) {
        this.id = aId;
        return this;
    }

    public Long getQmStationId() {
        return qmStationId;
    }

    public QmProcessStateFourHour setQmStationId(final Long aQmStationId) {
        this.qmStationId = aQmStationId;
        return this;
    }

    public Long getQmWorkorderId() {
        return qmWorkorderId;
    }

    public QmProcessStateFourHour setQmWorkorderId(final Long aQmWorkorderId) {
        this.qmWorkorderId = aQmWorkorderId;
        return this;
    }

    public Integer getQuantityFailure() {
        return quantityFailure;
    }

    public QmProcessStateFourHour setQuantityFailure(final Integer aQuantityFailure) {
        this.quantityFailure = aQuantityFailure;
        return this;
    }

    public Integer getQuantityFailureSolderingPoint() {
        return quantityFailureSolderingPoint;
    }

    public QmProcessStateFourHour setQuantityFailureSolderingPoint(final Integer aQuantityFailureSolderingPoint) {
        this.quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmProcessStateFourHour setQuantityInProcess(final Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityIndividualItem() {
        return quantityIndividualItem;
    }

    public QmProcessStateFourHour setQuantityIndividualItem(final Integer aQuantityIndividualItem) {
        this.quantityIndividualItem = aQuantityIndividualItem;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmProcessStateFourHour setQuantityInvalid(final Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmProcessStateFourHour setQuantityPass(final Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityPseudoFailure() {
        return quantityPseudoFailure;
    }

    public QmProcessStateFourHour setQuantityPseudoFailure(final Integer aQuantityPseudoFailure) {
        this.quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }

    public Integer getQuantityScrap() {
        return quantityScrap;
    }

    public QmProcessStateFourHour setQuantityScrap(final Integer aQuantityScrap) {
        this.quantityScrap = aQuantityScrap;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmProcessStateFourHour setQuantityTotal(final Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    public QmProcessStateFourHour setStamp(final Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Mixes all sixteen fields in the same order that equals compares them, so objects that are
     * equal always get the same hash.
     */
    @Override
    public int hashCode() {
        // Starts at 3 and, for each field, multiplies by 23 and adds that field's hash, with null
        // counting as 0. With only created and dateTimeFrom null, the hash is 3*23+0 = 69 after
        // the first step and 69*23+0 = 1587 after the second. Int overflow wraps silently on later
        // steps, and reordering the steps changes every hash value.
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
     * Value equality over every field, so two rows with the same id but different counts or
     * timestamps are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class rather than instanceof, so a subclass instance
        // never equals a base instance. This keeps the comparison symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast is safe because the class check above has passed. Each following check returns
        // false at the first field that differs, with Objects.equals treating two nulls as equal.
        final QmProcessStateFourHour other = (QmProcessStateFourHour) obj;
        // Date fields are compared as ClientApiDateTime objects, so their equality depends on that
        // type's own equals and hashCode.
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
        // Concatenates the raw fields, so timestamps print through ClientApiDateTime's toString
        // and null fields print as the text null.
        return "QmProcessStateFourHour{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmStationId=" + qmStationId + ", qmWorkorderId=" + qmWorkorderId + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityInProcess=" + quantityInProcess + ", quantityIndividualItem=" + quantityIndividualItem + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }

}
