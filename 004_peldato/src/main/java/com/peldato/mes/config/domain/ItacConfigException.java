/*
 * Configuration-module exception whose text comes from a resource id or from a preformatted
 * message; rollback=true makes the EJB container roll back the transaction when a bean throws it.
 */
package com.peldato.mes.config.domain;

import com.peldato.resource.Module;
import com.peldato.resource.ResourceException;

import java.text.MessageFormat;

import javax.ejb.ApplicationException;

/**
 * Configuration exception; may carry a preformatted message instead of a resource text.
 */
@ApplicationException(rollback=true)
public class ItacConfigException extends ResourceException  {

	private String fixMessage;
	
	public ItacConfigException(int resourceId, Object... params){
		super(Module.CFG, resourceId, params);
	}

	public ItacConfigException(int resourceId, Exception cause,	Object... params) {
		super(Module.CFG, resourceId, cause, params);
	} 
	
	public ItacConfigException(String message, Object... params) {
		super(Module.CFG, -1);
		// Formatted at construction with resource id -1: "Parameter {0} not found in configured
		// parameters" with "X" gives "Parameter X not found in configured parameters".
		fixMessage = MessageFormat.format(message, params);
	}
	
	@Override
	public String getMessage() {
		if (fixMessage != null) {
			return fixMessage;
		} else {
			return super.getMessage();
		}
	}
}
