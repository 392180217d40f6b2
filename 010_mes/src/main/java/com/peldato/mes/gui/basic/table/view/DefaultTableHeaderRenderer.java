/*
 * Renders each table header cell as one shared bevelled panel. The panel holds a sort-icon label,
 * then a caption label that also carries the filter icon, then an empty label that takes the spare
 * width. Callers set both icons through setIcon and setFilterIcon, which also choose the bevel
 * style. getTableCellRendererComponent then fills in the caption, tooltip, icons and bevel on
 * every call and returns the same panel. The panel and its labels ignore cursor changes.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.util.container.TableColumnData;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table header renderer showing a sort icon and a filter icon next to the caption.
 */
public class DefaultTableHeaderRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 7803277164146834285L;
	/**
	 * Returned for every header cell, so it is reconfigured on each render call; its setCursor
	 * does nothing, like that of the labels below, so cursor changes made on it have no effect.
	 */
	JPanel panel = new JPanel() {
        	private static final long serialVersionUID = -4769882720930599877L;
		@Override
		public void setCursor(Cursor c) {
		}
	};
	JLabel lbl_sort = new JLabel() {
        	private static final long serialVersionUID = 6863974248982757751L;
		@Override
		public void setCursor(Cursor c) {
		}
	};
	JLabel lbl_filter = new JLabel() {
        	private static final long serialVersionUID = 3503371501869366484L;
		@Override
		public void setCursor(Cursor c) {
		}
	};
	
	public DefaultTableHeaderRenderer() {
		
		super();
		panel.setLayout(new GridBagLayout());
		// Field initializers run before this body, so raised is still 0 here, which BevelBorder
		// treats as RAISED.
		panel.setBorder(BorderFactory.createBevelBorder(raised, Color.white,panel.getBackground(),Color.darkGray,Color.gray));
		panel.add(lbl_sort, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		panel.add(lbl_filter,new GridBagConstraints(1,0,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,5),0,0));
		// Zero-size filler with weightx .1 takes all spare width, keeping the sort icon and
		// caption at the left edge.
		panel.add(new JLabel(),new GridBagConstraints(2,0,1,1,.1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));					
	}
	
	public ImageIcon sortIcon = null;
	public ImageIcon filterIcon = null;
	/**
	 * Bevel type passed to createBevelBorder: 0 (raised) while neither icon is set, 1 (lowered)
	 * once a sort or filter icon is present.
	 */
	private int raised = 0;

	public void setIcon(Icon icon) {
		// The cast accepts only an ImageIcon or null; any other Icon throws ClassCastException.
		sortIcon = (ImageIcon)icon;
		if (sortIcon == null && filterIcon == null)
			raised=0;
		else
			raised=1;
	}
	
	public void setFilterIcon(Icon filterIcon) {
		this.filterIcon = (ImageIcon)filterIcon;
		// Tests the parameter, which shadows the field but holds the same icon after the cast.
		if (sortIcon == null && filterIcon == null)
			raised=0;
		else
			raised=1;
	}
	
	public Icon getFilterIcon() {
		return filterIcon;
	}
	
	public Icon getIcon() {
		return sortIcon;
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
		
		String caption = null;
		String toolTip = null;
		
		// For TableColumnData, caption and tooltip are looked up by the default locale's language
		// code, e.g. "de"; a missing caption falls back to the default caption.
		if (value instanceof TableColumnData){
			
			String language = Locale.getDefault().getLanguage();
			TableColumnData tcd = (TableColumnData)value;
			caption = tcd.getCaption().getString(language);
			if (caption == null)
				caption = tcd.getDefaultCaption();
			toolTip = tcd.getToolTip().getString(language);	
		}else{
			caption = "" + value;	
		}
		
		// Concatenation turns a null value into the text "null"; a missing tooltip reuses the
		// caption.
		if (caption == null)
			caption = "" + value;
		if (toolTip == null)
			toolTip = caption;
		
		// The icons live on the renderer rather than per column, so every column shows whichever
		// icons were last set; the border is rebuilt so a bevel change shows on the next repaint.
		lbl_sort.setText("");
		lbl_sort.setIcon(sortIcon);
		lbl_filter.setText(caption);		
		panel.setToolTipText(toolTip);
		lbl_filter.setIcon(filterIcon);		
		panel.setBorder(BorderFactory.createBevelBorder(raised, Color.white,panel.getBackground(),Color.darkGray,Color.gray));
		
		return panel;
	}
	
	public void setCursor(Cursor cursor) {}
}
