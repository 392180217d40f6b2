package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.workplan.presentation.ShowWdupPosOptGrpDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Diese Klasse implementiert ein Icon und eine Aktion für doppel - Klick. Das Icon sagt aus, ob einem
 * Arbeitsgang eine <tt>WDUP POS OPT - GRP</tt> zugewiessen ist. Wenn ja, kann durch doppelklick der Maintenance Dialog
 * geöffnet werden.
 * @see com.peldato.mes.admin.workplan.presentation.ShowWdupPosOptGrpDialog
 * 
 */
public class WdupPosOptGrpCellMarker implements GuiCellMarker
{
	/**
	 * The icons are static and loaded lazily once, then shared by every marker of this type.
	 */
	private static ImageIcon iconOn = null;
	private static ImageIcon iconOff = null;
	private ResourcePool resource = ResourcePool.getInstance();
	private Long wdupPosOptGrpId;

	public WdupPosOptGrpCellMarker(final Long wdupPosOptGrpId)
	{
		this.wdupPosOptGrpId = wdupPosOptGrpId;
		setIcons();
	}

	private void setIcons()
	{
		if (iconOn == null)
			iconOn = resource.getImageIcon(66451);
		if (iconOff == null)
			iconOff = resource.getImageIcon(66452);
	}

	@Override
	public ImageIcon getImageIcon()
	{
		// Any non-null id, including 0, shows the active icon and allows the dialog.
		if (wdupPosOptGrpId != null)
			return iconOn;
		else
			return iconOff;
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// The event is consumed unconditionally, so the table never sees this double click.
		mouseEvent.consume();
		if (wdupPosOptGrpId != null)
		{
			ShowWdupPosOptGrpDialog showOptGrpDialog = new ShowWdupPosOptGrpDialog(wdupPosOptGrpId);
			if (showOptGrpDialog != null)
				showOptGrpDialog.setVisible(true);
		}
	}

	@Override
	public String getPrintOutput()
	{
		return " ";
	}

	/**
	 * Liefert den Leerstring der Druckausgabe.
	 */
	@Override
	public String toString()
	{
		return getPrintOutput();
	}
}
