/*
 * Builds errors identified by a module and a numeric resource id, optionally with message
 * parameters and a cause. Each constructor only hands its arguments to the matching
 * ResourceException constructor, with no state of its own.
 */
package com.peldato.mes.util.exception;

import com.peldato.resource.Module;
import com.peldato.resource.ResourceException;

/**
 * The base for all Resource Exceptions<br>
 */
public class ItacMesException extends ResourceException {

	private static final long serialVersionUID = -7722793471749754988L;

	/**
	 * Constructor
	 * @param module
	 * @param resourceId
	 */
	public ItacMesException(Module module, int resourceId) {
		super(module, resourceId);
	}

	/**
	 * Constructor
	 * @param module
	 * @param resourceId
	 * @param msgParams
	 */
	public ItacMesException(Module module, int resourceId, Object... msgParams){
		super(module, resourceId, msgParams);
	}

	/**
	 * Constructor
	 * @param module
	 * @param resourceId
	 * @param t
	 * @param msgParams
	 */
	public ItacMesException(Module module, int resourceId, Throwable t, Object... msgParams){
		super(module, resourceId, t, msgParams);
	}

	/**
	 * Constructor
	 * @param module
	 * @param resourceId
	 * @param t
	 */
	public ItacMesException(Module module, int resourceId, Throwable t){
		// The cast makes null the whole parameter array instead of one null parameter, and it
		// selects the super constructor that also takes a cause.
		super(module, resourceId, t, (Object[]) null);
	}

}
