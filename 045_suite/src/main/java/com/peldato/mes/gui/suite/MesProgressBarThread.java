/*
 * Base for background jobs that show a named progress bar while they run. run registers the bar on
 * the calling thread, then runs runJob on a second thread and removes the bar on the Swing event
 * thread once runJob returns. A failure during removal is shown in the status bar. A locked thread
 * whose name is already registered is refused, and its job never runs.
 */
package com.peldato.mes.gui.suite;

import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.SwingUtilities;

public abstract class MesProgressBarThread extends Thread
{
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  /**
   * Shared counter that gives each instance a distinct id starting at 1; for example, a thread
   * named Load with id 4 gives "Load_4" from getNameId.
   */
  protected static AtomicInteger ID = new AtomicInteger();
  
  boolean lock = false;
  int     id = ID.addAndGet(1);
  
  protected MesProgressBarThread()
  {
    this(new ResourceString(getNoName()), false );
  }

  protected MesProgressBarThread(int resId)
  {
    this(new ResourceString(resId), false);
  }

  protected MesProgressBarThread(int resId, boolean lock)
  {
    this(new ResourceString(resId), lock);
  }

  protected MesProgressBarThread(String label, boolean lock)
  {
    setLock(lock);
    setName(label);
  }

  protected MesProgressBarThread(ResourceString label, boolean lock)
  {
    setLock(lock);
    setName(label.toString());
  }
  
  public void setName(int resId)
  {
    setName(new ResourceString(resId).toString());
  }

  public boolean isLock()
  {
    return lock;
  }

  public void setLock(boolean lock)
  {
    this.lock = lock;
  }

  public String getNameId()
  {
    return getName() + "_" + id;
  }

  protected abstract void runJob();

  @Override
  public final void run()
  {
    if ( ! startProgressbar() )
    {
      return;
    }

    new Thread()
    {
      @Override
      public void run()
      {
        try
        {
          runJob();
        }
        finally
        {
          SwingUtilities.invokeLater(() -> 
          {
            try
            {
              stopProgressbar();
            }
            catch (Throwable th)
            {
              MesSuite.instance().getStatusBar().setMessage(th.toString());
            }
          });
        }
      }
    }.start();
  }

  public boolean startProgressbar()
  {
    boolean res = MesSuite.instance().getProgressBar().addProgressBar(this);
    MesSuite.instance().getNavigation().revalidate();
    MesSuite.instance().getNavigation().repaint();
    return res;
  }

  public void stopProgressbar()
  {
    MesSuite.instance().getProgressBar().removeProgressBar(this);
    MesSuite.instance().getNavigation().revalidate();
    MesSuite.instance().getNavigation().repaint();
  }

  static int idxName = 0;
  
  /**
   * Fallback label for threads created without a name; the counter makes each label different, so
   * the first call ends in "NR 0" and the next in "NR 1".
   */
  public static synchronized String getNoName()
  {
    return " no valid Name set NR " + idxName++; 
  }
}
