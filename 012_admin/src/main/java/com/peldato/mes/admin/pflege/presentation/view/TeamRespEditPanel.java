package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.pflege.controller.PflegeController;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.util.Arrays;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * The panel for requesting the BDE_PERS_STAMM entries for selection in the TeamRespEditDialog.
 * <p>The panel contains 2 labelled text fields and a load button. A table lists all data for 
 * selection. Selected entries can be added to the main panel.
 *
 */
public class TeamRespEditPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -1322457245537914110L;

	private JScrollPane tableScrollPane = null;
	private MesTable respPersTable = null;
	private PersonTableModel respPersTableModel = null;
	
	private GuiGridBagPanel searchPanel = null;
	private GuiTextField txtName = null;
	private GuiTextField txtFirstname = null;
	
	private GuiGridBagPanel loadButtonPanel = null;
	private MesLoadButton btnLoadData = null;
	
	private PflegeGesamt mainDialog = null;

	
	/**
     * Creates the panel for the given main dialog.
     */
	public TeamRespEditPanel(PflegeGesamt mainDialog) {
		super(1);
		this.mainDialog = mainDialog;
		LogHandler.debug("Calling TeamRespEditPanel", new Object[0]);
		
		initialize();
	}
	
	/**
	 * Creates the panel components.
	 */
	private void initialize() {
		LogHandler.debug("TeamRespEditPanel.initialize()", new Object[0]);
		
		respPersTableModel = new PersonTableModel();
		respPersTable = new MesTable(respPersTableModel);
		
		add(getSearchPanel());
		// The table takes all extra space with weight 1.0, while the search panel above keeps its
		// preferred height.
		add(respPersTable, weight(1.0, 1.0));
	}
	
	/**
	 * @return a panel that holds labels, text fields and the load button
	 */
	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(3);
			
			searchPanel.add(new GuiLabelComponent(71311, getTxtName()), searchPanel.weight(1.0, 0.0));
			searchPanel.add(new GuiLabelComponent(56559, getTxtFirstName()), searchPanel.weight(1.0, 0.0));
			// The load button panel takes the third grid column, next to the two labelled text
			// fields.
			searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
		}
		return searchPanel;
	}
	
	/**
	 * @return a panel with an invisible label and the load button
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			
			// The empty label with weight 1.0 pushes the load button to the bottom of its cell, so
			// it lines up with the text fields under their labels.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}
	
	/**
	 * @return a load button that activates the listener to refresh the table with search parameter.
	 */
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	
	/**
	 * @return textfield to enter search parameter
	 */
	private GuiTextField getTxtName() {
		if (txtName == null)
			txtName = new GuiTextField();
		return txtName;
	}
	
	/**
	 * @return textfield to enter search parameter
	 */
	private GuiTextField getTxtFirstName() {
		if (txtFirstname == null)
			txtFirstname = new GuiTextField();
		return txtFirstname;
	}
	
	/**
	 * @return a List<BdePersStammDO> with selected entries from the table
	 */
	public List<BdePersStammDO> getSelectedPersStammObjects() {
		LogHandler.debug("TeamRespEditPanel.getSelectedPersStammObjects()", new Object[0]);
		// The selection is read twice; a selection change between the two reads can alter the
		// returned list.
		if(getRespPersTable().getSelectedValues().length == 0) {
			LogHandler.debug("No table row selected!", new Object[0]);
			return null;
		}
		// Arrays.asList gives a fixed-size list, so callers must not add to or remove from it.
		return Arrays.asList(getRespPersTable().getSelectedValues(BdePersStammDO.class));
	}
	
	public MesTable getRespPersTable() {
		return respPersTable;
	}

	public PersonTableModel getRespPersTableModel() {
		return respPersTableModel;
	}

	private void setPersStammData(List<BdePersStammDO> persStammList) {
		// The current responsibility data is passed along with the search result, so the model can
		// relate found persons to existing entries.
		getRespPersTableModel().setData(persStammList, mainDialog.getTeamRespTableData());
	}
	
	/**
	 * Calls controller with search parameter to request BDE_PERS_STAMM data
	 */
	private void loadPersStamm() {
		// Every search field starts with a neutral value (empty text, -1 for ids), and only name
		// and first name are then set from the text fields.
		PersonSearchObject pso = new PersonSearchObject();
	    pso.setBenutzerKennung("");
	    pso.setFirstName("");
	    pso.setKstId(-1L);
	    pso.setPersNo("");
	    pso.setTeamId(-1L);
	    pso.setName("");

		String firstName = getTxtFirstName().getValue();
		String name = getTxtName().getValue();
		
		pso.setFirstName(firstName);
		pso.setName(name);
		
		// The wait cursor is set around the synchronous controller call; if getPersStammData
		// throws, the default cursor is not restored.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		List<BdePersStammDO> dol = PflegeController.getPersStammData(pso);
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		
		setPersStammData(dol);
	}

    /**
     * Handles the load action of the panel.
     * 
     * @param action the triggered action
     */
	@Override
	public void doAction(final GuiAction action) {
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
          	loadPersStamm();
		}
	}

}
