/*
 * Base class for background worker threads. run() claims the suite-wide progress bar, runs the
 * subclass's process(), and passes any Throwable to MesExceptionHandler as a SERVER exception. The
 * bar is always set idle again afterwards.
 */
package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;

public abstract class PmPfdcThread extends Thread {
	
	protected ResourcePool resPool;

	public PmPfdcThread(String name) {
		super(name);
		this.resPool = ResourcePool.getInstance();
	}

	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	public void run() {
		// If setBusy() returns false, process() is skipped and setIdle() is not called.
		if(MesSuite.instance().getProgressBar().setBusy() == false) {
			return;
		}
		try {
			process();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}
	}
	//work executed while the progress bar is busy
	protected abstract void process() throws Exception;
}
