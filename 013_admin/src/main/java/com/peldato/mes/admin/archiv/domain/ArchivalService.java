/*
 * Declares the remote contract for archive administration: reading and saving archive
 * configurations at plant, part group and part level, managing archive policies and their history,
 * and browsing or deleting archive log records. Every method takes the session context first, and
 * the save methods also take a location id and a comment along with the object to store.
 * Configurations are reached top-down, from a plant configuration id to its part group
 * configurations and then to their part configurations. Logs are walked the same way, from a date
 * range to a log, then to its tasks, then to the delete entries of one task.
 */
package com.peldato.mes.admin.archiv.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPlantDO;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPlantHistDO;
import com.peldato.mes.core.domain.entity.BdeArchivLogDO;
import com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyHistDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Date;
import java.util.List;

/**
 * The ServiceDescription annotation identifies this interface by its urlContext and serviceName
 * values, so any client that addresses the service by them depends on both staying unchanged.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/archival/service")
//@formatter:off
/**
 * Allgemeine Dienste für callisto ARCHIV
 * 
 */
public interface ArchivalService {
    
    /**
     * Looks up one part configuration by its own archive configuration id;
     * getArchivCfgPartWithPolicy and getArchivCfgPartHist take a part id instead.
     */
    BdeArchivCfgPartDO getArchivCfgPart(ItacMesSessionContext aCtx, long aArchivConfigIdPart);
    BdeArchivCfgPlantDO getArchivCfgPlant(ItacMesSessionContext aCtx, long aArchivConfigIdPlant);
    List<BdeArchivCfgPlantDO> getArchivCfgPlants(ItacMesSessionContext aCtx);
    /**
     * Unlike getArchivCfgPart and getArchivCfgPlant, this lookup is keyed by the part group id
     * rather than by an archive configuration id.
     */
    BdeArchivCfgPartgrpDO getArchivCfgPartgrpForPartGrpId(ItacMesSessionContext aCtx, long aPartgrpId);
    /**
     * Returns the part group configurations under one plant configuration, identified by
     * aArchivCfgPlantId.
     */
    List<BdeArchivCfgPartgrpDO> getArchivCfgPartGrps(ItacMesSessionContext aCtx, long aArchivCfgPlantId);
    /**
     * Second step of the top-down walk: the part configurations under one part group configuration
     * id obtained from getArchivCfgPartGrps.
     */
    List<BdeArchivCfgPartDO> getArchivCfgParts(ItacMesSessionContext aCtx, long aArchivCfgPartGrpId);
    
    /**
     * Entry point for log browsing; the date range selects log headers whose ids then feed
     * getArchivLogTasks.
     */
    List<BdeArchivLogDO> getArchivLogList(ItacMesSessionContext aCtx, Date aDateFrom, Date aDateTo);
    /**
     * Returns the tasks of one log joined with their policy; a task id from these results is what
     * getArchivLogDeleteMessdat expects.
     */
    List<ArchivLogTaskPolicyJoinObject> getArchivLogTasks(ItacMesSessionContext aCtx, long aArchivLogId);
    List<BdeArchivLogDeleteMessdatDO> getArchivLogDeleteMessdat(ItacMesSessionContext aCtx, long aArchivLogTaskId);
    /**
     * Takes a list of ids so several logs are removed in one call; the void return gives the
     * caller no count of what was deleted.
     */
    void deleteArchivLog(ItacMesSessionContext aCtx, List<Long> aArchivLogIds);
    
    List<BdeArchivPolicyDO> getArchivPolicies(ItacMesSessionContext aCtx);
    BdeArchivPolicyDO getArchivPolicy(ItacMesSessionContext aCtx, long aPolicyId);
    /**
     * Declared to throw ItacMesException, as are the part group and part save methods, while the
     * plant and delete-messdat save methods declare no checked exception. The boxed Long location
     * id can be passed as null, unlike the primitive locationId of setPolicyInUse.
     */
    BdeArchivPolicyDO saveArchivPolicy(ItacMesSessionContext aCtx, BdeArchivPolicyDO aPolicy, Long aLocationId, String aComment) throws ItacMesException;
    
