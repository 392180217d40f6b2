package com.peldato.mes.gui.appletClient.tools;

import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.tools.Transaction;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.table.TableClipAdapter;
import com.peldato.gui.util.text.PrintOutText;
import com.peldato.mes.gui.appletClient.beans.pnStatusInputBar.PnStatusInputBar;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/**
 * This class provides a Table with sorter and columnmodel,
 * a tool bar, a context menu and a statusline.
 *
 * The default columnmodel is not visible, you have to set your own
 * column data.
 */

public class DefaultMiMoTableComp extends JPanel implements ActionListener {

  /**
   * Resource Pack
   */
  protected static final ResourcePool resPool = ResourcePool.getInstance();


	static final String MODUL_NAME = "DefaultMiMoTableComp";

  //Actual Transaction for this Component
  public Transaction transaction;

  //Actual Applet-Context for this Component
  public AppletContext appContext;

  //container for our table-data
	public EasyWorksDefaultTable tbTableSet;
	public SmartPopUpMenu pmPnTable;   //context-menue for table
  public JMenuItem mniTablePrint;
  public JMenuItem mniCopyCell;

	public PnStatusInputBar pnStIn; //status-message-line

	protected boolean isWorking;//marker for table working

	protected DefaultMiMoTableModel m_data; //internal MimoModel

	// status-bar variables
	static int STATUS_MODE_INFO = 0;
	static int STATUS_MODE_WARNING = 1;
	static int STATUS_MODE_ERROR = 2;

	protected String TXT_TITEL = "Titel";

	protected String TXT_DRUCK_TITLE = "Print-Titel";
	protected String TXT_DRUCK_MESSAGE = "Print-Message";

	private Vector VECTOR_DRUCK_TEXT_HEADER = new Vector();

  //Anhaengen Event-Objects
	Vector listeners;

	BorderLayout borderLayout1;

	JScrollPane scrollPane;

	//Status check flag
	boolean bTableAndSorterIsValid = false;

  public boolean doDebug;//Debug-Flag

	JPanel pnTitel;
	JLabel lbTitel;
  JToolBar tbMenuBar;
  ToolBarButton btnTbReload = null;
  ToolBarButton btnTbSave = null;
  ToolBarButton btnTbCancel = null;
  public ToolBarButton btnTbPrint = null;
  ToolBarButton btnTbAdd = null;
  ToolBarButton btnTbDelete = null;
  JPanel pnMain;
  BorderLayout blyMain;
  JToggleButton tgTbMenuHide = new JToggleButton();

  GridBagLayout gridBagLayout1;

  String sName = "TableComp";

	DefaultMiMoTable_MouseListener dfmMausListener;

	//Default Columns
	Vector columnVec = null;

	/**
	 * Member fuer Suchfunktion
	 */
	public boolean bSearchFound = false;
	public String sSearchString = "";

  //Constructor
	public DefaultMiMoTableComp(Transaction trans, AppletContext appCont) {
    transaction=trans;
    appContext = appCont;
		// The table starts with an empty column model and an empty model with -1L. Columns appear
		// only after setColumnData.
		tbTableSet = new EasyWorksDefaultTable(new EasyWorksDefaultTableColumnModel(),
													   new DefaultTableModel(),-1L);
		pmPnTable = new SmartPopUpMenu();
    mniTablePrint = new JMenuItem();
    mniCopyCell = new JMenuItem();

		pnStIn = new PnStatusInputBar();

		isWorking =false;

		listeners = new Vector();

		borderLayout1 = new BorderLayout();
		scrollPane = new JScrollPane();
		bTableAndSorterIsValid = true;

    doDebug = false;

		pnTitel = new JPanel();
		lbTitel = new JLabel();
    tbMenuBar = new JToolBar();
    btnTbReload = null;
    btnTbSave=null;
    btnTbCancel=null;
    btnTbPrint=null;
    btnTbAdd=null;
    btnTbDelete=null;
    pnMain = new JPanel();
		blyMain = new BorderLayout();
		gridBagLayout1 = new GridBagLayout();

		try {
      transaction=trans;
      appContext = appCont;
      jbInit();

		}catch(Exception e) {
			e.printStackTrace();
		}
	}  // end of constructor

  /**********
   * Default constructor
   */
	public DefaultMiMoTableComp() {
    //Set object
    transaction=null;
		//Init local vars
    tbTableSet = new EasyWorksDefaultTable(new EasyWorksDefaultTableColumnModel(),
                                           new DefaultTableModel(),-1L);
		pmPnTable = new SmartPopUpMenu();
    mniTablePrint = new JMenuItem();
    mniCopyCell = new JMenuItem();

		pnStIn = new PnStatusInputBar();

		isWorking =false;

		listeners = new Vector();

		borderLayout1 = new BorderLayout();
		scrollPane = new JScrollPane();
		bTableAndSorterIsValid = true;

    doDebug = false;

		pnTitel = new JPanel();
		lbTitel = new JLabel();
    tbMenuBar = new JToolBar();
    btnTbReload = null;
    btnTbSave=null;
    btnTbCancel=null;
    btnTbPrint=null;
    btnTbAdd=null;
    btnTbDelete=null;
    pnMain = new JPanel();
		blyMain = new BorderLayout();
		gridBagLayout1 = new GridBagLayout();
		try {
	      jbInit();
		}catch(Exception e) {
      e.printStackTrace();
		}
	} // end of default constructor

