package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.entity.GloPmLogWithGloPmRefAndBdeKastJoinObject;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefHistDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.masterdata.domain.AdisAdisPmData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.Module;
import com.peldato.resource.ResourceException;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;
import java.util.List;

/**
 * Service class for equipment administration.
 * 
 */
public class EquipAdminServerServices
{

	// Member variables

	private List<PersStamm> persStammList;
	/**
	 * Parent frame for the error dialogs shown by every failing call.
	 */
	private Frame workFrame;

	/**
	 * Creates a service object.
	 */
	public EquipAdminServerServices(Frame workFrame)
	{

		LogHandler.debug("Calling EquipAdminServerServices");

		this.workFrame = workFrame;

	}

	/**
	 * Access to the admin service.
	 * 
	 * @return the admin service
	 */
	AdminService adminService() throws LookupException
	{

		// Looked up on every call; nothing is cached.
		return ServiceLocator.getService(AdminService.class);

	}

	/**
	 * Access to the basic service.
	 * 
	 * @return the basic service
	 */
	BasicService basicService() throws LookupException
	{

		return ServiceLocator.getService(BasicService.class);

	}

	/**
	 * Get the AdisPmData corresponding to the reference Id.
	 * 
	 * @param refId
	 *            the AdisPm reference ID
	 * @return pmData
	 */
	public AdisAdisPmData getAdisPmForObjectId(long refId)
	{

		LogHandler.debug("EquipServerServices.getAdisPmForObjectId() " + refId);

		try
		{
			// Every server call here reports failures to the user through the work frame and
			// returns null or false instead of throwing, so callers must check the result.
			AdisAdisPmData dol = adminService().getPartPm(MesContext.instance().getSessionContext(), refId);
			return dol;
		} catch (Throwable th)
		{
			LogHandler.error("EquipAdminServerServices.getAdisPmForObjectId() failed: " + th);
			MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
			// Null here means the call failed; the error has already been shown.
			return null;
		}

	}

	/**
	 * Get the ArtGrpData corresponding to the reference Id.
	 * 
	 * @param artGrpId
	 *            the part group reference ID
	 * @return the part group
	 */
	public GloArtgrpDO getArtGrpForArtGrpId(long artGrpId)
	{

		LogHandler.debug("EquipServerServices.getArtGrpForArtGrpId() " + artGrpId);

		try
		{
			GloArtgrpDO dol = adminService().getPartGroup(MesContext.instance().getSessionContext(), artGrpId);
			return dol;
		} catch (Throwable th)
		{
			LogHandler.error("EquipAdminServerServices.getArtGrpForArtGrpId() failed: " + th);
			MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
			return null;
		}

	}

	/**
	 * Get data objects for the whole history of a measuring equipment.
	 * 
	 * @param pmId
	 *            the reference id for the measuring equipment
	 * @return the PmHistory
	 */
	public List<GloPmRefHistDO> getPmHistForPmId(long pmId)
	{

		LogHandler.debug("EquipServerServices.getPmHistForPmId() " + pmId);

		try
		{
			List<GloPmRefHistDO> dol = adminService().getEquipmentHist(MesContext.instance().getSessionContext(), pmId);
			return dol;
		} catch (Throwable th)
		{
			LogHandler.error("EquipAdminServerServices.getPmHistForPmId() failed: " + th);
			MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
			return null;
		}

	}

	/**
	 * @return all existing persStamm
	 */

	public List<PersStamm> getPersStamm()
	{
		if (persStammList == null)
		{
			try
			{
				persStammList = basicService().fetchAllPersStamm(MesContext.instance().getSessionContext());
			} catch (Throwable th)
			{
				LogHandler.error("EquipAdminServerServices.getPersStamm() failed: " + th);
				MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
			}
		}
		// Returns null when the first fetch failed and no earlier fetch succeeded.
		return persStammList;
	}

	/**
	 * Changes the information on a measuring equipment.
	 * 
	 * @param pmRef
	 *            measuring equipment to be updated
	 * @param changeComment
	 *            comment of the change
	 * @param infoTxtList
	 *            info text do list
	 */
	public void updatePm(GloPmRefDO pmRef, String changeComment, List<String> infoTxtList)
	{

		LogHandler.debug("EquipAdminServerServices.updatePm()");

		try
		{
			int ret = adminService().updateEquipment(MesContext.instance().getSessionContext(), pmRef, MesContext.instance().getPersId(), changeComment,
					infoTxtList);
			// A nonzero return code is a failure; it is turned into a ResourceException so it
			// reaches the same handler as a thrown error.
			if (ret != 0)
			{
				throw new ResourceException(Module.ADM, ret);
			}
		} catch (Throwable th)
		{
			LogHandler.error("EquipAdminServerServices.updatePm() failed: " + th);
			MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
		}

	}

