/*
 * Modal dialog that creates, edits or shows an alert. The constructor builds the widgets, lays
 * them out, loads the given alert into them and then applies the observer, which decides which of
 * the other fields are enabled. Conditions live in the held alert's own condition list. The
 * table's popup menu opens CreateEditAlertConditionDialog to add or edit one, and the table is
 * reloaded from that list after every change. getAlert copies the form back into the held alert;
 * it runs both on OK and to build the preview fetched through a lazily created
 * Ams2ProtocolController.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertConditionDO;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.ams2.control.Ams2ProtocolController;
import com.peldato.mes.ams2.model.AlertConditionsTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Date;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as listener for its own actions (buttons and popup items) and for selection changes in the
 * conditions table, routing both into the shared fields below.
 */
public class CreateEditAlertDialog extends GuiDialog implements GuiActionListener, ListSelectionListener {

	private static final long serialVersionUID = 2897534152026667063L;

	private GuiFormPanel mainPanel;

	private GuiTextField tfDescription;
	private GuiTextField tfObserverName;
	private GuiAction actObserverSelect;
	private GuiButton btnObserverSelect;
	private GuiNumberIntegerField nfExecInterval;
	private GuiComboBox cbExecTimebase;
	private GuiCheckBox cbActive;
	private GuiComboBox cbLevel;
	private GuiTextArea tfHeader;
	private GuiTextArea tfBody;
	private GuiTextArea tfFooter;
	private MesTable conditionsTable;
	private AlertConditionsTableModel conditionsTableModel;

	private GuiMenuItem menuItemAdd;
	private GuiMenuItem menuItemEdit;
	private GuiMenuItem menuItemRemove;
	private final GuiAction actNew = new GuiAction(new GuiActionId(61789), this);
	private final GuiAction actEdit = new GuiAction(new GuiActionId(61831), this);
	private final GuiAction actRemove = new GuiAction(new GuiActionId(61817), this);

	/**
	 * Overwritten by the constructor. In VIEW mode the description is read-only, observer
	 * selection is disabled and only a Close button is shown.
	 */
	private Ams2DialogMode dialogMode = Ams2DialogMode.NEW;

	/**
	 * Observer the alert is bound to; while null, add/edit/remove of conditions and most input
	 * fields stay disabled.
	 */
	private AmsObserverDO observerDo;

	/**
	 * Mirrors the single selected table row, kept in step by valueChanged, and is null when
	 * nothing is selected; edit and remove act on it.
	 */
	private AmsAlertConditionDO selectedAlertConditionDO;

	/**
	 * Always non-null after the constructor, either the passed alert or a fresh one, and mutated
	 * in place by getAlert and the condition actions.
	 */
	private AmsAlertDO alertDo;

	private final Ams2MaintenanceController ams2MaintenanceController;

	private Ams2ProtocolController ams2ProtocolController;

	private GuiAction actPreview;
	private GuiButton btnPreview;

	AmsAlertPopupMenu headerPopupMenu;
	AmsAlertPopupMenu bodyPopupMenu;
	AmsAlertPopupMenu footerPopupMenu;

	public CreateEditAlertDialog(Ams2MaintenanceController ams2MaintenanceController, AmsAlertDO alert,
			AmsObserverDO observer, Ams2DialogMode dialogMode) {
		// The order matters: setAlert sets the preview button from whether an alert exists, then
		// setObserver overrides that from whether an observer exists. So a new alert with an
		// observer ends with preview enabled.
		this.ams2MaintenanceController = ams2MaintenanceController;
		this.dialogMode = dialogMode;
		initComponents();
		layoutComponents();
		setAlert(alert);
		setObserver(observer);
	}

	/**
	 * An observer with the same class name as the current one is ignored. Because observerDo
	 * starts null, the first call never returns early. A null observer disables the fields but
	 * leaves the shown observer name untouched.
	 */
	private void setObserver(AmsObserverDO observer) {
		if (observerDo != null && observer != null) {
			if (observerDo.getClassName().equals(observer.getClassName())) {
				return;
			}
		}
		observerDo = observer;

		if (observer != null) {
			// The three popup menus get the observer so they can offer insertions that depend on
			// it.
			tfObserverName.setText(observer.getName());
			headerPopupMenu.set(observer);
			bodyPopupMenu.set(observer);
			footerPopupMenu.set(observer);
		}

		nfExecInterval.setEnabled(observer != null);
		cbExecTimebase.setEnabled(observer != null);
		cbActive.setEnabled(observer != null);
		cbLevel.setEnabled(observer != null);
		tfHeader.setEnabled(observer != null);
		tfBody.setEnabled(observer != null);
		tfFooter.setEnabled(observer != null);

		btnPreview.setEnabled(observer != null);

	}

