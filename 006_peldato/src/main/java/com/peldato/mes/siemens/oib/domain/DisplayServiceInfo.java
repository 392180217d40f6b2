/*
 * Bundles the arguments of one display-service message call into one object, with the enums
 * already reduced to their names, so it can be stored in the variable engine.
 */
package com.peldato.mes.siemens.oib.domain;

class DisplayServiceInfo {

	
	private String methodName;
	private String lineStationPath;
	private String messageText;
	private String extendedDescription;
	private String acknowledgementType;
	private boolean callbackRequest;
	private String severityLevel;

	/**
	 * stationPath may hold a line path or a station path, depending on which send method builds
	 * the object.
	 */
	public DisplayServiceInfo(String methodName, String stationPath, String messageText, String extendedDescription, String acknowledgementType, boolean callbackRequest, String severityLevel) {
		this.methodName = methodName;
		this.lineStationPath = stationPath;
		this.messageText = messageText;
		this.extendedDescription = extendedDescription;
		this.acknowledgementType = acknowledgementType;
		this.callbackRequest = callbackRequest;
		this.severityLevel = severityLevel;
	}
	
}
