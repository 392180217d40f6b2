package com.peldato.artes.imon;

import com.peldato.artes.imon.domain.AgentCommand;
import com.peldato.artes.imon.domain.AgentException;
import com.peldato.artes.imon.domain.MonitorService;
import com.peldato.artes.imon.domain.entity.AgentAttribute;
import com.peldato.artes.imon.domain.entity.AgentMBeanInfo;
import com.peldato.artes.imon.domain.entity.Command;
import com.peldato.artes.imon.domain.entity.CommandPriority;
import com.peldato.artes.imon.domain.entity.Header;
import com.peldato.artes.imon.domain.entity.SendDeltaResult;
import com.peldato.artes.imon.jmx.JmxToIdl;
import com.peldato.artes.imon.jmx.convert.AgentDataFactory;
import com.peldato.artes.imon.jmx.convert.AgentSimpleData;
import com.peldato.artes.imon.jmx.convert.AgentType;
import com.peldato.artes.imon.jmx.convert.AgentTypeFactory;
import com.peldato.artes.imon.statistic.ArtesCallStatistic;
import com.peldato.artes.imon.statistic.group.IntervalGrouping;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.management.ManagementTools;
import com.peldato.util.system.SysParameter;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import javax.management.Attribute;
import javax.management.Descriptor;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

/**
 *
 * class used to collect monitoring data of the middleware and send it to the
 * server. <br/><br/>
 * The monitoring agent gets the ObjectNames of interesting MonitoringBeans from
 * platform MBeanServer and filters them to find out which beans contain remote
 * accessible attributes. <br/>
 * <br/>
 * All remote accessible data will be send to the server. <br/>
 * <br/>
 * If the agent got the first time connection, it registers all interesting
 * beans separately, later it sends only deltas. <br/>
 * <br/>
 * If the agent dest not find remote accessible attributes in an other bean, it
 * memorizes this bean, also the beans that are not interesting and does neither
 * try to connect to the bean nor to filter. <br/>
 * <br/>
 * The agent starts with an interval time of 60 seconds between each
 * measurement. The server will send a new interval time to change this time.
 * The interval time is used to build artes call statistic by interval. It
 * defines the statistic time frame. If you set the agent interval time to 60
 * seconds the statistic will be done for each minute separately and will be
 * send to the server. The agent can also be set by the server to a smaller
 * value like 1 second. In this case the statistic is done for each second
 * separately.
 */
public class MonitorAgent implements MonitorAgentMBean {

  /**
   * Only one agent runs at a time. startAgent creates it only while this is null, and shutdown
   * clears it again.
   */
  protected static MonitorAgent instance;

  /**
   * Objects added through addManagedObject while no agent exists. They are moved into
   * managedObjects on the next RESET_BEANS command.
   */
  private static List<ObjectName> unregisterAfterResetObjects =
      new ArrayList<ObjectName>();

  private static ObjectName OBJECT_NAME;

  /**
   * Shared stop flag for both agent threads. startAgent sets it back to false before creating a
   * new instance.
   */
  private static boolean shutdown = false;

  /**
   * @return true if it is the monitoring agent thread or its worker thread.
   */
  public static boolean isMonitoringThread() {
    // Used to tell whether the caller is one of the agent's own two threads. It is false when no
    // agent is running.
    boolean result = false;
    Thread thread = Thread.currentThread();
    if (instance != null) {
      result = instance.agentThread == thread
          || (instance.agentThread != null && instance.agentThread.worker == thread);
    }
    return result;
  }

  /**
   * stops the agent thread and the worker thread.
   */
  public static void shutdown(boolean isMonitoringDebugOn) {
    // The high-priority DO_MEASURE command is queued before the stop flag is set, so the worker
    // still has a chance to pick it up and send the pending deltas.
    flushDeltas(isMonitoringDebugOn);
    if (instance != null) {
      try {
        // Gives the worker a short time to finish the flush before the client is released and the
        // threads are stopped.
        Thread.sleep(500);
      }
      catch (InterruptedException ie) {
      }
      MonitorAgent.shutdown = true;
      try {
        if (instance.monitorService != null && instance.header != null) {
          instance.monitorService.releaseClient(instance.header);
        }
      }
      catch (Exception e) {
      }

      synchronized (instance.commands) {
        // Wakes the worker if it is blocked in commands.wait(), so it can see the stop flag and
        // leave its loop.
        instance.commands.notify();
      }

      // wait for agent thread end
      int i = 0;
      // Waits at most 100 x 100 ms = 10 s. AgentThread.isRunning itself waits up to another 10 s
      // for the worker, so this can take up to about 20 s.
      while (instance.agentThread.isRunning() && i < 100) {
        i++;
        try {
          Thread.sleep(100);
        }
        catch (InterruptedException ie) {
        }
      }
      instance = null;
    }
    try {
      // Any failure is ignored, including when OBJECT_NAME was never registered.
      ManagementFactory.getPlatformMBeanServer().unregisterMBean(OBJECT_NAME);
    }
    catch (Throwable th) {
    }
  }

