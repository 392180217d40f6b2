package com.peldato.artes.imon.jmx;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.management.ManagementTools;
import com.peldato.util.system.SysParameter;

import java.lang.management.ClassLoadingMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.management.InstanceAlreadyExistsException;
import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * The Process class provides access to system parameters based on lang package
 * functionality.
 */

public class Process implements ProcessMBean {

	/**
	 * MBeanServer for the JVM the program is running in.
	 */
	private static MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

	/**
	 * ObjectName for the controlled Objectname
	 */
	private static ObjectName objectName;

	/**
	 * Beans for JVM informations.
	 */
	private OperatingSystemMXBean osBean;
	private RuntimeMXBean runtimeBean;
	private ThreadMXBean threadBean;
	private MemoryMXBean memoryBean;
	private ClassLoadingMXBean classloadingBean;

	/**
	 * Sorted queue of UsageMeasure items storing last runtime and CPU time for
	 * process usage calculation.
	 */
	private SortedSet<UsageMeasure> usageMeasures = new TreeSet<UsageMeasure>(
	        new MeasureComparator());

	/**
	 * Value for last calculated process CPU usage.
	 */
	private double lastProcessUsage;

	/**
	 * Number of processor or CPU associated with the JVM in the system or
	 * computer.
	 */
	private int nrOfCpus;

	/**
	 * Actual java Locale
	 */
	private Locale locale = Locale.getDefault();

	/**
	 * Java program arguments without main arguments.
	 */
	private String[] args;

	/**
	 * Java boot class path.
	 */
	private String[] bootClassPath;

	/**
	 * Java class path.
	 */
	private String[] classPath;

	/**
	 * Process specific environment variable
	 */
	private String[] environment;

	/**
	 * Process id
	 */
	private long pid = -1;

	/**
	 * Starting type of the program
	 */
	private String startingType;

	// number of maximum file descriptors that a process can have open at a given
	// time on UNIX-based operating systems
	private long maxFileDescriptorCount = -1;

	/**
	 * Constructor for internal use.
	 * 
	 */
	public Process() {
		osBean = ManagementFactory.getOperatingSystemMXBean();
		runtimeBean = ManagementFactory.getRuntimeMXBean();
		threadBean = ManagementFactory.getThreadMXBean();
		memoryBean = ManagementFactory.getMemoryMXBean();
		classloadingBean = ManagementFactory.getClassLoadingMXBean();
		// Without these beans the start measure, paths, environment and pid stay unset and the
		// getters return null or -1.
		if (runtimeBean != null && osBean != null) {
			long uptime = runtimeBean.getUptime();
			long processCpuTime;
			long value = getProcessCpuTime();
			// initial measure; an unavailable CPU time counts as zero
			if (value >= 0) {
				processCpuTime = value;
			}
			else {
				processCpuTime = 0;
			}
			UsageMeasure measure = new UsageMeasure(uptime, processCpuTime);
			usageMeasures.add(measure);
			// Used as divisor in getProcessCpuUsage, so it is only valid when this block ran.
			nrOfCpus = osBean.getAvailableProcessors();
			List<String> argsList = runtimeBean.getInputArguments();
			args = argsList.toArray(new String[argsList.size()]);
			try {
				bootClassPath = getStringArrayOfPathString(runtimeBean.getBootClassPath());
			}
			catch (UnsupportedOperationException uoex) {
				// boot class path is not supported by this JVM
				bootClassPath = new String[] { "unsupported_by_this_JVM" };
			}
			classPath = getStringArrayOfPathString(runtimeBean.getClassPath());
			environment = getStringArrayOfEnvironment();
			pid = SysParameter.getPid();
		}
		// starting type via SysParameter
		switch (SysParameter.getJavaStartingType()) {
			// Values other than 1, 2 and 3 fall back to "Java Application".
			case 1: {
				startingType = "Java Application";
				break;
			}
			case 2: {
				startingType = "Java Applet";
				break;
			}
			case 3: {
				startingType = "Java Webstart";
				break;
			}
			default: {
				startingType = "Java Application";
				break;
			}
		}
		// get the unix specific maximum number of file descriptors via reflection
		if (osBean != null) {
			try {
				// Loaded by name so the class still compiles and runs on JVMs without this
				// interface; there the value stays -1.
				Class unixOperationSystemClazz = Class
				        .forName("com.sun.management.UnixOperatingSystemMXBean");
				Method mGetMaxFileDescriptorCount = unixOperationSystemClazz
				        .getMethod("getMaxFileDescriptorCount");
				// invoke throws if osBean does not implement the Unix interface, which leaves the
				// value at -1.
				maxFileDescriptorCount = (Long) mGetMaxFileDescriptorCount.invoke(osBean);
			}
			catch (Exception ex) {
				// Nothing todo for windows system
			}
		}
	}

