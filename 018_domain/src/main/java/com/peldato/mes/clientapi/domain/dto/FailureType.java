/*
 * Carries a fifteen-field record as a serializable data object, with each instance field an
 * Optional so that unset (null), set-to-null (empty) and valued states stay apart. Most fields
 * have fluent setters that wrap the argument with ofNullable. Created, id, stamp and userId have
 * getters only, and the two timestamp getters convert their wrapper to Date. Validation groups
 * tied to the POST and PUT annotations restrict id, stamp, created and userId, while size bounds
 * apply to description and name. writeObject, readObject, hashCode, equals and toString each walk
 * all fifteen fields in the same order, which the two serialization methods must share.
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
public class FailureType implements Serializable
{
    //<editor-fold defaultstate="collapsed" desc="Constants and Variables">
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    //</editor-fold>
            
    //<editor-fold defaultstate="collapsed" desc="Attributes">
    @ApiModelProperty("Bonus relevance of the failure type. Since 9.50.00.")
    private Optional<Boolean> bonusRelevant;
    /**
     * Any value fails validation under POST or PUT; no setter exists, so in this class only
     * readObject assigns it.
     */
    @ApiModelProperty("Creation time of the failure type. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
    private Optional< @Null(groups={POST.class,PUT.class}) ClientApiDateTime> created;
    @ApiModelProperty("Description of the failure type. Size max 120. Since 9.50.00.")
    private Optional< @Size(min=0,max=120) String> description;
    @ApiModelProperty("Erp relevance of the failure type. Since 9.50.00.")
    private Optional<Boolean> erpTransfer;
    /**
     * The FailureOrigin, FailureWeight and MajorPreset values are stored as given; none is
     * constrained here.
     */
    @ApiModelProperty("Failure origin of the failure type. Since 9.50.00.")
    private Optional<FailureOrigin> failureOrigin;
    /**
     * No constraint applies to this id, not even under PUT.
     */
    @ApiModelProperty("Id of the failure type group the failure type belongs to. Since 9.50.00.")
    private Optional<Long> failureTypeGroupId;
    @ApiModelProperty("Failure Weight of the failure type. Since 9.50.00.")
    private Optional<FailureWeight> failureWeight;
    /**
     * Under PUT the wrapper and its Long are both required; under POST the Long must be absent, so
     * a create arrives without an id.
     */
    @ApiModelProperty("Id of the failure type. Since 9.50.00.")
    @NotNull(groups= PUT.class)
    private Optional< @NotNull(groups= PUT.class) @Null(groups=POST.class) Long> id;    
    /**
     * Like failureTypeGroupId, this is stored without any constraint.
     */
    @ApiModelProperty("Lock group id of the failure type. Since 9.50.00.")
    private Optional<Long> lockGroupId;
    @ApiModelProperty("Lock flag of the failure type. Since 9.50.00.")
    private Optional<String> locked;    
    @ApiModelProperty("Major preset of the failure type. Since 9.50.00.")
    private Optional<MajorPreset> majorPreset;
    /**
     * Size bound of 20 on the contained String in the Default group: a 20-character name passes,
     * while 21 characters fail.
     */
    @ApiModelProperty("Name of the failure type. Size max 20. Since 9.50.00.")
    private Optional< @Size(min=0,max=20) String> name;
    /**
     * Same PUT/POST pair as id; getStamp exposes it only as a Date.
     */
    @ApiModelProperty("Last change time of the failure type. Required for optimistic locking, "
            + "has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    @NotNull(groups= PUT.class)
    private Optional< @NotNull(groups= PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;
    /**
     * The list itself is stored, not a copy, and no constraint reaches its elements.
     */
    @ApiModelProperty("Texts of the failure type. Since 9.50.00.")
    private Optional<List<String>> texts;
    @ApiModelProperty("The id of the user editing the failure type. Since 9.50.00.")
    private Optional< @Null(groups={POST.class,PUT.class}) Long> userId;
    //</editor-fold>
      
       
    public Optional<Boolean> isBonusRelevant() 
    {
        // isBonusRelevant and getBonusRelevant return the same field, so either name reads the
        // same state, including null when never set.
        return this.bonusRelevant;
    }
    
    public Optional<Boolean> getBonusRelevant() 
    {
        return this.bonusRelevant;
    }
           
    public FailureType setBonusRelevant(Boolean bonusRelevant) 
    {
        // A Boolean null becomes an empty Optional, distinct from Optional.of(false), so "not
        // given" and "false" stay separate.
        this.bonusRelevant = Optional.ofNullable(bonusRelevant);
        return this;
    }

    
    public Optional<Date> getCreated() 
    {
        if (this.created == null)
        {
            // A null return marks a created time that was never assigned, which differs from an
            // empty Optional.
            return null;
        }
        
        if (this.created.isPresent())
        {
            // Converts the wrapper through getDate(); a wrapper holding no date yields an empty
            // Optional.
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

    
    public FailureType setDescription(String description) 
    {
        this.description = Optional.ofNullable(description);
        return this;
    }

    
    public Optional<Boolean> isErpTransfer() 
    {
        // Both erpTransfer accessors return the same Optional, which is null before any
        // assignment.
        return this.erpTransfer;
    }  

    
    public Optional<Boolean> getErpTransfer() 
    {
        return this.erpTransfer;
    }  
    
    
    public FailureType setErpTransfer(Boolean erpTransfer) 
    {
        this.erpTransfer = Optional.ofNullable(erpTransfer);
        return this;
    }

    
    public Optional<FailureOrigin> getFailureOrigin() 
    {
        return this.failureOrigin;
    }


    public FailureType setFailureOrigin(FailureOrigin failureOrigin) 
    {
        // Stores the reference wrapped; passing null clears the value to empty rather than leaving
        // the field unset.
        this.failureOrigin = Optional.ofNullable(failureOrigin);
        return this;
    }

    
    public Optional<Long> getFailureTypeGroupId() 
    {
        return this.failureTypeGroupId;
    }

    public FailureType setFailureTypeGroupId(Long failureTypeGroupId) 
    {
        this.failureTypeGroupId = Optional.ofNullable(failureTypeGroupId);
        return this;
    }
     
    public Optional<FailureWeight> getFailureWeight() 
    {
        return this.failureWeight;
    }

    public FailureType setFailureWeight(FailureWeight failureWeight) 
    {
        this.failureWeight = Optional.ofNullable(failureWeight);
        return this;
    }
    
    /**
     * No setter exists; in this class an id reaches the object only through readObject.
     */
    public Optional<Long> getId() 
    {
        return this.id;
    }   
            
    public Optional<Long> getLockGroupId() 
    {
        return this.lockGroupId;
    }
    
    public FailureType setLockGroupId(Long lockGroupId)
    {
        this.lockGroupId  = Optional.ofNullable(lockGroupId);
        return this;
    }

    
    public Optional<String> getLocked() 
    {
        return this.locked;
    }
    
    public FailureType setLocked(String locked) 
    {
        this.locked = Optional.ofNullable(locked);
        return this;
    }
    
    public Optional<MajorPreset> getMajorPreset() 
    {
        return this.majorPreset;
    }

    public FailureType setMajorPreset(MajorPreset majorPreset) 
    {
        this.majorPreset = Optional.ofNullable(majorPreset);
        return this;
    }
    
    public Optional<String> getName() 
    {
        return this.name;
    }

    public FailureType setName(String name) 
    {
        this.name = Optional.ofNullable(name);
        return this;
    }
    
    public Optional<Date> getStamp() 
    {
        // Same three outcomes as getCreated: null if never assigned, empty if the wrapper holds no
        // value or no date, otherwise the Date.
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

    
    public FailureType setTexts(List<String> texts) 
    {
        // Optional.ofNullable keeps the caller's List, so later changes to that list show through
        // getTexts, equals and hashCode.
        this.texts = Optional.ofNullable(texts);
        return this;
    }       
    
    public Optional<Long> getUserId() 
    {
        // Any value in this field fails validation under POST and PUT.
        return this.userId;
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // Writes no default fields, then all fifteen Optionals; this order defines the stream and
        // must match readObject.
        out.defaultWriteObject();
        OptionalFields.write(out, this.bonusRelevant);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.erpTransfer);
        OptionalFields.write(out, this.failureOrigin);
        OptionalFields.write(out, this.failureTypeGroupId);
        OptionalFields.write(out, this.failureWeight);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.lockGroupId);
        OptionalFields.write(out, this.locked);
        OptionalFields.write(out, this.majorPreset);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.texts);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Reads fifteen values in writeObject's order; adding a field means inserting one write
        // and one read at the same position, or every later field would receive its neighbour's
        // value.
        in.defaultReadObject();
        this.bonusRelevant = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.erpTransfer = OptionalFields.read(in);
        this.failureOrigin = OptionalFields.read(in);
        this.failureTypeGroupId = OptionalFields.read(in);
        this.failureWeight = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.lockGroupId = OptionalFields.read(in);
        this.locked = OptionalFields.read(in);
        this.majorPreset = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.texts = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    //<editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int hashCode() 
    {
        // Each step multiplies by 23 in int arithmetic and wraps on overflow. For example, with
        // only bonusRelevant set to true, the first step gives 23*3+1231 = 1300, since
        // Boolean.TRUE hashes to 1231 and Optional passes that hash through.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bonusRelevant);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.erpTransfer);
        hash = 23 * hash + Objects.hashCode(this.failureOrigin);
        hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
        hash = 23 * hash + Objects.hashCode(this.failureWeight);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.lockGroupId);
        hash = 23 * hash + Objects.hashCode(this.locked);
        hash = 23 * hash + Objects.hashCode(this.majorPreset);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.texts);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity, null and exact-class checks come first; then each field wrapper is compared
        // with Objects.equals, and the first mismatch ends the comparison.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FailureType other = (FailureType) obj;
        if (!Objects.equals(this.bonusRelevant, other.bonusRelevant)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.erpTransfer, other.erpTransfer)) {
            return false;
        }
        if (!Objects.equals(this.failureOrigin, other.failureOrigin)) {
            return false;
        }
        if (!Objects.equals(this.failureTypeGroupId, other.failureTypeGroupId)) {
            return false;
        }
        if (!Objects.equals(this.failureWeight, other.failureWeight)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.lockGroupId, other.lockGroupId)) {
            return false;
        }
        if (!Objects.equals(this.locked, other.locked)) {
            return false;
        }
        if (!Objects.equals(this.majorPreset, other.majorPreset)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        // List equality goes element by element in order, so texts ["a","b"] and ["b","a"] are
        // unequal.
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
        // Each field shows in Optional form, for example texts=Optional[[a, b]] for a two-element
        // list, or null when never set.
        return "FailureType{"
                + "bonusRelevant=" + this.bonusRelevant
                + ", created=" + this.created
                + ", description=" + this.description
                + ", erpTransfer=" + this.erpTransfer
                + ", failureOrigin=" + this.failureOrigin
                + ", failureTypeGroupId=" + this.failureTypeGroupId
                + ", failureWeight=" + this.failureWeight
                + ", id=" + this.id
                + ", lockGroupId=" + this.lockGroupId
                + ", locked=" + this.locked
                + ", majorPreset=" + this.majorPreset            
                + ", name=" + this.name
                + ", stamp=" + this.stamp
                + ", texts=" + this.texts
                + ", userId=" + this.userId
                + '}';
    }
    
    //</editor-fold>

    
}
