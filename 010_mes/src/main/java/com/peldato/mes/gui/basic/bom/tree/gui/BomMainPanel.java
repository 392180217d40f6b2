package com.peldato.mes.gui.basic.bom.tree.gui;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesChargeSnrField;
import com.peldato.mes.gui.basic.bom.tree.control.BomTreeMainController;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Main BOM screen: serial input at the top, and below it the tree on the left and the detail panel
 * on the right, all reporting to one controller.
 */
public class BomMainPanel extends GuiBorderPanel {

	/** The resource pool instance. */
	private final static ResourcePool resPool = ResourcePool.getInstance();

	private GuiSplitPane splitPane = null;
	private JScrollPane scrollPane = null;
	private GuiGridBagPanel selectionPanel = null;
	private MesChargeSnrField snrTF = null;
	private BomInfoPanel infoPanel = null;
	private BomInfoTree bomTree = null;
	private BomTreeMainController controller = null;

	// ---------- constructor, basic methods ------------------------------------------------

	/**
	 * Constructor of BomMainPanel, primary.
	 */
	public BomMainPanel(BomTreeMainController controller) {
		this.controller = controller;
		init();
	}

	/**
	 * Init the constructor.
	 */
	private void init() {
		// splitpane
		splitPane = new GuiSplitPane(true);
		// The tree side takes 45 percent of the width.
		splitPane.setDividerLocation(0.45d);
		TitledBorder titleBorderSplit = BorderFactory.createTitledBorder(resPool.getString(65935));
		splitPane.setBorder(titleBorderSplit);

		// left tree
		bomTree = new BomInfoTree(controller);
		scrollPane = new JScrollPane(bomTree);
		splitPane.setLeftComponent(scrollPane);

		// right table
		infoPanel = new BomInfoPanel(controller);
		splitPane.setRightComponent(infoPanel);

		// selection panel
		snrTF = new MesChargeSnrField();
		// Loading a serial number is reported to the controller as a GUI action from this field.
		snrTF.addGuiActionListener(controller);
		snrTF.addAction(new GuiAction(GuiTextField.LOAD_ACTION));
		GuiLabelComponent labelComp = new GuiLabelComponent(snrTF);
		// The preferred and maximum sizes are equal, so the input field keeps 200 by 25 pixels and
		// does not stretch.
		labelComp.setPreferredSize(new Dimension(200, 25));
		labelComp.setMaximumSize(new Dimension(200, 25));
		TitledBorder titleBorder = BorderFactory.createTitledBorder(resPool.getString(65902));
		titleBorder.setTitleColor(Color.BLUE);

		selectionPanel = new GuiGridBagPanel(2);
		selectionPanel.setBorder(titleBorder);
		selectionPanel.add(labelComp);
		// The weighted spacer takes the remaining width so the input field stays left-aligned.
		selectionPanel.add(new GuiVSpace(), selectionPanel.weight(1.0, 0.0));

		// main panel
		add(selectionPanel, BorderLayout.NORTH);
		add(splitPane, BorderLayout.CENTER);
	}

	/**
	 * Returns the BomInfoTree.
	 * 
	 * @return BomInfoTree
	 */
	public BomInfoTree getBomInfoTree() {
		return bomTree;
	}

	/**
	 * Returns the info panel.
	 * 
	 * @return BomInfoPanel
	 * 
	 */
	public BomInfoPanel getBomInfoPanel() {
		return infoPanel;
	}

	// ---------- public common methods ------------------------------------------------

	/**
	 * Returns the serial number entered in the input field.
	 */
	public String getSnr() {
		return snrTF.getValue();
	}

	public MesChargeSnrField getSnrTF() {
		return snrTF;
	}

	/**
	 * Set the given serial number into the input field.
	 */
	public void setSnr(String snr) {
		snrTF.setSelectedValue(snr);
		repaint();
	}

	/**
	 * execute the load action, for example when the client start with given snr.
	 */
	public void doLoadAction() {
		// A select action is sent instead of filling the tree here; the controller loads the data
		// through its listener.
		snrTF.doAction(new GuiAction(GuiComponent.SELECT_ACTION));
	}

	/**
	 * Clear the info panel and set the stk header informations into the tree.
	 * 
	 * @param stkHeaderInfos stk header informations for the current root
	 */
	public void setRootBomTreeData(StkHeaderInfo[] stkHeaderInfos) {
		// The details are cleared first so nothing from the previous serial stays shown next to
		// the new tree.
		infoPanel.clearPanel("");
		bomTree.setBomTreeData(stkHeaderInfos);
	}

	/**
	 * Shows the merge hierarchie in the info panel.
	 * 
	 * @param mergeData merge related data depending of current serial.
	 * @param labelTxt string to print into title label.
	 */
	public void showMergeHierarchie(TrMergePartsData[] mergeData, String labelTxt) {
		infoPanel.showMergeHierarchie(mergeData, labelTxt);
	}
}
