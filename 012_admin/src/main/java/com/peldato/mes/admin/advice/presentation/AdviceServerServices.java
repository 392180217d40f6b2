/*
 * Wraps the remote services that the advice administration screens use, covering parts (Adis),
 * workplans and their steps, batches, ERP groups, advices with their history and confirmations,
 * and MDA revisions. Each service is fetched from ServiceLocator on every call and always receives
 * the session context from MesContext, and most calls also receive the current plant id. Every
 * remote call sits in a try that catches any Throwable and passes it to MesExceptionHandler with
 * the SERVER source. After that the method returns a fallback such as null, an empty list, false
 * or whatever it had built so far, so callers must check results instead of expecting exceptions.
 * The advice write operations route ArtesRemoteException through resolveErrorCodes, which turns a
 * GLO.ADVICE_UK1 violation into a warning dialog using the ResourcePool given to the constructor.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.artes.ihap.ArtesRemoteException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.AdviceService;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceConfirmation;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceHist;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class AdviceServerServices {
    /**
     * Id of the logged-in person, taken once in the constructor. The advice write methods read
     * MesContext.getPersId() again instead of this field, so this copy is only exposed through
     * getPersId.
     */
    private long persId = -1;
    /**
     * Supplies the text and title of the warning dialog shown by resolveErrorCodes.
     */
    private ResourcePool res;
    /**
     * Holds the result of the last getErpGroups call between calls, so a failed fetch returns the
     * previous array, or null if no fetch has succeeded yet.
     */
    private AdmErpGrpRefData[] erpGroupData;
    
    public AdviceServerServices(ResourcePool res) {
        
        LogHandler.debug("Calling AdviceServerServices()");
        this.res = res;
        persId = MesContext.instance().getPersId();
    }
    
    /** Retrieve the actual logged in User
     * 
     * @return
     */
    public BdePersStammDO getPersonInfo(){
        LogHandler.debug("AdviceServerServices.getPersonInfo()");
        // Reads the current user from MesContext on each call, so the result follows whoever is
        // logged in at that moment rather than the constructor-time persId.
        return MesContext.instance().getUser().getPersStamm();
    }
    
    /**
     * Searches Adis entries in the current plant with partName in the third argument and -1, empty
     * string, false or 0 in the other slots. It drops entries whose article ends with '#' and
     * returns the rest sorted by article, or an empty list when nothing matches.
     */
    public List<Adis> getAdisForAssocAndPartName(String partName){
        LogHandler.debug("AdviceServerServices.getAdisForAssocAndPartName()");
        Adis adis = null;
        List<Adis> lstAdis = new ArrayList<Adis>();
        List<Adis> tmpList = null;

        try {
            tmpList = ServiceLocator.getService(BasicService.class).fetchAdisbyWhere(
                    MesContext.instance().getSessionContext(),
                    -1,
                    partName,
                    -1,
                    -1,
                    "",
                    MesContext.instance().getWerkId(),
                    false,
                    0);
            // A null service result leaves the list empty. If anything throws after this point,
            // the catch returns the entries added so far, which may be unsorted.
            if (tmpList != null) {
                Iterator<Adis> iter = tmpList.iterator();
                while (iter.hasNext()) {
                    adis = iter.next();
                    String strId = adis.getArtikel();
                    // Entries whose article ends in '#' are excluded, so 'A100#' is skipped and
                    // 'A100' is kept.
                    if ((strId.endsWith("#") == false)) {
                        lstAdis.add(adis);
                    }
                }
            }
            // Sorts with String.compareTo on the article, which orders lexicographically, so 'A10'
            // comes before 'A9'.
            Collections.sort(lstAdis, new Comparator<Adis>() {
                public int compare(Adis a1, Adis a2) {
                    if ((a1 == null) || (a2 == null)) {
                        return 0;
                    } else {
                        return a1.getArtikel().compareTo(a2.getArtikel());
                    }
                };
            });

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        
        
        
        return lstAdis;
    }
    
    /**
     * Same filter-and-sort pipeline as getAdisForAssocAndPartName, but the search text goes into
     * the sixth argument and the part-name slot gets an empty string.
     */
    public List<Adis> getAdisForAssocAndPartBez(String partBez){
        LogHandler.debug("AdviceServerServices.getAdisForAssocAndPartBez()");
        Adis adis = null;
        List<Adis> lstAdis = new ArrayList<Adis>();
        List<Adis> tmpList = null;

        try {
            tmpList = ServiceLocator.getService(BasicService.class).fetchAdisbyWhere(
                    MesContext.instance().getSessionContext(),
                    -1,
                    "",
                    -1,
                    -1,
                    partBez,
                    MesContext.instance().getWerkId(),
                    false,
                    0);
            if (tmpList != null) {
                Iterator<Adis> iter = tmpList.iterator();
                while (iter.hasNext()) {
                    adis = iter.next();
                    String strId = adis.getArtikel();
                    if ((strId.endsWith("#") == false) ) {
                        lstAdis.add(adis);
                    }
                }
            }
            Collections.sort(lstAdis, new Comparator<Adis>() {
                public int compare(Adis a1, Adis a2) {
                    if ((a1 == null) || (a2 == null)) {
                        return 0;
                    } else {
                        return a1.getArtikel().compareTo(a2.getArtikel());
                    }
                };
            });

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        
        return lstAdis;
    }
    
    /**
     * Returns the service's list as it is, which may be null. Only when the call throws is the
     * empty list created above returned.
     */
    public List<WdupRef> getWorkplanForPartName(String partName){
        LogHandler.debug("AdviceServerServices.getWorkplanForAssocAndPartName()");
        List<WdupRef> listWdupRef = new ArrayList<WdupRef>();
        
        try {
            listWdupRef = ServiceLocator.getService(BasicService.class)
            .getWDUPforArtikel(MesContext.instance().getSessionContext(), partName, MesContext.instance().getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        
        return listWdupRef;
    }
    
    /**
     * Unlike the other list lookups, this returns the list only when it has at least one entry and
     * returns null both for an empty result and after a failure.
     */
    public List<WdupPos> getWorkstepForWorkplan(Long wdupId){
        LogHandler.debug("AdviceServerServices.getWorkstepForWorkplan()");
        List<WdupPos> wdupPosList = new ArrayList<WdupPos>();
        
        try{
            wdupPosList = ServiceLocator.getService(BasicService.class).getWDUPPOSbyWdupId(
                    MesContext.instance().getSessionContext(),
                    wdupId);
            if (wdupPosList != null && wdupPosList.size() > 0){
                return wdupPosList;
            }
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }
    
    public List<Charge> getCharge(String chargeExt){
        LogHandler.debug("AdviceServerServices.getCharge()");
        List<Charge> chargeList = new ArrayList<Charge>();
        
        try{
            // Replaces every '*' typed by the user with '%' before the search, so 'CH*7' becomes
            // 'CH%7'. A null chargeExt throws here inside the try, and the method then returns the
            // empty list.
            chargeExt = chargeExt.replace('*', '%');
            chargeList = ServiceLocator.getService(BasicService.class).fetchChargeByChargeExtAndAssoc(
                    MesContext.instance().getSessionContext(),
                    chargeExt,
                    MesContext.instance().getWerkId()
                    );
            
            // Sorts the returned list in place by external batch number; a null result is passed
            // back unchanged.
            if (chargeList != null){
                Collections.sort(chargeList, new Comparator<Charge>() {
                    public int compare(Charge c1, Charge c2) {
                        if ((c1 == null) || (c2 == null)) {
                            return 0;
                        } else {
                            return c1.getChargeExt().compareTo(c2.getChargeExt());
                        }
                    };
                });
            }
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        
        return chargeList;
    }
    
    /**
     * Returns only the first entry when several batches match, and null when none match or the
     * call fails.
     */
    public Charge getChargeForChargeNo(long chargeNo){
        LogHandler.debug("AdviceServerServices.getChargeForChargeNo()");
        List<Charge> chargeList = new ArrayList<Charge>();
        
        try{
            chargeList = ServiceLocator.getService(BasicService.class).fetchChargeByChargeNo(
                    MesContext.instance().getSessionContext(),
                    chargeNo);
            if (chargeList != null && chargeList.size() > 0){
                return chargeList.get(0);
            }
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }
    
    /**
     * Returns null both when the service finds nothing and when the call fails, so a caller cannot
     * tell the two apart.
     */
    public Adis getAdisForObjectId(long objectId){
        LogHandler.debug("AdviceServerServices.getAdisForObjectId()");
        Adis adis = null;
        try{
            adis = ServiceLocator.getService(BasicService.class).getAdisForObjectId(
                            MesContext.instance().getSessionContext(),
                            objectId);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return adis;
    }
    
    public WdupRef getWdupRefForWduptId(long wdupId){
        LogHandler.debug("AdviceServerServices.getWdupRefForWduptId()");
        WdupRef wdup = null;
        try {
            wdup = ServiceLocator.getService(BasicService.class).getWdupRefForId(
                            MesContext.instance().getSessionContext(),
                            wdupId);
        } catch (Throwable th){
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        
        }
        return wdup;
    }

    /**
     * Needs both ids to find the step; returns null after a failure.
     */
    public WdupPos getWdupPosForWdupId(long wdupId, long wdupPosId){
        LogHandler.debug("AdviceServerServices.getWdupPosForWdupId()");
        WdupPos wdupPos = null;
        try {
            wdupPos = ServiceLocator.getService(BasicService.class).getWdupPosForWdupIdAndWdupPosId(
                            MesContext.instance().getSessionContext(),
                            wdupId,
                            wdupPosId );
        } catch (Throwable th){
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        
        }
        return wdupPos;
    }
    
    
    /**
     * Fetches ERP group reference data for the current plant with -1 in the third slot. The extra
     * SQL condition keeps only references that have at least one matching row in bde.Erp_Grp.
     */
    public AdmErpGrpRefData[] getErpGroups(){
        LogHandler.debug("AdviceServerServices.getErpGroups()");
        try{
            String sqlErweiterung = 
                 "  (select count(*) from bde.Erp_Grp g where Erp_Grp_Ref.ERP_GRP_ID = g.ERP_GRP_ID ) >0 ";
        AdminService service = ServiceLocator
                .getService(AdminService.class);
        // Overwrites the shared field, so a later call that throws still returns this array.
        erpGroupData = service.admGetErpGrpRefData(MesContext.instance().getSessionContext(),
                MesContext.instance().getWerkId(), -1, sqlErweiterung);
        }catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return erpGroupData;
    } 
    
    /**
     * True only when the part and the batch carry the same object id; both arguments must be
     * non-null.
     */
    public boolean checkAdisWithCharge(Adis a, Charge c){
        LogHandler.debug("AdviceServerServices.checkAdisWithCharge()");
        boolean check = false;
        
        if (a.getObjectId() == c.getObjectId()){
            check = true;
        }
        return check;
    }
    
    /**
     * True only when the part and the workplan carry the same object id; both arguments must be
     * non-null.
     */
    public boolean checkAdisWithWorkplan(Adis a, WdupRef c){
        LogHandler.debug("AdviceServerServices.checkAdisWithWorkplan()");
        boolean check = false;
        
        if (a.getObjectId() == c.getObjectId()){
            check = true;
        }
        return check;
    }
    
    /**
     * True only when the workplan and the step share the same workplan id.
     */
    public boolean checkWorkplanWithWorkstep(WdupRef a, WdupPos c){
        LogHandler.debug("AdviceServerServices.checkAdisWithWorkplan()");
        boolean check = false;
        
        if (a.getWdupId() == c.getWdupId()){
            check = true;
        }
        return check;
    }
    
    /**
     * Inserts the whole list in one service call and returns the list the service gives back, or
     * null after any failure. An ArtesRemoteException is logged with its stack and then passed to
     * resolveErrorCodes, so a duplicate advice shows a warning instead of a server error.
     */
    public List<Advice> insertAdvice(List<Advice> adviceList){
        LogHandler.debug("AdviceServerServices.insertAdvice()");
        List<Advice> inserted = null;
        
        try{
            inserted = ServiceLocator.getService(AdviceService.class)
            .insertAdvices(MesContext.instance().getSessionContext(),
                    adviceList );
        } catch(ArtesRemoteException e){
            LogHandler.error(" " + e.getMessage(),
                    e);
            resolveErrorCodes(e);
        } 
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return inserted;
    }
    
    /**
     * Sends the advice with the fixed text "updated" and the current person id from MesContext.
     * Returns the service's result, or null on failure. A remote exception goes through
     * resolveErrorCodes and its stack trace is also printed to standard error.
     */
    public Advice updateAdvice(Advice advice){
        LogHandler.debug("AdviceServerServices.updateAdvice()");
        Advice updatedAdvice = null;
        
        try{
            updatedAdvice = ServiceLocator.getService(AdviceService.class)
            .updateAdvice(MesContext.instance().getSessionContext(),
                    advice,
                    "updated",
                    MesContext.instance().getPersId());
        } catch(ArtesRemoteException e){
            LogHandler.error(" " + e.getMessage());
            resolveErrorCodes(e);
            e.printStackTrace();
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return updatedAdvice;
    }
    
    /**
     * Sets or clears the active flag of the advice with this id and records the current person.
     * Returns the service's result, or null after a failure.
     */
    public Advice activateAdvice(long adviceId, boolean activate){
        LogHandler.debug("AdviceServerServices.activateAdvice()");
        Advice updatedAdvice = null;
        
        try{
            updatedAdvice = ServiceLocator.getService(AdviceService.class)
            .activateAdvice(MesContext.instance().getSessionContext(),
                    adviceId,
                    activate,
                    MesContext.instance().getPersId());
        } catch(ArtesRemoteException e){
            LogHandler.error(" " + e.getMessage());
            resolveErrorCodes(e);
            e.printStackTrace();
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return updatedAdvice;
    }
    
    /**
     * True once the delete call returns without throwing, false after any Throwable. advice must
     * be non-null; a null advice throws inside the try and so gives false.
     */
    public boolean deleteAdvice(Advice advice){
        LogHandler.debug("AdviceServerServices.deleteAdvice()");
        boolean ok;
        try{
            ServiceLocator.getService(AdviceService.class).deleteAdvice(
                    MesContext.instance().getSessionContext(),
                    advice.getAdviceId(),
                    MesContext.instance().getPersId());
            ok = true;
        } catch (Throwable th){
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            ok = false;
        }
        
        return ok;
    }
    
    /**
     * Uses the given advice as a filter template, together with object ids, batch numbers and a
     * time range. Returns the matches as an array, or null when the service returns null or fails.
     */
    public Advice[] getAdvice(Advice advice, long[] objectIds, long[] chargeNos, 
            long timeFrom, long timeTo){
        LogHandler.debug("AdviceServerServices.getAdvice()");
        Advice[] advices = null;
        // Only the first text entry is used as the text filter, and a null array, a null first
        // entry or an empty string all give "". This runs before the try, so an exception here
        // reaches the caller.
        String adviceTxt = "";
        String[] adviceTxtArray = advice.getTxt();
        if (adviceTxtArray != null){
            if (adviceTxtArray[0] != null){
                if (adviceTxtArray[0].length() > 0){
                    adviceTxt = adviceTxtArray[0];
                }
            }
        }
        try {
            List<Advice> adviceList = ServiceLocator.getService(AdviceService.class)
            .getAdvices(MesContext.instance().getSessionContext(),
                        advice.getAdviceName(),
                        objectIds,
                        chargeNos,
                        advice.getWdupId(),
                        advice.getWdupPosId(),
                        advice.getSnrExt(),
                        adviceTxt,
                        advice.getAdviceType(),
                        advice.getReminderType(),
                        advice.getWerkId(),
                        advice.getLineId(),
                        advice.getMaGrpId(),
                        advice.getKapId(),
                        advice.getErpGrpId(),
                        advice.isActive(),
                        advice.getArtgrpId(),
                        timeFrom,
                        timeTo);
            
            // A null list leaves the result null, while an empty list gives an array of length
            // zero.
            if (adviceList != null) {
                advices = new Advice[adviceList.size()];
                advices = adviceList.toArray(advices);
            }
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         }
        return advices;
    }
    
    /**
     * Returns the history rows for this advice id as an array. The result is null on failure or a
     * null service result, and an empty array when there is no history.
     */
    public AdviceHist[] getAdviceHistory(Advice advice){
        LogHandler.debug("AdviceServerServices.getAdviceHistory()");
        AdviceHist[] advices = null;
        try {
            List<AdviceHist> adviceHistList = ServiceLocator.getService(AdviceService.class)
            .getAdviceHistForAdviceId(MesContext.instance().getSessionContext(),
                        advice.getAdviceId());
            
            if (adviceHistList != null) {
                advices = new AdviceHist[adviceHistList.size()];
                advices = adviceHistList.toArray(advices);
            }
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         }
        return advices;
    }

    /**
     * Passes the advice id in the third slot and -1 in the other four. The list is converted to an
     * array in the same way as in getAdviceHistory.
     */
    public AdviceConfirmation[] getAdviceConfirmations(Advice advice){
        LogHandler.debug("AdviceServerServices.getAdviceConfirmations()");
        AdviceConfirmation[] advices = null;
        try {
            List<AdviceConfirmation> adviceList = ServiceLocator.getService(AdviceService.class)
            .getAdviceConfirmations(MesContext.instance().getSessionContext(),
                        -1,
                        -1,
                        advice.getAdviceId(),
                        -1,
                        -1);
            
            if (adviceList != null) {
                advices = new AdviceConfirmation[adviceList.size()];
                advices = adviceList.toArray(advices);
            }
            
        } catch (Throwable th) {
        
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return advices;
        
    }
    
/**
 * Binds an MDA revision to a root key on the server, recording the current user's id and the ERP
 * change number that MDAEditor returns for the current plant. Returns the service's new root key,
 * or null on failure. The user and change-number lookups run before the try, so exceptions from
 * them reach the caller.
 */
public MDARootKey boundMDARevisionToRootKey(MDARootKey rootKey, MDARevision mdaRev) {

    LogHandler.debug("AdviceServerServices.boundMDARevisionToRootKey()");

    MDARootKey newRootKey;
    long userId = this.getPersonInfo().getPersId();
    WdupAenderungsnummern erpAenderungsnummer = MDAEditor
            .getErpAenderungsnummer(false, null, MesContext.instance().getWerkId());
    try {
        newRootKey = ServiceLocator
                .getService(MdaService.class).mdaBindMdaRevisionToRootKey(
                MesContext.instance().getSessionContext(), rootKey, mdaRev,
                userId, erpAenderungsnummer);
    } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        return null;
    }

    return newRootKey;
}

    public List<MDARevision> findMDARevisionByRootKeyInfo(MDARootKeyInfo rootKey) {

    LogHandler.debug("AdviceServerServices.findMDARevisionByRootKey()");

    try {
        // Queries the parent of rootKey with false as the last flag, then keeps only the revisions
        // whose isAktiv is true. Returns null when the service returns null or fails, and an empty
        // list when none are active.
        List<MDARevision> listi = ServiceLocator
                .getService(MdaService.class).mdaFindValidElementByRootKey(
                MesContext.instance().getSessionContext(), rootKey
                        .getParent(), false);

        ArrayList<MDARevision> newListi = new ArrayList<MDARevision>();

        if (listi == null) {
            return null;
        } else {

            Iterator<MDARevision> iter = listi.iterator();
            while (iter.hasNext()) {

                MDARevision element = iter.next();
                if (element.isAktiv()) {
                    newListi.add(element);
                }
            }
        }

        return newListi;

    } catch (Throwable th) {

        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    return null;

}

    /** Have to find advice in MDA information, if exists -> get root key info
     * 
     * @param advice
     * @return
     */
    public MDARootKeyInfo getMDARootKeyInfoForAdvice(Advice advice){
        LogHandler.debug("AdviceServerServices.getMDARootKeyInfoForAdvice()");
        
        MDARootKeyInfo rootKeyInfo = new MDARootKeyInfo();
        // Root für MDA im zuständigen Werk suchen...
        rootKeyInfo.fromAdvice(advice.getAdviceName(), advice.getAdviceId(), MesContext.instance().getWerkId());
        // The parent's header id is set to 0 before the lookup, after fromAdvice has filled in the
        // name, the id and the plant.
        rootKeyInfo.getParent().setHeaderId(0);

        try {
            List<MDARootKeyInfo> listi = ServiceLocator.getService(MdaService.class).mdaGetRootKeyByRootKeyInfo(
                    MesContext.instance().getSessionContext(), rootKeyInfo);

            // The found entry replaces the locally built key only when exactly one match comes
            // back. With zero or several matches, or after a failure, the caller gets the built
            // key back, so this method never returns null.
            if (listi != null && listi.size() == 1){
                rootKeyInfo = listi.get(0);
            }
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return rootKeyInfo;
    }

    /**
     * Returns the id captured in the constructor, not a fresh value from MesContext.
     */
    public long getPersId(){
        return persId;
    }
    
    /**
     * A violation of the GLO.ADVICE_UK1 constraint becomes a warning dialog, and no error is
     * reported for it. Everything else is reported as a server error. If the exception has no
     * cause, or the cause has no message, it is reported as a server error too.
     */
    private void resolveErrorCodes (ArtesRemoteException exception){
        LogHandler.debug("AdviceServerServices.resolveErrorCodes()");
        if (exception.getCause() != null && exception.getCause().getMessage() != null
                && exception.getCause().getMessage().contains("GLO.ADVICE_UK1")){
            // The dialog has no parent component; resource 74417 gives the message and 72811 the
            // title.
            JOptionPane.showMessageDialog(null, 
                res.getString(74417),
                res.getString(72811),
                JOptionPane.WARNING_MESSAGE);
            return;
        } else {
            MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
        }
    }
    
}
