package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityParamDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * This dialog is used for Activity Parameters to give values.
 * 
 *
 */
public class WpActivityParameterDialog extends GuiDialog {

	private static final long serialVersionUID = -2744450780105876874L;

	private WpActivityCreateDialog parentFrame;
	private GuiGridBagPanel dialogPanel;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	private GuiButton closeButton;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	private GuiAction closeAction;

	private GuiTextField tfName;
	private GuiTextField tfDesc;

	private GuiComboBox cbParamDataType;

	private GuiCheckBox cbValueBoolean;
	private GuiNumberDoubleField tfValueDouble;
	private GuiNumberIntegerField tfValueInteger;
	private GuiNumberLongField tfValueLong;
	private GuiTextField tfValueString;
	// the combobox for MesParameters
	private GuiComboBox cbMesValueParamType;
	// the combobox for MesParameter Values
	private GuiComboBox cbMesValueParam;

	private GuiLabelComponent lcParamValue;
	private GuiLabelComponent lcMesParamValue;

	// The activity parameter
	private BdeWpActivityParamDO activityParameter;

	// The viewmode for the dialog
	private int viewMode;

	/**
	 * Creates a new workplan activity parameter dialog
	 * 
	 */
	public WpActivityParameterDialog(final WpActivityCreateDialog parentFrame) {
		super(parentFrame);
		this.parentFrame = parentFrame;
		this.initialize();
	}

	/**
	 * Sets up title, size, content panel and buttons of the dialog
	 */
	private void initialize() {
		LogHandler.debug("WpActivityParameterDialog.initialize()");
		this.setTitleTitle(87708);
		this.setTitleText(87717);
		this.setModal(true);
		this.setSize(new Dimension(345, 266));

		// Panel rows are added top to bottom: name, description, data type, value and the MES
		// parameter value.
		this.add(this.getDialogPanel());
		// The MES value row starts hidden and is shown only when the _MES_PARAM type is selected.
		this.getLcMesParamValue().setVisible(false);

		this.addButton(getSaveAction());
		this.addButton(getCancelAction());
		this.addButton(getCloseAction());
	}

	/**
	 * Gets the dialog panel
	 * 
	 * @return The dialog panel
	 */
	private GuiGridBagPanel getDialogPanel() {
		if (null == this.dialogPanel) {
			this.dialogPanel = new GuiGridBagPanel(1);
			this.dialogPanel.add(
					new GuiLabelComponent(ResourcePool.getInstance().getString(77712),
							this.getTfName()), this.dialogPanel.weight(1.0, 0.0));
			this.dialogPanel.add(
					new GuiLabelComponent(ResourcePool.getInstance().getString(77713),
							this.getTfDesc()), this.dialogPanel.weight(1.0, 0.0));
			this.dialogPanel.add(
					new GuiLabelComponent(ResourcePool.getInstance().getString(87694),
							this.getCbParamDataType()), this.dialogPanel.weight(1.0, 0.0));
			this.dialogPanel.add(this.getLcParamValue(), this.dialogPanel.weight(1.0, 0.0));
			this.dialogPanel.add(this.getLcMesParamValue(), this.dialogPanel.weight(1.0, 0.0));
		}
		return this.dialogPanel;
	}

	public GuiLabelComponent getLcParamValue() {
		if (null == this.lcParamValue) {
			this.lcParamValue = new GuiLabelComponent();
			this.lcParamValue.setResource(new ResourceString(ResourcePool.getInstance().getString(
					71494)));
			this.lcParamValue.setComponent(this.getTfValueString());
		}
		return this.lcParamValue;
	}

	/**
	 * Gets the MES parameter value label component
	 * 
	 * @return The label component
	 */
	public GuiLabelComponent getLcMesParamValue() {
		if (null == this.lcMesParamValue) {
			this.lcMesParamValue = new GuiLabelComponent();
			this.lcMesParamValue.setResource(new ResourceString(ResourcePool.getInstance().getString(
					87695)));
			this.lcMesParamValue.setComponent(this.getCbMesValueParam());
		}
		return this.lcMesParamValue;
	}

