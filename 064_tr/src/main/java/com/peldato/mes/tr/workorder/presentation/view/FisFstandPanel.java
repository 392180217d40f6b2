/*
 * Shows a production-status table for the current plant on a tabbed panel, with an optional second
 * tab for order details. The first tab offers filters: three mutually exclusive mode buttons, a
 * date range, a delivery-quota field and a from/to pair of capacity-number combo boxes. A load
 * request starts GetFstandThread, which validates the quota, clears the table and calls one of
 * three PmService queries chosen by the selected mode. It then hands the returned rows to
 * fstandTableModel through setListe. Printing and export build the same three header lines from
 * the current filter values. The table's popup menu switches to the second tab and loads the
 * selected row's charge there.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmFstandInhalt;
import com.peldato.mes.pm.domain.mig.RmFstandTable;
import com.peldato.mes.pm.domain.mig.RmKapNrListeTable;
import com.peldato.mes.tr.info.presentation.view.InfoAuftrPanel;
import com.peldato.mes.tr.info.presentation.view.MesTrOrderPanel;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.workorder.presentation.model.FisFstandTableModel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.MaskFormatter;

/**
 * Acts as the listener for its own widgets: ItemListener for the mode buttons, ChangeListener for
 * tab switches, GuiActionListener for the load button, and CoreElementProducer for export.
 */
