/*
 * Runs a Swing administration client that lists, creates, edits, deletes and decodes application
 * authentication keys and toggles the global key check. Startup runs in a fixed order: main
 * installs a shutdown hook and the look and feel, initialize loads configuration and logging, and
 * then login happens automatically from configured credentials or through a login dialog. After a
 * successful login the configuration is reloaded for that user, the permission is checked, and the
 * main frame is built and filled. The config, service and lazily created dialogs are shared fields
 * that every later action reads. The table and action methods all dereference mainFrame, so they
 * only work once login has completed.
 */
package com.peldato.mes.admin.authentication.presentation;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.authentication.presentation.model.AuthenticationHistTableModel;
import com.peldato.mes.admin.authentication.presentation.view.AuthenticationDecodeDialog;
import com.peldato.mes.admin.authentication.presentation.view.AuthenticationEditDialog;
import com.peldato.mes.admin.authentication.presentation.view.AuthenticationLoginDialog;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionDO;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionHistDO;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ConfigAppType;
import com.peldato.util.tool.ValueParser;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.jgoodies.looks.plastic.theme.ExperienceBlue;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@ConfigAppType(value="AuthenticationClient")
public class AuthenticationClient
{
  /**
   * Null until showMainFrame runs after a successful login; every table and action method
   * dereferences it.
   */
  private AuthenticationClientMainFrame mainFrame;
  /**
   * Created on the first create, open or edit and reused afterwards; saveAuthentication reads from
   * it, so one of those must run first.
   */
  private AuthenticationEditDialog editDialog;
  /**
   * Created on the first decodeKey call and reused, so it keeps its window between uses.
   */
  private AuthenticationDecodeDialog decodeDialog;
  /**
   * Single service instance used for login, logout, all key reads and writes, and the check
   * toggle.
   */
  private AuthenticationClientServices service = new AuthenticationClientServices();
  /**
   * Assigned only when the login dialog is shown; login() and LoginJob read its fields, so they
   * need it to exist.
   */
  private AuthenticationLoginDialog loginDialog;
  /**
   * Stays null only if setupConfig fails, and that path exits the process; configureLogging and
   * checkLocale still guard against null.
   */
  private AuthenticationClientConfiguration config;
  
  /**
   * Table view mode.
   */
  public static final int VIEW = 0;
  
  /**
   * Table edit mode.
   */
  public static final int EDIT = 1;
  

  /**
   * Creates the client; the arguments are not used.
   */
  public AuthenticationClient(String[] args)
  {

  }

  /**
   * Start the application.
   * 
   * @param args The commandline arguments.
   */
  public static void main(String[] args)
  {
    // Installed first so the locator shutdown also runs on the System.exit calls in setupConfig
    // and exit().
    installShutDownHook();

    try
    {
      // The theme is set before the look and feel is installed, so the new look and feel uses it.
      PlasticXPLookAndFeel.setCurrentTheme(new ExperienceBlue());
      UIManager.setLookAndFeel(new PlasticXPLookAndFeel());
    }
    catch (Exception e)
    {
      // A failure is not fatal; the default look and feel stays in place.
      System.out.println("Can't change L&F: " + e);
    }

    // The constructor does nothing, so all setup happens in initialize.
    AuthenticationClient authenticationClientMain = new AuthenticationClient(args);
    authenticationClientMain.initialize();
  }

  /**
   * Call initialization method.
   */
  public void initialize()
  {
    System.out.println("AuthenticationClient.initialize()");
    
    // Configuration must load first, because logging, locale and the login credentials are all
    // read from it.
    setupConfig();
    configureLogging();
    showLoginDialog();
  }
  
  /**
   * Setup the configuration.
   */
  private void setupConfig()
  {
    System.out.println("AuthenticationClient.setupConfig()");
    
    try
    {
      // checkLocale runs right after loading, so resource strings and dialogs use the configured
      // language from the start.
      config = new AuthenticationClientConfiguration(new ConfigFrameworkClient());
      checkLocale();
    }
    catch(Throwable th)
    {
      // Any failure while loading configuration is reported and the process ends with status 0,
      // which also triggers the shutdown hook.
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      System.exit( 0 );
    }
  }

