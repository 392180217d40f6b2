/*
 * Supplies the rows of a table that lists testplan dependencies, one GloTpDependencyDO per row in
 * seven columns. For each cell, getValueAt first works out the row's dependency type from its ids
 * and then picks a column value. Only some columns apply to each type, and the others show empty
 * text. The enum's toString turns each type into a localized label through ResourcePool. Column 1
 * looks up the PVO name through the editor dialog's item lookup for the recipe id.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.mes.core.domain.entity.GloTpDependencyDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class DependencyAssignmentTableModel extends MesDefaultTableModel<GloTpDependencyDO> {

   public enum DEPENDENCY_TYPE {
      ATTRIBUTIVE(82444), VARIABLE(82445);

      private int resourceId;

      private DEPENDENCY_TYPE(int aResourceId) {
         this.resourceId = aResourceId;
      }

      @Override
      public String toString() {
         // The label is read from the resource pool each time it is needed, so it follows the
         // current resource language.
         return ResourcePool.getInstance().getString(resourceId);
      }
   }

   public DependencyAssignmentTableModel() {
      super("DependencyAssignmentTableModel");
   }

   @Override
   public void initColumns() {
      super.initColumns();
      // i is incremented after each use, so column n gets the id "DependencyAssignmentTableModel
      // n" and index n. The order here has to match the cases in getValueAt.
      int i = 0;

      addColumn("DependencyAssignmentTableModel " + i, new ResourceString(83064), i++, 70);

      addColumn("DependencyAssignmentTableModel " + i, new ResourceString(82993), i++, 70);

      addColumn("DependencyAssignmentTableModel " + i, new ResourceString(56542), i++, 50);

      addColumn("DependencyAssignmentTableModel " + i, new ResourceString(81835), i++, 120);

      addColumn("DependencyAssignmentTableModel " + i, new ResourceString(81885), i++, 120);

      addColumn("DependencyAssignmentTableModel " + i, new ResourceString(82994), i++, 120);

      addColumn("DependencyAssignmentTableModel " + i, new ResourceString(82995), i++, 120);

   }

   @Override
   public Object getValueAt(GloTpDependencyDO o, int col) {

      DEPENDENCY_TYPE type = null;

      // The catalog id is checked first, so it takes precedence. For example, catalog id 5 with
      // TPA parameter id 3 gives VARIABLE. Null or non-positive values for both ids leave the type
      // null.
      if (o.getDeponRcCatalogId() != null && o.getDeponRcCatalogId() > 0) {
         type = DEPENDENCY_TYPE.VARIABLE;
      }
      else if (o.getDependonTpaParamId() != null && o.getDependonTpaParamId() > 0) {
         type = DEPENDENCY_TYPE.ATTRIBUTIVE;
      }

      switch (col) {
      case 0:
         return o.isSyncron();
      case 1:
         return getPVOName(o.getDependOnRcId());
      case 2:
         return type != null ? type.toString() : "";
      case 3:
         // The name comes from the TPA data for attributive rows and from the RC data for variable
         // rows. Rows without a type show "unknown type".
         if (type != null && type.equals(DependencyAssignmentTableModel.DEPENDENCY_TYPE.ATTRIBUTIVE)) {
            return o.getDependOnTpaData().getName();
         }
         else if (type != null && type.equals(DependencyAssignmentTableModel.DEPENDENCY_TYPE.VARIABLE)) {
            return o.getDependOnRcData().getName();
         }
         else {
            return "unknown type";
         }
      case 4:
         // The constant is placed on the left so the call is made on a non-null value even when
         // type is null.
         if (DependencyAssignmentTableModel.DEPENDENCY_TYPE.ATTRIBUTIVE.equals(type)
               && o.getDeponTpaValueName() != null) {
            return o.getDeponTpaValueName();
         }
         else {
            return "";
         }
      case 5:
         if (DependencyAssignmentTableModel.DEPENDENCY_TYPE.ATTRIBUTIVE.equals(type) && o.getTpaResult() != null) {
            return o.getTpaResult().getName();
         }
         else {
            return "";
         }
      case 6:
         if (DependencyAssignmentTableModel.DEPENDENCY_TYPE.VARIABLE.equals(type) && o.getDeponRcDataResult() != null) {
            return o.getDeponRcDataResult().toString();
         }
         else {
            return "";
         }
      default:
         // Column indexes outside 0 to 6 get a new, empty Object.
         return new Object();
      }
   }

   private String getPVOName(long aRcId) {
      // Falls back to "unknown PVO" when the dialog has no item for the recipe id.
      GloTpHeadVersionItemDO tp = TestplanEditorDialog.getTpHeadVersionItemForRcId(aRcId);
      if (tp != null) {
         return tp.getPvoName();
      }
      return "unknown PVO";
   }
}
