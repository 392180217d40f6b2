/*
 * Presents a list of RemoteInterfaceInfo entries as a read-only Swing table, one entry per row,
 * where each cell is a JLabel carrying text and, for some columns, an icon and tooltip looked up
 * in ResourcePool. setData hands in the list and triggers a full refresh, and
 * updateRemoteInterfaceInfo swaps in a new entry with the same appid. When the
 * valid-configurations-only flag is on, getRowCount, getValueAt and getData map visible row
 * numbers onto only the entries with a host and a positive port, by counting those entries in list
 * order. Changing that flag fires no event, so the table picks up the new row count only at the
 * next data-change notification.
 */
package com.peldato.mes.datainterface;

import com.peldato.mes.datainterface.ihap.InstanceInfo;
import com.peldato.mes.datainterface.ihap.InstanceState;
import com.peldato.resource.ResourcePool;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/** Table model to show data interface instances */
public class RemoteInterfaceTableModel extends AbstractTableModel {

    /**
     * Headers are fetched once, when the model is built, and their order fixes what each
     * columnIndex in getValueAt means.
     */
    private String[] columnNames = {ResourcePool.getInstance().getString(91048), // appid
        ResourcePool.getInstance().getString(91049), // title
        ResourcePool.getInstance().getString(91050), // host
        ResourcePool.getInstance().getString(91051), // port
        ResourcePool.getInstance().getString(91052), // status
        ResourcePool.getInstance().getString(91154), // startype
        ResourcePool.getInstance().getString(91155) // last updated
    };
    /**
     * Stays null until setData is called; getRowCount treats null as an empty table, but
     * getValueAt, getData and updateRemoteInterfaceInfo use the list directly, so setData has to
     * come first.
     */
    private List<RemoteInterfaceInfo> remoteInterfaceInfos;
    private boolean isShowValidconfigurationsOnly;

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int col) {
        // An out-of-range column gets an empty header instead of an exception.
        if (col >= 0 && col < columnNames.length) {
            return columnNames[col];
        }
        return "";
    }

    @Override
    public Class<?> getColumnClass(int c) {
        // cells are labels carrying icons and tooltips
        return JLabel.class;
    }

    public int getRowCount() {
        if (remoteInterfaceInfos == null) {
            return 0;
        } else if (!isShowValidconfigurationsOnly) {
            return remoteInterfaceInfos.size();
        } else {
            // count rows with valid connection properties
            int i = 0;
            for (RemoteInterfaceInfo intfInfo : remoteInterfaceInfos) {
                if (intfInfo.hasValidConnectionProperties()) {
                    i++;
                }
            }
            return i;
        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // The visible row count never exceeds the list size, so rowIndex is in range here; in
        // filtered mode the loop below replaces this entry.
        RemoteInterfaceInfo remoteInterfaceInfo = remoteInterfaceInfos.get(rowIndex);
        if (isShowValidconfigurationsOnly) {
            // correct row index for hidden rows
            int i = 0;
            // Walks the list counting only valid entries; with A valid, B without host and C
            // valid, row 1 skips B and resolves to C.
            for (RemoteInterfaceInfo intfInfo : remoteInterfaceInfos) {
                if (intfInfo.hasValidConnectionProperties()) {
                    if (i == rowIndex) {
                        remoteInterfaceInfo = intfInfo;
                        break;
                    }
                    i++;
                }
            }
        }



        // jlabel enables images and tooltips
        JLabel cellValue = new JLabel();
        cellValue.setOpaque(true); // paint the label's own background

        switch (columnIndex) {
            case 0: // appid
                // lastUpdated starts at epoch 0 in RemoteInterfaceInfo, so a time below 1 means no
                // update has arrived and the not-connected icon is shown.
                cellValue.setText(remoteInterfaceInfo.appid);

                // add image according to instance status and last update
                if (remoteInterfaceInfo.lastUpdated == null || remoteInterfaceInfo.lastUpdated.getTime() < 1) {
                    // "Not connected"
                    cellValue.setIcon(ResourcePool.getInstance().getImageIcon(76149));
                    cellValue.setToolTipText(ResourcePool.getInstance().getMessage(91156, new Object[]{remoteInterfaceInfo.appid})); 
                } else {
                    // The first matching check wins: all running, then some running, then all
                    // stopped, then all license-blocked. An entry with no instances fails every
                    // check and lands in the last branch.
                    if (remoteInterfaceInfo.allInstancesState(InstanceState.RUNNING)) {
                        cellValue.setIcon(ResourcePool.getInstance().getImageIcon(76156));
                        cellValue.setToolTipText(ResourcePool.getInstance().getMessage(91159, new Object[]{remoteInterfaceInfo.appid}));
                    } else if (remoteInterfaceInfo.anyInstancesRunning()) {
                        cellValue.setIcon(ResourcePool.getInstance().getImageIcon(76158));
                        cellValue.setToolTipText(ResourcePool.getInstance().getMessage(91161, new Object[]{remoteInterfaceInfo.appid}));
                    } else if (remoteInterfaceInfo.allInstancesState(InstanceState.STOPPED)) {
                        cellValue.setIcon(ResourcePool.getInstance().getImageIcon(76168));
                        cellValue.setToolTipText(ResourcePool.getInstance().getMessage(91160, new Object[]{remoteInterfaceInfo.appid}));
                    } else if (remoteInterfaceInfo.allInstancesState(InstanceState.LICENSE_BLOCKED)) {
                        cellValue.setIcon(ResourcePool.getInstance().getImageIcon(76150));
                        cellValue.setToolTipText(ResourcePool.getInstance().getMessage(92726, new Object[]{remoteInterfaceInfo.appid}));
                    } else {
                        cellValue.setIcon(ResourcePool.getInstance().getImageIcon(76162));
                        cellValue.setToolTipText(ResourcePool.getInstance().getMessage(91158, new Object[]{remoteInterfaceInfo.appid}));
                    }
                }
                break;
            case 1: // title
                cellValue.setText(remoteInterfaceInfo.title);
                break;
            case 2: // host
                cellValue.setText(remoteInterfaceInfo.host);
                break;
            case 3: // port
                // A port of 0 or less is shown blank, the same rule hasValidConnectionProperties
                // uses to reject it.
                if (remoteInterfaceInfo.port <= 0) {
                    cellValue.setText("");
                } else {
                    cellValue.setText(String.valueOf(remoteInterfaceInfo.port));
                }
                break;
            case 4: // Status information
                // When not connected, the status cell keeps empty text and no tooltip.
                if (remoteInterfaceInfo.lastUpdated == null || remoteInterfaceInfo.lastUpdated.getTime() < 1) {
                    // do not display any additional information if not connected                    
                } else {
                    cellValue.setText(remoteInterfaceInfo.getStatus());

                    // add tooltip of instance information
                    if (remoteInterfaceInfo.instanceInfos == null || remoteInterfaceInfo.instanceInfos.size() == 0) {
                        cellValue.setToolTipText("");
                    } else {
                        // The cell text joins instances with commas through getStatus, while the
                        // tooltip puts each instance on its own HTML line.
                        String s = "<html>";
                        for (InstanceInfo item : remoteInterfaceInfo.instanceInfos) {
                            s += item.getInfoText() + "<br>";
                        }
                        s += "</html>";
                        cellValue.setToolTipText(s);
                    }
                }

                break;
            case 5: // start type 
                // Without a start type the cell value is a plain empty String rather than a
                // JLabel, as in the default branch.
                if (remoteInterfaceInfo == null || remoteInterfaceInfo.type == null) {
                    return "";
                }
                // Falls back to the enum constant name when the localized text is empty or its
                // lookup throws.
                try { // use the localized text as display value
                    cellValue.setText(remoteInterfaceInfo.type.getLocalizedText());
                    if (cellValue.getText().equals("")) { // Fallback to enum value, if no description is defined
                        cellValue.setText(remoteInterfaceInfo.type.name());
                    }
                } catch (Exception e) { // Fallback to enum value
                    cellValue.setText(remoteInterfaceInfo.type.name());
                }
                break;
            case 6: // last updated
                if (remoteInterfaceInfo.lastUpdated == null || remoteInterfaceInfo.lastUpdated.getTime() < 1) {
                    cellValue.setText(ResourcePool.getInstance().getString(91156)); // not connected
                } else {
                    // Shown in Date's default toString form, which uses the JVM's default time
                    // zone.
                    cellValue.setText(remoteInterfaceInfo.lastUpdated.toString());
                }
                break;
            default:
                return "";
        }

        return cellValue;
    }

    public boolean isCellEditable(int row, int col) {
        return false; // read only
    }

    public void setData(List<RemoteInterfaceInfo> remoteInterfaceInfos) {
        // The caller's list object is kept, so the replacements made later by
        // updateRemoteInterfaceInfo also show up in that list.
        this.remoteInterfaceInfos = remoteInterfaceInfos;
        fireTableDataChanged();
    }

    public RemoteInterfaceInfo getData(int row) {
        // The bounds check uses the full list size, not the visible row count.
        if (row < 0 || row >= remoteInterfaceInfos.size()) {
            return null;
        } else {
            if (isShowValidconfigurationsOnly) {
                // find row for if hidden rows exists
                int i = 0;
                for (RemoteInterfaceInfo intfInfo : remoteInterfaceInfos) {
                    if (intfInfo.hasValidConnectionProperties()) {
                        if (i == row) {
                            return intfInfo;
                        }
                        i++;
                    }
                }
            }

            // Reached when the filter is off, or when the loop finds no valid entry at that
            // visible position; it then returns the entry at the same index in the full list.
            return remoteInterfaceInfos.get(row);
        }
    }

    /** If true, only instances with valid connection properties are shown in the table.
     * Otherwise all instances are shown.
     * @param b 
     */
    public void setShowValidConfigurationsOnly(boolean b) {
        // No event is fired here; a following setData or another fireTableDataChanged makes the
        // table use the new filter.
        this.isShowValidconfigurationsOnly = b;
    }

    /** Update RemoteIntefaceInfo instance using applicationId (appid) */
    public void updateRemoteInterfaceInfo(RemoteInterfaceInfo remoteIntfInfo) {
        // Stays -1 when no stored entry has this appid, and the list is then left unchanged.
        int index = -1;
        for (int i = 0; i < remoteInterfaceInfos.size(); i++) {
            // Each stored entry's appid is dereferenced, so stored entries need a non-null appid;
            // only the first match is replaced.
            if (remoteInterfaceInfos.get(i).appid.equals(remoteIntfInfo.appid)) {
                index =  i;
                break;
            }
        }
        
        if(index >= 0) {
           remoteInterfaceInfos.set(index, remoteIntfInfo);
        }
        
        // Fires even when nothing was replaced, so a refresh of the table always happens.
        fireTableDataChanged();
    }
}
