package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;

/**
 * This class represents the <b>view</b> in a MVC. <br>
 * <br>
 *
 */
public class MesTrMatPanel extends MesTrPanel {

	/* Hint:
	 *    This class realizes no view itself; its subclasses represent the views.
	 */
	
	private static final long serialVersionUID = -2662369313992366745L;

	/**
	 * Creates the view with the default help id.
	 */
	public MesTrMatPanel() {
		// Default help id; title 65460 is put first by the delegated constructor.
		this(77566);
	}


	/**
	 * Constructor for the view.
	 * Adds the main title 65460 as first title.
	 * 
	 * @param helpId the help id of the view
	 * @param resId any number of internationalized titles which are shown one after the other.
	 */
	protected MesTrMatPanel(int helpId, int... resId) {
		super(helpId, MesPanel.concatTitles(65460, resId));
	}


	/**
	* @see com.peldato.mes.gui.suite.MesPanel#mesHasPermission()
	 */
	@Override
	public boolean mesHasPermission() {
		// Any one of the three material permissions is enough to show the panel.
		return hasPermission(UserPermission.TR_FIS_MATERIAL) || hasPermission(UserPermission.TR_MATCHARGE) || hasPermission(UserPermission.TR_MATBG);
	}


	
}
