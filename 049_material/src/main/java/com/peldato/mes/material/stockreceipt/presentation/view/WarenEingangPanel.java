/*
 * Builds and runs the goods-receipt screen: a tabbed panel for booking deliveries against open
 * material orders, browsing orders and their detail lines, and showing the missing-part account,
 * with tabs added according to user permissions. Loading and saving never happen inline; each
 * action starts a worker thread such as GetOpenMatOrdersThread or SaveWePosThread, which receives
 * this panel and calls back into setters like setOpenMatOrders,
 * setWeMatOrderItemsToWarenEingangView or setWeNrToMatOrders. The shared state is the loaded
 * open-order array, which the order combo box mirrors with one placeholder entry in front, and the
 * current goods-receipt struct. Positions can only be edited or saved once that struct exists, so
 * a goods-receipt number must be created before quantities are entered.
 */
package com.peldato.mes.material.stockreceipt.presentation.view;

import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.ig.presentation.view.IncomingGoodsMainPanel;
import com.peldato.mes.material.presentation.control.GetBestellDetailsThread;
import com.peldato.mes.material.presentation.control.GetBestellungenThread;
import com.peldato.mes.material.presentation.control.GetNewWeNrThread;
import com.peldato.mes.material.presentation.control.GetOpenMatOrdersThread;
import com.peldato.mes.material.presentation.control.GetWEQSInfoThread;
import com.peldato.mes.material.presentation.control.GetWeMatOrderItemsThread;
import com.peldato.mes.material.presentation.control.SaveWePosThread;
import com.peldato.mes.material.presentation.control.UpdateWePosThread;
import com.peldato.mes.material.presentation.control.WeMouseListener;
import com.peldato.mes.material.presentation.model.BestellDetailsTableModel;
import com.peldato.mes.material.presentation.model.BestellWePosTableModel;
import com.peldato.mes.material.presentation.model.BestellungenTableModel;
import com.peldato.mes.ml.domain.mig.MatIdentStruct;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
 * Acts as its own listener for buttons, text fields, table selection, mouse and key events and
 * editor property changes; installButtonListener wires these up at the end of jbInit.
 */
