/*
 * Central state object for the admin client's Swing interface. Panels are built lazily, and each
 * is created once and registered under a card name in a shared DialogContPanel. getAdminClientView
 * loads the static icons, wraps that container in a scroll pane and makes it the content pane,
 * then shows a placeholder card. The class also caches the lookup pools, shows a wait cursor
 * around transactions, routes status text through the controller, and fetches master permissions
 * with a fallback. The public static TXT_ strings are non-final German defaults that any caller
 * can overwrite.
 */
package com.peldato.mes.admin.presentation;

import com.peldato.gui.tools.Transaction;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.admin.advice.presentation.AdviceMainDialog;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.admin.archival.presentation.view.ArchiveAssignmentMainPanel;
import com.peldato.mes.admin.archival.presentation.view.ArchiveLogMainPanel;
import com.peldato.mes.admin.archival.presentation.view.ArchiveMainPanel;
import com.peldato.mes.admin.archival.presentation.view.ArchiveMeasuredataPanel;
import com.peldato.mes.admin.config.presentation.PnBdeKonfigWerk;
import com.peldato.mes.admin.config.presentation.PnServerKonfig;
import com.peldato.mes.admin.equipment.presentation.EquipMainDialog;
import com.peldato.mes.admin.mde.presentation.view.MdeStationModuleView;
import com.peldato.mes.admin.part.presentation.view.PartGroupPanel;
import com.peldato.mes.admin.part.presentation.view.PartMasterPanel;
import com.peldato.mes.admin.pflege.presentation.PersInfoData;
import com.peldato.mes.admin.pflege.presentation.view.BewegartPflegePanel;
import com.peldato.mes.admin.pflege.presentation.view.CustHerstPflegePanel;
import com.peldato.mes.admin.pflege.presentation.view.FehlerPflegePanel;
import com.peldato.mes.admin.pflege.presentation.view.LohnartPflegePanel;
import com.peldato.mes.admin.pflege.presentation.view.OrderTypePflegePanel;
import com.peldato.mes.admin.pflege.presentation.view.PflegeGesamt;
import com.peldato.mes.admin.repairorder.presentation.RepOrderMainPanel;
import com.peldato.mes.admin.servicereport.presentation.ServiceRepMainPanel;
import com.peldato.mes.admin.stammdat.presentation.view.ControlDataPanel;
import com.peldato.mes.admin.station.presentation.PnKapMain;
import com.peldato.mes.admin.storage.presentation.view.StorageManagement;
import com.peldato.mes.admin.user.presentation.PnBerechtigungen;
import com.peldato.mes.admin.workflow.presentation.gui.PnWorkflowTabbedPanel;
import com.peldato.mes.admin.workorder.presentation.OrderMaintPanel;
import com.peldato.mes.admin.workorder.presentation.OrderPlanPanel;
import com.peldato.mes.admin.workplan.presentation.PnWorkStepCatalog;
import com.peldato.mes.gui.basic.pool.ArtGrpPool;
import com.peldato.mes.gui.basic.pool.CustomerPool;
import com.peldato.mes.gui.basic.pool.EWKapCache;
import com.peldato.mes.gui.basic.pool.KostenstellenPool;
import com.peldato.mes.gui.basic.pool.MehPool;
import com.peldato.mes.gui.basic.pool.SupplierPool;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

public class AdminClient {
	/**
	 * One ResourcePool instance is shared by every AdminClient; getAdminClientView takes all of
	 * its icons from it.
	 */
	public static ResourcePool resPool = ResourcePool.getInstance();

	private DateStringFormatter ewDateFormatter;

	public static final String TXT_VERSION = " 2.00";

	public  String sLangFilePrefix = "";

    public static final String TXT_COPYRIGHT = "©Example Vendor Ltd";

    private static final String MODUL_NAME = "AdminClient";

	// Sprachumschaltung
	public static final String TXT_LANGUAGE_DEUTSCH = "DEUTSCH";
	public static final String TXT_LANGUAGE_ENGLISCH = "ENGLISH";
	public String sSetupLanguage = "UNKNOWN";

