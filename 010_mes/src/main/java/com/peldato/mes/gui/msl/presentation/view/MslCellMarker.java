/*
 * Table cell marker that shows one of two shared icons, chosen by whether the row has MSL data. On
 * double-click it opens an info dialog for that row. The mode decides whether the material-bin
 * dialog or the serial-number dialog opens; both get the component, snrExt and id.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class MslCellMarker implements EasyWorksDefaultCellMarker
{

	/**
	 * Loaded on first construction and shared by every marker. setIcons only fills a slot that is
	 * still null.
	 */
	private static ImageIcon iconOn = null;
	private static ImageIcon iconOff = null;
	private ResourcePool resource = ResourcePool.getInstance();
	private Long id = null;
	private boolean hasMsl;
	private Component component;
	private Mode mode;
	private String snrExt; 
	
	public enum Mode
	{
		SERIAL, MATERIAL_BIN
	}
	
	
	public MslCellMarker(Component aComponent, boolean aHasMsl, String aSnrExt, Long aId, Mode aMode)
	{
		
		this.id = aId;
		this.mode = aMode;
		this.hasMsl = aHasMsl;
		this.component = aComponent;
		this.snrExt = aSnrExt;

		setIcons();
	}

	private void setIcons()
	{
		if (iconOn == null)
		{
			iconOn = resource.getImageIcon(66451);
		}
		if (iconOff == null)
		{
			iconOff = resource.getImageIcon(66452);
		}
	}

	@Override
	public ImageIcon getImageIcon()
	{
		if (hasMsl)
		{
			return iconOn;
		}
		else
		{
			return iconOff;
		}
	}

	@Override
	public void onDoubleClick(MouseEvent mouseEvent)
	{
		mouseEvent.consume();
		// Rows with a null or non-positive id, or without MSL data, only consume the event.
		if (id != null && id > 0)
		{
			if (hasMsl)
			{
				if (mode.equals(Mode.MATERIAL_BIN))
				{
					LogHandler.debug("Calling MslInfoDialog");
					MslInfoDialog d = new MslInfoDialog(component, snrExt, id, MslInfoDialog.ViewMode.OPEN);
					d.buildComponent().setVisible(true);
					
				}
				if (mode.equals(Mode.SERIAL))
				{
					LogHandler.debug("Calling MslInfoDialog");
					MslSnrInfoDialog d = new MslSnrInfoDialog(component, snrExt, id, MslSnrInfoDialog.ViewMode.OPEN);
					d.buildComponent().setVisible(true);
				}
			}
		}
	}

	@Override
	public String getPrintOutput()
	{
		// A single space, not empty text, is the print output of this cell and also its toString.
		return " ";
	}
	
	@Override
	public String toString()
	{
		return getPrintOutput();
	}

}
