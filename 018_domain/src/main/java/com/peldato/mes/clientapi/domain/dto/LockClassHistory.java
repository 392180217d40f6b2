/*
 * Plain-field counterpart of LockClass, extending HistoryDTO with itself as the type parameter and
 * holding the same fifteen attributes as directly nullable values instead of Optionals. Setters
 * assign directly and return this for chaining, so a null argument simply clears an attribute and
 * there is no separate unset state. The two timestamps are stored as ClientApiDateTime: getters
 * unwrap them to Date, and setStamp wraps an incoming Date. equals, hashCode and toString cover
 * the fifteen local fields, and toString also appends the superclass text.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Unlike LockClass, no validation groups are attached to any field here, so nothing in this class
 * restricts which attributes a POST or PUT may carry.
 */
@XmlRootElement
@ApiModel(description = "Lock class in the MES")
public class LockClassHistory extends HistoryDTO<LockClassHistory> {

    private static final long serialVersionUID = -1L;
    /**
     * The Boolean flags here can hold null, true or false. The documented default of false is not
     * substituted when a flag is null.
     */
    @ApiModelProperty("Value if adding of a change order is allowed for the lock group. Standard: false. Since 9.50.00.")
    private Boolean addChangeOrderAllowed;

    @ApiModelProperty("Value if adding of a repair order is allowed for the lock group. Standard: false. Since 9.50.00.")
    private Boolean addRepairOrderAllowed;

