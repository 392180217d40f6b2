/*
 * Runs the cleanup rule screen by loading the delete rules for MesContext's werk id into a list on
 * construction and showing the selected rule in a detail panel. It also opens an editor dialog for
 * that rule. The edit button, context menu and double-click all require the cleanup-rule edit
 * permission checked by editAllowed. The dialog validates with CleanupRuleValidator and saves
 * through AdminService, and after a save or a cancel the list is reloaded and the rule reselected.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.gui.editor.PresentationSupport;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.exception.GuiExceptionHandler;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.validation.ValidationResult;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.event.ListSelectionEvent;

public class CleanupRuleHomePresenter {
	
	private CleanupRuleHomeView view;
	private AdminService service;

	public CleanupRuleHomePresenter(CleanupRuleHomeView view, AdminService service) {
		this.view = view;
		this.service = service;
		
		initEventHandling();
		// initViewState calls executeLoad, so constructing the presenter already makes a
		// synchronous service call.
		initViewState();
	}

	private void initEventHandling() {
		ObjectHandler handler = Handlers.handler();
		handler
			.listSelectionListener(this::onListSelectionChanged)
			.addTo(view.cleanupRuleList.getSelectionModel());
		handler.
			mouseDoubleClickedListener(this::onMouseDoubleClicked)
			.addTo(view.cleanupRuleList);
		handler.
			contextMenuListener(this::onContextMenuRequested)
			.addTo(view.cleanupRuleList);
		handler.
			actionListener(this::onEditPerformed)
			.addTo(view.editButton);
	}

	void initViewState() {
		view.editButton.setEnabled(false);		
		view.detailPanel.setVisible(false);
		
		executeLoad();
	}
	
	private void onListSelectionChanged(ListSelectionEvent evt) {
		// Editing needs both a selection and the permission, while the detail panel only needs a
		// selection.
		view.editButton.setEnabled(view.isItemSelected() && editAllowed());		
		view.detailPanel.setVisible(view.isItemSelected());
		if (view.isItemSelected()) {
			view.detailView.contentToView(view.getSelectedItem());
			// Fills the detail view and the type label from the same selected rule. With no
			// selection, the detail view is cleared instead.
			view.typeLabel.setText(view.getSelectedItem().getType().toString());
		} else {
			view.detailView.clear();			
		}
	}
	
	private void onEditPerformed(ActionEvent evt) {
		// Has no selection or permission check of its own; the edit button and the context item
		// that call it are enabled only when both hold.
		editItem(evt, view.getSelectedItem());
	}
	
	private void onMouseDoubleClicked(MouseEvent evt) {
		BdeDeleteRuleDO selectedItem = view.getSelectedItem();
		// Double-click applies the same permission check as the button and context menu.
		if (selectedItem != null && editAllowed()) {			
			editItem(evt, selectedItem);
		}
	}
	
	private void onContextMenuRequested(MouseEvent evt) {
		ResourcePool resourcePool = ResourcePool.getInstance();
		new PopupMenuBuilder()
			.item(resourcePool.getString(98838), 
				  this::onEditPerformed, 
				  view.isItemSelected() && editAllowed())
			.show(evt);
	}
	
	private void onLoadSucceeded(List<BdeDeleteRuleDO> foundRules) {
		view.setData(foundRules);
	}
	
	/**
	 * Reloads the whole list so it shows the stored state, then selects the rule the service
	 * returned and scrolls to it.
	 */
	private void onSaveSucceeded(BdeDeleteRuleDO updatedRule) {
		executeLoad();
		view.cleanupRuleList.setSelectedValue(updatedRule, true);
	}
	
	private void executeLoad() {
		// Runs synchronously on the calling thread. On failure, the error is reported and the list
		// keeps its previous contents.
		try {		
			List<BdeDeleteRuleDO> searchResult = service
					.getDeleteRules(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
			onLoadSucceeded(searchResult);
		} catch (ItacMesException e) {
			GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}		
	}
	
	private void editItem(EventObject evt, BdeDeleteRuleDO selectedItem) {
		ResourcePool resourcePool = ResourcePool.getInstance();
		// Returns the service's updated rule on success. On failure it reports the error and
		// returns the rule it was given, instead of throwing into PresentationSupport.
		Function<BdeDeleteRuleDO, BdeDeleteRuleDO> saveFunction = cleanupRule -> {
			try {
				return service.updateDeleteRule(MesContext.instance().getSessionContext(), cleanupRule);
			} catch (ItacMesException e) {
				GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				return cleanupRule;
			}
		};
		CleanupRuleView editorView = new CleanupRuleView();
		// Validation results from the dialog are written into the editor view's own result model.
		Consumer<ValidationResult> onResultChanged = editorView.getValidationResultModel()::setResult;
		PresentationSupport<BdeDeleteRuleDO> presentationSupport = new PresentationSupport<BdeDeleteRuleDO>()
				.edit(selectedItem)
				.validateWith(new CleanupRuleValidator())
				.withDetailView(editorView)
				.updateWith(saveFunction)
				.onSaveSucceeded(this::onSaveSucceeded)
				.onValidationResultChanged(onResultChanged);
		// After a cancel, the list is reloaded and the originally selected rule reselected.
		boolean cancelled = presentationSupport.showInDialog(evt, resourcePool.getString(99245));
		if (cancelled) {
			executeLoad();
			view.cleanupRuleList.setSelectedValue(selectedItem, true);
		}
	}
	
	/**
	 * Backs the edit button, the context menu item and the double-click alike.
	 */
	private boolean editAllowed() {
		return MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_EDIT_CLEANUP_RULES);
	}

}
