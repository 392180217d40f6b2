/*
 * Drives one login dialog. OK starts a background thread that runs this job, which calls the login
 * service with the entered client, user and password and hands the outcome back to the Swing event
 * thread. A null or empty result counts as success: it disposes the dialog and calls
 * onLoginSuccess. Any other text is shown as the error. Cancel only notifies the listener; hiding
 * the dialog is left to cancel().
 */
package com.peldato.mes.datainterface.control;

import com.peldato.mes.datainterface.gui.DataInterfaceLoginDlg;
import com.peldato.mes.datainterface.service.LoginService;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

public class LoginJob implements Runnable {

    private DataInterfaceLoginDlg loginDialog;
    private LoginListener loginListener;
    private LoginService loginService;

    private final static String LOGGER = LoginJob.class.getSimpleName();

    public LoginJob(final LoginListener loginListener, final LoginService loginService) {
	this.loginListener = loginListener;
	this.loginService = loginService;
	// The dialog is built and packed here; show makes it visible through invokeLater, so show may
	// be called from any thread.
	loginDialog = new DataInterfaceLoginDlg();
	loginDialog.pack();
	loginDialog.getOkBtn().addActionListener(new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		// The login runs on its own thread, so the dialog stays responsive until the service
		// returns; OK is disabled until a failure is shown, so one login runs at a time.
		loginDialog.getOkBtn().setEnabled(false);
		loginDialog.getLoginStatusLabel().setText("wait for login");
		new Thread(LoginJob.this, LOGGER).start();
	    }
	});
	loginDialog.getCancelBtn().addActionListener(new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		if (loginListener != null) {
		    loginListener.onLoginCancelled();
		}
	    }
	});
    }

    public void cancel() {
	if (loginDialog != null) {
	    loginDialog.setVisible(false);
	}
    }

    @Override
    public void run() {
	try {
	    String client = loginDialog.getClientField().getText();
	    String user = loginDialog.getUserField().getText();
	    String password = String.valueOf(loginDialog.getPasswordField().getPassword());
	    // Runs off the event thread; a result of null or "" means success, and any other string is
	    // the message to display.
	    final String loginResult = loginService.login(user, password, client);
	    SwingUtilities.invokeLater(new Runnable() {
		@Override
		public void run() {
		    if (loginResult == null || loginResult.length() <= 0) {
			loginDialog.dispose();
			if (loginListener != null) {
			    loginListener.onLoginSuccess();
			}
		    } else {
			loginDialog.getLoginStatusLabel().setText(loginResult);
			loginDialog.getOkBtn().setEnabled(true);
		    }
		}
	    });
	} catch (Throwable th) {
	    LogHandler.log(LOGGER, LogLevel.ERROR, "login failed!", th);
	    SwingUtilities.invokeLater(new Runnable() {
		@Override
		public void run() {
		    loginDialog.getLoginStatusLabel().setText("login failed!");
		    loginDialog.getOkBtn().setEnabled(true);
		}
	    });
	}
    }

    public void show() {
	LogHandler.log(LOGGER, LogLevel.DEBUG, "startLogin");
	SwingUtilities.invokeLater(new Runnable() {
	    @Override
	    public void run() {
		loginDialog.setVisible(true);
	    }
	});
    }
}
