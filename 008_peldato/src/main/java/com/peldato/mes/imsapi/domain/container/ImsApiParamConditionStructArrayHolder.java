package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class ImsApiParamConditionStructArrayHolder holds the actual
 * object of the class ImsApiParamConditionStruct. The holder class allows the
 * members of the struct to be assigned by reference.
 * 
 */
public class ImsApiParamConditionStructArrayHolder implements Serializable {

	/** The value. */
	public ImsApiParamConditionStruct[] value = null;

	/**
	 * Instantiates a new ims api param condition struct array holder.
	 */
	public ImsApiParamConditionStructArrayHolder() {
	}
}
