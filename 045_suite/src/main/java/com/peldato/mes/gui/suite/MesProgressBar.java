/*
 * Hidden panel that stacks one indeterminate progress bar per running MesProgressBarThread, keyed
 * by thread name, and shows itself only while at least one bar is present. addProgressBar first
 * reserves the name and then builds the bar on the Swing event thread; removeProgressBar undoes
 * whichever stage was reached. setBusy and setIdle switch the navigation component's cursor
 * between wait and default.
 */
package com.peldato.mes.gui.suite;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiProgressBar;
import com.peldato.gui.layout.GuiGridPanel;

import java.awt.Color;
import java.awt.Cursor;
import java.util.HashMap;
import java.util.TimerTask;

import javax.inject.Singleton;
import javax.swing.SwingUtilities;

public class MesProgressBar extends GuiGridPanel
{
  private static final long serialVersionUID = -1284732516666809424L;
  
  /**
   * Maps a thread name to its labelled bar; a null value marks a name that is reserved but whose
   * bar is not built yet.
   */
  private HashMap<String, GuiLabelComponent> progressBarMap = new HashMap<String, GuiLabelComponent>();

  /**
   * Initialize Panel
   */
  public MesProgressBar()
  {
    super(1);
    setBackground(Color.white);
    setOpaque(true);
    setVisible(false);
  }

  public boolean isBusy()
  {
    return false;
  }

  public boolean setBusy()
  {
    return setBusy(false);
  }

  public boolean setBusy(boolean lock)
  {
    MesSuite.instance().getNavigation().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    return true;
  }

  public void setIdle()
  {
    MesSuite.instance().getNavigation().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  public void waitWhileBusy()
  {
    // empty
  }

  /**
   * Add a progressbar for given thread.
   * 
   * @param progress - progressbar thread
   * @return true if added, otherwise false
   */
  @Singleton
  public boolean addProgressBar(MesProgressBarThread progress)
  {
    String name = progress.getName();
    
    // A name that is already present is refused only when the new thread asks for a lock;
    // otherwise a duplicate name replaces the earlier entry.
    synchronized (progressBarMap)
    {
      if ( progressBarMap.containsKey(name) && progress.isLock() )
      {
        return false;
      }
      progressBarMap.put(name, null);
    }

    StringBuilder resultHack = new StringBuilder();
    
    try
    {
      // invokeAndWait blocks until the bar is added and the panel is shown, so the result reflects
      // whether building it failed.
      SwingUtilities.invokeAndWait(() -> 
      { 
        GuiLabelComponent pgb_one = new GuiLabelComponent(progress.getName(), new GuiProgressBar());
        ((GuiProgressBar)pgb_one.getWrappedComponent()).setIndeterminate(true);
        add(pgb_one);
        synchronized (progressBarMap)
        {
          progressBarMap.put(name,pgb_one);
        }
        revalidate();
        repaint();
        setVisible(true);
      });
    }
    catch (Exception any)
    {
      resultHack.append(any.toString());
    }
    // Any exception from the Swing call makes the result false.
    return resultHack.length() == 0;
  }

  /**
   * Remove a progressbar for given thread from pool.
   * 
   * @param progress - progressbar thread
   */
  public void removeProgressBar(MesProgressBarThread progress)
  {
    String name = progress.getName();
    synchronized (progressBarMap)
    {
      GuiLabelComponent pgb_one = progressBarMap.get(name);
    
      // With a built bar, the panel is hidden once the map is empty; a name that still has no bar is
      // only dropped from the map.
      if ( pgb_one != null )
      {
        remove(pgb_one);
        progressBarMap.remove(name);
        setVisible(progressBarMap.size()>0);
        revalidate();
        repaint();
      }
      else if ( progressBarMap.containsKey(name) ) 
      {
        progressBarMap.remove(name);
      }
    }
  }

  public void addTimerTask(TimerTask task)
  {
    // empty
  }

  public void removeTimerTask(TimerTask task)
  {
    // empty
  }

  public void stopTimerTasks()
  {
    // empty
  }
}
