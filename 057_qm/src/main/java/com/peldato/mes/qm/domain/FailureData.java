/*
 * Serializable value holder for one failure record: the failure group, the failure itself, the
 * affected component and its location, the workorder, and Integer counters for produced, total and
 * prospect figures. Failure ids can also be collected one at a time through addFailureId into a
 * list that is created with the object. The counters are boxed, so an unset counter reads as null
 * rather than 0, and unboxing it into an int throws NullPointerException.
 */
package com.peldato.mes.qm.domain;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Every field starts as null or false except the failure id list, which is created at
 * construction. A serialized copy carries the list contents along with the other fields.
 */
public class FailureData implements Serializable
{
	/** The Class field. */
	private static final long	serialVersionUID		= 4197384715027547832L;

	/** The failure group id. */
	private Long 				failureGroupId;

	/** The failure group number. */
	private String				failureGroupNumber;

	/** The failure group desc. */
	private String				failureGroupDesc;

	/** The failure id. */
	private Long 				failureId;

	/** The failure number. */
	private String 				failureNumber;

	/** The failure desc. */
	private String				failureDesc;

	/** The flag is pseudo. indicate, if failure data is pseudo. **/
	private boolean 			isPseudo;

	/** The component id. */
	private Long 				componentId;

	/** The component number. */
	private String 				componentNumber;

	/** The component desc. */
	private String 				componentDesc;

	/** The component location. */
	private String				componentLocation;

	/** The workorder id. */
	private Long 				workorderId;

	/** The workorder number. */
	private String 				workorderNumber;

	/** The workorder desc. */
	private String				workorderDesc;

	/** The component prospects. */
	private Integer				componentProspects;

	/** The produced. */
	private Integer				produced;

	/** The total. */
	private Integer				total;

	/** The failure prospects. */
	private Integer				failureProspects;
	
	/**
	 * 	The list of failure ids connected to this failure data.
	 */
	private List<Long> listOfFailureIds = new LinkedList<Long>();
	
	/**
	 * Like the other counters, this Integer stays null until its setter runs, and no method here
	 * derives it from other fields.
	 */
	private Integer totalSolderingPointFailure;
	
	/**
	 * Set independently of totalSolderingPointFailure; the class keeps no relation between the two
	 * values.
	 */
	private Integer totalSolderingPointFailureProspects;

	@SuppressWarnings("javadoc")
	public Integer getComponentProspects()
	{
		// Returns null if setComponentProspects was never called, so arithmetic on the result must
		// handle null first.
		return componentProspects;
	}

	@SuppressWarnings("javadoc")
	public void setComponentProspects(Integer componentProspects)
	{
		this.componentProspects = componentProspects;
	}

	@SuppressWarnings("javadoc")
	public String getComponentDesc()
	{
		return componentDesc;
	}

	@SuppressWarnings("javadoc")
	public void setComponentDesc(String componentDesc)
	{
		this.componentDesc = componentDesc;
	}

	@SuppressWarnings("javadoc")
	public Long getComponentId()
	{
		return componentId;
	}

	@SuppressWarnings("javadoc")
	public void setComponentId(Long componentId)
	{
		this.componentId = componentId;
	}

	@SuppressWarnings("javadoc")
	public String getComponentNumber()
	{
		return componentNumber;
	}

	@SuppressWarnings("javadoc")
	public void setComponentNumber(String componentNumber)
	{
		this.componentNumber = componentNumber;
	}

	@SuppressWarnings("javadoc")
	public String getFailureDesc()
	{
		return failureDesc;
	}

	@SuppressWarnings("javadoc")
	public void setFailureDesc(String failureDesc)
	{
		this.failureDesc = failureDesc;
	}

	@SuppressWarnings("javadoc")
	public Long getFailureId()
	{
		return failureId;
	}

	@SuppressWarnings("javadoc")
	public void setFailureId(Long failureId)
	{
		// This single id is kept apart from listOfFailureIds: addFailureId does not set it, and
		// setFailureId does not touch the list.
		this.failureId = failureId;
	}

	@SuppressWarnings("javadoc")
	public String getFailureNumber()
	{
		return failureNumber;
	}

	@SuppressWarnings("javadoc")
	public void setFailureNumber(String failureNumber)
	{
		this.failureNumber = failureNumber;
	}

	@SuppressWarnings("javadoc")
	public Integer getProduced()
	{
		return produced;
	}

