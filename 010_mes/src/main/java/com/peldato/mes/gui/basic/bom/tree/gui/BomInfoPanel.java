package com.peldato.mes.gui.basic.bom.tree.gui;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.util.FontConstants;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.gui.basic.bom.tree.data.BomTreeCompListTableModel;
import com.peldato.mes.gui.basic.bom.tree.data.BomTreeNodeDetailTableModel;
import com.peldato.mes.gui.basic.bom.tree.data.BomTreeNodeObject;
import com.peldato.mes.gui.basic.bom.tree.data.BomTreeNodeProperty;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.table.TableModel;

/**
 * Right-hand detail panel of the BOM view: a title bar above a vertical split pane whose top and
 * bottom halves are filled per selected tree node and emptied before each new display.
 */
public class BomInfoPanel extends GuiBorderPanel {

	private GuiBorderPanel titlePanel = null;
	private GuiLabel titleLbl = null;

	private GuiTabbedPane topTabbedPane = null;
	private GuiTabbedPane bottomTabbedPane = null;

	private JScrollPane treeScrollPane = null;
	private GuiTree mergeTree = null;

	private EasyWorksSumTablePanel topDetailTablePanel = null;
	private BomTreeNodeDetailTableModel topDetailTableModel = null;
	private BomTreeNodeDetailTableModel bottomDetailTableModel = null;

	private EasyWorksSumTablePanel compListTablePanel = null;
	private BomTreeCompListTableModel compListTableModel = null;

	private GuiSplitPane splitPane = null;

	private GuiActionListener listener = null;

	/**
	 * The title is wrapped in HTML so the label renders it bold; every title text must sit between
	 * these two markers.
	 */
	private static final String TITLE_BASE_START = "<html><b>";
	private static final String TITLE_BASE_END = "</b></html>";

	/**
	 * Constructor of BomInfoPanel, primary.
	 */
	public BomInfoPanel(GuiActionListener listener) {
		super();
		this.listener = listener;
		init();
	}

