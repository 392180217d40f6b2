/*
 * Hosts the admin search-and-table view for work plan activity types. mesInitialize adds a lazily
 * built WpaTypesSplitPane, and the listener given to it here reaches the search panel's load
 * button. On LOAD_ACTION a progress-bar job queries WpaTypeController with the current search
 * criteria, then fills or clears the table. The toolbar New action is passed to the split pane.
 */
package com.peldato.mes.admin.activity.type.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.activity.type.presentation.control.WpaTypeController;
import com.peldato.mes.admin.workplan.presentation.MesAdminWorkplanPanel;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * 
 * <p><b>Thema:</b> WpaTypesPanel</p>
 * <p><b>Beschreibung:</b><br> 
 *  Panel für die GUI Suche f&uuml;r Activity Typen.</p>
 *
 */
public class WpaTypesPanel extends MesAdminWorkplanPanel implements ActionListener, Resources.WorkFlow, Resources.AdmRes, Resources.Basic {
  private WpaTypesSplitPane pnActivityTypes;
  private static final long serialVersionUID = -3768652485326463245L;
  
  /**
   * Standardkonstruktor
   */
  public WpaTypesPanel() {
    super(87767, 87663);
  }

  /**
   * {@inheritDoc}
   */
  public boolean mesHasPermission() {
    return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ACTIVITY_TYPES);
  }

  /**
   * {@inheritDoc}
   */
  protected void mesInitialize() {
    pnActivityTypes = getWpaTypePanel();
    add(pnActivityTypes);
  }

  /**
   * Erzeugt einen neuen Activity Typ.
   */
  @MesToolBarListener(MesToolBarAction.New)
  public void createNew() {
    // The split pane shows the create dialog and afterwards reruns the current search, so a new
    // type appears without pressing load.
    pnActivityTypes.createNewType();
  }

  /** 
   * {@inheritDoc}
   */
  public void actionPerformed(ActionEvent e) {}

  /**
   * Builds the split pane only once; mesInitialize and the load callback both go through here, so
   * they share the single instance kept in pnActivityTypes.
   */
  private WpaTypesSplitPane getWpaTypePanel() {
    if (pnActivityTypes == null) {
      pnActivityTypes = new WpaTypesSplitPane(
          new GuiActionListener() {
            public void doAction(GuiAction action) {
              // Any action other than LOAD_ACTION is ignored; the search panel registers this
              // listener on its load button.
              if (action.equals(MesLoadButton.LOAD_ACTION)) {
                MesProgressBarThread progress = new MesProgressBarThread(87663) {
                  protected void runJob() {
                    // The criteria are read when the job runs, so they reflect the search fields
                    // at that moment rather than at button creation.
                    List<BdeWpActivityTypeDO> res = WpaTypeController.getInstance().getWpaType(getWpaTypePanel().getWpaTypeSearchPanel().getSearchObject());                    
                    // The table update and any dialog are handed to GuiUtilities.invokeLater
                    // instead of being done directly inside runJob.
                    GuiUtilities.invokeLater(new Runnable(){
                      public void run() {
                        if (res != null && !res.isEmpty()) {
                          getWpaTypePanel().getWpaTypeTablePanel().getWpaTypesTableModel().setValues(res);
                          getWpaTypePanel().getWpaTypeTablePanel().getWpaTypesTable().doOptimaleSpaltenBreite(1000);
                        } else {
                          // A null or empty result clears the rows of the previous search and
                          // shows an info dialog rather than leaving old results visible.
                          getWpaTypePanel().getWpaTypeTablePanel().getWpaTypesTableModel().removeAllValues();
                          GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);
                        }
                      }
                    });
                  }
                };
                progress.start();
              }
            }
          }, MesContext.instance().getFrame()) ;
    }
    return pnActivityTypes;
  }

}
