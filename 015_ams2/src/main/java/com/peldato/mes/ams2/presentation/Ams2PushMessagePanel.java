/*
 * Builds a form for editing a push message, with a description field, an active check box and a
 * single-selection table of recipients. The table's popup menu adds recipients through a
 * SelectPushRecipientsDoDialog and removes the selected one. Description edits and recipient
 * changes both go through onCheckBtn to one registered listener, which can call getOkBtnStatus.
 * Recipients are kept both in a lazily created local list and in the table model. getMessageBaseDo
 * reads them back from the table model into the loaded or a newly created entity.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams.domain.entity.AmsPushMessageDO;
import com.peldato.mes.ams.domain.entity.AmsPushMessageRecipientDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.ams2.model.PushMessageRecipientTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class Ams2PushMessagePanel extends GuiFormPanel {

	private static final long serialVersionUID = 6928682211405282746L;

	private GuiTextField txtDescription;
	private JCheckBox cbActive;
	private GuiMenuItem menuItemAddPerson;
	private GuiMenuItem menuItemRemovePerson;
	private MesTable personTable;

	/**
	 * Routes both popup actions to doPushRecipientAction, which tells them apart by action id.
	 */
	private final GuiActionListener pushListener = new GuiActionListener() {

		@Override
		public void doAction(GuiAction action) {
			doPushRecipientAction(action);
		}
	};

	private final DocumentListener documentListener = new DocumentListener() {

		@Override
		public void removeUpdate(DocumentEvent e) {
			onCheckBtn();
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			onCheckBtn();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			onCheckBtn();
		}

	};
	/**
	 * The two actions share pushListener, and their ids are what doPushRecipientAction compares
	 * against.
	 */
	private final GuiAction actAddCc = new GuiAction(new GuiActionId(58682), pushListener);
	private final GuiAction actRemoveCc = new GuiAction(new GuiActionId(70462),
			pushListener);

	private PushMessageRecipientTableModel pushMessageRecipientTableModel;
	private AmsPushMessageDO pushMessageDo;
	/**
	 * Working copy of the recipients. Add and remove change this list and then reload the table
	 * model from it.
	 */
	private List<AmsPushMessageRecipientDO> psuhMessageRecipients;
	private Ams2MaintenanceController ams2MaintenanceController;
	private PropertyChangeListener onMandatoryFieldChange;
	private final Ams2DialogMode dialogMode;

	public Ams2PushMessagePanel(Ams2MaintenanceController ams2MaintenanceController, Ams2DialogMode dialogMode) {

		this.ams2MaintenanceController = ams2MaintenanceController;
		this.dialogMode = dialogMode;
		initComponent();
		layoutComponent();
	}

	private void initComponent() {
		txtDescription = new GuiTextField();
		txtDescription.setMandatory(true);
		txtDescription.getWrappedComponent().getDocument().addDocumentListener(documentListener);
		cbActive = new JCheckBox();
		cbActive.setSelected(true);
		menuItemAddPerson = new GuiMenuItem(actAddCc);
		menuItemRemovePerson = new GuiMenuItem(actRemoveCc);
		pushMessageRecipientTableModel = new PushMessageRecipientTableModel();
		// Updates the popup on each showing: adding is always enabled, while removing is enabled
		// only when a row is selected.
		personTable = new MesTable(pushMessageRecipientTableModel) {
			private static final long serialVersionUID = 1L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);

				AmsPushMessageRecipientDO item = getSelectedPushRecipientl();

				menuItemAddPerson.setEnabled(true);
				menuItemRemovePerson.setEnabled(item != null);
			}
		};
		// Single selection ensures that getSelectedValue, and therefore a removal, affects at most
		// one recipient.
		personTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		personTable.getWrappedComponent().setFillsViewportHeight(false);
		personTable.setPreferredSize(new Dimension(200, 150));
		personTable.getPopupMenu().addSeparator();
		personTable.getWrappedComponent().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		personTable.getPopupMenu().add(menuItemAddPerson);
		personTable.getPopupMenu().add(menuItemRemovePerson);
	}

	protected AmsPushMessageRecipientDO getSelectedPushRecipientl() {
		return (AmsPushMessageRecipientDO) personTable.getSelectedValue();
	}

	private void layoutComponent() {
		int row = 0;
		// The form has two columns and three rows. Only the third row grows, so extra height goes
		// to the recipient table, which fills its cell and has its label aligned to the top.
		setLayout(new GuiFormLayout().addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"))
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow")));
		add(new GuiLabel(ResourcePool.getInstance().getString(68162) + ":"), xy(0, row, "right"));
		add(txtDescription, xy(1, row));
		row++;
		add(new GuiLabel(ResourcePool.getInstance().getString(92465) + ":"), xy(0, row, "right"));
		add(cbActive, xy(1, row));
		row++;
		add(new GuiLabel(ResourcePool.getInstance().getString(92563) + ":"), xy(0, row, "right",
				"top"));
		add(personTable, xy(1, row, "fill", "fill"));

	}

	protected void doPushRecipientAction(GuiAction action) {
		LogHandler.debug(this.getClass().getSimpleName() + ".doPushRecipientAction ('" + action.toString() + "')");

		// Removing with no row selected does nothing. Otherwise the item leaves the local list,
		// the model is reloaded from that list and the listener is notified.
		if (action.getActionId().equals(actRemoveCc.getActionId())) {

			final AmsPushMessageRecipientDO item = getSelectedPushRecipientl();
			if (item == null) {
				return;
			}

			getPushMessageRecipient().remove(item);
			pushMessageRecipientTableModel.setValues(getPushMessageRecipient());
			onCheckBtn();

		} else if (action.getActionId().equals(actAddCc.getActionId())) {

			// The dialog's result is read right after setVisible returns. Only an OK exit appends
			// the chosen recipient, and every OK appends one, with no check against the existing
			// entries.
			final SelectPushRecipientsDoDialog dlg = new SelectPushRecipientsDoDialog(ams2MaintenanceController,
					null);
			dlg.setVisible(true);
			if (dlg.hasExitValue(GuiButton.OK_ACTION_ID)) {
				getPushMessageRecipient().add(dlg.getPushMessageRecipientDo());
				pushMessageRecipientTableModel.setValues(getPushMessageRecipient());
				onCheckBtn();
			}

		}

	}

	public void setPushMessageDo(AmsPushMessageDO pushMessageDo) {
		this.pushMessageDo = pushMessageDo;
		if (pushMessageDo == null) {
			return;
		}
		txtDescription.setText(pushMessageDo.getDescription());
		cbActive.setSelected(pushMessageDo.isActive());
		// Clears and refills the local list so that later adds and removes start from the loaded
		// recipients. The table model itself is loaded directly from the entity's list.
		getPushMessageRecipient().clear();
		getPushMessageRecipient().addAll(pushMessageDo.getRecipients());
		pushMessageRecipientTableModel.setValues(pushMessageDo.getRecipients());
		onCheckBtn();
	}

	protected void onCheckBtn() {
		if (onMandatoryFieldChange != null)
			onMandatoryFieldChange.propertyChange(new PropertyChangeEvent(this, "MandatoryFieldChange", "", ""));

	}

	/**
	 * Never returns null: the list is created empty on first use.
	 */
	private List<AmsPushMessageRecipientDO> getPushMessageRecipient() {
		if (psuhMessageRecipients == null) {
			psuhMessageRecipients = new ArrayList<>();
		}
		return psuhMessageRecipients;
	}

	public void setEditable(boolean editable) {
		txtDescription.setEditable(editable);
		// Hiding the menu items in read-only mode outlasts updatePopupMenu, because that method
		// only changes whether they are enabled, not whether they are shown.
		menuItemAddPerson.setVisible(editable);
		menuItemRemovePerson.setVisible(editable);
		cbActive.setEnabled(editable);
	}

	/**
	 * Reuses the loaded entity, or creates one if none was set or null was passed. The stamp time is
	 * set to the current time on each call, and the recipients are taken from the table model's
	 * value list rather than the local list.
	 */
	public AmsMessageBaseDO getMessageBaseDo() {
		if (pushMessageDo == null) {
			pushMessageDo = new AmsPushMessageDO();
		}
		pushMessageDo.setBaseValues(txtDescription.getText(), cbActive.isSelected());
		pushMessageDo.setStamp(new Date());
		pushMessageDo.setUserId(MesContext.instance().getPersId());
		pushMessageDo.setPlantId(MesContext.instance().getWerkId());
		pushMessageDo.setUserId(MesContext.instance().getPersId());
		pushMessageDo.setRecipients(pushMessageRecipientTableModel.getValueList());

		return pushMessageDo;
	}

	public void setAms2MaintenanceController(Ams2MaintenanceController ams2MaintenanceController) {
		this.ams2MaintenanceController = ams2MaintenanceController;
	}

	public boolean getOkBtnStatus() {
		// OK is allowed only with a non-empty description and at least one recipient. For example,
		// description "A" with zero rows gives false, and with one row gives true.
		if (txtDescription == null || pushMessageRecipientTableModel.getValues() == null) {
			return false;
		} else {
			return (txtDescription.getText() == null || pushMessageRecipientTableModel.getValues().length <= 0)
					? false
					: !txtDescription.getText().isEmpty();
		}
	}

	/**
	 * Only one listener is kept, so a later call replaces it and null turns notifications off.
	 */
	public void setOnMandatoryFieldChange(PropertyChangeListener propChangeListener) {
		this.onMandatoryFieldChange = propChangeListener;
	}

}
