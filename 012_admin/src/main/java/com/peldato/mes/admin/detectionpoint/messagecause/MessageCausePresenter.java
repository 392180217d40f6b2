/*
 * Drives the message cause list: it wires table, button and search field events to handlers that
 * load, create, edit and delete BdeMessageCauseDO entities through DetectionPointService. Each
 * load builds a search object for the current plant, calls the service directly, translates the
 * results and hands them to the view. Saving and deleting both end by reloading the list. editItem
 * opens a validating create dialog for an entity without a positive id and an editor dialog with a
 * read-only name otherwise.
 */
package com.peldato.mes.admin.detectionpoint.messagecause;

import com.peldato.gui.editor.PresentationSupport;
import com.peldato.mes.admin.detectionpoint.domain.MessageCauseSearchObject;
import com.peldato.mes.admin.detectionpoint.messagecause.validation.MessageCauseValidator;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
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

import javax.swing.event.ListSelectionEvent;

public class MessageCausePresenter
{
    private final MessageCauseView view;
    private final DetectionPointService detectionPointService;

    public MessageCausePresenter(final MessageCauseView view,
                                 final DetectionPointService detectionPointService)
    {
        this.view = view;
        this.detectionPointService = detectionPointService;

        initEventHandling();
        initState();
    }

    private void initEventHandling()
    {
        ObjectHandler handler = Handlers.handler();
        handler.listSelectionListener(this::onListSelectionChanged).addTo(view.messageCauseTable);
        handler.mouseDoubleClickedListener(this::onMouseDoubleClicked).addTo(view.messageCauseTable);
        handler.contextMenuListener(this::onContextMenuRequested).addTo(view.messageCauseTable);

        handler.actionListener(this::onNewPerformed).addTo(view.newButton);
        handler.actionListener(this::onEditPerformed).addTo(view.editButton);
        handler.actionListener(this::onDeletePerformed).addTo(view.deleteButton);

        // Search
        handler.actionListener(this::onSearch).addTo(view.searchField);
        // Both pressing Enter in the search field and any change to its searchText property reload
        // the list.
        handler.propertyChangeListener("searchText", this::onSearchTextChanged).addTo(view.searchField);
    }

    private void initState()
    {
        MessageCauseSearchObject searchObject = getSearchObject();
        // The first load uses "*" as the name in place of the search field's current text.
        searchObject.setName("*");
        executeLoad(searchObject);

        // Edit and delete start disabled; onListSelectionChanged enables them only while exactly
        // one row is selected.
        view.editButton.setEnabled(false);
        view.deleteButton.setEnabled(false);
    }

    private void onListSelectionChanged(ListSelectionEvent evt)
    {
        view.editButton.setEnabled(view.isSingleSelection());
        view.deleteButton.setEnabled(view.isSingleSelection());
    }

    private void onNewPerformed(ActionEvent evt)
    {
        // A new cause gets the plant id from MesContext, the same id that getSearchObject passes
        // to its search objects.
        editItem(evt, new BdeMessageCauseDO()
                .setPlantId(MesContext.instance().getWerkId()));
    }

    private void onEditPerformed(ActionEvent evt)
    {
        editItem(evt, view.getSelectedItem());
    }

    private void onSaveSucceeded(BdeMessageCauseDO updatedItem)
    {
        // Reloads the whole list with the current search text rather than inserting the saved
        // item.
        executeLoad();
    }

    private void onDeletePerformed(ActionEvent evt)
    {
        BdeMessageCauseDO selection = view.getSelectedItem();
        boolean confirmed = new StandardPaneBuilder().owner(evt)
                .showDeleteConfirmation(selection.getName());
        // Deletion goes ahead only after the user confirms in a dialog showing the cause's name.
        if (confirmed)
        {
            executeRemove(evt, selection);
        }
    }

    private void onMouseDoubleClicked(MouseEvent evt)
    {
        BdeMessageCauseDO selection = view.getSelectedItem();
        // With no row selected, a double-click opens nothing.
        if (selection != null)
        {
            editItem(evt, selection);
        }
    }

