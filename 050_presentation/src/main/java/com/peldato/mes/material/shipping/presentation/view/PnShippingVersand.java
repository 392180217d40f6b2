/*
 * Runs the dispatch station screen for shipping lots: it shows the current parent lot, its child
 * lots and serial numbers, and lets the operator add, check, move, remove, complete, reopen,
 * reinitialise, cancel and send lots through ShippingService, ErpService and IMSApiService. The
 * lot being worked on is held in aktShipLot and the table rows in aktChildLotList, and almost
 * every method reads or replaces these two fields. Button, menu and panel events come in through
 * actionPerformed and propertyChange. Each operation calls the server and then usually calls
 * reloadActLot, which runs editLotInfo, setShippingMode, showMergedInfo, getMergedParts and
 * showLotChildLots to rebuild the view. A configured custom function can veto most operations
 * before they reach the server, and server calls are wrapped in the transaction object held by
 * ShippingSetup.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.StandardDialog;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.entity.Kapazitaet;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotTreeData;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPref;
import com.peldato.mes.erp.domain.ErpService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.lot.LotTreeDialog;
import com.peldato.mes.gui.basic.lot.PrintLotAsXml;
import com.peldato.mes.gui.basic.lot.VersandInfoDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_customFunction;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorText;
import com.peldato.mes.imsapi.domain.container.Result_shipSendLot;
import com.peldato.mes.material.shipping.presentation.control.LotLabelFactory;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.mes.material.shipping.presentation.model.LotChildLotArrayTableModel;
import com.peldato.mes.material.shipping.presentation.model.LotSelectionMode;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ExternalApplication;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

/**
 * The panel listens to its own buttons and menu items, to the lot selection and lot creation
 * dialogs, and to property changes from the header, the entry panel, the info dialog and
 * ShippingSetup, and it handles them all on the event thread.
 */
public class PnShippingVersand extends PnShippingStation implements ActionListener, ShippingLotSelectionListener, CreateLotBinListener, PropertyChangeListener, PnShippingStationInterface {

	private static final long serialVersionUID = 3257571685091064121L;
	/**
	 * These texts are static and not final, so initTexte overwrites them with localised strings,
	 * and every instance shares the last value written.
	 */
	static String TXT_VIEW_LOT = "View Lot-Data";
	static String TXT_EDIT_LOT = "Edit Lot";
	static String TXT_CHECK_LOT = "Check Lot";
	static String TXT_LOT_SELECTION = "Lot Selection";
	static String TXT_TITEL = "Versand Station ";
	static String TXT_DRUCK_TITLE = "Versand Lot";
	static String TXT_DRUCK_MESSAGE = "Versand Lot-Info-Drucken";
	static String TXT_BLANK_SEPARATOR = "          ";
	private JLabel lbTitel = new JLabel();
	private JLabel lbTitelMode = new JLabel();
	private JButton btnChange2Pack = new JButton();
	private JLabel lbUser = new JLabel();

	/**
	 * Set once by init; the edit, view and reopen entry points call init first when it is still
	 * false.
	 */
	private boolean isInit;
	private boolean isInitCode;
	/**
	 * actionPerformed rejects every action with a "busy" status while this is true.
	 */
	private boolean isWorking;
	private PnLotHeaderVersand pnLotHeaderVersand;
	private PnProgressVersand pnProgress;
	private PnEnterSerialOrLotNumber pnEnterSerialNumber;
	private JPanel pnTitel = new JPanel();
	private GridBagLayout gblyPnTitel = new GridBagLayout();
	private JMenuItem mniRemovePart = new JMenuItem();
	private JMenuItem mniRemoveAllParts = new JMenuItem();
	private JMenuItem mniMoveParts = new JMenuItem();
	private JMenuItem mniMoveAllParts = new JMenuItem();
	private JMenuItem mniShowLotTree = new JMenuItem();
	private JMenuItem mniSetTableColumn = new JMenuItem();
	private JPanel pnHeader = new JPanel();
	private BorderLayout bdlyPnHeader = new BorderLayout();
	private JPanel pnChildLotData = new JPanel();
	private GridBagLayout gblyPnSnrData = new GridBagLayout();
	private JPanel pnInitCompletedLot = new JPanel();
	private GridBagLayout gblypPInitCompletedLot = new GridBagLayout();
	private JButton btnInitCompletedLot = new JButton();
	private JButton btnReopenCompletedLot = new JButton();
	/**
	 * Kept in a field so that setTableColumnCount can hand the same renderer to the rebuilt table
	 * model.
	 */
	final LotSnrRenderer csRenderer = new LotSnrRenderer();
	
	
	private JButton btnStornoLot = new JButton();
	private JButton btnSendLot = new JButton();

	/**
	 * The lot on screen. When it is null, no lot is selected, and most operations stop with a "no
	 * current lot" error.
	 */
	private ShippingLot aktShipLot;
	/**
	 * The same list object is given to the table model, and showLotChildlotTableData appends the
	 * lot's LotSnr entries to it, so it holds ShippingLot and LotSnr objects mixed together.
	 */
	private List aktChildLotList;

	private LotChildLotArrayTableModel lotChildLotArrayTableModel;
	/**
	 * The last target lot of a move. Its number is offered as the default in the move dialog, and
	 * when the same number is entered again the server lookup is skipped.
	 */
	private ShippingLot moveShipLot;
	
	/**
	 * Package-private access to the current lot, the same object that getActivShippingLot returns.
	 */
	ShippingLot getAktShipLog() {
		return aktShipLot;
	}

