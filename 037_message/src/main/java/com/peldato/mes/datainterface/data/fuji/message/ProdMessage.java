/*
 * Base production message read and written as a single tab-separated line, shared by the start and
 * completion messages. The machine form holds time, line name, machine name, module, lane, product
 * mode, program name and panel number; the acknowledgement replaces time and line name with
 * result. setDataItem rejects bodies with too few fields and ignores extra ones, which lets a
 * subclass read further fields from the same split. getStringBuffer writes each form in the same
 * order it is parsed, and getDetailString prints them with labels.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class ProdMessage extends MachineMessage {
    /**
     * Set only from a machine message and not part of the acknowledgement layout.
     */
    private String time = ""; // from machine only
    private String lineName = ""; // from machine only
    private String moduleNo = "";
    private String laneNo = "";
    private String productMode = "";
    private String programName = "";
    private String panelNo = "";

    public String getLaneNo() {
        return laneNo;
    }

    public String getLineName() {
        return lineName;
    }

    public String getModuleNo() {
        return moduleNo;
    }

    public String getPanelNo() {
        return panelNo;
    }

    public String getProductMode() {
        return productMode;
    }

    public String getProgramName() {
        return programName;
    }

    @Override
    public StringBuffer getStringBuffer() {
        StringBuffer stb = super.getStringBuffer();
        // Acknowledgement: seven fields after the superclass text, result first.
        if (acknowledge) {
            stb.append('\t').append(result);
            stb.append('\t').append(getMachineName());
            stb.append('\t').append(moduleNo);
            stb.append('\t').append(laneNo);
            stb.append('\t').append(productMode);
            stb.append('\t').append(programName);
            stb.append('\t').append(panelNo);
        }
        else {
            // Machine form: eight fields, time and line name first.
            stb.append('\t').append(time);
            stb.append('\t').append(lineName);
            stb.append('\t').append(getMachineName());
            stb.append('\t').append(moduleNo);
            stb.append('\t').append(laneNo);
            stb.append('\t').append(productMode);
            stb.append('\t').append(programName);
            stb.append('\t').append(panelNo);
        }
        return stb;
    }

    public String getTime() {
        return time;
    }

    @Override
    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
        // The whole body is treated as one line; the -1 limit keeps trailing empty fields, so
        // "t\tL\tM\t1\t2\tP\tprog\t" still gives eight items with an empty panel number.
        String[] items = dataItem.toString().split("\t", -1);
        if (!acknowledge) {
            // Fewer than eight fields is rejected; extra fields are ignored here so a subclass can
            // read them from index 8 on.
            if (items.length < 8) {
                throw new InvalidMessageFormatException("not enough items for MessageType "
                        + this.getMessageType().getMessageName() + ": " + dataItem.toString());
            }
            time = items[0];
            lineName = items[1];
            this.setMachineName(items[2]);
            moduleNo = items[3];
            laneNo = items[4];
            productMode = items[5];
            programName = items[6];
            panelNo = items[7];
        }
        else {
            // Acknowledgements need seven fields, since time and line name are absent and result
            // comes first.
            if (items.length < 7) {
                throw new InvalidMessageFormatException("not enough items for MessageType "
                        + this.getMessageType().getMessageName() + ": " + dataItem.toString());
            }
            result = items[0];
            this.setMachineName(items[1]);
            moduleNo = items[2];
            laneNo = items[3];
            productMode = items[4];
            programName = items[5];
            panelNo = items[6];
        }
    }

    @Override
    public StringBuffer getDetailString() {
        // The labels follow the same field order as the wire form of each branch.
        if (acknowledge) {
            return super.getDetailString().append("\tresult:").append(result)
                    .append("\tmachineName:").append(getMachineName())
                    .append("\tmoduleNo:").append(moduleNo)
                    .append("\tlaneNo:").append(laneNo)
                    .append("\tproductMode:").append(productMode)
                    .append("\tprogramName:").append(programName)
                    .append("\tpanelNo:").append(panelNo);
        }
        else {
            return super.getDetailString().append("\ttime:").append(time)
                    .append("\tlineName:").append(lineName)
                    .append("\tmachineName:").append(getMachineName())
                    .append("\tmoduleNo:").append(moduleNo)
                    .append("\tlaneNo:").append(laneNo)
                    .append("\tproductMode:").append(productMode)
                    .append("\tprogramName:").append(programName)
                    .append("\tpanelNo:").append(panelNo);
        }
    }

}
