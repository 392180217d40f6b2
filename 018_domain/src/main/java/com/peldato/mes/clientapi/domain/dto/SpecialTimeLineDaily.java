/*
 * Carries one daily-recurring special time for a line between the REST client API and its callers,
 * as a mutable bean in which every field is an Optional that may itself also be null. Bean
 * Validation groups keyed on the JAX-RS POST and PUT annotation classes decide which fields a
 * create or an update must or must not carry. Date-like values are held in the rest framework's
 * wrapper types; getters unwrap them to plain Date, and setters wrap them again and return the
 * instance for chaining. equals, hashCode and toString cover all thirteen fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateFrom;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.ClientApiDateTo;
import com.peldato.restframework.domain.dto.ClientApiTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(
        description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeLineDaily implements Serializable {
    /**
     * A fixed value; changing it makes streams written under Java serialization with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Only the element is constrained: under the POST and PUT groups a present value fails
     * validation, while an empty Optional or a null field passes.
     */
    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;

    @ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;

    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    /**
     * Constrained twice: the field-level NotNull rejects a null Optional on PUT, and the element
     * constraints demand a contained value on PUT and forbid one on POST, so a create carries no
     * id and an update must name one.
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * The mirror of id: required under POST and forbidden under PUT, so an update that passes
     * validation never carries a line id.
     */
    @ApiModelProperty(value = "Id of the Line of a Line-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> lineId;

    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

    /**
     * Only the four-argument constructor assigns this; after the default constructor it stays
     * null, and getTimeFrom then returns null rather than an empty Optional.
     */
    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;

    @ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;

    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, which the getters pass on as null and not as Optional.empty; JAXB
     * binding of the root element needs this no-argument form.
     */
    public SpecialTimeLineDaily() {
    }

    /**
     * The NotNull parameter annotations are not checked here: a null argument becomes an empty
     * Optional instead of an exception, e.g. (7L, null, t1, t2) gives timeEventId = Optional.empty
     * and the other three present; all fields outside these four stay null.
     */
    public SpecialTimeLineDaily(
            @NotNull final Long aLineId,
            @NotNull final Long aTimeEventId,
            @NotNull final Date aTimeFrom,
            @NotNull final Date aTimeTo) {
        lineId = Optional.ofNullable(aLineId);
        timeEventId = Optional.ofNullable(aTimeEventId);
        timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    }

    /**
     * Three outcomes: null when the field was never assigned, Optional.empty when it holds an
     * empty Optional or the wrapper's date is null, otherwise the unwrapped Date; callers must
     * test for null before calling isPresent.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Same three-way result as getCreated, read through the ClientApiDateFrom wrapper.
     */
    public Optional<Date> getDateFrom() {
        if (dateFrom == null) {
            return null;
        }
        if (dateFrom.isPresent()) {
            return Optional.ofNullable(dateFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * A null argument stores Optional.empty rather than null, so after any call getDateFrom
     * returns an Optional and never null; returning this allows chains such as
     * setDateFrom(d1).setDateTo(d2).
     */
    public SpecialTimeLineDaily setDateFrom(final Date aDateFrom) {
        this.dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    public Optional<Date> getDateTo() {
        if (dateTo == null) {
            return null;
        }
        if (dateTo.isPresent()) {
            return Optional.ofNullable(dateTo.get().getDate());
        }
        return Optional.empty();
    }

    public SpecialTimeLineDaily setDateTo(final Date aDateTo) {
        this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    /**
     * Hands back the field itself with no unwrapping, so the result may be null when no setter has
     * run.
     */
    public Optional<String> getDescription() {
        return description;
    }

    public SpecialTimeLineDaily setDescription(final String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * No method of this class assigns id, so an instance built by either constructor returns null
     * here.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getLineId() {
        return lineId;
    }

    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    public SpecialTimeLineDaily setMdcConditionId(final Long aMdcConditionId) {
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getTimeEventId() {
        return timeEventId;
    }

    public Optional<Date> getTimeFrom() {
        if (timeFrom == null) {
            return null;
        }
        if (timeFrom.isPresent()) {
            return Optional.ofNullable(timeFrom.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Date> getTimeTo() {
        if (timeTo == null) {
            return null;
        }
        if (timeTo.isPresent()) {
            return Optional.ofNullable(timeTo.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, dateFrom);
        OptionalFields.write(out, dateTo);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, lineId);
        OptionalFields.write(out, mdcConditionId);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        dateFrom = OptionalFields.read(in);
        dateTo = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        lineId = OptionalFields.read(in);
        mdcConditionId = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Starts at 3 and, for each field in declaration order, multiplies by 23 and adds that field's
     * hash, wrapping silently on int overflow; a null field and an empty Optional both add 0, so
     * those two states collide here even though equals tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.lineId);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * The getClass test keeps subclasses and other DTO types unequal even when their values match.
     * Each field goes through Objects.equals, so a null field matches only null, an empty Optional
     * only an empty one, and present values compare with the wrapped type's own equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeLineDaily other = (SpecialTimeLineDaily) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.lineId, other.lineId)) {
            return false;
        }
        if (!Objects.equals(this.mdcConditionId, other.mdcConditionId)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.timeEventId, other.timeEventId)) {
            return false;
        }
        if (!Objects.equals(this.timeFrom, other.timeFrom)) {
            return false;
        }
        if (!Objects.equals(this.timeTo, other.timeTo)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the Optional wrappers themselves, so each value appears as null, Optional.empty or
     * Optional[...] with the wrapped object's toString inside.
     */
    @Override
    public String toString() {
        return "SpecialTimeLineDaily{"
                + "created=" + created
                + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo
                + ", description=" + description
                + ", id=" + id
                + ", lineId=" + lineId
                + ", mdcConditionId=" + mdcConditionId
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", timeEventId=" + timeEventId
                + ", timeFrom=" + timeFrom
                + ", timeTo=" + timeTo
                + ", userId=" + userId
                + '}';
    }
}
