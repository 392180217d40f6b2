package com.peldato.mes.admin.activity.type.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.activity.type.presentation.control.WpaTypeController;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;
import java.util.List;

public class WpaTypesSplitPane extends GuiSplitPane {
  
  private static final long serialVersionUID = 4044399601378427562L;
  private WpaTypesSearchPanel actParameterSearchPanel;
  private WpaTypesTablePanel actTypeTablePanel;
  private Frame frame;
  private GuiActionListener actionListener;
  
  /**
   * Zeigt den Dialog zum Erstellen eines neuen 
   * Activity Typs an.
   *
   */
  public void createNewType() {
    // The dialog is modal, so reloadData runs only after it is closed.
    CreateEditActivityTypeDialog dialog = new CreateEditActivityTypeDialog(frame, this, ViewMode.NEW);
    dialog.pack();
    dialog.setVisible(true);
    // Passing null reloads the table without selecting a row afterwards.
    reloadData(null);
  }
  
  /**
   * Standardkonstruktor
   * @param aActionListener action listener to: search button
   * @param aFrame application frame
   */
  public WpaTypesSplitPane(GuiActionListener aActionListener, Frame aFrame) {
    // Both fields must be set before init(), which builds the search panel with this listener.
    actionListener = aActionListener;
    frame = aFrame;
    init();
  }
  
  /** 
   * Initialisiert das SplitPane
   */
  private void init() {
    setTopBottom(getWpaTypeSearchPanel(), getWpaTypeTablePanel());
    // The divider starts at the search panel's minimum height, so the table gets the rest of the
    // space.
    setDividerLocation(getWpaTypeSearchPanel().getMinimumSize().height);
  }
  
  /**
   * Methode f&uuml;hrt die Suche mit dem aktuellen Suchkriterium erneut aus
   * und aktualisiert die Tabelle im SplitPane. Anschlie&szlig;end wird das
   * &uuml;bergebene Objekt selektiert, falls vorhanden.
   * @param aBdeActivityTypeDO das gewünschte Objekt
   */
  public void reloadData(BdeWpActivityTypeDO aBdeActivityTypeDO) {
    // Reloading replaces the table contents, so the selection is set again afterwards when an
    // object is given.
    load();    
    if (aBdeActivityTypeDO != null) {
      getWpaTypeTablePanel().getWpaTypesTable().setSelectedValue(aBdeActivityTypeDO);
    }
  }
  
  /**
   * Laedt die WpaTypes zum aktuellen Suchkriterium
   */
  public void load() {
    // Runs on the calling thread, unlike the progress-thread load started from the search button.
    List<BdeWpActivityTypeDO> res = WpaTypeController.getInstance().getWpaType(getWpaTypeSearchPanel().getSearchObject());
    if (res != null && !res.isEmpty()) {
      getWpaTypeTablePanel().getWpaTypesTableModel().setValues(res);
      getWpaTypeTablePanel().getWpaTypesTable().doOptimaleSpaltenBreite(1000);
    } else {
      getWpaTypeTablePanel().getWpaTypesTableModel().removeAllValues();
      // An empty or null result clears the table and shows info message 62034.
      GuiOptionPane.showInfoDialog(frame, 62034);
    }
  }
  
  /**
   * Liefert das Panel f&uuml;r die Tabelle der Activity Typen
   * @return WpaTypesTablePanel
   */
  public WpaTypesTablePanel getWpaTypeTablePanel() {
    if (actTypeTablePanel == null) {
      // This pane is passed as both the dialog component and the owner, which turns on the popup
      // menu actions.
      actTypeTablePanel = new WpaTypesTablePanel(this, this);
    }
    return actTypeTablePanel;
  }
  
  /**
   * Liefert das Panel für das Suchkriterium des Activity Typen 
   * @return WpaTypesSearchPanel
   */
  public WpaTypesSearchPanel getWpaTypeSearchPanel() {
    if (actParameterSearchPanel == null) {
      actParameterSearchPanel = new WpaTypesSearchPanel(actionListener);
    }
    return actParameterSearchPanel;
  }
}
