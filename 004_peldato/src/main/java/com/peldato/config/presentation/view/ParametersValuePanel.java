/*
 * Shows a table of configuration parameters and their values, all read and written through one
 * ParametersValueModel. doSetParameters builds a flat row list with one row for each dimension set
 * in each parameter's path and leaves the value column to the model. doLoadValues then fills the
 * values, so it has to follow doSetParameters. doSave stores through the model and reloads. The
 * table shows and edits values as text, and a double click on a row can open a dialog editor that
 * is found through an annotation on the parameter's object class.
 */
package com.peldato.config.presentation.view;

import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.presentation.editor.ParameterEditor;
import com.peldato.config.presentation.editor.ParameterEditorValue;
import com.peldato.config.presentation.model.ParametersValueModel;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterType;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Table of parameters and their values, one row per parameter and dimension set of its path.
 * Values are edited as text; object values with an editor (see {@link ConfigObjectEditor}) open
 * that editor on a double click.
 */
public class ParametersValuePanel extends JPanel {

	/**
	 * The order must match the switch in getValueAt: index 0 is the name, 1 is the dimension set,
	 * and any other index is the value.
	 */
	private static final String[] COLUMNS = { "Parameter", "Dimensions", "Value" };

	private final ParametersValueModel model;
	private final boolean inherited;
	/**
	 * Each entry is {Parameter, DimensionSet}. Its index is the table row index, because the
	 * JTable has no sorter and view rows equal model rows.
	 */
	private final List<Object[]> rows = new ArrayList<Object[]>();
	private final ValueTableModel tableModel = new ValueTableModel();

	public ParametersValuePanel(ConfigContext context, ConfigClientPermission[] permissions) {
		// Delegates with inherited set to false, so all stored values are shown.
		this(context, false, permissions);
	}

