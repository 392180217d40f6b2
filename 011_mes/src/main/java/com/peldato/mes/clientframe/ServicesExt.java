/*
 * Keeps the client's session with the MES backend. It logs users on through MesContext, stores the
 * logged on user's BasPersStammStruct and logon flag, and registers or unregisters users at
 * stations through an API proxy created on first use. The logon overloads chain from the
 * configured user, to user and password with the configured client, to the full call. The station
 * methods that take no credentials read them from persStamm, so a logon that loaded persStamm must
 * come first. run is empty, so the class is used through direct calls rather than as a running
 * thread.
 */
package com.peldato.mes.clientframe;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.api.domain.container.Result_registerUser;
import com.peldato.mes.api.domain.container.Result_unregisterUser;
import com.peldato.mes.client.EwApiServiceProxy;
import com.peldato.mes.client.Protocol;
import com.peldato.mes.clientframe.presentation.MsgDialog;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.mig.BasPersStammStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.text.Obfuscation;
import com.peldato.util.text.Password;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ServicesThread offers client-side services to the whole client application.
 * This Thread primarily provides interfaces to
 * {@linkplain com.peldato.mes.core.domain.BasicService}
 */
public class ServicesExt extends Thread {

   /**
    * Global system configuration, provides access to all parameters that are
    * required to configure the MES Client.
    */
   protected ConfigurationExt configuration;

   /**
    * Proxy api services, handles the connection to the MES API Server.
    */
   public EWApiServices apiServicesProxy;

   /**
    * Client side management of connection settings to a MES API Server.
    */
   public Protocol protocol = new Protocol();

   /**
    * Information about the last failed login attempt.
    */
   protected String lastLoginResult = "";

   /**
    * Exception that occurred during the last failed login attempt.
    */
   protected Exception lastLoginException;

   /**
    * Counter of login attempts since the last successful login. Maximum number
    * of attempts is configured via
    * {@linkplain ConfigurationExt#getIntProperty(java.lang.String, int) }.
    */
   protected int loginAttempts = 0;

   /**
    * Information about the currently logged on user.
    */
   protected BasPersStammStruct persStamm;

   /**
    * True while a user is logged on.
    */
   protected boolean isUserloggedOn = false;

   /**
    * Format used by {@link #formatDate(Date)}, created on first use.
    */
   private SimpleDateFormat simpleDateFormat;

   /**
    * Create a thread to handle API calls and MES connections in the
    * Client. All created MES services are held in this Service thread.
    *
    * @param configuration Global system settings.
    */
   public ServicesExt(ConfigurationExt configuration) {
      // Gives the thread the name "Services".
      setName("Services");
      LogHandler.log(LogLevel.INFO, "startup services", new Object[]{});
      this.configuration = configuration;
   }

   /**
    * Logon method for Client.
    *
    * @return true if the login succeeds, otherwise false.
    */
   public boolean logon() {
      String pwd = Obfuscation.disclose(configuration.getProperty("logon.assoc.password", ""));
      return logon(configuration.getProperty("logon.assoc.user"), pwd);
   }