	//Построение окна
	public PnShippingVersand(PnShipping pnShipping)
	{
		super(pnShipping);
		// Used as the prefix of every log line written by this class.
		MODUL_NAME = PnShippingVersand.class.getSimpleName();
		// Registered before jbInit builds the components; finalize removes the registration again.
		ShippingSetup.getInstance().addPropertyChangeListener(this);
		try
		{
			// A failure while building the screen is only printed, so the panel can appear with
			// parts of it missing.
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	void jbInit() throws Exception
	{
		this.setName(MODUL_NAME);
		// The station input panel is kept for status messages only; lots and serials are entered
		// through pnEnterSerialNumber instead.
		pnStIn.hideInputField();	// hide input field
		pnLotHeaderVersand = new PnLotHeaderVersand();
		pnLotHeaderVersand.addPropertyChangeListener(this);
		pnEnterSerialNumber = new PnEnterSerialOrLotNumber();
		pnEnterSerialNumber.addPropertyChangeListener(this);
		pnEnterSerialNumber.setBorder(BorderFactory.createLoweredBevelBorder());
		pnProgress = new PnProgressVersand();
		pnProgress.setOpaque(true);

		pnStIn.setStatus("");
		pnHeader.setLayout(bdlyPnHeader);
		lbTitel.setFont(new Font("Dialog", Font.BOLD, 14));
		lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
		lbTitel.setIconTextGap(10);
		lbTitel.setVerticalAlignment(SwingConstants.CENTER);
		lbTitel.setVerticalTextPosition(SwingConstants.CENTER);

		lbTitelMode.setFont(new Font("Dialog", Font.BOLD, 14));
		lbTitelMode.setHorizontalAlignment(SwingConstants.CENTER);
		lbTitelMode.setBorder(BorderFactory.createEtchedBorder());
		lbTitelMode.setText("START");

		pnTitel.setLayout(gblyPnTitel);
		pnTitel.setBorder(BorderFactory.createRaisedBevelBorder());
		pnTitel.add(lbTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		pnTitel.add(lbTitelMode, new GridBagConstraints(1, 0, 1, 1, 0.5, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		// The button that switches to the packing run type is added to the title bar only when the
		// setup allows changing the run type. Its click handler calls pnShipping.switchRunTyp.
		if(ShippingSetup.getInstance().isAllowRunTypChange())
		{
			btnChange2Pack.addActionListener(this);
			pnTitel.add(btnChange2Pack, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		}
		pnHeader.add(pnTitel, BorderLayout.NORTH);
		pnHeader.add(pnLotHeaderVersand, BorderLayout.CENTER);
		// Child SnrData
		pnChildLotData.setBorder(BorderFactory.createLoweredBevelBorder());
		pnChildLotData.setLayout(gblyPnSnrData);
		pnChildLotData.add(pnEnterSerialNumber, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 0), 0, 0));
		pnChildLotData.add(pnInitCompletedLot, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 0), 0, 0));
		pnChildLotData.add(pnProgress, new GridBagConstraints(2, 0, 1, 1, 2.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 2), 0, 0));
		pnHeader.add(pnChildLotData, BorderLayout.SOUTH);

		// In strict lot FIFO mode the child-lot entry area is visible from the start and set to
		// accept child lot numbers. Otherwise it stays hidden until setShippingMode shows it.
		if(ShippingSetup.getInstance().isStrictLotFIFO())
		{
			pnChildLotData.setVisible(true);
			pnEnterSerialNumber.setModeAddChildLotNumber();
		}
		else
		{
			pnChildLotData.setVisible(false);
		}

		// Init-Completed Lot;
		btnInitCompletedLot.setMinimumSize(new Dimension(100, 24));
		btnInitCompletedLot.setText("InitCompleted Lot");
		btnInitCompletedLot.addActionListener(this);
		// The reinitialise button can be disabled by setup. setShippingMode only changes its
		// visibility, so the disabled state set here stays in place.
		btnInitCompletedLot.setEnabled(!ShippingSetup.getInstance().isDisableReinitButton());

		btnReopenCompletedLot.setMinimumSize(new Dimension(100, 24));
		// Both lot buttons start with the same text; initTexte replaces them with their own
		// localised labels.
		btnReopenCompletedLot.setText("InitCompleted Lot");
		btnReopenCompletedLot.addActionListener(this);
		
		// storno for view
				btnStornoLot.setText("Storno");
				btnStornoLot.addActionListener(this);
				// send
				btnSendLot.setText(resPool.getString(86037));
				btnSendLot.setIcon(resPool.getImageIcon(76625));
				btnSendLot.addActionListener(this);

				pnInitCompletedLot.setLayout(gblypPInitCompletedLot);
				pnInitCompletedLot.add(btnInitCompletedLot, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
				pnInitCompletedLot.add(btnReopenCompletedLot, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
				pnInitCompletedLot.add(btnStornoLot, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
				pnInitCompletedLot.add(btnSendLot, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
				// The panel with the completed-lot buttons stays hidden until view mode shows a
				// LOT_COMPLETE lot.
				pnInitCompletedLot.setVisible(false);
				pnInitCompletedLot.setBorder(BorderFactory.createLoweredBevelBorder());
		

		// The number of table columns comes from the setup. Child lots and serials are laid out
		// across the columns as a grid, so a single cell, not a row, identifies one entry.
		lotChildLotArrayTableModel = new LotChildLotArrayTableModel(ShippingSetup.getInstance().getLotTableColumnCount(), resPool.getString(64887, "Lot-Nr.") );
		createSumTable(lotChildLotArrayTableModel);
		// Single-cell selection, together with column selection, lets the popup and the menu
		// handlers read exactly one entry through the selected row and column.
		this.getTable().setColumnSelectionAllowed(true);
		this.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		this.getTable().getHeaderListener().setSortable(false);
		this.setDoubleBuffered(true);
		this.getTable().setDoubleBuffered(true);
		
		// set the special Renderer for Coloring to draw the table
		TableColumnModel tcm = this.getTable().getColumnModel();
		// Every column gets the shared renderer, which is given the cell value, possibly wrapped
		// in a ColorValue.
		for(int i = 0; i < tcm.getColumnCount(); i++)
			tcm.getColumn(i).setCellRenderer(csRenderer);

		// setup table-popup
		EasyWorksDefaultPopupHandler myTablePopup = new EasyWorksDefaultPopupHandler()
		{
			JPopupMenu pm = new JPopupMenu();

			public JPopupMenu getPopupMenu() {
				checkPopup();
				return pm;
			}

			private void checkPopup()
			{
				int row = PnShippingVersand.this.getTable().getSelectedRowSorted();
				int col = PnShippingVersand.this.getTable().getSelectedColumn();
				// getSelectedRowSorted turns the view row into a model row before it is passed to
				// the model.
				Object o = lotChildLotArrayTableModel.getValueAt(row, col);
				Object value = o;

				if(o instanceof com.peldato.gui.util.ColorValue)
				{
					value = ((com.peldato.gui.util.ColorValue)o).getValue();
				}

				if((value instanceof ShippingLot))
				{
					PnShippingVersand.this.mniMoveParts.setEnabled(true);
					PnShippingVersand.this.mniMoveAllParts.setEnabled(true);
				}
				else
				{
					PnShippingVersand.this.mniMoveParts.setEnabled(false);
					PnShippingVersand.this.mniMoveAllParts.setEnabled(false);
				}
			}

			public void actionPerformed(ActionEvent e) {}

		};

		mniRemovePart.addActionListener(this);
		mniRemoveAllParts.addActionListener(this);
		mniMoveParts.addActionListener(this);
		mniMoveAllParts.addActionListener(this);
		mniShowLotTree.addActionListener(this);
		mniSetTableColumn.addActionListener(this);

		myTablePopup.getPopupMenu().add(mniRemovePart);
		myTablePopup.getPopupMenu().add(mniRemoveAllParts);
		myTablePopup.getPopupMenu().addSeparator();
		myTablePopup.getPopupMenu().add(mniMoveParts);
		myTablePopup.getPopupMenu().add(mniMoveAllParts);
		myTablePopup.getPopupMenu().addSeparator();
		myTablePopup.getPopupMenu().add(mniShowLotTree);
		myTablePopup.getPopupMenu().addSeparator();
		myTablePopup.getPopupMenu().add(mniSetTableColumn);
		this.getTable().setPopupHandler(myTablePopup);
		// remove Listener from header-listener
		this.getTable().getTableHeader().removeMouseListener(this.getTable().getHeaderListener());
		// The remove and move items stay disabled until enableRemoveChildLot turns them on in edit
		// or view mode.
		mniRemovePart.setEnabled(false);
		mniMoveParts.setEnabled(false);
		mniMoveAllParts.setEnabled(false);
		mniRemoveAllParts.setEnabled(false);

		lbUser.setPreferredSize(new Dimension(150, 20));
		lbUser.setBorder(BorderFactory.createEtchedBorder());
		lbUser.setHorizontalTextPosition(SwingConstants.RIGHT);
		this.addTop(pnHeader, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.addBottom(pnStIn, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.addBottom(super.lblDefaultConfig, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.addBottom(lbUser, new GridBagConstraints(2, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 2), 0, 0));

		mniRemovePart.setIcon(resPool.getImageIcon(78653));
		mniMoveParts.setIcon(resPool.getImageIcon(78642));
		mniMoveAllParts.setIcon(resPool.getImageIcon(78642));
		mniRemoveAllParts.setIcon(resPool.getImageIcon(78653));
		mniShowLotTree.setIcon(resPool.getImageIcon(67097));
		mniSetTableColumn.setIcon(resPool.getImageIcon(69464));
		
		btnChange2Pack.setIcon(resPool.getImageIcon(67104));
		
		lbTitel.setIcon(resPool.getImageIcon(69464));
		lbTitel.setToolTipText("");
		
		// The title icon and tooltip show how the station treats locked lots: one icon when locked
		// lots are forbidden, another when only locked lots are accepted, and the default icon
		// otherwise.
		Kapazitaet.LockHandlingForShippingMode lockMode = ShippingSetup.getInstance().getLockHandlingForShippingMode();
		if(lockMode == Kapazitaet.LockHandlingForShippingMode.FORBIDDEN)	{
			lbTitel.setIcon(resPool.getImageIcon(76624));
			lbTitel.setToolTipText(resPool.getString(91303));
		}
		else if(lockMode == Kapazitaet.LockHandlingForShippingMode.LOCKED_ONLY)	{
			lbTitel.setIcon(resPool.getImageIcon(76618));
			lbTitel.setToolTipText(resPool.getString(91302));
		}
		
		// Texts are loaded before init, and edit enablement is set from the FIFO setting only
		// after all components exist.
		initTexte();
		init();
		enableForEdit(ShippingSetup.getInstance().isStrictLotFIFO());
		pnLotHeaderVersand.requestFocus();
		this.getTable().requestFocus();		
		lbUser.setText(ShippingSetup.getInstance().getUsername());
	}


	/**
	 * Can be called again: the header is initialised on every call, but initCode runs only once. A
	 * failure in the header is logged and shown, but the flags below are still set.
	 */
	public void init()
	{
		String FUNC_NAME = "init";
		try
		{
			if(pnLotHeaderVersand != null)
				pnLotHeaderVersand.init();
		}
		catch(Exception e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
			StandardDialog.showErrorDialog("Init-Exception", e.toString());
		}

		if(!isInitCode)
			initCode();
		if(!isInit)
			isInit = true;
	}


	/**
	 * Reloads every localised text when the language changes and repaints the panel.
	 */
	public void setupLanguage()
	{
		String FUNC_NAME = "setupLanguage";
		try
		{
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
			initTexte();
			this.repaint();
		}
		catch(Exception ex)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
		}
	}

	private void initTexte()
	{
		String FUNC_NAME = "initTexte";
		try
		{
			// Same text as setTitel: the localised station label followed by the station text from
			// the setup in brackets.
			lbTitel.setText(resPool.getString(64921, "Versandstation ") + " [" + ShippingSetup.getInstance().getStationText() +"]");

			// Each call receives the current value of the static text as its second argument.
			TXT_VIEW_LOT = resPool.getString(64901, TXT_VIEW_LOT);
			TXT_EDIT_LOT = resPool.getString(64880, TXT_EDIT_LOT);
			TXT_CHECK_LOT = resPool.getString(64979, TXT_CHECK_LOT);
			TXT_LOT_SELECTION  = resPool.getString(64957, TXT_LOT_SELECTION);

			mniRemovePart.setText(resPool.getString(64894, "remove ChildLot from Lot"));
			mniRemoveAllParts.setText(resPool.getString(65002, "remove all ChildLots from Lot"));
			mniMoveParts.setText(resPool.getString(65012,"ChildLot in anderes Lot umverpacken"));
			mniMoveAllParts.setText(resPool.getString(64968, "Alle ChildLots in anderes Lot umverpacken"));
			mniShowLotTree.setText( resPool.getString(64971,"Lot-Baum anzeigen"));
			mniSetTableColumn.setText(resPool.getString(64917, "Tabellenspalten Anzahl festlegen"));
			
			btnInitCompletedLot.setText(resPool.getString(64922, "Lot neu initialisieren"));;
			btnReopenCompletedLot.setText(resPool.getString(65000, "Lot wieder öffnen"));;
			btnStornoLot.setText(resPool.getString(83608, "Stornieren"));
			btnSendLot.setText(resPool.getString(86037));
			btnSendLot.setIcon(resPool.getImageIcon(76625));
		}
		catch(Exception ex)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
		}
	}

	public void setTitel()
	{
		lbTitel.setText(resPool.getString(64921,"Versandstation ") + " ["+ShippingSetup.getInstance().getStationText()  + "]");
	}

	/**
	 * Runs its body once; after that isInitCode makes the call a no-op. The catch shows a server
	 * warning and resets the cursor.
	 */
	private void initCode()
	{
		String FUNC_NAME = "initCode";
		try
		{
			if(!isInitCode)
			{
				isInitCode = true;
				this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}
		catch(Exception ex)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
			StandardDialog.showErrorDialog("Server-Warning", resPool.getString(57740));
			pnStIn.setError(resPool.getString(57740));
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	
	/**
	 * Stores the list in aktChildLotList before it is shown, so the reference is replaced even
	 * when display fails. Returns 0 when the table is filled and -1 when an exception reaches this
	 * method.
	 */
	public int showLotChildLots(List<ShippingLot> childLotList, List<ChargeSnr> snrList)
	{
		String FUNC_NAME = "showLotChildLots";
		int i= 0;
		aktChildLotList = childLotList;
		try
		{
			showLotChildlotTableData(childLotList, snrList);
			return i;
		}
		catch(Exception e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
		}
		return -1;
	}


	/**
	 * Finds the action by comparing the event source with each component. Each branch returns, so
	 * one event runs at most one operation.
	 */
	public void actionPerformed(ActionEvent event)
	{
		String FUNC_NAME = "actionPerformed";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ":Action:" + event.getActionCommand());

		if(isWorking)
		{
			pnStIn.setStatus(resPool.getString(57238, "System is busy"));
			LogHandler.warn(MODUL_NAME + "." + FUNC_NAME +":System is busy");
			return;
		}

		if(event.getActionCommand().equals("TXT_MENUE_PRINT_TABLE"))
		{
		}

		// Remove-part menu item: the selected cell is unwrapped from ColorValue. For a
		// ShippingLot, its external lot number is passed as the default text of the remove dialog.
		if(event.getSource().equals(mniRemovePart))
		{
			int row = getTable().getSelectedRowSorted();
			int col = getTable().getSelectedColumn();
			LotSnr removeSnr = null;
			ShippingLot removeChildLot = null;

			Object o = lotChildLotArrayTableModel.getValueAt(row, col);
			Object value = o;
			if(o instanceof com.peldato.gui.util.ColorValue)
			{
				value = ((com.peldato.gui.util.ColorValue)o).getValue();
			}

			if(value instanceof LotSnr)
			{
				removeSnr = (LotSnr) value;
			}
			else if(value instanceof ShippingLot)
			{
				removeChildLot = (ShippingLot)value;
			}

			if(removeChildLot != null)
			{
				if(removeChildLot.getChargeSnrMat() != null)
					removeChildLotFromLot(removeChildLot.getChargeSnrMat().getSnrMatExt() );
			}
			if(removeSnr != null)
			{
				if(removeSnr.getChargeSnr() != null)
				{
				}
			}
			return;
		}

		if(event.getSource().equals(mniRemoveAllParts))
		{
			removeAllChildLotFromLot();
			return;
		}

		// Move-part menu item: a selected ShippingLot is moved to another lot. Any other cell
		// content shows a warning instead.
		if(event.getSource().equals(mniMoveParts)) {
			int row = getTable().getSelectedRowSorted();
			int col = getTable().getSelectedColumn();
			Object o = lotChildLotArrayTableModel.getValueAt(row, col);
			Object value = o;
			if(o instanceof com.peldato.gui.util.ColorValue)
			{
				value = ((com.peldato.gui.util.ColorValue)o).getValue();
			}
			if(value instanceof ShippingLot) {
				ShippingLot moveChildLot = (ShippingLot)value;
				moveChildLotToOtherLot(moveChildLot);
			}
			else
				StandardDialog.showWarningDialog("Information", resPool.getString(78707, "There is no Child-Lot selected to remove from this Lot"));
			return;
		}
		if(event.getSource().equals(mniMoveAllParts)) {
			moveAllChildLotFromLot();
			return;
		}

		// Lot-tree menu item: for a serial (LotSnr) cell with a lot id above 0, the tree opens at
		// that lot and marks the serial's id. For a child-lot cell, the tree opens with the child
		// lot's own id.
		if(event.getSource().equals(mniShowLotTree))
		{
			// Check if a ChargenNr or ChildLotNr is seleced
			int row = getTable().getSelectedRowSorted();
			int col = getTable().getSelectedColumn();
			LotSnr showSnr = null;
			ShippingLot showLot = null;
			Object o = lotChildLotArrayTableModel.getValueAt(row, col);
			Object value = o;
			if(o instanceof com.peldato.gui.util.ColorValue)
			{
				value = ((com.peldato.gui.util.ColorValue)o).getValue();
			}

			if(value instanceof LotSnr)
			{
				showSnr = (LotSnr) value;
				if(showSnr != null)
				{
					if(showSnr.getChargeSnr() != null)
					if(showSnr.getChargeSnr().getSnrMatId() > 0)
					{
						showLotTreeWithSnrId(showSnr.getChargeSnr().getSnrMatId(), showSnr.getChargeSnr().getSnrId());
					}
				}
			}
			else if(value instanceof ShippingLot)
			{
				showLot = (ShippingLot) value;
				if(showLot != null)
				{
					if(showLot.getChargeSnrMat() != null)
						showLotTree(showLot.getChargeSnrMat().getSnrMatId());
				}
			}
			return;
		}
		if(event.getSource().equals(mniSetTableColumn))
		{
			setTableColumnCount();
			return;
		}
		// After the lot is reinitialised or reopened, focus goes back to the entry field so the
		// operator can scan again.
		if(event.getSource().equals(btnInitCompletedLot))
		{
			initCompletedLot();
			pnEnterSerialNumber.requestFocus();
			return;
		}

		if(event.getSource().equals(btnReopenCompletedLot))
		{
			reopenLot(aktShipLot);
			pnEnterSerialNumber.requestFocus();
			return;
		}
		
		if(event.getSource().equals(btnChange2Pack))
		{
			pnShipping.switchRunTyp();
			return;
		}
		if(event.getSource().equals("xxx"))
		{
			showVersandInfoDialog(ShippingSetup.getInstance().hasShippingVersandPermission() );
			return;
		}
		// Cancelling is done in the superclass; the lot is then reloaded from the server so the
		// screen shows its new status.
		if(event.getSource().equals(btnStornoLot))
		{
			super.storno (aktShipLot);
			reloadActLot();
			return;
		}
		// Sends the current lot. sendLot does nothing when aktShipLot is null.
		if (event.getSource ().equals (btnSendLot)) {
			sendLot (aktShipLot);
			return;
		}
	}
	
	/**
	 * Returns the input unchanged. Every lot number the operator enters passes through here before
	 * any lookup, so this is the one place to adjust that text.
	 */
	String modifyLotNumberEntry(String sSnrOrg) {
		String FUNC_NAME = "modifySerialNumberEntry";
		return sSnrOrg;
	}

	/**
	 * Opens a lot for editing. A null lot or a complete lot is shown in view mode instead.
	 * Otherwise the registration custom function may veto, and then the lot is activated at this
	 * station inside a transaction, the panel switches to edit mode and the table is refreshed.
	 */
	public void editLotInfo(ShippingLot shipLot)
	{
		String FUNC_NAME = "editLotInfo";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try
		{
			if(!isInit)
			{
				init();
			}
			aktShipLot = shipLot;
			// With no lot there is nothing to activate, so viewLotInfo clears the screen and the
			// process layer is reset.
			if(aktShipLot == null)
			{
				viewLotInfo(aktShipLot);
				ShippingSetup.getInstance().setCurrentProcessLayer(-1);
				return;
			}
			// FINISHED and LOT_COMPLETE lots cannot be changed, so they are shown read-only with a
			// warning.
			if(isLotComplete(aktShipLot))
			{
				pnStIn.setWarning("Lot is complete, no more changes allowed");
				viewLotInfo(aktShipLot);
				ShippingSetup.getInstance().setCurrentProcessLayer(-1);
				return;
			}
			
			// When the custom function refuses, the method returns before aktShipLot is activated.
			// aktShipLot already points at the new lot at this point.
			if(!callRegCf(aktShipLot)) {
				// customFunction does not allow to register the Lot, so nothing to do
				return;
			}
			
			ShippingSetup.getInstance().getTransaction().startTransaction();
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": Activating ShippingLot:" + aktShipLot.getChargeSnrMat().getSnrMatExt());

			
			ServiceLocator.getService(ShippingService.class).activateShippingLotAtKap(MesContext.instance().getSessionContext(),aktShipLot.getChargeSnrMat().getSnrMatId(), ShippingSetup.getInstance().getKast().getKapId());
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			ShippingSetup.getInstance().setCurrentProcessLayer(-1); // no current Layer is selected (Box Nr)
			setShippingMode(1); // edit mode
			showMergedInfo();
		}
		catch(Throwable e)
		{
			// Closing the transaction here keeps a failed activation from leaving it open.
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			// call ExceptionHandler to proceed this Exception
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Reopens a lot that is LOT_COMPLETE or FINISHED and does nothing for an open lot. The button
	 * passes aktShipLot, and the server call and all messages use aktShipLot.
	 */
	public void reopenLot(ShippingLot shipLot)
	{
		String FUNC_NAME = "reopenLot";
		int menge = 0;
		try
		{
			if(!isInit)
			{
				init();
			}
			
			if(!isLotComplete(shipLot))
			{
				return;
			}
			
			if(!callOpenLotCf(shipLot)) {
				return;
			}

			ShippingSetup.getInstance().getTransaction().startTransaction();
			// The ERP setting chooses the inventory move status sent to the server: -3 when the
			// ERP trigger is off and -5 when it is on. The same setting decides whether ERP is
			// notified after the reopen.
			boolean isTriggerErpOnLotCloseOrReopen = ShippingSetup.getInstance().isTriggerErpOnLotCloseOrReopen();
			int invMoveStatus = !isTriggerErpOnLotCloseOrReopen ? -3 : -5;
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": Reopen ShippingLot:" + shipLot.getChargeSnrMat().getSnrMatExt() );

			// The quantity passed is menge, which stays 0. A non-null result means the lot was
			// reopened.
			ShippingLot reopenedLot = ServiceLocator.getService(ShippingService.class).reopenCompletedLot(
						MesContext.instance().getSessionContext(),
						aktShipLot.getChargeSnrMat().getSnrMatId(),
						menge,
						MesContext.instance().getPersId(),
						ShippingSetup.getInstance().getKast().getKapId(),
						invMoveStatus
					);

			if(reopenedLot != null)
			{
				String errMsg = resPool.getString(78666, "Lot wieder geöffnet");
				pnStIn.setInfo(errMsg + " [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] "+errMsg);
				if (isTriggerErpOnLotCloseOrReopen) {
					ServiceLocator.getService(ErpService.class).triggerErpOnLotCloseOrReopen(MesContext.instance().getSessionContext(),
								aktShipLot.getChargeSnrMat().getSnrMatId());
				}
				// The transaction is closed before reloadActLot, because reloading runs
				// editLotInfo, which opens its own transaction.
				ShippingSetup.getInstance().getTransaction().stopTransaction();
				reloadActLot();
				return;
			}
			String errMsg = resPool.getString(64872, "Lot öffnen fehlgeschlagen");
			pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] "+errMsg);
			StandardDialog.showErrorDialog(resPool.getString(64908, "Lot öffnen fehlerhaft"), errMsg + " \n" + resPool.getString(64993, "LotNr") + " ["+ aktShipLot.getChargeSnrMat().getSnrMatExt()  + "]");
		}
		catch(Throwable e)
		{
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			// call ExceptionHandler to proceed this Exception
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	/**
	 * Asks for confirmation and then removes every child lot from the current lot on the server.
	 * Afterwards the pack rule is cleared by passing a null preference, because an empty lot
	 * should take its rule from its next first child.
	 */
	private void removeAllChildLotFromLot()
	{
		String FUNC_NAME = "removeAllChildLotFromLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return;
			}
			boolean bRet = StandardDialog.showQuestionDialogYesNo(resPool.getString(78708, "Alle ChildLot aus Los entfernen   [" + aktShipLot.getChargeSnrMat().getSnrMatExt() +"]"),
					resPool.getString(78709, "Wollen sie wirklich alle Childlots auds dem Los entfernen ?"));
			if(!bRet)
			{
				LogHandler.info(MODUL_NAME + "." + FUNC_NAME + ": User has canceled Operation: removing all ChildLots");
				return;
			}
			
			ServiceLocator.getService(ShippingService.class).removeAllChildLotsFromParentLot(
					MesContext.instance().getSessionContext(),
					aktShipLot.getChargeSnrMat().getSnrMatId(),
					MesContext.instance().getPersId(), 
					ShippingSetup.getInstance().getKast().getKapId()
					);
			pnStIn.setInfo(resPool.getString(78710, "Alle ChildLots entfernt "));
			// Tells the shipping frame, through isNumberOfSnrsInLotChanged, that the lot contents
			// changed.
			numberOfSnrsInLotChanged = true;
			
			ServiceLocator.getService(ShippingService.class).setPackRuleForShippingLot(MesContext.instance().getSessionContext(), aktShipLot, null, true, ShippingSetup.getInstance().getKast().getWerkId());
			reloadActLot();			
			
			
		}
		catch(Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		}
		// Runs outside the try block, so the close-lot button is refreshed after success, after a
		// cancel and after an error.
		super.pnShipping.enableCloseLotButton();
	}

	/**
	 * Moves all child lots of the current lot into a target lot named by the operator. The last
	 * target is offered as the default text.
	 */
	private void moveAllChildLotFromLot()
	{
		String FUNC_NAME = "moveAllChildLotFromLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return;
			}
			String sMoveToLotLast = "";
			if(moveShipLot != null)
				sMoveToLotLast = moveShipLot.getChargeSnrMat().getSnrMatExt();
			
			com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(ShippingSetup.getInstance().getFrame());
			String sMoveToLot = dialog.standardInputSet1(resPool.getString(78696, "Bitte LotNr des neues Lot eingeben.") +"\n\r" + 
					resPool.getString(78712, "Alle ChildLot werden in dieses Lot umverpackt."), 
					
					resPool.getString(78713, "ChildLot in anderes Lot umverpacken")
					,sMoveToLotLast);
			// A null result means the operator cancelled the dialog; an empty string goes on to
			// the lookup.
			if(sMoveToLot == null)
			{
				pnStIn.setError(resPool.getString(78714, "Abbruch durch Anwender"));
				return;
			}

			sMoveToLot = modifyLotNumberEntry(sMoveToLot);
			
			// The lookup is skipped when the entered number equals the cached target's number. For
			// example, entering L100 twice in a row uses the lot found the first time.
			if(moveShipLot == null
				|| !(sMoveToLot.equals(moveShipLot.getChargeSnrMat().getSnrMatExt())) )
			{
				List<ShippingLot> lMoveToLots = ServiceLocator.getService(ShippingService.class).getShippingLotsForLotNo(MesContext.instance().getSessionContext(), sMoveToLot, ShippingSetup.getInstance().getKast().getWerkId()); 
				// The number must identify exactly one lot in the plant. No match and more than
				// one match are both reported, and the method returns without moving anything.
				if(lMoveToLots == null || lMoveToLots.size() <= 0)
				{
					String sMsg = "[" + sMoveToLot + "] "+resPool.getString(72154, "Lot nicht gefunden");
					pnStIn.setError(sMsg);
					StandardDialog.showWarningDialog(resPool.getString(78687, "Umverpacken des Lot nicht möglich"), 
							resPool.getString(78697, "LotNr") + " ["+ sMoveToLot  + "] " + resPool.getString(78715, "kann nicht als ParentLot verwendet werden") + 
							":\n  - " + sMsg);
					return;
				}
				else if(lMoveToLots.size() > 1)
				{
					String sMsg = "[" + sMoveToLot + "] "+resPool.getString(78698, "LotNo nicht eindeutig");
					pnStIn.setError(sMsg);
					StandardDialog.showWarningDialog(resPool.getString(78687, "Umverpacken des Lot nicht möglich"), 
							resPool.getString(78697, "LotNr") + " ["+ sMoveToLot  + "] " + resPool.getString(78715, "kann nicht als ParentLot verwendet werden") + 
							":\n  - " + sMsg);
					return;
				}
				moveShipLot = lMoveToLots.get(0);
			}
			// all ChildLots in MoveToLot verschieben
			ServiceLocator.getService(ShippingService.class).moveAllChildLotsToNewParentLot(
					MesContext.instance().getSessionContext(),
					aktShipLot.getChargeSnrMat().getSnrMatId(),
					moveShipLot.getChargeSnrMat().getSnrMatId(),
					MesContext.instance().getPersId(), 
					ShippingSetup.getInstance().getKast().getKapId()
					);
			// The message is the same "all removed" text used by removeAllChildLotFromLot.
			pnStIn.setInfo(resPool.getString(78710, "Alle ChildLots entfernt "));
			reloadActLot();
		}
		catch(Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		}
		
	}
	
	/**
	 * Shows a lot read-only. For a real lot, the unregister custom function may veto; otherwise
	 * the lot is deactivated at this station before view mode is set. A null lot only clears the
	 * screen.
	 */
	public void viewLotInfo(ShippingLot shipLot)
	{
		String FUNC_NAME = "viewLotInfo";
		try
		{
			// init runs first because view mode needs the header and the table model to be ready.
			if(!isInit) {
				init();
			}
			aktShipLot = shipLot;
			if(aktShipLot == null)
			{
				ShippingSetup.getInstance().setCurrentProcessLayer(-1); // no current Layer is selected (Box Nr)
				showMergedInfo();
				return;
			}

			if(!callUnregisterLotCf(shipLot)) {
				// customFunction not allows unregister Lot, so nothing to do
				return;
			}
			
			ShippingSetup.getInstance().getTransaction().startTransaction();
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME +":Deactivating ShippingLot:" + shipLot.getChargeSnrMat().getSnrMatExt());

			ServiceLocator.getService(ShippingService.class).deactivateShippingLotAtKap(MesContext.instance().getSessionContext(),aktShipLot.getChargeSnrMat().getSnrMatId(), ShippingSetup.getInstance().getKast().getKapId());
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			ShippingSetup.getInstance().setCurrentProcessLayer(-1);
			setShippingMode(0); // view mode
			showMergedInfo();
		}
		catch(Throwable e)
		{
			ShippingSetup.getInstance().getTransaction().stopTransaction(); 
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	private void enableForEdit(boolean enable)
	{
		pnEnterSerialNumber.enableForEdit(enable);
		pnLotHeaderVersand.enableForEdit(enable);
	}

	/**
	 * Each menu item needs both the argument and its own setup flag. For example, enable true with
	 * the remove-all flag off still leaves remove-all disabled.
	 */
	void enableRemoveChildLot(boolean enable)
	{
		mniMoveParts.setEnabled(enable && ShippingSetup.getInstance().isEnabledMenuMoveSnr());
		mniMoveAllParts.setEnabled(enable && ShippingSetup.getInstance().isEnabledMenuMoveAllSnr());
		mniRemovePart.setEnabled(enable && ShippingSetup.getInstance().isEnabledMenuRemoveSnr());
		mniRemoveAllParts.setEnabled(enable && ShippingSetup.getInstance().isEnabledMenuRemoveAllSnr() );
	}

	/**
	 * Passes aktShipLot, which may be null, to both panels, so they always show the same lot.
	 */
	private void updatePnProgressInfo()
	{
		pnLotHeaderVersand.showLotInfo(aktShipLot);
		pnProgress.setShippingLotData(aktShipLot);
	}

	/**
	 * die im Eingabefeld angegebene ChildLotNr zum aktuellen Lot hinzufügen
	 */
	void addChildLotToLot()
	{
		// Adds the child lot number scanned into the entry field to the current lot, using the
		// server's addChildLotToParentLot.
		String FUNC_NAME = "addChildLotToLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try
		{
			
			// Selects the text in the entry field, and the field is cleared further down before
			// the server call, so the next scan starts empty.
			pnEnterSerialNumber.selectNumber();
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return;
			}
			
			
			// The filtered number is read before the scan custom function runs. callScanCf
			// receives an empty serial number.
			String sChildLotOrg = pnEnterSerialNumber.getFilteredChildLotNumber();
			if(!callScanCf(aktShipLot, "")) {
				// customFunction not allows Scan
				return;
			}
			
			String sChildLot = modifyLotNumberEntry(sChildLotOrg);
			
			pnEnterSerialNumber.setNumber("");
			// The transaction covers the pack-rule lookup and the add. On the error path it is
			// closed, and the success path closes it after the table refresh.
			ShippingSetup.getInstance().getTransaction().startTransaction();
			
			boolean packRule = false;
			// In packaging-rule mode, and only while the lot has no children yet, the pack rule of
			// the parent lot is chosen from the first child's number. aktChildLotList must already
			// be set by an earlier showMergedInfo.
			if(ShippingSetup.getInstance().getLotSelectionMode() == LotSelectionMode.PACKAGING_RULE )
			{
				packRule = true;
				if(aktChildLotList.size() == 0)
				{
					// es wurde noch kein ChildLot verpackt, bestimme anhand der Verpackungs-Regeln die Regel für das ParentLot
					int objectType = 1;
					String objectNumber = sChildLot;
					String objectDetail = null;
					
					// Preferences are looked up for the child number as object type 1 in the
					// station's plant.
					List<ShippingPref> listPrefs =  ServiceLocator.getService(ShippingService.class).getShippingPrefs(MesContext.instance().getSessionContext(), objectType, objectNumber, objectDetail, ShippingSetup.getInstance().getKast().getWerkId(), true);
					ShippingPref shipPref = null;
					if(null != listPrefs && listPrefs.size() > 0)
					{
						// use the last shippingPref whose master part matches the part of the lot
						for (ShippingPref pref : listPrefs) {
							// When several preferences match the lot's part, the last one in the
							// list wins, because the loop keeps overwriting shipPref.
							if(pref.getMasterArtikel().equals(aktShipLot.getAdis().getArtikel() ))
							{
								shipPref = pref;
							}
						}
					}
					if(null != shipPref)
					{
						ServiceLocator.getService(ShippingService.class).setPackRuleForShippingLot(MesContext.instance().getSessionContext(), aktShipLot, shipPref, true, ShippingSetup.getInstance().getKast().getWerkId());						
					}
				}
			}

			// The server returns 0 on success. Any other value is treated as a resource id for the
			// error text, except one code that gets its own "lot filled" message.
			int returnCode = ServiceLocator.getService(ShippingService.class).addChildLotToParentLot(
					MesContext.instance().getSessionContext(),
					aktShipLot.getChargeSnrMat().getSnrMatId(),
					sChildLot,
					MesContext.instance().getPersId(),
					ShippingSetup.getInstance().getKast().getKapId(), 
					new Date()
					);

			if(returnCode != 0)
			{
				String title = null;
				String errMsg = null;
                if(returnCode == 87377)
                {
                	title = resPool.getString(64918, "Hinzufügen des Lots fehlerhaft");
                	errMsg = resPool.getString(69864, "Lot is filled completely.");
                }                
                else
                {
                	title = resPool.getString(64918, "Hinzufügen des Lots fehlerhaft");
					errMsg = resPool.getString(returnCode);
                }                
				ShippingSetup.getInstance().getTransaction().stopTransaction();
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog(title, errMsg);
				return;
			}
			// When the lot has no production object id (0), the lot is loaded again from the
			// server. Otherwise the local count is increased by one, for example from 4 to 5,
			// without a server round trip.
			if(aktShipLot.getChargeSnrMat().getProdObjectId() == 0) {
				aktShipLot = loadLotForLotId(aktShipLot.getChargeSnrMat().getSnrMatId() );
			}
			else
				aktShipLot.getChargeMatLot().setMeLotAct(aktShipLot.getChargeMatLot().getMeLotAct() +1);

			// Closes the lot on its own once it is full, but only in packaging-rule mode with
			// auto-close on. For example, with a lot total of 10 the tenth child lot brings the
			// count to 10 and calls completeLot.
			if(packRule && ShippingSetup.getInstance().isAutoCloseAfterLastSnr() && 
				(aktShipLot.getChargeMatLot().getMeLotAct() >= aktShipLot.getChargeMatLot().getMeLotTotal()))
			{
				completeLot();
			}
			
			pnStIn.setInfo(resPool.getString(78718, "LotNo added") + " ["+ sChildLot  + "]");

			// Moves the table selection to the new child lot's cell before the table is rebuilt.
			getTable().searchTable(sChildLot);
			showMergedInfo();
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			numberOfSnrsInLotChanged = true;
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			super.pnShipping.enableCloseLotButton();
		}
		catch(Throwable e)
		{
			// Reloading first refreshes aktChildLotList from the server. If the lot then has no
			// children, the pack rule set for the failed first child is cleared again. Errors
			// during this cleanup are ignored so the original error can be reported.
			reloadActLot();
			
			try {
				{
					if(aktChildLotList.size() == 0)
					{
						ServiceLocator.getService(ShippingService.class).setPackRuleForShippingLot(MesContext.instance().getSessionContext(), aktShipLot, null, true, ShippingSetup.getInstance().getKast().getWerkId());
					}
				}
			}catch (Throwable e1) {}
	
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	/**
	 * Get Informations for ChildLot already in Parent-Lot
	 */
	void checkChildLotFromLot() {
		// Checks a scanned child lot against the current lot on the server. The success text is
		// shown only when the number is also in the list on screen; otherwise a "not in Lottable"
		// warning is shown.
		try
		{
			pnEnterSerialNumber.selectNumber();

			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return;
			}
			String sChildLotNrOrg = pnEnterSerialNumber.getFilteredChildLotNumber(); 
			String sChildLotNo = modifyLotNumberEntry(sChildLotNrOrg);		
			pnEnterSerialNumber.setNumber("");

			ShippingSetup.getInstance().getTransaction().startTransaction();
			ShippingLot childLot; 
			// Exact match on the external number among the ShippingLot entries of aktChildLotList;
			// serial entries are skipped.
			childLot = getChildLotFromAktChildLotList(sChildLotNo);
			
			ServiceLocator.getService(ShippingService.class).checkSnrExtFromShippingLot(MesContext.instance().getSessionContext(), sChildLotNo, aktShipLot.getChargeSnrMat().getSnrMatId(),
				ShippingSetup.getInstance().getKast().getWerkId(), ShippingSetup.getInstance().getKast().getKapId());

			ShippingSetup.getInstance().getTransaction().stopTransaction();
			
			if(childLot != null)	{
				String errMsg = resPool.getString(78684, "Seriennummercheck erfolgreich");
				pnStIn.setStatus(" ["+ sChildLotNo + "] "+errMsg);
				fireLotChildLotTableDataChanged();
			} else
			{
				pnStIn.setWarning(" SerialNumber:"+ sChildLotNo+ " not in Lottable");				
			}
		}
		catch(Throwable e)
		{
			fireLotChildLotTableDataChanged();
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Without a lot that has ChargeSnrMat data, the table is emptied and the header and progress
	 * panels are updated with aktShipLot as it is.
	 */
	void showMergedInfo()
	{
		if(aktShipLot != null && aktShipLot.getChargeSnrMat() != null)
			showMergedInfo(aktShipLot);
		else 
		{
			clearChildLotTableData();
			updatePnProgressInfo();
		}
	}
	
	/**
	 * Fills the table for the given lot and then updates the header and progress panels. The
	 * panels always show aktShipLot, not the argument.
	 */
	void showMergedInfo(ShippingLot shipLot)
	{
		String FUNC_NAME = "showMergedInfo";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		getMergedParts(shipLot);
		updatePnProgressInfo();
	}

	/**
	 * Replaces a LOT_COMPLETE lot with a new lot under the same external number and plant, after
	 * the operator confirms. The new lot is then opened in edit mode. Returns 0 on success and -1
	 * for a missing lot, a wrong status, a cancel, a failed replacement or an error.
	 */
	int initCompletedLot()
	{
		String FUNC_NAME = "initCompletedLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return -1;
			}

			// Any status other than LOT_COMPLETE, including FINISHED, is refused.
			if(aktShipLot.getChargeSnrMat().getBeaStatus() != MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)
			{
				StandardDialog.showErrorDialog(resPool.getString(71418, "Lot kann nicht initialisiert werden"), resPool.getString(71419, "Lot ist nicht verschlossen"));
				return -1;
			}
			if(aktShipLot.getChargeSnrMat().getBeaStatus() ==  MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)
			{
				boolean bRet = StandardDialog.showQuestionDialogYesNo(resPool.getString(71416, "Lot neu initialisieren")
						, resPool.getString(71415, " Wollen Sie das Lot neu anlegen ?") + "\n" + resPool.getString(64993, "LotNummer") + " ["+ aktShipLot.getChargeSnrMat().getSnrMatExt()  + "] "
						);
				if(!bRet)
				{
					pnStIn.setWarning(resPool.getString(71417,"User-Abbruch von [Initalisiere Lot] "));
					return -1;
				}
			}
			
			ShippingLot newLot = null;
			newLot =  ServiceLocator.getService(ShippingService.class).replaceShippingLotForChargeNr(
					MesContext.instance().getSessionContext(),
					aktShipLot.getChargeSnrMat().getSnrMatExt()
					, aktShipLot.getChargeSnrMat().getWerkId()
					,MesContext.instance().getPersId() 
					,ShippingSetup.getInstance().getKast().getKapId(),
					0L);
			
			if(newLot !=null )
			{
				String errMsg = resPool.getString(64970, "Lot neu initalisiert");
				pnStIn.setInfo(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] "+errMsg);
				// The replacement is loaded again by its id and opened through editLotInfo, which
				// registers and activates it at this station.
				editLotInfo(loadLotForLotId(newLot.getChargeSnrMat().getSnrMatId() ));
				return 0;
			}
			String errMsg = resPool.getString(64970, "Lot neu initalisiert fehlgeschlagen");
			pnStIn.setError(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] "+errMsg);
			StandardDialog.showErrorDialog(resPool.getString(78685, "Lot initialisieren fehlerhaft"), errMsg + " \n" + resPool.getString(64993, "LotNr") + " ["+ aktShipLot.getChargeSnrMat().getSnrMatExt()  + "]");
			return -1;
		}
		catch(Throwable e)
		{
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return -1;
	}
	
	
	/**
	 * Lot beenden
	 */
	int completeLot()
	{
		// Closes the current lot. The close custom function may veto first; an underfilled lot
		// needs confirmation. Returns 0 after the server call and reload, and -1 when stopped or
		// on error.
		String FUNC_NAME = "completeLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return -1;
			}
			
			if(!callCloseLotCf(aktShipLot)) {
				// customFunction not allows Lot close, so nothing to do
				return -1;
			}
			
			// The confirmation shows total and actual as "[total / actual]". For example, a lot of
			// 10 with 7 assigned shows "[10 / 7]".
			if(aktShipLot.getChargeMatLot().getMeLotAct() < aktShipLot.getChargeMatLot().getMeLotTotal())
			{
				boolean bRet = StandardDialog.showQuestionDialogYesNo(resPool.getString( 64926, "Complete Shipping-Lot"),
						resPool.getString(64955, "Different Quantity between Lot size and Qty actual assigned Parts") + "\n [" + aktShipLot.getChargeMatLot().getMeLotTotal() + " / "+ aktShipLot.getChargeMatLot().getMeLotAct() + "]\n " +
						resPool.getString(65027,"Do you really want to complete this Lot ?") +"\n "+ resPool.getString(65015, "No more Parts can be added after completing the Lot" ));
				if(!bRet)
				{
					pnStIn.setWarning(resPool.getString(64914, "Operator canceled [complete Lot] - request"));
					return -1;
				}
			}
			// The same -3 or -5 status choice as reopenLot, and ERP is notified after the close
			// only when the trigger setting is on.
			boolean isTriggerErpOnLotCloseOrReopen = ShippingSetup.getInstance().isTriggerErpOnLotCloseOrReopen();
			int invMoveStatus = !isTriggerErpOnLotCloseOrReopen ? -3 : -5;
			ServiceLocator.getService(ShippingService.class).completeLotForStation(MesContext.instance().getSessionContext(),
					aktShipLot.getChargeSnrMat().getSnrMatId(),
					true,	// Seriennummer des Lot fixieren
					MesContext.instance().getPersId(), 
					ShippingSetup.getInstance().getKast().getKapId(),
					invMoveStatus
					);
			String errMsg = resPool.getString(72153, "Lot beendet");
			pnStIn.setInfo(" [" + aktShipLot.getChargeSnrMat().getSnrMatExt() + "] "+errMsg);
			if (isTriggerErpOnLotCloseOrReopen) {
				ServiceLocator.getService(ErpService.class).triggerErpOnLotCloseOrReopen(MesContext.instance().getSessionContext(),
							aktShipLot.getChargeSnrMat().getSnrMatId());
			}
			// Reloading runs editLotInfo, which sees the lot as complete and switches to view
			// mode, so the completed-lot buttons appear.
			reloadActLot();
			return 0;
		}
		catch(Throwable e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": "+ e.getMessage(), e);
			// call ExceptionHandler to proceed this Exception
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return -1;
	}

	/**
	 * Brings the screen in line with the lot the server reports as active at this station. Without
	 * a station there is no lot. If the first active lot matches aktShipLot in id, actual and
	 * total count and status, only the table is refreshed; any difference reopens that lot through
	 * editLotInfo.
	 */
	void reloadStation()
	{
		String FUNC_NAME = "reloadStation";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		ShippingLot activeLot = null;
		try
		{
			if(ShippingSetup.getInstance().getKast() == null)
			{
				aktShipLot = null;
				viewLotInfo(aktShipLot);
				return;
			}
			List<ShippingLot> lCsm = 
					ServiceLocator.getService(ShippingService.class).getActiveShippingLotsAtStation(MesContext.instance().getSessionContext(), ShippingSetup.getInstance().getKast().getKapId() );
			// Only the first active lot is used when the server returns several.
			if(lCsm != null && lCsm.size() > 0)
			{
				activeLot = lCsm.get(0);
				if(aktShipLot != null && aktShipLot.getChargeSnrMat() != null
						&& aktShipLot.getChargeSnrMat().getSnrMatId() == activeLot.getChargeSnrMat().getSnrMatId()
						&& aktShipLot.getChargeMatLot().getMeLotAct() == activeLot.getChargeMatLot().getMeLotAct()
						&& aktShipLot.getChargeMatLot().getMeLotTotal() == activeLot.getChargeMatLot().getMeLotTotal()
						&& aktShipLot.getChargeSnrMat().getBeaStatus() == activeLot.getChargeSnrMat().getBeaStatus()
						) {
					showMergedInfo();
					}
				else {
					editLotInfo(activeLot);
				}
			}
			else
			{
				activeLot =  null;
				viewLotInfo(aktShipLot);
			}
		}
		catch(Throwable e)
		{
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
    	/**
	 * Send a lot to another system
	 * @param shipLot
	 *            lot to send to other system
	 */
	public void sendLot(ShippingLot shipLot) {
		// Sends a lot to another system through IMSApiService. A missing session context shows an
		// error and sends nothing. After any non-exception result the lot is reloaded.
		String FUNC_NAME = "sendLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try {
			if(shipLot == null) {
				return;
			}
			IMSApiSessionContextStruct ctx = new IMSApiSessionContextStruct();
			ItacMesSessionContext sCtx = MesContext.instance().getSessionContext();
			if(sCtx == null) {
				String txt = "No valid SessioContext...unable to send lot!";
				LogHandler.error("PnShippingVersand.sendLot: " + txt);
				StandardDialog.showErrorDialog(resPool.getString(86036), txt);
				return;
			}
			// The locale is written as language, underscore, country; "en" and "US" give "en_US".
			ctx.locale = sCtx.getLocale().getLanguage() + "_" + sCtx.getLocale().getCountry();
			ctx.sessionId = sCtx.getSessionId();
			ctx.persId = sCtx.getPersId();
			
			String stationNumber = ShippingSetup.getInstance().getKast().getKapNr();
			String lotNumber = shipLot.getChargeSnrMat().getSnrMatExt();
			
			// By default no extra values are sent. When the setup asks for a delivery note, a
			// cancelled prompt (null) still sends with no values, while an empty entry sends the
			// key with an empty value.
			KeyValue[] shippingLotSendValues = {};
			if (ShippingSetup.getInstance().isEnterDeliveryNoteOnSend()) {
				String deliveryNote = JOptionPane.showInputDialog(ShippingSetup.getInstance().getFrame(), resPool.getString(86033, "Please enter delivery note"));
				if (null != deliveryNote) {
					shippingLotSendValues = new KeyValue[1];
					shippingLotSendValues[0] = new KeyValue(ImsApiKey.DELIVERY_NOTE.toString(), deliveryNote);
				}
			}
			
			// The call uses the station number from the setup and the lot's external number, with
			// -1L as the fourth argument.
			Result_shipSendLot result = ServiceLocator.getService(IMSApiService.class).shipSendLot(ctx, stationNumber, lotNumber, -1L, shippingLotSendValues);

			// A nonzero return value is turned into a readable message by a second API call, and
			// that message is shown in an error dialog.
			if (result.return_value != 0) {
				Result_imsapiGetErrorText errorResult = ServiceLocator.getService(IMSApiService.class).imsapiGetErrorText(ctx,
						result.return_value);
				StandardDialog.showErrorDialog(resPool.getString(86036), errorResult.errorString);
			}
			
			reloadActLot();
			
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
        
	/**
	 * Reloads the current lot by its id and reopens it through editLotInfo. This runs the
	 * registration custom function and the station activation again on every reload.
	 */
	private void reloadActLot() {
		if(aktShipLot == null)
			return;
		ShippingLot lot = loadLotForLotId(aktShipLot.getChargeSnrMat().getSnrMatId());
		editLotInfo(lot);
	}

	/**
	 * Erzeugt alle Informationen für die im Lot verpackten Teile
	 * @param shipLot
	 */
	void getMergedParts(ShippingLot shipLot)
	{
		// Reads the child lots of the given lot from the server and, only when the lot has serials
		// (MeSnrAct above 0), its serial data. The serial data is converted to LotSnr objects and
		// both lists go to showLotChildLots.
		String FUNC_NAME = "getMergedParts";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try
		{
			if(shipLot == null)
			{
				clearChildLotTableData();
				return;
			}
			List<ShippingLot> childLotList = null;
			List snrList = null;
			childLotList = ServiceLocator.getService(ShippingService.class).getChildLotsForParentLotId(MesContext.instance().getSessionContext(),
					shipLot.getChargeSnrMat().getSnrMatId());

			if(shipLot.getChargeMatLot().getMeSnrAct() > 0)
			{
				snrList = ServiceLocator.getService(ShippingService.class).getSnrDataForShippingLot(MesContext.instance().getSessionContext(),
					shipLot.getChargeSnrMat().getSnrMatId());
				snrList = LotSnr.convertChargeSnrList2LotSnrList(snrList);
			}

			showLotChildLots(childLotList, snrList);
		}
		catch(Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	
	/**
	 * Moves one child lot into a target lot named by the operator. Target lookup and caching work
	 * as in moveAllChildLotFromLot.
	 */
	private void moveChildLotToOtherLot(ShippingLot moveChildLot)
	{
		String FUNC_NAME = "moveChildLotToOtherLot";
		// The log line reads the child's ChargeSnrMat before the try block, so it must not be null
		// here.
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": "+moveChildLot.getChargeSnrMat().getSnrMatExt());
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return;
			}
			com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(ShippingSetup.getInstance().getFrame());
			String sMoveToLotLast = "";
			if(moveShipLot != null)
				sMoveToLotLast = moveShipLot.getChargeSnrMat().getSnrMatExt();
			String sMoveToLot = dialog.standardInputSet1(resPool.getString(78696, "Bitte LotNr des neues Lot eingeben.") +"\n" + 
					resPool.getString(78731, "ChildLot wird in dieses Lot umverpackt."), resPool.getString(78713, "ChildLot in anderes Lot umverpacken")
					,sMoveToLotLast);
			if(sMoveToLot == null)
			{
				pnStIn.setError(resPool.getString(78714, "Abbruch durch Anwender"));
				return;
			}

			sMoveToLot = modifyLotNumberEntry(sMoveToLot);
			
			if(moveShipLot == null
				|| !(sMoveToLot.equals(moveShipLot.getChargeSnrMat().getSnrMatExt())) )
			{
				List<ShippingLot> lMoveToLots = ServiceLocator.getService(ShippingService.class).getShippingLotsForLotNo(MesContext.instance().getSessionContext(), sMoveToLot, ShippingSetup.getInstance().getKast().getWerkId()); 
				if(lMoveToLots == null || lMoveToLots.size() <= 0)
				{
					String sMsg = "[" + sMoveToLot + "] "+resPool.getString(72154, "Lot nicht gefunden");
					pnStIn.setError(sMsg);
					StandardDialog.showWarningDialog(resPool.getString(78687, "Umverpacken des Lot nicht möglich"), 
							resPool.getString(78697, "LotNr") + " ["+ sMoveToLot  + "] " + resPool.getString(78715, "kann nicht als ParentLot verwendet werden") + 
							":\n  - " + sMsg);
					return;
				}
				else if(lMoveToLots.size() > 1)
				{
					String sMsg = "[" + sMoveToLot + "] "+resPool.getString(78698, "LotNo nicht eindeutig");
					pnStIn.setError(sMsg);
					StandardDialog.showWarningDialog(resPool.getString(78687, "Umverpacken des Lot nicht möglich"), 
							resPool.getString(78697, "LotNr") + " ["+ sMoveToLot  + "] " + resPool.getString(78715, "kann nicht als ParentLot verwendet werden") + 
							":\n  - " + sMsg);
					return;
				}
				moveShipLot = lMoveToLots.get(0);
			}
			ServiceLocator.getService(ShippingService.class).moveChildLotsToNewParentLot(
					MesContext.instance().getSessionContext(),
					moveShipLot.getChargeSnrMat().getSnrMatId(), 
					new long[] {moveChildLot.getChargeSnrMat().getSnrMatId() },
					MesContext.instance().getPersId(), 
					ShippingSetup.getInstance().getKast().getKapId());
			// The local count drops by one, for example from 5 to 4. reloadActLot then replaces
			// aktShipLot with the server copy whenever a lot is loaded.
			aktShipLot.getChargeMatLot().setMeLotAct(aktShipLot.getChargeMatLot().getMeLotAct() -1); 
			pnStIn.setInfo("[" + moveChildLot.getChargeSnrMat().getSnrMatExt() + "] "+ resPool.getString(78736, "ChildLot Moved "));
			reloadActLot();
			showMergedInfo();
		}
		catch(Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		}

	}
	/**
	 * entfernt das childLot mit der Nummer childLotNoRemove aus dem aktuellen Lot
	 * @param childLotNoRemove
	 */
	private void doRemoveChildLotFromLot(String childLotNoRemove)
	{
		// Removes the child lot with the given external number from the current lot. It checks
		// that the number identifies exactly one lot and that this lot is a child of aktShipLot;
		// otherwise the reason is reported.
		String FUNC_NAME = "doRemoveChildLotFromLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": "+childLotNoRemove);
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return;
			}
			
			// Null and one-character input are rejected; for example, "7" counts as no lot number.
			if(childLotNoRemove == null || childLotNoRemove.length() <= 1)
			{
				String sMsg = resPool.getString(78738, "Keine Lotnr angegeben");
				pnStIn.setError(sMsg);
				StandardDialog.showWarningDialog(resPool.getString(78739, "ChildLot kann nicht entfernt werden"), 
						resPool.getString(78740, "ChildLot") + " ["+ childLotNoRemove  + "] " + resPool.getString(78692, "not removed") + 
						":\n  - " + sMsg);
				return;
			}

			childLotNoRemove = modifyLotNumberEntry(childLotNoRemove);
			
			List<ShippingLot> lChildLots = ServiceLocator.getService(ShippingService.class).getShippingLotsForLotNo(MesContext.instance().getSessionContext(), childLotNoRemove, ShippingSetup.getInstance().getKast().getWerkId()); 
			if(lChildLots == null || lChildLots.size() <= 0)
			{
				String sMsg = "[" + childLotNoRemove + "] "+resPool.getString(78323, "ChildLot nicht gefunden");
				pnStIn.setError(sMsg);
				StandardDialog.showWarningDialog(resPool.getString(78739, "ChildLot kann nicht entfernt werden"), 
						resPool.getString(78740, "LotNr") + " ["+ childLotNoRemove  + "] " + resPool.getString(78692, "not removed") + 
						":\n  - " + sMsg);
				return;
			}
			else if(lChildLots.size() > 1)
			{
				String sMsg = "[" + childLotNoRemove + "] "+resPool.getString(78724, "LotNo nicht eindeutig");
				pnStIn.setError(sMsg);
				StandardDialog.showWarningDialog(resPool.getString(78743, "ChildLot kann nicht entfernt werden"), 
						resPool.getString(78740, "LotNr") + " ["+ childLotNoRemove  + "] " + resPool.getString(78692, "not removed") + 
						":\n  - " + sMsg);
				return;
			}
			ShippingLot removeChildLot = lChildLots.get(0);

			// A parent id of 0 or less means the child lot is not packed in any lot, so there is
			// nothing to remove.
			if(removeChildLot.getChargeSnrMat().getParentSnrMatId() <= 0)
			{
				ShippingSetup.getInstance().getTransaction().stopTransaction();
				String sMsg = resPool.getString(78740, "LotNr") + "["+ removeChildLot.getChargeSnrMat().getSnrMatExt() 
					+ "] "+resPool.getString(78695, "wurde noch zu keinem Lot hinzugefügt["+aktShipLot.getChargeSnrMat().getSnrMatExt()+"]");
				
				pnStIn.setError(sMsg);
				LogHandler.warn(MODUL_NAME + "." + FUNC_NAME + ": "+sMsg);
				StandardDialog.showWarningDialog(resPool.getString(78739, "ChildLot kann nicht entfernt werden"), 
						resPool.getString(78740, "LotNr") + " ["+ removeChildLot.getChargeSnrMat().getSnrMatExt()  + "] " + resPool.getString(78692, "not removed") + 
						":\n  - " + sMsg);
				pnEnterSerialNumber.requestFocus();
				return;
			}
			
			// A child of another parent is not removed. The other parent is loaded only to name it
			// in the message; if it cannot be found, the method stops with a log entry.
			if(removeChildLot.getChargeSnrMat().getParentSnrMatId() > 0 
					&& removeChildLot.getChargeSnrMat().getParentSnrMatId() != aktShipLot.getChargeSnrMat().getSnrMatId())
			{
				List<ShippingLot> lCsm = 
						ServiceLocator.getService(ShippingService.class).getShippingLotForLotId(MesContext.instance().getSessionContext(),
								removeChildLot.getChargeSnrMat().getParentSnrMatId() );
				if(lCsm != null && lCsm.size() > 0)
				{
					ShippingLot csm = lCsm.get(0);
					ShippingSetup.getInstance().getTransaction().stopTransaction();
					String sMsg = resPool.getString(78740, "LotNr") + "["+ removeChildLot.getChargeSnrMat().getSnrMatExt() + "] "+resPool.getString(78745, "wurde zu einem andern Lot hinzugefügt["+csm.getChargeSnrMat().getSnrMatExt() + "]");
					pnStIn.setError(sMsg);
					LogHandler.warn(MODUL_NAME + "." + FUNC_NAME +":"+ sMsg);
					StandardDialog.showWarningDialog(resPool.getString(78739, "ChildLot kann nicht entfernt werden"), 
							 resPool.getString(78740, "LotNr") + " ["+ removeChildLot.getChargeSnrMat().getSnrMatExt() + "] " + resPool.getString(78692, "not removed") + 
							":\n  - " + sMsg);
					pnEnterSerialNumber.requestFocus();
					return;
				}
				else
				{
					LogHandler.warn(MODUL_NAME + "." + FUNC_NAME +": Could not find a Shipping-Lot for merged SerialNr:"+removeChildLot.getChargeSnrMat().getSnrMatExt() + ", Cancelation!!");
					pnStIn.setError("Could not find a Shipping-Lot for merged SerialNr:"+removeChildLot.getChargeSnrMat().getSnrMatExt() + ", Cancelation!!");
					pnEnterSerialNumber.requestFocus();
					return;
				}
			}
			// entferne ChildLot aus dem ParentLot
			ServiceLocator.getService(ShippingService.class).removeChildLotFromParentLotForStation(
					MesContext.instance().getSessionContext(),
					aktShipLot.getChargeSnrMat().getSnrMatId(),
					removeChildLot.getChargeSnrMat().getSnrMatId(),
					MesContext.instance().getPersId(), 
					ShippingSetup.getInstance().getKast().getKapId()
					);
			// Decreasing the count locally keeps the panels consistent until reloadActLot reads
			// the server state.
			aktShipLot.getChargeMatLot().setMeLotAct(aktShipLot.getChargeMatLot().getMeLotAct() -1); 
			pnStIn.setInfo("["+ removeChildLot.getChargeSnrMat().getSnrMatExt() + "] "+ resPool.getString(78747, "ChildLot removed "));
			numberOfSnrsInLotChanged = true;
			reloadActLot();
			
			{
				// The size is read after the reload, so it is the server's view. An empty lot gets
				// its pack rule cleared and is reloaded once more.
				if(aktChildLotList.size() == 0)
				{
					ServiceLocator.getService(ShippingService.class).setPackRuleForShippingLot(MesContext.instance().getSessionContext(), aktShipLot, null, true, ShippingSetup.getInstance().getKast().getWerkId());
					reloadActLot();
				}
			}
			showMergedInfo();
		}
		catch(Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		}
	}

	
	/**
	 * entfernt das childLot mit der Nummer sChildLotForRemove aus dem aktuellen Lot
	 * @param sChildLotForRemove
	 */
	private void removeChildLotFromLot(String sChildLotForRemove)
	{
		// Asks for the child lot number, with the selected cell's number as the default.
		// Cancelling stops here, and the real work is done by doRemoveChildLotFromLot.
		String FUNC_NAME = "removeChildLotFromLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		String snrChild2Remove = null;
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return;
			}
			if(sChildLotForRemove == null)
				sChildLotForRemove = "";
			com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(ShippingSetup.getInstance().getFrame());
			snrChild2Remove = dialog.standardInputSet1(resPool.getString(78749, "ChildLot aus Lot entfernen"),resPool.getString(78750, "Bitte ChildLotNr eingeben"), sChildLotForRemove, false, 30);
			if(snrChild2Remove == null)
			{
				pnStIn.setError(resPool.getString(78751, "Abbruch durch Anwender"));
				return;
			}

			doRemoveChildLotFromLot(snrChild2Remove);
			
		}
		catch(Exception e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		}

		// Outside the try block, so the close-lot button is refreshed in every case.
		super.pnShipping.enableCloseLotButton();
	}

	/**
	 * Reapplies the stored mode and then opens aktShipLot through editLotInfo, which sets the mode
	 * again to match the lot.
	 */
	protected void resetShippingMode()
	{
		setShippingMode(shippingMode);
		editLotInfo(aktShipLot);
	}

	/**
	 * @param mode 1 = edit mode, 0 = view mode
	 */
	private void setShippingMode(int mode)
	{
		// Mode 1 is edit and mode 0 is view. Any other value hides the child-lot area and blanks
		// the mode label.
		String FUNC_NAME = "setShippingMode";
		// Without shipping permission, a request for edit mode falls back to view mode before
		// anything is shown.
		if(mode == 1 )
		{
			if(! ShippingSetup.getInstance().hasShippingVersandPermission())
			{	// kein Edit-Recht, also nur ViewMOde
				LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": PnShippingVersand:setShippingMode: SHIPPING_MODE_EDIT; no EditVermission set mode to View");
				mode = 0;
			}
		}
		
		shippingMode = mode;
		// Edit mode shows the entry field for child lot numbers, hides the completed-lot buttons
		// and enables editing and the remove and move menu items.
		if(mode == 1)
		{	
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ":setShippingMode: SHIPPING_MODE_EDIT");
			pnChildLotData.setVisible(true);
			pnEnterSerialNumber.setVisible(true);
			pnInitCompletedLot.setVisible(false);
			enableForEdit(true);
			enableRemoveChildLot(true);
			lbTitelMode.setText(TXT_EDIT_LOT);
			pnEnterSerialNumber.setModeAddChildLotNumber();
			pnEnterSerialNumber.requestFocus();
		}
		else if(mode == 0)
		{	// View-Mode
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ":setShippingMode: SHIPPING_MODE_VIEW");
			pnChildLotData.setVisible(true);
			pnEnterSerialNumber.setVisible(ShippingSetup.getInstance().isStrictLotFIFO() );

