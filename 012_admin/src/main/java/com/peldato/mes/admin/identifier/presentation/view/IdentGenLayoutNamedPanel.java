/*
 * Wraps an IdentGenLayoutPanel in a titled panel whose title comes from a resource string, and
 * passes setData and getData straight through to the inner panel.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.resource.ResourceString;

import java.util.List;

import org.jdesktop.swingx.JXTitledPanel;

public class IdentGenLayoutNamedPanel extends JXTitledPanel {

	private static final long serialVersionUID = -7482576182249787385L;

	IdentGenLayoutPanel layoutPanel;

	public IdentGenLayoutNamedPanel() {
		this(null);
	}

	/**
	 * The config panel is handed on to the inner panel, which uses it when previewing; the no-arg
	 * constructor passes null, so previews then skip that step.
	 */
	public IdentGenLayoutNamedPanel(IdentGenConfigPanel aConfigPanel) {
		super(new ResourceString(71344).toString());
		layoutPanel = new IdentGenLayoutPanel(aConfigPanel);
		super.add(layoutPanel);
	}

	public void setData(GloIdentGenDO aGloIdentGenDO, boolean viewOnly) {
		layoutPanel.setData(aGloIdentGenDO, viewOnly);
	}

	public List<GloIdentGenLayoutDO> getData() {
		return layoutPanel.getData();
	}

}
