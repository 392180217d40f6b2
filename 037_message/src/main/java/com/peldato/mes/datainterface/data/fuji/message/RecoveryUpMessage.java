/*
 * Carries a feeder recovery event as one tab-separated line. The machine form holds time, line
 * name, machine name, module, stage, slot, part, reel, feeder and recovery status; the
 * acknowledgement starts with result and ends at feeder, without time, line name or status.
 * setDataItem and getStringBuffer use the same order in each form, so values round-trip, and
 * getDetailString prints them with labels.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class RecoveryUpMessage extends MachineMessage {

    /**
     * Set only when parsing a machine message; acknowledgements leave these empty and do not write
     * them.
     */
    private String time = ""; // from machine only
    private String lineName = ""; // from machine only
    private String stageNo = "";
    private String slotNo = "";
    private String partNo = "";
    private String moduleNo = "";
    private String reelId = "";
    private String feederId = "";
    /**
     * Machine form only; it is the last field there and absent from the acknowledgement.
     */
    private String recoveryStatus = ""; // from machine only

    /**
     * @return the feederId
     */
    public String getFeederId() {
        return feederId;
    }

    /**
     * @return the lineName
     */
    public String getLineName() {
        return lineName;
    }

    public String getModuleNo() {
        return moduleNo;
    }

    /**
     * @return the partNo
     */
    public String getPartNo() {
        return partNo;
    }

    /**
     * @return the recoveryStatus
     */
    public String getRecoveryStatus() {
        return recoveryStatus;
    }

    /**
     * @return the reelId
     */
    public String getReelId() {
        return reelId;
    }

    public String getSlotNo() {
        return slotNo;
    }

    public String getStageNo() {
        return stageNo;
    }

    @Override
    public StringBuffer getStringBuffer() {
        StringBuffer stb = super.getStringBuffer();
        // Acknowledgement: eight fields after the superclass text, result first.
        if (acknowledge) {
            stb.append('\t').append(result)
                    .append('\t').append(getMachineName())
                    .append('\t').append(moduleNo)
                    .append('\t').append(stageNo)
                    .append('\t').append(slotNo)
                    .append('\t').append(partNo)
                    .append('\t').append(reelId)
                    .append('\t').append(feederId);
        }
        else {
            // Machine form: ten fields; on the wire the module comes before the stage, unlike the
            // order the fields are declared in.
            stb.append('\t').append(time)
                    .append('\t').append(lineName)
                    .append('\t').append(getMachineName())
                    .append('\t').append(moduleNo)
                    .append('\t').append(stageNo)
                    .append('\t').append(slotNo)
                    .append('\t').append(partNo)
                    .append('\t').append(reelId)
                    .append('\t').append(feederId)
                    .append('\t').append(recoveryStatus);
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
        // The whole body is split as one line, and the -1 limit keeps trailing empty fields, so an
        // empty recovery status still occupies index 9.
        String[] items = dataItem.toString().split("\t", -1);
        // There is no length check: a machine body with fewer than ten fields, or an
        // acknowledgement with fewer than eight, throws ArrayIndexOutOfBoundsException at the
        // first missing index.
        if (!acknowledge) {
            time = items[0];
            lineName = items[1];
            this.setMachineName(items[2]);
            moduleNo = items[3];
            stageNo = items[4];
            slotNo = items[5];
            partNo = items[6];
            reelId = items[7];
            feederId = items[8];
            recoveryStatus = items[9];
        }
        else {
            // Acknowledgement indexes run 0 to 7, each shifted one position from the machine form
            // because result takes the place of time and line name.
            result = items[0];
            this.setMachineName(items[1]);
            moduleNo = items[2];
            stageNo = items[3];
            slotNo = items[4];
            partNo = items[5];
            reelId = items[6];
            feederId = items[7];
        }
    }

    @Override
    public StringBuffer getDetailString() {
        // Labels follow the same field order as each wire form, so the text reads in sequence with
        // the raw message.
        if (acknowledge) {
            return super.getDetailString().append("\tresult:").append(result)
                    .append("\tmachineName:").append(getMachineName())
                    .append("\tmoduleNo:").append(moduleNo)
                    .append("\tstageNo:").append(stageNo)
                    .append("\tslotNo:").append(slotNo)
                    .append("\tpartNo:").append(partNo)
                    .append("\treelId:").append(reelId)
                    .append("\tfeederId:").append(feederId);
        }
        else {
            return super.getDetailString().append("\ttime:").append(time)
                    .append("\tlineName:").append(lineName)
                    .append("\tmachineName:").append(getMachineName())
                    .append("\tmoduleNo:").append(moduleNo)
                    .append("\tstageNo:").append(stageNo)
                    .append("\tslotNo:").append(slotNo)
                    .append("\tpartNo:").append(partNo)
                    .append("\treelId:").append(reelId)
                    .append("\tfeederId:").append(feederId)
                    .append("\trecoveryStatus:").append(recoveryStatus);
        }
    }

}