			pnInitCompletedLot.setVisible(false);
																							
			// The completed-lot buttons are offered only outside the API viewer run mode and only
			// for a LOT_COMPLETE lot. Each button's visibility comes from its own setup flag.
			if(!ShippingSetup.getInstance().isRunModeApiViewer()
			    && (aktShipLot != null && aktShipLot.getChargeSnrMat() != null ) 
					&& aktShipLot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)
			{
				btnInitCompletedLot.setVisible(ShippingSetup.getInstance().isVisibleReInit());
				btnReopenCompletedLot.setVisible(ShippingSetup.getInstance().isVisibleOpen());
				btnStornoLot.setVisible(ShippingSetup.getInstance().isVisibleStorno());

				Date lieferDate = aktShipLot.getChargeMatLot().getLieferDate();
				Date komplettDate = aktShipLot.getChargeMatLot().getKomplettDate();
				btnSendLot.setVisible(ShippingSetup.getInstance().isEnableSendLot());
				// Send is disabled when the delivery date is after the completion date or the lot
				// is a child of another lot. For example, completed at 10:00 and delivered at
				// 11:00 disables it.
				if(lieferDate.after(komplettDate) || aktShipLot.getChargeSnrMat().getParentSnrMatId() > 0)
					btnSendLot.setEnabled(false);
				else
					btnSendLot.setEnabled(true);				
				
				// The button panel is shown when any of the reinit, reopen or storno buttons is
				// visible; the send button does not count.
				pnInitCompletedLot.setVisible(btnInitCompletedLot.isVisible() || btnReopenCompletedLot.isVisible() || btnStornoLot.isVisible() );
				
				pnEnterSerialNumber.setVisible(false);
				enableForEdit(false);
			}
			else
			{
				pnEnterSerialNumber.setVisible(ShippingSetup.getInstance().isStrictLotFIFO());
				enableForEdit(ShippingSetup.getInstance().isStrictLotFIFO());
			}
			// This call runs after both branches, so the final edit enablement in view mode always
			// follows the strict FIFO setting.
			enableForEdit(ShippingSetup.getInstance().isStrictLotFIFO());
			enableRemoveChildLot(true);

