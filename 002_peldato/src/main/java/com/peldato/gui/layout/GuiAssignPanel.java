/*
 * Shows two tables side by side with a column of four buttons between them. Each button's action
 * comes back to doAction, which moves values between the two table models. setSourceTable and
 * setAssignedTable must be called before any method that reads the tables, because both fields
 * start out null. setSourceValues filters against the current assigned values, so set the assigned
 * values first.
 */
package com.peldato.gui.layout;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Assigns values: a search fills the source table; buttons move the selected or all values
 * to the assigned table and back, as far as {@link #canAssign} and {@link #canUnassign} allow.
 * A value is shown in one table only.
 *
 * @param <T> the type of the values
 */
public class GuiAssignPanel<T> extends GuiBorderPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Each id is given to a button in the constructor and matched again in doAction.
	 */
	public static final GuiActionId ASSIGN_ACTION = new GuiActionId(">");
	public static final GuiActionId ASSIGN_ALL_ACTION = new GuiActionId(">>");
	public static final GuiActionId UNASSIGN_ACTION = new GuiActionId("<");
	public static final GuiActionId UNASSIGN_ALL_ACTION = new GuiActionId("<<");

	/**
	 * These holders stay in the layout for the panel's whole life; fill only swaps their content.
	 */
	private final JPanel sourcePanel = new JPanel(new BorderLayout());
	private final JPanel assignedPanel = new JPanel(new BorderLayout());
	private MesTable sourceTable;
	private MesTable assignedTable;
	private Component searchPanel;

	public GuiAssignPanel() {
		// A single column with 5 px gaps makes all four buttons equally wide.
		JPanel buttons = new JPanel(new GridLayout(4, 1, 5, 5));
		for (GuiActionId id : new GuiActionId[] { ASSIGN_ACTION, ASSIGN_ALL_ACTION, UNASSIGN_ACTION, UNASSIGN_ALL_ACTION }) {
			// The actions report to this panel; doAction below does not call super, so listeners
			// added with addGuiActionListener do not receive these clicks.
			buttons.add(new GuiButton<Object>(createAction(id, this)));
		}
		// With default constraints, the button column keeps its preferred size and is centred
		// instead of stretched.
		JPanel middle = new JPanel(new java.awt.GridBagLayout());
		middle.add(buttons);
		JPanel tables = new JPanel(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
		c.fill = java.awt.GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		tables.add(sourcePanel, c);
		// With weight 0 the button column keeps its width, and the two tables with weight 1 share
		// the extra width equally.
		c.weightx = 0;
		tables.add(middle, c);
		c.weightx = 1;
		tables.add(assignedPanel, c);
		add(tables, BorderLayout.CENTER);
	}

	public void setSearchPanel(Component panel) {
		// The old search panel is removed first, otherwise it would stay a child of the panel.
		if (searchPanel != null) {
			remove(searchPanel);
		}
		searchPanel = panel;
		add(panel, BorderLayout.NORTH);
		revalidate();
	}

	public void setSourceTable(Component title, MesTable table) {
		sourceTable = table;
		fill(sourcePanel, title, table);
	}

	public void setAssignedTable(Component title, MesTable table) {
		assignedTable = table;
		fill(assignedPanel, title, table);
	}

	private void fill(JPanel panel, Component title, MesTable table) {
		// Clearing first lets a later call replace both the table and its title.
		panel.removeAll();
		if (title != null) {
			panel.add(title, BorderLayout.NORTH);
		}
		panel.add(new JScrollPane(table), BorderLayout.CENTER);
		panel.revalidate();
	}

	public MesTable getSourceTable() {
		return sourceTable;
	}

	public MesTable getAssignedTable() {
		return assignedTable;
	}

	public void setAutoResizeMode(int mode) {
		// Both tables must already be set.
		sourceTable.setAutoResizeMode(mode);
		assignedTable.setAutoResizeMode(mode);
	}

	@SuppressWarnings("unchecked")
	private static <T> GuiDefaultTableModel<T> model(MesTable table) {
		// Every table given to this panel needs a GuiDefaultTableModel holding values of T.
		return (GuiDefaultTableModel<T>) table.getModel();
	}

	/** Shows the values found, leaving out those assigned already. */
	public void setSourceValues(List<T> values) {
		// For example, values [a, b, c] with [b] assigned leaves [a, c] in the source table; a
		// null list empties it. The test uses equals.
		List<T> shown = new ArrayList<T>();
		List<T> assigned = getAssignedValues();
		if (values != null) {
			for (T value : values) {
				if (!assigned.contains(value)) {
					shown.add(value);
				}
			}
		}
		GuiAssignPanel.<T>model(sourceTable).setValues(shown);
	}

	public void setAssignedValues(List<T> values) {
		// The model gets a new list, not the caller's; null gives an empty table.
		GuiAssignPanel.<T>model(assignedTable).setValues(values == null ? new ArrayList<T>() : new ArrayList<T>(values));
	}

	public List<T> getAssignedValues() {
		// This is a copy, so callers can change it without changing the table.
		return new ArrayList<T>(GuiAssignPanel.<T>model(assignedTable).getValueList());
	}

	/** Whether the value may be assigned. */
	public boolean canAssign(T value) {
		// This is a hook for subclasses, asked once per value in move.
		return true;
	}

	/** Whether the value may be taken back. */
	public boolean canUnassign(T value) {
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(ASSIGN_ACTION)) {
			move(sourceTable, assignedTable, toList(sourceTable.getSelectedValues()), true);
		} else if (action.hasActionId(ASSIGN_ALL_ACTION)) {
			// move iterates over a copy, so it does not matter whether this list shrinks as values
			// are removed.
			move(sourceTable, assignedTable, GuiAssignPanel.<T>model(sourceTable).getValueList(), true);
		} else if (action.hasActionId(UNASSIGN_ACTION)) {
			move(assignedTable, sourceTable, toList(assignedTable.getSelectedValues()), false);
		} else if (action.hasActionId(UNASSIGN_ALL_ACTION)) {
			move(assignedTable, sourceTable, GuiAssignPanel.<T>model(assignedTable).getValueList(), false);
		}
	}

	@SuppressWarnings("unchecked")
	private List<T> toList(Object[] selected) {
		// A null selection gives an empty list, so nothing moves.
		List<T> list = new ArrayList<T>();
		if (selected != null) {
			for (Object value : selected) {
				list.add((T) value);
			}
		}
		return list;
	}

	/**
	 * Values the check refuses stay where they are. For example, with source [a, b, c] and
	 * canAssign false only for b, assign-all moves a and c and leaves [b].
	 */
	private void move(MesTable from, MesTable to, List<T> values, boolean assign) {
		GuiDefaultTableModel<T> source = model(from);
		GuiDefaultTableModel<T> target = model(to);
		for (T value : new ArrayList<T>(values)) {
			if (assign ? canAssign(value) : canUnassign(value)) {
				// Each value is removed before it is added, so it never sits in both tables.
				source.removeValue(value);
				target.addValue(value);
			}
		}
	}
}
