/*
 * Serializable value holder for one shift: name, description, start and end time, working hours
 * and whether the time counts as productive, with a getter and setter for each.
 */
package com.peldato.util.container;

import java.io.Serializable;
import java.util.Date;

public class Shift implements Serializable {

	private static final long serialVersionUID = 3527824020503247770L;

	private String _name;
	private String _description;
	private Date _startTime;
	private Date _endTime;
	private double _workingHours;
	private boolean _productiveTime;
	
	/**
	 * Leaves strings and dates null, working hours 0 and productiveTime false.
	 */
	public Shift () {

	}
	
	/**
	 * Stores the arguments as given, with no check that start precedes end or that workingHours
	 * matches the span between them; the Date objects are kept by reference.
	 */
	public Shift (String name,
									String description,
									Date startTime,
									Date endTime,
									double workingHours,
									boolean productiveTime) {

		this._name = name;
		this._description = description;
		this._startTime = startTime;
		this._endTime = endTime;
		this._workingHours = workingHours;
		this._productiveTime = productiveTime;		
	}

	public String getDescription () {
	
		return _description;
	}

	public void setDescription (String description) {
	
		_description = description;
	}

	public Date getEndTime () {
	
		return _endTime;
	}

	public void setEndTime (Date endTime) {
	
		_endTime = endTime;
	}

	public String getName () {
	
		return _name;
	}

	public void setName (String name) {
	
		_name = name;
	}

	public boolean isProductiveTime () {
	
		return _productiveTime;
	}

	public void setProductiveTime (boolean productiveTime) {
	
		_productiveTime = productiveTime;
	}

	public Date getStartTime () {
	
		return _startTime;
	}

	public void setStartTime (Date startTime) {
	
		_startTime = startTime;
	}

	public double getWorkingHours () {
	
		return _workingHours;
	}

	public void setWorkingHours (double workingHours) {
	
		_workingHours = workingHours;
	}

}
