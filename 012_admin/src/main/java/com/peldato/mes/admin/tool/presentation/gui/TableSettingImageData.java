/*
 * One table row: the given strings are copied into vData, with each "NULL" turned into an empty
 * string, and the icon data is copied into a new ImageIconData. Only the first constructor also
 * wraps the color in ColorData. Any exception, such as a non-String element or a null argument, is
 * printed and leaves the row partly built.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import com.peldato.gui.util.ImageIconData;

import java.awt.Color;
import java.util.Vector;

class TableSettingImageData
{
  public Vector vData;
  public ImageIconData iconDat;
  public ColorData colorDat;

  public TableSettingImageData(Vector va, ImageIconData ic, Color co)
  {
    try
    {
      vData = new Vector();
      this.iconDat = new ImageIconData( ic.getIcon(), ic.getValue() );
      this.colorDat = new ColorData(co);
      for( int i=0; i< va.size(); i++ )
      {
        String s = (String) va.get( i );
        vData.addElement( s.equals("NULL") ? "" : s );
      }
    }
    catch( Exception e )
    {
      System.out.println("Fehler in Constructor1 der Klasse TableSettingImageData:" + e.getMessage() );
    }
  }

  public TableSettingImageData(Vector va, ImageIconData ic)
  {
    try
    {
      vData = new Vector();
      this.iconDat = new ImageIconData( ic.getIcon(), ic.getValue() );
      for( int i=0; i<va.size(); i++ )
      {
        String s = (String) va.get( i );
        vData.addElement( s.equals("NULL") ? "" : s );
      }
    }
    catch( Exception e )
    {
      System.out.println("Fehler in Constructor1 der Klasse TableSettingImageData:" + e.getMessage() );
    }
  }
}