public class FisFstandPanel extends MesTrOrderPanel implements GuiActionListener,
		ItemListener, CoreElementProducer, ChangeListener {

	private static final long serialVersionUID = -9058718466923352634L;
    /**
     * Created in jbInit, so setListe can only be used after mesInitialize has run.
     */
    private FisFstandTableModel fstandTableModel;
    
	public FisFstandPanel() {
		super(77572, 65337);
	}
		
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean mesHasPermission()  {
        // Index 1 is the order-info tab, which jbInit adds only when the user holds
        // TR_INFO_FUER_AUFTRAG, so the required permission follows the visible tab.
        if (maintab.getSelectedIndex()==1) {
            return hasPermission(UserPermission.TR_INFO_FUER_AUFTRAG);
        }
        else {
            return hasPermission(UserPermission.TR_FIS_FERTIGUNGSSTAND);
        }
    }

    
    protected void mesInitialize() {
		jbInit();
        // Starts with an empty array, so the table shows no rows until the first load.
        setListe(new RmFstandInhalt[0]);
    }
   

    @Override
	public void mesActivate() {
    	// Fetches the capacity-number lists only if a combo box is still empty; the null event is
    	// accepted because stateChanged ignores its argument.
    	initKapNrChoice();
		stateChanged(null);
    }

	/**
	 * Invoked when the target of the listener has changed its state. Connection to Tabbed Panel
	 */
    @Override
	public void stateChanged(ChangeEvent e) {
		// Activates both this panel and the selected tab's component, so toolbar actions reach the
		// listeners of either.
		getToolBar().activatePanels(new Object[]{this, maintab.getSelectedComponent()});
	}    
	
    @MesToolBarListener(MesToolBarAction.Load)
    public void doLoad() {
        // Loading applies only to the status tab; on the order-info tab the request is ignored.
        if (maintab.getSelectedIndex()==0) {
            // The service query runs on its own thread rather than on the caller's.
            GetFstandThread getFstandThread = new GetFstandThread();
            getFstandThread.start();
        }
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        doPrint("");
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void doPrint(String extApp) {
        String title = resPool.getString(65537);
        Vector<String> text = new Vector<>();
        // The start date comes from getDate, the end date from getCheckedDate, matching
        // getBuchDateVon and getBuchDateBis.
        Date stDate = getBuchDateVon();
        String anlauf = DateStringFormatter.globalDateFormat.format(stDate);
        stDate = getBuchDateBis();
        String auslauf = DateStringFormatter.globalDateFormat.format(stDate);
        text.addElement(resPool.getString(65537) + " " + getAuswahlFStand());
        text.addElement(resPool.getString(65456) +": " + anlauf+" " + resPool.getString(65888) + " "+auslauf);
        text.addElement(resPool.getString(65467)+getKapNrVon()+" "+resPool.getString(65888)+" "+getKapNrBis());
        PrintThread printThread = new PrintThread(getFstandTable(), title, text, "FIS-FStandDrucken",extApp);
        // run() is called directly, so printing executes on the calling thread and no new thread
        // is started.
        printThread.run();
    }

    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource() {
        // Delegates the data-source toggle to the load button, which owns the replica state.
        loadButton.checkAndChangedReplicaState();
    }

    public void cbAktuell_ItemStateChanged(ItemEvent itemEvent) {
        // In this mode only the date range is sent to the server, so the quota and capacity inputs
        // are disabled.
        if (getCbAktuell().isSelected()) {
			getTfLieferquote1().setEnabled(false);
			getCKapNrVon().setEnabled(false);
			getCKapNrBis().setEnabled(false);
			getDPDatumVon().setEnabled(true);
			getDPDatumBis().setEnabled(true);
		}
	}
    
    public void cbFertig_ItemStateChanged(ItemEvent itemEvent) {
        // The finished-orders query uses dates, capacity range and quota, so every filter is
        // enabled.
        if (getCbFertig().isSelected()) {
			getTfLieferquote1().setEnabled(true);
			getCKapNrVon().setEnabled(true);
			getCKapNrBis().setEnabled(true);
			getDPDatumVon().setEnabled(true);
			getDPDatumBis().setEnabled(true);
		}
	}
    
    public void cbOffen_ItemStateChanged(ItemEvent itemEvent) {
        // The open-orders query takes no dates, so the date pickers are disabled while quota and
        // capacity stay enabled.
        if (getCbOffen().isSelected()) {
			getTfLieferquote1().setEnabled(true);
			getCKapNrVon().setEnabled(true);
			getCKapNrBis().setEnabled(true);
			getDPDatumVon().setEnabled(false);
			getDPDatumBis().setEnabled(false);
		}
	}
    
	/**
	 * Catches any Throwable and only prints it, so a failing handler never propagates out of the
	 * item listener.
	 */
	private void connEtoC2(ItemEvent arg1) {
		try {
			cbAktuell_ItemStateChanged(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}    
    
	private void connEtoC3(ItemEvent arg1) {
		try {
			cbOffen_ItemStateChanged(arg1);
            // The open and finished modes read the capacity combos, so the lists are fetched here
            // if they are still empty.
            initKapNrChoice();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoC4(ItemEvent arg1) {
		try {
			cbFertig_ItemStateChanged(arg1);
            initKapNrChoice();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Each later check overrides an earlier one; because the buttons share a ButtonGroup only one
	 * matches, and if none is selected the result is null.
	 */
	public String getAuswahlFStand() {
		String zeile = null;
		if (getCbOffen().isSelected()) {
			zeile = resPool.getString(65092);
		}
		if (getCbAktuell().isSelected()) {
			zeile = resPool.getString(65525);
		}
		if (getCbFertig().isSelected()) {
			zeile = resPool.getString(65411);
		}
		return zeile;
	}

	public Date getBuchDateBis() {
		Date fTime = null;
		fTime = getDPDatumBis().getCheckedDate();
		return fTime;
	}

	public Date getBuchDateVon() {
		Date fTime = null;
		fTime = getDPDatumVon().getDate();
		return fTime;
	}

	private JRadioButton getCbAktuell() {
		return ivjCbAktuell;
	}

	private JRadioButton getCbFertig() {
		return ivjCbFertig;
	}

	private JRadioButton getCbOffen() {
		return ivjCbOffen;
	}

	private javax.swing.JComboBox getCKapNrBis() {
		return ivjCKapNrBis;
	}

	public javax.swing.JComboBox getCKapNrVon() {
		return ivjCKapNrVon;
	}

    public MesDatePicker getDatePickerFrom() {
        return getDPDatumVon();
    }

    public MesDatePicker getDatePickerTo() {
        return getDPDatumBis();
    }
	private MesDatePicker getDPDatumBis() {
		return ivjDPDatumBis;
	}

	private MesDatePicker getDPDatumVon() {
		return ivjDPDatumVon;
	}
	/**
	 * Return the FstandTable property value.
	 * @return the table of the panel
	 *  */
	public EasyWorksDefaultTable getFstandTable() {
		return panel.getTable();
	}

	public String getKapNrBis() {
		// Requires a selected item; initKapNrChoice selects one whenever the fetched list is
		// non-empty.
		return getCKapNrBis().getSelectedItem().toString();
	}

	public String getKapNrVon() {
		return getCKapNrVon().getSelectedItem().toString();
	}

	public String getLieferQuote() {
		// Returns the raw field text, including the mask's literal characters, e.g. "100 %";
		// GetFstandThread strips them.
		return getTfLieferquote1().getText();
	}
	
	private JFormattedTextField getTfLieferquote1() {
		return ivjTfLieferquote1;
	}
    private JPanel ivjBorderPanel1;
    private MesLoadButton loadButton;
    private JRadioButton ivjCbAktuell;
    private JRadioButton ivjCbFertig;
    private ButtonGroup ivjCbGroupStand;
    private JRadioButton ivjCbOffen;
    private EWComboBox ivjCKapNrBis;
    private EWComboBox ivjCKapNrVon;
    private MesDatePicker ivjDPDatumBis;
    private MesDatePicker ivjDPDatumVon;
    private JLabel ivjLabel111;
    private JLabel ivjLabel211;
    private JLabel ivjLabel3;
    private JLabel ivjLabel4;
    private JLabel ivjLabel511;
    private javax.swing.JList ivjList1;
    private JPanel ivjPanel;
    private JPanel ivjPanel1;
    private JLabel label1 = new JLabel(); 
    private JPanel ivjPanel4;
    private JPanel ivjPButtons;
    private JPanel ivjPDates11;
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JFormattedTextField ivjTfLieferquote1;
    /**
     * Hosts the status table and the filter area and becomes tab 0 of maintab.
     */
    StandardPanel panel;
    /**
     * Tab 0 is the status panel; tab 1, present only with the order-info permission, is
     * chargePanel.
     */
    private com.peldato.gui.layout.GuiTabbedPane maintab = new com.peldato.gui.layout.GuiTabbedPane();
    
	/**
	 * Only prints the stack trace; nothing is shown to the user.
	 */
	private void handleException(Throwable exception) {
		exception.printStackTrace();
	}


	/**
	 *	@param fertigungsstand list of current records
	 */
	public void setListe(RmFstandInhalt[] fertigungsstand) {
		fstandTableModel.setData(fertigungsstand);
 	}
    
    /**
     * Built lazily by FstandTablePopupHandler on the first popup request and reused afterwards.
     */
    private JPopupMenu fstandTablePopup = null;
    private JMenuItem menuItemShowWorkorder = null;
    /**
     * Stays null when the user lacked the order-info permission during jbInit.
     */
    private InfoAuftrPanel chargePanel = null;
	/**
	 * Supplies the end date picker's initial date and its date source; the start picker uses the
	 * local clock instead.
	 */
	private final MesDatePickerReplicSource mesReplicDateSource = 
        new MesDatePickerReplicSource(Module.TR);
	private void jbInit() {
        // Empty anonymous subclass used only as a container.
        panel = new StandardPanel() {};
        // The model is created before the table, and getFstandTable reads the table from panel, so
        // the calls below must follow createSumTable.
        fstandTableModel = new FisFstandTableModel(new RmFstandInhalt[0]);
        panel.createSumTable(fstandTableModel);
        // Single selection matches the popup, which acts on exactly one row.
        getFstandTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        getFstandTable().setPopupHandler(new FstandTablePopupHandler());

        loadButton = new MesLoadButton();
        loadButton.setPreferredSize(new Dimension(120,26));
        // Routes the button's LOAD_ACTION to doAction, which calls doLoad.
        loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
        ivjPanel = new javax.swing.JPanel();
        ivjPanel.setName("Panel");
        ivjPanel.setLayout(new GridBagLayout());

        MaskFormatter formatter = null;
        try {
            // Three digit positions followed by a space and a percent sign; if the mask fails to
            // parse, formatter stays null and the field is created without one.
            formatter = new MaskFormatter("### %");
        } catch (ParseException e1) {}
        ivjTfLieferquote1 = new JFormattedTextField(formatter);
        ivjTfLieferquote1.setName("TfLieferquote1");
        // Commits the edited text when focus leaves, so getLieferQuote sees what the user typed.
        ivjTfLieferquote1.setFocusLostBehavior(JFormattedTextField.COMMIT);
        // Grouping makes the three mode buttons mutually exclusive.
        ivjCbGroupStand = new ButtonGroup();
        ivjCbAktuell = new JRadioButton();
        ivjCbAktuell.setName("CbAktuell");
        ivjCbAktuell.setText(resPool.getString(65144));
        ivjCbGroupStand.add(ivjCbAktuell);
        ivjCbFertig = new JRadioButton();
        ivjCbFertig.setName("CbFertig");
        ivjCbFertig.setText(resPool.getString(65526));
        ivjCbGroupStand.add(ivjCbFertig);
        ivjCbOffen = new JRadioButton();
        ivjCbOffen.setName("CbOffen");
        ivjCbOffen.setText(resPool.getString(65253));
        ivjCbGroupStand.add(ivjCbOffen);
        // gesetzt in 'jbInit'
        ivjCKapNrBis = new com.peldato.gui.util.swing.EWComboBox(false);
        ivjCKapNrBis.setPreferredSize(new Dimension(100, 24));
        ivjCKapNrBis.setName("CKapNrBis");
        // gesetzt in 'jbInit'
        ivjCKapNrVon = new com.peldato.gui.util.swing.EWComboBox(false);
        ivjCKapNrVon.setPreferredSize(new Dimension(100, 24));
        ivjCKapNrVon.setName("CKapNrVon");
        ivjDPDatumBis = new com.peldato.mes.gui.date.MesDatePicker();
        ivjDPDatumBis.setName("DPDatumBis");
        // The end date starts at the replica source's current date, while the start date below
        // starts at the local time.
        ivjDPDatumBis.setDate(mesReplicDateSource.getCurrentDate());
        ivjDPDatumBis.setPreferredSize(new Dimension(120, 21));
        ivjDPDatumBis.setDateSource(mesReplicDateSource);
        ivjDPDatumVon = new com.peldato.mes.gui.date.MesDatePicker();
        ivjDPDatumVon.setName("DPDatumVon");
        ivjDPDatumVon.setDate(new Date());
        ivjDPDatumVon.setPreferredSize(new Dimension(120, 21));
        ivjLabel111 = new JLabel();
        ivjLabel111.setName("Label111");
        ivjLabel111.setText(resPool.getString(65683));
        ivjLabel211 = new JLabel();
        ivjLabel211.setName("Label211");
        ivjLabel211.setText(resPool.getString(65380));
        ivjLabel3 = new JLabel();
        ivjLabel3.setName("Label3");
        ivjLabel3.setText(resPool.getString(75479));
        ivjLabel4 = new JLabel();
        ivjLabel4.setName("Label4");
        ivjLabel4.setText(resPool.getString(75480));
        ivjLabel511 = new JLabel();
        ivjLabel511.setName("Label511");
        ivjLabel511.setText(resPool.getString(65988));
        ivjList1 = new javax.swing.JList<String>();
        ivjList1.setName("List1");
        ivjPanel4 = new javax.swing.JPanel();
        ivjPanel4.setName("Panel4");
        ivjPanel4.setLayout(gridBagLayout1);
        // Defaults to 100, the upper bound the load thread accepts.
        ivjTfLieferquote1.setText("100");

        ivjPButtons = new javax.swing.JPanel();
        ivjPButtons.setName("PButtons");
        ivjPButtons.setLayout(new java.awt.GridBagLayout());

        ivjPDates11 = new javax.swing.JPanel();
        ivjPDates11.setName("PDates11");
        ivjPDates11.setLayout(new java.awt.GridBagLayout());
        // All three buttons report to this panel; itemStateChanged dispatches by event source.
        ivjCbAktuell.addItemListener(this);
        ivjCbOffen.addItemListener(this);
        ivjCbFertig.addItemListener(this);
        
        ivjPanel1 = new javax.swing.JPanel();
        ivjPanel1.setName("Panel1");
        ivjPanel1.setLayout(new java.awt.GridBagLayout());

        // Column layout: 0 mode buttons, 1 date labels, 2 date pickers and quota field, 3 capacity
        // labels, 4 capacity combos and load button.
        ivjPanel1.add(ivjCbAktuell, new java.awt.GridBagConstraints(0,0,1,1,0,0,
			GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjCbOffen, new java.awt.GridBagConstraints(0,1,1,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjCbFertig, new java.awt.GridBagConstraints(0,2,1,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjDPDatumVon, new java.awt.GridBagConstraints(2,0,1,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjDPDatumBis, new java.awt.GridBagConstraints(2,1,1,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjLabel111, new java.awt.GridBagConstraints(1,0,1,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjLabel211, new java.awt.GridBagConstraints(1,1,1,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjTfLieferquote1, new java.awt.GridBagConstraints(2,2,1,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjLabel3, new java.awt.GridBagConstraints(3,0,1,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjLabel4, new java.awt.GridBagConstraints(3,1,1,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
        // weightx of 1 in column 4 gives that column all extra horizontal space.
        ivjPanel1.add(ivjCKapNrVon, new java.awt.GridBagConstraints(4,0,1,1,1,0,
        		GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(ivjCKapNrBis, new java.awt.GridBagConstraints(4,1,1,1,1,0,
        		GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5),0,0));
        ivjPanel1.add(loadButton, new java.awt.GridBagConstraints(4,2,1,1,1,0,
        		GridBagConstraints.EAST,GridBagConstraints.SOUTHEAST,new Insets(5,5,5,5),0,0));

        ivjBorderPanel1 = new javax.swing.JPanel();
        ivjBorderPanel1.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        ivjBorderPanel1.setName("BorderPanel1");
        ivjBorderPanel1.setLayout(new BorderLayout());
        ivjBorderPanel1.add(ivjPanel1, "Center");
        setName("FisFstandPanel");

        panel.addTop(ivjBorderPanel1, new java.awt.GridBagConstraints(0,1,2,1,1,0.0,
        		GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,
        		0),0,0));
        label1.setText(resPool.getString(65537));

        panel.addMiddle(label1, new java.awt.GridBagConstraints(0,0,2,1,0,0,
        		GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,5,0,6),0,
        		0));
		// Listeners are already attached, so this selection fires cbAktuell_ItemStateChanged and
		// disables the quota and capacity inputs from the start.
		getCbAktuell().setSelected(true);
        maintab.addTab(58992, panel);
        // The second tab and chargePanel exist only with this permission; otherwise maintab has
        // only index 0.
        if (hasPermission(UserPermission.TR_INFO_FUER_AUFTRAG)) {
            chargePanel = new InfoAuftrPanel(this);
            
            maintab.addTab(59338, chargePanel);
        }
        // Tab switches call stateChanged, which re-registers the visible tab with the toolbar.
        maintab.addChangeListener(this);
        add(maintab);
	}

    public GuiTabbedPane getMainTab() {
        return maintab;
    }

	/**
	 * Fills both combos from the plant's capacity list only when either is empty, so later
	 * activations do not refetch. The start selection is the first entry; the end selection is the
	 * last entry starting with "130", else the last entry. Example: ["100 A","130 B","130 C","200
	 * D"] selects index 0 and index 2.
	 */
	public void initKapNrChoice() {
		// Auftragsschluessel fuellen
		if (getCKapNrVon().getItemCount() == 0
			|| getCKapNrBis().getItemCount() == 0) {
			try {
                int i = 0;
				int ende = 0;
				int anfang = 0;
                // A null result leaves both combos unchanged.
                RmKapNrListeTable kapNrListeTable = ServiceLocator.getService(PmService.class).rmGetKapNrListe(MesContext.instance().getSessionContext(), new long[]{MesContext.instance().getWerkId()});
                if (kapNrListeTable == null) {
                    return;
                }
				String[] kapNrListe  = kapNrListeTable.kapNrBez;
                // Both combos are cleared, because only one of them may have been empty.
                getCKapNrVon().removeAllItems();
                getCKapNrBis().removeAllItems();
                for (i = 0; i < kapNrListe.length; i++) {
					getCKapNrVon().addItem(kapNrListe[i]); // moeglichst alle hinzufuegem
					getCKapNrBis().addItem(kapNrListe[i]); // moeglichst alle hinzufuegem 	
					if (kapNrListe[i].startsWith("130")) {
						ende = i;
					}
				}
				if (kapNrListe.length >= 1) {
					// 0 also means no match, so a list whose only "130" entry is at index 0 still
					// ends on the last entry.
					if (ende == 0) {
						ende = kapNrListe.length - 1;
					}
                    getCKapNrVon().setSelectedIndex(anfang);
                    getCKapNrBis().setSelectedIndex(ende);
				}
			} catch (Throwable ex) {
                // Resets the progress bar before reporting the failure as a server error.
                MesSuite.instance().getProgressBar().setIdle();
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}
    /**
     * @return whether the "aktuell" radio button is selected
     */
    public boolean isCbAktuellSelected() {
        return getCbAktuell().isSelected();
    }

    /**
     * @return whether the "fertig" radio button is selected
     */
    public boolean isCbFertigSelected() {
        return getCbFertig().isSelected();
    }

    /**
     * @return whether the "offen" radio button is selected
     */
    public boolean isCbOffenSelected() {
        return getCbOffen().isSelected();
    }

	public void doAction(GuiAction action) {
        // Any action other than LOAD_ACTION is ignored.
        if (action.getActionId()==MesLoadButton.LOAD_ACTION) {
            doLoad();
         }
	}

    public void itemStateChanged(ItemEvent e) {
        // Deselection events also arrive here, but each handler acts only when its own button is
        // selected.
        if (e.getSource() == getCbAktuell())
            connEtoC2(e);
        if (e.getSource() == getCbOffen())
            connEtoC3(e);
        if (e.getSource() == getCbFertig())
            connEtoC4(e);
    }

    @Override
    public CoreElement produceElement() {
        // Produces the same title and header lines as doPrint, written into a TextBlock together
        // with the table contents.
        TextBlock block = new TextBlock();

        String title = resPool.getString(65537);
        Vector<String> text = new Vector<>();
        String anlauf = DateStringFormatter.globalDateFormat.format(getBuchDateVon());
        String auslauf = DateStringFormatter.globalDateFormat.format(getBuchDateBis());
        text.addElement(resPool.getString(65537) + " " + getAuswahlFStand());
        text.addElement(resPool.getString(65456) +": " + anlauf+" " + resPool.getString(65888) + " "+auslauf);
        text.addElement(resPool.getString(65467)+getKapNrVon()+" "+resPool.getString(65888)+" "+getKapNrBis());
        getFstandTable().produceTitledTextTable(block,title, text);

        return block;
    }

    /**
     * Methode for thread query database
     */
    class GetFstandThread extends Thread {
		/**
		 * Validates the quota, then queries and fills the table; the progress bar is reset in
		 * finally even on early return from the try block.
		 */
		public synchronized void run() {

			// Wenn Zahl zu Gross ist, Abbruch und Fehlermeldung 
			// ==> kann nur bei Eingabefeld passieren
			String lieferQuote = getLieferQuote();
			double lq = 0;
			try {
				// Zahl ohne %-Zeichen
				if (lieferQuote.length()>3) {
					// Keeps the first three characters, e.g. "100 %" becomes "100" and " 80 %"
					// becomes "80" after trim.
					lieferQuote = lieferQuote.substring(0,3).trim();
					lq = (new Double(lieferQuote)).doubleValue();
				} 
				else if (lieferQuote.length()>2) {
					// A three-character text keeps only its first two characters, e.g. "80 "
					// becomes "80".
					lq = (new Double(lieferQuote.substring(0,2))).doubleValue();	
				}
				else if (lieferQuote.length()==2) {
					lq = (new Double(lieferQuote)).doubleValue();
				}
				else 
				{
				    // Texts shorter than two characters yield 0, which the range check below
				    // rejects.
				    lq = 0.0;  
				}
			} catch (NumberFormatException ex) {
				// Non-numeric text shows an info dialog and stops before the progress bar is
				// touched.
				new com.peldato.gui.util.InfoDialog(MesContext.instance().getFrame(), resPool.getString(65233),
					resPool.getString(65980),
					Color.black,  MesTrPanel.infoImage.getImage());
				return;
			}
			// Wenn Zahl ausserhalb 10 bis 100, dann Fehler ausgeben
			if (lq < 10 || lq > 100) {
				new com.peldato.gui.util.InfoDialog(MesContext.instance().getFrame(), resPool.getString(65233),
					resPool.getString(65980),
					Color.black, MesTrPanel.infoImage.getImage());
				return;
			}

            // If the progress bar cannot be set busy, the load is abandoned.
            if (!MesSuite.instance().getProgressBar().setBusy())
                return;
			// Vorerst mal Ausgabe-Liste loeschen
			setListe( new RmFstandInhalt[0]);

			// Startdatum und Endedatum holen
			long startDatum = getBuchDateVon().getTime();
			long endeDatum = getBuchDateBis().getTime();
	
			// die Auftragsschluessel immer von oben bereinigen
			RmFstandTable table = null; 
			String kapNrVon = getKapNrVon();
			// Only the first whitespace-separated token of the combo text is sent, e.g. "130 B"
			// becomes "130".
			StringTokenizer kapNrVonTok = new StringTokenizer(kapNrVon);
			kapNrVon = kapNrVonTok.nextToken();
			String kapNrBis = getKapNrBis();
			StringTokenizer kapNrBisTok = new StringTokenizer(kapNrBis);
			kapNrBis = kapNrBisTok.nextToken();
			try {
                // The mode picks the query: current uses dates only, open uses capacity range and
                // quota, finished uses all three.
                if ( isCbAktuellSelected()) {
                    table = ServiceLocator.getService(PmService.class).trGetFertigungsstand(MesContext.instance().getSessionContext(), new long[]{MesContext.instance().getWerkId()}, startDatum, endeDatum);
                }
                else if ( isCbOffenSelected()) {
                    table = ServiceLocator.getService(PmService.class).trGetFertigungsstandOffen(MesContext.instance().getSessionContext(), new long[]{MesContext.instance().getWerkId()}, kapNrVon, kapNrBis, lq);
                }
                else if ( isCbFertigSelected()) {
                    table = ServiceLocator.getService(PmService.class).trGetFertigungsstandFertig(MesContext.instance().getSessionContext(), new long[]{MesContext.instance().getWerkId()}, startDatum, endeDatum, kapNrVon, kapNrBis, lq);
                }
				// A null table returns here; the finally block still resets the progress bar.
				if (table==null) {
					return;
				}
				// A non-empty error string is shown in a dialog, and the table stays cleared.
				if (table.error!=null && table.error.length()>0) {
                    MesSuite.instance().getProgressBar().setIdle();
					new com.peldato.gui.util.InfoDialog(new javax.swing.JFrame(), resPool.getString(65402),
											table.error, Color.black, MesTrPanel.infoImage.getImage());
				}
				else {
					// A null row array keeps the empty list set earlier.
					if (table.fstandInhalt != null)
						setListe(table.fstandInhalt);
				}
			} catch (Throwable e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
            finally {
                // Runs after every outcome of the try block, including the null-table return.
                MesSuite.instance().getProgressBar().setIdle();
            }
		}
	}

    /**
     * Builds the popup menu once and re-evaluates the item's enabled state each time the menu is
     * requested.
     */
    class FstandTablePopupHandler implements EWPopupHandler {

        /**
         * {@inheritDoc}
         */
        public void actionPerformed(ActionEvent event) {
            // Only the "show" command set on the single menu item is handled.
            if (event.getActionCommand().equals("show")) {
                showWorkorder();
            }
        }

        /**
         * {@inheritDoc}
         */
        public JPopupMenu getPopupMenu() {
            if (fstandTablePopup == null) {
                menuItemShowWorkorder = new JMenuItem(ResourcePool.getInstance().getString(
                    91021));
                menuItemShowWorkorder.addActionListener(this);
                menuItemShowWorkorder.setActionCommand("show");

                fstandTablePopup = new JPopupMenu();
                fstandTablePopup.add(menuItemShowWorkorder);
            }

            // Enabled only for exactly one selected row and the order-info permission, which
            // showWorkorder relies on for its first-row access and for chargePanel.
            menuItemShowWorkorder.setEnabled(getFstandTable().getSelectedRowsSorted().length == 1 && hasPermission(UserPermission.TR_INFO_FUER_AUFTRAG));

            return fstandTablePopup;
        }
    }

    /**
     * Reads the first selected row, maps it to its record through the model and passes its charge
     * to the order-info tab.
     */
    private void showWorkorder() {
        int selectedRow = getFstandTable().getSelectedRowsSorted()[0];
        RmFstandInhalt selectedRecord = (RmFstandInhalt)fstandTableModel.getRecord(selectedRow);
        
        // Switching to tab 1 fires stateChanged, so the toolbar activates chargePanel before the
        // charge is loaded.
        maintab.setSelectedIndex(1);
        
        // Fuege Charge ein
        chargePanel.loadCharge(selectedRecord.charge);
    } 
}
