/*
 * Lays out the tool's main window: a selection panel on the left and, on the right, a vertical
 * split with a card area above the shared log panel. The cards hold a blank label, the function
 * parameter panel and the script panel. selectFunction and selectScript load their content into
 * the matching panel and then bring that card to the front. Static helpers build the API session
 * context from the current client session and look up the API services, logging and returning null
 * when a lookup fails.
 */
package com.peldato.mes.imsapi.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.layout.GuiCardPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.ImsApiMetaService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.description.ImsApiFunctionDescription;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.io.File;

import javax.swing.JLabel;

/**
 * The Class IMSApiMainPanel.
 */
public class IMSApiMainPanel extends GuiSplitPane {

	/** The cards. */
	private GuiCardPanel cards;
	
	/** The parameter panel. */
	private IMSApiFunctionPanel parameterPanel;
	
	/** The script panel. */
	private IMSApiScriptPanel scriptPanel;
	
	/** The log panel. */
	private IMSApiLogPanel logPanel;
	
	/**
	 * Instantiates a new iMSApi main panel.
	 */
	public IMSApiMainPanel() {
		init();
	}

	/**
	 * Inits the ui.
	 */
	private void init() {
		GuiSplitPane rightPanel  = new GuiSplitPane() ;
		// The log panel is created before the card panels because IMSApiScriptPanel's constructor
		// calls getLogPanel() on this panel for its buttons and logger.
		logPanel = new IMSApiLogPanel();
		rightPanel.setBottomComponent(logPanel);

		cards = new GuiCardPanel();
		// An empty label is added as the first card, ahead of the function and script panels.
		cards.add(new JLabel());
		parameterPanel = new IMSApiFunctionPanel(this);
		cards.add(parameterPanel);
		scriptPanel = new IMSApiScriptPanel(this);
		cards.add(scriptPanel);

		rightPanel.setTopComponent(cards);
		this.setLeftComponent(new IMSApiSelectionPanel(this));
		this.setRightComponent(rightPanel);
		// The left side gets 30% of the width.
		this.setDividerLocation(0.3);
		this.setPreferredSize(new Dimension(400, 400));
	}
	
	/**
	 * Gets the log panel.
	 *
	 * @return the log panel
	 */
	public IMSApiLogPanel getLogPanel() {
		return logPanel ;
	}

	/**
	 * Select function.
	 *
	 * @param function the function
	 */
	void selectFunction(ImsApiFunctionDescription function) {
		// Content is loaded into the panel before its card is shown, so the card appears already
		// filled.
		parameterPanel.selectFunction(function);
		cards.show(parameterPanel);
	}
	
	
	/**
	 * Select script.
	 *
	 * @param script the script
	 */
	void selectScript (File script) {
		scriptPanel.selectScript(script);
		cards.show(scriptPanel);
	}
	
	/**
	 * Gets the session context.
	 *
	 * @return the session context
	 */
	public static IMSApiSessionContextStruct getSessionContext() {
		// Builds a new struct on each call, so later changes to the client session are picked up
		// on the next call.
		IMSApiSessionContextStruct ctx = new IMSApiSessionContextStruct() ;
		ItacMesSessionContext sCtx = MesContext.instance().getSessionContext();
		if (sCtx == null) {
			// The locale is written as language_country, e.g. "de" and "DE" give "de_DE"; a locale
			// with no country gives "de_".
			ctx.locale = ResourcePool.getInstance().getLocale().getLanguage() + "_" + ResourcePool.getInstance().getLocale().getCountry();
			// Without a client session, the locale comes from the resource pool, a fixed session
			// id is used, and persId keeps its default.
			ctx.sessionId= 19980801L;
		} else {
			ctx.locale = sCtx.getLocale().getLanguage() + "_" + sCtx.getLocale().getCountry();
			ctx.sessionId = sCtx.getSessionId();
			ctx.persId = sCtx.getPersId();
		}
		return ctx;
	}
	
	/**
	 * Gets the ew api service.
	 *
	 * @return the ew api service
	 */
	public static EWApiServices getEwApiService () {
		try {
			// A failed lookup is logged as fatal and null is returned, so callers get null rather
			// than an exception; the script panel passes this result straight to ApiMethodChooser.
			return ServiceLocator.getService(EWApiServices.class);
		} catch (LookupException le) {
			LogHandler.fatal("EWApiServices not found", le);
		}
		return null;
	}
	
	/**
	 * Gets the ims api service.
	 *
	 * @return the ims api service
	 */
	public static IMSApiService getImsApiService () {
		try {
			return ServiceLocator.getService(IMSApiService.class);
		} catch (LookupException le) {
			LogHandler.fatal("IMSApiService not found", le);
		}
		return null;
	}
	
	
	/**
	 * Gets the ims api meta service.
	 *
	 * @return the ims api meta service
	 */
	public static ImsApiMetaService getImsApiMetaService () {
		try {
			return ServiceLocator.getService(ImsApiMetaService.class);
		} catch (LookupException le) {
			LogHandler.fatal("ImsApiMetaService not found", le);
		}
		return null;
	}
	
	
}
