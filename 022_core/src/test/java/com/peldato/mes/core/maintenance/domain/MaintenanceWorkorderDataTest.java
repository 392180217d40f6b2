/*
 * Checks that getTotalTimeCons adds the tasks' time consumption of 10 and 5 to 15, and gives 15
 * again on a second read.
 */
package com.peldato.mes.core.maintenance.domain;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.MntMntTaskDO;

import org.junit.Test;

public class MaintenanceWorkorderDataTest {

	@Test
	public void totalTimeIsTheSameOnEveryRead() {
		MaintenanceWorkorderData order = new MaintenanceWorkorderData();
		order.getMaintenanceTasks().add(new MntMntTaskDO().setTimeCons(10L));
		order.getMaintenanceTasks().add(new MntMntTaskDO().setTimeCons(5L));

		assertEquals(Long.valueOf(15), order.getTotalTimeCons());
		assertEquals(Long.valueOf(15), order.getTotalTimeCons());
	}
}
