package com.peldato.mes.core.domain.mig.dataobjects.oem.avw;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Data object holding one row of the ACTION header columns; the Cloneable marker lets
 * super.clone() in clone(ActionHeader) run without throwing.
 */
public class ActionHeader implements DataObject, Cloneable {
	private static final long serialVersionUID = 3257849861616776501L;
	// ______________________________________________________________________
	//
	// Constants
	// ______________________________________________________________________
	//
	static final String MODUL_NAME = "ActionHeader";
	// Erzeuge einen reuseable Date-Object :
	static final Date defDate = new Date(-1);
	// ______________________________________________________________________
	//
	// Attributes
	// ______________________________________________________________________
	//
	
	/** Column ACTION_ID */
	private long actionId;
	
	/** Column ACTION_CODE */
	private String actionCode;
	
	/** Column ACTION_DESC */	
	private String actionDesc;

	/** Column PRODDATE_FROM */	
	private Date proddateFrom;

	/** Column PRODDATE_TO */	
	private Date proddateTo;

	/** Column CREATED */	
	private Date created;

	/** Column USER_ID */	
	private long userId;

	/** Column STAMP */	
	private Date stamp;

	// ______________________________________________________________________
	//
	// Methods from DataObject
	// ______________________________________________________________________
	//
	/**
	 * {@inheritDoc} Return the attributes in a formatted string.
	 * 
	 * @return a formatted string of attributes
	 */
	@Override
	public String toString(){
		// The format comes from the shared resource pool by numeric key on every call; a null
		// proddateFrom or proddateTo is shown as null.
		SimpleDateFormat dateTimeFormat = ResourcePool.getInstance().getDateFormat(54795);
		return actionCode + " " + actionDesc + " [" + (this.proddateFrom == null ? "null" : dateTimeFormat.format(this.proddateFrom))+ 
				" - " + (this.proddateTo == null ? "null" : dateTimeFormat.format(this.proddateTo)) + "]";
	}
	// ______________________________________________________________________
	//
	// Getters and setters
	// ______________________________________________________________________
	//
	
	/** 
	* Get the attribute actionId
	* 
	* @return the actionId
	*/
	public long getActionId() {
		return actionId;
	}
	
	/** 
	* Get the attribute actionCode
	* 
	* @return the actionCode
	*/
	public String getActionCode() {
		return actionCode;
	}

	/** 
	* Get the attribute actionDesc
	* 
	* @return the actionDesc
	*/
	public String getActionDesc() {
		return actionDesc;
	}

	/** 
	* Get the attribute proddateFrom
	* 
	* @return the proddateFrom
	*/
	public Date getProddateFrom() {
		return proddateFrom;
	}

	/** 
	* Get the attribute proddateTo
	* 
	* @return the proddateTo
	*/
	public Date getProddateTo() {
		return proddateTo;
	}

	/** 
	* Get the attribute created
	* 
	* @return the created
	*/
	public Date getCreated() {
		return created;
	}

	/** 
	* Get the attribute userId
	* 
	* @return the userId
	*/
	public long getUserId() {
		return userId;
	}

	/** 
	* Get the attribute stamp
	* 
	* @return the stamp
	*/
	public Date getStamp() {
		return stamp;
	}

	/** 
	* Get the attribute actionId
	* 
	* @return the actionId
	*/
	public Long getActionIdObj() {
		// Boxes the primitive id for callers that need an object; the result is never null, and an
		// unset id yields 0.
		return Long.valueOf(actionId);
	}

	/** 
	* Get the attribute userId
	* 
	* @return the userId
	*/
	public Long getUserIdObj() {
		return Long.valueOf(userId);
	}
	// ----------------------------------------------------------------------
	// Setters
	// ----------------------------------------------------------------------
	

	/** 
	* Set the attribute actionId
	*
	* @param actionId the actionId to set
	*/
	public void setActionId(long actionId) {
		this.actionId = actionId;
	}
	
	/** 
	* Set the attribute actionCode
	*
	* @param actionCode the actionCode to set
	*/
	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}
	
	/** 
	* Set the attribute actionDesc
	*
	* @param actionDesc the actionDesc to set
	*/
	public void setActionDesc(String actionDesc) {
		this.actionDesc = actionDesc;
	}
	
	/** 
	* Set the attribute proddateFrom
	*
	* @param proddateFrom the proddateFrom to set
	*/
	public void setProddateFrom(Date proddateFrom) {
		this.proddateFrom = proddateFrom;
	}
	
	/** 
	* Set the attribute proddateTo
	*
	* @param proddateTo the proddateTo to set
	*/
	public void setProddateTo(Date proddateTo) {
		this.proddateTo = proddateTo;
	}
	
	/** 
	* Set the attribute created
	*
	* @param created the created to set
	*/
	public void setCreated(Date created) {
		this.created = created;
	}
	
	/** 
	* Set the attribute userId
	*
	* @param userId the userId to set
	*/
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	/** 
	* Set the attribute stamp
	*
	* @param stamp the stamp to set
	*/
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}
	
	// ______________________________________________________________________
	//
	// Clone this instance
	// ______________________________________________________________________
	//	
	public void clone(ActionHeader clone) throws CloneNotSupportedException {
		// Copies the fields of the argument into this instance rather than returning a new object,
		// so the method name does not mean Object.clone semantics.
		final String FUNC_NAME = "clone";
		// A null source leaves this instance unchanged instead of throwing.
		if (clone == null) return;
		// The copy made by super.clone() is discarded; only its CloneNotSupportedException
		// matters, which the Cloneable marker prevents.
		super.clone();
		
		// Elementary attributes:
		this.actionId = clone.getActionId();
		this.actionCode = clone.getActionCode();
		this.actionDesc = clone.getActionDesc();
		// Dates are shared by reference, so mutating a Date on either object changes both.
		this.proddateFrom = clone.getProddateFrom();
		this.proddateTo = clone.getProddateTo();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		
	}
}
