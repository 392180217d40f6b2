/*
 * Data transfer object for a lock class, documented for Swagger and bindable as an XML root
 * element, in which every attribute sits in an Optional field so that three states can be told
 * apart: a null field means the attribute was never set, an empty Optional means it was set to
 * null, and a present Optional carries a value. Setters wrap their argument with
 * Optional.ofNullable and return the instance for chaining. Getters hand back the field itself, so
 * a caller must check for null before using the returned Optional. Optional is not Serializable,
 * so writeObject and readObject move all fifteen fields through OptionalFields in one fixed order.
 * Validation groups keyed on the JAX-RS POST and PUT annotations decide which attributes a create
 * or an update may or must carry.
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

/**
 * The ApiModel text names id as primary key and name as unique key, but it only documents them; no
 * code in this class checks either.
 */
@XmlRootElement
@ApiModel(description = "Lock class in the MES"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul><li>name</li></ul></p>")
public class LockClass implements Serializable {

    /**
     * Fixed stream version: changing it makes instances serialized before the change fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Every Boolean flag below follows the same pattern: null until its setter runs, then empty or
     * holding the value. The documented default of false is not applied here, so an unset flag
     * reads as null or empty rather than false.
     */
    @ApiModelProperty("Value if adding of a change order is allowed for the lock group. Standard: false. Since 9.50.00.")
    private Optional<Boolean> addChangeOrderAllowed;
    
    @ApiModelProperty("Value if adding of a repair order is allowed for the lock group. Standard: false. Since 9.50.00.")
    private Optional<Boolean> addRepairOrderAllowed;
    
    @ApiModelProperty("Creation time of the lock class. May not applied to POST, PUT."
            + " See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> created;
    
    @ApiModelProperty("Description of the lock class. Since 9.50.00.")
    private Optional<String> description;

    @ApiModelProperty("Id of the lock class. Since 9.50.00.")
    @NotNull(groups=PUT.class)
    private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;

    @ApiModelProperty("Value if locking of a shipping lot is active for the lock group. Standard: false. Since 9.50.00.")
    private Optional<Boolean> lockShippingLot;
    
    @ApiModelProperty("Value if the merging of the lock class is allowed. Standard: false. Since 9.50.00.")
    private Optional<Boolean> mergeAllowed;
    
    @ApiModelProperty("Name of the lock class. Since 9.50.00.")
    private Optional<String> name;
    
    @ApiModelProperty("Value if sct sending of the lock class is allowed. Standard: false. Since 9.50.00.")
    private Optional<Boolean> sctSendAllowed;
    
    @ApiModelProperty("Value if setup is allowed for the lock group. Standard: false. Since 9.50.00.")
    private Optional<Boolean> setupAllowed;
    
    @ApiModelProperty("Value if the shipping of the lock class is allowed. Standard: false. Since 9.50.00.")
    private Optional<Boolean> shippingAllowed;
    
    /**
     * The same group rules as id apply: a PUT must carry a present value, and a POST must leave it
     * empty or absent.
     */
    @ApiModelProperty("Last change time of the lock class. Required for optimistic locking, has to be given on updates"
            + " (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    @NotNull(groups=PUT.class)
    private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class)ClientApiDateTime> stamp;
    
    @ApiModelProperty("State of the lock group. Standard: INIT. Since 9.50.00.")
    private Optional<ObjectState> state;
    
    @ApiModelProperty("Value if the upload of the lock class is allowed. Standard: false. Since 9.50.00.")
    private Optional<Boolean> uploadAllowed;
    
    @ApiModelProperty("User id of the lock class. Since 9.50.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> userId;
    
    /**
     * The is and get accessors return the same field reference. Like every getter in this class,
     * the result is null when the setter was never called.
     */
    public Optional<Boolean> isAddChangeOrderAllowed() {
        return addChangeOrderAllowed;
    }
    
    public Optional<Boolean> getAddChangeOrderAllowed() {
        return addChangeOrderAllowed;
    }

    /**
     * Passing null stores Optional.empty(), not null, so after this call the attribute counts as
     * set even though it holds no value. equals then treats the instance as different from one
     * where the setter was never called.
     */
    public LockClass setAddChangeOrderAllowed (Boolean aAddChangeOrderAllowed) {
        this.addChangeOrderAllowed = Optional.ofNullable(aAddChangeOrderAllowed);
        return this;
    }

    public Optional<Boolean> isAddRepairOrderAllowed() {
        return addRepairOrderAllowed;
    }
    
    public Optional<Boolean> getAddRepairOrderAllowed() {
        return addRepairOrderAllowed;
    }

    public LockClass setAddRepairOrderAllowed (Boolean aAddRepairOrderAllowed) {
        this.addRepairOrderAllowed = Optional.ofNullable(aAddRepairOrderAllowed);
        return this;
    }
    
    /**
     * Unwraps the stored ClientApiDateTime into a Date while keeping the three states. A never-set
     * field yields null, an empty Optional yields Optional.empty(), and a present one yields an
     * Optional of its date, which is itself empty if getDate returns null.
     */
    public Optional<Date> getCreated() {
        if(this.created == null) {
            return null;
        }

        if(this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        }
    
        return Optional.empty();
    }
    

    public Optional<String> getDescription() {
        return description;
    }

    public LockClass setDescription (String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }
    
    /**
     * Returns the raw field, so the result is null whenever the field has never been assigned.
     */
    public Optional<Long> getId() {
        return id;
    }
    
    public Optional<Boolean> isLockShippingLot() {
        return lockShippingLot;
    }
    
    public Optional<Boolean> getLockShippingLot() {
        return lockShippingLot;
    }

    public LockClass setLockShippingLot(Boolean aLockShippingLot) {
        this.lockShippingLot = Optional.ofNullable(aLockShippingLot);
        return this;
    }

    public Optional<Boolean> isMergeAllowed() {
        return mergeAllowed;
    }
    
    public Optional<Boolean> getMergeAllowed() {
        return mergeAllowed;
    }

    public LockClass setMergeAllowed (Boolean aMergeAllowed) {
        this.mergeAllowed = Optional.ofNullable(aMergeAllowed);
        return this;
    }
    
    public Optional<String> getName() {
        return name;
    }

    /**
     * The argument is stored with no check against the documented uniqueness of name. A null
     * argument produces an empty Optional.
     */
    public LockClass setName (String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }
    
    public Optional<Boolean> isSctSendAllowed() {
        return sctSendAllowed;
    }
    
    public Optional<Boolean> getSctSendAllowed() {
        return sctSendAllowed;
    }

    public LockClass setSctSendAllowed (Boolean aSctSendAllowed) {
        this.sctSendAllowed = Optional.ofNullable(aSctSendAllowed);
        return this;
    }
    
    public Optional<Boolean> isSetupAllowed() {
        return setupAllowed;
    }
    
    public Optional<Boolean> getSetupAllowed() {
        return setupAllowed;
    }

    public LockClass setSetupAllowed (Boolean aSetupAllowed) {
        this.setupAllowed = Optional.ofNullable(aSetupAllowed);
        return this;
    }

    public Optional<Boolean> isShippingAllowed() {
        return shippingAllowed;
    }
    
    public Optional<Boolean> getShippingAllowed() {
        return shippingAllowed;
    }

    public LockClass setShippingAllowed (Boolean aShippingAllowed) {
        this.shippingAllowed = Optional.ofNullable(aShippingAllowed);
        return this;
    }

    /**
     * Mirrors getCreated for the stamp field: it returns null, an empty Optional, or an Optional
     * of the unwrapped Date.
     */
    public Optional<Date> getStamp() {
        if(this.stamp == null) {
            return null;
        }

        if(this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
    
        return Optional.empty();
    }
    
    
    public Optional<ObjectState> getState() {
        return state;
    }
    
    /**
     * The state is stored as given. null becomes empty, and the documented INIT default is not
     * filled in.
     */
    public LockClass setState(ObjectState aState) {
        this.state = Optional.ofNullable(aState);
        return this;
    }
    
    public Optional<Boolean> isUploadAllowed() {
        return uploadAllowed;
    }
    
    public Optional<Boolean> getUploadAllowed() {
        return uploadAllowed;
    }

    public LockClass setUploadAllowed (Boolean aUploadAllowed) {
        this.uploadAllowed = Optional.ofNullable(aUploadAllowed);
        return this;
    }
    
    /**
     * Raw field access: null when never assigned, which includes every instance built only through
     * the setters above.
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * defaultWriteObject runs first and, because serialPersistentFields is empty, writes no field
     * data of its own; the OptionalFields calls that follow carry every field. The order of these
     * calls is the stream layout, so it must match readObject line for line, and a new field needs
     * a matching call in both methods.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.addChangeOrderAllowed);
        OptionalFields.write(out, this.addRepairOrderAllowed);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.lockShippingLot);
        OptionalFields.write(out, this.mergeAllowed);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.sctSendAllowed);
        OptionalFields.write(out, this.setupAllowed);
        OptionalFields.write(out, this.shippingAllowed);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.state);
        OptionalFields.write(out, this.uploadAllowed);
        OptionalFields.write(out, this.userId);
    }

    /**
     * Reads back in exactly the order writeObject used. Each result is assigned to whatever field
     * its line names, so swapping two lines, here or in writeObject, would put values into the
     * wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must come before the custom reads so that it consumes the default section written by
        // defaultWriteObject.
        in.defaultReadObject();
        this.addChangeOrderAllowed = OptionalFields.read(in);
        this.addRepairOrderAllowed = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.lockShippingLot = OptionalFields.read(in);
        this.mergeAllowed = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.sctSendAllowed = OptionalFields.read(in);
        this.setupAllowed = OptionalFields.read(in);
        this.shippingAllowed = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.state = OptionalFields.read(in);
        this.uploadAllowed = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * Starts at 3 and folds in each field as hash = 23 * hash + fieldHash, in the same field order
     * as equals. A null field and an empty Optional both contribute 0; for example, with the first
     * two fields null the value is 23 * (23 * 3 + 0) + 0 = 1587. Overflow past the int range wraps
     * around, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.addChangeOrderAllowed);
        hash = 23 * hash + Objects.hashCode(this.addRepairOrderAllowed);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.lockShippingLot);
        hash = 23 * hash + Objects.hashCode(this.mergeAllowed);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.sctSendAllowed);
        hash = 23 * hash + Objects.hashCode(this.setupAllowed);
        hash = 23 * hash + Objects.hashCode(this.shippingAllowed);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.state);
        hash = 23 * hash + Objects.hashCode(this.uploadAllowed);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Compares the Optional wrappers field by field, so a never-set field (null) differs from one
     * set to null (empty). Two instances are equal only when every attribute is in the same state
     * with equal values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The getClass() check, rather than instanceof, keeps an instance of any subclass from
        // being equal to a plain LockClass.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LockClass other = (LockClass) obj;
        if (!Objects.equals(this.addChangeOrderAllowed, other.addChangeOrderAllowed)) {
            return false;
        }
        if (!Objects.equals(this.addRepairOrderAllowed, other.addRepairOrderAllowed)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.lockShippingLot, other.lockShippingLot)) {
            return false;
        }
        if (!Objects.equals(this.mergeAllowed, other.mergeAllowed)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.sctSendAllowed, other.sctSendAllowed)) {
            return false;
        }
        if (!Objects.equals(this.setupAllowed, other.setupAllowed)) {
            return false;
        }
        if (!Objects.equals(this.shippingAllowed, other.shippingAllowed)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        if (!Objects.equals(this.uploadAllowed, other.uploadAllowed)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }    
    
    /**
     * Prints the Optional wrappers as they are. Values show as Optional[...] or Optional.empty,
     * and never-set fields show as null, so the output reveals all three states.
     */
    @Override
    public String toString() {
        return "LockClass{" + "addChangeOrderAllowed=" + addChangeOrderAllowed + ", addRepairOrderAllowed=" + addRepairOrderAllowed + ", created=" + created + ", description=" + description + ", id=" + id + ", lockShippingLot=" + lockShippingLot + ", mergeAllowed=" + mergeAllowed + ", name=" + name + ", sctSendAllowed=" + sctSendAllowed + ", setupAllowed=" + setupAllowed + ", shippingAllowed=" + shippingAllowed + ", stamp=" + stamp + ", state=" + state + ", uploadAllowed=" + uploadAllowed + ", userId=" + userId + '}';
    }
        
}
