/*
 * Builds a form panel with one labelled APS capacity-type combo box and enables or disables it by
 * display mode. getApsCapacityTypeCombo creates the combo lazily, so buildPanel, setDisplayMode
 * and both setters use the same instance whichever of them runs first. setApsWorkcenter resets the
 * selection and then selects the work center's capacity type when one is present, while
 * setApsCapacityType selects by flag directly.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.core.domain.entity.BdeApsWorkcenterDO;
import com.peldato.mes.gui.combobox.MesApsCapacityTypeComboBox;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.JComponent;

public class PnKapStationApsSetupPanel {

    private GuiLabel lblApsCapacityType;
    private MesApsCapacityTypeComboBox apsCapacityTypeCombo;
    private GuiValueDialog.DisplayMode mode;

    public PnKapStationApsSetupPanel(final GuiValueDialog.DisplayMode aMode) {
        mode = aMode;
    }

    /**
     * Builds the layout of the APS setup panel and creates associated
     * components and labels.
     */
    public Component buildPanel() {
        final ColumnSpec[] columnSpecs = { //
                ColumnSpec.decode("fill:200dlu"), //
                ColumnSpec.decode("fill:pref:grow") //
        };
        // addComponentWithLabel puts the label at the given row and the combo one row below, so
        // the single pair takes two of the three declared rows.
        final RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref") };
        final GuiFormPanel panel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));

        // row 0 (0-based)
        int row = 0;
        lblApsCapacityType = new GuiLabel(103982);
        addComponentWithLabel(panel, lblApsCapacityType, getApsCapacityTypeCombo(), 0, row, 1);

        // Runs after the combo is placed, so the mode from the constructor takes effect at once:
        // VIEW disables the combo and any other mode enables it.
        enableDisableFields();

        return panel;
    }

    private GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs) {
        return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
    }

    private void addComponentWithLabel(final JComponent container, final JComponent label, final JComponent component,
            final int column, final int row, final int span) {
        if (label != null) {
            container.add(label, new GuiFormPanel().xyw(column, row, span));
        }
        // The component always goes one row below the given row, even without a label, so with a
        // null label the row above stays empty.
        container.add(component, new GuiFormPanel().xyw(column, row + 1, span));
    }

    public MesApsCapacityTypeComboBox getApsCapacityTypeCombo() {
        // With lazy creation, enableDisableFields and the setters never meet a null combo, even
        // before buildPanel has run.
        if (apsCapacityTypeCombo == null) {
            apsCapacityTypeCombo = new MesApsCapacityTypeComboBox(1601);
        }
        return apsCapacityTypeCombo;
    }

    /**
     * Updates the current display mode and enables/disables the components
     *
     * @param aMode The {@link GuiValueDialog.DisplayMode}
     */
    public void setDisplayMode(final GuiValueDialog.DisplayMode aMode) {
        this.mode = aMode;
        enableDisableFields();
    }

    private void enableDisableFields() {
        final List<GuiComponent> components = new ArrayList<>();
        components.add(getApsCapacityTypeCombo());
        components.forEach(component -> component.setEnabled(mode != GuiValueDialog.DisplayMode.VIEW));
    }

    public void setApsWorkcenter(final Optional<BdeApsWorkcenterDO> aApsWorkcenter) {
        // Resetting with a null flag first means an empty Optional leaves no earlier work center's
        // value selected.
        getApsCapacityTypeCombo().setSelectedValueByFlag(null);
        if (aApsWorkcenter.isPresent()) {
            getApsCapacityTypeCombo().setSelectedValue(aApsWorkcenter.get().getCapacityType());
        }
    }

    public void setApsCapacityType(final Integer aApsCapacityType) {
        getApsCapacityTypeCombo().setSelectedValueByFlag(aApsCapacityType);
    }

}
