/*
 * Flat table model that lists MachineData rows in ten columns, from station to invalid count. The
 * constructor registers the columns, and getValueAt maps each column index to one getter.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.qm.domain.MachineData;
import com.peldato.resource.ResourceString;

public class MachineCapabilityTableModel extends MesDefaultTableModel {
	public MachineCapabilityTableModel() {
		super(MachineCapabilityTableModel.class.getSimpleName());
		init();
	}

	@Override
	public Object getValueAt(Object row, int column) {
		Object result = null;
		
		switch (column) {
		case 0:
			result = ((MachineData) row).getStationNumber() + " - " + ((MachineData) row).getStationDesc();
			break;
		case 1:
			result = ((MachineData) row).getSerial();
			break;
		case 2:
			result = ((MachineData) row).getPart();
			break;
		case 3:
			result = ((MachineData) row).getInfo();
			break;
		case 4:
			result = ((MachineData) row).getTotal();
			break;
		case 5:
			result = ((MachineData) row).getPass();
			break;
		case 6:
			result = ((MachineData) row).getFail();
			break;
		case 7:
			result = ((MachineData) row).getScrap();
			break;
		case 8:
			result = ((MachineData) row).getInProcess();
			break;
		case 9:
			result = ((MachineData) row).getInvalid();
			break;
		default:
			break;
		}
		return result;
	}

	private void init() {
		// The first argument is a plain column id; the display text comes from the numbered
		// ResourceString.
		addColumn("Station", new ResourceString(64433), 0, 250);
		addColumn("Serial", new ResourceString(64211), 1, 150);
		addColumn("Part", new ResourceString(64322), 2, 150);
		addColumn("Description", new ResourceString(58430), 3, 150);
		addColumn("Total", new ResourceString(64360), 4, 75);
		addColumn("Pass", new ResourceString(64271), 5, 75);
		addColumn("Fail", new ResourceString(64247), 6, 75);
		addColumn("Scrap", new ResourceString(64144), 7, 75);
		addColumn("inProcess", new ResourceString(97617), 8, 75);
		addColumn("invalid", new ResourceString(82369), 9, 75);
	}
}
