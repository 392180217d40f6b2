/*
 * A search panel with one text field for a skill level and a load button. Clicking the button
 * reaches doAction, which calls loadData. loadData passes the field's text to the owning
 * PflegeGesamt's getSkill and hands the returned list to setSkillTableData. Each component is
 * created lazily by its getter and cached in a field, so every later call returns the same
 * instance.
 */
package com.peldato.mes.admin.pflege.skill.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.pflege.presentation.view.PflegeGesamt;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.BorderFactory;

/**
 * Panel zur Anzeige und Navigation von Skilles.
 */
public class SkillSearchPanel extends GuiGridBagPanel {
  private static final long serialVersionUID = -1071499484526613646L;

  // UI-Komponenten
  private GuiGridBagPanel loadButtonPanel;

  private MesLoadButton btnLoadData;

  private GuiTextField nmbSkillLevel;

  private PflegeGesamt mainDialog;

  public SkillSearchPanel(PflegeGesamt md) {
    super(3);
    LogHandler.debug("Calling SkillSearchPanel");
    
    // Kept for loadData. If it is null, every load throws inside the try and is reported through
    // the exception handler instead of filling the table.
    mainDialog = md;
    
    initialize();
  }

  /**
   * Panel initialisieren.
   */
  private void initialize() {
    LogHandler.debug("SkillSearchPanel.initialize()");
    try {
      this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
      
      // The labelled text field is the only input. The empty labels fill the remaining grid cells,
      // and the first one, with horizontal weight 1, takes up the extra width.
      add(new GuiLabelComponent(68652, getNmbSkillLevel()));
      add(new GuiLabel(0), weight(1, 0));
      add(new GuiLabel(0));
      add(new GuiLabel(0));
      add(new GuiLabel(0));
      add(getLoadButtonPanel(), next().noInsets());
    }
    catch (Throwable th) {
      LogHandler.error("Initialize SkillSearchPanel failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Erzeugt ein Panel für die MesLoadButtons.
   * @return Ein Panel für die MesLoadButtons.
   */
  private GuiGridBagPanel getLoadButtonPanel() {
    if (loadButtonPanel == null) {
      loadButtonPanel = new GuiGridBagPanel();
      // The weighted empty label takes the free space in the button panel ahead of the load
      // button.
      loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
      loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
    }
    return loadButtonPanel;
  }

  /**
   * Erzeugt einen MesLoadButton, mit dem die Daten erneut geladen werden können.
   * @return Returns a MesLoadButton.
   */
  private MesLoadButton getLoadDataButton() {
    if (btnLoadData == null) {
      btnLoadData = new MesLoadButton();
      // Registers this panel as the target of LOAD_ACTION, so a click ends up in doAction.
      btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }
    return btnLoadData;
  }

  public GuiTextField getNmbSkillLevel() {
    if (nmbSkillLevel == null) {
      nmbSkillLevel = new GuiTextField();
      nmbSkillLevel.setMandatory(false);
      // The field starts without text. Whatever the user types, including nothing, is passed
      // unchanged to getSkill.
      nmbSkillLevel.setText(null);
    }
    return nmbSkillLevel;
  }
  
  public void doAction(GuiAction action) {
    // Only the load action is handled; any other action id is ignored.
    if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
      loadData();
    }
  }
  
  /**
   * Skilles-Daten laden
   */
  public void loadData() {
    LogHandler.debug("SkillSearchPanel.loadData()");
    try {
      String skillLevel = getNmbSkillLevel().getText();
      
      List<BdeSkillDO> skillList = mainDialog.getSkill(skillLevel);
      
      mainDialog.setSkillTableData(skillList);
    }
    catch (Exception e) {
      // A failed load is logged and reported to the user; the table keeps its earlier rows
      // because setSkillTableData is never reached.
      LogHandler.error("SkillSearchPanel.loadData() failed!", e);
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }
}
