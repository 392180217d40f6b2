/*
 * Draws each delete rule in a list as a two-line panel: the rule type with an active or inactive
 * text, then a task count. A DefaultListCellRenderer is asked for the component the list would
 * normally draw, only to copy its foreground and background colours. This means selection and
 * focus colours follow the look-and-feel. One panel and its labels are shared by every row and
 * rewritten on each call.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.forms.factories.Paddings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class CleanupRuleListCellRenderer implements ListCellRenderer<Object> {

    private ListCellRenderer<Object> delegate = new DefaultListCellRenderer();

    private JLabel typeLabel;
    private JLabel amountOfTasksLabel;

    private Border separatorBorder;
	private Border insetBorder;

    private JComponent panel;

    public CleanupRuleListCellRenderer() {
	this.initComponents();
    }

    private void initComponents() {
	JGComponentFactory cf = JGComponentFactory.getCurrent();

	this.typeLabel = cf.createHeaderLabel("");
	this.amountOfTasksLabel = cf.createReadOnlyLabel("");

	this.separatorBorder = this.createSeparatorBorder();
	this.insetBorder = this.createInsetBorder();

	this.panel = buildPanel();
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends Object> list, Object value, int index,
	    boolean isSelected, boolean cellHasFocus) {
	// Only this component's colours are used; the delegate's component itself is never returned.
	Component rendererComponent = this.delegate
		.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

	// Apply background and foreground to our own label instances
	if (value != null && value instanceof BdeDeleteRuleDO) {
		ResourcePool rp = ResourcePool.getInstance();
		
		BdeDeleteRuleDO deleteRule = (BdeDeleteRuleDO) value;
		// The html body width of 165px makes long type text wrap inside the cell. The isActive
		// flag picks between two resource strings placed in the parentheses.
		this.typeLabel.setText(String.format("<html><body style='width: 165px'>%s (%s)",
				deleteRule.getType().toString(),
				rp.getString(deleteRule.isActive() ? 99188 : 99263)));
		this.amountOfTasksLabel.setText(
				String.format("%s: %d", rp.getString(99197), deleteRule.getAmountTasks()));
	    Color foreground = rendererComponent.getForeground();
	    this.typeLabel.setForeground(foreground);
	    this.amountOfTasksLabel.setForeground(foreground);
	    // buildPanel makes the panel opaque, so this background actually paints the selected or
	    // unselected row colour.
	    this.panel.setBackground(rendererComponent.getBackground());

	    // Show a border below the item
	    // which is not the last in the list
	    if (index < list.getModel().getSize() - 1) {
		this.panel.setBorder(this.separatorBorder);
	    } else {
		this.panel.setBorder(this.insetBorder);
	    }
	}

	// For a value that is not a BdeDeleteRuleDO, the shared panel comes back with the text and
	// colours from the previous call.
	return this.panel;
    }

    private JComponent buildPanel() {
	return FormBuilder.create().opaque(true)//
		.columns("p, fill:pref:grow")//
		.rows("p, p")//
		.add(this.typeLabel).xyw(1, 1, 2)//
		.add(this.amountOfTasksLabel).xyw(1, 2, 2)//
		.build();
    }

    private Color determineBorderColor() {
	Object border = UIManager.get("TextField.border");
	if (border != null && border instanceof LineBorder) {
	    return ((LineBorder) border).getLineColor();
	} else {
	    return Color.LIGHT_GRAY;
	}
    }

    private Border createInsetBorder() {
	// Uses the same dialog padding as the separator border, so the last row's text lines up with
	// the rows above it.
	Insets insets = Paddings.DIALOG.getBorderInsets();
	return BorderFactory.createEmptyBorder(//
		insets.top, insets.left, insets.bottom, insets.right);
    }

    private Border createSeparatorBorder() {
	Insets insets = Paddings.DIALOG.getBorderInsets();
	Border insetBorder = BorderFactory.createEmptyBorder(//
		insets.top, insets.left, insets.bottom, insets.right);
	// A 1-pixel bottom line sits outside the padding, so it runs along the full cell width below
	// the text.
	Border outsideBorder = BorderFactory.createMatteBorder(0, 0, 1, 0, this.determineBorderColor());
	return BorderFactory.createCompoundBorder(outsideBorder, insetBorder);
    }
}
