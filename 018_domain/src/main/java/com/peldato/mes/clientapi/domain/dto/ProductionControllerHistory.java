/*
 * Holds one history row of a production controller as plain nullable fields with no Optional
 * wrappers, extending HistoryDTO parameterised with its own type. Setters for code, description,
 * id, clientId, companyId and userId store their argument as given and return this for chaining;
 * created, siteId and stamp have getters only. The two timestamps are kept as ClientApiDateTime
 * and handed out as Date. equals and hashCode cover the nine fields declared here, and toString
 * also appends the inherited string.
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
 * ProductionControllerHistory.
 */
@XmlRootElement
@ApiModel(description = "Production controller in the MES")
public class ProductionControllerHistory extends HistoryDTO<ProductionControllerHistory> {

    private static final long serialVersionUID = -1L;

    /**
     * code.
     */
    @ApiModelProperty(value = "code. Standard: X. Since 9.20.01.")
    private String code;
    /**
     * description.
     */
    @ApiModelProperty(value = "Description of the ProductionController. Standard: no_def. Since 9.20.01.")
    private String description;
    /**
     * id.
     */
    @ApiModelProperty(value = "Unique internal Id of the ProductionController. Since 9.20.01.")
    private Long id;
    /**
     * clientId.
     */
    @ApiModelProperty(value = "Unique internal Id of the ProductionController's client. Standard: 1. Since 9.20.01.")
    private Long clientId;
    /**
     * companyId.
     */
    @ApiModelProperty(value = "Unique internal Id of the ProductionController's company. Standard: 0. Since 9.20.01.")
    private Long companyId;
    /**
     * created.
     */
    @ApiModelProperty(value = "Creation-date of the ProductionController. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private ClientApiDateTime created;
    /**
     * siteId.
     */
    @ApiModelProperty(value = "Unique internal Id of the ProductionController's site. May not applied to POST, PUT. Standard: 0. Since 9.20.01.")
    private Long siteId;
    /**
     * stamp.
     */
    @ApiModelProperty(value = "Last change-stamp of the ProductionController. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private ClientApiDateTime stamp;
    /**
     * userId.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the ProductionController. Standard: 0. Since 9.20.01.")
    private Long userId;

    /**
     * Gets code.
     *
     * @return code
     */
    public String getCode() {
        // Returns null until setCode assigns a value; without an Optional layer, null is the only
        // way to mark a field as absent.
        return code;
    }

    /**
     * Sets code.
     *
     * @param aCode .
     *
     * @return productionControllerHistory
     */
    public ProductionControllerHistory setCode(final String aCode) {
        // Stores the argument as given, null included, and returns this so calls chain, e.g.
        // setCode("X").setId(7L).setUserId(0L).
        this.code = aCode;
        return this;
    }

    /**
     * Gets description.
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets description.
     *
     * @param aDescription .
     *
     * @return productionControllerHistory
     */
    public ProductionControllerHistory setDescription(final String aDescription) {
        this.description = aDescription;
        return this;
    }

    /**
     * Gets id.
     *
     * @return id
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets id.
     *
     * @param aId .
     *
     * @return productionControllerHistory
     */
    public ProductionControllerHistory setId(final Long aId) {
        // Unlike ProductionController, id has a setter here, so a history row can carry the id of
        // the controller it records.
        this.id = aId;
        return this;
    }

    /**
     * Gets clientId.
     *
     * @return clientId
     */
    public Long getClientId() {
        return clientId;
    }

    /**
     * Sets clientId.
     *
     * @param aClientId .
     *
     * @return productionControllerHistory
     */
    public ProductionControllerHistory setClientId(final Long aClientId) {
        this.clientId = aClientId;
        return this;
    }

    /**
     * Gets companyId.
     *
     * @return companyId
     */
    public Long getCompanyId() {
        return companyId;
    }

    /**
     * Sets companyId.
     *
     * @param aCompanyId .
     *
     * @return productionControllerHistory
     */
    public ProductionControllerHistory setCompanyId(final Long aCompanyId) {
        this.companyId = aCompanyId;
        return this;
    }

    /**
     * Gets created.
     *
     * @return created
     */
    public Date getCreated() {
        // Unwraps the stored ClientApiDateTime to a Date; a null field yields null instead of a
        // NullPointerException.
        return (this.created != null ? this.created.getDate() : null);
    }

    /**
     * Gets siteId.
     *
     * @return siteId
     */
    public Long getSiteId() {
        // This class has no setter for siteId, created or stamp, so on a freshly built instance
        // these getters return null.
        return siteId;
    }

    /**
     * Gets stamp.
     *
     * @return stamp
     */
    public Date getStamp() {
        // Same null-tolerant unwrapping as getCreated, applied to stamp.
        return (this.stamp != null ? this.stamp.getDate() : null);
    }

    /**
     * Gets userId.
     *
     * @return userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Sets userId.
     *
     * @param aUserId .
     *
     * @return productionControllerHistory
     */
    public ProductionControllerHistory setUserId(final Long aUserId) {
        this.userId = aUserId;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 3 and folds each of the nine fields in with multiplier 23, with int overflow
        // wrapping silently; null fields add 0, so with every field null the result is 3
        // multiplied by 23 nine times, modulo 2^32.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.code);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.clientId);
        hash = 23 * hash + Objects.hashCode(this.companyId);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass instead of instanceof, so a subclass instance never equals a
        // ProductionControllerHistory.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ProductionControllerHistory other = (ProductionControllerHistory) obj;
        // Only the fields declared in this class are compared; whatever HistoryDTO holds takes no
        // part in equality or in hashCode.
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.clientId, other.clientId)) {
            return false;
        }
        if (!Objects.equals(this.companyId, other.companyId)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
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

    @Override
    public String toString() {
        // super.toString() is appended directly after the userId value, inside the same braces.
        return "ProductionControllerHistory{" + "code=" + code + ", description=" + description + ", id=" + id + ", clientId=" + clientId + ", companyId=" + companyId + ", created=" + created + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + super.toString() + '}';
    }
}
