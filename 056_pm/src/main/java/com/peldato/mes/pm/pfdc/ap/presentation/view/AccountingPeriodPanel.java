package com.peldato.mes.pm.pfdc.ap.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.feature.verify.Verifier;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodDO;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.pfdc.ap.presentation.model.AccountingPeriodHistTableModel;
import com.peldato.mes.pm.pfdc.ap.presentation.model.AccountingPeriodTableModel;
import com.peldato.mes.pm.pfdc.domain.PFDCService;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;

/**
 * Facilitates the change of the states of accounting periods.
 */
public class AccountingPeriodPanel extends GuiSplitPane {

  /** search criteria */
  private GuiGridBagPanel searchPanel = null;

  private GuiComboBox cmbState = null;

  /** year of the accounting period */
  private GuiTextField nmbYear = null;

  private GuiGridBagPanel loadButtonPanel = null;

  private MesLoadButton btnLoadData;

  private GuiSplitPane mainPanel = null;

  private GuiGridBagPanel tablePanel = null;

  private MesTable table = null;

  private AccountingPeriodTableModel tableModel = null;

  private GuiGridBagPanel histTablePanel = null;

  private MesTable histTable = null;

  private AccountingPeriodHistTableModel histTableModel = null;

  /** Action id for showing history entries of an accounting period. */
  private final GuiActionId showHist = new GuiActionId(72757);

  /** Menu item for showing history entries of an accounting period. */
  private GuiCheckBoxMenuItem menuItemShowHist = null;

  /** Action id for setting an accounting period to OPEN. */
  private final GuiActionId changeStateOpen = new GuiActionId(95509);

  /** Action id for setting an accounting period to CLOSED. */
  private final GuiActionId changeStateClosed = new GuiActionId(95510);

  /** Action id for setting an accounting period and all periods of year to YEAR_CLOSED. */
  private final GuiActionId changeStateYearClosed = new GuiActionId(96472);

  /** Menu for changing state of an accounting period. */
  private GuiMenu menuChangeState = null;

  /** Menu item for changing accounting period state to OPEN. */
  private GuiMenuItem menuItemStateOpen = null;

  /** Menu item for changing accounting period state to CLOSED. */
  private GuiMenuItem menuItemStateClosed = null;

  /** Menu item for changing accounting period and all periods of the year state to YEAR_CLOSED. */
  private GuiMenuItem menuItemStateYearClosed = null;

  /**
   * Creates and initializes a new panel.
   */
  public AccountingPeriodPanel() {
    super();
    initialize();
  }

  /**
   * Creates the GUI.
   */
  private void initialize() {
    // The search panel goes on top and the table area below; the divider sits at the search
    // panel's minimum height so the criteria take no more room than they need.
    setTopBottom(getSearchPanel(), getMainPanel());
    setDividerLocation(getSearchPanel().getMinimumSize().height);
    // Must run after the table exists, since the popup menu is taken from the table and the
    // selection listener is attached to its selection model.
    initPopupMenu();
  }

  /**
   * Creates a gui panel containing all elements of the panel.
   * 
   * @return gui panel
   */
  private GuiSplitPane getMainPanel() {
    if (mainPanel == null) {
      mainPanel = new GuiSplitPane();
      mainPanel.setName("AccountingPeriodPanel");
      mainPanel.setDividerVisible(false);
      // The history panel starts hidden with the divider at the bottom; showHist and hideHist
      // switch between this state and a split view.
      getHistTablePanel().setVisible(false);
      mainPanel.setTopBottom(getTablePanel(), getHistTablePanel());
      mainPanel.setDividerLocation(1.0);
    }
    return mainPanel;
  }

  /**
   * Returns the main table of the panel.
   * 
   * @return main table
   */
  public MesTable getTable() {
    if (table == null) {
      table = new MesTable(getTableModel());
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      // add selection change action
      table.createAddAction(MesTable.SELECTION_ACTION, (e) -> {
        // The history table is only refreshed while the show-history item is checked; with no
        // selection the old history rows stay visible.
        BdeAccountingPeriodDO ap = (BdeAccountingPeriodDO) table.getSelectedValue();
        if ((ap != null) && menuItemShowHist.isSelected()) {
          setHistData(ap);
        }
      });
    }
    return table;
  }

