/*
 * Edits the station pareto filter in QmFacController. The constructor stacks the calculation,
 * shown-value and options rows, registers this panel on every input and loads the current filter.
 * From then on each edit runs checkValues, whose two rules decide whether Apply is enabled and
 * which section titles turn red. Apply copies the controls into a clone of the controller's filter
 * and passes it to setNewStationParetoFilter.
 */
package com.peldato.mes.qm.fac.client.view.filter;

import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterStationParetoModel;
import com.peldato.mes.qm.fac.client.view.FacFilterPanel;
import com.peldato.mes.qm.fac.client.view.JXNumericTextField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacStationParetoReportPanel;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Filter tab of the station pareto: percent or PPM, which of rate and quantity to show, and the top
 * values. Apply hands a changed copy of the controller's filter back to the controller.
 */
public class FacStationParetoFilterPanel extends FacFilterPanel implements ItemListener, DocumentListener {

    private static final long serialVersionUID = 1L;

    private final ButtonGroup btnGroupCalc = new ButtonGroup();
    private final JXTitledSeparator lblBerechnung;
    private final JRadioButton rdbtnCalcPercent;
    private final JRadioButton rdbtnCalcPPM;
    private final JXTitledSeparator lblZeigeFolgendeWerte;
    private final JCheckBox chckbxRate;
    private final JCheckBox chckbxQuantity;
    /**
     * Options title; checkValues turns it red when the series of the chosen top column is not
     * shown.
     */
    private final JXTitledSeparator lblOptions;
    private final JXNumericTextField tfTopValues;
    private final JComboBox<MesQmFacStationParetoReportPanel.TOP_COLUMNS> cbTopColumns;
    private final JButton btnbernehmen;

    public FacStationParetoFilterPanel() {
        super();
        setLayout(new GridBagLayout());

        lblBerechnung = addRow(new JXTitledSeparator(res.getString(85712)), false);
        rdbtnCalcPercent = addRow(new JRadioButton(res.getString(85713)), true);
        rdbtnCalcPPM = addRow(new JRadioButton(res.getString(85702)), true);
        btnGroupCalc.add(rdbtnCalcPercent);
        btnGroupCalc.add(rdbtnCalcPPM);

        lblZeigeFolgendeWerte = addRow(new JXTitledSeparator(res.getString(85716)), false);
        chckbxRate = addRow(new JCheckBox(res.getString(85701)), true);
        chckbxQuantity = addRow(new JCheckBox(res.getString(85700)), true);

        lblOptions = addRow(new JXTitledSeparator(res.getString(92598)), false);
        tfTopValues = new JXNumericTextField();
        addRow(labeled(92599, tfTopValues), true);
        // Holds every TOP_COLUMNS constant; checkValues pairs FAILURE_RATE with the rate checkbox
        // and every other constant with the quantity checkbox.
        cbTopColumns = new JComboBox<MesQmFacStationParetoReportPanel.TOP_COLUMNS>(MesQmFacStationParetoReportPanel.TOP_COLUMNS.values());
        addRow(labeled(92600, cbTopColumns), true);

        btnbernehmen = addRow(new JButton(res.getString(85717)), false);
        btnbernehmen.addActionListener(e -> setFilterModel());
        addFiller();

        rdbtnCalcPercent.addItemListener(this);
        rdbtnCalcPPM.addItemListener(this);
        chckbxRate.addItemListener(this);
        chckbxQuantity.addItemListener(this);
        cbTopColumns.addItemListener(this);
        // Changing the top value reruns checkValues, since a value above 0 brings the top-column
        // rule into play.
        tfTopValues.getDocument().addDocumentListener(this);

        // Runs after the listeners exist; its final setEnabled(false) undoes any enabling its
        // setters caused through checkValues.
        updateFilterState();
    }

    /**
     * Hands a changed clone of the controller's filter to the controller, so the shared instance
     * is never changed in place.
     */
    private void setFilterModel() {
        final QmFacFilterStationParetoModel filterModel = QmFacController.getInstance().getStationParetoFilter().clone();
        filterModel.setCalcPercent(rdbtnCalcPercent.isSelected());
        filterModel.setShowRate(chckbxRate.isSelected());
        filterModel.setShowQuantity(chckbxQuantity.isSelected());
        filterModel.setTopColumn((MesQmFacStationParetoReportPanel.TOP_COLUMNS) cbTopColumns.getSelectedItem());
        filterModel.setTopValue(tfTopValues.getValue());
        QmFacController.getInstance().setNewStationParetoFilter(filterModel);
        btnbernehmen.setEnabled(false);
    }

    /**
     * Shows the controller's current filter; unapplied edits are dropped.
     */
    public void updateFilterState() {
        final QmFacFilterStationParetoModel model = QmFacController.getInstance().getStationParetoFilter();
        rdbtnCalcPercent.setSelected(model.calcPercent());
        rdbtnCalcPPM.setSelected(!model.calcPercent());
        chckbxRate.setSelected(model.showRate());
        chckbxQuantity.setSelected(model.showQuantity());
        cbTopColumns.setSelectedItem(model.getTopColumn());
        tfTopValues.setValue(model.getTopValue());
        btnbernehmen.setEnabled(false);
    }

    /**
     * Apply is enabled only when rate or quantity is shown and, with a top value above 0, the
     * series of the top column is shown; a failing section title turns red.
     */
    private void checkValues() {
        boolean dataValid = true;
        // Reset first because only the second rule below can set this title red, and nothing else
        // sets it back.
        lblOptions.setForeground(Color.BLACK);

        if (!chckbxRate.isSelected() && !chckbxQuantity.isSelected()) {
            lblZeigeFolgendeWerte.setForeground(Color.RED);
            dataValid = false;
        } else {
            lblZeigeFolgendeWerte.setForeground(Color.BLACK);
        }

        // Skipped when the first rule has already failed, and when the top value is 0 or less,
        // since then the top column needs no matching series.
        if (dataValid && tfTopValues.getValue() > 0) {
            // For example, top value 5, column FAILURE_RATE and only quantity ticked give shown =
            // false, and Apply is disabled.
            final boolean shown = MesQmFacStationParetoReportPanel.TOP_COLUMNS.FAILURE_RATE == cbTopColumns.getSelectedItem()
                    ? chckbxRate.isSelected() : chckbxQuantity.isSelected();
            if (!shown) {
                // Both titles turn red because the mismatch can be resolved in either section: by
                // ticking the series or by choosing another top column.
                lblZeigeFolgendeWerte.setForeground(Color.RED);
                lblOptions.setForeground(Color.RED);
                dataValid = false;
            }
        }
        btnbernehmen.setEnabled(dataValid);
    }

    @Override
    public void itemStateChanged(final ItemEvent e) {
        checkValues();
    }

    @Override
    public void changedUpdate(final DocumentEvent e) {
        checkValues();
    }

    @Override
    public void insertUpdate(final DocumentEvent e) {
        checkValues();
    }

    @Override
    public void removeUpdate(final DocumentEvent e) {
        checkValues();
    }
}
