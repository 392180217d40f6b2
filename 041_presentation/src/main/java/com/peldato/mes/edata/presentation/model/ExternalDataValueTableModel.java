/*
 * Shows external data values in a three-column table: the raw value, its state text, and an
 * assignment cell. The assignment cell is a ValueCell marker. It shows an icon only for
 * serial-number assignments, prints the assign type, and opens a modal ValueDialog on double
 * click. That dialog asks the controller, through getSerialNumber, for the serial numbers tied to
 * the value and shows the first one in a result panel.
 */
package com.peldato.mes.edata.presentation.model;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.GloExternalDataValueDO;
import com.peldato.mes.edata.presentation.controller.ExternalDataController;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.tr.domain.SnrExternalDataResult;
import com.peldato.mes.tr.info.presentation.view.SnrExternalDataResultPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.ImageIcon;

/**
 * all external data values table model
 */
public class ExternalDataValueTableModel extends MesDefaultTableModel<GloExternalDataValueDO> implements Resources.ExternalData {

    /**
     * Loaded once at class initialisation and shared by every ValueCell, so all serial-number rows
     * show the same icon instance.
     */
    static ImageIcon SERIAL_NUMBER_CELL_ICON = ResourcePool.getInstance().getImageIcon(69475);

    public ExternalDataValueTableModel() {
        super("ExternalDataValue");
        // The column indexes 0, 1 and 2 given here must match the cases in getValueAt; the widths
        // are 320, 80 and 160.
        addColumn("value", new ResourceString(85903), 0, 320);
        addColumn("state", new ResourceString(85904), 1, 80);
        addColumn("assignment", new ResourceString(85905), 2, 160);
    }

    /**
     * Returns null without calling the controller for a null value or for any assign type other
     * than SERIAL_NUMBER. Otherwise only the first result of the lookup is used, and an exception
     * is passed to MesExceptionHandler as a server-side error and also yields null.
     */
    private SnrExternalDataResult getSerialNumber(GloExternalDataValueDO value) {
        // find serial number for the value
        if ((value == null) || (value.getAssignType() != GloExternalDataValueDO.ASSIGNTYPE.SERIAL_NUMBER)) {
            return null;
        }

        try {
            Iterator iterator = ExternalDataController.instance().getSerialNumbersForValue(value).iterator();
            if (iterator.hasNext()) {
                return (SnrExternalDataResult) iterator.next(); // first serial number found
            }
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
        return null;
    }

    @Override
    public Object getValueAt(GloExternalDataValueDO rowValue, int colIndex) {
        switch (colIndex) {
            case 0:
                return rowValue.getDataValue();
            case 1:
                return rowValue.getState().toString();
            case 2:
                // A new ValueCell is built on every call and holds only the row object; its
                // toString supplies the text shown in the column.
                return new ValueCell(rowValue);
            default:
                return super.getValueAt(rowValue, colIndex);
        }
    }

    class ValueCell implements GuiCellMarker {

        GloExternalDataValueDO value;

        ValueCell(GloExternalDataValueDO value) {
            this.value = value;
        }

        @Override
        public ImageIcon getImageIcon() {
            // Any other type, including null, gets no icon.
            if (value.getAssignType() != GloExternalDataValueDO.ASSIGNTYPE.SERIAL_NUMBER) {
                return null;
            }

            return SERIAL_NUMBER_CELL_ICON;
        }

        /**
         * Diese Methode ermöglicht die Darstellung des Tabellenwerts.
         */
        public String toString() {
            // A null assign type renders as an empty string instead of failing on toString.
            return value.getAssignType() == null ? "" : value.getAssignType().toString();
        }

        @Override
        public String getPrintOutput() {
            return toString();
        }

        @Override
        public void onDoubleClick(MouseEvent event) {
            // Rows without an assign type open nothing; for a non-serial type the dialog still
            // opens, and getSerialNumber hands the panel null.
            if (value.getAssignType() != null) {
                new ValueDialog().displayValue(value);
            }
        }
    }

    // Dialog zum Anzeigen von Assignment
    class ValueDialog extends GuiDialog {

        SnrExternalDataResultPanel dataResultPanel;

        /**
         * Modal, so displayValue blocks in setVisible until the close button shuts the dialog.
         */
        ValueDialog() {
            setTitleTitle(85902);
            dataResultPanel = new SnrExternalDataResultPanel();
            add(dataResultPanel);
            addButton(GuiButton.CLOSE_ACTION_ID);
            setModal(true);
        }

        void displayValue(GloExternalDataValueDO value) {
            // The dialog's title text is the raw data value of the row.
            setTitleText(value.getDataValue());
            dataResultPanel.setValue(getSerialNumber(value));
            setVisible(true);
        }
    }

}
