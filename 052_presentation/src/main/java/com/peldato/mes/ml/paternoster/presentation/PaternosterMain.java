/*
 * Starts the paternoster service. It loads the configuration, sets up logging and picks a device
 * implementation for the configured type, asking for the type in a dialog when none is set. It can
 * show the device window, then starts a socket adapter that passes remote requests to this object,
 * and finally initializes the device. The remote methods `position`, `close` and `getLocked` share
 * a time-limited lock made of `lockEnd`, `lockUser` and `unlockTimerTask`. A successful `position`
 * locks the device to its user for `LOCK_INTERVAL` ms, and a timer task calls `close` for that
 * user when the lock ends. `setup` must run first, because the remote methods use `iPaternoster`
 * and `timer`, which only `setup` assigns.
 */
package com.peldato.mes.ml.paternoster.presentation;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.PaternosterLocked;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.RemotePaternosterOperations;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.StockPosition;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ConfigAppType;

import java.util.Date;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

@ConfigAppType("Paternoster")
public class PaternosterMain implements RemotePaternosterOperations {

    /**
     * Lock length in ms. The default is 2 * 60 * 1000 = 120000 (two minutes), and `setup` replaces
     * it with the configured timeout. Because it is static and non-final, that value applies to
     * every later `position` call.
     */
    private static long LOCK_INTERVAL = 2 * 60 * 1000;
    private BasicPaternoster iPaternoster = null;
    /**
     * End of the current lock as epoch milliseconds. 0 means unlocked, because any current time is
     * greater than 0.
     */
    protected long lockEnd = 0;
    /**
     * User holding the lock. `close` proceeds only when its argument equals this value, and a
     * reset sets it back to "".
     */
    protected String lockUser = "";

    /**
     * Created in `setup` and used to schedule the automatic release at `lockEnd`. `new Timer()`
     * runs a non-daemon thread.
     */
    protected Timer timer;

    /**
     * The pending automatic release, kept so that `close` can cancel it. It is null while no lock
     * is pending.
     */
    private UnlockTimerTask unlockTimerTask;
    private PaternosterConfiguration configuration;
    private SocketAdapter socketAdapter;

    public PaternosterMain() {
    }

    /**
     * Order matters here. Logging needs the configuration, the device needs its type, and the
     * device reads the configuration again when it initializes, which happens last.
     */
    private void setup() {
        PaternosterConfiguration config = getConfiguration();
        initLogging();

        // The empty default means a missing type falls into the dialog branch below.
        String type = config.getValue(PaternosterConfiguration.Keys.type, "");

        if (type.length() == 0) {
            LogHandler.debug("No type configured yet");
            String possibilities[] = {"Royonic0200", "FritschGRM922_503"};
            // `showInputDialog` returns the chosen entry, or null if the user cancels. Whatever it
            // returns is then stored as the type.
            String s = (String) JOptionPane.showInputDialog(
                    null,
                    "Bitte wählen Sie einen Paternoster-Typ",
                    "Paternoster-Typ",
                    JOptionPane.PLAIN_MESSAGE,
                    null,
                    possibilities,
                    "Royonic0200");

            config.setValue(PaternosterConfiguration.Keys.type, s);
            try {
                config.saveValues();
                // Reading the type back after saving makes it reflect the stored value. If saving
                // throws, `type` stays "".
                type = config.getValue(PaternosterConfiguration.Keys.type, "");
            } catch (ItacConfigException ex) {
                LogHandler.error("Exception during saving configuration value for paternoster type", ex);
            }
        }

        try {
            // If the factory returns null, the process ends with exit status -1. Any exception
            // thrown while the device is created or shown also ends the process with -1.
            iPaternoster = PaternosterFactory.getPaternoster(type);
            if (iPaternoster != null) {
                // This passes the field rather than `config`. Both refer to the same object,
                // because `getConfiguration` cached it at the start of `setup`.
                iPaternoster.setConfiguration(configuration);

                // get visible configuration parameter
                Boolean isVisible = (Boolean) config.getValue(PaternosterConfiguration.Keys.visible);
                // A missing `visible` flag defaults to true, so the window is shown.
                if (isVisible == null) {
                    LogHandler.debug("configuration parameter 'Visible' not set! Setting value to 'true'!");
                    isVisible = Boolean.valueOf(true);
                }
                LogHandler.debug("show paternoster application: " + isVisible);

                if (isVisible) {
                    // With `EXIT_ON_CLOSE`, closing the device window ends the whole process,
                    // including the socket listener.
                    iPaternoster.setDefaultWindowOperation(WindowConstants.EXIT_ON_CLOSE);
                    iPaternoster.show();
                }
            } else {
                System.out.println("Paternoster not found for type: " + type);
                System.exit(-1);
            }
        } catch (Exception exception) {
            System.err.println("terminate application");
            exception.printStackTrace();
            System.exit(-1);
        }

        // start SocketAdapter
        initSocketAdapter();

        // get and set timeout
        Long timeout = config.getValue(PaternosterConfiguration.Keys.timeout, LOCK_INTERVAL);
        LOCK_INTERVAL = timeout.longValue();
        LogHandler.debug("Timeout is " + LOCK_INTERVAL + " milliseconds");

        timer = new Timer();

        iPaternoster.initialize();

    }

