/*
 * Swing form with the settings for the failure level trend report: consolidation level, which
 * series to show, a line value and an optional top-N selection. Edits to any radio button, check
 * box, the combo box or either text field run checkValues. checkValues colours the section titles
 * red for rule violations and enables the apply button only when every rule holds. Applying clones
 * the controller's current filter, copies the widget values into the copy and hands it back to the
 * controller. updateFilterState does the opposite and loads the controller's filter into the
 * widgets. Both methods leave the button disabled until the next valid edit.
 */
package com.peldato.mes.qm.fac.client.view.filter;

import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterFailureLevelTrendModel;
import com.peldato.mes.qm.fac.client.view.FacFilterPanel;
import com.peldato.mes.qm.fac.client.view.JXNumericTextField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacFailureLevelTrendReportPanel;
import com.peldato.mes.qm.fac.domain.util.EnumQmFacConsolidationLevel;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * displays all filter parameter for the failure level trend report
 */
public class FacFailureLevelTrendFilterPanel extends FacFilterPanel implements ItemListener, ListSelectionListener,
                DocumentListener
{
    private static final long serialVersionUID = -729360443410874149L;

    private JCheckBox chckbxPPM;
    private JCheckBox chckbxQuantity;
    /**
     * Apply button. Only checkValues enables it, and setFilterModel and updateFilterState disable
     * it, so it is active only while valid edits are still unapplied.
     */
    private JButton btnbernehmen;
    private JXTitledSeparator lblZeigeFolgendeWerte;
    private JXTitledSeparator lblDrawLine;
    private JSeparator separator;
    private GuiNumberDoubleField txtDrawLine;
    private JLabel lblNewLabel;
    private JXTitledSeparator lblDataBase;
    /**
     * Holds the four consolidation radio buttons so that selecting one deselects the others.
     */
    private ButtonGroup btnGroupDataBase = new ButtonGroup();
    private JRadioButton rdbtnWorkOrder;
    private JRadioButton rdbtnDays;
    private JRadioButton rdbtnWeek;
    private JRadioButton rdbtnMonths;

    // optional elements
    private JXTitledSeparator lblOptions;
    /**
     * Top-N count. Only a value above zero makes checkValues require the series that matches the
     * chosen top column.
     */
    private JXNumericTextField tfTopValues;
    private JComboBox cbTopColumns;
    private JLabel lblOptShowTop;
    private JLabel lblOptColumn;

    /**
     * Create the panel.
     */
    public FacFailureLevelTrendFilterPanel()
    {
        // Grid of alternating gap and content tracks. Constraints read "column, row, colspan,
        // rowspan", so "2, 2, 9, 1" starts at column 2, row 2 and spans columns 2 to 10, the full
        // width between the outer gaps.
        setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
                        FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"),
                        FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC,
                        ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
                        FormSpecs.RELATED_GAP_COLSPEC, }, new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.UNRELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.UNRELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.UNRELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                        RowSpec.decode("15dlu"), FormSpecs.UNRELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, }));

        lblDataBase = new JXTitledSeparator(
                        ResourcePool.getInstance().getString(85718));
        add(lblDataBase, "2, 2, 9, 1");

        rdbtnWorkOrder = new JRadioButton(EnumQmFacConsolidationLevel.WORKORDER.toString());

        add(rdbtnWorkOrder, "4, 4, 7, 1");

        rdbtnDays = new JRadioButton(EnumQmFacConsolidationLevel.DAY.toString());

        add(rdbtnDays, "4, 6, 7, 1");

        rdbtnWeek = new JRadioButton(EnumQmFacConsolidationLevel.WEEK.toString());
        // Only an initial choice. updateFilterState at the end of the constructor replaces it
        // whenever the stored level is one of the four, and it is set before any listener is
        // attached, so no check runs here.
        rdbtnWeek.setSelected(true);
        add(rdbtnWeek, "4, 8, 7, 1");

        rdbtnMonths = new JRadioButton(EnumQmFacConsolidationLevel.MONTH.toString());

        add(rdbtnMonths, "4, 10, 7, 1");

        btnGroupDataBase.add(rdbtnWorkOrder);
        btnGroupDataBase.add(rdbtnDays);
        btnGroupDataBase.add(rdbtnWeek);
        btnGroupDataBase.add(rdbtnMonths);

        rdbtnWorkOrder.addItemListener(this);
        rdbtnDays.addItemListener(this);
        rdbtnWeek.addItemListener(this);
        rdbtnMonths.addItemListener(this);

        lblZeigeFolgendeWerte = new JXTitledSeparator(
                        ResourcePool.getInstance().getString(85716));
        add(lblZeigeFolgendeWerte, "2, 12, 9, 1, fill, default");

        chckbxQuantity = new JCheckBox(
                        ResourcePool.getInstance().getString(85700));
        // Preselected before its listener is added below, so this call does not run checkValues.
        chckbxQuantity.setSelected(true);

        add(chckbxQuantity, "4, 14, 7, 1");
        chckbxQuantity.addItemListener(this);

        chckbxPPM = new JCheckBox(
                        ResourcePool.getInstance().getString(85702));
        chckbxPPM.setSelected(true);

        add(chckbxPPM, "4, 16, 7, 1");
        chckbxPPM.addItemListener(this);

        lblDrawLine = new JXTitledSeparator();
        lblDrawLine.setTitle(
                        ResourcePool.getInstance().getString(85719));

        add(lblDrawLine, "2, 18, 9, 1");

        lblNewLabel = new JLabel(
                        ResourcePool.getInstance().getString(85721));
        add(lblNewLabel, "8, 20");

        txtDrawLine = new GuiNumberDoubleField();
        add(txtDrawLine, "4, 20, fill, fill");
        txtDrawLine.setColumns(10);
        // The listener is placed on the document of the wrapped text component, so each insert or
        // removal in the line value runs validation.
        txtDrawLine.getWrappedComponent().getDocument().addDocumentListener(this);

        lblOptions = new JXTitledSeparator(ResourcePool.getInstance().getString(92598));
        add(lblOptions, "2, 22, 9, 1, fill, default");

        lblOptShowTop = new JLabel(
                        ResourcePool.getInstance().getString(92599));
        add(lblOptShowTop, "4, 24");

        tfTopValues = new JXNumericTextField();
        add(tfTopValues, "6, 24, 5, 1");

        lblOptColumn = new JLabel(ResourcePool.getInstance().getString(92600));
        add(lblOptColumn, "4, 26");

        // Lists every TOP_COLUMNS constant and preselects its default before the item listener is
        // attached.
        cbTopColumns = new JComboBox(MesQmFacFailureLevelTrendReportPanel.TOP_COLUMNS.values());
        cbTopColumns.setSelectedItem(MesQmFacFailureLevelTrendReportPanel.TOP_COLUMNS.getDefaultValue());
        add(cbTopColumns, "6, 26, 5, 1");
        cbTopColumns.addItemListener(this);

        tfTopValues.getDocument().addDocumentListener(this);

        separator = new JSeparator();
        add(separator, "2, 28, 9, 1");

        btnbernehmen = new JButton(
                        ResourcePool.getInstance().getString(85717));
        // Starts disabled; nothing is applicable until a user edit passes checkValues.
        btnbernehmen.setEnabled(false);
        btnbernehmen.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(final ActionEvent e)
            {
                // The qualified this reaches the enclosing panel's private method from inside the
                // anonymous listener.
                FacFailureLevelTrendFilterPanel.this.setFilterModel();
            }
        });
        add(btnbernehmen, "2, 30, 9, 1");

        // Runs after every listener is attached, so loading the stored values fires them. Its
        // closing disable keeps the button off despite any checkValues run that they trigger.
        updateFilterState();
    }

    /**
     * sets the filter model from the filter panel values
     */
    private void setFilterModel()
    {
        QmFacFilterFailureLevelTrendModel oldFilterModel = QmFacController.getInstance().getFailureLevelTrendFilter();
        // The widgets are written into a copy, so the controller's current filter object stays
        // unchanged until the new one is handed over. Values this panel does not edit come over
        // from the old filter.
        QmFacFilterFailureLevelTrendModel filterModel = oldFilterModel.clone();

        // Abspeichern der Daten
        filterModel.setShowPPM(chckbxPPM.isSelected());
        filterModel.setShowQuantity(chckbxQuantity.isSelected());
        try
        {
            // getValue throws when the field is empty. An empty field is therefore stored as 0
            // rather than blocking the apply.
            filterModel.setQuantityLine(txtDrawLine.getValue());
        }
        catch (FieldFormatMandatoryException e)
        {
            // falls nicht gefuellt wurde, einfach default verwenden
            txtDrawLine.setValue(Integer.valueOf(0));
            filterModel.setQuantityLine(new Double(0));
        }

        // If no radio button is selected, none of these branches runs and the cloned consolidation
        // level is kept.
        if (rdbtnWorkOrder.isSelected())
        {
            filterModel.setConsolidationLevel(EnumQmFacConsolidationLevel.WORKORDER);
        }
        else if (rdbtnDays.isSelected())
        {
            filterModel.setConsolidationLevel(EnumQmFacConsolidationLevel.DAY);
        }
        else if (rdbtnWeek.isSelected())
        {
            filterModel.setConsolidationLevel(EnumQmFacConsolidationLevel.WEEK);
        }
        else if (rdbtnMonths.isSelected())
        {
            filterModel.setConsolidationLevel(EnumQmFacConsolidationLevel.MONTH);
        }

        // save options
        filterModel.setTopColumn((MesQmFacFailureLevelTrendReportPanel.TOP_COLUMNS) cbTopColumns.getSelectedItem());
        filterModel.setTopValue(tfTopValues.getValue());

        // The controller receives the new filter. The button is then disabled, since the widgets
        // now match the stored filter.
        QmFacController.getInstance().setNewFailureLevelTrendFilter(filterModel);
        btnbernehmen.setEnabled(false);
    }

    /**
     * displays the current filter model
     */
    public void updateFilterState()
    {
        // Every setter below fires the widget listeners, so checkValues runs several times during
        // the load.
        QmFacFilterFailureLevelTrendModel model = QmFacController.getInstance().getFailureLevelTrendFilter();

        chckbxPPM.setSelected(model.showPPM());
        chckbxQuantity.setSelected(model.showQuantity());
        txtDrawLine.setValue(model.getQuantityLine());
        // A stored level outside these four leaves the radio selection as it was before.
        if (model.getConsolidationLevel() == EnumQmFacConsolidationLevel.WORKORDER)
        {
            rdbtnWorkOrder.setSelected(true);
        }
        else if (model.getConsolidationLevel() == EnumQmFacConsolidationLevel.DAY)
        {
            rdbtnDays.setSelected(true);
        }
        else if (model.getConsolidationLevel() == EnumQmFacConsolidationLevel.WEEK)
        {
            rdbtnWeek.setSelected(true);
        }
        else if (model.getConsolidationLevel() == EnumQmFacConsolidationLevel.MONTH)
        {
            rdbtnMonths.setSelected(true);
        }

        // set options
        cbTopColumns.setSelectedItem(model.getTopColumn());
        tfTopValues.setValue(model.getTopValue());

        // Overrides any enabling done by the listeners during the load, because shown values equal
        // stored values and nothing is pending.
        btnbernehmen.setEnabled(false);
    }

    /**
     * Checks the content of the parameters
     */
    private void checkValues()
    {
        // Starts valid. Each failed rule clears the flag and turns its section title red, and each
        // passed rule turns the title black again, so old markers are removed.
        boolean dataValid = true;

        // check, dass bei mindestens einem Checkbutton ein Check gemacht ist
        if (!chckbxPPM.isSelected() && !chckbxQuantity.isSelected())
        {
            lblZeigeFolgendeWerte.setForeground(Color.RED);
            dataValid = false;
        }
        else
        {
            lblZeigeFolgendeWerte.setForeground(Color.BLACK);
        }

        // Rejects line values that are not valid numbers, for example letters typed into the
        // field.
        if (!txtDrawLine.isValidNumber())
        {
            lblDrawLine.setForeground(Color.RED);
            dataValid = false;
        }
        else
        {
            lblDrawLine.setForeground(Color.BLACK);
        }

        // pruefen der optionale Felder

        MesQmFacFailureLevelTrendReportPanel.TOP_COLUMNS topColumn = (MesQmFacFailureLevelTrendReportPanel.TOP_COLUMNS) cbTopColumns.getSelectedItem();

        // Reset on every run, so the options marker only stays red while a top-column conflict is
        // still present.
        lblOptions.setForeground(Color.BLACK);
        // The top-column rule is checked only when the basic rules pass and a top count above zero
        // is set. With a count of 0 any column is accepted.
        if (dataValid && tfTopValues.getValue() > 0)
        {
            // -> Marker loeschen
            lblZeigeFolgendeWerte.setForeground(Color.BLACK);

            // The chosen top column needs its series to be shown. For example, with PPM unchecked,
            // Quantity checked, a count of 5 and FAILURE_RATE, both titles turn red and the button
            // stays off. A column not listed here adds no requirement.
            switch (topColumn)
            {
                case FAILURE_RATE:
                    if (!chckbxPPM.isSelected())
                    {
                        lblZeigeFolgendeWerte.setForeground(Color.RED);
                        lblOptions.setForeground(Color.RED);
                        dataValid = false;
                    }
                    break;
                case FAILURE_QUANTITY:
                    if (!chckbxQuantity.isSelected())
                    {
                        lblZeigeFolgendeWerte.setForeground(Color.RED);
                        lblOptions.setForeground(Color.RED);
                        dataValid = false;
                    }
                    break;
                // Total quantity depends on the quantity series in the same way as failure
                // quantity does.
                case TOTAL_QUANTITY:
                    if (!chckbxQuantity.isSelected())
                    {
                        lblZeigeFolgendeWerte.setForeground(Color.RED);
                        lblOptions.setForeground(Color.RED);
                        dataValid = false;
                    }
                    break;
            }
        }

        // Marker, ob Uebernehme moeglich oder nicht
        btnbernehmen.setEnabled(dataValid);
    }

    /*
     * (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(final ItemEvent e)
    {
        // Fires for radio buttons, check boxes and the combo box. For the radio buttons it fires
        // both for the deselected and the selected one, so one click can run the check twice.
        checkValues();
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    @Override
    public void valueChanged(final ListSelectionEvent e)
    {
        // Validates in the same way as the other listener methods.
        checkValues();
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */

    @Override
    public void removeUpdate(DocumentEvent e)
    {
        // Deleting text, including clearing a field, runs validation, so an emptied line value
        // disables the button.
        checkValues();
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void insertUpdate(DocumentEvent e)
    {
        // Each typed or pasted character runs validation right away.
        checkValues();
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void changedUpdate(DocumentEvent e)
    {
        // Attribute changes validate in the same way as text edits.
        checkValues();
    }

}
