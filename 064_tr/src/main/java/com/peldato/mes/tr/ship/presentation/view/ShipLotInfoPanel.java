/*
 * Swing panel that looks up a shipping lot by serial number or lot number, shows the lot's header
 * data in a PnLotInfo panel, and shows its content as a tree table of ShippingLotHead and
 * ChargeSnrExtendedItem rows. Pressing Enter in a text field, the toolbar Load action or a popup
 * entry starts a ShippingThread on the owning tabbed panel with a numeric mode. setLotDetailData
 * installs a loaded lot by replacing lotInfo, dataList and the tree root. Print, export and
 * lock-all read those two fields, while the popup, the history navigation and lock-selected work
 * on the current table selection. The constructor must run initText before initialize so that
 * borders and labels pick up the resource texts.
 */
package com.peldato.mes.tr.ship.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.tree.TreeNodeModel;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLotChargeAdis;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesErrorPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.material.MlLockInfoDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksTreeTableContentProducer;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.basic.treetable.EasyWorksDefaultTreeTable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.ship.presentation.control.ShippingThread;
import com.peldato.mes.tr.ship.presentation.model.ChargeSnrExtendedItem;
import com.peldato.mes.tr.ship.presentation.model.ShippingDataList;
import com.peldato.mes.tr.ship.presentation.model.ShippingDataTableColumnModel;
import com.peldato.mes.tr.ship.presentation.model.ShippingLotHead;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.jdesktop.swingx.error.ErrorInfo;

/**
 * Acts as the action listener for its own text fields and for every popup item, and as a
 * CoreElementProducer so the view can be exported as text lines followed by the tree table.
 */
public class ShipLotInfoPanel extends StandardPanel implements ActionListener, CoreElementProducer {
	private static final long serialVersionUID = 8099592548514890057L;

	/**
	 * The panel never registers itself on this button, so a click does nothing here until
	 * installButtonListener attaches an outside listener.
	 */
	private MesLoadButton ivjBDatenHolen = null;
	private JPanel pnlOben = null;
	private JLabel lbSnr = new JLabel();
	private JLabel lbLot = new JLabel();
	private JTextField tfSnr = new JTextField();
	private JTextField tfLot = new JTextField();
	/**
	 * German default texts that stay in use only when initText fails, because the constructor
	 * ignores any throwable from it.
	 */
	private String TXT_TITLE = "Verpack-Gebinde-Informationen";
	private String TXT_SELECTION_TITLE = "Auswahl der Seriennummer oder des Gebindes";
	private String TXT_RESULT_TITLE = "Verpackte Seriennummern";
	private String TXT_LABEL_SNR = "Seriennummer";
	private String TXT_LABEL_LOT = "Gebinde";
	/**
	 * Fixed column model handed to the tree table, which keeps these columns because automatic
	 * column creation is switched off in initialize.
	 */
	private ShippingDataTableColumnModel shipDataTableColumnModel = null;

	/**
	 * Starts with an empty ShippingDataList root; setLotDetailData swaps the root on every load
	 * instead of creating a new model.
	 */
	private TreeNodeModel treeModel = null;
	private EasyWorksDefaultTreeTable treeTable = null;
	private EwScrollPane scrollPane = null;
	private PnLotInfo pnLotInfo = null;

	/**
	 * Lot last passed to setLotDetailData, or null; the header lines of doPrint, doPrintExt and
	 * produceElement are built from it.
	 */
	private ShippingLot lotInfo = null;

	/**
	 * Single popup handler reused for every right-click; its items are enabled or disabled per
	 * click before the menu is shown.
	 */
	private SnrTablePopupHandler snrPopup = null;

	private JPopupMenu popupMenu = null;
	
	/**
	 * Passed to every ShippingThread this panel starts, rather than the panel itself.
	 */
	ShipOrderInfoTabbedPanel shipOrderInfoTabbedPanel;
	/**
	 * Root list of the current tree, null until the first setLotDetailData call; lockAllSnr does
	 * nothing while it is null.
	 */
	private ShippingDataList dataList;

	/**
	 * Loads texts first and builds components second, so the titles and labels created in
	 * initialize already carry the resource strings.
	 */
	public ShipLotInfoPanel(ShipOrderInfoTabbedPanel shipOrderInfoTabbedPanel) {
		super();
		this.shipOrderInfoTabbedPanel = shipOrderInfoTabbedPanel;
		try {
			initText();
		} catch (Throwable e) {
		}
		try {
			initialize();
		} catch (Throwable t) {
			LogHandler.error("ShipLotInfoPanel:initialize failed", t);
		}
	}

