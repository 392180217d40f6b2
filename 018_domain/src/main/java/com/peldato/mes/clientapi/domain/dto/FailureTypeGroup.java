/*
 * Describes an eight-field serializable data object whose instance fields are all Optionals, so a
 * field never assigned (null), one set to null (empty) and one holding a value remain
 * distinguishable. Chained setters write description, locked, name and texts. Created, id, stamp
 * and userId are read-only here, with the timestamps exposed as Date. Custom writeObject and
 * readObject carry the values in a fixed order, and equals, hashCode and toString work on the
 * wrappers rather than their contents.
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
public class FailureTypeGroup implements Serializable
{
    /**
     * Deserializing a stream written with a different serialVersionUID fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    //<editor-fold defaultstate="collapsed" desc="Attributes">    
    @ApiModelProperty("Creation time of the failure type. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
    private Optional< @Null(groups={POST.class,PUT.class}) ClientApiDateTime> created;
    /**
     * A 120-character description is the longest that passes Default-group validation.
     */
    @ApiModelProperty("Description of the failure type. Size max 120. Since 9.50.00.")
    private Optional< @Size(min=0,max=120) String> description;
    /**
     * Validation under PUT fails if the field is null or an empty Optional; under POST it fails if
     * a Long is present.
     */
    @ApiModelProperty("Id of the failure type. Since 9.50.00.")
    @NotNull(groups= PUT.class)
    private Optional< @NotNull(groups= PUT.class) @Null(groups=POST.class) Long> id;
    @ApiModelProperty("Lock flag of the failure type. Since 9.50.00.")
    private Optional<String> locked;
    /**
     * Bound of 20 characters on the contained name, checked in the Default group only.
     */
    @ApiModelProperty("Name of the failure type. Size max 20. Since 9.50.00.")
    private Optional< @Size(min=0,max=20) String> name;
    /**
     * Under PUT the stamp must be present with a value, and under POST it must hold none.
     */
    @ApiModelProperty("Last change time of the failure type. Required for optimistic locking, "
            + "has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    @NotNull(groups= PUT.class)
    private Optional< @NotNull(groups= PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;
    /**
     * Stored as the caller's List reference, without element checks.
     */
    @ApiModelProperty("Texts of the failure type group. Since 9.50.00.")
    private Optional<List<String>> texts;
    /**
     * Must hold no value under POST or PUT; the class offers no setter for it.
     */
    @ApiModelProperty("The id of the user editing the failure type. Since 9.50.00.")
    private Optional< @Null(groups={POST.class,PUT.class}) Long> userId;
    //</editor-fold>
            
    
    public Optional<Date> getCreated() 
    {
        // A null return means the field was never assigned; callers checking only isPresent would
        // hit a NullPointerException here.
        if (this.created == null)
        {
            return null;
        }
        
        if (this.created.isPresent())
        {
            // If getDate() returns null, ofNullable maps it to an empty result.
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

    
    public FailureTypeGroup setDescription(String description) 
    {
        // Replaces any earlier value; null stores an empty Optional, so the field can no longer
        // read as never set.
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

    public FailureTypeGroup setLocked(String locked) 
    {
        this.locked = Optional.ofNullable(locked);
        return this;
    }

    
    public Optional<String> getName() 
    {
        return this.name;
    }

    public FailureTypeGroup setName(String name) 
    {
        this.name = Optional.ofNullable(name);
        return this;
    }   
    
    
    public Optional<Date> getStamp() 
    {
        // Returns null when never assigned, empty when the wrapper or its date is missing,
        // otherwise the Date.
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

    
    public Optional<List<String>> getTexts() 
    {
        return this.texts;
    }

    
    public FailureTypeGroup setTexts(List<String> texts) 
    {
        // Keeps the list reference, so the caller's later edits to it change this object's
        // equality and hash.
        this.texts = Optional.ofNullable(texts);
        return this;
    }    

    
    public Optional<Long> getUserId() 
    {
        return this.userId;
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // No persistent fields are declared, so this writes no values; the eight writes below
        // define the stream, texts included.
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.locked);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.texts);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Reads the eight values back in writeObject's order; that order is the only thing tying
        // each stored value to its field.
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.locked = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.texts = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    //<editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int hashCode() 
    {
        // With all eight fields unset, every term is 0, giving 3 times 23 to the eighth wrapped to
        // int: -1290245437.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.locked);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.texts);
        hash = 23 * hash + Objects.hashCode(this.userId);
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
        // A FailureType with the same common field values still differs, because the exact class
        // is compared.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FailureTypeGroup other = (FailureTypeGroup) obj;
        // Objects.equals on the wrappers treats an unset field as different from an empty one,
        // though both hash to 0.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.locked, other.locked)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        // Two texts lists match only with the same elements in the same order.
        if (!Objects.equals(this.texts, other.texts)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Shows each wrapper as printed by Optional, for example locked=Optional[Y] or
        // locked=Optional.empty.
        return "FailureTypeGroup{"
                + "created=" + this.created
                + ", description=" + this.description
                + ", id=" + this.id
                + ", locked=" + this.locked
                + ", name=" + this.name
                + ", stamp=" + this.stamp
                + ", texts=" + this.texts
                + ", userId=" + this.userId
                + '}';
    }
    //</editor-fold>

    
}
