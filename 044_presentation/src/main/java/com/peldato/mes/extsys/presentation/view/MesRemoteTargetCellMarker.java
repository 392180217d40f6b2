/*
 * Cell marker for a single remote target: it shows the target's name with a fixed icon, and a
 * double click opens that target in a read-only RemoteTargetDialog. With no target it gives empty
 * text, no icon, and a double click does nothing.
 */
package com.peldato.mes.extsys.presentation.view;

import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class MesRemoteTargetCellMarker implements EasyWorksDefaultCellMarker,
		Resources.Images {

	BdeRemoteTargetDO remoteTarget;

	public MesRemoteTargetCellMarker(BdeRemoteTargetDO remoteTarget) {
		this.remoteTarget = remoteTarget;
	}

	public void onDoubleClick(MouseEvent mouseEvent) {
		if (remoteTarget != null) {
			// A new dialog is built on every double click, and openViewDialog returns only after
			// it is closed because the dialog is modal.
			new RemoteTargetDialog(null).openViewDialog(remoteTarget);
		}
	}

	public ImageIcon getImageIcon() {
		return remoteTarget == null ? null : ResourcePool.getInstance()
				.getImageIcon(69475);
	}

	@Override
	public String toString() {
		return remoteTarget == null ? "" : remoteTarget.getName();
	}

	public String getPrintOutput() {
		return toString();
	}
}
