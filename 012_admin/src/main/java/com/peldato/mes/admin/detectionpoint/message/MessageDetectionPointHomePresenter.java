/*
 * Drives the home screen for message detection points. It wires table, button, search-field and
 * context-menu events to handlers, and it enables or disables actions from the current selection
 * and the edit permission. Loads, deletes, activation changes and history lookups all go through
 * the injected DetectionPointService. Each successful save, delete or activation change triggers a
 * fresh load built from the current search parameters, and that result replaces the table data.
 * The isShowHistory flag is shared by the history toggle, the selection handler and the split-pane
 * resize listener, and it decides both whether the history pane is visible and whether selection
 * changes load history.
 */
package com.peldato.mes.admin.detectionpoint.message;

import com.peldato.gui.editor.PresentationSupport;
import com.peldato.mes.admin.detectionpoint.DetectionPointUtility;
import com.peldato.mes.admin.detectionpoint.domain.MessageDetectionPointSearchObject;
import com.peldato.mes.admin.detectionpoint.message.model.MessageDetectionPointHistory;
import com.peldato.mes.admin.detectionpoint.messagecause.MessageCausePresenter;
import com.peldato.mes.admin.detectionpoint.messagecause.MessageCauseView;
import com.peldato.mes.admin.detectionpoint.messageclass.MessageClassPresenter;
import com.peldato.mes.admin.detectionpoint.messageclass.MessageClassView;
import com.peldato.mes.admin.detectionpoint.messageeffect.MessageEffectPresenter;
import com.peldato.mes.admin.detectionpoint.messageeffect.MessageEffectView;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeMessageDetectionPointDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.detectionpoint.DetectionPointService;
import com.peldato.mes.gui.detectionpoint.message.MessageDetectionPoint;
import com.peldato.mes.gui.detectionpoint.message.validation.MessageDetectionPointValidator;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.DataObjectUtility;
import com.jgoodies.application.listener.Listeners;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.sandbox.util.MVPUtils;
import com.jgoodies.validation.ValidationResult;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventObject;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.JTextComponent;

/**
 * The presentation model for the MessageDetectionPoint Home view.
 */
public class MessageDetectionPointHomePresenter implements MesActivateable {
	private MessageDetectionPointHomeView						view;
	/**
	 * Receives every load, delete, activation and history request; each call passes a callback
	 * that runs the matching success handler.
	 */
	private DetectionPointService								detectionPointService;
	/**
	 * The predicate ignores its argument and reads the table selection and the user permission
	 * instead, so it returns the same answer for any view passed in.
	 */
	private Predicate<MessageDetectionPointHomeView>			isEditAllowedOnSingleSelection	=
			homeView -> isSingleSelection() && editAllowed();

	/**
	 * A null item counts as not deleted, so this test passes when nothing is selected; callers
	 * pair it with the single-selection test so that an empty selection still disables the
	 * actions.
	 */
	private Predicate<MessageDetectionPoint>					isMessageDPDeleted				= item -> Objects
			.isNull(item) ? false : item.getDetectionPoint().isDeleted();

	/**
	 * Toggled by the history button. While false, the history pane stays collapsed and selection
	 * changes do not query the service for history.
	 */
	private boolean												isShowHistory;

	/**
	 * Creates a new presentation model from the specified view.
	 */
	public MessageDetectionPointHomePresenter(final MessageDetectionPointHomeView view,
			final DetectionPointService aDetectionPointService) {
		this.view = view;
		this.detectionPointService = aDetectionPointService;
		this.initEventHandling();
		this.initState();
	}

	// Instance Creation ****************************************************

