/*
 * Shows, edits or creates one control-data record (BdeStkSteuerDO) in a modal dialog. The integer
 * controlKey picks the record's key field (0 part number pattern, 1 substitute part number
 * pattern, 2 part type, any other value load protection label pattern) and drives the layout,
 * input limits, loading and saving. Each constructor sets the mode and key, then builds
 * components, fills the choice lists and loads the record, in that order. On OK, doAction copies
 * the inputs into the record via saveData, then creates or updates it through AdminService. The
 * dialog closes only when that service call succeeds.
 */
package com.peldato.mes.admin.stammdat.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.entity.BdeStkSteuerDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisTypDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.util.List;

/**
 * Editieren/Neu-Anlegen eines Steuerdatensatzes fuer eine bestimmte Schluessel-Art
 */

public class ControlDataEditDialog extends GuiDialog {

	private static final long serialVersionUID = -7290972201562549925L;

	/**
	 * MODE_VIEW disables every input and offers only a close button; MODE_EDIT and MODE_NEW enable
	 * inputs and offer save and cancel; MODE_NEW never keeps the passed record and builds a fresh
	 * one in saveData.
	 */
	public static enum ViewMode {
		MODE_VIEW, MODE_EDIT, MODE_NEW
	};

	private GuiGridBagPanel inputControlsPanel = null;

	private GuiTextField partNoPatternTextField = null;
	private GuiComboBox partTypeComboBox = null;
	private GuiComboBox partGroupComboBox = null;
	private GuiComboBox masterWorkplanComboBox = null;
	private GuiComboBox masterWorkplanAltComboBox = null;
	private GuiCheckBox lpAssignmentCheckBox = null;

	private GuiButton closeButton = null;
	private GuiButton cancelButton = null;
	private GuiButton saveButton = null;

	private GuiAction closeAction = null;
	private GuiAction cancelAction = null;
	private GuiAction saveAction = null;

	/**
	 * Read by every lazy getter when it creates a component, so it must be set before
	 * initComponents runs.
	 */
	private ViewMode viewMode = ViewMode.MODE_VIEW; // view mode used for all

	// modes

	private int controlKey = 0; // indicates the type of key (=search criteria),
	// which is used (see BdeKonfig)

	private BdeStkSteuerDO stkSteuer = null;

	/**
	 * Constructor: Bedient sich innerhalb des MES-Konfigurations-Services
	 * selbststaendig beim Datensatz fuer den gewaehlten Steuerdaten-Schluessel
	 * 
	 * @param stkSteuer
	 *            Der auszuwaehlende Datensatz
	 * @param viewMode
	 *            Methode, (lesen / editieren / neu anlegen)
	 */
	public ControlDataEditDialog(final BdeStkSteuerDO stkSteuer,
			final ViewMode viewMode) {
		// remember the Key which indicates the "main entry" of that table:
		try {
			// The key type comes from configuration item COD_2022_0; if the lookup throws, the
			// error is reported and controlKey stays 0, so the dialog falls back to the
			// part-number layout.
			MesConfigService mesConfig = ServiceLocator
					.getService(MesConfigService.class);
			BdeConfigItem controlKeyItem = mesConfig.getBdeConfigItem(
					MesContext.instance().getSessionContext(),
					BdeConfigCodeEnum.COD_2022_0);
			controlKey = controlKeyItem.getCodeNumWert().intValue();
		} catch (Throwable t) {
			MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
		}
		this.viewMode = viewMode;
		if (viewMode == ViewMode.MODE_VIEW) {
			this.stkSteuer = stkSteuer;
			setTitleText(96382); // Steuerdaten anzeigen
		} else if (viewMode == ViewMode.MODE_EDIT) {
			this.stkSteuer = stkSteuer;
			setTitleText(96381); // Steuerdaten bearbeiten
		} else if (viewMode == ViewMode.MODE_NEW) {
			setTitleText(96380); // Steuerdaten neu anlegen
		}
		// Order matters: the getters read controlKey and viewMode when components are built, and
		// loadData can only select values once initSelectableData has filled the combo models.
		initComponents();
		initSelectableData();
		loadData();
	}

