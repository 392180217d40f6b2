package com.peldato.util.platform;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class LoadProvider delivers informations about the current system load. <br>
 * <br>
 * Valid types of this class are : <br>
 * <ul>
 * <li>SYSTEMLOAD : Takes the load informations from the underlying operating system.<br>
 * If this fails the calculation of the load is automatically switched to PROCESSLOAD.</li>
 * <li>PROCESSLOAD : Takes the load informations from the calling process.
 * The internal calculation is based on the CPU consumption of the calling jvm.</li>
 * </ul>
 * 
 */
public class LoadProvider {
	
	/** The Constant CPU_USAGE_MEASURE_INTERVAL in seconds. */
	private static final int CPU_USAGE_MEASURE_INTERVAL = 6;
	
	/** The singleton instance. */
	protected static LoadProvider instance;
	
	/** The cpu usage moving average. */
	private final List<Double> cpuUsageMovingAverage = new ArrayList<Double>();
	
	/** Currently used balancing type. */
	private BalancingType	_balancingType	= BalancingType.SYSTEMLOAD;

	/** The calculator. */
	private final LoadCalculator calculator;
	
	/** The cpu usage average calculator. */
	private CpuUsageAverageCalculator cpuUsageAverageCalculator;
	
	/** The shutdown flag. */
	private boolean shutdown;
	
	/** The synchronize object of the CpuUsageAverageCalculator. */
	private final Object syncObjCpuUsageAverageCalculator = new Object();
	
	/**
	 * Instantiates a new load provider.
	 */
	protected LoadProvider() {
		// The calculator is created once per provider and shared by getLoad and the averaging
		// thread; both calls to it run while holding cpuUsageMovingAverage or the thread's own
		// lock.
		this.calculator = new LoadCalculator();
	}

	/**
	 * Singleton access method to create/retrieve the one and only {@link LoadProvider}.
	 * 
	 * @return The instance
	 */
	public synchronized static LoadProvider getInstance() {
		// The check and the assignment are synchronized, so only one provider is created.
		if (instance == null) {
			instance = new LoadProvider();
		}
		return instance;
	}

	/**
	 * Returns the current set {@link BalancingType} for this {@link LoadProvider}.<br>
	 * Valid types are : <br>
	 * <ul>
	 * <li>SYSTEMLOAD : Takes the load informations from the underlying operating system.<br>
	 *  If this fails the calculation of the load is automatically switched to PROCESSLOAD.</li>
	 * <li>PROCESSLOAD : Takes the load informations from the calling process.
	 *  The internal calculation is based on the CPU consumption of the calling jvm.</li>
	 * </ul>
	 * @return the balancing type
	 */
	public BalancingType getBalancingType() {
		return _balancingType;
	}
	
	/**
	 * Fallback the {@link BalancingType} to a procedure processed type. 
	 */
	public void fallbackBalancingType() {
		// Fallback order is SYSTEMLOAD to PROCESSLOAD, and any other type, including PROCESSLOAD
		// and STATISTICAL, to STATISTICAL. Repeated failures therefore settle on STATISTICAL.
		synchronized (this.cpuUsageMovingAverage) {
			BalancingType nextType = null;
			switch(this.getBalancingType()) {
				//calculation can fallback to process load
				case SYSTEMLOAD:
					nextType = BalancingType.PROCESSLOAD;
					break;
				//processload is not possible, fallback to statistically only
				default:
					nextType = BalancingType.STATISTICAL;
			}
			this.setBalancingType(nextType);
		}
	}
	
	/**
	 * Sets a new load balancing type. The type defines how to generate a load measurement.<br>
	 * Valid types of this class are : <br>
	 * <ul>
	 * <li>SYSTEMLOAD : Takes the load informations from the underlying operating system.<br>
	 *  If this fails the calculation of the load is automatically switched to PROCESSLOAD.</li>
	 * <li>PROCESSLOAD : Takes the load informations from the calling process.
	 *  The internal calculation is based on the CPU consumption of the calling jvm.</li>
	 * </ul>
	 * Setting a new load balancing type will result in using the new type for the next request.
	 * 
	 * @param type The new type to set
	 */
	public void setBalancingType(final BalancingType type) {
		// A new averaging thread is started only on a change into PROCESSLOAD. Setting PROCESSLOAD
		// again while it is current keeps the running thread and its collected samples. A null
		// type throws NullPointerException here.
		synchronized (this.cpuUsageMovingAverage) {
			if (type.equals(BalancingType.PROCESSLOAD) && !type.equals(getBalancingType())) {
				LogHandler.log(LogLevel.INFO, "Set balancing type to " + type.name());
				//Clear the moving average
				this.cpuUsageMovingAverage.clear();
				// The field is written before the thread is started, so the thread's first loop
				// check sees the new type.
				this._balancingType = type;
				//Create a new CpuUsageAverageCalculator thread
				this.cpuUsageAverageCalculator = new CpuUsageAverageCalculator();
			}
			this._balancingType = type;
		}
    }

