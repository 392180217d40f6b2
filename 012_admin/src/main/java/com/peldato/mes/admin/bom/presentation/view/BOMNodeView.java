/*
 * Renders a BOM tree node as a bold 11-point label. The icon depends on whether the BOM is valid
 * in the tree, and the text is built from the node's BOM info. setNodeObject stores the node and
 * refreshes both icon and text, so it serves for construction and for later updates alike.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.clientapi.client.I18nTranslationCache;

import java.awt.Font;

import javax.swing.ImageIcon;

public class BOMNodeView extends BENodeView {
	protected final ImageIcon BOM_NODE_ICON;
	protected final ImageIcon INVALID_BOM_NODE_ICON;
	protected final String TXT_BOM_NODE_VERSION;
	protected final String TXT_BOM_NODE_VERSION_DELIMITER;

	{
		// Loaded in the instance initializer, which runs before the constructor body calls
		// setNodeObject.
		BOM_NODE_ICON = resPool.getImageIcon(67135);
		INVALID_BOM_NODE_ICON = resPool.getImageIcon(67136);
		TXT_BOM_NODE_VERSION = resPool.getString(60322);
		TXT_BOM_NODE_VERSION_DELIMITER = resPool.getString(60332);
	}
	
	public BOMNodeView(BOMNodeObject bomNodeObject) {
		super();

		setFont(new Font("Dialog", Font.BOLD, 11));
		setIcon(BOM_NODE_ICON);
		setNodeObject(bomNodeObject);
	}

	/**
	 * A node object that is not a BOMNodeObject keeps the current icon, and its text becomes
	 * "<BOM>".
	 */
	public void setNodeObject(DTBNodeObject nodeObject) {
		this.nodeObject = nodeObject;
		
		//Set different icons to valid/invalid BOM Node
		if (nodeObject instanceof BOMNodeObject) {
			BOMNodeObject BNO = (BOMNodeObject)nodeObject;
			boolean BOM_VALID = BNO.isValidInTree();
			
			if (BOM_VALID)
				setIcon(BOM_NODE_ICON);
			else 
				setIcon(INVALID_BOM_NODE_ICON);
		}

		setText(getLabelText(this.nodeObject));
	}

	/**
	 * With werkRefNr "12", artikel "A1", stk_host "H", stk_vers "3" and fart "F", the text is
	 * "[12]A1", then the version text, then "H [3", the delimiter and "F]", then the article
	 * description. An empty or null werkRefNr drops its bracket. An empty stk_host counts as
	 * absent, which drops the host and both of its brackets.
	 */
	protected String getLabelText(DTBNodeObject nodeObject) {
		StringBuffer labelTextBuffer = new StringBuffer(100);

		if (nodeObject instanceof BOMNodeObject) {
			BOMNodeObject BNO = (BOMNodeObject) nodeObject;

			String werkNr = BNO.getBOMInfo().werkRefNr;
			if (werkNr != null && werkNr.length() > 0)
				labelTextBuffer.append("[" + werkNr + "]");

			String stk_host = BNO.getBOMInfo().stk_host;
			if (stk_host != null && stk_host.length() == 0)
				stk_host = null;
			
			labelTextBuffer.append(BNO.getBOMInfo().artikel);
			labelTextBuffer.append(TXT_BOM_NODE_VERSION);

			if (stk_host != null)
				labelTextBuffer.append(stk_host + " [");

			labelTextBuffer.append(BNO.getBOMInfo().stk_vers);
			labelTextBuffer.append(TXT_BOM_NODE_VERSION_DELIMITER);
			labelTextBuffer.append(BNO.getBOMInfo().fart);
			
			if (stk_host != null)
				labelTextBuffer.append("]");
			
			
			// Translation runs on the BOM info just before the description is read from it.
			I18nTranslationCache.translate( BNO.getBOMInfo() );
			labelTextBuffer.append(BNO.getBOMInfo().getArtikelBez(true));
		} else
			labelTextBuffer.append("<BOM>");

		return labelTextBuffer.toString();
	}
}
