/*
 * Renders the root of the BOM tree as a bold 14-point label with a fixed icon and a fixed resource
 * text, whatever the root object holds.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMRootObject;

import java.awt.Font;

import javax.swing.ImageIcon;

public class BOMRootView extends BENodeView {
	protected final ImageIcon BOM_ROOT_ICON;
	protected final String TXT_BOM_ROOT_NODE = resPool.getString(60179);

	{
		BOM_ROOT_ICON = resPool.getImageIcon(67134);
	}

	public BOMRootView(BOMRootObject bomRootObject) {
		super();

		setFont(new Font("Dialog", Font.BOLD, 14));
		setIcon(BOM_ROOT_ICON);
		setNodeObject(bomRootObject);
	}

	/**
	 * Ignores the node object and always returns the same resource text.
	 */
	protected String getLabelText(DTBNodeObject nodeObject) {
		return TXT_BOM_ROOT_NODE;
	}
}
