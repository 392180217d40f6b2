/*
 * Renders a numeric cell value, read as milliseconds, as hours:minutes:seconds, after unwrapping
 * ColorValue and ImageIconData holders; other values keep the base renderer's output. One lazily
 * created instance is shared through getRenderer.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.gui.basic.table.view.EasyWorksCellRendererAligned;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;

import java.awt.Component;
import java.text.MessageFormat;

import javax.swing.ImageIcon;
import javax.swing.JTable;

public class TimeDurationCellRenderer extends EasyWorksCellRendererAligned {
    
    protected static TimeDurationCellRenderer renderer = null;
    
    public static TimeDurationCellRenderer getRenderer() {
        // The first call creates the instance, and later calls return that same object.
        if(renderer == null) {
            renderer = new TimeDurationCellRenderer();
        }
        return renderer;
    }
    
    /**
     * Shows a duration in milliseconds as hours:minutes:seconds.
     * 
     * @param table the table
     * @param value the cell value
     * @return the renderer component
     */
    protected Component getRendererComponent(JTable table, Object value) {
        Component comp = super.getRendererComponent(table, value);
        
        ImageIcon icon = null;
      
        // Farb-Objekt entbündeln
        if(value instanceof ColorValue) {
            // ColorValue is unwrapped first, so a ColorValue that holds an ImageIconData still has
            // its icon and number read.
            value = ((ColorValue)value).getValue();
        }      
        // Icon-Objekt entbündeln
        if(value instanceof ImageIconData ) {
            icon = ((ImageIconData)value).getIcon();
            value = ((ImageIconData)value).getValue();
        }
        
        // Anzeige nur für Zahlenwerte
        if( !(value instanceof Number) ) {
            // Non-numeric values return the base component without reformatting.
            return comp;
        }
        EasyWorksDefaultTableCellRenderer.EWJLabel label = (EasyWorksDefaultTableCellRenderer.EWJLabel)comp;

        // Groeße TimeUnit: Milli-Sekunde, da Dauer Millisekunden:
        long duration = ((Number)value).longValue();
        // Example: 3,725,000 ms gives 3725 s, so 1 hour, 62 % 60 = 2 minutes and 5 seconds, shown
        // as 1:02:05. Hours are not wrapped at 24, so 90,000,000 ms shows as 25:00:00.
        long secs = duration / 1000;
        long hours = secs / 3600;
        long minutes = (secs / 60) % 60;
        long seconds = secs % 60;
        
        label.setText(MessageFormat.format("{0}:{1,number,00}:{2,number,00}", new Object[]{new Long(hours), new Long(minutes), new Long(seconds)}));
        
        // icon is null unless the value came wrapped in ImageIconData.
        label.setIcon(icon);
        
        return label;
    }
    
}
