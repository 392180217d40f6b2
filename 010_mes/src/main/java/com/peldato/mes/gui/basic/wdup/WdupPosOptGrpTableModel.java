/*
 * Two-column table model for the optimization groups of a position. Column 0 holds the group code,
 * edited through a combo box of the plant's groups, and column 1 holds the group type. The
 * constructor builds the columns once: it loads the groups from the admin service and the types
 * from the enum, and wraps each list in a right-to-left combo box editor. Editing is off until
 * setTableEditable(true) is called, and even then only column 0 is editable. setValueAt writes the
 * chosen code back into the row record and sets the public dataChanged flag.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.StyledComboBox;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.EditableComboBoxCellRenderer;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.optimization.domain.OptimizationGroupSearchObject;
import com.peldato.mes.core.domain.entity.BdeOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.ComponentOrientation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.DefaultCellEditor;

/**
 * Tabellenmodell für die Optimierungsgruppen
 */
@SuppressWarnings("unchecked")
public class WdupPosOptGrpTableModel extends MesDefaultTableModel<BdeWdupPosOptimizationGroupDO> {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	private ResourcePool res;
	/**
	 * Off by default, so a new model is read-only until setTableEditable(true) is called.
	 */
	private boolean tableEditable = false;
	/**
	 * Set on each code edit and never cleared inside this class, so it tells the caller whether
	 * any edit happened since the caller last reset it.
	 */
	public boolean dataChanged = false;

	private DefaultCellEditor optGroupCodeEditor;
	private DefaultCellEditor optGroupTypeEditor;


	/**
	 * Konstruktor
	 *
	 */
	public WdupPosOptGrpTableModel() {
		super("WdupPosOptGrpTableModel");
		LogHandler.debug("Calling WdupPosOptGrpTableModel");
		res = ResourcePool.getInstance();
		initMyColumns();
	}

	private void initMyColumns() {
		super.initColumns();
		LogHandler.debug("WdupPosOptGrpTableModel.initMyColumns()");



		// Optimierungsgruppenkode Spalte
		List<Value2StringPair> optGrpCodes = loadOptimizationGroups();
		StyledComboBox optGrpCodeComboBox = new StyledComboBox(optGrpCodes.toArray(new Value2StringPair[0]));
		optGrpCodeComboBox.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		optGroupCodeEditor = new DefaultCellEditor(optGrpCodeComboBox);
		// Starting an edit of the code cell needs a double click; the type editor keeps the
		// DefaultCellEditor default.
		optGroupCodeEditor.setClickCountToStart(2);

		// Optimierungsgruppentyp Spalte
		List<Value2StringPair> optGrpTypes = loadOptimizationTypes();
		StyledComboBox optGrpTypeComboBox = new StyledComboBox(optGrpTypes.toArray(new Value2StringPair[0]));
		optGrpTypeComboBox.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		optGroupTypeEditor = new DefaultCellEditor(optGrpTypeComboBox);

		// i is post-incremented for each column, so the code column gets suffix and index 0 and
		// the type column gets 1.
		int i = 0;
		addColumn("WdupPosOptGrpTableModel" + i, new ResourceString(res.getString(92676)), i++, 200, //$NON-NLS-1$
                	new EditableComboBoxCellRenderer(), optGroupCodeEditor);

		addColumn("WdupPosOptGrpTableModel" + i, new ResourceString(res.getString(97759)), i++, 200, //$NON-NLS-1$
                new EditableComboBoxCellRenderer(), optGroupTypeEditor);

	}

