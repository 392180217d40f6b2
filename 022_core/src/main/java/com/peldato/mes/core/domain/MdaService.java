/*
 * Declares operations on MDA root keys, their bound revisions, MDA groups, images and rc
 * revisions, marked with a service description for the /core context under the name /mda/service.
 * Every method takes an ItacMesSessionContext as its first argument. Most methods declare the
 * checked ItacMesException, so callers must handle it for those methods but not for the ones that
 * omit it. The revision methods load, create, checkout, update, checkin, uncheckout and unlock
 * each take an MDARevision, and the interface itself enforces no order among these calls.
 */
package com.peldato.mes.core.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.custom.domain.CustomFunctionMetaData;
import com.peldato.mes.core.domain.entity.BdeErpGrpWithBdeKastJoinObject;
import com.peldato.mes.core.domain.entity.GloMdaItemDocDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAElement;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAInstruktion;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyElementRef;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;
import java.util.Map;

@ServiceDescription(urlContext= "/core", serviceName = "/mda/service")
public interface MdaService {
    /**
     * Get the list of root key infos using the given revision
     * @param co
     * @param revision
     * @return
     */
    List<MDARootKeyInfo> mdaGetUsage(ItacMesSessionContext co, MDARevision revision);


    /**
     * Binds a revision to a root key and returns the resulting root key; whichElement is a plain
     * long chosen by the caller, and the WdupAenderungsnummern argument carries the change record
     * for the binding.
     */
    MDARootKey mdaBindMdaRevisionToRootKey(ItacMesSessionContext co, MDARootKey rootKey, MDARevision revision, long whichElement, WdupAenderungsnummern wdupAend) throws ItacMesException;

    /**
     * Replace the instruction element of the given rootkey.
     *
     * @param co              The Data contains the param for save the changes.
     * @param rootKey         The MDA root key.
     * @param existingElement The revision, which is checkout or checkin and is bound to the rootkey.
     * @param newElement      The revision to replace the existingElement.
     * @param lfdNr           Define the posible to replace more then one element in the rootkey.
     * @return The change MDARootKey.
     */
    MDARootKey mdaReplaceInstruktionElement(ItacMesSessionContext co, MDARootKey rootKey, MDARevision existingElement, MDARevision newElement, long lfdNr, boolean updateAll, WdupAenderungsnummern wdupAend) throws ItacMesException;

    /**
     * The query criteria arrive as a raw Map, so the compiler checks neither the key names nor the
     * value types.
     */
    List<MDARootKey> mdaGetMDAByAttribut(ItacMesSessionContext co, Map params) throws ItacMesException;

    /**
     * These three lookups return revision lists, keyed in turn by root key info, by a version id
     * and by an element id; since each returns a List, one lookup can yield several revisions.
     */
    List<MDARevision> mdaFindElementByRootKeyInfo(ItacMesSessionContext co, MDARootKeyInfo info) throws ItacMesException;

    List<MDARevision> mdaFindElementByVersId(ItacMesSessionContext co, long versId) throws ItacMesException;

    List<MDARevision> mdaFindElementByElementId(ItacMesSessionContext co, long elemId) throws ItacMesException;

    /**
     * History for a root key is narrowed by an element id and by a workstep reference object id,
     * both primitive longs, so neither can be null.
     */
    List<MDARevision> mdaRootKeyHistory(ItacMesSessionContext co, MDARootKey rootKey, long elementId, long workstepRefObj) throws ItacMesException;
    List<MDARevision> mdaFindValidElementByRootKey(ItacMesSessionContext co, MDARootKey rootKey, boolean includeRevGroup)throws ItacMesException;

    /**
     * Unbinding takes the list of revisions to remove together with an lfdNummerOffset and a
     * change record, and returns the root key after the change.
     */
    MDARootKey mdaUnbindMdaRevisionsFromRootKey(ItacMesSessionContext co, MDARootKey rootKey, List<MDARevision> revisionsToRemove, long lfdNummerOffset, WdupAenderungsnummern change) throws ItacMesException;


    List<MDAInstruktion> mdaFindMdaInstruktionForObjectIdStkVersAndFart(ItacMesSessionContext co, long objectId, long stkId, long fartId) throws ItacMesException;

    /**
     * Returns a primitive long and, unlike most methods here, declares no checked exception.
     */
    long getNextWdupEWChangeNo(ItacMesSessionContext co);

    /**
     * Returns void, so the created root key is not handed back to the caller; the change number is
     * passed as a plain long.
     */
    void mdaCreateMDARootKey(ItacMesSessionContext co, MDARootKeyInfo info, long changeNo);

    /**
     * Besides the raw query map, the result is steered by an int sortOption, a typ string and a
     * sortField name.
     */
    List<MDARevision> mdaFindBoundMDAElements(ItacMesSessionContext co, Map queries, int sortOption, String typ, String sortField) throws ItacMesException;

    /**
     * Takes a batch of element-reference records and returns an int rather than the updated
     * records.
     */
    int mdaChangeLfdNrForMdaRootKeyElementRefs(ItacMesSessionContext co, List<MDARootKeyElementRef> records);


    long mdaGetHeaderIdForRootKeyValues(ItacMesSessionContext co, MDARootKey rootKey);

