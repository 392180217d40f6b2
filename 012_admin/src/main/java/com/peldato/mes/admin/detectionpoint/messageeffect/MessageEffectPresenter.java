/*
 * Drives the message effect admin screen. It loads the effects of the current plant, filtered by
 * the search field, into the table and enables edit and delete only for a single selection. It
 * also opens a create or edit dialog for the chosen item. Loads go through the detection point
 * service and then onLoadSucceeded, which translates descriptions before handing the list to the
 * view. Saving and deleting both end in a fresh load with the current search text. The constructor
 * wires listeners before the first load.
 */
package com.peldato.mes.admin.detectionpoint.messageeffect;

import com.peldato.gui.editor.PresentationSupport;
import com.peldato.mes.admin.detectionpoint.domain.MessageEffectSearchObject;
import com.peldato.mes.admin.detectionpoint.messageeffect.validation.MessageEffectValidator;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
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

public class MessageEffectPresenter
{
	private final MessageEffectView view;
	private final DetectionPointService detectionPointService;

	public MessageEffectPresenter(final MessageEffectView view, final DetectionPointService detectionPointService)
	{
		this.view = view;
		this.detectionPointService = detectionPointService;

		initEventHandling();
		initState();
	}

	private void initEventHandling()
	{
		final ObjectHandler handler = Handlers.handler();
		handler.listSelectionListener(this::onListSelectionChanged).addTo(this.view.messageEffectTable);
		handler.mouseDoubleClickedListener(this::onMouseDoubleClicked).addTo(this.view.messageEffectTable);
		handler.contextMenuListener(this::onContextMenuRequested).addTo(this.view.messageEffectTable);

		handler.actionListener(this::onNewPerformed).addTo(this.view.newButton);
		handler.actionListener(this::onEditPerformed).addTo(this.view.editButton);
		handler.actionListener(this::onDeletePerformed).addTo(this.view.deleteButton);

		handler.actionListener(this::onSearch).addTo(this.view.searchField);
		handler.propertyChangeListener("searchText", this::onSearchTextChanged).addTo(this.view.searchField);
	}

	private void initState() {
		final MessageEffectSearchObject searchObject = getSearchObject();
		// The first load uses the name filter "*" rather than the search field text.
		searchObject.setName("*");
		executeLoad(searchObject);

		// Nothing is selected yet, so both actions start disabled until the selection listener
		// enables them.
		this.view.editButton.setEnabled(false);
		this.view.deleteButton.setEnabled(false);
	}

	private void onListSelectionChanged(final ListSelectionEvent evt) {
		// This is needed to not allow editing when multiple items are selected.
		this.view.editButton.setEnabled(this.view.isSingleSelection());
		this.view.deleteButton.setEnabled(this.view.isSingleSelection());
	}

	private void onNewPerformed(final ActionEvent evt) {
		// Preset plant id when creating new element
		final BdeMessageEffectDO newItem = new BdeMessageEffectDO().setPlantId(MesContext.instance().getWerkId());
		// The new item has only its plant id set; editItem decides between create and edit from
		// its id.
		editItem(evt, newItem);
	}

    private void onEditPerformed(final ActionEvent evt) {
        final BdeMessageEffectDO object = this.view.getSelectedItem();
        editItem(evt, object);
    }

    private void onDeletePerformed(final ActionEvent evt) {
        // The delete button and menu item are enabled only for a single selection, so a selected
        // item is present here.
        final BdeMessageEffectDO selection = this.view.getSelectedItem();
        boolean deleteConfirmed = new StandardPaneBuilder().owner(evt)
                .showDeleteConfirmation(selection.getName());
        
        // Removal runs only after the user confirms the dialog that shows the item's name.
        if (deleteConfirmed)
        {
        	executeRemove(evt, selection);
        }
    }

    /**
     * Handles double click on a table cell
     *
     * @param evt {@link MouseEvent} to process
     */
    private void onMouseDoubleClicked(final MouseEvent evt) {
        final BdeMessageEffectDO object = this.view.getSelectedItem();
        // Guards against a double click with no selected row.
        if (object != null)
        {
        	editItem(evt, object);
        }
    }

    private void onContextMenuRequested(final MouseEvent evt) {
		final ResourcePool pool = ResourcePool.getInstance();
        // Menu items reuse the button handlers and mirror their enablement: New is always enabled,
        // while Edit and Delete are enabled only for a single selection.
        new PopupMenuBuilder()
                .item(pool.getString(98837), this::onNewPerformed, true)
                .item(pool.getString(98838), this::onEditPerformed, this.view.isSingleSelection())
                .item(pool.getString(98865), this::onDeletePerformed, this.view.isSingleSelection())
                .show(evt);
    }

