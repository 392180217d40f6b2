/*
 * Names a service and a function within it as two plain strings.
 */
package com.peldato.mes.core.domain.mig.dataobjects.srvfunc;

import java.io.Serializable;

/**
 * Names a called service function: the service and the function within it.
 */
public class SrvDescription implements Serializable {

	private static final long serialVersionUID = -2289143946322455162L;
	private String service;
	private String function;

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	@Override
	public String toString() {
		// Service and function go on separate lines, and a field that was never set prints as
		// "null".
		return "Service:" + service + "\nFunction:" + function;
	}
}
