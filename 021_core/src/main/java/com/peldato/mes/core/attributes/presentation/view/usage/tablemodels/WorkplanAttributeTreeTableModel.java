/*
 * A tree-table model whose rows pair a workplan with one of its attributes. Columns 0 to 7
 * describe the attribute and columns 8 to 14 describe the workplan. initColumns registers the 15
 * columns through getColumnId, and the typed getValueAt maps each index to a value or a cell
 * marker. The row-based getValueAt only hands rows that are AttributeEntityWrapper instances to
 * the superclass and shows a single space for all others.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeWdupRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

import java.util.Objects;

public class WorkplanAttributeTreeTableModel extends
		MesDefaultTreeTableModel<AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO>, AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO>> {

	private static final long serialVersionUID = -3124336497551288806L;

	public WorkplanAttributeTreeTableModel() {
		super("WorkplanAttributeTreeTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// The counter is incremented before each addColumn, so the indices run from 0 to 14 in
		// call order and must match the case labels in getValueAt.
		int columnCounter = -1;

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(
				MesAttributeType.WORKPLAN.getResourceID()), columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(57405),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(96808),
				columnCounter, 120);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(90444),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(96699),
				columnCounter, 100);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(96700),
				columnCounter, 100);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(91314),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(74256),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(57430),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(73765),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(56792),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(56267),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(73964),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(56665),
				columnCounter, 40);

		columnCounter++;
		addColumn(getColumnId(columnCounter), new ResourceString(57672),
				columnCounter, 40);
	}

	/**
	 * Formats the column id from the index, for example 3 gives "WorkplanUsageColumn_3".
	 */
	private String getColumnId(final int columnCounter) {
		final String columnID = "WorkplanUsageColumn_%d";

		return String.format(columnID, columnCounter);

	}

	@Override
	public Object getValueAt(
			AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO> wrapper,
			int columnIndex) {
		final BdeWdupRefDO workplanDO = wrapper.getEntity();
		final BdeWdupRefAttribDO attribute = wrapper.getAttribute();
		// The part group is resolved through the workplan's part on every call, whichever column
		// is asked for.
		final GloArtgrpDO partGroupDO = workplanDO.getPart().getPartGroup();

		switch (columnIndex) {
		case 0: // Arbeitsplan
			// A single space is returned as a placeholder for the tree column.
			return " ";

		case 1: // Merkmalswert
			return attribute.getData();

		case 2: // Merkmal ist gueltig
			return AttributeDataTableModel
					.getImageIconForValidationResult(attribute
							.getValidationFailure());

		case 3: // Merkmal ist eindeutig
			return attribute.getAttributeCodeDataObject().isUnique();

		case 4: // Name
			return attribute.getAttributeClassName();

		case 5: // Klasse
			// Builds a new class object for each call that carries only the attribute's class id
			// and name, with a null version number, for the cell marker.
			GloAttributeClassDO attributeClass = new GloAttributeClassDO()
					.setId(attribute.getAttributeClassId())
					.setName(attribute.getAttributeClassName())
					.setVersionNo(null);
			return new AttributeClassCellMarker(attributeClass);

		case 6: // Erstellt
			return attribute.getCreated();

		case 7: // Geaendert
			return attribute.getStamp();

		case 8: // Arbeitsplan
			// The marker receives the workplan's identifying fields and plant id, copied from the
			// entity.
			return new WdupCellMarker(workplanDO.getWdupId(),
					workplanDO.getObjectId(), workplanDO.getArtikel(),
					workplanDO.getApAlternative(), workplanDO.getWdupVers(),
					workplanDO.getErpChangeNo(), workplanDO.getWerkId());

		case 9: // Arbeitsplanart
			return workplanDO.getApTyp().toString();

		case 10: // Artikelgruppe
			return partGroupDO.getArtgrp();

		case 11: // Bezeichnung
			return workplanDO.getArtBez();

		case 12: // Auftrag
			// A workplan without a workorder shows an empty string instead of an external charge.
			return Objects.nonNull(workplanDO.getWorkorder()) ? workplanDO
					.getWorkorder().getChargeExt() : "";

		case 13: // Gueltig ab
			return workplanDO.getGueltigAb();

		case 14: // Gueltig bis
			return workplanDO.getGueltigBis();

		// Any index outside 0 to 14 shows an empty string.
		default:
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
