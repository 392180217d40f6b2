/*
 * A Swing panel for recording which serial-numbered parts are built into an assembly. The operator
 * enters or scans a serial number into the SNR field, and keyPressed runs it through
 * BarcodeFilter. Lookup, build-in (Einbauen), removal (Ausbauen) and new-part commands are each
 * handed to a ConfigManThread together with this panel. The SnrMergeDaten array is shared between
 * the panel field and the table model. Its first entry feeds the print and export headers, and
 * calcState turns it into a red, yellow or green traffic-light icon. A registered flag, set from
 * ClientRegister, drives the Anmelden/Abmelden button and clears the view whenever it turns false.
 */
package com.peldato.mes.tr.configman.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.table.TableContentProducer;
import com.peldato.mes.core.presentation.barcode.filter.BarcodeFilter;
import com.peldato.mes.core.presentation.barcode.filter.Result;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.adis.TitleArtikelEwTextField;
import com.peldato.mes.gui.basic.charge.ChargeEwTextField;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.configman.presentation.control.ClientRegister;
import com.peldato.mes.tr.configman.presentation.control.ConfigManThread;
import com.peldato.mes.tr.configman.presentation.model.ConfigTableModel;
import com.peldato.mes.tr.configman.presentation.model.SnrMergeDaten;
import com.peldato.mes.tr.configman.presentation.model.Stueckliste;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Besides being the view, the panel is its own listener for the serial field, the buttons, the
 * check box and the table, and its own export producer. The table's mouse and selection callbacks
 * are wired up but do nothing.
 */
