package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Serializable DTO marshalled through JAXB and described by Swagger. The three time fields and
 * stamp are held as ClientApiDateTime wrappers, while every accessor exposes java.util.Date, so
 * the wire form and the Java API differ in type. All fields are boxed, so any one of them may be
 * null.
 */
@XmlRootElement
@ApiModel(description = "Base-aggregation of product-states in qm<p>"
        + "<b>Primary Key:</b> id</p><p>"
        + "<b>Unique Keys:</b><ul><li>qmWorkstepId, qmWorkorderId</li></ul></p>")
public class QmProductStateBase implements Serializable {

    /** serial version UID. */
    private static final long serialVersionUID = -1;


    /**
     * See {@link ClientApiDateTime}.
     *
     * Standard: NOW. Since 9.50.00.
     */
    @ApiModelProperty(value = "See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.50.00.")
    private ClientApiDateTime created;


    /**
     * See {@link ClientApiDateTime}.
     *
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "See ClientApiDateTime."
            + " Since 9.50.00.")
    private ClientApiDateTime dateTimeFrom;


    /**
     * See {@link ClientApiDateTime}.
     *
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "See ClientApiDateTime."
            + " Since 9.50.00.")
    private ClientApiDateTime dateTimeTo;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;


    /**
     * QM-internal id of the time-event. Since 9.50.00.
     */
    @ApiModelProperty(value = "QM-internal id of the time-event."
            + " Since 9.50.00.")
    private Long qmTimeEventId;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkorderId;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkstepId;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityErroneous;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFail;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFailure;


    /**
     * Standard: 0. Since 9.50.00.
     */
    @ApiModelProperty(value = "Standard: 0."
            + " Since 9.50.00.")
    private Integer quantityFailureSolderingPoint;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFirstPass;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInProcess;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInvalid;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPass;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPseudoErroneous;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPseudoFailure;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityScrap;


    /**
     * Since 9.50.00.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;


    /**
     * See {@link ClientApiDateTime}.
     *
     * Standard: NOW. Since 9.50.00.
     */
    @ApiModelProperty(value = "See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.50.00.")
    private ClientApiDateTime stamp;


    /**
     * Gets the value of property {@link #created}.
     *
     * See {@link ClientApiDateTime}.
     *
     * Standard: NOW. Since 9.50.00.
     *
     * @return value of property created or null.
     */
    public Date getCreated() {
        // A null wrapper maps to a null Date, so an unset created value reads back as null rather
        // than failing. The NOW standard is not applied here; a fresh object returns null.
        return created != null ? created.getDate() : null;
    }


    /**
     * Sets the value of property {@link #created}.
     *
     * See {@link ClientApiDateTime}.
     *
     * Standard: NOW. Since 9.50.00.
     *
     * @param aCreated the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setCreated(final Date aCreated) {

        // Each set builds a new wrapper around the Date, and null clears the field instead of
        // wrapping null. Round trip: setCreated(d) followed by getCreated() yields whatever the
        // wrapper's getDate gives for d.
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;

        return this;
    }


    /**
     * Gets the value of property {@link #dateTimeFrom}.
     *
     * See {@link ClientApiDateTime}.
     *
     * Since 9.50.00.
     *
     * @return value of property dateTimeFrom or null.
     */
    public Date getDateTimeFrom() {
        // Same null mapping as created: an absent start of the interval reads as null.
        return dateTimeFrom != null ? dateTimeFrom.getDate() : null;
    }


    /**
     * Sets the value of property {@link #dateTimeFrom}.
     *
     * See {@link ClientApiDateTime}.
     *
     * Since 9.50.00.
     *
     * @param aDateTimeFrom the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setDateTimeFrom(final Date aDateTimeFrom) {

        // Nothing here checks that dateTimeFrom is before dateTimeTo; either bound may be set
        // alone or left null.
        dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;

        return this;
    }


    /**
     * Gets the value of property {@link #dateTimeTo}.
     *
     * See {@link ClientApiDateTime}.
     *
     * Since 9.50.00.
     *
     * @return value of property dateTimeTo or null.
     */
    public Date getDateTimeTo() {
        // An absent end of the interval reads back as null.
        return dateTimeTo != null ? dateTimeTo.getDate() : null;
    }


    /**
     * Sets the value of property {@link #dateTimeTo}.
     *
     * See {@link ClientApiDateTime}.
     *
     * Since 9.50.00.
     *
     * @param aDateTimeTo the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setDateTimeTo(final Date aDateTimeTo) {

        // Passing null clears the end bound; the start bound is left untouched.
        dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;

        return this;
    }


    /**
     * Gets the value of property {@link #id}.
     *
     * Since 9.50.00.
     *
     * @return value of property id.
     */
    public Long getId() {
        return id;
    }


