/*
 * Renders a ColorValue-wrapped Boolean as one of two icons. It uses the same not-available icon as
 * WePosQsPruefCellRenderer but its own available icon.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;

public class WePosSavedCellRenderer extends EasyWorksDefaultTableCellRenderer {

    protected final ImageIcon I_NOT_AVAILABLE_ICON = resPool.getImageIcon(67224);
    protected final ImageIcon I_AVAILABLE_ICON = resPool.getImageIcon(67223);

    protected Component getRendererComponent(JTable table, Object value) {

        Component comp = null;
        boolean IS_AVAILABLE = false;

        // Only ColorValue cells are converted. A bare Boolean or any other value goes to the
        // inherited renderer as it is.
        if (value instanceof ColorValue) {
            IS_AVAILABLE = ((Boolean)((ColorValue)value).getValue()).booleanValue();
            if (IS_AVAILABLE) {
                ((ColorValue)value).setValue(I_AVAILABLE_ICON);
            }
            else {
                ((ColorValue)value).setValue(I_NOT_AVAILABLE_ICON);
            }
        }
        comp = super.getRendererComponent(table,value);

        return comp;
    }
}
