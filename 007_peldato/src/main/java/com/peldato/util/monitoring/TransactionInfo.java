/*
 * Measures one API transaction and logs it on the PERF channel. Field initializers take the
 * wall-clock and thread CPU start before the constructor body runs, so the constructor can log the
 * entry right away. Callers then bracket remote waits, reading and writing with the start/end
 * pairs, and endRequest stamps the end and logs the durations in milliseconds. Static counters,
 * changed under the class lock, track objects not yet finalized and references added minus
 * removed, and the JMX thread bean for CPU time is looked up once by reflection and shared.
 */
package com.peldato.util.monitoring;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Method;

/**
 * This class represents a single transaction via the API. A transaction
 * corresponds most of the time with a single call to the API endpoint.
 */
public class TransactionInfo {

	/** Keeps the number of TransactionInfo objects in the JVM */
	private static int instanceCounter = 0;

	/** Keeps reference counters of TransactionInfo objects in the JVM */
	private static int referenceCounter = 0;

	/**
	 * If transaction was done and this object has been added to the monitoring
	 * stats
	 */
	private boolean isInStatistic = false;

	/** Start time of the request (processing) */
	private long requestStart = System.nanoTime();
	/** End time of the request (processing) */
	private long requestEnd;
	/** CPU start time of the request (processing) */
	private long requestStartCpuTime = getCurrentThreadCpuTime();
	/** CPU end time of the request (processing) */
	private long requestEndCpuTime;

	/**
	 * Start time of the remote-wait (time waiting for a response of a resource e.g.
	 * Database or Webserver)
	 */
	private long remoteWaitStart;
	/** remote wait time has passed so far (if it has started) */
	private long remoteWaitTime;
	/**
	 * It increases each time startRemoteWaitTime() is called and decreased each
	 * time endRemoteWaitTime() is called
	 */
	private int remoteStartCounter;

	/**
	 * Zero means not started or not measured; only the first start and the first end after it are
	 * kept, so a repeated start or end is ignored.
	 */
	private long readStart, readDuration;

	private long writeStart, writeDuration;

	/** Incoming or outgoing */
	private Direction direction;

	/** The function group e.g SimpleWeb or D3Q */
	private String context;

	/** The name of the interface e.g. WebServices */
	private String interfaceName;

	/** Name of the method */
	private String methodName;

	/**
	 * The process how the transaction has completed. Set when the transaction
	 * completes once
	 */
	private CompletionType completionType;

	/** IP-address of a remote peer of the transaction */
	private String remoteHost;

	/** Port address of a remote peer of the transaction */
	private int remotePort;

	/** Received bytes via the transport layer */
	private long receivedBytes;

	/** Sent bytes via the transport layer */
	private long sentBytes;

	/** flag whether the lookup of the CPU time measurement has been done */
	private static boolean jmxChecked = false;

	/**
	 * Resolved reflectively by initJMX and shared by all instances; stays null when the management
	 * classes are not available.
	 */
	private static Object threadMXBean;

	private static Method methGetCurrentThreadCpuTime;

	public TransactionInfo(Direction direction, String context, String interfaceName, String methodName,
			String remoteHost, int remotePort, long receivedBytes, long sentBytes) {
		this.direction = direction;
		this.context = context;
		this.interfaceName = interfaceName;
		this.methodName = methodName;
		this.remoteHost = remoteHost;
		this.remotePort = remotePort;
		this.receivedBytes = receivedBytes;
		this.sentBytes = sentBytes;

		synchronized (TransactionInfo.class) {
			// Decremented only in finalize, so the count includes objects that are unreachable but
			// not yet finalized.
			TransactionInfo.instanceCounter++;
		}

		// Needs direction to be set, because a null direction throws NullPointerException here.
		logTransactionEntry();
	}

	@Override
	protected void finalize() {
		synchronized (TransactionInfo.class) {
			TransactionInfo.instanceCounter--;
		}
	}

	/**
	 * Adjusts one counter shared by all instances, not a count per object; getNrOfReferences
	 * reports the net number.
	 */
	public void addReference() {
		synchronized (TransactionInfo.class) {
			TransactionInfo.referenceCounter++;
		}
	}

	public void removeReference() {
		synchronized (TransactionInfo.class) {
			TransactionInfo.referenceCounter--;
		}
	}

	public static int getNrOfInstances() {
		return instanceCounter;
	}

	public static int getNrOfReferences() {
		return referenceCounter;
	}

	public long getReceivedBytes() {
		return receivedBytes;
	}

	public long getSentBytes() {
		return sentBytes;
	}

	public void setReceivedBytes(long receivedBytes) {
		this.receivedBytes = receivedBytes;
	}

