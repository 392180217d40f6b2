/*
 * Abstract template for a tab panel that stacks three areas: a top bar, a middle area and a bottom
 * bar, where the middle sits in a vertical split pane whose lower half is an info area kept hidden
 * until needed. Subclasses fill the areas through the addTop, addMiddle and addBottom methods, and
 * each area becomes visible when something is added and hides again once emptied. createTable and
 * createSumTable put a table into the middle and keep references to the table, scroll pane and sum
 * panel; showInfoTable and the createLower methods fill the info area and open the divider, and
 * closeInfo hides it again and remembers the divider position. maxMiddle toggles hiding the top
 * and bottom bars.
 */
package com.peldato.mes.gui.basic.templates.panels;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.permission.ClientSelectionPanel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.EtchedBorder;

/**
 * Diese Klasse ist eine Tempelatklasse für ein Panel das innerhalb einem Tab ausgeführt wird.
 * 
 * 
 */
public abstract class StandardPanel extends JPanel implements EasyWorksDefaultPopupHandler {

	private static final long serialVersionUID = 8603791286533271377L;

	/**
	 * Obtained once per panel; the same pool is handed to resourcePoolChanged by
	 * initializeResources.
	 */
	protected final ResourcePool resPool = ResourcePool.getInstance();
	protected JPanel pnl_Oben = new JPanel();
	protected JPanel pnl_Mitte = new JPanel();
	protected JPanel pnl_Unten = new JPanel();
	private JPanel pnl_Main = new JPanel();

	/**
	 * Lower half of the split pane, holding the info label, its close button and a lower table;
	 * visible only while an info table is shown.
	 */
	private JPanel pnl_MitteInfo = new JPanel();

	private JSplitPane sp_mitte = new JSplitPane();
	/**
	 * Divider position remembered across info tables; 0 means none stored yet, so the next
	 * showInfoTable takes its dividerLoc argument.
	 */
	private int dividerLocation = 0;

	/**
	 * True while the top and bottom bars are shown; maxMiddle flips it on every call.
	 */
	private boolean allVisible = true;
	private EwScrollPane scroll;
	/**
	 * Sits in the upper right corner of the middle scroll pane and toggles maxMiddle; a Swing
	 * component has only one parent, so each new table moves it to the new scroll pane.
	 */
	private JButton microButton = new JButton();
	private EasyWorksSumTablePanel sumPanel;
	private EasyWorksDefaultTable table;
	private JLabel lblInfo = new JLabel();
	private EwScrollPane lowerScroll;
	private JButton btnCloseInfo = new JButton();
	private EasyWorksDefaultTable lowerTable;
	private MesTable lowerMesTable;
	private EasyWorksSumTablePanel lowerSumPanel;
	/**
	 * Read from MesContext once in the constructor and passed to every table created here.
	 */
	public long pers_id = 0;
	private ImageIcon ICO_MINIMAL;
	private ImageIcon ICO_MAXIMAL;
	private ImageIcon ICO_CLOSE;

	/**
	 * Vertical scroll bar policy saved by maxMiddle before forcing the bar on; -1 means nothing
	 * saved, and then the policy is left as it is when restoring.
	 */
	private int oldscrollBarVerticalPolice = -1;

	/**
	 * Popup menu which will be displayed when right mouseclick is on table.
	 */
	protected JPopupMenu popup = null;

	/**
	 * Constructor
	 * @param sessionId
	 * @deprecated Do not use this c'tor, use no-arg c'tor instead.
	 */
	@Deprecated
	public StandardPanel(long sessionId) {
		// Both arguments are ignored; the panel takes its ids from MesContext instead.
		this();
	}

	/**
	 * Constructor
	 * @param persId
	 * @param sessionId
	 * @deprecated Do not use this c'tor, use no-arg c'tor instead.
	 */
	@Deprecated
	public StandardPanel(long persId, long sessionId) {
		this();
	}

