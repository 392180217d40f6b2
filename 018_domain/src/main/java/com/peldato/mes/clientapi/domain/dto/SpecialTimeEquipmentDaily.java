/*
 * Holds one special time tied to a single equipment id: a start and end time, an optional date
 * range, a description and bookkeeping ids, as a serializable transfer object whose Bean
 * Validation rules are split into POST and PUT groups. Every field is an Optional with three
 * states: null when never assigned, empty when assigned a null value, and present. Date values are
 * kept in ClientApiDateTime, ClientApiDateFrom, ClientApiDateTo or ClientApiTime wrappers, built
 * from plain Date values and unwrapped again by getters that keep the null-versus-empty
 * distinction. The four-argument constructor fills the POST-required fields, and fluent setters
 * fill optional ones.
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

/**
 * <p>
 * <b>Primary Key:</b> id
 * </p>
 * <p>
 * <b>Unique Keys:</b>
 * <ul>
 * <li>timeEventId</li>
 * </ul>
 * </p>
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>" + "<ul>" + "<li>timeEventId</li>" + "</ul>"
        + "</p>")
public class SpecialTimeEquipmentDaily implements Serializable {

    /**
     * Fixed explicitly, so serialized instances stay readable only while this value is unchanged;
     * altering it makes streams written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Creation-date of the SpecialTime. May not applied to POST, PUT. See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. "
            + "Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;

    /**
     * Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since
     * 9.10.00.
     */
    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;

    /**
     * End date of a SpecialTime occuring daily. See ClientApiDateTo. Since
     * 9.10.00.
     */
    @ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;

    /**
     * Description of the SpecialTime. Size max 255. Since 9.10.00.
     */
    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    /**
     * Id of the Equipment of a Equipment-related SpecialTime. Required on POST.
     * May not applied to PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the Equipment of a Equipment-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> equipmentId;

    /**
     * Unique internal Id of the SpecialTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * Id of the MdcCondition of the SpecialTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    /**
     * Internal unique ID of the SpecialTime's plant. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> siteId;

    /**
     * Last change-stamp of the SpecialTime. Required for optimistic locking,
     * has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime.
     * Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given "
            + "on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Id of the TimeEvent of the SpecialTime. Required on POST. May not applied
     * to PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class)
    @Null(groups = PUT.class) Long> timeEventId;

    /**
     * Start time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class)
    @Null(groups = PUT.class) ClientApiTime> timeFrom;

    /**
     * End time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class)
    @Null(groups = PUT.class) ClientApiTime> timeTo;

    /**
     * Internal Id of the user that created the SpecialTime. May not applied to
     * POST, PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;

    /**
     * Leaves every field null, so each getter returns null rather than an empty Optional until its
     * field is assigned.
     */
    public SpecialTimeEquipmentDaily() {
    }

    public SpecialTimeEquipmentDaily(@NotNull Long aEquipmentId,
            @NotNull Long aTimeEventId, @NotNull Date aTimeFrom,
            @NotNull Date aTimeTo) {
        this.equipmentId = Optional.ofNullable(aEquipmentId);
        this.timeEventId = Optional.ofNullable(aTimeEventId);
        // A null Date yields Optional.empty() instead of a ClientApiTime built around null, so the
        // container-level @NotNull can catch the missing value.
        this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(
                        aTimeFrom))
                : Optional.empty();
        this.timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo))
                : Optional.empty();
    }

    /**
     * Get creation-date of the SpecialTime. May not applied to POST, PUT. See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     *
     * @return Creation-date of the SpecialTime. May not applied to POST, PUT.
     * See ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    public Optional<Date> getCreated() {
        // A null field is returned as null, not as an empty Optional, so callers can tell never
        // assigned from assigned without a value and must null-check the result before use.
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            // Unwraps the stored ClientApiDateTime to its Date; ofNullable turns a wrapper whose
            // getDate returns null into an empty result instead of throwing.
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Get start date of a SpecialTime occuring daily. See ClientApiDateFrom.
     * Since 9.10.00.
     *
     * @return Start date of a SpecialTime occuring daily. See
     * ClientApiDateFrom. Since 9.10.00.
     */
    public Optional<Date> getDateFrom() {
        if (this.dateFrom == null) {
            return null;
        }
        if (this.dateFrom.isPresent()) {
            // Same three-way mapping as getCreated: null field gives null, empty gives empty,
            // otherwise the ClientApiDateFrom wrapper's Date.
            return Optional.ofNullable(this.dateFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Set start date of a SpecialTime occuring daily. See ClientApiDateFrom.
     * Since 9.10.00.
     *
     * @param aDateFrom Start date of a SpecialTime occuring daily. See
     * ClientApiDateFrom. Since 9.10.00.
     *
     * @return SpecialTimeEquipmentDaily
     */
    public SpecialTimeEquipmentDaily setDateFrom(Date aDateFrom) {
        // Always assigns a non-null Optional, so after this call getDateFrom never returns null;
        // passing null clears the value to empty rather than restoring the unassigned state.
        // Returning this allows chaining, e.g. new SpecialTimeEquipmentDaily(1L, 2L, from,
        // to).setDateFrom(d).setDateTo(e).
        this.dateFrom = aDateFrom != null ? Optional
                .of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    /**
     * Get end date of a SpecialTime occuring daily. See ClientApiDateTo. Since
     * 9.10.00.
     *
     * @return End date of a SpecialTime occuring daily. See ClientApiDateTo.
     * Since 9.10.00.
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
     * Set end date of a SpecialTime occuring daily. See ClientApiDateTo. Since
     * 9.10.00.
     *
     * @param aDateTo End date of a SpecialTime occuring daily. See
     * ClientApiDateTo. Since 9.10.00.
     *
     * @return SpecialTimeEquipmentDaily
     */
    public SpecialTimeEquipmentDaily setDateTo(Date aDateTo) {
        // Same pattern as setDateFrom for the end date, with a ClientApiDateTo wrapper and null
        // stored as Optional.empty().
        this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo))
                : Optional.empty();
        return this;
    }

    /**
     * Get description of the SpecialTime. Size max 255. Since 9.10.00.
     *
     * @return Description of the SpecialTime. Size max 255. Since 9.10.00.
     */
    public Optional<String> getDescription() {
        // Returned as stored, so the result is null until setDescription runs. The 255-character
        // limit on the contained text belongs to the Default validation group and is checked only
        // when the object is validated, not on assignment.
        return description;
    }

    /**
     * Set description of the SpecialTime. Size max 255. Since 9.10.00.
     *
     * @param aDescription Description of the SpecialTime. Size max 255. Since
     * 9.10.00.
     *
     * @return SpecialTimeEquipmentDaily
     */
    public SpecialTimeEquipmentDaily setDescription(String aDescription) {
        // ofNullable keeps the field non-null from here on; null stores an empty Optional.
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Get id of the Equipment of a Equipment-related SpecialTime. Required on
     * POST. May not applied to PUT. Since 9.10.00.
     *
     * @return Id of the Equipment of a Equipment-related SpecialTime. Required
     * on POST. May not applied to PUT. Since 9.10.00.
     */
    public Optional<Long> getEquipmentId() {
        // Within this class only the constructor assigns it. The POST group needs both the
        // Optional and its content non-null, while the PUT group needs it null or empty, so an
        // instance carrying this id cannot pass PUT validation.
        return equipmentId;
    }

    /**
     * Get unique internal Id of the SpecialTime. Since 9.10.00.
     *
     * @return Unique internal Id of the SpecialTime. Since 9.10.00.
     */
    public Optional<Long> getId() {
        // No method of this class assigns id, so it stays null unless filled by other means; the
        // PUT group requires it present and the POST group requires it null or empty.
        return id;
    }

    /**
     * Get id of the MdcCondition of the SpecialTime. Since 9.10.00.
     *
     * @return Id of the MdcCondition of the SpecialTime. Since 9.10.00.
     */
    public Optional<Long> getMdcConditionId() {
        // Null until setMdcConditionId runs, empty if it ran with null; no validation group
        // constrains this field.
        return mdcConditionId;
    }

    /**
     * Set id of the MdcCondition of the SpecialTime. Since 9.10.00.
     *
     * @param aMdcConditionId Id of the MdcCondition of the SpecialTime. Since
     * 9.10.00.
     *
     * @return SpecialTimeEquipmentDaily
     */
    public SpecialTimeEquipmentDaily setMdcConditionId(Long aMdcConditionId) {
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    /**
     * Get internal unique ID of the SpecialTime's plant. May not applied to
     * POST, PUT. Since 9.10.00.
     *
     * @return Internal unique ID of the SpecialTime's plant. May not applied to
     * POST, PUT. Since 9.10.00.
     */
    public Optional<Long> getSiteId() {
        // Like created and userId, siteId has no setter here and must be null or empty in both the
        // POST and PUT groups.
        return siteId;
    }

    /**
     * Get last change-stamp of the SpecialTime. Required for optimistic
     * locking, has to be given on updates (DO NOT CHANGE!). See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     *
     * @return Last change-stamp of the SpecialTime. Required for optimistic
     * locking, has to be given on updates (DO NOT CHANGE!). See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    public Optional<Date> getStamp() {
        // The PUT group requires stamp present and the POST group forbids it; unwrapping follows
        // getCreated, including null for an unassigned field.
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Get id of the TimeEvent of the SpecialTime. Required on POST. May not
     * applied to PUT. Since 9.10.00.
     *
     * @return Id of the TimeEvent of the SpecialTime. Required on POST. May
     * not applied to PUT. Since 9.10.00.
     */
    public Optional<Long> getTimeEventId() {
        return timeEventId;
    }

    /**
     * Get start time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     *
     * @return Start time of a SpecialTime occuring daily. Required on POST. May
     * not applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    public Optional<Date> getTimeFrom() {
        // Null only when the field was never assigned, which cannot occur after the four-argument
        // constructor because it always stores an Optional.
        if (this.timeFrom == null) {
            return null;
        }
        if (this.timeFrom.isPresent()) {
            return Optional.ofNullable(this.timeFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Get end time of a SpecialTime occuring daily. Required on POST. Must not
     * set with PUT. See ClientApiTime. Since 9.10.00.
     *
     * @return End time of a SpecialTime occuring daily. Required on POST. Must
     * not set with PUT. See ClientApiTime. Since 9.10.00.
     */
    public Optional<Date> getTimeTo() {
        // Same mapping as getTimeFrom for the end time; after the four-argument constructor the
        // result may be empty but is never null.
        if (this.timeTo == null) {
            return null;
        }
        if (this.timeTo.isPresent()) {
            return Optional.ofNullable(this.timeTo.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Get internal Id of the user that created the SpecialTime. May not applied
     * to POST, PUT. Since 9.10.00.
     *
     * @return Internal Id of the user that created the SpecialTime. May not
     * applied to POST, PUT. Since 9.10.00.
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.dateFrom);
        OptionalFields.write(out, this.dateTo);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.equipmentId);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.mdcConditionId);
        OptionalFields.write(out, this.siteId);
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
        this.equipmentId = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.timeFrom = OptionalFields.read(in);
        this.timeTo = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Folds all thirteen fields in declaration order as hash = 23 * hash + fieldHash, starting
        // from 3, with int overflow wrapping silently. A null field and Optional.empty() both
        // contribute 0, so they hash alike even though equals tells them apart; present values
        // contribute their wrapper's own hashCode.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.equipmentId);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing getClass rather than using instanceof means a subclass instance, or a
        // SpecialTimeEquipmentGroupDaily with matching values, is never equal to this object.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeEquipmentDaily other = (SpecialTimeEquipmentDaily) obj;
        // Compares the stored Optionals field by field, so a null field never equals an empty one
        // and dated fields match only if their wrappers' equals says so. This field list must stay
        // in step with hashCode.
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
        if (!Objects.equals(this.equipmentId, other.equipmentId)) {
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
        // Prints the stored Optionals unchanged, so each value shows as null, Optional.empty, or
        // Optional[...] around the content's own toString, e.g. id=Optional[42].
        return "SpecialTimeEquipmentDaily{"
                + "created=" + created
                + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo
                + ", description=" + description
                + ", equipmentId=" + equipmentId
                + ", id=" + id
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