public class WarenEingangPanel extends IncomingGoodsMainPanel
							   implements ActionListener, KeyListener, ListSelectionListener,
                                          MouseListener, PropertyChangeListener, Resources.ML
{
	private static final long serialVersionUID = 1L;

	/**
	 * The label and message texts are read from resPool once per instance, when the field
	 * initializers run after the superclass constructor, so a language change only shows up in a
	 * newly created panel.
	 */
	private final String TXT_BTN_GET_WARENEINGANG			= resPool.getString(62688);
	private final String TXT_LABEL_BESTELLDATEN_LADEN		= resPool.getString(62151);
	private final String TXT_LABEL_BESTELLSTATUS			= resPool.getString(62464);
	private final String TXT_LABEL_LIEFERDATUM_SEIT			= resPool.getString(62401);
	private final String TXT_LABEL_OFFENE_BESTELLUNGEN		= resPool.getString(62563);
	private final String TXT_LABEL_WENR						= resPool.getString(62063);
	private final String TXT_LABEL_LIEFERSCHEINNR			= resPool.getString(62069);
	private final String TXT_LABEL_LIEFERDATUM				= resPool.getString(62689);
	private final String TXT_LABEL_ONLY_OPEN_ORDERS			= resPool.getString(62140);
	private final String TXT_LABEL_ALL_ORDERS               = resPool.getString(62790);
	private final String TXT_LABEL_ONLY_FINISHED_ORDERS     = resPool.getString(62737);
	private final String TXT_LABEL_MATORDER_SUCHMASKE       = resPool.getString(62359);
	private final String TXT_LABEL_MATORDER_SUCHARTIKEL       = resPool.getString(62271);
	private final String TXT_LABEL_BESTELLNR				= resPool.getString(62357);
	private final String TXT_LABEL_BESTELLTYP				= resPool.getString(62534);
	private final String TXT_LABEL_BESTELLLIEFERANT			= resPool.getString(62347);
	private final String TXT_LABEL_GEPL_LIEFERDATUM			= resPool.getString(62657);
	private final String TXT_BTN_MATORDER_LADEN				= resPool.getString(62704);
	private final String TXT_TABTITEL_WARENEINGANG			= resPool.getString(62594);
	private final String TXT_TABTITEL_BESTELLUNGEN			= resPool.getString(62712);
	private final String TXT_TABTITEL_BESTELLDETAILS		= resPool.getString(62120);
	private final String TXT_MNI_BESTELL_DETAILS			= resPool.getString(62708);
	private final String TXT_MNI_STORNO						= resPool.getString(62387);
	private final String TXT_MNI_UPDATE_INFO				= resPool.getString(62324);
	private final String TXT_MNI_QSPRUEF_INFO				= resPool.getString(62092);
	private final String TXT_MNI_LANG_INFO					= resPool.getString(62757);
	private final String TXT_MNI_INFO_TEXT					= resPool.getString(62608);
	private final String TXT_MSG_ERROR_KEINE_WE_NR			= resPool.getString(62101);
	private final String TXT_MSG_ERROR_KEINE_LIEFER_NR		= resPool.getString(62330);
	private final String TXT_MSG_ERROR_KEINE_POS_EINGEGEBEN	= resPool.getString(62514);
	private final String TXT_MSG_ERROR_WE_POS_NOT_SAVED		= resPool.getString(62526);
	private final String TXT_TABTITEL_FEHLTEIL			    = resPool.getString(62389);
	private final String TXT_MNI_INFO_AUFT                  = resPool.getString(62692);
	
	/**
	 * Model of the goods-receipt position table on the first tab; the rows that saveWeMatOrderItem
	 * and keyPressed read come from here, found through the sorter's index mapping.
	 */
	private BestellWePosTableModel lagerMaterialTableModel;
	private BestellungenTableModel bestellungenTableModel;
	private BestellDetailsTableModel bestellDetailsTableModel;
	/**
	 * Orders behind the order combo box: combo index n maps to openMatOrders[n - 1], because index
	 * 0 holds the placeholder entry that setOpenMatOrders always adds first.
	 */
	private MatOrderStruct[] openMatOrders;
	/**
	 * The current goods receipt, or null when none has been created; while it is null, keyPressed
	 * and propertyChange block edits of the position table and saveWeMatOrderItem refuses to save.
	 */
	private WareneingangStruct weStruct;

	/**
	 * Context menu of the position table; its items share action commands with pmPnTable3, and
	 * actionPerformed tells them apart by the selected tab.
	 */
	private JPopupMenu pmPnTable = new JPopupMenu();

	private JPopupMenu pmPnTable2 = new JPopupMenu();
	
	private JPopupMenu pmPnTable3 = new JPopupMenu();
	
	private JMenuItem mniTableDatenDetails = new JMenuItem();
	
	private JMenuItem mniTableStorno = new JMenuItem();
	
	private JMenuItem mniTableUpdateInfo = new JMenuItem();
	
	private JMenuItem mniTableQSPruefungInfo = new JMenuItem();
	
	private JMenuItem mniTableInfoText = new JMenuItem();
	
	private JMenuItem mniTableLangInfo = new JMenuItem();
	
	private JMenuItem mniTableDetQSPruefungInfo = new JMenuItem();
	
	private JMenuItem mniTableDetInfoText = new JMenuItem();
	
	private JMenuItem mniTableDetLangInfo = new JMenuItem();
	
	private JMenuItem mniTableShowAuftrag = new JMenuItem();
	
	/**
	 * Tabs are added in jbInit only when the user holds the matching permission, so a tab's
	 * position in this pane varies; getTabbedIndex therefore checks tab components, not positions.
	 */
	private JTabbedPane jTabbedPane1 = new JTabbedPane();
	private JPanel tabPanel1 = new JPanel();
	private JPanel tabPanel2 = new JPanel();
	private JPanel tabPanel3 = new JPanel();
	
	private JPanel tabPanel5 = new JPanel();
	
	private MissingPartAccountPanel fehlteilKontoPanel;    
	    
	private JPanel jPanel1 = new JPanel();	    
	private JPanel jPanel2 = new JPanel();
	private JPanel jPanel3 = new JPanel();
	private JPanel jPanel7 = new JPanel();
	private JPanel jPanel9 = new JPanel();
	private JPanel jPanel19 = new JPanel();

	private WELabelPanel weLabelPanel;

	private EwScrollPane spBestellungen = new EwScrollPane();


	private EwScrollPane spLager = new EwScrollPane();

	private EasyWorksDefaultTable lagerMaterialTable;
	
	private EasyWorksDefaultTable bestellDetailsTable;

	private EasyWorksDefaultTable bestellungenTable;

	private JLabel lbUeberschrift = new JLabel();

	private JLabel lblWeNr = new JLabel();

	private JLabel jLabelBestellCB = new JLabel();

	private JLabel jLabelArtikel = new JLabel();

	private JLabel jLabelDatePicker = new JLabel();
	private JLabel labelSuchMaske = new JLabel();

	private JLabel lblLieferscheinNr = new JLabel(); 

	private JLabel lblLieferscheinDatum = new JLabel(); 

	private JLabel lblBestellNr = new JLabel(); 

	private JLabel lblBestellTyp = new JLabel(); 

	private JLabel lblBestellLieferant = new JLabel(); 

	private JLabel lblBestellDate = new JLabel();

	private JLabel lblBestellNr2t = new JLabel(); 

	private JLabel lblBestellTyp2t = new JLabel(); 

	private JLabel lblBestellLieferant2t = new JLabel(); 

	private JLabel lblBestellDate2t = new JLabel();

	private JLabel lblBestellNr3t = new JLabel(); 

	/**
	 * Start date for the order search on the second tab; getLieferDateSeit reads it, and jbInit
	 * replaces this instance with a fresh picker.
	 */
	private MesDatePicker dtpLieferscheinDatum2 = new MesDatePicker();

	/**
	 * Delivery-note date on the first tab; getLieferDate reads it for a new goods-receipt number
	 * and for the labelling hand-off.
	 */
	private MesDatePicker dtpLieferscheinDatum;

	/**
	 * Its index 0 is the placeholder entry, so only indexes of 1 or more select a real order in
	 * getSelectedMatOrder.
	 */
	private EWComboBox cboBestellungAusw = new EWComboBox(false);

	/**
	 * Filled by initStatusComboBox; its selected index goes unchanged to GetBestellungenThread as
	 * the status filter.
	 */
	private EWComboBox jCBestellstatus = new EWComboBox(false);

	private JButton btnBestellDatenHolen = new JButton();

	private JButton btnMatOrderLaden = new JButton();

	private JButton btnWeNrGenerieren = new JButton();

	private JTextField txtLieferscheinNr = new JTextField();

	private JTextField tfNr = new JTextField();

	private JTextField tfTyp = new JTextField();

	private JTextField tfLieferant = new JTextField();

	private JTextField tfLieferdatum = new JTextField();

	private JTextField tfNr1 = new JTextField();

	private JTextField tfTyp1 = new JTextField();

	private JTextField tfLieferant1 = new JTextField();

	private JTextField tfLieferdatum1 = new JTextField();
	
	private JTextField tfSuchmaske = new JTextField();

	private JTextField txtBestellNr = new JTextField();

	private JTextField tfSuchArtikel = new JTextField();

	private JTextField txtWeNr = new JTextField();

	private JSplitPane jSplitPane1 = new JSplitPane();
	
	/**
	 * Wraps the order details table and takes its place in the details tab, so that tab shows the
	 * table through this panel.
	 */
	private EasyWorksSumTablePanel sumPanel; 
	
	
	/**
	 * Package-visible flag that stornoWeMatOrderItem resets to false before each cancellation.
	 */
	boolean chargeAufrufen;
	
	public WarenEingangPanel()
    {
      // The second id also serves as the resource key for the title when the first tab is exported
      // in toolbarPrint.
      super(77549, 83175);
    }
	
	@Override
    protected void mesInitialize()
    {
		jbInit();
    }

    /**
     * Re-registers this panel and the currently visible tab with the toolbar and reloads the label
     * panel's print settings; the tab change listener calls it again on every tab switch.
     */
    public void mesActivate()
    {
    	getToolBar().activatePanels(new Object[] { this, getTabbedPane().getSelectedComponent() });
    	
    	initPrintLabelCBOBoxes();
      
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void toolbarPrint()
    {
        // The plain print button passes an empty application name, which makes the shared handler
        // export to the browser.
        toolbarPrint("");
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void toolbarPrint(String extApp)
    {
        final String PRN_TXT_BESTELLUNG_TITEL            = resPool.getString(62071);
        final String PRN_TXT_BESTELLUNG_DETAILS_TITEL    = resPool.getString(62715);
        final String PRN_TXT_FEHLTEIL_TITEL              = resPool.getString(62609);

        final String PRN_TXT_BESTELLUNG_HEADER         = resPool.getString(62541);
        final String PRN_TXT_BESTELLUNG_DETAILS_HEADER = resPool.getString(62710);
        // The second argument is the pattern used when the resource key supplies no text; its five
        // placeholders match the five slots filled in case 3.
        final String PRN_TXT_FEHLTEIL_HEADER           = resPool.getString(62588,
            "<center><h2>Fehlteil-Liste vom {0}</h2> <b>Ausdruck von</b> {1}<br><b> Werk:</b> " +
            "{2}<br><b> Fehlteil Artikel:</b> {3}<br><b> Auftrag:</b> {4}<br></center>");

        String userId = String.valueOf(MesContext.instance().getPersId());
        String titel  = "";

        Vector<String> strVector = new Vector<String>();

        EasyWorksDefaultTable table = null;

        // getTabbedIndex returns 0 for any unknown tab, so an unmatched state falls into the first
        // case and exports the position table.
        switch(getTabbedIndex())

        {
            case 0:
                {

                    // The first tab ignores extApp and always exports to the browser, with an
                    // empty vector in place of header lines.
                    getWePosTable().exportToBrowser(resPool.getString(83175), new Vector());                    
                    
                    return;
                }

            case 1:
                {
                    Object[] ers = new Object[7];

                    strVector    = new Vector<String>();
                    ers[0]       = DateStringFormatter.globalDateTimeFormat.format(new Date(System.currentTimeMillis()));
                    ers[1]       = userId;
                    ers[2]       = getClientSelectedText();
                    ers[3]       = getTFSuchMaske().getText();
                    ers[4]       = getSuchArtikel();
                    ers[5]       = getBestellStatusComboBox().getSelectedItem() + "";
                    // The search start date is formatted with date and time, the same format as
                    // the print timestamp in ers[0].
                    ers[6]       = DateStringFormatter.globalDateTimeFormat.format(new Date(getLieferDateSeit()));

                    strVector.add(MessageFormat.format(PRN_TXT_BESTELLUNG_HEADER, ers));
                    table    = getBestellungenTable();
                    titel    = PRN_TXT_BESTELLUNG_TITEL;

                    break;
                }

            case 2:
                {
                    Object[] ers = new Object[6];

                    strVector    = new Vector<String>();
                    ers[0]       = DateStringFormatter.globalDateTimeFormat.format(new Date(System.currentTimeMillis()));
                    ers[1]       = userId;
                    ers[2]       = getClientSelectedText();
                    ers[3]       = getBestellNRTab3();
                    ers[4]       = getLieferantNRTab3();
                    ers[5]       = getLieferDateTab3();

                    strVector.add(MessageFormat.format(PRN_TXT_BESTELLUNG_DETAILS_HEADER, ers));
                    table    = (EasyWorksDefaultTable) getBestellungDetailsTable();
                    titel    = PRN_TXT_BESTELLUNG_DETAILS_TITEL;

                    break;
                }

            case 3:
                {
                    Object[] ers = new Object[5];

                    strVector    = new Vector<String>();
                    ers[0]       = DateStringFormatter.globalDateTimeFormat.format(new Date(System.currentTimeMillis()));
                    ers[1]       = userId;
                    ers[2]       = getClientSelectedText();
                    ers[3]       = getFehlteilKontoArtikel();
                    ers[4]       = getFehlteilKontoAuftrag();

                    strVector.add(MessageFormat.format(PRN_TXT_FEHLTEIL_HEADER, ers));
                    table         = (EasyWorksDefaultTable) getFehlteilKontoTable();
                    titel         = PRN_TXT_FEHLTEIL_TITEL;

                    break;
                }
        }

        // Table stays null only if no case matched, so this check skips the export in that case.
        if (table != null)
      	{
            // A null or empty application name both mean browser export.
            if ((extApp != null) && !extApp.equals(""))
                table.getTransferData(titel, strVector).exportToApplication(extApp);
            else
                table.getTransferData(titel, strVector).exportToBrowser();
        }
    }

    /**
     * The panel is available when the user holds any one of the four rights; which tabs appear is
     * then decided separately in jbInit.
     */
    public boolean mesHasPermission()
    {
        return hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_ERFASSEN) ||
               hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_SICHTEN) ||
               hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_VIEW) ||
                hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_EDIT);
    }
	
	/**
	 * Starts the order search for the second tab with the selected status index and the search
	 * start date. Returns -1 and starts nothing when the status box has no selection; 0 only means
	 * the thread was started, not that data arrived.
	 */
	public int getBestellungen()
	{
		int i = getBestellStatusComboBox().getSelectedIndex();
		long lieferDate = getLieferDateSeit();
		
		if (i < 0)
			return -1;
		
		GetBestellungenThread saveWePosThread = new GetBestellungenThread(this, i, lieferDate);
		saveWePosThread.start();
		return 0;
	}
	 
	public void initPrintLabelCBOBoxes()
	{
		getWeLabelPanel().initFromConfiguration();
	}
	/**
	 * Asks for a new goods-receipt number for the entered delivery-note number. An empty note
	 * number shows an error and starts nothing; the selected order may be null when the
	 * placeholder entry is chosen, and it is handed to the thread as is.
	 */
	public void getNewWeNr()
	{
		String lieferNr = getTFLieferNr().getText();
		long lieferDate = getLieferDate();
		MatOrderStruct matOrder = getSelectedMatOrder();
		if (lieferNr.length() == 0)
		{
			showErrorMessageNoLieferNr();
			return;
		}
		GetNewWeNrThread getNewWeNrThread = new GetNewWeNrThread(this, lieferNr, lieferDate, matOrder);
		getNewWeNrThread.start();
	}

	
	/**
	 * Saves the selected position of the goods-receipt table together with the material identities
	 * and label data passed in. The view row is mapped through the sorter to a model index; no
	 * selection or no goods receipt (null struct or weId 0) returns -1. eccn_no and stat_we_grp
	 * are written into the row struct before any check, so they remain changed even when the user
	 * later cancels.
	 */
	public int saveWeMatOrderItem(Vector<MatIdentStruct> matIdentVec, boolean qsPruefung, String eccn_no, String stat_we_grp)
	{
		int row = getWePosTable().getSelectedRow();
		// getSortedRowIndex turns the view row into the model row; the unmapped view row is still
		// passed to SaveWePosThread below.
		int i = ((EasyWorksDefaultTableSorter) getWePosTable().getModel()).getSortedRowIndex(row);
		if (i < 0)
		{
			return -1;
		}
		if (getWeNr() == null || getWeNr().weId == 0)
		{
			showErrorMessageNoWeNr();
			return -1;
		}

		MatOrderItemStruct matOrder = getWePosTableModel().getWePosData()[i];
		matOrder.eccn_no = eccn_no;
		matOrder.stat_we_grp = stat_we_grp;
		
		boolean dispoRelevant = getWePosTableModel().isDispoRelevant(i);
		boolean gesperrt = getWePosTableModel().isGesperrt(i);
		
		// A locked row is refused outright; the progress bar is set idle here because the caller
		// may already have started it, and no thread will reset it.
		if (gesperrt)
		{
			JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(62209), resPool.getString(62419), JOptionPane.ERROR_MESSAGE);
			MesSuite.instance().getProgressBar().setIdle();
			
			return -1;
		}
		
		// Under-delivery check on the open quantity purQuantity minus bisherGelieferteMengeAct:
		// with 100 ordered and 40 delivered, 60 are open, so a delivery of 50 asks for
		// confirmation, but only when lieferStatus equals K in either case; a delivery of exactly
		// 60 passes both checks.
		if (matOrder.lieferMenge < (matOrder.purQuantity - matOrder.bisherGelieferteMengeAct) && matOrder.lieferStatus.equalsIgnoreCase(String.valueOf('K')))
		{
			if (JOptionPane.showConfirmDialog(MesContext.instance().getFrame(), resPool.getString(62475), resPool.getString(62419), JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.NO_OPTION)
	        {
				MesSuite.instance().getProgressBar().setIdle();
				return -1;
	        }
		}
		
		// Over-delivery check on the same open quantity: with 60 open, a delivery of 70 asks for
		// confirmation whatever the delivery status is; answering no cancels the save.
		if (matOrder.lieferMenge > (matOrder.purQuantity - matOrder.bisherGelieferteMengeAct))
		{
			if (JOptionPane.showConfirmDialog(MesContext.instance().getFrame(), resPool.getString(62058), resPool.getString(62419), JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.NO_OPTION)
	        {
				MesSuite.instance().getProgressBar().setIdle();
				return -1;
	        }
		}
		
		// Returns 0 once the save thread is started; whether the save succeeds is reported by that
		// thread, not by this return value.
		SaveWePosThread saveWePosThread = new SaveWePosThread(this, getWeNr(), matOrder, dispoRelevant, row, matIdentVec, qsPruefung);
		saveWePosThread.start();
		
		return 0;	
	}
	
	/**
	 * Reloads the order combo box in the background; the thread hands its result to
	 * setWeMatOrders.
	 */
	public void getOpenMatOrdersForWeView()
	{	
		GetOpenMatOrdersThread getOpenMatOrdersThread = new GetOpenMatOrdersThread(this);
		getOpenMatOrdersThread.start();
	}
	
	/**
	 * Panel controls are re-enabled before the combo box is refilled; disablePanel is the
	 * counterpart that turns them off.
	 */
	public void setWeMatOrders(MatOrderStruct[] matOrders)
	{
		enablePanel();
		setOpenMatOrders(matOrders);
	}
	
	/**
	 * Showing the positions of a newly chosen order also clears the delivery-note number, the
	 * shown goods-receipt number and the current goods-receipt struct, so no receipt carries over
	 * to another order. Passing null to setWeNrToMatOrders leaves the button and field states
	 * untouched.
	 */
	public void setWeMatOrderItemsToWarenEingangView(MatOrderItemStruct[] matOrders)
	{
		getWePosTableModel().setWePosData(matOrders);
		getTFLieferNr().setText("");
		getTFMaterialNr().setText("");
		setWeNrToMatOrders(null);
	}

	/**
	 * With the placeholder entry selected, the position table is emptied at once and no thread
	 * starts; otherwise the positions of the selected order are loaded in the background.
	 */
	public void getWeMatOrderItems()
	{
		MatOrderStruct matOrder = getSelectedMatOrder();	
		
		if (matOrder == null)
		{
			getWePosTableModel().setWePosData(new MatOrderItemStruct[0]);
			return;
		}
		
		GetWeMatOrderItemsThread getWeMatOrderItemsThread = new GetWeMatOrderItemsThread(this, matOrder);
		getWeMatOrderItemsThread.start();
	}

	/**
	 * Builds the whole component tree: models and tables, three context menus, labels and
	 * read-only text fields, then the tabs the user's rights allow, the grid layouts and the
	 * listeners. installButtonListener has to run last, because it registers on tables and models
	 * created earlier in this method.
	 */
	private void jbInit()
	{
		setEnabled(true);
		
		setName("WARENEINGANG_VIEW");
		weLabelPanel = new WELabelPanel(this);
		fehlteilKontoPanel   = new MissingPartAccountPanel();
		dtpLieferscheinDatum  = new MesDatePicker();
		dtpLieferscheinDatum.setDate(new Date(System.currentTimeMillis()));
		dtpLieferscheinDatum.setPreferredSize(new Dimension(100, 22));
		dtpLieferscheinDatum.setName("dtpLieferscheinDatum");
		dtpLieferscheinDatum2  = new MesDatePicker();
		// The search start date defaults to 28800000 ms, that is eight hours, before the current
		// time.
		dtpLieferscheinDatum2.setDate(new Date(System.currentTimeMillis() - 28800000));
		dtpLieferscheinDatum2.setPreferredSize(new Dimension(100, 21));
		dtpLieferscheinDatum2.setName("dtpLieferscheinDatum2");
		
		lagerMaterialTableModel = new BestellWePosTableModel();
		lagerMaterialTable = new EasyWorksDefaultTable(lagerMaterialTableModel, MesContext.instance().getPersId());
		lagerMaterialTable.getSelectionModel().addListSelectionListener(this);
		// Header sorting is switched off for the position table, while row lookups still go
		// through the sorter's index mapping.
		lagerMaterialTable.getHeaderListener().setSortable(false);

		bestellungenTableModel = new BestellungenTableModel();
		bestellungenTable = new EasyWorksDefaultTable(bestellungenTableModel, MesContext.instance().getPersId());
		
		bestellDetailsTableModel = new BestellDetailsTableModel();
		bestellDetailsTable = new EasyWorksDefaultTable(bestellDetailsTableModel, MesContext.instance().getPersId());

		mniTableDatenDetails.setText(TXT_MNI_BESTELL_DETAILS);
		mniTableDatenDetails.setActionCommand("Bestelldetails");
		mniTableDatenDetails.addActionListener(this);

		mniTableStorno.setText(TXT_MNI_STORNO);
		mniTableStorno.setActionCommand("Storno");
		mniTableStorno.addActionListener(this);
		// Cancellation is offered only with the cancel right; the item stays in the menu but
		// disabled otherwise.
		mniTableStorno.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_STORNO));
		
		mniTableUpdateInfo.setText(TXT_MNI_UPDATE_INFO);
		mniTableUpdateInfo.setActionCommand("UpdateInfo");
		mniTableUpdateInfo.addActionListener(this);

		mniTableQSPruefungInfo.setText(TXT_MNI_QSPRUEF_INFO);
		mniTableQSPruefungInfo.setActionCommand("showQSPruefInfo");
		mniTableQSPruefungInfo.addActionListener(this);
		
		mniTableShowAuftrag.setText(TXT_MNI_INFO_AUFT);
		mniTableShowAuftrag.setActionCommand("showAuft");
		mniTableShowAuftrag.addActionListener(this);
		
		mniTableInfoText.setText(TXT_MNI_INFO_TEXT);
		mniTableInfoText.setActionCommand("showInfoText");
		mniTableInfoText.addActionListener(this);
		
		mniTableLangInfo.setText(TXT_MNI_LANG_INFO);
		mniTableLangInfo.setActionCommand("showLangText");
		mniTableLangInfo.addActionListener(this);
		
		// The three Det items repeat the info commands for the details tab; actionPerformed picks
		// the table by the selected tab, not by which menu the item belongs to.
		mniTableDetQSPruefungInfo.setText(TXT_MNI_QSPRUEF_INFO);
		mniTableDetQSPruefungInfo.setActionCommand("showQSPruefInfo");
		mniTableDetQSPruefungInfo.addActionListener(this);
		
		mniTableDetInfoText.setText(TXT_MNI_INFO_TEXT);
		mniTableDetInfoText.setActionCommand("showInfoText");
		mniTableDetInfoText.addActionListener(this);
		
		mniTableDetLangInfo.setText(TXT_MNI_LANG_INFO);
		mniTableDetLangInfo.setActionCommand("showLangText");
		mniTableDetLangInfo.addActionListener(this);
        
		PnPopupMenuListener artStPopMListener1 = new PnPopupMenuListener(this);

		PnPopupMenuListener artStPopMListener2 = new PnPopupMenuListener(this);
		
		PnPopupMenuListener artStPopMListener3 = new PnPopupMenuListener(this);
		
		pmPnTable.add(mniTableLangInfo);

		pmPnTable.add(mniTableInfoText);
		
		pmPnTable.add(mniTableQSPruefungInfo);
		
		pmPnTable.add(mniTableShowAuftrag);

        pmPnTable.addPopupMenuListener(artStPopMListener1);

        // Setting the invoker links each menu to its table; turning lightweight popups off makes
        // Swing show the menu in its own heavyweight window.
        pmPnTable.setInvoker(lagerMaterialTable);

        pmPnTable.setLightWeightPopupEnabled(false);

		pmPnTable2.add(mniTableDatenDetails);

        pmPnTable2.addPopupMenuListener(artStPopMListener2);

        pmPnTable2.setInvoker(bestellungenTable);

        pmPnTable2.setLightWeightPopupEnabled(false);
		
		pmPnTable3.add(mniTableDetLangInfo);
    	
    	pmPnTable3.add(mniTableDetInfoText);
		
		pmPnTable3.add(mniTableDetQSPruefungInfo);
		
		pmPnTable3.add(mniTableStorno);
		
		pmPnTable3.add(mniTableUpdateInfo);
		
		pmPnTable3.addPopupMenuListener(artStPopMListener3);

		pmPnTable3.setInvoker(bestellDetailsTable);

		pmPnTable3.setLightWeightPopupEnabled(false);
		
		bestellungenTable.add(pmPnTable2);
		bestellDetailsTable.add(pmPnTable3);
		lagerMaterialTable.add(pmPnTable);
		
		// Each table gets its own WeMouseListener; installButtonListener later adds this panel as
		// a second mouse listener on two of the tables.
		WeMouseListener artStMouseListener1 = new WeMouseListener(this);
        WeMouseListener artStMouseListener2 = new WeMouseListener(this);
        WeMouseListener artStMouseListener3 = new WeMouseListener(this);
        bestellungenTable.addMouseListener(artStMouseListener2);
        bestellDetailsTable.addMouseListener(artStMouseListener3);
        lagerMaterialTable.addMouseListener(artStMouseListener1);
        
		jPanel2.setLayout(new GridBagLayout());
		jPanel3.setLayout(new BorderLayout());
		jPanel9.setLayout(new FlowLayout());
		jPanel19.setLayout(new FlowLayout(FlowLayout.LEFT));
		jPanel7.setLayout(new GridBagLayout());

		lblLieferscheinNr.setText(TXT_LABEL_LIEFERSCHEINNR);
		lblLieferscheinDatum.setText(TXT_LABEL_LIEFERDATUM);
		lblBestellNr.setText(TXT_LABEL_BESTELLNR);
		lblBestellTyp.setText(TXT_LABEL_BESTELLTYP);
		lblBestellLieferant.setText(TXT_LABEL_BESTELLLIEFERANT);
		lblBestellDate.setText(TXT_LABEL_GEPL_LIEFERDATUM);
		lblBestellNr2t.setText(TXT_LABEL_BESTELLNR);
		lblBestellNr3t.setText(TXT_LABEL_MATORDER_SUCHMASKE);	
		lblBestellTyp2t.setText(TXT_LABEL_BESTELLTYP);
		lblBestellLieferant2t.setText(TXT_LABEL_BESTELLLIEFERANT);
		lblBestellDate2t.setText(TXT_LABEL_GEPL_LIEFERDATUM);
		jLabelArtikel.setText(TXT_LABEL_MATORDER_SUCHARTIKEL);
		
		lblWeNr.setText(TXT_LABEL_WENR);
		lbUeberschrift.setText(TXT_LABEL_OFFENE_BESTELLUNGEN);
		labelSuchMaske.setText(TXT_LABEL_MATORDER_SUCHMASKE);
		jLabelDatePicker.setText(TXT_LABEL_LIEFERDATUM_SEIT);
		jLabelBestellCB.setText(TXT_LABEL_BESTELLSTATUS);
		btnBestellDatenHolen.setText(TXT_LABEL_BESTELLDATEN_LADEN);
		btnBestellDatenHolen.setMinimumSize(new Dimension(180, 21));
		btnBestellDatenHolen.setPreferredSize(new Dimension(180, 21));
		btnBestellDatenHolen.setName("btnBestellDatenHolen");
		btnMatOrderLaden.setPreferredSize(new Dimension(180, 24));
		btnMatOrderLaden.setActionCommand("Matorder laden");
		btnMatOrderLaden.setMnemonic('B');
		btnMatOrderLaden.setText(TXT_BTN_MATORDER_LADEN);
		btnMatOrderLaden.setName("btnMatOrderLaden");
		cboBestellungAusw.setMinimumSize(new Dimension(140, 21));
		cboBestellungAusw.setPreferredSize(new Dimension(140, 21));
		cboBestellungAusw.setName("cboBestellungAusw");
		tfTyp.setBackground(Color.lightGray);
		tfTyp.setEditable(false);
		tfTyp.setColumns(4);
		tfTyp.setName("tfTyp");
		tfLieferant.setBackground(Color.lightGray);
		tfLieferant.setEditable(false);
		tfLieferant.setColumns(17);
		tfLieferant.setName("tfLieferant");
		tfNr.setBackground(Color.lightGray);
		tfNr.setEditable(false);
		tfNr.setColumns(9);
		tfNr.setName("tfNr");
		tfLieferdatum.setBackground(Color.lightGray);
		tfLieferdatum.setEditable(false);
		tfLieferdatum.setColumns(7);
		tfLieferdatum.setName("tfLieferdatum");
		tfTyp1.setBackground(Color.lightGray);
		tfTyp1.setEditable(false);
		tfTyp1.setColumns(4);
		tfTyp1.setName("tfTyp1");
		tfLieferant1.setBackground(Color.lightGray);
		tfLieferant1.setEditable(false);
		tfLieferant1.setColumns(17);
		tfLieferant1.setName("tfLieferant1");
		tfNr1.setBackground(Color.lightGray);
		tfNr1.setEditable(false);
		tfNr1.setColumns(9);
		tfNr1.setName("tfNr1");
		tfLieferdatum1.setBackground(Color.lightGray);
		tfLieferdatum1.setEditable(false);
		tfLieferdatum1.setColumns(8);
		tfLieferdatum1.setName("tfLieferdatum1");
		txtWeNr.setMinimumSize(new Dimension(100, 21));
		txtWeNr.setPreferredSize(new Dimension(100, 21));
		txtWeNr.setEditable(false);
		txtWeNr.setBackground(Color.lightGray);
		txtWeNr.setName("txtWeNr");
		txtLieferscheinNr.setActionCommand("WeNr erzeugen");
		txtLieferscheinNr.setPreferredSize(new Dimension(100, 22));
		txtLieferscheinNr.setName("txtLieferscheinNr");
		tfSuchArtikel.setMinimumSize(new Dimension(60, 21));
		tfSuchArtikel.setPreferredSize(new Dimension(100, 21));
		tfSuchArtikel.setName("tfSuchArtikel");
		weLabelPanel.setMinimumSize(new Dimension(100, 259));
		weLabelPanel.setPreferredSize(new Dimension(100, 259));
		weLabelPanel.setMaximumSize(new Dimension(100, 259));
		weLabelPanel.setName("weLabelPanel");
		jSplitPane1.setDividerSize(10);
		jSplitPane1.setDividerLocation(175);
		jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
		jSplitPane1.setOneTouchExpandable(true);
		jPanel1.setLayout(new BorderLayout());
		jPanel1.setMinimumSize(new Dimension(200, 100));
		jPanel1.setPreferredSize(new Dimension(200, 100));
		tabPanel1.setLayout(new BorderLayout());
		tabPanel2.setLayout(new BorderLayout());
		tabPanel3.setLayout(new BorderLayout());
		
		tabPanel5.setLayout(new BorderLayout());
		
		btnWeNrGenerieren.setMinimumSize(new Dimension(120, 22));
		btnWeNrGenerieren.setPreferredSize(new Dimension(120, 22));
		btnWeNrGenerieren.setMargin(new Insets(1, 1, 1, 1));
		btnWeNrGenerieren.setActionCommand("WeNr erzeugen");
		btnWeNrGenerieren.setText(TXT_BTN_GET_WARENEINGANG);
		btnWeNrGenerieren.setName("btnWeNrGenerieren");
		
		// The details table is placed inside the sum panel, which becomes the centre of the
		// details tab.
		sumPanel = new EasyWorksSumTablePanel(bestellDetailsTable);
		
		spLager.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		// The popup menu is added to the viewport before the table, so the table ends up as the
		// view the scroll pane shows.
		spLager.getViewport().add(pmPnTable);
		spLager.getViewport().add(lagerMaterialTable, null);
		spBestellungen.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		spBestellungen.getViewport().add(pmPnTable2);
		spBestellungen.getViewport().add(bestellungenTable, null);
		// The goods-receipt tab with the position table and label panel exists only with the
		// capture right; without it the tab positions used elsewhere move up by one.
		if (MesContext.instance().
			hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_ERFASSEN))
		{
			jTabbedPane1.add(tabPanel1, TXT_TABTITEL_WARENEINGANG);
			
			tabPanel1.add(jPanel2, BorderLayout.NORTH);
			tabPanel1.add(jSplitPane1, BorderLayout.CENTER);
			jSplitPane1.add(jPanel1, JSplitPane.TOP);
			jPanel1.add(jPanel9, BorderLayout.NORTH);
			jPanel1.add(spLager, BorderLayout.CENTER);
			jSplitPane1.add(weLabelPanel, JSplitPane.BOTTOM);
		}

		// The order list and order details tabs come as a pair, shown with either the view or the
		// cancel right.
		if (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_SICHTEN) || MesContext.instance().
			hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_STORNO))
		{
			jTabbedPane1.add(tabPanel2, TXT_TABTITEL_BESTELLUNGEN);
			tabPanel2.add(jPanel7, BorderLayout.NORTH);
			tabPanel2.add(spBestellungen, BorderLayout.CENTER);
			jTabbedPane1.add(tabPanel3, TXT_TABTITEL_BESTELLDETAILS);
			
			tabPanel3.add(jPanel19, BorderLayout.NORTH);
			tabPanel3.add(sumPanel, BorderLayout.CENTER);
		}
		
		// The missing-part tab is added last and is shown with either missing-part right.
		if(MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_VIEW) ||
           MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_EDIT))
		{
			jTabbedPane1.add(tabPanel5, TXT_TABTITEL_FEHLTEIL);
			tabPanel5.add(fehlteilKontoPanel, BorderLayout.CENTER);
		}
		
		add(jTabbedPane1);
		// Row 0 of the booking form holds order selection, delivery-note number and goods-receipt
		// number; row 1 holds order search, delivery date and the create button spanning two
		// columns; row 2 holds the load-orders button.
		jPanel2.add(lbUeberschrift, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		jPanel2.add(cboBestellungAusw, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel2.add(lblLieferscheinNr, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		jPanel2.add(txtLieferscheinNr, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel2.add(lblWeNr, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel2.add(txtWeNr, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel2.add(lblBestellNr3t, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		jPanel2.add(txtBestellNr, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel2.add(lblLieferscheinDatum, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		jPanel2.add(dtpLieferscheinDatum, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel2.add(btnWeNrGenerieren, new GridBagConstraints(4, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel2.add(btnMatOrderLaden, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		jPanel7.add(labelSuchMaske, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
		jPanel7.add(tfSuchmaske, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel7.add(jLabelDatePicker, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel7.add(dtpLieferscheinDatum2, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel7.add(jLabelBestellCB, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
		jPanel7.add(jCBestellstatus, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel7.add(jLabelArtikel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		jPanel7.add(tfSuchArtikel, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		jPanel7.add(btnBestellDatenHolen, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST , GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
		
		jPanel9.add(lblBestellNr, null);
		jPanel9.add(tfNr, null);
		jPanel9.add(lblBestellTyp, null);
		jPanel9.add(tfTyp, null);
		jPanel9.add(lblBestellLieferant, null);
		jPanel9.add(tfLieferant, null);
		jPanel9.add(lblBestellDate, null);
		jPanel9.add(tfLieferdatum, null);
		
		jPanel19.add(lblBestellNr2t, null);
		jPanel19.add(tfNr1, null);
		jPanel19.add(lblBestellTyp2t, null);
		jPanel19.add(tfTyp1, null);
		jPanel19.add(lblBestellLieferant2t, null);
		jPanel19.add(tfLieferant1, null);
		jPanel19.add(lblBestellDate2t, null);
		jPanel19.add(tfLieferdatum1, null);
		
		initStatusComboBox();
		
		
		// On each tab switch the toolbar is told which panels are active and mesActivate runs,
		// which repeats that toolbar call and reloads the label settings.
		jTabbedPane1.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e)
			{
				getToolBar().activatePanels(new Object[] { this, 
														   getTabbedPane().getSelectedComponent() });
				mesActivate();
			}

		});
		
		installButtonListener(this);
	}
	
	/**
	 * Despite its name this returns the button that creates a goods-receipt number;
	 * actionPerformed compares event sources against it.
	 */
	public JButton getBTNDatenHolen()
	{
		return btnWeNrGenerieren;
	}
	
	public JButton getBTNBestellDatenHolen()
	{
		return btnBestellDatenHolen;
	}
	
	public JTextField getTfSuchArtikel()
	{
		return tfSuchArtikel;
	}
	
	public JTextField getTFSuchmaske()
	{
		return tfSuchmaske;
	}
	
	public JButton getBTNMatOrderDatenHolen()
	{
		return btnMatOrderLaden;
	}
	
	/**
	 * Copies supplier, planned delivery date, order number and type of the combo-selected order
	 * into the read-only fields and re-enables the create button and note field. With the
	 * placeholder selected the fields are cleared and the current goods receipt is kept; choosing
	 * a real order drops it.
	 */
	public void initMatOrderInfos()
	{
		MatOrderStruct matOrder = getSelectedMatOrder();
		btnWeNrGenerieren.setEnabled(true);
		txtLieferscheinNr.setEnabled(true);
		if (matOrder == null)
		{
			tfLieferant.setText("");
			tfLieferdatum.setText("");
			tfNr.setText("");
			tfTyp.setText("");
			return;
		}
		tfLieferant.setText(matOrder.lieferantBez);
		// The delivery date is a millisecond value boxed to Long so the shared date format can
		// format it.
		tfLieferdatum.setText(DateStringFormatter.globalDateFormat.format(Long.valueOf(matOrder.purDeliveryDate)));
		tfNr.setText(matOrder.purOrderNum);
		tfTyp.setText(matOrder.purOrderType);
		weStruct = null;
	}
	
	/**
	 * Fills the details-tab header fields from the order selected in the order table, read by
	 * sorted row index from the model's data array.
	 */
	public void initBestellDetailsInfos()
	{
		int i = getBestellungenTable().getSelectedRowSorted();
		MatOrderStruct matOrder = getBestellungenTableModel().getWePosData()[i];
		if (matOrder == null)
		{
			tfLieferant1.setText("");
			tfLieferdatum1.setText("");
			tfNr1.setText("");
			tfTyp1.setText("");
			return;
		}
		tfLieferant1.setText(matOrder.lieferantBez);
		tfLieferdatum1.setText(DateStringFormatter.globalDateFormat.format(Long.valueOf(matOrder.purDeliveryDate)));
		tfNr1.setText(matOrder.purOrderNum);
		tfTyp1.setText(matOrder.purOrderType);
	}
	
	public JTextField getTFSuchMaske()
	{
		return tfSuchmaske;
	}
	
	public JTextField getTFBestellSuchMaske()
	{
		return txtBestellNr;
	}
	
	public JTextField getTFLieferNr()
	{
		return txtLieferscheinNr;
	}
	
	public JComboBox getMatOrderComboBox()
	{
		return cboBestellungAusw;
	}
	
	public JComboBox getBestellStatusComboBox()
	{
		return jCBestellstatus;
	}
	
	public EasyWorksDefaultTable getWePosTable()
	{
		return lagerMaterialTable;
	}
	
	public EasyWorksDefaultTable getBestellungenTable()
	{
		return bestellungenTable;
	}
	
	public EasyWorksDefaultTable getBestellDetailsTable()
	{
		return bestellDetailsTable;
	}
	public BestellDetailsTableModel getBestellDetailsTableModel()
	{
		return bestellDetailsTableModel;
	}

	public BestellWePosTableModel getWePosTableModel()
	{
		return lagerMaterialTableModel;
	}
	public BestellungenTableModel getBestellungenTableModel()
	{
		return bestellungenTableModel;
	}
	
	/**
	 * Returns the position row under the current selection, or null when nothing is selected or
	 * the mapped index lies outside the model's rows.
	 */
	public MatOrderItemStruct getSelectedMatOrderItem()
	{

		BestellWePosTableModel LMTM = (BestellWePosTableModel) getWePosTable().getRealModel();

		int SELECTED_INDEX = getWePosTable().getSelectedRow();
		// The view row is converted to a model row before the bounds check; -1 for no selection
		// stays -1 and yields null.
		SELECTED_INDEX = ((EasyWorksDefaultTableSorter)getWePosTable().getModel()).getSortedRowIndex(SELECTED_INDEX);

		MatOrderItemStruct LAGERPLATZ = null;

		if (SELECTED_INDEX > -1 && SELECTED_INDEX < LMTM.getRowCount())
		{
			LAGERPLATZ = (MatOrderItemStruct) LMTM.getRecord(SELECTED_INDEX);
			
			return LAGERPLATZ;
		} else
		{
			return null;
		}

	}
	
	/**
	 * Returns null when the order table has no selection; otherwise reads the record at the sorted
	 * index from the underlying model.
	 */
	public MatOrderStruct getSelectedBestellung()
	{
		int SELECTED_INDEX = getBestellungenTable().getSelectedRowSorted();

		if (SELECTED_INDEX == -1) { return null; }

		MatOrderStruct matOrder = (MatOrderStruct)((BestellungenTableModel)getBestellungenTable().getRealModel()).getRecord(SELECTED_INDEX);
		
		return matOrder;
	}
	
	public void showErrorMessageNoWeNr()
	{
		showErrorMessage(resPool.getString(62787), TXT_MSG_ERROR_KEINE_WE_NR);
	}
	
	public void showErrorMessageWePosNotSaved()
	{
		showErrorMessage(resPool.getString(62787), TXT_MSG_ERROR_WE_POS_NOT_SAVED);
	}
	
	/**
	 * The extra text is appended on a new line after the standard not-saved message.
	 */
	public void showErrorMessageWePosNotSaved(String text)
	{
		showErrorMessage(resPool.getString(62787), TXT_MSG_ERROR_WE_POS_NOT_SAVED +" \n " + text);
	}
	
	public void showErrorMessageNoLieferNr()
	{
		showErrorMessage(resPool.getString(62787), TXT_MSG_ERROR_KEINE_LIEFER_NR);
	}
	
	public void showErrorMessage(String text)
	{
		showErrorMessage(resPool.getString(62787), text);
	}
	
	public void showErrorMessageNoPosSelected()
	{
		showErrorMessage(resPool.getString(62787), TXT_MSG_ERROR_KEINE_POS_EINGEGEBEN);
	}
	
	/**
	 * Keeps the array and rebuilds the combo box: the placeholder first, then one entry per order
	 * as order number and supplier. A null array leaves only the placeholder, and
	 * getSelectedMatOrder then returns null for every index.
	 */
	public void setOpenMatOrders(MatOrderStruct[] matOrders)
	{
		openMatOrders = matOrders;
		cboBestellungAusw.removeAllItems();
		// This placeholder at index 0 is why getSelectedMatOrder subtracts one from the combo
		// index.
		cboBestellungAusw.addItem("-- no Order --");
		if (matOrders == null)
			return;
		for (int i = 0; i < matOrders.length; ++i)
		{
			cboBestellungAusw.addItem(matOrders[i].purOrderNum + " " + matOrders[i].lieferantBez);
		}
	}
	
	/**
	 * Stores the goods receipt returned by the number request. A non-null value shows its number
	 * and locks the create button and delivery-note field so no second number is drawn for the
	 * same note; null only clears the struct.
	 */
	public void setWeNrToMatOrders(WareneingangStruct weNr)
	{
		weStruct = weNr;
		if (weNr != null)
		{
			getTFMaterialNr().setText(weStruct.weNr);
			btnWeNrGenerieren.setEnabled(false);
			txtLieferscheinNr.setEnabled(false);
		}
	}
	
	public WareneingangStruct getWeNr()
	{
		return weStruct;
	}
	
	/**
	 * The article search turns each asterisk into a percent sign and upper-cases the text, so
	 * ab*12 becomes AB%12.
	 */
	public String getSuchArtikel()
	{
		return tfSuchArtikel.getText().replace('*', '%').toUpperCase();
	}
	
	public long getLieferDate()
	{
		return dtpLieferscheinDatum.getDate().getTime();
	}
	
	public long getLieferDateSeit()
	{
		return dtpLieferscheinDatum2.getDate().getTime();
	}
	
	/**
	 * Maps the combo index to the order array with one subtracted: index 3 returns
	 * openMatOrders[2]; the placeholder index 0 or a missing array returns null.
	 */
	public MatOrderStruct getSelectedMatOrder()
	{
		int id = cboBestellungAusw.getSelectedIndex();
		
		if (id > 0 && openMatOrders != null)
		{
			return openMatOrders[id - 1];
		}
		return null;
	}
	
	private void showErrorMessage(String title, String message)
	{
		JOptionPane.showMessageDialog(this, message, title, JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * Locks the booking controls and tab switching; enablePanel, called from setWeMatOrders,
	 * unlocks them again.
	 */
	public void disablePanel()
	{
		btnWeNrGenerieren.setEnabled(false);
		dtpLieferscheinDatum.setEnabled(false);
		cboBestellungAusw.setEnabled(false);
		jTabbedPane1.setEnabled(false);
		txtLieferscheinNr.setEnabled(false);
	}
	
	public void enablePanel()
	{
		btnWeNrGenerieren.setEnabled(true);
		dtpLieferscheinDatum.setEnabled(true);
		cboBestellungAusw.setEnabled(true);
		jTabbedPane1.setEnabled(true);
		txtLieferscheinNr.setEnabled(true);
	}
	
	/**
	 * The given listener only receives action events; mouse, key and property events always go to
	 * this panel. The key listener sits both on the table and on the model, and the property
	 * listener on the model's editor text field, so keyPressed and propertyChange see the cell
	 * editor too.
	 */
	public void installButtonListener(ActionListener listener)
    {
		btnWeNrGenerieren.addActionListener(listener);
		txtLieferscheinNr.addActionListener(listener);
		cboBestellungAusw.addActionListener(listener);
		bestellungenTable.addMouseListener(this);
		lagerMaterialTable.addMouseListener(this);
		lagerMaterialTable.addKeyListener(this);
		lagerMaterialTableModel.addKeyListener(this);
		lagerMaterialTableModel.getGeListenesTextFeld().addPropertyChangeListener(this);
		btnBestellDatenHolen.addActionListener(listener);
		tfSuchArtikel.addActionListener(listener);
        tfSuchmaske.addActionListener(listener);
        btnMatOrderLaden.addActionListener(listener);
    }
	
	/**
	 * The order of these three entries defines the status index that getBestellungen sends;
	 * selectWithKeyChar after setSelectedIndex keeps the first entry selected.
	 */
	private void initStatusComboBox()
	{
		
		jCBestellstatus.addItem(TXT_LABEL_ONLY_OPEN_ORDERS);
		jCBestellstatus.addItem(TXT_LABEL_ALL_ORDERS);
	    jCBestellstatus.addItem(TXT_LABEL_ONLY_FINISHED_ORDERS);
	    jCBestellstatus.setSelectedIndex(0);
	    jCBestellstatus.selectWithKeyChar(' ');
	}
	/**
	 * Runs every matching branch in turn instead of stopping at the first, so commands and sources
	 * are checked independently. The branches for menu commands act on the table of the selected
	 * tab; the final block dispatches by event source and only acts when findWareneingang returns
	 * a WarenEingangPanel.
	 */
	public void actionPerformed(ActionEvent event)
	{
		{
		    if(event.getActionCommand().compareTo("TablePrintWE") == 0)
			{
		    	System.out.println("TablePrint  WE ausgeführt");
			}
		    
		    if(event.getActionCommand().compareTo("TablePrintB") == 0)
			{
		    	System.out.println("TablePrint  Bestellung ausgeführt");
			}
		    
		    if(event.getActionCommand().compareTo("TablePrintBD") == 0)
			{
		    	System.out.println("TablePrint Details ausgeführt");
			}
		    
		    if(event.getActionCommand().compareTo("Labeln") == 0)
			{
		    	System.out.println("Labeln ausgeführt");
		    	switchToLabeling();
			}

			if (event.getActionCommand().compareTo("Bestelldetails") == 0)
			{
				System.out.println("Bestelldetails ausgeführt");
				switchToBestelldetails();
			}
			
			if (event.getActionCommand().compareTo("Storno") == 0)
			{
				System.out.println("Stornieren des Datensatzes");
				stornoWeMatOrderItem();
			}
			
			if(event.getActionCommand().compareTo("UpdateInfo") == 0)
			{
				System.out.println("Updaten der Informationen");
				updateWeMatOrderItem();
			}
			
		    if (event.getActionCommand().equals("showAuft"))
		    {
		    	// Returns early when no position is selected, so object id and article are read
		    	// from a row that exists.
		    	if (getSelectedMatOrderItem() == null)
		    		return;
		        long object_id = getSelectedMatOrderItem().objectId;
                String artikel = getSelectedMatOrderItem().artikel;
                showWeAuftRetrograd(artikel, object_id);
		    }
		    
		    // The ident number is taken from the position table on the first tab or the details
		    // table on the third; on any other tab it stays 0 and is still passed on.
		    if(event.getActionCommand().compareTo("showQSPruefInfo") == 0)
		    {
		    	TableModel tableModel		  = null;
		    	long identNr 				  = 0;
		    	
		    	if(jTabbedPane1.getSelectedComponent() == tabPanel1)
		    	{
				  	tableModel = lagerMaterialTable.getRealModel();		  	
				  	int row 					  = lagerMaterialTable.getSelectedRow();
				  	row = ((EasyWorksDefaultTableSorter) lagerMaterialTable.getModel()).getSortedRowIndex(row);
				  
				  	if (row < 0) 
				  		return;
				  
				  	identNr = ((BestellWePosTableModel) tableModel).getQSPruefInfo(row);
				}
		    	else if(jTabbedPane1.getSelectedComponent() == tabPanel3)
				{
					tableModel = bestellDetailsTable.getRealModel();		  	
					int row 					  = bestellDetailsTable.getSelectedRow();
					row = ((EasyWorksDefaultTableSorter) bestellDetailsTable.getModel()).getSortedRowIndex(row);
	                  		
					if (row < 0) 
				  		return;
					
					identNr = ((BestellDetailsTableModel) tableModel).getQSPruefInfo(row);
				}
			
		         
		         GetWEQSInfoThread thread = new GetWEQSInfoThread(this, identNr);
		         // Calling run rather than start executes the thread's work on the event thread,
		         // so this handler returns only when it has finished.
		         thread.run();
		    }
		    
		    if(event.getActionCommand().compareTo("showInfoText") == 0)
		    {
		    	TableModel tableModel		  = null;
		    	
		    	// Default text shown when neither supported tab is selected; it is replaced by the
		    	// row's info text otherwise.
		    	String text = resPool.getString(62034);
		    	
		    	if(jTabbedPane1.getSelectedComponent() == tabPanel1)
				{
					tableModel = lagerMaterialTable.getRealModel();		  	
					int row 					  = lagerMaterialTable.getSelectedRow();
					row = ((EasyWorksDefaultTableSorter) lagerMaterialTable.getModel()).getSortedRowIndex(row);
					
					if (row < 0) 
						return;
					
					text = ((BestellWePosTableModel) tableModel).getInfoText(row);
				}
		    	else if(jTabbedPane1.getSelectedComponent() == tabPanel3)
				{
					tableModel = bestellDetailsTable.getRealModel();		  	
					int row 					  = bestellDetailsTable.getSelectedRow();
					row = ((EasyWorksDefaultTableSorter) bestellDetailsTable.getModel()).getSortedRowIndex(row);
					
					if (row < 0) 
						return;
					
					text = ((BestellDetailsTableModel) tableModel).getInfoText(row);
				}
		    	
		    	showInfo(text, resPool.getString(62419));
			}
		    
		    if(event.getActionCommand().compareTo("showLangText") == 0)
		    {
		    	TableModel tableModel		  = null;		
		    	String text = resPool.getString(62034);
		    	if(jTabbedPane1.getSelectedComponent() == tabPanel1)
				{
					tableModel = lagerMaterialTable.getRealModel();		  	
					int row 					  = lagerMaterialTable.getSelectedRow();
					row = ((EasyWorksDefaultTableSorter) lagerMaterialTable.getModel()).getSortedRowIndex(row);
					
					if (row < 0) 
						return;
					
					text = ((BestellWePosTableModel) tableModel).getLangText(row);
				}
		    	else if(jTabbedPane1.getSelectedComponent() == tabPanel3)
				{
					tableModel = bestellDetailsTable.getRealModel();		  	
					int row 					  = bestellDetailsTable.getSelectedRow();
					row = ((EasyWorksDefaultTableSorter) bestellDetailsTable.getModel()).getSortedRowIndex(row);
					
					if (row < 0) 
						return;
					
					text = ((BestellDetailsTableModel) tableModel).getLangText(row);
				}
		    	
		    	showInfo(text, resPool.getString(62419));
			}
			
			// The source checks below run against this panel's controls but call the methods on
			// the panel findWareneingang returns.
			IncomingGoodsMainPanel wepX = findWareneingang();
			WarenEingangPanel wep = null;
			if(wepX != null && wepX instanceof WarenEingangPanel) 
			{
				wep = (WarenEingangPanel) wepX;
				if (event.getSource().equals(getMatOrderComboBox()))
				{
					wep.getWeMatOrderItems();
					wep.initMatOrderInfos();
				}
				// The create button and Enter in the delivery-note field both request a new
				// goods-receipt number.
				if (event.getSource().equals(getBTNDatenHolen()) || event.getSource().equals(getTFLieferNr()))
					wep.getNewWeNr();
				// The load button and Enter in either search field all start the order search.
				if (event.getSource().equals(getBTNBestellDatenHolen()) || event.getSource().equals(getTfSuchArtikel()) || event.getSource().equals(getTFSuchmaske()))
					wep.getBestellungen();
				if (event.getSource().equals(getBTNMatOrderDatenHolen()))
					wep.getOpenMatOrdersForWeView();
			}
		}
	}

	/**
	 * Lets the user replace the info text of the selected detail row, but only for rows with valid
	 * equal to 1; other rows show a message and return -1. Cancelling the input dialog returns
	 * null, so nothing changes and 0 is still returned.
	 */
	public int updateWeMatOrderItem()
	{
		int row = getBestellDetailsTable().getSelectedRow();
		if (row < 0)
			return -1;
		// The record is read through the sorter, which maps the view row to the right data row.
		MatOrderItemStruct matOrder = (MatOrderItemStruct) ((EasyWorksDefaultTableSorter) getBestellDetailsTable().getModel()).getRecord(row);
		
		if (matOrder.valid != 1)
      	{
            JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(62268), resPool.getString(62419), JOptionPane.INFORMATION_MESSAGE);
        	return -1;
        }
		
		String text = JOptionPane.showInputDialog(MesContext.instance().getFrame(), resPool.getString(62505), resPool.getString(62419), JOptionPane.PLAIN_MESSAGE);

		if (text != null)
		{
			matOrder.info = text;
			
			UpdateWePosThread saveWePosThread = new UpdateWePosThread(this, matOrder);
			saveWePosThread.start();
		}

		return 0;
	}
	/**
	 * Cancels the selected detail row after asking for an info text. valid 0 and valid -1 each get
	 * their own message and return -1; any other value proceeds. Cancelling the input returns null
	 * and skips the thread, but the method still returns 0.
	 */
	public int stornoWeMatOrderItem()
	{
		int row = getBestellDetailsTable().getSelectedRow();
		
		if (row < 0)
			return -1;
		
		MatOrderItemStruct matOrder = (MatOrderItemStruct) ((EasyWorksDefaultTableSorter) getBestellDetailsTable().getModel()).getRecord(row);
		
      
        if (matOrder.valid == 0)
      	{
            JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(62039), resPool.getString(62419), JOptionPane.INFORMATION_MESSAGE);
        	return -1;
        }
        
        if (matOrder.valid == -1)
       	{
             JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(62278), resPool.getString(62419), JOptionPane.INFORMATION_MESSAGE);
         	return -1;
         }
        
        chargeAufrufen = false;
        StandardDialog dialog = new StandardDialog(MesContext.instance().getFrame());   	
      	// This path always passes false for the correction flag to SaveWePosThread, unlike the
      	// save path in saveWeMatOrderItem.
      	boolean we_korrektur = false;
     	
      	String TXT_MSG_INFORMATION = resPool.getString(62419);
		String TXT_MSG_INPUT_INFORMATION = resPool.getString(62505);
		
        String text = dialog.standardInputSet1(TXT_MSG_INPUT_INFORMATION,TXT_MSG_INFORMATION);
        
		if (text != null)
		{
			matOrder.info = text;
			SaveWePosThread saveWePosThread = new SaveWePosThread(this, matOrder, we_korrektur);
			saveWePosThread.start();
		}

		return 0;
	}
	
	/**
	 * Carriage returns become spaces before display, so a CRLF text a\r\nb is shown as a, a space
	 * and a line break before b.
	 */
	public void showInfo(String text, String titel)
	{
		text = text.replace('\r', ' ');
		JOptionPane.showMessageDialog(this, text, titel, JOptionPane.INFORMATION_MESSAGE);
		
	}
	
	public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Filters keys on the position table and its cell editor. Without a goods receipt the key is
     * consumed and an error shown; on a locked row it is consumed silently. Enter in the editor
     * commits the cell and, when the quantity is accepted, hands the row's article data to the
     * label panel; otherwise the label panel is reset and locked.
     */
    public void keyPressed(KeyEvent e)
    {
    	
      // The goods-receipt check applies only to events from the table or its editor text field;
      // keys from other sources go on to the locked-row check.
      if ((e.getSource().equals(getWePosTable()) || e.getSource().equals(lagerMaterialTableModel.getGeListenesTextFeld())) && weStruct == null)
	  {
	  	System.out.println("Es wurde noch keine WE-Nr angelegt!!");
	  	showErrorMessageNoWeNr();
      	e.consume();	
    	return;
    	}
    
		int row = getWePosTable().getSelectedRow();
		int srow = ((EasyWorksDefaultTableSorter) getWePosTable().getModel()).getSortedRowIndex(row);
		// The selected view row is mapped to a model row before checking the lock; the key is
		// consumed so the locked cell cannot be edited.
		if (getWePosTableModel().isGesperrt(srow))
   		{
      		System.out.println("gesperrte zeile");
            e.consume();
      		return;
       	}
    	
 	
      
		if (e.getSource().equals(lagerMaterialTableModel.getGeListenesTextFeld()) && e.getKeyCode() == KeyEvent.VK_ENTER)
    	{
			BestellWePosTableModel LMTM = (BestellWePosTableModel) getWePosTable()
					.getRealModel();
	
			int SELECTED_INDEX = getWePosTable().getSelectedRow();
			if(SELECTED_INDEX < 0)
				return;
			SELECTED_INDEX = ((EasyWorksDefaultTableSorter) getWePosTable()
					.getModel()).getSortedRowIndex(SELECTED_INDEX);

			// Posting the editor's action event first commits the typed value, so isWeMengeOK
			// checks the new quantity rather than the old one.
			lagerMaterialTableModel.getGeListenesTextFeld().postActionEvent();
			if (lagerMaterialTableModel.isWeMengeOK())
			{
			
				if (SELECTED_INDEX > -1 && SELECTED_INDEX < LMTM.getRowCount())
				{
					MatOrderItemStruct mat = (MatOrderItemStruct) LMTM.getRecord(SELECTED_INDEX);
					// The position row is copied into an article-master struct because the label
					// panel takes article data in that form; info and attrib1 are set empty and
					// sagArtikel repeats the article number.
					AdmArtikelStamm adis = new AdmArtikelStamm();
					adis.artikel = mat.artikel;
					adis.artBez = mat.artBez;
					adis.objectId = (int) mat.objectId;
					adis.info = "";
					adis.attrib1 = "";
					adis.sagArtikel = adis.artikel;
					adis.qsPruefung = mat.qsPruefung;
					weLabelPanel.setArtikelData(adis, mat.lieferMenge, weStruct, mat.meh, mat.eccn_no, mat.stat_we_grp);
	
				}
			} else
			{
				weLabelPanel.prepareNew();
				weLabelPanel.enableBtnPrint(false);
				weLabelPanel.enableInputFields(false);
				weLabelPanel.enablePrintSaveButtons(false);
			}
			e.consume();
			return;
    	}
    	
		// Enter on the table itself rather than on the editor takes this branch.
		if (e.getSource().equals(getWePosTable())
				&& e.getKeyCode() == KeyEvent.VK_ENTER)
    	{
			int x = 7;
			int SELECTED_INDEX = getWePosTable().getSelectedRow();
			if (SELECTED_INDEX < 0)
				return;
			Object value = lagerMaterialTableModel.getValueAt(SELECTED_INDEX, x);
			// The value in column 7 of the selected row is written back as its own string, which
			// makes the model re-check the quantity before isWeMengeOK is read.
			lagerMaterialTableModel.setValueAt(value + "", SELECTED_INDEX, x);

			BestellWePosTableModel LMTM = (BestellWePosTableModel) getWePosTable().getRealModel();

			SELECTED_INDEX = ((EasyWorksDefaultTableSorter) getWePosTable().getModel()).getSortedRowIndex(SELECTED_INDEX);

			if (lagerMaterialTableModel.isWeMengeOK())
				{
				if(SELECTED_INDEX > -1 && SELECTED_INDEX < LMTM.getRowCount())
				{
						MatOrderItemStruct mat = (MatOrderItemStruct)LMTM.getRecord(SELECTED_INDEX);
						AdmArtikelStamm adis = new AdmArtikelStamm();
						adis.artikel = mat.artikel;
						adis.artBez = mat.artBez;
						adis.objectId = (int) mat.objectId;
						adis.info = "";
						adis.attrib1 = "";
						// Unlike the editor branch, qsPruefung is not copied here, so the struct
						// keeps its default for that field.
						adis.sagArtikel = adis.artikel;	
						weLabelPanel.setArtikelData(adis, mat.lieferMenge, weStruct, mat.meh, mat.eccn_no, mat.stat_we_grp);
						
				}
			} else
			{
				weLabelPanel.prepareNew();
				weLabelPanel.enableBtnPrint(false);
				weLabelPanel.enableInputFields(false);
				weLabelPanel.enablePrintSaveButtons(false);
			}
			e.consume();
			return;
   		}
	}
    
    /**
     * The editor signals focus loss under this exact property name; while no goods receipt exists,
     * that event shows the missing-number error.
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
    	if(weStruct == null && evt.getPropertyName().equals("Schlag die Moere(focus Lost auf tablecelleditor)"))
		{
      		System.out.println("Es wurde noch keine WE-Nr angelegt!");
      		showErrorMessageNoWeNr();
          	return;
    
		}
	}
    

    /**
     * A click on an unselected position table selects its first row. Every click on the order
     * table loads that order's details; a double click also toggles between positions 1 and 2 of
     * the tab pane, which are the order list and details tabs only when the goods-receipt tab
     * comes first.
     */
    public void mouseClicked(MouseEvent e)
	{
		if (e.getSource().equals(this.getWePosTable()))
		{
			if (getWePosTable().getSelectedRow() == -1 && getWePosTable().getRowCount() > 0)
			{
				getWePosTable().setRowSelectionInterval(0, 0);
			}
		} else if (e.getSource().equals(this.getBestellungenTable()))
		{
			getBestelldetails();
			if (e.getClickCount() == 2)
			{
				if (jTabbedPane1.getSelectedIndex() == 1)
				{
					jTabbedPane1.setSelectedIndex(2);
				} else
				{
					jTabbedPane1.setSelectedIndex(1);
				}
			}
					
		}
	}
	
	
	/**
	 * Loads the detail lines of the order under the current selection in the background; returns
	 * -1 when no order row is selected.
	 */
	public int getBestelldetails()
	{
		int i = getBestellungenTable().getSelectedRow();
		
		if (i < 0)
			return -1;
		MatOrderStruct matOrder = (MatOrderStruct) ((EasyWorksDefaultTableSorter) getBestellungenTable().getModel()).getRecord(i);
		
		GetBestellDetailsThread saveWePosThread = new GetBestellDetailsThread(this, matOrder);
		saveWePosThread.start();
		
		return 0;
		
	}
	
	public void mouseEntered(MouseEvent e)
	{

	}

	public void mouseExited(MouseEvent e)
	{
		
	}

	public void mousePressed(MouseEvent e)
	{

	}

	public void mouseReleased(MouseEvent e)
	{

	}

	/**
	 * Shows the context menu that belongs to the visible tab at the mouse position; only
	 * popup-trigger events do anything, and the missing-part tab has no menu here.
	 */
	public void showPopupMenu(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			
			if (jTabbedPane1.getSelectedComponent() == tabPanel1)
			{
				pmPnTable.show(e.getComponent(), e.getX(), e.getY());
				
			}
			
			if (jTabbedPane1.getSelectedComponent() == tabPanel2)
			{			
				
				pmPnTable2.show(e.getComponent(), e.getX(), e.getY());			
			}
			if (jTabbedPane1.getSelectedComponent() == tabPanel3)
			{
				pmPnTable3.show(e.getComponent(), e.getX(), e.getY());				
			}

		}
	}

	/**
	 * Switches the navigation to the labelling view first and then notifies it of the goods
	 * receipt and article, so the target view exists when the data arrives.
	 */
	public void switchToLabeling()
	{
		getNavigation().display(62233, new Object[] {});
		setPnAddLotWeInputParameter();
	}
	
	/**
	 * Sends the current goods receipt and the selected position's article to the labelling view.
	 * No selected row returns early; the delivery-note date is written into the stored
	 * goods-receipt struct itself, since getWeNr returns the field's object.
	 */
	public void setPnAddLotWeInputParameter()
	{
		int row = getWePosTable().getSelectedRow();
		int i = ((EasyWorksDefaultTableSorter) getWePosTable().getModel()).getSortedRowIndex(row);
		if (i < 0)
		{
			return;
		}
		long weDate = getLieferDate();
		WareneingangStruct weStruct = getWeNr();
		weStruct.lieferscheinDatum = weDate;
		MatOrderItemStruct matOrder = getWePosTableModel().getWePosData()[i];
		getNavigation().notify(62233, new Object[] {weStruct, matOrder.artikel});
	}
	
	/**
	 * Toggles between tab positions 1 and 2 and then loads the details of the selected order.
	 */
	public void switchToBestelldetails()
	{
		if (jTabbedPane1.getSelectedIndex() == 1)
		{
			jTabbedPane1.setSelectedIndex(2);
		} else
		{
			jTabbedPane1.setSelectedIndex(1);
		}
		
		getBestelldetails();
						
	}

	public void valueChanged(ListSelectionEvent lse)
	{

        // Intermediate events while the selection is still being dragged are skipped, so the label
        // panel is reset once per final selection.
        if(lse.getValueIsAdjusting()) return;

		weLabelPanel.initArtikelData();
	}	
	
	public String getClientSelectedText()
	{
	    return MesContext.instance().getWerk().getWerkBez(true);
	}
	
	/**
	 * Maps the visible tab component to a fixed print index, 0 to 3, whatever its position in the
	 * pane, and falls back to 0.
	 */
	public int getTabbedIndex()
	{
	    if(jTabbedPane1.getSelectedComponent() == tabPanel1)
	    {
	        return 0;
	    }
	    
	    if(jTabbedPane1.getSelectedComponent() == tabPanel2)
	    {
	        return 1;
	    }
	    
	    if(jTabbedPane1.getSelectedComponent() == tabPanel3)
	    {
	        return 2;
	    }
	    
	    if(jTabbedPane1.getSelectedComponent() == tabPanel5)
	    {
	        return 3;
	    }
	    
	    return 0;
	}
	
	public JTabbedPane getTabbedPane()
	{
	    return jTabbedPane1;
	}
	
	public String getFehlteilKontoArtikel()
	{
	    return fehlteilKontoPanel.getFehlteilArtikel();
	}
	
	public String getFehlteilKontoAuftrag()
	{
	    return fehlteilKontoPanel.getFehlteilAuftrag();
	}
	
	public JTable getFehlteilKontoTable()
	{
	    return fehlteilKontoPanel.getTable();
	}

	public WELabelPanel getWeLabelPanel()
	{
		return weLabelPanel;
	}

	public void setWeLabelPanel(WELabelPanel weLabelPanel)
	{
		this.weLabelPanel = weLabelPanel;
	}

	/**
	 * Read from the details-tab header fields, which initBestellDetailsInfos fills; toolbarPrint
	 * uses them for the details print header.
	 */
	public String getBestellNRTab3()
	{
		return tfNr1.getText();
	}
	
	public String getLieferantNRTab3()
	{
		return tfLieferant1.getText();
	}
	
	public String getLieferDateTab3()
	{
		return tfLieferdatum1.getText();
	}

	public JTable getBestellungDetailsTable()
	
	{
		return bestellDetailsTable;
	}
	
	/**
	 * Despite its name this returns the read-only goods-receipt number field.
	 */
	public JTextField getTFMaterialNr()
	{
		return txtWeNr;
	}

	/**
	 * Resets the panel to its start state: drops the goods receipt, clears both number fields and
	 * the label panel, leaves only the placeholder in the order combo, clears the order header
	 * fields through initMatOrderInfos, and empties the order, detail and missing-part data.
	 */
	public void clearPanel()
	{
		weStruct = null;
		txtWeNr.setText("");
		txtLieferscheinNr.setText("");
		weLabelPanel.clearPanel();
		setOpenMatOrders(new MatOrderStruct[0]);
		// Runs after the combo box is reduced to the placeholder, so no order is selected and the
		// header fields come out empty.
		initMatOrderInfos();
		bestellungenTableModel.setWePosData(new MatOrderStruct[0]);
		bestellDetailsTableModel.setWePosData(new MatOrderItemStruct[0]);
        fehlteilKontoPanel.clear();
	}
	
	

    public MissingPartAccountPanel getFehlteilKontoPanel()
    {
        return fehlteilKontoPanel;

    }
	

}