  /**
   * Returns the table panel.
   * 
   * @return table panel
   */
  public GuiGridBagPanel getTablePanel() {
    if (tablePanel == null) {
      tablePanel = new GuiGridBagPanel(1);

      tablePanel.add(getTable(), tablePanel.weight(1, 1).noInsets());
    }
    return tablePanel;
  }

  /**
   * Updates the historic table for the selected period.
   * 
   * @param ap
   *          the selected period
   */
  private void setHistData(BdeAccountingPeriodDO ap) {
    try {
      // get all history data for the selected accounting period
      List<BdeAccountingPeriodHistDO> apHistList = ServiceLocator.getService(PFDCService.class)
          .getAccountingPeriodHist(MesContext.instance().getSessionContext(), ap);

      getHistTableModel().setValues(apHistList);
      getHistTableModel().fireTableDataChanged();
    }
    catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
  }

  /**
   * Returns the table panel for accounting period history entries.
   * 
   * @return history table panel
   */
  public GuiGridBagPanel getHistTablePanel() {
    // The history table and its panel are created together, so a null table means the panel is
    // also missing.
    if (histTable == null) {
      histTable = new MesTable(getHistTableModel());
      histTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      histTablePanel = new GuiGridBagPanel(1);
      histTablePanel.add(histTable, histTablePanel.weight(1, 1).noInsets());
    }

    return histTablePanel;
  }

  /**
   * Returns the table model of the main table.
   * 
   * @return table model
   */
  public AccountingPeriodTableModel getTableModel() {
    if (tableModel == null) {
      tableModel = new AccountingPeriodTableModel();
    }
    return tableModel;
  }

  /**
   * Returns the table model fot the history table.
   * 
   * @return history table model
   */
  public AccountingPeriodHistTableModel getHistTableModel() {
    if (histTableModel == null) {
      histTableModel = new AccountingPeriodHistTableModel();
    }
    return histTableModel;
  }

  /**
   * Creates a panel with elements for searching accounting periods.
   * 
   * @return search panel
   */
  public GuiGridBagPanel getSearchPanel() {
    if (searchPanel == null) {
      searchPanel = new GuiGridBagPanel(3);
      searchPanel.setName("AccountingPeriodPanelSearch");
      searchPanel.setBorder(BorderFactory.createTitledBorder(
          ResourcePool.getInstance().getString(73032)));
      searchPanel.add(new GuiLabelComponent(56785,
          getCmbState()), searchPanel.weight(1, 0));
      searchPanel.add(new GuiLabelComponent(77203, getNmbYear()),
          searchPanel.weight(1, 0));
      searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
    }
    return searchPanel;
  }

  private GuiGridBagPanel getLoadButtonPanel() {
    if (loadButtonPanel == null) {
      loadButtonPanel = new GuiGridBagPanel();
      loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
      loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
    }
    return loadButtonPanel;
  }

  /**
   * Creates the "load data" button.
   * 
   * @return button for loading data
   */
  private MesLoadButton getLoadDataButton() {
    if (btnLoadData == null) {
      btnLoadData = new MesLoadButton();
      btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }
    return btnLoadData;
  }

  /**
   * Returns a combo box for filter data regarding the state of accounting periods.
   * 
   * @return combo box for setting state criteria.
   */
  public GuiComboBox getCmbState() {
    if (cmbState == null) {
      cmbState = new GuiComboBox();
      cmbState.setName("cmbState");
      MultiValueModel<Value2StringPair<BdeAccountingPeriodDO.STATE>> stateValues =
          new MultiValueModel<Value2StringPair<BdeAccountingPeriodDO.STATE>>();
      // The empty entry comes first, so the combo box can also be set to search without a state
      // filter.
      stateValues.addValue(SingleSelectionModel.NO_SELECTION);
      for (Iterator<BdeAccountingPeriodDO.STATE> iter = EnumSet.allOf(BdeAccountingPeriodDO.STATE.class).iterator(); iter
          .hasNext();) {
        BdeAccountingPeriodDO.STATE state = (iter.next());
        // UNDEF is left out because it is not a state a user can search for.
        if (!state.equals(BdeAccountingPeriodDO.STATE.UNDEF)) {
          stateValues.addValue(new Value2StringPair<BdeAccountingPeriodDO.STATE>(state,
              state.toString()));
        }
      }
      cmbState.setModel(stateValues);
    }
    return cmbState;
  }

