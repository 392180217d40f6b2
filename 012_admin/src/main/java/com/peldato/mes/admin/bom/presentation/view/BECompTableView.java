/*
 * Builds a BOM editing view that stacks a BOM header table above the inherited component table and
 * a process data table below it. Each final selection change in the component table resolves the
 * selected component, either directly or through a component group, and reloads the process table
 * and its title for that component. The process table's popup menu adds a process, through a
 * single-component input dialog whose listener inserts the result or through a controller action
 * for several rows, and it also removes the selected process. The header and process panels
 * collapse and expand through their title buttons, and createTableOutputModel turns the header and
 * component tables into printable text. Both table models are created on first update and reused
 * when the node info changes.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.data.TableOutputModel;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ExpandButton;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.gui.util.table.JTableSorter;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.model.BECompGroup;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEProcessDataTableModel;
import com.peldato.mes.admin.bom.presentation.model.BETableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMEditTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMGroupedEditTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMHeaderTableModel;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.tool.KeyListTable;
import com.peldato.util.tool.Version;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
 * The table displays BOM Informations and the list of the single components.
 * If a component selected the corresponding processdata  will be listed.
 * From this lists it is possible to alter processes for one or more components.
 * For this task this class uses a {@link BETable} for the node infomations and the BOM Header and a
 * {@link BEProcessTable} for the Process Data table.
 * @see BEProcessTable
 * @see BETableView
 */

public class BECompTableView extends BETableView implements ListSelectionListener, MouseListener {

	//
	// Text-Resources.
	//

	protected final String TXT_ACTION_ADD_PROCESS = resPool.getString(60387);

	/**
	 * Like the other texts in this group, this is looked up in the inherited resource pool when
	 * the instance is constructed; the texts serve as menu labels, tooltips, panel titles and
	 * message texts below.
	 */
	protected final String TXT_ACTION_REMOVE_PROCESS = resPool.getString(60203);

	protected final String TXT_TOOLTIP_COLLAPSE = resPool.getString(60463);

	protected final String TXT_TOOLTIP_EXPAND = resPool.getString(60515);

	protected final String TXT_BOM_HEADER_VIEW_TITLE = resPool.getString(60253);

	protected final String TXT_PROCESS_DATA_VIEW_TITLE = resPool.getString(60453);

	protected final String TXT_INVALID_PROCESS_DATA = resPool.getString(60472);

	protected final String TXT_USAGE_TYPE_NOT_UNIQUE = resPool.getString(60294);

	protected final String TXT_BOM_TABLE_OUTPUT_TITLE = resPool.getString(60534);

	protected final String TXT_COL_COMP_LIST = resPool.getString(60184);

	protected final String TXT_CUSTOMER = resPool.getString(60378);

	//
	// GUI-Components.
	//

	JPanel pnBOMHeaderView = new JPanel();

	BorderLayout lyBOMHeaderView = new BorderLayout();

	JPanel pnBHViewTitle = new JPanel();

	BorderLayout lyBHViewTitle = new BorderLayout();

	JLabel lbBHViewTitle = new JLabel();

	/**
	 * Toggle in the header title bar; in actionPerformed its selected state means collapsed and
	 * its cleared state means expanded.
	 */
	ExpandButton btnExpandBHView = new ExpandButton();

	JScrollPane spBOMHeaderTable = new JScrollPane();

	JPanel pnProcessDataView = new JPanel();

	BorderLayout lyProcessDataView = new BorderLayout();

	JPanel pnPDViewTitle = new JPanel();

	BorderLayout lyPDViewTitle = new BorderLayout();

	JLabel lbPDViewTitle = new JLabel();

	ExpandButton btnExpandPDView = new ExpandButton();

	JScrollPane spProcessDataTable = new JScrollPane();

	/**
	 * Holds the add and remove items; showPopup shows it only for the process table trigger and
	 * only in edit mode.
	 */
	JPopupMenu pmProcessDataTable = new JPopupMenu();

	JMenuItem miAddProcess = new JMenuItem();

	JMenuItem miRemoveProcess = new JMenuItem();

	/**
	 * Built in jbInit and bound to the header model; double clicks on it reach mouseClicked.
	 */
	BETable bomHeaderTable;

	BEProcessTable processDataTable;

	/**
	 * Refers to the open single-component input dialog; getProcessData sets it and
	 * PDInputViewListener clears it as soon as the dialog reports an action.
	 */
	BEProcessDataInputView pdInputView;

	//
	// Data-Members.
	//

	protected BETableModel bhTableModel;

	/**
	 * Created lazily by updateProcessDataTableModel; updateProcessDataView refills it for each
	 * newly selected component.
	 */
	protected BEProcessDataTableModel pdTableModel;

	/**
	 * Created last in jbInit; showPopup compares the incoming trigger with this reference by
	 * identity to choose the process menu.
	 */
	protected PopupTrigger ptProcessDataTable;

	/**
	 * A single listener instance, so the very same object can be added to each new dialog and
	 * removed from it again.
	 */
	protected DTBViewListener pdInputViewListener = new PDInputViewListener();

