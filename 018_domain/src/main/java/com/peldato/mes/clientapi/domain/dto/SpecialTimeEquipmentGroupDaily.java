/*
 * Holds one special time tied to a single equipment group id: a start and end time, an optional
 * date range, a description and bookkeeping ids, as a serializable transfer object with Bean
 * Validation rules split into POST and PUT groups. Each field is an Optional that is null until
 * assigned, empty when assigned null, or present. Date values live in ClientApiDateTime,
 * ClientApiDateFrom, ClientApiDateTo or ClientApiTime wrappers; setters wrap incoming Date values
 * and getters unwrap them while preserving null versus empty. The constructor supplies the
 * POST-required fields, chained setters the optional ones.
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
public class SpecialTimeEquipmentGroupDaily implements Serializable {

    /**
     * Set explicitly; serialized instances remain readable only while this value stays the same,
     * since a different value makes deserialization of older streams fail.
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
     * Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime.
     * Required on POST. May not applied to PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime. Required on POST. "
            + "May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> equipmentGroupId;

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
     * Every field stays null, so every getter returns null, not an empty Optional, until something
     * assigns it.
     */
    public SpecialTimeEquipmentGroupDaily() {
    }

    public SpecialTimeEquipmentGroupDaily(@NotNull Long aEquipmentGroupId,
            @NotNull Long aTimeEventId, @NotNull Date aTimeFrom,
            @NotNull Date aTimeTo) {
        this.equipmentGroupId = Optional.ofNullable(aEquipmentGroupId);
        this.timeEventId = Optional.ofNullable(aTimeEventId);
        // Wraps each Date in a fresh ClientApiTime; null becomes Optional.empty() so no wrapper
        // ever holds a null Date from this path.
        this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom))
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
        // Passing a null field through as null lets callers distinguish an unassigned creation
        // date from one explicitly cleared; callers must check for null first.
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            // ofNullable guards against a ClientApiDateTime whose getDate yields null, giving an
            // empty result instead of an exception.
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
            // Present values are unwrapped from ClientApiDateFrom; null and empty fields map to
            // null and empty exactly as in getCreated.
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
     * @return SpecialTimeEquipmentGroupDaily
     */
    public SpecialTimeEquipmentGroupDaily setDateFrom(Date aDateFrom) {
        // After this call the field is always a non-null Optional, so getDateFrom no longer
        // returns null; null input stores empty. Returns this for chaining, e.g. new
        // SpecialTimeEquipmentGroupDaily(7L, 8L, from, to).setDateFrom(d).setDescription(s).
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
     * @return SpecialTimeEquipmentGroupDaily
     */
    public SpecialTimeEquipmentGroupDaily setDateTo(Date aDateTo) {
        // Same as setDateFrom but wraps the end date in ClientApiDateTo; null is stored as
        // Optional.empty().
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
        // No unwrapping: the stored Optional comes back as is, null before setDescription has run.
        // The 255-character size rule is in the Default group and applies only during validation.
        return description;
    }

    /**
     * Set description of the SpecialTime. Size max 255. Since 9.10.00.
     *
     * @param aDescription Description of the SpecialTime. Size max 255. Since
     * 9.10.00.
     *
     * @return SpecialTimeEquipmentGroupDaily
     */
    public SpecialTimeEquipmentGroupDaily setDescription(String aDescription) {
        // Storing through ofNullable means a null argument leaves an empty Optional, never a null
        // field.
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Get id of the EquipmentGroup of a EquipmentGroup-related SpecialTime.
     * Required on POST. May not applied to PUT. Since 9.10.00.
     *
     * @return Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime.
     * Required on POST. May not applied to PUT. Since 9.10.00.
     */
    public Optional<Long> getEquipmentGroupId() {
        // Only the constructor assigns it in this class. POST validation needs the Optional and
        // its content non-null; PUT validation needs it null or empty, so a populated group id
        // fails PUT.
        return equipmentGroupId;
    }

    /**
     * Get unique internal Id of the SpecialTime. Since 9.10.00.
     *
     * @return Unique internal Id of the SpecialTime. Since 9.10.00.
     */
    public Optional<Long> getId() {
        // Nothing in this class sets id, so it remains null unless filled by other means; PUT
        // requires a present value, POST a null or empty one.
        return id;
    }

    /**
     * Get id of the MdcCondition of the SpecialTime. Since 9.10.00.
     *
     * @return Id of the MdcCondition of the SpecialTime. Since 9.10.00.
     */
    public Optional<Long> getMdcConditionId() {
        // Unconstrained by any validation group; null before setMdcConditionId, empty after
        // setting null.
        return mdcConditionId;
    }

    /**
     * Set id of the MdcCondition of the SpecialTime. Since 9.10.00.
     *
     * @param aMdcConditionId Id of the MdcCondition of the SpecialTime. Since
     * 9.10.00.
     *
     * @return SpecialTimeEquipmentGroupDaily
     */
    public SpecialTimeEquipmentGroupDaily setMdcConditionId(Long aMdcConditionId) {
        // From here on the field is non-null; null input becomes empty.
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
        // Like created and userId, siteId has no setter here and must be null or empty under both
        // POST and PUT validation.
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
        // Required present in the PUT group and forbidden in the POST group; returns null for an
        // unassigned field, otherwise the unwrapped ClientApiDateTime date or empty.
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
        // Cannot be null after the four-argument constructor, which always stores an Optional,
        // though it may be empty if a null Date was passed.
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
        // Mirrors getTimeFrom for the end time, unwrapping the stored ClientApiTime.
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
        // Returned as stored; both POST and PUT validation require it null or empty.
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.dateFrom);
        OptionalFields.write(out, this.dateTo);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.equipmentGroupId);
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
        this.equipmentGroupId = OptionalFields.read(in);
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
        // Starts at 3 and, for each of the thirteen fields in declaration order, multiplies by 23
        // and adds the field's hash, letting int overflow wrap. Null fields and Optional.empty()
        // both add 0, so the two states collide here while equals still separates them.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.equipmentGroupId);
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
        // Same reference short-cuts to true; null short-cuts to false.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so this type never equals a SpecialTimeEquipmentDaily
        // or a subclass even when every value matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeEquipmentGroupDaily other = (SpecialTimeEquipmentGroupDaily) obj;
        // Each comparison is on the stored Optional, so null differs from empty and wrapped dates
        // compare through their wrapper's equals. Fields added here must also be added to
        // hashCode.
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
        if (!Objects.equals(this.equipmentGroupId, other.equipmentGroupId)) {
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
        // Shows each stored Optional as printed by Optional itself: null, Optional.empty, or
        // Optional[...] around the content, e.g. equipmentGroupId=Optional[7].
        return "SpecialTimeEquipmentGroupDaily{"
                + "created=" + created
                + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo
                + ", description=" + description
                + ", equipmentGroupId=" + equipmentGroupId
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
