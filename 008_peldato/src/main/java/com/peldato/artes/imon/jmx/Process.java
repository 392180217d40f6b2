/*
 * An MBean that reports facts about the running JVM process. The constructor takes a one-time
 * snapshot of static facts: arguments, class paths, environment, pid, starting type and maximum
 * file descriptor count. Getters for live values query the platform MXBeans, Runtime or system
 * properties on each call, and return -1 or "unknown" when a bean is missing. CPU usage comes from
 * a sliding window of uptime and CPU-time samples held in a TreeSet, which only getProcessCpuUsage
 * changes after construction. A single static ObjectName is shared by the register, unregister and
 * name methods. setObjectName has to run before the first getObjectName call.
 */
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
 * An implementation of the {@link ProcessMBean} interface.
 */
public class Process implements ProcessMBean {
	
	/**
	 * Source of the process id, read once in the constructor.
	 */
	private SysParameter sysParameter;
	

	private String mainClass;

	private static final MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
	
	/**
	 * Shared by all instances and by register/unregister; created lazily in getObjectName unless
	 * setObjectName ran first.
	 */
	private static ObjectName objectName;

	private OperatingSystemMXBean osBean;

	private RuntimeMXBean runtimeBean;

	private ThreadMXBean threadBean;

	private MemoryMXBean memoryBean;

	private ClassLoadingMXBean classloadingBean;
	
	/**
	 * Samples of uptime and CPU time ordered by uptime. The comparator looks only at uptime, so a
	 * sample with the same uptime as an existing one is not added.
	 */
	private SortedSet<UsageMeasure> usageMeasures = new TreeSet<UsageMeasure>(new MeasureComparator());
	
	/**
	 * The last computed usage, returned again when no sample is old enough to compute a new value.
	 */
	private double lastProcessUsage;

	/**
	 * Divisor in the usage formula, so usage is expressed per available processor.
	 */
	private int nrOfCpus;
	
	private Locale locale = Locale.getDefault();

	private String[] args;

	private String[] bootClassPath;

	private String[] classPath;
	
	private String[] environment;
	
	/**
	 * Stays -1 when the runtime or operating system bean is missing.
	 */
	private long pid = -1;

	private String startingType;
	
	/**
	 * Stays -1 when the Unix-specific bean method cannot be reached.
	 */
	private long maxFileDescriptorCount = -1;
	
	
	/**
	 * Creates the bean and collects the static information about the running process.
	 */
	public Process(int intStartingType, String mainClass) {
		this.mainClass = mainClass;
		sysParameter = new SysParameter();
		
		osBean = ManagementFactory.getOperatingSystemMXBean();
		runtimeBean = ManagementFactory.getRuntimeMXBean();
		threadBean = ManagementFactory.getThreadMXBean();
		memoryBean = ManagementFactory.getMemoryMXBean();
		classloadingBean = ManagementFactory.getClassLoadingMXBean();
		
		// Static facts are collected only when both beans exist; otherwise args, class paths and
		// environment stay null.
		if (runtimeBean != null && osBean != null) {
			long uptime = runtimeBean.getUptime();
			long cpuTime = 0;
			// Seeds the sample set with the startup values, so the first getProcessCpuUsage call
			// made at least two seconds later has a baseline. An unavailable CPU time counts as 0.
			long value = getProcessCpuTime();
			if (value >= 0) {
				cpuTime = value;
			}
			UsageMeasure measure = new UsageMeasure(uptime, cpuTime);
			usageMeasures.add(measure);
			
			nrOfCpus = osBean.getAvailableProcessors();
			
			List<String> argsList = runtimeBean.getInputArguments();
			args = argsList.toArray(new String[argsList.size()]);
			
			try {
				bootClassPath = getStringArrayOfPathString(runtimeBean.getBootClassPath());
			} catch (UnsupportedOperationException uoex) {
				// boot class path is not supported by this JVM
				bootClassPath = new String[] {"unsupported_by_this_JVM"};
			}
			
			classPath = getStringArrayOfPathString(runtimeBean.getClassPath());

			environment = getStringArrayOfEnvironment();
			
			pid = sysParameter.getPid();
		}
		
		// type 1 = application, type 2 = applet, type 3 = webstart
		switch(intStartingType) {
		
		// Codes 1, 2 and 3 map to a name; any other code, e.g. 0 or 7, falls through to Java
		// Application.
		case 1: 
			startingType = "Java Application";
			break;
			
		case 2: 
			startingType = "Java Applet";
			break;
			
		case 3: 
			startingType = "Java Webstart";
			break;
			
		default: 
			startingType = "Java Application";
			break;
		
		}
		
		if (osBean != null) {
			try {
				// the max file descriptor count is only available via UnixOperatingSystemMXBean
				Class<?> unixOperationSystemClazz = Class.forName("com.sun.management.UnixOperatingSystemMXBean");
				// Looked up by reflection. If the class is missing or osBean does not implement
				// it, the exception is swallowed and the count stays -1.
				Method mGetMaxFileDescriptorCount = unixOperationSystemClazz.getMethod("getMaxFileDescriptorCount");
				maxFileDescriptorCount = (Long)mGetMaxFileDescriptorCount.invoke(osBean);
			} catch (Exception e) {
			}
		}
		
	}
	