	// default texts
	public static String TXT_BTN_SAVE = "Speichern";
	public static String TXT_BTN_UNDO = "Verwerfen";
	public static String TXT_BTN_CANCEL = "Abbrechen";
	public static String TXT_MENUE_RELOAD = "Daten neu laden";
	public static String TXT_MENUE_PRINT_TABLE = "Tabelle drucken";
	public static String TXT_MENUE_SEARCH	 = "Suchen";
	public static String TXT_MENUE_SEARCH_NEXT = "Weitersuchen";
	public static String TXT_MENUE_BEARBEITEN = "Bearbeiten";
	public static String TXT_MENUE_SET_SHORT_TEXT = "Kurztext";
	public static String TXT_MENUE_CLEAR = "Löschen";
	public static String TXT_START_SAVE = "Starte Sichern";
	public static String TXT_START_LOAD = "Starte Laden";
	public static String TXT_START_SEARCH = "Starte Suche";
	public static String TXT_INVALID = "ungueltig";
	public static String TXT_VALID = "gueltig";
	public static String TXT_DELETED = "geloescht";
	/**
	 * These messages start with a space so that a value placed directly in front of them stays
	 * separated, for example "5" + TXT_LOAD_DONE gives "5 Daten geladen".
	 */
	public static String TXT_LOAD_DONE = " Daten geladen";
	public static String TXT_SAVE_DONE = " Daten gespeichert";
    public static String TXT_REMOVE_DONE = "Daten entfernt";
	public static String TXT_SAVE_ABORTED = " Daten speichern abgebrochen";
	public static String TXT_SEARCH_ABORTED = " Suche abgebrochen";
	public static String TXT_ENTER_SEARCH_TEXT = "Bitte Suchtext eingeben";
	public static String TXT_NO_SEARCH_COLUMN_SPECIFIED = "Keine Suchspalten angegeben";
    public static String TXT_SEARCH_NOT_FOUND = "nicht gefunden";
	public static String TXT_SEARCH_FOUND = "gefunden";
	public static String TXT_TITEL_SETTINGS = "Einstellungen";
	public static String TXT_MSG_CORBA_EXCEPTION = "Fehler bei KommuniKation über Corba-Verbindung";
	public static String TXT_MSG_SERVER_EXCEPTION = "Fehler beim Ausführen der Servermethode ";
	public static String TXT_MSG_EXCEPTION = "Fehler beim Programmausführung ";
	public static String TXT_WARN_SEARCH_LEN = "Der Suchausdruck muß mindestens 3 Zeichen lang sein";
	public static String TXT_NO_DATA_FOUND_FOR = "Keine Daten gefunden für";
	public static String TXT_LOAD_ERROR = "Fehler beim Laden";
	public static String TXT_BUSY = "Funktion aktiv, es werden keine Aktionen durchgeführt ...";
	public static String TXT_SEARCH_INFO = "'*' Wildcard-Zeichen für Suche";
	public static String TXT_INFORMATION = "Informationen:";
	public static String TXT_ITEMS_ADDED = "Elemente eingefügt";
	public static String TXT_ITEMS_REMOVED = "Elemente entfernt";
	public static String TXT_ENTER_VALID_VALUE_FOR = "Bitte gültigen Wert eingeben für:";
	public static String TXT_MSG_PLEASE_SAVE = "Bitte Datensatz neu speichern";
	public static String TXT_COB_VISIBLE_J_STRING = "anzeigen";
	public static String TXT_COB_VISIBLE_N_STRING = "nicht anzeigen";
	public static String TXT_TRENN_STRING = " - ";
	public static String TXT_MSG_NO_DATA_SELECTED = "Keine Daten ausgewählt";
    public static String TXT_MSG_CONFIRM_CHANGES_TITEL = "Änderungen bestätigen";
    public static String TXT_MSG_CONFIRM_CHANGES_QUESTION = "Sollen die Änderungen übernommen werden ?";
    public static String TXT_MSG_CONFIRM_CHANGES_QTY_MSG = " Änderungen wurden am aktuellen Datensatz vorgenommen.";
    public static String TXT_MSG_SAVE_DATA = "Daten speichern";
    public static String TXT_MSG_CREATE_NEW_DATA = "Datensatz neu anlegen";
    public static String TXT_ERROR_DURING_INSERT = "Einfügen fehlgeschlagen";
    public static String TXT_MSG_DATA_REFRESHED = "Daten aktualisiert";

	// static images
	public static ImageIcon upIcon = null;
	/**
	 * All of these static icons stay null until the first getAdminClientView call assigns them.
	 * Because they are static, a later instance that builds its view reassigns them for every user
	 * of AdminClient.
	 */
	public static ImageIcon downIcon = null;
	public static ImageIcon okIcon = null;
	public static ImageIcon errIcon = null;
	public static ImageIcon askIcon = null;
	public static ImageIcon sayIcon = null;
	public static ImageIcon xIcon = null;
	public static ImageIcon newIcon = null;
	public static ImageIcon updIcon = null;
	public static ImageIcon delIcon = null;
	public static ImageIcon selIcon = null;
	public static ImageIcon unselIcon = null;
	public static ImageIcon konfigIcon = null;
	public static ImageIcon cancelIcon = null;
	public static ImageIcon closeIcon = null;
	public static ImageIcon saveIcon = null;
	public static ImageIcon refreshIcon = null;
	public static ImageIcon runIcon = null;
	public static ImageIcon loadIcon = null;
	public static ImageIcon searchIcon = null;
	public static ImageIcon searchnextIcon = null;
	public static ImageIcon printIcon = null;
	public static ImageIcon editIcon = null;
	public static ImageIcon viewIcon = null;
	public static ImageIcon xmlIcon = null;
	public static ImageIcon checkOutIcon = null;
	public static ImageIcon checkInIcon = null;
	public static ImageIcon checkOutUndoIcon = null;
	public static ImageIcon checkOutLockIcon = null;
	public static ImageIcon bomIcon = null;
	public static ImageIcon topOrderIcon = null;
	public static ImageIcon topNetzIcon = null;
	public static ImageIcon childIcon = null;

	public static ImageIcon topWorkOrderIcon = null;
	public static ImageIcon dependentWorkOrderIcon = null;
	public static ImageIcon woInsertedIcon = null;
	public static ImageIcon woCreatedIcon = null;
	public static ImageIcon woReleasedIcon = null;
	public static ImageIcon woStartedIcon = null;
	public static ImageIcon woCompletedIcon = null;

