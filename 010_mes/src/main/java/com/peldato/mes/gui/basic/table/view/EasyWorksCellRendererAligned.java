package com.peldato.mes.gui.basic.table.view;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
* Subclass of EasyWorksDefaultTableCellRenderer to be
* used for table cells.  Label cells are aligned to the alignment
* given at construction.
*/

public class EasyWorksCellRendererAligned extends
	EasyWorksDefaultTableCellRenderer {
    
	/**
	 * Single shared instance: the first instance() call fixes the alignment, and later calls with
	 * another alignment get the existing renderer unchanged.
	 */
	protected static EasyWorksCellRendererAligned renderer;
    	protected int alignment;

    /**
    * Constructs a renderer with centered alignment
    */

    protected EasyWorksCellRendererAligned() {
	this(JLabel.CENTER);
    }
    
    protected EasyWorksCellRendererAligned(int alignment) {
	this.alignment = alignment;
    }
    
    public static EasyWorksCellRendererAligned instance() {
	if(renderer == null) {
	    renderer = new EasyWorksCellRendererAligned();
	}
	return renderer;
    }
    
    public static EasyWorksCellRendererAligned instance(int alignment) {
	if(renderer == null) {
	    renderer = new EasyWorksCellRendererAligned(alignment);
	}
	return renderer;
    }

    /**
    * Returns the renderer component, applying the alignment to labels.
    */
    
    protected Component getRendererComponent(JTable table, Object value) {

	// Only JLabel components get the alignment; any other component is returned unchanged.
	Component comp = super.getRendererComponent(table,value);
	if(!(comp instanceof JLabel)) {
	    return comp;
	}
	((JLabel)comp).setHorizontalAlignment(alignment);
	return comp;
    }
}
