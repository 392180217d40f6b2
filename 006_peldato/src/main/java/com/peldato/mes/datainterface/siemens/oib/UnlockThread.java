package com.peldato.mes.datainterface.siemens.oib;

import com.peldato.mes.datainterface.datasource.OibSource;
import com.peldato.mes.datainterface.siemens.oib.sockets.OIBServiceChannel;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitTool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.List;

/**
 * Thread for unlock packaging units
 */
public class UnlockThread extends Thread {

    private static final String LOGGER = UnlockThread.class.getSimpleName();
    private static int counter = 0;
    private OIBServiceChannel oibService;
    private List<PackagingUnit> unlockUnitList;
    private OibSource datasource;

    /**
     * Create a new instance
     * 
     * @param oibService the {@link OIBServiceChannel} used to unlock the packaging units, closed afterwards
     * @param unlockUnitList the list of all {@link PackagingUnit}'s which should be unlocked
     * @param datasource the source which closes the channel when unlocking is finished
     */
    public UnlockThread(OIBServiceChannel oibService, List<PackagingUnit> unlockUnitList, OibSource datasource) {
        this.oibService = oibService;
        this.unlockUnitList = unlockUnitList;
        // Names are numbered per created instance, e.g. the third instance is named
        // "UnlockThread#3".
        setName("UnlockThread#" + (++counter));
        this.datasource = datasource;
        // Once the counter reaches Integer.MAX_VALUE it is reset, so the next instance is named
        // "UnlockThread#1" again instead of the counter overflowing to a negative number.
        if (counter == Integer.MAX_VALUE) {
            // avoid big numbers
            counter = 0;
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, getName() + " created");
    }

    @Override
    public void run() {
        LogHandler.log(LOGGER, LogLevel.DEBUG, getName() + " started");
        // unlock directly all packaging units
        LogHandler.log(LOGGER, LogLevel.DEBUG, getName() + " unlocks " + unlockUnitList.size() + " packaging unit(s)");

        PackagingUnit unlockUnitArray[] = new PackagingUnit[unlockUnitList.size()];

        for (PackagingUnit unlockUnit : unlockUnitList) {
            LogHandler.log("HTML_MONITOR", LogLevel.INFO, "unlocking packaging unit " + PackagingUnitTool.toLogString(unlockUnit) + " in SetupCenter");
        }

        // The array was sized to the list, so toArray fills this array rather than allocating a
        // new one.
        unlockUnitList.toArray(unlockUnitArray);
        // All units go to the service in a single call.
        try {
            oibService.Unlock(unlockUnitArray);

            LogHandler.log(LOGGER, LogLevel.DEBUG, getName() + " finished");
        } finally {
            // The channel is closed once Unlock returns or throws. Any Throwable from closing is
            // only logged.
            try {
                datasource.closeChannel(oibService);
            } catch (Throwable t) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "failed to close ihap channel");
            }
        }
    }
}
