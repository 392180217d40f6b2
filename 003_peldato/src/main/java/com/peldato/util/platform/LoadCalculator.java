package com.peldato.util.platform;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadMXBean;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Implements functionality how to calculate certain load measurements.
 * 
 */
public class LoadCalculator {

  /**
   * Milliseconds of JVM uptime. A previous sample must be at least this old to be used as the
   * baseline, so the usage is averaged over at least two seconds.
   */
  private static final int MIN_TIME_WINDOW = 2000;
  
  /**
   * Samples older than this many milliseconds are dropped, keeping the set small while still
   * leaving a baseline inside the minimum window.
   */
  private static final int MAX_TIME_WINDOW = 4000;
    
  private static boolean sunJvm = false;

  /**
   * These static fields are shared by all instances and set without synchronization; the JVM
   * capability check runs only for the first instance built.
   */
  private static boolean jvmChecked = false; 
  
  private static ObjectName oname = null;
  
  private static MBeanServer mbs = null;

  private final TreeSet<UsageMeasure> usageMeasures = new TreeSet<>(new MeasureComparator());

  private double lastProcessUsage = 0.0;

  public LoadCalculator() {
    if (!jvmChecked) {
      try {
        mbs = ManagementFactory.getPlatformMBeanServer();
        oname = new ObjectName("java.lang:type=OperatingSystem");
        // on a sun jvm or jvm supporting the sun getProcessCpuTime method, the actual
        // process cpu load will be determined, otherwise a cpu load will be determined
        // by using the sum of the thread load times
        if (mbs.isInstanceOf(oname, "com.sun.management.OperatingSystemMXBean")) {
          Long processTime = (Long) mbs.getAttribute(oname, "ProcessCpuTime");
          if (processTime <= -1) {
            // A negative ProcessCpuTime means the value is not supported, which falls through to
            // the thread-sum fallback below.
            throw new Throwable();
          } else {
            sunJvm = true;
            LogHandler.log(LogLevel.INFO, "Using SUN JVM specific process cpu usage OperatingSystemMXBean");
          }
        }
      } catch (Throwable t) {
        LogHandler.log(LogLevel.INFO, "Using generic thread cpu usage OperatingSystemMXBean to calculate process cpu usage - none SUN JVM");
      }
      jvmChecked = true;
    }
  }
  
  /**
   * Returns a load measurement of the type <code>type</code>.
   * 
   * @param type indicates what kind of measurement should be calculated
   * @return load measurement (may be <b>null</b> if the type was a no measurement based balancing, like statistic based)
   * @throws BalancingTypeNotUsable an exception will be thrown if the desired type could not be computed
   */
  public LoadMeasure calculateLoadMeasure(final BalancingType type) 
      throws BalancingTypeNotUsable {
    LoadMeasure result = null;
    if (type == null) {
      return null;
    } else if (type.equals(BalancingType.STATISTICAL)) {
      return null;
    } else if (type.equals(BalancingType.PROCESSLOAD)) {
      return this.calculateCpuUsage();
    } else if (type.equals(BalancingType.SYSTEMLOAD)) {
      return this.calculateSystemLoad();
    }
    return result;
  }

  private LoadMeasure calculateSystemLoad() throws BalancingTypeNotUsable {
    LoadMeasure result = null;
    OperatingSystemMXBean osBean = ManagementFactory.getOperatingSystemMXBean();
    if (osBean == null) {
      throw new BalancingTypeNotUsable(BalancingType.SYSTEMLOAD, "OperatingMXBean is null");
    }
    
    // The load average is divided by the CPU count, for example 3.0 on 4 CPUs gives 0.75. An
    // unavailable average is reported as negative and is rejected below.
    double systemLoad = osBean.getSystemLoadAverage()/osBean.getAvailableProcessors();
    if (systemLoad < 0.0) {
      throw new BalancingTypeNotUsable(BalancingType.SYSTEMLOAD, "System load average is negativ (not available).");
    }
    
    result = new LoadMeasure(systemLoad, BalancingType.SYSTEMLOAD);
    return result;
  }

