/*
 * Table model behind the optimization-group panel, giving each catalog row two columns: the group
 * code, chosen from a combo box of the plant's groups, and the group type. The type column has an
 * editor too, but isCellEditable keeps it read-only. The constructor builds both combo editors and
 * registers the columns once. When a code cell is edited, setValueAt stores the chosen group's
 * code on the row, sets the public dataChanged flag and refreshes the table. Nothing here resets
 * the flag, so it shows whether any edit happened since construction.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.StyledComboBox;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.EditableComboBoxCellRenderer;
import com.peldato.mes.core.domain.entity.BdeOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogOptimizationGrpDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.ComponentOrientation;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.DefaultCellEditor;

public class WdupCatalogOptGrpTableModel extends MesDefaultTableModel<BdeWdupCatalogOptimizationGrpDO> {

	private static final long serialVersionUID = 1L;
	private ResourcePool res;

	private boolean tableEditable = false;
	public boolean dataChanged = false;
	private DefaultCellEditor optGroupCodeEditor;
	private DefaultCellEditor optGroupTypeEditor;

	public WdupCatalogOptGrpTableModel() {
		super("WdupPosOptGrpTableModel");
		LogHandler.debug("Calling WdupPosOptGrpTableModel");

		res = ResourcePool.getInstance();

		// initialize the Columns.
		initMyColumns();
	}

	private void initMyColumns() {
		super.initColumns();
		LogHandler.debug("WdupPosOptGrpTableModel.initMyColumns()");

		// Combo for Optimization Group Code Editor
		List<Value2StringPair> optGrpCodes = loadOptimizationGroups();
		StyledComboBox optGrpCodeComboBox 
		= new StyledComboBox(optGrpCodes.toArray(new Value2StringPair[] {}));
		optGrpCodeComboBox.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		optGroupCodeEditor = new DefaultCellEditor(optGrpCodeComboBox);
		// Editing starts on a double click, so a single click only selects the cell.
		optGroupCodeEditor.setClickCountToStart(2);

		// Combo for Optimization Group Type Editor
		List<Value2StringPair> optGrpTypes = loadOptimizationTypes();
		StyledComboBox optGrpTypeComboBox = new StyledComboBox(optGrpTypes.toArray(new Value2StringPair[] {}));
		optGroupTypeEditor = new DefaultCellEditor(optGrpTypeComboBox);

		// Adding new Table Column for Opt Group Code
		int i = 0;
		// i++ gives this column index 0 and the next one index 1, matching the column numbers used
		// by getValueAt, setValueAt and isCellEditable; the ids come out as
		// WdupPosOptGrpTableModel0 and WdupPosOptGrpTableModel1.
		addColumn("WdupPosOptGrpTableModel" + i, new ResourceString(res.getString(92676)),
				i++, 200, new EditableComboBoxCellRenderer(), optGroupCodeEditor);

		// Adding new Table Column for Opt Group Type
		addColumn("WdupPosOptGrpTableModel" + i, new ResourceString(res.getString(97759)),
				i++, 200, new EditableComboBoxCellRenderer(), optGroupTypeEditor);

	}

	private List<Value2StringPair> loadOptimizationGroups() {
		List<Value2StringPair> optGrpCodes = new LinkedList<>();
		List<BdeOptimizationGroupDO> optGroupsForPlant = WPController.instance().getOptimizationGroupsForPlant();

		// Entries are sorted by code, then name; each keeps the group entity as its value and
		// shows code and name joined by a dash, so code 10 with name Saw reads "10 - Saw".
		optGrpCodes = optGroupsForPlant.stream()
				.sorted(Comparator.comparing(BdeOptimizationGroupDO::getCode)
						.thenComparing(BdeOptimizationGroupDO::getName))
				.map(
						optGrpCode -> new Value2StringPair(
								optGrpCode, 
								String.format("%s - %s", optGrpCode.getCode(), optGrpCode.getName())
								)
				)
				.collect(Collectors.toList());

		// The empty entry at index 0 lets the user clear a code; setValueAt writes an empty string
		// when the chosen pair carries no group.
		optGrpCodes.add(0, SingleSelectionModel.EMPTY_SELECTION);

		return optGrpCodes;
	}

	private List<Value2StringPair> loadOptimizationTypes() {
		List<Value2StringPair> optGrpTypes = new LinkedList<>();
		List<OPTIMIZATIONGROUPTYPE> optTypes = Arrays.stream(OPTIMIZATIONGROUPTYPE.values()).
				filter(type -> type != OPTIMIZATIONGROUPTYPE.UNDEF).
				collect(Collectors.toList());
		// UNDEF is left out; the rest are ordered by their flag, with the type name breaking ties.
		optGrpTypes = optTypes.stream()
				.sorted(Comparator.comparing(OPTIMIZATIONGROUPTYPE::getFlag)
						.thenComparing(OPTIMIZATIONGROUPTYPE::toString))
				.map(
						optGrpType -> new Value2StringPair(
								optGrpType,
								optGrpType.toString()
								)
				)
				.collect(Collectors.toList());

		return optGrpTypes;
	}

	@Override
	public boolean isCellEditable(BdeWdupCatalogOptimizationGrpDO object, int col) {
		// Only the code column is editable, and only after setTableEditable(true); the type column
		// stays fixed because each row stands for one type.
		if (col == 0 && isTableEditable()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void setValueAt(Object value, BdeWdupCatalogOptimizationGrpDO row, int col) {
		switch (col) {
		case 0:
			@SuppressWarnings("unchecked")
			Value2StringPair<BdeOptimizationGroupDO> pair = (Value2StringPair<BdeOptimizationGroupDO>) value;
			if (pair != null && pair.getValue() != null) {
				row.setOptimizationGroupCode(pair.getValue().getCode());
			} else {
				row.setOptimizationGroupCode("");
			}
			dataChanged = true;
			break;
		}
		// Column 0 is the only case, and it always sets the flag, so every code edit refreshes the
		// whole table, even re-choosing the same code.
		if (dataChanged) {
			fireTableDataChanged();
		}
	}

	@Override
	public Object getValueAt(BdeWdupCatalogOptimizationGrpDO object, int col) {

		switch (col) {
		case 0:
			return object.getOptimizationGroupCode();
		case 1:
			return object.getOptimizationGroupType();
		// Any other column yields a blank string, because isCellEditable is true only for column
		// 0.
		default:
			if (isCellEditable(object, col)) {
				return new ResourceMessage(73533, new Object[] { new ResourceString(72898) });
			} else {
				return " ";
			}
		}
	}
	

	public boolean isTableEditable() {
		return tableEditable;
	}

	public void setTableEditable(boolean tableEditable) {
		this.tableEditable = tableEditable;
	}
}
