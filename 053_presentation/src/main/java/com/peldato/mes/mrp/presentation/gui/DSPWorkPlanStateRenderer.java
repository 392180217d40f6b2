/*
 * Shows the state of a work plan as an icon and an English label in a table cell. The value may be
 * a WpWdupRefData record or one of the four status codes defined as constants. A record is checked
 * in a fixed order: not released first, then a validity range that does not end after it starts,
 * and otherwise it is valid. Unknown strings and other value types set nothing in this method.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

public class DSPWorkPlanStateRenderer extends DefaultColorValueTableCellRenderer
{
  public static final String WORK_PLAN_IS_VALID = "OK";
  public static final String WORK_PLAN_IS_NOT_RELEASED = "NOT_RELEASED";
  public static final String WORK_PLAN_IS_NOT_VALID = "NOT_VALID";
  public static final String WORK_PLAN_DATE_IS_NOT_IN_INTERVAL = "DATE_NOT_IN_INTERVAL";

  public DSPWorkPlanStateRenderer(){
    super();
  }

  protected void setValue(Object valueUnknown)
  {
    // init

    Object value = valueUnknown;

    // resolve color value

    if (valueUnknown instanceof ColorValue)
    {
      // The wrapper is stored in the inherited colorValue field, and its inner value is what gets
      // rendered.
      colorValue   = (ColorValue) valueUnknown;
      valueUnknown = ((ColorValue) valueUnknown).getValue();
      value        = valueUnknown;
    }

    // special treatment of different values

    if (value instanceof WpWdupRefData)
    {
      WpWdupRefData wp = (WpWdupRefData)value;
      // Release is checked first, so an unreleased plan shows "Not Released" even when its dates
      // are also invalid.
      if(!wp.released){
        setIcon(DSPResource.INVALID_ICON);
        setText("Not Released");
        return;
      }
      // An end that is equal to or before the start counts as invalid; for example, gueltig_ab
      // 1000 and gueltig_bis 1000 give "Invalid VALID_TO".
      if(wp.gueltig_bis <= wp.gueltig_ab){
        setIcon(DSPResource.INVALID_ICON);
        setText("Invalid VALID_TO");
        return;
      }
      setIcon(DSPResource.OK_ICON);
      setText("Valid");
      return;
    }


    if (value instanceof String)
    {
      // The codes must match exactly. A string that matches none of them leaves the icon and text
      // unchanged by this method.
      if(((String)value).equals(WORK_PLAN_IS_VALID)){
        setIcon(DSPResource.OK_ICON);
        setText("Ok");
        return;
      }
      if(((String)value).equals(WORK_PLAN_IS_NOT_VALID)){
        setIcon(DSPResource.INVALID_ICON);
        setText("Invalid");
        return;
      }
      if(((String)value).equals(WORK_PLAN_DATE_IS_NOT_IN_INTERVAL)){
        setIcon(DSPResource.INVALID_ICON);
        setText("Date Not in Interval");
        return;
      }
      if(((String)value).equals(WORK_PLAN_IS_NOT_RELEASED)){
        setIcon(DSPResource.INVALID_ICON);
        setText("Not Released");
        return;
      }
    }

  }

}
