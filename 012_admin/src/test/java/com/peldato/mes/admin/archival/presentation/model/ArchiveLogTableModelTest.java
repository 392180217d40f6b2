/*
 * Checks that the sum table under each archive log table counts the rows of its last column. Each
 * test sets the COUNT summary on that column and finds the panel's sum table panel by reflection.
 * It then loads one task, makes the sum model recompute and expects the count text for one row.
 */
package com.peldato.mes.admin.archival.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.admin.archiv.domain.ArchivLogTaskPolicyJoinObject;
import com.peldato.mes.admin.archival.presentation.view.ArchiveLogCleanupTablePanel;
import com.peldato.mes.admin.archival.presentation.view.ArchiveLogTaskTablePanel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.util.preferences.TableColumnPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * The archive log tables with a count chosen for their last column, the archive policy, in the
 * table settings. Needs a display.
 */
public class ArchiveLogTableModelTest {

	@Test
	public void theTaskTableCountsItsPolicyColumn() throws Exception {
		ArchiveLogTaskTablePanel panel = new ArchiveLogTaskTablePanel();
		EasyWorksSumTablePanel sumPanel = countLastColumn(panel, panel.getArchiveLogTaskTable());
		panel.getArchiveLogTaskTableModel().setData(tasks());
		// the sums as a double click on the table works them out
		sumPanel.sumModel.tableChanged(null);

		// One task was loaded, so the count reads n = 1.
		assertEquals("n = 1", sumPanel.sumModel.getValueAt(0, 57));
	}

	@Test
	public void theCleanupTableCountsItsPolicyColumn() throws Exception {
		ArchiveLogCleanupTablePanel panel = new ArchiveLogCleanupTablePanel();
		EasyWorksSumTablePanel sumPanel = countLastColumn(panel, panel.getArchiveLogTaskTable());
		panel.getArchiveLogTaskTableModel().setData(tasks());
		// the sums as a double click on the table works them out
		sumPanel.sumModel.tableChanged(null);

		assertEquals("n = 1", sumPanel.sumModel.getValueAt(0, 29));
	}

	private static EasyWorksSumTablePanel countLastColumn(JPanel panel, EasyWorksDefaultTable table)
			throws Exception {
		// Index of the last column; an empty column model would give -1 and make getColumn fail.
		int last = table.getColumnModel().getColumnCount() - 1;
		((EasyWorksDefaultTableColumn) table.getColumnModel().getColumn(last)).getColumnData()
				.setSummaryType(TableColumnPreferences.SummaryType.COUNT);
		// Takes the first field declared on the panel's own class whose type is exactly the sum
		// table panel. Superclass fields are not searched, and the test fails when nothing
		// matches.
		for (Field field : panel.getClass().getDeclaredFields()) {
			if (field.getType() == EasyWorksSumTablePanel.class) {
				field.setAccessible(true);
				return (EasyWorksSumTablePanel) field.get(panel);
			}
		}
		throw new AssertionError("no sum table");
	}

	private static List<ArchivLogTaskPolicyJoinObject> tasks() throws Exception {
		// The fields are set by reflection, and only the task name, the policy id and the policy
		// name get values.
		ArchivLogTaskPolicyJoinObject task = new ArchivLogTaskPolicyJoinObject();
		set(task, "archivLogTaskTaskName", "Nightly");
		set(task, "archivPolicyId", Long.valueOf(4L));
		set(task, "policyName", "Weekly");
		List<ArchivLogTaskPolicyJoinObject> tasks = new ArrayList<ArchivLogTaskPolicyJoinObject>();
		tasks.add(task);
		return tasks;
	}

	/**
	 * Writes a private field declared on the target's own class.
	 */
	private static void set(Object target, String name, Object value) throws Exception {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}
}
