/*
 * Shows the attribute values of bill-of-material positions as rows of a tree table. The
 * constructor fills a lookup of code data for type "K" before any row is drawn. initColumns
 * declares sixteen columns, and getValueAt maps each column index to an attribute field, a field
 * of the owning GloSkslDO, or a field of its GloSkslVerDO or GloAdisDO. The column order in
 * initColumns must match the case numbers in getValueAt. Row values that are not attribute
 * wrappers show a blank in every cell.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Map;

public class BomPositionAttributeTreeTableModel extends MesDefaultTreeTableModel<AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO>, AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO>> {

	private static final long serialVersionUID = 727835183720249379L;
	/**
	 * Maps each code's CODE to its KURZBEZ. It is filled once in the constructor and read by
	 * column 12.
	 */
	private Map<Long, String> componentTypesMap = new HashMap<>();

	/**
	 * Constructor
	 */
	public BomPositionAttributeTreeTableModel() {
		super("BomPositionAttributeTreeTableModel");
		AdmCodeData[] codes = null;
		try {
			// Any failure in the service lookup or in the call leaves codes null. The finally
			// block then turns it into an empty array.
			codes = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ(MesContext.instance().getSessionContext(),
			        "K");
		} catch (ItacMesException e) {
			LogHandler.error("Exception occurred in BomPositionUsageTableModel while trying to load the Komp-Types!", e);
		} catch (LookupException e) {
			LogHandler.error("LookupException occurred in BomPositionUsageTableModel while trying to load the Komp-Types!");
		} finally {
			// This null check lets the loop below run on an empty array instead of failing. When
			// loading fails, the map stays empty and column 12 shows null for every row.
			if (codes == null) {
				codes = new AdmCodeData[0];
			}
		}
		// If two entries share the same CODE, the later one overwrites the earlier one in the map.
		for (AdmCodeData codeData : codes) {
			componentTypesMap.put(codeData.CODE, codeData.KURZBEZ);
		}
	}

	@Override
	public void initColumns() {
		super.initColumns();

		// Each addColumn is preceded by an increment, so starting at -1 gives the first column
		// index 0 and the id "BomPositionUsageColumn_0". The last index is 15, which matches the
		// last case in getValueAt.
		int columnCounter = -1;
		String columnID = "BomPositionUsageColumn_%d";

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.BOM_POSITION.getResourceID()), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40); // Unique

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57400), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90439), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90440), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90441), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57364), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(60278), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57753), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57889), columnCounter, 40);
	}

	@Override
	public Object getValueAt(AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO> value, int columnIndex) {
		GloSkslDO bomPositionDO = value.getEntity();
		GloSkslAttribDO attribute = value.getAttribute();
		GloSkslVerDO bomDO = bomPositionDO.getBom();
		GloAdisDO partDO = bomPositionDO.getBomComponentPart();
		switch (columnIndex) {
		case 0:
			// Column 0 holds a single space rather than data.
			return " ";
		case 1:
			return attribute.getData();
		case 2:
			return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
		case 3:
			return attribute.getAttributeCodeDataObject().isUnique();
		case 4:
			return attribute.getAttributeClassName();
		case 5:
			// Builds a class object from only the attribute's class id and name, with a null
			// version number, for the cell marker to display.
			GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId())
			        .setName(attribute.getAttributeClassName()).setVersionNo(null);
			return new AttributeClassCellMarker(attributeClass);
		case 6:
			return attribute.getCreated();
		case 7:
			return attribute.getStamp();
		case 8:
			// Combines the bom's part number and version into a label. For example, part "A100"
			// with version 3 gives "A100 - 3".
			return new ProductRevisionCellMarker(String.format("%s - %d",
			        bomDO.getPart().getArtikel(),
			        bomDO.getStkVers()), bomDO, MesContext.instance().getWerkId());
		case 9:
			return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId());
		case 10:
			// Translates the part first, then passes the getArtbez method reference so the text is
			// read from the translated object.
			I18nTranslationCache.translate(partDO);
			return new I18nText(partDO::getArtbez);
		case 11:
			return bomPositionDO.getKompName();
		case 12:
			// Shows the short text for the position's KompArt from the constructor's map, or null
			// when that code was not loaded.
			return componentTypesMap.get(bomPositionDO.getKompArt());
		case 13:
			return bomPositionDO.getAlternativ();
		case 14:
			return bomPositionDO.getMe();
		case 15:
			// Only a flag equal to "J" or "Y", ignoring case, gives TRUE. A null flag or any other
			// value gives FALSE.
			String erzeugnisFlag = bomPositionDO.getErzeugnisFlag();
			if (erzeugnisFlag != null
			        && (erzeugnisFlag.equalsIgnoreCase("J") || erzeugnisFlag.equalsIgnoreCase("Y"))) {
				return Boolean.TRUE;
			} else {
				return Boolean.FALSE;
			}
		default:
			// Any index outside 0 to 15 shows an empty string.
			return "";
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Only wrapper rows are handed to the superclass. Any other row value shows a single space
		// in every column.
		if (getValue(rowIndex) instanceof AttributeEntityWrapper) {
			return super.getValueAt(rowIndex, columnIndex);
		} else {
			return " ";
		}
	}
}
