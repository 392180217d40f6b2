/*
 * Panel showing two team lists for the currently selected Lohnart of the owning
 * LohnartPflegePanel, with arrow buttons to move teams between them. The left list starts with the
 * teams returned by the main panel. The right list holds the teams the ControllingService maps to
 * that Lohnart's id, and those teams are then removed from the left list. Moves only change the
 * list models in memory and set the public updated flag.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.util.List;

public class TeamMapPanel
      extends GuiGridBagPanel
{

  private static final long serialVersionUID = 16374136086365694L;
  private LohnartPflegePanel main;
  private GuiGridBagPanel buttonPanel;
  private GuiButton assignButton;
  private GuiButton removeButton;
  private GuiList origTeamList;
  private GuiList assignedTeamList;
  private GuiAction assignAction;
  private GuiAction removeAction;
  public boolean updated;

  public TeamMapPanel(LohnartPflegePanel mainDialog)
  {
    super(3);
    this.main = mainDialog;
    initialize();
  }

  private void initialize()
  {
    add(new GuiLabel(74379));
    add(new GuiLabel(0));
    add(new GuiLabel(74380));
    // The left list is created before the right one here, and getAssignedTeamList also calls
    // getOrigTeamList, so the left model exists before it is filtered.
    add(getOrigTeamList(), weight(1.0, 1.0));
    add(getButtonPanel(), next().noInsets());
    add(getAssignedTeamList(), weight(1.0, 1.0));

  }

  public GuiList getOrigTeamList()
  {
    if (origTeamList == null) {
      origTeamList = new GuiList();
      // Tiny minimum and preferred sizes keep the list from requesting space for its content,
      // leaving its size to the 1.0 weights given in initialize.
      origTeamList.setMinimumSize(new Dimension(1, 1));
      origTeamList.setPreferredSize(new Dimension(1, 1));

      List<BdeTeamDO> result = main.getTeamData("", "", ' ', null);
      // A null result leaves this list without a model set here.
      if (result != null) {
        MultiValueModel<Value2StringPair<BdeTeamDO>> origModel =
              new MultiValueModel<Value2StringPair<BdeTeamDO>>();

        for (BdeTeamDO teamDO : result) {
          origModel.addValue(new Value2StringPair<BdeTeamDO>(teamDO,
                teamDO.getTeamNr() + " - " + teamDO.getTeamBez(true)));
        }
        origTeamList.setModel(origModel);
      }
    }
    return origTeamList;
  }

  public GuiList getAssignedTeamList()
  {
    if (assignedTeamList == null) {
      assignedTeamList = new GuiList();
      assignedTeamList.setMinimumSize(new Dimension(1, 1));
      assignedTeamList.setPreferredSize(new Dimension(1, 1));

      List<BdeTeamDO> result = null;
      try {
        // Any Throwable from the lookup goes to the exception handler as a server error. result
        // then stays null, so the right list gets no model and the left list is not filtered.
        result = ServiceLocator.getService(ControllingService.class).
              getLaTeamMap(MesContext.instance().getSessionContext(), main.getSelectedLohnart().
                    getLaId());
      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
      if (result != null) {
        MultiValueModel<Value2StringPair<BdeTeamDO>> assignModel =
              new MultiValueModel<Value2StringPair<BdeTeamDO>>();

        for (BdeTeamDO teamDO : result) {
          assignModel.addValue(new Value2StringPair<BdeTeamDO>(teamDO,
                teamDO.getTeamNr() + " - " + teamDO.getTeamBez(true)));
        }
        assignedTeamList.setModel(assignModel);

        MultiValueModel<Value2StringPair<BdeTeamDO>> temp =
              getOrigTeamList().getModel();

        MultiValueModel<Value2StringPair<BdeTeamDO>> newOrigModel = new MultiValueModel<Value2StringPair<BdeTeamDO>>();
        for (Value2StringPair<BdeTeamDO> pair : temp) {
          // Filtering relies on BdeTeamDO equality between objects from the two separate lookups;
          // a team not equal to any assigned one stays on the left.
          if (!result.contains(pair.getValue())) {
            newOrigModel.addValue(pair);
          }
        }

        getOrigTeamList().setModel(newOrigModel);
      }
    }
    return assignedTeamList;
  }

  public GuiGridBagPanel getButtonPanel()
  {
    if (buttonPanel == null) {
      buttonPanel = new GuiGridBagPanel(1);
      buttonPanel.add(getAssignButton());
      buttonPanel.add(getRemoveButton());
    }
    return buttonPanel;
  }

  public GuiButton getAssignButton()
  {
    if (assignButton == null) {
      assignButton = new GuiButton();
      assignButton.setText(">");
      // Each button gets its own new action id, and the returned action is kept so doAction can
      // tell the two buttons apart by equality.
      assignAction = assignButton.createAddAction(new GuiActionId(), this);
    }
    return assignButton;
  }

  public GuiButton getRemoveButton()
  {
    if (removeButton == null) {
      removeButton = new GuiButton();
      removeButton.setText("<");
      removeAction = removeButton.createAddAction(new GuiActionId(), this);
    }
    return removeButton;
  }

  @Override
  public void doAction(GuiAction action)
  {
    if (action.equals(assignAction)) {
      // The flag is set on every click, even when no team is selected.
      updated = true;
      for (Object object : getOrigTeamList().getSelectedObjects()) {
        // Selected objects are moved one by one from one model to the other; super.doAction is
        // still called afterwards for every action.
        getOrigTeamList().getModel().removeValue(object);
        getAssignedTeamList().getModel().addValue(object);
      }
    }
    if (action.equals(removeAction)) {
      updated = true;
      for (Object object : getAssignedTeamList().getSelectedObjects()) {
        getAssignedTeamList().getModel().removeValue(object);
        getOrigTeamList().getModel().addValue(object);
      }
    }
    super.doAction(action);
  }

}
