/*
 * Supplies the rows of the AQDEF configuration table. initColumns registers fifteen columns in a
 * fixed order, and getValueAt turns a GloAqdefConfigurationDO plus a column index into the value
 * shown in that cell. Most cells pass an entity value straight through. The status cell becomes an
 * icon with an active or inactive label, and the creator cell becomes a PersonCellMarker. The
 * selection cell becomes a KapTreeSelectionCellMarker, built from the entity's three
 * semicolon-separated id strings by getKapSelection and getIdList. The order of columns in
 * initColumns and the case numbers in getValueAt must stay in step.
 */
package com.peldato.mes.qm.aqdef.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloAqdefConfigurationDO;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Color;

import javax.swing.ImageIcon;

public class AQDEFConfigurationTableModel extends MesDefaultTableModel<GloAqdefConfigurationDO>
{
   private static final long serialVersionUID = -2739409933215756571L;
   /**
    * Both status icons are loaded from the inherited resPool once per model instance and reused
    * for every row.
    */
   private final ImageIcon STATE_ACTIV = resPool.getImageIcon(67241);
   private final ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);
   public AQDEFConfigurationTableModel()
   {
      super("AQDEFConfigurationTableModel");
   }

   /** Farbe rot für manche Tabellen */
   public static final Color RED = new Color(255, 183, 183);
   public static final Color RED_S = new Color(192, 0, 0);

   @Override
   public void initColumns()
   {
      super.initColumns();
      // The counter both suffixes each column key and supplies the column index, so the keys
      // become "Status0", "Name1" and so on. The column added as n here is the one served by case
      // n in getValueAt.
      int i = 0;
      addColumn("Status" + i, new ResourceString(56785), i++, 50);
      addColumn("Name" + i, new ResourceString(58525), i++, 100);
      
      addColumn("Layout-Name" + i, new ResourceString(94285), i++, 100);
      addColumn("Auswahl" + i, new ResourceString(94286), i++, 100);
      addColumn("InitialExportDate" + i, new ResourceString(94287), i++, 100);
      addColumn("LAST_EXPORT_DATE" + i, new ResourceString(94288), i++, 100);
      addColumn("AMOUNT_EXPORTED_SNRS_TOTAL" + i, new ResourceString(94289), i++, 100);
      addColumn("AMOUNT_EXPORTED_SNRS_LAST_EXP" + i, new ResourceString(94290), i++, 100);

      addColumn("Letztes manueller Export Von" + i, new ResourceString(94312), i++, 100);
      addColumn("Letztes manueller Export Bis" + i, new ResourceString(94313), i++, 100);
      addColumn("AMOUNT_Snrs_last_manual_export" + i, new ResourceString(94314), i++, 100);
      
      addColumn("Created" + i, new ResourceString(75361), i++, 150);
      addColumn("Stamp" + i, new ResourceString(56225), i++, 150);
      addColumn("Created by" + i, new ResourceString(80985), i++, 150);
      // This key carries no index suffix, but the counter still gives the column index 14, which
      // matches case 14.
      addColumn("ExportDirectory", new ResourceString(107013), i++, 150);
   }

   @Override
   public Object getValueAt(GloAqdefConfigurationDO object, int col)
   {
      // Any index without a case falls to the default and returns the whole entity.
      switch (col)
      {
         // The label comes from the name of the MlBewegartDO.STATE constant and is passed as both
         // text arguments of ImageIconData.
         case 0:
            if(object.isActive()) {
               return new ImageIconData(STATE_ACTIV, MlBewegartDO.STATE.ACTIVE.toString(), MlBewegartDO.STATE.ACTIVE.toString());
            }
            return new ImageIconData(STATE_DEACTIV, MlBewegartDO.STATE.INACTIVE.toString(), MlBewegartDO.STATE.INACTIVE.toString());
         case 1:
            return object.getName();          
            
         case 2:
            // Reads the name through the linked layout head, so every configuration shown here is
            // expected to have one.
            return object.getLayoutHeadDO().getName();
            
         case 3:
            // A new marker and a new selection are built each time this cell is read, so the cell
            // always reflects the entity's current id strings.
            return new KapTreeSelectionCellMarker(getKapSelection(object));
         
         case 4:
            return object.getInitialExportDate();
         
         case 5:
            return object.getLastExportDate();
            
         case 6:
            return object.getAmountExportedSnrsTotal();
            
         case 7:
            return object.getAmountExportedSnrsLastExp();
            
         case 8:
            return object.getLastManualExportFromDate();
            
         case 9:
            return object.getLastManualExportToDate();
            
         case 10:
            return object.getAmountSnrsLastManualExport();
            
         case 11:
            return object.getCreated();
         
         case 12:
            return object.getStamp();
            
         case 13:
            // The marker receives the application frame and the creator's user id.
            return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
            
         case 14:
            return object.getExportDirectory();
         default:
            return object;
      }
   }
   
   /**
    * Applies each of the three id strings only when it is non-null and non-empty, so an absent
    * list stays unset on the selection. The cell ids go to setLineIds. A selection object is
    * returned even when all three strings are empty.
    */
   private PersKapSelection getKapSelection(GloAqdefConfigurationDO configDO)
   {
      String selectedKaps = configDO.getKapIds();
      String selectedMaGrps = configDO.getMagrpIds();
      String selectedCells = configDO.getCellIds();
      
      PersKapSelection kapSelection = new PersKapSelection();
      
      if( null != selectedKaps && !selectedKaps.isEmpty())
      {
         long[] kapIds = getIdList(selectedKaps);
         kapSelection.setKapIds(kapIds);
      }
      if( null != selectedMaGrps && !selectedMaGrps.isEmpty())
      {
         long[] maGrpIds = getIdList(selectedMaGrps);
         kapSelection.setMaGrpIds(maGrpIds);
      }
      if( null != selectedCells && !selectedCells.isEmpty())
      {
         long[] cellIds = getIdList(selectedCells);
         kapSelection.setLineIds(cellIds);
      }

      return kapSelection;
   }
   
   /**
    * Splits on ";" and parses every piece as a long, so "12;7;30" gives {12, 7, 30}. Null or empty
    * input gives an empty array. String.split drops trailing empty pieces, so "12;7;" gives {12,
    * 7}. An empty piece in the middle, as in "12;;7", reaches Long.parseLong("") and throws
    * NumberFormatException.
    */
   private long[] getIdList(String strList)
   {

      if( null == strList || (null != strList && strList.isEmpty()))
      {
         return new long[0];
      }
      String[] ids = strList.split(";");
      long[] result = new long[ids.length];
      for (int i=0; i<ids.length; i++)
      {
         result[i] = Long.parseLong(ids[i]);
      } 
      return result;
   }   
}
