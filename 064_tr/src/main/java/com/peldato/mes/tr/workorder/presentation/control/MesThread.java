/*
 * Base for background GUI work. run() takes the shared progress bar, skips process() entirely if
 * setBusy() returns false, hands any Throwable from process() to MesExceptionHandler as a server
 * error, and sets the bar idle after process() ends.
 */
package com.peldato.mes.tr.workorder.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;

public abstract class MesThread extends Thread
{

    protected ResourcePool resPool = ResourcePool.getInstance();

    public MesThread(String name)
    {
        super(name);
    }

    @Override
    public void run()
    {
        if (!MesSuite.instance().getProgressBar().setBusy())
        {
            return;
        }
        try
        {
            process();
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        finally
        {
            MesSuite.instance().getProgressBar().setIdle();
        }
    }

    protected abstract void process() throws Exception;

}
