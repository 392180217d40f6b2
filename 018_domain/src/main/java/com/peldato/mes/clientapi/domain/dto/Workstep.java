/*
 * Holds one workstep of a workplan as a transfer object in which every attribute is an Optional,
 * so each attribute has three states: a null field (never set), Optional.empty (set to nothing)
 * and a present value. Bean Validation groups named by the POST and PUT markers decide, per
 * request kind, which attributes must carry a value and which must be left out, while ungrouped
 * size and minimum bounds belong to the Default group. Setters and the fourteen-argument
 * constructor wrap values with Optional.ofNullable, and most getters hand back the stored Optional
 * unchanged. Optional is not Serializable, so Java serialization of the 36 attributes goes through
 * writeObject and readObject, and equals, hashCode and toString cover the same 36 fields.
 */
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

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Workstep of a workplan. s long as the workplan is not released, all field-values may be updated. If released, only some
 * special field-values are editable (see 'May not applied to PUT'-comments on these fields).
 * <p><b>Primary Key:</b> id, dateFrom, workplanId</p>
 */
@XmlRootElement
@ApiModel(
	description = "Workstep of a workplan. s long as the workplan is not released, all field-values may be updated. If released, " +
		"only some special field-values are editable (see 'May not applied to PUT'-comments on these fields)" +
		".<p><b>Primary Key:</b> id, dateFrom, workplanId</p>")
public class Workstep implements Serializable
{

	/**
	 * Fixed stream version id: a serialized Workstep is read back only by a class declaring the
	 * same value, so changing it makes earlier streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};


	@ApiModelProperty(
		value = "Since 9.10.00.")
	@NotNull( groups = PUT.class )
	private Optional<@NotNull( groups = PUT.class ) @Null( groups = POST.class ) Long> id;

	/**
	 * Carries no constraint in any group; setActivityCount and readObject are its only writers in
	 * this class.
	 */
	@ApiModelProperty(
		value = "Since 9.51.00.")
	private Optional<Integer> activityCount;

