/*
 * Wraps a CarrierAllocRegPanel in a modal dialog with only an OK button and defines the mode
 * constants that the panel and AllocRegForCarrierDialog share. The constructor sets the texts from
 * the view mode and the editable flag, then builds the panel and loads its data before adding it,
 * so the table is already filled when the dialog appears.
 */
package com.peldato.mes.gui.basic.adis.carrier;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;

import java.awt.Dimension;

/**
 * Dialog showing the allocations of a carrier, cavity or part in a table.
 */
public class CarrierAllocRegDialog extends GuiDialog {

    private static final long serialVersionUID = -1L;
    
    /**
     * View modes for CarrierAllocRegPanel. Its table, load and remove logic have a dedicated
     * branch for values 0, 2 and 3 and a shared fallback branch that serves PART2CARRIER.
     */
    public static final int CARRIER2CARRIER = 0;
    public static final int PART2CARRIER = 1;
    public static final int PART2CAVITY = 2;
    public static final int CAVITY2PM = 3;
    
    private int carViewMode = -1;
    
    // define a part modes to use this dlg
    public static final int PART = 0;
    /**
     * Part modes for AllocRegForCarrierDialog; they reuse the values 0 and 1, so they form a
     * separate set from the view modes above.
     */
    public static final int PARTGROUP = 1;

    private GuiButton okButton;
    private GuiAction okAction;
    private CarrierAllocRegPanel carrierAllocRegPanel;

    /**
     * Create the dialog.
     */
    public CarrierAllocRegDialog(long aObjectIdPm, String carrierPmNo, int aCarViewMode, boolean editable) {
	this.carViewMode = aCarViewMode;
	
	// set title and text
	setTitleAndText(carrierPmNo, editable);

	carrierAllocRegPanel = new CarrierAllocRegPanel(aObjectIdPm, aCarViewMode, editable);
	carrierAllocRegPanel.loadData();
	add(carrierAllocRegPanel);

	okButton = new GuiButton();
	okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);

	addButton(okAction);

	setMinimumSize(new Dimension(800, 400));
	setModal(true);
    }
    
    /**
     * The defaults serve CARRIER2CARRIER, and each later if replaces all three text ids for its
     * own mode. The carrier number goes in as the message argument, and in editable mode a further
     * fixed text is appended after a space.
     */
    private void setTitleAndText(String carrierPmNo, boolean editable) {
	int txtAllocationCarrier = 100252;
	int txtCreatemodeAllocationCarrier = 100253;
	int txtViewmodeAllocationCarrier = 100255;
	
	if (this.carViewMode == CarrierAllocRegDialog.PART2CARRIER){
	    txtAllocationCarrier = 100256;
	    txtCreatemodeAllocationCarrier = 100257;
	    txtViewmodeAllocationCarrier = 100270;
	}
	if (this.carViewMode == CarrierAllocRegDialog.PART2CAVITY){
	    txtAllocationCarrier = 103783;
	    txtCreatemodeAllocationCarrier = 103785;
	    txtViewmodeAllocationCarrier = 103785;
	}
	if (this.carViewMode == CarrierAllocRegDialog.CAVITY2PM){
	    txtAllocationCarrier = 103784;
	    txtCreatemodeAllocationCarrier = 103786;
	    txtViewmodeAllocationCarrier = 103786;
	}
	if (editable){
	    setTitleTitle(txtAllocationCarrier);
	    setTitleText(resPool.getMessage(txtCreatemodeAllocationCarrier, new Object[] { carrierPmNo }) + " " + resPool.getString(100254));
	}
	else {
	    setTitleTitle(txtAllocationCarrier);
	    setTitleText(resPool.getMessage(txtViewmodeAllocationCarrier, new Object[] { carrierPmNo }));
	}
    }
}
