package com.peldato.mes.gui.detectionpoint.measure.completion;

import com.peldato.mes.admin.detectionpoint.domain.MeasureDetectionPointRecipe;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.search.DefaultCompletionRenderer;
import com.jgoodies.search.ValueCompletion;

import java.awt.Color;
import java.awt.Component;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A Completion ListCellRenderer for measure values.
 * Displays the measure name in a single column.
 */
public class MeasureValueCompletionListCellRenderer
    implements
    ListCellRenderer<Object> {

    /**
     * The default renderer is used only to obtain selection colors; its component is never
     * returned.
     */
    private ListCellRenderer<Object> delegate;
    private JLabel firstColumnLabel;
    private JComponent panel;

    // Instance Creation *****************************************************

    /**
     * Constructs an MeasureValueCompletionListCellRenderer.
     */
    public MeasureValueCompletionListCellRenderer() {
        this.delegate = new DefaultCompletionRenderer();
        this.initComponents();
    }

    // Initializing **********************************************************

    /**
     * Initialize the components.
     */
    private void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        firstColumnLabel = factory.createLabel();
        // One panel is reused for every cell, as Swing renderers paint and discard the component
        // per call.
        panel = buildPanel();
    }

    // Rendering *************************************************************

    /**
     * Returns the component that renders the specified value.
     *
     * @param list the list
     * @param value the value retrieved from the list
     * @param index the value's cell index
     * @param isSelected if the specified cell was selected
     * @param cellHasFocus if the list and the specified cell have the focus
     * @return the component used for drawing the specified value
     */
    @Override
    public Component getListCellRendererComponent(final JList<? extends Object> list,
        final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {

        Component rendererComponent =
            delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Non-completion values leave the panel showing the previous cell's text and colors.
        if ((value != null) && (value instanceof ValueCompletion)) {
            setValue((ValueCompletion<MeasureDetectionPointRecipe>) value);
            Color foreground = rendererComponent.getForeground();
            firstColumnLabel.setForeground(foreground);
            // The background is copied so selected rows stay highlighted although the delegate's
            // component is not shown.
            panel.setBackground(rendererComponent.getBackground());
        }

        return panel;
    }

    // Helper Code ************************************************************

    /**
     * Sets the measure value that shall be rendered.
     *
     * @param completion the ValueCompletion holding the measure value to be rendered
     */
    private void setValue(final ValueCompletion<MeasureDetectionPointRecipe> completion) {
        MeasureDetectionPointRecipe measureValue = completion.getValue();
        // A completion without a recipe shows an empty label instead of failing.
        firstColumnLabel.setText(Objects.isNull(measureValue) ? null : measureValue.getMeasureName());

    }

    private JComponent buildPanel() {

        return FormBuilder.create()
            .opaque(true)
            .columns("['A long prototype string', pref]")
            .rows("p")
            .add(firstColumnLabel).xy(1, 1)
            .build();
    }

}
