/*
 * Maintains order types together with three related admin areas, each on its own tab: order types
 * (with an optional history table beneath), additional fields, priorities and optimization groups.
 * Toolbar actions for load, print, export and new switch on the selected tab index and act either
 * on the order-type table or on the matching sub-panel. mesInitialize must build the personnel
 * cache, then create the popup menu items, then build the UI, because the popup handler registers
 * those items the first time it builds its menu. Each selection change in the order-type table
 * refreshes the cached personnel list and then loads that order type's history from AdminService.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.optimizationgroup.presentation.view.OptimizationGroupPanel;
import com.peldato.mes.admin.priorities.presentation.view.PrioritiesPanel;
import com.peldato.mes.admin.workorder.characteristics.presentation.view.WOCTypesPanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeHistDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.charge.OrderTypeHistTableColumnModel;
import com.peldato.mes.gui.basic.charge.OrderTypeHistTableModel;
import com.peldato.mes.gui.basic.charge.OrderTypeTableComlumnModel;
import com.peldato.mes.gui.basic.charge.OrderTypeTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OrderTypePflegePanel extends MesAdminPflegePanel implements CoreElementProducer, ListSelectionListener
{
	private static final long serialVersionUID = 5761903168278091703L;
	private GuiTabbedPane mainTabPane;
	private GuiSplitPane orderTypeSplitPane;
	private WOCTypesPanel wOCTypesPanel;
	private PrioritiesPanel prioritiesPanel;
	private OptimizationGroupPanel optimizationGroupPanel;
	
	//Cache wegen Personalnummer
	EwClientCache cache = EwClientCache.getInstance();
	
	private OrderTypeTableComlumnModel orderTypeTableComlumnModel;
	private OrderTypeTableModel orderTypeTableModel;
	private EasyWorksDefaultTable mainTable;
	private JScrollPane orderTypeScrollPane;
	/**
	 * Created lazily so init and the show and hide history methods all work on the same scroll
	 * pane instance.
	 */
	private JScrollPane getOrderTypeScrollPane()
	{
		if( orderTypeScrollPane == null )
		{
			orderTypeScrollPane = new JScrollPane();
		}
		return orderTypeScrollPane;
	}
	
	private OrderTypeHistTableColumnModel orderTypeHistTableComlumnModel;
	private OrderTypeHistTableModel orderTypeHistTableModel;
	private EasyWorksDefaultTable mainHistTable;
	private JScrollPane orderTypeHistScrollPane;
	private JScrollPane getOrderTypeHistScrollPane()
	{
		if( orderTypeHistScrollPane == null )
		{
			orderTypeHistScrollPane = new JScrollPane();
		}
		return orderTypeHistScrollPane;
	}
    
    public OrderTypePflegePanel()
    {
        super(77542, 81437);
    }
    
    @Override
    public boolean mesHasPermission()
    {
        // Opening the panel needs only the view permission, while changes need the separate edit
        // permission checked in mesActivate and in the popup menu.
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE);
    }
    
    @Override
    public void mesActivate()
    {
    	// Only the New toolbar action depends on the edit permission; the enabled state of other
    	// toolbar actions is not changed here.
    	boolean edit = hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT);
        getToolBar().setActionsEnabled(edit, new MesToolBarAction[] { MesToolBarAction.New });
    }
    
    /**
     * The order matters: the menu items from initializeMenuItems must exist before init installs
     * the popup handler, because the handler reads them when it first builds its menu.
     */
    protected void mesInitialize()
    {
    	buildCache();
    	initializeMenuItems();
    	init();
    }
    
    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite)
    {
    	// Only the currently selected tab is reloaded for the new site, so the other tabs keep
    	// their data until the user reloads them.
    	reloadData();
    }
    
    public void init()
    {
		mainTabPane = new GuiTabbedPane();
		fehlerUrsachePopupHandler = new FehlerUrsachePopupHandler();
		orderTypeTableComlumnModel = new OrderTypeTableComlumnModel();
		// The initial list comes from getOrderTypes, which returns null after a server error, so
		// the model can start with null data.
		orderTypeTableModel = new OrderTypeTableModel(MesContext.instance().getWerkId(), getOrderTypes());
		mainTable = new EasyWorksDefaultTable(orderTypeTableComlumnModel, orderTypeTableModel, MesContext.instance().getPersId());  
		// With single selection, getSelectedValueObject and the history table always refer to
		// exactly one order type.
		mainTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		//für die Erstellung des Historie
		mainTable.getSelectionModel().addListSelectionListener(this);
		getOrderTypeScrollPane().setViewportView(mainTable);
		mainTable.setPopupHandler(fehlerUrsachePopupHandler);
		
		orderTypeHistTableComlumnModel = new OrderTypeHistTableColumnModel();
		// The history model starts with null data and is filled only once a row is selected.
		orderTypeHistTableModel = new OrderTypeHistTableModel(null);
		mainHistTable = new EasyWorksDefaultTable(orderTypeHistTableComlumnModel, orderTypeHistTableModel, MesContext.instance().getPersId()); 
		getOrderTypeHistScrollPane().setViewportView(mainHistTable);
        
		orderTypeSplitPane = new GuiSplitPane();
        orderTypeSplitPane.setDividerVisible(false);
        // The history pane starts hidden, with the divider at 1.0, so the order-type table takes
        // the full height; showOrderTypeHist reverses this.
        getOrderTypeHistScrollPane().setVisible(false);
        orderTypeSplitPane.setTopBottom(getOrderTypeScrollPane(), getOrderTypeHistScrollPane());
        orderTypeSplitPane.setDividerLocation(1.0);
        // The order in which tabs are added fixes the indices 0 to 3 that reloadData,
        // exportToHtml, produceElement and doNew switch on, so reordering tabs means changing all
        // four switches.
        mainTabPane.addTab(81155, orderTypeSplitPane); // Auftragsart(en)
        
        wOCTypesPanel = new WOCTypesPanel();
        mainTabPane.addTab(81438, wOCTypesPanel); // Zusatzfelder
        
        prioritiesPanel = new PrioritiesPanel();
        mainTabPane.addTab(92664, prioritiesPanel); // Prioritäten
        
        optimizationGroupPanel = new OptimizationGroupPanel();
        mainTabPane.addTab(92686, optimizationGroupPanel); // Optimierungsgruppen
        
        this.add(mainTabPane);
    }
    
    private void initializeMenuItems()
	{
		mniCreate = new GuiMenuItem(58009);   // Neu
		mniEdit = new GuiMenuItem(56333); // Bearbeiten
		mniReload = new GuiMenuItem(69794); // Laden
		mniShowHist = new GuiCheckBoxMenuItem(65981); //Zeige die Historie
		// Starts unchecked to match the hidden history pane set up in init.
		mniShowHist.setSelected(false);
	}
    
    /**
     * Any Throwable from the service is passed to MesExceptionHandler as a server error, and the
     * method then returns null instead of a list.
     */
    private List<BdeOrderTypeDO> getOrderTypes()
    {
        try
        {
            List<BdeOrderTypeDO> bdeOrderTypeList = ServiceLocator.getService(AdminService.class).getOrderTypes(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
            return bdeOrderTypeList;
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }
    
    @MesToolBarListener(MesToolBarAction.Load)
    public void reloadData()
    {
    	// Sub-panels are reloaded by sending them the same load action their own load button would
    	// fire; an unknown index does nothing.
    	switch (mainTabPane.getSelectedIndex())
		{
			case 0: // Auftragsart
	    		orderTypeTableModel.setData(getOrderTypes());
				break;
			case 1: // Zusatzfelder
				wOCTypesPanel.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
				break;
			case 2: // Prioritäten
				prioritiesPanel.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
				break;
			case 3: // Optimierungsgruppen
				optimizationGroupPanel.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
				break;
			default:
				break;
			}
    }
    
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint()
    {
    	// Printing reuses the export path with a null application.
    	exportToHtml(null);
    }
    
    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToHtml(final String extApp)
    {
    	switch (mainTabPane.getSelectedIndex())
    	{
			case 0: // Auftragsart
				// The order-type table is exported under the title from resource 73703; the other
				// tabs export through their own panels.
				mainTable.exportToApplication(extApp, resPool.getString(73703), null);
			break;
			case 1: // Zusatzfeld
				wOCTypesPanel.exportToHtml(extApp);
			break;
			case 2: // Prioritäten
				prioritiesPanel.exportToHtml(extApp);
			break;
			case 3: // Optimierungsgruppen
				optimizationGroupPanel.exportToHtml(extApp);
			break;
			default:
			break;
    	}
    }
    
    public CoreElement produceElement()
	{
		// For the order-type tab the titled table is written into a new TextBlock; an unknown tab
		// index yields null.
		switch (mainTabPane.getSelectedIndex())
		{
			case 0: // Auftragsart
				TextBlock block = new TextBlock();
				mainTable.produceTitledTable(block, resPool.getString(73703));
				return block;
			case 1: // Zusatzfelder
				return wOCTypesPanel.produceElement();
			case 2: // Prioritäten
				return prioritiesPanel.produceElement();
			case 3: // Optimierungsgruppen
				return optimizationGroupPanel.produceElement();
			default:
				return null;
		}
	}
    
    @MesToolBarListener(MesToolBarAction.New)
    public void doNew()
    {
		switch (mainTabPane.getSelectedIndex())
		{
			case 0: // Auftragsart
				createOrderType(false);
				break;
			case 1: // Zusatzfeld
				wOCTypesPanel.creaNewErpAuftragsart();
				break;
			case 2: // Prioritäten
				prioritiesPanel.createPriority();
				break;
			case 3: // Optimierungsgruppen
				optimizationGroupPanel.createOptimizationGroup();
				break;
			default:
				break;
		}
    }
    
    
    /**
     * With update false, a create dialog opens with no order type; with update true, the selected
     * order type is edited, and nothing happens when no row is selected. The table's background
     * colour is handed to the dialog. reloadData runs after setVisible returns and refreshes
     * whichever tab is selected.
     */
    public void createOrderType(boolean update)
    {
    	Color tableBackground = mainTable.getBackground();
    	//Erstelle Order-Type if update false
    	if(!update)
    	{
	    	CreateEditOrderTypeDialog ceotd = new CreateEditOrderTypeDialog(MesContext.instance().getFrame(),false,null,tableBackground);
	        ceotd.setVisible(true);
	        //refresh 
	        reloadData();
    	}// Edit the selected Order-Type
    	else if(getSelectedValueObject() != null)
    	{
    		CreateEditOrderTypeDialog ceotd = new CreateEditOrderTypeDialog(MesContext.instance().getFrame(),true,getSelectedValueObject(),tableBackground);
	        ceotd.setVisible(true);
	        //refresh 
	        reloadData();
    	}
        
    }
    
    public BdeOrderTypeDO getSelectedValueObject()
    {
        // The sorted view index is mapped to a data object by the model. The method returns null
        // both when no row is selected (logged at debug level) and when the model yields null for
        // the row (logged as an error).
        int row = mainTable.getSelectedRowSorted();
        if(row != -1)
        {
        	BdeOrderTypeDO o =  orderTypeTableModel.getDataObjectForSelectedRow(row);
        	if( o != null)
        	{
        		return o;
        	}
        	LogHandler.error( "Selected Object is null!" );
        	return null;
        }
        LogHandler.debug( "No row selected!"  );
        return null;
    }
    
    private void setOrderTypeHistValue()
    {
		try
		{
			// The personnel cache is cleared and refetched on every history refresh, whether or
			// not the history pane is visible.
			reBuildCache();
			BdeOrderTypeDO bdeOrderTypeDO = getSelectedValueObject();
			// With no selection, the history table keeps whatever data it showed before.
			if (bdeOrderTypeDO != null)
			{
				List<BdeOrderTypeHistDO> dataList = ServiceLocator.getService(AdminService.class).getOrderTypeHist(MesContext.instance().getSessionContext(), bdeOrderTypeDO.getId());
				orderTypeHistTableModel.setData(dataList);
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
    }
	
	/**
	 * The server is queried only when the "PersStamm" key is absent. A placeholder entry with id
	 * -1 and an empty user id is inserted at index 0 before caching. When the service returns
	 * null, nothing is cached, so the next call tries again.
	 */
	private void buildCache()
	{
		try
		{
			cache = EwClientCache.getInstance();
			
			if (!cache.containsKey("PersStamm"))
			{
				List<PersStamm> persStamm = ServiceLocator.getService(BasicService.class).fetchAllPersStammByWerk(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
				if (persStamm != null)
				{
					PersStamm ps = new PersStamm();
					ps.setPersId(-1L);
					ps.setBdeUserid("");
					persStamm.add(0, ps);
					cache.put("PersStamm", persStamm);
				}
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Removing the key first forces buildCache to fetch a fresh list.
	 */
	private void reBuildCache()
	{
		cache = EwClientCache.getInstance();
		
		if (cache.containsKey("PersStamm"))
		{
			cache.remove("PersStamm");
		}
		
		buildCache();
	}
    
    private GuiMenuItem mniCreate;

    private GuiMenuItem mniEdit;
    
    private GuiMenuItem mniReload;
    
    private GuiCheckBoxMenuItem mniShowHist;

    private GuiPopupMenu aPopupMenu;
    
    private FehlerUrsachePopupHandler fehlerUrsachePopupHandler;
    
	/**
	 * Builds the popup menu only once and registers itself as the action listener of all four
	 * items. The edit permission is therefore checked only on that first build, and later
	 * permission changes do not alter the menu.
	 */
	class FehlerUrsachePopupHandler implements EWPopupHandler {

		public FehlerUrsachePopupHandler() {
			super();
		}

		public JPopupMenu getPopupMenu() {
			if (aPopupMenu == null) {
				aPopupMenu = new GuiPopupMenu();

				mniCreate.addActionListener(this);
				mniCreate.setActionCommand("create");

				mniEdit.addActionListener(this);
				mniEdit.setActionCommand("edit");

				mniReload.addActionListener(this);
				mniReload.setActionCommand("reload");
				
				mniShowHist.addActionListener(this);
				mniShowHist.setActionCommand("showHist");
				
				// Wenn User Berechtigt Auftragsart neu
				// anzulegen/bearbeiten ist
				if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT))
				{
					aPopupMenu.add(mniCreate);
					aPopupMenu.add(mniEdit);
					aPopupMenu.addSeparator();
				}
				aPopupMenu.add(mniReload);
				aPopupMenu.addSeparator();
				aPopupMenu.add(mniShowHist);
			}

			return aPopupMenu;
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// The checks are independent ifs, but each item has a distinct action command, so only
			// one branch runs per event.
			if (e.getActionCommand().equals("create"))
		     {
		    	 //Create BdeOrderTypeDO
		    	 createOrderType(false);
		     }
		     
		     if (e.getActionCommand().equals("edit"))
		     {
		    	 //Edit BdeOrderTypeDO
		    	 createOrderType(true);
		     }
		     
		     if (e.getActionCommand().equals("reload"))
		     {
		    	 reloadData();
		     }
		     
		     if (e.getActionCommand().equals("showHist"))
		     {
		    	 // The checkbox has already toggled when this runs, so its new state decides
		    	 // whether the history is shown or hidden.
		    	 if (mniShowHist.isSelected())
		    	 {
		    		 showOrderTypeHist();
		    	 }
		    	 else
		    	 {
		    		 hideOrderTypeHist();
		    	 }
		     }
		}
	}
	
	/**
	 * The history is loaded before the pane is shown, and the divider is then set to 0.7, giving
	 * the order-type table 70 percent of the height.
	 */
	private void showOrderTypeHist()
	{
		setOrderTypeHistValue();
		getOrderTypeHistScrollPane().setVisible(true);
		orderTypeSplitPane.setDividerVisible(true);
	    orderTypeSplitPane.setDividerLocation(0.7);
	}
	
	/**
	 * The steps of showOrderTypeHist are undone in reverse order, returning the full height to the
	 * order-type table.
	 */
	private void hideOrderTypeHist()
	{
		orderTypeSplitPane.setDividerLocation(1.0);
		orderTypeSplitPane.setDividerVisible(false);
		getOrderTypeHistScrollPane().setVisible(false);
	}

	/**
     * Aktualisiert die Historie zur ausgewählten Auftragsart
     */
    @Override
    public void valueChanged(ListSelectionEvent e)
    { 
		// This runs for every selection event, even while the history pane is hidden.
		setOrderTypeHistValue();
    }
    
}
