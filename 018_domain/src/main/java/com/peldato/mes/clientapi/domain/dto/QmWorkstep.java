/*
 * Holds one workstep of a work plan for quality management clients, with ERP group, process layer,
 * workplan and workstep identifiers plus two timestamps. Setters return the same instance for
 * chaining. The timestamps are stored as ClientApiDateTime wrappers but exposed as Date. Equality,
 * hashing and the text form cover all twelve fields.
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
 * The Swagger description names id as primary key and the triple workplanId, workstepId,
 * workstepNumber as unique; these keys are documentation only, since equals compares every field
 * rather than just a key.
 */
@XmlRootElement
@ApiModel(description = "step of a workorder in qm"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul>"
        + "<li>workplanId, workstepId, workstepNumber</li>"
        + "</ul>"
        + "</p>")
public class QmWorkstep
implements Serializable {

    /**
     * Fixed stream version: serialized instances can be read back only while this number stays the
     * same.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Kept as a ClientApiDateTime wrapper, while the accessors let callers work only with Date.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String erpGroupDescription;
    @ApiModelProperty(value = "Id of the ERP-Group in MES. Since 9.50.00.")
    private Long erpGroupId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String erpGroupNumber;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer erpWorkstep;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String processLayer;
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "Id of the workplan in MES. Since 9.50.00.")
    private Long workplanId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String workstepDescription;
    @ApiModelProperty(value = "Id of the workstep in MES. Since 9.50.00.")
    private Long workstepId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long workstepNumber;

    public Date getCreated() {
        // Unwraps the stored value, returning null when nothing is set.
        return created != null ? created.getDate() : null;
    }

    public QmWorkstep setCreated(Date aCreated) {
        // Wraps each non-null Date in a new ClientApiDateTime; null clears the field.
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public String getErpGroupDescription() {
        return erpGroupDescription;
    }

    /**
     * Like every setter here, it assigns without checks and returns this so calls chain; null
     * clears the value.
     */
    public QmWorkstep setErpGroupDescription(
            String aErpGroupDescription) {
        erpGroupDescription = aErpGroupDescription;
        return this;
    }

    public Long getErpGroupId() {
        return erpGroupId;
    }

    public QmWorkstep setErpGroupId(
            Long aErpGroupId) {
        erpGroupId = aErpGroupId;
        return this;
    }

    public String getErpGroupNumber() {
        return erpGroupNumber;
    }

    public QmWorkstep setErpGroupNumber(
            String aErpGroupNumber) {
        erpGroupNumber = aErpGroupNumber;
        return this;
    }

    public Integer getErpWorkstep() {
        return erpWorkstep;
    }

    public QmWorkstep setErpWorkstep(
            Integer aErpWorkstep) {
        erpWorkstep = aErpWorkstep;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmWorkstep setId(Long aId) {
        id = aId;
        return this;
    }

    public String getProcessLayer() {
        return processLayer;
    }

    public QmWorkstep setProcessLayer(
            String aProcessLayer) {
        processLayer = aProcessLayer;
        return this;
    }

    public Date getStamp() {
        // Same unwrapping as getCreated, returning null when no stamp is stored.
        return stamp != null ? stamp.getDate() : null;
    }

    public QmWorkstep setStamp(Date aStamp) {
        // Same conversion as setCreated, applied to the stamp field.
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public Long getWorkplanId() {
        return workplanId;
    }

    public QmWorkstep setWorkplanId(
            Long aWorkplanId) {
        workplanId = aWorkplanId;
        return this;
    }

    public String getWorkstepDescription() {
        return workstepDescription;
    }

    public QmWorkstep setWorkstepDescription(
            String aWorkstepDescription) {
        workstepDescription = aWorkstepDescription;
        return this;
    }

    public Long getWorkstepId() {
        return workstepId;
    }

    public QmWorkstep setWorkstepId(
            Long aWorkstepId) {
        workstepId = aWorkstepId;
        return this;
    }

    public Long getWorkstepNumber() {
        return workstepNumber;
    }

    public QmWorkstep setWorkstepNumber(
            Long aWorkstepNumber) {
        workstepNumber = aWorkstepNumber;
        return this;
    }

    @Override
    public int hashCode() {
        // Folds all twelve fields as hash = 23 * hash + fieldHash, starting at 3; null fields add
        // 0, so an all-null workstep goes 3, 69, 1587 and onward, with int overflow wrapping. The
        // field list must match equals, or equal objects could hash differently.
        int hash = 3;
        // created and stamp hash through their ClientApiDateTime wrappers, not the Dates.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.erpGroupDescription);
        hash = 23 * hash + Objects.hashCode(this.erpGroupId);
        hash = 23 * hash + Objects.hashCode(this.erpGroupNumber);
        hash = 23 * hash + Objects.hashCode(this.erpWorkstep);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.processLayer);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.workplanId);
        hash = 23 * hash + Objects.hashCode(this.workstepDescription);
        hash = 23 * hash + Objects.hashCode(this.workstepId);
        hash = 23 * hash + Objects.hashCode(this.workstepNumber);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut before any field is compared.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass, so a subclass instance never equals a plain QmWorkstep.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail because the class check above has already passed.
        final QmWorkstep other = (QmWorkstep) obj;
        // Compares the wrappers, so equal Dates count as equal only if ClientApiDateTime.equals
        // agrees; Objects.equals counts two nulls as equal.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.erpGroupDescription, other.erpGroupDescription)) {
            return false;
        }
        if (!Objects.equals(this.erpGroupId, other.erpGroupId)) {
            return false;
        }
        if (!Objects.equals(this.erpGroupNumber, other.erpGroupNumber)) {
            return false;
        }
        if (!Objects.equals(this.erpWorkstep, other.erpWorkstep)) {
            return false;
        }
        // The surrogate id takes part, so two worksteps with the same workplanId, workstepId and
        // workstepNumber but different ids are not equal.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.processLayer, other.processLayer)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.workplanId, other.workplanId)) {
            return false;
        }
        if (!Objects.equals(this.workstepDescription, other.workstepDescription)) {
            return false;
        }
        if (!Objects.equals(this.workstepId, other.workstepId)) {
            return false;
        }
        if (!Objects.equals(this.workstepNumber, other.workstepNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Joins every field as name=value; timestamps print through the wrapper's toString. A new
        // field needs adding here as well as in hashCode and equals.
        return "QmWorkstep{" + "created=" + created + ", erpGroupDescription=" + erpGroupDescription + ", erpGroupId=" + erpGroupId + ", erpGroupNumber=" + erpGroupNumber + ", erpWorkstep=" + erpWorkstep + ", id=" + id + ", processLayer=" + processLayer + ", stamp=" + stamp + ", workplanId=" + workplanId + ", workstepDescription=" + workstepDescription + ", workstepId=" + workstepId + ", workstepNumber=" + workstepNumber + '}';
    }
}
