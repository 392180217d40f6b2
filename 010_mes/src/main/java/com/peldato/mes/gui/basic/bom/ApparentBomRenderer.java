package com.peldato.mes.gui.basic.bom;

import com.peldato.mes.gui.MesContext;

import javax.swing.ImageIcon;

/**
 * Cell of the BOM version of a component. For a component whose BOM is resolved into the parent
 * (an apparent unit) the cell carries the component id and a double click shows the component's
 * BOM; with the id -1 it only shows the version.
 */
public class ApparentBomRenderer extends ProductRevisionCellMarker {

	public ApparentBomRenderer(long komponenteId, int kompStkVers) {
		this(komponenteId, kompStkVers, true);
	}

	public ApparentBomRenderer(long komponenteId, int kompStkVers, boolean allowEdit) {
		super(String.valueOf(kompStkVers), komponenteId, "", kompStkVers, -1, MesContext.instance().getWerkId(), allowEdit);
	}

	/** No icon without a component to open. */
	@Override
	public ImageIcon getImageIcon() {
		return objectId > 0 ? super.getImageIcon() : null;
	}
}
