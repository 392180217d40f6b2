package com.peldato.mes.admin.pflege.skill.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.pflege.skill.presentation.model.UserGroupAssignSkillTableModel;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesSkillComboBox;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Fenster zur Definition der Skills, die einer Usergruppe zugewiesen werden.
 *
 */
public class UserGroupSkillAssignDialog extends GuiDialog implements ListSelectionListener {
  private static final long serialVersionUID = -7869183203733206794L;

  /**
   * Panel, das alle Elemente diesen Panels enthält.
   */
  private GuiGridBagPanel mainPanel = null;
  
  /**
   * Usergruppe deren Skills definiert/zugewiesen werden.
   */
  private BdeUserGroupDO userGroup = null;
  
  // Funktionsknöpfe/Menüitems
  private GuiButton addButton = null;
  private GuiButton editButton = null;
  private GuiButton deleteButton = null;
  private GuiMenuItem menuItemNew = null;
  private GuiMenuItem menuItemEdit = null;
  private GuiMenuItem menuItemDelete = null;
  
  // Aktionen
  private GuiAction actionNew = new GuiAction(GuiButton.NEW_ACTION, this);
  private GuiAction actionEdit = new GuiAction(GuiButton.EDIT_ACTION, this);
  private GuiAction actionDelete = new GuiAction(GuiButton.DELETE_ACTION, this);
  
  // Tabelle
  private MesTable table = null;
  private UserGroupAssignSkillTableModel tableModel = null;
  
  private boolean editPermission;
  private boolean hasChanges = false;

  /**
   * Modal dialog that edits a user group's skill assignments in memory and saves them only when OK
   * is pressed; the group must be non-null because its name and id are read right away.
   */
  public UserGroupSkillAssignDialog(Component aComp, BdeUserGroupDO aUserGroup, boolean aditPermission) {
    super(aComp);
    this.userGroup = aUserGroup;
    this.editPermission = aditPermission;
    this.setTitleTitle(85953);
    this.setTitleText(new ResourceMessage(97722, new Object[]{aUserGroup.getName()}));
    this.setModal(true);
    // Größe definieren
    setMinimumSize(new Dimension(950,450));
    setPreferredSize(new Dimension(950,450));
    // Components must be built before loadData, because the selection handler it calls reads the
    // table and the menu items.
    initComponents();
    // Daten anzeigen
    loadData();
  }
  
  /**
   * Initialisiert die Komponenten des Dialogs.
   */
  private void initComponents(){
    // Panel hinzufügen
    this.add(getMainPanel());
    // Buttons
    addButton(GuiButton.CANCEL_ACTION_ID);
    if (editPermission) {
      // Without edit permission only Cancel is offered, so nothing can be saved.
      addButton(GuiButton.OK_ACTION_ID);      
    }
  }
  
  /**
   * Erzeugt ein Panel, das alle Elemente diesen Panels enthält.
   * @return Ein Panel, das alle Elemente diesen Panels enthält.
   */
  private GuiGridBagPanel getMainPanel(){
    if (mainPanel == null){
      // neues Panel
      mainPanel = new GuiGridBagPanel(4);
      // Funktionsbuttons
      if (editPermission) {
        mainPanel.add(getAddButton(), mainPanel.weight(0,0));
        mainPanel.add(getEditButton(), mainPanel.weight(0,0));
        mainPanel.add(getDeleteButton(), mainPanel.weight(0,0));
      }
      // The empty label fills the fourth cell of the top row so the table below, which spans all
      // four columns, starts on a new row.
      mainPanel.add(new GuiLabel(""), mainPanel.weight(0,0));        
      // Tabelle
      mainPanel.add(getTable(), mainPanel.span(4, 1).weight(1,1));
    }
    return mainPanel;
  }
  
  /**
   * Button zum Hinzufügen eines Skills.
   * @return Button zum Hinzufügen eines Skills.
   */
  private GuiButton getAddButton(){
    if (addButton == null){
      addButton = new GuiButton(GuiButton.NEW_ACTION);
      addButton.addGuiActionListener(this);
    }
    return addButton;
  }
  
  /**
   * Button zum Editieren des ausgewählten Skills.
   * @return Button zum Editieren des ausgewählten Skills.
   */
  private GuiButton getEditButton(){
    if (editButton == null){
      editButton = new GuiButton(GuiButton.EDIT_ACTION);
      editButton.addGuiActionListener(this);
    }
    return editButton;
  }
  