	@ApiModelProperty(
		value = "Required on POST. May not applied to PUT. Standard: 1. Since 9.10.00.")
	@NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class ) @Min(
		1l ) Integer> alternativeNumber;

	@ApiModelProperty(
		value = "Boolean indicating that this workstep is already bookend. Workorder related workstep-data. Filled only if this is a " +
			"workorder-related workplan. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null( groups = { POST.class, PUT.class } ) Boolean> booked;

	/**
	 * At most 25 characters under Default, so a 26-character string fails and the empty string
	 * passes (min 0). On PUT the value must be null or empty.
	 */
	@ApiModelProperty(
		value = "May not applied to PUT. Size max 25. Since 9.10.00.")
	private Optional<@Null( groups = PUT.class ) @Size( min = 0, max = 25 ) String> confirmationNumber;

	@ApiModelProperty(
		value = "see timeBase. Standard: 0. Since 9.10.00.")
	private Optional<@Min( 0l ) Long> cycleTimeMachine;

	/**
	 * Same Default-group bound of zero or more as cycleTimeMachine, and freely writable through
	 * setCycleTimeUser.
	 */
	@ApiModelProperty(
		value = "see timeBase. Standard: 0. Since 9.10.00.")
	private Optional<@Min( 0l ) Long> cycleTimeUser;

	/**
	 * Stores a ClientApiDateTime wrapper rather than a Date; getDateFrom unwraps it. Like id it
	 * must be present on PUT and absent on POST, and it has no setter.
	 */
	@ApiModelProperty(
		value = "May not be changed by client. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
	@NotNull( groups = PUT.class )
	private Optional<@NotNull( groups = PUT.class ) @Null( groups = POST.class ) ClientApiDateTime> dateFrom;

	/**
	 * Forbidden with a value on both POST and PUT; within this class only readObject assigns it,
	 * and getDateTo exposes it as a Date.
	 */
	@ApiModelProperty(
		value = "May not be changed by client. May not applied to POST, PUT. See ClientApiDateTime. Standard: LAST. Since 9.10.00.")
	private Optional<@Null( groups = { POST.class, PUT.class } ) ClientApiDateTime> dateTo;

	/**
	 * At most 80 characters under Default; on PUT it must be null or empty.
	 */
	@ApiModelProperty(
		value = "May not applied to PUT. Size max 80. Since 9.10.00.")
	private Optional<@Null( groups = PUT.class ) @Size( min = 0, max = 80 ) String> description;

	/**
	 * Must be null or empty on POST and PUT, and is limited to 20 characters under Default;
	 * readObject is its only writer in this class.
	 */
	@ApiModelProperty(
		value = "read-only. May not applied to POST, PUT. Size max 20. Since 9.10.00.")
	private Optional<@Null( groups = { POST.class, PUT.class } ) @Size( min = 0, max = 20 ) String> erpChangeNumber;

	/**
	 * Null or empty on PUT; filled by the constructor and readable through either
	 * isErpConfirmation or getErpConfirmation.
	 */
	@ApiModelProperty(
		value = "May not applied to PUT. Standard: false. Since 9.10.00.")
	private Optional<@Null( groups = PUT.class ) Boolean> erpConfirmation;

	/**
	 * Needs both a non-null Optional and a present value on POST, the same two-level check as id
	 * uses on PUT; on PUT it must be null or empty.
	 */
	@ApiModelProperty(
		value = "Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class ) Long> erpGroupId;

	/**
	 * Null or empty on PUT; only the constructor and readObject assign it.
	 */
	@ApiModelProperty(
		value = "May not applied to PUT. Standard: false. Since 9.10.00.")
	private Optional<@Null( groups = PUT.class ) Boolean> erpSerialNumberConfirmation;

	/**
	 * Zero or more under Default, null or empty on PUT.
	 */
	@ApiModelProperty(
		value = "AVO. May not applied to PUT. Standard: 0. Since 9.10.00.")
	private Optional<@Null( groups = PUT.class ) @Min(
		0l ) Long> erpWorkstep;

	/**
	 * At least 1 under Default, so 0 fails; unlike the constructor-filled integers it has a setter
	 * and no POST or PUT rule.
	 */
	@ApiModelProperty(
		value = "default 20. Standard: 20. Since 9.10.00.")
	private Optional<@Min( 1l ) Integer> maximalBookingCount;

	/**
	 * Zero or more under Default; no group rule, writable through setMslOffset.
	 */
	@ApiModelProperty(
		value = "Since 9.10.00.")
	private Optional<@Min( 0l ) Integer> mslOffset;

	/**
	 * No constraint at all; setMslRelevant(null) stores Optional.empty.
	 */
	@ApiModelProperty(
		value = "Since 9.10.00.")
	private Optional<MslRelevant> mslRelevant;

	/**
	 * Present value required on POST and null or empty on PUT; the at-least-1 bound sits in
	 * Default, so a value of 0 passes a POST-only validation.
	 */
	@ApiModelProperty(
		value = "de: 'Mehrfachnutzen'. Required on POST. May not applied to PUT. Standard: 1. Since 9.10.00.")
	@NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class ) @Min( 1l ) Long> multipleCount;

	/**
	 * Present value required on POST, null or empty on PUT, and at least 1 under Default.
	 */
	@ApiModelProperty(
		value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.")
	@NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class ) @Min( 1l ) Integer> number;

	/**
	 * Zero or more under Default; no group rule, writable through its setter.
	 */
	@ApiModelProperty(
		value = "Since 9.10.00.")
	private Optional<@Min( 0l ) Integer> numberOfWorkerProduction;

	/**
	 * Same zero-or-more rule as numberOfWorkerProduction.
	 */
	@ApiModelProperty(
		value = "Since 9.10.00.")
	private Optional<@Min( 0l ) Integer> numberOfWorkerSetup;

	/**
	 * Present value required on POST, null or empty on PUT; with no setter, only the constructor
	 * and readObject assign it.
	 */
	@ApiModelProperty(
		value = "Required on POST. May not applied to PUT. Standard: true. Since 9.10.00.")
	@NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class ) Boolean> obligatoryConfirmation;

	/**
	 * Present value required on POST, null or empty on PUT; unlike the other required integers it
	 * has no lower bound, so a negative value passes every group.
	 */
	@ApiModelProperty(
		value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.")
	@NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class ) Integer> processLayer;

	/**
	 * Zero or more under Default; writable through setRestingTime.
	 */
	@ApiModelProperty(
		value = "Standard: 0. Since 9.10.00.")
	private Optional<@Min( 0l ) Long> restingTime;

	/**
	 * Null or empty on PUT; only the constructor and readObject assign it.
	 */
	@ApiModelProperty(
		value = "Multiple boards will be separated at this workstep if true. May not applied to PUT. Standard: false. Since 9.10" +
			".00.")
	private Optional<@Null( groups = PUT.class ) Boolean> separation;

	/**
	 * Same rules and writers as separation.
	 */
	@ApiModelProperty(
		value = "May not applied to PUT. Standard: false. Since 9.10.00.")
	private Optional<@Null( groups = PUT.class ) Boolean> sequential;

	/**
	 * No constraint; isSetup and getSetup both return it and setSetup writes it.
	 */
	@ApiModelProperty(
		value = "Standard: false. Since 9.10.00.")
	private Optional<Boolean> setup;

	/**
	 * Zero or more under Default, like the cycle times.
	 */
	@ApiModelProperty(
		value = "see timeBase. Standard: 0. Since 9.10.00.")
	private Optional<@Min( 0l ) Long> setupTimeMachine;

	/**
	 * Zero or more under Default, like setupTimeMachine.
	 */
	@ApiModelProperty(
		value = "see timeBase. Standard: 0. Since 9.10.00.")
	private Optional<@Min( 0l ) Long> setupTimeUser;

	/**
	 * At most 255 characters under Default and no POST or PUT rule, so it stays editable through
	 * setText.
	 */
	@ApiModelProperty(
		value = "Size max 255. Since 9.10.00.")
	private Optional<@Size( min = 0, max = 255 ) String> text;

	/**
	 * Present value required on POST, null or empty on PUT, and zero or more under Default.
	 */
	@ApiModelProperty(
		value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.")
	@NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class ) @Min( 0l ) Integer> threadNumber;

	/**
	 * At least 1 under Default, so 0 fails while 1 passes.
	 */
	@ApiModelProperty(
		value = "base for cycle/setup-times (default 1). Standard: 1. Since 9.10.00.")
	private Optional<@Min( 1l ) Long> timeBase;

	/**
	 * Zero or more under Default; writable through setTransportingTime.
	 */
	@ApiModelProperty(
		value = "Standard: 0. Since 9.10.00.")
	private Optional<@Min( 0l ) Long> transportingTime;

	@ApiModelProperty(
		value = "workorder related workstep-data. Filled only if this is a workorder-related workplan. Since 9.10.00.")
	private Optional<WorkorderWorkstep> workorderWorkstep;

	/**
	 * On PUT both the Optional and its value must be present; POST places no rule, and unlike id
	 * and dateFrom it can be changed through setWorkplanId.
	 */
	@ApiModelProperty(
		value = "Unique internal Id of the Workplan, this workstep is part of. Standard: 0. Since 9.10.00.")
	@NotNull( groups = PUT.class )
	private Optional<@NotNull( groups = PUT.class ) Long> workplanId;


	/**
	 * Leaves all 36 fields null, the never-set state; afterwards only setters and readObject give
	 * fields a value.
	 */
	public Workstep()
	{
	}

	public Workstep( @NotNull Integer aAlternativeNumber,
	                 String aConfirmationNumber,
	                 String aDescription,
	                 Boolean aErpConfirmation,
	                 @NotNull Long aErpGroupId,
	                 Boolean aErpSerialNumberConfirmation,
	                 Long aErpWorkstep,
	                 @NotNull Long aMultipleCount,
	                 @NotNull Integer aNumber,
	                 @NotNull Boolean aObligatoryConfirmation,
	                 @NotNull Integer aProcessLayer,
	                 Boolean aSeparation,
	                 Boolean aSequential,
	                 @NotNull Integer aThreadNumber )
	{
		// Example: passing null as aAlternativeNumber stores Optional.empty, which passes the
		// field-level POST @NotNull but fails the element @NotNull in the same group.
		this.alternativeNumber = Optional.ofNullable( aAlternativeNumber );
		this.confirmationNumber = Optional.ofNullable( aConfirmationNumber );
		this.description = Optional.ofNullable( aDescription );
		this.erpConfirmation = Optional.ofNullable( aErpConfirmation );
		this.erpGroupId = Optional.ofNullable( aErpGroupId );
		this.erpSerialNumberConfirmation = Optional.ofNullable( aErpSerialNumberConfirmation );
		this.erpWorkstep = Optional.ofNullable( aErpWorkstep );
		this.multipleCount = Optional.ofNullable( aMultipleCount );
		this.number = Optional.ofNullable( aNumber );
		this.obligatoryConfirmation = Optional.ofNullable( aObligatoryConfirmation );
		this.processLayer = Optional.ofNullable( aProcessLayer );
		this.separation = Optional.ofNullable( aSeparation );
		this.sequential = Optional.ofNullable( aSequential );
		this.threadNumber = Optional.ofNullable( aThreadNumber );

	}

	/**
	 * Returns the id.
	 *
	 * @return Returns the id.
	 */
	public Optional<Long> getId()
	{
		// Returns the stored Optional itself, which is null when the field was never assigned, so
		// callers check for null before calling isPresent.
		return this.id;
	}

	/**
	 * Returns the activityCount.
	 *
	 * @return Returns the activityCount.
	 */
	public Optional<Integer> getActivityCount()
	{
		// Null until setActivityCount or readObject assigns the field.
		return this.activityCount;
	}

	/**
	 * Setter of activityCount.
	 *
	 * @param aActivityCount the activityCount to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setActivityCount( final Integer aActivityCount )
	{
		// A null argument stores Optional.empty, never a null field, so after any setter call the
		// field is either set to nothing or set to a value, not in the never-set state.
		this.activityCount = Optional.ofNullable( aActivityCount );
		return this;
	}

	/**
	 * Returns the alternativeNumber.
	 *
	 * @return Returns the alternativeNumber.
	 */
	public Optional<Integer> getAlternativeNumber()
	{
		// Null for a default-constructed instance, since only the constructor and readObject write
		// this field.
		return this.alternativeNumber;
	}

	/**
	 * Returns the booked.
	 *
	 * @return Returns the booked.
	 */
	public Optional<Boolean> isBooked()
	{
		// Returns null unless readObject assigned the field, because nothing else in this class
		// writes it.
		return this.booked;
	}

	/**
	 * Same Optional as isBooked; the two names give is- and get-style access to one field.
	 */
	public Optional<Boolean> getBooked()
	{
		return this.booked;
	}

	/**
	 * Returns the confirmationNumber.
	 *
	 * @return Returns the confirmationNumber.
	 */
	public Optional<String> getConfirmationNumber()
	{
		return this.confirmationNumber;
	}

	/**
	 * Returns the cycleTimeMachine.
	 *
	 * @return Returns the cycleTimeMachine.
	 */
	public Optional<Long> getCycleTimeMachine()
	{
		return this.cycleTimeMachine;
	}

	/**
	 * Setter of cycleTimeMachine.
	 *
	 * @param aCycleTimeMachine the cycleTimeMachine to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setCycleTimeMachine( final Long aCycleTimeMachine )
	{
		// Stores the value unchecked; the non-negative bound is enforced only when a validator
		// runs the Default group.
		this.cycleTimeMachine = Optional.ofNullable( aCycleTimeMachine );
		return this;
	}

	/**
	 * Returns the cycleTimeUser.
	 *
	 * @return Returns the cycleTimeUser.
	 */
	public Optional<Long> getCycleTimeUser()
	{
		return this.cycleTimeUser;
	}

	/**
	 * Setter of cycleTimeUser.
	 *
	 * @param aCycleTimeUser the cycleTimeUser to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setCycleTimeUser( final Long aCycleTimeUser )
	{
		this.cycleTimeUser = Optional.ofNullable( aCycleTimeUser );
		return this;
	}

	/**
	 * Returns the dateFrom.
	 *
	 * @return Returns the dateFrom.
	 */
	public Optional<Date> getDateFrom()
	{
		// Passes a null field through as null instead of empty, so callers can still tell
		// never-set from set-to-nothing.
		if ( this.dateFrom == null )
		{
			return null;
		}
		// Unwraps the ClientApiDateTime through getDate() into a new Optional on each call;
		// ofNullable turns a null date into Optional.empty, so a present wrapper without a date
		// reads the same as an empty field.
		if ( this.dateFrom.isPresent() )
		{
			return Optional.ofNullable( this.dateFrom.get().getDate() );
		}
		// An empty field maps to an empty result.
		return Optional.empty();
	}

	/**
	 * Returns the dateTo.
	 *
	 * @return Returns the dateTo.
	 */
	public Optional<Date> getDateTo()
	{
		// Same three-way mapping as getDateFrom: null field gives null, empty gives empty, present
		// gives the wrapped Date or empty if that is null.
		if ( this.dateTo == null )
		{
			return null;
		}
		if ( this.dateTo.isPresent() )
		{
			return Optional.ofNullable( this.dateTo.get().getDate() );
		}
		return Optional.empty();
	}

	/**
	 * Returns the description.
	 *
	 * @return Returns the description.
	 */
	public Optional<String> getDescription()
	{
		return this.description;
	}

	/**
	 * Returns the erpChangeNumber.
	 *
	 * @return Returns the erpChangeNumber.
	 */
	public Optional<String> getErpChangeNumber()
	{
		return this.erpChangeNumber;
	}

	/**
	 * Returns the erpConfirmation.
	 *
	 * @return Returns the erpConfirmation.
	 */
	public Optional<Boolean> isErpConfirmation()
	{
		return this.erpConfirmation;
	}

	/**
	 * Same Optional as isErpConfirmation.
	 */
	public Optional<Boolean> getErpConfirmation()
	{
		return this.erpConfirmation;
	}

	/**
	 * Returns the erpGroupId.
	 *
	 * @return Returns the erpGroupId.
	 */
	public Optional<Long> getErpGroupId()
	{
		return this.erpGroupId;
	}

	/**
	 * Returns the erpSerialNumberConfirmation.
	 *
	 * @return Returns the erpSerialNumberConfirmation.
	 */
	public Optional<Boolean> isErpSerialNumberConfirmation()
	{
		return this.erpSerialNumberConfirmation;
	}

	/**
	 * Same Optional as isErpSerialNumberConfirmation.
	 */
	public Optional<Boolean> getErpSerialNumberConfirmation()
	{
		return this.erpSerialNumberConfirmation;
	}

	/**
	 * Returns the erpWorkstep.
	 *
	 * @return Returns the erpWorkstep.
	 */
	public Optional<Long> getErpWorkstep()
	{
		return this.erpWorkstep;
	}

	/**
	 * Returns the maximalBookingCount.
	 *
	 * @return Returns the maximalBookingCount.
	 */
	public Optional<Integer> getMaximalBookingCount()
	{
		return this.maximalBookingCount;
	}

	/**
	 * Setter of maximalBookingCount.
	 *
	 * @param aMaximalBookingCount the maximalBookingCount to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setMaximalBookingCount( final Integer aMaximalBookingCount )
	{
		// Accepts 0 here even though the Default-group @Min requires at least 1; the bound is
		// reported only by validation.
		this.maximalBookingCount = Optional.ofNullable( aMaximalBookingCount );
		return this;
	}

	/**
	 * Returns the mslOffset.
	 *
	 * @return Returns the mslOffset.
	 */
	public Optional<Integer> getMslOffset()
	{
		return this.mslOffset;
	}

	/**
	 * Setter of mslOffset.
	 *
	 * @param aMslOffset the mslOffset to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setMslOffset( final Integer aMslOffset )
	{
		this.mslOffset = Optional.ofNullable( aMslOffset );
		return this;
	}

	/**
	 * Returns the mslRelevant.
	 *
	 * @return Returns the mslRelevant.
	 */
	public Optional<MslRelevant> getMslRelevant()
	{
		return this.mslRelevant;
	}

	/**
	 * Setter of mslRelevant.
	 *
	 * @param aMslRelevant the mslRelevant to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setMslRelevant( final MslRelevant aMslRelevant )
	{
		// Both a null argument and a later setter call leave the field non-null.
		this.mslRelevant = Optional.ofNullable( aMslRelevant );
		return this;
	}

	/**
	 * Returns the multipleCount.
	 *
	 * @return Returns the multipleCount.
	 */
	public Optional<Long> getMultipleCount()
	{
		return this.multipleCount;
	}

	/**
	 * Returns the number.
	 *
	 * @return Returns the number.
	 */
	public Optional<Integer> getNumber()
	{
		return this.number;
	}

	/**
	 * Returns the numberOfWorkerProduction.
	 *
	 * @return Returns the numberOfWorkerProduction.
	 */
	public Optional<Integer> getNumberOfWorkerProduction()
	{
		return this.numberOfWorkerProduction;
	}

	/**
	 * Setter of numberOfWorkerProduction.
	 *
	 * @param aNumberOfWorkerProduction the numberOfWorkerProduction to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setNumberOfWorkerProduction( final Integer aNumberOfWorkerProduction )
	{
		this.numberOfWorkerProduction = Optional.ofNullable( aNumberOfWorkerProduction );
		return this;
	}

	/**
	 * Returns the numberOfWorkerSetup.
	 *
	 * @return Returns the numberOfWorkerSetup.
	 */
	public Optional<Integer> getNumberOfWorkerSetup()
	{
		return this.numberOfWorkerSetup;
	}

	/**
	 * Setter of numberOfWorkerSetup.
	 *
	 * @param aNumberOfWorkerSetup the numberOfWorkerSetup to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setNumberOfWorkerSetup( final Integer aNumberOfWorkerSetup )
	{
		this.numberOfWorkerSetup = Optional.ofNullable( aNumberOfWorkerSetup );
		return this;
	}

	/**
	 * Returns the obligatoryConfirmation.
	 *
	 * @return Returns the obligatoryConfirmation.
	 */
	public Optional<Boolean> isObligatoryConfirmation()
	{
		return this.obligatoryConfirmation;
	}

	/**
	 * Same Optional as isObligatoryConfirmation.
	 */
	public Optional<Boolean> getObligatoryConfirmation()
	{
		return this.obligatoryConfirmation;
	}

	/**
	 * Returns the processLayer.
	 *
	 * @return Returns the processLayer.
	 */
	public Optional<Integer> getProcessLayer()
	{
		return this.processLayer;
	}

	/**
	 * Returns the restingTime.
	 *
	 * @return Returns the restingTime.
	 */
	public Optional<Long> getRestingTime()
	{
		return this.restingTime;
	}

	/**
	 * Setter of restingTime.
	 *
	 * @param aRestingTime the restingTime to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setRestingTime( final Long aRestingTime )
	{
		this.restingTime = Optional.ofNullable( aRestingTime );
		return this;
	}

	/**
	 * Returns the separation.
	 *
	 * @return Returns the separation.
	 */
	public Optional<Boolean> isSeparation()
	{
		return this.separation;
	}

	/**
	 * Same Optional as isSeparation.
	 */
	public Optional<Boolean> getSeparation()
	{
		return this.separation;
	}

	/**
	 * Returns the sequential.
	 *
	 * @return Returns the sequential.
	 */
	public Optional<Boolean> isSequential()
	{
		return this.sequential;
	}

	/**
	 * Same Optional as isSequential.
	 */
	public Optional<Boolean> getSequential()
	{
		return this.sequential;
	}

	/**
	 * Returns the setup.
	 *
	 * @return Returns the setup.
	 */
	public Optional<Boolean> isSetup()
	{
		return this.setup;
	}

	/**
	 * Same Optional as isSetup.
	 */
	public Optional<Boolean> getSetup()
	{
		return this.setup;
	}

	/**
	 * Setter of setup.
	 *
	 * @param aSetup the setup to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setSetup( final Boolean aSetup )
	{
		this.setup = Optional.ofNullable( aSetup );
		return this;
	}

	/**
	 * Returns the setupTimeMachine.
	 *
	 * @return Returns the setupTimeMachine.
	 */
	public Optional<Long> getSetupTimeMachine()
	{
		return this.setupTimeMachine;
	}

	/**
	 * Setter of setupTimeMachine.
	 *
	 * @param aSetupTimeMachine the setupTimeMachine to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setSetupTimeMachine( final Long aSetupTimeMachine )
	{
		this.setupTimeMachine = Optional.ofNullable( aSetupTimeMachine );
		return this;
	}

	/**
	 * Returns the setupTimeUser.
	 *
	 * @return Returns the setupTimeUser.
	 */
	public Optional<Long> getSetupTimeUser()
	{
		return this.setupTimeUser;
	}

	/**
	 * Setter of setupTimeUser.
	 *
	 * @param aSetupTimeUser the setupTimeUser to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setSetupTimeUser( final Long aSetupTimeUser )
	{
		this.setupTimeUser = Optional.ofNullable( aSetupTimeUser );
		return this;
	}

	/**
	 * Returns the text.
	 *
	 * @return Returns the text.
	 */
	public Optional<String> getText()
	{
		return this.text;
	}

	/**
	 * Setter of text.
	 *
	 * @param aText the text to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setText( final String aText )
	{
		this.text = Optional.ofNullable( aText );
		return this;
	}

	/**
	 * Returns the threadNumber.
	 *
	 * @return Returns the threadNumber.
	 */
	public Optional<Integer> getThreadNumber()
	{
		return this.threadNumber;
	}

	/**
	 * Returns the timeBase.
	 *
	 * @return Returns the timeBase.
	 */
	public Optional<Long> getTimeBase()
	{
		return this.timeBase;
	}

	/**
	 * Setter of timeBase.
	 *
	 * @param aTimeBase the timeBase to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setTimeBase( final Long aTimeBase )
	{
		// A value of 0 is stored as given and rejected only by Default-group validation of
		// timeBase.
		this.timeBase = Optional.ofNullable( aTimeBase );
		return this;
	}

	/**
	 * Returns the transportingTime.
	 *
	 * @return Returns the transportingTime.
	 */
	public Optional<Long> getTransportingTime()
	{
		return this.transportingTime;
	}

	/**
	 * Setter of transportingTime.
	 *
	 * @param aTransportingTime the transportingTime to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setTransportingTime( final Long aTransportingTime )
	{
		this.transportingTime = Optional.ofNullable( aTransportingTime );
		return this;
	}

	/**
	 * Returns the workorderWorkstep.
	 *
	 * @return Returns the workorderWorkstep.
	 */
	public Optional<WorkorderWorkstep> getWorkorderWorkstep()
	{
		return this.workorderWorkstep;
	}

	/**
	 * Setter of workorderWorkstep.
	 *
	 * @param aWorkorderWorkstep the workorderWorkstep to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setWorkorderWorkstep( final WorkorderWorkstep aWorkorderWorkstep )
	{
		this.workorderWorkstep = Optional.ofNullable( aWorkorderWorkstep );
		return this;
	}

	/**
	 * Returns the workplanId.
	 *
	 * @return Returns the workplanId.
	 */
	public Optional<Long> getWorkplanId()
	{
		return this.workplanId;
	}

	/**
	 * Setter of workplanId.
	 *
	 * @param aWorkplanId the workplanId to set.
	 * @return fluent interface: this object.
	 */
	public Workstep setWorkplanId( final Long aWorkplanId )
	{
		// Stores any value, including one that breaks the PUT-group rule when passed null, which
		// becomes Optional.empty.
		this.workplanId = Optional.ofNullable( aWorkplanId );
		return this;
	}

	/**
	 * Because serialPersistentFields is empty, defaultWriteObject writes no field values, and each
	 * attribute is handed to OptionalFields.write in turn. This sequence is the stream format:
	 * readObject reads values back in exactly the same order, so adding, removing or moving a
	 * field must change both methods at the same position, or each later field receives its
	 * neighbour's value.
	 */
	private void writeObject( ObjectOutputStream out ) throws IOException
	{
		// Serialization expects defaultWriteObject or writeFields before any custom data; with no
		// persistent fields it adds no values of its own.
		out.defaultWriteObject();
		// id is written first, so readObject's first read must assign id.
		OptionalFields.write( out, this.id );
		OptionalFields.write( out, this.activityCount );
		OptionalFields.write( out, this.alternativeNumber );
		OptionalFields.write( out, this.booked );
		OptionalFields.write( out, this.confirmationNumber );
		OptionalFields.write( out, this.cycleTimeMachine );
		OptionalFields.write( out, this.cycleTimeUser );
		OptionalFields.write( out, this.dateFrom );
		OptionalFields.write( out, this.dateTo );
		OptionalFields.write( out, this.description );
		OptionalFields.write( out, this.erpChangeNumber );
		OptionalFields.write( out, this.erpConfirmation );
		OptionalFields.write( out, this.erpGroupId );
		OptionalFields.write( out, this.erpSerialNumberConfirmation );
		OptionalFields.write( out, this.erpWorkstep );
		OptionalFields.write( out, this.maximalBookingCount );
		OptionalFields.write( out, this.mslOffset );
		OptionalFields.write( out, this.mslRelevant );
		OptionalFields.write( out, this.multipleCount );
		OptionalFields.write( out, this.number );
		OptionalFields.write( out, this.numberOfWorkerProduction );
		OptionalFields.write( out, this.numberOfWorkerSetup );
		OptionalFields.write( out, this.obligatoryConfirmation );
		OptionalFields.write( out, this.processLayer );
		OptionalFields.write( out, this.restingTime );
		OptionalFields.write( out, this.separation );
		OptionalFields.write( out, this.sequential );
		OptionalFields.write( out, this.setup );
		OptionalFields.write( out, this.setupTimeMachine );
		OptionalFields.write( out, this.setupTimeUser );
		OptionalFields.write( out, this.text );
		OptionalFields.write( out, this.threadNumber );
		OptionalFields.write( out, this.timeBase );
		OptionalFields.write( out, this.transportingTime );
		OptionalFields.write( out, this.workorderWorkstep );
		// workplanId is last; a new field written after it must also be read after workplanId.
		OptionalFields.write( out, this.workplanId );
	}

	/**
	 * Mirrors writeObject: after defaultReadObject, each field is assigned from
	 * OptionalFields.read in the order it was written. The same call is accepted for
	 * Optional<Long>, Optional<String> and every other field type, so a mismatched order compiles
	 * and shows up only when a getter's value is used as the wrong type.
	 */
	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
	{
		// Must precede the custom reads so the stream position matches what writeObject produced
		// after its defaultWriteObject call.
		in.defaultReadObject();
		// Any field left out of this list would remain null after deserialization, the never-set
		// state.
		this.id = OptionalFields.read( in );
		this.activityCount = OptionalFields.read( in );
		this.alternativeNumber = OptionalFields.read( in );
		this.booked = OptionalFields.read( in );
		this.confirmationNumber = OptionalFields.read( in );
		this.cycleTimeMachine = OptionalFields.read( in );
		this.cycleTimeUser = OptionalFields.read( in );
		// dateFrom is restored as the ClientApiDateTime wrapper, the same type writeObject wrote.
		this.dateFrom = OptionalFields.read( in );
		this.dateTo = OptionalFields.read( in );
		this.description = OptionalFields.read( in );
		this.erpChangeNumber = OptionalFields.read( in );
		this.erpConfirmation = OptionalFields.read( in );
		this.erpGroupId = OptionalFields.read( in );
		this.erpSerialNumberConfirmation = OptionalFields.read( in );
		this.erpWorkstep = OptionalFields.read( in );
		this.maximalBookingCount = OptionalFields.read( in );
		this.mslOffset = OptionalFields.read( in );
		this.mslRelevant = OptionalFields.read( in );
		this.multipleCount = OptionalFields.read( in );
		this.number = OptionalFields.read( in );
		this.numberOfWorkerProduction = OptionalFields.read( in );
		this.numberOfWorkerSetup = OptionalFields.read( in );
		this.obligatoryConfirmation = OptionalFields.read( in );
		this.processLayer = OptionalFields.read( in );
		this.restingTime = OptionalFields.read( in );
		this.separation = OptionalFields.read( in );
		this.sequential = OptionalFields.read( in );
		this.setup = OptionalFields.read( in );
		this.setupTimeMachine = OptionalFields.read( in );
		this.setupTimeUser = OptionalFields.read( in );
		this.text = OptionalFields.read( in );
		this.threadNumber = OptionalFields.read( in );
		this.timeBase = OptionalFields.read( in );
		this.transportingTime = OptionalFields.read( in );
		this.workorderWorkstep = OptionalFields.read( in );
		this.workplanId = OptionalFields.read( in );
	}

	/**
	 * Folds all 36 fields in declaration order with seed 3 and multiplier 23, wrapping silently on
	 * int overflow. Objects.hashCode gives 0 for a null field and Optional.hashCode gives 0 for
	 * Optional.empty, so those two states hash alike even though equals tells them apart, which is
	 * allowed for unequal objects.
	 */
	@Override
	public int hashCode()
	{
		// Example: with id and activityCount both null, hash goes from 3 to 23*3+0 = 69 and then
		// to 23*69+0 = 1587.
		int hash = 3;
		// Multiplying before each addition makes field position matter, so the same value in id or
		// in activityCount yields different totals.
		hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.activityCount );
		hash = 23 * hash + Objects.hashCode( this.alternativeNumber );
		hash = 23 * hash + Objects.hashCode( this.booked );
		hash = 23 * hash + Objects.hashCode( this.confirmationNumber );
		hash = 23 * hash + Objects.hashCode( this.cycleTimeMachine );
		hash = 23 * hash + Objects.hashCode( this.cycleTimeUser );
		hash = 23 * hash + Objects.hashCode( this.dateFrom );
		hash = 23 * hash + Objects.hashCode( this.dateTo );
		hash = 23 * hash + Objects.hashCode( this.description );
		hash = 23 * hash + Objects.hashCode( this.erpChangeNumber );
		hash = 23 * hash + Objects.hashCode( this.erpConfirmation );
		hash = 23 * hash + Objects.hashCode( this.erpGroupId );
		hash = 23 * hash + Objects.hashCode( this.erpSerialNumberConfirmation );
		hash = 23 * hash + Objects.hashCode( this.erpWorkstep );
		hash = 23 * hash + Objects.hashCode( this.maximalBookingCount );
		hash = 23 * hash + Objects.hashCode( this.mslOffset );
		hash = 23 * hash + Objects.hashCode( this.mslRelevant );
		hash = 23 * hash + Objects.hashCode( this.multipleCount );
		hash = 23 * hash + Objects.hashCode( this.number );
		hash = 23 * hash + Objects.hashCode( this.numberOfWorkerProduction );
		hash = 23 * hash + Objects.hashCode( this.numberOfWorkerSetup );
		hash = 23 * hash + Objects.hashCode( this.obligatoryConfirmation );
		hash = 23 * hash + Objects.hashCode( this.processLayer );
		hash = 23 * hash + Objects.hashCode( this.restingTime );
		hash = 23 * hash + Objects.hashCode( this.separation );
		hash = 23 * hash + Objects.hashCode( this.sequential );
		hash = 23 * hash + Objects.hashCode( this.setup );
		hash = 23 * hash + Objects.hashCode( this.setupTimeMachine );
		hash = 23 * hash + Objects.hashCode( this.setupTimeUser );
		hash = 23 * hash + Objects.hashCode( this.text );
		hash = 23 * hash + Objects.hashCode( this.threadNumber );
		hash = 23 * hash + Objects.hashCode( this.timeBase );
		hash = 23 * hash + Objects.hashCode( this.transportingTime );
		hash = 23 * hash + Objects.hashCode( this.workorderWorkstep );
		hash = 23 * hash + Objects.hashCode( this.workplanId );
		return hash;
	}

	/**
	 * The getClass comparison means a subclass instance never equals a plain Workstep. The
	 * remaining checks compare every field with Objects.equals and return at the first difference;
	 * a null field equals only another null field, so an attribute never set is unequal to one set
	 * to Optional.empty.
	 */
	@Override
	public boolean equals( Object obj )
	{
		// Same reference skips all 36 field comparisons.
		if ( this == obj )
		{
			return true;
		}
		// No Workstep equals null.
		if ( obj == null )
		{
			return false;
		}
		// Comparing classes rather than using instanceof keeps equals symmetric between this class
		// and any subclass.
		if ( getClass() != obj.getClass() )
		{
			return false;
		}
		// The cast cannot fail once the class check has passed.
		final Workstep other = (Workstep) obj;
		// Optional.equals compares the wrapped values, so two distinct Optional.of(5L) instances
		// match.
		if ( !Objects.equals( this.id, other.id ) )
		{
			return false;
		}
		if ( !Objects.equals( this.activityCount, other.activityCount ) )
		{
			return false;
		}
		if ( !Objects.equals( this.alternativeNumber, other.alternativeNumber ) )
		{
			return false;
		}
		if ( !Objects.equals( this.booked, other.booked ) )
		{
			return false;
		}
		if ( !Objects.equals( this.confirmationNumber, other.confirmationNumber ) )
		{
			return false;
		}
		if ( !Objects.equals( this.cycleTimeMachine, other.cycleTimeMachine ) )
		{
			return false;
		}
		if ( !Objects.equals( this.cycleTimeUser, other.cycleTimeUser ) )
		{
			return false;
		}
		// Compares the ClientApiDateTime wrappers through their own equals, not the Date values
		// that getDateFrom returns.
		if ( !Objects.equals( this.dateFrom, other.dateFrom ) )
		{
			return false;
		}
		if ( !Objects.equals( this.dateTo, other.dateTo ) )
		{
			return false;
		}
		if ( !Objects.equals( this.description, other.description ) )
		{
			return false;
		}
		if ( !Objects.equals( this.erpChangeNumber, other.erpChangeNumber ) )
		{
			return false;
		}
		if ( !Objects.equals( this.erpConfirmation, other.erpConfirmation ) )
		{
			return false;
		}
		if ( !Objects.equals( this.erpGroupId, other.erpGroupId ) )
		{
			return false;
		}
		if ( !Objects.equals( this.erpSerialNumberConfirmation, other.erpSerialNumberConfirmation ) )
		{
			return false;
		}
		if ( !Objects.equals( this.erpWorkstep, other.erpWorkstep ) )
		{
			return false;
		}
		if ( !Objects.equals( this.maximalBookingCount, other.maximalBookingCount ) )
		{
			return false;
		}
		if ( !Objects.equals( this.mslOffset, other.mslOffset ) )
		{
			return false;
		}
		if ( !Objects.equals( this.mslRelevant, other.mslRelevant ) )
		{
			return false;
		}
		if ( !Objects.equals( this.multipleCount, other.multipleCount ) )
		{
			return false;
		}
		if ( !Objects.equals( this.number, other.number ) )
		{
			return false;
		}
		if ( !Objects.equals( this.numberOfWorkerProduction, other.numberOfWorkerProduction ) )
		{
			return false;
		}
		if ( !Objects.equals( this.numberOfWorkerSetup, other.numberOfWorkerSetup ) )
		{
			return false;
		}
		if ( !Objects.equals( this.obligatoryConfirmation, other.obligatoryConfirmation ) )
		{
			return false;
		}
		if ( !Objects.equals( this.processLayer, other.processLayer ) )
		{
			return false;
		}
		if ( !Objects.equals( this.restingTime, other.restingTime ) )
		{
			return false;
		}
		if ( !Objects.equals( this.separation, other.separation ) )
		{
			return false;
		}
		if ( !Objects.equals( this.sequential, other.sequential ) )
		{
			return false;
		}
		if ( !Objects.equals( this.setup, other.setup ) )
		{
			return false;
		}
		if ( !Objects.equals( this.setupTimeMachine, other.setupTimeMachine ) )
		{
			return false;
		}
		if ( !Objects.equals( this.setupTimeUser, other.setupTimeUser ) )
		{
			return false;
		}
		if ( !Objects.equals( this.text, other.text ) )
		{
			return false;
		}
		if ( !Objects.equals( this.threadNumber, other.threadNumber ) )
		{
			return false;
		}
		if ( !Objects.equals( this.timeBase, other.timeBase ) )
		{
			return false;
		}
		if ( !Objects.equals( this.transportingTime, other.transportingTime ) )
		{
			return false;
		}
		// Equality here rests on WorkorderWorkstep's equals, reached through Optional.equals.
		if ( !Objects.equals( this.workorderWorkstep, other.workorderWorkstep ) )
		{
			return false;
		}
		if ( !Objects.equals( this.workplanId, other.workplanId ) )
		{
			return false;
		}
		// All 36 fields matched; hashCode uses the same fields, so equal objects hash alike.
		return true;
	}

	/**
	 * Joins each field's Optional text: id=Optional[42] for a present value, id=Optional.empty
	 * when set to nothing, and id=null when never set, so the output shows all three states.
	 * dateFrom and dateTo show the ClientApiDateTime wrapper's text rather than a Date.
	 */
	@Override
	public String toString()
	{
		// Field order matches declaration order, as in equals, hashCode and the serialization
		// methods.
		return "Workstep{" +
			"id=" + this.id +
			", activityCount=" + this.activityCount +
			", alternativeNumber=" + this.alternativeNumber +
			", booked=" + this.booked +
			", confirmationNumber=" + this.confirmationNumber +
			", cycleTimeMachine=" + this.cycleTimeMachine +
			", cycleTimeUser=" + this.cycleTimeUser +
			", dateFrom=" + this.dateFrom +
			", dateTo=" + this.dateTo +
			", description=" + this.description +
			", erpChangeNumber=" + this.erpChangeNumber +
			", erpConfirmation=" + this.erpConfirmation +
			", erpGroupId=" + this.erpGroupId +
			", erpSerialNumberConfirmation=" + this.erpSerialNumberConfirmation +
			", erpWorkstep=" + this.erpWorkstep +
			", maximalBookingCount=" + this.maximalBookingCount +
			", mslOffset=" + this.mslOffset +
			", mslRelevant=" + this.mslRelevant +
			", multipleCount=" + this.multipleCount +
			", number=" + this.number +
			", numberOfWorkerProduction=" + this.numberOfWorkerProduction +
			", numberOfWorkerSetup=" + this.numberOfWorkerSetup +
			", obligatoryConfirmation=" + this.obligatoryConfirmation +
			", processLayer=" + this.processLayer +
			", restingTime=" + this.restingTime +
			", separation=" + this.separation +
			", sequential=" + this.sequential +
			", setup=" + this.setup +
			", setupTimeMachine=" + this.setupTimeMachine +
			", setupTimeUser=" + this.setupTimeUser +
			", text=" + this.text +
			", threadNumber=" + this.threadNumber +
			", timeBase=" + this.timeBase +
			", transportingTime=" + this.transportingTime +
			", workorderWorkstep=" + this.workorderWorkstep +
			", workplanId=" + this.workplanId +
			'}';
	}


}
