/*
 * Carries one daily-recurring SpecialTime record as a set of Optional properties. Date and time
 * values are stored inside ClientApiDateTime, ClientApiDateFrom, ClientApiDateTo or ClientApiTime
 * wrappers, and the getters unwrap them back to Date. Each property has three states: a null field
 * (never assigned), an empty Optional (assigned null) and a present value, and every getter keeps
 * null and empty apart. Only dateFrom, dateTo, description and mdcConditionId have setters, which
 * return this for chaining, while timeEventId, timeFrom and timeTo are assigned only by the
 * three-argument constructor. Bean Validation groups named after the POST and PUT annotations
 * decide which properties must be present or absent for each request kind.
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
        description
        = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul><li>timeEventId</li></ul></p>"
)
public class SpecialTimeSiteDaily
        implements Serializable {

    /**
     * Version for serialization of the instances of this class.
     */
    private static final long serialVersionUID = -0x1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Creation-date of the SpecialTime. May not applied to POST, PUT. See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value = "Creation-date of the SpecialTime."
            + " May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since
     * 9.10.00.
     */
    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily."
            + " See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;
    /**
     * End date of a SpecialTime occuring daily. See ClientApiDateTo. Since
     * 9.10.00.
     */
    @ApiModelProperty(value = "End date of a SpecialTime occuring daily."
            + " See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;
    /**
     * Description of the SpecialTime. Size max 255. Since 9.10.00.
     */
    @ApiModelProperty(value = "Description of the SpecialTime."
            + " Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0,
                           max = 255) String> description;
    /**
     * Unique internal Id of the SpecialTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    /**
     * Id of the MdcCondition of the SpecialTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime."
            + " Since 9.10.00.")
    private Optional<Long> mdcConditionId;
    /**
     * Internal unique ID of the SpecialTime's plant. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant."
            + " May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    /**
     * Id of the Site of a Site-related SpecialTime. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the Site of a Site-related SpecialTime."
            + " May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> specialTimeSiteId;
    /**
     * Last change-stamp of the SpecialTime. Required for optimistic locking,
     * has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime.
     * Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime."
            + " Required for optimistic locking, has to be given on updates (DO NOT CHANGE!)."
            + " See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    /**
     * Id of the TimeEvent of the SpecialTime. Required on POST. May not applied
     * to PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime."
            + " Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
    /**
     * Start time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily."
            + " Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
    /**
     * End time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "End time of a SpecialTime occuring daily."
            + " Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;
    /**
     * Internal Id of the user that created the SpecialTime. May not applied to
     * POST, PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime."
            + " May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Default constructor.
     */
    public SpecialTimeSiteDaily() {
    }

    /**
     * Builds an instance holding the three properties that POST validation requires. The body does
     * not reject null arguments: a null becomes an empty Optional, so the problem surfaces only
     * when the object is validated. Every other field stays null, so its getter returns null
     * rather than Optional.empty().
     */
    public SpecialTimeSiteDaily(
            @NotNull Long aTimeEventId,
            @NotNull Date aTimeFrom,
            @NotNull Date aTimeTo) {
        this.timeEventId = Optional.ofNullable(aTimeEventId);
        // The conditional is needed because Optional.of throws on null; a non-null Date is stored
        // in a new ClientApiTime.
        this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        this.timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    }

    /**
     * Creation-date of the SpecialTime. May not applied to POST, PUT. See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    public Optional<Date> getCreated() {
        // A null field means the property was never assigned, and returning null here keeps that
        // apart from an Optional that was assigned empty.
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            // ofNullable turns a null from the wrapper's getDate() into an empty result instead of
            // throwing.
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since
     * 9.10.00.
     */
    public Optional<Date> getDateFrom() {
        // Same three-way mapping as getCreated: null field gives null, empty gives empty, and a
        // present wrapper gives its Date.
        if (this.dateFrom == null) {
            return null;
        }
        if (this.dateFrom.isPresent()) {
            return Optional.ofNullable(this.dateFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Wraps the Date in a ClientApiDateFrom, so the field is never null after this call. Passing
     * null stores an empty Optional, after which getDateFrom returns Optional.empty() rather than
     * null. Returns this so that calls can be chained.
     */
    public SpecialTimeSiteDaily setDateFrom(
            Date aDateFrom) {
        this.dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    /**
     * End date of a SpecialTime occuring daily. See ClientApiDateTo. Since
     * 9.10.00.
     */
    public Optional<Date> getDateTo() {
        if (this.dateTo == null) {
            return null;
        }
        if (this.dateTo.isPresent()) {
            return Optional.ofNullable(this.dateTo.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Mirrors setDateFrom, wrapping the value in ClientApiDateTo; the two setters are independent
     * and may be called in either order.
     */
    public SpecialTimeSiteDaily setDateTo(
            Date aDateTo) {
        this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    /**
     * Description of the SpecialTime. Size max 255. Since 9.10.00.
     */
    public Optional<String> getDescription() {
        // Returns the stored Optional itself, so the result is null until setDescription has been
        // called. The 255-character limit is applied only by validation, not here or in the
        // setter.
        return this.description;
    }

    public SpecialTimeSiteDaily setDescription(
            String aDescription) {
        // ofNullable maps null to empty, so once this has run getDescription never returns null.
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Unique internal Id of the SpecialTime. Since 9.10.00.
     */
    public Optional<Long> getId() {
        // No method in this class assigns id, so on an instance built by either constructor this
        // returns null.
        return this.id;
    }

    /**
     * Id of the MdcCondition of the SpecialTime. Since 9.10.00.
     */
    public Optional<Long> getMdcConditionId() {
        return this.mdcConditionId;
    }

    public SpecialTimeSiteDaily setMdcConditionId(
            Long aMdcConditionId) {
        // mdcConditionId carries no validation group, so it may be present or absent on both POST
        // and PUT.
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    /**
     * Internal unique ID of the SpecialTime's plant. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    public Optional<Long> getSiteId() {
        // Never assigned within this class, so this returns null unless the field is filled from
        // elsewhere.
        return this.siteId;
    }

    /**
     * Id of the Site of a Site-related SpecialTime. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    public Optional<Long> getSpecialTimeSiteId() {
        // Like siteId, this stays null on instances built through this class's constructors and
        // setters.
        return this.specialTimeSiteId;
    }

    /**
     * Last change-stamp of the SpecialTime. Required for optimistic locking,
     * has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime.
     * Standard: NOW. Since 9.10.00.
     */
    public Optional<Date> getStamp() {
        // PUT validation requires stamp, yet no method here assigns it. An instance built only
        // through this class's constructors and setters therefore returns null here and fails PUT
        // validation.
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Id of the TimeEvent of the SpecialTime. Required on POST. May not applied
     * to PUT. Since 9.10.00.
     */
    public Optional<Long> getTimeEventId() {
        // Returns the stored Optional: empty if the constructor received null, and null after the
        // default constructor.
        return this.timeEventId;
    }

    /**
     * Start time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    public Optional<Date> getTimeFrom() {
        // Unwraps the ClientApiTime set by the three-argument constructor, using the same null,
        // empty and present mapping as the other date getters.
        if (this.timeFrom == null) {
            return null;
        }
        if (this.timeFrom.isPresent()) {
            return Optional.ofNullable(this.timeFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * End time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    public Optional<Date> getTimeTo() {
        // Same mapping as getTimeFrom, applied to the end time.
        if (this.timeTo == null) {
            return null;
        }
        if (this.timeTo.isPresent()) {
            return Optional.ofNullable(this.timeTo.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Internal Id of the user that created the SpecialTime. May not applied to
     * POST, PUT. Since 9.10.00.
     */
    public Optional<Long> getUserId() {
        // Never assigned in this class; @Null for both groups means validation fails if a present
        // value is sent on POST or PUT.
        return this.userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.dateFrom);
        OptionalFields.write(out, this.dateTo);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.mdcConditionId);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.specialTimeSiteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.timeEventId);
        OptionalFields.write(out, this.timeFrom);
        OptionalFields.write(out, this.timeTo);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.dateFrom = OptionalFields.read(in);
        this.dateTo = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.specialTimeSiteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.timeFrom = OptionalFields.read(in);
        this.timeTo = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order as hash = 23 * hash + h, starting at 3 and
        // wrapping on int overflow. With every field null the result is 3 multiplied by 23
        // thirteen times. Objects.hashCode gives 0 for a null field and an empty Optional also
        // hashes to 0, so an unassigned property and an empty one hash alike even though equals
        // tells them apart. Any new field must be added here, in equals and in toString.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.specialTimeSiteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userId);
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
        // Comparing getClass makes an instance unequal to instances of any subclass, and to a
        // SpecialTimeSiteMonthly with the same values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeSiteDaily other = (SpecialTimeSiteDaily) obj;
        // Fields are compared as Optionals: a null field differs from Optional.empty(), and
        // present values are compared through the contained object's equals.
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
        if (!Objects.equals(this.mdcConditionId, other.mdcConditionId)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.specialTimeSiteId, other.specialTimeSiteId)) {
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

    @Override
    public String toString() {
        // Concatenates each Optional field directly, so each property shows as null,
        // Optional.empty or Optional[...], with wrapped dates rendered by the wrapper's own
        // toString.
        return "SpecialTimeSiteDaily{"
                + "created=" + created
                + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo
                + ", description=" + description
                + ", id=" + id
                + ", mdcConditionId=" + mdcConditionId
                + ", siteId=" + siteId
                + ", specialTimeSiteId=" + specialTimeSiteId
                + ", stamp=" + stamp
                + ", timeEventId=" + timeEventId
                + ", timeFrom=" + timeFrom
                + ", timeTo=" + timeTo
                + ", userId=" + userId
                + '}';
    }
}
