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
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Search form of ArchiveSelectPolicyDialog. It loads synchronously on the calling thread and only
 * ever lists activated policies.
 */
public class ArchiveSelectPolicySearchPanel extends GuiGridBagPanel {
	private static final long serialVersionUID = 464303607535711399L;

	private GuiGridBagPanel loadButtonPanel = null;
	private MesLoadButton btnLoadData = null;
	private ArchiveSelectPolicyDialog mainDialog = null;
	private GuiTextField txtPolicyName = null;
	private GuiTextField txtPolicyDesc = null;
	private GuiComboBox  archiveItemCombo = null;
	private GuiComboBox  archiveTriggerEventCombo = null;

	/**
	 * C'tor. 
	 * @param mainPanel is the ArchiveSelectPolicyDialog.
	 */
	public ArchiveSelectPolicySearchPanel(ArchiveSelectPolicyDialog  mainPanel)
	{
		// The 2 is passed to the grid bag panel, so each label component below takes one cell of
		// the form.
		super(2);
		LogHandler.debug("Calling ArchiveSelectPolicySearchPanel");
		mainDialog = mainPanel;
		initialize();
	}


	/**
	 * Initializes the GUI.
	 */
	private void initialize()
	{
		LogHandler.debug("ArchiveSelectPolicySearchPanel.initialize()");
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
			this.add(getLoadButtonPanel(),next().noInsets());
		}
		catch (Throwable th) {
			LogHandler.error("Initiaize ArchiveSelectPolicySearchPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Returns the load button panel
	 * @return the load button panel
	 */
	private GuiGridBagPanel getLoadButtonPanel()
	{
		if (loadButtonPanel == null)
		{
			loadButtonPanel = new GuiGridBagPanel();
			// The empty label takes all spare width, which pushes the load button to the right
			// edge.
			loadButtonPanel.add(new GuiLabel(0),loadButtonPanel.weight(1,1));
			loadButtonPanel.add(getLoadDataButton(),loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}

	/**
	 * Returns the load data button.
	 * @return the load data button field btnLoadData
	 */
	private MesLoadButton getLoadDataButton() {
		if (btnLoadData == null)
		{
			btnLoadData = new MesLoadButton();
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}

	/**
	 * Returns all to load selectable Archive Items.<br>
	 */
	public GuiComboBox getArchiveItemCombo() {
		if (archiveItemCombo == null) {
			archiveItemCombo = new GuiComboBox();
			MultiValueModel itemModel = new MultiValueModel();
			// NO_SELECTION comes first so the item filter can be left open.
			itemModel.addValue(SingleSelectionModel.NO_SELECTION);
			for(BdeArchivPolicyDO.ARCHIVITEM itemEnum : BdeArchivPolicyDO.ARCHIVITEM.values()) {
				// Hanlde only defined archive items
				if(!itemEnum.equals(BdeArchivPolicyDO.ARCHIVITEM.UNDEF)) {
				  itemModel.addValue(itemEnum);
				}
			}
			// This combo registers no action, so here the trigger list never narrows by item.
			archiveItemCombo.setModel(itemModel);
		}
		return archiveItemCombo;
	}

	/**
	 * Returns all selectable ArchivTriggerEvents.
	 * @return the ComboBox field archiveTriggerEventCombo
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
	 * @return the txtPolicyName field as a text field
	 */
	public GuiTextField getTxtPolicyName() {
		if (txtPolicyName == null) {
			txtPolicyName = new GuiTextField();
			// Confirming a text field clicks the load button, so the search runs once through the
			// load action.
			txtPolicyName.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtPolicyName;
	}

	/**
	 * Returns the policy description.
	 * @return the txtPolicyDesc field as a text field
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
	}

	/**
	 * Loads the archive policies for the search paramters.
	 */
	public void loadPolicies()
	{
		LogHandler.debug("ArchiveSelectPolicySearchPanel.loadPolicies()");
		// call the loading process.
		try {
			// mouse pointer is waiting
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
			// The wait cursor is set before this point, and the finally block always resets it,
			// including on this early return.
			ArchivePolicySearchParams sParam = getSearchValues();
			// getSearchValues has already reported its own error when it returns null.
			if(sParam == null) {
				LogHandler.error("Error while getting search values!");
				return;
			}
			// Load archival data as a list.
			List<BdeArchivPolicyDO> archivalDataList = mainDialog.getController().getPoliciesForSearchParams(sParam);
			// Update the table
			mainDialog.getArchiveSelectPolicyTablePanel().getArchivePolicyTableModel().setData(archivalDataList);
		}
		catch (Throwable th) {
			LogHandler.error("Error while loading data!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		finally{
			// mouse pointer has default form
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
		}
	}

	/**
	 * Returns the search params.
	 * @return the search params
	 */
	private ArchivePolicySearchParams getSearchValues() {
		LogHandler.debug("ArchiveSelectPolicySearchPanel.getSearchValues()");
		ArchivePolicySearchParams sParam = new ArchivePolicySearchParams();
		// A failure while reading any field drops the whole parameter set, and the caller gets
		// null.
		try {
			// Set search params
			sParam.setPolicyDesc(getTxtPolicyDesc().getText());
			sParam.setPolicyName(getTxtPolicyName().getText());
			setArchiveItem(sParam);
			setArchiveTriggerEvent(sParam);
			// Load only activated policies
			sParam.setPolicyState(BdeArchivPolicyDO.POLICYSTATE.ACTIVATED);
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
	 * @param sParam the search params
	 */
	private void setArchiveItem(ArchivePolicySearchParams sParam) {
		LogHandler.debug("ArchiveSelectPolicySearchPanel.setArchiveItem()");
		Object archiveItemObject = getArchiveItemCombo().getSelectedValue();
		// A null selection leaves the item filter unset.
		if (archiveItemObject != null) {
			BdeArchivPolicyDO.ARCHIVITEM archiveItem = (BdeArchivPolicyDO.ARCHIVITEM)archiveItemObject;
			sParam.setArchiveItem(archiveItem);
		}
	}

	/**
	 * Adds the currently selected archive trigger event to the given archive search param set
	 * @param sParam the search params
	 */
	private void setArchiveTriggerEvent(ArchivePolicySearchParams sParam) {
		LogHandler.debug("ArchiveSelectPolicySearchPanel.setArchiveTriggerEvent()");
		Object archiveTriggerObject = getArchiveTriggerEventCombo().getSelectedValue();
		// A null selection leaves the event filter unset. The cast depends on getSelectedValue
		// returning the event rather than its Value2StringPair wrapper.
		if (archiveTriggerObject != null) {
			ArchivTriggerEvent archiveTriggerEvent = (ArchivTriggerEvent)archiveTriggerObject;
			sParam.setArchiveTriggerEvent(archiveTriggerEvent);
		}
	}
}
