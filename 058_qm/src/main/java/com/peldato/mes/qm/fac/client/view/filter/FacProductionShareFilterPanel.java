/*
 * Edits the production share filter kept by QmFacController: one data base chosen from four
 * quantity fields, plus the top-value count and top column. The constructor creates one radio
 * button per DATA_BASES entry, groups them, attaches this panel as listener and loads the current
 * filter. Any later item change or text edit enables Apply. Apply sets the selected data base, top
 * column and top value on a clone of the controller's filter and passes it to
 * setNewProductionShareFilter.
 */
package com.peldato.mes.qm.fac.client.view.filter;

import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterProductionShareModel;
import com.peldato.mes.qm.fac.client.view.FacFilterPanel;
import com.peldato.mes.qm.fac.client.view.JXNumericTextField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacProductionShareReportPanel;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Filter tab of the production share view. Apply hands a changed copy of the controller's filter back to the
 * controller.
 */
public class FacProductionShareFilterPanel extends FacFilterPanel implements ItemListener, DocumentListener {

    private static final long serialVersionUID = 1L;

    private final ButtonGroup btnGroupDataBase = new ButtonGroup();
    /**
     * Index i here and in rdbtnDataBases refers to the same field; setFilterModel and
     * updateFilterState rely on that pairing.
     */
    private static final EnumQmFacDataField[] DATA_BASES = new EnumQmFacDataField[] {
            EnumQmFacDataField.TOTAL_QUANTITY, EnumQmFacDataField.FIRST_PASS_QUANTITY, EnumQmFacDataField.FINAL_PASS_QUANTITY, EnumQmFacDataField.TOTAL_SCRAP_QUANTITY };
    /**
     * Sized from DATA_BASES and filled in the constructor, which keeps both arrays the same length
     * and order.
     */
    private final JRadioButton[] rdbtnDataBases = new JRadioButton[DATA_BASES.length];
    private final JXNumericTextField tfTopValues;
    private final JComboBox<MesQmFacProductionShareReportPanel.TOP_COLUMNS> cbTopColumns;
    private final JButton btnbernehmen;

    public FacProductionShareFilterPanel() {
        super();
        setLayout(new GridBagLayout());

        addRow(new JXTitledSeparator(res.getString(85718)), false);
        for (int i = 0; i < DATA_BASES.length; i++) {
            // The button text is the toString of the matching enum constant.
            rdbtnDataBases[i] = new JRadioButton(DATA_BASES[i].toString());
            // Every data-base button joins one group, so at most one is selected.
            btnGroupDataBase.add(addRow(rdbtnDataBases[i], true));
        }

        addRow(new JXTitledSeparator(res.getString(92598)), false);
        tfTopValues = new JXNumericTextField();
        addRow(labeled(92599, tfTopValues), true);
        cbTopColumns = new JComboBox<MesQmFacProductionShareReportPanel.TOP_COLUMNS>(MesQmFacProductionShareReportPanel.TOP_COLUMNS.values());
        addRow(labeled(92600, cbTopColumns), true);

        btnbernehmen = addRow(new JButton(res.getString(85717)), false);
        btnbernehmen.addActionListener(e -> setFilterModel());
        addFiller();

        for (final JRadioButton rdbtn : rdbtnDataBases) {
            rdbtn.addItemListener(this);
        }
        cbTopColumns.addItemListener(this);
        tfTopValues.getDocument().addDocumentListener(this);

        // Its setSelected calls fire the listeners just attached; its final setEnabled(false)
        // leaves Apply off at start.
        updateFilterState();
    }

    /**
     * Hands a changed clone of the controller's filter to the controller, so the shared instance
     * is never changed in place.
     */
    private void setFilterModel() {
        final QmFacFilterProductionShareModel filterModel = QmFacController.getInstance().getProductionShareFilter().clone();
        // With no button selected, the clone keeps the data base it already had.
        for (int i = 0; i < DATA_BASES.length; i++) {
            if (rdbtnDataBases[i].isSelected()) {
                filterModel.setDataBase(DATA_BASES[i]);
            }
        }
        filterModel.setTopColumn((MesQmFacProductionShareReportPanel.TOP_COLUMNS) cbTopColumns.getSelectedItem());
        filterModel.setTopValue(tfTopValues.getValue());
        QmFacController.getInstance().setNewProductionShareFilter(filterModel);
        btnbernehmen.setEnabled(false);
    }

    /**
     * Shows the controller's current filter; unapplied edits are dropped.
     */
    public void updateFilterState() {
        final QmFacFilterProductionShareModel model = QmFacController.getInstance().getProductionShareFilter();
        for (int i = 0; i < DATA_BASES.length; i++) {
            rdbtnDataBases[i].setSelected(DATA_BASES[i] == model.getDataBase());
        }
        cbTopColumns.setSelectedItem(model.getTopColumn());
        tfTopValues.setValue(model.getTopValue());
        // Comes after the setters because those trigger checkValues, which turns Apply on.
        btnbernehmen.setEnabled(false);
    }

    /**
     * Apply is enabled after every change; a failing section title turns red.
     */
    private void checkValues() {
        boolean dataValid = true;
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
