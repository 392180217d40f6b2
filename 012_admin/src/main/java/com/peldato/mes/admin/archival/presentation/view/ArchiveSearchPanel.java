package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.archiv.domain.ArchivTriggerEvent;
import com.peldato.mes.admin.archival.presentation.control.ArchivePolicySearchParams;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Search form for archive policies; loading fills the policy table of the owning ArchiveMainPanel
 * and clears its history table. Choosing an archive item narrows the trigger event combo to the
 * events for that item.
 */
public class ArchiveSearchPanel extends GuiGridBagPanel {
	/** Generated serialization ID. */
	private static final long serialVersionUID = -8929395821029461113L;

	private GuiGridBagPanel loadButtonPanel;
	private MesLoadButton btnLoadData;
	private ArchiveMainPanel mainDialog;

	private GuiTextField txtPolicyName;
	private GuiTextField txtPolicyDesc;

	private GuiComboBox  archiveItemCombo;
	private GuiComboBox  archiveTriggerEventCombo;

    /**
     * Kept so doAction can tell a selection change in the archive item combo apart from the other
     * registered actions by identity.
     */
    private GuiAction    acArchiveItemCombo;

	/**
	 * C'tor.
	 * @param mainPanel the parent archiv dialog
	 */
	public ArchiveSearchPanel(ArchiveMainPanel  mainPanel)
	{
		// The 2 is passed to the grid bag panel, so each label component below takes one cell of
		// the form.
		super(2);
		LogHandler.debug("Calling ArchiveSearchPanel");
		mainDialog = mainPanel;
		initialize();
	}

