/*
 * Builds and parses a check-out message carrying two lists: used components with their full
 * per-component fields, and pairs of block number and board ID. Outside acknowledgements the wire
 * layout is the header line ending in the component count, one line per component, a line holding
 * only the serial count, then one "blockNo\tboardId" line per serial. Unlike the other check-out
 * variants, setDataItem is driven by these two counts rather than by reading every remaining line.
 * getStringBuffer writes exactly what setDataItem expects, so the two round-trip.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;

public class PcbCheckOutVMessage extends PcbCheckOutBaseMessage {
    private ArrayList<UsedComponentsV> usedComponents = new ArrayList<UsedComponentsV>();
    /**
     * Each entry is one block-number and board-ID pair; filled by setDataItem or through
     * getUsedSerials.
     */
    private ArrayList<UsedSerialNo> usedSerialNo = new ArrayList<UsedSerialNo>();

    @Override
    public StringBuffer getStringBuffer() {
        StringBuffer stb = super.getStringBuffer();
        if (!acknowledge) {
            stb.append('\t').append(usedComponents.size()).append('\r');

            for (UsedComponentsV component : usedComponents) {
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
                        .append(component.getReference()).append('\t')
                        .append(component.getVendor()).append('\t')
                        .append(component.getLotNo()).append('\t')
                        .append(component.getDateCode()).append('\t')
                        .append(component.getLightingclass()).append('\t')
                        .append(component.getPart2DCode()).append('\r');
            }
            // The serial count sits on its own line between the two lists; setDataItem reads it at
            // index qtyComp + 1.
            stb.append(usedSerialNo.size()).append('\r');
            for (UsedSerialNo serialNo : usedSerialNo) {
                stb.append(serialNo.getBlockNo()).append('\t').append(serialNo.getBoardId()).append('\r');
            }
        }
        return stb;
    }

    public ArrayList<UsedComponentsV> getUsedComponents() {
        return usedComponents;
    }

    public ArrayList<UsedSerialNo> getUsedSerials() {
        return usedSerialNo;
    }

    @Override
    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException {
        super.setDataItem(dataItem);
        String[] lines = dataItem.toString().split("\r");
        // Without a limit, split drops trailing empty fields, but the count at index 8 must still
        // be present, hence the nine-field check below.
        String[] items = lines[0].split("\t");
        if (!acknowledge) {
            // Acknowledgement bodies are not read past the superclass, so only a full message is
            // checked.
            if (items.length < 9) {
                throw new InvalidMessageFormatException("not enough items for MessageType "
                        + this.getMessageType().getMessageName() + ": " + dataItem.toString());
            }
            // A non-numeric count throws NumberFormatException rather than
            // InvalidMessageFormatException, and a count larger than the lines present makes
            // lines[i] throw ArrayIndexOutOfBoundsException.
            int qtyComp = Integer.parseInt(items[8]);
            for (int i = 1; i < qtyComp + 1; i++) {
                UsedComponentsV usedComponentsV = new UsedComponentsV();
                usedComponentsV.setString(lines[i]);
                usedComponents.add(usedComponentsV);
            }

            int qtySerial = Integer.parseInt(lines[qtyComp + 1]);
            for (int i = qtyComp + 2; i < qtyComp + 2 + qtySerial; i++) {
                UsedSerialNo usedSerial = new UsedSerialNo();
                usedSerial.setString(lines[i]);
                usedSerialNo.add(usedSerial);
            }

        }
    }

    @Override
    public StringBuffer getDetailString() {
        // Returning early keeps the acknowledgement detail to the superclass text alone.
        if (acknowledge) {
            return super.getDetailString();
        }
        StringBuffer stb = super.getDetailString().append("\tnumList:").append(usedComponents.size()).append('\r');

        for (UsedComponentsV components : usedComponents) {
            stb.append("\tsequenceNo:").append(components.getSequenceNo()).append("\tmoduleNo:")
                    .append(components.getModuleNo()).append("\tstageNo:").append(components.getStageNo())
                    .append("\tslotNo:").append(components.getSlotNo()).append("\tpartNo:")
                    .append(components.getPartNo()).append("\treelNo:").append(components.getReelId())
                    .append("\tfeederId:").append(components.getFeederId()).append("\tpickupStatus:")
                    .append(components.getPickupStatus()).append("\tblockNo:")
                    .append(components.getBlockNo()).append("\treference:")
                    .append(components.getReference()).append("\tvendor:")
                    .append(components.getVendor()).append("\tlotNo:").append(components.getLotNo())
                    .append("\tdateCode:").append(components.getDateCode()).append("\tligthClass:")
                    .append(components.getLightingclass()).append("\tpart2DCode:")
                    .append(components.getPart2DCode()).append('\r');
        }
        // The serial section follows the component lines, with one labelled line per block and
        // board pair.
        stb.append("numList2:").append(usedSerialNo.size()).append('\r');
        for (UsedSerialNo serialNo : usedSerialNo) {
            stb.append("\tBlockNo:").append(serialNo.getBlockNo()).append("\tBoardId:")
                    .append(serialNo.getBoardId()).append('\r');
        }
        return stb;
    }

}
