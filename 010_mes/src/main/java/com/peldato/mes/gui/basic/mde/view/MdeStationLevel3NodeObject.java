/*
 * Wraps one level 3 machine condition so it can sit in a tree node and be dragged. getTransferData
 * hands out the wrapper itself under its own flavor, so the drop side reads the condition through
 * getLevel3. toString builds the "code - name" label from the condition's code and its own
 * toString.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;

/**
 * A level 3 machine condition in the station tree, shown as "code - name" like its level 4
 * children ({@link MdeStationLevel4NodeObject}).
 */
public class MdeStationLevel3NodeObject implements Transferable, Serializable {

	private static final long serialVersionUID = 1L;

	/** Data flavor for dragging this object. */
	public static final DataFlavor INFO_FLAVOR = new DataFlavor(MdeStationLevel3NodeObject.class,
			"MdeStationLevel3NodeObject");

	private final BdeMdeNotificationClassDO.LEVEL_3 level3;

	public MdeStationLevel3NodeObject(BdeMdeNotificationClassDO.LEVEL_3 level3) {
		this.level3 = level3;
	}

	public BdeMdeNotificationClassDO.LEVEL_3 getLevel3() {
		return level3;
	}

	public String getCode() {
		return level3.getCode();
	}

	/**
	 * The name is the condition's toString, so the label repeats whatever that prints after the
	 * code and the dash.
	 */
	public String getName() {
		return level3.toString();
	}

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { INFO_FLAVOR };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return INFO_FLAVOR.equals(flavor);
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		return this;
	}

	@Override
	public String toString() {
		return getCode() + " - " + getName();
	}
}
