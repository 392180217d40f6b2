package com.peldato.gui.apptoolkit.gui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

/**
 * A combo box to choose a code by the text of the value it is mapped to. The cell holds the
 * code; the editor lists the texts of the mappings ({@link #getTextForMapping(Map.Entry)}) and
 * gives back the code of the chosen one.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class MappingCellEditor extends JComboBox implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private final List<Map.Entry> mappings = new ArrayList<Map.Entry>();
	private final EventListenerList editorListeners = new EventListenerList();
	private boolean editing;

	public MappingCellEditor() {
	}

	/** Replaces the choices by the given mappings, in their order. */
	public void setMappings(Map.Entry[] newMappings) {
		mappings.clear();
		removeAllItems();
		if (newMappings != null) {
			for (Map.Entry mapping : newMappings) {
				if (mapping != null) {
					mappings.add(mapping);
					addItem(getTextForMapping(mapping));
				}
			}
		}
	}

	/** Returns the text listed for a mapping: the text of its value, empty for null. */
	protected String getTextForMapping(Map.Entry mapping) {
		Object value = mapping.getValue();
		return value == null ? "" : value.toString();
	}

	/** Returns the mapping at the index, or null when there is none. */
	public Map.Entry getMappingForIndex(int index) {
		return index >= 0 && index < mappings.size() ? mappings.get(index) : null;
	}

	/** Selects the mapping with the given code (compared as it is and as text); none when unknown. */
	public void setSelectionByKey(Object key) {
		for (int i = 0; i < mappings.size(); i++) {
			Object code = mappings.get(i).getKey();
			if (Objects.equals(code, key) || (code != null && key != null && code.toString().equals(key.toString()))) {
				setSelectedIndex(i);
				return;
			}
		}
		setSelectedIndex(-1);
	}

	// ---- TableCellEditor ----

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		editing = false;
		setSelectionByKey(value);
		editing = true;
		return this;
	}

	/** Returns the code of the chosen mapping, or null. */
	public Object getCellEditorValue() {
		Map.Entry mapping = getMappingForIndex(getSelectedIndex());
		return mapping != null ? mapping.getKey() : null;
	}

	/** A mouse starts editing on a double click. */
	public boolean isCellEditable(EventObject anEvent) {
		return !(anEvent instanceof MouseEvent) || ((MouseEvent) anEvent).getClickCount() >= 2;
	}

	public boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}

	public boolean stopCellEditing() {
		editing = false;
		ChangeEvent event = new ChangeEvent(this);
		for (CellEditorListener listener : editorListeners.getListeners(CellEditorListener.class)) {
			listener.editingStopped(event);
		}
		return true;
	}

	public void cancelCellEditing() {
		editing = false;
		ChangeEvent event = new ChangeEvent(this);
		for (CellEditorListener listener : editorListeners.getListeners(CellEditorListener.class)) {
			listener.editingCanceled(event);
		}
	}

	public void addCellEditorListener(CellEditorListener listener) {
		editorListeners.add(CellEditorListener.class, listener);
	}

	public void removeCellEditorListener(CellEditorListener listener) {
		editorListeners.remove(CellEditorListener.class, listener);
	}

	/** A choice made while the cell is edited ends the editing. */
	@Override
	protected void fireActionEvent() {
		super.fireActionEvent();
		if (editing) {
			stopCellEditing();
		}
	}
}
