/*
 * Reports exceptions for the mobile-device controllers by logging them and handing them to the
 * application's exception handler, marked as client or server. The two shortcuts only fix that
 * source. processException logs with the inherited className and the given method name, then
 * passes origin as the owner when it is an AWT Component.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.notification.util.ExceptionHelper;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;

public class ExceptionProcessor extends ExceptionHelper {
	public ExceptionProcessor( Object origin, Module module ) {
    	super( origin, module );
    }

	public void processClientException(
    		Throwable throwable, String method, String logMessage) {
		processException( throwable, method, logMessage, ExceptionSource.CLIENT );
	}

	public void processServerException(
    		Throwable throwable, String method, String logMessage) {
		processException( throwable, method, logMessage, ExceptionSource.SERVER );
	}

	public void processException(
    		Throwable throwable, String method, String logMessage, ExceptionSource exceptionType) {
		// Always log
		LogHandler.error( className + "." + method + ": " + logMessage, throwable );

        // Controllers deriving from MobileDevicesMaintenanceController cannot also extend
        // Component, so for them the handler is always called without an owner.
        if( Component.class.isAssignableFrom( origin.getClass() ) ) {
            Component owner = (Component) origin;
        	MesExceptionHandler.processThrowable( owner, throwable, exceptionType );
        }
        else {
   			MesExceptionHandler.processThrowable( throwable, exceptionType );
        }
	}

}
