/*
 * Logs a user in to the IMS API and reports the outcome as text, with null meaning success. The
 * stored config supplies the API service that performs regLogin and the lookup that turns nonzero
 * result codes into error messages.
 */
package com.peldato.mes.datainterface.service;

import com.peldato.mes.datainterface.config.AdminConsoleConfig;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
import com.peldato.mes.imsapi.domain.container.Result_regLogin;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class LoginService
{
    private AdminConsoleConfig adminConsoleConfig;

    public LoginService(AdminConsoleConfig adminConsoleConfig)
    {
        this.adminConsoleConfig = adminConsoleConfig;
    }

    /**
     * Returns null on successful login, otherwise an error text.
     */
    public String login(String user, String password, String client)
    {
        LogHandler.log("Login", LogLevel.INFO, "login()");
        
        IMSApiSessionValidationStruct svs = new IMSApiSessionValidationStruct();
        // A fixed registration type and system identifier are sent with every login, while the
        // credentials pass through unchanged.
        svs.registrationType = "U";
        svs.user = user;
        svs.password = password;
        svs.client = client;
        svs.systemIdentifier = "imsInterfacesAdminConsole";
        
        try {
            Result_regLogin result = adminConsoleConfig.getImsApiService().regLogin(svs);
            if (result != null) {
                // A return value of 0 means success; any other code is translated through
                // getResultText.
                if (result.return_value == 0) {
                    return null;
                }
                else {
                    String errorText = adminConsoleConfig.getResultText(result.return_value);
                    LogHandler.log("Login", LogLevel.INFO, errorText);
                    return errorText;
                }
            }
            else {
                LogHandler.log("Login", LogLevel.INFO, "login() failed! Return value is null!");
                return "login() failed! Return value is null!";
            }
        } catch (Throwable th) {
            String message = th.getLocalizedMessage();
            return message != null ? message : th.toString();
        }
    }

}
