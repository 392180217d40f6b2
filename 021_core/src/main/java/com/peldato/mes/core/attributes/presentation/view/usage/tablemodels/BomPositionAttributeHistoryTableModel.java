/*
 * Supplies the table cells for the change history of one attribute of a BOM position. Each row is
 * a history record, while the position, its BOM, its component part and the attribute definition
 * come from a wrapper. That wrapper is set through setCurrentlySelectedEntry, which must happen
 * before any cell is requested. The constructor loads the component type codes once from
 * AdminService into componentTypesMap, so that column 4 can turn the position's type code into a
 * short name. initColumns defines fifteen columns whose indices equal the cases in getValueAt.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribHistDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link MesDefaultTableModel} of {@link GloSkslAttribHistDO}s for BOM position entities. 
 */
public class BomPositionAttributeHistoryTableModel extends MesDefaultTableModel<GloSkslAttribHistDO> {

	/** serialVersionUID */
	private static final long serialVersionUID = -1871546049207960878L;

	/** {@link AttributeEntityWrapper} the model was built for. */
	private AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO> wrapper;
	
	/**
	 * Can be used to set the currently selected BOM entry.
	 * 
	 * @param wrapper {@link AttributeEntityWrapper} to set as selected.
	 */
	public void setCurrentlySelectedEntry(AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO> wrapper) {
		// Replaces the context shared by every row; the rows are not reloaded here, so the history
		// records must belong to this wrapper.
		this.wrapper = wrapper;
	}
	
	/** {@link Map} of KOMP-Types <br> <code>Long</code> => Type-Id <br> <code>String</code> => Type-Name */
	private Map<Long, String> componentTypesMap = new HashMap<>();
	
	/**
	 * Default Constructor.
	 */
	public BomPositionAttributeHistoryTableModel() {
		super("BomPositionAttributeHistoryTableModel");
		AdmCodeData[] codes = null;
		try {
			// Runs in the constructor, so every new model makes one service request for the code
			// list of type "K".
			codes = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ(MesContext.instance().getSessionContext(), "K");
		} catch (ItacMesException e) {
			// Both failures are only logged and construction carries on; the LookupException
			// branch logs without the exception itself.
			LogHandler.error("Exception occurred in BomPositionUsageTableModel while trying to load the Komp-Types!", e);
		} catch (LookupException e) {
			LogHandler.error("LookupException occurred in BomPositionUsageTableModel while trying to load the Komp-Types!");
		} finally {
			// The finally block turns a null result into an empty array, whether it came from a
			// failure or from the service, so the loop below runs zero times instead of failing.
			if(codes == null) {
				codes = new AdmCodeData[0];
			}
		}
		for (AdmCodeData codeData : codes) {
			// If a CODE appears twice, the later entry overwrites the earlier one.
			componentTypesMap.put(codeData.CODE, codeData.KURZBEZ);
		}
	}
	
	@Override
	public void initColumns() {
		super.initColumns();

		// Same counting scheme as the other models, but with IDs "BomHistoryColumn_0" and upward;
		// each index equals its case label in getValueAt.
		int columnCounter = -1;
		final String columnID = "BomHistoryColumn_%d";
		columnCounter++;
		// Produkt - Rev-Stand
		addColumn(String.format(columnID, columnCounter), new ResourceString(57400), columnCounter, 40);
		columnCounter++;
		// Bauteil
		addColumn(String.format(columnID, columnCounter), new ResourceString(90439), columnCounter, 40);
		columnCounter++;
		// Bauteilbezeichnung
		addColumn(String.format(columnID, columnCounter), new ResourceString(90440), columnCounter, 40);
		columnCounter++;
		// Komponente
		addColumn(String.format(columnID, columnCounter), new ResourceString(90441), columnCounter, 40);
		// Komponententyp
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57364), columnCounter, 40);
		// Alternativ
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(60278), columnCounter, 40);
		// ME
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57753), columnCounter, 40);
		// Erzeugnis
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57889), columnCounter, 40);
		// Name
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
		// Typ
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40);
		// Wert
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
		// Einmalig
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);
		// Stempel
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
		// Person
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);
		// Kommentar
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);

	}
	
	
	
	@Override
	public Object getValueAt(GloSkslAttribHistDO historyDO, int columnIndex) {
		// Position, BOM, component part and attribute are the same for every row; calling this
		// before setCurrentlySelectedEntry fails on the null wrapper.
		GloSkslDO bomPositionDO = wrapper.getEntity();
		GloSkslAttribDO attribute = wrapper.getAttribute();
		GloSkslVerDO bomDO = bomPositionDO.getBom();
		GloAdisDO partDO = bomPositionDO.getBomComponentPart();
		switch (columnIndex) {
			case 0:
				// Like the BOM models, the label is the BOM's part number and revision: part "A100"
				// at revision 3 gives "A100 - 3".
				return new ProductRevisionCellMarker(String.format("%s - %d", bomDO.getPart().getArtikel(), bomDO.getStkVers()), bomDO, MesContext.instance().getWerkId());
			case 1:
				return partDO.getArtikel();
			case 2:
				return new I18nText(partDO::getArtbez);
			case 3:
				return bomPositionDO.getKompName();
			case 4:
				// A type code missing from the map, or a map left empty by a failed load, shows
				// null.
				return componentTypesMap.get(bomPositionDO.getKompArt());
			case 5:
				return bomPositionDO.getAlternativ();
			case 6:
				return bomPositionDO.getMe();
			case 7: 
				String erzeugnisFlag = bomPositionDO.getErzeugnisFlag();
				// "J" or "Y" in either case, such as "y", counts as true; null, empty or any other
				// text counts as false.
				if (erzeugnisFlag != null && (erzeugnisFlag.equalsIgnoreCase("J") || erzeugnisFlag.equalsIgnoreCase("Y"))) {
					return Boolean.TRUE;
				}
				return Boolean.FALSE;
			case 8:
                            // Name, type and unique flag are read from the current attribute
                            // definition; only the value, stamp, person and comment come from the
                            // history record.
                            return attribute.getAttributeCodeDataObject().getCode();
			case 9:
                            return attribute.getAttributeCodeDataObject().getTyp().getFlag();
			case 10:
				return historyDO.getData();
			case 11:
                            return attribute.getAttributeCodeDataObject().isUnique();
			case 12:
				return historyDO.getChangeStamp();
			case 13:
				return new PersonCellMarker(historyDO.getChangeUserId());
			case 14:
				return historyDO.getChangeComment();
			default:
				// Any index outside 0 to 14 yields an empty string.
				return "";
		}
	}

}
