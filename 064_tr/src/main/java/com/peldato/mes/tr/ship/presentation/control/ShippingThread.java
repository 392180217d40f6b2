/*
 * Runs the shipping lookups of the order info screen on a background thread. Each instance carries
 * one action code, reads its search input from the ShipOrderInfoTabbedPanel, queries
 * ShippingService or BasicService through ServiceLocator and writes the result back into the
 * panel. run() first claims the suite progress bar with setBusy and returns at once if that fails;
 * otherwise it executes the chosen switch case and ends by logging and calling setIdle. Server
 * errors are reported through MesExceptionHandler with ExceptionSource.SERVER, and empty or
 * ambiguous results are announced with modal info dialogs whose texts come from the shared
 * ResourcePool. The withParent flag chosen at construction is forwarded to the serial number
 * detail query and to the detail view.
 */
package com.peldato.mes.tr.ship.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeSnrMat;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLotChargeAdis;
import com.peldato.mes.core.ship.domain.ShipOrderFilterDateType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.ship.presentation.view.ShipOrderInfoTabbedPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * As a Thread, each instance can be started once; the action code and flag are fixed by the
 * constructor and only read in run().
 */
public class ShippingThread extends Thread
{

    /**
     * One static pool shared by all instances; the numeric keys passed to getString select the
     * dialog texts and titles used in run().
     */
    protected static ResourcePool resPool = ResourcePool.getInstance();

    /**
     * Selects the switch case in run(); a value outside the five constants below falls to the
     * default branch, which only logs a warning.
     */
    private int action = 0;
    /**
     * Forwarded unchanged to getSnrExtendedDataForShippingLot and setLotDetailData in the three
     * detail cases; the two-argument constructor sets it to false, and false is also used whenever
     * the detail view is cleared.
     */
    private boolean withParent = false;

    /**
     * Action codes, one per switch case: SHIP_LOT_DET_INFO uses the selection of the order info
     * panel, the BY_LOT_NO and BY_SNR codes use the typed fields of the lot info panel, and
     * BY_TABLE_SNR uses the table selection of the lot info panel.
     */
    public static final int SHIP_ORDER_INFO = 0;
    public static final int SHIP_LOT_DET_INFO = 1;
    public static final int SHIP_LOT_DET_INFO_BY_LOT_NO = 2;
    public static final int SHIP_LOT_DET_INFO_BY_SNR = 3;
    public static final int SHIP_LOT_DET_INFO_BY_TABLE_SNR = 4;

    /**
     * Source of every search input and target of every result; it is read and written from this
     * worker thread, except the clearing in SHIP_LOT_DET_INFO_BY_LOT_NO, which is handed to
     * GuiUtilities.invokeLater.
     */
    ShipOrderInfoTabbedPanel shipOrderInfoTabbedPanel;

    /**
     * Shortcut used by the button listener; it delegates with withParent set to false.
     */
    public ShippingThread(ShipOrderInfoTabbedPanel shipOrderInfoTabbedPanel, int action)
    {
        this(shipOrderInfoTabbedPanel, action, false);
    }

    /**
     * Stores the arguments without checking them; a null panel would only fail once run() reads
     * from it.
     */
    public ShippingThread(
        ShipOrderInfoTabbedPanel shipOrderInfoTabbedPanel, int action, boolean withParent)
    {
        this.shipOrderInfoTabbedPanel = shipOrderInfoTabbedPanel;
        this.withParent = withParent;
        this.action = action;
    }

