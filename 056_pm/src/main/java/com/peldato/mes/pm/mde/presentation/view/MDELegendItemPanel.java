/*
 * Legend entry that shows a 10 by 10 pixel colored tile to the left of an HTML link label made
 * from the key and the StackTimeData description. The caller's mouse listener is registered on the
 * whole panel, and getStackTimeData lets the listener find the data that belongs to the clicked
 * entry.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseListener;

/**
 * 
 * Panel which is used as a legend entry.
 * Colored tile with a linked key label next to it.
 * 
 */
public class MDELegendItemPanel extends GuiBorderPanel {

	private static final long serialVersionUID = 3586970092714433307L;

	private GuiLabel colLabel;
	private GuiLabel txtLabel;
	private Color col;
	private String key;
	private StackTimeData stackTimeData;

	/**
	 * <b>Constructor for MDELegendItemPanel.</b>
	 */
	public MDELegendItemPanel(Color aColor, String aKey, MouseListener aMouseListener, StackTimeData aStackTimeData) {
		addMouseListener(aMouseListener);
		this.col = aColor;
		this.key = aKey;
		this.stackTimeData = aStackTimeData;
		init();
	}

	private void init() {
		add(getColLabel(), BorderLayout.WEST);
		add(this.getLabel(), BorderLayout.CENTER);
	}

	/**
	 * The same 10 by 10 value is set as the preferred, minimum and maximum size so that the layout
	 * keeps the tile at a fixed size.
	 */
	private GuiLabel getColLabel() {
		if (this.colLabel == null) {
			this.colLabel = new GuiLabel("");
			this.colLabel.setPreferredSize(new Dimension(10, 10));
			this.colLabel.setMinimumSize(new Dimension(10, 10));
			this.colLabel.setMaximumSize(new Dimension(10, 10));
			this.colLabel.setBackground(col);
		}
		return this.colLabel;
	}

	public StackTimeData getStackTimeData() {
		return this.stackTimeData;
	}

	/**
	 * Returns a label containing a link to this entry's key.
	 * 
	 * @return not null.
	 */
	public GuiLabel getLabel() {
		// Built only once. The constructor calls this through init, so a null StackTimeData there
		// throws a NullPointerException. A non-empty description is appended after " - ": key "A1"
		// with description "Stop" shows "A1 - Stop", and an empty description shows only "A1".
		if (this.txtLabel == null) {
			if ((getStackTimeData().getDesc() != null) && !getStackTimeData().getDesc().isEmpty()) {
				this.txtLabel = new GuiLabel("<html><a href=\"" + this.key + "\">" + this.key + " - "
						+ getStackTimeData().getDesc() + "</a></html>");
			}
			else {
				this.txtLabel = new GuiLabel("<html><a href=\"" + this.key + "\">" + this.key + "</a></html>");
			}
		}
		return this.txtLabel;
	}

}
