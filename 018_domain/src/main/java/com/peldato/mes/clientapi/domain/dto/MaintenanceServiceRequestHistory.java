package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * History-DTO of MaintenanceServiceRequest.
 */
@XmlRootElement
@ApiModel(description = "")
public class MaintenanceServiceRequestHistory
extends HistoryDTO<MaintenanceServiceRequestHistory>
{
	/** The serialization id */
	private static final long serialVersionUID = -1L;

	/** The id */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceServiceRequest. "
	                        + "Required on PUT. "
	                        + "May not applied to POST. "
	                        + "Since 9.20.01.")
	private Long id;

	/** The active */
	@ApiModelProperty(value = "Defines if the MaintenanceServiceRequest is active or not. "
	                        + "Required on POST. "
	                        + "Standard: false. "
	                        + "Since 9.20.01.")
	private Boolean active;

	/** The created */
	@ApiModelProperty(value = "Creation-date of the MaintenanceServiceRequest. "
	                        + "May not applied to POST, "
	                        + "PUT. "
	                        + "See ClientApiDateTime. "
	                        + "Standard: NOW. "
	                        + "Since 9.20.01.")
	private ClientApiDateTime created;

	/** The description */
	@ApiModelProperty(value = "Description of the MaintenanceServiceRequest. "
	                        + "Size max 2000. "
	                        + "Since 9.20.01.")
	private String description;

	/** The lvl */
	@ApiModelProperty(value = "Level of the MaintenanceServiceRequest. "
	                        + "Required on POST. "
	                        + "Since 9.20.01.")
	private String lvl;

	/** The machineDown */
	@ApiModelProperty(value = "Defines if the machine of MaintenanceServiceRequest is down or not (optional). "
	                        + "Since 9.52.00.")
	private Boolean machineDown;

	/** The pnsMapId */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceServiceRequest's PNS. "
	                        + "Since 9.52.00.")
	private Long pnsMapId;

	/** The reqNumber */
	@ApiModelProperty(value = "Number of the MaintenanceServiceRequest. "
	                        + "Required on POST. "
	                        + "Size max 40. "
	                        + "Since 9.20.01.")
	private String reqNumber;

	/** The siteId */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceServiceRequest's site. "
	                        + "May not applied to POST, "
	                        + "PUT. "
	                        + "Since 9.20.01.")
	private Long siteId;

	/** The srComment */
	@ApiModelProperty(value = "Comment of the  MaintenanceServiceRequest. "
	                        + "Since 9.52.00.")
	private String srComment;

	/** The stamp */
	@ApiModelProperty(value = "Last change-stamp of the MaintenanceServiceRequest. "
	                        + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
	                        + "Required on PUT, "
	                        + "DELETE. "
	                        + "May not applied to POST. "
	                        + "See ClientApiDateTime. "
	                        + "Standard: NOW. "
	                        + "Since 9.20.01.")
	private ClientApiDateTime stamp;

	/** The state */
	@ApiModelProperty(value = "State of the MaintenanceServiceRequest. "
	                        + "Required on POST. "
	                        + "Since 9.20.01.")
	private MaintenanceServiceRequestState state;

	/** The stationId */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceServiceRequest's station. "
	                        + "Required on POST. "
	                        + "Since 9.20.01.")
	private Long stationId;

	/** The taskInstanceId */
	@ApiModelProperty(value = "taskInstanceId. "
	                        + "Since 9.52.00.")
	private Long taskInstanceId;

	/** The userId */
	@ApiModelProperty(value = "Internal Id of the user that created the MaintenanceServiceRequest. "
	                        + "May not applied to POST, "
	                        + "PUT. "
	                        + "Since 9.20.01.")
	private Long userId;

	// <editor-fold defaultstate="collapsed" desc="Getter/Setter-methods">
	//<editor-fold defaultstate="collapsed" desc="Getter-methods">

	/**
	 * Returns the id.
	 * 
	 * @return the id
	 */
	public Long getId() {
		// Unlike MaintenanceServiceRequest, history fields are plain nullable values; null covers
		// both "not sent" and "sent as null".
		return this.id;
	}

	/**
	 * Returns the state, is the same like {@code getActive()}.
	 * 
	 * @return the state
	 */
	public Boolean isActive() {
		// Alias of getActive; unboxing the result can throw NullPointerException when active is
		// null.
		return this.active;
	}

	/**
	 * Returns the active.
	 * 
	 * @return the active
	 */
	public Boolean getActive() {
		return this.active;
	}

	/**
	 * Returns the created.
	 * 
	 * @return the created (or null if created is null)
	 */
	public Date getCreated() {
		// An unset creation date yields null instead of a NullPointerException on the wrapper.
		return created != null ? created.getDate() : null;
	}

	/**
	 * Returns the description.
	 * 
	 * @return the description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Returns the lvl.
	 * 
	 * @return the lvl
	 */
	public String getLvl() {
		return this.lvl;
	}

	/**
	 * Returns the state, is the same like {@code getMachineDown()}.
	 * 
	 * @return the state
	 */
	public Boolean isMachineDown() {
		return this.machineDown;
	}

	/**
	 * Returns the machineDown.
	 * 
	 * @return the machineDown
	 */
	public Boolean getMachineDown() {
		return this.machineDown;
	}

	/**
	 * Returns the pnsMapId.
	 * 
	 * @return the pnsMapId
	 */
	public Long getPnsMapId() {
		return this.pnsMapId;
	}

	/**
	 * Returns the reqNumber.
	 * 
	 * @return the reqNumber
	 */
	public String getReqNumber() {
		return this.reqNumber;
	}

	/**
	 * Returns the siteId.
	 * 
	 * @return the siteId
	 */
	public Long getSiteId() {
		return this.siteId;
	}

	/**
	 * Returns the srComment.
	 * 
	 * @return the srComment
	 */
	public String getSrComment() {
		return this.srComment;
	}

	/**
	 * Returns the stamp.
	 * 
	 * @return the stamp (or null if stamp is null)
	 */
	public Date getStamp() {
		// The stamp is exposed as a Date and is null when unset.
		return stamp != null ? stamp.getDate() : null;
	}

	/**
	 * Returns the state.
	 * 
	 * @return the state
	 */
	public MaintenanceServiceRequestState getState() {
		return this.state;
	}

	/**
	 * Returns the stationId.
	 * 
	 * @return the stationId
	 */
	public Long getStationId() {
		return this.stationId;
	}

	/**
	 * Returns the taskInstanceId.
	 * 
	 * @return the taskInstanceId
	 */
	public Long getTaskInstanceId() {
		return this.taskInstanceId;
	}

	/**
	 * Returns the userId.
	 * 
	 * @return the userId
	 */
	public Long getUserId() {
		return this.userId;
	}

	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc="Setter-methods">

	/**
	 * Sets the active.
	 * 
	 * @param aActive the active to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setActive(Boolean aActive) {
		// No setters exist for id, created, siteId, stamp or userId; those values only come in
		// through deserialization.
		active = aActive;

		return this;
	}

	/**
	 * Sets the description.
	 * 
	 * @param aDescription the description to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setDescription(String aDescription) {
		description = aDescription;

		return this;
	}

	/**
	 * Sets the lvl.
	 * 
	 * @param aLvl the lvl to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setLvl(String aLvl) {
		lvl = aLvl;

		return this;
	}

	/**
	 * Sets the machineDown.
	 * 
	 * @param aMachineDown the machineDown to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setMachineDown(Boolean aMachineDown) {
		machineDown = aMachineDown;

		return this;
	}

	/**
	 * Sets the pnsMapId.
	 * 
	 * @param aPnsMapId the pnsMapId to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setPnsMapId(Long aPnsMapId) {
		pnsMapId = aPnsMapId;

		return this;
	}

	/**
	 * Sets the reqNumber.
	 * 
	 * @param aReqNumber the reqNumber to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setReqNumber(String aReqNumber) {
		reqNumber = aReqNumber;

		return this;
	}

	/**
	 * Sets the srComment.
	 * 
	 * @param aSrComment the srComment to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setSrComment(String aSrComment) {
		srComment = aSrComment;

		return this;
	}

	/**
	 * Sets the state.
	 * 
	 * @param aState the state to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setState(MaintenanceServiceRequestState aState) {
		state = aState;

		return this;
	}

	/**
	 * Sets the stationId.
	 * 
	 * @param aStationId the stationId to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setStationId(Long aStationId) {
		stationId = aStationId;

		return this;
	}

	/**
	 * Sets the taskInstanceId.
	 * 
	 * @param aTaskInstanceId the taskInstanceId to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequestHistory setTaskInstanceId(Long aTaskInstanceId) {
		taskInstanceId = aTaskInstanceId;

		return this;
	}

	//</editor-fold>
	// </editor-fold>

	/**
	 * Returns the hashcode for the object.
	 * 
	 * @return the hashcode
	 */
	@Override
	public int hashCode() {
		// Uses the same field set and order as equals; keep both in step when fields change. The
		// parent's state is not included in either.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.active);
		// Hashes the ClientApiDateTime wrapper, consistent with equals comparing wrappers.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.lvl);
		hash = 23 * hash + Objects.hashCode(this.machineDown);
		hash = 23 * hash + Objects.hashCode(this.pnsMapId);
		hash = 23 * hash + Objects.hashCode(this.reqNumber);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.srComment);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.state);
		hash = 23 * hash + Objects.hashCode(this.stationId);
		hash = 23 * hash + Objects.hashCode(this.taskInstanceId);
		hash = 23 * hash + Objects.hashCode(this.userId);
		return hash;
	}

	/**
	 * Check for equality.
	 * 
	 * @param obj the other object
	 * @return {@code true}: BO1 has same attributevalues as BO2 (in other words: BO1.equals(BO2))<br><br>
	 *            {@code false}: BO1 has at least one different attributevalue as BO2
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison keeps equals symmetric against subclasses; fields inherited from
		// the parent take no part in equality.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MaintenanceServiceRequestHistory other = (MaintenanceServiceRequestHistory) obj;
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
		if (!Objects.equals(this.lvl, other.lvl)) {
			return false;
		}
		if (!Objects.equals(this.machineDown, other.machineDown)) {
			return false;
		}
		if (!Objects.equals(this.pnsMapId, other.pnsMapId)) {
			return false;
		}
		if (!Objects.equals(this.reqNumber, other.reqNumber)) {
			return false;
		}
		if (!Objects.equals(this.siteId, other.siteId)) {
			return false;
		}
		if (!Objects.equals(this.srComment, other.srComment)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.state, other.state)) {
			return false;
		}
		if (!Objects.equals(this.stationId, other.stationId)) {
			return false;
		}
		if (!Objects.equals(this.taskInstanceId, other.taskInstanceId)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a string representation of the object.
	 * 
	 * @return the string representation
	 */
	@Override
	public String toString() {
        // Adds the parent's representation before the closing brace, so history fields declared
        // outside this class show in logs.
        return "MaintenanceServiceRequestHistory"
                + "{" + "id=" + id 
                + ", active=" + active 
                + ", created=" + created 
                + ", description=" + description 
                + ", lvl=" + lvl 
                + ", machineDown=" + machineDown 
                + ", pnsMapId=" + pnsMapId 
                + ", reqNumber=" + reqNumber 
                + ", siteId=" + siteId 
                + ", srComment=" + srComment 
                + ", stamp=" + stamp 
                + ", state=" + state 
                + ", stationId=" + stationId 
                + ", taskInstanceId=" + taskInstanceId 
                + ", userId=" + userId 
			+ super.toString()
			+ '}';
    }
}
