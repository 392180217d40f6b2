/*
 * Holds a machine text message of eleven tab-separated fields and converts it between wire text
 * and fields. setDataItem fills the fields from the first line of the data item, and toText writes
 * them back in the same order. getStringBuffer puts the plain values after the superclass header,
 * giving text that setDataItem can read again, while getDetailString adds field-name labels for
 * logging. The first field is the time for a plain message and the result for an ACK; the other
 * ten have the same positions in both.
 */
package com.peldato.mes.datainterface.data.fuji.message;

/**
 * MessageText-Message. Carries a text message sent by the machine
 */
public class MessageTextMessage extends MachineMessage {
    /**
     * Fields stay null until set, and each getter maps null to "", so toText never writes "null"
     * into the output.
     */
    private String time;
    private String lineName;
    private String stageNo;
    private String moduleNo;
    private String laneNo;
    private String messageTextType;
    private String messageCode;
    private String message;
    private String applicationId;
    private String transactionId;

    public String getTime() {
        return ((time == null) ? "" : time);
    }

    public String getLineName() {
        return ((lineName == null) ? "" : lineName);
    }

    public String getStageNo() {
        return ((stageNo == null) ? "" : stageNo);
    }

    public String getModuleNo() {
        return ((moduleNo == null) ? "" : moduleNo);
    }

    public String getLaneNo() {
        return ((laneNo == null) ? "" : laneNo);
    }

    public String getMessageTextType() {
        return ((messageTextType == null) ? "" : messageTextType);
    }

    public String getMessageCode() {
        return ((messageCode == null) ? "" : messageCode);
    }

    public String getMessage() {
        return ((message == null) ? "" : message);
    }

    public String getApplicationId() {
        return ((applicationId == null) ? "" : applicationId);
    }

    public String getTransactionId() {
        return ((transactionId == null) ? "" : transactionId);
    }


    public void setTime(String time) {
        this.time = time;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setStageNo(String stageNo) {
        this.stageNo = stageNo;
    }

    public void setModuleNo(String moduleNo) {
        this.moduleNo = moduleNo;
    }

    public void setLaneNo(String laneNo) {
        this.laneNo = laneNo;
    }

    public void setMessageTextType(String messageTextType) {
        this.messageTextType = messageTextType;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
        // Only the text before the first carriage return is parsed; any further lines are ignored.
        String[] lines = dataItem.toString().split(String.valueOf('\r'));
        // The -1 limit keeps trailing empty fields, so an empty transactionId still occupies index
        // 10. Input with fewer than eleven fields ends in ArrayIndexOutOfBoundsException at the
        // first missing index.
        String[] items = lines[0].split(String.valueOf('\t'), -1);
        if (!acknowledge) {
            setTime(items[0]);
        } else {
            setResult(items[0]);
        }
        setLineName(items[1]);
        setMachineName(items[2]);
        setStageNo(items[3]);
        setModuleNo(items[4]);
        setLaneNo(items[5]);
        setMessageTextType(items[6]);
        setMessageCode(items[7]);
        setMessage(items[8]);
        setApplicationId(items[9]);
        setTransactionId(items[10]);
    }

    /**
     * Takes acknowledge as a parameter instead of reading the field; both callers pass the
     * instance's own flag. With humanReadable false the output is bare tab-separated values: time
     * "10:09" and lineName "L100" start the output as "10:09\tL100\t...".
     */
    public StringBuffer toText(boolean acknowledge, boolean humanReadable) {
        StringBuffer stb = new StringBuffer();
        if (!acknowledge) {
            MessageTool.append(stb, "time", getTime(), humanReadable);
        } else {
            MessageTool.append(stb, "result", getResult(), humanReadable);
        }
        MessageTool.append(stb, "lineName", getLineName(), humanReadable);
        MessageTool.append(stb, "machineName", getMachineName(), humanReadable);
        MessageTool.append(stb, "stageNo", getStageNo(), humanReadable);
        MessageTool.append(stb, "moduleNo", getModuleNo(), humanReadable);
        MessageTool.append(stb, "laneNo", getLaneNo(), humanReadable);
        // The label written here is "messageType", although the value comes from messageTextType.
        MessageTool.append(stb, "messageType", getMessageTextType(), humanReadable);
        MessageTool.append(stb, "messageCode", getMessageCode(), humanReadable);
        MessageTool.append(stb, "message", getMessage(), humanReadable);
        MessageTool.append(stb, "applicationId", getApplicationId(), humanReadable);
        MessageTool.append(stb, "transactionId", getTransactionId(), humanReadable);
        return stb;
    }

    public StringBuffer getStringBuffer() {
        // The tab is appended here because toText fills a fresh buffer and MessageTool.append adds
        // no separator before its first field.
        StringBuffer stb = super.getStringBuffer().append('\t');
        stb.append(toText(acknowledge, false));
        return stb;
    }

    public StringBuffer getDetailString() {
        StringBuffer stb = super.getDetailString().append('\t');
        stb.append(toText(acknowledge, true));
        return stb;
    }
}
