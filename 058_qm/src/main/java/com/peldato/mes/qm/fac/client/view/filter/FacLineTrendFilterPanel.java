/*
 * Edits the line trend filter held by QmFacController: consolidation level, percent or PPM, shown
 * values, a quantity line value and the top-value options. The constructor builds the rows,
 * attaches this panel to every control and loads the current filter via updateFilterState. Each
 * later edit runs checkValues, which enables Apply only when one of four shown-value checkboxes is
 * ticked and the line field holds a valid number. Apply writes all controls into a clone of the
 * controller's filter and hands it to setNewLineTrendFilter. The level buttons and LEVELS are
 * matched by index, so both arrays must keep the same order.
 */
package com.peldato.mes.qm.fac.client.view.filter;

import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterLineTrendModel;
import com.peldato.mes.qm.fac.client.view.FacFilterPanel;
import com.peldato.mes.qm.fac.client.view.JXNumericTextField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacLineTrendReportPanel;
import com.peldato.mes.qm.fac.domain.util.EnumQmFacConsolidationLevel;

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
 * Filter tab of the line trend. Apply hands a changed copy of the controller's filter back to the
 * controller.
 */
public class FacLineTrendFilterPanel extends FacFilterPanel implements ItemListener, DocumentListener {

    private static final long serialVersionUID = 1L;

    private final ButtonGroup btnGroupDataBase = new ButtonGroup();
    /**
     * Button i and LEVELS[i] stand for the same level; setFilterModel and updateFilterState pair
     * them by position only.
     */
    private final JRadioButton[] rdbtnLevels = new JRadioButton[] {
            new JRadioButton(EnumQmFacConsolidationLevel.WORKORDER.toString()),
            new JRadioButton(EnumQmFacConsolidationLevel.DAY.toString()),
            new JRadioButton(EnumQmFacConsolidationLevel.WEEK.toString()),
            new JRadioButton(EnumQmFacConsolidationLevel.MONTH.toString()) };
    /**
     * Static and in the same order as rdbtnLevels; a new level has to be added to both arrays at
     * the same index.
     */
    private static final EnumQmFacConsolidationLevel[] LEVELS = new EnumQmFacConsolidationLevel[] {
            EnumQmFacConsolidationLevel.WORKORDER, EnumQmFacConsolidationLevel.DAY,
            EnumQmFacConsolidationLevel.WEEK, EnumQmFacConsolidationLevel.MONTH };
    private final ButtonGroup btnGroupCalc = new ButtonGroup();
    private final JRadioButton rdbtnCalcPercent;
    private final JRadioButton rdbtnCalcPPM;
    private final JXTitledSeparator lblZeigeFolgendeWerte;
    private final JCheckBox chckbxNokQuantity;
    private final JCheckBox chckbxFirstPassYield;
    private final JCheckBox chckbxFinalPassYield;
    private final JCheckBox chckbxOkQuantity;
    /**
     * Distinct from chckbxNokQuantity although both use resource 85698: this box is written to
     * setShowNokQuantity and counts in checkValues, the other goes to setNokQuantity and does not.
     */
    private final JCheckBox chckbxShowNokQuantity;
    private final JXTitledSeparator lblDrawLine;
    /**
     * Number field for the quantity line; a null value is stored as 0.0 on apply.
     */
    private final GuiNumberDoubleField txtDrawLine;
    private final JXNumericTextField tfTopValues;
    private final JComboBox<MesQmFacLineTrendReportPanel.TOP_COLUMNS> cbTopColumns;
    private final JButton btnbernehmen;

    public FacLineTrendFilterPanel() {
        super();
        setLayout(new GridBagLayout());

        addRow(new JXTitledSeparator(res.getString(85718)), false);
        for (final JRadioButton rdbtn : rdbtnLevels) {
            // All four level buttons join one group, so at most one level is selected at a time.
            btnGroupDataBase.add(addRow(rdbtn, true));
        }

        addRow(new JXTitledSeparator(res.getString(85712)), false);
        rdbtnCalcPercent = addRow(new JRadioButton(res.getString(85713)), true);
        rdbtnCalcPPM = addRow(new JRadioButton(res.getString(85702)), true);
        btnGroupCalc.add(rdbtnCalcPercent);
        btnGroupCalc.add(rdbtnCalcPPM);
        chckbxNokQuantity = addRow(new JCheckBox(res.getString(85698)), true);

        lblZeigeFolgendeWerte = addRow(new JXTitledSeparator(res.getString(85716)), false);
        chckbxFirstPassYield = addRow(new JCheckBox(res.getString(85693)), true);
        chckbxFinalPassYield = addRow(new JCheckBox(res.getString(85694)), true);
        chckbxOkQuantity = addRow(new JCheckBox(res.getString(85697)), true);
        chckbxShowNokQuantity = addRow(new JCheckBox(res.getString(85698)), true);

        lblDrawLine = addRow(new JXTitledSeparator(res.getString(85719)), false);
        txtDrawLine = addRow(new GuiNumberDoubleField(), true);
        txtDrawLine.setColumns(10);

        addRow(new JXTitledSeparator(res.getString(92598)), false);
        tfTopValues = new JXNumericTextField();
        addRow(labeled(92599, tfTopValues), true);
        cbTopColumns = new JComboBox<MesQmFacLineTrendReportPanel.TOP_COLUMNS>(MesQmFacLineTrendReportPanel.TOP_COLUMNS.values());
        addRow(labeled(92600, cbTopColumns), true);

        btnbernehmen = addRow(new JButton(res.getString(85717)), false);
        btnbernehmen.addActionListener(e -> setFilterModel());
        addFiller();

        for (final JRadioButton rdbtn : rdbtnLevels) {
            rdbtn.addItemListener(this);
        }
        rdbtnCalcPercent.addItemListener(this);
        rdbtnCalcPPM.addItemListener(this);
        chckbxNokQuantity.addItemListener(this);
        chckbxFirstPassYield.addItemListener(this);
        chckbxFinalPassYield.addItemListener(this);
        chckbxOkQuantity.addItemListener(this);
        chckbxShowNokQuantity.addItemListener(this);
        // The listener sits on the document of the wrapped text component, so each keystroke
        // re-validates the line value through isValidNumber.
        txtDrawLine.getWrappedComponent().getDocument().addDocumentListener(this);
        cbTopColumns.addItemListener(this);
        tfTopValues.getDocument().addDocumentListener(this);

        // Runs after the listeners exist; its setSelected calls run checkValues, and its final
        // setEnabled(false) switches Apply off again.
        updateFilterState();
    }

