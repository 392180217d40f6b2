/*
 * Shows the work steps of one WDUP in an upper table and, for the step selected there, the steps
 * linked to it in a lower table, and lets the user add and remove such links. The constructor
 * builds the widgets through lazy getters, then creates PosChargeServices, then runs initData,
 * which loads the static mapping arrays into both table models, reads the WDUP header and fills
 * the upper table. A click on an upper row decides whether linking is allowed and fills the lower
 * table and its header. The link popup runs a WDUP chooser and then a position chooser, and stores
 * BdeWpPosLinkDO records; the remove popup deletes the records for the selected lower rows. After
 * a link action the upper table is reloaded, keeping the selected row index.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWpPosLinkDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Dialog zum Verknuepfen von Chargenarbeitsschritten.
 *   
 */
public class PosChargeLinkDialog extends GuiDialog implements Resources.AdmRes, Resources.Basic
{
	
	private static final long serialVersionUID = 5960108196167936018L;
	//CONTROLLERS
	private WdupRef    wdupdata;

	//COMPONENTS
	private GuiButton  closeButton;
	/**
	 * Read-only header fields for the WDUP given to the constructor, filled once by initData from
	 * wdupdata.
	 */
	private MesPartNoField txtArtikelNr;
	private GuiTextField txtWDUPbez;
	private GuiTextField txtWDUPApAlternative;
	private GuiTextField txtWDUPversion;
	private GuiTextField txtWDUPInfo;
	private GuiTextField txtWDUPfromHost;
	/**
	 * Read-only header fields for the linked WDUP, filled or cleared by setLinkedWorkPlanHeader
	 * whenever the lower table changes.
	 */
	private MesPartNoField txtLinkedArtikelNr;
	private GuiTextField txtLinkedWDUPbez;
	private GuiTextField txtLinkedWDUPApAlternative;
	private GuiTextField txtLinkedWDUPversion;
	private GuiTextField txtLinkedWDUPInfo;
	private GuiTextField txtLinkedWDUPfromHost;
	/**
	 * Upper table over model, restricted to single selection so that getSelectedRowSorted
	 * identifies the one step that links are made from.
	 */
	private EasyWorksDefaultTable wsTable;
	/**
	 * Lower table over linkedModel; its selection mode is not restricted here, and the remove
	 * action turns every selected row into a link record.
	 */
	private EasyWorksDefaultTable linkedWsTable;
	/**
	 * Both models get the same charge reference date in init and the same mapping arrays in
	 * loadMappings, so they render codes the same way.
	 */
	private PosChargeTableModel model;
	private PosChargeTableModel linkedModel;
	private PosChargeTableColumnModel columnModel;
	private PosChargeTableColumnModel linkedColumnModel;
	// Member
	long wdupId;
	// Mappings für die Ergebnistabelle
    static CodeValueMap[] ERP_GRP_MAPPINGS;
    /**
     * Static, so every dialog instance shares these arrays and a later dialog for the same plant
     * reuses them without calling the services again.
     */
    static CodeValueMap[] KAP_TYP_MAPPINGS;
    static CodeValueMap[] KOSTENSTELLE_MAPPINGS;
    static CodeValueMap[] LOHNART_MAPPINGS;
    static CodeValueMap[] LOHNGRP_MAPPINGS;
    static CodeValueMap[] DB_LAGE_MAPPINGS;
    /**
     * Plant id the static arrays were loaded for, compared against MesContext in initData to
     * decide whether loadMappings reloads them.
     */
    static long MAPPINGS_WERK_ID;
    // Zeit Format für Anzeige der Dialogzeiten 
  	SimpleDateFormat dateFormat = resPool.getDateFormat(54794);
  	SimpleDateFormat dateTimeFormat = resPool.getDateFormat(54795);
  	
    ImageIcon info_icon = ResourcePool.getInstance().getImageIcon(0x10393);
    ImageIcon info_icon_dis = ResourcePool.getInstance().getImageIcon(0x10394);
    
    /**
     * May be null; init then passes a null charge date to the models, and the same value goes to
     * getDynWpData on every reload.
     */
    private BdeVAuftDO vAuft;
    
    // main panel
    private GuiGridBagPanel mainPanel;
    private GuiGridBagPanel topPanel;
    private GuiGridBagPanel bottomPanel;
    // top panel
    private GuiGridBagPanel headDataPanel;
    // bottom panel
    private GuiGridBagPanel headDataLinkPanel;
    
    private JScrollPane tableScrollPane;
    private JScrollPane linkTableScrollPane;
    /**
     * One listener instance serves both tables and both headers; it is created in getMainTable, so
     * getLinkTable relies on getMainTable having run first.
     */
    private PopupListenerWdup popupListener; 
    private GuiPopupMenu wdupPopupMenu;
    private GuiPopupMenu wdupLinkedPopupMenu;
    /**
     * Created in initMenuItems and wired to their actions only when a popup handler builds its
     * menu for the first time.
     */
    private GuiMenuItem linkWorkStep;
    private GuiMenuItem removeLink;
    /**
     * Created in the constructor after init, so nothing reached from init may use it; initData and
     * the later actions depend on it.
     */
    private PosChargeServices posChargeServices; 
    
	//CONSTRUCTORS
	public PosChargeLinkDialog(Frame owner, long wdupId, BdeVAuftDO vAuft)
	{
		// The order below matters: init builds the models and tables, the services come next, and
		// initData needs both to load mappings and data.
		super(owner);
		LogHandler.debug("Calling PosChargeLinkDialog", new Object[0]); 
		this.wdupId = wdupId;
		this.vAuft = vAuft;
		init();
		this.posChargeServices = new PosChargeServices(owner);
		setTitle(resPool.getString(73750));
		setTitleText(73751, new Object[0]);		
		// If initData fails it has already reported the error, and the dialog still opens with
		// empty header fields and tables.
		initData();
	}
	
