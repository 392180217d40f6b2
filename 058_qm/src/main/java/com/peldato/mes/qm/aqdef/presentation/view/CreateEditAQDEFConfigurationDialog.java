package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloAqdefConfigurationDO;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.qm.aqdef.presentation.model.AQDEFLayoutHeadTableModel;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog to create, edit or view an AQDEF export configuration: its name, the stations (lines,
 * machine groups and machines) whose data is exported, the layout used and the export directory.
 * The layouts are searched by name in the dialog itself. In EDIT the name is fixed, VIEW changes
 * nothing and offers only Close.
 */
public class CreateEditAQDEFConfigurationDialog extends GuiDialog {
	private static final long serialVersionUID = 1L;

	private final Dimension DIM = new Dimension(800, 600);

	public static enum VIEW_MODE {
		NEW,
		EDIT,
		VIEW;
	}

	private final VIEW_MODE viewMode;
	private final MesQmAQDEFPanel controller;
	private final GloAqdefConfigurationDO editAqdefConfigurationDO;

	private GuiTextField txtName;
	private GuiTextField txtExportDirectory;
	private MesAllKapTreePicker stationPicker;
	private AQDEFLayoutSearchPanel layoutSearchPanel;
	private AQDEFLayoutHeadTableModel layoutHeadTableModel;
	private MesTable layoutHeadTable;

