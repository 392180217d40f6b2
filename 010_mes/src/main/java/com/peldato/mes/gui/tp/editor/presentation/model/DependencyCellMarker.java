/*
 * Marks a table cell that may carry a testplan dependency. The cell shows an "on" icon when the
 * dependency id is positive and an "off" icon otherwise. Double-clicking a marked cell fetches
 * that dependency's entries for the head version and shows them in a modal table dialog. equals,
 * hashCode and compareTo treat a null id and any non-positive id as the same "no dependency"
 * value. Among themselves, positive ids are ordered and compared by value.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.core.domain.entity.GloTpDependencyDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.view.DependencyAssignmentDialog;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class DependencyCellMarker implements EasyWorksDefaultCellMarker, Comparable {

   /**
    * The icons are loaded once when the class is loaded and are shared by all markers.
    */
   private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);
   private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);

   private Long tpDependencyId;
   private int tpHeadVersion;
   private Component component;

   public DependencyCellMarker(Component aComponent, Long aTpDependencyId, int aTpHeadVersion) {
      this.component = aComponent;
      this.tpDependencyId = aTpDependencyId;
      this.tpHeadVersion = aTpHeadVersion;
   }

   @Override
   public ImageIcon getImageIcon() {
      if (tpDependencyId != null && tpDependencyId > 0) {
         return iconOn;
      }
      else {
         return iconOff;
      }
   }

   @Override
   public String getPrintOutput() {
      // toString returns a single space, so the printed cell shows up as blank.
      return this.toString();
   }

   @Override
   public void onDoubleClick(MouseEvent mouseEvent) {
      // Cells with a null or non-positive id do nothing when double-clicked.
      if (tpDependencyId != null && tpDependencyId > 0) {
         GuiDialog dialog = new GuiDialog(component);
         dialog.setModal(true);
         dialog.setSize(DependencyAssignmentDialog.DIM);
         dialog.addButton(GuiButton.CLOSE_ACTION_ID);
         dialog.setTitleTitle(82962);

         DependencyAssignmentTableModel tableModel = new DependencyAssignmentTableModel();
         MesTable table = new MesTable(tableModel);
         // The dependencies are loaded from the server while the dialog is being built. A failed
         // load is reported by getTpDependencys, which then passes null to the model.
         tableModel.setValues(getTpDependencys());

         GuiGridBagPanel panel = new GuiGridBagPanel(1);
         panel.add(table, panel.weight(1.0, 1.0));

         dialog.add(panel);
         // The dialog is modal, so this call returns only after the user closes it.
         dialog.setVisible(true);
      }
   }

   private List<GloTpDependencyDO> getTpDependencys() {
      List<GloTpDependencyDO> result = null;
      try {
         if (tpDependencyId != null && tpDependencyId > 0) {
            result = ServiceLocator.getService(RecipeAdminService.class).getDependencies(
                  MesContext.instance().getSessionContext(), tpDependencyId, tpHeadVersion);
         }
      }
      catch (Exception ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
      return result;
   }

   @Override
   public String toString() {
      return " ";
   }

   @Override
   public int compareTo(Object otherObj) {
      // Null and objects that are not markers always compare as smaller than this marker.
      if (otherObj == null) {
         return 1;
      }
      if (!(otherObj instanceof DependencyCellMarker)) {
         return 1;
      }
      DependencyCellMarker other = (DependencyCellMarker) otherObj;
      if (tpDependencyId == null && other.getTpDependencyId() == null) {
         return 0;
      }
      else if (tpDependencyId != null && other.getTpDependencyId() == null) {
         // A positive id sorts after a null one. A non-positive id is treated as equal to null.
         return (tpDependencyId > 0) ? 1 : 0;
      }
      else if (tpDependencyId == null && other.getTpDependencyId() != null) {
         return (other.getTpDependencyId() > 0) ? -1 : 0;
      }
      else if (tpDependencyId <= 0 && other.getTpDependencyId() <= 0) {
         return 0;
      }
      return tpDependencyId.compareTo(other.getTpDependencyId());
   }

   Long getTpDependencyId() {
      return tpDependencyId;
   }

   @Override
   public boolean equals(Object otherObj) {
      if (otherObj != null && otherObj instanceof DependencyCellMarker) {
         DependencyCellMarker other = (DependencyCellMarker) otherObj;
         if (tpDependencyId == null && other.getTpDependencyId() == null) {
            return true;
         }
         if (tpDependencyId != null && other.getTpDependencyId() == null) {

            // A non-null, non-positive id is equal to a null one, which matches the "no
            // dependency" rule in compareTo.
            return (tpDependencyId <= 0) ? true : false;
         }
         if (tpDependencyId == null && other.getTpDependencyId() != null) {

            return (other.getTpDependencyId() <= 0) ? true : false;
         }

         // Two positive ids are equal only if their values match. Non-positive ids are equal to
         // each other.
         if (tpDependencyId > 0 && other.getTpDependencyId() > 0) {
            return tpDependencyId.equals(other.getTpDependencyId());
         }
         // At this point at least one id is non-positive, so the result is true only when both are
         // non-positive.
         return ((tpDependencyId > 0) == (other.getTpDependencyId() > 0)) ? true : false;

      }
      return false;
   }

   @Override
   public int hashCode() {
      // Every "no dependency" marker hashes to 0, which keeps hashCode consistent with equals.
      return (tpDependencyId != null && tpDependencyId > 0) ? tpDependencyId.hashCode() : 0;
   }
}
