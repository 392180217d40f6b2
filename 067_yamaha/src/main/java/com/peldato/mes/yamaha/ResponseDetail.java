package com.peldato.mes.yamaha;

/**
 * Error codes and description 
 */
public enum ResponseDetail {

	/*
	 * result codes local to the SMT plugin 
	 */
	
	OK( "", 0 ),

	/**
	 * Local plugin codes lie in the -10001..-10007 range, separate from DataInterface codes.
	 */
	REQUEST_IS_NULL( "request is null", -10001 ),
	PLUGIN_NOT_CONFIGURED( "plugin not configured", -10002 ), 
	PLUGIN_NOT_ACTIVE( "plugin not active", -10003 ),
    PLUGIN_NOT_CONNECTED( "plugin not connected iTAC.MES.Suite DataInterface ", -10004 ),
    COMMUNICATION_FAILURE( "communication failure", -10005 ), 
	WRONG_COMMUNICATION_PROPERTIES( "communication properties wrong", -10006 ),
	PLUGIN_VERSION_MISMATCH( "plugin version mismatch", -10007 ),

	/*
	 * result codes reported by the DataInterface
	 */
    MES_NOT_CONNECTED( "iTAC.MES.Suite DataInterface is not connected", -20000 ),
    /**
     * DataInterface codes run from -20000 upward to -20008, kept apart from local codes so the
     * origin of an error can be told by its range.
     */
    MES_NOT_CONFIGURED_PROPERLY( "iTAC.MES.Suite DataInterface is not properly configured", -20001 ),
    MES_NOT_INITIALIZED( "iTAC.MES.Suite DataInterface is not initialized", -20002 ),
    PARSED_WITH_EXCEPTION( "iTAC.MES.Suite DataInterface caught an exception on parsing request", -20003 ),
    PROCESSED_WITH_EXCEPTION( "iTAC.MES.Suite DataInterface caught an exception on processing request", -20004 ),
    SERIALNUMBER_NOT_ALLOWED( "iTAC.MES.Suite DataInterface Serialnumber not allowed", -20005 ),
    PARSE_PROBLEM( "iTAC.MES.Suite DataInterface has a problem parsing the request", -20006 ),
    NOT_SENT( "iTAC.MES.Suite DataInterface did not sent data", -20007 ),
    MES_SERVICE_NOT_REACHABLE( "iTAC.MES.Suite service is not reachable", -20008);
	
	/**
	 * Common prefix of the DataInterface texts.
	 */
	private static final String MES_DATA_INTERFACE = "iTAC.MES.Suite DataInterface ";

	/**
	 * message code
	 */
	private int    code;
	
	/**
	 * description text of the code
	 */
	private String text;
	
	/**
	 * create one error code with message
	 * 
	 * @param text
	 * @param code
	 */
	ResponseDetail( String text, int code ) {
		// Text is stored as given; OK has empty text and is never added as an error detail.
		this.text = text;
		this.code = code;
	}
	
	/**
	 * returns the code of a ResponseDetail instance
	 * 
	 * @return
	 */
	public int getCode() {
		return this.code;
	}

	/**
	 * returns the text description of a ResponseDetail instance
	 * 
	 * @return
	 */
	public String getText() {
		return this.text;
	}

}
