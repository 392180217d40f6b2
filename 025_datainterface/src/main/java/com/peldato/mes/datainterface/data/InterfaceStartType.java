package com.peldato.mes.datainterface.data;

/**
 * How a data interface was started; told to the admin console.
 */
public enum InterfaceStartType {
	WEBSTART_APPLICATION,
	SERVICE,
	UNKNOWN
}