	/**
	 * get the process cpu time via system method call if available. If not
	 * available return -1;
	 * 
	 * @return
	 */
	private long getProcessCpuTime() {
		long result = -1;
		try {
			// Reflection keeps this working where the extended interface is absent; -1 then
			// signals no CPU time.
			Class operatingSystemMXBeanClazz = Class
			        .forName("com.sun.management.OperatingSystemMXBean");
			Method mGetProcessCpuTime = operatingSystemMXBeanClazz
			        .getMethod("getProcessCpuTime");
			result = (Long) mGetProcessCpuTime.invoke(osBean);
		}
		catch (Exception ex) {
			// Nothing todo for windows system
		}
		return result;
	}

	/**
	 * This method registers a Process MBean instance to the MBeanServer.
	 * 
	 */
	public static void registerAsMXBean() throws JMException {
		// Each call builds a new instance; a second registration under the same name is only
		// logged.
		Process bean = new Process();
		try {
			mbs.registerMBean(bean, getObjectName());
		}
		catch (InstanceAlreadyExistsException iaee) {
			LogHandler.log("PERF", LogLevel.ERROR, "Problem while register bean: ", iaee);
		}
	}

	/**
	 * Registers the bean as {@link #registerAsMXBean()} does; the bean takes starting type and
	 * main class from SysParameter, which gives the values passed here.
	 */
	public static void registerAsMXBean(int intStartingType, String mainClass) throws JMException {
		registerAsMXBean();
	}

	/**
	 * This method removes a Process mbean from the MBeanServer
	 * 
	 */
	public static void unregister() throws JMException {
		mbs.unregisterMBean(getObjectName());
	}

	/**
	 * Retrieve the system object name
	 * 
	 * @return
	 */
	public static ObjectName getObjectName() {
		try {
			// Created lazily on first use; if creation fails, null is returned and the next call
			// tries again.
			if (objectName == null)
				objectName = new ObjectName(ManagementTools.createObjectName());
		}
		catch (JMException jme) {
			LogHandler.log("PERF", LogLevel.ERROR,
			        "Problem while create new ObjectName: ", jme);
		}
		return objectName;
	}

	/**
	 * Set the object Name for ImonProcess JMX Bean. It can only be set once.
	 * 
	 * @param value
	 */
	public static void setObjectName(String value) {
		try {
			// A second call throws IllegalStateException, which is not caught here, so the name
			// effectively can be set only once.
			if (objectName == null)
				objectName = new ObjectName(value);
			else
				throw new IllegalStateException("ObjectName is set already");
		}
		catch (JMException jme) {
			LogHandler.log("PERF", LogLevel.ERROR,
			        "Problem while create new ObjectName: ", jme);
		}
	}

	@Override
	public String[] getArgs() {
		return args;
	}

	@Override
	public String[] getBootClasspath() {
		return bootClassPath;
	}

	@Override
	public String getCharSet() {
		return System.getProperty("file.encoding");
	}

