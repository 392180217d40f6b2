/*
 * Collects a list of product demands and submits each one to MrpService as a plan, simulation or
 * EW order. A modal PartSelectionDialog supplies a part through a PART_SELECTION_DONE property
 * event, and that part fills the one-row part table. uebernehmePlan then copies the part, the
 * quantity, the date and a generated reference into the order table. saveList walks that list,
 * picks the service call from the selected radio button and keeps only the rows that failed. Every
 * handler edits the order table model's list, and aktCompanyId and aktWerkId, taken from the last
 * added part, feed the EW branch.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisSkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultKeyStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.MrpService;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own listener for buttons, radio buttons, the popup item, key presses, date changes,
 * table selections and the part dialog's property events; actionPerformed tells its sources apart
 * by identity.
 */
public class OrderProductSelectionDialog extends JDialog implements ActionListener, EasyWorksDefaultPopupHandler, PopupManager, KeyListener, ChangeListener, ListSelectionListener, PropertyChangeListener {
	private final String	MODUL_NAME	= "OrderProductSelectionDialog";
	BorderLayout			lyMainDialog	= new BorderLayout();
	JPanel				pnHeader		= new JPanel();
	BorderLayout			lyPnHeader		= new BorderLayout();
	JPanel				pnMain		= new JPanel();
	BorderLayout			lyPnMain		= new BorderLayout();
	JPanel				pnBottom		= new JPanel();
	BorderLayout			lyBorder		= new BorderLayout();
	JPanel				pnTitel		= new JPanel();
	JLabel				lbTitle		= new JLabel();
	JPanel				pnButtons		= new JPanel();
	JButton				btnCreateOrders		= new JButton();
	JButton			btnClose		= new JButton();
	JPanel				pnPartSelection	= new JPanel();
	JPanel				pnData		= new JPanel();
	JPanel				pnDataInput		= new JPanel();
	JPanel				pnDataView		= new JPanel();
	GridBagLayout			lyPnDataInput	= new GridBagLayout();
	JPanel				pnQty		= new JPanel();
	TitledBorder        	boQty;
	/**
	 * Built for Double values; uebernehmePlan casts getEditorObject to Double twice, so changing
	 * the class here breaks those casts.
	 */
	EWTextField			edQty	= new EWTextField(true, new Double(0).getClass());
	JPanel				pnDate		= new JPanel();
	TitledBorder			boDate;
	BorderLayout			lyPnQty		= new BorderLayout();
	BorderLayout			lyDate		= new BorderLayout();
	protected MesDatePicker	dpDate;
	BorderLayout			lyPartSelection	= new BorderLayout();
	TitledBorder        	boArtikel;
	TitledBorder  		boArtbez;
	JPanel                  pnPartTable     =new JPanel();
	BorderLayout 		boPatTable=new BorderLayout();
	EwScrollPane			scrollPartTable	= new EwScrollPane();
	EasyWorksDefaultTable	partTable;
	EwScrollPane			scrollOrderTable	= new EwScrollPane();
	EasyWorksDefaultTable	orderTable;
	private JPopupMenu  	tablePopupMenu  	= new JPopupMenu();
	private JMenuItem mniRemoveOrder = new JMenuItem();
	protected PopupTrigger	ptAdis;
	private PartSelectionTableModel tbmPartSelection;
	private OrderCreationTableModel tbmOrderCreation;
	private ResourcePool resPool		= ResourcePool.getInstance();
	GridBagLayout	lyTitel		= new GridBagLayout();
	JPanel                   pnPlanBedarfExt=new JPanel();
	GridBagLayout 		lyButtons=new GridBagLayout();
	/**
	 * Plant id given to the constructor; passed to the part dialog and to the plan and simulation
	 * service calls, while the EW branch uses aktWerkId instead.
	 */
	long werkId;
	Component parentFrame;
	JTextField edPlanBedarfExt=new JTextField();
	BorderLayout lyPlanBedarfExt=new BorderLayout();
	TitledBorder boPlanBedarfExt;
	JPanel      pnStatus     =new JPanel ();
	BorderLayout lyStatus     =new BorderLayout();
	JLabel       lbStatus     =new JLabel();
	JPanel       pnButtonAttr =new JPanel();
	JCheckBox   ckDoMrpRun=new JCheckBox();
	GridBagLayout lxButtonAttr=new GridBagLayout();
	private boolean         statusIsClear		= false;
	BorderLayout lyPnData=new BorderLayout();
	BorderLayout lyPnDataView=new BorderLayout();
	JPanel     pnDataHeader=new JPanel();
	JLabel     lbDataHeader=new JLabel();
	GridBagLayout lyPnDataHeader=new GridBagLayout();
	Component  verticalStrut;
	JSplitPane splitMain=new JSplitPane();
	JButton    btnAdd2OrderList=new JButton();
	/**
	 * Reference suffix of two-digit year, month, day, a dash, then 24-hour hours, minutes and
	 * seconds, so generateOrderNumber yields 15 characters including its two-letter prefix.
	 */
	SimpleDateFormat sfPlanBedarfExt=new SimpleDateFormat("yyMMdd-HHmmss");
	/**
	 * Last part delivered by the part dialog; setArtikelData turns it into the part table's single
	 * row.
	 */
	AdisSkslVer      aktAdisSkslVer;
	JButton            btnLoad=new JButton();
	private JRadioButton rbEwOrder=new JRadioButton();
	private JRadioButton rbPlanOrder=new JRadioButton();
	private JRadioButton rbSimulationOrder=new JRadioButton();
	private ButtonGroup rbgOrder=new ButtonGroup();
	private JPanel pnOrderTyp=new JPanel();
	/**
	 * Mode constants for setMode; MODE_CHOOSE leaves all three order types selectable.
	 */
	public static final int MODE_PLANORDER=1;
	public static final int MODE_EWORDER=2;
	public static final int MODE_CHOOSE=3;
	public static final int MODE_SIMULATIONORDER=4;
	/**
	 * Starts at MODE_CHOOSE; setMode overwrites it only with one of the other three constants, so
	 * once a fixed mode is set, later calls cannot bring back choose mode.
	 */
	private int mode=MODE_CHOOSE;
	/**
	 * Company and plant of the most recently added part, overwritten on every add; the EW branch
	 * of saveList uses them for every row and fails each row while either is zero or negative.
	 */
	long aktCompanyId;
	long aktWerkId;
	/**
	 * Part number to preselect in the next part dialog; selectPart clears it after one use.
	 */
	private String selectionPartNo;
	
