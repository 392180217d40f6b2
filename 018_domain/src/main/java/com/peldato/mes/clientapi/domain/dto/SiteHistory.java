/*
 * Holds one historical snapshot of a Site as plain nullable fields on top of HistoryDTO. Null is
 * therefore the only way to show a missing value, and there is no separate unset state as in Site.
 * Date attributes are stored as ClientApiDateTime and converted to and from java.util.Date at the
 * accessors. Setters return this for chaining, but attributeAttached, created, id, number,
 * numberExternal and userId have no setter here.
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
 * equals and hashCode consider only the fifteen fields declared in this class, so whatever
 * HistoryDTO holds does not affect whether two entries are equal.
 */
@XmlRootElement
@ApiModel(description = "A Site in the MES")
public class SiteHistory extends HistoryDTO<SiteHistory> {
    /**
     * Declared explicitly as in Site. Unlike Site, there is no custom writeObject or readObject
     * here, so the fields carry no three-state marker.
     */
    private static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "Unique internal Id of the Site's asset-equipment. Since 9.01.00.")
    private Long assetEquipmentId;
    
    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
    private Boolean attributeAttached;
    
    @ApiModelProperty(value = "Unique internal Id of the Site's customer. Standard: 0. Since 9.01.00.")
    private Long businessContactId;
    
    /**
     * Kept as ClientApiDateTime; getCreated hands out its Date, and unlike stamp there is no
     * setter.
     */
    @ApiModelProperty(value = "Creation-date of the Site. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created;
    
    @ApiModelProperty(value = "Priority in cleanup-task. Standard: 0. Since 9.01.00.")
    private Integer deletePriority;
    
    @ApiModelProperty(value = "description. Size max 40. Since 9.01.00.")
    private String description;
    
    @ApiModelProperty(value = "Unique internal Id of the Site. Required on PUT. May not applied to POST. Since 9.01.00.")
    private Long id;
    
    @ApiModelProperty(value = "Geo-coordinate latitude of the Site. Since 9.01.00.")
    private Double latitude;
    
    @ApiModelProperty(value = "Geo-coordinate longitude of the Site. Since 9.01.00.")
    private Double longitude;
    
    @ApiModelProperty(value = "Number of the site. Required on POST. May not applied to PUT. Size max 20. Since 9.01.00.")
    private String number;
    
    @ApiModelProperty(value = "External number of the Site. Required on POST. May not applied to PUT. Size max 20. Since 9.01.00.")
    private String numberExternal;
    
    @ApiModelProperty(value = "Unique internal Id of the Site's part. Since 9.01.00.")
    private Long partId;
    
    /**
     * Written only through setStamp(Date), which wraps a non-null Date in a new ClientApiDateTime.
     */
    @ApiModelProperty(value = "Last change-stamp of the Site. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp;
    
    @ApiModelProperty(value = "Unique internal Id of the Site's default-storage. Standard: 0. Since 9.01.00.")
    private Long storageId;
    
    @ApiModelProperty(value = "Internal Id of the user that created the Site. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Long userId;

    /**
     * No-argument constructor.
     */
    public SiteHistory() {
        super();
    }

    public Long getAssetEquipmentId() {
        return assetEquipmentId;
    }
    
    public SiteHistory setAssetEquipmentId(Long aAssetEquipmentId) {
        assetEquipmentId = aAssetEquipmentId;
        return this;
    }

    /**
     * Both accessors return the same field; it is a Boolean rather than a primitive, so either may
     * return null.
     */
    public Boolean isAttributeAttached() {
        return attributeAttached;
    }

    public Boolean getAttributeAttached() {
        return attributeAttached;
    }

    public Long getBusinessContactId() {
        return businessContactId;
    }
    
    public SiteHistory setBusinessContactId(Long aBusinessContactId) {
        businessContactId = aBusinessContactId;
        return this;
    }

    /**
     * Returns the wrapped Date when created is set and null when it is not; a ClientApiDateTime
     * holding a null Date also yields null.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }
    

    public Integer getDeletePriority() {
        return deletePriority;
    }
    
    public SiteHistory setDeletePriority(Integer aDeletePriority) {
        deletePriority = aDeletePriority;
        return this;
    }

    public String getDescription() {
        return description;
    }
    
    public SiteHistory setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Long getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }
    
    public SiteHistory setLatitude(Double aLatitude) {
        latitude = aLatitude;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }
    
    public SiteHistory setLongitude(Double aLongitude) {
        longitude = aLongitude;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public String getNumberExternal() {
        return numberExternal;
    }

    public Long getPartId() {
        return partId;
    }
    
    public SiteHistory setPartId(Long aPartId) {
        partId = aPartId;
        return this;
    }

    /**
     * Same null-preserving unwrap as getCreated, applied to the change stamp.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }
    
    /**
     * A null argument clears the stamp instead of wrapping null, so getStamp afterwards returns
     * null; each non-null Date gets a fresh ClientApiDateTime.
     */
    public SiteHistory setStamp(Date aStamp) {
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public Long getStorageId() {
        return storageId;
    }
    
    public SiteHistory setStorageId(Long aStorageId) {
        storageId = aStorageId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }
    

    /**
     * Same scheme as Site: start at 3 and apply 23 * hash + fieldHash for each field, where a null
     * field contributes 0. With every field null, the result is 3 multiplied by 23 fifteen times,
     * wrapped to int.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.businessContactId);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deletePriority);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.latitude);
        hash = 23 * hash + Objects.hashCode(this.longitude);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.numberExternal);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.storageId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Requires the exact same class. created and stamp are compared as ClientApiDateTime objects,
     * so their equality is whatever that class defines.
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
        final SiteHistory other = (SiteHistory) obj;
        if (!Objects.equals(this.assetEquipmentId, other.assetEquipmentId)) {
            return false;
        }
        if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
            return false;
        }
        if (!Objects.equals(this.businessContactId, other.businessContactId)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.deletePriority, other.deletePriority)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.latitude, other.latitude)) {
            return false;
        }
        if (!Objects.equals(this.longitude, other.longitude)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.numberExternal, other.numberExternal)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.storageId, other.storageId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }


    /**
     * Fields print as plain values or null, and the HistoryDTO text from super.toString() is
     * placed inside the same braces right after userId.
     */
    @Override
    public String toString() {
        return "SiteHistory{" + "assetEquipmentId=" + assetEquipmentId + ", attributeAttached=" + attributeAttached + ", businessContactId=" + businessContactId + ", created=" + created + ", deletePriority=" + deletePriority + ", description=" + description + ", id=" + id + ", latitude=" + latitude + ", longitude=" + longitude + ", number=" + number + ", numberExternal=" + numberExternal + ", partId=" + partId + ", stamp=" + stamp + ", storageId=" + storageId + ", userId=" + userId + super.toString() + '}';
    }

}
