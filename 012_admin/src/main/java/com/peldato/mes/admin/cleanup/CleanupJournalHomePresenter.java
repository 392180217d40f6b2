/*
 * Runs the cleanup journal screen by wiring the view's table, search button, details button and
 * type field to handlers, keeping the chosen delete-rule types in selectedTypes, and loading
 * delete tasks on a background progress thread. A search builds a DeleteTaskSearchObject from
 * selectedTypes and the two date pickers, fetches matching tasks through AdminService, and passes
 * the list to the view. The details button, a double-click and the context menu all depend on
 * hasTaskDetails, and they open a modal dialog listing the selected task's detail rows. The type
 * dialog replaces selectedTypes only when confirmed with OK, and then refreshes the field's prompt
 * and tooltip.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.exception.GuiExceptionHandler;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.cleanup.domain.DeleteTaskSearchObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO;
import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO.TYPE;
import com.peldato.mes.core.domain.entity.BdeDeleteTaskDO;
import com.peldato.mes.core.domain.entity.BdeDeleteTaskDetailsDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.components.JGCheckBoxList;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.StyledPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.builder.ListViewBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.EventObject;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.event.ListSelectionEvent;

import org.apache.commons.lang.time.StopWatch;

public class CleanupJournalHomePresenter {
	
	private CleanupJournalHomeView view;
	private AdminService service;
	
	/**
	 * Types sent with every search; it is only ever replaced as a whole, never changed in place,
	 * and an empty list makes the type field show its no-selection prompt.
	 */
	private List<BdeDeleteRuleDO.TYPE> selectedTypes = new LinkedList<>();
	
	private ResourcePool resourcePool = ResourcePool.getInstance();
	
	public CleanupJournalHomePresenter(CleanupJournalHomeView view, AdminService service) {
		this.view = view;
		this.service = service;
		
		// PRE: Default: "not undefined"
		selectedTypes = Arrays.stream(BdeDeleteRuleDO.TYPE.values())
			.filter(type -> type != TYPE.UNDEF)
			.collect(Collectors.toList());
		
		// The type list has to be filled before this point, because initViewState builds the type
		// field prompt from it.
		initEventHandling();
		initViewState();
	}

	private void initEventHandling() {
		ObjectHandler handler = Handlers.handler();
		handler
			.listSelectionListener(this::onListSelectionChanged)
			.addTo(view.deleteTaskTable);
		handler
			.mouseDoubleClickedListener(this::onMouseDoubleClicked)
			.addTo(view.deleteTaskTable);
		handler
			.actionListener(this::onSearch)
			.addTo(view.searchButton);
		handler
			.contextMenuListener(this::onContextMenuRequested)
			.addTo(view.deleteTaskTable);
		handler
			.actionListener(this::onShowTaskDetailsButtonClicked)
			.addTo(view.showTaskDetailsButton);
		
		// Clicking the type field's ellipsis icon opens the type selection dialog instead of
		// letting the user type into the field.
		view.deleteRuleTypeField.setIconAction(this::onTypeSelectionPerformed);
	}

	void initViewState() {
		// Stays disabled until a row with deleted rows is selected (see onListSelectionChanged).
		view.showTaskDetailsButton.setEnabled(false);
		determineTypeFieldPrompt();
	}
	
	private void onShowTaskDetailsButtonClicked(ActionEvent evt) {
		if (hasTaskDetails()) {
			showDeleteTaskDetails(evt);
		}
	}

	private void onListSelectionChanged(ListSelectionEvent evt) {
		// Enabled only when exactly one row is selected and that task reports more than zero
		// deleted rows.
		view.showTaskDetailsButton.setEnabled(view.isItemSelected() && hasTaskDetails());
	}
	
	private void onMouseDoubleClicked(MouseEvent evt) {
		if (hasTaskDetails()) {
			showDeleteTaskDetails(evt);
		}
	}
	
	/**
	 * The menu item is always shown, but it is enabled only when hasTaskDetails holds, so
	 * onShowTaskDetailsPerformed runs without repeating that check.
	 */
	private void onContextMenuRequested(MouseEvent evt) {
		new PopupMenuBuilder()
			.item(resourcePool.getString(99271), 
				  this::onShowTaskDetailsPerformed, 
				  hasTaskDetails())
			.show(evt);
	}
	
	private void onShowTaskDetailsPerformed(ActionEvent evt) {
		showDeleteTaskDetails(evt);
	}
	
	private void onTypeSelectionPerformed(ActionEvent evt) {
		showTypeSelection(evt);
	}
	
	private void onLoadSucceeded(List<BdeDeleteTaskDO> foundTasks) {
		view.setData(foundTasks);
	}
	
	private void onSearch(ActionEvent evt) {
		executeLoad();
	}
	

	/**
	 * Fetches the selected task's details synchronously, fills a fresh detail view and shows it in
	 * a modal dialog owned by the event's source, with only an OK command. A server error is
	 * reported and no dialog opens. Nothing happens when no row is selected.
	 */
	private void showDeleteTaskDetails(EventObject evt) {
		if (view.isItemSelected()) {
			final BdeDeleteTaskDO selectedTask = view.getSelectedItem();
			try {
				List<BdeDeleteTaskDetailsDO> foundDetails = service.getDetailsOfDeleteTask(MesContext.instance().getSessionContext(), selectedTask);
				CleanupTaskDetailHomeView detailView = new CleanupTaskDetailHomeView();
				detailView.setData(foundDetails);
				
				new StyledPaneBuilder()
					.modal(true)
					.owner(evt)
					.title(resourcePool.getString(99294))
					.preferredWidth(PreferredWidth.MEDIUM)
					.aspectRatio(AspectRatio.DEFAULT)
					.content(detailView.buildPanel())
					.commitCommands(CommandValue.OK)
					.showDialog();
						
			} catch (ItacMesException e) {
				GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
		}
	}
	
	private void showTypeSelection(EventObject evt) {
		// Offers every type except UNDEF and pre-checks the types currently in selectedTypes.
		List<BdeDeleteRuleDO.TYPE> ruleTypes = Arrays.stream(BdeDeleteRuleDO.TYPE.values())
				.filter(type -> type != TYPE.UNDEF)
				.collect(Collectors.toList());
		
		final String title = resourcePool.getMessage(99279, resourcePool.getString(99281));
		final String mainInstruction = resourcePool.getString(99291);
		
		final JGCheckBoxList<BdeDeleteRuleDO.TYPE> selectionList = 
				new JGCheckBoxList<>(ruleTypes.toArray(new BdeDeleteRuleDO.TYPE[] {}));
		selectionList.setIncludedItems(selectedTypes.toArray(new TYPE[] {}));
		
		Action selectAll = new ActionBuilder()
			.text(resourcePool.getString(99284))
			.handler(() -> selectionList.setIncludedItems(ruleTypes.toArray(new BdeDeleteRuleDO.TYPE[] {})))
			.build();
		
		Action deselectAll = new ActionBuilder()
			.text(resourcePool.getString(99285))
			.handler(() -> selectionList.setIncludedItems(new BdeDeleteRuleDO.TYPE[] {}))
			.build();
		
		Action reverseSelection = new ActionBuilder()
				.text(resourcePool.getString(99286))
				.handler(() -> {
					// complementOf needs an EnumSet, so the checked items are copied into one
					// before the selection is inverted.
					EnumSet<BdeDeleteRuleDO.TYPE> currentlySelected = EnumSet.<BdeDeleteRuleDO.TYPE>noneOf(BdeDeleteRuleDO.TYPE.class);
					currentlySelected.addAll(selectionList.getIncludedItems());
					selectionList.setIncludedItems(
							EnumSet.complementOf(currentlySelected)
							.toArray(new BdeDeleteRuleDO.TYPE[] {}));
					})
				.build();
				
		JComponent content = 
				ListViewBuilder.create()
				.listView(selectionList)
				.listBar(
						new ButtonBarBuilder()
						.addButton(selectAll, deselectAll, reverseSelection)
						.build())
				.build();
		
		// True when the dialog is cancelled, so only OK commits the checked types.
		boolean cancelled =
		new TaskPaneBuilder()
		.preferredWidth(PreferredWidth.MEDIUM)
		.title(title)
		.mainInstructionText(mainInstruction)
		.owner(evt)
		.modal(true)
		.content(content)
		.commitCommands(CommandValue.OK, CommandValue.CANCEL)
		.showDialogReturnCancelled();
		
		if (!cancelled) {
			// An empty selection is accepted, and determineTypeFieldPrompt then shows the
			// no-selection prompt with an empty tooltip.
			selectedTypes = selectionList.getIncludedItems();
			determineTypeFieldPrompt();
		}
	}
	
	
	/**
	 * The service call runs in the worker's runJob, and only the values captured in searchObject
	 * (types, from date, to date) reach it.
	 */
	private void executeLoad() {
		// Build the search object before the worker thread starts:
		final DeleteTaskSearchObject searchObject = new DeleteTaskSearchObject(MesContext.instance().getWerkId())
				.setDeleteRuleTypes(selectedTypes)
				.setStarted(view.fromDateField.getDate())
				.setFinished(view.toDateField.getDate());
		
		(new MesProgressBarThread(99273, true) {
			
			@Override
			protected void runJob() {
				try {
					// Used only to time the fetch for the debug log line.
					StopWatch stopWatch = new StopWatch();
					stopWatch.start();
					PagingList<BdeDeleteTaskDO> result = service
							.getDeleteTasks(MesContext.instance().getSessionContext(), searchObject);
					stopWatch.stop();
					LogHandler.debug("Fetched '" + result.getList().size() + "' records in '" + stopWatch.getTime() + "' ms.");
					// The view is updated through invokeLater instead of directly from the worker
					// thread.
					GuiUtilities.invokeLater(
							() -> {
								onLoadSucceeded(result.getList());
							});
				 } catch (Throwable th) {
					// Any failure, including unchecked ones, is reported as a server error and
					// leaves the table as it was.
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		}).start();
	}
	
	/**
	 * True only for a selected task with a non-null rowsDeleted above zero; for example 5 gives
	 * true, while 0 or null gives false.
	 */
	private boolean hasTaskDetails() {
		if (view.isItemSelected()) {
			final Integer rowsDeleted = view.getSelectedItem().getRowsDeleted();
			return rowsDeleted != null && rowsDeleted > 0;
		}
		return false;
	}
	
	/**
	 * With three types selected, the prompt is the message filled with 3 and the tooltip is their
	 * toString values joined by ", ". An empty list falls back to a fixed prompt text.
	 */
	private void determineTypeFieldPrompt() {
		if (!selectedTypes.isEmpty()) {
			view.deleteRuleTypeField.setPrompt(resourcePool.getMessage(99292, selectedTypes.size()));
			String selectedTypesToolTip = String.join(", ", selectedTypes.stream().map(TYPE::toString).collect(Collectors.toList()));
			view.deleteRuleTypeField.setToolTipText(selectedTypesToolTip);
		} else {
			view.deleteRuleTypeField.setPrompt(resourcePool.getString(99293));
			view.deleteRuleTypeField.setToolTipText("");
		}
	}

}
