/*
 * Shows workflow definitions as a read-only table whose first column is rendered as an icon. For
 * that column, getValueAt returns an integer code. The MappingCellRenderer installed in
 * createColumnModel2 turns the codes 0, 1, -1, 4 and 5 into icons, so the codes produced there and
 * the mappings must stay in step. Null input becomes an empty array, and setData fires a
 * data-changed event.
 */
package com.peldato.mes.admin.workflow.presentation;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfRef;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;

import java.util.Map;

import javax.swing.ImageIcon;

public class PnWorkflowRefTableModel extends EasyWorksDefaultTableModel implements Resources.Basic, Resources.WorkFlow
{
     WfRef[] data = new WfRef[]{};

     private String[] columns =
         new String[]
             {
               resPool.getString(58469),
               resPool.getString(58672),
               resPool.getString(69646),
                 resPool.getString(68162),
               resPool.getString(58653),
               resPool.getString(58601),
               resPool.getString(69647)
             };


     private int[] widths =
         new int[]
         {
            50
           ,90
           ,70
             ,130
             ,130
             ,130
           ,90
           ,60
         };


     public PnWorkflowRefTableModel(WfRef[] grpStammDaten)
   {
     super("PnWorkflowRefTableModel");
    if ( grpStammDaten == null )
     grpStammDaten = new WfRef[]{};

    data = grpStammDaten;
    // Runs after the field initializers, so updateStateRenderer and TXT_Utilities_NEW are already
    // set even though they are declared below the constructor.
    createColumnModel2();
   }
  private final String TXT_Utilities_NEW = resPool.getString(69656);

   protected MappingCellRenderer updateStateRenderer = new MappingCellRenderer();

    /**
     * Pairs each column 0 code with an icon. Codes 4 and 5 are the ones getValueAt returns while a
     * user edits the entry; any other value comes from getReleasedObj.
     */
    private CodeValueMap[] _createUpdateStateMappings()
    {
        final ImageIcon UPD_STATE_ORG_ICON = resPool.getImageIcon(67158);
        final ImageIcon UPD_STATE_UPD_ICON = resPool.getImageIcon(67040);
        final ImageIcon UPD_STATE_LOCK_ICON = resPool.getImageIcon(67044);
        final ImageIcon UPD_STATE_UNLOCK_ICON = resPool.getImageIcon(67045);
        final ImageIcon UPD_STATE_UNRELEASED_ICON = resPool.getImageIcon(67046);

        final CodeValueMap[] MAPPINGS = new CodeValueMap[]{
            new CodeValueMap(0, UPD_STATE_UNRELEASED_ICON)
            , new CodeValueMap(1, UPD_STATE_ORG_ICON)
            , new CodeValueMap(-1, UPD_STATE_UPD_ICON)
            , new CodeValueMap(4,  UPD_STATE_LOCK_ICON)
            , new CodeValueMap(5,  UPD_STATE_UNLOCK_ICON)
        };

        return MAPPINGS;
    } // ENDE private ... _createUpdateStateMappings()

    public void createColumnModel2()
  {
  for (int i = 0; i <columns.length; i++)
      addColumn (columns[i], columns[i], i, widths[i]);
      // After setting the mappings, column 0 is found by the header text handed to addColumn, so
      // only the first column gets the icon renderer.
      updateStateRenderer.setMappings((Map.Entry[]) _createUpdateStateMappings());
      ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columns[0]))).setCellRenderer(updateStateRenderer);
  }

  public WfRef[] getData()
  {
   return data;
  }

  public void setData(WfRef[] grpStammDaten)
  {
   if ( grpStammDaten == null )
    grpStammDaten = new WfRef[]{};

   data = grpStammDaten;
   fireTableDataChanged();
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
       // Only -1, or an index at or past data.length, gives null; other indexes are read straight
       // from data.
       if ((row != -1) && (row < data.length))
           return data[row];
       else return null;
   }


   public Object getValueAt(int row, int col)
   {
    switch (col)
    {
      case 0:
             // A nonzero edit user id overrides the release value. The cell shows 5 when the
             // current person is editing and 4 when anyone else is, and these codes pick the icons
             // mapped to 5 and 4.
             if (data[row].getEditUserId() != 0 ) //wird von irgend jemand anderer/mir bearbeitet
             {
                 if (data[row].getEditUserId() == MesContext.instance().getPersId())
                   return 5; //von mir bearbeitet
                 else return 4; //von irgend jemand anderer bearbeitet
             }
             else return data[row].getReleasedObj();
       case 1: return data[row].getName();

       case 2: return WfTyp.getWfTypBez(data[row].getWfTyp()); //Typ
       case 3: return data[row].getDescription();
       case 4: return data[row].getValidFrom();
       case 5: return data[row].getValidTo();
       case 6:
           // Version -1 is shown as the TXT_Utilities_NEW text instead of a version object.
           if ( data[row].getWfVers() == -1 ) return TXT_Utilities_NEW;
       else return data[row].getWfVersObj();
       default: return new Object();
     }
   }
}
