/*
 * Lists the stored history entries of one container attribute, one table row per
 * MlSnrMatAttribHistDO. setCurrentlySelectedEntry sets the container and attribute the history
 * belongs to, and it must run before any row is read, since getValueAt uses that wrapper without a
 * null check. The container, part and attribute columns repeat the same values on every row. Only
 * the history data, change time, user and comment columns differ between rows. The column list in
 * initColumns and the cases in getValueAt share the same fifteen indices.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlSnrMatAttribDO;
import com.peldato.mes.core.domain.entity.MlSnrMatAttribHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.ContStateCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class ContainerAttributeHistoryTableModel extends MesDefaultTableModel<MlSnrMatAttribHistDO> {

	private static final long serialVersionUID = -5084290986399713155L;
	/**
	 * Holds the selected container and attribute. All rows share it, and each new selection
	 * replaces it.
	 */
	private AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO> wrapper;

	public void setCurrentlySelectedEntry(AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO> wrapper) {
		this.wrapper = wrapper;
	}

	/**
	 * Constructor
	 */
	public ContainerAttributeHistoryTableModel() {
		super("ContainerAttributeHistoryTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		
		// Starting at -1 and incrementing before each addColumn gives indices 0 to 14, which match
		// the cases in getValueAt.
		int columnCounter = -1;
		String columnID = "ContainerHistoryColumn_%d";
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(70615), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(84714), columnCounter,
		        40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56351), columnCounter,
		        40); // Product
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57621), columnCounter, 40); // Description
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter, 40); // Product Group
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(72697), columnCounter, 40); // BeStatus
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65775), columnCounter, 40); // Remaining Quantity
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(65990), columnCounter, 40); // Total Quantity
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40); // ValueType

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter,
		        40);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40); // Unique

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);

		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);
	}

	@Override
	public Object getValueAt(MlSnrMatAttribHistDO historyDO, int columnIndex) {
		// The container and its part come from the selected wrapper, so they are identical for
		// every row. The part must be non-null for columns 2 to 4.
		MlChargeSnrMatDO containerDO = wrapper.getEntity();
		MlSnrMatAttribDO attribute = wrapper.getAttribute();
		GloAdisDO partDO = containerDO.getPart();
		
		switch (columnIndex) {
		case 0:
			return containerDO.getSnrMatExt();
		case 1:
			return containerDO.getSnrMatExt2();
		case 2:
			// Builds the part cell from the part number and the current context's WerkId.
			return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId(), false);
		case 3:
			return new I18nText(partDO::getArtbez);
		case 4:
			// Reads the group through the part, so a part without a group cannot be displayed in
			// this column.
			return partDO.getPartGroup().getArtgrp();
		case 5:
			// The state marker receives both the BeaStatus and the SnrMatExt of the container.
			return new ContStateCellMarker(containerDO.getBeaStatus(), containerDO.getSnrMatExt());
		case 6:
			return containerDO.getMeRest();
		case 7:
			return containerDO.getMeTotal();
		case 8:
			return attribute.getAttributeCodeDataObject().getCode();
		case 9:
			return attribute.getAttributeCodeDataObject().getTyp().getFlag();
		case 10:
			// Shows the value stored in this history entry, not the attribute's current value.
			return historyDO.getData();
		case 11:
			return attribute.getAttributeCodeDataObject().isUnique();
		case 12:
			return historyDO.getChangeStamp();
		case 13:
			// The change user id is unboxed to a long, so every history entry needs a non-null
			// user id.
			return new PersonCellMarker(historyDO.getChangeUserId().longValue());
		case 14:
			return historyDO.getChangeComment();
		default:
			// Indices outside 0 to 14 show an empty string.
			return "";
		}
	}
	
}
