/*
 * Lists the lock classes of the selected plant, together with those stored under plant id 0. The
 * user can create, edit, release, invalidate and delete them from the toolbar and from the table's
 * popup menu. A site change or a refresh reloads the list through AdminLockController and sorts it
 * by name. Each selection change works out which actions are enabled from the selected rows' ids
 * and states. After each change the table model is updated in place, column widths are
 * recalculated, and MesModelFactory.getRefreshedModel is called with 1117.
 */
package com.peldato.mes.admin.lock.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.lock.domain.LockClassSearch;
import com.peldato.mes.admin.lock.presentation.controller.AdminLockController;
import com.peldato.mes.admin.lock.presentation.model.LockClassTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.lock.view.LockClassDialog;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;

import java.awt.BorderLayout;
import java.util.Collections;
import java.util.List;

import javax.swing.event.ListSelectionEvent;

public class AdminLockClassPanel extends GuiBorderPanel implements MesSiteChangeListener, MesActivateable {
	private static final long serialVersionUID = -6921904739861186246L;

	/**
	 * Compared by equals in doAction to pick the work to run.
	 */
	GuiAction DO_NEW_ACTION;
	GuiAction DO_EDIT_ACTION;
	GuiAction RELEASE_ACTION;
	GuiAction DISABLE_ACTION;

	LockClassTable lockClasses = new LockClassTable();

	public AdminLockClassPanel() {
		lockClasses.getSelectionModel().addListSelectionListener(this::onSelectionChanged);
		add(lockClasses, BorderLayout.CENTER);
		// Registers for site changes, so siteChanged reloads the table whenever another plant is
		// picked.
		MesSuite.instance().getSitePicker().addSiteChangeListener(this);

		DO_NEW_ACTION = new GuiAction(new GuiActionId(MesToolBarAction.New.getLabel(), MesToolBarAction.New.getIcon()), this);
		DO_EDIT_ACTION = new GuiAction(new GuiActionId(80773, 67146), this);
		RELEASE_ACTION = new GuiAction(new GuiActionId(81833), this);
		DISABLE_ACTION = new GuiAction(new GuiActionId(82369), this);
	}

	/**
	 * The event is not read, which lets mesActivate pass null. Edit needs exactly one saved row
	 * (id above 0) in INIT. Release, disable and delete each need every selected row to be saved
	 * and, respectively, not RELEASED, not INVALID, and INIT. Example: one INIT row and one
	 * RELEASED row give release off, disable on and delete off.
	 */
	void onSelectionChanged(ListSelectionEvent listSelectionEvent) {
		GloLockClassDO[] selection = lockClasses.getSelectedValues(GloLockClassDO.class);
		boolean editable = selection.length == 1 && selection[0].getId() > 0 && selection[0].getState() == GloRcCatalogDO.STATE.INIT;

		DO_EDIT_ACTION.setEnabled(editable);
		MesSuite.instance().getToolBar().setActionsEnabled(editable, MesToolBarAction.Edit);

		// Each flag starts false on an empty selection, which keeps all three actions off when
		// nothing is selected.
		boolean releaseable = selection.length > 0;
		boolean disableable = selection.length > 0;
		boolean deleteable = selection.length > 0;
		for (GloLockClassDO value : selection) {
			releaseable &= value.getId() > 0 && (value.getState() != GloRcCatalogDO.STATE.RELEASED);
			disableable &= value.getId() > 0 && (value.getState() != GloRcCatalogDO.STATE.INVALID);
			deleteable &= value.getId() > 0 && (value.getState() == GloRcCatalogDO.STATE.INIT);
		}
		RELEASE_ACTION.setEnabled(releaseable);
		DISABLE_ACTION.setEnabled(disableable);

		MesSuite.instance().getToolBar().setActionsEnabled(deleteable, MesToolBarAction.Delete);
	}

