/*
 * Edits one Filter in place: a checkbox toggles its active flag, a text field holds its pattern,
 * and a test field shows whether typed text matches. setValue binds the given filter. Later edits
 * go straight into that object through a document listener and the checkbox action, so getValue
 * returns it with the changes. Turning the filter off clears and disables the pattern and test
 * fields.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.smt.Filter;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Input mask for editing filter data
 */
public class FilterEditor extends JPanel
{
    /** Filter instance */
    private Filter filter;
    /** Document listener for updating change the filter pattern */
    private transient DocumentListener docListener;

    /** Button to change active state */
    private JCheckBox cbActive;
    /** Field for test input */
    private JTextField tfTestField;
    /** Filter pattern input field */
    private JTextField tfFilterPattern;
    /** Filter result label */
    private JLabel lblFilterResult;



    /**
     * Creates the editor and keeps the filter pattern in sync with the input field
     */
    public FilterEditor()
    {
        initComponents();
        // Insert, remove and attribute changes are handled alike: the field's full text is pushed
        // into the filter. If the filter rejects it by throwing, the field turns the invalid
        // color; otherwise the theme's default background returns.
        docListener = new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                try {
                    // getValue creates an empty Filter when none is bound, so filter is non-null
                    // by the following line.
                    getValue().setFilterPattern(tfFilterPattern.getText());
                    tfFilterPattern.setBackground(UIManager.getColor("TextField.background"));
                    filter.setFilterPattern(tfFilterPattern.getText());
                } catch (Exception ex) {
                    tfFilterPattern.setBackground(UIConstants.COLOR_INVALID);
                }
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                try {
                    getValue().setFilterPattern(tfFilterPattern.getText());
                    tfFilterPattern.setBackground(UIManager.getColor("TextField.background"));
                    filter.setFilterPattern(tfFilterPattern.getText());
                } catch (Exception ex) {
                    tfFilterPattern.setBackground(UIConstants.COLOR_INVALID);
                }
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                try {
                    getValue().setFilterPattern(tfFilterPattern.getText());
                    tfFilterPattern.setBackground(UIManager.getColor("TextField.background"));
                    filter.setFilterPattern(tfFilterPattern.getText());
                } catch (Exception ex) {
                    tfFilterPattern.setBackground(UIConstants.COLOR_INVALID);
                }
            }
        };
        // setText also fires these events, so programmatic changes of the pattern field in
        // setValue and activeChanged write that text back into the filter too.
        tfFilterPattern.getDocument().addDocumentListener(docListener);
    }



    /**
     * Sets the filter to edit
     * @param filter a filter object
     */
    public void setValue(Filter filter)
    {
        // The object is kept by reference, so edits change the caller's filter; a null argument
        // binds a fresh Filter through the recursive call.
        if (filter != null) {
            this.filter = filter;
            // setSelected fires no ActionEvent, so loading a filter does not run the checkbox
            // handler.
            cbActive.setSelected(filter.isActive());
            tfFilterPattern.setText(filter.getFilterPattern());
            // Clears the placeholder from initComponents and any earlier test input.
            tfTestField.setText("");
            tfTestField.setEnabled(filter.isActive());
        }
        else {
            setValue(new Filter());
        }
    }


    /**
     * Gets the changed filter
     * @return a Filter object
     */
    public Filter getValue()
    {
        // Created lazily so the document listener and callers get an object even before setValue.
        if (filter == null) {
            filter = new Filter();
        }
        return filter;
    }







    /**
     * Initializes all components
     */
    private void initComponents() {
        cbActive = ComponentFactory.createCheckBox("filter active", 91822);
        tfFilterPattern = ComponentFactory.createTextField("tfFilter");
        tfTestField = ComponentFactory.createTextField("tfTest");

        setMinimumSize(null);
        cbActive.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                cbActiveActionPerformed(evt);
            }
        });

        tfFilterPattern.setBackground(UIManager.getColor("TextField.background"));
        // Placeholder text from ResourcePool, replaced by setValue and by each toggle of the
        // checkbox.
        tfTestField.setText(ResourcePool.getInstance().getString(91827));
        tfTestField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        // Enter fires the action listener and every key release fires this one, so the result
        // label follows the test input while typing.
        tfTestField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        // Columns are gap, a label column at least 63dlu wide, gap, a growing input column, gap.
        // Rows 2, 4, 6 and 8 hold the checkbox, pattern, test input and result, with a wider
        // unrelated gap before the test row.
        this.setLayout(new FormLayout(
                new ColumnSpec[] {
                    FormSpecs.RELATED_GAP_COLSPEC,
                    ColumnSpec.decode("max(63dlu;pref)"),
                    FormSpecs.RELATED_GAP_COLSPEC,
                    ColumnSpec.decode("pref:grow"),
                    FormSpecs.RELATED_GAP_COLSPEC,
                },
                new RowSpec[] {
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.UNRELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                }));

        // Starting at column 2 and spanning 3 columns, the checkbox covers the label, gap and
        // input columns.
        this.add(cbActive, "2, 2, 3, 1, left, top");
        this.add(ComponentFactory.createLabel("filter Pattern", 91823), "2, 4, left, center");
        this.add(ComponentFactory.createLabel("filterTestinput",91824), "2, 6, left, center");

        lblFilterResult = ComponentFactory.createLabel("...", 91828);
        this.add(lblFilterResult, "4, 8, left, top");
        this.add(tfTestField, "4, 6, fill, top");
        this.add(tfFilterPattern, "4, 4, fill, top");
    }

    /**
     * Active button listener
     * @param evt Event
     */
    private void cbActiveActionPerformed(ActionEvent evt)
    {
        // The flag is stored before activeChanged reads it back to set field contents and enabled
        // states.
        getValue().setActive(cbActive.isSelected());
        activeChanged();
    }

    /**
     * Checks the test input against the filter when the test field is submitted
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt)
    {
        checkFilterResult();
    }

    private void jTextField1KeyReleased(KeyEvent evt)
    {
        checkFilterResult();
    }


    private void checkFilterResult()
    {
        if (!filter.isActive()) {
            lblFilterResult.setText(ResourcePool.getInstance().getString(91568));
        }
        // filterMatches decides between the two result texts for the current test input.
        if (filter.filterMatches(tfTestField.getText())) {
            lblFilterResult.setText(ResourcePool.getInstance().getString(91825));
        } else {
            lblFilterResult.setText(ResourcePool.getInstance().getString(91826));
        }
    }

    /**
     * Clears the pattern or testfield, you need to edit it again
     */
    private void activeChanged()
    {
        // Every toggle clears the test input, so any shown result must be produced again by
        // typing.
        tfTestField.setText("");
        if (getValue().isActive()) {
            tfFilterPattern.setText(getValue().getFilterPattern());
        } else {
            // Emptying the field fires the document listener, which passes the empty text to the
            // filter as its pattern; switching back on shows whatever pattern the filter then
            // holds.
            tfFilterPattern.setText("");
        }
        tfFilterPattern.setEnabled(getValue().isActive());
        tfTestField.setEnabled(getValue().isActive());
    }

}
