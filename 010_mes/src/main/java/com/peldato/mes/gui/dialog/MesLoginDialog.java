/*
 * Modal login dialog that collects user, password and client, runs the login against MesContext
 * and reports the outcome to the caller of login. login resets the fields, shows the dialog and
 * waits until a successful LoginJob hides it, then returns loggedIn. Failed attempts are counted
 * per user name in a static map shared by all instances. In FULL mode a Change button opens
 * MesChangePasswordDialog, changes the password through MesContext and then logs in with the new
 * one. Cancel shuts the whole application down.
 */
package com.peldato.mes.gui.dialog;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiPasswordField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.verify.FieldFormatException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.mes.util.exception.LogonException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.text.Password;

import java.awt.BorderLayout;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class MesLoginDialog extends GuiDialog
{
  /**
   * FULL shows the change-password button and LOGIN does not. NO_CONFIG also shows none, skips the
   * boot configuration for the client default and logs in through loginNoConfig.
   */
  public static enum Mode
  {
    FULL,
    LOGIN,
    NO_CONFIG;
  }

  public static GuiActionId LOGIN_ACTION = new GuiActionId(61555);
  public static GuiActionId CHANGE_ACTION = new GuiActionId(61429);

  /**
   * Failed attempts per typed user name, shared by every dialog instance; an entry is removed when
   * that name logs in successfully.
   */
  static Map<String, Integer> failureCounts = new HashMap<>();

  Mode mode;
  MesContext context;
  /**
   * Set to false by login and to true only by a successful LoginJob; login returns it once the
   * modal dialog closes.
   */
  boolean loggedIn;

  GuiTextField user;
  GuiPasswordField password;
  GuiTextField client;
  GuiLabel message;
  GuiButton loginButton;
  GuiButton changeButton;
  /**
   * Result of the change-password dialog, written through setNewPwd; null means it was cancelled
   * or closed.
   */
  Password newPwd;

  public MesLoginDialog(JFrame parent)
  {
    this(parent, Mode.FULL);
  }

  public MesLoginDialog(JFrame parent, boolean enableChangePassword)
  {
    // true maps to FULL, false to LOGIN.
    this(parent, enableChangePassword ? Mode.FULL : Mode.LOGIN);
  }

  public MesLoginDialog(JFrame parent, Mode mode)
  {
    super(parent);

    this.mode = mode;
    // NO_CONFIG falls back to client 01 without reading any configuration; the other modes read
    // the default client from the boot configuration, again with 01 as fallback.
    if (mode == Mode.NO_CONFIG)
    {
      // workaround fuer fehlende Konfiguration... default 01
      client.setText("01");
    }
    else
    {
      MesSuiteBootConfiguration bootConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class);
      client.setText(bootConfig.getValue(MesSuiteBootConfiguration.Keys.defaultClient, "01"));
    }
    if (mode == Mode.FULL)
    {
      changeButton = addCreateButton(CHANGE_ACTION);
    }
  }

  public boolean login(MesContext aContext)
  {
    return login(aContext, null);
  }

  public boolean login(MesContext aContext, String fixedUser)
  {
    context = aContext;
    // A non-null fixedUser is shown read-only and focus goes to the password field; null leaves
    // the user field empty and editable.
    user.setText(fixedUser == null ? "" : fixedUser);
    user.setEditable(fixedUser == null);
    password.getWrappedComponent().setText("");
    message.setText(" ");

    if (user.isEditable())
    {
      user.getWrappedComponent().requestFocusInWindow();
    }
    else
    {
      password.getWrappedComponent().requestFocusInWindow();
    }

    // Reset before showing so that an earlier success does not carry into this call; setVisible on
    // the modal dialog blocks until the dialog is hidden again.
    loggedIn = false;
    setVisible(true);
    return loggedIn;
  }

  @Override
  protected void initializeDialog()
  {
    super.initializeDialog();
    setTitleTitle(61598);
    setTitleIcon(72180);
    setModal(true);

    GuiGridBagPanel middle = new GuiGridBagPanel(2);

    user = new GuiTextField();
    user.setName("user");
    // Enter in any of the three fields fires SELECT_ACTION, which doAction treats like the login
    // button.
    user.createAddAction(GuiTextField.SELECT_ACTION, this);
    user.setMandatory(true);

    password = new GuiPasswordField();
    password.setName("password");
    password.createAddAction(GuiTextField.SELECT_ACTION, this);
    password.setMandatory(true);

    client = new GuiTextField();
    client.setName("client");
    client.createAddAction(GuiTextField.SELECT_ACTION, this);
    client.setMandatory(true);

    message = new GuiLabel(" ");
    message.setHorizontalAlignment(SwingConstants.CENTER);
    message.setForeground(EWSwingComponentConstants.COLOR_ERROR);

    middle.add(new GuiLabel(SwingConstants.CENTER, 66456), middle.cell(1, 1).span(1, 2));
    middle.add(new GuiLabel(61560), middle.cell(2, 1));
    middle.add(new GuiLabel(61558), middle.cell(2, 2));
    middle.add(new GuiLabel(61542), middle.cell(1, 3));
    middle.add(user, middle.cell(2, 3));
    middle.add(new GuiLabel(61480), middle.cell(1, 4));
    middle.add(password, middle.cell(2, 4));
    middle.add(new GuiLabel(61423), middle.cell(1, 5));
    middle.add(client, middle.cell(2, 5));

    add(middle, BorderLayout.CENTER);
    add(message, BorderLayout.SOUTH);
    loginButton = addCreateButton(LOGIN_ACTION);
    addCreateButton(GuiButton.CANCEL_ACTION_ID);

    setSize(450, 350);
  }

  @Override
  public void doAction(GuiAction action)
  {
    // LoginJob is queued with invokeLater rather than run inline, so it starts only after this
    // action handler has returned.
    if (action.hasActionId(new GuiActionId[] {LOGIN_ACTION}) || action.hasActionId(new GuiActionId[] {GuiTextField.SELECT_ACTION}))
    {
      message.setText(61368);
      SwingUtilities.invokeLater(new LoginJob());
    }
    else if (action.hasActionId(new GuiActionId[] {CHANGE_ACTION}))
    {
      doChangePassword();
    }
    else if (action.hasActionId(new GuiActionId[] {GuiButton.CANCEL_ACTION_ID}))
    {
      // Cancel ends the application: an active session is logged out first, then the context is
      // shut down, the main frame disposed and the JVM exited.
      MesContext mesContext = MesContext.instance();
      if (mesContext.getLoginId() != null)
      {
        mesContext.logout();
      }
      mesContext.shutdown();
      mesContext.getFrame().setVisible(false);
      mesContext.getFrame().dispose();
      System.exit(0);
    }
    else
    {
      // Any other action hides the dialog and is passed on to the base class.
      setVisible(false);
      super.doAction(action);
    }
  }

  protected void doChangePassword()
  {
    try
    {
      // alte Meldungen wegmachen
      message.setText(61368);

      // User, password and client must all be filled before a change is attempted; otherwise only
      // a hint message is shown.
      if ((user.getText() == null) || (user.getText().equals("")) || (password.getValue() == null) || (password.getValue().equals("")) || (client.getText() == null)
          || (client.getText().equals("")))
      {
        message.setText(61578);
        return;
      }

      message.setText(""); // leere Meldung
      try
      {
        // neues Passwort eintragen
        showPwdChangeDlg();
        // null means the change dialog was cancelled or closed, so the method stops here.
        if (newPwd == null)
        {
          return;
        }
        if (newPwd.equals(""))
        {
          throw new LogonException(resPool.getString(61600));
        }
        else
        {
          // Pwd Vergleich
          if (newPwd.getDecryptedPassword().equalsIgnoreCase(password.getValue().getDecryptedPassword()))
          {
            throw new LogonException(resPool.getString(73770));
          }
          else
          {
            // changePassword reports failure by returning an exception instead of throwing it;
            // null means the change succeeded.
            Exception changeException = MesContext.instance().changePassword(user.getText(), password.getValue(), newPwd);
            if (changeException == null)
            {
              // geändert
              password.setValue(newPwd);
              message.setText(61368);
              SwingUtilities.invokeLater(new LoginJob());
            }
            else
            {
              message.setText(changeException.getLocalizedMessage());
            }
          } // end else 2

        } // end else

      } // end try change Password
      catch (LogonException e)
      {
        // Any LogonException from the checks above ends up as the message text under the form.
        message.setText(e.getMessage());
      }
    }
    catch (FieldFormatException ffEx)
    {
      message.setText(ffEx.getLocalizedMessage());
    }

  }

  private void showPwdChangeDlg()
  {
    // Blocks until the modal change dialog is hidden; by then it has called setNewPwd.
    MesChangePasswordDialog dlg = new MesChangePasswordDialog(MesLoginDialog.this);
    dlg.setVisible(true);
  }

  public void setNewPwd(Password newPwd)
  {
    this.newPwd = newPwd;
  }

  /**
   * Shows the locked message and asks the context to lock the given user name.
   */
  void lockUser(String user)
  {
    message.setText(61582);
    context.lockUser(user);
  }

  void showPasswordWillExpireMessage(Date passwordExpirationDate)
  {
    String expMessage = ResourcePool.getInstance().getString(73744);
    // The resource text serves as the SimpleDateFormat pattern, so the expiration date is
    // formatted directly into it.
    expMessage = new SimpleDateFormat(expMessage).format(passwordExpirationDate);
    GuiOptionPane.showInfoDialog(this, 58511, new ResourceString (expMessage));
  }

  class LoginJob implements Runnable
  {
    @Override
    public void run()
    {
      try
      {
        Exception loginEx = null;
        // NO_CONFIG uses loginNoConfig, while FULL and LOGIN both use loginUser; each returns the
        // failure as an exception, or null on success.
        switch (mode)
        {
          case NO_CONFIG:
            loginEx = context.loginNoConfig(user.getText(), password.getValue(), client.getText());
            break;

          default:
            loginEx = context.loginUser(user.getText(), password.getValue(), client.getText());
            break;
        }

        if (loginEx == null)
        {
          failureCounts.remove(user.getText());
          long persId = context.getPersId();

          BdePersStammDO persStamm = null;
          try
          {
            PersonService personService = ServiceLocator.getService(PersonService.class);
            persStamm = personService.getBdePersStammForId(context.getSessionContext(), persId);
          }
          catch (Throwable ignore)
          {
            // no information
          }

          // An expiration info of 0 means none is stored; the notice appears only when the stored
          // value is earlier than the current time.
          if (persStamm != null && persStamm.getExpirationInfo() != 0)
          {
            // we have user expiration info!
            if (persStamm.getExpirationInfo() < System.currentTimeMillis())
            {
              showPasswordWillExpireMessage(new Date(persStamm.getExpirationDate()));
            }
          }

          // The flag is set before hiding, because hiding lets login return and that method
          // returns this flag.
          loggedIn = true;
          setVisible(false);
        }
        else
        {
          message.setText(loginEx.getLocalizedMessage());
          // A first failure for a user name stores 1 and a third stores 3; only a successful login
          // under the same name resets the count.
          Integer failureCount = failureCounts.get(user.getText());
          if (failureCount == null)
          {
            failureCount = 1;
          }
          else
          {
            failureCount++;
          }
          failureCounts.put(user.getText(), failureCount);
        }
      }
      catch (FieldFormatException ffEx)
      {
        // Input that fails field checks is shown as the message and leaves the failure count
        // unchanged.
        message.setText(ffEx.getLocalizedMessage());
      }
    }
  }

  public void setClient(String newClient)
  {
    // Replaces the client shown, for example the default the constructor took from the
    // configuration.
    client.setText(newClient);
  }
}
