package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * History Data Transfer Object.
 *
 */
@XmlRootElement
@ApiModel(description = "Pns Mapping")
public class PnsMappingHistory extends HistoryDTO<PnsMappingHistory> {

    /**
     * Fixed at -1; changing it breaks deserialization of instances serialized with the old value.
     */
    private final static long serialVersionUID = -1L;
    /**
     * Unlike PnsMapping, history fields are plain values with no validation groups, so null is the
     * only absent state.
     */
    @ApiModelProperty(value = "Unique internal Id of the PnsMapping. Required on PUT. May not applied"
            + " to POST. Since 9.20.01.")
    private Long id;
    @ApiModelProperty(value = "On/Off switch for the PnsMapping. Required on POST. Standard: false. "
            + "Since 9.20.01.")
    private Boolean active;
    @ApiModelProperty(value = "Asset Id for the PnsMapping. Since 9.20.01.")
    private Long assetId;
    @ApiModelProperty(value = "Asset Number for the PnsMapping. Required on POST. Since 9.20.01.")
    private String assetNumber;
    @ApiModelProperty(value = "Asset Type. Required on POST. Since 9.20.01.")
    private AssetType assetType;
    /**
     * Read-only record data: no setter; the getter exposes only the wrapped Date.
     */
    @ApiModelProperty(value = "Creation-date of the PnsMapping. May not applied to POST, PUT. See ClientApiDateTime. "
            + "Standard: NOW. Since 9.20.01.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Function element from DXQe.m. Required on POST. Since 9.20.01.")
    private String functionElement;
    @ApiModelProperty(value = "Function Group from DXQe.m. Required on POST. Since 9.20.01.")
    private String functionGroup;
    @ApiModelProperty(value = "ident Number from DXQe.m. Required on POST. Since 9.20.01.")
    private String identNumber;
    @ApiModelProperty(value = "Index of the PM if the PnsMapping is a PM type. Since 9.20.01.")
    private String pmIndex;
    @ApiModelProperty(value = "Id of the Maintenance Location/group if the PnsMapping is a PM type. "
            + "Since 9.20.01.")
    private Long pmMaintLoc;
    @ApiModelProperty(value = "Internal unique ID of the station's plant. May not applied to POST, PUT. "
            + "Since 9.20.01.")
    private Long siteId;
    /**
     * Stored as recorded on the history row; it has no setter here.
     */
    @ApiModelProperty(value = "Last change-stamp of the PnsMapping. Required for optimistic locking, has "
            + "to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. "
            + "See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "Internal Id of the user that created the PnsMapping. May not applied to "
            + "POST, PUT. Since 9.20.01.")
    private Long userId;

    /**
     * Get the unique internal Id of the PnsMapping
     *
     * @return unique internal Id of the PnsMapping
     * @since 9.20.01
     */
    public Long getId() {
        return id;
    }

    /**
     * Get on/off switch for the PnsMapping
     *
     * @return on/off switch for the PnsMapping
     * @since 9.20.01
     */
    public Boolean isActive() {
        return active;
    }

    /**
     * Get on/off switch for the PnsMapping
     *
     * @return on/off switch for the PnsMapping
     * @since 9.20.01
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * Set on/off switch for the PnsMapping
     *
     * @param aActive on/off switch for the PnsMapping
     * @return this PnsMappingHistory
     * @since 9.20.01
     */
    public PnsMappingHistory setActive(Boolean aActive) {
        this.active = aActive;
        return this;
    }

    /**
     * Get Asset Id for the PnsMapping
     *
     * @return Asset Id for the PnsMapping
     * @since 9.20.01
     */
    public Long getAssetId() {
        return assetId;
    }

    /**
     * Set Asset Id for the PnsMapping
     *
     * @param aAssetId Asset Id for the PnsMapping
     * @return this PnsMappingHistory
     * @since 9.20.01
     */
    public PnsMappingHistory setAssetId(Long aAssetId) {
        this.assetId = aAssetId;
        return this;
    }

    /**
     * Get Asset Number for the PnsMapping
     *
     * @return Asset Number for the PnsMapping
     * @since 9.20.01
     */
    public String getAssetNumber() {
        return assetNumber;
    }

    /**
     * Set Asset Number for the PnsMapping
     *
     * @param aAssetNumber Asset Number for the PnsMapping
     * @return this PnsMappingHistory
     * @since 9.20.01
     */
    public PnsMappingHistory setAssetNumber(String aAssetNumber) {
        this.assetNumber = aAssetNumber;
        return this;
    }

    /**
     * Get Asset Type
     *
     * @return Asset Type
     * @since 9.20.01
     */
    public AssetType getAssetType() {
        return assetType;
    }

    /**
     * Set Asset Type
     *
     * @param aAssetType Asset Type
     * @return this PnsMappingHistory
     * @since 9.20.01
     */
    public PnsMappingHistory setAssetType(AssetType aAssetType) {
        this.assetType = aAssetType;
        return this;
    }

    /**
     * Get Creation-date of the PnsMapping Standard: NOW. See ClientApiDateTime
     *
     * @return Creation-date of the PnsMapping
     * @since 9.20.01
     */
    public Date getCreated() {
        // Returns null both when the wrapper is missing and when the wrapper holds no date.
        return created != null ? created.getDate() : null;
    }

    /**
     * Get Function element from DXQe.m
     *
     * @return Function element from DXQe.m
     * @since 9.20.01
     */
    public String getFunctionElement() {
        return functionElement;
    }

