/*
 * Read-only management interface in which every method is a getter without parameters. Under
 * standard MBean naming each getter becomes a readable attribute, e.g. getUsedHeapSize gives
 * UsedHeapSize.
 */
package com.peldato.artes.imon.jmx;

import java.util.Date;

/**
 * Management interface of the {@link Process} bean: values of the running JVM.
 */
public interface ProcessMBean {

	String[] getArgs();

	String[] getBootClasspath();

	String getCharSet();

	String getCountry();

	String getLanguage();

	String[] getClasspath();

	long getCommittedMem();

	long getMaxHeapSize();

	long getCurrentHeapSize();

	long getUsedHeapSize();

	String getJvmName();

	String getJvmVendor();

	String getJvmVersion();

	String getMainClass();

	int getNrOfCurrentLoadedClasses();

	long getNrOfTotalLoadedClasses();

	int getNrOfPeakThreads();

	int getNrOfThreads();

	long getNrOfTotalThreadsStarted();

	/**
	 * A long, as is the pid field of Header.
	 */
	long getPid();

	double getProcessCpuUsage();

	Date getProcessStartTime();

	/**
	 * Elapsed milliseconds, whereas getProcessStartTime gives the start as a Date.
	 */
	long getProcessUptimeMillis();

	String getTimeZone();

	String getUserId();

	String getWorkingDirectory();

	String getStartingType();

	long getMaxFileDescriptorCount();

	long getOpenFileDescriptorCount();

	String[] getEnvironment();
}
