/*
 * Holds one table row as a copy of the given vector, where each String "NULL" becomes an empty
 * string and every other value is kept as is; the two-argument form also wraps the Color in a
 * ColorData.
 */
package com.peldato.mes.admin.sksl.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.tool.presentation.gui.ColorData;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.Color;
import java.util.Vector;

class TableSkslAuswahlImageData
{
  public Vector<Object> vData;
  public ColorData colorDat;

  public TableSkslAuswahlImageData( Vector<Object> va, Color co )
  {
    try
    {
      vData = new Vector<Object>();
      colorDat = new ColorData( co );
      for( int i=0; i<va.size(); i++ )
      {
        Object o = va.get(i);
        if( o instanceof String )
        {
          String s = (String)va.get(i);
          // The comparison is case-sensitive, so "null" or "Null" is kept unchanged.
          vData.addElement(s.equals("NULL") ? "" : s );
        }
        else
          vData.addElement(o);
        }
    }
    catch( Throwable _th )
    {
      MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
    }
  }
  
  /**
   * Leaves colorDat null; if va is null, the size call throws, and vData stays an empty vector
   * after the handler runs.
   */
  public TableSkslAuswahlImageData( Vector<Object> va )
  {
    try
    {
      vData = new Vector<Object>();
      for( int i=0; i<va.size(); i++ )
      {
        Object o = va.get(i);
        if( o instanceof String )
        {
          String s = (String)va.get(i);
          vData.addElement(s.equals("NULL") ? "" : s );
        }
        else
          vData.addElement(o);
        }
    }
    catch( Throwable _th )
    {
      MesExceptionHandler.processThrowable(_th, ExceptionSource.CLIENT);
    }
  }
}