	/**
	 * Initialize constructor BomInfoPanel.
	 */
	private void init() {

		// main titel
		titleLbl = new GuiLabel(TITLE_BASE_START + ResourcePool.getInstance().getString(65708) + TITLE_BASE_END);
		titleLbl.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
		titleLbl.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 0));

		titlePanel = new GuiBorderPanel();
		titlePanel.setBorder(BorderFactory.createRaisedBevelBorder());
		titlePanel.add(titleLbl, BorderLayout.NORTH);

		// add panels
		add(titlePanel, BorderLayout.NORTH);
		add(getSplitPane(), BorderLayout.CENTER);
	}

	/**
	 * Get/create merge tree component for this panel.
	 */
	private GuiTree getMergeTree() {
		if (mergeTree == null) {
			mergeTree = new GuiTree();
			// set individual cell renderer
			mergeTree.addGuiTreeRenderer(BomTreeNodeObject.class, new BomTreeRenderer());
		}
		return mergeTree;
	}

	private JScrollPane getTreeScrollPane() {
		if (treeScrollPane == null) {
			treeScrollPane = new JScrollPane(getMergeTree());
		}
		return treeScrollPane;
	}

	/**
	 * Get/create top tabbed pane.
	 */
	private GuiTabbedPane getTopTabbedPanel() {
		if (topTabbedPane == null) {
			topTabbedPane = new GuiTabbedPane();
		}
		return topTabbedPane;
	}

	/**
	 * Get/create bottom tabbed pane.
	 */
	private GuiTabbedPane getBottomTabbedPanel() {
		if (bottomTabbedPane == null) {
			bottomTabbedPane = new GuiTabbedPane();
		}
		return bottomTabbedPane;
	}

	/**
	 * Get/create top table panel, top, MasterDetail.
	 */
	private EasyWorksSumTablePanel getTopDetailPanel() {
		if (topDetailTablePanel == null) {
			topDetailTablePanel = new EasyWorksSumTablePanel(getTopDetailTableModel());
		}
		return topDetailTablePanel;
	}

	/**
	 * Get/create table panel, component list.
	 */
	private EasyWorksSumTablePanel getCompListTablePanel() {
		if (compListTablePanel == null) {
			compListTablePanel = new EasyWorksSumTablePanel(getCompListTableModel());
		}
		return compListTablePanel;
	}

	/**
	 * Get/create top/bottom splitpane component for this panel.
	 */
	private GuiSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new GuiSplitPane(true);
			splitPane.setTopComponent(null);
			splitPane.setBottomComponent(null);
			splitPane.setDividerLocation(0.5);
		}
		return splitPane;
	}

	/**
	 * Get/create table model component list for this panel.
	 */
	private BomTreeCompListTableModel getCompListTableModel() {
		if (compListTableModel == null) {
			compListTableModel = new BomTreeCompListTableModel();
		}
		return compListTableModel;
	}

	/**
	 * Get/create top tabbed pane table model for this panel.
	 */
	private BomTreeNodeDetailTableModel getTopDetailTableModel() {
		if (topDetailTableModel == null) {
			topDetailTableModel = new BomTreeNodeDetailTableModel();
		}
		return topDetailTableModel;
	}

	/**
	 * Get/create bottom tabbed pane table model for this panel.
	 */
	private BomTreeNodeDetailTableModel getBottomDetailTableModel() {
		if (bottomDetailTableModel == null) {
			bottomDetailTableModel = new BomTreeNodeDetailTableModel();
		}
		return bottomDetailTableModel;
	}

	// -------------- commom methodes --------------------------------------------------------

	/**
	 * Clear panel and print related info in title field.
	 * 
	 * @param txt String to print in title field.
	 */
	public void clearPanel(String txt) {
		setTitleTxt(txt);
		clearSplitPanel();
		repaint();
	}

	/**
	 * set title text.
	 * 
	 * @param txt
	 */
	private void setTitleTxt(String txt) {
		if (txt == null) {
			txt = "";
		}
		// The resource text always prefixes the caller's text, so an empty or null argument leaves
		// only the base title.
		titleLbl.setText(TITLE_BASE_START + ResourcePool.getInstance().getString(65708) + "  " + txt + TITLE_BASE_END);
	}

	/**
	 * If an header node is selected, shows the node properties as header details.
	 * 
	 * @param nodeObject : BomTreeNodeObject
	 * @param labelTxt : String to print in title field.
	 */
	public void showHeaderDetailData(BomTreeNodeObject nodeObject, String labelTxt) {
		clearTabbedPanel();
		// A node that is not a BOM header only empties the split pane, so the previous title stays
		// visible.
		if (nodeObject.isBomHeader()) {
			clearSplitPanel();
			setTitleTxt(labelTxt);
			showTopDetailData(nodeObject.getTopPropertyList(), 65501); // Kopfdaten
		} else {
			clearSplitPanel();
		}

		repaint();
	}

	/**
	 * If a position node is selected, shows the node properties as detail data.
	 * 
	 * @param bomPosNodeObject BomTreeNodeObject
	 * @param matCompNodeObject BomTreeNodeObject
	 */
	public void showPositionDetailData(BomTreeNodeObject bomPosNodeObject, BomTreeNodeObject matCompNodeObject, String labelTxt) {
		clearTabbedPanel();
		// Only the position node is checked; matCompNodeObject must be non-null whenever it is, or
		// the bottom lookup throws.
		if (bomPosNodeObject.isBomPosition()) {
			clearSplitPanel();
			setTitleTxt(labelTxt);
			showTopDetailData(bomPosNodeObject.getTopPropertyList(), 65974); // Stueckliste
			// Each property array of the material node becomes its own bottom tab, all under the
			// same tab title.
			showBottomDetailData(matCompNodeObject.getBottomPropertyList(), 65122); // Material
		} else {
			clearSplitPanel();
		}

		repaint();
	}

	/**
	 * add the bom component list table for current root.
	 * 
	 * @param skslGrpData - the component group data depending of current root
	 * @param labelTxt - string to print into title label
	 */
	public void showCompGrpList(SkslGrpData[] skslGrpData, String labelTxt) {
		// set current informations
		clearSplitPanel();
		clearTabbedPanel();
		setTitleTxt(labelTxt);

		if (skslGrpData == null) {
			skslGrpData = new SkslGrpData[0];
		}

		// set table component data for splitpane tab list information
		getCompListTableModel().setData(skslGrpData);
		// add tab list information
		getTopTabbedPanel().addTab(65332, getCompListTablePanel()); // Zusammenfassende Stückliste
		// add tabled pane components
		getSplitPane().setTopComponent(getTopTabbedPanel());

		// needed to see component as managed
		repaint();
	}

	/**
	 * add the merge hierarchie tree for current serial.
	 * 
	 * @param mergeData merge related data depending of current serial.
	 * @param labelTxt string to print into title label, if no data available.
	 */
	public void showMergeHierarchie(TrMergePartsData[] mergeData, String labelTxt) {
		// set current informations
		clearSplitPanel();
		clearTabbedPanel();
		clearMergeTree();
		setTitleTxt(labelTxt);

		// remove all before new tree creation
		getMergeTree().getModel().removeAllValues();

		// if no data set empty
		if (mergeData == null) {
			mergeData = new TrMergePartsData[0];
		}

		// create the basic root depending current snr
		BomTreeNode basicNode = null;
		// Element zero doubles as the root node, so with an empty array no tree is added and the
		// tab only shows empty brackets.
		if (mergeData.length > 0) {
			// create basic node
			basicNode = new BomTreeNode(new BomTreeNodeObject(mergeData[0], true), false);
		}

		// callculate list data
		for (int i = 0; i < mergeData.length; i++) {
			// Rows with a slave serial id of zero or less are skipped; this includes element zero
			// when it only describes the root itself.
			if (mergeData[i].slaveSnrId > 0L) {
				TrMergePartsData data = mergeData[i];

				// create new child node
				BomTreeNode childNode = new BomTreeNode(new BomTreeNodeObject(data, false), false);
				// basicNode is non-null here because the loop only runs when the array has at
				// least one element.
				basicNode.add(childNode);
			}
		}
		
		// add basic tree nodes to tree model
		if (basicNode != null) {
			getMergeTree().getModel().addValue(basicNode);
		}
		
		// expanded all
		getMergeTree().doAction(new GuiAction(GuiTree.EXPAND_ALL_ACTION));

		// add tabled pane components
		String serialNumber = mergeData.length > 0 ? mergeData[0].serialNumber : "";
		getTopTabbedPanel().addTab(new ResourceString(ResourcePool.getInstance().getMessage(65206, new Object[0]) + " [" + serialNumber + "]"), getTreeScrollPane());
		getSplitPane().setTopComponent(getTopTabbedPanel());

		// needed to see component as managed
		repaint();
	}

	/**
	 * Removes BomTreeNodes from MergeTree.
	 */
	private void clearMergeTree() {
		getMergeTree().getModel().removeAllValues();
	}

	/** Removes all components from splitpane. */
	private void clearSplitPanel() {
		getSplitPane().setTopComponent(null);
		getSplitPane().setBottomComponent(null);
		repaint();
	}

	/** Removes all components from tabbedpanes. */
	private void clearTabbedPanel() {
		// Only direct children whose class is exactly JTabbedPane are emptied; subclasses and the
		// tabbed panes' own tabs are left as they are.
		int compCount = getTopTabbedPanel().getComponentCount();
		for (int i = 0; i < compCount; i++) {
			Component c = getTopTabbedPanel().getComponent(i);
			if (c.getClass() == JTabbedPane.class) {
				JTabbedPane tabbedPane = (JTabbedPane) c;
				tabbedPane.removeAll();
			}
		}
		compCount = getBottomTabbedPanel().getComponentCount();
		for (int i = 0; i < compCount; i++) {
			Component c = getBottomTabbedPanel().getComponent(i);
			if (c.getClass() == JTabbedPane.class) {
				JTabbedPane tabbedPane = (JTabbedPane) c;
				tabbedPane.removeAll();
			}
		}
		repaint();
	}

	/** 
	 * Methode for common single node data depending settings.
	 * 
	 * @param propertyList node related details.
	 * @param resID decision key to show table data.
	 */
	private void showTopDetailData(BomTreeNodeProperty[] propertyList, int resID) {
		// set table component data for tab header information
		getTopDetailTableModel().setData(propertyList);
		// add tab header information
		getTopTabbedPanel().addTab(resID, getTopDetailPanel());

		// add tabled pane components
		getSplitPane().setTopComponent(getTopTabbedPanel());
		// The divider is reset on every call because replacing the top component can move it.
		getSplitPane().setDividerLocation(0.5D);

		// needed to see component as managed
		repaint();
	}

	/** 
	 * Methode for common multiple detail date depending settings.
	 * Can show more than one detail tables of one main node.
	 * 
	 * @param list node related details.
	 * @param resID decision key to show table data.
	 */
	private void showBottomDetailData(List<BomTreeNodeProperty[]> list, int resID) {
		Iterator<BomTreeNodeProperty[]> iter = list.iterator();
		while (iter.hasNext()) {
			// fill table lines of column of property and value
			BomTreeNodeProperty[] propertyList = iter.next();

			// set table component data for splitpane tabbed property informatio
			getBottomDetailTableModel().setData(propertyList);

			// create new table instred creation of new models
			BomTreeNodeDetailTableModel bttm = new BomTreeNodeDetailTableModel();
			bttm.setData(propertyList);
			EasyWorksSumTablePanel stm = new EasyWorksSumTablePanel(bttm);
			// if property csCharge exist, then set popup handler
			if (hasChargeInfo(propertyList)) {
				stm.masterTable.setPopupHandler(new InternPopupHandler());
			}
			// add tab header information
			getBottomTabbedPanel().addTab(resID, stm);
		}

		// add tabled pane components
		getSplitPane().setBottomComponent(getBottomTabbedPanel());
		getSplitPane().setDividerLocation(0.5D);

		// needed to see component as managed
		repaint();
	}

	/** 
	 * Methode to decide whether table includes charge informations or not, depending property.
	 * 
	 * @param nodeProperties node related details.
	 * 
	 * @return true, if charge information exist for node properties, otherwise false.
	 */
	private boolean hasChargeInfo(BomTreeNodeProperty[] nodeProperties) {
		for (int i = 0; i < nodeProperties.length; i++) {
			// The key comparison ignores case and uses the localized resource text, so keys must
			// be built from the same resource string.
			if (nodeProperties[i].getKey().equalsIgnoreCase(ResourcePool.getInstance().getString(65458)) && nodeProperties[i].getValue() != null
					&& nodeProperties[i].getValue().length() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Decide which table within bottom panel has the focus and get any CS Charge information
	 * group / charge from superordinated objcet data.
	 * 
	 * @return CS-Charge related information.
	 */
	public String getSelectedCsChargeExt() {
		// Only the selected bottom tab is examined; the first row with the charge key decides the
		// result, and an empty or null value yields "".
		Component comp = getBottomTabbedPanel().getSelectedComponent();
		if (comp != null && comp instanceof EasyWorksSumTablePanel) {
			EasyWorksSumTablePanel tablePanel = (EasyWorksSumTablePanel) comp;
			TableModel model = tablePanel.getRealModel();
			if (model instanceof BomTreeNodeDetailTableModel) {
				BomTreeNodeDetailTableModel detailModel = (BomTreeNodeDetailTableModel) model;
				for (int i = 0; i < detailModel.getData().length; i++) {
					if (detailModel.getData()[i].getKey().equalsIgnoreCase(ResourcePool.getInstance().getString(65458))) {
						String value = detailModel.getData()[i].getValue();
						if (value != null && value.length() > 0) {
							return value;
						} else {
							return ""; 
						}
					}
				}
			}
		}

		return "";
	}

	/**
	 * Inner class to build popup menu handler for the detail table.
	 */
	protected class InternPopupHandler implements EasyWorksDefaultPopupHandler {

		/** Popup menu. */
		private JMenuItem mniShowChargeInfo = new JMenuItem();
		private JPopupMenu pmPnTable = new JPopupMenu();

		/**
		 * Constructor of parent popup handler.
		 */
		public InternPopupHandler() {
			createPopupMenu();
		}

		/**
		 * Interface method to define performed actions.
		 */
		@Override
		public void actionPerformed(ActionEvent event) {
			// The menu item's action command is matched here; the command string in
			// createPopupMenu must stay identical.
			if (event.getActionCommand().equalsIgnoreCase("SHOW_CHARGE_INFO")) {
				listener.doAction(new GuiAction(new GuiActionId(65552)));
			}
		}

		/**
		 * Methode to create popup menu.
		 */
		public void createPopupMenu() {
			pmPnTable = new JPopupMenu();

			mniShowChargeInfo = new JMenuItem();
			mniShowChargeInfo.setText(ResourcePool.getInstance().getString(65552));
			mniShowChargeInfo.setActionCommand("SHOW_CHARGE_INFO");
			mniShowChargeInfo.addActionListener(this);

			// Heavyweight popup so the menu is not hidden behind heavyweight components of the
			// table.
			pmPnTable.setLightWeightPopupEnabled(false);

			// finally create regarded menu depending poup change action
			pmPnTable.add(mniShowChargeInfo);
		}

		/**
		 * Interface method to get regarded extended popup handler.
		 * 
		 * @see com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler#getPopupMenu()
		 */
		@Override
		public JPopupMenu getPopupMenu() {
			// The menu is rebuilt on each request, so no menu item or listener from a previous
			// popup is reused.
			createPopupMenu();
			return pmPnTable;
		}
	}
}
