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
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A Resource is a sub-structure below a station. Each Resource may have multiple sub-resources.<p><b>Primary Key:</b>
 * id</p><p><b>Unique Keys:</b><ul><li>name</li></ul></p>
 */
@XmlRootElement
@ApiModel(description = "A Resource is a sub-structure below a station. Each Resource may have multiple sub-resources."
                        + "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name</li></ul></p>")
public class Resource implements Serializable
{
    /**
     * Fixed at -1L, so changes to the field set are not detected when reading older serialized
     * forms.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Empty constructor. All fields stay unset ({@code null}).
     */
    public Resource()
    {

    }

    /**
     * Constructor. Sets name, resourceId and stationId via {@code Optional.ofNullable( ... )}; all other fields stay
     * unset ({@code null}).
     *
     * @param aName Name of the resource.
     * @param aResourceId refers to {@link #getResourceId()}
     * @param aStationId refers to {@link #getStationId()}
     */
    public Resource(@NotNull final String aName, @NotNull final Long aResourceId, @NotNull final Long aStationId)
    {
        // Null arguments become Optional.empty() despite the @NotNull markers, so this constructor
        // never leaves these three fields null.
        name = Optional.ofNullable(aName);
        resourceId = Optional.ofNullable(aResourceId);
        stationId = Optional.ofNullable(aStationId);
    }

