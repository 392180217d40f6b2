package com.peldato.mes.pm.booking.presentation.view;

import java.awt.CardLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Container panel for the booking and tracking components<br>
 * Support class for the booking and tracking components<br>
 * Features:<br>
 * FOR USE WITH THE BUCHE COMPONENT ONLY IN THE UPPER PANEL<br>
 * a container capable of containing the panels for the different tabs of the upper
 * panel
 * 
 * @see BookingPanel
 * @see BuEingPanel
 * @see BuTwoSideEingPanel
 * @see BuContPanel  
 */
public class BuEingContPanel extends JPanel {


	/**
	 * For serialization.
	 */
	private static final long serialVersionUID = 5354431798035143985L;

	
	//Component initialization
	public BuEingContPanel() {
		// A failure in jbInit is only printed; the panel is still returned without CardLayout in
		// that case.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This constructor skips jbInit, so the caller's layout is kept instead of CardLayout.
	 */
	public BuEingContPanel(LayoutManager layout) {
		super(layout);
	}
	
	//Component initialization
	private void jbInit() throws Exception {
		this.setName("BuEingContPanel");
		this.setName("BuEingContPanel");
		// CardLayout shows one child at a time, so each tab's panel can be added here and switched
		// to by name.
		this.setLayout(new CardLayout());
	}

}
