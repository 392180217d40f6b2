/*
 * Two-list panel for assigning persons to the lohnart selected in the main panel. The left list
 * loads persons through the main panel's person search, and the right list loads the persons the
 * ControllingService maps to that lohnart. When the right list is first built, those persons are
 * removed from the left list. The ">" and "<" buttons move the selected entries between the two
 * list models and set the public updated flag. Nothing is sent to a service here; the two models
 * and the flag hold the pending assignment.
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
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.util.List;

/**
 * Panel to edit which persons are assigned and which are not.
 */
public class PersMapPanel extends GuiGridBagPanel {

  private static final long serialVersionUID = -1179493287343433633L;

  // The main panel
  private LohnartPflegePanel main = null;

  // The sub-panels
  private GuiGridBagPanel buttonPanel = null;

  // Buttons
  private GuiButton assignButton = null;
  private GuiButton removeButton = null;

  // Lists
  private GuiList origPersList = null;
  private GuiList assignedPersList = null;

  // Actions
  private GuiAction assignAction = null;
  private GuiAction removeAction = null;

  /**
   * Whether or not the assigned data has been changed.
   */
  public boolean updated = false;

  /**
   * The main panel must already have a lohnart selected, because building the assigned list reads
   * its id.
   */
  public PersMapPanel(LohnartPflegePanel mainDialog) {
    super(3);
    main = mainDialog;

    initialize();
  }

  /**
   * The first row holds the two headings with an empty label over the button column. The second
   * row holds the lists, which share any extra space through equal weights, with the buttons
   * between them.
   */
  private void initialize() {

    add(new GuiLabel(74379));
    add(new GuiLabel(0));
    add(new GuiLabel(74380));

    add(getOrigPersList(), weight(1.0, 1.0));
    add(getButtonPanel(), next().noInsets());
    add(getAssignedPersList(), weight(1.0, 1.0));
  }

  // --------------------------------- Components init methods --------------------------------- //

  /**
   * This method gets the original list of all employees.
   * 
   * @return The original employee list
   */
  public GuiList getOrigPersList() {
    // The tiny minimum and preferred sizes keep the list contents from sizing the layout, so the
    // space comes from the weights instead.
    if (origPersList == null) {
      origPersList = new GuiList();
      origPersList.setMinimumSize(new Dimension(1, 1));
      origPersList.setPreferredSize(new Dimension(1, 1));

      // Text criteria are set to empty strings and id criteria to -1L before the search is passed
      // to the main panel.
      PersonSearchObject pso = new PersonSearchObject();
      pso.setBenutzerKennung("");
      pso.setFirstName("");
      pso.setKstId(-1L);
      pso.setPersNo("");
      pso.setTeamId(-1L);
      pso.setName("");

      List<BdePersStammDO> result = main.getPersStammData(pso);
      // A null result leaves the list without the model built below.
      if (result != null) {
        MultiValueModel<Value2StringPair<BdePersStammDO>> origModel = new MultiValueModel<Value2StringPair<BdePersStammDO>>();
        for (BdePersStammDO persStammDO : result) {
          // Each entry keeps the person object as its value and shows it as "name - first name".
          origModel.addValue(new Value2StringPair<BdePersStammDO>(persStammDO,
              persStammDO.getName() + " - " + persStammDO.getVorname()));
        }

        origPersList.setModel(origModel);
      }
    }

    return origPersList;
  }

  /**
   * This method gets the list of all employees assigned to the selected lohnart.
   * 
   * @return The assigned employee list
   */
  public GuiList getAssignedPersList() {
    if (assignedPersList == null) {
      assignedPersList = new GuiList();
      assignedPersList.setMinimumSize(new Dimension(1, 1));
      assignedPersList.setPreferredSize(new Dimension(1, 1));

      List<BdePersStammDO> result = null;
      try {
        // Any Throwable, including one from reading the selected lohnart, goes to the exception
        // handler. The result then stays null and the list gets no model.
        result = ServiceLocator.getService(ControllingService.class).getLaPersMap(
            MesContext.instance().getSessionContext(), main.getSelectedLohnart().getLaId());
      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }

      if (result != null) {
        MultiValueModel<Value2StringPair<BdePersStammDO>> assignModel = new MultiValueModel<Value2StringPair<BdePersStammDO>>();
        for (BdePersStammDO persStammDO : result) {
          assignModel.addValue(new Value2StringPair<BdePersStammDO>(persStammDO,
              persStammDO.getName() + " - " + persStammDO.getVorname()));
        }

        assignedPersList.setModel(assignModel);

        // Remove the assigned persons from the original list
        MultiValueModel<Value2StringPair<BdePersStammDO>> temp = getOrigPersList().getModel();
        MultiValueModel<Value2StringPair<BdePersStammDO>> newOrigModel = new MultiValueModel<Value2StringPair<BdePersStammDO>>();
        for (Value2StringPair<BdePersStammDO> pair : temp) {
          // Each left entry is kept only if the service result does not contain its person. The
          // two lists come from separate calls, so this relies on how BdePersStammDO defines
          // equals.
          if (!result.contains(pair.getValue()))
            newOrigModel.addValue(pair);
        }
        getOrigPersList().setModel(newOrigModel);
      }
    }

    return assignedPersList;
  }

  // --------------------------------- Buttons init methods --------------------------------- //

  public GuiGridBagPanel getButtonPanel() {
    if (buttonPanel == null) {
      buttonPanel = new GuiGridBagPanel(1);
      buttonPanel.add(getAssignButton());
      buttonPanel.add(getRemoveButton());
    }
    return buttonPanel;
  }

  public GuiButton getAssignButton() {
    if (assignButton == null) {
      assignButton = new GuiButton();
      assignButton.setText(">");
      // Each button gets its own fresh action id, and doAction tells the two actions apart by
      // comparing them with these stored action objects.
      assignAction = assignButton.createAddAction(new GuiActionId(), this);
    }
    return assignButton;
  }

  public GuiButton getRemoveButton() {
    if (removeButton == null) {
      removeButton = new GuiButton();
      removeButton.setText("<");
      removeAction = removeButton.createAddAction(new GuiActionId(), this);
    }
    return removeButton;
  }

  @Override
  public void doAction(GuiAction action) {

    // updated is set as soon as a button is pressed, even with nothing selected. Each selected
    // entry is moved whole as the same object, so it keeps its person value and display text.
    if (action.equals(assignAction)) {
      updated = true;

      for (Object object : getOrigPersList().getSelectedObjects()) {
        getOrigPersList().getModel().removeValue(object);
        getAssignedPersList().getModel().addValue(object);
      }
    }

    if (action.equals(removeAction)) {
      updated = true;

      for (Object object : getAssignedPersList().getSelectedObjects()) {
        getAssignedPersList().getModel().removeValue(object);
        getOrigPersList().getModel().addValue(object);
      }

    }

    // The action is also passed on to the superclass after the lists have been changed.
    super.doAction(action);
  }
}