    /**
     * The field itself may be null, meaning "not sent", or Optional.empty(), meaning "sent as
     * null". Validation groups for PUT and POST act on both levels.
     */
    @ApiModelProperty(value = "Unique internal Id of the Resource. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Optional<Boolean> active;

    @ApiModelProperty(value = "Unique internal Id of the Resource's asset-equipment. Since 9.01.00.")
    private Optional<Long> assetEquipmentId;

    /**
     * Server-maintained and has no setter; it must be absent on POST and PUT.
     */
    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, "
                              + "PUT. Standard: false. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> attributeAttached;

    @ApiModelProperty(value = "Creation-date of the Resource. May not applied to POST, PUT. See ClientApiDateTime. "
                              + "Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Description of the Resource. Size max 150. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 150) String> description;

    @ApiModelProperty(value = "Date, indicating last time a MDA-element was attached (null if no MDA-element is "
                              + "attached). May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> mdaAttached;

    @ApiModelProperty(value = "Name of the Resource. Required on POST. Size max 150. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 150) String> name;

    @ApiModelProperty(value = "Unique internal Id of the Resource's part. Since 9.01.00.")
    private Optional<Long> partId;

    @ApiModelProperty(value = "True if this resources has child-resources. May not applied to POST, PUT. Standard: "
                              + "false. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> resourceAttached;

    @ApiModelProperty(value = "Unique internal Id of the Resource's parent-resource (may be null, if directly "
                              + "attached to a station). Required on POST. May not applied to PUT. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> resourceId;

    @ApiModelProperty(value = "Unique internal Id of the Resource's site. May not applied to PUT, POST. Since "
                              + "9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Used for optimistic locking: send back the stamp read from the server, unchanged, on PUT or
     * DELETE. There is no setter, so only deserialization or the server fills it.
     */
    @ApiModelProperty(value = "Last change-stamp of the Resource. Required for optimistic locking, has to be given "
                              + "on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See "
                              + "ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = {DELETE.class, PUT.class})
    private Optional<@NotNull(groups = {DELETE.class, PUT.class}) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Required on POST but must be null on PUT, so a resource cannot be moved to another station
     * by update.
     */
    @ApiModelProperty(value = "Unique internal Id of the Resource's station. Required on POST. May not applied to "
                              + "PUT. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> stationId;

    @ApiModelProperty(value = "Internal Id of the user that created the Resource. May not applied to POST, PUT. "
                              + "Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Unique internal Id of the Resource
     *
     * @return Unique internal Id of the Resource. May be {@code null}.
     */
    public Optional<Long> getId()
    {
        return id;
    }

    /**
     * Standard: true
     *
     * @return Standard: true. May be {@code null}.
     */
    public Optional<Boolean> isActive()
    {
        // Returns the same field as getActive; both accessors exist, and they may return null when
        // the field was never set.
        return active;
    }

    /**
     * Standard: true
     *
     * @return Standard: true. May be {@code null}.
     */
    public Optional<Boolean> getActive()
    {
        return active;
    }

    /**
     * Standard: true
     *
     * @param aActive Standard: true. May be {@code null}.
     * @return Reference to changed dto.
     */
    public Resource setActive(Boolean aActive)
    {
        // A null argument becomes Optional.empty(), marking the field as explicitly sent empty; it
        // never returns the field to its unset null state.
        active = Optional.ofNullable(aActive);
        return this;
    }

    /**
     * Unique internal Id of the Resource's asset-equipment
     *
     * @return Unique internal Id of the Resource's asset-equipment. May be {@code null}.
     */
    public Optional<Long> getAssetEquipmentId()
    {
        return assetEquipmentId;
    }

    /**
     * Unique internal Id of the Resource's asset-equipment
     *
     * @param aAssetEquipmentId Unique internal Id of the Resource's asset-equipment. May be {@code null}.
     * @return Reference to changed dto.
     */
    public Resource setAssetEquipmentId(Long aAssetEquipmentId)
    {
        assetEquipmentId = Optional.ofNullable(aAssetEquipmentId);
        return this;
    }

    /**
     * Boolean, indicating existing attached attributes. Standard: false
     *
     * @return Boolean, indicating existing attached attributes. Standard: false. May be {@code null}.
     */
    public Optional<Boolean> isAttributeAttached()
    {
        return attributeAttached;
    }

    /**
     * Boolean, indicating existing attached attributes. Standard: false
     *
     * @return Boolean, indicating existing attached attributes. Standard: false. May be {@code null}.
     */
    public Optional<Boolean> getAttributeAttached()
    {
        return attributeAttached;
    }

    /**
     * Creation-date of the Resource. See ClientApiDateTime. Standard: NOW
     *
     * @return Creation-date of the Resource. See ClientApiDateTime. Standard: NOW. May be {@code null}.
     */
    public Optional<Date> getCreated()
    {
        // A null field means the value was never set, and null is returned to keep that apart from
        // an explicit empty value.
        if (created == null)
        {
            return null;
        }
        if (created.isPresent())
        {
            // Uses ofNullable, so a wrapper holding no date yields an empty Optional rather than
            // throwing.
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Description of the Resource. Size max 150
     *
     * @return Description of the Resource. Size max 150. May be {@code null}.
     */
    public Optional<String> getDescription()
    {
        return description;
    }

    /**
     * Description of the Resource. Size max 150
     *
     * @param aDescription Description of the Resource. Size max 150. May be {@code null}.
     * @return Reference to changed dto.
     */
    public Resource setDescription(String aDescription)
    {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Date, indicating last time a MDA-element was attached (null if no MDA-element is attached). See ClientApiDateTime
     *
     * @return Date, indicating last time a MDA-element was attached (null if no MDA-element is attached). See
     * ClientApiDateTime. May be {@code null}.
     */
    public Optional<Date> getMdaAttached()
    {
        // Same three-way result as getCreated: null, a Date, or empty.
        if (mdaAttached == null)
        {
            return null;
        }
        if (mdaAttached.isPresent())
        {
            return Optional.ofNullable(mdaAttached.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Name of the Resource. Size max 150
     *
     * @return Name of the Resource. Size max 150. May be {@code null}.
     */
    public Optional<String> getName()
    {
        return name;
    }

    /**
     * Name of the Resource. Size max 150
     *
     * @param aName Name of the Resource. Size max 150. May be {@code null}.
     * @return Reference to changed dto.
     */
    public Resource setName(String aName)
    {
        name = Optional.ofNullable(aName);
        return this;
    }

    /**
     * Unique internal Id of the Resource's part.
     *
     * @return Unique internal Id of the Resource's part. May be {@code null}.
     */
    public Optional<Long> getPartId()
    {
        return partId;
    }

    /**
     * Unique internal Id of the Resource's part.
     *
     * @param aPartId Unique internal Id of the Resource's part. May be {@code null}.
     * @return Reference to changed dto.
     */
    public Resource setPartId(Long aPartId)
    {
        partId = Optional.ofNullable(aPartId);
        return this;
    }

    /**
     * True if this resources has child-resources. Standard: false
     *
     * @return True if this resources has child-resources. Standard: false. May be {@code null}.
     */
    public Optional<Boolean> isResourceAttached()
    {
        return resourceAttached;
    }

    /**
     * True if this resources has child-resources. Standard: false
     *
     * @return True if this resources has child-resources. Standard: false. May be {@code null}.
     */
    public Optional<Boolean> getResourceAttached()
    {
        return resourceAttached;
    }

    /**
     * Unique internal Id of the Resource's parent-resource (may be null, if directly attached to a station)
     *
     * @return Unique internal Id of the Resource's parent-resource (may be null, if directly attached to a station).
     * May be {@code null}.
     */
    public Optional<Long> getResourceId()
    {
        return resourceId;
    }

    /**
     * Unique internal Id of the Resource's site
     *
     * @return Unique internal Id of the Resource's site. May be {@code null}.
     */
    public Optional<Long> getSiteId()
    {
        return siteId;
    }

    /**
     * Last change-stamp of the Resource. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!).
     * See ClientApiDateTime. Standard: NOW
     *
     * @return Last change-stamp of the Resource. Required for optimistic locking, has to be given on updates (DO NOT
     * CHANGE!). See ClientApiDateTime. Standard: NOW. May be {@code null}.
     */
    public Optional<Date> getStamp()
    {
        // Same three-way result as getCreated. Callers must check for null before calling
        // isPresent.
        if (stamp == null)
        {
            return null;
        }
        if (stamp.isPresent())
        {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Unique internal Id of the Resource's station
     *
     * @return Unique internal Id of the Resource's station. May be {@code null}.
     */
    public Optional<Long> getStationId()
    {
        return stationId;
    }

    /**
     * Internal Id of the user that created the Resource
     *
     * @return Internal Id of the user that created the Resource. May be {@code null}.
     */
    public Optional<Long> getUserId()
    {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write(out, id);
        OptionalFields.write(out, active);
        OptionalFields.write(out, assetEquipmentId);
        OptionalFields.write(out, attributeAttached);
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, mdaAttached);
        OptionalFields.write(out, name);
        OptionalFields.write(out, partId);
        OptionalFields.write(out, resourceAttached);
        OptionalFields.write(out, resourceId);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, stationId);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        id = OptionalFields.read(in);
        active = OptionalFields.read(in);
        assetEquipmentId = OptionalFields.read(in);
        attributeAttached = OptionalFields.read(in);
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        mdaAttached = OptionalFields.read(in);
        name = OptionalFields.read(in);
        partId = OptionalFields.read(in);
        resourceAttached = OptionalFields.read(in);
        resourceId = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        stationId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Hashes the Optional wrappers themselves, so an unset field (null) and an empty Optional hash
     * differently.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.mdaAttached);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.resourceAttached);
        hash = 23 * hash + Objects.hashCode(this.resourceId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * An unset field (null) and Optional.empty() are not equal here, so "not sent" and "sent
     * empty" count as different states.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final Resource other = (Resource)obj;
        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }
        if (!Objects.equals(this.active, other.active))
        {
            return false;
        }
        if (!Objects.equals(this.assetEquipmentId, other.assetEquipmentId))
        {
            return false;
        }
        if (!Objects.equals(this.attributeAttached, other.attributeAttached))
        {
            return false;
        }
        if (!Objects.equals(this.created, other.created))
        {
            return false;
        }
        if (!Objects.equals(this.description, other.description))
        {
            return false;
        }
        if (!Objects.equals(this.mdaAttached, other.mdaAttached))
        {
            return false;
        }
        if (!Objects.equals(this.name, other.name))
        {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId))
        {
            return false;
        }
        if (!Objects.equals(this.resourceAttached, other.resourceAttached))
        {
            return false;
        }
        if (!Objects.equals(this.resourceId, other.resourceId))
        {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId))
        {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp))
        {
            return false;
        }
        if (!Objects.equals(this.stationId, other.stationId))
        {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Prints the Optional wrappers, so values appear as Optional[...] or Optional.empty, and
        // unset fields print as null.
        return "Resource{"
            + "id=" + id
            + ", active=" + active
            + ", assetEquipmentId=" + assetEquipmentId
            + ", attributeAttached=" + attributeAttached
            + ", created=" + created
            + ", description=" + description
            + ", mdaAttached=" + mdaAttached
            + ", name=" + name
            + ", partId=" + partId
            + ", resourceAttached=" + resourceAttached
            + ", resourceId=" + resourceId
            + ", siteId=" + siteId
            + ", stamp=" + stamp
            + ", stationId=" + stationId
            + ", userId=" + userId
            + '}';
    }

}
