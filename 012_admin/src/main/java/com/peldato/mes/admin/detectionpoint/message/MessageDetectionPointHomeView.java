/*
 * Shows message detection points in a sortable, multi-select table, with a change-history table
 * below it in a split pane, plus action buttons, a search parameter view and an expansion control.
 * The constructor stores the service and calls initComponents, which creates every component.
 * buildPanel then lays those same instances out, so it must run after construction. Callers fill
 * the tables through setDetectionPointData and setDetectionPointHistoryData, and read back
 * selections with getSelectedItem, getSelectedItems and getSelectedHistoryItem. History rows merge
 * two history lists of one detection point, resolve the changing person through
 * DetectionPointService, and are sorted newest first and translated before display.
 */
package com.peldato.mes.admin.detectionpoint.message;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.detectionpoint.DetectionPointUtility;
import com.peldato.mes.admin.detectionpoint.message.model.MessageDetectionPointHistory;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.gui.detectionpoint.DetectionPoint;
import com.peldato.mes.gui.detectionpoint.DetectionPointService;
import com.peldato.mes.gui.detectionpoint.message.MessageDetectionPoint;
import com.peldato.resource.ResourcePool;
import com.jgoodies.binding.adapter.ListModelBindable;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGMenuButton;
import com.jgoodies.components.JGTable;
import com.jgoodies.components.util.TableUtils;
import com.jgoodies.framework.component.ExpandableView;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.forms.builder.ListViewBuilder;
import com.jgoodies.forms.factories.Paddings;
import com.jgoodies.sandbox.util.MVPUtils;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

/**
 * The component fields have package-private access, so other classes in this package can reach the
 * buttons and tables directly. buildPanel only places them in a layout.
 */
public class MessageDetectionPointHomeView {

    /**
     * Created in initComponents but left empty there; buildSplitPanel later sets the list view on
     * top and the history view on the bottom.
     */
    GuiSplitPane splitPane;
    /**
     * Wraps the history table. It is created once in initComponents and handed to
     * buildListViewHistoryPanel, so the history table must exist before this pane is built.
     */
    JScrollPane historyScrollPane;

    // Basic actions
    JButton showButton;
    JButton newButton;
    JButton editButton;
    JButton deleteButton;
    JButton copyButton;
    /**
     * Created with a new, empty JPopupMenu; this class adds no entries to it. buildListViewPanel
     * places it below the list view rather than in the list bar.
     */
    JGMenuButton manageButton;

    /**
     * Placed in the list bar next to the basic actions, after the copy button.
     */
    JButton historyButton;

    // Components for message detection point table
    JGTable<MessageDetectionPoint> messageDetectionPointTable;
    /**
     * Configured for single selection, which is why getSelectedHistoryItem returns only one item.
     */
    JGTable<MessageDetectionPointHistory> messageDetectionPointHistoryTable;

    // Components for advanced search
    JLabel searchInfoLabel;
    /**
     * This is the same instance that buildPanel places in the first form row and that
     * getSearchParameterView returns.
     */
    MessageDetectionPointSearchParameterView searchParameterView;
    JButton searchButton;
    /**
     * Only its expansion control is placed in buildPanel, in the narrow last column of the first
     * row.
     */
    ExpandableView expandableView;
    /**
     * Starts hidden and is added to the list view as its extras view; this class never makes it
     * visible.
     */
    JLabel moreResultsFoundLabel;

    /**
     * Both shared instances are fetched once, at class initialisation, and are used for every
     * label and column name.
     */
    private static final ResourcePool resourcePool = ResourcePool.getInstance();
    private static final JGComponentFactory factory = JGComponentFactory.getCurrent();

    /**
     * Used only in setDetectionPointHistoryData, to look up the person behind each history entry's
     * change user id.
     */
    private DetectionPointService detectionPointService;

    /**
     * After this returns, all components exist but none has a parent yet; call buildPanel to
     * obtain the laid-out component.
     */
    public MessageDetectionPointHomeView(final DetectionPointService aDetectionPointService) {
        detectionPointService = aDetectionPointService;
        initComponents();
    }