			lbTitelMode.setText(TXT_VIEW_LOT);
		}
		else
		{
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ":setShippingMode: Unknown");
			pnChildLotData.setVisible(false);
			lbTitelMode.setText(" ");
		}
		// The shipping frame enables its own buttons from the mode and the lot status, or from
		// null when there is no lot.
		if((aktShipLot != null && aktShipLot.getChargeSnrMat() != null))
			pnShipping.enableButtons(mode, aktShipLot.getChargeSnrMat().getBeaStatus() );
		else
			pnShipping.enableButtons(mode, null);
	}
	/**
	 * A lot counts as complete when its status is FINISHED or LOT_COMPLETE. A null lot, or a lot
	 * without ChargeSnrMat or ChargeMatLot data, counts as not complete.
	 */
	private boolean isLotComplete(ShippingLot shipLot)
	{
		if(shipLot == null)
			return false;
		if(shipLot.getChargeSnrMat() == null)
			return false;
		if(shipLot.getChargeMatLot() == null)
			return false;
		if(shipLot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.FINISHED
				|| shipLot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)
			return true;
		return false;
	}
	
	/**
	 * Handles events by property name, ignoring case. Exceptions are only logged, so a failed
	 * handler leaves the screen as it was.
	 */
	public void propertyChange(PropertyChangeEvent event)
	{
		String FUNC_NAME = "propertyChange";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ":Start " + MODUL_NAME + "." + FUNC_NAME + "->Event" + event.getPropertyName());
		try
		{
			if(event.getPropertyName().equalsIgnoreCase("EVENT_CHILD_LOTNUMBER_ADD_ENTERED"))
			{
				pnEnterSerialNumber.getFilteredLotNumber();
				addChildLotToLot();
				pnEnterSerialNumber.requestFocus();
			}
			else if(event.getPropertyName().equalsIgnoreCase("EVENT_CHILD_LOTNUMBER_ADD_CANCELED"))
			{
				// Cancelling an add clears the field and sets view mode. editLotInfo then sets
				// edit mode again for an open lot.
				pnEnterSerialNumber.setNumber("");
				setShippingMode(0);
				editLotInfo(aktShipLot);
			}
			else if(event.getPropertyName().equalsIgnoreCase("EVENT_CHILD_LOTNUMBER_REMOVE_CANCELED"))
			{
				// A cancelled remove reloads the lot by its external number through the shipping
				// frame.
				pnShipping.loadLotForLotBinNr(aktShipLot.getChargeSnrMat().getSnrMatExt(), false);
			}
			// Обработчик события Версандинф
			else if(event.getPropertyName().equalsIgnoreCase("PROPERTY_CHANGE_EVENT_UPDATE_LIEFERDATA"))
			{
				showVersandInfoDialog(ShippingSetup.getInstance().hasShippingVersandPermission() );
			}
			else if(event.getPropertyName().equalsIgnoreCase("PROPERTY_CHANGE_EVENT_CONFIG_VERSAND"))
			{
				showDefaultLotConfigDialog();
			}

			else if(event.getPropertyName().equalsIgnoreCase("PROPERTY_EVENT_SAVE_SHIPPING_LOT_SETTINGS"))
			{
				// The save event carries the edited lot as its new value; saveShippingLotInfo
				// stores it.
				saveShippingLotInfo((ShippingLot)event.getNewValue());
			}
		}
		catch (Exception e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
		}
	}


	/**
	 * Pads on the right with spaces up to len; longer or equal strings are returned unchanged. For
	 * example, "ab" with len 4 becomes "ab" followed by two spaces.
	 */
	String fillString(String s, int len)
	{
		if(s.length() >= len)
			return s;

		int startLen = s.length();

		for(int i = startLen; i < len; i++)
			s += " ";

		return s;
	}

	/**
	 * Returns the first child lot in aktChildLotList whose external number equals childLotNo
	 * exactly. Returns null when the list is null or nothing matches.
	 */
	private ShippingLot getChildLotFromAktChildLotList(String childLotNo)
	{
		if(aktChildLotList == null)
			return null;
		Iterator iter = aktChildLotList.iterator();
		ShippingLot lot = null;
		while(iter.hasNext())
		{
			Object entry = iter.next();
			// the list also contains LotSnr entries
			if(!(entry instanceof ShippingLot))
				continue;
			lot = (ShippingLot)entry;
			if(lot != null && lot.getChargeSnrMat() != null)
				if(lot.getChargeSnrMat().getSnrMatExt().equals(childLotNo))
					return lot;
		}
		return null;
	}

	
	/**
	 * The model is created here only when it does not exist yet, with "Parts" as its header text.
	 * The serial list is appended to the child-lot list passed in, so that list object, which is
	 * also aktChildLotList, holds both kinds of entry afterwards.
	 */
	private void showLotChildlotTableData(List lotChildLotList, List snrList)
	{
		String FUNC_NAME = "showLotChildlotTableData";
		try
		{
			if(lotChildLotArrayTableModel == null)
			{
				lotChildLotArrayTableModel = new LotChildLotArrayTableModel(ShippingSetup.getInstance().getLotTableColumnCount(), "Parts");
				this.getTable().setModel(lotChildLotArrayTableModel);
			}
			if(snrList != null)
				lotChildLotList.addAll(snrList);
			lotChildLotArrayTableModel.setDataList(lotChildLotList);
			updatePnProgressInfo();
		}
		catch(Exception e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME +": " + e.getMessage(), e);
		}
	}
	/**
	 * Alle Zeilen aus der Tabelle entfernen
	 */
	public void clearChildLotTableData()
	{
		// Empties the model's data. aktChildLotList keeps its previous contents.
		String FUNC_NAME = "clearLotSnrTableData";
		try
		{
			if(lotChildLotArrayTableModel == null)
				return ;
			lotChildLotArrayTableModel.setDataList(null);
		}
		catch(Exception e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME +": " + e.getMessage(), e);
		}
	}

	/**
	 * The dialog is modal, so setVisible blocks until it closes. Selection events reach this panel
	 * only while the dialog is open, through doShippingLotSelectionEdit or
	 * doShippingLotSelectionView.
	 */
	public void showShippingLotSelectionDlg()
	{
		lbTitelMode.setText(TXT_LOT_SELECTION);
		ShippingLotSelectionDialog dlg = new ShippingLotSelectionDialog(ShippingSetup.getInstance().getFrame());
		dlg.setModal(true);
		dlg.addShippingLotSelectionListener(this);
		dlg.setVisible(true);
		dlg.removeShippingLotSelectionListener(this);
	}



	/**
	 * Asks for a serial number to remove, with the given text as the default. Cancelling stops
	 * here; doRemoveSnrFromLot does the work.
	 */
	private void removeSnrFromLot(String sSnrForRemove)
	{
		String FUNC_NAME = "removeSnrFromLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ":  Snr:"+sSnrForRemove);
		String snrExtRemove = null;
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return;
			}
			if(sSnrForRemove == null)
				sSnrForRemove = "";
			com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(ShippingSetup.getInstance().getFrame());
			snrExtRemove = dialog.standardInputSet1(resPool.getString(64930, "Seriennummer aus Lot entfernen"),resPool.getString(64932, "Bitte Seriennummer eingeben"), sSnrForRemove);
			if(snrExtRemove == null)
			{
				pnStIn.setError(resPool.getString(64966, "Abbruch durch Anwender"));
				return;
			}

			doRemoveSnrFromLot(snrExtRemove);
		}
		catch (Exception e)
		{
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
		}
		super.pnShipping.enableCloseLotButton();
	}

	/**
	 * entfernt die Snr mit der Nummer snrExtRemove aus dem aktuellen Lot
	 * @param snrExtRemove
	 */
	private void doRemoveSnrFromLot(String snrExtRemove)
	{
		// Removes one serial from the current lot. The serial must be unique among active serials
		// in the plant and must belong to aktShipLot; otherwise the reason is reported.
		String FUNC_NAME = "removeSnrFromLot";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": is started");
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
			{
				String errMsg = resPool.getString(64963, "Kein aktuelles Lot ausgewählt");
				pnStIn.setError(errMsg);
				StandardDialog.showWarningDialog("Error", errMsg);
				return;
			}
			if(snrExtRemove == null || snrExtRemove.length() <= 1)
			{
				String sMsg = resPool.getString(78690, "Keine Serienummer angegeben");
				pnStIn.setError(sMsg);
				StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"), 
						resPool.getString(72083, "SerialNumber") + " ["+ snrExtRemove  + "] " + resPool.getString(78692, "not removed") + 
						":\n  - " + sMsg);
				return;
			}
			// The entered text is filtered by the setup before the custom function and the lookup,
			// so both see the same number.
			snrExtRemove = ShippingSetup.getInstance().filterSerialNumber(snrExtRemove);
			
			if(!callRemoveSnrCf(aktShipLot, snrExtRemove)) {
				// customFunction does not allow to remove the Snr, so nothing to do
				return;
			}
			
			// suche SerialNr im Bestand
			List<ChargeSnr> lSnr = ServiceLocator.getService(BasicService.class).getActiveChargeSnrForSnrExt(MesContext.instance().getSessionContext(),
					snrExtRemove, ShippingSetup.getInstance().getKast().getWerkId());
			if(lSnr == null || lSnr.size() <= 0)
			{
				String sMsg = "[" + snrExtRemove + "] "+resPool.getString(78693, "Serienummer nicht gefunden");
				pnStIn.setError(sMsg);
				StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"), 
						resPool.getString(72083, "SerialNumber") + " ["+ snrExtRemove  + "] " + resPool.getString(78692, "not removed") + 
						":\n  - " + sMsg);
				return;
			}
			else if(lSnr.size() > 1)
			{
				String sMsg = "[" + snrExtRemove + "] "+resPool.getString(78676, "Seriennummer nicht eindeutig");
				pnStIn.setError(sMsg);
				StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"), 
						resPool.getString(72083, "SerialNumber") + " ["+ snrExtRemove  + "] " + resPool.getString(78692, "not removed") + 
						":\n  - " + sMsg);
				return;
			}
			ChargeSnr removeSnr = lSnr.get(0);

			// A lot id of 0 or less on the serial means it is in no lot.
			if(removeSnr.getSnrMatId() <= 0)
			{
				ShippingSetup.getInstance().getTransaction().stopTransaction();
				String sMsg = resPool.getString(72083, "SerialNumber") + "["+ removeSnr.getSnrExt() 
					+ "] "+resPool.getString(78695, "wurde noch zu keinen Lot hinzugefügt["+aktShipLot.getChargeSnrMat().getSnrMatExt()+"]");
				pnStIn.setError(sMsg);
				LogHandler.warn(MODUL_NAME + "." + FUNC_NAME + ": "+sMsg);
				StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"), 
						resPool.getString(72083, "SerialNumber") + " ["+ removeSnr.getSnrExt()  + "] " + resPool.getString(78692, "not removed") + 
						":\n  - " + sMsg);
				pnEnterSerialNumber.requestFocus();
				return;
			}

			// A serial that belongs to a different lot is not removed. That lot is loaded only to
			// name it in the message.
			if(removeSnr.getSnrMatId() > 0 && removeSnr.getSnrMatId() != aktShipLot.getChargeSnrMat().getSnrMatId())
			{
				List<ShippingLot> lCsm = 
						ServiceLocator.getService(ShippingService.class).getShippingLotForLotId(MesContext.instance().getSessionContext(), removeSnr.getSnrMatId() );
				if(lCsm != null && lCsm.size() > 0)
				{
					ShippingLot csm = lCsm.get(0);
					ShippingSetup.getInstance().getTransaction().stopTransaction();
					String sMsg = resPool.getString(72083, "SerialNumber") + "["+ removeSnr.getSnrExt() + "] "+resPool.getString(78694, "wurde zu einem andern Lot hinzugefügt["+csm.getChargeSnrMat().getSnrMatExt() + "]");
					pnStIn.setError(sMsg);
					LogHandler.warn(MODUL_NAME + "." + FUNC_NAME +": "+ sMsg);
					StandardDialog.showWarningDialog(resPool.getString(78691, "SerialNummer kann nicht entfernt werden"), 
							 resPool.getString(72083, "SerialNumber") + " ["+ removeSnr.getSnrExt() + "] " + resPool.getString(78692, "not removed") + 
							":\n  - " + sMsg);
					pnEnterSerialNumber.requestFocus();
					return;
				}
				else
				{
					LogHandler.error(MODUL_NAME + "." + FUNC_NAME +": Could not find a Shipping-Lot for merged SerialNr:"+removeSnr.getSnrExt() + ", Cancelation!!");
					pnStIn.setError("Could not find a Shipping-Lot for merged SerialNr:"+removeSnr.getSnrExt() + ", Cancelation!!");
					pnEnterSerialNumber.requestFocus();
					return;
				}
			}
			 ServiceLocator.getService(ShippingService.class).removeSnrFromShippingLot(MesContext.instance().getSessionContext(), 
					aktShipLot.getChargeSnrMat().getSnrMatId(),
					removeSnr.getSnrId(), 
					MesContext.instance().getPersId(), 
					ShippingSetup.getInstance().getKast().getKapId()
					);
			// Only the serial count (MeSnrAct) is decreased, not the child-lot count; the reload
			// then replaces it with the server value.
			aktShipLot.getChargeMatLot().setMeSnrAct(aktShipLot.getChargeMatLot().getMeSnrAct() -1); 
			pnStIn.setInfo("["+ removeSnr.getSnrExt() + "] "+ resPool.getString(64906, "Serialnumber removed "));
			numberOfSnrsInLotChanged = true;
			reloadActLot();
			{				
				// After the reload the table list holds the remaining child lots and serials. When
				// no entry is left, the pack rule is cleared.
				if(aktChildLotList.size() == 0)
				{
					ServiceLocator.getService(ShippingService.class).setPackRuleForShippingLot(MesContext.instance().getSessionContext(), aktShipLot, null, true, ShippingSetup.getInstance().getKast().getWerkId());
				}
			}
			showMergedInfo();
		}
		catch (Exception e)
		{
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	/**
	 * Feuere ein TableChängedEvent, welches ein update der Tablenanzeige erzeugt
	 */
	private void fireLotChildLotTableDataChanged()
	{
		lotChildLotArrayTableModel.fireTableChanged(null);
	}
	
	
	/**
	 * Opens the lot tree without marking a serial, by passing 0 as the serial id.
	 */
	public void showLotTree(long lotId)
	{
		showLotTreeWithSnrId(lotId, 0);
	}
	
	/**
	 * Loads the tree data for the lot (with true as the last argument) and shows it in a modal
	 * dialog. The XSL reference line comes from the setup, and snrId is handed to the dialog to
	 * mark a serial.
	 */
	public void showLotTreeWithSnrId(long lotId, long snrId)
	{
		String FUNC_NAME = "showLotTreeWithSnrId";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME+ ": LotId:"+lotId);
		try
		{
			LotTreeData lotTreeData = ServiceLocator.getService(ShippingService.class).getTreeDataForLotId(
					MesContext.instance().getSessionContext(), lotId, true);
			com.peldato.mes.gui.basic.lot.LotTreeDialog dlg = new com.peldato.mes.gui.basic.lot.LotTreeDialog(ShippingSetup.getInstance().getFrame(), lotTreeData, lotId, snrId, ShippingSetup.getInstance().getXslhRefLineForXMLFile() );
			dlg.setModal(true);
			dlg.setVisible(true);
		}
		catch (Exception e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME+ ": " + e.getMessage(), e);
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		}
	}
	
	/**
	 * Saves edited lot data. It needs the lot and its ChargeSnrMat and ChargeMatLot parts;
	 * anything missing is ignored. The server result replaces aktShipLot and is shown in the
	 * header, while the table is not rebuilt.
	 */
	private void saveShippingLotInfo(ShippingLot shipLot)
	{
		String FUNC_NAME = "saveShippingLotInfo";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try
		{
			if(shipLot == null || shipLot.getChargeSnrMat() == null || shipLot.getChargeMatLot() == null)
				return;
			ShippingLot shipLotsaved = ServiceLocator.getService(ShippingService.class).updateLotData(
					MesContext.instance().getSessionContext(),
					shipLot
					);
			if(shipLotsaved == null)
			{
				StandardDialog.showWarningDialog(resPool.getString(78702, "Fehler beim Speichrn der Lot Daten"), resPool.getString(78702, "Fehler beim Speichrn der Lot Daten"));
				return;
			}
			pnLotHeaderVersand.showLotInfo(shipLotsaved);
			aktShipLot = shipLotsaved;
		}
		catch (Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		}
	}
	
	/** Zeigt den Versand-Info-Dialog für das aktuelle Lot */
	public void showVersandInfoDialog(boolean isEditable)
	{
		// Shows the shipping info dialog for the current lot. The ship list and the lot reload are
		// tried separately, so a failure in either is reported and the dialog still opens, with a
		// null list or the lot as it was.
		String FUNC_NAME = "showVersandInfoDialog";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try
		{
			if(aktShipLot == null || aktShipLot.getChargeSnrMat() == null)
				return;
			List<AdisShip> adisShipList = null;
			try
			{
				adisShipList = ServiceLocator.getService(ShippingService.class).getAdisShipListForObjectId(MesContext.instance().getSessionContext(),
					aktShipLot.getAdis().getObjectId(),
					aktShipLot.getAdis().getWerkId() );
				
				
			}
			catch(Throwable e)
			{
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}

			try
			{
				// reload the lot before showing it
				List<ShippingLot> adisLotList = ServiceLocator.getService(ShippingService.class).getShippingLotForLotId(
				MesContext.instance().getSessionContext(),
				aktShipLot.getChargeMatLot().getSnrMatId()
				);
				// The reloaded lot replaces aktShipLot only when the server returns at least one
				// lot.
				if(adisLotList != null && adisLotList.size() > 0)
					aktShipLot = adisLotList.get(0);
			}
			catch(Throwable e)
			{
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
			
			
			VersandInfoDialog dlg = new VersandInfoDialog(ShippingSetup.getInstance().getFrame());
			dlg.setModal(true);
			dlg.setEditable(isEditable);
			dlg.setAdisShipList(adisShipList);
			dlg.showShippingLot(aktShipLot);
			// While the modal dialog is open, its save events reach propertyChange, which calls
			// saveShippingLotInfo. The listener is removed once the dialog closes.
			dlg.addPropertyChangeListener(this);
			dlg.setVisible(true);
			dlg.removePropertyChangeListener(this);
		}
		catch (Exception e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME+ ": " + e.getMessage(), e);
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		}
	}
	
	/**
	 * Asks for a new column count, with the current count as the default. Cancelled or empty input
	 * changes nothing, and text that is not a number is dropped by the catch. The model is rebuilt
	 * with the shared renderer and the selection settings are applied again.
	 */
	private void setTableColumnCount()
	{
		com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(ShippingSetup.getInstance().getFrame());
		String sColCnt = dialog.standardInputSet1(resPool.getString(78703, "Bitte Anzahl der Tabellenspalten eingeben:"), resPool.getString(78704, "Anzahl Tabellenspalten festlegen"),String.valueOf(this.getTable().getColumnCount() ));
		if(sColCnt == null || sColCnt.length() <=0)
			return;
		try
		{
			int colCnt = Integer.parseInt(sColCnt); 
			lotChildLotArrayTableModel.rebuildTableModel(colCnt, csRenderer);
			this.getTable().setColumnSelectionAllowed(true);
			this.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		}
		catch(Exception e) 
		{
			return;
		}
	}
	
	/**
	 * Registered as the handler for the toolbar Print action. Prints the lot label and, when the
	 * lot's shipping data asks for it, a detail label. Each label is reported only when its
	 * printer returns a file name longer than one character.
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	protected void printShipLotLabel()
	{
		String FUNC_NAME = "printShipLotToFile";
		try
		{
			if(aktShipLot == null)
				return;
			if(!callPrintLabelCf(aktShipLot)) {
				return;
			}
			
			String fileName = LotLabelFactory.getInstance().printLot(null, aktShipLot);
			if(fileName != null && fileName.length() > 1)
				pnStIn.setInfo(resPool.getString(78705, "Print Label done:" + fileName));
			if (aktShipLot.getAdisShip() != null && aktShipLot.getAdisShip().isDetailLabelPrint()) {
				String fileNameDetail = LotLabelFactory.getInstance().printDetailLot (null, aktShipLot);
				if (fileNameDetail != null && fileNameDetail.length () > 1) {
					// When the detail label is printed, this message replaces the first one and
					// names both files.
					pnStIn.setInfo (resPool.getString (78705, "Print Label done:" + fileName + " -" + fileNameDetail));
				}
				
			}
		} catch(Exception e) {
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
			StandardDialog.showErrorDialog("Layout-Exception", e.toString());
		}
	}
	

	/**
	 * Builds an XML text for the current lot and hands it to the given external application. The
	 * text has a header, the setup's XSL reference line, the lot's XML lines inside ShippingLot,
	 * and a Content element with the XML lines of every child lot and serial in aktChildLotList.
	 */
	protected void printShipLot(ExternalApplication application)
	{
		String FUNC_NAME = "printShipLot";
		try
		{
			if(aktShipLot == null)
				return ;

			String lf = System.getProperty("line.separator");
			StringBuffer sb = new StringBuffer("<?xml version='1.0' encoding=\"ISO-8859-1\" standalone=\"yes\"?>").append(lf);
			sb.append(ShippingSetup.getInstance().getXslhRefLineForXMLFile()).append(lf);
			String tag = "ShippingLot";
			sb.append("<").append(tag).append(">").append(lf);
			if(aktShipLot != null)
			{
				java.util.Iterator<String> iter = aktShipLot.toXMLList().iterator();
				while(iter.hasNext())
				{
					// Each line from toXMLList is indented by two spaces; no line separator is
					// added, so the lines from toXMLList are joined as they come.
					sb.append("  ").append(iter.next().toString());
				}
			}

			if(aktChildLotList != null)
			{
				tag = "Content";
				sb.append("  <").append(tag).append(">").append(lf);

				for(int i = 0; i < aktChildLotList.size(); i++)
				{
					Object o = aktChildLotList.get(i);
					if(o instanceof com.peldato.mes.core.domain.mig.dataobjects.ship.LotSnr)
					{
						java.util.Iterator<String> iter = ((LotSnr)o).toXMLList().iterator();
						while(iter.hasNext())
						{
							sb.append("  ").append(iter.next().toString());
						}
					}
					if(o instanceof com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot)
					{
						java.util.Iterator<String> iter = ((ShippingLot)o).toXMLList().iterator();
						while(iter.hasNext())
						{
							sb.append("  ").append(iter.next().toString());
						}
					}
				}
				tag = "Content";
				sb.append("  </").append(tag).append(">").append(lf);
			}
			tag = "ShippingLot";
			sb.append("</").append(tag).append(">").append(lf);


			String title = TXT_DRUCK_TITLE;
			com.peldato.mes.gui.basic.lot.PrintLotAsXml pr = new com.peldato.mes.gui.basic.lot.PrintLotAsXml();
			// The lot's external number and the static print title are passed along with the XML
			// text.
			pr.exportToApplication(application, aktShipLot.getChargeSnrMat().getSnrMatExt(), title, sb.toString());

		}
		catch(Exception e)
		{
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
			StandardDialog.showErrorDialog("Layout-Exception", e.toString());
		}
	}

	public void setUserLabel(String userName)
	{
		lbUser.setText(userName);
	}
	
	/**
	 * Removes this panel from the three sources it registered with in the constructor and in
	 * jbInit.
	 */
	public void finalize()
	{
		pnLotHeaderVersand.removePropertyChangeListener(this);
		pnEnterSerialNumber.removePropertyChangeListener(this);
		ShippingSetup.getInstance().removePropertyChangeListener(this);
	}

	public void doShippingLotSelectionCancel(ShippingLotSelectionEvent se) { }
	public void doShippingLotSelectionChanged(ShippingLotSelectionEvent se) { }
	public void doShippingLotSelectionHasData(ShippingLotSelectionEvent se) { }
	public void doShippingLotSelectionHasNoData(ShippingLotSelectionEvent se) { }

	/**
	 * Before the selected lot is loaded, the current lot is taken off the station. A lot handled
	 * by the storno check is dropped. A null or FINISHED lot is shown read-only; any other lot
	 * goes to editLotInfo, which itself shows LOT_COMPLETE lots read-only.
	 */
	public void doShippingLotSelectionEdit(ShippingLotSelectionEvent se)
	{
		LogHandler.debug(MODUL_NAME + ".doShippingLotSelectionEdit: Event:doShippingLotSelectionEdit");
		ShippingLot lot = se.getSelectedShippingLotData();
		removeActLotFromStation();
		if(handleStornoBoxOnLoadIfNotComplete(lot))
			lot = null;
		if(lot == null || lot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.FINISHED)
			viewLotInfo(lot);
		else
			editLotInfo(lot);
	}

	/**
	 * Shows the selected lot read-only. viewLotInfo deactivates it at this station.
	 */
	public void doShippingLotSelectionView(ShippingLotSelectionEvent se)
	{
		LogHandler.debug(MODUL_NAME + ".doShippingLotSelectionView: Event:doShippingLotSelectionView");
		aktShipLot = se.getSelectedShippingLotData();
		viewLotInfo(aktShipLot);
	}

	public void doCreateLotCanceled(CreateLotBinEvent se)
	{
		LogHandler.debug(MODUL_NAME + ".doCreateLotCanceled: Event:cancelCreateLot");
	}

	/**
	 * Opens the newly created lot for editing and reports its number in the status line. The
	 * transaction is closed on both success and error.
	 */
	public void doCreateLotDone(CreateLotBinEvent se)
	{
		try
		{
			aktShipLot = se.getShippingLotData();
			editLotInfo(aktShipLot);
			pnStIn.setError("Lot ["+aktShipLot.getChargeSnrMat().getSnrMatExt()+"] created");
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		}
		catch(Exception ex)
		{
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			LogHandler.error(MODUL_NAME + ".doCreateLotDone: " + ex.getMessage(), ex);
			pnStIn.setError("Error while creating Lot:" + ex.getMessage());
		}
	}

	/**
	 * Unregisters the current lot from this station, unless the custom function refuses; a refusal
	 * returns before any of the screen reset below. After deactivation, reloadStation checks what
	 * the server still reports as active. The screen is then cleared and the entry area reset to
	 * the FIFO setting, even when the server call failed.
	 */
	public void removeActLotFromStation()
	{
		String FUNC_NAME = "removeActLotFromStation";
		if(aktShipLot == null)
			return;
		try
		{
			if(!callUnregisterLotCf(aktShipLot)) {
				// customFunction not allows unregister Lot, so nothing to do
				return;
			}
			
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME +":Action: Remove Lot ["+aktShipLot.getChargeSnrMat().getSnrMatExt()+"] from Station:"+ShippingSetup.getInstance().getStationNr());

			ServiceLocator.getService(ShippingService.class).deactivateShippingLotAtKap(MesContext.instance().getSessionContext(),aktShipLot.getChargeSnrMat().getSnrMatId(), 
					ShippingSetup.getInstance().getKast().getKapId());
			reloadStation();
		}
		catch(Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		viewLotInfo(null);
		pnInitCompletedLot.setVisible(false);
		pnEnterSerialNumber.setVisible(ShippingSetup.getInstance().isStrictLotFIFO());
		enableForEdit(ShippingSetup.getInstance().isStrictLotFIFO() );
	}
	
	public int getStationTyp()
	{
		// station type of the shipping (Versand) station
		return 2;
	}

	/**
	 * True when there is no lot or no count data, and otherwise when the actual child-lot count
	 * equals 0.
	 */
	public boolean isLotEmpty()
	{
		boolean isEmpty = true;
		if(aktShipLot == null || aktShipLot.getChargeMatLot() == null)
			return isEmpty;
		isEmpty = aktShipLot.getChargeMatLot().getMeLotAct() == 0.0;
		return isEmpty;
	}

	public boolean isNumberOfSnrsInLotChanged()
	{
		return numberOfSnrsInLotChanged;
	}

	public ShippingLot getActivShippingLot()
	{
		return aktShipLot;
	}

	/**
	 * All call...Cf methods share one pattern: a blank or missing custom function name in the
	 * configuration means no hook, and the method returns true. Otherwise the configured parameter
	 * keys are turned into values and the function's result decides whether the operation may go
	 * on.
	 */
	private boolean callRegCf(ShippingLot shipLot) {
		String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameOnRegisterPackage();
		if (customFunction != null && !customFunction.trim().isEmpty()) {
			// create a custom function call
			List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersOnRegisterPackage();
			List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", true);
			return customFunction(customFunction, parameterValueList);
		}
		return true;
	}
	
	/**
	 * Called by reopenLot after the lot has been found to be complete and before the server
	 * reopens it.
	 */
	private boolean callOpenLotCf(ShippingLot shipLot) {
		String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameOnOpenPackage();
		if (customFunction != null && !customFunction.trim().isEmpty()) {
			// create a custom function call
			List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersOnOpenPackage();
			List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", true);
			return customFunction(customFunction, parameterValueList);
		}
		return true;
	}
	
	/**
	 * Called before a lot is deactivated, by viewLotInfo and removeActLotFromStation.
	 */
	private boolean callUnregisterLotCf(ShippingLot shipLot) {
		String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameBeforeUnregisterPackage();
		if (customFunction != null && !customFunction.trim().isEmpty()) {
			// create a custom function call
			List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersBeforeUnregisterPackage();
			List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", true);
			return customFunction(customFunction, parameterValueList);
		}
		return true;
	}
	
	/**
	 * Called by completeLot before the underfill confirmation, so a veto stops the close without
	 * asking the operator anything.
	 */
	private boolean callCloseLotCf(ShippingLot shipLot) {
		String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameBeforeClosePackage();
		if (customFunction != null && !customFunction.trim().isEmpty()) {
			// create a custom function call
			List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersBeforeClosePackage();
			List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", true);
			return customFunction(customFunction, parameterValueList);
		}
		return true;
	}
	
	private boolean callPrintLabelCf(ShippingLot shipLot) {
		String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameBeforeClosePackage();
		if (customFunction != null && !customFunction.trim().isEmpty()) {
			// create a custom function call
			List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersBeforeClosePackage();
			List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "", true);
			return customFunction(customFunction, parameterValueList);
		}
		return true;
	}
	
	/**
	 * The only hook that receives a real serial number, the filtered one from doRemoveSnrFromLot.
	 */
	private boolean callRemoveSnrCf(ShippingLot shipLot, String snr) {
		String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameBeforeRemoveSerialnumber();
		if (customFunction != null && !customFunction.trim().isEmpty()) {
			// create a custom function call
			List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersBeforeRemoveSerialnumber();
			List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, snr, true);
			return customFunction(customFunction, parameterValueList);
		}
		return true;
	}
	
	private boolean callScanCf(ShippingLot shipLot, String snr) {
		String customFunction = ShippingSetup.getInstance().getConfiguration().getCustomFunctionNameAfterScanSerialnumber();
		if (customFunction != null && !customFunction.trim().isEmpty()) {
			// create a custom function call
			List<String> parameterKeyList = ShippingSetup.getInstance().getConfiguration().getCustomFunctionParametersAfterScanSerialnumber();
			List<String> parameterValueList = getCustomFunctionParameterValues(parameterKeyList, shipLot, "" , true);
			return customFunction(customFunction, parameterValueList);
		}
		return true;
	}
	
	/**
	 * Custom-function parameters are strings, so booleans are sent as "TRUE" or "FALSE".
	 */
	private String getBoolAsString(boolean bool) {
		if (bool) {
			return "TRUE";
		}
		return "FALSE";
	}
	
	/**
	 * Turns each configured key into a value, in order. Null and blank keys are skipped, so the
	 * result can be shorter than the key list. Unknown keys are sent as literal text. For example,
	 * the keys STATION_NUMBER, X1 and LOT_IN_LOT give the lot's station number, "X1" and "TRUE";
	 * every call in this class passes true for lotInlot.
	 */
	private List<String> getCustomFunctionParameterValues(List<String> parameterKeyList, ShippingLot shipLot, String serialNumber, final boolean lotInlot) {
		List<String> result = new ArrayList<String>();
		
		if (Objects.nonNull(parameterKeyList)) {
			for (String parameterKey : parameterKeyList) {
				if (Objects.nonNull(parameterKey) && !parameterKey.trim().isEmpty()) {
					if (parameterKey.equals(ImsApiKey.STATION_NUMBER.name())) {
						
						// The station number is read from the lot's own station data, not from the
						// setup.
						String stationNumber = shipLot.getShipKast().getKapNr();
						result.add(stationNumber);
						
					} else if (parameterKey.equals(ImsApiKey.SHIPPING_LOT_NUMBER.name())) {
						
						String lotNumber = shipLot.getChargeSnrMat().getSnrMatExt();
						result.add(lotNumber);
					
					} else if (parameterKey.equals(ImsApiKey.SHIPPING_LOT_PART_NUMBER.name())) {
						
						String part = shipLot.getAdis().getArtikel() ;
						result.add(part);
						
					} else if (parameterKey.equals(ImsApiKey.PART_NUMBER.name())) {
						
						String part = shipLot.getAdisProd().getArtikel();
						result.add(part);
						
					} else if (parameterKey.equals(ImsApiKey.SERIAL_NUMBER.name())) {
						
						result.add(serialNumber); // Could be null or empty
						
					} else if (parameterKey.equals("SHIPPING_LOT_QTY_ACTUAL")) {
						
						String part = String.valueOf(shipLot.getChargeMatLot().getMeSnrAct());
						result.add(part);
						
					} else if (parameterKey.equals("SHIPPING_LOT_QTY_TOTAL")) {
						
						String part = String.valueOf(shipLot.getChargeMatLot().getMeSnrTotal());
						result.add(part);
						
					} else if (parameterKey.equals("CREATE")) {
						boolean create = shipLot.getCreated();
						result.add(getBoolAsString(create));
						
					} else if (parameterKey.equals("LOT_IN_LOT")) {
						
						result.add(getBoolAsString(lotInlot));
						
					} else {
						LogHandler.info("Parameter key " + parameterKey + " not supported as variable, will be added as contant");
						result.add(parameterKey);
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Runs the named custom function through IMSApiService with the session's locale, session id
	 * and person id. Returns true only for return value 0. Any other value shows "Error", the code
	 * and the custom error text; for example, code 5 with text "locked" gives "Error5 (locked)". A
	 * missing session or an exception also returns false.
	 */
	public boolean customFunction(String customFunctionName, List<String> parameterList) {
		try {
			String[] parameters = parameterList.toArray(new String[parameterList.size()]);
			
			IMSApiSessionContextStruct ctx = new IMSApiSessionContextStruct();
			ItacMesSessionContext sCtx = MesContext.instance().getSessionContext();
			if(sCtx == null) {
				String txt = "No valid SessioContext...unable to send lot!";
				LogHandler.error("PnShippingVersand.sendLot: " + txt);
				StandardDialog.showErrorDialog(resPool.getString(86036), txt);
				return false;
			}
			ctx.locale = sCtx.getLocale().getLanguage() + "_" + sCtx.getLocale().getCountry();
			ctx.sessionId = sCtx.getSessionId();
			ctx.persId = sCtx.getPersId();
			
			Result_customFunction res = ServiceLocator.getService(IMSApiService.class).customFunction(ctx, customFunctionName, parameters);
			if (res.return_value == 0) {
				return true;
			} else {
				String errorText = "Error";
				errorText = errorText + String.valueOf(res.return_value);
				if (res.customErrorString != null) {
					errorText = errorText + " (" + res.customErrorString +")";
				}
				StandardDialog.showErrorDialog("Error CF", errorText);
				return false;
			}
			
		} catch (Throwable th) {
			LogHandler.error("An exception occured in customFunction call", th);
			StandardDialog.showErrorDialog("Error", "An exception occured in customFunction call: " + th.getMessage());
			return false;
		}
	}
}