	/**
	 * Inserts a measuring equipment.
	 * 
	 * @param pmRef
	 *            measuring equipment to be inserted
	 * @param infoTxtList
	 *            info text list
	 * @return inserted true/false
	 */
	public boolean insertPm(GloPmRefDO pmRef, List<String> infoTxtList)
	{

		LogHandler.debug("EquipAdminServerServices.insertPm()");

		try
		{
			adminService().insertEquipment(MesContext.instance().getSessionContext(), pmRef, infoTxtList);
			// True only when insertEquipment returned without throwing.
			return true;
		} catch (Throwable th)
		{
			LogHandler.error("EquipAdminServerServices.insertPm() failed: " + th);
			MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
			return false;
		}

	}

	/**
	 * Save equipment group.
	 * 
	 * @param equipmentGroup
	 *            equipment group to save
	 * @return <code>true</code> if the equipment group was successfully created
	 *         or updated.
	 */
	public boolean saveEquipmentGroup(final GloEquGrpDO equipmentGroup)
	{

		LogHandler.debug("EquipAdminServerServices.saveEquipmentGroup()");

		try
		{

			adminService().createOrUpdateEquipmentGroup(MesContext.instance().getSessionContext(), equipmentGroup);
			return true;
		} catch (Throwable th)
		{
			LogHandler.error("EquipAdminServerServices.saveEquipmentGroup() failed: " + th);
			MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
			return false;
		}

	}

	/**
	 * Insert/update equipment pmType.
	 * 
	 * @param equipmentType
	 *            pm type to save
	 * @return <code>true</code> if the pm type was successfully created or
	 *         updated.
	 */
	public boolean saveEquipmentPmType(final GloPmTypeDO equipmentType)
	{

		LogHandler.debug("EquipAdminServerServices.saveEquipmentPmType()");
		try
		{
			adminService().createOrUpdateEquipmentType(MesContext.instance().getSessionContext(), equipmentType);
			return true;
		} catch (Throwable th)
		{
			LogHandler.error("EquipAdminServerServices.saveEquipmentPmType() failed: " + th);
			MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
			return false;
		}

	}

	/**
	 * Returns the pair (measuring equipment, parking space) for a measuring
	 * equipment.
	 * 
	 * @param pmId
	 *            Measuring equipment to filter for
	 * @return JoinResult
	 */
	public List<GloPmLogWithGloPmRefAndBdeKastJoinObject> getEquipmentSetup(long pmId, boolean ueb)
	{
		LogHandler.debug("EquipAdminServerServices.getEquipmentSetup() " + pmId + ", current: " + ueb);
		try
		{
			// The ueb flag is passed through unchanged and is logged as "current".
			List<GloPmLogWithGloPmRefAndBdeKastJoinObject> setupList = adminService().readEquipmentSetUp(MesContext.instance().getSessionContext(), pmId, ueb);
			return setupList;
		} catch (Throwable th)
		{
			LogHandler.error("EquipAdminServerServices.getEquipmentSetup() failed: " + th);
			MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
		}
		return null;
	}

	public GloPmRefDO getPmRefForPmId(GloPmRefDO pmRefDO)
	{
		try
		{
			// A null join means the server had no newer record, so the caller's own object is
			// returned unchanged.
			GloPmRefWithGloAdisAndGloArtGrpJoinObject join = adminService().getEquipmentForPmId(MesContext.instance().getSessionContext(), pmRefDO.getPmId());
			if (join == null)
			{
				return pmRefDO;
			} else
			{
				return join.getGloPmRefDO();
			}
		} catch (Throwable th)
		{
			LogHandler.error("EquipAdminServerServices.getEquipmentForPmId() failed: " + th);
			MesExceptionHandler.processThrowable(workFrame, th, ExceptionSource.SERVER);
		}
		// On failure the caller gets back the object it passed in, never null.
		return pmRefDO;
	}
}
