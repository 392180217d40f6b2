package com.peldato.mes.admin.pflege.mobiledevices.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.notification.domain.MobileDevicesAdminService;
import com.peldato.resource.Module;

/**
 * Base for the mobile-device controllers, giving each instance lazily created access to the
 * session context, the person service, the mobile-device admin service and an exception processor.
 * Each getter looks its value up on first use and keeps it for the lifetime of the instance, so a
 * newly created controller repeats all lookups.
 */
public abstract class MobileDevicesMaintenanceController {

	
	private ItacMesSessionContext sessionContext = null;
	protected ItacMesSessionContext getSessionContext() {
		// The first context obtained is kept; later changes in MesContext are not seen by this
		// instance.
		if (sessionContext==null) {
			sessionContext = MesContext.instance().getSessionContext();			
		}
		return sessionContext;
	}
	
	private PersonService personService = null;
	protected PersonService getPersonService() throws LookupException {
		// A failed lookup throws before the field is assigned, so it stays null and the next call
		// tries again.
		if (personService==null) {
			personService = ServiceLocator.getService(PersonService.class);
		}
		return personService;
	}
	
	private MobileDevicesAdminService MobileDevicesAdminService = null;
	protected MobileDevicesAdminService getMobileDevicesAdminService() throws LookupException {
		if (MobileDevicesAdminService==null) {
			MobileDevicesAdminService = ServiceLocator.getService(MobileDevicesAdminService.class);
		}
		return MobileDevicesAdminService;
	}
	
	protected void processServerException(Throwable th) {
		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}
	
	
    private ExceptionProcessor exceptionProcessor;
	protected ExceptionProcessor getExceptionProcessor() {
	    if( exceptionProcessor == null ) {
	    	// The controller itself is passed as origin, and the module is fixed for every
	    	// subclass.
	    	exceptionProcessor = new ExceptionProcessor(this, Module.ADM);
	    }
	    return exceptionProcessor;
    }
}