public class ConfigModulPanel extends MesTrPanel implements ActionListener, KeyListener,
        ListSelectionListener, MouseListener, CoreElementProducer {

    /**
     * These label defaults are only fallbacks. Because they are static, initTexte overwrites them
     * for every instance, and jbInit reads whatever values they hold when it runs.
     */
    private static String ARTIKELNR = "ArtikelNr.";
    private static String ZEICHNUNGSNR = "Zeichnungsnr.";
    private static String ARTIKEL_BEZ = "Artikelbez.";
    private static String STKL_VERSION = "Stücklistenindex";
    private static String EINBAUEN = "Einbauen";
    private static String AUSBAUEN = "Ausbauen";
    private static String NEU = "Neu";
    private static String FABNR = "FabNr.";
    private static String SNR_EINGEBEN = "Seriennummer eingeben";
    private static String FERT_STAND = "Fertigungsstände";
    private static String KAP_BEZ = "Arbeitsplatz";
    private static String ANMELDEN = "Anmelden";
    private static String KONFIG_MANAGEMENT = "Konfigurationserfassung";
    private static String FREMDTEIL = "Fremdteil";
    private static String ABMELDEN = "Abmelden";
    private static String AUFT_DATEN = "Auftragsdaten";
    private static String BEMERKUNG = "Bemerkung";
    private static String AUFTRAG = "Auftrag:";
    private static String AUTO_EINBAU = "Autom.Einbau";
    /**
     * Traffic-light codes that calcState passes to setAmpel; each code selects one icon.
     */
    public static final int GRUEN = 0;
    public static final int GELB = 1;
    public static final int ROT = 2;
    private static final long serialVersionUID = -755790069105076133L;
    JPanel headPanel = new JPanel();
    JPanel infoHeadPanel = new JPanel();
    JPanel infoIndexPanel = new JPanel();
    JPanel leftHeadPanel = new JPanel();
    JPanel centerHeadPanel = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JLabel artikelNrLabel = new JLabel();
    JLabel zeichNrLabel = new JLabel();
    JLabel artBezLabel = new JLabel();
    JLabel auftragLabel = new JLabel();
    JLabel stlLabel = new JLabel();
    /**
     * Stays null until jbInit runs, because it is built there with the current plant id.
     */
    TitleArtikelEwTextField artNrTextField;
    JTextField ZeichNrTextField = new JTextField();
    MesI18nTextField artBezTextField = new MesI18nTextField("description");
    ChargeEwTextField auftragTextField = new ChargeEwTextField(MesContext.instance().getFrame());
    JPanel buttonPanel = new JPanel();
    JButton einbauenButton = new JButton();
    JButton ausbauenButton = new JButton();
    JButton neuButton = new JButton();
    FlowLayout flowLayout2 = new FlowLayout();
    JPanel tabelPanel = new JPanel();
    /**
     * Starts with an empty array; setSnrMergeDaten later replaces the array so the table shows the
     * same data as the snrMergeDaten field.
     */
    ConfigTableModel configTableModel = new ConfigTableModel(new SnrMergeDaten[0]);
    /**
     * Created in jbInit around configTableModel, so it is null before mesInitialize runs.
     */
    EasyWorksSumTablePanel partTablePanel;
    BorderLayout borderLayout3 = new BorderLayout();
    JPanel inputPanel = new JPanel();
    JTextField snrTextField = new JTextField();
    JPanel infoKapPanel = new JPanel();
    JTextField kapNrTextField = new JTextField();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JTextField kapBezTextField = new JTextField();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JTextField stlTextField = new JTextField();
    JLabel ampelLabel = new JLabel();
    JCheckBox automEinbauCBox = new JCheckBox();
    JLabel barcodeLabel = new JLabel();
    JButton abmeldeButton = new JButton();
    BorderLayout borderLayout4 = new BorderLayout();
    JPanel bemerkungPanel = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout5 = new BorderLayout();
    JTextField infoTxt = new JTextField();
    /**
     * Created in jbInit; mesActivate, keyPressed, register and unregister all need it, so they
     * require initialization first.
     */
    private ClientRegister clientRegister;
    /**
     * Holds the result of the last registerClient or unRegisterClient call, written only through
     * setRegistered.
     */
    private boolean registered;
    /**
     * Assigned on the first Enter in the serial field; hasBarCodeMatched reads it and depends on
     * that having happened.
     */
    private BarcodeFilter barcodeFilter;
    /**
     * Lives from getFremdteileInfo until the Ok or Abbruch action disposes it and sets it back to
     * null.
     */
    private FremdTeileDialog fremdTeileDialog;
    /**
     * Set to true only by the Ok action; a new serial lookup or Abbruch resets it to false.
     */
    private boolean fremdTeil;
    private Stueckliste stueckListe;
    /**
     * The filtered barcode from the most recent Enter, not the raw text that was typed.
     */
    private String serialNumber = "";
    /**
     * Entry 0 supplies the header values for printing and export; calcState counts filled serials
     * only from index 1 onward.
     */
    private SnrMergeDaten[] snrMergeDaten = new SnrMergeDaten[0];
    JLabel stkVersLabel = new JLabel();
    JLabel prodVersLabel = new JLabel();
    JTextField stkVersTxtFld = new JTextField();
    JTextField prodVersTxtFld = new JTextField();

    public ConfigModulPanel() {
        super(83471, 65875);
    }

    /**
     * Access to this panel is gated on the TR_CONFIGMAN permission.
     */
    public boolean mesHasPermission()
    {
        return hasPermission( UserPermission.TR_CONFIGMAN );
    }

    /**
     * initTexte must run before jbInit so the static label strings already hold resource text when
     * they are copied into components. Listeners are attached last, once the buttons are
     * configured.
     */
    protected void mesInitialize()
    {
        initTexte();
        jbInit();
        installButtonListener();
    }

    @Override
    public void mesActivate()
    {
        // Registers only when the panel is not yet registered, so repeated activation does not
        // register twice.
        if (!isRegistered()) {
            ClientRegister clientRegister = getClientRegister();
            setRegistered(clientRegister.registerClient());
        }
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    public void toolbarRefresh() {
        // unregister acts only when the flag is true and register only when it is false. A
        // registration call is therefore made only if the flag is false after unregistering.
        unregister();
        register();
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void toolbarPrint() {
        // Printing is the application path with a null application.
        toolbarApplication(null);
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void toolbarApplication(String application) {
        // Nothing is printed when the data is null or empty. Otherwise the title plus serial and
        // article lines from entry 0 go to a PrintThread with the part table and the report key
        // KonfigManDrucken.
        SnrMergeDaten[] snrMergeData = getSnrMergeDaten();
        if (snrMergeData != null && snrMergeData.length > 0) {
            // title
            String title = resPool.getString(65958);
            Vector<String> text = new Vector<String>();
            // additional text
            text.addElement(resPool.getString(65584) + snrMergeData[0].getSerienNr());
            text.addElement(resPool.getString(65510) + snrMergeData[0].getArtikelNr());
            // create Print Thread
            PrintThread printThread = new PrintThread(getPartTable(), title, text, "KonfigManDrucken",
                    application);
            // start
            printThread.start();
        }
    }

    /**
     * Builds the whole component tree. It also creates artNrTextField, partTablePanel and
     * clientRegister, so all three are null before it runs.
     */
    private void jbInit() {
        artNrTextField = new TitleArtikelEwTextField("", MesContext.instance().getWerkId());
        partTablePanel = new EasyWorksSumTablePanel(configTableModel);
        headPanel.setLayout(borderLayout4);
        infoHeadPanel.setLayout(gridBagLayout1);
        infoIndexPanel.setLayout(gridBagLayout2);
        artikelNrLabel.setPreferredSize(new Dimension(90, 17));
        artikelNrLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        artikelNrLabel.setText(ARTIKELNR);
        zeichNrLabel.setPreferredSize(new Dimension(90, 17));
        zeichNrLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        zeichNrLabel.setText(ZEICHNUNGSNR);
        artBezLabel.setPreferredSize(new Dimension(90, 17));
        artBezLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        artBezLabel.setText(ARTIKEL_BEZ);
        auftragLabel.setPreferredSize(new Dimension(90, 17));
        auftragLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        auftragLabel.setText(AUFTRAG);
        stlLabel.setPreferredSize(new Dimension(70, 17));
        stlLabel.setToolTipText("");
        stlLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        stlLabel.setText(ResourcePool.getInstance().getString(65288));
        auftragTextField.setMinimumSize(new Dimension(50, 21));
        auftragTextField.setPreferredSize(new Dimension(130, 21));
        // Only the inner text field is made read-only; the order number is filled by
        // setAuftragText.
        auftragTextField.txt_Field.setEditable(false);
        auftragTextField.setName("Auftrag");
        artBezTextField.setPreferredSize(new Dimension(150, 21));
        artBezTextField.setEditable(false);
        ZeichNrTextField.setPreferredSize(new Dimension(150, 21));
        ZeichNrTextField.setEditable(false);
        artNrTextField.setPreferredSize(new Dimension(130, 21));
        artNrTextField.setEditable(false);
        artNrTextField.setBorder(null);
        artNrTextField.setModeToViewOnly();
        buttonPanel.setLayout(flowLayout2);
        einbauenButton.setHorizontalAlignment(SwingConstants.LEFT);
        einbauenButton.setText(EINBAUEN);
        einbauenButton.setIcon(ResourcePool.getInstance().getImageIcon(74391));
        einbauenButton.setMargin(new Insets(2, 5, 2, 5));
        einbauenButton.setName("Einbauen");
        // Sets up a focus chain: serial field to Einbauen to Ausbauen, while Neu leads back to the
        // serial field, so an operator can scan and then tab to the action.
        einbauenButton.setNextFocusableComponent(ausbauenButton);
        einbauenButton.setPreferredSize(new Dimension(95, 41));
        // The action commands set on the buttons must match the strings compared in
        // actionPerformed, or a click falls through to only resetting focus.
        einbauenButton.setActionCommand("Einbauen");
        ausbauenButton.setText(AUSBAUEN);
        ausbauenButton.setActionCommand("Ausbauen");
        ausbauenButton.setName("ausBauen");
        ausbauenButton.setIcon(ResourcePool.getInstance().getImageIcon(74392));
        ausbauenButton.setMargin(new Insets(2, 5, 2, 5));
        ausbauenButton.setPreferredSize(new Dimension(100, 41));
        neuButton.setHorizontalAlignment(SwingConstants.RIGHT);
        neuButton.setText(NEU);
        neuButton.setName("Neu");
        neuButton.setNextFocusableComponent(snrTextField);
        neuButton.setActionCommand("Neu");
        neuButton.setIcon(ResourcePool.getInstance().getImageIcon(67270));
        neuButton.setMargin(new Insets(2, 5, 2, 5));
        neuButton.setPreferredSize(new Dimension(70, 41));
        tabelPanel.setPreferredSize(null);
        tabelPanel.setLayout(borderLayout3);
        snrTextField.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 24));
        snrTextField.setMinimumSize(new Dimension(180, 35));
        snrTextField.setNextFocusableComponent(einbauenButton);
        snrTextField.setPreferredSize(new Dimension(180, 35));
        snrTextField.setToolTipText(SNR_EINGEBEN);
        // Serial input is handled through keyPressed rather than an action listener.
        snrTextField.addKeyListener(this);
        infoKapPanel.setMinimumSize(new Dimension(160, 75));
        infoKapPanel.setPreferredSize(new Dimension(200, 75));
        infoKapPanel.setLayout(gridBagLayout3);
        TitledBorder kapBorder = new TitledBorder(KAP_BEZ);
        infoKapPanel.setBorder(kapBorder);
        kapNrTextField.setMinimumSize(new Dimension(180, 21));
        kapNrTextField.setPreferredSize(new Dimension(180, 21));
        kapNrTextField.setEditable(false);
        kapBezTextField.setMinimumSize(new Dimension(180, 21));
        kapBezTextField.setPreferredSize(new Dimension(180, 21));
        kapBezTextField.setEditable(false);
        // Selection changes reach valueChanged, which currently ignores them.
        partTablePanel.masterTable.getSelectionModel().addListSelectionListener(this);
        inputPanel.setLayout(gridBagLayout4);
        TitledBorder snrBorder = new TitledBorder(FABNR);
        inputPanel.setBorder(snrBorder);
        inputPanel.setMinimumSize(new Dimension(200, 80));
        inputPanel.setPreferredSize(new Dimension(200, 80));
        stlTextField.setMinimumSize(new Dimension(50, 21));
        stlTextField.setPreferredSize(new Dimension(50, 21));
        stlTextField.setToolTipText(STKL_VERSION);
        stlTextField.setEditable(false);
        ampelLabel.setPreferredSize(new Dimension(126, 40));
        ampelLabel.setIcon(ResourcePool.getInstance().getImageIcon(73877));
        automEinbauCBox.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
        automEinbauCBox.setText(AUTO_EINBAU);
        automEinbauCBox.setActionCommand("AutoEinbau");
        barcodeLabel.setBackground(Color.white);
        barcodeLabel.setMaximumSize(new Dimension(180, 20));
        barcodeLabel.setMinimumSize(new Dimension(180, 17));
        barcodeLabel.setPreferredSize(new Dimension(180, 17));
        abmeldeButton.setText(ABMELDEN);
        abmeldeButton.setActionCommand("Abmelden");
        abmeldeButton.setIcon(ResourcePool.getInstance().getImageIcon(66456));
        abmeldeButton.setMargin(new Insets(2, 5, 2, 5));
        headPanel.setMinimumSize(new Dimension(414, 200));
        headPanel.setPreferredSize(new Dimension(535, 190));
        leftHeadPanel.setLayout(borderLayout2);
        centerHeadPanel.setLayout(borderLayout5);
        centerHeadPanel.setPreferredSize(new Dimension(230, 132));
        infoHeadPanel.setMinimumSize(new Dimension(180, 80));
        infoHeadPanel.setPreferredSize(new Dimension(210, 90));
        bemerkungPanel.setBorder(new TitledBorder(BEMERKUNG));
        bemerkungPanel.setPreferredSize(new Dimension(210, 50));
        bemerkungPanel.setLayout(new GridBagLayout());
        leftHeadPanel.setMinimumSize(new Dimension(190, 155));
        leftHeadPanel.setPreferredSize(new Dimension(210, 160));
        leftHeadPanel.setToolTipText("");
        infoIndexPanel.setBorder(new TitledBorder(FERT_STAND));
        // Fertigungsstände Labels
        stkVersLabel.setPreferredSize(new Dimension(70, 17));
        stkVersLabel.setToolTipText("");
        stkVersLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        stkVersLabel.setText(ResourcePool.getInstance().getString(65843));
        prodVersLabel.setPreferredSize(new Dimension(70, 17));
        prodVersLabel.setToolTipText("");
        prodVersLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        prodVersLabel.setText(ResourcePool.getInstance().getString(65417));
        stkVersTxtFld.setEnabled(false);
        stkVersTxtFld.setMinimumSize(new Dimension(50, 21));
        stkVersTxtFld.setPreferredSize(new Dimension(50, 21));
        prodVersTxtFld.setEnabled(false);
        prodVersTxtFld.setMinimumSize(new Dimension(50, 21));
        prodVersTxtFld.setPreferredSize(new Dimension(50, 21));
        // Remark field for free text from the operator; getInfoText reads it and clears it.
        infoTxt.setEditable(true);
        infoTxt.setMinimumSize(new Dimension(200, 21));
        infoTxt.setPreferredSize(new Dimension(200, 21));
        // --------- fill infoHeadPanel
        infoHeadPanel.add(artikelNrLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        // In infoHeadPanel, column 0 holds the right-aligned labels and column 1 the fields, with
        // rows 0 to 3 for article, drawing number, description and order.
        infoHeadPanel.add(zeichNrLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        infoHeadPanel.add(artBezLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        infoHeadPanel.add(artNrTextField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        // Weight 2.0 on column 1 gives that column all the extra horizontal space, since the label
        // column has weight 0.
        infoHeadPanel.add(ZeichNrTextField, new GridBagConstraints(1, 1, 1, 1, 2.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        infoHeadPanel.add(artBezTextField, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        infoHeadPanel.add(auftragLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0,
                0));
        // Weighty 1.0 on the last row with a NORTHEAST anchor takes up spare height, so the four
        // rows stay packed at the top.
        infoHeadPanel.add(auftragTextField, new GridBagConstraints(1, 3, 1, 1, 0.0, 1.0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0,
                0));
        // -----------Fill infoIndexPanel
        // Stklversion
        infoIndexPanel.add(stlTextField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        // Grid positions, not the order of add calls, decide the rows: list version in row 0,
        // Stückliste index in row 1, production version in row 2.
        infoIndexPanel.add(stlLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        // Fertigungsversion
        infoIndexPanel.add(prodVersLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5),
                0, 0));
        infoIndexPanel.add(prodVersTxtFld, new GridBagConstraints(1, 2, 1, 1, 0.0, 1.0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5),
                0, 0));
        // Stücklistenindex
        infoIndexPanel.add(stkVersLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        infoIndexPanel.add(stkVersTxtFld, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        // ----------- fill bemerkungPanel
        bemerkungPanel.add(infoTxt, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        centerHeadPanel.add(infoHeadPanel, BorderLayout.CENTER);
        centerHeadPanel.add(bemerkungPanel, BorderLayout.SOUTH);
        headPanel.add(leftHeadPanel, BorderLayout.WEST);
        headPanel.add(centerHeadPanel, BorderLayout.CENTER);
        // Table in the centre, action buttons at the bottom, header block at the top.
        add(tabelPanel, BorderLayout.CENTER);
        tabelPanel.add(partTablePanel, BorderLayout.CENTER);
        // Single selection ensures getSelectedPart refers to one row.
        partTablePanel.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        add(buttonPanel, BorderLayout.SOUTH);
        TitledBorder infoBorder = new TitledBorder(AUFT_DATEN);
        infoHeadPanel.setBorder(infoBorder);
        add(headPanel, BorderLayout.NORTH);
        TitledBorder headBorder = new TitledBorder("");
        headPanel.setBorder(headBorder);
        leftHeadPanel.add(inputPanel, BorderLayout.CENTER);
        leftHeadPanel.add(infoKapPanel, BorderLayout.SOUTH);
        TitledBorder buttonBorder = new TitledBorder("");
        buttonPanel.setBorder(buttonBorder);
        // Button row order, left to right: traffic light, auto-build check box, Einbauen,
        // Ausbauen, Neu, Abmelden/Anmelden.
        buttonPanel.add(ampelLabel, null);
        buttonPanel.add(automEinbauCBox, null);
        buttonPanel.add(einbauenButton, null);
        buttonPanel.add(ausbauenButton, null);
        buttonPanel.add(neuButton, null);
        buttonPanel.add(abmeldeButton, null);
        // The serial field spans three grid columns; the raw-input barcodeLabel sits below it in
        // row 1.
        inputPanel.add(snrTextField, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        infoKapPanel.add(kapNrTextField, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        // The workplace description goes in row 1, above the workplace number in row 2.
        infoKapPanel.add(kapBezTextField, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        headPanel.add(infoIndexPanel, BorderLayout.EAST);
        inputPanel.add(barcodeLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        TitledBorder tableBorder = new TitledBorder("");
        tabelPanel.setBorder(tableBorder);
        TitledBorder mainBorder = new TitledBorder(KONFIG_MANAGEMENT);
        mainBorder.setTitleColor(Color.blue);
        setBorder(mainBorder);
        // Registration service bound to this panel; mesActivate relies on it already existing.
        clientRegister = new ClientRegister(this); // Create registration
                                                   // service
        // Actioncommand der TextFelder festlegen
        snrTextField.setActionCommand("KeyPressed");
        // Actionlistener der Komponeten setzen
        partTablePanel.masterTable.addMouseListener(this);
        // keyPressed recognises the serial field by this name, compared case-insensitively.
        snrTextField.setName("SNR");
        // Tastaturfocus
        setFocus();
    }

    /**
     * All four buttons and the check box report to actionPerformed. The check box command
     * AutoEinbau matches no branch, so a toggle only resets focus; its state is read through
     * isAutoEinbau.
     */
    public void installButtonListener() {
        getEinbauButton().addActionListener(this);
        getAusbauButton().addActionListener(this);
        getNeuButton().addActionListener(this);
        getAbmeldButton().addActionListener(this);
        automEinbauCBox.addActionListener(this);
    }

    // Zugriff auf Tablemodel
    public ConfigTableModel getConfigTable() {
        return configTableModel;
    }

    // Actionlistener fuer Buttons
    @Override
    public void actionPerformed(ActionEvent e) {
        // Commands are compared case-insensitively. Ok and Abbruch are expected from the
        // foreign-part dialog, which getFremdteileInfo registers this panel with. Every branch
        // except Ok ends by putting focus back on the serial field.
        String command = e.getActionCommand();
        if (command.equalsIgnoreCase("Ok")) {
            // Ok: shows the article number chosen in the dialog and replaces the description with
            // the foreign-part text. It then marks the part as foreign and drops the dialog so the
            // next call builds a fresh one.
            artNrTextField.setArtikel(fremdTeileDialog.getArtikelNr(), MesContext.instance()
                    .getWerkId());
            artBezTextField.setText(FREMDTEIL);
            fremdTeil = true;
            fremdTeileDialog.dispose();
            fremdTeileDialog = null;
            // Returns early so focus stays on Einbauen instead of being moved back to the serial
            // field.
            einbauenButton.requestFocus();
            return;
        } else if (command.equalsIgnoreCase("Abbruch")) {
            // Abbruch discards the foreign-part choice and clears the header fields.
            fremdTeil = false;
            fremdTeileDialog.dispose();
            cleanStkInfo();
            fremdTeileDialog = null;
        } else if ("Ausbauen".equalsIgnoreCase(command)) {
            LogHandler.debug("unmerge Part");
            // Build-in, removal and new-part work each start a ConfigManThread with this panel and
            // the command name.
            ConfigManThread configManThread = new ConfigManThread(this, command);
            configManThread.start();
        } else if ("Einbauen".equalsIgnoreCase(command)) {
            LogHandler.debug("merge Part");
            ConfigManThread configManThread = new ConfigManThread(this, command);
            configManThread.start();
        } else if ("Neu".equalsIgnoreCase(command)) {
            LogHandler.debug("new Part");
            ConfigManThread configManThread = new ConfigManThread(this, command);
            configManThread.start();
        } else if ("Abmelden".equalsIgnoreCase(command)) {
            // Which of these two branches runs depends on the command setRegistered last placed on
            // the button.
            unregister();
        } else if ("Anmelden".equalsIgnoreCase(command)) {
            register();
        } else if ("Drucken".equalsIgnoreCase(command)) {
            toolbarPrint();
        }
        setFocus();
    }

    public JButton getEinbauButton() {
        return einbauenButton;
    }

    public JButton getAusbauButton() {
        return ausbauenButton;
    }

    public JButton getNeuButton() {
        return neuButton;
    }

    public JButton getAbmeldButton() {
        return abmeldeButton;
    }

    public boolean isAutoEinbau() {
        return automEinbauCBox.isSelected();
    }

    /**
     * Unused; all serial handling happens in keyPressed.
     */
    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Reacts only to key presses in the field named SNR.
        if ((e.getSource() instanceof JTextField)
                && ((JTextField) e.getSource()).getName().equalsIgnoreCase("SNR")) {
            // When the panel is not registered, the typed text is cleared and registration is
            // retried. An Enter in that same event therefore finds an empty field and starts no
            // lookup.
            if (!isRegistered()) { // Wenn nicht registriert,nocheinmal
                snrTextField.setText("");
                setRegistered(getClientRegister().registerClient());
            }
            // Enter is detected by its key character rather than its key code.
            if (e.getKeyChar() == '\n') {
                try {
                    e.consume(); // KeyEvent wegschmeissen
                    // Empty input is ignored, so pressing Enter on a blank field neither clears
                    // the header nor starts a lookup.
                    if (snrTextField.getText().length() != 0) {
                        cleanStkInfo();
                        barcodeFilter = BarcodeFilter.instance();
                        // The label keeps the raw scan, while the field and serialNumber receive
                        // the filtered barcode.
                        barcodeLabel.setText(snrTextField.getText());
                        Result[] res;
                        res = barcodeFilter.getBarcodes(snrTextField.getText());
                        // Only the first filter result is used. Any exception here, including an
                        // empty result array, is logged and no lookup thread is started.
                        serialNumber = res[0].getBarcode();
                        snrTextField.setText(serialNumber);
                        fremdTeil = false;
                        // Resets the foreign-part flag so the new lookup starts as a normal part.
                        ConfigManThread configManThread = new ConfigManThread(this, "getSnrInfo");
                        configManThread.start();
                    }
                } catch (Exception ex) {
                    // Logged at SEVERE with no message; the field keeps whatever text it held when
                    // the exception occurred.
                    Logger.getLogger(ConfigModulPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    /**
     * Requires barcodeFilter to have been assigned by an Enter in the serial field first.
     */
    public boolean hasBarCodeMatched() {
        return barcodeFilter.hasMatched();
    }

    /**
     * Passes a translatable value and a text source straight to the i18n description field.
     */
    public void setArtBezText(Object translatable, Function<Boolean, String> source) {
        artBezTextField.setText(translatable, source);
    }

    public void setArtBezText(String in) {
        artBezTextField.setText(in);
    }

    public String getArtBezText() {
        return artBezTextField.getText();
    }

    public String getArtNrText() {
        return artNrTextField.getArtikelNr();
    }

    public void setArtNrText(String in) {
        artNrTextField.setArtikel(in, MesContext.instance().getWerkId());
    }

    public void setZeichNrText(String in) {
        ZeichNrTextField.setText(in);
    }

    public String getZeichNrText() {
        return ZeichNrTextField.getText();
    }

    /**
     * Writes the order number to the inner text field and also as the field's charge for the
     * current plant.
     */
    public void setAuftragText(String in) {
        auftragTextField.txt_Field.setText(in);
        auftragTextField.setCharge(in, MesContext.instance().getWerkId());
    }

    public String getAuftragText() {
        return auftragTextField.txt_Field.getText();
    }

    public void setStkVers(String in) {
        stkVersTxtFld.setText(in);
    }

    public void setProdVers(String in) {
        prodVersTxtFld.setText(in);
    }

    /**
     * getStkVers
     * 
     * @return String
     */
    public String getStkVers() {
        return stkVersTxtFld.getText();
    }

    public String getProdVers() {
        return prodVersTxtFld.getText();
    }

    /**
     * getSerialNo
     * 
     * @return String
     */
    public String getSerialNo() {
        return serialNumber;
    }

    /**
     * clearSnrTxTField
     */
    public void clearSnrTxTField() {
        snrTextField.setText("");
        barcodeLabel.setText("");
    }

    public void setStlText(String in) {
        stlTextField.setText(in);
    }

    public String getStlText() {
        return stlTextField.getText();
    }

    /**
     * Keeps the panel field and the table model on the same array, so print, export and calcState
     * see what the table shows.
     */
    public void setSnrMergeDaten(SnrMergeDaten[] newDaten) {
        snrMergeDaten = newDaten;
        configTableModel.setSnrMergeDaten(newDaten);
    }

    public SnrMergeDaten[] getSnrMergeDaten() {
        return snrMergeDaten;
    }

    /**
     * Row index as reported by the master table's getSelectedRowSorted; single selection mode
     * limits it to one row.
     */
    public int getSelectedPart() {
        return partTablePanel.masterTable.getSelectedRowSorted();
    }

    public ClientRegister getClientRegister() {
        return clientRegister;
    }

    public void setClientRegister(ClientRegister clientRegister) {
        this.clientRegister = clientRegister;
    }

    /**
     * getInfoText
     * 
     * @return String
     */
    public String getInfoText() {
        // Read-and-clear: a second call without new typing returns an empty string.
        String ret = infoTxt.getText();
        infoTxt.setText("");
        return ret;
    }

    /**
     * isRegistered
     * 
     * @return boolean
     */
    public boolean isRegistered() {
        return registered;
    }

    /**
     * setRegistered
     * 
     * @param reg
     *            boolean
     */
    public void setRegistered(boolean reg) {
        // Besides storing the flag, this switches the button between Abmelden and Anmelden. A
        // false value also clears the header and empties the table, so no data stays visible while
        // unregistered.
        registered = reg;
        if (registered) {
            abmeldeButton.setText(ABMELDEN);
            abmeldeButton.setActionCommand("Abmelden");
        } else {
            cleanStkInfo();
            setSnrMergeDaten(new SnrMergeDaten[0]);
            abmeldeButton.setText(ANMELDEN);
            abmeldeButton.setActionCommand("Anmelden");
        }
    }

    /**
     * setKapData
     * 
     * @param kapNr
     *            String
     * @param kapBez
     *            String
     */
    public void setKapData(String kapNr, String kapBez) {
        kapNrTextField.setText(kapNr);
        kapBezTextField.setText(kapBez);
    }

    /**
     * getFremdteileInfo
     */
    public void getFremdteileInfo() {
        // The dialog is built once and reused while the reference is non-null. It is given the
        // current merge data and the barcode match result, so hasBarCodeMatched must be valid at
        // this point.
        if (fremdTeileDialog == null) {
            fremdTeileDialog = new FremdTeileDialog(this);
            fremdTeileDialog.setListener(this);
            fremdTeileDialog.setArtikleNr(snrMergeDaten);
            fremdTeileDialog.setTitleMatch(hasBarCodeMatched());
            fremdTeileDialog.setLocationRelativeTo(this);
        }
        fremdTeileDialog.setVisible(true);
        // The repaint is queued to run later on the GUI thread, after the dialog has been made
        // visible.
        GuiUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                fremdTeileDialog.repaint();
            }
        });
    }

    /**
     * setFocus
     */
    public void setFocus() {
        // Selecting the text first lets the next scan replace the old serial instead of appending
        // to it.
        snrTextField.selectAll();
        snrTextField.requestFocus();
    }

    /**
     * cleanStkInfo
     */
    public void cleanStkInfo() {
        // Bereinigen der TextFelder
        setArtBezText("");
        // Clears only the header fields; the table, serialNumber and the serial input field are
        // left as they are.
        setArtNrText("");
        setAuftragText("");
        setStkVers("");
        setProdVers("");
        setZeichNrText("");
        setStlText("");
    }

    /**
     * isFremdTeil
     * 
     * @return boolean
     */
    public boolean isFremdTeil() {
        return fremdTeil;
    }

    /**
     * getPartTable
     * 
     * @return EasyWorksDefaultTable
     */
    public EasyWorksDefaultTable getPartTable() {
        return partTablePanel.masterTable;
    }

    /**
     * setStueckListe
     * 
     * @param newListe
     *            Stueckliste
     */
    public void setStueckListe(Stueckliste newListe) {
        stueckListe = newListe;
    }

    /**
     * getStueckListe
     * 
     * @return Stueckliste
     */
    public Stueckliste getStueckListe() {
        return stueckListe;
    }

    /**
     * All lookups share one try block, so if one resource lookup throws, that label and the ones
     * after it keep their previous values.
     */
    private void initTexte() {
        try {
            ARTIKELNR = resPool.getString(65033);
            ZEICHNUNGSNR = resPool.getString(65700);
            ARTIKEL_BEZ = resPool.getString(65153);
            STKL_VERSION = resPool.getString(66027);
            EINBAUEN = resPool.getString(65830);
            AUSBAUEN = resPool.getString(65161);
            NEU = resPool.getString(65762);
            FABNR = resPool.getString(65626);
            SNR_EINGEBEN = resPool.getString(66018);
            FERT_STAND = resPool.getString(65884);
            KAP_BEZ = resPool.getString(65407);
            ABMELDEN = resPool.getString(65281);
            KONFIG_MANAGEMENT = resPool.getString(65853);
            FREMDTEIL = resPool.getString(66034);
            ANMELDEN = resPool.getString(65486);
            AUFT_DATEN = resPool.getString(65103);
            BEMERKUNG = resPool.getString(65098);
            AUFTRAG = resPool.getString(65479);
            AUTO_EINBAU = resPool.getString(65546);
        } catch (Exception e) {
            LogHandler.error("Resouce-File unvollständig: " + e.getMessage());
        }
    }

    /**
     * Sets the light to red first, then upgrades it.
     */
    public void calcState() {
        int state;
        int n;
        // Ampel auf rot
        setAmpel(ROT);
        // Null or fewer than two entries leaves the light red.
        if (snrMergeDaten != null) {
            // Entry 0 counts as present (state starts at 1), and each later entry with a non-empty
            // serial adds 1. Example: four entries with serials at indexes 1 and 3 give state 3,
            // which is yellow; four entries with none filled give state 1, which stays red.
            if (snrMergeDaten.length >= 2) {
                state = 1;
                for (n = 1; n < snrMergeDaten.length; n++) {
                    if (snrMergeDaten[n].getSerienNr().length() > 0) {
                        state = state + 1;
                    }
                }
                // Yellow needs at least one later entry filled but not all of them.
                if ((state > 1) && (state < snrMergeDaten.length)) {
                    setAmpel(GELB);
                }
                // Green only when every entry from index 1 has a serial; for example, three
                // entries all filled give state 3, which equals the length.
                if (state == snrMergeDaten.length) {
                    setAmpel(GRUEN);
                }
            }
        }
    }

    /**
     * Any value other than the three codes leaves the current icon unchanged.
     */
    private void setAmpel(int state) {
        switch (state) {
        case GRUEN:
            ampelLabel.setIcon(ResourcePool.getInstance().getImageIcon(73875));
            break;
        case GELB:
            ampelLabel.setIcon(ResourcePool.getInstance().getImageIcon(73876));
            break;

        case ROT:
            ampelLabel.setIcon(ResourcePool.getInstance().getImageIcon(73877));
            break;
        }
    }

    /**
     * The mouse listener is registered on the table in jbInit, but every mouse callback is empty.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    /**
     * The title is always exported. The serial and article lines, a columns-by-rows line and the
     * table content are added only when merge data exists.
     */
    @Override
    public CoreElement produceElement() {
        TextBlock block = new TextBlock();
        String title = resPool.getString(65958);
        block.addElement(new TextTitle().addText(title));
        if (getSnrMergeDaten() != null && getSnrMergeDaten().length > 0) {
            String text1 = resPool.getString(65584) + getSnrMergeDaten()[0].getSerienNr();
            String text2 = resPool.getString(65510) + getSnrMergeDaten()[0].getArtikelNr();
            block.addElement(new TextBlock().addText(text1));
            block.addElement(new TextBlock().addText(text2));
            // Writes the table size as columns x rows, for example 5x12 for five columns and
            // twelve rows.
            block.addText("" + partTablePanel.masterTable.getColumnCount() + "x"
                    + partTablePanel.masterTable.getRowCount());
            block.addElement(new TableContentProducer(getPartTable()).produceTable());
        }
        return block;
    }

    /**
     * Row selection has no effect; getSelectedPart reads the selection on demand instead.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {

    }

    /**
     * unregister
     */
    private void unregister() {
        // Does nothing when not registered. Otherwise the flag takes the unRegisterClient result,
        // and both the header fields and the serial input are cleared.
        if (isRegistered()) {
            setRegistered(getClientRegister().unRegisterClient());
            cleanStkInfo();
            clearSnrTxTField();
        }
    }

    /**
     * register
     */
    private void register() {
        // Calls registerClient only while unregistered and stores its result through
        // setRegistered, which also updates the button.
        if (!isRegistered()) {
            setRegistered(getClientRegister().registerClient());
        }
    }
}
