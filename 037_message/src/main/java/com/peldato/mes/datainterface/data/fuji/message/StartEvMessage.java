/*
 * Carries a machine name, plus a result when the inherited acknowledge flag is set, read from and
 * written as tab-separated text. A request's data item is taken whole as the machine name, while
 * an acknowledgement holds machine name then result.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;

public class StartEvMessage extends MachineMessage {
    final private ArrayList<String> events = new ArrayList<String>();

    public StartEvMessage() {
        super();
    }

    public void addEvent(final String eventName) {
        this.events.add(eventName);
    }

    /**
     * Returns the inherited result field as stored.
     */
    public String getResult() {
        return (this.result);
    }

    @Override
    public StringBuffer getStringBuffer() {
        final StringBuffer stb = super.getStringBuffer();
        // The result is written only for an acknowledgement; a request's text ends with the
        // machine name.
        if (this.acknowledge) {
            return stb.append('\t').append(this.getMachineName()).append('\t').append(this.result);
        }
        return stb.append('\t').append(this.getMachineName());
    }

    @Override
    public void setDataItem(final StringBuffer dataItem) {
        if (this.acknowledge) {
            // Needs at least two tab fields, else items[1] throws ArrayIndexOutOfBoundsException;
            // fields past the second are ignored.
            final String[] items = dataItem.toString().split("\t");
            this.setMachineName(items[0]);
            this.result = items[1];
        } else {
            // No splitting here, so any tab in the item stays part of the name.
            this.setMachineName(dataItem.toString());
        }
    }

    @Override
    public StringBuffer getDetailString() {
        if (this.acknowledge) {
            return super.getDetailString().append("\tmachineName:").append(this.getMachineName()).append("\tresult:")
                    .append(this.result);
        } else {
            return super.getDetailString().append("\tmachineName:").append(this.getMachineName());
        }
    }
}
