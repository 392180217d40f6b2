/*
 * Shows a single-selection table of the GloPmRefDO list it is given and opens an EquipAdminDialog
 * for the row the user picks. The constructor stores the list and object id, fetches the part PM
 * data for the title through AdminService, then builds the layout in jbInit. The panel, scroll
 * pane and table are created lazily in the chain getTablePanel, getScrollPaneAdisTable,
 * getAdisTable, and the first record's PM class chooses the column captions. A double-click on a
 * row and the popup's menu item both end in showAdminDialog with the selected record.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.masterdata.domain.AdisAdisPmData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * This dialog lists PMs of the equip module (part, carrier or cavity PMs)
 * and lets the user open the admin dialog for a selected one.
 *
 */
public class EquipAdminSelectPmPanel extends GuiDialog {

	private static final long serialVersionUID = 7410651586043266844L;

	private GuiGridBagPanel tablePanel;

	private EquipAdminSelectPmTableModel adisModel;
	private EasyWorksDefaultTable adisTable;

	private JScrollPane scrollPaneEquipTable;

	private GuiButton cancelButton = new GuiButton();

	private List<GloPmRefDO> dol;

	/**
	 * Passed both to the part PM lookup and to each EquipAdminDialog opened from here; -1 only
	 * until the constructor sets it.
	 */
	private long objectId = -1;

	private GuiPopupMenu equipTablePopup;
	/**
	 * Shared by the mouse listener, which enables it only while a row is selected, and by the
	 * popup handler, which adds it to the popup on first use.
	 */
	private GuiMenuItem menuItemShow;

	private AdisAdisPmData adisPmData;

	public EquipAdminSelectPmPanel(List<GloPmRefDO> dol, Frame parentFrame, long objectId) {

		super(parentFrame);

		LogHandler.debug("Calling EquipAdminSelectPmPanel");

		this.dol = dol;
		this.objectId = objectId;

		// load part PM data used for the dialog title
		adisPmData = getAdisPmForObjectId(objectId);
		// adisPmData must be loaded before jbInit, which reads it for the title; a failed lookup
		// leaves it null.
		this.jbInit();
	}

	private AdminService adminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	//
	// description: creates initial layout
	//
	private void jbInit() {

		LogHandler.debug("EquipAdminSelectPmPanel.jbInit()");

		// Stays empty when the lookup failed or returned no GloAdisDO, so the title can still be
		// built.
		String partNo = "";

		if (adisPmData != null && adisPmData.getGloAdisDO() != null) {
			partNo = adisPmData.getGloAdisDO().getArtikel();
		}

		int equipPmChooserTitle = 73051;
		int equipEquipment = 73007;

		this.setTitleText(new ResourceMessage(equipPmChooserTitle, new Object[] { partNo }));
		this.setTitleTitle(equipEquipment);

		// Only a close button is added; its action reaches doAction, which hands it to GuiDialog.
		GuiAction actCancel = cancelButton.createAddAction(GuiButton.CLOSE_ACTION_ID, this);

		// Created before any mouse or popup event can reference it, and disabled until a row is
		// selected.
		menuItemShow = new GuiMenuItem(72752);
		menuItemShow.setEnabled(false);

		this.add(getTablePanel());

		addButton(actCancel);

		setSize(new Dimension(500, 350));

		setModal(true);

	}

	private GuiGridBagPanel getTablePanel() {

		LogHandler.debug("EquipAdminSelectPmPanel.getTablePanel()");

		if (tablePanel == null) {

			tablePanel = new GuiGridBagPanel(1);

			tablePanel.add(getScrollPaneAdisTable(), tablePanel.weight(1.0, 1.0));

		}

		return tablePanel;
	}

	private JScrollPane getScrollPaneAdisTable() {

		LogHandler.debug("EquipAdminSelectPmPanel.getScrollPaneAdisTable()");

		if (scrollPaneEquipTable == null) {

			scrollPaneEquipTable = new JScrollPane();

			scrollPaneEquipTable.setViewportView(getAdisTable());

		}

		return scrollPaneEquipTable;
	}