	private void initEventHandling() {
		// A single handler builder creates every listener below, and each addTo call attaches the
		// built listener to one more component.
		ObjectHandler handler = Handlers.handler();

		handler.listSelectionListener(this::onListSelectionChanged)
				.addTo(view.messageDetectionPointTable);
		handler.mouseDoubleClickedListener(this::onMouseDoubleClicked)
				.addTo(view.messageDetectionPointTable);
		handler.mouseDoubleClickedListener(this::onMouseDoubleClickedHistory)
				.addTo(view.messageDetectionPointHistoryTable);
		handler.contextMenuListener(this::onContextMenuRequested)
				.addTo(view.messageDetectionPointTable);

		handler.actionListener(this::onShowPerformed).addTo(view.showButton);
		handler.actionListener(this::onNewPerformed).addTo(view.newButton);
		handler.actionListener(this::onEditPerformed).addTo(view.editButton);
		handler.actionListener(this::onDeletePerformed).addTo(view.deleteButton);
		handler.actionListener(this::onCopyPerformed).addTo(view.copyButton);
		handler.actionListener(this::onHistoryPerformed).addTo(view.historyButton);

		// The search button and the Enter key in each search text field all start the same load,
		// which builds a new search object from the current parameter fields.
		handler.actionListener(this::onSearch)
				.addTo(view.searchButton)
				// Add ENTER-ActionListeners on all available TextFields of the searchParameterView.
				.addTo(view.searchParameterView.nameField)
				.addTo(view.searchParameterView.descriptionField)
				.addTo(view.searchParameterView.remarkField)
				.addTo(view.searchParameterView.controlField)
				.addTo(view.searchParameterView.datablockField)
				.addTo(view.searchParameterView.variableField)
				.addTo(view.searchParameterView.actionPlanField)
				.addTo(view.searchParameterView.locationField)
				.addTo(view.searchParameterView.notificationNameField)
				.addTo(view.searchParameterView.stationNumberField)
				.addTo(view.searchParameterView.messageClassField)
				.addTo(view.searchParameterView.messageCauseField)
				.addTo(view.searchParameterView.messageEffectField);

		// Switches the search mode when the expansion status of the expandable view changes.
		handler.propertyChangeListener("expanded", this::onSearchViewExpansionChanged)
				.addTo(view.expandableView);

		// The menu is built once, and its items are always enabled through the true flag; the
		// manage button itself is gated by the permission in initState.
		view.manageButton.setMenu(buildManagePopupMenu());

		// Each resize of the split pane reapplies the divider settings, so the pane keeps the
		// layout that isShowHistory selects.
		this.view.splitPane.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				MessageDetectionPointHomePresenter.this.showHideHistoryPane();
			}
		});
	}

	/**
	 * Nothing is selected at start, so the buttons that depend on a selection start disabled; new
	 * and manage depend only on the permission.
	 */
	private void initState() {
		view.showButton.setEnabled(false);
		view.newButton.setEnabled(editAllowed());
		view.editButton.setEnabled(false);
		view.deleteButton.setEnabled(false);
		view.copyButton.setEnabled(false);
		view.manageButton.setEnabled(editAllowed());
		view.historyButton.setEnabled(true);

		// Clears the active filter and preselects non-deleted, so the first search leaves out
		// deleted points unless the user changes the box.
		view.getSearchParameterView().activeBox.setSelectedItem(null);
		view.getSearchParameterView().deletedBox.setSelectedItem(Boolean.FALSE);

		this.isShowHistory = false;
		// Applies the hidden-history layout immediately, before any resize event arrives.
		this.showHideHistoryPane();
		DetectionPointUtility.removeBorderFromSplitPane(view.splitPane);
	}

	// Event Handling *********************************************************

	private JPopupMenu buildManagePopupMenu() {
		ResourcePool resourcePool = ResourcePool.getInstance();

		return new PopupMenuBuilder(resourcePool.getString(99102))
				.item(resourcePool.getString(98809), this::onMessageCausesPerformed, true)
				.item(resourcePool.getString(98866), this::onMessageClassesPerformed, true)
				.item(resourcePool.getString(98867), this::onMessageEffectsPerformed, true).build();
	}

	private void onMessageCausesPerformed(ActionEvent evt) {
		manageMessageCauses(evt);
	}

	private void onMessageClassesPerformed(ActionEvent evt) {
		manageMessageClasses(evt);
	}

	private void onMessageEffectsPerformed(ActionEvent evt) {
		manageMessageEffects(evt);
	}

	/**
	 * Show and history need only a single selection. Edit and delete also need the permission and
	 * a selected item that is not deleted. Copy needs the permission and a single selection but
	 * still allows a deleted item.
	 */
	private void onListSelectionChanged(ListSelectionEvent evt) {
		view.showButton.setEnabled(isSingleSelection());
		view.newButton.setEnabled(editAllowed());
		view.editButton.setEnabled(isEditAllowedOnSingleSelection.test(view) && !isMessageDPDeleted.test(view.getSelectedItem()));
		view.deleteButton.setEnabled(isEditAllowedOnSingleSelection.test(view) && !isMessageDPDeleted.test(view.getSelectedItem()));
		view.copyButton.setEnabled(isEditAllowedOnSingleSelection.test(view));
		view.historyButton.setEnabled(isSingleSelection());

		// Load history
		if (this.isShowHistory) {
			loadHistoryForSelected(view.getSelectedItem());
		}
	}

	/**
	 * Opens the editor presenter in show mode in a dialog; nothing happens when there is no
	 * selection.
	 */
	private void onShowPerformed(ActionEvent evt) {
		MessageDetectionPoint selection = view.getSelectedItem();

		if (selection != null) {
			PresentationSupport<MessageDetectionPoint> presentationSupport = new MessageDetectionPointEditorPresenter()
					.show(selection)
					.withDetailView(new MessageDetectionPointEditorView());

			presentationSupport.showInDialog(evt, ResourcePool.getInstance().getString(99173));
		}
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void onToolBarNew() {
		// Goes through the same button listener as a real click; Swing's doClick fires nothing
		// when the button is disabled.
		view.newButton.doClick();
	}

	private void onNewPerformed(ActionEvent evt) {
		editItem(evt, new MessageDetectionPoint());
	}

	private void onEditPerformed(ActionEvent evt) {
		editItem(evt, view.getSelectedItem());
	}

	/**
	 * Selection is not null-checked here. The button and the menu item are enabled only for a
	 * single non-deleted selection. The removal runs only after the user confirms the dialog that
	 * names the item.
	 */
	private void onDeletePerformed(ActionEvent evt) {
		MessageDetectionPoint selection = view.getSelectedItem();

		boolean confirmed = new StandardPaneBuilder().owner(evt).showDeleteConfirmation(selection.getName());

		if (confirmed) {
			executeRemove(selection);
		}
	}

	private void onCopyPerformed(ActionEvent evt) {
		MessageDetectionPoint selectedItem = view.getSelectedItem();

		DataObjectUtility utility = new DataObjectUtility();
		// The copied detection point gets a null name, so the user has to enter a name before the
		// copy can be saved.
		BdeDetectionPointDO newDetectionPoint =
				utility.createNewCopy(selectedItem.getDetectionPoint()).setName(null);

		BdeMessageDetectionPointDO oldMessageDetectionPoint = selectedItem.getDetectionPoint().getMessageDetectionPointDO();
		// After the message part is copied, its station, notification, resource, cause, class and
		// effect are set explicitly from the original, so the copy keeps those same references.
		BdeMessageDetectionPointDO newMessageDetectionPoint =
				utility.createNewCopy(oldMessageDetectionPoint)
						.setStation(oldMessageDetectionPoint.getStation())
						.setNotification(oldMessageDetectionPoint.getNotification())
						.setResource(oldMessageDetectionPoint.getResource())
						.setMessageCause(oldMessageDetectionPoint.getMessageCause())
						.setMessageClass(oldMessageDetectionPoint.getMessageClass())
						.setMessageEffect(oldMessageDetectionPoint.getMessageEffect());

		newDetectionPoint.setMessageDetectionPointDO(newMessageDetectionPoint);

		// The wrapped copy goes through editItem, which chooses between create, edit and show
		// based on isPersisted.
		editItem(evt, new MessageDetectionPoint(newDetectionPoint));
	}

	// History stuff
	private void onHistoryPerformed(final ActionEvent event) {
		// Each press flips the flag and relayouts the pane. History is loaded only when the pane
		// has just been opened.
		this.isShowHistory = !this.isShowHistory;
		this.showHideHistoryPane();

		if (!this.isShowHistory) {
			return;
		}

		loadHistoryForSelected(view.getSelectedItem());
	}

	/**
	 * With no selection, nothing happens. If the service finds no history, the view receives null;
	 * otherwise it receives the detection point that holds the history.
	 */
	private void loadHistoryForSelected(final MessageDetectionPoint selectedItem) {
		if (Objects.isNull(selectedItem)) {
			return;
		}

		BdeDetectionPointDO detectionPoint = this.detectionPointService.getHistoryForDetectionPoint(selectedItem);

		if (Objects.isNull(detectionPoint)) {
			this.view.setDetectionPointHistoryData(null);
			return;
		}

		this.view.setDetectionPointHistoryData(detectionPoint);
	}

	private void showHideHistoryPane() {
		this.view.splitPane.setDividerVisible(isShowHistory);
		// When the history is shown, the divider sits at 0.6 of the pane. When it is hidden, the
		// divider moves to 1, giving the table the whole pane.
		this.view.splitPane.setDividerLocation(isShowHistory ? 0.6d : 1d);
		this.view.historyScrollPane.setVisible(isShowHistory);
	}

	/**
	 * Acts on every selected row, not only the first one.
	 */
	private void onActivatePerformed(final ActionEvent event) {
		this.activateDeactivateMessageDetectionPoint(view.getSelectedItems(), true);
	}

	private void onDeactivatePerformed(final ActionEvent event) {
		this.activateDeactivateMessageDetectionPoint(view.getSelectedItems(), false);
	}

	private void onMouseDoubleClicked(MouseEvent evt) {
		MessageDetectionPoint selection = view.getSelectedItem();

		if (Objects.isNull(selection)) {
			return;
		}

		editItem(evt, selection);
	}

	private void onMouseDoubleClickedHistory(MouseEvent evt) {
		MessageDetectionPointHistory selection = view.getSelectedHistoryItem();

		if (Objects.isNull(selection)) {
			return;
		}
	}

	/**
	 * The menu is rebuilt on each request, so every enabled flag reflects the selection and
	 * permission at that moment; the edit, delete and copy rules mirror onListSelectionChanged.
	 */
	private void onContextMenuRequested(MouseEvent evt) {
		ResourcePool resourcePool = ResourcePool.getInstance();
		MessageDetectionPoint selectedMessageaDetectionPoint = this.view.getSelectedItem();

		new PopupMenuBuilder()
				.item(resourcePool.getString(99179), this::onShowPerformed, isSingleSelection())
				.item(resourcePool.getString(98837), this::onNewPerformed, editAllowed())
				.item(resourcePool.getString(98838), this::onEditPerformed, isEditAllowedOnSingleSelection.test(view)
						&& !isMessageDPDeleted.test(selectedMessageaDetectionPoint))
				.item(resourcePool.getString(98865), this::onDeletePerformed, isEditAllowedOnSingleSelection.test(view)
						&& !isMessageDPDeleted.test(selectedMessageaDetectionPoint))
				.item(resourcePool.getString(99101), this::onCopyPerformed, isEditAllowedOnSingleSelection.test(view))
				.separator()
				.item(resourcePool.getString(100013), this::onActivatePerformed, isActivateDeactivateAllowed(view.getSelectedItems(), true))
				.item(resourcePool.getString(100014), this::onDeactivatePerformed, isActivateDeactivateAllowed(view.getSelectedItems(), false))
				.separator()
				.item(resourcePool.getString(100196), this::onHistoryPerformed, isSingleSelection())
				.show(evt);
	}

	/**
	 * The label signals that the service has more matches than it returned; each load asks for at
	 * most 1000 rows.
	 */
	private void onLoadSucceeded(PagingList<BdeDetectionPointDO> loadedEntities) {
		List<BdeDetectionPointDO> resultList = loadedEntities.getList();
		view.setDetectionPointData(resultList);
		view.moreResultsFoundLabel.setVisible(loadedEntities.hasMore());
	}

	private void onSaveSucceeded(MessageDetectionPoint updatedItem) {
		executeLoad();
	}

	/**
	 * A null entity from the delete callback leaves the table as it is.
	 */
	private void onDeleteSucceeded(MessageDetectionPoint toDelete) {
		if (toDelete != null)
			executeLoad();
	}

	/**
	 * Reloads only when the service reports at least one changed id.
	 */
	private void onActivateDeactivateSucceeded(final List<Long> ids) {
		if (Objects.isNull(ids) || ids.isEmpty()) {
			return;
		}

		executeLoad();
	}

	private void onSearch(ActionEvent evt) {
		executeLoad();
	}

	private void onSearchViewExpansionChanged(PropertyChangeEvent evt) {
		// Expanded maps to the ADVANCED search mode and collapsed maps to SIMPLE, switching which
		// parameter fields are used.
		Boolean isExpanded = (Boolean) evt.getNewValue();
		view.searchParameterView.setSearchMode(
				isExpanded ? MessageDetectionPointSearchParameterView.SearchMode.ADVANCED
						: MessageDetectionPointSearchParameterView.SearchMode.SIMPLE);
	}

	// Helper Code **********************************************************
	private void activateDeactivateMessageDetectionPoint(final List<MessageDetectionPoint> messageDPList, final boolean activate) {
		// An empty or null selection sends no request to the service.
		if (Objects.isNull(messageDPList) || messageDPList.isEmpty()) {
			return;
		}

		// Collects the detection point ids of all selected items and sends them in a single call,
		// tagged with the MESSAGE type.
		List<Long> ids = messageDPList.stream().map(entry -> entry.getDetectionPoint().getId().longValue()).collect(Collectors.toList());
		this.detectionPointService.activateDeactivateDetectionPoint(ids, activate, BdeDetectionPointDO.TYPE.MESSAGE, idList -> this.onActivateDeactivateSucceeded(idList));
	}

	private void executeLoad() {
		// Each reload rebuilds the search object from the current fields, so a reload after a save
		// or delete applies the filters as they are now, not as they were at the last search.
		executeLoad(getSearchObject());
	}

	private void executeLoad(final MessageDetectionPointSearchObject searchObject) {
		this.detectionPointService.loadMessageDetectionPoints(searchObject, results -> onLoadSucceeded(results));
	}

	private void executeRemove(final MessageDetectionPoint messageDetectionPoint) {
		this.detectionPointService.deleteMessageDetectionPoint(messageDetectionPoint, entity -> onDeleteSucceeded(entity));
	}

	/**
	 * Shows an item in an editable view.
	 */
	private void editItem(final EventObject evt, final MessageDetectionPoint selectedItem) {
		ResourcePool resourcePool = ResourcePool.getInstance();
		// This local view shadows the field, so everything below up to the dialog call refers to
		// the editor view, not the home view.
		MessageDetectionPointEditorView view = new MessageDetectionPointEditorView();

		Consumer<ValidationResult> onResultChanged =
				view.getValidationResultModel()::setResult;

		PresentationSupport<MessageDetectionPoint> presentationSupport =
				new MessageDetectionPointEditorPresenter()
						.withDetailView(view)
						.onSaveSucceeded(this::onSaveSucceeded)
						.updateWith(this.detectionPointService.getCreateOrUpdateBdeDetectionPointFunction(selectedItem))
						.validateWith(new MessageDetectionPointValidator())
						.onValidationResultChanged(onResultChanged);

		// A new item opens in create mode. A persisted item opens editable only with the
		// permission and when it is not deleted; otherwise it opens read-only in show mode.
		if (!selectedItem.isPersisted()) {
			// Revalidate a new item whenever one of its mandatory text fields changes.
			DocumentListener documentListener = Listeners.document(documentEvent -> presentationSupport.validateView());
			// Pushes the current result right away, so the dialog shows the validation state
			// before the user types anything.
			onResultChanged.accept(presentationSupport.getValidationResultModel().getResult());

			for (JComponent mandatoryField : view.getMandatoryFields()) {
				if (mandatoryField instanceof JTextComponent) {
					((JTextComponent) mandatoryField).getDocument().addDocumentListener(documentListener);
				}
			}
			presentationSupport.create(selectedItem).showInDialog(evt, resourcePool.getString(99097));
		} else if (this.editAllowed() && !isMessageDPDeleted.test(selectedItem)) {
			presentationSupport.edit(selectedItem).showInDialog(evt, resourcePool.getString(99098));
		} else {
			presentationSupport.show(selectedItem).showInDialog(evt, resourcePool.getString(99173));
		}
	}

	private void manageMessageCauses(EventObject evt) {
		MessageCauseView view = new MessageCauseView();
		// The presenter is created only to wire itself to the view; no reference to it is kept.
		new MessageCausePresenter(view, detectionPointService);

		// Modal dialog whose only command is Close; the same layout is used for classes and
		// effects below.
		new TaskPaneBuilder()
				.modal(true)
				.owner(evt)
				.title(ResourcePool.getInstance().getString(98986))
				.preferredWidth(PreferredWidth.MEDIUM)
				.aspectRatio(AspectRatio.DEFAULT)
				.content(view.buildPanel())
				.commitCommands(CommandValue.CLOSE)
				.showDialog();
	}

	private void manageMessageClasses(EventObject evt) {
		MessageClassView view = new MessageClassView();
		new MessageClassPresenter(view, detectionPointService);

		new TaskPaneBuilder()
				.modal(true)
				.owner(evt)
				.title(ResourcePool.getInstance().getString(98985))
				.preferredWidth(PreferredWidth.MEDIUM)
				.aspectRatio(AspectRatio.DEFAULT)
				.content(view.buildPanel())
				.commitCommands(CommandValue.CLOSE)
				.showDialog();
	}

	private void manageMessageEffects(EventObject evt) {
		MessageEffectView view = new MessageEffectView();
		new MessageEffectPresenter(view, detectionPointService);

		new TaskPaneBuilder()
				.modal(true)
				.owner(evt)
				.title(ResourcePool.getInstance().getString(98987))
				.preferredWidth(PreferredWidth.MEDIUM)
				.aspectRatio(AspectRatio.DEFAULT)
				.content(view.buildPanel())
				.commitCommands(CommandValue.CLOSE)
				.showDialog();
	}

	private MessageDetectionPointSearchObject getSearchObject() {
		// The search is scoped to the plant id from the context and starts at row 0 with at most
		// 1000 rows; the parameter view adds its filters and returns the object.
		MessageDetectionPointSearchObject searchObject =
				new MessageDetectionPointSearchObject(MesContext.instance().getWerkId())
						.setStartPosition(0)
						.setMaxRows(1000);

		return view.searchParameterView.setSearchParameter(searchObject);
	}

	/**
	 * Tests if the current user is allowed to edit data. If the user has not the corresponding permissions, this method returns
	 * {@code false}.
	 *
	 * @return {@code true} if the user has the permission for the 'edit' button, otherwise {@code false}.
	 */
	private boolean editAllowed() {
		return MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_EDIT_DETECTION_POINTS);
	}

	private boolean isSingleSelection() {
		return MVPUtils.isSingleSelection(view.messageDetectionPointTable);
	}

	private boolean isActivateDeactivateAllowed(final List<MessageDetectionPoint> messageDPList, final boolean activate) {
		// Both the activate and the deactivate entries are disabled without the permission and for
		// an empty selection.
		if (!editAllowed()) {
			return false;
		}

		if (messageDPList.isEmpty()) {
			return false;
		}

		// Counts the items that are not deleted and whose active state differs from the target
		// state. For example, with 3 rows selected where 2 are inactive and 1 is active,
		// activating counts 2 and deactivating counts 1; neither count equals 3, so a mixed
		// selection disables both entries.
		long validValues = messageDPList.stream()
				.filter(entry -> !isMessageDPDeleted.test(entry))
				.filter(entry -> entry.isActive() != activate)
				.count();

		return validValues == messageDPList.size();
	}

	// Activatable API ******************************************************

	/**
	 * Invoked by the Mes framework when this Presentation Model becomes active.
	 */
	@Override
	public void mesActivate() {
		// Synchronize editable state and permissions.

		MesSuite.instance().getToolBar().setActionsEnabled(
				editAllowed(),
				MesToolBarAction.New);
	}

}
