/*
 * Builds the line failure class filter tab as rows stacked from the top: quantity and cost
 * checkboxes, then the top-value options. It fills the form from the controller's line failure
 * class filter and re-checks it on every checkbox, combo box or top-value change. On Apply,
 * setFilterModel writes the form into a clone of the filter and passes it to
 * setNewLineFailureClassFilter. The public updateFilterState reloads the form and drops edits that
 * were not applied.
 */
package com.peldato.mes.qm.fac.client.view.filter;

import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.filter.QmFacFilterLineFailureClassModel;
import com.peldato.mes.qm.fac.client.view.FacFilterPanel;
import com.peldato.mes.qm.fac.client.view.JXNumericTextField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacLineFailureClassReportPanel;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Filter tab of the line failure class view. Apply hands a changed copy of the controller's filter back to the
 * controller.
 */
public class FacLineFailureClassFilterPanel extends FacFilterPanel implements ItemListener, DocumentListener {

    private static final long serialVersionUID = 1L;

    private final JXTitledSeparator lblZeigeFolgendeWerte;
    private final JCheckBox chckbxQuantity;
    private final JCheckBox chckbxCost;
    private final JXNumericTextField tfTopValues;
    private final JComboBox<MesQmFacLineFailureClassReportPanel.TOP_COLUMNS> cbTopColumns;
    private final JButton btnbernehmen;

    public FacLineFailureClassFilterPanel() {
        super();
        setLayout(new GridBagLayout());

        // Each addRow takes the next grid row, so rows appear in call order.
        lblZeigeFolgendeWerte = addRow(new JXTitledSeparator(res.getString(85716)), false);
        chckbxQuantity = addRow(new JCheckBox(res.getString(85700)), true);
        chckbxCost = addRow(new JCheckBox(res.getString(85703)), true);

        // The options title is not kept in a field, and checkValues never recolors it.
        addRow(new JXTitledSeparator(res.getString(92598)), false);
        tfTopValues = new JXNumericTextField();
        addRow(labeled(92599, tfTopValues), true);
        cbTopColumns = new JComboBox<MesQmFacLineFailureClassReportPanel.TOP_COLUMNS>(MesQmFacLineFailureClassReportPanel.TOP_COLUMNS.values());
        addRow(labeled(92600, cbTopColumns), true);

        btnbernehmen = addRow(new JButton(res.getString(85717)), false);
        btnbernehmen.addActionListener(e -> setFilterModel());
        // Must stay the last add so the filler's spare height lies below all rows.
        addFiller();

        // Registered after every field is assigned, since each event runs checkValues.
        chckbxQuantity.addItemListener(this);
        chckbxCost.addItemListener(this);
        cbTopColumns.addItemListener(this);
        tfTopValues.getDocument().addDocumentListener(this);

        // Filling the controls fires events that may enable Apply; updateFilterState disables it
        // at its end.
        updateFilterState();
    }

    /**
     * Hands a changed clone of the controller's filter to the controller, so the shared instance
     * is never changed in place.
     */
    private void setFilterModel() {
        final QmFacFilterLineFailureClassModel filterModel = QmFacController.getInstance().getLineFailureClassFilter().clone();
        filterModel.setShowQuantity(chckbxQuantity.isSelected());
        filterModel.setShowCost(chckbxCost.isSelected());
        filterModel.setTopColumn((MesQmFacLineFailureClassReportPanel.TOP_COLUMNS) cbTopColumns.getSelectedItem());
        // An empty field stores 0 and a number beyond the int range stores Integer.MAX_VALUE.
        filterModel.setTopValue(tfTopValues.getValue());
        QmFacController.getInstance().setNewLineFailureClassFilter(filterModel);
        // Apply stays off until the next change passes checkValues.
        btnbernehmen.setEnabled(false);
    }

    /**
     * Shows the controller's current filter; unapplied edits are dropped.
     */
    public void updateFilterState() {
        final QmFacFilterLineFailureClassModel model = QmFacController.getInstance().getLineFailureClassFilter();
        chckbxQuantity.setSelected(model.showQuantity());
        chckbxCost.setSelected(model.showCost());
        cbTopColumns.setSelectedItem(model.getTopColumn());
        // setValue replaces the text and fires document events, which run checkValues.
        tfTopValues.setValue(model.getTopValue());
        // Kept last because those events may have enabled Apply.
        btnbernehmen.setEnabled(false);
    }

    /**
     * Apply is enabled  only when at least one value is shown; a failing section title turns red.
     */
    private void checkValues() {
        boolean dataValid = true;
        // The top value and top column are not checked here. Editing them only re-runs this test,
        // so Apply comes on whenever quantity or cost is checked. Example: both boxes unchecked
        // turns the title red and Apply off, whatever the top value.
        if (!chckbxQuantity.isSelected() && !chckbxCost.isSelected()) {
            lblZeigeFolgendeWerte.setForeground(Color.RED);
            dataValid = false;
        } else {
            lblZeigeFolgendeWerte.setForeground(Color.BLACK);
        }
        btnbernehmen.setEnabled(dataValid);
    }

    @Override
    public void itemStateChanged(final ItemEvent e) {
        // Runs on select and deselect of either checkbox and on combo changes.
        checkValues();
    }

    @Override
    public void changedUpdate(final DocumentEvent e) {
        checkValues();
    }

    @Override
    public void insertUpdate(final DocumentEvent e) {
        // Covers typing, deleting and setValue; the field's filter has already stripped
        // non-digits.
        checkValues();
    }

    @Override
    public void removeUpdate(final DocumentEvent e) {
        checkValues();
    }
}
