/*
 * Edits the value or values of an alert condition. For IN_ and NOT_IN operators, values are
 * collected in a list through Add and Remove buttons; for any other operator, the single text
 * field holds the value. getValues returns whichever applies. A validator chosen by
 * setParameterType marks invalid text and disables Add.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.ams.domain.entity.AmsAlertConditionDO;
import com.peldato.mes.ams2.control.FieldValidator;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel for editing the values of an alert condition.
 */
public class Ams2ListEditorPanel extends GuiFormPanel implements GuiActionListener {

	private static final long serialVersionUID = -5745784847112249501L;
	private GuiTextField tfValue;
	/**
	 * doAction tells the two actions apart by their action ids.
	 */
	private final GuiAction actAdd = new GuiAction(new GuiActionId(58682), this);
	private final GuiAction actDelete = new GuiAction(new GuiActionId(58735), this);
	private GuiButton btnAdd;
	private GuiButton btnRemove;
	private MultiValueModel<String> listModel;

	private GuiList lstItems;
	private AmsAlertConditionDO alertCondition;

	/**
	 * Maps boxed and primitive type names to one of two validators: integral types to the Long
	 * validator and floating types to the Double validator. Any other type name yields null, which
	 * means no validation.
	 */
	private final Map<String, FieldValidator> validators = new HashMap<>();
	private FieldValidator activeValidator;

	public Ams2ListEditorPanel(AmsAlertConditionDO alertCondition) {
		initComponent();
		layoutComponent();
		// This runs before the validator map is filled and before setParameterType, so its
		// acceptValue call returns early because activeValidator is still null.
		setAlertCondition(alertCondition);

		validators.put("java.lang.Integer", FieldValidator.getValidator("java.lang.Long"));
		validators.put("int", FieldValidator.getValidator("java.lang.Long"));
		validators.put("java.lang.Long", FieldValidator.getValidator("java.lang.Long"));
		validators.put("long", FieldValidator.getValidator("java.lang.Long"));
		validators.put("java.lang.Short", FieldValidator.getValidator("java.lang.Long"));
		validators.put("short", FieldValidator.getValidator("java.lang.Long"));
		validators.put("java.lang.Double", FieldValidator.getValidator("java.lang.Double"));
		validators.put("double", FieldValidator.getValidator("java.lang.Double"));
		validators.put("float", FieldValidator.getValidator("java.lang.Double"));
		validators.put("java.lang.Float", FieldValidator.getValidator("java.lang.Double"));

	}

	/**
	 * Creates the components of the panel
	 */
	private void initComponent() {
		tfValue = new GuiTextField();
		// On every key release, Add is recomputed first and validation runs second. If the order
		// were reversed, checkAddBtn would re-enable Add for invalid text.
		tfValue.getWrappedComponent().addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {
				checkAddBtn();
				acceptValue();

			}
		});

		btnAdd = new GuiButton(actAdd);
		btnRemove = new GuiButton(actDelete);
		listModel = new MultiValueModel<String>();
		lstItems = new GuiList(listModel);

		lstItems.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(final ListSelectionEvent e) {
				checkRemoveBtn();
			}
		});
		actAdd.setEnabled(isListOperator() && tfValue.getValue() != null && !tfValue.getValue().isEmpty());
		checkRemoveBtn();
	}

	/**
	 * Any exception thrown by checkText counts as invalid input. Success only clears the
	 * background colour; enabling Add is left to checkAddBtn.
	 */
	protected void acceptValue() {
		if (activeValidator == null) {
			return;
		}
		try {
			activeValidator.checkText(tfValue.getValue());
			tfValue.setBackground(null);
		} catch (Exception any) {
			tfValue.setBackground(GuiConstants.COLOR_INVALID);
			actAdd.setEnabled(false);
		}
	}

	/**
	 * Adds all components to the panel
	 */
	private void layoutComponent() {

		setLayout(new GuiFormLayout(false).addColumns(ColumnSpec.decode("default:grow"), FormSpecs.DEFAULT_COLSPEC)
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow"))
				.finishLayout());

		int row = 0;
		add(tfValue, xy(0, row));
		add(btnAdd, xy(1, row));

		row++;

		add(lstItems, xy(0, row));
		add(btnRemove, xy(1, row, "fill", "top"));

	}

	protected void checkRemoveBtn() {
		if (lstItems == null) {
			return;
		}
		// Remove is enabled only for list operators that have at least one selected entry.
		actDelete.setEnabled(isListOperator() && lstItems.getSelectedObjects().length > 0);
	}

	protected void checkAddBtn() {
		actAdd.setEnabled(isListOperator() && tfValue.getValue() != null && !tfValue.getValue().isEmpty());
	}

	private boolean isListOperator() {
		if (alertCondition == null) {
			return false;
		}
		return alertCondition.getOperator() == AmsAlertConditionDO.OPERATOR.IN_
				|| alertCondition.getOperator() == AmsAlertConditionDO.OPERATOR.NOT_IN;
	}

	/**
	 * For a list operator, the text field is cleared and the list is filled from the condition's
	 * values. Otherwise the list stays empty and the text field shows the first value, or an empty
	 * string if there are none. A null condition clears both. Validation and button states are
	 * refreshed at the end either way.
	 */
	public void setAlertCondition(AmsAlertConditionDO alertCondition) {
		this.alertCondition = alertCondition;
		if (alertCondition != null) {
			listModel.removeAllValues();
			lstItems.setEnabled(isListOperator());
			if (isListOperator()) {
				tfValue.setValue("");
				listModel.addAll(alertCondition.getValues());
			} else {
				String value = "";
				if (alertCondition.getValues().size() >= 1) {
					value = alertCondition.getValues().get(0);
				}
				tfValue.setValue(value);
			}
			lstItems.setEnabled(isListOperator());
		} else {
			tfValue.setText("");
			listModel.removeAllValues();
		}
		acceptValue();
		checkAddBtn();
		checkRemoveBtn();
	}

	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(this.getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		if (action.hasActionId(actAdd.getActionId())) {
			// Duplicates are allowed because the list contents are not checked before adding.
			listModel.addValue(tfValue.getValue());
			tfValue.setValue("");
			checkAddBtn();
		} else if (action.hasActionId(actDelete.getActionId())) {
			// Removes one entry at the index returned by getSelectedIndex.
			listModel.removeValue(lstItems.getSelectedIndex());
			checkRemoveBtn();
		}

	}

	/**
	 * Example: operator IN_ with list entries a and b returns [a, b]; any other operator with the
	 * text 5 returns [5].
	 */
	public Collection<? extends String> getValues() {
		Collection<String> res = new ArrayList<String>();
		if (isListOperator()) {
			res.addAll(listModel.getValueList());
		} else {
			res.add(tfValue.getValue());
		}
		return res;
	}

	/**
	 * An unmapped type sets the validator to null, which makes acceptValue a no-op.
	 */
	public void setParameterType(String type) {
		activeValidator = validators.get(type);
	}

}
