package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Dialog to select a part for the repair order.
 */
public class RepOrderPartSelectionPanel extends GuiDialog {

	private static final long serialVersionUID = -1961815875133380170L;

	private RepOrderMainPanel createOrderPanel;

	private GuiGridBagPanel dataPanel;
	private GuiGridBagPanel searchPanel;
	private JScrollPane partTablePanel;
	private EasyWorksDefaultTable partTable;
	private RepOrderPartTableModel partTableModel;
	private RepOrderPartTableColumnModel partTableColumnModel;

	private MesPartNoField txtPartField;
	private GuiButton btnCancel, btnOk;
	private MesLoadButton btnSearchPart;

	/** Selected part */
	private GloAdisDO selAdisDo;
	
	/**
	 * Constructor.
	 * 
	 * @param createOrderPanel
	 */
	public RepOrderPartSelectionPanel(RepOrderMainPanel createOrderPanel) {
		// The owner frame comes from the shared context, so this modal dialog centres on and
		// blocks the main application window rather than the calling panel.
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling RepOrderPartSelectionPanel", new Object[0]);

		this.createOrderPanel = createOrderPanel;
		
		// Fields must be assigned before initialize(), because the search action built there reads
		// createOrderPanel for its services.
		initialize();
	}

	private void initialize() {
		LogHandler.debug("RepOrderPartSelectionPanel.initialize()", new Object[0]);

		// The data panel is added before the buttons, so the search row and table sit above the OK
		// and Cancel buttons.
		add(getDataPanel());

		// OK and Cancel are routed back to doAction() on this dialog by their action ids, so those
		// ids must match the checks there.
		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actSave);

		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		addButton(actCancel);

		setTitleText(73637, new Object[0]);
		setTitle(ResourcePool.getInstance().getString(73636));
		
