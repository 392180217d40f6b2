/*
 * Table cell marker that maps an equipment state to a traffic-light icon: red for ERROR, yellow
 * for WARN, green for OK and none for any other state. Markers order by severity when sorted. The
 * three icons are static and loaded from the resource pool during construction. toString and the
 * print output give the state name, and double-click does nothing.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.mes.core.equipment.domain.util.EquipmentStateCalculator;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class EquipWarnCellMarker implements EasyWorksDefaultCellMarker, Comparable<EquipWarnCellMarker> {
	private ResourcePool resource = ResourcePool.getInstance();
	private static ImageIcon iconRed;
	private static ImageIcon iconYellow;
	private static ImageIcon iconGreen;
	private EquipmentStateCalculator.STATE state = EquipmentStateCalculator.STATE.NONE;
	
	/**
	 * @param stt State of the Equipment
	 */
	public EquipWarnCellMarker(EquipmentStateCalculator.STATE stt) {
		this.state = stt;
		setIcons();
	}
	
	/**
	 * Each icon is loaded only while its static field is still null, so later instances reuse the
	 * same objects.
	 */
	private void setIcons() {
		if	(iconRed == null)	{
			iconRed 	= resource.getImageIcon(67040);
		}
		if	(iconYellow == null)	{
			iconYellow 	= resource.getImageIcon(67046);
		}
		if	(iconGreen == null)	{
			iconGreen 	= resource.getImageIcon(67158);
		}
	}

	public ImageIcon getImageIcon() {
		switch (this.state) {
			case ERROR:
				return iconRed;
			case OK:
				return iconGreen;
			case WARN:
				return iconYellow;
			default:
				return null;
		}
	}
	
	@Override
	public String toString() {
		return state.toString();
	}

	/**
	 * Gets the printable representation
	 */
	public String getPrintOutput() {
		return this.toString();
	}

	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		///NOP
	}

	@Override
	public int compareTo(EquipWarnCellMarker ewcm) {
		ImageIcon thisIcon = getImageIcon();
		ImageIcon otherIcon = ewcm.getImageIcon();
		// icons are shared instances; identity comparison also handles the missing icon of STATE.NONE
		if (thisIcon == iconRed && otherIcon != iconRed) {
			return 1;
		} else if (otherIcon == iconRed && thisIcon != iconRed) {
			return -1;
		} else if (thisIcon == iconGreen && otherIcon != iconGreen) {
			return -1;
		} else if (otherIcon == iconGreen && thisIcon != iconGreen) {
			return 1;
		} else {
			return 0;
		}
	}
}