	// panels
	private javax.swing.JLabel waitingPanel = null;
	/**
	 * Each panel field below stays null until its getter first runs, and that first run also adds
	 * the panel as a card. The matching is...NotNull methods let callers test for an existing
	 * panel without causing that creation.
	 */
	private PnKapMain pnKapMain = null;
	private PnWorkflowTabbedPanel pnWorkflowTabbedPanel = null;
    private OrderMaintPanel pnOrderMaintenance = null;
    private OrderPlanPanel pnOrderPlanning = null;
    private ServiceRepMainPanel pnServiceRep = null;
	private RepOrderMainPanel pnRepairOrders = null;
	private PnBerechtigungen pnBerechtigungen = null;
	private ControlDataPanel stkSteuerPanel = null;
	private com.peldato.mes.admin.sksl.presentation.PnSkslMain pnSkslMain = null;
    private com.peldato.mes.admin.proz.presentation.PnProzMain pnProzMain = null;
    private com.peldato.mes.admin.erpgroup.presentation.PnErpGrpMain pnErpGrpMain = null;
    private PnBdeKonfigWerk pnBdeWerkKonfig = null;
    private PnServerKonfig pnServerConfig = null;
    /**
     * Holds the scroll pane built on the first getAdminClientView call; later calls return it
     * unchanged.
     */
    private Component adminClientView = null;
	private StorageManagement storageManagement = null;
	private PartMasterPanel partMasterPanel = null;
	private PartGroupPanel partGroupPanel = null;

    private AdviceMainDialog adviceDataPanel = null;
	private EquipMainDialog equipMainPanel = null;
	private OrderTypePflegePanel orderTypePflegePanel = null;
	private BewegartPflegePanel bewegartPflegePanel = null;
    private CustHerstPflegePanel custHerstPflegePanel = null;
    private LohnartPflegePanel lohnartPflegePanel = null;

    private ArchiveMainPanel archivalPoliciesDataPanel = null;
    private ArchiveAssignmentMainPanel archivalAssignmentsDataPanel = null;
    private ArchiveMeasuredataPanel archiveMeasuredataPanel = null;
    private ArchiveLogMainPanel archivalLogsDataPanel = null;
	private ArchiveController archiveController = null;

	private MdeStationModuleView mdeStationControlView = null;
    public com.peldato.mes.admin.pflege.presentation.view.PflegeGesamt pflegeGesamt = null;
    private FehlerPflegePanel pnFehlerPflegePanel = null;
    private PnWorkStepCatalog pnWorkStepCatalog = null;
    /**
     * Unlike the panels, this is created eagerly with the instance.
     */
    public PersInfoData persInfoData = new PersInfoData();

    private InfoDialog infoDialog = null;

    private DialogContPanel dialogContPanel = null;
    public String laTxt = null;

	/**
	 * These instance images are also filled only by getAdminClientView, alongside the static
	 * icons.
	 */
	public ImageIcon stopImage = null;
	public ImageIcon infoImage = null;
	public ImageIcon warningImage = null;
	public ImageIcon xImage = null;
	public ImageIcon checkImage = null;
    public ImageIcon infoImageIcon = null;

	/**
	 * showStatus reads this controller's statusAdapter, so a controller must be set before any
	 * getter that reports status is called.
	 */
	protected AdminClientController clientController;

	/**
	 * Starts as a placeholder scroll pane. getAdminClientView replaces it with the real view, and
	 * setCursor always acts on whatever pane is current.
	 */
	private Container contentPane = null;

    private java.util.Locale locale = null;
    private java.net.URL codeBase = null;

	private com.peldato.mes.util.constants.UserPermission userPerm = null;

	/**
	 * Created on first request, then shared by every caller.
	 */
	private AuswButtonListener auswButtonListener = null;

    /**
     * Set in the constructor. Only setTransaction can make it null, and getTransaction then
     * rebuilds it.
     */
    protected Transaction transaction = null;
	protected EWKapCache kapCache = null;

	/**
	 * Default pattern uses a 12-hour clock with an AM/PM marker. setMasterDateFormat replaces it
	 * only with a pattern that actually formats.
	 */
	protected String dateFormatString = "dd-MMM-yyyy hh:mm:ss a";

	private CustomerPool custPool = null;
    /**
     * -1 marks no company loaded yet. Since custPool is also null at that point, the first call
     * always fetches, whatever id it passes.
     */
    private long custPoolCompanyId = -1;

	private SupplierPool suppPool = null;
    private long suppPoolCompanyId = -1;;

	private KostenstellenPool kstPool = null;

	private ArtGrpPool artGrpPool = null;
	private MehPool mehPool = null;

	/**
	 * Builds a placeholder content pane and binds a new Transaction to it, so transactions and
	 * cursor changes work even before the real view exists.
	 */
	public AdminClient(AdminClientController clientController) {
        this.clientController = clientController;
        this.contentPane = new JScrollPane();
        this.transaction = new Transaction(contentPane);
    }

    /**
     * Leaves the controller null. setClientController must then be called before any method that
     * ends up in showStatus.
     */
    public AdminClient() {
        this(null);
    }

    public void setClientController(AdminClientController clientController) {
        this.clientController = clientController;
    }

    public AdminClientController getClientController() {
        return(clientController);
    }

    public void setContentPane(Container aContentPane) {
        this.contentPane = aContentPane;
    }

    public Container getContentPane() {
        return(contentPane);
    }

    public void setLocale(java.util.Locale aLocale) {
        this.locale = aLocale;
    }

    public java.util.Locale getLocale() {
        return(locale);
    }

    public void setCodeBase(java.net.URL aCodeBase) {
        this.codeBase = aCodeBase;
    }

    public java.net.URL getCodeBase() {
        return(codeBase);
    }

	public void setEwDateFormatter(DateStringFormatter anEwDateFormatter) {
		ewDateFormatter = anEwDateFormatter;
	}

	public DateStringFormatter getEwDateFormatter() {
		return ewDateFormatter;
	}