    /**
     * Returns -1 before `setup` has created a device. Otherwise it returns the device's own result
     * code.
     */
    public int initialize() {
        if (iPaternoster == null) {
            return -1;
        }
        return iPaternoster.initialize();
    }

    /**
     * Returns -5 while any lock is active, even for the user who holds it. Only result code 0
     * starts a lock. For example, a success at time T sets `lockEnd` to T + 120000 and schedules
     * the release for that instant. A failed positioning leaves the lock state unchanged.
     */
    public int position(StockPosition stockPosition)  {
        int iCode = 0;
        if (lockEnd > System.currentTimeMillis()) {
            return -5;
        }

        iCode = iPaternoster.position(stockPosition.stockDescription);
        if (iCode == 0) {
            lockEnd = System.currentTimeMillis() + LOCK_INTERVAL;
            lockUser = stockPosition.user;
            unlockTimerTask = new UnlockTimerTask(stockPosition.user);
            timer.schedule(unlockTimerTask, new Date(lockEnd));
        }
        return iCode;
    }

    public int show() {
        return iPaternoster.show();
    }

    /**
     * Returns -1 if the device is missing or not initialized, or if `user` is null. Returns -17 if
     * `user` is not `lockUser`. Otherwise it cancels the release, clears the lock and returns the
     * device's close code.
     */
    public int close(String user) {
        LogHandler.debug("PaternosterMain.close()");
        if (iPaternoster == null || !iPaternoster.isInitialized()) {
            LogHandler.debug("Paternoster is not initialized!");
            return -1;
        }
        if (user == null) {
            LogHandler.debug("Paternoster user is not set!");
            return -1;
        } else if (!user.equals(lockUser)) {
            LogHandler.debug("Paternoster is locked by another user!");
            return -17;
        }
        // cancel the timertask!
        if (unlockTimerTask != null) {
            LogHandler.debug("cancel unlock timer task");
            // `cancel` returns false once the task has started or finished. That is the case when
            // the task itself calls `close` at the end of the lock.
            boolean cancelResult = unlockTimerTask.cancel();
            if (!cancelResult) {
                LogHandler.debug("unlock timer task already running or executed");
            }
        }
        // reset locking
        lockEnd = 0;
        lockUser = "";
        unlockTimerTask = null;
        return iPaternoster.close();
    }

    /**
     * Reports the lock as of now. `endOfLock` is the remaining time in ms, not an absolute time;
     * for example, a lock ending 30000 ms from now reports 30000. Without a ready device it
     * returns unlocked with retCode -1.
     */
    public PaternosterLocked getLocked() {
        PaternosterLocked pl = new PaternosterLocked();
        if (iPaternoster == null || !iPaternoster.isInitialized()) {
            pl.setIsLocked(false);
            pl.setLockUser("");
            pl.setEndOfLock(0);
            pl.setRetCode(-1);
            return pl;
        }
        pl.setIsLocked(lockEnd >= System.currentTimeMillis());
        if (pl.isIsLocked()) {
            pl.setLockUser(lockUser);
            pl.setEndOfLock(lockEnd - System.currentTimeMillis());
        } else {
            pl.setLockUser("");
            pl.setEndOfLock(0);
        }
        pl.setRetCode(0);
        return pl;
    }