	/**
	 * Constructor
	 */
	public StandardPanel() {
		// Goes through super because the overridden setLayout below does not change the layout.
		super.setLayout(new BorderLayout());

		pers_id = MesContext.instance().getPersId();

		ICO_MINIMAL = resPool.getImageIcon(67068);
		ICO_MAXIMAL = resPool.getImageIcon(67067);
		ICO_CLOSE = resPool.getImageIcon(67069);

		// Minimum, preferred and maximum are all 16x14 so the button fits the scroll pane corner
		// regardless of the layout.
		microButton.setMinimumSize(new Dimension(16, 14));
		microButton.setPreferredSize(new Dimension(16, 14));
		microButton.setMaximumSize(new Dimension(16, 14));
		microButton.setIcon(ICO_MAXIMAL);
		microButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				maxMiddle();
			}
		});

		btnCloseInfo.setMinimumSize(new Dimension(16, 14));
		btnCloseInfo.setPreferredSize(new Dimension(16, 14));
		btnCloseInfo.setMaximumSize(new Dimension(16, 14));
		btnCloseInfo.setIcon(ICO_CLOSE);
		btnCloseInfo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				closeInfo();
			}
		});

		pnl_Oben.setLayout(new GridBagLayout());
		pnl_Oben.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		pnl_Unten.setLayout(new GridBagLayout());
		pnl_Unten.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		pnl_Main.setLayout(new GridBagLayout());
		pnl_Main.setMinimumSize(new Dimension(200, 100));
		pnl_Main.setPreferredSize(new Dimension(200, 100));

		pnl_Mitte.setLayout(new GridBagLayout());

		// Hidden at start so the split pane shows only the middle area until an info table is
		// opened.
		pnl_MitteInfo.setVisible(false);
		pnl_MitteInfo.setMinimumSize(new Dimension(200, 100));
		pnl_MitteInfo.setPreferredSize(new Dimension(200, 100));
		pnl_MitteInfo.setLayout(new GridBagLayout());

		sp_mitte.setOrientation(JSplitPane.VERTICAL_SPLIT);
		sp_mitte.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		sp_mitte.setTopComponent(pnl_Mitte);
		sp_mitte.setBottomComponent(pnl_MitteInfo);
		// A divider size of 0 together with location 1.0 gives the top component all the height
		// and leaves no visible divider to drag.
		sp_mitte.setDividerSize(0);
		sp_mitte.setDividerLocation(1d);

		// Rows 1 to 3 of pnl_Main: the top and bottom bars have weighty 0 and only fill
		// horizontally, so the split pane in row 2 with weighty 1 takes all extra height.
		pnl_Main.add(pnl_Oben,
				new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 0, 0));
		pnl_Main.add(sp_mitte, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		pnl_Main.add(pnl_Unten,
				new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 0, 0));

		add(pnl_Main, BorderLayout.CENTER);
		
		// All three areas start hidden; the add methods make an area visible, and the remove
		// methods hide it once it holds no components.
		pnl_Oben.setVisible(false);
		pnl_Mitte.setVisible(false);
		pnl_Unten.setVisible(false);

		// A double click on the middle area does the same as the micro button.
		pnl_Mitte.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					maxMiddle();
				}
			}
		});
	}

	/**
	 * Resourcen-Pool synchronisieren.
	 * Ruft {@link StandardPanel#resourcePoolChanged(ResourcePool)} mit dem aktuellen Resourcen-Pool auf.
	 */
	protected void initializeResources() {
		resourcePoolChanged(resPool);
	}

	// /////////////////////////////////////////////////////////////////////////
	// gui callable interface
	// /////////////////////////////////////////////////////////////////////////

	public void addTop(Component cmp, int x, int y) {
		int leftMargin = 5;
		// A ClientSelectionPanel is given no left inset, so it lines up with the panel edge; other
		// components get 5 pixels on each side.
		if(cmp instanceof ClientSelectionPanel) leftMargin=0;
		
		pnl_Oben.setVisible(true);
		pnl_Oben.add(cmp,
				new GridBagConstraints(x, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(5, leftMargin, 5, 5), 0, 0));
	}

	/**
	 * Only logs the call while a layout is already set and never replaces it, so the BorderLayout
	 * set in the constructor stays. During JPanel's own construction getLayout() is still null, so
	 * that call logs nothing.
	 */
	@Override
	public void setLayout(LayoutManager x) {
		if (getLayout() != null) {
			LogHandler.log(LogHandler.INFO, "setLayout(LayoutManager x) is deprecated called ", new Object[] { this });
		}
	}

	public void addTop(Component cmp, Object constraints) {
		pnl_Oben.setVisible(true);
		pnl_Oben.add(cmp, constraints);
	}

	public void addTop(Component cmp, int x, int y, int gridwidth, int gridheight) {
		pnl_Oben.setVisible(true);
		pnl_Oben.add(cmp, new GridBagConstraints(x, y, gridwidth, gridheight, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	}

	public void removeTopAll() {
		// Takes a snapshot of the children first so removing inside the loop does not shift the
		// indices being walked.
		Component[] things = pnl_Oben.getComponents();
		for (int i = 0; i < things.length; i++) {
			pnl_Oben.remove(things[i]);
		}
		pnl_Oben.setVisible(false);
	}

	public void removeTop(Component cmp) {
		pnl_Oben.remove(cmp);
		// The bar stays visible only while it still has at least one component.
		pnl_Oben.setVisible(pnl_Oben.getComponentCount() != 0);
	}

	public void addBottom(Component cmp, Object constraints) {
		pnl_Unten.setVisible(true);
		pnl_Unten.add(cmp, constraints);
	}

	public void addBottom(Component cmp, int x, int y) {
		pnl_Unten.setVisible(true);
		pnl_Unten.add(cmp, new GridBagConstraints(x, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	}

	public void addBottom(Component cmp, int x, int y, int gridwidth, int gridheight) {
		pnl_Unten.setVisible(true);
		pnl_Unten.add(cmp, new GridBagConstraints(x, y, gridwidth, gridheight, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	}

	public void removeBottom(Component cmp) {
		pnl_Unten.remove(cmp);
		pnl_Unten.setVisible(pnl_Unten.getComponentCount() != 0);
	}

	public void removeBottomAll() {
		Component[] things = pnl_Unten.getComponents();
		for (int i = 0; i < things.length; i++) {
			pnl_Unten.remove(things[i]);
		}
		pnl_Unten.setVisible(false);
	}

	public void addMiddle(Component cmp, int x, int y) {
		pnl_Mitte.setVisible(true);
		pnl_Mitte.add(cmp, new GridBagConstraints(x, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	}

	public void addMiddle(Component cmp, int x, int y, int gridwidth, int gridheight) {
		pnl_Mitte.setVisible(true);
		pnl_Mitte.add(cmp, new GridBagConstraints(x, y, gridwidth, gridheight, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	}

	public void addMiddle(Component cmp, Object constraints) {
		pnl_Mitte.setVisible(true);
		pnl_Mitte.add(cmp, constraints);
	}

	public void removeMiddle(Component cmp) {
		pnl_Mitte.remove(cmp);
		pnl_Mitte.setVisible(pnl_Mitte.getComponentCount() != 0);
	}

	/**
	 * Removes the borders of the split pane, the middle panel and, if a table exists, of its
	 * scroll pane and viewport; tables created later get their own scroll pane, so this must be
	 * called again after createTable or createSumTable.
	 */
	public void removeMiddleBorder() {
		sp_mitte.setBorder(null);
		pnl_Mitte.setBorder(null);
		if (scroll != null) {
			scroll.setBorder(null);
			scroll.setViewportBorder(null);
		}
	}

	public void removeMiddleAll() {
		Component[] things = pnl_Mitte.getComponents();
		for (int i = 0; i < things.length; i++) {
			pnl_Mitte.remove(things[i]);
		}
		pnl_Mitte.setVisible(false);
	}

	public void showMicroButton(boolean bShow) {
		microButton.setVisible(bShow);
	}

	/**
	 * Clears the middle area and replaces the table with a plain scrolled table that fills the
	 * middle; a null model leaves the middle empty and hidden with scroll and sumPanel set to
	 * null.
	 */
	public void createTable(EasyWorksDefaultTableModel newTableModel) {
		removeMiddleAll();
		scroll = null;
		sumPanel = null;
		if (newTableModel != null) {
			pnl_Mitte.setVisible(true);
			table = new EasyWorksDefaultTable(newTableModel, pers_id, getSessionId());
			scroll = new EwScrollPane(table);
			scroll.setCorner(JScrollPane.UPPER_RIGHT_CORNER, microButton);
			pnl_Mitte.add(scroll,
					new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(5, 5, 5, 5), 0, 0));
		}
	}
	
	/**
	 * Uses 100 as the divider position for the first info table; later calls keep the position
	 * remembered by closeInfo.
	 */
	public void showInfoTable(EasyWorksDefaultTableModel newTableModel, String title) {
		showInfoTable(newTableModel, title, 100);
	}
	
	public void showInfoTable(MesDefaultTableModel newTableModel, String title) {
		showInfoTable(newTableModel, title, 100);
	}	

	/**
	 * Nothing happens for a null model. closeInfo runs first so an info table already shown is
	 * removed and its divider position stored before the new one is built.
	 */
	public void showInfoTable(EasyWorksDefaultTableModel newTableModel, String title, int dividerLoc) {
		if (newTableModel != null) {
			lblInfo.setText(title);
			closeInfo();
			lowerTable = new EasyWorksDefaultTable(newTableModel, pers_id, getSessionId());
			lowerSumPanel = new EasyWorksSumTablePanel(lowerTable, pers_id, getSessionId());
			lowerScroll = lowerSumPanel.scrollMasterTable;
			pnl_MitteInfo.add(lblInfo,
					new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
							new Insets(5, 5, 0, 5), 0, 0));
			// The close button shares grid cell (1,2) with the label; the label is anchored WEST
			// and the button NORTHEAST, so both sit in the same row at opposite edges.
			pnl_MitteInfo.add(btnCloseInfo,
					new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
							new Insets(5, 0, 0, 5), 0, 0));
			pnl_MitteInfo.add(lowerSumPanel,
					new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(5, 5, 5, 5), 0, 0));
			pnl_MitteInfo.setVisible(true);

			// Only the first info table uses the dividerLoc argument; afterwards the stored value
			// wins. Example: first call with 150 sets 150, the user drags to 220, closeInfo stores
			// 220, and a later call with 100 still opens at 220.
			if (dividerLocation == 0) {
				dividerLocation = dividerLoc;
			}
			sp_mitte.setDividerSize(3);
			sp_mitte.setDividerLocation(dividerLocation);
		}
	}
	
	/**
	 * Same flow as the EasyWorks variant, but the MesTable is added directly, without a sum panel
	 * or an own scroll pane, and lowerTable, lowerSumPanel and lowerScroll are left unchanged.
	 */
	public void showInfoTable(MesDefaultTableModel newTableModel, String title, int dividerLoc) {
		if (newTableModel != null) {
			lblInfo.setText(title);
			closeInfo();
			lowerMesTable = new MesTable(newTableModel);
			pnl_MitteInfo.add(lblInfo,
					new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
							new Insets(5, 5, 0, 5), 0, 0));
			pnl_MitteInfo.add(btnCloseInfo,
					new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
							new Insets(5, 0, 0, 5), 0, 0));
			pnl_MitteInfo.add(lowerMesTable,
					new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(5, 5, 5, 5), 0, 0));
			pnl_MitteInfo.setVisible(true);

			if (dividerLocation == 0) {
				dividerLocation = dividerLoc;
			}
			sp_mitte.setDividerSize(3);
			sp_mitte.setDividerLocation(dividerLocation);
		}
	}

	/**
	 * The divider position is saved only while the info area is visible, because once hidden the
	 * split pane reports the top component taking all the space. Removing a component that is not
	 * a direct child has no effect, so the lowerScroll inside a sum panel is not disturbed.
	 */
	protected void closeInfo() {
		if(pnl_MitteInfo.isVisible()) {
			dividerLocation = sp_mitte.getDividerLocation();
		}
		pnl_MitteInfo.remove(lblInfo);
		pnl_MitteInfo.remove(btnCloseInfo);
		if (lowerSumPanel != null) {
			pnl_MitteInfo.remove(lowerSumPanel);
		}
		if (lowerMesTable != null) {
			pnl_MitteInfo.remove(lowerMesTable);
		}
		if (lowerScroll != null) {
			pnl_MitteInfo.remove(lowerScroll);
		}
		pnl_MitteInfo.setVisible(false);
		// Divider size 0 hides the divider again so it cannot be dragged while the info area is
		// closed.
		sp_mitte.setDividerSize(0);
	}

	/**
	 * Replaces the lower table with a plain scrolled table and opens the divider at half the split
	 * pane's size; unlike showInfoTable it neither adds the label and close button nor uses the
	 * stored divider position.
	 */
	public void createLowerTable(EasyWorksDefaultTableModel newTableModel) {
		if (newTableModel != null) {
			if (lowerSumPanel != null) {
				pnl_MitteInfo.remove(lowerSumPanel);
			}
			if (lowerScroll != null) {
				pnl_MitteInfo.remove(lowerScroll);
			}
			lowerTable = new EasyWorksDefaultTable(newTableModel, pers_id, getSessionId());
			lowerScroll = new EwScrollPane(lowerTable);
			pnl_MitteInfo.add(lowerScroll,
					new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(5, 5, 5, 5), 0, 0));
			pnl_MitteInfo.setVisible(true);
			sp_mitte.setDividerSize(3);
			sp_mitte.setDividerLocation(.5d);
		}
	}

	/**
	 * Like createLowerTable but wraps the table in a sum panel, whose inner scroll pane becomes
	 * lowerScroll.
	 */
	public void createLowerSumTable(EasyWorksDefaultTableModel newTableModel) {
		if (newTableModel != null) {
			if (lowerSumPanel != null) {
				pnl_MitteInfo.remove(lowerSumPanel);
			}
			if (lowerScroll != null) {
				pnl_MitteInfo.remove(lowerScroll);
			}
			lowerTable = new EasyWorksDefaultTable(newTableModel, pers_id, getSessionId());
			lowerSumPanel = new EasyWorksSumTablePanel(lowerTable, pers_id, getSessionId());
			lowerScroll = lowerSumPanel.scrollMasterTable;
			pnl_MitteInfo.add(lowerSumPanel,
					new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(5, 5, 5, 5), 0, 0));
			pnl_MitteInfo.setVisible(true);
			sp_mitte.setDividerSize(3);
			sp_mitte.setDividerLocation(.5d);
		}
	}

	/**
	 * Clears the middle area and builds a table inside a sum panel; the sum panel's own scroll
	 * pane gets the micro button. For a null model scroll becomes null while sumPanel keeps its
	 * previous value.
	 */
	public void createSumTable(EasyWorksDefaultTableModel newTableModel) {
		removeMiddleAll();

		scroll = null;
		if (newTableModel != null) {
			pnl_Mitte.setVisible(true);
			table = new EasyWorksDefaultTable(newTableModel, pers_id, getSessionId());
			sumPanel = new EasyWorksSumTablePanel(table, pers_id, getSessionId());
			scroll = sumPanel.scrollMasterTable;
			scroll.setCorner(JScrollPane.UPPER_RIGHT_CORNER, microButton);
			pnl_Mitte.add(sumPanel,
					new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(5, 5, 5, 5), 0, 0));
		}
	}

	public EasyWorksSumTablePanel getSumPanel() {
		return sumPanel;
	}

	public EasyWorksDefaultTable getTable() {
		return table;
	}

	public EasyWorksSumTablePanel getLowerSumPanel() {
		return lowerSumPanel;
	}

	public EasyWorksDefaultTable getLowerTable() {
		return lowerTable;
	}

	public EwScrollPane getScrollPane() {
		return scroll;
	}

	public EwScrollPane getLowerScrollPane() {
		return lowerScroll;
	}

	/**
	 * True only while an info or lower table is shown, since closeInfo hides this area and every
	 * method that fills it shows it.
	 */
	public boolean isLowerPanelVisible() {
		return pnl_MitteInfo.isVisible();
	}

	/**
	 * Toggles between hiding the top and bottom bars, giving the middle all the height, and
	 * showing them again. On restore each bar becomes visible only if it holds components, so an
	 * empty bar stays hidden.
	 */
	void maxMiddle() {
		if (allVisible) {
			microButton.setIcon(ICO_MINIMAL);
			pnl_Oben.setVisible(false);
			pnl_Unten.setVisible(false);
			if (scroll != null) {
				// The current policy is saved so it can be restored, because the scroll bar is
				// forced to always show while maximized.
				oldscrollBarVerticalPolice = scroll.getVerticalScrollBarPolicy();
				scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			}
			pnl_Mitte.requestFocus();
		} else {
			microButton.setIcon(ICO_MAXIMAL);
			pnl_Oben.setVisible(pnl_Oben.getComponentCount() > 0);
			pnl_Unten.setVisible(pnl_Unten.getComponentCount() > 0);
			if (scroll != null) {
				if (oldscrollBarVerticalPolice != -1) {
					scroll.setVerticalScrollBarPolicy(oldscrollBarVerticalPolice);
				}
			}
			pnl_Mitte.requestFocus();
		}
		allVisible = !allVisible;
	}

	/**
	 * Liefert die Pers-Id des angemeldeten Benutzers.
	 */
	public long getPersId() {
		return pers_id;
	}

	/**
	 * Liefert die aktuelle SessionID.
	 */
	public long getSessionId() {
		// Read from MesContext on every call, unlike pers_id, which is fixed at construction.
		return MesContext.instance().getSessionContext().getSessionId();
	}

	/**
	 * Created lazily on first request; only at that moment is this panel registered as popup
	 * handler of the current table, so a table created later is not registered by this method.
	 */
	public JPopupMenu getPopupMenu() {
		if (popup == null) {
			popup = new JPopupMenu();
			if (table != null) {
				table.setPopupHandler(this);
			}
		}
		return popup;
	}

	/**
	 * Empty default from the popup handler role; subclasses override it to react to their menu
	 * actions.
	 */
	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * Callback-Methode für die Synchronisation von Resourcen.
	 * Muss überschrieben werden, wenn Sprache geändert werden kann.
	 * Muss explizit mit initializeResources() initialisiert werden.
	 * 
	 * @param resPool Aktueller Resourcen-Pool
	 */
	public void resourcePoolChanged(ResourcePool resPool) {
	};

}