    /**
     * Hands a changed clone of the controller's filter to the controller, so the shared instance
     * is never changed in place.
     */
    private void setFilterModel() {
        final QmFacFilterLineTrendModel filterModel = QmFacController.getInstance().getLineTrendFilter().clone();
        // When no level button is selected, the clone keeps the level it already had.
        for (int i = 0; i < LEVELS.length; i++) {
            if (rdbtnLevels[i].isSelected()) {
                filterModel.setConsolidationLevel(LEVELS[i]);
            }
        }
        filterModel.setCalcPercent(rdbtnCalcPercent.isSelected());
        filterModel.setNokQuantity(chckbxNokQuantity.isSelected());
        filterModel.setShowFirstPassYield(chckbxFirstPassYield.isSelected());
        filterModel.setShowFinalPassYield(chckbxFinalPassYield.isSelected());
        filterModel.setShowOkQuantity(chckbxOkQuantity.isSelected());
        filterModel.setShowNokQuantity(chckbxShowNokQuantity.isSelected());
        // For example, a field that returns null applies a line value of 0.0.
        filterModel.setQuantityLine(txtDrawLine.getValue() != null ? txtDrawLine.getValue() : Double.valueOf(0.0));
        filterModel.setTopColumn((MesQmFacLineTrendReportPanel.TOP_COLUMNS) cbTopColumns.getSelectedItem());
        filterModel.setTopValue(tfTopValues.getValue());
        QmFacController.getInstance().setNewLineTrendFilter(filterModel);
        btnbernehmen.setEnabled(false);
    }

    /**
     * Shows the controller's current filter; unapplied edits are dropped.
     */
    public void updateFilterState() {
        final QmFacFilterLineTrendModel model = QmFacController.getInstance().getLineTrendFilter();
        for (int i = 0; i < LEVELS.length; i++) {
            // Comparing with == is enough for enum constants.
            rdbtnLevels[i].setSelected(LEVELS[i] == model.getConsolidationLevel());
        }
        rdbtnCalcPercent.setSelected(model.calcPercent());
        rdbtnCalcPPM.setSelected(!model.calcPercent());
        chckbxNokQuantity.setSelected(model.nokQuantity());
        chckbxFirstPassYield.setSelected(model.showFirstPassYield());
        chckbxFinalPassYield.setSelected(model.showFinalPassYield());
        chckbxOkQuantity.setSelected(model.showOkQuantity());
        chckbxShowNokQuantity.setSelected(model.showNokQuantity());
        txtDrawLine.setValue(model.getQuantityLine());
        cbTopColumns.setSelectedItem(model.getTopColumn());
        tfTopValues.setValue(model.getTopValue());
        // Last on purpose: the setters above fire checkValues, which may have enabled Apply.
        btnbernehmen.setEnabled(false);
    }

    /**
     * Apply is enabled  only when at least one value is shown and the line value is a valid number; a failing section title turns red.
     */
    private void checkValues() {
        boolean dataValid = true;
        // chckbxNokQuantity is not part of this rule; only the four shown-value boxes count.
        if (!chckbxFirstPassYield.isSelected() && !chckbxFinalPassYield.isSelected() && !chckbxOkQuantity.isSelected() && !chckbxShowNokQuantity.isSelected()) {
            lblZeigeFolgendeWerte.setForeground(Color.RED);
            dataValid = false;
        } else {
            lblZeigeFolgendeWerte.setForeground(Color.BLACK);
        }
        // Checked independently of the first rule so each title shows its own state; with nothing
        // ticked and an invalid number both titles turn red.
        if (!txtDrawLine.isValidNumber()) {
            lblDrawLine.setForeground(Color.RED);
            dataValid = false;
        } else {
            lblDrawLine.setForeground(Color.BLACK);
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
