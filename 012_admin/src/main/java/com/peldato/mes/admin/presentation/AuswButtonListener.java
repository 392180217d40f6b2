/*
 * Handles action events from the admin client's first-level buttons. Each event first runs a
 * transaction check on the AdminClient, then ignores every command except the recipe-management
 * one. For that command, the busy status is shown only while the client reports an active
 * transaction. The class also publishes a table of command strings, of which only the recipe
 * command is compared here. Errors are printed, never rethrown.
 */
package com.peldato.mes.admin.presentation;

import com.peldato.gui.util.text.PrintOutText;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener fuer alle Action-Events auf allen Buttons der Ersten Ebene
 */
public class AuswButtonListener implements ActionListener,Resources.AdmRes
{
    /**
     * Names this class in the error output written by actionPerformed.
     */
    final String MODUL_NAME = "AuswButtonListener";

    /**
     * Set once in the constructor and used on every event. If it is null, each event ends in
     * printed exceptions instead of propagating.
     */
    private AdminClient adminClient;
    ResourcePool resPool = ResourcePool.getInstance();

    /**
     Konstruktor
     @param pAdminClient
     */
    public AuswButtonListener(AdminClient pAdminClient)
    {
        this.adminClient = pAdminClient;
    }


    /**
    Sprungtabelle fuer die verschiedenen Buttons und deren dazugehoerige Ziele
    */
    public static final String TXT_BTN2_STAMMDAT_PROZ = "Proz";
    public static final String TXT_BTN2_STAMMDAT_SKSL = "Sksl";
    public static final String TXT_BTN2_STAMMDAT_WDUP = "Wdup";
    public static final String TXT_BTN2_STAMMDAT_ARTIKEL = "Artikel";
    public static final String TXT_BTN2_RECIPE_RECIPE = "RECIPE";
    public static final String TXT_BTN2_MASCHINE_KAST = "Kast";
    public static final String TXT_BTN2_MASCHINE_ERP_GRP = "ERP-Gruppen";
    public static final String TXT_BTN2_EQUIPMENT = "Betriebsmittel";

    public static final String TXT_AUSWMAIN_AUFTRAG = "Auftrag";

    public static final String TXT_AUSWMAIN_HILFE = "Hilfe";
    public static final String TXT_AUSW_SERVER_KONFIG = "ServerKonfiguration";
    public static final String TXT_AUSW_WERK_KONFIG = "Werkskonfiguration";

    public static final String TXT_CONFIG_SERVICE = "ConfigService";

    public static final String TXT_AUSWMAIN_NEW_USER = "Neuer Benutzer";
    public static final String TXT_AUSWMAIN_PFLEGE = "Pflege";
    public static final String TXT_AUSWMAIN_STAMMDAT = "Stammdaten";
    public static final String TXT_AUSWMAIN_MASCHINEN = "Maschinen";
    public static final String TXT_AUSWMAIN_BERECHTIGUNG = "Berechtigtungen";
    /**
     * Compared with the action command in actionPerformed. A button must send exactly this string,
     * case included, to reach the busy-status step.
     */
    public static final String TXT_AUSWMAIN_RECIPE = "RecipeManagement";

    public static final String TXT_BTN2_STAMMDAT_STAMMDAT = "ArtikelStamm";
    public static final String TXT_BTN2_STAMMDAT_STK_STEUER = "StkSteuer";
    public static final String TXT_BTN2_PFLEGE_PERSON = "Person";

    public static final String TXT_BTN2_BERECHTIGUNGEN_MAIN = "Berechtigungen";

    public static final String TXT_BTN_AUFT_FREI = "AuftFrei";
    public static final String TXT_BTN_ORDER_MAINTENANCE = "Auftragsfreigabe";
    public static final String TXT_BTN_ORDER_PLANNING = "Auftragsplanung";

    public static final String TXT_BTN_SERVICE_REPORTS = "ServiceReports";
    public static final String TXT_BTN_REPAIR_WO = "RepairWorkOrders";
    public static final String TXT_BTN_AUFT_ANLAGE = "AuftAnlage";

    public static final String TXT_AUSWMAIN_STORAGE = "StorageManagement";
    public static final String TXT_AUSWMAIN_PART_MASTER = "PartMaster";
    public static final String TXT_AUSWMAIN_PART_GROUP = "PartGroup";
    public static final String TXT_AUSWMAIN_WORKFLOW = "Workflow";
    public static final String TXT_AUSWMAIN_FEHLERPFLEGE = "FehlerPflege";
    public static final String TXT_AUSWMAIN_SNRMODEL = "SnrModel";
    public static final String TXT_AUSWMAIN_ARBEITSGANGKATALOG = "ArbeitsgangKatalog";

    public static final String TXT_LOAD_KAP_TABLE = "Lade Kap-Tabelle";
    public static final String TXT_SAVE_EDIT_KAPS = "Save Edited Kaps";

    public static final String TXT_ADVICE = "Hinweise";

    public static final String TXT_AUSWMAIN_PFLEGE_FEHLERURSACHE = "Fehlerursache";
    public static final String TXT_AUSWMAIN_PFLEGE_ORDER_TYPE = "OrderTypePflege";
    public static final String TXT_AUSWMAIN_PFLEGE_BEWEGART = "BewegartPflege";
    public static final String TXT_AUSWMAIN_PFLEGE_CUST_HERST = "CustHerstPflege";
    public static final String TXT_AUSWMAIN_PFLEGE_LOHNART = "LohnartPflege";

    public static final String TXT_ARCHIVAL_POLICIES = "ArchivalPolicies";
    public static final String TXT_ARCHIVAL_ASSIGNMENTS = "ArchivalAssignments";
    public static final String TXT_ARCHIVAL_LOGS = "ArchivalLogs";
    public static final String TXT_ARCHIVAL_MEASUREDATA = "ArchivalMeasuredata";

    public static final String TXT_MDE = "Mde";

    /**
     Zeigt bei RecipeManagement und aktiver Transaktion den Busy-Status an
     @param ae
     */
    @Override
    public void actionPerformed(ActionEvent ae)
    {

        // Passed with MODUL_NAME to printOutError so that error lines name this method.
        final String FUNC_NAME = "actionPerformed";
        String sCommand = ae.getActionCommand();

        try
        {
            // Kept in its own try, so a failure in the transaction step is only printed and the
            // command check still runs.
            try
            {
                // Runs before the command filter, so this step happens for every button, not only
                // for recipe management.
                if (adminClient.getTransaction() == null)
                {
                    adminClient.setTransaction(adminClient.getTransaction());
                }
            }
            catch (Exception e1)
            {
                e1.printStackTrace();
            }

            // -------------------------------------------------
            // Nur RECIPE wird behandelt
            // -------------------------------------------------
            if  (!TXT_AUSWMAIN_RECIPE.equals(sCommand))
            {
            	return;
            }
            // Without an active transaction, a recipe click passes silently with no status change.
            if (!adminClient.getTransactActiv())
            {
            	return;
            }
            // Example: the command "RecipeManagement" with an active transaction sets the status
            // to TXT_BUSY. The command "Stammdaten" already returned at the command check.
            adminClient.showStatus(AdminClient.TXT_BUSY);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The message may be null for exceptions created without one, and it is passed on as
            // is.
            PrintOutText.printOutError(MODUL_NAME,FUNC_NAME,e.getMessage());
        }
    }

}
