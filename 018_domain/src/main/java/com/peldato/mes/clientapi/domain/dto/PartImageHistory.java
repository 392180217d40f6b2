/*
 * Holds a history record of a part image as plain nullable fields and extends HistoryDTO
 * parameterised with its own type. Setters store values directly and return this for chaining.
 * created and stamp are kept as ClientApiDateTime and exposed as Date, with null mapped to null
 * both ways. Unlike PartImage it has no thumbnail and no custom serialization. equals and hashCode
 * use only the fields declared here, while toString also appends the inherited text.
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

@ApiModel(description = " Part image in the MES")
public class PartImageHistory extends HistoryDTO<PartImageHistory> {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty("Last change-stamp of the PartImage. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty("The X value for part image rastering. Since 9.50.00.")
    private Integer gridX;
    @ApiModelProperty("The Y value for part image rastering. Since 9.50.00.")
    private Integer gridY;
    @ApiModelProperty("Id of the part image. Since 9.50.00.")
    private Long id;
    @ApiModelProperty("Unique designator (ID) for the attached document (MDA item with the part image). Since 9.50.00.")
    private Long mdaDocumentId;
    @ApiModelProperty("Name of the part image. Since 9.50.00.")
    private String name;
    @ApiModelProperty("Id of the part image is assigned to. Since 9.50.00.")
    private Long partId;
    @ApiModelProperty("Last change-stamp of the PartImage. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty("The id of the user editing the part image. Since 9.50.00.")
    private Long userId;

    /**
     * Returns null only when the field is null; no setter in this class assigns created.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    public Integer getGridX() {
        return gridX;
    }

    public PartImageHistory setGridX(Integer aGridX) {
        this.gridX = aGridX;
        return this;
    }

    public Integer getGridY() {
        return gridY;
    }

    public PartImageHistory setGridY(Integer aGridY) {
        this.gridY = aGridY;
        return this;
    }

    public Long getId() {
        return id;
    }

    public PartImageHistory setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Long getMdaDocumentId() {
        return mdaDocumentId;
    }

    public PartImageHistory setMdaDocumentId(Long aMdaDocumentId) {
        this.mdaDocumentId = aMdaDocumentId;
        return this;
    }

    public String getName() {
        return name;
    }

    public PartImageHistory setName(String aName) {
        this.name = aName;
        return this;
    }

    public Long getPartId() {
        return partId;
    }

    public PartImageHistory setPartId(Long aPartId) {
        this.partId = aPartId;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Wraps the Date in a new ClientApiDateTime, while null clears the field, so getStamp then
     * returns null.
     */
    public PartImageHistory setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PartImageHistory setUserId(Long aUserId) {
        this.userId = aUserId;
        return this;
    }

    /**
     * A null field adds 0 at its step. For example, with created null and gridX = 2, the first two
     * steps give 23*3+0 = 69 and then 23*69+2 = 1589, before the remaining seven fields are folded
     * in the same way.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.gridX);
        hash = 23 * hash + Objects.hashCode(this.gridY);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdaDocumentId);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Only an exact class match can be equal, and only the fields declared in this class are
     * compared. Two records that differ only in inherited state therefore compare equal here.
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
        final PartImageHistory other = (PartImageHistory) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.gridX, other.gridX)) {
            return false;
        }
        if (!Objects.equals(this.gridY, other.gridY)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.mdaDocumentId, other.mdaDocumentId)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    /**
     * super.toString() is appended directly after the userId value, inside the closing brace.
     */
    @Override
    public String toString() {
        return "PartImageHistory{" + "created=" + created + ", gridX=" + gridX + ", gridY=" + gridY + ", id=" + id + ", mdaDocumentId=" + mdaDocumentId + ", name=" + name + ", partId=" + partId + ", stamp=" + stamp + ", userId=" + userId + super.toString() + '}';
    }

}
