/*
 * Modal dialog that creates, views or edits one AMS email address record, which holds either a
 * typed address or a link to a person's communication entry picked in a user selection dialog. The
 * constructor stores the controller, the record and the person and communication pair, then builds
 * the widgets and lays them out; the dialog mode decides which fields can be edited and which
 * buttons appear. The two radio actions switch between the typed and the linked source and clear
 * the state of the other side. OK copies the fields into the record through fillEmailAddress and
 * merges it through the controller before the base class handles the action, and callers then read
 * the result with getEmailAddressDO.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.ams.domain.entity.AmsEmailAddressDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;

public class CreateEditEmailAddressDoDialog extends GuiDialog {
	private static final long serialVersionUID = 2897534152026667063L;
	
	private GuiFormPanel mainPanel;
	
	private GuiTextField txtDescription;
	private GuiTextField txtUser;
	private GuiTextField txtAddress;
	private GuiButton btnUserSelect;
	
	private GuiAction actUserSelect;
	
	private GuiAction actMESRadio;
	private GuiAction actAmsRadio;
	
	private GuiRadioButton radioButtonMES;
	private GuiRadioButton radioButtonAMS;

	private JCheckBox defaultAddress;
	
	// Model
	private AmsEmailAddressDO emailAddressDo;
	private BdeKommunikationDO bdeKommunication;
	private BdePersStammDO persStammDo;
	
	private Ams2MaintenanceController emailController;
	
	private Ams2DialogMode dialogMode;
	
	/**
	 * Set to true whenever either radio action runs.
	 */
	private boolean modeSwitched = false;
	
	public CreateEditEmailAddressDoDialog() {
		// Opens an empty NEW-mode dialog with no controller, record or linked person.
		this(null, null, null, null, Ams2DialogMode.NEW);
	}

	public CreateEditEmailAddressDoDialog(Ams2MaintenanceController emailController, AmsEmailAddressDO emailAddressDo,
			BdePersStammDO persStammDo, BdeKommunikationDO bdeKommunication, Ams2DialogMode dialogMode) {
		this.emailController = emailController;
		this.emailAddressDo = emailAddressDo;
		this.bdeKommunication = bdeKommunication;
		this.persStammDo = persStammDo;
		
		this.dialogMode = dialogMode;
		
		initComponent();
		layoutComponent();
	}
	
	private void initComponent() {
		setModal(true);
		setTitleTitle(dialogMode.getResourceId());
		setTitleText(92567, new Object[]{});

		mainPanel = new GuiFormPanel();
		
		txtDescription = new GuiTextField();
		txtUser = new GuiTextField();
		// The user field is only ever filled from the person data, never typed, so it stays
		// disabled.
		txtUser.setEditable(false);
		txtUser.setEnabled(false);
		txtAddress = new GuiTextField();
		txtAddress.setMandatory(true);
		
		// Create Actions
		actUserSelect = new GuiAction(new GuiActionId(73968), this);
		actMESRadio = new GuiAction(new GuiActionId(92996), this);
		actAmsRadio = new GuiAction(new GuiActionId(92733), this);
		
		btnUserSelect = new GuiButton(actUserSelect);
		
		radioButtonAMS = new GuiRadioButton(92733);
		radioButtonAMS.addAction(actAmsRadio);
		radioButtonMES = new GuiRadioButton(92996);
		radioButtonMES.addAction(actMESRadio);
		// Sharing one ButtonGroup keeps the two source radios mutually exclusive.
		ButtonGroup group = new ButtonGroup();
		radioButtonAMS.setGroup(group);
		radioButtonMES.setGroup(group);
		defaultAddress = new JCheckBox();
		defaultAddress.setEnabled(false);
		
		if (emailAddressDo != null) {
			txtDescription.setText(emailAddressDo.getDescription());
			txtAddress.setText(emailAddressDo.getAddress());
			// The person's name is shown only for a record with a positive person id when the
			// matching person was passed in.
			if (emailAddressDo.getPersId() != null && emailAddressDo.getPersId() > 0 && persStammDo != null) {
				txtUser.setText(persStammDo.getVorname() + " - " + persStammDo.getName());
			}
			// For a linked record the communication entry's email replaces the stored address,
			// because fillEmailAddress stores a null address whenever a communication entry is
			// set.
			if (emailAddressDo.getPersId() != null && emailAddressDo.getPersId() > 0 && bdeKommunication != null) {
				txtAddress.setText(bdeKommunication.getEmail());
			}
			defaultAddress.setSelected(emailAddressDo.isDefaultAddress());
		}
		
		actUserSelect.setEnabled(dialogMode != Ams2DialogMode.VIEW);
		
		txtDescription.setEditable(dialogMode != Ams2DialogMode.VIEW);
		txtUser.setEditable(dialogMode != Ams2DialogMode.VIEW);
		txtAddress.setEditable(dialogMode != Ams2DialogMode.VIEW);
		
		if (dialogMode.equals(Ams2DialogMode.VIEW)) {
			addButton(GuiButton.CLOSE_ACTION_ID);
			
		} else {
			addButton(GuiButton.OK_ACTION_ID);
			addButton(GuiButton.CANCEL_ACTION_ID);
			
			// Picks the starting source: a record with a null or empty address and a person id
			// starts in MES mode with the address field disabled, while no record or a record with
			// a typed address starts in AMS mode with the user picker disabled; a record with an
			// empty address and no person id selects neither radio.
			if ((emailAddressDo != null) && (emailAddressDo.getAddress() == null || emailAddressDo.getAddress().isEmpty())) {
				if (emailAddressDo.getPersId() != null) {
					radioButtonMES.setSelected(true);
					txtAddress.setEnabled(false);
				}
			} else {
				radioButtonAMS.setSelected(true);
				btnUserSelect.setEnabled(false);
			}
		}
	}
	
	private void layoutComponent() {
			// Four columns hold radio, label, field and picker button; only the user row uses the
			// button column, so description and address span columns 2 and 3.
			mainPanel.setLayout(new GuiFormLayout(true)
					.addColumns(FormSpecs.DEFAULT_COLSPEC,
							FormSpecs.DEFAULT_COLSPEC,
							ColumnSpec.decode("150dlu:grow"),
							FormSpecs.DEFAULT_COLSPEC)
					.addRows(FormSpecs.DEFAULT_ROWSPEC,
							 FormSpecs.DEFAULT_ROWSPEC)
					.addRows(RowSpec.decode("default:grow")).finishLayout());
			int row = 0;
			// The radios are left out in VIEW mode, so the source can't be switched there.
			if (dialogMode != Ams2DialogMode.VIEW) {
				mainPanel.add(radioButtonMES, mainPanel.xy(0, row));
			}
			mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(69606) + ":"), mainPanel.xywh(1, row, 1, 1, "right", "top"));
			mainPanel.add(txtUser, mainPanel.xy(2, row));
			mainPanel.add(btnUserSelect, mainPanel.xy(3, row));
			
			row++;
			if (dialogMode != Ams2DialogMode.VIEW) {
				mainPanel.add(radioButtonAMS, mainPanel.xy(0, row));
			}
			mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(68162) + ":"), mainPanel.xywh(1, row, 1, 1, "right", "top"));
			mainPanel.add(txtDescription, mainPanel.xyw(2, row, 2));
			
			row++;
			mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92567) + ":"), mainPanel.xywh(1, row, 1, 1, "right", "top"));
			mainPanel.add(txtAddress, mainPanel.xyw(2, row, 2));
		
		add(mainPanel);
		
		pack();
	}
	
	@MesToolBarListener(MesToolBarAction.Refresh)
	public void toolbarRefresh() {
		
	}
	
	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		
		if (action.hasActionId(actUserSelect.getActionId())) {
			SelectUserCommunicationDialog dlg = new SelectUserCommunicationDialog(emailController, bdeKommunication);

			dlg.setVisible(true);
			
			// A null communication entry from the selection dialog means nothing was picked, and
			// the fields stay as they were.
			if (dlg.getKommunikationDo() != null) {
				bdeKommunication = dlg.getKommunikationDo();
				persStammDo = dlg.getPersStammDo();
				
				txtUser.setText("" + persStammDo.getVorname() + " - " + persStammDo.getName());
				txtAddress.setText(bdeKommunication.getEmail());
				
				// Choosing a person overwrites the description with the PersonCellMarker text for
				// that person id and marks the address as default.
				PersonCellMarker pcm = new PersonCellMarker(bdeKommunication.getPersId());
				txtDescription.setText(pcm.toString());
				defaultAddress.setSelected(true);
			}
			
		} else if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			AmsEmailAddressDO amsEmailAddress;
			try {
				amsEmailAddress = getEmailAddress();
				// NEW and EDIT both merge, and the record returned by the controller replaces
				// emailAddressDo, so getEmailAddressDO returns the merged result.
				if (dialogMode.equals(Ams2DialogMode.NEW)) {
					emailAddressDo = emailController.mergeEmailAddress(amsEmailAddress);
				} else if (dialogMode.equals(Ams2DialogMode.EDIT)) {
					emailAddressDo = emailController.mergeEmailAddress(amsEmailAddress);
				}
				
			} catch (Exception ex) {
				// A failing fill or merge is passed to the exception handler as a server error,
				// and the dialog stays open.
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				return;
			}
			
			super.doAction(action);
		} else if (action.hasActionId(actAmsRadio.getActionId())) {
			btnUserSelect.setEnabled(false);
			txtAddress.setEnabled(true);
			// Dropping the linked person makes fillEmailAddress store the typed address with null
			// person and communication ids.
			bdeKommunication = null;
			persStammDo = null;
			
			txtUser.setText("");
			modeSwitched = true;
		} else if (action.hasActionId(actMESRadio.getActionId())) {
			btnUserSelect.setEnabled(true);
			txtAddress.setEnabled(false);
			// The communication entry is kept here, so a person picked earlier stays linked until
			// another one is chosen.
			txtAddress.setText("");
			
			modeSwitched = true;
		} else {
			super.doAction(action);
		}
	}
	
	/**
	 * Returns the record from the last OK; if there is none, it builds one from the current fields
	 * without merging it.
	 */
	public AmsEmailAddressDO getEmailAddressDO() {
		if (emailAddressDo == null) {
			emailAddressDo = new AmsEmailAddressDO();
			fillEmailAddress();
		}
		return emailAddressDo;
	}
	
	/**
	 * Reuses the existing record so an EDIT merge keeps its identity, and refreshes every field
	 * from the widgets on each call.
	 */
	private AmsEmailAddressDO getEmailAddress() {
		if (emailAddressDo == null) {
			emailAddressDo = new AmsEmailAddressDO();
		}
	
		fillEmailAddress();
		return emailAddressDo;
	}
	
	private void fillEmailAddress() {
		if (emailAddressDo != null) {
			emailAddressDo.setDescription(txtDescription.getText());
			
			// Exactly one source is stored: with a communication entry, for example person 7 and
			// entry 12, the ids are set and the address is null; without one, both ids are null
			// and the typed text is stored.
			if (bdeKommunication != null) {
				emailAddressDo.setPersId(bdeKommunication.getPersId());
				emailAddressDo.setKommunikationId(bdeKommunication.getId());
				emailAddressDo.setAddress(null);
			} else {
				emailAddressDo.setPersId(null);
				emailAddressDo.setKommunikationId(null);
				emailAddressDo.setAddress(txtAddress.getText());
			}
			
			// The user id is always set from the person id of the current session.
			emailAddressDo.setUserId(MesContext.instance().getPersId());
		}
	}
}
