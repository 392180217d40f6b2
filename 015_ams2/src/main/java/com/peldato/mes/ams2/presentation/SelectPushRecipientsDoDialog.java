/*
 * Modal dialog that lets the user search people by first and last name and pick one as a
 * push-message recipient. Pressing Enter in either name field, or clicking the load button,
 * reaches doAction, which calls searchRecipients; that queries the controller and replaces the
 * table's rows. Each selection change wraps the chosen person in a new recipient object stored in
 * amsPushRecipientDo and enables OK only while a row is selected. Cancel clears that field, so
 * getPushMessageRecipientDo returns the last pick, the constructor's recipient if no row was ever
 * selected, or null after Cancel.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.ams.domain.entity.AmsPushMessageRecipientDO;
import com.peldato.mes.ams.domain.search.PushRecipientSearchObject;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.ams2.model.PushMessagePersStammTableModel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectPushRecipientsDoDialog extends GuiDialog implements ListSelectionListener {

	private static final long serialVersionUID = -1158454189399954220L;

	private GuiFormPanel mainPanel;

	private GuiTextField txtFirstName;
	private GuiTextField txtName;

	private GuiButton btnLoadRecipients;
	private GuiAction actLoadRecipients;

	private MesTable recipientsTable;
	private PushMessagePersStammTableModel pushRecipientTableModel;

	/**
	 * Starts as the recipient passed to the constructor, is replaced whenever a row is selected and
	 * is set to null on Cancel; it is the value handed back through getPushMessageRecipientDo.
	 */
	private AmsPushMessageRecipientDO amsPushRecipientDo;

	private Ams2MaintenanceController controller;

	public SelectPushRecipientsDoDialog(Ams2MaintenanceController amsController, AmsPushMessageRecipientDO pushRecipient) {

		this.controller = amsController;
		this.amsPushRecipientDo = pushRecipient;
		// initComponent must run before layoutComponent, because the layout adds the fields,
		// button and table that initComponent creates.
		initComponent();
		layoutComponent();
	}

	private void initComponent() {

		setTitleText(96525);

		mainPanel = new GuiFormPanel();
		txtFirstName = new GuiTextField();
		// Enter triggers the load button, so the search takes the same doAction path as a click;
		// btnLoadRecipients is read only when a key is pressed, by which time it has been assigned
		// below.
		txtFirstName.getWrappedComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					btnLoadRecipients.doClick();
				}
			}
		});
		txtName = new GuiTextField();
		txtName.getWrappedComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					btnLoadRecipients.doClick();
				}
			}
		});

		// The action is bound to this dialog, so a button click arrives in doAction, where this
		// action's id selects searchRecipients.
		actLoadRecipients = new GuiAction(new GuiActionId(69491), this);
		btnLoadRecipients = new GuiButton(actLoadRecipients);

		pushRecipientTableModel = new PushMessagePersStammTableModel();
		recipientsTable = new MesTable(pushRecipientTableModel);
		recipientsTable.getWrappedComponent().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		// Single selection means getSelectedValue yields at most one person, which valueChanged
		// wraps as the recipient.
		recipientsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		recipientsTable.getSelectionModel().addListSelectionListener(this);
		recipientsTable.setPreferredSize(new Dimension(500, 350));
	}

	private void layoutComponent() {

		// Four columns, a label and a growing field twice, and three rows: the name fields, the
		// load button, and a table row at least 100 dlu high that takes any extra height.
		mainPanel.setLayout(new GuiFormLayout(true).addColumns(new ColumnSpec[] {
				FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"),
				FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow") })
				.addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC }).addRows(new RowSpec[] { RowSpec.decode("100dlu:grow") }).finishLayout());

		int row = 0;

		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(96523) + ":"), mainPanel.xy(0, row, "right"));
		mainPanel.add(txtFirstName, mainPanel.xy(1, row));
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(58672) + ":"), mainPanel.xy(2, row, "right"));
		mainPanel.add(txtName, mainPanel.xy(3, row));

		row++;
		// Spans all four columns and is right-aligned, so the button sits under the last-name
		// field.
		mainPanel.add(btnLoadRecipients, mainPanel.xyw(0, row, 4, "right"));

		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92569) + ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(recipientsTable, mainPanel.xyw(1, row, 3));

		addButton(GuiButton.OK_ACTION_ID);
		getButton(GuiButton.OK_ACTION_ID).setName("okSelectEmail");
		// OK stays disabled until valueChanged sees a selected row.
		getButton(GuiButton.OK_ACTION_ID).setEnabled(false);
		addButton(GuiButton.CANCEL_ACTION_ID);
		add(mainPanel);

		pack();
		setModal(true);
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
			public void toolbarRefresh() {

	}

	@Override
	public void doAction(GuiAction action) {

		LogHandler.debug(this.getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");

		// Load requests arrive here both from the button and from Enter in either text field.
		if (action.hasActionId(actLoadRecipients.getActionId())) {
			searchRecipients();

		} else if (action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
			// Clearing before the base handler runs lets callers recognise Cancel, because
			// getPushMessageRecipientDo then returns null.
			amsPushRecipientDo = null;
			super.doAction(action);
		} else {
			super.doAction(action);
		}
	}

	private void searchRecipients() {

		try {
			PushRecipientSearchObject searchOb = new PushRecipientSearchObject();
			// Both criteria are always set, even when a field is empty, and surrounding spaces are
			// trimmed, so " Anna " is searched as "Anna".
			searchOb.firstName().isLike(txtFirstName.getText().trim());
			searchOb.lastName().isLike(txtName.getText().trim());
			List<BdePersStammDO> emailAdressDos = controller.searchPushRecipient(searchOb);
			// Replaces the table's rows with the result; any later row selection then updates the
			// recipient.
			pushRecipientTableModel.setValues(emailAdressDos);
		} catch (Exception ex) {
			// A failing query is reported through the shared handler as a server error, and the
			// table keeps its previous rows.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	public AmsPushMessageRecipientDO getPushMessageRecipientDo() {
		return amsPushRecipientDo;
	}

	@Override
	public void valueChanged(ListSelectionEvent event) {

		// Runs on every selection change, including when the selection is cleared.
		BdePersStammDO persStamm = (BdePersStammDO) recipientsTable.getSelectedValue();
		if (persStamm != null) {
			amsPushRecipientDo = new AmsPushMessageRecipientDO(persStamm);
		}

		// Guards against selection events that arrive before layoutComponent has added the OK
		// button.
		if (getButton(GuiButton.OK_ACTION_ID) != null) {
			getButton(GuiButton.OK_ACTION_ID).setEnabled(recipientsTable.getSelectedValue() != null);
		}
	}
}
