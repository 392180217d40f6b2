package com.peldato.mes.datainterface;

import com.peldato.artes.ArtesSettings;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.Date;

/**
 * thread which prints every 5 minutes a overview about used threads and memory
 *
 * @see Thread
 */
public class StatisticThread extends Thread {

    /** log tag */
    private static final String LOGGER = StatisticThread.class.getSimpleName();

    /** every 5 minutes info */
    private static final long FIVE_MINUTES = 5 * 1000 * 60L;

    /**
     * counts every 5 minute execution
     */
    private long counter = 0;

    /** starting time */
    private Date startTime = new Date();

    /** startup details */
    private String startupInfo = "\nInterface started at " + startTime.toString() + "\nJavaVersion="
            + System.getProperty("java.version") + "\nclusterNodes: " + System.getProperty("itac.artes.clusternodes")
            + "\napp id: " + ArtesSettings.getAppId() + "\nprocess id: " + ArtesSettings.getPid() + "\n"
            + VersionInfo.getVersion();

    /**
     * Constructor
     */
    public StatisticThread() {
        // The thread is named after the class so it can be picked out in thread dumps and in its
        // own report.
        super(LOGGER);
    }

    /**
     * the thread method
     * every hour the StatisticThread creates a detailed report, all 5 minutes a
     * small report
     *
     * @see Runnable#run()
     */
    @Override
    public void run() {
        // Runs until interrupted; an interrupt during sleep also ends the loop through the catch
        // below.
        while (!isInterrupted()) {
            // With a five minute sleep, every 12th pass is an hour: pass 0, 12, 24 print details,
            // the rest a short overview.
            if (counter % 12 == 0) {
                printDetails();
            } else {
                printOverview("");
            }
            counter++;
            try {
                // Interruption clears the flag and throws here, so the break is what actually
                // stops the thread.
                Thread.sleep(FIVE_MINUTES);
            } catch (InterruptedException e) {
                LogHandler.log(LOGGER,LogLevel.ERROR, "Statistic Thread finished");
                break;
            }
        }
    }

    /**
     * prints a detailed overview about the interface statistic
     */
    public void printDetails() {
        // print informations about Threads
        Thread[] threadArray = new Thread[Thread.activeCount()];
        // enumerate can return fewer threads than the array holds if some ended meanwhile, so only
        // threadCount entries are read.
        int threadCount = Thread.enumerate(threadArray);
        String threadDetails = "\n";
        for (int i = 0; i < threadCount; i++) {
            threadDetails += " " + i + ":" + threadArray[i].getName() + ",thread id(" + threadArray[i].getId() + ")";
        }
        printOverview(threadDetails);
    }

    /**
     * prints informations about the currently used threads
     * adds also the startup information
     *
     * @param threadDetails threadDetails
     */
    public void printOverview(String threadDetails) {
        // Values are whole megabytes; integer division truncates, e.g. 1.9 MB shows as 1 MB.
        long totalMem = Runtime.getRuntime().totalMemory() / (1024 * 1024);
        long freeMem = Runtime.getRuntime().freeMemory() / (1024 * 1024);
        long maxMem = Runtime.getRuntime().maxMemory() / (1024 * 1024);
        String memory = "\ntotal memory: " + totalMem + " MB, free memory " + freeMem + " MB, max memory: " + maxMem + " MB";

        LogHandler.log(LOGGER,LogLevel.INFO, "Interface Statistic\n" + //
                "currently active Threads: " + Thread.activeCount() + threadDetails + startupInfo + memory);
    }
}
