/*
 * Renders a table cell as a fixed icon with fixed text and uses the cell value only to enable or
 * disable it. A Long greater than zero enables the cell; zero, negative values, null and any other
 * type disable it.
 */
package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.resource.ResourcePool;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

public class InfoTextCellRenderer extends DefaultTableCellRenderer
{	
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	/** Icon for InfoText */
	protected final ImageIcon INFO_TEXT_ICON = resPool.getImageIcon(67117);
	
    public InfoTextCellRenderer(String text)
    {
    	super();
        this.setIcon(INFO_TEXT_ICON);
        this.setText(text);
    }
    
    
    /**
     * Does not call super, so the cell value never replaces the constructor text. For example, 3L
     * renders enabled, while 0L or an Integer 5 renders disabled.
     */
    protected void setValue(Object value)
    {
        if (value instanceof Long)
        {
            // value>0?
            this.setEnabled(((Long) value).doubleValue() > 0);
        }
				else
				{
						setEnabled(false);
				}
    }
}
