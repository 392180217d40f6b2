/*
 * Builds the shipping station's main panel: a toolbar of function-key buttons on top and, in the
 * centre, one of two sub-panels, PnShippingVerpack or PnShippingVersand, picked by the run type
 * that ShippingSetup reports. Almost every command first asks ShippingSetup.getInstance() which
 * run type is active and then calls the matching sub-panel, which holds the active lot. This class
 * routes commands, looks lots up through ShippingService and decides which buttons are enabled.
 * The station must be initialised (a Kast present, tracked in isInitStation) before any toolbar
 * command runs. That happens on setVisible(true) and again at the start of actionPerformed. Close
 * requests in non-workplace mode go out to the registered PnShippingListeners.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StandardDialog;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO.BEASTATUS;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.tools.ColorAction;
import com.peldato.mes.gui.appletClient.tools.ToolBarButton;
import com.peldato.mes.gui.basic.config.LotHandlingMode;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.material.shipping.presentation.control.MaterialBinChecker;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.mes.material.shipping.presentation.model.LotSelectionMode;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ExternalApplication;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

/**
 * <p>Title: PnShipping.java</p>
 * <p>Description: Steuerpanel fuer die Versandstation. Es enthält die zwei
 * Unterpanels PnShippingVerpack und PnShippingVersand</p>
 */
public class PnShipping extends MesStartPanel implements ActionListener, KeyListener {

    private static final long serialVersionUID = 4899838490973010998L;
    public static final String MODUL_NAME = "PnShipping";

    // Menu-Buttons:
    JToolBar tbMenuBar = new JToolBar();

    /**
     * Both sub-panels are created lazily by their getters and both are built during jbInit, but
     * each is placed into BorderLayout.CENTER only when its run type is the active one.
     * enableButtons null-checks this field because its first call happens before jbInit has
     * created the panel.
     */
    PnShippingVerpack pnShippingVerpack;
    PnShippingVersand pnShippingVersand;

    /**
     * Stays null unless the station starts as a standalone application, so initTexte and
     * actionPerformed check for null before using it.
     */
    private ToolBarButton btnLogOut = null;

    /**
     * Every toolbar button is created disabled by createToolbarButtonWithKeyStroke; enableButtons,
     * enableBtnCreateLot4DefaultPart and resetStationIsInit are what switch them on.
     */
    private ToolBarButton btnNewLot;
    private ToolBarButton btnCreateLot4DefaultPart;
    protected ToolBarButton btnRemoveLotFromStation;
    protected ToolBarButton btnLotComplete;
    private ToolBarButton btnPrintLotInfo;
    private ToolBarButton btnPrintLabel;
    private ToolBarButton btnReLoadActivLot;
    private ToolBarButton btnCheckActivLot;
    protected ToolBarButton btnClose;

    static String TXT_BTN_NEW_LOT = "BTN_NEW_LOT";
    static String TXT_BTN_REMOVE_LOT = "BTN_REMOVE_LOT";
    static String TXT_BTN_LOT_COMPLETE = "BTN_LOT_COMPLETE";
    static String TXT_BTN_LOAD_ACTIV_LOT = "BTN_LOAD_ACTIV_LOT";
    static String TXT_BTN_CHECK_ACTIV_LOT = "BTN_CHECK_ACTIV_LOT";
    static String TXT_BTN_PRINT_LOT_INFO = "BTN_PRINT_LOT_INFO";
    static String TXT_BTN_PRINT_LABEL = "BTN_PRINT_LABEL";

    String sUser = "Shipping";

    Action actionLogOff = null;

    Action actionNewLot;
    Action actionCreateLot4DefaultPart;
    Action actionRemoveLot;
    Action actionPrintLotInfo;
    Action actionPrintLabel;
    Action actionLoadActivLot;
    Action actionReLoadActivLot;
    Action actionCheckActivLot;

    Action actionLotComplete;
    Action actionClose;

    /**
     * Set to true by initShippingStation once a Kast is known, and set back to false by doLogout
     * and resetStationIsInit. enableButtons takes its restricted "not initialised" branch while
     * this is false.
     */
    private boolean isInitStation;
    /**
     * The "load list" buttons set this to true so that the text an input dialog returns afterwards
     * is not also loaded as a lot number. enterLotBin sets it back to false at its start.
     */
    private boolean ignoreEnteredLot;

    /**
     * Remembers whether the user last chose the HU-number option in RegisterLotOrHUDialog, so the
     * next dialog opens with that choice preselected.
     */
    private boolean huNumberSelected = false;
    
    /**
     * Plain list with no synchronisation, so duplicate registrations are kept; fireEvent walks it
     * by index.
     */
    List<PnShippingListener> listeners = new ArrayList<>();

    /**
     * Konstruktor für den Modulmanager
     */
    public PnShipping() {
        // The UI is not built here; mesInitialize runs jbInit later with an empty argument array.
        super(71748, 77551, new int[]{71819, 65020});
    }

    /**
     * Konstruktor mit Startargumenten
     */
    public PnShipping(String[] args) {
        // Builds the UI at once. The arguments are handed to jbInit unchanged.
        jbInit(args);
    }

