/*
 * Builds the right-click menu for the part master table and carries out the entry the user picks.
 * getPopupMenu reads the selected record, then enables each item from user permissions, the
 * record's workflow state and process id, its AdisHist type, its part group type from the client
 * cache, and the plant workflow setting loaded once by the constructor. actionPerformed dispatches
 * on the action command strings assigned there. It re-reads the selected record, then opens a
 * dialog, calls a server service or delegates to the static panel reference
 * PartMasterPanel.ownRef. Server failures go to MesExceptionHandler as server exceptions instead
 * of propagating.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.maintenance.domain.AdisImageSearchObject;
import com.peldato.mes.admin.part.presentation.model.PartMasterTableModel;
import com.peldato.mes.admin.pflege.presentation.view.AdisImageDialogMode;
import com.peldato.mes.admin.pflege.presentation.view.AdisImageFailureAssignDialog;
import com.peldato.mes.admin.pflege.presentation.view.AdisMaintenanceController;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisPm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.equipment.EquipAdminDialog;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.workflow.WFChooseWorkflow;
import com.peldato.mes.gui.basic.workflow.WFRunProcessDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 * Acts both as the popup source and as the ActionListener of every item it builds, since each item
 * registers this instance. A new entry therefore needs its command string here and a matching
 * branch in actionPerformed. Most handlers work through PartMasterPanel.ownRef rather than a panel
 * handed to this class.
 */
public class PartMasterTablePopupMenu implements EasyWorksDefaultPopupHandler, Resources {

	/**
	 * Shared pool that turns the numeric resource ids below into menu captions.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * The table whose selection drives both menu building and the actions; it is cast to
	 * EasyWorksDefaultTable wherever the model or sorted selection is needed.
	 */
	public JTable table;

	/**
	 * Read once in the constructor, so a permission change is seen only by a newly built handler.
	 * It gates new, copy, edit, image/failure editing and dummy product structure creation.
	 */
	boolean edit_Permission;

	/**
	 * Plant configuration entry for the part workflow code, loaded once. Null when loading failed;
	 * getPopupMenu then treats the workflow as off, exactly like a code value of 0.
	 */
	private PlantConfigItem konfi;

	// **************************************************************************************************************
	// * Construction
	// **************************************************************************************************************

