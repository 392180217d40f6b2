/*
 * Presents the process data entries (StkProzessData) of one BOM position as an eleven-column
 * table, one row per entry whose updateCode is not 2. updateVisibleRows builds the rows from the
 * CompNodeObject's position and fills usageTypeValidationTable keyed by VER_CODE. setValueAt,
 * deleteRow and addProcess keep that table, the visible rows and the position's prozData array in
 * step, and refuse a usage type code already held by another row. Edits change the entry's
 * updateCode and the root BOM's fartUpdateInfo. setDTBModel hands the lookup tables of a
 * BEEditModel to the value-code renderers and editors, which createTableColumns then installs by
 * column index.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.presentation.view.BEDateCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEFlagPropertyCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BEFlagPropertyCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEInfoCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEInfoTextView;
import com.peldato.mes.admin.bom.presentation.view.BEValueCodeCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BEValueCodeCellRenderer;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.resource.ResourcePool;
import com.peldato.util.text.TextTools;
import com.peldato.util.tool.KeyListTable;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.table.TableColumn;

public class BEProcessDataTableModel extends BETableModel {

	// column names
	protected final String TXT_COL_USAGE_TYPE = resPool
			.getString(60120);

	protected final String TXT_COL_MACHINE_GROUP = resPool
			.getString(60506);

	protected final String TXT_COL_PD_VALID_FROM = resPool
			.getString(60401);

	protected final String TXT_COL_PD_VALID_TO = resPool
			.getString(60535);

	protected final String TXT_COL_MANUAL_TESTING = resPool
			.getString(60460);

	protected final String TXT_COL_MANUAL_ASSEMBLY = resPool
			.getString(60101);

	protected final String TXT_COL_AUTOMATIC_TESTING = resPool
			.getString(60180);

	protected final String TXT_COL_PROCESS_LAYER = resPool
			.getString(60321);

	protected final String TXT_COL_PROCESS_TYPE = resPool
			.getString(60402);

	protected final String TXT_COL_PROCESS_INFO = resPool
			.getString(60119);

	protected final String TXT_CELL_PROCESS_INFO = resPool
			.getString(60417);

	protected final String TXT_COL_AVO = ResourcePool.getInstance().getString(
			57033);
	
	// cell renderers and editors
	protected BEValueCodeCellRenderer usageTypeCellRenderer = new BEValueCodeCellRenderer();

	protected BEValueCodeCellEditor usageTypeCellEditor = new BEValueCodeCellEditor();

	protected BEValueCodeCellRenderer machineGroupCellRenderer = new BEValueCodeCellRenderer();

	protected BEValueCodeCellEditor machineGroupCellEditor = new BEValueCodeCellEditor();

	protected BEDateCellRenderer validFromCellRenderer = new BEDateCellRenderer();

	protected BEDateCellRenderer validToCellRenderer = new BEDateCellRenderer();

	protected BEValueCodeCellRenderer manualTestingCellRenderer = new BEValueCodeCellRenderer();

	protected BEValueCodeCellEditor manualTestingCellEditor = new BEValueCodeCellEditor();

	protected BEFlagPropertyCellRenderer manualAssemblyCellRenderer = new BEFlagPropertyCellRenderer();

	/**
	 * Built with "J", which matches the 'J' or 'N' that setValueAt stores for column 5.
	 */
	protected BEFlagPropertyCellEditor manualAssemblyCellEditor = new BEFlagPropertyCellEditor(
			"J");

	protected BEValueCodeCellRenderer autoTestingCellRenderer = new BEValueCodeCellRenderer();

	protected BEValueCodeCellEditor autoTestingCellEditor = new BEValueCodeCellEditor();

	protected BEValueCodeCellRenderer processLayerCellRenderer = new BEValueCodeCellRenderer();

	protected BEValueCodeCellEditor processLayerCellEditor = new BEValueCodeCellEditor();

	/**
	 * Fields initialise in declaration order, so TXT_CELL_PROCESS_INFO is already set here;
	 * declaring this field above it would pass null.
	 */
	protected BEInfoCellRenderer infoTextCellRenderer = new BEInfoCellRenderer(
			TXT_CELL_PROCESS_INFO);

	protected BEInfoTextView infoTextCellEditor = new BEInfoTextView();

	// a table mapping usage type key to the StkProzessData to detect duplicates
	//
	protected KeyListTable usageTypeValidationTable = new KeyListTable();

	// creates a new process data table model
	//
	public BEProcessDataTableModel(DTBNodeObject dtbRootObject,
			DTBModel dtbModel) {
		super(dtbRootObject, dtbModel);

		// The order of this array fixes the column indexes 0 to 10 used by getValueAt, setValueAt,
		// isCellEditable and createTableColumns. Reordering it means changing all four. Column 8
		// gets its flag editor and renderer here instead of in createTableColumns.
		dtbColumnInfos = new DTBColumnInfo[] {
				new DTBColumnInfo(TXT_COL_USAGE_TYPE, 80),
				new DTBColumnInfo(TXT_COL_MACHINE_GROUP, 120),
				new DTBColumnInfo(TXT_COL_PD_VALID_FROM, 90),
				new DTBColumnInfo(TXT_COL_PD_VALID_TO, 90),
				new DTBColumnInfo(TXT_COL_MANUAL_TESTING, 80),
				new DTBColumnInfo(TXT_COL_MANUAL_ASSEMBLY, 80),
				new DTBColumnInfo(TXT_COL_AUTOMATIC_TESTING, 80),
				new DTBColumnInfo(TXT_COL_PROCESS_LAYER, 80),
				new DTBColumnInfo(TXT_COL_PROCESS_TYPE, 80,
						new BEFlagPropertyCellEditor("J"),
						new BEFlagPropertyCellRenderer()),
				new DTBColumnInfo(TXT_COL_PROCESS_INFO, 80),
				new DTBColumnInfo(TXT_COL_AVO, 80) };

		depth = 0;
	}

	// ******************** overridden methods of base class
	// ********************
	
	// updates the intern mapping tables to the cell renderers and editors
	// of the column usage type, machine group, manual testing, auto testing
	// and process layer
	//
	public void setDTBModel(DTBModel dtbModel) {
		// Called first so that this.dtbModel already holds the new model when it is checked below.
		super.setDTBModel(dtbModel);

		if (this.dtbModel instanceof BEEditModel) {

			BEEditModel BEEM = (BEEditModel) this.dtbModel;

			// Each lookup table is replaced only when non-null, so a null keeps the mapping from
			// an earlier model.
			if (BEEM.getBEUsageTypes() != null) {
				usageTypeCellRenderer.setMappingTable(BEEM.getBEUsageTypes());
				usageTypeCellEditor.setMappingTable(BEEM.getBEUsageTypes());
			}
			if (BEEM.getBEManualTestTypes() != null) {
				manualTestingCellRenderer.setMappingTable(BEEM
						.getBEManualTestTypes());
				manualTestingCellEditor.setMappingTable(BEEM
						.getBEManualTestTypes());
			}
			if (BEEM.getBEAutoTestTypes() != null) {
				autoTestingCellRenderer.setMappingTable(BEEM
						.getBEAutoTestTypes());
				autoTestingCellEditor.setMappingTable(BEEM.getBEAutoTestTypes());
			}
			if (BEEM.getBEProcessLayers() != null) {
				processLayerCellRenderer.setMappingTable(BEEM
						.getBEProcessLayers());
				processLayerCellEditor
						.setMappingTable(BEEM.getBEProcessLayers());
			}
			if (BEEM.getBEMachineGroups() != null) {
				machineGroupCellRenderer.setMappingTable(BEEM
						.getBEMachineGroups());
				machineGroupCellEditor.setMappingTable(BEEM.getBEMachineGroups());
			}
			
		}
	}

	// updates the usual table representation, the visible rows of
	// StkProzessData objects that are not deleted
	//
	protected void updateVisibleRows() {
		// Both are rebuilt from scratch, so keys and rows left from a previous tableData are
		// dropped.
		visibleRows = new Vector();
		usageTypeValidationTable = new KeyListTable();

		// Any other kind of tableData leaves the table empty.
		if (tableData instanceof CompNodeObject) {

			CompNodeObject COMP_NODE_OBJECT = (CompNodeObject) tableData;
			StkPosition BOM_POSITION = COMP_NODE_OBJECT.getCompInfo();
			StkProzessData[] PROCESS_DATA = BOM_POSITION.prozData;
			// A null prozData array counts as zero entries.
			int PD_COUNT = PROCESS_DATA != null ? PROCESS_DATA.length : 0;

			for (int pd = 0; pd < PD_COUNT; pd++) {

				// Entries with updateCode 2 get neither a row nor a key in the validation table.
				if (PROCESS_DATA[pd].updateInfo.updateCode != 2) {

					Integer USAGE_TYPE = new Integer(PROCESS_DATA[pd].VER_CODE);
					usageTypeValidationTable.put(USAGE_TYPE, PROCESS_DATA[pd]);
					visibleRows.addElement(PROCESS_DATA[pd]);

				}

			}

		}
	}

	// returns true if given cell is editable
	//
	public boolean isCellEditable(int row, int col) {

		// Refreshed on every call, so the info view follows the current mode. Column 9 is editable
		// in both modes, and outside edit mode it opens read only.
		if (DTBModel.isEditMode()) {
			infoTextCellEditor.setEditable(true);
		} else {
			infoTextCellEditor.setEditable(false);
		}

		switch (col) {
		case 9:
			return true; // InfoText column
		}

		// Outside edit mode every column except the info text is read only.
		if (!DTBModel.isEditMode()) {
			return false;
		}

		// Columns 2, 3 and 10 are never editable.
		switch (col) {
		case 0:
		case 1:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			return true;
		}

		return false;
	}

	// returns the cell value of given cell
	//
	public Object getValueAt(int row, int col) {

		// The row indexes visibleRows, so an index outside it throws from Vector.elementAt.
		StkProzessData PROCESS_INFO = (StkProzessData) visibleRows
				.elementAt(row);

		switch (col) {
		case 0:
			// Numeric codes are boxed as Long, the form the value-code renderers receive.
			return new Long(PROCESS_INFO.VER_CODE);
		case 1:
			return PROCESS_INFO.MA_GRP_ID;
		case 2:
			return PROCESS_INFO.ANLAUF;
		case 3:
			return PROCESS_INFO.AUSLAUF;
		case 4:
			return new Long(PROCESS_INFO.MANU_PRUEF);
		case 5:
			return PROCESS_INFO.MANU_FLAG;
		case 6:
			return new Long(PROCESS_INFO.MASCH_PRUEF);
		case 7:
			// Concatenating with an empty string turns the process layer number into text.
			return "" + PROCESS_INFO.LAGE_BG;
		case 8:
			return PROCESS_INFO.RUEST_FLAG;
		case 9:
			// The stored text array is joined into one string; setValueAt splits edited text back
			// at newlines.
			return TextTools.getStringFromArray(PROCESS_INFO.TXT);
		case 10:
			return PROCESS_INFO.as_erp;
		}

		// Columns outside 0 to 10 return the whole entry.
		return PROCESS_INFO;
	}

	// sets the cell value at given cell position
	//
	public void setValueAt(Object value, int row, int col) {

		StkProzessData PROCESS_INFO = (StkProzessData) visibleRows
				.elementAt(row);
		boolean MANUAL_ASSEMBLY;
		int MANUAL_TEST_TYPE;
		long MACHINE_GROUP;
		int AUTOMATIC_TEST_TYPE;
		int PROCESS_LAYER;
		boolean PROCESS_TYPE;

		switch (col) {
		case 0: // Usage Type
			// Non-numeric input throws NumberFormatException here, before anything is changed.
			Integer USAGE_CODE = new Integer(value.toString());
			Object PROCESS = usageTypeValidationTable.get(USAGE_CODE);
			// Only a code owned by another row is refused. For rows with codes 10 and 20, setting
			// the first to 20 finds the second entry and throws; setting it to 10 finds itself and
			// goes on.
			if (PROCESS != null && PROCESS != PROCESS_INFO) {

				throw new IllegalArgumentException();

			}

			// changes the key
			//
			usageTypeValidationTable.remove(new Integer(PROCESS_INFO.VER_CODE));
			usageTypeValidationTable.put(USAGE_CODE, PROCESS_INFO);

			PROCESS_INFO.VER_CODE = USAGE_CODE;
			// Every value edit combines the current state with 0; deleteRow combines with 1.
			PROCESS_INFO.updateInfo.updateCode = Constants
					.getNewUpdateState(PROCESS_INFO.updateInfo.updateCode,
							0);

			break;
		case 1: // Machine Group
			MACHINE_GROUP = Long.parseLong(value.toString());
			PROCESS_INFO.MA_GRP_ID = MACHINE_GROUP;
			PROCESS_INFO.updateInfo.updateCode = Constants
					.getNewUpdateState(PROCESS_INFO.updateInfo.updateCode,
							0);
			break;
		case 4: // Manual Testing
			MANUAL_TEST_TYPE = Integer.parseInt(value.toString());
			PROCESS_INFO.MANU_PRUEF = MANUAL_TEST_TYPE;
			PROCESS_INFO.updateInfo.updateCode = Constants
					.getNewUpdateState(PROCESS_INFO.updateInfo.updateCode,
							0);
			break;
		case 5: // Manual Assembly
			// The value must be a Boolean; any other type raises ClassCastException.
			MANUAL_ASSEMBLY = ((Boolean) value).booleanValue();
			PROCESS_INFO.MANU_FLAG = (MANUAL_ASSEMBLY) ? 'J' : 'N';
			PROCESS_INFO.updateInfo.updateCode = Constants
					.getNewUpdateState(PROCESS_INFO.updateInfo.updateCode,
							0);
			break;
		case 6: // Auto Testing
			AUTOMATIC_TEST_TYPE = Integer.parseInt(value.toString());
			PROCESS_INFO.MASCH_PRUEF = AUTOMATIC_TEST_TYPE;
			PROCESS_INFO.updateInfo.updateCode = Constants
					.getNewUpdateState(PROCESS_INFO.updateInfo.updateCode,
							0);
			break;
		case 7: // Process Layer
			PROCESS_LAYER = Integer.parseInt(value.toString());
			PROCESS_INFO.LAGE_BG = PROCESS_LAYER;
			PROCESS_INFO.updateInfo.updateCode = Constants
					.getNewUpdateState(PROCESS_INFO.updateInfo.updateCode,
							0);
			break;
		case 8: // Process Type
			PROCESS_TYPE = ((Boolean) value).booleanValue();
			PROCESS_INFO.RUEST_FLAG = (PROCESS_TYPE) ? 'J' : 'N';
			PROCESS_INFO.updateInfo.updateCode = Constants
					.getNewUpdateState(PROCESS_INFO.updateInfo.updateCode,
							0);
			break;

		// Info text edits set updateCode to -2 directly and return early, so the shared root
		// update at the end is skipped. The root is set to -2 only when its code is -1 or 3.
		case 9: // Info Text
			String PROCESS_TEXT = value.toString();

			// create DBTextEntry
			PROCESS_INFO.TXT = TextTools.getDBTextArrayFromString(PROCESS_TEXT,
					"\n");
			PROCESS_INFO.updateInfo.updateCode = -2;

			if (dtbRootObject instanceof BOMNodeObject) {

				BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;
				if (ROOT_BOM.getBOMInfo() != null
						&& ROOT_BOM.getBOMInfo().fartUpdateInfo != null
						&& (ROOT_BOM.getBOMInfo().fartUpdateInfo.updateCode == -1 || ROOT_BOM
								.getBOMInfo().fartUpdateInfo.updateCode == 3)) {
					ROOT_BOM.getBOMInfo().fartUpdateInfo.updateCode = -2;
				}

			}
			return;

		default:
		}

		// Reached by every column except 9, including columns the switch leaves unchanged, and
		// sets the root BOM's code to 0.
		if (dtbRootObject instanceof BOMNodeObject) {

			BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;
			if (ROOT_BOM.getBOMInfo() != null
					&& ROOT_BOM.getBOMInfo().fartUpdateInfo != null) {
				ROOT_BOM.getBOMInfo().fartUpdateInfo.updateCode = 0;
			}

		}
	}

	// deletes the given row from model
	//
	public void deleteRow(Object rowObject) {

		// Null or rows not currently shown are ignored without error.
		if (rowObject == null || !visibleRows.contains(rowObject)) {
			return;
		}

		// tableData must be a CompNodeObject; the cast fails otherwise.
		CompNodeObject COMP_NODE_OBJECT = (CompNodeObject) tableData;
		StkProzessData PROCESS = (StkProzessData) rowObject;

		// marks the process for deletion
		//
		PROCESS.updateInfo.updateCode = Constants.getNewUpdateState(
				PROCESS.updateInfo.updateCode, 1);
		visibleRows.removeElement(rowObject);
		fireTableDataChanged();

		// removes the usage type from validation table
		//
		usageTypeValidationTable
				.remove(new Integer(PROCESS.VER_CODE));

		// With a resulting code of 3 or 1, the entry is taken out of prozData; otherwise it stays
		// in the array, marked, and the root BOM is flagged with 0.
		if (PROCESS.updateInfo.updateCode == 3
				|| PROCESS.updateInfo.updateCode == 1) {

			// The array is rebuilt without the entry; removeElement drops only the first equal
			// element.
			StkPosition BOM_POSITION = COMP_NODE_OBJECT.getCompInfo();

			Vector PROCESS_LIST = new Vector(Arrays
					.asList(BOM_POSITION.prozData));
			PROCESS_LIST.removeElement(rowObject);
			BOM_POSITION.prozData = (StkProzessData[]) PROCESS_LIST
					.toArray(new StkProzessData[PROCESS_LIST.size()]);

		} else {
			// The entry stays in prozData carrying its deletion state.
			if (dtbRootObject instanceof BOMNodeObject) {
				BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;
				if (ROOT_BOM.getBOMInfo() != null
						&& ROOT_BOM.getBOMInfo().fartUpdateInfo != null) {
					ROOT_BOM.getBOMInfo().fartUpdateInfo.updateCode = 0;
				}
			}
		}
	}

	// adds a new process object and returns true if it is successfully
	// added
	//
	public boolean addProcess(StkProzessData process) {

		// A null or already shown process counts as success and changes nothing.
		if (process == null || visibleRows.contains(process)) {
			return true;
		}

		Integer USAGE_TYPE = new Integer(process.VER_CODE);
		// A usage type code already in use returns false before any state is touched.
		if (usageTypeValidationTable.containsKey(USAGE_TYPE)) {
			return false;
		}

		CompNodeObject COMP_NODE_OBJECT = (CompNodeObject) tableData;
		StkPosition BOM_POSITION = COMP_NODE_OBJECT.getCompInfo();
		// prozData must be non-null here; Arrays.asList on a null array throws
		// NullPointerException.
		Vector PROCESS_LIST = new Vector(Arrays.asList(BOM_POSITION.prozData));
		// The new entry goes first in both prozData and the visible rows, so the two lists keep
		// the same front order.
		PROCESS_LIST.insertElementAt(process, 0);
		BOM_POSITION.prozData = (StkProzessData[]) PROCESS_LIST
				.toArray(new StkProzessData[PROCESS_LIST.size()]);

		usageTypeValidationTable.put(USAGE_TYPE, process);

		visibleRows.insertElementAt(process, 0);
		// Fired only after rows and keys are updated, so listeners see the new row at index 0.
		fireTableDataChanged();

		if (dtbRootObject instanceof BOMNodeObject) {
			BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;
			if (ROOT_BOM.getBOMInfo() != null
					&& ROOT_BOM.getBOMInfo().fartUpdateInfo != null) {
				ROOT_BOM.getBOMInfo().fartUpdateInfo.updateCode = 0;
			}
		}

		return true;
	}

	// creates table columns with cell renderers and cell editors
	//
	public TableColumn[] createTableColumns() {

		// The base class builds one column per DTBColumnInfo; the fixed indexes below assume all
		// eleven are present. Columns 8 and 10 are left as the base class made them.
		TableColumn[] TC = super.createTableColumns();
		TC[0].setCellRenderer(usageTypeCellRenderer);
		TC[0].setCellEditor(usageTypeCellEditor);
		TC[1].setCellRenderer(machineGroupCellRenderer);
		TC[1].setCellEditor(machineGroupCellEditor);
		TC[2].setCellRenderer(validFromCellRenderer);
		TC[3].setCellRenderer(validToCellRenderer);
		TC[4].setCellRenderer(manualTestingCellRenderer);
		TC[4].setCellEditor(manualTestingCellEditor);
		TC[5].setCellRenderer(manualAssemblyCellRenderer);
		TC[5].setCellEditor(manualAssemblyCellEditor);
		TC[6].setCellRenderer(autoTestingCellRenderer);
		TC[6].setCellEditor(autoTestingCellEditor);
		TC[7].setCellRenderer(processLayerCellRenderer);
		TC[7].setCellEditor(processLayerCellEditor);
		// The info editor here is the view whose editable flag isCellEditable switches.
		TC[9].setCellRenderer(infoTextCellRenderer);
		TC[9].setCellEditor(infoTextCellEditor);

		return TC;
	}

}
