/*
 * Holds a seven-field record as a serializable data object in which every instance field is an
 * Optional. This keeps three states apart: null when a field was never assigned, an empty Optional
 * when it was set to null, and a present value. Fluent setters fill the writable fields, and the
 * getters return them, with the two timestamps converted to Date. Validation groups keyed to the
 * POST and PUT annotations decide what a create or an update may carry. Serialization runs only
 * through writeObject and readObject, which must agree on one field order.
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
 * The key names in this annotation are documentation only; no code in this class checks that name
 * is unique.
 */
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
public class FailureRisk implements Serializable
{
    //<editor-fold defaultstate="collapsed" desc="Constants and Variables">
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    //</editor-fold>
            
    //<editor-fold defaultstate="collapsed" desc="Attributes">   
    @ApiModelProperty("Creation time of the failure type. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
    private Optional< @Null(groups={POST.class,PUT.class}) ClientApiDateTime> created;
    /**
     * Size applies to the contained String in the Default group, so a 121-character description
     * fails while an empty Optional passes.
     */
    @ApiModelProperty("Description of the failure type. Size max 120. Since 9.50.00.")
    private Optional< @Size(min=0,max=120) String> description;
    /**
     * The field-level NotNull makes an update supply the Optional, and the type-argument NotNull
     * makes it hold a value; under POST the value must be null, so a create omits the id or sends
     * it empty.
     */
    @ApiModelProperty("Id of the failure type. Since 9.50.00.")
    @NotNull(groups= PUT.class)
    private Optional< @NotNull(groups= PUT.class) @Null(groups=POST.class) Long> id;
    @ApiModelProperty("Lock flag of the failure type. Since 9.50.00.")
    private Optional<String> locked;
    @ApiModelProperty("Name of the failure type. Size max 20. Since 9.50.00.")
    private Optional< @Size(min=0,max=20) String> name;
    /**
     * Same PUT/POST rule as id: an update has to send the stamp, and a create must not give it a
     * value.
     */
    @ApiModelProperty("Last change time of the failure type. Required for optimistic locking, "
            + "has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    @NotNull(groups= PUT.class)
    private Optional< @NotNull(groups= PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;
    /**
     * No setter exists; in this class only readObject assigns it.
     */
    @ApiModelProperty("The id of the user editing the failure type. Since 9.50.00.")
    private Optional< @Null(groups={POST.class,PUT.class}) Long> userId;
    //</editor-fold>
      
    
    public Optional<Date> getCreated() 
    {
        // An unassigned field yields null instead of an Optional, so callers must null-check
        // before calling isPresent.
        if (this.created == null)
        {
            return null;
        }
        
        if (this.created.isPresent())
        {
            // ofNullable turns a wrapper without a date into an empty Optional.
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

    
    public FailureRisk setDescription(String description) 
    {
        // A null argument becomes an empty Optional, so right after this call getDescription does
        // not return null; returning this allows chains such as setName("A").setLocked("N").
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
    
    
    
    
    public FailureRisk setLocked(String locked) 
    {
        this.locked = Optional.ofNullable(locked);
        return this;
    }
            
    public Optional<String> getName() 
    {
        return this.name;
    }

    public FailureRisk setName(String name) 
    {
        this.name = Optional.ofNullable(name);
        return this;
    }
    
    public Optional<Date> getStamp() 
    {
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
        // serialPersistentFields is empty, so this writes no field values, but it keeps the stream
        // in the layout Java serialization expects ahead of the custom data that follows.
        out.defaultWriteObject();
        // The order of these seven calls is the stream format; readObject must read in exactly
        // this sequence.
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
        // Each read fills the field that writeObject wrote at the same position; reordering one
        // line shifts values into the wrong fields.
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
        // Objects.hashCode gives 0 for null and Optional gives 0 when empty, so with all seven
        // fields unset the result is 3 times 23 to the seventh, wrapped to int: 1624541749.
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
        // getClass is used rather than instanceof, so a FailureTask with identical values is never
        // equal to this object.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        
        final FailureRisk other = (FailureRisk) obj;
        
        // The wrappers are compared, so a never-set field (null) differs from one set to null
        // (empty), although both hash to 0.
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
        // Prints the wrappers: a name set to "A" shows as name=Optional[A], one set to null as
        // Optional.empty, and one never set as null.
        return "FailureRisk{" + 
                "created=" + this.created 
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