	/**
	 * Constructor: Benutzt explizit den uebergebenen konfigurierten Steuerdaten-Key-Code
	 *
	 * @param stkSteuer Der auszuwaehlende Datensatz
	 * @param viewMode Methode, (lesen / editieren / neu anlegen)
	 * @param controlKey Der gewaehlte Konfigurations-Code
	 */
	public ControlDataEditDialog(final BdeStkSteuerDO stkSteuer,
			final ViewMode viewMode, final int controlKey) {
			// Same flow as the other constructor, but the key type is taken from the caller
			// instead of the configuration service.
			this.viewMode = viewMode;
			this.controlKey = controlKey;

			if (viewMode == ViewMode.MODE_VIEW) {
				this.stkSteuer = stkSteuer;
				setTitleText(96382); // Steuerdaten anzeigen
			} else if (viewMode == ViewMode.MODE_EDIT) {
				this.stkSteuer = stkSteuer;
				setTitleText(96381); // Steuerdaten bearbeiten
			} else if (viewMode == ViewMode.MODE_NEW) {
				setTitleText(96380); // Steuerdaten neu anlegen
			}
			initComponents();
			initSelectableData();
			loadData();
	}
	/*
	 * Initialise all gui components.
	 */
	private void initComponents() {
		setTitleTitle(56286); // control data
		setModal(true);

		// Minimum and preferred size are both 350 by 260 pixels.
		setMinimumSize(new Dimension(350, 260));
		setPreferredSize(new Dimension(350, 260));

		inputControlsPanel = new GuiGridBagPanel(1);

		// first - depending on the contol type - add a particular edit component
		switch (controlKey) {
		case 0: // part no
			inputControlsPanel.add(
					new GuiLabelComponent(57599, getPartNoPatternTextField()), // part no pattern
					inputControlsPanel.weight(1.0, 0.0));
			break;
		case 1: // substitute part no
			inputControlsPanel.add(
					new GuiLabelComponent(57596, getPartNoPatternTextField()), // substitute part no pattern
					inputControlsPanel.weight(1.0, 0.0));
			break;
		case 2: // part type
			inputControlsPanel.add(new GuiLabelComponent(57594, // part type
					getPartTypeComboBox()), inputControlsPanel.weight(1.0, 0.0));
			break;
		default: // load protection label
			inputControlsPanel
					.add(new GuiLabelComponent(56639, // load protection label no pattern
							getPartNoPatternTextField()), inputControlsPanel
							.weight(1.0, 0.0));		
		}

		// The remaining rows are shown for every key type.
		inputControlsPanel.add(
				new GuiLabelComponent(57236, // part group
						getPartGroupComboBox()), inputControlsPanel
						.weight(1.0, 0.0));
		inputControlsPanel.add(
				new GuiLabelComponent(56311, // effort profile
						getMasterWorkplanComboBox()), inputControlsPanel
						.weight(1.0, 0.0));
		inputControlsPanel.add(
				new GuiLabelComponent(57751, // alt. effort profile
						getMasterWorkplanAltComboBox()), inputControlsPanel
						.weight(1.0, 0.0));
		inputControlsPanel.add(new GuiLabelComponent(56960,
				// LP registration
				getLpAssignmentCheckBox()), inputControlsPanel.weight(1.0, 0.0));

		add(inputControlsPanel);

		// Save and cancel appear only in edit and new modes; view mode gets just a close button.
		if (viewMode != ViewMode.MODE_VIEW) {
			addButton(getSaveAction()); // leads to doAction(...) with
			// ActionId=OK
			addButton(getCancelAction());
		} else {
			addButton(getCloseAction());
		}
		pack();
	}

