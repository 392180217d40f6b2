/*
 * Holds one process-state record: station, workorder and time-event ids, a from/to time range,
 * created and stamp times, and a set of Integer quantity counts. It is a mutable Serializable bean
 * annotated for XML binding and Swagger. The four times are kept internally as ClientApiDateTime
 * wrappers, while callers only ever pass or receive java.util.Date, with null going straight
 * through in both directions. Every setter returns this, so a record is built by chaining calls on
 * a new instance. hashCode, equals and toString all read the same seventeen fields, so a new field
 * must be added to all three.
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
 * Base-aggregation of process-states in qm.
 *
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b></p>
 * <ul>
 * <li>qmStationId, qmWorkorderId</li>
 * </ul>
 */
@XmlRootElement
@ApiModel(description = "Base-aggregation of process-states in qm"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul>"
        + "<li>qmStationId, qmWorkorderId</li>"
        + "</ul>"
        + "</p>")
public class QmProcessStateBase implements Serializable {

    /**
     * A declared serialVersionUID replaces the one Java would compute from the class shape, so a
     * stream written before a field change still passes the version check when read.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Date and time the record was created.
     * @see com.peldato.restframework.domain.dto.ClientApiDateTime
     * @since 9.50.00
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    /**
     * @see com.peldato.restframework.domain.dto.ClientApiDateTime
     * @since 9.50.00
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeFrom;

    /**
     * @see com.peldato.restframework.domain.dto.ClientApiDateTime
     * @since 9.50.00
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeTo;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmStationId;

    /**
     * QM-internal id of the time-event.
     * @since 9.50.00
     */
    @ApiModelProperty(value = "QM-internal id of the time-event. Since 9.50.00.")
    private Long qmTimeEventId;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkorderId;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFailure;

    /**
     * Standard: 0.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer quantityFailureSolderingPoint;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInProcess;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityIndividualItem;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInvalid;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPass;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPseudoFailure;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityScrap;

    /**
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;

    /**
     * @see com.peldato.restframework.domain.dto.ClientApiDateTime
     * @since 9.50.00
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * Assigns nothing, so every field starts as null, including those whose annotations name a
     * standard value, until a setter is called.
     */
    public QmProcessStateBase() {
    }




    /**
     * Unwraps the stored ClientApiDateTime; if created was never set, or was set to null, this
     * returns null instead of throwing.
     */
    public Date getCreated() {
        return this.created != null ? this.created.getDate() : null;
    }

    /**
     * Builds a new ClientApiDateTime on each call and returns this; a null argument clears the
     * field rather than wrapping null.
     */
    public QmProcessStateBase setCreated(Date aCreated) {
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Date getDateTimeFrom() {
        return this.dateTimeFrom != null ? this.dateTimeFrom.getDate() : null;
    }

    /**
     * Stores any Date or null; nothing compares the start with the end given to setDateTimeTo.
     */
    public QmProcessStateBase setDateTimeFrom(Date aDateTimeFrom) {
        this.dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
        return this;
    }

    public Date getDateTimeTo() {
        return this.dateTimeTo != null ? this.dateTimeTo.getDate() : null;
    }

    public QmProcessStateBase setDateTimeTo(Date aDateTimeTo) {
        this.dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }

    /**
     * The class docs name id as the primary key; it stays null until setId is called.
     */
    public Long getId() {
        return this.id;
    }

    public QmProcessStateBase setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Long getQmStationId() {
        return this.qmStationId;
    }

    /**
     * The class docs name station and workorder id together as the unique key, but this setter
     * stores any value, null included, and enforces no uniqueness.
     */
    public QmProcessStateBase setQmStationId(Long aQmStationId) {
        this.qmStationId = aQmStationId;
        return this;
    }

    public Long getQmTimeEventId() {
        return this.qmTimeEventId;
    }

    public QmProcessStateBase setQmTimeEventId(Long aQmTimeEventId) {
        this.qmTimeEventId = aQmTimeEventId;
        return this;
    }

    public Long getQmWorkorderId() {
        return this.qmWorkorderId;
    }

    public QmProcessStateBase setQmWorkorderId(Long aQmWorkorderId) {
        this.qmWorkorderId = aQmWorkorderId;
        return this;
    }

    public Integer getQuantityFailure() {
        return this.quantityFailure;
    }

    /**
     * Each quantity setter stores the Integer exactly as given, null and negative values included,
     * and none is checked against another quantity field.
     */
    public QmProcessStateBase setQuantityFailure(Integer aQuantityFailure) {
        this.quantityFailure = aQuantityFailure;
        return this;
    }

    public Integer getQuantityFailureSolderingPoint() {
        return this.quantityFailureSolderingPoint;
    }

    /**
     * The annotation gives a standard of 0, but neither this setter nor the constructor applies
     * it, so an unset value reads back as null.
     */
    public QmProcessStateBase setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint) {
        this.quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }

