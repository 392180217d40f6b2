/*
 * Modal dialog that shows or edits one remote target: its active flag, name, type, protocol
 * version and an ordered list of URIs. Each open method loads the controls from a target, switches
 * the edit mode and blocks in setVisible until the dialog closes. After OK, openEditDialog builds
 * a new target from the controls. doAction enables OK, move and delete only when they can apply,
 * and commits any open cell edit before rows change or the dialog closes.
 */
package com.peldato.mes.extsys.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.table.GuiTableModel;
import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;
import com.peldato.mes.core.domain.entity.BdeRemoteUriDO;
import com.peldato.mes.extsys.presentation.model.RemoteUriTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

import org.jdesktop.swingx.JXTitledSeparator;

public class RemoteTargetDialog extends GuiDialog implements GuiActionListener,
		Resources.ExternalSystem {

	GuiCheckBox active;
	GuiTextField name;
	GuiComboBox types;
	GuiTextField protocolVersion;
	RemoteUriTableModel uriTableModel;
	MesTable uriTable;
	GuiButton moveUp;
	GuiButton moveDown;
	GuiButton addItem;
	GuiButton delItem;

	public RemoteTargetDialog(JComponent component) {
		super(component);
		setTitleTitle(85997);
		initComponents();
		layoutComponents();
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CLOSE_ACTION_ID);
		// Being modal is what lets the open methods read the exit value straight after setVisible
		// returns.
		setModal(true);
		setSize(800, 400);
	}

	/**
	 * Starts from empty name and protocol version strings so the text fields are never given null;
	 * the new object's id is whatever the constructor leaves, and openEditDialog carries it into
	 * the result.
	 */
	public BdeRemoteTargetDO openCreateDialog() {
		// create target
		BdeRemoteTargetDO remoteTarget = new BdeRemoteTargetDO();
		remoteTarget.setName("");
		remoteTarget.setProtocolVersion("");
		return openEditDialog(remoteTarget);
	}

	/**
	 * Loads the same controls as openEditDialog but with editing switched off, and returns nothing
	 * because no change can be made.
	 */
	public void openViewDialog(BdeRemoteTargetDO remoteTarget) {
		active.setSelected(remoteTarget.isActive());
		name.setValue(remoteTarget.getName());
		types.setSelectedValue(remoteTarget.getTyp());
		protocolVersion.setValue(remoteTarget.getProtocolVersion());
		uriTable.getModel().setValues(remoteTarget.getUris());
		setEditable(false);
		setVisible(true);
	}

	public BdeRemoteTargetDO openEditDialog(BdeRemoteTargetDO remoteTarget) {
		active.setSelected(remoteTarget.isActive());
		name.setValue(remoteTarget.getName());
		types.setSelectedValue(remoteTarget.getTyp());
		protocolVersion.setValue(remoteTarget.getProtocolVersion());
		uriTable.getModel().setValues(remoteTarget.getUris());
		setEditable(true);
		setVisible(true);
		// Returns null unless OK was pressed; otherwise it returns a fresh object built from the
		// controls with the original id, so the passed target's flag, name, type and version are
		// never changed here.
		return hasExitValue(GuiButton.OK_ACTION_ID) ? getValue(remoteTarget.getId())
				: null;
	}

	/**
	 * The same instance can be reopened in either mode, so every control is set on each call; in
	 * view mode the move, add and delete buttons are hidden and the URI cells become read-only.
	 */
	void setEditable(boolean editable) {
		active.setEditable(editable);
		name.setEditable(editable);
		types.setEditable(editable);
		protocolVersion.setEditable(editable);
		uriTableModel.setEditable(editable);
		moveUp.setVisible(editable);
		moveDown.setVisible(editable);
		addItem.setVisible(editable);
		delItem.setVisible(editable);
	}

	/**
	 * Expects a new BdeRemoteTargetDO to start with a non-null URI list, which is filled in the
	 * URI table's current row order.
	 */
	BdeRemoteTargetDO getValue(Long id) {
		BdeRemoteTargetDO value = new BdeRemoteTargetDO();
		value.setId(id);
		value.setActive(active.isSelected());
		value.setName(name.getValue());
		value.setTyp((BdeRemoteTargetDO.TYP) types.getSelectedValue());
		value.setProtocolVersion(protocolVersion.getValue());
		value.getUris().addAll(uriTable.getModel().getValueList());
		return value;
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(GuiTextField.CHANGE_ACTION)) {
			// OK stays enabled only while the mandatory name field holds text.
			getButton(GuiButton.OK_ACTION_ID).setEnabled(!name.getText().isEmpty());
		} else if (action.hasActionId(MesTable.SELECTION_ACTION)) {
			int selectedRow = uriTable.getSelectedRow();
			// Example with three rows: row 0 allows only down, row 2 allows only up because 2 + 1
			// < 3 fails, and no selection (-1) disables move up, move down and delete.
			moveUp.setEnabled(selectedRow > 0);
			moveDown.setEnabled(selectedRow >= 0
					&& selectedRow + 1 < uriTable.getModel().getSize());
			delItem.setEnabled(selectedRow >= 0);
		} else if (action.hasActionId(GuiTableModel.ADD_ITEM)) {
			// Commits any open cell edit before the blank URI row is added, so the typed value is
			// stored in its row before the rows change.
			uriTable.stopCellEditing();
			uriTable.getModel().addValue(new BdeRemoteUriDO());
		} else if (action.hasActionId(GuiTableModel.DEL_ITEM)) {
			// Reached only with a selected row, since delete is enabled only then.
			uriTable.stopCellEditing();
			uriTable.getModel().removeValue(uriTable.getSelectedRow());
		} else if (action.hasActionId(GuiTableModel.MOVE_UP)) {
			int selectedRow = uriTable.getSelectedRow();
			// The edit is committed before the swap so the typed value moves with its row; move up
			// is enabled only for rows above 0, so selectedRow - 1 never drops below 0, and the
			// selection follows the moved row.
			uriTable.stopCellEditing();
			uriTable.getModel().swapValues(selectedRow, selectedRow - 1);
			uriTable.setSelectedRow(selectedRow - 1);
		} else if (action.hasActionId(GuiTableModel.MOVE_DOWN)) {
			int selectedRow = uriTable.getSelectedRow();
			uriTable.stopCellEditing();
			uriTable.getModel().swapValues(selectedRow, selectedRow + 1);
			uriTable.setSelectedRow(selectedRow + 1);
		} else if (action.hasActionId(GuiButton.OK_ACTION_ID)
				|| action.hasActionId(GuiButton.CLOSE_ACTION_ID)) {
			// Commits the last cell edit before the base dialog handles the close, so getValue
			// sees the value.
			uriTable.stopCellEditing();
			super.doAction(action);
		}
	}

	void initComponents() {
		active = new GuiCheckBox(0);
		name = new GuiTextField();
		name.setMandatory(true);
		name.createAddAction(GuiTextField.CHANGE_ACTION, this);
		types = new GuiComboBox();
		// Only these three types are offered; each is stored with its toString text as the display
		// string.
		for (BdeRemoteTargetDO.TYP type : new BdeRemoteTargetDO.TYP[] { BdeRemoteTargetDO.TYP.SCT,
				BdeRemoteTargetDO.TYP.ARCHIV, BdeRemoteTargetDO.TYP.ACKNOWLEDGE }) {
			types.getModel().addValue(new Value2StringPair(type, type.toString()));
		}
		protocolVersion = new GuiTextField();
		uriTableModel = new RemoteUriTableModel(true);
		uriTable = new MesTable(uriTableModel);
		// Sorting is off because the row order is the URI order that the move buttons change and
		// getValue saves.
		uriTable.setSortable(false);
		uriTable.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		uriTable.createAddAction(MesTable.SELECTION_ACTION, this);
		moveUp = new GuiButton(GuiTableModel.MOVE_UP);
		moveUp.addGuiActionListener(this);
		// Move and delete start disabled until a selection event enables them, while add is always
		// enabled.
		moveUp.setEnabled(false);
		moveDown = new GuiButton(GuiTableModel.MOVE_DOWN);
		moveDown.addGuiActionListener(this);
		moveDown.setEnabled(false);
		addItem = new GuiButton(GuiTableModel.ADD_ITEM);
		addItem.addGuiActionListener(this);
		delItem = new GuiButton(GuiTableModel.DEL_ITEM);
		delItem.addGuiActionListener(this);
		delItem.setEnabled(false);
	}

	GuiFormPanel initButtons() {
		GuiFormPanel buttons = new GuiFormPanel(
				new GuiFormLayout(false)
						.addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC })
						.addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC }));
		buttons.add(moveUp, buttons.xy(0, 0));
		buttons.add(moveDown, buttons.xy(0, 1));
		buttons.add(addItem, buttons.xy(0, 2));
		buttons.add(delItem, buttons.xy(0, 3));
		return buttons;
	}

	void layoutComponents() {
		// Five columns: label, growing field, label, field, and the button column; the last row
		// grows to hold the URI table.
		GuiFormLayout layout = new GuiFormLayout()
				.addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC,
						ColumnSpec.decode("default:grow") })
				.addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC,
						FormSpecs.DEFAULT_COLSPEC })
				.addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC })
				.addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC })
				.addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC,
						RowSpec.decode("default:grow") })
				.finishLayout();
		setLayout(layout);
		add(new GuiLabel(85993), layout.xy(0, 0));
		add(name, layout.xy(1, 0));
		add(new GuiLabel(85992), layout.xy(2, 0));
		add(active, layout.xy(3, 0));
		add(new GuiLabel(85994), layout.xy(0, 1));
		add(protocolVersion, layout.xy(1, 1));
		add(new GuiLabel(85995), layout.xy(2, 1));
		add(types, layout.xy(3, 1));
		String separator = resPool.getString(85991);
		// The separator spans all five columns, the URI table spans columns 1 to 3, and its
		// buttons sit in column 4, centred vertically.
		add(new JXTitledSeparator(separator), layout.xyw(0, 2, 5));
		add(uriTable, layout.xyw(1, 3, 3));
		add(initButtons(), layout.xy(4, 3, "default", "center"));
	}
}
