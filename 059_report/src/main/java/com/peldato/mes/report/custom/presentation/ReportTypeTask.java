/*
 * Shows one collapsible pane in a report selection dialog that lists the documents of a single
 * document class and lets the user add, select and delete them. fillDocuments and setSelection let
 * the dialog load the list and set its selection, and doAction passes user actions back to the
 * dialog through editDocument, createDocument and deleteDocument. The counter suppressEvents is
 * shared by these paths so that changes made by the dialog itself are not reported back as user
 * selections. adjustVisibleRows runs after every change to the list to switch between the
 * empty-state label and the list.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ListSelectionModel;

import org.jdesktop.swingx.JXTaskPane;

public class ReportTypeTask extends JXTaskPane implements GuiActionListener, ReportCustomResources {
  static ResourcePool resPool = ResourcePool.getInstance();

  /**
   * Receives every edit, create and delete request from this pane.
   */
  ReportSelectionDialog  selectionDialog; // the parent dialog
  GuiBorderPanel         emptyLabel;      // label "no document"
  GuiList                documentList;    // list of documents
  GuiAction              deleteAction;    // action to delete document

  /**
   * Used both to filter the documents shown and, through newInstance, to create new ones, so it
   * needs an accessible no-argument constructor.
   */
  Class<? extends ReportCustomDocument> documentType;

  /**
   * A counter rather than a flag, so nested suppressing calls are allowed; a selection event
   * reaches the dialog only while it is zero.
   */
  int suppressEvents;

  ReportTypeTask(ReportSelectionDialog selectionDialog, Class<? extends ReportCustomDocument> type, int resource) {
    setTitle(resPool.getString(resource));
    this.selectionDialog = selectionDialog;
    documentType = type;
    addMouseListener(new MouseAdapter() {
      GuiPopupMenu popupMenu;

      // Both pressed and released are checked because Swing platforms differ in which mouse event
      // is the popup trigger.
      public void mouseReleased(MouseEvent e) {
        doPopup(e);
      }

      public void mousePressed(MouseEvent e) {
        doPopup(e);
      }

      private void doPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
          // The menu is built on first use and then reused for later clicks.
          if (popupMenu == null) {
            popupMenu = new GuiPopupMenu();
            popupMenu.add(ADD_ITEM, ReportTypeTask.this);
          }
          popupMenu.setLastPoint(e.getPoint());
          popupMenu.show(ReportTypeTask.this, e.getPoint().x, e.getPoint().y);
        }
      }
    });

    emptyLabel = new GuiBorderPanel();
    emptyLabel.add(new GuiLabel(resPool.getMessage(73533, new Object[]{resPool.getString(72558)})));
    emptyLabel.getPopupMenu().add(ADD_ITEM, this);

    documentList = new GuiList();
    documentList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // With no entries in the new list's model the pane starts collapsed; adjustVisibleRows expands
    // it later once documents are present.
    if (documentList.getModel().getSize() == 0)
      setCollapsed(true);

    // setup popup menu
    documentList.getPopupMenu().removeAll();
    deleteAction = new GuiAction(DELETE_ITEM, this);
    // Starts disabled and is enabled only while a document is selected (see the SELECT_ACTION
    // branch of doAction).
    deleteAction.setEnabled(false);
    documentList.getPopupMenu().add(deleteAction);
    documentList.getPopupMenu().add(ADD_ITEM, this);
    // add action for change of selection
    documentList.createAddAction(GuiList.SELECT_ACTION, this);
    GuiBorderPanel panel = new GuiBorderPanel();
    panel.add(emptyLabel, BorderLayout.NORTH);
    panel.add(documentList);
    getContentPane().add(panel);
    adjustVisibleRows();
  }

  /**
   * Subclasses match too, because the test is isAssignableFrom. For example, with documentType set
   * to ReportCustomDocument every document in the list is shown. Events are suppressed because
   * clearing and refilling the model can change the selection.
   */
  void fillDocuments(List<ReportCustomDocument> documents) {
    suppressEvents++;
    documentList.getModel().removeAllValues();
    for (ReportCustomDocument document : documents) {
      if (documentType.isAssignableFrom(document.getClass())) {
        documentList.getModel().addValue(new Document2StringPair(document));
      }
    }
    adjustVisibleRows();
    suppressEvents--;
  }

  /**
   * With fireEvent false the dialog's editDocument is not called, but the delete action is still
   * enabled or disabled to match the new selection.
   */
  void setSelection(ReportCustomDocument selection, boolean fireEvent) {
    if (fireEvent)
      documentList.setSelectedValue(selection);
    else {
      suppressEvents++;
      documentList.setSelectedValue(selection);
      suppressEvents--;
    }
  }

  public void doAction(GuiAction action) {

    if (action.hasActionId(GuiList.SELECT_ACTION)) {
      // The delete action follows the selection even while events are suppressed; only the call to
      // the dialog is skipped.
      ReportCustomDocument selection = (ReportCustomDocument) documentList.getSelectedValue();
      if (suppressEvents == 0)
        selectionDialog.editDocument(selection);
      deleteAction.setEnabled(selection != null);
    } else if (action.hasActionId(ADD_ITEM)) {
      try {
        // A failure here, for example an abstract type or a missing no-argument constructor, is
        // logged and leaves the list unchanged.
        ReportCustomDocument documentNew = documentType.newInstance();
        documentList.getModel().addValue(new Document2StringPair(documentNew));
        adjustVisibleRows();
        selectionDialog.createDocument(documentNew);
      } catch (Exception any) {
        LogHandler.error("ReportTypeTask.doAction(ADD_ITEM)", any);
      }
    } else if (action.hasActionId(DELETE_ITEM)) {
      // The selection is read before the row is removed, because removing it loses the selection
      // that is then passed to the dialog.
      ReportCustomDocument selection = (ReportCustomDocument) documentList.getSelectedValue();
      documentList.getModel().removeValue(documentList.getSelectedIndex());
      adjustVisibleRows();
      selectionDialog.deleteDocument(selection);
    }
  }

  /**
   * The list is sized to show every entry. For example, 3 documents give a visible row count of 3,
   * hide the label, show the list and leave the pane expanded. With 0 documents only the label is
   * shown and the collapsed state is left as it was.
   */
  void adjustVisibleRows() {
    int size = documentList.getModel().getSize();
    emptyLabel.setVisible(size == 0);
    documentList.getWrappedComponent().setVisibleRowCount(size);
    documentList.setVisible(size > 0);
    if (size > 0) {
      // Collapsing and then expanding ensures the pane always ends up expanded when it has
      // entries.
      setCollapsed(true);
      setCollapsed(false);
    }
  }

  class Document2StringPair extends Value2StringPair<ReportCustomDocument> {
    Document2StringPair(ReportCustomDocument document) {
      super(document, "");
    }

    public String getString() {
      // The list shows the document's title followed by one space; the empty string given to super
      // is not used for display.
      return getValue().getTitle() + " ";
    }
  }

}