    /**
     * Sets the value of property {@link #id}.
     *
     * Since 9.50.00.
     *
     * @param aId the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setId(final Long aId) {

        // Primary key of the record. It is stored as given, and null is accepted, for example
        // before the record has an id.
        id = aId;

        return this;
    }


    /**
     * Gets the value of property {@link #qmTimeEventId}.
     *
     * QM-internal id of the time-event. Since 9.50.00.
     *
     * @return value of property qmTimeEventId.
     */
    public Long getQmTimeEventId() {
        return qmTimeEventId;
    }


    /**
     * Sets the value of property {@link #qmTimeEventId}.
     *
     * QM-internal id of the time-event. Since 9.50.00.
     *
     * @param aQmTimeEventId the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQmTimeEventId(final Long aQmTimeEventId) {

        // This field exists only in the base aggregation; the day aggregation has no time-event
        // id.
        qmTimeEventId = aQmTimeEventId;

        return this;
    }


    /**
     * Gets the value of property {@link #qmWorkorderId}.
     *
     * Since 9.50.00.
     *
     * @return value of property qmWorkorderId.
     */
    public Long getQmWorkorderId() {
        return qmWorkorderId;
    }


    /**
     * Sets the value of property {@link #qmWorkorderId}.
     *
     * Since 9.50.00.
     *
     * @param aQmWorkorderId the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQmWorkorderId(final Long aQmWorkorderId) {

        // Together with qmWorkstepId this forms the unique key named in the model description, yet
        // the setter does not check uniqueness.
        qmWorkorderId = aQmWorkorderId;

        return this;
    }


    /**
     * Gets the value of property {@link #qmWorkstepId}.
     *
     * Since 9.50.00.
     *
     * @return value of property qmWorkstepId.
     */
    public Long getQmWorkstepId() {
        return qmWorkstepId;
    }


    /**
     * Sets the value of property {@link #qmWorkstepId}.
     *
     * Since 9.50.00.
     *
     * @param aQmWorkstepId the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQmWorkstepId(final Long aQmWorkstepId) {

        // Second half of the unique key with qmWorkorderId.
        qmWorkstepId = aQmWorkstepId;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityErroneous}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityErroneous.
     */
    public Integer getQuantityErroneous() {
        return quantityErroneous;
    }


    /**
     * Sets the value of property {@link #quantityErroneous}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityErroneous the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityErroneous(final Integer aQuantityErroneous) {

        quantityErroneous = aQuantityErroneous;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityFail}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityFail.
     */
    public Integer getQuantityFail() {
        return quantityFail;
    }


    /**
     * Sets the value of property {@link #quantityFail}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityFail the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityFail(final Integer aQuantityFail) {

        quantityFail = aQuantityFail;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityFailure}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityFailure.
     */
    public Integer getQuantityFailure() {
        return quantityFailure;
    }


    /**
     * Sets the value of property {@link #quantityFailure}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityFailure the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityFailure(final Integer aQuantityFailure) {

        quantityFailure = aQuantityFailure;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityFailureSolderingPoint}.
     *
     * Standard: 0. Since 9.50.00.
     *
     * @return value of property quantityFailureSolderingPoint.
     */
    public Integer getQuantityFailureSolderingPoint() {
        return quantityFailureSolderingPoint;
    }


    /**
     * Sets the value of property {@link #quantityFailureSolderingPoint}.
     *
     * Standard: 0. Since 9.50.00.
     *
     * @param aQuantityFailureSolderingPoint the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityFailureSolderingPoint(final Integer aQuantityFailureSolderingPoint) {

        // The documented standard is 0, but the field itself starts as null until it is set, so a
        // fresh object reports null, not 0.
        quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityFirstPass}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityFirstPass.
     */
    public Integer getQuantityFirstPass() {
        return quantityFirstPass;
    }


