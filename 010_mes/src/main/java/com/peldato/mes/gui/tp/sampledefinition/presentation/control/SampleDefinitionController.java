package com.peldato.mes.gui.tp.sampledefinition.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.admin.tp.domain.SampleDefinitionSearchObject;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.util.List;

/**
 * Controller for the sample definitions
 */
public class SampleDefinitionController {
    /**
     * Shared instance returned by getInstance; it stays null until the first call.
     */
    private static SampleDefinitionController ctrl;

    /**
     * Private constructor for singleton.
     */
    private SampleDefinitionController() {

    }

    /**
     * Returns the only one existing instance of the controller or creates one
     * if none exists yet.
     * 
     * @return controller instance.
     */
    public static SampleDefinitionController getInstance() {
        // Lazy creation with no synchronization: two threads arriving here together can each build
        // an instance. Only the reference is shared, since the controller keeps no state of its
        // own.
        if ( ctrl == null ) {
            ctrl = new SampleDefinitionController();
        }
        return ctrl;
    }
    
    /**
     * Every call looks the service up again rather than caching it, so each request uses whatever
     * TpService the locator currently provides.
     */
    public List<GloSampleDefinitionDO> getSampleDefinitions( SampleDefinitionSearchObject searchObject ) throws Exception {
        return ServiceLocator.getService(TpService.class).getSampleDefinitions(MesContext.instance().getSessionContext(), searchObject);
    }

    /**
     * change the state of the specified sample definition.
     * 
     * @param aSampleDefinition
     *            sample definition to change.
     * @param aState
     *            new state.
     * 
     * @throws Exception
     *             generic exception.
     */
    public void updateSampleDefinitionState( GloSampleDefinitionDO aSampleDefinition, GloRcCatalogDO.STATE aState ) throws Exception {
        ServiceLocator.getService(TpService.class).
        updateSampleDefintionState(MesContext.instance().getSessionContext(), 
                aSampleDefinition.getId(), 
                aSampleDefinition.getVersion(), 
                aState,
                MesContext.instance().getPersId(),
                "update state via client");
    }
    
    /**
     * create a new version of the specified sample definition
     * 
     * @param aNewGloSampleDefinitionDO
     *            the new sample definition version
     * @param aSampleTxt
     *            sample texts
     * @param aPlantId
     *            Id of the plant
     * @throws Exception
     *             generic exception.
     */
    public GloSampleDefinitionDO createNewSampleDefinionVersion( GloSampleDefinitionDO aNewGloSampleDefinitionDO, List<String> aSampleTxt, long aPlantId ) throws Exception {
        // The session context and the person id are taken from MesContext on each call, so the new
        // version is recorded for whoever is logged in at that moment.
        return ServiceLocator.getService(TpService.class).createNewSampleDefinitionVersion(MesContext.instance().getSessionContext(), aNewGloSampleDefinitionDO, MesContext.instance().getPersId(), aSampleTxt, aPlantId);
    }
    
    /**
     * update the specified sample definition
     * 
     * @param aGloSampleDefinitionDO
     *            sample definition to update
     * @throws Exception
     *             generic exception.
     */
    public GloSampleDefinitionDO updateSampleDefinition( GloSampleDefinitionDO aGloSampleDefinitionDO ) throws Exception {
        // The last argument is passed as null here, whereas createNewSampleDefinionVersion
        // forwards the caller's sample texts and a plant id.
        return ServiceLocator.getService(TpService.class).updateSampleDefinition(MesContext.instance().getSessionContext(), aGloSampleDefinitionDO, MesContext.instance().getPersId(), null);
    }
    
    /**
     * create the specified sample definition
     * 
     * @param aGloSampleDefinitionDO
     *            sample definition to create
     * @throws Exception
     *             generic exception.
     */
    public void createSampleDefinition( GloSampleDefinitionDO aGloSampleDefinitionDO ) throws Exception {
       ServiceLocator.getService(TpService.class).createSampleDefinition(MesContext.instance().getSessionContext(), aGloSampleDefinitionDO);
    }
    
    
    /**
     * Unlike the other calls, failures are handed to MesExceptionHandler as server errors instead
     * of being thrown, so callers get null both when the lookup fails and when the service itself
     * returns null.
     */
    public GloSampleDefinitionDO getSampleDefinition( Long aSampleDefinitionID ) {
        try {
            return  ServiceLocator.getService(TpService.class).getSampleDefinition(MesContext.instance().getSessionContext(), aSampleDefinitionID);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        // Reached only after the exception handler has run; a successful lookup has already
        // returned.
        return null;
    }

    /**
     * 
     * @param aPlantId
     *            Id of the plant
     * @return sample definition groups of the plant
     * @throws Exception
     *             generic exception.
     */
    public List<GloSampleDefinitionGroupDO> getSampleDefinitionGroups( Long aPlantId ) throws Exception {
        // Here the result is assigned without a cast, whereas the methods above cast to TpService.
        TpService tpService = ServiceLocator.getService(TpService.class);
        return tpService.getSampleDefinitionGroups(MesContext.instance().getSessionContext(), aPlantId);
    }

    /**
     * 
     * @param aGloSampleDefinitionGroup
     *            group to create
     * @return the created group
     * @throws Exception
     *             generic exception.
     */
    public GloSampleDefinitionGroupDO createSampleDefintionGroup( GloSampleDefinitionGroupDO aGloSampleDefinitionGroup ) throws Exception {
        TpService tpService = ServiceLocator.getService(TpService.class);
        return tpService.createSampleDefintionGroup(MesContext.instance().getSessionContext(), aGloSampleDefinitionGroup);
    }
    
    /**
     * 
     * @param aGroupId
     *            Id of the group
     * @param aDescription
     *            new description
     * @throws Exception
     *             generic exception.
     */
    public void updateSampleDefinitionGroupDescription( long aGroupId, String aDescription ) throws Exception {
        TpService tpService = ServiceLocator.getService(TpService.class);
        tpService.updateSampleDefinitionGroupDescription(MesContext.instance().getSessionContext(), aGroupId, aDescription);
    }
    
    /**
     * 
     * @param aGroup
     *            group to delete
     * @throws Exception
     *             generic exception.
     */
    public void deleteSampleDefinitionGroup( GloSampleDefinitionGroupDO aGroup ) throws Exception {
        TpService tpService = ServiceLocator.getService(TpService.class);
        tpService.deleteSampleDefinitionGroup(MesContext.instance().getSessionContext(), aGroup);
    }
}