	/**
	 * Lazily creates a single listener bound to this client and hands the same one to every
	 * caller.
	 */
	public ActionListener getAuswButtonListener() {
		if (auswButtonListener == null) {
			auswButtonListener = new AuswButtonListener(this);
		}
		return auswButtonListener;
	}

	public void setUserPerm(UserPermission anUserPermission) {
		this.userPerm = anUserPermission;
	}

	public com.peldato.mes.util.constants.UserPermission getUserPerm() {
		return(userPerm);
	}

	/**
	 * Every card-registering getter goes through this method, so the container exists before any
	 * panel is added to it.
	 */
	public DialogContPanel getDialogContPanel() {
        if(dialogContPanel == null) {
            dialogContPanel = new DialogContPanel();
        }

		return dialogContPanel;
	}

	/**
	 * Registers the panel under the card name "StkSteuerPanel" on first creation only.
	 */
	public com.peldato.mes.admin.stammdat.presentation.view.ControlDataPanel getStkSteuerPanel() {
		if (stkSteuerPanel == null) {
			stkSteuerPanel = new com.peldato.mes.admin.stammdat.presentation.view.ControlDataPanel();
			getDialogContPanel().add("StkSteuerPanel", stkSteuerPanel);
		}
		return stkSteuerPanel;
	}

	public boolean isPnKapMainNotNull() {

		return pnKapMain != null;
	}

	/**
	 * On first use, builds the capacity panel, sets up the language on it and on each sub-panel it
	 * returns, and only then registers it as card "PnKapMain".
	 */
	public PnKapMain getPnKapMain() {

		if (pnKapMain == null) {
			pnKapMain = new PnKapMain();

			if (pnKapMain != null) {
				pnKapMain.setupLanguage();
			}

            // Sub-panels may be absent, so each is checked before its language setup; a missing
            // one is skipped without error.
            if(pnKapMain.getPnKapStation() != null) {
				pnKapMain.getPnKapStation().setupLanguage();
			}

            if(pnKapMain.getPnKapTable() != null) {
				pnKapMain.getPnKapTable().setupLanguage();
			}

            if(pnKapMain.getPnKapAuswahl() != null) {
                pnKapMain.getPnKapAuswahl().setupLanguage();
            }

            if(pnKapMain.getPnKapLine() != null) {
                pnKapMain.getPnKapLine().setupLanguage();
            }

            this.getDialogContPanel().add("PnKapMain", pnKapMain);
		}

		return pnKapMain;
	}

	public boolean isPnProzMainNotNull() {
		return pnProzMain != null;
	}

	public com.peldato.mes.admin.proz.presentation.PnProzMain getPnProzMain() {
		if (pnProzMain == null) {
			pnProzMain = new com.peldato.mes.admin.proz.presentation.PnProzMain();
			this.getDialogContPanel().add("PnProzMain", pnProzMain);
		}
		return pnProzMain;
	}

	public boolean isPnSkslMainNotNull() {
		return pnSkslMain != null;
	}

    public boolean isPnWorkStepCatalogNotNull() {
        return pnWorkStepCatalog != null;
    }

    public PnWorkStepCatalog getPnWorkStepCatalog() {
        if (pnWorkStepCatalog == null) {
            pnWorkStepCatalog = new PnWorkStepCatalog();
            this.getDialogContPanel().add("PnWorkStepCatalog", pnWorkStepCatalog);
        }
        return pnWorkStepCatalog;
    }

    public boolean isPnOrderMaintenanceNotNull() {
        return pnOrderMaintenance != null;
    }

    /**
     * The card names used here ("Auftragsverwaltung", "Auftragsplanung") are the keys a CardLayout
     * show call must use to bring these panels forward.
     */
    public OrderMaintPanel getPnOrderMaintenance() {

        if (pnOrderMaintenance == null) {
            pnOrderMaintenance = new OrderMaintPanel();
            this.getDialogContPanel().add("Auftragsverwaltung", pnOrderMaintenance);
        }

        return pnOrderMaintenance;
    }

    public boolean isPnOrderPlanning() {
        return pnOrderPlanning != null;
    }

    public OrderPlanPanel getPnOrderPlanning() {

        if (pnOrderPlanning == null) {
            pnOrderPlanning = new OrderPlanPanel();
            this.getDialogContPanel().add("Auftragsplanung", pnOrderPlanning);
        }

        return pnOrderPlanning;
    }

	public boolean isWorkflowTabbedPanelNotNull() {
		return pnWorkflowTabbedPanel != null;
	}

	public boolean isPnlFehlerPflegePanelNotNull() {
		return pnFehlerPflegePanel != null;
	}

	public FehlerPflegePanel getPnFehlerPflegePanel() {

		if (pnFehlerPflegePanel == null) {
            pnFehlerPflegePanel = new FehlerPflegePanel();
        this.getDialogContPanel().add("FehlerPflege", pnFehlerPflegePanel);
        // The first tab is selected only when the panel is first built. Later calls keep whichever
        // tab the user last chose.
        pnFehlerPflegePanel.getMainTabbedPane().setSelectedIndex(0);
		}

		return pnFehlerPflegePanel;
	}

    public boolean isPnServiceReportsNotNull() {
        return pnServiceRep != null;
    }

    public ServiceRepMainPanel getPnServiceReports() {
        if (pnServiceRep == null) {
            pnServiceRep = new ServiceRepMainPanel();
            this.getDialogContPanel().add("ServiceRepMainPanel", pnServiceRep);
        }
        return pnServiceRep;
    }

    public boolean isPnRepairOrdersNotNull() {
		return pnRepairOrders != null;
	}

