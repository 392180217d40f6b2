/*
 * Builds and parses a check-out message whose non-acknowledgement body lists used components with
 * pickup figures per component. The header from the superclass ends with the component count,
 * followed by one '\r'-terminated line per component: module, stage, slot, part, reel and feeder,
 * then pickup count, error, reject, dislodged and no-pickup values. setDataItem turns every line
 * after the header back into a component. getDetailString prints the same values with labels.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;

public class PcbCheckOutMessage extends PcbCheckOutBaseMessage {
    /**
     * Shared by all three writers and returned as-is by getUsedComponents, which is how callers
     * fill it.
     */
    private ArrayList<UsedComponents> usedComponents = new ArrayList<UsedComponents>();

    @Override
    public StringBuffer getStringBuffer() {
        StringBuffer stb = super.getStringBuffer();
        if (!acknowledge) {
            // getUsedComponents() returns this same list, so this count always matches the lines
            // the loop below writes.
            stb.append('\t').append(getUsedComponents().size()).append('\r');
            for (UsedComponents components : usedComponents) {
                stb.append(components.getModuleNo()).append('\t')
                        .append(components.getStageNo()).append('\t')
                        .append(components.getSlotNo()).append('\t')
                        .append(components.getPartNo()).append('\t')
                        .append(components.getReelId()).append('\t')
                        .append(components.getFeederId()).append('\t')
                        .append(components.getPickupCount()).append('\t')
                        .append(components.getErrorParts()).append('\t')
                        .append(components.getRejectParts()).append('\t')
                        .append(components.getDislodgedParts()).append('\t')
                        .append(components.getNoPickup()).append('\r');
            }
        }
        return stb;
    }

    public ArrayList<UsedComponents> getUsedComponents() {
        return usedComponents;
    }

    @Override
    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
        super.setDataItem(dataItem);
        // Because split drops trailing empty strings, a final '\r' does not create an extra
        // component.
        String[] lines = dataItem.toString().split("\r");
        if (!acknowledge) {
            for (int i = 1; i < lines.length; i++) {
                UsedComponents usedComponent = new UsedComponents();
                usedComponent.setString(lines[i]);
                usedComponents.add(usedComponent);
            }
        }
    }

    @Override
    public StringBuffer getDetailString() {
        StringBuffer stb = super.getDetailString();
        // An acknowledgement's detail text is only what the superclass produces.
        if (!acknowledge) {
            stb.append("\tnumList:").append(usedComponents.size()).append('\r');
            for (UsedComponents components : usedComponents) {
                stb.append("\tmoduleNo:").append(components.getModuleNo()).append("\tstageNo:")
                        .append(components.getStageNo()).append("\tslotNo:").append(components.getSlotNo())
                        .append("\tpartNo:").append(components.getPartNo()).append("\treelNo:")
                        .append(components.getReelId()).append("\tfeederId:")
                        .append(components.getFeederId()).append("\tpickupCount:")
                        .append(components.getPickupCount()).append("\terrorParts:")
                        .append(components.getErrorParts()).append("\trejectParts:")
                        .append(components.getRejectParts()).append("\tdislodgedParts:")
                        .append(components.getDislodgedParts()).append("\tnoPickup:")
                        .append(components.getNoPickup()).append('\r');
            }
        }

        return stb;
    }

}
