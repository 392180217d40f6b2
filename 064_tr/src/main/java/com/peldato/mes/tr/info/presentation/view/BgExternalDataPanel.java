/*
 * Lets the user find serial numbers by external data: an upper table lists the external data types
 * of the current site and takes search values, and a lower sum table of the embedded StandardPanel
 * shows the results. A search starts a BgSnrExternalDataThread with this panel, the entered values
 * and the AND checkbox state; setSnrResult fills the result model. Button, popup menu items and
 * toolbar hooks funnel into a few methods, and actionPerformed dispatches by action command.
 * mesInitialize must run before the other members, because it loads the texts and types and
 * creates the tables, buttons and popups they use.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.ExportTag;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.edata.domain.ExternalDataService;
import com.peldato.mes.edata.domain.ExternalDataTypeSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.domain.SnrExternalDataResult;
import com.peldato.mes.tr.info.presentation.control.BgSnrExternalDataThread;
import com.peldato.mes.tr.info.presentation.model.BgExternalDataSearchTableModel;
import com.peldato.mes.tr.info.presentation.model.BgExternalDataTableModel;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ExternalApplication;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

/**
 * Combines a toolbar-driven panel with a Swing ActionListener for its own button and menu items.
 */
public class BgExternalDataPanel  extends MesTrInfoPanel implements ActionListener, Resources.ServerMsgKeys, GuiActionListener 
{
  
  /* Konstante Texte                   */
  private static String TXT_MENU_RELOAD_EXTDATA     = "";
  /**
   * Static, so every instance shares them; they stay empty until initTexte fills them from the
   * resource pool during mesInitialize.
   */
  private static String TXT_TITLE_BG_EXTERNAL_DATA  = "";  
  private static String TXT_CB_CONCAT_ATTRIBS_AND   = ""; 
  private static String TXT_SEARCH_TXT              = "";
  private static String TXT_TAKE_OVER_TO_BG_HIST    = "";
  private static String TXT_NO_EXTERNAL_DATA_SEARCH_SELECTED = "";
  
  /* Objekte                            */
  private TitledBorder mainBorder = new TitledBorder("mainBorder");
  private JPanel topPanel = new JPanel();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  /**
   * Replaced, not refilled, by initExternalDataTypes; the search model sees the new list only
   * through setData in updateExtDataTypes.
   */
  private List <GloExternalDataTypeDO> externalDataTypes = new ArrayList<GloExternalDataTypeDO>();
  private JButton searchButton;
  private JButton printButton;
  private EasyWorksSumTablePanel externalDataSearchTable;
  private BgExternalDataSearchTableModel externalDataSearchTableModel;
  /**
   * Created lazily by getExternalDataTableModel; clearPanel and takeOverSnrToBgHist read the field
   * directly and rely on mesInitialize having created it.
   */
  private BgExternalDataTableModel  externalDataTableModel;
  private JCheckBox concatAndCB = new JCheckBox();
  private SmartPopUpMenu pmExtDataTable = new SmartPopUpMenu();
  private SmartPopUpMenu pmSnrTable     = new SmartPopUpMenu();
  private JMenuItem mniReloadExtData    = new JMenuItem();
  private JMenuItem mniCommitToBgHist    = new JMenuItem();
  private PopupTrigger ptBgExtDataTable;
  private PopupTrigger ptBgSnrTable;
  
  /** Konstanten __________________________________________________________ */
  static final long serialVersionUID = 91439623116765046L;

  /**
   * Holds the top area and the result sum table; assigned in mesInitialize, so any member using it
   * needs that call first.
   */
  StandardPanel panel;
  /**
   * Instantiates a new bg external data panel.
   */
  public BgExternalDataPanel() 
  {
    super(86218, 86219);
  }

  /*-------------------- Abstract ------------------*/
  