    /**
     * Handles successful load of message effects
     */
    private void onLoadSucceeded(List<BdeMessageEffectDO> loadedEntities) {
		// Translate descriptions
		I18nTranslationCache.translate(loadedEntities);
    	// Update view.
		this.view.setData(loadedEntities);
    }

    /**
     * Handles successful update of message effect
     */
    private void onSaveSucceeded(BdeMessageEffectDO updatedItem) {
		// The saved item is not inserted locally; the whole list is reloaded with the current
		// search text.
		executeLoad();
    }

    /**
     * Handles successful deletion of message effect
     */
    private void onDeleteSucceeded(BdeMessageEffectDO toDelete) {
		// Reload only when the delete callback reports an entity.
		if (toDelete != null) {
			executeLoad();
        }
    }

    /**
     * Event handler when a search is triggered in the search field. Will execute query with
     * entered search text.
     */
    private void onSearch(ActionEvent e) {
		executeLoad();
	}

	private void onSearchTextChanged(final PropertyChangeEvent evt)
	{
		// Uses the event's new value instead of reading the field again, and each change starts a
		// load at once.
		final String messageEffectName = (String)evt.getNewValue();
		final MessageEffectSearchObject searchObject = getSearchObject();
		searchObject.setName(messageEffectName);
		executeLoad(searchObject);
	}

	private void executeLoad()
	{
		executeLoad(getSearchObject());
	}

	private void executeLoad(final MessageEffectSearchObject searchObject)
	{
		// The service returns the list directly, so loading completes before this method returns.
		onLoadSucceeded(this.detectionPointService.getMessageEffects(searchObject));
	}

	private void executeRemove(final EventObject evt, final BdeMessageEffectDO messageEffect) {
		// Unlike loading, deletion reports its outcome through a callback, which then triggers the
		// reload.
		this.detectionPointService.deleteMessageEffect(messageEffect, entity -> onDeleteSucceeded(entity));
	}

	private void editItem(final EventObject evt, final BdeMessageEffectDO selectedItem)
	{
		// Only a positive id counts as persisted; for example, an id of null or 0 opens the create
		// dialog, and an id of 17 opens the edit dialog.
		final boolean isPersisted = selectedItem.getId() != null && selectedItem.getId() > 0;
		
        final PresentationSupport<BdeMessageEffectDO> presentationSupport = new PresentationSupport<BdeMessageEffectDO>()
                .updateWith(messageEffect -> this.detectionPointService.createOrUpdateBdeMessageEffect(selectedItem))
                .onSaveSucceeded(this::onSaveSucceeded)
                .validateWith(new MessageEffectValidator());

        if (!isPersisted)
        {
        	final MessageEffectCreateView createView = new MessageEffectCreateView();
        	// Routes every new validation result into the create view's model, which feeds its
        	// report list and field icons.
        	final Consumer<ValidationResult> onResultChanged = newResult -> createView.resultModel.setResult(newResult);
            // Set contents and action listeners
        	presentationSupport.create(selectedItem).withDetailView(createView).onValidationResultChanged(onResultChanged);

        	// Push the result that exists right after create, so the dialog opens showing the
        	// initial validation state rather than an empty report.
        	onResultChanged.accept(presentationSupport.getValidationResultModel().getResult());

            // Revalidate the view whenever the name changes
            createView.nameField.getDocument().addDocumentListener(Listeners.document((DocumentEvent documentEvent) -> {
                presentationSupport.validateView();
            }));
            // Ties the name field to errors reported under this key, which the icon overlay from
            // buildView uses to mark the field.
            ValidationComponentUtils.setMessageKey(createView.nameField, "messageEffect.common.name");

            // Start display of dialog
            presentationSupport.showInDialog(evt, ResourcePool.getInstance().getString(99093));
        }
        else
        {
            // Set contents and action listeners
        	presentationSupport.edit(selectedItem).withDetailView(new MessageEffectEditorView()).showInDialog(evt,
        			ResourcePool.getInstance().getString(99094));
        }
	}

	private MessageEffectSearchObject getSearchObject()
	{
		final MessageEffectSearchObject searchObject = new MessageEffectSearchObject(MesContext.instance().getWerkId());
		// Each call builds a new search object scoped to the current plant id, with the search
		// field text as the name filter.
		searchObject.setName(this.view.searchField.getSearchText());
		
		return searchObject;
	}

}
