package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO of MaintenanceServiceRequest.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>")
public class MaintenanceServiceRequest
implements Serializable
{
	/** The serialization id */
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/** The id */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceServiceRequest. "
	                        + "Required on PUT. "
	                        + "May not applied to POST. "
	                        + "Since 9.20.01.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

	/** The active */
	@ApiModelProperty(value = "Defines if the MaintenanceServiceRequest is active or not. "
	                        + "Required on POST. "
	                        + "Standard: false. "
	                        + "Since 9.20.01.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) Boolean> active;

	/** The created */
	@ApiModelProperty(value = "Creation-date of the MaintenanceServiceRequest. "
	                        + "May not applied to POST, "
	                        + "PUT. "
	                        + "See ClientApiDateTime. "
	                        + "Standard: NOW. "
	                        + "Since 9.20.01.")
	private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

	/** The description */
	@ApiModelProperty(value = "Description of the MaintenanceServiceRequest. "
	                        + "Size max 2000. "
	                        + "Since 9.20.01.")
	private Optional<@Size(min = 0, max = 2000) String> description;

	/** The lvl */
	@ApiModelProperty(value = "Level of the MaintenanceServiceRequest. "
	                        + "Required on POST. "
	                        + "Since 9.20.01.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) String> lvl;

	/** The machineDown */
	@ApiModelProperty(value = "Defines if the machine of MaintenanceServiceRequest is down or not (optional). "
	                        + "Since 9.52.00.")
	private Optional<Boolean> machineDown;

	/** The masterTaskId */
	@ApiModelProperty(value = "masterTaskId. "
	                        + "Since 10.0.0.")
	private Optional<Long> masterTaskId;

	/** The pnsMapId */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceServiceRequest's PNS. "
	                        + "Since 9.52.00.")
	private Optional<Long> pnsMapId;

	/** The reqNumber */
	@ApiModelProperty(value = "Number of the MaintenanceServiceRequest. "
	                        + "Required on POST. "
	                        + "Size max 40. "
	                        + "Since 9.20.01.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 40) String> reqNumber;

	/** The siteId */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceServiceRequest's site. "
	                        + "May not applied to POST, "
	                        + "PUT. "
	                        + "Since 9.20.01.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

	/** The srComment */
	@ApiModelProperty(value = "Comment of the  MaintenanceServiceRequest. "
	                        + "Since 9.52.00.")
	private Optional<String> srComment;

	/** The stamp */
	@ApiModelProperty(value = "Last change-stamp of the MaintenanceServiceRequest. "
	                        + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
	                        + "Required on PUT, "
	                        + "DELETE. "
	                        + "May not applied to POST. "
	                        + "See ClientApiDateTime. "
	                        + "Standard: NOW. "
	                        + "Since 9.20.01.")
	@NotNull(groups = {DELETE.class, PUT.class})
	private Optional<@NotNull(groups = {DELETE.class, PUT.class}) @Null(groups = POST.class) ClientApiDateTime> stamp;

	/** The state */
	@ApiModelProperty(value = "State of the MaintenanceServiceRequest. "
	                        + "Required on POST. "
	                        + "Since 9.20.01.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) MaintenanceServiceRequestState> state;

	/** The stationId */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceServiceRequest's station. "
	                        + "Required on POST. "
	                        + "Since 9.20.01.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) Long> stationId;

	/** The taskInstanceId */
	@ApiModelProperty(value = "taskInstanceId. "
	                        + "Since 9.52.00.")
	private Optional<Long> taskInstanceId;

	/** The userId */
	@ApiModelProperty(value = "Internal Id of the user that created the MaintenanceServiceRequest. "
	                        + "May not applied to POST, "
	                        + "PUT. "
	                        + "Since 9.20.01.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

	/** The workorderNumber */
	@ApiModelProperty(value = "workorderNumber. "
	                        + "Since 10.0.0.")
	private Optional<String> workorderNumber;

	//<editor-fold defaultstate="collapsed" desc="Constructors">

	/** Default-constructor */
	public MaintenanceServiceRequest() {
	}

	/**
	 * Constructor.
	 * 
	 * @param aActive, the active
	 * @param aLvl, the lvl
	 * @param aReqNumber, the reqNumber
	 * @param aState, the state
	 * @param aStationId, the stationId
	 */
	public MaintenanceServiceRequest(@NotNull Boolean aActive,
	                                 @NotNull String aLvl,
	                                 @NotNull String aReqNumber,
	                                 @NotNull MaintenanceServiceRequestState aState,
	                                 @NotNull Long aStationId)
	{
		// The constructor takes the POST-required fields, but ofNullable still accepts null here;
		// the NotNull marks only hint at the rule, and a null becomes empty, which fails POST
		// validation later.
		active = Optional.ofNullable(aActive);
		lvl = Optional.ofNullable(aLvl);
		reqNumber = Optional.ofNullable(aReqNumber);
		state = Optional.ofNullable(aState);
		stationId = Optional.ofNullable(aStationId);
	}

	//</editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Getter/Setter-methods">
	//<editor-fold defaultstate="collapsed" desc="Getter-methods">

	/**
	 * Returns the id.
	 * 
	 * @return the id or empty if id is not set
	 */
	public Optional<Long> getId() {
		// May return null, not just empty, when the object was built with the default constructor
		// and id was never deserialized; callers must check for null before using the Optional.
		return this.id;
	}

	/**
	 * Returns the state, is the same like {@code getActive()}.
	 * 
	 * @return true if the state is true, false if not or empty if the state is not set
	 */
	public Optional<Boolean> isActive() {
		// Alias of getActive returning the same Optional, so both accessor naming styles see one
		// value.
		return this.active;
	}

	/**
	 * Returns the active.
	 * 
	 * @return the active or empty if active is not set
	 */
	public Optional<Boolean> getActive() {
		return this.active;
	}

	/**
	 * Returns the created.
	 * 
	 * @return the created or empty if created is not set
	 */
	public Optional<Date> getCreated() {
		// Three states are kept apart: null means the field was absent from the payload, empty
		// means it was sent as null, present means a value. Returning null here keeps "absent"
		// distinct for partial updates.
		if (created == null) {
			return null;
		}

		if (created.isPresent()) {
			// ofNullable guards against a wrapper whose getDate is null; such a value comes back
			// as empty, not as a present null.
			return Optional.ofNullable(created.get().getDate());
		} else {
			return Optional.empty();
		}
	}

	/**
	 * Returns the description.
	 * 
	 * @return the description or empty if description is not set
	 */
	public Optional<String> getDescription() {
		return this.description;
	}

	/**
	 * Returns the lvl.
	 * 
	 * @return the lvl or empty if lvl is not set
	 */
	public Optional<String> getLvl() {
		return this.lvl;
	}

	/**
	 * Returns the state, is the same like {@code getMachineDown()}.
	 * 
	 * @return true if the state is true, false if not or empty if the state is not set
	 */
	public Optional<Boolean> isMachineDown() {
		return this.machineDown;
	}

	/**
	 * Returns the machineDown.
	 * 
	 * @return the machineDown or empty if machineDown is not set
	 */
	public Optional<Boolean> getMachineDown() {
		return this.machineDown;
	}

	/**
	 * Returns the masterTaskId.
	 * 
	 * @return the masterTaskId or empty if masterTaskId is not set
	 */
	public Optional<Long> getMasterTaskId() {
		return this.masterTaskId;
	}

	/**
	 * Returns the pnsMapId.
	 * 
	 * @return the pnsMapId or empty if pnsMapId is not set
	 */
	public Optional<Long> getPnsMapId() {
		return this.pnsMapId;
	}

	/**
	 * Returns the reqNumber.
	 * 
	 * @return the reqNumber or empty if reqNumber is not set
	 */
	public Optional<String> getReqNumber() {
		return this.reqNumber;
	}

	/**
	 * Returns the siteId.
	 * 
	 * @return the siteId or empty if siteId is not set
	 */
	public Optional<Long> getSiteId() {
		return this.siteId;
	}

	/**
	 * Returns the srComment.
	 * 
	 * @return the srComment or empty if srComment is not set
	 */
	public Optional<String> getSrComment() {
		return this.srComment;
	}

	/**
	 * Returns the stamp.
	 * 
	 * @return the stamp or empty if stamp is not set
	 */
	public Optional<Date> getStamp() {
		// Same three-state handling as getCreated. Because the stamp is required on PUT and
		// DELETE, a null return means the client omitted it, and bean validation rejects that for
		// those groups.
		if (stamp == null) {
			return null;
		}

		if (stamp.isPresent()) {
			return Optional.ofNullable(stamp.get().getDate());
		} else {
			return Optional.empty();
		}
	}

	/**
	 * Returns the state.
	 * 
	 * @return the state or empty if state is not set
	 */
	public Optional<MaintenanceServiceRequestState> getState() {
		return this.state;
	}

	/**
	 * Returns the stationId.
	 * 
	 * @return the stationId or empty if stationId is not set
	 */
	public Optional<Long> getStationId() {
		return this.stationId;
	}

	/**
	 * Returns the taskInstanceId.
	 * 
	 * @return the taskInstanceId or empty if taskInstanceId is not set
	 */
	public Optional<Long> getTaskInstanceId() {
		return this.taskInstanceId;
	}

	/**
	 * Returns the userId.
	 * 
	 * @return the userId or empty if userId is not set
	 */
	public Optional<Long> getUserId() {
		return this.userId;
	}

	/**
	 * Returns the workorderNumber.
	 * 
	 * @return the workorderNumber or empty if workorderNumber is not set
	 */
	public Optional<String> getWorkorderNumber() {
		return this.workorderNumber;
	}

	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc="Setter-methods">

	/**
	 * Sets the active.
	 * 
	 * @param aActive the active to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setActive(Boolean aActive) {
		// A null argument stores an empty Optional, not null. After any setter the field counts as
		// "explicitly sent", even if unset, so a setter cannot restore the absent state.
		active = Optional.ofNullable(aActive);

		return this;
	}

	/**
	 * Sets the description.
	 * 
	 * @param aDescription the description to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setDescription(String aDescription) {
		// Length stays unchecked until validation runs: at most 2000 characters, matching the Size
		// constraint on the element.
		description = Optional.ofNullable(aDescription);

		return this;
	}

	/**
	 * Sets the lvl.
	 * 
	 * @param aLvl the lvl to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setLvl(String aLvl) {
		lvl = Optional.ofNullable(aLvl);

		return this;
	}

	/**
	 * Sets the machineDown.
	 * 
	 * @param aMachineDown the machineDown to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setMachineDown(Boolean aMachineDown) {
		machineDown = Optional.ofNullable(aMachineDown);

		return this;
	}

	/**
	 * Sets the masterTaskId.
	 * 
	 * @param aMasterTaskId the masterTaskId to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setMasterTaskId(Long aMasterTaskId) {
		masterTaskId = Optional.ofNullable(aMasterTaskId);

		return this;
	}

	/**
	 * Sets the pnsMapId.
	 * 
	 * @param aPnsMapId the pnsMapId to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setPnsMapId(Long aPnsMapId) {
		pnsMapId = Optional.ofNullable(aPnsMapId);

		return this;
	}

	/**
	 * Sets the reqNumber.
	 * 
	 * @param aReqNumber the reqNumber to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setReqNumber(String aReqNumber) {
		// The 40-character limit and POST requirement are checked only by bean validation, not by
		// this setter.
		reqNumber = Optional.ofNullable(aReqNumber);

		return this;
	}

	/**
	 * Sets the srComment.
	 * 
	 * @param aSrComment the srComment to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setSrComment(String aSrComment) {
		srComment = Optional.ofNullable(aSrComment);

		return this;
	}

	/**
	 * Sets the state.
	 * 
	 * @param aState the state to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setState(MaintenanceServiceRequestState aState) {
		// The state is required on POST; passing null here leaves an empty Optional, which fails
		// that check.
		state = Optional.ofNullable(aState);

		return this;
	}

	/**
	 * Sets the stationId.
	 * 
	 * @param aStationId the stationId to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setStationId(Long aStationId) {
		stationId = Optional.ofNullable(aStationId);

		return this;
	}

	/**
	 * Sets the taskInstanceId.
	 * 
	 * @param aTaskInstanceId the taskInstanceId to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setTaskInstanceId(Long aTaskInstanceId) {
		taskInstanceId = Optional.ofNullable(aTaskInstanceId);

		return this;
	}

	/**
	 * Sets the workorderNumber.
	 * 
	 * @param aWorkorderNumber the workorderNumber to set
	 * @return {@code this}-Object for method chaining
	 */
	public MaintenanceServiceRequest setWorkorderNumber(String aWorkorderNumber) {
		workorderNumber = Optional.ofNullable(aWorkorderNumber);

		return this;
	}

	//</editor-fold>
	// </editor-fold>

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, id);
		OptionalFields.write(out, active);
		OptionalFields.write(out, created);
		OptionalFields.write(out, description);
		OptionalFields.write(out, lvl);
		OptionalFields.write(out, machineDown);
		OptionalFields.write(out, masterTaskId);
		OptionalFields.write(out, pnsMapId);
		OptionalFields.write(out, reqNumber);
		OptionalFields.write(out, siteId);
		OptionalFields.write(out, srComment);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, state);
		OptionalFields.write(out, stationId);
		OptionalFields.write(out, taskInstanceId);
		OptionalFields.write(out, userId);
		OptionalFields.write(out, workorderNumber);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		id = OptionalFields.read(in);
		active = OptionalFields.read(in);
		created = OptionalFields.read(in);
		description = OptionalFields.read(in);
		lvl = OptionalFields.read(in);
		machineDown = OptionalFields.read(in);
		masterTaskId = OptionalFields.read(in);
		pnsMapId = OptionalFields.read(in);
		reqNumber = OptionalFields.read(in);
		siteId = OptionalFields.read(in);
		srComment = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		state = OptionalFields.read(in);
		stationId = OptionalFields.read(in);
		taskInstanceId = OptionalFields.read(in);
		userId = OptionalFields.read(in);
		workorderNumber = OptionalFields.read(in);
	}

	/**
	 * Returns the hashcode for the object.
	 * 
	 * @return the hashcode
	 */
	@Override
	public int hashCode() {
		// Hashes the Optional fields themselves, so a null field and an empty Optional contribute
		// different values. This matches equals, which also keeps absent and empty apart.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.active);
		// Hashes the wrapped ClientApiDateTime, not the Date that the getter exposes.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.lvl);
		hash = 23 * hash + Objects.hashCode(this.machineDown);
		hash = 23 * hash + Objects.hashCode(this.masterTaskId);
		hash = 23 * hash + Objects.hashCode(this.pnsMapId);
		hash = 23 * hash + Objects.hashCode(this.reqNumber);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.srComment);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.state);
		hash = 23 * hash + Objects.hashCode(this.stationId);
		hash = 23 * hash + Objects.hashCode(this.taskInstanceId);
		hash = 23 * hash + Objects.hashCode(this.userId);
		hash = 23 * hash + Objects.hashCode(this.workorderNumber);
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MaintenanceServiceRequest other = (MaintenanceServiceRequest) obj;
		// Objects.equals on the Optionals: two requests equal only if each field is absent in
		// both, empty in both, or holds equal values in both.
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
		if (!Objects.equals(this.masterTaskId, other.masterTaskId)) {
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
		if (!Objects.equals(this.workorderNumber, other.workorderNumber)) {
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
        // Prints the raw Optionals, for example Optional[5], Optional.empty or null, so the three
        // field states stay visible in logs.
        return "MaintenanceServiceRequest"
                + "{" + "id=" + id 
                + ", active=" + active 
                + ", created=" + created 
                + ", description=" + description 
                + ", lvl=" + lvl 
                + ", machineDown=" + machineDown 
                + ", masterTaskId=" + masterTaskId 
                + ", pnsMapId=" + pnsMapId 
                + ", reqNumber=" + reqNumber 
                + ", siteId=" + siteId 
                + ", srComment=" + srComment 
                + ", stamp=" + stamp 
                + ", state=" + state 
                + ", stationId=" + stationId 
                + ", taskInstanceId=" + taskInstanceId 
                + ", userId=" + userId 
                + ", workorderNumber=" + workorderNumber 
			+ '}';
    }
}
