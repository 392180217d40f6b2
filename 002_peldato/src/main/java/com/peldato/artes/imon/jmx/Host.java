/*
 * Exposes facts about the host through the platform MBean server. The static methods build or
 * accept one shared ObjectName and register or unregister a fresh instance under it. Each getter
 * reads the JVM's operating-system bean, system properties, network interfaces or file roots when
 * it is called. Host and domain names are looked up once and cached per instance, and the
 * processor count is read once in the constructor. Failures are logged and become values such as
 * -1, "unknown" or a null table instead of exceptions. setObjectName has to run before the first
 * getObjectName, registerAsMXBean or unregister, because those calls fix the default name.
 */
package com.peldato.artes.imon.jmx;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.management.ManagementTools;
import com.peldato.util.system.SysParameter;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.management.InstanceAlreadyExistsException;
import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

/**
 * Implementation of the HostMBean interface.
 * 
 * @see HostMBean
 */
public class Host implements HostMBean {

	/**
	 * Reference to the MBeanServer.
	 */
	private static MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

	/**
	 * The cached host ObjectName, created on first use.
	 */
	private static ObjectName objectName;

	/**
	 * The {@link OperatingSystemMXBean}.
	 */
	private OperatingSystemMXBean osBean = ManagementFactory.getOperatingSystemMXBean();

	/**
	 * The hostname.
	 */
	private String hostName;
	
	/**
	 * The domain name.
	 */
	private String domainName;

	/**
	 * The number of available processors.
	 */
	private int nrOfCpus;


	/**
	 * Creates a new instance of the {@link Host} POJO.
	 */
	public Host() {
		// The count is read once here. If no OS bean exists it stays 0, and getNrOfCpus reports 0.
		if(osBean != null) {
			nrOfCpus = osBean.getAvailableProcessors();
		}
	}

	
	/**
	 * Method registers the POJO as MBean to the MBeanServer.
	 * 
	 * @throws JMException
	 *             wrong parameters
	 */
	public static void registerAsMXBean() throws JMException {
		// Each registration builds a new instance, so the cached host and domain names start empty
		// again.
		Host bean = new Host();

		// Only a name clash is swallowed and logged; any other JMException from registration
		// reaches the caller.
		try {
			mbs.registerMBean(bean, getObjectName());
		} catch (InstanceAlreadyExistsException iaee) {
			// bean already registered, only log it
			LogHandler.log("PERF", LogLevel.ERROR, "Problem while register bean: ", iaee);
		}
	}

	
	/**
	 * Method unregisters the POJO as MBean from the MBeanServer.
	 * 
	 * @throws JMException
	 *             wrong parameters
	 */
	public static void unregister() throws JMException {
		// Throws InstanceNotFoundException, which is a JMException, when nothing is registered
		// under the shared name.
		mbs.unregisterMBean(getObjectName());
	}

	/**
	 * @param value The ObjectName to use.
	 */
	public static void setObjectName(String value) {
		// A second call throws IllegalStateException, which is not caught here because only
		// JMException is caught. A malformed value is only logged and leaves the name unset, so
		// getObjectName later falls back to the default.
		try {
			if (objectName != null) {
				throw new IllegalStateException("ObjectName is set already");
			}
			objectName = new ObjectName(value);
		} catch (JMException jme) {
			LogHandler.log("PERF", LogLevel.ERROR, "Problem while create new ObjectName '" + value + "': ", jme);
		}
	}

