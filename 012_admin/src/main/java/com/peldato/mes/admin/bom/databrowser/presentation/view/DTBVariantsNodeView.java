/*
 * Tree node view for variant nodes that labels each node with its node object's alternative-group
 * text, while both constructors pass straight through to the base view.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.AbstractDTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

import javax.swing.Icon;

public class DTBVariantsNodeView extends DTBNodeView {
	
	public DTBVariantsNodeView( DTBNodeObject nodeObject ) {
		super( nodeObject );
	}
	
	public DTBVariantsNodeView( DTBNodeObject nodeObject, Icon icon ) {
		super( nodeObject, icon );
	}
	
	/**
	 * return:	node object label text
	 */
	protected String getLabelText( DTBNodeObject nodeObject ) {
		if ( nodeObject instanceof AbstractDTBNodeObject ) {
			return ( ( AbstractDTBNodeObject )nodeObject ).getAltGroupText();
		} else {
			// Fallback label for node objects that are not AbstractDTBNodeObject and so have no
			// alternative-group text.
			return "< ? >";
		}
	}
	
}
