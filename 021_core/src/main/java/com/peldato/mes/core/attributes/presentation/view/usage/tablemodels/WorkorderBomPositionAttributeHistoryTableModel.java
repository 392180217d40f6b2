/*
 * Feeds a table listing the history entries of one attribute of a workorder BOM position. The
 * constructor loads code data of type K from the AdminService once and keeps code-to-short-text
 * pairs for the component type column. setCurrentlySelectedEntry must be called before rows are
 * rendered, because getValueAt reads the BOM position, its BOM, its component part and the
 * attribute from that wrapper for every cell. Only the data, change stamp, change user and comment
 * columns come from the history row itself; all other columns repeat the selected position's
 * values on every row.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribHistDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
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
 * <p>
 * Provides the logic to render the history entries of an attribute of a workorder BOM position.
 * </p>
 */
public class WorkorderBomPositionAttributeHistoryTableModel
		extends
			MesDefaultTableModel<GloSkslDeltaAttribHistDO> {

	private static final long serialVersionUID = -2191244768476863635L;
	/**
	 * Selected BOM position and attribute, shared by all rows; null until
	 * setCurrentlySelectedEntry is called.
	 */
	private AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO> wrapper;
	/**
	 * Maps a component type code to its short text. It is filled once in the constructor and stays
	 * empty if loading failed; a duplicate code keeps the last text seen.
	 */
	private Map<Long, String> componentTypesMap = new HashMap<>();

	/**
	 * This method allows setting the attribute that is currently selected by the user
	 * 
	 * @param wrapper The object that is currently selected by the user
	 */
	public void setCurrentlySelectedEntry(
			final AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO> wrapper) {

		// Only stores the reference; no rows are reloaded and no events are fired here, so any
		// refresh is up to the caller.
		this.wrapper = wrapper;
	}

	public WorkorderBomPositionAttributeHistoryTableModel() {

		super("WorkorderBomPositionAttributeHistoryTableModel");

		// Starts as null so the finally block can tell whether the service call returned anything.
		AdmCodeData codes[] = null;
		try {
			// load the component types
			codes = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ(MesContext
					.instance().getSessionContext(), "K");
		} catch (final ItacMesException e) {
			// Failures are only logged, and construction goes on with no component types.
			LogHandler
					.error(
							"Exception occurred in WorkorderBomPositionUsageTableModel while trying to load the Komp-Types!",
							e);
		} catch (final LookupException e) {
			LogHandler
					.error("LookupException occurred in WorkorderBomPositionUsageTableModel while trying to load the Komp-Types!");
		} finally {
			// A null result, from a failure or from a null return, is replaced by an empty array,
			// so the loop below runs zero times and the map stays empty; component type cells then
			// show null.
			if (codes == null)
				codes = new AdmCodeData[0];
		}

		for (final AdmCodeData codeData : codes) {

			this.componentTypesMap.put(codeData.CODE, codeData.KURZBEZ);

		}

	}

	@Override
	public void initColumns() {

		super.initColumns();

		// Starts at -1 and is incremented before each column, giving indexes 0 to 14 that must
		// match the cases in getValueAt; every column starts 40 wide.
		int columnCounter = -1;

		final String columnID = "WorkorderBomHistoryColumn_%d"; //$NON-NLS-1$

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
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);

	}

	@Override
	public Object getValueAt(
			final GloSkslDeltaAttribHistDO historyDO,
			final int columnIndex) {

		// Everything read from the wrapper is the same for every history row, so the columns built
		// from it repeat the selected position's values.
		final GloSkslDeltaDO bomPositionDO = wrapper.getEntity();
		final GloSkslDeltaAttribDO attribute = wrapper.getAttribute();
		final GloSkslVerDO bomDO = bomPositionDO.getBom();
		final GloAdisDO partDO = bomPositionDO.getBomComponentPart();

		switch (columnIndex) {
			case 0:
				// Shows the BOM's part number and stkVers joined by a dash, for example A100 - 3 for
				// part A100 and stkVers 3.
				return new ProductRevisionCellMarker(String.format("%s - %d", bomDO.getPart().getArtikel(), //$NON-NLS-1$
						bomDO.getStkVers()), bomDO, MesContext.instance().getWerkId());

			case 1: // part number of the component
				return partDO.getArtikel();

			case 2: { // part description of the component
				return new I18nText(partDO::getArtbez);
			}

			case 3: // name of the component
				return bomPositionDO.getKompName();

			case 4: // component type
				// Looks up the kompArt code in the map loaded at construction; an unknown code or
				// an empty map gives null.
				return componentTypesMap.get(bomPositionDO.getKompArt());

			case 5: // Column with data from SKSL
				return bomPositionDO.getAlternativ();

			case 6:
				return bomPositionDO.getMe();

			case 7: {
				final String erzFlag = bomPositionDO.getErzeugnisFlag();
				// J or Y in any letter case counts as true; null, an empty string or any other
				// value counts as false.
				return erzFlag != null
						&& (erzFlag.equalsIgnoreCase("J") || erzFlag.equalsIgnoreCase("Y")) ? Boolean.TRUE : Boolean.FALSE; //$NON-NLS-1$ //$NON-NLS-2$

			}

			case 8: // AttributeCodeDo
				return attribute.getAttributeCodeDataObject().getCode();

			case 9: {
				return attribute.getAttributeCodeDataObject().getTyp().getFlag();

			}

			case 10: // GloSkslDeltaAttribHistDO
				// Only this column and columns 12, 13 and 14 vary from one history row to the
				// next.
				return historyDO.getData();

			case 11: // AttributeCodeDo
				return attribute.getAttributeCodeDataObject().isUnique();

			case 12: // GloSkslDeltaAttribHistDO
				return historyDO.getChangeStamp();

			case 13: // GloSkslDeltaAttribHistDO
				return new PersonCellMarker(historyDO.getChangeUserId());

			case 14: // GloSkslDeltaAttribHistDO
				return historyDO.getChangeComment();

			default:
				// Any index past 14 shows an empty string.
				return "";
		}

	}

}
