/*
 * Swing panel for booking stock out of storage against work orders. The user enters an order or
 * voucher number, machine groups arrive through setMaschGruppen, and the load action fills an
 * upper table of order material rows and a lower table of storage places. Picking rows in both
 * tables prefills the container number and quantity for the booking. The panel is the action,
 * focus, mouse and key listener for its own widgets, and actionPerformed forwards loads, bookings
 * and label prints to the parent LagerAusbuchenPanel or to panels found through MesMlPanel. Work
 * orders collect in workOrders, unique by charge_id, and the combo box, the orders label and
 * getWorkOrder all read that list by the same index. Both tables sit behind
 * EasyWorksDefaultTableSorter, so every selected view row is mapped to a model row before a model
 * is read.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.WorkOrderMrpInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ProzSkslRowStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeEwTextField;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.lot.presentation.view.CopyLabelPanel;
import com.peldato.mes.material.presentation.model.AuftragMaterialTableModel;
import com.peldato.mes.material.presentation.model.LagerMaterialTableModel;
import com.peldato.mes.ml.domain.mig.MaschGrp;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Action, focus, mouse and key events from the panel's own widgets all arrive here;
 * actionPerformed and keyPressed do the routing.
 */
public class LagerAusbuchenAuftragsNrPanel extends StandardPanel implements ActionListener, FocusListener, MouseListener, KeyListener, CoreElementProducer {

    private static final long serialVersionUID = -6410967518337289612L;

    /**
     * UI texts are read from resPool once per instance, as the fields initialise. The three radio
     * texts below also serve as action commands that getLage compares against.
     */
    protected final String TXT_BTN_SUCHEN = resPool.getString(62546);
    protected final String TXT_BTN_AUSBUCHEN = resPool.getString(62282);
    protected final String TXT_BTN_PRINTLABEL = resPool.getString(62321);
    protected final String TXT_LABEL_AUFTRAGSNR = resPool.getString(62378);
    protected final String TXT_LABEL_GEBINDENR = resPool.getString(62713);
    protected final String TXT_LABEL_BELEGNR = resPool.getString(62440);
    protected final String TXT_LABEL_MASCH_GRP = resPool.getString(62363);

    protected final String TXT_LABEL_BS = resPool.getString(73929);
    protected final String TXT_LABEL_LS = resPool.getString(73930);
    protected final String TXT_LABEL_BEIDE = resPool.getString(62565);
    protected final String TXT_LABEL_MENGE = resPool.getString(62353);
    protected final String TXT_MSG_ERROR = resPool.getString(62787);
    protected final String TXT_MSG_ERROR_FALSCHE_GEB_NR = resPool.getString(62114);
    protected final String TXT_MSG_ERROR_FALSCHE_GEB_SEL = resPool.getString(62655);
    protected final String TXT_MNI_LABEL_DELETE_ITEM = resPool.getString(62110);
    protected final String TXT_MNI_LABEL_DELETE_ALL = resPool.getString(62455);
    protected final String TXT_LABEL_ARTIKEL = resPool.getString(62723);
    protected final String TXT_LABEL_ARTBEZ = resPool.getString(62340);
    protected final String TXT_LABEL_AUFTRAGSMENGE = resPool.getString(62762);
    protected final String TXT_LABEL_AUFTRAEGE = resPool.getString(62388);

    /** Label Text fett */
    private static final Font fLabelFett = new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12);

    /** Buttons    */
    private JButton btnDatenHolen;
    /**
     * Together with btnDatenHolen, these buttons get their listener from installButtonListener,
     * which the constructor calls with this panel.
     */
    private JButton btnAusbuchen;
    private JButton btnPrintLabel;

    /** Textfelder   */
    private ChargeEwTextField tfAuftragsNr;
    private JTextField tfGebindeNr;
    private JTextField tfBelegNr;
    private JTextField tfMenge;

    /** Labels */
    private JLabel lbAuftragsNr;
    private JLabel lbGebindeNr;
    private JLabel lbBelegNr;
    private JLabel lbMaschGrp;
    private JLabel lbMenge;

    /** (Radio)Buttons  */
    private JRadioButton rbBS;
    private JRadioButton rbLS;
    private JRadioButton rbBeide;

    /** GUI Elemente */
    private ButtonGroup bgSeiten;

    /**
     * cbMaschGrp items run parallel to maschGrp, and cbWorkorder items run parallel to workOrders;
     * both combo boxes are rebuilt by their fill methods.
     */
    private EWComboBox cbMaschGrp;
    private EWComboBox cbWorkorder;

    /**
     * Delete-one and delete-all menu for the work order combo box; mouseClicked opens it.
     */
    private JPopupMenu popMenu = new JPopupMenu();
    private JMenuItem mniDeleteItem = new JMenuItem();
    private JMenuItem mniDeleteAll = new JMenuItem();

    /** Listener */
    private ListSelectionListener asl;

    /** Tabellen */
    private EasyWorksSumTablePanel sumPaneloben;
    /**
     * Lower sum panel holding the store table; getScrollPane returns its scrollMasterTable.
     */
    private EasyWorksSumTablePanel sumPanelunten;

    /** Tabellenmodelle */
    private LagerMaterialTableModel lagerMaterialTableModel;
    /**
     * Model for the upper table of order material rows; asl and getSelectedMaterial read its
     * visible rows.
     */
    private AuftragMaterialTableModel auftragMaterialTableModel;

    /** Tabellen-Container */
    private EasyWorksDefaultTable lagerMaterialTable;
    private EasyWorksDefaultTable auftragMaterialTable;

    /**
     * Index i in cbMaschGrp is maschGrp[i], and getSelectedMaschGrpId relies on that.
     */
    private MaschGrp[] maschGrp;
    /**
     * Last order passed to setWorkOrder. getWorkOrder falls back to it when there is no list or no
     * combo selection.
     */
    private WorkOrderMrpInfoStruct wo;
    /**
     * Orders added through setWorkOrder, unique by charge_id and kept in the same order as the
     * cbWorkorder items. The list stays null until the first order is added.
     */
    private Vector<WorkOrderMrpInfoStruct> workOrders;

    /**
     * View row last selected in the order table. The asl listener writes it, and changeSelectedRow
     * reads it.
     */
    int selectedRow;

    /**
     * Single-character strings that QuantityDocument accepts: digits plus both decimal separators.
     * getMenge later turns ',' into '.'.
     */
    static final Vector<String> PERMITTED_CHARS =
            new Vector<String>( Arrays.asList(
                    new String[] { "0", "1", "2", "3","4", "5", "6","7", "8", "9",
            				".", "," }) );
    /**
     * Single characters that VoucherDocument accepts: digits only.
     */
    static final Vector<String> PERMITTED_CHARS_VOUCHER =
            	new Vector<String>( Arrays.asList(
            			new String[] { "0", "1", "2", "3", "4", "5", "6","7", "8", "9" }) );

    /**
     * Read-only info fields; this class sets only their labels, widths and editability.
     */
    private JLabel labelArtikel = new JLabel();
    private JTextField tfArtikel = new JTextField();
    private JLabel labelArtBez = new JLabel();
    private JTextField tfArtBez = new JTextField();
    private JLabel labelMenge = new JLabel();
    private JTextField tfAuftragsMenge = new JTextField();
    private JLabel labelAuftraege = new JLabel();

    private JSplitPane jSplitPane1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

    /** Berechtigung für den Labeldruck vorhanden? */
    boolean hasMaterialLabelling;


    /** Zuordnung des übergeordneten Panels */
    private LagerAusbuchenPanel lagerAusbuchenPanel;

    /**********************************************
      Konstruktor
     *********************************************/
    public LagerAusbuchenAuftragsNrPanel(LagerAusbuchenPanel lagerAusbuchenPanel) {
        // The parent is kept so that order-row selections can be handed back to it.
        this.lagerAusbuchenPanel = lagerAusbuchenPanel;

        // The permission is read once here and drives the print label button's enabled state.
        // actionPerformed checks it again through hasMaterialLabelling().
        hasMaterialLabelling = MesContext.instance().hasPermission(
            UserPermission.BIT_ML_BERECHTIGUNG_LABELING
        );
        // jbInit must run first, because installButtonListener registers on buttons and fields
        // that exist only after it.
        jbInit(); // baut das Layout auf
        installButtonListener(this);
    }

    /** Daten holen - Methode, welche aus der Toolbar ausgelöst wird */
    @MesToolBarListener(MesToolBarAction.Load)public void loadData() {
    	// doClick goes through actionPerformed like a real click. btnDatenHolen stays disabled
    	// until machine groups are loaded, so the toolbar load does nothing before then.
    	btnDatenHolen.doClick();
	}