  //Init Component
	void jbInit() throws Exception {
		// The single mouse listener is created first because the table, the scroll pane and its
		// viewport all share it below.
		dfmMausListener = new DefaultMiMoTable_MouseListener(this);
		//Panel
		this.setLayout(borderLayout1);
		this.setPreferredSize(new Dimension(800,200));

    tgTbMenuHide.setPreferredSize(new Dimension(25,25));
    tgTbMenuHide.setBorderPainted(false);
    tgTbMenuHide.setContentAreaFilled(false);
    tgTbMenuHide.setMargin(new Insets(2,2,2,2));
    tgTbMenuHide.addActionListener(this);

    tbMenuBar.setBorder(BorderFactory.createEtchedBorder());

    pnMain.setPreferredSize(new Dimension(800,400));

		pnTitel.setBorder(BorderFactory.createEtchedBorder());

		this.add(pnMain, BorderLayout.CENTER);
    pnMain.setLayout(blyMain);

		pmPnTable.addPopupMenuListener(new DefaultMiMoTable_PopupMenuListener(this));

		//Table:
		tbTableSet.getHeaderListener().setChangeable(false);
		// With automatic column creation off, columns come only from setColumnData. A plain model
		// set through setModel shows no columns.
		tbTableSet.setAutoCreateColumnsFromModel(false);
		tbTableSet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tbTableSet.setRowSelectionAllowed(true);
		tbTableSet.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		tbTableSet.getSelectionModel().addListSelectionListener(new DefaultMiMoTable_SelectionListener(this));
		tbTableSet.addMouseListener(dfmMausListener);

		// Replaces the status bar made in the constructor. Only this instance is placed in the
		// panel and is reached by getPnStatusInputBar.
		pnStIn = new PnStatusInputBar();

		pnTitel.setLayout(gridBagLayout1);
		lbTitel.setText(TXT_TITEL);

    scrollPane.setPreferredSize(new Dimension(800,400));
		pnTitel.setPreferredSize(new Dimension(100, 21));

    // Reload-Button
    Action actionTbReload = new ColorAction("",
                                            resPool.getImageIcon(78636),
                                            Color.cyan, this, "");
    btnTbReload = (ToolBarButton) tbMenuBar.add(new ToolBarButton(actionTbReload));
    btnTbReload.addActionListener(this);
    btnTbReload.setToolTipText("Reload Data");
    btnTbReload.setActionCommand("btnTbReload");

    tbMenuBar.addSeparator(new Dimension(20, 10));

    // Print-Button
    Action actionTbPrint = new ColorAction("Print",
                                               resPool.getImageIcon(67286),
                                               Color.cyan, this, "");
    btnTbPrint = (ToolBarButton) tbMenuBar.add(new ToolBarButton(actionTbPrint));
    btnTbPrint.addActionListener(this);
    btnTbPrint.setToolTipText("Print Table");
    btnTbPrint.setActionCommand("btnTbPrint");

    tbMenuBar.addSeparator(new Dimension(20, 10));

    // Save-Button
    Action actionTbSave = new ColorAction("Save",
                                               resPool.getImageIcon(69463),
                                               Color.cyan, this, "");
    btnTbSave = (ToolBarButton) tbMenuBar.add(new ToolBarButton(actionTbSave));
    btnTbSave.addActionListener(this);
    btnTbSave.setToolTipText("Save Changes");
    btnTbSave.setActionCommand("btnTbSave");

    tbMenuBar.addSeparator(new Dimension(20, 10));

    // Add-Button
    Action actionTbAdd = new ColorAction("Add",
                                         resPool.getImageIcon(69464),
                                         Color.cyan, this, "");
    btnTbAdd = (ToolBarButton) tbMenuBar.add(new ToolBarButton(actionTbAdd));
    btnTbAdd.addActionListener(this);
    btnTbAdd.setToolTipText("Add Entry");
    btnTbAdd.setActionCommand("btnTbAdd");

    tbMenuBar.addSeparator(new Dimension(20, 10));

    // Delete-Button
    Action actionTbDelete = new ColorAction("Delete",
                                            resPool.getImageIcon(78653),
                                            Color.cyan, this, "");
    btnTbDelete = (ToolBarButton) tbMenuBar.add(new ToolBarButton(actionTbDelete));
    btnTbDelete.addActionListener(this);
    btnTbDelete.setToolTipText("Delete Entry");
    btnTbDelete.setActionCommand("btnTbDelete");

    tbMenuBar.addSeparator(new Dimension(20, 10));

    pnMain.add(scrollPane, BorderLayout.CENTER );
    pnMain.add(tbMenuBar, BorderLayout.NORTH );

		mniTablePrint.setActionCommand("TXT_MENUE_PRINT_TABLE");
		mniCopyCell.setActionCommand("TXT_MENUE_COPY_CELL");

    mniCopyCell.addActionListener(this);
    mniTablePrint.addActionListener(this);

		pmPnTable.setLightWeightPopupEnabled(true);
		// The table is set as the popup's invoker before any item is added, so the popup is tied
		// to the table from the start.
		pmPnTable.setInvoker(tbTableSet);

    pmPnTable.add(mniTablePrint);
    pmPnTable.addSeparator();

		this.add(pnStIn, BorderLayout.SOUTH);
		this.add(pnTitel, BorderLayout.NORTH);
		pnTitel.add(lbTitel,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
    pnTitel.add(tgTbMenuHide,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    scrollPane.setViewportView(tbTableSet);
		scrollPane.setViewportBorder(BorderFactory.createLoweredBevelBorder());

    mniTablePrint.setIcon(resPool.getImageIcon(67286));
    mniCopyCell.setIcon(resPool.getImageIcon(66435));
    tgTbMenuHide.setIcon(resPool.getImageIcon(78648));
    tgTbMenuHide.setSelectedIcon(resPool.getImageIcon(78649));

		//Init Language
    initTexte();

    // The title bar stays hidden until setTitelText or setTitelIcon is called.
    pnTitel.setVisible(false);

		//Mouse listener, added to both base-components
		scrollPane.addMouseListener(dfmMausListener);
		scrollPane.getViewport().addMouseListener(dfmMausListener);

    // Passing true leaves the toggle unselected, and toggleTbMenu then keeps the toolbar at the
    // top of pnMain.
    showButtonPanel(true);

    //Context-menu item for copy cell starts disabled
    enablePopupItemCopyCell(false);

    //Attach clip adapter to the table
    TableClipAdapter tca = new TableClipAdapter(tbTableSet);

	} // end of init Method

  //***************** Set the GUI-Language of this Instance ******************
  //
  public void setupLanguage() {

      try {
        if (doDebug) System.out.println("Init-Language:" + this.getClass().toString());
        setupLanguageVar();
        initTexte();
        repaint();
      } catch(Exception ex) {
         pnStIn.setError(PrintOutText.printOutError("DefaultMiMoTableComp.setupLanguage", ex.getMessage(), ex.getClass().toString()));
      }
  } // end method setupLanguage

  //***************** Set the Texte to GUI of this Instance ******************
  //
  private void initTexte() {
    try {
      mniTablePrint.setText(resPool.getString(56377));
      mniCopyCell.setText(resPool.getString(57438));
      btnTbAdd.setText(resPool.getString(62825));
      btnTbAdd.setToolTipText(resPool.getString(56966));
      btnTbPrint.setText(resPool.getString(58622));
      btnTbPrint.setToolTipText(resPool.getString(56570));
      btnTbSave.setText(resPool.getString(69026));
      btnTbSave.setToolTipText(resPool.getString(56500));
      btnTbReload.setText(resPool.getString(57308));
      btnTbReload.setToolTipText(resPool.getString(57210));
      // btnTbCancel is never created in jbInit, so every use of it checks for null.
      if (btnTbCancel != null) {
        btnTbCancel.setText(resPool.getString(64990));
        btnTbCancel.setToolTipText(resPool.getString(78657));
      }
      if (btnTbDelete != null) {
        btnTbDelete.setText(resPool.getString(58735));
        btnTbDelete.setToolTipText(resPool.getString(56913));
      }
    }
    catch(Exception ex) {
      pnStIn.setError(PrintOutText.printOutError("DefaultMiMoTableComp.initTexte",
                                                 ex.getMessage(), ex.getClass().toString()));
    }
  } // end method initTexte

  //***************** Set the Variables of this Instance ******************
  //
  private void setupLanguageVar() {
  }

	public void addDefaultMiMoTableCompListener(DefaultMiMoTableCompListener l)
	{
		listeners.addElement(l);
	}

	public void removeDefaultMiMoTableCompListener(DefaultMiMoTableCompListener l)
	{
		listeners.removeElement(l);
	}


	void fireEvent(	DefaultMiMoTableCompEvent e)
	{
	    // The listener list is copied first, so a listener that adds or removes listeners while
	    // handling an event does not shift the loop over the current dispatch.
	    Vector list = (Vector) listeners.clone();
	    for (int i =0; i<list.size();i++)
	    {
	    	DefaultMiMoTableCompListener l = (DefaultMiMoTableCompListener) list.elementAt(i);
	    	// Event type codes: 1 double click, 2 single click, 3 popup trigger, 10 popup menu, 20
	    	// selection, 25 and 26 search found or not found, 50 to 54 toolbar actions. Any other
	    	// code is dropped without notice.
	    	switch (e.getEventType())
	    	{
          case 1:
            l.checkCompMouseDoubleClickEvent(e);
            break;
          case 2:
            l.checkCompMouseSingleClickEvent(e);
            break;
          case 3:
            l.checkCompMousePopupTriggerEvent(e);
            break;
          case 10:
            l.checkCompPopupMenuEvent(e);
            break;
          case 20:
            l.checkCompTableSelectionEvent(e);
            break;
          case 25:
            l.checkCompTableSearchFoundEvent(e);
            break;
          case 26:
            l.checkCompTableSearchNotFoundEvent(e);
            break;
          // All toolbar codes go to the same listener method, so listeners must tell Save (50),
          // Cancel (51), Reload (52), Add (53) and Delete (54) apart by the event type.
          case 50:
          case 51:
          case 52:
          case 53:
          case 54:
            l.checkCompActionEvent(e);
            break;
			default:
				break;
	    	}
	    }
	}


  //********** Check programmato source (context menu, buttons, combobox) *********
  //
	protected void checkMouseEventPopupTrigger(MouseEvent e) {

	// While isWorking is true, no popup is shown and no event is fired. Otherwise event 3 fires on
	// every call, even when the mouse event is not a popup trigger.
	if (isWorking==true) return;
	if (e.isPopupTrigger() && isWorking==false)
		  pmPnTable.show(e.getComponent(), e.getX(), e.getY());
	fireEvent(new DefaultMiMoTableCompEvent(this,3));

	}

	protected void checkMouseEventDoubleKlick(MouseEvent e) {

		fireEvent(new DefaultMiMoTableCompEvent(this,1));
	}

	protected void checkMouseEventSingleKlick(MouseEvent e) {

		fireEvent(new DefaultMiMoTableCompEvent(this,2));
	}

	// check event and start specialized method
	protected void checkPopupMenuEvent(PopupMenuEvent e) {
		fireEvent(new DefaultMiMoTableCompEvent(this,10));

	}

	protected void checkTableSelectionEvent(ListSelectionEvent e) {

		fireEvent(new DefaultMiMoTableCompEvent(this,20));
	}


  /**********************
   * Info-Statusmeldung ausgeben
   * @Param:InfoString= Anzugebender String
   */
	public void setStatusInfo(String InfoString) {
		pnStIn.setInfo(InfoString);
	}

  /**********************
   * Warning-Statusmeldung ausgeben
   * @Param:WarnString= Anzugebender String
   */
	public void setStatusWarning(String WarnString) {

		pnStIn.setInfo(WarnString);
  }
  /**********************
   * Error-Statusmeldung ausgeben
   * @Param:ErrorString= Anzugebender String
   */
	public void setStatusError(String ErrorString) {

		pnStIn.setError(ErrorString);
	}



	//****************** Auslesen der Selektierten Zeile *******************
	/**********************
	 * Bestimme die aktuelle Selektierte Zeile.
	 * Ist keine Zeile selektiert, so wird -1 zurueckgegeben
   * @Return: selektierte ROW, -1 keine Zeile selektiert
	 */
	public int getSelectedRow() {
    if(doDebug) System.out.println("Start DefaultMiMoTableComp.getSelectedRow");
		int rownr=-1;

    String sAction="start";

		try {
      //Check static valid object
      if (bTableAndSorterIsValid == false) {
        if(doDebug && doDebug) System.out.println("Message from Modul DefaultMiMoTableComp.getSelectedRow: Sorter my be not valid");
      }

      int rowTable=tbTableSet.getRowCount();

      sAction="get_tb_cnt";

			int rowSelTable = tbTableSet.getSelectedRow();

			//map to correct row with sorter -> the object
			rowSelTable =((EasyWorksDefaultTableSorter)tbTableSet.getModel()).getSortedRowIndex(rowSelTable);

      sAction="start_if";

      //Get the status values
			if (rowSelTable>=0 && rowTable>0) {
         if(doDebug) System.out.println("Debug-Values in DefaultMiMoTableComp.getSelectedRow, TableRows:" + rowTable + ", Selected row:" + rowSelTable);
				rownr=rowSelTable;
			}
		} catch (Exception e){
      System.out.println(sAction + "-Error in Modul DefaultMiMoTableComp.getSelectedRow:" + e.getMessage());
		}
	  if(doDebug) System.out.println("Debug-Return-Values in DefaultMiMoTableComp.getSelectedRow: "+rownr);
		return rownr;
	}   //End get selected row



	/**************
	 * Hook after table changed, does nothing here
	 */
   public void fireEventTableChanged() {
   }

    // Fuer eventuelles Aendern des mousecursors
	void setWaitCursor(boolean on)
	{
		Cursor c;
		if (on)	c = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
		else c = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
		this.setCursor(c);
	}

	//****************** Auslesen des Popup-Menueeintrages ******************

	//gebe handle auf Objekt von Pop-Up-Menue zurueck
	public JPopupMenu getPopupMenu() {
			return pmPnTable;
		}

	//****************** Auslesen des statusbars ******************
	//gebe handle auf Statusbar-input-Objekt zurueck
	public PnStatusInputBar getPnStatusInputBar() {
		return pnStIn;
	}

  /*************
   * Add all the data from a list of vector lists. After setting all the data in vector form,
   * the method fires the event with table changed.
   *
   * @Vector vaList:  The tabledata as vector
   * @Return: number of rows in table, (-1 = Error)
   */
  public int addDataWithVectorList(Vector vaList) {
      if(doDebug) System.out.println("Start DefaultMiMoTableComp.addDataWithVectorList");
    try {
      //Reset valid object
      bTableAndSorterIsValid = false;
      int i=0;

      // m_data must have been set by setColumnData or setTableModel first. If it is null, the call
      // throws and the method returns -1. Each element of vaList must itself be a Vector holding
      // one row.
      for(i=0;i<vaList.size();i++) m_data.addData((Vector)vaList.get(i));

      // The event is fired once after all rows are in, not once per row, so the sorter and view
      // rebuild a single time.
      m_data.fireTableDataChanged();

      //Set valid object
      bTableAndSorterIsValid = true;

      // Returns the total row count after adding, not the number of rows added. For example, 3
      // existing rows plus 2 new ones give 5.
      i=m_data.m_vector.size();;

      return i;
    }catch (Exception e){
      System.out.println("Error in Modul DefaultMiMoTableComp.addDataWithVectorList:" + e.getMessage());
      //Set valid
      bTableAndSorterIsValid = true;
      return -1;
    }
  }  //end method add data from vector list
//********************

  /*************
   * Renew all Table Data from a list of vector lists. The Table is cleared first,
   * then the data is added and the 'table-changed'-event is fired.
   *
   * @Vector vaList:  The tabledata as vector
   * @Return: number of rows in table, (-1 = Error)
   */
  public int reloadDataFromVectorList(Vector vaList) {
      if(doDebug) System.out.println("Start DefaultMiMoTableComp.reloadDataFromVectorList");
    try {
      //set actual object invalid
      bTableAndSorterIsValid = false;

      //clear table
      m_data.clearData();

      //add data from vector list...
      return addDataWithVectorList(vaList);
    }catch (Exception e){
      System.out.println("Error in Modul DefaultMiMoTableComp.reloadDataFromVectorList:" + e.getMessage());
      //Set valid
      bTableAndSorterIsValid = true;
      return -1;
    }
  }  //end method refresh data from vector list
//********************

  /*************
   * Insert all the data from a list of vector lists.
   *
   * @Vector vaList:  The one-row dataset as vector list
   * @Return: number of rows in table, (-1 = Error)
   */
  public int insertNewDataWithVectorList(Vector vaList) {
      if(doDebug) System.out.println("Start DefaultMiMoTableComp.insertNewDataWithVectorList");
    try {
      //Reset valid object
      bTableAndSorterIsValid = false;

      //Hilfsvariable
      int i=0;

      // Same contract as addDataWithVectorList, except that rows go through insertNewData. The
      // return value is again the total row count.
      for(i=0;i<vaList.size();i++) m_data.insertNewData((Vector)vaList.get(i));

      m_data.fireTableDataChanged();

      //Set valid object
      bTableAndSorterIsValid = true;

      i=m_data.m_vector.size();;

      return i;
    }catch (Exception e){
      System.out.println("Error in Modul DefaultMiMoTableComp.insertNewDataWithVectorList:" + e.getMessage());
      //Set valid
      bTableAndSorterIsValid = true;
      return -1;
    }
  }  //end method add data from vector list
//********************

  //****************** Set the Tables Columns ******************
	public void setColumnData( ColumnData aCol[] ) {
		// Creates a new model, replacing any rows held before. Because automatic column creation
		// is off, the column model must be installed before the data model.
		m_data = new DefaultMiMoTableModel( aCol, "xxx" );
		tbTableSet.setUserSpecificColumnModel(m_data.getColumnModel());
    tbTableSet.setModel( m_data );
	}

  //****************** Set the Tables Columns ******************
	public void setColumnData( ColumnData aCol[] , String myTableId) {
		// Same as above, but the table id is given to both the model and the table.
		m_data = new DefaultMiMoTableModel( aCol, myTableId );
      tbTableSet.setTableId(myTableId);
      tbTableSet.setUserSpecificColumnModel(m_data.getColumnModel());
	    tbTableSet.setModel( m_data );
	}


	//****************** Set the Tables-Model ******************
	/**********************
	 * Der TableModel wird nur gesetzt, wenn noch keiner vorhanden ist.
	 * Danach wird das 'table-changed'-event ausgeloest.
   *
	 * @param tbmodel
	 */
	public void setTableModel( DefaultMiMoTableModel tbmodel ) {
      if(doDebug) System.out.println("Start DefaultMiMoTableComp.setTableModel");
    try {
      //Reset valid object
      bTableAndSorterIsValid = false;

      // A model is taken only when none is set yet. A later call keeps the existing m_data,
      // ignores tbmodel and only fires a change on the old model.
      if (m_data == null) {
		    m_data = tbmodel;
		    tbTableSet.setUserSpecificColumnModel(m_data.getColumnModel());
		    tbTableSet.setModel( m_data );
      }
      m_data.fireTableDataChanged();

      //Set valid object
      bTableAndSorterIsValid = true;
    }catch (Exception e){
      System.out.println("Error in Modul DefaultMiMoTableComp.setTableModel:" + e.getMessage());
      //Set valid
      bTableAndSorterIsValid = true;
    }

	}

	//****************** Auslesen des Modells ******************
	public DefaultMiMoTableModel getModel() {
		// Returns the unsorted data model, whose row indices match getSelectedRow. The cast fails
		// unless the table holds a DefaultMiMoTableModel.
		return (DefaultMiMoTableModel)tbTableSet.getRealModel();
	}

	public EasyWorksDefaultTableModel getSortedModel() {
		// Returns the model seen through the sorter, in display order.
		return (EasyWorksDefaultTableModel)tbTableSet.getSorter().getModel();
	}

  /**************
   * Clears the table data, all data in container is removed.
   *
   * @return 0 for no error, -1 on error
   */
  public int clearTableData() {
    if(doDebug) System.out.println("Start DefaultMiMoTableComp.clearTableData");
    try {
      //Reset valid object
      bTableAndSorterIsValid = false;

      // Returns 0 without touching the table when no model exists. In that case the valid flag is
      // left false.
      if (m_data==null) {
        return 0;
      }

      // The change event is fired even when the table was already empty, so views refresh in every
      // case.
      if (m_data.getRowCount()>0) m_data.clearData();
      m_data.fireTableDataChanged();

      //set valid
      bTableAndSorterIsValid = true;

      return 0;
    } catch(Exception e) {
      System.out.println("Error in Modul DefaultMiMoTableComp.clearTableData:" + e.getMessage());
      //Set valid
      bTableAndSorterIsValid = true;
      return -1;
    }
  } // end clear table data

  //************************
  //Mark selected in table set class for delete
  public void markSelectedTableDataForDelete(ImageIconData ic) {
     if(doDebug) System.out.println("Start DefaultMiMoTableComp.markSelectedTableDataForDelete");
    try {
      int row = getSelectedRow();
      m_data.markForDeleteData(row,ic);
    }catch (Exception e) {
      System.out.println("Error in Modul DefaultMiMoTableComp.markTableDataForDelete:" + e.getMessage());
		}
  } // end marking table set user selected in class for delete


  //************************
  //Make class for print ready and start external application
  public void callExtApplication(String extApp) {
    // The default title is built from the name. For example, "TableComp" gives
    // "TableComp-PrintOut".
    String title = sName + "-PrintOut";
    callExtApplication(extApp, title);
  }  // end start external application

  //************************
  //Make class for print ready and start external application
  public void callExtApplication(String extApp, String title) {
    // An empty header text vector is passed when no text is given.
    Vector text = new Vector();
    callExtApplication(extApp, title, text);
  }  // end start external application

  //************************
  //Make class for print ready and start external application
  public void callExtApplication(String extApp, String title, Vector text) {
    tbTableSet.getTransferData(title, text).exportToApplication(extApp);
  }  // end start external application

  //-- Wird ausgeloest, wenn Menue-Eintraege gedrueckt werden: ActionListener
	public void actionPerformed(ActionEvent event) {
      if(doDebug) System.out.println("Start DefaultMiMoTableComp.actionPerformed "+event.getActionCommand());

    // Matches by action command or by source, so another component using the same command string
    // triggers the same branch.
    if(event.getActionCommand().equals("TXT_MENUE_COPY_CELL")||
         event.getSource().equals(mniCopyCell)) {
      int col = tbTableSet.getSelectedColumn();
      int row = getSelectedRow();
      if (col >= 0 && row >= 0) {
          Object ob = m_data.getValueAt(row, col);
      }
    }else if (event.getSource().equals(btnTbPrint) ||
               event.getSource().equals(mniTablePrint) ||
               event.getActionCommand().equals("TXT_MENUE_PRINT_TABLE")) {
        String title = TXT_DRUCK_TITLE;
        Vector text = VECTOR_DRUCK_TEXT_HEADER;

        System.out.println("*************"+title+" "+
                TXT_DRUCK_MESSAGE+" "+
                TXT_DRUCK_TITLE);

        //Print functionality via browser
        tbTableSet.getTransferData(title, text).exportToBrowser();

    } //end print

		else if (event.getSource().equals(btnTbCancel)) {
			this.fireEvent(new DefaultMiMoTableCompEvent(this,51));
		}

		else if(event.getSource().equals(btnTbReload)) {
			this.fireEvent(new DefaultMiMoTableCompEvent(this,52));
		}

		else if(event.getSource().equals(btnTbSave)) {
      //Stop editing for getting the last value
      if (tbTableSet.getCellEditor() != null)
        tbTableSet.getCellEditor().stopCellEditing();

			this.fireEvent(new DefaultMiMoTableCompEvent(this,50));
		}

		else if(event.getSource().equals(btnTbDelete)) {
			this.fireEvent(new DefaultMiMoTableCompEvent(this,54));
		}

		else if(event.getSource().equals(btnTbAdd)) {
			this.fireEvent(new DefaultMiMoTableCompEvent(this,53));
      if(doDebug) System.out.println("Fire Event [Add Entry]");
		}

    //Show or hide menubar
		else if(event.getSource().equals(tgTbMenuHide)) {
        toggleTbMenu();
    }
	}

  public Object getValueAtColumn(int nRow, String sCol) {
    Object obj;
    try {
      // On any failure the error is logged and null is returned, so callers cannot tell a failed
      // lookup from a null cell value.
      obj = m_data.getValueAtColumn(nRow, sCol);
      return obj;
    }
    catch (Exception e) {
      PrintOutText.printOutError("DefaultMiMoTableComp",
                                 "getValueAtColumn",
                                 " +Row:" +
                                 nRow +
                                 ", Col:" +
                                 sCol + ", Msg:" + e.getMessage());
      obj = null;
    }
    return obj;
  }

  //********************************
  public void setDoDebug(boolean bDoDebug) {
    doDebug=bDoDebug;
  }

  //********************************
  public boolean getDoDebug() {
    return doDebug;
  }
 //************


  //****************************
  /**
   * This methode sets a fixed font for all components and all sub-components.
   * Components lower than the given height are enlarged to that height.
   *
   * @param startComp Comp, which starts the walk
   * @param f The new font
   * @param height The new component-height as int
   *
   * @return None
   */
  public static void setFontAndHeigthForAllComponents(Component startComp,Font f,int height) {
    try {
      // A null font makes the whole walk a no-op, and the heights are not changed either.
      if (f==null) return;
      startComp.setFont(f);

      Dimension dim = startComp.getSize();
      // Heights only grow. A component taller than height keeps its size, and its width is always
      // kept.
      if (dim.height<height) startComp.setSize(new Dimension(dim.width,height));


      //Now walk all components recoursiv to the end
      Component[] aComp=new Component[0];

      if (startComp instanceof Container) aComp= ((Container)startComp).getComponents();
      // A JTable's header is handled separately, because Swing places the header in the scroll
      // pane's column header, not among the table's children.
      if (startComp instanceof JTable) setTableHeaderColumns(startComp,f,height);

      for (int i=0;i<aComp.length;i++) {
        // Each child has its own try block, so one failing component does not stop the walk over
        // its siblings.
        try {
          aComp[i].setFont(f);

          dim = aComp[i].getSize();
          if (dim.height<height) aComp[i].setSize(new Dimension(dim.width,height));

          // Recurses into every child container, so the whole subtree gets the font and the
          // minimum height.
          if (aComp[i] instanceof Container) setFontAndHeigthForAllComponents(aComp[i],f,height);
          if (aComp[i] instanceof JTable) setTableHeaderColumns(aComp[i],f,height);

        }catch (Exception e) {
          PrintOutText.printOutError("DefaultMiMoTableComp",
                                          "setFontForAllComponents",
                                          "Cannot set Font for Comp:" +
                                          aComp[i].getName() + ":" +
                                          e.getMessage());
        }
      }
    } catch (Exception e) {
      PrintOutText.printOutError("DefaultMiMoTableComp",
                                      "setFontForAllComponents",
                                      "Cannot set Font:" + e.getMessage());
    }
  } // end setting fixed a font and size for app

  //****************************
  /**
   * This methode sets the font and height for the header of a table.
   * Nothing happens if the component is no JTable.
   *
   * @param table The table
   * @param f The new font
   * @param height The new component-height as int
   *
   * @return None
   */
  public static void setTableHeaderColumns(Component table,Font f,int height) {
    // Components that are not a JTable are ignored without notice.
    if (!(table instanceof JTable)) return;
    JTable tb = (JTable)table;

    JTableHeader th = tb.getTableHeader();
    setFontAndHeigthForAllComponents(th,f,height);
  } // end setting font and size for table header



  //**********************
  public void setTitelText(String sTitel) {
    pnTitel.setVisible(true);
    lbTitel.setText(sTitel);
  } // end set label text

  //**********************
  public void setTitelIcon(Icon icon) {
    pnTitel.setVisible(true);
    lbTitel.setIcon(icon);
  } // end set label icon

  //**********************
  public JLabel getLbTitel() {
    return lbTitel;
  } // end get label title


  //**********************
  public void showButtonSave(boolean b) {
    // Showing a button also makes the toolbar visible. Hiding one never hides the toolbar. If the
    // toggle has removed the bar from pnMain, it is not added back here.
    if (!tbMenuBar.isVisible()&&b) tbMenuBar.setVisible(true);
    btnTbSave.setVisible(b);
  } // end

  //**********************
  public void showButtonCancel(boolean b) {
    // The Cancel button does not exist unless it was created elsewhere, so this call does nothing
    // while it is null.
    if (btnTbCancel == null) return;
    if (!tbMenuBar.isVisible()&&b) tbMenuBar.setVisible(true);
    btnTbCancel.setVisible(b);
  } // end

  //**********************
  public void showButtonReload(boolean b) {
    if (!tbMenuBar.isVisible()&&b) tbMenuBar.setVisible(true);
    btnTbReload.setVisible(b);
  } // end

  //**********************
  public void showButtonAdd(boolean b) {
    if (!tbMenuBar.isVisible()&&b) tbMenuBar.setVisible(true);
    btnTbAdd.setVisible(b);
  } // end

  //**********************
  public void showButtonDelete(boolean b) {
    if (!tbMenuBar.isVisible()&&b) tbMenuBar.setVisible(true);
    btnTbDelete.setVisible(b);
  } // end

  //**********************
  public void showButtonPanel(boolean b) {
    // A selected toggle means the toolbar is hidden, so the toggle is set to the opposite of b
    // before toggleTbMenu applies it.
    tgTbMenuHide.setSelected(!b);
    toggleTbMenu();
  } // end

  void toggleTbMenu() {
    if (tgTbMenuHide.isSelected()) {
        // Hiding removes the toolbar from the layout instead of making it invisible, so it frees
        // its space in the panel.
        pnMain.remove(tbMenuBar);
    }
    else {
        // Adding again to BorderLayout.NORTH replaces whatever is in that slot, so repeated calls
        // do not stack toolbars.
        pnMain.add(tbMenuBar, BorderLayout.NORTH );
        tbMenuBar.setVisible(true);
    }
    // Revalidate is needed because the component tree changed. Repaint alone would not lay out the
    // panel again.
    pnMain.revalidate();
    pnMain.repaint();
  } // end

  //**********************
  public void enablePopupItemCopyCell(boolean b) {
    // Each enable method ignores a missing component, so callers need not check which buttons
    // exist.
    if (mniCopyCell==null) return;
    mniCopyCell.setEnabled(b);
  } // end

  //**********************
  public void enableButtonCancel(boolean b) {
    if (btnTbCancel==null) return;
    btnTbCancel.setEnabled(b);
  } // end

  //**********************
  public void enableButtonAdd(boolean b) {
    if (btnTbAdd==null) return;
    btnTbAdd.setEnabled(b);
  } // end

  //**********************
  public void enableButtonDelete(boolean b) {
    if (btnTbDelete==null) return;
    btnTbDelete.setEnabled(b);
  } // end

  //**********************
  public void enableButtonReload(boolean b) {
    if (btnTbReload==null) return;
    btnTbReload.setEnabled(b);
  } // end

  //**********************
  public void enableButtonSave(boolean b) {
    if (btnTbSave==null) return;
    btnTbSave.setEnabled(b);
  } // end


  //**********************
  public void setTransaction(Transaction tran) {
    transaction = tran;
  } // ** set Transaction

  //**********************
  public void setAppletContext(AppletContext appCont) {
    appContext = appCont;
  } // ** set appcontext

  //**********************
  public void setName(String sName) {
    // This overrides Component.setName and stores the value only in sName. That value is used in
    // print titles and not as the component name.
    this.sName = sName;
  } // ** set name

  //*****************
  public void setColumnVec(Vector columnVec) {
    this.columnVec = columnVec;
  } // ** set column vector

  public void setDruckTitel(String sT) {
    TXT_DRUCK_TITLE = sT;
  } // end set printout title

  public void setDruckMessage(String sT) {
    TXT_DRUCK_MESSAGE = sT;
  } // end

    public JLabel getTitelLabel() {
        return this.lbTitel;
    }

  public void setTxtDruckMessage(String  s) {
    TXT_DRUCK_MESSAGE = s;
  } // end

  /**
   * The vector is kept by reference, so later changes by the caller show up in the next printout.
   */
  public void setVectorDruckTextHeader(Vector v) {
      VECTOR_DRUCK_TEXT_HEADER = v;
  } // end


  //*************
  /**
   * Get a unique table-name for this table. Because we use only one table,
   * we return a fixed string only
   *
   */
  public String getUniqueTableName() {
    // Always the same name, since this component holds exactly one table.
    return "TB1";
  } // end

} // end all of table-component class
