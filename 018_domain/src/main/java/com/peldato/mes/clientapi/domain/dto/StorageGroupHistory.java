/*
 * Holds one history record of a storage group as plain nullable fields, with no Optional wrapping
 * and no validation groups, extending HistoryDTO typed on this class. Setters store their argument
 * directly and return this for chaining, while created, stamp, number and userId have getters
 * only. The date getters unwrap ClientApiDateTime and map a null wrapper to null. equals and
 * hashCode cover only the thirteen fields declared here, while toString appends super.toString()
 * to include whatever HistoryDTO renders.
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
 * Registered as a JAXB root element, so an instance can be marshalled as a top-level XML document.
 */
@XmlRootElement

@ApiModel(
        description = ""
)
public class StorageGroupHistory
        extends HistoryDTO<StorageGroupHistory> {

    /** Serialization version. */
    private static final long serialVersionUID = -1L;

    /** Unique internal Id of the StorageGroup. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup. Since 9.01.00."
    )
    private Long id;
    /** Standard: true. Since 9.01.00. */
    @ApiModelProperty(
        value = "Standard: true. Since 9.01.00."
    )
    private Boolean active;
    /** Size max 40. Since 9.01.00. */
    @ApiModelProperty(
        value = "Size max 40. Since 9.01.00."
    )
    private String barcode;
    /** Creation-date of the StorageGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00. */
    @ApiModelProperty(
        value = "Creation-date of the StorageGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00."
    )
    private ClientApiDateTime created;
    /** Description of the. Size max 40. Since 9.01.00. */
    @ApiModelProperty(
        value = "Description of the. Size max 40. Since 9.01.00."
    )
    private String description;
    /** Number of the StorageGroup. Required on POST. May not applied to PUT. Size max 20. Since 9.01.00. */
    @ApiModelProperty(
        value = "Number of the StorageGroup. Required on POST. May not applied to PUT. Size max 20. Since 9.01.00."
    )
    private String number;
    /** Unique internal Id of the StorageGroup's site. Standard: 3000000. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's site. Standard: 3000000. Since 9.01.00."
    )
    private Long siteId;
    /**
     * Last change-stamp of the StorageGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
     */
    @ApiModelProperty(
        value = "Last change-stamp of the StorageGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00."
    )
    private ClientApiDateTime stamp;
    /** Unique internal Id of the StorageGroup's StorageCell. Required on POST. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's StorageCell. Required on POST. Since 9.01.00."
    )
    private Long storageCellId;
    /** Unique internal Id of the StorageGroup's parent StorageGroup. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's parent StorageGroup. Since 9.01.00."
    )
    private Long storageGroupId;
    /** Unique internal Id of the StorageGroup's StorageState. Required on POST. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's StorageState. Required on POST. Since 9.01.00."
    )
    private Long storageStateId;
    /** Unique internal Id of the StorageGroup's StorageType. Required on POST. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's StorageType. Required on POST. Since 9.01.00."
    )
    private Long storageTypeId;
    /** Internal Id of the user that created the StorageGroup. May not applied to POST, PUT. Standard: 0. Since 9.01.00. */
    @ApiModelProperty(
        value = "Internal Id of the user that created the StorageGroup. May not applied to POST, PUT. Standard: 0. Since 9.01.00."
    )
    private String userId;

    // *************************************************************************
    // GET, SET
    // *************************************************************************
    /**
     * Getter for id.
     *
     * @return
     */
    public Long getId() {
        // Plain nullable Long: unlike StorageGroup there is no unset-versus-empty distinction,
        // only null or a value.
        return id;
    }

    /**
     * Setter for id.
     *
     * @param aId
     *
     * @return this object.
     */
    public StorageGroupHistory setId(final Long aId) {
        // Stored as given, including null; nothing here checks the value.
        this.id = aId;

        // Returns this so calls chain, for example new
        // StorageGroupHistory().setId(5L).setActive(true).
        return this;
    }

    /**
     * Getter for active.
     *
     * @return
     */
    public Boolean isActive() {
        // isActive and getActive read the same field, and both can return null.
        return active;
    }

    /**
     * Getter for active.
     *
     * @return
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * Setter for active.
     *
     * @param aActive
     *
     * @return this object.
     */
    public StorageGroupHistory setActive(final Boolean aActive) {
        // A null argument leaves active null; this class applies no default.
        this.active = aActive;

        return this;
    }

    /**
     * Getter for barcode.
     *
     * @return
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * Setter for barcode.
     *
     * @param aBarcode
     *
     * @return this object.
     */
    public StorageGroupHistory setBarcode(final String aBarcode) {
        // No length check is made here, so the limit stated in the property text is not enforced
        // by this class.
        this.barcode = aBarcode;

        return this;
    }

    /**
     * Getter for created.
     *
     * @return
     */
    public Date getCreated() {
        // Converts the stored ClientApiDateTime to a Date and returns null when the field is null.
        // A present wrapper whose getDate gives null also yields null, so callers cannot tell the
        // two cases apart.
        return (created != null) ? created.getDate() : null;
    }

    /**
     * Getter for description.
     *
     * @return
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description.
     *
     * @param aDescription
     *
     * @return this object.
     */
    public StorageGroupHistory setDescription(final String aDescription) {
        // Stored as given, with no length check.
        this.description = aDescription;

        return this;
    }

    /**
     * Getter for number.
     *
     * @return
     */
    public String getNumber() {
        // No setter exists, so this class never assigns number itself.
        return number;
    }

    /**
     * Getter for siteId.
     *
     * @return
     */
    public Long getSiteId() {
        return siteId;
    }

    /**
     * Setter for siteId.
     *
     * @param aSiteId
     *
     * @return this object.
     */
    public StorageGroupHistory setSiteId(final Long aSiteId) {
        // Unlike in StorageGroup, siteId is writable on the history record.
        this.siteId = aSiteId;

        return this;
    }

    /**
     * Getter for stamp.
     *
     * @return
     */
    public Date getStamp() {
        // Same conversion as getCreated: a null field and a null date both give null.
        return (stamp != null) ? stamp.getDate() : null;
    }

    /**
     * Getter for storageCellId.
     *
     * @return
     */
    public Long getStorageCellId() {
        return storageCellId;
    }

    /**
     * Setter for storageCellId.
     *
     * @param aStorageCellId
     *
     * @return this object.
     */
    public StorageGroupHistory setStorageCellId(final Long aStorageCellId) {
        // Stored as given; a null argument clears the value.
        this.storageCellId = aStorageCellId;

        return this;
    }

    /**
     * Getter for storageGroupId.
     *
     * @return
     */
    public Long getStorageGroupId() {
        return storageGroupId;
    }

    /**
     * Setter for storageGroupId.
     *
     * @param aStorageGroupId
     *
     * @return this object.
     */
    public StorageGroupHistory setStorageGroupId(final Long aStorageGroupId) {
        // Null is allowed and is stored unchanged.
        this.storageGroupId = aStorageGroupId;

        return this;
    }

    /**
     * Getter for storageStateId.
     *
     * @return
     */
    public Long getStorageStateId() {
        return storageStateId;
    }

    /**
     * Setter for storageStateId.
     *
     * @param aStorageStateId
     *
     * @return this object.
     */
    public StorageGroupHistory setStorageStateId(final Long aStorageStateId) {
        // Stored as given, with no check against the POST requirement stated in the property text.
        this.storageStateId = aStorageStateId;

        return this;
    }

    /**
     * Getter for storageTypeId.
     *
     * @return
     */
    public Long getStorageTypeId() {
        return storageTypeId;
    }

    /**
     * Setter for storageTypeId.
     *
     * @param aStorageTypeId
     *
     * @return this object.
     */
    public StorageGroupHistory setStorageTypeId(final Long aStorageTypeId) {
        // Stored as given, like the other id setters.
        this.storageTypeId = aStorageTypeId;

        return this;
    }

    /**
     * Getter for userId.
     *
     * @return
     */
    public String getUserId() {
        // Read-only in this class, like number.
        return userId;
    }

    // *************************************************************************
    // HASH, EQUALS, TO STRING
    // *************************************************************************
    @Override
    public int hashCode() {
        // Same fold as in StorageGroup, starting at 3 with multiplier 23, but over thirteen
        // fields; a record with all fields null hashes to 3 times 23 to the thirteenth power,
        // wrapped by int overflow. No state from HistoryDTO is mixed in.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.barcode);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.storageCellId);
        hash = 23 * hash + Objects.hashCode(this.storageGroupId);
        hash = 23 * hash + Objects.hashCode(this.storageStateId);
        hash = 23 * hash + Objects.hashCode(this.storageTypeId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity check first, before any field comparison.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass equality means that only exact StorageGroupHistory instances can compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final StorageGroupHistory other = (StorageGroupHistory) obj;

        // Field-by-field Objects.equals over the thirteen fields declared here; state held by
        // HistoryDTO is not compared, so two records that differ only there are equal.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.barcode, other.barcode)) {
            return false;
        }
        // created and stamp compare through ClientApiDateTime's equals, not through their
        // converted Dates.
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
        if (!Objects.equals(this.storageCellId, other.storageCellId)) {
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

        // Reached only when every declared field matched.
        return true;
    }

    @Override
    public String toString() {
        // super.toString() is appended directly after the userId value, with no separator, inside
        // the closing brace.
        return "StorageGroupHistory{" + "id=" + id + ", active=" + active + ", barcode=" + barcode + ", created=" + created + ", description=" + description + ", number=" + number + ", siteId=" + siteId + ", stamp=" + stamp + ", storageCellId=" + storageCellId + ", storageGroupId=" + storageGroupId + ", storageStateId=" + storageStateId + ", storageTypeId=" + storageTypeId + ", userId=" + userId + super.toString() + '}';
    }
}
