/*
 * Client-side facade the service-report screens use to reach server services and the current
 * client context. Each server method takes the session context from MesContext and looks up
 * BasicService, AdminService or WorkorderService through ServiceLocator. It then passes its
 * arguments on and returns the server result. Any Throwable is logged and handed to
 * MesExceptionHandler as a server error, never rethrown; callers instead get a fallback value:
 * null, an empty string, false, or, for getChargeSnrForSnrExt, an empty list. The class keeps no
 * state of its own, so every value comes fresh from MesContext or the server on each call.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessagePosData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageStatusEnum;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

public class ServiceRepServices
{

    /**
     * The current person id; the update, abort, end and start methods send it to the server as the
     * acting person.
     */
    public long getPersId()
    {
        return MesContext.instance().getPersId();
    }

    public Frame getWorkplaceFrame()
    {
        return MesContext.instance().getFrame();
    }
    
    public String getCurrentUser()
    {
       // Concatenating with an empty string turns the user id into a String, and a null user id
       // would become the text "null".
       return "" + MesContext.instance().getUser().getPersStamm().getBdeUserid();
    }

    public Werk getWerkForWerkId(final long werkId)
    {
        LogHandler.debug("ServiceRepServices.getWerkForWerkId() " + werkId,new Object[0]);
        try
        {
            final Werk w = ServiceLocator.getService(BasicService.class).getWerkForWerkId(MesContext.instance().getSessionContext(), werkId);
            // The plant returned by the server goes through I18nTranslationCache.translate before
            // it is handed back; on failure the result is null.
            return I18nTranslationCache.translate(w);
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.getWerkForWerkId() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Fetches every person record and scans them in order for the first one whose persId matches.
     * For example, with ids 4, 7, 7 and userId 7, it returns the user id of the first 7. If the
     * list is null or empty, nothing matches, or the call fails, the result is an empty string.
     */
    public String getUserForUserId(final long userId)
    {
        LogHandler.debug("ServiceRepServices.getUserForUserId() " + userId,new Object[0]);
        String user = "";
        try
        {
            final List<PersStamm> ps = ServiceLocator.getService(BasicService.class).fetchAllPersStamm(MesContext.instance().getSessionContext());
            if (ps != null && ps.size() > 0)
            {
                for (int i = 0; i < ps.size(); i++)
                {
                    final PersStamm struct = ps.get(i);
                    if (struct.getPersId() == userId)
                    {
                        user = struct.getBdeUserid();
                        break;
                    }
                }
            }
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.getUserForUserId() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return user;
    }

    public String getWerkStringForWerkId(final long werkId)
    {
        LogHandler.debug("ServiceRepServices.getWerkStringForWerkId()",new Object[0]);
        // Relies on getWerkForWerkId returning null on failure, which leads to the empty-string
        // result below.
        final Werk w = getWerkForWerkId(werkId);
        if (w != null)
        {
            // Joins the external plant number and the plant name with " - ", for example "10" and
            // "Assembly" give "10 - Assembly".
            return w.getExtWerkNr() + " - " + w.getWerkBez(true);
        }
        return "";
    }

    /**
     * Passes every filter unchanged to AdminService.readServiceMessages; null signals failure,
     * which callers can tell apart from an empty result list.
     */
    public List<ServiceMessageData> getServiceRepSearchData(final String smNo, final String smDesc, final String partNo, final String partDesc,
            final String snrExt, final ServiceMessageStatusEnum status, final long aWerkId)
    {
        LogHandler.debug("ServiceRepServices.getServiceRepSearchData()",new Object[0]);
        try
        {
            final List<ServiceMessageData> smList = ServiceLocator.getService(AdminService.class).readServiceMessages(MesContext.instance().getSessionContext(),
                    smNo, smDesc, partNo, partDesc, snrExt, status, aWerkId);
            return smList;
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.getServiceRepSearchData() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Returns nothing, so a failed create is visible only through the exception handler, not to
     * the caller.
     */
    public void createServiceMessage(final ServiceMessageData smData)
    {
        LogHandler.error("ServiceRepServices.createServiceMessage()",new Object[0]);
        try
        {
            ServiceLocator.getService(AdminService.class).createServiceMessage(MesContext.instance().getSessionContext(), smData);
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.createServiceMessage() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
    
    /**
     * Returns true only when the server call returns without throwing.
     */
    public boolean createServiceMessagePos(final ServiceMessagePosData smPosData, final int skslVer)
    {
        LogHandler.error("ServiceRepServices.createServiceMessagePos()",new Object[0]);
        boolean result = false;
        try
        {
            ServiceLocator.getService(AdminService.class).createServiceMessagePos(MesContext.instance().getSessionContext(), smPosData, skslVer);
            result = true;
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.createServiceMessagePos() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

    /**
     * The text array is copied into an ArrayList because the server call takes a list. A null
     * array makes the loop throw, and that error is caught and reported like a server failure.
     */
    public void updateServiceMessage(final long smId, final String smDesc, final String[] txtArray)
    {
        LogHandler.error("ServiceRepServices.updateServiceMessage()",new Object[0]);
        try
        {
            final ArrayList<String> txtList = new ArrayList<String>();
            for(final String txt : txtArray)
            {
                txtList.add(txt);
            }
            ServiceLocator.getService(AdminService.class).updateServiceMessage(MesContext.instance().getSessionContext(), smId, smDesc, txtList, getPersId());
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.updateServiceMessage() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }


    /**
     * Works like updateServiceMessage but for a single position, again sending the current person
     * id as the editor.
     */
    public void updateServiceMessagePos(final long smPosId, final String smPosDesc, final String[] txtArray)
    {
        LogHandler.error("ServiceRepServices.updateServiceMessagePos()",new Object[0]);
        try
        {
            final ArrayList<String> txtList = new ArrayList<String>();
            for(final String txt : txtArray)
            {
                txtList.add(txt);
            }
            ServiceLocator.getService(AdminService.class).updateServiceMessagePos(MesContext.instance().getSessionContext(), smPosId, smPosDesc, txtList, getPersId());
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.updateServiceMessagePos() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Resolves a charge number to its VAuft through BasicService; returns null on failure.
     */
    public VAuft getChargeForChargeNo(final long chargeNo)
    {
        LogHandler.error("ServiceRepServices.getChargeForChargeNo()",new Object[0]);
        try
        {
            final VAuft vAuft = ServiceLocator.getService(BasicService.class).getVAuftbyChargeNr(MesContext.instance().getSessionContext(), chargeNo);
            return vAuft;
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.getChargeForChargeNo() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Reads all positions of one service message; returns null on failure.
     */
    public List<ServiceMessagePosData> readSMPosDataForSm(final long smId)
    {
        LogHandler.error("ServiceRepServices.readSMPosDataForSm()",new Object[0]);
        try
        {
            final List<ServiceMessagePosData> chargeSnrDol = ServiceLocator.getService(AdminService.class).readServiceMessagePoses(MesContext.instance().getSessionContext(), smId);
            return chargeSnrDol;
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.readSMPosDataForSm() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Sends the position id and the current person id; like endServiceMessagePos and
     * startServiceMessagePos, it reports failures but does not return them.
     */
    public void abortServiceMessagePos(final long smPosId)
    {
        LogHandler.error("ServiceRepServices.abortServiceMessagePos()",new Object[0]);
        try
        {
            ServiceLocator.getService(AdminService.class).abortServiceMessagePos(MesContext.instance().getSessionContext(), smPosId, getPersId());
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.abortServiceMessagePos() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Same pattern as abortServiceMessagePos, but calls endServiceMessagePos on the server.
     */
    public void endServiceMessagePos(final long smPosId)
    {
        LogHandler.error("ServiceRepServices.endServiceMessagePos()",new Object[0]);
        try
        {
            ServiceLocator.getService(AdminService.class).endServiceMessagePos(MesContext.instance().getSessionContext(), smPosId, getPersId());
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.endServiceMessagePos() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
    
    /**
     * Same pattern again, but calls startServiceMessagePos on the server.
     */
    public void startServiceMessagePos(final long smPosId)
    {
        LogHandler.error("ServiceRepServices.startServiceMessagePos()",new Object[0]);
        try
        {
            ServiceLocator.getService(AdminService.class).startServiceMessagePos(MesContext.instance().getSessionContext(), smPosId, getPersId());
        }
        catch (final Throwable th)
        {
           LogHandler.error("ServiceRepServices.startServiceMessagePos() failed!",new Object[0]);
           MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Searches repair work orders through WorkorderService using the text filters, the allowed
     * processing states and the given plant id; returns null on failure.
     */
    public List<BdeVAuftDO> readRepOrder(final String snrExt, final String partNo, final String workOrder, final String smNo, final String smPosNo, final List<BdeChargeDO.BEASTATUS> beaStates, final long aWerkId)
    {
        LogHandler.error("ServiceRepServices.readRepOrder()",new Object[0]);
        try
        {
            final List<BdeVAuftDO> vAuftList = ServiceLocator.getService(WorkorderService.class).readRepairWorkorder(MesContext.instance().getSessionContext(), snrExt, partNo, workOrder, smNo, smPosNo, beaStates, aWerkId);
            return vAuftList;
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.readRepOrder() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * The acting person is read from MesContext directly, which gives the same value as getPersId;
     * returns null on failure.
     */
    public BdeVAuftDO createRepWorkOrderForPart(final long objectId, final String repOrderNo)
    {
        LogHandler.error("ServiceRepServices.createRepWorkOrderForPart()",new Object[0]);
        try
        {
            final BdeVAuftDO wo = ServiceLocator.getService(WorkorderService.class).createRepairWorkorder(MesContext.instance().getSessionContext(), objectId, repOrderNo, MesContext.instance().getPersId());
            return wo;
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.createRepWorkOrderForPart() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Unlike the search methods, which take a plant id argument, this limits the lookup to the
     * current plant from MesContext.
     */
    public List<GloAdisDO> getPartForPartNo(final String partNo)
    {
        LogHandler.error("ServiceRepServices.getPartForPartNo()",new Object[0]);
        try
        {
            final List<GloAdisDO> adisDo = ServiceLocator.getService(AdminService.class).readProductsForPartNo(MesContext.instance().getSessionContext(), partNo,
                    MesContext.instance().getWerkId());
            return adisDo;
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.getPartForPartNo() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Loads a single article by object id; returns null on failure.
     */
    public GloAdisDO getPartForObjectId(final long objectId)
    {
        LogHandler.error("ServiceRepServices.getPartForObjectId()",new Object[0]);
        try
        {
            final GloAdisDO adisDo = ServiceLocator.getService(AdminService.class).getArticle(MesContext.instance().getSessionContext(), objectId);
            return adisDo;
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.getPartForObjectId() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Limits results to the current plant from MesContext. Unlike the other lookups, it returns an
     * empty ArrayList on failure instead of null, so callers can load the result into a table
     * without a null check.
     */
    public List<GloChargeSnrWithBdeChargeJoinObject> getChargeSnrForSnrExt(final String snrExt)
    {
        LogHandler.error("ServiceRepServices.getChargeSnrForSnrExt()",new Object[0]);
        try
        {
            final List<GloChargeSnrWithBdeChargeJoinObject> chargeSnr = ServiceLocator.getService(AdminService.class).readChargeSnr(MesContext.instance().getSessionContext(), snrExt, MesContext.instance().getWerkId());
            return chargeSnr;
        }
        catch (final Throwable th)
        {
            LogHandler.error("ServiceRepServices.getChargeSnrForSnrExt() failed!",new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return new ArrayList<GloChargeSnrWithBdeChargeJoinObject>();
        }
    }
}
