/*
 * Table cell marker that opens a read-only MDA element chooser for one resource on double click.
 * The chooser's root key info is rebuilt on every call from the resource's id, name and
 * description plus the plant id from MesContext.
 */
package com.peldato.mes.admin.station.presentation.resource;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;

import java.awt.event.MouseEvent;

public class ResourceMDACellMarker extends MDACellMarker implements GuiCellMarker {

	private BdeComponentDO resource;

	public ResourceMDACellMarker(final BdeComponentDO aResource) {
		// The marker is put in view mode, and both numeric arguments are passed as zero.
		super(MDAElementChooser.MODE_VIEW, 0, 0);
		resource = aResource;
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent) {
		new MDAElementChooser(getWerkId(), 126, getRootKeyInfo(),
				MDAElementChooser.MODE_VIEW, false, null).setVisible(true);
	}

	/**
	 * The root is marked not changeable, and the werk id is read again from MesContext rather than
	 * cached.
	 */
	public MDARootKeyInfo getRootKeyInfo() {
		final MDARootKey mdaRootKey = new MDARootKey();
		mdaRootKey.setComponentId(resource.getId());
		mdaRootKey.setWerkId(getWerkId());

		final MDARootKeyInfo mdaRootKeyInfo = new MDARootKeyInfo();
		mdaRootKeyInfo.setResourceName(resource.getName());
		mdaRootKeyInfo.setResourceDescription(resource.getDescription());
		mdaRootKeyInfo.setParent(mdaRootKey);
		mdaRootKeyInfo.setChangable(false);

		return mdaRootKeyInfo;
	}

	public long getWerkId() {
		return MesContext.instance().getWerkId();
	}
}