  /**
   * Set the current user to the context and reload the values.
   * @param userName The current user.
   */
  private void reloadUserConfig(String userName)
  {
    LogHandler.debug("AuthenticationClient.reloadUserConfig()");
    
    // The USER dimension is set before reloading, so the values loaded next are the ones for the
    // logged-in user.
    config.getContext().setValue(new DimensionValue(ConfigDimension.USER, userName));
    config.loadValues(new Enum[0]);
    // Locale and logging are applied again because the user-specific values may differ from the
    // ones loaded at startup.
    checkLocale();
    configureLogging();
  }
  
  /**
   * Set the logging properties.
   */
  private void configureLogging()
  {
    System.out.println("AuthenticationClient.configureLogging()");
    
    if(config != null)
    {
      try
      {
        // The logging value is expected to be a Properties object; any other type throws here and
        // is handled by the catch below.
        Properties logProps = (Properties)config.getValue(AuthenticationClientConfiguration.Keys.logging);
        
        // Releasing an existing logger first lets this method run a second time, from
        // reloadUserConfig, and initialise the logger again with the user's properties.
        if( LogHandler.loggerExists( "JAVA_LOG" ) )
        {
          LogHandler.release( "JAVA_LOG" );
        }
        
        LogHandler.init( "JAVA_LOG", logProps );
      }
      catch(Throwable th)
      {
        // Failures are reported but do not stop the client.
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
    }
  }
  
  /**
   * Initialize the application locale with the configured language
   * or with the systems locale, if the language is not specified
   */
  void checkLocale()
  {
    // set locale
    LogHandler.debug("AuthenticationClient.checkLocale()");
    if( config != null )
    {
      // The system default locale is kept when no language is configured.
      Locale locale = Locale.getDefault();
      String sLanguage = (String)config.getValue(AuthenticationClientConfiguration.Keys.language);
      if( sLanguage != null )
      {
        // The configured value serves as both language and country, so "de" gives de_DE.
        locale = new Locale( sLanguage, sLanguage );
      }
      // Both the JVM default and ResourcePool are updated, so later getString lookups use the
      // chosen locale.
      Locale.setDefault( locale );
      ResourcePool.setDefaultLocale( locale );
    }
  }
  
  /**
   * Shows the login dialog.
   * 
   */
  void showLoginDialog()
  {
    String user = config.getConfiguredUser();
    String password = config.getConfiguredPassword();
    String client = config.getConfiguredClient();

    // Automatic login happens only when user, password and client are all non-null and non-empty;
    // otherwise the dialog opens prefilled with whatever values are configured.
    if( (user == null) || (user.length() == 0) ||
        (password == null) || (password.length() == 0) ||
        (client == null) || (client.length() == 0) )
    {
      loginDialog = new AuthenticationLoginDialog( this );
      loginDialog.getUserField().setText(user);
      loginDialog.getClientField().setText(client);
      loginDialog.getPasswordField().setText(password);
      loginDialog.setVisible(true);
    }
    else
    {
      // The service returns null on success; any other value is a message for the user.
      String loginResult = service.login(user, password, client);
      if( loginResult != null )
      {
        loginDialog = new AuthenticationLoginDialog( this );
        loginDialog.getUserField().setText(user);
        loginDialog.getClientField().setText(client);
        loginDialog.getPasswordField().setText(password);
        loginDialog.setVisible(true);
        
        // On a failed automatic login the dialog opens with the configured values and shows the
        // service message, so the user can correct the input.
        loginDialog.getLoginStatusLabel().setText(loginResult);
      }
      else
      {
        // The login id is taken from MesContext after login and used both to reload the
        // configuration and in the frame title.
        String userName = MesContext.instance().getLoginId();
        
        reloadUserConfig(userName);
        // Applies the same theme again after the user configuration has been reloaded and before
        // the main frame is built.
        setPlasticLF();

        showMainFrame(userName);
      }
    }
  }
  
  /**
   * Login and show main frame.
   * 
   */
  public void login()
  {
    LogHandler.debug("AuthenticationClient.login()");
    
    // The status label is set first; the actual login is handed to GuiUtilities.invokeLater
    // instead of running inside this method.
    loginDialog.getLoginStatusLabel().setText(ResourcePool.getInstance().getString(84571));
    
    LoginJob loginJob = new LoginJob();
    GuiUtilities.invokeLater(loginJob);
  }

  /**
   * Exit application.
   * 
   */
  public void exit()
  {
    LogHandler.debug("AuthenticationClient.exit()");
    
    // Logs out before exiting; System.exit then runs the shutdown hook that stops the locator.
    service.logout();
    System.exit(0);
  }
  
  /**
   * Open an edit dialog to create an authentication key.
   */
  public void createAuthentication()
  {
    LogHandler.debug("AuthenticationClient.createAuthentication()");
    
    if( editDialog == null )
    {
      editDialog = new AuthenticationEditDialog(mainFrame, this);
    }
    
    // Clearing the fields is needed because the dialog is reused and may still hold values from an
    // earlier open or edit.
    editDialog.clearFields();
    
    // set focus on application key and enable/disable fields
    editDialog.enableDisableFields(true);
    // For a new key both fields are enabled and the key field gets the focus, unlike in
    // editAuthentication where the key is locked.
    editDialog.getjTextFieldAppKey().requestFocus();
    
    // set background for new key informations
    editDialog.getjTextFieldAppKey().setBackground(GuiConstants.COLOR_YELLOW);
    // The yellow background on key and description marks them as fields to fill in for a new key.
    editDialog.getjTextFieldAppDesc().setBackground(GuiConstants.COLOR_YELLOW);
    editDialog.setVisible(true);
  }
  
  /**
   * Open a read-only dialog to show an authentication key.
   */
  public void openAuthentication()
  {
    LogHandler.debug("AuthenticationClient.openAuthentication()");
    
    // get selected authentication key
    Object selectedValue = mainFrame.getAppKeyTable().getSelectedValue();
    
    // With no row selected only an information message is shown and no dialog opens.
    if( selectedValue == null )
    {
      JOptionPane.showMessageDialog(mainFrame, ResourcePool.getInstance().getString(73137), ResourcePool.getInstance().getString(84572), JOptionPane.INFORMATION_MESSAGE);
    }
    else
    {
      // The cast relies on the key table holding BdeAppDefinitionDO rows.
      BdeAppDefinitionDO appDefinition = (BdeAppDefinitionDO)selectedValue;
      
      if( editDialog == null )
      {
        editDialog = new AuthenticationEditDialog(mainFrame, this);
      }
      
      // clear and fill selected authentication key
      editDialog.clearFields();
      editDialog.fillFields(appDefinition);
      // Passing false makes the dialog read-only, so the key can be viewed but not changed.
      editDialog.enableDisableFields(false);
      
      editDialog.setVisible(true);
    }
  }
  
  /**
   * Open an edit dialog to edit an authentication key.
   */
  public void editAuthentication()
  {
    LogHandler.debug("AuthenticationClient.editAuthentication()");
    
    // get selected authentication key
    Object selectedValue = mainFrame.getAppKeyTable().getSelectedValue();
    
    if( selectedValue == null )
    {
      JOptionPane.showMessageDialog(mainFrame, ResourcePool.getInstance().getString(73137), ResourcePool.getInstance().getString(80773), JOptionPane.INFORMATION_MESSAGE);
    }
    else
    {
      BdeAppDefinitionDO appDefinition = (BdeAppDefinitionDO)selectedValue;
      
      if( editDialog == null )
      {
        editDialog = new AuthenticationEditDialog(mainFrame, this);
      }
      
      // clear and fill selected authentication key
      editDialog.clearFields();
      editDialog.fillFields(appDefinition);
      
      // set focus on descriptino and enable/disable fields
      editDialog.enableDisableFields(true);
      // The key cannot be changed during an edit; its field is locked and given the frame
      // background so it no longer looks like an input field.
      editDialog.getjTextFieldAppKey().setEditable(false);
      editDialog.getjTextFieldAppKey().setBackground(mainFrame.getContentPane().getBackground());
      editDialog.getjTextFieldAppDesc().requestFocus();
      // The save action is enabled explicitly so the edited description can be saved.
      editDialog.getSaveAction().setEnabled(true);
      
      editDialog.setVisible(true);
    }
  }
  
  /**
   * Delete an authentication key.
   */
  public void deleteAuthentication()
  {
    LogHandler.debug("AuthenticationClient.deleteAuthentication()");
    
    // get selected authentication key
    Object selectedValue = mainFrame.getAppKeyTable().getSelectedValue();
      
    if( selectedValue == null )
    {
      JOptionPane.showMessageDialog(mainFrame, ResourcePool.getInstance().getString(73137), ResourcePool.getInstance().getString(56988), JOptionPane.INFORMATION_MESSAGE);
    }      
    else
    {
      BdeAppDefinitionDO appDefinition = (BdeAppDefinitionDO)selectedValue;
      // After deleting, the list is fetched again; a null result leaves the table rows as they
      // were.
      service.deleteAppDefinition(appDefinition);
      
      List<BdeAppDefinitionDO> appDefinitions = service.getAppDefinitions();
      if( appDefinitions != null )
      {
        mainFrame.getTableModel().setValues(appDefinitions);
      }
    }
  }
  
  /**
   * Enable/Disable the authentication key check.
   * @param enable
   */
  public boolean checkApp(boolean enable)
  {
    LogHandler.debug("AuthenticationClient.checkApp()");
    
    int confirm;
    
    if(enable)
    {
      // Enabling and disabling show different messages under the same title.
      confirm = JOptionPane.showConfirmDialog(mainFrame,ResourcePool.getInstance().getString(84599), ResourcePool.getInstance().getString(84579), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
    }
    else
    {
      confirm = JOptionPane.showConfirmDialog(mainFrame,ResourcePool.getInstance().getString(84598), ResourcePool.getInstance().getString(84579), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
      
    }
    
    // 0 is JOptionPane.YES_OPTION. Answering No or closing the dialog returns false without
    // calling the service, and true comes back only when the user confirmed and the service
    // reported success.
    if (confirm == 0)
    {
      if (service.enableDisableAppDefinitionCheck(enable))
      {
        return true;
      }
      return false;
    }
    return false;
  }
  
  /**
   * Open dialog to decode an authentication key.
   */
  public void decodeKey()
  {
    LogHandler.debug("AuthenticationClient.decodeKey()");
    
    if( decodeDialog == null )
    {
      // The decode dialog is owned by the main frame and is created only once.
      decodeDialog = new AuthenticationDecodeDialog(mainFrame);
    }
    
    // prepare dialog
    decodeDialog.getjTextFieldKey().setText("");
    // The key field and the decryption result are reset on every open, so an earlier result does
    // not show again.
    decodeDialog.getjLabelDecryption().setText("");
    decodeDialog.getjTextFieldKey().requestFocus();
    
    decodeDialog.setVisible(true);
  }
  
  /**
   * Save new or edited authentication key.
   */
  public void saveAuthentication()
  {
    LogHandler.debug("AuthenticationClient.saveAuthentication()");
    
    // A null object from the dialog means nothing is saved and the table is not refreshed.
    BdeAppDefinitionDO bdeAppDefinitionDO = editDialog.getBdeAppDefinitionDO();

    if( bdeAppDefinitionDO != null )
    {
      // bdeAppDefinitionDO have no user id -> create
      if( bdeAppDefinitionDO.getUserId() == null )
      {
        // set current user id and save else reset bdeAppDefinitionDO
        bdeAppDefinitionDO.setUserId(MesContext.instance().getPersId());
        // On success the dialog closes; on failure resetAppDefinitionDO is called and the dialog
        // stays open for another attempt.
        if( service.createAppDefinition(bdeAppDefinitionDO) )
        {
          editDialog.setVisible(false);
        }
        else
        {
          editDialog.resetAppDefinitionDO();
        }
      }
      else
      {
        // edit_mode -> update authentication key
        if( service.editAppDefinition(bdeAppDefinitionDO) )
        {
          // A failed update only leaves the dialog open; nothing is reset in this branch.
          editDialog.setVisible(false);
        }
      }
      
      // The table is reloaded after success and after failure; a null result empties the table.
      List<BdeAppDefinitionDO> appDefinitions = service.getAppDefinitions();
      if( appDefinitions != null )
      {
        mainFrame.getTableModel().setValues(appDefinitions);
        mainFrame.getAppKeyTable().doOptimaleSpaltenBreite();
      }
      else
      {
        mainFrame.getTableModel().removeAllValues();
      }
    }
  }
  
  /**
   * Show history table
   * @param showHist
   */
  public void showHist(boolean showHist)
  {
    LogHandler.debug("AuthenticationClient.showHist() " + showHist);
    
    if(showHist)
    {
      // Divider size 8 makes the divider visible; the history is loaded before the divider is
      // placed.
      mainFrame.getjSplitPaneTables().setDividerSize(8);
      mainFrame.getjPanelHistTable().setVisible(true);
      selectHistEntry();
      // The proportional location 0.7 gives 70% of the split pane to the key table and the rest to
      // the history.
      mainFrame.getjSplitPaneTables().setDividerLocation(0.7);
    }
    else
    {
      // Divider size 0 together with location 1.0 hides both the divider handle and the history
      // area.
      mainFrame.getjSplitPaneTables().setDividerSize(0);
      mainFrame.getjPanelHistTable().setVisible(false);
      mainFrame.getjSplitPaneTables().setDividerLocation(1.0);
    }
  }
  
  /**
   * Show the deleted authentication keys.
   */
  public void showDeleted()
  {
    LogHandler.debug("AuthenticationClient.showDeleted()");
    
    // A new model and table are built on every call and shown as the message component of a plain
    // dialog, so no state is kept between calls.
    AuthenticationHistTableModel deletedTableModel = new AuthenticationHistTableModel();
    deletedTableModel.setValues(service.getDeletedAppDefinitions());
    MesTable deletedTable = new MesTable(deletedTableModel);
    deletedTable.doOptimaleSpaltenBreite();
    JOptionPane.showMessageDialog(mainFrame, deletedTable, ResourcePool.getInstance().getString(72757), JOptionPane.PLAIN_MESSAGE);
  }
  
  /**
   * Select Historie Entry for selected Application
   */
  private void selectHistEntry()
  {
    LogHandler.debug("AuthenticationClient.selectHistEntry()");
    
    // get selected authentication key
    Object selectedValue = mainFrame.getAppKeyTable().getSelectedValue();
    
    // The history is cleared when no key is selected or when the service returns null, so it never
    // shows entries for a previously selected key.
    if( selectedValue == null )
    {
      mainFrame.getHistTableModel().removeAllValues();
    }
    else
    {
      // get historie entries for selected authentication key
      BdeAppDefinitionDO appDefinition = (BdeAppDefinitionDO)selectedValue;
      // History entries are looked up by the selected key's application key.
      List<BdeAppDefinitionHistDO> appDefinitionHist = service.getAppDefinitionHist(appDefinition.getAppKey());
      
      if( appDefinitionHist != null )
      {
        mainFrame.getHistTableModel().setValues(appDefinitionHist);
        mainFrame.getAppKeyHistTable().doOptimaleSpaltenBreite();
      }
      else
      {
        mainFrame.getHistTableModel().removeAllValues();
      }
    }
  }
  
  /**
   * Init main frame data
   */
  private void initMainFrameData()
  {
    LogHandler.debug("AuthenticationClient.initMainFrameData()");
    
    // get status of authentication check
    boolean isCheck = false;    
    // A missing check item leaves the check shown as off; otherwise the numeric value is turned
    // into a string and parsed as a Boolean.
    BdeConfigItem appDefinitionCheck = service.getAppDefinitionCheck();    
    if( appDefinitionCheck != null )
    {
      isCheck = ValueParser.format(Boolean.class, String.valueOf(appDefinitionCheck.getCodeNumWert()));
    }
    
    // Closing the window goes through exit(), so the session is logged out before the process
    // stops.
    mainFrame.addWindowListener(new WindowAdapter()
    {
      // close window if [x] button is pressed
      public void windowClosing(WindowEvent we)
      {
        exit();
      }
    });
    
    // The history area starts hidden, matching the show-history menu item, which is deselected
    // below.
    mainFrame.getjSplitPaneTables().setDividerSize(0);
    mainFrame.getjPanelHistTable().setVisible(false);

    // The menu item and the checkbox both show the same check status.
    mainFrame.getjMenuItemCheckApp().setSelected(isCheck);
    mainFrame.getjCheckBoxAppCheck().setSelected(isCheck);
    // Changing the selection in the key table refreshes the history through HistListener.
    mainFrame.getAppKeyTable().getWrappedComponent().getSelectionModel().addListSelectionListener(new HistListener());

    mainFrame.getjMenuItemShowHist().setSelected(false);
    
    // set view mode label
    String modeViewText = ResourcePool.getInstance().getString(84578) + ": " + ResourcePool.getInstance().getString(72752);
    mainFrame.getjLabelMode().setText(modeViewText);
    
    List<BdeAppDefinitionDO> appDefinitions = service.getAppDefinitions();
    if( appDefinitions != null )
    {
      mainFrame.getTableModel().setValues(appDefinitions);
      mainFrame.getAppKeyTable().doOptimaleSpaltenBreite();
    }
    else
    {
      mainFrame.getTableModel().removeAllValues();
    }
    
    // set mode to VIEW
    changeViewMode(AuthenticationClient.VIEW);
  }
  
  /**
   * Check if current user has permissions for authentication administration.
   */
  private void checkPermission()
  { 
    LogHandler.debug("AuthenticationClient.checkPermission()");
    
    // Without the permission the user sees a message and exit() logs out and stops the process, so
    // no main frame is built; at this point mainFrame is still null, so the message has no parent
    // window.
    if( !MesContext.instance().hasPermission(UserPermission.BIT_ADM_AUTHENTICATION) )
    {
      LogHandler.debug("Permission denied! Application will exit!");
      JOptionPane.showMessageDialog(mainFrame, 
                                    ResourcePool.getInstance().getString(84593), 
                                    ResourcePool.getInstance().getString(56687), 
                                    JOptionPane.INFORMATION_MESSAGE);
      exit();
    }
    else
    {
      LogHandler.debug("Permission granted!");
    }
  }

  /**
   * Change the view state.
   * 
   * @param mode The view state.
   */
  public void changeViewMode(int mode)
  {
    LogHandler.debug("AuthenticationClient.changeViewMode()");
    
    // Any mode other than EDIT is treated as VIEW.
    if( mode == AuthenticationClient.EDIT )
    {
      // new, edit, delete, check and show historie button is enabled
      mainFrame.getActionNew().setEnabled(true);
      mainFrame.getActionEdit().setEnabled(true);
      mainFrame.getActionDecode().setEnabled(true);
      mainFrame.getActionCheck().setEnabled(true);
      mainFrame.getActionDelete().setEnabled(true);
      mainFrame.getActionOpen().setEnabled(true);
      mainFrame.getActionShowHist().setEnabled(true);
      
      // set view mode label
      String modeViewText = ResourcePool.getInstance().getString(84578) + ": " + ResourcePool.getInstance().getString(80773);
      mainFrame.getjLabelMode().setText(modeViewText);
    }
    else
    {
      // new, edit, delete, check and show historie button is disabled
      mainFrame.getActionNew().setEnabled(false);
      mainFrame.getActionEdit().setEnabled(false);
      mainFrame.getActionDecode().setEnabled(false);
      mainFrame.getActionCheck().setEnabled(false);
      mainFrame.getActionDelete().setEnabled(false);
      mainFrame.getActionOpen().setEnabled(false);
      mainFrame.getActionShowHist().setEnabled(false);
      
      // Leaving edit mode hides the history panel; showHist does not change the show-history menu
      // item's selection.
      showHist(false);
      
      // set view mode label
      String modeViewText = ResourcePool.getInstance().getString(84578) + ": " + ResourcePool.getInstance().getString(72752);
      mainFrame.getjLabelMode().setText(modeViewText);
    }
  }
  
  /**
   * Handles the login.
   */
  class LoginJob implements Runnable
  {
    public void run()
    {
      try
      {
        // The fields are read when the job runs, and the password char array is turned into a
        // String for the service call.
        String user = loginDialog.getUserField().getText();
        String password = String.valueOf(loginDialog.getPasswordField().getPassword());
        String client = loginDialog.getClientField().getText();
        
        String loginResult = service.login(user, password, client);
        if( loginResult != null )
        {
          // On failure the dialog stays open and shows the service message, so the user can retry.
          loginDialog.getLoginStatusLabel().setText(loginResult);
        }
        else
        {
          String userName = MesContext.instance().getLoginId();
          
          reloadUserConfig(userName);
          setPlasticLF();
          // The dialog is disposed only after a successful login, before the main frame is built.
          loginDialog.dispose();
          
          showMainFrame(userName);
        }        
      }
      catch(Throwable th)
      {
        // Any failure is logged and reported, and the login dialog stays open.
        LogHandler.error("AuthenticationClient.login() failed!");
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
    }
  }
  
  /**
   * Show application main frame.
   */
  private void showMainFrame(String userName)
  {
    try
    {
      LogHandler.debug("AuthenticationClient.showMainFrame()");
      
      // if no permissions application will exit
      checkPermission();
      
      mainFrame = new AuthenticationClientMainFrame(this);
      
      // append username to frame title
      mainFrame.setTitle( mainFrame.getTitle() + " (" + userName + ")" );
      
      // set main frame data
      initMainFrameData();
      
      mainFrame.setVisible(true);
    }
    catch(Throwable th)
    {
      // On failure the error is reported and the frame may never become visible.
      LogHandler.error("AuthenticationClient.showMainFrame() failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }
  
  /**
   * Sets the look and feel to Plastic XP LF
   * 
   */
  public void setPlasticLF()
  {
    LogHandler.debug("AuthenticationClient.setPlasticLF()");
    
    try
    {
      // Uses the same theme as main; the login paths call it again after reloading the user
      // configuration.
      PlasticXPLookAndFeel.setCurrentTheme(new ExperienceBlue());
      UIManager.setLookAndFeel(new PlasticXPLookAndFeel());
    }
    catch(Exception e)
    {
      System.out.println("Can't change L&F: " + e);
    }
  }
  
  /**
   * Updates the history table when the selection of the key table changes.
   * 
   */
  public class HistListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      // wegen Mehrfachaufruf
      if(e.getValueIsAdjusting() == true)
      {
        return;
      }
      
      // The history is reloaded only while the show-history menu item is selected; otherwise
      // showHist(true) loads it when the panel opens.
      if(mainFrame.getjMenuItemShowHist().isSelected())
      {
        selectHistEntry();
      }
    }
  }

  /**
   * Installs a shutdown hooks that close the ihap framework.
   */
  public static void installShutDownHook()
  {
    Runtime.getRuntime().addShutdownHook(new Thread()
    {
      public void run()
      {
          // Runs when the JVM shuts down, including after System.exit, and shuts down the locator
          // returned by LocatorFactory.
          LocatorFactory.getLocator().shutdown();
      }
    });
  }
}
