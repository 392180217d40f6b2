/*
 * Holds one recorded snapshot of a storage's values as plain nullable fields, built on the
 * HistoryDTO base typed with this class itself. Fluent setters return this so that calls can be
 * chained. The attributeAttached, created, siteId, stamp and userId fields have only getters in
 * this class. The two ClientApiDateTime fields are stored as value objects and are turned into
 * java.util.Date only when read. Equality and hashing cover exactly the thirteen fields declared
 * here, and toString adds the base class text at the end.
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
 * [DTO] Functional POJO representation of the semantic data for history objects for 'com.peldato.mes.clientapi.domain.dto.Storage'.
 */
@XmlRootElement
@ApiModel(description = "")
public class StorageHistory extends HistoryDTO<StorageHistory> {
    
    private static final long serialVersionUID = -1L;
    
    @ApiModelProperty(value = "Unique internal Id of the Storage. Since 9.01.00.")
    private Long id;
    
    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Boolean active;
    
    /**
     * Readable through isAttributeAttached and getAttributeAttached, but this class declares no
     * setter for it.
     */
    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
    private Boolean attributeAttached;
    
    @ApiModelProperty(value = "Since 9.01.00.")
    private String barcode;
    
    /**
     * Stored as the ClientApiDateTime value object rather than a Date; getCreated converts it on
     * every read, and this class has no setter for it.
     */
    @ApiModelProperty(value = "Creation-date of the Storage. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created; // value object
    
    @ApiModelProperty(value = "Description of the Storage. Size max 40. Since 9.01.00.")
    private String description;
    
    @ApiModelProperty(value = "Number of the Storage. Required on POST. Size max 20. Since 9.01.00.")
    private String number;
    
    /**
     * Exposed only through getSiteId; this class declares no setter for it.
     */
    @ApiModelProperty(value = "Unique internal Id of the Storage's site. May not applied to PUT, POST. Standard: 3000000. Since 9.01.00.")
    private Long siteId;
    
    /**
     * Compared and hashed as the wrapper object, not as the Date that getStamp returns; this class
     * has no setter for it.
     */
    @ApiModelProperty(value = "Last change-stamp of the Storage. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp; // value object
    
    @ApiModelProperty(value = "Unique internal Id of the Storage's group. Required on POST. Standard: 0. Since 9.01.00.")
    private Long storageGroupId;
    
    @ApiModelProperty(value = "Unique internal Id of the Storage's state. Required on POST. Since 9.01.00.")
    private Long storageStateId;
    
    @ApiModelProperty(value = "Unique internal Id of the Storage's type. Required on POST. Since 9.01.00.")
    private Long storageTypeId;
    
    /**
     * Typed as String here, while the other ids in this class are Long; it is readable only
     * through getUserId.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the Storage. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private String userId;
    
    /**
     * Returns value for {@link #id}.
     */
    public Long getId() {
        return id;
    }
    
    /**
     * Sets the given value for {@link #id}.
     */
    public StorageHistory setId(Long aId) {
        id = aId;
        // Returning this lets calls chain, e.g. new StorageHistory().setId(7L).setNumber("A1")
        // sets both fields in one expression.
        return this;
    }
    
    /**
     * @see #getActive()
     */
    public Boolean isActive() {
        // Returns the raw Boolean, so an unset value stays null rather than becoming false;
        // getActive returns the same field.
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
    public StorageHistory setActive(Boolean aActive) {
        active = aActive;
        return this;
    }
    
    /**
     * @see #getAttributeAttached()
     */
    public Boolean isAttributeAttached() {
        // Same field as getAttributeAttached, null passed through unchanged.
        return attributeAttached;
    }
    
    /**
     * Returns value for {@link #attributeAttached}.
     */
    public Boolean getAttributeAttached() {
        return attributeAttached;
    }
    
    /**
     * Returns value for {@link #barcode}.
     */
    public String getBarcode() {
        return barcode;
    }
    
    /**
     * Sets the given value for {@link #barcode}.
     */
    public StorageHistory setBarcode(String aBarcode) {
        barcode = aBarcode;
        return this;
    }
    
    /**
     * Returns value for {@link #created}.
     */
    public Date getCreated() {
        // The null check makes a missing value object yield null instead of a
        // NullPointerException; otherwise the Date comes from ClientApiDateTime.getDate.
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
    public StorageHistory setDescription(String aDescription) {
        description = aDescription;
        return this;
    }
    
    /**
     * Returns value for {@link #number}.
     */
    public String getNumber() {
        return number;
    }
    
    /**
     * Sets the given value for {@link #number}.
     */
    public StorageHistory setNumber(String aNumber) {
        number = aNumber;
        return this;
    }
    
    /**
     * Returns value for {@link #siteId}.
     */
    public Long getSiteId() {
        return siteId;
    }
    
    /**
     * Returns value for {@link #stamp}.
     */
    public Date getStamp() {
        // Same null-safe unwrapping as getCreated, applied to the change stamp.
        return stamp != null ? stamp.getDate() : null;
    }
    
    /**
     * Returns value for {@link #storageGroupId}.
     */
    public Long getStorageGroupId() {
        return storageGroupId;
    }
    
    /**
     * Sets the given value for {@link #storageGroupId}.
     */
    public StorageHistory setStorageGroupId(Long aStorageGroupId) {
        storageGroupId = aStorageGroupId;
        return this;
    }
    
    /**
     * Returns value for {@link #storageStateId}.
     */
    public Long getStorageStateId() {
        return storageStateId;
    }
    
    /**
     * Sets the given value for {@link #storageStateId}.
     */
    public StorageHistory setStorageStateId(Long aStorageStateId) {
        storageStateId = aStorageStateId;
        return this;
    }
    
    /**
     * Returns value for {@link #storageTypeId}.
     */
    public Long getStorageTypeId() {
        return storageTypeId;
    }
    
    /**
     * Sets the given value for {@link #storageTypeId}.
     */
    public StorageHistory setStorageTypeId(Long aStorageTypeId) {
        storageTypeId = aStorageTypeId;
        return this;
    }
    
    /**
     * Returns value for {@link #userId}.
     */
    public String getUserId() {
        return userId;
    }
    
    /**
     * Combines the same thirteen fields that equals compares, so equal objects always hash alike;
     * state held in HistoryDTO takes no part.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 23 and adds one field's hash, with int overflow wrapping
        // silently, and a null field adds 0 through Objects.hashCode. Example: id 5 gives 23*3+5 =
        // 74 after the first step, and the next step adds the hash of active to 23*74.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.barcode);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.storageGroupId);
        hash = 23 * hash + Objects.hashCode(this.storageStateId);
        hash = 23 * hash + Objects.hashCode(this.storageTypeId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }
    
    /**
     * The getClass comparison means an instance of a subclass is never equal to a plain
     * StorageHistory, even with identical field values.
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
        final StorageHistory other = (StorageHistory) obj;
        // Objects.equals treats two nulls as equal, so a field left unset on both sides counts as
        // matching.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
            return false;
        }
        if (!Objects.equals(this.barcode, other.barcode)) {
            return false;
        }
        // Uses ClientApiDateTime's own equals, not the converted Date values.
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
        if (!Objects.equals(this.storageGroupId, other.storageGroupId)) {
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
        // created and stamp print through ClientApiDateTime.toString, and the HistoryDTO text is
        // appended just before the closing brace.
        return "StorageHistory{id=" + id
                + ", active=" + active
                + ", attributeAttached=" + attributeAttached
                + ", barcode=" + barcode
                + ", created=" + created
                + ", description=" + description
                + ", number=" + number
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", storageGroupId=" + storageGroupId
                + ", storageStateId=" + storageStateId
                + ", storageTypeId=" + storageTypeId
                + ", userId=" + userId + super.toString() + '}';
    }
}
