/*
 * Abstract base for the panels shown in the content area beside a button bar. Subclasses report
 * which action ids they offer and which of those are enabled, through getProvidedActionIds and
 * getActivatedActionIds, and call informListenersActionIdsDidChange when either changes.
 * Registered ContentPanelListeners then re-read both lists. postConstruct runs after a builder has
 * finished constructing the panel. Subclasses also get shared helpers for logging errors and
 * showing warnings.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.ExceptionProcessor;
import com.peldato.resource.Module;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentPanel extends GuiPanel {
	
	private static final long serialVersionUID = 1L;

	public ContentPanel() {
		super();
	}
	
	public ContentPanel(GuiLayout layout) {
		super(layout);
	}
	
	/*
	 * Hook for subclass initialization.
	 */
	protected void initialize() {
	}

	/**
	 * Triggered when ContentPanel has been created. 
	 */
	protected void postConstruct() {
	}
	
	/***************************************************
	 *************      Listener       *****************
	 **************************************************/
	
	private List<ContentPanelListener> contentPanelListeners = new ArrayList<ContentPanelListener>();

	/** must be public, but not API */
	public void addContentPanelListener(ContentPanelListener contentPanelListener) {
		// do prevent multiple calling of the same listener
		if (!contentPanelListeners.contains(contentPanelListener)) {
			// The duplicate check uses equals, so each listener is notified at most once per
			// change, however often it is added.
			contentPanelListeners.add(contentPanelListener);
		}
	}

	/** not API */
	public void removeContentPanelListener(ContentPanelListener contentPanelListener) {
		// Removing a listener that was never added leaves the list unchanged.
		contentPanelListeners.remove(contentPanelListener);
	}

	/** not API */
	protected void informListenersActionIdsDidChange() {
		// Listeners are called in registration order, each receiving this panel so it can query
		// the new action ids.
		for (ContentPanelListener listener : contentPanelListeners) {
			listener.actionIdsDidChange(this);
		}
	}

	
	/***************************************************
	 *************        ActionIds       *****************
	 **************************************************/


	/** not API */
	boolean providesActionIds() {
		// The default getProvidedActionIds returns a new empty list, so this is false unless a
		// subclass overrides it. MainPanel uses the answer to hide or show its button bar.
		if (getProvidedActionIds().size() == 0) {
			return false;
		}
		return true;
	}
	
	/**
	 * The order of this list becomes the left-to-right order of buttons in DynamicButtonPanel.
	 */
	protected List<GuiActionId> getProvidedActionIds() {
		return new ArrayList<GuiActionId>();
	}
	
	/**
	 * The ids returned here become enabled buttons. Any id that is not also provided is ignored by
	 * DynamicButtonPanel.getActivatedActionIds.
	 */
	protected List<GuiActionId> getActivatedActionIds() {
		return new ArrayList<GuiActionId>();
	}

	
	/***************************************************
	 *************        Exception       *****************
	 **************************************************/
	
	
	protected ExceptionProcessor getExceptionProcessor() {
		// A new ExceptionProcessor bound to this panel and Module.ADM is created on every call.
		return new ExceptionProcessor(this, Module.ADM);
	}

	protected void logError(String methodName, String text, Object... args) {
		getExceptionProcessor().logError(methodName, text, args);
	}
	

    /**
     * Builds one log line from both resource texts, as "title : message", before showing the same
     * two resources in a warning dialog.
     */
    protected void warn(int titleTextResourceId, int messageResourceId) {
        LogHandler.warn(
                new ResourceString(titleTextResourceId).toString() +
                " : " +
                new ResourceString(messageResourceId).toString() , 
                new Object[0]);
        GuiOptionPane.showWarnDialog(this, titleTextResourceId, messageResourceId);
    }	
}
