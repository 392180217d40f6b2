/*
 * Lets the user search part groups by number and description within the current plant and pick one
 * row as the result. The search fields and the load button report to doAction. doAction reads both
 * fields, asks AdminService for available part groups and fills a single-selection table with
 * them. OK copies the selected row into selArtGrpDo before closing, and Cancel clears it, so
 * callers read the choice through getSelectedGloArtgrpDO once the modal dialog returns. Panels,
 * fields and buttons are built lazily by their getters, so each is created once and shared by
 * layout and action handling.
 */
package com.peldato.mes.gui.dialog;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartGrpDescField;
import com.peldato.mes.gui.MesPartGrpField;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class MesSelectPartGroupDialog extends GuiDialog {

	private static final long serialVersionUID = -5776899703330043722L;

	private GuiGridBagPanel dataPanel;

	private GuiGridBagPanel searchPanel;
	private GuiGridBagPanel partTablePanel;

	private MesTable partTable;

	private MesPartGrpField txtPartGrpField;
	private MesPartGrpDescField txtPartGrpDescField;
	private GuiButton btnCancel;
	private GuiButton btnOk;

	private MesLoadButton btnSearchPartGrp;

	/**
	 * Result of the dialog: set from the table selection on OK, reset to null on Cancel, and null
	 * until OK has been pressed.
	 */
	private GloArtgrpDO selArtGrpDo;
	private GuiGridBagPanel loadButtonPanel;

	public MesSelectPartGroupDialog(Component parent) {
		super(parent);
		LogHandler.debug("Calling MesSelectPartGroupDialog");
		init();
	}

	public MesSelectPartGroupDialog(GuiDialog parent) {
		super(parent);
		LogHandler.debug("Calling MesSelectPartGroupDialog");
		init();
	}

	/**
	 * Runs from both constructors. getDataPanel pulls in every lazily built child, and the OK and
	 * Cancel buttons are bound to this dialog so their clicks come back through doAction.
	 */
	@SuppressWarnings("deprecation")
	private void init() {

		LogHandler.debug("MesSelectPartGroupDialog.initialize()");

		this.add(getDataPanel());

		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		this.addButton(actSave);

		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		this.addButton(actCancel);

		this.setTitleText(83580);
		this.setTitle(ResourcePool.getInstance().getString(83581));

		this.setModal(true);
		this.setSize(new Dimension(450, 450));
	}

	private GuiGridBagPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(1);
			dataPanel.add(getSearchPanel(), dataPanel.fill(GridBagConstraints.HORIZONTAL));
			// Only the table row gets vertical weight, so extra height goes to the result list
			// while the search row keeps its size.
			dataPanel.add(getPartTablePanel(), dataPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		}

		return dataPanel;
	}

	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(2);
			searchPanel.add(new GuiLabelComponent(getTxtPartGrpField()),
				searchPanel.weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(new GuiLabelComponent(getTxtPartGrpDescField()),
				searchPanel.weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(new GuiLabel(SwingConstants.CENTER),
				searchPanel.weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
			searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
		}

		return searchPanel;
	}

	private GuiGridBagPanel getLoadButtonPanel() {

		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.add(new GuiLabel(SwingConstants.CENTER), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(this.getSearchButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}

	private GuiGridBagPanel getPartTablePanel() {
		if (partTablePanel == null) {
			partTablePanel = new GuiGridBagPanel();
			partTablePanel.add(getPartTable(), partTablePanel.weight(1.0, 1.0));
		}

		return partTablePanel;
	}

	/**
	 * @return the part group table
	 */
	private MesTable getPartTable() {

		if (partTable == null) {
			partTable = new MesTable(new PartGrpTableModel());
			// Single selection means getSelectedValue refers to at most one part group when OK is
			// pressed.
			partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}

		return partTable;
	}

	private class PartGrpTableModel extends MesDefaultTableModel<GloArtgrpDO> {

		public PartGrpTableModel() {
			super("PartGrpTableModel");
		}

		@Override
		public void initColumns() {

			super.initColumns();

			// i equals each line's digit prefix before it is incremented, so the keys come out as
			// "00", "11", "22" and "33", with column indexes 0 to 3.
			int i = 0;

			addColumn(0 + "" + i, new ResourceString(57758), i++, 100);
			addColumn(1 + "" + i, new ResourceString(57736), i++, 150);
			addColumn(2 + "" + i, new ResourceString(56587), i++, 100);
			addColumn(3 + "" + i, new ResourceString(57137), i++, 100);
		}

		@Override
		public Object getValueAt(GloArtgrpDO object, int col) {
			switch (col) {
				case 0:
					// An UNDEF type is shown as an empty cell instead of the enum value.
					if (!object.getArtgrpTyp().equals(GloArtgrpDO.ARTGRPTYP.UNDEF)) {
						return object.getArtgrpTyp();
					} else {
						return "";
					}
				case 1:
					return object.getArtgrp();
				case 2:
					// Passes the getter rather than its current result, so I18nText can call
					// getBezeichnung itself whenever it needs the text.
					return new I18nText(object::getBezeichnung);
				case 3:
					return object.getStamp();
				default:
					return "";
			}
		}

	}

	public MesPartGrpField getTxtPartGrpField() {
		if (txtPartGrpField == null) {
			txtPartGrpField = new MesPartGrpField();
			// Registers this dialog for the field's SELECT_ACTION, which doAction answers by
			// clicking the search button.
			txtPartGrpField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}

		return txtPartGrpField;
	}

	public MesPartGrpDescField getTxtPartGrpDescField() {
		if (txtPartGrpDescField == null) {
			txtPartGrpDescField = new MesPartGrpDescField();
			txtPartGrpDescField.createAddAction(GuiComponent.SELECT_ACTION, this);
		}

		return txtPartGrpDescField;
	}

	public MesLoadButton getSearchButton() {
		if (btnSearchPartGrp == null) {
			btnSearchPartGrp = new MesLoadButton();
			btnSearchPartGrp.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}

		return btnSearchPartGrp;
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
	 * Dispatches by action id. LOAD runs the search, and SELECT clicks the search button so it
	 * takes the same path as a manual load. OK stores the selection and closes, and Cancel clears
	 * the result before the base class handles it.
	 */
	@Override
	public void doAction(GuiAction action) {

		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			setPartGrpTable();
		}

		if (action.getActionId().equals(GuiButton.SELECT_ACTION)) {
			this.getSearchButton().doClick();
		}

		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// Reads the selected row while the table is still in place, then disposes the dialog
			// and leaves the rest of the OK handling to GuiDialog.
			setSelectedPartGrp();
			this.dispose();
			super.doAction(action);
		}

		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			// Clearing the field makes getSelectedGloArtgrpDO return null after Cancel, even if an
			// earlier OK had set a value.
			selArtGrpDo = null;
			super.doAction(action);
		}
	}

	/**
	 * Reads the current text of both search fields, fetches matching part groups for the plant
	 * from MesContext and replaces the table contents. If the lookup failed, the list passed to
	 * setValues is null.
	 */
	private void setPartGrpTable() {

		LogHandler.debug("MesSelectPartGroupDialog.setPartGrpTable()");

		String partGrpNo = getTxtPartGrpField().getText();
		String partGrpDesc = getTxtPartGrpDescField().getText();

		List<GloArtgrpDO> partGrpList = getPartGrpsForValues(partGrpNo, partGrpDesc, MesContext.instance().getWerkId());

		getPartTable().getModel().setValues(partGrpList);

		// Spaltenbreite optimieren
		getPartTable().doOptimaleSpaltenBreite(1000);

	}

	/**
	 * Copies the table's selected row into selArtGrpDo. Any exception from reading or casting the
	 * selection is logged and shown to the user, and the previous value stays in place.
	 */
	private void setSelectedPartGrp() {

		LogHandler.debug("MesSelectPartGroupDialog.setSelectedPartGrp()");

		try {
			GloArtgrpDO artGrpDO = (GloArtgrpDO) this.getPartTable().getSelectedValue();
			selArtGrpDo = artGrpDO;
		} catch (Exception e) {
			LogHandler.error("MesSelectPartGroupDialog.setSelectedPartGrp() failed!");
			MesOptionPane.showException(this, e);
		}

	}

	/**
	 * Meant to be read after the dialog closes: the row chosen on OK, or null after Cancel or
	 * before OK.
	 */
	public GloArtgrpDO getSelectedGloArtgrpDO() {
		return selArtGrpDo;
	}

	/**
	 * Ermittle anhand angegebener Werte einfache Suche Liste aller GloArtgrpDO
	 * zurück
	 */
	public List<GloArtgrpDO> getPartGrpsForValues(String aPartGrpNo, String aPartGrpDesc, long aWerkId) {

		// Stays null if the service call throws, so callers receive null rather than an empty list
		// on failure.
		List<GloArtgrpDO> gloArtGrpDOList = null;
		try {
			gloArtGrpDOList = ServiceLocator.getService(AdminService.class).getPartGroups(MesContext.instance().getSessionContext(), aPartGrpNo, aPartGrpDesc, GloArtgrpDO.STATUS.AVAILABLE, null, aWerkId);

		} catch (Throwable th) {
			// An ItacMesException is shown as an info dialog with its resource id and no owner
			// component. Every other Throwable goes to MesExceptionHandler as a server-side error.
			if (th instanceof ItacMesException) {
				ItacMesException iMex = (ItacMesException) th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());

			} else {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}

		return gloArtGrpDOList;
	}
}
