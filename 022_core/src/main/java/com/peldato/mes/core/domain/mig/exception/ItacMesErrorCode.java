package com.peldato.mes.core.domain.mig.exception;

/**
 * Defines an ErrorCode with id, api code, default text and resource id.
 */
public class ItacMesErrorCode {

	/**
	 * The numeric id -> used for comparison 
	 */
	private final int id;
	
	/**
	 * The apiCode, if needed -> used for apiCode logic 
	 */
	private int apiCode = -1;

	/**
	 * The (english) text for this error -> used in a place of code,
	 * where no localisation is done 
	 */
	private final String defaultText;

	/**
	 * Entry into resource bundle for localised Error Message
	 */
	private final int resourceId;

	/**
	 * The API code stays -1 when this constructor is used.
	 */
	public ItacMesErrorCode(int id, String defaultText, int resourceId)
	{
		this.id = id;
		this.defaultText = defaultText;
		this.resourceId = resourceId;
	}

	public ItacMesErrorCode(int id, String defaultText, int resourceId, int apiCode)
	{
		this.id = id;
		this.apiCode = apiCode;
		this.defaultText = defaultText;
		this.resourceId = resourceId;
	}

	/**
	 * Holds the untranslated text for places where no localisation is done; the resource id
	 * selects the localised message.
	 */
	public final String getDefaultText() {
		return defaultText;
	}

	public final int getId() {
		return id;
	}

	public final int getApiCode() {
		return apiCode;
	}

	public final int getResourceId() {
		return resourceId;
	}

	public String toString() {
		return "ErrorCodeId = " + getId() + ", ErrorCodeDefaultMessage = " + getDefaultText();
	}
}