	public void setSentBytes(long sentBytes) {
		this.sentBytes = sentBytes;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setCompletionType(CompletionType completionType) {
		this.completionType = completionType;
	}

	public void endRequest(CompletionType _completionType) {
		requestEnd = System.nanoTime();
		requestEndCpuTime = getCurrentThreadCpuTime();
		// A null argument keeps any type set earlier through setCompletionType.
		if (_completionType != null) {
			completionType = _completionType;
		}
		// Each call overwrites the end stamps and logs again, so the logged durations run up to
		// the latest call.
		logTransactionExit();
	}

	public void startRemoteWaitTime() {
		// Only the outermost start records a time: start, start, end, end yields one interval from
		// the first start to the last end.
		if (!isInStatistic && remoteStartCounter == 0) {
			remoteWaitStart = System.nanoTime();
		}
		remoteStartCounter++;
	}

	public void endRemoteWaitTime() {
		remoteStartCounter--;

		// The counter has already been decremented before this warning, and no time is added
		// afterwards.
		if (isInStatistic) {
			// the transaction has already been added to the statistics, so a
			// remote wait should not end anymore
			LogHandler.log("PERF", LogLevel.WARN,
					"The method " + methodName
							+ " has been already finished and added to the monitoring statistics: " + this.toString());
		}

		// Time is added only when the nesting returns to zero and the interval is positive; extra
		// ends that drive the counter below zero reset it to zero and add nothing.
		if (!isInStatistic && remoteStartCounter == 0) {
			long nanos = (System.nanoTime() - remoteWaitStart);
			if (nanos > 0) {
				remoteWaitTime += nanos;
			}
		} else if (remoteStartCounter < 0) {
			remoteStartCounter = 0;
		}
	}

	public void startReadTime() {
		if (readStart == 0) {
			readStart = System.nanoTime();
		}
	}

	public void endReadTime() {
		if (readStart != 0 && readDuration == 0) {
			// Stored in nanoseconds; getReadDuration truncates, so 1,999,999 ns reads as 1 ms.
			readDuration = System.nanoTime() - readStart;
		}
	}

	public void startWriteTime() {
		if (writeStart == 0) {
			writeStart = System.nanoTime();
		}
	}

	public void endWriteTime() {
		if (writeStart != 0 && writeDuration == 0) {
			writeDuration = System.nanoTime() - writeStart;
		}
	}

	/**
	 * Once set, startRemoteWaitTime records no new start and endRemoteWaitTime adds no time; read
	 * and write timing is unaffected.
	 */
	public void addToStatistic() {
		isInStatistic = true;
	}

	/**
	 * Writes an initial message, which this TransactionInfo object was created, to
	 * the log file
	 */
	private void logTransactionEntry() {
		StringBuilder msg = new StringBuilder();
		// Incoming calls lacking either the interface or the method name log "incoming call from
		// host" instead.
		if (direction.equals(Direction.IN)) {
			if (getInterfaceName() != null && getMethodName() != null) {
				msg.append(getInterfaceName());
				msg.append(".");
				msg.append(getMethodName());
				msg.append("() is called");
			} else {
				msg.append("incoming call");
			}
			msg.append(" from ");
			msg.append(remoteHost);
			LogHandler.log("PERF", LogLevel.TRACE, msg.toString());
		} else {
			msg.append(getInterfaceName());
			msg.append(".");
			msg.append(getMethodName());
			msg.append("() in ");
			msg.append(context);
			msg.append(" at ");
			msg.append(remoteHost);
			// Port 0 and 80 are left out, giving "host" instead of "host:80".
			if (remotePort != 0 && remotePort != 80) {
				msg.append(":");
				msg.append(remotePort);
			}
			msg.append(" call now");
			LogHandler.log("PERF", LogLevel.TRACE, msg.toString());
		}
	}

	/**
	 * Writes a message about completion of the given method call to the log-file
	 * with its durations
	 */
	protected void logTransactionExit() {
		StringBuilder msg = new StringBuilder();
		// The remote wait is labelled db for incoming calls and server for outgoing ones, e.g.
		// "Svc.run() called from host in 42 ms. (read=1,db=30,write=2)".
		if (direction.equals(Direction.IN)) {
			msg.append(getInterfaceName());
			msg.append(".");
			msg.append(getMethodName());
			msg.append("() called from ");
			msg.append(remoteHost);
			msg.append(" in ");
			msg.append(getDuration());
			msg.append(" ms. (read=");
			msg.append(getReadDuration());
			msg.append(",db=");
			msg.append(getRemoteWaitTime());
			msg.append(",write=");
			msg.append(getWriteDuration());
			msg.append(")");
			LogHandler.log("PERF", LogLevel.TRACE, msg.toString());
		} else {
			msg.append(getInterfaceName());
			msg.append(".");
			msg.append(getMethodName());
			msg.append("() in ");
			msg.append(context);
			msg.append(" at ");
			msg.append(remoteHost);
			// append port number if it's not the default one
			if (remotePort != 0 && remotePort != 80) {
				msg.append(":");
				msg.append(remotePort);
			}
			msg.append(" called in ");
			msg.append(getDuration());
			msg.append(" ms. (write=");
			msg.append(getWriteDuration());
			msg.append(",server=");
			msg.append(getRemoteWaitTime());
			msg.append(",read=");
			msg.append(getReadDuration());
			msg.append(")");
			LogHandler.log("PERF", LogLevel.TRACE, msg.toString());
		}
	}

	/**
	 * @return the peer's IP address
	 */
	public String getRemoteHost() {
		return remoteHost;
	}

	/**
	 * @return the peer's port
	 */
	public int getRemotePort() {
		return remotePort;
	}

	public CompletionType getCompletionType() {
		return completionType;
	}

	/**
	 * @return the direction
	 */
	public Direction getDirection() {
		return direction;
	}

	/**
	 * @return the context
	 */
	public String getContext() {
		return context;
	}

	/**
	 * @return the interfaceName
	 */
	public String getInterfaceName() {
		return interfaceName;
	}

	/**
	 * @return the methodName
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * get the start time as nano seconds
	 * 
	 * @return nano seconds
	 */
	public long getRequestStart() {
		return requestStart;
	}

	/**
	 * @return the processing time of the request in milliseconds
	 */
	public long getDuration() {
		// Meaningful only after endRequest, since before it requestEnd is 0. Example: stamps
		// 5,400,000 ns apart give 5 ms.
		return (requestEnd - requestStart) / 1000000L;
	}

	/**
	 * @return the CPU time used by the processing of the request in nanoseconds
	 *         (if supported, otherwise -1)
	 */
	public long getCpuTime() {
		// Either sample is -1 when CPU time could not be read, and then -1 is returned; otherwise
		// the difference is in nanoseconds.
		if (requestEndCpuTime == -1 || requestStartCpuTime == -1) {
			return -1;
		} else {
			return requestEndCpuTime - requestStartCpuTime;
		}
	}

	public long getRemoteWaitTime() {
		return remoteWaitTime / 1000000L;
	}

	public long getReadDuration() {
		return readDuration / 1000000L;
	}

	public long getWriteDuration() {
		return writeDuration / 1000000L;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null && obj instanceof TransactionInfo) {
			TransactionInfo other = (TransactionInfo) obj;
			// The start and end stamps, context, host and port of both objects must match; this
			// object's context and remoteHost must be non-null.
			result = (this.requestStart == other.requestStart && this.requestEnd == other.requestEnd
					&& this.context.equals(other.context) && this.remoteHost.equals(other.remoteHost)
					&& this.remotePort == other.remotePort);
		}
		return result;
	}