  /**
   * starts the agent with the given parameters. The agent works with two
   * threads - one fetches the commands, the other processes them and commits
   * the measurement data.
   * 
   * @param monitorService
   * @param isMonitoringOn
   * @param _millisPerSecond
   * @throws InstantiationException
   */
  public static void startAgent(MonitorService monitorService,
      boolean isMonitoringOn, long _millisPerSecond,
      boolean isMonitoringDebugOn) throws InstantiationException {
    if (MonitorAgent.instance == null) {
      // The stop flag is reset even when monitoring is off and no agent is started.
      shutdown = false;

      if (!isMonitoringOn) {
        return;
      }

      try {
        MonitorAgent.instance = new MonitorAgent();
        instance.monitorService = monitorService;

        // Pattern for all beans in the com.peldato.management domain. The worker only measures these
        // beans, and only runs commands on them.
        ObjectName domain = new ObjectName("com.peldato.management:*");

        // start agent thread
        instance.agentThread = instance.new AgentThread(domain,
            _millisPerSecond, isMonitoringDebugOn);

        // The thread starts before the MBean is registered. If the registration fails, an
        // InstantiationException is thrown, but the thread keeps running.
        instance.agentThread.start();

        // MX register MonitorAgent
        if (OBJECT_NAME == null) {
          // The name is created once and reused across restarts, so that shutdown can unregister
          // it.
          OBJECT_NAME =
              new ObjectName(ManagementTools.createObjectName("Artes",
                  "MonitoringAgent"));
        }
        ManagementFactory.getPlatformMBeanServer().registerMBean(
            MonitorAgent.instance, OBJECT_NAME);

      }
      catch (Exception e) {
        throw new InstantiationException(
            "Unable to create and start middleware monitor agent.");
      }
    }
  }

  /**
   * starts the agent as {@link #startAgent(MonitorService, boolean, long, boolean)} does; the
   * agent's header takes cluster name and app id from SysParameter.
   */
  public static void startAgent(MonitorService monitorService,
      boolean isMonitoringOn, long _millisPerSecond,
      boolean isMonitoringDebugOn, String clusterName, String appId)
      throws InstantiationException {
    startAgent(monitorService, isMonitoringOn, _millisPerSecond,
        isMonitoringDebugOn);
  }

  protected MonitorAgent() {
    super();
    // Stays false until initAgent has finished. sendMeasures refuses to run before that.
    init = false;
  }

  /**
   * Beans that are not remote, could not be registered, or were turned off by the server. They are
   * not queried again until RESET_BEANS clears the set. Access goes through its own lock, because
   * the JMX getters read it from other threads.
   */
  private final Set<ObjectName> skippedBeans = new HashSet<ObjectName>();

  /**
   * Ordered by CommandComparator. The worker takes pollLast, so the highest priority runs first,
   * and within the same priority the newest timestamp runs first. Two commands with the same
   * priority, timestamp and name compare as equal, so only the first one is kept.
   */
  private final NavigableSet<Command> commands =
      new TreeSet<Command>(new CommandComparator());

  private List<ObjectName> managedObjects =
      Collections.synchronizedList(new ArrayList<ObjectName>());

  /**
   * For each bean, maps the attribute index to the hash of the value last sent.
   */
  private Map<ObjectName, HashMap<Integer, Integer>> lastData =
      new HashMap<ObjectName, HashMap<Integer, Integer>>(200);

  private Command lastCommand;

  private AgentThread agentThread;

  private MonitorService monitorService;

  private Header header;

  /**
   * -1 means no interval grouping has been installed yet.
   */
  private int actualIntervalBase = -1;

  private boolean init;

  /**
   * returns the number of known and managed object names
   * 
   * @return the number of managed object names
   */
  public int getNrOfManagedObjects() {
    return managedObjects.size();
  }

  /**
   *
   * adds the passed objectName to the local objectNames list
   */
  public static void addManagedObject(ObjectName _objectName) {
    if (instance != null) {
      // The worker reads this list at the same time, so the list is synchronized.
      instance.managedObjects.add(_objectName);
    }
    else {
      unregisterAfterResetObjects.add(_objectName);
    }
  }

  /**
   * forces all pending deltas to be sent to the server
   * 
   */
  public static void flushDeltas(boolean isMonitoringDebugOn) {
    if (instance != null) {
      Command command = AgentCommand.DO_MEASURE.getCommand();
      // Raised to HIGH so the flush is taken before any normal-priority commands already in the
      // queue.
      command.priority = CommandPriority.HIGH.ordinal();
      instance.addCommand(command, isMonitoringDebugOn);
    }
  }

