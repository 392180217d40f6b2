/*
 * A history record of a storage cell, built on HistoryDTO parameterised with its own type. Unlike
 * StorageCell, its fields are plain nullable values with no validation groups, so null simply
 * means no value. Setters assign directly and return this for chaining. The creation and change
 * dates are held as ClientApiDateTime and handed out as Date. equals and hashCode use only the ten
 * fields declared here, while toString also appends the parent's text.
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
public class StorageCellHistory extends HistoryDTO<StorageCellHistory> {

    private static final long serialVersionUID = -1;

    @ApiModelProperty(value = "Unique internal Id of the StorageCell. Since 9.01.00.")
    private Long id;
    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Boolean active;
    @ApiModelProperty(value = "Creation-date of the StorageCell. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Description of the. Size max 128. Since 9.01.00.")
    private String description;
    /**
     * Nothing in this class assigns number, created, stamp or userId; there is no setter or
     * constructor for them, so they stay null unless filled in by other means.
     */
    @ApiModelProperty(value = "Number of the StorageCell. Unique for a site. Required on POST. May not applied to PUT. Size max 40. Since 9.01.00.")
    private String number;
    @ApiModelProperty(value = "Unique internal Id of the StorageCell's site. Since 9.01.00.")
    private Long siteId;
    @ApiModelProperty(value = "Last change-stamp of the StorageCell. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "Unique internal Id of the StorageCell'sStorageState. Required on POST. Since 9.01.00.")
    private Long storageStateId;
    @ApiModelProperty(value = "Unique internal Id of the StorageCell'sStorageType. Required on POST. Since 9.01.00.")
    private Long storageTypeId;
    @ApiModelProperty(value = "Internal Id of the user that created the StorageCell. May not applied to POST, PUT. Since 9.01.00.")
    private Long userId;

    public Long getId() {
        return id;
    }

    public StorageCellHistory setId(Long aId) {
        id = aId;
        return this;
    }

    /**
     * Returns the same value as getActive.
     */
    public Boolean isActive() {
        return active;
    }

    public Boolean getActive() {
        return active;
    }

    public StorageCellHistory setActive(Boolean aActive) {
        active = aActive;
        return this;
    }

    /**
     * A null field gives null; otherwise the stored ClientApiDateTime is converted through
     * getDate().
     */
    public Date getCreated() {
        return created != null ? this.created.getDate() : null;
    }

    public String getDescription() {
        return description;
    }

    public StorageCellHistory setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public Long getSiteId() {
        return siteId;
    }

    public StorageCellHistory setSiteId(Long aSiteId) {
        siteId = aSiteId;
        return this;
    }

    /**
     * Same null-safe conversion as getCreated, for the change stamp.
     */
    public Date getStamp() {
        return stamp != null ? this.stamp.getDate() : null;
    }

    public Long getStorageStateId() {
        return storageStateId;
    }

    public StorageCellHistory setStorageStateId(Long aStorageStateId) {
        storageStateId = aStorageStateId;
        return this;
    }

    public Long getStorageTypeId() {
        return storageTypeId;
    }

    public StorageCellHistory setStorageTypeId(Long aStorageTypeId) {
        storageTypeId = aStorageTypeId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Uses the same 3 and 23 scheme as StorageCell but over the raw values, with no call to the
     * parent's hashCode, so data inherited from HistoryDTO never changes the result.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.storageStateId);
        hash = 23 * hash + Objects.hashCode(this.storageTypeId);
        hash = 23 * hash + Objects.hashCode(this.userId);

        return hash;
    }

    /**
     * Requires the exact same class and never calls super.equals, so two records that differ only
     * in inherited data still compare equal.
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
        final StorageCellHistory other = (StorageCellHistory) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        // Dates are compared as ClientApiDateTime objects through that type's own equals, not as
        // the Date values the getters return.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.storageStateId, other.storageStateId)) {
            return false;
        }
        if (!Objects.equals(this.storageTypeId, other.storageTypeId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The parent's toString output is appended directly after the userId value, inside the
        // closing brace.
        return "StorageCellHistory{" + "id=" + id + ", active=" + active + ", created=" + created + ", description=" + description + ", number=" + number + ", siteId=" + siteId + ", stamp=" + stamp + ", storageStateId=" + storageStateId + ", storageTypeId=" + storageTypeId + ", userId=" + userId + super.toString() + '}';
    }

}
