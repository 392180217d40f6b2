/*
 * Shows one history entry per row for a custom entity attribute. The name, description and type
 * columns are taken from the entity of the currently selected entry, so every row repeats those
 * three values. Values are looked up by column resource id, and any id not handled here goes to
 * the base class.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.domain.entity.GloCustomEntityAttribDO;
import com.peldato.mes.core.domain.entity.GloCustomEntityAttribHistDO;
import com.peldato.mes.core.domain.entity.GloCustomEntityDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

/**
 * Table model for the custom entity attribute history.
 * {@link GloCustomEntityAttribHistDO} are shown here.
 *
 */
public class CustomEntityAttributeHistoryTableModel
		extends UsageListBaseHistoryTableModel<GloCustomEntityAttribHistDO, AttributeEntityWrapper<GloCustomEntityAttribDO, GloCustomEntityDO>> {

	private static final long serialVersionUID = -4865368858149647309L;

	@Override
	public void initColumns() {
		// Adding these three columns before super.initColumns places them ahead of the base
		// columns.
		addColumn(58672);
		addColumn(68162);
		addColumn(97740);
		
		super.initColumns();
	}

	@Override
	protected Object getValueForResourceId(
			GloCustomEntityAttribHistDO value,
			int resourceId) {

		// The inherited selected entry must be set before values are read, because every cell
		// dereferences it.
		GloCustomEntityDO customEntity = currentlySelectedEntry.getEntity();
		
		switch (resourceId) {
		// This id is not added here, yet it is answered from the history row's own data.
		case 57405:
			return value.getData();

		case 58672:
			return customEntity.getName();

		case 68162:
			return customEntity.getDescription();
			
		case 97740:
			// A null type name is shown as an empty string.
			return customEntity.getTypeName() != null ? customEntity.getTypeName() : "";

		default:
			return super.getValueForResourceId(value, resourceId);
		}

	}

}