	private void setAlert(AmsAlertDO alert) {

		// A null alert means create mode: a new empty alert is held and the widgets get defaults,
		// for example interval 1, timebase MINUTE, active, level INFO.
		if (alert == null) {
			//create new AmsAlertDo with default values
			alertDo = new AmsAlertDO();
			tfDescription.setText("");
			tfObserverName.setText("");
			nfExecInterval.setValue(1);
			cbExecTimebase.setSelectedValue(AmsAlertDO.EXECUTIONTIMEBASE.MINUTE);
			cbActive.setSelected(true);
			cbLevel.setValue(AmsAlertBaseDO.LEVEL.INFO);
			tfHeader.setValue("");
			tfBody.setValue("");
			tfFooter.setValue("");
			conditionsTableModel.setValues((List) alert);

			btnPreview.setEnabled(false);
		}
		else {
			//load alert
			tfDescription.setText(alert.getDescription());
			tfObserverName.setText(alert.getObserverName());
			cbActive.setSelected(alert.isActive());
			nfExecInterval.setValue(alert.getExecutionInterval());
			cbExecTimebase.setSelectedValue(alert.getExecutionTimeBase());
			cbLevel.setValue(alert.getLevel());
			tfHeader.setValue(alert.getHeader());
			tfBody.setValue(alert.getBody());
			tfFooter.setValue(alert.getFooter());
			// The held object is the caller's own instance, so later edits to conditions and
			// fields change that instance directly.
			conditionsTable.setValues(alert.getConditions());
			alertDo = alert;

			btnPreview.setEnabled(true);

		}

		tfDescription.setEditable(dialogMode != Ams2DialogMode.VIEW);
	}

	/**
	 * Writes every form value into the held alert and returns that same object rather than a copy.
	 * It also resets running and triggered to false, sets the trigger stamp to epoch zero and
	 * stamps created and stamp with the current time. A missing interval value or a wrong combo
	 * selection surfaces as an exception to the caller.
	 */
	public AmsAlertDO getAlert() {

		alertDo.setActive(cbActive.isSelected());
		alertDo.setBody(tfBody.getValue());
		alertDo.setCreated(new Date());
		alertDo.setDescription(tfDescription.getValue());
		alertDo.setExecution((AmsAlertDO.EXECUTIONTIMEBASE) cbExecTimebase.getSelectedValue(),
				nfExecInterval.getValue());
		alertDo.setFooter(tfFooter.getValue());
		alertDo.setHeader(tfHeader.getValue());
		alertDo.setLevel((AmsAlertBaseDO.LEVEL) cbLevel.getSelectedValue());
		alertDo.setObserverName(tfObserverName.getValue());
		alertDo.setRunning(false);
		alertDo.setStamp(new Date());
		alertDo.setTriggered(false);
		alertDo.setTriggerStamp(new Date(0));
		// User and plant are taken from the client session, not from the form.
		alertDo.setUserId(MesContext.instance().getPersId());
		alertDo.setPlantId(MesContext.instance().getWerkId());
		return alertDo;
	}

