/*
 * Measures one monitored call in either direction. The constructor takes the wall-clock start and
 * the thread's CPU time, and endRequest takes the end values and the completion type. Nested
 * start/end pairs time the remote wait, read and write phases. A PERF trace line is logged at
 * entry and at exit, and the exit line carries the phase durations in milliseconds. Calling
 * addToStatistic freezes the phase timers. Static instance and reference counters are shared by
 * all instances and changed under the class lock, and CPU time is read through a ThreadMXBean
 * found by reflection.
 */
package com.peldato.util.monitoring;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class TransactionInfo {
	
	/**
	 * Raised in the constructor and lowered in finalize, so it counts instances not yet finalized
	 * by the garbage collector, not instances in use.
	 */
	private static int instanceCounter = 0;
	/**
	 * One global count for all instances; callers must pair addReference with removeReference.
	 */
	private static int referenceCounter = 0;
	
	/**
	 * Set once by addToStatistic and never cleared; while true, the phase start and end methods
	 * record nothing.
	 */
	private boolean isInStatistic;
	
	private final long requestStart;
    private long requestEnd;
    /**
     * Thread CPU time in nanoseconds at construction, or -1 when it could not be read.
     */
    private final long requestStartCpuTime;
    private long requestEndCpuTime;
    /**
     * remoteWaitStart marks the start of the outermost open remote wait, remoteWaitTime sums the
     * nanoseconds of closed waits, and remoteStartCounter is the current nesting depth.
     */
    protected long remoteWaitStart;
    protected long remoteWaitTime;
    protected int remoteStartCounter;
    /**
     * A start value of 0 means the phase has not started; only the first start and its first end
     * are recorded.
     */
    protected long readStart;
    protected long readDuration;
    protected long writeStart;
    protected long writeDuration;
    private final Direction direction;
	private final String context;
	private String interfaceName;
	private String methodName;
	private CompletionType completionType;
	private final String remoteHost;
	private final int remotePort;
    private long receivedBytes;
    private long sentBytes;
    /**
     * Reflective handles cached for all instances and filled at most once by initJMX; both stay
     * null when the lookup fails.
     */
    private static Object threadMXBean;
    private static Method methGetCurrentThreadCpuTime;
    private static boolean jmxChecked;
    
	/**
	 * Timestamps are taken first, then the instance count is raised and the entry line is logged;
	 * direction must not be null because the logging calls direction.equals.
	 */
	public TransactionInfo(Direction direction, String context, String interfaceName, String methodName, String remoteHost, int remotePort, long receivedBytes, long sentBytes) 
	{
		requestStart = System.nanoTime();
		requestStartCpuTime = getCurrentThreadCpuTime();
		this.direction = direction;
		this.context = context;
        this.interfaceName = interfaceName;
        this.methodName = methodName;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.receivedBytes = receivedBytes;
        this.sentBytes = sentBytes;
        synchronized(TransactionInfo.class) {
            instanceCounter++;
        }
        logTransactionEntry();
    }
	
    /**
     * Runs only when the garbage collector finalizes the object, so getNrOfInstances lags behind
     * objects no longer in use.
     */
    @Override
    protected void finalize()
    {
        synchronized(TransactionInfo.class) {
            instanceCounter--;
        }
    }
    
    public void addReference()
    {
        synchronized(TransactionInfo.class) {
            referenceCounter++;
        }
    }
    
    public void removeReference()
    {
        synchronized(TransactionInfo.class) {
            referenceCounter--;
        }
    }
	
    public static int getNrOfInstances()
    {
        return instanceCounter;
    }
    
    public static int getNrOfReferences()
    {
        return referenceCounter;
    }
    
	public long getReceivedBytes() 
	{
		return receivedBytes;
	}

	public long getSentBytes() 
	{
		return sentBytes;
	}

	public void setReceivedBytes(long receivedBytes) 
	{
		this.receivedBytes = receivedBytes;
	}

	public void setSentBytes(long sentBytes) 
	{
		this.sentBytes = sentBytes;
	}

	public void setInterfaceName(String interfaceName) 
	{
		this.interfaceName = interfaceName;
	}

	public void setMethodName(String methodName) 
	{
		this.methodName = methodName;
	}
	
	public void setCompletionType(CompletionType completionType)
	{
	    this.completionType = completionType;
	}

	/**
	 * A null argument keeps the type set earlier through setCompletionType; each call overwrites
	 * the end times and logs another exit line.
	 */
	public void endRequest(CompletionType _completionType) 
	{
		requestEnd = System.nanoTime();
		requestEndCpuTime = getCurrentThreadCpuTime();
		if(_completionType != null) {
		    completionType = _completionType;
		}
		logTransactionExit();
	}
	
	/**
	 * Only the outermost start records a timestamp. Example: start, start, end, end moves the
	 * counter to 1, 2, 1 and then 0, and the time from the first start to the last end is added
	 * once.
	 */
	public void startRemoteWaitTime()
	{
	    if(!isInStatistic && remoteStartCounter == 0)
	    {
	        remoteWaitStart = System.nanoTime();
	    }
	    remoteStartCounter++;
	}
	
	/**
	 * After addToStatistic this call warns and lowers the counter but adds no time. An unmatched
	 * end would leave the counter at -1, so it is reset to 0. An elapsed time that is not positive
	 * is dropped.
	 */
	public void endRemoteWaitTime()
	{
	    remoteStartCounter--;
		if(isInStatistic) 
		{
			LogHandler.log("PERF", LogLevel.WARN, "The method " + methodName + " has been already finished and added to the monitoring statistics: " + toString());
		}	
		
		if(!isInStatistic && remoteStartCounter == 0)
		{
			final long nanos = System.nanoTime() - remoteWaitStart;
			if(nanos > 0) 
			{
				remoteWaitTime += nanos;
			}
		}
		else if(remoteStartCounter < 0)
		{
		    remoteStartCounter = 0;
		}
	}
	
	public void startReadTime()
    {
	    if(readStart == 0 && !isInStatistic) //use first startReadTime call...
	    {
	        readStart = System.nanoTime();
	    }
    }
	
	public void endReadTime()
    {
	    if(readStart != 0 && readDuration == 0 && !isInStatistic) //use first startReadTime call... if exists....
	    {
	        readDuration = System.nanoTime() - readStart;
	    }
    }
	
	public void startWriteTime()
    {
        if(writeStart == 0 && !isInStatistic) //use first startWriteTime call...
        {
            writeStart = System.nanoTime();
        }
    }
    
    public void endWriteTime()
    {
        if(writeStart != 0 && writeDuration == 0 && !isInStatistic) //use first startWriteTime call... if exists....
        {
            writeDuration = System.nanoTime() - writeStart;
        }
    }
	
	/**
	 * After this call getRemoteWaitTime returns only the time summed so far, even if a wait is
	 * still open.
	 */
	public void addToStatistic() {
		isInStatistic = true;
	}
	
	/**
	 * An incoming call without an interface or method name is logged as "incoming call from" the
	 * host. For outgoing calls the port is appended unless it is 0 or 80, e.g. host:8080.
	 */
	private void logTransactionEntry()
	{
		final StringBuilder msg = new StringBuilder();
		if(direction.equals(Direction.IN)) 
		{
		    if(getInterfaceName() != null && getMethodName() != null)
		    {
                msg.append(getInterfaceName());
                msg.append(".");
                msg.append(getMethodName());
                msg.append("() is called");
		    }
		    else
		    {
		        msg.append("incoming call");
		    }
            msg.append(" from ");
			msg.append(remoteHost);
			LogHandler.log("PERF", LogLevel.TRACE, msg.toString());
		}
		else
		{
			msg.append(getInterfaceName());
            msg.append(".");
            msg.append(getMethodName());
            msg.append("() in ");
            msg.append(this.context);
            msg.append(" at ");
            msg.append(remoteHost);
            if(remotePort != 0 && remotePort != 80) {
                msg.append(":");
                msg.append(remotePort);
            }
            msg.append(" call now");
            LogHandler.log("PERF", LogLevel.TRACE, msg.toString());
		}
	}
	
	/**
	 * Incoming lines list read, db and write; outgoing lines list write, server and read. In both
	 * cases the remote wait time is the middle value.
	 */
	protected void logTransactionExit()
	{
	    final StringBuilder msg = new StringBuilder();
		if(direction.equals(Direction.IN)) 
		{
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
		}
		else //OUT
		{
			msg.append(getInterfaceName());
            msg.append(".");
            msg.append(getMethodName());
            msg.append("() in ");
            msg.append(this.context);
            msg.append(" at ");
            msg.append(remoteHost);
            if(remotePort != 0 && remotePort != 80) {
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
	
	public String getRemoteHost() 
	{
		return remoteHost;
	}

	public int getRemotePort() 
	{
		return remotePort;
	}
	
	public CompletionType getCompletionType() 
	{
		return completionType;
	}	

	public Direction getDirection() 
	{
		return direction;
	}	
	
	public String getContext() 
	{
		return context;
	}
	

	public String getInterfaceName() 
	{
		return interfaceName;
	}

	public String getMethodName() 
	{
		return methodName;
	}

	public long getRequestStart() 
	{
		return requestStart;
	}
	
	/**
	 * Until endRequest runs, requestEnd is 0, so the running duration up to now is returned.
	 * toMillis truncates, e.g. 1,999,999 ns gives 1 ms.
	 */
	public long getDuration()
	{
	    long requestEndAct = requestEnd;
	    if(requestEndAct <= 0)
	    {
	        requestEndAct = System.nanoTime();
	    }
		return TimeUnit.NANOSECONDS.toMillis(requestEndAct - requestStart);
	}
	
	/**
	 * Nanoseconds of CPU time, or -1 when either sample could not be read.
	 */
	public long getCpuTime()
    {
        if(requestEndCpuTime == -1 || requestStartCpuTime == -1) {
            return -1;
        }
        return (requestEndCpuTime - requestStartCpuTime);
    }
	
	public long getRemoteWaitStartTime()
    {
        return TimeUnit.NANOSECONDS.toMillis(remoteWaitStart);
    }
	
	/**
	 * While a wait is open and the object is not frozen, the open wait's elapsed time is added: 5
	 * ms already summed plus a wait begun 3 ms ago gives 8 ms.
	 */
	public long getRemoteWaitTime()
    {   
        if(remoteStartCounter == 0 || isInStatistic)
        {
            return TimeUnit.NANOSECONDS.toMillis(remoteWaitTime);
        }
        else
        {
            long remoteWaitTimeAct = remoteWaitTime;
            if(remoteStartCounter > 0)
            {
                final long nanos = System.nanoTime() - remoteWaitStart;
                if(nanos > 0) 
                {
                    remoteWaitTimeAct += nanos;
                }
            }
            return TimeUnit.NANOSECONDS.toMillis(remoteWaitTimeAct);
       	}
    }
	
	public long getReadDuration()
    {
        return TimeUnit.NANOSECONDS.toMillis(readDuration);
    }
	
	public long getWriteDuration()
    {
        return TimeUnit.NANOSECONDS.toMillis(writeDuration);
    }
	
	/**
	 * Compares the start and end timestamps, context, host and port; interface and method names
	 * are ignored.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		boolean result = false;
		if(obj != null && obj instanceof TransactionInfo) 
		{
			TransactionInfo other = (TransactionInfo)obj;
			result = requestStart == other.requestStart && requestEnd == other.requestEnd &&
				 context.equals(other.context) && remoteHost.equals(other.remoteHost) && remotePort == other.remotePort;
		}
		return result;
	}
	
	@Override
	public String toString() 
	{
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
	
	/**
	 * Built from toString, whose fields are exactly the ones equals compares, so equal objects
	 * share a hash code.
	 */
	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
	
	/**
	 * The lookup runs only on the first call. On any failure the handles stay null and jmxChecked
	 * is still set, so the lookup is never retried.
	 */
	private void initJMX()
    {
        if(jmxChecked) {
            return;
        }
        try
        {
	        Class clsManagementFactory = Class.forName("java.lang.management.ManagementFactory");
	        Class clsThreadMXBean = Class.forName("java.lang.management.ThreadMXBean");
	        Method methGetThreadMXBean = clsManagementFactory.getMethod("getThreadMXBean", new Class[0]);
            threadMXBean = methGetThreadMXBean.invoke(null, new Object[0]);
            methGetCurrentThreadCpuTime = clsThreadMXBean.getMethod("getCurrentThreadCpuTime", new Class[0]);
        }
        catch(Exception e)
        {
            //ignore
        }
        finally
        {
            jmxChecked = true;
        }
    }
    
    /**
     * Returns -1 when the handles are missing or the call fails; ThreadMXBean itself also returns
     * -1 when CPU time measurement is disabled.
     */
    private long getCurrentThreadCpuTime()
    {
        long result = -1;
        try
        {
            initJMX();
            if(methGetCurrentThreadCpuTime != null && threadMXBean != null)
            {
                result = (Long)methGetCurrentThreadCpuTime.invoke(threadMXBean, new Object[0]);
            }
        }
        catch(Exception e)
        {
            //ignore
        }
        return result;
    }

}