	/**
	 * @param inherited true to show the value each parameter resolves to, false for all stored
	 *            values
	 */
	public ParametersValuePanel(ConfigContext context, boolean inherited, ConfigClientPermission[] permissions) {
		super(new BorderLayout());
		// The model owns the context, the permissions and the values, and every cell read and
		// write below goes to it.
		this.model = new ParametersValueModel(context, permissions);
		this.inherited = inherited;
		final JTable table = new JTable(tableModel);
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Uses the selected row, not the point that was clicked, and ignores the click if
				// no row is selected.
				if (e.getClickCount() == 2 && table.getSelectedRow() >= 0) {
					openEditor(table.getSelectedRow());
				}
			}
		});
		add(new JScrollPane(table), BorderLayout.CENTER);
		// The title reflects the context at construction time only, so call reloadTitle again
		// after the context changes.
		reloadTitle();
	}

	public ParametersValueModel getModel() {
		return model;
	}

	/**
	 * Shows the given parameters, without values until doLoadValues.
	 */
	public void doSetParameters(List<Parameter> parameters) {
		model.setParameters(parameters);
		rows.clear();
		// Reads the parameters back from the model instead of the argument, so the rows follow
		// whatever the model kept. For example, a parameter whose path has two dimension sets
		// gives two rows.
		for (Parameter parameter : model.getParameters()) {
			for (DimensionSet dimSet : parameter.getDimPath().getDimensionSets()) {
				rows.add(new Object[] { parameter, dimSet });
			}
		}
		// The rows are rebuilt before the event is fired, so the table reads the new size through
		// getRowCount.
		tableModel.fireTableDataChanged();
	}

	public void doLoadValues() throws ItacConfigException {
		// The inherited flag chosen at construction decides whether resolved or stored values are
		// loaded.
		model.loadValues(inherited);
		tableModel.fireTableDataChanged();
	}

	public void doSave(boolean create) throws ItacConfigException {
		model.save(create);
		// Reloads after the save so the table shows what is now stored.
		doLoadValues();
	}

	/**
	 * Titles the panel with the context the values belong to.
	 */
	public void reloadTitle() {
		setBorder(BorderFactory.createTitledBorder(String.valueOf(model.getContext())));
	}

	/**
	 * Opens the editor named by the object class of the row's parameter and takes its value.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void openEditor(int row) {
		Parameter parameter = (Parameter) rows.get(row)[0];
		DimensionSet dimSet = (DimensionSet) rows.get(row)[1];
		try {
			Object editor = createEditor(parameter);
			// A null editor fails both instanceof tests, so a parameter without an editor quietly
			// does nothing.
			if (!(editor instanceof ParameterEditor.Dialog) || !(editor instanceof ParameterEditorValue)) {
				return;
			}
			ParameterEditorValue editorValue = (ParameterEditorValue) editor;
			// Seeds the editor with the current value so hasChanged can compare against it later.
			editorValue.setEditorValue(model.getValue(parameter, dimSet));
			JComponent component = ((ParameterEditor.Dialog) editor).getDialogComponent(model.isEditable(), parameter);
			int answer = JOptionPane.showConfirmDialog(this, component, parameter.getDisplayName(), JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.PLAIN_MESSAGE);
			// The value is taken only on OK, only when the model is editable, and only if the
			// editor reports a change.
			if (answer == JOptionPane.OK_OPTION && model.isEditable() && editorValue.hasChanged()) {
				model.setValue(parameter, dimSet, editorValue.getEditorValue());
				// Only the edited row is redrawn.
				tableModel.fireTableRowsUpdated(row, row);
			}
		} catch (Exception ex) {
			// Reflection failures such as an unknown class name or a missing constructor also end
			// here and are shown to the user.
			LogHandler.error("editor of parameter " + parameter.getName() + " failed", ex);
			JOptionPane.showMessageDialog(this, ex.getMessage());
		}
	}

	private static Object createEditor(Parameter parameter) throws Exception {
		// Only OBJECT_TYPE parameters that name a class can have an editor.
		if (parameter.getTypeId() != ParameterType.OBJECT_TYPE || parameter.getParamClassName() == null) {
			return null;
		}
		ConfigObjectEditor annotation = Class.forName(parameter.getParamClassName()).getAnnotation(ConfigObjectEditor.class);
		if (annotation == null) {
			return null;
		}
		// An explicit type() wins; Void.class means unset, and then the class is loaded by name().
		Class<?> editorClass = annotation.type() != Void.class ? annotation.type() : Class.forName(annotation.name());
		// The editor class needs a public no-argument constructor.
		Object editor = editorClass.getDeclaredConstructor().newInstance();
		if (editor instanceof ParameterEditor) {
			((ParameterEditor) editor).setEditable(true);
		}
		return editor;
	}

	private class ValueTableModel extends AbstractTableModel {
		@Override
		public int getRowCount() {
			return rows.size();
		}

		@Override
		public int getColumnCount() {
			return COLUMNS.length;
		}

		@Override
		public String getColumnName(int column) {
			return COLUMNS[column];
		}

		@Override
		public Object getValueAt(int row, int column) {
			Parameter parameter = (Parameter) rows.get(row)[0];
			DimensionSet dimSet = (DimensionSet) rows.get(row)[1];
			switch (column) {
			case 0:
				return parameter.getName();
			case 1:
				return dimSet.toString();
			default:
				// The value column shows the model's text form of the value.
				return model.getValueText(parameter, dimSet);
			}
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			// Only the value column is editable, and only while the model allows editing.
			return column == 2 && model.isEditable();
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			Parameter parameter = (Parameter) rows.get(row)[0];
			try {
				// The default JTable cell editor hands back a String. If the conversion fails,
				// only a message is shown and the row is not redrawn.
				model.setValueText(parameter, (DimensionSet) rows.get(row)[1], (String) value);
			} catch (ItacConfigException ex) {
				JOptionPane.showMessageDialog(ParametersValuePanel.this, ex.getMessage());
			}
		}
	}
}
