/*
 * Holds an error code's id, default text, resource id and optional API code. Each constructor
 * registers the new instance in a static map keyed by id.
 */
package com.peldato.mes.core.domain.mig.exception;

import java.util.HashMap;
import java.util.Map;

/**
 * error id repraesentation des errorcodes
 * id = errorid
 * defaultText = falls der request keine errorcode liefert, dann kann dieser verwendet werden
 * resourceId = resourceid in der ResourcePool
 */
public class ItacMesErrorCode {

	private final int id;
	/**
	 * Stays -1 when the three-argument constructor is used.
	 */
	private int apiCode = -1;
	private final String defaultText;
	private final int resourceId;

	/**
	 * Shared by all instances; a second code built with an existing id replaces the earlier entry,
	 * so the map keeps the last one per id.
	 */
	private static Map<Integer, ItacMesErrorCode> knownErrorCodes = new HashMap<Integer, ItacMesErrorCode>();
	
	
	public ItacMesErrorCode(int id, String defaultText, int resourceId) {
		super();
		this.id = id;
		this.defaultText = defaultText;
		this.resourceId = resourceId;
		// Registration happens inside the constructor, so merely creating a code adds it to the
		// shared map.
		knownErrorCodes.put(id, this);
	}
	
	public ItacMesErrorCode(int id, String defaultText, int resourceId, int apiCode) {
		super();
		this.id = id;
		this.apiCode = apiCode;
		this.defaultText = defaultText;
		this.resourceId = resourceId;
		knownErrorCodes.put(id, this);
	}
	
	public final String getDefaultText() {
		return this.defaultText;
	}
	
	public final int getId() {
		return this.id;
	}
	
	public final int getApiCode() {
		return this.apiCode;
	}
	
	public final int getResourceId() {
		return this.resourceId;
	}
	
	@Override
	public String toString() {
		return "ErrorCodeId = " + this.getId() + ", ErrorCodeDefaultMessage = " + this.getDefaultText();
	}
	
}
