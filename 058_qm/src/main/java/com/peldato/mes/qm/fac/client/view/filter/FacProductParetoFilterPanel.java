/*
 * Edits the product pareto filter kept by QmFacController: percent or PPM, the NOK-quantity
 * option, first and final pass yield, and the top-value options. After building the rows the
 * constructor registers this panel on every control and loads the controller's filter with
 * updateFilterState. Edits run checkValues, which enables Apply once either yield checkbox is
 * ticked. Apply copies the controls into a clone of the filter, passes it to
 * setNewProductParetoFilter and disables itself until the next edit.
 */
package com.peldato.mes.qm.fac.client.view.filter;

import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterProductParetoModel;
import com.peldato.mes.qm.fac.client.view.FacFilterPanel;
import com.peldato.mes.qm.fac.client.view.JXNumericTextField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacProductsParetoReportPanel;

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
 * Filter tab of the product pareto. Apply hands a changed copy of the controller's filter back to the
 * controller.
 */
public class FacProductParetoFilterPanel extends FacFilterPanel implements ItemListener, DocumentListener {

    private static final long serialVersionUID = 1L;

    /**
     * Groups percent and PPM so that the one calcPercent flag records which is chosen.
     */
    private final ButtonGroup btnGroupCalc = new ButtonGroup();
    private final JRadioButton rdbtnCalcPercent;
    private final JRadioButton rdbtnCalcPPM;
    /**
     * Kept as a field so checkValues can colour it red or black.
     */
    private final JXTitledSeparator lblZeigeFolgendeWerte;
    private final JCheckBox chckbxNokQuantity;
    private final JCheckBox chckbxFirstPassYield;
    private final JCheckBox chckbxFinalPassYield;
    private final JXNumericTextField tfTopValues;
    private final JComboBox<MesQmFacProductsParetoReportPanel.TOP_COLUMNS> cbTopColumns;
    private final JButton btnbernehmen;

    public FacProductParetoFilterPanel() {
        super();
        setLayout(new GridBagLayout());

        addRow(new JXTitledSeparator(res.getString(85712)), false);
        rdbtnCalcPercent = addRow(new JRadioButton(res.getString(85713)), true);
        rdbtnCalcPPM = addRow(new JRadioButton(res.getString(85702)), true);
        btnGroupCalc.add(rdbtnCalcPercent);
        btnGroupCalc.add(rdbtnCalcPPM);
        chckbxNokQuantity = addRow(new JCheckBox(res.getString(85698)), true);

        lblZeigeFolgendeWerte = addRow(new JXTitledSeparator(res.getString(85716)), false);
        chckbxFirstPassYield = addRow(new JCheckBox(res.getString(85693)), true);
        chckbxFinalPassYield = addRow(new JCheckBox(res.getString(85694)), true);

        addRow(new JXTitledSeparator(res.getString(92598)), false);
        tfTopValues = new JXNumericTextField();
        addRow(labeled(92599, tfTopValues), true);
        // Filled from all TOP_COLUMNS constants, so the selected item can be cast back in
        // setFilterModel.
        cbTopColumns = new JComboBox<MesQmFacProductsParetoReportPanel.TOP_COLUMNS>(MesQmFacProductsParetoReportPanel.TOP_COLUMNS.values());
        addRow(labeled(92600, cbTopColumns), true);

        btnbernehmen = addRow(new JButton(res.getString(85717)), false);
        btnbernehmen.addActionListener(e -> setFilterModel());
        addFiller();

        rdbtnCalcPercent.addItemListener(this);
        rdbtnCalcPPM.addItemListener(this);
        chckbxNokQuantity.addItemListener(this);
        chckbxFirstPassYield.addItemListener(this);
        chckbxFinalPassYield.addItemListener(this);
        cbTopColumns.addItemListener(this);
        // Edits to the top-value text rerun checkValues as well, although the number itself is not
        // validated there.
        tfTopValues.getDocument().addDocumentListener(this);

        // Must follow the listener registration: its setters fire checkValues, and the
        // setEnabled(false) at the end of updateFilterState leaves Apply disabled.
        updateFilterState();
    }

    /**
     * Hands a changed clone of the controller's filter to the controller, so the shared instance
     * is never changed in place.
     */
    private void setFilterModel() {
        final QmFacFilterProductParetoModel filterModel = QmFacController.getInstance().getProductParetoFilter().clone();
        filterModel.setCalcPercent(rdbtnCalcPercent.isSelected());
        filterModel.setUseNokQuantity(chckbxNokQuantity.isSelected());
        filterModel.setShowFirstPassYield(chckbxFirstPassYield.isSelected());
        filterModel.setShowFinalPassYield(chckbxFinalPassYield.isSelected());
        filterModel.setTopColumn((MesQmFacProductsParetoReportPanel.TOP_COLUMNS) cbTopColumns.getSelectedItem());
        // Taken as the field returns it; this panel applies no range check to it.
        filterModel.setTopValue(tfTopValues.getValue());
        QmFacController.getInstance().setNewProductParetoFilter(filterModel);
        btnbernehmen.setEnabled(false);
    }

    /**
     * Shows the controller's current filter; unapplied edits are dropped.
     */
    public void updateFilterState() {
        final QmFacFilterProductParetoModel model = QmFacController.getInstance().getProductParetoFilter();
        rdbtnCalcPercent.setSelected(model.calcPercent());
        // Only one grouped button can be on, so after both calls the button matching calcPercent
        // is selected.
        rdbtnCalcPPM.setSelected(!model.calcPercent());
        chckbxNokQuantity.setSelected(model.useNokQuantity());
        chckbxFirstPassYield.setSelected(model.showFirstPassYield());
        chckbxFinalPassYield.setSelected(model.showFinalPassYield());
        cbTopColumns.setSelectedItem(model.getTopColumn());
        tfTopValues.setValue(model.getTopValue());
        // Placed after every setter because those fire checkValues and may have turned Apply on.
        btnbernehmen.setEnabled(false);
    }

    /**
     * Apply is enabled  only when at least one value is shown; a failing section title turns red.
     */
    private void checkValues() {
        boolean dataValid = true;
        // Calculation mode and NOK quantity do not count; with only final pass yield ticked Apply
        // is enabled, with neither yield ticked it is disabled.
        if (!chckbxFirstPassYield.isSelected() && !chckbxFinalPassYield.isSelected()) {
            lblZeigeFolgendeWerte.setForeground(Color.RED);
            dataValid = false;
        } else {
            lblZeigeFolgendeWerte.setForeground(Color.BLACK);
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