    public boolean mesHasPermission() {
        // The station may only be opened by users who hold the shipping-station permission bit.
        return hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_SHIPPING_STATION);
    }

    protected void mesInitialize() {
        // In the workplace no client frame sets the shipping client up, so the panel does.
        ShippingSetup setup = ShippingSetup.initInstance(null);
        setup.initConfiguration(setup.getConfiguration());
        jbInit(new String[0]);
    }

    public void mesActivate() {
        // Registers this panel together with whichever sub-panel matches the current run type with
        // the shared toolbar, mirroring the choice made when the sub-panels were added.
        if (ShippingSetup.getInstance().isRunTypVerpack()) {
            getToolBar().activatePanels(new Object[]{this, getPnShippingVerpack()});
        } else {
            getToolBar().activatePanels(new Object[]{this, getPnShippingVersand()});
        }
    }

    /**
     * Aktionen anlegen, Buttons erzeugen.
     *
     * @param args String[]
     */
    protected void jbInit(String[] args) {
        String FUNC_NAME = "jbInit";

        setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
        // The 40x20 defaults apply only when reading the configured toolbar sizes throws; the
        // error is logged and construction carries on with those defaults.
        int btnWidth = 40;
        int btnHeight = 20;
        try {
            btnWidth = ShippingSetup.getInstance().getConfiguration().getToolbarBtnXSize();
            btnHeight = ShippingSetup.getInstance().getConfiguration().getToolbarBtnYSize();
        } catch (Exception e) {
            LogHandler.error("PnShipping.jbInit: " + e.getMessage(), e);
        }
        tbMenuBar.setAutoscrolls(true);
        // LogOff Button
        if (ShippingSetup.getInstance().isStartupModeStandaloneApp()) {
            ImageIcon iconUser = ResourcePool.getInstance().getImageIcon(77106);
            actionLogOff = new ColorAction("LogOff", iconUser, Color.cyan, this, resPool.getString(64869));

            // JToolBar.add(Component) returns the component it was given, which is why the result
            // can be cast back to ToolBarButton.
            btnLogOut = (ToolBarButton) tbMenuBar.add(new ToolBarButton(actionLogOff));
            btnLogOut.setPreferredSize(new Dimension(btnWidth, btnHeight));
            btnLogOut.setMaximumSize(new Dimension(btnWidth, btnHeight));
            btnLogOut.setMnemonic('U');

            tbMenuBar.addSeparator();
        }

        // newLot Button
        actionNewLot = new ColorAction("new Lot", resPool.getImageIcon(69464), Color.cyan, this,
                resPool.getString(70173));

        // Each command gets its own function key (F2 to F10) and mnemonic. The helper registers
        // the key in the button's WHEN_IN_FOCUSED_WINDOW input map, so the key works wherever
        // focus is inside the window.
        btnNewLot = createToolbarButtonWithKeyStroke(actionNewLot, "F2", 'N', btnWidth, btnHeight);

        tbMenuBar.addSeparator();
        // Remove Button
        actionRemoveLot = new ColorAction("remove Lot", resPool.getImageIcon(67279), Color.cyan, this,
                resPool.getString(70174, "Lot entfernen"));

        btnRemoveLotFromStation = createToolbarButtonWithKeyStroke(actionRemoveLot, "F3", 'A', btnWidth, btnHeight);

        tbMenuBar.addSeparator();
        // Reload Lot
        actionReLoadActivLot = new ColorAction("Reload activ Lot", resPool.getImageIcon(78636), Color.cyan, this,
                resPool.getString(64911, "Reload Lot"));

        btnReLoadActivLot = createToolbarButtonWithKeyStroke(actionReLoadActivLot, "F4", 'R', btnWidth, btnHeight);
        btnReLoadActivLot.setRolloverEnabled(true);
        btnReLoadActivLot.setEnabled(true);

        tbMenuBar.addSeparator();
        // CheckLot
        actionCheckActivLot = new ColorAction("Check activ Lot", resPool.getImageIcon(67277), Color.cyan, this,
                resPool.getString(64915, "Check Lot"));

        btnCheckActivLot = createToolbarButtonWithKeyStroke(actionCheckActivLot, "F5", 'C', btnWidth, btnHeight);

        tbMenuBar.addSeparator();
        // NewLot for DefaultPart
        String aToolTip = resPool.getString(73492, "Neues Los für default Artikel anlegen");
        // In RETRIEVE mode the default-part button fetches an empty lot instead of creating one,
        // so its tooltip is swapped. initTexte makes the same choice for the button label.
        if (ShippingSetup.getInstance().getLotHandlingMode() == LotHandlingMode.RETRIEVE) {
            aToolTip = resPool.getString(79697, "Leeres Los für default Artikel holen");
        }
        actionCreateLot4DefaultPart = new ColorAction("new Lot", resPool.getImageIcon(69464), Color.cyan, this, aToolTip);

        btnCreateLot4DefaultPart = createToolbarButtonWithKeyStroke(actionCreateLot4DefaultPart, "F6", 'D', btnWidth, btnHeight);
        // When this flag is off, enableBtnCreateLot4DefaultPart returns without doing anything, so
        // the button keeps the disabled state it was created with.
        if (ShippingSetup.getInstance().isShowBtnCreateLot4DefaultPart()) {
            tbMenuBar.add(btnCreateLot4DefaultPart);
            tbMenuBar.addSeparator();
        }

        // PrintLabel
        actionPrintLabel = new ColorAction("Print Label", resPool.getImageIcon(67286), Color.cyan, this,
                resPool.getString(73073, "Print Label"));

        btnPrintLabel = createToolbarButtonWithKeyStroke(actionPrintLabel, "F7", 'L', btnWidth, btnHeight);
        tbMenuBar.addSeparator();

        // PrintLotInfo
        actionPrintLotInfo = new ColorAction("Print Lot", resPool.getImageIcon(67286), Color.cyan, this,
                resPool.getString(64941, "Print Lotinfo"));

        btnPrintLotInfo = createToolbarButtonWithKeyStroke(actionPrintLotInfo, "F8", 'P', btnWidth, btnHeight);
        tbMenuBar.addSeparator();

        // Lot komplett
        actionLotComplete = new ColorAction("Complete Lot", resPool.getImageIcon(67069), Color.cyan, this,
                resPool.getString(64889, "Complete Lot"));

        btnLotComplete = createToolbarButtonWithKeyStroke(actionLotComplete, "F9", 'F', btnWidth, btnHeight);
        tbMenuBar.addSeparator();

        actionClose = new ColorAction("Close", resPool.getImageIcon(67150), Color.cyan, this,
                resPool.getString(64928, "Close"));
        btnClose = createToolbarButtonWithKeyStroke(actionClose, "F10", 'X', btnWidth, btnHeight);

        tbMenuBar.setAlignmentY(0.5F);
        tbMenuBar.setMargin(new java.awt.Insets(5, 5, 5, 5));
        add(tbMenuBar, BorderLayout.NORTH);

        btnPrintLotInfo.setIcon(resPool.getImageIcon(67286));
        btnPrintLabel.setIcon(resPool.getImageIcon(67286));

        btnReLoadActivLot.setIcon(resPool.getImageIcon(78636));
        btnNewLot.setIcon(resPool.getImageIcon(69464));
        btnRemoveLotFromStation.setIcon(resPool.getImageIcon(67279));

        btnCreateLot4DefaultPart.setIcon(resPool.getImageIcon(69464));

        // Texte initialisieren (Labels)
        initTexte();

        // The order matters: initTexte dereferences every button, so it has to run after they all
        // exist. This first enableButtons call runs while isInitStation is still false, so it
        // takes the not-initialised branch. The sub-panels are built next, and each one adds this
        // panel as key listener to its own tree when it becomes the centre panel. The same
        // listener is then registered on the whole tree; the remove-then-add in
        // addKeyListenerToAllComponents keeps those nested panels from getting it twice.
        enableButtons(-1, null);

        // Elemente einbauen PnShippingVerpack
        getPnShippingVerpack();
        // Elemente einbauen PnShippingVersand
        getPnShippingVersand();


        // Eingabefelder abfragen, welche auf Key-Event reagieren sollen
        addKeyListenerToAllComponents(this, this);

        //--- focus to shipping lot scan button ---//
        btnNewLot.requestFocus();
    }

    /**
     * Handles F2. The user is asked for a lot bin number, an HU number, or a lot list, and the
     * answer ends up in loadLotForLotBinNr, loadLotForHuNr or loadActivLot. Which dialog appears
     * depends on the run mode, on whether HU registration is enabled, and on the lot selection
     * mode.
     */
    private void enterLotBin() {
        // Reset on every call so that a list load requested during an earlier call does not
        // suppress this call's input.
        ignoreEnteredLot = false;
        try {
            // Nothing can be loaded without an initialised station, so the method returns silently
            // if initialisation fails.
            if (!initShippingStation()) {
                return;
            }

            String lotBinOrg;
            
            // An API viewer started inside the workplace gets no lot input at all. New lot and
            // default-part creation are disabled, and only Reload stays usable.
            if (ShippingSetup.getInstance().isRunModeApiViewer() && ShippingSetup.getInstance().isStartupModeInWorkplace()) {
                // Start in new API-Workplace: new lot button is disabled
                btnNewLot.setEnabled(false);
                enableBtnCreateLot4DefaultPart(false);

                btnReLoadActivLot.setEnabled(true);

                return;
            }
            
            // With HU registration enabled, one dialog offers three choices: load the lot list,
            // enter a lot number, or enter an HU number. A cancelled dialog does nothing.
            if (ShippingSetup.getInstance().isRegisterHUNumberEnabled()) {
                // Dialog for lot or hu
                RegisterLotOrHUDialog dlg = new RegisterLotOrHUDialog();
                dlg.setHUNumberSelected(huNumberSelected);
                dlg.setVisible(true);
                if (!dlg.isCancelled()) {
                    if (dlg.isLoadList()) {
                        loadActivLot();
                    } else if (dlg.isLotNrSelected()) {
                        // The chosen branch is stored in huNumberSelected so the dialog reopens
                        // with the same choice next time. For example, after an HU entry the flag
                        // is true, and the next F2 preselects HU again.
                        huNumberSelected = false;
                        lotBinOrg = dlg.getLotNr();

                        if (lotBinOrg != null) {
                            lotBinOrg = lotBinOrg.trim();
                            // The input is trimmed before it is filtered, so a scan of "  A1 " is
                            // filtered as "A1". A null or empty filter result shows an error
                            // dialog, and nothing is loaded.
                            String lotBin = ShippingSetup.getInstance().filterLotNumber(lotBinOrg);
                            if (null == lotBin || lotBin.isEmpty()) {
                                String title = ResourcePool.getInstance().getString(94007);
                                String message = ResourcePool.getInstance().getString(94006);
                                StandardDialog.showErrorDialog(title, message);
                            } else {
                                loadLotForLotBinNr(lotBin, true);
                            }
                        }
                    } else {
                        huNumberSelected = true;
                        String huNr = dlg.getHUNr();
                        if (null != huNr && !huNr.isEmpty()) {
                            loadLotForHuNr(huNr);
                        }
                    }
                }
            } else {
                // DEFAULT selection mode uses a single text-input dialog, which can carry extra
                // buttons for lot-changer mode and for loading the lot list. Any other selection
                // mode uses LotCreateSelectDialog instead.
                if (ShippingSetup.getInstance().getLotSelectionMode() == LotSelectionMode.DEFAULT) {
                    com.peldato.mes.gui.basic.templates.dialog.StandardDialog dialog = new com.peldato.mes.gui.basic.templates.dialog.StandardDialog(ShippingSetup.getInstance().getFrame(), MesContext.instance().getPersId());
                    // The OK button text follows the lot handling mode: retrieve the lot in
                    // RETRIEVE mode, create it otherwise. This matches what loadLotForLotBinNr
                    // will do with an unknown number.
                    if (ShippingSetup.getInstance().getLotHandlingMode().equals(LotHandlingMode.RETRIEVE)) {
                        dialog.setOkButtonText(ResourcePool.getInstance().getString(79754, "Retrieve lot"));
                    } else {
                        dialog.setOkButtonText(ResourcePool.getInstance().getString(65023, "Create lot"));
                    }

                    // The lot-changer switch is offered only at a Verpack station that was started
                    // in lot-changer mode. Pressing it switches the mode and closes the dialog
                    // without loading anything.
                    if (ShippingSetup.getInstance().isRunTypVerpack() && ShippingSetup.getInstance().isInitialRunModeLotChanger()) {
                        // Lotwechselmodus darf nur dann angeboten werden, wenn die Applikation im Modus "lotChanger" hochgestartet wurde
                        javax.swing.JButton btnLotChangeMode = new javax.swing.JButton();
                        btnLotChangeMode.setText(resPool.getString(64920, "Lot Modus"));
                        btnLotChangeMode.setPreferredSize(new java.awt.Dimension(100, 21));
                        btnLotChangeMode.addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                setChangeLotMode();
                                dialog.close();
                            }
                        });
                        dialog.addButton(btnLotChangeMode);
                    }
                    javax.swing.JButton btnLoadLotList = new javax.swing.JButton();

                    btnLoadLotList.setText(resPool.getString(64994, "Liste Laden"));
                    btnLoadLotList.setPreferredSize(new java.awt.Dimension(100, 21));
                    btnLoadLotList.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // The flag is set before the list dialog runs, so that whatever the
                            // input dialog returns once it is closed is ignored at the check
                            // below.
                            ignoreEnteredLot = true;
                            loadActivLot();
                            dialog.close();
                        }
                    });
                    dialog.addButton(btnLoadLotList);
                    dialog.setZusatzBtnToRightSide();
                    // The returned text is null when no value is entered; that case and the
                    // list-load case both skip loading.
                    lotBinOrg = dialog.standardInputSet1(resPool.getString(64976,
                            "Bitte geben Sie die Gebindenummer der Verpackung ein:"), resPool.getString(64960, "Lot auswÃ¤hlen"));

                    if(lotBinOrg != null && !ignoreEnteredLot) {
                        lotBinOrg = lotBinOrg.trim();
                        String lotBin = ShippingSetup.getInstance().filterLotNumber(lotBinOrg);
                        // A filtered value equal to " - " (ignoring case) is rejected the same way
                        // as an empty value, with the same error dialog. Any other value is loaded
                        // with the storno-on-load check turned on.
                        if (null == lotBin || lotBin.isEmpty() || lotBin.equalsIgnoreCase(" - ")) {
                            String title = ResourcePool.getInstance().getString(94007);
                            String message = ResourcePool.getInstance().getString(94006);
                            StandardDialog.showErrorDialog(title, message);
                        } else {
                            loadLotForLotBinNr(lotBin, true);
                        }
                    }
                } else {
                    //create input fields for lotNr or snr and buttons for creating, retrieving and showing a new lot
                    LotCreateSelectDialog dlgCreateSelect = getLotCreateSelectDialog();
                    // The three buttons on this dialog do their own work through listeners
                    // attached in getLotCreateSelectDialog. enterLotBin only shows the dialog.
                    dlgCreateSelect.setVisible(true);
                }
            }
        } catch (Exception e) {
            // Failures here are only printed to standard error, with no dialog.
            e.printStackTrace();
        }
    }

    /**
     * Builds the create/select dialog and wires its three buttons. Each listener hides the dialog
     * before acting, so any follow-up dialog opens on its own.
     */
    private LotCreateSelectDialog getLotCreateSelectDialog() {
        // Dialog
        final LotCreateSelectDialog dlgCreateSelect = new LotCreateSelectDialog(ShippingSetup.getInstance().isRunTypVerpack());

        // ButtonLotList
        JButton btnLotList = dlgCreateSelect.getButtonLotList();
        btnLotList.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The list button loads the lot selection list through the same path as F2's "load
                // list" option.
                ignoreEnteredLot = true;
                loadActivLot();
                dlgCreateSelect.setVisible(false);
            }
        });

        //ButtonRegisterLot
        JButton btnRegisterLot = dlgCreateSelect.getButtonRegisterLot();
        btnRegisterLot.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dlgCreateSelect.setVisible(false);
                String lotBinOrg = null;
                lotBinOrg = dlgCreateSelect.getTextFieldRegisterLot().getText();
                // Registering always filters the input as a lot number. A " - " result ends the
                // action silently, whereas enterLotBin shows an error for it.
                String lotBin = ShippingSetup.getInstance().filterLotNumber(lotBinOrg);
                if (lotBin.equalsIgnoreCase(" - ")) {
                    return;
                } else {
                    loadLotForLotBinNr(lotBin, true);
                }
            }
        });

        //ButtonCreateLot
        JButton btnCreateLot = dlgCreateSelect.getButtonCreateLot();
        btnCreateLot.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dlgCreateSelect.setVisible(false);
                String lotBinOrg = null;
                lotBinOrg = dlgCreateSelect.getTextFieldCreateLot().getText();
                String lotNrOrSnr;
                // Creating filters the input as a serial number at a Verpack station and as a lot
                // number at a Versand station. The result goes to the active sub-panel's
                // createLotForLotNrOrSnr.
                if (ShippingSetup.getInstance().isRunTypVerpack()) {
                    lotNrOrSnr = ShippingSetup.getInstance().filterSerialNumber(lotBinOrg);
                } else {
                    lotNrOrSnr = ShippingSetup.getInstance().filterLotNumber(lotBinOrg);
                }
                if (lotNrOrSnr.equalsIgnoreCase(" - ")) {
                    return;
                } else {
                    createLotForLotNrOrSnr(lotNrOrSnr);
                }
            }
        });

        return dlgCreateSelect;
    }

    /**
     * Adds a sized, disabled button for the action to the toolbar and binds a function key to the
     * same action. For example, "F2" gives the action-map key "keyStrokeF2" and
     * KeyStroke.getKeyStroke("F2"), which is F2 pressed with no modifiers.
     */
    private ToolBarButton createToolbarButtonWithKeyStroke(Action action, String keyStroke, char mnemonic, int btnWidth, int btnHeight) {

        ToolBarButton btn = new ToolBarButton(action);
        btn = (ToolBarButton) tbMenuBar.add(btn);
        btn.setPreferredSize(new Dimension(btnWidth, btnHeight));
        btn.setMaximumSize(new Dimension(btnWidth, btnHeight));
        btn.setMnemonic(mnemonic);

        String actionName = "keyStroke" + keyStroke;
        KeyStroke keyStrokeF2 = KeyStroke.getKeyStroke(keyStroke);
        // WHEN_IN_FOCUSED_WINDOW makes the key fire while any component in the window has focus,
        // not only while the button itself is focused.
        InputMap inputMap = btn.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(keyStrokeF2, actionName);
        ActionMap actionMap = btn.getActionMap();
        actionMap.put(actionName, action);
        btn.setActionMap(actionMap);
        btn.setEnabled(false);

        return btn;
    }

    /**
     * Einbauen eines PnShippingVerpack-Panels
     *
     * @return PnShippingVerpack
     */
    private PnShippingVerpack getPnShippingVerpack() {
        // Created once and reused. Only at a Verpack station is it added to the layout, given the
        // key listener and loaded with the station's current lot through reloadStation.
        if (pnShippingVerpack == null) {
            pnShippingVerpack = new PnShippingVerpack(this);
            pnShippingVerpack.setOpaque(true);
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                add(pnShippingVerpack, BorderLayout.CENTER);
                getToolBar().activatePanels(new Object[]{this, pnShippingVerpack});
                // Eingabefelder abfragen
                PnShipping.addKeyListenerToAllComponents(pnShippingVerpack, this);
                pnShippingVerpack.reloadStation();
            }
        }
        // Runs on every call, even when the panel already existed. Many commands call this getter,
        // so each of them triggers a relayout.
        revalidate();
        repaint();

        return pnShippingVerpack;
    }

    /**
     * Einbauen eines PnShippingVersand-Panels
     *
     * @return PnShippingVersand
     */
    private PnShippingVersand getPnShippingVersand() {
        // Same lazy pattern as the Verpack panel, except that this getter does not revalidate or
        // repaint.
        if (pnShippingVersand == null) {
            pnShippingVersand = new PnShippingVersand(this);
            pnShippingVersand.setOpaque(true);
            if (ShippingSetup.getInstance().isRunTypVersand()) {
                add(pnShippingVersand, BorderLayout.CENTER);
                getToolBar().activatePanels(new Object[]{this, pnShippingVersand});
                // Eingabefelder abfragen
                PnShipping.addKeyListenerToAllComponents(pnShippingVersand, this);
                pnShippingVersand.reloadStation();
            }
        }

        return pnShippingVersand;
    }

    /**
     * Dispatches by comparing the event source with the button fields. The action events fire with
     * the button as their source whether the button is clicked or its function key is pressed. The
     * info line is cleared first, and every command needs an initialised station.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (ShippingSetup.getInstance().isRunTypVerpack()) {
            getPnShippingVerpack().pnStIn.setInfo("");
        } else {
            getPnShippingVersand().pnStIn.setInfo("");
        }
        if (!initShippingStation()) {
            return;
        }
        if (e.getSource().equals(btnNewLot)) {
            // The "New Lot done" message and the default-part button refresh follow whatever
            // enterLotBin did, including a cancelled dialog.
            enterLotBin();

            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().pnStIn.setInfo(resPool.getString(64893, "New Lot done"));
            } else {
                getPnShippingVersand().pnStIn.setInfo(resPool.getString(64893, "New Lot done"));
            }
            enableBtnCreateLot4DefaultPart(true);
        } else if (e.getSource().equals(btnCreateLot4DefaultPart)) {
            // In CREATE mode a new lot is created for the station's default part; in RETRIEVE mode
            // the next empty lot for that part is fetched.
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                if (ShippingSetup.getInstance().getLotHandlingMode().equals(LotHandlingMode.CREATE)) {
                    getPnShippingVerpack().createShippingLotFroDefaultPart();
                } else {
                    getPnShippingVerpack().retrieveNextEmptyLotForDefaultPart();
                }
            } else {
                if (ShippingSetup.getInstance().getLotHandlingMode().equals(LotHandlingMode.CREATE)) {
                    getPnShippingVersand().createShippingLotFroDefaultPart();
                } else {
                    getPnShippingVersand().retrieveNextEmptyLotForDefaultPart();
                }
            }
            enableBtnCreateLot4DefaultPart(true);
        } else if (e.getSource().equals(btnRemoveLotFromStation)) {
            // printLabelOnChange reads the sub-panel's active lot, so it has to run before that
            // lot is removed from the station.
            printLabelOnChange(e);
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().removeActLotFromStation();
            } else {
                getPnShippingVersand().removeActLotFromStation();
            }
			// Once no lot is on the station, Remove, Check, Print and Label are disabled.
			// enableCloseLotButton at the end recomputes F9.
			btnRemoveLotFromStation.setEnabled(false);

            btnCheckActivLot.setEnabled(false);
            btnPrintLotInfo.setEnabled(false);
            btnPrintLabel.setEnabled(false);
        } else if (e.getSource().equals(btnLotComplete)) {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().pnStIn.setInfo(resPool.getString(64927, "Complete Lot done"));
            } else {
                getPnShippingVersand().pnStIn.setInfo(resPool.getString(64927, "Complete Lot done"));
            }
            // The success message is set before completeLot runs. The label is printed afterwards,
            // from the lot state that completeLot leaves behind.
            completeLot();

            printLabelOnChange(e);
        } else if (e.getSource().equals(btnPrintLotInfo)) {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().pnStIn.setInfo(resPool.getString(65014, "Print Lot done"));
            } else {
                getPnShippingVersand().pnStIn.setInfo(resPool.getString(65014, "Print Lot done"));
            }
            printLot();
        } else if (e.getSource().equals(btnPrintLabel)) {
            printLabel();
        } else if (e.getSource().equals(btnReLoadActivLot)) {
            // Reload re-reads the station's lot into the active sub-panel.
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
				getPnShippingVerpack().reloadStation();
                getPnShippingVerpack().pnStIn.setInfo(resPool.getString(64877, "Reload Lot done"));
            } else {
				getPnShippingVersand().reloadStation();
                getPnShippingVersand().pnStIn.setInfo(resPool.getString(64877, "Reload Lot done"));
            }
        } else if (e.getSource().equals(btnCheckActivLot)) {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().pnStIn.setInfo(resPool.getString(65018, "Check Lot done"));
                checkActivLot();
            } else {
                getPnShippingVerpack().pnStIn.setInfo(resPool.getString(65018, "Check Lot done"));
                checkActivLot();
            }
        } else if (e.getSource().equals(btnClose)) {
            // Prints a pending label first. Inside the workplace, Close resets the station.
            // Otherwise, event action 1 is sent, which fireEvent turns into doCloseApplication on
            // every listener.
            printLabelOnChange(e);
            if (ShippingSetup.getInstance().isStartupModeInWorkplace()) {
                resetStationIsInit();
            } else {
                fireEvent(new PnShippingEvent(this, 1));
            }
        } else if (btnLogOut != null && ShippingSetup.getInstance().isStartupModeStandaloneApp() && e.getSource().equals(btnLogOut)) {
            doLogout();
        }
        // Runs after every command, so F9 always reflects the active lot's state at that moment.
        enableCloseLotButton();
    }

    /**
     * Benutzer ausloggen
     */
    private void doLogout() {
        // Ends the session, asks for a new login, and then reinitialises the station for the new
        // user. Any exception here, including a frame that is not a ShippingClientFrame, ends the
        // process with System.exit(0).
        LogHandler.debug("PnShippingSetup: LogOff");
        try {
            ShippingClientFrame frame = (ShippingClientFrame) ShippingSetup.getInstance().getFrame();
            frame.logoutSession();
            frame.reloginSession();
            // Clearing the flag makes initShippingStation run its full initialisation again,
            // including the user label for the new login.
            isInitStation = false;
            initShippingStation();
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().resetShippingMode();
            } else {
                getPnShippingVersand().resetShippingMode();
            }
        } catch (Exception any) {
            LogHandler.debug("PnShippingSetup: LogOff - Re-Login failed. System.exit()");
            System.exit(0);
        }
    }

    /**
     * Aktiviert den F9-Button (Lot komplettieren) abhängig vom aktiven Lot.
     */
    public void enableCloseLotButton() {
        // F9 needs two things: ShippingSetup must allow closing the active lot, and the lot must
        // not be empty. When neither run type is active, the button keeps its current state.
        if (ShippingSetup.getInstance().isRunTypVerpack()) {
            btnLotComplete.setEnabled(ShippingSetup.getInstance().isEnableButtonF9Close(getPnShippingVerpack().getActivShippingLot()) && !getPnShippingVerpack().isLotEmpty());
        } else if (ShippingSetup.getInstance().isRunTypVersand()) {
            btnLotComplete.setEnabled(ShippingSetup.getInstance().isEnableButtonF9Close(getPnShippingVersand().getActivShippingLot()) && !getPnShippingVersand().isLotEmpty());
        }
    }

    /**
     * Initialisierung der Sprache
     */
    public void setupLanguage() {
        // Re-applies the button texts in the current language and repaints. Failures are logged
        // and not rethrown.
        String FUNC_NAME = "setupLanguage";

        try {
            LogHandler.info("PnShipping.setupLanguage: Init-language");
            initTexte();
            repaint();

        } catch (Exception ex) {
            LogHandler.error("PnShipping.setupLanguage", ex);
        }
    }

    /**
     * Initialisiert die Texte, evtl. für andere Sprache
     */
    private void initTexte() {
        String FUNC_NAME = "initTexte";
        // Each button text is HTML: the function key, a line break, then the localised label, so
        // buttons show two centred lines such as "[F9]" above the label text. Any exception leaves
        // the remaining buttons with their old texts.
        String htmlPrefix;
        String htmlPostfix;
        try {
            // Schriftart fuer die Menu-Buttons
            htmlPrefix = "<HTML><font face=\"Dialog\" size=\"2\"><Center>";
            htmlPostfix = "</Center></font></html>";

            if (btnLogOut != null) {
                btnLogOut.setText(htmlPrefix + "[F1]" + "<BR>" + resPool.getString(84112, "Logout") + htmlPostfix);
            }
            btnNewLot.setText(htmlPrefix + "[F2]" + "<BR>" + resPool.getString(64956, "Lot Öffnen") + htmlPostfix);
            btnRemoveLotFromStation.setText(htmlPrefix + "[F3]" + "<BR>" + resPool.getString(70176, "Abmelden") + htmlPostfix);
            btnLotComplete.setText(htmlPrefix + "[F9]" + "<BR>" + resPool.getString(64889, "Komplettieren") + htmlPostfix);
            // The default-part button text depends on the lot handling mode, matching the tooltip
            // chosen in jbInit.
            if (ShippingSetup.getInstance().getLotHandlingMode().equals(LotHandlingMode.CREATE)) {
                btnCreateLot4DefaultPart.setText(htmlPrefix + "[F6]" + "<BR>" + resPool.getString(73064, "neues Lot<BR>(Default)") + htmlPostfix);
            } else {
                btnCreateLot4DefaultPart.setText(htmlPrefix + "[F6]" + "<BR>" + resPool.getString(79696, "hole leeres Lot<BR>(Default)") + htmlPostfix);
            }
            btnPrintLabel.setText(htmlPrefix + "[F7]" + "<BR>" + resPool.getString(73073, "Label") + htmlPostfix);
            btnPrintLotInfo.setText(htmlPrefix + "[F8]" + "<BR>" + resPool.getString(64941, "Drucken") + htmlPostfix);
            btnReLoadActivLot.setText(htmlPrefix + "[F4]" + "<BR>" + resPool.getString(64911, "Aktualisieren") + htmlPostfix);
            btnCheckActivLot.setText(htmlPrefix + "[F5]" + "<BR>" + resPool.getString(64915, "Checken") + htmlPostfix);
            btnClose.setText(htmlPrefix + "[F10]" + "<BR>" + resPool.getString(64928, "Schliessen") + htmlPostfix);

        } catch (Exception ex) {
            LogHandler.error("PnShipping.initTexte: " + ex.getMessage(), ex);
        }
    }

    /**
     * Anlegen eines neuen Versand/Verpackungslots.
     * @param sLotNr String Vorgegebene Lotnummer; kann leer sein oder null.
     * @param createHuNumber HU-Nummer für das neue Lot; kann null sein.
     */
    void newLot(String sLotNr, String createHuNumber) {
        // Opens the lot-creation dialog of the active sub-panel. The lot number and HU number may
        // each be empty or null. Server errors are logged and shown in an error dialog.
        String FUNC_NAME = "newLot";
        try {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().showShippingLotCreationDlg(sLotNr, createHuNumber);
            } else {
                getPnShippingVersand().showShippingLotCreationDlg(sLotNr, createHuNumber);
            }
        } catch (Exception e) {
            LogHandler.error("PnShipping.newLot: " + e.getMessage(), e);
            StandardDialog.showErrorDialog("Server-Exception", e.toString());
        }
    }


    /**
     * Wechsel in den Lotwechselmodus.
     */
    void setChangeLotMode() {
        // Only changes the run mode held by ShippingSetup. Button states are not recomputed here.
        ShippingSetup.getInstance().setRunModeLotChanger();
    }


    /**
     * Anzeige eines Dialogs mit einer Liste von Shipping-Lots zur Auswahl.
     */
    protected void loadActivLot() {
        // Opens the active sub-panel's lot selection list. Both F2's list option and the
        // LotCreateSelectDialog list button end up here.
        String FUNC_NAME = "loadActivLot";
        try {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().showShippingLotSelectionDlg();
            } else {
                getPnShippingVersand().showShippingLotSelectionDlg();
            }
        } catch (Exception e) {
            LogHandler.error("PnShipping.loadActivLot: " + e.getMessage(), e);
            StandardDialog.showErrorDialog("Server-Exception", e.toString());
        }
    }


    /**
     * Prüft das aktive Lot (nur bei Verpackung unterstützt).
     */
    private void checkActivLot() {
        // Only the Verpack panel checks its active lot; the Versand panel just shows a "not
        // supported" info text.
        String FUNC_NAME = "checkActivLot";
        try {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().checkAktShippingLot();
            } else {
                getPnShippingVersand().pnStIn.setInfo("checkActivLot is not supported");
            }
        } catch (Exception e) {
            LogHandler.error("PnShipping.checkActivLot: " + e.getMessage(), e);
            StandardDialog.showErrorDialog("Server-Exception", e.toString());
        }
    }

    /**
     * No exception handling here, so errors reach the caller, which is the create button listener
     * in getLotCreateSelectDialog.
     */
    public void createLotForLotNrOrSnr(String lotNrOrSnr) {
        if (ShippingSetup.getInstance().isRunTypVerpack()) {
            getPnShippingVerpack().createLotForLotNrOrSnr(lotNrOrSnr);
        } else {
            getPnShippingVersand().createLotForLotNrOrSnr(lotNrOrSnr);
        }
    }

    /**
     * Lädt das Lot zur HU-Nummer; gibt es keines, wird ohne Lotnummer mit dieser HU-Nummer weiterverfahren.
     * 
     * @param huNumber the hu number
     */
    public void loadLotForHuNr(String huNumber) {
        // Looks up lots for the HU number across all BEASTATUS values in the station's plant, with
        // the other text filters left empty. A null HU number is queried as the empty string.
        String FUNC_NAME = "loadLotForHuNr";
        try {
            String aHuNumber = "";
            if (null != huNumber) {
                aHuNumber = huNumber;
            }
            PagingList<ShippingLot> pLotList = ServiceLocator.getService(ShippingService.class).getShippingLotsForLotPartAndStatus(
                    MesContext.instance().getSessionContext(), 
                    "", 
                    "", 
                    "", 
                    ShippingSetup.getInstance().getKast().getWerkId(), 
                    MlChargeSnrMatDO.BEASTATUS.values(), 
                    aHuNumber, 
                    -1, 
                    -1
            );
            List<ShippingLot> orderList = pLotList.getList();
            if (null != orderList && orderList.size() > 0) {
                // Only the first match is used. Its external material serial number (getSnrMatExt)
                // becomes the lot bin number, loaded with the storno check on.
                ShippingLot lot = orderList.get(0);
                loadLotForLotBinNr(lot.getChargeSnrMat().getSnrMatExt(),true);
            } else {
                // With no lot for the HU, a null lot number turns into "" in loadLotForLotBinNr,
                // so the lookup is skipped and the HU number is passed on for creation or
                // retrieval. For example, HU "H1" with no lot in RETRIEVE mode opens
                // showShippingLotRetrieveDlg("H1").
                loadLotForLotBinNr(null, false, huNumber);
            }
        } catch (Exception e) {
            LogHandler.error("PnShipping.loadLotForHuNr: " + e.getMessage(), e);
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    /**
     * Lädt das Lot zur Lotnummer in die Station.
     * 
     * @param lotBinNr  PalletID (Lotbin), scanned from bin.
     * @param doStornoOnLoadCheck Beim Laden prüfen, ob für ein nicht komplettes Lot ein Storno durchgeführt wird.
     */
    public void loadLotForLotBinNr(String lotBinNr, boolean doStornoOnLoadCheck) {
        // The storno check runs without an HU number; the lot number alone decides.
        loadLotForLotBinNr(lotBinNr, doStornoOnLoadCheck, null);
    }

    /**
     * Lädt das Lot zur Lotnummer in die Station; ist es nicht bekannt, wird je nach Konfiguration
     * ein Lot angelegt oder geholt.
     * 
     * @param lotBinNr  PalletID (Lotbin), scanned from bin.
     * @param doStornoOnLoadCheck Beim Laden prüfen, ob für ein nicht komplettes Lot ein Storno durchgeführt wird.
     * @param createHuNumber HU-Nummer für ein neu anzulegendes Lot; kann null sein.
     */
    public void loadLotForLotBinNr(String lotBinNr, boolean doStornoOnLoadCheck, String createHuNumber) {
        // Loads a known lot into the active sub-panel. An unknown number is handled according to
        // the lot handling mode: in CREATE mode a lot is created (or an open one chosen) if
        // settings and permission allow it; in RETRIEVE mode it is an error unless the number is
        // empty, in which case a retrieve dialog opens. All exceptions go to MesExceptionHandler
        // as server errors.
        try {
            // A null lot number is treated as "". An empty number skips the lookup and goes
            // straight to the create or retrieve handling below.
            if (lotBinNr == null) {
                lotBinNr = "";
            }
            if (lotBinNr.length() > 0) {
                // Lots zur Lotnummer holen
                List<ShippingLot> lotList = ServiceLocator.getService(ShippingService.class).getShippingLotsForLotNo(MesContext.instance().getSessionContext(), lotBinNr, ShippingSetup.getInstance().getKast().getWerkId());
                if ((lotList != null) && (lotList.size() > 0)) {
                    // When several lots share the number, the first one in the list is loaded. The
                    // current lot is removed from the station before the new one is shown.
                    ShippingLot lot = lotList.get(0);
                    // Aktives Lot von der Station entfernen
                    if (ShippingSetup.getInstance().isRunTypVerpack()) {
                        getPnShippingVerpack().removeActLotFromStation();

                        // If the storno handling reports true for a lot that is not complete, lot
                        // becomes null. editLotInfo then receives null instead of the lot.
                        if (doStornoOnLoadCheck) {
                            // Storno, wenn das Lot nicht komplett ist
                            if (getPnShippingVerpack().handleStornoBoxOnLoadIfNotComplete(lot)) {
                                lot = null;
                            }
                        }
                    } else {
                        getPnShippingVersand().removeActLotFromStation();

                        if (doStornoOnLoadCheck) {
                            // Storno, wenn das Lot nicht komplett ist
                            if (getPnShippingVersand().handleStornoBoxOnLoadIfNotComplete(lot)) {
                                lot = null;
                            }
                        }
                    }
                    // The material-bin check also runs with the station's lock handling setting.
                    // If it throws an ItacMesException, the error is shown and the lot is dropped,
                    // so it is not shown as active.
                    if (null != lot) {
                        try {
                            MaterialBinChecker materialBinChecker = new MaterialBinChecker();
                            materialBinChecker.checkContainer(lot, ShippingSetup.getInstance().getLockHandlingForShippingMode());
                        } catch (ItacMesException ime) {
                            MesExceptionHandler.processThrowable(ime, ExceptionSource.SERVER);
                            lot = null;
                        }
                    }
                    if (ShippingSetup.getInstance().isRunTypVerpack()) {
                        getPnShippingVerpack().editLotInfo(lot);
                    } else {
                        getPnShippingVersand().editLotInfo(lot);
                    }
                    // A found lot, whether shown or dropped, never reaches the create or retrieve
                    // handling below.
                    return;
                }
            }
            // Becomes true when the open-lot dialog already settled the outcome, so that no new
            // lot is created afterwards.
            boolean done = false;
            if (ShippingSetup.getInstance().getLotHandlingMode().equals(LotHandlingMode.CREATE)) {
                // Creating a lot for an unknown number needs both the "allow create non-existing
                // lot number" setting and shipping admin permission. Without them, the "lot not
                // found" error at the else branch is shown.
                if (ShippingSetup.getInstance().isAllowCreateNoneExistingLotNr()
                        && ShippingSetup.getInstance().hasShippingAdminPermission()) {
                    // prüfen, ob ein vorhandenes Lot genutzt werden soll
                    ShippingLot activeLot=null;
                    // es wird ein Lot aus der Liste selektiert
                    if (ShippingSetup.getInstance().isRunTypVerpack() && ShippingSetup.getInstance().isCheckForOpenLots()) {
                        // At a Verpack station with the open-lot check on, the open lots of the
                        // station's default shipping part are offered before a new lot is made.
                        ShippingPart defaultShippingPartForStation = ServiceLocator.getService(ShippingService.class).getDefaultShippingPartForStation(MesContext.instance().getSessionContext(), ShippingSetup.getInstance().getKast().getKapId(), 1);
                        long objectId = defaultShippingPartForStation.getAdis().getObjectId();
                        List<ShippingLot> openShippingLotsForObjectId = ServiceLocator.getService(ShippingService.class).getOpenShippingLotsForObjectId(MesContext.instance().getSessionContext(), objectId, ShippingSetup.getInstance().getKast().getWerkId());
                        if(!openShippingLotsForObjectId.isEmpty()){
                            ShippingLotSelectionDialog dialog = new ShippingLotSelectionDialog(ShippingSetup.getInstance().getFrame(), openShippingLotsForObjectId, false, true, lotBinNr, createHuNumber);
                            // Being modal, setVisible(true) on this dialog blocks until it is
                            // closed. That is why the selection field can be read right after it.
                            dialog.setModal(true);

                            dialog.addShippingLotSelectionListener(new ShippingLotSelectionListener() {
                                @Override
                                public void doShippingLotSelectionHasNoData(ShippingLotSelectionEvent source) {
                                }
                                @Override
                                public void doShippingLotSelectionHasData(ShippingLotSelectionEvent source) {
                                }
                                @Override
                                public void doShippingLotSelectionEdit(ShippingLotSelectionEvent source) {
                                    // The selection is stored in a field because an anonymous
                                    // class cannot assign the local variable activeLot. Only the
                                    // edit event records a choice; the other events are ignored.
                                    hackyClassVariableForSelectingExistingShippingLot = source.getSelectedShippingLotData();
                                }
                                @Override
                                public void doShippingLotSelectionView(ShippingLotSelectionEvent source) {
                                }
                                @Override
                                public void doShippingLotSelectionChanged(ShippingLotSelectionEvent source) {
                                }
                                @Override
                                public void doShippingLotSelectionCancel(ShippingLotSelectionEvent source) {
                                }
                            });
                            dialog.setVisible(true);

                            // The finally block clears the field even if editLotInfo throws, so a
                            // later call never sees a stale selection.
                            if (hackyClassVariableForSelectingExistingShippingLot != null) {
                                try {
                                    activeLot = hackyClassVariableForSelectingExistingShippingLot;
                                    if (ShippingSetup.getInstance().isRunTypVerpack()) {
                                        getPnShippingVerpack().editLotInfo(activeLot);
                                    } else {
                                        final String msg = "The selection of an already existing lot instead of creating a new one and then presenting the sleected to the user should not happen at this point.";
                                        MesExceptionHandler.processThrowable(new IllegalStateException(msg), ExceptionSource.CLIENT);
                                    }
                                } finally {
                                    hackyClassVariableForSelectingExistingShippingLot = null;
                                }
                            }
                            // Leaving through the OK button for a manually defined lot keeps done
                            // false, so a new lot is created with the typed number. Any other way
                            // out, such as selecting an existing lot, sets done and creates
                            // nothing.
                            done = !dialog.exitedByBtnOkManuallyDefinedLot;
                        }
                    }
                    // When no open lots were found, or the check did not apply, done is still
                    // false and the creation dialog opens. The lot it leaves active is then
                    // checked.
                    if (!done) {
                        newLot(lotBinNr, createHuNumber);
                        if (ShippingSetup.getInstance().isRunTypVerpack()) {
                            activeLot = getPnShippingVerpack().getActivShippingLot();
                        } else {
                            activeLot = getPnShippingVersand().getActivShippingLot();
                        }
                    }
                    // A lot that fails the material-bin check is removed from the station again,
                    // whereas the lookup path above passes null to editLotInfo.
                    if (activeLot != null) {
                        try {
                            MaterialBinChecker materialBinChecker = new MaterialBinChecker();
                            materialBinChecker.checkContainer(activeLot, ShippingSetup.getInstance().getLockHandlingForShippingMode());
                        } catch (ItacMesException ime) {
                            MesExceptionHandler.processThrowable(ime, ExceptionSource.SERVER);
                            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                                getPnShippingVerpack().removeActLotFromStation();
                            } else {
                                getPnShippingVersand().removeActLotFromStation();
                            }
                        }
                    }
                } else {
                    String errMsg = resPool.getString(79912, "Lot nicht bekannt");
                    StandardDialog.showErrorDialog(resPool.getString(79913, "Lot nicht gefunden"), errMsg + " \n" + resPool.getString(64993, "LotNr") + " [" + lotBinNr + "]");
                }
            } else {
                // RETRIEVE mode never creates a lot for a number it does not know. Only an empty
                // number, for example from an HU lookup that found nothing, opens the retrieve
                // dialog, which is given the HU number.
                if (lotBinNr.length() > 0) {
                    String errMsg = resPool.getString(79914, "Lot nicht bekannt");
                    StandardDialog.showErrorDialog(resPool.getString(79913, "Lot nicht gefunden"), errMsg + " \n" + resPool.getString(64993, "LotNr") + " [" + lotBinNr + "]");
                } else {
                    if (ShippingSetup.getInstance().isRunTypVerpack()) {
                        getPnShippingVerpack().showShippingLotRetrieveDlg(createHuNumber);
                    } else {
                        getPnShippingVersand().showShippingLotRetrieveDlg(createHuNumber);
                    }
                }
            }
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }
    /**
     * Holds the lot chosen in the open-lot dialog between the edit event and the code after the
     * modal dialog returns; null at all other times.
     */
    private ShippingLot hackyClassVariableForSelectingExistingShippingLot;

    /**
     * Komplettiert das aktive Versand/Verpackungslot.
     */
    void completeLot() {
        // Completes the active lot. F9 is disabled only when completion did not throw. An
        // exception is logged and shown in a dialog.
        String FUNC_NAME = "completeLot";
        try {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().completeLot();
            } else {
                getPnShippingVersand().completeLot();
            }
            btnLotComplete.setEnabled(false);
        } catch (Exception e) {
            LogHandler.error("PnShipping.completeLot: " + e.getMessage(), e);
            StandardDialog.showErrorDialog("PrintLot-Exception", e.toString());
        }
    }

    /**
     * Drucken einer LotInformation für das aktive Versand/Verpackungslot; kann aufgerufen werden, wenn ein Lot angelegt wurde.
     */
    public void printLot() {
        // Passes a null application on to the sub-panel's printShipLot.
        printLot(null);
    }

    /**
     * Drucken einer LotInformation für das aktive Versand/Verpackungslot; kann aufgerufen werden, wenn ein Lot angelegt wurde.
     * @param application ExternalApplication
     */
    public void printLot(ExternalApplication application) {
        // Each run type is checked with its own if, so the call goes to every sub-panel whose run
        // type reports true.
        String FUNC_NAME = "printLot";
        try {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().printShipLot(application);
            }
            if (ShippingSetup.getInstance().isRunTypVersand()) {
                getPnShippingVersand().printShipLot(application);
            }
        } catch (Exception e) {
            LogHandler.error("PnShipping.printLot: " + e.getMessage(), e);
            StandardDialog.showErrorDialog("PrintLot-Exception", e.toString());
        }
    }

    /**
     * Drucken eines Labels
     */
    void printLabel() {
        // Prints the label of the active lot. Both F7 and printLabelOnChange end up here.
        String FUNC_NAME = "printLabel";
        try {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().printShipLotLabel();
            } else if (ShippingSetup.getInstance().isRunTypVersand()) {
                getPnShippingVersand().printShipLotLabel();
            }
        } catch (Exception e) {
            LogHandler.error("PnShipping.printLabel: " + e.getMessage(), e);
            StandardDialog.showErrorDialog("PrintLabel-Exception", e.toString());
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
    }

    /**
     * F1 (standalone only) logs out, F11 opens the default lot configuration, and F12 opens the
     * shipping info dialog. That dialog gets true only for users with both Verpack and admin
     * permission. Consuming the event keeps the key from being processed further.
     */
    @Override
    public void keyReleased(KeyEvent e) {
        if (ShippingSetup.getInstance().isStartupModeStandaloneApp() && e.getKeyCode() == KeyEvent.VK_F1) {
            doLogout();
            e.consume();

        } else if (e.getKeyCode() == KeyEvent.VK_F11) {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().showDefaultLotConfigDialog();
            } else {
                getPnShippingVersand().showDefaultLotConfigDialog();
            }
            e.consume();

        } else if (e.getKeyCode() == KeyEvent.VK_F12) {
            if (ShippingSetup.getInstance().isRunTypVerpack()) {
                getPnShippingVerpack().showVersandInfoDialog(
                        ShippingSetup.getInstance().hasShippingVerpackPermission()
                                && ShippingSetup.getInstance().hasShippingAdminPermission());
            } else {
                getPnShippingVersand().showVersandInfoDialog(
                        ShippingSetup.getInstance().hasShippingVerpackPermission()
                                && ShippingSetup.getInstance().hasShippingAdminPermission());
            }
            e.consume();

        }
    }

    /**
     * Entfernt die KeyListener von allen Komponenten.
     */
    @Override
    public void finalize() {
        // Takes this panel back out as key listener from its whole component tree.
        removeKeyListenerFromAllComponents(this, this);
    }

    /**
     * Registriert den KeyListener rekursiv an der Komponente und allen Unterkomponenten.
     *
     * @param startComp startComp: Component
     * @param keyLsnr keyLsnr: KeyListener
     */
    public static void addKeyListenerToAllComponents(Component startComp, KeyListener keyLsnr) {
        // Recursively registers the listener on the component and every descendant. The existing
        // registration is removed before adding, so repeated calls leave exactly one registration
        // per component; this matters because jbInit registers over the sub-panels a second time.
        String FUNC_NAME = "addKeyListener2AllComponents";

        try {
            // Abbruch wenn es den Listener nicht gibt
            if (keyLsnr == null) {
                return;
            }
            startComp.removeKeyListener(keyLsnr);
            startComp.addKeyListener(keyLsnr);

            Component[] aComp = new Component[0];
            // A component that is not a Container has no children, so only the component itself is
            // handled.
            if (startComp instanceof Container) {
                aComp = ((Container) startComp).getComponents();
            }

            for (int i = 0; i < aComp.length; i++) {
                try {
                    // Swing components are Containers, so the recursion reaches almost everything.
                    // The else branch covers AWT leaf components.
                    if (aComp[i] instanceof Container) {
                        addKeyListenerToAllComponents(aComp[i], keyLsnr);
                    } else {
                        aComp[i].removeKeyListener(keyLsnr);
                        aComp[i].addKeyListener(keyLsnr);
                    }
                } catch (Exception e) {
                    // A failure on one child is logged and the loop goes on with its siblings.
                    LogHandler.error("PnShipping.addKeyListener2AllComponents: " + e.getMessage(), e);
                }
            } // for

        } catch (Exception e) {
            LogHandler.error("PnShipping.addKeyListener2AllComponents: " + e.getMessage(), e);
        }
    }

    /**
     * Entfernt den KeyListener rekursiv von der Komponente und allen Unterkomponenten.
     *
     * @param startComp startComp: Component
     * @param keyLsnr keyLsnr: KeyListener
     */
    public static void removeKeyListenerFromAllComponents(Component startComp, KeyListener keyLsnr) {
        // Mirrors addKeyListenerToAllComponents, removing the listener from the component and
        // every descendant. A per-child failure is logged with the child's name.
        String FUNC_NAME = "removeKeyListenerFromAllComponents";

        try {
            // Abbruch wenn es den Listener nicht gibt
            if (keyLsnr == null) {
                return;
            }
            startComp.removeKeyListener(keyLsnr);

            Component[] aComp = new Component[0];
            if (startComp instanceof Container) {
                aComp = ((Container) startComp).getComponents();
            }

            for (int i = 0; i < aComp.length; i++) {
                try {
                    if (aComp[i] instanceof Container) {
                        removeKeyListenerFromAllComponents(aComp[i], keyLsnr);
                    } else {
                        aComp[i].removeKeyListener(keyLsnr);
                    }
                } catch (Exception e) {
                    LogHandler.error("PnShipping.removeKeyListenerFromAllComponents: Cannot set KeyListener for Comp:" + aComp[i].getName() + ": " + e.getMessage(), e);
                }
            } // for

        } catch (Exception e) {
            LogHandler.error("PnShipping.removeKeyListenerFromAllComponents: " + e.getMessage(), e);
        }
    }

    /**
     * Initialisiert die Station, falls noch keine gebucht wurde.
     */
    public void checkStationIsInit() {

        // Triggers station initialisation for outside callers. The result is not returned.
        if (!initShippingStation()) {
            return;
        }

    }

    /**
     * Initialisiere die Versandstation. Ist sie bereits initialisiert wird nichts weiter gemacht.
     *
     * @return boolean true, wenn die Station initialisiert ist
     */
    private boolean initShippingStation() {

        // Once initialised, the method returns at once without touching titles or buttons, so
        // repeated calls from setVisible and actionPerformed stay cheap.
        if (isInitStation)// Station schon bekannt
        {
            return isInitStation; // ist true in jedem Fall
        }

        // A Kast that already exists in ShippingSetup is accepted without asking. The sub-panels
        // get the user name (when known) and their titles, and the buttons are reset.
        if (ShippingSetup.getInstance().getKast() != null) {
            isInitStation = true;

            if (ShippingSetup.getInstance().getUsername() != null) {
                getPnShippingVerpack().setUserLabel(ShippingSetup.getInstance().getUsername());
                getPnShippingVersand().setUserLabel(ShippingSetup.getInstance().getUsername());
            }
            getPnShippingVerpack().setTitel();
            getPnShippingVersand().setTitel();
            enableBtnCreateLot4DefaultPart(true);

            // isInitStation is already true here, so enableButtons uses the run-type branches with
            // mode -1 and status UNDEF. A standard Verpack station then gets the "no lot" buttons.
            // At a Versand station, UNDEF is neither null, FINISHED nor LOT_COMPLETE, so F9 is set
            // from the active lot and the Versand permission.
            enableButtons(-1, BEASTATUS.UNDEF);

            return isInitStation;
        }

        // Kast für die Station setzen
        if (ShippingSetup.getInstance().setKast()) {
            getPnShippingVerpack().setTitel();
            getPnShippingVersand().setTitel();
            // Reached when setKast succeeded in setting a Kast for the station. Unlike the branch
            // above, the user label is not set here.
            isInitStation = true;
            enableBtnCreateLot4DefaultPart(true);

            enableButtons(-1, BEASTATUS.UNDEF);

            return isInitStation;

        }

        // setKast failed, so isInitStation stays false. The not-initialised button set is applied
        // and callers get false back and stop.
        enableButtons(-1, BEASTATUS.UNDEF);

        return isInitStation;
    }

    /**
     * Freigeben bzw. sperren der Buttons je nach Stationsmodus, Modus und Bearbeitungsstatus des aktiven Lots.
     * @param mode int Modus (-1 = kein Lot)
     * @param lotBeaStatus BEASTATUS des aktiven Lots oder null
     */
    public void enableButtons(int mode, BEASTATUS lotBeaStatus) {

        // Standard: Remove-Button aus
        btnRemoveLotFromStation.setEnabled(false);

        //nicht initial
        if (!isInitStation) {
            //Station nicht initialisiert : Neu + Reload und ggf. alle anderen aus
            if (ShippingSetup.getInstance().isRunModeApiViewer() && ShippingSetup.getInstance().isStartupModeStandaloneApp()) {
                // The not-initialised branch leaves only New lot, Reload and Close usable. An API
                // viewer started standalone gets neither New nor Reload. After initialisation, the
                // branches below are chosen in order: Versand station, API viewer, lot changer,
                // then standard Verpack by mode.
                btnNewLot.setEnabled(false);
                btnReLoadActivLot.setEnabled(false);
            } else {
                btnNewLot.setEnabled(true);
                btnReLoadActivLot.setEnabled(true);
            }

            enableBtnCreateLot4DefaultPart(false);

            btnRemoveLotFromStation.setEnabled(false);

            btnCheckActivLot.setEnabled(false);

            btnLotComplete.setEnabled(false);

            btnPrintLotInfo.setEnabled(false);
            btnPrintLabel.setEnabled(false);

            btnClose.setEnabled(true);
            // Entfernen von SNRs deaktiviert
            if (pnShippingVerpack != null) {
                pnShippingVerpack.enableRemoveSnr(false);
            }

            return;
        }

        // Versandstation
        if (ShippingSetup.getInstance().isRunTypVersand()) {
            // A Versand station always allows New lot, Remove and Close, and never Check. Reload
            // and the F7, F8 and F9 buttons follow the lot's BEASTATUS.
            btnNewLot.setEnabled(true);
            enableBtnCreateLot4DefaultPart(true);

            btnRemoveLotFromStation.setEnabled(true);

            btnCheckActivLot.setEnabled(false);
            btnReLoadActivLot.setEnabled(false);
            btnClose.setEnabled(true);

            // Wenn das Lot abgeschlossen ist, kein F9 mehr, sonst erlaube nur so lange die Bearbeitung, bis das Lot fertig ist
            if (lotBeaStatus == BEASTATUS.LOT_COMPLETE) {
                // A completed lot can be printed and reloaded but no longer closed with F9.
                btnLotComplete.setEnabled(false);
                btnPrintLotInfo.setEnabled(ShippingSetup.getInstance().isEnableButtonF8Print());
                btnPrintLabel.setEnabled(ShippingSetup.getInstance().isEnableButtonF7Label());
                btnReLoadActivLot.setEnabled(true);
            }

			if (lotBeaStatus == BEASTATUS.FINISHED) {
                btnLotComplete.setEnabled(false);
                btnPrintLotInfo.setEnabled(ShippingSetup.getInstance().isEnableButtonF8Print());
                btnPrintLabel.setEnabled(ShippingSetup.getInstance().isEnableButtonF7Label());
                btnReLoadActivLot.setEnabled(true);
            } else if (lotBeaStatus == null) { // kein aktives Lot
                // With no active lot (status null), there is nothing to close, print or remove.
                btnLotComplete.setEnabled(false);
                btnPrintLotInfo.setEnabled(false);
                btnPrintLabel.setEnabled(false);

                btnRemoveLotFromStation.setEnabled(false);
            } else {
                // Closing at a Versand station also needs Versand permission. Print and Label
                // follow their own configuration flags.
                btnLotComplete.setEnabled(ShippingSetup.getInstance().isEnableButtonF9Close(getPnShippingVersand().getActivShippingLot()) && ShippingSetup.getInstance().hasShippingVersandPermission());
                btnPrintLotInfo.setEnabled(ShippingSetup.getInstance().isEnableButtonF8Print());
                btnPrintLabel.setEnabled(ShippingSetup.getInstance().isEnableButtonF7Label());
                btnReLoadActivLot.setEnabled(true);
            }
        } // Versandstation
        else if (ShippingSetup.getInstance().isRunModeApiViewer()) {
            //Keine weitere Funktionalitaet aktiv
            btnNewLot.setEnabled(false);
            // API viewer mode is read-only. Only Reload and Close stay on, and Print and Label are
            // available only when a lot is shown.
            enableBtnCreateLot4DefaultPart(false);
            // Entfernen von SNRs deaktiviert
            if (pnShippingVerpack != null) {
                pnShippingVerpack.enableRemoveSnr(false);
            }
            btnRemoveLotFromStation.setEnabled(false);
            btnLotComplete.setEnabled(false);
            btnCheckActivLot.setEnabled(false);
            //Reload aktiv
            btnReLoadActivLot.setEnabled(true);
            btnClose.setEnabled(true);
            if (lotBeaStatus == null) {
                btnPrintLotInfo.setEnabled(false);
                btnPrintLabel.setEnabled(false);
            } else {
                btnPrintLotInfo.setEnabled(ShippingSetup.getInstance().isEnableButtonF8Print());
                btnPrintLabel.setEnabled(ShippingSetup.getInstance().isEnableButtonF7Label());
            }
        } else if (ShippingSetup.getInstance().isRunModeLotChanger()) {
            //Keine neue Funktionalitaet aktiv
            btnNewLot.setEnabled(false);
            // Lot-changer mode allows no new lot, check, reload or remove. Only F9, Print and
            // Label depend on the lot's status.
            enableBtnCreateLot4DefaultPart(false);
            btnCheckActivLot.setEnabled(false);
            btnClose.setEnabled(true);
            btnReLoadActivLot.setEnabled(false);
            // Remove-Button aus
            btnRemoveLotFromStation.setEnabled(false);

            // Wenn das Lot abgeschlossen ist, kein F9 mehr, sonst erlaube nur so lange die Bearbeitung, bis das Lot fertig ist
            if (lotBeaStatus == BEASTATUS.LOT_COMPLETE) {
                btnLotComplete.setEnabled(false);
                btnPrintLotInfo.setEnabled(ShippingSetup.getInstance().isEnableButtonF8Print());
                btnPrintLabel.setEnabled(ShippingSetup.getInstance().isEnableButtonF7Label());
			} else if (lotBeaStatus == BEASTATUS.FINISHED) {
                btnLotComplete.setEnabled(false);
                btnPrintLotInfo.setEnabled(ShippingSetup.getInstance().isEnableButtonF8Print());
                btnPrintLabel.setEnabled(ShippingSetup.getInstance().isEnableButtonF7Label());
            } else if (lotBeaStatus == null) { // kein aktives Lot
                btnLotComplete.setEnabled(false);
                btnPrintLotInfo.setEnabled(false);
                btnPrintLabel.setEnabled(false);
            } else {
                // F9 in lot-changer mode needs the setup to allow closing the active Verpack lot
                // and the user to hold Verpack permission.
                btnLotComplete.setEnabled(ShippingSetup.getInstance().isEnableButtonF9Close(getPnShippingVerpack().getActivShippingLot()) && ShippingSetup.getInstance().hasShippingVerpackPermission());
                btnPrintLotInfo.setEnabled(ShippingSetup.getInstance().isEnableButtonF8Print());
                btnPrintLabel.setEnabled(ShippingSetup.getInstance().isEnableButtonF7Label());
            }
        } // Default: Verpackungsstation im Standard Modus
        else {
            // Reload aus
            btnReLoadActivLot.setEnabled(false);

            //Buttons je nach Lot
            if (mode == -1)// Lot nicht existent, Start
            {
                // Mode -1 (no lot) allows opening or creating a lot and closing the station. SNR
                // removal in the Verpack panel is switched off.
                btnNewLot.setEnabled(true);
                enableBtnCreateLot4DefaultPart(true);
                btnLotComplete.setEnabled(false);
                btnPrintLotInfo.setEnabled(false);
                btnPrintLabel.setEnabled(false);

                btnCheckActivLot.setEnabled(false);
                if (pnShippingVerpack != null) {
                    pnShippingVerpack.enableRemoveSnr(false);
                }
                btnClose.setEnabled(true);
            } else if (mode == 0) {
                // Mode 0 keeps SNR removal off. Remove follows its configuration flag, and Print
                // and Label are set from their flags whatever the status.
                btnNewLot.setEnabled(true);
                enableBtnCreateLot4DefaultPart(true);
                btnRemoveLotFromStation.setEnabled(ShippingSetup.getInstance().isEnabledButtonRemove());

                if (pnShippingVerpack != null) {
                    pnShippingVerpack.enableRemoveSnr(false);
                }

                // Wenn das Lot abgeschlossen ist, kein F9 mehr, sonst erlaube nur so lange die Bearbeitung, bis das Lot fertig ist
                if (lotBeaStatus == BEASTATUS.LOT_COMPLETE) {
                    // A LOT_COMPLETE lot can still be checked by Verpack users but not closed
                    // again.
                    btnLotComplete.setEnabled(false);
                    btnCheckActivLot.setEnabled(ShippingSetup.getInstance().hasShippingVerpackPermission());
                    btnReLoadActivLot.setEnabled(false);
					} else if (lotBeaStatus == BEASTATUS.FINISHED) {
                    btnLotComplete.setEnabled(false);
                    btnCheckActivLot.setEnabled(false);
                    btnReLoadActivLot.setEnabled(true);
                } else if (lotBeaStatus == null) { // kein aktives Lot
                    btnLotComplete.setEnabled(false);
                    btnCheckActivLot.setEnabled(false);

                    btnRemoveLotFromStation.setEnabled(false);

                    btnReLoadActivLot.setEnabled(false);
                } else {
                    btnLotComplete.setEnabled(ShippingSetup.getInstance().isEnableButtonF9Close(getPnShippingVerpack().getActivShippingLot()) && ShippingSetup.getInstance().hasShippingVerpackPermission());
                    btnCheckActivLot.setEnabled(ShippingSetup.getInstance().hasShippingVerpackPermission());
                    btnReLoadActivLot.setEnabled(true);
                }

                btnPrintLotInfo.setEnabled(ShippingSetup.getInstance().isEnableButtonF8Print());
                btnPrintLabel.setEnabled(ShippingSetup.getInstance().isEnableButtonF7Label());

                btnClose.setEnabled(true);
            } else if (mode == 4) {
                // Mode 4 disables everything except Close.
                btnNewLot.setEnabled(false);
                enableBtnCreateLot4DefaultPart(false);

                btnRemoveLotFromStation.setEnabled(false);
                btnLotComplete.setEnabled(false);
                btnPrintLotInfo.setEnabled(false);
                btnPrintLabel.setEnabled(false);

                btnCheckActivLot.setEnabled(false);

                btnReLoadActivLot.setEnabled(false);

                pnShippingVerpack.enableRemoveSnr(false);

                btnClose.setEnabled(true);
            } else if (mode == 1) {
                // Mode 1 is the only mode that turns SNR removal on, and the status checks below
                // can turn it off again. Close here requires Verpack permission.
                btnRemoveLotFromStation.setEnabled(ShippingSetup.getInstance().isEnabledButtonRemove());
                btnNewLot.setEnabled(true);
                enableBtnCreateLot4DefaultPart(true);

                btnPrintLotInfo.setEnabled(ShippingSetup.getInstance().isEnableButtonF8Print());
                btnPrintLabel.setEnabled(ShippingSetup.getInstance().isEnableButtonF7Label());
                btnReLoadActivLot.setEnabled(true);

                if (pnShippingVerpack != null) {
                    pnShippingVerpack.enableRemoveSnr(true);
                }

                btnClose.setEnabled(ShippingSetup.getInstance().hasShippingVerpackPermission());

                // Wenn das Lot abgeschlossen ist, kein F9 mehr, sonst erlaube nur so lange die Bearbeitung, bis das Lot fertig ist
                if (lotBeaStatus == BEASTATUS.LOT_COMPLETE) {
                    // A LOT_COMPLETE lot can no longer have SNRs removed or be closed, but Verpack
                    // users can still check it.
                    btnLotComplete.setEnabled(false);

                    if (pnShippingVerpack != null) {
                        pnShippingVerpack.enableRemoveSnr(false);
                    }

                    btnCheckActivLot.setEnabled(ShippingSetup.getInstance().hasShippingVerpackPermission());
                }

                if (lotBeaStatus == BEASTATUS.FINISHED) {
                    btnLotComplete.setEnabled(false);

                    if (pnShippingVerpack != null) {
                        pnShippingVerpack.enableRemoveSnr(false);
                    }

                    btnCheckActivLot.setEnabled(false);
                } else if (lotBeaStatus == null) { // kein aktives Lot
                    // Without an active lot there is nothing to close, check, remove or edit.
                    btnLotComplete.setEnabled(false);
                    btnCheckActivLot.setEnabled(false);

                    btnRemoveLotFromStation.setEnabled(false);

                    if (pnShippingVerpack != null) {
                        pnShippingVerpack.enableRemoveSnr(false);
                    }
                } else {
                    // For a lot still being worked on, F9 follows the setup's rule for the active
                    // lot plus Verpack permission.
                    btnLotComplete.setEnabled(ShippingSetup.getInstance().isEnableButtonF9Close(getPnShippingVerpack().getActivShippingLot()) && ShippingSetup.getInstance().hasShippingVerpackPermission());
                    btnCheckActivLot.setEnabled(ShippingSetup.getInstance().hasShippingVerpackPermission());
                }
            } else // sonstiger Modus
            {
                // Any other mode value disables every lot command but leaves Reload and Close
                // usable.
                btnNewLot.setEnabled(false);
                enableBtnCreateLot4DefaultPart(false);

                btnRemoveLotFromStation.setEnabled(false);
                btnLotComplete.setEnabled(false);
                btnPrintLotInfo.setEnabled(false);
                btnPrintLabel.setEnabled(false);

                btnCheckActivLot.setEnabled(false);

                btnReLoadActivLot.setEnabled(true);

                if (pnShippingVerpack != null) {
                    pnShippingVerpack.enableRemoveSnr(false);
                }

                btnClose.setEnabled(true);
            }
        }
    }

    /**
     * Wechseln zwischen Versand + Verpackungsstation
     */
    public void switchRunTyp() {
        // Flips the run type held in ShippingSetup and swaps the centre panel to match. The
        // toolbar is re-registered for the new panel and focus goes back to New lot.
        if (ShippingSetup.getInstance().isRunTypVerpack()) {
            ShippingSetup.getInstance().setRunTypVersand();
            remove(getPnShippingVerpack());
            add(getPnShippingVersand(), BorderLayout.CENTER);
            getToolBar().activatePanels(new Object[]{this, getPnShippingVersand()});
            btnNewLot.requestFocus();
            revalidate();
            repaint();
        } else {
            ShippingSetup.getInstance().setRunTypVerpack();
            remove(getPnShippingVersand());
            add(getPnShippingVerpack(), BorderLayout.CENTER);
            getToolBar().activatePanels(new Object[]{this, getPnShippingVerpack()});
            btnNewLot.requestFocus();
            revalidate();
            repaint();
        }
        // The default-part button is re-evaluated because the other sub-panel may or may not have
        // a default shipping part.
        enableBtnCreateLot4DefaultPart(true);
    }

    /**
     * Setzt visible Flag und initialisiert beim Anzeigen die Station.
     *
     * @param isVisible boolean
     */
    @Override
    public void setVisible(boolean isVisible) {
        // Each time the panel becomes visible the station is initialised, or confirmed as
        // initialised, so the Kast is chosen before any command.
        super.setVisible(isVisible);
        if (isVisible) {
            initShippingStation();
        }
    }

    /**
     * Beim Kast wechsel muss ein Reset stattfinden
     * (SHIP und VERP muss neu initialisiert werden).
     */
    public void resetStationIsInit() {
        // Clearing the Kast forces initShippingStation to choose a station again on the next
        // command. Both sub-panels get new titles and reload their station content. The buttons
        // are set to the "no lot" state directly, without enableButtons.
        isInitStation = false;
        ShippingSetup.getInstance().clearKast();
        getPnShippingVerpack().setTitel();
        getPnShippingVersand().setTitel();
        getPnShippingVerpack().reloadStation();
        getPnShippingVersand().reloadStation();
        btnNewLot.setEnabled(true);
        enableBtnCreateLot4DefaultPart(true);
        btnRemoveLotFromStation.setEnabled(false);

        btnLotComplete.setEnabled(false);
        btnPrintLotInfo.setEnabled(false);
        btnPrintLabel.setEnabled(false);
        btnCheckActivLot.setEnabled(false);
        btnReLoadActivLot.setEnabled(false);
    }

    /**
     * ***************************************************************** Listener
     * ******************************************************************
     */
    public void addPnShippingListener(PnShippingListener l) {
        // The same listener added twice is notified twice.
        listeners.add(l);
    }

    public void removePnShippingListener(PnShippingListener l) {
        // List.remove takes out only the first occurrence of the listener.
        listeners.remove(l);
    }

    protected void fireEvent(PnShippingEvent e) {
        // Only action 1 (close application) is delivered; any other action code is ignored
        // silently.
        for (int i = 0; i < listeners.size(); i++) {
            PnShippingListener l = listeners.get(i);
            switch (e.getAction()) {
            case 1: // Applikation schliessen
                l.doCloseApplication(e);
                break;
            default:
                break;
            }
        }
    }

    protected void enableBtnCreateLot4DefaultPart(boolean enableIt) {
        // When the button is configured as hidden, its enabled state is never changed. Enabling
        // also needs a default shipping part on the active sub-panel. For example, a Verpack panel
        // with no default part turns a request to enable into a disable.
        if (!ShippingSetup.getInstance().isShowBtnCreateLot4DefaultPart()) {
            return;
        }

        if (enableIt) {
            if (ShippingSetup.getInstance().isRunTypVerpack() && getPnShippingVerpack().getDefaultShippingPart() == null) {
                enableIt = false;
            }
            if (ShippingSetup.getInstance().isRunTypVersand() && getPnShippingVersand().getDefaultShippingPart() == null) {
                enableIt = false;
            }
        }

        btnCreateLot4DefaultPart.setEnabled(enableIt);
    }

    /**
     * Druckt bei Bedarf ein Label für das aktive Lot.
     *
     * @param e The ActionEvent containing information on the change.
     */
    private void printLabelOnChange(ActionEvent e) {
        // Takes the active lot from the sub-panel that matches the run type, or null when neither
        // matches, and passes it on with the station's lot handling mode.
        ShippingLot activeLot = null;
        if (ShippingSetup.getInstance().isRunTypVerpack()) {
            activeLot = getPnShippingVerpack().getActivShippingLot();
        }
        if (ShippingSetup.getInstance().isRunTypVersand()) {
            activeLot = getPnShippingVersand().getActivShippingLot();
        }
        LotHandlingMode lotHandlingMode = ShippingSetup.getInstance().getLotHandlingMode();
        printLabelOnChange(activeLot, e, lotHandlingMode);
    }

    /**
     * Druckt im Modus RETRIEVE ein Label, wenn das aktive Lot Seriennummern enthält und nicht im Status INIT ist
     * und die Station abgemeldet, komplettiert oder (bei nicht komplettem Lot) geschlossen wird.
     *
     * @param aActiveLot The current active Lot.
     * @param aActionEvent The ActionEvent containing information on the change.
     * @param aLotHandlingMode the lot handling mode of the station.
     */
    protected void printLabelOnChange(ShippingLot aActiveLot, ActionEvent aActionEvent, LotHandlingMode aLotHandlingMode) {

        // Labels are printed automatically only in RETRIEVE mode, for a lot holding at least one
        // SNR whose status is not INIT. For example, Remove or Complete on a lot with 3 SNRs
        // prints a label. Close prints one only when the lot is not complete.
        if (aLotHandlingMode.equals(LotHandlingMode.RETRIEVE)) {
            if (aActiveLot != null && aActiveLot.getChargeMatLot().getMeSnrTotal() > 0 && aActiveLot.getChargeSnrMat().getBeaStatus() != BEASTATUS.INIT) {
                if (aActionEvent.getSource().equals(btnRemoveLotFromStation)) {
                    printLabel();
                }

                if (aActionEvent.getSource().equals(btnLotComplete)) {
                    printLabel();
                }

                if (aActionEvent.getSource().equals(btnClose)) {
                    if (!aActiveLot.isLotComplete()) {
                        printLabel();
                    }
                }
            }
        }
    }
}