  protected void mesInitialize() 
  {
	panel  = new StandardPanel() {
		private static final long serialVersionUID = -1804451149896616348L;
		
	};
    // Texts must be loaded before they are used as labels below and in getSearchButton, and the
    // types before the search model is built from them.
    initTexte();
    initExternalDataTypes();
    
    mainBorder.setTitle(TXT_TITLE_BG_EXTERNAL_DATA);
    mainBorder.setTitleColor(Color.blue);
    setBorder(mainBorder);
    
    // These action commands are matched by string in actionPerformed.
    mniReloadExtData.setActionCommand("RELOAD_EXTDATA");
    mniReloadExtData.addActionListener(this); 
    mniReloadExtData.setText(TXT_MENU_RELOAD_EXTDATA);        
    
    mniCommitToBgHist.setActionCommand("COMMIT_SNR_TO_BG_HIST");
    mniCommitToBgHist.addActionListener(this);
    mniCommitToBgHist.setText(TXT_TAKE_OVER_TO_BG_HIST);
    
    /* layout initialisieren */
    topPanel.setLayout(gridBagLayout1);
    
    // Layout inside topPanel: row 1 holds the search table across three columns; row 2 holds the
    // search button in column 0 and the AND checkbox in column 1.
    GridBagConstraints constraint2 = new GridBagConstraints();
    constraint2.gridx = 0;
    constraint2.gridy = 1;
    constraint2.gridwidth = 3;
    constraint2.gridheight = 1;
    constraint2.fill = GridBagConstraints.HORIZONTAL;
    constraint2.anchor = GridBagConstraints.WEST;
    constraint2.weightx = 1;
    constraint2.insets = new Insets(5, 5, 5, 5);
    
    GridBagConstraints constraint3 = new GridBagConstraints();
    constraint3.gridx = 0;
    constraint3.gridy = 2;
    constraint3.gridwidth = 1;
    constraint3.gridheight = 1;
    constraint3.fill = GridBagConstraints.NONE;
    constraint3.anchor = GridBagConstraints.WEST;
    constraint3.weightx =0;
    constraint3.insets = new Insets(5, 5, 5, 5);
    
    GridBagConstraints constraint4 = new GridBagConstraints();
    constraint4.gridx = 1;
    constraint4.gridy = 2;
    constraint4.gridwidth = 1;
    constraint4.gridheight = 1;
    constraint4.fill = GridBagConstraints.HORIZONTAL;
    constraint4.anchor = GridBagConstraints.WEST;
    constraint4.weightx = 1;
    constraint4.insets = new Insets(5, 5, 5, 5);
    
    // The model starts with the list loaded just before; later reloads reach it only through
    // updateExtDataTypes.
    externalDataSearchTableModel = new BgExternalDataSearchTableModel((List)externalDataTypes);
    
    externalDataSearchTable = new EasyWorksSumTablePanel(externalDataSearchTableModel);
    externalDataSearchTable.setPreferredSize(new Dimension(50, 150));
    externalDataSearchTable.setMinimumSize(new Dimension(50, 150));
    // This getter call is where the result model is first created.
    panel.createSumTable(getExternalDataTableModel());

    // Popups und Trigger
    
    pmExtDataTable.setLightWeightPopupEnabled(true);
    pmExtDataTable.add(mniReloadExtData);
    pmSnrTable.setLightWeightPopupEnabled(true);
    pmSnrTable.add(mniCommitToBgHist);
    
    // Each trigger sits on the viewport of its table's scroll pane and shows the matching popup.
    ptBgExtDataTable = new PopupTrigger(externalDataSearchTable.scrollMasterTable.getViewport(), new PopupManager()
    {
      public void showPopup(PopupTrigger pt, MouseEvent me)
      {
        CheckPmExtDataTable(me);
      }
    });
    ptBgSnrTable = new PopupTrigger(panel.getSumPanel().scrollMasterTable.getViewport(), new PopupManager()
    {
      public void showPopup(PopupTrigger pt, MouseEvent me)
      {
        CheckPmSnrTable(me);
      }
    });
    
    concatAndCB.setText(TXT_CB_CONCAT_ATTRIBS_AND);
    
    topPanel.add(externalDataSearchTable, constraint2);
    // First call of getSearchButton, which creates the button that onToolbarDbSource later
    // changes.
    topPanel.add (getSearchButton(), constraint3);
    topPanel.add (concatAndCB, constraint4);
    
    
    GridBagConstraints constraint1 = new GridBagConstraints();
    constraint1.gridx = 0;
    constraint1.gridy = 0;
    constraint1.gridwidth = 1;
    constraint1.gridheight = 1;
    constraint1.fill = GridBagConstraints.BOTH;
    constraint1.anchor = GridBagConstraints.WEST;
    constraint1.weightx = 1;
    
    panel.addTop(topPanel,constraint1);
    this.add(panel);
 
  }

  /**
   * Perform action.
   */
  @Override
  public void mesActivate()
  {
	    // Activation only refreshes the search button icon; data is not reloaded here.
	    onToolbarDbSource();
  }
  
  /**
   * Checks for permission.
   */
  @Override
  public boolean mesHasPermission()
  {
    return hasPermission(UserPermission.TR_BG_EXTERNAL_DATA);
  }
  