   /**
    * Client login with user and password. Saves the user
    * {@linkplain #persStamm} and shows a warning if the password will expire.
    *
    * @param user Username of the user to be logged on.
    * @param password Password of the user to be logged on.
    * @param client Client of the user to be logged on.
    * @return false if the logon fails, otherwise true
    */
   public boolean logon(String user, String password, String client) {
      // Defaults to 3 attempts when the property is not set.
      final int maxAttemps = configuration.getIntProperty("logon.attempts", 3);
      Password pwd = new Password(password);
      // loginUser returns its failure as a value instead of throwing it; null means success.
      lastLoginException = MesContext.instance().loginUser(user, pwd, client);
      if (lastLoginException != null) {
         if (lastLoginException instanceof ItacMesException) {
            // wrong password: count the attempt and lock the user after too many
            if (((ItacMesException) lastLoginException).getResourceId() == 20570235) {
               lastLoginResult = lastLoginException.getLocalizedMessage();

               // Only failures with this resource id are counted, in one counter per instance
               // rather than per user name. When the count reaches maxAttemps it resets to 0 and
               // the user is locked. With the default of 3, the third such failure locks the user
               // and counting starts again.
               loginAttempts++;
               if (loginAttempts == maxAttemps) {
                  loginAttempts = 0;
                  MesContext.instance().lockUser(user);
               }

            }
         }
         return false;
      }
      loginAttempts = 0;
      final ItacMesSessionContext mesCon = MesContext.instance().getSessionContext();
      // Sets the session's person id to -1 before the person record is read for this session.
      mesCon.setPersId(-1l);

      try {
         persStamm = ServiceLocator.getService(BasicService.class).getPersStamm(
                 MesContext.instance().getSessionContext());

         // A person id below 1 counts as a failed logon, and isUserloggedOn is not set.
         if (persStamm.persId < 1) {
            return false;
         }

         // Warns only when pwdExpirationInfo is non-zero and earlier than the current time in
         // milliseconds. The dialog shows pwdExpirationDate.
         if (persStamm.pwdExpirationInfo != 0 && persStamm.pwdExpirationInfo < System.currentTimeMillis()) {
            logonPasswordWillExpire(new Date(persStamm.pwdExpirationDate));
         }
         isUserloggedOn = true;
      } catch (ItacMesException ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
         return false;
      } catch (LookupException ex) {
         MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
         return false;
      }

      return true;
   }

   /**
    * Client login with user and password using the client configured as
    * assoc-client (default "01").
    *
    * @param user User name of the user to be logged in.
    * @param password Password of the user to be logged in.
    * @return true if the login succeeds, otherwise false.
    * @see #isUserLoggedOn()
    */
   public boolean logon(String user, String password) {
      String client = configuration.getProperty("logon.assoc.client", "01");

      return logon(user, password, client);
   }

   /**
    * Shows a warning that the password of the logged on user will expire.
    * The message resource is used as date pattern.
    *
    * @param passwordExpirationDate Expiring Password date.
    */
   public void logonPasswordWillExpire(Date passwordExpirationDate) {
      String title = ResourcePool.getInstance().getString(58511);
      String message = ResourcePool.getInstance().getString(73744);
      // Any literal text in the resource must be quoted in the pattern, or its letters are read as
      // date fields.
      SimpleDateFormat sdf = new SimpleDateFormat(message);
      message = sdf.format(passwordExpirationDate);
      MsgDialog.show(2, title, message);
   }

   /**
    * Returns a text with information about the result of the last login
    * attempt.
    *
    * @return Login attempt error text.
    */
   public String getLastLoginResult() {
      return lastLoginResult;
   }

   /**
    * Returns the exception information for the last login attempt.
    *
    * @return Exception of the last login attempt.
    */
   public Exception getLastLoginException() {
      return lastLoginException;
   }

   /**
    * Marks the user as logged out.
    */
   public void logout() {
      // Clears only the flag. persStamm keeps the last user, so getPersStamm still returns it.
      isUserloggedOn = false;
   }

   /**
    * Returns true if the user is currently logged on to the client.
    *
    * @return Boolean. True if a user is logged on, false if not.
    * @see #persStamm
    */
   public boolean isUserLoggedOn() {
      return isUserloggedOn;
   }

   /**
    * Returns the user information of the currently logged on user.
    *
    * @return logged on user information.
    */
   public BasPersStammStruct getPersStamm() {
      return persStamm;
   }

   /**
    * Does nothing.
    */
   @Override
   public void run() {
   }

   /**
    * Formats the given date to a string which is returned using the dateformat
    * property of {@linkplain ConfigurationExt#getProperty(java.lang.String,
    * java.lang.String)}.
    *
    * @param datum date to be formatted.
    * @return datum string.
    */
   public String formatDate(Date datum) {
      // The pattern is read once, on the first call. Later changes to the property are not picked
      // up.
      if (simpleDateFormat == null) {
         String datePattern = configuration.getProperty("application.dateformatter",
                 "dd.MM.yyyy HH:mm:ss");
         simpleDateFormat = new SimpleDateFormat(datePattern);
      }
      return simpleDateFormat.format(datum);
   }

