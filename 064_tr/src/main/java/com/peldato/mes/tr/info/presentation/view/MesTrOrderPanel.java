package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;

/**
 * This class represents the <b>view</b> in a MVC. <br>
 * <br>
 *
 *
 */
public class MesTrOrderPanel extends MesTrPanel {

	/* Hint:
	 *    This class realizes no view itself; its subclasses represent the views.
	 */
	
	private static final long serialVersionUID = 6195524517915547225L;

	/**
	 * Creates the view with the default help id.
	 */
	public MesTrOrderPanel() {
		// Default help id; title 65343 is put first by the delegated constructor.
		this(77570);
	}


	/**
	 * Constructor for the view.
	 * Adds the main title 65343 as first title.
	 * 
	 * @param helpId the help id of the view
	 * @param resId any number of internationalized titles which are shown one after the other.
	 */
	protected MesTrOrderPanel(int helpId, int... resId)  {
		super(helpId, concatTitles(65343, resId));
	}


	/**
	* @see com.peldato.mes.gui.suite.MesPanel#mesHasPermission()
	 */
	@Override
	public boolean mesHasPermission() {
		// Any one of the three order permissions is enough to show the panel.
		return hasPermission(UserPermission.TR_FIS_AUFTRAG) || hasPermission(UserPermission.TR_FIS_FERTIGUNGSSTAND)
		 || hasPermission(UserPermission.TR_INFO_FUER_AUFTRAG);
	}


	
}