  /**
   * returns the number of all known and deactivated object names
   * 
   * @return int number of deactivated object names
   */
  public int getNrOfSkippedObjects() {
    int size;
    synchronized (skippedBeans) {
      size = skippedBeans.size();
    }
    return size;
  }

  /**
   * returns a list of ObjectName toString() of all known and deactivated object
   * names
   * 
   * @return String[] including of all deactivated object names
   */
  public String[] getSkippedObjects() {
    int i = 0;
    String[] result;
    synchronized (skippedBeans) {
      result = new String[skippedBeans.size()];
      Iterator<ObjectName> it = skippedBeans.iterator();
      while (it.hasNext()) {
        ObjectName on = it.next();
        result[i] = on.toString();
        i++;
      }
    }
    return result;
  }

  /**
   * returns the current size of the command queue
   * 
   * @return int size
   */
  public int getCommandQueueSize() {
    int size;
    synchronized (commands) {
      size = commands.size();
    }
    return size;
  }

  /**
   * returns the timestamp of the last executed command
   * 
   * @return Date command timestamp
   */
  public Date getCommandTimestamp() {
    Date result = null;
    if (lastCommand != null) {
      result = new Date(lastCommand.timestamp);
    }
    return result;
  }

  /**
   * returns the name of the last executed command
   * 
   * @return String command name
   */
  public String getCommandName() {
    String result = "";
    if (lastCommand != null) {
      result = lastCommand.command;
    }
    return result;
  }

  /**
   * set interval time for statistic and agent.
   * 
   * @param newIntervalBase
   */
  void configureStatistics(int newIntervalBase) {
    // Same interval as before: the statistic is neither stopped nor regrouped.
    if (actualIntervalBase == newIntervalBase) {
      return; // the same state
    }

    // stop statistic backup
    ArtesCallStatistic artesCallStat = ArtesCallStatistic.getInstance();
    // Stops the statistic while the grouping changes. This method does not restart it; callers
    // call startStatistic afterwards.
    artesCallStat.stopStatistic();

    IntervalGrouping intervalGroup = null;

    // remove old grouping
    if (actualIntervalBase >= 0) {
      // The old grouping is found by parsing the same text it was created from. For example, a
      // change from 60 to 1 removes grouping "60" and adds grouping "1".
      intervalGroup =
          IntervalGrouping.parse(String.valueOf(actualIntervalBase));
      artesCallStat.removeIntervalGrouping(intervalGroup);
    }

    // set new grouping
    actualIntervalBase = newIntervalBase;
    intervalGroup = IntervalGrouping.parse(String.valueOf(actualIntervalBase));
    if (!artesCallStat.containsIntervalGrouping(intervalGroup)) {
      artesCallStat.addIntervalGrouping(intervalGroup);
    }
  }

  /*
   * initializes the monitor agent and collects some data that will be used
   * during the agent thread lifetime:<br/><br/>
   * - holds a reference to the monitor service<br/>
   * - collects some information about the process
   */
  void initAgent(MonitorService monitorService, long _millisPerSecond) {

    this.monitorService = monitorService;

    RuntimeMXBean runtimeBean = ManagementFactory.getRuntimeMXBean();
    long pid = SysParameter.getPid();

    header = new Header();

    String domainName = SysParameter.getJavaDomainName();
    // Host name plus "." plus domain, for example "host.example". With no domain, the host name
    // alone is used.
    header.hostname =
        SysParameter.getJavaHostName()
            + ((domainName == null || domainName.length() == 0) ? "" : "."
                + domainName);
    header.appid = SysParameter.getAppId();
    header.pid = pid;
    header.clusterName = SysParameter.getClusterName();
    header.starttime = runtimeBean.getStartTime();

    // The header is built before this check, so the shutdown path can still use it to release the
    // client. init stays false.
    if (shutdown) {
      return;
    }

    // init statistic
    configureStatistics(60);
    ArtesCallStatistic.getInstance().startStatistic();

    init = true;
  }

  /**
   * registers the beans matching the given name and sends their changed
   * attribute values to the server.
   * 
   * @param objectNameString
   * 
   * @throws JMException
   */
  void sendMeasures(String objectNameString) throws JMException {

    sendMeasures(new ObjectName(objectNameString));
  }