	public CreateEditAQDEFConfigurationDialog(MesQmAQDEFPanel aController, VIEW_MODE aViewMode, GloAqdefConfigurationDO aAqdefConfigurationDO) {
		super(MesContext.instance().getFrame());
		this.viewMode = aViewMode;
		this.controller = aController;
		this.editAqdefConfigurationDO = aAqdefConfigurationDO;

		this.setTitleTitle(94306);
		this.setModal(true);
		this.setMinimumSize(DIM);
		this.setPreferredSize(DIM);
		if (!viewMode.equals(VIEW_MODE.VIEW)) {
			addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
			addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));
		} else {
			addButton(new GuiButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this));
		}

		initGUI();

		if (editAqdefConfigurationDO != null) {
			fillConfigurationData();
		}
		txtName.setEditable(viewMode.equals(VIEW_MODE.NEW));
		txtExportDirectory.setEditable(!viewMode.equals(VIEW_MODE.VIEW));
		stationPicker.setEnabled(!viewMode.equals(VIEW_MODE.VIEW));
		layoutSearchPanel.setVisible(!viewMode.equals(VIEW_MODE.VIEW));
	}

	private void initGUI() {
		txtName = new GuiTextField();
		txtName.setMandatory(true);
		txtExportDirectory = new GuiTextField();
		stationPicker = new MesAllKapTreePicker("AQDEFConfiguration");
		stationPicker.setMultiSelection(true);

		GuiGridBagPanel headPanel = new GuiGridBagPanel(3);
		headPanel.add(new GuiLabelComponent(58525, txtName), headPanel.weight(1.0, 0.0));
		headPanel.add(new GuiLabelComponent(94286, stationPicker), headPanel.weight(1.0, 0.0));
		headPanel.add(new GuiLabelComponent(107013, txtExportDirectory), headPanel.weight(1.0, 0.0));

		layoutSearchPanel = new AQDEFLayoutSearchPanel(this);
		layoutHeadTableModel = new AQDEFLayoutHeadTableModel();
		layoutHeadTable = new MesTable(layoutHeadTableModel);
		layoutHeadTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

		GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
		mainPanel.add(headPanel, mainPanel.weight(1.0, 0.0));
		mainPanel.add(layoutSearchPanel, mainPanel.next().weight(1.0, 0.0));
		mainPanel.add(layoutHeadTable, mainPanel.next().weight(1.0, 1.0));
		this.add(mainPanel);
	}

	/**
	 * Loads the layouts whose name matches the search field into the layout table; called by the
	 * load button of the search panel.
	 */
	void loadLayoutData() {
		List<GloAqdefLayoutHeadDO> res = controller.getAQDEFLayoutHead(layoutSearchPanel.getTxtName().getText());
		layoutHeadTableModel.setValues(res);
		layoutHeadTableModel.fireTableDataChanged();
	}

	/**
	 * Shows the given configuration; its layout is the only row of the layout table until the user
	 * searches for others.
	 */
	private void fillConfigurationData() {
		txtName.setText(editAqdefConfigurationDO.getName());
		txtExportDirectory.setText(editAqdefConfigurationDO.getExportDirectory());

		PersKapSelection kapSelection = new PersKapSelection();
		kapSelection.setLineIds(getIdList(editAqdefConfigurationDO.getCellIds()));
		kapSelection.setMaGrpIds(getIdList(editAqdefConfigurationDO.getMagrpIds()));
		kapSelection.setKapIds(getIdList(editAqdefConfigurationDO.getKapIds()));
		stationPicker.setTreeSelection(kapSelection);

		if (editAqdefConfigurationDO.getLayoutHeadDO() != null) {
			layoutHeadTableModel.setValues(editAqdefConfigurationDO.getLayoutHeadDO());
			layoutHeadTableModel.fireTableDataChanged();
		}
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			this.dispose();
		}

		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			GloAqdefLayoutHeadDO layoutHead = (GloAqdefLayoutHeadDO) layoutHeadTable.getSelectedValue();
			if (layoutHead == null && editAqdefConfigurationDO != null) {
				layoutHead = editAqdefConfigurationDO.getLayoutHeadDO();
			}
			// Without a name or a layout nothing is saved and the dialog stays open.
			if (txtName.getText() == null || txtName.getText().trim().isEmpty()) {
				txtName.requestFocus();
				return;
			}
			if (layoutHead == null) {
				layoutHeadTable.requestFocus();
				return;
			}

			GloAqdefConfigurationDO configuration = editAqdefConfigurationDO;
			if (viewMode.equals(VIEW_MODE.NEW) || configuration == null) {
				configuration = new GloAqdefConfigurationDO();
				configuration.setName(txtName.getText());
				configuration.setUserId(MesContext.instance().getPersId());
			}
			configuration.setExportDirectory(txtExportDirectory.getText());
			configuration.setAqdefLayoutHeadId(layoutHead.getId());
			configuration.setLayoutHeadDO(layoutHead);
			setStationIds(configuration);

			if (controller.saveAQDEFConfiguration(configuration) != null) {
				this.dispose();
				controller.reloadData();
			}
		}
	}

	/**
	 * Stores the selected lines, machine groups and machines as ";"-separated id lists; a kind
	 * with nothing selected gets an empty list.
	 */
	private void setStationIds(GloAqdefConfigurationDO configuration) {
		List<Long> lineIds = new ArrayList<Long>();
		List<Long> maGrpIds = new ArrayList<Long>();
		List<Long> kapIds = new ArrayList<Long>();
		for (Object value : stationPicker.getSelectedValues()) {
			if (value instanceof Linie) {
				lineIds.add(((Linie) value).linieId);
			} else if (value instanceof MaschGruppe) {
				maGrpIds.add(((MaschGruppe) value).maGrpId);
			} else if (value instanceof Kapazitaet) {
				kapIds.add(((Kapazitaet) value).kapId);
			}
		}
		configuration.setCellIds(joinIds(lineIds));
		configuration.setMagrpIds(joinIds(maGrpIds));
		configuration.setKapIds(joinIds(kapIds));
	}

	/** Joins ids with ";", so [12, 7] gives "12;7". */
	static String joinIds(List<Long> ids) {
		StringBuilder result = new StringBuilder();
		for (Long id : ids) {
			if (result.length() > 0) {
				result.append(';');
			}
			result.append(id);
		}
		return result.toString();
	}

	/** Splits a ";"-separated id list; null or empty gives an empty array. */
	static long[] getIdList(String strList) {
		if (strList == null || strList.isEmpty()) {
			return new long[0];
		}
		String[] ids = strList.split(";");
		long[] result = new long[ids.length];
		for (int i = 0; i < ids.length; i++) {
			result[i] = Long.parseLong(ids[i]);
		}
		return result;
	}
}