  /**
   * Allows typing the year of the accounting period.
   * 
   * @return text filed for setting year criteria
   */
  public GuiTextField getNmbYear() {
    if (nmbYear == null) {
      nmbYear = new GuiTextField(new Verifier<String>() {

        @Override
        public boolean accept(String sValue) {
          // An empty or null year is accepted because the year is optional and loadData then
          // searches all years.
          if ((sValue == null) || (sValue.isEmpty())) {
            return true;
          }

          Boolean result = true;
          try {
            // Only checks that the text parses as an integer; negative or very large years still
            // pass.
            Integer.valueOf(sValue);
          }
          catch (Exception ex) {
            result = false;
          }
          return result;
        }
      });
      // Defaults to the current year, so the first load shows only this year's periods.
      nmbYear.setValue(Calendar.getInstance().get(Calendar.YEAR));
      nmbYear.setMandatory(false);
      // Pressing the load key in the year field runs the same doAction branch as the load button.
      nmbYear.createAddAction(GuiTextField.LOAD_ACTION, this);
    }
    return nmbYear;
  }

  /**
   * Creates a popup menu.
   */
  private void initPopupMenu() {

    // add menu item for changing accounting period state
    GuiPopupMenu menu = getTable().getPopupMenu();
    menu.addSeparator();

    menuChangeState = new GuiMenu(94561);
    menuItemStateOpen = new GuiMenuItem(new GuiAction(changeStateOpen, this));
    menuItemStateClosed = new GuiMenuItem(new GuiAction(changeStateClosed, this));
    menuItemStateYearClosed = new GuiMenuItem(new GuiAction(changeStateYearClosed, this));
    menuChangeState.add(menuItemStateOpen);
    menuChangeState.add(menuItemStateClosed);
    menuChangeState.add(menuItemStateYearClosed);
    menu.add(menuChangeState, this);

    // add menu item for showing history information of the selected accounting period
    menu.addSeparator();

    menuItemShowHist = new GuiCheckBoxMenuItem(new GuiAction(showHist, this));
    menu.add(menuItemShowHist);

    // Called once here so the items start in the right enabled state before any selection event
    // happens.
    enableOrDisableMenuItems();
    getTable().getSelectionModel().addListSelectionListener((e) -> enableOrDisableMenuItems());
  }

  /**
   * Enables or disables the popup menu items depending on permission and selection.
   */
  private void enableOrDisableMenuItems() {
    menuChangeState.setEnabled(canChangeState());
    // History needs exactly one row; with none or several selected the item is disabled.
    menuItemShowHist.setEnabled(getTable().getSelectedRows().length == 1);

    // Without the permission, the state items keep their last enabled state, but the parent menu
    // is already disabled by canChangeState.
    if (MesContext.instance().hasPermission(UserPermission.BDE_PFDC_ACCOUNTING_PERIOD_CHANGE_STATE)) {
      BdeAccountingPeriodDO apc = (BdeAccountingPeriodDO) table.getSelectedValue();
      if (apc != null) {
        // A period can move between OPEN and CLOSED, and either can become YEAR_CLOSED;
        // YEAR_CLOSED has no further change from this menu.
        switch (apc.getState()) {
        case OPEN:
          menuItemStateOpen.setEnabled(false);
          menuItemStateClosed.setEnabled(true);
          menuItemStateYearClosed.setEnabled(true);
          break;
        case CLOSED:
          menuItemStateOpen.setEnabled(true);
          menuItemStateClosed.setEnabled(false);
          menuItemStateYearClosed.setEnabled(true);
          break;
        case YEAR_CLOSED:
          menuItemStateOpen.setEnabled(false);
          menuItemStateClosed.setEnabled(false);
          menuItemStateYearClosed.setEnabled(false);
          break;
        // States not listed, such as UNDEF, leave the items in their previous enabled state.
        default:
          break;
        }
      }
      else {
        menuItemStateOpen.setEnabled(false);
        menuItemStateClosed.setEnabled(false);
        menuItemStateYearClosed.setEnabled(false);
      }
    }
  }

