/*
 * A flat table model that lists the change history of one workplan attribute, one
 * BdeWdupRefAttribHistDO per row. The caller must first pass the selected workplan/attribute pair
 * to setCurrentlySelectedEntry. Columns 0 to 7 and 9 are read from that pair and so repeat on
 * every row. Columns 8 and 10 to 12 come from the history row itself. initColumns registers 13
 * columns, indices 0 to 12.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.domain.entity.BdeWdupRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class WorkplanAttributeHistoryTableModel extends MesDefaultTableModel<BdeWdupRefAttribHistDO> {

	private static final long serialVersionUID = 8029351670353101313L;
	/**
	 * Null until setCurrentlySelectedEntry is called. getValueAt dereferences it for every cell,
	 * so it must be set before the table asks for values.
	 */
	private AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO> wrapper;

	/**
	 * Only stores the reference. It does not reload rows or notify listeners itself.
	 */
	public void setCurrentlySelectedEntry(AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO> wrapper) {
		this.wrapper = wrapper;
	}

	public WorkplanAttributeHistoryTableModel() {
		super("WorkplanAttributeHistoryTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// Same counting scheme as the other models: column ids run from "WorkplanHistoryColumn_0"
		// to "WorkplanHistoryColumn_12", and each index must match a case in getValueAt.
		int columnCounter = -1;
		final String columnID = "WorkplanHistoryColumn_%d";

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57430), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(73765), columnCounter,
				40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter,
				40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56267), columnCounter,
				40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56665), columnCounter,
				40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57672), columnCounter,
				40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter,
				40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter,
				40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);
	}

	@Override
	public Object getValueAt(BdeWdupRefAttribHistDO historyDO, int columnIndex) {
		final BdeWdupRefDO workplanDO = wrapper.getEntity();
		final BdeWdupRefAttribDO attribute = wrapper.getAttribute();
		// The part group is resolved through the workplan's part on every call, even for columns
		// that do not use it.
		final GloArtgrpDO partGroupDO = workplanDO.getPart().getPartGroup();

		switch (columnIndex) {
		case 0: // Arbeitsplan
			return new WdupCellMarker(workplanDO.getWdupId(), workplanDO.getObjectId(), workplanDO.getArtikel(), workplanDO.getApAlternative(),
					workplanDO.getWdupVers(), workplanDO.getErpChangeNo(), workplanDO.getWerkId());

		case 1: // Arbeitsplanart
			// The workplan type is shown as its toString text.
			return workplanDO.getApTyp().toString();

		case 2: // Artikelgruppe
			return partGroupDO.getArtgrp();

		case 3: // Bezeichnung
			return workplanDO.getArtBez();

		case 4: // Gueltig ab
			return workplanDO.getGueltigAb();

		case 5: // Gueltig bis
			return workplanDO.getGueltigBis();

		case 6: // Merkmal
			// The attribute code and data type describe the selected attribute, not the history
			// row.
			return attribute.getAttributeCodeDataObject().getCode();

		case 7: // Merkmal Datentyp
			return attribute.getAttributeCodeDataObject().getTyp().getFlag();

		case 8: // Merkmalwert
			// The value as stored in this history entry, which can differ from the attribute's
			// current value.
			return historyDO.getData();

		case 9: // Eindeutig?
			return attribute.getAttributeCodeDataObject().isUnique();

		case 10: // Seit
			return historyDO.getChangeStamp();

		case 11: // Von
			// Only the user id is passed, and the marker resolves it for display.
			return new PersonCellMarker(historyDO.getChangeUserId());

		case 12: // Bemerkung
			return historyDO.getChangeComment();

		// Indices outside 0 to 12 show an empty string.
		default:
			return "";
		}
	}

}
