package com.peldato.mes.gui;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ResourceConfiguration;
import com.peldato.gui.apptoolkit.print.Printer;
import com.peldato.gui.browser.Browser;
import com.peldato.gui.browser.RuntimeBrowser;
import com.peldato.gui.browser.SwingBrowser;
import com.peldato.gui.date.GuiCalendarMonthPanel;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.tableConfig.TableConfigurationCache;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.clientapi.domain.ClientApiResult;
import com.peldato.mes.clientapi.domain.ClientApiService;
import com.peldato.mes.clientapi.domain.admin.dto.Session;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.config.MesSuiteBigDataConfiguration;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.dialog.MesLoginDialog;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.WeakArrayList;
import com.peldato.util.collection.WeakList;
import com.peldato.util.container.ItacSessionContext;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.preferences.PreferencesFactory;
import com.peldato.util.system.SysParameter;
import com.peldato.util.text.Password;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A static context object. All user, plant and session specific context information will be found here. The config
 * context will be set after Login.
 */
public class MesContext
implements MesUserListener
{
  ItacMesSessionContext sessionContext;
  MesUser                   user;
  BdeWerkDO                 werk;
  JFrame                    frame;
  Printer                   printer;

  private MesLoginDialog loginDialog;

  Map<Class, Object>        configurations;

  WeakList<MesUserListener> userListeners;

  private boolean           adminForPlant;

  ImsGuiApiSessionUpdater imsGuiApiSessionUpdater;

  /**
   * The singleton.
   */
  private static MesContext singleton;

  /**
   * Constructor for singleton. Also sets MesPreferences as preference implementation if none is set.
   */
  protected MesContext()
  {
    // An existing preferences implementation is kept; MesPreferences is installed only when none
    // is set yet.
    if( PreferencesFactory.getInstance() == null )
      PreferencesFactory.setInstance( MesPreferences.getInstance() );

    configurations = new HashMap<Class, Object>();
    // The raw WeakArrayList is cast to the typed WeakList, so listeners held here may be dropped
    // once nothing else references them.
    userListeners = (WeakList)new WeakArrayList();

    // The context registers itself as the first listener, so setUser also drives userChanged on
    // this object whenever the app type is MesSuite.
    addUserChangeListener( this );
  }

  /**
   * Logs in the given user.
   * 
   * @return true if the login succeeded
   */
  public boolean doLogin( String aUser, Password aPassword, String aClient )
  {
    Exception loginException = loginUser( aUser, aPassword, aClient );
    return loginException == null;
  }

  public boolean doLogin( boolean autoLogin )
  {
    boolean login = false;

    if( autoLogin ) {
      // try autologin
      // ...use login with fake password
      Password autoLoginPassword = new Password();
      // Auto login sends the OS user name with the marker string "autologin" in the encrypted
      // password slot and the client "any"; the server decides whether this is accepted.
      autoLoginPassword.setEncryptedPassword( "autologin" );
      Exception loginException = loginUser( new SysParameter().getJavaUserName(), autoLoginPassword, "any" );
      login = loginException == null;
    }

    // Any failed auto login falls through to the interactive dialog, which is created once and
    // reused on later calls.
    if( login == false ) { // do login via dialog
      if( loginDialog == null )
        loginDialog = new MesLoginDialog( getFrame() );
      login = loginDialog.login( this );
    }
    return login;
  }

  /**
   * handle login WITHOUT config context.
   * 
   * @return Exception
   */
  public Exception loginNoConfig( String aUser, Password aPassword, String aClient )
  {
    try
    {
      PersonService personService = ServiceLocator.getService( PersonService.class );
      ItacSessionContext ctx = personService.login( aUser, aPassword, aClient );
      sessionContext = personService.getSessionContext( ctx );
    }
    catch( ItacMesException itacMesException )
    {
      return itacMesException;
    }
    catch( LookupException lookupException )
    {
      // When the service lookup fails, only admin with the default password gets a local session
      // built from the default config session id; every other user gets error 20410271.
      if( aUser.equalsIgnoreCase( "admin" ) && aPassword.equalsIgnoreCase( Password.DEFAULT ) )
      {
        // ensure offline admin can login
        // login with default password and user is reserved for system users
        sessionContext = new ItacMesSessionContext( ItacSessionContext.getDefaultConfigSessionContext().getSessionId() );
      }
      else
      {
        return new ItacMesException( Module.CORE, 20410271, new Object[] { aUser } );
      }
    }

    return null;
  }

  /**
   * User Login.
   * 
   * @return Exception, null if not exception occured
   */
  public Exception loginUser( String aUser, Password aPassword, String aClient )
  {
    try
    {
      PersonService ps = ServiceLocator.getService( PersonService.class );
      ItacSessionContext ctx = ps.login( aUser, aPassword, aClient );
      sessionContext = ps.getSessionContext( ctx );

      // The default config session context gets the person id so configuration lookups made after
      // this are attributed to the logged in user.
      ItacSessionContext.getDefaultConfigSessionContext().setPersId( sessionContext.getPersId() );

      // Ims/GuiApi/Login
      imsGuiApiSessionUpdater = new ImsGuiApiSessionUpdater( sessionContext.getSessionId() );
      imsGuiApiSessionUpdater.start();

      // setUser must run before the configurations are read, since it sets the site and user
      // dimensions they load with.
      setUser( ps.getMesUser( sessionContext ) );

      // ---- Table Settings ----

      ResourceConfiguration systemConfig = getConfiguration( ResourceConfiguration.class, false );
      // Assumes the stored value is an Integer; the default of 10000 is used only when no value
      // exists.
      Integer value = systemConfig.loadValue( ResourceConfiguration.Keys.translationCacheSize, 10000 );
      I18nTranslationCache.setCacheSize( value.intValue() );

      UserConfiguration userConfig = MesContext.instance().getConfiguration( UserConfiguration.class, true );

      int tableMaxLimit = userConfig.getValue( UserConfiguration.Keys.tableMaxLimit, 50000 );

      // A configured 0 is treated as unset, so each table limit falls back to its default (50000,
      // 100 and 5000).
      if( tableMaxLimit == 0 )
        tableMaxLimit = 50000;

      int tableDefaultLimit = userConfig.getValue( UserConfiguration.Keys.tableDefaultLimit, 100 );
      if( tableDefaultLimit == 0 )
        tableDefaultLimit = 100;

      int tableWarnLimit = userConfig.getValue( UserConfiguration.Keys.tableWarnLimit, 5000 );
      if( tableWarnLimit == 0 )
        tableWarnLimit = 5000;

      TableConfigurationCache tableConfig = TableConfigurationCache.getInstance();
      tableConfig.setTableMaxLimit( tableMaxLimit );
      tableConfig.setTableDefaultLimit( tableDefaultLimit );
      tableConfig.setTableWarnLimit( tableWarnLimit );
      return null;
    } // End try
    catch( Exception exception )
    {
      return exception;
    }
  }

  /**
   * Switch Site.
   * 
   * @param siteId
   */
  public void switchSite( Long siteId )
  {
    try
    {
      // This needs a prior loginUser; without an updater or its session the resulting
      // NullPointerException is caught and reported below.
      ClientApiResult<Session> loginResult = ServiceLocator.getService( ClientApiService.class ).switchSite( imsGuiApiSessionUpdater.session.getAccessToken(),
          siteId );
      // Only return code 0 replaces the session and the plant id; any other code leaves both
      // unchanged.
      if( loginResult.getReturnCode() == 0 )
      {
        imsGuiApiSessionUpdater.session = loginResult.getValue();
        getSessionContext().setPlantId( siteId );
      }
      else
      {
        MesExceptionHandler.processThrowable( new Exception( "ClientApi.login failed with returnCode " + loginResult.getReturnCode() ), ExceptionSource.SERVER );
        LogHandler.error( "ImsGuiApiSessionUpdater({0}) switchsite() failed", new Object[] { loginResult.getReturnCode() } );
      }
    }
    catch( Exception exception )
    {
      MesExceptionHandler.processThrowable( exception, ExceptionSource.SERVER );
      LogHandler.error( "ImsGuiApiSessionUpdater({0}) switchsite() failed", exception, new Object[] { siteId } );
    }
  }

  /**
   * ReLogin.
   * 
   * @return Exception
   */
  public Exception reloginUser()
  {
    try
    {
      // The boolean result of doLogin is ignored, so null here means no exception was thrown, not
      // that the login succeeded.
      this.doLogin( true );
      return null;
    } // End try
    catch( Exception exception )
    {
      return exception;
    }
  }

  /**
   * Station Login.
   * 
   * @return Exception
   */
  public Exception loginStation( String station, String client )
  {
    try
    {
      PersonService ps = ServiceLocator.getService( PersonService.class );

      ItacSessionContext ctx = ps.loginStation( station, client );
      sessionContext = ps.getSessionContext( ctx );

      setUser( ps.getMesUser( sessionContext ) );

      // Unlike the other logins, station login copies the session id, not the person id, into the
      // default config session.
      ItacSessionContext.getDefaultConfigSessionContext().setSessionId( sessionContext.getSessionId() );

      AdminService as = ServiceLocator.getService( AdminService.class );
      setWerk( as.getPlant( sessionContext, sessionContext.getPlantId() ) );

      return null;
    } // End try
    catch( Exception exception )
    {
      return exception;
    }
  }

  /**
   * Station/User Login.
   * 
   * @return Exception
   */
  public Exception loginStation( String station, String stationPassword, String user, Password userPassword, String client )
  {
    try
    {
      PersonService ps = ServiceLocator.getService( PersonService.class );

      ItacSessionContext ctx = ps.loginStation( station, stationPassword, user, userPassword, client );
      sessionContext = ps.getSessionContext( ctx );

      setUser( ps.getMesUser( sessionContext ) );

      ItacSessionContext.getDefaultConfigSessionContext().setPersId( sessionContext.getPersId() );

      AdminService as = ServiceLocator.getService( AdminService.class );
      setWerk( as.getPlant( sessionContext, sessionContext.getPlantId() ) );

      return null;
    } // End try
    catch( Exception exception )
    {
      return exception;
    }
  }

  /**
   * Changes the password for a user.
   * 
   * @return Exception
   */
  public Exception changePassword( String aUser, Password oldPassword, Password newPassword )
  {
    try
    {
      PersonService ps = ServiceLocator.getService( PersonService.class );
      ps.changePassword( aUser, oldPassword, newPassword );
      return null;
    } // End try
    catch( Exception exception )
    {
      return exception;
    }
  }

  /**
   * Locks the user account.
   * 
   * @return Exception
   */
  public Exception lockUser( String user )
  {
    try
    {
      PersonService ps = ServiceLocator.getService( PersonService.class );
      ps.lockUserAccount( sessionContext, user );
      return null;
    } // End try
    catch( Exception exception )
    {
      return exception;
    }
  }

  /**
   * Logout. Ends the sessionContext.
   * 
   * @return Exception
   */
  public Exception logout()
  {
    // The user is cleared before the server logout, so a failing logout still leaves no user but
    // keeps the session context.
    setUser( null );

    try
    {
      PersonService ps = ServiceLocator.getService( PersonService.class );
      ps.logout( sessionContext );
      sessionContext = null;
      ItacSessionContext.getDefaultConfigSessionContext().setPersId( 0 );
      // Dropping the reference ends the updater loop at its next wake up, within about one check
      // interval.
      imsGuiApiSessionUpdater = null;
      return null;
    } // End try
    catch( Exception exception )
    {
      return exception;
    }
  }

  public void shutdown()
  {
    // logout() must be called explicit
    imsGuiApiSessionUpdater = null;
    LocatorFactory.getLocator().shutdown();
  }

  /**
   * Accessor for sessionContext. Forces an auto login if no session context is set.
   * 
   * @return The session context, null if the login failed.
   */
  public ItacMesSessionContext getSessionContext()
  {
    // An access without a session starts auto login and may open the login dialog, so it can block
    // on user input.
    if( this.sessionContext == null )
    {
      LogHandler.warn( "MesContext.getSessionContext: No sessionContext initialized by now...login forced" );
      this.doLogin( true /*autoLogin*/);

      if( this.sessionContext == null )
        LogHandler.error( "MesContext.getSessionContext: No sessionContext initialized!" );
    }
    return sessionContext;
  }

  /**
   * Accessor for user.
   * 
   * @return The "MesUser".
   */
  public MesUser getUser()
  {
    return this.user;
  }

  /**
   * Setter for user. Also set whole config system when user is not null.
   * 
   * @param aUser A "MesUser" object.
   * @see #getWerk()
   */
  public void setUser( MesUser aUser )
  {
    this.user = aUser;

    if( aUser != null )
    {
      // setWerk runs before the site dimension is written, and because the user is already
      // assigned it also refreshes adminForPlant.
      setWerk( aUser.getWerk() );

      if( aUser.getWerk() != null )
      {
        // Initialize user
        UserConfiguration userConfig = getConfiguration( UserConfiguration.class );
        userConfig.getContext().setValue( ConfigDimension.SITE, aUser.getWerk().getWerkNr() );
        userConfig.loadValues();
      }
    }
    else
    {
      setWerk( null );
    }

    String appType = ConfigContext.getDefaultContext().getValue( ConfigDimension.APPTYPE );
    // User listeners are notified only for the MesSuite app type; other app types skip userChanged
    // entirely.
    if( ( appType != null ) && ( appType.equals("MesSuite" ) ) )
    {
      notifyUserListeners( new MesUserChangeEvent( aUser ) );
    }
  }

  @Override
  public void userChanged( MesUserChangeEvent event )
  {
    // make sure that ConfigContext gets the new user. DefaultContext is not part of configurations so set it here
    ConfigContext.getDefaultContext().setValue( ConfigDimension.USER, getLoginId() );

    // set the user in all AbstractConfigurations 
    for( Object c : configurations.values() )
    {
      ((AbstractConfiguration)c).getContext().setValue( ConfigDimension.USER, getLoginId() );
    }

    // load UserConfiguration files
    UserConfiguration userConfig = getConfiguration( UserConfiguration.class );
    userConfig.loadValues();

    // activate new lookAndFeel
    if( event.containsKey( UserConfiguration.Keys.login ) )
    {
      activateLookAndFeel( userConfig.getValue( UserConfiguration.Keys.lookAndFeelName, (String)null ) );
    
      // Reload Setting Files
      PreferencesFactory.getInstance().flushUserPreferences( getPersId() );
    }

    // set the new language and reload resources and translations
    if( event.containsAnyKey( UserConfiguration.Keys.languageCode, UserConfiguration.Keys.countryCode ) )
    {
      ResourceConfiguration resourceConfig = getConfiguration( ResourceConfiguration.class, true );
      Locale userLocale = userConfig.getLocale();
      resourceConfig.loadLanguage( userLocale.getLanguage() );
      getSessionContext().setLocale( userLocale );
      // resourceItacOnly true skips merging customer resources; the translation cache is cleared
      // in both cases so old texts are not served.
      boolean mergeResources = !userConfig.getValue( UserConfiguration.Keys.resourceItacOnly, false ).booleanValue();
      if( mergeResources )
      {
        resourceConfig.mergeResources( userLocale.getLanguage() );
      }
      I18nTranslationCache.clearCache();
    }
    
    // update ResourcePool xxx_FMT
    ResourcePool resPool = ResourcePool.getInstance();
    if( event.containsKey( UserConfiguration.Keys.timeFormatString ) )
    {
      resPool.mergeResource( 66491, userConfig.getValue( UserConfiguration.Keys.timeFormatString, (String)null ) );
    }
    if( event.containsKey( UserConfiguration.Keys.dateFormatString ) )
    {
      resPool.mergeResource( 54794, userConfig.getValue( UserConfiguration.Keys.dateFormatString, (String)null ) );
    }
    if( event.containsKey( UserConfiguration.Keys.dateTimeFormatString ) )
    {
      resPool.mergeResource( 54795, userConfig.getValue( UserConfiguration.Keys.dateTimeFormatString, (String)null ) );
    }

    // set the calendar week settings
    if( event.containsKey( UserConfiguration.Keys.firstDayOfWeek ) )
    {
      // A missing value stores -1 in the shared calendar setting.
      GuiCalendarMonthPanel.FIRST_DAY_OF_WEEK = userConfig.getValue( UserConfiguration.Keys.firstDayOfWeek, Integer.valueOf( -1 ) ).intValue();
    }
    if( event.containsKey( UserConfiguration.Keys.daysInFirstWeek ) )
    {
      GuiCalendarMonthPanel.DAYS_IN_FIRST_WEEK = userConfig.getValue( UserConfiguration.Keys.daysInFirstWeek, Integer.valueOf( -1 ) ).intValue();
    }
    
    // reload big data configuration
    MesSuiteBigDataConfiguration bigDataConfig = getConfiguration( MesSuiteBigDataConfiguration.class );
    bigDataConfig.loadValues();
  }

  /**
   * Accessor for werk.
   * 
   * @return The plant.
   */
  public BdeWerkDO getWerk()
  {
    return this.werk;
  }

  /**
   * Setter for werk.
   * 
   * @param werk A "BdeWerkDO".
   * @see #setUser(MesUser)
   */
  public void setWerk( BdeWerkDO werk )
  {
    this.werk = werk;

    if( (this.werk != null) && (user != null) )
    {
      try
      {
        PersonService personService = ServiceLocator.getService( PersonService.class );
        // A failed check is only logged and keeps the previous adminForPlant value.
        adminForPlant = personService.isAdminForPlant( MesContext.instance().getSessionContext(), user.getPersStamm().getPersId(), this.werk.getWerkId() );
      }
      catch( Exception ex )
      {
        LogHandler.error( "MesContext:setWerk - Error during isAdminForPlant!!", ex );
      }
    }

    // The site dimension is written whenever a default context exists; clearing the plant
    // clears the site.
    if( ConfigContext.getDefaultContext() != null )
    {
      // set the site of the config context
      if( werk != null )
      {
        ConfigContext.getDefaultContext().setValue( ConfigDimension.SITE, werk.getWerkNr() );
      }
      else
      {
        ConfigContext.getDefaultContext().setValue( ConfigDimension.SITE, null );
      }
    }
  }

  /**
   * Setter for main frame. Attention: Can be null.
   * 
   * @param frame Field frame
   */
  public void setFrame( JFrame frame )
  {
    this.frame = frame;
  }

  /**
   * Get the Main Application Frame. When not set by now, simply set a default new frame.
   * 
   * @return The frame or an empty frame.
   */
  public JFrame getFrame()
  {
    // A missing frame is replaced by a new hidden JFrame that is then kept, so dialogs always get
    // a parent.
    if( this.frame == null )
      this.frame = new JFrame();
    return this.frame;
  }

  /**
   * Setter for printer. Attention: Can be null.
   * 
   * @param printer The printer.
   */
  public void setPrinter( Printer printer )
  {
    this.printer = printer;
  }

  /**
   * Accessor for printer. Attention: Can be null.
   * 
   * @return The printer.
   */
  public Printer getPrinter()
  {
    if( printer == null )
    {
      LogHandler.info( "MesContext.getPrinter(): printer is not set." );
    }
    return printer;
  }

  /**
   * Opens a browser
   * 
   * @param anUrl The URL to show.
   * @param aTarget Id of the target, e.g. 'blank' for new browser.
   */
  public void showDocumentInBrowser( URL anUrl, String aTarget )
  {
    // Ensure a browser is available
    Browser ltBrowser = Browser.get();

    if( ltBrowser == null )
    {
      String ltOS = System.getProperty( "os.name" );

      // On Windows the URL is handed to rundll32; other systems use the Swing browser. The choice
      // is stored globally for later calls.
      if( ltOS.toUpperCase().indexOf( "WINDOWS" ) != -1 )
        ltBrowser = new RuntimeBrowser( "rundll32 url.dll,FileProtocolHandler" );
      else
        ltBrowser = new SwingBrowser();

      if( ltBrowser != null )
        Browser.set( ltBrowser );
    }

    // Now open document
    if( ltBrowser != null )
      ltBrowser.showDocument( anUrl.toString(), aTarget );
  }

  /**
   * Accessor for persId.
   * 
   * @return The personen id or '-1' if no user is set.
   */
  public long getPersId()
  {
    // The ids below return -1 and the login id null when either the user or its person record is
    // missing.
    if( (getUser() != null) && (getUser().getPersStamm() != null) )
      return getUser().getPersStamm().getPersId();
    return -1;
  }

  /**
   * Accessor for login id.
   * 
   * @return The login id of the logged in user or null if no user is set.
   */
  public String getLoginId()
  {
    if( (getUser() != null) && (getUser().getPersStamm() != null) )
      return getUser().getPersStamm().getBdeUserid();

    return null;
  }

  /**
   * Accessor for client id.
   * 
   * @return The client id of the user or '-1' if no user is set.
   */
  public long getClientId()
  {
    if( (getUser() != null) && (getUser().getPersStamm() != null) )
      return getUser().getPersStamm().getClientId();
    return -1;
  }

  /**
   * Check for a permission.
   * 
   * @param aPermission The permission.
   * @return True, if this is allowed
   * @see MesUser#hasPermission(int)
   */
  public boolean hasPermission( int aPermission )
  {
    if( (getUser() != null) && (getUser().getPersStamm() != null) )
      return getUser().hasPermission( aPermission );
    return false;
  }

  /**
   * Get the actual plants id.
   * 
   * @return The id of the selected user plant or '-1' if no plant is set.
   */
  public long getWerkId()
  {
    if( getWerk() != null )
      return getWerk().getWerkId();
    return -1;
  }

  /**
   * Get the actual company id.
   * 
   * @return The id of the company of the selected user plant or '-1' if no plant is set.
   */
  public long getCompanyId()
  {
    if( getWerk() != null )
      return getWerk().getCompanyId();
    return -1;
  }

  /**
   * Activate one look and feel.
   * 
   * @param nameOrClassName May be the short name or the full class name.
   */
  public void activateLookAndFeel( String nameOrClassName )
  {
    // Search the List of known look and feels
    for( UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels() )
    {
      // Check short name or class name
      if( info.getName().equals( nameOrClassName ) || info.getClassName().equals( nameOrClassName ) )
      {
        // Set it...
        try
        {
          UIManager.setLookAndFeel( info.getClassName() );
          SwingUtilities.updateComponentTreeUI( getFrame() );

          // The repaint is queued so it runs after the component tree update has been processed.
          GuiUtilities.invokeLater( new Runnable()
                                    {
                                      @Override
                                      public void run()
                                      {
                                        getFrame().repaint();
                                      }
                                    } );
        }
        catch( Exception ex )
        {
          GuiOptionPane.showExceptionDialog( null, ex );
        }
      }
    }
  }

  /**
   * Add a user change listener.
   * 
   * @param listener The listener.
   */
  public void addUserChangeListener( MesUserListener listener )
  {
    userListeners.add( listener );
  }

  /**
   * Internally notify all listeners about a new user.
   * 
   * @param event A MesUserChangeEvent object.
   */
  public void notifyUserListeners( MesUserChangeEvent event )
  {
    // use an enhanced for, the list is a weak list
    for( MesUserListener listener : userListeners )
    {
      // Each listener is isolated so one failure cannot stop the rest; exceptions are logged.
      try
      {
        listener.userChanged( event );
      }
      catch( Exception exception )
      {
        // a failing listener must not stop the notification of the others
        LogHandler.error( "MesContext.notifyUserListeners: user listener failed", exception );
      }
    }
  }

  /**
   * Get and initialize a new configuration with key access.
   * 
   * @param configurationClass The configuration class. It must have a default constructor or a ConfigFramework parameter.
   * @return Typed configuration data holder.
   */
  @SuppressWarnings("unchecked")
  public <T extends AbstractConfiguration> T getConfiguration( Class<T> configurationClass )
  {
    // A null key array loads all values, and only for a newly created configuration; a cached one
    // is returned unchanged.
    return getConfiguration( configurationClass, (Enum[])null );
  }

  /**
   * Get and initialize a new configuration with key access.
   * 
   * @param configurationClass The configuration class. It must have a default constructor or a ConfigFramework parameter.
   * @return Typed configuration data holder.
   */
  public <T extends AbstractConfiguration> T getConfiguration( Class<T> configurationClass, boolean load)
  {
    // The load flag is ignored; an empty key array reloads no values on a cached instance and
    // loads with no keys on a new one.
    return getConfiguration( configurationClass, new Enum[0] );
  }

  /**
   * Get and initialize a new configuration with key access.
   * 
   * @param configurationClass The configuration class. It must have a default constructor or a ConfigFramework parameter.
   * @return Typed configuration data holder.
   */
  @SuppressWarnings("unchecked")
  public <T extends AbstractConfiguration> T getConfiguration( Class<T> configurationClass, Enum... keys )
  {
    // Configurations are cached per class for the life of the singleton; this map is not
    // synchronized.
    T configuration = (T)configurations.get( configurationClass );

    if( configuration == null )
    {
      try
      {
        // create the configuration object
        try
        {
          // look for default constructor
          Constructor constructor = configurationClass.getConstructor();
          configuration = (T)constructor.newInstance();
        }
        catch( NoSuchMethodException noDefaultConstructorFound )
        {
          // look for ConfigFramework constructor
          Constructor constructor = configurationClass.getConstructor( new Class[] { ConfigFramework.class } );
          configuration = (T)constructor.newInstance( new ConfigFrameworkClient() );
        }

        // initialize the configuration object with all values
        if( keys == null )
        {
          configuration.loadValues();
        }
        else
        {
          configuration.loadValues( keys );
        }

        // A configuration is cached only after it loaded; on failure the error is logged and null
        // is returned.
        configurations.put( configurationClass, configuration );
      }
      catch( Exception exception )
      {
        LogHandler.error( "Configuration for class {0} could not be created", exception, configurationClass.getName() );
      }
    }
    else
    {
      // initialize the configuration object with all values
      if( keys != null )
      {
        configuration.loadValues( keys );
      }
    }
    return configuration;
  }

  /**
   * Background thread that keeps the client API access token valid for as long as it is the
   * current updater of this context.
   */
  class ImsGuiApiSessionUpdater extends Thread
  {
    long CHECK_INTERVAL = 5000;

    Session session;

    ImsGuiApiSessionUpdater( long sessionId )
    {
      try
      {
        // A failed login leaves session null, so run returns at once without renewing anything.
        ClientApiResult<Session> loginResult = ServiceLocator.getService( ClientApiService.class ).login( sessionId );
        if( loginResult.getReturnCode() == 0 )
        {
          session = loginResult.getValue();
        }
        else
        {
          MesExceptionHandler.processThrowable( new Exception( "ClientApi.login failed with returnCode " + loginResult.getReturnCode() ), ExceptionSource.SERVER );
          LogHandler.error( "ImsGuiApiSessionUpdater({0}) failed", new Object[] { loginResult.getReturnCode() } );
        }
      }
      catch( Exception exception )
      {
        MesExceptionHandler.processThrowable( exception, ExceptionSource.SERVER );
        LogHandler.error( "ImsGuiApiSessionUpdater({0}) failed", exception, new Object[] { sessionId } );
      }
    }

    @Override
    public void run()
    {
      while( session != null
         && MesContext.this.imsGuiApiSessionUpdater == this )
      {
        try
        {
          // An interrupt is only logged and the loop continues, so interrupting does not stop the
          // thread.
          sleep( CHECK_INTERVAL );
        }
        catch( InterruptedException interruptedException )
        {
          LogHandler.error( "ImsGuiApiSessionUpdater.sleep({0}) interrupted", interruptedException, new Object[] { CHECK_INTERVAL } );
        }

        // renew the access token if it expires before the next check
        if( session.getAccessTokenExpirationDate().before( new Date(System.currentTimeMillis() + CHECK_INTERVAL) ) )
        {
          try
          {
            // A renewal returning no value sets session to null and ends the loop.
            session = ServiceLocator.getService( ClientApiService.class ).login( session.getSessionId() ).getValue();
          }
          catch( Exception exception )
          {
            LogHandler.error( "ImsGuiApiSessionUpdater({0}) revalidation failed", exception, new Object[] { session.getSessionId() } );
          }
        }
      }
      LogHandler.info( "ImsGuiApiSessionUpdater stopped" );
    }
  }

  /**
   * Access the singleton.
   * 
   * @return The context.
   */
  public static MesContext instance()
  {
    // Lazy creation without synchronization; concurrent first calls may each construct a context.
    if( singleton == null )
    {
      singleton = new MesContext();
    }
    return singleton;
  }

  public boolean isAdminForPlant()
  {
    return adminForPlant;
  }
}
