/*
 * Two text fields edit a key paired with an integer. setValue fills them from a KeyValueInteger,
 * and getValue builds a new one from the trimmed text or returns null when the value is not a
 * number.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.KeyValueInteger;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Input mask for editing KeyValue data
 */
public class KeyValueIntegerEditor extends JPanel
{
    /** Serial ID */
    private static final long serialVersionUID = -3018049597147996779L;
    /** Key input field */
    private JTextField tfKey;
    /** Value text field */
    private JTextField tfValue;



    /**
     * Creates the editor
     */
    public KeyValueIntegerEditor()
    {
        initComponents();

    }




    /**
     * Returns the changed values
     * @return a KeyValueInteger object
     */
    public KeyValueInteger getValue()
    {
        try {
            // Both fields are trimmed, so " 42 " gives 42. Empty, non-numeric or out-of-int-range
            // text such as 3000000000 makes Integer.valueOf throw.
            KeyValueInteger value = new KeyValueInteger(tfKey.getText().trim(), Integer.valueOf(tfValue.getText().trim()));
            return value;
        } catch (Throwable th) {
            LogHandler.log(KeyValueIntegerEditor.class.getSimpleName(), LogLevel.ERROR, "converting text '" + tfValue.getText() + "' to a number failed");
        }
        return null;

    }


    /**
     * Sets the values for editing
     * @param value a key value object
     */
    public void setValue(KeyValueInteger value)
    {
        // A null argument leaves both fields as they are. A null integer shows as an empty field,
        // which getValue would then reject.
        if (value != null) {
            tfKey.setText(value.getKey());
            if (value.getValue() != null) {
                tfValue.setText(value.getValue().toString());
            } else {
                tfValue.setText("");
            }
        }
    }


    /**
     * Initializes all components
     */
    private void initComponents() {
        // The label column and the field column both grow, the field column with three times the
        // weight.
        this.setLayout(new FormLayout(
                new ColumnSpec[] {
                    FormSpecs.RELATED_GAP_COLSPEC,
                    ColumnSpec.decode("default:grow"),
                    FormSpecs.RELATED_GAP_COLSPEC,
                    ColumnSpec.decode("default:grow(3)"),
                    FormSpecs.RELATED_GAP_COLSPEC,
                },
                new RowSpec[] {
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                }));

        this.add(ComponentFactory.createLabel("Key", 81425), "2, 2, fill, bottom");
        tfKey = ComponentFactory.createTextField("tfKey");
        this.add(tfKey, "4, 2, fill, center");

        this.add(ComponentFactory.createLabel("Value", 81426), "2, 4, fill, bottom");
        tfValue = ComponentFactory.createTextField("tfValue");
        this.add(tfValue, "4, 4, fill, top");

    }
}