//  Drucken - Methode, welche aus der Toolbar ausgelöst wird
     @MesToolBarListener(MesToolBarAction.Print) public void toolbarPrint(){
    	 // An empty application name makes the overload below export to the browser.
    	 toolbarPrint( "" );
     }

     /**
      * Builds a header line from the current date and time, the user id, the current order, the
      * voucher, the machine group and the storage side. It then puts this header above the order
      * table's HTML and exports both through the store table's transformer.
      */
     @MesToolBarListener(MesToolBarAction.Applications) public void toolbarPrint( String extApp ) {
        String PRN_TXT_LAGER_AUSBUCHEN_AUFTRAG_TITEL = resPool.getString(62434);
        String PRN_TXT_LAGER_AUSBUCHEN_AUFTRAG_HEADER = resPool.getString(62059);

        /** Persnr  */
        String userId = String.valueOf (MesContext.instance ().getPersId());

        /** Druckdaten einfügen  */
        Object[] ers = new Object[]{
    		DateStringFormatter.globalDateTimeFormat.format(new Date(System.currentTimeMillis())),	//current date with time
    		userId,																					//persNr
    		getWorkOrderComboBoxString(),															//current work order
    		getTFBelegNr().getText(),																//voucher number
    		getSelectedMaschGrpString(),															//current machine group
    		getSelectedRadioButtonName()															//current lager side
        };

        // MessageFormat fills the header pattern from ers by position, from index 0 upward, in the
        // order listed above.
        Vector<String> strVector = new Vector<String>();
        // add print info
        strVector.add( MessageFormat.format( PRN_TXT_LAGER_AUSBUCHEN_AUFTRAG_HEADER, ers ) );
        String resString = strVector.toString();
        // Vector.toString wraps its elements in brackets, so dropping the first and last character
        // leaves the formatted header. With one element, "[abc]" becomes "abc".
        resString = resString.substring(1, resString.length()-1);
        HtmlContainer container = new HtmlContainer( PRN_TXT_LAGER_AUSBUCHEN_AUFTRAG_TITEL );
        // workOrderTable
        TableHtmlTransformer consTableTrans = new TableHtmlTransformer( auftragMaterialTable , "", "");
        // storeTable
        TableHtmlTransformer detailTableTrans = new TableHtmlTransformer( lagerMaterialTable , "", "");

        // detailTableTrans was built on the store table. Extra content is added in this order: the
        // header text, the order table rendered as HTML, then an empty block.
        detailTableTrans.addContent( resString, true );
        detailTableTrans.addContent( consTableTrans.toHtml("meta", container ), true );
        detailTableTrans.addContent("", true);
        // A null or empty extApp opens the browser; any other value is passed on as the target
        // application.
        if( null == extApp || extApp.equals( "" ) ) {
            detailTableTrans.exportToBrowser( container );
        } else {
            detailTableTrans.exportToApplication( extApp , container );
        }
    }

     /**
      * Returns a block holding a title from resPool, then the order table, then the store table,
      * in that order.
      */
     public CoreElement produceElement() {
    	 TextBlock block = new TextBlock();
         String title1 = resPool.getString(62434);
         block.addElement( new TextTitle( 3 ).addText( title1 ) );
         block.addElement( auftragMaterialTable.produceElement() );
         block.addElement( lagerMaterialTable.produceElement() );
         return block;
	}

    /**
     * Hier wird überprüft, ob die in Textfeld "MaterialNr" eingegebene GebindeNr als Selektion in der
     * Tabelle "MaterialNr" angezeigt wird. Wenn nicht wird eine Fehlermeldung angezeigt
     * und die eingegbene GebindeNr wird im Textfeld selektiert, um einen schnellen, erneuten Zugriff
     * (=Überschreiben der Eingabe) zu ermöglichen. */
    public boolean isMaterialNrInputSelectedInTableAuftragView(){
        // The check compares the store table's selected row with the container field, ignoring
        // case. actionPerformed stops a booking when this method returns false.
        if (!isMaterialNrInputSelectedInTable()) {
            showErrorMessageWrongContainerNrSelected();
            getTFGebindeNr().requestFocus();
            getTFGebindeNr().selectAll();
            return false;
        } else {
            return true;
        }
    }

	/**
	 * Creates all widgets, wires the two table selection listeners and places everything through
	 * addTop, addBottom and addMiddle. Field initialisers have already created the popup, the
	 * split pane and the read-only info fields.
	 */
	private void jbInit () {
        // Main-Panel
        setName("LAGER_AUSBUCHEN_AUFTRAGSNR_VIEW");
        setFont (new Font (FontConstants.EW_FONT_PROP, Font.PLAIN, 12));

        labelAuftraege.setText(TXT_LABEL_AUFTRAEGE);

        /**************************************************************************************************
         * Listener
         *************************************************************************************************/
		asl = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent lse)	{
				// Events that are still adjusting are skipped, so the parent is told only once per
				// final selection.
				if (lse.getValueIsAdjusting()) return;

				// Synthetic events from keyPressed and changeSelectedRow use a new
				// DefaultListSelectionModel as source, so they pass this check. The event's own
				// indices are never read; the table's current selection is used instead.
				if (lse.getSource() instanceof DefaultListSelectionModel) {
					AuftragMaterialTableModel AMTM = getAuftragMaterialTableModel();
					int SELECTED_INDEX = getAuftragMaterialTable().getSelectedRow ();
					// The bounds are checked against the model's row count, and -1 means nothing
					// is selected.
					if (SELECTED_INDEX > -1 && SELECTED_INDEX < AMTM.getRowCount()) {
						// Maps the view row through the sorter before reading getVisibleRows. The
						// unmapped view row is what selectedRow stores, so changeSelectedRow can
						// select it again later.
						int i = ((EasyWorksDefaultTableSorter)getAuftragMaterialTable().getModel()).getSortedRowIndex(SELECTED_INDEX);
						setSelectedRow(SELECTED_INDEX);

						ProzSkslRowStruct PROZSKSL = (ProzSkslRowStruct)AMTM.getVisibleRows().elementAt(i);

						// Hands the chosen material row to the parent, which decides what to load
						// for it.
						lagerAusbuchenPanel.getLagerauswahlForProzSksl(PROZSKSL);
					}
				}
			}
		};

		/** Tabellenmodelle */
		lagerMaterialTableModel = new LagerMaterialTableModel("StoreOutOrderTable");
		// Attribute editing in the store table depends on a permission read once, when the panel
		// is built.
		boolean attrEditEnabled = MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_STORAGE_BOOKOUT_EDIT_ATTRIBUTE);
		lagerMaterialTableModel.setAttrEditEnabled(attrEditEnabled);

		/** Tabelle */
		lagerMaterialTable = new EasyWorksDefaultTable(lagerMaterialTableModel,MesContext.instance().getPersId());
		// Right-click actions on the store table come from the model's own popup menu, through
		// StoreTablePopupHandler.
		lagerMaterialTable.setPopupHandler(new StoreTablePopupHandler(lagerMaterialTable));
		lagerMaterialTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent ev) {
				// Skips events that are still adjusting, as asl does, so a drag updates the fields
				// only once.
				if (ev.getValueIsAdjusting()) {
					return;
				}

				int row = lagerMaterialTable.getSelectedRow();
				if (row > -1 && row < lagerMaterialTable.getRowCount()) {
					// The store model is read by model row, so the view row goes through the
					// sorter first.
					row = ((EasyWorksDefaultTableSorter)lagerMaterialTable.getModel()).getSortedRowIndex(row);
					Lagerplatz store = lagerMaterialTableModel.getStore(row);
					// Fills the container and quantity fields, and enables or disables booking for
					// the chosen place.
					setSelectedLagerplatzAuftragView(store);
				}
			}
		});

		// Both tables are wrapped in sum panels with the same size hints and placed into the split
		// pane further down.
		sumPanelunten = new EasyWorksSumTablePanel(lagerMaterialTable);
		sumPanelunten.setMinimumSize(new Dimension(250, 100));
		sumPanelunten.setPreferredSize(new Dimension(300, 100));
		sumPanelunten.setName("sumPanelunten");

		/** Tabellenmodell */
		auftragMaterialTableModel = new AuftragMaterialTableModel();

		/** Tabelle  */
		auftragMaterialTable = new EasyWorksDefaultTable(auftragMaterialTableModel,MesContext.instance().getPersId());
		// Selecting an order material row runs asl.
		auftragMaterialTable.getSelectionModel().addListSelectionListener(asl);

		sumPaneloben = new EasyWorksSumTablePanel(auftragMaterialTable);
		sumPaneloben.setMinimumSize(new Dimension(250, 100));
		sumPaneloben.setPreferredSize(new Dimension(300, 100));
		sumPaneloben.setName("sumPaneloben" );


		/**************************************************************************************************
		 * Buttons
		 *************************************************************************************************/

		/** Daten holen */
		btnDatenHolen = new JButton();

		// The load button starts disabled and is enabled only when fillMaschGruppenComboBox finds
		// at least one machine group. The second setName call below replaces this name.
		btnDatenHolen.setName("BTNDatenHolen");
		btnDatenHolen.setMinimumSize (new Dimension (160, 21));
		btnDatenHolen.setPreferredSize (new Dimension (160, 21));
		// actionPerformed tells these buttons apart by event source, so this command text is not
		// used for routing.
		btnDatenHolen.setActionCommand("Lagerbestand ausbuchen (AuftragsNr) - Daten holen");
		btnDatenHolen.setText(TXT_BTN_SUCHEN);
		btnDatenHolen.setEnabled(false);
		btnDatenHolen.setName("btnDatenHolen");

		/** Ausbuchen */
		btnAusbuchen = new JButton();
		btnAusbuchen.setName("Ausbuchen");
		btnAusbuchen.setMinimumSize (new Dimension (130, 21));
		btnAusbuchen.setPreferredSize (new Dimension (100, 21));
		btnAusbuchen.setActionCommand("Lagerbestand ausbuchen (AuftragsNr) - Ausbuchen");
		btnAusbuchen.setText(TXT_BTN_AUSBUCHEN);
		btnAusbuchen.setName("btnAusbuchen");

		/** PrintLabel */
		btnPrintLabel = new JButton();
		btnPrintLabel.setText(TXT_BTN_PRINTLABEL);
		btnPrintLabel.setActionCommand("Print Label");
		btnPrintLabel.setPreferredSize(new Dimension(150,21));
		btnPrintLabel.setMinimumSize(new Dimension(90,21));
		// Print label availability depends only on the permission, and enablePanel keeps it that
		// way.
		btnPrintLabel.setEnabled(hasMaterialLabelling);
		btnPrintLabel.setName("btnPrintLabel");

		/**************************************************************************************************
		 * Textfelder
		 *************************************************************************************************/
		/**
		 * AuftragsNr  */
		tfAuftragsNr = new ChargeEwTextField(MesContext.instance().getFrame());
		tfAuftragsNr.txt_Field.setText("");
		tfAuftragsNr.txt_Field.setEditable(true);
		tfAuftragsNr.txt_Field.addKeyListener(
				new KeyAdapter() {
					public void keyReleased(KeyEvent e) {
						// Every key release pushes the typed text into setCharge together with
						// getWerkId(), which keeps the charge component in step with the text.
						tfAuftragsNr.setCharge(tfAuftragsNr.txt_Field.getText(), MesContext.instance().getWerkId());
					}
				}
		);
		tfAuftragsNr.setName("tfAuftragsNr");

		lbAuftragsNr = new JLabel();
		lbAuftragsNr.setName("AuftragsNr");
		lbAuftragsNr.setText(TXT_LABEL_AUFTRAGSNR);
		lbAuftragsNr.setFont (fLabelFett);
		lbAuftragsNr.setHorizontalAlignment (SwingConstants.LEFT);


		/** GebindeNr */
		tfGebindeNr = new JTextField( );
		tfGebindeNr.setMinimumSize (new Dimension (100, 21));
		tfGebindeNr.setPreferredSize (new Dimension (100, 21));
		tfGebindeNr.setText("");
		tfGebindeNr.setActionCommand("tfGebindeNr");
		// Enter here fires the command "tfGebindeNr", which actionPerformed hands to the parent's
		// material number view. This field is not in installButtonListener, so it is registered
		// only once.
		tfGebindeNr.addActionListener(this);
		tfGebindeNr.setName("tfGebindeNr");

		lbGebindeNr = new JLabel();
		lbGebindeNr.setName("MaterialNr");
		lbGebindeNr.setText(TXT_LABEL_GEBINDENR);
		lbGebindeNr.setFont(fLabelFett);
		lbGebindeNr.setHorizontalAlignment(SwingConstants.LEFT);

		/** BelegNr */
		tfBelegNr = new JTextField();
		tfBelegNr.setText("");
		// VoucherDocument limits what can be typed or pasted here to digits.
		tfBelegNr.setDocument(new VoucherDocument());
		tfBelegNr.setName("tfBelegNr");

		lbBelegNr = new JLabel();
		lbBelegNr.setName("BelegNr");
		lbBelegNr.setText(TXT_LABEL_BELEGNR);
		lbBelegNr.setFont (fLabelFett);
		lbBelegNr.setHorizontalAlignment (SwingConstants.LEFT);

		/** Menge */
		tfMenge = new JTextField();
		tfMenge.setMinimumSize (new Dimension (80, 21));
		tfMenge.setPreferredSize (new Dimension (80, 21));
		tfMenge.setText("");
		// Gaining focus selects the whole quantity, and the arrow keys move the order table
		// selection through keyPressed.
		tfMenge.addFocusListener(this);
		tfMenge.addKeyListener(this);
		// QuantityDocument accepts only digits, '.' and ','.
		tfMenge.setDocument(new QuantityDocument());
		// The quantity field shares the booking button's command. actionPerformed treats both
		// sources alike, so Enter here books just as the button does.
		tfMenge.setActionCommand("Lagerbestand ausbuchen (AuftragsNr) - Ausbuchen");
		tfMenge.setName("tfMenge");

		lbMenge = new JLabel();
		lbMenge.setName("Menge");
		lbMenge.setText(TXT_LABEL_MENGE);
		lbMenge.setFont (fLabelFett);
		lbMenge.setHorizontalAlignment (SwingConstants.LEFT);
		lbMenge.addFocusListener (this);

		lbMaschGrp = new JLabel();
		lbMaschGrp.setName("MaschGrp");
		lbMaschGrp.setText(TXT_LABEL_MASCH_GRP);
		lbMaschGrp.setFont (fLabelFett);
		lbMaschGrp.setHorizontalAlignment (SwingConstants.LEFT);

		cbMaschGrp = new EWComboBox(false);
		cbMaschGrp.setName("cbMaschGrp");
		cbMaschGrp.setPreferredSize(new Dimension(220, 21));

	    // actionPerformed tells these menu items apart by action command, because they match none
	    // of its source checks.
	    mniDeleteItem.setText (TXT_MNI_LABEL_DELETE_ITEM);
		mniDeleteItem.setActionCommand ("WorkorderDeleteItem");

		mniDeleteAll.setText (TXT_MNI_LABEL_DELETE_ALL);
		mniDeleteAll.setActionCommand ("WorkorderDeleteAll");
		labelAuftraege.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP,Font.BOLD,12));
		labelAuftraege.setForeground(Color.blue);

		jSplitPane1.setTopComponent(sumPaneloben);
		jSplitPane1.setBottomComponent(sumPanelunten);
		// The upper order table gets the top of the split, with the divider at 180 pixels;
		// one-touch arrows let either side be collapsed.
		jSplitPane1.setDividerSize(10);
		jSplitPane1.setDividerLocation(180);
		jSplitPane1.setOneTouchExpandable(true);
		jSplitPane1.setVisible(true);

		popMenu.add(mniDeleteItem);
		popMenu.add(mniDeleteAll);
     	popMenu.setLightWeightPopupEnabled(false);

		cbWorkorder = new EWComboBox(false);
		cbWorkorder.setPreferredSize(new Dimension(650, 21));
		cbWorkorder.setMaximumSize(new Dimension(650, 21));
		cbWorkorder.setMinimumSize(new Dimension(650, 21));
		// The popup is added to the combo box and set as its invoker below. It opens from
		// mouseClicked, because this panel is registered as the combo box's mouse listener.
		cbWorkorder.add(popMenu);
		cbWorkorder.setFont(Font.getFont(FontConstants.EW_FONT_MONO));
		cbWorkorder.addMouseListener(this);
		cbWorkorder.setName("cbWorkorder");

	    popMenu.setInvoker(cbWorkorder);

		/** Radiobuttons */
		/** Lagerseite BS  */
		rbBS = new JRadioButton(TXT_LABEL_BS);
		// Each radio button's action command is its own label text, which getLage compares
		// against.
		rbBS.setActionCommand(TXT_LABEL_BS);
		rbBS.setMinimumSize(new Dimension (150, 21));
		rbBS.setPreferredSize(new Dimension (150, 21));
		rbBS.setName("rbBS");

		/** Lagerseite LS  */
		rbLS = new JRadioButton(TXT_LABEL_LS);
		rbLS.setActionCommand(TXT_LABEL_LS);
		rbLS.setMinimumSize (new Dimension (100, 21));
		rbLS.setPreferredSize (new Dimension (100, 21));
		rbLS.setName("rbLS");

		/** Lagerseite Beide */
		rbBeide = new JRadioButton (TXT_LABEL_BEIDE);
		rbBeide.setActionCommand(TXT_LABEL_BEIDE);
		// rbBeide starts selected, so the group always has a selection and getLage always gets a
		// model from getSelection.
		rbBeide.setSelected(true);
		rbBeide.setMinimumSize (new Dimension (145, 21));
		rbBeide.setPreferredSize (new Dimension (145, 21));
		rbBeide.setName("rbBeide");

		/** Auftragsmenge */
		tfAuftragsMenge.setColumns(4);
		tfAuftragsMenge.setEditable(false);
		tfAuftragsMenge.setName("tfAuftragsMenge");

		/** Artikel */
		tfArtikel.setColumns(8);
		tfArtikel.setEditable(false);
		tfArtikel.setName("tfArtikel");

		/** Artikelbezeichnung */
		tfArtBez.setColumns(12);
		tfArtBez.setEditable(false);
		tfArtBez.setName("tfArtBez");

		labelArtikel.setText(TXT_LABEL_ARTIKEL);
		labelArtBez.setText(TXT_LABEL_ARTBEZ);
		labelMenge.setText(TXT_LABEL_AUFTRAGSMENGE);

		/*       */
		/* Verknüpfung der Buttons in einer ButtonGruppe  */
		/*       */
		bgSeiten = new ButtonGroup();
		bgSeiten.add (rbBS);
		bgSeiten.add (rbLS);
		bgSeiten.add (rbBeide);

