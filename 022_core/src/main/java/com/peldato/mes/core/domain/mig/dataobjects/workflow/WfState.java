package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

/**
 *  Workflow-Statuus
 */

@Deprecated
public class WfState implements DataObject{

  static final long serialVersionUID=-4581760757773800733L;

  //unused
  public static final int STATE_UNUSED=0;

  public static final int STATE_IN_PROCESS = 1;
  public static final int STATE_RELEASED = 10;
  /**
   * A cancelled release has a negative value, so numeric order does not follow workflow progress.
   */
  public static final int STATE_RELEASE_CANCELED = -10;

  protected int wfState;

  private static final List wfStateList = new ArrayList();

  private static ResourcePool resPool=null;

  /**
   * Konstruktor
   * 
   * @param wfstate 
   *          der Workflow-Status
   */
  public WfState(final int wfstate)
  {
    wfState=wfstate;
  }
  /**
   * Liefert die Bezeichnung zu einem Workflow-Status
   * 
   * @param wfstate
   *          Workflow-Status
   * 
   * @return Bezeichnung
   */
  public static String getWfStateBez(int wfstate)
  {

    // The resource pool is fetched on first use and then kept for every later call in this class.
    if(resPool==null)
    {
      resPool=ResourcePool.getInstance();
    }

    // Each known state maps to its own resource text. Any other value returns "Unknown:" plus the
    // number, so 5 gives "Unknown:5".
    switch (wfstate) 
    {
      case STATE_UNUSED:
      {
        return resPool.getString(69518);
      }
      case STATE_IN_PROCESS:
      {
        return resPool.getString(69519);
      }
      case STATE_RELEASED:
      {
        return resPool.getString(69520);
      }
      case STATE_RELEASE_CANCELED:
      {
        return resPool.getString(69521);
      }
      default:
      {
        return "Unknown:"+wfstate;
      }
    }
  }

  /**
   * Workflow freigegeben
   * 
   * @param wfstate
   *          Workflow-Status
   * 
   * @return Workflow freigegeben
   */
  public static boolean isReleased(int wfstate)
  {
    if (wfstate== STATE_RELEASED)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Workflow in Arbeit
   * 
   * @param wfstate
   *          Workflow-Status
   * 
   * @return Workflow in Arbeit
   */
  public static boolean isReleaseInProcess(int wfstate)
  {
    if (wfstate== STATE_IN_PROCESS)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /** 
   * Workflow Freigabe abgebrochen
   * 
   * @param wfstate
   *          Workflow-Status
   * 
   * @return Workflow Freigabe abgebrochen
   */
  public static boolean isReleaseCanceled(int wfstate)
  {
    if (wfstate== STATE_RELEASE_CANCELED)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

    /** 
   * Liebert den Workflow-Status
   * 
   * @return WF-Status
   */
  public int getWfState() {

    return wfState;
  }


  /**
   * Liefert ararylist der Stati
   *
   * @return liste
   */

  public static List getWfTypeList()
  {
    // The shared list is filled on the first call with all four states in this order. Every caller
    // receives the same list instance, so changes made by one caller are seen by all.
    if(wfStateList.size()==0)
    {
      wfStateList.add(new WfState(STATE_UNUSED));
      wfStateList.add(new WfState(STATE_IN_PROCESS));
      wfStateList.add(new WfState(STATE_RELEASED));
      wfStateList.add(new WfState(STATE_RELEASE_CANCELED));
    }

    return wfStateList;
  }
  
  public String toString()
  {
    // The display text comes from the resource pool, so it depends on the loaded resources and not
    // only on the number.
    return WfState.getWfStateBez(wfState);
  } 
  
}
