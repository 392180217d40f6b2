package com.peldato.mes.admin.authentication.presentation.view;

import com.peldato.mes.admin.authentication.presentation.AuthenticationClient;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionDO;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog to show, create or edit one authentication key: application key, description, comment
 * and lock flag. Saving hands the key to the client; a new key needs an application key.
 */
public class AuthenticationEditDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private final JTextField jTextFieldAppKey = new JTextField(30);
	private final JTextField jTextFieldAppDesc = new JTextField(30);
	private final JTextField jTextFieldAppComment = new JTextField(30);
	private final JCheckBox jCheckBoxLocked = new JCheckBox();
	private final Action saveAction;
	private final Action cancelAction;
	/** The key shown; null while a new key is entered. */
	private BdeAppDefinitionDO appDefinitionDO;

	public AuthenticationEditDialog(Frame parent, final AuthenticationClient client) {
		super(parent, true);
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		ResourcePool res = ResourcePool.getInstance();
		setTitle(res.getString(84561));

		saveAction = new AbstractAction(res.getString(57935)) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				client.saveAuthentication();
			}
		};
		cancelAction = new AbstractAction(res.getString(56424)) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		};
		// a new key can be saved once its application key is entered
		jTextFieldAppKey.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				updateSaveAction();
			}

			public void removeUpdate(DocumentEvent e) {
				updateSaveAction();
			}

			public void changedUpdate(DocumentEvent e) {
				updateSaveAction();
			}
		});

		JPanel fields = new JPanel(new GridBagLayout());
		addRow(fields, 0, new JLabel(res.getString(84561)), jTextFieldAppKey);
		addRow(fields, 1, new JLabel(res.getString(56898)), jTextFieldAppDesc);
		addRow(fields, 2, new JLabel(res.getString(74420)), jTextFieldAppComment);
		addRow(fields, 3, new JLabel(res.getString(84562)), jCheckBoxLocked);
		JPanel buttons = new JPanel();
		buttons.add(new JButton(saveAction));
		buttons.add(new JButton(cancelAction));
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(parent);
	}

	private static void addRow(JPanel panel, int row, JLabel label, JComponent field) {
		Insets insets = new Insets(4, 6, 4, 6);
		panel.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
		panel.add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
	}

	private void updateSaveAction() {
		if (jTextFieldAppKey.isEditable()) {
			saveAction.setEnabled(jTextFieldAppKey.getText().trim().length() > 0);
		}
	}

	/** Empties the fields and forgets the key shown, so the next save creates a new key. */
	public void clearFields() {
		appDefinitionDO = null;
		jTextFieldAppKey.setText("");
		jTextFieldAppDesc.setText("");
		jTextFieldAppComment.setText("");
		jCheckBoxLocked.setSelected(false);
		saveAction.setEnabled(false);
	}

	/** Shows the given key; a later save updates it. */
	public void fillFields(BdeAppDefinitionDO anAppDefinitionDO) {
		appDefinitionDO = anAppDefinitionDO;
		jTextFieldAppKey.setText(anAppDefinitionDO.getAppKey());
		jTextFieldAppDesc.setText(anAppDefinitionDO.getAppDesc());
		jTextFieldAppComment.setText(anAppDefinitionDO.getAppComment());
		jCheckBoxLocked.setSelected(Boolean.TRUE.equals(anAppDefinitionDO.isIsLocked()));
	}

	/** Makes the fields editable or read-only; read-only also disables saving. */
	public void enableDisableFields(boolean enable) {
		jTextFieldAppKey.setEditable(enable);
		jTextFieldAppDesc.setEditable(enable);
		jTextFieldAppComment.setEditable(enable);
		jCheckBoxLocked.setEnabled(enable);
		if (enable) {
			updateSaveAction();
		} else {
			saveAction.setEnabled(false);
		}
	}

	/**
	 * The key with the values of the fields: the key shown, or a new one. Null without an
	 * application key.
	 */
	public BdeAppDefinitionDO getBdeAppDefinitionDO() {
		String appKey = jTextFieldAppKey.getText().trim();
		if (appKey.length() == 0) {
			return null;
		}
		if (appDefinitionDO == null) {
			appDefinitionDO = new BdeAppDefinitionDO();
		}
		appDefinitionDO.setAppKey(appKey);
		appDefinitionDO.setAppDesc(jTextFieldAppDesc.getText());
		appDefinitionDO.setAppComment(jTextFieldAppComment.getText());
		appDefinitionDO.setIsLocked(jCheckBoxLocked.isSelected());
		return appDefinitionDO;
	}

	/** Forgets the key built for a create that failed, so the next save creates anew. */
	public void resetAppDefinitionDO() {
		appDefinitionDO = null;
	}

	public JTextField getjTextFieldAppKey() {
		return jTextFieldAppKey;
	}

	public JTextField getjTextFieldAppDesc() {
		return jTextFieldAppDesc;
	}

	public Action getSaveAction() {
		return saveAction;
	}
}
