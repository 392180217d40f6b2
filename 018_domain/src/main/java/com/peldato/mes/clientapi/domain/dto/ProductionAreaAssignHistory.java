/*
 * Holds one history record of a production-area assignment as a flat snapshot. It extends the
 * framework's HistoryDTO with itself as the type argument so that inherited and local setters can
 * return this subclass. Fields are plain nullable values with no validation groups, and null
 * simply means no value. Date fields are stored as ClientApiDateTime and unwrapped to Date by the
 * getters. equals and hashCode cover the eight fields declared here.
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
 * Unlike ProductionAreaAssign, there is no embedded ProductionArea here; the area is referred to
 * only by productionAreaId.
 */
@ApiModel(
        description
        = "Assignment of Production Area"
)
@XmlRootElement
public class ProductionAreaAssignHistory extends HistoryDTO<ProductionAreaAssignHistory> {

    private static final long serialVersionUID = -1L;

    /**
     * Internal unique ID of the production area. Required on PUT. May not
     * applied to POST.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Internal unique ID of the production area. Required on PUT. May not applied to POST."
            + " Since 9.20.01."
    )
    private Long id;

    /**
     * Creation-date of the ProductionAreaAssign. May not applied to POST, PUT.
     * Standard: NOW. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Creation-date of the ProductionAreaAssign. May not applied to POST, PUT."
            + " See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.20.01."
    )
    private ClientApiDateTime created;

    /**
     * Detail of the Object.
     *
     * @since 9.01.00
     */
    @ApiModelProperty(
            value
            = "Detail of the Object."
            + " Since 9.01.00."
    )
    private String objectDetail;

    /**
     * Number of the Object. Required on POST. May not applied to PUT.
     *
     * @since 9.01.00
     */
    @ApiModelProperty(
            value
            = "Number of the  Object. Required on POST. May not applied to PUT."
            + " Since 9.01.00."
    )
    private String objectNumber;

    /**
     * Type of the Object. Required on POST. May not applied to PUT.
     *
     * @since 9.01.00
     */
    @ApiModelProperty(
            value
            = "Type of the  Object. Required on POST. May not applied to PUT."
            + " Since 9.01.00."
    )
    private ProductionAreaObjectType objectType;

    /**
     * Unique internal Id of the ProductionArea. Required on POST, PUT, DELETE.
     *
     * @since 9.01.00
     */
    @ApiModelProperty(
            value
            = "Unique internal Id of the ProductionArea. Required on POST, PUT, DELETE."
            + " Since 9.01.00."
    )
    private Long productionAreaId;

    /**
     * Last change-stamp the production area. Required for optimistic locking,
     * has to be given on updates (DO NOT CHANGE!). Required on PUT. May not
     * applied to POST. Standard: NOW. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Last change-stamp the production area. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST."
            + " See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.20.01."
    )
    private ClientApiDateTime stamp;

    /**
     * Internal Id of the user that created the ProductionAreaAssign. May not
     * applied to POST, PUT.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Internal Id of the user that created the ProductionAreaAssign. May not applied to POST, PUT."
            + " Since 9.20.01."
    )
    private Long userId;

    // Getters and Setters
    public Long getId() {
        // id has no setter in this class; it is null unless something outside this class fills the
        // field.
        return id;
    }

    public Date getCreated() {
        // A null created gives null; otherwise the stored ClientApiDateTime is unwrapped to its
        // Date.
        return (created != null ? this.created.getDate() : null);
    }

    public String getObjectDetail() {
        return objectDetail;
    }

    public ProductionAreaAssignHistory setObjectDetail(String aObjectDetail) {
        // Returns this typed as the subclass, so calls can be chained, for example new
        // ProductionAreaAssignHistory().setObjectDetail(d).setProductionAreaId(7L).
        this.objectDetail = aObjectDetail;
        return this;
    }

    public String getObjectNumber() {
        return objectNumber;
    }

    public ProductionAreaObjectType getObjectType() {
        return objectType;
    }

    public Long getProductionAreaId() {
        return productionAreaId;
    }

    public ProductionAreaAssignHistory setProductionAreaId(Long aProductionAreaId) {
        // Stores the value as given, including null, with no check.
        this.productionAreaId = aProductionAreaId;
        return this;
    }

    public Date getStamp() {
        // Same null-safe unwrapping as getCreated.
        return (stamp != null ? this.stamp.getDate() : null);
    }

    public Long getUserId() {
        return userId;
    }

    // Common Methods
    @Override
    public int hashCode() {
        // Seed 3, then 23 * hash + Objects.hashCode(field) for each field. Null fields add 0, so
        // with id and created null the first steps are 3 → 69 → 1587.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.objectDetail);
        hash = 23 * hash + Objects.hashCode(this.objectNumber);
        hash = 23 * hash + Objects.hashCode(this.objectType);
        hash = 23 * hash + Objects.hashCode(this.productionAreaId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * equals vom Typ ProductionAreaAssignHistory.
     *
     * @return true, wenn alle Felder übereinstimmen.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance never equals this one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ProductionAreaAssignHistory other = (ProductionAreaAssignHistory) obj;
        // The eight comparisons below use only fields declared in this class; super.equals is not
        // called.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.objectDetail, other.objectDetail)) {
            return false;
        }
        if (!Objects.equals(this.objectNumber, other.objectNumber)) {
            return false;
        }
        if (!Objects.equals(this.objectType, other.objectType)) {
            return false;
        }
        if (!Objects.equals(this.productionAreaId, other.productionAreaId)) {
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

    @Override
    public String toString() {
        // The superclass text is appended right after the userId value, before the closing brace.
        return "ProductionAreaAssignHistory{" + "id="
                + id
                + ", created="
                + created
                + ", objectDetail="
                + objectDetail
                + ", objectNumber="
                + objectNumber
                + ", objectType="
                + objectType
                + ", productionAreaId="
                + productionAreaId
                + ", stamp="
                + stamp
                + ", userId="
                + userId
                + super.toString()
                + '}';
    }

}
