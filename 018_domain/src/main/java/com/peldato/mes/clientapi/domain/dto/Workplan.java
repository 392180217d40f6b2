/*
 * A serializable data-transfer object for a workplan in the client API, in which every field is
 * wrapped in Optional. That lets a field be unset (null), explicitly empty, or hold a value. The
 * three-argument constructor and the fluent setters fill the wrappers, and the getters return them
 * as stored; the date getters are the exception and unwrap ClientApiDateTime to Date. Bean
 * Validation groups keyed to the JAX-RS POST and PUT annotations decide which fields a create or
 * an update may or must carry. Java serialization skips default field handling and streams each
 * Optional through OptionalFields, in one fixed order shared by writeObject and readObject, while
 * equals, hashCode and toString cover all nineteen fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Workplan DTO.
 * 
 */
@XmlRootElement
@ApiModel(description = "As long as the workplan is not released, all field-values may be updated."
        + " If released, only some special field-values are editable (see 'May not applied to PUT'-comments on these fields)."
        + "<p><b>Primary Key:</b> id</p>" + "<p><b>Unique Keys:</b>" + "<ul><li>planningWorkorderId</li>"
        + "<li>partId, workplanAlternativeCode, version, siteId, planningWorkorderId</li></ul></p>")
public class Workplan implements Serializable {

