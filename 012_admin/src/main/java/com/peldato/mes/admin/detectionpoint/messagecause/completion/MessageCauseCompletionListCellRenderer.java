/*
 * Renders each completion entry as one row with two labels: the field the entry's display string
 * begins with, then the other field in parentheses. The default completion renderer is called only
 * to get the colors for the selection and focus state. Those colors are copied onto this
 * renderer's own labels and panel. One panel and one pair of labels serve every cell, so setValue
 * clears both label texts before filling them.
 */
package com.peldato.mes.admin.detectionpoint.messagecause.completion;

import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.search.DefaultCompletionRenderer;
import com.jgoodies.search.ValueCompletion;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Completion list cell renderer for {@link BdeMessageCauseDO} completions.
 * Gets a list entry and displays the following information:
 *
 * 1. completion string. 2. additional information provided by the
 * {@link ValueCompletion}.
 *
 */
public class MessageCauseCompletionListCellRenderer
		implements
		ListCellRenderer<Object> {

	/**
	 * The component this delegate returns is never shown. Only its foreground and background
	 * colors are read.
	 */
	private ListCellRenderer<Object> delegate;
	private JLabel firstColumnLabel;
	private JLabel secondColumnLabel;
	/**
	 * This single panel is returned for every cell, whatever the index.
	 */
	private JComponent panel;

	public MessageCauseCompletionListCellRenderer() {
		delegate = new DefaultCompletionRenderer();
		initComponents();
	}

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		firstColumnLabel = factory.createLabel();
		secondColumnLabel = factory.createLabel();

		panel = buildPanel();
	}

	// Implementing the ListCellRenderer Interface ***********************

	@Override
	public Component getListCellRendererComponent(
			JList<? extends Object> list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus) {

		// The delegate is called first so its component already carries the colors for isSelected
		// and cellHasFocus, which the lines below copy.
		Component rendererComponent = delegate.getListCellRendererComponent(
				list,
				value,
				index,
				isSelected,
				cellHasFocus);
		if (value != null && value instanceof ValueCompletion<?>) {
			//noinspection unchecked
			setValue((ValueCompletion<BdeMessageCauseDO>) value);

			Color foreground = rendererComponent.getForeground();
			firstColumnLabel.setForeground(foreground);
			secondColumnLabel.setForeground(foreground);
			// The background only shows because buildPanel makes the panel opaque.
			panel.setBackground(rendererComponent.getBackground());
		}
		return panel;
	}

	private void setValue(ValueCompletion<BdeMessageCauseDO> completion) {

		// The labels are reused across cells. If the cause is null or neither prefix test matches,
		// both labels stay empty.
		firstColumnLabel.setText(null);
		secondColumnLabel.setText(null);

		BdeMessageCauseDO messageCause = completion.getValue();

		if (messageCause != null) {
			// Decides which field leads. Example: the display string "Jam (Feeder blocked)" with
			// the name "Jam" puts "Jam" first and "(Feeder blocked)" second. The name test runs
			// first.
			if (Strings.startsWithIgnoreCase(
					completion.getDisplayString(),
					messageCause.getName())) {
				firstColumnLabel.setText(messageCause.getName());
				String description = messageCause.getDescription(true);
				// An empty description leaves the second column blank rather than showing "()".
				secondColumnLabel.setText(Strings.isEmpty(description) ? null : String.format("(%s)", description));
			} else if (Strings.startsWithIgnoreCase(
					completion.getDisplayString(),
					messageCause.getDescription(true))) {
				firstColumnLabel.setText(messageCause.getDescription(true));
				// When the description leads, the name goes in parentheses, with no check for an
				// empty name.
				secondColumnLabel.setText(String.format("(%s)", messageCause.getName()));
			}
		}
	}

	// Component Factory Builder *****************************************

	private JComponent buildPanel() {
		// The prototype string fixes the width of the first column so both columns line up across
		// rows, with a 4dlu gap before the second.
		return FormBuilder.create().opaque(true)
				.columns("['A long prototype string', pref], 4dlu, pref")
				.rows("p")
				.add(firstColumnLabel).xy(1, 1)
				.add(secondColumnLabel).xy(3, 1)
				.build();
	}

}
