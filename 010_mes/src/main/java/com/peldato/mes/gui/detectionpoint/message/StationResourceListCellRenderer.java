/*
 * Draws completion rows for station components in two columns, a leading text and the other text
 * in parentheses, on one reused panel. For each row it still calls a DefaultCompletionRenderer,
 * but only to copy that component's foreground and background, so selected rows are highlighted
 * the same way. Which text leads is read back from the completion's display string, matching the
 * two orders StationResourceCompletionProcessor publishes.
 */
package com.peldato.mes.gui.detectionpoint.message;

import com.peldato.mes.core.domain.entity.BdeComponentDO;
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

public class StationResourceListCellRenderer implements ListCellRenderer<Object> {
     
    /**
     * Used only to get selection colors; its component is never returned.
     */
    private ListCellRenderer<Object> delegate;
    private JLabel firstColumnLabel;
    private JLabel secondColumnLabel;
    private JComponent panel;
 
    public StationResourceListCellRenderer() {
        delegate = new DefaultCompletionRenderer();
        initComponents();
    }
 
    private void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        firstColumnLabel = factory.createLabel();
        secondColumnLabel = factory.createLabel();
        panel = buildPanel();
    }
 
    @Override
    public Component getListCellRendererComponent(
            JList<? extends Object> list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus) {
 
        // Called for every row so the colors reflect whether this row is selected and focused.
        Component rendererComponent = delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // For any value that is not a ValueCompletion the panel is returned with the labels and
        // colors left from the previous row.
        if (value != null && value instanceof ValueCompletion) {
            setValue((ValueCompletion<BdeComponentDO>) value);
            Color foreground = rendererComponent.getForeground();
            firstColumnLabel.setForeground(foreground);
            secondColumnLabel.setForeground(foreground);
            panel.setBackground(rendererComponent.getBackground());
        }
        return panel;
    }
 
    @SuppressWarnings("unchecked")
    private void setValue(ValueCompletion<BdeComponentDO> completion) {
        // Cleared first, so a completion that matches neither branch renders as an empty row.
        firstColumnLabel.setText(null);
        secondColumnLabel.setText(null);

        BdeComponentDO value = completion.getValue();

        if (value != null) {
            // The "name (description)" order is tested first. Example: name "Press", description
            // "Press line" and display "Press line (Press)" also start with the name, so this
            // branch shows "Press" and "(Press line)".
            if (Strings.startsWithIgnoreCase(completion.getDisplayString(), value.getName())) {
                firstColumnLabel.setText(value.getName());
                String description = value.getDescription(true);
                // An empty or null description leaves the second column blank instead of showing
                // "()".
                secondColumnLabel.setText(Strings.isEmpty(description) ? null : String.format("(%s)", description));
            }
            else if (Strings.startsWithIgnoreCase(completion.getDisplayString(), value.getDescription(true))) {
                firstColumnLabel.setText(value.getDescription(true));
                // The name is always put in parentheses here, even when it is empty.
                secondColumnLabel.setText(String.format("(%s)", value.getName()));
            }
        }        
    }
             
    private JComponent buildPanel() {
        return FormBuilder.create()
                    .opaque(true)
                    .columns("['A long prototype string value', pref], 4dlu, pref")
                    .rows("p")
                    .add(firstColumnLabel).xy(1, 1)
                    .add(secondColumnLabel).xy(3, 1)
                    .build();
    }
}
