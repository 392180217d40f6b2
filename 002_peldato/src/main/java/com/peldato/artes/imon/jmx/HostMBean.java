package com.peldato.artes.imon.jmx;

import java.util.Date;

import javax.management.openmbean.TabularData;

/**
 * Management interface of the {@link Host} bean: values of the machine the process runs on.
 */
public interface HostMBean {

	long getCommittedPhysMem();

	String getCpuArchitecture();

	Date getCurrentTime();

	String getDomainName();

	long getUsedPhysMem();

	long getUsedSwapSpace();

	String getHostName();

	int getNrOfCpus();

	String getOsName();

	String getOsVersion();

	double getSystemLoad();

	long getTotalPhysMem();

	long getTotalSwapSpace();

	TabularData getNetworkInterfaces();

	TabularData getVolumes();
}
