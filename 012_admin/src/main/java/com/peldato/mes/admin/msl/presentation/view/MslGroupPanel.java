/*
 * Lists MSL groups in a table and manages them through the table's right-click menu. Menu items
 * fire actions back into doAction, which hands each one to a handler. Every handler except open
 * first checks the edit permission, may show MslGroupDialog, then calls MslController and reloads
 * through loadData when the call succeeds. loadData fills the table model, sends RELOAD_COMBO to
 * the listener given to the constructor and refreshes a model from MesModelFactory. The menu items
 * are state shared with the anonymous table subclass, which enables them according to the selected
 * group.
 */
package com.peldato.mes.admin.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.msl.presentation.control.MslController;
import com.peldato.mes.gui.msl.presentation.model.MslGroupTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.List;

/**
 * Panel für die Verwaltung der Msl-Gruppen
 */
public class MslGroupPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -9102843938121964071L;

	/**
	 * Receives RELOAD_COMBO after each reload; in MslMaintenancePanel this is the owning panel,
	 * which clears its definitions table on that id.
	 */
	private GuiActionListener actionListener;

	private GuiLabel lblGroup;
	private MesTable table;
	private MslGroupTableModel tableModel;

	/**
	 * Kept as fields so the anonymous table subclass can toggle them; all but New start disabled
	 * because no row is selected when the panel is built.
	 */
	GuiMenuItem menuItemNew;
	GuiMenuItem menuItemEdit;
	GuiMenuItem menuItemOpen;
	GuiMenuItem menuItemRemove;
	GuiMenuItem menuItemSetDefault;
	GuiMenuItem menuItemCopyGroup;

	/**
	 * Each action has this panel as listener, so choosing a menu item ends in doAction below,
	 * which matches on these action ids.
	 */
	GuiAction actOpen = new GuiAction(new GuiActionId(78460), this);
	GuiAction actEdit = new GuiAction(new GuiActionId(58484), this);
	GuiAction actNew = new GuiAction(new GuiActionId(61789), this);
	GuiAction actRemove = new GuiAction(new GuiActionId(58735), this);
	GuiAction actSetDefault = new GuiAction(new GuiActionId(85185), this);
	GuiAction actCopyGroup = new GuiAction(new GuiActionId(85264), this);

	public static GuiActionId RELOAD_COMBO = new GuiActionId(91506);

	/**
	 * @param aActionListener Implementation des Aktionslisteners
	 */
	public MslGroupPanel(GuiActionListener aActionListener) {
		super(1);
		actionListener = aActionListener;
		initComponent();
		buildComponent();
	}

	private void initComponent() {

		lblGroup = new GuiLabel(ResourcePool.getInstance().getString(71517) + ":");
		tableModel = new MslGroupTableModel();
		menuItemNew = new GuiMenuItem(actNew);
		menuItemEdit = new GuiMenuItem(actEdit);
		menuItemOpen = new GuiMenuItem(actOpen);
		menuItemRemove = new GuiMenuItem(actRemove);
		menuItemSetDefault = new GuiMenuItem(actSetDefault);
		menuItemCopyGroup = new GuiMenuItem(actCopyGroup);

		menuItemEdit.setEnabled(false);
		menuItemOpen.setEnabled(false);
		menuItemRemove.setEnabled(false);
		menuItemSetDefault.setEnabled(false);
		menuItemCopyGroup.setEnabled(false);

		// The override recomputes item states from the current selection whenever the table
		// updates its popup; New is never touched here, so it stays enabled.
		table = new MesTable(tableModel) {

			private static final long serialVersionUID = 9102843938121964070L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);
				MlMslGroupDO group = getSelectedGroup();
				if (group != null) {
					// Gruppe mit negativer Id: nicht bearbeitbar und nicht löschbar
					if (group.getId() < 0) {
						// Open, set default and copy stay available for these groups.
						menuItemOpen.setEnabled(true);
						menuItemEdit.setEnabled(false);
						menuItemRemove.setEnabled(false);
						menuItemSetDefault.setEnabled(true);
						menuItemCopyGroup.setEnabled(true);
					}

					// Gruppe mit regulärer Id
					else {
						menuItemOpen.setEnabled(true);
						menuItemEdit.setEnabled(true);
						// The default group can still be edited but not removed.
						if (group.isDefaultGroup()) {
							menuItemRemove.setEnabled(false);
						}
						else {
							menuItemRemove.setEnabled(true);
						}
						menuItemSetDefault.setEnabled(true);
						menuItemCopyGroup.setEnabled(true);
					}
				}
				else {
					menuItemEdit.setEnabled(false);
					menuItemOpen.setEnabled(false);
					menuItemRemove.setEnabled(false);
					menuItemSetDefault.setEnabled(false);
					menuItemCopyGroup.setEnabled(false);
				}
			}
		};
		table.getPopupMenu().addSeparator();
		table.getPopupMenu().add(menuItemNew);
		table.getPopupMenu().add(menuItemEdit);
		table.getPopupMenu().add(menuItemOpen);
		table.getPopupMenu().add(menuItemRemove);
		table.getPopupMenu().add(menuItemSetDefault);
		table.getPopupMenu().add(menuItemCopyGroup);

	}

	private void buildComponent() {

		GuiGridBagPanel tablePanel = new GuiGridBagPanel(1);
		tablePanel.add(lblGroup, tablePanel.next().noInsets());
		tablePanel.add(table, tablePanel.weight(1.0, 1.0).noInsets());
		add(tablePanel, weight(1.0, 1.0));

	}

	/**
	 * Gibt das ausgewählte Msl-Gruppenobjekt zurück
	 * 
	 * @return das Msl-Gruppenobjekt
	 */
	public MlMslGroupDO getSelectedGroup() {
		// row selected?
		int selRow = table.getSelectedRowSorted();

		// Returns null when no row is selected (index -1) or when the selected value is null.
		if (selRow > -1) {
			MlMslGroupDO object = (MlMslGroupDO) table.getSelectedValue();
			// a valid group selected?
			if (object != null) {
				return object;
			}
		}
		return null;
	}

	/**
	 * Methode, um alle Gruppen von der Datenbank zu laden
	 */
	void loadData() {
		List<MlMslGroupDO> groups = null;

		try {
			groups = MslController.getInstance().getMslGroups();
			// A null or empty result leaves the model's previous rows in place.
			if (groups != null && !groups.isEmpty()) {
				tableModel.setValues(groups);
			}
		}
		catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}

		// Sits after the catch, so the listener is told even when loading failed.
		actionListener.doAction(new GuiAction(RELOAD_COMBO));
		// Aktualisiert die Msl-Gruppen
		MesModelFactory.getRefreshedModel(1115);
	}

	/**
	 * Implementierung der Implementation von this als Aktionslistener
	 */
	@Override
	public void doAction(GuiAction action) {
		// Only the six menu actions are handled here; any other action goes to the base panel.
		if (action.hasActionId(actNew.getActionId())) {
			onNewGroupPerformed();
		}
		else if (action.hasActionId(actEdit.getActionId())) {
			onEditGroupPerformed();
		}
		else if (action.hasActionId(actOpen.getActionId())) {
			onOpenGroupPerformed();
		}
		else if (action.hasActionId(actRemove.getActionId())) {
			onRemoveGroupPerformed();
		}
		else if (action.hasActionId(actSetDefault.getActionId())) {
			onSetDefaultPerformed();
		}
		else if (action.hasActionId(actCopyGroup.getActionId())) {
			onCopyGroupPerformed();
		}
		else {
			super.doAction(action);
		}
	}

	/**
	 * Eine Aktion, die ausgeführt wird, wenn eine neue Gruppe angelegt werden soll
	 */
	void onNewGroupPerformed() {
		// Without the edit permission a warning is shown and nothing is sent to the server.
		if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
					new ResourceString(82522));
			return;
		}

		// A null group in NEW mode makes the dialog, on OK, build a fresh group with ids from
		// MesContext plus the entered name and description.
		MslGroupDialog d = new MslGroupDialog(this, null, MslGroupDialog.ViewMode.NEW);
		d.setVisible(true);
		// Only OK leads to a server call; the table is reloaded only if the create succeeds.
		if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
			MlMslGroupDO group = d.getGroup();
			try {
				MslController.getInstance().createMslGroup(group);
				loadData();
			}
			catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}

	/**
	 * Eine Aktion, die ausgeführt wird, wenn eine Gruppe bearbeitet werden soll
	 */
	private void onEditGroupPerformed() {
		if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
					new ResourceString(82524));
			return;
		}

		// In EDIT mode the dialog locks the name and, on OK, writes the entered description into
		// this same selected group object before the update is sent.
		MslGroupDialog d = new MslGroupDialog(this, getSelectedGroup(), MslGroupDialog.ViewMode.EDIT);
		d.setVisible(true);
		if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
			MlMslGroupDO group = d.getGroup();
			try {
				MslController.getInstance().updateMslGroup(group);
				loadData();
			}
			catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}

	/**
	 * Eine Aktion, die ausgeführt wird, wenn eine Gruppe angezeigt(geöffnet) werden soll
	 */
	private void onOpenGroupPerformed() {
		// Read-only view: nothing is saved, so there is no permission check and no reload.
		MslGroupDialog d = new MslGroupDialog(this, getSelectedGroup(), MslGroupDialog.ViewMode.OPEN);
		d.setVisible(true);
	}

	/**
	 * Eine Aktion, die ausgeführt wird, wenn eine Gruppe gelöscht werden soll
	 */
	private void onRemoveGroupPerformed() {
		if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
					new ResourceString(82523));
			return;
		}

		// The selected group is deleted straight away, with no confirmation prompt, and the table
		// is then reloaded.
		MlMslGroupDO group = getSelectedGroup();
		try {
			MslController.getInstance().deleteMslGroup(group);
			loadData();
		}
		catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	/**
	 * Eine Aktion, die ausgeführt wird, wenn eine Gruppe als Standard gesetzt werden soll
	 */
	private void onSetDefaultPerformed() {
		// Like the other changing actions, setting the default is permission-checked here.
		if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
					new ResourceString(82524));
			return;
		}
		MlMslGroupDO group = getSelectedGroup();
		try {
			MslController.getInstance().setMslGroupDefault(group);
			loadData();
		}
		catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	/**
	 * Eine Aktion, die ausgeführt wird, wenn eine Gruppe kopiert werden soll
	 */
	private void onCopyGroupPerformed() {
		if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
					new ResourceString(82524));
			return;
		}
		// The source group is taken from the selection before the dialog opens.
		MlMslGroupDO origGroup = getSelectedGroup();

		// The dialog only asks for a name and description; the group it builds is not saved
		// itself, only its name and description go to copyMslGroup together with the source id.
		MslGroupDialog d = new MslGroupDialog(this, null, MslGroupDialog.ViewMode.NEW);
		d.setVisible(true);
		if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
			MlMslGroupDO group = d.getGroup();
			try {
				MslController.getInstance().copyMslGroup(origGroup.getId(), group.getName(), group.getDescription());
				loadData();
			}
			catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}

}
