/*
 * Client-side facade the admin GUI calls to log in and out, to manage app definitions (list,
 * create, edit, delete, history, deleted list) and to read or switch one configuration flag. Each
 * server call looks up its service through ServiceLocator at call time and passes the session
 * context of the MesContext singleton, so the app-definition and configuration calls depend on a
 * session set up by login. Every method catches Throwable: login returns the message, logout logs
 * it, and the rest hand it to MesExceptionHandler as a server error. Failure then shows only as
 * the return value: false, null, an empty list, or nothing for delete. The class holds no fields,
 * so instances share nothing but MesContext.
 */
package com.peldato.mes.admin.authentication.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AuthenticationService;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionDO;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionHistDO;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.Password;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Central class for Server Connections.
 */
public class AuthenticationClientServices {

    /**
     * @param user
     * @param password
     * @param client
     * @return <code>null</code>, if no exception happens. Otherwise, it returns the
     *         error message.
     */
    public String login(String user, String password, String client) {
        LogHandler.debug("AuthenticationClientServices.login()");
        Exception exception;
        try {
            // loginUser reports a failed login by returning an Exception rather than throwing it.
            // A thrown Throwable is caught below and its message is returned the same way, so
            // callers only have to test the result for null.
            exception = MesContext.instance().loginUser(user, new Password(password), client);
            if (exception == null) {
                return null;
            }
            return exception.getLocalizedMessage();
        } catch (Throwable th) {
            return th.getLocalizedMessage();
        }
    }

    public void logout() {
        LogHandler.debug("AuthenticationClientServices.logout()");
        try {
            // A failed logout is only logged; the caller gets no signal and cannot react to it.
            Exception exception = MesContext.instance().logout();
            if (exception != null) {
                LogHandler.error(exception.getLocalizedMessage());
            }
        } catch (Throwable th) {
            LogHandler.error(th.getLocalizedMessage());
        }
    }
    
