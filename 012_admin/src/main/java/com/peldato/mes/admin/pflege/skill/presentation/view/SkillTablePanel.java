/*
 * Shows skills in a single-selection MesTable whose context menu offers new, edit, open and
 * remove. Each menu item fires a GuiAction aimed at this panel, and doAction forwards it, with the
 * selected skill where one is needed, to the owning PflegeGesamt. The menu items must exist before
 * the anonymous table is built, because its updatePopupMenu enables or disables them each time the
 * menu is shown. Edit permission is read once, in initialize, so later permission changes do not
 * alter the menu. The owner fills the table through getSkillTableModel.
 */
package com.peldato.mes.admin.pflege.skill.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.pflege.presentation.view.PflegeGesamt;
import com.peldato.mes.admin.pflege.skill.presentation.model.SkillTableModel;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.ListSelectionModel;

/**
 * Panel für die Anzeige und Bedienung von Skilles.
 */
public class SkillTablePanel extends GuiGridBagPanel {
  private static final long serialVersionUID = -5429353444958706003L;

  // Benutzerinterface
  private GuiMenuItem menuItemOpen = null;
  private GuiMenuItem menuItemEdit = null;
  private GuiMenuItem menuItemNew = null;
  private GuiMenuItem menuItemRemove = null;

  // Aktionen
  private GuiAction actOpen = new GuiAction(new GuiActionId(57911), this);
  private GuiAction actEdit = new GuiAction(new GuiActionId(56333), this);
  private GuiAction actNew = new GuiAction(new GuiActionId(58009), this);
  private GuiAction actRemove = new GuiAction(new GuiActionId(58865), this);

  // Tabelle
  private SkillTableModel tableModel = null;
  private MesTable table = null;
  
  private PflegeGesamt mainPanel;

  public SkillTablePanel(PflegeGesamt mp) {
    super(1);
    this.mainPanel = mp;
    LogHandler.debug("Calling TeamTablePanel");
    initialize();
  }

  /**
   * Komponenten initialisieren
   */
  private void initialize() {
    LogHandler.debug("TeamTablePanel.initialize()");

    this.menuItemOpen = new GuiMenuItem(actOpen);
    this.menuItemEdit = new GuiMenuItem(actEdit);
    this.menuItemNew = new GuiMenuItem(actNew);
    this.menuItemRemove = new GuiMenuItem(actRemove);

    tableModel = new SkillTableModel();
    table = new MesTable(tableModel) {
      private static final long serialVersionUID = 5916793210617550201L;

      // Edit, open and remove depend on a selected skill and are toggled here. New is never
      // disabled.
      public void updatePopupMenu(GuiPopupMenu popupMenu) {
        // Menüeinträge nur aktivieren, wenn ein Skill ausgewählt ist.
        if (getSelectedSkill() != null) {
          menuItemEdit.setEnabled(true);
          menuItemOpen.setEnabled(true);
          menuItemRemove.setEnabled(true);
        }
        else {
          menuItemEdit.setEnabled(false);
          menuItemOpen.setEnabled(false);
          menuItemRemove.setEnabled(false);
        }
        
        // Called after the toggling so the base class works with the already updated item states.
        super.updatePopupMenu(popupMenu);
      }
    };
    
    table.getPopupMenu().addSeparator();
    
    // Without edit permission, open is the only skill item added to the menu; new, edit and remove
    // are left out.
    if (mainPanel.hasEditPermission()) {
      table.getPopupMenu().add(this.menuItemNew);
      table.getPopupMenu().add(this.menuItemEdit);
    }    
    table.getPopupMenu().add(this.menuItemOpen);
    if (mainPanel.hasEditPermission()) {
      table.getPopupMenu().add(this.menuItemRemove);      
    }
    // Single selection guarantees getSelectedSkill refers to exactly one row.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Ausfüllen der gesamten Höhe des verfügbaren freien Raums erzwingen
    table.getWrappedComponent().setFillsViewportHeight(true);
    add(table, weight(1, 1));
  }

  /**
   * Liefert das Modell der Tabelle.
   * 
   * @return Modell der Tabelle
   */
  public SkillTableModel getSkillTableModel() {
    return tableModel;
  }

  /**
   * Liefert Tabelle
   * 
   * @return Tabelle der Skill
   */
  public MesTable getTable() {
    return table;
  }

  /**
   * Liefert den aktuell selektierten Skill.
   * 
   * @return aktuell selektierter Skill.
   */
  public BdeSkillDO getSelectedSkill() {
    // A row index of -1 means nothing is selected. In that case, or when the selected value is
    // null, the method returns null. Edit, open and remove would then receive null; the popup
    // normally prevents this by disabling those items.
    int selRow = table.getSelectedRowSorted();
    if (selRow > -1) {
      BdeSkillDO object = (BdeSkillDO) table.getSelectedValue();
      if (object != null) {
        return object;
      }
    }
    return null;
  }

  public void doAction(GuiAction action) {
    // Checks are tried in order and only the first matching action is delegated.
    if (action.hasActionId(new GuiActionId[] { actNew.getActionId() })) {
      // neu
      mainPanel.createNewSkill();
    }
    else if (action.hasActionId(new GuiActionId[] { actEdit.getActionId() })) {
      // editieren
      mainPanel.editSkill(getSelectedSkill()); 
    }
    else if (action.hasActionId(new GuiActionId[] { actOpen.getActionId() })) {
      // öffnen
      mainPanel.openSkill(getSelectedSkill());
    } 
    else if (action.hasActionId(new GuiActionId[] { actRemove.getActionId() })) {
      // entfernen
      mainPanel.removeSkill(getSelectedSkill());
    }
    // The base class always receives the action as well, whether or not one of the branches above
    // handled it.
    super.doAction(action);
  }
}