	@Override
	public void doAction(GuiAction action) {
		try {
			if (action.equals(DO_NEW_ACTION)) {
				onToolbarNew();
			}
			else if (action.equals(DO_EDIT_ACTION)) {
				onToolbarEdit();
			}
			else if (action.equals(RELEASE_ACTION)) {
				// Rows are changed one at a time. If one throws, the earlier rows stay changed and
				// the table is not redrawn before the error is reported.
				for (GloLockClassDO lockClass : lockClasses.getSelectedValues(GloLockClassDO.class)) {
					AdminLockController.instance().updateState(lockClass, GloRcCatalogDO.STATE.RELEASED);
				}
				// updateState also sets the new state on each selected object, and this call
				// redraws the rows.
				lockClasses.getModel().fireValuesChanged();
				lockClasses.doOptimaleSpaltenBreite();
				MesModelFactory.getRefreshedModel(1117);
			}
			else if (action.equals(DISABLE_ACTION)) {
				for (GloLockClassDO lockClass : lockClasses.getSelectedValues(GloLockClassDO.class)) {
					AdminLockController.instance().updateState(lockClass, GloRcCatalogDO.STATE.INVALID);
				}
				lockClasses.getModel().fireValuesChanged();
				lockClasses.doOptimaleSpaltenBreite();
				MesModelFactory.getRefreshedModel(1117);
			}
			else super.doAction(action);
		}
		catch (ItacMesException itacMesException) {
			// Errors from any action are reported with a client source instead of being thrown to
			// the caller.
			MesExceptionHandler.processThrowable(itacMesException, ExceptionSource.CLIENT);
		}
	}

	@Override
	public void mesActivate() {
		// Recomputes the enabled actions each time the panel is activated.
		onSelectionChanged(null);
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void onToolbarRefresh() {
		siteChanged(MesContext.instance().getWerk());
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void onToolbarEdit() throws ItacMesException {
		LockClassDialog infoDialog = new LockClassDialog();
		if (infoDialog.edit((GloLockClassDO) lockClasses.getSelectedValue()).hasActionId(GuiButton.OK_ACTION_ID)) {
			AdminLockController.instance().update(infoDialog.getValue());
			lockClasses.getModel().fireValuesChanged();
			lockClasses.doOptimaleSpaltenBreite();
		}
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void onToolbarNew() throws ItacMesException {
		LockClassDialog infoDialog = new LockClassDialog();
		// The new record is tied to the current plant before the dialog opens.
		GloLockClassDO newLockClass = new GloLockClassDO().setWerkId(MesContext.instance().getWerkId());
		if (infoDialog.create(newLockClass).hasActionId(GuiButton.OK_ACTION_ID)) {
			newLockClass = infoDialog.getValue();
			// The row added is the object returned by create, not the dialog's object, so it holds
			// what the service returned.
			newLockClass = AdminLockController.instance().create(newLockClass).get(0);
			lockClasses.getModel().addValue(newLockClass);
			lockClasses.doOptimaleSpaltenBreite();
			MesModelFactory.getRefreshedModel(1117);
		}
	}

	@MesToolBarListener(MesToolBarAction.Delete)
	public void onToolbarDelete() throws ItacMesException {
		// Each class is deleted and removed from the model before the next one. A failure stops
		// the loop and leaves the earlier deletions in place.
		for (GloLockClassDO lockClass : lockClasses.getSelectedValues(GloLockClassDO.class)) {
			AdminLockController.instance().delete(lockClass);
			lockClasses.getModel().removeValue(lockClass);
			lockClasses.doOptimaleSpaltenBreite();
			MesModelFactory.getRefreshedModel(1117);
		}
	}

	@Override
	public void siteChanged(BdeWerkDO newSelectedSite) {
		// Matches plant id 0 or the selected site's id.
		List<GloLockClassDO> lockClassDOs = AdminLockController.instance().findAll(new LockClassSearch().plantId().isIn(0L, newSelectedSite.getWerkId()).cloneSearchObject());
		Collections.sort(lockClassDOs, GloLockClassDO::compareByName);
		lockClasses.getModel().setValues(lockClassDOs);
		lockClasses.doOptimaleSpaltenBreite();
	}

	///////////////////////////////////
	// helper classes
	///////////////////////////////////

	class LockClassTable extends MesTable {

		private static final long serialVersionUID = -2585055279534063952L;

		public LockClassTable() {
			super(new LockClassTableModel());
			// A double click runs the toolbar's Edit action.
			createAddAction(DOUBLECLICK_ACTION, (guiAction) -> MesSuite.instance().getToolBar().doAction(MesToolBarAction.Edit));
		}

		@Override
		public void createPopupMenu(GuiPopupMenu popupMenu) {
			super.createPopupMenu(popupMenu);
			popupMenu.addSeparator();
			popupMenu.add(DO_NEW_ACTION);
			popupMenu.add(DO_EDIT_ACTION);
			GuiMenu stateMenu = new GuiMenu(75094);
			stateMenu.add(new GuiMenuItem(RELEASE_ACTION));
			stateMenu.add(new GuiMenuItem(DISABLE_ACTION));
			popupMenu.add(stateMenu);
		}

	}
}
