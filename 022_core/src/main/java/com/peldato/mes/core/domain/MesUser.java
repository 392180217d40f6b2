/*
 * Holds a user's personnel record, kst, team and werk entities, plus a permission set filled from
 * that personnel record. It is Serializable with a fixed serialVersionUID, so serializing it also
 * requires the referenced entity and permission objects to be serializable.
 */
package com.peldato.mes.core.domain;

import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.util.constants.UserPermission;

import java.io.Serializable;

public class MesUser implements Serializable{

	private BdePersStammDO persStamm;
	private BdeKstDO kst;
	private BdeTeamDO team;
	private BdeWerkDO werk;
	private UserPermission permissions = new UserPermission();

	private static final long serialVersionUID = 4909343929850113898L;

	/**
	 * persStamm must be non-null because its getters are called before kst, team and werk are
	 * stored. The eight permission values go into slots 0 to 7 in the order shown, and
	 * hasPermission relies on that slot numbering.
	 */
	public void initialize(BdePersStammDO persStamm, BdeKstDO kst, BdeTeamDO team, BdeWerkDO werk) {
		this.persStamm = persStamm;
		permissions.setPermission(0, persStamm.getAdmBerechtigung());
		permissions.setPermission(1, persStamm.getTrBerechtigung());
		permissions.setPermission(2, persStamm.getBerechtigung());
		permissions.setPermission(3, persStamm.getMlBerechtigung());
		permissions.setPermission(4, persStamm.getBerechtigung4());
		permissions.setPermission(5, persStamm.getArchivPermission());
		permissions.setPermission(6, persStamm.getApsPermission());
		permissions.setPermission(7, persStamm.getPermission7());
		this.kst = kst;
		this.team = team;
		this.werk = werk;
	}

	public BdePersStammDO getPersStamm() {
		return persStamm;
	}

	public BdeKstDO getKst() {
		return kst;
	}

	public BdeTeamDO getTeam() {
		return team;
	}

	public BdeWerkDO getWerk() {
		return werk;
	}

	public UserPermission getPermissions() {
		return permissions;
	}

	public boolean hasPermission(int permission){
		return permissions.hasPermission(permission);
	}

	/**
	 * This calls through persStamm, so calling it before initialize throws a NullPointerException.
	 */
	public boolean isItacAdmin(){
		return PersStamm.isItacAdmin(persStamm.getBdeUserid());
	}
}
