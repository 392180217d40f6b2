/*
 * Carries a condition group across the client API, with every property wrapped in Optional so that
 * three states can be told apart. A null field means the property was never set, Optional.empty()
 * means it was set to null, and a present Optional holds a value. Every setter and the name
 * constructor wrap their argument with Optional.ofNullable, so they never store a null field. Bean
 * Validation annotations, grouped by the JAX-RS POST and PUT types, decide what each request must
 * or must not carry. Because Optional is not Serializable, writeObject and readObject replace
 * field serialization and must process the fields in the same order.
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
 * DTO for a group of notifications.
 */
@XmlRootElement
@ApiModel(description = "Group of notifications<p>"
        + "<b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul><li>name, siteId</li></ul></p>")
public class MdcConditionGroup implements Serializable
{
    /**
     * A fixed version id, so Java serialization does not notice changes to the written fields. If
     * the field list or its order changes, older streams are still read by the new readObject.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    //
    // DTO property list
    //
    @ApiModelProperty("Unique internal Id of the MdcConditionGroup's MdcConditionClass. Required. Since 9.01.00.")
    @NotNull
    private Optional<@NotNull Long> mdcConditionClassId;
    /**
     * No constraint is attached to this property, so it passes validation whether it is unset,
     * empty or present, on every request type.
     */
    @ApiModelProperty("RGB-Color. If not given on create, it will be inherited from parent MdcNotificationClass. Since 9.01.00.")
    private Optional<ColorRgb> colorRgb;
    @ApiModelProperty("Required. Standard: false. Since 9.01.00.")
    @NotNull
    private Optional<@NotNull Boolean> consecutiveFault;
    @ApiModelProperty("Creation-date of the MdcConditionGroup. May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    @ApiModelProperty("Description of the MdcConditionGroup. Size max 80. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 80) String> description;
    /**
     * For PUT, both the Optional and its content must be non-null, so an update must carry an
     * actual id. For POST, the content must be null, so a create may leave the field unset or
     * empty but may not send an id.
     */
    @ApiModelProperty("Unique internal Id of the MdcConditionGroup. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class)
            @Null(groups = POST.class) Long> id;
    @ApiModelProperty("Since 9.01.00.")
    private Optional<MdcConditionLevel4> mdcConditionLevel4;
    @ApiModelProperty("Required. Standard: ALL. Since 9.01.00.")
    @NotNull
    private Optional<@NotNull MdcMode> mode;
    @ApiModelProperty("Name of the MdcConditionGroup. Required on POST. Size max 30. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class)
            @Size(min = 0, max = 30) String> name;
    @ApiModelProperty("Will be inherited from parent-class. Since 9.01.00.")
    private Optional<MdcConditionOriginator> originator;
    @ApiModelProperty("Unique internal Id of the MdcConditionGroup's site. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    /**
     * Uses the same rules as id: a present value is required on PUT, and a value is forbidden on
     * POST.
     */
    @ApiModelProperty("Last change-stamp of the MdcConditionGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class)
            @Null(groups = POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty("Internal Id of the user that created the MdcConditionGroup. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, meaning never set. Each getter then returns null instead of an
     * Optional until the matching setter has run.
     */
    public MdcConditionGroup()
    {
    }
    
    /**
     * The parameter annotation does not check anything by itself. A null argument stores
     * Optional.empty(), and all other fields stay unset.
     */
    public MdcConditionGroup(@NotNull String aName)
    {
        this.name = Optional.ofNullable(aName);
    }
    
    //
    // Getter and Setter
    //
    public Optional<Long> getMdcConditionClassId()
    {
        return mdcConditionClassId;
    }
    public MdcConditionGroup setMdcConditionClassId(Long aMdcConditionClassId)
    {
        // Passing null stores Optional.empty(), which marks the property as explicitly cleared.
        // equals treats that as different from the unset null state.
        this.mdcConditionClassId = Optional.ofNullable(aMdcConditionClassId);
        return this;
    }
    public Optional<ColorRgb> getColorRgb()
    {
        return colorRgb;
    }
    
    public MdcConditionGroup setColorRgb(ColorRgb aColorRgb)
    {
        this.colorRgb = Optional.ofNullable(aColorRgb);
        return this;
    }
    /**
     * Returns the same Optional as getConsecutiveFault, which is null if the property was never
     * set.
     */
    public Optional<Boolean> isConsecutiveFault()
    {
        return consecutiveFault;
    }
    
    public Optional<Boolean> getConsecutiveFault()
    {
        return consecutiveFault;
    }
    
    public MdcConditionGroup setConsecutiveFault(Boolean aConsecutiveFault)
    {
        this.consecutiveFault = Optional.ofNullable(aConsecutiveFault);
        return this;
    }
    public Optional<java.util.Date> getCreated()
    {
        // Converts while keeping all three states. An unset field stays null, an empty one stays
        // empty, and a present ClientApiDateTime becomes its Date, or empty if that Date is null.
        if(created == null) {
            return null;
        }
        if(created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    public Optional<String> getDescription()
    {
        return description;
    }
    
    public MdcConditionGroup setDescription(String aDescription)
    {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }
    public Optional<Long> getId()
    {
        return id;
    }
    
    public Optional<MdcConditionLevel4> getMdcConditionLevel4()
    {
        return mdcConditionLevel4;
    }
    
    public MdcConditionGroup setMdcConditionLevel4(MdcConditionLevel4 aMdcConditionLevel4)
    {
        this.mdcConditionLevel4 = Optional.ofNullable(aMdcConditionLevel4);
        return this;
    }
    
    public Optional<MdcMode> getMode()
    {
        return mode;
    }
    
    public MdcConditionGroup setMode(MdcMode aMode)
    {
        this.mode = Optional.ofNullable(aMode);
        return this;
    }
    
    public Optional<String> getName()
    {
        return name;
    }
    
    public MdcConditionGroup setName(String aName)
    {
        this.name = Optional.ofNullable(aName);
        return this;
    }
    public Optional<MdcConditionOriginator> getOriginator()
    {
        return originator;
    }
    
    public MdcConditionGroup setOriginator(MdcConditionOriginator aOriginator)
    {
        this.originator = Optional.ofNullable(aOriginator);
        return this;
    }
    
    public Optional<Long> getSiteId()
    {
        return siteId;
    }
    
    public Optional<java.util.Date> getStamp()
    {
        // Applies the same three-state conversion as getCreated, this time to the stamp.
        if(stamp == null) {
            return null;
        }
        if(stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    
    public Optional<Long> getUserId()
    {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // defaultWriteObject writes no field data because serialPersistentFields is empty, but it
        // still runs before the custom data. Each Optional is then handed to OptionalFields in
        // this fixed order. Reordering, adding or removing a field here without the same change in
        // readObject shifts every later value on read.
        out.defaultWriteObject();
        OptionalFields.write(out, this.mdcConditionClassId);
        OptionalFields.write(out, this.colorRgb);
        OptionalFields.write(out, this.consecutiveFault);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.mdcConditionLevel4);
        OptionalFields.write(out, this.mode);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.originator);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Reads the values back in exactly the order writeObject wrote them, assigning each one to
        // the matching field.
        in.defaultReadObject();
        this.mdcConditionClassId = OptionalFields.read(in);
        this.colorRgb = OptionalFields.read(in);
        this.consecutiveFault = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.mdcConditionLevel4 = OptionalFields.read(in);
        this.mode = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.originator = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    //
    // Equals stuff
    //

    @Override
    public int hashCode()
    {
        // Hashes the Optional wrappers rather than their contents. Objects.hashCode gives 0 for an
        // unset field, and Optional.empty() also hashes to 0, so those two states hash alike even
        // though equals separates them. A present Optional hashes as its value: with
        // mdcConditionClassId = Optional.of(5L), the first step gives 23 * 3 + 5 = 74.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.mdcConditionClassId);
        hash = 23 * hash + Objects.hashCode(this.colorRgb);
        hash = 23 * hash + Objects.hashCode(this.consecutiveFault);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionLevel4);
        hash = 23 * hash + Objects.hashCode(this.mode);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.originator);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals an instance
        // of this class.
        if(getClass() != obj.getClass()) {
            return false;
        }
        final MdcConditionGroup other = (MdcConditionGroup) obj;
        // Compares the Optional wrappers, so a never-set field (null) does not equal one set to
        // null (Optional.empty()). For example, new MdcConditionGroup() differs from new
        // MdcConditionGroup().setColorRgb(null), even though both hash alike.
        if(!Objects.equals(this.mdcConditionClassId, other.mdcConditionClassId)) {
            return false;
        }
        if(!Objects.equals(this.colorRgb, other.colorRgb)) {
            return false;
        }
        if(!Objects.equals(this.consecutiveFault, other.consecutiveFault)) {
            return false;
        }
        if(!Objects.equals(this.created, other.created)) {
            return false;
        }
        if(!Objects.equals(this.description, other.description)) {
            return false;
        }
        if(!Objects.equals(this.id, other.id)) {
            return false;
        }
        if(!Objects.equals(this.mdcConditionLevel4, other.mdcConditionLevel4)) {
            return false;
        }
        if(!Objects.equals(this.mode, other.mode)) {
            return false;
        }
        if(!Objects.equals(this.name, other.name)) {
            return false;
        }
        if(!Objects.equals(this.originator, other.originator)) {
            return false;
        }
        if(!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if(!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if(!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Prints the wrappers as they are, so values appear as Optional[...] or Optional.empty,
        // and unset fields appear as null. No superclass text is appended.
        return "MdcConditionGroup{" +
                "mdcConditionClassId=" + mdcConditionClassId +
                ", colorRgb=" + colorRgb +
                ", consecutiveFault=" + consecutiveFault +
                ", created=" + created +
                ", description=" + description +
                ", id=" + id +
                ", mdcConditionLevel4=" + mdcConditionLevel4 +
                ", mode=" + mode +
                ", name=" + name +
                ", originator=" + originator +
                ", siteId=" + siteId +
                ", stamp=" + stamp +
                ", userId=" + userId +
                '}';
    }
}
