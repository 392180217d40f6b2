/*
 * Carries one bill of materials between client and service, with every property held in an
 * Optional so that three states stay apart: a null field means the property was never set,
 * Optional.empty means it was set to null, and a present Optional holds the value. Bean Validation
 * constraints tagged with the POST and PUT marker groups decide which properties a create or
 * update request may or must carry. Date properties are stored as ClientApiDateTime and handed out
 * as plain Date by the getters, while setters wrap an incoming Date the other way. equals,
 * hashCode and toString work on the Optional wrappers themselves, not on the unwrapped values.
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
 * Dto-representation for the object type Bom.<br>
 * <br><b>Global parameters</b><ul>
 * <li> {@linkplain #siteId} internally defined</li>
 * <li> {@linkplain #created} internally defined</li>
 * <li> {@linkplain #stamp} internally defined</li>
 * <li> {@linkplain #processVersion} internally defined</li></ul>
 * <br><b>Insert-process</b><ul>
 * <li> {@linkplain #partId} externally defined</li>
 * <li> {@linkplain #version} internally defined</li>
 * <li> {@linkplain #userId} internally defined</li></ul>
 * <br><b>Update-process</b><ul>
 * <li> {@linkplain #partId} externally unchangeable</li>
 * <li> {@linkplain #version} externally unchangeable</li>
 * <li> {@linkplain #userId} internally defined</li></ul>
 * <br>
 */
