/*
 * Times one incoming or outgoing call and logs it at TRACE under "PERF". The constructor takes the
 * wall-clock start and the thread CPU time, then logs an entry line. endRequest takes the end
 * times and logs an exit line with the total, read, remote-wait and write times in milliseconds.
 * The read, write and remote-wait phases are timed with System.nanoTime through start/end pairs
 * that callers make on the same instance. Static counters, changed under the class lock, track
 * instances not yet finalized and explicit references. Thread CPU time comes from the thread MX
 * bean, which is looked up once by reflection and shared by all instances.
 */
package com.peldato.util.monitoring;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Method;

/**
 * Information about a transaction, incoming or outgoing, with its timings.
 */
public class TransactionInfo
{
	/**
	 * Incremented by the constructor and decremented by finalize, so it counts instances that have
	 * not yet been finalized.
	 */
	private static int instanceCounter = 0;
	/**
	 * Only addReference and removeReference change this counter, so it goes negative if removals
	 * outnumber additions.
	 */
	private static int referenceCounter = 0;

	/**
	 * Once addToStatistic sets this flag, the remote-wait methods still move the nesting counter
	 * but no longer measure time.
	 */
	private boolean isInStatistic = false;
	private long requestStart = System.currentTimeMillis();
	private long requestEnd;
	/**
	 * Field initializers run before the constructor body, so both start values exist before the
	 * entry line is logged; -1 means CPU time is unavailable.
	 */
	private long requestStartCpuTime = getCurrentThreadCpuTime();
	private long requestEndCpuTime;
	private long remoteWaitStart;
	/**
	 * Accumulated in nanoseconds across all outermost wait pairs; getRemoteWaitTime converts the
	 * total to milliseconds.
	 */
	private long remoteWaitTime;
	/**
	 * A zero start marks "not started" and a zero duration marks "not yet measured", so only the
	 * first read window counts; the write fields below work the same way.
	 */
	private long readStart;
	private long readDuration;
	private long writeStart;
	private long writeDuration;
	/**
	 * Nesting depth of remote waits, so that only the outermost pair is timed: start, start, end,
	 * end gives one interval from the first start to the last end.
	 */
	private int remoteStartCounter;
	private Direction direction;
	private String context;
	private String interfaceName;
	private String methodName;
	private CompletionType completionType;
	private String remoteHost;
	private int remotePort;
	private long receivedBytes;
	private long sentBytes;
	
	public TransactionInfo(
		Direction direction,
		String context,
		String interfaceName,
		String methodName,
		String remoteHost,
		int remotePort, 
		long receivedBytes, 
		long sentBytes) 
	{
		this.direction = direction;
		this.context = context;
		this.interfaceName = interfaceName;
		this.methodName = methodName;
		this.remoteHost = remoteHost;
		this.remotePort = remotePort;
		this.receivedBytes = receivedBytes;
		this.sentBytes = sentBytes;
		
		synchronized (TransactionInfo.class) {
			instanceCounter++;
		}
		
		// The entry line is logged here, so names set later through the setters appear only in the
		// exit line.
		logTransactionEntry();
	}

	@SuppressWarnings("unused")
    @Override
	protected void finalize() {
		synchronized (TransactionInfo.class) {
			instanceCounter--;
		}
	}
	
	public void addReference() {
		synchronized (TransactionInfo.class) {
			referenceCounter++;
		}
	}
	
	public void removeReference() {
		synchronized (TransactionInfo.class) {
			referenceCounter--;
		}
	}
		
	public static int getNrOfInstances() {
		return instanceCounter;
	}

	public static int getNrOfReferences() {
		return referenceCounter;
	}
	
	/**
	 * Get the received bytes of the transaction
	 * 
	 * @return received bytes
	 */
	public long getReceivedBytes() {
		return receivedBytes;
	}
	
