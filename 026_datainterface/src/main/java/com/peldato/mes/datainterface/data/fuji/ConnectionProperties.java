/*
 * Holds one Fuji host connection (name, host, port, host type) plus two lists of machine names.
 * Each list is exposed both as a List and as a single "|"-joined string for the annotated editor.
 * The host type travels as text through setsHostType and getsHostType, which go through
 * FujiHostType.get, so unknown text falls back to CENTRAL_SERVER. compareTo only reports equal (0)
 * or different (1), and compares the two lists through their joined strings.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.gui.fuji.ConnectionPropertiesEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.persistence.Transient;

@Resource(type = ConnectionPropertiesEditor.class)
public class ConnectionProperties
    implements Comparable<ConnectionProperties> {

    @Resource
    public String host;

    @Resource
    public int port;

    @Transient
    public FujiHostType hostType;

    @Resource
    public String name;

    @Transient
    public List<String> machineNames;

    @Transient
    public List<String> flexaMachines;

    /**
     * Gives an empty name and host, port 0, a central-server type and an empty machine list;
     * flexaMachines stays null until setFlexaMachineNames runs.
     */
    public ConnectionProperties() {
        this("", "", 0);
    }

    public ConnectionProperties(String name, String host, int port) {
        this.name = name;
        this.host = host;
        this.port = port;
        hostType = FujiHostType.CENTRAL_SERVER;
        machineNames = new ArrayList<>();
    }

    @Resource
    public void setsHostType(String sHostType) {
        hostType = FujiHostType.get(sHostType);
    }

    @Resource
    public String getsHostType() {
        // Returns the enum constant name, e.g. "KITTING_STATION", which FujiHostType.get maps back
        // to the same constant.
        return hostType.toString();
    }

    /**
     * Takes the machine names as a single "|" separated string.
     */
    @Resource
    public void setMachineNames(String sMachineNames) {
        if (machineNames == null) {
            machineNames = new ArrayList<>();
        }

        String[] machineNameArr = new String[0];
        if (sMachineNames != null) {
            machineNameArr = sMachineNames.split("\\|");
        }

        // Null input gives an empty list. split drops trailing empty parts, so "a|b|" gives [a,
        // b], while "" gives one empty name. Arrays.asList yields a fixed-size list, so callers of
        // getMachineNameList cannot add or remove entries.
        machineNames = Arrays.asList(machineNameArr);
    }

    @Resource
    public String getFlexaMachineNames() {
        StringBuilder sFlexaMachineNames = new StringBuilder();

        if (flexaMachines != null) {
            for(int i = 0; i < flexaMachines.size(); i++){
                if(i > 0) {
                    sFlexaMachineNames.append("|");
                }

                sFlexaMachineNames.append(flexaMachines.get(i));
            }
        }
        // A null list and an empty list both give "", so the two read back the same.
        return sFlexaMachineNames.toString();
    }

    @Resource
    public void setFlexaMachineNames(String sFlexaMachineNames) {
        if(flexaMachines == null) {
            flexaMachines = new ArrayList<>();
        }

        String[] flexaMachineNameArr = new String[0];
        if (sFlexaMachineNames != null) {
            flexaMachineNameArr = sFlexaMachineNames.split("\\|");
        }

        // Splits the same way as setMachineNames: null gives an empty fixed-size list, and "x|y"
        // gives [x, y].
        flexaMachines = Arrays.asList(flexaMachineNameArr);
    }

    @Resource
    public String getMachineNames() {
        StringBuilder sMachineNames = new StringBuilder();
        if (machineNames != null) {
            for (int i = 0; i < machineNames.size(); i++) {
                if (i > 0) {
                    sMachineNames.append("|");
                }
                sMachineNames.append(machineNames.get(i));
            }
        }
        return sMachineNames.toString();
    }

    public List<String> getMachineNameList() {
        return machineNames;
    }

    public List<String> getFlexaMachineNameList() {
        return flexaMachines;
    }

    @Override
    public String toString() {
        // Uses the display name of the host type, e.g. "Line1 (Central Server@srv:9000)".
        return name + " (" + hostType.name + '@' + host + ':' + port + ')';
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 0 only if all settings are equal, otherwise 1.
     */
    @Override
    public int compareTo(ConnectionProperties o) {
        if (o == null) {
            return 1;
        }

        // The lists are compared through their joined text, so a null list and an empty one count
        // as equal; the result is never negative.
        if (this.port == o.port
            && this.hostType.equals(o.hostType)
            && this.host.equals(o.host)
            && this.name.equals(o.name)
            && this.getMachineNames().equals(o.getMachineNames())
            && this.getFlexaMachineNames().equals(o.getFlexaMachineNames())) {
            return 0;

        } else {
            return 1;
        }
    }

}