  /**
   * On toolbar db source.
   */
  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource ()
  {
    // The icon depends on whether the session uses the replica; searchButton must already exist,
    // so this works only after mesInitialize.
    searchButton.setIcon(resPool.getImageIcon(getSessionContext().usesReplica() ? 98068 : 71800));
  }

  /**
   * toolbarLoad.
   */
  @MesToolBarListener(MesToolBarAction.Load)
  public void toolbarLoad ()
  {
    // Unlike the search button, this starts the search without running checkSearchValues first.
    BgSnrExternalDataThread  extDataThread = new BgSnrExternalDataThread(this,getSelectedSearchValues(),concatSearchExternalDataAnd());
    extDataThread.start();
  }
  
  /**
   * toolbarRefresh.
   */
  @MesToolBarListener(MesToolBarAction.Refresh)
  public void toolbarRefresh ()
  {
    // Refresh reloads the type list and empties the result table.
    updateExtDataTypes();
    clearResult();
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void toolbarPrint ()
  {   
	  String title = getTitle();
	  Vector text1 = new Vector();
	  text1.addElement(getExtDataTitle());
	  Vector text2 = new Vector();
	  text2.addElement(getResultTitle());
    PrintThread printThread = new PrintThread(getExtDataSearchTable(),title,text1,text2,getCurrentTable(),"BgExterneDatenDrucken");
    // run() is called directly rather than start(), so printing happens on the calling thread.
    printThread.run();
  }
  
  /**
   * Handles printing to external application.
   */
  @MesToolBarListener(MesToolBarAction.Applications)
  public void toolbarPrint (String extApp)
  {
      ExportTag exportTag=ExportTag.getByExternalApp(extApp, null);
 
      boolean exportTagExists=false;
      
      // When the external application has no tag (NONE), nothing is executed.
      if (exportTag.equals(ExportTag.NONE)) {
      	exportTagExists=false;
      }
      else {
      	exportTagExists=true;
      }

      if (exportTagExists) {
  	     // The tag in the application's parameter template is replaced by the current value from
  	     // getExportParamByTag, which may be null.
  	     ExternalApplication.execute(ExportTag.getProgramm(extApp), new String[] { ExportTag.replaceTag (ExportTag.getParameter(extApp), exportTag, getExportParamByTag(exportTag)) });
      }
  }

  /**
   * Gets actual data to exportTag.getByExternalApp(extApp).
   * @param tag Export Tag which shell be replaced by actual dat
   */
  private String getExportParamByTag (ExportTag tag) {
  	
  	if (tag.equals(ExportTag.SERIALNUMBER)) {
  		
  		// With no selected row the value is -1, so the method falls through and returns null.
  		int row=panel.getSumPanel().getSelectedRowSorted();
  		
	 		if (row>=0) {
	 			SnrExternalDataResult snrResult=getExternalDataTableModel().getTableData().get(row);
	 			
	 			return snrResult.getSnrExt();
	   		}	
  	}
  	else if (tag.equals(ExportTag.SERIALNUMBERLIST)) { 
  		// Joins the external serial numbers of all result rows with commas, e.g. A, B, C give
  		// "A,B,C"; an empty list gives null.
  		List<SnrExternalDataResult> resList=getExternalDataTableModel().getTableData();
  		
  		if (resList.size()>0) {

  			String ret="";
  			
  			for (int i=0;i<resList.size();i++) {
  				
  				if (i>0) ret+=",";
  				
  				SnrExternalDataResult extData=resList.get(i);
  		 			
  		 		ret+=extData.getSnrExt();
  				
  			}
  			
  			return ret;
  		}		
  	}
  	else if (tag.equals(ExportTag.USERID)) {
  		
  		// The user id comes from the personnel record of the logged-in user in the global context.
  		return MesContext.instance().getUser().getPersStamm().getBdeUserid();	
  		
  	}
  	
  	// Reached for other tags, for no selected row and for an empty result list.
  	return null;
  	
  }
  
  
  /*-------------------- Overrides ------------------*/
  
  protected void mesSiteChanged(BdeWerkDO newSelectedSite)
  {
    // A site change reloads the types but keeps the current results.
    updateExtDataTypes();
  }
  
  /**
   * Inits the texts.
   */
  private void initTexte()
  {
	TXT_TITLE_BG_EXTERNAL_DATA           = resPool.getString( 86229);
    TXT_CB_CONCAT_ATTRIBS_AND            = resPool.getString( 71234);
    TXT_SEARCH_TXT                       = resPool.getString( 65581);
    TXT_TAKE_OVER_TO_BG_HIST             = resPool.getString( 71235);
    TXT_MENU_RELOAD_EXTDATA              = resPool.getString( 65522);
    TXT_NO_EXTERNAL_DATA_SEARCH_SELECTED = resPool.getString( 86236);
  }
  
  /**
   * Gets the external data table model.
   * 
   * @return external data table model
   */
  private BgExternalDataTableModel getExternalDataTableModel () {
  	
  	if (externalDataTableModel==null) {
  		externalDataTableModel=new BgExternalDataTableModel(new ArrayList());
  	}
  	
  	return externalDataTableModel;
  }
  
  /**
   * Inits external data types.
   */
  private void initExternalDataTypes ()
  {
  	try  {
      // Types are loaded for the current site; on any error the handler reports it and
      // externalDataTypes keeps its previous list.
      long werkId = MesContext.instance().getWerkId();
      ExternalDataTypeSearchObject objSearch = new ExternalDataTypeSearchObject (werkId);
      ExternalDataService service = ServiceLocator.getService(ExternalDataService.class);
      externalDataTypes = service.getExternalDataTypes (MesContext.instance().getSessionContext(), objSearch);
  	   	  
  	}
  	catch (Throwable e)
  	{
			// Auf Exception reagieren
			MesExceptionHandler.processThrowable (e, ExceptionSource.SERVER);
  	}
  }
  
  /**
   * Update ext data types.
   */
  public void updateExtDataTypes ()
  {
    initExternalDataTypes();
    externalDataSearchTableModel.setData((List)externalDataTypes);
  }
  
  /**
   * Clears panel.
   */
  public void clearPanel()
  {     
    // Like toolbarRefresh, but writes to the field directly instead of going through the lazy
    // getter.
    updateExtDataTypes();
    externalDataTableModel.setData(new ArrayList<SnrExternalDataResult>());
  }
  
  public JButton getSearchButton()
  {
  	if (searchButton == null)
    {
    	// Uses TXT_SEARCH_TXT, so initTexte must have run before the first call.
    	searchButton = new JButton(TXT_SEARCH_TXT);
      searchButton.setPreferredSize(new Dimension(120, 30));
      searchButton.setMaximumSize(new Dimension(120, 30));
      searchButton.addActionListener(this);
      searchButton.setActionCommand("GET_SNR_BY_EXTERNAL_DATA");
      searchButton.setFocusable(true);
      searchButton.setFocusPainted(true);
    }
    
  	return searchButton;
  }
  
  public JButton getPrintButton()
  {
  	// Created on first call; its clicks reach printExtDataTables through actionPerformed.
  	if (printButton == null)
    {
  		printButton = new JButton();
  		printButton.addActionListener(this);
  		printButton.setActionCommand("PRINT_EXTDATA_TABLES");
    }
    
  	return printButton;
  }
  
  
  /**
   * Gets the snr by external data.
   */
  private void getSnrByExternalData ()
  {
  	BgSnrExternalDataThread  extDataThread = new BgSnrExternalDataThread(this,getSelectedSearchValues(),concatSearchExternalDataAnd());
    extDataThread.start();
  }
  
  /**
   * Gibt externe Datentabellen aus
   */
  private void printExtDataTables ()
  {
	  String title = getTitle();
	  Vector text1 = new Vector();
	  text1.addElement(getExtDataTitle());
	  Vector text2 = new Vector();
	  text2.addElement(getResultTitle());
    PrintThread printThread = new PrintThread(getExtDataSearchTable(),title,text1,text2,getCurrentTable(),"BgExterneDatenDrucken");
    // Same synchronous print as toolbarPrint.
    printThread.run();
  }
  
  /**
   * Returns external data title
   */
  public String getExtDataTitle()
  {
	  return resPool.getMessage(86237);
  }
  
  /**
   * Returns result title
   */
  public String getResultTitle()
  {
	  return resPool.getMessage(71861);
  }
  
  /**
   * Gets the current table.
   * 
   * @return current table
   */
  public JTable getCurrentTable() 
  {	
  	return panel.getTable();
  }
  
  /**
   * Gets the ext data search table.
   * 
   * @return ext data search table
   */
  public JTable getExtDataSearchTable() 
  {
    return externalDataSearchTable.masterTable;
  }
  
  
  /*-------------------- Interfaces ------------------*/
  
  @Override
  public void doAction(GuiAction action) {
    // Nothing todo
  }

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    // Commands are compared case-insensitively in separate if blocks, so each event is checked
    // against every command.
    LogHandler.debug("performing " + e.getActionCommand());
    if (e.getActionCommand().equalsIgnoreCase("GET_SNR_BY_EXTERNAL_DATA"))
    {
      // Result codes: 0 means valid, -1 means no type selected, a positive value is the model row
      // plus one whose search value is missing.
      int ret = externalDataSearchTableModel.checkSearchValues();
      if (ret == 0)
      {
        getSnrByExternalData();
      }
      else
      {
        if (ret == -1)
        {
        	LogHandler.debug("No search data selected!");
        	JOptionPane.showMessageDialog(this, TXT_NO_EXTERNAL_DATA_SEARCH_SELECTED);
        }
        else if (ret > 0)
        {
        	// Converts to the row number the user sees; e.g. 3 means model row 2, and if that row
        	// is shown third the message says 3.
        	ret = getSortedRowIndex(ret - 1);
        	LogHandler.debug("No search value entered in line: " + ret);
        	JOptionPane.showMessageDialog(this, resPool.getString(71242) + ret);
        }
      	// After any validation failure the old results are cleared.
      	clearResult();
      }
    }
    if (e.getActionCommand().equalsIgnoreCase("PRINT_EXTDATA_TABLES"))
    {
      printExtDataTables();
    }
    if (e.getActionCommand().equalsIgnoreCase("RELOAD_EXTDATA"))
    {
      updateExtDataTypes();
    }
    if (e.getActionCommand().equalsIgnoreCase("COMMIT_SNR_TO_BG_HIST"))
    {
      takeOverSnrToBgHist();
    }
  }

