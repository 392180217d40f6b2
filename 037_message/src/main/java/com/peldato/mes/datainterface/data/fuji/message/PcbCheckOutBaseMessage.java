/*
 * Base for the check-out messages: it holds the fields they share and converts them to and from
 * tab-separated text. setDataItem checks the field count before reading: eight for a plain
 * message, five for an ACK. getStringBuffer writes the fields in the same order after the
 * superclass header, so parsed text can be written out again with the same layout. getDetailString
 * prints the same fields with name labels. Only panelId has a setter; the other fields change only
 * through setDataItem.
 */
package com.peldato.mes.datainterface.data.fuji.message;

/**
 * Base-class for the CHECKOUT - messages
 */
public abstract class PcbCheckOutBaseMessage extends MachineMessage {

    /**
     * Fields start as empty strings, so a message that was never parsed writes empty columns
     * rather than "null".
     */
    private String time = "";
    private String lineName = "";
    private String laneNo = "";
    private String programName = "";
    private String panelId = "";
    private String criticalMslRemainingTime = "";
    private String panelStatus = "";

    public String getLaneNo() {
        return laneNo;
    }

    public String getLineName() {
        return lineName;
    }

    /**
     * Returns criticalMslRemainingTime; the getter name leaves out the "critical" prefix.
     */
    public String getMslRemainingTime() {
        return criticalMslRemainingTime;
    }

    public String getPanelId() {
        return panelId;
    }

    public void setPanelId(String panelId) {
        this.panelId = panelId;
    }

    public String getPanelStatus() {
        return panelStatus;
    }

    public String getProgramName() {
        return programName;
    }

    public String getTime() {
        return time;
    }

    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
        // Only the first line, up to the first carriage return, is parsed.
        String[] lines = dataItem.toString().split("\r");
        // Without a limit, split drops trailing empty fields. A plain message whose panelStatus is
        // empty therefore yields seven items and fails the count check below, while empty fields
        // in the middle keep their positions.
        String[] items = lines[0].split("\t");
        if (!acknowledge) {
            // The count check turns short input into InvalidMessageFormatException, with the
            // message type name and the raw data item, rather than an index exception. Fields
            // beyond the eighth are ignored.
            if (items.length < 8) {
                throw new InvalidMessageFormatException(
                        "not enough items for MessageType " + getMessageType().getMessageName() + ": " + dataItem.toString());
            }
            // Linefolge:
            // 1. 2006-07-27 10:09:39
            // 2. L100
            // 3. F05-LS-03
            // 4. F05-LS-03L1
            // 5. K99CBIN.ncd
            // 6. D12345
            // 7. 000h00m
            // 8. END
            time = items[0]; // 1.
            lineName = items[1]; // 2.
            setMachineName(items[2]); // 3.
            laneNo = items[3]; // 4.
            programName = items[4]; // 5.
            panelId = items[5]; // 6.
            criticalMslRemainingTime = items[6]; // 7.
            panelStatus = items[7]; // 8.
        } else { // acknowledge
            // An ACK carries result, machine name, lane, program and panel id, so five fields are
            // the minimum.
            if (items.length < 5) {
                throw new InvalidMessageFormatException(
                        "not enough items for MessageType " + getMessageType().getMessageName() + ": " + dataItem.toString());
            }
            result = items[0];
            setMachineName(items[1]);
            laneNo = items[2];
            programName = items[3];
            panelId = items[4];
        }
    }

    public StringBuffer getStringBuffer() {
	    StringBuffer stb = super.getStringBuffer();
        // ACK output lists the five fields in the order setDataItem reads them; the plain branch
        // writes all eight, ending with panelStatus.
        if (acknowledge) {
        	stb.append('\t').append(result).append('\t').append(getMachineName())
                             .append('\t').append(laneNo).append('\t').append(programName)
                             .append('\t').append(panelId);
        } else {
            stb.append('\t').append(time).append('\t').append(lineName).append('\t').append(getMachineName())
            					   .append('\t').append(laneNo).append('\t').append(programName)
            					   .append('\t').append(panelId)
            					   .append('\t').append(criticalMslRemainingTime)
            					   .append('\t').append(panelStatus);
        }
	    
	    return stb;
	}
 
    public StringBuffer getDetailString() {
        if (acknowledge) {
            return super.getDetailString().append("\tresult:").append(result)
            	    .append("\tmachineName:").append(getMachineName())
            	    .append("\tlaneNo:").append(laneNo)
            	    .append("\tprogramName:").append(programName)
            	    .append("\tpanelId:").append(panelId);
        }
        StringBuffer stb = super.getDetailString().append("\ttime:").append(time).append("\tlineName:").append(lineName)
        		.append("\tmachineName:").append(getMachineName())
                .append("\tlaneNo:").append(laneNo)
                .append("\tprogramName:").append(programName)
                .append("\tpanelId:").append(panelId)
        		.append("\tcriticalMslRemainingTime:").append(criticalMslRemainingTime)
        		.append("\tpanelStatus:").append(panelStatus);
        return stb;
    }
 
}
