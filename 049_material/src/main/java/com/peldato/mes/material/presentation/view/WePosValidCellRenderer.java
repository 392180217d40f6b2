/*
 * Shows an Integer status as a valid or not-valid icon on the label that the inherited renderer
 * produces.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;

public class WePosValidCellRenderer extends EasyWorksDefaultTableCellRenderer {

    protected final ImageIcon I_VALID_ICON = resPool.getImageIcon(67229);
    protected final ImageIcon I_NOT_VALID_ICON = resPool.getImageIcon(67230);


    protected Component getRendererComponent(JTable table, Object value) {

        // Delegating first keeps whatever the inherited renderer applies; only the icon and text
        // of the returned label are changed afterwards.
        Component comp = super.getRendererComponent(table,value);

        if ((comp instanceof JLabel) && (value instanceof Integer)) {
            int IS_AVAILABLE = ((Integer)value).intValue();
            // Only exactly 1 counts as valid; 0, negative and all other values show the not-valid
            // icon. The text is cleared so that only the icon appears.
            if (IS_AVAILABLE == 1) {
              ((JLabel)comp).setIcon(I_VALID_ICON);
              ((JLabel)comp).setText("");
            }
            else {
              ((JLabel)comp).setIcon(I_NOT_VALID_ICON);
              ((JLabel)comp).setText("");
            }
        }

        return comp;
    }
}