    /**
     * Sets the value of property {@link #quantityFirstPass}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityFirstPass the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityFirstPass(final Integer aQuantityFirstPass) {

        quantityFirstPass = aQuantityFirstPass;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityInProcess}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityInProcess.
     */
    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }


    /**
     * Sets the value of property {@link #quantityInProcess}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityInProcess the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityInProcess(final Integer aQuantityInProcess) {

        quantityInProcess = aQuantityInProcess;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityInvalid}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityInvalid.
     */
    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }


    /**
     * Sets the value of property {@link #quantityInvalid}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityInvalid the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityInvalid(final Integer aQuantityInvalid) {

        quantityInvalid = aQuantityInvalid;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityPass}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityPass.
     */
    public Integer getQuantityPass() {
        return quantityPass;
    }


    /**
     * Sets the value of property {@link #quantityPass}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityPass the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityPass(final Integer aQuantityPass) {

        quantityPass = aQuantityPass;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityPseudoErroneous}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityPseudoErroneous.
     */
    public Integer getQuantityPseudoErroneous() {
        return quantityPseudoErroneous;
    }


    /**
     * Sets the value of property {@link #quantityPseudoErroneous}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityPseudoErroneous the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityPseudoErroneous(final Integer aQuantityPseudoErroneous) {

        quantityPseudoErroneous = aQuantityPseudoErroneous;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityPseudoFailure}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityPseudoFailure.
     */
    public Integer getQuantityPseudoFailure() {
        return quantityPseudoFailure;
    }


    /**
     * Sets the value of property {@link #quantityPseudoFailure}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityPseudoFailure the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityPseudoFailure(final Integer aQuantityPseudoFailure) {

        quantityPseudoFailure = aQuantityPseudoFailure;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityScrap}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityScrap.
     */
    public Integer getQuantityScrap() {
        return quantityScrap;
    }


    /**
     * Sets the value of property {@link #quantityScrap}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityScrap the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityScrap(final Integer aQuantityScrap) {

        quantityScrap = aQuantityScrap;

        return this;
    }


    /**
     * Gets the value of property {@link #quantityTotal}.
     *
     * Since 9.50.00.
     *
     * @return value of property quantityTotal.
     */
    public Integer getQuantityTotal() {
        return quantityTotal;
    }


    /**
     * Sets the value of property {@link #quantityTotal}.
     *
     * Since 9.50.00.
     *
     * @param aQuantityTotal the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setQuantityTotal(final Integer aQuantityTotal) {

        // No check ties quantityTotal to the other counts; each quantity is stored independently,
        // and negatives are not rejected.
        quantityTotal = aQuantityTotal;

        return this;
    }


    /**
     * Gets the value of property {@link #stamp}.
     *
     * See {@link ClientApiDateTime}.
     *
     * Standard: NOW. Since 9.50.00.
     *
     * @return value of property stamp or null.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }


    /**
     * Sets the value of property {@link #stamp}.
     *
     * See {@link ClientApiDateTime}.
     *
     * Standard: NOW. Since 9.50.00.
     *
     * @param aStamp the value to set.
     *
     * @return Fluent answer.
     */
    public QmProductStateBase setStamp(final Date aStamp) {

        // Like created, stamp has the documented standard NOW, but null is stored as given here.
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;

        return this;
    }


    /**
     * Every field feeds the hash, including id and the time wrappers, so the hash changes whenever
     * any setter runs. Do not change an instance while it sits as a key in a hash-based
     * collection. Null fields add 0 through Objects.hashCode. Each step works as hash = 23 * hash
     * + h; the first step gives 23 * 3 + h(created) = 69 + h(created). Overflow wraps silently, as
     * int arithmetic does.
     */
    @Override
    public int hashCode() {
        int hash = 3;

        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.qmTimeEventId);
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


    /**
     * Equality compares all twenty fields, not just id or the unique key, so two records with the
     * same id but different counts are not equal. It must stay consistent with hashCode: a field
     * added to one method must be added to the other.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class match means a subclass instance is never equal to a base instance, which
        // keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProductStateBase other = (QmProductStateBase) obj;
        // Time fields are compared through their ClientApiDateTime wrappers, so equality depends
        // on that class's equals.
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
        if (!Objects.equals(this.qmTimeEventId, other.qmTimeEventId)) {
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
        return true;
    }


    /**
     * Wrapper fields print through ClientApiDateTime's toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "QmProductStateBase{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", id=" + id + ", qmTimeEventId=" + qmTimeEventId + ", qmWorkorderId=" + qmWorkorderId + ", qmWorkstepId=" + qmWorkstepId + ", quantityErroneous=" + quantityErroneous + ", quantityFail=" + quantityFail + ", quantityFailure=" + quantityFailure + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint + ", quantityFirstPass=" + quantityFirstPass + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityPseudoErroneous=" + quantityPseudoErroneous + ", quantityPseudoFailure=" + quantityPseudoFailure + ", quantityScrap=" + quantityScrap + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }

}