@XmlRootElement
@ApiModel(description
        = "UniqueKey:  partId, version, processVersion" //NOI18N
        + "<p><b>Primary Key:</b> partId, version</p>"
)
public class Bom implements Serializable
{
    /**
     * Diese Klasse ist serializable, daher definieren wir eine serialVersionUID.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> attributeAttached;

    @ApiModelProperty("id of the part defined with this bom; not updatable. Required on POST. Since 9.20.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) Long> partId;

    @ApiModelProperty("May not applied to POST, PUT. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) PessimisticLock> pessimisticLock;

    @ApiModelProperty("List of work BOM positions. Since 9.51.00.")
    private Optional<List<BomPosition>> bomPositions;

    /**
     * Stored as ClientApiDateTime; getCreated unwraps it to a Date and keeps the null, empty and
     * present states apart.
     */
    @ApiModelProperty("Creation-date of the Bom. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty("Start date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.")
    private Optional<ClientApiDateTime> dateTimeFrom;

    @ApiModelProperty("End date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.")
    private Optional<ClientApiDateTime> dateTimeTo;

    @ApiModelProperty("Description of the Bom. Size max 512. Since 9.20.00.")
    private Optional<@Size(min = 0, max = 512) String> description;

    /**
     * Same Default-group size rule with a 30-character limit: a 31-character value fails and an
     * empty one passes.
     */
    @ApiModelProperty("Size max 30. Standard: 0. Since 9.20.00.")
    private Optional<@Size(min = 0, max = 30) String> erpVersion;

    @ApiModelProperty("Description of the of the part Bom. May not applied to POST, PUT. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) String> partDescription;

    @ApiModelProperty("Number of the of the part Bom. May not applied to POST, PUT. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) String> partNumber;

    @ApiModelProperty("Version-numbers are auto-created and therfore read-only. May not applied to POST, PUT. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> processVersion;

    @ApiModelProperty("state of the bom. Once a bom is released, updates to bom and bom-positions are restricted. Standard: false. Since 9.20.00.")
    private Optional<Boolean> released;

    @ApiModelProperty("Unique internal Id of the bom's site. May not applied to POST, PUT. Standard: 0. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    @ApiModelProperty("Last change-stamp of the Bom. May not applied to POST, PUT. See ClientApiDateTime. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;

    @ApiModelProperty("Internal Id of the user that created the Bom. May not applied to POST, PUT. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    @ApiModelProperty("Version-numbers are auto-created and therfore read-only. May not applied to POST. Since 9.20.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class)
            @Null(groups = POST.class) Long> version;

    @ApiModelProperty("type of workorder. Required on POST. May not applied to PUT. Since 9.20.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) WorkorderType> workorderType;

    /**
     * Leaves every Optional field null, which is the never-set state, so each getter returns null
     * rather than an empty Optional until a setter runs.
     */
    public Bom()
    {
    }

    /**
     * Kreiere neues objekt. Neues objekt kann unter Verwendung der setter-methoden spezialisiert werden.
     *
     * @param aPartId        partId.
     * @param aWorkorderType workorderType.
     */
    public Bom(@NotNull Long aPartId,
            @NotNull WorkorderType aWorkorderType
    )
    {
        // The @NotNull parameter annotations are not checked inside this constructor. A null
        // argument is stored as Optional.empty, the explicitly-null state, which then fails the
        // element-level @NotNull when validated under POST.
        this.partId = Optional.ofNullable(aPartId);
        this.workorderType = Optional.ofNullable(aWorkorderType);
    }

    /**
     * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Boolean> isAttributeAttached()
    {
        // Returns the same field as getAttributeAttached; both accessor names hand back the
        // identical Optional, which is null if the property was never set.
        return this.attributeAttached;
    }

    /**
     * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Boolean> getAttributeAttached()
    {
        return this.attributeAttached;
    }

    /**
     * id of the part defined with this bom; not updatable. Required on POST. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Long> getPartId()
    {
        return this.partId;
    }

    /**
     * id of the part defined with this bom; not updatable. Required on POST. Since 9.20.00.
     *
     * @param aPartId Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public Bom setPartId(Long aPartId)
    {
        // Optional.ofNullable turns a null argument into Optional.empty, so a setter call always
        // leaves the field non-null and out of the never-set state. Returning this allows
        // chaining, as in new Bom().setPartId(5L).setReleased(true).
        this.partId = Optional.ofNullable(aPartId);
        return this;
    }

    /**
     * May not applied to POST, PUT. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<PessimisticLock> getPessimisticLock()
    {
        return this.pessimisticLock;
    }

    /**
     * List of work BOM positions. Since 9.51.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<List<BomPosition>> getBomPositions()
    {
        return this.bomPositions;
    }

    /**
     * List of work BOM positions. Since 9.51.00.
     *
     * @param aBomPositions Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public Bom setBomPositions(List<BomPosition> aBomPositions)
    {
        // The caller's list is wrapped, not copied. Later changes to that list, or to the list
        // obtained through getBomPositions, alter this Bom and its hashCode.
        this.bomPositions = Optional.ofNullable(aBomPositions);
        return this;
    }

    /**
     * Creation-date of the Bom. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Date> getCreated()
    {
        // The null check must come first: calling isPresent on a never-set field would throw
        // NullPointerException, and returning null keeps the never-set state visible to callers.
        if (this.created == null) {
            return null;
        } else if (this.created.isPresent()) {
            // ofNullable guards the case where the wrapper's getDate returns null; the caller then
            // sees Optional.empty, just as if the property had been set to null.
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Start date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Date> getDateTimeFrom()
    {
        if (this.dateTimeFrom == null) {
            return null;
        } else if (this.dateTimeFrom.isPresent()) {
            return Optional.ofNullable(this.dateTimeFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Start date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.
     *
     * @param aDateTimeFrom Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public Bom setDateTimeFrom(Date aDateTimeFrom)
    {
        // A null Date becomes Optional.empty instead of a wrapper around null. Any other Date is
        // wrapped in a new ClientApiDateTime, so getDateTimeFrom later returns whatever that
        // wrapper's getDate yields.
        this.dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
        return this;
    }

    /**
     * End date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Date> getDateTimeTo()
    {
        if (this.dateTimeTo == null) {
            return null;
        } else if (this.dateTimeTo.isPresent()) {
            return Optional.ofNullable(this.dateTimeTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * End date of the Bom. See ClientApiDateTime. Standard: FIRST. Since 9.20.00.
     *
     * @param aDateTimeTo Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public Bom setDateTimeTo(Date aDateTimeTo)
    {
        this.dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
        return this;
    }

    /**
     * Description of the Bom. Size max 512. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<String> getDescription()
    {
        return this.description;
    }

    /**
     * Description of the Bom. Size max 512. Since 9.20.00.
     *
     * @param aDescription Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public Bom setDescription(String aDescription)
    {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Size max 30. Standard: 0. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<String> getErpVersion()
    {
        return this.erpVersion;
    }

    /**
     * Size max 30. Standard: 0. Since 9.20.00.
     *
     * @param aErpVersion Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public Bom setErpVersion(String aErpVersion)
    {
        this.erpVersion = Optional.ofNullable(aErpVersion);
        return this;
    }

    /**
     * Description of the of the part Bom. May not applied to POST, PUT. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<String> getPartDescription()
    {
        return this.partDescription;
    }

    /**
     * Number of the of the part Bom. May not applied to POST, PUT. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<String> getPartNumber()
    {
        return this.partNumber;
    }

    /**
     * Version-numbers are auto-created and therfore read-only. May not applied to POST, PUT. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Long> getProcessVersion()
    {
        return this.processVersion;
    }

    /**
     * state of the bom. Once a bom is released, updates to bom and bom-positions are restricted. Standard: false. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Boolean> isReleased()
    {
        return this.released;
    }

    /**
     * state of the bom. Once a bom is released, updates to bom and bom-positions are restricted. Standard: false. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Boolean> getReleased()
    {
        return this.released;
    }

    /**
     * state of the bom. Once a bom is released, updates to bom and bom-positions are restricted. Standard: false. Since 9.20.00.
     *
     * @param aReleased Neudefinierte Eigenschaft
     *
     * @return Referenz auf das Aufrufinstanz-Objekt zum fluent interface
     */
    public Bom setReleased(Boolean aReleased)
    {
        this.released = Optional.ofNullable(aReleased);
        return this;
    }

    /**
     * Unique internal Id of the bom's site. May not applied to POST, PUT. Standard: 0. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Long> getSiteId()
    {
        return this.siteId;
    }

    /**
     * Last change-stamp of the Bom. May not applied to POST, PUT. See ClientApiDateTime. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Date> getStamp()
    {
        if (this.stamp == null) {
            return null;
        } else if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Internal Id of the user that created the Bom. May not applied to POST, PUT. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Long> getUserId()
    {
        return this.userId;
    }

    /**
     * Version-numbers are auto-created and therfore read-only. May not applied to POST. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<Long> getVersion()
    {
        return this.version;
    }

    /**
     * type of workorder. Required on POST. May not applied to PUT. Since 9.20.00.
     *
     * @return Neudefinierte Eigenschaft
     */
    public Optional<WorkorderType> getWorkorderType()
    {
        return this.workorderType;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write(out, this.attributeAttached);
        OptionalFields.write(out, this.partId);
        OptionalFields.write(out, this.pessimisticLock);
        OptionalFields.write(out, this.bomPositions);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.dateTimeFrom);
        OptionalFields.write(out, this.dateTimeTo);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.erpVersion);
        OptionalFields.write(out, this.partDescription);
        OptionalFields.write(out, this.partNumber);
        OptionalFields.write(out, this.processVersion);
        OptionalFields.write(out, this.released);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
        OptionalFields.write(out, this.version);
        OptionalFields.write(out, this.workorderType);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        this.attributeAttached = OptionalFields.read(in);
        this.partId = OptionalFields.read(in);
        this.pessimisticLock = OptionalFields.read(in);
        this.bomPositions = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.dateTimeFrom = OptionalFields.read(in);
        this.dateTimeTo = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.erpVersion = OptionalFields.read(in);
        this.partDescription = OptionalFields.read(in);
        this.partNumber = OptionalFields.read(in);
        this.processVersion = OptionalFields.read(in);
        this.released = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
        this.version = OptionalFields.read(in);
        this.workorderType = OptionalFields.read(in);
    }

    /**
     * Folds every field into the hash with seed 3 and multiplier 23, letting int overflow wrap. A
     * null field and Optional.empty both contribute 0, so a never-set property and an
     * explicitly-null property hash alike, although equals tells them apart. With every field
     * null, the result is 3 multiplied by 23 eighteen times, wrapped to int.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.pessimisticLock);
        hash = 23 * hash + Objects.hashCode(this.bomPositions);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.erpVersion);
        hash = 23 * hash + Objects.hashCode(this.partDescription);
        hash = 23 * hash + Objects.hashCode(this.partNumber);
        hash = 23 * hash + Objects.hashCode(this.processVersion);
        hash = 23 * hash + Objects.hashCode(this.released);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.version);
        hash = 23 * hash + Objects.hashCode(this.workorderType);
        return hash;
    }

    /**
     * Compares the Optional wrappers field by field in declaration order and stops at the first
     * difference. Objects.equals(null, Optional.empty()) is false, so a Bom whose description was
     * never set differs from one where setDescription(null) was called.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match rather than instanceof, so an instance of a subclass never equals a
        // plain Bom, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Bom other = (Bom)obj;
        if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.pessimisticLock, other.pessimisticLock)) {
            return false;
        }
        // List equality compares positions element by element in order, so the same positions in
        // another order make two Boms unequal.
        if (!Objects.equals(this.bomPositions, other.bomPositions)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.erpVersion, other.erpVersion)) {
            return false;
        }
        if (!Objects.equals(this.partDescription, other.partDescription)) {
            return false;
        }
        if (!Objects.equals(this.partNumber, other.partNumber)) {
            return false;
        }
        if (!Objects.equals(this.processVersion, other.processVersion)) {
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
        if (!Objects.equals(this.version, other.version)) {
            return false;
        }
        if (!Objects.equals(this.workorderType, other.workorderType)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Prints the wrappers as they stand, so a property reads Optional[...] when present,
        // Optional.empty when set to null and null when never set. The date fields print the
        // ClientApiDateTime wrapper rather than the Date.
        return "Bom{attributeAttached=" + attributeAttached
                + ", partId=" + partId
                + ", pessimisticLock=" + pessimisticLock
                + ", bomPositions=" + bomPositions
                + ", created=" + created
                + ", dateTimeFrom=" + dateTimeFrom
                + ", dateTimeTo=" + dateTimeTo
                + ", description=" + description
                + ", erpVersion=" + erpVersion
                + ", partDescription=" + partDescription
                + ", partNumber=" + partNumber
                + ", processVersion=" + processVersion
                + ", released=" + released
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", userId=" + userId
                + ", version=" + version
                + ", workorderType=" + workorderType + '}';
    }
}
