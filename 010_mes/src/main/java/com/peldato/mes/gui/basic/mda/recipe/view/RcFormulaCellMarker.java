package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloFormulaBaseDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.formula.control.FormulaEditorController;
import com.peldato.mes.gui.formula.view.FormulaEditorDialog;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Table cell marker for a formula reference: shows one of two icons and opens the formula editor
 * on double-click, but only when the id is positive.
 */
public class RcFormulaCellMarker implements EasyWorksDefaultCellMarker, Comparable {

  private Long formulaId;
  private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);
  private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(66452);

  private TestplanTree testplanTree;
  private Component component;

  /**
   * Erzeugt einen neuen RcFormulaCellMarker
   * @param aComponent Eltern-Component fuer den FormulaEditor
   * @param aFormulaId Id der Formel
   * @category Constructor
   */
  public RcFormulaCellMarker(Component aComponent, Long aFormulaId, TestplanTree aTestplanTree) {
    formulaId = aFormulaId;
    testplanTree = aTestplanTree;
    component = aComponent;
  }

  /* (non-Javadoc)
   * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
   */
  public String getPrintOutput() {
    return " ";
  }

  /* (non-Javadoc)
   * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
   */
  public ImageIcon getImageIcon() {
    // A null, zero or negative id counts as "no formula" and gets the off icon.
    if(formulaId != null && formulaId > 0) {
      return iconOn;
    } else {
      return iconOff;
    }
  }

  /* (non-Javadoc)
   * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#toString()
   */
  public String toString() {
    return " ";
  }

  /* (non-Javadoc)
   * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(java.awt.event.MouseEvent)
   */
  public void onDoubleClick(MouseEvent anEvent) {
    // Without a positive id there is nothing to load, so the double-click is ignored.
    if (formulaId != null && formulaId > 0) {
      showQuickErrorDialog();
    }
  }

  /**
   * Oeffnet den FormulaEditor mit der Formel, auf welche sich der CellMarker bezieht
   */
  private void showQuickErrorDialog() {
    // A failed lookup is reported through the exception handler and yields null, so no dialog
    // opens then.
    GloFormulaBaseDO formulaBase = getFormula();

    if (formulaBase != null) {
      FormulaEditorDialog dialog = new FormulaEditorDialog(
          component, testplanTree, formulaBase, 0);
      dialog.setVisible(true);
    }
  }

  /**
   * Liefert die Formel-Daten-Objekt, auf welche sich der CellMarker bezieht
   * @return Daten-Objekt der Formel
   */
  private GloFormulaBaseDO getFormula() {
    // Any exception from the controller is reported as a server error here and never reaches the
    // caller.
    try {
      return FormulaEditorController.getInstance().getFormula(formulaId);
    } catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
    return null;
  }

  /* (non-Javadoc)
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  public int compareTo(Object otherObj) {
    // Null and other types sort below every marker, which makes this ordering asymmetric against
    // foreign objects.
    if (otherObj == null) {
      return 1;
    }
    
    if (!(otherObj instanceof RcFormulaCellMarker)) {
      return 1;
    }
    RcFormulaCellMarker other = (RcFormulaCellMarker) otherObj;
    
    // A null id ranks like a non-positive one: null against 5 gives -1, null against 0 or -3 gives
    // 0.
    if(formulaId == null && other.getFormulaId() == null) {
      return 0;
    } else if(formulaId != null && other.getFormulaId() == null) {
      return formulaId > 0 ? 1 : 0;
    } else if(formulaId == null && other.getFormulaId() != null) {
      return other.getFormulaId() > 0 ? -1 : 0;      
    } else if(formulaId <= 0 && other.getFormulaId() <= 0) {
      return 0;
    } else {
      // With both ids set and one positive, raw values are compared, so 3 against 7 gives -1.
      return formulaId.compareTo(other.getFormulaId());
    }
  }
  
  /**
   * Getter for formulaId
   * @return formulaId
   */
  Long getFormulaId() {
    return formulaId;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object otherObj) {
    // Two positive ids are equal only if their values match; null and non-positive ids are equal
    // to each other, as in compareTo.
    if(otherObj == null || !(otherObj instanceof RcFormulaCellMarker)) {
      return false;
    }
    RcFormulaCellMarker other = (RcFormulaCellMarker) otherObj;

    if(formulaId == null && other.getFormulaId() == null) {
      return true;
    } else if(formulaId != null && other.getFormulaId() == null) {
      return formulaId <= 0;
    } else if(formulaId == null && other.getFormulaId() != null) {
      return other.getFormulaId() <= 0;      
    } else {
      if(formulaId > 0 && other.getFormulaId() > 0) {
        return formulaId.equals(other.getFormulaId());
      }
      return (formulaId > 0) == (other.getFormulaId() > 0);
    }
  }

  @Override
  public int hashCode() {
    return (formulaId != null && formulaId > 0) ? formulaId.hashCode() : 0;
  }
}
