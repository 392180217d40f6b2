package com.peldato.mes.gui.basic.bom;

import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;

/**
 * Table cell marker for the info text of a BOM position: the cell shows the first line of the
 * text, and a double click shows the whole text.
 */
public class BOMInfoTextCellMarker implements EasyWorksDefaultCellMarker {

	private static final ImageIcon ICON_OFF = ResourcePool.getInstance().getImageIcon(67038);
	private static final ImageIcon ICON_ON = ResourcePool.getInstance().getImageIcon(67097);

	/** Mode of the text panel: view only. */
	static final int MODE_VIEW = 2;

	private final long txtCode;
	private final Component parent;
	private String infoText;

	public BOMInfoTextCellMarker(long txtCode, Component parent) {
		this.txtCode = txtCode;
		this.parent = parent;
	}

	/** Sets the text lines, separated by line breaks. */
	public void setInfoText(String infoText) {
		this.infoText = infoText;
	}

	public ImageIcon getImageIcon() {
		return txtCode != 0 ? ICON_ON : ICON_OFF;
	}

	public String getPrintOutput() {
		return infoText != null ? infoText : "";
	}

	public void onDoubleClick(MouseEvent mouseEvent) {
		if (infoText == null || infoText.isEmpty())
			return;
		mouseEvent.consume();
		List<String> lines = new ArrayList<String>(Arrays.asList(infoText.split("\n")));
		InfoTxtPanel infoPanel = new InfoTxtPanel(parent, MODE_VIEW);
		infoPanel.setInitialMessageText(lines);
		infoPanel.setVisible(true);
	}

	/** The first line of the text, or a blank without text. */
	public String toString() {
		if (infoText == null || infoText.isEmpty())
			return " ";
		StringTokenizer tok = new StringTokenizer(infoText, "\n");
		return tok.hasMoreTokens() ? tok.nextToken() : " ";
	}
}
