/*
 * Shows one lock group in a modal dialog whose content is a LockGroupPanel. Before a group reaches
 * the base setValue, its lock-outs are loaded through services. A group known only by name is
 * first looked up by lock name through AdminLockService, then LockService supplies extended
 * information. CellMarker lets a table cell open such a dialog on double click, and shows a
 * disabled icon when the marker identifies no group.
 */
package com.peldato.mes.gui.lock.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.lock.domain.AdminLockService;
import com.peldato.mes.admin.lock.domain.LockGroupSearch;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class LockGroupDialog extends GuiValueDialog<GloLockGrpDO> implements Resources.AdmRes.Lock {
  static ResourceIcon  infoIcon         = new ResourceIcon(69475);
  static ResourceIcon  infoIconDisabled = new ResourceIcon(67038);
  /**
   * Text compared with the lock name in CellMarker.getImageIcon to detect a placeholder standing
   * for no group.
   */
  static ResourceString noLockGroup = new ResourceString(80019);
  LockGroupPanel infoPanel;

  public LockGroupDialog() {
    setTitleTitle(96461);
    setTitleText(96436);
    setModal(true);

    infoPanel = new LockGroupPanel();
    setContentPane(infoPanel);

    pack();
  }

  /**
   * Only the lock-outs are taken from the loaded group; the caller's object, with its other fields
   * untouched, is the one handed on. value must be non-null.
   */
  @Override
  public void setValue(GloLockGrpDO value) {
    value.setLockOuts(loadLockGroupDoFromAvailableInformations(value).getLockOuts());
    super.setValue(value);
  }
  
  GloLockGrpDO loadLockGroupDoFromAvailableInformations(GloLockGrpDO lockGroup) {
    // With neither an id nor a name there is nothing to query, and the group is returned
    // unchanged.
    if (lockGroup.getId() != null || lockGroup.getLockName() != null) {
      try {
        // A name-only group is first replaced by the stored group whose lock name equals that
        // name; the result then feeds the extended-information call.
        if (lockGroup.getId() == null) {
          lockGroup = (GloLockGrpDO) ServiceLocator.getService(AdminLockService.class).selectSingle(
              MesContext.instance().getSessionContext(), 
              new SearchObject[] {new LockGroupSearch().lockName().isEqualTo(lockGroup.getLockName())});
        }
        lockGroup = ServiceLocator.getService(LockService.class).loadLockGroupExtendedInformations(
            MesContext.instance().getSessionContext(),
            lockGroup);
      } catch (LookupException lex) {
         // A failed service lookup is reported through the exception handler, and the group as
         // loaded so far is returned, so setValue still proceeds.
         MesExceptionHandler.processThrowable(lex, ExceptionSource.CLIENT);
      }
    }
    return lockGroup;
  }

  /**
   * Cell marker with information icon and double click event
   */
  public static class CellMarker implements GuiCellMarker {
    GloLockGrpDO lockGroup = null;

    public CellMarker(GloLockGrpDO lockGroup) {
      this.lockGroup = lockGroup;
    }

    public CellMarker(Long lockGroupId, String lockGroupName) {
      // Builds a bare group carrying only id and name; the dialog loads the lock-outs when opened.
      this(new GloLockGrpDO().setId(lockGroupId).setLockName(lockGroupName));
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
      new LockGroupDialog().view(lockGroup);
    }

    @Override
    public ImageIcon getImageIcon() {
      // The disabled icon is shown when there is no id and the name is null, blank after trimming,
      // or equal to the no-group text. For example, id null with name "  " gives the disabled
      // icon, while id 5 with a null name gives the normal one.
      if (lockGroup.getId() == null 
          && (lockGroup.getLockName() == null || lockGroup.getLockName().trim().isEmpty() || lockGroup.getLockName().equals(noLockGroup.toString()))) {
        return infoIconDisabled; 
      }
      return infoIcon;
    }

    @Override
    public String toString() {
      return lockGroup.getLockName();
    }

    @Override
    public String getPrintOutput() {
      return toString();
    }

  }
}
