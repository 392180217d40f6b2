/*
 * Transports the values for updating an operation hour counter: a start value, three Boolean
 * switches, and a name plus the number, detail, type and id of an object. It is a plain
 * serializable bean whose setters return the same instance for chaining; it holds no logic and
 * checks none of its values.
 */
package com.peldato.mes.clientapi.domain.maintenance.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * OperationHourCounterUpdate.
 *
 * An object which transfers data to update Operation hour object  
 *
 */
@XmlRootElement
@io.swagger.annotations.ApiModel(description=" Update")
public class OperationHourCounterUpdate implements Serializable {
		
	private static final long serialVersionUID = -1L;
			
	@io.swagger.annotations.ApiModelProperty("startValue")
	private Long startValue;
	
	/**
	 * The switches are Boolean objects, so each one is null until set; unboxing a null one into a
	 * boolean throws NullPointerException, so callers must test for null first.
	 */
	@io.swagger.annotations.ApiModelProperty("active")
	private Boolean active;
	
	@io.swagger.annotations.ApiModelProperty("start")
	private Boolean start;
	
	@io.swagger.annotations.ApiModelProperty("reset")
	private Boolean reset;
	
	@io.swagger.annotations.ApiModelProperty("name")
	private String name;
	
	@io.swagger.annotations.ApiModelProperty("objectNumber")
	private String objectNumber;
	
	@io.swagger.annotations.ApiModelProperty("objectDetail")
	private String objectDetail;
	
	@io.swagger.annotations.ApiModelProperty("objectType")
	private Integer objectType;
	
	@io.swagger.annotations.ApiModelProperty("objectId")
	private Long objectId;
	
	public Long getStartValue() {
		return startValue;
	}

	public OperationHourCounterUpdate setStartValue(Long startValue) {
		this.startValue = startValue;
		return this;
	}
	
	public Boolean getActive() {
		return active;
	}

	/**
	 * Returns the same field as getActive. JavaBeans conventions accept the is prefix only for
	 * primitive boolean, so for this Boolean property introspection relies on getActive; start and
	 * reset have the same pair of accessors.
	 */
	public Boolean isActive() {
		return active;
	}

	public OperationHourCounterUpdate setActive(Boolean active) {
		this.active = active;
		return this;
	}

	public Boolean getStart() {
		return start;
	}

	public Boolean isStart() {
		return start;
	}

	public OperationHourCounterUpdate setStart(Boolean start) {
		this.start = start;
		return this;
	}
	
	public Boolean getReset() {
		return reset;
	}

	public Boolean isReset() {
		return reset;
	}

	public OperationHourCounterUpdate setReset(Boolean reset) {
		this.reset = reset;
		return this;
	}
	
	public String getName() {
		return name;
	}

	public OperationHourCounterUpdate setName(String name) {
		this.name = name;
		return this;
	}
	
	public String getObjectNumber() {
		return objectNumber;
	}

	public OperationHourCounterUpdate setObjectNumber(String objectNumber) {
		this.objectNumber = objectNumber;
		return this;
	}

	public String getObjectDetail() {
		return objectDetail;
	}

	public OperationHourCounterUpdate setObjectDetail(String objectDetail) {
		this.objectDetail = objectDetail;
		return this;
	}

	public Integer getObjectType() {
		return objectType;
	}

	public OperationHourCounterUpdate setObjectType(Integer objectType) {
		this.objectType = objectType;
		return this;
	}
		
	public Long getObjectId() {
		return objectId;
	}

	public OperationHourCounterUpdate setObjectId(Long objectId) {
		this.objectId = objectId;
		return this;
	}
}
