/*
 * Renders each entry as an opaque label showing its toString text, with an icon chosen from a
 * ListObject's change_state and init_state, and blue text on yellow for selected rows. The same
 * label is set up again and returned on every call, so anything not set on a path keeps its value
 * from the previous call.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Renderer fuer ChooseList
 * zeigt verschiedene Icons bei den verschiednen aktionen -init->new etc.
 *
 */
class ChooseListRenderer extends JLabel implements ListCellRenderer
{
   static ResourcePool resPool = ResourcePool.getInstance(); 
	//Highlight colors for selected and unselected cells
	private static final long serialVersionUID = -976330426970569658L;
	private static final Color cBkHighLight = Color.yellow;
	private static final Color cFgHighLight = Color.blue;
	private static final Color cBk = Color.white;
	private static final Color cFg = Color.black;
	private static final Icon ICON_DELETE = resPool.getImageIcon(76713);
	/**
	 * These two icons are null, so entries shown as selected or unselected get no icon.
	 */
	private static final Icon ICON_SELECTED = null;
	private static final Icon ICON_UNSELECTED = null;
	private static final Icon ICON_NEW = resPool.getImageIcon(76740);
	
	public ChooseListRenderer()
	{
			super();
			setOpaque(true); //MUST do this for background to show up.
	}
	
		
	public  Component getListCellRendererComponent(JList list, Object obj, int idx, boolean isSelected, boolean hasFocus) 
	{
		// A combo box asks for index -1 to draw its closed display area; with no selection the
		// label is returned unchanged from the last call.
		if (idx == -1) {
			int iSel = list.getSelectedIndex();
			if (iSel == -1)
				return this;
			idx = iSel;

		}
		setText(obj.toString());
		if (obj instanceof ListObject)
		{
			ListObject listObject = (ListObject) obj;
			// Icon je nach Aenderungs- und Ausgangszustand des Eintrags
			switch (listObject.change_state)
			{
				case 0: 
				{
					setIcon((listObject.init_state == 1) ? ICON_SELECTED : ICON_UNSELECTED );
					// Runs after the line above, so init_state 5 replaces the null icon with the
					// delete icon.
					if ( listObject.init_state == 5) setIcon(ICON_DELETE); // KastenPara
					break;
				}
				case 2: 
				{ 
					setIcon(listObject.init_state == 0 ? ICON_NEW : ICON_SELECTED); 
					break; 
				}
				case 3: 
				{
					setIcon(listObject.init_state == 1 ? ICON_SELECTED : ICON_UNSELECTED); 
					break; 
				}
				default: 
				{
					setIcon(listObject.init_state == 1 ? ICON_SELECTED : ICON_UNSELECTED);
					break; 
				}
			}
		}
		else
			setIcon(null);
			
		if(isSelected)
		{
			setBackground(cBkHighLight);
			setForeground(cFgHighLight);
		}
		else
		{
			setBackground(cBk);
			setForeground(cFg);
		}
		return this;
	}
}
