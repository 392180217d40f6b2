package com.peldato.mes.datainterface.data.fuji.message;

/**
 * A message sent by or for one machine: carries the machine's name.
 */
public abstract class MachineMessage extends Message {

    private String machineName;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }
}
