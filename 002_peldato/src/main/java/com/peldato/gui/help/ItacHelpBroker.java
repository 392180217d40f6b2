package com.peldato.gui.help;

import com.peldato.mes.help.presentation.MesSuiteHelp;

/**
 * Shows the help of a context, the help id of a screen or action: made visible, it opens the
 * help page of the current context through the suite's help ({@link MesSuiteHelp}).
 */
public final class ItacHelpBroker {

	private static final ItacHelpBroker INSTANCE = new ItacHelpBroker();

	private final MesSuiteHelp help = new MesSuiteHelp();
	private String contextId;
	private HelpDownloadCallback callBack;

	private ItacHelpBroker() {
	}

	public static ItacHelpBroker instance() {
		return INSTANCE;
	}

	/** Sets the context whose help is shown next. */
	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public String getContextId() {
		return contextId;
	}

	/** Shows the help of the current context; false does nothing, the page opens outside. */
	public void setVisible(boolean visible) {
		if (visible) {
			help.showTopic(contextId);
		}
	}

	/** Shows the help of the context. */
	public void showContext(String context) {
		setContextId(context);
		setVisible(true);
	}

	/** @param callBack is told of the download of help files */
	public void setCallBack(HelpDownloadCallback callBack) {
		this.callBack = callBack;
	}

	public HelpDownloadCallback getCallBack() {
		return callBack;
	}
}