  void sendMeasures(ObjectName objectName) throws JMException {
    // Prevents sending before a header exists and before the statistic is configured.
    if (!init) {
      throw new IllegalStateException("Agent is not initialized.");
    }
    // holen von platform server
    Set<ObjectInstance> mxObjectInstances =
        ManagementFactory.getPlatformMBeanServer().queryMBeans(objectName, null);

    Set<ObjectName> mxObjectNames = new HashSet<ObjectName>(mxObjectInstances
        .size());
    for (ObjectInstance oi : mxObjectInstances) {
      mxObjectNames.add(oi.getObjectName());
    }

    Map<String, AgentAttribute[]> deltas =
        new HashMap<String, AgentAttribute[]>();

    Thread currentThread = Thread.currentThread();
    for (ObjectName element : mxObjectNames) {
      // The lock is held during the remote registration, so the JMX getters for skipped beans wait
      // while a bean is being registered.
      synchronized (skippedBeans) {
        if (skippedBeans.contains(element)) {
          // Bean is deactivated
          continue;
        }

        // jmx bean is not skipped, try to register it
        try {
          AgentMBeanInfo mbii;
          try {
            // Beans whose info cannot be converted are skipped for this round only. They are not
            // added to skippedBeans, so the conversion is tried again next time.
            mbii = JmxToIdl.convertToAgentBeanInfo(element);
          }
          catch (JMException jmex) {
            // Exception while convert JmxBeanInfo to AgentBeanInfo.
            // The server does not support Beans with this characteristics
            // for that we skip it.
            continue;
          }
          // Non-remote beans are remembered so that they are not converted again.
          if (!isRemote(mbii)) {
            // Agent does not collect measures for non remote
            // accessible beans
            skippedBeans.add(element);
            continue;
          }
          if (!managedObjects.contains(element)) {
            try {
              // Lowers the thread priority only for the remote call, then restores it.
              int priority = currentThread.getPriority();
              currentThread.setPriority(Thread.MIN_PRIORITY);
              monitorService.registerMXBean(header, element.toString(), mbii);
              currentThread.setPriority(priority);
              managedObjects.add(element);
            }
            catch (AgentException aex) {
              // The server rejected the bean, so it stays skipped until the next reset.
              skippedBeans.add(element);
              LogHandler.log("PERF", LogLevel.ERROR,
                  "AgentException while register bean [" + element
                      + "], skip it reason: ", aex);
              continue;
            }
            catch (Exception e) {
              LogHandler.log("PERF", LogLevel.ERROR,
                  "Exception while register bean [" + element + "] reason: ", e);
              // Any other failure ends the whole loop for this round. Beans not yet handled get no
              // delta in this call.
              break;
            }
          }
        }
        catch (RuntimeException re) {
          LogHandler.log("PERF", LogLevel.ERROR,
              "RuntimeException while register bean [" + element
                  + "], skip it reason: ", re);
          skippedBeans.add(element);
          continue;
        }
      }

      // Runs outside the lock. Only beans that are registered, or were already managed, get this
      // far.
      AgentAttribute[] delta;
      try {
        delta = computeDelta(element);
      }
      catch (Exception e) {
        LogHandler.log("PERF", LogLevel.ERROR,
            "Exception while reading bean [" + element + "] reason: ", e);
        continue;
      }
      if (delta.length > 0) {
        deltas.put(element.toString(), delta);
      }
    }

    try {
      int priority = currentThread.getPriority();
      currentThread.setPriority(Thread.MIN_PRIORITY);
      if (deltas.size() > 0) {
        // Keys and values come from the same HashMap without any change in between, so their
        // iteration orders match. The nth name therefore belongs to the nth attribute array.
        SendDeltaResult[] results =
            monitorService.sendDelta(header, deltas.keySet().toArray(
                new String[deltas.size()]), deltas.values().toArray(
                new AgentAttribute[deltas.size()][]));
        // If sendDelta throws, the priority is not restored here. The hashes of the unsent beans
        // are dropped, and the cleanup loop below still runs.
        currentThread.setPriority(priority);
        for (SendDeltaResult result : results) {
          ObjectName element = new ObjectName(result.clientObjectName);
          switch (result.code) {
          // Code 0: the bean is forgotten locally, together with its hashes. Next time it is
          // registered again and all of its attributes are sent.
          case 0:
            managedObjects.remove(element);
            lastData.remove(element);
            break;

          // Code 1: the server deactivated the bean, so it is skipped until a reset.
          case 1:
            managedObjects.remove(element);
            synchronized (skippedBeans) {
              skippedBeans.add(element);
            }
            LogHandler
                .log("PERF", LogLevel.DEBUG,
                    "Unable to send mbean data. Bean deactivated: "
                        + element.toString());

            break;

          default:
            break;
          }
        }
      }
    }
    catch (Exception e) {
      // The values were not delivered, so their hashes are dropped and the beans are sent in
      // full next time.
      for (ObjectName element : mxObjectNames) {
        if (deltas.containsKey(element.toString())) {
          lastData.remove(element);
        }
      }
    }

    // Deactivate all removed mbeans
    for (int i = (managedObjects.size() - 1); i >= 0; i--) {
      ObjectName element = managedObjects.get(i);
      // Beans that the platform server no longer returns for the pattern are unregistered at the
      // server. Failures are ignored, and the bean is dropped locally either way.
      if (!mxObjectNames.contains(element)) {
        // local bean not longer in monitoring agent
        LogHandler.log("PERF", LogLevel.DEBUG,
            "local bean not longer available: " + element.toString());

        try {
          monitorService.unregisterMXBean(header, element.toString());
        }
        catch (Exception otherEx) {
        }
        managedObjects.remove(element);
        lastData.remove(element);
      }
    }
  }

