/*
 * Provides a modal dialog for choosing one released formula catalog. The dialog is the search
 * panel's listener: any action other than OK or Cancel runs a FormulaAdminService query, filtered
 * by name, formula and the RELEASED state, and replaces the table rows with the result. The table
 * allows single selection, and the dialog, as its selection listener, enables OK only while a row
 * is selected. The caller reads the choice through getSelectedFormulaCatalog. main shows the
 * dialog with a subclass that overrides getFormulaCatalogs to return two fixed catalogs, so no
 * server call is made.
 */
package com.peldato.mes.gui.formula.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.FormulaAdminService;
import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.formula.model.FormulaCatalogTableModel;
import com.peldato.mes.gui.table.MesTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Formula Catalog selection dialog.
 */
public class FormulaCatalogSelectionDialog extends GuiDialog implements GuiActionListener, ListSelectionListener
{

  private static final long serialVersionUID = -4912425703644400762L;

  private final FormulaCatalogSearchPanel searchPanel;

  private final FormulaCatalogTableModel tableModel;

  private final MesTable table;

  private final GuiButton btnOk;

  private final GuiButton btnCancel;

  private final GuiAction actionOk;

  private final GuiAction actionCancel;

  /**
   * Constructor of FormulaCatalogSelectionDialog.
   * 
   * @param aParentComponent parent component of the dialog
   */
  public FormulaCatalogSelectionDialog(Component aParentComponent)
  {
    super(aParentComponent);
    
    super.setTitleText(94022);

    JPanel panel = new JPanel(new BorderLayout());

    // Passing this makes the search panel's load action arrive in doAction below.
    searchPanel = new FormulaCatalogSearchPanel(this);
    panel.add(searchPanel, BorderLayout.NORTH);

    tableModel = new FormulaCatalogTableModel();

    table = new MesTable(tableModel);
    // Single selection, so getSelectedFormulaCatalog deals with at most one row.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Every selection change calls valueChanged, which updates the OK button.
    table.getSelectionModel().addListSelectionListener(this);

    panel.add(table, BorderLayout.CENTER);
    add(panel);

    actionOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
    actionCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);

    btnOk = new GuiButton(actionOk);
    // Stays disabled until valueChanged finds a selected catalog.
    btnOk.setEnabled(false);

    btnCancel = new GuiButton(actionCancel);

    addButton(btnOk, GuiButton.OK_ACTION_ID);
    addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);

    setModal(true);
  }

  public void doAction(GuiAction aAction)
  {
    // Only the two button actions created in the constructor go to GuiDialog; any other action is
    // taken as the search panel's load request.
    if (aAction.equals(actionOk) || aAction.equals(actionCancel))
    {
      super.doAction(aAction);
      return;
    }
    // Replaces all rows with the query result; a failed query yields an empty list, which empties
    // the table.
    tableModel.setValues(getFormulaCatalogs(searchPanel.getFormulaName(), searchPanel.getFormula()));
  }

  /**
   * Reacts on changes in the selection of the table
   */
  public void valueChanged(ListSelectionEvent aListSelectionEvent)
  {
    // Enabled exactly when a catalog object is selected, so OK cannot close the dialog without a
    // choice.
    btnOk.setEnabled(getSelectedFormulaCatalog() != null);
  }

  /**
   * Gets a list of released formula catalogs.
   * 
   * @param aName name of the formula to be filtered by
   * @param aFormula formula to be filtered by
   * @return List of {@link GloFormulaCatalogDO}
   */
  @SuppressWarnings("unchecked")
  protected List<GloFormulaCatalogDO> getFormulaCatalogs(String aName, String aFormula)
  {
    try
    {
      FormulaAdminService service = ServiceLocator.getService(FormulaAdminService.class);
      // The name and formula text go to the service as entered, and only catalogs in RELEASED
      // state are requested.
      return service.getFormulaCatalogs(MesContext.instance().getSessionContext(), aName, aFormula,
          GloRcCatalogDO.STATE.RELEASED);
    }
    catch (Exception ex)
    {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      // Returns an empty list rather than null, so doAction can pass the result straight to
      // setValues.
      return new ArrayList<GloFormulaCatalogDO>();
    }
  }

  /**
   * Retrieves the currently selected formula catalog
   * @return {@link GloFormulaCatalogDO} object
   */
  public GloFormulaCatalogDO getSelectedFormulaCatalog()
  {
    // -1 means no row is selected; the index only serves as a presence check, and the object is
    // read through getSelectedValue.
    final int selRow = table.getSelectedRowSorted();
    if (selRow > -1)
    {
      final GloFormulaCatalogDO object = (GloFormulaCatalogDO)table.getSelectedValue();
      if (object != null)
      {
        return object;
      }
    }
    return null;
  }

  /**
   * Test method
   */
  public static void main(String[] args)
  {
    // The anonymous subclass overrides the data source, so the search button fills the table with
    // the fixed list below.
    FormulaCatalogSelectionDialog fd = new FormulaCatalogSelectionDialog(null)
    {
      private static final long serialVersionUID = 1L;

      @Override
      protected List<GloFormulaCatalogDO> getFormulaCatalogs(String aName, String aFormula)
      {
        GloFormulaCatalogDO catalog1 = (GloFormulaCatalogDO)new GloFormulaCatalogDO().setName("addition").setFormula("a+b");
        GloFormulaCatalogDO catalog2 = (GloFormulaCatalogDO)new GloFormulaCatalogDO().setName("multiplication").setFormula("a+b");
        return Arrays.asList(catalog1, catalog2);
      }
    };
    // Disposes the dialog when the window is closed.
    fd.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    fd.setVisible(true);
  }
}
