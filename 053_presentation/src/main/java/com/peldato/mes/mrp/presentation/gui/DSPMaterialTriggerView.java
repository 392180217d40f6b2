/*
 * Shows the material trigger dialog of the DSP module. It has a header of read-only quantity,
 * dispo, sum and outline-contract fields above a table of DispoUebersichtItem triggers, and below
 * the table two text panes describe the need and the source of the selected trigger. Data arrives
 * through propertyChange, which reads the shared DSPModel table model and feeds updateMaterialView
 * and updateMaterialOutlineContractView; selecting a row then drives updateNeedView and
 * updateSourceView. Buttons and popup items become BoundActionEvents sent to registered
 * ActionListeners, and requestCompleted reacts by opening or closing the dialog or by switching
 * between the trigger card and an embedded material source card.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.c.MutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.WorkOrderAndPpsAuftMrpInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestEwBedarfStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultWithChildStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.RahmenVertragStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.TitleArtikelEwTextField;
import com.peldato.mes.gui.basic.pool.CustomerPool;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.control.DSPMaterialSourceController;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTriggerTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Date;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as the request result view of its controller and as popup manager for the trigger table.
 * The ActionListeners kept in the inherited listenerList are the only route by which user actions
 * leave this panel.
 */
public class DSPMaterialTriggerView extends JPanel implements RequestResultView, PopupManager {

	private static final long serialVersionUID = -6851108290343665705L;

	/**
	 * Precision passed to every Statistics.roundValue call in this view, for header fields, summed
	 * quantities and the summary rows alike.
	 */
	private final int DECIMALPLACES = 3; 
	
	/**
	 * Event commands that double as action register keys. Listeners receive the string value, not
	 * the constant name, so EVT_SHOW_MAT_TRIGGER_DIALOG_NEXT reaches them as
	 * EVENT_SHOW_MAT_TRIGGER_INFO_NEXT.
	 */
	public static final String EVT_PRINT_TRIGGER_VIEW = "EVT_PRINT_TRIGGER_VIEW";
	public static final String EVT_PRINT_TRIGGER_VIEW_AS_TABLE = "EVT_PRINT_TRIGGER_VIEW_AS_TABLE";
	public static final String EVT_EDIT_MATERIAL_SOURCE = "EDIT_MATERIAL_SOURCE";
	public static final String EVT_SHOW_MAT_TRIGGER_DIALOG_NEXT = "EVENT_SHOW_MAT_TRIGGER_INFO_NEXT";
	/**
	 * Key of the close action only. Its handler fires CLOSE_VIEW_MATERIAL_TRIGGER, so listeners
	 * never receive this string as a command.
	 */
	public static final String CANCEL_MAT_TRIGGER_VIEW = "CANCEL_MAT_TRIGGER_VIEW";
	public static final String EVENT_CREATE_CHILD_SIMULATION = "EVENT_CREATE_CHILD_SIMULATION";
	public static final String EVT_CHANGE_VIEW = "EVT_CHANGE_VIEW";

	/**
	 * Card names in pnContent's CardLayout. MATERIAL_SOURCE_VIEW is also the add constraint that
	 * addImpl intercepts to place the material source editor.
	 */
	public static final String MATERIAL_SOURCE_VIEW = "MATERIAL_SOURCE_VIEW";
	public static final String MATERIAL_TRIGGER_VIEW = "MATERIAL_TRIGGER_VIEW";

	protected BorderLayout lyView = new BorderLayout();
	protected JPanel pnHeaderMain = new JPanel();
	
	protected JPanel pnHeaderTitel = new JPanel();
	/**
	 * Holds five tab panels, each wrapped in its own scroll pane. setViewMode refills them with
	 * the same field objects, as one column beside the table or as a grid in the header.
	 */
	protected JTabbedPane tabPnHeader = new JTabbedPane();
	protected JPanel pnHeaderTabQty = new JPanel();
	protected JPanel pnHeaderTabDispo1 = new JPanel();
	protected JPanel pnHeaderTabDispo2 = new JPanel();
	protected JPanel pnHeaderTabRahmenVertrag = new JPanel();
	protected JPanel pnHeaderTabSum = new JPanel();
	
	protected JScrollPane scrollPnHeaderTabQty = new JScrollPane();
	protected JScrollPane scrollPnHeaderTabDispo1 = new JScrollPane();
	protected JScrollPane scrollPnHeaderTabDispo2 = new JScrollPane();
	protected JScrollPane scrollPnHeaderTabRahmenVertrag = new JScrollPane();
	protected JScrollPane scrollPnHeaderTabSum = new JScrollPane();
	
	/**
	 * Card container that switches between pnTriggerView and pnEditSources. Content for the source
	 * card is supplied only from outside, through addImpl.
	 */
	protected JPanel pnContent = new JPanel();
	protected JPanel pnTriggerView = new JPanel();
	protected JPanel pnEditSources = new JPanel();

	protected CardLayout lyContent = new CardLayout();
	protected BorderLayout lyTriggerView = new BorderLayout();
	protected BorderLayout lyEditSources = new BorderLayout();

	/**
	 * Created in the constructor rather than at its declaration, inside the same try block as
	 * jbInit.
	 */
	protected TitleArtikelEwTextField edtArtikel;
	protected TitleEwTextField edtArtBez = new TitleEwTextField();
	protected TitleEwTextField edtDeliveryTime = new TitleEwTextField();
	protected TitleEwTextField edtBOMVersion = new TitleEwTextField();
	protected TitleEwTextField edtBeisteller = new TitleEwTextField();
	/**
	 * Disabled, display-only checkbox that mirrors req.erzeugnisflag of the current material
	 * group.
	 */
	protected JCheckBox cbxProductFlag = new JCheckBox();

	protected TitleEwTextField edtSafetyStock = new TitleEwTextField();

	/**
	 * The two Mrp fields are first filled from req in updateMaterialView. They are overwritten
	 * from the DispoUebersichtStruct whenever container quantities are present, and the stock
	 * fields below are filled from there as well.
	 */
	protected TitleEwTextField edtQtyMrpAct = new TitleEwTextField(); 
	protected TitleEwTextField edtQtyMrpLastMrpRun = new TitleEwTextField(); 
	protected TitleEwTextField edtQtyOnStockGes = new TitleEwTextField(); 
	protected TitleEwTextField edtQtyOnStockAvail = new TitleEwTextField(); 
	protected TitleEwTextField edtQtyOnStockAvailLager = new TitleEwTextField(); 
	protected TitleEwTextField edtQtyOnStockLocked = new TitleEwTextField(); 
	protected TitleEwTextField edtQtyQsLocked = new TitleEwTextField(); 

	protected TitleEwTextField edtQtyOnStockBeisteller = new TitleEwTextField(); 
	protected TitleEwTextField edtQtyOnStockOtherBeisteller = new TitleEwTextField(); 
	protected TitleEwTextField edtQtyOnStockOhneBeisteller = new TitleEwTextField();

	protected TitleEwTextField edtAddMehrverbrauchProz = new TitleEwTextField();
	protected TitleEwTextField edtAddMehrverbrauchAnz = new TitleEwTextField();

	protected TitleEwTextField edtKonsiZeit = new TitleEwTextField();
	protected TitleEwTextField edtDispoDelayZeit = new TitleEwTextField();

	protected TitleEwTextField edtRoundFaktor = new TitleEwTextField();
	protected TitleEwTextField edtMinLos = new TitleEwTextField();
	protected TitleEwTextField edtMinBestellmenge = new TitleEwTextField();

	protected TitleEwTextField edtFrtgSteuerer = new TitleEwTextField();
	protected TitleEwTextField edtDisponent = new TitleEwTextField();
	protected TitleEwTextField edtPurDept = new TitleEwTextField();
	protected TitleEwTextField edtAbcStatus = new TitleEwTextField();

	protected TitleEwTextField edtArtikelIndex = new TitleEwTextField();
	protected TitleEwTextField edtPrice = new TitleEwTextField();
	protected TitleEwTextField edtDurchlaufzeit = new TitleEwTextField();

	protected TitleEwTextField edtMehrverbrauchProz = new TitleEwTextField();
	protected TitleEwTextField edtMehrverbrauchAbs = new TitleEwTextField();
	protected TitleEwTextField edtMeh = new TitleEwTextField();
	
	/**
	 * Slots for at most two outline contracts; entries beyond the second in the contract array are
	 * not displayed.
	 */
	protected TitleEwTextField edtRahmenVertragNo1 = new TitleEwTextField();
	protected TitleEwTextField edtRahmenVertragTyp1 = new TitleEwTextField();
	protected TitleEwTextField edtRahmenVertragQty1 = new TitleEwTextField();
	protected TitleEwTextField edtRahmenVertragNo2 = new TitleEwTextField();
	protected TitleEwTextField edtRahmenVertragTyp2 = new TitleEwTextField();
	protected TitleEwTextField edtRahmenVertragQty2 = new TitleEwTextField();
	
	protected JPanel pnFauftZugang = new JPanel();
	/**
	 * Switches between VIEW_MODE_TOP and VIEW_MODE_EAST through the EVT_CHANGE_VIEW action; its
	 * own selected state is not read anywhere.
	 */
	protected JToggleButton tgbtnViewChg = new JToggleButton();
	
	/**
	 * Totals computed from the trigger items in updateMaterialView. Plan incoming has no act field
	 * here; its act total appears only in the summary table.
	 */
	protected TitleEwTextField edtFauftZugang = new TitleEwTextField();
	protected TitleEwTextField edtFauftZugangAct = new TitleEwTextField();
	protected TitleEwTextField edtFauftAbgang = new TitleEwTextField();
	protected TitleEwTextField edtFauftAbgangAct = new TitleEwTextField();
	protected TitleEwTextField edtPlanZugang = new TitleEwTextField();
	protected TitleEwTextField edtPlanAbgang = new TitleEwTextField();
	
	protected JSplitPane sppTriggerView = new JSplitPane();
	
	protected BorderLayout lyTriggerTable = new BorderLayout();
	protected BorderLayout lyTriggerTableMain = new BorderLayout();
	
	/**
	 * Master table of spTriggerTable. Every row lookup goes through getSelectedRowSorted and
	 * getRealModel, so records are taken from the underlying EasyWorksDefaultTableModel.
	 */
	protected EasyWorksDefaultTable triggerTable;
	protected EasyWorksSumTablePanel spTriggerTable;
	
	protected JPanel pnTriggerTable = new JPanel();
	protected JPanel pnTriggerTableMain = new JPanel();

	
	protected JSplitPane sppTriggerDetails = new JSplitPane();
	protected JPanel pnNeed = new JPanel();
	protected JPanel pnSource = new JPanel();
	
	protected BorderLayout lyNeed = new BorderLayout();
	protected BorderLayout lySource = new BorderLayout();
	
	protected JLabel lbNeedTitle = new JLabel();
	protected JScrollPane spNeed = new JScrollPane();
	protected JScrollPane spSource = new JScrollPane();
	/**
	 * Monospaced, read-only text areas that updateNeedView and updateSourceView rebuild
	 * completely, including their background colour.
	 */
	protected JTextArea taNeed = new JTextArea();
	protected JTextArea taSource = new JTextArea();
	
	protected JPanel pnActions = new JPanel();
	protected BorderLayout lyActions = new BorderLayout();
	protected JPanel pnButtons = new JPanel();
	protected GridBagLayout lyButtons = new GridBagLayout();
	
	protected JButton btnPrint = new JButton();
	protected JButton btnPrintAsTable = new JButton();
	protected JButton btnClose = new JButton();
	
	protected JPanel pnSourceTitle = new JPanel();
	protected BorderLayout lySourceTitle = new BorderLayout();
	protected JLabel lbSourceTitle = new JLabel();
	protected JButton btnEditMaterialSource = new JButton();
	
	/**
	 * First component added to this panel under MATERIAL_SOURCE_VIEW. Once it is set, later adds
	 * with that constraint take the normal container path. setEnabled checks whether it is
	 * showing.
	 */
	protected Component materialSourceView;
	
	protected JMenuItem mniShowTriggerInfo = new JMenuItem();
	protected JMenuItem mniCreateChildSimulation = new JMenuItem();
	
	/**
	 * Compared by identity in requestCompleted to decide which completions belong to this view.
	 */
	protected Controller controller;
	protected ActionRegister actions;	
	
	/**
	 * Last GET_DISPO_UEBERSICHT_STRUCT completion, stored so getRequest can return it; null until
	 * the first one arrives.
	 */
	protected RequestEvent request;
	
	/**
	 * Compared by identity in showPopup. The matching menu holds the show-trigger-info and
	 * create-child-simulation items.
	 */
	protected PopupTrigger ptTriggerTable;
	protected JPopupMenu pmTriggerTable = new JPopupMenu();
	/**
	 * Built lazily on the first dialog opening and reused for every later DialogManager.show call.
	 */
	private ActionListener closeListener;
	/**
	 * ARTIKEL and ARTBEZ joined by " - ", set in updateMaterialView and used in both dialog
	 * titles; empty until the first data update.
	 */
	private String sArtikelText = ""; 
	
	/**
	 * Material group shown last. processActionCreateChildSimulation and showPopup dereference it,
	 * so updateMaterialView must have run before either is used.
	 */
	private MrpResultGrpStruct actualMrpResultGrpStruct;

	/**
	 * UNDEF exists only so that the first setViewMode call finds a different current mode and
	 * builds a layout.
	 */
	private static final int VIEW_MODE_UNDEF = -1;
	public static final int VIEW_MODE_TOP = 0;
	public static final int VIEW_MODE_EAST = 1;
	private int viewMode = VIEW_MODE_UNDEF;