	public PartMasterTablePopupMenu(JTable aTable) {
		table = aTable;

		// The edit permission is captured before the config lookup, so it is set even if that
		// lookup throws.
		edit_Permission = MesContext.instance().hasPermission(
				UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT);
		try {
			// The lookup uses the session, the part workflow config code and the current plant id.
			// Any Throwable is reported and leaves konfi null instead of aborting construction, so
			// the menu still works with workflow treated as off.
			PlantConfigItem configItem = ServiceLocator
					.getService(MesConfigService.class)
					.getPlantConfigItem(MesContext.instance()
							.getSessionContext(),
							PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_ADIS
									.getCode(), MesContext.instance()
									.getWerkId());
			konfi = configItem;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	public JPopupMenu getPopupMenu() {
		// Stays null when nothing is selected; every later condition that reads this record first
		// checks the selection or null.
		Adis rowValue = null;
		int selectedRow = table.getSelectedRow();

		if (selectedRow != -1) {
			// The record is read from the underlying model through getSelectedRowSorted, not from
			// the raw view row, so the index passed to getRecord is the one the table's sorted
			// selection reports.
			rowValue = ((PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel()).getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());
		}

		JPopupMenu popup = new JPopupMenu("PartMaster Popmenu");

		JMenuItem menuItemNew = new JMenuItem(resPool.getString(58009));
		menuItemNew.setActionCommand("new");
		menuItemNew.addActionListener(this);
		// Creating a part needs no selection, only the edit permission.
		menuItemNew.setEnabled(edit_Permission);

		popup.add(menuItemNew);

		JMenuItem menuItemView = new JMenuItem(resPool.getString(56509));
		menuItemView.setActionCommand("view");
		menuItemView.addActionListener(this);
		// Viewing only needs a selected row, no edit permission.
		if (selectedRow < 0) {
			menuItemView.setEnabled(false);
		}
		popup.add(menuItemView);

		JMenuItem menuItemCopy = new JMenuItem(resPool.getString(57082));
		menuItemCopy.setActionCommand("copy");
		menuItemCopy.addActionListener(this);
		menuItemCopy.setEnabled(selectedRow != -1 && edit_Permission);
		popup.add(menuItemCopy);

		JMenuItem menuItemEdit = new JMenuItem(resPool.getString(57274));
		menuItemEdit.setActionCommand("edit");
		menuItemEdit.addActionListener(this);
		// Because && binds tighter than ||, a record that is not an AdisHist is editable whenever
		// it is selected, permitted and not edit-locked. An AdisHist additionally needs workflow
		// state 0 or -10 and process id -1. Example: an AdisHist with state -10 and process id -1
		// can be edited; the same record with process id 5 cannot.
		menuItemEdit.setEnabled(selectedRow != -1 && edit_Permission
				&& rowValue != null && rowValue.isInEditLock() == false
				&& (!(rowValue instanceof AdisHist) || (rowValue.getWfState() == 0 || rowValue
						.getWfState() == -10)
						&& rowValue.getWfProcessId() == -1));

		popup.add(menuItemEdit);

		// Löschen möglich?
		boolean freigabeStarten = false;
		// A missing config or a code value of 0 lets anyone start or delete a release; any other
		// value requires the workflow set-process permission. Example: code value "3" and a user
		// without that permission leaves delete and release disabled.
		if (konfi == null || Integer.parseInt(konfi.getCodeValue()) == 0) {
			freigabeStarten = true;
		} else {
			if (MesContext
					.instance()
					.hasPermission(
							UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_SET_PROCESS)) {
				freigabeStarten = true;
			}
		}

		JMenuItem menuItemDelete = new JMenuItem(resPool.getString(56461));
		menuItemDelete.setActionCommand("delete");
		menuItemDelete.addActionListener(this);
		menuItemDelete.setEnabled(false);

		// Deleting is limited to AdisHist records in state 0 or -10 with no running process (id
		// -1), and only when freigabeStarten allows it.
		if (selectedRow >= 0
				&& rowValue != null
				&& freigabeStarten
				&& (rowValue.getWfState() == 0 || rowValue.getWfState() == -10)
				&& rowValue instanceof AdisHist
				&& rowValue.getWfProcessId() == -1) {
			menuItemDelete.setEnabled(true);
		}

		popup.add(menuItemDelete);

		JMenuItem menuItemRELEASE = new JMenuItem(resPool.getString(56873));
		menuItemRELEASE.setActionCommand("release");
		menuItemRELEASE.addActionListener(this);
		menuItemRELEASE.setEnabled(false);
		// Release uses the same conditions as delete, so the two items are always enabled
		// together.
		if (selectedRow >= 0
				&& rowValue != null
				&& (rowValue.getWfState() == 0 || rowValue.getWfState() == -10)
				&& rowValue instanceof AdisHist
				&& rowValue.getWfProcessId() == -1 && freigabeStarten) {
			menuItemRELEASE.setEnabled(true);
		}
		popup.add(menuItemRELEASE);
		// Freigabe ansehen?
		boolean freigabeAnsehen = MesContext
				.instance()
				.hasPermission(
						UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_TREE_NODE);

		JMenuItem menuItemPROCESS = new JMenuItem(resPool.getString(68169));
		menuItemPROCESS.setActionCommand("showProcess");
		menuItemPROCESS.addActionListener(this);
		menuItemPROCESS.setEnabled(false);

		// The process viewer needs an existing process (id greater than 0) plus the workflow tree
		// view permission; with no selection rowValue is null and the item stays disabled.
		if (rowValue != null && rowValue.getWfProcessId() > 0) {
			menuItemPROCESS.setEnabled(freigabeAnsehen);
		}
		popup.add(menuItemPROCESS);

		// **********************************************************************************************************************************
		// MDA Container
		// **********************************************************************************************************************************
		JMenuItem mniMdaChooser = new JMenuItem(resPool.getString(70786));
		mniMdaChooser.addActionListener(this);
		// Starts enabled whenever a record is selected; the permission checks below can still
		// disable it.
		mniMdaChooser.setEnabled(rowValue != null);

		// der MDAEditor kann nur aufgerufen werden, wenn man mind. die
		// View-Berechtigung besitzt
		if (MesContext.instance().hasPermission(
				UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT)) {
			// Edit permission wins over view. The command string chosen here decides the chooser
			// mode in actionPerformed. Without either permission the item gets no command and is
			// disabled.
			mniMdaChooser.setActionCommand("mdaChooserEdit");
		} else if (MesContext.instance().hasPermission(
				UserPermission.BIT_ADM_BERECHTIGUNG_MDA_VIEW)) {
			mniMdaChooser.setActionCommand("mdaChooserView");
		} else {
			mniMdaChooser.setEnabled(false);
		}

		popup.add(mniMdaChooser);
		// **********************************************************************************************************************************

		GuiMenuItem menuItemHist = new GuiMenuItem(77662);
		menuItemHist.setActionCommand("hist");
		menuItemHist.addActionListener(this);
		// History only needs a selected row.
		menuItemHist.setEnabled(selectedRow != -1);
		popup.add(menuItemHist);

		// **********************************************************************************************************************************
		// Attributes
		// **********************************************************************************************************************************
		GuiMenuItem assignAttributeMenuItem = new GuiMenuItem(73948);
		assignAttributeMenuItem.setActionCommand("assignAttribute");
		assignAttributeMenuItem.addActionListener(this);
		// Attribute assignment needs its permission and exactly one selected row, so
		// multi-selection disables it.
		assignAttributeMenuItem
				.setEnabled(MesContext
						.instance()
						.hasPermission(
								UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE)
						&& table.getSelectedRows().length == 1);
		popup.add(assignAttributeMenuItem);

		JMenuItem mniEditImageFailure = new JMenuItem(resPool.getString(97734));
		mniEditImageFailure.setActionCommand("mniEditImageFailure");
		mniEditImageFailure.addActionListener(this);
		// Image and failure editing needs the part edit permission and a selection.
		mniEditImageFailure.setEnabled(edit_Permission && selectedRow >= 0);
		popup.add(mniEditImageFailure);
		// **********************************************************************************************************************************

		popup.addSeparator();

		JMenuItem menuItemUsageList = new JMenuItem(resPool.getString(57529));
		menuItemUsageList.setActionCommand("usageList");
		menuItemUsageList.addActionListener(this);
		menuItemUsageList.setEnabled(true);
		if (selectedRow < 0) {
			menuItemUsageList.setEnabled(false);
		}
		popup.add(menuItemUsageList);

		JMenuItem menuItemBomUsageList = new JMenuItem(
				resPool.getString(70643));
		menuItemBomUsageList.setActionCommand("BOMusageList");
		menuItemBomUsageList.addActionListener(this);
		menuItemBomUsageList.setEnabled(false);
		// Enabled only for a selected record whose getErzeugnisFlag is true. Its command
		// "BOMusageList" reaches the "bomUsageList" branch because that branch compares
		// case-insensitively.
		if (selectedRow >= 0 && rowValue != null
				&& rowValue.getErzeugnisFlag()) {
			menuItemBomUsageList.setEnabled(true);
		}
		popup.add(menuItemBomUsageList);

		// *************************************************************************************************************************************************
		// Kundenreferenzen
		// *************************************************************************************************************************************************

		popup.addSeparator();

		JMenuItem menuItemCust = new JMenuItem(resPool.getString(56518));
		menuItemCust.setActionCommand("customer");
		menuItemCust.addActionListener(this);
		menuItemCust.setEnabled(true);
		if (selectedRow < 0) {
			menuItemCust.setEnabled(false);
		}
		popup.add(menuItemCust);
		// *************************************************************************************************************************************************

		// *************************************************************************************************************************************************
		// Herstellerreferenzen
		// *************************************************************************************************************************************************
		JMenuItem menuItemHerst = new JMenuItem(resPool.getString(57036));
		menuItemHerst.setActionCommand("manufacturer");
		menuItemHerst.addActionListener(this);
		menuItemHerst.setEnabled(true);
		if (selectedRow < 0) {
			menuItemHerst.setEnabled(false);
		}
		popup.add(menuItemHerst);
		// *************************************************************************************************************************************************

		// *************************************************************************************************************************************************
		// Versandeigenschaften
		// *************************************************************************************************************************************************
		JMenuItem menuItemShippingProperties = new JMenuItem(
				resPool.getString(69949));
		menuItemShippingProperties.setActionCommand("shippingProperties");
		menuItemShippingProperties.addActionListener(this);

		if (selectedRow >= 0) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());

			// The group list is read from the client cache under the key "ArtikelGruppen" and is
			// expected to hold Artgrp objects.
			List<Artgrp> artGrps = (List<Artgrp>) EwClientCache.getInstance()
					.get("ArtikelGruppen");

			// Each non-matching group disables the item; the group whose id equals the record's
			// group id enables it and ends the loop only when its type is 'S'. Example: groups 10
			// (type 'E') and 20 (type 'S') with a record in group 20: group 10 disables, group 20
			// enables and breaks, so the item ends enabled.
			Iterator<Artgrp> iter = artGrps.iterator();
			while (iter.hasNext()) {
				Artgrp ag = iter.next();
				ag.getArtgrpTyp();
				if (a.getArtGrpId() == ag.getArtgrpId()) {
					ag.getArtgrpTyp();
					if (ag.getArtgrpTyp() == 'S') {
						menuItemShippingProperties.setEnabled(true);
						break;
					} else {
						menuItemShippingProperties.setEnabled(false);
					}
				} else {
					menuItemShippingProperties.setEnabled(false);
				}
			}
		} else {
			// Without a selection shipping properties are never offered.
			menuItemShippingProperties.setEnabled(false);
		}
		popup.add(menuItemShippingProperties);

		// *************************************************************************************************************************************************
		// Numbering
		// *************************************************************************************************************************************************
		JMenuItem menuItemNumbering = new JMenuItem(resPool.getString(71322));
		menuItemNumbering.setActionCommand("numbering");
		menuItemNumbering.addActionListener(this);
		menuItemNumbering.setEnabled(true);
		if (selectedRow < 0) {
			menuItemNumbering.setEnabled(false);
		}
		popup.add(menuItemNumbering);

		// *************************************************************************************************************************************************
		// create PM Equipment
		// *************************************************************************************************************************************************

		JMenuItem menuItemCreatePm = new JMenuItem(resPool.getString(100220));
		menuItemCreatePm.setActionCommand("adisCreatePm");
		menuItemCreatePm.addActionListener(this);

		if (selectedRow >= 0) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());

