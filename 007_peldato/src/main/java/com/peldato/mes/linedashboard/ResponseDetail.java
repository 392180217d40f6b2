/*
 * Enumerates the texts and codes written into a response's error details. OK is 0, codes -10001 to
 * -10006 describe the plugin's own state and communication, and codes -20000 to -20008 describe
 * the remote data interface. In MesServices, only OK gives a total result of 0; any other value
 * gives 1 plus an entry with its text and code.
 */
package com.peldato.mes.linedashboard;

public enum ResponseDetail {
    OK                                ("", 0),                                                     // NOPMD
    REQUEST_IS_NULL                   ("request is null", -10001),                                 // NOPMD
    PLUGIN_NOT_CONFIGURED             ("plugin not configured", -10002),                           // NOPMD
    PLUGIN_NOT_ACTIVE                 ("plugin not active", -10003),                               // NOPMD
    /**
     * The qualified name avoids the forward-reference error, and because MES_DATA_INTERFACE is a
     * compile-time constant its text is inlined; a non-constant field would still read null here.
     */
    PLUGIN_NOT_CONNECTED              ("plugin not connected " + ResponseDetail.MES_DATA_INTERFACE, -10004),      // NOPMD
    COMMUNICATION_FAILURE             ("communication failure", -10005),                           // NOPMD
    WRONG_COMMUNICATION_PROPERTIES    ("communication properties wrong", -10006),                  // NOPMD

    MES_NOT_CONNECTED                 (ResponseDetail.MES_DATA_INTERFACE + "is not connected", -20000),           // NOPMD
    MES_NOT_CONFIGURED_PROPERLY       (ResponseDetail.MES_DATA_INTERFACE + "is not properly configured", -20001), // NOPMD
    MES_NOT_INITIALIZED               (ResponseDetail.MES_DATA_INTERFACE + "is not initialized", -20002),         // NOPMD
    PARSED_WITH_EXCEPTION             (ResponseDetail.MES_DATA_INTERFACE + "caught an exception on parsing request", -20003),    // NOPMD
    PROCESSED_WITH_EXCEPTION          (ResponseDetail.MES_DATA_INTERFACE + "caught an exception on processing request", -20004), // NOPMD
    SERIALNUMBER_NOT_ALLOWED          (ResponseDetail.MES_DATA_INTERFACE + "Serialnumber not allowed", -20005),   // NOPMD
    PARSE_PROBLEM                     (ResponseDetail.MES_DATA_INTERFACE + "has a problem parsing the request", -20006),          // NOPMD
    NOT_SENT                          (ResponseDetail.MES_DATA_INTERFACE + "did not sent data", -20007),          // NOPMD
    MES_SERVICE_NOT_REACHABLE         ("iTAC.MES.Suite service is not reachable", -20008);                         // NOPMD
    
    /**
     * The trailing space separates the interface name from the text appended after it, so
     * MES_NOT_CONNECTED reads as the name followed by "is not connected".
     */
    private final static String MES_DATA_INTERFACE = "iTAC.MES.Suite DataInterface "; // NO_UCD (use final)
    private int code;                                                      // NOPMD
    private String text;                                                   // NOPMD
    ResponseDetail(String text, int code) {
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
