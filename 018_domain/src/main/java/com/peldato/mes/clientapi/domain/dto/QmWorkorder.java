/*
 * Holds one work order record for quality management clients. It carries part, part group, bill of
 * materials, work plan and site identifiers, along with counts and two timestamps. Every property
 * is a nullable wrapper with a setter that returns the same instance, so a record can be built in
 * one chained expression. The two timestamps are stored as ClientApiDateTime wrappers but read and
 * written as java.util.Date, converting on each call. Equality, hashing and the text form cover
 * all twenty-five fields, so two instances match only when every field matches, including the
 * surrogate id.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB maps the class as an XML root element and Swagger publishes the model description, which
 * names id as primary key and workorderId as unique; nothing in this class checks either key.
 */
@XmlRootElement
@ApiModel(description = "workorder in qm"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul>"
        + "<li>workorderId</li>"
        + "</ul>"
        + "</p>")
public class QmWorkorder
implements Serializable {

    /**
     * Fixed stream version: serialized instances can be read back only while this number stays the
     * same, so changing it makes earlier streams unreadable.
     */
    private static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "Since 9.50.00.")
    private String bomErpVersion;
    @ApiModelProperty(value = "Version of the BOM in MES. Since 9.50.00.")
    private Integer bomVersion;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String businessContactPartNumber;
    @ApiModelProperty(value = "Number of components on component-side. Since 9.50.00.")
    private Integer componentQuantityComponentSide;
    @ApiModelProperty(value = "Number of components on soldering-side. Since 9.50.00.")
    private Integer componentQuantitySolderingSide;
    /**
     * Kept as a ClientApiDateTime wrapper, while getCreated and setCreated let callers work only
     * with Date.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String partDescription;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String partGroupDescription;
    @ApiModelProperty(value = "Id of the part group in MES. Since 9.50.00.")
    private Long partGroupId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String partGroupName;
    @ApiModelProperty(value = "Id of the part in MES. Since 9.50.00.")
    private Long partId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String partNumber;
    @ApiModelProperty(value = "Id of the partType in MES. Standard: 0. Since 9.10.00.")
    private Long partTypeId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer processVersion;
    @ApiModelProperty(value = "Id of the site in MES. Since 9.50.00.")
    private Long siteId;
    /**
     * Stored like created, as a ClientApiDateTime behind Date accessors.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String workorderDescription;
    @ApiModelProperty(value = "Id of the workorder in MES. Since 9.50.00.")
    private Long workorderId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String workorderNumber;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long workorderQuantity;
    @ApiModelProperty(value = "type of workorder. Since 9.50.00.")
    private WorkorderType workorderType;
    @ApiModelProperty(value = "Code of the workplanAlternative in MES. Since 9.10.00.")
    private String workplanAlternativeCode;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String workplanDescription;
    @ApiModelProperty(value = "Id of the workplan in MES. Since 9.50.00.")
    private Long workplanId;

    public String getBomErpVersion() {
        return bomErpVersion;
    }

    /**
     * Like every setter here, it assigns without checks and returns this so calls chain, e.g. new
     * QmWorkorder().setId(1L).setWorkorderId(7L); a null argument just clears the value.
     */
    public QmWorkorder setBomErpVersion(
            String aBomErpVersion) {
        bomErpVersion = aBomErpVersion;
        return this;
    }

    public Integer getBomVersion() {
        return bomVersion;
    }

    public QmWorkorder setBomVersion(
            Integer aBomVersion) {
        bomVersion = aBomVersion;
        return this;
    }

    public String getBusinessContactPartNumber() {
        return businessContactPartNumber;
    }

    public QmWorkorder setBusinessContactPartNumber(
            String aBusinessContactPartNumber) {
        businessContactPartNumber = aBusinessContactPartNumber;
        return this;
    }

    public Integer getComponentQuantityComponentSide() {
        return componentQuantityComponentSide;
    }

    public QmWorkorder setComponentQuantityComponentSide(
            Integer aComponentQuantityComponentSide) {
        componentQuantityComponentSide = aComponentQuantityComponentSide;
        return this;
    }

    public Integer getComponentQuantitySolderingSide() {
        return componentQuantitySolderingSide;
    }

    public QmWorkorder setComponentQuantitySolderingSide(
            Integer aComponentQuantitySolderingSide) {
        componentQuantitySolderingSide = aComponentQuantitySolderingSide;
        return this;
    }

    public Date getCreated() {
        // Unwraps the stored value, returning null when no creation time was set or it was cleared
        // with null.
        return created != null ? created.getDate() : null;
    }

    /**
     * Builds a new ClientApiDateTime from the Date on each call; null stores null rather than a
     * wrapper, so getCreated then returns null.
     */
    public QmWorkorder setCreated(Date aCreated) {
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmWorkorder setId(Long aId) {
        id = aId;
        return this;
    }

    public String getPartDescription() {
        return partDescription;
    }

    public QmWorkorder setPartDescription(
            String aPartDescription) {
        partDescription = aPartDescription;
        return this;
    }

    public String getPartGroupDescription() {
        return partGroupDescription;
    }

    public QmWorkorder setPartGroupDescription(
            String aPartGroupDescription) {
        partGroupDescription = aPartGroupDescription;
        return this;
    }

    public Long getPartGroupId() {
        return partGroupId;
    }

    public QmWorkorder setPartGroupId(
            Long aPartGroupId) {
        partGroupId = aPartGroupId;
        return this;
    }

    public String getPartGroupName() {
        return partGroupName;
    }

    public QmWorkorder setPartGroupName(
            String aPartGroupName) {
        partGroupName = aPartGroupName;
        return this;
    }

    public Long getPartId() {
        return partId;
    }

    public QmWorkorder setPartId(
            Long aPartId) {
        partId = aPartId;
        return this;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public QmWorkorder setPartNumber(String aPartNumber) {
        partNumber = aPartNumber;
        return this;
    }

    public Long getPartTypeId() {
        return partTypeId;
    }

    public QmWorkorder setPartTypeId(
            Long aPartTypeId) {
        partTypeId = aPartTypeId;
        return this;
    }

    public Integer getProcessVersion() {
        return processVersion;
    }

    public QmWorkorder setProcessVersion(
            Integer aProcessVersion) {
        processVersion = aProcessVersion;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public QmWorkorder setSiteId(Long aSiteId) {
        siteId = aSiteId;
        return this;
    }

    public Date getStamp() {
        // Same unwrapping as getCreated, returning null when no stamp is stored.
        return stamp != null ? stamp.getDate() : null;
    }

    public QmWorkorder setStamp(Date aStamp) {
        // Same conversion as setCreated: a non-null Date is wrapped in a new ClientApiDateTime,
        // null clears the field.
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public String getWorkorderDescription() {
        return workorderDescription;
    }

    public QmWorkorder setWorkorderDescription(
            String aWorkorderDescription) {
        workorderDescription = aWorkorderDescription;
        return this;
    }

    public Long getWorkorderId() {
        return workorderId;
    }

    public QmWorkorder setWorkorderId(
            Long aWorkorderId) {
        workorderId = aWorkorderId;
        return this;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public QmWorkorder setWorkorderNumber(
            String aWorkorderNumber) {
        workorderNumber = aWorkorderNumber;
        return this;
    }

    public Long getWorkorderQuantity() {
        return workorderQuantity;
    }

    public QmWorkorder setWorkorderQuantity(
            Long aWorkorderQuantity) {
        workorderQuantity = aWorkorderQuantity;
        return this;
    }

    public WorkorderType getWorkorderType() {
        return workorderType;
    }

    public QmWorkorder setWorkorderType(
            WorkorderType aWorkorderType) {
        workorderType = aWorkorderType;
        return this;
    }

    public String getWorkplanAlternativeCode() {
        return workplanAlternativeCode;
    }

    public QmWorkorder setWorkplanAlternativeCode(
            String aWorkplanAlternativeCode) {
        workplanAlternativeCode = aWorkplanAlternativeCode;
        return this;
    }

    public String getWorkplanDescription() {
        return workplanDescription;
    }

    public QmWorkorder setWorkplanDescription(
            String aWorkplanDescription) {
        workplanDescription = aWorkplanDescription;
        return this;
    }

    public Long getWorkplanId() {
        return workplanId;
    }

    public QmWorkorder setWorkplanId(
            Long aWorkplanId) {
        workplanId = aWorkplanId;
        return this;
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order as hash = 23 * hash + fieldHash, starting at 3;
        // null fields add 0, so an all-null record goes 3, 69, 1587 and onward, with int overflow
        // simply wrapping. The field list must match the one in equals, or equal objects could
        // hash differently.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bomErpVersion);
        hash = 23 * hash + Objects.hashCode(this.bomVersion);
        hash = 23 * hash + Objects.hashCode(this.businessContactPartNumber);
        hash = 23 * hash
                + Objects.hashCode(this.componentQuantityComponentSide);
        hash = 23 * hash
                + Objects.hashCode(this.componentQuantitySolderingSide);
        // created and stamp contribute the hash of their ClientApiDateTime wrapper, not of the
        // Date, so their effect follows that type's hashCode.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.partDescription);
        hash = 23 * hash + Objects.hashCode(this.partGroupDescription);
        hash = 23 * hash + Objects.hashCode(this.partGroupId);
        hash = 23 * hash + Objects.hashCode(this.partGroupName);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.partNumber);
        hash = 23 * hash + Objects.hashCode(this.partTypeId);
        hash = 23 * hash + Objects.hashCode(this.processVersion);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.workorderDescription);
        hash = 23 * hash + Objects.hashCode(this.workorderId);
        hash = 23 * hash + Objects.hashCode(this.workorderNumber);
        hash = 23 * hash + Objects.hashCode(this.workorderQuantity);
        hash = 23 * hash + Objects.hashCode(this.workorderType);
        hash = 23 * hash + Objects.hashCode(this.workplanAlternativeCode);
        hash = 23 * hash + Objects.hashCode(this.workplanDescription);
        hash = 23 * hash + Objects.hashCode(this.workplanId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut that skips the twenty-five field comparisons.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // QmWorkorder even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail because the class check above has already passed.
        final QmWorkorder other = (QmWorkorder) obj;
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch; Objects.equals counts two nulls as equal.
        if (!Objects.equals(this.bomErpVersion, other.bomErpVersion)) {
            return false;
        }
        if (!Objects.equals(this.bomVersion, other.bomVersion)) {
            return false;
        }
        if (!Objects.equals(this.businessContactPartNumber,
                other.businessContactPartNumber)) {
            return false;
        }
        if (!Objects.equals(this.componentQuantityComponentSide,
                other.componentQuantityComponentSide)) {
            return false;
        }
        if (!Objects.equals(this.componentQuantitySolderingSide,
                other.componentQuantitySolderingSide)) {
            return false;
        }
        // Compares the ClientApiDateTime wrappers, so equal creation Dates make records equal only
        // if ClientApiDateTime.equals agrees.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        // The surrogate id takes part, so two records with the same workorderId but different ids
        // are not equal.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.partDescription, other.partDescription)) {
            return false;
        }
        if (!Objects.equals(this.partGroupDescription,
                other.partGroupDescription)) {
            return false;
        }
        if (!Objects.equals(this.partGroupId, other.partGroupId)) {
            return false;
        }
        if (!Objects.equals(this.partGroupName, other.partGroupName)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.partNumber, other.partNumber)) {
            return false;
        }
        if (!Objects.equals(this.partTypeId, other.partTypeId)) {
            return false;
        }
        if (!Objects.equals(this.processVersion, other.processVersion)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.workorderDescription,
                other.workorderDescription)) {
            return false;
        }
        if (!Objects.equals(this.workorderId, other.workorderId)) {
            return false;
        }
        if (!Objects.equals(this.workorderNumber, other.workorderNumber)) {
            return false;
        }
        if (!Objects.equals(this.workorderQuantity, other.workorderQuantity)) {
            return false;
        }
        if (!Objects.equals(this.workorderType, other.workorderType)) {
            return false;
        }
        if (!Objects.equals(this.workplanAlternativeCode,
                other.workplanAlternativeCode)) {
            return false;
        }
        if (!Objects.equals(this.workplanDescription, other.workplanDescription)) {
            return false;
        }
        if (!Objects.equals(this.workplanId, other.workplanId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Joins every field as name=value; nulls print as "null" and the timestamps print through
        // the wrapper's toString rather than as Date. A new field needs adding here as well as in
        // hashCode and equals.
        return "QmWorkorder{" + "bomErpVersion=" + bomErpVersion + ", bomVersion=" + bomVersion + ", businessContactPartNumber=" + businessContactPartNumber + ", componentQuantityComponentSide=" + componentQuantityComponentSide + ", componentQuantitySolderingSide=" + componentQuantitySolderingSide + ", created=" + created + ", id=" + id + ", partDescription=" + partDescription + ", partGroupDescription=" + partGroupDescription + ", partGroupId=" + partGroupId + ", partGroupName=" + partGroupName + ", partId=" + partId + ", partNumber=" + partNumber + ", partTypeId=" + partTypeId + ", processVersion=" + processVersion + ", siteId=" + siteId + ", stamp=" + stamp + ", workorderDescription=" + workorderDescription + ", workorderId=" + workorderId + ", workorderNumber=" + workorderNumber + ", workorderQuantity=" + workorderQuantity + ", workorderType=" + workorderType + ", workplanAlternativeCode=" + workplanAlternativeCode + ", workplanDescription=" + workplanDescription + ", workplanId=" + workplanId + '}';
    }
}