    /**
     * Standalone preview: builds the panel with no service and no data, so both tables appear
     * empty.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame("MessageDetectionPointHomeViewTestFrame");
        MessageDetectionPointHomeView messageDetectionPointHomeView = new MessageDetectionPointHomeView(null);

        frame.add(messageDetectionPointHomeView.buildPanel());
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        // The preferred size is set before pack, so pack sizes the frame to 1024 by 800 instead of
        // the content's natural size.
        frame.setPreferredSize(new Dimension(1024, 800));
        frame.pack();
        frame.setVisible(true);
    }

    /**
     * The history table must be created before historyScrollPane, which wraps it. The tables come
     * before the layout methods, which read these fields.
     */
    private void initComponents() {
        // Create basic actions
        showButton = factory.createButton(resourcePool.getString(57911));
        newButton = factory.createButton(resourcePool.getString(71459));
        editButton = factory.createButton(resourcePool.getString(80773));
        deleteButton = factory.createButton(resourcePool.getString(97690));
        copyButton = factory.createButton(resourcePool.getString(72285));
        // The menu button's label comes from the resource pool like every other caption; its popup
        // menu is empty here.
        manageButton = factory.createMenuButton(resourcePool.getString(99102), new JPopupMenu());

        historyButton = factory.createButton(resourcePool.getString(96422));

        // Create components for advanced search
        searchParameterView = new MessageDetectionPointSearchParameterView();
        searchButton = factory.createButton(resourcePool.getString(97758));
        expandableView = new ExpandableView();
        moreResultsFoundLabel = factory.createReadOnlyLabel(resourcePool.getString(99175));
        // Hidden by default, so the list view shows no extras text until other code changes its
        // visibility.
        moreResultsFoundLabel.setVisible(false);

        // Create and configure message detection point table.
        messageDetectionPointTable = createMessageDetectionPointTable();

        // Built separately from the main table, with its own row sorter and single selection, so
        // selections in the two tables are independent.
        messageDetectionPointHistoryTable = createMessageDetectionPointHistoryTable();

        // This scroll pane is kept in a field, whereas the main table gets a fresh scroll pane
        // inside buildListViewPanel.
        historyScrollPane = new JScrollPane(messageDetectionPointHistoryTable);
        // Only constructed here; its top and bottom components are set in buildSplitPanel.
        splitPane = new GuiSplitPane(true);
    }

    /**
     * Builds a read-only table of 24 columns, one per detection point property, ending with a
     * column for the underlying detection point's deleted flag. The row sorter lets view order
     * differ from model order, which is why getSelectedItems converts indices. Auto-resize is off,
     * so the many columns keep their widths and the table scrolls horizontally instead of
     * squeezing them.
     */
    private JGTable<MessageDetectionPoint> createMessageDetectionPointTable() {
        JGTable<MessageDetectionPoint> table = factory.createReadOnlyTable();
        table.setAutoCreateRowSorter(true);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        new TableBuilder<MessageDetectionPoint>(table)
                .addColumn().layout("30dlu").name(resourcePool.getString(98859)).getBoolean(DetectionPoint::isActive).done()
                .addColumn().layout("130dlu").name(resourcePool.getString(98812)).getString(DetectionPoint::getName).done()
                .addColumn().name(resourcePool.getString(98844)).getString(mdp -> mdp.getDescription(true)).done()
                .addColumn().name(resourcePool.getString(98845)).getString(mdp -> mdp.getRemark(true)).done()
                .addColumn().name(resourcePool.getString(98846)).getString(DetectionPoint::getControl).done()
                .addColumn().name(resourcePool.getString(98847)).getString(DetectionPoint::getDataBlock).done()
                .addColumn().name(resourcePool.getString(98848)).getString(DetectionPoint::getVariable).done()
                .addColumn().name(resourcePool.getString(98849)).getString(DetectionPoint::getInfo1).done()
                .addColumn().name(resourcePool.getString(98850)).getString(DetectionPoint::getInfo2).done()
                .addColumn().name(resourcePool.getString(98851)).getString(DetectionPoint::getInfo3).done()
                .addColumn().name(resourcePool.getString(98852)).getString(DetectionPoint::getInfo4).done()
                .addColumn().name(resourcePool.getString(98853)).getString(DetectionPoint::getInfo5).done()
                .addColumn().name(resourcePool.getString(57977)).getString(messageDetectionPoint -> DetectionPointUtility.getStationRepresentation(messageDetectionPoint.getStation())).done()
                .addColumn().name(resourcePool.getString(99301)).getString(messageDetectionPoint -> DetectionPointUtility.getResourceRepresentation(messageDetectionPoint.getResource())).done()
                .addColumn().name(resourcePool.getString(98886)).getString(messageDetectionPoint -> DetectionPointUtility.getNotificationRepresentation(messageDetectionPoint.getNotification())).done()
                .addColumn().name(resourcePool.getString(98799)).getString(MessageDetectionPoint::getMessageCauseName).done()
                .addColumn().name(resourcePool.getString(98800)).getString(MessageDetectionPoint::getMessageClassName).done()
                .addColumn().name(resourcePool.getString(98801)).getString(MessageDetectionPoint::getMessageEffectName).done()
                .addColumn().name(resourcePool.getString(98858)).getString(MessageDetectionPoint::getLocation).done()
                .addColumn().name(resourcePool.getString(98856)).getInteger(MessageDetectionPoint::getPriority).done()
                .addColumn().name(resourcePool.getString(98857)).getString(MessageDetectionPoint::getActionPlan).done()
                .addColumn().name(resourcePool.getString(98854)).getString(MessageDetectionPoint::getMessageInfo1).done()
                .addColumn().name(resourcePool.getString(98855)).getString(MessageDetectionPoint::getMessageInfo2).done()
                .addColumn().name(resourcePool.getString(100070)).getBoolean((MessageDetectionPoint entry) -> entry.getDetectionPoint().isDeleted()).done()
                .build();

        // The spec is formatted with the actual column count. For the 24 columns above it reads
        // "24*(max(pref; 90dlu))", which repeats one rule per column: each column takes its
        // preferred width, but never less than 90dlu.
        TableUtils.configureColumns(table, String.format("%d*(max(pref; 90dlu))", table.getColumnCount()));

        return table;
    }

