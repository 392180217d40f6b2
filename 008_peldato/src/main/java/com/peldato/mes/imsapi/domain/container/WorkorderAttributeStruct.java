package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'WorkorderAttributeStruct' contains information describing
 * a workorder attribute.
 */
public class WorkorderAttributeStruct implements Serializable {

	/** Workorder ID.  */
	public long   workorderId     = 0;
	/** Workorder number.  */
	public String workorderNumber   = "";
	/** Attribute number.  */
	public long   attributeNumber = 0;
	/** Attribute value.  */
	public String attributeValue   = "";
	/** Attribute code.  */
	public String attributeCode   = "";
	/** Attribute value description.  */
	public String attributeValueDesc    = "";
	/** Attribute type.  */
	public String attributeType      = "";
	/** Object key.   */
	public String objectKey   = "";
	/** Part number.   */
	public String partNumber   = "";

	/**
	 * Default constructor of WorkorderAttributeStruct.
	 */
	public WorkorderAttributeStruct() {
	}

	/**
	 * Constructor of WorkorderAttributeStruct.
	 * 
	 * @param workorderId Workorder ID.
	 * @param workorderNumber Workorder number.
	 * @param attributeNumber Attribute number.
	 * @param attributeValue Attribute value.
	 * @param attributeCode Attribute code.
	 * @param attributeValueDesc Attribute value description.
	 * @param attributeType Attribute type.
	 * @param objectKey Object key .
	 * @param partNumber Part number.
	 */
	public WorkorderAttributeStruct(long workorderId, String workorderNumber, long attributeNumber, String attributeValue, String attributeCode,
			String attributeValueDesc, String attributeType, String objectKey, String partNumber) {		
		// The workorder ID and attribute number are longs. The text fields are strings stored as
		// passed.
		this.workorderId    = workorderId;
		this.workorderNumber       = workorderNumber;
		this.attributeNumber     = attributeNumber;
		// The attribute value and its code are kept separately. Nothing checks them against the
		// attribute type.
		this.attributeValue    = attributeValue;
		this.attributeCode    = attributeCode;
		this.attributeValueDesc      = attributeValueDesc;
		this.attributeType         = attributeType;
		this.objectKey   = objectKey;
		// A null string argument replaces the empty-string default.
		this.partNumber  = partNumber;
	} /* WorkorderAttributeStruct() */
	
} /* WorkorderAttributeStruct */
