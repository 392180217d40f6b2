/*
 * Fixed catalogue of outcome codes, each pairing an integer with a human-readable text, plus one
 * free-form detail string that callers can attach after the fact. Callers compare or report a
 * constant through getCode and getText, and read any extra text through getDetail.
 */
package com.peldato.mes.commonsmt;

public enum ResponseDetail {
    /**
     * The only success value: code 0 with an empty text, so success is best tested through
     * getCode() == 0 rather than by text.
     */
    OK("", 0),
    /**
     * Codes -10001 to -10008 cover the request, plugin and communication layer.
     */
    REQUEST_IS_NULL("request is null", -10001),
    PLUGIN_NOT_CONFIGURED("plugin not configured", -10002),
    PLUGIN_NOT_ACTIVE("plugin not active", -10003),
    PLUGIN_NOT_CONNECTED("plugin not connected iTAC.MES.Suite DataInterface ", -10004),
    COMMUNICATION_FAILURE("communication failure", -10005),
    WRONG_COMMUNICATION_PROPERTIES("communication properties wrong", -10006),
    PLUGIN_VERSION_MISMATCH("plugin version mismatch", -10007),
    RESPONSE_IS_NULL("response is null", -10008),
    /**
     * Codes -20000 to -20008 cover the DataInterface side and the service behind it.
     */
    MES_NOT_CONNECTED("iTAC.MES.Suite DataInterface is not connected", -20000),
    MES_NOT_CONFIGURED_PROPERLY("iTAC.MES.Suite DataInterface is not properly configured", -20001),
    MES_NOT_INITIALIZED("iTAC.MES.Suite DataInterface is not initialized", -20002),
    PARSED_WITH_EXCEPTION("iTAC.MES.Suite DataInterface caught an exception on parsing request", -20003),
    PROCESSED_WITH_EXCEPTION("iTAC.MES.Suite DataInterface caught an exception on processing request", -20004),
    SERIALNUMBER_NOT_ALLOWED("iTAC.MES.Suite DataInterface Serialnumber not allowed", -20005),
    PARSE_PROBLEM("iTAC.MES.Suite DataInterface has a problem parsing the request", -20006),
    NOT_SENT("iTAC.MES.Suite DataInterface did not sent data", -20007),
    MES_SERVICE_NOT_REACHABLE("iTAC.MES.Suite service is not reachable", -20008);

    private ResponseDetail(String text, int code) {
        this.text = text;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * Adds text beyond the fixed message; getDetail returns null until this has been called on the
     * constant.
     */
    public void setDetail(String detailText) {
        this.detailText = detailText;
    }

    public String getDetail() {
        return detailText;
    }

    private int code;
    private String text;
    private String detailText;
    private static final String MES_DATA_INTERFACE = "iTAC.MES.Suite DataInterface ";
}
