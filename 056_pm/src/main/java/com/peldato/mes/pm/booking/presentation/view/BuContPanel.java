package com.peldato.mes.pm.booking.presentation.view;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Container panel for the booking and tracking components<br>
 * Support class for the booking and tracking components<br>
 * Features:<br>
 * FOR USE WITH THE BUCHE COMPONENT ONLY IN THE LOWER PANEL<br>
 * contains the panels created by the containers of each tab of the upper
 * panel
 * 
 * @see BookingPanel
 * @see BuEingPanel
 * @see BuTwoSideEingPanel
 * @see BuContPanel
 */
public class BuContPanel extends JPanel {					

	/**
	 * For serialization.
	 */
	private static final long serialVersionUID = 5239783850600597245L;

	
	//Component initialization
	public BuContPanel() {
		// A failure in jbInit is only printed, so the panel is still returned, possibly without
		// its name or BorderLayout.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This constructor skips jbInit, so the panel keeps the given layout and gets no name.
	 */
	public BuContPanel(LayoutManager layout) {
		super(layout);
	}
	
	private void handleException(Throwable exception) {
	}

	//Component initialization
	private void jbInit() throws Exception {
		this.setName("BuContPanel");
		this.setLayout(new BorderLayout());
	}
}