    List<MDARootKeyInfo> mdaGetRootKeyByRootKeyInfo(ItacMesSessionContext co, MDARootKeyInfo rootKey) throws ItacMesException;

    MDARevision mdaLoad(ItacMesSessionContext co, MDARevision data) throws ItacMesException;
    MDARevision mdaCreate(ItacMesSessionContext co, MDARevision data) throws ItacMesException;

    MDARevision mdaCheckout(ItacMesSessionContext co, MDARevision data, boolean force) throws  ItacMesException;

    boolean mdaUpdate(ItacMesSessionContext co, MDARevision rev) throws  ItacMesException;

    /**
     * Activation takes the change instant as a long aendZeitpunkt and a useEnsProcessVers flag and
     * reports the outcome as a boolean; the existence check below declares no ItacMesException.
     */
    boolean mdaActivateElement(ItacMesSessionContext co, MDARevision oldElement, long aendZeitpunkt, boolean useEnsProcessVers) throws ItacMesException;
    boolean mdaExistsActivateElement(ItacMesSessionContext co, MDARevision oldElem);
    void mdaDeactivateElement(ItacMesSessionContext co, MDARevision oldElem) throws ItacMesException;

    MDARevision mdaUnlock(ItacMesSessionContext co, MDARevision data) throws ItacMesException;
    boolean mdaCheckin(ItacMesSessionContext co, MDARevision rev) throws ItacMesException;
    boolean mdaUncheckout(ItacMesSessionContext co, MDARevision aElement) throws ItacMesException;

    List<BdeErpGrpWithBdeKastJoinObject> mdaFetchKastByErpGrp(ItacMesSessionContext co, long erpGrpId);

    /**
     * Deleting and saving a group both need a change number; deletion reports a boolean, while
     * saving returns the MdaGroup.
     */
    boolean mdaDeleteMdaGroupById(ItacMesSessionContext co, long mdaGrpId, long changeNo) throws ItacMesException;

    MdaGroup mdaSaveMdaGroup(ItacMesSessionContext co, MdaGroup mdaGroup,long changeNo) throws ItacMesException;

    void mdaUpdateMdaElementsByMdaGroupId(ItacMesSessionContext co, MdaGroup mdaGroup, long mdaGroupId, long changeNo) throws ItacMesException;

    List<MdaGroup> mdaGetMdaGroupByMdaTypId(ItacMesSessionContext co, long mdaTyp, long kastId);

    /**
     * Group ids arrive as a long array, together with an lfdNr that is applied to the element
     * lookup.
     */
    List<MDAElement> mdaGetMdaElementsByMdaGroupIds(ItacMesSessionContext co, long[] ids, long lfdNr) throws ItacMesException;

    MDARevision getImageForObjectIdFailureAndMaGrps(ItacMesSessionContext co, long stkId, long mdaTyp, long[] groupIds,
        long featureId) throws ItacMesException;


    MDARevision getImageForObjectIdFailureMaGrpandKap(ItacMesSessionContext co, long stkId, long failureId,
                                                     long groupId, long kapId, long featureId) throws ItacMesException;


    /**
     * Unlike the two image lookups above, which return a revision, this one returns the content as
     * a raw byte array, selected by part, failure, kap, image type, revision id and an int
     * imgTypInd.
     */
    byte[] getImageForFailure(ItacMesSessionContext co, long stkId, long failureId, long kapId, long imgTyp,
    long revId, int imgTypInd) throws ItacMesException;

    /**
     * The boolean flag here and in the next method is passed along with the lookup, and the result
     * is a primitive long revision id.
     */
    long rcGetRcRevIdForWdupPos(ItacMesSessionContext sessionContext, long stkEwId, long wdupPosId, boolean createNew) throws ItacMesException;

    long rcGetRcRevIdForWdupPosOrKapAndWorkOrder(ItacMesSessionContext sessionContext, long stkEwId, long wdupPosId, long wdupAendNr, long kapEwDbId, long rcRevDbId, boolean createNewRevision) throws ItacMesException;

    void mdaSetErpAenderungsnummer(ItacMesSessionContext sessionContext, long rcId, long revId, long rcRevId, WdupAenderungsnummern aend);

    /**
     * A single boolean rcAktiv selects between activation and deactivation within one call.
     */
    void activateDeactivateRcRevision(ItacMesSessionContext sessionContext, long rcEwDbId, long rcRevId, boolean rcAktiv) throws ItacMesException;

    /**
     * These two document-header lookups share a cslogId argument, one reading from parts and the
     * other from components.
     */
    List<MDADocument> getDocumentHeadersFromCSLogParts(ItacMesSessionContext sessionContext, long cslogId);

    List<MDADocument> getDocumentHeadersFromCSLogComponents(ItacMesSessionContext sessionContext, long cslogId);

    int getHighestVersionForRcRevision(ItacMesSessionContext sessionContext, GloRcRevisionDO rcrev);

    GloMdaItemDocDO getMdaItemDoc(ItacMesSessionContext sessionContext, long rcRevDbId);

    /**
     * Metadata is extracted from a script identified only by its class name string.
     */
    List<CustomFunctionMetaData> extractCustomFunctionMetaDataFromScript(ItacMesSessionContext sessionContext, String className);
}
