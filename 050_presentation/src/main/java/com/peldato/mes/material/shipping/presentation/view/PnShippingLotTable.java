/*
 * Builds a Swing panel where the user filters shipping lots by lot number, part number, part
 * description, HU number, processing status and lock state. It loads one page of matching lots
 * from ShippingService into a table and turns table, popup-menu and key actions into
 * ShippingLotSelectionEvents for registered listeners. The Load button and the paging callbacks
 * all read the current filter fields through getPartSelectionCriteria and call loadShippingLots,
 * which stores the paging state, fills the table through showData and announces whether data was
 * found. The constructor must finish jbInit before the panel is used, because that is where the
 * table and its listeners are set up.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.swing.TitleEwComboBox;
import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.Kapazitaet;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ChargeSnrMatBeaStatus;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.beans.pnStatusInputBar.PnStatusInputBar;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.mes.material.shipping.presentation.model.ShippingLotTableModel;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as the action, selection, key and paging listener for its own child components, so every
 * handler below first checks the event source.
 */
public class PnShippingLotTable extends StandardPanel implements ActionListener, ListSelectionListener, KeyListener,
		PageingListener {

	private static final long	serialVersionUID	= 3690480229336824121L;
	/**
	 * Used as the panel name and as the prefix of every log message.
	 */
	final String				MODUL_NAME			= "PnShippingLotTable";

	/**
	 * Fallback menu texts; initTexte overwrites them from the resource pool, and because they are
	 * static, the new values are shared by every instance.
	 */
	static String	TXT_MNI_VIEW_LOT	= "View Shipping-Lot";
	static String	TXT_MNI_EDIT_LOT	= "Edit Shipping-Lot";

	/**
	 * Guard flags that init and initTable set once, so repeated calls do nothing.
	 */
	private boolean isInit			= false;
	private boolean isInitTable		= false;

	private JMenuItem					mniViewLot		= new JMenuItem();
	private JMenuItem					mniEditLot		= new JMenuItem();

	private ShippingLotTableModel		myTableModel	= null;
	private EasyWorksDefaultPopupHandler	myTablePopup	= null;
	private PnStatusInputBar				pnStIn			= new PnStatusInputBar();
	private JPanel							pnPartSelection	= new JPanel();
	private GridBagLayout					gdlPartSelection = new GridBagLayout();
	private TitleEwTextField				edLotNr = new TitleEwTextField();
	private TitleEwTextField				edPartNr = new TitleEwTextField();
	private TitleEwTextField				edPartDesc = new TitleEwTextField();
	private TitleEwTextField				edHuNumber = new TitleEwTextField();
	private TitleEwComboBox					cbBeaStatus = new TitleEwComboBox();
	private TitleEwComboBox					cbLockState = new TitleEwComboBox();
	private JButton							btnLoad = new JButton();

	/**
	 * Receives every event passed to fireEvent, in order of registration.
	 */
	protected List<ShippingLotSelectionListener> listeners = new ArrayList<ShippingLotSelectionListener>();

//Paging
	private EasyWorksSumTablePanel tablePanel;
	private EasyWorksDefaultTable table;
	/**
	 * Paging state is -1 or false until the first successful load, which overwrites all three from
	 * the returned PagingList.
	 */
	private boolean pagingHasMore = false;
	private int pagingStartPosition = -1;
	private int pagingResultSize = -1;


	/**
	 * By default the filter row is shown above the table.
	 */
	public PnShippingLotTable() {
		this(true);
	}

	/**
	 * Exceptions from jbInit are printed and swallowed, so a failed build leaves a partly built
	 * panel; if it fails before the table is fetched, getTable returns null.
	 */
	public PnShippingLotTable(boolean showSelectionPanel) {
		try {
			jbInit(showSelectionPanel);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setEnabledMniEditLot(boolean enabled) {
		this.mniEditLot.setEnabled(enabled);
	}

	public void setEnabledMniViewLot(boolean enabled) {
		this.mniViewLot.setEnabled(enabled);
	}

	/**
	 * The order matters: the table must exist before listeners are attached to its selection
	 * model. The combo boxes are filled last, after the key listeners are in place.
	 */
	void jbInit(boolean showSelectionPanel) throws Exception {

		this.setName(MODUL_NAME);
		// Without the selection panel the filter fields are not added to the layout. They are
		// still created, filled and read by getPartSelectionCriteria, so loads use their default
		// values.
		if (showSelectionPanel){
			pnPartSelection.setLayout(gdlPartSelection);
			edLotNr.getEWTextField().setTextLength(20);
			pnPartSelection.add(edLotNr,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
			edPartNr.getEWTextField().setTextLength(20);
			pnPartSelection.add(edPartNr,  new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
			edPartDesc.getEWTextField().setTextLength(40);
			pnPartSelection.add(edPartDesc,  new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
			edHuNumber.getEWTextField().setTextLength(40);
			pnPartSelection.add(edHuNumber,  new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
			pnPartSelection.add(cbBeaStatus,  new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
			pnPartSelection.add(cbLockState,  new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
			pnPartSelection.add(btnLoad,  new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0
		            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(2, 15, 2, 5), 0, 0));
			btnLoad.addActionListener(this);
			this.addTop(pnPartSelection, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		}

		this.setMinimumSize(new Dimension(500,150));
		this.setPreferredSize(new Dimension(500,160));
		// The model starts with no data; showData supplies rows later.
		myTableModel = new ShippingLotTableModel(null);
		tablePanel = new com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel(myTableModel, this);
		// The table is cached here so getTable and every handler can reach it without going
		// through the panel.
		table = tablePanel.masterTable;
		super.addMiddle(tablePanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
	            , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		tablePanel.showTableLimit();
		getTable().getSelectionModel().addListSelectionListener(this);

		// The handler only provides the menu; its own actionPerformed does nothing, because each
		// menu item reports to this panel through its own listener.
		myTablePopup = new EasyWorksDefaultPopupHandler() {
			JPopupMenu pm = new JPopupMenu();
			public JPopupMenu getPopupMenu() {return pm;}
			public void actionPerformed(ActionEvent e) {}
		};
		edPartNr.getEWTextField().addKeyListener(this);
		edPartDesc.getEWTextField().addKeyListener(this);
		edHuNumber.getEWTextField().addKeyListener(this);
		cbBeaStatus.getEWComboBox().addKeyListener(this);
		cbLockState.getEWComboBox().addKeyListener(this);
		edLotNr.getEWTextField().addKeyListener(this);
		btnLoad.addKeyListener(this);

		getTable().addKeyListener(this);
		// Both items are inserted at index 0, so Edit ends up above View in the menu.
		myTablePopup.getPopupMenu().add(mniViewLot, 0);
		mniViewLot.addActionListener(this);
		myTablePopup.getPopupMenu().add(mniEditLot, 0);
		mniEditLot.addActionListener(this);

		myTablePopup.getPopupMenu().addSeparator();

		myTablePopup.getPopupMenu().addSeparator();

		mniViewLot.setIcon( resPool.getImageIcon( 67149 ));
		mniEditLot.setIcon( resPool.getImageIcon( 67146 ));

		getTable().setPopupHandler(myTablePopup);
		super.showMicroButton(false);
		// Language
		initTexte();

		init();
		edLotNr.requestDefaultFocus();
		edLotNr.requestFocus();
		// The button cannot become the root pane's default button; Enter on it is handled in
		// keyPressed instead.
		btnLoad.setDefaultCapable(false);
		this.initBeaStatusComboBox();
		this.initLockStateComboBox();

	}

	/**
	 * Items are inserted in the order the status list returns them, and the first one is selected
	 * only if the list was not empty. On an exception the combo may stay empty or partly filled.
	 */
	private void initBeaStatusComboBox() {
		try {
			Iterator<ChargeSnrMatBeaStatus> iter = ChargeSnrMatBeaStatus.getBeaStatusShipListWithSelectionStatus().iterator();
			int i = 0;
			while (iter.hasNext()) {
				this.cbBeaStatus.getEWComboBox().insertItemAt(iter.next(), i++);
			}
			if (i > 0) {
				this.cbBeaStatus.getEWComboBox().setSelectedIndex(0);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * The item order is a contract with getPartSelectionCriteria: index 0 gives no lock filter,
	 * index 1 gives NOT_LOCKED and index 2 gives IS_LOCKED. The default selection follows the
	 * shipping setup: FORBIDDEN selects 1, LOCKED_ONLY selects 2, and any other mode selects 0.
	 */
	private void initLockStateComboBox() {
		this.cbLockState.getEWComboBox().addItem(this.resPool.getString(90511));
		this.cbLockState.getEWComboBox().addItem(this.resPool.getString(90510));
		this.cbLockState.getEWComboBox().addItem(this.resPool.getString(90509));
		Kapazitaet.LockHandlingForShippingMode lockMode = ShippingSetup.getInstance().getLockHandlingForShippingMode();
		if (lockMode == Kapazitaet.LockHandlingForShippingMode.FORBIDDEN) {
			this.cbLockState.getEWComboBox().setSelectedIndex(1);
		} else if (lockMode == Kapazitaet.LockHandlingForShippingMode.LOCKED_ONLY) {
			this.cbLockState.getEWComboBox().setSelectedIndex(2);
		} else {
			this.cbLockState.getEWComboBox().setSelectedIndex(0);
		}
	}
// *********************************************************
	public void init() {
		// Safe to call more than once; each step runs only on its first call.
		if( !isInitTable ) initTable();
		if( !isInit ) {
			isInit = true;
		}
	}
	// *********************************************************
	private void initTable() {
		final String FUNC_NAME = "initTable";
		try {
			if( !isInitTable ) {
				isInitTable = true;
			} // if( !isInitTable)
		} catch( Exception ex ) {
			LogHandler.error( MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex );
			pnStIn.setError("PnLotRefTable.initTable: " + ex.getMessage());
		}
	}

	// *****************************************************************************************
	public void setupLanguage() {
		final String FUNC_NAME = "setupLanguage";
		try {
			LogHandler.debug( MODUL_NAME + "." + FUNC_NAME );
			initTexte();
			repaint();
		} catch( Exception ex ) {
			LogHandler.error( MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex );
		}
	}

	// *****************************************************************************************
	private void initTexte() {
		final String FUNC_NAME = "initTexte";
		try {
			TXT_MNI_VIEW_LOT = resPool.getString(64888);
			TXT_MNI_EDIT_LOT = resPool.getString(64868);
			edLotNr.setTitle(this.resPool.getString(64993));
			edPartNr.setTitle(this.resPool.getString(64949));
			edPartDesc.setTitle(this.resPool.getString(65005));
			edHuNumber.setTitle(this.resPool.getString(84714));
			cbBeaStatus.setTitle(this.resPool.getString(78665));
			cbLockState.setTitle(this.resPool.getString(90508));
			btnLoad.setText(this.resPool.getString(64946));
		} catch(Exception ex) {
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
		}

		try {
			mniViewLot.setText(TXT_MNI_VIEW_LOT );
			mniEditLot.setText(TXT_MNI_EDIT_LOT );
		} catch(Exception ex) {
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
		}
	}
	// *****************************************************************************************
	public void showData(List shippingLotList)
	{
		final String FUNC_NAME = "showData";
		try
		{
			if( shippingLotList == null || shippingLotList.isEmpty() ) {
				this.myTableModel.setData(shippingLotList);
				pnStIn.setInfo("No Data Found");
				return;
			}
			this.myTableModel.setData(shippingLotList);
			this.getTable().setRowSelected(0);
		}
		catch(Exception e) {
			LogHandler.error( MODUL_NAME + ".showData: " + e.getMessage() , e);
		}
	}

	/**
	 * Builds the criteria fresh from the current widget state on every call, so paging always uses
	 * what the fields show now, not what they showed at the last load.
	 */
	private PartSelectionCriteria getPartSelectionCriteria() {
		PartSelectionCriteria crit = new PartSelectionCriteria();
		crit.lotNo = this.edLotNr.getText();
		crit.partNo = this.edPartNr.getText();
		crit.partDesc = this.edPartDesc.getText();
		crit.huNumber = this.edHuNumber.getText();
		// With nothing selected, beaStatus keeps its default empty array; a selected entry is
		// expanded into the set of statuses it stands for.
		if (this.cbBeaStatus.getEWComboBox().getSelectedIndex() >= 0) {
			ChargeSnrMatBeaStatus stat = (ChargeSnrMatBeaStatus)this.cbBeaStatus.getEWComboBox().getSelectedItem();
			crit.beaStatus = stat.getShippingBeaStatiesForSelectionBeaStatus();
		}
		// Lock index 0 or any index other than 1 or 2 leaves lockState null, which the load passes
		// on as "no lock filter".
		crit.lockState = null;
		// Zur Default-Sicherheit auf ALL setzen
		if (this.cbLockState.getEWComboBox().getSelectedIndex() == 1) {
			crit.lockState = GloChargeSnrDO.GESPERRT.NOT_LOCKED;
		} else if (this.cbLockState.getEWComboBox().getSelectedIndex() == 2) {
			crit.lockState = GloChargeSnrDO.GESPERRT.IS_LOCKED;
		}
		return crit;
	}

	// **********************************************************************************************
	public void actionPerformed(ActionEvent event) {
		final String FUNC_NAME = "actionPerformed";
		LogHandler.debug( MODUL_NAME + "." + FUNC_NAME + ": Event:" + event.getActionCommand() );
		// Load always starts a fresh search at position 0 with the row limit currently set in the
		// limit panel.
		if (event.getSource().equals(this.btnLoad)) {
			PartSelectionCriteria crit = this.getPartSelectionCriteria();
			pagingStartPosition = 0;
			this.loadShippingLots(crit.lotNo, crit.partNo, crit.partDesc, crit.beaStatus, crit.huNumber, crit.lockState, pagingStartPosition, tablePanel.getEwTableLimitPanel().getRowLimit());
			return;
		}

		// The sorted-view row index is passed to getRecord; menu actions need a selected row and
		// are logged and ignored without one.
		int row = getTable().getSelectedRowSorted();
		if (row < 0) {
			LogHandler.warn(MODUL_NAME + "." + FUNC_NAME + ": Invalid row Selection:" + row);
			return;
		}
		ShippingLot shipLot = (ShippingLot)myTableModel.getRecord(row);
		// View sends action 0 and Edit sends action 1; fireEvent maps these codes to the listener
		// methods.
		if (event.getSource().equals(mniViewLot)) {
			LogHandler.warn(MODUL_NAME + "." + FUNC_NAME + ": Row:" + row + " selected for Viewing");
			this.fireEvent(new ShippingLotSelectionEvent(this, 0, shipLot));
			return;
		}

		if (event.getSource().equals(mniEditLot)) {
			LogHandler.warn(MODUL_NAME + "." + FUNC_NAME + ": Row:" + row + " selected  for Editing");
			this.fireEvent(new ShippingLotSelectionEvent(this, 1, shipLot));
			return;
		}
	}

	/**
	 * Shows a wait cursor during the service call and always restores it, on success or on any
	 * Throwable. On failure the table and the paging fields keep their previous values.
	 */
	private void loadShippingLots(String lotNo, String partNo, String partDesc, MlChargeSnrMatDO.BEASTATUS[] aBeaStatus, String aHuNumber, GloChargeSnrDO.GESPERRT lockState, int pageStart, int pageSize) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// A null HU number is sent to the service as an empty string.
			String huNumber = "";
			if (null != aHuNumber) {
				huNumber = aHuNumber;
			}

			PagingList<ShippingLot> orderList =
				ServiceLocator.getService(ShippingService.class).
					getShippingLotsForLotPartStatusAndLockState(
							MesContext.instance().getSessionContext(),
							lotNo, partNo, partDesc,
							ShippingSetup.getInstance().getKast().getWerkId(),
							aBeaStatus, huNumber, lockState,
							pageStart, pageSize
						);

			// The previous-page button is enabled only when the returned start is above 1.
			this.pagingHasMore = orderList.hasMore();
			this.pagingStartPosition = orderList.getStartPosition();
			this.pagingResultSize = orderList.getResultSize();
			tablePanel.getEwTableLimitPanel().setHasNextPage(this.pagingHasMore);
			tablePanel.getEwTableLimitPanel().setHasPreviousPage(this.pagingStartPosition > 1);
			// The displayed range runs from the start to start plus row count minus one; for
			// example, start 21 with 20 rows shows 21 to 40. An empty result shows 0 to 0.
			if (orderList != null && !orderList.getList().isEmpty()) {
				tablePanel.getEwTableLimitPanel().setCurrentPage(this.pagingStartPosition, this.pagingStartPosition + orderList.getList().size() - 1);
			} else {
				tablePanel.getEwTableLimitPanel().setCurrentPage(0, 0);
			}
			showData(orderList.getList());

			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// Eventlistener informieren
			if (orderList.getList().size() > 0) {
				this.fireEvent(new ShippingLotSelectionEvent(this, 30, null));
			} else {
				this.fireEvent(new ShippingLotSelectionEvent(this, 20, null));
			}
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Opens the selected lot for editing (action 1) without going through the menu; it does
	 * nothing when no row is selected.
	 */
	void loadNewLot() {
		final String FUNC_NAME = "loadNewLot";
		try {
			int row = getTable().getSelectedRowSorted();
			if(row < 0 ) {
				return;
			}
			ShippingLot shipLot = (ShippingLot)myTableModel.getRecord(row);
			LogHandler.debug( MODUL_NAME + "." + FUNC_NAME + ": Row:" + row+ " selected for Editing");
			this.fireEvent(new ShippingLotSelectionEvent(this, 1, shipLot));
		}
		catch( Exception ex ) {
			LogHandler.error( MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex );
		}
	}
	// **********************************************************************************************************
	void myTableKeyPressed(KeyEvent e) {
		final String FUNC_NAME = "myTableKeyPressed";
		if( e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			// Eventlistener informieren -> Selection-Cancel
			this.fireEvent(new ShippingLotSelectionEvent(this, -1));
		}
		// Enter is consumed even when no row is selected or the lookup throws. Consuming it in a
		// key listener keeps the table's own Enter key binding from running.
		if( e.getKeyCode() == KeyEvent.VK_ENTER) {
			try {
				int row = getTable().getSelectedRowSorted();
				if(row < 0 ) {
					return;
				}
				ShippingLot shipLot = (ShippingLot)myTableModel.getRecord(row);
				if (shipLot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.FINISHED) {
					this.fireEvent(new ShippingLotSelectionEvent(this, 0, shipLot));
				} else {
					this.fireEvent(new ShippingLotSelectionEvent(this, 1, shipLot));
				}
			}
			catch( Exception ex ) {
				LogHandler.error( MODUL_NAME + ".myTableKeyPressed: " + ex.getMessage(), ex );
			}
			// Schutzschalter des Tables aufheben
			e.consume();
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		if( e.getValueIsAdjusting()) {return;}
		int row = getTable().getSelectedRowSorted();
		if(row < 0 ) {
			return;
		}
		ShippingLot shipLot = (ShippingLot)myTableModel.getRecord(row);
		// Zur Anwendungs-Ebene informieren
		fireEvent(new ShippingLotSelectionEvent(this, 10, shipLot));
	}

	/**
	 * Returns null, with a logged warning, when no row is selected.
	 */
	public ShippingLot getSelectedShippingLot() {
		final String FUNC_NAME = "getSelectedSippingLot";
		int row = getTable().getSelectedRowSorted();
		if(row < 0 ) {
			LogHandler.warn( MODUL_NAME + "." + FUNC_NAME + ": invalid row-selection: " + row);
			return null;
		}
		ShippingLot shipLot = (ShippingLot)myTableModel.getRecord(row);
		return shipLot;

	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * In every filter field, Enter moves focus forward and Shift+Enter moves it back. Enter with
	 * any other modifiers is consumed without moving focus.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getSource().equals(this.cbBeaStatus.getEWComboBox())) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (e.getModifiers() == 0) {
					this.cbBeaStatus.getEWComboBox().transferFocus();
				} else if (e.getModifiers() == KeyEvent.SHIFT_MASK) {
					this.cbBeaStatus.getEWComboBox().transferFocusBackward();
				}
				e.consume();
			}
		}
		if (e.getSource().equals(this.cbLockState.getEWComboBox())) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (e.getModifiers() == 0) {
					this.cbLockState.getEWComboBox().transferFocus();
				} else if (e.getModifiers() == KeyEvent.SHIFT_MASK) {
					this.cbLockState.getEWComboBox().transferFocusBackward();
				}
				e.consume();
			}
		}

		if (e.getSource().equals(this.edPartDesc.getEWTextField())) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (e.getModifiers() == 0) {
					this.edPartDesc.getEWTextField().transferFocus();
				} else if (e.getModifiers() == KeyEvent.SHIFT_MASK) {
					this.edPartDesc.getEWTextField().transferFocusBackward();
				}
				e.consume();
			}
		}

		if (e.getSource().equals(this.edHuNumber.getEWTextField())) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (e.getModifiers() == 0) {
					this.edHuNumber.getEWTextField().transferFocus();
				} else if (e.getModifiers() == KeyEvent.SHIFT_MASK) {
					this.edHuNumber.getEWTextField().transferFocusBackward();
				}
				e.consume();
			}
		}

		if (e.getSource().equals(this.edLotNr.getEWTextField())) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (e.getModifiers() == 0) {
					this.edLotNr.getEWTextField().transferFocus();
				} else if (e.getModifiers() == KeyEvent.SHIFT_MASK) {
					this.edLotNr.getEWTextField().transferFocusBackward();
				}
				e.consume();
			}
		}
		if (e.getSource().equals(this.edPartNr.getEWTextField())) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (e.getModifiers() == 0) {
					this.edPartNr.getEWTextField().transferFocus();
				} else if (e.getModifiers() == KeyEvent.SHIFT_MASK) {
					this.edPartNr.getEWTextField().transferFocusBackward();
				}
				e.consume();
			}
		}

		// Enter on the Load button clicks it. Every other key pressed on the button is consumed
		// too, so it has no other keyboard effect.
		if (e.getSource().equals(this.btnLoad)) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				this.btnLoad.doClick();
			}
			e.consume();
		}

		// Keys from the table go to myTableKeyPressed.
		if (e.getSource().equals(getTable())) {
			myTableKeyPressed(e);
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * The defaults mean "no filter": empty strings, an empty status array and a null lock state.
	 */
	public class PartSelectionCriteria {
		String lotNo = "";
		String partNo = "";
		String partDesc = "";
		MlChargeSnrMatDO.BEASTATUS[] beaStatus = new MlChargeSnrMatDO.BEASTATUS[0];
		String huNumber = "";
		GloChargeSnrDO.GESPERRT lockState = null;
	}

	/**
	 * Duplicates are not checked, so a listener added twice is called twice per event; remove
	 * takes out only one entry.
	 */
	public void addShippingLotSelectionListener(ShippingLotSelectionListener listener) {this.listeners.add(listener);}
	public void removeShippingLotSelectionListener(ShippingLotSelectionListener listener){this.listeners.remove(listener);}

	/**
	 * Each listener gets the event through the method matching the action code; codes other than
	 * 1, 0, -1, 10, 20 and 30 are ignored.
	 */
	protected void fireEvent(ShippingLotSelectionEvent event) {
		for (int i=0; i < listeners.size(); i++) {
			ShippingLotSelectionListener listener = listeners.get(i);
			switch (event.getAction()) {
				case 1 :
					listener.doShippingLotSelectionEdit(event);
					break;
				case 0 :
					listener.doShippingLotSelectionView(event);
					break;
				case -1 :
					listener.doShippingLotSelectionCancel(event);
					break;
				case 10 :
					listener.doShippingLotSelectionChanged(event);
					break;
				case 20 :
					listener.doShippingLotSelectionHasNoData(event);
					break;
				case 30 :
					listener.doShippingLotSelectionHasData(event);
					break;
			}
		}
    }

	/**
	 * The next start is the current start plus the last result size; for example, 1 plus 20 gives
	 * 21. The criteria are read again, so filter edits made since the last load take effect.
	 */
	public void nextPage() {
		PartSelectionCriteria crit = this.getPartSelectionCriteria();
		this.loadShippingLots(crit.lotNo, crit.partNo, crit.partDesc, crit.beaStatus,
				crit.huNumber, crit.lockState,
				pagingStartPosition + this.pagingResultSize, tablePanel.getEwTableLimitPanel().getRowLimit());
		tablePanel.getEwTableLimitPanel().enableRowLimit(this.pagingResultSize);
	}

	/**
	 * The previous start is the current start minus the row limit, never below 1; for example, 21
	 * minus 20 gives 1, and 11 minus 20 gives -9, which becomes 1.
	 */
	public void prevoiusPage() {
		PartSelectionCriteria crit = this.getPartSelectionCriteria();
		int start = pagingStartPosition - tablePanel.getEwTableLimitPanel().getRowLimit();
		if (start < 1) {
			start = 1;
		}
		this.loadShippingLots(crit.lotNo, crit.partNo, crit.partDesc, crit.beaStatus,
				crit.huNumber, crit.lockState,
				start, tablePanel.getEwTableLimitPanel().getRowLimit());
		tablePanel.getEwTableLimitPanel().enableRowLimit(this.pagingResultSize);
	}

	/**
	 * Returns the master table that jbInit cached.
	 */
	public EasyWorksDefaultTable getTable() {
		return this.table;
	}

	/**
	 * Shows the panel alone in a frame that exits the application when closed.
	 */
	public static void main(String[] args) {
		JFrame f = new JFrame("PnShippingLotTable_TEST");
		f.add(new PnShippingLotTable());
		f.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		f.pack();
		f.setVisible(true);
	}

}
