/*
 * Feeds a read-only Swing table of archive log task rows, each an ArchivLogAdisChargeJoinObject
 * held in the list passed to the constructor or later to setData. getValueAt maps each of the 62
 * column indexes to one getter of the row object, in the same order as the columns built by
 * ArchiveLogTaskSearchTableColumnModel: 0 is the task name, 41 is the delmark serial count and 61
 * is the policy. Every cell value is wrapped through getColorValue, which picks red colours for
 * rows whose aborted state is ERROR and look-and-feel table colours otherwise. The column model
 * and this switch share column indexes only by position, so adding, removing or moving a column
 * means changing both in step.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.archiv.domain.ArchivLogAdisChargeJoinObject;
import com.peldato.mes.admin.archival.presentation.view.ArchivePolicyCellMarker;
import com.peldato.mes.core.domain.entity.BdeArchivLogTaskDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.List;

import javax.swing.UIManager;

public class ArchiveLogTaskSearchTableModel extends EasyWorksDefaultTableModel 
                                             implements Resources.Images {
   
   private static final long            serialVersionUID = -2327694033358038201L;
   
   /**
    * Rows in display order; row index n is dol.get(n). It may be null, which getRowCount treats as
    * zero rows.
    */
   private List<ArchivLogAdisChargeJoinObject>  dol;   

   public ArchiveLogTaskSearchTableModel(List<ArchivLogAdisChargeJoinObject> dol) {
         super("ArchiveLogTaskSearchTableModel");
      LogHandler.debug("Calling ArchiveLogTaskSearchTableModel");

      this.dol=dol;
   }
   
   public void setData(List<ArchivLogAdisChargeJoinObject> aDataList) {
      LogHandler.debug("ArchiveLogTaskSearchTableModel.setData()");
      // Only the list reference is replaced; the old list is not changed. The fire call that
      // follows tells listening tables to re-read every row, so without it the view keeps showing
      // the previous rows.
      this.dol=aDataList;
      fireTableDataChanged();
   }

   @Override
   public int getColumnCount() {
      // Fixed at 62 to match column indexes 0 to 61 of the column model and the switch in
      // getValueAt; a new column needs a new count, a new column-model entry and a new case.
      return 62;
   }

   @Override
   public int getRowCount() {
      int result = 0;
      if (this.dol != null) {
         result = dol.size();
      }
      return result;
   }

   @Override
   public boolean isCellEditable(int rowIndex, int columnIndex) {
      // Every cell is read-only, whatever its row or column.
      return false;
   }
   
   @Override
   public ArchivLogAdisChargeJoinObject getRecord(int aRow) {
      ArchivLogAdisChargeJoinObject result = null;
      // Only -1 is filtered as "no row". For example, with 3 rows, aRow 2 returns the third
      // object, while aRow 3 or -1 returns null.
      if ((aRow != -1) && (aRow < dol.size() )) {
         result = dol.get(aRow);
      }
      return result;
   }

   /**
    * Chooses colours by row state and hands the value to the inherited four-argument overload with
    * an empty string as the last argument. For an erroneous row it passes RED and DARK_RED.
    * Otherwise it passes the UIManager colours for "Table.background" and
    * "Table.selectionBackground", in that order.
    */
   protected ColorValue getColorValue(Object value, boolean isErroneous) {
      Color foregroundColor, backgroundColor;
      if (isErroneous) {
         foregroundColor = EWSwingComponentConstants.RED;
         backgroundColor = EWSwingComponentConstants.DARK_RED;
      }
      else {
         foregroundColor = UIManager.getColor("Table.background");
         backgroundColor = UIManager.getColor("Table.selectionBackground");
      }
      
      return getColorValue(value, foregroundColor, backgroundColor, "");
   }

   @Override
   public Object getValueAt(int row, int col) {
      ArchivLogAdisChargeJoinObject rowObject = dol.get(row);         
      
      boolean isErroneous = false;
      // The equals call is made on the ERROR constant, so a row whose aborted value is null counts
      // as not erroneous instead of failing here.
      if( rowObject != null && BdeArchivLogTaskDO.TASKABORTED.ERROR.equals(rowObject.getArchivLogTaskTaskAborted()) ) {
         isErroneous = true;
      }
      
      // The case numbers must stay aligned with the column model's order; a value returned under
      // the wrong case shows under another column's title.
      switch (col) {
      
      case 0:
         return getColorValue(rowObject.getArchivLogTaskTaskName(), isErroneous);
      case 1:
         // A null task mode becomes an empty string; otherwise its toString text is shown.
         return getColorValue(rowObject.getArchivLogTaskTaskMode() == null ? "" : rowObject.getArchivLogTaskTaskMode().toString(), isErroneous);
      case 2:
         return getColorValue(rowObject.getArchivLogTaskSeqNo(), isErroneous);
      case 3:
         return getColorValue(rowObject.getArchivLogTaskTaskStart(), isErroneous);
      case 4:
         return getColorValue(rowObject.getArchivLogTaskTaskEnd(), isErroneous);            
      case 5: 
             // Shows the enum constant's name, for example "ERROR", or an empty string when no
             // aborted value is set.
             if( rowObject.getArchivLogTaskTaskAborted() != null) {
                return getColorValue(rowObject.getArchivLogTaskTaskAborted().name(), isErroneous); 
             }
             else 
                return getColorValue("", isErroneous); 
      case 6:
            // Same null handling as case 5: the source's enum name is shown, or an empty string
            // when none is set.
            if( rowObject.getArchivLogTaskArchivSource() != null) {
               return getColorValue(rowObject.getArchivLogTaskArchivSource().name(), isErroneous); 
            }
            else 
               return getColorValue("", isErroneous);        
      case 7:
         return getColorValue(rowObject.getTaskResultMsg(), isErroneous);            
      case 8:
         return getColorValue(rowObject.getArchivLogTaskCntBomHead(), isErroneous); 
      case 9:
         return getColorValue(rowObject.getArchivLogTaskCntBomPos(), isErroneous); 
      case 10:
         return getColorValue(rowObject.getArchivLogTaskCntContainer(), isErroneous); 
      case 11:
         return getColorValue(rowObject.getCntContainerAttrib(), isErroneous); 
      case 12:
         return getColorValue(rowObject.getCntDuplicatedMessdat(), isErroneous); 
      case 13:
         return getColorValue(rowObject.getArchivLogTaskCntFailure(), isErroneous); 
      case 14:
         return getColorValue(rowObject.getCntMergeSerialunit(), isErroneous); 
      case 15:
         return getColorValue(rowObject.getCntMergeWorkorder(), isErroneous); 
      case 16:
         return getColorValue(rowObject.getArchivLogTaskCntMessdat(), isErroneous); 
      case 17:
         return getColorValue(rowObject.getArchivLogTaskCntPart(), isErroneous); 
      case 18:
         return getColorValue(rowObject.getArchivLogTaskCntRecipe(), isErroneous); 
      case 19:
         return getColorValue(rowObject.getCntRecipeData(), isErroneous); 
      case 20:
         return getColorValue(rowObject.getArchivLogTaskCntSerialunit(), isErroneous); 
      case 21:
         return getColorValue(rowObject.getCntSerialunitAttrib(), isErroneous); 
      case 22:
         return getColorValue(rowObject.getArchivLogTaskCntSetup(), isErroneous); 
      case 23:
         return getColorValue(rowObject.getArchivLogTaskCntShiplot(), isErroneous); 
      case 24:
         return getColorValue(rowObject.getArchivLogTaskCntUpload(), isErroneous); 
      case 25:
         return getColorValue(rowObject.getArchivLogTaskCntWorkorder(), isErroneous); 
      case 26:
         return getColorValue(rowObject.getArchivLogTaskCntWpHead(), isErroneous); 
      case 27:
         return getColorValue(rowObject.getArchivLogTaskCntWpPos(), isErroneous); 
      case 28:
         return getColorValue(rowObject.getCntPseudoFailure(), isErroneous); 
      case 29:
         return getColorValue(rowObject.getCntSetupChange(), isErroneous); 
      case 30:
         return getColorValue(rowObject.getCntSnrNotUsed(), isErroneous); 
      case 31:
         return getColorValue(rowObject.getCntWorkorderAttrib(), isErroneous); 
      case 32:
         return getColorValue(rowObject.getCntErrorArchivSnr(), isErroneous); 
      case 33:
         return getColorValue(rowObject.getCntDelFailure(), isErroneous); 
      case 34:
         return getColorValue(rowObject.getCntDelMessdatref(), isErroneous); 
      case 35:
         return getColorValue(rowObject.getCntDelMessdat(), isErroneous); 
      case 36:
         return getColorValue(rowObject.getCntDelPseudoFail(), isErroneous); 
      case 37:
         return getColorValue(rowObject.getCntDelSerialunit(), isErroneous); 
      case 38:
         return getColorValue(rowObject.getArchivLogTaskCntDelSetup(), isErroneous); 
      case 39:
         return getColorValue(rowObject.getCntDelSnrAttrib(), isErroneous); 
      case 40:
         return getColorValue(rowObject.getArchivLogTaskCntDelUpload(), isErroneous); 
      case 41:
         // Index 41, matching the Cnt-Delmark-Snr column in the column model.
         return getColorValue(rowObject.getCntDelmarkSnr(), isErroneous); 
      case 42:
         return getColorValue(rowObject.getCntDelSnrLog(), isErroneous); 
      case 43:
         return getColorValue(rowObject.getCntSerialunitLock(), isErroneous); 
      case 44:
         return getColorValue(rowObject.getCntDelSnrLock(), isErroneous); 
      case 45:
         return getColorValue(rowObject.getCntMessdatBck(), isErroneous); 
      case 46:
         return getColorValue(rowObject.getCntDelMessdatBck(), isErroneous); 
      case 47:
         return getColorValue(rowObject.getCntEquipmentRef(), isErroneous); 
      case 48:
         return getColorValue(rowObject.getCntEquipmentLog(), isErroneous); 
      case 49:
         return getColorValue(rowObject.getCntDelEquipmentLog(), isErroneous); 
      case 50:
         return getColorValue(rowObject.getArchivLogTaskCntIctTxt(), isErroneous); 
      case 51:
         return getColorValue(rowObject.getCntDelIctTxt(), isErroneous); 
      case 52:
         return getColorValue(rowObject.getArchivLogTaskCntIctTxtLines(), isErroneous); 
      case 53:
         return getColorValue(rowObject.getCntDelIcttxtLines(), isErroneous); 
      case 54:
         return getColorValue(rowObject.getArchivLogTaskCntBomWoPos(), isErroneous);  
      case 55:
         return getColorValue(rowObject.getChargeExt(), isErroneous);
      case 56:
         return getColorValue(rowObject.getChargeBez(), isErroneous);      
      case 57:
         return getColorValue(rowObject.getArtikel(), isErroneous);
      case 58:
         return getColorValue(rowObject.getArtbez(), isErroneous);
      case 59:
         return getColorValue(rowObject.getArtgrp(), isErroneous);
      case 60:
         return getColorValue(rowObject.getBezeichnung(), isErroneous);       
      case 61:
         // The policy cell carries an ArchivePolicyCellMarker built from the policy id as a long
         // and the policy name, not plain text, so the view code can work with both values.
         return getColorValue(new ArchivePolicyCellMarker(rowObject.getArchivPolicyId().longValue(), rowObject.getPolicyName()), isErroneous);       
     }
    
      // Reached only for a column index outside 0 to 61, which gets an empty string without
      // colouring.
      return "";
   }
}
