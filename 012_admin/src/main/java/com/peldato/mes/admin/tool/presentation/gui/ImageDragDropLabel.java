/*
 * Lets a JLabel show a main icon and a status icon side by side. Each setter stores its icon and
 * then rebuilds the single icon the label actually paints, so setting either icon alone also
 * works.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Label showing a status icon right beside its icon, both before the text.
 */
public class ImageDragDropLabel extends JLabel
{
	private static final long serialVersionUID = 1L;

	private Icon mainIcon;
	private Icon statusIcon;

	@Override
	public void setIcon(Icon icon)
	{
		mainIcon = icon;
		updateIcon();
	}

	public void setStatusIcon(Icon icon)
	{
		statusIcon = icon;
		updateIcon();
	}

	/** Width taken by both icons and the gap to the text; 0 without icons. */
	public int getIconsWidth()
	{
		Icon icon = getIcon();
		return icon == null ? 0 : icon.getIconWidth() + getIconTextGap();
	}

	private void updateIcon()
	{
		// With only one icon set, that icon is shown as is; with neither set, the label shows no
		// icon.
		if (mainIcon == null || statusIcon == null)
		{
			super.setIcon(mainIcon != null ? mainIcon : statusIcon);
			return;
		}
		// The composite captures the icons set now; a later setter call builds a new composite
		// rather than changing this one.
		final Icon first = mainIcon;
		final Icon second = statusIcon;
		super.setIcon(new Icon()
		{
			@Override
			public void paintIcon(Component c, Graphics g, int x, int y)
			{
				// Each icon is centred vertically within the taller height. Example: heights 16
				// and 10 give a 16-high icon, with the smaller one drawn 3 pixels lower ((16 - 10)
				// / 2).
				first.paintIcon(c, g, x, y + (getIconHeight() - first.getIconHeight()) / 2);
				// The status icon starts exactly at the main icon's right edge, with no gap
				// between them.
				second.paintIcon(c, g, x + first.getIconWidth(), y + (getIconHeight() - second.getIconHeight()) / 2);
			}

			@Override
			public int getIconWidth()
			{
				return first.getIconWidth() + second.getIconWidth();
			}

			@Override
			public int getIconHeight()
			{
				return Math.max(first.getIconHeight(), second.getIconHeight());
			}
		});
	}
}
