/*
 * A storage cell as exchanged through the client API, serializable and bindable to XML. Every
 * field is an Optional, so three states stay distinct: a null field (never assigned), an empty
 * Optional (assigned null) and a present value. Bean Validation constraints are split into groups
 * named by the JAX-RS POST and PUT annotations, so the same object is checked one way when
 * creating and another when updating. Setters wrap their argument with Optional.ofNullable and
 * return this for chaining. Getters hand back the stored wrapper, except the two date getters,
 * which turn ClientApiDateTime into Date.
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
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>number, siteId</li></ul></p>")
public class StorageCell implements Serializable
{
    /**
     * A fixed version id keeps serialized instances readable across builds as long as the fields
     * stay compatible; changing it makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};


    /**
     * Under the PUT group both the field and its content must be non-null, and under POST the
     * content must be empty, so a create request never carries an id; no setter assigns it here.
     */
    @ApiModelProperty(value = "Unique internal Id of the StorageCell. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Optional<Boolean> active;

    /**
     * The content is rejected in both request groups and no setter exists, so it is only ever
     * read, through getCreated.
     */
    @ApiModelProperty(value = "Creation-date of the StorageCell. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups =
    { POST.class, PUT.class }) ClientApiDateTime> created;

    @ApiModelProperty(value = "Description of the. Size max 128. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 128) String> description;

    /**
     * Required with POST and at most 40 characters; must be empty with PUT, so an update can never
     * carry a number. Only the three-argument constructor assigns it.
     */
    @ApiModelProperty(value = "Number of the StorageCell. Unique for a site. Required on POST. May not applied to PUT. Size max 40. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 40) String> number;

    @ApiModelProperty(value = "Unique internal Id of the StorageCell's site. Since 9.01.00.")
    private Optional<@Null(groups =
    { POST.class, PUT.class }) Long> siteId;

    /**
     * The reverse of number: content is required with PUT and forbidden with POST, and nothing in
     * this class assigns it.
     */
    @ApiModelProperty(value = "Last change-stamp of the StorageCell. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "StorageCell has attached StorageGroups. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
    private Optional<@Null(groups =
    { POST.class, PUT.class }) Boolean> storageAttached;

    @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups =
    { POST.class, PUT.class }) String> storageStateDescription;

    /**
     * Only POST constrains this id, so a PUT may leave it out or change it through
     * setStorageStateId.
     */
    @ApiModelProperty(value = "Unique internal Id of the StorageCell'sStorageState. Required on POST. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> storageStateId;

    @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups =
    { POST.class, PUT.class }) String> storageTypeDescription;

    @ApiModelProperty(value = "Unique internal Id of the StorageCell'sStorageType. Required on POST. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> storageTypeId;

    @ApiModelProperty(value = "Internal Id of the user that created the StorageCell. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups =
    { POST.class, PUT.class }) Long> userId;

    /**
     * Leaves every field null, so each getter returns null rather than an empty Optional until a
     * setter runs.
     */
    public StorageCell()
    {

    }

    public StorageCell(@NotNull String aNumber, @NotNull Long aStorageStateId, @NotNull Long aStorageTypeId)
    {
        number = Optional.ofNullable(aNumber);
        storageStateId = Optional.ofNullable(aStorageStateId);
        storageTypeId = Optional.ofNullable(aStorageTypeId);
    }

    public Optional<Long> getId()
    {
        return id;
    }

    /**
     * Returns the very same wrapper as getActive.
     */
    public Optional<Boolean> isActive()
    {
        return active;
    }

    public Optional<Boolean> getActive()
    {
        return active;
    }

    /**
     * A null argument becomes Optional.empty() rather than a null field; equals treats these as
     * different, so new StorageCell().setActive(null) is not equal to new StorageCell().
     */
    public StorageCell setActive(Boolean aActive)
    {
        active = Optional.ofNullable(aActive);

        return this;
    }

    /**
     * Three outcomes: a null field gives null, an empty wrapper gives Optional.empty(), and a
     * present value gives its getDate() result, which ofNullable also maps to empty if that Date
     * is null.
     */
    public Optional<Date> getCreated()
    {
        if (null == created)
        {
            return null;
        }
        else
        {
            if (created.isPresent())
            {
                return Optional.ofNullable(created.get().getDate());
            }
            else
            {
                return Optional.empty();
            }
        }
    }

    public Optional<String> getDescription()
    {
        return description;
    }

    public StorageCell setDescription(String aDescription)
    {
        description = Optional.ofNullable(aDescription);

        return this;
    }

    public Optional<String> getNumber()
    {
        return number;
    }

    public Optional<Long> getSiteId()
    {
        return siteId;
    }

    /**
     * Same three-way conversion as getCreated, applied to the change stamp.
     */
    public Optional<Date> getStamp()
    {
        if (null == stamp)
        {
            return null;
        }
        else
        {
            if (stamp.isPresent())
            {
                return Optional.ofNullable(stamp.get().getDate());
            }
            else
            {
                return Optional.empty();
            }
        }
    }

    public Optional<Boolean> isStorageAttached()
    {
        return storageAttached;
    }

    public Optional<Boolean> getStorageAttached()
    {
        return storageAttached;
    }

    public Optional<String> getStorageStateDescription()
    {
        return storageStateDescription;
    }

    public Optional<Long> getStorageStateId()
    {
        return storageStateId;
    }

    public StorageCell setStorageStateId(Long aStorageStateId)
    {
        storageStateId = Optional.ofNullable(aStorageStateId);

        return this;
    }

    public Optional<String> getStorageTypeDescription()
    {
        return storageTypeDescription;
    }

    public Optional<Long> getStorageTypeId()
    {
        return storageTypeId;
    }

    public StorageCell setStorageTypeId(Long aStorageTypeId)
    {
        storageTypeId = Optional.ofNullable(aStorageTypeId);

        return this;
    }

    public Optional<Long> getUserId()
    {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write(out, id);
        OptionalFields.write(out, active);
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, number);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, storageAttached);
        OptionalFields.write(out, storageStateDescription);
        OptionalFields.write(out, storageStateId);
        OptionalFields.write(out, storageTypeDescription);
        OptionalFields.write(out, storageTypeId);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        id = OptionalFields.read(in);
        active = OptionalFields.read(in);
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        number = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        storageAttached = OptionalFields.read(in);
        storageStateDescription = OptionalFields.read(in);
        storageStateId = OptionalFields.read(in);
        storageTypeDescription = OptionalFields.read(in);
        storageTypeId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Starts at 3 and folds in each of the thirteen wrappers in field order as 23 * hash + h,
     * letting int arithmetic wrap on overflow. A null field and an empty Optional both contribute
     * 0, so they collide here while equals still tells them apart.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(id);
        hash = 23 * hash + Objects.hashCode(active);
        hash = 23 * hash + Objects.hashCode(created);
        hash = 23 * hash + Objects.hashCode(description);
        hash = 23 * hash + Objects.hashCode(number);
        hash = 23 * hash + Objects.hashCode(siteId);
        hash = 23 * hash + Objects.hashCode(stamp);
        hash = 23 * hash + Objects.hashCode(storageAttached);
        hash = 23 * hash + Objects.hashCode(storageStateDescription);
        hash = 23 * hash + Objects.hashCode(storageStateId);
        hash = 23 * hash + Objects.hashCode(storageTypeDescription);
        hash = 23 * hash + Objects.hashCode(storageTypeId);
        hash = 23 * hash + Objects.hashCode(userId);

        return hash;
    }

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
        // The exact-class test means an instance of any subclass never equals a plain StorageCell.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final StorageCell other = (StorageCell) obj;
        // Optional.equals compares contents, so two wrappers holding equal values match, but a
        // null field never matches an empty Optional.
        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }
        if (!Objects.equals(this.active, other.active))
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
        if (!Objects.equals(this.number, other.number))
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
        if (!Objects.equals(this.storageAttached, other.storageAttached))
        {
            return false;
        }
        if (!Objects.equals(this.storageStateDescription, other.storageStateDescription))
        {
            return false;
        }
        if (!Objects.equals(this.storageStateId, other.storageStateId))
        {
            return false;
        }
        if (!Objects.equals(this.storageTypeDescription, other.storageTypeDescription))
        {
            return false;
        }
        if (!Objects.equals(this.storageTypeId, other.storageTypeId))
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
        // The wrappers are printed as they are: a set value shows as Optional[...], an empty one
        // as Optional.empty and an unassigned one as null.
        return "StorageCell{" + "id=" + id
                + ", active=" + active
                + ", created=" + created
                + ", description=" + description
                + ", number=" + number
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", storageAttached=" + storageAttached
                + ", storageStateDescription=" + storageStateDescription
                + ", storageStateId=" + storageStateId
                + ", storageTypeDescription=" + storageTypeDescription
                + ", storageTypeId=" + storageTypeId
                + ", userId=" + userId + '}';

    }
}
