/*
 * Holds a name, a description, a state and up to three notification data objects, all settable
 * after construction, with the name as its tree text. It shapes itself like the class node, yet
 * getLevel4 reads from the group data object. As its own Transferable it offers only INFO_FLAVOR
 * and returns itself, and as a Serializable object it carries the held notification objects along.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;

/**
 * A notification group in the station tree. It carries the notification objects it stands for and
 * can be dragged within the station tree.
 */
public class MdeStationGroupNodeObject implements Transferable, Serializable {

	private static final long serialVersionUID = 1L;

	/** Data flavor for dragging this object. */
	public static final DataFlavor INFO_FLAVOR = new DataFlavor(MdeStationGroupNodeObject.class, "MdeStationGroupNodeObject");

	private String name;
	private String desc;
	private int state;
	private BdeMdeNotificationDO bdeMdeNotificationDO;
	private BdeMdeNotificationGrpDO bdeMdeNotificationGrpDO;
	private BdeMdeNotificationClassDO bdeMdeNotificationClassDO;

	public MdeStationGroupNodeObject(String name, String desc, int state) {
		this.name = name;
		this.desc = desc;
		this.state = state;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public BdeMdeNotificationDO getBdeMdeNotificationDO() {
		return bdeMdeNotificationDO;
	}

	public void setBdeMdeNotificationDO(BdeMdeNotificationDO notification) {
		this.bdeMdeNotificationDO = notification;
	}

	public BdeMdeNotificationGrpDO getBdeMdeNotificationGrpDO() {
		return bdeMdeNotificationGrpDO;
	}

	public void setBdeMdeNotificationGrpDO(BdeMdeNotificationGrpDO group) {
		this.bdeMdeNotificationGrpDO = group;
	}

	public BdeMdeNotificationClassDO getBdeMdeNotificationClassDO() {
		return bdeMdeNotificationClassDO;
	}

	public void setBdeMdeNotificationClassDO(BdeMdeNotificationClassDO notificationClass) {
		this.bdeMdeNotificationClassDO = notificationClass;
	}

	/** The level 4 of the group this node stands for. */
	public BdeMdeNotificationClassDO.LEVEL_4 getLevel4() {
		return bdeMdeNotificationGrpDO.getLevel4();
	}

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { INFO_FLAVOR };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		// Matches only this node's own flavor, since flavor equality covers the representation
		// class.
		return INFO_FLAVOR.equals(flavor);
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		// Other flavors are refused as the Transferable contract asks.
		if (!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		// The dragged object is this instance, not a copy.
		return this;
	}

	@Override
	public String toString() {
		// The tree shows the node under this text.
		return name;
	}
}
