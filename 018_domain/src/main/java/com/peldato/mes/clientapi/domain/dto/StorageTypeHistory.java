/*
 * Holds a storage type's eleven properties as plain nullable fields, on top of whatever
 * HistoryDTO, parameterised with this class, contributes. Values are read through getters, with
 * created and stamp unwrapped from ClientApiDateTime into Date, and four fields can be changed
 * through setters that return this for chaining. equals and hashCode use only the eleven fields
 * declared here, while toString also appends the superclass text.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class StorageTypeHistory extends HistoryDTO<StorageTypeHistory> {

    private static final long serialVersionUID = -1L;

    /**
     * Unlike StorageType, the fields are plain values with no Optional wrapper and no validation
     * annotations, so null is the only way to express an absent value.
     */
    @ApiModelProperty(value = "Unique internal Id of the StorageType. Since 9.01.00.")
    private Long id;

    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Boolean active;

    @ApiModelProperty(value = "A storageType's code is unique in a site. Required on POST. May not applied to PUT. " +
            "Size max 40. Since 9.01.00.")
    private String code;

    /**
     * Stored as ClientApiDateTime and exposed as Date by getCreated; there is no setter for it
     * here.
     */
    @ApiModelProperty(value = "Creation-date of the StorageType. May not applied to POST, PUT. " +
            "See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Description of the. Size max 128. Since 9.01.00.")
    private String description;

    @ApiModelProperty(value = "Unique internal Id of the StorageType's site. Since 9.01.00.")
    private Long siteId;

    @ApiModelProperty(value = "Last change-stamp of the StorageType. Required for optimistic locking, has to be given " +
            "on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. " +
            "See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    private Boolean storageAssignable;

    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    private Boolean storageCellAssignable;

    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    private Boolean storageGroupAssignable;

    @ApiModelProperty(value = "Internal Id of the user that created the StorageType. May not applied to POST, PUT." +
            " Since 9.01.00.")
    private Long userId;

    /**
     * All eleven fields start null.
     */
    public StorageTypeHistory() {
        super();
    }

    public Long getId() {
        return id;
    }

    /**
     * Setters exist only for id, active, description and siteId; each stores the argument as
     * given, null included, and returns this so calls can chain, for example new
     * StorageTypeHistory().setId(5L).setSiteId(2L).
     */
    public StorageTypeHistory setId(Long aId) {
        id = aId;
        return this;
    }

    /**
     * isActive and getActive return the same Boolean, which is null until setActive is called with
     * a value.
     */
    public Boolean isActive() {
        return active;
    }

    public Boolean getActive() {
        return active;
    }

    public StorageTypeHistory setActive(Boolean aActive) {
        active = aActive;
        return this;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null when created is null; otherwise it returns whatever ClientApiDateTime.getDate()
     * yields.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    public String getDescription() {
        return description;
    }

    public StorageTypeHistory setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public StorageTypeHistory setSiteId(Long aSiteId) {
        siteId = aSiteId;
        return this;
    }

    /**
     * Applies the same null handling as getCreated to stamp.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * The three assignable flags, code and userId have getters but no setters in this class.
     */
    public Boolean isStorageAssignable() {
        return storageAssignable;
    }

    public Boolean getStorageAssignable() {
        return storageAssignable;
    }

    public Boolean isStorageCellAssignable() {
        return storageCellAssignable;
    }

    public Boolean getStorageCellAssignable() {
        return storageCellAssignable;
    }

    public Boolean isStorageGroupAssignable() {
        return storageGroupAssignable;
    }

    public Boolean getStorageGroupAssignable() {
        return storageGroupAssignable;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Uses the same scheme as StorageType, starting at 3 and multiplying by 23 per field;
     * super.hashCode is not mixed in, so two objects that differ only in HistoryDTO state hash
     * alike.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.code);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.storageAssignable);
        hash = 23 * hash + Objects.hashCode(this.storageCellAssignable);
        hash = 23 * hash + Objects.hashCode(this.storageGroupAssignable);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Compares only the eleven fields declared here through Objects.equals, which treats two nulls
     * as equal; super.equals is not consulted, and the getClass check keeps subclass instances
     * unequal to this class.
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
        final StorageTypeHistory other = (StorageTypeHistory) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.storageAssignable, other.storageAssignable)) {
            return false;
        }
        if (!Objects.equals(this.storageCellAssignable, other.storageCellAssignable)) {
            return false;
        }
        if (!Objects.equals(this.storageGroupAssignable, other.storageGroupAssignable)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * super.toString() is appended directly after the userId value, with no separator, just before
     * the closing brace.
     */
    @Override
    public String toString() {
        return "StorageTypeHistory{" + "id=" + id + ", active=" + active + ", code=" + code + ", created=" + created + ", description=" + description + ", siteId=" + siteId + ", stamp=" + stamp + ", storageAssignable=" + storageAssignable + ", storageCellAssignable=" + storageCellAssignable + ", storageGroupAssignable=" + storageGroupAssignable + ", userId=" + userId + super.toString() + '}';
    }


}