	/**
	 * Initialisation of editable components or components to select items.
	 * We do this explicitly - not by action handler, but one time !
	 */
	private void initSelectableData()
	{
		try {
			// Part types are fetched only for key 2, because the part type combo is only placed on
			// the panel in that case.
			if (controlKey == 2) // part type
				{
				List<GloAdisTypDO> partTypes =
					ServiceLocator.getService(AdminService.class).
					getPartTypesForControlData( MesContext.instance().getSessionContext(), MesContext.instance().getWerkId() );
				MultiValueModel<Value2StringPair<GloAdisTypDO>> partTypesModel = 
					new MultiValueModel<Value2StringPair<GloAdisTypDO>>();
				// NO_SELECTION is always the first entry; each further entry pairs the object with
				// display text, e.g. type number and description joined by a space.
				partTypesModel.addValue( SingleSelectionModel.NO_SELECTION );
				for(GloAdisTypDO pt: partTypes)
					partTypesModel.addValue( new Value2StringPair<GloAdisTypDO>(pt, pt.getTypNr()+" "+pt.getTypBez()));
				getPartTypeComboBox().setModel( partTypesModel );
				}
			
			List<GloArtgrpDO> partGroups =
				ServiceLocator.getService(AdminService.class).
				getPartGroupsForControlData(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId() );
			MultiValueModel<Value2StringPair<GloArtgrpDO>> partGroupsModel = 
				new MultiValueModel<Value2StringPair<GloArtgrpDO>>();
			partGroupsModel.addValue( SingleSelectionModel.NO_SELECTION );
			// Display text is group, description and the group type flag in parentheses, e.g. "G1
			// Bolts (X)".
			for(GloArtgrpDO pg: partGroups)
				partGroupsModel.addValue( 
						new Value2StringPair<GloArtgrpDO>(pg,
								pg.getArtgrp()+" "+pg.getBezeichnung(true)+" ("+ pg.getArtgrpTyp().getFlag() +")") );
			getPartGroupComboBox().setModel( partGroupsModel );
						
		List<GloAdisDO> masterWorkplanParts = 
			ServiceLocator.getService(AdminService.class).
			getPartsForMasterWorkplan( MesContext.instance().getSessionContext(), MesContext.instance().getWerkId() );
			MultiValueModel<Value2StringPair<GloAdisDO>> masterWorkplanPartsModel = 
				new MultiValueModel<Value2StringPair<GloAdisDO>>();
			masterWorkplanPartsModel.addValue( SingleSelectionModel.NO_SELECTION );
			for(GloAdisDO mp: masterWorkplanParts)
				masterWorkplanPartsModel.addValue(new Value2StringPair<GloAdisDO>(mp, mp.getArtikel()) );
			getMasterWorkplanComboBox().setModel( masterWorkplanPartsModel );
			// Both master workplan combos are given the same model instance, so they offer the
			// same list of parts.
			getMasterWorkplanAltComboBox().setModel( masterWorkplanPartsModel );

				
		} catch (Throwable t) {
			// Any failure while loading the lists is reported as a server error; lists not yet
			// filled stay empty.
			MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
		}
	}
	
	/*
	 * Load data into displayed components.
	 */
	private void loadData() {
		// Nothing to show for a new record or when no record was passed in.
		if (stkSteuer == null || viewMode == ViewMode.MODE_NEW)
			return;

		switch (controlKey) {
		case 0: // part no
			getPartNoPatternTextField().setText( convertWildcardsToGui(stkSteuer.getArtikel()));
			break;
		case 1: // substitute part no
			getPartNoPatternTextField().setText( convertWildcardsToGui(stkSteuer.getSagArtikel()));
			break;
		case 2: // part type
			// Selection relies on the record's part type matching one of the objects held in the
			// combo model.
			getPartTypeComboBox().setSelectedValue( stkSteuer.getArtikelTypDo() );
			break;
		default: // load protection label
			getPartNoPatternTextField().setText(convertWildcardsToGui(stkSteuer.getLp()));
			break;
		}

		getPartGroupComboBox().setSelectedValue(stkSteuer.getArtGrp());
		getMasterWorkplanComboBox().setSelectedValue( stkSteuer.getMasterApArt());
		getMasterWorkplanAltComboBox().setSelectedValue( stkSteuer.getMasterApAltArt() );
		// Checked only when the stored value is "j" in either case; null or any other value leaves
		// it unchecked. saveData writes back "J" or "N".
		getLpAssignmentCheckBox().setSelected( 
				stkSteuer.getLpZuordnung() != null && stkSteuer.getLpZuordnung().equalsIgnoreCase("j") ? true : false);
	}

	/**
	 * Turns stored SQL-style wildcards into user-facing ones, e.g. "AB%_1" becomes "AB*?1"; null
	 * becomes an empty string.
	 */
	private String convertWildcardsToGui(String original) {
		if (original == null) {
			return "";
		}
		return original.replace('%', '*').replace('_', '?');
	}

	/**
	 * Inverse of convertWildcardsToGui, e.g. "AB*?1" becomes "AB%_1"; null becomes an empty
	 * string.
	 */
	private String convertWildcardsToDb(String original) {
		if (original == null) {
			return "";
		}
		return original.replace('*', '%').replace('?', '_');
	}

