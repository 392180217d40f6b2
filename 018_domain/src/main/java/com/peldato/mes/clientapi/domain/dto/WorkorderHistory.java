package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Class representing workorder data.
 *
 */
@XmlRootElement
@ApiModel(description="")
public class WorkorderHistory extends HistoryDTO<WorkorderHistory> {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1L;


    /**
     * Unique internal ID of the Workorder.<br>
     * Since 9.10.00.
     */
    @ApiModelProperty(value="Unique internal ID of the Workorder. Since 9.10.00.")
    private Long id;

    /**
     * Name of the Workorder. Required on POST. May not applied to PUT. Size max 80. Since 9.10.00.
     */
    @ApiModelProperty(value="Name of the Workorder. "
            + "Required on POST. May not applied to PUT. "
            + "Size max 80. "
            + "Since 9.10.00.")
    private String number;

    /**
     * Unique internal ID of the parent workorder (Order-Net). Standard: 0. Since 9.10.00.
     */
    @ApiModelProperty(value="Unique internal ID of the parent workorder (Order-Net). "
            + "Standard: 0. "
            + "Since 9.10.00.")
    private Long parentWorkorderId;

    /**
     * id of the part of the workorder. Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.
     */
    @ApiModelProperty(value="id of the part of the workorder. "
            + "Required on POST. May not applied to PUT. "
            + "Standard: 0. "
            + "Since 9.10.00.")
    private Long partId;

    /**
     * Name of the part of the workorder. May not applied to POST, PUT. Since 9.10.00.
     */
    @ApiModelProperty(value="Name of the part of the workorder. "
            + "May not applied to POST, PUT. "
            + "Since 9.10.00.")
    private String partNumber;

    /**
     * Unique internal ID of the planning workorder. Required on POST. May not applied to PUT. Since 9.10.00.
     */
    @ApiModelProperty(value="Unique internal ID of the planning workorder. "
            + "Required on POST. May not applied to PUT. "
            + "Since 9.10.00.")
    private Long planningWorkorderId;

    /**
     * Creation-date of the Workorder. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value="Creation-date of the Workorder. "
            + "May not applied to POST, PUT. " 
            + "See ClientApiDateTime. "
            + "Standard: NOW. "
            + "Since 9.10.00.")
    private ClientApiDateTime created;

    /**
     * Description of the Workorder. Required on POST. May not applied to PUT. Size max 80. Since 9.10.00.
     */
    @ApiModelProperty(value="Description of the Workorder. "
            + "Required on POST. May not applied to PUT. "
            + "Size max 80. "
            + "Since 9.10.00.")
    private String description;

    /**
     * May not applied to POST, PUT. See ClientApiDateTime. Since 9.10.00.
     */
    @ApiModelProperty(value="May not applied to POST, PUT. "
            + "See ClientApiDateTime. "
            + "Since 9.10.00.")
    private ClientApiDateTime endDate;

    /**
     * number of items to be produced totaly with the workorder. Standard: 0. Since 9.10.00.
     */
    @ApiModelProperty(value="number of items to be produced totaly with the workorder. "
            + "Standard: 0. "
            + "Since 9.10.00.")
    private Long quantity;

    /**
     * Unique internal Id of the workorder's site. Required on POST. May not applied to PUT.
     * Standard: 3000000. Since 9.10.00.
     */
    @ApiModelProperty(value="Unique internal Id of the workorder's site. "
            + "Required on POST. May not applied to PUT. "
            + "Standard: 3000000. "
            + "Since 9.10.00.")
    private Long siteId;

    /**
     * Last change-stamp of the Workorder. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value="Last change-stamp of the Workorder. "
            + "May not applied to POST, PUT. "
            + "See ClientApiDateTime. "
            + "Standard: NOW. "
            + "Since 9.10.00.")
    private ClientApiDateTime stamp;

    /**
     * May not applied to POST, PUT. See ClientApiDateTime. Since 9.10.00.
     */
    @ApiModelProperty(value="May not applied to POST, PUT. "
            + "See ClientApiDateTime. "
            + "Since 9.10.00.")
    private ClientApiDateTime startDate;

    /**
     * state of the workorder. Since 9.10.00.
     */
    @ApiModelProperty(value="state of the workorder. "
            + "Since 9.10.00.")
    private WorkorderState state;

    /**
     * type of workorder. May not applied to POST, PUT. Standard: PRODUCTION. Since 9.10.00.
     */
    @ApiModelProperty(value="type of workorder. "
            + "May not applied to POST, PUT. "
            + "Standard: PRODUCTION. "
            + "Since 9.10.00.")
    private WorkorderType type;

    /**
     * Internal Id of the user that created the Workorder. May not applied to POST, PUT. Standard: 0. Since 9.10.00.
     */
    @ApiModelProperty(value="Internal Id of the user that created the Workorder. "
            + "May not applied to POST, PUT. "
            + "Standard: 0. "
            + "Since 9.10.00.")
    private String userId;


    /**
     * Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.
     */
    @ApiModelProperty(value="Required on POST. "
            + "May not applied to PUT. "
            + "Standard: 0. "
            + "Since 9.10.00.")
    private Long workplanId;


    /**
     * Default constructor.
     */
    public WorkorderHistory() {
        super();
    }

    /**
     * Returns the id-property.
     *
     * @see #id
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter for the id-property.
     *
     * @see #id
     * @param aId the id to set
     */
    public WorkorderHistory setId(final Long aId) {
        // Returns this instance so setters can be chained; the same holds for every setter in this
        // class.
        id = aId;
        return this;
    }