	/**
	 * Takes the plant id from MesContext.
	 */
	public OrderProductSelectionDialog(Frame frame) {
			this(frame, MesContext.instance().getWerkId());
	}
	
	public OrderProductSelectionDialog(Frame frame,long werkId) {
		this(frame,werkId,null);
	}
	
	/**
	 * Construction runs init, which opens the modal part dialog before this dialog is sized, so a
	 * part can be chosen before the order dialog appears.
	 */
	public OrderProductSelectionDialog(Frame frame,long werkId,String partNo4Selection)
	{
    		super(frame);
    		parentFrame = frame;
    		selectionPartNo=partNo4Selection;
    		this.werkId=werkId;
    		init();
	}



  MaterialServicesService materialService() throws LookupException {
    	return ServiceLocator.getService(MaterialServicesService.class);
  }	
    
   /**
    * Looked up on every call through ServiceLocator; a LookupException inside saveList's row loop
    * is caught there and counts that row as failed.
    */
   MrpService mrpService() throws LookupException { 
    	return ServiceLocator.getService(MrpService.class);    
    }  
	  
	
    /**
     * dpDate must exist before jbInit, which adds it to the date panel and registers as its change
     * listener. The centering is worked out from the screen size: on a 1920x1080 screen the
     * 600x600 dialog lands at (660, 240).
     */
    private void init() {
      System.out.print("OrderProductSelectionDialog init");
      setModal(true);
      setResizable(true);
      dpDate = new MesDatePicker();
      jbInit();
      setSize(600, 600);
	  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	  Dimension frameSize = getSize();
	  setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	    }
	/**
	 * Builds the layout and replaces the placeholder texts with resource strings. It then disables
	 * both action buttons and runs selectPart, setMode and the reference generation, which use the
	 * controls already created above.
	 */
	private void jbInit() {
		verticalStrut=Box.createVerticalStrut(8);
		boPlanBedarfExt = new TitledBorder("");
		boPlanBedarfExt.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boPlanBedarfExt.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		boQty = new TitledBorder("");
		boQty.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boQty.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		boDate = new TitledBorder("");
		boDate.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boDate.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		boArtikel = new TitledBorder("");
		boArtikel.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boArtikel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		boArtbez = new TitledBorder("");
		boArtbez.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boArtbez.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		getContentPane().setLayout(lyMainDialog);
		pnHeader.setLayout(lyPnHeader);
		pnMain.setLayout(lyPnMain);
		pnBottom.setLayout(lyBorder);
		lbTitle.setHorizontalAlignment(SwingConstants.CENTER);
		lbTitle.setText("TXT_TITEL");
		pnTitel.setLayout(lyTitel);
		pnDataInput.setLayout(lyPnDataInput);
		pnQty.setBorder(boQty);
		pnQty.setLayout(lyPnQty);
		edQty.setPreferredSize(new Dimension(80, 21));
		pnDate.setBorder(boDate);
		pnDate.setPreferredSize(new Dimension(122, 22));
		pnDate.setLayout(lyDate);
		pnPartSelection.setLayout(lyPartSelection);
		pnPartTable.setLayout(boPatTable);
		btnClose.addActionListener(this);
		btnCreateOrders.addActionListener(this);
		btnAdd2OrderList.setPreferredSize(new Dimension(120, 27));
		btnAdd2OrderList.addActionListener(this);
		pnButtons.setLayout(lyButtons);
		pnPlanBedarfExt.setLayout(lyPlanBedarfExt);
		pnPlanBedarfExt.setBorder(boPlanBedarfExt);
		pnStatus.setBorder(BorderFactory.createEtchedBorder());
		pnData.setBorder(BorderFactory.createRaisedBevelBorder());
		pnData.setLayout(lyPnData);
		pnMain.setBorder(BorderFactory.createEtchedBorder());
		pnHeader.setBorder(BorderFactory.createEtchedBorder());
		pnStatus.setLayout(lyStatus);
		pnBottom.setBorder(BorderFactory.createEtchedBorder());
		ckDoMrpRun.setHorizontalTextPosition(SwingConstants.LEFT);
        ckDoMrpRun.setSelected(true);
		pnButtonAttr.setLayout(lxButtonAttr);
		pnDataView.setLayout(lyPnDataView);
		pnDataView.setMinimumSize(new Dimension(24, 100));
		pnDataView.setPreferredSize(new Dimension(30, 130));
		lbDataHeader.setHorizontalAlignment(SwingConstants.CENTER);
		lbDataHeader.setText("TXT_TITEL_DATA_HEADER");
		pnDataHeader.setLayout(lyPnDataHeader);
		pnPartSelection.setBorder(BorderFactory.createRaisedBevelBorder());
		splitMain.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitMain.setContinuousLayout(true);
		splitMain.setDividerSize(10);
		splitMain.setLastDividerLocation(50);
		splitMain.setOneTouchExpandable(true);
		btnLoad.setPreferredSize(new Dimension(150, 27));
		btnLoad.addActionListener(this);
		getContentPane().add(pnHeader, BorderLayout.NORTH);
		getContentPane().add(pnMain, BorderLayout.CENTER);
		pnMain.add(splitMain, BorderLayout.CENTER);
		splitMain.add(pnPartSelection, "top");
		rbgOrder.add(rbEwOrder);
		rbEwOrder.addActionListener(this);
		rbPlanOrder.addActionListener(this);
		rbSimulationOrder.addActionListener(this);
		rbgOrder.add(rbPlanOrder);
        rbgOrder.add(rbSimulationOrder);
		pnOrderTyp.setLayout(new GridBagLayout());
		pnOrderTyp.add(rbPlanOrder,   new GridBagConstraints(0, 0, 1, 1, 1, 0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnOrderTyp.add(rbEwOrder,   new GridBagConstraints(0, 1, 1, 1, 1, 0
            	,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnOrderTyp.add(rbSimulationOrder,   new GridBagConstraints(0, 2, 1, 1, 1, 0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		getContentPane().add(pnBottom, BorderLayout.SOUTH);
		pnHeader.add(pnTitel, BorderLayout.NORTH);
		pnTitel.add(lbTitle, new GridBagConstraints(0, 0, 1, 1, 1, 0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnTitel.add(btnLoad, new GridBagConstraints(1, 0, 1, 1, 0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		pnBottom.add(pnButtons, BorderLayout.CENTER);
		pnButtons.add(verticalStrut, new GridBagConstraints(1, 0, 1, 1, 0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnButtons.add(btnCreateOrders, new GridBagConstraints(2, 0, 1, 1, 0, 0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
		pnButtons.add(pnOrderTyp,  new GridBagConstraints(3, 0, 1, 1, 0, 0
						,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
		pnButtons.add(pnButtonAttr,  new GridBagConstraints(4, 0, 1, 1, 1, 0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnButtons.add(btnClose, new GridBagConstraints(5, 0, 1, 1, 0, 0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
		pnButtonAttr.add(ckDoMrpRun,  new GridBagConstraints(2, 0, 1, 1, 1, 0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		pnDataInput.add(pnQty, new GridBagConstraints(1, 0, 1, 1, 0, 0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
		pnQty.add(edQty, BorderLayout.CENTER);
		pnDataInput.add(pnDate, new GridBagConstraints(2, 0, 1, 1, 0, 0
						,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
		pnDate.add(dpDate, BorderLayout.CENTER);
		pnDataInput.add(pnPlanBedarfExt, new GridBagConstraints(3, 0, 1, 1, 1.0, 0
                        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnPlanBedarfExt.add(edPlanBedarfExt, BorderLayout.CENTER);
		pnDataInput.add(btnAdd2OrderList, new GridBagConstraints(4, 0, 1, 2, 0, 0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
		pnPartSelection.add(pnPartTable, BorderLayout.CENTER);
		pnPartTable.add(scrollPartTable,BorderLayout.CENTER);
		splitMain.add(pnData,"bottom");
		// The model built here from a null list is not stored in tbmPartSelection; that field
		// stays null until setPartTableModel runs after a part is chosen.
		scrollPartTable.getViewport().add(getPartTable(null), null);
		pnPartSelection.add(pnDataInput, BorderLayout.SOUTH);
		pnData.add(pnDataView, BorderLayout.CENTER);
		pnDataView.add(scrollOrderTable, BorderLayout.CENTER);
		pnData.add(pnDataHeader, BorderLayout.NORTH);
		pnDataHeader.add(lbDataHeader, new GridBagConstraints(0, 0, 1, 1, 1, 0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		// getOrderTable sets tbmOrderCreation, which actionPerformed, uebernehmePlan and saveList
		// read without a null check.
		scrollOrderTable.getViewport().add(getOrderTable(null), null);
		pnBottom.add(pnStatus, BorderLayout.SOUTH);
		pnStatus.add(lbStatus, BorderLayout.CENTER);
		lbStatus.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
		tablePopupMenu.add(mniRemoveOrder);
		mniRemoveOrder.addActionListener(this);
		mniRemoveOrder.setText(resPool.getString(58425));

		setTitle(resPool.getString(58722));
		lbTitle.setText(resPool.getString(58477));
		lbDataHeader.setText(resPool.getString(58491));
		btnLoad.setText(resPool.getString(58556));
		btnCreateOrders.setText(resPool.getString(58780));
		rbEwOrder.setText(resPool.getString(58750));
		rbSimulationOrder.setText("Simulation-Order");
		rbPlanOrder.setText(resPool.getString(58765));
		btnClose.setText(resPool.getString(64928));
		boQty.setTitle(resPool.getString(58782));
		boDate.setTitle(resPool.getString(58551));
		boArtikel.setTitle(resPool.getString(58561));
		boArtbez.setTitle(resPool.getString(58619));
		boPlanBedarfExt.setTitle(resPool.getString(58431));
		ckDoMrpRun.setText(resPool.getString(58744));
		btnAdd2OrderList.setText(resPool.getString(58768));
		clearStatus();
		// Adding stays disabled until a date change or table selection, and creating stays
		// disabled until a row has been added to the order list.
		btnAdd2OrderList.setEnabled(false);
        btnCreateOrders.setEnabled(false);
		dpDate.addChangeListener(this);
		edQty.addKeyListener(this);
		splitMain.setDividerLocation(150);
		// Blocks here while the modal part dialog is open; a selection made there fills the part
		// table before the remaining setup runs.
		selectPart();
		edQty.requestFocus();
		// With mode still MODE_CHOOSE, all three radio buttons are enabled and EW is selected, so
		// the first reference carries the EW prefix.
		setMode(MODE_CHOOSE);
		edPlanBedarfExt.setText(generateOrderNumber());
	  }

		
	/**
	 * Single-interval selection; this dialog listens to the selection so that any change
	 * re-enables the add button.
	 */
	private EasyWorksDefaultTable getPartTable(List tableDataList) {
			partTable = new EasyWorksDefaultTable(
				new PartSelectionTableColumnModel(),
				new PartSelectionTableModel(tableDataList),
				MesContext.instance().getPersId(),
				null,
                false);
	
			partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
			partTable.getSelectionModel().addListSelectionListener(this);
			return partTable;
	} 

    /**
     * The model is created first so tbmOrderCreation exists when the table is built; orderTable is
     * still null at that point, so setOrderTableModel skips setModel.
     */
    private EasyWorksDefaultTable getOrderTable(List tableDataList) {
        setOrderTableModel(tableDataList);
        orderTable = new EasyWorksDefaultTable(
           new OrderCreationTableColumnModel(),
           tbmOrderCreation,
           MesContext.instance().getPersId());
        orderTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        orderTable.getSelectionModel().addListSelectionListener(this);
        return orderTable;
    }

    /**
     * Calls removeData on the old model before dropping it, and installs the new one on the table
     * only once the table exists.
     */
    public void setPartTableModel(List adisList) {
        if (tbmPartSelection != null)
            tbmPartSelection.removeData();
        tbmPartSelection = null;
        tbmPartSelection = new PartSelectionTableModel(adisList);
        if (partTable != null)
            partTable.setModel(tbmPartSelection);
    }

    /**
     * Same replacement scheme as setPartTableModel, applied to the order list model.
     */
    public void setOrderTableModel(List orderList) {
        if (tbmOrderCreation != null)
            tbmOrderCreation.removeData();
        tbmOrderCreation = null;
        tbmOrderCreation = new OrderCreationTableModel(orderList);
        if (orderTable != null)
            orderTable.setModel(tbmOrderCreation);
    }
    
    /**
     * Each branch returns after handling its source; an event from any other source does nothing.
     */
    public void actionPerformed(ActionEvent e) {

		if (e.getSource().equals(mniRemoveOrder)) {

			clearStatus();
			removeSelectedOrder();
			return;
		}

		if (e.getSource().equals(btnClose)) {
            // With no pending rows there is nothing to lose, so the dialog closes without asking.
            List list=tbmOrderCreation.getOrderCreationDataList();
            if(list==null||list.size()==0)
            {
                closeView();
                return;
            }
			// pending orders: ask before discarding them
			int iRet = JOptionPane.showConfirmDialog(this,
                    resPool.getString(58403),
                    resPool.getString(58757),
                    JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);

			// Both No and Cancel keep the dialog open.
			if (iRet == JOptionPane.YES_OPTION) {
				closeView();
			} else {
				clearStatus();
			}

			return;
		}

		if (e.getSource() == rbEwOrder || e.getSource() == rbPlanOrder || e.getSource() == rbSimulationOrder) {
			// Regenerates the reference so its prefix matches the newly chosen order type; rows
			// already in the list keep their references.
			edPlanBedarfExt.setText(generateOrderNumber());
			return;
		}

		if (e.getSource().equals(btnLoad)) {
			selectPart();
			return;
		}

		if (e.getSource().equals(btnCreateOrders)) {
			saveList();
			return;
		}

		if (e.getSource().equals(btnAdd2OrderList)) {
			uebernehmePlan();

			return;
		}
	}

    /**
     * Dispose is handed to GuiUtilities.invokeLater instead of being called directly inside the
     * handler.
     */
    private void closeView() {
        GuiUtilities.invokeLater(new Runnable() {

          public void run() {
            System.out.println("Close OrderProductSelectionDialog");
            OrderProductSelectionDialog.this.dispose();
          } 
        });
      }

      
      /**
       * Checks, in this order, that the part table has rows, that a row is selected and that the
       * quantity is above zero. Each failed check shows a warning, moves focus to the control to
       * fix and adds nothing. On success one OrderCreationData row is appended, the reference is
       * regenerated for the next row and the create button is enabled.
       */
      public void uebernehmePlan()
      {
          this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          try {
              int rowCnt = partTable.getRowCount();
              if (rowCnt <= 0) {
                  clearStatus();
                  setStatusWarning(resPool.getString(58761));
                  btnLoad.requestFocus();
                  return;
              }
              
              int row = partTable.getSelectedRow();
              if (row < 0) {
                  clearStatus();
                  setStatusWarning(resPool.getString(58761));
                  partTable.requestFocus();
                  return;
              }

              // A quantity of 0, or a negative one such as -5, stops here with a warning.
              double qty = ((Double)edQty.getEditorObject()).doubleValue();
              if (qty <= 0) {
                  clearStatus();
                  setStatusWarning(resPool.getString(58416));
                  edQty.requestFocus();
                  return;
              }
              
              // map the view row to the model row
              row = ((EasyWorksDefaultTableSorter) partTable.getModel()).getSortedRowIndex(row);
              if (row < 0)
                  return;

              // The model row must hold an AdisSkslVer; a null or any other object aborts with an
              // internal error status instead of a ClassCastException.
              Object obj = tbmPartSelection.getAdisSkslVerForRow(row);
              if (obj == null) {
                  System.out.println("Wrong Class locking for [Adis] found [Null]");
                  setStatusError("Internal Error: Wrong Class locking for [Adis] found [Null]");
                  return;
              }
              if (!(obj instanceof AdisSkslVer)) {
                  System.out.println("Wrong Class locking for [Adis] found [" + obj.getClass() + "]");
                  setStatusError("Internal Error: Wrong Class locking for [Adis] found [" + obj.getClass() + "]");
                  return;
              }
              AdisSkslVer adisSkslVer = (AdisSkslVer) obj;
              // A part without SkslVer is added with version 0; a present version's long value is
              // narrowed to int.
              int stkVers=0;
              if (adisSkslVer.getSkslVer()!=null)
                  stkVers=(int) adisSkslVer.getSkslVer().getStkVers();
              
              
              // The row is appended to the list returned by the model, and fireTableDataChanged
              // then refreshes the table.
              List orderList=tbmOrderCreation.getOrderCreationDataList();
              if(orderList==null)
                  orderList=new ArrayList();
              OrderCreationData data=new OrderCreationData();
              data.setArtikel(adisSkslVer.getAdis().getArtikel());
              data.setArtbez(adisSkslVer.getAdis().getArtBez(true));
              data.setStkVers(stkVers);
              data.setComment("");
              data.setDate(dpDate.getDate());
              data.setObjectId(adisSkslVer.getAdis().getObjectId());
              data.setPlanBedarfExt(edPlanBedarfExt.getText());
              data.setQuantity(((Double)edQty.getEditorObject()).doubleValue());
              orderList.add(data);
              // Overwritten on every add, so after adding parts from two companies the EW branch
              // submits all rows with the second company's ids.
              aktCompanyId=adisSkslVer.getAdis().getCompanyId();
              aktWerkId=adisSkslVer.getAdis().getWerkId();
              tbmOrderCreation.fireTableDataChanged();
              edPlanBedarfExt.setText(generateOrderNumber());
              clearStatus();
              enableSaveButtons(true); 
              
              
              
          }
          catch (Throwable th)
          {
              // Any failure is reported through MesExceptionHandler with a generic error status;
              // the finally block restores the cursor on every path.
              this.setCursor(Cursor.getDefaultCursor());
              MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
              setStatusError(resPool.getString(58691));
          }
          finally
          {
              this.setCursor(Cursor.getDefaultCursor());
          }
      }
      
      
      /**
       * Submits the listed rows one by one and catches each row's failure, so the remaining rows
       * are still sent. Afterwards the list holds only the failed rows, and another click retries
       * just those.
       */
      public void saveList() {
          this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          try {
              // An empty order table disables the create button again and returns before any
              // service call.
              int rowCnt = orderTable.getRowCount();
              if (rowCnt <= 0) {
                  clearStatus();
                  setStatusWarning(resPool.getString(58761));
                  enableSaveButtons(false);
                  edQty.requestFocus();
                  return;
              } 
              List orderList=tbmOrderCreation.getOrderCreationDataList();
              List    orderListErr=new ArrayList();
              Iterator iter=orderList.iterator();
              int done=0;
              int errCnt=0;
              int pos=0;
              OrderCreationData ORDER=null;
              while(iter.hasNext()) {
                   // Shows the original size minus successes. With three rows where the second
                   // fails it reads 3, 2, 2, because the list is not changed until the loop ends.
                   setStatusInfo(resPool.getString(58633)+" ["+String.valueOf(orderList.size()-done)+"]");
                   try {
                       ORDER=(OrderCreationData)iter.next();
                       // Plan and simulation orders differ only in the service method; both pass
                       // the dialog's werkId and whether the MRP run checkbox is ticked.
                       if(rbPlanOrder.isSelected()){
                           
                           mrpService().erpCreatePlanBedarf(MesContext.instance().getSessionContext(),
                                                      ORDER.getObjectId(),
                                                      ORDER.getStkVers(),0,0,
                                                      ORDER.getQuantity(),
                                                      ORDER.getDate().getTime(),
                                                      ORDER.getPlanBedarfExt(),
                                                      ORDER.getComment(),0,ckDoMrpRun.isSelected(),werkId);
                       
                       }else if(rbSimulationOrder.isSelected()){
                           
                    	   mrpService().erpCreateSimulationBedarf(MesContext.instance().getSessionContext(),
                                   ORDER.getObjectId(),
                                   ORDER.getStkVers(),0,0,
                                   ORDER.getQuantity(),
                                   ORDER.getDate().getTime(),
                                   ORDER.getPlanBedarfExt(),
                                   ORDER.getComment(),0,ckDoMrpRun.isSelected(),werkId);
                       }
                       else {
   
                        // EW orders need a company and plant from an added part; if either is 0 or
                        // less, this row fails and goes to the error list.
                        if(aktWerkId<=0||aktCompanyId<=0) {
                            throw new IllegalArgumentException("Comnpany not found! id:"+aktCompanyId);
                        }
                        // Builds a result group with no result keys and a request describing the
                        // part, version, quantity, need date and plant, with the row's comment
                        // sent as purdeptInfo.
                        MrpResultGrpStruct mrpRes=new MrpResultGrpStruct();
                        mrpRes.id=new MrpResultKeyStruct[0];
                        mrpRes.req=new MrpRequestStruct();
                        mrpRes.req.ARTBEZ=ORDER.getArtbez();
                        mrpRes.req.ARTIKEL=ORDER.getArtikel();
                        mrpRes.req.abcStatus="";
                        mrpRes.req.artikelStatus=77;
                        mrpRes.req.artikelIndex="";
                        mrpRes.req.frtgSteuerInfo="";
                        mrpRes.req.clientId=MesContext.instance().getClientId();
                        mrpRes.req.companyId=aktCompanyId;
                        mrpRes.req.CUST_ID=0;
                        mrpRes.req.DATE_NEED=ORDER.getDate().getTime();
                        mrpRes.req.disponentInfo="";
                        mrpRes.req.HERST_IDS=new long[0];
                        mrpRes.req.KOMPONENTE_ID=ORDER.getObjectId();
                        mrpRes.req.kompStkVers=ORDER.getStkVers();
                        mrpRes.req.MAT_TYP=0;
                        mrpRes.req.ME_NEED=ORDER.getQuantity();
                        mrpRes.req.purdeptInfo=ORDER.getComment();
                        mrpRes.req.sagArtikel="";
                        mrpRes.req.werkId=aktWerkId;
                           mrpService().mrpCreateEwBedarfFromMrpResultGrp(
                           MesContext.instance().getSessionContext(),  
                           mrpRes,
                           ORDER.getQuantity(),
                           ORDER.getDate().getTime(),
                           ORDER.getComment(),
                           MesContext.instance().getPersId());
                       }
                       // Counted only when the service call returned without throwing.
                       done++;
                   }
                   catch (Throwable e) {
                       // Failed rows are collected so they can be put back into the list below;
                       // the exception is printed to the console, not shown to the user.
                       if(ORDER!=null)
                           orderListErr.add(ORDER);
                       System.out.println("Error creating Planorder:"+e.getMessage());
                       e.printStackTrace();
                       errCnt++;
                   }
                   pos++;
              } 
              // keep only the orders that failed
              orderList.clear();
              for(int i=0;i<orderListErr.size();i++)
                  orderList.add(orderListErr.get(i));
              tbmOrderCreation.fireTableDataChanged();
              // With three rows and the second failing, the status ends with "2 Ok / 1 Error" and
              // the table shows only the failed row; the create button keeps its state.
              setStatusInfo(resPool.getString(58730)+"  "+done+" Ok / "+errCnt+" Error");
          }
          catch (Throwable th)
          {
              this.setCursor(Cursor.getDefaultCursor());
              // Errors outside the per-row handling go to EwExceptionHandlerGUI, followed by a
              // generic error status.
              EwExceptionHandlerGUI.instance(parentFrame).consumeAll(th);
              setStatusError(resPool.getString(58691));
          }
          finally
          {
              this.setCursor(Cursor.getDefaultCursor());
          }
      }
      

  /**
   * Opens a PartSelectionDialog for the plant with material type 2 set and the type choice hidden.
   * show blocks until that dialog closes, and the listener is registered only for that time, so
   * part events reach propertyChange only during this call. The preselected part number is used
   * once and then cleared.
   */
  private void selectPart() 
  {

      PartSelectionDialog dlg = new PartSelectionDialog(MesContext.instance().getFrame(), werkId); 

	  dlg.addPropertyChangeListener(this);
	  dlg.setModal(true);
	  if(selectionPartNo!=null)
	    dlg.setPartNo4Selection(selectionPartNo);
	  dlg.setSelectMaterialType(2);
	  dlg.setMaterialTypeSelectionVisible(false);
	  dlg.show();
	  dlg.removePropertyChangeListener(this);
	  edQty.requestFocus();
	  selectionPartNo=null;
  }

	  
 public void propertyChange(PropertyChangeEvent evt) 
 { 
	// Only PART_SELECTION_DONE events whose new value is an AdisSkslVer change the part; other
	// property names and values are ignored.
	if (evt.getPropertyName().equals("PART_SELECTION_DONE")) {
		System.out.println("PART_SELECTION_DONE");
		if (evt.getNewValue() instanceof AdisSkslVer) {
			aktAdisSkslVer = (AdisSkslVer) evt.getNewValue();
			setArtikelData();
		}
		return;
	}
 }
	
 
 
 /**
  * Replaces the part table with a one-row list holding the chosen part and selects that row, so a
  * new choice discards the previous part. Errors produce a red status and go to
  * EwExceptionHandlerGUI.
  */
 private void setArtikelData()
 {
	try{
		if(aktAdisSkslVer==null)
		   return;
		List ADIS=new ArrayList();
		ADIS.add(aktAdisSkslVer);
		setPartTableModel(ADIS);
		scrollPartTable.setRowSelected(0);
	}
	catch(Throwable th){
	    this.setCursor(Cursor.getDefaultCursor());
	 	setStatusError(  "Fehler beim Laden der Erzeugnisse");
    	EwExceptionHandlerGUI.instance(parentFrame).consumeAll(th);
	}

 }



public JPopupMenu getPopupMenu() {
    return tablePopupMenu;
}
/**
 * The remove item is disabled first and re-enabled only when a row is selected and maps to a valid
 * model index, so it is offered only when there is a row to remove.
 */
public void showPopup(PopupTrigger pt, MouseEvent me) {

    if (!isEnabled())
        return;

    mniRemoveOrder.setEnabled(false);
  
    int row = orderTable.getSelectedRow();
    if (row < 0)
        return;

    row = ((EasyWorksDefaultTableSorter) orderTable.getModel()).getSortedRowIndex(row);
    if (row < 0)
        return;

    mniRemoveOrder.setEnabled(true);
    return;
}
	


/**
 * Removes by model index, because after sorting the selected view row can point elsewhere in the
 * list. If rows remain, row 0 is selected afterwards, and the create button is enabled only while
 * the list is not empty.
 */
private void removeSelectedOrder() 
{
	int row = orderTable.getSelectedRow();
	if (row < 0) return;
	row = ((EasyWorksDefaultTableSorter) orderTable.getModel()).getSortedRowIndex(row);
	if (row < 0) return;
    List orderList=tbmOrderCreation.getOrderCreationDataList();
    if(orderList==null) return;
    orderList.remove(row);
    tbmOrderCreation.fireTableDataChanged();
    if(orderList.size()>0) {
        scrollOrderTable.setRowSelected(0);
        enableSaveButtons(true);
    }
    else
        enableSaveButtons(false);


}



/**
 * The flag lets repeated clears skip the label updates. Each setStatus method clears first and
 * then marks the status as set, so the next clearStatus really blanks it.
 */
public void clearStatus() 
    {
        if (statusIsClear)
        {
          return;
        }
        lbStatus.setForeground(Color.gray);
        lbStatus.setText("  "); 
        statusIsClear = true;
    }
    
    /**
     * Colours mark the kind of message: blue for info, red for errors, magenta for warnings.
     */
    public void setStatusInfo(String s) {
        clearStatus();
        lbStatus.setForeground(Color.blue);
        lbStatus.setText(s);
        statusIsClear = false;
    }
    
    public void setStatusError(String s) {
        clearStatus();
        lbStatus.setForeground(Color.red);
        lbStatus.setText(s);
        statusIsClear = false;
    }
    
    public void setStatusWarning(String s) {
        clearStatus();
        lbStatus.setForeground(Color.magenta);
        lbStatus.setText(s);
        statusIsClear = false;
    }    
 public void keyReleased(KeyEvent ev) {
 }


public void keyTyped(KeyEvent ev) {
}


/**
 * Any key pressed in the quantity field clears the status, so a quantity warning disappears as
 * soon as the user types.
 */
public void keyPressed(KeyEvent ev) {

    clearStatus();
  // Enter is turned into Tab
  if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
    ev.setKeyCode(KeyEvent.VK_TAB);
    ev.consume();
    return;
  }

}

/**
 * Fired by the date picker; a date change alone enables the add button, and uebernehmePlan does
 * the actual checks.
 */
public void stateChanged(ChangeEvent ev) 
{
    btnAdd2OrderList.setEnabled(true);
    clearStatus();
}



/**
 * Shared by both tables' selection models. It waits for the final event of a selection gesture and
 * enables adding even for changes in the order table, leaving the checks to uebernehmePlan.
 */
public void valueChanged(ListSelectionEvent ev) 
{
	if (ev.getValueIsAdjusting()) return; 
	btnAdd2OrderList.setEnabled(true);
    clearStatus();
}

/**
 * Opens the dialog without a parent frame; the one-argument constructor still needs MesContext to
 * supply the plant id.
 */
public static void main(String[] args) {
   OrderProductSelectionDialog dia=new OrderProductSelectionDialog(null);
   dia.pack();
   dia.setVisible(true);
}

/**
 * Accepts only MODE_PLANORDER, MODE_EWORDER and MODE_SIMULATIONORDER; any other value, MODE_CHOOSE
 * included, leaves the stored mode as it is. A fixed mode enables and selects only its own radio
 * button, choose mode enables all three and selects EW, and the reference is regenerated to match.
 */
public void setMode(int modus){
    if(modus==MODE_EWORDER||modus==MODE_PLANORDER||modus==MODE_SIMULATIONORDER)
        mode=modus;
    if(mode==MODE_PLANORDER) {
        rbEwOrder.setEnabled(false);
        rbPlanOrder.setEnabled(true);
        rbSimulationOrder.setEnabled(false);
        rbPlanOrder.setSelected(true);
    }
    else if (mode==MODE_EWORDER){
        rbEwOrder.setEnabled(true);
        rbPlanOrder.setEnabled(false);
        rbSimulationOrder.setEnabled(false);
        rbEwOrder.setSelected(true);
    } 
    else if (mode==MODE_SIMULATIONORDER){
        rbEwOrder.setEnabled(false);
        rbPlanOrder.setEnabled(false);
        rbSimulationOrder.setEnabled(true);
        rbSimulationOrder.setSelected(true);  
    }else{
        rbEwOrder.setEnabled(true);
        rbPlanOrder.setEnabled(true);
        rbSimulationOrder.setEnabled(true);
        rbEwOrder.setSelected(true);
    }
    
    edPlanBedarfExt.setText(generateOrderNumber());
}


/**
 * Toggles only the create button.
 */
private void enableSaveButtons(boolean b)
{
  btnCreateOrders.setEnabled(b);
}

	/**
	 * The prefix follows the selected radio button: SI for simulation, PL for plan, otherwise EW,
	 * followed by the timestamp, giving the shape PLyyMMdd-HHmmss.
	 */
	private String generateOrderNumber(){
		if (rbSimulationOrder.isSelected())
			return "SI" + sfPlanBedarfExt.format(new Date());
		if (rbPlanOrder.isSelected())
			return "PL" + sfPlanBedarfExt.format(new Date());
		
		return "EW" + sfPlanBedarfExt.format(new Date());
	}

  /**
   * Takes effect at the next selectPart call, which is the next Load click once the dialog is
   * built, and is then cleared.
   */
  public void setPartNo4Selection(String partNo)
  {
  	selectionPartNo=partNo;
  }


}