    @Override
    public void run()
    {
        // If setBusy reports false the action is skipped entirely, and because this return comes
        // before the end of the method, this instance does not call setIdle either.
        if (!MesSuite.instance().getProgressBar().setBusy())
        {
            return;
        }

        // Each case leaves through break, so after it the final log line and setIdle run.
        switch (action)
        {
            case SHIP_ORDER_INFO :
            {
                List<ShippingLot> shipLotList = null;

                // The plant id limits the query; it is read before the panel fields and outside
                // the try.
                long werkId = MesContext.instance().getWerkId();

                try
                {
                    // All filter values are read from the order info panel inside the try, so any
                    // failure while reading them is reported the same way as a server error.
                    String woNumber =
                        shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getWoNumber();
                    String partNumber =
                        shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getPartNumber();
                    String lotNumber = shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getLotNumber();
                    String huNumber = shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getHuNumber();
                    String stationNumber = shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getStationNumber();
                    String lotPartNumber =
                        shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getLotPartNumber();
                    char lotState = shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getLotState();
                    int lockState = shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getLockState();

                    // The date range is sent to the service as epoch milliseconds through
                    // getTime(), along with dateType.
                    Date from = shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getFromDate();
                    Date to = shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getToDate();

                    ShipOrderFilterDateType dateType =
                        shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getFilterDateType();

                    List<ShippingLotChargeAdis> iList =
                        ServiceLocator.getService(ShippingService.class)
                            .getShippingLotsForChargeExtPartLotDateTypeAndLockState(MesContext
                                .instance().getSessionContext(),
                                                                                   werkId,
                                                                                   woNumber,
                                                                                   partNumber,
                                                                                   lotNumber,
                                                                                   huNumber,
                                                                                   lotPartNumber,
                                                                                   stationNumber,
                                                                                   lotState,
                                                                                   from.getTime(),
                                                                                   to.getTime(),
                                                                                   lockState,
                                                                                   dateType);

                    // No hit: a modal dialog tells the user and blocks this thread until it is
                    // closed, then the table is given a zero-length array, and break skips the
                    // copy below.
                    if (iList.size() == 0)
                    {
                        JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                                      resPool.getString(78320),
                                                      resPool.getString(65874),
                                                      JOptionPane.INFORMATION_MESSAGE,
                                                      MesTrPanel.infoImage);

                        shipOrderInfoTabbedPanel.getShipOrderInfoPanel()
                            .setData(new ShippingLotChargeAdis[0]);
                        break;
                    }
                    // setData takes an array, so the list is copied element by element in list
                    // order; for three hits slAdis gets length 3 with indices 0 to 2 filled.
                    ShippingLotChargeAdis[] slAdis = new ShippingLotChargeAdis[iList.size()];
                    for (int i = 0; i < iList.size(); i++)
                    {
                        slAdis[i] = iList.get(i);
                    }

                    shipOrderInfoTabbedPanel.getShipOrderInfoPanel().setData(slAdis);
                }
                catch(Throwable t)
                {
                    // Any Throwable, from reading the panel, from the query or from setData, is
                    // reported here and the case ends with the break below.
                    MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
                }
                break;
            } //case SHIP_ORDER_INFO
            case SHIP_LOT_DET_INFO :
            {
                // Works on the lot selected in the order info panel.
                LogHandler.info("ShipThread: starte ShipLotDetailsInfo", new Object[0]);

                String lotNo = shipOrderInfoTabbedPanel.getShipOrderInfoPanel().getSelectedLotNo();
                List<ShippingLot> shipLotList = null;

                try
                {
                    // The lot is looked up by the selected lot id, not by lotNo. If this call
                    // fails, the case is left after the error is reported.
                    shipLotList = ServiceLocator.getService(ShippingService.class).getShippingLotForLotId(
                        MesContext.instance().getSessionContext(),
                                                                                                                              shipOrderInfoTabbedPanel.getShipOrderInfoPanel()
                    .getSelectedLotId());
                }
                catch(Throwable e)
                {
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    break;
                }
                // Only exactly one lot counts as a match; both zero and several hits, for example
                // two lots returned, fall to the else branch.
                if (shipLotList.size() == 1)
                { // eindeutige Meldung
                    ShippingLot sl = shipLotList.get(0);
                    // The container id and external number come from the lot's ChargeSnrMat; the
                    // id keys the serial number query below.
                    long lotId = sl.getChargeSnrMat().getSnrMatId();
                    lotNo = sl.getChargeSnrMat().getSnrMatExt();

                    List serialNumbers = null;
                    try
                    {
                        serialNumbers =
                            ServiceLocator.getService(ShippingService.class)
                                .getSnrExtendedDataForShippingLot(MesContext.instance()
                                                                                       .getSessionContext(),
                                                                  lotId,
                                                                  withParent);
                        // a null result is passed on as an empty list
                        if (serialNumbers == null)
                        {
                            serialNumbers = new ArrayList<ShippingLot>();
                        }
                        // The detail view gets the serial numbers, the lot itself and the same
                        // withParent flag used for the query.
                        shipOrderInfoTabbedPanel.setLotDetailData(serialNumbers, sl, withParent);
                    }
                    catch(Throwable e)
                    {
                        // setLotDetailData is only reached when the serial number query succeeded;
                        // a failure in either is reported here and the case ends.
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }

                } //if
                else
                {
                    // The dialog blocks this thread until the user closes it; only afterwards is
                    // the detail view cleared with an empty list, no lot and withParent false.
                    JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                                  resPool.getString(65321),
                                                  resPool.getString(78321),
                                                  JOptionPane.INFORMATION_MESSAGE,
                                                  MesTrPanel.infoImage);
                    shipOrderInfoTabbedPanel.setLotDetailData(new ArrayList<>(),
                                                              null,
                                                              false);

                }
                break;
            } //case SHIP_LOT_DET_INFO
            case SHIP_LOT_DET_INFO_BY_LOT_NO :
            {
                LogHandler.debug("ShipThread: starte ShipLotDetailsInfo über Gebinde-Nr!",
                                 new Object[0]);

                // Plant id and the lot number typed into the lot info panel form the query; the
                // returned list may hold any number of lots and is judged by the same exactly-one
                // rule.
                long werkId = MesContext.instance().getWerkId();
                String lotNo = shipOrderInfoTabbedPanel.getShipLotInfoPanel().getLotNo();
                List<ShippingLot> shipLotList = null;

                try
                {
                    shipLotList =
                        ServiceLocator.getService(ShippingService.class)
                            .getShippingLotsForLotNo(MesContext.instance().getSessionContext(),
                                                     lotNo,
                                                     werkId);
                }
                catch(Throwable e)
                {
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    break;
                }
                // As in SHIP_LOT_DET_INFO, only a single hit is shown. A failed lookup has
                // already left the case after reporting the error.
                if (shipLotList.size() == 1)
                { // eindeutige Meldung
                    ShippingLot sl = shipLotList.get(0);
                    long lotId = sl.getChargeSnrMat().getSnrMatId();
                    lotNo = sl.getChargeSnrMat().getSnrMatExt();

                    List serialNumbers = null;
                    try
                    {
                        serialNumbers =
                            ServiceLocator.getService(ShippingService.class)
                                .getSnrExtendedDataForShippingLot(MesContext.instance()
                                                                                       .getSessionContext(),
                                                                  lotId,
                                                                  withParent);

                        // a null result is passed on as an empty list
                        if (serialNumbers == null)
                        {
                            serialNumbers = new ArrayList<ShippingLot>();
                        }
                        shipOrderInfoTabbedPanel.setLotDetailData(serialNumbers, sl, withParent);
                    }
                    catch(Throwable e)
                    {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }
                }
                else
                {
                    // This dialog uses a literal title instead of a resource key for its title.
                    JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                                  resPool.getString(65321),
                                                  "Gebinde-Informationen",
                                                  JOptionPane.INFORMATION_MESSAGE,
                                                  MesTrPanel.infoImage);
                    // Here the clearing is handed to GuiUtilities.invokeLater rather than called
                    // directly from this thread, so it may run after setIdle below.
                    GuiUtilities.invokeLater(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            shipOrderInfoTabbedPanel.setLotDetailData(new ArrayList<>(),
                                                                      null,
                                                                      false);
                        }
                    });
                }
                break;
            } //case SHIP_LOT_DET_INFO_BY_LOT_NO
            case SHIP_LOT_DET_INFO_BY_SNR :
            {
                // This case only resolves a serial number to its container number and fills the
                // lot number field of the lot info panel; it does not load the detail view.
                LogHandler.info("ShipThread: starte ShipLotDetailsInfo über Serien-Nr!",
                                new Object[0]);

                List iList;
                try
                {
                    // First step: the active ChargeSnr records for the typed serial number in the
                    // current plant.
                    iList =
                        ServiceLocator.getService(BasicService.class)
                            .getActiveChargeSnrForSnrExt(MesContext.instance().getSessionContext(),
                                                         shipOrderInfoTabbedPanel.getShipLotInfoPanel()
                    .getSerialNo(),
                                                         MesContext.instance().getWerkId());

                    if (iList.size() == 0)
                    {
                        JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                                      resPool.getString(65926),
                                                      "Gebinde-Informationen",
                                                      JOptionPane.INFORMATION_MESSAGE,
                                                      MesTrPanel.infoImage);
                        break;
                    }

                    // Only the first record is used if several are returned.
                    ChargeSnr chargeSnr = (ChargeSnr) iList.get(0);
                    long snrMatId = chargeSnr.getSnrMatId();
                    // A snrMatId of 0 is handled like an empty result and gets the same message,
                    // so no container lookup is made.
                    if (snrMatId == 0)
                    {
                        JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                                      resPool.getString(65926),
                                                      "Gebinde-Informationen",
                                                      JOptionPane.INFORMATION_MESSAGE,
                                                      MesTrPanel.infoImage);
                        break;
                    }

                    // Second step: the list variable is reused for the ChargeSnrMat records of
                    // that id, so the two size checks below test this new list and exclude each
                    // other.
                    iList =
                        ServiceLocator.getService(BasicService.class)
                            .getChargeSnrMatBySnrMatId(MesContext.instance().getSessionContext(),
                                                       snrMatId);
                    if (iList.size() > 0)
                    {
                        ChargeSnrMat chargeSnrMat = (ChargeSnrMat) iList.get(0);
                        // Only a record of type 'S' supplies a lot number; any other type clears
                        // the field through an empty string.
                        if (chargeSnrMat.getSnrMatTyp() == 'S')
                        {
                            shipOrderInfoTabbedPanel.getShipLotInfoPanel()
                                .setLotNoBySnr(chargeSnrMat.getSnrMatExt(), false);
                        }
                        else
                        {
                            shipOrderInfoTabbedPanel.getShipLotInfoPanel().setLotNoBySnr("", false);
                        }
                    }
                    // No container record: a different message is shown, then the field is cleared
                    // as in the non-'S' branch.
                    if (iList.size() == 0)
                    {
                        JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                                      resPool.getString(65387),
                                                      "Gebinde-Informationen",
                                                      JOptionPane.INFORMATION_MESSAGE,
                                                      MesTrPanel.infoImage);

                        shipOrderInfoTabbedPanel.getShipLotInfoPanel().setLotNoBySnr("", false);
                    }
                }
                catch(Throwable e)
                {
                    // Errors in either query, in the casts or in setLotNoBySnr are all reported
                    // here, and the case ends with the break below.
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                }

                break;
            } //case SHIP_LOT_DET_INFO_BY_SNR
            case SHIP_LOT_DET_INFO_BY_TABLE_SNR :
            {
                LogHandler.info("ShipThread: starte ShipLotDetailsInfo über Gebinde-Nr aus selektiertem Tabelleneintrag!",
                                new Object[0]);

                long werkId = MesContext.instance().getWerkId();
                // Same flow as SHIP_LOT_DET_INFO_BY_LOT_NO, but the lot number comes from the
                // selected row of the lot info panel's table, and without exactly one hit the
                // detail view is cleared directly on this thread.
                String lotNo = shipOrderInfoTabbedPanel.getShipLotInfoPanel().getLotNoFromTableSelection();
                List<ShippingLot> shipLotList = null;

                try
                {
                    shipLotList =
                        ServiceLocator.getService(ShippingService.class)
                            .getShippingLotsForLotNo(MesContext.instance().getSessionContext(),
                                                     lotNo,
                                                     werkId);
                }
                catch(Throwable e)
                {
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    break;
                }
                // A failed lookup has already left the case after reporting the error, so
                // setIdle below still runs.
                if (shipLotList.size() == 1)
                { // eindeutige Meldung
                    ShippingLot sl = shipLotList.get(0);
                    long lotId = sl.getChargeSnrMat().getSnrMatId();
                    lotNo = sl.getChargeSnrMat().getSnrMatExt();

                    List serialNumbers = null;
                    try
                    {
                        serialNumbers =
                            ServiceLocator.getService(ShippingService.class)
                                .getSnrExtendedDataForShippingLot(MesContext.instance()
                                                                                       .getSessionContext(),
                                                                  lotId,
                                                                  withParent);

                        // a null result is passed on as an empty list
                        if (serialNumbers == null)
                        {
                            serialNumbers = new ArrayList<ShippingLot>();
                        }
                        shipOrderInfoTabbedPanel.setLotDetailData(serialNumbers, sl, withParent);
                    }
                    catch(Throwable e)
                    {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }
                }
                else
                {
                    JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                                  resPool.getString(65321),
                                                  "Gebinde-Informationen",
                                                  JOptionPane.INFORMATION_MESSAGE,
                                                  MesTrPanel.infoImage);
                    shipOrderInfoTabbedPanel.setLotDetailData(new ArrayList<>(),
                                                              null,
                                                              false);
                }
                break;
            } //case SHIP_LOT_DET_INFO_BY_TABLE_SNR
            default :
                // Unknown action codes only log this warning; the method still finishes with the
                // log line and setIdle.
                LogHandler.warn("unbekannte Methode für -ShipThread.run-", new Object[0]);
        } //switch (action)

        LogHandler.info("ShipThread: ShipLotInfo fertig", new Object[0]);

        // Releases the progress bar claimed by setBusy; it runs whenever a case leaves through
        // break, including after a reported error, and only once any dialog has been closed.
        MesSuite.instance().getProgressBar().setIdle();

    } //run()
}
