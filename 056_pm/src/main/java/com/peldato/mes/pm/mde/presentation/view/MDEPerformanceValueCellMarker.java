package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.pm.mde.domain.MDEPerformanceValue;
import com.peldato.mes.pm.mde.domain.MDEProductionTimeValue;
import com.peldato.mes.pm.mde.domain.MDETimeValue;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * A cell marker for the MDEPerformance value.
 */
public class MDEPerformanceValueCellMarker implements GuiCellMarker {
	
	MDEPerformanceValue performanceValue;
	MDEValues mdeValues;
	/**
	 * Loaded once per class and shared by every marker.
	 */
	private static final ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);

	/**
	 * Constructor with an aPerformanceValue and a MDE Values object to generate a cell marker.
	 * @param aPerformanceValue a MDE performance value 
	 * @param aMdeValues a MDE values object
	 */
	public MDEPerformanceValueCellMarker(MDEPerformanceValue aPerformanceValue, MDEValues aMdeValues) {
		this.performanceValue = aPerformanceValue;
		this.mdeValues = aMdeValues;
	}
	
	/**
	 * Opens a dialog which gives information about the MDEProductionTimeValue and the MDETimeValue objects, whereby it uses
	 * the key of the performance value to retrieve the specific MDE objects.
	 * @param mouseEvent the mouse event
	 */
	public void onDoubleClick(MouseEvent mouseEvent) {
		if (this.performanceValue == null) {
			return;
		}
		// Both lookups use the same key; either list is null when its map has no entry for the
		// key, and it is passed to the dialog unchanged.
		List<MDEProductionTimeValue> prodList = mdeValues.getProductionTimeMap().get(performanceValue.getKey());
		List<MDETimeValue> upTimeList = mdeValues.getUpTimeValuesChargeNoIdentifier().get(performanceValue.getKey());
		MDEWeightedPerformanceValueDialog dialog = new MDEWeightedPerformanceValueDialog(performanceValue.getChargeExt(), prodList, upTimeList);
		dialog.setVisible(true);
	} 

	/**
	 * Returns a String representation of the MDE Performance Value, which is a time.
	 * @return the MDE Performance time
	 */
	@Override
	public String toString() {
		// A marker without a performance value shows as an empty cell and has no icon.
		if (this.performanceValue != null) {
			// The empty string prefix turns the value of getPerfTime into its text form.
			return "" + this.performanceValue.getPerfTime();
		}
		return "";
	}
	
	/**
	 * ImageIcon that represents the CellMarker.
	 * @return ImageIcon
	 */
	public ImageIcon getImageIcon() {
		if (this.performanceValue != null) {
			return iconOn;
		}
		return null;
	}

	
	/**
	 * String representation of the print output of the CellMarker.
	 * @return String - String representation
	 */
	public String getPrintOutput() {
		// Printed output is the same as the text shown in the cell.
		return toString();
	}

}
