/*
 * Table cell renderer for single-character history state values: it colours and centres known
 * states, then lets the base colour-value renderer display the value.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

public class DSPOrderHistStateRenderer 
	extends DefaultColorValueTableCellRenderer {

public DSPOrderHistStateRenderer() {
	super();
}

/**
 * A ColorValue is stored in colorValue and unwrapped before the state is checked. The characters
 * 'C', 'H' and 'O' get bold 11-point monospaced, centred text in cyan, magenta or blue. Any other
 * value keeps whatever font, alignment and foreground the renderer last had, because nothing here
 * resets them.
 */
protected void setValue(Object value) {
	if (value instanceof ColorValue) {
		colorValue = (ColorValue) value;
		value = ((ColorValue) value).getValue();
	}
	if (value instanceof Character) {
		char HISTORY_STATE = ((Character) value).charValue();
		switch (HISTORY_STATE) {
			case 'C' : {
				setFont(new Font(FontConstants.EW_FONT_MONO, Font.BOLD, 11));
				setHorizontalAlignment(SwingConstants.CENTER);			
				setForeground(Color.cyan);
				break;
			}
			case 'H' : {
				setFont(new Font(FontConstants.EW_FONT_MONO, Font.BOLD, 11));
				setHorizontalAlignment(SwingConstants.CENTER);			
				setForeground(Color.magenta);
				break;
			}
			case 'O' : {
				setFont(new Font(FontConstants.EW_FONT_MONO, Font.BOLD, 11));
				setHorizontalAlignment(SwingConstants.CENTER);			
				setForeground(Color.blue);
				break;
			}
		}
	}
	super.setValue(value);
}

} // end class