	//
	// Construction and Initialization.
	//

	public BECompTableView() {
		// Unlike the other constructor, no table models are prepared before jbInit here; any
		// exception from building the UI is only printed, so construction still completes.
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public BECompTableView(DTBController dtbController, DTBNodeInfo dtbNodeInfo) {

		super(dtbController, dtbNodeInfo);

		// The models must exist before jbInit, which binds them to the newly created tables.
		updateProcessDataTableModel(dtbNodeInfo);

		updateBOMHeaderTableModel(dtbNodeInfo);

		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Runs after the UI exists so the process table shows data for any row that is already
		// selected, or empty brackets in its title when none is.
		updateProcessDataView(getSelectedBOMComponent());

		// Registers for table events so that tableActionPerformed can clear the process view when
		// the component list becomes empty.
		nodeInfoTable.addTableListener(this);
	}

	/**
	 * Commits any edit in progress in all three tables, in the order component list, process data,
	 * header; a table without an active editor is skipped.
	 */
	public void stopCellEditing() {

		if (nodeInfoTable.getCellEditor() != null) {
			nodeInfoTable.getCellEditor().stopCellEditing();
		}

		if (processDataTable.getCellEditor() != null) {
			processDataTable.getCellEditor().stopCellEditing();
		}

		if (bomHeaderTable.getCellEditor() != null) {
			bomHeaderTable.getCellEditor().stopCellEditing();
		}

	}

	private void jbInit() throws Exception {

		// The inherited title button loses its tooltip and this view as action listener, so
		// clicking it no longer reaches actionPerformed.
		btnViewTitle.setToolTipText(null);
		btnViewTitle.setFocusPainted(false);
		btnViewTitle.removeActionListener(this);
		spDTBView.setViewportBorder(BorderFactory.createEtchedBorder());

		bomHeaderTable = new BETable(dtbController);
		bomHeaderTable.setModel(bhTableModel);
		// Focus traversal forms a cycle: header to component list, component list to process data,
		// process data back to header.
		bomHeaderTable.setNextFocusableComponent(nodeInfoTable);
		// Only the header table gets this mouse listener; double clicks on the component table
		// arrive through mouseActionPerformed instead.
		bomHeaderTable.addMouseListener(this);

		processDataTable = new BEProcessTable(dtbController);
		processDataTable.setModel(pdTableModel);
		processDataTable.setNextFocusableComponent(bomHeaderTable);

		ListSelectionModel nodeInfoRowSM = nodeInfoTable.getSelectionModel();
		// Selection changes in the component list drive valueChanged, which reloads the process
		// data for the new selection.
		nodeInfoRowSM.addListSelectionListener(this);

		nodeInfoTable.setNextFocusableComponent(processDataTable);

		pnBOMHeaderView.setLayout(lyBOMHeaderView);
		pnProcessDataView.setLayout(lyProcessDataView);
		spProcessDataTable.setViewportBorder(BorderFactory.createEtchedBorder());
		spProcessDataTable.setAutoscrolls(true);
		spProcessDataTable.setViewportView(processDataTable);

		// set initial size, will be changed by "Expand/Collapse" action
		pnProcessDataView.setPreferredSize(new Dimension(0, 120));

		miAddProcess.setText(TXT_ACTION_ADD_PROCESS);
		// The commands are set, but actionPerformed tells the items apart by event source, not by
		// these strings.
		miAddProcess.setActionCommand("ADD_PROCESS");
		miAddProcess.addActionListener(this);

		miRemoveProcess.setText(TXT_ACTION_REMOVE_PROCESS);
		miRemoveProcess.setActionCommand("REMOVE_PROCESS");
		miRemoveProcess.addActionListener(this);

		spBOMHeaderTable.setViewportBorder(BorderFactory.createEtchedBorder());
		spBOMHeaderTable.setAutoscrolls(true);
		// The header table never shows a vertical scrollbar; its height is fixed by the panel's
		// preferred size.
		spBOMHeaderTable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		spBOMHeaderTable.setViewportView(bomHeaderTable);

		// set initial size, will be changed by "Expand/Collapse" action
		pnBOMHeaderView.setPreferredSize(new Dimension(0, 100));

		pnBHViewTitle.setLayout(lyBHViewTitle);
		pnBHViewTitle.setToolTipText(TXT_TOOLTIP_COLLAPSE);
		lbBHViewTitle.setFont(new Font("Dialog", Font.BOLD, 11));
		lbBHViewTitle.setHorizontalAlignment(SwingConstants.CENTER);
		lbBHViewTitle.setText(TXT_BOM_HEADER_VIEW_TITLE);
		// Both expand buttons report to actionPerformed, which distinguishes them by source
		// identity.
		btnExpandBHView.addActionListener(this);
		btnExpandBHView.setName("btnExpandBHView");
		pnBHViewTitle.setBorder(BorderFactory.createRaisedBevelBorder());

		pnPDViewTitle.setLayout(lyPDViewTitle);
		pnPDViewTitle.setToolTipText(TXT_TOOLTIP_COLLAPSE);
		lbPDViewTitle.setFont(new Font("Dialog", Font.BOLD, 11));
		lbPDViewTitle.setHorizontalAlignment(SwingConstants.CENTER);
		lbPDViewTitle.setText(TXT_PROCESS_DATA_VIEW_TITLE);
		pnPDViewTitle.setBorder(BorderFactory.createRaisedBevelBorder());

		btnExpandPDView.addActionListener(this);

		// The header panel is added with the NORTH constraint and the process panel with the SOUTH
		// constraint of this view.
		add(pnBOMHeaderView, BorderLayout.NORTH);
		pnBOMHeaderView.add(spBOMHeaderTable, BorderLayout.CENTER);
		pnBOMHeaderView.add(pnBHViewTitle, BorderLayout.NORTH);
		pnBHViewTitle.add(lbBHViewTitle, BorderLayout.CENTER);
		pnBHViewTitle.add(btnExpandBHView, BorderLayout.EAST);

		add(pnProcessDataView, BorderLayout.SOUTH);
		pnProcessDataView.add(spProcessDataTable, BorderLayout.CENTER);
		pnProcessDataView.add(pnPDViewTitle, BorderLayout.NORTH);
		pnPDViewTitle.add(lbPDViewTitle, BorderLayout.CENTER);
		pnPDViewTitle.add(btnExpandPDView, BorderLayout.EAST);

		pmProcessDataTable.add(miAddProcess);
		pmProcessDataTable.add(miRemoveProcess);

		validate();

		// The trigger watches the process table's scroll pane and calls back showPopup on this
		// view.
		ptProcessDataTable = new PopupTrigger(spProcessDataTable, this);
	}

	/**
	 * The inherited focus request runs first, then focus is moved on into the component table.
	 */
	public void requestFocus() {

		super.requestFocus();
		nodeInfoTable.requestFocus();
	}

	/**
	 * 
	 * If the encapsulated node info is a
	 * {@link BOMGroupedEditTableModel} a
	 * instance for {@link BECompGroupTable} is created. In all other cases a
	 * instance of {@link BETable} is used. The view lock follows the busy
	 * state of the controller.
	 */

	protected DTBTable createNodeInfoTable(DTBController dtbController, DTBNodeInfo dtbNodeInfo) {

		DTBTable NODE_INFO_TABLE;
		if (dtbNodeInfo instanceof BOMGroupedEditTableModel) {

			NODE_INFO_TABLE = new BECompGroupTable(dtbController);

		} else {

			NODE_INFO_TABLE = new BETable(dtbController);
		}

		// The lock state is copied from the controller's busy flag once, at the moment the table
		// is created.
		NODE_INFO_TABLE.setViewLocked(dtbController.isBusy());

		return NODE_INFO_TABLE;
	}

	public void setDTBNodeInfo(DTBNodeInfo dtbni) {

		super.setDTBNodeInfo(dtbni);

		// Reads the inherited dtbNodeInfo field after super.setDTBNodeInfo has run, and refreshes
		// both models with it.
		updateBOMHeaderTableModel(dtbNodeInfo);
		updateProcessDataTableModel(dtbNodeInfo);
	}

	/**
	 * Wraps only the single row object reported by the table; returns an empty array, never null,
	 * when nothing is selected.
	 */
	public Object[] getActionObjects() {

		Object SELECTED = nodeInfoTable.getSelectedRowObject();
		if (SELECTED != null) {

			return new Object[] { SELECTED };

		} else
			return new Object[0];

	}

	/**
	 * Get the selected BOM-Component. If the selected row isn't bom-component
	 * null is returned.
	 */
	private CompNodeObject getSelectedBOMComponent() {

		// A group row yields the component chosen inside that group, which may itself be null; a
		// plain component row is returned as it is; any other row type, or no selection, gives
		// null.
		Object SELECTED_ROW_OBJECT = nodeInfoTable.getSelectedRowObject();

		if (SELECTED_ROW_OBJECT instanceof BECompGroup) {

			BECompGroup SELECTED_COMP_GROUP = (BECompGroup) SELECTED_ROW_OBJECT;

			return SELECTED_COMP_GROUP.getSelectedComponent();

		} else if (SELECTED_ROW_OBJECT instanceof CompNodeObject) {

			CompNodeObject SELECTED_COMPONENT = (CompNodeObject) SELECTED_ROW_OBJECT;
			return SELECTED_COMPONENT;

		} else
			return null;
	}

	protected void updateBOMHeaderTableModel(DTBNodeInfo dtbNodeInfo) {

		// A null node info clears the root object and the model rather than skipping the update.
		// The model instance is created only on the first call, so the table bound in jbInit keeps
		// the same instance afterwards.
		DTBNodeObject ROOT_NODE_OBJECT = dtbNodeInfo != null ? dtbNodeInfo.getRootNodeObject() : null;
		DTBModel DTB_MODEL = dtbNodeInfo != null ? dtbNodeInfo.getDTBModel() : null;

		if (bhTableModel == null) {

			bhTableModel = new BOMHeaderTableModel(null, null);
		}

		bhTableModel.setRootNodeObject(ROOT_NODE_OBJECT);
		bhTableModel.setDTBModel(DTB_MODEL);
	}

	protected void updateProcessDataTableModel(DTBNodeInfo dtbNodeInfo) {

		// Same pattern as the header model: one instance is reused, its two fields are replaced,
		// and a null node info clears them.
		DTBNodeObject ROOT_NODE_OBJECT = dtbNodeInfo != null ? dtbNodeInfo.getRootNodeObject() : null;
		DTBModel DTB_MODEL = dtbNodeInfo != null ? dtbNodeInfo.getDTBModel() : null;

		if (pdTableModel == null) {

			pdTableModel = new BEProcessDataTableModel(null, null);
		}

		pdTableModel.setRootNodeObject(ROOT_NODE_OBJECT);
		pdTableModel.setDTBModel(DTB_MODEL);
	}

	private void updateProcessDataView(CompNodeObject bomComponent) {

		// For a component named A1 whose type maps to Pin, the label becomes the process data
		// title followed by " [A1 Pin]"; with a null component the brackets are empty.
		String PROCESS_INFO_TEXT = TXT_PROCESS_DATA_VIEW_TITLE + " [" + getBOMCompText(bomComponent) + "]";

		lbPDViewTitle.setText(PROCESS_INFO_TEXT);
		// A null component is passed straight to the model as the new table data.
		pdTableModel.setTableData(bomComponent);

		revalidate();
		repaint();
	}

	private String getBOMCompText(CompNodeObject bomComponent) {

		// Gives the component name alone unless the controller's model is an edit model with a
		// text for the component type code; then that text follows after a space. A null component
		// or position yields an empty string.
		StringBuffer bomCompText = new StringBuffer();

		if (bomComponent != null) {

			StkPosition BOM_POSITION = bomComponent.getCompInfo();
			if (BOM_POSITION != null) {

				bomCompText.append(BOM_POSITION.KOMP_NAME);

				if ((dtbController != null) && (dtbController.getDTBModel() instanceof BEEditModel)) {

					BEEditModel BE_EDIT_MODEL = (BEEditModel) dtbController.getDTBModel();

					// KOMP_ART is widened to long so the lookup key is boxed as a Long.
					CodeValueMap CT_MAP = (CodeValueMap) BE_EDIT_MODEL.getBECompTypes().get((long) BOM_POSITION.KOMP_ART);

					if (CT_MAP != null) {

						bomCompText.append(" ");
						bomCompText.append(CT_MAP.getValue());
					}
				}
			}
		}

		return bomCompText.toString();
	}

	/**
	 * The dialog opens only if the controller accepts the busy flag; when setBusy(true) returns
	 * false, nothing happens. PDInputViewListener resets the flag after a successful insert or on
	 * any command other than PROCESS_DATA_ENTERED.
	 */
	private void getProcessData() {

		//
		// try to show the DTB busy
		//

		if ((dtbController != null) && dtbController.setBusy(true)) {

			pdInputView = (BEProcessDataInputView) BEDialogFactory.getBEDialog(BEProcessDataInputView.class,
					new Object[] { dtbController });

			// The listener is attached before the dialog is shown, so the dialog's result reaches
			// this view.
			pdInputView.addDTBViewListener(pdInputViewListener);
			dtbController.showUserDialog(pdInputView);
		}
	}

	//
	// Output support.
	//

	public TableOutputModel createTableOutputModel() {

		// The model references are captured once here; the returned object reads their current
		// contents on every call.
		final TableModel BOM_HEADER_TM = bomHeaderTable != null ? bomHeaderTable.getModel() : null;
		final TableModel BOM_EDIT_TM = nodeInfoTable != null ? nodeInfoTable.getModel() : null;
		// The time stamp is fixed when the output model is built, so repeated getOutputID calls
		// return the same ID.
		final long TIME_STAMP = System.currentTimeMillis();

		final long USER_ID;
		// The user ID comes from the global context; the model type check only decides between
		// that ID and -1.
		if ((dtbController != null) && (dtbController.getDTBModel() instanceof BEModel)) {

			// get current user ID
			BEModel BEM = (BEModel) dtbController.getDTBModel();
			USER_ID = MesContext.instance().getPersId();

		} else
			USER_ID = -1;

		return new TableOutputModel() {

			/**
			 * Returns the ID of the output. The user ID and a time stamp are
			 * appended to make it unique.
			 */
			public String getOutputID() {

				// For user 42 and time stamp 5000 this gives EW_BOM_TABLE_42_5000; without a BE
				// model it gives EW_BOM_TABLE_-1_5000.
				return "EW_BOM_TABLE_" + USER_ID + "_" + TIME_STAMP;
			}

			/**
			 * Returns the title for printing.
			 */
			public String getTitle() {

				return TXT_BOM_TABLE_OUTPUT_TITLE;
			}

			/**
			 * Returns the InfoText for printing. Do this by displaying the BOM
			 * header data.
			 */
			public String[] getInfoText() {

				// The result has one entry more than the header has columns: slot 0 is the
				// customer line, then one "name: value" line per header column, all taken from
				// header row 0.
				if (BOM_HEADER_TM == null)
					return new String[0];

				int COLUMN_COUNT = BOM_HEADER_TM.getColumnCount();
				String[] INFO_TEXT = new String[COLUMN_COUNT + 1];
				// Slot 0 stays empty when no customer is set, when its id is 0, or when the
				// customer cache has no entry for that id.
				INFO_TEXT[0] = "";// display a customer entry

				if ((dtbController != null) && (dtbController.getDTBModel() instanceof BEModel)
						&& (((BEModel) dtbController.getDTBModel()).getBECustomer() != null)) {
					UserRefCustomerStruct CUSTOMER = ((BEModel) dtbController.getDTBModel()).getBECustomer();
					Long CUST_ID = (Long) (CUSTOMER.cust_id);
					Object CUST_ENTRY = EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.CUSTOMERS)
							.get(CUST_ID);
					if (CUST_ENTRY != null && CUSTOMER.cust_id != 0) {
						INFO_TEXT[0] = TXT_CUSTOMER + ": " + CUST_ENTRY.toString();
					}
				}

				SimpleDateFormat DATE_FORMAT = DateStringFormatter.globalDateFormat;

				for (int c = 0; c < COLUMN_COUNT; c++) {

					INFO_TEXT[c + 1] = BOM_HEADER_TM.getColumnName(c) + ": ";

					// Column 5 holds a millisecond time stamp as a Long and is formatted with the
					// shared global date format; every other column uses the value's string form.
					if (c == 5)// Holt Zeitstempel
					{
						INFO_TEXT[c + 1] += DATE_FORMAT.format(new Date(((Long) BOM_HEADER_TM.getValueAt(0, c)).longValue()));
					} else {
						INFO_TEXT[c + 1] += BOM_HEADER_TM.getValueAt(0, c);
					}
				}

				return INFO_TEXT;
			}

			/**
			 * Returns the column-names for the output. Only columns which are
			 * also displayed in the visual table are exported. Annotation: The
			 * order of the column-names must correspond to the
			 * content returned by getContent.
			 */
			public String[] getColumnNames() {

				if (BOM_EDIT_TM == null)
					return new String[0];

				// A sorter wrapper is unwrapped only to decide which model type is present;
				// getContent still reads values through the sorter, so the row order matches the
				// screen.
				TableModel TABLE_DATA_MODEL = ((BOM_EDIT_TM instanceof JTableSorter) ? ((JTableSorter) BOM_EDIT_TM)
						.getModel() : BOM_EDIT_TM);

				if (TABLE_DATA_MODEL instanceof BOMGroupedEditTableModel) {

					BOMGroupedEditTableModel TM = (BOMGroupedEditTableModel) TABLE_DATA_MODEL;

					// Column 3 is left out in both layouts; the grouped layout replaces columns 6
					// and 7 with a single component list heading and gives 9 names, while the
					// plain layout gives 10.
					return new String[] { TM.getColumnName(0), TM.getColumnName(1), TM.getColumnName(2),
							// skip remove-flag
							TM.getColumnName(4), TM.getColumnName(5), TXT_COL_COMP_LIST, TM.getColumnName(8),
							TM.getColumnName(9), TM.getColumnName(10) };

				} else if (TABLE_DATA_MODEL instanceof BOMEditTableModel) {

					BOMEditTableModel TM = (BOMEditTableModel) TABLE_DATA_MODEL;

					return new String[] { TM.getColumnName(0), TM.getColumnName(1), TM.getColumnName(2),
							// skip remove-flag
							TM.getColumnName(4), TM.getColumnName(5), TM.getColumnName(6), TM.getColumnName(7),
							TM.getColumnName(8), TM.getColumnName(9), TM.getColumnName(10) };

				} else
					return new String[0];
			}

			/**
			 * Returns the content of the output table.
			 */
			public String[][] getContent() {

				if (BOM_EDIT_TM == null)
					return new String[0][0];

				TableModel TABLE_DATA_MODEL = ((BOM_EDIT_TM instanceof JTableSorter) ? ((JTableSorter) BOM_EDIT_TM)
						.getModel() : BOM_EDIT_TM);
				// The row count comes from the model the table shows, matching the rows read
				// through getValueAt below.
				int ROW_COUNT = BOM_EDIT_TM.getRowCount();

				if (TABLE_DATA_MODEL instanceof BOMGroupedEditTableModel) {

					String[][] CONTENT = new String[ROW_COUNT][6];

					for (int r = 0; r < ROW_COUNT; r++) {

						// determine comp group elements (= component names)
						BECompGroup COMP_GROUP = (BECompGroup) BOM_EDIT_TM.getValueAt(r, 6);
						// Column 6 of a grouped row holds the group; its component names are
						// joined with ", ", so components A, B and C give "A, B, C".
						int COMP_COUNT = COMP_GROUP.size();
						StringBuffer COMP_NAME_BUFFER = new StringBuffer();
						for (int comp = 0; comp < COMP_COUNT; comp++) {
							// append all names of the group
							CompNodeObject CNO = (CompNodeObject) COMP_GROUP.elementAt(comp);
							StkPosition COMP_INFO = CNO.getCompInfo();

							COMP_NAME_BUFFER.append(COMP_INFO.KOMP_NAME);
							if (comp + 1 < COMP_COUNT)
								COMP_NAME_BUFFER.append(", ");
						}

						// Column 10 holds a quantity unit code; it becomes its mapped text when
						// the edit model has a mapping for it, and otherwise the raw value's text
						// is used.
						Object qtyUnit = BOM_EDIT_TM.getValueAt(r, 10);
						if ((dtbController != null) && (dtbController.getDTBModel() instanceof BEEditModel)) {

							BEEditModel BEEM = (BEEditModel) dtbController.getDTBModel();
							KeyListTable QTY_TABLE = BEEM.getBEQtyUnits();
							CodeValueMap QTY_MAPPING = (CodeValueMap) QTY_TABLE.get(qtyUnit);
							qtyUnit = (QTY_MAPPING != null) ? QTY_MAPPING.getValue() : qtyUnit;
						}
						Object artNr = BOM_EDIT_TM.getValueAt(r, 1);
						String artNrStr = artNr.toString();
						if (artNr instanceof ColorValue) {
							int blue = 0xFF;
							int green = 0xFF;
							int red = 0xFF;
							blue = ((ColorValue) artNr).getColor().getBlue() & 0x00FF;
							green = ((ColorValue) artNr).getColor().getGreen() & 0x00FF;
							red = ((ColorValue) artNr).getColor().getRed() & 0x00FF;
							// A ColorValue whose colour sums below 720 (an average channel under
							// 240) and whose text is not empty gets a fixed note prefixed: white
							// 255,255,255 sums to 765 and stays unchanged, yellow 255,255,0 sums
							// to 510 and gets the prefix.
							if ((blue + green + red) < 3 * 240 && artNr.toString().length() > 0) {
								artNrStr = "keine Kundenartikelnummer " + artNrStr;
							}
						}
						System.out.println(artNrStr);
						CONTENT[r] = new String[] { BOM_EDIT_TM.getValueAt(r, 0).toString(),
								artNrStr,

								BOM_EDIT_TM.getValueAt(r, 2).toString(),
								BOM_EDIT_TM.getValueAt(r, 4).toString(),

								BOM_EDIT_TM.getValueAt(r, 5).toString(),
								COMP_NAME_BUFFER.toString(),

								BOM_EDIT_TM.getValueAt(r, 8).toString(),
								BOM_EDIT_TM.getValueAt(r, 9).toString(),
								qtyUnit.toString() };

					}

					return CONTENT;

				} else if (TABLE_DATA_MODEL instanceof BOMEditTableModel) {

					String[][] CONTENT = new String[ROW_COUNT][8];

					for (int r = 0; r < ROW_COUNT; r++) {

						String infoText = BOM_EDIT_TM.getValueAt(r, 6).toString();
						// Column 7 holds a component type code and column 10 a unit code; when an
						// edit model is available, each is turned into its display text through
						// that model's lookup tables, falling back to the raw value.
						Object compType = BOM_EDIT_TM.getValueAt(r, 7);
						Object qtyUnit = BOM_EDIT_TM.getValueAt(r, 10);
						infoText = infoText.substring(0, Math.min(20, infoText.length()));

						if ((dtbController != null) && (dtbController.getDTBModel() instanceof BEEditModel)) {

							BEEditModel BEEM = (BEEditModel) dtbController.getDTBModel();

							KeyListTable CT_TABLE = BEEM.getBECompTypes();
							CodeValueMap CT_MAPPING = (CodeValueMap) CT_TABLE.get(compType);
							compType = ((CT_MAPPING != null) ? CT_MAPPING.getValue() : compType);

							KeyListTable QTY_TABLE = BEEM.getBEQtyUnits();
							CodeValueMap QTY_MAPPING = (CodeValueMap) QTY_TABLE.get(qtyUnit);
							qtyUnit = ((QTY_MAPPING != null) ? QTY_MAPPING.getValue() : qtyUnit);
						}

						// Each exported row skips column 3, in line with the names returned by
						// getColumnNames.
						CONTENT[r] = new String[] { BOM_EDIT_TM.getValueAt(r, 0).toString(),

								BOM_EDIT_TM.getValueAt(r, 1).toString(),

								BOM_EDIT_TM.getValueAt(r, 2).toString(),
								BOM_EDIT_TM.getValueAt(r, 4).toString(),

								BOM_EDIT_TM.getValueAt(r, 5).toString(),
								BOM_EDIT_TM.getValueAt(r, 6).toString(),

								compType.toString(),

								BOM_EDIT_TM.getValueAt(r, 8).toString(),
								BOM_EDIT_TM.getValueAt(r, 9).toString(),
								qtyUnit.toString() };
					}
					return CONTENT;

				} else
					return new String[0][0];
			}

		};

	}

