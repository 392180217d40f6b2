/*
 * Opens a modal dialog that embeds a CarrierAllocRegPanel for one PM object and offers only an OK
 * button. The view mode picks which set of resource ids is used for title and header text. The
 * editable flag decides whether the header gets an extra sentence and is also passed to the panel.
 * The constructor stores the mode before calling setTitleAndText, because that method reads the
 * field.
 */
package com.peldato.mes.gui.basic.adis.cavity;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.gui.basic.adis.carrier.CarrierAllocRegPanel;

import java.awt.Dimension;

public class CavityAllocProductDialog extends GuiDialog {
    private static final long serialVersionUID = -1L;
    public final static int CARRIER2CARRIER = 0;
    public final static int PART2CARRIER = 1;
    /**
     * Holds the mode given to the constructor; -1 only until the constructor assigns it.
     */
    private int carViewMode = -1;
    public final static int PART = 0;
    public final static int PARTGROUP = 1;

    private GuiButton okButton;
    private GuiAction okAction;
    private CarrierAllocRegPanel carrierAllocRegPanel;

    public CavityAllocProductDialog(long aObjectIdPm, String carrierPmNo, int aCarViewMode, boolean editable) {
        carViewMode = aCarViewMode;
        setTitleAndText(carrierPmNo, editable);
        carrierAllocRegPanel = new CarrierAllocRegPanel(aObjectIdPm, aCarViewMode, editable);
        // The panel loads its data before it is added to the dialog, so the content is filled when
        // the dialog opens.
        carrierAllocRegPanel.loadData();
        this.add(carrierAllocRegPanel);
        okButton = new GuiButton();
        okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);

        addButton(okAction);
        setMinimumSize(new Dimension(800, 400));
        // The dialog is at least 800 by 400 pixels and blocks input to other windows while shown.
        setModal(true);

    }

    /**
     * Starts from the carrier-to-carrier resource ids and swaps all three only when the mode is
     * PART2CARRIER, so any other mode value keeps the defaults. In both branches the title uses
     * the same id. The header is a message formatted with the carrier number. In edit mode a
     * further resource string is appended after a space.
     */
    private void setTitleAndText(String carrierPmNo, boolean editable) {
        int txtAllocationCarrier = 100252;
        int txtCreatemodeAllocationCarrier = 100253;
        int txtViewmodeAllocationCarrier = 100255;
        if (carViewMode == PART2CARRIER) {
            txtAllocationCarrier = 100256;
            txtCreatemodeAllocationCarrier = 100257;
            txtViewmodeAllocationCarrier = 100270;
        }
        if (editable) {
            setTitleTitle(txtAllocationCarrier);
            setTitleText(resPool.getMessage(txtCreatemodeAllocationCarrier, new Object[] { carrierPmNo }) + " " + resPool.getString(100254));
        } else {
            setTitleTitle(txtAllocationCarrier);
            setTitleText(resPool.getMessage(txtViewmodeAllocationCarrier, new Object[] { carrierPmNo }));
        }
    }

}
