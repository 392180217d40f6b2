/*
 * Supplies a two-item popup menu whose items report clicks back to this same handler, which prints
 * which item was chosen.
 */
package com.peldato.mes.gui.basic.table;

import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class TestClientPopupMenu  implements EasyWorksDefaultPopupHandler
{
	public JPopupMenu getPopupMenu()
	{		
		JPopupMenu popup = new JPopupMenu("a simple popupMenu");
		JMenuItem menuItemSettings = new JMenuItem("menu1");
		menuItemSettings.setActionCommand("menu1");
		// Each call to getPopupMenu builds fresh items, and all of them route to actionPerformed
		// below.
		menuItemSettings.addActionListener( this );
	
		JMenuItem menuItemSave = new JMenuItem("menu2");
		menuItemSave.setActionCommand("menu2");
		menuItemSave.addActionListener( this );
		
		popup.add( menuItemSettings );
		popup.add( menuItemSave );
	
		return popup;
	}
	
	public void actionPerformed( ActionEvent e )
	{
		// Commands are matched case-insensitively; any command other than menu1 or menu2 is
		// ignored.
		if ( e.getActionCommand().equalsIgnoreCase( "menu1" ) )
		{
			System.out.println( "menu1 pressed" );
		}
		else if ( e.getActionCommand().equalsIgnoreCase( "menu2" ) )
		{
			System.out.println( "menu2 pressed" );
		}
	}
	
}