    /**
     * Builds a 26-column history table. The first 23 columns match the main table's order, minus
     * the deleted column, followed by change comment, user and change stamp. Each row reads from
     * its message-level history when present. Otherwise most columns fall back to an empty string,
     * the active flag to true, the priority to null, and the name to the general history's or the
     * current detection point's name. The cause, class and effect columns always show an empty
     * string.
     */
    private JGTable<MessageDetectionPointHistory> createMessageDetectionPointHistoryTable() {
        JGTable<MessageDetectionPointHistory> table = factory.createReadOnlyTable();
        table.setAutoCreateRowSorter(true);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        new TableBuilder<MessageDetectionPointHistory>(table)
                .addColumn().layout("30dlu").name(resourcePool.getString(98859)).getBoolean(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().isActive() : true).done()
                .addColumn().layout("130dlu").name(resourcePool.getString(98812)).getString(entry -> Objects.nonNull(entry.getDetectionPointHistory()) ? entry.getDetectionPointHistory().getName() : entry.getDetectionPoint().getName()).done()
                .addColumn().name(resourcePool.getString(98844)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getDescription() : "").done()
                .addColumn().name(resourcePool.getString(98845)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getRemark() : "").done()
                .addColumn().name(resourcePool.getString(98846)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getControl() : "").done()
                .addColumn().name(resourcePool.getString(98847)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getDataBlock() : "").done()
                .addColumn().name(resourcePool.getString(98848)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getVariable() : "").done()
                .addColumn().name(resourcePool.getString(98849)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getInfo1() : "").done()
                .addColumn().name(resourcePool.getString(98850)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getInfo2() : "").done()
                .addColumn().name(resourcePool.getString(98851)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getInfo3() : "").done()
                .addColumn().name(resourcePool.getString(98852)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getInfo4() : "").done()
                .addColumn().name(resourcePool.getString(98853)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getInfo5() : "").done()
                .addColumn().name(resourcePool.getString(57977)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? DetectionPointUtility.getStationRepresentation(entry.getMessageDetectionPointHistory().getStation()) : "").done()
                .addColumn().name(resourcePool.getString(99301)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? DetectionPointUtility.getResourceRepresentation(entry.getMessageDetectionPointHistory().getResource()) : "").done()
                .addColumn().name(resourcePool.getString(98886)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? DetectionPointUtility.getNotificationRepresentation(entry.getMessageDetectionPointHistory().getNotification()) : "").done()
                .addColumn().name(resourcePool.getString(98799)).getString(entry -> "").done()
                .addColumn().name(resourcePool.getString(98800)).getString(entry -> "").done()
                .addColumn().name(resourcePool.getString(98801)).getString(entry -> "").done()
                .addColumn().name(resourcePool.getString(98858)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getLocation() : "").done()
                .addColumn().name(resourcePool.getString(98856)).getInteger(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getPriority() : null).done()
                .addColumn().name(resourcePool.getString(98857)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getActionPlan() : "").done()
                .addColumn().name(resourcePool.getString(98854)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getMessageInfo1() : "").done()
                .addColumn().name(resourcePool.getString(98855)).getString(entry -> Objects.nonNull(entry.getMessageDetectionPointHistory()) ? entry.getMessageDetectionPointHistory().getMessageInfo2() : "").done()
                .addColumn().name(resourcePool.getString(93008)).getString(
                        entry -> {
                            // The message-level history takes precedence; if neither history
                            // object is present, the cell is an empty string.
                            if (Objects.nonNull(entry.getMessageDetectionPointHistory())) {
                                return entry.getMessageDetectionPointHistory().getChangeComment();
                            } else if (Objects.nonNull(entry.getDetectionPointHistory())) {
                                return entry.getDetectionPointHistory().getChangeComment();
                            }
                            return "";
                        }).done()
                .addColumn().name(resourcePool.getString(57862)).getString(entry -> Objects.nonNull(entry.getPersStamm()) ? entry.getPersStamm().getBdeUserid() : "").done()
                .addColumn().name(resourcePool.getString(99100)).getDate(
                        entry -> {
                            // Uses the same precedence as the change comment, but yields null when
                            // both history objects are absent.
                            if (Objects.nonNull(entry.getMessageDetectionPointHistory())) {
                                return entry.getMessageDetectionPointHistory().getChangeStamp();
                            } else if (Objects.nonNull(entry.getDetectionPointHistory())) {
                                return entry.getDetectionPointHistory().getChangeStamp();
                            }
                            return null;
                        })
                .done()
                .build();

        TableUtils.configureColumns(table, String.format("%d*(max(pref; 90dlu))", table.getColumnCount()));

        return table;
    }

