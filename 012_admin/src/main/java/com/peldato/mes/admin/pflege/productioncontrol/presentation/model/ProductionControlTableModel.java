/*
 * Supplies the five display columns for a table of production control groups (BdeFrtgsteuerGrpDO),
 * each titled by a ResourceString looked up by number.
 */
package com.peldato.mes.admin.pflege.productioncontrol.presentation.model;

import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for 
 * @see com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO 
 * 
 * @file ProductionControlTableModel.java
 */
public class ProductionControlTableModel extends MesDefaultTableModel<BdeFrtgsteuerGrpDO> {

	public ProductionControlTableModel() {
		super("ProductionControlTableModel");

	}

	@Override
	public void initColumns() {
		super.initColumns();
		// Java evaluates arguments left to right, so each call uses the same i for the column name
		// and the index before i++ runs. The first call gets name "0" and index 0, and leaves i at
		// 1.
		int i = 0;
		addColumn("" + i, new ResourceString(91871), i++, 150); //productionControlCode
		addColumn("" + i, new ResourceString(91872), i++, 150); //productionControlBez
		addColumn("" + i, new ResourceString(56392), i++, 150); //user
		addColumn("" + i, new ResourceString(71262), i++, 150); //created
		addColumn("" + i, new ResourceString(71264), i++, 150); //modified
	}

	@Override
	public Object getValueAt(BdeFrtgsteuerGrpDO object, int col) {
		// Each case must match the column order set in initColumns. Any other index returns the
		// row object itself.
		switch (col) {
			case 0:
				return object.getFrtgsteuerCode();
			case 1:
				return object.getFrtgsteuerBez();
			case 2:
				return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
			case 3:
				return object.getCreated();
			case 4:
				return object.getStamp();
			default:
				return object;
	}
	}
}