  /**
   * Button zum Entfernen der Skills.
   * @return Button zum Entfernen der Skills.
   */
  private GuiButton getDeleteButton(){
    if (deleteButton == null){
      deleteButton = new GuiButton(GuiButton.DELETE_ACTION);
      deleteButton.addGuiActionListener(this);
    }
    return deleteButton;
  }
  
  /**
   * Tabelle zur Anzeige der Informationen.
   * @return Tabelle zur Anzeige der Informationen.
   */
  private MesTable getTable(){
    if (table == null){
      menuItemNew = new GuiMenuItem(actionNew);
      menuItemEdit = new GuiMenuItem(actionEdit);
      menuItemDelete = new GuiMenuItem(actionDelete);
      
      table = new MesTable(getTableModel());
      if (editPermission) {
        table.getPopupMenu().addSeparator();
        table.getPopupMenu().add(menuItemNew);
        table.getPopupMenu().add(menuItemEdit);
        table.getPopupMenu().add(menuItemDelete);      
      }
      // Multiple selection allows deleting several rows; editing is allowed only when exactly one
      // row is selected.
      table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      table.getSelectionModel().addListSelectionListener(this);
      // Ausfüllen der gesamten Höhe des verfügbaren freien Raums erzwingen
      table.getWrappedComponent().setFillsViewportHeight(true);
    }
    return table;
  }
  
  /**
   * Tabellenmodell zur Anzeige der Informationen.
   * @return Tabellenmodell zur Anzeige der Informationen.
   */
  private UserGroupAssignSkillTableModel getTableModel(){
    if (tableModel == null){
      tableModel = new UserGroupAssignSkillTableModel(this);
    }
    return tableModel;
  }
  
  /**
   * Die Informationen aus der Datenhaltung werden geladen und dargestellt.
   */
  private void loadData(){
    try {
      // A failed load is reported as a server error; the table then stays empty and the button
      // states are not updated.
      getTableModel().setValues (
          ServiceLocator.getService(PersonService.class).getSkillsAssignedToUserGroup(MesContext.instance().getSessionContext(), userGroup.getId()));
      // Spaltenbreiten optimieren.
      getTable().doOptimaleSpaltenBreite();
      // Buttons de-/aktivieren
      valueChanged(null);
    }
    catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }
  
  public void doAction(GuiAction action) {
    // OK closes the dialog only after saveData succeeds; a failed save keeps it open so the user
    // can retry or cancel.
    if (GuiButton.NEW_ACTION.equals(action.getActionId())) {
      addSkill();
    }
    else if (GuiButton.EDIT_ACTION.equals(action.getActionId())) {
      editSkill();
    }
    else if (GuiButton.DELETE_ACTION.equals(action.getActionId())) {
      removeSkills();
    }
    else if ((GuiButton.OK_ACTION_ID.equals(action.getActionId()) && saveData()) || 
        GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
      super.doAction(action);
    }
  }
  