	/**
	 * Builds the selection area, the lot info panel and the tree table with its mouse handling; it
	 * must run after initText, because borders and labels copy the TXT_ values when they are
	 * created.
	 */
	private void initialize() {
		TitledBorder border = new TitledBorder(TXT_TITLE);
		border.setTitleColor(Color.blue);
		setBorder(border);

		ivjBDatenHolen = new MesLoadButton();
		ivjBDatenHolen.getWrappedComponent().setActionCommand("ShipLotInfo Daten durch LotNr holen");

		// Pressing Enter in either field fires actionPerformed here, which dispatches on the event
		// source, so the action commands set below are not what selects the lookup.
		tfLot.addActionListener(this);
		tfSnr.addActionListener(this);
		tfLot.setActionCommand("ShipLotInfo Daten durch LotNr holen");
		tfSnr.setActionCommand("ShipLotInfo Daten durch Snr holen");

		lbSnr = new JLabel(TXT_LABEL_SNR);
		lbLot = new JLabel(TXT_LABEL_LOT);

		// Both fields are held at 170 pixels wide; the height may shrink to 21 but never grows
		// beyond 26.
		tfSnr.setMinimumSize(new Dimension(170, 21));
		tfSnr.setPreferredSize(new Dimension(170, 26));
		tfSnr.setMaximumSize(new Dimension(170, 26));
		tfLot.setMinimumSize(new Dimension(170, 21));
		tfLot.setPreferredSize(new Dimension(170, 26));
		tfLot.setMaximumSize(new Dimension(170, 26));

		// Starts with an empty lot view, so the panel shows blank info until a lot is loaded.
		pnLotInfo = new PnLotInfo();
		pnLotInfo.showLotInfo(null, "");

		pnlOben = new JPanel(new GridBagLayout());
		TitledBorder border1 = new TitledBorder(TXT_SELECTION_TITLE);
		border1.setTitleColor(Color.blue);
		pnlOben.setBorder(border1);
		pnlOben.add(lbSnr, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(2, 2, 0, 0), 0, 0));
		pnlOben.add(tfSnr, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));
		// The weightx of 1.0 on the lot column takes all extra width, which keeps both fields
		// packed to the left.
		pnlOben.add(lbLot, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 15, 0, 0), 0, 0));
		pnlOben.add(tfLot, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));

		addTop(pnlOben, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(2, 2, 2, 2), 0, 0));
		// The lot info panel takes weight 1.0 in both directions and fills its cell, so it grows
		// with the panel while the selection area keeps its height.
		addTop(pnLotInfo, new GridBagConstraints(0, 1, 5, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

		shipDataTableColumnModel = new ShippingDataTableColumnModel();
		// An empty root lets the table render and answer row queries before any lot has been
		// loaded.
		treeModel = new TreeNodeModel(new ShippingDataList(new ArrayList<>()));

		treeTable = new EasyWorksDefaultTreeTable(treeModel, shipDataTableColumnModel);
		treeTable.setShowGrid(true);
		treeTable.setShowHorizontalLines(true);
		// With auto resize off the columns keep their widths and the scroll pane shows a
		// horizontal bar instead of squeezing them.
		treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		treeTable.setAutoCreateColumnsFromModel(false);
		// Multiple interval selection lets lockSelectedSnr collect many serials, and column
		// selection makes getSelectedColumn usable for the double-click cell marker.
		treeTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		treeTable.setColumnSelectionAllowed(true);

		scrollPane = new EwScrollPane(treeTable);

		addMiddle(scrollPane, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, 
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		snrPopup = new SnrTablePopupHandler();
		// Calling getPopupMenu here builds the real menu items now, so the enable setters called
		// later in mouseReleased act on the items that are actually in the menu and not on the
		// placeholders created by the field initializers.
		popupMenu = snrPopup.getPopupMenu();
		
		treeTable.addMouseListener(new MouseAdapter() {
			/**
			   * Invoked when the mouse has been clicked on a component.
			   */
			@Override
			public void mouseClicked(MouseEvent ev) {
				// Only double-clicks are handled; a single click just changes the selection
				// through the table's own handling.
				if (ev.getClickCount() == 2) {
					activateCellMarker(ev);
				}
			}

			private void activateCellMarker(MouseEvent ev) {
				try {
					// Uses the selected cell rather than the cell under the pointer, which match
					// because the first click of the double-click has already selected that cell.
					int numcol = treeTable.getSelectedColumn();
					int numrow = treeTable.getSelectedRow();

					if (numrow == -1 || numcol == -1)
						return;

					Object inValue = treeTable.getValueAt(numrow, numcol);
					// Only a ColorValue that wraps an EasyWorksDefaultCellMarker reacts; any other
					// cell value makes the double-click a no-op, and any exception is only logged.
					if (inValue instanceof ColorValue) {
						ColorValue colorValue = (ColorValue) inValue;
						if ((colorValue.getValue() != null) && (colorValue.getValue() instanceof EasyWorksDefaultCellMarker)) {
							EasyWorksDefaultCellMarker cellMarker = (EasyWorksDefaultCellMarker) colorValue.getValue();
							cellMarker.onDoubleClick(ev);
						}
					}
				} catch (Exception e) {
					LogHandler.error("OrderMaintTablePanel.activateCellMarker() failed!", e);
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				// Acts on release of the right button, and only while some row is selected; the
				// menu is built for the selected row, which need not be the row under the pointer.
				if (SwingUtilities.isRightMouseButton(e)) {
					if (treeTable.getSelectedRow() >= 0) {

						int selectedRow = treeTable.getSelectedRow();
						Object selectedNode = treeTable.getNode(selectedRow);

						// Lot head row: lot details, the lock submenu and lock-all are enabled,
						// while history and lock-selected are disabled. The lock flags are further
						// ANDed with the user's lock permission inside the setters.
						if (selectedNode instanceof ShippingLotHead) {
							snrPopup.setShowBGHistoryEnabled(false);
							snrPopup.setShowLotDetailsEnabled(true);
							snrPopup.setLockSnrEnabled(true);
							snrPopup.setLockAllSnrEnabled(true);
							snrPopup.setLockSelectedSnrEnabled(false);
							// getPopupMenu runs after the setters and also requires usesReplica
							// for the lot details item, on top of the flag given just above.
							popupMenu = snrPopup.getPopupMenu();
							popupMenu.show(e.getComponent(), e.getX(), e.getY());
						} else if (selectedNode instanceof ChargeSnrExtendedItem) {
							snrPopup.setShowBGHistoryEnabled(true);
							snrPopup.setShowLotDetailsEnabled(false);
							snrPopup.setLockSnrEnabled(true);
							snrPopup.setLockAllSnrEnabled(true);
							snrPopup.setLockSelectedSnrEnabled(true);
							popupMenu = snrPopup.getPopupMenu();
							popupMenu.show(e.getComponent(), e.getX(), e.getY());
						} else {
							snrPopup.setShowBGHistoryEnabled(false);
							snrPopup.setShowLotDetailsEnabled(false);
							snrPopup.setLockSnrEnabled(false);
							snrPopup.setLockAllSnrEnabled(false);
							snrPopup.setLockSelectedSnrEnabled(false);
							popupMenu = snrPopup.getPopupMenu();
							popupMenu.show(e.getComponent(), e.getX(), e.getY());
						}

					}
				}
			}
		});

		TitledBorder border2 = new TitledBorder(TXT_RESULT_TITLE);
		border2.setTitleColor(Color.blue);
		scrollPane.setBorder(border2);
	}

	/**
	 * Replaces the German defaults with texts from the resource pool; if a lookup throws, the
	 * constructor swallows it and any text not yet replaced keeps its default.
	 */
	private void initText() {
		TXT_LABEL_LOT = resPool.getString(65150);
		TXT_LABEL_SNR = resPool.getString(72299);
		TXT_RESULT_TITLE = resPool.getString(72701);
		TXT_SELECTION_TITLE = resPool.getString(72702);
		TXT_TITLE = resPool.getString(72703);
	}

	/**
	 * Checks the event source first, for Enter in the serial field (mode 3) and in the lot field
	 * (mode 2). It then checks the action command for popup items, whose events arrive through
	 * SnrTablePopupHandler. Commands not listed here are ignored.
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == tfSnr) {
			ShippingThread st = new ShippingThread(shipOrderInfoTabbedPanel, 3);
			st.start();
		} else if (evt.getSource() == tfLot) {
			ShippingThread st = new ShippingThread(shipOrderInfoTabbedPanel, 2);
			st.start();
		} else if (evt.getActionCommand().equals("showBGHistory")) {
			// With nothing selected, an info dialog is shown and no navigation happens.
			int selectedRow = treeTable.getSelectedRow();
			if (selectedRow < 0) {
				GuiOptionPane.showInfoDialog(null, 68653);
				return;
			}

			Object selectedNode = treeTable.getNode(selectedRow);
			// Exact class comparison, so a subclass of ChargeSnrExtendedItem or a head row leaves
			// the action silent. The navigation target receives the extended serial number of the
			// row.
			if (selectedNode.getClass() == ChargeSnrExtendedItem.class) {
				ChargeSnrExtendedItem data = (ChargeSnrExtendedItem) selectedNode;
				MesSuite.instance().getNavigation().display(66043, new Object[] { data.getChargeSnrExt().getChargeSnr().getSnrExt() });
			}
		} else if (evt.getActionCommand().equals("showLotDetailsByTableLot")) {
			// Both lot-detail entries use mode 4; the with-parent entry differs only by the extra
			// true argument.
			ShippingThread st = new ShippingThread(shipOrderInfoTabbedPanel, 4);
			st.start();
		} else if (evt.getActionCommand().equals("showLotDetailsByTableLotWithParent")) {
			ShippingThread st = new ShippingThread(shipOrderInfoTabbedPanel, 4, true);
			st.start();
		} else if (evt.getActionCommand().equals("expandAll")) {
			// A negative row tells expandTree to expand every row, including ones that appear
			// while expanding.
			expandTree(-1);
		} else if (evt.getActionCommand().equals("lockSelectedSnr")) {
			lockSelectedSnr();
		} else if (evt.getActionCommand().equals("lockAllSnr")) {
			lockAllSnr();
		}
	}

	/**
	 * Locks every serial in the current tree after the user confirms the lock dialog. Cancelling
	 * leaves everything unchanged and skips the reload, while OK always reloads, whether the lock
	 * succeeded, warned or failed.
	 */
	private void lockAllSnr() {
		if (null != dataList) {
			
			// The dialog receives empty item and object-type collections, so it only serves to
			// collect the lock group and info text.
			List<LockItem> lockItems = new ArrayList<>();
			HashSet<ObjectType> availableObjectTypes = new HashSet<ObjectType>();
			HashSet<ObjectType> preselectedObjectTypes = new HashSet<ObjectType>();

			MlLockInfoDialog lockInfoDialog = new MlLockInfoDialog(MesContext.instance().getFrame(), false, availableObjectTypes, preselectedObjectTypes, lockItems);
			lockInfoDialog.setVisible(true);

			if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {
				ItacMesSessionContext ctx = MesContext.instance().getSessionContext();
				int userId = MesContext.instance().getUser().getPersStamm().getPersId().intValue();
				String lockGroup = lockInfoDialog.getLockGroup();
				String lockInfoText = lockInfoDialog.getInfoText();
				long werkId = MesContext.instance().getWerkId();
				try {
					List<ChargeSnr> snrList = new ArrayList<ChargeSnr>();
					// The serial list is built only after OK, from the tree currently installed in
					// dataList.
					fillSnrListFromDataList(snrList);
					// The lock group is resolved or created first, because lockSerialNumbers needs
					// its id.
					long lockGroupId = ServiceLocator.getService(LockService.class).getOrCreateLockGroup(ctx, lockGroup, userId, werkId);
					// The lock time is the client's current clock in milliseconds, and the plant
					// id is read from the MesContext.
					WarnMessage[] warnings = ServiceLocator.getService(LockService.class).lockSerialNumbers(ctx, snrList, 0, userId, lockGroupId, lockInfoText, System.currentTimeMillis(), werkId,
							true);
					// Each warning becomes one line from its resource id and parameters, and all
					// lines are shown together in a single warning panel, so two warnings give a
					// two-line text.
					if (null != warnings && warnings.length > 0) {
						StringBuilder s = new StringBuilder();
						for (WarnMessage warnMessage : warnings) {
							s.append(new ResourceMessage(Long.valueOf(warnMessage.getResourceId()).intValue(), warnMessage.getResourceParams()));
							s.append("\n");
						}
						ErrorInfo info = new ErrorInfo(resPool.getString(91121), s.toString(), null, null, null, Level.WARNING, null);
						new MesErrorPanel(info, this);
					}
				} catch (Throwable e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				}
				// Reloads with mode 2 and without parents so that the tree shows the new lock
				// state.
				loadData(false);
			}

		}
	}

	/**
	 * Walks only the top level of dataList and descends through heads, so a serial under nested
	 * heads is still collected. No de-duplication is done, so a serial present twice is added
	 * twice.
	 */
	private void fillSnrListFromDataList(List<ChargeSnr> snrList) {
		if (null != dataList) {
			for (Object o : dataList) {
				if (o instanceof ShippingLotHead) {
					fillSnrListFromShippingLotHead((ShippingLotHead) o, snrList);
				} else if (o instanceof ChargeSnrExtendedItem) {
					ChargeSnrExtendedItem snrExt = (ChargeSnrExtendedItem) o;
					snrList.add(snrExt.getChargeSnrExt().getChargeSnr());
				}
			}
		}
	}

	/**
	 * Depth-first recursion over a head's children; rows that are neither heads nor serial items
	 * are skipped, and each serial is appended in tree order.
	 */
	private void fillSnrListFromShippingLotHead(ShippingLotHead headData, List<ChargeSnr> snrList) {
		for (Object o : headData.getChildren()) {
			if (o instanceof ShippingLotHead) {
				fillSnrListFromShippingLotHead((ShippingLotHead) o, snrList);
			} else if (o instanceof ChargeSnrExtendedItem) {
				ChargeSnrExtendedItem snrExt = (ChargeSnrExtendedItem) o;
				snrList.add(snrExt.getChargeSnrExt().getChargeSnr());
			}
		}
	}

	/**
	 * Collects serials only from selected ChargeSnrExtendedItem rows, so selected head rows add
	 * nothing and their children are not expanded into the list.
	 */
	private void lockSelectedSnr() {
		int[] selectedRows = treeTable.getSelectedRows();
		List<ChargeSnr> snrList = new ArrayList<ChargeSnr>();
		for (int selectedRow : selectedRows) {
			Object selectedNode = treeTable.getNode(selectedRow);
			if (selectedNode instanceof ChargeSnrExtendedItem) {
				ChargeSnrExtendedItem snr = (ChargeSnrExtendedItem) selectedNode;
				snrList.add(snr.getChargeSnrExt().getChargeSnr());
			}
		}
		// With no serial rows selected the method returns without opening the dialog; otherwise
		// the confirm, lock, warn and reload steps match lockAllSnr.
		if (!snrList.isEmpty()) {
			List<LockItem> lockItems = new ArrayList<>();
			HashSet<ObjectType> availableObjectTypes = new HashSet<ObjectType>();
			HashSet<ObjectType> preselectedObjectTypes = new HashSet<ObjectType>();

			MlLockInfoDialog lockInfoDialog = new MlLockInfoDialog(MesContext.instance().getFrame(), false, availableObjectTypes, preselectedObjectTypes, lockItems);
			lockInfoDialog.setVisible(true);

			if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) {
				ItacMesSessionContext ctx = MesContext.instance().getSessionContext();
				int userId = MesContext.instance().getUser().getPersStamm().getPersId().intValue();
				String lockGroup = lockInfoDialog.getLockGroup();
				String lockInfoText = lockInfoDialog.getInfoText();
				long werkId = MesContext.instance().getWerkId();
				try {
					long lockGroupId = ServiceLocator.getService(LockService.class).getOrCreateLockGroup(ctx, lockGroup, userId, werkId);
					WarnMessage[] warnings = ServiceLocator.getService(LockService.class).lockSerialNumbers(ctx, snrList, 0, userId, lockGroupId, lockInfoText, System.currentTimeMillis(), werkId,
							true);
					if (null != warnings && warnings.length > 0) {
						StringBuilder s = new StringBuilder();
						for (WarnMessage warnMessage : warnings) {
							s.append(new ResourceMessage(Long.valueOf(warnMessage.getResourceId()).intValue(), warnMessage.getResourceParams()));
							s.append("\n");
						}
						ErrorInfo info = new ErrorInfo(resPool.getString(91121), s.toString(), null, null, null, Level.WARNING, null);
						new MesErrorPanel(info, this);
					}
				} catch (Throwable e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				}
				loadData(false);
			}

		}
	}

	/**
	 * Builds the export content: the lot header lines followed by the tree table.
	 * 
	 * @return The export content.
	 */
	@Override
	public CoreElement produceElement() {
		// Without a lot the block holds only the exported tree table, and with a lot the header
		// lines come first in a fixed order.
		TextBlock block = new TextBlock();

		if (lotInfo != null) {

			block.addText(resPool.getString(65644) + ": " + lotInfo.getChargeSnrMat().getSnrMatExt());

			if (lotInfo.getAdis() != null) {
				block.addText(resPool.getString(65264) + ": " + lotInfo.getAdis().getArtBez());
				block.addText(resPool.getString(65265) + ": " + lotInfo.getAdis().getArtikel());
			}

			if (lotInfo.getSkslVer() != null && lotInfo.getSkslVer().getAdis() != null) {
				block.addText(resPool.getString(65947) + ": " + lotInfo.getSkslVer().getAdis().getArtBez());
				block.addText(resPool.getString(65737) + ": " + lotInfo.getSkslVer().getAdis().getArtikel());
			}

			if (lotInfo.getChargeMatLot() != null) {
				block.addText(resPool.getString(65990) + ": " + String.valueOf(lotInfo.getChargeMatLot().getMeSnrTotal()));
				// Beim Lot mit Snr, Restmenge samt nicht verbrauchten Snr nimmt man die MeSnrTotal
				// -MeSnrAct
				double restMenge = lotInfo.getChargeMatLot().getMeSnrTotal() - lotInfo.getChargeMatLot().getMeSnrAct();
				// The lot-quantity fallback is used only when the serial remainder is exactly 0
				// and some lot quantity was used. Example: MeSnrTotal 10 and MeSnrAct 4 give 6.
				// MeSnrTotal 0, MeSnrAct 0, MeLotTotal 50 and MeLotAct 20 give 30. If MeLotAct is
				// 0, the result stays 0.
				if (restMenge == 0 && lotInfo.getChargeMatLot().getMeLotAct() > 0) {
					// Beim Lot ohne Snr, Restmenge samt nicht verbrauchter Menge nimmt man die
					// MeLotTotal - MeLotAct
					restMenge = lotInfo.getChargeMatLot().getMeLotTotal() - lotInfo.getChargeMatLot().getMeLotAct();
				}
				block.addText(resPool.getString(65775) + ": " + String.valueOf(restMenge));
			}

			if (lotInfo.getChargeSnrMat() != null) {
				block.addText(resPool.getString(65656) + ": " + lotInfo.getChargeSnrMat().getBeaStatus().toString());
				block.addText(resPool.getString(65802) + ": " + DateStringFormatter.globalDateTimeFormat.format(lotInfo.getChargeSnrMat().getStartDate()));
			}
		}

		// The table content is exported from the tree table's current state, so collapsed or
		// expanded rows come out as they are shown.
		block.addElement(new EasyWorksTreeTableContentProducer(treeTable).produceTreeTable());

		return block;
	}

	public MesLoadButton getBDatenHolen() {
		return ivjBDatenHolen;
	}

	/**
	 * Toolbar Load entry; it always reloads without parents.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void loadData() {
		loadData(false);
	}
	
	/**
	 * Mode 2 is the same mode used when Enter is pressed in the lot field; the flag is forwarded
	 * to the thread unchanged.
	 */
	public void loadData(boolean withParents) {
		ShippingThread st = new ShippingThread(shipOrderInfoTabbedPanel, 2, withParents);
		st.start();
	}

	/**
	 * Prints the tree table under the panel title, preceded by the same header lines as
	 * produceElement, with the first line guarded by its own ChargeSnrMat check. The print runs on
	 * a separate PrintThread so the UI stays responsive.
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		Vector<String> text = new Vector<>();

		if (lotInfo != null) {

			if (lotInfo.getChargeSnrMat() != null) {
				text.addElement(resPool.getString(65644) + ": " + lotInfo.getChargeSnrMat().getSnrMatExt());
			}

			if (lotInfo.getAdis() != null) {

				text.addElement(resPool.getString(65264) + ": " + lotInfo.getAdis().getArtBez());
				text.addElement(resPool.getString(65265) + ": " + lotInfo.getAdis().getArtikel());
			}

			if (lotInfo.getSkslVer() != null && lotInfo.getSkslVer().getAdis() != null) {
				text.addElement(resPool.getString(65947) + ": " + lotInfo.getSkslVer().getAdis().getArtBez());
				text.addElement(resPool.getString(65737) + ": " + lotInfo.getSkslVer().getAdis().getArtikel());
			}

			if (lotInfo.getChargeMatLot() != null) {
				text.addElement(resPool.getString(65990) + ": " + String.valueOf(lotInfo.getChargeMatLot().getMeSnrTotal()));
				// Beim Lot mit Snr, Restmenge samt nicht verbrauchten Snr nimmt man die MeSnrTotal
				// -MeSnrAct
				double restMenge = lotInfo.getChargeMatLot().getMeSnrTotal() - lotInfo.getChargeMatLot().getMeSnrAct();
				if (restMenge == 0 && lotInfo.getChargeMatLot().getMeLotAct() > 0) {
					// Beim Lot ohne Snr, Restmenge samt nicht verbrauchter Menge nimmt man die
					// MeLotTotal - MeLotAct
					restMenge = lotInfo.getChargeMatLot().getMeLotTotal() - lotInfo.getChargeMatLot().getMeLotAct();
				}
				text.addElement(resPool.getString(65775) + ": " + String.valueOf(restMenge));
			}

			if (lotInfo.getChargeSnrMat() != null) {
				text.addElement(resPool.getString(65656) + ": " + lotInfo.getChargeSnrMat().getBeaStatus().toString());
				text.addElement(resPool.getString(65802) + ": " + DateStringFormatter.globalDateTimeFormat.format(lotInfo.getChargeSnrMat().getStartDate()));
			}
		}

		PrintThread printThread = new PrintThread(treeTable, TXT_TITLE, text, "printShipDetailsView");
		printThread.start();
	}

	/**
	 * Same header text as doPrint, but the toolbar passes a program name that is handed on to
	 * PrintThread as an extra argument.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void doPrintExt(String programm) {
		Vector<String> text = new Vector<String>();

		if (lotInfo != null) {

			if (lotInfo.getChargeSnrMat() != null) {
				text.addElement(resPool.getString(65644) + ": " + lotInfo.getChargeSnrMat().getSnrMatExt());
			}

			if (lotInfo.getAdis() != null) {

				text.addElement(resPool.getString(65264) + ": " + lotInfo.getAdis().getArtBez());
				text.addElement(resPool.getString(65265) + ": " + lotInfo.getAdis().getArtikel());
			}

			if (lotInfo.getSkslVer() != null && lotInfo.getSkslVer().getAdis() != null) {
				text.addElement(resPool.getString(65947) + ": " + lotInfo.getSkslVer().getAdis().getArtBez());
				text.addElement(resPool.getString(65737) + ": " + lotInfo.getSkslVer().getAdis().getArtikel());
			}

			if (lotInfo.getChargeMatLot() != null) {
				text.addElement(resPool.getString(65990) + ": " + String.valueOf(lotInfo.getChargeMatLot().getMeSnrTotal()));
				// Beim Lot mit Snr, Restmenge samt nicht verbrauchten Snr nimmt man die MeSnrTotal
				// -MeSnrAct
				double restMenge = lotInfo.getChargeMatLot().getMeSnrTotal() - lotInfo.getChargeMatLot().getMeSnrAct();
				if (restMenge == 0 && lotInfo.getChargeMatLot().getMeLotAct() > 0) {
					// Beim Lot ohne Snr, Restmenge samt nicht verbrauchter Menge nimmt man die
					// MeLotTotal - MeLotAct
					restMenge = lotInfo.getChargeMatLot().getMeLotTotal() - lotInfo.getChargeMatLot().getMeLotAct();
				}
				text.addElement(resPool.getString(65775) + ": " + String.valueOf(restMenge));
			}

			if (lotInfo.getChargeSnrMat() != null) {
				text.addElement(resPool.getString(65656) + ": " + lotInfo.getChargeSnrMat().getBeaStatus().toString());
				text.addElement(resPool.getString(65802) + ": " + DateStringFormatter.globalDateTimeFormat.format(lotInfo.getChargeSnrMat().getStartDate()));
			}
		}

		PrintThread printThread = new PrintThread(treeTable, TXT_TITLE, text, "printShipDetailsView", programm);
		printThread.start();
	}

	/**
	 * The given listener is added next to this panel's own listener on both fields, so Enter
	 * notifies both, while the load button notifies only the given listener.
	 */
	public void installButtonListener(ActionListener listener) {
		getBDatenHolen().getWrappedComponent().addActionListener(listener);
		tfLot.addActionListener(listener);
		tfSnr.addActionListener(listener);
	}

	private void setLotNo(String lotNo) {
		tfLot.setText(lotNo);
	}

	/**
	 * Resets the suite progress bar to idle before anything else, and starts a load only for a
	 * non-empty lot number; an empty string just clears the field.
	 */
	public void setLotNoBySnr(String lotNo, boolean withParents) {
		MesSuite.instance().getProgressBar().setIdle();
		tfLot.setText(lotNo);
		if (lotNo.length() > 0) {
			loadData(withParents);
		}
	}

	public String getLotNo() {
		return tfLot.getText();
	}

	/**
	 * Returns the lot number only for a selected head row that carries a ShippingLot, and returns
	 * an empty string for serial rows and other rows.
	 */
	public String getLotNoFromTableSelection() {
		int selectedRow = treeTable.getSelectedRow();
		Object selectedNode = treeTable.getNode(selectedRow);

		if (selectedNode instanceof ShippingLotHead) {
			ShippingLotHead head = (ShippingLotHead) selectedNode;
			if (head.getShippingLot() != null) {
				return head.getShippingLot().getLotNr();
			}
		}

		return "";
	}

	private void setSerialNo(String txt) {
		tfSnr.setText(txt);
	}

	public String getSerialNo() {
		return tfSnr.getText();
	}

	/**
	 * Entry point for installing a loaded lot. lotInfo is set before the view is updated, so print
	 * and export use the new lot even if a later step throws. The serial field is always cleared
	 * at the end.
	 */
	public void setLotDetailData(List dataParam, ShippingLot lot, boolean showSelectedNode) {
		lotInfo = lot;
		if (lot != null) {
			// The lot field shows the lot's SnrMatExt, which requires the lot to carry a
			// ChargeSnrMat.
			setLotNo(lot.getChargeSnrMat().getSnrMatExt());
			showLotInfo(lot);

			// A fresh ShippingDataList is wrapped around the given list, then installed as the
			// root and announced to the table so the rows are rebuilt.
			dataList = new ShippingDataList(dataParam);
			treeModel.setRoot(dataList);

			treeTable.fireTableDataChanged();

			// The node is selected only after the table has been refreshed, since it addresses
			// rows of the new tree.
			if (showSelectedNode) {
				setSelectedNode(dataParam, lot);
			}
		} else {
			// A null lot empties the lot field, the info panel and the tree, so no rows from the
			// previous lot remain.
			setLotNo("");
			showLotInfo(null);

			dataList = new ShippingDataList(new ArrayList<>());
			treeModel.setRoot(dataList);

			treeTable.fireTableDataChanged();
		}

		setSerialNo("");
	}

	/**
	 * Finds the first ShippingLotChargeAdis in the list whose SnrMatId equals the lot's, then
	 * expands and selects tree row i + 1. Example: a match at index 2 expands rows 0 and 1 and
	 * selects row 3. If nothing matches, selection and expansion stay unchanged.
	 */
	private void setSelectedNode(List dataParam, ShippingLot lot) {
		for (int i = 0; i < dataParam.size(); i++) {
			Object o = dataParam.get(i);
			if (o.getClass() == ShippingLotChargeAdis.class) {
				ShippingLotChargeAdis slca = (ShippingLotChargeAdis) o;
				if (slca.getSnrMatId() == lot.getChargeSnrMat().getSnrMatId()) {
					expandTree(i + 1);
					JTree tree = treeTable.getTreeRenderer();
					tree.setSelectionRow(i + 1);
					return;
				}
			}
		}

	}

	/**
	 * Fills the info panel only for a lot whose ChargeSnrMat type is 'S', with the start date
	 * formatted by the global format. Other types, a null lot and any throwable, such as a missing
	 * ChargeSnrMat, all clear the panel instead.
	 */
	private void showLotInfo(ShippingLot shippingLot) {
		try {
			if (shippingLot != null && shippingLot.getChargeSnrMat().getSnrMatTyp() == 'S') {
				pnLotInfo.showLotInfo(shippingLot, DateStringFormatter.globalDateTimeFormat.format(shippingLot.getChargeSnrMat().getStartDate()));
			} else {
				shippingLot = null;
				pnLotInfo.showLotInfo(null, "");
			}
		} catch (Throwable t) {
			shippingLot = null;
			pnLotInfo.showLotInfo(null, "");
		}
	}

	/**
	 * Silently does nothing when the tree table has no tree renderer.
	 */
	private void expandTree(int row) {
		JTree tree = treeTable.getTreeRenderer();
		if (tree != null) {
			if (row < 0) {
				// getRowCount is re-read on every pass, so children made visible by one expansion
				// are expanded later in the same loop, opening the whole tree.
				for (int i = 0; i < tree.getRowCount(); i++) {
					tree.expandRow(i);
				}
			} else {
				// Expands rows 0 to row - 1 only. Each expansion can shift later rows down, so the
				// indices refer to the rows as they stand at that moment, not to the original
				// layout.
				for (int i = 0; i < row; i++) {
					tree.expandRow(i);
				}
			}
		}
	}

	/**
	 * Listener that, on a double-click, hands the event to the cell marker of the selected cell,
	 * and ignores every other mouse event.
	 */
	class TreeTableMouseListener implements MouseListener {

		/**
		 * Invoked when the mouse has been clicked on a component.
		 */
		@Override
		public void mouseClicked(MouseEvent ev) {
			if (ev.getClickCount() == 2) {
				activateCellMarker(ev);
			}
		}

		/**
		 * Invoked when the mouse enters a component.
		 */
		@Override
		public void mouseEntered(MouseEvent e) {
		}

		/**
		 * Invoked when the mouse exits a component.
		 */
		@Override
		public void mouseExited(MouseEvent e) {
		}

		@Override
		public void mousePressed(MouseEvent e) {
		}

		@Override
		public void mouseReleased(MouseEvent e) {
		}

		/**
		 * Logs a debug line and then follows the same steps as the anonymous listener: selected
		 * cell, ColorValue check, marker double-click, and logging of any exception.
		 */
		private void activateCellMarker(MouseEvent ev) {
			LogHandler.debug("OrderMaintTablePanel.activateCellMarker()");
			try {
				int numcol = treeTable.getSelectedColumn();
				int numrow = treeTable.getSelectedRow();

				if (numrow == -1 || numcol == -1)
					return;

				Object inValue = treeTable.getValueAt(numrow, numcol);
				if (inValue instanceof ColorValue) {
					ColorValue colorValue = (ColorValue) inValue;
					if ((colorValue.getValue() != null) && (colorValue.getValue() instanceof EasyWorksDefaultCellMarker)) {
						EasyWorksDefaultCellMarker cellMarker = (EasyWorksDefaultCellMarker) colorValue.getValue();
						cellMarker.onDoubleClick(ev);
					}
				}
			} catch (Exception e) {
				LogHandler.error("OrderMaintTablePanel.activateCellMarker() failed!", e);
			}
		}
	}

	/**
	 * Owns the table's popup menu and its items. Every item forwards its action to the outer
	 * panel, which dispatches on the action command.
	 */
	protected class SnrTablePopupHandler implements EasyWorksDefaultPopupHandler {

		/**
		 * Null until the first getPopupMenu call, which triggers createPopupMenu.
		 */
		private JPopupMenu pmPnTable = null;

		/**
		 * These initial items are replaced by createPopupMenu; enable calls made before the menu
		 * is built affect only the discarded instances.
		 */
		private JMenuItem mniShowBGHistory = new JMenuItem();
		private JMenuItem mniShowLotDetails = new JMenuItem();
		private JMenuItem mniShowLotDetailsWithParent = new JMenuItem();
		private JMenuItem mniExpandAll = new JMenuItem();
		
		private JMenu mnLockSnr = new JMenu();
		private JMenuItem mniLockSelectedSnr = new JMenuItem();
		private JMenuItem mniLockAllSnr = new JMenuItem();

		/**
		 * Forwards to the panel, so every command string set in createPopupMenu must match a
		 * branch of the panel's actionPerformed.
		 */
		@Override
		public void actionPerformed(ActionEvent event) {
			ShipLotInfoPanel.this.actionPerformed(event);
		}

		/**
		 * Builds the popup menu of the table into pmPnTable.
		 */
		public void createPopupMenu() {
			// Creates new item instances each time it is called. Menu order is lot details, lot
			// details with parent, history, the lock submenu holding selected and all, a
			// separator, then expand all.
			pmPnTable = new JPopupMenu();

			mniExpandAll = new JMenuItem();
			mniExpandAll.setText(ResourcePool.getInstance().getString(72634));
			mniExpandAll.setActionCommand("expandAll");
			mniExpandAll.addActionListener(this);

			mniShowBGHistory = new JMenuItem();
			mniShowBGHistory.setText(ResourcePool.getInstance().getString(65981));
			mniShowBGHistory.setActionCommand("showBGHistory");
			mniShowBGHistory.addActionListener(this);

			mniShowLotDetails = new JMenuItem();
			mniShowLotDetails.setText(ResourcePool.getInstance().getString(72708));
			mniShowLotDetails.setActionCommand("showLotDetailsByTableLot");
			mniShowLotDetails.addActionListener(this);

			mniShowLotDetailsWithParent = new JMenuItem();
			mniShowLotDetailsWithParent.setText(ResourcePool.getInstance().getString(74404));
			mniShowLotDetailsWithParent.setActionCommand("showLotDetailsByTableLotWithParent");
			mniShowLotDetailsWithParent.addActionListener(this);

			mnLockSnr = new JMenu();
			mnLockSnr.setText(ResourcePool.getInstance().getString(90516));
			
			mniLockSelectedSnr = new JMenuItem();
			mniLockSelectedSnr.setText(ResourcePool.getInstance().getString(90517));
			mniLockSelectedSnr.setActionCommand("lockSelectedSnr");
			mniLockSelectedSnr.addActionListener(this);

			mniLockAllSnr = new JMenuItem();
			mniLockAllSnr.setText(ResourcePool.getInstance().getString(90518));
			mniLockAllSnr.setActionCommand("lockAllSnr");
			mniLockAllSnr.addActionListener(this);

			// The lock submenu's own enabled state is set separately in setLockSnrEnabled, so its
			// child items can be enabled while the submenu is disabled.
			mnLockSnr.add(mniLockSelectedSnr);
			mnLockSnr.add(mniLockAllSnr);
			
			pmPnTable.add(mniShowLotDetails);
			pmPnTable.add(mniShowLotDetailsWithParent);
			pmPnTable.add(mniShowBGHistory);
			pmPnTable.add(mnLockSnr);
			pmPnTable.addSeparator();
			pmPnTable.add(mniExpandAll);
		}

		public void setShowBGHistoryEnabled(boolean enable) {
			mniShowBGHistory.setEnabled(enable);
		}

		/**
		 * Switches both lot-detail entries together; getPopupMenu later narrows only the plain one
		 * by the replica flag.
		 */
		public void setShowLotDetailsEnabled(boolean enable) {
			mniShowLotDetails.setEnabled(enable);
			mniShowLotDetailsWithParent.setEnabled(enable);
		}
		
		/**
		 * The item is enabled only when the caller asks for it and the user holds the shipping-lot
		 * lock permission. For example, true without that permission still disables it.
		 */
		public void setLockAllSnrEnabled(boolean enabled) {
			UserPermission permission = MesContext.instance().getUser().getPermissions();
			boolean lockPermission = permission.hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_SHIPPING_LOT);
			mniLockAllSnr.setEnabled(enabled && lockPermission);
		}

		public void setLockSelectedSnrEnabled(boolean enabled) {
			UserPermission permission = MesContext.instance().getUser().getPermissions();
			boolean lockPermission = permission.hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_SHIPPING_LOT);
			mniLockSelectedSnr.setEnabled(enabled && lockPermission);
		}

		/**
		 * Same permission rule, applied to the lock submenu; a disabled submenu blocks both of its
		 * entries.
		 */
		public void setLockSnrEnabled(boolean enabled) {
			UserPermission permission = MesContext.instance().getUser().getPermissions();
			boolean lockPermission = permission.hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_SHIPPING_LOT);
			mnLockSnr.setEnabled(enabled && lockPermission);
		}

		@Override
		public JPopupMenu getPopupMenu() {
			// Lazy build on first use; later calls reuse the same menu and only adjust the
			// lot-details state.
			if (pmPnTable == null) {
				createPopupMenu();
			}
			// The lot details entry also requires the replica flag of the session, on top of
			// any earlier setShowLotDetailsEnabled call. The with-parent entry is not touched
			// here.
			mniShowLotDetails.setEnabled(mniShowLotDetails.isEnabled() && MesContext.instance().getSessionContext().usesReplica());
			return pmPnTable;
		}

	}

}
