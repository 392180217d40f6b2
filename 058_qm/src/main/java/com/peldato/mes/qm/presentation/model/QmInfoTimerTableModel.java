/*
 * Table model showing TimerConfigObject entries in six columns, reading the object's public fields
 * directly rather than through getters.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.timer.domain.TimerConfigObject;

public class QmInfoTimerTableModel extends MesDefaultTableModel<TimerConfigObject> {
	
	public QmInfoTimerTableModel() {
		super(QmInfoTimerTableModel.class.getSimpleName());
	}
			
	@Override
	public void initColumns() {
		// The name and cron expression columns get width 100; the flag and number columns get 50.
		super.addColumn("Name"      , new ResourceString(81252), 0, 100);
		super.addColumn("Enabled"   , new ResourceString(81149), 1, 50);
		super.addColumn("Priority"  , new ResourceString(81150), 2, 50);
		super.addColumn("Lifespan", new ResourceString(81151), 3, 50);
		super.addColumn("CronExpr" , new ResourceString(81152), 4, 100);				
		super.addColumn("History" , new ResourceString(81153), 5, 50);				
	}
	
	@Override
	public Object getValueAt(TimerConfigObject node, int columnIndex) {
		switch (columnIndex) {
			case 0 : return node.name;
			case 1 : return node.enabled;
			case 2 : return node.threadPriority;
			case 3 : return node.lifeSpan;
			case 4 : return node.cronExpression;
			case 5 : return node.writeStatusHistory;
			// Indexes beyond 5 are not answered here but handed to the base model's getValueAt.
			default: return super.getValueAt(node, columnIndex);
		}
	}
}