  /**
   * checks the descriptor of the AgentMBeanInfo for a field 'remoteBean'
   * 
   * @param mbii AgentMBeanInfo
   * @return the boolean value of the field 'remoteBean' if found; in other
   *         cases true
   */
  private boolean isRemote(AgentMBeanInfo mbii) {
    // Beans without a remoteBean field count as remote. If the field is present, its value is
    // expected to be an AgentSimpleData holding a Boolean.
    boolean result = true;
    for (int i = 0; i < mbii.descriptor.fieldNames.length; i++) {
      String fieldName = mbii.descriptor.fieldNames[i];
      if (fieldName.equals("remoteBean")) {
        result =
            ((Boolean) ((AgentSimpleData) mbii.descriptor.fieldValues[i])
                .getValue()).booleanValue();
        break;
      }
    }
    return result;
  }

  /**
   * computes the attribute values of the given bean that changed since the
   * last call. The attributes are sorted so that the index of an attribute
   * stays the same between calls; attributes marked as not remote are left out
   * of the index.
   * 
   * @param beanName
   * @return the changed attributes with their index
   * @throws JMException
   */
  AgentAttribute[] computeDelta(ObjectName beanName) throws JMException {
    // For every bean a map holds the index of each attribute as key and the
    // hash value of its last sent value. An attribute is part of the delta
    // when it has no stored hash yet or when its hash changed.
    List<AgentAttribute> result = new ArrayList<AgentAttribute>();

    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    MBeanInfo mbi = mbs.getMBeanInfo(beanName);

    List<MBeanAttributeInfo> attributesList =
        Arrays.asList(mbi.getAttributes());
    // The attributes are sorted with the same sorter that setBeanAttributes uses, so the same
    // index means the same attribute in both places.
    Collections.sort(attributesList, new JmxToIdl.AttributeSorter());

    MBeanAttributeInfo[] attributes =
        attributesList
            .toArray(new MBeanAttributeInfo[attributesList.size()]);

    // Readable attributes marked remoteBean=false do not use up an index. Unreadable attributes do
    // still use one, because i keeps counting. For example, with a sorted list A,
    // B(remoteBean=false), C, the indexes are A=0 and C=1. With A, X(unreadable), C, C gets index
    // 2.
    int numberIgnoredRemoteAttributes = 0;
    // for every attribute
    for (int i = 0; i < attributes.length; i++) {

      // get value
      // if the attribute is not readable then skip the attribute
      if (attributes[i].isReadable()) {

        // get information if this should be send to server
        // if not that will be accounted for in order to
        // fetch the correct position in deltamap when sending delta
        Descriptor descriptor = attributes[i].getDescriptor();
        Object isRemoteBean =
            descriptor.getFieldValue("remoteBean");
        // Only an explicit Boolean FALSE excludes an attribute. A missing field, or TRUE, includes
        // it.
        if (isRemoteBean != null && ((Boolean) isRemoteBean).equals(Boolean.FALSE)) {
          // do not send attribute to server
          numberIgnoredRemoteAttributes++;
        }
        else {

          // get attribute value
          String measureAttrName = attributes[i].getName();
          Object measureAttrValue =
              mbs.getAttribute(beanName, measureAttrName);
          if (measureAttrValue != null
              && (measureAttrValue instanceof Attribute)) {
            measureAttrValue = ((Attribute) measureAttrValue).getValue();
          }

          // get the last stored values for the bean
          HashMap<Integer, Integer> lastHashValues = lastData.get(beanName);
          // A bean with no stored map yet gets a new map. Every readable remote attribute of it
          // then counts as changed.
          Integer lastHashValue = null;

          // in case of null initialize the lastData map
          // that means the check for equalty later will fail
          if (lastHashValues == null) {
            // init
            lastHashValues = new HashMap<Integer, Integer>();
          }
          else {
            // look up the data for the given attribute
            lastHashValue =
                lastHashValues.get(new Integer(i
                    - numberIgnoredRemoteAttributes));
          }

          // compute hash value of actual values
          int measureHash = computeHash(measureAttrValue);
          // if the lookup resulted to null that means
          // the attribute is the first time there, so we store it
          if ((lastHashValue == null) || (lastHashValue != measureHash)) {
            // store index of the attribute, it will be used to find out the
            // correct position in the array of every bean
            lastHashValues.put(new Integer(i - numberIgnoredRemoteAttributes),
                measureHash);
            // The map is stored only once some attribute has changed. A bean whose attributes are
            // all unreadable or not remote never gets an entry.
            lastData.put(beanName, lastHashValues);

            AgentAttribute changedAttr = new AgentAttribute();
            changedAttr.index = i - numberIgnoredRemoteAttributes;
            changedAttr.value = AgentDataFactory.create(measureAttrValue);

            result.add(changedAttr);
          }
        }
      }
    }

    return (result.toArray(new AgentAttribute[result.size()]));
  }

