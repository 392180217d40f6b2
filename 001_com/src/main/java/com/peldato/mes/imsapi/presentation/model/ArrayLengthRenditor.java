/*
 * A table cell renderer and editor for an ArrayLength, drawn as an integer field with minus and
 * plus buttons. Both the render and the edit call store the cell object in the shared field and
 * build a fresh panel. That panel reads and writes this same object, so getCellEditorValue hands
 * back the instance it was given, changed in place. The buttons change the length by one and
 * commit straight away.
 */
package com.peldato.mes.imsapi.presentation.model;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiGridBagPanel;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/** Renditor of array lengths
 *
 */
public class ArrayLengthRenditor extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {

	/**
	 * Cell object from the latest render or edit call. The panel's listeners read this field each
	 * time they fire, not a copy taken at construction.
	 */
	ArrayLength value;
	
	/**
	 * This is the same ArrayLength passed to getTableCellEditorComponent, already updated by the
	 * panel.
	 */
	@Override public Object getCellEditorValue() {
		return value;
	}

	@Override public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		this.value = (ArrayLength)value;
		return new ArrayLengthPanel();
	}

	@Override public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		this.value = (ArrayLength)value;
		return new ArrayLengthPanel();
	}

	static GuiActionId PLUS = new GuiActionId(0, 76148);
	static GuiActionId MINUS = new GuiActionId(0, 76146);
	
	class ArrayLengthPanel extends GuiGridBagPanel {
		
		GuiNumberIntegerField number = new GuiNumberIntegerField();

		ArrayLengthPanel() {
			super(3);
			number.setValue(value.getLength());
			// Every change in the field is written to value at once, so typed lengths need no
			// separate commit step.
			number.createAddAction(GuiNumberIntegerField.CHANGE_ACTION, new GuiActionListener() {
				@Override public void doAction(GuiAction action) {
					try {
						value.setLength(number.getNumber());
					} catch (FieldFormatMandatoryException e) {
						// an empty field leaves the length unchanged
					}
			}});
			add(number, cell(0, 0).fill(1).weight(1, 1).noInsets());
			add(new GuiButton(MINUS) {
				public void doAction() {
					// Zero is the floor. At length 0 the minus button does nothing and editing
					// stays open.
					if (value.getLength()>0) {
						value.setLength(value.getLength()-1);
						number.setValue(value.getLength());
						// Field and object are synced first, so the table's read of
						// getCellEditorValue during stopCellEditing sees the new length.
						stopCellEditing();
					}
				}
			},cell(1, 0).noInsets());
			add(new GuiButton(PLUS) {
				public void doAction() {
					value.setLength(value.getLength()+1);
					number.setValue(value.getLength());
					stopCellEditing();
				}
			},cell(2, 0).noInsets());
		}

	}

}