    /**
     * Set the data to be displayed
     *
     * @param aDetectionPointDOList The data to be displayed
     */
    void setDetectionPointData(List<BdeDetectionPointDO> aDetectionPointDOList) {
        // Translates the detection points.
        I18nTranslationCache.translate(aDetectionPointDOList);

        // Map all detection point dos to message detection points
        MVPUtils.setData(messageDetectionPointTable, aDetectionPointDOList.stream().map(MessageDetectionPoint::new).collect(Collectors.toList()));
    }

    /**
     * A null argument clears the history table with an empty list and stops. Otherwise, one row is
     * built per entry of the general history list and then per entry of the message-level history
     * list. Each entry triggers one person lookup through the service. The combined list is then
     * sorted newest first, translated, and pushed into the history table.
     */
    public void setDetectionPointHistoryData(final BdeDetectionPointDO aSelectedDetectionPoint) {

        if (Objects.isNull(aSelectedDetectionPoint)) {
            MVPUtils.setData(messageDetectionPointHistoryTable, new ArrayList<>());
            return;
        }

        // Each general history entry is paired with the selected detection point, so rows can fall
        // back to its current name.
        List<MessageDetectionPointHistory> resultList = aSelectedDetectionPoint.getDetectionPointHistList().stream().map(entry -> {
            MessageDetectionPointHistory historyTableItem = new MessageDetectionPointHistory(entry, aSelectedDetectionPoint);
            historyTableItem.setPersStamm(detectionPointService.getPersonById(entry.getChangeUserId()));
            return historyTableItem;
        }).collect(Collectors.toList());

        // Message-level entries are appended after the general ones. Because List.sort is stable,
        // rows with equal change stamps keep this order after sorting. For example, general 10:00,
        // message 11:00 and message 10:00 end up as message 11:00, general 10:00, message 10:00.
        resultList.addAll(aSelectedDetectionPoint.getMessageDetectionPointHist().stream().map(entry -> {
            MessageDetectionPointHistory historyTableItem = new MessageDetectionPointHistory(entry, aSelectedDetectionPoint);
            historyTableItem.setPersStamm(detectionPointService.getPersonById(entry.getChangeUserId()));
            return historyTableItem;
        }).collect(Collectors.toList()));

        // Sort the list by the change stamp values, newest first.
        resultList.sort(Comparator.comparing(MessageDetectionPointHistory::getChangeStamp).reversed());

        // Translates the detection point history.
        I18nTranslationCache.translate(resultList);

        // Replaces the history table's previous rows entirely.
        MVPUtils.setData(messageDetectionPointHistoryTable, resultList);
    }

    /**
     * Retrieve the selected item from the detection point table.
     *
     * @return The selected item from the table
     */
    public MessageDetectionPoint getSelectedItem() {
        // Reads through the table's selection, so with a sorted table it still yields the model
        // object rather than a view position.
        return MVPUtils.getSelectedItem(messageDetectionPointTable);
    }

