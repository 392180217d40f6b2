package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

/**
 *  Workflow-Typen die es zur zeit gibt
 */

public class WfTyp  implements DataObject{

  static final long serialVersionUID=2455928634512715522L;

  //für alles nutzbar
  public static final int TYP_GENEREL = 0;

  public static final int TYP_WORKPLAN = 1;
  public static final int TYP_PARTMASTER = 2;
  public static final int TYP_BOM = 3;
  public static final int TYP_FART = 4;
  public static final int TYP_WORKORDER = 5;
  public static final int TYP_VALIDATION = 6;
  public static final int TYP_MDA_ELEMENT = 7;

  protected int wfTyp;

  private static final List<WfTyp> wfTypList = new ArrayList<WfTyp>();

  private static ResourcePool resPool=null;

  /**
   * Konstruktor
   * 
   * @param wftyp 
   *          der Workflow-Typ
   */
  public WfTyp(final int wftyp)
  {
    wfTyp=wftyp;
  }
  /**
   * Liefert die Bezeichnung zu einem Workflow-Typ
   * 
   * @param wftyp
   *          Workflow-Umfang
   * 
   * @return Bezeichnung
   */
  public static String getWfTypBez(int wftyp)
  {

    // The resource pool is fetched on first use and then reused.
    if(resPool==null)
    {
      resPool=ResourcePool.getInstance();
    }

    // Each known type maps to its own resource text. Any other value returns "Unknown:" plus the
    // number, for example "Unknown:9".
    switch (wftyp) 
    {
      case TYP_GENEREL:
      {
        return resPool.getString(67389);
      }
      case TYP_WORKPLAN:
      {
        return resPool.getString(67390);
      }
      case TYP_PARTMASTER:
      {
        return resPool.getString(67391);
      }
      case TYP_BOM:
      {
        return resPool.getString(67392);
      }
      case TYP_FART:
      {
        return resPool.getString(67393);
      }
      case TYP_WORKORDER:
      {
        return resPool.getString(69498);
      }
      case TYP_VALIDATION:
      {
        return resPool.getString(69714);
      }
      case TYP_MDA_ELEMENT:
      {
        return resPool.getString(70389);
      }
      default:
      {
        return "Unknown:" + wftyp;
      }
    }
  }

  /**
   * Definition für damit machbar
   * 
   * @param wftyp
   *          Workflow-Umfang
   * 
   * @return Definition für damit machbar
   */
  public static boolean isTypValidation(int wftyp)
  {
    // TYP_GENEREL passes this check and every other isTyp check, so a general workflow counts as
    // usable for every kind of object.
    if ((wftyp == TYP_VALIDATION) || wftyp == TYP_GENEREL)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Definition für damit machbar
   * 
   * @param wftyp
   *          Workflow-Umfang
   * 
   * @return Definition für damit machbar
   */
  public static boolean isTypArbeitsplan(int wftyp)
  {
    if ((wftyp == TYP_WORKPLAN) || wftyp == TYP_GENEREL)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Definition für damit machbar
   * 
   * @param wftyp
   *          Workflow-Umfang
   * 
   * @return Definition für damit machbar
   */
  public static boolean isTypArtikelstamm(int wftyp)
  {
    if ((wftyp == TYP_PARTMASTER) || wftyp == TYP_GENEREL)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Definition für damit machbar
   * 
   * @param wftyp
   *          Workflow-Umfang
   * 
   * @return Definition für damit machbar
   */
  public static boolean isTypStueckliste(int wftyp)
  {
    if ((wftyp == TYP_BOM) || wftyp == TYP_GENEREL)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Definition für damit machbar
   * 
   * @param wftyp
   *          Workflow-Umfang
   * 
   * @return Definition für damit machbar
   */
  public static boolean isTypFart(int wftyp)
  {
    if ((wftyp == TYP_FART) || wftyp == TYP_GENEREL)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Definition für damit machbar
   * 
   * @param wftyp
   *          Workflow-Umfang
   * 
   * @return Definition für damit machbar
   */
  public static boolean isTypWorkorder(int wftyp)
  {
    if ((wftyp == TYP_WORKORDER) || wftyp == TYP_GENEREL)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Übereinstimmung EW-Entity mit Workflow-Umfang
   * 
   * @param wftypEwEntity
   *          Typ des Elektronischen Werkes
   * @param wftypWorkflow
   *          Workflow-Umfang
   * 
   * @return Mit übereinstimmung
   */
  public static boolean isTypOkForEwEntity(final int wftypEwEntity,
      final int wftypWorkflow)
  {
    // The match is one-sided. A general workflow fits any entity, but a general entity fits only a
    // general workflow. With entity 0 and workflow 1 the result is false, while entity 1 and
    // workflow 0 gives true.
    if ((wftypEwEntity == wftypWorkflow) || (wftypWorkflow == TYP_GENEREL))
    {
      return true;
    }
    return false;
  }

  /**
   * Liebert den Workflow-Typ
   * 
   * @return WF-Umfang
   */
  public int getWfTyp() {

    return wfTyp;
  }



  /**
   * Liefert ararylist der Typen
   *
   * @return liste
   */

  public static List<WfTyp> getWfTypeList()
  {
    // The shared list is filled on the first call with all eight types in constant order. Callers
    // share this one instance, so changing it affects every later caller.
    if(wfTypList.size()==0)
    {
      wfTypList.add(new WfTyp(TYP_GENEREL));
      wfTypList.add(new WfTyp(TYP_WORKPLAN));
      wfTypList.add(new WfTyp(TYP_PARTMASTER));
      wfTypList.add(new WfTyp(TYP_BOM));
      wfTypList.add(new WfTyp(TYP_FART));
      wfTypList.add(new WfTyp(TYP_WORKORDER));
      wfTypList.add(new WfTyp(TYP_VALIDATION));
      wfTypList.add(new WfTyp(TYP_MDA_ELEMENT));
    }

    return wfTypList;
  }
   
  public String toString()
  {
    // The display text comes from the resource pool, not from the raw number.
    return WfTyp.getWfTypBez(wfTyp);
  } 
  
}
