/*
 * Parses and formats the data of a PCB check-in message: seven fields for a plain message and five
 * for an ACK. setDataItem fills the fields from a tab-separated data item, and toText writes them
 * back in the same order. getStringBuffer therefore produces text that setDataItem can read again
 * after the superclass header, and getDetailString adds field-name labels. The ACK layout starts
 * with the result instead of time and line name, and it leaves out criticalMslRemainingTime.
 */
package com.peldato.mes.datainterface.data.fuji.message;

/**
 * PcbCheckIn-Message. This message is sent by the machine on Pcb-checkin
 */
public class PcbCheckInMessage extends MachineMessage {
    
    /**
     * Fields stay null until they are parsed or set; each getter returns "" for null, so the
     * output never contains "null".
     */
    private String time;
    private String lineName;
    private String laneNo;
    private String programName;
    private String panelId;
    private String criticalMslRemainingTime;

    public String getLaneNo() {
        return ((laneNo == null) ? "" : laneNo);
    }

    public void setLaneNo(String laneNo) {
        this.laneNo = laneNo;
    }

    public String getLineName() {
        return ((lineName == null) ? "" : lineName);
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getCriticalMslRemainingTime() {
        return ((criticalMslRemainingTime == null) ? "" : criticalMslRemainingTime);
    }

    public void setCriticalMslRemainingTime(String criticalMslRemainingTime) {
        this.criticalMslRemainingTime = criticalMslRemainingTime;
    }

    public String getPanelId() {
        return ((panelId == null) ? "" : panelId);
    }

    public void setPanelId(String panelId) {
        this.panelId = panelId;
    }

    public String getProgramName() {
        return ((programName == null) ? "" : programName);
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getTime() {
        return ((time == null) ? "" : time);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
        // Any exception during parsing is rethrown as InvalidMessageFormatException carrying the
        // original message. This covers getValue on a missing first field and an out-of-range
        // array index on a later field.
        try {
            // The limit of -1 keeps trailing empty fields, so an empty last field still
            // occupies its position in the array.
            String[] items = dataItem.toString().split(String.valueOf('\t'), -1);
            if (!acknowledge) {
                // Only index 0 goes through getValue; later indices are read directly. A plain
                // message with fewer than seven fields, or an ACK with fewer than five, therefore
                // fails at the first missing index and lands in the catch below.
                setTime(MessageTool.getValue("time", items, 0));
                setLineName(items[1]);
                setMachineName(items[2]);
                setLaneNo(items[3]);
                setProgramName(items[4]);
                setPanelId(items[5]);
                setCriticalMslRemainingTime(items[6]);
            } else {
                setResult(MessageTool.getValue("result", items, 0));
                setMachineName(items[1]);
                setLaneNo(items[2]);
                setProgramName(items[3]);
                setPanelId(items[4]);
            }
        } catch (Exception e) {
            throw new InvalidMessageFormatException(e.getMessage());
        }
    }

    public StringBuffer toText(boolean acknowledge, boolean humanReadable) {
        StringBuffer stb = new StringBuffer();
        // The order of appends must match the indices in setDataItem. For an ACK it is result,
        // machineName, laneNo, programName, panelId. For a plain message it is time and lineName,
        // then the shared fields, with criticalMslRemainingTime last.
        if (acknowledge) {
            MessageTool.append(stb, "result", getResult(), humanReadable);
        } else {
            MessageTool.append(stb, "time", getTime(), humanReadable);
            MessageTool.append(stb, "lineName", getLineName(), humanReadable);
        }
        MessageTool.append(stb, "machineName", getMachineName(), humanReadable);
        MessageTool.append(stb, "laneNo", getLaneNo(), humanReadable);
        MessageTool.append(stb, "programName", getProgramName(), humanReadable);
        MessageTool.append(stb, "panelId", getPanelId(), humanReadable);
        if (!acknowledge) {
            MessageTool.append(stb, "criticalMslRemainingTime", getCriticalMslRemainingTime(), humanReadable);
        }
        return stb;
    }


    public StringBuffer getStringBuffer() {
        // The tab goes here because toText starts a fresh buffer and MessageTool.append writes no
        // separator before its first field.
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