  /**
   * Computes the hash-value of a given object; for arrays the sum of the
   * element hashes.
   * 
   * @param obj
   * @return the hash value, 0 for null
   */
  private int computeHash(Object obj) {
    int result = 0;

    if (obj != null) {
      Class<?> clazz = obj.getClass();

      // Array hashes are the sum of the element hashes, recursing into nested arrays. For example,
      // {1, 2} hashes to 1 + 2 = 3, and so does {2, 1}. The sum can wrap around in int arithmetic.
      if (clazz.isArray()) {
        for (int i = 0; i < Array.getLength(obj); i++) {
          Object element = Array.get(obj, i);
          result += computeHash(element);
        }
      }
      else {
        result = obj.hashCode();
      }
    }
    return (result);
  }

  /**
   * add it to command queue
   * 
   * @param command
   */
  private void addCommand(Command command, boolean isMonitoringDebugOn) {
    // The timestamp is set before the command is queued, because the comparator uses it to order
    // commands of equal priority.
    command.timestamp = System.currentTimeMillis();
    synchronized (commands) {
      if (isMonitoringDebugOn) {
        LogHandler.log("PERF", LogLevel.DEBUG, "Received command is "
            + command.command + ", priority=" + command.priority);
      }
      commands.add(command);
      // Wakes the worker if it is waiting for a command.
      commands.notify();
    }
  }

  private class AgentThread extends Thread {

    private AgentWorkerThread worker;

    private long millisPerSecond;

    private boolean isMonitoringDebugOn;

    private AgentThread(ObjectName objectName, long _millisPerSecond,
        boolean isMonitoringDebugOn) {
      super("MonitorAgentThread");

      // The command-fetching thread runs at the lowest priority.
      setPriority(Thread.MIN_PRIORITY);

      this.millisPerSecond = _millisPerSecond;
      this.isMonitoringDebugOn = isMonitoringDebugOn;
      worker =
          new AgentWorkerThread(objectName, millisPerSecond,
              isMonitoringDebugOn);
    }

    /**
     * Returns true until shutdown is set. After that it first waits up to 10 s for the worker to
     * finish unregistering.
     */
    private boolean isRunning() {
      boolean result = true;
      if (shutdown) {
        int i = 0;
        while (worker.isRunning() && i < 100) {
          i++;
          try {
            Thread.sleep(100);
          }
          catch (InterruptedException ie) {
          }
        }
        result = false;
      }
      return result;
    }

    /**
     * Fetches commands from the monitor service and queues them for the
     * worker thread.
     */
    @Override
    public void run() {

      // The header must exist before the first getCommand call and before the worker starts
      // sending.
      initAgent(monitorService, millisPerSecond);

      worker.start();

      Command command = null;

      while (!shutdown) {
        try {
          command = monitorService.getCommand(header);
          // A command that arrives after the stop flag is set is dropped.
          if (!shutdown) {
            addCommand(command, isMonitoringDebugOn);
          }
        }
        catch (AgentException ae) {
          LogHandler.log("PERF", LogLevel.DEBUG,
              "AgentService is shutdown. Try later. Message: ", ae);
          try {
            // Retries after 60 "seconds" as defined by millisPerSecond. For example, 1000 gives 60
            // 000 ms.
            Thread.sleep(60L * millisPerSecond);
          }
          catch (InterruptedException ie) {
          }
        }
        catch (Throwable t) {
          // ignore all throwables
          LogHandler.log("PERF", LogLevel.DEBUG,
              "Error while waiting for next command. Try later. Message: ", t);
          try {
            Thread.sleep(60L * millisPerSecond);
          }
          catch (InterruptedException ie) {
          }
        }
      } // while (!shutdown)
    }
  }

  private class AgentWorkerThread extends Thread {

    /**
     * This is the domain pattern from startAgent. It hides the outer static field of the same
     * name.
     */
    private ObjectName OBJECT_NAME;

    private boolean isRunning;

    private long millisPerSecond;

    private boolean isMonitoringDebugOn;

    private AgentWorkerThread(ObjectName objectName, long _millisPerSecond,
        boolean isMonitoringDebugOn) {
      super("MonitorAgentWorkerThread");

      OBJECT_NAME = objectName;
      this.millisPerSecond = _millisPerSecond;
      this.isMonitoringDebugOn = isMonitoringDebugOn;
    }

