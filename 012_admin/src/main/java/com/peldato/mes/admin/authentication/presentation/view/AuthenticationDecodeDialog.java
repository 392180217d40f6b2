/*
 * Lays out a modal dialog with a key text field, a label below it for the decryption text and a
 * close button. The constructor builds and packs the components and then centers the dialog. The
 * close button's action comes from the application framework's action map, which binds it to close
 * on this instance.
 */
package com.peldato.mes.admin.authentication.presentation.view;

import com.peldato.resource.ResourcePool;

import java.awt.Frame;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;

/**
 * Dialog that shows an authentication key and the label for its decryption. Decoding belongs to
 * the product's key scheme, which is not part of this code: the label shows what the client sets.
 */
public class AuthenticationDecodeDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private JButton jButtonClose;
	private JLabel jLabelDecryption;
	private JLabel jLabelKey;
	private JPanel jPanelButtons;
	private JPanel jPanelKey;
	private JTextField jTextFieldKey;

	/** Creates the dialog */
	public AuthenticationDecodeDialog(Frame parent) {
		super(parent);
		// Modal: setVisible(true) blocks the caller until the dialog is closed.
		setModal(true);

		// init GUI
		initComponents();

		// center dialog
		setLocationRelativeTo(null);
	}

	private void initComponents() {

		jPanelKey = new JPanel();
		jLabelKey = new JLabel();
		jTextFieldKey = new JTextField();
		jLabelDecryption = new JLabel();
		jPanelButtons = new JPanel();
		jButtonClose = new JButton();

		// Closing by the window frame disposes the dialog, the same as the close button.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle(ResourcePool.getInstance().getString(84561)); // NOI18N

		jPanelKey.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(84561))); // NOI18N
		jPanelKey.setName("jPanelKey"); // NOI18N

		jLabelKey.setText(ResourcePool.getInstance().getString(84561)); // NOI18N
		jLabelKey.setName("jLabelKey"); // NOI18N

		// Thirty columns set the field's preferred width; the layout below may widen it.
		jTextFieldKey.setColumns(30);
		jTextFieldKey.setName("jTextFieldKey"); // NOI18N

		jLabelDecryption.setName("jLabelDecryption"); // NOI18N

		GroupLayout jPanelKeyLayout = new GroupLayout(jPanelKey);
		jPanelKey.setLayout(jPanelKeyLayout);
		// Horizontally the key label and field share a row and the decryption label spans the
		// width below them; the field (preferred 300) and the decryption label (preferred 370)
		// both grow without limit.
		jPanelKeyLayout.setHorizontalGroup(jPanelKeyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelKeyLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jPanelKeyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(jPanelKeyLayout.createSequentialGroup()
										.addComponent(jLabelKey)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jTextFieldKey, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE))
								.addComponent(jLabelDecryption, GroupLayout.DEFAULT_SIZE, 370, Short.MAX_VALUE))
						.addContainerGap()));
		// Vertically the label and field align on their text baseline, followed by an unrelated
		// gap and the decryption label fixed at 16 pixels high, so its row keeps that height even
		// while the label is empty.
		jPanelKeyLayout.setVerticalGroup(jPanelKeyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelKeyLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jPanelKeyLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(jLabelKey)
								.addComponent(jTextFieldKey, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jLabelDecryption, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		jPanelButtons.setName("jPanelButtons"); // NOI18N

		// The framework builds an action for each @Action method of this class, bound to this
		// dialog, so the "close" entry calls close() here.
		ActionMap actionMap = Application.getInstance().getContext().getActionMap(AuthenticationDecodeDialog.class, this);
		jButtonClose.setAction(actionMap.get("close")); // NOI18N
		// setText after setAction replaces the name the action gave the button; in the other order
		// the action's name would win.
		jButtonClose.setText(ResourcePool.getInstance().getString(56424)); // NOI18N
		jButtonClose.setName("jButtonClose"); // NOI18N

		GroupLayout jPanelButtonsLayout = new GroupLayout(jPanelButtons);
		jPanelButtons.setLayout(jPanelButtonsLayout);
		// The gap before the button grows, pushing the button to the right edge.
		jPanelButtonsLayout.setHorizontalGroup(jPanelButtonsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanelButtonsLayout.createSequentialGroup()
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jButtonClose)
						.addContainerGap()));
		jPanelButtonsLayout.setVerticalGroup(jPanelButtonsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanelButtonsLayout.createSequentialGroup()
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jButtonClose)
						.addContainerGap()));

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Both panels stretch across the full width; vertically the key panel takes any extra
		// height and the button panel keeps its preferred height.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jPanelKey, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(jPanelButtons, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addComponent(jPanelKey, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelButtons, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

		// pack fixes the final size here, before the constructor centers the dialog using it.
		pack();
	}

	@Action
	public void close() {
		dispose();
	}

	/**
	 * The class never fills the field or the decryption label itself; these getters are the way to
	 * set them.
	 */
	public JTextField getjTextFieldKey() {
		return jTextFieldKey;
	}

	public JLabel getjLabelDecryption() {
		return jLabelDecryption;
	}
}