			List<Artgrp> artGrps = (List<Artgrp>) EwClientCache.getInstance()
					.get("ArtikelGruppen");

			// Same walk as for shipping properties, but the matching group must have type 'E' for
			// PM equipment creation to be enabled.
			Iterator<Artgrp> iter = artGrps.iterator();
			while (iter.hasNext()) {
				Artgrp ag = iter.next();
				ag.getArtgrpTyp();
				if (a.getArtGrpId() == ag.getArtgrpId()) {

					if (ag.getArtgrpTyp() == 'E') {
						menuItemCreatePm.setEnabled(true);
						break;
					} else {
						menuItemCreatePm.setEnabled(false);
					}
				} else {
					menuItemCreatePm.setEnabled(false);
				}
			}
		} else {
			// Without a selection PM creation is never offered.
			menuItemCreatePm.setEnabled(false);
		}
		popup.add(menuItemCreatePm);

		// *************************************************************************************************************************************************
		// Werksreferenzen
		// *************************************************************************************************************************************************
		JMenuItem menuItemWerkRef = new JMenuItem(resPool.getString(72990));
		menuItemWerkRef.setActionCommand("werkRef");
		menuItemWerkRef.addActionListener(this);
		menuItemWerkRef.setEnabled(true);
		if (selectedRow < 0) {
			menuItemWerkRef.setEnabled(false);
		}
		popup.add(menuItemWerkRef);

		popup.addSeparator();

		// *************************************************************************************************************************************************
		// Print
		// *************************************************************************************************************************************************
		JMenuItem menuItemPrint = new JMenuItem(resPool.getString(56743));
		menuItemPrint.setActionCommand("print");
		menuItemPrint.addActionListener(this);
		menuItemPrint.setEnabled(true);
		// Printing exports the whole panel and so needs no selection.
		popup.add(menuItemPrint);

		popup.addSeparator();

		JMenuItem menuItemAdisUkn = new JMenuItem(resPool.getString(57096));
		menuItemAdisUkn.setActionCommand("partUkn");
		menuItemAdisUkn.addActionListener(this);
		// Unknown parts are shown for the selected record only.
		menuItemAdisUkn.setEnabled(selectedRow >= 0);
		popup.add(menuItemAdisUkn);

		popup.addSeparator();

		JMenuItem menuItemRebuildCache = new JMenuItem(resPool.getString(56719));
		menuItemRebuildCache.setActionCommand("rebuildCache");
		menuItemRebuildCache.addActionListener(this);
		// Rebuilding the cache is always available, independent of selection or permission.
		menuItemRebuildCache.setEnabled(true);
		popup.add(menuItemRebuildCache);

		popup.addSeparator();

		JMenuItem menuItemCreateDummyProductStructure = new JMenuItem(
				resPool.getString(56941));
		menuItemCreateDummyProductStructure
				.setActionCommand("createDummyProductStructure");
		menuItemCreateDummyProductStructure.addActionListener(this);
		// Offered with the edit permission alone; the action itself checks selection and null
		// before acting.
		menuItemCreateDummyProductStructure.setEnabled(edit_Permission);
		popup.add(menuItemCreateDummyProductStructure);

		// *************************************************************************************************************************************************

		return popup;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Branches compare this string against the commands set in getPopupMenu. Most compare
		// case-insensitively, but hist, assignAttribute, shippingProperties, the two MDA commands,
		// partUkn and mniEditImageFailure need an exact match. A command matching no branch does
		// nothing.
		String actionCommand = e.getActionCommand();

		if (actionCommand.equalsIgnoreCase("new")) {
			// The dialog opens in new mode for the session plant and reports back to the panel.
			new CreateEditPartDialog(
					CreateEditPartDialog.MODE_NEW, MesContext
							.instance().getWerkId(),
					PartMasterPanel.ownRef).setVisible(true);
		} else if (actionCommand.equals("hist")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());

			// Loads the part list history for the selected record's part number into the panel.
			PartMasterPanel.ownRef.loadPartListHistDataForPartNo(a.getArtikel());

		} else if (actionCommand.equals("assignAttribute")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());
			long objectId = a.getObjectId();
			// Attributes are assigned by object id under the PART attribute type; the part number
			// goes along for display.
			AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(
					MesAttributeType.PART, objectId, a.getArtikel());
			dialog.setVisible(true);

		} else if (actionCommand.equals("shippingProperties")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());

			long objectId = a.getObjectId();
			// The record's own plant id is passed here, not the session plant.
			long werkId = a.getWerkId();

			PartMasterPanel.ownRef.setShippingProperties(objectId, werkId);

		} else if (actionCommand.equalsIgnoreCase("copy")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());

			// The AdisPm lookup must come before the object id is cleared, because it needs the
			// original id. The record then goes to the dialog in copy mode with object id 0.
			AdisPm aPm = PartMasterPanel.ownRef.getAdisPm(a.getObjectId());
			a.setObjectId(0);
			new CreateEditPartDialog(a, aPm,
					CreateEditPartDialog.MODE_COPY, MesContext
							.instance().getWerkId(),
					PartMasterPanel.ownRef).setVisible(true);
		} else if (actionCommand.equalsIgnoreCase("edit")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());
			new CreateEditPartDialog(a, CreateEditPartDialog.MODE_EDIT,
					MesContext.instance().getWerkId(),
					PartMasterPanel.ownRef).setVisible(true);
		} else if (actionCommand.equalsIgnoreCase("view")) {
			// The view branch maps the view row to an index through the table's sorter instead of
			// using getSelectedRowSorted.
			new CreateEditPartDialog(
					((PartMasterTableModel) ((EasyWorksDefaultTable) table)
							.getRealModel())
							.getRecord(((EasyWorksDefaultTable) table)
									.getSorter().getSortedRowIndex(
											table.getSelectedRow())),
					CreateEditPartDialog.MODE_VIEW, MesContext.instance()
							.getWerkId(), PartMasterPanel.ownRef)
					.setVisible(true);

		} else if (actionCommand.equalsIgnoreCase("usageList")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());
			// The usage list is requested with both the part number and the object id.
			long objectId = a.getObjectId();
			String part = a.getArtikel();
			PartMasterPanel.ownRef.setUsageList(part, objectId);

			// Multi selection
		} else if (actionCommand.equalsIgnoreCase("bomUsageList")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			// The only branch that handles multi-selection: every selected row's record is
			// collected in selection order and passed as one array.
			int[] rows = ((EasyWorksDefaultTable) table)
					.getSelectedRowsSorted();

			// Stops when there is no selection or the first index is negative, so no empty array
			// reaches the panel.
			if (rows == null || rows[0] < 0) {
				return;
			}

			Adis adisArray[] = new Adis[rows.length];

			for (int i = 0; i < rows.length; i++) {
				adisArray[i] = model.getRecord(rows[i]);
			}

			PartMasterPanel.ownRef.setBomUsageList(adisArray);

		} else if (actionCommand.equalsIgnoreCase("customer")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());
			long objectId = a.getObjectId();
			PartMasterPanel.ownRef.setCustomer(objectId);

		} else if (actionCommand.equalsIgnoreCase("manufacturer")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());
			long objectId = a.getObjectId();
			PartMasterPanel.ownRef.setManufacturer(objectId);

		} else if (actionCommand.equalsIgnoreCase("adisCreatePm")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());
			long objectId = a.getObjectId();

			// Nothing opens when the part has no PM type. Carrier-class types open the equipment
			// dialog with a final argument of 1, all others with 0.
			GloPmTypeDO gloPmTypeDO = PartMasterPanel.ownRef
					.getGloPmTypeDO(objectId);
			if (gloPmTypeDO != null) {
				if (gloPmTypeDO.getPmClass().equals(
						GloPmTypeDO.PMCLASS.CARRIER)) {
					new EquipAdminDialog(objectId,
							2,
							MesContext.instance().getFrame(), 1);
				} else {
					new EquipAdminDialog(objectId,
							2,
							MesContext.instance().getFrame(), 0);
				}
			}
		} else if (actionCommand.equalsIgnoreCase("werkRef")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			Adis a = model.getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());
			// The whole record, not just its id, is handed to the panel for plant references.
			PartMasterPanel.ownRef.setWerkReference(a);

		} else if (actionCommand.equalsIgnoreCase("numbering")) {
			PartMasterPanel.ownRef.openEditNumFormatDialog();
		} else if (actionCommand.equalsIgnoreCase("print")) {
			PartMasterPanel.ownRef.exportToHtml(null);
		} else if (actionCommand.equalsIgnoreCase("rebuildCache")) {
			PartMasterPanel.ownRef.reBuildCache();
		} else if (actionCommand.equalsIgnoreCase("createDummyProductStructure")) {
			PartMasterTableModel model = (PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel();

			// Unlike the other single-record branches, this one checks the selection and a null
			// record before acting.
			if (((EasyWorksDefaultTable) table).getSelectedRowSorted() != -1) {
				Adis a = model.getRecord(((EasyWorksDefaultTable) table)
						.getSelectedRowSorted());

				if (a != null) {
					long objectId = a.getObjectId();
					long werkId = a.getWerkId();

					PartMasterPanel.ownRef.createDummyProductStructure(
							objectId, werkId);
				}
			}
		}
		// Entweder Freigabe löschen...
		else if (actionCommand.equalsIgnoreCase("delete")) {
			// The delete call uses the record's object id, plant id and current process id.
			Adis SELECTED_PART_REF = ((PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel()).getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted());

			try {
				ServiceLocator.getService(BasicService.class)
						.deleteAdisHistbyId(MesContext.instance()
								.getSessionContext(), SELECTED_PART_REF
								.getObjectId(), SELECTED_PART_REF.getWerkId(),
								SELECTED_PART_REF.getWfProcessId(), true);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			// The reload sits outside the try, so the table refreshes even when the delete failed.
			PartMasterPanel.ownRef.reloadData();
		} else if (actionCommand.equalsIgnoreCase("showProcess")) {

			// Oder Freigabevorgang ansehen?
			try {
				Adis SELECTED_PART_REF = ((PartMasterTableModel) ((EasyWorksDefaultTable) table)
						.getRealModel())
						.getRecord(((EasyWorksDefaultTable) table)
								.getSelectedRowSorted());
				// The process is fetched by the record's process id; the menu offers this only
				// when that id is greater than 0.
				WfProcess processRowData = ServiceLocator
						.getService(WorkflowService.class).wfGetProcess(
						MesContext.instance().getSessionContext(),
						SELECTED_PART_REF.getWfProcessId());
				WFRunProcessDialog dialog = new WFRunProcessDialog(MesContext
						.instance().getWerkId(), processRowData);
				dialog.setVisible(true);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}

			// Reloads after the dialog returns, and also after a failure, because the call is
			// outside the try.
			PartMasterPanel.ownRef.reloadData();

			// Oder ADIS release?
		} else if (actionCommand.equalsIgnoreCase("release")) {
			try {
				Adis SELECTED_PART_REF = ((PartMasterTableModel) ((EasyWorksDefaultTable) table)
						.getRealModel())
						.getRecord(((EasyWorksDefaultTable) table)
								.getSelectedRowSorted());
				long userID = MesContext.instance().getPersId();
				// The workflow setting is read again at click time rather than taken from konfi,
				// so the current server value decides the path.
				PlantConfigItem configItem = ServiceLocator
						.getService(MesConfigService.class)
						.getPlantConfigItem(MesContext.instance()
								.getSessionContext(),
								PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_ADIS
										.getCode(), MesContext.instance()
										.getWerkId());

				// A non-zero code value opens the workflow chooser with that value; a missing
				// config or 0 releases directly on the server. Example: value "2" shows the
				// chooser, value "0" calls wfReleaseAdis for the record's object id, plant id,
				// user id and process id.
				if (configItem != null
						&& Integer.parseInt(configItem.getCodeValue()) != 0) {

					WFChooseWorkflow dialog = new WFChooseWorkflow(MesContext
							.instance().getWerkId(),
							2, SELECTED_PART_REF,
							Integer.parseInt(configItem.getCodeValue()));
					dialog.show();
				} else {
					ServiceLocator
							.getService(WorkflowService.class).wfReleaseAdis(
							MesContext.instance().getSessionContext(),
							SELECTED_PART_REF.getObjectId(),
							SELECTED_PART_REF.getWerkId(), userID,
							SELECTED_PART_REF.getWfProcessId());
				}

				// Inside the try, so after a failed release the table is not reloaded.
				PartMasterPanel.ownRef.reloadData();
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}// Oder mda?
		else if (actionCommand.equals("mdaChooserEdit")
				|| actionCommand.equals("mdaChooserView")) {
			EasyWorksDefaultTable ewTable = (EasyWorksDefaultTable) table;
			PartMasterTableModel pmtModel = (PartMasterTableModel) ewTable
					.getRealModel();

			Adis adis = pmtModel.getRecord(ewTable.getSelectedRowSorted());

			// The root key is built from the part number, description, plant id and object id of
			// the selected record.
			MDARootKeyInfo rki = new MDARootKeyInfo();

			rki.fromAdis(adis.getArtikel(), adis.getArtBez(), adis.getWerkId(),
					adis.getObjectId());

			// The command string chosen from the user's permissions in getPopupMenu selects edit
			// or view mode.
			if (actionCommand.equals("mdaChooserEdit")) {
				new MDAElementChooser(MesContext.instance().getWerkId(),
						0, rki, MDAElementChooser.MODE_EDIT,
						null).setVisible(true);
			} else {
				new MDAElementChooser(MesContext.instance().getWerkId(),
						0, rki, MDAElementChooser.MODE_VIEW,
						null).setVisible(true);
			}
		}
		// Unbekannte Artikel anzeigen
		else if (actionCommand.equals("partUkn")) {
			Adis selectedAdis = (((PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel()).getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted()));

			// The selected record is passed to the panel, which shows the related unknown parts.
			PartMasterPanel.ownRef.showAdisUkn(selectedAdis);
		} else if (actionCommand.equals("mniEditImageFailure")) {
			Adis selectedAdis = (((PartMasterTableModel) ((EasyWorksDefaultTable) table)
					.getRealModel()).getRecord(((EasyWorksDefaultTable) table)
					.getSelectedRowSorted()));

			try {
				AdminService admService = ServiceLocator.getService(AdminService.class);

				// The search is limited to the record's plant, its part number and a one-element
				// list holding its part group id.
				AdisImageSearchObject adisImageSearchObject = new AdisImageSearchObject(selectedAdis.getWerkId());

				adisImageSearchObject.setName(selectedAdis.getArtikel());

				List<Long> partGrpList = new ArrayList<Long>();

				long artGrpId = selectedAdis.getArtGrpId();
				partGrpList.add(artGrpId);

				adisImageSearchObject.setArtGrpIdList(partGrpList);

				List<GloAdisDO> gloAdis = admService.getAdisImagesAndFailures(
						MesContext.instance().getSessionContext(), adisImageSearchObject);

				// With no search hit the article itself is loaded by object id, so there is
				// normally exactly one entry. The assign dialog opens only when exactly one entry
				// remains; several hits open nothing.
				if (gloAdis.size() == 0) {
					gloAdis.add(admService.getArticle(MesContext.instance().getSessionContext(),
							selectedAdis.getObjectId()));
				}
				// select element from list
				if (gloAdis.size() == 1) {
					AdisImageFailureAssignDialog dialog = new AdisImageFailureAssignDialog(
							gloAdis.get(0), new AdisMaintenanceController(), AdisImageDialogMode.EDIT);

					// Modal, so setVisible blocks until the user closes the dialog.
					dialog.setModal(true);

				    dialog.setVisible(true);
				}
			} catch (Throwable th) {
				// Any failure in the search, the article load or the dialog is reported as a
				// server exception.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}
}
