package com.peldato.mes.admin.presentation;

import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;
import com.peldato.mes.core.presentation.workframe.controller.ContentController;

/**
 * Workframe controller of the admin client; its status adapter shows the status texts of the
 * client.
 */
public class AdminClientController extends AbstractContentController {

	@Override
	protected ContentController toContentController() {
		return this;
	}

	/**
	 * The admin client keeps no user-specific state in its controller.
	 */
	@Override
	public void onUserChange(Object user) {
	}
}
