package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesTrInfoPanel extends MesTrPanel {

	/* Hint:
	*    This class realizes no view itself; its subclasses represent the views.
	*/
	
	private static final long serialVersionUID = -2662369313992366745L;

	/**
	 * Creates the view with the default help id.
	 */
	public MesTrInfoPanel() {
		// Default help id; the panel's main title 66008 is added by the other constructor.
		this(77559);
	}


	/**
	 * Constructor for the view.
	 * Adds the main title 66008 as first title.
	 * 
	 * @param helpId the help id of the view
	 * @param resId any number of internationalized titles which are shown one after the other.
	 */
	protected MesTrInfoPanel(int helpId, int... resId) {
		// Title 66008 is put before any titles given by subclasses.
		super(helpId, MesPanel.concatTitles(66008, resId));
	}


	/**
	* @see com.peldato.mes.gui.suite.MesPanel#mesHasPermission()
	 */
	@Override
	public boolean mesHasPermission() {
		// The panel is available when the user holds any one of these info permissions.
		return hasPermission(UserPermission.TR_BG_INFO) || hasPermission(UserPermission.TR_BGHISTORIE) || hasPermission(UserPermission.TR_BGLISTE) 
			|| hasPermission(UserPermission.TR_BG_SN_LOCK) || hasPermission(UserPermission.TR_BGTRACE) || hasPermission(UserPermission.TR_BG_EXTERNAL_DATA);
	}


	
}