	@SuppressWarnings("javadoc")
	public void setProduced(Integer produced)
	{
		// Produced and total are stored exactly as given; nothing here checks that produced stays
		// within total or that either is non-negative.
		this.produced = produced;
	}

	@SuppressWarnings("javadoc")
	public Integer getTotal()
	{
		return total;
	}

	@SuppressWarnings("javadoc")
	public void setTotal(Integer total)
	{
		this.total = total;
	}

	@SuppressWarnings("javadoc")
	public String getWorkorderDesc()
	{
		return workorderDesc;
	}

	@SuppressWarnings("javadoc")
	public void setWorkorderDesc(String workorderDesc)
	{
		this.workorderDesc = workorderDesc;
	}

	@SuppressWarnings("javadoc")
	public Long getWorkorderId()
	{
		return workorderId;
	}

	@SuppressWarnings("javadoc")
	public void setWorkorderId(Long workorderId)
	{
		this.workorderId = workorderId;
	}

	@SuppressWarnings("javadoc")
	public String getWorkorderNumber()
	{
		return workorderNumber;
	}

	@SuppressWarnings("javadoc")
	public void setWorkorderNumber(String workorderNumber)
	{
		this.workorderNumber = workorderNumber;
	}

	@SuppressWarnings("javadoc")
	public Integer getFailureProspects()
	{
		return failureProspects;
	}

	@SuppressWarnings("javadoc")
	public void setFailureProspects(Integer failureProspects)
	{
		// failureProspects and componentProspects are separate counters with no derivation between
		// them.
		this.failureProspects = failureProspects;
	}

	@SuppressWarnings("javadoc")
	public String getComponentLocation()
	{
		return componentLocation;
	}

	@SuppressWarnings("javadoc")
	public void setComponentLocation(String componentLocation)
	{
		this.componentLocation = componentLocation;
	}

	@SuppressWarnings("javadoc")
	public boolean isPseudo()
	{
		// Reads the flag written by setPseude; it is false for a new instance.
		return isPseudo;
	}

	@SuppressWarnings("javadoc")
	public void setPseude(boolean aIsPseudo)
	{
		isPseudo = aIsPseudo;
	}

	@SuppressWarnings("javadoc")
	public String getFailureGroupDesc()
	{
		return failureGroupDesc;
	}

	@SuppressWarnings("javadoc")
	public void setFailureGroupDesc(String failureGroupDesc)
	{
		this.failureGroupDesc = failureGroupDesc;
	}

	@SuppressWarnings("javadoc")
	public Long getFailureGroupId()
	{
		return failureGroupId;
	}

	@SuppressWarnings("javadoc")
	public void setFailureGroupId(Long failureGroupId)
	{
		// The group id, number and description are each set on their own, and nothing checks that
		// they describe the same group.
		this.failureGroupId = failureGroupId;
	}

	@SuppressWarnings("javadoc")	
	public String getFailureGroupNumber()
	{
		return failureGroupNumber;
	}

	@SuppressWarnings("javadoc")
	public void setFailureGroupNumber(String failureGroupNumber)
	{
		this.failureGroupNumber = failureGroupNumber;
	}
	
	/**
	 * Adds a failure id to the list of failure ids.
	 * @param aFailureId the failure id will be added to the list
	 */
	public void addFailureId(Long aFailureId) {
		// Appends without checking for duplicates or null, so an id added twice appears twice, and
		// insertion order is kept.
		this.listOfFailureIds.add(aFailureId);
	}
	
	/**
	 * List of failure ids connected to this failure data.
	 * @return must not be null.
	 */
	public List<Long> getListOfFailureId() {
		// Returns the internal list itself, not a copy, so changes the caller makes show up in
		// this object. It is never null because the field is created at construction.
		return listOfFailureIds;
	}

	public Integer getTotalSolderingPointFailure() {
		return totalSolderingPointFailure;
	}

	public void setTotalSolderingPointFailure(Integer aTotalSolderingPointFailure) {
		this.totalSolderingPointFailure = aTotalSolderingPointFailure;
	}

	public Integer getTotalSolderingPointFailureProspects() {
		return totalSolderingPointFailureProspects;
	}

	public void setTotalSolderingPointFailureProspects(
			Integer totalSolderingPointFailureProspects) {
		this.totalSolderingPointFailureProspects = totalSolderingPointFailureProspects;
	}
}