	@Override
	public String getCountry() {
		return locale.getCountry();
	}

	@Override
	public String getLanguage() {
		return locale.getLanguage();
	}

	@Override
	public String[] getClasspath() {
		return classPath;
	}

	@Override
	public long getCommittedMem() {
		long result = -1;
		if (memoryBean != null)
			result = memoryBean.getHeapMemoryUsage().getCommitted();
		return result;
	}

	@Override
	public long getMaxHeapSize() {
		return Runtime.getRuntime().maxMemory();
	}

	@Override
	public long getCurrentHeapSize() {
		return Runtime.getRuntime().totalMemory();
	}

	@Override
	public long getUsedHeapSize() {
		// Heap in use is the allocated heap minus its free part.
		return getCurrentHeapSize() - Runtime.getRuntime().freeMemory();
	}

	@Override
	public String getJvmName() {
		String result = "unknown";
		if (runtimeBean != null)
			result = runtimeBean.getVmName();
		return result;
	}

	@Override
	public String getJvmVendor() {
		String result = "unknown";
		if (runtimeBean != null)
			result = runtimeBean.getVmVendor();
		return result;
	}

	@Override
	public String getJvmVersion() {
		return System.getProperty("java.version", "unknown");
	}

	@Override
	public String getMainClass() {
		return SysParameter.getMainClassName();
	}

	@Override
	public int getNrOfCurrentLoadedClasses() {
		int result = -1;
		if (classloadingBean != null)
			result = classloadingBean.getLoadedClassCount();
		return result;
	}

	@Override
	public long getNrOfTotalLoadedClasses() {
		long result = -1;
		if (classloadingBean != null)
			result = classloadingBean.getTotalLoadedClassCount();
		return result;
	}

	@Override
	public int getNrOfPeakThreads() {
		int result = -1;
		if (threadBean != null)
			result = threadBean.getPeakThreadCount();
		return result;
	}

	@Override
	public int getNrOfThreads() {
		int result = -1;
		if (threadBean != null)
			result = threadBean.getThreadCount();
		return result;
	}

	@Override
	public long getNrOfTotalThreadsStarted() {
		long result = -1;
		if (threadBean != null)
			result = threadBean.getTotalStartedThreadCount();
		return result;
	}

	@Override
	public long getPid() {
		return pid;
	}

	@Override
	public synchronized double getProcessCpuUsage() {
		double result = -1;
		if (osBean != null && runtimeBean != null) {
			long value = getProcessCpuTime();
			if (value >= 0) {
				UsageMeasure measure = new UsageMeasure(runtimeBean.getUptime(), value);
				// headSet returns measures taken at least 2 seconds before now, so the newest of
				// them spans a window of 2 seconds or more.
				SortedSet<UsageMeasure> lastMeasures = usageMeasures
				        .headSet(new UsageMeasure(measure.uptime - (2 * 1000), 0));
				if (lastMeasures.size() > 0) {
					UsageMeasure lastMeasure = lastMeasures.last();
					long elapsedCpu = measure.cpuTime - lastMeasure.cpuTime;
					long elapsedTime = measure.uptime - lastMeasure.uptime;
					// Call to SortedSet.headSet() above makes sure that elapsedTime is
					// always greater than zero (at least 2 seconds). The elapsed
					// milliseconds are scaled against the CPU nanoseconds to obtain a
					// percentage per CPU.
					lastProcessUsage = Math.abs(Math.min(99, elapsedCpu
					        / ((elapsedTime * 10000.0) * nrOfCpus)));
					// Remove usage items older than 4 seconds
					SortedSet<UsageMeasure> removeMeasures = usageMeasures
					        .headSet(new UsageMeasure(measure.uptime - (4 * 1000), 0));
					// copy the view before removing its elements from the backing set
					usageMeasures.removeAll(new ArrayList<UsageMeasure>(removeMeasures));
				}
				else if (usageMeasures.size() == 0) {
					// no prior measure -> zero usage
					lastProcessUsage = 0;
				}
				// else still no 2 seconds since previous measure; keep last usage
				usageMeasures.add(measure);
			}
			// With no CPU time available, the previous value is returned, initially 0.
			result = lastProcessUsage;
		}
		return result;
	}

