/*
 * Carries a component unload report for one machine module: a tab-separated header line followed
 * by one carriage-return line per UnloadComponent. The inherited acknowledge flag picks the shape:
 * a request header holds time, lineName, machineName and moduleNo, an ack header only machineName
 * and moduleNo. Component lines are parsed and written in the matching request or ack form.
 * getStringBuffer writes compact text and getDetailString labeled text.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;

public class UnloadCompMessage extends MachineMessage {

    private String time;
    private String lineName;
    private String moduleNo;
    /**
     * Starts empty and is only appended to; getUnloadComponents hands out this same list, so
     * callers' changes show up in the output.
     */
    private ArrayList<UnloadComponent> unloadComponents = new ArrayList<UnloadComponent>();

    public UnloadCompMessage() {
    }

    /**
     * These getters return the field as stored, null until setDataItem has set it.
     */
    public String getLineName() {
        return (this.lineName);
    }

    public String getModuleNo() {
        return (this.moduleNo);
    }

    @Override
    public StringBuffer getStringBuffer() {
        final StringBuffer stb = super.getStringBuffer();

        if (this.acknowledge) {
            // The count written is the size of the list at this moment, followed by one ack line
            // per component.
            stb.append('\t').append(this.getMachineName()).append('\t').append(this.moduleNo)
                    .append('\t').append(this.unloadComponents.size()).append('\r');
            for (int i = 0; i < this.unloadComponents.size(); i++) {
                stb.append((this.unloadComponents.get(i)).getAckText()).append('\r');
            }
        } else {  // !acknowledge
            stb.append('\t').append(this.getTime()).append('\t').append(this.getLineName())
                    .append('\t').append(this.getMachineName()).append('\t').append(this.moduleNo)
                    .append('\t').append(this.unloadComponents.size()).append('\r');
            for (int i = 0; i < this.unloadComponents.size(); i++) {
                stb.append((this.unloadComponents.get(i)).getText()).append('\r');
            }
        }
        return stb;
    }

    public String getTime() {
        return this.time;
    }

    public ArrayList<UnloadComponent> getUnloadComponents() {
        return this.unloadComponents;
    }

    @Override
    public void setDataItem(final StringBuffer dataItem) {
        // split drops trailing empty strings, so a final '\r' adds no empty component line.
        final String[] lines = dataItem.toString().split("\r");

        final String[] items = lines[0].split("\t");

        // A request header needs four tab fields and an ack header two, else
        // ArrayIndexOutOfBoundsException; the count that getStringBuffer writes after them is not
        // read back.
        if (!this.acknowledge) {
            this.time = items[0];
            this.lineName = items[1];
            this.setMachineName(items[2]);
            this.moduleNo = items[3];

            // Every line after the header becomes one component, appended to any already held.
            for (int i = 1; i < lines.length; i++) {
                final UnloadComponent unloadComponent = new UnloadComponent();
                unloadComponent.setString(lines[i], this.acknowledge);
                this.unloadComponents.add(unloadComponent);
            }
        } else {
            this.setMachineName(items[0]);
            this.moduleNo = items[1];

            for (int i = 1; i < lines.length; i++) {
                final UnloadComponent unloadComponent = new UnloadComponent();
                unloadComponent.setString(lines[i], this.acknowledge);
                this.unloadComponents.add(unloadComponent);
            }
        }
    }

    /**
     * Copies the result to every component held now: after parsing three components,
     * setResult("OK") sets the message and all three to "OK"; components added later keep their
     * own result.
     */
    public void setResult(final String result) {
        super.setResult(result);
        for (final UnloadComponent unloadComp : this.unloadComponents) {
            unloadComp.setResult(result);
        }
    }

    @Override
    public StringBuffer getDetailString() {
        // The ack detail lists each component's result and no quantity, and the request detail the
        // reverse, matching getAckText and getText.
        if (this.acknowledge) {
            final StringBuffer stb = super.getDetailString().append("\tmachineName:").append(this.getMachineName())
                    .append("\tmoduleNoNo:").append(this.moduleNo).append("\tnumList:")
                    .append(this.unloadComponents.size()).append('\r');

            for (final UnloadComponent unloadComponent : this.unloadComponents) {
                stb.append("\tstageNo:").append(unloadComponent.getStageNo()).append("\tslotNo:")
                        .append(unloadComponent.getSlotNo()).append("\tresult:").append(unloadComponent.getResult())
                        .append("\tpartNo:").append(unloadComponent.getPartNo()).append("\tfeederId:")
                        .append(unloadComponent.getFeederId()).append("\treelId:")
                        .append(unloadComponent.getReelId()).append("\tremainingTime:")
                        .append(unloadComponent.getRemainingTime()).append('\r');
            }
            return stb;
        } else { // !acknowledge
            final StringBuffer stb = super.getDetailString().append("\ttime:").append(this.time)
                    .append("\tlineName:").append(this.lineName).append("\tmachineName:")
                    .append(this.getMachineName()).append("\tmoduleNoNo:").append(this.moduleNo).append("\tnumList:")
                    .append(this.unloadComponents.size()).append('\r');

            for (final UnloadComponent unloadComponent : this.unloadComponents) {
                stb.append("\tstageNo:").append(unloadComponent.getStageNo()).append("\tslotNo:")
                        .append(unloadComponent.getSlotNo()).append("\tpartNo:").append(unloadComponent.getPartNo())
                        .append("\tfeederId:").append(unloadComponent.getFeederId()).append("\treelId:")
                        .append(unloadComponent.getReelId()).append("\tquantity:")
                        .append(unloadComponent.getQuantity()).append("\tremainingTime:")
                        .append(unloadComponent.getRemainingTime()).append('\r');
            }
            return stb;
        }
    }
}
