package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal dialog to reorder work plan activities with up/down buttons and save the new order.
 */
public class WpActivitySortingDialog extends GuiDialog implements ListSelectionListener {

	private static final long serialVersionUID = -4138592721275129805L;

	private GuiGridBagPanel dialogPanel;

	/** dialog buttons */
	private GuiButton cancelButton;
	private GuiButton saveButton;

	/** actions */
	private GuiAction cancelAction;
	private GuiAction saveAction;

	// buttons to move activities
	private GuiButton upButton;
	private GuiButton downButton;
	private GuiAction upAction;
	private GuiAction downAction;

	/** table with all activities */
	private MesTable activityTable;

	/** The activity table model. */
	private WpActivityTableModel activityTableModel;

	/**
	 * Instantiates a new WpActivitySortingDialog.
	 *
	 */
	public WpActivitySortingDialog(final WpActivityMainPanel parentFrame) {

		super(parentFrame);
		initialize();
	}

	/**
	 * Initialize the dialog gui components.
	 */
	private void initialize() {
		LogHandler.debug("WpActivitySortingDialog.initialize()");

		// set title
		setTitleTitle(84704);
		setTitleText(87726);
		setModal(true);

		setSize(new Dimension(900, 600));

		// add dialog panel
		add(getDialogPanel());

		// add save & cancel buttons
		addButton(getSaveAction());
		addButton(getCancelAction());

	}

	/**
	 * Returns dialog panel containing the activity table and the up/down buttons.
	 *
	 * @return gui grid bag panel
	 */
	private GuiGridBagPanel getDialogPanel() {

		if (this.dialogPanel == null) {
			this.dialogPanel = new GuiGridBagPanel(2);
			// Table spans three rows of the first column; the up button, a spacer and the down
			// button stack in the second column.
			this.dialogPanel.add(getActivityTable(), this.dialogPanel.weight(1.0, 1.0).span(1, 3));
			this.dialogPanel.add(getUpButton());
			this.dialogPanel.add(new GuiVSpace(), this.dialogPanel.weight(0.0, 0.0));
			this.dialogPanel.add(getDownButton());
		}
		return this.dialogPanel;
	}

	/**
	 * Returns the activity table.
	 *
	 * @return the activity table
	 */
	public MesTable getActivityTable() {

		if (this.activityTable == null) {
			this.activityTable = new MesTable(getActivityTableModel());
			// Listens to selection to switch the move buttons on and off.
			this.activityTable.getSelectionModel().addListSelectionListener(this);

			// Sorting is off so row order on screen matches the model order that gets saved.
			this.activityTable.setSortable(false);
		}
		return this.activityTable;
	}

	/**
	 * Returns the activity table model.
	 *
	 * @return the activity table model
	 */
	public WpActivityTableModel getActivityTableModel() {

		if (this.activityTableModel == null) {
			this.activityTableModel = new WpActivityTableModel();
		}
		return this.activityTableModel;
	}

	/**
	 * Returns cancel button action.
	 *
	 *
	 * @return the cancel action
	 */
	public GuiAction getCancelAction() {

		if (this.cancelAction == null) {
			this.cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}

		return this.cancelAction;
	}

	/**
	 * Returns save button action.
	 *
	 *
	 * @return the save action
	 */
	public GuiAction getSaveAction() {

		if (this.saveAction == null) {
			this.saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}

		return this.saveAction;
	}

	/**
	 * Returns the cancel button.
	 *
	 * @return the cancel button
	 */
	private GuiButton getCancelButton() {

		if (this.cancelButton == null) {

			this.cancelButton = new GuiButton();

		}

		return this.cancelButton;
	}

	/**
	 * Returns the save button.
	 *
	 * @return the save button
	 */
	private GuiButton getSaveButton() {

		if (this.saveButton == null) {

			this.saveButton = new GuiButton();

		}

		return this.saveButton;
	}

