package com.peldato.mes.datainterface;

import com.peldato.mes.datainterface.data.InterfaceStartType;
import com.peldato.mes.datainterface.ihap.IRemoteInterface;
import com.peldato.mes.datainterface.ihap.IhapRemoteInterfaceHandler;
import com.peldato.mes.datainterface.ihap.InstanceInfo;
import com.peldato.mes.datainterface.ihap.InstanceState;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/** Helper class for holding data for RemoteInterfaceTableModel */
public class RemoteInterfaceInfo {

    public String host;
    public int port;
    public String appid;
    public String title;
    public InterfaceStartType type;
    /**
     * Epoch 0 means never updated; the table model shows any time below 1 ms as not connected.
     */
    public Date lastUpdated = new Date(0);
    public List<InstanceInfo> instanceInfos;

    /** Returns true if the InterfaceInfo contains valid connection properties */
    public boolean hasValidConnectionProperties() {
        // Port 0 or less counts as not configured, as the table shows such ports as blank.
        boolean connPropValid = (host != null && !host.isEmpty()) && (port > 0);
        return connPropValid;
    }

    /**
     * Returns a IhapRemoteInterfaceHandler 
     * connected with the host and port, or null if no host and port information available
     * @return connected IhapRemoteInterfaceHandler
     * @throws IOException 
     */
    public IRemoteInterface getConnection() throws IOException {
        if (!hasValidConnectionProperties()) {
            return null;
        }
        // A host and port alone are enough to connect here; the two trailing arguments are always
        // "" and null.
        return IhapRemoteInterfaceHandler.connect(host, port, "", null);
    }

    public String getStatus() {
        // Empty or null instance lists give a fixed text instead of an empty string.
        if (instanceInfos == null || instanceInfos.size() == 0) {
            return "no instances";
        }
        String s = "";
        for (InstanceInfo info : instanceInfos) {
            if (s.length() > 0) {
                s += ", ";
            }
            s += info.getInfoText();
        }


        return s;
    }

    /** Checks if all interface instances have the same state */
    public boolean allInstancesState(InstanceState state) {
        // An empty or null list gives false, even though "all of none" would be true, so no state
        // icon is chosen for it.
        if (instanceInfos == null || instanceInfos.size() == 0) {
            return false;
        } else {
            boolean allRunning = true; // true as long as every instance has the given state
            for (InstanceInfo instanceInfo : instanceInfos) {
                // The loop keeps going after the first mismatch; the result is the same either
                // way.
                if (instanceInfo.getInstanceState() != state) {
                    allRunning = false;
                }
            }

            return allRunning;
        }
    }

    /** Checks if any of the interface instance has running state */
    public boolean anyInstancesRunning() {
        if (instanceInfos == null || instanceInfos.size() == 0) {
            return false;
        } else {
            boolean allRunning = false; // true once a running instance is found
            for (InstanceInfo instanceInfo : instanceInfos) {
                if (instanceInfo.getInstanceState() == InstanceState.RUNNING) {
                    allRunning = true;
                }
            }

            return allRunning;
        }
    }

    public String toString() {
        String s = "";
        if (this.appid != null) {
            s += appid;
        }
        if (this.host != null) {
            s += ", host:" + host;
        }
        return s;
    }
}