	//INITIALISATION
	/**
	 * initializes the dialog content
	 */
	private void init()
	{
		LogHandler.debug("PosChargeLinkDialog.init()", new Object[0]);
		// Stays null without an order, in which case both models receive a null reference date.
		Date chargeRefDate = null;
		if (this.vAuft != null)
		{
			chargeRefDate = this.vAuft.getChargeCreated();
		}
		// Each table gets its own column model, so column changes in one table do not affect the
		// other.
		this.columnModel = new PosChargeTableColumnModel(); 
		this.model = new PosChargeTableModel(this.columnModel, chargeRefDate, this);
		this.linkedColumnModel = new PosChargeTableColumnModel();
		this.linkedModel = new PosChargeTableModel(this.linkedColumnModel, chargeRefDate, this);
		GuiAction actClose = 
			getCloseButton().
			createAddAction(GuiButton.CLOSE_ACTION_ID,this); 
		addButton(actClose);
		// getMainPanel builds the whole component tree through the lazy getters, top panel before
		// bottom panel, which makes the main table and its listener exist before the link table.
		add(getMainPanel());
		// Runs after the panels are built; the items are only touched later, by the mouse listener
		// or when a popup menu is first requested.
		initMenuItems();
		this.setSize(new Dimension(800,600));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// Centres the dialog: on a 1920x1080 screen an 800x600 dialog is placed at (560, 240).
		this.setLocation((screenSize.width - frameSize.width)/2,(screenSize.height - frameSize.height)/2);
		// Modal, so showing the dialog blocks its caller until it is closed.
		this.setModal(true);
	}
	

	private void initMenuItems() 
	{
		this.removeLink = new GuiMenuItem(73726);
		this.linkWorkStep = new GuiMenuItem(73723);
	}

	//GETTER ZUR INTERNEN SYSTEMNUTZUNG
	/**
	 * Getter method for the close button 
	 * @return
	 */
	private GuiButton getCloseButton()
	{
		if (this.closeButton == null) 
			this.closeButton = new GuiButton();
		return this.closeButton;
	}
	
	/**
	 * main panel containing top and bottom panel
	 * @return main panel
	 */
	private GuiGridBagPanel getMainPanel()
	{
		if (this.mainPanel == null)
		{
			this.mainPanel = new GuiGridBagPanel(1);
			// Both halves get weight 1.0, so extra height is split between the upper and lower
			// table areas.
			this.mainPanel.add(getTopPanel(), this.mainPanel.weight(1.0, 1.0));
			this.mainPanel.add(getBottomPanel(), this.mainPanel.weight(1.0, 1.0));
		}
		return this.mainPanel;
	}
	