	public RepOrderMainPanel getPnRepairOrders() {
		if (pnRepairOrders == null) {
			pnRepairOrders = new RepOrderMainPanel();
			this.getDialogContPanel().add("RepairOrders", pnRepairOrders);
		}
		return pnRepairOrders;
	}

	public PnBerechtigungen getPnBerechtigungen() {

		if (pnBerechtigungen == null) {
			pnBerechtigungen = new PnBerechtigungen();
			this.getDialogContPanel().add("Berechtigungen", pnBerechtigungen);
		}

		return pnBerechtigungen;
	}

    public boolean isPnErpGrpMainNotNull() {
        return pnErpGrpMain != null;
    }

	public boolean isPflegeGesamtNotNull() {
		return pflegeGesamt != null;
	}

	public PflegeGesamt getPflegeGesamt() {
		if (pflegeGesamt == null) {
			pflegeGesamt = new PflegeGesamt();
			this.getDialogContPanel().add("PflegeGesamt", pflegeGesamt);
		}
		return pflegeGesamt;
	}

    public static void setInfoDialog(InfoDialog infoDialog) {
	}

    public InfoDialog getInfoDialog() {
        return infoDialog;
    }

	public com.peldato.mes.gui.basic.pool.ArtGrpPool getArtGrpPool() {
		if (artGrpPool == null) {
			artGrpPool = com.peldato.mes.gui.basic.pool.ArtGrpPool.instance();
		}

		return artGrpPool;
	}

	public MehPool getMehPool() {
		if (mehPool == null) {
			mehPool = MehPool.instance();
		}

		return mehPool;
	}

	/**
	 * Caches one customer pool per company id. Calling with 5, then 5 again, returns the same
	 * pool; calling with 7 fetches a new pool and records 7; going back to 5 fetches again,
	 * because only the last id is remembered.
	 */
	public CustomerPool getCustomerPool(long companyId) {
		if (custPool == null || custPoolCompanyId != companyId) {
			custPool = CustomerPool.instance(companyId);
			custPoolCompanyId = companyId;
		}

		return custPool;
	}


	/**
	 * Uses the same single-entry cache per company id as getCustomerPool, with its own field pair.
	 */
	public SupplierPool getSupplierPool(long companyId) {
		if (suppPool == null || suppPoolCompanyId != companyId) {
			suppPool = SupplierPool.instance(companyId);
			suppPoolCompanyId = companyId;
		}

		return suppPool;
	}

	public com.peldato.mes.gui.basic.pool.KostenstellenPool getKostenstellenPool() {

		if (kstPool == null) {
			kstPool = KostenstellenPool.instance();
		}

		return kstPool;
	}

    public boolean isPnBdeKonfigPanelNotNull() {
        return pnServerConfig != null;
    }

	/**
	 * Returns the server configuration panel, registered as card "PnServerKonfig".
	 * isPnBdeKonfigPanelNotNull checks this same field.
	 */
	public PnServerKonfig getPnBdeKonfigPanel() {

        if (pnServerConfig == null) {
			pnServerConfig = new PnServerKonfig();
			this.getDialogContPanel().add("PnServerKonfig", pnServerConfig);
		}

        return pnServerConfig;
    }

    public boolean isPnWerkKonfigPanelNotNull() {
        return pnBdeWerkKonfig != null;
    }

    public boolean isAdviceDataPanelNotNull() {
        return adviceDataPanel != null;
    }

    /**
     * Shows a loading message while the panel is constructed, then clears the status line. The
     * panel is registered as card "Hinweise".
     */
    public AdviceMainDialog getAdviceDataPanel() {
        if (adviceDataPanel == null) {
            showStatus("Loading Resourcedata ...");
            adviceDataPanel = new AdviceMainDialog();
            this.getDialogContPanel().add("Hinweise", adviceDataPanel);
            showStatus("");
        }
        return adviceDataPanel;
    }

    public boolean isArchivalPoliciesDataPanelNotNull() {
        return archivalPoliciesDataPanel != null;
    }

    /**
     * All four archive getters share one ArchiveController, created by whichever getter runs
     * first. Each new panel is handed to that controller before it is added as a card.
     */
    public ArchiveMainPanel getArchivalPoliciesDataPanel() {
        if (archivalPoliciesDataPanel == null) {
			if (archiveController == null) {
				archiveController = ArchiveController.instance();
			}

            showStatus("Loading Resourcedata ...");
            archivalPoliciesDataPanel = new ArchiveMainPanel();

			// The controller gets this panel before it becomes a visible card, so the controller
			// can reach the panel from the moment it appears.
			archiveController.setArchiveMainPanel(
				archivalPoliciesDataPanel);

            this.getDialogContPanel().add("ArchivalPolicies",
                archivalPoliciesDataPanel);
            showStatus("");
        }

        return archivalPoliciesDataPanel;
    }

    public boolean isArchivalAssignmentsDataPanelNotNull() {
		return archivalAssignmentsDataPanel != null;
	}

	/**
	 * Same sequence as getArchivalPoliciesDataPanel: obtain the shared controller, build the
	 * panel, hand it over, add it as card "ArchivalAssignments".
	 */
	public ArchiveAssignmentMainPanel getArchivalAssignmentsDataPanel() {
		if (archivalAssignmentsDataPanel == null) {
			if (archiveController == null) {
				archiveController = ArchiveController.instance();
			}

            showStatus("Loading Resourcedata ...");
			archivalAssignmentsDataPanel = new ArchiveAssignmentMainPanel();

			archiveController.setArchiveAssignmentMainPanel(
				archivalAssignmentsDataPanel);

            this.getDialogContPanel().add("ArchivalAssignments",
				archivalAssignmentsDataPanel);
            showStatus("");
        }

		return archivalAssignmentsDataPanel;
	}

