/*
 * Shows booking validation results in three columns: the localized error text, extra error detail
 * and the target booking id. The model keeps the dialog that owns it so that gotoBooking can close
 * that dialog, and getValueAt falls back to an empty string for a null result or for any value it
 * does not show.
 */
package com.peldato.mes.pm.pfdc.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingValidationResult;
import com.peldato.mes.pm.pfdc.presentation.view.BookingValidationResultDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class PmPfdcBookingValidationTableModel extends MesDefaultTableModel<PfdcBookingValidationResult> {

    /** Serial UID */
    private static final long serialVersionUID = 1222487309141067961L;

    private BookingValidationResultDialog dialog;

    public PmPfdcBookingValidationTableModel(BookingValidationResultDialog dialog) {

        super("PmPfdcBookingValidationTableModel");
        this.dialog = dialog;
    }
    
    /**
     * Only closes the owning dialog; the booking id is not used.
     */
    public void gotoBooking(Long bookingId) {
        dialog.dispose();
    }

    @Override
    public void initColumns() {
        super.initColumns();

        int i = 0;
        addColumn("" + i, new ResourceString(94865), i++, 300);
        addColumn("" + i, new ResourceString(94866), i++, 300);
        addColumn("" + i, new ResourceString(94867), i++, 100);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Every cell is read-only, column 2 included.
        if (columnIndex == 2)
            return false;
        return false;
    }

    @Override
    public Object getValueAt(PfdcBookingValidationResult result, int columnIndex) {
        
        if (null == result)
            return "";

        switch (columnIndex) {
        case 0:
            // The error code is a resource key, resolved to localized text through ResourcePool.
            return ResourcePool.getInstance().getString(result.getErrorCode());
        case 1:
            return result.getAdditionalErrorInfo();
        case 2:
            // Only non-negative ids are shown; a negative id falls out of the switch to the empty
            // string, as any unknown column does.
            if (result.getTargetBookingId() >= 0) {
                return result.getTargetBookingId();
            }
        }

        return "";
    }
}