	/**
	 * Hilfsmethode um alle Optimierungsgruppen zu laden.
	 */
	private List<Value2StringPair> loadOptimizationGroups() {
		List<Value2StringPair> optGrpCodes = new LinkedList<Value2StringPair>();

		// Starts as an empty list so that, if the service call throws, the stream below still runs
		// and the combo box holds only the empty entry.
		List<BdeOptimizationGroupDO> optGroupsForPlant = new ArrayList<BdeOptimizationGroupDO>();
		try {
			optGroupsForPlant = ServiceLocator.getService(AdminService.class)
							.getOptimizationGroups(MesContext.instance().getSessionContext(),
											new OptimizationGroupSearchObject(MesContext.instance().getWerkId()));
		} catch (Throwable th) {
		    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

		// Entries are sorted by code, then by name, and each shows "code - name" with the group
		// object as its value; for example, code A1 with name Paint is shown as "A1 - Paint".
		optGrpCodes = optGroupsForPlant.stream().sorted(Comparator.comparing(BdeOptimizationGroupDO::getCode).thenComparing(BdeOptimizationGroupDO::getName))
			.map(optGrpCode -> new Value2StringPair<BdeOptimizationGroupDO>(optGrpCode,
				String.format("%s - %s", optGrpCode.getCode(), optGrpCode.getName()))) //$NON-NLS-1$
			.collect(Collectors.toList());

		// The empty entry is placed first so the user can clear the code; setValueAt stores an
		// empty code for any pair whose value is null.
		optGrpCodes.add(0, SingleSelectionModel.EMPTY_SELECTION);

		return optGrpCodes;
	}

	/**
	 * Hilfsmethode um alle Optimierungstypen zu laden.
	 */
	private List<Value2StringPair> loadOptimizationTypes() {
		List<Value2StringPair> optGrpTypes = new LinkedList<Value2StringPair>();


		// UNDEF is removed from the list, so it can never be offered as a type.
		List<OPTIMIZATIONGROUPTYPE> optTypes = Arrays.stream(OPTIMIZATIONGROUPTYPE.values())
				.filter(type -> type != OPTIMIZATIONGROUPTYPE.UNDEF)
				.collect(Collectors.toList());


		// Types are ordered by flag, then by string form, and each label is the enum's toString.
		optGrpTypes = optTypes.stream().sorted(Comparator.comparing(OPTIMIZATIONGROUPTYPE::getFlag)
				.thenComparing(OPTIMIZATIONGROUPTYPE::toString))
				.map(optGrpType -> new Value2StringPair<OPTIMIZATIONGROUPTYPE>(optGrpType, optGrpType.toString()))
				.collect(Collectors.toList());

		return optGrpTypes;
	}

	@Override
	public boolean isCellEditable(BdeWdupPosOptimizationGroupDO object, int col) {
		// Column 0 is editable only while tableEditable is true, and every other column is always
		// read-only.
		if (col == 0 && isTableEditable()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setValueAt(Object value, BdeWdupPosOptimizationGroupDO row, int col) {
		switch (col) {
		case 0: // OptGrp Code
			// The cast expects the code editor to deliver a Value2StringPair. A null pair, or a
			// pair with a null value, clears the code to an empty string.
			Value2StringPair<BdeOptimizationGroupDO> pair = (Value2StringPair<BdeOptimizationGroupDO>) value;
			if (pair != null && pair.getValue() != null) {
				row.setOptimizationGroupCode(pair.getValue().getCode());
			} else {
				row.setOptimizationGroupCode(""); //$NON-NLS-1$
			}
			dataChanged = true;
			break;
		default:
			break;
		}

		// dataChanged stays true after the first code edit, so from then on every call fires
		// fireTableDataChanged, whatever the column.
		if (dataChanged) {
			fireTableDataChanged();
		}
	}

	@Override
	public Object getValueAt(BdeWdupPosOptimizationGroupDO object, int col) {
		switch (col) {
		case 0: // OptimizationGroupCode
			return object.getOptimizationGroupCode();
		case 1: // OptimizationGroupType
			return object.getOptimizationGroupType();
		default:
			if (isCellEditable(object, col)) {
				return new ResourceMessage(73533, new Object[] { new ResourceString(72898) });
			}
			return " "; //$NON-NLS-1$
		}
	}

	/**
	 * @return the tableEditable
	 */
	public boolean isTableEditable() {
		return tableEditable;
	}

	/**
	 * @param tableEditable the tableEditable to set
	 */
	public void setTableEditable(boolean tableEditable) {
		this.tableEditable = tableEditable;
	}

}