    /**
     * Returns an empty list, never null, when the lookup or the service call fails. The failure is
     * routed to MesExceptionHandler as a server error.
     */
    public List<BdeAppDefinitionDO> getAppDefinitions(){
    	LogHandler.debug("AuthenticationClientServices.getAppDefinitions()");
    	List<BdeAppDefinitionDO> appDefinitionList = new ArrayList<BdeAppDefinitionDO>();
    	try {
    		AuthenticationService authenticationService = ServiceLocator.getService(AuthenticationService.class);
			// On success the service's list replaces the empty default; the default is what the
			// caller sees only when the lookup or the call throws.
			appDefinitionList = authenticationService.getAuthenticationList(MesContext.instance().getSessionContext());
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
    	
    	return appDefinitionList;
    }
    
    public boolean createAppDefinition(BdeAppDefinitionDO bdeAppDefinitionDO){
    	LogHandler.debug("AuthenticationClientServices.createAppDefinition()");
    	boolean worked = false;
    	try{
    		AuthenticationService authenticationService = ServiceLocator.getService(AuthenticationService.class);
    		authenticationService.createAuthentication(MesContext.instance().getSessionContext(),bdeAppDefinitionDO);
    		// worked turns true only after the service call returns, so false means the lookup or
    		// createAuthentication threw.
    		worked = true;
    	} catch (Throwable th){
    		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    	}
    	
    	return worked;
    }
    
    public boolean editAppDefinition(BdeAppDefinitionDO bdeAppDefinitionDO){
    	LogHandler.debug("AuthenticationClientServices.editAppDefinition()");
    	boolean worked = false;
    	try{
    		AuthenticationService authenticationService = ServiceLocator.getService(AuthenticationService.class);
    		// Unlike create, edit also sends the logged-in person's id and the fixed action text
    		// "edit" along with the changed object.
    		authenticationService.editAuthentication(MesContext.instance().getSessionContext(),bdeAppDefinitionDO, MesContext.instance().getPersId(), "edit");
    		worked = true;
    	} catch (Throwable th){
    		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    	}
    	
    	return worked;
    }
    
    public void deleteAppDefinition(BdeAppDefinitionDO bdeAppDefinitionDO){
    	LogHandler.debug("AuthenticationClientServices.deleteAppDefinition()");
    	try{
    		AuthenticationService authenticationService = ServiceLocator.getService(AuthenticationService.class);
    		// Delete sends only the app key, not the whole object, plus the person id and the
    		// action text "delete". The method returns nothing, so a failure is visible only
    		// through MesExceptionHandler.
    		authenticationService.deleteAuthentication(MesContext.instance().getSessionContext(), bdeAppDefinitionDO.getAppKey(), MesContext.instance().getPersId(), "delete");
    	} catch (Throwable th){
    		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    	}
    }
    
    public BdeConfigItem getAppDefinitionCheck(){
    	LogHandler.debug("AuthenticationClientServices.getAppDefinitionCheck()");
    	BdeConfigItem checkConfigItem = null;
    	try{
    		MesConfigService mesConfigService = ServiceLocator.getService(MesConfigService.class);
    		// Reads the configuration item COD_120; the result stays null when the lookup or the
    		// read throws.
    		checkConfigItem = mesConfigService.getBdeConfigItem(MesContext.instance().getSessionContext(), BdeConfigCodeEnum.COD_120);
    	} catch (Throwable th){
    		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    	}
    	
    	return checkConfigItem;
    }
    
    public boolean enableDisableAppDefinitionCheck(boolean enable){
    	LogHandler.debug("AuthenticationClientServices.enableDisableAppDefinitionCheck()");
    	// Starts as true, so a request that matches the stored state returns true without any
    	// save.
    	boolean worked = true;
		BdeConfigItem appDefinitionCheck = getAppDefinitionCheck();
    	if(appDefinitionCheck != null){
    		// The current state is taken from the numeric value of the item, converted through its
    		// string form, not from the text value.
    		boolean isCheck = ValueParser.format(Boolean.class, String.valueOf(appDefinitionCheck.getCodeNumWert()));
    		try{
    			// The item is saved only when the requested state differs from the stored one.
    			if(enable != isCheck){
    				if(enable){
    					// The numeric and text values are kept in step: 1 with "J" when enabling,
    					// 0 with "N" when disabling.
    					appDefinitionCheck.setCodeNumWert(1L);
    					appDefinitionCheck.setCodeWert("J");
    				} else {
    					appDefinitionCheck.setCodeNumWert(0L);
    					appDefinitionCheck.setCodeWert("N");
    				}
    				
    				MesConfigService mesConfigService = ServiceLocator.getService(MesConfigService.class);
    				mesConfigService.saveBdeConfigItem(MesContext.instance().getSessionContext(), appDefinitionCheck);
    			} 
    		} catch (Throwable th){
    			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    			worked = false;
    		}
    	} else {
    		// A null item means getAppDefinitionCheck already failed and reported the error, so no
    		// save is tried.
    		worked = false;
    	}
    	
    	return worked;
    }
    
    public List<BdeAppDefinitionHistDO> getAppDefinitionHist(String appKey){
    	LogHandler.debug("AuthenticationClientServices.getAppDefinitionHist()");
    	List<BdeAppDefinitionHistDO> appDefinitionList = new ArrayList<BdeAppDefinitionHistDO>();
    	try {
    		AuthenticationService authenticationService = ServiceLocator.getService(AuthenticationService.class);
			// History is fetched for a single app key, passed through unchanged.
			appDefinitionList = authenticationService.getAuthenticationHistForKey(MesContext.instance().getSessionContext(), appKey);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
    	
    	return appDefinitionList;
    }
    
    public List<BdeAppDefinitionHistDO> getDeletedAppDefinitions(){
    	LogHandler.debug("AuthenticationClientServices.getDeletedAppDefinitions()");
    	List<BdeAppDefinitionHistDO> appDefinitionList = new ArrayList<BdeAppDefinitionHistDO>();
    	try {
    		AuthenticationService authenticationService = ServiceLocator.getService(AuthenticationService.class);
			// Deleted definitions come back as history objects, not as BdeAppDefinitionDO.
			appDefinitionList = authenticationService.getDeletedAuthenticationList(MesContext.instance().getSessionContext());
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
    	
    	return appDefinitionList;
    }
    
}
