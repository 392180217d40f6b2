/*
 * Looks up a material container by the identifier typed or scanned into the ident field and
 * reprints a copy label for it. Enter in that field, or the Get Data button, first tries to parse
 * the input as a barcode through NewBarcodeFilter, then through the older BarcodeFilter. Only when
 * parsing yields no part number does getMatIdentData run; it fetches the container from
 * MaterialServicesService, fills the read-only fields and sets aktPart, aktWeInfo, aktCustomer,
 * lagerGrpNr and lagerLineNr. The Print button repeats that lookup and then printLabel turns those
 * fields and the shared state into a placeholder map for PrintLabel. fillFromConfiguration must
 * run before printing so that a layout and a port can be chosen.
 */
package com.peldato.mes.material.lot.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.text.PrintOutText;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.core.presentation.barcode.filter.BarcodeFilter;
import com.peldato.mes.core.presentation.barcode.filter.NewBarcodeFilter;
import com.peldato.mes.core.presentation.barcode.filter.Result;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.material.lot.presentation.control.PrintLabel;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The panel registers itself as the key listener of the ident and count fields and as the action
 * listener of all three buttons, so every event source is told apart by identity in keyPressed and
 * actionPerformed.
 */
public class CopyLabelPanel extends JPanel implements KeyListener, ActionListener{
    private static final long serialVersionUID = -2608210918295289723L;
	/**
	 * Module tag passed to PrintOutText when the fallback barcode parsing fails.
	 */
	private final String MODUL_NAME = "PnCopyLabel";
    /**
     * initTexte overwrites this with the configured copy-label printer port, keeping the same
     * string when the key is not configured.
     */
    private String TXT_DEFAULT_PRINTER_PORT = "FILE:";
    
    
    /**
     * Both texts are loaded in initTexte and used as message and title of the dialog shown when a
     * container belongs to another plant.
     */
    private String TXT_MSG_ERROR_WERKSAUSWAHL="";
    private String TXT_MSG_ERROR="";
    /**
     * German defaults that initTexte replaces with resource strings; they are only logged, from
     * the fallback barcode path for type 'L' results.
     */
    private String TXT_MSG_FORMAT_ERROR = "Barcodefilter: Format Fehler";
    private String TXT_MSG_DEFAULT_FOR_TOTAL = "Vorgabe für Gesamtmenge: "; 
    private String TXT_MSG_NO_DEFAULT_QUANTITY = "Keine Standartgebindegröße vorhanden"; 
    private String TXT_MSG_TOTAL_LESS_THAN_DEFAULT_QUAN = "Gesammtmenge kleiner Standartgebindegröße";  
    
    private JPanel         jPanel1                = new JPanel            ();
    private JPanel         pnArtikel              = new JPanel            ();
    private GridBagLayout  gblyPnArtikel          = new GridBagLayout     ();
    private JLabel         lbArtikel              = new JLabel            ();
    private JLabel         lbArtBez               = new JLabel            ();
    private JLabel         lbMenge                = new JLabel            ();
    private JTextField     edLotNr                = new JTextField    ();
    private JLabel         lbSupplierLot          = new JLabel            ();
    private JLabel         lbSupplierList         = new JLabel            ();
    private JLabel         lbHerstCode            = new JLabel            ();
    private MesI18nTextField edArtBez              = new MesI18nTextField ("description"); 
    private JLabel         lbLotDateCode          = new JLabel            ();
    private JTextField     edArtikel              = new JTextField    ();
    private JLabel         lbBeistellung          = new JLabel            ();
    private JTextField     edDateCode             = new JTextField    ();
    private JTextField     edSuppCode             = new JTextField    ();
    private JTextField     edMeh                  = new JTextField    ();
    private JLabel         lbMeh                  = new JLabel            ();
    private JTextField     edMenge                = new JTextField    ();
    /**
     * jbInit turns off grouping and the forced decimal separator, so 1500.0 is shown as "1500"
     * rather than with a separator.
     */
    private DecimalFormat  format                 = new DecimalFormat     ();
    private BorderLayout   borderLayout2          = new BorderLayout      ();
    private JLabel         lbMatIdentNr           = new JLabel            ();
    /**
     * The only freely editable input besides the label count; scans and typed idents go here and
     * Enter in it starts parsing and lookup.
     */
    private EWTextField    edMatIdentNr           = new EWTextField           (true,String.class);
    private JLabel         lbMatIdentTitel        = new JLabel            ();
    private JLabel         lbMatIdentBez          = new JLabel            ();
    private JPanel         pnMatIdent             = new JPanel            ();
    private JTextField     edMatIdentBez          = new JTextField (); 
    private JLabel         lbPorts                = new JLabel            ();
    private GuiComboBox    cbPorts                = new GuiComboBox       (); 
    private JTextField     edAnzPrintLabel        = new JTextField    ();
    private GridBagLayout  gblyPrint              = new GridBagLayout     ();
    private JPanel         pnPrint                = new JPanel            ();
    private JButton        btnPrint               = new JButton           ();
    private JButton        btnNew                 = new JButton          ();
    private JButton        btnDatenHolen          = new JButton          (); 
    private JLabel         lbAnzPrintLabel        = new JLabel            (); 
    private JTextField     edBeistellung          = new JTextField    ();
    private JTextField     edSupplier             = new JTextField    ();
    /**
     * Set by getArtikelStamm and read by printLabel for the SAG part value, the info text and the
     * MSL level.
     */
    private AdmArtikelStamm   aktPart             = null;
    /**
     * Resolved from the part's default storage location in getArtikelStamm; stays null if that
     * lookup fails or no part was found.
     */
    private MlLagerortDO aktLagerort               = null;
    /**
     * Cell and group numbers are emptied on every lookup and only assigned when the storage group
     * is found.
     */
    private String         lagerLineNr            = "";
    private String         lagerGrpNr             = "";
    /**
     * Rebuilt on every successful lookup from the container's customer info; printLabel only
     * prints customer data when its number is non-empty and its id positive.
     */
    private CustHerst      aktCustomer            = null;
    /**
     * Goods-receipt data of the last container found; printLabel reads its number and delivery
     * note date.
     */
    private WareneingangStruct aktWeInfo          = null;
    
    private JLabel         lbWeNr                 = new JLabel            ();
    private JTextField     edWeNr                 = new JTextField    ();
    private JLabel         lbWeDatum              = new JLabel            ();

    private JTextField  edWeDatum              = new JTextField    ();
    private BorderLayout borderLayout1        = new BorderLayout      ();
 