    public Integer getQuantityInProcess() {
        return this.quantityInProcess;
    }

    public QmProcessStateBase setQuantityInProcess(Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityIndividualItem() {
        return this.quantityIndividualItem;
    }

    public QmProcessStateBase setQuantityIndividualItem(Integer aQuantityIndividualItem) {
        this.quantityIndividualItem = aQuantityIndividualItem;
        return this;
    }

    public Integer getQuantityInvalid() {
        return this.quantityInvalid;
    }

    public QmProcessStateBase setQuantityInvalid(Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return this.quantityPass;
    }

    public QmProcessStateBase setQuantityPass(Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityPseudoFailure() {
        return this.quantityPseudoFailure;
    }

    public QmProcessStateBase setQuantityPseudoFailure(Integer aQuantityPseudoFailure) {
        this.quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }

    public Integer getQuantityScrap() {
        return this.quantityScrap;
    }

    public QmProcessStateBase setQuantityScrap(Integer aQuantityScrap) {
        this.quantityScrap = aQuantityScrap;
        return this;
    }

    public Integer getQuantityTotal() {
        return this.quantityTotal;
    }

    /**
     * quantityTotal is only the stored value; it is not recalculated when the other quantities
     * change.
     */
    public QmProcessStateBase setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    /**
     * Replaces the wrapper on each call, so a later stamp overwrites the earlier one.
     */
    public QmProcessStateBase setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }








    /**
     * Folds each field in as hash = 23 * hash + fieldHash, and Objects.hashCode turns null into 0.
     * Example with only id set to 5L: 3, 69, 1587, 36501, then 23 * 36501 + 5 = 839528. The
     * remaining thirteen steps overflow int and wrap silently. All fields are mutable, so changing
     * one after the record is stored in a hash set or map leaves it under its old hash.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        // The date fields contribute the wrapper's hashCode, not the Date's, so their share
        // depends on how ClientApiDateTime hashes.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.qmStationId);
        hash = 23 * hash + Objects.hashCode(this.qmTimeEventId);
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
     * Full value equality: two records with the same id are unequal if any time or quantity
     * differs. The checks return at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Must come before the getClass test, because obj.getClass() on a null obj would throw
        // NullPointerException.
        if (obj == null) {
            return false;
        }
        // Requires the exact class rather than instanceof, so a subclass instance never equals a
        // plain one and the relation stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProcessStateBase other = (QmProcessStateBase) obj;
        // Objects.equals treats two nulls as equal and null against a value as unequal, so an
        // unset field matches only another unset field. Dates compare through the wrapper's
        // equals.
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
        if (!Objects.equals(this.qmTimeEventId, other.qmTimeEventId)) {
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
        // Reached only after all seventeen fields have matched.
        return true;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with unset fields shown as null. The times
        // print through the ClientApiDateTime toString rather than Date's, so their text format
        // comes from that wrapper.
        return "QmProcessStateBase{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmStationId=" + qmStationId + ", qmTimeEventId=" + qmTimeEventId + ", qmWorkorderId=" + qmWorkorderId + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityInProcess=" + quantityInProcess + ", quantityIndividualItem=" + quantityIndividualItem + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
    

}
