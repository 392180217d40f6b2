package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.clientapi.domain.dto.Permittable;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.PostConstruct;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;

/**
 * Form panel with a search field above a checkbox tree of permissions; filtering and selection
 * handling are delegated to the presenter.
 */
public class RolePermissionSelectionPanel extends GuiFormPanel {

  private static final long serialVersionUID = 1L;

  private RolePermissionSelectionPanelPresenter permissionSelectionPanelPresenter;

  private GuiTextField txtPermissionSearch;
  private boolean txtPermissionSearchIsEmpty;

  private JScrollPane permissionSelectionScrollPane;
  private JTree permissionSelectionTree;

  private GuiValueDialog.DisplayMode mode;

  public RolePermissionSelectionPanel(final GuiValueDialog.DisplayMode aMode) {
     mode=aMode;
  }

  /**
   * Main method for test purposes.
   *
   * @param args
   */
  public static void main(final String[] args) {
    RolePermissionSelectionPanel myPanel = new RolePermissionSelectionPanel(GuiValueDialog.DisplayMode.EDIT);
    myPanel.initForTest();
  }

  /**
   * Initialization for test purposes.
   */
  private void initForTest() {
    JFrame frame = new JFrame(RolePermissionSelectionPanel.class.getName());
    // The presenter must exist before initialize(), because building the tree asks it for the tree
    // model.
    permissionSelectionPanelPresenter = new RolePermissionSelectionPanelPresenter(this, null);
    setPresenter(permissionSelectionPanelPresenter);
    permissionSelectionPanelPresenter.initialize();
    // The order matters: the presenter is initialized first, then the components are built, then
    // data is loaded and the tree refreshed.
    initialize(); // just for demo purposes, automatic call by spring-context
    List<RolePermissionSelectionNodeData> data = new ArrayList<>();
    String name = "MES.ADM.level1.entry2";
    Permittable admLvl1Entry2 = new Permittable();
    admLvl1Entry2.setName(name);
    data.add(new RolePermissionSelectionNodeData(Optional.of(admLvl1Entry2), name, name, true, true));
    name = "MES.ADM.level1.entry1";
    Permittable admLvl1Entry1 = new Permittable();
    admLvl1Entry1.setName(name);
    data.add(new RolePermissionSelectionNodeData(Optional.of(admLvl1Entry1), name, name, true, true));
    name = "MES.TR.level1.entry1";
    Permittable trLevel1Entry1 = new Permittable();
    trLevel1Entry1.setName(name);
    data.add(new RolePermissionSelectionNodeData(Optional.of(trLevel1Entry1), name, name, true, true));
    name = "MES.TR.level1.entry2";
    Permittable trLevel1Entry2 = new Permittable();
    trLevel1Entry2.setName(name);
    data.add(new RolePermissionSelectionNodeData(Optional.of(trLevel1Entry2), name, name, true, true));
    name = "MES.ADM.level2.entry1";
    Permittable admLevel2Entry1 = new Permittable();
    admLevel2Entry1.setName(name);
    data.add(new RolePermissionSelectionNodeData(Optional.of(admLevel2Entry1), name, name, true, true));
    permissionSelectionPanelPresenter.setPermissionSelectionData(data);
    permissionSelectionPanelPresenter.updateTreeData();
    frame.add(this);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setLocationRelativeTo(null);
    frame.pack();
    frame.setVisible(true);
  }

  /**
   * Initialize method.
   *
   * @return this
   */
  @PostConstruct
  public RolePermissionSelectionPanel initialize() {
    // Minimum and preferred size are both fixed at 500 by 600 pixels.
    setMinimumSize(new Dimension(500, 600));
    setPreferredSize(new Dimension(500, 600));
    // Create a stretchable single column
    ColumnSpec[] columnSpecs = {ColumnSpec.decode("fill:0:grow")};
    // Create two default rows followed by a stretchable row
    RowSpec[] rowSpecs = {FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("fill:pref:grow")};

    // build layout
    setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

    // permission search field
    txtPermissionSearch = new GuiTextField();
    // user input is by default empty
    txtPermissionSearchIsEmpty = true;
    // tree search field
    txtPermissionSearch.setEditable(isEditMode());
    // In display mode the search field is neither editable nor enabled, so the tree cannot be
    // filtered.
    txtPermissionSearch.setEnabled(isEditMode());
    txtPermissionSearch.getWrappedComponent().addKeyListener(new KeyAdapter() {
      @Override
      public void keyReleased(final KeyEvent event) {
        onKeyReleasedFilter(event);
      }
    });
    // The label takes row 0 and the search field row 1; the tree goes into the growing row 2.
    addComponentWithLabel(this, new GuiLabel(101399), txtPermissionSearch, 0, 0, 1);
    // permission tree
    permissionSelectionScrollPane = new JScrollPane(buildPermissionSelectionTree());
    add(permissionSelectionScrollPane, xy(0, 2));

    return this;
  }

