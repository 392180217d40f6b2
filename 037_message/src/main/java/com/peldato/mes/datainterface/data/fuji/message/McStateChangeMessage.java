/*
 * Parses and formats the tab-separated data of a machine state change, with the instance's
 * acknowledge flag choosing one of two field layouts. setDataItem reads the fields in the same
 * order that getStringBuffer writes them after the superclass header, so parsed text can be
 * written out again with the same layout. getDetailString prints the same fields with name labels
 * for logging.
 */
package com.peldato.mes.datainterface.data.fuji.message;

/**
 * Holds the data of a machine-state-change Message or Message-ACK
 */
public class McStateChangeMessage extends MachineMessage {
    /**
     * Fields start as empty strings, so a message that was never parsed writes empty columns
     * rather than "null".
     */
    private String time = "";
    private String lineName = "";
    private String moduleNo = "";
    private String previousStatus = "";
    private String currentStatus = "";

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getLineName() {
        return lineName;
    }

    public String getModuleNo() {
        return moduleNo;
    }

    public String getPreviousStatus() {
        return previousStatus;
    }

    public StringBuffer getStringBuffer() {
        StringBuffer stb = super.getStringBuffer();
        if (acknowledge) {
            stb.append('\t').append(result).append('\t').append(getMachineName()).append('\t').append(moduleNo);
        } else {
            stb.append('\t').append(time).append('\t').append(lineName).append('\t').append(getMachineName());
            stb.append('\t').append(moduleNo).append('\t').append(previousStatus).append('\t').append(currentStatus);
        }

        return stb;
    }

    public String getTime() {
        return time;
    }

    public void setDataItem(StringBuffer dataItem) {
        // The -1 limit keeps trailing empty fields, so an empty currentStatus still fills index 5.
        // A plain message needs six fields and an ACK three; fewer fields end in
        // ArrayIndexOutOfBoundsException at the first missing index.
        String[] items = dataItem.toString().split("\t", -1);
        if (!acknowledge) {
            time = items[0];
            lineName = items[1];
            setMachineName(items[2]);
            moduleNo = items[3];
            previousStatus = items[4];
            currentStatus = items[5];
        } else {
            result = items[0];
            setMachineName(items[1]);
            moduleNo = items[2];
        }
    }

    public StringBuffer getDetailString() {
        if (acknowledge) {
            return super.getDetailString().append("\tresult:").append(result).append("\tmachineName:").append(
                    getMachineName()).append("\tmoduleNo:").append(moduleNo);
        }
        return super.getDetailString().append("\ttime:").append(time).append("\tlineName:").append(lineName).append(
                "\tmachineName:").append(getMachineName()).append("\tmoduleNo:").append(moduleNo).append(
                "\tpreviousStatus:").append(previousStatus).append("\tcurrentStatus:").append(currentStatus);
    }
}