    /**
     * Set Function element from DXQe.m
     *
     * @param aFunctionElement Function element from DXQe.m
     * @return this PnsMappingHistory
     * @since 9.20.01
     */
    public PnsMappingHistory setFunctionElement(String aFunctionElement) {
        this.functionElement = aFunctionElement;
        return this;
    }

    /**
     * Get Function Group from DXQe.m
     *
     * @return Function Group from DXQe.m
     * @since 9.20.01
     */
    public String getFunctionGroup() {
        return functionGroup;
    }

    /**
     * Set Function Group from DXQe.m
     *
     * @param aFunctionGroup Function Group from DXQe.m
     * @return this PnsMappingHistory
     * @since 9.20.01
     */
    public PnsMappingHistory setFunctionGroup(String aFunctionGroup) {
        this.functionGroup = aFunctionGroup;
        return this;
    }

    /**
     * Get ident Number from DXQe.m
     *
     * @return ident Number from DXQe.m
     * @since 9.20.01
     */
    public String getIdentNumber() {
        return identNumber;
    }

    /**
     * Set ident Number from DXQe.m
     *
     * @param aIdentNumber ident Number from DXQe.m
     * @return this PnsMappingHistory
     * @since 9.20.01
     */
    public PnsMappingHistory setIdentNumber(String aIdentNumber) {
        this.identNumber = aIdentNumber;
        return this;
    }

    /**
     * Get Index of the PM if the PnsMapping is a PM type
     *
     * @return Index of the PM if the PnsMapping is a PM type
     * @since 9.20.01
     */
    public String getPmIndex() {
        return pmIndex;
    }

    /**
     * Set Index of the PM if the PnsMapping is a PM type
     *
     * @param aPmIndex Index of the PM if the PnsMapping is a PM type
     * @return this PnsMappingHistory
     * @since 9.20.01
     */
    public PnsMappingHistory setPmIndex(String aPmIndex) {
        this.pmIndex = aPmIndex;
        return this;
    }

    /**
     * Get Id of the Maintenance Location/group if the PnsMapping is a PM type
     *
     * @return Id of the Maintenance Location/group if the PnsMapping is a PM type
     * @since 9.20.01
     */
    public Long getPmMaintLoc() {
        return pmMaintLoc;
    }

    /**
     * Set Id of the Maintenance Location/group if the PnsMapping is a PM type
     *
     * @param aPmMaintLoc Id of the Maintenance Location/group if the PnsMapping is a PM type
     * @return this PnsMappingHistory
     * @since 9.20.01
     */
    public PnsMappingHistory setPmMaintLoc(Long aPmMaintLoc) {
        this.pmMaintLoc = aPmMaintLoc;
        return this;
    }

    /**
     * Get Internal unique ID of the station's plant
     *
     * @return Internal unique ID of the station's plant
     * @since 9.20.01
     */
    public Long getSiteId() {
        return siteId;
    }

    /**
     * Get Last change-stamp of the PnsMapping Standard: NOW. See ClientApiDateTime
     *
     * @return Last change-stamp of the PnsMapping
     * @since 9.20.01
     */
    public Date getStamp() {
        // Same unwrapping as getCreated: null when unset, otherwise the wrapped Date.
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Get Internal Id of the user that created the PnsMapping
     *
     * @return Internal Id of the user that created the PnsMapping
     * @since 9.20.01
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Hashes only this class's fields; state held in HistoryDTO is ignored, so entries that differ
     * only there share a hash.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.assetId);
        hash = 23 * hash + Objects.hashCode(this.assetNumber);
        hash = 23 * hash + Objects.hashCode(this.assetType);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.functionElement);
        hash = 23 * hash + Objects.hashCode(this.functionGroup);
        hash = 23 * hash + Objects.hashCode(this.identNumber);
        hash = 23 * hash + Objects.hashCode(this.pmIndex);
        hash = 23 * hash + Objects.hashCode(this.pmMaintLoc);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Compares only the fields declared here; inherited HistoryDTO state does not take part, which
     * stays consistent with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so instances of different HistoryDTO subclasses never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PnsMappingHistory other = (PnsMappingHistory) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.assetId, other.assetId)) {
            return false;
        }
        if (!Objects.equals(this.assetNumber, other.assetNumber)) {
            return false;
        }
        if (!Objects.equals(this.assetType, other.assetType)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.functionElement, other.functionElement)) {
            return false;
        }
        if (!Objects.equals(this.functionGroup, other.functionGroup)) {
            return false;
        }
        if (!Objects.equals(this.identNumber, other.identNumber)) {
            return false;
        }
        if (!Objects.equals(this.pmIndex, other.pmIndex)) {
            return false;
        }
        if (!Objects.equals(this.pmMaintLoc, other.pmMaintLoc)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Appends super.toString() with no separator, so the inherited text follows userId directly.
     */
    @Override
    public String toString() {
        return "PnsMappingHistory{" + "id=" + id + ", active=" + active
                + ", assetId=" + assetId + ", assetNumber=" + assetNumber
                + ", assetType=" + assetType + ", created=" + created
                + ", functionElement=" + functionElement
                + ", functionGroup=" + functionGroup + ", identNumber=" + identNumber
                + ", pmIndex=" + pmIndex + ", pmMaintLoc=" + pmMaintLoc
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", userId=" + userId + super.toString() + '}';
    }
}
