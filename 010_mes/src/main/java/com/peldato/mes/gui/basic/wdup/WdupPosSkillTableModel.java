/*
 * Supplies a read-only table of skill requirements, one row per BdeWdupPosSkillDO, with five
 * columns set up once in the constructor. getValueAt reads each column straight from the row
 * object, taking level and description from its skill and adding the worker count, the utilization
 * and the activity type as text.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.core.domain.entity.BdeWdupPosSkillDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

public class WdupPosSkillTableModel extends MesDefaultTableModel<BdeWdupPosSkillDO> {
	
	private static final long serialVersionUID = 4073279140199410758L;

	private ResourcePool res;
	
	public boolean dataChanged = false;
	
	public WdupPosSkillTableModel() {
		super("WdupPosSkillTableModel");
		LogHandler.debug("Calling WdupPosSkillTableModel");
		// The pool must be fetched before initMyColumns runs, because every column header is
		// looked up through it.
		res = ResourcePool.getInstance();
		initMyColumns();
	}
	
	private void initMyColumns() {
		super.initColumns();
		LogHandler.debug("WdupPosSkillTableModel.initMyColumns()");
		
		// The key suffix is read before i++ runs, so the keys end in 0 to 4 and match the indices
		// that getValueAt switches on.
		int i = 0;
		addColumn("WdupPosSkillTableModel" + i, new ResourceString(res.getString(85953)), i++, 50); // Level
		addColumn("WdupPosSkillTableModel" + i, new ResourceString(res.getString(97757)), i++, 200); // Skillbezeichnung
		addColumn("WdupPosSkillTableModel" + i, new ResourceString(res.getString(103590)), i++, 100); // Quantity of workers
		addColumn("WdupPosSkillTableModel" + i, new ResourceString(res.getString(103591)), i++, 100); // Utilization
		addColumn("WdupPosSkillTableModel" + i, new ResourceString(res.getString(103592)), i++, 150); // activity type
	}
	
	@Override
	public boolean isCellEditable(BdeWdupPosSkillDO object, int col) {
		// No column is editable, so the table cannot be edited.
		switch(col) {
			default: return false;
		}
	}
	
	@Override
	public Object getValueAt(final BdeWdupPosSkillDO object, final int col) {
		switch (col) {
		case 0:
			// Assumes getSkill() is non-null; columns 0 and 1 call it without a check.
			return object.getSkill().getSkillLevel();
		case 1:
			return object.getSkill().getSkillBez();
		case 2:
			return object.getRequiredWorkerCnt();
		case 3:
			return object.getWorkerUtilization();
		case 4:
			// Assumes a non-null activity type, since toString is called without a check.
			return object.getActivityType().toString();

		default:
			// isCellEditable is false for every column, so an out-of-range column gets a single
			// blank.
			if (isCellEditable(object, col))
				return new ResourceMessage(73533,
						new ResourceString(72898));

			return " ";
		}
	}
}
