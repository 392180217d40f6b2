/*
 * Read-only table model that shows catalog skill links in two columns: the skill id and the
 * skill's description. The column headers come from the resource pool and are set up once in the
 * constructor.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.core.domain.entity.BdeWdupCatalogSkillDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

public class WdupCatalogSkillTableModel extends MesDefaultTableModel<BdeWdupCatalogSkillDO> {
	private static final long serialVersionUID = 4073279140199410758L;

	private ResourcePool res;

	/**
	 * Public flag that nothing in this class sets; it starts as false.
	 */
	public boolean dataChanged = false;

	public WdupCatalogSkillTableModel() {
		super(WdupCatalogSkillTableModel.class.getSimpleName());
		LogHandler.debug("Calling " + WdupCatalogSkillTableModel.class.getSimpleName(), new Object[0]);
		this.res = ResourcePool.getInstance();
		initMyColumns();
	}

	private void initMyColumns() {
		super.initColumns();
		LogHandler.debug(WdupCatalogSkillTableModel.class.getSimpleName() + ".initMyColumns()", new Object[0]);

		// i++ runs after the name is built. The columns therefore get keys ending in 0 and 1,
		// indexes 0 and 1, and widths 50 and 200.
		int i = 0;
		addColumn(WdupCatalogSkillTableModel.class.getSimpleName() + i, new ResourceString(this.res.getString(85953)),
				i++, 50);
		addColumn(WdupCatalogSkillTableModel.class.getSimpleName() + i, new ResourceString(this.res.getString(97757)),
				i++, 200);
	}

	@Override
	public boolean isCellEditable(BdeWdupCatalogSkillDO object, int col) {
		return false;
	}

	@Override
	public Object getValueAt(BdeWdupCatalogSkillDO object, int col) {
		switch (col) {
		case 0:
			return object.getSkillId();
		case 1:
			return object.getSkill().getSkillBez();
		}
		// isCellEditable always returns false, so this is never true, and columns past 1 show a
		// single space.
		if (isCellEditable(object, col)) {
			return new ResourceMessage(73533, new Object[] { new ResourceString(72898) });
		}
		return " ";
	}
}