    private void onContextMenuRequested(MouseEvent evt)
    {
        ResourcePool resourcePool = ResourcePool.getInstance();
        // Menu entries mirror the buttons: New is always enabled, while Edit and Delete are
        // enabled only with a single selection.
        new PopupMenuBuilder()
                .item(resourcePool.getString(98837), this::onNewPerformed, true)
                .item(resourcePool.getString(98838), this::onEditPerformed, view.isSingleSelection())
                .item(resourcePool.getString(98865), this::onDeletePerformed, view.isSingleSelection())
                .show(evt);
    }

    private void onLoadSucceeded(List<BdeMessageCauseDO> loadedEntities)
    {
        // Translation runs before setData, so the table receives entities that are already
        // translated.
        I18nTranslationCache.translate(loadedEntities);
        view.setData(loadedEntities);
    }

    private void onDeleteSucceeded(BdeMessageCauseDO toDelete)
    {
        // The list reloads only when the service's callback delivers a non-null entity.
        if (toDelete != null)
        {
            executeLoad();
        }
    }

    private void onSearch(ActionEvent evt)
    {
        executeLoad();
    }

    private void onSearchTextChanged(PropertyChangeEvent evt)
    {
        // Takes the name from the event's new value instead of reading the search field; the rest
        // of the search object is built as usual.
        String messageCauseName = (String) evt.getNewValue();
        MessageCauseSearchObject searchObject = getSearchObject();
        searchObject.setName(messageCauseName);
        executeLoad(searchObject);
    }

    private void executeLoad()
    {
        executeLoad(getSearchObject());
    }

    private void executeLoad(final MessageCauseSearchObject searchObject)
    {
        // The service call runs synchronously and its result goes straight through
        // onLoadSucceeded.
        onLoadSucceeded(detectionPointService.getMessageCauses(searchObject));
    }

    private void executeRemove(final EventObject evt,
                               final BdeMessageCauseDO messageCause)
    {
        detectionPointService.deleteMessageCause(messageCause, entity -> onDeleteSucceeded(entity));
    }

    private void editItem(EventObject evt, BdeMessageCauseDO selectedItem)
    {
        // An id that is null, zero or negative counts as not yet stored: an id of null opens the
        // create dialog, while an id of 42 opens the editor.
        boolean isPersisted = selectedItem.getId() != null
                && selectedItem.getId() > 0L;

        // Both dialogs save through createOrUpdateBdeMessageCause, reload the list on success and
        // validate with MessageCauseValidator.
        PresentationSupport<BdeMessageCauseDO> presentationSupport = new PresentationSupport<BdeMessageCauseDO>()
                .updateWith(messageCause -> detectionPointService.createOrUpdateBdeMessageCause(messageCause))
                .onSaveSucceeded(this::onSaveSucceeded)
                .validateWith(new MessageCauseValidator());

        if (!isPersisted)
        {
            final MessageCauseCreateView createView = new MessageCauseCreateView();
            // Forwards each new validation result into the create view's model, so its report list
            // and icons update.
            Consumer<ValidationResult> onResultChanged = newResult -> createView.resultModel.setResult(newResult);

            presentationSupport.create(selectedItem)
                    .withDetailView(createView)
                    .onValidationResultChanged(onResultChanged);
            // Pushes the current result once right away, so the dialog shows it before the first
            // change.
            onResultChanged.accept(presentationSupport.getValidationResultModel().getResult());

            // Revalidates on every change to the name's document, so feedback follows each
            // keystroke.
            createView.nameField.getDocument().addDocumentListener(Listeners.document(documentEvent -> presentationSupport.validateView()));
            // Ties validation messages that carry this key to nameField, which lets the icon
            // feedback place its icon on that field.
            ValidationComponentUtils.setMessageKey(createView.nameField, "messageCause.common.name");
            presentationSupport.showInDialog(evt, ResourcePool.getInstance().getString(99090));
        }
        else
        {
            // No live revalidation or report list is wired for the edit dialog.
            presentationSupport.edit(selectedItem)
                    .withDetailView(new MessageCauseEditorView())
                    .showInDialog(evt, ResourcePool.getInstance().getString(98810));
        }
    }

    private MessageCauseSearchObject getSearchObject()
    {
        // Each call creates a fresh search object for the plant id from MesContext and the search
        // field's current text.
        MessageCauseSearchObject searchObject = new MessageCauseSearchObject(MesContext.instance().getWerkId());
        searchObject.setName(view.searchField.getSearchText());
        return searchObject;
    }
}
