package com.peldato.mes.tr.info.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.tr.domain.SnrExternalDataResult;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

/**
 * Class representation of the panel containing the external serial number data
 * with the order number, the part number and the serial number displayed in the corresponding
 * text fields.
 */
public class SnrExternalDataResultPanel extends GuiFormPanel {

    /**
     * The text field for the order number.
     */
    GuiTextField orderNumber;

    /**
     * The text field for the part number.
     */
    GuiTextField partNumber;

    /**
     * The text field for the serial number.
     */
    GuiTextField serialNumber;

    /**
     * Constructor, initiates the components and layout for the panel.
     */
    public SnrExternalDataResultPanel() {
        initComponents();
        layoutComponents();
        // Fields are read-only by default; callers have to call setEditable(true) to allow input.
        setEditable(false);
    }

    /**
     * This method sets the value in the corresponding text fields, this value will be accessed
     * via a snr external data result domain object.
     * 
     * @param value
     *    The result to display, or null to clear the fields.
     */
    public void setValue(final SnrExternalDataResult value) {
        // Null clears all three fields rather than leaving earlier values showing.
        if (value == null) {
            orderNumber.setValue("");
            partNumber.setValue("");
            serialNumber.setValue("");
        } else {
            // The order number field shows getChargeExt and the serial field shows getSnrExt.
            orderNumber.setValue(value.getChargeExt());
            partNumber.setValue(value.getArtikel());
            serialNumber.setValue(value.getSnrExt());
        }
    }

    /**
     * A method setting the editablility of the three components in the layout.
     * 
     * @param editable
     *    The parameter for the method. Toggles the components on/off.
     */
    public void setEditable(final boolean editable) {
        orderNumber.setEditable(editable);
        partNumber.setEditable(editable);
        serialNumber.setEditable(editable);
    }

    /**
     * This method initiates the begin settings for the components in the layout.
     */
    private void initComponents() {
        orderNumber = new GuiTextField();
        partNumber = new GuiTextField();
        serialNumber = new GuiTextField();
    }
    
    /**
     * This method creates the layout for the components residing in the panel.
     */
    private void layoutComponents() {
        // Column 0 holds the labels at default width; column 1 holds the fields, at least 80dlu,
        // and takes the extra width. There is one row per field.
        getLayout().addColumns(new ColumnSpec[]{FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")})
                .addRows(new RowSpec[]{FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC}).finishLayout();
        // xy takes column then row, zero-based.
        add(new GuiLabel(65991), xy(0, 0));
        add(orderNumber, xy(1, 0));
        add(new GuiLabel(65063), xy(0, 1));
        add(partNumber, xy(1, 1));
        add(new GuiLabel(65036), xy(0, 2));
        add(serialNumber, xy(1, 2));
    }
}
