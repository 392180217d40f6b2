/*
 * Lets the user pick an e-mail address in a modal dialog. The text of the address field is passed
 * to isLike for a search over the AMS and MES sources through the controller, and the results fill
 * a single-selection table. Selecting a row stores that address and enables OK, and Cancel sets it
 * to null, so getEmailAdressDo returns null after a cancel. If an initial address is given, the
 * field is filled in, the search runs at once and that address is preselected. A popup menu item
 * creates a new address and searches again after OK.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.ams.domain.entity.AmsEmailAddressDO;
import com.peldato.mes.ams.domain.search.EmailAddressSearchObject;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.ams2.model.EmailAdressTableModel;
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
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectEmailAdressDoDialog extends GuiDialog implements ListSelectionListener {
	private static final long serialVersionUID = -1158452689399954220L;

	private GuiFormPanel mainPanel;

	private GuiTextField txtAddress;
	private GuiButton btnLoadUsers;
	private GuiAction actLoadEmail;

	private MesTable emailAdressTable;

	private EmailAdressTableModel emailAdressTableModel;

	/**
	 * Holds the initial address, then the latest table selection, and is set to null on Cancel;
	 * callers read it through getEmailAdressDo.
	 */
	private AmsEmailAddressDO amsEmaiAdressDo;

	private GuiMenuItem menuNeu;

	private Ams2MaintenanceController emailController;

	private GuiActionListener neuEmailListner = new GuiActionListener() {

		@Override
		public void doAction(GuiAction action) {
			createNewEmail();
		}
	};

	/**
	 * Field initializers run in textual order, so neuEmailListner is already set when this action
	 * is built.
	 */
	private GuiAction actMenuNew = new GuiAction(new GuiActionId(71379), neuEmailListner);

	public SelectEmailAdressDoDialog(Ams2MaintenanceController emailController, AmsEmailAddressDO amsEmaiAdressDo) {
		this.emailController = emailController;
		this.amsEmaiAdressDo = amsEmaiAdressDo;
		initComponent();
		layoutComponent();
	}

	private void initComponent() {
		setTitleText(92569);

		mainPanel = new GuiFormPanel();
		menuNeu = new GuiMenuItem(actMenuNew);

		txtAddress = new GuiTextField();

		// The dialog is the listener for the load action, so clicks reach doAction below.
		actLoadEmail = new GuiAction(new GuiActionId(69491), this);
		btnLoadUsers = new GuiButton(actLoadEmail);

		emailAdressTableModel = new EmailAdressTableModel();
		emailAdressTable = new MesTable(emailAdressTableModel);
		emailAdressTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		emailAdressTable.getSelectionModel().addListSelectionListener(this);
		emailAdressTable.setPreferredSize(new Dimension(500, 350));
		emailAdressTable.getPopupMenu().add(menuNeu);

		if (amsEmaiAdressDo != null) {

			// A linked communication record, meaning an id that is present and not negative,
			// supplies the address. Otherwise the address stored on the object is used; for
			// example, an id of -1 or null falls back to getAddress.
			if (amsEmaiAdressDo.getKommunikationId() != null && amsEmaiAdressDo.getKommunikationId() > -1) {
				txtAddress.setText(amsEmaiAdressDo.getKommunikationDO().getEmail());
			} else {
				txtAddress.setText(amsEmaiAdressDo.getAddress());
			}
			searchAdresses();
			// Runs after the search, because the search loads the rows this selection can match.
			emailAdressTable.setSelectedValue(amsEmaiAdressDo);

		}

	}

	private void layoutComponent() {
		mainPanel.setLayout(new GuiFormLayout(true)
				.addColumns(
						FormSpecs.DEFAULT_COLSPEC,
						ColumnSpec.decode("default:grow")) //
				.addRows(
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC)
				.addRows(
						RowSpec.decode("100dlu:grow"))
				.finishLayout());

		// Address
		int row = 0;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92567) + ":"),
				mainPanel.xywh(0, row, 1, 1, "right", "top"));
		mainPanel.add(txtAddress, mainPanel.xy(1, row));

		row++;

		mainPanel.add(btnLoadUsers, mainPanel.xyw(0, row, 2, "right"));

		row++;

		// E-mail address table
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92569) + ":"),
				mainPanel.xywh(0, row, 1, 1, "right", "top"));
		mainPanel.add(emailAdressTable, mainPanel.xy(1, row));

		addButton(GuiButton.OK_ACTION_ID);
		getButton(GuiButton.OK_ACTION_ID).setName("okSelectEmail");
		getButton(GuiButton.OK_ACTION_ID).setEnabled(emailAdressTable.getSelectedValue() != null);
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
		// The load button only reloads the table and returns early, so the dialog stays open.
		if (action.hasActionId(actLoadEmail.getActionId())) {

			searchAdresses();
			return;
		}

		if (action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {

			// Clearing the value on Cancel lets callers tell a cancelled dialog from a chosen
			// address; the action then goes on to GuiDialog like all others.
			amsEmaiAdressDo = null;

		}
		super.doAction(action);
	}

	private void searchAdresses() {
		try {

			EmailAddressSearchObject searchOb = new EmailAddressSearchObject();
			searchOb.sources(EmailAddressSearchObject.Source.AMS, EmailAddressSearchObject.Source.MES);
			searchOb.address().isLike(txtAddress.getText());
			// Any failure, including one from the controller, is reported as a server error, and
			// the table keeps its previous rows because setValues is not reached.
			List<AmsEmailAddressDO> emailAdressDos = emailController.searchEmailAddresses(searchOb);
			emailAdressTableModel.setValues(emailAdressDos);

		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}

	}

	public AmsEmailAddressDO getEmailAdressDo() {
		return amsEmaiAdressDo;
	}

	@Override
	public void valueChanged(ListSelectionEvent event) {
		// A cleared selection sets the stored address to null.
		amsEmaiAdressDo = (AmsEmailAddressDO) emailAdressTable.getSelectedValue();
		// The OK button does not exist yet when the initial preselection in initComponent fires
		// this event, so that first call only stores the address.
		if (getButton(GuiButton.OK_ACTION_ID) != null) {
			getButton(GuiButton.OK_ACTION_ID).setEnabled(emailAdressTable.getSelectedValue() != null);
		}

	}

	private void createNewEmail() {
		CreateEditEmailAddressDoDialog dlg = new CreateEditEmailAddressDoDialog(emailController, null, null, null, Ams2DialogMode.NEW);
		dlg.setVisible(true);
		// The list is reloaded only on OK, using the current field text, so the new address
		// appears only if it matches that text.
		if (dlg.hasExitValue(GuiButton.OK_ACTION_ID)) {
			searchAdresses();
		}

	}

}
