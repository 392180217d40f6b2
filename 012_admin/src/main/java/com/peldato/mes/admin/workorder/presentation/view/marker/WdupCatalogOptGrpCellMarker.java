package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.workplan.presentation.ShowWdupCatalogOptGrpDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Diese Klasse implementiert ein Icon und eine Aktion für doppel - Klick. Das Icon sagt aus, ob einem
 * Arbeitsgang eine <tt>WDUP CATALOG OPT - GRP</tt> zugewiessen ist. Wenn ja, kann durch doppelklick der Maintenance Dialog
 * geöffnet werden.
 * @see com.peldato.mes.admin.workplan.presentation.ShowWdupCatalogOptGrpDialog
 * 
 */
public class WdupCatalogOptGrpCellMarker implements GuiCellMarker
{
	/**
	 * The icons are static and shared by all instances; they are loaded once by the first
	 * constructor call and reused afterwards.
	 */
	private static ImageIcon iconOn = null;
	private static ImageIcon iconOff = null;
	private ResourcePool resource = ResourcePool.getInstance();
	private Long wdupCatalogOptGrpId;

	public WdupCatalogOptGrpCellMarker(final Long wdupCatalogOptGrpId)
	{
		this.wdupCatalogOptGrpId = wdupCatalogOptGrpId;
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
		// Any non-null id counts as assigned, including 0 or negative values, unlike the skill
		// markers, which also check the value.
		if (wdupCatalogOptGrpId != null)
			return iconOn;
		else
			return iconOff;
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// The event is consumed even when no dialog opens, so the double click never reaches the
		// table.
		mouseEvent.consume();
		if (wdupCatalogOptGrpId != null)
		{
			ShowWdupCatalogOptGrpDialog showOptGrpDialog = new ShowWdupCatalogOptGrpDialog(wdupCatalogOptGrpId);
			if (showOptGrpDialog != null)
				showOptGrpDialog.setVisible(true);
		}
	}

	@Override
	public String getPrintOutput()
	{
		// The printed cell is always a single blank, never the icon state.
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
