/*
 * Modal, fixed-size dialog laid out with GridBagLayout. An image label fills the left column, and
 * a read-only notice sits at the top right. Below the notice is a three-tab pane: a message area,
 * an editable field for the user's description under a prompt label, and a read-only stack trace
 * area under a support label. An OK button sits at the bottom right. The fields msg, userInfo,
 * stackTrace and cmdOK are package-visible, so code in the same package can fill or read them
 * after construction.
 */
package com.peldato.mes.core.presentation.exception;

import com.peldato.gui.util.FontConstants;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * dialog of the quality systems
 * 
 * @stereotype Hilfsklasse
 */

final class QSAssistentDialog extends JDialog implements Resources.Images {
	/**
	 * Tabs are added in the order Beschreibung, Hinweis, Details, so the message tab has index 0
	 * and is shown first.
	 */
	private JTabbedPane tbdPane = new JTabbedPane();

	private JPanel pnlHinweis = new JPanel();

	private JPanel pnlDetails = new JPanel();

	private JPanel pnlBeschreibung = new JPanel();

	/**
	 * No listener is registered on this button in this class.
	 */
	JButton cmdOK = new JButton();

	JTextArea stackTrace = new JTextArea();

	private JLabel txtDetailHinweis = new JLabel();

	private JLabel lblHinweisOnPnlHinweis = new JLabel();

	/**
	 * Editable, so the user can type a description of the steps taken.
	 */
	JEditorPane userInfo = new JEditorPane();

	private JTextArea txtAreaHinweis = new JTextArea();

	private JLabel lblBild = new JLabel();

	JTextArea msg = new JTextArea();

	GridBagLayout gridBagLayout1 = new GridBagLayout();

	/**
	 * Any exception from jbInit is only printed, which can leave the dialog partly built.
	 */
	public QSAssistentDialog() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Component initialization.
	 */

	private void jbInit() throws Exception {
		getContentPane().setLayout(new GridBagLayout());
		this.setTitle("QS-Assistent");
		// Together with setResizable(false) this keeps the dialog at 610 by 360 pixels.
		this.setSize(610, 360);

		// Modal, so setVisible(true) blocks the caller until the dialog closes.
		this.setModal(true);
		this.setResizable(false);
		// ----- buttons
		cmdOK.setMaximumSize(new Dimension(100, 25));
		cmdOK.setMinimumSize(new Dimension(100, 25));
		cmdOK.setText("OK");

		// ----- GridbagLayouts
		pnlDetails.setLayout(new GridBagLayout());
		pnlHinweis.setLayout(new GridBagLayout());

		// ----- Hinweis-Labels
		txtDetailHinweis.setText("Hier finden Sie Hinweise, die f\u00fcr den Support bestimmt sind:");

		// ----- Hinweis-Textfeld
		stackTrace.setEditable(false);
		userInfo.setEditable(true);
		lblHinweisOnPnlHinweis
				.setText("Bitte beschreiben Sie die Schritte, die Sie vor dem Start des QS-Assistenten ausf\u00fchrten:");

		// ----- Beschreibungs-Textfeld
		txtAreaHinweis.setLineWrap(true);
		txtAreaHinweis
				.setText("Der QS-Assistent hat eine Unregelm\u00e4\u00dfigkeit festgestellt.\n"
						+ "Es konnten Informationen zur Steigerung der Produktqualit\u00e4t gesammelt werden.\n"
						+ "Diese Informationen werden protokolliert. ");
		// The gray background and read-only setting set the notice apart from the input fields.
		txtAreaHinweis.setBackground(Color.lightGray);
		txtAreaHinweis.setEditable(false);
		txtAreaHinweis.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 12));

		// ----- ScrollPane
		JScrollPane jScrollPane1 = new JScrollPane();
		// ------ Panels
		pnlBeschreibung.setLayout(gridBagLayout1);

		// ----- Bild-Label
		lblBild.setMaximumSize(new Dimension(100, 0));
		// Equal minimum, maximum and preferred widths of 100 pin the image column to that width.
		lblBild.setMinimumSize(new Dimension(100, 0));
		lblBild.setPreferredSize(new Dimension(100, 0));

		// ***** add
		// ----- Hinweis Panel
		jScrollPane1.getViewport().add(userInfo, null);
		// Row 1 with weight 1.0 and BOTH fill lets the input area take all remaining panel space,
		// while the prompt label in row 0 takes only its preferred height.
		pnlHinweis.add(jScrollPane1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		pnlHinweis.add(lblHinweisOnPnlHinweis, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));

		// ----- Detail Panel
		JScrollPane jScrollPane2 = new JScrollPane();
		jScrollPane2.getViewport().add(stackTrace, null);
		pnlDetails.add(jScrollPane2, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5,
				5, 5), 0, 0));
		pnlDetails.add(txtDetailHinweis, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,
				5, 5, 5), 0, 0));

		tbdPane.add(pnlBeschreibung, "Beschreibung");
		// Internal padding of 505 by 157 is added to the minimum size of msg, so it nearly fills
		// its tab.
		pnlBeschreibung.add(msg, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10,
				10), 505, 157));
		tbdPane.add(pnlHinweis, "Hinweis");
		tbdPane.add(pnlDetails, "Details");
		// Row 3 spans two columns and is anchored EAST, which puts the button at the bottom right
		// under the tab pane.
		getContentPane().add(cmdOK, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5,
				5), 0, 0));
		getContentPane().add(txtAreaHinweis, new GridBagConstraints(1, 0, 1, 1, 0.6, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
				5, 5, 5, 5), 0, 0));
		// Spans rows 0 to 2 in column 0, so the image stays beside both the notice and the tab
		// pane.
		getContentPane().add(lblBild, new GridBagConstraints(0, 0, 1, 3, 0.5, 0.5, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0,
				5), 100, 0));
		// Row 2 with full weight gives the tab pane the dialog's spare height; row 1 of the
		// content pane holds no component.
		getContentPane().add(tbdPane, new GridBagConstraints(1, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 5), 0, 0));
		// The icon comes from the shared resource pool by numeric id; the label has no text.
		lblBild.setIcon(ResourcePool.getInstance().getImageIcon(71789));
	}
}
