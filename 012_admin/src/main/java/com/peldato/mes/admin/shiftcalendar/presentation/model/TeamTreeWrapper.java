/*
 * Wraps a team for display in a tree, where toString renders it as "number - designation", such as
 * "3 - Early".
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.BdeTeamDO;

public class TeamTreeWrapper {

	private BdeTeamDO team;

	public TeamTreeWrapper(BdeTeamDO team) {
		this.team = team;
	}

	public BdeTeamDO getTeam() {
		return team;
	}

	@Override
	public String toString() {
		return String.format("%s - %s", team.getTeamNr(), team.getTeamBez(true));
	}
}
