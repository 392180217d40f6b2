/*
 * Drives the message-class list screen by binding MessageClassView's table, buttons and search
 * field to handlers. It loads the current plant's message classes from DetectionPointService and
 * opens create or edit dialogs through PresentationSupport. Every load builds a search object from
 * the plant id and search text, translates the results and passes them to the view. Saving and
 * deleting both end in a reload with the current search text. The constructor registers the
 * handlers before the first load, and Edit and Delete stay disabled until a single row is
 * selected.
 */
package com.peldato.mes.admin.detectionpoint.messageclass;

import com.peldato.gui.editor.PresentationSupport;
import com.peldato.mes.admin.detectionpoint.domain.MessageClassSearchObject;
import com.peldato.mes.admin.detectionpoint.messageclass.validation.MessageClassValidator;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.detectionpoint.DetectionPointService;
import com.peldato.resource.ResourcePool;
import com.jgoodies.application.listener.Listeners;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.view.ValidationComponentUtils;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventObject;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.event.DocumentEvent;
import javax.swing.event.ListSelectionEvent;

/**
 * Presenter for {@link BdeMessageClassDO}.
 *
 *
 */
public class MessageClassPresenter {

  /** View reference */
  private final MessageClassView view;
  /** Detection point service */
  private final DetectionPointService detectionPointService;


  public MessageClassPresenter(final MessageClassView view,
      final DetectionPointService detectionPointService) {
    this.view = view;
    this.detectionPointService = detectionPointService;
    initEventHandling();
    initState();
  }

  private void initEventHandling() {

    final ObjectHandler handler = Handlers.handler();

    handler.listSelectionListener(this::onListSelectionChanged).addTo(view.messageClassTable);
    handler.mouseDoubleClickedListener(this::onMouseDoubleClicked).addTo(view.messageClassTable);
    handler.contextMenuListener(this::onContextMenuRequested).addTo(view.messageClassTable);

    handler.actionListener(this::onNewPerformed).addTo(view.newButton);
    handler.actionListener(this::onEditPerformed).addTo(view.editButton);
    handler.actionListener(this::onDeletePerformed).addTo(view.deleteButton);

    handler.actionListener(this::onSearch).addTo(view.searchField);
    handler.propertyChangeListener("searchText", this::onSearchTextChanged)
        .addTo(view.searchField);
  }

  private void initState() {
    final MessageClassSearchObject searchObject = getSearchObject();
    // The first load ignores any search text and uses "*" as the name, replacing the text that
    // getSearchObject just copied in.
    searchObject.setName("*");
    executeLoad(searchObject);

    // Both buttons start disabled because no row is selected yet. onListSelectionChanged enables
    // them once one row is selected.
    view.editButton.setEnabled(false);
    view.deleteButton.setEnabled(false);
  }

  private void onListSelectionChanged(final ListSelectionEvent evt) {
    view.editButton.setEnabled(view.isSingleSelection());
    view.deleteButton.setEnabled(view.isSingleSelection());
  }

  private void onNewPerformed(final ActionEvent evt) {
    // A fresh entity has no id, so editItem opens the create view. The plant id from MesContext
    // ties the new class to the current plant.
    editItem(evt, new BdeMessageClassDO().setPlantId(MesContext.instance().getWerkId()));
  }

  private void onEditPerformed(final ActionEvent evt) {
    editItem(evt, view.getSelectedItem());
  }

  private void onSaveSucceeded(final BdeMessageClassDO updatedItem) {
    executeLoad();
  }

  private void onDeletePerformed(final ActionEvent evt) {
    final BdeMessageClassDO selection = view.getSelectedItem();
    // Nothing is removed unless the user confirms the dialog that names the selected class.
    if (new StandardPaneBuilder().owner(evt).showDeleteConfirmation(selection.getName())) {
      executeRemove(evt, selection);
    }
  }

  private void onMouseDoubleClicked(final MouseEvent evt) {
    final BdeMessageClassDO selection = view.getSelectedItem();
    // A double click can land where no row is selected, so this check keeps null away from
    // editItem.
    if (selection != null) {
      editItem(evt, selection);
    }
  }

  private void onContextMenuRequested(final MouseEvent evt) {
    // New is always enabled, while Edit and Delete are enabled only with a single selection. The
    // items reuse the same handlers as the buttons.
    final ResourcePool resourcePool = ResourcePool.getInstance();
    // @formatter:off
    new PopupMenuBuilder()
        .item(resourcePool.getString(98837), this::onNewPerformed, true)
        .item(resourcePool.getString(98838), this::onEditPerformed, view.isSingleSelection())
        .item(resourcePool.getString(98865), this::onDeletePerformed, view.isSingleSelection())
        .show(evt);
    // @formatter:on
  }