	public void showPopup(PopupTrigger pt, MouseEvent me) {

		// While the view is locked, no popup opens for any trigger, including those of the
		// inherited handler.
		if (locked)
			return;

		if (pt == ptProcessDataTable) {

			boolean COMPONENT_SELECTED = getSelectedBOMComponent() != null;
			// Removing a process needs exactly one selected component row and a selected process;
			// adding needs only a resolvable selected component.
			boolean COMPONENT_SINGLE_SELECTED = nodeInfoTable.getSelectedRowCount() == 1;
			boolean PROCESS_SELECTED = processDataTable.getSelectedRowObject() != null;

			if (!BEModel.isEditMode())
				return;

			miAddProcess.setEnabled(COMPONENT_SELECTED);
			miRemoveProcess.setEnabled((PROCESS_SELECTED && COMPONENT_SINGLE_SELECTED));
			pmProcessDataTable.show(me.getComponent(), me.getX(), me.getY());

		} else
			super.showPopup(pt, me);
	}

	//
	// ListSelectionListener-Implementation.
	//

	public void valueChanged(ListSelectionEvent lse) {

		// Intermediate events during a selection change are ignored, so the process view is
		// reloaded once for each final selection.
		if (lse.getValueIsAdjusting()) return; // Keine Reaktion auf Mausdruck

		updateProcessDataView(getSelectedBOMComponent());
	}