	public GuiComboBox getCbParamDataType() {
		if (this.cbParamDataType == null) {
			final MultiValueModel<BdeWpActivityParamBaseDO.PARAMDATATYPE> itemModel = new MultiValueModel<BdeWpActivityParamBaseDO.PARAMDATATYPE>();

			for (final BdeWpActivityParamBaseDO.PARAMDATATYPE itemEnum : BdeWpActivityParamBaseDO.PARAMDATATYPE
					.values()) {
				// UNDEF is never offered, so the user can only pick a concrete data type.
				if (!itemEnum.equals(BdeWpActivityParamBaseDO.PARAMDATATYPE.UNDEF)) {
					itemModel.addValue(itemEnum);
				}
			}
			this.cbParamDataType = new GuiComboBox(itemModel);
			// String is preselected, matching the string field that the value label component is
			// created with.
			this.cbParamDataType.setSelectedValue(BdeWpActivityParamBaseDO.PARAMDATATYPE._STRING);
			this.cbParamDataType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				public void doAction(GuiAction event) {
					WpActivityParameterDialog.this.paramDataTypeSelection();
				}
			});
		}
		return this.cbParamDataType;
	}

	/**
	 * Gets the value checkbox
	 * 
	 * @return The checkbox
	 */
	public GuiCheckBox getCbValueBoolean() {
		if (null == this.cbValueBoolean) {
			this.cbValueBoolean = new GuiCheckBox(0);
		}
		return this.cbValueBoolean;
	}

	/**
	 * Gets the value double field
	 * 
	 * @return The double field
	 */
	public GuiNumberDoubleField getTfValueDouble() {
		if (null == this.tfValueDouble) {
			this.tfValueDouble = new GuiNumberDoubleField();
			this.tfValueDouble.setMaxLength(255);
		}
		return this.tfValueDouble;
	}

	/**
	 * Gets the value integer field
	 * 
	 * @return The integer field
	 */
	public GuiNumberIntegerField getTfValueInteger() {
		if (null == this.tfValueInteger) {
			this.tfValueInteger = new GuiNumberIntegerField();
			this.tfValueInteger.setMaxLength(255);
		}
		return this.tfValueInteger;
	}

	/**
	 * Gets the value long field
	 * 
	 * @return The long field
	 */
	public GuiNumberLongField getTfValueLong() {
		if (null == this.tfValueLong) {
			this.tfValueLong = new GuiNumberLongField();
			this.tfValueLong.setMaxLength(255);
		}
		return this.tfValueLong;
	}

	/**
	 * Gets the value text field
	 * 
	 * @return The text field
	 */
	public GuiTextField getTfValueString() {
		if (null == this.tfValueString) {
			this.tfValueString = new GuiTextField();
		}
		return this.tfValueString;
	}

	/**
	 * Gets the combobox with the mes parameter values
	 * 
	 * @return The combobox
	 */
	public GuiComboBox getCbMesValueParam() {
		if (null == this.cbMesValueParam) {
			this.cbMesValueParam = new GuiComboBox();
			final MultiValueModel<Value2StringPair<BdeMesParamValueDO>> model = new MultiValueModel<Value2StringPair<BdeMesParamValueDO>>();
			this.cbMesValueParam.setModel(model);
		}
		return this.cbMesValueParam;
	}

	/**
	 * Gets the combobox with the mes parameters
	 * 
	 * @return The combobox
	 */
	public GuiComboBox getCbMesValueParamType() {
		if (null == this.cbMesValueParamType) {
			this.cbMesValueParamType = new GuiComboBox();
			this.cbMesValueParamType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				public void doAction(GuiAction action) {
					WpActivityParameterDialog.this.mesParamValueSelection();
				}
			});
		}
		return this.cbMesValueParamType;
	}

	/**
	 * Sets the model of the mes parameters
	 */
	public void setMesParamValueModel() {
		// Clears the old parameter model before a fresh one is built from the catalog; a null list
		// yields an empty combobox.
		if (getCbMesValueParamType().getModel() != null) {
			getCbMesValueParamType().getModel().removeAllValues();
		}
		final List<BdeMesParamDO> wpaParamList = WpaCatalogService.getWpaParam();
		final MultiValueModel<Value2StringPair<BdeMesParamDO>> model = new MultiValueModel<Value2StringPair<BdeMesParamDO>>();
		if (wpaParamList != null) {
			for (final BdeMesParamDO wpaMesParam : wpaParamList) {
				// Entries are shown as name and description joined by " - ".
				model.addValue(new Value2StringPair<BdeMesParamDO>(wpaMesParam, wpaMesParam.getName() + " - "
						+ wpaMesParam.getDescription()));
			}
		}
		getCbMesValueParamType().setModel(model);
	}

	/**
	 * Gets the name text field
	 * 
	 * @return The name field
	 */
	public GuiTextField getTfName() {
		if (null == this.tfName) {
			this.tfName = new GuiTextField();
			this.tfName.setMandatory(true);
		}
		return this.tfName;
	}

	/**
	 * Gets the description text field
	 * 
	 * @return The description field
	 */
	public GuiTextField getTfDesc() {
		if (null == this.tfDesc) {
			this.tfDesc = new GuiTextField();
		}
		return this.tfDesc;
	}

	/**
	 * Gets the cancel action
	 * 
	 * @return The action
	 */
	public GuiAction getCancelAction() {
		if (null == this.cancelAction) {
			// The cancel, save and close actions are all handled by the parent dialog, which
			// receives the button events.
			this.cancelAction = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID,
					this.parentFrame);
		}
		return this.cancelAction;
	}

	/**
	 * Gets the save action
	 * 
	 * @return The action
	 */
	public GuiAction getSaveAction() {
		if (null == this.saveAction) {
			this.saveAction = this.getSaveButton()
					.createAddAction(GuiButton.OK_ACTION_ID, this.parentFrame);
		}
		return this.saveAction;
	}

	/**
	 * Gets the close action
	 * 
	 * @return The action
	 */
	public GuiAction getCloseAction() {
		if (null == this.closeAction) {
			this.closeAction = this.getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID,
					this.parentFrame);
		}
		return this.closeAction;
	}

	/**
	 * Gets the cancel button
	 * 
	 * @return The button
	 */
	private GuiButton getCancelButton() {
		if (null == this.cancelButton) {
			this.cancelButton = new GuiButton();
		}
		return this.cancelButton;
	}

	/**
	 * Gets the save button
	 * 
	 * @return The button
	 */
	private GuiButton getSaveButton() {
		if (null == this.saveButton) {
			this.saveButton = new GuiButton();
		}
		return this.saveButton;
	}

	/**
	 * Gets the close button
	 * 
	 * @return The button
	 */
	private GuiButton getCloseButton() {
		if (null == this.closeButton) {
			this.closeButton = new GuiButton();
		}
		return this.closeButton;
	}

	/**
	 * Sets the visibility of the different values accordingly the
	 * selectedDataType
	 * and sets the specific value combobox as layout
	 * 
	 */
	private void paramDataTypeSelection() {
		// Reads the data type combobox and puts the matching editor into the shared value label
		// component; the second MES value row is hidden unless the type is _MES_PARAM.
		final Object selectedValue = this.getCbParamDataType().getSelectedValue();
		if (selectedValue != null && selectedValue instanceof BdeWpActivityParamBaseDO.PARAMDATATYPE) {
			final BdeWpActivityParamBaseDO.PARAMDATATYPE paramDataType = (BdeWpActivityParamBaseDO.PARAMDATATYPE) selectedValue;
			this.getLcMesParamValue().setVisible(false);
			switch (paramDataType) {
			case _BOLEAN:
				this.getLcParamValue().setComponent(this.getCbValueBoolean());
				break;
			case _DOUBLE:
				this.getLcParamValue().setComponent(this.getTfValueDouble());
				break;
			case _INTEGER:
				this.getLcParamValue().setComponent(this.getTfValueInteger());
				break;
			case _LONG:
				this.getLcParamValue().setComponent(this.getTfValueLong());
				break;
			case _STRING:
				this.getLcParamValue().setComponent(this.getTfValueString());
				break;
			case _MES_PARAM:
				// For MES parameters the value slot holds the parameter combobox, and its value
				// list is refreshed before the value row becomes visible.
				this.getLcParamValue().setComponent(getCbMesValueParamType());
				mesParamValueSelection();
				this.getLcMesParamValue().setVisible(true);
				break;
			default:
				break;
			}
			// Swapping the child component needs a revalidate and repaint, or the old editor stays
			// on screen.
			this.getLcParamValue().revalidate();
			this.getLcParamValue().repaint();
		}
	}

	/**
	 * Handles the change of a mes parameter and set the different mes parameter
	 * value into the mes parameter value combobox
	 * 
	 */
	private void mesParamValueSelection() {
		LogHandler.debug("WpActivityParameterDialog.mesParamValueSelection()");
		final Object selectedValue = this.getCbMesValueParamType().getSelectedValue();
		// First clear the values of the mes parameter if there were some before
		this.getCbMesValueParam().getModel().removeAllValues();
		if (selectedValue != null && selectedValue instanceof BdeMesParamDO) {
			final BdeMesParamDO mesParam = (BdeMesParamDO) selectedValue;
			final List<BdeMesParamValueDO> mesParamValueList = mesParam.getWpaParamValues();
			if (mesParamValueList != null) {
				// Add all values to the model of the mes value param
				for (final BdeMesParamValueDO wpaMesParamValue : mesParamValueList) {
					this.getCbMesValueParam()
							.getModel()
							.addValue(
									new Value2StringPair<BdeMesParamValueDO>(wpaMesParamValue,
											wpaMesParamValue.getValue() + " - "
													+ wpaMesParamValue.getDescription()));
				}
			}
		}
	}

	/**
	 * Sets the value of the mes parameter to the model
	 * 
	 * @param paramValue
	 *            The parameter value to be shown
	 */
	private void setParamValue(final String paramValue) {
		LogHandler.debug("WpActivityParameterDialog.setParamValue()");
		// Matches the stored value against the listed values ignoring case and selects the first
		// hit; with no match the current selection is left unchanged.
		for (int i = 0; i < this.getCbMesValueParam().getModel().getSize(); i++) {
			final BdeMesParamValueDO mesParam = (BdeMesParamValueDO) this.getCbMesValueParam().getValueAt(i);
			if (mesParam.getValue().equalsIgnoreCase(paramValue)) {
				// This is the mes param to be set
				this.getCbMesValueParam().setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * Gives the selected mes param back back as object
	 * 
	 * @return The mes param which has been chosen
	 */
	public BdeMesParamDO getSelectedMesParam() {
		LogHandler.debug("WpActivityParameterDialog.getSelectedMesParam()");
		BdeMesParamDO mesParam = null;
		final Object selectedValue = this.getCbMesValueParamType().getSelectedValue();
		if (selectedValue != null && selectedValue instanceof BdeMesParamDO) {
			final BdeMesParamDO value = (BdeMesParamDO) selectedValue;
			mesParam = value;
		}
		return mesParam;
	}

	/**
	 * Gives the selected mes param value back as object
	 * 
	 * @return The mes param value which has been chosen
	 */
	public BdeMesParamValueDO getSelectedMesParamValue() {
		LogHandler.debug("WpActivityParameterDialog.getSelectedMesParamValue()");
		BdeMesParamValueDO paramValue = null;
		final Object selObject = this.getCbMesValueParam().getSelectedValue();
		if (selObject != null && selObject instanceof BdeMesParamValueDO) {
			final BdeMesParamValueDO selValue = (BdeMesParamValueDO) selObject;
			paramValue = selValue;
		}
		return paramValue;
	}

	/**
	 * Selects the mes parameter which is given
	 * 
	 * @param mesParamId
	 *            The mes parameter id
	 */
	private void setSelectedMesParam(final long mesParamId) {
		// Selects the first parameter whose id equals the given one; with no match the selection
		// is left unchanged.
		for (int i = 0; i < this.getCbMesValueParamType().getModel().getSize(); i++) {
			final BdeMesParamDO mesParam = (BdeMesParamDO) this.getCbMesValueParamType().getValueAt(i);
			if (mesParam.getId().longValue() == mesParamId) {
				// This is the mes param to be set
				this.getCbMesValueParamType().setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * Sets the view mode for the dialog:
	 * <ul>
	 * <li>0: Show the data in a read only mode and close button</li>
	 * <li>1: Allow to change the data in order to save them in the data
	 * base</li>
	 * <li>2: Allow to enter the data in order to save them in the data
	 * base</li>
	 * </ul>
	 * 
	 * @param iMode
	 *            The mode to use
	 */
	public void setViewMode(final int iMode) {
		LogHandler.debug("WpActivityParameterDialog.setViewMode()");
		try {
			this.viewMode = iMode;
			// NEW drops the current parameter so a new one is entered; EDIT and VIEW keep it
			// and expect setParameter to fill the fields afterwards.
			if (iMode == WpActivityCreateDialog.NEW) {
				this.activityParameter = null;
				this.enableDisableFields(true);
				this.clearFields();
				this.getButton(this.getCloseAction().getActionId()).setVisible(false);
				this.getButton(this.getCancelAction().getActionId()).setVisible(true);
				this.getButton(this.getSaveAction().getActionId()).setVisible(true);
			} else if (iMode == WpActivityCreateDialog.EDIT) {
				// Fields start disabled in EDIT mode; setParameter enables the value fields once a
				// parameter is loaded.
				this.enableDisableFields(false);
				this.clearFields();
				this.getButton(this.getCloseAction().getActionId()).setVisible(false);
				this.getButton(this.getCancelAction().getActionId()).setVisible(true);
				this.getButton(this.getSaveAction().getActionId()).setVisible(true);
			} else if (iMode == WpActivityCreateDialog.VIEW) {
				this.enableDisableFields(false);
				this.clearFields();
				this.getButton(this.getCloseAction().getActionId()).setVisible(true);
				this.getButton(this.getCancelAction().getActionId()).setVisible(false);
				this.getButton(this.getSaveAction().getActionId()).setVisible(false);
			}
		} catch (final Throwable throwable) {
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.CLIENT);
		}

	}

	/**
	 * Enables or disables the fields of this panel
	 * 
	 * @param enable
	 *            <code>true</code> the fields should be enabled
	 */
	private void enableDisableFields(final boolean enable) {
		this.getTfName().setEnabled(enable);
		this.getTfDesc().setEnabled(enable);
		this.getTfValueDouble().setEnabled(enable);
		this.getTfValueInteger().setEnabled(enable);
		this.getTfValueLong().setEnabled(enable);
		this.getTfValueString().setEnabled(enable);
		this.getCbValueBoolean().setEnabled(enable);
		this.getCbMesValueParam().setEnabled(enable);
		this.getCbMesValueParamType().setEnabled(enable);
		this.getCbParamDataType().setEnabled(enable);
	}

	/**
	 * Clears the input fields
	 */
	private void clearFields() {
		// Comboboxes are reset to their first entry only when they have entries, so an empty model
		// is left alone.
		this.getTfName().setValue("");
		this.getTfDesc().setValue("");
		this.getTfValueDouble().setValue("");
		this.getTfValueInteger().setValue("");
		this.getTfValueLong().setValue("");
		this.getTfValueString().setValue("");
		this.getCbValueBoolean().setSelected(false);
		if (this.getCbMesValueParam().getModel().getSize() > 0) {
			this.getCbMesValueParam().setSelectedIndex(0);
		}
		if (this.getCbMesValueParamType().getModel().getSize() > 0) {
			this.getCbMesValueParamType().setSelectedIndex(0);
		}
		if (this.getCbParamDataType().getModel().getSize() > 0) {
			// Selecting index 0 fires the data type selection action, which swaps the value editor
			// to match.
			this.getCbParamDataType().setSelectedIndex(0);
		}
	}

	/**
	 * Sets the parameter to be displayed as data or to the fields
	 * 
	 * @param item
	 *            The parameter to be displayed
	 */
	public void setParameter(final BdeWpActivityParamDO item) {
		try {
			// The parameter must not be null; every step below dereferences it and any failure is
			// routed to the client exception handler instead of being thrown.
			this.activityParameter = item;
			this.getTfName().setValue(this.activityParameter.getName());
			this.getTfDesc().setValue(this.activityParameter.getDescription());

			final String value = this.activityParameter.getValue();
			final BdeWpActivityParamBaseDO.PARAMDATATYPE paramDataType = this.activityParameter.getParamDataType();
			// First set the data type
			this.getCbParamDataType().setSelectedValue(paramDataType);
			this.paramDataTypeSelection();
			switch (paramDataType) {
			case _BOLEAN:
				// Any value other than "true", compared ignoring case, leaves the checkbox
				// cleared.
				if (value.equalsIgnoreCase("true")) {
					this.getCbValueBoolean().setSelected(true);
				} else {
					this.getCbValueBoolean().setSelected(false);
				}
				break;
			case _DOUBLE:
				// The stored value is parsed here, so a non-numeric string raises an exception
				// that the catch below reports to the user.
				this.getTfValueDouble().setValue(Double.valueOf(Double.valueOf(value).doubleValue()));
				break;
			case _INTEGER:
				this.getTfValueInteger().setValue(value);
				break;
			case _LONG:
				this.getTfValueLong().setValue(value);
				break;
			case _STRING:
				this.getTfValueString().setValue(value);
				break;
			// Order matters: the MES parameter is selected first, its value list rebuilt from it,
			// and only then is the stored value matched against that list.
			case _MES_PARAM:
				this.setSelectedMesParam(this.activityParameter.getMesParamId());
				this.mesParamValueSelection();
				this.setParamValue(value);
				break;
			default:
				break;
			}
			// In change mode the value fields are re-enabled after loading, while name,
			// description and data type stay disabled unless the parameter has no positive id yet.
			if (this.viewMode == WpActivityCreateDialog.EDIT) {
				this.getTfValueDouble().setEnabled(true);
				this.getTfValueInteger().setEnabled(true);
				this.getTfValueLong().setEnabled(true);
				this.getTfValueString().setEnabled(true);
				this.getCbValueBoolean().setEnabled(true);
				this.getCbMesValueParam().setEnabled(true);
				// A null or non-positive id marks a parameter that has not been stored, so all
				// fields become editable as in entry mode.
				if (this.activityParameter.getId() == null || this.activityParameter.getId().longValue() <= 0) {
					// This is a new parameter only
					this.enableDisableFields(true);
				}
			}
		} catch (final Throwable throwable) {
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Gets the parameter to work with
	 * 
	 * @return The current parameter
	 */
	public BdeWpActivityParamDO getParameter() {
		return this.activityParameter;
	}

	/**
	 * Get the view mode of the dialog. It can be
	 * <ul>
	 * <li>0: Show the data in a read only mode and close button</li>
	 * <li>1: Allow to change the data in order to save them in the data
	 * base</li>
	 * <li>2: Allow to enter the data in order to save them in the data
	 * base</li>
	 * </ul>
	 * 
	 * @return The current mode of the dialog
	 */
	public int getViewMode() {
		return this.viewMode;
	}
}