  /**
   * Building the permission tree.
   *
   * @return the tree panel
   */
  private JTree buildPermissionSelectionTree() {
    permissionSelectionTree = new JTree(permissionSelectionPanelPresenter.getTreeModel());
    // The tree is editable so that clicks reach the checkbox editor; whether a single node is
    // editable is decided by the editor's isCellEditable.
    permissionSelectionTree.setEditable(true);
    RolePermissionSelectionCheckBoxNodeRenderer renderer = new RolePermissionSelectionCheckBoxNodeRenderer();
    permissionSelectionTree.setCellRenderer(renderer);
    RolePermissionSelectionNodeEditor editor = new RolePermissionSelectionNodeEditor(permissionSelectionTree);
    permissionSelectionTree.setCellEditor(editor);
    // selection listener
    permissionSelectionTree.addTreeSelectionListener((@SuppressWarnings("unused") final TreeSelectionEvent event) -> {
      permissionSelectionPanelPresenter.onTreeSelectionChanged();
    });
    return permissionSelectionTree;
  }

  /**
   * Key released action for tree filtering.
   *
   * @param event
   */
  private void onKeyReleasedFilter(final KeyEvent event) {
    // check if filter field has content and input a backspace or delete key then take not the changes
    Predicate<Integer> removeKey = key -> (key == KeyEvent.VK_BACK_SPACE || key == KeyEvent.VK_DELETE);
    // Backspace or Delete on an already empty field would change nothing, so the filter is not run
    // again.
    if (txtPermissionSearchIsEmpty && removeKey.test(event.getKeyCode())) {
      return;
    }
    // Only keys producing letters, digits, '*' or '.', plus Backspace and Delete, trigger
    // filtering; navigation and modifier keys are ignored.
    if (!String.valueOf(event.getKeyChar()).matches("[*.A-Za-z0-9]")
        && !removeKey.test(event.getKeyCode())) {
      return;
    }
    permissionSelectionPanelPresenter.filterTreeData(getPermissionSearchValue());
    // The empty flag is updated after filtering so the next removal key is judged against the
    // current text.
    txtPermissionSearchIsEmpty = getPermissionSearchValue().isEmpty();
  }

  /**
   * Method to build a FormLayout.
   *
   * @param columnSpecs
   * @param rowSpecs
   * @return layout object
   */
  private GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs) {
    return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
  }

  /**
   * Help Method to write a label and the value-compoent on the form.
   *
   * @param container
   * @param label
   * @param component
   * @param column
   * @param row
   * @param span
   */
  private void addComponentWithLabel(final JComponent container, final JComponent label, final JComponent component,
      final int column, final int row, int span) {
    if (label != null) {
      // A new throwaway form panel is created only to build the constraint for the given cell.
      container.add(label, new GuiFormPanel().xyw(column, row, span));
    }
    // The component always sits in the row just below its label, with the same column and span.
    container.add(component, new GuiFormPanel().xyw(column, row + 1, span));
  }

  /**
   * Getter for the permission selection tree.
   *
   * @return the permission selection tree object.
   */
  public JTree getPermissionSelectionTree() {
    return permissionSelectionTree;
  }

  /**
   * Getter for the search field.
   *
   * @return the search field value
   */
  public String getPermissionSearchValue() {
    return txtPermissionSearch.getValue();
  }

  /**
   * Setter for the search field.
   *
   * @param value the new value for the search field.
   */
  public void setPermissionSearchValue(final String value) {
    txtPermissionSearch.setValue(value);
  }

  /**
   * Setter for the presenter.
   *
   * @param aPermissionSelectionPanelPresenter the new presenter object for this current instance.
   */
  public void setPresenter(final RolePermissionSelectionPanelPresenter aPermissionSelectionPanelPresenter) {
    permissionSelectionPanelPresenter = aPermissionSelectionPanelPresenter;
  }

  /**
   * Simple method to indicate if this panel is on edit mode.
   *
   * @return true if in edit mode
   */
  public boolean isEditMode() {
    return mode == GuiValueDialog.DisplayMode.EDIT;
  }

}