    /**
     * Kept as a ClientApiDateTime and exposed only as a Date through getCreated.
     */
    @ApiModelProperty("Creation time of the lock class. May not applied to POST, PUT."
            + " See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    @ApiModelProperty("Description of the lock class. Since 9.50.00.")
    private String description;

    @ApiModelProperty("Id of the lock class. Since 9.50.00.")
    private Long id;

    @ApiModelProperty("Value if locking of a shipping lot is active for the lock group. Standard: false. Since 9.50.00.")
    private Boolean lockShippingLot;

    @ApiModelProperty("Value if the merging of the lock class is allowed. Standard: false. Since 9.50.00.")
    private Boolean mergeAllowed;

    @ApiModelProperty("Name of the lock class. Since 9.50.00.")
    private String name;

    @ApiModelProperty("Value if sct sending of the lock class is allowed. Standard: false. Since 9.50.00.")
    private Boolean sctSendAllowed;

    @ApiModelProperty("Value if setup is allowed for the lock group. Standard: false. Since 9.50.00.")
    private Boolean setupAllowed;

    @ApiModelProperty("Value if the shipping of the lock class is allowed. Standard: false. Since 9.50.00.")
    private Boolean shippingAllowed;

    @ApiModelProperty("Last change time of the lock class. Required for optimistic locking, has to be given on updates"
            + " (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty("State of the lock group. Standard: INIT. Since 9.50.00.")
    private ObjectState state;

    @ApiModelProperty("Value if the upload of the lock class is allowed. Standard: false. Since 9.50.00.")
    private Boolean uploadAllowed;

    @ApiModelProperty("User id of the lock class. Since 9.50.00.")
    private Long userId;

    /**
     * Both accessors return the same field, so either may be used, and both give null when no
     * value has been set.
     */
    public Boolean isAddChangeOrderAllowed() {
        return addChangeOrderAllowed;
    }

    public Boolean getAddChangeOrderAllowed() {
        return addChangeOrderAllowed;
    }

    /**
     * Stores the argument as it is. A null argument clears the flag, and without an Optional
     * wrapper a cleared flag cannot be told apart from one that was never set.
     */
    public LockClassHistory setAddChangeOrderAllowed(Boolean aAddChangeOrderAllowed) {
        this.addChangeOrderAllowed = aAddChangeOrderAllowed;
        return this;
    }

    public Boolean isAddRepairOrderAllowed() {
        return addRepairOrderAllowed;
    }

    public Boolean getAddRepairOrderAllowed() {
        return addRepairOrderAllowed;
    }

    public LockClassHistory setAddRepairOrderAllowed(Boolean aAddRepairOrderAllowed) {
        this.addRepairOrderAllowed = aAddRepairOrderAllowed;
        return this;
    }

    /**
     * Returns null when created is null; otherwise returns the Date held by the ClientApiDateTime
     * wrapper.
     */
    public Date getCreated() {
        return this.created != null ? this.created.getDate() : null;
    }

    public String getDescription() {
        return description;
    }

    public LockClassHistory setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    public Long getId() {
        return id;
    }

    /**
     * Plain assignment with no validation; a null argument clears the id.
     */
    public LockClassHistory setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Boolean isLockShippingLot() {
        return lockShippingLot;
    }

    public Boolean getLockShippingLot() {
        return lockShippingLot;
    }

    public LockClassHistory setLockShippingLot(Boolean aLockShippingLot) {
        this.lockShippingLot = aLockShippingLot;
        return this;
    }

    public Boolean isMergeAllowed() {
        return mergeAllowed;
    }

    public Boolean getMergeAllowed() {
        return mergeAllowed;
    }

    public LockClassHistory setMergeAllowed(Boolean aMergeAllowed) {
        this.mergeAllowed = aMergeAllowed;
        return this;
    }

    public String getName() {
        return name;
    }

    public LockClassHistory setName(String aName) {
        this.name = aName;
        return this;
    }

    public Boolean isSctSendAllowed() {
        return sctSendAllowed;
    }

    public Boolean getSctSendAllowed() {
        return sctSendAllowed;
    }

    public LockClassHistory setSctSendAllowed(Boolean aSctSendAllowed) {
        this.sctSendAllowed = aSctSendAllowed;
        return this;
    }

    public Boolean isSetupAllowed() {
        return setupAllowed;
    }

    public Boolean getSetupAllowed() {
        return setupAllowed;
    }

    public LockClassHistory setSetupAllowed(Boolean aSetupAllowed) {
        this.setupAllowed = aSetupAllowed;
        return this;
    }

    public Boolean isShippingAllowed() {
        return shippingAllowed;
    }

    public Boolean getShippingAllowed() {
        return shippingAllowed;
    }

    public LockClassHistory setShippingAllowed(Boolean aShippingAllowed) {
        this.shippingAllowed = aShippingAllowed;
        return this;
    }

    /**
     * Same unwrapping as getCreated: null when no stamp is stored, otherwise the wrapper's Date.
     */
    public Date getStamp() {
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime. null stores null rather than a wrapper
     * around null, which keeps the null check in getStamp meaningful.
     */
    public LockClassHistory setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public ObjectState getState() {
        return state;
    }

    public LockClassHistory setState(ObjectState aState) {
        this.state = aState;
        return this;
    }

    public Boolean isUploadAllowed() {
        return uploadAllowed;
    }

    public Boolean getUploadAllowed() {
        return uploadAllowed;
    }

    public LockClassHistory setUploadAllowed(Boolean aUploadAllowed) {
        this.uploadAllowed = aUploadAllowed;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Plain assignment; a null argument clears the user id.
     */
    public LockClassHistory setUserId(Long aUserId) {
        this.userId = aUserId;
        return this;
    }

    /**
     * Same scheme as LockClass.hashCode (seed 3, multiplier 23, fields in the same order), applied
     * to the plain values. Only the fields declared here feed the hash, which keeps it consistent
     * with equals.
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
     * Only the fields declared here are compared, and Objects.equals treats two nulls as equal.
     * The getClass() check keeps a LockClassHistory from equalling a LockClass or another
     * HistoryDTO subtype, even when all attribute values match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LockClassHistory other = (LockClassHistory) obj;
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
        // The stamps are compared as ClientApiDateTime objects, so the result depends on how that
        // class defines equals.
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
     * Lists the local fields and then appends super.toString() right before the closing brace, so
     * the HistoryDTO text appears inside the braces.
     */
    @Override
    public String toString() {
        return "LockClassHistory{" + "addChangeOrderAllowed=" + addChangeOrderAllowed + ", addRepairOrderAllowed=" + addRepairOrderAllowed + ", created=" + created + ", description=" + description + ", id=" + id + ", lockShippingLot=" + lockShippingLot + ", mergeAllowed=" + mergeAllowed + ", name=" + name + ", sctSendAllowed=" + sctSendAllowed + ", setupAllowed=" + setupAllowed + ", shippingAllowed=" + shippingAllowed + ", stamp=" + stamp + ", state=" + state + ", uploadAllowed=" + uploadAllowed + ", userId=" + userId + super.toString() + '}';
    }

}
