/*
 * Shows a timer status as a two-column grid of captions and values. The constructor builds one
 * caption from the resource pool and one empty value label per entry of LABELS, and setStatus
 * later fills the value labels in that same order, passing each value through format.
 */
package com.peldato.timer.presentation;

import com.peldato.resource.ResourcePool;
import com.peldato.timer.domain.entity.BdeTimerStatusDO;

import java.awt.GridLayout;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXTaskPane;

/**
 * Task pane that shows the status of a timer identity: host, job, start, end, life span and stamp.
 */
public class TimerStatusTask extends JXTaskPane {

	private static final long serialVersionUID = 1L;

	/** Label resource ids of the values, in display order. */
	private static final int[] LABELS = { 81250, 81252, 81255, 81253, 81254, 81256 };

	private final JLabel[] values = new JLabel[LABELS.length];

	public TimerStatusTask() {
		setTitle("Status");
		// One row per caption and two columns, with 4 pixels between columns and 2 between rows.
		JPanel panel = new JPanel(new GridLayout(LABELS.length, 2, 4, 2));
		for (int i = 0; i < LABELS.length; i++) {
			values[i] = new JLabel();
			panel.add(new JLabel(ResourcePool.getInstance().getString(LABELS[i])));
			panel.add(values[i]);
		}
		add(panel);
	}

	public void setStatus(BdeTimerStatusDO aStatus) {
		// Position i fills the row of LABELS[i], so reordering either list means changing the
		// other as well.
		Object[] shown = { aStatus.getHost(), aStatus.getCfgName(), aStatus.getStartTime(), aStatus.getFinished(), aStatus.getLifeSpan(),
				aStatus.getStamp() };
		for (int i = 0; i < shown.length; i++) {
			values[i].setText(format(shown[i]));
		}
	}

	static String format(Object aValue) {
		if (aValue instanceof Date) {
			return DateFormat.getDateTimeInstance().format((Date) aValue);
		}
		// A null value shows as an empty label, not as the text "null".
		return aValue != null ? aValue.toString() : "";
	}
}
