/*
 * Builds the message-class list screen: a search field, a read-only table, and New, Edit and
 * Delete buttons. All are held in package-private fields that MessageClassPresenter reads and
 * wires. The table shows each class's name, description, created date and stamp date. setData,
 * getSelectedItem and isSingleSelection delegate to MVPUtils, so the presenter never touches the
 * table model. The constructor creates every component, and buildPanel then arranges them.
 */
package com.peldato.mes.admin.detectionpoint.messageclass;

import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.components.JGTable;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.forms.builder.ListViewBuilder;
import com.jgoodies.forms.factories.Paddings;
import com.jgoodies.sandbox.util.MVPUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

/**
 * View for the {@link BdeMessageClassDO}.
 *
 *
 */
public class MessageClassView {

  JButton newButton;
  JButton editButton;
  JButton deleteButton;
  JGSearchField searchField;
  JGTable<BdeMessageClassDO> messageClassTable;

  /**
   * Init
   */
  public MessageClassView() {
    initComponents();
  }

  private void initComponents() {
    final ResourcePool resourcePool = ResourcePool.getInstance();

    final JGComponentFactory componentFactory = JGComponentFactory.getCurrent();
    newButton = componentFactory.createButton(resourcePool.getString(98837));
    editButton = componentFactory.createButton(resourcePool.getString(98838));
    deleteButton = componentFactory.createButton(resourcePool.getString(98865));

    searchField = componentFactory.createSearchField(JGSearchField.SearchMode.REGULAR);
    searchField.setPrompt(resourcePool.getString(98839));

    // One formatter, built from a pattern in the resource pool and the default locale, is shared
    // by both date columns.
    final SimpleDateFormat dateFormat =
        new SimpleDateFormat(ResourcePool.getInstance().getString(54795), Locale.getDefault());
    messageClassTable =
        (JGTable<BdeMessageClassDO>) componentFactory.createReadOnlyTable();
    messageClassTable.setAutoCreateRowSorter(true);
    // Single-selection mode keeps at most one row selected, which matches the presenter's
    // single-selection checks for Edit and Delete.
    messageClassTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    new TableBuilder<>(messageClassTable)
        .addColumn()
        .name(resourcePool.getString(98839))
        .getString(BdeMessageClassDO::getName)
        .done()
        .addColumn()
        .name(resourcePool.getString(98840))
        .getString(dto -> dto.getDescription(true))
        .done()
        .addColumn()
        .name(resourcePool.getString(99099))
        .getString(messageClass -> dateFormat.format(messageClass.getCreated()))
        .done()
        .addColumn()
        .name(resourcePool.getString(99100))
        .getString(messageClass -> dateFormat.format(messageClass.getStamp()))
        .done()
        .build();
  }

  void setData(final List<BdeMessageClassDO> messageClasses) {
    MVPUtils.setData(messageClassTable, messageClasses);
  }

  BdeMessageClassDO getSelectedItem() {
    return MVPUtils.getSelectedItem(messageClassTable);
  }

  boolean isSingleSelection() {
    return MVPUtils.isSingleSelection(messageClassTable);
  }

  public JComponent buildPanel() {
    // The search field sits above the table as its filter view, and the three buttons form the
    // list bar. The table row uses fill:pref:grow so the list takes any remaining vertical space.
    return ListViewBuilder.create()
        .padding(Paddings.DIALOG)
        .labelText(ResourcePool.getInstance().getString(98866) + ":")
        .filterView(searchField)
        .listView(messageClassTable)
        .listViewRow("fill:pref:grow")
        .listBar(newButton, editButton, deleteButton)
        .build();
  }
}
