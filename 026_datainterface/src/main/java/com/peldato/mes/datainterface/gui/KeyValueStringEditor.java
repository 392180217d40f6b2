package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.KeyValueString;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Input mask for editing KeyValue data
 */
public class KeyValueStringEditor extends JPanel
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
    public KeyValueStringEditor()
    {
        initComponents();

    }




    /**
     * Returns the changed values
     * @return a KeyValueString object
     */
    public KeyValueString getValue()
    {
        // The emptiness check uses the trimmed key, so a key of only spaces counts as empty.
        if (tfKey.getText().trim().isEmpty()) {
            return null;
        }
        // The value may be empty; only the key decides whether an object is returned.
        KeyValueString value = new KeyValueString(tfKey.getText().trim(), tfValue.getText().trim());
        return value;
    }


    /**
     * Sets the values for editing
     * @param kv a key value object
     */
    public void setValue(KeyValueString kv)
    {
        // A null argument leaves the fields as they are, and a null value is shown as an empty
        // field.
        if (kv != null) {
            tfKey.setText(kv.getKey());
            if (kv.getValue() != null) {
                tfValue.setText(kv.getValue().toString());
            } else {
                tfValue.setText("");
            }
        }
    }


    /**
     * Initializes all components
     */
    private void initComponents() {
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

        this.add(ComponentFactory.createLabel("Value", 81427), "2, 4, fill, bottom");
        tfValue = ComponentFactory.createTextField("tfValue");
        this.add(tfValue, "4, 4, fill, top");

    }
}