   /**
    * Returns the API services proxy. If not already created, it is created
    * through EwApiServiceProxy.
    *
    * @return service interface API/EWApiServices
    */
   public EWApiServices getAPIServices() {
      if (apiServicesProxy == null) {
         LogHandler.log(LogLevel.DEBUG, "API Service proxy created successfully", new Object[]{});
         // The static EwApiServiceProxy.protocol is set before createInstance, so the new proxy
         // uses this instance's protocol settings.
         EwApiServiceProxy.protocol = protocol;
         apiServicesProxy = EwApiServiceProxy.createInstance();
      }
      return apiServicesProxy;
   }

   /**
    * Cancel the registration of the locally logged on user on the specified
    * station.
    *
    * @param station station designation.
    * @return error text or an empty string if everything went fine
    */
   public String unregisterUserAtStation(String station) {
      // Reads the credentials from persStamm, which is null until a logon has loaded it.
      String pwd = Obfuscation.disclose(this.persStamm.logon_password);
      String user = persStamm.logon_userid;
      String client = persStamm.clientName;

      return unregisterUserAtStation(station, user, pwd, client);
   }

   /**
    * Cancel the registration of the specified user with user name and
    * password on a station.
    *
    * @param station station designation.
    * @param user user name.
    * @param password user password.
    * @return error text or an empty string if there were no errors.
    */
   public String unregisterUserAtStation(String station, String user, String password, String client) {
      LogHandler.debug("unregistering user " + user + " at station " + station, new Object[0]);
      try {
         Result_unregisterUser code = this.getAPIServices().unregisterUser(station, user, password, client);
         // A return value of -50 is turned into success, so the caller gets an empty string.
         if (code.return_value == -50) {
            code.return_value = 0;
            code.errorString = "";
         }
         // This success line is logged before the error check, whatever the result.
         LogHandler.debug("unregistering user " + user + " at station " + station + " successful", new Object[]{});
         // Any non-empty error text is logged and also returned to the caller.
         if (!code.errorString.equals("")) {
            LogHandler.error("unregistering user " + user + " at station " + station + " failed, " + code.errorString, new Object[]{});
         }

         return code.errorString;
      } catch (Throwable th) {
         // Any throwable goes to the exception handler, and its text is returned as the error.
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
         return String.valueOf(th);
      }
   }

   /**
    * Registration of the locally logged on user on the specified station.
    *
    * @param station Station designation.
    * @return Error text or an empty string if there were no errors during
    * registration.
    */
   public String registerUserAtStation(String station) {
      final String pwd = Obfuscation.disclose(persStamm.logon_password);
      final String user = persStamm.logon_userid;
      final String client = persStamm.clientName;

      return registerUserAtStation(station, user, pwd, client);
   }

   /**
    * Registration of the specified user with user name and password on a
    * station.
    *
    * @param station station designation.
    * @param user user name.
    * @param password user password.
    * @return error text or an empty string if there were no errors during
    * registration.
    */
   public String registerUserAtStation(String station, String user, String password, String client) {
      LogHandler.debug("registering user " + user + " at station " + station, new Object[0]);
      try {
         Result_registerUser res = this.getAPIServices().registerUser(station, user, password, client);

         // The error is logged before the -5 check, so a -5 result is logged as a failure but
         // returned as an empty string.
         if (!res.errorString.equals("")) {
            LogHandler.error("registering user " + user + " at station " + station + " failed, " + res.errorString, new Object[]{});
         }
         if (res.return_value == -5) {
            res.return_value = 0;
            res.errorString = "";
         }
         LogHandler.debug("registering user " + user + " at station " + station + " successful", new Object[]{});
         return res.errorString;
      } catch (Throwable th) {
         // Any throwable goes to the exception handler, and its text is returned as the error.
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
         return String.valueOf(th);
      }

   }


}