	/**
	 * Get the sent bytes of the transaction
	 * 
	 * @return sent bytes
	 */
	public long getSentBytes() {
		return sentBytes;
	}
	
	/**
	 * Set the received bytes of the transaction
	 */
	public void setReceivedBytes(long receivedBytes) {
		this.receivedBytes = receivedBytes;
	}
	
	/**
	 * Set the sent bytes of the transaction
	 */
	public void setSentBytes(long sentBytes) {
		this.sentBytes = sentBytes;
	}
	
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}
	
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	
	/**
	 * Ends the transaction: records the end times and logs the exit.
	 * 
	 * @param _completionType how the transaction completed
	 */
	public void endRequest(CompletionType _completionType) {
		requestEnd = System.currentTimeMillis();
		// The end values must be set before logTransactionExit, because getDuration and getCpuTime
		// subtract the start values from them.
		requestEndCpuTime = getCurrentThreadCpuTime();
		completionType = _completionType;
		logTransactionExit();
	}

	public void startRemoteWaitTime() {
		// The time is taken only when the counter is still zero, that is, on the outermost start.
		if (!isInStatistic && remoteStartCounter == 0) {
			remoteWaitStart = System.nanoTime();
		}
		remoteStartCounter++;
	}

	public void endRemoteWaitTime() {
		remoteStartCounter--;
		// A measurement is added only when the counter returns to zero, and a non-positive
		// nanosecond difference is dropped.
		if (!isInStatistic && remoteStartCounter == 0) {
			long nanos = System.nanoTime() - remoteWaitStart;
			if (nanos > 0) {
				remoteWaitTime += nanos;
			}
		}
		else if (remoteStartCounter < 0) {
			// An unmatched end resets the counter to zero, so the next start is again treated as
			// outermost.
			remoteStartCounter = 0;
		}
	}
	
	public void startReadTime() {
		if (readStart == 0) {
			readStart = System.nanoTime();
		}
	}
	
	public void endReadTime() {
		// If endReadTime is called twice, the duration from the first call is kept, because the
		// second call finds readDuration already non-zero.
		if (readStart != 0 && readDuration == 0) {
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
	
	public void addToStatistic() {
		this.isInStatistic = true;
	}
	
	private void logTransactionEntry() {
		StringBuilder msg = new StringBuilder();
		if (direction.equals(Direction.IN)) {
			// An incoming call without both names is logged as "incoming call from host".
			if (getInterfaceName() == null || getMethodName() == null) {
				msg.append("incoming call");
			}
			else {
				msg.append(getInterfaceName());
				msg.append(".");
				msg.append(getMethodName());
				msg.append("() is called");
			}
			msg.append(" from ");
			msg.append(remoteHost);
			LogHandler.log("PERF", LogLevel.TRACE, msg.toString());
		}
		else {
			// Outgoing calls append the names unchecked, so a missing name shows as "null".
			msg.append(getInterfaceName());
			msg.append(".");
			msg.append(getMethodName());
			msg.append("() in ");
			msg.append(context);
			msg.append(" at ");
			msg.append(remoteHost);
			// The port is shown only when it is neither 0 nor 80; for example, port 8080 gives
			// "host:8080".
			if (remotePort != 0 && remotePort != 80) {
				msg.append(":");
				msg.append(remotePort);
			}
			msg.append(" call now");
			LogHandler.log("PERF", LogLevel.TRACE, msg.toString());
		}
	}

	protected void logTransactionExit() {
		StringBuilder msg = new StringBuilder();
		if (direction.equals(Direction.IN)) {
			msg.append(getInterfaceName());
			msg.append(".");
			msg.append(getMethodName());
			msg.append("() called from ");
			msg.append(remoteHost);
			msg.append(" in ");
			// This value is in milliseconds from currentTimeMillis, while the bracketed values are
			// nanosecond totals truncated to milliseconds.
			msg.append(getDuration());
			msg.append(" ms. (read=");
			msg.append(getReadDuration());
			msg.append(",db=");
			msg.append(getRemoteWaitTime());
			msg.append(",write=");
			msg.append(getWriteDuration());
			msg.append(")");
			LogHandler.log("PERF", LogLevel.TRACE, msg.toString());
		}
		else {
			msg.append(getInterfaceName());
			msg.append(".");
			msg.append(getMethodName());
			msg.append("() in ");
			msg.append(context);
			msg.append(" at ");
			msg.append(remoteHost);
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

	public String getRemoteHost() {
		return remoteHost;
	}
	
	public int getRemotePort() {
		return remotePort;
	}
	
	public CompletionType getCompletionType() {
		return completionType;
	}
	
	public Direction getDirection() {
		return direction;
	}
	
	public String getContext() {
		return context;
	}
	
	public String getInterfaceName() {
		return interfaceName;
	}
	
	public String getMethodName() {
		return methodName;
	}
	
	public long getRequestEnd() {
		return requestEnd;
	}
	
	public long getRequestStart() {
		return requestStart;
	}
	
	public long getDuration() {
		return requestEnd - requestStart;
	}

	public long getCpuTime() {
		// If either CPU reading is -1, the result is -1 rather than a meaningless difference.
		return requestEndCpuTime == -1 || requestStartCpuTime == -1 ? -1 : requestEndCpuTime - requestStartCpuTime;
	}

	public long getRemoteWaitTime() {
		// Integer division truncates: 1,999,999 ns reports as 1 ms.
		return remoteWaitTime / 1000000;
	}

	public long getReadDuration() {
		return readDuration / 1000000;
	}

	public long getWriteDuration() {
		return writeDuration / 1000000;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		
		if (obj != null) {
			if (obj instanceof TransactionInfo) {
				TransactionInfo other = (TransactionInfo) obj;
				// context and remoteHost of this instance must be non-null, or the comparison
				// throws a NullPointerException.
				result = requestStart == other.requestStart && 
					requestEnd == other.requestEnd &&
					context.equals(other.context) && 
					remoteHost.equals(other.remoteHost)  &&
					remotePort == other.remotePort;
			}
		}
		
		return result;
	}

	@Override
	public String toString() {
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
		// toString is built from exactly the fields that equals compares, so equal instances
		// produce equal hash codes.
		return toString().hashCode();
	}

	/**
	 * Shared by all instances; once the flag is set, initJMX returns at once whether or not the
	 * lookup succeeded.
	 */
	private static boolean jmxChecked;
	private static Object threadMXBean;
	private static Method methGetCurrentThreadCpuTime;
	
	// looks up the thread MX bean by reflection once; the CPU time stays -1 if it is not available
	private void initJMX() {
		if (jmxChecked) {
			return;
		}
		try {
			Class clsManagementFactory = Class.forName("java.lang.management.ManagementFactory");
			Class clsThreadMXBean = Class.forName("java.lang.management.ThreadMXBean");

			Method methGetThreadMXBean = clsManagementFactory.getMethod("getThreadMXBean");
			// The method is invoked with a null target because ManagementFactory.getThreadMXBean
			// is static.
			threadMXBean = methGetThreadMXBean.invoke(null);
			methGetCurrentThreadCpuTime = clsThreadMXBean.getMethod("getCurrentThreadCpuTime");
		}
		catch(Exception e) {
		}
		finally {
			// The flag is set in the finally block, so a failed lookup is not retried and the CPU
			// time stays at -1.
			jmxChecked = true;
		}
	}
	
	private long getCurrentThreadCpuTime() {
		long result = -1;
		
		try {
			initJMX();
			if (methGetCurrentThreadCpuTime != null && threadMXBean != null) {
				// Any reflection or unboxing failure is swallowed, leaving the result at -1.
				result = (Long)methGetCurrentThreadCpuTime.invoke(threadMXBean);
			}
		}
		catch(Exception ignore) {
		}
		return result;
	}
}
