/*
 * Panel that edits a container pattern string and previews it live. Each change to the text field
 * builds a throwaway ValorDbContainerPattern from the text and applies it to fixed sample values.
 * The panel shows the result or an error message and tints the field when the pattern fails.
 * setValue loads an instance and its text; getValue writes the current text back into that
 * instance, creating one if none is held.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.ValorDbContainerPattern;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ValorDbContainerPatternEditor extends JPanel {

    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = -5578739708289014187L;

    /**
     * Logger name.
     */
    private static final String LOGGER = ValorDbContainerPatternEditor.class.getSimpleName();

    private ValorDbContainerPattern containerPattern;

    private JTextField txtInternalValue;

    private JLabel lblTestResult;

    /**
     * Constructor. Creates a new instance of ValorDbContainerPatternEditor
     */
    public ValorDbContainerPatternEditor() {
        // Not opaque, so the parent's background shows through.
        setOpaque(false);
        // Gap columns at 1 and 5 frame a label column 2 and a field column 4 that grows from a
        // 1dlu minimum; content sits on rows 2, 4, 6 and 8.
        setLayout(new FormLayout(new ColumnSpec[]{
            FormSpecs.RELATED_GAP_COLSPEC,
            FormSpecs.PREF_COLSPEC,
            FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
            ColumnSpec.decode("1dlu:grow"),
            FormSpecs.RELATED_GAP_COLSPEC,},
                new RowSpec[]{
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.UNRELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,}));

        add(ComponentFactory.createLabel("pattern for container", 91855), "2, 2, right, bottom");
        txtInternalValue = ComponentFactory.createTextField("tfInternal");
        add(txtInternalValue, "4, 2, fill, fill");
        // Fires on every edit and on setText, so setValue also refreshes the preview; a replace by
        // setText can run the test more than once.
        txtInternalValue.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                testWithDefaults();
            }

            public void removeUpdate(DocumentEvent e) {
                testWithDefaults();
            }

            public void changedUpdate(DocumentEvent e) {
                testWithDefaults();
            }
        });

        add(ComponentFactory.createLabel("available patterns", 91856), "2, 4, right, top");
        add(ComponentFactory.createLabel("<html>{0} = container number<br>{1} = part number<br>...</html>",
                91860), "4, 4");

        add(ComponentFactory.createLabel("example", 91857), "2, 6, right, default");
        add(ComponentFactory.createLabel("C{0}_P{1}", 91859), "4, 6, left, default");

        add(ComponentFactory.createLabel("sample with defaults", 91858), "2, 8, right, default");

        lblTestResult = ComponentFactory.createLabel("--- result ---", 91828);
        add(lblTestResult, "4, 8, fill, center");
    }

    /**
     * Any exception while parsing or applying the pattern counts as invalid. The field is then
     * tinted with COLOR_INVALID and the result label shows a resource message instead of a
     * preview.
     */
    protected void testWithDefaults() {
        try {
            ValorDbContainerPattern testInstance = new ValorDbContainerPattern(txtInternalValue.getText());
            lblTestResult.setText(testInstance.apply("Container", "Part", 100D, "Supplier", "Lot", "DateCode"));
            // Restores the look-and-feel default colour after an earlier invalid tint.
            txtInternalValue.setBackground(UIManager.getColor("TextField.background"));
        } catch (Exception xe) {
            txtInternalValue.setBackground(UIConstants.COLOR_INVALID);
            lblTestResult.setText(ResourcePool.getInstance().getString(90532));
        }
    }

    /**
     * Get the value corresponding with the pattern entered in the text field.
     * 
     * @return current value (the value reflects GUI state)
     */
    public ValorDbContainerPattern getValue() {
        // Created lazily and kept, so every call returns the same instance. The text is stored
        // without validation, even when the preview marked it invalid.
        if (containerPattern == null) {
            containerPattern = new ValorDbContainerPattern();
        }

        containerPattern.setPattern(txtInternalValue.getText());
        return containerPattern;

    }

    /**
     * Set a value as internal state.
     * 
     * @param pattern instance, if null a default instance is created and used as
     * internal state. 
     */
    public void setValue(ValorDbContainerPattern pattern) {
        // A null argument recurses once with a fresh default instance, so the held pattern is
        // never null after this call.
        if (pattern != null) {
            LogHandler.log(LOGGER, LogLevel.TRACE, "set new config value");
            containerPattern = pattern;
            txtInternalValue.setText(pattern.getPattern());
        } else {
            LogHandler.log(LOGGER, LogLevel.TRACE, "create new config value");
            setValue(new ValorDbContainerPattern());
        }
    }

}