	/**
	 * top panel containing header with wdup information and main table
	 * @return top panel
	 */
	private GuiGridBagPanel getTopPanel()
	{
		if (this.topPanel == null)
		{
			this.topPanel = new GuiGridBagPanel(1);
			this.topPanel.add(getHeadDataPanel(), this.topPanel.fill(GridBagConstraints.HORIZONTAL));
			this.topPanel.add(getTableScrollPane(), this.topPanel.weight(1.0, 1.0));
			this.topPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73851)));
		}
		return this.topPanel;
	}
	
	/**
	 * bottom panel containing header with wdup information and link table 
	 * @return bottom panel
	 */
	private GuiGridBagPanel getBottomPanel()
	{
		if (this.bottomPanel == null)
		{
			this.bottomPanel = new GuiGridBagPanel(1);
			this.bottomPanel.add(getHeadDataLinkPanel(), this.bottomPanel.fill(GridBagConstraints.HORIZONTAL));
			this.bottomPanel.add(getLinkTableScrollPane(), this.bottomPanel.weight(1.0, 1.0));
			this.bottomPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73852)));
		}
		return this.bottomPanel;
	}
	
	/**
	 * get header panel with wdup informations
	 * @return
	 */
	private GuiGridBagPanel getHeadDataPanel()
	{
		if (this.headDataPanel == null)
		{
			// The six header fields are added in the same order as in getHeadDataLinkPanel, so
			// both headers line up.
			this.headDataPanel = new GuiGridBagPanel(3);
			this.headDataPanel.add(new GuiLabelComponent(this.getTxtArtikelNr()), this.headDataPanel.weight(1.0, 0.).fill(GridBagConstraints.HORIZONTAL));
			this.headDataPanel.add(new GuiLabelComponent(58560, this.getTxtWDUPbez()), this.headDataPanel.weight(1.0, 0.).fill(GridBagConstraints.HORIZONTAL));
			this.headDataPanel.add(new GuiLabelComponent(58550, this.getTxtWDUPApAlternative()), this.headDataPanel.weight(1.0, 0.).fill(GridBagConstraints.HORIZONTAL));
			this.headDataPanel.add(new GuiLabelComponent(58472, this.getTxtWDUPInfo()));
			this.headDataPanel.add(new GuiLabelComponent(58615, this.getTxtWDUPfromHost()));
			this.headDataPanel.add(new GuiLabelComponent(58468, this.getTxtWDUPversion()));
		}
		return this.headDataPanel;
	}

	/**
	 * header panel for link table with wdup information
	 * @return
	 */
	private GuiGridBagPanel getHeadDataLinkPanel()
	{
		if (this.headDataLinkPanel == null)
		{
			this.headDataLinkPanel = new GuiGridBagPanel(3);
			this.headDataLinkPanel.add(new GuiLabelComponent(this.getLinkedTxtArtikelNr()), this.headDataLinkPanel.weight(1.0, 0.).fill(GridBagConstraints.HORIZONTAL));
			this.headDataLinkPanel.add(new GuiLabelComponent(58560, this.getLinkedTxtWDUPbez()), this.headDataLinkPanel.weight(1.0, 0.).fill(GridBagConstraints.HORIZONTAL));
			this.headDataLinkPanel.add(new GuiLabelComponent(58550, this.getLinkedTxtWDUPApAlternative()), this.headDataLinkPanel.weight(1.0, 0.).fill(GridBagConstraints.HORIZONTAL));
			this.headDataLinkPanel.add(new GuiLabelComponent(58472, this.getLinkedTxtWDUPInfo()));
			this.headDataLinkPanel.add(new GuiLabelComponent(58615, this.getLinkedTxtWDUPfromHost()));
			this.headDataLinkPanel.add(new GuiLabelComponent(58468, this.getLinkedTxtWDUPversion()));
		}
		return this.headDataLinkPanel;
	}
	
	/**
	 * scroll pane for main table
	 * @return
	 */
	private JScrollPane getTableScrollPane()
	{
		if (this.tableScrollPane == null)
		{
			this.tableScrollPane = new JScrollPane();
			this.tableScrollPane.setViewportView(this.getMainTable());
		}
		return this.tableScrollPane;
	}
	
	/**
	 * get main table
	 * @return
	 */
	private EasyWorksDefaultTable getMainTable()
	{
		if (this.wsTable == null) 
		{
			// The table is created with the current user id from MesContext next to its model.
			this.wsTable =  new EasyWorksDefaultTable(this.model,MesContext.instance().getPersId());
			this.popupListener = new PopupListenerWdup();
			// Registered on both the table and its header, so clicks on either reach
			// PopupListenerWdup.mouseClicked.
			this.wsTable.addMouseListener(this.popupListener);
			this.wsTable.getTableHeader().addMouseListener(this.popupListener);
			this.wsTable.setPopupHandler(new WdupPopupHandler());
			// Single selection keeps getSelectedRowSorted meaningful for linking and for the
			// header shown below.
			this.wsTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return this.wsTable;
	}
	
	/**
	 * scroll pane for link table
	 * @return
	 */
	private JScrollPane getLinkTableScrollPane()
	{
		if (this.linkTableScrollPane == null)
		{
			this.linkTableScrollPane = new JScrollPane();
			this.linkTableScrollPane.setViewportView(this.getLinkTable());
		}
		return this.linkTableScrollPane;
	}
	
	/**
	 * get link table 
	 * @return
	 */
	private EasyWorksDefaultTable getLinkTable()
	{
		if (this.linkedWsTable == null) 
		{
			this.linkedWsTable =  new EasyWorksDefaultTable(this.linkedModel,MesContext.instance().getPersId());
			// Reuses popupListener from getMainTable; if this ran first the field would still be
			// null.
			this.linkedWsTable.addMouseListener(this.popupListener);
			this.linkedWsTable.getTableHeader().addMouseListener(this.popupListener);
			this.linkedWsTable.setPopupHandler(new WdupLinkedPopupHandler());
		}
		return this.linkedWsTable;
	}

	/**
	 * get part number
	 * @return
	 */
	private MesPartNoField getTxtArtikelNr()
	{
		// Created once and made non-editable; values are only set by code, never typed by the
		// user.
		if (this.txtArtikelNr == null) 
		{
			this.txtArtikelNr = new MesPartNoField();
			this.txtArtikelNr.setEditable(false);
		}
		return this.txtArtikelNr;
	}
	
	private GuiTextField getTxtWDUPbez()
	{
		if (this.txtWDUPbez == null) 
		{
			this.txtWDUPbez = new GuiTextField();
			this.txtWDUPbez.setEditable(false);
		}
		return this.txtWDUPbez;
	}
	
	private GuiTextField getTxtWDUPApAlternative()
	{
		if (this.txtWDUPApAlternative == null) 
		{
			this.txtWDUPApAlternative = new GuiTextField();
			this.txtWDUPApAlternative.setEditable(false);
		}
		return this.txtWDUPApAlternative;
	}
	
	private GuiTextField getTxtWDUPversion()
	{
		if (this.txtWDUPversion == null) 
		{
			this.txtWDUPversion = new GuiTextField();
			this.txtWDUPversion.setEditable(false);
		}
		return this.txtWDUPversion;
	}

	private GuiTextField getTxtWDUPInfo()
	{
		if (this.txtWDUPInfo == null) 
		{
			this.txtWDUPInfo = new GuiTextField();
			this.txtWDUPInfo.setEditable(false);
		}
		return this.txtWDUPInfo;
	}

	private GuiTextField getTxtWDUPfromHost()
	{
		if (this.txtWDUPfromHost == null) 
		{
			this.txtWDUPfromHost = new GuiTextField();
			this.txtWDUPfromHost.setEditable(false);
		}
		return this.txtWDUPfromHost;
	}

	private MesPartNoField getLinkedTxtArtikelNr()
	{
		if (this.txtLinkedArtikelNr == null) 
		{
			this.txtLinkedArtikelNr = new MesPartNoField();
			this.txtLinkedArtikelNr.setEditable(false);
		}
		return this.txtLinkedArtikelNr;
	}
	
	private GuiTextField getLinkedTxtWDUPbez()
	{
		if (this.txtLinkedWDUPbez == null) 
		{
			this.txtLinkedWDUPbez = new GuiTextField();
			this.txtLinkedWDUPbez.setEditable(false);
		}
		return this.txtLinkedWDUPbez;
	}
	
	private GuiTextField getLinkedTxtWDUPApAlternative()
	{
		if (this.txtLinkedWDUPApAlternative == null) 
		{
			this.txtLinkedWDUPApAlternative = new GuiTextField();
			this.txtLinkedWDUPApAlternative.setEditable(false);
		}
		return this.txtLinkedWDUPApAlternative;
	}
	
	private GuiTextField getLinkedTxtWDUPversion()
	{
		if (this.txtLinkedWDUPversion == null) 
		{
			this.txtLinkedWDUPversion = new GuiTextField();
			this.txtLinkedWDUPversion.setEditable(false);
		}
		return this.txtLinkedWDUPversion;
	}

	private GuiTextField getLinkedTxtWDUPInfo()
	{
		if (this.txtLinkedWDUPInfo == null) 
		{
			this.txtLinkedWDUPInfo = new GuiTextField();
			this.txtLinkedWDUPInfo.setEditable(false);
		}
		return this.txtLinkedWDUPInfo;
	}

	private GuiTextField getLinkedTxtWDUPfromHost()
	{
		if (this.txtLinkedWDUPfromHost == null) 
		{
			this.txtLinkedWDUPfromHost = new GuiTextField();
			this.txtLinkedWDUPfromHost.setEditable(false);
		}
		return this.txtLinkedWDUPfromHost;
	}

	//HILFSMETHODEN
	/**
	 * Get a reference to the admin service.
	 *
	 * @throws LookupException If the service cannot be found.
	 */
	AdminService adminService() throws LookupException 	{
		// Looked up on every call, so loadMappings performs one lookup per admin query it makes.
		return ServiceLocator.getService(AdminService.class);
	}

	/**
	 * Get a reference to the basic service.
	 *
	 * @throws LookupException If the service cannot be found.
	 */
	BasicService basicService() throws LookupException 	{
		return ServiceLocator.getService(BasicService.class);
	}
	
	
	/**
	 * Laedt Mappings, WDUP und dynamischen Arbeitsplan und fuellt die Kopfdaten
	 */
	private boolean initData() 
	{
		// Returns false when the WDUP cannot be read or any step throws; in both cases the header
		// stays unfilled.
		LogHandler.debug("PosChargeLinkDialog.initData()", new Object[0]);
		try 
		{
			// The finally block restores the default cursor on every exit, including the early
			// return and the exception path.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			boolean mappings_laden = false;
			// Mappings are reloaded on first use, when the plant id is 0 or when they were loaded
			// for another plant. Otherwise the static arrays from an earlier dialog are reused.
			if (ERP_GRP_MAPPINGS == null || MesContext.instance().getWerkId() == 0
					|| MesContext.instance().getWerkId() != MAPPINGS_WERK_ID)
			   mappings_laden = true;
			// Komboboxenmapping erfolgt in der Methode
			loadMappings(mappings_laden);
			// WDUP laden
			this.wdupdata = this.posChargeServices.getWdupForId(this.wdupId);
			// No WDUP for the id means nothing more is loaded; the upper table stays empty.
			if (this.wdupdata == null)
				return false;
			// Dynamischen Arbeitsplan laden
			setDynWpTableModel(this.posChargeServices.getDynWpData(this.vAuft, this.wdupId));
		} 
		catch (Throwable exp) 
		{
			LogHandler.error("initData() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(exp,ExceptionSource.CLIENT);
			return false;
		}
		finally
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		// Header fields are filled only after the try block completed, so wdupdata is non-null
		// here.
		this.getTxtArtikelNr().setValue(this.wdupdata.getArtikel());
		this.getTxtWDUPbez().setValue(this.wdupdata.getArtBez());
		this.getTxtWDUPApAlternative().setValue(this.wdupdata.getApAlternative());
		// The version is concatenated with an empty string to turn it into the text the field
		// expects.
		this.getTxtWDUPversion().setValue(""+this.wdupdata.getWdupVers());
		this.getTxtWDUPInfo().setValue(this.wdupdata.getInfo());
		this.getTxtWDUPfromHost().setValue(this.wdupdata.getFromHost());
		return true; 
	}	
	
	
	/**
	 * setzt die Tabelle der dynamischen Arbeitsschritte 
	 */
	private void setDynWpTableModel(List<DynamicWorkplanItem> dynWpList)
	{
		LogHandler.debug("PosChargeLinkDialog.setDynWpTableModel()", new Object[0]);
		// Remembers the selected row index before the data is replaced and reselects the same
		// index afterwards; if rows change order, a different step may end up selected.
		int selRow = this.wsTable.getSelectedRowSorted();
		// A null or empty list leaves the model's previous data in place instead of clearing the
		// table.
		if (dynWpList != null && dynWpList.size() > 0)
		{
			// setWpData takes an array, so the list is copied into one of matching size.
			DynamicWorkplanItem[] wpArray = new DynamicWorkplanItem[dynWpList.size()]; 
			wpArray = dynWpList.toArray(wpArray);
			this.model.setWpData(wpArray);
		}
		this.wsTable.setRowSelected(selRow);
	}
	
	
	
	/**
	 * Methode um die Mappings der Tabellenmodelle zu laden und zu setzen
	 */
	private void loadMappings(boolean mappings_laden) throws Throwable 
	{
		// With mappings_laden false no service is called and only the existing static arrays are
		// pushed into both models.
		LogHandler.debug("PosChargeLinkDialog.loadMappings()", new Object[0]);
		// ERP-Gruppen
		if (mappings_laden) 
		{
			// Cleared while the arrays load, so a load that fails part way is repeated.
			MAPPINGS_WERK_ID = 0;
			// ERP groups of the current plant, keyed by ERP_GRP_ID with the whole record as the
			// value.
			AdmErpGrpRefData[] ERP_GRPS = adminService().admGetErpGrpRefData(MesContext.instance().getSessionContext(), 
	                             MesContext.instance().getWerkId(), -1, "");
	        ERP_GRP_MAPPINGS = new CodeValueMap[ERP_GRPS.length];
	        for (int mp=0; mp<ERP_GRPS.length; mp++) 
	            ERP_GRP_MAPPINGS[mp] = new CodeValueMap(ERP_GRPS[mp].ERP_GRP_ID, ERP_GRPS[mp]);
	    
			// Kapazitätstypen
			AdmBdeKonfigData[] bdeKonfigInfo = adminService().admGetBdeKonfigCodeWithLfdNr(MesContext.instance().getSessionContext(), 
							BdeConfigCodeEnum.COD_20_0.getCode(), -1);		
			// Capacity types from the BDE configuration code, keyed by the code value as a string
			// with the code description as the value.
			KAP_TYP_MAPPINGS = new CodeValueMap[bdeKonfigInfo.length];
			for (int mp=0; mp<bdeKonfigInfo.length; mp++) 
				KAP_TYP_MAPPINGS[mp] = new CodeValueMap(bdeKonfigInfo[mp].CODE_WERT.toString(), bdeKonfigInfo[mp].CODE_BEZ);
			// Kostenstellen
			AdmKostenstelleInfoStruct[] kostenstelleInfos = adminService().admGetKostenstelleInfo(MesContext.instance().getSessionContext(), 
									MesContext.instance().getWerkId());
			// Cost centres of the current plant, keyed by KST_ID with the record as the value.
			KOSTENSTELLE_MAPPINGS = new CodeValueMap[kostenstelleInfos.length];
			for (int mp=0; mp<kostenstelleInfos.length; mp++) 
				KOSTENSTELLE_MAPPINGS[mp] = new CodeValueMap(kostenstelleInfos[mp].KST_ID,kostenstelleInfos[mp]);
			// Lohnarten
			AdmLohnartInfoStruct[] lohnartInfos = adminService().admGetLohnartInfo(MesContext.instance().getSessionContext(), 
									MesContext.instance().getWerkId(),"","");
			// Wage types of the current plant, keyed by laId with the record as the value.
			LOHNART_MAPPINGS = new CodeValueMap[lohnartInfos.length];
			for (int mp=0; mp<lohnartInfos.length; mp++) 
				LOHNART_MAPPINGS[mp] = new CodeValueMap(lohnartInfos[mp].laId, lohnartInfos[mp]);
			// Lohngruppen
			AdmLohngruppeInfoStruct[] lohngruppeInfos = adminService().admGetLohngruppeInfo(MesContext.instance().getSessionContext(), 
															MesContext.instance().getWerkId());
			// Wage groups of the current plant, keyed by lohnId with the record as the value.
			LOHNGRP_MAPPINGS = new CodeValueMap[lohngruppeInfos.length];
			for (int mp=0; mp<lohngruppeInfos.length; mp++) 
				LOHNGRP_MAPPINGS[mp] = new CodeValueMap(lohngruppeInfos[mp].lohnId, lohngruppeInfos[mp]);
			// Lagetyp
			List<Code> lageCode = basicService().fetchCodeForTyp(MesContext.instance().getSessionContext(),"Z");
			// First filled with every code of type "Z", keyed by the code as a string and valued
			// by the code's toString text; it is filtered below.
			DB_LAGE_MAPPINGS = new CodeValueMap[lageCode.size()];
	        int mp=0;
	        for (Iterator<Code> itero=lageCode.iterator(); itero.hasNext();)
	        {
	        	Code ele = itero.next();
	        	DB_LAGE_MAPPINGS[mp++] = new CodeValueMap(String.valueOf(ele.getCode()), ele.toString());    
	        }
	        Vector<CodeValueMap> LAGE_MAPPINGS = new Vector<CodeValueMap>(DB_LAGE_MAPPINGS.length);
	        for (int lm=0;lm<DB_LAGE_MAPPINGS.length;++lm)
		  	{
		  		String DB_LAGE_CODE = DB_LAGE_MAPPINGS[lm].getKey().toString();
		  		// Only keys of exactly five characters starting with "1000" survive, and their
		  		// last character becomes an Integer key: "10003" gives key 3, while "1000" (too
		  		// short) and "20003" are dropped.
		  		if (DB_LAGE_CODE.length() == 5 && DB_LAGE_CODE.startsWith("1000"))
		  		{
		  			try
		  			{
		  				// A last character that is not a digit throws NumberFormatException; it is
		  				// caught, printed, and that entry is left out.
		  				Integer LAGE_KEY = Integer.valueOf(DB_LAGE_CODE.substring(4));
		  				LAGE_MAPPINGS.addElement(new CodeValueMap(LAGE_KEY, DB_LAGE_MAPPINGS[lm].getValue()));
		  			}
		  			catch(Exception e)
		  			{
		  				e.printStackTrace();
		  			}
		  		}
		  	}
		  	// Replaces the full code list with the filtered one, so the models only see the
		  	// re-keyed entries.
		  	DB_LAGE_MAPPINGS = LAGE_MAPPINGS.toArray(new CodeValueMap[LAGE_MAPPINGS.size()]);
		  	// Set only after every query succeeded; an exception before this point leaves it at 0,
		  	// and initData then reloads on the next dialog.
		  	MAPPINGS_WERK_ID = MesContext.instance().getWerkId();
		}
		// The same six arrays go to both models under the same key strings, which name the mapping
		// each array fills.
		this.model.updateMappings("MAPPINGS_LOHNGRUPPE",LOHNGRP_MAPPINGS);
		this.model.updateMappings("MAPPINGS_LOHNART",LOHNART_MAPPINGS);
		this.model.updateMappings("MAPPINGS_KOSTENSTELLE",KOSTENSTELLE_MAPPINGS);
		this.model.updateMappings("MAPPINGS_BDE_KAP_TYP",KAP_TYP_MAPPINGS);
		this.model.updateMappings("MAPPINGS_ERP_GRUPPE",ERP_GRP_MAPPINGS);
		this.model.updateMappings("MAPPINGS_LAGE",DB_LAGE_MAPPINGS);
		this.linkedModel.updateMappings("MAPPINGS_LOHNGRUPPE",LOHNGRP_MAPPINGS);
		this.linkedModel.updateMappings("MAPPINGS_LOHNART",LOHNART_MAPPINGS);
		this.linkedModel.updateMappings("MAPPINGS_KOSTENSTELLE",KOSTENSTELLE_MAPPINGS);
		this.linkedModel.updateMappings("MAPPINGS_BDE_KAP_TYP",KAP_TYP_MAPPINGS);
		this.linkedModel.updateMappings("MAPPINGS_ERP_GRUPPE",ERP_GRP_MAPPINGS);
		this.linkedModel.updateMappings("MAPPINGS_LAGE",DB_LAGE_MAPPINGS);
	}
	
	/**
	 * returns the current vAuft
	 * @return
	 */
	public BdeVAuftDO getCurrentVAuft()
	{
		// Null when the dialog was opened without an order.
		return this.vAuft;
	}
	
	/**
	 * returns the current WDUP id
	 * @return
	 */
	public long getCurrentWdupId()
	{
		return this.wdupId;
	}

	
	/**
	 * return the curently selected workpalanitem
	 * @return
	 */
	private DynamicWorkplanItem getSelectedWpItem()
	{
		LogHandler.debug("PosChargeLinkDialog.getSelectedWpItem()", new Object[0]);
		DynamicWorkplanItem wpItem = null;
		// Uses the sorted-view row index and maps it to the model record, so sorting the table
		// does not pick the wrong step.
		int remWs = this.wsTable.getSelectedRowSorted();  // Zeilenauswahlauswertung in Tabelle        								
		if (remWs > -1) 
			wpItem = this.model.getRecord(remWs);
		else 
		{
			LogHandler.debug("No row table row selected!", new Object[0]);
    		// With no selection the user is warned and null is returned; every caller treats null
    		// as nothing to do, and each call may show the warning again.
    		MesOptionPane.showWarnDialog(this, 73052, new ResourceString(73205));
		}
		return wpItem;
	}

	
	/**
	 * opens the workplan chooser
	 */
	private void callWpChooser()
	{
		LogHandler.debug("PosChargeLinkDialog.callWpChooser()", new Object[0]);
		DynamicWorkplanItem wpItem = getSelectedWpItem();
		if (wpItem != null)
		{
			// bereits verknüpfte Arbeitsschritte suchen
			DynamicWorkplanItem itemWithLink = this.posChargeServices.getWPLinkedWorkSteps(this.model.getTableData());
			if (itemWithLink != null)
			{
				DynamicWorkplanItem[] linkedWorkPlanItems = this.posChargeServices.getLinkedWorkSteps(itemWithLink);
				// New positions are then chosen from the WDUP that the first linked step of that
				// item belongs to; each level is checked for null before it is read.
				if (linkedWorkPlanItems != null && linkedWorkPlanItems.length > 0 &&
					linkedWorkPlanItems[0] != null && linkedWorkPlanItems[0].getBdeWdupPosWithBdeErpGrpRefJoinObject() != null &&
					linkedWorkPlanItems[0].getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null)
				{
					BdeWdupPosDO wdupPosDO = linkedWorkPlanItems[0].getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
					this.callWpPosChooser(wdupPosDO.getWdupId());
				}
			}
			else
			{
				// No existing link: the user picks a WDUP, filtered by the current article number,
				// which is empty when no WDUP was loaded.
				String artikelNo = "";
				if (this.wdupdata != null)
					artikelNo = this.wdupdata.getArtikel();
				PosChargeWPChooser chooser = new PosChargeWPChooser(artikelNo, true);
				chooser.setVisible(true);
				// Read after setVisible returns; null means nothing was chosen, and then no
				// position chooser opens.
				WpWdupRefData wpData = chooser.getSelectedWdup();
				if (wpData != null)
					this.callWpPosChooser(wpData.wdup_id);
			}
		}
	}

	/**
	 * opens the workplanpos chooser
	 */
	private void callWpPosChooser(long selectedWdupId)
	{
		LogHandler.debug("PosChargeLinkDialog.callWpPosChooser()", new Object[0]);
		// Lets the user pick positions of the given WDUP; null from getSelectedWdupPositions means
		// nothing is stored.
		PosChargeWPPosChooser posChooser = new PosChargeWPPosChooser(selectedWdupId);
		posChooser.setVisible(true);
		DynamicWorkplanItem[] wdupPositions = posChooser.getSelectedWdupPositions();
		if (wdupPositions != null)
		{
			// Pairs each chosen position with the step selected in the upper table; null means
			// there is no usable pair, so nothing is written.
			List<BdeWpPosLinkDO> wpListDo = getWpLinkListForDynamicWorkPlanItemArray(wdupPositions);
			if (wpListDo != null)
			{
				this.posChargeServices.setWorkStepLinks(wpListDo);
				// Verknüpfte Arbeitsplandaten setzen
				DynamicWorkplanItem item = getSelectedWpItem();
				if (item != null)
					this.showLinkedWorkSteps(item);
			}
		}
		// The upper table is reloaded on every call, even when nothing was chosen, keeping the
		// selected row index.
		setDynWpTableModel(this.posChargeServices.getDynWpData(this.vAuft, this.wdupId));
	}
	
	/**
	 * creates a list of BdeWpPosLinkDO objects from an array of DynamicWorkplanItems
	 * @param wdupPositions
	 * @return
	 */
	private List<BdeWpPosLinkDO> getWpLinkListForDynamicWorkPlanItemArray(DynamicWorkplanItem[] wdupPositions)
	{
		LogHandler.debug("PosChargeLinkDialog.getWpLinkListForDynamicWorkPlanItemArray()", new Object[0]);
		// Builds one link record per chosen position, taking the source WDUP and position ids from
		// the selected upper step and the target ids from the chosen position.
		List<BdeWpPosLinkDO> wpLinkList = new ArrayList<BdeWpPosLinkDO>();
		if (wdupPositions != null)
		{
			// ausgewählte Position holen
			DynamicWorkplanItem selWpItem = getSelectedWpItem();
			BdeWdupPosDO selWdupPosDo = null;
			if (selWpItem != null && selWpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject() != null && 
				selWpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null )
				selWdupPosDo = selWpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
			if (selWdupPosDo != null)
			{
				BdeWdupPosDO posDo; 
				DynamicWorkplanItem item;
				for (int i=0; i<wdupPositions.length; i++)
				{
					item = wdupPositions[i];
					if (item != null && item.getBdeWdupPosWithBdeErpGrpRefJoinObject() != null && 
						item.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null)
					{
						posDo = item.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
						// Example: selected position 7 of WDUP 100 and chosen positions 21 and 22
						// of WDUP 200 give (100,7)->(200,21) and (100,7)->(200,22), each stamped
						// with the current user id; entries without a position object are skipped.
						BdeWpPosLinkDO linkDo = new BdeWpPosLinkDO();
						linkDo.setWdupId(selWdupPosDo.getWdupId());
						linkDo.setWdupIdLinked(posDo.getWdupId());
						linkDo.setWdupPosId(selWdupPosDo.getId());
						linkDo.setWdupPosIdLinked(posDo.getId());
						linkDo.setUserId(MesContext.instance().getPersId());
						wpLinkList.add(linkDo);
					}
				}
			}
		}
		// An empty result is returned as null, which callWpPosChooser checks before saving.
		if (wpLinkList.size() > 0)
			return wpLinkList;
		return null;
	}
	
	/**
	 * shows all linked work steps for a dynamicworkplanitem
	 * @param item
	 */
	private void showLinkedWorkSteps(DynamicWorkplanItem item)
	{
		LogHandler.debug("PosChargeLinkDialog.showLinkedWorkSteps()", new Object[0]);
		// The lower header is taken from the first linked step; if no links are found, table and
		// header are cleared together.
		DynamicWorkplanItem[] items = this.posChargeServices.getLinkedWorkSteps(item); 
		if (items != null && items.length > 0)
		{
			this.linkedModel.setWpData(items);
			setLinkedWorkPlanHeader(items[0]);
		}
		else
		{
			this.linkedModel.setWpData(null);
			setLinkedWorkPlanHeader(null);
		}
	}
	
	
	/**
	 * Methode um die Anzeige der Kopfdaten des verknuepften WDUP zu aktualisieren
	 * @param item Arbeitsschritt des verknuepften WDUP, bei null werden die Felder geleert
	 */
	private void setLinkedWorkPlanHeader(DynamicWorkplanItem item)
	{
		LogHandler.debug("PosChargeLinkDialog.setLinkedWorkPlanHeader()", new Object[0]);
		// Reads the WDUP of the given step by its wdupId; if that lookup returns null, the fields
		// keep their previous values.
		if (item != null && item.getBdeWdupPosWithBdeErpGrpRefJoinObject() != null &&
			item.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null)
		{
			// ersten Arbeitsschritt holen
			BdeWdupPosDO wdupPosDO = item.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
			// Arbeitsplan anhand des Arbeitsschittes holen
			WdupRef wdupRef = this.posChargeServices.getWdupForId(wdupPosDO.getWdupId());
			
			// Fills the same six fields, in the same order, as the upper header does in initData.
			if (wdupRef != null)
			{
				this.getLinkedTxtArtikelNr().setValue(wdupRef.getArtikel());
				this.getLinkedTxtWDUPbez().setValue(wdupRef.getArtBez());
				this.getLinkedTxtWDUPApAlternative().setValue(wdupRef.getApAlternative());
				this.getLinkedTxtWDUPversion().setValue(""+wdupRef.getWdupVers());
				this.getLinkedTxtWDUPInfo().setValue(wdupRef.getInfo());
				this.getLinkedTxtWDUPfromHost().setValue(wdupRef.getFromHost());
			}
		}
		else
		{
			// A null item or one without a position object clears every linked header field.
			this.getLinkedTxtArtikelNr().setValue("");
			this.getLinkedTxtWDUPbez().setValue("");
			this.getLinkedTxtWDUPApAlternative().setValue("");
			this.getLinkedTxtWDUPversion().setValue("");
			this.getLinkedTxtWDUPInfo().setValue("");
			this.getLinkedTxtWDUPfromHost().setValue("");
		}
	}
	
	

	/**
	 * return a list of BdeWpPosLinkDos
	 * @return
	 */
	private List<BdeWpPosLinkDO> getLinkedWorkStepDataObjects()
	{
		LogHandler.debug("PosChargeLinkDialog.getLinkedWorkStepDataObjects()", new Object[0]);
		// Pairs the selected upper step with each selected lower row to rebuild the link records
		// to be removed; unlike the records built for saving, no user id is set.
		DynamicWorkplanItem[] linkedWpItems = this.getLinkedWorkStepsFromLinkTable();
		DynamicWorkplanItem selWpItem =  getSelectedWpItem();
		BdeWdupPosDO selWdupPosDo = null;
		BdeWpPosLinkDO linkDo;
		List<BdeWpPosLinkDO> posLinkList = new ArrayList<BdeWpPosLinkDO>();
		if (selWpItem != null && selWpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject() != null &&
			selWpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null)
			selWdupPosDo = selWpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
		BdeWdupPosDO linkedWdupPosDo;
		// Null is returned when either table has no usable selection or no lower row has a
		// position object.
		if (linkedWpItems != null && linkedWpItems.length > 0 && selWdupPosDo != null)
		{
			for (int i=0; i<linkedWpItems.length; i++)
			{
				if (linkedWpItems[i] != null && linkedWpItems[i].getBdeWdupPosWithBdeErpGrpRefJoinObject() != null &&
					linkedWpItems[i].getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO() != null)
				{
					linkedWdupPosDo = linkedWpItems[i].getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO();
					linkDo = new BdeWpPosLinkDO();
					linkDo.setWdupId(selWdupPosDo.getWdupId());
					linkDo.setWdupIdLinked(linkedWdupPosDo.getWdupId());
					linkDo.setWdupPosId(selWdupPosDo.getId());
					linkDo.setWdupPosIdLinked(linkedWdupPosDo.getId());
					posLinkList.add(linkDo);
				}
			}
			if (posLinkList.size() > 0)
				return posLinkList;
		}
		return null;
	}
	
	/**
	 * returns all selected work steps from the link table
	 * @return
	 */
	private DynamicWorkplanItem[] getLinkedWorkStepsFromLinkTable()
	{
		LogHandler.debug("PosChargeLinkDialog.getLinkedWorkStepsFromLinkTable()", new Object[0]);
		List<DynamicWorkplanItem> wpPosList = new ArrayList<DynamicWorkplanItem>();
		// Sorted-view indices are mapped to model records so the records match what the user sees.
		int[] selRows = this.linkedWsTable.getSelectedRowsSorted();
		DynamicWorkplanItem wpItem;
		// Pre-sized to the selection count, so toArray fills this array; with no selection the
		// length is 0 and null is returned.
		DynamicWorkplanItem[] wdupPositions = new DynamicWorkplanItem[selRows.length]; 
		for (int i=0; i<selRows.length; i++)
		{
			wpItem = this.linkedModel.getRecord(selRows[i]);
			wpPosList.add(wpItem);
		}
		wdupPositions = wpPosList.toArray(wdupPositions);
		if (wdupPositions != null && wdupPositions.length > 0)
			return wdupPositions;
		return null;
	}
	


	//PRIVATE INNER CLASSES 
	/**
	 * Mouse listener that updates the menu items and the link table on selection changes
	 */
	class PopupListenerWdup extends MouseAdapter
	{
		/**
		 * Press and release do nothing; every state change happens in mouseClicked.
		 */
		public void mousePressed(MouseEvent e)
		{
		}
	    public void mouseReleased(MouseEvent e)
		{
		}
		public void mouseClicked(MouseEvent e) 
		{
			if (e.getSource() == wsTable || e.getSource() == wsTable.getTableHeader())
			{
				// Exactly one selected upper row is needed before linking is offered and links are
				// shown.
				if (wsTable.getSelectedRowCount() == 1)
				{
					int row = wsTable.getSelectedRowSorted();
					// The sorted selected row is used here, as in the lookup further down.
					DynamicWorkplanItem dynWPI = model.getRecord(row);
					// A step without a charge number, or with charge number 0, cannot be linked:
					// the menu item is disabled, and the lower table keeps its current content.
					if (dynWPI.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getChargeNr() == null ||
						dynWPI.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getChargeNr().longValue() == 0)
						PosChargeLinkDialog.this.linkWorkStep.setEnabled(false);
					else
					{
						PosChargeLinkDialog.this.linkWorkStep.setEnabled(true);
						DynamicWorkplanItem item = model.getRecord(wsTable.getSelectedRowSorted());
						if (item != null)
						{
							if (posChargeServices.hasLinkedWorkSteps(item))
								showLinkedWorkSteps(item);
							else
							{
								// The step has a charge number but no links yet, so the lower
								// table and its header are emptied.
								linkedModel.setWpData(null);
								setLinkedWorkPlanHeader(null);
							}
						}
					}
				}
				else
				{
					// With no row selected or several selected, linking is disabled and the lower
					// table is cleared.
					linkWorkStep.setEnabled(false);
					linkedModel.setWpData(null);
					setLinkedWorkPlanHeader(null);
				}
			}
			else if (e.getSource() == linkedWsTable ||  e.getSource() == linkedWsTable.getTableHeader())
			{
				// Removing a link is enabled when at least one row is selected; the remove action
				// handles every selected row.
				if (linkedWsTable.getSelectedRowCount() > 0)
					removeLink.setEnabled(true);
				else
					removeLink.setEnabled(false);
			}
		}
    }
	
	/**
	 * Popup handler of the main table for linking work steps
	 * @see com.peldato.gui.util.swing.EWPopupHandler 
	 */
	class WdupPopupHandler implements EWPopupHandler
	{
		public JPopupMenu getPopupMenu()
		{
			// The menu is built once, and the action listener is attached only then, so later
			// calls do not register it twice.
			if (PosChargeLinkDialog.this.wdupPopupMenu == null)
			{
				PosChargeLinkDialog.this.wdupPopupMenu = new GuiPopupMenu();
				PosChargeLinkDialog.this.linkWorkStep.addActionListener(this);
				PosChargeLinkDialog.this.linkWorkStep.setActionCommand("link");
				PosChargeLinkDialog.this.wdupPopupMenu.add(PosChargeLinkDialog.this.linkWorkStep);
			}
			return PosChargeLinkDialog.this.wdupPopupMenu;
		}
		public void actionPerformed(ActionEvent e)
		{
			// "link" is the action command set above; it starts the WDUP chooser and then the
			// position chooser.
			if (e.getActionCommand().equals("link"))
				callWpChooser();
		}
	}
	/**
	 * Popup handler of the link table for removing links
	 * @see com.peldato.gui.util.swing.EWPopupHandler 
	 */
	class WdupLinkedPopupHandler implements EWPopupHandler
	{
		public JPopupMenu getPopupMenu()
		{
			if (PosChargeLinkDialog.this.wdupLinkedPopupMenu == null)
			{
				// Built once, like the upper popup, so removeLink receives a single listener.
				PosChargeLinkDialog.this.wdupLinkedPopupMenu = new GuiPopupMenu();
				PosChargeLinkDialog.this.removeLink.addActionListener(this);
				PosChargeLinkDialog.this.removeLink.setActionCommand("remove");
				PosChargeLinkDialog.this.wdupLinkedPopupMenu.add(PosChargeLinkDialog.this.removeLink);
			}
			return PosChargeLinkDialog.this.wdupLinkedPopupMenu;
		}
		public void actionPerformed(ActionEvent e)
		{
			if (e.getActionCommand().equals("remove"))
			{
				// Read before the links are removed so the lower table can be refreshed for the
				// same step afterwards.
				DynamicWorkplanItem selItem = getSelectedWpItem();
				List<BdeWpPosLinkDO> wpPosToBeRemoved = getLinkedWorkStepDataObjects();
				// Null means no usable selection in one of the tables; nothing is removed and
				// nothing is refreshed.
				if (wpPosToBeRemoved != null)
				{
					posChargeServices.removeLinkedWorkSteps(wpPosToBeRemoved);
					// Decides between showing the links that remain and clearing the lower table
					// and its header.
					if (posChargeServices.hasLinkedWorkSteps(selItem))
						showLinkedWorkSteps(selItem);
					else
					{
						linkedModel.setWpData(null);
						setLinkedWorkPlanHeader(null);
					}
					// Reloads the upper table after a removal, keeping the selected row index.
					setDynWpTableModel(posChargeServices.getDynWpData(vAuft, wdupId));
				}
			}
		}
	}
}