	public boolean isArchivalMeasuredataPanelNotNull() {
		return archiveMeasuredataPanel != null;
	}

	/**
	 * Registers as card "ArchivalMeasuredata" after passing the panel to the shared archive
	 * controller.
	 */
	public ArchiveMeasuredataPanel getArchivalMeasuredataPanel() {
		if (this.archiveMeasuredataPanel == null) {
			if (archiveController == null) {
				archiveController = ArchiveController.instance();
			}

			showStatus("Loading Resourcedata ...");
			this.archiveMeasuredataPanel = new ArchiveMeasuredataPanel();
			archiveController.setArchiveMeasuredataPanel(
			this.archiveMeasuredataPanel);

			this.getDialogContPanel().add("ArchivalMeasuredata",
				this.archiveMeasuredataPanel);
			showStatus("");
		}

		return archiveMeasuredataPanel;
	}

    public boolean isArchivalLogsDataPanelNotNull() {
        return archivalLogsDataPanel != null;
    }

    public ArchiveLogMainPanel getArchivalLogsDataPanel() {
        if (archivalLogsDataPanel == null) {
            if (archiveController == null) {
                archiveController = ArchiveController.instance();
            }

            showStatus("Loading Resourcedata ...");
            archivalLogsDataPanel = new ArchiveLogMainPanel();

            archiveController.setArchiveLogMainPanel(
                archivalLogsDataPanel);

            this.getDialogContPanel().add("ArchivalLogs",
                archivalLogsDataPanel);
            showStatus("");
        }
        return archivalLogsDataPanel;
    }

	public boolean isMdeDataPanelNotNull() {
		return mdeStationControlView != null;
	}

	/**
	 * Builds the station module view once under a loading message and registers it as card "Mde".
	 */
	public MdeStationModuleView getMdeDataPanel() {
		if (mdeStationControlView == null) {
			showStatus("Loading Resourcedata ...");
			mdeStationControlView = new MdeStationModuleView();
			this.getDialogContPanel().add("Mde", mdeStationControlView);
			showStatus("");
		}

		return mdeStationControlView;
	}

	public boolean isEquipmentPanelNotNull() {
		return equipMainPanel != null;
	}

	public EquipMainDialog getEquipMainPanel() {
		if (equipMainPanel == null) {
			showStatus("Loading Resourcedata ...");
			equipMainPanel = new EquipMainDialog();
			this.getDialogContPanel().add("Betriebsmittel", equipMainPanel);
			showStatus("");
		}

		return equipMainPanel;
	}

	public boolean isOrderTypePflegePanelNotNull() {
		return this.orderTypePflegePanel != null;
	}

	public OrderTypePflegePanel getOrderTypePflegePanel() {
		if (this.orderTypePflegePanel == null) {
			showStatus("Loading Resourcedata ...");
			this.orderTypePflegePanel = new OrderTypePflegePanel();
			this.getDialogContPanel().add("OrderTypePflege", this.orderTypePflegePanel);
            showStatus("");
        }

		return this.orderTypePflegePanel;
	}

    public boolean isBewegartPflegePanelNotNull() {
        return bewegartPflegePanel != null;
    }

    public BewegartPflegePanel getBewegartPflegePanel() {

        if (bewegartPflegePanel == null) {
            showStatus("Loading Resourcedata ...");
            bewegartPflegePanel = new BewegartPflegePanel();
            getDialogContPanel().add("BewegartPflege", bewegartPflegePanel);
            showStatus("");
        }

        return bewegartPflegePanel;
    }

    public boolean isCustHerstPflegePanelNotNull() {
        return custHerstPflegePanel != null;
    }

    public CustHerstPflegePanel getCustHerstPflegePanel() {

        if (custHerstPflegePanel == null) {
            showStatus("Loading Resourcedata ...");
            custHerstPflegePanel = new CustHerstPflegePanel();
            getDialogContPanel().add("CustHerstPflege", custHerstPflegePanel);
            showStatus("");
        }

        return custHerstPflegePanel;
    }

    public boolean isLohnartPflegePanelNotNull() {
        return lohnartPflegePanel != null;
    }

    public LohnartPflegePanel getLohnartPflegePanel() {

        if (lohnartPflegePanel == null) {
            showStatus("Loading Resourcedata ...");
            lohnartPflegePanel = new LohnartPflegePanel();
            getDialogContPanel().add("LohnartPflege", lohnartPflegePanel);
            showStatus("");
        }

        return lohnartPflegePanel;
    }

	public boolean isStorageManagementPanelNotNull() {
		return storageManagement != null;
	}

	public StorageManagement getStorageManagementPanel() {
		if (storageManagement == null) {
			storageManagement = new StorageManagement();
			this.getDialogContPanel().add("StorageManagement", storageManagement);
		}
		return storageManagement;
	}

	public boolean isPartMasterPanelNotNull() {
		return partMasterPanel != null;
	}

	public PartMasterPanel getPartMasterPanel() {
		if (this.partMasterPanel == null) {
			showStatus("Loading Resourcedata ...");
			this.partMasterPanel = new PartMasterPanel();
			this.getDialogContPanel().add("PartMaster", this.partMasterPanel);
			showStatus("");
		}

		return this.partMasterPanel;
	}

