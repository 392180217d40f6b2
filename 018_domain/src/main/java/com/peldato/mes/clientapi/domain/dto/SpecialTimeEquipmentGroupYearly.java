/*
 * Carries one yearly repeating special time for an equipment group through the client API: a span
 * of years, from/to times, an optional from/to date range, and links to a time event and an
 * MdcCondition. Every attribute is an Optional, so a never-assigned field (null), an explicitly
 * emptied one and one holding a value stay distinct. Bean Validation groups named by the JAX-RS
 * POST and PUT classes decide what a create must supply (equipmentGroupId, timeEventId, timeFrom,
 * timeTo, yearFrom, yearTo) and what an update must carry (id, stamp) or omit. Time and date
 * values sit in ClientApiTime, ClientApiDateFrom, ClientApiDateTo and ClientApiDateTime wrappers
 * that the getters unwrap to Date.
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
 * Represents a yearly occurring SpecialTime related to a time event and an
 * equipment group.
 * 
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b>
 * <ul>
 * <li>timeEventId</li>
 * </ul></p>
 * 
 * @since 9.10.00
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeEquipmentGroupYearly implements Serializable {

    /**
     * The java serialization-version number of this class.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Creation-date.
     */
    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * The date from.
     */
    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;
    
    /**
     * The date to.
     */
    @ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;
    
    /**
     * Description.
     */
    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;
    
    /**
     * Unique internal Id of the equipment group which is connected with this
     * special time.
     */
    @ApiModelProperty(value = "Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> equipmentGroupId;

    /**
     * Unique internal ID of the {@link SpecialTimeEquipmentGroupYearly}.
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    
    /**
     * The internal id of the MdcCondition.
     */
    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;
    
    /**
     * Internal unique ID of the plant of the special time.
     */
    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    
    /**
     * Change timestamp, required for optimistic locking on update actions.
     * Do not change!
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Unique internal ID of the connected time event.
     */
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

    /**
     * The time from.
     */
    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
    
    /**
     * The time to.
     */
    @ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;
    
    /**
     * Internal ID of the user who created this entry. May not be set from outside.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
    
    /**
     * The first year of the special time.
     */
    @ApiModelProperty(value = "Required on POST. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) Integer> yearFrom;
    
    /**
     * The last year of the special time.
     */
    @ApiModelProperty(value = "Required on POST. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) Integer> yearTo;
    

    /**
     * Leaves every field null, so each getter returns null until the field is assigned.
     */
    public SpecialTimeEquipmentGroupYearly() {
    }
    
    /**
     * Sets the six values the POST group requires. dateFrom, dateTo, description and
     * mdcConditionId stay null until their setters run, and created, id, siteId, stamp and userId
     * have no setter at all.
     */
    public SpecialTimeEquipmentGroupYearly(@NotNull Long aEquipmentGroupId, @NotNull Long aTimeEventId, @NotNull Date aTimeFrom, @NotNull Date aTimeTo, @NotNull Integer aYearFrom, @NotNull Integer aYearTo) {
        this.equipmentGroupId = Optional.ofNullable(aEquipmentGroupId);
        this.timeEventId = Optional.ofNullable(aTimeEventId);
        // Times are wrapped as ClientApiTime, not ClientApiDateTime, and the ternary builds a
        // wrapper only for a non-null Date, so a null aTimeFrom leaves timeFrom empty.
        this.timeFrom = (aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty());
        this.timeTo = (aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty());
        // Years are stored as given: nothing here rejects a yearFrom greater than yearTo or a
        // negative year, and a null argument becomes Optional.empty().
        this.yearFrom = Optional.ofNullable(aYearFrom);
        this.yearTo = Optional.ofNullable(aYearTo);
    }

    /**
     * Returns null when created was never assigned, Optional.empty() when it holds no wrapper, and
     * otherwise the wrapper's Date. ofNullable also maps a wrapper with a null date to empty. The
     * other date and time getters follow the same pattern.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Unwraps dateFrom through ClientApiDateFrom.getDate(). Neither constructor assigns dateFrom,
     * so this returns null until setDateFrom is called.
     */
    public Optional<Date> getDateFrom() {
        if (this.dateFrom == null) {
            return null;
        }
        if (this.dateFrom.isPresent()) {
            return Optional.ofNullable(this.dateFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * A null argument stores Optional.empty() instead of a wrapper. Calling setDateFrom(null)
     * therefore changes getDateFrom() from returning null to returning Optional.empty().
     */
    public SpecialTimeEquipmentGroupYearly setDateFrom(Date aDateFrom) {
        this.dateFrom = (aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty());
        return this;
    }

    /**
     * Same three outcomes as getDateFrom, for the ClientApiDateTo wrapper.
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
     * Mirrors setDateFrom with a ClientApiDateTo wrapper. Nothing here checks that dateTo falls
     * after dateFrom.
     */
    public SpecialTimeEquipmentGroupYearly setDateTo(Date aDateTo) {
        this.dateTo = (aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty());
        return this;
    }

    public Optional<String> getDescription() {
        return this.description;
    }

    public SpecialTimeEquipmentGroupYearly setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getEquipmentGroupId() {
        return this.equipmentGroupId;
    }

    /**
     * No setter exists for id. The PUT group requires it present, and the POST group requires its
     * contained value to be null.
     */
    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<Long> getMdcConditionId() {
        return this.mdcConditionId;
    }

    /**
     * mdcConditionId carries no validation group, so a value is accepted on both POST and PUT.
     * Passing null stores Optional.empty().
     */
    public SpecialTimeEquipmentGroupYearly setMdcConditionId(Long aMdcConditionId) {
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    /**
     * Unwraps stamp like getCreated. Under the PUT group both the Optional and its value must be
     * non-null.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getTimeEventId() {
        return this.timeEventId;
    }

    /**
     * Unwraps the ClientApiTime wrapper to a Date. The result is null only before any constructor
     * or assignment has set timeFrom.
     */
    public Optional<Date> getTimeFrom() {
        if (this.timeFrom == null) {
            return null;
        }
        if (this.timeFrom.isPresent()) {
            return Optional.ofNullable(this.timeFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Same three outcomes as getTimeFrom, for timeTo. No ordering against timeFrom is enforced
     * here.
     */
    public Optional<Date> getTimeTo() {
        if (this.timeTo == null) {
            return null;
        }
        if (this.timeTo.isPresent()) {
            return Optional.ofNullable(this.timeTo.get().getDate());
        }
        return Optional.empty();
    }


    public Optional<Long> getUserId() {
        return this.userId;
    }

    /**
     * Returns the stored Optional directly, so the result is null on an instance built with the
     * no-argument constructor.
     */
    public Optional<Integer> getYearFrom() {
        return this.yearFrom;
    }

    public SpecialTimeEquipmentGroupYearly setYearFrom(Integer aYearFrom) {
        this.yearFrom = Optional.ofNullable(aYearFrom);
        return this;
    }

    public Optional<Integer> getYearTo() {
        return this.yearTo;
    }

    /**
     * Same rules as setYearFrom: settable on PUT, and a null argument becomes Optional.empty().
     */
    public SpecialTimeEquipmentGroupYearly setYearTo(Integer aYearTo) {
        this.yearTo = Optional.ofNullable(aYearTo);
        return this;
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
        OptionalFields.write(out, this.yearFrom);
        OptionalFields.write(out, this.yearTo);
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
        this.yearFrom = OptionalFields.read(in);
        this.yearTo = OptionalFields.read(in);
    }

    /**
     * Folds the fifteen fields as hash = 23 * hash + fieldHash, starting from 3, with int overflow
     * wrapping. A null field and an empty Optional both add 0, so an instance whose dateFrom is
     * null and one whose dateFrom is empty hash alike, yet equals keeps them apart.
     */
    @Override
    public int hashCode() {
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
        hash = 23 * hash + Objects.hashCode(this.yearFrom);
        hash = 23 * hash + Objects.hashCode(this.yearTo);
        return hash;
    }

    /**
     * The getClass() test means a subclass instance never equals a plain one. Fields are compared
     * as stored Optionals, so time and date fields are compared through their wrappers' equals and
     * not through the unwrapped Dates.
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
        final SpecialTimeEquipmentGroupYearly other = (SpecialTimeEquipmentGroupYearly) obj;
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
        if (!Objects.equals(this.yearFrom, other.yearFrom)) {
            return false;
        }
        if (!Objects.equals(this.yearTo, other.yearTo)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the raw fields, each as null, Optional.empty or Optional[value], in the same order as
     * equals and hashCode.
     */
    @Override
    public String toString() {
        return "SpecialTimeEquipmentGroupYearly{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", equipmentGroupId=" + equipmentGroupId + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + ", yearFrom=" + yearFrom + ", yearTo=" + yearTo + '}';
    }
}
