/*
 * Shows one workflow record and its ordered positions in a dialog, lets the user edit them as far
 * as the dialog mode and the record's release state allow, and saves them through WorkflowService.
 * The constructor fills a missing record with defaults and loads the user groups once. It then
 * builds the layout, applies the mode rules and copies the record into the fields and the position
 * table via reloadInputFromDO. Button clicks arrive in actionPerformed and popup actions in
 * doAction, and both reach the same add and remove helpers; the move helpers are reached only by
 * buttons, and removing or moving renumbers positions by table order. The workflow's info text is
 * held in workflowInfoText, loaded from the server and replaced by the WorkflowInfoTextDialog
 * callback. Saving validates the fields, writes them into the record, stores it, and then stores
 * the info texts of the record and of each position.
 */
package com.peldato.mes.gui.basic.workflow.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWfPosDO;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTextEvent;
import com.peldato.mes.gui.basic.person.InfoTextListener;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.workflow.model.WorkflowPosWrapper;
import com.peldato.mes.gui.basic.workflow.model.WorkflowPositionsTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.resource.Resources;
import com.peldato.util.date.Datum;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for showing and editing a workflow entry. This class also uses
 * {@link WorkflowInfoTextDialog} for displaying and editing workflow info
 * texts.
 */
public class WorkflowWorkflowDialog extends StandardDialog implements ActionListener, InfoTextListener, Resources.Basic,
        Resources.WorkFlow, ListSelectionListener, PopupMenuEnabled, Resources.AdmRes, GuiActionListener {
	private static final long serialVersionUID = 7681278714415838752L;

	/**
	 * VIEW disables all editing and hides OK and reset; EDIT and NEW allow editing, further
	 * limited by the record's release state, and NEW also presets the created and modified dates
	 * and the version text.
	 */
	public enum Mode {
		VIEW, EDIT, NEW
	}

	/**
	 * The enabled info icon is shown while info text lines exist and the disabled one otherwise,
	 * as chosen in updateTextButtonIcon.
	 */
	private final ImageIcon infoIconEnabled = resPool.getImageIcon(66451);
	private final ImageIcon infoIconDisabled = resPool.getImageIcon(66452);
	private final ImageIcon addIcon = resPool.getImageIcon(67062);
	private final ImageIcon removeIcon = resPool.getImageIcon(67063);
	private final ImageIcon upIcon = resPool.getImageIcon(67070);
	private final ImageIcon downIcon = resPool.getImageIcon(67071);

	private JLabel nameLabel = new JLabel();
	private JLabel descriptionLabel = new JLabel();
	private JLabel textLabel = new JLabel();
	private JLabel createdLabel = new JLabel();
	private JLabel modifiedLabel = new JLabel();
	private JLabel validFromLabel = new JLabel();
	private JLabel validToLabel = new JLabel();
	private JLabel typeLabel = new JLabel();
	private JLabel versionLabel = new JLabel();

	private GuiTextField nameTextfield = new GuiTextField();
	private GuiTextField descriptionTextfield = new GuiTextField();
	private GuiTextField versionTextfield = new GuiTextField();

	private JButton infoTextButton = new JButton();
	private JButton addPositionButton = new JButton();
	private JButton removePositionButton = new JButton();
	private JButton movePositionUpButton = new JButton();
	private JButton movePositionDownButton = new JButton();
	private JButton resetButton = new JButton();
	private JButton printButton = new JButton();

	/**
	 * Ids and actions for the table popup menu; doAction compares an incoming action's id against
	 * these ids to route it to addPosition or removeSelectedPositions.
	 */
	private GuiActionId addPositionActionId;
	private GuiActionId removePositionActionId;
	private GuiAction addPositionAction;
	private GuiAction removePositionAction;

	GuiDateTimePicker createdDatePicker = new GuiDateTimePicker();
	GuiDateTimePicker modifiedDatePicker = new GuiDateTimePicker();
	GuiDateTimePicker validFromDatePicker = new GuiDateTimePicker();
	GuiDateTimePicker validToDatePicker = new GuiDateTimePicker();
	GuiComboBox typeComboBox = new GuiComboBox(new MultiValueModel());

	/**
	 * Replaced by the record the server returns after a successful save, so a later reset or save
	 * works on that returned copy.
	 */
	private BdeWfRefDO workflowDO;
	/**
	 * Lines of the workflow's own info text; null when the record has no text id or loading
	 * failed, and replaced whenever the info text dialog reports a save.
	 */
	private List<String> workflowInfoText = null;
	/**
	 * Fixed at construction; every enable and visibility rule in this dialog combines it with the
	 * release state of workflowDO.
	 */
	private Mode mode;
	/**
	 * Holds WorkflowPosWrapper rows, each pairing a position with its info text; the row order is
	 * the position order that saveInput writes back.
	 */
	private WorkflowPositionsTableModel workflowPositionsTableModel;
	private MesTable workflowPositionsTable;
	/**
	 * Loaded once in the constructor, passed to the table model and used as the source of the
	 * default group for new positions; stays null if the service call fails.
	 */
	private List<BdeWfUserGrpDO> workflowUserGroups;

	/**
	 * Constructor.
	 * 
	 * @param mode The mode of the dialog.
	 * @param workflowDO The workflow entry to show.
	 */
	public WorkflowWorkflowDialog(Mode mode, BdeWfRefDO workflowDO) {
		super(MesContext.instance().getFrame());
		this.mode = mode;
		this.workflowDO = workflowDO;
		// A null record means a new workflow: defaults come from the session context, validity
		// runs from now to Datum.getLastDate() and the type is GENEREL, so the field loading below
		// has values to show.
		if (this.workflowDO == null) {
			this.workflowDO = new BdeWfRefDO();
			this.workflowDO.setName("");
			this.workflowDO.setDescription("");
			this.workflowDO.setUserId(MesContext.instance().getPersId());
			this.workflowDO.setClientId(MesContext.instance().getClientId());
			this.workflowDO.setCompanyId(MesContext.instance().getCompanyId());
			this.workflowDO.setWerkId(MesContext.instance().getWerkId());
			this.workflowDO.setValidFrom(new Date());
			this.workflowDO.setValidTo(Datum.getLastDate());
			this.workflowDO.setWfTyp(ReleaseWorkflowTyp.GENEREL);
		}

		// Loaded before the layout because the table model built in initComponentsAndLayout
		// receives this list; a server error is handed to MesExceptionHandler and leaves the list
		// null.
		try {
			workflowUserGroups = ServiceLocator.getService(WorkflowService.class)
					.getWorkflowUserGroups(MesContext.instance().getSessionContext(), "*", MesContext.instance()
							.getWerkId());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		// Order matters: reloadInputFromDO fills the table model that initComponentsAndLayout
		// creates, and setupDialogForMode works on the components built there.
		initComponentsAndLayout();
		setupDialogForMode();
		reloadInputFromDO();
	}

	/**
	 * Initializes components and dialog layout.
	 */
	private void initComponentsAndLayout() {

		addPositionActionId = new GuiActionId(58009);
		removePositionActionId = new GuiActionId(56461);

		addPositionAction = new GuiAction(addPositionActionId, this);
		removePositionAction = new GuiAction(removePositionActionId, this);

		setTitle(resPool.getString(69655));
		nameLabel.setText(resPool.getString(58672));
		descriptionLabel.setText(resPool.getString(68162));
		textLabel.setText(resPool.getString(69648));
		createdLabel.setText(resPool.getString(69651));
		modifiedLabel.setText(resPool.getString(69652));
		validFromLabel.setText(resPool.getString(93346));
		validToLabel.setText(resPool.getString(93347));
		typeLabel.setText(resPool.getString(93345));
		versionLabel.setText(resPool.getString(93344));

		nameTextfield.setMandatory(true);

		// UNDEF is left out so it cannot be picked; the list is converted to an array for
		// setValues.
		ArrayList<ReleaseWorkflowTyp> selectableTypeValues = new ArrayList<>();
		for (ReleaseWorkflowTyp currentType : ReleaseWorkflowTyp.values()) {
			if (currentType != ReleaseWorkflowTyp.UNDEF) {
				selectableTypeValues.add(currentType);
			}
		}
		ReleaseWorkflowTyp[] selectableTypeValuesArray = new ReleaseWorkflowTyp[selectableTypeValues.size()];
		typeComboBox.setValues(selectableTypeValues.toArray(selectableTypeValuesArray));
		typeComboBox.setMandatory(true);

		// non editable fields
		createdDatePicker.setEnabled(false);
		// These three are read-only in every mode and get their values from the record or, in NEW
		// mode, from setupDialogForMode.
		modifiedDatePicker.setEnabled(false);
		versionTextfield.setEnabled(false);

		infoTextButton.setMinimumSize(new Dimension(21, 25));
		infoTextButton.setPreferredSize(new Dimension(21, 25));
		// Each button carries a command string that actionPerformed compares against, so these
		// strings must match the ones tested there.
		infoTextButton.setActionCommand("SHOW_INFOTEXT");
		infoTextButton.addActionListener(this);

		addPositionButton.setMinimumSize(new Dimension(25, 25));
		addPositionButton.setPreferredSize(new Dimension(25, 25));
		addPositionButton.setIcon(addIcon);
		addPositionButton.setActionCommand("ADD_POSITION");
		addPositionButton.addActionListener(this);

		removePositionButton.setMinimumSize(new Dimension(25, 25));
		removePositionButton.setPreferredSize(new Dimension(25, 25));
		removePositionButton.setIcon(removeIcon);
		removePositionButton.setActionCommand("REMOVE_POSITION");
		removePositionButton.addActionListener(this);

		movePositionUpButton.setMinimumSize(new Dimension(25, 25));
		movePositionUpButton.setPreferredSize(new Dimension(25, 25));
		movePositionUpButton.setIcon(upIcon);
		movePositionUpButton.setActionCommand("MOVE_POSITION_UP");
		movePositionUpButton.addActionListener(this);

		movePositionDownButton.setMinimumSize(new Dimension(25, 25));
		movePositionDownButton.setPreferredSize(new Dimension(25, 25));
		movePositionDownButton.setIcon(downIcon);
		movePositionDownButton.setActionCommand("MOVE_POSITION_DOWN");
		movePositionDownButton.addActionListener(this);

		resetButton.setActionCommand("RESET");
		resetButton.setText(resPool.getString(58552));

		btn_ok.setActionCommand("OK");
		btn_ok.setText(resPool.getString(58505));

		printButton.setActionCommand("PRINT");
		printButton.setText(resPool.getString(58622));

		// Top area grid: labels sit in columns 0 and 2, their fields in columns 1 and 3 on rows 1
		// to 6; name and description span three columns, and only the description and the
		// half-weighted pickers, type box and version field take extra width.
		addTop(nameLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		addTop(descriptionLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(textLabel, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		addTop(createdLabel, new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		addTop(modifiedLabel, new GridBagConstraints(2, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		addTop(validFromLabel, new GridBagConstraints(0, 5, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(validToLabel, new GridBagConstraints(2, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		addTop(typeLabel, new GridBagConstraints(0, 6, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		addTop(versionLabel, new GridBagConstraints(2, 6, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));

		addTop(nameTextfield, new GridBagConstraints(1, 1, 3, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(descriptionTextfield, new GridBagConstraints(1, 2, 3, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(infoTextButton, new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(createdDatePicker, new GridBagConstraints(1, 4, 1, 1, 0.5, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(modifiedDatePicker, new GridBagConstraints(3, 4, 1, 1, 0.5, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(validFromDatePicker, new GridBagConstraints(1, 5, 1, 1, 0.5, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(validToDatePicker, new GridBagConstraints(3, 5, 1, 1, 0.5, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(typeComboBox, new GridBagConstraints(1, 6, 1, 1, 0.5, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(versionTextfield, new GridBagConstraints(3, 6, 1, 1, 0.5, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		// A released workflow forces the position table into VIEW regardless of the dialog mode;
		// any other release state passes the dialog mode through.
		workflowPositionsTableModel = new WorkflowPositionsTableModel(
				workflowDO.getReleased() != BdeWfRefDO.RELEASED.RELEASED ? mode : Mode.VIEW, workflowUserGroups);
		workflowPositionsTable = new MesTable(workflowPositionsTableModel);
		// Selection changes drive valueChanged, which enables the remove and move buttons, and the
		// dialog itself supplies the table's popup menu entries.
		workflowPositionsTable.getSelectionModel().addListSelectionListener(this);
		workflowPositionsTable.setPopupMenuHandler(this);
		addMiddle(workflowPositionsTable, new GridBagConstraints(1, 1, 1, 1, 1, 1, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		// Middle area: the add and remove buttons sit in a row above the table at column 1, row 0,
		// the move buttons are stacked to its left at column 0, row 1, and the table fills column
		// 1, row 1.
		JPanel horizontalContainer = new JPanel();
		JPanel verticalContainer = new JPanel();

		horizontalContainer.setLayout(new GridBagLayout());
		verticalContainer.setLayout(new GridBagLayout());

		horizontalContainer.add(addPositionButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
		horizontalContainer.add(removePositionButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));

		addMiddle(horizontalContainer, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		verticalContainer.add(movePositionUpButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
		verticalContainer.add(movePositionDownButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
		addMiddle(verticalContainer, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		addBottom(btn_ok, 1, 0);
		addBottom(printButton, 2, 0);
		addBottom(resetButton, 3, 0);
		addBottom(btn_cancel, 4, 0);

		setSize(600, 700);
		resetButton.addActionListener(this);
		printButton.addActionListener(this);
		setLocationRelativeTo(owner);
		setModal(true);
	}

	/**
	 * Enables or disables input fields according to the mode and the
	 * workflow status.
	 */
	private void setupDialogForMode() {
		// Name, type, validity dates and the position buttons are usable only when the dialog is
		// not VIEW and the record is still INIT; an EDIT dialog on a released record therefore
		// shows them read-only while the description below stays editable.
		validFromDatePicker.setEnabled(mode != Mode.VIEW
				&& workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT);
		validToDatePicker.setEnabled(mode != Mode.VIEW
				&& workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT);
		typeComboBox.setEnabled(mode != Mode.VIEW
				&& workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT);
		nameTextfield.setEditable(mode != Mode.VIEW
				&& workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT);
		addPositionButton.setVisible(mode != Mode.VIEW
				&& workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT);
		removePositionButton.setVisible(mode != Mode.VIEW
				&& workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT);
		movePositionUpButton.setVisible(mode != Mode.VIEW
				&& workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT);
		movePositionDownButton.setVisible(mode != Mode.VIEW
				&& workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT);

		descriptionTextfield.setEditable(mode != Mode.VIEW);

		btn_ok.setVisible(mode != Mode.VIEW);
		resetButton.setVisible(mode != Mode.VIEW);

		// NEW presets created and modified to the same current time and shows a resource text in
		// place of a version number.
		if (mode == Mode.NEW) {
			createdDatePicker.setDate(new Date());
			modifiedDatePicker.setDate(createdDatePicker.getDate());
			versionTextfield.setText(resPool.getString(69656));
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();

		// Commands not tested here reach only the superclass handler at the end.
		if (command.equals("SHOW_INFOTEXT")) {
			showInfoTextDialog();
		} else if (command.equals("RESET")) {
			reloadInputFromDO();
		} else if (command.equals("OK")) {
			// A failed save returns before the superclass sees the OK command, so a validation
			// message or server error stops the OK handling here.
			if (!saveInput()) {
				return;
			}
		} else if (command.equals("PRINT")) {
			exportToHtml();
		} else if (command.equals("ADD_POSITION")) {
			addPosition();
		} else if (command.equals("REMOVE_POSITION")) {
			removeSelectedPositions();
		} else if (command.equals("MOVE_POSITION_UP")) {
			moveSelectedPositionUp();
		} else if (command.equals("MOVE_POSITION_DOWN")) {
			moveSelectedPositionDown();
		}
		// Every other command, including a successful OK, is passed on to StandardDialog.
		super.actionPerformed(e);
	}

	/**
	 * Shows the dialog for the workflow info text.
	 */
	private void showInfoTextDialog() {
		// 1: editable, 2: view only
		final int mode = (this.mode != Mode.VIEW && workflowDO.getReleased() != BdeWfRefDO.RELEASED.RELEASED) ? 1
				: 2;
		WorkflowInfoTextDialog dialog = new WorkflowInfoTextDialog(mode, workflowInfoText);
		// The dialog reports saved text through saveInfoText, which stores it in workflowInfoText
		// and refreshes the button icon.
		dialog.addInfoTextListener(this);
		dialog.setVisible(true);
	}

	/**
	 * Reloads input fields values from data object.
	 */
	private void reloadInputFromDO() {
		// Runs at construction and on reset, so the fields, the position table and the info text
		// are all refilled from workflowDO, discarding any unsaved edits.
		nameTextfield.setText(workflowDO.getName());
		descriptionTextfield.setText(workflowDO.getDescription());
		validFromDatePicker.setDate(workflowDO.getValidFrom());
		validToDatePicker.setDate(workflowDO.getValidTo());
		createdDatePicker.setDate(workflowDO.getCreated());
		modifiedDatePicker.setDate(workflowDO.getStamp());
		typeComboBox.setSelectedValue(workflowDO.getWfTyp());
		// A version of zero or less shows the same resource text used for NEW dialogs; a positive
		// version is shown as its number, so 3 becomes "3".
		versionTextfield.setText(workflowDO.getWfVers().intValue() <= 0 ? resPool.getString(69656)
				: workflowDO.getWfVers().toString());

		List<WorkflowPosWrapper> tableValues = new ArrayList<>();
		// Each position that has a text id costs one server call to fetch its info text; a failed
		// fetch is reported and the wrapper is still added, without text.
		for (BdeWfPosDO currentPosition : workflowDO.getPositions()) {
			WorkflowPosWrapper positionWrapper = new WorkflowPosWrapper(currentPosition);
			if (currentPosition.getWfTxtId() != null) {
				try {
					positionWrapper.setInfoText(ServiceLocator
							.getService(WorkflowService.class).getInfoText(MesContext.instance().getSessionContext(),
							currentPosition.getWfTxtId()));
				} catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
			tableValues.add(positionWrapper);
		}
		workflowPositionsTableModel.setValues(tableValues);

		// load the workflow info text
		workflowInfoText = null;
		// Clearing to null first means a record without a text id, or a failed fetch, shows no
		// text and gets the disabled icon.
		if (workflowDO.getWfTxtId() != null) {
			try {
				workflowInfoText = ServiceLocator.getService(WorkflowService.class)
						.getInfoText(MesContext.instance().getSessionContext(), workflowDO.getWfTxtId());
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		updateTextButtonIcon();
		// Passing null is enough because valueChanged ignores its event; this refreshes the remove
		// and move buttons for the new table contents.
		valueChanged(null);
	}

	/**
	 * Changes icon on the info text button to indicate availability of info
	 * text.
	 */
	private void updateTextButtonIcon() {
		// Both null and an empty list count as having no info text.
		if (workflowInfoText != null && workflowInfoText.size() > 0) {
			infoTextButton.setIcon(infoIconEnabled);
		} else {
			infoTextButton.setIcon(infoIconDisabled);
		}
	}

	/**
	 * Saves changes made to the input fields.
	 * 
	 * @return <code>true</code> if the saving of changes was
	 *         successful, <code>false</code> if not.
	 */
	private boolean saveInput() {
		// VIEW reports success without saving anything, so the OK command still reaches the
		// superclass.
		if (mode == Mode.VIEW) {
			return true;
		}

		// check for valid name
		if (nameTextfield.getText() == null || nameTextfield.getText().trim().isEmpty()) {
			JOptionPane.showMessageDialog(this, resPool.getString(70052));
			return false;
		}

		// check for valid template type
		if (typeComboBox.getSelectedValue() == null) {
			JOptionPane.showMessageDialog(this, resPool.getString(93589));
			return false;
		}

		// check for position existence
		if (workflowPositionsTableModel.getValueList() == null
				|| workflowPositionsTableModel.getValueList().size() == 0) {
			JOptionPane.showMessageDialog(this, resPool.getString(93590));
			return false;
		}

		// The description is written in any non-VIEW mode, even for a record that is no longer
		// INIT.
		workflowDO.setDescription(descriptionTextfield.getText());
		// Ends any open cell edit in the position table before its rows are copied into the
		// record.
		workflowPositionsTable.stopCellEditing();

		// save the releasable entries only if in INIT mode
		if (workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT) {
			workflowDO.setName(nameTextfield.getText());
			workflowDO.setWfTyp((ReleaseWorkflowTyp) typeComboBox.getSelectedValue());
			List<BdeWfPosDO> positions = new ArrayList<>();
			// Rows are copied in table order, which after adding, removing or moving matches their
			// position numbers.
			for (Object currentWrapper : workflowPositionsTableModel.getValueList()) {
				positions.add(((WorkflowPosWrapper) currentWrapper).getPosition());
			}
			workflowDO.setPositions(positions);
			workflowDO.setValidFrom(validFromDatePicker.getDate());
			workflowDO.setValidTo(validToDatePicker.getDate());
		}
		// The modification stamp is set on every non-VIEW save, whatever the release state.
		workflowDO.setStamp(new Date());
		try {
			// The returned record replaces workflowDO, so the info text step below uses its ids
			// and positions and checks its release state.
			workflowDO = ServiceLocator.getService(WorkflowService.class)
					.createOrUpdateWorkflow(MesContext.instance().getSessionContext(), workflowDO);

			// update the workflow info text if in INIT mode
			if (workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT) {
				// The workflow's own info text is stored first, and the record returned by that
				// call supplies the positions for the loop below.
				workflowDO = (BdeWfRefDO) ServiceLocator.getService(WorkflowService.class)
						.createOrUpdateInfoText(MesContext.instance().getSessionContext(), workflowDO, workflowInfoText,
								MesContext.instance().getPersId());

				// update the workflow position info texts
				List<BdeWfPosDO> positions = workflowDO.getPositions();
				List<WorkflowPosWrapper> positionWrappers = workflowPositionsTableModel.getValueList();
				// Returned positions and table wrappers are paired by index, so the positions must
				// keep the order and count of the rows sent; for example, the second returned
				// position receives the second row's info text.
				for (int positionCounter = 0; positionCounter < positions.size(); positionCounter++) {
					ServiceLocator.getService(WorkflowService.class).createOrUpdateInfoText(
							MesContext.instance().getSessionContext(), positions.get(positionCounter),
							positionWrappers.get(positionCounter).getInfoText(), MesContext.instance().getPersId());
				}
			}
			return true;
		} catch (Throwable th) {
			// Any server error is reported and the method ends with false; values already written
			// into workflowDO above stay in memory.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return false;
	}

	/**
	 * Exports data to HTML document.
	 */
	public void exportToHtml() {
		// Builds header lines as HTML with a bold label and the current field value, then hands
		// them with the dialog title to the table's export; values come from the input fields, so
		// unsaved edits are exported as well.
		Vector<String> text = new Vector<>();
		// All dates use the formatter of the created date picker's field, so both validity dates
		// appear in the same format.
		final SimpleDateFormat dateFormatter = ((GuiDateField) createdDatePicker.getPickerField()).getFormatter();

		text.add("<b>" + resPool.getString(58672) + "</b>: " + nameTextfield.getText());
		text.add("<b>" + resPool.getString(68162) + "</b>: " + descriptionTextfield.getText());
		text.add("<b>" + resPool.getString(93345) + "</b>: "
				+ ((ReleaseWorkflowTyp) typeComboBox.getSelectedValue()).toString());
		text.add("<b>" + resPool.getString(93344) + "</b>: " + versionTextfield.getText());
		text.add("<b>" + resPool.getString(93346) + "</b>: "
				+ dateFormatter.format(validFromDatePicker.getValue()));
		text.add("<b>" + resPool.getString(93347) + "</b>: "
				+ dateFormatter.format(validToDatePicker.getValue()));
		// The info text gets a bold heading followed by one entry per line, and only when lines
		// exist.
		if (workflowInfoText != null && workflowInfoText.size() > 0) {
			text.add("<b>" + resPool.getString(69648) + "</b>");
			for (String currentLine : workflowInfoText) {
				text.add(currentLine);
			}
		}
		text.add("");

		workflowPositionsTable.exportToHtml("", text, getTitle());
	}

	/**
	 * Adds a new position to the end of the list.
	 */
	private void addPosition() {
		BdeWfPosDO positionToAdd = new BdeWfPosDO();
		// The new position gets the next number after the current row count. For example, with 3
		// rows it becomes 4. Removal renumbers the remaining positions, so the numbers stay
		// consecutive.
		positionToAdd.setPosNr(workflowPositionsTableModel.getSize() + 1);
		// The stamp takes the creation time, so a fresh position starts with equal created and
		// modified times.
		positionToAdd.setCreated(new Date());
		positionToAdd.setStamp(positionToAdd.getCreated());
		positionToAdd.setUserId(MesContext.instance().getPersId());
		positionToAdd.setWfRefId(workflowDO.getId());
		// The first user group loaded in the constructor becomes the default, and its id is copied
		// into the position's group id.
		positionToAdd.setUserGroup(workflowUserGroups.get(0));
		positionToAdd.setWfUserGrpId(positionToAdd.getUserGroup().getId());
		// The default name is the same resource text as the name label, and the description is
		// another resource text.
		positionToAdd.setName(resPool.getString(58672));
		positionToAdd.setDescription(resPool.getString(58682));
		positionToAdd.setSignup(BdeWfPosDO.SIGNUP.USER_PASSWORD);
		positionToAdd.setRequired(BdeWfPosDO.REQUIRED.NO);
		// Appended at the end of the table, which matches the number given to it above.
		workflowPositionsTableModel.addValue(new WorkflowPosWrapper(positionToAdd));
	}

	/**
	 * Removes selected position from the positionlist.
	 */
	private void removeSelectedPositions() {
		// Removal runs from the last array entry to the first; when the indices ascend, as with
		// rows 1 and 3, row 3 is removed first so index 1 still names the same entry.
		int[] selectedRows = workflowPositionsTable.getSelectedRowsSorted();
		for (int indexCounter = selectedRows.length - 1; indexCounter >= 0; indexCounter--) {
			workflowPositionsTableModel.removeValue(selectedRows[indexCounter]);
		}
		// The remaining positions are renumbered from 1 in table order.
		recalculatePositionNumbers();
	}

	/**
	 * Moves selected position up in the list.
	 */
	private void moveSelectedPositionUp() {
		// moveEntry rejects an empty selection (index -1) or a move past the first row, and only
		// after a successful move does the selection follow the entry.
		int selectedRowIndex = workflowPositionsTable.getSelectedRowSorted();
		if (moveEntry(selectedRowIndex, -1)) {
			workflowPositionsTable.setSelectedRow(selectedRowIndex - 1);
		}
	}

	/**
	 * Moves selected position down in the list.
	 */
	private void moveSelectedPositionDown() {
		int selectedRowIndex = workflowPositionsTable.getSelectedRowSorted();
		if (moveEntry(selectedRowIndex, 1)) {
			workflowPositionsTable.setSelectedRow(selectedRowIndex + 1);
		}
	}

	/**
	 * Moves the entry at the given index position for the given move.
	 * 
	 * @param index The index to be moved.
	 * @param move -1 for moving up, 1 for moving down
	 * 
	 * @return <code>true</code> if moving was successful, <code>false</code>
	 *         otherwise.
	 */
	private boolean moveEntry(int index, int move) {
		// check for valid move
		if (index < 0 || index >= workflowPositionsTableModel.getSize() || (index + move) < 0
				|| (index + move) >= workflowPositionsTableModel.getSize()) {
			// Both source and target must lie within 0 to size-1; with 4 rows, index 3 with move 1
			// gives 4 and is rejected, as is index -1 when nothing is selected.
			return false;
		}

		// switch both entries
		WorkflowPosWrapper dummy = workflowPositionsTableModel.getValue(index);
		workflowPositionsTableModel.removeValue(index);
		workflowPositionsTableModel.addValueAt(index + move, dummy);

		// reorder position numbers
		recalculatePositionNumbers();
		return true;
	}

	/**
	 * Recalculates position numbers in the position list according to the
	 * order of the elements.
	 */
	private void recalculatePositionNumbers() {
		// Numbers follow table order from 1; after removing the second of three rows, the
		// remaining two become 1 and 2.
		for (int indexCounter = 0; indexCounter < workflowPositionsTableModel.getSize(); indexCounter++) {
			workflowPositionsTableModel.getValue(indexCounter).getPosition()
					.setPosNr(indexCounter + 1);
		}
	}

	@Override
	public void saveInfoText(InfoTextEvent event) {
		// Called by the info text dialog when it saves; the list is only kept here and reaches the
		// server through saveInput.
		workflowInfoText = event.getTextList();
		updateTextButtonIcon();
	}

	@Override
	public void valueChanged(ListSelectionEvent event) {
		// Remove needs at least one selected row; move up needs exactly one selected row that is
		// not the first, and move down exactly one that is not the last, so with 5 rows a
		// selection at index 4 enables only up.
		removePositionButton.setEnabled(workflowPositionsTable.getSelectedRows().length > 0);
		movePositionUpButton.setEnabled(workflowPositionsTable.getSelectedRows().length == 1
				&& workflowPositionsTable.getSelectedRow() > 0);
		movePositionDownButton.setEnabled(workflowPositionsTable.getSelectedRows().length == 1
				&& workflowPositionsTable.getSelectedRow() < workflowPositionsTable.getRowCount() - 1);
	}

	public GuiPopupMenu getPopupMenu() {
		return null;
	}

	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		// Adds the two popup actions; their enabled state is set in updatePopupMenu.
		popupMenu.add(addPositionAction);
		popupMenu.add(removePositionAction);
	}

	@Override
	public void updatePopupMenu(GuiPopupMenu popupMenu) {
		// Mirrors the button rules: adding needs a non-VIEW dialog on an INIT record, and removing
		// also needs a selected row; moving has no popup entry.
		addPositionAction.setEnabled(mode != Mode.VIEW
				&& workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT);
		removePositionAction
				.setEnabled(workflowPositionsTable.getSelectedRows().length > 0
						&& (mode != Mode.VIEW && workflowDO.getReleased() == BdeWfRefDO.RELEASED.INIT));
	}

	@Override
	public void doAction(GuiAction action) {
		// Routes popup actions by id to the same helpers that the add and remove buttons use.
		if (action.hasActionId(addPositionActionId)) {
			addPosition();
		} else if (action.hasActionId(removePositionActionId)) {
			removeSelectedPositions();
		}
	}
}