  @Override
  public void doAction(GuiAction action) {
    // call data reload method
    if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)
        || action.getActionId().equals(GuiTextField.LOAD_ACTION)) {
      loadData();
    }
    // changes state of a accounting period
    else if (action.getActionId().equals(changeStateOpen)) {
      changeState(BdeAccountingPeriodDO.STATE.OPEN);
    }
    else if (action.getActionId().equals(changeStateClosed)) {
      changeState(BdeAccountingPeriodDO.STATE.CLOSED);
    }
    else if (action.getActionId().equals(changeStateYearClosed)) {
      changeState(BdeAccountingPeriodDO.STATE.YEAR_CLOSED);
    }
    // show or hide the part for displaying data history
    else if (action.getActionId().equals(showHist)) {
      if (menuItemShowHist.isSelected()) {
        BdeAccountingPeriodDO ap = (BdeAccountingPeriodDO) getTable().getSelectedValue();
        if (ap != null) {
          setHistData(ap);
        }
        showHist();
      }
      else {
        hideHist();
      }
    }
    else {
      super.doAction(action);
    }
  }

  /**
   * Shows the lower panel displaying the history of the selected accounting period.
   */
  private void showHist() {
    LogHandler.debug("AccountingPeriodPanel.showHist()");
    // Order matters: the panel is made visible before the divider is moved to 70 percent, so the
    // split has something to show.
    getHistTablePanel().setVisible(true);
    mainPanel.setDividerVisible(true);
    mainPanel.setDividerLocation(0.7);
  }

  /**
   * Hides the lower panel displaying the history data.
   */
  private void hideHist() {
    LogHandler.debug("AccountingPeriodPanel.hideHist()");
    // This is the reverse of showHist: the divider moves to the bottom before the panel is hidden.
    mainPanel.setDividerLocation(1.0);
    mainPanel.setDividerVisible(false);
    getHistTablePanel().setVisible(false);
  }

  /**
   * Fills the main table with accounting period entries searching for given criteria.
   */
  public void loadData() {
    try {
      // load period data
      Integer year = null;
      // A blank year is passed as null, so the service does not filter by year.
      if ((getNmbYear().getValue() != null) && !getNmbYear().getValue().isEmpty()) {
        // The verifier only accepts parseable input; if a bad value still gets here, the
        // NumberFormatException is caught below and reported.
        year = Integer.valueOf(getNmbYear().getValue());
      }
      // Uses the tableModel field directly, which relies on getTable having already created the
      // model during initialize.
      tableModel.setValues(ServiceLocator.getService(PFDCService.class).getAccountingPeriod(
          MesContext.instance().getSessionContext(),
          (BdeAccountingPeriodDO.STATE) getCmbState().getSelectedValue(),
          year,
          MesContext.instance().getWerkId()));
    }
    catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  /**
   * Builds and shows HTML containing the data of the table and let a external application open it.
   * 
   * @param application
   *          the external application to open the HTML
   * @param title
   *          title for the HTML
   */
  public void exportToApplication(String application, String title) {
    table.exportToApplication(application, title, null);
  }

  /**
   * Creates a html formated table containing the table data and adds it to the given element.
   * 
   * @param parent
   *          the element to add the table to
   * @param title
   *          the title of the table
   */
  public void produceTitledTable(CoreElement parent, String title) {
    table.produceTitledTable(parent, title);
  }

  /**
   * Changes the state of the selected accounting period.
   * 
   * @param state
   *          the new state of the accounting period
   */
  private void changeState(BdeAccountingPeriodDO.STATE state) {

    // The menu items are only enabled for a single selected row, so apc is expected to be that
    // row.
    BdeAccountingPeriodDO apc = (BdeAccountingPeriodDO) table.getSelectedValue();

    try {
      ServiceLocator.getService(PFDCService.class).changeAccountingPeriodState(
          MesContext.instance().getSessionContext(),
          apc,
          state,
          MesContext.instance().getPersId());

      // Reloads with the current criteria so the table shows the new state; this reload can also
      // drop the row if it no longer matches the state filter.
      loadData();
    }
    catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

  }

  /**
   * Returns if the given user can change the state of the selected accounting period.
   * 
   * @return true if the user is able to change the state of the selected accounting period
   */
  private boolean canChangeState() {
    boolean result = false;
    if (MesContext.instance().hasPermission(UserPermission.BDE_PFDC_ACCOUNTING_PERIOD_CHANGE_STATE)) {
      // Editing needs exactly one selected row even when the user has the permission.
      result = (getTable().getSelectedRows().length == 1);
    }

    return result;
  }
}
