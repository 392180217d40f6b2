package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.workplan.presentation.ShowWdupCatalogSkillDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Diese Klasse implementiert ein Icon und den Doppelklick. Das Icon sagt aus, ob einem Arbeitsgang in WDUP Katalog eine
 * WDUP CATALOG SKILL zugewiessen ist. Wenn ja, kann durch Doppelklick der Maintenance Dialog geöffnet werden.
 *
 */
public class WdupCatalogSkillCellMarker implements GuiCellMarker
{
	/**
	 * The icons are static and shared across instances; they are loaded only while still null.
	 */
	private static ImageIcon iconOn = null;
	private static ImageIcon iconOff = null;
	private ResourcePool resource = ResourcePool.getInstance();
	private Long wdupCatalogSkillId;

	/**
	 * Cellmarker dessen Icon anzeigt, ob dem Arbeitsgang eine WDUP CATALOG SKILL zugewiessen ist.
	 * @param wdupCatalogSkillId - ID der WDUP CATALOG SKILL oder NULL.
	 */
	public WdupCatalogSkillCellMarker(final Long wdupCatalogSkillId)
	{
		this.wdupCatalogSkillId = wdupCatalogSkillId;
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
		// Only a positive id counts as assigned; null, 0 and negative ids show the inactive icon.
		if (wdupCatalogSkillId != null && wdupCatalogSkillId > 0)
			return iconOn;
		else
			return iconOff;
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent)
	{
		// The event is consumed before the check, so a click on an inactive cell is still
		// swallowed.
		mouseEvent.consume();
		// This uses the same test as the icon, so the dialog opens only when the active icon is
		// shown.
		if (wdupCatalogSkillId != null && wdupCatalogSkillId > 0)
		{
			ShowWdupCatalogSkillDialog showSkillDialog = new ShowWdupCatalogSkillDialog(wdupCatalogSkillId);
			if (showSkillDialog != null)
				showSkillDialog.setVisible(true);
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
