package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.BdeApsWorkcenterDO;
import com.peldato.util.logging.LogHandler;

/**
 * A {@code GuiComboBox} showing {@code CAPACITYTYPE} entries from the {@link MesModelFactoryCreatableComboBox}.
 */
public class MesApsCapacityTypeComboBox extends MesModelFactoryCreatableComboBox<BdeApsWorkcenterDO.CAPACITYTYPE> {

	private static final long serialVersionUID = 7192152019524897160L;

	/**
	 * Instantiates a new MesApsCapacityTypeComboBox.
	 */
	public MesApsCapacityTypeComboBox() {
		// Uses 1600 as the default model id with label resource 103982.
		this(1600);
	}

	/**
	 * Instantiates a new MesApsCapacityTypeComboBox.
	 *
	 * @param apsCapacityTypeModelId the APS capacity type model id
	 */
	public MesApsCapacityTypeComboBox(int apsCapacityTypeModelId) {
		super(apsCapacityTypeModelId, 103982);
	}

	/**
	 * Sets the selected value by flag.
	 *
	 * @param capacityTypeFlag flag from {@link BdeApsWorkcenterDO.CAPACITYTYPE}
	 * @return The {@code MesApsCapacityTypeComboBox}
	 */
	public MesApsCapacityTypeComboBox setSelectedValueByFlag(Integer capacityTypeFlag) {
		try {
			setSelectedValue(BdeApsWorkcenterDO.CAPACITYTYPE.getForFlag(capacityTypeFlag));
		} catch (Throwable th) {
			LogHandler.error(getClass().getSimpleName() +
					".setSelectedValueByFlag(Integer flag): Unknown flag "
					+ capacityTypeFlag + " for CapacityType.", th);
		}
		return this;
	}
}
