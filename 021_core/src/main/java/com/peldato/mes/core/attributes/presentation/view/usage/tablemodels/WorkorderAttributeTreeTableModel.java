/*
 * Feeds a tree table of workorder attributes. initColumns registers seventeen columns whose
 * indexes 0 to 16 must line up with the cases in the wrapper-based getValueAt. Each row holds an
 * AttributeEntityWrapper that pairs a BdeChargeAttribDO with its BdeChargeDO. A cell value is
 * drawn from the attribute, from the charge, or from the charge's part. The row-index getValueAt
 * checks each row first and passes only wrapper rows on to the superclass lookup; any other row
 * shows a blank in every column.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeAttribTypDO;
import com.peldato.mes.core.domain.entity.BdeChargeAttribDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * <p>
 * Provides the necessary logic and information to render attributes of workorders into a view of a table-like
 * structure.
 * </p>
 */
public class WorkorderAttributeTreeTableModel extends
		MesDefaultTreeTableModel<AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO>, AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO>> {

	/** <code>{@link long}</code> UID needed for <code>{@link java.io.Serializable}</code> */
	private static final long serialVersionUID = -7848903597528733136L;

	public WorkorderAttributeTreeTableModel() {

		super("WorkorderAttributeTreeTableModel");

	}

	@Override
	public void initColumns() {

		super.initColumns();

		// Starts at -1 because each column is preceded by an increment, so the first column gets
		// index 0 and the id WorkorderUsageColumn_0, and the seventeenth ends at index 16.
		int columnCounter = -1;

		final String columnID = "WorkorderUsageColumn_%d"; //$NON-NLS-1$

		columnCounter++;
		// The index passed here is the one getValueAt switches on, so inserting or reordering a
		// column means shifting the matching cases too; only this first column is 150 wide.
		addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.WORKORDER
				.getResourceID()), columnCounter, 150);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56351), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57621), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57501), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56785), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(73703), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(79727), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(73945), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(79728), columnCounter, 40);
	}

	@Override
	public Object getValueAt(AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO> wrapper, int columnIndex) {

		// Every wrapper needs a charge that has a part, because getEntity and getPart are called
		// before the switch, whatever column is asked for.
		BdeChargeDO chargeDO = wrapper.getEntity();
		BdeChargeAttribDO attribute = wrapper.getAttribute();

		GloAdisDO partDO = chargeDO.getPart();

		switch (columnIndex) {

			case 0:
				// Column 0 gets a single blank rather than any attribute data.
				return " "; //$NON-NLS-1$
			case 1: // Column with the BdeChargeAttribDO
				return attribute.getData();
			case 2: // Column with the BdeChargeAttribDO
				// The shared attribute table model turns the attribute's validation failure into
				// an icon.
				return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
			case 3: // Column with the attribute code
				return attribute.getAttributeCodeDataObject().isUnique();
			case 4: // Column with the attribute class
				return attribute.getAttributeClassName();
			case 5: { // Column with the attribute class
				// A fresh attribute class object is built from the id and name stored on the
				// attribute, with a null version, just to feed the cell marker.
				GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId())
						.setName(attribute.getAttributeClassName()).setVersionNo(null);
				return new AttributeClassCellMarker(attributeClass);
			}
			case 6: // Column with the BdeChargeAttribDO
				return attribute.getCreated();
			case 7: // Column with the BdeChargeAttribDO
				return attribute.getStamp();

			case 8: { // Column with the part of the charge
				return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId(), false);

			}

			case 9: { // Column with the part of the charge
				// The part goes through the translation cache before the I18nText is built;
				// getArtbez is passed as a method reference rather than read at this point.
				I18nTranslationCache.translate(partDO);
				return new I18nText(partDO::getArtbez);
			}

			case 10: {
				// Assumes the part has a part group.
				return partDO.getPartGroup().getArtgrp();
			}
			case 11: { // Column with the BdeChargeDO
				return new ChargeCellMarker(chargeDO.getWaNr(), chargeDO.getChargeExt());

			}

			case 12: { // Column with the BdeChargeDO
				return new OrderStateCellMarker(chargeDO.getBeaStatus(), false);
			}

			case 13: { // Column with the BdeChargeDO
				// Assumes getApTyp returns a value, since toString is called on it.
				return chargeDO.getApTyp().toString();
			}

			case 14: { // Column with the BdeChargeAttribDO
				final String key = attribute.getObjectKey();
				// Only a non-null object key gets a part marker, which also carries whether the
				// key is a valid part number; a null key breaks out of the switch and the cell
				// shows an empty string.
				if (key != null) {
					return new ArtikelCellMarker(attribute.getObjectKey(), MesContext.instance().getWerkId(), false,
							attribute.isObjectKeyValidPartNumber());
				}
				break;

			}
			case 15: { // Column with the BdeChargeAttribDO
				final BdeAttribTypDO attributeType = attribute.getAttribTyp();

				if (attributeType != null) {
					return attributeType.getTyp();
				}
				break;

			}

			case 16: { // Column with the BdeChargeAttribDO
				final String valueAsString = attribute.getValueDesc();
				if (valueAsString != null) {
					return valueAsString;
				}
				break;
			}

		}

		// Reached only by columns 14, 15 and 16 when their value is null, or by an index outside 0
		// to 16.
		return "";

	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		// Rows whose stored value is not an AttributeEntityWrapper never reach the wrapper
		// overload; they get a single blank in every column.
		if (getValue(rowIndex) instanceof AttributeEntityWrapper) {
			return super.getValueAt(rowIndex, columnIndex);
		}

		return " "; //$NON-NLS-1$

	}

}