    /**
     * Returns the number-property.
     *
     * @see #number
     * @return the number
     */
    public String getNumber() {
        return number;
    }

    /**
     * Returns the parentWorkorderId-property.
     *
     * @see #parentWorkorderId
     * @return the parentWorkorderId
     */
    public Long getParentWorkorderId() {
        return parentWorkorderId;
    }

    /**
     * Setter for the parentWorkorderId-property.
     *
     * @see #parentWorkorderId
     * @param aParentWorkorderId the parentWorkorderId to set
     */
    public WorkorderHistory setParentWorkorderId(final Long aParentWorkorderId) {
        parentWorkorderId = aParentWorkorderId;
        return this;
    }

    /**
     * Returns the partId-property.
     *
     * @see #partId
     * @return the partId
     */
    public Long getPartId() {
        return partId;
    }

    /**
     * Returns the partNumber-property.
     *
     * @see #partNumber
     * @return the partNumber
     */
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * Returns the planningWorkorderId-property.
     *
     * @see #planningWorkorderId
     * @return the planningWorkorderId
     */
    public Long getPlanningWorkorderId() {
        return planningWorkorderId;
    }

    /**
     * Returns the created-property.
     *
     * @see #created
     * @return the created
     */
    public Date getCreated() {
        // The date fields are stored as ClientApiDateTime but exposed as plain Date; a missing
        // value yields null rather than failing on the unwrap.
        return created != null ? created.getDate() : null;
    }

    /**
     * Returns the description-property.
     *
     * @see #description
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the endDate-property.
     *
     * @see #endDate
     * @return the endDate
     */
    public Date getEndDate() {
        // Null when no end date was recorded, since the wrapped value is only read if the wrapper
        // exists.
        return endDate != null ? endDate.getDate() : null;
    }

    /**
     * Returns the quantity-property.
     *
     * @see #quantity
     * @return the quantity
     */
    public Long getQuantity() {
        return quantity;
    }

    /**
     * Setter for the quantity-property.
     *
     * @see #quantity
     * @param aQuantity the quantity to set
     */
    public WorkorderHistory setQuantity(final Long aQuantity) {
        quantity = aQuantity;
        return this;
    }

    /**
     * Returns the siteId-property.
     *
     * @see #siteId
     * @return the siteId
     */
    public Long getSiteId() {
        return siteId;
    }

    /**
     * Returns the stamp-property.
     *
     * @see #stamp
     * @return the stamp
     */
    public Date getStamp() {
        // The stamp is unwrapped the same way as the other dates, so callers never see the
        // ClientApiDateTime wrapper.
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Returns the startDate-property.
     *
     * @see #startDate
     * @return the startDate
     */
    public Date getStartDate() {
        // Null when no start date was recorded.
        return startDate != null ? startDate.getDate() : null;
    }

    /**
     * Returns the state-property.
     *
     * @see #state
     * @return the state
     */
    public WorkorderState getState() {
        return state;
    }

    /**
     * Setter for the state-property.
     *
     * @see #state
     * @param aState the state to set
     */
    public WorkorderHistory setState(final WorkorderState aState) {
        state = aState;
        return this;
    }

    /**
     * Returns the type-property.
     *
     * @see #type
     * @return the type
     */
    public WorkorderType getType() {
        return type;
    }

    /**
     * Returns the userId-property.
     *
     * @see #userId
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Returns the workplanId-property.
     *
     * @see #workplanId
     * @return the workplanId
     */
    public Long getWorkplanId() {
        return workplanId;
    }

    @Override
    public int hashCode() {
        // Every field that equals compares is folded in here, so two instances that are equal
        // always hash alike; a field added to one method must be added to the other.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.parentWorkorderId);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.partNumber);
        hash = 23 * hash + Objects.hashCode(this.planningWorkorderId);
        // The date fields are hashed through their ClientApiDateTime wrappers, not the unwrapped
        // Date values the getters return.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.endDate);
        hash = 23 * hash + Objects.hashCode(this.quantity);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.startDate);
        hash = 23 * hash + Objects.hashCode(this.state);
        hash = 23 * hash + Objects.hashCode(this.type);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.workplanId);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals a
        // WorkorderHistory even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WorkorderHistory other = (WorkorderHistory) obj;
        // Fields are compared null-safely, so two instances with the same field left null count as
        // equal on that field.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.parentWorkorderId, other.parentWorkorderId)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.partNumber, other.partNumber)) {
            return false;
        }
        if (!Objects.equals(this.planningWorkorderId, other.planningWorkorderId)) {
            return false;
        }
        // Dates are compared as ClientApiDateTime wrappers, which keeps this consistent with
        // hashCode.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.endDate, other.endDate)) {
            return false;
        }
        if (!Objects.equals(this.quantity, other.quantity)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.workplanId, other.workplanId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Date fields print the wrapper's own text, not the Date from the getters, and the
        // inherited history text is appended directly after workplanId with no separator.
        return "WorkorderHistory{" + "id=" + id + ", number=" + number + ", parentWorkorderId=" + parentWorkorderId + ", partId=" + partId + ", partNumber=" + partNumber + ", planningWorkorderId=" + planningWorkorderId + ", created=" + created + ", description=" + description + ", endDate=" + endDate + ", quantity=" + quantity + ", siteId=" + siteId + ", stamp=" + stamp + ", startDate=" + startDate + ", state=" + state + ", type=" + type + ", userId=" + userId + ", workplanId=" + workplanId + super.toString() + '}';
    }

    
}
