/*
 * Carries a wage type group between client and server, holding each field as an Optional so that
 * three states stay apart: null means never given, an empty Optional means given without a value,
 * and a present Optional holds the value. Validation groups keyed on the JAX-RS POST and PUT
 * annotations decide which fields a create or an update must or must not carry. Only the
 * constructors and the description setter fill fields. The date getters unwrap ClientApiDateTime
 * into Date while keeping the three states.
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

/**
 * Data transfer object of a wage type group.
 * 
 * <p><b>History:</b>
 * 
 * <p>Sprint 9.10.00
 */
@XmlRootElement
@ApiModel(description =             "<p><b>Primary Key:</b> id</p>"
                          +         "<p><b>Unique Keys:</b>"
                                  + "<ul><li>name, siteId</li></ul></p>")
public class WageTypeGroup implements Serializable
{
    /**
     * Serial version UID of serialized class.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * In the PUT group the field-level NotNull rejects an unset field, and the NotNull on the type
     * argument, which checks the wrapped value, rejects an empty Optional. In the POST group the
     * value must be absent, which an unset field or an empty Optional both meet.
     */
    @ApiModelProperty(value = "Since 9.10.00.")
    @NotNull(groups=PUT.class)
    private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;
    /**
     * Must be absent on both create and update, and no method of this class sets it.
     */
    @ApiModelProperty(value = "May not applied to POST, PUT. " 
                            + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * The Size bound has no group, so it falls in the default group and is checked on the wrapped
     * text only when that group is validated; an unset or empty value always passes it.
     */
    @ApiModelProperty(value = "Size max 200. Since 9.10.00.")
    private Optional<@Size(min=0, max=200) String> description;
    /**
     * Required and non-empty on create and absent on update, so PUT cannot rename a group; the
     * 80-character bound applies only to a present value.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Size max 80. Since 9.10.00.")
    @NotNull(groups=POST.class)
    private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) @Size(min=0, max=80) String> name;
    /**
     * Read-only; with name it forms the unique key given in the model description.
     */
    @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> siteId;
    /**
     * Optimistic-lock token: a PUT must send back, non-empty, the stamp it last read, while a POST
     * must leave it absent.
     */
    @ApiModelProperty(value = "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!)."
                            + " Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW."
                            + " Since 9.10.00.")
    @NotNull(groups=PUT.class)
    private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> userId;
    /**
     * Required on create and absent on update, so PUT cannot change the category.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups=POST.class)
    private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) String> wageTypeCategoryId;

    /**
     * Constructor of WageTypeGroup.
     */
    public WageTypeGroup()
    {
        // Leaves every field null, so each getter reports its field as not given rather than as an
        // empty Optional.
        super();
    }
    
    /**
     * Constructor of WageTypeGroup for POST.
     * 
     * @param aName Value for {@link #name} attribute.
     * @param aWageTypeCategoryId Value for {@link #wageTypeCategoryId} attribute.
     */
    public WageTypeGroup(@NotNull String aName, 
                         @NotNull String aWageTypeCategoryId)
    {
        // ofNullable turns a null argument into an empty Optional, so such a create fails the
        // element-level NotNull rather than the field-level one; all other fields stay unset.
        this.name = Optional.ofNullable(aName);
        this.wageTypeCategoryId = Optional.ofNullable(aWageTypeCategoryId);
    }

    /**
     * Getter for {@link #id}.
     * 
     * @return {@link Optional} of {@link Long} {@link #id}.
     */
    public Optional<Long> getId()
    {
        return id;
    }

    /**
     * Getter for {@link #created}.
     * 
     * @return {@link Optional} of {@link Date} {@link #created}, 
     *                       <code>null</code> if no value was set.
     */
    public Optional<Date> getCreated()
    {
        // An unset field yields null rather than an empty Optional, so callers can tell "not
        // given" from "given empty".
        if (this.created == null)
        {
            return null;
        }
        if (this.created.isPresent())
        {
            // ofNullable maps a ClientApiDateTime whose Date is null to an empty result.
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Getter for {@link #description}.
     * 
     * @return {@link Optional} of {@link String} {@link #description}.
     */
    public Optional<String> getDescription()
    {
        return description;
    }

    /**
     * Setter for {@link #description}.
     * 
     * @param aDescription Value for {@link #description} to set.
     * @return {@link WageTypeGroup} of this object (fluent APi).
     */
    public WageTypeGroup setDescription(String aDescription)
    {
        // A null argument stores an empty Optional, marking the description as given but blank,
        // not unset.
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Getter for {@link #name}.
     * 
     * @return {@link Optional} of {@link String} {@link #name}.
     */
    public Optional<String> getName()
    {
        return name;
    }

    /**
     * Getter for {@link #siteId}.
     * 
     * @return {@link Optional} of {@link Long} {@link #siteId}.
     */
    public Optional<Long> getSiteId()
    {
        return siteId;
    }

    /**
     * Getter for {@link #stamp}.
     * 
     * @return {@link Optional} of {@link Date} {@link #stamp}, 
     *                       <code>null</code> if no value was set.
     */
    public Optional<Date> getStamp()
    {
        // Same three-way mapping as getCreated: unset gives null, empty stays empty, and a present
        // stamp is unwrapped to its Date.
        if (this.stamp == null)
        {
            return null;
        }
        if (this.stamp.isPresent())
        {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Getter for {@link #userId}.
     * 
     * @return {@link Optional} of {@link Long} {@link #userId}.
     */
    public Optional<Long> getUserId()
    {
        return userId;
    }

    /**
     * Getter for {@link #wageTypeCategoryId}.
     * 
     * @return {@link Optional} of {@link String} {@link #wageTypeCategoryId}.
     */
    public Optional<String> getWageTypeCategoryId()
    {
        return wageTypeCategoryId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
        OptionalFields.write(out, this.wageTypeCategoryId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        this.id = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
        this.wageTypeCategoryId = OptionalFields.read(in);
    }

    @Override
    public int hashCode()
    {
        // Mixes the fields with factor 23 from seed 3, in the same order as equals. An unset field
        // and an empty Optional both hash to 0, so those states collide here, though equals
        // separates them. The int arithmetic wraps: with all fields unset the exact value would be
        // 3 times 23 to the 8th, which is beyond the int range.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.wageTypeCategoryId);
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
        // Using getClass instead of instanceof means a subclass instance is never equal to an
        // instance of this class.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final WageTypeGroup other = (WageTypeGroup) obj;
        // Compares the wrappers, so an unset field (null) never equals an empty Optional; a group
        // whose description was set to null differs from one never given a description.
        if (!Objects.equals(this.id, other.id))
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
        if (!Objects.equals(this.name, other.name))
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
        if (!Objects.equals(this.wageTypeCategoryId, other.wageTypeCategoryId))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Prints the raw Optionals, so values show as Optional[...] or Optional.empty and unset
        // fields show as null.
        return "WageTypeGroup{" + "id=" + id + ", created=" + created 
                + ", description=" + description + ", name=" + name 
                + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" 
                + userId + ", wageTypeCategoryId=" + wageTypeCategoryId + '}';
    }
    
}
