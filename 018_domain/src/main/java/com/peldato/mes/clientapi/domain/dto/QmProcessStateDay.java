/*
 * Holds one process-state record: station and workorder ids, a from/to time range, created and
 * stamp times, and Integer quantity counts. It is a mutable Serializable bean annotated for XML
 * binding and Swagger, and it has no time-event id. Times are kept as ClientApiDateTime wrappers
 * but are exchanged as java.util.Date; each getter unwraps, each setter wraps, and null maps to
 * null both ways. Setters return this for chained construction. The sixteen fields feed hashCode,
 * equals and toString alike, so a field change has to reach all three.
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
 * Day-aggregation of process-states in qm.
 *
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b></p>
 * <ul>
 * <li>qmStationId, qmWorkorderId</li>
 * </ul>
 */
@XmlRootElement
@ApiModel(description = "Day-aggregation of process-states in qm"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul>"
        + "<li>qmStationId, qmWorkorderId</li>"
        + "</ul>"
        + "</p>")
public class QmProcessStateDay implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization from computing an ID from the class
     * layout, so a field change does not by itself fail the version check on deserialization.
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
     * Leaves every field null; the standard values named in annotations, such as NOW or 0, are not
     * filled in here.
     */
    public QmProcessStateDay() {
    }




    /**
     * Returns null when created is unset; otherwise it returns the Date held inside the wrapper.
     */
    public Date getCreated() {
        return this.created != null ? this.created.getDate() : null;
    }

    /**
     * A new wrapper is created on every call. Null clears the field, and the method returns this
     * so further setters can follow.
     */
    public QmProcessStateDay setCreated(Date aCreated) {
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Date getDateTimeFrom() {
        return this.dateTimeFrom != null ? this.dateTimeFrom.getDate() : null;
    }

    /**
     * No ordering rule links this start with dateTimeTo; either can be set alone or left null.
     */
    public QmProcessStateDay setDateTimeFrom(Date aDateTimeFrom) {
        this.dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
        return this;
    }

    public Date getDateTimeTo() {
        return this.dateTimeTo != null ? this.dateTimeTo.getDate() : null;
    }

    public QmProcessStateDay setDateTimeTo(Date aDateTimeTo) {
        this.dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }

    /**
     * id is the primary key named in the class docs; it is a nullable Long with no generation
     * here.
     */
    public Long getId() {
        return this.id;
    }

    public QmProcessStateDay setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Long getQmStationId() {
        return this.qmStationId;
    }

    /**
     * The class docs list station plus workorder id as unique, but the pair is stored without any
     * check.
     */
    public QmProcessStateDay setQmStationId(Long aQmStationId) {
        this.qmStationId = aQmStationId;
        return this;
    }

    public Long getQmWorkorderId() {
        return this.qmWorkorderId;
    }

    public QmProcessStateDay setQmWorkorderId(Long aQmWorkorderId) {
        this.qmWorkorderId = aQmWorkorderId;
        return this;
    }

    public Integer getQuantityFailure() {
        return this.quantityFailure;
    }

    /**
     * Quantity setters accept any Integer, including null or negative values, with no cross-check
     * between counts.
     */
    public QmProcessStateDay setQuantityFailure(Integer aQuantityFailure) {
        this.quantityFailure = aQuantityFailure;
        return this;
    }

    public Integer getQuantityFailureSolderingPoint() {
        return this.quantityFailureSolderingPoint;
    }

    /**
     * Although documented with standard 0, an unset soldering-point count reads back as null,
     * because nothing assigns the default.
     */
    public QmProcessStateDay setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint) {
        this.quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }

    public Integer getQuantityInProcess() {
        return this.quantityInProcess;
    }

    public QmProcessStateDay setQuantityInProcess(Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityIndividualItem() {
        return this.quantityIndividualItem;
    }

    public QmProcessStateDay setQuantityIndividualItem(Integer aQuantityIndividualItem) {
        this.quantityIndividualItem = aQuantityIndividualItem;
        return this;
    }

    public Integer getQuantityInvalid() {
        return this.quantityInvalid;
    }

    public QmProcessStateDay setQuantityInvalid(Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return this.quantityPass;
    }

    public QmProcessStateDay setQuantityPass(Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityPseudoFailure() {
        return this.quantityPseudoFailure;
    }

    public QmProcessStateDay setQuantityPseudoFailure(Integer aQuantityPseudoFailure) {
        this.quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }

    public Integer getQuantityScrap() {
        return this.quantityScrap;
    }

    public QmProcessStateDay setQuantityScrap(Integer aQuantityScrap) {
        this.quantityScrap = aQuantityScrap;
        return this;
    }

    public Integer getQuantityTotal() {
        return this.quantityTotal;
    }

    /**
     * The total is whatever was last set; it is not derived from pass, failure, scrap or the other
     * counts.
     */
    public QmProcessStateDay setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    /**
     * Each call discards the previous wrapper, so only the latest stamp is kept.
     */
    public QmProcessStateDay setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }







    /**
     * Uses the 23-multiplier chain seeded with 3, where null fields add 0. With only id = 7L: 3,
     * 69, 1587, 36501, then 23 * 36501 + 7 = 839530. The twelve later steps overflow int and wrap
     * without error. Mutating any field changes the hash, so a record already held in a hash-based
     * collection can no longer be found.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        // The date entries hash the ClientApiDateTime wrappers, so the outcome rests on that
        // class's own hashCode.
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
     * Compares all sixteen fields and stops at the first difference, so equality means every value
     * matches, not just the key fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Guards the following obj.getClass() call, which would throw NullPointerException on
        // null.
        if (obj == null) {
            return false;
        }
        // An exact class comparison, so subclasses never compare equal to this class and equals
        // stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast is certain to succeed after the class match above.
        final QmProcessStateDay other = (QmProcessStateDay) obj;
        // Two nulls count as equal and a null never equals a set value. Dates compare by the
        // wrapper's equals, not by Date.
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
        // Only reached when no field differed.
        return true;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, printing null for unset ones, while dates appear
        // in the form produced by the ClientApiDateTime toString.
        return "QmProcessStateDay{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmStationId=" + qmStationId + ", qmWorkorderId=" + qmWorkorderId + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityInProcess=" + quantityInProcess + ", quantityIndividualItem=" + quantityIndividualItem + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }
    

}
