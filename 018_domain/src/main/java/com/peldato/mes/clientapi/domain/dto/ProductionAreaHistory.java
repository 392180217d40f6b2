/*
 * Holds one history snapshot of a production area as plain nullable fields, matching
 * ProductionArea field for field but without Optional wrappers or validation groups. It extends
 * HistoryDTO with itself as the type argument so that fluent setters return this subclass.
 * Date-valued fields are kept as ClientApiDateTime, unwrapped by getters and wrapped by setters.
 * equals and hashCode compare the ten fields declared here.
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
 * Where ProductionArea separates an unset field from an empty one, here a single null stands for
 * both.
 */
@ApiModel(
        description
        = "Production Area"
)
@XmlRootElement
public class ProductionAreaHistory extends HistoryDTO<ProductionAreaHistory> {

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
     * Standard: <code>true</code>.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Standard: true."
            + " Since 9.20.01."
    )
    private Boolean active;

    /**
     * Creation-date of the ProductionArea. May not applied to POST, PUT.
     * Standard: NOW. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Creation-date of the ProductionArea. May not applied to POST, PUT."
            + " See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.20.01."
    )
    private ClientApiDateTime created;

    /**
     * Description of the ProductionArea. Size max 200.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Description of the ProductionArea. Size max 200."
            + " Since 9.20.01."
    )
    private String description;

    /**
     * Name of the production area. Required on POST. May not applied to PUT.
     * Size max 100.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Name of the production area. Required on POST. May not applied to PUT. Size max 100."
            + " Since 9.20.01."
    )
    private String name;

    /**
     * Unique internal Id of the ProductionArea's site. May not applied to POST,
     * PUT.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Unique internal Id of the ProductionArea's site. May not applied to POST, PUT."
            + " Since 9.20.01."
    )
    private Long siteId;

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
     * Internal Id of the user that created the ProductionArea. May not applied
     * to POST, PUT.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Internal Id of the user that created the ProductionArea. May not applied to POST, PUT."
            + " Since 9.20.01."
    )
    private Long userId;

    /**
     * Standard: NOW. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.20.01."
    )
    private ClientApiDateTime validFrom;

    /**
     * Standard: LAST. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "See ClientApiDateTime."
            + " Standard: LAST."
            + " Since 9.20.01."
    )
    private ClientApiDateTime validTo;

    // Getters and Setters
    public Long getId() {
        // id has no setter in this class; it is null unless something outside this class fills the
        // field.
        return id;
    }

    public Boolean isActive() {
        // isActive and getActive return the same Boolean, which may be null.
        return active;
    }

    public Boolean getActive() {
        return active;
    }

    public ProductionAreaHistory setActive(Boolean aActive) {
        // Stores the argument unchanged; null is kept as null.
        this.active = aActive;
        return this;
    }

    public Date getCreated() {
        // Null gives null; otherwise the stored ClientApiDateTime is unwrapped to its Date.
        return (created != null ? this.created.getDate() : null);
    }

    public String getDescription() {
        return description;
    }

    public ProductionAreaHistory setDescription(String aDescription) {
        // No length check; the 200-character limit is only noted in the API description.
        this.description = aDescription;
        return this;
    }

    public String getName() {
        // name, siteId, stamp and userId have no setters in this class.
        return name;
    }

    public Long getSiteId() {
        return siteId;
    }

    public Date getStamp() {
        // Same null-safe unwrapping as getCreated.
        return (stamp != null ? this.stamp.getDate() : null);
    }

    public Long getUserId() {
        return userId;
    }

    public Date getValidFrom() {
        // Same null-safe unwrapping as getCreated.
        return (validFrom != null ? this.validFrom.getDate() : null);
    }

    public ProductionAreaHistory setValidFrom(Date aValidFrom) {
        // A non-null Date is wrapped in a new ClientApiDateTime; null stays null, unlike
        // ProductionArea, which stores an empty Optional.
        this.validFrom = (aValidFrom != null ? new ClientApiDateTime(aValidFrom) : null);
        return this;
    }

    public Date getValidTo() {
        return (validTo != null ? this.validTo.getDate() : null);
    }

    public ProductionAreaHistory setValidTo(Date aValidTo) {
        // Same wrapping as setValidFrom: a Date becomes a new ClientApiDateTime and null stays
        // null.
        this.validTo = (aValidTo != null ? new ClientApiDateTime(aValidTo) : null);
        return this;
    }

    // Common Methods
    @Override
    public int hashCode() {
        // Seed 3, then 23 * hash + Objects.hashCode(field) for each field in declaration order,
        // with int overflow wrapping. With id and active null the first steps are 3 → 69 → 1587.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.validFrom);
        hash = 23 * hash + Objects.hashCode(this.validTo);
        return hash;
    }

    /**
     * equals vom Typ ProductionAreaHistory.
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
        final ProductionAreaHistory other = (ProductionAreaHistory) obj;
        // Only the ten fields declared here are compared; state held in HistoryDTO is not
        // consulted, because super.equals is not called.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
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
        if (!Objects.equals(this.validFrom, other.validFrom)) {
            return false;
        }
        if (!Objects.equals(this.validTo, other.validTo)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the raw ClientApiDateTime fields rather than the unwrapped Dates, then appends
        // super.toString() right after the validTo value.
        return "ProductionAreaHistory{" + "id="
                + id
                + ", active="
                + active
                + ", created="
                + created
                + ", description="
                + description
                + ", name="
                + name
                + ", siteId="
                + siteId
                + ", stamp="
                + stamp
                + ", userId="
                + userId
                + ", validFrom="
                + validFrom
                + ", validTo="
                + validTo
                + super.toString()
                + '}';
    }

}