    /**
     * Captures the lock owner when it is scheduled, so its `close` call passes the owner check. It
     * runs on the `Timer` thread.
     */
    private class UnlockTimerTask extends TimerTask {

        private String user;

        public UnlockTimerTask(String user) {
            this.user = user;
        }

        @Override
        public void run() {
            System.err.println("automatic release of paternoster");
            close(user);
        }
    }

    // setup config (single instance)
    public PaternosterConfiguration getConfiguration() {
        System.out.println("PaternosterMain.getConfiguration()");
        try {
            // The configuration is created on the first call only. If construction throws, the
            // field stays null, this method returns null, and the next call tries again.
            if (configuration == null) {
                ConfigFramework configFramework = new ConfigFrameworkClient();
                configuration = new PaternosterConfiguration(configFramework);
            }
            return configuration;
        } catch (ItacConfigException cx) {
            System.err.println("Error getting paternoster configuration!");
            cx.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces any existing JAVA_LOG logger with one built from the configured logging properties.
     * It does nothing when `configuration` is null. Errors are printed and swallowed, so startup
     * continues.
     */
    private void initLogging() {
        System.out.println("PaternosterMain.initLogging()");
        if (configuration != null) {
            try {
                Properties logProps = (Properties) configuration.getValue(PaternosterConfiguration.Keys.logging);
                if (LogHandler.loggerExists("JAVA_LOG")) {
                    LogHandler.release("JAVA_LOG");
                }
                LogHandler.init("JAVA_LOG", logProps);
            } catch (Throwable th) {
                System.err.println("Error configuring logging!");
                th.printStackTrace();
            }
        }
    }

    private void initSocketAdapter() {
        LogHandler.debug("PaternosterMain.initSocketAdapter()");
        // When no port is configured, a dialog asks for one. Blank, cancelled or unparseable input
        // falls back to 1500; for example, "abc" fails in `Integer.valueOf` and yields 1500. The
        // chosen port is then set in the configuration object.
        Integer iPort = (Integer) configuration.getValue(PaternosterConfiguration.Keys.port);
        if (iPort == null) {
            LogHandler.error("No port configured! Showing input dialog.");
            String aPort = JOptionPane.showInputDialog(
                    null,
                    "Bitte geben Sie einen Paternoster-Port ein",
                    "Paternoster-Port",
                    JOptionPane.PLAIN_MESSAGE);

            if (aPort == null || aPort.trim().length() == 0) {
                LogHandler.error("No port input. Setting port to defualt value 1500!");
                aPort = "1500";
            }
            iPort = Integer.valueOf(1500);
            try {
                iPort = Integer.valueOf(aPort);
            } catch (Exception e) {
                LogHandler.error("Error parsing value for port to Integer value. Setting port to default 1500!");
                iPort = Integer.valueOf(1500);
            }
            
            getConfiguration().setValue(PaternosterConfiguration.Keys.port, iPort);  
        }
        // The adapter receives this object as its remote operations, so requests from socket
        // clients reach `position`, `close`, `getLocked` and the other methods here.
        socketAdapter = new SocketAdapter(iPort, this);
        socketAdapter.start();
    }

    @Override
    public String toString() {
        return "PaternosterMain{" + "iPaternoster=" + iPaternoster + ", lockEnd=" + lockEnd + ", lockUser=" + lockUser + ", timer=" + timer + ", unlockTimerTask=" + unlockTimerTask + ", configuration=" + configuration + ", socketAdapter=" + socketAdapter + '}';
    }

    
    /**
     * After `setup` returns, the process stays alive on its non-daemon threads (the socket adapter
     * thread, the timer and any open window).
     */
    public static void main(String[] args) {
        PaternosterMain pm = new PaternosterMain();
        pm.setup();
    
    }
}
