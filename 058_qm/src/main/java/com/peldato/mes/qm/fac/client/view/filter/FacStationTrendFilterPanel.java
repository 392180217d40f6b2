/*
 * Swing filter panel for the station trend report. It lets the user pick a consolidation level,
 * percent or PPM calculation, which values to show, a draw-line value, and a top-N limit with its
 * ranking column. Widget changes that reach the panel's listener methods run checkValues. That
 * method turns invalid section titles red and enables the apply button only for a valid
 * combination. Applying clones the controller's current station trend filter, copies the widget
 * state into it and passes it back through setNewStationTrendFilter. updateFilterState goes the
 * other way and loads the controller's filter into the widgets.
 */
package com.peldato.mes.qm.fac.client.view.filter;

import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterStationTrendModel;
import com.peldato.mes.qm.fac.client.view.FacFilterPanel;
import com.peldato.mes.qm.fac.client.view.JXNumericTextField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacStationTrendReportPanel;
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
 * The panel is its own item and document listener for the widgets it builds. Each callback leads
 * to the same checkValues pass, so the apply button state follows every edit.
 */
public class FacStationTrendFilterPanel extends FacFilterPanel implements ItemListener,
        ListSelectionListener, DocumentListener {

    private static final long serialVersionUID = -729360443410874149L;

    /**
     * Groups the percent and PPM radio buttons so that selecting one deselects the other.
     */
    private ButtonGroup btnGroupCalc = new ButtonGroup();
    private JRadioButton rdbtnCalcPercent;
    private JRadioButton rdbtnCalcPPM;
    private JCheckBox chckbxRate;
    private JCheckBox chckbxQuantity;
    private JButton btnbernehmen;
    private JXTitledSeparator lblBerechnung;
    private JXTitledSeparator lblZeigeFolgendeWerte;
    private JXTitledSeparator lblDrawLine;
    private JSeparator separator;
    private GuiNumberDoubleField txtDrawLine;
    private JLabel lblNewLabel;
    private JXTitledSeparator lblDataBase;
    /**
     * Keeps the four consolidation level radio buttons mutually exclusive.
     */
    private ButtonGroup btnGroupDataBase = new ButtonGroup();
    private JRadioButton rdbtnWorkOrder;
    private JRadioButton rdbtnDays;
    private JRadioButton rdbtnWeek;
    private JRadioButton rdbtnMonths;
    private JXTitledSeparator lblOptions;
    private JXNumericTextField tfTopValues;
    private JComboBox cbTopColumns;
    private JLabel lblOptShowTop;
    private JLabel lblOptColumn;

    public FacStationTrendFilterPanel() {
        super();
        // Components are placed with "column, row, colSpan, rowSpan" constraints on the odd
        // columns and even rows of this grid. For example, "4, 4, 7, 1" spans columns 4 to 10, and
        // "2, 2, 9, 1" spans columns 2 to 10.
        setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
                FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC,
                FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"),
                FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC, },
                new RowSpec[] {
                        FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.UNRELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.UNRELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.UNRELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.UNRELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("15dlu"),
                        FormSpecs.UNRELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, }));

        lblDataBase = new JXTitledSeparator(ResourcePool.getInstance().getString(85718));
        add(lblDataBase, "2, 2, 9, 1");

        rdbtnWorkOrder = new JRadioButton(EnumQmFacConsolidationLevel.WORKORDER.toString());

        add(rdbtnWorkOrder, "4, 4, 7, 1");

        rdbtnDays = new JRadioButton(EnumQmFacConsolidationLevel.DAY.toString());
        add(rdbtnDays, "4, 6, 7, 1");

        rdbtnWeek = new JRadioButton(EnumQmFacConsolidationLevel.WEEK.toString());
        // Week is only the initial default here; updateFilterState at the end of the constructor
        // replaces it with the controller's level.
        rdbtnWeek.setSelected(true);
        add(rdbtnWeek, "4, 8, 7, 1");

        rdbtnMonths = new JRadioButton(EnumQmFacConsolidationLevel.MONTH.toString());

        add(rdbtnMonths, "4, 10, 7, 1");

        // Buttongroup befuellen
        btnGroupDataBase.add(rdbtnWorkOrder);
        btnGroupDataBase.add(rdbtnDays);
        btnGroupDataBase.add(rdbtnWeek);
        btnGroupDataBase.add(rdbtnMonths);

        rdbtnWorkOrder.addItemListener(this);
        rdbtnDays.addItemListener(this);
        rdbtnWeek.addItemListener(this);
        rdbtnMonths.addItemListener(this);

        lblBerechnung = new JXTitledSeparator(ResourcePool.getInstance().getString(85712));
        add(lblBerechnung, "2, 12, 9, 1, fill, default");

        rdbtnCalcPercent = new JRadioButton(ResourcePool.getInstance().getString(85713));
        rdbtnCalcPercent.setSelected(true);
        btnGroupCalc.add(rdbtnCalcPercent);
        add(rdbtnCalcPercent, "4, 14");
        rdbtnCalcPercent.addItemListener(this);

        rdbtnCalcPPM = new JRadioButton(ResourcePool.getInstance().getString(85702));
        btnGroupCalc.add(rdbtnCalcPPM);
        add(rdbtnCalcPPM, "8, 14");
        rdbtnCalcPPM.addItemListener(this);

        lblZeigeFolgendeWerte = new JXTitledSeparator(
                ResourcePool.getInstance().getString(85716));
        add(lblZeigeFolgendeWerte, "2, 16, 9, 1, fill, default");

        chckbxRate = new JCheckBox(ResourcePool.getInstance().getString(85701));
        chckbxRate.setSelected(true);
        add(chckbxRate, "4, 18, 7, 1");
        chckbxRate.addItemListener(this);

        chckbxQuantity = new JCheckBox(ResourcePool.getInstance().getString(85700));
        chckbxQuantity.setSelected(true);
        add(chckbxQuantity, "4, 20, 7, 1");
        chckbxQuantity.addItemListener(this);

        lblDrawLine = new JXTitledSeparator();
        lblDrawLine.setTitle(ResourcePool.getInstance().getString(85719));
        add(lblDrawLine, "2, 22, 9, 1");

        lblNewLabel = new JLabel(ResourcePool.getInstance().getString(85725));
        add(lblNewLabel, "8, 24");

        // The field starts with a 0 to 100 range to match the preselected percent mode.
        // checkValues raises the maximum to 1,000,000 whenever PPM is selected.
        txtDrawLine = new GuiNumberDoubleField(0.00, 100.00);

        add(txtDrawLine, "4, 24, fill, fill");
        txtDrawLine.setColumns(10);
        // Listens on the wrapped component's document, so each typed or deleted character in the
        // draw-line field re-runs validation.
        txtDrawLine.getWrappedComponent().getDocument().addDocumentListener(this);

        lblOptions = new JXTitledSeparator(ResourcePool.getInstance().getString(92598));
        add(lblOptions, "2, 26, 9, 1, fill, default");

        lblOptShowTop = new JLabel(ResourcePool.getInstance().getString(92599));

        add(lblOptShowTop, "4, 28");

        tfTopValues = new JXNumericTextField();
        add(tfTopValues, "6, 28, 5, 1");

        lblOptColumn = new JLabel(ResourcePool.getInstance().getString(92600));

        add(lblOptColumn, "4, 30");

        // The combo is raw, holding the TOP_COLUMNS constants as plain objects. That is why
        // setFilterModel and checkValues cast getSelectedItem back to TOP_COLUMNS.
        cbTopColumns = new javax.swing.JComboBox(MesQmFacStationTrendReportPanel.TOP_COLUMNS.values());
        cbTopColumns
                .setSelectedItem(MesQmFacStationTrendReportPanel.TOP_COLUMNS.getDefaultValue());
        add(cbTopColumns, "6, 30, 5, 1");
        cbTopColumns.addItemListener(this);

        tfTopValues.getDocument().addDocumentListener(this);

        separator = new JSeparator();
        add(separator, "2, 32, 9, 1");

        btnbernehmen = new JButton(ResourcePool.getInstance().getString(85717));
        // Starts disabled; only checkValues enables it, after a user change that passes every
        // check.
        btnbernehmen.setEnabled(false);
        btnbernehmen.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                setFilterModel();
            }
        });
        add(btnbernehmen, "2, 34, 9, 1");

        // Runs last because it writes to every widget created above. The controller's stored
        // filter therefore overrides the hard-coded defaults.
        updateFilterState();
    }


    /**
     * Builds the new filter from the result of clone() rather than editing the instance the
     * controller returns. The radio button and checkbox states are then copied into that clone.
     */
    private void setFilterModel() {
        QmFacFilterStationTrendModel oldFilterModel = QmFacController.getInstance().getStationTrendFilter();
        QmFacFilterStationTrendModel filterModel = oldFilterModel.clone();

        // Set selected values
        filterModel.setCalcPercent(rdbtnCalcPercent.isSelected());
        filterModel.setShowRate(chckbxRate.isSelected());
        filterModel.setShowQuantity(chckbxQuantity.isSelected());
        // If getValue throws FieldFormatMandatoryException, both the field and the model fall back
        // to 0. The report then gets a defined draw-line value instead of the failure propagating.
        try {
            filterModel.setQuantityLine(txtDrawLine.getValue());
        } catch (FieldFormatMandatoryException e) {
            txtDrawLine.setValue(0);
            filterModel.setQuantityLine(0.0);
        }
        // The button group lets at most one of these be selected. If none is selected, the
        // consolidation level cloned from the old filter stays in place.
        if (rdbtnWorkOrder.isSelected()) {
            filterModel.setConsolidationLevel(EnumQmFacConsolidationLevel.WORKORDER);
        } else if (rdbtnDays.isSelected()) {
            filterModel.setConsolidationLevel(EnumQmFacConsolidationLevel.DAY);
        } else if (rdbtnWeek.isSelected()) {
            filterModel.setConsolidationLevel(EnumQmFacConsolidationLevel.WEEK);
        } else if (rdbtnMonths.isSelected()) {
            filterModel.setConsolidationLevel(EnumQmFacConsolidationLevel.MONTH);
        }

        filterModel.setTopColumn((MesQmFacStationTrendReportPanel.TOP_COLUMNS) cbTopColumns.getSelectedItem());
        // checkValues treats a top value above 0 as an active top-N option.
        filterModel.setTopValue(tfTopValues.getValue());

        // Set new filter
        QmFacController.getInstance().setNewStationTrendFilter(filterModel);
        // The just-applied state counts as unchanged until the next edit re-runs checkValues.
        btnbernehmen.setEnabled(false);
    }

    /**
     * Copies the controller's current filter into the widgets, the reverse of setFilterModel.
     */
    public void updateFilterState() {
        QmFacFilterStationTrendModel model = QmFacController.getInstance().getStationTrendFilter();
        rdbtnCalcPercent.setSelected(model.calcPercent());
        // Both buttons are set explicitly. In a ButtonGroup, setSelected(false) on the selected
        // button leaves it selected, so only setting PPM to true actually switches away from
        // percent.
        rdbtnCalcPPM.setSelected(! model.calcPercent());
        chckbxRate.setSelected(model.showRate());
        chckbxQuantity.setSelected(model.showQuantity());
        txtDrawLine.setValue(model.getQuantityLine());

        // A level matching none of the four constants leaves the current radio selection
        // untouched.
        if (model.getConsolidationLevel() == EnumQmFacConsolidationLevel.WORKORDER) {
            rdbtnWorkOrder.setSelected(true);
        } else if (model.getConsolidationLevel() == EnumQmFacConsolidationLevel.DAY) {
            rdbtnDays.setSelected(true);
        } else if (model.getConsolidationLevel() == EnumQmFacConsolidationLevel.WEEK) {
            rdbtnWeek.setSelected(true);
        } else if (model.getConsolidationLevel() == EnumQmFacConsolidationLevel.MONTH) {
            rdbtnMonths.setSelected(true);
        }

        cbTopColumns.setSelectedItem(model.getTopColumn());
        tfTopValues.setValue(model.getTopValue());

        // The setSelected and setValue calls above fire item and document events, so checkValues
        // may already have enabled the button. Disabling it last keeps a freshly loaded filter
        // from counting as a pending change.
        btnbernehmen.setEnabled(false);
    }

    /**
     * Runs every check on each pass and ANDs the results into dataValid. Each section title is
     * repainted red or black, so earlier red marks clear once the input is fixed.
     */
    private void checkValues() {
        boolean dataValid = true;

        // At least one calculation mode must be selected.
        if  (!rdbtnCalcPercent.isSelected() && !rdbtnCalcPPM.isSelected()) {
                lblBerechnung.setForeground(Color.RED);
                dataValid = false;
        } else {
                lblBerechnung.setForeground(Color.BLACK);
        }

        // At least one of rate and quantity must be shown.
        if  (!chckbxRate.isSelected() && !chckbxQuantity.isSelected()) {
                lblZeigeFolgendeWerte.setForeground(Color.RED);
                dataValid = false;
        } else {
                lblZeigeFolgendeWerte.setForeground(Color.BLACK);
        }

        // The maximum is adjusted before isValidNumber is checked. For example, 250 is valid under
        // PPM but turns the draw-line title red under percent.
        if(rdbtnCalcPPM.isSelected()){
            txtDrawLine.setMaximum(1000000.0);
        }else{
            txtDrawLine.setMaximum(100.0);
        }

        if (!txtDrawLine.isValidNumber()) {
        	lblDrawLine.setForeground(Color.RED);
        	dataValid = false;
        } else {
            lblDrawLine.setForeground(Color.BLACK);
        }

        MesQmFacStationTrendReportPanel.TOP_COLUMNS topColumn = (MesQmFacStationTrendReportPanel.TOP_COLUMNS) cbTopColumns.getSelectedItem();
        // lblOptions turns red only through the top-N check below, so every pass starts it black.
        lblOptions.setForeground(Color.BLACK);

        // The top-N check runs only when the earlier checks passed and a positive top count is
        // entered. For example, top 5 by FAILURE_RATE with the rate checkbox cleared turns both
        // titles red and keeps the button disabled.
        if (dataValid && tfTopValues.getValue() > 0)
        {
            // Resets the "show values" title first (lblOptions was reset above), because the earlier
            // checks may have left it red from a previous pass even though dataValid is now true.
            lblZeigeFolgendeWerte.setForeground(Color.BLACK);

            switch (topColumn){
                case FAILURE_RATE:
                    if (!chckbxRate.isSelected()) {
                        lblZeigeFolgendeWerte.setForeground(Color.RED);
                        lblOptions.setForeground(Color.RED);
                        dataValid = false;
                    }
                    break;
                // Both quantity-based columns depend on the quantity checkbox; ranking by either
                // needs those values shown.
                case TOTAL_QUANTITY:
                case FAILURE_QUANTITY:
                    if(!chckbxQuantity.isSelected()){
                        lblZeigeFolgendeWerte.setForeground(Color.RED);
                        lblOptions.setForeground(Color.RED);
                        dataValid = false;
                    }
                break;
            }
        }
        // The button is enabled exactly when every check above passed.
        btnbernehmen.setEnabled(dataValid);
    }

    /**
     * Fired by the radio buttons, checkboxes and the top-column combo. Deselection events also
     * arrive here, so a radio switch can validate twice.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        checkValues();
    }

    /**
     * Revalidates on list selection changes like the other callbacks.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        checkValues();
    }

    /**
     * The three DocumentListener callbacks cover attribute changes, insertions and removals in
     * both text fields; each revalidates.
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        checkValues();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        checkValues();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        checkValues();
    }
}