	/**
	 * @return Our object name.
	 */
	public static ObjectName getObjectName() {
		try {
			// Builds the default name on first use; after that, setObjectName throws because the
			// field is no longer null. On a JMException the field stays null and null is returned.
			if (objectName == null) {
				objectName = new ObjectName(ManagementTools.createTypeObjectName("Host"));
			}
		} catch (JMException jme) {
			LogHandler.log("PERF", LogLevel.ERROR, "Problem while create new ObjectName: ", jme);
		}
		return objectName;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getCommittedPhysMem()
	 */
	@Override
	public long getCommittedPhysMem() {
		long result = -1;
		if(osBean != null) {
			try {
				// Casts to the com.sun.management variant of the bean. On a JVM whose bean is not
				// that type, the ClassCastException is caught and -1 remains. The value read is
				// the committed virtual memory size.
				result = ((com.sun.management.OperatingSystemMXBean) osBean).getCommittedVirtualMemorySize();
			} catch (Exception cnfe) {
				LogHandler.log("PERF", LogLevel.ERROR, "Problem while querying CommittedVirtualMemory: ", cnfe);
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getCpuArchitecture()
	 */
	@Override
	public String getCpuArchitecture() {
		String result = "unknown";
		if(osBean != null)
			result = osBean.getArch();
		return result;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getCurrentTime()
	 */
	@Override
	public Date getCurrentTime() {
		return new Date(System.currentTimeMillis());
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getDomainName()
	 */
	@Override
	public String getDomainName() {
		// Only a non-null result is cached, so a null answer is asked for again on the next call.
		if(domainName == null) {
			domainName = SysParameter.getJavaDomainName();
		}
		return domainName;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getUsedPhysMem()
	 */
	@Override
	public long getUsedPhysMem() {
		long result = -1;
		if(osBean != null) {
			try {
				// The total comes from getTotalPhysMem, so a failure there is logged by that
				// method and yields -1 here. Example: a total of 8589934592 and 2147483648 free
				// give 6442450944 bytes used.
				long totalMem = getTotalPhysMem();
				long freeMem = ((com.sun.management.OperatingSystemMXBean) osBean).getFreePhysicalMemorySize();
				if(totalMem != -1 && freeMem != -1) { 
					result = totalMem - freeMem;
				} else {
					result = -1;
				}
			} catch (Exception cnfe) {
				LogHandler.log("PERF", LogLevel.ERROR, "Problem while querying FreePhysicalMemorySize: ", cnfe);
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getUsedSwapSpace()
	 */
	@Override
	public long getUsedSwapSpace() {
		long result = -1;
		if(osBean != null) {
			try {
				// Follows the same scheme as used memory: total swap from getTotalSwapSpace minus
				// free swap, or -1 if either side is -1.
				long totalSwap = getTotalSwapSpace();
				long freeSwap = ((com.sun.management.OperatingSystemMXBean) osBean).getFreeSwapSpaceSize();
				if(totalSwap != -1 && freeSwap != -1) { 
					result = totalSwap - freeSwap;
				} else {
					result = -1;
				}
			} catch (Exception cnfe) {
				LogHandler.log("PERF", LogLevel.ERROR, "Problem while querying FreeSwapSpaceSize: ", cnfe);
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getHostName()
	 */
	@Override
	public String getHostName() {
		if(hostName == null) {
			// Set before the lookup so that a failed lookup leaves "unknown" cached, and the name
			// is not queried again for this instance.
			hostName = "unknown";
			try {
				InetAddress localInetAddress = InetAddress.getLocalHost();
				if(localInetAddress != null) {
					hostName = localInetAddress.getHostName();
				}
			} catch (UnknownHostException uhe) {
				LogHandler.log("PERF", LogLevel.ERROR, "Problem while querying local hostname: ", uhe);
			}
		}
		return hostName;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getNrOfCpus()
	 */
	@Override
	public int getNrOfCpus() {
		return nrOfCpus;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getOsName()
	 */
	@Override
	public String getOsName() {
		// Read on every call; null if the property is absent.
		return System.getProperty("os.name");
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getOsVersion()
	 */
	@Override
	public String getOsVersion() {
		return System.getProperty("os.version");
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getSystemLoad()
	 */
	@Override
	public double getSystemLoad() {
		double result = -1;
		if(osBean != null) {
			// The platform bean reports a negative value where no load average is available, so
			// callers may see either -1 or that value.
			result = osBean.getSystemLoadAverage();
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getTotalPhysMem()
	 */
	@Override
	public long getTotalPhysMem() {
		long result = -1;
		if(osBean != null) {
			try {
				// Uses the same cast as the other memory getters; if the cast fails, -1 is
				// returned after logging.
				result = ((com.sun.management.OperatingSystemMXBean) osBean).getTotalPhysicalMemorySize();
			} catch (Exception cnfe) {
				LogHandler.log("PERF", LogLevel.ERROR, "Problem while querying TotalPhysicalMemorySize: ", cnfe);
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getTotalSwapSpace()
	 */
	@Override
	public long getTotalSwapSpace() {
		long result = -1;
		if(osBean != null) {
			try {
				result = ((com.sun.management.OperatingSystemMXBean) osBean).getTotalSwapSpaceSize();
			} catch (Exception cnfe) {
				LogHandler.log("PERF", LogLevel.ERROR, "Problem while querying TotalSwapSpaceSize: ", cnfe);
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getNetworkInterfaces()
	 */
	@Override
	public TabularData getNetworkInterfaces() {
		TabularData result = null;
		try {
			// The four item names serve both as row items and as the table index, so each row is
			// keyed by all four values together.
			String[] attributes = new String[] { "Interface",
					"IPAddress",
					"Networkmask",
					"MACAddress" };
			CompositeType rowType = new CompositeType("interfaces",
					"network interface information", attributes,
					new String[] { "name of the interface",
							"IP address of the interface",
							"Network mask",
							"MAC address of the interface" },
							new OpenType[] {
							SimpleType.STRING,
							SimpleType.STRING,
							SimpleType.STRING,
							SimpleType.STRING});

			TabularType tabularType = new TabularType("interfaceType",
					"network interface information", rowType, attributes);

			result = new TabularDataSupport(tabularType);

			// Rows are added only for IPv4 addresses: an interface yields one row per IPv4
			// address, and an interface without one yields none.
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while(interfaces.hasMoreElements()) {
				NetworkInterface networkInterface = interfaces.nextElement();
				List<InterfaceAddress> interfaceAddresses = null;
				// A NullPointerException here skips only this interface. Any other exception ends
				// the whole scan through the outer catch, which returns the rows added so far.
				try {
					interfaceAddresses = networkInterface.getInterfaceAddresses();
				} catch(NullPointerException npex) {
					// skip an interface whose addresses cannot be queried
					LogHandler.log("PERF", LogLevel.ERROR, "NullPointerException while querying network interfaces: ", npex);
					continue;
				}
				if(interfaceAddresses != null) {
					for(InterfaceAddress element: interfaceAddresses) {
						if(element != null && element.getAddress() instanceof Inet4Address) {
							// The hardware address is read again for each address. A null result,
							// as on loopback, gives an empty MAC string.
							byte[] mac = networkInterface.getHardwareAddress();
							StringBuffer macAddress = new StringBuffer();
							for(int b=0; mac != null && b<mac.length; b++) {
								if(macAddress.length() > 0 ) {
									macAddress.append(':');
								}
								byte value = mac[b];
								// Converts the signed byte to the range 0..255 before formatting;
								// for example, byte -16 gives 0x70 + 0x80 = 240, written as f0.
								macAddress.append(String.format("%02x", ((value&0x7f) + (value<0 ? 0x80 : 0))));
							}


							if(networkInterface != null && element != null) {
								String ipAddress = (element.getAddress() != null ? element.getAddress().getHostAddress() : "unknown");
								// An arithmetic right shift of the sign bit fills the top prefix
								// bits with ones: prefix 24 shifts by 23 and gives 0xFFFFFF00.
								int networkMaskPrefix = Integer.MIN_VALUE >> (element.getNetworkPrefixLength() - 1);
								StringBuffer networkMask = new StringBuffer();
								// Takes the low byte four times, inserting each in front with dots
								// between and shifting right without sign, so 0xFFFFFF00 becomes
								// 255.255.255.0.
								for (int i = 0; i < 4; i++) {
									networkMask.insert((0), networkMaskPrefix & 0xff);
									if (i < 3) {
										networkMask.insert((0), ".");
									}
									networkMaskPrefix >>>= 8;
								}

								Object[] values = new Object[] { networkInterface.getName(),
										ipAddress,
										networkMask.toString(),
										macAddress.toString() };
								CompositeData value = new CompositeDataSupport(rowType, attributes, values);
								// Putting a row equal in all four values to one already present
								// throws, and the outer catch then ends the scan.
								result.put(value);
							}
						}
					}
				}
			}
		} catch(Exception ex) {
			LogHandler.log("PERF", LogLevel.ERROR, "Exception while querying network interfaces: ", ex);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.peldato.artes.imon.jmx.HostMBean#getVolumes()
	 */
	@Override
	public TabularData getVolumes() {
		// Null is returned only if building the open types fails.
		TabularData result = null;

		// the system property itac.agent.drives may list the directories to take, separated by ';'
		File[] rootList = new File[0];
		// Without the property, roots named c:\ or d:\ in any case are kept. If neither exists, as
		// on a system whose only root is /, every root is taken.
		if(System.getProperty("itac.agent.drives") == null) {
			// take only c:\ and d:\ (if available)
			List<File> accepted = new ArrayList<File>();
			rootList = File.listRoots();
			if(rootList != null) {
									
				for(File file : rootList) {
					if(file != null && (file.toString().equalsIgnoreCase("c:\\") || file.toString().equalsIgnoreCase("d:\\"))) {
						accepted.add(file);
					}
				}
				// no c:\\ and no d:\\ => take it as it is
				if(accepted.size() > 0) {
					rootList = accepted.toArray(new File[accepted.size()]);
				}
			}
		} else {
			// With the property set, for example C:\;E:\data, each part becomes a File as written,
			// so it need not be a root and is not checked for existence.
			String[] parts = System.getProperty("itac.agent.drives").split(";");
			rootList = new File[parts.length];
			for(int p=0; rootList != null && p<rootList.length; p++) {
				rootList[p] = new File(parts[p]);
			}
		}
		try {
			String[] attributes = new String[] { "volumeName",
					"totalSpace",
					"usedSpace" };
			CompositeType rowType = new CompositeType("volume",
					"the spaces of the volume", attributes,
					new String[] { "name of the volume",
							"total space of the volume in bytes",
							"used space of the volume in bytes" },
							new OpenType[] { SimpleType.STRING, 
									SimpleType.LONG,
									SimpleType.LONG });
			TabularType tabularType = new TabularType("volumeType",
					"volume information", rowType, attributes);

			result = new TabularDataSupport(tabularType);

			for(int i=0; rootList != null && i<rootList.length; i++) {
				// Used space is total minus free. For a path that names no partition both calls
				// return 0, so the row shows 0 and 0.
				long totalSpace = rootList[i].getTotalSpace();
				Object[] values = new Object[] { rootList[i].toString(), 
						new Long(totalSpace),
						new Long(totalSpace-rootList[i].getFreeSpace()) };
				CompositeData value = new CompositeDataSupport(rowType, attributes, values);
				// Two entries with identical name and sizes would clash as index keys. The
				// resulting KeyAlreadyExistsException is not an OpenDataException, so it leaves
				// this method.
				result.put(value);
			}
		} catch (OpenDataException odex) {
			LogHandler.log("PERF", LogLevel.ERROR, "Error while processing OpenMBean: ", odex);
		}
		return result;
	}
}
