package com.peldato.mes.gui.basic.snr;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

/**
 * This Dialog shows the SnrData for the given Snr in a table. The Button-panel from
 * GuiDialog is also used.
 */

public class SnrSelectDataPanel extends GuiDialog {
	private static final long serialVersionUID = 5527811905172930645L;
	
	private List<GloChargeSnrWithBdeChargeJoinObject> data = new ArrayList<GloChargeSnrWithBdeChargeJoinObject>();
	private EasyWorksSumTablePanel snrPosDataTablePanel = null;
	private SnrSelectDataTableModel snrDataTableModel = null;
	private String snr = "";
	/** mode use for text. indicate list or wildcard */
	private int mode = WILDCARD;
	/**mode labels: mode is use for text. indicate list or wildcard select */
	public final static int LABEL = 1, WILDCARD = 0;

	/**
	 * Create a new dialog which represents SnrSelectDataDialog
	 * 
	 * @param owner dialog owner (parent)
	 * @param data List of GloChargeSnrWithBdeChargeJoinObject objects
	 * @param snr SNR
	 * @param aMode either LABEL - meaning from List, or WILDCARD search
	 */
	public SnrSelectDataPanel(Frame owner, List<GloChargeSnrWithBdeChargeJoinObject> data, String snr, int aMode) {
		super(owner);

		this.data = data;
		this.snr = snr;
		this.mode = aMode;

		init();
	}

	/**
	 * Initialize the GUI components and their properties
	 */
	private void init() {
		// Set our title
		setTitle(snr);
		// Our Title Text
		StringBuilder s = new StringBuilder();
		// In LABEL mode an extra line ending in "!" is put before the normal title text; <br>
		// assumes the title is rendered as HTML.
		if(mode == LABEL){
			s.append(resPool.getString(20020503));
			s.append("!");
			s.append("<br>");
		}
		s.append(resPool.getString(72985));
		setTitleText(s.toString());
		
		// Set ourself as modal
		setModal(true);
		// Set the size of the panel
		setSize(new Dimension(480, 300));

		// Setup the SumTablePanel
		snrDataTableModel = new SnrSelectDataTableModel(data);
		snrPosDataTablePanel = new EasyWorksSumTablePanel(snrDataTableModel);
		// Only one row can be selected at a time.
		snrPosDataTablePanel.masterTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		// Set the Selection to the first Entry
		if (data != null && !data.isEmpty())
			snrPosDataTablePanel.masterTable.setRowSelected(0);
		// add the SumTablePanel
		add(snrPosDataTablePanel, BorderLayout.CENTER);

		// OK button
		addButton(GuiButton.OK_ACTION_ID);

		setResizable(false);

		// Locate our panel in the middle of the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	public String getSelectedSnr() {
		// The row index is taken after sorting, and is then used to index the model data directly.
		int row = snrPosDataTablePanel.getSelectedRowSorted();
		if (row >= 0)
			return snrDataTableModel.getData().get(row).getChargeSnrSnrExt();
		else
			return snr;
	}
}
