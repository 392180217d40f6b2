/*
 * A table cell editor that builds a new MesTrimTextField for each edit and fills it with the cell
 * value. It requests focus on the field later and runs trim validation before editing stops. The
 * field comp holds the current editor and links these steps.
 */
package com.peldato.mes.gui;

import com.peldato.gui.util.GuiUtilities;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 *<p>
 * CellEditor extended for a trim action.</br>
 *<br>
 */
public class MesTrimTableCellEditor extends AbstractCellEditor implements TableCellEditor { 

	JComponent comp;
	private static final long serialVersionUID = -5600667615253551382L;
	
	@Override
	public boolean isCellEditable(EventObject anEvent) {
		
		if (anEvent instanceof MouseEvent) {
			MouseEvent me = (MouseEvent) anEvent;
			// Any mouse click, even a single one, starts editing. Events that are not mouse events
			// always start it.
			if (me.getClickCount() >= 1) return true;
			else return false;
		}
		return true;
	}

	  
	@Override
	public Object getCellEditorValue() {

		if (comp instanceof MesTrimTextField) {
			return ((MesTrimTextField) comp).getText();
		}
		// Returns null before any editor component has been created.
		return null;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, final Object value, boolean isSelected, final int row, final int column) {

		MesTrimTextField txtField = new MesTrimTextField();
		txtField.setName("TableEditor");
		txtField.setFont(table.getFont());
		txtField.setText(value == null ? "" : value.toString());
		txtField.setHorizontalAlignment(JTextField.LEFT);
		txtField.setOpaque(true);
		this.comp = txtField;
		
		// The focus request is deferred so that it runs after the table has installed the returned
		// component.
		GuiUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				comp.requestFocus();
			}
		});

		return txtField;
	}
  
	@Override
	protected void fireEditingStopped() {
		
		((MesTrimTextField) comp).validateForTrim();
		// Trimming runs before the listeners are told, so they read the already trimmed text from
		// getCellEditorValue. In ask mode this step may first open the modal trim dialog.
		super.fireEditingStopped();
	}

}
