/*
 * Shows workflow processes as a read-only five-column table, wrapping every cell in a ColorValue
 * colored by the process state. Besides the process array, the model keeps persData: one text per
 * row that says whether the logged-in person may release a step. fillPersdata rebuilds persData
 * from the process positions whenever data is replaced, so both arrays have the same length and
 * line up by index. getValueAt reads column 4 from persData and the other columns from the process
 * itself.
 */
package com.peldato.mes.admin.workflow.presentation;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPersonInfo;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcessPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfState;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.util.Iterator;

public class PnProcessRefTableModel extends EasyWorksDefaultTableModel implements Resources.WorkFlow, Resources.Basic
{
      WfProcess[] data = new WfProcess[]{};
      /**
       * Parallel to data: persData[i] holds the text shown in column 4 for process i.
       */
      String[] persData = new String[]{};


      private String TXT_COL_FREIGABE_FAEHIGKEIT_LATER = resPool.getString(69660, "Sie können späteren schritt freigeben");
      private String TXT_COL_FREIGABE_FAEHIGKEIT_NOW = resPool.getString(69661, "Sie können aktuellen schritt freigeben");
      private String TXT_COL_FREIGABE_FAEHIGKEIT_FORBIDDEN = resPool.getString(69680, "Sie dürfen den aktuellen schritt nicht freigeben");

     private String[] columns =
         new String[]
             {
             resPool.getString(69729), //Ident
             resPool.getString(69727), //Workflowtyp
             resPool.getString(69651),
             resPool.getString(70157),
             resPool.getString(69659)  //Freigabefähigkeit
             };


     private int[] widths =
         new int[]
         {
             100, //Ident
             100, //Typ
             100,
             100, //Stamp
             150 // Freigabefähigkeit

         };


     /**
      * Each state has a light color and a darker _S variant, and getColorValue always passes the
      * two together to ColorValue.
      */
     public final Color RED = new Color(255,183,183);
   public final Color RED_S = new Color(192,0,0);
   public final Color YELLOW = new Color(255	,255	,100);
   public final Color YELLOW_S = new Color(196,196,100);
   public final Color GREEN = new Color(210,255,210);
   public final Color GREEN_S = new Color(0,110,0);

     public PnProcessRefTableModel(WfProcess[] grpStammDaten)
   {
     super("PnProcessRefTableModel");
    if ( grpStammDaten == null )
     grpStammDaten = new WfProcess[]{};

    // The constructor calls fillPersdata so persData matches the rows before setData runs.
    data = grpStammDaten;
    fillPersdata();
    createColumnModel2();
   }



   public void createColumnModel2()
   {
   for (int i = 0; i <columns.length; i++)
       addColumn (columns[i], columns[i], i, widths[i]);
   }

   public WfProcess[] getData()
   {
    return data;
   }

   public void setData(WfProcess[] grpStammDaten)
   {
    if ( grpStammDaten == null )
    {
     grpStammDaten = new WfProcess[]{};
     persData = new String[]{};
    }
    data = grpStammDaten;
    fillPersdata();
    fireTableDataChanged();
   }

   /**
    * Walks each process's positions in list order to decide the column 4 text for the person from
    * MesContext. A position whose state is not 0 counts as done: it raises aktPos and records who
    * set that state. At an open position listing the person, the text becomes FORBIDDEN if that
    * person set the last done position, NOW if the position number equals aktPos, and LATER
    * otherwise. Example: positions 1 and 2 are done by person 7, and position 3 is open and lists
    * person 5. For person 5, aktPos is 3, so the text is NOW. For person 7, if also listed there,
    * it is FORBIDDEN.
    */
   private void fillPersdata()
   {
     //Es muss nachgeschaut werden ob user derezeit aufgrund der Berechtigung eine Freigabe durchführen kann
     long myPersid = MesContext.instance().getPersId();
     persData = new String[data.length];

     for (int i = 0; i < data.length; i++)
     {
       // "--" stays for processes in state -10 or 10, and when no done position is seen and the
       // person is not found. "---" replaces it once any done position is met.
       persData[i] = "--";

       //Nur wenn prozess noch nicht Freigegeben wurde
       if (data[i].getWfState() != -10 && data[i].getWfState() != 10)
       {
         boolean idgefunden=false;
         // aktPos starts at 1 and is raised once per done position, so after two done positions it
         // is 3.
         long aktPos= 1;
         long lastPersId=0;
         // The loop stops at the first open position that lists the person. Open positions without
         // them are passed over, and scanning goes on.
         for (Iterator iter1 = data[i].getWfProcessPosList().iterator(); iter1.hasNext() && !idgefunden;)
         {
           WfProcessPos element1 = (WfProcessPos)iter1.next();
           if (element1.getState() != 0)
           {
             persData[i] = "---";
             aktPos++;
             lastPersId = element1.getStatePersId();
           }
           else
           {
             for (Iterator iter2 = element1.getWfPersonInfoList().iterator(); iter2.hasNext();)
             {
               WfPersonInfo element2 = (WfPersonInfo)iter2.next();
               if (myPersid == element2.getPersId())
               {
                 idgefunden=true;
                 if (myPersid == lastPersId)
                 {
                   persData[i] = TXT_COL_FREIGABE_FAEHIGKEIT_FORBIDDEN;
                   // The break only leaves the person loop; idgefunden then ends the position loop
                   // as well.
                   break;
                 }
                 else
                 {
                   persData[i] = TXT_COL_FREIGABE_FAEHIGKEIT_LATER;
                   // LATER is set first and upgraded to NOW only when this open position's number
                   // equals the count in aktPos.
                   if (element1.getPosNr() == aktPos)
                   {
                     persData[i] = TXT_COL_FREIGABE_FAEHIGKEIT_NOW;
                     break;
                   }
                 }
               }
             }
           }
         }
       }
     }
   }


   public int getColumnCount()
   {
     return columns.length;
   }


   public int getRowCount()
   {
     return data.length;
   }


   public boolean isCellEditable(int rowIndex, int columnIndex)
   {
     return false;
   }


   public Object getRecord(int row)
   {
    return data[row];
   }



    /**
     * State 1 maps to yellow, 10 to green and -10 to red, each labeled with WfState.getWfStateBez.
     * Any other state gives a ColorValue holding only the value.
     */
    public ColorValue getColorValue(Object value, int wfstate)
    {
      if (wfstate == 1)
        return new ColorValue(value,YELLOW,YELLOW_S,WfState.getWfStateBez(wfstate));
      else if (wfstate == 10)
        return new ColorValue(value,GREEN,GREEN_S,WfState.getWfStateBez(wfstate));
      else if (wfstate == -10)
        return new ColorValue(value,RED,RED_S,WfState.getWfStateBez(wfstate));
      else
       return new ColorValue(value);
    }




   public Object getValueAt(int row, int col)
   {
    switch (col)
    {
       case 0: return getColorValue(data[row].getIdent(), data[row].getWfState());
       case 1: return getColorValue(WfTyp.getWfTypBez(data[row].getWfTyp()), data[row].getWfState());
       case 2: return getColorValue(data[row].getCreated(), data[row].getWfState());
       case 3: return getColorValue(data[row].getStamp(), data[row].getWfState());
       // Column 4 relies on persData having been rebuilt for the current data, which both the
       // constructor and setData do.
       case 4: return getColorValue(persData[row], data[row].getWfState());
       default: return new Object();
     }
   }
}
