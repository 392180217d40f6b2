/*
 * Shows GloMengeneinheitDO rows in a table by registering localized column headers and mapping
 * each column index to one getter of the row object. The constructor names the model and builds
 * the columns. getValueAt has to keep the same index order as the addColumn calls so that each
 * header shows its matching value.
 */
package com.peldato.mes.gui.quantityunit.presentation.model;

import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * TableModel for the display of all units of measurement
 */
public class QuantityUnitTableModel extends MesDefaultTableModel<GloMengeneinheitDO> {
	private static final long serialVersionUID = 8057800084425147528L;
	
	public QuantityUnitTableModel() {
		super("QuantityUnitTableModel"); //$NON-NLS-1$
		initMyColumns();
	}
	
	private void initMyColumns() {
		super.initColumns();
		// i supplies both the key suffix and the column index. The six calls therefore register
		// keys QuantityUnitTableModel0 to QuantityUnitTableModel5 with indices 0 to 5.
		int i = 0;
		addColumn("QuantityUnitTableModel" + (i), new ResourceString(74970), i++, 100); //$NON-NLS-1$
		addColumn("QuantityUnitTableModel" + (i), new ResourceString(56810), i++, 150); //$NON-NLS-1$
		addColumn("QuantityUnitTableModel" + (i), new ResourceString(86892), i++, 150); //$NON-NLS-1$
		addColumn("QuantityUnitTableModel" + (i), new ResourceString(73526), i++, 200); //$NON-NLS-1$
		addColumn("QuantityUnitTableModel" + (i), new ResourceString(75361), i++, 150); //$NON-NLS-1$
		addColumn("QuantityUnitTableModel" + (i), new ResourceString(56225), i++, 150); //$NON-NLS-1$
	}

	@Override
	public Object getValueAt(GloMengeneinheitDO object, int col) {
		switch (col) {
		case 0: return object.getCode();
		case 1: return object.getEinheit();
		case 2: return object.getErpKey();
		case 3: return object.getKurzbez();
		case 4: return object.getCreated();
		case 5: return object.getStamp();
		case 6: return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
		}
		// Any column index not matched by a case returns the row object itself.
		return object;
	}
}