	/**
	 * Transfer data from components into business objects.
	 * 
	 * @return true,
	 *         if data was saved or nothing was to do
	 (usually because of viewMode==MODE_VIEW), false, if data can not be saved
	 */
	private boolean saveData() {
		// View mode has nothing to write, so it reports success and the caller proceeds.
		if (viewMode == ViewMode.MODE_VIEW) {
			return true;
		}
		if (viewMode == ViewMode.MODE_NEW) 
			{
			// A new record starts empty except for the current person's id.
			stkSteuer = new BdeStkSteuerDO();
			// and also fill additional userId:
			stkSteuer.setUserId(MesContext.instance().getPersId());
			}
		try {
			// Any Throwable raised in this block, including from this validation, is caught below,
			// reported as a client error and turns into false, so the dialog stays open.
			if (controlKey != 2) // all except part type
				getPartNoPatternTextField().checkString(getPartNoPatternTextField().getText());
				
			switch (controlKey) {
			case 0: // part no
				stkSteuer.setArtikel(convertWildcardsToDb( getPartNoPatternTextField().getText()));
				break;
			case 1: // substitute part no
				stkSteuer.setSagArtikel(convertWildcardsToDb( getPartNoPatternTextField().getText()));
				break;
			case 2: // part type
				GloAdisTypDO selectedPartType = (GloAdisTypDO)getPartTypeComboBox().getSelectedValue();
				stkSteuer.setArtikelTypDo( selectedPartType ); // primary data
				// Both the part type object and its code as a string are stored on the record.
				stkSteuer.setArtikeltyp(selectedPartType.getCode().toString()); // derivation-enhancement
				break;
			default: // load protection label
				stkSteuer.setLp(convertWildcardsToDb( getPartNoPatternTextField().getText()));
			}
			
			GloArtgrpDO selectedPartGroup = (GloArtgrpDO)getPartGroupComboBox().getSelectedValue();
			stkSteuer.setArtGrp(selectedPartGroup );
			// The group object and its id are both stored.
			stkSteuer.setArtgrpId(selectedPartGroup.getArtgrpId());
			
			GloAdisDO selectedMasterWorkplan = (GloAdisDO) getMasterWorkplanComboBox().getSelectedValue();
			stkSteuer.setMasterApArt( selectedMasterWorkplan ); // primary data
			// Stores the chosen part object and its object id.
			stkSteuer.setMasterApArtId( selectedMasterWorkplan.getObjectId() );  // derivation-enhancement
			
		    // The alternative workplan is optional; when nothing is selected both its object and
		    // id are set to null, so editing can remove an earlier choice.
		    if( getMasterWorkplanAltComboBox().getSelectedValue() != null )
		    	{
			    GloAdisDO selectedMasterWorkplanAlt = (GloAdisDO) getMasterWorkplanAltComboBox().getSelectedValue();
				stkSteuer.setMasterApAltArt( selectedMasterWorkplanAlt );
				stkSteuer.setMasterApAltId( selectedMasterWorkplanAlt.getObjectId() );
		    	} else
		    		{
		    		stkSteuer.setMasterApAltArt(null);
		    		stkSteuer.setMasterApAltId(null);
		    		}
		    
			// Stored as "J" or "N", matching the case-insensitive check in loadData.
			stkSteuer.setLpZuordnung(getLpAssignmentCheckBox().isSelected() ? "J" : "N"); 

		} catch (Throwable t) {
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(final GuiAction action) {
		// Close and cancel go straight to the superclass without saving.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
				|| action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			super.doAction(action);
		}
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// If copying the inputs fails, the dialog stays open and no service call is made.
			if (!saveData()) {
				return;
			}

			if( viewMode == ViewMode.MODE_NEW )
				{
				try {
					ServiceLocator.getService(AdminService.class)
							.createControlData( MesContext.instance().getSessionContext(), stkSteuer );
					// The superclass handles OK only after the create succeeded; on failure the
					// error is reported and the dialog stays open.
					super.doAction(action);
				} catch (Throwable t) {
					MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
				}
			}

			// Edits are persisted with an update instead of a create; otherwise handled the same
			// way as new records.
			if (viewMode == ViewMode.MODE_EDIT) {
				try {
					ServiceLocator.getService(AdminService.class)
							.updateControlData( MesContext.instance().getSessionContext(), stkSteuer);
					super.doAction(action);
				} catch (Throwable t) {
					MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
				}
			}
		}
	}

	/*
	 * Getter for gui components and actions.
	 */

