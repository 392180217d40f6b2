/*
 * Shows a modal dialog that creates or edits one alert condition for an observer. The parameter
 * combo lists the names of the observer's conditions. Picking a parameter resolves its
 * AmsObserverParameterDO by name, shows its type, rebuilds the operator combo from its operator
 * set and hands the type and condition to the list editor. Picking an operator writes it into the
 * condition. The OK button follows selectedOperator and selectedParameterDo. getAlertConditionDo
 * assembles the result from the current parameter, operator and, for an existing condition, the
 * edited values.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.ams.domain.entity.AmsAlertConditionDO;
import com.peldato.mes.ams.domain.entity.AmsAlertConditionDO.OPERATOR;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.ams.domain.entity.AmsObserverParameterDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Date;
import java.util.Set;

public class CreateEditAlertConditionDialog extends GuiDialog {

	private static final long serialVersionUID = 2897534152026667063L;

	private GuiFormPanel mainPanel;
	private final AmsObserverDO observerDo;
	private GuiComboBox cbParameter;
	private GuiComboBox cbOperator;
	/**
	 * Null for a new condition until a parameter is first chosen. After that, parameterSelected
	 * creates it and later changes keep reusing the same object.
	 */
	private AmsAlertConditionDO alertConditionDo;
	private MultiValueModel<OPERATOR> operatorModel;
	private AmsObserverParameterDO selectedParameterDo;
	private OPERATOR selectedOperator;

	private GuiLabel labelOperator;
	private GuiTextField tfParamType;
	private Ams2ListEditorPanel listEditPanel;

	private final Ams2DialogMode dialogMode;

	public CreateEditAlertConditionDialog(AmsAlertConditionDO alertConditionDo, AmsObserverDO observerDo,
		Ams2DialogMode dialogMode)
	{
		this.observerDo = observerDo;
		this.alertConditionDo = alertConditionDo;
		this.dialogMode = dialogMode;
		initComponents();
		layoutComponents();
		// Prefill runs before the parameter listener is attached, so selecting the stored
		// parameter here does not pass through doAction.
		setAlertCondition(alertConditionDo);
		addParameterSelectionListners();
		selectedOperator = (OPERATOR) cbOperator.getSelectedValue();
		enableOkButton();
	}

	protected final void enableOkButton()
	{
		// Example: a parameter with an empty operator set enables OK with no operator. A parameter
		// offering operators keeps OK disabled until one is selected.
		getButton(GuiButton.OK_ACTION_ID).setEnabled((selectedOperator != null)
			|| ((selectedParameterDo != null) && selectedParameterDo.getOperators().isEmpty()));
	}

	private void setAlertCondition(AmsAlertConditionDO alertConditionDo)
	{
		// Both objects are needed to prefill. Otherwise the parameter combo is blanked and the
		// operator combo and list editor are disabled until the user picks a parameter.
		if ((alertConditionDo != null) && (observerDo != null)) {
			cbParameter.setSelectedValue(alertConditionDo.getParameter());
			// This ends in parameterSelected(true), which does not auto-pick an operator, so the
			// stored operator applied on the next lines is kept.
			selectParameter(alertConditionDo.getParameter());
			cbOperator.setSelectedValue(alertConditionDo.getOperator());
			selectOperator(alertConditionDo.getOperator());
			listEditPanel.setParameterType(selectedParameterDo.getType());
			listEditPanel.setAlertCondition(alertConditionDo);
		} else {
			cbParameter.setSelectedValue("");
			cbOperator.setEnabled(false);
			cbOperator.setEditable(false);
			listEditPanel.setEnabled(false);
		}

	}

	private void selectOperator(OPERATOR operator)
	{
		if (selectedParameterDo == null) {
			cbOperator.setEditable(false);
			return;
		}
		enableOkButton();
		cbOperator.setSelectedValue(operator);
	}

	private void selectParameter(String parameterName)
	{
		// Reset first so that an empty or unmatched name leaves no parameter from an earlier
		// selection.
		selectedParameterDo = null;
		if ((parameterName == null) || parameterName.isEmpty()) {
			return;
		}
		// Exact name match, first hit wins, so duplicate names always resolve to the earlier
		// condition.
		for (AmsObserverParameterDO parameterDo : observerDo.getConditions()) {
			if (parameterDo.getName().equals(parameterName)) {
				selectedParameterDo = parameterDo;
				break;
			}
		}
		if (selectedParameterDo == null) {
			cbOperator.setEditable(false);
			return;
		}
		// The combo is only set when it differs, avoiding a redundant selection.
		if (!cbParameter.getSelectedValue().equals(parameterName)) {
			cbParameter.setSelectedValue(parameterName);
		}
		parameterSelected(true);
	}

	private void addParameterSelectionListners()
	{
		cbParameter.createAddAction(GuiComboBox.SELECTION_ACTION, this);
	}

	private void initComponents()
	{
		setModal(true);
		setTitleTitle(dialogMode.getResourceId());
		setTitleText(92528);
		mainPanel = new GuiFormPanel();

		MultiValueModel<String> parameterModel = new MultiValueModel<String>();
		for (AmsObserverParameterDO parameterDo : observerDo.getConditions()) {
			parameterModel.addValue(parameterDo.getName());
		}
		cbParameter = new GuiComboBox(parameterModel);

		operatorModel = new MultiValueModel<OPERATOR>();
		// Kept as a field so parameterSelected can hide it together with the operator combo.
		labelOperator = new GuiLabel(ResourcePool.getInstance().getString(92529, "PARAM_TYPE") + ":");
		cbOperator = new GuiComboBox(operatorModel);
		cbOperator.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

			public void doAction(GuiAction action)
			{
				if (action.hasActionId(GuiComboBox.SELECTION_ACTION)) {
					// The operator combo has its own listener, so operator changes never reach
					// this dialog's doAction.
					selectedOperator = (OPERATOR) cbOperator.getSelectedValue();
					operatorSelected();
				}
			}
		});

		tfParamType = new GuiTextField();
		tfParamType.setEnabled(false);
		tfParamType.setEditable(false);

		// add panel for list to edit the selected values of the operator
		listEditPanel = new Ams2ListEditorPanel(alertConditionDo);

		add(mainPanel);
		// Starts disabled. The constructor's final enableOkButton call sets the real state.
		addButton(GuiButton.OK_ACTION_ID).setEnabled(false);
		addButton(GuiButton.CANCEL_ACTION_ID);

	}

	private void parameterSelected(boolean init)
	{
		LogHandler.info("parameter " + selectedParameterDo.getName() + " selected");
		tfParamType.setText(selectedParameterDo.getType());
		// A new condition gets only the parameter name here. The operator and values are filled in
		// later.
		if (alertConditionDo == null) {
			alertConditionDo = new AmsAlertConditionDO();
			alertConditionDo.setParameter(selectedParameterDo.getName());
		}

		cbOperator.setEditable(true);
		operatorModel.removeAllValues();

		Set<OPERATOR> operatorSet = selectedParameterDo.getOperators();
		// A null or empty operator set hides both the operator label and the combo.
		boolean showOperator = ((operatorSet != null) && !operatorSet.isEmpty());
		cbOperator.setVisible(showOperator);
		labelOperator.setVisible(showOperator);
		operatorModel.setValues(selectedParameterDo.getOperators());
		selectedOperator = null;
		// During prefill (init true) no operator is chosen, so the stored one can be applied
		// afterwards. On a user pick the first operator in the set's iteration order is selected
		// automatically.
		if ((selectedParameterDo.getOperators().size() > 0) && !init) {
			selectedOperator = selectedParameterDo.getOperators().iterator().next();
			cbOperator.setSelectedValue(selectedOperator);
		}
		if (selectedOperator != null) {
			operatorSelected();
		}
		enableOkButton();
		listEditPanel.setParameterType(selectedParameterDo.getType());
		listEditPanel.setAlertCondition(alertConditionDo);
	}

	private void operatorSelected()
	{
		LogHandler.info("operator " + selectedOperator.toString() + " selected");
		alertConditionDo.setOperator(selectedOperator);
		listEditPanel.setAlertCondition(alertConditionDo);
	}

	private void layoutComponents()
	{

		// Two columns for label and field. Four rows, and only the last one grows, so the list
		// editor takes any extra height.
		mainPanel.setLayout(new GuiFormLayout(true).addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"))
			.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				RowSpec.decode("default:grow")).finishLayout());
		int row = 0;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92460, "PARAMETER") + ":"),
			mainPanel.xy(0, row));
		mainPanel.add(cbParameter, mainPanel.xy(1, row));
		row = 1;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92461, "PARAM_TYPE") + ":"),
			mainPanel.xy(0, row));
		mainPanel.add(tfParamType, mainPanel.xy(1, row));
		row = 2;
		mainPanel.add(labelOperator, mainPanel.xy(0, row));
		mainPanel.add(cbOperator, mainPanel.xy(1, row));
		row = 3;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92488, "VALUE") + ":"),
			mainPanel.xy(0, row, "default", "top"));
		mainPanel.add(listEditPanel, mainPanel.xy(1, row, "default", "top"));
		pack();
		setModal(true);

	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void toolbarRefresh()
	{
	}

	@Override
	public void doAction(GuiAction action)
	{
		LogHandler.debug(getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		// Only parameter combo selections are handled here. Every other action goes to the
		// superclass.
		if (action.hasActionId(GuiComboBox.SELECTION_ACTION)) {

			// A cleared parameter empties the type field but leaves the operator state and the
			// list editor as they were.
			if (cbParameter.getValue() == null) {
				tfParamType.setText("");
				return;
			}

			String selectedParameterText = cbParameter.getValue().toString();
			selectedParameterDo = null;
			for (AmsObserverParameterDO parameterDo : observerDo.getConditions()) {
				if (parameterDo.getName().equals(selectedParameterText)) {
					selectedParameterDo = parameterDo;
					break;
				}
			}
			// A name with no matching observer condition disables both the operator combo and the
			// list editor.
			if (selectedParameterDo == null) {
				cbOperator.setEditable(false);
				listEditPanel.setEnabled(false);
				return;
			}
			parameterSelected(false);
			return;
		}

		super.doAction(action);
	}

	public AmsAlertConditionDO getAlertConditionDo()
	{
		// Used when no parameter was ever picked, so no condition object exists yet. It builds one
		// with alert id and sequence number -1, the current user, fresh created and stamp dates
		// and an empty value list. selectedParameterDo must be set here.
		if (alertConditionDo == null) {
			alertConditionDo = new AmsAlertConditionDO();
			alertConditionDo.setAlertId(-1L);
			alertConditionDo.setCreated(new Date());
			alertConditionDo.setOperator(selectedOperator);
			alertConditionDo.setParameter(selectedParameterDo.getName());
			alertConditionDo.setSeqNo(-1);
			alertConditionDo.setStamp(new Date());
			alertConditionDo.setUserId(MesContext.instance().getPersId());
			alertConditionDo.getValues().clear();
			alertConditionDo.getValues().clear();
		} else {
			// For an existing condition, the stored values are replaced wholesale by the list
			// editor's contents, and the user and stamp are refreshed.
			alertConditionDo.setUserId(MesContext.instance().getPersId());
			alertConditionDo.setOperator(selectedOperator);
			alertConditionDo.setParameter(selectedParameterDo.getName());
			alertConditionDo.getValues().clear();
			alertConditionDo.getValues().addAll(listEditPanel.getValues());
			alertConditionDo.setStamp(new Date());
		}

		return alertConditionDo;
	}

}
