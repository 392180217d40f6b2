package com.peldato.mes.pm.pfdc.presentation.model;

import com.peldato.mes.core.domain.mig.BasTeam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bean that represents EasyWorks Teams.
 */
public class Team implements Comparable<Team> {

    private BasTeam basTeam;
    private long teamId;
    private List<Person> teamMembers;

    /**
     * initializes new team bean.
     * 
     * @param basTeam
     *            the underlying team data
     */
    public Team(BasTeam basTeam) {
        super();
        // teamId is copied once, while getTeamId reads basTeam, so equality and hashing keep the
        // id from construction time.
        teamId = basTeam.teamId;
        this.basTeam = basTeam;
        this.teamMembers = new ArrayList<Person>();
    }

    /**
     * @return the teamId
     */
    public long getTeamId() {
        return basTeam.teamId;
    }

    /**
     * @return the teamName
     */
    public String getTeamName() {
        return basTeam.teamCode;
    }

    /**
     * @return the isOwnTeam
     */
    public boolean isOwnTeam() {
        return basTeam.isOwnTeam;
    }

    /**
     * Adds a team member and keeps the members sorted.
     * 
     * @param person
     *            the team member to add
     * @return true if the member was added
     */
    public boolean addTeamMember(Person person) {
        // The whole list is re-sorted on each add, so Person must be Comparable; duplicates are
        // not rejected.
        boolean result = teamMembers.add(person);
        Collections.sort(teamMembers);
        return result;
    }

    /**
     * @return the teamMembers
     */
    public List<Person> getTeamMembers() {
        return teamMembers;
    }

    /**
     * Equality and hash use only the team id, while compareTo uses the team name, so two different
     * teams with the same name compare as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (teamId ^ (teamId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Team other = (Team) obj;
        if (teamId != other.teamId) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Team team2) {
        if (null == team2) {
            return 1;
        }

        String teamName1 = getTeamName();
        String teamName2 = team2.getTeamName();

        // Teams without a name sort first, and a null team sorts before any team.
        if (null == teamName1) {
            if (null == teamName2) {
                return 0;
            }
            return -1;
        }
        if (null == teamName2) {
            return 1;
        }

        return teamName1.compareTo(teamName2);
    }

}
