/*
 * Runs one workorder action off the Swing event thread against the AuftragsPanel it was built
 * with. The action is picked by the mode code `was`: create an order from a product and activate
 * it, reload the station setup, deactivate the line, activate the selected open order, reload the
 * open-order table, or create an order without activating it. Each branch reads the line and the
 * table selections from the panel and calls the TrService, AdminService, BasicService or
 * MaterialServicesService. It writes the results back into the panel's tables and reports the
 * outcome in dialogs. The `lage` field carries the user's layer choice from a first
 * aktiviereAuftrag call into its recursive second call.
 */
package com.peldato.mes.tr.workorder.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.mig.VAuftData;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.core.workorder.domain.mig.KapAsNrInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.WorkorderActivationData;
import com.peldato.mes.tr.domain.mig.LineAsNrInfo;
import com.peldato.mes.tr.domain.mig.TrActiveLineData;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrProduktDataStruct;
import com.peldato.mes.tr.domain.mig.TrWorkOrderData;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsPanel;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

public class FreigabeThread extends MesThread
{
    /**
     * Mode code read once by process(). The values 0 to 5 select a branch and any other value does
     * nothing. It is set by the constructor and set to 3 by activateLineWithProduct once the newly
     * created order is found.
     */
    private int was;

    /**
     * Layer code sent to trAuftragAktivierenLine. While it is empty, aktiviereAuftrag may ask the
     * user to pick one of the layers the server returns. Once it is filled, that value is reused
     * on the recursive call. It becomes null when the user cancels the layer dialog.
     */
    private String lage = "";

    private AuftragsPanel auftragsPanel;

    /**
     * Erzeugt einen thread, der die Freigabe eines Produktes (was=5), eines Auftrages (was=3),
     * oder der Rüstdaten (was=1) durchführt und aktualisiert
     * @param aPanel
     */
    public FreigabeThread(final AuftragsPanel aPanel)
    {
        // Without an explicit mode, the thread runs mode 0, which creates an order from the
        // selected product and activates it.
        this(aPanel, 0);
    }

    /**
     * Erzeugt einen thread, der die Freigabe eines Produktes (was=5), eines Auftrages (was=3),
     * oder der Rüstdaten (was=1) durchführt und aktualisiert
     * @param aPanel
     * @param pWas
     */
    public FreigabeThread(final AuftragsPanel aPanel, final int pWas)
    {
        // The mode is part of the thread name, so thread listings and logs show which action a
        // given worker runs.
        super("FreigabeThread was=" + pWas);
        this.auftragsPanel = aPanel;
        this.was = pWas;
        lage = "";
    }

    /**
     * Diese Methode führt die eigentliche Bearbeitung aus; der Wert von was bestimmt,
     * welche Art von Bearbeitung vorgenommen wird.
     */
    @Override
    protected void process() throws Exception
    {
        String chargeExt = "";

        switch (was)
        {
            case 0: // Produkt aktiviert einen Order, falls kein Order zu dem vorgab Produkt gefunden wird, so wird ein neuer erstellt
                activateLineWithProduct(chargeExt);
                // Reloads the station setup after the activation, so the setup table and the
                // active-setup label show the state the server now holds.
                getStationSetup();
                break;

            case 1: // Liest die Daten der Produktionslinie
                getStationSetup();
                break;

            case 2: // Deaktiviert Produktionslinie (in Linienleiste auf Linien-Icon)
                deactivateLine();
                break;

            case 3: // Aktiviert ausgewähltes Produktionauftrag
                activateLine();
                // Runs after the activation, so the open-order table is refetched and the
                // selection the user just used is cleared.
                getOpenWorkorders();
                getStationSetup();
                break;

            case 4: // Fuellt Tabelle mit vorhandenen Orders; fuer eine Linien Id
                getOpenWorkorders();
                break;
            case 5: // Erzeuge Order auf Basis einer Auftragsposition.
                createWorkorder(chargeExt);
                break;
            default:
                break;
        }
    }

