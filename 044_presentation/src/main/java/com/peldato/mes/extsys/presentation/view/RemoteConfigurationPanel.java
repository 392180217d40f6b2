/*
 * Admin screen for remote targets: an upper table lists the targets from a RemoteTargetModel, and
 * a lower read-only table shows the URIs of the selected target. Toolbar actions and the side
 * buttons reach the same methods through doAction. Creating or editing goes through one shared
 * RemoteTargetDialog, saves through ExternalSystemService and updates the target table.
 * mesActivate keeps the Edit action, the edit button and the URI table in step with the current
 * selection.
 */
package com.peldato.mes.extsys.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.table.GuiTableModel;
import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;
import com.peldato.mes.extsys.domain.ExternalSystemService;
import com.peldato.mes.extsys.domain.RemoteTargetSearchObject;
import com.peldato.mes.extsys.presentation.model.RemoteTargetModel;
import com.peldato.mes.extsys.presentation.model.RemoteTargetTableModel;
import com.peldato.mes.extsys.presentation.model.RemoteUriTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.ListSelectionModel;

import org.jdesktop.swingx.JXTitledSeparator;

public class RemoteConfigurationPanel extends GuiFormPanel implements
		GuiActionListener {

	private static final long serialVersionUID = -504435566624604028L;
	RemoteTargetModel targetModel;
	MesTable targetTable;
	GuiButton addItem;
	GuiButton editItem;
	MesTable uriTable;
	RemoteTargetDialog remoteTargetDialog;

	public RemoteConfigurationPanel(boolean hasAdminPermission) {
		// Column 0 grows to hold the tables and column 1 holds the buttons; rows 0 and 2 hold the
		// two tables and are grouped so they share a height, with the separator in row 1 between
		// them.
		super(new GuiFormLayout()
				.addColumns(
						new ColumnSpec[] {
								ColumnSpec.decode("default:grow"),
								FormSpecs.DEFAULT_COLSPEC })
				.addRows(new RowSpec[] { RowSpec.decode("default:grow") })
				.addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC,
						RowSpec.decode("default:grow") })
				.setRowGroups(new int[][] { { 0, 2 } })
				.finishLayout());
		// Order matters: layoutComponents and toolbarRefresh both use the fields that
		// initComponents creates.
		initComponents(hasAdminPermission);
		layoutComponents(hasAdminPermission);
		toolbarRefresh();
	}

	/**
	 * Runs on every selection change. Edit is enabled only while a target is selected, which
	 * toolbarEdit depends on because the dialog reads the selected target's fields. The URI table
	 * is filled with the selected target's URIs, or emptied when nothing is selected.
	 */
	public void mesActivate() {
		int selectedRow = targetTable.getSelectedRow();
		MesSuite.instance().getToolBar()
				.setActionsEnabled(selectedRow >= 0, MesToolBarAction.Edit);
		editItem.setEnabled(selectedRow >= 0);
		if (selectedRow >= 0) {
			BdeRemoteTargetDO target = (BdeRemoteTargetDO) targetTable
					.getSelectedValue();
			uriTable.getModel().setValues(target.getUris());
		} else {
			uriTable.getModel().removeAllValues();
		}
	}

	@MesToolBarListener(MesToolBarAction.Help)
	public void help() {
		MesSuiteHelp.instance().showTopic("77516");
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void toolbarRefresh() {
		// Re-runs every search and then replaces the table contents with the new list.
		targetModel.refresh();
		targetTable.getModel().setValues(targetModel.getValueList());
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void toolbarNew() {
		// Returns null when the dialog is closed without OK, and then nothing is saved.
		BdeRemoteTargetDO remoteTarget = remoteTargetDialog()
				.openCreateDialog();
		if (remoteTarget != null) {
			try {
				// The object the service returns replaces the dialog's object before it is added
				// and selected.
				remoteTarget = externalSystemService().createRemoteTarget(
						MesContext.instance().getSessionContext(), remoteTarget);
				targetTable.getModel().addValue(remoteTarget);
				targetTable.setSelectedValue(remoteTarget);
			} catch (Exception any) {
				// A failed lookup or create prints the stack trace and shows the error, and the
				// table keeps its previous rows.
				any.printStackTrace();
				MesOptionPane.showException(any);
			}
		}
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void toolbarEdit() {
		// The dialog returns a new object carrying the selected target's id, and that object is
		// what gets sent as the update.
		BdeRemoteTargetDO remoteTarget = remoteTargetDialog()
				.openEditDialog((BdeRemoteTargetDO) targetTable.getSelectedValue());
		if (remoteTarget != null) {
			try {
				externalSystemService().updateRemoteTarget(
						MesContext.instance().getSessionContext(), remoteTarget);
				// The whole list is reloaded rather than one row being patched, and then the
				// edited object is selected.
				targetModel.refresh();
				targetTable.getModel().setValues(targetModel.getValueList());
				targetTable.setSelectedValue(remoteTarget);
			} catch (Exception any) {
				any.printStackTrace();
				MesOptionPane.showException(any);
			}
		}
	}

	/**
	 * Sends table selection changes and the add and edit buttons to the same methods the toolbar
	 * calls.
	 */
	public void doAction(GuiAction action) {
		if (action.hasActionId(MesTable.SELECTION_ACTION)) {
			mesActivate();
		} else if (action.hasActionId(GuiTableModel.ADD_ITEM)) {
			toolbarNew();
		} else if (action.hasActionId(GuiTableModel.EDIT_ITEM)) {
			toolbarEdit();
		}
	}

	/**
	 * One dialog is created on first use and reused; each open call reloads every field from the
	 * target it is given.
	 */
	RemoteTargetDialog remoteTargetDialog() {
		if (remoteTargetDialog == null) {
			remoteTargetDialog = new RemoteTargetDialog(this);
		}
		return remoteTargetDialog;
	}

	void initComponents(boolean editable) {
		targetModel = new RemoteTargetModel(new RemoteTargetSearchObject(true));
		targetTable = new MesTable(new RemoteTargetTableModel());
		targetTable.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		targetTable.createAddAction(MesTable.SELECTION_ACTION, this);
		addItem = new GuiButton(GuiTableModel.ADD_ITEM);
		addItem.addGuiActionListener(this);
		// The flag passed here is hasAdminPermission, so the add and edit buttons show only for
		// admins; edit also starts disabled until mesActivate sees a selected row.
		addItem.setVisible(editable);
		editItem = new GuiButton(GuiTableModel.EDIT_ITEM);
		editItem.addGuiActionListener(this);
		editItem.setEnabled(false);
		editItem.setVisible(editable);
		// This URI table is always read-only; URIs can be edited only inside the dialog.
		uriTable = new MesTable(new RemoteUriTableModel(false));
		uriTable.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		uriTable.createAddAction(MesTable.SELECTION_ACTION, this);
	}

	void layoutComponents(boolean editable) {
		add(targetTable, xy(0, 0));
		add(layoutButtons(), xy(1, 0, "default", "center"));
		String separator = resPool.getString(85991);
		add(new JXTitledSeparator(separator), xyw(0, 1, 2));
		add(uriTable, xy(0, 2));
	}

	GuiFormPanel layoutButtons() {
		GuiFormPanel buttons = new GuiFormPanel(
				new GuiFormLayout(false)
						.addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC })
						.addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC }));
		buttons.add(addItem, buttons.xy(0, 0));
		buttons.add(editItem, buttons.xy(0, 1));
		return buttons;
	}

	ExternalSystemService externalSystemService() throws LookupException {
		return ServiceLocator.getService(ExternalSystemService.class);
	}
}