    BdeArchivCfgPlantDO saveArchivCfgPlant(ItacMesSessionContext aCtx, BdeArchivCfgPlantDO aArchivCfgPlant, Long aLocationId, String aComment);
    BdeArchivCfgPartgrpDO saveArchivCfgPartgrp(ItacMesSessionContext aCtx, BdeArchivCfgPartgrpDO aArchivCfgPartGrp, Long aLocationId, String aComment) throws ItacMesException;
    BdeArchivCfgPartDO saveArchivCfgPart(ItacMesSessionContext aCtx, BdeArchivCfgPartDO aArchivCfgPart, Long aLocationId, String aComment) throws ItacMesException;
    
    List<BdeArchivPolicyHistDO> getArchivPolicyHist(ItacMesSessionContext aCtx, long policyId);
    /**
     * versionNo, aMaxRows and aPlantId are primitives, so unlike the String filters they cannot be
     * passed as null; callers must supply a concrete number for each.
     */
    List<BdeArchivPolicyDO> getArchivPolicyForValues(ItacMesSessionContext aCtx, String name, String version, int versionNo, String description,
            int aMaxRows, long aPlantId);
    
    /**
     * get Plants by plantId an valid time
     * @param aCtx
     * @param aPlantId
     * @return
     */
    List<BdeArchivCfgPlantHistDO> getArchivCfgPlantHist(ItacMesSessionContext aCtx, long aPlantId);
        
    /**
     * get parts by partId and valid time
     * @param aCtx
     * @param aPartId
     * @return
     */
    List<BdeArchivCfgPartHistDO> getArchivCfgPartHist(ItacMesSessionContext aCtx, long aPartId);
    
    /**
     * get part group by part group id and by valid time
     * @param aCtx
     * @param aPartId
     * @return
     */
    List<BdeArchivCfgPartgrpHistDO> getArchivCfgPartGrpHist(ItacMesSessionContext aCtx, long aPartId);
    
    /**
     * get part with active policy assigned
     * @param aCtx
     * @param aPartId
     * @return
     */
    ArchivCfgPartAdisJoinObject getArchivCfgPartWithPolicy(ItacMesSessionContext aCtx, long aPartId);
    
    /**
     * get object with part group and policy
     * @param aCtx
     * @param aPartId
     * @return
     */
    ArchivCfgPartGrpPolicyJoinObject getArchivCfgPartGrpWithPolicy(ItacMesSessionContext aCtx, long aPartId);
    
    /**
     * Gets part and policy information by Plant Id 
     * @param aCtx
     * @param aPlantId
     * @return
     */
    List<ArchivCfgPartGrpPolicyJoinObject> getArchivCfgPartGrpsWithPolicy(ItacMesSessionContext aCtx, long aPlantId);
    
    /**
     * get Plant with policy by plant id
     * @param aCtx
     * @param aPartId
     * @return
     */
    ArchivCfgPlantPolicyJoinObject getArchivCfgPlantWithPolicy(ItacMesSessionContext aCtx, long aPartId);
    
    /**
     * get List of parts with active policy
     * @param aCtx
     * @param aArtikel
     * @param aArtBez
     * @param aPlantId
     * @return
     */
    List<ArchivCfgPartAdisJoinObject> getArchivCfgPartForValues(ItacMesSessionContext aCtx, String aArtikel, String aArtBez, long aPlantId);
    
    /**
     * get List of Plants with active policy
     * @param aCtx
     * @param aPlantId
     * @return
     */
    List<ArchivCfgPlantHistPolicyJoinObject> getArchivCfgPlantHistWithPolicy(ItacMesSessionContext aCtx, long aPlantId);
    