	private GuiTextField getPartNoPatternTextField() {
		// Created on first use; max length follows the record column for the current key, and for
		// key 2 neither a max length nor the mandatory flag is set.
		if (partNoPatternTextField == null) {
			partNoPatternTextField = new GuiTextField();
			
			switch (controlKey) {
			case 0: // part no
				partNoPatternTextField.setMaxLength(BdeStkSteuerDO.COLUMN.ARTIKEL.getMaxLength());
				break;
			case 1: // substitute part no
				partNoPatternTextField.setMaxLength(BdeStkSteuerDO.COLUMN.SAG_ARTIKEL.getMaxLength());
				break;
			case 2: // part type ===> Combobox, not available
				break;
			default: // load protection label
				partNoPatternTextField.setMaxLength(BdeStkSteuerDO.COLUMN.LP.getMaxLength());
				break;
			}
			partNoPatternTextField.setMandatory(controlKey != 2 ); // all except part type
			partNoPatternTextField.setName("partNoPatternTextField");
			partNoPatternTextField.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return partNoPatternTextField;
	}

	private GuiComboBox getPartTypeComboBox() {
		if( partTypeComboBox == null ) {
			partTypeComboBox = new GuiComboBox();
			// Mandatory only when the key is part type, since that is the only case where the
			// combo is shown.
			partTypeComboBox.setMandatory( controlKey == 2 ); // only with part type
			partTypeComboBox.setName("partTypeComboBox");;
			partTypeComboBox.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return partTypeComboBox;
	}

	private GuiComboBox getPartGroupComboBox() {
		if (partGroupComboBox == null) {
			// Bound to the ARTGRP_ID column and always mandatory, because saveData always reads
			// the group.
			partGroupComboBox = new GuiComboBox( BdeStkSteuerDO.COLUMN.ARTGRP_ID );
			partGroupComboBox.setMandatory(true);
			partGroupComboBox.setName("partGroupComboBox");;
			partGroupComboBox.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return partGroupComboBox;
	}

	private GuiComboBox getMasterWorkplanComboBox() {
		if( masterWorkplanComboBox == null ) {
			// Bound to MASTER_AP_ART_ID; unlike the group combo it is not marked mandatory.
			masterWorkplanComboBox = new GuiComboBox( BdeStkSteuerDO.COLUMN.MASTER_AP_ART_ID );
			masterWorkplanComboBox.setName("masterWorkplanComboBox");;
			masterWorkplanComboBox.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return masterWorkplanComboBox;
	}

	private GuiComboBox getMasterWorkplanAltComboBox() {
		if( masterWorkplanAltComboBox == null ) {
			// Bound to MASTER_AP_ALT_ID; saveData accepts an empty selection here.
			masterWorkplanAltComboBox = new GuiComboBox( BdeStkSteuerDO.COLUMN.MASTER_AP_ALT_ID );
			masterWorkplanAltComboBox.setName("masterWorkplanAltComboBox");;
			masterWorkplanAltComboBox.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return masterWorkplanAltComboBox;
	}

	private GuiCheckBox getLpAssignmentCheckBox() {
		if (lpAssignmentCheckBox == null) {
			lpAssignmentCheckBox = new GuiCheckBox();
			lpAssignmentCheckBox.setName("lpAssignmentCheckBox");
			lpAssignmentCheckBox.setEnabled(viewMode != ViewMode.MODE_VIEW);
			// The checkbox carries no text of its own; its caption comes from the surrounding
			// label component.
			lpAssignmentCheckBox.setText("");
		}
		return lpAssignmentCheckBox;
	}

	private GuiAction getCloseAction() {
		if (closeAction == null) {
			// Binds the button to the close action id with this dialog as handler, so a click
			// arrives in doAction.
			closeAction = getCloseButton().createAddAction(
					GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}

	private GuiAction getCancelAction() {
		if (cancelAction == null) {
			// A click on this button arrives in doAction with the cancel action id, which closes
			// without saving.
			cancelAction = getCancelButton().createAddAction(
					GuiButton.CANCEL_ACTION_ID, this);
		}
		return cancelAction;
	}

	private GuiAction getSaveAction() {
		if (saveAction == null) {
			// A click arrives in doAction with the OK action id, which triggers saveData and the
			// create or update.
			saveAction = getSaveButton().createAddAction(
					GuiButton.OK_ACTION_ID, this);
		}
		return saveAction;
	}

	private GuiButton getCloseButton() {
		// Buttons are created lazily and only once; the matching action getter attaches the action
		// to them.
		if (closeButton == null) {
			closeButton = new GuiButton();
		}
		return closeButton;
	}

	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	private GuiButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new GuiButton();
		}
		return saveButton;
	}

}
