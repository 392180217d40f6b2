/*
 * Edits or shows one lock class in a modal dialog whose content is a LockClassPanel. Each change
 * event from the panel makes the dialog re-run its validity check, and the check asks the panel
 * whether the name field holds text. CellMarker lets a table cell show an info icon and open a new
 * dialog on the marked lock class when double-clicked.
 */
package com.peldato.mes.gui.lock.view;

import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class LockClassDialog extends GuiValueDialog<GloLockClassDO> implements Resources.AdmRes.Lock {
  static ResourceIcon infoIcon = new ResourceIcon(69475);

  LockClassPanel infoPanel;

  public LockClassDialog() {
    setModal(true);
    setTitleTitle(96461);
    setTitleText(96460);

    infoPanel = new LockClassPanel();
    // Every CHANGED event from the panel triggers checkValidity, so validity tracks the name field
    // as the user types.
    infoPanel.addPropertyChangeListener(LockClassPanel.CHANGED, e -> checkValidity());
    setContentPane(infoPanel);

    pack();
  }

  /**
   * Valid exactly when the panel's name field holds at least one character.
   */
  public boolean hasValidValue() {
    return infoPanel.isSaveable();
  }

  /**
   * Cell marker with information icon and double click event
   */
  public static class CellMarker implements GuiCellMarker {
    GloLockClassDO lockClass;

    public CellMarker(GloLockClassDO lockClass) {
      this.lockClass = lockClass;
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
      // A new dialog is built for each double click, so no panel state carries over between
      // clicks.
      new LockClassDialog().view(lockClass);
    }

    @Override
    public ImageIcon getImageIcon() {
      return infoIcon;
    }

    @Override
    public String toString() {
      // A null lock class is rendered, and printed, as empty text.
      return lockClass == null ? "" : lockClass.getName();

    }

    @Override
    public String getPrintOutput() {
      return toString();
    }

  }
}
