/*
 * Copies every property of a given AttributeInfo into a new instance through the superclass
 * setters, and adds two final keys, objectNumber and objectDetail, that identify the object owning
 * the attribute. The first constructor takes both keys from its arguments. The serial-number
 * constructor prefers the serial number and serial number position carried by its input, and falls
 * back to the arguments only when these are null.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Extend the attribute info with object number and object detail representing parent of the attribute
 */
public class AttributeInfoExt extends AttributeInfo {

    private static final long serialVersionUID = 8021011426230134089L;

    /**
     * Both keys are declared required and final, and only the constructors assign them.
     */
    @KeyParameter(key = ImsApiKey.OBJECT_NUMBER, required = true)
    private final String objectNumber;
    @KeyParameter(key = ImsApiKey.OBJECT_DETAIL, required = true)
    private final String objectDetail;
    
    /**
     * The properties are copied one setter at a time, so a property added to AttributeInfo is
     * carried over only once a line for it is added here and in the other constructor.
     * aAttributeInfo must be non-null.
     */
    public AttributeInfoExt(AttributeInfo aAttributeInfo, String aObjectInfo, String aObjectDetail) {
    	super.setAttribBez(aAttributeInfo.getAttribBez());
    	super.setAttribCode(aAttributeInfo.getAttribCode());
    	super.setAttribNr(aAttributeInfo.getAttribNr());
    	super.setAttribType(aAttributeInfo.getAttribType());
    	super.setAttribTypeId(aAttributeInfo.getAttribTypeId());
    	super.setAttributeClassDesc(aAttributeInfo.getAttributeClassDesc());
    	super.setAttributeClassName(aAttributeInfo.getAttributeClassName());
    	super.setAttributeClassVersion(aAttributeInfo.getAttributeClassVersion());
    	super.setAttributeClassVersionErp(aAttributeInfo.getAttributeClassVersionErp());
    	super.setAttribValue(aAttributeInfo.getAttribValue());
    	super.setDataType(aAttributeInfo.getDataType());
    	super.setEditableBy(aAttributeInfo.getEditableBy());
    	super.setReturnCode(aAttributeInfo.getReturnCode());
    	super.setValidationFailure(aAttributeInfo.getValidationFailure());
    	super.setBookDate(aAttributeInfo.getBookDate());
    	// The aObjectInfo argument becomes objectNumber.
    	objectNumber = aObjectInfo;
        objectDetail = aObjectDetail;
    }
    
    /**
     * Specific constructor for import attributes of serial numbers in attributeDataSet
     * @param aAttributeInfo
     * @param aObjectInfo
     * @param aObjectDetail
     */
    public AttributeInfoExt(AttributeInfo.SerialNumber aAttributeInfo, String aObjectInfo, String aObjectDetail) {
    	// The copy sequence is the same as in the other constructor, and the two must be kept in
    	// step.
    	super.setAttribBez(aAttributeInfo.getAttribBez());
    	super.setAttribCode(aAttributeInfo.getAttribCode());
    	super.setAttribNr(aAttributeInfo.getAttribNr());
    	super.setAttribType(aAttributeInfo.getAttribType());
    	super.setAttribTypeId(aAttributeInfo.getAttribTypeId());
    	super.setAttributeClassDesc(aAttributeInfo.getAttributeClassDesc());
    	super.setAttributeClassName(aAttributeInfo.getAttributeClassName());
    	super.setAttributeClassVersion(aAttributeInfo.getAttributeClassVersion());
    	super.setAttributeClassVersionErp(aAttributeInfo.getAttributeClassVersionErp());
    	super.setAttribValue(aAttributeInfo.getAttribValue());
    	super.setDataType(aAttributeInfo.getDataType());
    	super.setEditableBy(aAttributeInfo.getEditableBy());
    	super.setReturnCode(aAttributeInfo.getReturnCode());
    	super.setValidationFailure(aAttributeInfo.getValidationFailure());
    	super.setBookDate(aAttributeInfo.getBookDate());
    	// Each key is chosen on its own: with serial number "SN1" and a null position,
    	// objectNumber is "SN1" while objectDetail falls back to aObjectDetail.
    	if (aAttributeInfo.getSerialNumber() != null) {
    		objectNumber = aAttributeInfo.getSerialNumber();
    	} else {
    		objectNumber = aObjectInfo;
    	}
    	if (aAttributeInfo.getSerialNumberPos() != null) {
    		objectDetail = aAttributeInfo.getSerialNumberPos();
    	} else {
    		objectDetail = aObjectDetail;	
    	}
    }

    public String getObjectNumber() {
        return objectNumber;
    }
    
    public String getObjectDetail() {
        return objectDetail;
    }

    @Override
    public String toString() {
        // Appends the two keys after the superclass text.
        return "AttributeInfoResult ["
                + super.toString() 
                + "objectNumber=" + objectNumber + ", objectDetail=" + objectDetail + "]";
    }
}
