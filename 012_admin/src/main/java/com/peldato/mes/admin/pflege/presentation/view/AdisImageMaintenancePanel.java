/*
 * A start panel that searches ADIS entries by article name and optional part group and lists them
 * in a single-selection table. Its popup menu lets the user create, view or edit an entry, or
 * assign the entry's failures to stations. Loading is triggered by the load button or the toolbar
 * and fills the table model through the maintenance controller. The view, edit and new actions
 * open AdisImageFailureAssignDialog in the matching mode. Station assignment collects the chosen
 * station ids and the entry's failure type ids and hands both to the controller, which is created
 * lazily and can be replaced through a protected setter.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.maintenance.domain.AdisImageSearchObject;
import com.peldato.mes.admin.pflege.presentation.model.GloAdisImageTableModel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisFailureDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * AdisImageMaintenancePanel
 */
public class AdisImageMaintenancePanel extends MesStartPanel {

	/** resource file */
	public static final int MODULE_RESOURCE = 71813;

	private static final long serialVersionUID = -7644671934594240175L;

	private GuiFormPanel mainPanel;

	private GuiTextField tfArticle;
	private MesPartGroupComboBox tfPartGrp;

	private MesTable table;

	/**
	 * Left null until first use; read it through getAdisMaintenanceController.
	 */
	private AdisMaintenanceController adisMaintenanceController;
	private GloAdisImageTableModel adisImageTableModel;

	private MesLoadButton loadButton;

	private GuiMenuItem menuItemNew;
	private final GuiAction actNew = new GuiAction( new GuiActionId(58009), this);

	private GuiMenuItem menuItemShow;
	private final GuiAction actView = new GuiAction( new GuiActionId(78460), this);

	private GuiMenuItem menuItemEdit;
	private final GuiAction actEdit = new GuiAction( new GuiActionId(58484), this);

	private GuiMenuItem menuItemAssignToStation;
	private final GuiAction actAssignToStation = new GuiAction( new GuiActionId(97731), this);

	/**
	 * Creates a new AdisImageMaintenancePanel
	 */
	public AdisImageMaintenancePanel() {
		buildComponent();
		layoutComponent();
	}

	private void buildComponent() {
		tfArticle = new GuiTextField();
		tfArticle.setEditable(true);

		tfPartGrp = new MesPartGroupComboBox();

		mainPanel = new GuiFormPanel();
		adisImageTableModel = new GloAdisImageTableModel();

		menuItemNew = new GuiMenuItem(actNew);
		// New is always available; view and edit start disabled until the popup finds a selected
		// row.
		actNew.setEnabled(true);

		menuItemShow = new GuiMenuItem(actView);
		actView.setEnabled(false);

		menuItemEdit = new GuiMenuItem(actEdit);
		actEdit.setEnabled(false);

		menuItemAssignToStation = new GuiMenuItem(actAssignToStation);

		table = new MesTable(adisImageTableModel) {
			private static final long serialVersionUID = 1L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
                super.updatePopupMenu(popupMenu);
                actView.setEnabled(getSelectedAdis() != null);
                actEdit.setEnabled(getSelectedAdis() != null);
                actAssignToStation.setEnabled(getSelectedAdis() != null && getSelectedAdis().getAdisFailureList() != null
                		&& getSelectedAdis().getAdisFailureList().size() > 0);
			}
		};
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getPopupMenu().addSeparator();
		table.getPopupMenu().add(menuItemNew);
		table.getPopupMenu().add(menuItemShow);
		table.getPopupMenu().add(menuItemEdit);
		table.getPopupMenu().add(menuItemAssignToStation);


