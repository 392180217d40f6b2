/*
 * Carries one machine group's record as a serializable DTO for XML binding and Swagger docs, and
 * extends HistoryDTO typed to itself. Most fields are nullable wrapper types. created and stamp
 * are held as ClientApiDateTime and exposed only as Date, through getters that turn a null holder
 * into null. Setters exist only for the client-editable fields and return this so calls can be
 * chained; the other fields have getters only. equals, hashCode and toString all cover the same
 * thirteen fields, and only toString also includes the superclass.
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
@ApiModel(description = "Group of machines in the MES")
public class MachineGroupHistory extends HistoryDTO<MachineGroupHistory> {

    private static final long serialVersionUID = -1L;
    /**
     * Has a getter but no setter in this class, so code working through this type's methods can
     * read the id but cannot assign it.
     */
    @ApiModelProperty(value = "Internal unique ID of the machine-group. Required on PUT. May not applied to POST. Since 9.01.00.")
    private Long                  id;
    /**
     * Like id, readable through getNumber but with no setter here.
     */
    @ApiModelProperty(value = "Unique number of the machine-group. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00.")
    private String                number;
    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Boolean               active;
    @ApiModelProperty(value = "Unique internal Id of the MachineGroup's asset-equipment. Since 9.01.00.")
    private Long                  assetEquipmentId;
    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
    private Boolean               attributeAttached;
    /**
     * Held as ClientApiDateTime rather than Date. getCreated converts it, while equals and
     * hashCode compare the holder objects themselves, not the Date they yield.
     */
    @ApiModelProperty(value = "Creation-date of the MachineGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Description of the machine-group. Size max 100. Since 9.01.00.")
    private String                description;
    @ApiModelProperty(value = "Is a failure unique or not?. Standard: true. Since 9.01.00.")
    private Boolean               failureUnique;
    @ApiModelProperty(value = "Unique internal Id of the MachineGroup's part. Since 9.01.00.")
    private Long                  partId;
    @ApiModelProperty(value = "Unique internal Id of the MachineGroup's site. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Long                  siteId;
    /**
     * Read only through getStamp, which unwraps it to a Date. There is no setter, so an object
     * built with these methods keeps whatever stamp it already holds.
     */
    @ApiModelProperty(value = "Last change-stamp the machine-group. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "Standard: TYPE_INDEPENDENT. Since 9.01.00.")
    private TypeDependency        typeDependency;
    @ApiModelProperty(value = "Internal Id of the user that created the MachineGroup. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Long                  userId;


    public Long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * isActive and getActive return the same boxed value, which may be null. A caller that unboxes
     * it into a boolean gets a NullPointerException when it is unset.
     */
    public Boolean isActive() {
        return active;
    }

    public Boolean getActive() {
        return active;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * MachineGroupHistory().setActive(true).setDescription("x").
     */
    public MachineGroupHistory setActive(Boolean aActive) {
        active = aActive;
        return this;
    }

    public Long getAssetEquipmentId() {
        return assetEquipmentId;
    }

    public MachineGroupHistory setAssetEquipmentId(Long aAssetEquipmentId) {
        assetEquipmentId = aAssetEquipmentId;
        return this;
    }

    public Boolean isAttributeAttached() {
        return attributeAttached;
    }

    public Boolean getAttributeAttached() {
        return attributeAttached;
    }

    /**
     * Yields null when created is unset; otherwise it passes on whatever the holder's getDate
     * returns.
     */
    public Date getCreated() {
        return created != null
                ? created.getDate()
                : null;
    }

    public String getDescription() {
        return description;
    }

    public MachineGroupHistory setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Boolean isFailureUnique() {
        return failureUnique;
    }

    public Boolean getFailureUnique() {
        return failureUnique;
    }

    public MachineGroupHistory setFailureUnique(Boolean aFailureUnique) {
        failureUnique = aFailureUnique;
        return this;
    }

    public Long getPartId() {
        return partId;
    }

    public MachineGroupHistory setPartId(Long aPartId) {
        partId = aPartId;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    /**
     * Same unwrapping as getCreated: null when stamp is unset, otherwise the holder's Date.
     */
    public Date getStamp() {
        return stamp != null
                ? stamp.getDate()
                : null;
    }

    public TypeDependency getTypeDependency() {
        return typeDependency;
    }

    public MachineGroupHistory setTypeDependency(TypeDependency aTypeDependency) {
        typeDependency = aTypeDependency;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Starts at 3 and, for each field in the same order equals checks, multiplies by 23 and
        // adds the field's hash. A null field adds 0, so with every field null the result is
        // 3·23^13 wrapped to an int; the overflow wraps silently and is harmless here. Any field
        // added to equals must be added here too, so that equal objects keep equal hashes.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.failureUnique);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.typeDependency);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain MachineGroupHistory, which keeps equals symmetric. Superclass state is not
        // compared.
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        final MachineGroupHistory other = (MachineGroupHistory) obj;
        // Each field is compared with Objects.equals, so two nulls match, and the first mismatch
        // returns false.
        if (!Objects.equals(this.id, other.id))
            return false;

        if (!Objects.equals(this.number, other.number))
            return false;

        if (!Objects.equals(this.active, other.active))
            return false;

        if (!Objects.equals(this.assetEquipmentId, other.assetEquipmentId))
            return false;

        if (!Objects.equals(this.attributeAttached, other.attributeAttached))
            return false;

        if (!Objects.equals(this.created, other.created))
            return false;

        if (!Objects.equals(this.description, other.description))
            return false;

        if (!Objects.equals(this.failureUnique, other.failureUnique))
            return false;

        if (!Objects.equals(this.partId, other.partId))
            return false;

        if (!Objects.equals(this.siteId, other.siteId))
            return false;

        if (!Objects.equals(this.stamp, other.stamp))
            return false;

        if (!Objects.equals(this.typeDependency, other.typeDependency))
            return false;

        return Objects.equals(this.userId, other.userId);
    }

    @Override
    public String toString() {
        // Prints each field through its own toString, so created and stamp show the
        // ClientApiDateTime text rather than a Date. The superclass text is appended right after
        // userId.
        return "MachineGroupHistory{"
                + "id="
                + id
                + ", number="
                + number
                + ", active="
                + active
                + ", assetEquipmentId="
                + assetEquipmentId
                + ", attributeAttached="
                + attributeAttached
                + ", created="
                + created
                + ", description="
                + description
                + ", failureUnique="
                + failureUnique
                + ", partId="
                + partId
                + ", siteId="
                + siteId
                + ", stamp="
                + stamp
                + ", typeDependency="
                + typeDependency
                + ", userId="
                + userId
                + super.toString()
                + '}';
    }

}
