package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;

/**
 * Renderer for the change note column. It shows an icon and an optional fixed text rather than the
 * BOMNodeObject itself.
 */
public class BEChangeNoteCellRenderer extends BEInfoCellRenderer {
	
	public BEChangeNoteCellRenderer (String infoText) {
		super (infoText);
	}
	
	/* Set the value of the renderer's label depending on the change notes
	 * of the value.
	 */
	protected void setValue (Object value) {
		// This checks whether either note has any text. A null note or null text counts as empty.
		boolean hasInfo = false;
		
		// we only figure out whether we have info or not, value will be a BOMNodeObject
		// so there is no sense in setting it as text
		if (value instanceof BOMNodeObject) {
			BOMNodeObject bomNodeObject = (BOMNodeObject)value;
			StkHeader bomInfo = bomNodeObject.getBOMInfo ();

			// check BOM change note's text length in bomInfo object
			if (((bomInfo.stkChangeNote != null) && (bomInfo.stkChangeNote.text != null) && (bomInfo.stkChangeNote.text.length() > 0)) ||
				((bomInfo.fartChangeNote != null) && (bomInfo.fartChangeNote.text != null) && (bomInfo.fartChangeNote.text.length() > 0))) {
				hasInfo = true;
			}
		}
		// Both branches set the same icon, so hasInfo currently has no visible effect.
		if (hasInfo) {
			setIcon (INFO_ICON);
		} else {  // no information
			setIcon (INFO_ICON);
		}
		
		// set the text of the renderer
		if (infoText != null) {
			// A fixed info text, when given, is used in place of the value's toString.
			setText (infoText);
		} else {
			super.setValue (value);
		}
	} // end setValue()
} // end BEChangeNoteCellRenderer
