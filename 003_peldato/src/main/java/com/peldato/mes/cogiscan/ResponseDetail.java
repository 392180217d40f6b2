/*
 * Lists the result codes that setResponseValues and handleThrowable put into responses, each with
 * a text and an integer code. OK is the only entry that yields totalResult 0 and no ErrorDetail.
 * Every other entry becomes one ErrorDetail whose detail is the text and whose code is the number.
 */
package com.peldato.mes.cogiscan;

public enum ResponseDetail {
			  /**
			   * The codes from -10001 to -10008 describe plugin-side states. The texts of the
			   * -20000 to -20008 codes name the iTAC.MES.Suite DataInterface or service. Codes
			   * should stay unique, because callers see only the number and text.
			   */
			  OK                               ("", 0 )
			, REQUEST_IS_NULL                  ("request is null",  -10001 )
			, PLUGIN_NOT_CONFIGURED            ("plugin not configured", -10002 )
			, PLUGIN_NOT_ACTIVE                ("plugin not active", -10003 )
			, PLUGIN_NOT_CONNECTED             ("plugin not connected iTAC.MES.Suite DataInterface ", -10004 )
			, COMMUNICATION_FAILURE            ("communication failure", -10005 )
			, WRONG_COMMUNICATION_PROPERTIES   ("communication properties wrong", -10006 )
			, PLUGIN_VERSION_MISMATCH          ("plugin version mismatch", -10007 )
			, RESPONSE_IS_NULL                 ("response is null", -10008  )
			, MES_NOT_CONNECTED                ("iTAC.MES.Suite DataInterface is not connected", -20000 )
			, MES_NOT_CONFIGURED_PROPERLY      ("iTAC.MES.Suite DataInterface is not properly configured", -20001)
			, MES_NOT_INITIALIZED              ("iTAC.MES.Suite DataInterface is not initialized", -20002)
			, PARSED_WITH_EXCEPTION            ("iTAC.MES.Suite DataInterface caught an exception on parsing request", -20003 )
			, PROCESSED_WITH_EXCEPTION         ("iTAC.MES.Suite DataInterface caught an exception on processing request", -20004 )
			, SERIALNUMBER_NOT_ALLOWED         ("iTAC.MES.Suite DataInterface Serialnumber not allowed", -20005 )
			, PARSE_PROBLEM                    ("iTAC.MES.Suite DataInterface has a problem parsing the request", -20006 )
			, NOT_SENT                         ("iTAC.MES.Suite DataInterface did not sent data", -20007  )
			, MES_SERVICE_NOT_REACHABLE        ("iTAC.MES.Suite service is not reachable", -20008  )
	 ; 
	
	private static final String MES_DATA_INTERFACE = "iTAC.MES.Suite DataInterface ";

	private int code;
	private String text;

	ResponseDetail (String text, int code) {
		this.text = text;
		this.code = code;
	}

	public int getCode() {
		return code;
	}
	
	public String getText() {
		return text;
	}
}
