/*
 * Shows lock groups in a paged table with a search panel, and lets the user create, edit, release
 * or disable them through toolbar, popup-menu and double-click actions. Each action is built with
 * this panel as its handler, so doAction sends it to the matching method, and those methods call
 * AdminLockController. Selection changes switch the edit, release and disable actions on or off.
 * Paging state lives in two fields that the paging listener changes before it reloads through
 * loadData. A site change clears the table without reloading it.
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
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.admin.lock.presentation.controller.AdminLockController;
import com.peldato.mes.admin.lock.presentation.model.LockGroupTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.lock.LockGroupPagingSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.lock.view.LockGroupDialog;
import com.peldato.mes.gui.lock.view.LockGroupSearchPanel;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListSelectionEvent;

public class AdminLockGroupPanel extends GuiBorderPanel implements MesSiteChangeListener, MesActivateable {
	private static final long serialVersionUID = 7228081378086286811L;

	LockGroupSearchPanel searchPanel;
	GuiAction loadAction;
	LockGroupTable lockGroups;

	GuiAction DO_NEW_ACTION;
	GuiAction DO_EDIT_ACTION;
	GuiAction RELEASE_ACTION;
	GuiAction DISABLE_ACTION;
	/**
	 * 1-based start row of the current page; the previous-page handler keeps it at 1 or above.
	 */
	private int pagingStartPosition = 1;
	/**
	 * Refreshed from the table's row limit on every load, so the initial 100 only matters until
	 * the first loadData.
	 */
	private int pagingSize = 100;

	public AdminLockGroupPanel() {
		searchPanel = new LockGroupSearchPanel();
		loadAction = searchPanel.createSearchButton(LOAD_ACTION, this);
		lockGroups = new LockGroupTable();
		// The event argument is never read, which lets mesActivate pass null to recompute the
		// action states.
		lockGroups.getSelectionModel().addListSelectionListener(this::onSelectionChanged);
		lockGroups.setPageingListener(new PageingListener() {

			@Override
			public void prevoiusPage() {
				// Example: with a page size of 100, a start of 201 becomes 101, while a start of
				// 51 becomes -49 and is clamped to 1.
				pagingStartPosition = pagingStartPosition - pagingSize;
				if (pagingStartPosition <= 0) {
					pagingStartPosition = 1;
				}
				loadData();
			}

			@Override
			public void nextPage() {
				pagingStartPosition = pagingStartPosition + pagingSize;
				loadData();
			}
		});

		add(searchPanel, BorderLayout.NORTH);
		add(lockGroups, BorderLayout.CENTER);

		// Registers for site changes so siteChanged can empty the table when the plant switches.
		MesSuite.instance().getSitePicker().addSiteChangeListener(this);

		DO_NEW_ACTION = new GuiAction(new GuiActionId(MesToolBarAction.New.getLabel(), MesToolBarAction.New.getIcon()), this);
		DO_EDIT_ACTION = new GuiAction(new GuiActionId(80773, 67146), this);
		RELEASE_ACTION = new GuiAction(new GuiActionId(81833), this);
		DISABLE_ACTION = new GuiAction(new GuiActionId(82369), this);
	}

	void onSelectionChanged(ListSelectionEvent listSelectionEvent) {
		GloLockGrpDO[] selection = lockGroups.getSelectedValues(GloLockGrpDO.class);
		// Editing needs exactly one selected group that is still in INIT state; the suite
		// toolbar's Edit button is kept in step with the local action.
		boolean editable = selection.length == 1 && selection[0].getState() == GloRcCatalogDO.STATE.INIT;
		DO_EDIT_ACTION.setEnabled(editable);
		MesSuite.instance().getToolBar().setActionsEnabled(editable, MesToolBarAction.Edit);

		boolean releaseable = selection.length > 0;
		boolean disableable = selection.length > 0;
		for (GloLockGrpDO value : selection) {
			// A group can be released only if it has a positive id and is not already RELEASED,
			// and every selected group must meet this. Example: selecting one INIT and one
			// RELEASED group disables release. An empty selection starts false and stays false.
			releaseable = releaseable & (value).getId() > 0 && (value).getState() != GloRcCatalogDO.STATE.RELEASED;
			disableable = disableable & (value).getId() > 0 && (value).getState() != GloRcCatalogDO.STATE.INVALID;
		}
		RELEASE_ACTION.setEnabled(releaseable);
		DISABLE_ACTION.setEnabled(disableable);
	}

	@Override
	public void mesActivate() {
		onSelectionChanged(null);
	}

	@Override
	public void doAction(GuiAction action) {
		try {
			if (action.equals(DO_NEW_ACTION)) {
				onToolbarNew();
			} else if (action.equals(DO_EDIT_ACTION)) {
				onToolbarEdit();
			} else if (action.equals(RELEASE_ACTION)) {
				// Each selected group is updated one at a time. An exception stops the loop and
				// skips the table refresh, but groups updated before it keep their new state.
				for (GloLockGrpDO lockGroup : lockGroups.getSelectedValues(GloLockGrpDO.class)) {
					AdminLockController.instance().updateState(lockGroup, GloRcCatalogDO.STATE.RELEASED);
				}
				lockGroups.getModel().fireValuesChanged();
				lockGroups.doOptimaleSpaltenBreite();
			} else if (action.equals(DISABLE_ACTION)) {
				for (GloLockGrpDO lockGroup : lockGroups.getSelectedValues(GloLockGrpDO.class)) {
					AdminLockController.instance().updateState(lockGroup, GloRcCatalogDO.STATE.INVALID);
				}
				lockGroups.getModel().fireValuesChanged();
				lockGroups.doOptimaleSpaltenBreite();
			} else if (action.equals(loadAction) ) {
				onToolbarLoad();
			} else {
				super.doAction(action);
			}
		} catch (ItacMesException itacMesException) {
			// Failures from these user actions are reported as client-side, while failures in
			// loadData are reported as server-side.
			MesExceptionHandler.processThrowable(itacMesException, ExceptionSource.CLIENT);
		}
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void onToolbarLoad() {
		// A toolbar load or search always restarts at the first page.
		pagingStartPosition = 1;
		loadData();
	}

	private void loadData() {
		pagingSize = lockGroups.getRowLimit();
		List<Long> plantId = new ArrayList<>();
		// The query covers plant id 0 as well as the current site's id.
		plantId.add(Long.valueOf(0));
		plantId.add(MesContext.instance().getWerkId());
		LockGroupPagingSearchObject search = new LockGroupPagingSearchObject().setPlantIds(plantId)
				.setStartPosition(pagingStartPosition)
				.setMaxRows(pagingSize);
		// The search panel adds its filter criteria on top of the paging and plant settings set
		// above.
		search = searchPanel.fillSearchObject(search );

		try {
			PagingList<GloLockGrpDO> pagingResult = AdminLockController.instance().findAllLockGroups(search);
			lockGroups.setValues(pagingResult.getList());
			lockGroups.setHasNextPage(pagingResult.hasMore());
			// A previous page exists whenever the start row is past 1. Whether a next page exists
			// comes from the server result.
			lockGroups.setHasPreviousPage(pagingStartPosition >1);
			lockGroups.doOptimaleSpaltenBreite();
		} catch (ItacMesException itacMesException) {
			MesExceptionHandler.processThrowable(itacMesException, ExceptionSource.SERVER);
		}
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void onToolbarEdit() throws ItacMesException {
		LockGroupDialog infoDialog = new LockGroupDialog();
		GloLockGrpDO selectedLockGroup = lockGroups.getSelectedValue();
		// Only OK commits: the dialog's value replaces the selection, is saved, and the table
		// redraws in place without a reload.
		if (infoDialog.edit(selectedLockGroup).hasActionId(GuiButton.OK_ACTION_ID)) {
			selectedLockGroup = infoDialog.getValue();
			AdminLockController.instance().update(selectedLockGroup);
			lockGroups.getModel().fireValuesChanged();
			lockGroups.doOptimaleSpaltenBreite();
		}
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void onToolbarNew() throws ItacMesException {
		LockGroupDialog infoDialog = new LockGroupDialog();
		// New groups are tied to the current site before the dialog opens.
		GloLockGrpDO newLockGroup = new GloLockGrpDO().setWerkId(MesContext.instance().getWerkId());
		if (infoDialog.create(newLockGroup).hasActionId(GuiButton.OK_ACTION_ID)) {
			newLockGroup = infoDialog.getValue();
			// The controller returns a list, and only its first element is appended to the table
			// model.
			newLockGroup = AdminLockController.instance().create(newLockGroup).get(0);
			lockGroups.getModel().addValue(newLockGroup);
			lockGroups.doOptimaleSpaltenBreite();
		}
	}

	@Override
	public void siteChanged(BdeWerkDO newSelectedSite) {
		lockGroups.setValues(new ArrayList<>());
	}

	class LockGroupTable extends MesTable {
		private static final long serialVersionUID = -1385128638880061405L;

		public LockGroupTable() {
			super(new LockGroupTableModel());
			// A double-click goes to the suite toolbar's Edit action instead of calling
			// onToolbarEdit directly.
			createAddAction(DOUBLECLICK_ACTION, (guiAction) -> {
				MesSuite.instance().getToolBar().doAction(MesToolBarAction.Edit);
			});
		}

		@Override
		public void createPopupMenu(GuiPopupMenu popupMenu) {
			super.createPopupMenu(popupMenu);
			popupMenu.addSeparator();
			popupMenu.add(DO_NEW_ACTION);
			popupMenu.add(DO_EDIT_ACTION);

			// Release and disable sit in a separate submenu below the new and edit entries.
			GuiMenu stateMenu = new GuiMenu(75094);
			stateMenu.add(new GuiMenuItem(RELEASE_ACTION));
			stateMenu.add(new GuiMenuItem(DISABLE_ACTION));
			popupMenu.add(stateMenu);
		}
	}
}