	public void tableActionPerformed(DTBTableEvent dtbte) {

		// Acts only when the component list is empty; the selected component then resolves to null
		// and the process view is cleared.
		if ((nodeInfoTable.getRowCount() == 0)) {

			updateProcessDataView(getSelectedBOMComponent());
		}
	}

	public void actionPerformed(ActionEvent ae) {

		if (ae.getSource() == miAddProcess) {

			// Exactly one selected row opens the local dialog; zero or several rows go to the
			// controller as a multi-component action that carries the selected row indices.
			if (nodeInfoTable.getSelectedRowCount() == 1) {

				// start dialog to enter process data for single component

				getProcessData();
				return;
			} else {

				try {
					// start dialog to enter process data for more than one
					// component

					DTBActionEvent dtbae = new DTBActionEvent(this, this, "MULTI_PROZ_DIALOG_ADD", "MULTI_PROZ_DIALOG_ADD", nodeInfoTable
							.getSelectedRows(), false);
					// After this branch, control continues into the chain below, where no source
					// matches, so the event also reaches super.actionPerformed.
					dtbController.dtbActionPerformed(dtbae);

				} catch (Exception ex) {
					StandardDialog.showErrorMessage(ex);
				}

			}

		}

		if (ae.getSource() == miRemoveProcess) {

			Object SELECTED_PROCESS = processDataTable.getSelectedRowObject();
			if (SELECTED_PROCESS != null) {

				// The process is deleted only from the process table model, through the object
				// that is selected in the process table.
				pdTableModel.deleteRow(SELECTED_PROCESS);
			}

		} else if (ae.getSource() == btnExpandBHView) {

			// Selected means collapsed: the panel shrinks to the height of its title bar, the
			// header table is hidden and no longer requests focus, and focus moves to the
			// component list.
			if (btnExpandBHView.isSelected()) {

				pnBOMHeaderView.setPreferredSize(pnBHViewTitle.getPreferredSize());
				pnBHViewTitle.setToolTipText(TXT_TOOLTIP_EXPAND);

				bomHeaderTable.setRequestFocusEnabled(false);
				bomHeaderTable.setVisible(false);
				nodeInfoTable.requestFocus();

				revalidate();
				repaint();

			} else {

				// Restores the 100-pixel height that jbInit sets as the initial size.
				pnBOMHeaderView.setPreferredSize(new Dimension(0, 100));
				pnBHViewTitle.setToolTipText(TXT_TOOLTIP_COLLAPSE);

				bomHeaderTable.setRequestFocusEnabled(true);
				bomHeaderTable.setVisible(true);
				bomHeaderTable.requestFocus();

				revalidate();
				repaint();
			}

		} else if (ae.getSource() == btnExpandPDView) {

			if (btnExpandPDView.isSelected()) {

				// Same collapse steps as for the header panel, applied to the process data panel
				// and its table.
				pnProcessDataView.setPreferredSize(pnPDViewTitle.getPreferredSize());
				pnPDViewTitle.setToolTipText(TXT_TOOLTIP_EXPAND);

				processDataTable.setRequestFocusEnabled(false);
				processDataTable.setVisible(false);
				nodeInfoTable.requestFocus();

				revalidate();
				repaint();

			} else {

				// Restores the 120-pixel height that jbInit sets as the initial size.
				pnProcessDataView.setPreferredSize(new Dimension(0, 120));
				pnPDViewTitle.setToolTipText(TXT_TOOLTIP_COLLAPSE);

				processDataTable.setRequestFocusEnabled(true);
				processDataTable.setVisible(true);
				processDataTable.requestFocus();

				revalidate();
				repaint();
			}

		} else {

			super.actionPerformed(ae);
		}
	}