		// setSelectedPart() and getSelectedAdisDo() rely on modality: the caller's code after show
		// resumes only once the dialog is disposed, and only then is the selection read.
		setModal(true);
		setSize(new Dimension(400, 400));

	}

	/**
	 * Get the panel with all data fields.
	 * 
	 * @return Panel with all data fields
	 */
	private GuiGridBagPanel getDataPanel() {
		// Lazy creation makes every getter return the same instance, so the layout, the table and
		// doAction() all work on one shared model.
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(1);

			// The search row only stretches sideways; the table below takes all extra height
			// through its 1.0 weights.
			dataPanel.add(this.getSearchPanel(), dataPanel.fill(GridBagConstraints.HORIZONTAL));

			dataPanel.add(this.getPartTablePanel(), dataPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		}
		return dataPanel;
	}
	
	/**
	 * Get the panel with all search elements.
	 * 
	 * @return Panl with search elements
	 */
	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(2);

			// The labelled part field takes all spare width (weight 1.0), while the search button
			// keeps its natural size.
			searchPanel.add(new GuiLabelComponent(getTxtPartField()), searchPanel.weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(getSearchButton(), searchPanel.weight(0.0, 0.0).fill(GridBagConstraints.NONE));
		}
		return searchPanel;
	}
	
	/**
	 * Get table panel for all parts.
	 * 
	 * @return Panel with all parts in a table
	 */
	private JScrollPane getPartTablePanel() {
		if (partTablePanel == null) {
			partTablePanel = new JScrollPane();

			partTablePanel.setViewportView(getPartTable());
		}
		return partTablePanel;
	}
	
	/**
	 * Get table with all parts.
	 * 
	 * @return Table with all parts
	 */
	private EasyWorksDefaultTable getPartTable() {
		if (partTable == null) {
			partTable = new EasyWorksDefaultTable(getPartTableColumnModel(), getPartTableModel(), MesContext.instance()
					.getPersId());
			// Single selection keeps setSelectedPart() down to one row, so the dialog yields at
			// most one part.
			partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return partTable;
	}

	/**
	 * Get table model for all parts.
	 * 
	 * @return Model with all parts
	 */
	private RepOrderPartTableModel getPartTableModel() {
		if (partTableModel == null) {
			// The model starts with no list; the table shows zero rows until the first search
			// calls setData().
			partTableModel = new RepOrderPartTableModel(null);
		}
		return partTableModel;
	}

	/**
	 * Get column model for parts table.
	 * 
	 * @return Column model for parts table
	 */
	private RepOrderPartTableColumnModel getPartTableColumnModel() {
		if (partTableColumnModel == null) {
			partTableColumnModel = new RepOrderPartTableColumnModel();
		}
		return partTableColumnModel;
	}
	
	/**
	 * Get field for part number.
	 * 
	 * @return Field for part number
	 */
	public MesPartNoField getTxtPartField() {
		if (txtPartField == null) {
			txtPartField = new MesPartNoField();
		}
		return txtPartField;
	}

	/**
	 * Get search button for part number.
	 * 
	 * @return Search button for part number
	 */
	public MesLoadButton getSearchButton() {
		if (btnSearchPart == null) {
			btnSearchPart = new MesLoadButton();
			// The load button reports LOAD_ACTION to this dialog, which doAction() maps to a part
			// search.
			btnSearchPart.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnSearchPart;
	}
	
	public GuiButton getCancelButton() {
		if (btnCancel == null) {
			btnCancel = new GuiButton();
		}
		return btnCancel;
	}

	public GuiButton getOkButton() {
		if (btnOk == null) {
			btnOk = new GuiButton();
		}
		return btnOk;
	}

	/**
	 * Perform action
	 * 
	 * @param action
	 *            Action to perform
	 */
	@Override
	public void doAction(GuiAction action) {
		
		// The ids are checked in separate ifs, not else-if; an action matches at most one of them,
		// so the order only matters if the ids ever overlap.
		if(action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			setPartTableForPartNo();
		}
		
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// The selection is read before dispose(). If no row is selected, OK still closes the
			// dialog and the previous selAdisDo, or null, stays in place.
			this.setSelectedPart();
			dispose();
		}
		
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}

	}
	
	/**
	 * Set parts table for part number entered. An empty part number searches all parts.
	 */
	private void setPartTableForPartNo() {
		LogHandler.debug("RepOrderPartSelectionPanel.setPartTableForPartNo()", new Object[0]);
		
		try {
			String partNo = getTxtPartField().getValue();
			
			// A null or empty entry is turned into "*", so the search with no part number lists
			// every part.
			if(partNo == null || partNo.equals("")) {
				partNo = "*";
			}
			
			List<GloAdisDO> partList = createOrderPanel.getServices().getPartForPartNo(partNo);
			getPartTableModel().setData(partList);
		} catch (Throwable th) {
			LogHandler.error("RepOrderPartSelectionPanel.setPartTableForPartNo() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * Get selected part from parts table.
	 */
	private void setSelectedPart() {
		LogHandler.debug("RepOrderPartSelectionPanel.setSelectedPart()", new Object[0]);
		
		try {
			// The sorted row index is used so that, with the table sorted, the record fetched
			// matches the row the user sees.
			int selRow = getPartTable().getSelectedRowSorted();

			// A value of -1 means nothing is selected; the earlier selection is then left
			// unchanged.
			if (selRow > -1) {

				GloAdisDO adisDo = getPartTableModel().getRecord(selRow);
				selAdisDo = adisDo;
			}

			
		} catch (Throwable th) {
			LogHandler.error("RepOrderPartSelectionPanel.setSelectedPart() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * This returns null when OK was pressed without a selection, or when the dialog was cancelled
	 * before any part was chosen.
	 */
	public GloAdisDO getSelectedAdisDo() {
		LogHandler.debug("RepOrderPartSelectionPanel.getSelectedAdisDo()", new Object[0]);
		
		return selAdisDo;
	}
}
