/*
 * One element of an attribute filter array, binding object number, object detail and attribute
 * code to their API keys through @KeyParameter. The number and the code are marked required and
 * the detail optional. Getters and setters store the values as given, and toString prints all
 * three.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Represents an item of an attribute filter array
 */
public class AttributeFilterArray implements ImsApiKeyMapper {

	private static final long serialVersionUID = 5719171761663109775L;

	/**
	 * The required flag exists only in the annotation; the setters below accept null or empty
	 * values without any check.
	 */
	@KeyParameter(key = ImsApiKey.OBJECT_NUMBER, required = true)
	private String objectNumber;
	@KeyParameter(key = ImsApiKey.OBJECT_DETAIL)
	private String objectDetail;
	@KeyParameter(key = ImsApiKey.ATTRIBUTE_CODE, required = true)
	private String attributeCode;

	/**
	 * Object number. Required.
	 */
	public String getObjectNumber() {
		return objectNumber;
	}

	/**
	 * Object detail. Optional.
	 */
	public String getObjectDetail() {
		return objectDetail;
	}

	/**
	 * Attribute code. Required.
	 */
	public String getAttributeCode() {
		return attributeCode;
	}

	public void setObjectNumber(String objectNumber) {
		this.objectNumber = objectNumber;
	}
	public void setObjectDetail(String objectDetail) {
		this.objectDetail = objectDetail;
	}
	public void setAttributeCode(String attributeCode) {
		this.attributeCode = attributeCode;
	}

	@Override
	public String toString() {
		return "AttributeFilterArray [objectNumber=" + objectNumber + ", objectDetail=" + objectDetail
				+ ", attributeCode=" + attributeCode + "]";
	}
}
