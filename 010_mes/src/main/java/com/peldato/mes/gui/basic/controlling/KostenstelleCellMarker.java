package com.peldato.mes.gui.basic.controlling;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Represents the marker object for a cost center table cell.
 */
public class KostenstelleCellMarker implements GuiCellMarker {

	/**
	 * The icon shown when a cost center is set.
	 */
	private static ImageIcon iconOn =
			ResourcePool.getInstance().getImageIcon(66451);

	/**
	 * The {@link BdeKstDO}.
	 */
	BdeKstDO bdeKst = null;
	
	/**
	 * A simple constructor.
	 * @param aBdeKst The {@link BdeKstDO}.
	 */
	public KostenstelleCellMarker(BdeKstDO aBdeKst) {
		super();
		
		bdeKst = aBdeKst;
		
	}

    /**
     * the double click handler. 
     * @param e The MouseEvent.
     */
	@Override
	public void onDoubleClick(MouseEvent e) {
		// A cell without a cost center ignores double clicks; otherwise a read-only modal dialog
		// opens and blocks until it is closed.
		if (bdeKst != null) {
			// Open view dialog...
			new CreateEditKostenstelleDialog(bdeKst, CreateEditKostenstelleDialog.ViewMode.MODE_VIEW).setVisible(true);		
		}

	}

	/**
	 * Represent the string representation of this object.
	 */
	@Override
	public String toString() {
		// An empty cell shows an empty string rather than "null".
		if (bdeKst != null) {
			return bdeKst.getKstNr();
		} else {
			return "";
		}	
	}
	
    /**
     * @return Return image icon to display in table cell.
     */
	@Override
	public ImageIcon getImageIcon() {
		// A null icon leaves a cell without a cost center blank.
		if (bdeKst != null){
			return iconOn;					
		} else {
			return null;
		}	
	}

	/**
	 * Printing uses the same text as the cell display, the cost center number or an empty string.
	 */
	@Override
	public String getPrintOutput() {
		return toString();
	}

}
