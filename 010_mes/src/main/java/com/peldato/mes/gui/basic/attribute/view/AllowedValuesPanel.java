/*
 * Swing panel for editing an ordered list of strings: a single-selection list backed by a
 * DefaultListModel, with buttons to add, edit, delete and move the selected entry up or down.
 * Every button action reads and writes the shared list model. The selection listener keeps the
 * selection-dependent buttons in step with whether an entry is selected. Callers fill the panel
 * with setValues and read the result back with getValues, which keeps list order.
 */
package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiActionHandler;
import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.FormLayout;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class AllowedValuesPanel extends JPanel {

  private static final long serialVersionUID = -8499968378546274576L;

  private GuiButton addValue;
  private GuiButton deleteValue;
  private GuiButton editValue;
  private GuiButton valueUp;
  private GuiButton valueDown;

  private JList<String> allowedValues;
  /**
   * The only store of the entries; it is created when the field is initialised, so it exists
   * before initComponents builds the JList on it.
   */
  private DefaultListModel<String> allowedValuesListModel = new DefaultListModel<String>();

  private ResourcePool resPool;

  public AllowedValuesPanel() {
    resPool = ResourcePool.getInstance();
    initComponents();
    initLayout();
  }

  private void initComponents() {
    // Swaps the selected entry with the one above it: set returns the previous occupant of
    // newIndex, which is then written into the old slot. For [a, b, c] with b selected, the result
    // is [b, a, c] and the selection moves to index 0.
    valueUp = new GuiButton(new GuiActionId(0, 76072));
    valueUp.addAction((GuiActionHandler) () -> {
      int actSelection = allowedValues.getSelectedIndex();
      int newIndex = actSelection - 1;
      // Ignores the click when nothing is selected (-1) and on the first entry, where newIndex
      // would be -1.
      if (actSelection > -1 && newIndex >= 0) {
        String actValue = allowedValuesListModel.get(actSelection);
        String newSelectedValue = allowedValuesListModel.set(newIndex, actValue);
        allowedValuesListModel.set(actSelection, newSelectedValue);
        allowedValues.setSelectedIndex(newIndex);
      }
    });
    valueUp.setEnabled(false);
    addValue = new GuiButton(new GuiActionId(0, 76007));
    addValue.addAction((GuiActionHandler) () -> {
      String newAllowedValue =
          (String) JOptionPane.showInputDialog(this, resPool.getString(96533), resPool.getString(96532), JOptionPane.PLAIN_MESSAGE, null, null, null);
      // A cancelled dialog returns null, and blank or whitespace-only input is rejected. Accepted
      // text is stored untrimmed and appended at the end, duplicates included.
      if (newAllowedValue != null && !newAllowedValue.trim().isEmpty()) {
        allowedValuesListModel.addElement(newAllowedValue);
      }
    });
    editValue = new GuiButton(new GuiActionId(0, 71791));
    editValue.addAction((GuiActionHandler) () -> {
      int actSelection = allowedValues.getSelectedIndex();
      if (actSelection > -1) {
        String actValue = allowedValuesListModel.get(actSelection);
        // The dialog is prefilled with the current value; cancelling it or clearing the text
        // leaves the entry unchanged.
        String newAllowedValue =
            (String) JOptionPane.showInputDialog(this, resPool.getString(96533), resPool.getString(96537), JOptionPane.PLAIN_MESSAGE, null, null, actValue);
        if (newAllowedValue != null && !newAllowedValue.trim().isEmpty()) {
          allowedValuesListModel.set(actSelection, newAllowedValue);
        }
      }
    });
    editValue.setEnabled(false);
    deleteValue = new GuiButton(new GuiActionId(0, 76362));
    deleteValue.addAction((GuiActionHandler) () -> {
      int actSelection = allowedValues.getSelectedIndex();
      if (actSelection > -1) {
        allowedValuesListModel.remove(actSelection);
      }
    });
    deleteValue.setEnabled(false);
    valueDown = new GuiButton(new GuiActionId(0, 76051));
    valueDown.addAction((GuiActionHandler) () -> {
      int actSelection = allowedValues.getSelectedIndex();
      int newIndex = actSelection + 1;
      // Mirrors the up move; the upper bound stops the last entry from being swapped past the end
      // of the list.
      if (actSelection > -1 && newIndex < allowedValuesListModel.size()) {
        String actValue = allowedValuesListModel.get(actSelection);
        String newSelectedValue = allowedValuesListModel.set(newIndex, actValue);
        allowedValuesListModel.set(actSelection, newSelectedValue);
        allowedValues.setSelectedIndex(newIndex);
      }
    });
    valueDown.setEnabled(false);

    // The handlers above read allowedValues only when they run, and by then this assignment has
    // happened.
    allowedValues = new JList<>(allowedValuesListModel);
    allowedValues.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    allowedValues.addListSelectionListener((ListSelectionEvent selectionEvent) -> {
      // Waits for the final event of a selection change, then enables up, edit, delete and down
      // only while an entry is selected; add is not touched here.
      if (!selectionEvent.getValueIsAdjusting()) {
        boolean isValueActive = !allowedValues.isSelectionEmpty();
        valueUp.setEnabled(isValueActive);
        editValue.setEnabled(isValueActive);
        deleteValue.setEnabled(isValueActive);
        valueDown.setEnabled(isValueActive);
      }
    });
  }

  private void initLayout() {
    // Two columns hold the list on the left and 17dlu buttons on the right. There are five fixed
    // button rows plus a growing last row, so the list spans all six rows and takes the remaining
    // height.
    FormLayout layout = new FormLayout("fill:min:grow, 3dlu, 17dlu", "17dlu, 17dlu, 17dlu, 17dlu, 17dlu, fill:pref:grow");
    setLayout(layout);

    add(new JScrollPane(allowedValues), "1, 1, 1, 6, fill, fill");
    add(valueUp, "3, 1, fill, fill");
    add(addValue, "3, 2, fill, fill");
    add(editValue, "3, 3, fill, fill");
    add(deleteValue, "3, 4, fill, fill");
    add(valueDown, "3, 5, fill, fill");
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    allowedValues.setEnabled(enabled);
    valueUp.setEnabled(enabled);
    addValue.setEnabled(enabled);
    editValue.setEnabled(enabled);
    deleteValue.setEnabled(enabled);
    valueDown.setEnabled(enabled);
  }

  /**
   * Appends the given values after any entries already present, and a null collection adds
   * nothing. Returns this so the call can be chained after the constructor.
   */
  public AllowedValuesPanel setValues(Collection<String> values) {
    if (values != null) {
      values.stream().forEach(value -> {
        allowedValuesListModel.addElement(value);
      });
    }

    return this;
  }

  public List<String> getValues() {
    // Returns null, not an empty list, when the panel holds no entries; otherwise a new list
    // copied in display order.
    List<String> values = null;

    if (!allowedValuesListModel.isEmpty()) {
      values = new LinkedList<>();
      for (int i = 0; i < allowedValuesListModel.size(); i++) {
        String listValue = allowedValuesListModel.get(i);
        values.add(listValue);
      }
    }

    return values;
  }

}
