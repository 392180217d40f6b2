/*
 * Draws one row of the station tree as a label with a node icon, a status icon and text, and
 * reuses one component for every row, as Swing renderers do. getTreeCellRendererComponent reads
 * the node's user object. Plain strings get no icons and fixed colors. KapTreeData objects get an
 * icon that setNodeIcon picks from their type code, and setNodeIcon also decides whether
 * setNodeStatusIcon may show a status icon. The selection flag is kept in a field so that paint
 * can fill the background behind the text, and setDoRefresh turns that custom fill off.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.tool.presentation.gui.ImageDragDropLabel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * Renders the nodes of the station tree
 */
public class KapTreeCellRenderer extends ImageDragDropLabel implements TreeCellRenderer {
	private static final long serialVersionUID = -1073315069297741801L;

	/**
	 * Shared resource lookup from which every icon is fetched, either by numeric key or by file
	 * name.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	// icons per node type and status
	private static ImageIcon iconClient;
	private static ImageIcon iconCompany;
	private static ImageIcon iconSite;
	private static ImageIcon iconLine;
	private static ImageIcon iconCell;
	private static ImageIcon iconMachineGroup;
	private static ImageIcon iconStation;
	private static ImageIcon iconStatusInvalid;
	private static ImageIcon iconStatusDelete;
	private static ImageIcon iconStatusNone;
	private static ImageIcon iconSmtLineLicensed;
	private static ImageIcon iconResource;

	// refreshing of tree display not always necessary
	// turn on/off by setDoRefresh method
	private boolean bDoRefresh = true;

	protected static final Color SelectedBackgroundColor = Color.darkGray;

	/**
	 * The highlight colors apply when the row is selected or focused; paint reuses the background
	 * highlight only for selected rows.
	 */
	Color colorBackgroundHighlight = Color.yellow;
	Color colorForegroundHighlight = Color.blue;
	/**
	 * Background for unselected rows of both kinds; colorForeground is used only for plain string
	 * nodes, since KapTreeData nodes supply their own foreground color.
	 */
	Color colorBackground = Color.white;
	Color colorForeground = Color.black;

	/**
	 * Set on every render call and read by paint, which runs after the component has been
	 * configured for the same row.
	 */
	protected boolean selected;

	/**
	 * Loads all icons into the shared static fields, so each new instance overwrites them for
	 * every instance. An exception is only printed; icons not reached before the failure stay as
	 * they were, null on first use, and those rows draw without an icon.
	 */
	public KapTreeCellRenderer() {
		try {
			iconClient = resPool.getImageIcon(101481);
			iconCompany = resPool.getImageIcon(101482);
			iconSite = resPool.getImageIcon(101483);
			iconLine = resPool.getImageIcon(101485);
			iconCell = resPool.getImageIcon(101490);
			iconMachineGroup = resPool.getImageIcon(101491);
			iconStation = resPool.getImageIcon(101488);
			iconResource = resPool.getImageIcon(101487);
			iconStatusDelete = resPool.getImageIcon("del.gif");
			iconStatusInvalid = resPool.getImageIcon("invalid.gif");
			iconStatusNone = resPool.getImageIcon("none.gif");
			iconSmtLineLicensed = resPool.getImageIcon(101489);
		} catch (Exception e) {
			System.out.println("Couldn't load images: " + e);
		}
	}