	/**
	 * Returns the process CPU time from the first of the two vendor interfaces that resolves, or
	 * -1 when neither does. getProcessCpuUsage treats the value as nanoseconds.
	 */
	private long getProcessCpuTime() {
		long result = -1;
		
		try {
			// com.sun.management.OperatingSystemMXBean has method 'public long getProcessCpuTime()'
			Class<?> operatingSystemMXBeanClazz = Class.forName("com.sun.management.OperatingSystemMXBean");
			Method mGetProcessCpuTime = operatingSystemMXBeanClazz.getMethod("getProcessCpuTime");
			result = (Long)mGetProcessCpuTime.invoke(osBean);
		} catch (Exception ex) {
			try {
				// fall back to the method 'getProcessCpuTimeByNS()' of the IBM implementation class
				Class<?> operatingSystemMXBeanClazz = Class.forName("com.ibm.lang.management.OperatingSystemMXBeanImpl");
				Method mGetProcessCpuTime = operatingSystemMXBeanClazz.getMethod("getProcessCpuTimeByNS");
				result = (Long)mGetProcessCpuTime.invoke(osBean);
			} catch (Exception ex1) {
				// Both lookups failed, so -1 is returned.
				ex1.getCause();
			}
		}
		
		return result;
	}
	
	/**
	 * Registers a new Process bean in the MBeanServer unless one is registered already.
	 */
	public static void registerAsMXBean(int intStartingType, String mainClass) throws JMException {
		// The bean is built before the check, so its static facts are collected even when an
		// existing registration means it is discarded.
		Process bean = new Process(intStartingType, mainClass);
		try {
			if (!mbs.isRegistered(getObjectName())) {
				mbs.registerMBean(bean, getObjectName());
			}
		} catch (InstanceAlreadyExistsException iaee) {
			// A registration made by someone else between the check and registerMBean lands here
			// and is only logged.
			LogHandler.log("PERF", LogLevel.WARN, "Problem while register bean: " + iaee.getMessage());
		}
	}
	
	public static void unregister() throws JMException {
		try {
			// Any failure, including a null ObjectName, is logged at debug level and not rethrown.
			if (mbs.isRegistered(getObjectName())) {
				mbs.unregisterMBean(getObjectName());
			}
		} catch (Exception e) {
			LogHandler.log("PERF", LogLevel.DEBUG, "Problem while unregister bean: " + e.getMessage());
		}
	}
	
	public static ObjectName getObjectName() {
		try {
			if (objectName == null) {
				// Created once and reused. On a malformed name the field stays null and null is
				// returned, and the next call tries again.
				objectName = new ObjectName(ManagementTools.createObjectName());
			}
		} catch (JMException jme) {
			LogHandler.log("PERF", LogLevel.WARN, "Problem while create new ObjectName: " + jme.getMessage());
		}
		return objectName;
	}
	
