/*
 * Defines a serializable data object with seven fields, each wrapped in Optional so that an unset
 * field, one set to null and one holding a value stay distinct. Description, locked and name are
 * written through chained setters. Created, id, stamp and userId have getters only, and in this
 * class only readObject assigns them. writeObject and readObject replace default serialization and
 * share a fixed field order, while equals and hashCode compare the wrappers rather than their
 * contents.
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
@ApiModel( description = "<p>"
                         + "<b>Primary Key:</b> id"
                         + "</p>"
                         + "<p>"
                         + "<b>Unique Keys:</b>"
                         + "<ul>"
                         + "<li>name</li>"
                         + "</ul>"
                         + "</p>"
)
public class FailureTask implements Serializable
{

    /**
     * Changing this value makes streams written with the current value unreadable, failing with an
     * InvalidClassException on read.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    
    //<editor-fold defaultstate="collapsed" desc="Attributes">   
    @ApiModelProperty("Creation time of the failure type. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * A null description passes the size check; only a contained String longer than 120 characters
     * fails.
     */
    @ApiModelProperty("Description of the failure type. Size max 120. Since 9.50.00.")
    private Optional<@Size(min = 0, max = 120) String> description;
    /**
     * When validated under PUT, this must be a present Optional with a value; under POST any
     * present value is rejected.
     */
    @ApiModelProperty("Id of the failure type. Since 9.50.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    /**
     * Unlike the other text fields, no size or null constraint applies here.
     */
    @ApiModelProperty("Lock flag of the failure type. Since 9.50.00.")
    private Optional<String> locked;
    @ApiModelProperty("Name of the failure type. Size max 20. Since 9.50.00.")
    private Optional<@Size(min = 0, max = 20) String> name;
    /**
     * Under PUT both the wrapper and its value are required; no setter exists for it.
     */
    @ApiModelProperty("Last change time of the failure type. Required for optimistic locking, "
            + "has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    /**
     * Any value here fails validation under both POST and PUT; an empty Optional or an unset field
     * passes.
     */
    @ApiModelProperty("The id of the user editing the failure type. Since 9.50.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
    //</editor-fold>

    public Optional<Date> getCreated()
    {
        // Returning null here, not Optional.empty, keeps the never-set state visible to callers.
        if (this.created == null)
        {
            return null;
        }

        if (this.created.isPresent())
        {
            // A present wrapper whose getDate() returns null gives Optional.empty, not a present
            // Optional of null.
            return Optional.ofNullable(this.created.get().getDate());
        }
        else
        {
            return Optional.empty();
        }
    }

    public Optional<String> getDescription()
    {
        return this.description;
    }

    public FailureTask setDescription(String description)
    {
        // Stores a non-null Optional, empty for a null argument, and returns this for chaining.
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Optional<Long> getId()
    {
        return this.id;
    }

    public Optional<String> getLocked()
    {
        return this.locked;
    }
    
    public FailureTask setLocked(String locked)
    {
        // The flag is stored as given; no check limits which strings are accepted.
        this.locked = Optional.ofNullable(locked);
        return this;
    }
    
    public Optional<String> getName()
    {
        return this.name;
    }

    public FailureTask setName(String name)
    {
        this.name = Optional.ofNullable(name);
        return this;
    }

    public Optional<Date> getStamp()
    {
        // Same three-way result as getCreated: null, empty, or the converted Date.
        if (this.stamp == null)
        {
            return null;
        }

        if (this.stamp.isPresent())
        {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        else
        {
            return Optional.empty();
        }
    }

    public Optional<Long> getUserId()
    {
        return this.userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // With no persistent fields declared, default serialization contributes nothing; the
        // values come from the seven calls below.
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.locked);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Must mirror writeObject line for line; a field added to the class needs a write and a
        // read at the same position in both methods.
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.locked = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

//<editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int hashCode()
    {
        // Uses seed 3 and multiplier 23 over the same fields that equals compares. An all-unset
        // object hashes to 1624541749, the same as one whose fields are all empty Optionals. This
        // is allowed because equals still separates the two.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.locked);
        hash = 23 * hash + Objects.hashCode(this.name);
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
        // The classes must match exactly: a FailureRisk with identical field values is not equal
        // to a FailureTask.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        final FailureTask other = (FailureTask) obj;

        // Optional.equals compares contained values, so two present names "A" match, while null
        // and Optional.empty do not.
        if (!Objects.equals(this.created, other.created))
        {
            return false;
        }
        if (!Objects.equals(this.description, other.description))
        {
            return false;
        }
        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }
        if (!Objects.equals(this.locked, other.locked))
        {
            return false;
        }
        if (!Objects.equals(this.name, other.name))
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
        // Field values appear in their Optional form, for example id=Optional[5], or stamp=null
        // when never set.
        return "FailureTask{"
                + "created=" + this.created
                + ", description=" + this.description
                + ", id=" + this.id
                + ", locked=" + this.locked
                + ", name=" + this.name
                + ", stamp=" + this.stamp
                + ", userId=" + this.userId
                + '}';
    }
//</editor-fold>
}