    /**
     * Fixed stream version; changing it makes previously serialized Workplan bytes fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Unique internal Id of the Workplan. Required on PUT. May not applied to POST. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = { PUT.class }) @Null(groups = { POST.class }) Long> id;

    /**
     * Only the length of a present string is checked, so an empty or null wrapper passes and the
     * field can be cleared.
     */
    @ApiModelProperty(value = "Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> info;

    /**
     * Mirror image of id: a value is required on POST and rejected on PUT, so an update that
     * carries a part id fails validation.
     */
    @ApiModelProperty(value = "Unique internal Id of the Workplan's part. Required on POST. May not applied to PUT."
            + " Standard: 0. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = { POST.class }) @Null(groups = { PUT.class }) Long> partId;

    @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) PessimisticLock> pessimisticLock;

    @ApiModelProperty(value = "read only. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Integer> version;

    @ApiModelProperty(value = "Default '01'. Required on POST. May not applied to PUT. Size max 3. Standard: 01. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = { POST.class }) @Null(groups = { PUT.class }) @Size(min = 0, max = 3) String> workplanAlternativeCode;

    /**
     * Stored as ClientApiDateTime, not Date; getCreated unwraps it, and this class offers no
     * setter for it.
     */
    @ApiModelProperty(value = "Creation-date of the Workplan. May not applied to POST, PUT."
            + " See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;

    /**
     * No group constraints here, so dateFrom and dateTo are accepted on both POST and PUT; their
     * setters wrap a plain Date in ClientApiDateTime.
     */
    @ApiModelProperty(value = "Workplan valid from this date on. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    private Optional<ClientApiDateTime> dateFrom;

    @ApiModelProperty(value = "Workplan valid until this date. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    private Optional<ClientApiDateTime> dateTo;

    @ApiModelProperty(value = "Description of the Workplan."
            + " If not given on create, related part's number will be used a default. Size max 80. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 80) String> description;

    @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.50.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) String> erpChangeNo;

    @ApiModelProperty(value = "Description of the Workplan's part. Read-Only (given by PartId). May not applied to POST, PUT. Size max 80."
            + " Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) @Size(min = 0, max = 80) String> partNumber;

    @ApiModelProperty(value = "Unique internal Id of the Workplan's workorder."
            + " Only set if this workplan is workorder-related."
            + " Read-only, will be set by creation of a workorder-releated workplan. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> planningWorkorderId;

    @ApiModelProperty(value = "May only be changed as long it is not used by any workorder. Standard: false. Since 9.10.00.")
    private Optional<Boolean> released;

    @ApiModelProperty(value = "Unique internal Id of the Workplan's site. May not applied to POST, PUT. Standard: 3000000. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    @ApiModelProperty(value = "Last change-stamp of the Workplan. May not applied to POST, PUT."
            + " See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Internal Id of the user that created the Workplan. May not applied to POST, PUT."
            + " Standard: 0. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) String> userId;

    @ApiModelProperty(value = "type of workorder. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = { POST.class }) @Null(groups = { PUT.class }) WorkorderType> workorderType;

    @ApiModelProperty(value = "On updates: <ul>"
            + "<li>If workplan <b>is not released</b>: The whole workstep structure may be changed."
                + " All worksteps have to be given - new worksteps will be created, existing updated, missing will be deleted!"
                + "If only workplan-fields are to be updated, leave the worksteps-list <i>null</i> (for JSON: leave field <i>worksteps</i>)</li>"
            + "<li>If workplan <b>is released</b>: The workstep structure may no longe "
                + " be changed. Leave the worksteps-list <i>null</i> (for JSON: leave field <i>worksteps</i>)!</li></ul>. Since 9.10.00.")
    private Optional<List<Workstep>> worksteps;

    /**
     * Leaves all nineteen fields null, so every getter returns null rather than an empty Optional
     * until something is set.
     */
    public Workplan() {
    }

    /**
     * Constructor.
     * 
     * @param aPartId Id of the new workplan's part/type.
     * @param aWorkplanAlternativeCode type code of the workplan
     * @param aWorkorderType specifies the workorder type
     */
    public Workplan(@NotNull Long aPartId, @NotNull String aWorkplanAlternativeCode,
            @NotNull WorkorderType aWorkorderType) {
        // ofNullable turns a null argument into Optional.empty() instead of throwing, despite the
        // @NotNull parameters; the inner @NotNull of the POST group then rejects the empty value
        // at validation time. All other fields stay null.
        partId = Optional.ofNullable(aPartId);
        workplanAlternativeCode = Optional.ofNullable(aWorkplanAlternativeCode);
        workorderType = Optional.ofNullable(aWorkorderType);
    }
    
    /**
     * Returns the wrapper exactly as stored, so callers must handle null (never set) as well as
     * empty; the same holds for every non-date getter.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getInfo() {
        return info;
    }

    /**
     * Returns this so calls chain, e.g. new Workplan(1L, "01",
     * type).setInfo("x").setReleased(false); passing null stores Optional.empty(), not null.
     */
    public Workplan setInfo(String aInfo) {
        info = Optional.ofNullable(aInfo);
        return this;
    }

    public Optional<Long> getPartId() {
        return partId;
    }

    public Optional<PessimisticLock> getPessimisticLock() {
        return pessimisticLock;
    }

    public Optional<Integer> getVersion() {
        return version;
    }

    public Optional<String> getWorkplanAlternativeCode() {
        return workplanAlternativeCode;
    }

    /**
     * Three-way result: null when created was never set, empty when it holds an empty wrapper,
     * otherwise the Date inside the ClientApiDateTime; ofNullable covers a wrapper whose getDate()
     * yields null.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Same three-way unwrapping as getCreated, applied to dateFrom.
     */
    public Optional<Date> getDateFrom() {
        if (dateFrom == null) {
            return null;
        }
        if (dateFrom.isPresent()) {
            return Optional.ofNullable(dateFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * A null Date stores Optional.empty(), so after this call getDateFrom never returns null.
     */
    public Workplan setDateFrom(Date aDateFrom) {
        dateFrom = (aDateFrom != null) ? Optional.of(new ClientApiDateTime(aDateFrom)) : Optional.empty();
        return this;
    }

    public Optional<Date> getDateTo() {
        if (dateTo == null) {
            return null;
        }
        if (dateTo.isPresent()) {
            return Optional.ofNullable(dateTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Same null handling as setDateFrom; after this call getDateTo never returns null.
     */
    public Workplan setDateTo(Date aDateTo) {
        dateTo = (aDateTo != null) ? Optional.of(new ClientApiDateTime(aDateTo)) : Optional.empty();
        return this;
    }

    public Optional<String> getDescription() {
        return description;
    }

    public Workplan setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<String> getErpChangeNo() {
        return erpChangeNo;
    }

    public Optional<String> getPartNumber() {
        return partNumber;
    }

    public Optional<Long> getPlanningWorkorderId() {
        return planningWorkorderId;
    }

    /**
     * Both accessors return the same wrapper, so a caller testing release status must handle null,
     * empty and Optional[false].
     */
    public Optional<Boolean> isReleased() {
        return released;
    }
    
    public Optional<Boolean> getReleased() {
        return released;
    }

    /**
     * setReleased(null) stores an empty Optional, which equals() treats as different from a field
     * that was never set.
     */
    public Workplan setReleased(Boolean aReleased) {
        released = Optional.ofNullable(aReleased);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Same three-way unwrapping as getCreated, applied to the change stamp.
     */
    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<String> getUserId() {
        return userId;
    }

    public Optional<WorkorderType> getWorkorderType() {
        return workorderType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object and its
     * equals/hashCode results.
     */
    public Optional<List<Workstep>> getWorksteps() {
        return worksteps;
    }

    /**
     * The list is wrapped by reference, not copied. setWorksteps(null) stores Optional.empty(),
     * and the field only stays null if this method is never called.
     */
    public Workplan setWorksteps(List<Workstep> aWorksteps) {
        worksteps = Optional.ofNullable(aWorksteps);
        return this;
    }

    /**
     * serialPersistentFields is empty, so defaultWriteObject writes no field values and only keeps
     * the stream format intact. java.util.Optional is not Serializable, so each wrapper is written
     * by OptionalFields.write in this exact order instead. A new field has to be added at the same
     * position here and in readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, id);
        OptionalFields.write(out, info);
        OptionalFields.write(out, partId);
        OptionalFields.write(out, pessimisticLock);
        OptionalFields.write(out, version);
        OptionalFields.write(out, workplanAlternativeCode);
        OptionalFields.write(out, created);
        OptionalFields.write(out, dateFrom);
        OptionalFields.write(out, dateTo);
        OptionalFields.write(out, description);
        OptionalFields.write(out, erpChangeNo);
        OptionalFields.write(out, partNumber);
        OptionalFields.write(out, planningWorkorderId);
        OptionalFields.write(out, released);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, userId);
        OptionalFields.write(out, workorderType);
        OptionalFields.write(out, worksteps);
    }

    /**
     * defaultReadObject consumes the empty default section, then the fields are assigned in the
     * order writeObject used; any difference in order would put values into the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        id = OptionalFields.read(in);
        info = OptionalFields.read(in);
        partId = OptionalFields.read(in);
        pessimisticLock = OptionalFields.read(in);
        version = OptionalFields.read(in);
        workplanAlternativeCode = OptionalFields.read(in);
        created = OptionalFields.read(in);
        dateFrom = OptionalFields.read(in);
        dateTo = OptionalFields.read(in);
        description = OptionalFields.read(in);
        erpChangeNo = OptionalFields.read(in);
        partNumber = OptionalFields.read(in);
        planningWorkorderId = OptionalFields.read(in);
        released = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        userId = OptionalFields.read(in);
        workorderType = OptionalFields.read(in);
        worksteps = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Starts at 3 and folds in each field with multiplier 23, in the same order as equals,
        // wrapping silently on int overflow. Objects.hashCode gives 0 for a null field and
        // Optional.empty() also hashes to 0, so a null id and an empty id both turn 3 into 69
        // after the first step, while equals still tells them apart.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.info);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.pessimisticLock);
        hash = 23 * hash + Objects.hashCode(this.version);
        hash = 23 * hash + Objects.hashCode(this.workplanAlternativeCode);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.erpChangeNo);
        hash = 23 * hash + Objects.hashCode(this.partNumber);
        hash = 23 * hash + Objects.hashCode(this.planningWorkorderId);
        hash = 23 * hash + Objects.hashCode(this.released);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.workorderType);
        hash = 23 * hash + Objects.hashCode(this.worksteps);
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
        // Uses getClass rather than instanceof, so a subclass instance never equals a Workplan
        // even with identical fields, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Workplan other = (Workplan) obj;
        // The wrappers are compared, not the unwrapped values, so a never-set field (null) differs
        // from an empty Optional.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.info, other.info)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.pessimisticLock, other.pessimisticLock)) {
            return false;
        }
        if (!Objects.equals(this.version, other.version)) {
            return false;
        }
        if (!Objects.equals(this.workplanAlternativeCode, other.workplanAlternativeCode)) {
            return false;
        }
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
        if (!Objects.equals(this.erpChangeNo, other.erpChangeNo)) {
            return false;
        }
        if (!Objects.equals(this.partNumber, other.partNumber)) {
            return false;
        }
        if (!Objects.equals(this.planningWorkorderId, other.planningWorkorderId)) {
            return false;
        }
        if (!Objects.equals(this.released, other.released)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.workorderType, other.workorderType)) {
            return false;
        }
        // Compares lists element by element through List.equals, so two workplans with the same
        // worksteps in a different order are not equal.
        if (!Objects.equals(this.worksteps, other.worksteps)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Optional prints as Optional[value] or Optional.empty and an unset field as null, so the
        // output shows which of the three states each field is in; dates print through
        // ClientApiDateTime's toString.
        return "Workplan{"
                + "id=" + id
                + ", info=" + info
                + ", partId=" + partId
                + ", pessimisticLock=" + pessimisticLock
                + ", version=" + version
                + ", workplanAlternativeCode=" + workplanAlternativeCode
                + ", created=" + created
                + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo
                + ", description=" + description
                + ", erpChangeNo=" + erpChangeNo
                + ", partNumber=" + partNumber
                + ", planningWorkorderId=" + planningWorkorderId
                + ", released=" + released
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", userId=" + userId
                + ", workorderType=" + workorderType
                + ", worksteps=" + worksteps + '}';
    }
}