    /**
     * Collects every selected row in view selection order and returns an empty list when nothing
     * is selected. Each view index is converted to a model index because sorting reorders rows: if
     * the table is sorted by name, view row 0 may be model row 5, and reading row 0 from the list
     * model would give the wrong point.
     */
    public List<MessageDetectionPoint> getSelectedItems() {
        List<MessageDetectionPoint> aMessageDetectionPointList = new ArrayList<>();

        int[] selectedRows = messageDetectionPointTable.getSelectedRows();

        if (selectedRows.length == 0) {
            return aMessageDetectionPointList;
        }

        for (int i = 0; i < selectedRows.length; i++) {
            int index = messageDetectionPointTable.convertRowIndexToModel(selectedRows[i]);

            // The cast requires the table's model to implement ListModelBindable; otherwise a
            // ClassCastException is thrown here.
            ListModel<MessageDetectionPoint> listModel = ((ListModelBindable) messageDetectionPointTable.getModel()).getListModel();

            // The model index from the conversion above addresses the underlying list model
            // directly, bypassing the sorter.
            aMessageDetectionPointList.add(listModel.getElementAt(index));
        }

        return aMessageDetectionPointList;
    }

    /**
     * With single selection there is at most one selected history row.
     */
    public MessageDetectionPointHistory getSelectedHistoryItem() {
        return MVPUtils.getSelectedItem(messageDetectionPointHistoryTable);
    }

    /**
     * Build the panel for this home view.
     *
     * @return The panel for this view.
     */
    public JComponent buildPanel() {
        // Lays out six columns and five rows. The first row holds the caption label, the search
        // view, the search button and the expansion control. The split pane in row 3 spans columns
        // 1 to 5, leaving the 16dlu control column empty beside it. Every call reuses the same
        // component instances, and Swing removes a component from its old parent when it is added
        // to a new one, so build the panel only once per view.
        return FormBuilder.create()
                // Create the columns
                .columns("p, fill:200dlu:grow, $rgap, $button, $ugap, center:16dlu")
                // Create the rows
                .rows("top:pref, $rgap, f:p:g, $ugap, p")
                // Use padding around the form
                .padding(Paddings.DIALOG)
                // Configure the first row.
                // Add the label for the view. Add the search parameter view. Add the search button and the button for the advanced search options.
                .add(ResourcePool.getInstance().getString(98870) + ":").xy(1, 1)
                .add(searchParameterView.buildView()).xy(2, 1)
                .add(searchButton).xy(4, 1)
                .add(expandableView.getExpansionControl()).xy(6, 1)
                // Configure the third row. Add the split panel between these cells.
                .add(buildSplitPanel()).xyw(1, 3, 5)
                // Build the form.
                .build();
    }

    /**
     * Build up a split panel with one panel on the top (data view) and one panel on the bottom (history view).
     *
     * @return The panel component for this specified split panel.
     */
    private JComponent buildSplitPanel() {
        // Build split panel between the two views.
        splitPane.setTopBottom(buildListViewPanel(), buildListViewHistoryPanel());

        // Always returns the same field instance, so repeated calls replace its top and bottom
        // content rather than creating a new split pane.
        return splitPane;
    }


    /**
     * Build up the list view panel with table and buttons for tables actions.
     *
     * @return the panel for this list view.
     */
    private JComponent buildListViewPanel() {
        // Build the data view.
        JComponent listView = ListViewBuilder.create()
                .listViewRow("f:50dlu:g")
                .listView(new JScrollPane(messageDetectionPointTable))
                .listBar(showButton, newButton, editButton, deleteButton, copyButton, historyButton)
                .listExtrasView(moreResultsFoundLabel)
                .build();

        // Build a detection point base panel and add the data view and the "Manage" button to it.
        return FormBuilder.create()
                // Two columns.
                .columns("90dlu, f:p:g")
                // Four rows. "f:p:g" expand vertically if more space is available. p has not that type and thus will not
                // change its size if there is more space available.
                .rows("f:p:g, $rgap, p, $rgap")
                // Add the data view. Expands over both columns.
                .add(listView).xyw(1, 1, 2)
                // Add the Manage Button
                .add(manageButton).xy(1, 3)
                .build();
    }

    /**
     * The history side has only a list view row and no buttons or extras; it reuses the
     * historyScrollPane built in initComponents.
     */
    private JComponent buildListViewHistoryPanel() {
        return ListViewBuilder.create()
                .listViewRow("f:50dlu:g")
                .listView(historyScrollPane)
                .build();
    }

    /**
     * Returns the instance created in initComponents, which is the same one placed in the form by
     * buildPanel.
     */
    public MessageDetectionPointSearchParameterView getSearchParameterView() {
        return searchParameterView;
    }
}
