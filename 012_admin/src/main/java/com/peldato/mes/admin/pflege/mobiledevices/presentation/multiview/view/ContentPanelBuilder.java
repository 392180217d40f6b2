/*
 * ContentPanelBuilder.buildContentPanelHook calls the subclass's buildContentPanel, then
 * postConstruct, so every built panel has finished post-construction when returned.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

public abstract class ContentPanelBuilder {
	
	public ContentPanel buildContentPanelHook(Class<?> contentPanelClass) {
		ContentPanel panel = this.buildContentPanel(contentPanelClass);
		panel.postConstruct();
		return panel;
	}
	
	protected abstract ContentPanel buildContentPanel(Class<?> contentPanelClass);

}
