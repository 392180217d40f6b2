/*
 * Draws each message-effect completion as a row of two labels, choosing which field leads by
 * comparing the completion's display string with the effect's name and description. Every call
 * first lets the default completion renderer prepare its component, only to borrow that
 * component's selection-aware colors. The colors are then copied onto one shared panel whose
 * labels are refilled for each row. That single panel is returned for every cell, because JList
 * renderers stamp rows rather than keep one component per row.
 */
package com.peldato.mes.admin.detectionpoint.messageeffect.completion;

import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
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
 * This ListCellRenderer is used (together with a {@code MessageEffectCompletionProcessor}) 
 * whenever a drop down list for message effect completion is needed.
 * It displays the matched text (name or description) of the message effect in the first column,
 * and the other one (in parenthesis) in the second column.
 */
public class MessageEffectCompletionListCellRenderer implements ListCellRenderer<Object> {

	/**
	 * Its returned component is never shown; only its foreground and background are read.
	 */
	private ListCellRenderer<Object> delegate = new DefaultCompletionRenderer();
	
	private JLabel firstColumnLabel;
	private JLabel secondColumnLabel;
	private JComponent panel;

	
	public MessageEffectCompletionListCellRenderer() {
		initComponents();
	}

	private void initComponents() {
		JGComponentFactory componentFactory = JGComponentFactory.getCurrent();
		firstColumnLabel = componentFactory.createLabel();
		secondColumnLabel = componentFactory.createLabel();
		panel = buildPanel();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Component getListCellRendererComponent(JList<? extends Object> list, Object value, 
			int index, boolean isSelected, boolean cellHasFocus) {
		Component defaultComp = delegate.getListCellRendererComponent(
				list, value, index, isSelected, cellHasFocus);
		// Values that are not completions skip the text and color updates and get the panel as it
		// is.
		if (value != null && value instanceof ValueCompletion) {
			setValue((ValueCompletion<BdeMessageEffectDO>) value);
			Color foreground = defaultComp.getForeground();
			firstColumnLabel.setForeground(foreground);
			secondColumnLabel.setForeground(foreground);
			// The panel is opaque, so this background is what shows the selection highlight.
			panel.setBackground(defaultComp.getBackground());
		}
		return panel;
	}

	
	private void setValue(ValueCompletion<BdeMessageEffectDO> completion) {
		// Clearing first keeps an earlier row's text from showing when the effect is null or
		// neither branch matches.
		firstColumnLabel.setText(null);
		secondColumnLabel.setText(null);
		BdeMessageEffectDO me = completion.getValue();
		if (me == null) {
			return;
		}
		// The processor builds display strings as "first (second)", so a name-first string such as
		// "Stop (Line halted)" takes this branch; name is tested first, so it wins when both
		// fields are prefixes.
		if (Strings.startsWithIgnoreCase(completion.getDisplayString(), me.getName())) {
			firstColumnLabel.setText(me.getName());
			String description = me.getDescription(true);
			// An empty description leaves the second label blank instead of showing "()".
			secondColumnLabel.setText(Strings.isEmpty(description) ? null : String.format("(%s)", description));
		} else if (Strings.startsWithIgnoreCase(completion.getDisplayString(), me.getDescription(true))) {
			firstColumnLabel.setText(me.getDescription(true));
			secondColumnLabel.setText(String.format("(%s)", me.getName()));
		}
	}
	
	private JComponent buildPanel() {
		// The bounded column is at least as wide as the prototype text, so second labels line up
		// when first texts are shorter.
		return FormBuilder.create().opaque(true)
		.columns("['A long prototype string', pref], 4dlu, pref")
		.rows("p")
		.add(firstColumnLabel)
		.xy(1, 1)
		.add(secondColumnLabel)
		.xy(3, 1)
		.build();
	}
	
	
}
