/*
 * Modal search dialog for picking one released criterion group. The user enters a name filter and
 * presses the load button, and doAction asks TpService for released groups matching that text and
 * puts them into a fresh table model. OK is enabled only while the table selection yields a group.
 * The caller reads the choice through getSelectedCriterionGroup. loadCriterionGroups is the one
 * place that reaches the service, and main overrides it to show the dialog with a built-in group.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TestplanCriterionGroupSearchDialog extends GuiDialog implements ListSelectionListener {

  private static final long serialVersionUID = -1046750294334195402L;

  private final GuiButton btnOk;
  private final GuiButton btnCancel;

  private final GuiTextField txtName;
  private final MesTable table;

  public TestplanCriterionGroupSearchDialog(TestplanEditorDialog aTestplanEditorDialog) {
    super(aTestplanEditorDialog);
    setModal(true);
    setTitleText(93468, new Object[0]);
    setTitleTitle(57148);
    setSize(500, 400);

    GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
    GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);

    btnOk = new GuiButton(actOk);
    // OK starts disabled and is switched on and off by valueChanged as the table selection
    // changes.
    btnOk.setEnabled(false);
    addButton(btnOk, GuiButton.OK_ACTION_ID);
    btnCancel = new GuiButton(actCancel);
    addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);

    GuiGridBagPanel panel = new GuiGridBagPanel(2);

    txtName = new GuiTextField();
    panel.add(new GuiLabelComponent(58672, txtName), panel.weight(3.0, 0.0));

    GuiButton btnLoad = new MesLoadButton();
    btnLoad.createAddAction(MesLoadButton.LOAD_ACTION, this);
    panel.add(btnLoad, panel.weight(1.0, 0.0));

    table = new MesTable(new TpCriterionGroupTableModel());
    table.doOptimaleSpaltenBreite();
    table.getSelectionModel().addListSelectionListener(this);
    // Only one row can be selected, so the selection always maps to a single group.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    panel.add(table, panel.span(2, 3).weight(3.0, 4.0));
    setPreferredSize(new Dimension(550, 300));
    pack();
    add(panel);
  }

  @Override
  public void valueChanged(ListSelectionEvent e) {
    // Fires on every selection change, clearing included; OK follows whether a group is selected.
    btnOk.setEnabled(getSelectedCriterionGroup() != null);
  }

  public GloTpCriterionGroupDO getSelectedCriterionGroup() {
    // A negative row means nothing is selected; otherwise the selected row's object is cast to a
    // group.
    int selRow = table.getSelectedRowSorted();
    if (selRow > -1) {
      GloTpCriterionGroupDO object = (GloTpCriterionGroupDO) table.getSelectedValue();
      if (object != null)
        return object;
    }
    return null;
  }

  @Override
  public void doAction(GuiAction action) {
    if (action.equals(MesLoadButton.LOAD_ACTION)) {
      try {
        List<GloTpCriterionGroupDO> criterionGroups = loadCriterionGroups();
        // Each load builds a new model rather than updating the old one. If the service call
        // throws, the error is reported as server-side and the table keeps its previous rows.
        TpCriterionGroupTableModel model = new TpCriterionGroupTableModel();
        model.setValues(criterionGroups);
        table.setModel(model);
      } catch (Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    } else {
      super.doAction(action);
    }
  }

  protected List<GloTpCriterionGroupDO> loadCriterionGroups() throws LookupException {
    // Filters by the current session, the raw text of the name field and the RELEASED state.
    List<GloTpCriterionGroupDO> criterionGroups = ServiceLocator
        .getService(TpService.class).getCriterionGroups(MesContext.instance()
        .getSessionContext(), txtName.getText(), GloRcCatalogDO.STATE.RELEASED);
    return criterionGroups;
  }

  private class TpCriterionGroupTableModel extends MesDefaultTableModel<GloTpCriterionGroupDO> {

    private static final long serialVersionUID = 7455596554375324178L;

    public TpCriterionGroupTableModel() {
      super("TpCriterionGroupTableModel");
    }

    @Override
    public void initColumns() {
      super.initColumns();
      int i = 0;
      // i + "" is evaluated before i++, so each column's id string equals its index: the first
      // call passes "0" and 0, and then i becomes 1.
      addColumn(i + "", new ResourceString(58672), i++, 100);
      addColumn(i + "", new ResourceString(57846), i++, 50);
      addColumn(i + "", new ResourceString(56898), i++, 250);
      addColumn(i + "", new ResourceString(57216), i++, 150);
    }

    /**
     * Columns 0 to 3 map to name, sequence number, description and creation date; any other index
     * returns the whole group.
     */
    @Override
    public Object getValueAt(GloTpCriterionGroupDO object, int col) {
      switch (col) {
        case 0:  return object.getName();
        case 1:  return object.getSeqNo();
        case 2:  return object.getDescription();
        case 3:  return object.getCreated();
        default: return object;
      }
    }
  }

  /**
   * Runs the dialog with no owner and a canned group holding one criterion, so no service lookup
   * takes place.
   */
  public static void main(String[] args) {
    new TestplanCriterionGroupSearchDialog(null) {
      private static final long serialVersionUID = 1L;
      @Override
      protected List<GloTpCriterionGroupDO> loadCriterionGroups() throws LookupException {
        return Arrays.asList(
          new GloTpCriterionGroupDO().setName("GroupName").setDescription("GroupDesc")
            .addCriterion(
              new GloTpCriterionDO().setId(1l).setName("CriterionName")
                .setDescription("CriterionDesc")
            )
        );
      }
    }.setVisible(true);
  }
}