	/**
	 * Gets the current load depending on the selected balancing type.
	 * 
	 * @return the current load
	 */
	public LoadMeasure getLoad() {
		// Null is returned when the calculation fails; the caller gets no value for this request,
		// and the next request uses the fallback type.
		LoadMeasure result = null;
        synchronized (this.cpuUsageMovingAverage) {
            //calculate the process load as average of the moving average
        	if (getBalancingType().equals(BalancingType.PROCESSLOAD) && !this.cpuUsageMovingAverage.isEmpty()) {
            	double sum = 0.0D;
            	for (Double measure : this.cpuUsageMovingAverage) {
            		sum += measure;
            	}
            	// With PROCESSLOAD, the result is the plain mean of up to 10 samples. For example,
            	// samples 0.2, 0.4 and 0.6 give 0.4. Until the first sample arrives, the list is
            	// empty and the load is calculated directly instead.
            	result = new LoadMeasure(sum / this.cpuUsageMovingAverage.size(), BalancingType.PROCESSLOAD);
            //calculate all other load measures immediately
            } else {
            	try {
					result = this.calculator.calculateLoadMeasure(this.getBalancingType());
				} catch (LoadCalculator.BalancingTypeNotUsable btnu) {
					LogHandler.log(LogLevel.DEBUG, btnu.getMessage());
					this.fallbackBalancingType();
				}            	
            }
        }
		return result;
	}
	
	/**
	 * This calculator thread uses the process load measurements of the LoadCalculator to generate a moving average time window.
	 */
	private class CpuUsageAverageCalculator extends Thread {
		
		/**
		 * Instantiates a new CpuUsageAverageCalculator.
		 */
		public CpuUsageAverageCalculator() {
			// The thread starts from the constructor, before the new instance is assigned to the
			// provider field.
			this.start();
		}
		
		@Override
		public void run() {
			String threadName = "CpuUsageCalculator";
	        LogHandler.log(LogLevel.INFO, new StringBuilder().append(threadName).append(" loop thread started with ").append(CPU_USAGE_MEASURE_INTERVAL).append(" seconds update interval").toString());
	        setPriority(MIN_PRIORITY);
	        setName(threadName);
			int nrOfMovingMeasures = 10;
			try {
				// The loop ends once the type leaves PROCESSLOAD or shutdown is set; a later
				// switch back to PROCESSLOAD starts a fresh thread.
				while (LoadProvider.this.getBalancingType() != null && LoadProvider.this.getBalancingType().equals(BalancingType.PROCESSLOAD) && !LoadProvider.this.shutdown) {
					synchronized (LoadProvider.this.syncObjCpuUsageAverageCalculator) {
			            //Measure the user specific moving average
						LoadMeasure measure = LoadProvider.this.calculator.calculateLoadMeasure(BalancingType.PROCESSLOAD);
						synchronized (LoadProvider.this.cpuUsageMovingAverage) {
				            //Calculate the moving average of the last 10 ("nrOfMovingMeasures") measures
				            cpuUsageMovingAverage.add(new Double(measure.getValue()));
				            // Keeps a window of the last 10 samples. At one sample every 6
				            // seconds, this covers about the last 60 seconds.
				            if (cpuUsageMovingAverage.size() > nrOfMovingMeasures) {
				                cpuUsageMovingAverage.remove(0);
							}
	                    }
						try {
							// The sleep runs while holding syncObjCpuUsageAverageCalculator, but
							// not the list lock, so getLoad is not blocked during the wait. An
							// interrupt only cuts the sleep short, and the loop condition then
							// decides whether to stop.
							Thread.sleep(CPU_USAGE_MEASURE_INTERVAL * 1000);
						} catch (InterruptedException ie){
							//NOOP
						}							
					}
				}
			} catch (LoadCalculator.BalancingTypeNotUsable btnu) {
				LogHandler.log(LogLevel.WARN, "Error during load calculation", btnu);
				// A failure inside the thread moves PROCESSLOAD to STATISTICAL, and the loop
				// condition is not checked again.
				LoadProvider.this.fallbackBalancingType();
			}
	        LogHandler.log(LogLevel.INFO, threadName + " loop thread ended (type=" + LoadProvider.this.getBalancingType() + ", shutdown=" + LoadProvider.this.shutdown + ")");
	    }
	}
	
	/**
	 * Shutdown the {@link LoadProvider}.<br>
	 * This method should be called to stop all internal threads of this class to allow
	 * the {@link LoadProvider} to shutdown cleanly. After this call the instance-reference of {@link LoadProvider#getInstance()}
	 * will be removed, if this {@link LoadProvider} is actually instantiated !
	 */
	public synchronized static void shutdown() {
		if (instance != null) {
			LogHandler.log(LogLevel.INFO, "Shutdown LoadProvider");
			// The flag is set before the interrupt, so the woken thread leaves its loop on the
			// next check.
			instance.shutdown = true;
			if (instance.cpuUsageAverageCalculator != null) {
				instance.cpuUsageAverageCalculator.interrupt();
				instance.cpuUsageAverageCalculator = null;
			}
			// A later getInstance call creates a new provider with the default SYSTEMLOAD type.
			instance = null;
		}
	}
}