    /**
     * Panel handed to the constructor; it is assigned after jbInit, so building the widgets never
     * depends on it.
     */
    private LotCopyLabelPanel lotCopyLabelPanel;

    private JPanel        jPanel2        = new JPanel();
    private JPanel        jPanel3        = new JPanel();
    private JLabel        lbDispoInfo    = new JLabel();
    private JTextField    edDispoInfo    = new JTextField();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    private JLabel lbFill1 = new JLabel();

    private JLabel lbDateiname = new JLabel();
    private GuiComboBox cboDateiname = new GuiComboBox();

    private JLabel lbl_expired = new JLabel();
    
    private JTextField dtp_expired =new JTextField();
    
    private JLabel lbExpiredFinal = new JLabel();
    
    private JTextField dtpExpiredFinal =new JTextField();
    
    private JLabel lbClassification = new JLabel();

    private JTextField edClassification =new JTextField();

    /**
     * Builds widgets and texts but does not fill the layout and port combos; the caller must call
     * fillFromConfiguration for that.
     */
    public CopyLabelPanel(LotCopyLabelPanel lotPanel) {
		super();
		jbInit();
		lotCopyLabelPanel = lotPanel;

    }

      /**
       * Builds the whole widget tree; initTexte runs first so every label has its localized text
       * before it is placed, and all data fields are made read-only so only the ident and count
       * fields accept input.
       */
      void jbInit() 
      {
		initTexte();
			
		edMeh.setBackground(Color.lightGray);
			
		format.setDecimalSeparatorAlwaysShown(false);
		format.setGroupingUsed(false);

		// The same key listener is put on the ident field and on the count field, but keyPressed
		// only acts on the ident field.
		edMatIdentNr.addKeyListener (this);
		edMatIdentNr.setMinimumSize(new Dimension(180,21));
		edMatIdentNr.setPreferredSize(new Dimension(180,21));
		edMatIdentNr.setEditable(true);
		edMatIdentNr.setTextLength(1000);
		
		pnArtikel.setLayout (gblyPnArtikel);
		pnArtikel.setBorder (BorderFactory.createEtchedBorder());
		pnArtikel.setMinimumSize(new Dimension(100, 100));
		pnArtikel.setPreferredSize(new Dimension(430, 285));
		edArtBez.setMinimumSize(new Dimension(80, 21));
		edArtBez.setPreferredSize(new Dimension(180, 21));
		edArtBez.setEditable(false);
		edArtBez.getWrappedComponent().setSelectedTextColor(Color.lightGray);
		edSuppCode.setEditable(false);
		

			
		edMeh.setEditable          (false);
		edMenge.setMinimumSize(new Dimension(80, 21));
		edMenge.setPreferredSize(new Dimension(120, 21));
		edMenge.setEditable(false);
		edMenge.setText("");
		edMenge.setHorizontalAlignment(SwingConstants.RIGHT);
		this.setLayout(borderLayout1);
		jPanel1.setLayout           (borderLayout2);
		lbMatIdentTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
		pnMatIdent.setLayout            (gridBagLayout1);
		pnMatIdent.setBorder            (BorderFactory.createEtchedBorder());
		pnMatIdent.setMinimumSize(new Dimension(21, 45));
		pnMatIdent.setPreferredSize(new Dimension(200, 33));
		edMatIdentBez.setPreferredSize(new Dimension(180, 21));
		edMatIdentBez.setEditable(false);
		lbPorts.setHorizontalAlignment(SwingConstants.TRAILING);
		cbPorts.setMinimumSize(new Dimension(80, 21));
		// Tab from the port combo moves focus to the part field.
		cbPorts.setNextFocusableComponent     (edArtikel);
		edAnzPrintLabel.setPreferredSize(new Dimension(80, 21));
		// Starts at one label; printLabel parses this text and passes 1 as the default value to
		// ValueParser.
		edAnzPrintLabel.setText("1");
		edAnzPrintLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		edAnzPrintLabel.addKeyListener (this);
		pnPrint.setBorder(BorderFactory.createEtchedBorder());
		pnPrint.setMinimumSize(new Dimension(80, 40));
		pnPrint.setPreferredSize(new Dimension(100, 56));
		pnPrint.setLayout (gblyPrint);
		edArtikel.setPreferredSize(new Dimension(100, 21));
		edArtikel.setEditable(false);
		edLotNr.setEditable(false);
		edDateCode.setEditable(false);
		edBeistellung.setMinimumSize(new Dimension(80, 21));
		edBeistellung.setPreferredSize(new Dimension(120, 21));
		edBeistellung.setEditable(false);
		edSupplier.setPreferredSize(new Dimension(180, 21));
		edSupplier.setEditable(false);
		edWeNr.setEditable(false);
		edWeDatum.setEditable(false);
		dtp_expired.setEditable(false);
		dtpExpiredFinal.setEditable(false);
		edClassification.setEditable(false);

		btnPrint.addActionListener (this);
		btnNew.addActionListener (this);
		// The Get Data button gets no text or panel position here; callers reach it through
		// getBTNDatenHolen.
		btnDatenHolen.setActionCommand("Get Data");
		btnDatenHolen.addActionListener (this);

		edWeNr.setPreferredSize(new Dimension (120, 21));
			
		edDispoInfo.setEditable(false);
		// The article grid uses column 0 for labels and column 2 for fields on the left, columns 3
		// and 4 for the right pair; part and description get weight .5 so they share spare width.
		pnArtikel.add (lbArtikel    , new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edArtikel    , new GridBagConstraints(2, 0, 1, 1, .5, 0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbArtBez     , new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edArtBez    , new GridBagConstraints(4, 0, 1, 1, .5, 0.0
				,GridBagConstraints.WEST      , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbHerstCode , new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edSuppCode   , new GridBagConstraints(2, 1, 1, 1, 0.0,0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbSupplierList, new GridBagConstraints(3, 1, 1, 1, 0.0,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbSupplierLot, new GridBagConstraints(0, 2, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edLotNr      , new GridBagConstraints(2, 2, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbLotDateCode, new GridBagConstraints(0, 3, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edDateCode    , new GridBagConstraints(2, 3, 1, 1, 0.0 ,0.0
				, GridBagConstraints.WEST      , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbMenge      , new GridBagConstraints(0, 4, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edMenge      , new GridBagConstraints(2, 4, 1, 1, 0.0 ,0.0
				,GridBagConstraints.WEST      , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbMeh        , new GridBagConstraints(3, 4, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edMeh        , new GridBagConstraints(4, 4, 1, 1, 0.0 ,0.0
				,GridBagConstraints.WEST      , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbBeistellung, new GridBagConstraints(3, 3, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edBeistellung, new GridBagConstraints(4, 3, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edSupplier, new GridBagConstraints(4, 1, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbWeNr       , new GridBagConstraints(0, 5, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edWeNr       , new GridBagConstraints(2, 5, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (lbWeDatum    , new GridBagConstraints(3, 5, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edWeDatum    , new GridBagConstraints(4, 5, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));

		pnArtikel.add (lbl_expired    , new GridBagConstraints(0, 6, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (dtp_expired    , new GridBagConstraints(2, 6, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		
		
		pnArtikel.add (lbExpiredFinal    , new GridBagConstraints(0, 7, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (dtpExpiredFinal    , new GridBagConstraints(2, 7, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		
		pnArtikel.add (lbClassification   , new GridBagConstraints(3, 6, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnArtikel.add (edClassification   , new GridBagConstraints(4, 6, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER    , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		
		pnArtikel.add (lbDispoInfo , new GridBagConstraints(3, 2, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets(5, 5, 5, 5), 0, 0));
		pnArtikel.add (edDispoInfo , new GridBagConstraints(4, 2, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER   , GridBagConstraints.HORIZONTAL , new Insets(5, 5, 5, 5), 0, 0));
		// Empty label in column 5 that closes the right side of the grid.
		pnArtikel.add (lbFill1, new GridBagConstraints(5, 0, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER   , GridBagConstraints.NONE        , new Insets(5, 5, 5, 5), 0, 0));

		// Width and height 0 equal GridBagConstraints.REMAINDER, so the title spans the rest of
		// its row and column from the same origin as the ident label.
		pnMatIdent.add (lbMatIdentTitel, new GridBagConstraints(0, 1, 0, 0, 0.0 ,0.0
				,GridBagConstraints.WEST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnMatIdent.add (lbMatIdentNr , new GridBagConstraints(0, 1, 1, 1, 0.0 ,0.0
				,GridBagConstraints.WEST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));
		pnMatIdent.add (edMatIdentNr , new GridBagConstraints(1, 1, 1, 1, 0.0 ,0.0
				,GridBagConstraints.WEST      , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		pnMatIdent.add (lbMatIdentBez, new GridBagConstraints(2, 1, 1, 1, 0.0 ,0.0
				,GridBagConstraints.WEST      , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
		// Weight 1.0 gives the ident description all spare width in the top strip.
		pnMatIdent.add (edMatIdentBez, new GridBagConstraints(3, 1, 1, 1, 1.0 ,0.0
				,GridBagConstraints.WEST      , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 5), 0, 0));
			


		// Print bar order from left: Print, New, count label, count field, port label, port combo,
		// layout label, layout combo; the port combo takes the spare space.
		pnPrint.add (btnPrint      , new GridBagConstraints(0, 0, 1, 1, 0.0 ,0.0
				,GridBagConstraints.WEST      , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 0), 0, 0));
		pnPrint.add (lbAnzPrintLabel   , new GridBagConstraints(2, 0, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 0), 0, 0));
		pnPrint.add (cbPorts       , new GridBagConstraints(5, 0, 1, 1, 1.0 ,1.0
				,GridBagConstraints.WEST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 0), 0, 0));
		pnPrint.add (lbPorts        , new GridBagConstraints(4, 0, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 0), 0, 0));
		pnPrint.add (btnNew      , new GridBagConstraints(1, 0, 1, 1, 0.0 ,0.0
				,GridBagConstraints.WEST      , GridBagConstraints.HORIZONTAL , new Insets( 5, 5, 5, 0), 0, 0));
		// Internal padding of 10 widens the count field beyond its minimum size.
		pnPrint.add  ( edAnzPrintLabel , new GridBagConstraints(3, 0, 1, 1, 0.0 ,0.0
				,GridBagConstraints.EAST      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 0), 10, 0));
			

		pnPrint.add (lbDateiname, new GridBagConstraints(6, 0, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 0), 0, 0));
		pnPrint.add (cboDateiname, new GridBagConstraints(7, 0, 1, 1, 0.0 ,0.0
				,GridBagConstraints.CENTER      , GridBagConstraints.NONE       , new Insets( 5, 5, 5, 5), 0, 0));


		// Ident strip on top, print bar at the bottom and the data grid in the centre; jPanel2 and
		// jPanel3 are placed north and south of this as empty panels.
		jPanel1.add(pnMatIdent, BorderLayout.NORTH);
		jPanel1.add (pnPrint        , "South");
		jPanel1.add (pnArtikel      , "Center");

		this.add(jPanel1, BorderLayout.CENTER);
		this.add(jPanel2, BorderLayout.NORTH);
		this.add(jPanel3, BorderLayout.SOUTH);
		
		// Focus goes to the ident field so a scanner's first input lands there.
		edMatIdentNr.requestFocus ();  
      }

  
      /**
       * Fills the layout combo and the printer port combo from the shared MesMlPanel configuration
       * in one chained call; without it printLabel finds no selected layout and only shows a
       * warning.
       */
      public void fillFromConfiguration() {
    	  MesMlPanel.getConfiguration()
	        .fillLayouts(this.cboDateiname)
	        .fillPrinterPorts(this.cbPorts);
      }
      
      /**
       * Loads all label texts from ResourcePool by numeric id and also replaces the message fields
       * and the default printer port, so those are localized before any event handler can use
       * them.
       */
      public void initTexte() 
      {
		ResourcePool resPool  = ResourcePool.getInstance();             
		String TXT_LB_ARTIKEL             =  resPool.getString(62060); //$ZO-EXC$
		String TXT_LB_ARTBEZ              =  resPool.getString(62658); //$ZO-EXC$
		String TXT_LB_SUPPLIER_CODE       =  resPool.getString(62446); //$ZO-EXC$
		String TXT_LB_SUPPLIER_LOT        =  resPool.getString(62182); //$ZO-EXC$
		String TXT_LB_SUPPLIER_NAME       =  resPool.getString(62528); //$ZO-EXC$
		String TXT_LB_DISPO_INFO          =  resPool.getString(62241); //$ZO-EXC$
		String TXT_LB_LOT_DATE_CODE       =  resPool.getString(62222); //$ZO-EXC$
		String TXT_LB_WE_NR               =  resPool.getString(62068); //$ZO-EXC$
		String TXT_LB_WE_DATE             =  resPool.getString(62633); //$ZO-EXC$

		String TXT_LB_MAT_IDENT_NR        =  resPool.getString(62252); //$ZO-EXC$
		String TXT_LB_MAT_IDENT_BEZ       =  resPool.getString(62361); //$ZO-EXC$
		String TXT_BTN_PRINT              =  resPool.getString(62678); //$ZO-EXC$
		String TXT_BTN_NEW                =  resPool.getString(62532); //$ZO-EXC$
		String TXT_LB_ANZ_PRINT_LABEL     =  resPool.getString(62644); //$ZO-EXC$
		String TXT_LB_MENGE               =  resPool.getString(62237); //$ZO-EXC$
		String TXT_LB_PORT                =  resPool.getString(62025); //$ZO-EXC$
		String TXT_LB_BEISTELLUNG         =  resPool.getString(62145); //$ZO-EXC$
		String TXT_LB_MEH                 =  resPool.getString(62313); //$ZO-EXC$

		String TXT_LB_LABEL_NAME          =  resPool.getString(62426); //$ZO-EXC$
		String TXT_LB_LABEL_EXPIRED       =  resPool.getString(62779); //$ZO-EXC$
		String TXT_LB_EXPIRED_FINAL       =  resPool.getString(99517); //$ZO-EXC$
		String TXT_LB_CLASSIFICATION      =  resPool.getString(71732); //$ZO-EXC$

		TXT_MSG_FORMAT_ERROR              =  resPool.getString(62760); //$ZO-EXC$
		TXT_MSG_DEFAULT_FOR_TOTAL		  =  resPool.getString(62057); //$ZO-EXC$
		TXT_MSG_NO_DEFAULT_QUANTITY       =  resPool.getString(62788); //$ZO-EXC$
		TXT_MSG_TOTAL_LESS_THAN_DEFAULT_QUAN	  =  resPool.getString(62408); //$ZO-EXC$
		// The configured port for copy labels, with the same default string as the field
		// initializer.
		TXT_DEFAULT_PRINTER_PORT          =  MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.printerPortCopyLabel,"FILE:");
		
		TXT_MSG_ERROR_WERKSAUSWAHL        =  resPool.getString(62118); //$ZO-EXC$
		TXT_MSG_ERROR                     =  resPool.getString(62787); //$ZO-EXC$
		lbArtikel              .setText (TXT_LB_ARTIKEL);      
		lbArtBez               .setText (TXT_LB_ARTBEZ);            
		lbMenge                .setText (TXT_LB_MENGE);      
		lbSupplierLot          .setText (TXT_LB_SUPPLIER_LOT);      
		lbSupplierList         .setText (TXT_LB_SUPPLIER_NAME);      
		lbHerstCode            .setText (TXT_LB_SUPPLIER_CODE);      
		lbLotDateCode          .setText (TXT_LB_LOT_DATE_CODE);      
		lbBeistellung          .setText (TXT_LB_BEISTELLUNG);      
		lbDispoInfo            .setText (TXT_LB_DISPO_INFO);
		lbMeh                  .setText (TXT_LB_MEH);

		lbMatIdentNr           .setText (TXT_LB_MAT_IDENT_NR);
		lbMatIdentBez          .setText (TXT_LB_MAT_IDENT_BEZ);

		lbWeNr                 .setText (TXT_LB_WE_NR);
		lbWeDatum              .setText (TXT_LB_WE_DATE);  

		btnPrint               .setText        (TXT_BTN_PRINT);
		btnNew                 .setText        (TXT_BTN_NEW);
		lbAnzPrintLabel        .setText (TXT_LB_ANZ_PRINT_LABEL);
		lbPorts                .setText (TXT_LB_PORT);

		lbDateiname            .setText (TXT_LB_LABEL_NAME);
		lbl_expired           .setText(TXT_LB_LABEL_EXPIRED);
		lbClassification       .setText (TXT_LB_CLASSIFICATION);

		lbExpiredFinal           .setText(TXT_LB_EXPIRED_FINAL);
		
		// Focus returns to the ident field after the texts change.
		edMatIdentNr.requestFocus();
      }
   
      /**
	   *  reagiert auf die Buttons Drucken, Neu und Daten holen
	   */
	@Override
	public void actionPerformed(ActionEvent e) 
	{  
		// Printing first repeats the server lookup so the label reflects the container currently
		// in the ident field; a negative result (not found or other plant) skips printing.
		if (e.getSource().equals (btnPrint))
		{
			int fetchMatIdentDataReturnCode=getMatIdentData();
			if (fetchMatIdentDataReturnCode>=0) {
				printLabel();
				// Focus and select-all let the next scan replace the old ident instead of
				// appending to it.
				edMatIdentNr.requestFocus();
				edMatIdentNr.selectAll();
			}
		}
		if (e.getSource().equals (btnNew))
		{
			// New clears every field and the ident but keeps the part, location and customer state
			// and the combo selections.
			prepareNew();
		}
		if (e.getSource().equals (btnDatenHolen) )
		{
			// Server lookup runs only when barcode parsing reports false, that is when it produced
			// no part number or failed.
			if (!this.checkWildScanInput()) this.getMatIdentData();
		}
	}
   
	/**
	 * Only keyPressed reacts; released and typed events are ignored.
	 */
	@Override
	public void keyReleased(KeyEvent e) {
	}
  
	@Override
	public void keyTyped(KeyEvent e) 
	{
    }

	/**
	 * Reagiert auf Enter im Ident-Feld und auf dem Druck-Button.
	 */
	@Override
	public void keyPressed(KeyEvent e) 
	{
		// Consuming Enter stops other listeners of the ident field from handling the same key.
		if (e.getSource ().equals (edMatIdentNr) && (e.getKeyCode () == KeyEvent.VK_ENTER))
		{
			if (!this.checkWildScanInput()) getMatIdentData();
			
			e.consume ();
			return;

		}
		
		// Enter on the Print button prints with the data already shown, without the fresh lookup
		// that a click does.
		if (e.getSource ().equals (btnPrint) && (e.getKeyCode () == KeyEvent.VK_ENTER))
		{
			printLabel();
			edMatIdentNr.requestFocus();
			edMatIdentNr.selectAll();
			e.consume ();
			return;
			
		}
		
		if (e.getSource ().equals (btnPrint) && (e.getKeyCode () == KeyEvent.VK_ENTER))
		{
			prepareNew();
			e.consume ();
			return;
			
		}
		
    }

	/**
     * Label mit Werten als Übersetzungsparameter drucken.
     */
	boolean printLabel() {
		try {
			
			// Receipt and print dates go to the label as day.month.year with a four-digit year.
			SimpleDateFormat formatdate = new SimpleDateFormat ("dd.MM.yyyy");
			
			// The layout combo holds pairs whose string is the layout file name and whose value is
			// a StringBuilder with the layout; the selection is null when nothing is chosen.
			@SuppressWarnings("unchecked")
			Value2StringPair<StringBuilder> temp = (Value2StringPair<StringBuilder>)cboDateiname.getSelectedObject();
			String sFile=null;
			if (temp != null)
				sFile = temp.getString();
			
			HashMap<String,Object> hMap = new HashMap<String,Object>();
				
			// Without a selected layout a warning is shown and nothing is printed.
			if(sFile == null) { 
				MesOptionPane.showWarnDialog(this, 92350, new ResourceString(92349));
				return false; 
			}
			
			hMap.put("PART",           edArtikel.getText ()); 
			hMap.put("PART_DESC",      edArtBez.getText()); 
			// aktPart, aktWeInfo and aktLagerort must have been set by an earlier lookup; if they
			// are null the resulting exception is caught below and passed to MesExceptionHandler.
			hMap.put("PART_SAG",       aktPart.sagArtikel); 
			if (aktWeInfo.weId != 0) {
				hMap.put("WE_NR",          aktWeInfo.weNr); 

				// lieferscheinDatum holds epoch milliseconds and is turned into a Date before
				// formatting.
				hMap.put ("WE_DATE",        formatdate.format (new java.util.Date(aktWeInfo.lieferscheinDatum)));
			}
			else {
				hMap.put("WE_NR",          "");
				hMap.put ("WE_DATE",        "");
			}
			java.util.Date printDate    = new java.util.Date (System.currentTimeMillis ());
			hMap.put ("PRINT_DATE",     formatdate.format (printDate));
			hMap.put ("MENGE", edMenge.getText ());
			// The quantity text gets commas for dots and is left-padded with zeros to five
			// characters, e.g. "12.5" becomes "012,5"; longer values pass unchanged.
			hMap.put ("MENGE5", lPad (getFloat(edMenge.getText ()),'0',5));

			// A supplier code of "0" is treated as no supplier, so code and name are both printed
			// blank.
			if (!edSuppCode.getText ().equals ("0"))
			{
				hMap.put ("SUPPLIER_CODE",  edSuppCode.getText ());
				hMap.put ("SUPPLIER_NAME",  edSupplier.getText ());
			}
			else
			{
				hMap.put ("SUPPLIER_CODE",  "");
				hMap.put ("SUPPLIER_NAME",  "");
			}
			hMap.put ("SUPPLIER_LOT",      edLotNr.getText());
			hMap.put ("SUPPLIER_DATECODE", edDateCode.getText ());
			hMap.put ("MAT_IDENT_NR",       edMatIdentNr.getText ());
			hMap.put ("MAT_IDENT_TEXT",      edMatIdentBez.getText()); 

			hMap.put ("PART_LAGERORT",  aktLagerort.getLagerBez(true));
			hMap.put ("PART_LAGERGRP",       lagerGrpNr);
			// The cell number is only printed when the storage location id is positive.
			if (aktLagerort.getLagerId () > 0) {
				hMap.put ("PART_LAGERCELL",      lagerLineNr);
			}
			else {
				hMap.put ("PART_LAGERCELL",      "");
			}	
			hMap.put ("PART_INFO_TEXT",      aktPart.info); 

			hMap.put ("PAGE_CNT",       edAnzPrintLabel.getText ());
			// Copy count padded to four characters, e.g. "3" becomes "0003".
			hMap.put ("PAGE_CNT4",      lPad (getFloat(edAnzPrintLabel.getText ()),'0',4));

			hMap.put ("MAT_IDENT_BEZ",      edMatIdentBez.getText());   

			// Tester id taken from the personnel record of the user logged in to the client.
			hMap.put ("PRUEF_KENN", MesContext.instance().getUser().getPersStamm().getPrueferNr());

			hMap.put("EXPIRATION_DATE",dtp_expired.getText());
			hMap.put("EXPIRATION_DATE_FINAL",dtpExpiredFinal.getText());
			// Lets layouts insert a CR LF line break through a placeholder.
			hMap.put("CR", "\r\n");   

			if ((aktCustomer != null )&&
					(aktCustomer.getCustHerstNr ().length () > 0) &&
					(aktCustomer.getCustHerstId () > 0))
			{
				hMap.put ("CUSTOMER_CODE",  aktCustomer.getCustHerstNr ());
				hMap.put ("CUSTOMER_NAME",aktCustomer.getName ());
			}
			else
			{ 
				hMap.put ("CUSTOMER_CODE",  "");
				hMap.put ("CUSTOMER_NAME","");	
			}
			
			hMap.put ("CLASSIFICATION",edClassification.getText ());
			// The MSL flag is printed unless the part has no level or the level is UNDEF.
			if (aktPart.getMslLevel () != null && !aktPart.getMslLevel().equals (MlMslDefinitionDO.MSLLEVEL.UNDEF))
				hMap.put ("MSL_LEVEL",aktPart.getMslLevel().getFlag());
			else
				hMap.put ("MSL_LEVEL","");
			
			// The number of copies comes from the count field, with 1 passed as the default value.
			int copies = ValueParser.format(Integer.class, edAnzPrintLabel.getText(), Integer.valueOf(1));
			
			// The port is only changed for names longer than two characters; otherwise PrintLabel
			// keeps the port it had, and the setting is made through a static call.
			String port = (String)cbPorts.getSelectedValue();
			if (port != null && port.length() > 2)
				PrintLabel.setPrinterPort(port);
			
			
			// formatLabel receives the layout text, the placeholder map and the copy count.
			StringBuilder layoutFile = (StringBuilder)this.cboDateiname.getSelectedValue();
			if(layoutFile != null)
				PrintLabel.formatLabel(layoutFile.toString(), hMap, copies);
		}
		catch (Exception e) 
		{
			// Any failure while building the map or printing is reported with server as source.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return false;
	}
  
	/**
	 * Resets every display field and the ident to empty so a new scan starts from a blank form.
	 */
	public void prepareNew() {
		try{

			this.edArtikel.setText("");
			this.edArtBez.setText("");
			this.edDateCode.setText("");
			this.edLotNr.setText("");
			this.edMatIdentBez.setText("");
			this.edMatIdentNr.setText("");

			this.edMenge.setText("");
			this.edMeh.setText("");
			this.edSuppCode.setText("");
			this.edSupplier.setText("");
			this.edBeistellung.setText("");
			this.edDispoInfo.setText("");
			this.edWeDatum.setText("");
			
			this.dtp_expired.setText("");
			this.dtpExpiredFinal.setText("");
			this.edWeNr.setText("");
			this.edClassification.setText("");
			

		}
		catch (Exception e){
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER); 
		}

		edMatIdentNr.requestFocus();
	}
	
	/**
	 * Same reset as prepareNew but keeps the ident text and writes "NOT FOUND" into the ident
	 * description; a later successful lookup overwrites that text.
	 */
	public void clearFileds() {
		try{

			this.edArtikel.setText("");
			this.edArtBez.setText("");
			this.edDateCode.setText("");
			this.edLotNr.setText("");
			this.edMatIdentBez.setText("NOT FOUND");

			this.edMenge.setText("");
			this.edMeh.setText("");
			this.edSuppCode.setText("");
			this.edSupplier.setText("");
			this.edBeistellung.setText("");
			this.edDispoInfo.setText("");
			this.edWeDatum.setText("");
			
			this.dtp_expired.setText("");
			this.dtpExpiredFinal.setText("");
			this.edWeNr.setText("");
			this.edClassification.setText("");
			

		}
		catch (Exception e){
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER); 
		}

		edMatIdentNr.requestFocus();
	}

    /**
     *  holt die anderen Daten über den Material-Service mittels der Ident-Nr.
     */
    public int getMatIdentData()
    {
		// The container is looked up by the ident exactly as entered for the current plant; on any
		// failure it is retried once upper-cased, and a second failure is reported and leaves
		// matCharge null.
		String matIdentNr = edMatIdentNr.getText ();
		MatChargeSnrDouble matCharge = null;
		try {
			matCharge = ServiceLocator.getService(
				MaterialServicesService.class).getChargeMatForContainerNrDouble(
				MesContext.instance().getSessionContext(), matIdentNr,
				MesContext.instance().getWerkId());
		} 
		catch (Throwable e) {
			try {
				matCharge = ServiceLocator.getService(
						MaterialServicesService.class).getChargeMatForContainerNrDouble(
						MesContext.instance().getSessionContext(), matIdentNr.toUpperCase(),
						MesContext.instance().getWerkId());
			}
			catch (Throwable e1) {
				MesExceptionHandler.processThrowable(e1, ExceptionSource.SERVER);
			}
		}

		// Not found clears the fields and returns -1, which stops the print path.
		if (matCharge == null)
		{
			clearFileds();
			return -1;
		}
		else if (MesContext.instance().getWerkId() != matCharge.werkId){
			JOptionPane.showMessageDialog(null,TXT_MSG_ERROR_WERKSAUSWAHL,TXT_MSG_ERROR,JOptionPane.ERROR_MESSAGE);
			return -1;
		}
		else {
			// getArtikelStamm also writes description, quantity and unit from the part master; the
			// lines below overwrite them with container values, so this call must come first.
			aktPart = getArtikelStamm(matCharge.partInfo.part_nr);

			edArtikel.setText(matCharge.partInfo.part_nr);

			// The part info is translated before its description is read into the i18n field.
			I18nTranslationCache.translate(matCharge.partInfo);
			edArtBez.setText(matCharge.partInfo, matCharge.partInfo::getArtBez);

			edDateCode.setText(matCharge.csChargeInfo.DATE_CODE); 
			// The ident field is replaced by the container's external number as stored, so a
			// lower-case entry found by the upper-case retry shows the stored form.
			edMatIdentNr.setText(matCharge.snr_mat_ext); 
			edLotNr.setText(matCharge.csChargeInfo.CS_CHARGE_EXT);  

			// The unit is looked up again from aktPart's unit code; if that throws, the error is
			// reported and the unit stays empty.
			String meh = "";
			try {
				meh = ServiceLocator.getService(
						MaterialServicesService.class).getShortDescFromCode(
								MesContext.instance().getSessionContext(), aktPart.meEinh);
			} catch (Throwable e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
			edMeh.setText (meh);
			// Container total quantity replaces the part's default quantity set by
			// getArtikelStamm.
			edMenge.setText(format.format(matCharge.me_total));
			aktWeInfo = matCharge.weInfo;
			
			
			// A weId of 0 means the container has no goods receipt, so number and date are
			// blanked; aktWeInfo is still kept.
			if (matCharge.weInfo.weId != 0) {
				edWeNr.setText(aktWeInfo.weNr);
				SimpleDateFormat formatdate = new SimpleDateFormat ("dd.MM.yyyy");
				edWeDatum.setText(formatdate.format (new java.util.Date(aktWeInfo.lieferscheinDatum)));
			}
			else
			{
				edWeNr.setText("");
				edWeDatum.setText("");
			}
			
			// Expiry dates include the time of day, unlike the receipt date above.
			SimpleDateFormat formatdate = new SimpleDateFormat ("dd.MM.yyyy HH:mm:ss");
			dtp_expired.setText(formatdate.format(new java.util.Date(matCharge.expiredDate)));
			dtpExpiredFinal.setText(formatdate.format(new java.util.Date(matCharge.expiredDateFinal)));
			edClassification.setText(matCharge.classification);  

			edMatIdentBez.setText(matCharge.snr_mat_bez);              
			edSuppCode.setText(matCharge.csChargeInfo.hersInfo.code);  
			edDispoInfo.setText(aktPart != null ? aktPart.info : "");
			edSupplier.setText(matCharge.csChargeInfo.hersInfo.name);

			// A fresh customer object is built on every lookup from the container's customer code
			// and name; the supply field is only set when that code is non-empty.
			aktCustomer = new CustHerst();
			aktCustomer.setCustHerstNr(matCharge.customerInfo.code);
			aktCustomer.setName(matCharge.customerInfo.name);
			if (aktCustomer != null && aktCustomer.getCustHerstNr().length() > 0)
				edBeistellung.setText(aktCustomer.getName());

			// Storage group and cell come from the part's default storage location; if the
			// location or group is not found, the numbers stay empty.
			lagerGrpNr = "";
			lagerLineNr = "";
			if (aktLagerort != null)
			{
				MlLagerGrpDO lagerGrp = getLagerGrp(aktLagerort.getLagerGrpId());
				if (lagerGrp!=null)
				{
					lagerGrpNr = lagerGrp.getLagerGrpNr();

					MlStorageCellDO storageCell = (lagerGrp.getStorageCellId() != null) ? getStorageCell(lagerGrp.getStorageCellId()) : null;
					lagerLineNr = storageCell != null ? storageCell.getCellNumber(): "";
				}
			}

			return 0;
		}
    }
   
	/**
	 * Lädt den Artikelstamm zur Artikelnummer und füllt die Artikelfelder.
	 * @param artikel Artikelnummer
	 */
	private AdmArtikelStamm getArtikelStamm(String artikel) {
		// Queries the part master for the current plant and part number, uses the first match and,
		// besides returning it, sets aktPart, aktLagerort and the description, quantity and unit
		// fields; aktPart and aktLagerort are reset first, so on an empty result or a failed
		// part query both are null.
		try
		{
			aktPart = null;
			aktLagerort = null;
			String meh = "";
			AdmArtikelStamm[] stamms = ServiceLocator.getService(
					AdminService.class).admGetArtikelStamm(MesContext.instance().getSessionContext(),
							MesContext.instance().getWerkId(),"ALL", artikel,"", false,-1L,-1L);


			if(stamms.length == 0){
				// Logged at debug level only; no dialog is shown for an unknown part.
				LogHandler.debug("["+edArtikel.getText()+"]"+ResourcePool.getInstance().getString(62670), new Object[] {} );  
				
				return null;
			} 
			else if (stamms.length >= 1){
				aktPart = stamms[0]; 

				edArtBez.setText(aktPart, aktPart::getArtBez);
				edMenge.setText(format.format(aktPart.meTrpEinh));
 
				meh = ServiceLocator.getService(
						MaterialServicesService.class).getShortDescFromCode(
								MesContext.instance().getSessionContext(), aktPart.meEinh);
				edMeh.setText (meh);	
				// The part's default storage location id resolves aktLagerort, which is null if
				// getLagerort fails.
				long lagerOrtId = aktPart.defaultLagerId;
				aktLagerort = getLagerort(lagerOrtId);
				return aktPart;
			}
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return aktPart;
	}
   
    /**
     * Replaces every dot with a comma, e.g. "1.5" becomes "1,5"; a null argument throws.
     */
    private String getFloat(String old)
    {
       String sReturn= "";
       String sOld   = old;
       sReturn       = sOld.replace('.',',');
       return sReturn;     
    }
   
    /**
     * Prepends fillChar until the length reaches len, e.g. ("7", '0', 4) gives "0007"; strings
     * already that long are returned unchanged, never cut.
     */
    private String lPad(String sOrg, char fillChar, int len)
    {
       String s = "";
       
       for (int i= sOrg.length(); i<len; i++)
       {
          s += String.valueOf(fillChar);
       }
       
       s = s + sOrg;
       return s;
    }
   
    
    /**
     * Gives enclosing code access to the Get Data button, which has no place in this panel's own
     * layout.
     */
    public JButton getBTNDatenHolen()
    {
    	return this.btnDatenHolen;
    }
    
    /**
     * Gives enclosing code access to the Print button.
     */
    public JButton getBTNPrint()
    {
    	return this.btnPrint;
    }
    
    /**
     * Gives enclosing code access to the ident field, for example to focus it.
     */
    public JTextField getTfIdentNr()
    {
    	return this.edMatIdentNr;
    }

	/**
	 * Service lookup that reports any failure and then returns null, so callers only check for
	 * null.
	 */
	private MlLagerortDO getLagerort(long lagerId) {
		MlLagerortDO lagerOrt = null;
		try {
			lagerOrt = ServiceLocator.getService(MaterialServicesService.class).getLagerOrt(
					MesContext.instance().getSessionContext(), lagerId);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return lagerOrt;
	}

	/**
	 * Same null-on-failure rule as getLagerort, for a storage group id.
	 */
	private MlLagerGrpDO getLagerGrp(long lagerGrpId) {
		MlLagerGrpDO lagerGrp = null;
		try {
			lagerGrp = ServiceLocator.getService(
					MaterialServicesService.class).getLagerGrpByLagerGrpId(
					MesContext.instance().getSessionContext(), lagerGrpId);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return lagerGrp;
	}
	
	/**
	 * Same null-on-failure rule, for a storage cell id.
	 */
	private MlStorageCellDO getStorageCell(long aStorageCellId) {
		MlStorageCellDO storageCell = null;
		try {
			storageCell = ServiceLocator.getService(MaterialServicesService.class).
					getStorageCell(MesContext.instance().getSessionContext(), aStorageCellId);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return storageCell;
	}


	/**
	 * Überprüft die Eingabe im Datamatrix-Feld und parst Daten
	 * @return   true wenn das Barcode Feld nicht leer ist und die Daten erfolgreich geparst wurden
	 */
	private boolean checkWildScanInput()
	{
		// Display fields are cleared first, keeping the ident, so values from the previous
		// container cannot mix with parsed ones.
		this.clearFileds();
		
		String FUNC_NAME = "checkWildScanInput";
		String sAction = "START_CHECK";
		String sCheck = "";

		NewBarcodeFilter nbcf = new NewBarcodeFilter();
		try {
			// NewBarcodeFilter fills the fields; any exception from it switches to the older
			// BarcodeFilter below.
			this.setValuesWithNewBarcodeFilter(nbcf);
			// No part number from the new filter returns false, so the caller runs the server
			// lookup instead.
			if (edArtikel.getText().length()==0) return false;
			else {
				return true;
			}
		} catch (Exception filterException) {
			// Fallback auf den alten Barcodefilter
			LogHandler.info("NewBarcodeFile not found!",this);
			
			try {

				sCheck = edMatIdentNr.getText();

				// An empty ident returns false, which also leads the caller to the server lookup.
				if(sCheck.length()==0) return false; 

				BarcodeFilter filter = BarcodeFilter.instance();
				Result[] res = filter.getBarcodes(sCheck);
				
				// No results, or the filter reporting no match, counts as a format error and
				// returns false.
				if (res.length== 0 || !filter.hasMatched()) {
					LogHandler.info(TXT_MSG_FORMAT_ERROR, new Object[0]);
					
					return false;
				}

				// Each matched result is routed by its type letter to one field; unmatched results
				// and unknown letters are skipped, and a later result of the same type overwrites
				// an earlier one.
				for(int n=0; n<res.length; n++) {
					if (!res[n].isHasMatched()) continue;
					switch (res[n].getType()){
					// Artikel
					case 'P':
						String oldP = edArtikel.getText();
						String newP =res[n].getBarcode().trim();
						// A changed part number empties the quantity so a quantity from another
						// part is not kept.
						if (oldP!=null && !oldP.equals(newP)){
							edMenge.setText("");
						}
						edArtikel.setText(newP);
						if (newP.length() == 0) {}
						break;
						
					//Menge
					case 'Q':
						String sMenge = res[n].getBarcode();
						// Parses the whole text, else its first 10 characters; e.g.
						// "0000000150XYZ" gives 150 and shows "150", while a non-positive or
						// unparsable value is shown as scanned.
						int quantity = this.getMenge(sMenge,0,10);
						if (quantity>0)edMenge.setText(this.format.format(quantity));
						else edMenge.setText(sMenge);
						break;
					case 'I':
						edMatIdentNr.setText(res[n].getBarcode());
						break;
					// Gesamtmenge: Anzahl der Labels aus Gesamtmenge und Standardgebinde bestimmen
					case 'L':
						// The total is parsed whole, else from its first 12 characters; -1 means
						// unparsable and the result is skipped.
						int total = this.getMenge(res[n].getBarcode(),0,12);
						if (total ==-1) break;
						LogHandler.info(this.TXT_MSG_DEFAULT_FOR_TOTAL+total, new Object[0]);
						// The standard pack size is read from the quantity field, so it only
						// exists when an earlier result of this scan filled it.
						int normalQuantity = ValueParser.format(Integer.class, edMenge.getText());
						if (normalQuantity == 0) {
							LogHandler.info(this.TXT_MSG_NO_DEFAULT_QUANTITY, new Object[0]);
							edMenge.setText(String.valueOf(total));
							edAnzPrintLabel.setText("1");
						}
						else if (normalQuantity > total) {
							LogHandler.info(this.TXT_MSG_TOTAL_LESS_THAN_DEFAULT_QUAN, new Object[0]);
							edMenge.setText(String.valueOf(total));
							edAnzPrintLabel.setText("1");
						}
						else {
							// Example: total 1000 with pack 250 gives 4 labels; with pack 300 it
							// gives 3, and since 3*300=900 differs from 1000 a dialog asks for
							// manual entry and the count is left unchanged.
							int anzLabel = total / normalQuantity;
							
							if (anzLabel*normalQuantity != total) {
								String text = "Labelserie: "+anzLabel+"*"+normalQuantity+"="+(anzLabel*normalQuantity)+" Gesammtmenge:   "+total+"\nBitte Menge manuell festlegen.";
								JOptionPane.showMessageDialog(this, text, "Menge", JOptionPane.INFORMATION_MESSAGE);
							}
							else edAnzPrintLabel.setText(String.valueOf(anzLabel));
						}
						break;
					case 'S':
						edSuppCode.setText(res[n].getBarcode());
						break;
					case 'C':
						edLotNr.setText(res[n].getBarcode());
						break;
					case 'W':
						edWeNr.setText(res[n].getBarcode());
						break;
					case 'D':
						edDateCode.setText(res[n].getBarcode());
						break;	
					default:
						break;
					}
				}
				// The fallback returns true once a match was processed, even without a part, so
				// the caller then skips the server lookup.
				return true;
			} catch (Exception e) {
				// Parsing errors are printed and logged and return false, so the caller falls back
				// to the server lookup.
				PrintOutText.printOutError(MODUL_NAME,"checkWildScanInput Action:"+sAction,
						e.getClass().toString(),e.getMessage());
				LogHandler.info(e.getClass().toString()+e.getMessage(), new Object[0]);
				return false;
			}

		}
		
	}

	/**
	 * Parst eine Zahl aus einem String.
	 * @param sMenge    String mit der Zahl
	 * @param start     Start Position von der die Zahl geschnitten werden soll
	 * @param len       länge bis wohin die Zahl geschnitten werden soll 
	 * @return          Zahl,falls das Parsen erfolgreich war. im Fehlerfall ist es -1
	 */
	private int getMenge(String sMenge,int start, int len)
	{	
		String s = "";
		int me=-1;
		try {
			// The first attempt parses everything from start and ignores len; len only limits the
			// second attempt.
			s = sMenge.substring(start);
			me = Integer.parseInt(s);
		}
		catch(Exception e) {
			LogHandler.debug("Error converting ["+s+"] to number"+e.getMessage(),new Object[0]);
					
			try {
				// A text shorter than start+len throws here, and a number above 2147483647 fails
				// parseInt, so both cases leave -1.
				s = sMenge.substring(start,start+len);
    			me = Integer.parseInt(s);
    		}
    		catch(Exception e1) {
    			LogHandler.debug("Error converting ["+s+"] to number:"+e1.getMessage(),new Object[0]);
	    		}
    	}
		return me;
	}
	
	private void setValuesWithNewBarcodeFilter(NewBarcodeFilter nbcf) throws Exception {
		
		// The ident text is parsed once; the getters below read the parsed parts, and null parts
		// become empty strings for part and quantity.
		nbcf.setBarcodeString(edMatIdentNr.getText());
		String oldP = edArtikel.getText();
		String newP = "";
		if (nbcf.getCustomerPartNo() != null)
			newP = nbcf.getCustomerPartNo();
		
		// A changed part number empties the quantity before it is set again below.
		if ((oldP!=null && !oldP.equals(newP))){
			edMenge.setText("");
			if (this.edMenge != null) this.edMenge.setText("");
		}
		edArtikel.setText(newP);
		if (edArtikel != null) this.edArtikel.setText(newP);
		
		//Menge
		String sMenge = "";
		if (nbcf.getQuantity() != null) 
			sMenge = nbcf.getQuantity();
		if (this.edMenge != null) 
			this.edMenge.setText(sMenge);
		// Quantity is always overwritten, with an empty string when the barcode has none.
		edMenge.setText(sMenge);
			
		// The lot number and date code are only written when present, unlike the supplier code and
		// name, which are set even when null and then show empty.
		if (nbcf.getBatchNoLotNo() != null) {
			if (this.edLotNr != null) this.edLotNr.setText(nbcf.getBatchNoLotNo());
			edLotNr.setText(nbcf.getBatchNoLotNo());
		}
		
		edSuppCode.setText(nbcf.getVendorNumber());
		edSupplier.setText(nbcf.getSupplierData());
		if (this.edDateCode != null && (nbcf.getDateOfManufacture() != null))
			this.edDateCode.setText(nbcf.getDateOfManufacture());
		boolean isWithSuppId = nbcf.isWithSupplierId();
		// With a supplier id the ident becomes vendor number followed by package id, e.g. "V1" and
		// "P9" give "V1P9"; otherwise the package id alone replaces it when present.
		if(isWithSuppId && (nbcf.getVendorNumber() != null) && (nbcf.getPackageID() != null))
			edMatIdentNr.setText(nbcf.getVendorNumber()+nbcf.getPackageID());
			
		else if(nbcf.getPackageID() != null)
			edMatIdentNr.setText(nbcf.getPackageID());
	}
}