    private boolean isRunning() {
      return isRunning;
    }

    /**
     * Executes the queued commands and sends the measurements.
     */
    @Override
    public void run() {
      isRunning = true;
      Command command = null;

      boolean isFirst = true;

      while (!shutdown) {
        try {
          synchronized (commands) {
            // When woken, the loop goes back to the stop-flag check before polling. This also
            // covers a notify that was sent only for shutdown.
            if (commands.size() == 0) {
              try {
                commands.wait();
              }
              catch (InterruptedException ie) {
              }
              continue;
            }
            command = commands.pollLast();

            if (isMonitoringDebugOn) {
              LogHandler.debug("Execute command " + command.command
                  + ", priority=" + command.priority);
            }
            lastCommand = command;
          } // synchronized (MonitorAgent.commands)

          if (AgentCommand.isAgentCommand(command)) {
            AgentCommand agentCmd;
            try {
              agentCmd = AgentCommand.valueOf(command);
            }
            catch (Throwable th) {
              agentCmd = null;
            }
            if (agentCmd != null) {
              // RESET_BEANS also carries the new interval in parameter[0], given in seconds.
              if (agentCmd.equals(AgentCommand.SET_INTERVAL)
                  || agentCmd.equals(AgentCommand.RESET_BEANS)) {
                // set statistic interval
                int newIntervalBase =
                    (Integer) ((AgentSimpleData) command.parameter[0].value)
                        .getValue();
                LogHandler.debug("New statistic interval received: "
                    + newIntervalBase + " sec.");

                configureStatistics(newIntervalBase);

                // in case of a reset the agent enters the initial state
                if (agentCmd.equals(AgentCommand.RESET_BEANS)) {
                  LogHandler.debug("Command RESET received. Clear all beans.");
                  managedObjects.clear();
                  // Objects added while no agent existed become managed here, so the next
                  // measurement sends deltas for them without registering them again.
                  managedObjects.addAll(unregisterAfterResetObjects);
                  unregisterAfterResetObjects.clear();
                  lastData.clear();
                  skippedBeans.clear();

                  // random delay before sending the measures again
                  Random rand = new Random(System.currentTimeMillis());
                  // Only the first reset this worker handles is sent immediately. Later resets are
                  // spread out over time.
                  if (isFirst) {
                    // no delay for the first reset
                    isFirst = false;
                  }
                  else {
                    // wait up to half of the statistic interval
                    Thread.sleep(rand.nextInt(Math.abs((int) (newIntervalBase * millisPerSecond / 2))));
                  }
                }

                // Start all over again
                sendMeasures(OBJECT_NAME);

                // Restarts the statistic that configureStatistics stopped.
                ArtesCallStatistic.getInstance().startStatistic();
              }

              else if (agentCmd.equals(AgentCommand.SET_ATTRIBUTES)) {
                setBeanAttributes(command);
                sendMeasures(OBJECT_NAME);
              }
              else if (agentCmd.equals(AgentCommand.DO_MEASURE)) {
                sendMeasures(OBJECT_NAME);
              }
            }
          }
          else {
            executeBeanCommand(command);
            sendMeasures(OBJECT_NAME);
          }
        }
        catch (Throwable t) {
          // ignore all throwables
          ArtesCallStatistic.getInstance().startStatistic(); // restart

          LogHandler.debug("Error while send agent data to server. Try later. "
              + "Object: " + OBJECT_NAME + ", Message: " + t.getMessage(), t);
          try {
            Thread.sleep(60L * millisPerSecond);
          }
          catch (InterruptedException ie) {
          }

        }
      } // while (!shutdown)

      // loop over all managed objects and unregister them
      // from the server
      for (int i = (managedObjects.size() - 1); i >= 0; i--) {
        ObjectName element = managedObjects.get(i);
        try {
          monitorService.unregisterMXBean(header, element.toString());
        }
        catch (Exception otherEx) {
        }
        managedObjects.remove(element);
        lastData.remove(element);
      }

      // AgentThread.isRunning polls this flag during shutdown.
      isRunning = false;
    }