    /**
     * get list of parts with active policy by part id and time
     * @param aCtx
     * @param aPartId
     * @return
     */
    List<ArchivCfgPartHistAdisJoinObject> getArchivCfgPartHistWithPolicy(ItacMesSessionContext aCtx, long aPartId);
    
    /**
     * get list of part groups with active policy by partgroup id and time
     * @param aCtx
     * @param aPartId
     * @return
     */
    List<ArchivCfgPartGrpHistPolicyJoinObject> getArchivCfgPartGrpHistWithPolicy(ItacMesSessionContext aCtx, long aPartId);
    
    /**
     * get list of GloAdis from ARTNR, ARTBEZ and plantId
     * @param aCtx
     * @param aArtnr
     * @param aArtbez
     * @param aPlantId
     * @return
     */
    List<GloAdisDO> getPartsForValues(ItacMesSessionContext aCtx, String aArtnr, String aArtbez, long aPlantId, boolean internPartRequired, boolean isArchived);
    
    /**
     * The fourth argument is the parent part group id, mirroring activateArchivCfgPartGrp where it
     * is the plant id; activate chooses between switching the policy on or off.
     */
    BdeArchivCfgPartDO activateArchivCfgPart(ItacMesSessionContext aCtx, long policyId, boolean activate, long aPartGrpId, String name);
    BdeArchivCfgPartgrpDO activateArchivCfgPartGrp(ItacMesSessionContext aCtx, long policyId, boolean activate, long aPlantId, String name);
    /**
     * Unlike the part and part group variants, the fourth argument here is aPolicyInUse rather
     * than a parent configuration id.
     */
    BdeArchivCfgPlantDO activateArchivCfgPlant(ItacMesSessionContext aCtx, long policyId, boolean activate, long aPolicyInUse, String policyName);
 
    /**
     * Lists the configurations that reference a given policy id, which a caller can check before
     * changing or deactivating that policy.
     */
    List<ArchivPolicyAssignments> getAssignedConfigurationsForPolicyId(ItacMesSessionContext aCtx, long policyId);
    /**
     * Takes the same location id and comment arguments as the other save methods;
     * getArchivCfgDelMessdatForPlant reads back the active entry for a plant.
     */
    BdeArchivCfgDelMessdatDO saveArchivCfgDelMessdat(ItacMesSessionContext aCtx, BdeArchivCfgDelMessdatDO aArchivCfgDelMessdat, Long aLocationId, String aComment);
    /**
     * Get the BdeArchivCfgDelMessdatDO active entry by plantId
     * @param aCtx
     * @param aPlantId
     * @return One BdeArchivCfgDelMessdatDO or null
     */
    BdeArchivCfgDelMessdatDO getArchivCfgDelMessdatForPlant(ItacMesSessionContext aCtx, long aPlantId);
    
    /**
     * Get archivCfgDelMessdatHists by plant id
     * @param aCtx
     * @param aPlantId
     * @return
     */
    List<BdeArchivCfgDelMessdatHistDO> getArchivCfgDelMessdatHistForPlant(ItacMesSessionContext aCtx, long aPlantId);
    
    /**
     * activate/deactivate Policy
     * @param aCtx
     * @param policyId
     * @param active
     * @param locationId
     * @param contact
     * @return
     */
    BdeArchivPolicyDO setPolicyInUse(ItacMesSessionContext aCtx, long policyId, boolean active, long locationId, String contact);
       
    /**
     * Get List of ArchivLog tasks by values into search mask
     * @param aCtx
     * @param dateFrom
     * @param dateTo
     * @param status
     * @param archivLogType
     * @param archivItem
     * @param logText
     * @param fehlerText
     * @return
     */
    List<ArchivLogAdisChargeJoinObject> getArchivLogTasksForValues(ItacMesSessionContext aCtx, Date dateFrom, Date dateTo, String status,
            String archivLogType, String archivItem, String logText, String fehlerText);
    
    
    
    
    
}