  private void onLoadSucceeded(final List<BdeMessageClassDO> loadedEntities) {
    // Translations are applied to the loaded list before it reaches the table.
    I18nTranslationCache.translate(loadedEntities);
    view.setData(loadedEntities);
  }

  private void onDeleteSucceeded(final BdeMessageClassDO toDelete) {
    // Reloads only when the service's callback hands back the deleted entity; a null result leaves
    // the table unchanged.
    if (toDelete != null) {
      executeLoad();
    }
  }

  private void onSearch(final ActionEvent evt) {
    executeLoad();
  }

  private void onSearchTextChanged(final PropertyChangeEvent evt) {
    // The event's new value becomes the name filter, overwriting the field text that
    // getSearchObject copied in.
    final String messageClassName = (String) evt.getNewValue();
    final MessageClassSearchObject searchObject = getSearchObject();
    searchObject.setName(messageClassName);
    executeLoad(searchObject);
  }

  private void executeLoad() {
    executeLoad(getSearchObject());
  }

  private void executeLoad(final MessageClassSearchObject searchObject) {
    // The service returns the list directly, so the load finishes on the calling thread before the
    // view is updated.
    onLoadSucceeded(detectionPointService.getMessageClasses(searchObject));
  }

  private void executeRemove(final EventObject evt, final BdeMessageClassDO messageClass) {
    detectionPointService.deleteMessageClass(messageClass,
        (final BdeMessageClassDO entity) -> onDeleteSucceeded(entity));
  }

  /**
   * Opens a create or edit view for given item. Will use the create-view when no id is set on the
   * given item.
   *
   * @param evt the event source.
   * @param selectedItem a non-null item for edit or create.
   */
  private void editItem(final EventObject evt, final BdeMessageClassDO selectedItem) {
    // A new entity with a null id, or with id 0, opens the create view; an entity with id 7 opens
    // the editor.
    final boolean isPersisted = selectedItem.getId() != null && selectedItem.getId() > 0;
    final PresentationSupport<BdeMessageClassDO> presentationSupport = new PresentationSupport<>();
    // The save function, the post-save reload and the validator are set once for both modes,
    // before the dialog type is chosen.
    presentationSupport
        .updateWith(
            (final BdeMessageClassDO messageClass) -> detectionPointService
                .createOrUpdateBdeMessageClass(messageClass))
        .onSaveSucceeded(this::onSaveSucceeded)
        .validateWith(new MessageClassValidator());

    if (!isPersisted) {
      final MessageClassCreateView createView = new MessageClassCreateView();
      // Copies each validation result into the create view's resultModel so its report list and
      // field icons show it.
      final Consumer<ValidationResult> onResultChanged =
          newResult -> createView.resultModel.setResult(newResult);
      presentationSupport.create(selectedItem).withDetailView(createView)
          .onValidationResultChanged(onResultChanged);

      // Pushes the current result once up front so the dialog opens already showing it.
      onResultChanged.accept(presentationSupport.getValidationResultModel().getResult());

      // Re-validates on every change to the name text, giving live feedback while typing.
      createView.nameField.getDocument().addDocumentListener(
          Listeners.document(
              (@SuppressWarnings("unused")
              final DocumentEvent documentEvent) -> presentationSupport.validateView()));
      // This key ties the name field to validation messages with the same key, so the icon
      // feedback marks this field.
      ValidationComponentUtils.setMessageKey(createView.nameField, "messageClass.common.name");

      presentationSupport.showInDialog(evt, ResourcePool.getInstance().getString(99091));

    } else {
      // The edit branch adds no document listener or result consumer, so the editor form gets no
      // live report.
      presentationSupport.edit(selectedItem).withDetailView(new MessageClassEditorView())
          .showInDialog(evt, ResourcePool.getInstance().getString(99092));
    }
  }

  private MessageClassSearchObject getSearchObject() {
    // Each call builds a new search object scoped to the current plant, with the name filter taken
    // from the search field's text.
    final MessageClassSearchObject searchObject =
        new MessageClassSearchObject(MesContext.instance().getWerkId());
    searchObject.setName(view.searchField.getSearchText());
    return searchObject;
  }

}
