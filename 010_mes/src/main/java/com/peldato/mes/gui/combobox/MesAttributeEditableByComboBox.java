package com.peldato.mes.gui.combobox;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeEditableBy;

/**
 * A {@code GuiComboBox} showing {@code AttributeEditableBy} entries from the {@link MesModelFactoryCreatableComboBox}.
 */
public class MesAttributeEditableByComboBox extends MesModelFactoryCreatableComboBox<AttributeEditableBy> {

	private static final long serialVersionUID = 371290985589336098L;

	/**
	 * Instantiates a new MesAttributeEditableByComboBox.
	 */
	public MesAttributeEditableByComboBox() {
		// Uses 1501 as the default model id with label resource 99871.
		this(1501);
	}

	/**
	 * Instantiates a new MesAttributeEditableByComboBox.
	 *
	 * @param attrEditableByModelId the attribute editable by model id
	 */
	public MesAttributeEditableByComboBox(int attrEditableByModelId) {
		super(attrEditableByModelId, 99871);
	}

	/**
	 * Sets the selected value by flag.
	 *
	 * @param editableByFlag flag from {@link AttributeEditableBy}
	 * @return The {@code MesAttributeEditableByComboBox}
	 */
	public MesAttributeEditableByComboBox setSelectedValueByFlag(String editableByFlag) {
		try {
			setSelectedValue(AttributeEditableBy.getForFlag(editableByFlag));
		} catch (Throwable th) {
			LogHandler.error("MesAttributeEditableByComboBox.setSelectedValueByFlag(String flag): Unknown flag "
					+ editableByFlag + " for EditableBy.", th);

		}
		return this;
	}
}
