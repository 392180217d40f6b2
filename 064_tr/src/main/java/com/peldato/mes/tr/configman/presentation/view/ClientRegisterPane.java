package com.peldato.mes.tr.configman.presentation.view;

import javax.swing.JOptionPane;

/**
 * Input pane that asks for the station number when a client is registered.
 */
public class ClientRegisterPane extends JOptionPane {
	private static final long serialVersionUID = 1L;
}
