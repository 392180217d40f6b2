/*
 * Tree-table node for one shipping lot, whose child nodes are the elements of the node itself as a
 * list. getColumn derives every cell from the lot data and wraps it in one of two ColorValue
 * instances owned by the node. The locked colouring is chosen when the lot's lock flag equals the
 * IS_LOCKED flag. The HTML tooltip built from resource messages and lot fields is attached to
 * column 0 and returned as the value of column 7.
 */
package com.peldato.mes.tr.ship.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.tree.TreeParentNode;
import com.peldato.gui.util.swing.treetable.TreeTableNode;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLotChargeAdis;
import com.peldato.mes.gui.basic.table.view.renderer.ContainerLockCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Knoten im Model des Verpackungsviews
 */
public class ShippingLotHead extends ArrayList implements TreeParentNode, TreeTableNode {

	private static final long serialVersionUID = 8244624523604552802L;

	/**
	 * Filled on the first getChildren call and never rebuilt, so all children must be added before
	 * the tree first asks for them.
	 */
	Object[] headItems;

	/**
	 * Source of the label, the tooltip and every column value.
	 */
	ShippingLotChargeAdis lotData;

	private boolean rootLevel=true;

    public static final Color BROWN = new Color(255,192,153);
    public static final Color BROWN_S = new Color(172,66,0);

    /**
     * Each node creates both instances once and reuses them for every cell, so getColumn changes a
     * value that was returned earlier.
     */
    private ColorValue cvLocked = new ColorValue(BROWN, BROWN_S, ResourcePool.getInstance().getString(62769));
    private ColorValue cvDefault = new ColorValue();

	/* Constructor ===================================================*/
    ShippingLotHead( ShippingLotChargeAdis data, boolean rootLevel ) {

        this.rootLevel = rootLevel;
	    lotData = data;
    }

	/* TreeParentNode ===================================================*/

	@Override
	public Object[] getChildren() {
		if( headItems == null ) {
			headItems = toArray( new Object[this.size()]);
		}
		return headItems;
	}

	@Override
	public String getNodeLabel() {
		// For example, lot number 4711 and lot article A1 give the label "4711-A1".
		return lotData.getLotNr() + "-" + lotData.getLotArtikel();
	}

	/**
	 * Builds six "message: value" lines joined by <br> inside <html>. A null lot state throws
	 * here, because toString is called on it.
	 */
	private String getTooltipText() {
	    String s = "<html>"
                + ResourcePool.getInstance().getMessage(65644, new Object[]{})
		  + ": " + lotData.getLotNr()
		  + "<br>"
		  + ResourcePool.getInstance().getMessage(65265, new Object[]{})
		  + ": " + lotData.getLotArtikel()
		  + "<br>"
                + ResourcePool.getInstance().getMessage(65264, new Object[]{})
		  + ": " + lotData.getLotArtBez()
		  + "<br>"
                + ResourcePool.getInstance().getMessage(65947, new Object[]{})
		  + ": " + lotData.getArtikel()
	        + "<br>"
                + ResourcePool.getInstance().getMessage(65737, new Object[]{})
		  + ": " + lotData.getArtBez(true)
		  + "<br>"
                + ResourcePool.getInstance().getMessage(65656, new Object[]{})
		  + ": " + lotData.getLotState().toString()
		  + "</html>";

	    return s;
	}

	public ShippingLotChargeAdis getShippingLot() {
		return lotData;
	}


	/** Liefert true zurueck, wenn dieser Knoten sich in der ersten Ebene befindet,
     */
    public boolean isRootLevel() {
        return rootLevel;
    }

    private ColorValue getColorValue(Object value, ShippingLotChargeAdis shipLot) {
        ColorValue colorValue = cvDefault;
        // Any value other than the IS_LOCKED flag keeps the default colouring.
        if( shipLot.getChargeSnrMatGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue()) colorValue=cvLocked;
        // The value is written into the shared instance, so the result is only valid until the
        // next getColumn call on this node.
        colorValue.setValue(value);
        return colorValue;
    }

	@Override
	public Object getColumn(int column) {
		switch (column)
		{

	    case 0:
			ColorValue cv = getColorValue(getNodeLabel(), lotData);
			// The tooltip is set on the shared instance, not on a fresh object.
			cv.setToolTip(getTooltipText());
			return cv;
	    // The raw HTML is returned here, and the table column model's renderer turns it into
	    // bracketed text.
	    case 7: return getColorValue(getTooltipText(), lotData);
	    case 8: // Gesperrt
	      // The marker combines the lock flag, the serial material id and the lot number as a
	      // container object.
	      return getColorValue(new ContainerLockCellMarker(lotData.getChargeSnrMatGesperrt(),
	                                                       lotData.getSnrMatId(),
	                                                       lotData.getLotNr(),
	                                                       ObjectType.CONTAINER),
	                           lotData);
	    default:
	      // The other columns have no value but still carry the lock colouring of the lot.
	      return getColorValue(null, lotData);
		}
	}

    @Override
	public void setColumn(int column, Object value) {;}

    @Override
	public int getColumnCount() {
		return 1;
	}


    @Override
	public boolean isEditable(int column) {
		// Every column of this node is read-only.
		return false;
	}

}