  /**
   * Starten des Dialogs zur Definition einer neuen Skill-Zuweisung.
   */
  private void addSkill(){
    // Dialog starten
    GuiDialog dialog = new SingleAssignmentEditDialog(this, null);
    dialog.setVisible(true);
    // Prüfen, ob Aktion bestätigt wurde
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      // Änderungen durchgeführt
      hasChanges = true;
      // Usergruppen-Id setzen
      ((SingleAssignmentEditDialog) dialog).getSkillAssignment().setUserGroupId(userGroup.getId());
      
      // Daten hinzufügen
      tableModel.addValue(((SingleAssignmentEditDialog) dialog).getSkillAssignment());
      // Spaltenbreiten optimieren
      getTable().doOptimaleSpaltenBreite();
    }
  }
  
  /**
   * Editieren der ausgewählten Skill-Zuweisung.
   */
  private void editSkill(){
    // The Edit button is disabled unless exactly one row is selected, but the menu action can
    // still arrive, so this is checked again.
    if (table.getSelectedRows().length != 1) {
      return;
    }
    // Dialog starten
    GuiDialog dialog = new SingleAssignmentEditDialog(this, (BdeUserGroupSkillDO)table.getSelectedValue());
    dialog.setVisible(true);
    // Prüfen, ob Aktion bestätigt wurde
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      // The edit dialog changed the row's object in place, so the model only needs to be told to
      // repaint.
      hasChanges = true;
      // Daten bereits durch Übergabe des Objektes geändert
      tableModel.fireTableDataChanged();
      // Spaltenbreiten optimieren
      getTable().doOptimaleSpaltenBreite();
    }
  }
  
  /**
   * Die Skill-Zuweisungen entfernen, die in der Tabelle selektiert sind.
   */
  private void removeSkills(){
    // Alle ausgewählten Zeilen werden entfernt.
    int[] selectedRows = table.getSelectedRowsSorted();
    // von unten nach oben durchlaufen um zu vermeiden, dass der Index sich
    // ändert
    for (int counter = selectedRows.length - 1; counter >= 0; counter--) {
      // Entfernen
      getTableModel().removeValue(selectedRows[counter]);
      // Änderungen durchgeführt
      hasChanges = true;
    }
  }
  
  /**
   * Speichern der definierten Informationen in der Datenhaltung.
   * @return True, wenn das Speichern erfolgreich war.
   */
  private boolean saveData(){
    // Prüfen, ob Daten geändert wurden
    if (!hasChanges) {
      // Nothing changed, so OK closes the dialog without a server call.
      return true;
    }
    // The complete current list is sent for the group, and the server stores that list as the
    // group's assignments.
    try {
      // Speichern durchführen
      ServiceLocator.getService(PersonService.class).assignSkillsToUserGroup(MesContext.instance().getSessionContext(), 
          userGroup.getId(), getTableModel().getValueList(), MesContext.instance().getPersId());
    }
    catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      // Returning false keeps the dialog open.
      return false;
    }
    return true;
  }
  
  /**
   * De-/Aktivieren der Funktionsknöpfe bei einer Änderung in der Selektion der
   * Tabelle.
   */
  public void valueChanged(ListSelectionEvent e) {
    // Knöpfe in den Menüs
    int amountOfSelectedRows = table.getSelectedRows().length;
    // Edit requires exactly one selected row; Delete needs at least one. For example, 2 selected
    // rows leave Edit disabled and Delete enabled.
    getEditButton().setEnabled(amountOfSelectedRows == 1);
    menuItemEdit.setEnabled(amountOfSelectedRows == 1);
    getDeleteButton().setEnabled(amountOfSelectedRows > 0);
    menuItemDelete.setEnabled(amountOfSelectedRows > 0);
  }

  /**
   * Dialog, der eine Felder zur Erfassung bzw. zum Editieren der Skill-Zuweisung darstellt.
   *
   */
  public class SingleAssignmentEditDialog extends GuiDialog {
    private static final long serialVersionUID = 2047179932407510484L;

    /**
     * Skill-Zuweisung, die definiert wird.
     */
    private BdeUserGroupSkillDO skillAssignment = null;
    
    // Eingabefelder
    private MesSkillComboBox skillComboBox = new MesSkillComboBox();
    private GuiComboBox qualiTypeComboBox = new GuiComboBox(BdeUserGroupSkillDO.COLUMN.QUALI_TYPE);
    private GuiNumberIntegerField qualiPrioField = new GuiNumberIntegerField(BdeUserGroupSkillDO.COLUMN.QUALI_PRIORITY);
    private GuiDateTimePicker validFromPicker = new GuiDateTimePicker(BdeUserGroupSkillDO.COLUMN.VALID_FROM);
    /**
     * The Valid To field starts at Datum.getLastDate(), so a new assignment has that end date
     * unless the user changes it.
     */
    private GuiDateTimePicker validToPicker = new GuiDateTimePicker(BdeUserGroupSkillDO.COLUMN.VALID_TO, Datum.getLastDate());
    
    /**
     * Erzeugt einen neuen Dialog und verbindet ihn mit dem übergeordneten Fenster.
     * @param aComp Komponente, aus der der Dialog aufgerufen wurde.
     * 
     */
    public SingleAssignmentEditDialog(Component aComp, BdeUserGroupSkillDO skillAssignment) {
      // A null assignment means a new one is created when OK is pressed; a non-null one is changed
      // in place, which editSkill depends on.
      super(aComp);
      this.skillAssignment = skillAssignment;
      setTitleTitle(85953);
      setTitleText(new ResourceMessage(85956, new Object[]{}));
      setModal(true);
      // Größe definieren
      setMinimumSize(new Dimension(300,260));
      setPreferredSize(new Dimension(300,260));
      initComponents();
      // Daten anzeigen
      loadData();
    }
    
    /**
     * Initialisiert das Fenster.
     */
    private void initComponents(){
      // Spezielle Initialisierungen
      
      skillComboBox.setMandatory(!BdeUserGroupSkillDO.COLUMN.SKILL_ID.isNullable());
      
      // Valuemodell für Qualifikationsart
      MultiValueModel qualiTypeModel = new MultiValueModel();
      // The list starts with a no-selection entry, and UNDEF is left out below so it cannot be
      // chosen.
      qualiTypeModel.addValue(SingleSelectionModel.NO_SELECTION);
      
      for (QUALITYPE qualiType : BdeUserGroupSkillDO.QUALITYPE.values()) {
        if (qualiType == QUALITYPE.UNDEF) {
          continue;
        }
        qualiTypeModel.addValue(new Value2StringPair(qualiType, qualiType.toString()));
      }
      qualiTypeComboBox.setModel(qualiTypeModel);
      
      // Feldcontainer erstellen
      GuiGridBagPanel controlsPanel = new GuiGridBagPanel(1);
      // Felder hinzufügen
      // Skill
      controlsPanel.add(new GuiLabelComponent(85953, skillComboBox), controlsPanel.weight(1, 0));
      // Qualifikationsart
      controlsPanel.add(new GuiLabelComponent(56542, qualiTypeComboBox), controlsPanel.weight(1, 0));
      // Qualifikationspriorität
      controlsPanel.add(new GuiLabelComponent(92687, qualiPrioField), controlsPanel.weight(1, 0));
      // Gültig von
      controlsPanel.add(new GuiLabelComponent(56665, validFromPicker), controlsPanel.weight(1, 0));
      // Gültig bis
      controlsPanel.add(new GuiLabelComponent(57672, validToPicker), controlsPanel.weight(1, 0));
      
      // Felder hinzufügen
      this.add(controlsPanel);
      // Funktionsbuttons hinzufügen
      super.addButton(GuiButton.CANCEL_ACTION_ID);
      super.addButton(GuiButton.OK_ACTION_ID);
      // Dialog-Größe anpassen
      pack();
    }
    
    /**
     * Die Informationen aus der Datenhaltung werden geladen und dargestellt.
     */
    private void loadData(){
      if (skillAssignment != null){
        skillComboBox.setSelectedValueById(skillAssignment.getSkillId());
        validFromPicker.setValue(skillAssignment.getValidFrom());
        validToPicker.setValue(skillAssignment.getValidTo());
        qualiTypeComboBox.setSelectedValue(skillAssignment.getQualiType());
        qualiPrioField.setValue(skillAssignment.getQualiPriority());
      }
    }
    
    /**
     * Liefert die editierte Skills-Zuweisung.
     */
    public BdeUserGroupSkillDO getSkillAssignment(){
      return skillAssignment;
    }
    
    public void doAction(GuiAction action) {
      // OK saves and closes only when the input is valid; otherwise the dialog stays open with the
      // error shown.
      if (GuiButton.OK_ACTION_ID.equals(action.getActionId()) && isDataValid()) {
        saveData();
        super.doAction(action);
      }
      else if (GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
        super.doAction(action);
      }
    }
    
    /**
     * Erfasste Daten auf ihre Korrektheit überprüfen.
     */
    private boolean isDataValid(){
      try {
        // Skill prüfen
        skillComboBox.getSelectedValue();
        
        qualiTypeComboBox.getSelectedValue();
        qualiPrioField.getValue();
        
        // Both dates are required, so the check is made here and not left to the pickers.
        if ((validFromPicker.getValue() == null) || (validToPicker.getValue() == null)) {
          throw new FieldFormatMandatoryException(resPool.getString(73095));
        }
        return true;
      }
      catch (Exception ex) {
        MesExceptionHandler.processThrowable(this, ex, ExceptionSource.CLIENT); 
      }
      return false;
    }
    
    /**
     * Daten speichern
     */
    private void saveData(){
      // Objekt aktualisieren oder neu anlegen
      if (skillAssignment == null){
        skillAssignment = new BdeUserGroupSkillDO();
      }
      // Skill Id
      skillAssignment.setSkill(skillComboBox.getSelectedValue());
      // The skill is read back, so a null skill selection would fail here; the skill box is
      // mandatory only when the column cannot be null.
      skillAssignment.setSkillId(skillAssignment.getSkill().getSkillId());
      skillAssignment.setValidFrom(validFromPicker.getValue());
      skillAssignment.setValidTo(validToPicker.getValue());
      
      skillAssignment.setQualiType((QUALITYPE) qualiTypeComboBox.getSelectedValue());
      skillAssignment.setQualiPriority(qualiPrioField.getValue());
    }
  }

  /**
   * The buttons and menus are built in the constructor, so calling this afterwards does not change
   * which controls are shown or whether OK is offered.
   */
  public void setEditPermission(boolean editPermission) {
    this.editPermission = editPermission;
  }
}
