package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The Holder class ImsApiParamConditionStructHolder holds the actual object of
 * the class ImsApiParamConditionStruct. The holder class allows the members of
 * the struct to be assigned by reference.
 * 
 */
public class ImsApiParamConditionStructHolder implements Serializable {

	/** The value. */
	public ImsApiParamConditionStruct value = null;

	/**
	 * Instantiates a new ims api param condition struct holder.
	 */
	public ImsApiParamConditionStructHolder() {
	}
}
