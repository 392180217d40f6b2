/*
 * Asks for a user name and password in a modal dialog and accepts them only when the name matches
 * one of the given persons and the person service confirms the password. The name field is
 * prefilled with the logged-in user's id, and pressing Enter there moves focus to the password
 * field. Save and discard run the same check and differ only in the exit code they leave behind.
 * Afterwards getPersID returns the id of the matched person.
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;
import com.peldato.util.text.Password;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class WFNewPasswortCheckDialog extends StandardDialog implements ActionListener, Resources.Workframe, Resources.Basic {
	
	
	private JLabel lblName = new JLabel();
	private JLabel lblPwd = new JLabel();
	private JTextField txtName = new JTextField();
	private JPasswordField txtPwd = new JPasswordField();
	private JButton btnVerwerfen = new JButton();
	/**
	 * Set during the name check even when the password check then fails, so it is meaningful only
	 * after an OK or discard exit.
	 */
	private long person_id;
	/**
	 * Same value as WFInfotextDialog.VERWERFEN_OPTION.
	 */
	private static int VERWERFEN_OPTION = -10;
	private List<BdePersStammDO> personenList = new ArrayList<BdePersStammDO>();
	
	/**
	 * Keeps the given list itself, not a copy, so later changes to it affect the name check.
	 */
	public WFNewPasswortCheckDialog(JFrame owner, List<BdePersStammDO> personen){
		super(owner);
		this.personenList = personen;
		jbInit();
	}
	
	PersonService personService() throws LookupException {
		return ServiceLocator.getService(PersonService.class);
	}
	
	public String getUserID()
	{
		return MesContext.instance().getUser().getPersStamm().getBdeUserid();
	}
	
	private void jbInit()
	{
		setTitle(resPool.getString(69494));
		btn_ok.setText(resPool.getString(58505));
		btn_ok.setActionCommand("save");
		btn_cancel.setText(resPool.getString(58397));
		btn_cancel.setActionCommand("cancel");
		btnVerwerfen.setText(resPool.getString(69613));
		btnVerwerfen.setActionCommand("verwerfen");
		// Within jbInit, only the discard button and the two text fields register this dialog as
		// listener.
		btnVerwerfen.addActionListener(this);
		txtName.setActionCommand("tab_to_pwd");
		txtName.addActionListener(this);
		txtName.setText(getUserID());
		txtPwd.setActionCommand("tab_to_ok");
		txtPwd.addActionListener(this);
		lblName.setText(resPool.getString(61542));
		lblPwd.setText(resPool.getString(61480));
		addMiddle(lblName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addMiddle(txtName, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addMiddle(lblPwd, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addMiddle(txtPwd, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addBottom(btn_ok, 0, 0);
		addBottom(btnVerwerfen, 1, 0);
		addBottom(btn_cancel, 2, 0);
		
		this.setModal(true);
		this.setSize(300,160);
		this.setResizable(false);
		// Centered over the owner window.
		this.setLocationRelativeTo(owner);
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equalsIgnoreCase("cancel")) {
			this.dispose();
			this.setVisible(false);
			exitBy = CANCEL_OPTION;
		}
		else if("tab_to_pwd".equals(e.getActionCommand()))
		{
			txtPwd.requestFocus();
		}
		else {
			boolean isPwdOk = false;
			boolean isUserOk = false;
			// The comparison ignores case and does not stop at the first match, so the last
			// matching person's id wins; an empty list never matches.
			for (BdePersStammDO pers : personenList){
				if(txtName.getText().equalsIgnoreCase(pers.getBdeUserid())){
					isUserOk = true;
					person_id = (long)pers.getPersId();
				}
			}
			try
			{
				// The password is checked for the typed name; if the check throws, isPwdOk stays
				// false and the error message follows.
				isPwdOk = personService().checkPassword(MesContext.instance().getSessionContext(),  txtName.getText(), new Password(txtPwd.getPassword()));
			}
			catch(Throwable th)
			{
				MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
			}
			// Both the list match and the password check must succeed.
			if(isPwdOk && isUserOk)
			{
				if (e.getActionCommand().equalsIgnoreCase("save")) {
					this.dispose();
					this.setVisible(false);
					exitBy = OK_OPTION;
				}
				else if("verwerfen".equals(e.getActionCommand())){
					this.dispose();
					this.setVisible(false);
					exitBy = VERWERFEN_OPTION;
				}
			}
			else
			{
				// The dialog stays open so the user can retry.
				showErrorMessage(owner, resPool.getString(58614), resPool.getString(61581));
			}
		}
	}
	
	public long getPersID()
	{
		return person_id;
	}
	
	public JButton getBtnOk()
	{
		return this.btn_ok;
	}
}
