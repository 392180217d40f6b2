/*
 * Declares an empty Swing panel type that adds nothing to JPanel yet.
 */
package com.peldato.mes.gui.appletClient.gui;

import javax.swing.JPanel;

public class PnMainPanel extends JPanel {
}
