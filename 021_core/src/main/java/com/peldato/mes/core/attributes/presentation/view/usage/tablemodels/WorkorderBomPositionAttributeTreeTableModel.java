/*
 * A tree-table model whose rows pair a work-order BOM position (a GloSkslDeltaDO) with one of its
 * attributes. The constructor loads the codes of type "K" from AdminService once and keeps them in
 * componentTypesMap, which column 14 uses to turn a numeric component kind into its short text.
 * initColumns registers 18 columns with indices 0 to 17. The typed getValueAt maps each index to a
 * raw value or a cell marker. The row-based getValueAt only hands rows that are
 * AttributeEntityWrapper instances to the superclass.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Map;

public class WorkorderBomPositionAttributeTreeTableModel
		extends MesDefaultTreeTableModel<AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO>, AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO>> {

	private static final long serialVersionUID = -7079080043623188411L;
	/**
	 * Maps code to short text. It is filled only in the constructor and stays empty if loading
	 * fails, so column 14 then shows null.
	 */
	private Map<Long, String> componentTypesMap = new HashMap<Long, String>();

	public WorkorderBomPositionAttributeTreeTableModel() {
		super("WorkorderBomPositionAttributeTreeTableModel");

		// Starts as null so that the finally block can tell whether loading succeeded.
		AdmCodeData[] codes = null;
		try {
			codes = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ(MesContext.instance().getSessionContext(), "K");
		} catch (ItacMesException e) {
			// Both failures are logged and not rethrown, so the model is still built, but with no
			// component kinds.
			LogHandler.error("Exception occurred in WorkorderBomPositionUsageTableModel while trying to load the Komp-Types!", e);
		} catch (LookupException e) {
			LogHandler.error("LookupException occurred in WorkorderBomPositionUsageTableModel while trying to load the Komp-Types!");
		} finally {
			// Replaces a missing result with an empty array, whether the service call failed or
			// returned null, so the loop below runs zero times instead of throwing.
			if (codes == null) {
				codes = new AdmCodeData[0];
			}
		}
		for (AdmCodeData codeData : codes) {
			// If a code appears twice, HashMap.put keeps the later short text.
			componentTypesMap.put(codeData.CODE, codeData.KURZBEZ);
		}
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// The counter starts at -1 and is incremented before each addColumn, so the first column
		// gets index 0 and id "WorkorderBomPositionUsageColumn_0". The call order fixes the
		// indices, and these must match the case labels in getValueAt.
		int columnCounter = -1;
		final String columnID = "WorkorderBomPositionUsageColumn_%d";

		columnCounter++;
		// Only this header takes its resource id from MesAttributeType. The other headers use
		// fixed resource ids.
		addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.BOM_POSITION.getResourceID()), columnCounter, 40);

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
		addColumn(String.format(columnID, columnCounter), new ResourceString(57355), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56785), columnCounter, 40);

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
		// The last column, index 17, feeds the flag check in case 17 of getValueAt.
		addColumn(String.format(columnID, columnCounter), new ResourceString(57889), columnCounter, 40);
	}

	@Override
	public Object getValueAt(AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO> value, int columnIndex) {
		// The workorder, BOM and part are read on every call, whichever column is asked for,
		// although only columns 8 to 12 use them.
		final GloSkslDeltaDO workorderBomPositionDO = value.getEntity();
		final GloSkslDeltaAttribDO attribute = value.getAttribute();
		final BdeVAuftDO workorderDO = workorderBomPositionDO.getWorkorder();
		final GloSkslVerDO bomDO = workorderBomPositionDO.getBom();
		final GloAdisDO partDO = workorderBomPositionDO.getBomComponentPart();

		switch (columnIndex) {
		case 0: // Stuecklistenposition
			// A single space is returned as a placeholder for the tree column.
			return " ";

		case 1: // Merkmalswert
			return attribute.getData();

		case 2: // Merkmal ist gueltig
			// The validation failure is turned into an icon by AttributeDataTableModel.
			return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());

		case 3: // Merkmal ist eindeutig
			return attribute.getAttributeCodeDataObject().isUnique();

		case 4: // Name
			return attribute.getAttributeClassName();

		case 5: // Klasse
			// Builds a new class object for each call that carries only the attribute's class id
			// and name, with a null version number, just to feed the cell marker.
			GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId()).setName(attribute.getAttributeClassName())
					.setVersionNo(null);
			return new AttributeClassCellMarker(attributeClass);

		case 6: // Erstellt
			return attribute.getCreated();

		case 7: // Geaendert
			return attribute.getStamp();

		case 8: // Fertigungsvorschrift
			return new ChargeCellMarker(workorderDO.getWaNr(), workorderDO.getChargeExt());

		case 9: // Fertigungsvorschrift Status
			return new OrderStateCellMarker(workorderDO.getBeaStatus().getFlag());

		case 10: // Stueckliste
			// Builds a label such as part "A100" with version 3 giving "A100 - 3". The %d
			// conversion requires an integral version value.
			return new ProductRevisionCellMarker(String.format("%s - %d", bomDO.getPart().getArtikel(), bomDO.getStkVers()), bomDO, MesContext.instance().getWerkId());

		case 11: // Artikelnummer
			// The plant id comes from the global MesContext, not from the entity.
			return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId());
		case 12: // Artikelbezeichnung
			// The part is translated first. I18nText receives a method reference, so the
			// description is read when I18nText calls it, not copied here.
			I18nTranslationCache.translate(partDO);
			return new I18nText(partDO::getArtbez);

		case 13: // Name
			return workorderBomPositionDO.getKompName();

		case 14: // Komponentenart
			// Returns null when the component kind is not among the loaded codes, or when the map
			// is empty.
			return componentTypesMap.get(workorderBomPositionDO.getKompArt());

		case 15: // Alternative
			return workorderBomPositionDO.getAlternativ();

		case 16: // Mengeneinheit
			return workorderBomPositionDO.getMe();

		case 17: // isBauteil
			String erzeugnisFlag = workorderBomPositionDO.getErzeugnisFlag();
			// The check is null-safe and ignores case, so "j" or "Y" gives TRUE, while "N", an
			// empty string or null gives FALSE.
			if (erzeugnisFlag != null && (erzeugnisFlag.equalsIgnoreCase("J") || erzeugnisFlag.equalsIgnoreCase("Y"))) {
				return Boolean.TRUE;
			} else {
				return Boolean.FALSE;
			}

		default:
			// Any index outside 0 to 17 shows an empty string.
			return "";
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Rows holding anything other than an attribute wrapper show a single space in every
		// column.
		if (getValue(rowIndex) instanceof AttributeEntityWrapper) {
			return super.getValueAt(rowIndex, columnIndex);
		} else {
			return " ";
		}
	}

}