    private void executeBeanCommand(Command command) {
      try {
        ObjectName objectName = new ObjectName(command.objectName);
        // Operations are only run on beans that match the monitored domain pattern.
        if (!OBJECT_NAME.apply(objectName)) {
          LogHandler.debug("Command not executed. "
              + "Bean not in monitored domain. Bean='" + command.objectName
              + "', " + "command='" + command.command + "'");
          return;
        }

        AgentAttribute[] attributes = command.parameter;
        Object[] params = new Object[attributes.length];
        String[] signature = new String[attributes.length];

        MBeanInfo mbi =
            ManagementFactory.getPlatformMBeanServer().getMBeanInfo(objectName);
        MBeanOperationInfo[] mboia = mbi.getOperations();

        MBeanParameterInfo[] mbpia = null;
        // If there are overloads, the first operation with a matching name is used. Its signature
        // supplies the parameter types.
        for (MBeanOperationInfo element : mboia) {
          if (element.getName().equals(command.command)) {
            mbpia = element.getSignature();
            break;
          }
        }

        boolean invalidParam = false;
        for (int i = 0; i < attributes.length; i++) {
          Object value = attributes[i].value;
          if (value instanceof AgentSimpleData) {
            AgentSimpleData agentData = (AgentSimpleData) value;
            params[i] = agentData.getValue();
            signature[i] = mbpia[i].getType();
          }
          else {
            invalidParam = true;
            break;
          }
        }

        // the operation is only invoked when all parameters are simple values
        if (!invalidParam) {
          ManagementFactory.getPlatformMBeanServer().invoke(objectName,
              command.command, params, signature);
        }
        else {
          LogHandler.debug("Command not executed. "
              + "Invalid parameter types. Bean='" + command.objectName + "', "
              + "command='" + command.command + "'");
        }
      }
      catch (Throwable th) {
        LogHandler.debug("Error while executing command. "
            + "Bean='" + command.objectName + "', " + "command='"
            + command.command + "'", th);
      }
    }

    private void setBeanAttributes(Command command) {
      try {
        ObjectName beanName = new ObjectName(command.objectName);
        if (!OBJECT_NAME.apply(beanName)) {
          LogHandler.debug("Attributes not set. "
              + "Bean not in monitored domain. Bean='" + command.objectName
              + "'");
          return;
        }
        AgentAttribute[] agentAttributes = command.parameter;

        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        MBeanInfo mbi = mbs.getMBeanInfo(beanName);

        List<MBeanAttributeInfo> attributesList =
            Arrays.asList(mbi.getAttributes());
        Collections.sort(attributesList, new JmxToIdl.AttributeSorter());

        MBeanAttributeInfo[] attributes =
            attributesList
                .toArray(new MBeanAttributeInfo[attributesList.size()]);

        for (AgentAttribute agentAttribute : agentAttributes) {
          // The stored hash for the attribute being set is dropped, so the sendMeasures that
          // follows reports its new value even if the hash is unchanged.
          Map<Integer, Integer> hashes = lastData.get(beanName);
          if (hashes != null) {
            hashes.remove(new Integer(agentAttribute.index));
          }

          int numberIgnoredRemoteAttributes = 0;
          for (int i = 0; i < attributes.length; i++) {
            if (attributes[i].isReadable()) {
              Descriptor descriptor = attributes[i].getDescriptor();
              Object isRemoteBean =
                  descriptor.getFieldValue("remoteBean");
              // The index is counted the same way as in computeDelta, so a server index points to
              // the same attribute.
              if (isRemoteBean != null
                  && ((Boolean) isRemoteBean).equals(Boolean.FALSE)) {
                // do not send attribute to server
                numberIgnoredRemoteAttributes++;
              }
              else if (agentAttribute.index == i
                  - numberIgnoredRemoteAttributes) {
                try {
                  AgentType agentType =
                      AgentTypeFactory.parse(attributes[i].getType());
                  Object obj =
                      agentAttribute.value.getJmxValue(agentType.getOpenType());
                  mbs.setAttribute(beanName, new Attribute(attributes[i]
                      .getName(), obj));
                  // Each index matches at most one attribute, so the search stops after the first
                  // attempt, whether it succeeds or fails.
                  break;
                }
                catch (Throwable th) {
                  LogHandler.debug("Unable to set attribute. "
                      + "Bean='" + command.objectName + "', "
                      + "attribute='" + attributes[i].getName() + "'", th);
                  break;
                }
              }
            }
          }
        }
      }
      catch (Throwable th) {
        LogHandler.debug("Error while setting attribute. " + "Bean='"
            + command.objectName + "'", th);
      }
    }
  }

  /**
   * Comparator class that sorts the monitorAgent commands by priority; the
   * queue takes the last command first.
   * 
   *
   */
  private static class CommandComparator implements Comparator<Command> {

    /**
     * compares the 2 commands according to priority. If both commands have the
     * same priority then the commands are compared by timestamp (the oldest
     * command comes first)
     */
    public int compare(Command o1, Command o2) {
      // Lower priority sorts first, which puts the highest priority at the end, where pollLast
      // takes it.
      if (o1.priority < o2.priority) {
        return -1;
      }
      if (o1.priority > o2.priority) {
        return 1;
      }

      if (o1.timestamp < o2.timestamp) {
        return -1;
      }
      if (o1.timestamp > o2.timestamp) {
        return 1;
      }

      // The name is the last tie-breaker. A full tie counts as a duplicate in the TreeSet.
      return (o1.command.compareTo(o2.command));
    }
  }

}