  /**
   * Gets the sorted row index.
   * 
   * @return sorted row index
   */
  private int getSortedRowIndex (int row) {
  	
  	// Walks the displayed rows and maps each to its model index through the sorter; the first
  	// match returns the one-based display position, and no match returns -1.
  	int ret=-1;
  	
  	for (int i=0;i<externalDataSearchTable.masterTable.getRowCount();i++)
  	{
  		ret=externalDataSearchTable.masterTable.getSorter().getSortedRowIndex(i);
  		
  		if (ret==row) return i+1; //0 = Error
  	}
  	
  	return -1;
  }
  
  /**
   * Clear result.
   */
  public void clearResult () {
  	getExternalDataTableModel().setData(new ArrayList());
  }
  
  /**
   * Take over snr to bg hist.
   */
  private void takeOverSnrToBgHist()
  {
  	// Reads column 0 of the selected result row as the serial number and passes it to navigation
  	// target 66043; the popup offers this item only when exactly one row is selected.
  	int selRow=panel.getSumPanel().getSelectedRowSorted();
  	String snr = (String)externalDataTableModel.getValueAt(selRow,0);
  	getNavigation().display(66043, new Object[]{snr});  	  		
  }

  /*-------------------- Getter & Setter ------------------*/
  
  
  /**
   * Returns the search values selected in table
   * @return Selected search values
   */
  public Hashtable<Long,String> getSelectedSearchValues()
  {
    // The map is built by the search model from the selected types and their entered values.
    return externalDataSearchTableModel.getSearchValues();
  }
  
