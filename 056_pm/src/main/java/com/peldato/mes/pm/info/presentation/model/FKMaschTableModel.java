/*
 * Turns RmFkMkInfoInhalt records into 16 display columns on top of the generic
 * MesDefaultTableModel. The base class holds the records and calls getValueAt with a record and a
 * column index. initColumns registers the columns in the same order as the switch cases. Column 0
 * shows one of the two icons in hashBuGut, chosen by the record's mkFlag.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.domain.mig.RmFkMkInfoInhalt;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.TimeField;

import java.util.Date;
import java.util.Hashtable;

public class FKMaschTableModel extends MesDefaultTableModel<RmFkMkInfoInhalt>
{
  protected final ResourcePool aResPool = ResourcePool.getInstance ();
  protected final ImageIconData KREUZ_ICON = new ImageIconData (aResPool.getImageIcon (67128), "");
  protected final ImageIconData HAKEN_ICON = new ImageIconData (aResPool.getImageIcon (67129), "");
  /**
   * Holds exactly two entries, filled in the constructor: key 0 maps to KREUZ_ICON and key 1 maps
   * to HAKEN_ICON.
   */
  Hashtable<String, ImageIconData> hashBuGut = new Hashtable<String, ImageIconData> ();

  public FKMaschTableModel ()
  {
    super ("FKMaschTableModel");
    hashBuGut.put (new String ("0"), KREUZ_ICON);
    hashBuGut.put (new String ("1"), HAKEN_ICON);
  }

  @Override
  public void initColumns ()
  {
    super.initColumns ();
    // Each call builds the identifier from i before the post-increment passes the same value as
    // the index. So the first column is identifier 0 at index 0, and the last is 15 at index 15.
    int i = 0;
    addColumn ("" + i, new ResourceString (59486), i++, 25);
    addColumn ("" + i, new ResourceString (59196), i++, 75);
    addColumn ("" + i, new ResourceString (59769), i++, 50);
    addColumn ("" + i, new ResourceString (59960), i++, 90);
    addColumn ("" + i, new ResourceString (59851), i++, 80);
    addColumn ("" + i, new ResourceString (58950), i++, 120);
    addColumn ("" + i, new ResourceString (59490), i++, 40);
    addColumn ("" + i, new ResourceString (58872), i++, 70);
    addColumn ("" + i, new ResourceString (59918), i++, 70);
    addColumn ("" + i, new ResourceString (59157), i++, 30);
    addColumn ("" + i, new ResourceString (59380), i++, 70);
    addColumn ("" + i, new ResourceString (59668), i++, 200);
    addColumn ("" + i, new ResourceString (58830), i++, 70);
    addColumn ("" + i, new ResourceString (59237), i++, 200);
    addColumn ("" + i, new ResourceString (59694), i++, 100);
    addColumn ("" + i, new ResourceString (59134), i++, 80);
  }

  @Override
  public Object getValueAt (RmFkMkInfoInhalt FK, int col)
  {
    switch (col)
    {
      case 0:
        // Every flag other than 0 selects the HAKEN_ICON entry. Only exactly 0 selects KREUZ_ICON.
        if (!FK.mkFlag.equals ("0"))
        {
          return hashBuGut.get ("1");
        }
        else
        {
          return hashBuGut.get ("0");
        }
      case 1:
        return new Date (FK.buchDate);
      case 2:
        return FK.chargeExt;
      case 3:
        return FK.belegNr;
      case 4:
        return FK.kapNr;
      case 5:
        return FK.kapBez;
      case 6:
        return FK.menge;
      case 7:
        // Columns 7 and 15 both read gutZeit: column 7 as formatted time text, column 15 as a
        // rounded number.
        return TimeField.getTimeFormat (FK.gutZeit);
      case 8:
        return TimeField.getTimeFormat (FK.mkZeit);
      case 9:
        return FK.genehmigt;
      case 10:
        return FK.kst;
      case 11:
        return FK.kst_bez;
      case 12:
        return FK.ausfKst;
      case 13:
        return FK.ausfKstBez;
      case 14:
        return FK.beanst_nr;
      case 15:
        return Math.round (FK.gutZeit);
    }

    // Indices beyond 15 return the record itself.
    return FK;
  }

  public void replaceRow (RmFkMkInfoInhalt inhalt, int i)
  {
    // The base method takes its arguments in the opposite order: the index first, then the record.
    setValue (i, inhalt);
  }

  public void removeAllRows ()
  {
    setValues (new RmFkMkInfoInhalt[0]);
  }
}