	public boolean isPartGroupPanelNotNull() {
		return partGroupPanel != null;
	}

	public PartGroupPanel getPartGroupPanel() {
		if (this.partGroupPanel == null) {
			this.partGroupPanel = new PartGroupPanel();
			this.getDialogContPanel().add("PartGroup", this.partGroupPanel);
		}

		return this.partGroupPanel;
	}

	/**
	 * Reads the transaction field directly. Unlike getTransaction, it does not create a
	 * Transaction when the field is null.
	 */
	public boolean getTransactActiv() {
		return transaction.getTransactActiv();
	}

    /**
     * Builds the main view only once; a repeated call returns the cached scroll pane without
     * reloading any images.
     */
    public Component getAdminClientView() {


		if (adminClientView != null) {
			return adminClientView;
		}

        JScrollPane scrollPane = new JScrollPane();

        // This status call already needs clientController, so the view cannot be built on an
        // instance that has no controller.
        showStatus("loading Images ...");

        // Each icon is fetched by a numeric resource id from the shared pool. Some pairs share an
        // id, such as errIcon with xIcon and askIcon with sayIcon, so they show the same image.
        stopImage = resPool.getImageIcon(66488);
        infoImage = resPool.getImageIcon(67097);
        warningImage = resPool.getImageIcon(67099);
        checkImage = resPool.getImageIcon(67281);
        infoImageIcon = resPool.getImageIcon(66451);
        okIcon = resPool.getImageIcon(67190);
        errIcon = resPool.getImageIcon(67037);
        xIcon = resPool.getImageIcon(67037);
        askIcon = resPool.getImageIcon(67277);
        sayIcon = resPool.getImageIcon(67277);
        delIcon = resPool.getImageIcon(78626);
        newIcon = resPool.getImageIcon(67270);
        updIcon = resPool.getImageIcon(67276);
        selIcon = resPool.getImageIcon(67269);
        unselIcon = resPool.getImageIcon(78627);
        topWorkOrderIcon = resPool.getImageIcon(67047);
        dependentWorkOrderIcon = resPool.getImageIcon(67048);
        woInsertedIcon = resPool.getImageIcon(67259);
        woCreatedIcon = resPool.getImageIcon(67050);
        woReleasedIcon = resPool.getImageIcon(67051);
        woStartedIcon = resPool.getImageIcon(67262);
        woCompletedIcon = resPool.getImageIcon(67263);
        konfigIcon = resPool.getImageIcon(67285);
        saveIcon = resPool.getImageIcon(66472);
        cancelIcon = resPool.getImageIcon(67279);
        closeIcon = resPool.getImageIcon(67150);
        refreshIcon = resPool.getImageIcon(78636);
        runIcon = resPool.getImageIcon(78635);
        loadIcon = resPool.getImageIcon(67280);
        searchIcon = resPool.getImageIcon(67265);
        searchnextIcon = resPool.getImageIcon(67266);
        printIcon = resPool.getImageIcon(67286);
        upIcon = resPool.getImageIcon(67070);
        downIcon = resPool.getImageIcon(67071);
        editIcon = resPool.getImageIcon(67146);
        viewIcon = resPool.getImageIcon(67149);
        xmlIcon = resPool.getImageIcon(67272);
        checkOutIcon = resPool.getImageIcon(67274);
        checkInIcon = resPool.getImageIcon(67283);
        checkOutUndoIcon = resPool.getImageIcon(67284);
        checkOutLockIcon = resPool.getImageIcon(67275);
        bomIcon = resPool.getImageIcon(67135);
        topOrderIcon = resPool.getImageIcon(67163);
        topNetzIcon = resPool.getImageIcon(67164);
        childIcon = resPool.getImageIcon(67165);

        // Minimum 400x200 and preferred 650x450 give the card container a size that the scroll
        // pane's scroll bars, which appear only as needed, scroll around.
        this.getDialogContPanel().setMinimumSize(
            new java.awt.Dimension(400, 200));

        this.getDialogContPanel().setPreferredSize(
            new java.awt.Dimension(650, 450));

        scrollPane.setHorizontalScrollBarPolicy(
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        scrollPane.setVerticalScrollBarPolicy(
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        scrollPane.setViewportBorder(null);

        scrollPane.setBorder(null);

        // Using the field directly is valid here because the getDialogContPanel calls above have
        // already created it.
        scrollPane.setViewportView(this.dialogContPanel);

        scrollPane.validate();

        // From here on, setCursor and thus the transaction wait cursor act on this scroll pane
        // instead of the placeholder.
        setContentPane(scrollPane);

        // Puts the empty "WaitingPanel" card in front until some panel getter's caller shows a
        // real card.
        this.showCLWaitingPanel();

        scrollPane.revalidate();

        scrollPane.repaint();

        // Cached only after the pane is fully set up, so a repeated call returns the finished
        // view.
        this.adminClientView = scrollPane;

		showStatus("");

        return adminClientView;
    }

    /**
     * Prints a header line plus class and message to System.err and returns the header. For module
     * "AdminClient" the result is "*** Error in Modul: [AdminClient] ***".
     */
    public static String printOutError(String sModul, String sExMessage, String sExClassName) {
        String sErr = "*** Error in Modul: [" + sModul + "] ***";
        System.err.println (sErr);
        System.err.println ("   - Class:" + sExClassName);
        System.err.println ("   - Message:" + sExMessage);
        return sErr;
    }

	/**
	 * Switches to the wait cursor only when the Transaction reports that it started. The cursor is
	 * left alone otherwise, so the caller decides from the return value.
	 */
	public synchronized boolean startTransaction() {
		boolean started = transaction.startTransaction();

		if (started) {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}

		return started;
	}

	/**
	 * The default cursor is restored even when there is no transaction, so an unmatched stop still
	 * clears a wait cursor.
	 */
	public synchronized void stopTransaction() {
		if (transaction != null) {
			transaction.stopTransaction();
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

    /**
     * A null cursor means the default cursor.
     */
    public void setCursor(Cursor cursor) {
		try {
            if (cursor != null) {
                contentPane.setCursor(cursor);
            } else {
                contentPane.setCursor(Cursor.getPredefinedCursor(
                    Cursor.DEFAULT_CURSOR));
            }
        } catch (Exception e) {
			// Exceptions are caught and printed, for instance when the content pane has been set
			// to null, so a cursor change never breaks the calling action.
			System.out.println("Error in setcursor:" + e.getMessage());
		}
	}

	/**
	 * Requires a non-null clientController with a status adapter. An empty string clears the
	 * status line, which the panel getters rely on after loading.
	 */
	public void showStatus(String sText) {
        this.clientController.statusAdapter.setStatus(sText);
    }

    /**
     * Joins module and function with a dot. For example ("AdminClient", "validate", msg, cls)
     * prints the header "*** Error in Modul: [AdminClient.validate] ***".
     */
    public static String printOutError(String sModul, String sFunction, String sExMessage, String sExClassName) {
        return printOutError (sModul + "." + sFunction, sExMessage, sExClassName);
    }

    public static String printOutWarning(String sModul, String sFunction, String sExMessage) {
        return printOutWarning (sModul + "." + sFunction, sExMessage);
    }

    /**
     * Warnings use a "###" header and go to System.out, while errors go to System.err.
     */
    public static String printOutWarning(String sModul, String sExMessage) {
        String sErr = "### Warning in Modul: [" + sModul + "] ###";
        System.out.println (sErr);
        System.out.println ("   - Message:" + sExMessage);
        return sErr;
    }

	public void validate() {
	}

	/**
	 * Rebuilds a Transaction with no component, tagged with the module name, if the field was
	 * cleared through setTransaction(null).
	 */
	public Transaction getTransaction() {
		if (transaction == null) {
			transaction = new Transaction(null, MODUL_NAME);
		}

		return transaction;
	}

	public void setTransaction(Transaction tr) {
		transaction = tr;
	}

    /**
     * Checks the pattern by actually formatting the current date. An invalid pattern throws
     * IllegalArgumentException, and a null one throws NullPointerException; both are caught and
     * printed, and the previous pattern stays in effect.
     */
    public void setMasterDateFormat(String sDateFormatString) {
        try {
            java.text.SimpleDateFormat sd = new java.text.SimpleDateFormat (sDateFormatString);
            sd.format(new Date());
            // Assigned only after formatting succeeds, so dateFormatString always holds a pattern
            // that worked.
            dateFormatString = sDateFormatString;
        } catch (Exception e) {
            System.out.println ("Can not set MasterDateFormat\n - [" + sDateFormatString + "] is not a valid dateformat String");
        }
    }

    public String getMasterDateFormat() {
        return dateFormatString;
    }

	/**
	 * Adds a plain label as the "WaitingPanel" card on first use, then brings that card to the
	 * front on every call.
	 */
	public void showCLWaitingPanel() {

        if (waitingPanel == null) {
			waitingPanel = new javax.swing.JLabel("WaitingPanel");
			this.getDialogContPanel().add("WaitingPanel", waitingPanel);
		}

			// This cast requires the DialogContPanel's layout to be a CardLayout; the named add
			// calls in every getter depend on the same.
			java.awt.CardLayout cl = (java.awt.CardLayout) this.getDialogContPanel().getLayout();

			cl.show(this.getDialogContPanel(), "WaitingPanel");
	}

	/**
	 * Returns a new 24-hour formatter on each call, because SimpleDateFormat is not thread-safe to
	 * share. It does not use the pattern stored by setMasterDateFormat.
	 */
	public DateFormat getDateTimeFormat() {
	    return new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
	}

	public void onUserChange() {
	    return;
	}

    /**
     * Fetches the master permission group for the current session from the admin service found
     * through the service locator.
     */
    public com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup getMasterPermissions() {
		com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup masterPermissions = null;

		try {
			com.peldato.mes.admin.domain.AdminService adminservice =
				com.peldato.artes.ihas.ServiceLocator.getService(
				com.peldato.mes.admin.domain.AdminService.class);

			masterPermissions = adminservice.getMasterPermissions(
                com.peldato.mes.gui.MesContext.instance().getSessionContext());

        } catch (Throwable th) {
			// Any failure, including errors, is reported as server-sourced and replaced by an
			// empty PermissionGroup. That result is not null, so the grant-all block below does
			// not run after a failure.
			com.peldato.mes.gui.MesExceptionHandler.processThrowable(th,
				com.peldato.gui.exception.ExceptionSource.SERVER);
			masterPermissions =
				new com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup();
		}

		// fall back to all permissions granted
		if (masterPermissions == null) {
            // Reached only when the service call succeeds but returns null.
            masterPermissions =
				new com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup();

			// Fills eight permission slots, 0 through 7, with -1L, which in two's complement has
			// all 64 bits set, so every permission bit in each slot reads as granted.
			for (int index = 0; index < 8; index++) {
				masterPermissions.setPermissions(index, -1L);
			}
		}

		return masterPermissions;
	}

	
	}
