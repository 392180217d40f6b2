/*
 * Supplies cells for a tree table whose rows are attribute wrappers of BOM revisions. Each row
 * shows an attribute's value, validation result, unique flag, class and stamps, followed by the
 * BOM and part details. initColumns defines fifteen columns whose indices equal the cases in the
 * typed getValueAt. The getValueAt that takes a row index guards the typed one: a row whose value
 * is not an AttributeEntityWrapper shows a single space in every column.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloSkslVerAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class BomAttributeTreeTableModel extends MesDefaultTreeTableModel<AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO>, AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO>>{

	/** serialVersionUID */
	private static final long serialVersionUID = 5922834889365508352L;

	public BomAttributeTreeTableModel() {
		super("BomAttributeTreeTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();

		// Same counting scheme as the history model: -1 raised before each addColumn, so each
		// index equals its case label; the validation column is 120 wide and the two class columns
		// are 100.
		int columnCounter = -1;
		final String columnID = "BomUsageColumn_%d";
		columnCounter++;
		// BOM
		addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.BOM.getResourceID()), columnCounter, 40);
		columnCounter++;
		// Wert
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
		columnCounter++;
		// Validierung
		addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);
		// Einmalig
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);
		columnCounter++;
		// Klassenname
		addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);
		columnCounter++;
		// Klasse
		addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);
		columnCounter++;
		// Erstelldatum
		addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 40);
		columnCounter++;
		// Stempel
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
		columnCounter++;
		// Produkt - Rev-Stand
		addColumn(String.format(columnID, columnCounter), new ResourceString(57400), columnCounter, 40);
		columnCounter++;
		// Name
		addColumn(String.format(columnID, columnCounter), new ResourceString(57621), columnCounter, 40);
		columnCounter++;
		// Teiletyp
		addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter, 40);
		columnCounter++;
		// Stkfunktion
		addColumn(String.format(columnID, columnCounter), new ResourceString(57942), columnCounter, 40);
		columnCounter++;
		// Host-BOM
		addColumn(String.format(columnID, columnCounter), new ResourceString(56626), columnCounter, 40);
		columnCounter++;
		// gültig ab
		addColumn(String.format(columnID, columnCounter), new ResourceString(56665), columnCounter, 40);
		columnCounter++;
		// gültig bis
		addColumn(String.format(columnID, columnCounter), new ResourceString(57672), columnCounter, 40);
	}
	
	
	
	@Override
	public Object getValueAt(AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO> wrapper, int columnIndex) {
		GloSkslVerDO bomDO = wrapper.getEntity();
		GloSkslVerAttribDO attribute = wrapper.getAttribute();
		GloAdisDO partDO = bomDO.getPart();
		switch (columnIndex) {
		case 0:
			// Column 0 holds no data, only a single space; the product and revision label appears
			// in column 8.
			return " ";
		case 1:
			return attribute.getData();
		case 2:
			// The attribute's validation failure is turned into an icon by
			// AttributeDataTableModel.
			return AttributeDataTableModel.getImageIconForValidationResult (attribute.getValidationFailure());
		case 3:
                        // The flag is unboxed here, whereas the history models return the Boolean
                        // itself, so the flag must not be null for this cell.
                        return attribute.getAttributeCodeDataObject().isUnique().booleanValue();
		case 4:
			return attribute.getAttributeClassName();
		case 5:
			// Assembles a class object from the id and name already stored on the attribute, with
			// its version set to null, and gives it to the cell marker.
			GloAttributeClassDO attributeClass = new GloAttributeClassDO()
				.setId(attribute.getAttributeClassId())
				.setName(attribute.getAttributeClassName())
				.setVersionNo(null);
			return new AttributeClassCellMarker(attributeClass);
		case 6:
			return attribute.getCreated();
		case 7:
			return attribute.getStamp();
		case 8:
			return new ProductRevisionCellMarker(
					String.format("%s - %d", partDO.getArtikel(), bomDO.getStkVers()),
					bomDO,
					MesContext.instance().getWerkId());
		case 9:
			// Unlike the history models, the part goes through I18nTranslationCache.translate each
			// time this cell is requested, before its name getter is wrapped.
			I18nTranslationCache.translate(partDO);
			return new I18nText(partDO::getArtbez);
		case 10:
			return partDO.getPartGroup().getArtgrp();
		case 11:
			return bomDO.getStkInfo();
		case 12:
			return bomDO.getStkHost();
		case 13:
			return bomDO.getValidFrom();
		case 14:
			return bomDO.getValidTo();
		default:
			return "";
		}
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Only rows holding an AttributeEntityWrapper are passed on to super.getValueAt; every
		// other row shows a single space in all columns.
		if (getValue(rowIndex) instanceof AttributeEntityWrapper) {
			return super.getValueAt(rowIndex, columnIndex);
		}
		return " ";
	}

}
