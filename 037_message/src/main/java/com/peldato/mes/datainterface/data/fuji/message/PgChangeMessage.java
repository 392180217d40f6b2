/*
 * Carries a program-change event between a machine and the host as one tab-separated line. The
 * machine form holds time, line name, machine name, module, lane and program name; the
 * acknowledgement holds result, machine name, module, lane and program name. getStringBuffer and
 * setDataItem use the same field order in each form, so a message round-trips, and getDetailString
 * prints the same fields with labels.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class PgChangeMessage extends MachineMessage {

    /**
     * Set only when parsing a machine message; on acknowledgements these two stay empty and are
     * not written.
     */
    private String time = ""; // from machine only
    private String lineName = ""; // from machine only
    private String moduleNo = "";
    private String laneNo = "";
    private String programName = "";

    /**
     * @return the laneNo
     */
    public String getLaneNo() {
        return laneNo;
    }

    /**
     * @return the lineName
     */
    public String getLineName() {
        return lineName;
    }

    /**
     * @return the moduleNo
     */
    public String getModuleNo() {
        return moduleNo;
    }

    /**
     * @return the programName
     */
    public String getProgramName() {
        return programName;
    }

    @Override
    public StringBuffer getStringBuffer() {
        StringBuffer stb = super.getStringBuffer();
        // Acknowledgement: five fields after the superclass text, result first, without time or
        // line name.
        if (acknowledge) {
            stb.append('\t').append(result)
                    .append('\t').append(getMachineName())
                    .append('\t').append(moduleNo)
                    .append('\t').append(laneNo)
                    .append('\t').append(programName);
        }
        else {
            // Machine form: six fields, with time and line name ahead of the machine name.
            stb.append('\t').append(time)
                    .append('\t').append(lineName)
                    .append('\t').append(getMachineName())
                    .append('\t').append(moduleNo)
                    .append('\t').append(laneNo)
                    .append('\t').append(programName);
        }
        return stb;
    }

    /**
     * @return the time
     */
    public String getTime() {
        return time;
    }

    @Override
    public void setDataItem(StringBuffer dataItem) {
        // Only the first '\r'-separated line is used; anything after it is ignored.
        String[] lines = dataItem.toString().split("\r");
        // The -1 limit keeps trailing empty fields, so an empty program name at the end still has
        // its index; with no length check, fewer fields throw ArrayIndexOutOfBoundsException.
        String[] items = lines[0].split("\t", -1);
        if (!acknowledge) {
            // Machine layout, indexes 0 to 5; the superclass parser is not called, so these fields
            // are all this method sets.
            time = items[0];
            lineName = items[1];
            this.setMachineName(items[2]);
            moduleNo = items[3];
            laneNo = items[4];
            programName = items[5];
        }
        else {
            // Acknowledgement layout, indexes 0 to 4, with result in place of time and line name.
            result = items[0];
            this.setMachineName(items[1]);
            moduleNo = items[2];
            laneNo = items[3];
            programName = items[4];
        }
    }

    @Override
    public StringBuffer getDetailString() {
        if (!acknowledge) {
            return super.getDetailString().append("\ttime:").append(time)
                    .append("\tlineName:").append(lineName)
                    .append("\tmachineName:").append(getMachineName())
                    .append("\tmoduleNo:").append(moduleNo)
                    .append("\tlaneNo:").append(laneNo)
                    .append("\tprogramName:").append(programName);
        }
        else {
            return super.getDetailString().append("\tresult:").append(result)
                    .append("\tmachineName:").append(getMachineName())
                    .append("\tmoduleNo:").append(moduleNo)
                    .append("\tlaneNo:").append(laneNo)
                    .append("\tprogramName:").append(programName);
        }
    }

}