	/**
	 * Initializes the GUI.
	 */
	private void initialize()
	{
		LogHandler.debug("ArchiveSearchPanel.initialize()");
		// Any failure while building the form is logged and reported, and the panel may stay
		// partly built instead of failing the constructor.
		try
		{
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			// Textfeld "Policy Name"
			this.add(new GuiLabelComponent(75493,getTxtPolicyName()),weight(1,0));
			// Textfeld "Policy Description"
			this.add(new GuiLabelComponent(75494,getTxtPolicyDesc()),weight(1,0));
			// Drop down menü "Archive item"
			this.add(new GuiLabelComponent(75495,getArchiveItemCombo()),weight(1,0));
			// Drop down menü "Archive trigger event"
			this.add(new GuiLabelComponent(75501,getArchiveTriggerEventCombo()),weight(1,0));
			this.add(new GuiVSpace());
			// next() starts the load button row after the vertical spacer, and noInsets keeps it
			// flush with the panel edges.
			this.add(getLoadButtonPanel(),next().noInsets());
		}
		catch (Throwable th) {
			LogHandler.error("Initiaize ArchiveSearchPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Returns the load button panel.
	 * @return the load button panel
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The empty label takes all spare width, which pushes the load button to the right
			// edge.
			loadButtonPanel.add(new GuiLabel(0),loadButtonPanel.weight(1,1));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}

	/**
	 * Returns the load data button.
	 * @return the load data button
	 */
	public MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// This panel handles the button's load action, so a click ends up in loadPolicies.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}

	/**
	 * Returns all to load selectable Archive Items.<br>
	 * <b>Note:</b> Excepted unexpected items ({@link BdeArchivPolicyDO.ARCHIVITEM#UNDEF}).
	 * @return a combobox containing all archive items
	 */
	public GuiComboBox getArchiveItemCombo() {
		if (archiveItemCombo == null) {
			archiveItemCombo = new GuiComboBox();
			MultiValueModel itemModel = new MultiValueModel();
			// NO_SELECTION comes first so the search can leave the item unrestricted;
			// getCurrentItemSelection then yields null.
			itemModel.addValue(SingleSelectionModel.NO_SELECTION);
			for(BdeArchivPolicyDO.ARCHIVITEM itemEnum : BdeArchivPolicyDO.ARCHIVITEM.values()) {
				// Handle only defined archive items
				if(!itemEnum.equals(BdeArchivPolicyDO.ARCHIVITEM.UNDEF)) {
					itemModel.addValue(itemEnum);
				}
			}
			archiveItemCombo.setModel(itemModel);
			// Only this combo's action is stored; the trigger combo registers no action, so
			// changing it never triggers a search.
			acArchiveItemCombo = archiveItemCombo.createAddAction(SingleSelectionModel.SELECTION_ACTION, this);
		}
		return archiveItemCombo;
	}

	/**
	 * Returns all selectable ArchivTriggerEvents.
	 * @return a combobox containing all archive trigger events
	 */
	public GuiComboBox getArchiveTriggerEventCombo() {
		if (archiveTriggerEventCombo == null) {
			archiveTriggerEventCombo = new GuiComboBox();
			MultiValueModel triggerModel = new MultiValueModel();
			// Trigger entries are Value2StringPair objects that carry the event and its localized
			// label.
			triggerModel.addValue(SingleSelectionModel.NO_SELECTION);
			for(ArchivTriggerEvent itemEnum : ArchivTriggerEvent.values()) {
				// Pair each event with its localized name
				Value2StringPair<ArchivTriggerEvent> triggerPair = new Value2StringPair<ArchivTriggerEvent>(itemEnum, (new ResourceString(itemEnum.getResourceId())).toString());
				triggerModel.addValue(triggerPair);
			}
			archiveTriggerEventCombo.setModel(triggerModel);
		}
		return archiveTriggerEventCombo;
	}

	/**
	 * Returns the policy name.
	 * @return a text field containing the policy name
	 */
	public GuiTextField getTxtPolicyName() {
		if (txtPolicyName == null) {
			txtPolicyName = new GuiTextField();
			// Firing the select action in a text field (for example with Enter) presses the load
			// button, so typing a filter and confirming starts the search.
			txtPolicyName.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPolicyName;
	}

	/**
	 * Returns the policy name description.
	 * @return a text field containing the policy description
	 */
	public GuiTextField getTxtPolicyDesc() {
		if (txtPolicyDesc == null) {
			txtPolicyDesc = new GuiTextField();
			txtPolicyDesc.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPolicyDesc;
	}

	/**
	 * Handles all gui actions for the archive dialog.
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadPolicies();
		}
		// Not an else branch: each check runs on its own, and a single action could match more
		// than one of them.
		if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			getLoadDataButton().doClick();
		}
		// Compared by identity with the combo action that getArchiveItemCombo stored.
		if (action == acArchiveItemCombo) {
			BdeArchivPolicyDO.ARCHIVITEM archiveItem = getCurrentItemSelection();
			if(archiveItem != null) {
				// Unlike the default list, the narrowed list has no NO_SELECTION entry, so once an
				// item is chosen the combo offers only that item's events.
				List<ArchivTriggerEvent> triggerList = ArchivTriggerEvent.getEventsForArchivItem(archiveItem);
				setTriggerModel(triggerList);
			}
			else {
				// Clearing the item selection restores the full event list with NO_SELECTION at
				// the top.
				setDefaultTriggerComboValues();
			}
		}
	}

	/**
	 * Loads the archive policies for the search paramters in asynchronous mode.
	 */
	public void loadPolicies()
	{
		LogHandler.debug("ArchiveSearchPanel.loadPolicies()");
		// The query runs in runJob on a progress bar thread. 75521 is the resource id that
		// argument takes. Errors are caught inside the job and go to the client exception handler.
		new MesProgressBarThread(75521, true) {
			protected void runJob() {
				try
				{
					ArchivePolicySearchParams sParam = getSearchValues();
					// getSearchValues returns null only after it has already reported its own
					// error, so here the failure is just logged.
					if(sParam != null) {
						// Load archival data as a list.
						List<BdeArchivPolicyDO> archivalDataList = mainDialog.getController().getPoliciesForSearchParams(sParam);
						// Update the table
						mainDialog.getArchivalTablePanel().getArchivePolicyTableModel().setData(archivalDataList);
						// Reset the table
						mainDialog.getArchivalHistTablePanel().getArchiveHistTableModel().setData(null);
					}
					else {
						LogHandler.error("Error while getting search values!");
					}
				}
				catch (Throwable th) {
					LogHandler.error("Error while loading data!");
					MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				}
			}
		}.start();
	}

	/**
	 * Returns the current values of the search fields as an archive policy search param set.
	 * @return the archive policy search param set
	 */
	private ArchivePolicySearchParams getSearchValues() {
		LogHandler.debug("ArchiveSearchPanel.getSearchValues()");
		// set current search parameters
		ArchivePolicySearchParams sParam = new ArchivePolicySearchParams();
		// A failure while reading any field drops the whole parameter set, and the caller gets
		// null.
		try {
			// set policy description (search param)
			sParam.setPolicyDesc(getTxtPolicyDesc().getText());
			// set poliy name (search param)
			sParam.setPolicyName(getTxtPolicyName().getText());
			// set archive item (search param)
			setArchiveItem(sParam);
			// set archiv trigger event (search param)
			setArchiveTriggerEvent(sParam);
			// return archive parameter set
			return sParam;
		}
		catch (Throwable th) {
			LogHandler.error("Error while reading search fields!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return null;
	}

	/**
	 * Adds the currently selected archive item to the given archive search param set
	 * @param sParam the policy search parameters for loading a set of archive polices 
	 */
	private void setArchiveItem(ArchivePolicySearchParams sParam) {
		LogHandler.debug("ArchiveSearchPanel.setArchiveItem()");
		Object archiveItemObject = getArchiveItemCombo().getSelectedValue();
		// NO_SELECTION or an empty selection leaves the archive item unset, so the search is not
		// filtered by item.
		if (archiveItemObject != null) {
			// The cast holds because the item model holds only NO_SELECTION and ARCHIVITEM values.
			BdeArchivPolicyDO.ARCHIVITEM archiveItem = (BdeArchivPolicyDO.ARCHIVITEM)archiveItemObject;
			sParam.setArchiveItem(archiveItem);
		}
	}

	/**
	 * Adds the currently selected archive trigger event to the given archive search param set
	 * @param sParam the policy search parameters for loading a set of archive polices 
	 */
	private void setArchiveTriggerEvent(ArchivePolicySearchParams sParam) {
		LogHandler.debug("ArchiveSearchPanel.setArchiveTriggerEvent()");
		Object archiveTriggerObject = getArchiveTriggerEventCombo().getSelectedValue();
		// A null selection leaves the trigger event unset, so all events match.
		if (archiveTriggerObject != null) {
			// The cast to ArchivTriggerEvent depends on getSelectedValue returning the event
			// rather than its Value2StringPair wrapper.
			ArchivTriggerEvent archiveTriggerEvent = (ArchivTriggerEvent)archiveTriggerObject;
			sParam.setArchiveTriggerEvent(archiveTriggerEvent);
		}
	}

	/**
	 * Returns the currently selected archive item.
	 * @return the current item selection or <code>null</code> if no selection exists in archive item combo
	 */
	public BdeArchivPolicyDO.ARCHIVITEM getCurrentItemSelection() {
		Object archiveItemObject = getArchiveItemCombo().getSelectedValue();
		BdeArchivPolicyDO.ARCHIVITEM selectedArchiveItem = null;
		// null means no item is selected, and doAction then falls back to the full trigger list.
		if(archiveItemObject != null) {
			selectedArchiveItem = (BdeArchivPolicyDO.ARCHIVITEM)archiveItemObject;
		}
		return selectedArchiveItem;
	}

	/**
	 * Loads all archive trigger events to the archive trigger combobox.
	 */
	private void setDefaultTriggerComboValues() {
		// Builds the same content as the first build in getArchiveTriggerEventCombo, so keep the
		// two in step.
		MultiValueModel triggerModel = new MultiValueModel();
		triggerModel.addValue(SingleSelectionModel.NO_SELECTION);
		for(ArchivTriggerEvent itemEnum : ArchivTriggerEvent.values()) {
			Value2StringPair<ArchivTriggerEvent> triggerPair = new Value2StringPair<ArchivTriggerEvent>(itemEnum, (new ResourceString(itemEnum.getResourceId())).toString());
			triggerModel.addValue(triggerPair);
		}
		getArchiveTriggerEventCombo().setModel(triggerModel);
	}

	/** 
	 * Loads the archive trigger events based on the archive trigger event list for an specified archive item.
	 * @param archivTriggerList - a list of archive trigger events for a specified archive item 
	 */
	public void setTriggerModel(List<ArchivTriggerEvent> archivTriggerList) {
		// A null list leaves the combo empty, with not even a NO_SELECTION entry.
		MultiValueModel triggerModel = new MultiValueModel();
		if (archivTriggerList != null) {
			for (int i=0; i<archivTriggerList.size(); i++) {
				Value2StringPair<ArchivTriggerEvent> triggerPair = new Value2StringPair<ArchivTriggerEvent>(archivTriggerList.get(i),
						                                                                          (new ResourceString(archivTriggerList.get(i).getResourceId())).toString());
	      triggerModel.addValue(triggerPair);
			}
		}
		getArchiveTriggerEventCombo().setModel(triggerModel);
	}
}
