/*
 * Turns a Boolean availability flag, plain or wrapped in a ColorValue, into one of two icons, and
 * then lets the inherited renderer draw that icon.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;

public class WePosQsPruefCellRenderer extends EasyWorksDefaultTableCellRenderer {

    /**
     * Both icons are loaded once per renderer instance from the inherited resPool, not once per
     * cell.
     */
    protected final ImageIcon I_NOT_AVAILABLE_ICON = resPool.getImageIcon(67224);
    protected final ImageIcon I_AVAILABLE_ICON = resPool.getImageIcon(67233);

    protected Component getRendererComponent(JTable table, Object value) {

        Component comp = null;
        boolean IS_AVAILABLE = false;

        // For a ColorValue, the icon replaces the wrapped value in place, so the wrapper itself
        // still reaches super.getRendererComponent. Values of any other type pass through
        // unchanged.
        if (value instanceof ColorValue) {
            IS_AVAILABLE = ((Boolean)((ColorValue)value).getValue()).booleanValue();
            if (IS_AVAILABLE) {
                ((ColorValue)value).setValue(I_AVAILABLE_ICON);
            }
            else {
                ((ColorValue)value).setValue(I_NOT_AVAILABLE_ICON);
            }
        }
        else if (value instanceof Boolean) {
            IS_AVAILABLE = ((Boolean)value).booleanValue();
            if (IS_AVAILABLE) {
                value = I_AVAILABLE_ICON;
            }
            else {
                value = I_NOT_AVAILABLE_ICON;
            }
        }
        comp = super.getRendererComponent(table,value);

        return comp;
    }
}
