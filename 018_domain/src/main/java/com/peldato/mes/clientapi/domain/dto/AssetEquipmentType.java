/*
 * Represents an asset equipment type in which every field is an Optional with three states. A null
 * field means not set, an empty Optional means set to nothing, and a present Optional holds a
 * value. Bean Validation groups POST and PUT, placed on both the field and its content, decide
 * what a create or an update must or must not send. The date getters unwrap ClientApiDateTime into
 * Date and keep the three states. Optional is not Serializable, so serialization writes every
 * Optional through OptionalFields in one fixed order.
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> code, siteId</p>")
public class AssetEquipmentType implements Serializable
{

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * On POST the content must be non-null, so a code is required. On PUT the field must be
     * non-null but its content must be null, so only an empty Optional passes.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00.")
    @NotNull(groups = { POST.class, PUT.class })
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> code;

    @ApiModelProperty(value = "Creation-date of the  type. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;

    @ApiModelProperty(value = "Description of the  type. Since 9.01.00.")
    private Optional<String> description;

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> firstUsageDate;

    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: USER. Since 9.01.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) EquipmentTypeScope> scope;

    /**
     * On POST, siteId may be null or empty. On PUT the field is required but its content must be
     * null, so only an empty Optional is accepted.
     */
    @ApiModelProperty(value = "Unique internal Id of the  type. May not applied to POST, PUT. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> siteId;

    /**
     * On PUT both the field and its content must be non-null, so an update has to carry a stamp
     * value. POST accepts only an unset or empty stamp.
     */
    @ApiModelProperty(value = "Last change-stamp of the  type. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime."
            + " Standard: NOW. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Internal Id of the user that created the  type. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;

    /**
     * Leaves every field null, meaning not set, which equals and hashCode treat differently from
     * an empty Optional.
     */
    public AssetEquipmentType()
    {
    }

    /**
     * Optional.ofNullable turns a null argument into an empty Optional, so the code field is never
     * left null by this constructor.
     */
    public AssetEquipmentType(@NotNull String aCode)
    {
        code = Optional.ofNullable(aCode);
    }

    public Optional<String> getCode()
    {
        return code;
    }

    /**
     * Null stays null and empty stays empty. Only a present ClientApiDateTime is unwrapped, and if
     * its Date is null the result is an empty Optional.
     */
    public Optional<Date> getCreated()
    {
        if (created == null)
        {
            return null;
        }
        else if (created.isPresent())
        {
            return Optional.ofNullable(created.get().getDate());
        }
        else
        {
            return Optional.empty();
        }
    }

    public Optional<String> getDescription()
    {
        return description;
    }

    /**
     * A null argument becomes Optional.empty(), so this setter cannot return description to the
     * unset state.
     */
    public AssetEquipmentType setDescription(String aDescription)
    {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Date> getFirstUsageDate()
    {
        if (firstUsageDate == null)
        {
            return null;
        }
        else if (firstUsageDate.isPresent())
        {
            return Optional.ofNullable(firstUsageDate.get().getDate());
        }
        else
        {
            return Optional.empty();
        }
    }

    public Optional<EquipmentTypeScope> getScope()
    {
        return scope;
    }

    public Optional<Long> getSiteId()
    {
        return siteId;
    }

    public Optional<Date> getStamp()
    {
        if (stamp == null)
        {
            return null;
        }
        else if (stamp.isPresent())
        {
            return Optional.ofNullable(stamp.get().getDate());
        }
        else
        {
            return Optional.empty();
        }
    }

    public Optional<Long> getUserId()
    {
        return userId;
    }

    /**
     * Because serialPersistentFields is empty, defaultWriteObject writes no field data, and the
     * eight Optionals follow in exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write(out, code);
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, firstUsageDate);
        OptionalFields.write(out, scope);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, userId);
    }

    /**
     * Reads the values in the same order writeObject wrote them. Adding or moving a field means
     * changing both methods at the same position, or values land in the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        code = OptionalFields.read(in);
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        firstUsageDate = OptionalFields.read(in);
        scope = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode()
    {
        // Hashes the Optional wrappers themselves. A null field adds 0 via Objects.hashCode, and
        // Optional.empty() also hashes to 0, so unset and empty fields collide here.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.code);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.firstUsageDate);
        hash = 23 * hash + Objects.hashCode(this.scope);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final AssetEquipmentType other = (AssetEquipmentType) obj;
        // Objects.equals(null, Optional.empty()) is false, so an object with an unset field does
        // not equal one whose field is empty, even though their hashes match.
        if (!Objects.equals(this.code, other.code))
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
        if (!Objects.equals(this.firstUsageDate, other.firstUsageDate))
        {
            return false;
        }
        if (!Objects.equals(this.scope, other.scope))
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
        if (!Objects.equals(this.userId, other.userId))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "AssetEquipmentType{" + "code=" + code + ", created=" + created + ", description=" + description + ", firstUsageDate=" + firstUsageDate + ", scope=" + scope + ", siteId=" + siteId
                + ", stamp=" + stamp + ", userId=" + userId + '}';
    }

}
