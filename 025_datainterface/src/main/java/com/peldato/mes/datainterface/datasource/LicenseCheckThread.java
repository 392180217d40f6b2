/*
 * Checks the license repeatedly on its own thread and reports the outcome through two abstract
 * callbacks. run calls onLicenseGranted or onLicenseRejected only when the result changes, then
 * sleeps for CHECK_INTERVAL until interrupted. runSingle performs one check and always calls
 * exactly one callback. Both treat a missing provider or missing properties as unlicensed.
 */
package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.license.ILicenseProvider;
import com.peldato.mes.datainterface.license.LicenseProperties;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * Thread that periodically checks the license and notifies about granted or rejected licenses.
 * 
 */
public abstract class LicenseCheckThread extends Thread {
    /**
     * Fifteen minutes, 900,000 ms; it is public and not final, and run reads it before every
     * sleep, so a new value applies from the next wait.
     */
    public static Duration CHECK_INTERVAL = new Duration("00:15:00");
    private LicenseProperties licenseProperties;
    private ILicenseProvider licenseProvider;

    public LicenseCheckThread(String threadName, LicenseProperties licenseProperties, ILicenseProvider licenseProvider) {
        super(threadName);
        this.licenseProperties = licenseProperties;
        this.licenseProvider = licenseProvider;
    }

    @Override
    public void run() {
        boolean firstCheck = true;
        boolean running = true;
        boolean prevLicensed = false;
        while (running) {
            LogHandler.log(getName(), LogLevel.DEBUG, "checking license");
            boolean licensed = false;
            // Without a provider or properties the check is skipped and the result counts as
            // rejected.
            if (this.licenseProvider != null && this.licenseProperties != null) {
                licensed = this.licenseProvider.checkLicense(licenseProperties);
            }
            if (firstCheck) {
                // Example: checks returning true, true, false give onLicenseGranted, then nothing,
                // then onLicenseRejected.
                prevLicensed = !licensed; // invert prev state to perform action(s) on first run
                firstCheck = false;
            }
            if (licensed != prevLicensed) {
                if (licensed == true) {
                    onLicenseGranted(licenseProperties);
                } else {
                    onLicenseRejected(licenseProperties);
                }
            }
            prevLicensed = licensed;
            LogHandler.log(getName(), LogLevel.DEBUG, "checking license again in {0}", CHECK_INTERVAL);
            try {
                // An interrupt is the only way the loop ends; sleep also throws at once if the
                // interrupt flag is already set.
                Thread.sleep(CHECK_INTERVAL.getMillies());
            } catch (InterruptedException e) {
                running = false;
                LogHandler.log(getName(), LogLevel.DEBUG, "thread interrupted");
            }
        }
    }

    public void runSingle() {
        LogHandler.log(getName(), LogLevel.DEBUG, "checking license");
        boolean licensed = false;
        if (this.licenseProvider != null && this.licenseProperties != null) {
            licensed = this.licenseProvider.checkLicense(licenseProperties);
        }
        // No earlier result is compared here, so a callback fires on every call.
        if (licensed == true) {
            onLicenseGranted(licenseProperties);
        } else {
            onLicenseRejected(licenseProperties);
        }
        LogHandler.log(getName(), LogLevel.DEBUG, "checking license again in {0}", CHECK_INTERVAL);
    }

    public abstract void onLicenseRejected(LicenseProperties licenseProperties);

    public abstract void onLicenseGranted(LicenseProperties licenseProperties);
}
