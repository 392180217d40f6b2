/*
 * Shows a work plan's position history as a read-only table: every cell refuses edits and
 * setValueAt ignores its input. When a WPDataModel reports "WP_POSITION_HISTORY", the source model
 * and its WpWdupPosData array become the table's data and the table is refreshed; every other
 * event goes to the WPPosTableModel handling.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;

import java.beans.PropertyChangeEvent;

public class WPPosHistTableModel extends WPPosTableModel {

    public WPPosHistTableModel() {
        super("WPPosHistTableModel");
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
    }

    @Override
    public void propertyChange(PropertyChangeEvent pce) {
        Object source = pce.getSource();
        String propertyName = pce.getPropertyName();
        if (source instanceof WPDataModel && propertyName.equals("WP_POSITION_HISTORY")) {
            final WPDataModel newTableData = (WPDataModel) source;
            final WpWdupPosData[] newData = (WpWdupPosData[]) pce.getNewValue();
            if (table != null) {
                // Removing before adding keeps this model registered only once as a mouse
                // listener, however many history updates arrive.
                table.removeMouseListener(this);
                table.addMouseListener(this);
            }
            // Both values are captured as finals, so assigning them and firing the refresh happen
            // together in the task handed to GuiUtilities.invokeLater.
            GuiUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    tableData = newTableData;
                    data = newData;
                    fireTableDataChanged();
                }
            });
        } else {
            super.propertyChange(pce);
        }
    }

}
