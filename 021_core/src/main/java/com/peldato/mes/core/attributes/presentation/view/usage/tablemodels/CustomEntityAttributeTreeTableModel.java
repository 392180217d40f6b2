/*
 * Builds the tree-table for custom entity attribute usages, reporting CUSTOM_ENTITY as its
 * attribute type. It appends three entity columns after the base columns. Cells are resolved by
 * column resource id: these three ids read the row wrapper's entity, and every other id is
 * delegated to the base class.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloCustomEntityAttribDO;
import com.peldato.mes.core.domain.entity.GloCustomEntityDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

/**
 * Tree table model for custom entity attribute usages:
 * {@link GloCustomEntityAttribDO} in a {@link AttributeEntityWrapper}.
 * 
 *
 */
public class CustomEntityAttributeTreeTableModel
		extends UsageListBaseTreeTableModel<AttributeEntityWrapper<GloCustomEntityAttribDO, GloCustomEntityDO>,
											AttributeEntityWrapper<GloCustomEntityAttribDO, GloCustomEntityDO>> {

	private static final long serialVersionUID = -2110872070855688987L;

	@Override
	public MesAttributeType getAttributeType() {
		return MesAttributeType.CUSTOM_ENTITY;
	}

	@Override
	public void initColumns() {
		// Calling super first places the name, description and type columns after the base
		// columns, the reverse of the history model's order.
		super.initColumns();
		
		addColumn(58672);

		addColumn(68162);
		
		addColumn(97740);
	}

	@Override
	protected Object getValueForResourceId(
			AttributeEntityWrapper<GloCustomEntityAttribDO, GloCustomEntityDO> value,
			int resourceId) {

		// The entity here belongs to the row's own wrapper, not to a separately selected entry.
		GloCustomEntityDO customEntity = value.getEntity();

		switch (resourceId) {
			case 58672:
				return customEntity.getName();
				
			case 68162:
				return customEntity.getDescription();
				
			case 97740:
				// A null type name is shown as an empty string.
				return customEntity.getTypeName() != null ? customEntity.getTypeName() : "";
	
			default:
				// All other ids, including those of the base columns, are resolved by the base
				// class.
				return super.getValueForResourceId(value, resourceId);
		}

	}

}