    /**
     * Scratch accumulators for the sum tab and the summary rows. updateMaterialView zeroes and
     * refills them on every run, so they only ever hold the totals of the latest update.
     */
    private double meZugangFauft;
	private double meZugangFauftAct;
	private double meAbgangFauft;
	private double meAbgangFauftAct;
	private double meZugangPlan;
	private double meZugangPlanAct;
	private double meAbgangPlan;
	
	private int cntZugangFauft;
	private int cntZugangPlan;
	private int cntAbgangFauft;
	private int cntAbgangPlan;
	
	/**
	 * Running sums of last-MRP minus actual quantity per class. For example, an item with
	 * meZugangLastMrp 10 and meZugangAct 8 adds 2.
	 */
	private double diffAbgangPlan;
	private double diffAbgangFauft;
	private double diffZugangPlan;
	private double diffZugangFauft; 
	
	
	
	/**
	 * Registers the actions before building the layout, because jbInit looks up each button's
	 * action in the register. Any exception from creating the article field or from jbInit is
	 * printed and swallowed, which leaves a partly assembled panel.
	 */
	public DSPMaterialTriggerView(Controller controller) {
		this.controller = controller;
		
		getActions();
		
		try {
			edtArtikel = new TitleArtikelEwTextField();				
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Configures every component, assembles the fixed part of the layout and leaves the movable
	 * header tabs to setViewMode. It runs once from the constructor and expects actions to be
	 * filled already and DSPModel's singleton to supply the trigger table model.
	 */
	private void jbInit() throws Exception{
		setLayout(lyView);
		pnContent.setLayout(lyContent);
		pnTriggerView.setLayout(lyTriggerView);
		pnEditSources.setLayout(lyEditSources);
		pnHeaderTabQty.setLayout(new GridBagLayout());
		pnHeaderTabDispo1.setLayout(new GridBagLayout());
		pnHeaderTabDispo2.setLayout(new GridBagLayout());
		pnHeaderTabRahmenVertrag.setLayout(new GridBagLayout());
		pnHeaderTabSum.setLayout(new GridBagLayout());
		pnActions.setLayout(lyActions);
		pnButtons.setLayout(lyButtons);
		
		// Buttons
		btnClose.setMargin(new Insets(0, 0, 0, 0));			
		// Setting the action also gives the button its text and enabled state from the register.
		// Disabling actions in setEnabled therefore greys out the matching buttons as well.
		btnClose.setAction(actions.getAction(CANCEL_MAT_TRIGGER_VIEW));
		btnClose.setDefaultCapable(false);

		btnPrint.setMargin(new Insets(0, 0, 0, 0));			
		btnPrint.setAction(actions.getAction(EVT_PRINT_TRIGGER_VIEW));
		btnPrint.setDefaultCapable(false);
		
		btnPrintAsTable.setMargin(new Insets(0, 0, 0, 0));			
		btnPrintAsTable.setAction(actions.getAction(EVT_PRINT_TRIGGER_VIEW_AS_TABLE));
		btnPrintAsTable.setDefaultCapable(false);
		
		pnActions.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		
		// Header
		edtArtikel.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PART_NO);
		// Title-row fields use the proportional 11-point font, while the two text areas below use
		// a monospaced 12-point font.
		edtArtikel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtArtikel.setMinimumSize(new Dimension(100, 20));
		edtArtikel.setEditable(false);
		edtArtBez.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtArtBez.setMinimumSize(new Dimension(120, 20));
		edtArtBez.setEditable(false);
		edtArtBez.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PART_NAME);
		edtDeliveryTime.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtDeliveryTime.setMinimumSize(new Dimension(80, 20));
		edtDeliveryTime.setEditable(false);
		edtDeliveryTime.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DELIVERY_TIME);
		edtBOMVersion.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtBOMVersion.setMinimumSize(new Dimension(100, 20));
		edtBOMVersion.setEditable(false);
		edtBOMVersion.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_BOM_VERSION);
		edtBeisteller.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtBeisteller.setMinimumSize(new Dimension(100, 20));
		edtBeisteller.setEditable(false);
		edtBeisteller.setTitle(DSPResource.DSP_TXT_COL_BEISTELLER);
		
		// Area Qty
		edtSafetyStock.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtSafetyStock.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_SAFETY_STOCK);
		
		edtQtyOnStockAvail.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyOnStockAvail.setTitle(DSPResource.DSP_TXT_COL_QTY_ON_STOCK_AVAIL);
		edtQtyOnStockAvail.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_ON_STOCK_AVAIL);
		
		edtQtyOnStockAvailLager.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyOnStockAvailLager.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_ON_STOCK_AVAIL_LAGER);
		edtQtyOnStockAvailLager.setTitle(DSPResource.DSP_TXT_COL_QTY_ON_STOCK_AVAIL_LAGER);
		
		edtQtyOnStockBeisteller.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyOnStockBeisteller.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_ON_STOCK_BEISTELLER);
		edtQtyOnStockBeisteller.setTitle(DSPResource.DSP_TXT_COL_QTY_ON_STOCK_BEISTELLER);
		
		edtQtyOnStockOhneBeisteller.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyOnStockOhneBeisteller.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_ON_STOCK_OHNE_BEISTELLER);
		edtQtyOnStockOhneBeisteller.setTitle(DSPResource.DSP_TXT_COL_QTY_ON_STOCK_OHNE_BEISTELLER);
		
		edtQtyOnStockOtherBeisteller.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyOnStockOtherBeisteller.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_ON_STOCK_OTHER_BEISTELLER);
		edtQtyOnStockOtherBeisteller.setTitle(DSPResource.DSP_TXT_COL_QTY_ON_STOCK_OTHER_BEISTELLER);
		
		edtQtyOnStockGes.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyOnStockGes.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_ON_STOCK_GESAMT);
		edtQtyOnStockGes.setTitle(DSPResource.DSP_TXT_COL_QTY_ON_STOCK_GESAMT);
		
		edtQtyOnStockLocked.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyOnStockLocked.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_ON_STOCK_LOCKED);
		edtQtyOnStockLocked.setTitle(DSPResource.DSP_TXT_COL_QTY_ON_STOCK_LOCKED);
				
		edtQtyQsLocked.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyQsLocked.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_QS_LOCKED);
		edtQtyQsLocked.setTitle(DSPResource.DSP_TXT_COL_QTY_OS_LOCKED);
		
		edtQtyMrpAct.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyMrpAct.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_MPR_ACT);
		edtQtyMrpAct.setTitle(DSPResource.DSP_TXT_COL_QTY_MPR_ACT);
		
		edtQtyMrpLastMrpRun.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtQtyMrpLastMrpRun.setToolTipText(DSPResource.DSP_TXT_TOOLTIP_QTY_MPR_LAST_MRP);
		edtQtyMrpLastMrpRun.setTitle(DSPResource.DSP_TXT_COL_QTY_MPR_LAST_MRP);
		
		edtAddMehrverbrauchProz.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtAddMehrverbrauchProz.setTitle(DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_PROZ);
		
		edtAddMehrverbrauchAnz.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		edtAddMehrverbrauchAnz.setTitle(DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_ANZ);
		
		// Area Dispo
		edtKonsiZeit.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_KONSIZEIT_IN_DAYS);
		edtDispoDelayZeit.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DISPO_DELAY_TIME_IN_DAYS);
		
		edtRoundFaktor.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ROUNDING_FAKTOR);
		edtMinLos.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_MIN_LOSGROESSE);
		edtMinBestellmenge.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_MIN_BESTELLMENGE);
		
		edtFrtgSteuerer.setTitle(DSPResource.DSP_TXT_COL_FERTIGUNGSSTEUER);
		edtDisponent.setTitle(DSPResource.DSP_TXT_COL_DISPONENT);
		edtPurDept.setTitle(DSPResource.DSP_TXT_COL_PURDEPT);
		edtAbcStatus.setTitle(DSPResource.DSP_TXT_COL_ABC_STATUS);
		edtArtikelIndex.setTitle(DSPResource.DSP_TXT_COL_ARTIKEL_INDEX);
		edtPrice.setTitle(DSPResource.DSP_TXT_COL_CALC_KOSTEN + " / " + DSPResource.DSP_TXT_COL_CALC_KOSTEN_BASIS);
		edtDurchlaufzeit.setTitle(DSPResource.DSP_TXT_COL_DURCHLAUFZEIT);
		
		edtMehrverbrauchAbs.setTitle(DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_ANZ);
		edtMehrverbrauchProz.setTitle(DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_PROZ);
		edtMeh.setTitle(DSPResource.DSP_TXT_COL_MEH);
		
		// Area Rahmenvertrag
		edtRahmenVertragTyp1.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_OUTLINE_CONTRACT_TYPE);
		edtRahmenVertragNo1.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_OUTLINE_CONTRACT_NO + " [1]");
		edtRahmenVertragQty1.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_OUTLINE_CONTRACT_QTY);

		edtRahmenVertragTyp2.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_OUTLINE_CONTRACT_TYPE);
		edtRahmenVertragNo2.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_OUTLINE_CONTRACT_NO + " [2]");
		edtRahmenVertragQty2.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_OUTLINE_CONTRACT_QTY);
		
		// Area Summen
		edtFauftAbgang.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_FAUFT_ABGANG);
		edtFauftZugang.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_FAUFT_ZUGANG);
		edtFauftAbgangAct.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_FAUFT_ABGANG_ACT);
		edtFauftZugangAct.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_FAUFT_ZUGANG_ACT);
		edtPlanAbgang.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PLAN_ABGANG);
		edtPlanZugang.setTitle(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PLAN_ZUGANG);

		// Every header field is read-only; their content is pushed in only by updateMaterialView
		// and updateMaterialOutlineContractView.
		edtSafetyStock.setEditable(false);
		edtQtyOnStockAvail.setEditable(false);
		edtQtyOnStockAvailLager.setEditable(false);
		edtQtyOnStockBeisteller.setEditable(false);
		edtQtyOnStockOhneBeisteller.setEditable(false);
		edtQtyOnStockOtherBeisteller.setEditable(false);
		edtQtyOnStockGes.setEditable(false);
		edtQtyOnStockLocked.setEditable(false);
		edtQtyQsLocked.setEditable(false);
		edtQtyMrpAct.setEditable(false);
		edtQtyMrpLastMrpRun.setEditable(false);
		edtAddMehrverbrauchProz.setEditable(false);
		edtAddMehrverbrauchAnz.setEditable(false);
		edtKonsiZeit.setEditable(false);
		edtDispoDelayZeit.setEditable(false);
		edtRoundFaktor.setEditable(false);
		edtMinLos.setEditable(false);
		edtMinBestellmenge.setEditable(false);
		edtFrtgSteuerer.setEditable(false);
		edtDisponent.setEditable(false);
		edtPurDept.setEditable(false);
		edtAbcStatus.setEditable(false);
		edtArtikelIndex.setEditable(false);
		edtPrice.setEditable(false);
		edtDurchlaufzeit.setEditable(false);
		edtMehrverbrauchAbs.setEditable(false);
		edtMehrverbrauchProz.setEditable(false);
		edtMeh.setEditable(false);
		edtRahmenVertragTyp1.setEditable(false);
		edtRahmenVertragNo1.setEditable(false);
		edtRahmenVertragQty1.setEditable(false);
		edtRahmenVertragTyp2.setEditable(false);
		edtRahmenVertragNo2.setEditable(false);
		edtRahmenVertragQty2.setEditable(false);
		edtFauftAbgang.setEditable(false);
		edtFauftZugang.setEditable(false);
		edtFauftAbgangAct.setEditable(false);
		edtFauftZugangAct.setEditable(false);
		edtPlanAbgang.setEditable(false);
		edtPlanZugang.setEditable(false);

		// All detail fields share the same 102x20 minimum size that the two section title labels
		// use further down.
		edtKonsiZeit.setMinimumSize(new Dimension(102, 20));
		edtDispoDelayZeit.setMinimumSize(new Dimension(102, 20));
		edtRoundFaktor.setMinimumSize(new Dimension(102, 20));
		edtMinLos.setMinimumSize(new Dimension(102, 20));
		edtMinBestellmenge.setMinimumSize(new Dimension(102, 20));
		edtFrtgSteuerer.setMinimumSize(new Dimension(102, 20));
		edtDisponent.setMinimumSize(new Dimension(102, 20));
		edtPurDept.setMinimumSize(new Dimension(102, 20));
		edtAbcStatus.setMinimumSize(new Dimension(102, 20));
		edtArtikelIndex.setMinimumSize(new Dimension(102, 20));
		edtPrice.setMinimumSize(new Dimension(102, 20));
		edtDurchlaufzeit.setMinimumSize(new Dimension(102, 20));
		edtMehrverbrauchAbs.setMinimumSize(new Dimension(102, 20));
		edtMehrverbrauchProz.setMinimumSize(new Dimension(102, 20));
		edtMeh.setMinimumSize(new Dimension(102, 20));
		edtRahmenVertragTyp1.setMinimumSize(new Dimension(102, 20));
		edtRahmenVertragNo1.setMinimumSize(new Dimension(102, 20));
		edtRahmenVertragQty1.setMinimumSize(new Dimension(102, 20));
		edtRahmenVertragTyp2.setMinimumSize(new Dimension(102, 20));
		edtRahmenVertragNo2.setMinimumSize(new Dimension(102, 20));
		edtRahmenVertragQty2.setMinimumSize(new Dimension(102, 20));
		edtSafetyStock.setMinimumSize(new Dimension(102, 20));
		edtQtyOnStockAvail.setMinimumSize(new Dimension(102, 20));
		edtQtyOnStockAvailLager.setMinimumSize(new Dimension(102, 20));
		edtAddMehrverbrauchProz.setMinimumSize(new Dimension(102, 20));
		edtAddMehrverbrauchAnz.setMinimumSize(new Dimension(102, 20));
		edtQtyMrpLastMrpRun.setMinimumSize(new Dimension(102, 20));
		edtQtyMrpAct.setMinimumSize(new Dimension(102, 20));
		
		edtQtyOnStockLocked.setMinimumSize(new Dimension(102, 20));
		edtQtyQsLocked.setMinimumSize(new Dimension(102, 20));
		edtQtyOnStockGes.setMinimumSize(new Dimension(102, 20));
		edtQtyOnStockOtherBeisteller.setMinimumSize(new Dimension(102, 20));
		edtQtyOnStockOhneBeisteller.setMinimumSize(new Dimension(102, 20));
		edtQtyOnStockBeisteller.setMinimumSize(new Dimension(102, 20));
		
		edtFauftAbgang.setMinimumSize(new Dimension(102, 20));
		edtFauftZugang.setMinimumSize(new Dimension(102, 20));
		edtFauftAbgangAct.setMinimumSize(new Dimension(102, 20));
		edtFauftZugangAct.setMinimumSize(new Dimension(102, 20));
		edtPlanAbgang.setMinimumSize(new Dimension(102, 20));
		edtPlanZugang.setMinimumSize(new Dimension(102, 20));

		// Vertical split: the table panel goes on top and the need/source details go underneath.
		sppTriggerView.setOrientation(JSplitPane.VERTICAL_SPLIT);
		sppTriggerView.setDividerSize(8); 

		// Details
		spTriggerTable = new EasyWorksSumTablePanel(DSPModel.getInstance().getDSPMaterialTriggerTableModel());
		triggerTable = spTriggerTable.masterTable;
		// Clicking the header no longer sorts the trigger table.
		triggerTable.getHeaderListener().setSortable(false);
		pnTriggerTable.setLayout(lyTriggerTable);
		pnTriggerTableMain.setLayout(lyTriggerTableMain);
		
		// The left side holds the need text and the right side the source text; the one-touch
		// arrows let either side be collapsed.
		sppTriggerDetails.setMinimumSize(new Dimension(110, 100));
		sppTriggerDetails.setDividerSize(8);
		sppTriggerDetails.setOneTouchExpandable(true);
		pnNeed.setLayout(lyNeed);
		pnSource.setLayout(lySource);
		
		lbNeedTitle.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		// Raised bevel plus a 2-pixel left inset, the same border that lbSourceTitle gets below.
		lbNeedTitle.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createBevelBorder(BevelBorder.RAISED, 
						Color.white, Color.white, new Color(134, 134, 134), new Color(93, 93, 93)),
						BorderFactory.createEmptyBorder(0, 2, 0, 0)));
		lbNeedTitle.setMinimumSize(new Dimension(102, 20));
		lbNeedTitle.setPreferredSize(new Dimension(0, 23));
		lbNeedTitle.setText(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_CAUSER);
		
		spNeed.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		spSource.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		taNeed.setFont(new Font(FontConstants.EW_FONT_MONO, Font.PLAIN, 12));
		taNeed.setEditable(false);
		taSource.setFont(new Font(FontConstants.EW_FONT_MONO, Font.PLAIN, 12));
		taSource.setEditable(false);

		pnTriggerTable.setMinimumSize(new Dimension(0, 100));

		// Material Source
		pnSourceTitle.setLayout(lySourceTitle);
		
		lbSourceTitle.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));
		lbSourceTitle.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createBevelBorder(BevelBorder.RAISED, 
						Color.white, Color.white, new Color(134, 134, 134), new Color(93, 93, 93)),
						BorderFactory.createEmptyBorder(0, 2, 0, 0)));
		lbSourceTitle.setMinimumSize(new Dimension(102, 20));
		lbSourceTitle.setPreferredSize(new Dimension(0, 23));
		lbSourceTitle.setText(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_SOURCE);
		
		btnEditMaterialSource.setMargin(new Insets(0, 0, 0, 0));
		btnEditMaterialSource.setAction(actions.getAction(EVT_EDIT_MATERIAL_SOURCE));
		tgbtnViewChg.setMargin(new Insets(0, 0, 0, 0));
		tgbtnViewChg.setAction(actions.getAction(EVT_CHANGE_VIEW));
		
		// Listener
		addComponentListener(new ComponentAdapter() {
			// Every resize re-applies the proportional divider positions through
			// this_componentResized.
			public void componentResized(ComponentEvent e) {
				this_componentResized(e);
			}
			
		});


		// The checkbox is never enabled; updateMaterialView only changes its selected state.
		cbxProductFlag.setEnabled(false);		
		cbxProductFlag.setFont(new Font("Dialog", Font.PLAIN, 10));
		cbxProductFlag.setText(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCE);
		
		// Tabs are added in the order Qty, Dispo1, Dispo2, Sum, outline contract.
		// updateMaterialOutlineContractView finds the last tab by its title, so that title must
		// stay identical and unique.
		scrollPnHeaderTabQty.getViewport().add(pnHeaderTabQty);
		tabPnHeader.addTab(DSPResource.DSPMaterialTriggerView_TAB_TXT_HEADER_QTY, scrollPnHeaderTabQty);

		scrollPnHeaderTabDispo1.getViewport().add(pnHeaderTabDispo1);
		tabPnHeader.addTab(DSPResource.DSPMaterialTriggerView_TAB_TXT_HEADER_DISPO1, scrollPnHeaderTabDispo1);

		scrollPnHeaderTabDispo2.getViewport().add(pnHeaderTabDispo2);
		tabPnHeader.addTab(DSPResource.DSPMaterialTriggerView_TAB_TXT_HEADER_DISPO2, scrollPnHeaderTabDispo2);

		scrollPnHeaderTabSum.getViewport().add(pnHeaderTabSum);
		tabPnHeader.addTab(DSPResource.DSPMaterialTriggerView_TAB_TXT_HEADER_SUM, scrollPnHeaderTabSum);

		scrollPnHeaderTabRahmenVertrag.getViewport().add(pnHeaderTabRahmenVertrag);
		tabPnHeader.addTab(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_OUTLINE_CONTRACT, scrollPnHeaderTabRahmenVertrag);

		tabPnHeader.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

		// pnHeaderMain keeps the article title row in NORTH; in top mode setViewMode places the
		// tab pane in its CENTER.
		pnHeaderMain.setLayout(new BorderLayout());
		pnHeaderTitel.setLayout(new GridBagLayout());
		pnHeaderTitel.setMinimumSize(new Dimension(190, 56));
		pnHeaderTitel.setPreferredSize(new Dimension(190, 60));
		pnHeaderTitel.setBorder(BorderFactory.createRaisedBevelBorder());
		pnContent.setBorder(BorderFactory.createRaisedBevelBorder());
		pnHeaderMain.add(pnHeaderTitel, BorderLayout.NORTH);

		add(pnHeaderMain, BorderLayout.NORTH);
		add(pnContent, BorderLayout.CENTER);
		
		// The trigger card is added first and is therefore visible first. requestCompleted
		// switches between cards by these two names.
		pnContent.add(MATERIAL_TRIGGER_VIEW, pnTriggerView);
		pnContent.add(MATERIAL_SOURCE_VIEW, pnEditSources);
		
		pnTriggerView.add(sppTriggerView, BorderLayout.CENTER);
		pnTriggerView.add(pnActions, BorderLayout.SOUTH);
		
		pnActions.add(pnButtons, BorderLayout.EAST);

		// The buttons sit in one GridBag row at the right edge: view toggle, print as table,
		// print, close.
		pnButtons.add(tgbtnViewChg, 	new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		pnButtons.add(btnPrintAsTable, 	new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		pnButtons.add(btnPrint, 		new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		pnButtons.add(btnClose, 		new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		// Header
		pnHeaderTitel.add(new Box(BoxLayout.X_AXIS), new GridBagConstraints(0, 0, 1, 4, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		pnHeaderTitel.add(edtArtikel, 	new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnHeaderTitel.add(edtArtBez, 	new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnHeaderTitel.add(edtBOMVersion, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnHeaderTitel.add(edtBeisteller, 	new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		// Empty horizontal boxes here and in row 0 pad around the article, name, BOM version and
		// Beisteller fields in row 1.
		pnHeaderTitel.add(new Box(BoxLayout.X_AXIS), new GridBagConstraints(0, 2, 1, 4, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		
		// Must come after the fields and tab panels are configured, because it moves tabPnHeader
		// into pnHeaderMain and fills all five tabs.
		setViewMode(VIEW_MODE_TOP);
		
		// Single selection lets every action and the popup rely on getSelectedRowSorted alone.
		triggerTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		triggerTable.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent lse) {
						triggerTable_valueChanged(lse);
					}
			
		});

		pnTriggerTableMain.add(pnTriggerTable,  BorderLayout.CENTER);
		pnTriggerTable.add(spTriggerTable, BorderLayout.CENTER);
		
		// The table panel also hosts the header tabs on its EAST side while east mode is active.
		sppTriggerView.add(sppTriggerDetails, JSplitPane.BOTTOM);
		sppTriggerView.add(pnTriggerTableMain, JSplitPane.TOP);
		sppTriggerDetails.add(pnNeed,    JSplitPane.LEFT);
		pnNeed.add(lbNeedTitle, 	 BorderLayout.NORTH);
		sppTriggerDetails.add(pnSource,  JSplitPane.RIGHT);
		pnNeed.add(spNeed, 		BorderLayout.CENTER);
		pnSource.add(spSource, 	BorderLayout.CENTER);
		pnSource.add(pnSourceTitle,	BorderLayout.NORTH);

		spNeed.getViewport().add(taNeed, null);
		spSource.getViewport().add(taSource, null);
		pnSourceTitle.add(lbSourceTitle, 			BorderLayout.CENTER);
		pnSourceTitle.add(btnEditMaterialSource, 	BorderLayout.EAST);

		// Proportional divider locations only take effect once the split pane has a size. That is
		// why this_componentResized repeats these two calls on every resize.
		sppTriggerView.setDividerLocation(0.7);
		sppTriggerDetails.setDividerLocation(0.5);
		setPreferredSize(new Dimension(750, 750));
		setMinimumSize(new Dimension(600, 450));

		// Both popup items are bound to registered actions, so setEnabled switches them along with
		// the buttons.
		mniShowTriggerInfo.setAction(actions.getAction(EVT_SHOW_MAT_TRIGGER_DIALOG_NEXT));
		pmTriggerTable.add(mniShowTriggerInfo);

		mniCreateChildSimulation.setAction(actions.getAction(EVENT_CREATE_CHILD_SIMULATION));
		pmTriggerTable.add(mniCreateChildSimulation);

		// The trigger is attached to the whole split pane, not only to the table. showPopup
		// decides from the current table selection whether anything is shown.
		ptTriggerTable = new PopupTrigger(sppTriggerView, this);
	}
	
	
	/**
	 * Moves the header tab pane and re-lays the five tab panels for the requested mode. A request
	 * for the mode that is already active skips the rebuild but still revalidates and repaints.
	 * East mode stacks each tab's fields in one column beside the table; top mode spreads them
	 * across short rows in the header.
	 */
	private void setViewMode(final int mode) {
		if (mode == VIEW_MODE_EAST && viewMode != VIEW_MODE_EAST) {
			viewMode = VIEW_MODE_EAST;
				
			// Narrow size for the east column; top mode uses 220 pixels wide instead.
			tabPnHeader.setMinimumSize(new Dimension(130, 140));
			tabPnHeader.setPreferredSize(new Dimension(140, 140));							
			tabPnHeader.setTabPlacement(JTabbedPane.BOTTOM);
				
			// Detaches the pane from the header before attaching it beside the table.
			// Container.remove does nothing when the pane is not a child of that container.
			pnHeaderMain.remove(tabPnHeader);
			
			pnTriggerTableMain.add(tabPnHeader, BorderLayout.EAST);

			// x stays 0 throughout, so every field lands in column 0, and y++ advances one row per
			// field; the Qty tab ends up with rows 0 to 8.
			int y = 0;
			int x = 0;
			
			// Area Qty
			pnHeaderTabQty.removeAll();
			y = 0;
			pnHeaderTabQty.add(edtQtyMrpLastMrpRun, 				new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyMrpAct, 						new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockGes, 					new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockAvail, 					new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyQsLocked, 						new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockLocked, 				new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockOhneBeisteller,			new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockBeisteller, 			new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockOtherBeisteller, 		new GridBagConstraints(0, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			
			// Area Dispo1
			pnHeaderTabDispo1.removeAll();
			// Rows restart at 0 for each tab because each tab panel has its own GridBagLayout;
			// this tab gets ten fields in rows 0 to 9.
			y = 0; 
			x = 0;

			pnHeaderTabDispo1.add(edtSafetyStock, 				new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtMehrverbrauchAbs, 			new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtMehrverbrauchProz,			new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtMinLos, 						new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtMinBestellmenge,			new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtRoundFaktor, 				new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtKonsiZeit, 					new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtDispoDelayZeit, 			new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			
			pnHeaderTabDispo1.add(edtDeliveryTime, 				new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtDurchlaufzeit, 			new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

			// Area Dispo2
			pnHeaderTabDispo2.removeAll();
			// Fixed row indices 0 to 5, one field per row, with no spacer boxes.
			pnHeaderTabDispo2.add(edtFrtgSteuerer, 			new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtDisponent, 			new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtPurDept, 				new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtAbcStatus, 			new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtArtikelIndex, 			new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtPrice, 				new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

			// Area Rahmenvertrag
			pnHeaderTabRahmenVertrag.removeAll();
			y = 0;
			x = 0;

			pnHeaderTabRahmenVertrag.add(edtRahmenVertragTyp1,		new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabRahmenVertrag.add(edtRahmenVertragNo1,		new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabRahmenVertrag.add(edtRahmenVertragQty1,		new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

			pnHeaderTabRahmenVertrag.add(edtRahmenVertragTyp2,		new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabRahmenVertrag.add(edtRahmenVertragNo2,		new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabRahmenVertrag.add(edtRahmenVertragQty2,		new GridBagConstraints(x, y++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			
			
			// Area Summen
			pnHeaderTabSum.removeAll();
			pnHeaderTabSum.add(edtFauftAbgang, 			new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabSum.add(edtFauftAbgangAct, 		new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabSum.add(edtPlanAbgang, 			new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabSum.add(edtFauftZugang, 			new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabSum.add(edtFauftZugangAct, 		new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabSum.add(edtPlanZugang, 			new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));


			// Fixed pixel divider position for east mode, replaced by the 70 percent split on the
			// next resize.
			sppTriggerView.setDividerLocation(400);
		} else if (mode == VIEW_MODE_TOP && viewMode != VIEW_MODE_TOP) {
			viewMode = VIEW_MODE_TOP;
			
			// The tab pane is wider in top mode because its rows carry up to five fields side by
			// side.
			tabPnHeader.setMinimumSize(new Dimension(220, 140));
			tabPnHeader.setPreferredSize(new Dimension(220, 140));
			tabPnHeader.setTabPlacement(JTabbedPane.BOTTOM);
			
			// Reverse move: the pane leaves the EAST slot of the table panel and goes into the
			// header centre.
			pnTriggerTableMain.remove(tabPnHeader);
			
			pnHeaderMain.add(tabPnHeader, BorderLayout.CENTER);
			
			// Area Qty
			pnHeaderTabQty.removeAll();
			// Spacer boxes at rows 0 and 3 frame two field rows: row 1 holds four quantity fields
			// and row 2 holds five.
			pnHeaderTabQty.add(new Box(BoxLayout.X_AXIS), new GridBagConstraints(0, 0, 1, 5, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
			pnHeaderTabQty.add(edtQtyMrpLastMrpRun, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyMrpAct, 		new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockGes, 	new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockAvail, 	new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			
			pnHeaderTabQty.add(edtQtyQsLocked, 		new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockLocked, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockOhneBeisteller, 	new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockBeisteller, 	new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabQty.add(edtQtyOnStockOtherBeisteller, 	new GridBagConstraints(4, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	
			pnHeaderTabQty.add(new Box(BoxLayout.X_AXIS), new GridBagConstraints(0, 3, 1, 5, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		
			// Area Dispo1
			pnHeaderTabDispo1.removeAll();
			// Two rows of five: safety stock, lot sizes, rounding and extra use percentage in row
			// 0; times and absolute extra use in row 1.
			pnHeaderTabDispo1.add(edtSafetyStock, 		new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtMinLos, 			new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtMinBestellmenge, 	new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtRoundFaktor, 		new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtMehrverbrauchProz,	new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			
			pnHeaderTabDispo1.add(edtKonsiZeit, 		new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtDispoDelayZeit, 	new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtDeliveryTime, 		new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtDurchlaufzeit, 	new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo1.add(edtMehrverbrauchAbs, 	new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

			// Area Dispo2
			pnHeaderTabDispo2.removeAll();
			// Two rows of three: responsible persons in row 0; ABC status, article index and price
			// in row 1.
			pnHeaderTabDispo2.add(edtFrtgSteuerer, 	new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtDisponent, 	new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtPurDept, 		new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtAbcStatus, 	new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtArtikelIndex, 	new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabDispo2.add(edtPrice, 		new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

			// Area Rahmenvertrag
			pnHeaderTabRahmenVertrag.removeAll();
			// One row per contract slot, each with type, number and quantity from left to right.
			pnHeaderTabRahmenVertrag.add(edtRahmenVertragTyp1,	new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabRahmenVertrag.add(edtRahmenVertragNo1,	new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabRahmenVertrag.add(edtRahmenVertragQty1,	new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

			pnHeaderTabRahmenVertrag.add(edtRahmenVertragTyp2,	new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabRahmenVertrag.add(edtRahmenVertragNo2,	new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabRahmenVertrag.add(edtRahmenVertragQty2,	new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

			// Area Summen
			pnHeaderTabSum.removeAll();
			pnHeaderTabSum.add(edtFauftAbgang, 		new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabSum.add(edtFauftAbgangAct, 		new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabSum.add(edtPlanAbgang, 		new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

			pnHeaderTabSum.add(edtFauftZugang, 	new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabSum.add(edtFauftZugangAct, 	new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			pnHeaderTabSum.add(edtPlanZugang, 	new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			
			// Fixed pixel divider position for top mode, likewise replaced on the next resize.
			sppTriggerView.setDividerLocation(260);
		}
		
		// Runs on every call, including calls that changed nothing, so the panel is always laid
		// out again.
		revalidate();
		repaint();
	}
	
	/**
	 * Flips between the two modes. While viewMode is still UNDEF nothing happens, and jbInit sets
	 * top mode before any action can reach this method.
	 */
	private void changeViewMode() {
		if (viewMode == VIEW_MODE_EAST) {
			setViewMode(VIEW_MODE_TOP);
		} else if (viewMode == VIEW_MODE_TOP) {
			setViewMode(VIEW_MODE_EAST);
		}
	}
	
	public Controller getController() {
		return controller;
	}
	
	/**
	 * Builds the action register on the first call and returns the same instance on later calls.
	 * Each action takes its display name from DSPResource and only forwards to a processAction
	 * method. The constructor calls this before jbInit because the layout binds buttons and menu
	 * items to these entries.
	 */
	public ActionRegister getActions() {
		if (actions == null) {
			actions = new DefaultActionRegister();
			
			((DefaultActionRegister)actions).put(EVT_SHOW_MAT_TRIGGER_DIALOG_NEXT,
					new AbstractAction(DSPResource.DSPMaterialTriggerView_TXT_ACTION_SHOW_TRIGGER_INFO) {
						public void actionPerformed(ActionEvent ae) {
							processActionShowTriggerInfo();
						}	
			});
			((DefaultActionRegister)actions).put(EVENT_CREATE_CHILD_SIMULATION,
					new AbstractAction(DSPResource.DSPMaterialTriggerView_TXT_ACTION_CREATE_CHILD_SIMULATION) {
						public void actionPerformed(ActionEvent ae) {
							processActionCreateChildSimulation();
						}	
			});
			((DefaultActionRegister)actions).put(EVT_EDIT_MATERIAL_SOURCE,
					new AbstractAction(DSPResource.DSPMaterialTriggerView_TXT_ACTION_EDIT_VIEW) {
						public void actionPerformed(ActionEvent ae) {
							processActionEditMaterialSource();
						}	
			});
			((DefaultActionRegister)actions).put(EVT_PRINT_TRIGGER_VIEW,
					new AbstractAction(DSPResource.DSPMaterialTriggerView_TXT_ACTION_PRINT_VIEW) {
						public void actionPerformed(ActionEvent ae) {
							processActionPrintTriggerView();
						}	
			});
			((DefaultActionRegister)actions).put(EVT_PRINT_TRIGGER_VIEW_AS_TABLE,
					new AbstractAction(DSPResource.DSPMaterialTriggerView_TXT_ACTION_PRINT_VIEW_AS_TABLE) {
						public void actionPerformed(ActionEvent ae) {
							processActionPrintTriggerViewAsTable();
						}	
			});
			((DefaultActionRegister)actions).put(EVT_CHANGE_VIEW,
					new AbstractAction(DSPResource.DSPMaterialTriggerView_TXT_ACTION_CHANGE_VIEW) {
						public void actionPerformed(ActionEvent ae) {
							processActionChangeView();
						}	
			});
			((DefaultActionRegister)actions).put(CANCEL_MAT_TRIGGER_VIEW,
					new AbstractAction(DSPResource.DSPMaterialTriggerView_TXT_ACTION_CLOSE_VIEW) {
						public void actionPerformed(ActionEvent ae) {
							processActionCloseTriggerView();
						}
			});
		
		}
		
		return actions;
	}
	
	/**
	 * Listeners are kept in JComponent's listenerList; fireActionEvent is the only code that reads
	 * them.
	 */
	public void addActionListener(ActionListener al) {
		listenerList.add(ActionListener.class, al);
	}
	
	public void removeActionListener(ActionListener al) {
		listenerList.remove(ActionListener.class, al);
	}
	
	
	/**
	 * Reacts only to EVT_DSP_MATERIAL_TRIGGER_DATA_CHANGED and ignores the event's values. It
	 * reads the current overview and material group from the DSPModel singleton instead. The
	 * overview must carry a non-null rahmenVertrag array, because that array is passed on
	 * unchecked.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("EVT_DSP_MATERIAL_TRIGGER_DATA_CHANGED")) {
					DispoUebersichtStruct dispoUebersicht = DSPModel.getInstance().getDSPMaterialTriggerTableModel().getDispoUebersichtStruct();	
					MrpResultGrpStruct materialGroup = DSPModel.getInstance().getDSPMaterialTriggerTableModel().getDSPMaterial();
					updateMaterialView(dispoUebersicht, materialGroup);
					updateMaterialOutlineContractView(dispoUebersicht.rahmenVertrag);
		}
	}
	
	/**
	 * Registers this view for property changes of the model. For a DSPModel it also registers on
	 * the model's trigger table model, through a nested call to this same method. Any other model
	 * only produces a console message.
	 */
	public void connect(Model model) {
		model.addPropertyChangeListener(this);
		if (model instanceof DSPModel) {
				connect(((DSPModel)model).getDSPMaterialTriggerTableModel());
		} else {
				System.out.println("unable to connect DSPMaterialTriggerTableModel to "+model);
		}
	}

	/**
	 * Mirror image of connect: it unregisters from the model and, for a DSPModel, from its trigger
	 * table model as well.
	 */
	public void disconnect(Model model) {
		model.removePropertyChangeListener(this);
		if (model instanceof DSPModel) {
				disconnect(((DSPModel)model).getDSPMaterialTriggerTableModel());
		} else {
				System.out.println("unable to disconnect DSPMaterialTriggerTableModel to "+model);
		}
	}
	
	public RequestEvent getRequest() {
		return request;
	}
	
	/**
	 * Start, interruption and failure leave the view unchanged; only completions do anything.
	 */
	public void requestStarted(RequestEvent re) { }
	
	public void requestInterrupted(RequestEvent re, Object reason) { }
	
	public void requestFailed(RequestEvent re, Object reason) { }
	
	/**
	 * Routes completed requests by origin. Those of this view's own controller open or close the
	 * dialog; those of a DSPMaterialSourceController whose super controller is this view's
	 * controller switch between the trigger and source cards. Everything else is ignored.
	 * re.getController() must be a MutableControllerNode, or the cast fails.
	 */
	public void requestCompleted(RequestEvent re) {
		MutableControllerNode controllerNode = (MutableControllerNode)re.getController();
		
		if (controllerNode == controller) {
			if (re.getActionCommand().equals("GET_DISPO_UEBERSICHT_STRUCT")) {
				// The dialog's parent is the view of the root controller, cast to Component.
				Component parent = (Component)DSPControllerManager.getManager().getRoot().getView();
		
				if (closeListener == null) {
					// Closing the dialog window runs the close action only while that action is
					// enabled, so closing does nothing while setEnabled(false) is in force.
					closeListener = new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							Action cancelAction = getActions().getAction(CANCEL_MAT_TRIGGER_VIEW);
							
							if (cancelAction.isEnabled()) {
								cancelAction.actionPerformed(new ActionEvent(DSPMaterialTriggerView.this, ActionEvent.ACTION_PERFORMED, CANCEL_MAT_TRIGGER_VIEW + " not supported "));
							}
						}
					};
				}
				
				// The request is stored and its state set before the card switch and the dialog
				// call.
				request = re;
				request.setState(3);
				// Always opens on the trigger card, even if an earlier session left the source
				// card showing.
				lyContent.show(pnContent, MATERIAL_TRIGGER_VIEW);
				pnContent.revalidate();
				pnContent.repaint();
				// Re-enables the table, the text areas and the actions, unless the source editor
				// is still showing.
				setEnabled(true);
				// The title uses sArtikelText as it stands at this moment; updateMaterialView
				// replaces it through DialogManager.setTitel once data arrives.
				DialogManager.show(parent, this, DSPResource.DSPMaterialTriggerView_TXT_VIEW_TITLE + "  [" + sArtikelText + "]", true, true, closeListener);
			} else if (re.getActionCommand().equals("CLOSE_VIEW_MATERIAL_TRIGGER")) {
				// Hides the view and asks the controller's model to stop updates for this
				// controller; an IllegalAccessException from stopUpdate is ignored.
				setVisible(false);
				try {
					controller.getModel().stopUpdate(controller);
				} catch (IllegalAccessException e) {
	   			}
			}
		} else if (controllerNode instanceof DSPMaterialSourceController &&
				controllerNode.getSuperController() == controller) {
			if (re.getActionCommand().equals("EDIT_MATERIAL_SOURCE")) {
				// EDIT_MATERIAL_SOURCE is the same string as EVT_EDIT_MATERIAL_SOURCE, the command
				// that processActionEditMaterialSource fires.
				lyContent.show(pnContent, MATERIAL_SOURCE_VIEW);
				pnContent.revalidate();
				pnContent.repaint();
			} else if (re.getActionCommand().equals("CLOSE_VIEW_MATERIAL_SOURCE")) {
				// Returns to the trigger card once the source editor reports that it has closed.
				lyContent.show(pnContent, MATERIAL_TRIGGER_VIEW);
				pnContent.revalidate();
				pnContent.repaint();
			}
		}
	}
	
	/**
	 * Sends the first component added to this panel with constraint MATERIAL_SOURCE_VIEW into the
	 * source card instead of this panel's BorderLayout. Container.add(String, Component) also
	 * arrives here, with the name as constraint. Every other add, including a second component
	 * with that constraint, takes the normal path.
	 */
	protected void addImpl(Component comp, Object constraints, int index) {
		if (constraints != null &&
			constraints.equals(MATERIAL_SOURCE_VIEW) &&
			materialSourceView == null) {
			materialSourceView = comp;
			pnEditSources.add(materialSourceView, BorderLayout.CENTER);
		} else {
			super.addImpl(comp, constraints, index);
		}
	}

	/**
	 * Overrides JComponent.setEnabled and also calls it. It switches the table, both text areas
	 * and every registered action, then derives the edit-source action from the current selection.
	 * Enabling is skipped entirely while the material source editor is showing, so the actions
	 * stay off until the trigger card is back.
	 */
	public void setEnabled(final boolean enabled) {
		if (enabled && materialSourceView != null && materialSourceView.isShowing()) {
			return;
		}
		
		Runnable uiJob = new Runnable() {
			public void run() {
				Action[] actions = DSPMaterialTriggerView.this.actions.getActions();
				DSPMaterialTriggerView.super.setEnabled(enabled);

				triggerTable.setEnabled(enabled);
				taNeed.setEnabled(enabled);
				taSource.setEnabled(enabled);
				// This covers buttons and popup items alike, since each of them is bound to one of
				// these actions.
				for (int i = 0; i<actions.length; i++) actions[i].setEnabled(enabled);

				Action editMaterialSourceAction = DSPMaterialTriggerView.this.actions.getAction(EVT_EDIT_MATERIAL_SOURCE);
				// A null record, as when nothing is selected, keeps the edit action off; otherwise
				// it needs at least one matReqEw entry. Example: enabled true and a trigger with
				// two sources turns it on.
				int selRow = triggerTable.getSelectedRowSorted();
                DispoUebersichtItem selectedTrigger = (DispoUebersichtItem) ((EasyWorksDefaultTableModel)triggerTable.getRealModel()).getRecord(selRow);
				boolean materialSourceSelected = (selectedTrigger != null && selectedTrigger.matReqEw.length > 0);
				
				editMaterialSourceAction.setEnabled(enabled && materialSourceSelected);
			}
		};
		
		GuiUtilities.invokeLater(uiJob);
	}

	/**
	 * Pushes the material's dispo parameters into the shared table model immediately, then hands a
	 * UI job to GuiUtilities.invokeLater. That job fills the header from materialData, classifies
	 * and sums the overview items, shows the container quantities and builds the three-row summary
	 * for the sum table. materialData.req is read before the job is created, so materialData must
	 * not be null when this is called.
	 */
	protected void updateMaterialView(final DispoUebersichtStruct dispoUebersicht, final MrpResultGrpStruct materialData) {
		
		DSPModel.getInstance().getDSPMaterialTriggerTableModel().setDispoMode(materialData.req.part_dispo_mode);
        // The (int) cast truncates LIEFERZEIT for the model, while the header field receives the
        // raw value.
        DSPModel.getInstance().getDSPMaterialTriggerTableModel().setLieferZeit((int)materialData.req.LIEFERZEIT);     
		DSPModel.getInstance().getDSPMaterialTriggerTableModel().setKonsiZeit(materialData.req.konsiZeit);
		DSPModel.getInstance().getDSPMaterialTriggerTableModel().setDispoDelayZeit(materialData.req.dispoDelayTime);
		
		
	
		Runnable uiJob = new Runnable() {
			public void run() {
				if (materialData != null) {
					// Both the dialog title and the later requestCompleted title use this text.
					sArtikelText = materialData.req.ARTIKEL + " - " + materialData.req.ARTBEZ;
					
					actualMrpResultGrpStruct = materialData;

					String sSimulation = "";
					// The simulation suffix is appended to the title only for groups whose
					// hasSimulation is set.
					if (materialData.hasSimulation) sSimulation = DSPResource.DSPMaterialTriggerView_TXT_VIEW_WITH_SIMULATION;
					
					DialogManager.setTitel(DSPResource.DSPMaterialTriggerView_TXT_VIEW_TITLE + "  [" + sArtikelText + "]" + sSimulation);

					edtArtikel.setEditorObject(materialData.req.ARTIKEL, MesContext.instance().getWerkId());

					edtArtBez.setEditorObject(materialData.req.ARTBEZ);
					edtDeliveryTime.setEditorObject(materialData.req.LIEFERZEIT);
					edtSafetyStock.setEditorObject(Statistics.roundValue(materialData.req.SICHBESTAND, DECIMALPLACES));
					edtQtyMrpLastMrpRun.setEditorObject(Statistics.roundValue(materialData.req.ME_ON_STOCK, DECIMALPLACES));
					edtQtyMrpAct.setEditorObject(Statistics.roundValue(materialData.req.ME_ON_STOCK_ACT, DECIMALPLACES));
					edtAddMehrverbrauchProz.setEditorObject(Statistics.roundValue(materialData.req.MEHRVERBRAUCH_PERC, DECIMALPLACES));
					edtAddMehrverbrauchAnz.setEditorObject(Statistics.roundValue(materialData.req.MEHRVERBRAUCH_UNIT, DECIMALPLACES));
					edtBOMVersion.setEditorObject(materialData.req.kompStkVers);
					
					// A CUST_ID above 0 is resolved through the company's CustomerPool and shown
					// as "name(code)". An unknown id shows " Notfound: " followed by the id, and 0
					// or less shows " - ".
					if( materialData.req.CUST_ID > 0 ) {
						CustHerstData ch = CustomerPool.instance(MesContext.instance().getCompanyId()).getCustHerstDataForCustId(materialData.req.CUST_ID);
						if( ch != null ) {
							edtBeisteller.setEditorObject(ch.name+"("+ch.code+")");
						} else {
							edtBeisteller.setEditorObject(" Notfound: "+materialData.req.CUST_ID);
						}
					} else {
						edtBeisteller.setEditorObject(" - ");
					}				
					
					cbxProductFlag.setSelected(materialData.req.erzeugnisflag);

					// These five fields are filled through their inner EW text field rather than
					// through setEditorObject on the titled wrapper.
					edtKonsiZeit.getEWTextField().setEditorObject(materialData.req.konsiZeit);
					edtMinLos.getEWTextField().setEditorObject(Statistics.roundValue(materialData.req.MIN_LOSGROESSE, DECIMALPLACES));
					edtMinBestellmenge.getEWTextField().setEditorObject(Statistics.roundValue(materialData.req.minBestellmenge, DECIMALPLACES));
					edtRoundFaktor.getEWTextField().setEditorObject(Statistics.roundValue(materialData.req.roundFaktor, DECIMALPLACES));
					edtDispoDelayZeit.getEWTextField().setEditorObject(materialData.req.dispoDelayTime);

					edtFrtgSteuerer.setEditorObject(materialData.req.frtgSteuerInfo);
					edtDisponent.setEditorObject(materialData.req.disponentInfo);
					edtPurDept.setEditorObject(materialData.req.purdeptInfo);
					edtAbcStatus.setEditorObject(materialData.req.abcStatus);
					edtArtikelIndex.setEditorObject(materialData.req.artikelIndex);
					// Cost and cost basis are joined as "calcKosten / calcKostenBasis" without
					// rounding, unlike the numeric fields around them.
					edtPrice.setEditorObject(String.valueOf(materialData.req.calcKosten) + " / " + String.valueOf(materialData.req.calcKostenBasis));
					edtDurchlaufzeit.setEditorObject(Statistics.roundValue(materialData.req.durchlaufZeit, DECIMALPLACES));

					edtMeh.setEditorObject(Statistics.roundValue(materialData.req.MEH, DECIMALPLACES));
					edtMehrverbrauchProz.setEditorObject(Statistics.roundValue(materialData.req.MEHRVERBRAUCH_PERC, DECIMALPLACES));
					edtMehrverbrauchAbs.setEditorObject(Statistics.roundValue(materialData.req.MEHRVERBRAUCH_UNIT, DECIMALPLACES));
				} else {
					// With no material group, every material field gets an empty string and the
					// product flag is cleared.
					edtArtikel.setEditorObject("");
					edtArtBez.setEditorObject("");
					edtDeliveryTime.setEditorObject("");
					edtSafetyStock.setEditorObject("");
					edtQtyMrpLastMrpRun.setEditorObject("");
					edtQtyMrpAct.setEditorObject("");
					edtAddMehrverbrauchProz.setEditorObject("");
					edtAddMehrverbrauchAnz.setEditorObject("");
					edtBOMVersion.setEditorObject("");
					cbxProductFlag.setSelected(false);

					edtKonsiZeit.getEWTextField().setEditorObject("");
					edtMinLos.getEWTextField().setEditorObject("");
					edtMinBestellmenge.getEWTextField().setEditorObject("");
					edtRoundFaktor.getEWTextField().setEditorObject("");
					edtDispoDelayZeit.getEWTextField().setEditorObject("");
					
					edtFrtgSteuerer.setEditorObject("");
					edtDisponent.setEditorObject("");
					edtPurDept.setEditorObject("");
					edtAbcStatus.setEditorObject("");
					edtArtikelIndex.setEditorObject("");
					edtPrice.setEditorObject("");
					edtDurchlaufzeit.setEditorObject("");

					edtMeh.setEditorObject("");
					edtMehrverbrauchProz.setEditorObject("");
					edtMehrverbrauchAbs.setEditorObject("");
				}
				
				// Zeroed inside the job so that a repeated update never adds to the previous run's
				// totals.
				meZugangFauft = 0.0;
				meZugangFauftAct = 0.0;
				meAbgangFauft = 0.0;
				meAbgangFauftAct = 0.0;
				meZugangPlan = 0.0;
				meZugangPlanAct = 0.0;
				meAbgangPlan = 0.0;
				
				cntZugangFauft = 0;
				cntZugangPlan = 0;
				cntAbgangFauft= 0;
				cntAbgangPlan = 0;
				
				diffAbgangPlan = 0.0;
				diffAbgangFauft = 0.0;
				diffZugangPlan = 0.0;
				diffZugangFauft = 0.0;
				
				// SUMMEN
				if (dispoUebersicht != null) {
					// Sums are built only when an overview is present. Without one, all totals
					// stay 0 and the stock fields keep whatever they showed before.
					Object[] materialTriggers = dispoUebersicht.items;
					for (int i = 0; i < materialTriggers.length; i++) {
						DispoUebersichtItem item = (DispoUebersichtItem)materialTriggers[i];
						// An item counts as incoming only when meZugangLastMrp is positive, and
						// then matReqEw must hold at least one entry. Its first source decides the
						// class: workorder deckers mean Fauft; otherwise bedarf deckers mean Plan;
						// otherwise material orders mean Fauft; otherwise Plan. Example: 10 last
						// MRP and 8 act with one workorder decker gives meZugangFauft 10,
						// meZugangFauftAct 8, cntZugangFauft 1 and diffZugangFauft 2.
						if (item.meZugangLastMrp > 0) {
							if (item.matReqEw[0].workorderDecker.length > 0) {
								meZugangFauft = meZugangFauft + item.meZugangLastMrp;
								meZugangFauftAct = meZugangFauftAct + item.meZugangAct;
								cntZugangFauft++;
								diffZugangFauft = diffZugangFauft + (item.meZugangLastMrp - item.meZugangAct);
							} else if (item.matReqEw[0].bedarfDecker.length > 0) {
								meZugangPlan = meZugangPlan + item.meZugangLastMrp;
								meZugangPlanAct = meZugangPlanAct + item.meZugangAct;
								cntZugangPlan++;
								diffZugangPlan = diffZugangPlan + (item.meZugangLastMrp - item.meZugangAct);
							} else if (item.matReqEw[0].matRequest.matOrders.length > 0) {
								meZugangFauft = meZugangFauft + item.meZugangLastMrp;
								meZugangFauftAct = meZugangFauftAct + item.meZugangAct;
								cntZugangFauft++;
								diffZugangFauft = diffZugangFauft + (item.meZugangLastMrp - item.meZugangAct);
							} else {
								meZugangPlan = meZugangPlan + item.meZugangLastMrp;
								meZugangPlanAct = meZugangPlanAct + item.meZugangAct;
								cntZugangPlan++;
								diffZugangPlan = diffZugangPlan + (item.meZugangLastMrp - item.meZugangAct);
							}
						}
						// An item counts as outgoing when either of its quantities is positive.
						// Items with workorders, or whose first ERP requirement has BEDARF_ART
						// "P", go to Fauft; all others go to Plan, which keeps no act total.
						// Example: last MRP 0 and act 5 with BEDARF_ART "P" adds 0 and 5 and one
						// count, and lowers diffAbgangFauft by 5.
						if (item.meAbgangLastMrp > 0 || item.meAbgangAct > 0) {
							if (item.workorders.length > 0) {
								meAbgangFauft = meAbgangFauft + item.meAbgangLastMrp;
								meAbgangFauftAct = meAbgangFauftAct + item.meAbgangAct;
								cntAbgangFauft++;
								diffAbgangFauft = diffAbgangFauft + (item.meAbgangLastMrp - item.meAbgangAct);
							} else if (item.erpBedarfe.length > 0 && item.erpBedarfe[0].BEDARF_ART.equals("P")) {
								meAbgangFauft = meAbgangFauft + item.meAbgangLastMrp;
								meAbgangFauftAct = meAbgangFauftAct + item.meAbgangAct;
								cntAbgangFauft++;
								diffAbgangFauft = diffAbgangFauft + (item.meAbgangLastMrp - item.meAbgangAct);
							} else {
								meAbgangPlan = meAbgangPlan + item.meAbgangLastMrp;
								cntAbgangPlan++;
								diffAbgangPlan = diffAbgangPlan + (item.meAbgangLastMrp - item.meAbgangAct);
							}
						}
					}
					
					// Container Quantity
					if (dispoUebersicht.contQty != null && dispoUebersicht.contQty.length > 0) { 
						// Only the first container quantity entry is displayed. The two MRP fields
						// are overwritten here with the overview's meDispoLastMrp and meDispoAct,
						// which replaces the req values set earlier in this job.
						edtQtyOnStockAvail.setEditorObject(Statistics.roundValue(dispoUebersicht.contQty[0].qtyAvailable, DECIMALPLACES));
						edtQtyOnStockAvailLager.setEditorObject(Statistics.roundValue(dispoUebersicht.contQty[0].qtyAvailableLager, DECIMALPLACES));
						edtQtyOnStockBeisteller.setEditorObject(Statistics.roundValue(dispoUebersicht.contQty[0].qtyBeisteller, DECIMALPLACES));
						edtQtyOnStockOhneBeisteller.setEditorObject(Statistics.roundValue(dispoUebersicht.contQty[0].qtyOhneBeisteller, DECIMALPLACES));
						edtQtyOnStockOtherBeisteller.setEditorObject(Statistics.roundValue(dispoUebersicht.contQty[0].qtyOtherBeisteller, DECIMALPLACES));
						edtQtyOnStockGes.setEditorObject(Statistics.roundValue(dispoUebersicht.contQty[0].qtyGes, DECIMALPLACES));
						edtQtyOnStockLocked.setEditorObject(Statistics.roundValue(dispoUebersicht.contQty[0].qtyLocked, DECIMALPLACES));
						edtQtyQsLocked.setEditorObject(Statistics.roundValue(dispoUebersicht.contQty[0].qtyQsGesperrt, DECIMALPLACES));
						edtQtyMrpLastMrpRun.setEditorObject(Statistics.roundValue(dispoUebersicht.meDispoLastMrp, DECIMALPLACES));
						edtQtyMrpAct.setEditorObject(Statistics.roundValue(dispoUebersicht.meDispoAct, DECIMALPLACES));
   					
						// DEBUG
						if( dispoUebersicht.contQty.length > 1 ) {
							// Additional container entries are only written to the console.
							System.out.println("Mehrere ContainerQty gefunden, Anzahl:" + dispoUebersicht.contQty.length );
							for(int t=0; t<dispoUebersicht.contQty.length; t++ ) {
								System.out.println(String.valueOf(t) + " - " + dispoUebersicht.contQty[t]);
							}
						}
					} else {
						// Without container quantities the eight stock fields show 0, while the
						// two MRP fields keep their req values.
						Double noQty = new Double(0);
						edtQtyOnStockAvail.setEditorObject(noQty);
						edtQtyOnStockAvailLager.setEditorObject(noQty);
						edtQtyOnStockBeisteller.setEditorObject(noQty);
						edtQtyOnStockOhneBeisteller.setEditorObject(noQty);
						edtQtyOnStockOtherBeisteller.setEditorObject(noQty);
						edtQtyOnStockGes.setEditorObject(noQty);
						edtQtyOnStockLocked.setEditorObject(noQty);
						edtQtyQsLocked.setEditorObject(noQty);
					}
				} 

				// The sum tab shows rounded totals for four classes plus the two Fauft act totals.
				edtFauftZugang.setEditorObject(Statistics.roundValue(meZugangFauft, DECIMALPLACES));
				edtFauftZugangAct.setEditorObject(Statistics.roundValue(meZugangFauftAct, DECIMALPLACES));
				edtFauftAbgang.setEditorObject(Statistics.roundValue(meAbgangFauft, DECIMALPLACES));
				edtFauftAbgangAct.setEditorObject(Statistics.roundValue(meAbgangFauftAct, DECIMALPLACES));
				edtPlanZugang.setEditorObject(Statistics.roundValue(meZugangPlan, DECIMALPLACES));
				edtPlanAbgang.setEditorObject(Statistics.roundValue(meAbgangPlan, DECIMALPLACES));

				pnHeaderTabQty.revalidate();
				pnHeaderTabQty.repaint();
				
				// Summary rows for the sum table: row 0 is plan, row 1 is Fauft and row 2 is their
				// total. Column 1 holds the labels, and columns 0, 2 and 9 stay empty, so the
				// model needs at least 12 columns.
				Object[][] objArr = new Object[3][DSPModel.getInstance().getDSPMaterialTriggerTableModel().getColumnCount()];
				
				for (int i = 0; i < DSPModel.getInstance().getDSPMaterialTriggerTableModel().getColumnCount(); i++) {
					objArr[0][i] = "";
					objArr[1][i] = "";
					objArr[2][i] = "";
				}
				// Every cell starts as an empty string, so the column gaps left below render
				// blank.
				int col = 1;
				objArr[0][col] = DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_SUM_PLAN;
				objArr[1][col] = DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_SUM_FAUFT;
				objArr[2][col] = DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_SUM_GES;
				// col++ on the total row moves one column after each triple. Columns 3 to 8 thus
				// hold outgoing quantity, outgoing count, incoming quantity, incoming count,
				// outgoing difference and incoming difference.
				col = 3;
				objArr[0][col] = Statistics.roundValue(meAbgangPlan, DECIMALPLACES);
				objArr[1][col] = Statistics.roundValue(meAbgangFauft, DECIMALPLACES);
				objArr[2][col++] = Statistics.roundValue(new Double(meAbgangPlan + meAbgangFauft), DECIMALPLACES);
				
				// Counts are wrapped in a ColorValue carrying PALLID_GREY, while the quantities
				// are plain rounded values.
				objArr[0][col] = new ColorValue(Integer.valueOf(cntAbgangPlan), EWSwingComponentConstants.PALLID_GREY);
				objArr[1][col] = new ColorValue(Integer.valueOf(cntAbgangFauft), EWSwingComponentConstants.PALLID_GREY);
				objArr[2][col++] = new ColorValue(Integer.valueOf(cntAbgangFauft + cntAbgangPlan), EWSwingComponentConstants.PALLID_GREY);
			
				objArr[0][col] = Statistics.roundValue(meZugangPlan, DECIMALPLACES);
				objArr[1][col] = Statistics.roundValue(meZugangFauft, DECIMALPLACES);
				objArr[2][col++] = Statistics.roundValue(new Double(meZugangFauft + meZugangPlan), DECIMALPLACES);
				
				objArr[0][col] = new ColorValue(Integer.valueOf(cntZugangPlan), EWSwingComponentConstants.PALLID_GREY);
				objArr[1][col] = new ColorValue(Integer.valueOf(cntZugangFauft), EWSwingComponentConstants.PALLID_GREY);
				objArr[2][col++] = new ColorValue(Integer.valueOf(cntZugangFauft + cntZugangPlan), EWSwingComponentConstants.PALLID_GREY);
			
				objArr[0][col] = Statistics.roundValue(diffAbgangPlan, DECIMALPLACES);
				objArr[1][col] = Statistics.roundValue(diffAbgangFauft, DECIMALPLACES);
				objArr[2][col++] = Statistics.roundValue(new Double(diffAbgangPlan + diffAbgangFauft), DECIMALPLACES);

				objArr[0][col] = Statistics.roundValue(diffZugangPlan, DECIMALPLACES);
				objArr[1][col] = Statistics.roundValue(diffZugangFauft, DECIMALPLACES);
				objArr[2][col++] = Statistics.roundValue(new Double(diffZugangPlan + diffZugangFauft), DECIMALPLACES);

				// Skips column 9. Column 10 repeats the outgoing quantities and column 11 holds
				// the incoming act totals; for example, plan act 3 and Fauft act 8 give a total of
				// 11.
				col++;
				objArr[0][col] = Statistics.roundValue(meAbgangPlan, DECIMALPLACES);
				objArr[1][col] = Statistics.roundValue(meAbgangFauft, DECIMALPLACES);
				objArr[2][col++] = Statistics.roundValue(new Double(meAbgangPlan + meAbgangFauft), DECIMALPLACES);

				objArr[0][col] = Statistics.roundValue(meZugangPlanAct, DECIMALPLACES);
				objArr[1][col] = Statistics.roundValue(meZugangFauftAct, DECIMALPLACES);
				objArr[2][col++] = Statistics.roundValue(new Double(meZugangFauftAct + meZugangPlanAct), DECIMALPLACES);

				// Hands the summary array to the sum table panel, then relays the panel.
				spTriggerTable.setData(objArr);
				spTriggerTable.revalidate();
				spTriggerTable.repaint();
				
			}
		};
		
		GuiUtilities.invokeLater(uiJob);
	}
	
	/**
	 * Fills up to two contract slots from the array and marks the outline tab. With at least one
	 * contract, the tab shows the info icon and is enabled; with none, it loses the icon and is
	 * disabled. contracts must not be null.
	 */
	protected void updateMaterialOutlineContractView(final RahmenVertragStruct[] contracts) {
		Runnable uiJob = new Runnable() {
			public void run() {
				if (contracts.length > 0) {
					RahmenVertragStruct outlineContractData = contracts[0];
					
					edtRahmenVertragTyp1.setEditorObject(outlineContractData.contractType);
					// Number and item are joined by ", ", so contract number K1 with item 10 shows
					// "K1, 10".
					edtRahmenVertragNo1.setEditorObject(outlineContractData.contractNo + ", " + outlineContractData.contractItem);
					edtRahmenVertragQty1.setEditorObject(Statistics.roundValue(outlineContractData.qtyAvailable, DECIMALPLACES));

					// indexOfTab returns -1 if the title differs from the one used in jbInit, and
					// setIconAt would then throw.
					int idx = tabPnHeader.indexOfTab(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_OUTLINE_CONTRACT);
					tabPnHeader.setIconAt(idx, DSPResource.INFO_ICON);
					tabPnHeader.setEnabledAt(idx, true);

					// The second slot is cleared whenever there is exactly one contract.
					if (contracts.length > 1) {
						RahmenVertragStruct outlineContractData2 = contracts[1];
						
						edtRahmenVertragTyp2.setEditorObject(outlineContractData2.contractType);
						edtRahmenVertragNo2.setEditorObject(outlineContractData2.contractNo + ", " + outlineContractData2.contractItem);
						edtRahmenVertragQty2.setEditorObject(Statistics.roundValue(outlineContractData2.qtyAvailable, DECIMALPLACES));
					} else {
						edtRahmenVertragNo2.setEditorObject("");
						edtRahmenVertragTyp2.setEditorObject("");
						edtRahmenVertragQty2.setEditorObject("");
					}
				} else {
					edtRahmenVertragNo1.setEditorObject("");
					edtRahmenVertragTyp1.setEditorObject("");
					edtRahmenVertragQty1.setEditorObject("");

					int idx = tabPnHeader.indexOfTab(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_OUTLINE_CONTRACT);
					tabPnHeader.setIconAt(idx, null);
					tabPnHeader.setEnabledAt(idx, false);
				}
			}
		};
			
		GuiUtilities.invokeLater(uiJob);
	}
	
	/**
	 * Builds the need pane from the first element of each array, and only when the first mrpResult
	 * entry is an MrpResultWithChildStruct; otherwise the pane becomes empty and white. Sections
	 * follow in a fixed order: production order, ERP requirement, child article. The method runs
	 * directly on the calling thread, which is the table's selection listener.
	 */
	protected void updateNeedView(final Object[] materialNeed, final Object[] dspOrders, final Object[] productionOrders) {
		StringBuffer text = new StringBuffer();
		
		if (materialNeed.length > 0 &&
				materialNeed[0] instanceof MrpResultWithChildStruct) {
			MrpResultWithChildStruct mrpResultWithChild = (MrpResultWithChildStruct)materialNeed[0];
			
			// The production-order section needs the first workorder entry to be a
			// WorkOrderAndPpsAuftMrpInfoStruct; any other type skips the section silently.
			if (productionOrders.length > 0 &&
					productionOrders[0] instanceof WorkOrderAndPpsAuftMrpInfoStruct) {
            	WorkOrderAndPpsAuftMrpInfoStruct productionOrderData = (WorkOrderAndPpsAuftMrpInfoStruct)productionOrders[0];

            	if (text.length() > 0) text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_PRODUCTION_ORDER);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_EW_ORDER_NO);
				text.append(productionOrderData.wa_nr);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_PRODUCTION_ORDER_NO);
				text.append(productionOrderData.wo.charge_ext);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_ORDER_NAME);
				text.append(productionOrderData.wo.charge_bez);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_ORDER_QTY);
				text.append(productionOrderData.wo.me);
				
				// only a start date that is set and lies less than a year ahead counts as actual data
				if (productionOrderData.wo.start_date > 0 && productionOrderData.wo.start_date < System.currentTimeMillis() + 365L*24*60*60*1000) {
					text.append("\n");
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_ACTUAL_DATA);
					text.append("\n");
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO_DATE_STARTED);
					text.append(DSPResource.DATE_TIME_FORMAT.format(new Date(productionOrderData.wo.start_date)));
					
					text.append("\n");
					
					// The count of started units appears only when it is positive.
					if (productionOrderData.wo.me_snr_anz > 0) {
						text.append("Qty of started Units").append(":");
						text.append(productionOrderData.wo.me_snr_anz);
						text.append("\n");
					}
					
					text.append(DSPResource.DSP_TXT_COL_ME_GUT).append(":");
					text.append(productionOrderData.wo.meGut);
					text.append("  -  ");
					text.append(DSPResource.DSP_TXT_COL_ME_AUS).append(":");
					text.append(productionOrderData.wo.meAus);
				}
				text.append("\n");
            }
			
			// The ERP requirement decides the pane's background: BEDARF_ART "I" or "J" gives light
			// violet, anything else white. Without an ERP requirement the background is white too.
			// BEDARF_ART must not be null.
			if (dspOrders.length > 0 &&
					dspOrders[0] instanceof BedarfErpStruct) {
				if (text.length() > 0) text.append("\n");
                BedarfErpStruct dspOrderData = (BedarfErpStruct)dspOrders[0];
                
                if( dspOrderData.BEDARF_ART.equals("I") || dspOrderData.BEDARF_ART.equals("J") ) 
                	taNeed.setBackground(EWSwingComponentConstants.LIGHT_VIOLET);
                else
                	taNeed.setBackground(EWSwingComponentConstants.COLOR_WHITE);
                
                // BESCHAFFUNGSART 1 and 0 each pick their own heading text; any other value gets
                // the generic requirement heading.
                if( dspOrderData.BESCHAFFUNGSART == 1) {
                	text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_DISPO_REQUIREMENT_EIGEN);       	
                } else if( dspOrderData.BESCHAFFUNGSART == 0) {
                	text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_DISPO_REQUIREMENT_FREMD);       	     	
                } else {
                	text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_DISPO_REQUIREMENT);       	
                }
                
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_CUSTOMER_ORDER);
				text.append(dspOrderData.BEDARF_EXT);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DEPENDENT_REQUIREMENT_INFO_TYPE_NR);
				text.append(dspOrderData.BEDARF_TYP).append(" - ").append(dspOrderData.BEDARF_NR);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_PART_NO);
				text.append(dspOrderData.ARTIKEL);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_PART_NAME);
				text.append(dspOrderData.ARTBEZ);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_TARGET_QTY);
				text.append(dspOrderData.ME_SOLL);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_REMAINING_QTY);
				text.append(dspOrderData.ME_REST);
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_START_DATE);
				text.append(DSPResource.DATE_FORMAT.format(new Date(dspOrderData.STAG)));
				text.append("\n");
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_DELIVERY_DATE);
				text.append(DSPResource.DATE_FORMAT.format(new Date(dspOrderData.LTAG)));
				text.append("\n");
				// The delivered quantity line appears only when ME_GELIEFERT is positive.
				if (dspOrderData.ME_GELIEFERT > 0) {
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_DELIVERED_QTY);
					text.append(dspOrderData.ME_GELIEFERT);
					text.append("\n");
				}
            } else {
            	taNeed.setBackground(EWSwingComponentConstants.COLOR_WHITE);
            }

			// A positive childObjectId adds the child article and its name under the
			// AUS_SCHEINBAUGRUPPE heading.
			if (mrpResultWithChild.childObjectId > 0) {
				text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_AUS_SCHEINBAUGRUPPE).append(" \n");
				text.append("  ").append(mrpResultWithChild.childArtikel).append(" - ").append(mrpResultWithChild.childArtbez);
				text.append("\n");
			}
		} else {
        	taNeed.setBackground(EWSwingComponentConstants.COLOR_WHITE);
        }

		// The caret is moved back to 0 so the scroll pane shows the start of the new text.
		taNeed.setText(text.toString());
		taNeed.setCaretPosition(0);
		taNeed.revalidate();
		taNeed.repaint();
	}
	
	/**
	 * Describes every MatRequestEwBedarfStruct of the selected trigger in one text.
	 * External-supplier sources appear as purchase orders plus requirement data; other sources
	 * appear as workorder and dependent-requirement deckers. At the end the edit-source action is
	 * enabled when the view reports enabled and at least one source exists.
	 */
	protected void updateSourceView(Object[] source) {
		StringBuffer text = new StringBuffer();
		Action editMaterialSourceAction = actions.getAction(EVT_EDIT_MATERIAL_SOURCE);
		
		for (int s = 0; s < source.length; s++) {
			MatRequestEwBedarfStruct sourceData = (MatRequestEwBedarfStruct)source[s];
    		// The background is reset at the start of each source, so only the last source can
    		// leave it violet.
    		taSource.setBackground(EWSwingComponentConstants.COLOR_WHITE);

			// DSPMaterialTriggerTableModel.isExternalSupplier alone decides which of the two text
			// layouts a source gets.
			if (DSPMaterialTriggerTableModel.isExternalSupplier(sourceData)) {
				
				StringBuffer sbOrders = new StringBuffer();
				// Orders are numbered from 0, so the first one reads "0. " followed by the
				// order-info text.
				for (int i = 0; i < sourceData.matRequest.matOrders.length; i++) {
					sbOrders.append(i).append(". ").append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO);
					sbOrders.append("\n");
					sbOrders.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_ORDER_NO_POS);
					sbOrders.append(sourceData.matRequest.matOrders[i].matOrderItem.purOrderType);
					sbOrders.append("-");
					sbOrders.append(sourceData.matRequest.matOrders[i].matOrderItem.purOrderNum);
					sbOrders.append(", ");
					sbOrders.append(sourceData.matRequest.matOrders[i].matOrderItem.purOrderItem);
					sbOrders.append("\n");
					sbOrders.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_PURCHASE_ORDER_QTY);
					sbOrders.append(sourceData.matRequest.matOrders[i].matOrderItem.purQuantity);
					sbOrders.append("\n");
					
					// Both delivered quantities are printed when either of them is positive.
					if (sourceData.matRequest.matOrders[i].matOrderItem.bisherGelieferteMengeAct > 0 || 
							sourceData.matRequest.matOrders[i].matOrderItem.bisherGelieferteMengeLastMrp > 0) {
						sbOrders.append(DSPResource.DSP_TXT_COL_ME_GELIEFERT_LAST_MRP); sbOrders.append(" ").append(sourceData.matRequest.matOrders[i].matOrderItem.bisherGelieferteMengeLastMrp); sbOrders.append("\n");
						sbOrders.append(DSPResource.DSP_TXT_COL_ME_GELIEFERT_ACT); sbOrders.append(" ").append(sourceData.matRequest.matOrders[i].matOrderItem.bisherGelieferteMengeAct); sbOrders.append("\n");
					}
					
					sbOrders.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_DELIVERY_DATE);
					sbOrders.append(DSPResource.DATE_FORMAT.format(new Date(sourceData.matRequest.matOrders[i].matOrderItem.purDeliveryDate)));
					sbOrders.append("\n");
					sbOrders.append(DSPResource.DSP_TXT_COL_LIEFERANT);
					sbOrders.append(": ").append(sourceData.matRequest.matOrders[i].lieferantName).append(" (").append(sourceData.matRequest.matOrders[i].lieferantCode).append(")");
					sbOrders.append("\n   ").append(sourceData.matRequest.matOrders[i].lieferantPlz).append(" ").append(sourceData.matRequest.matOrders[i].lieferantOrt).append(",  ").append(sourceData.matRequest.matOrders[i].lieferantStrasse);
					sbOrders.append("\n");
					sbOrders.append(DSPResource.DSP_TXT_COL_ERP_ORDER_STATE).append(": ").append(sourceData.matRequest.matOrders[i].erpOrderState).append(" - ")
					.append(DSPResource.getErpOrderStateText(sourceData.matRequest.matOrders[i].erpOrderState));
					sbOrders.append("\n");
					sbOrders.append(DSPResource.DSP_TXT_COL_ERP_ORDER_CONFIRM_NO); sbOrders.append(": ").append(sourceData.matRequest.matOrders[i].erpOrderConfirmNo);sbOrders.append(" , ").append(sourceData.matRequest.matOrders[i].erpOrderConfirmText);
					sbOrders.append("\n");
					
					// A long text needs at least two characters to be shown, and it is framed by
					// comment marker lines.
					if (sourceData.matRequest.matOrders[i].matOrderItem.lText != null && sourceData.matRequest.matOrders[i].matOrderItem.lText.length() > 1) {
						sbOrders.append("----- ").append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_COMMENT).append("-----");
						sbOrders.append("\n").append(sourceData.matRequest.matOrders[i].matOrderItem.lText);
						sbOrders.append("\n----- END ").append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_COMMENT).append(" -----\n");
					}
					
					// The contract block appears for a positive available contract quantity or a
					// contract number longer than one character; contractNo must not be null.
					if (sourceData.matRequest.matOrders[i].contractQtyAvailable > 0 || 
							sourceData.matRequest.matOrders[i].contractNo.length() > 1) {
						sbOrders.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_OUTLINE_CONTRACT_NO);
						sbOrders.append(sourceData.matRequest.matOrders[i].contractNo);
						sbOrders.append("\n");
	
						sbOrders.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_OUTLINE_CONTRACT_POS);
						sbOrders.append(sourceData.matRequest.matOrders[i].contractItem);
						sbOrders.append("\n");
						
						sbOrders.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_OUTLINE_CONTRACT_QTY);
						sbOrders.append(sourceData.matRequest.matOrders[i].contractQtyAvailable);
						sbOrders.append("\n");
						sbOrders.append("\n");
					}
				}
				
				StringBuffer sbBanf = new StringBuffer();
				
				sbBanf.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_REQUIREMENT_NO);
				sbBanf.append(sourceData.matRequest.REQNUM);
				// reqTyp 10 and reqTyp 0 each append their own type text; any other value adds
				// none.
				if( sourceData.matRequest.reqTyp == 10 ) {
					sbBanf.append("  ").append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_TYP_AUTO_BANF);
				} else if( sourceData.matRequest.reqTyp == 0 ) {
					sbBanf.append("  ").append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_TYP_BANF);
				}
				
				// The status line appears for a positive banfStatus or a non-empty banfInfo.
				if (sourceData.matRequest.banfStatus > 0 || 
						(sourceData.matRequest.banfInfo != null && sourceData.matRequest.banfInfo.length() > 0)) {
					sbBanf.append("\n").append("Banf-Status [").append(sourceData.matRequest.banfStatus).append("] Info:").append(sourceData.matRequest.banfInfo);
				}

				sbBanf.append(" ---\n");
				sbBanf.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_REQUIRED_QTY);
				sbBanf.append(sourceData.matRequest.ME_NEED);
				sbBanf.append("\n");
				sbBanf.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_NEEDED_BY);
				sbBanf.append(DSPResource.DATE_FORMAT.format(new Date(sourceData.matRequest.DATE_NEED)));
				sbBanf.append("\n");
				sbBanf.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_ORDERED_QTY);
				sbBanf.append(sourceData.matRequest.ME_BESTELLT);
				sbBanf.append("\n");
				sbBanf.append(DSPResource.DSP_TXT_COL_ME_GELIEFERT_LAST_MRP).append(":");
				sbBanf.append(sourceData.matRequest.ME_GELIEFERT_LAST_MRP);
				sbBanf.append("\n");
				sbBanf.append(DSPResource.DSP_TXT_COL_ME_GELIEFERT_ACT).append(":");
				sbBanf.append(sourceData.matRequest.ME_GELIEFERT_ACT);
				sbBanf.append("\n");
				if (sourceData.matRequest.DESCRIPTION != null && sourceData.matRequest.DESCRIPTION.length() > 1) {
					sbBanf.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_COMMENT);
					sbBanf.append(sourceData.matRequest.DESCRIPTION);
					sbBanf.append("\n");
				}
				
				// For a DESCRIPTION of "missing Order", in any letter case, the requirement block
				// comes first and the orders follow. Otherwise the orders, if any text was built,
				// come before the requirement block.
				if (sourceData.matRequest.DESCRIPTION != null && 
						sourceData.matRequest.DESCRIPTION.equalsIgnoreCase("missing Order")) {
					
					text.append(sbBanf);
					text.append("\n");
					text.append(sbOrders);
					
				} else {
				
					// A length above 1 means at least one order was written, since each order adds
					// far more than one character.
					if (sbOrders.length() > 1) {
						text.append(sbOrders);
						text.append("\n");
					}
					
					text.append(sbBanf);
				}
				
			} else {
				// The workorder deckers are listed first, each under the production-order heading
				// with its numbers, quantity and dates.
				if (sourceData.workorderDecker.length > 0) {
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO);
					
					for (int i = 0; i < sourceData.workorderDecker.length; i++) {
						text.append("\n");
						text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO_PLANED_ORDER_NO);
						text.append(sourceData.workorderDecker[i].wa_ext);
						text.append("\n");
						text.append(DSPResource.DSPWorkOrderTableModel_TXT_COL_EW_ORDER_NR).append(" ");
						text.append(sourceData.workorderDecker[i].wa_nr);
						text.append("\n");
						text.append(DSPResource.DSPWorkOrderTableModel_TXT_COL_PRODUCTION_ORDER_NR).append(" ");
						text.append(sourceData.workorderDecker[i].wo.charge_ext);
						text.append("\n");
						text.append(DSPResource.DSP_TXT_COL_PART_NUMBER); 	text.append(sourceData.workorderDecker[i].wo.artikel); 	text.append(" - ");
						text.append(DSPResource.DSP_TXT_COL_BOM_VERSION);	text.append(sourceData.workorderDecker[i].wo.STK_VERS);
						text.append("\n");
						text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO_QTY);
						text.append(sourceData.workorderDecker[i].wo.me);
						text.append("\n");
						text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO_START_DATE);
						text.append(DSPResource.DATE_FORMAT.format(new Date(sourceData.workorderDecker[i].wo.STag)));
						text.append("\n");
						text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO_DELIVERY_DATE);
						text.append(DSPResource.DATE_FORMAT.format(new Date(sourceData.workorderDecker[i].wo.LTag)));
						// The state text comes from DSPOrderStateEWRenderer: it uses the first
						// character of the bea_status flag, or 'A' when the status is null or
						// UNDEF. Any exception is logged as a warning, and only the state line is
						// lost.
						try {
							DSPOrderStateEWRenderer rd = new DSPOrderStateEWRenderer();
							String txt = "";
							if (sourceData.workorderDecker[i].wo.bea_status != null && sourceData.workorderDecker[i].wo.bea_status != BdeChargeDO.BEASTATUS.UNDEF ) {
								txt = rd.getTextforValue(sourceData.workorderDecker[i].wo.bea_status.getFlag().charAt(0));
							} else {
								txt = rd.getTextforValue( 'A' );
							}
							text.append("\n");
					    	text.append(DSPResource.DSPWorkOrderTableModel_TXT_COL_EW_STATE).append(" :");
							text.append(txt);
						} catch( Exception ex ) {
							LogHandler.warn("Error during matching BeaStatus:" + ex.getMessage() + " Continue without BeaSTatus Text", ex, new Object[0]);
						}
						// Any positive start date counts as actual data here; the need pane limits
						// it further.
						if (sourceData.workorderDecker[i].wo.start_date > 0) {
							text.append("\n");
							text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_ACTUAL_DATA);
							text.append("\n");
							text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO_DATE_STARTED);
							text.append(DSPResource.DATE_TIME_FORMAT.format(new Date(sourceData.workorderDecker[i].wo.start_date)));
							
							text.append("\n");
							text.append(DSPResource.DSP_TXT_COL_ME_GUT).append(":");
							text.append(sourceData.workorderDecker[i].wo.meGut);
							text.append("  -  ");
							text.append(DSPResource.DSP_TXT_COL_ME_AUS).append(":");
							text.append(sourceData.workorderDecker[i].wo.meAus);
							
							text.append("\n");
							
							// Material orders whose waNr equals this decker's wa_nr add their
							// last-MRP delivered quantity. Several matches are printed one after
							// another on the same line.
							for (int j = 0; j < sourceData.matRequest.matOrders.length; j++) {
								if (sourceData.matRequest.matOrders[j].waNr == sourceData.workorderDecker[i].wa_nr) {
									text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO_QTY_FINISHED);
									text.append(sourceData.matRequest.matOrders[j].matOrderItem.bisherGelieferteMengeLastMrp);
								}
							}
						}
						text.append("\n");
						text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_GENERATED_FROM);
						text.append("\n");
					}
				}
				
				// The first bedarf decker picks the heading. "J" also turns the pane light violet,
				// which lasts only if no later source resets the colour.
				if (sourceData.bedarfDecker.length > 0) {
					if (sourceData.bedarfDecker[0].BEDARF_ART.equals("J")) {
						text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DEPENDENT_REQUIREMENT_INFO_SIMULATION_CHILD);

						taSource.setBackground(EWSwingComponentConstants.LIGHT_VIOLET);
					} else {
						text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DEPENDENT_REQUIREMENT_INFO);
					}
				}

				// Every bedarf decker is listed, and skslFartVer must not be null for any of them.
				for (int i = 0; i < sourceData.bedarfDecker.length; i++) {
					text.append("\n");
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_CUSTOMER_ORDER);
					text.append(sourceData.bedarfDecker[i].BEDARF_EXT);
					text.append("\n");
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DEPENDENT_REQUIREMENT_INFO_TYPE_NR);
					text.append(sourceData.bedarfDecker[i].BEDARF_TYP);
					text.append(" - ");
					text.append(sourceData.bedarfDecker[i].BEDARF_NR);
					text.append("\n");
					text.append(DSPResource.DSP_TXT_COL_PART_NUMBER); 	text.append(sourceData.bedarfDecker[i].ARTIKEL); 	text.append(" - ");
					text.append(DSPResource.DSP_TXT_COL_BOM_VERSION);	text.append(sourceData.bedarfDecker[i].skslFartVer.stk_vers);	
					text.append("\n");
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DEPENDENT_REQUIREMENT_INFO_QTY_ORG);
					text.append(sourceData.bedarfDecker[i].ME_SOLL);
					text.append("\n");
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DEPENDENT_REQUIREMENT_INFO_QTY);
					text.append(sourceData.bedarfDecker[i].ME_REST);
					text.append("\n");
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DEPENDENT_REQUIREMENT_INFO_START_DATE);
					text.append(DSPResource.DATE_FORMAT.format(new Date(sourceData.bedarfDecker[i].STAG)));
					text.append("\n");
					text.append(DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_DEPENDENT_REQUIREMENT_INFO_DELIVERY_DATE);
					text.append(DSPResource.DATE_FORMAT.format(new Date(sourceData.bedarfDecker[i].LTAG)));
				}
			}
		}
		
		// The edit action is recomputed here, after setEnabled set it, so it follows the latest
		// selection.
		editMaterialSourceAction.setEnabled(isEnabled() && source.length > 0);
		
		taSource.setText(text.toString());
		taSource.setCaretPosition(0);
		taSource.revalidate();
		taSource.repaint();
	}
	
	/**
	 * Ignores intermediate selection events and refreshes both detail panes once the selection
	 * settles. A missing record clears both panes by passing empty arrays.
	 */
	protected void triggerTable_valueChanged(ListSelectionEvent lse) {
		if (lse.getValueIsAdjusting()) {
			return;
		}
		
		// The sorted row index is translated through getRealModel, so the record matches the row
		// the user clicked.
		int selRow = triggerTable.getSelectedRowSorted();
        Object selectedRowObject = ((EasyWorksDefaultTableModel)triggerTable.getRealModel()).getRecord(selRow);
        
        if (selectedRowObject != null) {
            DispoUebersichtItem selectedTrigger = (DispoUebersichtItem)selectedRowObject;
			updateNeedView(selectedTrigger.mrpResult, selectedTrigger.erpBedarfe, selectedTrigger.workorders);
			updateSourceView(selectedTrigger.matReqEw);
        } else {
			updateNeedView(new Object[0], new Object[0], new Object[0]);
			updateSourceView(new Object[0]);
		}
    }

	/**
	 * Both print actions send the table's underlying model as OUTPUT_DATA_SOURCE and
	 * OUTPUT_TARGET_PRINTER as the target. Only the command differs, so the listener chooses the
	 * output format.
	 */
	protected void processActionPrintTriggerView() {
    	BoundActionEvent printEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_PRINT_TRIGGER_VIEW);
    	
    	printEvent.putParameter("OUTPUT_DATA_SOURCE", triggerTable.getRealModel());
    	printEvent.putParameter("OUTPUT_TARGET", "OUTPUT_TARGET_PRINTER");
    	
    	fireActionEvent(printEvent);
	}
	
	protected void processActionChangeView() {
		changeViewMode();
	}
	
	/**
	 * Identical payload to processActionPrintTriggerView; only the EVT_PRINT_TRIGGER_VIEW_AS_TABLE
	 * command tells the two apart.
	 */
	protected void processActionPrintTriggerViewAsTable() {
    	BoundActionEvent printEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_PRINT_TRIGGER_VIEW_AS_TABLE);
    	
    	printEvent.putParameter("OUTPUT_DATA_SOURCE", triggerTable.getRealModel());
    	printEvent.putParameter("OUTPUT_TARGET", "OUTPUT_TARGET_PRINTER");
    	
    	fireActionEvent(printEvent);
	}
	
	
	/**
	 * Fires CLOSE_VIEW_MATERIAL_TRIGGER. A completion carrying that command is what hides the view
	 * in requestCompleted.
	 */
	protected void processActionCloseTriggerView() {
		BoundActionEvent discardEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "CLOSE_VIEW_MATERIAL_TRIGGER");
		
		fireActionEvent(discardEvent);
	}
	
	/**
	 * Sends the selected trigger as SELECTED_TRIGGER. The card switch happens later, when a source
	 * controller completes EDIT_MATERIAL_SOURCE.
	 */
	protected void processActionEditMaterialSource() {
		int selRow = triggerTable.getSelectedRowSorted();
        DispoUebersichtItem selectedTrigger = (DispoUebersichtItem)((EasyWorksDefaultTableModel)triggerTable.getRealModel()).getRecord(selRow);
		
        // Without a selection or without any source, nothing is fired, matching the rule
        // setEnabled uses for this action.
        if (selectedTrigger == null || selectedTrigger.matReqEw.length == 0)	return;

		BoundActionEvent editEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_EDIT_MATERIAL_SOURCE);
		
		editEvent.putParameter("SELECTED_TRIGGER", selectedTrigger);
		
		fireActionEvent(editEvent);
	}
	
	/**
	 * Passes only the first ERP requirement of the selected trigger, as SELECTED_MATERIAL.
	 */
	protected void processActionShowTriggerInfo() {
		int selRow = triggerTable.getSelectedRowSorted();
        DispoUebersichtItem selectedTrigger = (DispoUebersichtItem)((EasyWorksDefaultTableModel)triggerTable.getRealModel()).getRecord(selRow);

        // Triggers without ERP requirements, including a null erpBedarfe, produce no event.
        if (selectedTrigger == null || selectedTrigger.erpBedarfe == null || selectedTrigger.erpBedarfe.length == 0)	return;

		BoundActionEvent showTriggerInfoEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_SHOW_MAT_TRIGGER_DIALOG_NEXT);
		
		showTriggerInfoEvent.putParameter("SELECTED_MATERIAL", selectedTrigger.erpBedarfe[0]);
		
		fireActionEvent(showTriggerInfoEvent);
	}
	
	/**
	 * Offers a child simulation for the first ERP requirement of the selected trigger. The dialog
	 * is prefilled with the current material, that requirement, the negated last-MRP available
	 * quantity (for example -25 becomes 25) and the trigger date. Only an OK exit with a positive
	 * quantity and a date fires the event.
	 */
	protected void processActionCreateChildSimulation() {
		int selRow = triggerTable.getSelectedRowSorted();
        DispoUebersichtItem selectedTrigger = (DispoUebersichtItem)((EasyWorksDefaultTableModel)triggerTable.getRealModel()).getRecord(selRow);

        if (selectedTrigger == null || selectedTrigger.erpBedarfe == null || selectedTrigger.erpBedarfe.length == 0)	return;
       
        DlgCreateSimulationChild dialog = new DlgCreateSimulationChild(MesContext.instance().getFrame(), 
        		                                                       actualMrpResultGrpStruct.req.ARTIKEL, 
        		                                                       actualMrpResultGrpStruct.req.ARTBEZ,
        		                                                       selectedTrigger.erpBedarfe[0], 
        		                                                       selectedTrigger.meVerfuegbarLastMrp * -1, 
        		                                                       new Date(selectedTrigger.dateMillies));
        
        dialog.setVisible(true);
        // The quantity and the date are read before dispose, because the dialog is released right
        // after.
        if (dialog.exitBy() == StandardDialog.OK_OPTION) {
        	double me = dialog.getMenge();
        	Date datum = dialog.getDatum();
    		dialog.dispose();
        	
        	// A zero or negative quantity, or a missing date, ends the action quietly even after
        	// OK.
        	if (me > 0 && datum != null) {
                BoundActionEvent createChildEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVENT_CREATE_CHILD_SIMULATION);
                createChildEvent.putParameter("MRP_RESULT_GRP", actualMrpResultGrpStruct);
                createChildEvent.putParameter("DATUM", datum);
                createChildEvent.putParameter("MENGE", new Double(me));
                createChildEvent.putParameter("PARENT_BEDARF", selectedTrigger.erpBedarfe[0]);
                // "-01" is appended to BEDARF_EXT, so A100 becomes A100-01, and the remark names
                // the parent's BEDARF_EXT.
                createChildEvent.putParameter("BEDARF_EXT", selectedTrigger.erpBedarfe[0].BEDARF_EXT + "-01"); 
                createChildEvent.putParameter("BEMERKUNG", "Child von " + selectedTrigger.erpBedarfe[0].BEDARF_EXT); 
                
                fireActionEvent(createChildEvent);
        	}
        } 
	}
	
	/**
	 * Delivers the event synchronously, on the calling thread, to every registered ActionListener;
	 * an exception in one listener stops delivery to the rest.
	 */
	protected void fireActionEvent(ActionEvent ae) {
		EventListener[] actionListeners = listenerList.getListeners(ActionListener.class);
		
		for (int l = 0; l < actionListeners.length; l++) {
			((ActionListener)actionListeners[l]).actionPerformed(ae);
		}
	}
	
	/**
	 * Resets the dividers to 70 and 50 percent on every resize. This replaces both user-dragged
	 * positions and the pixel positions set by setViewMode.
	 */
	protected void this_componentResized(ComponentEvent e) {
		sppTriggerView.setDividerLocation(0.7);
		sppTriggerDetails.setDividerLocation(0.5);
		sppTriggerView.revalidate();
		sppTriggerView.repaint();
		sppTriggerDetails.revalidate();
		sppTriggerDetails.repaint();
	}
	
	/**
	 * Shows the trigger popup only while the view reports enabled, only for the table trigger, and
	 * only when the selected trigger has ERP requirements.
	 */
	public void showPopup(PopupTrigger pt, MouseEvent me) {
		if (!isEnabled()) return;
		
		if (pt == ptTriggerTable) {
			int selRow = triggerTable.getSelectedRowSorted();
	        DispoUebersichtItem selectedTrigger = (DispoUebersichtItem)((EasyWorksDefaultTableModel)triggerTable.getRealModel()).getRecord(selRow);

	        boolean showCreatSimulation = false;
	        
	        // The child-simulation item is visible only when the current group has a simulation
	        // and the first requirement's BEDARF_ART is "I" or "J".
	        if (actualMrpResultGrpStruct.hasSimulation && 
	        		(selectedTrigger != null &&	selectedTrigger.erpBedarfe != null && selectedTrigger.erpBedarfe.length > 0) &&
	        		(selectedTrigger.erpBedarfe[0].BEDARF_ART.equals("I") || selectedTrigger.erpBedarfe[0].BEDARF_ART.equals("J"))) {
	        	showCreatSimulation = true;
	        }
	        mniCreateChildSimulation.setVisible(showCreatSimulation);
	        
	        // Without a suitable selection no menu appears at all, not even the show-info item.
	        if (selectedTrigger != null &&	selectedTrigger.erpBedarfe != null && selectedTrigger.erpBedarfe.length > 0) { 
	        	pmTriggerTable.show(me.getComponent(), me.getX(), me.getY());
	        }
		} 
	}
}
