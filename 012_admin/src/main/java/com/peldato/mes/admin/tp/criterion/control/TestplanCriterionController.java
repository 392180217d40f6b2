/*
 * Forwards criterion and criterion-group maintenance from the admin GUI to the TpService that
 * ServiceLocator returns, looking the service up again on every call. Every method passes the
 * current session context from MesContext first, then fields taken from the given domain objects.
 * No state is kept between calls. Each method catches any Exception and hands it to
 * MesExceptionHandler marked as a server source, then returns normally, so the query methods yield
 * null on failure and the void methods give the caller no sign of it.
 */
package com.peldato.mes.admin.tp.criterion.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.util.Collection;
import java.util.List;

public class TestplanCriterionController {
	
	/**
	 * Sends only the name, description and user id of the new criterion. A null argument throws
	 * inside the try, so it also ends in the exception handler.
	 */
	public void createCriterion ( GloTpCriterionDO aCriterion ) {
		
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
			lTpService.createTpCriterion ( MesContext.instance ().getSessionContext () , aCriterion.getName () , aCriterion.getDescription () , aCriterion.getUserId () );
			
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
	}
	
	/**
	 * Sends id, description and user id only, so a changed name on the object is not passed to the
	 * server.
	 */
	public void updateCriterion ( GloTpCriterionDO aCriterion ) {
		
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
		    lTpService.updateTpCriterion ( MesContext.instance ().getSessionContext () , aCriterion.getId () , aCriterion.getDescription () , aCriterion.getUserId () );
		    
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
	}
	
	/**
	 * The user id recorded for the state change comes from the criterion object itself.
	 */
	public void updateCriterionState ( GloTpCriterionDO aCriterion,  GloRcCatalogDO.STATE aState) {
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
		    lTpService.updateTpCriterionState ( MesContext.instance ().getSessionContext () , aCriterion.getId () , aState, aCriterion.getUserId ()  );
		    
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
    }
	
	/**
	 * Returns the server's collection as is, or null after a reported exception, so callers must
	 * check for null before iterating.
	 */
	public Collection<GloTpCriterionDO> getCriteria ( String aCriterionName, GloRcCatalogDO.STATE aCriterionState ) {
		
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
			return  lTpService.getCriteria ( MesContext.instance ().getSessionContext () , aCriterionName, aCriterionState) ;
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
		return null;
	}
	
	/**
	 * Same failure contract as getCriteria: null once the exception has been reported.
	 */
	public List<GloTpCriterionDO> getAvailableCriteria ( Long aCriterionGroupId ) {
		
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
			return  lTpService.getAvailableCriteria ( MesContext.instance ().getSessionContext (), aCriterionGroupId ) ;
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
		return null;
	}
	
	/**
	 * Unlike the criterion methods, group create and update pass the whole group object and take
	 * the user id from MesContext's current person id rather than from the object.
	 */
	public void createCriterionGroup ( GloTpCriterionGroupDO aCriterionGroup ) {
		
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
			lTpService.createTpCriterionGroup( MesContext.instance ().getSessionContext () , aCriterionGroup, MesContext.instance ().getPersId ()  );
			
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
	}
	
	public void updateCriterionGroup ( GloTpCriterionGroupDO aCriterionGroup ) {
		
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
		    lTpService.updateTpCriterionGroup ( MesContext.instance ().getSessionContext () , aCriterionGroup, MesContext.instance ().getPersId ()  );
		    
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
	}
	
	/**
	 * Group state changes, by contrast, use the group's own user id, as the criterion state change
	 * does.
	 */
	public void updateCriterionGroupState ( GloTpCriterionGroupDO aCriterionGroup,  GloRcCatalogDO.STATE aState) {
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
		    lTpService.updateTpCriterionGroupState ( MesContext.instance ().getSessionContext () , aCriterionGroup.getId () , aState, aCriterionGroup.getUserId ()  );
		    
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
    }
	
	public Collection<GloTpCriterionGroupDO> getCriterionGroups ( String aCriterionGroupName, GloRcCatalogDO.STATE aCriterionGroupState ) {
		
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
			return  lTpService.getCriterionGroups ( MesContext.instance ().getSessionContext () , aCriterionGroupName, aCriterionGroupState) ;
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
		return null;
	}
	
	/**
	 * Links a criterion to a group by their two ids and records the group's user id, not the
	 * criterion's. A null group or criterion throws inside the try and goes to the handler.
	 */
	public void addCriterionGroupMember ( GloTpCriterionGroupDO aCriterionGroup, GloTpCriterionDO aCriterion ) {
		try {
			TpService lTpService = ServiceLocator.getService ( TpService.class );
			
			lTpService.addCriterionGroupMember ( MesContext.instance ().getSessionContext () , aCriterionGroup.getId (), aCriterion.getId(), aCriterionGroup.getUserId ());
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
	}
	
    /**
     * Mirrors addCriterionGroupMember, with the same argument order and the same source for the
     * user id.
     */
    public void removeCriterionGroupMember ( GloTpCriterionGroupDO aCriterionGroup, GloTpCriterionDO aCriterion ) {
    	try {
			TpService  lTpService = ServiceLocator.getService ( TpService.class );
			lTpService.removeCriterionGroupMember ( MesContext.instance ().getSessionContext (), aCriterionGroup.getId (), aCriterion.getId(), aCriterionGroup.getUserId ());
		}
		catch ( Exception ex ) {
			MesExceptionHandler.processThrowable ( ex , com.peldato.gui.exception.ExceptionSource.SERVER );
		}
	}

}