  /**
   * Sets the snr result searched with external data
   * @param data snr result
   */
  public void setSnrResult(List<SnrExternalDataResult> data)
  {
    getExternalDataTableModel().setData (data);
  }
  
  /**
   * Returns true if search attributes should be connected with AND.
   * Otherwise return false.
   * 
   * @return true, if concat search external data and
   */
  public boolean concatSearchExternalDataAnd()
  {
    return concatAndCB.isSelected();
  }
  
  /**
   * Gets the title.
   * 
   * @return title
   */
  public String getTitle()
  {
	  return TXT_TITLE_BG_EXTERNAL_DATA;
  }
  
  public void CheckPmExtDataTable(MouseEvent e)
  {
    pmExtDataTable.show(e.getComponent(), e.getX(), e.getY());

  }
  
  public void CheckPmSnrTable(MouseEvent e)
  {
    // The item is removed and added back only when exactly one row is selected, so with zero or
    // several rows the popup lacks it.
    pmSnrTable.remove (mniCommitToBgHist);

    if (panel.getSumPanel().getSelectedRowsSorted().length == 1)
    {
      mniCommitToBgHist.setEnabled(true);
      pmSnrTable.add (mniCommitToBgHist);
    }
    
    pmSnrTable.show(e.getComponent(), e.getX(), e.getY());

  }

  
}
