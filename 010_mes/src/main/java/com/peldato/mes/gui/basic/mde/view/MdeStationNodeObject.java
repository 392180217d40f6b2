/*
 * Holds one station-tree entry: a name, description, code and int state given at construction,
 * plus a node code and id and the notification, notification group and notification class objects,
 * which stay null until their setters are called. Like the level 3 wrapper, it is its own transfer
 * data under a flavor of its own. Dragging therefore hands the whole entry, with whatever objects
 * were set on it, to the drop side. toString gives the label shown in the tree.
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
 * A notification (message) of a station in the station tree. It carries the notification objects it stands for and
 * can be dragged within the station tree.
 */
public class MdeStationNodeObject implements Transferable, Serializable {

	private static final long serialVersionUID = 1L;

	/** Data flavor for dragging this object. */
	public static final DataFlavor INFO_FLAVOR = new DataFlavor(MdeStationNodeObject.class, "MdeStationNodeObject");

	private String name;
	private String desc;
	private String code;
	/**
	 * The state is stored and returned as given; nothing here checks its range or gives its values
	 * a meaning.
	 */
	private int state;
	/**
	 * Node code and id are not constructor arguments; they are null until setNodeCode and
	 * setNodeId are called.
	 */
	private String nodeCode;
	private Long nodeId;
	private BdeMdeNotificationDO bdeMdeNotificationDO;
	private BdeMdeNotificationGrpDO bdeMdeNotificationGrpDO;
	private BdeMdeNotificationClassDO bdeMdeNotificationClassDO;

	public MdeStationNodeObject(String name, String desc, String code, int state) {
		this.name = name;
		this.desc = desc;
		this.code = code;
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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getNodeCode() {
		return nodeCode;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}

	public Long getNodeId() {
		return nodeId;
	}

	public void setNodeId(Long nodeId) {
		this.nodeId = nodeId;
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

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { INFO_FLAVOR };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return INFO_FLAVOR.equals(flavor);
	}

	/**
	 * Any flavor other than INFO_FLAVOR throws, so isDataFlavorSupported is the single check
	 * behind both methods; for the supported flavor the entry returns this same object.
	 */
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		return this;
	}

	@Override
	public String toString() {
		// Example: code "M1" with name "Stop" gives "M1 - Stop"; a null or empty code gives just
		// "Stop", without the dash.
		return code == null || code.isEmpty() ? name : code + " - " + name;
	}
}