	/**
	 * Overrides the getTreeCellRendererComponent() method to do your real work. This method is called
	 * for each line when the tree is displayed.
	 */
	@Override
	public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean isSelected, final boolean expanded, final boolean leaf, final int row,
			final boolean hasFocus) {

		// Any failure while configuring the row goes to the MES exception handler, including a
		// ClassCastException when the value is not a DefaultMutableTreeNode, and the component is
		// still returned.
		try { // General Exception bei allen Aufgesammelten Exceptions
			// JTree.convertValueToText calls toString on the node, which for a KapTreeData user
			// object yields its display string; the same text becomes the tooltip.
			String stringValue = tree.convertValueToText(value, isSelected, expanded, leaf, row, hasFocus);

			setText(stringValue);
			setToolTipText(stringValue);

			// Plain string nodes show neither a node icon nor a status icon and use the fixed
			// black-on-white colors, or the highlight colors when selected or focused.
			if (((DefaultMutableTreeNode) value).getUserObject() instanceof String) {
				String stringData = (String) ((DefaultMutableTreeNode) value).getUserObject();
				setText(stringData);
				setToolTipText(stringData);
				setIcon(null);
				setStatusIcon(null);
				if (!hasFocus && !isSelected) {
					setForeground(colorForeground);
					setBackground(colorBackground);
				} else {
					setForeground(colorForegroundHighlight);
					setBackground(colorBackgroundHighlight);
				}
			}
			if (((DefaultMutableTreeNode) value).getUserObject() instanceof KapTreeData) {
				KapTreeData kapObject = (KapTreeData) ((DefaultMutableTreeNode) value).getUserObject();
				// setNodeIcon sets the icon and also decides whether a status icon may appear. For
				// example, a TYPE_KAP_T station returns true, so its status selects a status icon,
				// while a TYPE_KAP station shows none.
				boolean showStatus = setNodeIcon(kapObject.getType(), kapObject.getKapTyp());
				setNodeStatusIcon(kapObject.getStatus(), showStatus);
				if (!hasFocus && !isSelected) {
					// The node's own color becomes the foreground of an unselected row, drawn
					// against the fixed white background.
					setForeground(kapObject.getColor());
					setBackground(colorBackground);
				} else {
					setForeground(colorForegroundHighlight);
					setBackground(colorBackgroundHighlight);
				}
			}

			selected = isSelected;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}

		// The same component is returned for every row; the tree paints it and then reconfigures
		// it for the next row.
		return this;
	}

	/**
	 * Maps a type code to its icon and returns true only for types that carry a status icon: lines
	 * M and T, the SMT line, machine groups other than _L, stations _T and _M, and resources.
	 * Codes without a case here, such as TYPE_WERK_T, TYPE_LINE or TYPE_SMT_LINES, get no icon.
	 */
	private boolean setNodeIcon(final int type, final String kapType) {
		boolean showStatus = false;
		switch (type) {
		case KapTreeConst.TYPE_CLIENT:
			setIcon(iconClient);
			break;
		case KapTreeConst.TYPE_COMPANY:
			setIcon(iconCompany);
			break;
		case KapTreeConst.TYPE_WERK:
			setIcon(iconSite);
			break;

		case KapTreeConst.TYPE_LINE_M:
		case KapTreeConst.TYPE_LINE_T:
			setIcon(iconCell);
			showStatus = true;
			break;

		case KapTreeConst.TYPE_LINE_L_T:
		case KapTreeConst.TYPE_LINE_L_M:
			setIcon(iconLine);
			break;

		case KapTreeConst.TYPE_SMT_LINE:
			setIcon(iconSmtLineLicensed);
			showStatus = true;
			break;

		case KapTreeConst.TYPE_MAGRP_L:
			setIcon(iconMachineGroup);
			break;
		case KapTreeConst.TYPE_MAGRP:
		case KapTreeConst.TYPE_MAGRP_M:
		case KapTreeConst.TYPE_MAGRP_T:
			setIcon(iconMachineGroup);
			showStatus = true;
			break;

		case KapTreeConst.TYPE_KAP_L:
		case KapTreeConst.TYPE_KAP:
			setIcon(iconStation);
			break;
		case KapTreeConst.TYPE_KAP_T:
		case KapTreeConst.TYPE_KAP_M:
			setIcon(iconStation);
			showStatus = true;
			break;

		case KapTreeConst.TYPE_RESOURCE:
			setIcon(iconResource);
			showStatus = true;
			break;

		default:
			setIcon(null);
		}
		return showStatus;
	}

	/**
	 * When the type carries no status, the status icon is cleared so the previous row's icon does
	 * not remain. Inactive and deleted share one icon; STATUS_OKAY, STATUS_AKTIV and any unlisted
	 * code get the neutral icon.
	 */
	private void setNodeStatusIcon(final int status, final boolean showStatusIcon) {
		if (!showStatusIcon) {
			setStatusIcon(null);
			return;
		}
		switch (status) {
		case KapTreeConst.STATUS_OKAY:
			setStatusIcon(iconStatusNone);
			break;
		case KapTreeConst.STATUS_INAKTIV:
			setStatusIcon(iconStatusDelete);
			break;
		case KapTreeConst.STATUS_GELOESCHT:
			setStatusIcon(iconStatusDelete);
			break;
		case KapTreeConst.STATUS_FEHLERHAFT:
			setStatusIcon(iconStatusInvalid);
			break;
		default:
			setStatusIcon(iconStatusNone);
		}
	}

	@Override
	public void paint(final Graphics g) {
		// With refresh off, the label paints itself without the custom background fill.
		if (!bDoRefresh) {
			super.paint(g);
			return;
		}

		Icon currentI = getIcon();
		Color bColor;

		// Selected rows use the yellow highlight. Other rows take the parent's background so they
		// blend into the tree, and the label's own background is used when there is no parent.
		if (selected) {
			bColor = colorBackgroundHighlight;
		} else if (getParent() != null) {
			bColor = getParent().getBackground();
		} else {
			bColor = getBackground();
		}

		g.setColor(bColor);

		// fill only the area to the right of the icons
		if (currentI != null && getText() != null) {
			// The fill starts after the icons so they keep their own background; for example,
			// width 200 and icon width 40 give a rectangle starting at x 40 with width 159.
			int offset = getIconsWidth();
			int w = getWidth();
			int h = getHeight();

			g.fillRect(offset, 0, w - 1 - offset, h - 1);
		} else {
			g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
		}

		// Drawn after the fill so the icons and text land on top of it.
		super.paint(g);
	}

	/**
	 * Returns the value just stored.
	 */
	public boolean setDoRefresh(final boolean doRefresh) {
		bDoRefresh = doRefresh;
		return bDoRefresh;
	}

	public boolean getDoRefresh() {
		return bDoRefresh;
	}
}