		loadButton = new MesLoadButton();
		loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);

		add(mainPanel);
	}

	private void layoutComponent() {
		// Six columns: label, 120dlu article field, label, 120dlu part group box, a growing filler
		// and the load button; the table spans all six in the second, growing row.
		mainPanel.setLayout(new GuiFormLayout(true).addColumns(FormSpecs.DEFAULT_COLSPEC,
				ColumnSpec.decode("120dlu"),
				FormSpecs.DEFAULT_COLSPEC,
				ColumnSpec.decode("120dlu"),
				ColumnSpec.decode("default:grow"),
				FormSpecs.DEFAULT_COLSPEC).addRows(FormSpecs.DEFAULT_ROWSPEC,
						RowSpec.decode("default:grow")
				).finishLayout());

		int row = 0;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(56353) + ":"), mainPanel.xy(0, row, "right", "center"));
		mainPanel.add(tfArticle, mainPanel.xy(1, row));
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(56254) + ":"), mainPanel.xy(2, row, "right", "center"));
		mainPanel.add(tfPartGrp, mainPanel.xy(3, row));
		mainPanel.add(loadButton, mainPanel.xy(5, row));

		row++;

		// Main panel

		mainPanel.add(table, mainPanel.xywh(0, row, 6, 1, "fill", "fill"));


	}

	/**
	 * The toolbar load does the same as the load button.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void doLoad() {
		LogHandler.debug(this.getClass().getSimpleName() + ".doLoad()");
		loadData();
	}

	@Override
	public void doAction(GuiAction action) {
		LogHandler.info(this.getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		// Load is checked apart from the else-if chain below, so a load action also runs through
		// that chain.
		if (action.hasActionId(MesLoadButton.LOAD_ACTION)) {
			loadData();
		}
		if (action.hasActionId(actNew.getActionId())) {
			doNew();
		} else if (action.hasActionId(actView.getActionId())) {
			// Each dialog gets the currently selected entry and the panel's shared controller.
			AdisImageFailureAssignDialog dialog = new AdisImageFailureAssignDialog(getSelectedAdis(),
					getAdisMaintenanceController(), AdisImageDialogMode.VIEW);
			dialog.setModal(true);
			dialog.setVisible(true);
		} else if (action.hasActionId(actEdit.getActionId())) {
			AdisImageFailureAssignDialog dialog = new AdisImageFailureAssignDialog(getSelectedAdis(),
					getAdisMaintenanceController(), AdisImageDialogMode.EDIT);
			dialog.setModal(true);
			dialog.setVisible(true);
		} else if (action.hasActionId(actAssignToStation.getActionId())) {
			doAssignFailuresToStation();
		} else {
			super.doAction(action);
		}
	}

	private void doAssignFailuresToStation() {
		AdisFailureAssignToStationDialog assignDialog = new AdisFailureAssignToStationDialog(getSelectedAdis());
		assignDialog.setVisible(true);

		// Only a save exit assigns anything, and nothing is assigned when no station was chosen or
		// the entry has no failure list.
		if (assignDialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
			long[] selectedKapIds = assignDialog.getSelectedKapIds();
			if (selectedKapIds.length == 0 || getSelectedAdis().getAdisFailureList() == null)
				return;

			// The primitive ids are boxed one by one because the controller takes lists.
			List<Long> kapIdList = new ArrayList<>();

			for (long k : selectedKapIds) {
				kapIdList.add(k);
			}

			List<Long> failureTypeIdList = new ArrayList<>();
			// One failure type id per failure, in list order; for example, stations {4, 7} and two
			// failures send both station ids and both type ids in one call.
			for (GloAdisFailureDO adisFailure : getSelectedAdis().getAdisFailureList()) {
				failureTypeIdList.add(adisFailure.getFailureTypeId());
			}

			try {
				getAdisMaintenanceController().assignFailuresToStations(kapIdList, failureTypeIdList, MesContext.instance().getPersId());
			} catch (ItacMesException e) {
				// Errors are reported against this panel and not rethrown.
				MesExceptionHandler.processThrowable(this, e, ExceptionSource.CLIENT);
			}

		}

	}

	private GloAdisDO getSelectedAdis() {
		Object[] selectedValues = table.getSelectedValues();

		// Null unless exactly one row is selected.
		if (selectedValues != null && selectedValues.length == 1) {
			return (GloAdisDO)selectedValues[0];
		} else {
			return null;
		}
	}

	/**
	 * Loads the ADIS entries matching the search fields into the table.
	 */
	private void loadData() {
		try {
			// The search is limited to the current plant; the article text is always set, even
			// when empty.
			AdisImageSearchObject adisImageSearchObject = new AdisImageSearchObject(MesContext.instance().getWerkId());

			adisImageSearchObject.setName(tfArticle.getText());
			// Without a selected part group no group filter is set; with one, the list holds just
			// that group's id.
			if (tfPartGrp.getSelectedValue() != null) {
				long artGrpId = tfPartGrp.getSelectedValue().getArtgrpId();
				adisImageSearchObject.setArtGrpIdList(Arrays.asList(artGrpId));
			}

			List<GloAdisDO> items = getAdisMaintenanceController().getAdisImagesAndFailures(adisImageSearchObject);

			adisImageTableModel.setValues(items);
		} catch (Exception ex) {
			// A failed load skips setValues, so the table keeps its previous contents.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	protected AdisMaintenanceController getAdisMaintenanceController() {
		if (adisMaintenanceController == null) {
			adisMaintenanceController = new AdisMaintenanceController();
		}
		return adisMaintenanceController;
	}

	protected void setAdisMaintenanceController(AdisMaintenanceController adisMaintenanceController) {
		this.adisMaintenanceController = adisMaintenanceController;
	}



	public void doNew() {
		// With a null entry the dialog's constructor already runs the part search, so getAdisDo is
		// null when the search was cancelled and the dialog is not shown; that call also rebuilds
		// the entry's failure list from the failure pane.
		AdisImageFailureAssignDialog dialog = new AdisImageFailureAssignDialog(null, getAdisMaintenanceController(), AdisImageDialogMode.NEW);
		if (dialog.getAdisDo() != null) {
			dialog.setModal(true);
			dialog.setVisible(true);
			if (dialog.hasExitValue(MesLoadButton.OK_ACTION_ID)) {
				System.out.println();
			}
		}

	}

}
