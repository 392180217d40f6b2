/*
 * Holds four colors for a progress display and a status display, each with a background and a
 * foreground. Both constructors set all four values, the setters replace single values, and the
 * getters return whatever was last stored without checking it.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.gui.util.swing.EWSwingComponentConstants;

import java.awt.Color;
import java.awt.Component;

public class ProgressColors {

	final String	MODUL_NAME	= "ProgressColors";

	Color			progressBackground, progressForeGround, statusBackground, statusForeGround;

	/**
	 * Both backgrounds copy the given component's background as it is at construction time. A null
	 * component falls back to the same defaults as the no-argument constructor, and the
	 * foregrounds are the same in either case.
	 */
	public ProgressColors(Component cpt) {
		if (cpt != null) {
			progressBackground = cpt.getBackground();
			statusBackground = cpt.getBackground();
		} else {
			progressBackground = EWSwingComponentConstants.PALLID_GREY;
			statusBackground = EWSwingComponentConstants.PALLID_GREY;
		}
		progressForeGround = EWSwingComponentConstants.PALLID_GREEN;
		statusForeGround = EWSwingComponentConstants.DARK_GREEN;
	}

	public ProgressColors() {
		progressBackground = EWSwingComponentConstants.PALLID_GREY;
		progressForeGround = EWSwingComponentConstants.PALLID_GREEN;

		statusBackground = EWSwingComponentConstants.PALLID_GREY;
		statusForeGround = EWSwingComponentConstants.DARK_GREEN;
	}

	public Color getProgressBackground() {
		return progressBackground;
	}

	public void setProgressBackground(Color progressBackground) {
		this.progressBackground = progressBackground;
	}

	public Color getProgressForeGround() {
		return progressForeGround;
	}

	public void setProgressForeGround(Color progressForeGround) {
		this.progressForeGround = progressForeGround;
	}

	public Color getStatusBackground() {
		return statusBackground;
	}

	public void setStatusBackground(Color statusBackground) {
		this.statusBackground = statusBackground;
	}

	public Color getStatusForeGround() {
		return statusForeGround;
	}

	public void setStatusForeGround(Color statusForeGround) {
		this.statusForeGround = statusForeGround;
	}

}