    /**
     * Füllt die Tabelle der offenen Aufträge für die Linie.
     * @throws LookupException
     */
    private void getOpenWorkorders() throws LookupException
    {
        // The filters are read before the null-line check. Without advanced search, empty arrays,
        // an empty article number and start date 0 are sent as they stand.
        TrLinieKapDef line = auftragsPanel.getLinie();

        long[] artGrpIds = new long[0];
        String artNr = "";
        String[] beaStati = new String[0];
        long startDate = 0;

        if (auftragsPanel.isAdvancedSearch())
        {
            artGrpIds = auftragsPanel.getOpenOrdersArtGrpIds();
            artNr = auftragsPanel.getAdvancedSearchArtNr();

            BdeChargeDO.BEASTATUS[] konfigs = auftragsPanel.getOpenOrdersAuftStati();

            // Keine NullPointerException, wenn kein Auftragstatus uebergeben wird.
            if (konfigs != null && konfigs.length > 0)
            {
                beaStati = new String[konfigs.length];
                for (int i = 0; i < konfigs.length; i++)
                {
                    // Each selected status is sent as its trimmed flag string. An empty array is
                    // sent when no status is configured.
                    beaStati[i] = konfigs[i].getFlag().trim();
                }
            }

            startDate = auftragsPanel.getOpenOrdersStartDate();
        }

        // Without a selected line, nothing is fetched and the table keeps its old rows.
        if (line == null)
        {
            return;
        }

        TrService trService = ServiceLocator.getService(TrService.class);
        TrWorkOrderData[] workOrderData =
                trService.trGetWorkOrdersForLineArtGrpBeaStatusStartDateAndArt(
                        MesContext.instance().getSessionContext(), beaStati, artNr, artGrpIds,
                        startDate, line);
        // A null or empty result replaces the table with an empty array, so rows from an earlier
        // search do not stay visible next to the info dialog.
        if (workOrderData == null || workOrderData.length == 0)
        {
            auftragsPanel.setOpenOrdersTable(new TrWorkOrderData[0]);
            JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                    resPool.getString(65365), resPool.getString(65090),
                    JOptionPane.INFORMATION_MESSAGE, MesTrPanel.infoImage);
        }
        else
        {
            auftragsPanel.setOpenOrdersTable(workOrderData);
            // Clears the selection so that an old row index does not point into the newly loaded
            // rows.
            auftragsPanel.getOpenOrdersTable().clearSelection();
        }
    }

    /**
     * Hier wird die Aktivierung des ausgewählten Auftrags eingeleitet.
     */
    private void activateLine() throws LookupException, ItacMesException
    {
        TrLinieKapDef line = auftragsPanel.getLinie();

        if (line == null)
        {
            return;
        }

        // Returns -1 when no row is selected. The index is used directly on the model's array
        // below, so it has to address model order and not view order.
        int rowCount = ((EasyWorksDefaultTable) auftragsPanel.getOpenOrdersTable())
                .getSelectedRowSorted();
        if (rowCount == -1)
        {
            JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                    resPool.getString(65084), resPool.getString(65841),
                    JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
            return;
        }

        TrWorkOrderData[] woData = auftragsPanel.getOpenOrdersTableModel().getArtikelStamm();
        long workorderId = woData[rowCount].chargeNr;
        String workorder = woData[rowCount].chargeExt;

        // Prüfen, ob der Auftrag bereits beendet ist.
        // Wenn ja muss der Benutzer die Aktivierung bestätigen.
        VAuftData[] vAuftData = null;
        try
        {
            AdminService adminService = ServiceLocator.getService(AdminService.class);
            vAuftData =
                    adminService.getChargeExtFromVAuft(MesContext.instance().getSessionContext(),
                            MesContext.instance().getWerkId(), workorder);
        }
        catch (Throwable th)
        {
            // A lookup failure is only logged. vAuftData then stays null, the confirmation is
            // skipped and the activation still goes ahead.
            LogHandler.error("Error fetching workorder for chargeExt " + workorder, th);
        }
        if (vAuftData != null
                && vAuftData.length > 0
                && BdeChargeDO.BEASTATUS.ENDED.getFlag().equalsIgnoreCase(vAuftData[0].BEA_STATUS + ""))
        {
            GuiAction switchAction = GuiOptionPane.showConfirmDialog(MesContext.instance()
                    .getFrame(), 88111);

            // Any action other than YES stops the activation before anything is sent to the
            // server.
            if (!switchAction.getActionId().equals(GuiButton.YES_ACTION_ID))
            {
                return;
            }
        }
        // Empties the panel's KapAsNrInfo first. After aktiviereAuftrag, it therefore holds only
        // what this activation returned with isLayerAVO set, or stays empty.
        auftragsPanel.setKapAsNrInfo(new KapAsNrInfo[0]);
        aktiviereAuftrag(workorderId, workorder, line);
    }

    /**
     * Deaktiviert die Linie und beendet anschliessend die Ruestung fuer alle
     * Kapazitäten der Linie.
     */
    private void deactivateLine() throws LookupException, ItacMesException
    {
        TrLinieKapDef line = auftragsPanel.getLinie();

        if (line == null)
        {
            return;
        }

        LogHandler.debug(resPool.getString(65564));
        // Passed to trDeactivateLine as false, so this call never sets that option.
        boolean chargeBeenden = false;

        TrService trService = ServiceLocator.getService(TrService.class);
        // A non-empty returned string means the server reported a problem. Even then, the setup
        // deactivation below still runs.
        String error =
                trService.trDeactivateLine(MesContext.instance().getSessionContext(), line,
                        chargeBeenden, (int) MesContext.instance().getPersId());

        Vector<Long> kapData = new Vector<Long>();
        // Collects capacity ids. A kap with a non-empty kapIds array adds all of those ids,
        // otherwise it adds its single kapId. For example, kaps {kapIds [11,12]} and {kapIds [],
        // kapId 20} give [11, 12, 20].
        for (int i = 0; i < line.kaps.length; i++)
        {
            if (line.kaps[i].kapIds.length > 0)
            {
                for (int j = 0; j < line.kaps[i].kapIds.length; j++)
                {
                    kapData.addElement(line.kaps[i].kapIds[j]);
                }
            }
            else
            {
                kapData.addElement(Long.valueOf(line.kaps[i].kapId));
            }
        }
        // The material service takes a primitive long array, so the boxed Vector is copied element
        // by element.
        long[] kapArray = new long[kapData.size()];
        for (int i = 0; i < kapData.size(); i++)
        {
            kapArray[i] = (kapData.elementAt(i)).longValue();
        }

        MaterialServicesService materialService =
                ServiceLocator.getService(MaterialServicesService.class);
        materialService.csDeactivateRuestungForKapIds(MesContext.instance().getSessionContext(),
                kapArray, MesContext.instance().getPersId());

        if (error != null && error.length() > 0)
        {
            // Es gab ein Problem. Dem User wird die Fehlermeldung angezeigt.
            JOptionPane.showMessageDialog(MesContext.instance().getFrame(), error,
                    resPool.getString(65178), JOptionPane.INFORMATION_MESSAGE,
                    MesTrPanel.stopImage);
            // The bar is set idle here so it is idle while the result dialog is open.
            // MesThread.run sets it idle again afterwards.
            MesSuite.instance().getProgressBar().setIdle();
        }
        else
        {
            JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                    resPool.getString(65350), resPool.getString(65090),
                    JOptionPane.INFORMATION_MESSAGE, MesTrPanel.infoImage);
            MesSuite.instance().getProgressBar().setIdle();
            // getStationSetup may set an active setup on the panel, but the next line clears the
            // label again. After a deactivation it is therefore always empty.
            getStationSetup();
            auftragsPanel.setAktiveRuestung("", 0);
        }
    }

    /**
     * Füllt die Stationssetup Tabelle und setzt auch die aktive Ruestung im
     * Auftragsfreigabe Panel, sofern eine Ruestung fuer die Linie aktiv ist.
     */
    private void getStationSetup() throws LookupException, ItacMesException
    {
        TrLinieKapDef line = auftragsPanel.getLinie();

        if (line == null)
        {
            return;
        }

        TrService trService = ServiceLocator.getService(TrService.class);
        TrActiveLineData[] linienDaten =
                trService.trGetActiveOrdersForLine(MesContext.instance().getSessionContext(), line);

        // A null result leaves the table and the label unchanged. A non-null result replaces the
        // rows and first clears the label, so a stale setup name never stays next to the new rows.
        if (linienDaten != null)
        {
            auftragsPanel.setActivLineTable(linienDaten);
            auftragsPanel.getActivLineTable().clearSelection();
            auftragsPanel.setAktiveRuestung("", 0);
            // With no active orders, the info dialog is shown and the label stays empty.
            if (linienDaten.length == 0)
            {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                        resPool.getString(65898), resPool.getString(65090),
                        JOptionPane.INFORMATION_MESSAGE, MesTrPanel.infoImage);
                return;
            }
            // Example: flags [0, 3, 5] give ok=1, notRequired=1, notOk=1, so ruestState=1. Flags
            // [3, -1] give ok=0, notOk=0, so ruestState=2.
            int nrOk = 0;
            int nrNotOk = 0;
            int nrNotRequired = 0;
            // Zaehlt die Kaps nach Rueststatus: 0 = ok, 3 oder negativ = nicht erforderlich,
            // sonstige positive Werte = fehlende/fehlerhafte Rüstdaten.
            for (int i = 0; i < linienDaten.length; i++)
            {
                if (linienDaten[i].ruestFlag == 0)
                {
                    nrOk++;
                }
                else if (linienDaten[i].ruestFlag == 3)
                {
                    nrNotRequired++;
                }
                else if (linienDaten[i].ruestFlag > 0)
                {
                    nrNotOk++;
                }
                else
                {
                    // also flag < 0
                    nrNotRequired++;
                }
            }

            // Every row increments exactly one counter and the array is not empty here, so one of
            // the three checks below always replaces -1.
            int ruestState = -1;
            if (nrOk == 0 && nrNotRequired > 0)
            {
                // keine relevante Rüstung für diese Linie
                ruestState = 2;
            }
            // Runs after the state-2 check, so any row that is not ok overrides it. For example,
            // flags [3, 5] first give 2 and then 1.
            if (nrNotOk > 0)
            {
                // fehlende/fehlerhaft Rüstdaten
                ruestState = 1;
            }
            // This check runs last and applies when at least one kap is ok and no kap is notOk.
            if (nrNotOk == 0 && nrOk > 0)
            {
                // Rüstdaten ok
                ruestState = 0;
            }

            String activeRuestCharge =
                    trService.trGetActiveRuestChargeForLine(MesContext.instance().getSessionContext(), line);
            // The label is only filled when the server names an active setup order. Otherwise it
            // keeps the empty value set above.
            if (activeRuestCharge != null)
            {
                auftragsPanel.setAktiveRuestung(activeRuestCharge, ruestState);
            }
        }
    }

    /**
     * @param chargeExt
     * @throws LookupException
     */
    private void activateLineWithProduct(String chargeExt) throws LookupException, ItacMesException
    {
        try
        {
            WorkorderActivationData wad = null;
            TrLinieKapDef line = auftragsPanel.getLinie();

            if (line == null)
            {
                return;
            }

            // The WDUP row has to be chosen first. Its index is used directly on the panel's
            // getWdups() array.
            int rowCount =
                    ((EasyWorksDefaultTable) auftragsPanel.getWdupTable()).getSelectedRowSorted();

            if (rowCount == -1)
            {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                        resPool.getString(65254), resPool.getString(65841),
                        JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
                return;
            }
            long wdupId = (auftragsPanel.getWdups())[rowCount].wdupId;

            chargeExt = auftragsPanel.getChargeExt();
            String menge = auftragsPanel.getMenge();
            String orderDescr = auftragsPanel.getOrderDesc();
            String comment = auftragsPanel.getComment();
            int me = -1;

            // A quantity that is not a number throws NumberFormatException. The exception passes
            // the catch below, the finally block still re-enables the buttons, and MesThread.run
            // reports the error.
            me = Integer.parseInt(menge);
            // -1 and all higher values are accepted. For example, "-1" passes and "-2" shows the
            // dialog and returns without calling the server.
            if (me < -1)
            {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                        resPool.getString(65909), resPool.getString(65841),
                        JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
                return;
            }

            // The product selection is only checked after the quantity, so an invalid quantity is
            // reported first.
            rowCount =
                    ((EasyWorksDefaultTable) auftragsPanel.getProduktTable()).getSelectedRowSorted();
            if (rowCount == -1)
            {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                        resPool.getString(65034), resPool.getString(65841),
                        JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
                return;
            }
            TrProduktDataStruct prod = auftragsPanel.getProduktData()[rowCount];

            TrService trService = ServiceLocator.getService(TrService.class);
            // Creates the order on the server from the selected product, WDUP, quantity, typed
            // external number, description and comment. The boolean argument is passed as false.
            wad =
                    trService.trAuftragsfreigabeForLine(
                            MesContext.instance().getSessionContext(), prod, line, wdupId, false,
                            me, chargeExt, MesContext.instance().getPersId(), orderDescr, comment);

            // The typed external number and the setup label are cleared as soon as the server call
            // returns, whether or not an order came back.
            auftragsPanel.setChargeExt("");
            auftragsPanel.setAktiveRuestung("", 0);
            if (wad != null)
            {
                // The number returned by the server replaces the typed one. It is used for the
                // lookup and in the success message.
                chargeExt = wad.getChargeExt();

                // Aktiviere den erstellten Auftrag
                BasicService bS =
                        ServiceLocator.getService(BasicService.class);
                // Looks the new order up by its external number in the current plant. Only the
                // first match is activated, through the same path as mode 3.
                List<Charge> chargeList =
                        bS.fetchChargeByChargeExtAndAssoc(MesContext.instance().getSessionContext(), chargeExt, MesContext
                                .instance().getWerkId());
                if (chargeList != null && chargeList.size() > 0)
                {
                    Charge charge = chargeList.get(0);
                    was = 3;
                    if (charge != null)
                    {
                        aktiviereAuftrag(charge.getChargeNr(), charge.getChargeExt(), line);
                    }
                }

                // Meldung des Servers als Fehler anzeigen, sonst Erfolgsmeldung
                if (wad.getComment().length() > 0)
                {
                    JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                            wad.getComment(), resPool.getString(65178),
                            JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
                }
                else
                {
                    JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool
                            .getString(65791)
                            + chargeExt, resPool.getString(65090), JOptionPane.INFORMATION_MESSAGE,
                            MesTrPanel.infoImage);
                }
            }
        }
        catch (ItacMesException mx)
        {
            throw mx;
        }
        finally
        {
            // The finally block runs on every exit, including the early returns and exceptions, so
            // both buttons are enabled again. invokeLater moves this Swing change onto the event
            // thread.
            GuiUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    auftragsPanel.getjBAuftragAktivieren().setEnabled(true);
                    auftragsPanel.getjBProduktFreigeben().setEnabled(true);
                }
            });
        }
    }

    /**
     * @param chargeExt
     * @throws LookupException
     */
    private void createWorkorder(String chargeExt) throws LookupException, ItacMesException
    {
        // Runs the same checks and the same server call as activateLineWithProduct. The difference
        // is that the created order is neither looked up nor activated.
        try
        {
            WorkorderActivationData wad = null;
            TrLinieKapDef line = auftragsPanel.getLinie();

            if (line == null)
            {
                return;
            }

            int rowCount =
                    ((EasyWorksDefaultTable) auftragsPanel.getWdupTable()).getSelectedRowSorted();

            if (rowCount == -1)
            {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                        resPool.getString(65254), resPool.getString(65841),
                        JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
                return;
            }
            long wdupId = auftragsPanel.getWdups()[rowCount].wdupId;

            chargeExt = auftragsPanel.getChargeExt();
            String menge = auftragsPanel.getMenge();
            String orderDescr = auftragsPanel.getOrderDesc();
            String comment = auftragsPanel.getComment();
            int me = -1;

            // A quantity that is not a number throws NumberFormatException here. Like
            // ItacMesException, it leaves the method unchanged past the LookupException catch,
            // after the finally block.
            me = Integer.parseInt(menge);
            if (me < -1)
            {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                        resPool.getString(65909), resPool.getString(65841),
                        JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
                return;
            }

            rowCount =
                    ((EasyWorksDefaultTable) auftragsPanel.getProduktTable()).getSelectedRowSorted();
            if (rowCount == -1)
            {
                JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                        resPool.getString(65034), resPool.getString(65841),
                        JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
                return;
            }
            TrProduktDataStruct prod = auftragsPanel.getProduktData()[rowCount];

            TrService trService = ServiceLocator.getService(TrService.class);

            wad =
                    trService.trAuftragsfreigabeForLine(
                            MesContext.instance().getSessionContext(), prod, line, wdupId, false,
                            me, chargeExt, MesContext.instance().getPersId(), orderDescr, comment);

            // As in mode 0, the typed number and the setup label are cleared right after the
            // server call, regardless of its result.
            auftragsPanel.setChargeExt("");
            auftragsPanel.setAktiveRuestung("", 0);
            if (wad != null)
            {
                chargeExt = wad.getChargeExt();

                // Hier wird weder der Auftrag noch eine Rüstung automatisch aktiviert.

                // Meldung des Servers als Fehler anzeigen, sonst Erfolgsmeldung
                if (wad.getComment().length() > 0)
                {
                    JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                            wad.getComment(), resPool.getString(65178),
                            JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
                }
                else
                {
                    JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool
                            .getString(65791)
                            + chargeExt, resPool.getString(65090), JOptionPane.INFORMATION_MESSAGE,
                            MesTrPanel.infoImage);
                }
            }
        }
        catch (LookupException th)
        {
            throw th;
        }
        finally
        {
            GuiUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    auftragsPanel.getjBAuftragAktivieren().setEnabled(true);
                    auftragsPanel.getjBProduktFreigeben().setEnabled(true);
                }
            });
        }
    }

    /**
     * Maps both ways in one table: the codes "0" to "3" to display texts, and each text back to
     * its code. For example, "1" gives TEXT_LOETSEITE, and TEXT_LOETSEITE gives "1". This turns
     * server codes into dialog options and the chosen option back into a code.
     */
    private Hashtable<String, String> getLageTable()
    {
        Hashtable<String, String> lt = new Hashtable<String, String>(4);
        lt.put(String.valueOf(0), Constants.TEXT_BESTUECKSEITE);
        lt.put(String.valueOf(1), Constants.TEXT_LOETSEITE);
        lt.put(String.valueOf(2),
                Constants.TEXT_BESTUECK_UND_LOETSEITE);
        lt.put(String.valueOf(3), Constants.TEXT_WENDENUTZEN);
        lt.put(Constants.TEXT_BESTUECKSEITE, String.valueOf(0));
        lt.put(Constants.TEXT_LOETSEITE, String.valueOf(1));
        lt.put(Constants.TEXT_BESTUECK_UND_LOETSEITE,
                String.valueOf(2));
        lt.put(Constants.TEXT_WENDENUTZEN, String.valueOf(3));
        return lt;
    }

    /**
     * True only when there are at least two entries and both "0" and "1" occur. For example,
     * ["0","1"] gives true, while ["0","2"] and ["0"] give false.
     */
    private boolean isWendeNutzen(String[] lagen)
    {
        boolean bs = false;
        boolean ls = false;
        if (lagen.length > 1)
        {
            for (int n = 0; n < lagen.length; n++)
            {
                if (lagen[n].equals(String.valueOf(0)))
                {
                    bs = true;
                }
                if (lagen[n].equals(String.valueOf(1)))
                {
                    ls = true;
                }
            }
        }

        return bs && ls;
    }

    /**
     * @param wId
     * @param workorder
     * @param line
     * @throws LookupException
     * @throws ItacMesException
     */
    private void aktiviereAuftrag(long wId, String workorder, TrLinieKapDef line)
            throws LookupException, ItacMesException
    {
        String[] lagen = null;
        String output, title;

        boolean chargeBeenden = false;

        LineAsNrInfo lineAsNrInfo;

        // When activation is allowed, the order is sent with the current lage. If the server
        // returns layers and none was chosen yet, one is picked and the method calls itself once
        // more with it. An empty layer list deactivates the setups of all the line's capacities.
        // Otherwise only a warning is shown.
        if (isActivationAllowed(wId))
        {
            TrService trService = ServiceLocator.getService(TrService.class);
            lineAsNrInfo =
                    trService.trAuftragAktivierenLine(MesContext.instance().getSessionContext(),
                            wId, line, chargeBeenden, lage, (int) MesContext.instance().getPersId());

            if (lineAsNrInfo != null)
            {
                // lagen stays null when the server returns no info. Neither of the layer branches
                // below then runs.
                lagen = lineAsNrInfo.lagen;
            }

            if (lineAsNrInfo != null && lineAsNrInfo.isLayerAVO)
            {
                auftragsPanel.setKapAsNrInfo(lineAsNrInfo.KapASNrInfoArr);
            }

            // Only enters while lage is still empty. The recursive call starts with lage filled
            // and skips this block, which limits the recursion to one level. A single layer is
            // taken without a dialog but still triggers the second call.
            if (lagen != null && lagen.length > 0 && lage.length() == 0)
            {
                if (lagen.length == 1)
                {
                    lage = lagen[0];
                }
                else
                {
                    output = resPool.getString(65489);
                    title = resPool.getString(65499);
                    // lineAsNrInfo cannot be null here, because lagen is only non-null when it was
                    // read from it.
                    if (lineAsNrInfo.isLayerAVO)
                    {
                        output += "\n" + resPool.getString(96321);
                    }

                    Hashtable<String, String> lageTable = getLageTable();

                    String[] options = null;

                    // When both sides are offered, TEXT_WENDENUTZEN is added as an extra last
                    // option. For example, ["0","1"] gives three options.
                    if (isWendeNutzen(lagen))
                    {
                        // beide Seiten vorhanden, zusaetzlich Wendenutzen anbieten
                        options = new String[lagen.length + 1];
                        for (int n = 0; n < lagen.length; n++)
                        {
                            // A code that is missing from the table becomes a null option.
                            options[n] = lageTable.get(lagen[n]);
                        }
                        options[lagen.length] = Constants.TEXT_WENDENUTZEN;
                    }
                    else
                    {
                        options = new String[lagen.length];
                        for (int n = 0; n < lagen.length; n++)
                        {
                            options[n] = lageTable.get(lagen[n]);
                        }
                    }

                    // showInputDialog returns the chosen option text, or null when the dialog is
                    // cancelled. options[0] is preselected.
                    lage =
                            (String) JOptionPane.showInputDialog(MesContext.instance().getFrame(),
                                    output, title, JOptionPane.QUESTION_MESSAGE,
                                    MesTrPanel.infoImage, options, options[0]);
                    if (lage != null)
                    {
                        // Turns the chosen display text back into its code before it is sent to
                        // the server.
                        lage = lageTable.get(lage);
                    }
                }

                // The bar is set idle before the second call. That call does not set it busy
                // again.
                MesSuite.instance().getProgressBar().setIdle();
                if (lage != null)
                {
                    // erneut aktivieren, nun mit der gewaehlten Lage
                    aktiviereAuftrag(wId, workorder, line);
                }
            }
            // Only an empty array, not null, ends the setups of all capacities. The ids are
            // collected as in deactivateLine.
            if (lagen != null && lagen.length == 0)
            {
                Vector<Long> kapData = new Vector<Long>();
                for (int i = 0; i < line.kaps.length; i++)
                {
                    if (line.kaps[i].kapIds.length > 0)
                    {
                        for (int j = 0; j < line.kaps[i].kapIds.length; j++)
                        {
                            kapData.addElement(line.kaps[i].kapIds[j]);
                        }
                    }
                    else
                    {
                        kapData.addElement(Long.valueOf(line.kaps[i].kapId));
                    }
                }
                long[] kapArray = new long[kapData.size()];
                for (int i = 0; i < kapData.size(); i++)
                {
                    kapArray[i] = (kapData.elementAt(i)).longValue();
                }

                MaterialServicesService materialService =
                        ServiceLocator
                                .getService(MaterialServicesService.class);
                materialService.csDeactivateRuestungForKapIds(MesContext.instance()
                        .getSessionContext(), kapArray, MesContext.instance().getPersId());
            }
        }
        else
        {
            // MessageFormat inserts the order number into the resource text shown in the warning.
            String txt = MessageFormat.format(resPool.getString(78330), workorder);
            MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 58391, new ResourceString(
                    txt));
        }
    }

    /**
     * Refuses only one case: the first order found for the number has status ENDED and the plant
     * config item exists and getBooleanValue(true) returns false. No order found, another status,
     * or a missing config item all allow activation.
     */
    private boolean isActivationAllowed(long id) throws LookupException
    {
        BasicService bS = ServiceLocator.getService(BasicService.class);
        List<Charge> woList =
                bS.fetchChargeByChargeNo(MesContext.instance().getSessionContext(), id);
        if (woList != null && woList.size() > 0)
        {
            Charge charge = woList.get(0);
            if (charge.getBeaStatus() == BdeChargeDO.BEASTATUS.ENDED)
            {
                MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
                PlantConfigItem pci = configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
                        PlantConfigCodeEnum.ALLOW_ACTIVATE_FINISHED_WORKORDER.getCode(), MesContext.instance().getWerkId());
                if (pci != null)
                {
                    return pci.getBooleanValue(true);
                }
                else
                {
                    return true;
                }
            }
            else
            {
                return true;
            }
        }

        return true;
    }
}