  private LoadMeasure calculateCpuUsage() throws BalancingTypeNotUsable {
    LoadMeasure result = null;
    OperatingSystemMXBean osBean = ManagementFactory.getOperatingSystemMXBean();
    RuntimeMXBean runtimeBean = ManagementFactory.getRuntimeMXBean();
    ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
    
    if (osBean == null || runtimeBean == null || threadBean == null) {
      throw new BalancingTypeNotUsable(BalancingType.PROCESSLOAD, "OperatingMXBean, RuntimeMXBean or ThreadMXBean is null");
    }

    int nrOfCpus = osBean.getAvailableProcessors();
    long upTime = runtimeBean.getUptime();
    long cpuTime = 0;
    if (sunJvm) {
      try {
        cpuTime = (Long) mbs.getAttribute(oname, "ProcessCpuTime");
      } catch (Throwable t) {
        LogHandler.log(LogLevel.WARN, "Unexpected error while getting ProcessCpuTime", t);
      }
    } else {
      // not really the process cpu load
      long[] ids = threadBean.getAllThreadIds();
      long time = 0;
      for (long id : ids) {
        time = threadBean.getThreadCpuTime(id);
        // getThreadCpuTime returns -1 for a thread that has died or has no measurement, so those
        // threads add nothing.
        cpuTime += time == -1 ? 0 : time;
      }
    }
    // A zero value would make the result meaningless or divide by zero, so the measurement is
    // refused.
    if (nrOfCpus == 0 || upTime == 0 || cpuTime == 0) {
      throw new BalancingTypeNotUsable(BalancingType.PROCESSLOAD,
          "nrOfCpus=" + nrOfCpus + ", upTime=" + upTime + ", cpuTime=" + cpuTime);
    }
    
    // get the lateste UsageMeasure that is at least MIN_TIME_WINDOW old
    UsageMeasure measure = new UsageMeasure(upTime, cpuTime);
    // The probe has cpuTime 0, but the comparator looks only at uptime; headSet returns samples
    // strictly older than uptime minus MIN_TIME_WINDOW.
    SortedSet<UsageMeasure> lastMeasures = this.usageMeasures.headSet(new UsageMeasure(measure.uptime - MIN_TIME_WINDOW, 0));
    // there is a lastMeasure which is tested to be at least MIN_TIME_WINDOW old
    if (lastMeasures.size() > 0) {
      UsageMeasure lastMeasure = lastMeasures.last();
      // normalisation is done via uptime of the lastMeasure, instead of cpuTime
      long elapsedCpu = measure.cpuTime - lastMeasure.cpuTime;
      long elapsedTime = measure.uptime - lastMeasure.uptime;
      // normalize to 0 (fully idle) to 99 (at all jvm costraints) percent
      this.lastProcessUsage = Math.abs(Math.min(99d, elapsedCpu / (elapsedTime * 10000d * nrOfCpus)));
      // remove all UsageMeasure objects that are older than MAX_TIME_WINDOW
      SortedSet<UsageMeasure> removeMeasures = this.usageMeasures.headSet(new UsageMeasure(measure.uptime - MAX_TIME_WINDOW, 0));
      // The head set is a view of the tree, so it is copied before removeAll.
      this.usageMeasures.removeAll(new ArrayList<>(removeMeasures));
    } else if (this.usageMeasures.isEmpty())  {
      // now we know that this is the very first measurement
      this.lastProcessUsage = 0;
    }
    // Samples with the same uptime compare as equal, so a second sample in the same millisecond is
    // not added. With no baseline older than two seconds, the previous usage value is returned
    // again.
    this.usageMeasures.add(measure);
    result = new LoadMeasure(this.lastProcessUsage, BalancingType.PROCESSLOAD);
    return result;
  }
  
  /**
   * Container for the measuring results:
   * <ul>
   *   <li>Uptime of VM when measurement was done.</li>
   *   <li>The CPU time as was measured.</li>
   * </ul>
   * 
   */
  private class UsageMeasure {
    private final long uptime;
    private final long cpuTime;
    private UsageMeasure(final long upTime, final long cpuTime) {
      this.uptime = upTime;
      this.cpuTime = cpuTime;
    }
  }
  
  /**
   * Compares uptime only; cpuTime is not part of the ordering.
   */
  private static class MeasureComparator implements Comparator<UsageMeasure> {
    @Override
    public int compare(final UsageMeasure o1, final UsageMeasure o2) {
      int result = 0;
      if (o1.uptime < o2.uptime) {
        result = -1;
      } else if (o1.uptime > o2.uptime) {
        result = 1;
      }
      return result;
    }
  }
  
  public class BalancingTypeNotUsable extends Exception {
    
    private final BalancingType notUsableType;
    
    private BalancingTypeNotUsable(final BalancingType notUsableType, final String cause) {
      super("Unable to calculate balancing for type: '" + notUsableType.name() + "'. Cause: " + cause);
      this.notUsableType = notUsableType;
    }

    public BalancingType getNotUsableType() {
      return notUsableType;
    }
    
  }
  
}
