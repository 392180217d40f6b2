/*
 * Holds one recorded snapshot of a storage state's values as plain nullable fields, built on the
 * HistoryDTO base typed with this class. Fluent setters exist only for id, active, description and
 * siteId, and they return this for chaining. The remaining fields are read through getters only.
 * The created and stamp value objects are turned into java.util.Date when read. Equality and
 * hashing cover the eleven fields declared here, and toString adds the base class text at the end.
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
 * [DTO] Functional POJO representation of the semantic data for history objects for 'com.peldato.mes.clientapi.domain.dto.StorageState'.
 */
@XmlRootElement
@ApiModel(description = "")
public class StorageStateHistory extends HistoryDTO<StorageStateHistory> {
    
    private static final long serialVersionUID = -1L;
    
    @ApiModelProperty(value = "Unique internal Id of the StorageState. Since 9.01.00.")
    private Long id;
    
    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Boolean active;
    
    /**
     * Plain String with none of the size or POST/PUT checks that StorageState places on code; this
     * class has no setter for it.
     */
    @ApiModelProperty(value = "A storageState's code is unique in a site. Required on POST. May not applied to PUT. Size max 40. Since 9.01.00.")
    private String code;
    
    /**
     * Kept as the ClientApiDateTime value object and converted by getCreated; this class has no
     * setter for it.
     */
    @ApiModelProperty(value = "Creation-date of the StorageState. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created; // value object
    
    @ApiModelProperty(value = "Description of the. Size max 128. Since 9.01.00.")
    private String description;
    
    @ApiModelProperty(value = "Unique internal Id of the StorageState's site. Since 9.01.00.")
    private Long siteId;
    
    @ApiModelProperty(value = "Last change-stamp of the StorageState. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp; // value object
    
    /**
     * Plain Boolean without validation, so it may be null, and both its getters pass null through;
     * the cell and group flags below are the same.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    private Boolean storageAssignable;
    
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    private Boolean storageCellAssignable;
    
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    private Boolean storageGroupAssignable;
    
    /**
     * Long here, whereas StorageHistory holds its userId as a String.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the StorageState. May not applied to POST, PUT. Since 9.01.00.")
    private Long userId;
    
    /**
     * Returns value for {@link #id}.
     */
    public Long getId() {
        return id;
    }
    
    /**
     * Sets the given value for {@link #id}.
     */
    public StorageStateHistory setId(Long aId) {
        id = aId;
        // Returning this allows chaining, e.g. new StorageStateHistory().setId(4L).setSiteId(9L).
        return this;
    }
    
    /**
     * @see #getActive()
     */
    public Boolean isActive() {
        // Same field as getActive; an unset value comes back as null, not false.
        return active;
    }
    
    /**
     * Returns value for {@link #active}.
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * Sets the given value for {@link #active}.
     */
    public StorageStateHistory setActive(Boolean aActive) {
        active = aActive;
        return this;
    }
    
    /**
     * Returns value for {@link #code}.
     */
    public String getCode() {
        return code;
    }
    
    /**
     * Returns value for {@link #created}.
     */
    public Date getCreated() {
        // The null check yields null for a missing value object; otherwise the Date comes from
        // ClientApiDateTime.getDate.
        return created != null ? created.getDate() : null;
    }
    
    /**
     * Returns value for {@link #description}.
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * Sets the given value for {@link #description}.
     */
    public StorageStateHistory setDescription(String aDescription) {
        description = aDescription;
        return this;
    }
    
    /**
     * Returns value for {@link #siteId}.
     */
    public Long getSiteId() {
        return siteId;
    }
    
    /**
     * Sets the given value for {@link #siteId}.
     */
    public StorageStateHistory setSiteId(Long aSiteId) {
        siteId = aSiteId;
        // Unlike StorageHistory, this history type lets siteId be set.
        return this;
    }
    
    /**
     * Returns value for {@link #stamp}.
     */
    public Date getStamp() {
        // Same null-safe unwrapping as getCreated.
        return stamp != null ? stamp.getDate() : null;
    }
    
    /**
     * @see #getStorageAssignable()
     */
    public Boolean isStorageAssignable() {
        return storageAssignable;
    }
    
    /**
     * Returns value for {@link #storageAssignable}.
     */
    public Boolean getStorageAssignable() {
        return storageAssignable;
    }
    
    /**
     * @see #getStorageCellAssignable()
     */
    public Boolean isStorageCellAssignable() {
        return storageCellAssignable;
    }
    
    /**
     * Returns value for {@link #storageCellAssignable}.
     */
    public Boolean getStorageCellAssignable() {
        return storageCellAssignable;
    }

    /**
     * @see #getStorageGroupAssignable()
     */
    public Boolean isStorageGroupAssignable() {
        return storageGroupAssignable;
    }
    
    /**
     * Returns value for {@link #storageGroupAssignable}.
     */
    public Boolean getStorageGroupAssignable() {
        return storageGroupAssignable;
    }
    
    /**
     * Returns value for {@link #userId}.
     */
    public Long getUserId() {
        return userId;
    }
    
    /**
     * Uses the same eleven fields that equals compares; state held in HistoryDTO is not included.
     */
    @Override
    public int hashCode() {
        // Seed 3, then each field: multiply by 23 and add its hash, with int overflow wrapping and
        // null adding 0. Example: id 2 gives 23*3+2 = 71 after the first step.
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
     * getClass comparison keeps subclass instances unequal to this type even when all fields
     * match.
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
        final StorageStateHistory other = (StorageStateHistory) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        // Compares the ClientApiDateTime objects, not the Date values the getters return.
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
    
    @Override
    public String toString() {
        // The HistoryDTO text is appended right before the closing brace, and created and stamp
        // print through ClientApiDateTime.toString.
        return "StorageStateHistory{id=" + id
                + ", active=" + active
                + ", code=" + code
                + ", created=" + created
                + ", description=" + description
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", storageAssignable=" + storageAssignable
                + ", storageCellAssignable=" + storageCellAssignable
                + ", storageGroupAssignable=" + storageGroupAssignable
                + ", userId=" + userId + super.toString() + '}';
    }
}
