/*
 * Filters tree node data so that lines (Linie values) appear only when the logged-in user may see
 * them; every other value is accepted. A user passes for all lines with the select-all-lines
 * permission, or when the plant configuration switch for line authorisation is absent or off.
 * Otherwise a line passes only if it is among the team's line assignments. These are read from the
 * person service once per person id and kept in a static map until refresh clears it.
 */
package com.peldato.mes.gui.tree;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.tree.GuiTreeNodeData;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.machinery.domain.entity.LineTeamJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.util.constants.UserPermission;

import java.util.HashMap;
import java.util.List;

public class UserKapAutoFilter implements Filter<Object> {
	// userKapMap caches the line assignments of the current team per person
	private static HashMap<Long, List<LineTeamJoinObject>> userKapMap = new HashMap<Long, List<LineTeamJoinObject>>();

	static PersonService personService() throws LookupException {
		return ServiceLocator.getService(PersonService.class);
	}

	MesConfigService mesConfigService() throws LookupException {
		return ServiceLocator.getService(MesConfigService.class);
	}

	/**
	 * Values that are not GuiTreeNodeData, or whose user value is not a Linie, are accepted
	 * unchanged.
	 */
	public boolean accept(Object value) {
		Object uservalue = null;
		if (value instanceof GuiTreeNodeData) {
			uservalue = ((GuiTreeNodeData) value).getUserValue();
		}
		if (!(uservalue instanceof Linie)) {
			return true;
		}
		long lineId = ((Linie) uservalue).linieId;
		return accept(lineId);
	}

	public boolean accept(long lineId) {
		if (MesContext.instance().hasPermission(
				UserPermission.BDE_SELECT_ALL_LINES))
			return true;
		// If reading the config item fails, the error is reported and the check goes on with the
		// assignment list instead of accepting.
		try {
			PlantConfigItem item = mesConfigService()
					.getPlantConfigItem(
							MesContext.instance().getSessionContext(),
							PlantConfigCodeEnum.CHECK_LINE_USER_AUTHORIZATION
									.getCode(),
							MesContext.instance().getWerkId());
			if (item == null)
				return true;
			if (item.getBooleanValue(false) == false)
				return true;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		// A null list, as after a failed load, rejects every line.
		List<LineTeamJoinObject> listo = getKapListForPersId(MesContext
				.instance().getPersId());
		if (listo != null)
			for (LineTeamJoinObject lineTeamJoinObject : listo) {
				if (lineTeamJoinObject.getLineId().longValue() == lineId)
					return true;
			}
		return false;
	}

	/**
	 * Removes the internally cached data; the cache is filled again from the server on the next access.
	 */
	public static void refresh() {
		userKapMap.clear();
	}

	/**
	 * The list is read for the team of the current session user and stored under the given persId.
	 * A failed read returns null and stores nothing, so the next call tries again.
	 */
	public static List<LineTeamJoinObject> getKapListForPersId(long persId) {
		List<LineTeamJoinObject> listo = userKapMap.get(persId);
		if (listo == null) {
			try {
				listo = personService().readLineAssignmentsForTeam(
								MesContext.instance().getSessionContext(),
								MesContext.instance().getUser().getPersStamm()
										.getTeamId());
				userKapMap.put(persId, listo);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th,
						ExceptionSource.SERVER);
				return null;
			}
		}
		return listo;
	}

}