	@Override
	public Date getProcessStartTime() {
		// Unlike the other getters this does not check runtimeBean for null.
		return new Date(runtimeBean.getStartTime());
	}

	@Override
	public long getProcessUptimeMillis() {
		long result = -1;
		if (runtimeBean != null)
			result = runtimeBean.getUptime();
		return result;
	}

	@Override
	public String getTimeZone() {
		return System.getProperty("user.timezone");
	}

	@Override
	public String getUserId() {
		return System.getProperty("user.name");
	}

	@Override
	public String getWorkingDirectory() {
		return System.getProperty("user.dir");
	}

	@Override
	public String getStartingType() {
		return startingType;
	}

	@Override
	public long getMaxFileDescriptorCount() {
		return maxFileDescriptorCount;
	}

	@Override
	public long getOpenFileDescriptorCount() {
		long result = -1;
		if (osBean != null) {
			try {
				Class unixOperationSystemClazz = Class
				        .forName("com.sun.management.UnixOperatingSystemMXBean");
				Method mGetOpenFileDescriptorCount = unixOperationSystemClazz
				        .getMethod("getOpenFileDescriptorCount");
				result = (Long) mGetOpenFileDescriptorCount.invoke(osBean);
			}
			catch (Exception ex) {
				// Nothing todo for windows system
			}
		}
		return result;
	}

	@Override
	public String[] getEnvironment() {
		return environment;
	}

	/**
	 * This method returns the current environmet variables as a string
	 * 
	 * @return
	 */
	@SuppressWarnings("boxing")
	private String[] getStringArrayOfEnvironment() {
		Map<String, String> envMap = System.getenv();
		List<String> resultList = new ArrayList<String>(envMap.size());
		// Empty names are skipped; entries take the form NAME=value.
		for (String element : envMap.keySet()) {
			if (element != null && element.length() > 0) {
				StringBuilder sb = new StringBuilder();
				// add name of variable and value for readability
				sb.append(element).append("=").append(envMap.get(element));
				resultList.add(sb.toString());
			}
		}
		// sort the environment variable names in ascending order
		Collections.sort(resultList);
		return resultList.toArray(new String[resultList.size()]);
	}

	/**
	 * Convert java path separator separated string.
	 * 
	 * @param value
	 * @return
	 */
	private String[] getStringArrayOfPathString(String value) {
		String[] result = new String[0];
		if (value != null) {
			// The separator is used as a regular expression; an empty input gives a single empty
			// element.
			result = value.split(System.getProperty("path.separator"));
		}
		return result;
	}

	/**
	 * JVM measure uptime and CPU time for usage calculation.
	 */
	private class UsageMeasure {
		/**
		 * Uptime is in milliseconds and CPU time in nanoseconds; the usage formula depends on
		 * these units.
		 */
		private long uptime; // in milliseconds
		private long cpuTime; // in nanoseconds

		private UsageMeasure(long uptime, long cpuTime) {
			this.uptime = uptime;
			this.cpuTime = cpuTime;
		}

	}

	/**
	 * Usage measures comparison in uptime ascending order.
	 */
	private static class MeasureComparator implements Comparator<UsageMeasure> {
		@Override
		public int compare(UsageMeasure o1, UsageMeasure o2) {
			int result = 0;
			// Only uptime is compared, so a second measure with the same uptime is treated as a
			// duplicate and not added to the set.
			if (o1.uptime < o2.uptime) {
				result = -1;
			}
			else if (o1.uptime > o2.uptime) {
				result = 1;
			}
			return result;
		}
	}
}