	@Override
	public String toString() {
		// Comma-separated context, host, port and the raw nanoTime start and end.
		StringBuilder sb = new StringBuilder();
		sb.append(context);
		sb.append(",");
		sb.append(remoteHost);
		sb.append(",");
		sb.append(remotePort);
		sb.append(",");
		sb.append(requestStart);
		sb.append(",");
		sb.append(requestEnd);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		// toString holds exactly the fields that equals compares, so equal objects produce the
		// same hash.
		return toString().hashCode();
	}

	/** Initializes the internal JMX variables */
	private void initJMX() {
		if (jmxChecked) {
			return;
		}

		try {
			// Looked up by name, so this class has no compile-time link to java.lang.management.
			Class clsManagementFactory = Class.forName("java.lang.management.ManagementFactory");
			Class clsThreadMXBean = Class.forName("java.lang.management.ThreadMXBean");
			Method methGetThreadMXBean = clsManagementFactory.getMethod("getThreadMXBean");
			threadMXBean = methGetThreadMXBean.invoke(null);

			methGetCurrentThreadCpuTime = clsThreadMXBean.getMethod("getCurrentThreadCpuTime");
		} catch (Exception e) {
			return;
		} finally {
			// Set in finally so the lookup is tried only once even when it fails; after a failure
			// CPU time stays -1.
			jmxChecked = true;
		}
	}

	/**
	 * @return the current CPU time (only if the environment properly supports it)
	 */
	private long getCurrentThreadCpuTime() {
		// -1 means CPU time is unavailable, and getCpuTime passes that on.
		long result = -1L;
		try {
			initJMX();
			if (methGetCurrentThreadCpuTime != null && threadMXBean != null) {
				// ThreadMXBean.getCurrentThreadCpuTime returns nanoseconds; any failure leaves -1.
				result = ((Long) methGetCurrentThreadCpuTime.invoke(threadMXBean)).longValue();
			}
		} catch (Exception e) {
			// CPU time not available, keep -1
		}
		return result;
	}
}