	private void initComponents() {
		setModal(true);
		setTitleTitle(dialogMode.getResourceId());
		setTitleText(92468, new Object[] {});

		mainPanel = new GuiFormPanel();

		//-name
		tfDescription = new GuiTextField();
		tfDescription.setMandatory(true);

		//-observer
		tfObserverName = new GuiTextField();
		tfObserverName.setMandatory(true);
		tfObserverName.setEditable(false);
		actObserverSelect = new GuiAction(new GuiActionId(73968), this);
		btnObserverSelect = new GuiButton(actObserverSelect);
		actObserverSelect.setEnabled(dialogMode != Ams2DialogMode.VIEW);

		//-execution
		nfExecInterval = new GuiNumberIntegerField(1, 100);

		// UNDEF is left out so the user can only choose a real timebase.
		MultiValueModel<AmsAlertDO.EXECUTIONTIMEBASE> execTimebaseModel = new MultiValueModel();
		for (AmsAlertDO.EXECUTIONTIMEBASE value : AmsAlertDO.EXECUTIONTIMEBASE.values()) {
			if (value != AmsAlertDO.EXECUTIONTIMEBASE.UNDEF) {
				execTimebaseModel.addValue(value);
			}
		}
		cbExecTimebase = new GuiComboBox(execTimebaseModel);

		//-active
		cbActive = new GuiCheckBox(-1);

		//-level
		MultiValueModel<AmsAlertBaseDO.LEVEL> itemModel = new MultiValueModel<AmsAlertBaseDO.LEVEL>();
		// Only these three levels can be chosen here.
		itemModel.addValue(AmsAlertBaseDO.LEVEL.INFO);
		itemModel.addValue(AmsAlertBaseDO.LEVEL.WARN);
		itemModel.addValue(AmsAlertBaseDO.LEVEL.ERROR);
		cbLevel = new GuiComboBox(itemModel);

		//-conditions
		menuItemAdd = new GuiMenuItem(actNew);
		menuItemEdit = new GuiMenuItem(actEdit);
		menuItemRemove = new GuiMenuItem(actRemove);

		conditionsTableModel = new AlertConditionsTableModel();
		conditionsTable = new MesTable(conditionsTableModel) {

			private static final long serialVersionUID = 1L;

			// Runs each time the popup is updated. Add needs an observer; edit and remove also
			// need a selected condition, so they are never offered with an empty selection.
			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);

				menuItemAdd.setEnabled(observerDo != null);
				menuItemEdit.setEnabled(selectedAlertConditionDO != null && observerDo != null);
				menuItemRemove.setEnabled(selectedAlertConditionDO != null && observerDo != null);
			}
		};
		// Single selection keeps selectedAlertConditionDO to one row, which is all edit and remove
		// handle.
		conditionsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		conditionsTable.getSelectionModel().addListSelectionListener(this);
		conditionsTable.getPopupMenu().addSeparator();
		conditionsTable.getPopupMenu().add(menuItemAdd);
		conditionsTable.getPopupMenu().add(menuItemEdit);
		conditionsTable.getPopupMenu().add(menuItemRemove);
		conditionsTable.getWrappedComponent().setFillsViewportHeight(true);
		conditionsTable.getPopupMenu().addSeparator();

		//header
		tfHeader = new GuiTextArea(4, 80);

		//body
		tfBody = new GuiTextArea(12, 80);

		//footer
		tfFooter = new GuiTextArea(4, 80);

		//preview
		actPreview = new GuiAction(new GuiActionId(71320), this);
		btnPreview = new GuiButton(actPreview);
		btnPreview.setEnabled(false);

		// Only the body menu is built with true; header and footer use false.
		headerPopupMenu = new AmsAlertPopupMenu(tfHeader, false);
		bodyPopupMenu = new AmsAlertPopupMenu(tfBody, true);
		footerPopupMenu = new AmsAlertPopupMenu(tfFooter, false);

	}

	/**
	 * Grid of five columns (label, growing field, label, growing field, button). The eight rows
	 * are three fixed rows of fields, three growing rows for header, body and footer, a fixed row
	 * for the preview button and a growing row of at least 100dlu for the conditions table,
	 * matching row indices 0 to 7 below.
	 */
	private void layoutComponents() {

		//main panel
		mainPanel.setLayout(new GuiFormLayout(true)//
				.addColumns(//
						FormSpecs.DEFAULT_COLSPEC, //
						ColumnSpec.decode("default:grow"), //
						FormSpecs.DEFAULT_COLSPEC, //
						ColumnSpec.decode("default:grow"), //
						FormSpecs.DEFAULT_COLSPEC)//
				.addRows(FormSpecs.DEFAULT_ROWSPEC,//
						FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)//
				.addRows(RowSpec.decode("default:grow"),//
						RowSpec.decode("default:grow"), RowSpec.decode("default:grow"), RowSpec.decode("default"))//

				.addRows(RowSpec.decode("100dlu:grow"))//
				.finishLayout());

		int row = 0;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(68162) + ":"),
				mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfDescription, mainPanel.xy(1, row));
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92452)
				+ ":"), mainPanel.xy(2, row, "right", "top"));
		mainPanel.add(tfObserverName, mainPanel.xy(3, row));
		mainPanel.add(btnObserverSelect, mainPanel.xy(4, row));
		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92480)
				+ ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(nfExecInterval, mainPanel.xy(1, row));
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92481)
				+ ":"), mainPanel.xy(2, row, "right", "top"));
		// The timebase spans columns 3 and 4 so it lines up under the observer name plus its
		// select button.
		mainPanel.add(cbExecTimebase, mainPanel.xyw(3, row, 2));
		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92465)
				+ ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(cbActive, mainPanel.xy(1, row));
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92466)
				+ ":"), mainPanel.xy(2, row, "right", "top"));
		mainPanel.add(cbLevel, mainPanel.xyw(3, row, 2));
		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92483)
				+ ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfHeader, mainPanel.xywh(1, row, 4, 1, "fill", "fill"));
		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92484)
				+ ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfBody, mainPanel.xywh(1, row, 4, 1, "fill", "fill"));
		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92485)
				+ ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfFooter, mainPanel.xywh(1, row, 4, 1, "fill", "fill"));
		row++;
		mainPanel.add(btnPreview, mainPanel.xywh(1, row, 4, 1, "right", "top"));
		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(71490)
				+ ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(conditionsTable, mainPanel.xywh(1, row, 4, 1, "fill", "fill"));

		//buttons
		if (dialogMode == Ams2DialogMode.VIEW) {
			addButton(GuiButton.CLOSE_ACTION_ID);
		} else {
			addButton(GuiButton.OK_ACTION_ID);
			getButton(GuiButton.OK_ACTION_ID).setName("okCreateEditAlert");
			addButton(GuiButton.CANCEL_ACTION_ID);
		}

		add(mainPanel);
		pack();
	}

	/**
	 * Handles the toolbar Refresh action by doing nothing.
	 */
	@MesToolBarListener(value = { MesToolBarAction.Refresh })
	public void toolbarRefresh() {
		//fake
	}

	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(
				this.getClass().getSimpleName() + ".doAction " + "('" + action.toString() + "')");
		// Removes the first condition equal to the selection and reloads the table from the list.
		if (action.hasActionId(new GuiActionId[] { actRemove.getActionId() })) {
			//delete condition from table
			alertDo.getConditions().remove(selectedAlertConditionDO);
			conditionsTable.setValues(alertDo.getConditions());
		} else if (action.hasActionId(new GuiActionId[] { actNew.getActionId() })) {
			//add a new condition
			CreateEditAlertConditionDialog ceDialog = new CreateEditAlertConditionDialog(null, observerDo,
					Ams2DialogMode.NEW);
			ceDialog.setVisible(true);
			if (ceDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                                LogHandler.debug("add a new condition");
				AmsAlertConditionDO condition = ceDialog.getAlertConditionDo();
				alertDo.addCondition(condition);
				conditionsTable.setValues(alertDo.getConditions());
				conditionsTable.tableDataChanged();
			}
		} else if (action.hasActionId(new GuiActionId[] { actEdit.getActionId() })) {
			//edit a condition
			CreateEditAlertConditionDialog ceDialog = new CreateEditAlertConditionDialog(selectedAlertConditionDO,
					observerDo, Ams2DialogMode.EDIT);
			ceDialog.setVisible(true);
			if (ceDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                                LogHandler.debug("edit a new condition");
				AmsAlertConditionDO condition = ceDialog.getAlertConditionDo();

				// The edited condition replaces the old one at the same index so row order is
				// kept. If the old one is no longer found in the list, the new one is appended
				// instead.
				int index = alertDo.getConditions().indexOf(selectedAlertConditionDO);
				if (index > -1) {
					alertDo.getConditions().remove(index);
					alertDo.getConditions().add(index, condition);
				} else {
					alertDo.getConditions().add(condition);
				}
				conditionsTable.setValues(alertDo.getConditions());
			}
		} else if (action.hasActionId(new GuiActionId[] { actObserverSelect.getActionId() })) {
			//select a new observer
			SelectObserverDialog selObsDialog = new SelectObserverDialog(ams2MaintenanceController,
					Ams2DialogMode.SEARCH);
			selObsDialog.setVisible(true);
			// After any confirmed selection all conditions are cleared and the table emptied, even
			// when setObserver kept the current observer.
			if (selObsDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				setObserver(selObsDialog.getSelectedObserver());
				alertDo.getConditions().clear();
				conditionsTable.setValues(alertDo.getConditions());
			}
		} else if (action.hasActionId(new GuiActionId[] { GuiButton.OK_ACTION_ID })) {
			// getAlert runs first so that if it throws, the error is reported and super.doAction
			// is skipped, which keeps the dialog open with the OK not applied.
			try {
				getAlert();
				super.doAction(action);
			}
			catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
			}
		} else if (action.hasActionId(new GuiActionId[] { actPreview.getActionId() })) {
			// The preview is built from getAlert, so the held alert already carries the current
			// form values and fresh stamps even if the dialog is later cancelled. Failures are
			// reported as server-side.
			try {
				GuiOptionPane.showInfoDialog(this, 71320,
						new ResourceString(getAms2ProtocolController().getAlertDemoPreview(getAlert())));
			}
			catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		} else {
			// Anything else, such as Cancel or Close, goes to the base dialog.
			super.doAction(action);
		}

	}

	@Override
	public void valueChanged(ListSelectionEvent event) {
		// Reads the selected row's object from the table; a cleared selection gives null, which
		// disables edit and remove.
		AmsAlertConditionDO amsAlertConditionDO = (AmsAlertConditionDO) conditionsTable.getSelectedValue();
		if (amsAlertConditionDO != null) {
			selectedAlertConditionDO = amsAlertConditionDO;
		} else {
			selectedAlertConditionDO = null;
		}
	}

	/**
	 * Created on first preview and reused afterwards.
	 */
	private Ams2ProtocolController getAms2ProtocolController() {
		if (ams2ProtocolController == null) {
			ams2ProtocolController = new Ams2ProtocolController();
		}
		return ams2ProtocolController;
	}
}