	//
	// Listener for the process data input dialog.
	//

	private class PDInputViewListener implements DTBViewListener {

		/**
		 * Any ActionEvent first hides and detaches the dialog and clears the reference, so the
		 * listener hears from each dialog only once.
		 */
		public void viewActionPerformed(DTBViewEvent dtbve) {

			if (dtbve.getEventObject() instanceof ActionEvent) {

				String COMMAND = ((ActionEvent) dtbve.getEventObject()).getActionCommand();

				pdInputView.setVisible(false);
				pdInputView.removeDTBViewListener(this);
				pdInputView = null;
				processDataTable.requestFocus();

				if (COMMAND.equals("PROCESS_DATA_ENTERED")) {

					StkProzessData PROCESS = (StkProzessData) dtbve.getActionObject();

					if (PROCESS == null) {

						// A null process object shows the invalid-data message with type 2; the
						// busy flag is not reset on this path.
						getController()
								.showMessage(new DTBMessage(2, TXT_INVALID_PROCESS_DATA));
					} else {

						// add selected BOM component-info to process

						CompNodeObject BOM_COMPONENT = getSelectedBOMComponent();
						// The process takes the type and name of the component that is selected
						// when the dialog reports, not when it was opened.
						StkPosition BOM_POSITION = (BOM_COMPONENT != null) ? BOM_COMPONENT.getCompInfo() : null;
						if (BOM_POSITION != null) {

							PROCESS.KOMP_ART = BOM_POSITION.KOMP_ART;
							PROCESS.KOMP_NAME = BOM_POSITION.KOMP_NAME;
						}

						// add process to table

						if (!pdTableModel.addProcess(PROCESS)) {

							// Other process with same usage exists!!!
							getController().showMessage(
									new DTBMessage(2, TXT_USAGE_TYPE_NOT_UNIQUE));

						} else {

							// first row selected
							processDataTable.setRowSelectionInterval(0, 0);
							// The busy flag set in getProcessData is released only after a
							// successful insert on this path.
							getController().setBusy(false);

						}
					}

				} else {

					// Any command other than PROCESS_DATA_ENTERED just releases the busy flag.
					getController().setBusy(false);
				}

			}
		}

