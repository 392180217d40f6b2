package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesTrLockPanel extends MesTrPanel {

	/* Hint:
	 *    This class realizes no view itself; its subclasses represent the views.
	 */

	private static final long serialVersionUID = 2134812612027074138L;

	public MesTrLockPanel() {
		// Default help id; the main title 79896 is added by the delegated constructor.
		this(79940);
	}

	/**
	 * Constructor for the view.
	 * Adds the main title 79896 as first title.
	 * 
	 * @param helpId the help id of the view
	 * @param resId any number of internationalized titles which are shown one after the other.
	 */
	protected MesTrLockPanel(int helpId, int... resId) {
		super(helpId, concatTitles(79896, resId));
	}

	public boolean mesHasPermission() {
	
		// Any one of the three locking permissions is enough to show the panel.
		return  hasPermission(UserPermission.TR_LOCKING) || 
			    hasPermission(UserPermission.TR_LOCK_SERIALNUMBERS) ||
			    hasPermission(UserPermission.TR_LOCK_STATIONS);
	}

}
