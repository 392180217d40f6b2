/*
 * Builds and parses a check-out message that, when it is not an acknowledgement, carries a list of
 * used components after the header the superclass handles. getStringBuffer ends the header line
 * with the component count and writes one carriage-return-terminated line per component.
 * setDataItem reads every line after the first back into the list, so the two stay symmetric, and
 * getDetailString renders the same data as labelled text.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;

public class PcbCheckOutIIMessage extends PcbCheckOutBaseMessage {
    /**
     * Filled by setDataItem and read by all three writers; the getter returns this same list, so
     * callers add components through it before serializing.
     */
    private ArrayList<UsedComponentsII> usedComponents = new ArrayList<UsedComponentsII>();

    @Override
    public StringBuffer getStringBuffer() {
        StringBuffer stb = super.getStringBuffer();
        if (!acknowledge) {
            // The count becomes the last tab field of the header line, and the '\r' closes that
            // line so each component starts on a line of its own.
            stb.append('\t').append(usedComponents.size()).append('\r');
            for (UsedComponentsII component : usedComponents) {
                stb
                        .append(component.getSequenceNo()).append('\t')
                        .append(component.getModuleNo()).append('\t')
                        .append(component.getStageNo()).append('\t')
                        .append(component.getSlotNo()).append('\t')
                        .append(component.getPartNo()).append('\t')
                        .append(component.getReelId()).append('\t')
                        .append(component.getFeederId()).append('\t')
                        .append(component.getPickupStatus()).append('\t')
                        .append(component.getBlockNo()).append('\t')
                        .append(component.getReference()).append('\r');
            }
        }
        return stb;
    }

    public ArrayList<UsedComponentsII> getUsedComponents() {
        return usedComponents;
    }

    @Override
    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
        super.setDataItem(dataItem);
        // split drops trailing empty strings, so a body ending in '\r' adds no empty component;
        // "hdr\rc1\rc2\r" gives three lines and two components.
        String[] lines = dataItem.toString().split("\r");
        if (!acknowledge) {
            for (int i = 1; i < lines.length; i++) {
                UsedComponentsII usedComponentsII = new UsedComponentsII();
                usedComponentsII.setString(lines[i]);
                usedComponents.add(usedComponentsII);
            }
        }
    }

    @Override
    public StringBuffer getDetailString() {
        StringBuffer stb = super.getDetailString();
        if (acknowledge) {
            return super.getDetailString();
        }
        stb.append("\tnumList:").append(usedComponents.size()).append('\r');
        for (UsedComponentsII components : usedComponents) {
            stb.append("\tsequenceNo:").append(components.getSequenceNo()).append("\tmoduleNo:")
                    .append(components.getModuleNo()).append("\tstageNo:").append(components.getStageNo())
                    .append("\tslotNo:").append(components.getSlotNo()).append("\tpartNo:")
                    .append(components.getPartNo()).append("\treelNo:").append(components.getReelId())
                    .append("\tfeederId:").append(components.getFeederId()).append("\tpickupStatus:")
                    .append(components.getPickupStatus()).append("\tblockNo:").append(components.getBlockNo())
                    .append("\treference:").append(components.getReference()).append('\r');
        }
        return stb;
    }

}
