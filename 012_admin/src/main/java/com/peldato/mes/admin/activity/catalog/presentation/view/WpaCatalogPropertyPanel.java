/*
 * A form for an activity's properties: name, description, type, read-only type description, action
 * after error, a dependent action combo and a feedback flag. The view mode, read once at
 * construction, sets which fields are enabled. Two selection listeners keep the fields in step:
 * choosing a type copies its description into the read-only field, and choosing an error action
 * clears the dependent combo, enables it only for the two GOTO choices and relabels it. initialize
 * runs the type handler once, so the description matches the first type.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * Panel to input the properties of an entity.
 */

public class WpaCatalogPropertyPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -1884714152114487555L;
	private GuiComboBox cbType;
	private GuiTextField tfName;
	private GuiTextField tfDesc;
	private GuiTextField tfTypeDesc;
	private GuiComboBox cbActionAfterError;
	private GuiComboBox cbAction;
	private GuiLabelComponent actionLabelComponent;
	private GuiCheckBox feedbackRequired;
	/**
	 * Copied from the dialog before initialize, because each field getter consults it.
	 */
	private int iViewMode;

	/**
	 * Constructor.
	 */
	public WpaCatalogPropertyPanel(WpaCatalogCreateDialog mainDialog) {
		super(2);
		iViewMode = mainDialog.getViewMode();
		initialize();
	}

	/**
	 * Initialize the panel.
	 */
	private void initialize() {
		// Each field is wrapped with a resource-id label and stretches horizontally only.
		add(new GuiLabelComponent(77712, getTfName()), weight(1, 0));
		add(new GuiLabelComponent(77713, getTfDesc()), weight(1, 0));
		add(new GuiLabelComponent(71386, getCbType()), weight(1, 0));
		add(new GuiLabelComponent(87696, getTfTypeDesc()), weight(1, 0));
		add(new GuiLabelComponent(87697, getCbActionAfterError()), weight(1, 0));
		add(getActionLabelComponent(), weight(1, 0));
		add(new GuiLabelComponent(110062, getFeedbackRequired()), weight(1, 0));
		// Only the type handler runs here, so the dependent action combo keeps its disabled state
		// and initial label until the user changes the error action.
		actionAfterTypeSelection();
	}

	/**
	 * getActionLabelComponent.
	 * @return GuiLabelComponent
	 */
	public GuiLabelComponent getActionLabelComponent() {
		if (actionLabelComponent == null) {
			// The label starts with the CONTINUE_ACTIVITY text; actionAfterErrorSelection replaces
			// it with the text of the chosen value.
			actionLabelComponent = new GuiLabelComponent(BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.CONTINUE_ACTIVITY.toString(),
					getCbAction());
		}
		return actionLabelComponent;
	}

	/**
	 * getCbType.
	 * @return GuiComboBox
	 */
	public GuiComboBox getCbType() {
		if (cbType == null) {
			List<BdeWpActivityTypeDO> wpaActivityTypes = WpaCatalogService.getWpaActivityTypes();
			// The combo shows each type's name, while actionAfterTypeSelection casts
			// getSelectedValue to the type object itself.
			MultiValueModel<Value2StringPair<BdeWpActivityTypeDO> > actionModel = new MultiValueModel<Value2StringPair<BdeWpActivityTypeDO> >();
			for (BdeWpActivityTypeDO type : wpaActivityTypes) {
				actionModel.addValue(new Value2StringPair(type,
						type.getName()));
			}
			cbType = new GuiComboBox(actionModel);
			// Each new type selection refreshes the type description field.
			cbType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				public void doAction(GuiAction action) {
					actionAfterTypeSelection();

				}
			});

			if (iViewMode == WpaCatalogCreateDialog.VIEW) {
				cbType.setEnabled(false);
			}
		}
		return cbType;
	}

	/**
	 * getTfName.
	 * @return GuiTextField
	 */
	public GuiTextField getTfName() {
		if (tfName == null) {
			tfName = new GuiTextField();
			// The name is editable only in NEW mode; it is locked in VIEW and EDIT mode.
			if ((iViewMode == WpaCatalogCreateDialog.VIEW)
					|| (iViewMode == WpaCatalogCreateDialog.EDIT)) {
				tfName.setEnabled(false);
			}
			// Marked mandatory in every mode, even when it is disabled.
			tfName.setMandatory(true);
		}
		return tfName;
	}

	/**
	 * getTfDesc.
	 * @return GuiTextField
	 */
	public GuiTextField getTfDesc() {
		if (tfDesc == null) {
			tfDesc = new GuiTextField();
			if (iViewMode == WpaCatalogCreateDialog.VIEW) {
				tfDesc.setEnabled(false);
			}
		}
		return tfDesc;
	}

	/**
	 * getTfTypeDesc.
	 * @return GuiTextField
	 */
	public GuiTextField getTfTypeDesc() {
		if (tfTypeDesc == null) {
			tfTypeDesc = new GuiTextField();
			// Never editable; its text is set only by actionAfterTypeSelection.
			tfTypeDesc.setEnabled(false);
		}
		return tfTypeDesc;
	}

	/**
	 * getCbAction.
	 * @return GuiComboBox
	 */
	public GuiComboBox getCbAction() {
		if (cbAction == null) {
			cbAction = new GuiComboBox();
			// Starts empty and disabled; only actionAfterErrorSelection enables it.
			cbAction.setEnabled(false);
		}
		return cbAction;
	}

	/**
	 * getCbActionAfterError.
	 * @return GuiComboBox
	 */
	public GuiComboBox getCbActionAfterError() {

		if (cbActionAfterError == null) {
			MultiValueModel<BdeWpActivityBaseDO.ACTIONAFTERERRTYPE > actionModel = new MultiValueModel<BdeWpActivityBaseDO.ACTIONAFTERERRTYPE >();
			for (BdeWpActivityBaseDO.ACTIONAFTERERRTYPE actionEnum :
					BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.values()) {
				// UNDEF is left out, so the combo offers every other value in declaration order.
				if (actionEnum.equals(BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.UNDEF)) {
					continue;
				}
				actionModel.addValue(actionEnum);
			}
			cbActionAfterError = new GuiComboBox(actionModel);
			// Each new error-action selection resets the dependent action combo and its label.
			cbActionAfterError.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				public void doAction(GuiAction action) {
					actionAfterErrorSelection();

				}
			});

			if (iViewMode == WpaCatalogCreateDialog.VIEW) {
				cbActionAfterError.setEnabled(false);
			}
		}
		return cbActionAfterError;
	}

	/**
	 * getFeedbackRequired.
	 * @return GuiCheckBox
	 */
	GuiCheckBox getFeedbackRequired() {
		if (feedbackRequired == null) {
			feedbackRequired = new GuiCheckBox(new ResourceString());
			// Enabled only in EDIT and NEW mode, so it stays disabled in VIEW mode and in any other
			// value.
			feedbackRequired.setEnabled((iViewMode == WpaCatalogCreateDialog.EDIT)
					|| (iViewMode == WpaCatalogCreateDialog.NEW));
		}
		return feedbackRequired;
	}

	/**
	 * Actions if the type of action after an error changes.
	 */
	private void actionAfterErrorSelection() {
		LogHandler.debug("WpaCatalogPropertyPanel.actionAfterErrorSelection()");
		BdeWpActivityBaseDO.ACTIONAFTERERRTYPE errorType = (BdeWpActivityBaseDO.ACTIONAFTERERRTYPE) getCbActionAfterError().getSelectedValue();
		// Clearing and disabling first means that switching from a GOTO choice to another choice
		// leaves the combo empty and disabled.
		getCbAction().getModel().removeAllValues();
		getCbAction().setEnabled(false);

		switch (errorType) {
			case GOTO_ACTIVITY:
				// Example: GOTO_WORKSTEP in EDIT mode enables the combo; the same choice in VIEW
				// mode leaves it disabled; CONTINUE_ACTIVITY falls to default and leaves it
				// disabled.
				getCbAction().setEnabled(iViewMode != WpaCatalogCreateDialog.VIEW);
			break;
			case GOTO_WORKSTEP:
				getCbAction().setEnabled(iViewMode != WpaCatalogCreateDialog.VIEW);
			break;
			default:
			break;
		}
		// The label of the dependent combo shows the text of the selected error action.
		getActionLabelComponent().setResource(new ResourceString(getCbActionAfterError().getSelectedValue().toString()));
	}

	/**
	 * Actions if the activity type changes.
	 */
	private void actionAfterTypeSelection() {
		LogHandler.debug("WpaCatalogPropertyPanel.actionAfterTypeSelection()");
		BdeWpActivityTypeDO selectedType = (BdeWpActivityTypeDO) getCbType().getSelectedValue();
		// With no type selected, the description field keeps its previous text.
		if (selectedType != null) {
			getTfTypeDesc().setText(selectedType.getDescription());
		}
	}
}
