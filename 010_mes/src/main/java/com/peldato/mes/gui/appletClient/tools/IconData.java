package com.peldato.mes.gui.appletClient.tools;

import javax.swing.Icon;

/**
 * A table cell value shown with an icon in front of its text by ColorTableCellRenderer.
 */
public class IconData {
	public Icon m_icon;
	public Object m_data;
}
