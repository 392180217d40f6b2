/*
 * Lists the current plant's control-data records (BdeStkSteuerDO) in a single-selection table and
 * opens ControlDataEditDialog to create, view or edit them. Every reload runs through
 * StkSteuerThread.run: on activation, on site change, on the refresh toolbar action, and after a
 * dialog closes with OK. That run first reads a config value into controlKey, then builds a fresh
 * table model with that key and fills it from AdminService. Both the table model and every dialog
 * receive controlKey, so it must be current before either is built. mesInitialize has to run
 * before any reload, because run clears the model created there.
 */
package com.peldato.mes.admin.stammdat.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.presentation.MesAdminStammdatenPanel;
import com.peldato.mes.admin.stammdat.presentation.model.ControlDataTableModel;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.entity.BdeStkSteuerDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.ListSelectionModel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class ControlDataPanel extends MesAdminStammdatenPanel {
	private static final long serialVersionUID = 4106184099195756367L;
	/**
	 * Action id for the popup's view item; NEW_ACTION and EDIT_ACTION are inherited.
	 */
	private static final GuiActionId VIEW_ACTION = new GuiActionId(57911);
	private MesTable table;
	private ControlDataTableModel tableModel;
	private GuiMenuItem mniCreateEntry;
	private GuiMenuItem mniViewEntry;
	private GuiMenuItem mniEditEntry;
	/**
	 * Stays 0 until refreshControlKey succeeds; a failed config read keeps the previous value.
	 */
	private int controlKey = 0;

	public ControlDataPanel() {
		super(77526, 56286);
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_STK_STEUER);
	}

	/**
	 * initPopupMenu needs the table that initComponents creates, so this order is required.
	 */
	public void mesInitialize() {
		initComponents();
		initPopupMenu();
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		new StkSteuerThread().run();
	}

	@Override
	public void mesActivate() {
		new StkSteuerThread().run();
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void doRefresh() {
		// run() reloads synchronously on the calling thread, like activation and site change.
		StkSteuerThread thread = new StkSteuerThread();
		thread.run();
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void createNewEntry() {
		// A null record combined with MODE_NEW makes the dialog create a new entry under the
		// current controlKey.
		ControlDataEditDialog dialog = new ControlDataEditDialog(null, ControlDataEditDialog.ViewMode.MODE_NEW, controlKey);
		dialog.setVisible(true);

		// Reloads only on OK, so cancelling leaves the table as it was.
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			doRefresh();
		}
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		try {
			Vector<String> text = new Vector<String>();
			// Exports the table under the panel title with an empty text vector; any failure is
			// reported as a client error instead of being thrown.
			table.exportToApplication("", resPool.getString(57460), text);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	private void initComponents() {
		// nach oben
		JLabel lblPanelName = new JLabel(resPool.getString(57460));
		lblPanelName.setBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)));

		add(lblPanelName, BorderLayout.NORTH);

		// Tabelle
		tableModel = new ControlDataTableModel(controlKey);
		table = new MesTable(tableModel);
		// Single selection guarantees that getSelectedValue yields at most one record for view and
		// edit.
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		add(table, BorderLayout.CENTER);
	}

	private void initPopupMenu() {
		GuiPopupMenu existingPopupMenu = table.getPopupMenu();
		existingPopupMenu.addSeparator();
		mniCreateEntry = existingPopupMenu.add(NEW_ACTION, this);
		mniViewEntry = existingPopupMenu.add(VIEW_ACTION, this);
		mniEditEntry = existingPopupMenu.add(EDIT_ACTION, this);
		// Item states are recomputed each time the menu opens: create needs permission, view needs
		// a selected BdeStkSteuerDO, edit needs both. For example, a user without permission who
		// has a row selected gets only view enabled.
		existingPopupMenu.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				boolean permission = mesHasPermission();
				boolean validSelection = table.getSelectedValue() != null && table.getSelectedValue() instanceof BdeStkSteuerDO ? true : false;
				mniCreateEntry.setEnabled(permission);
				mniViewEntry.setEnabled(validSelection);
				mniEditEntry.setEnabled(permission && validSelection);
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
	}
	
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(NEW_ACTION)) {
			createNewEntry();
		} else if (action.hasActionId(VIEW_ACTION)) {
			viewSelectedEntry();
		} else if (action.hasActionId(EDIT_ACTION)) {
			editSelectedEntry();
		} else {
			super.doAction(action);
		}
	}
	
	public void viewSelectedEntry() {
		// The cast relies on the view item being enabled only for a BdeStkSteuerDO selection; view
		// mode triggers no reload.
		new ControlDataEditDialog((BdeStkSteuerDO)table.getSelectedValue(), ControlDataEditDialog.ViewMode.MODE_VIEW, controlKey).setVisible(true);
	}
	
	public void editSelectedEntry() {
		ControlDataEditDialog dialog = new ControlDataEditDialog((BdeStkSteuerDO)table.getSelectedValue(), ControlDataEditDialog.ViewMode.MODE_EDIT, controlKey);
		dialog.setVisible(true);

		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			doRefresh();
		}
	}

	private class StkSteuerThread extends Thread {
		public StkSteuerThread() {
		}

		@Override
		public void run() {
			// Empties the old model before it is replaced.
			tableModel.removeAllValues();

			refreshControlKey();

			// The model is rebuilt after the key refresh so that it carries the new controlKey,
			// and it is set on the table before rows are added.
			tableModel = new ControlDataTableModel(controlKey);
			table.setModel(tableModel);

			try {
				// Loads rows for the session's current plant; on failure the table keeps the new
				// empty model and the error is reported as a server error.
				tableModel.addAll(ServiceLocator.getService(AdminService.class).getControlData(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId()));

				table.doOptimaleSpaltenBreite(); // das muss nach dem Einfuegen
													// (addAll) aller Zeilen
													// passieren!

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}

	/**
	 * Reads config item COD_2022_0 and stores its numeric value as an int; on any error controlKey
	 * keeps its old value.
	 */
	public void refreshControlKey() {
		try {
			BdeConfigItem item = ServiceLocator.getService(MesConfigService.class).getBdeConfigItem(MesContext.instance().getSessionContext(), BdeConfigCodeEnum.COD_2022_0);

			controlKey = item.getCodeNumWert().intValue();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
}