	/**
	 * @return the upAction
	 */
	public GuiAction getUpAction() {
		if (this.upAction == null) {
			// Empty text with only an icon; doAction tells this action apart by identity, not by
			// id.
			this.upAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance().getImageIcon(76072)),
					this);
		}
		return this.upAction;
	}

	/**
	 * @return the downAction
	 */
	public GuiAction getDownAction() {
		if (this.downAction == null) {
			this.downAction = new GuiAction(new GuiActionId(new ResourceString(""), ResourcePool.getInstance().getImageIcon(76051)),
					this);
		}
		return this.downAction;
	}

	/**
	 * @return the upButton
	 */
	public GuiButton getUpButton() {
		if (this.upButton == null) {
			this.upButton = new GuiButton();
			this.upButton.addAction(getUpAction());
			this.upButton.setText("");
			// Starts disabled until exactly one row is selected.
			this.upButton.setEnabled(false);
		}
		return this.upButton;
	}

	/**
	 * @return the downButton
	 */
	public GuiButton getDownButton() {
		if (this.downButton == null) {
			this.downButton = new GuiButton();
			this.downButton.addAction(getDownAction());
			this.downButton.setText("");
			this.downButton.setEnabled(false);
		}
		return this.downButton;
	}

	// move the selected activity one row up in the sorting table
	private void switchParameterUp() {
		LogHandler.debug("WpActivitySortingDialog.switchParameterUp()");

		try {
			int selRow = this.getActivityTable().getSelectedRow();
			// Row 0 cannot move up; -1 means no selection.
			if (selRow > 0) {
				this.getActivityTableModel().swapValues(selRow, selRow - 1);
				// Selection follows the moved row so repeated clicks keep moving it.
				this.getActivityTable().setSelectedRow(selRow - 1);
			}
		} catch (final Throwable th) {
			LogHandler.error("Error switching rows");
		}
	}

	// move the selected activity one row down in the sorting table
	private void switchParameterDown() {
		LogHandler.debug("WpActivitySortingDialog.switchParameterDown()");

		try {
			int selRow = this.getActivityTable().getSelectedRow();
			// No upper bound check here; moving the last row down relies on swapValues failing,
			// which the catch below only logs.
			if (selRow > -1) {
				this.getActivityTableModel().swapValues(selRow, selRow + 1);
				this.getActivityTable().setSelectedRow(selRow + 1);
			}
		} catch (final Throwable th) {
			LogHandler.error("Error switching rows");
		}
	}

	// save sorted table
	private void saveSortingOrder() {
		LogHandler.debug("WpActivitySortingDialog.saveSortingOrder()");

		List<BdeWpActivityDO> valueList = this.getActivityTableModel().getValueList();
		// Empty or null list saves nothing and leaves the dialog open.
		if ((null != valueList) && !valueList.isEmpty()) {
			// Dialog stays open when the update reports failure, so the user can retry or cancel.
			if (WpaCatalogService.updateActivitySortOrder(valueList)) {
				dispose();
			}
		}
	}

	/**
	 * Do the selected action.
	 */
	@Override
	public void doAction(final GuiAction action) {
		// Actions are matched by identity, since the up and down actions carry no distinct id.
		if (action == this.getSaveAction()) {
			saveSortingOrder();
		} else if (action == this.getCancelAction()) {
			dispose();
		} else if (action == this.getUpAction()) {
			switchParameterUp();
		} else if (action == this.getDownAction()) {
			switchParameterDown();
		}

	}

	/**
	 * Enables the up/down buttons only when exactly one row is selected.
	 *
	 * @param e
	 *            Event, old and new selected row
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		if (e.getValueIsAdjusting()) {
			return;
		}

		// Exactly one selected row enables both buttons; none or several disable both.
		if (this.getActivityTable().getSelectedRows().length == 1) {
			this.getUpButton().setEnabled(true);
			this.getDownButton().setEnabled(true);
		} else if (this.getActivityTable().getSelectedRows().length > 1) {
			this.getUpButton().setEnabled(false);
			this.getDownButton().setEnabled(false);
		} else {
			this.getUpButton().setEnabled(false);
			this.getDownButton().setEnabled(false);
		}

	}
}
