/*
 * A Swing form for one timer job, laid out with a GridBagLayout subclass. The constructor adds
 * five labelled rows whose label texts come from ResourcePool by number, then wires every field to
 * edited(). edited() marks the panel changed unless setPanelValue is filling the fields.
 * setPanelValue copies a job into the fields, clamping the values into the spinner ranges.
 * getPanelValue builds a new TimerConfigObject from the fields and the kept name.
 */
package com.peldato.timer.presentation;

import com.peldato.config.presentation.editor.ParameterEditorPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.timer.domain.TimerConfigObject;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Editor of a timer job (TimerConfigObject), one row a value below row 0, which is left to the
 * caller (e.g. for the name); an edit marks the editor changed.
 */
public class TimerConfigEditor extends ParameterEditorPanel<TimerConfigObject> {

	private static final long serialVersionUID = 1L;

	/** A grid whose cell(column, row) gives the constraints of that cell. */
	public static class CellLayout extends GridBagLayout {

		private static final long serialVersionUID = 1L;

		/**
		 * Column 0 (the labels) gets weight 0 and no fill, and other columns get weight 1 with
		 * horizontal fill, so extra width goes to the fields. Every cell is anchored west with
		 * 2-pixel insets.
		 */
		public GridBagConstraints cell(int aColumn, int aRow) {
			return new GridBagConstraints(aColumn, aRow, 1, 1, aColumn == 0 ? 0.0 : 1.0, 0.0, GridBagConstraints.WEST,
					aColumn == 0 ? GridBagConstraints.NONE : GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0);
		}
	}

	private final JCheckBox enabled = new JCheckBox();

	/**
	 * Bounded to the thread priority range 1 to 10, starting at 5.
	 */
	private final JSpinner threadPriority = new JSpinner(new SpinnerNumberModel(Thread.NORM_PRIORITY, Thread.MIN_PRIORITY, Thread.MAX_PRIORITY, 1));

	/**
	 * Long bounds keep the values Long, starting at 0 milliseconds and stepping 1000 at a time.
	 */
	private final JSpinner lifeSpan = new JSpinner(new SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(Long.MAX_VALUE), Long.valueOf(1000L)));

	private final JTextField cronExpression = new JTextField();

	private final JCheckBox writeStatusHistory = new JCheckBox();

	/** Name of the job shown, kept for the value built. */
	private String name;

	/** While setPanelValue fills the fields, their events are no edits. */
	private boolean filling;

	public TimerConfigEditor() {
		super(new CellLayout());
		addRow(1, 81149, enabled);
		addRow(2, 81150, threadPriority);
		addRow(3, 81151, lifeSpan);
		addRow(4, 81152, cronExpression);
		addRow(5, 81153, writeStatusHistory);

		// Both spinners share one ChangeListener, and the check boxes use item listeners. The text
		// field needs a document listener covering insert, remove and attribute changes.
		ChangeListener edit = e -> edited();
		enabled.addItemListener(e -> edited());
		threadPriority.addChangeListener(edit);
		lifeSpan.addChangeListener(edit);
		writeStatusHistory.addItemListener(e -> edited());
		cronExpression.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				edited();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				edited();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				edited();
			}
		});
	}

	private void addRow(int aRow, int aLabelId, java.awt.Component aComponent) {
		add(new JLabel(ResourcePool.getInstance().getString(aLabelId)), getLayout().cell(0, aRow));
		add(aComponent, getLayout().cell(1, aRow));
	}

	private void edited() {
		if (!filling) {
			setChanged(true);
		}
	}

	@Override
	public CellLayout getLayout() {
		return (CellLayout) super.getLayout();
	}

	@Override
	public TimerConfigObject getPanelValue() {
		TimerConfigObject value = new TimerConfigObject(name);
		value.enabled = enabled.isSelected();
		// The spinner model hands back a Number, so it is converted rather than cast to a fixed
		// type.
		value.threadPriority = ((Number) threadPriority.getValue()).intValue();
		value.lifeSpan = ((Number) lifeSpan.getValue()).longValue();
		// Blank or whitespace-only text is stored as null, and any other text is stored trimmed.
		value.cronExpression = cronExpression.getText().trim().isEmpty() ? null : cronExpression.getText().trim();
		value.writeStatusHistory = writeStatusHistory.isSelected();
		return value;
	}

	/** Shows aValue; null empties the fields. */
	@Override
	public void setPanelValue(TimerConfigObject aValue) {
		TimerConfigObject shown = aValue != null ? aValue : new TimerConfigObject();
		// The setters below fire the field listeners, and edited() ignores those events while this
		// flag is true.
		filling = true;
		try {
			name = shown.name;
			enabled.setSelected(shown.enabled);
			// Keeps the shown value within the spinner range, so a stored 12 shows as 10 and a
			// stored 0 shows as 1.
			threadPriority.setValue(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, shown.threadPriority)));
			// A negative life span, for example -5, shows as 0.
			lifeSpan.setValue(Long.valueOf(Math.max(0L, shown.lifeSpan)));
			cronExpression.setText(shown.cronExpression);
			writeStatusHistory.setSelected(shown.writeStatusHistory);
		} finally {
			// Reset in finally, so later user edits still mark the panel changed even if a setter
			// throws.
			filling = false;
		}
	}
}
