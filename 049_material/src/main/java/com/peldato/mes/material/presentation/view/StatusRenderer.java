/*
 * Renders Boolean table cells, bare or wrapped in a ColorValue, as an icon-only label with a
 * tooltip for each state. Every other value goes to the inherited renderer. One shared instance is
 * handed out by the static getRenderer methods.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;

public class StatusRenderer extends EasyWorksDefaultTableCellRenderer implements Resources.Images,Resources.ML {

    /**
     * Shared by both getRenderer overloads. Whichever overload runs first fixes the tooltip texts;
     * later calls return that instance and their arguments are not used.
     */
    private static StatusRenderer renderer;
    private String ttFalse;
    private String ttTrue;
    private ResourcePool res;

    /**
     * A text id of 0 yields an empty tooltip instead of a resource lookup.
     */
    protected StatusRenderer(int truetextid, int falsetextid, ResourcePool res){
        this.res = res;
        ttTrue  = truetextid!=0?res.getString(truetextid):"";
        ttFalse = falsetextid!=0?res.getString(falsetextid):"";
    }

    public static StatusRenderer getRenderer(ResourcePool res){
        if(renderer==null){
            renderer = new StatusRenderer(0, 0, res);
        }
        return renderer;
    }

    public static StatusRenderer getRenderer(int truetextid, int falsetextid, ResourcePool res){
        if(renderer==null){
            renderer = new StatusRenderer(truetextid, falsetextid, res);
        }
        return renderer;
    }

    protected Component getRendererComponent(JTable table,Object inValue){
        Object value = null;
        ColorValue colValue = null;
        if (inValue instanceof ColorValue) {
            colValue = (ColorValue)inValue;
            value = colValue.getValue();
        }
        else {
            value = inValue;
        }
        // Non-Boolean values, including null and the unwrapped content of a ColorValue, get the
        // default rendering.
        if (!(value instanceof Boolean)) {
            return super.getRendererComponent(table, value);
        }
        boolean isTrue = ((Boolean)value).booleanValue();
        String toolTip = isTrue?ttTrue:ttFalse;
        ImageIcon icon = res.getImageIcon(isTrue?67241:67242);
        // A new label is built on every call. It is made opaque so that its background is filled
        // instead of letting the table show through.
        JLabel label = new JLabel(icon);
        label.setToolTipText(toolTip);
        label.setOpaque(true);
        return label;
    }
}