	public static void setObjectName(String value) {
		try {
			// Must run before the first getObjectName or registerAsMXBean call. Once a name exists
			// this throws IllegalStateException, which is not caught here.
			if (objectName != null) throw new IllegalStateException("ObjectName is set already");
			objectName = new ObjectName(value);
		} catch (JMException jme) {
			LogHandler.log("PERF", LogLevel.WARN, "Problem while create new ObjectName: " + jme.getMessage());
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
		// Read on every call, unlike the class paths, which are cached at construction.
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
		if (memoryBean != null) {
			result = memoryBean.getHeapMemoryUsage().getCommitted();
		}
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
		// Heap in use is total minus free; e.g. 256 MB total with 96 MB free gives 160 MB.
		return getCurrentHeapSize() - Runtime.getRuntime().freeMemory();
	}
	
	@Override
	public String getJvmName() {
		String result = "unknown";
		if (runtimeBean != null) {
			result = runtimeBean.getVmName();
		}
		return result;
	}
	
	@Override
	public String getJvmVendor() {
		String result = "unknown";
		if (runtimeBean != null) {
			result = runtimeBean.getVmVendor();
		}
		return result;
	}
	
	@Override
	public String getJvmVersion() {
		return System.getProperty("java.version", "unknown");
	}
	
	@Override
	public String getMainClass() {
		return mainClass;
	}
	
	@Override
	public int getNrOfCurrentLoadedClasses() {
		int result = -1;
		if (classloadingBean != null) {
			result = classloadingBean.getLoadedClassCount();
		}
		return result;
	}
	
	@Override
	public long getNrOfTotalLoadedClasses() {
		long result = -1;
		if (classloadingBean != null) {
			result = classloadingBean.getTotalLoadedClassCount();
		}
		return result;
	}
	
	@Override
	public int getNrOfPeakThreads() {
		int result = -1;
		if (threadBean != null) {
			result = threadBean.getPeakThreadCount();
		}
		return result;
	}
	
	@Override
	public int getNrOfThreads() {
		int result = -1;
		if (threadBean != null) {
			result = threadBean.getThreadCount();
		}
		return result;
	}
	
	@Override
	public long getNrOfTotalThreadsStarted() {
		long result = -1;
		if (threadBean != null) {
			result = threadBean.getTotalStartedThreadCount();
		}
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
				// Samples whose uptime is strictly below now minus 2000 ms; the newest of these is
				// the baseline, so the window spans at least two seconds.
				SortedSet<UsageMeasure> lastMeasures = usageMeasures.headSet(new UsageMeasure(measure.uptime - 2000, 0));
				if (lastMeasures.size() > 0) {
					UsageMeasure lastMeasure = lastMeasures.last();
					long elapsedCpu = measure.cpuTime - lastMeasure.cpuTime;
					long elapsedTime = measure.uptime - lastMeasure.uptime;
					// CPU nanoseconds divided by elapsed milliseconds times 10000 gives percent of
					// one processor, which is then divided by nrOfCpus. For example, 2.5e9 ns over
					// 2500 ms on 2 CPUs gives 2.5e9 / (2500 * 10000 * 2) = 50. Values above 99 are
					// capped at 99, and the absolute value is taken.
					lastProcessUsage = Math.abs(Math.min(99.0, elapsedCpu / (elapsedTime * 10000.0 * nrOfCpus)));
					// remove measures older than 4 seconds
					SortedSet<UsageMeasure> removeMeasures = usageMeasures.headSet(new UsageMeasure(measure.uptime - 4000, 0));
					// headSet is a live view, so it is copied before removeAll. Only samples older
					// than 4000 ms are dropped, which keeps those between two and four seconds old
					// as future baselines.
					usageMeasures.removeAll(new ArrayList<UsageMeasure>(removeMeasures));
				} else if (usageMeasures.isEmpty()) {
					// only when the set is empty
					lastProcessUsage = 0;
				}
				// The current sample is added whenever a CPU time was read. When samples exist but
				// none is two seconds old, lastProcessUsage keeps its previous value.
				usageMeasures.add(measure);
			}
			// When the CPU time is unavailable, the previous value is returned and no sample is
			// added.
			result = lastProcessUsage;
		}
		
		return result;
	}
	
	@Override
	public Date getProcessStartTime() {
		return new Date(runtimeBean.getStartTime());
	}
	
	@Override
	public long getProcessUptimeMillis() {
		long result = -1;
		if (runtimeBean != null) {
			result = runtimeBean.getUptime();
		}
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
				// Queried on every call through the same reflection as the maximum count; -1 when
				// unavailable.
				Class<?> unixOperationSystemClazz = Class.forName("com.sun.management.UnixOperatingSystemMXBean");
				Method mGetOpenFileDescriptorCount = unixOperationSystemClazz.getMethod("getOpenFileDescriptorCount");
				result = (Long)mGetOpenFileDescriptorCount.invoke(osBean);
			} catch (Exception e) {
			}
		}
		return result;
	}
	
	@Override
	public String[] getEnvironment() {
		return environment;
	}
	
	
	/**
	 * Retrieves and returns a sorted string array which contains the
	 * environment variables of the process.
	 * 
	 * @return a sorted String array having entries of the form 'name=value'.
	 */
	private String[] getStringArrayOfEnvironment() {
		Map<String,String> envMap = System.getenv();
		List<String> resultList = new ArrayList<String>(envMap.size());
		for(String element : envMap.keySet()) {
			// Entries with an empty name are skipped.
			if (element != null && element.length() > 0) {
				StringBuilder sb = new StringBuilder();
				sb.append(element);
				sb.append("=");
				sb.append(envMap.get(element));
				resultList.add(sb.toString());
			}
		}
		// Sorted as whole "name=value" strings, so the order follows the name and then the equals
		// sign.
		Collections.sort(resultList);
		return resultList.toArray(new String[resultList.size()]);
	}

	/**
	 * Split the given String to an String Array by using the path.separator System property for fine splitting.
	 * 
	 * @param value the path string, may be null
	 * @return the path elements, or an empty array if the value is null
	 */
	private String[] getStringArrayOfPathString(String value) {
		String[] result = new String[0];
		if (value != null) {
			// The separator is used as a regular expression; an empty value yields one empty
			// element, not an empty array.
			result = value.split(System.getProperty("path.separator"));
		}
		return result;
	}
	
	/**
	 * One sample: JVM uptime in milliseconds and process CPU time as read by getProcessCpuTime.
	 */
	private static class UsageMeasure {
		private long uptime;
		private long cpuTime;
		
		private UsageMeasure(long uptime, long cpuTime) {
			this.uptime = uptime;
			this.cpuTime = cpuTime;
		}
	}
	
	private static class MeasureComparator implements Comparator<UsageMeasure> {
		@Override
		public int compare(UsageMeasure o1, UsageMeasure o2) {
			// Equal uptimes compare as 0, which the TreeSet treats as the same sample.
			int result = 0;
			if (o1.uptime < o2.uptime) {
				result = -1;
			} else if (o1.uptime > o2.uptime) {
				result = 1;
			}
			return result;
		}
	}
		
}
