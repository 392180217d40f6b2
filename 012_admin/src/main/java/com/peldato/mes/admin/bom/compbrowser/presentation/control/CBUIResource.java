/*
 * Keeps a static, process-wide cache of icons keyed by icon name. loadIcons fills it from files,
 * and getIcon reads from it, so icons must be loaded before they are looked up.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import java.awt.Toolkit;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * Class <code>CBUIResource</code><br>
 * used to load Icons
 * ---<br>
 */
public class CBUIResource
{
	private static Hashtable cbIconTable = new Hashtable();
	
	/**
	 * private Constructor
	 */
	private CBUIResource()
	{
		// DO NOT CREATE INSTANCES OF THIS CLASS !!!
	}
	
	public static void loadIcons(String aIconPath, String[] iconList)
	{
		String iconFileName = null;
		// A null list counts as zero icons, so nothing is loaded.
		int numIcons = iconList != null ? iconList.length : 0;
		String iconName = null;
		
		for(int icon = 0; icon < numIcons; icon++)
		{
			iconName = iconList[icon];
			// Path and name are joined with no separator, so the path must end with one, as in
			// "icons/" plus "open.gif". Loading a name a second time replaces the earlier icon.
			iconFileName = aIconPath+iconName;
			cbIconTable.put(iconName, new ImageIcon(Toolkit.getDefaultToolkit().getImage(iconFileName)));
		}
	}
	
	public static ImageIcon getIcon(String iconName)
	{
		// Returns null for a name that was never loaded.
		return (ImageIcon)cbIconTable.get(iconName);
	}
	
	public static Hashtable getIconTable()
	{
		// Returns the live shared table rather than a copy, so changes made through it affect
		// every later getIcon.
		return cbIconTable;
	}
}
