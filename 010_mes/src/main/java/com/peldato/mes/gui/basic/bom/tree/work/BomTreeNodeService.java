package com.peldato.mes.gui.basic.bom.tree.work;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.MatChargeComp;
import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Service-Class for the BomTree-Nodes.
 */
public class BomTreeNodeService {

    /** Module name for logging purposes. */
    private static final String MODULE_NAME = "BomTreeNodeService";

    /**
     * The service is looked up on every call rather than cached; a failed lookup throws
     * LookupException, which the callers catch as a Throwable.
     */
    private AdminService getAdminServices() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * Looks up the TR service, which is used only for the merge hierarchy.
     */
    private TrService getEWServices() throws LookupException {
        return ServiceLocator.getService(TrService.class);
    }

    /**
    * Handles exceptions.
    *
    * @param ex  the exception.
    * @param FUNC_NAME the currently executing function name for logging purposes.
    */
    private void handleException(final Exception ex, final String FUNC_NAME) {
        LogHandler.error(MODULE_NAME + "." + FUNC_NAME + " finished with exception: ", ex);
        MesOptionPane.showExceptionDialog(MesContext.instance().getFrame(), ex);
    }

    /**
     * Gibt die Chargenkomponenten einer Seriennr zu einer Komponentengruppe zurück.
     *
     * @param snrIDs    Serial numbers.
     * @param snrType   serial number search type
     * @param objectID  the Artikelnr
     * @param stkStg    the Stk_stg
     * @param komponentID  the komponenten-ID
     * @param compName the component name
     * @param compART  the component ART
     *
     * @return The Chargenkomponenten-List
     */
    public MatChargeComp[] getMatChargeComp(
            final long[] snrIDs, final String snrType,
            final long objectID, final long stkStg, final long komponentID,
            final String compName, final int compART) {
        
        // Results from several serial numbers are gathered into one array.
        final String FUNC_NAME = "getMatChargeComp()";
        LogHandler.debug("Starting " + MODULE_NAME + "." + FUNC_NAME + "!");

        final List<MatChargeComp> resList = new ArrayList<>();
        
        try {
            // A null snrIDs throws here, inside the try block, so it is handled as a server error
            // and the method returns null.
            for (int i=0; i<snrIDs.length; i++) {
                // Service call
                final MatChargeComp[] ret = getAdminServices().getMatChargeComp(
                    MesContext.instance().getSessionContext(),
                    snrIDs[i], snrType, String.valueOf(komponentID), compName);
                
                // Filter unassembled results (except of last snr)
                // which has no history
                for (int j=0; j<ret.length; j++) {
                    // A row is kept if anlauf >= 0 or kap_id != 0. For the last serial number in
                    // the array, every row is kept. With snrIDs {A, B}, rows for A that have
                    // anlauf < 0 and kap_id == 0 are dropped, but all rows for B are kept.
                    if (ret[j].anlauf >= 0 || ret[j].kap_id != 0 || i == snrIDs.length-1) {
                        resList.add(ret[j]);
                    }
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // This method returns null on failure, unlike the other methods here, which return an
            // empty array. Callers must check for null.
            return null;
        }
        
        // Result order follows snrIDs order, and within each serial number the order the service
        // returned.
        final MatChargeComp[] ret = new MatChargeComp[resList.size()];
        resList.toArray(ret);
        
        LogHandler.debug("Finished " + MODULE_NAME + "." + FUNC_NAME + "!");
        return ret;
    }

    /**
     * Gibt die Komponentengruppe für einen Artikel zurück.
     *
     * @param objectID   the Artikelnr
     * @param stkStg     the Stk_stg
     * @param bomType    the BomType
     * @param chargeNr   the ChargeNr
     *
     * @return The SkslGrpData
     */
    public SkslGrpData[] getSkslDispoData(
            final long objectID, final long stkStg, final BdeWdupRefDO.APTYP bomType, final long chargeNr) {
        
        final String FUNC_NAME = "getSkslDispoData()";
        LogHandler.debug("Starting " + MODULE_NAME + "." + FUNC_NAME + "!");

        // Stays null if the service itself returns null. Only an exception produces the empty
        // array.
        SkslGrpData[] ret = null;
        
        try {
            // Service call
            ret = getAdminServices().getSkslDispoData(
                MesContext.instance().getSessionContext(),
                objectID, stkStg, bomType, chargeNr);
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // The error has already been reported, so an empty array lets the tree show no groups
            // instead of failing.
            return new SkslGrpData[0];
        }
        
        LogHandler.debug("Finished " + MODULE_NAME + "." + FUNC_NAME + "!");
        return ret;
    }

    /**
     * Gibt die Komponentenpositionen für ein Stückliste zurück.
     *
     * @param skslGrpData   the SkslGrpData
     * @param headerInfo    the HeaderInfo
     *
     * @return The AdmSkslData-List
     */
    public AdmSkslData[] getSkslGrpPosData(final SkslGrpData skslGrpData, final StkHeaderInfo headerInfo) {
        final String FUNC_NAME = "getSkslGrpPosData()";
        LogHandler.debug("Starting " + MODULE_NAME + "." + FUNC_NAME + "!");

        AdmSkslData[] ret = null;
        
        // A null headerInfo throws inside the try block and ends in the empty array.
        try {
            // Service call
            ret = getAdminServices().admGetSkslGrpPosData(
                MesContext.instance().getSessionContext(),
                skslGrpData, headerInfo.stk_stg, headerInfo.chargeId, headerInfo.bomType);
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return new AdmSkslData[0];
        }

        LogHandler.debug("Finished " + MODULE_NAME + "." + FUNC_NAME + "!");
        return ret;
    }

    /**
     * Ruft alle Stücklistenkopfdaten für die Serialnummern ab.
     *
     * @param objectID   the objectID
     * @param stkVers    the StkVers
     * @param fart       the FArt
     * @param snrIDs     the SnrIDs
     * @param snrType    serial number search type
     *
     * @return The StkHeaderInfo
     */
    public StkHeaderInfo[] getStkHeaderInfoForSnr(final long objectID, final int stkVers, final int fart,
            final long[] snrIDs, final String snrType) {

        final String FUNC_NAME = "getStkHeaderInfoForSnr()";
        LogHandler.debug("Starting " + MODULE_NAME + "." + FUNC_NAME + "!");

        StkHeaderInfo[] ret = null;
        
        try {
            // Service call
            ret = getAdminServices().getStkHeaderInfoForSnr(
                MesContext.instance().getSessionContext(),
                objectID, stkVers, fart, snrIDs);
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return new StkHeaderInfo[0];
        }

        LogHandler.debug("Finished " + MODULE_NAME + "." + FUNC_NAME + "!");
        return ret;
    }

    /**
     * Ruft den Stücklistenkopf für die Seriennr ab.
     *
     * @param snrExt   the SNR
     *
     * @return The StkHeaderInfo
     */
    public StkHeaderInfo[] getMasterStkHeaderInfoForSnr(final String snrExt) {
        final String FUNC_NAME = "getMasterStkHeaderInfoForSnr()";
        LogHandler.debug("Starting " + MODULE_NAME + "." + FUNC_NAME + "!");

        StkHeaderInfo[] ret = null;
        
        try {
            // Service call
            ret = getAdminServices().getMasterStkHeaderInfoForSnr(
                    MesContext.instance().getSessionContext(),
                    MesContext.instance().getWerkId(), snrExt);
                
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return new StkHeaderInfo[0];
        }

        LogHandler.debug("Finished " + MODULE_NAME + "." + FUNC_NAME + "!");
        return ret;
    }

    /**
     * Ruft die Merge-Hierarchie für die Seriennr ab.
     *
     * @param snrExt   the SNR
     *
     * @return The TrMergePartsData
     */
    public TrMergePartsData[] getMergeHierarchie(final String snrExt) {
        final String FUNC_NAME = "getMergeHierarchie()";
        LogHandler.debug("Starting " + MODULE_NAME + "." + FUNC_NAME + "!");

        // Starts as an empty array, but a null returned by the service is still passed through to
        // the caller.
        TrMergePartsData[] data = new TrMergePartsData[0];

        try {
            // Service call
            data = getEWServices().trGetMergeParts(
                MesContext.instance().getSessionContext(), snrExt, MesContext.instance().getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return new TrMergePartsData[0];
        }

        LogHandler.debug("Finished " + MODULE_NAME + "." + FUNC_NAME + "!");
        return data;
    }
}