		public void mouseActionPerformed(DTBViewEvent dtbve) {

		}

		public void keyActionPerformed(DTBViewEvent dtbve) {

		}
	}

	/**
	 * Derived by the Version helper from the class and the fixed keyword string shown here.
	 */
	private static final long serialVersionUID = Version.createSerialVersionUID(BECompTableView.class,
			"$Revision: 1.6 $");

	/**
	 * For a double click on the header table, the value of the selected cell, not the cell under
	 * the mouse, is unwrapped from a ColorValue and then from image icon data; if a cell marker
	 * remains, it receives the event through onDoubleClick. No selected row or column means no
	 * action.
	 */
	public void mouseClicked(MouseEvent ev) {

		if (ev.getClickCount() == 2) {

			int numcol = bomHeaderTable.getSelectedColumn();
			int numrow = bomHeaderTable.getSelectedRow();

			if ((numrow == -1) || (numcol == -1))
				return;

			Object inValue = bomHeaderTable.getValueAt(numrow, numcol);
			if (inValue instanceof ColorValue) {

				ColorValue colorValue = (ColorValue) inValue;
				inValue = colorValue.getValue();
			}
			if (inValue instanceof com.peldato.gui.util.ImageIconData) {

				inValue = ((com.peldato.gui.util.ImageIconData) inValue).getValue();
			}
			if (inValue instanceof com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker) {

				((com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker) inValue).onDoubleClick(ev);
			}
		}
	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}

	/**
	 * Same unwrap-and-dispatch steps as mouseClicked, but for the component table, whose mouse
	 * events arrive wrapped in a DTBViewEvent; events that are not mouse events or not double
	 * clicks are ignored.
	 */
	public void mouseActionPerformed(DTBViewEvent dtbViewEvent) {

		if (dtbViewEvent.getEventObject() instanceof MouseEvent) {
			MouseEvent ev = (MouseEvent) dtbViewEvent.getEventObject();
			if (ev.getClickCount() == 2) {
				int numcol = nodeInfoTable.getSelectedColumn();
				int numrow = nodeInfoTable.getSelectedRow();

				if ((numrow == -1) || (numcol == -1))
					return;

				Object inValue = nodeInfoTable.getValueAt(numrow, numcol);
				if (inValue instanceof ColorValue) {

					ColorValue colorValue = (ColorValue) inValue;
					inValue = colorValue.getValue();
				}
				if (inValue instanceof com.peldato.gui.util.ImageIconData) {

					inValue = ((com.peldato.gui.util.ImageIconData) inValue).getValue();
				}
				if (inValue instanceof com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker) {

					((com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker) inValue).onDoubleClick(ev);
				}
			}
		}
	}

}