	private EasyWorksDefaultTable getAdisTable() {

		LogHandler.debug("EquipAdminSelectPmPanel.getAdisTable()");

		if (adisTable == null) {

			// With a null or empty list no table is built and getAdisTable returns null, so the
			// scroll pane gets a null view.
			if (dol != null && dol.size() > 0) {

				adisModel = new EquipAdminSelectPmTableModel(dol);

				// default: table shows only adis-pm

				EquipAdminSelectPmTableColumnModel columnModel = new EquipAdminSelectPmTableColumnModel();

				// Only the first record decides the columns. A list starting with a CAVITY ref
				// gets mode 2 captions and one starting with a CARRIER ref gets mode 1. Any other
				// class keeps the default model built above, even if later rows differ.
				GloPmRefDO pmRefDO = dol.get(0);

				if (pmRefDO.getPmClass().equals(GloPmTypeDO.PMCLASS.CAVITY)) {
					columnModel = new EquipAdminSelectPmTableColumnModel(2);
				} else if (pmRefDO.getPmClass().equals(GloPmTypeDO.PMCLASS.CARRIER)) {
					columnModel = new EquipAdminSelectPmTableColumnModel(1);
				}

				adisTable = new EasyWorksDefaultTable(columnModel, adisModel, MesContext.instance().getPersId());

				// single selection
				adisTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

				MouseListenerEquipment mouseListener = new MouseListenerEquipment();

				adisTable.addMouseListener(mouseListener);

				// The popup comes from EquipPopupHandler; both it and the mouse listener read the
				// selection through getSelectedValueObject.
				adisTable.setPopupHandler(new EquipPopupHandler());
			}
		}

		return adisTable;
	}

	public GloPmRefDO getSelectedValueObject() {

		LogHandler.debug("EquipAdminSelectPmPanel.getSelectedValueObject()");

		// The index goes straight to adisModel.getRecord, which also returns null for -1 or an
		// index past the end of the list.
		int row = adisTable.getSelectedRowSorted();

		if (row == -1)
			return null;

		return adisModel.getRecord(row);
	}

	//
	// description: shows administrator dialog for the selected row in the
	//				table.
	//
	private void showAdminDialog(int mode, GloPmRefDO prDo) {

		LogHandler.debug("EquipAdminSelectPmPanel.showAdminDialog()");

		// Only CARRIER opens the admin dialog in mode 1; every other PM class, cavity included,
		// uses 0.
		int pmClassMode = 0;

		if (prDo.getPmClass().equals(GloPmTypeDO.PMCLASS.CARRIER)) {
			pmClassMode = 1;
		}

        // The dialog is built and not kept. It gets objectId, the chosen record, the caller's mode
        // (0 from both callers here) and the application frame.
        new EquipAdminDialog(objectId, prDo, mode, MesContext.instance().getFrame(),
                pmClassMode);
	}

	@Override
	public void doAction(GuiAction action) {

		// There are no actions of its own; the close action is handled by GuiDialog.
		super.doAction(action);

	}

	//
	// description: trivial mouse listener
	//
	class MouseListenerEquipment extends MouseAdapter {

		@Override
		public void mousePressed(MouseEvent e) {
		}

		@Override
		public void mouseReleased(MouseEvent e) {
		}

		@Override
		public void mouseClicked(MouseEvent e) {

			// Runs on every click, so the popup item follows the current selection before a popup
			// or double-click uses it.
			if (getSelectedValueObject() != null) {
				menuItemShow.setEnabled(true);
			} else {
				menuItemShow.setEnabled(false);
			}

			// double-clicked, show admin dialog
			if (e.getClickCount() == 2) {

				GloPmRefDO vo = getSelectedValueObject();

				if (vo != null) {

					showAdminDialog(0, vo);

				} else {
					LogHandler.debug("No viewable object selected!");
				}
			}
		}
	}

	//
	// description: tries to get PartPmData for given object id.
	//
	public AdisAdisPmData getAdisPmForObjectId(long objectId) {
	
		LogHandler.debug("EquipAdminSelectPmPanel.getAdisPmForObjectId() " + objectId );
	
		try {
	
			// Any failure, including the service lookup, is reported as a server exception and
			// yields null, which jbInit tolerates.
			AdisAdisPmData pmData = adminService().getPartPm(MesContext.instance().getSessionContext(), objectId);
	
			return pmData;
	
		} catch (Throwable th) {
	
			LogHandler.error("EquipAdminServerServices.getAdisPmForObjectId() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}


	//
	// description table popup handler
	//
	class EquipPopupHandler implements EWPopupHandler {

		public JPopupMenu getPopupMenu() {

			LogHandler.debug("EquipMainDialog.getTableEquipPopupMenu()");

			// The popup is built once and reused, so the action listener is registered on the menu
			// item only once.
			if (equipTablePopup == null) {

				equipTablePopup = new GuiPopupMenu();

				menuItemShow.addActionListener(this);
				menuItemShow.setActionCommand("show");

				equipTablePopup.add(menuItemShow);
			}

			return equipTablePopup;
		}

		public void actionPerformed(ActionEvent e) {

			// Only the "show" command set in getPopupMenu is handled; it does the same as a
			// double-click.
			if (e.getActionCommand().equals("show")) {

				GloPmRefDO vo = getSelectedValueObject();

				if (vo != null) {
					showAdminDialog(0, vo);
				} else {
					LogHandler.debug("No viewable object selected!");

				}
			}
		}
	}

}