//		************************************************************************************************
	    addTop(lbAuftragsNr, 1, 0);
	    // These constraints give the order field weight 1.0 and horizontal fill, so it takes
	    // up spare width.
	    addTop(tfAuftragsNr, new GridBagConstraints (
	            2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets (5, 5, 5, 5), 0, 0));
	    addTop(lbMaschGrp, 3, 0);
	    addTop(cbMaschGrp, 4, 0);
	    addTop(lbBelegNr, 1, 1);
	    addTop(tfBelegNr, 2, 1);
	    addTop(btnDatenHolen, 4, 1);
	    addTop (rbBS, 1, 2);
	    addTop (rbLS, 2, 2);
	    addTop (rbBeide, 3, 2);
		addTop(labelAuftraege, 1, 3, 4, 1);
		addTop(cbWorkorder,1,4,4,1);

		addBottom(lbGebindeNr, 0, 0);
	    addBottom(tfGebindeNr, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
	            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
	            new Insets(5, 5, 5, 5), 0, 0));
	    addBottom(lbMenge, 2, 0);
	    addBottom(tfMenge, 3, 0);
	    addBottom(btnAusbuchen, 4, 0);
	    addBottom(btnPrintLabel, 5, 0);

	    // The split pane fills the middle area in both directions, with weight 1.0.
	    addMiddle(jSplitPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
	            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
	            new Insets (0, 0, 0, 0), 0, 0));
}

	/** setSelectedLagerplatzAuftragView
	 * gibt Lagerplatz- Informationen des ausgewählten Lagerplatzes wieder
	 * @param lagerplatz ausgewählter Lagerplatz  */
	    public void setSelectedLagerplatzAuftragView (Lagerplatz lagerplatz) {
	        // The container number is written first. If the place does not fit the selected order
	        // row, the else branch clears it again.
	        getTFGebindeNr().setText(lagerplatz.identNr);
	        ProzSkslRowStruct proz = getSelectedMaterial();
	        // A store place is accepted only when its part number equals the selected order row's
	        // ARTIKEL.
	        if (proz != null && proz.ARTIKEL.equals(lagerplatz.partInfo.part_nr)) {
	            // The suggested quantity is the smaller of gut and MENGE_DIFF. With gut 50 and
	            // MENGE_DIFF 30 the field shows 30; with gut 20 it shows 20.
	            if (lagerplatz.gut > proz.MENGE_DIFF) {
	                getTFMenge().setText("" + proz.MENGE_DIFF);
	            }
	            else {
	                getTFMenge().setText("" + lagerplatz.gut);
	            }

	            // The container text is selected, and enablePanel allows booking only if the place
	            // is not LOCKED, QS_LOCKED or DISPO_LOCKED and its expirationDate in milliseconds
	            // is not before now. Focus is requested on the quantity field last.
	            getTFGebindeNr().requestFocus();
	            getTFGebindeNr().selectAll();
	            /*Ist das Gebinde freigegeben */
	            enablePanel(lagerplatz.status != MlChargeSnrMatDO.BEASTATUS.LOCKED
	                    && lagerplatz.status != MlChargeSnrMatDO.BEASTATUS.QS_LOCKED
	                    && lagerplatz.expirationDate >= System.currentTimeMillis()
                        && lagerplatz.status != MlChargeSnrMatDO.BEASTATUS.DISPO_LOCKED);
	            getTFMenge().requestFocus();
	        }
	        else {
	            // A mismatch, or no selected order row, clears both fields and disables booking.
	            getTFGebindeNr().setText("");
	            getTFMenge().setText("");
	            enablePanel(false);
	            getTFMenge().requestFocus();
	        }
	    }

	    /**
	     * Document for the quantity field. Any character missing from PERMITTED_CHARS is dropped
	     * without feedback.
	     */
	    public class QuantityDocument extends PlainDocument {
            private static final long serialVersionUID = 6306137360471859838L;

	        @Override
			public void insertString( int offset, String str
	                , AttributeSet attr )
				throws BadLocationException 
			{
				// A null insert is ignored.
				if (str == null) {
					return;
				}
	     int NUM_CHARS = str.length();
	     // A string of several characters, such as a pasted "12,5", is split up and each character
	     // goes back through this method to be checked alone. The whole string then fails the
	     // contains test below, because the list holds only single characters, so it is not
	     // inserted a second time.
	     if ( NUM_CHARS > 1 ) {
	       for ( int ch = 0, pos = offset; ch < NUM_CHARS; ch++ ) {
	         int len = getLength();
	         insertString( pos, str.substring( ch, ch + 1 ), attr );
	         pos += getLength() - len;
	       }
	     }
	     // A single character outside the list, such as a letter, is simply not inserted.
	     if ( !PERMITTED_CHARS.contains( str ) ) 
		  			return;
				super.insertString( offset, str, attr );
			}
	    }
	    
	    /**
	     * Same splitting and checking as QuantityDocument, but against PERMITTED_CHARS_VOUCHER, so
	     * only digits reach the voucher field.
	     */
	    public class VoucherDocument extends PlainDocument {
			private static final long serialVersionUID = -5994592223580094761L;

			@Override
			public void insertString( int offset, String str
	                , AttributeSet attr )
				throws BadLocationException 
			{
				if (str == null) {
					return;
				}
	     int NUM_CHARS = str.length();
	     if ( NUM_CHARS > 1 ) {
	       for ( int ch = 0, pos = offset; ch < NUM_CHARS; ch++ ) {
	         int len = getLength();
	         insertString( pos, str.substring( ch, ch + 1 ), attr );
	         pos += getLength() - len;
	       }
	     }
	     if ( !PERMITTED_CHARS_VOUCHER.contains( str ) ) 
		  			return;
				super.insertString( offset, str, attr );
			}
	    }

	    /**
	     * Returns the selected side button's text, falling back to rbBeide's text when neither of
	     * the others is selected; the print header uses it.
	     */
	    public String getSelectedRadioButtonName () {
	        if (rbBS.isSelected())
	            return rbBS.getText();
	        else if (rbLS.isSelected())
	            return rbLS.getText();
	        else
	            return rbBeide.getText();
	    }

	    public JButton getBTNDatenHolen() {
	        return btnDatenHolen;
	    }

	    public JButton getBTNAusbuchen() {
	        return btnAusbuchen;
	    }

	    public JButton getBTNPrintLabel() {
	        return btnPrintLabel;
	    }

	    public String getTextAuftraege() {
			return labelAuftraege.getText();
		}

		/**
		 * The label becomes TXT_LABEL_AUFTRAEGE followed by each order's charge_ext and two
		 * spaces. Orders A1 and B2, for example, add "A1  B2  ". fillWorkOrderComboBox calls this
		 * after every rebuild.
		 */
		public void setTextAuftraege() {
            StringBuffer orders = new StringBuffer();
            orders.append(TXT_LABEL_AUFTRAEGE);
 			if (workOrders != null) {
				for (int x=0; x<workOrders.size(); x++) {
					WorkOrderMrpInfoStruct wo1 = workOrders.elementAt(x);
					orders.append(wo1.charge_ext);
					orders.append('\u0020');
					orders.append('\u0020');
				}
			}

			labelAuftraege.setText(orders.toString());
		}

	    public JTextField getTFBelegNr () {
	        return tfBelegNr;
	    }

	    /**
	     * Returns the inner text field of the charge component, which is also the source that
	     * actionPerformed compares against.
	     */
	    public JTextField getTFAuftragsNr () {
	        return tfAuftragsNr.txt_Field;
	    }

	    public JTextField getTFGebindeNr () {
	        return tfGebindeNr;
	    }

	    public JTextField getTFMenge () {
	        return tfMenge;
	    }

	    /**
	     * Turns a decimal comma into a point, so "12,5" becomes "12.5"; nothing else in the text
	     * changes.
	     */
	    public String getMenge () {
	        return tfMenge.getText ().replace(',', '.');
	    }

	    public EasyWorksDefaultTable getAuftragMaterialTable () {
	        return auftragMaterialTable;
	    }

	    public AuftragMaterialTableModel getAuftragMaterialTableModel () {
	        return auftragMaterialTableModel;
	    }

	    public  EasyWorksDefaultTable getMaterialTable() {
	    	return lagerMaterialTable;
	    }

	    public LagerMaterialTableModel getMaterialTableModel() {
	    	return lagerMaterialTableModel;
	    }

	    /**
	     * Maps the store table's selected view row through the sorter before reading the place.
	     */
	    public Lagerplatz getSelectedLagerplatz () {
	        int row = lagerMaterialTable.getSelectedRow ();
	        return lagerMaterialTableModel.getStore (
	                    ((EasyWorksDefaultTableSorter)lagerMaterialTable.getModel()).getSortedRowIndex(row));
	    }

	    /**
	     * Reads the order model behind the sorter and returns null when the mapped index is
	     * negative.
	     */
	    public ProzSkslRowStruct getSelectedMaterial () {
	        AuftragMaterialTableModel AMTM = (AuftragMaterialTableModel)((EasyWorksDefaultTableSorter)getAuftragMaterialTable().getModel()).getModel ();
	        int SELECTED_INDEX = getAuftragMaterialTable ().getSelectedRow ();
	        SELECTED_INDEX = ((EasyWorksDefaultTableSorter)getAuftragMaterialTable ().getModel ()).getSortedRowIndex(SELECTED_INDEX);
	        ProzSkslRowStruct PROZ = null;
	        if (SELECTED_INDEX > -1) {
	            PROZ = (ProzSkslRowStruct)AMTM.getVisibleRows ().elementAt (SELECTED_INDEX);
	            return PROZ;
	        }
	        else {
	            return null;
	        }
	    }

	    /**
	     * Searches the store table for the container field's text, ignoring case. The first match
	     * is selected, which notifies the store table's selection listener, and the method returns
	     * true.
	     */
	    public boolean isMaterialNrInputInTable () {
	        for (int row=0; row<lagerMaterialTable.getRowCount (); row++) {
	            int modelRow = ((EasyWorksDefaultTableSorter)lagerMaterialTable.getModel()).getSortedRowIndex(row);
	            if (lagerMaterialTableModel.getIdentNr (modelRow).equalsIgnoreCase (tfGebindeNr.getText ())) {
	                lagerMaterialTable.setRowSelectionInterval(row, row);
	                return true;
	            }
	        }
	        return false;
	    }

	    /**
	     * Checks only the currently selected row against the container field text, ignoring case.
	     */
	    public boolean isMaterialNrInputSelectedInTable () {
	        int row = lagerMaterialTable.getSelectedRowSorted ();
	        if (row < 0)
	            return false;
	        if (lagerMaterialTableModel.getIdentNr (row).equalsIgnoreCase (tfGebindeNr.getText ()))
	            return true;
	        return false;
	    }

	    /**
	     * Maps the selected side to a code: rbBS's text gives 10100, rbLS's gives 10101, rbBeide's
	     * gives -1, and no match gives 0.
	     */
	    public int getLage() {
			String selectedActionCommand = bgSeiten.getSelection().getActionCommand();

			int lage = 0;

			if ( selectedActionCommand.equals ( TXT_LABEL_BS ) )
				lage = 10100;
			else if ( selectedActionCommand.equals ( TXT_LABEL_LS ) )
				lage = 10101;
			else if ( selectedActionCommand.equals ( TXT_LABEL_BEIDE ) )
				lage = -1;

			return lage;
		}

		/**
		 * Returns -1 when nothing is selected. Otherwise the combo index indexes maschGrp
		 * directly, which works because fillMaschGruppenComboBox adds items in array order.
		 */
		public long getSelectedMaschGrpId() {
			long maschGrpId = -1;
			if (cbMaschGrp.getSelectedIndex () != -1) {
				maschGrpId = maschGrp[cbMaschGrp.getSelectedIndex ()].maschGrpId;
			}
			return maschGrpId;
		}

		/**
		 * Joining with "" gives the item's string form, or "null" when nothing is selected.
		 */
		public String getSelectedMaschGrpString() {
			return cbMaschGrp.getSelectedItem()+"";
		}

		public int getSelectedWorkOrderIndex(){
			return cbWorkorder.getSelectedIndex();
		}

	    public void mouseClicked(MouseEvent ev) {
	    	// The delete menu opens on the order combo box for a plain right-button click
	    	// (modifiers exactly BUTTON3_MASK) or for a platform popup trigger.
	    	if ((ev.getModifiers() == InputEvent.BUTTON3_MASK || ev.isPopupTrigger()) && ev.getSource().equals(cbWorkorder)) {
	    		popMenu.show(ev.getComponent(), ev.getX(), ev.getY());
	    	}
	    }

	    /**
	     * Only clicks are handled; the remaining mouse callbacks do nothing.
	     */
	    public void mouseEntered(MouseEvent ev){}
	    public void mouseExited(MouseEvent ev){}
	    public void mousePressed(MouseEvent ev){}
	    public void mouseReleased(MouseEvent ev){}

	    /**
	     * Merges the incoming groups into the known ones by maschGrpId: known entries keep their
	     * order and new ids are appended. Known ids 1,2 plus incoming 2,3, for example, give
	     * 1,2,3. With no known groups, the incoming array is taken as it is. The combo box is
	     * always rebuilt, which also enables or disables the load button.
	     */
	    public void setMaschGruppen (MaschGrp[] aMaschGrp) {
	        if (maschGrp != null && maschGrp.length != 0) {
	           Vector<MaschGrp> newMasch = new Vector<MaschGrp>();
	           for (int i=0; i<maschGrp.length; i++) {
	               newMasch.addElement (maschGrp[i]);
	           }
	           for (int i=0; i<aMaschGrp.length; i++) {
	               boolean gefunden = false;
	               for (int j=0; j<newMasch.size (); j++) {
	                   // newMasch grows as groups are appended, so comparing against it also drops
	                   // duplicates within aMaschGrp itself.
	                   if (aMaschGrp[i].maschGrpId == newMasch.elementAt (j).maschGrpId) {
	                       gefunden = true;
	                       break;
	                   }
	               }
	               if (!gefunden) {
	                   newMasch.addElement (aMaschGrp[i]);
	               }
	           }
               maschGrp = new MaschGrp[newMasch.size ()];
               newMasch.copyInto(maschGrp);
	        } else
	            maschGrp = aMaschGrp;
	        fillMaschGruppenComboBox ();
	    }

	    /**
	     * Prefers the order chosen in the combo box, whose index matches workOrders. It falls back
	     * to wo when there is no list or no selection.
	     */
	    public WorkOrderMrpInfoStruct getWorkOrder() {
	    	if (workOrders == null) {
	    		return wo;
	    	} else if (cbWorkorder.getSelectedIndex() > -1) {
	    		return workOrders.elementAt(cbWorkorder.getSelectedIndex());
	    	} else {
	    		return wo;
	    	}
	    }

	    /**
	     * Returns the field itself, so a caller changing it shifts the index match with the combo
	     * box.
	     */
	    public Vector<WorkOrderMrpInfoStruct> getWorkOrders() {
	    	return workOrders;
	    }

	    /**
	     * Remembers the order and adds it to the list unless an entry with the same charge_id is
	     * already there.
	     */
	    public void setWorkOrder (WorkOrderMrpInfoStruct aWo) {
	        this.wo = aWo;
	        addWoToWoList(aWo);
	    }

	    /** Hier wird eine Meldung angezeigt,
	     * wenn die in Textfeld "MaterialNr" eingegebene ContainerNr (!ChargenNr)
	     * kein Material mit dieser Containernr im Lager vorhanden ist.
	     */
	    public void showErrorMessageWrongContainerNr() {
	        showErrorMessage (TXT_MSG_ERROR, TXT_MSG_ERROR_FALSCHE_GEB_NR);
	    }

	    /** Hier wird eine Meldung angezeigt,
	     * wenn die in Textfeld "MaterialNr" eingegebene ContainerNr (!ChargenNr)
	     * nicht selektiert ist
	     */
	    public void showErrorMessageWrongContainerNrSelected() {
	        showErrorMessage (TXT_MSG_ERROR, TXT_MSG_ERROR_FALSCHE_GEB_SEL);
	    }

	    private void showErrorMessage (String title, String message) {
	        JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
	                                  message, title, JOptionPane.ERROR_MESSAGE);
	    }

	    /**
	     * The quantity field and booking button follow the argument, while the print label button
	     * always follows the permission read in the constructor.
	     */
	    public void enablePanel(boolean enable) {
	        tfMenge.setEnabled(enable);
	        btnAusbuchen.setEnabled(enable);
	        btnPrintLabel.setEnabled( hasMaterialLabelling );
	    }

	    /**
	     * Registers one listener on every button, field and menu item that drives actionPerformed;
	     * tfGebindeNr is wired separately in jbInit.
	     */
	    public void installButtonListener (ActionListener listener) {
	        btnDatenHolen.addActionListener (listener);
	        btnAusbuchen.addActionListener (listener);
	        tfAuftragsNr.txt_Field.addActionListener(listener);
	        tfBelegNr.addActionListener (listener);
	        tfMenge.addActionListener (listener);
	        btnPrintLabel.addActionListener(listener);
	    	mniDeleteItem.addActionListener(listener);
	    	mniDeleteAll.addActionListener(listener);
	    }

	    /** FocusListener
		* @param ev ... FocusEvent */
	    public void focusGained (FocusEvent ev) {
	        // Selecting everything on focus lets a newly typed quantity replace the suggested one.
	        if (ev.getSource () == tfMenge)
	            tfMenge.selectAll ();
	    }

	    public void focusLost (FocusEvent ev) {
	    }

	    /**
	     * Creates the list on first use and compares charge_id with ==, so an order with a known
	     * id is not added twice. The combo box is rebuilt even when nothing was added.
	     */
	    private void addWoToWoList(WorkOrderMrpInfoStruct aWo) {
	    	boolean gefunden = false;
	    	if (workOrders == null)
	    		workOrders = new Vector<WorkOrderMrpInfoStruct> ();
	    	for (int i=0; i<workOrders.size (); i++) {
	    		if (workOrders.elementAt (i).charge_id == aWo.charge_id) {
	    			gefunden = true;
	    		}
	    	}
	    	if (!gefunden)
	    		workOrders.addElement (aWo);
	        fillWorkOrderComboBox ();
	    }

	    /**
	     * Routes the container field and menu items by action command and everything else by
	     * source. The checks run in order, so the "tfGebindeNr" command is matched before any
	     * source test.
	     */
	    public void actionPerformed(ActionEvent ev) {
	        String cmd = ev.getActionCommand();
	        Object source = ev.getSource();

	        if (cmd.equals ("tfGebindeNr")) {
	            // Enter in the container field is handled by the parent's material number view.
	            lagerAusbuchenPanel.getLagerAusbuchenMaterialNr ().isMaterialNrInputInTableMaterialView ();
	        } else if (source.equals(getBTNDatenHolen ())) {
	            // Loads stock for the order view through the panel returned by
	            // MesMlPanel.findAusbuchen.
	            MesMlPanel.findAusbuchen ().getLagerinhaltAuftragView ();
	        } else if (source.equals (getTFAuftragsNr ()) || source.equals (getTFBelegNr ())) {
	            // Enter in the order or voucher field loads machine groups, then selects the order
	            // text again for the next entry.
	            MesMlPanel.findAusbuchen ().getMaschGruppenAuftragView ();
	            getTFAuftragsNr ().selectAll ();
	            getTFAuftragsNr ().requestFocus ();
	        } else if (source.equals (getBTNAusbuchen ()) || source.equals (getTFMenge ())) {
	            // Booking goes ahead only when the selected store row matches the typed container
	            // number. Otherwise the error has already been shown and nothing is booked.
	            if (!MesMlPanel.findAusbuchen ().getLagerAusbuchenAuftragsNr ().isMaterialNrInputSelectedInTableAuftragView ())
	                return;
	            MesMlPanel.findAusbuchen ().setLagerinhaltAuftragView ();
	        } else if (source.equals(getBTNPrintLabel()) && hasMaterialLabelling() )  {
	            // Label printing reuses CopyLabelPanel: it is reset, the container number is
	            // filled in, then its load and print buttons are clicked in that order so the
	            // print works on the loaded data.
	            CopyLabelPanel copyLabelPanel = MesMlPanel.findLabeling().getCopyLabelPanel();
	            copyLabelPanel.prepareNew();
	            copyLabelPanel.getTfIdentNr().setText( getTFGebindeNr().getText() );
	            copyLabelPanel.getBTNDatenHolen().doClick();
	            copyLabelPanel.getBTNPrint().doClick();
	            LogHandler.debug( "Label printed for " + getTFGebindeNr().getText() );
	        } else if ( cmd.equalsIgnoreCase("WorkorderDeleteItem")) {
	            	int row = getSelectedWorkOrderIndex();
	            	// Removes the order at the combo index. An index of -1 or one out of range
	            	// leaves the list as it is, but the combo box is still rebuilt.
	            	deleteWoFromList(row);
	        } else if ( cmd.equalsIgnoreCase("WorkorderDeleteAll")) {
	            	deleteWorkOrders();
	        }
	    }
	   
	   	/**
	   	 * Reads the permission again on each call, unlike the field set in the constructor.
	   	 */
	   	public boolean hasMaterialLabelling() {
			return MesContext.instance().hasPermission( UserPermission.BIT_ML_BERECHTIGUNG_LABELING );
		}
	    
	    public void deleteWoFromList(int row) {
	    	if (workOrders != null && row > -1 && workOrders.size() > row) {
	    		workOrders.remove(row);
	    	}
	    	fillWorkOrderComboBox();
	    }

	    /**
	     * Leaves an empty, non-null list and clears the order number and machine groups, which
	     * disables the load button. wo keeps its last value, so getWorkOrder still returns it.
	     */
	    public void deleteWorkOrders() {
	    	workOrders = new Vector<WorkOrderMrpInfoStruct> ();
	        fillWorkOrderComboBox();
	    	tfAuftragsNr.setCharge("", MesContext.instance().getWerkId());
	    	maschGrp = null;
	        fillMaschGruppenComboBox();
	        tfAuftragsNr.requestFocus();
	    }

	    /**
	     * Rebuilds the combo box from workOrders in list order, which keeps indexes aligned for
	     * getWorkOrder and deleteWoFromList, then refreshes the orders label.
	     */
	    private void fillWorkOrderComboBox() {
     		cbWorkorder.removeAllItems();
	        if (workOrders != null) {
				for (int x=0; x < workOrders.size(); x++) {
					WorkOrderMrpInfoStruct wo = workOrders.elementAt(x);
					// Each item shows the order number, part, description and quantity, separated
					// by five spaces; getWorkOrderComboBoxString builds the same text for the
					// print header.
					cbWorkorder.addItem(TXT_LABEL_AUFTRAGSNR + " " + wo.charge_ext + "     " + TXT_LABEL_ARTIKEL + ": " + wo.artikel + "     "+ TXT_LABEL_ARTBEZ + ": " + wo.charge_bez + "     " + TXT_LABEL_MENGE + " " + wo.me);
	        	}
	    	}
	        setTextAuftraege();
	    }

	    /**
	     * Returns "" when there is no current order.
	     */
	    public String getWorkOrderComboBoxString() {
            WorkOrderMrpInfoStruct wo = getWorkOrder();
			if (wo != null) {
				return TXT_LABEL_AUFTRAGSNR + " " + wo.charge_ext + "     " + TXT_LABEL_ARTIKEL + ": " + wo.artikel + "     "+ TXT_LABEL_ARTBEZ + ": " + wo.charge_bez + "     " + TXT_LABEL_MENGE + " " + wo.me;
	    	} else {
				return "";
			}
	    }

	    /**
	     * Items read "maschGrpNr - maschGrpBez" in array order. The load button is enabled only
	     * when at least one group is present.
	     */
	    private void fillMaschGruppenComboBox () {
	        cbMaschGrp.removeAllItems ();
	        if (maschGrp != null) {
	            for (int x=0; x<maschGrp.length; x++) {
	                cbMaschGrp.addItem(maschGrp[x].maschGrpNr + " - " + maschGrp[x].maschGrpBez);
	            }
	            if (maschGrp.length > 0)
	                btnDatenHolen.setEnabled (true);
	            else
	                btnDatenHolen.setEnabled (false);
	        } else
	            btnDatenHolen.setEnabled (false);
	    }

	    /**
	     * Gives the store table's scroll pane as this panel's scroll pane.
	     */
	    @Override
		public EwScrollPane getScrollPane() {
	        return sumPanelunten.scrollMasterTable;
	    }

	    /**
	     * Links the store table to the popup menu its model builds, and sends each chosen command
	     * back to the model together with the selected row.
	     */
	    protected class StoreTablePopupHandler implements EasyWorksDefaultPopupHandler {
	        protected EasyWorksDefaultTable storeTable;
	        protected LagerMaterialTableModel storeTableModel;
	        protected JPopupMenu pmStoreTable;

	        public StoreTablePopupHandler(EasyWorksDefaultTable storeTable) {
	            this.storeTable = storeTable;
	            // The cast needs the table's real model to be a LagerMaterialTableModel, as it is
	            // for lagerMaterialTable.
	            this.storeTableModel = (LagerMaterialTableModel)storeTable.getRealModel();
	            createPopupMenu();
	        }

	        public void actionPerformed(ActionEvent ev) {
	            storeTableModel.callActionHandler(ev.getActionCommand(),storeTable.getSelectedRowSorted());
	        }

	        protected void createPopupMenu() {
	            pmStoreTable = storeTableModel.getPopupMenu(this);
	        }


	        public JPopupMenu getPopupMenu() {
	            return pmStoreTable;
	        }
	    }

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
		}

		/**
		 * Up and down in the quantity field move the order table selection by one row, then run
		 * asl directly so the parent reacts at once. consume keeps the text field from handling
		 * the arrow itself.
		 */
		public void keyPressed(KeyEvent e) {
			if (e.getSource().equals(tfMenge) && e.getKeyCode() == KeyEvent.VK_UP) {
				sumPaneloben.scrollMasterTable.setPreviousRowSelected();
				// asl reads the table's selection rather than these indices; the new
				// DefaultListSelectionModel source lets the event pass asl's type check.
				asl.valueChanged(new ListSelectionEvent(new DefaultListSelectionModel(), selectedRow, selectedRow, false));
				e.consume();
			}
			if (e.getSource().equals(tfMenge) && e.getKeyCode() == KeyEvent.VK_DOWN) {
				sumPaneloben.scrollMasterTable.setNextRowSelected();
				asl.valueChanged(new ListSelectionEvent(new DefaultListSelectionModel(), selectedRow, selectedRow, false));
				e.consume();
			}
		}

		/**
		 * Passes GuiUtilities.invokeLater a task that selects the stored selectedRow in the order
		 * table again and then runs asl the same way keyPressed does.
		 */
		public void changeSelectedRow() {
			Runnable thread = new Runnable() {
				public void run()	{
					sumPaneloben.scrollMasterTable.setRowSelected(selectedRow);
					asl.valueChanged(new ListSelectionEvent(new DefaultListSelectionModel(), selectedRow, selectedRow, false));
				}
			};
			GuiUtilities.invokeLater(thread);	
		}
		
		/** Panel leeren - Methode, welche aus der Toolbar ausgelöst wird */
		@MesToolBarListener(MesToolBarAction.Refresh)public void clearPanel() {
			// Resets orders, machine groups, both tables and the voucher and order fields.
			deleteWorkOrders();
	    	lagerMaterialTableModel.update(new Lagerplatz[0]);
	    	auftragMaterialTableModel.setProzSkslRowData(new ProzSkslRowStruct[0]);
	        tfBelegNr.setText("");
	        tfAuftragsNr.setCharge("", MesContext.instance().getWerkId());
		}

		/**
		 * Only stores the view row; nothing is selected until changeSelectedRow runs.
		 */
		public void setSelectedRow(int selectedRow) {
			this.selectedRow = selectedRow;
		}
}
