package com.peldato.timer.presentation;

import com.peldato.resource.ResourcePool;
import com.peldato.timer.domain.entity.BdeTimerStatusHistDO;

import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTaskPane;

/**
 * Task pane that lists the past runs of a timer identity, one row a run.
 */
public class TimerHistoryTask extends JXTaskPane {

	private static final long serialVersionUID = 1L;

	/** Column resource ids: host, job, start, end, life span, stamp. */
	private static final int[] COLUMNS = { 81250, 81252, 81255, 81253, 81254, 81256 };

	private final DefaultTableModel model = new DefaultTableModel() {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};

	public TimerHistoryTask() {
		setTitle("History");
		for (int id : COLUMNS) {
			model.addColumn(ResourcePool.getInstance().getString(id));
		}
		JTable table = new JTable(model);
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(new java.awt.Dimension(400, 200));
		add(scrollPane);
	}

	/** Shows theRuns; may be called from any thread. */
	public void setValues(List<BdeTimerStatusHistDO> theRuns) {
		SwingUtilities.invokeLater(() -> {
			model.setRowCount(0);
			for (BdeTimerStatusHistDO run : theRuns) {
				model.addRow(new Object[] { run.getHost(), run.getCfgName(), TimerStatusTask.format(run.getStartTime()),
						TimerStatusTask.format(run.getFinished()), run.getLifeSpan(), TimerStatusTask.format(run.getStamp()) });
			}
		});
	}
}
