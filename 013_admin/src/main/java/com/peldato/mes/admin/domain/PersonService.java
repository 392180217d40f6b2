/*
 * Declares the person and team administration service contract. The login methods hand out an
 * ItacSessionContext. getSessionContext turns that into the ItacMesSessionContext that nearly
 * every other method takes as its first argument; changePassword is the one mutator that needs no
 * context. The remaining methods read and change person records, teams and their KST links,
 * validity periods, responsible persons, Kommunikation entries, skills, user groups and permission
 * groups. Most writing methods take a history id and often a reason string alongside the data.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihap.AuthToken;
import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.core.domain.entity.BdePermissionUserGrpDO;
import com.peldato.mes.core.domain.entity.BdePersKennzDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdePersStammHistDO;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstWithBdeKstJoinObject;
import com.peldato.mes.core.domain.entity.BdeTeamTxtDO;
import com.peldato.mes.core.domain.entity.BdeTeamValidityDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject;
import com.peldato.mes.core.domain.entity.BdeUserGroupCapacityDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupHistDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupMemberHistDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO;
import com.peldato.mes.core.domain.entity.BdeUserSkillDO;
import com.peldato.mes.core.domain.entity.BdeUserwerkDO;
import com.peldato.mes.core.domain.mig.LineUserPresence;
import com.peldato.mes.core.domain.mig.dataobjects.bde.UsergroupAssignment;
import com.peldato.mes.core.machinery.domain.entity.LineTeamJoinObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.container.ItacSessionContext;
import com.peldato.util.text.Password;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The annotation ties this interface to the "/admin" url context and the "/person/service" service
 * name. ReportAdministrationService and SnrPoolService use the same "/admin" context and differ
 * only in the service name.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/person/service")
public interface PersonService {

    /**
     * @param userName
     * @param pwd
     *            password
     * @param language
     *            ISO 639 I18N-string
     * @return sessionContext - containing messages dictionary
     * @throws ItacMesException
     */
    @AuthToken(reset = true)
    ItacSessionContext login(String userName, Password pwd, String language) throws ItacMesException;

    /**
     * Login as station (automatically determines permissions from BDE_STATION_PROP - table)
     *
     * @param stationId
     * @param terminalIP
     * @return itacSessionContext
     * @throws ItacMesException
     */
    @AuthToken(reset = true)
    ItacSessionContext loginStation(String stationId, String terminalIP) throws ItacMesException;

    /**
     * Login as station (automatically determines permissions BDE_STATION_PROP - table)
     *
     * @param userName
     * @param pwd
     * @param terminalIP
     * @param password
     * @param language
     * @return itacSessionContext
     * @throws ItacMesException
     */
    @AuthToken(reset = true)
    ItacSessionContext loginStation(final String userName, final String pwd, final String terminalIP, final Password password,
            final String language) throws ItacMesException;

    /**
     * Explicit logout, normally logout does nothing if service is neither used as ejb nor ws
     *
     * @param sessionContext
     * @throws ItacMesException
     */
    @AuthToken(reset = true)
    void logout(ItacSessionContext sessionContext) throws ItacMesException;

    /**
     *
     * @param sessionContext
     * @return current user context ({@link ItacMesSessionContext})
     */
    ItacMesSessionContext getSessionContext(final ItacSessionContext sessionContext) throws ItacMesException;

    /**
     * Takes the already resolved ItacMesSessionContext rather than the raw ItacSessionContext. It
     * declares no checked exception, so any failure reaches the caller as an unchecked exception.
     */
    MesUser getMesUser(ItacMesSessionContext sessionContext);

    /**
     * Checks password - like login without creating session
     *
     * @param sessionContext
     * @param userName
     * @param password
     * @return true if valid
     */
    boolean checkPassword(final ItacMesSessionContext sessionContext, final String userName, final Password password);

    /**
     *
     * Reset password (administration)
     *
     * @param sessionContext
     * @param userName
     * @param pwd
     * @throws ItacMesException
     */
    void resetPassword(ItacMesSessionContext sessionContext, String userName, Password pwd) throws ItacMesException;

    /**
     * user change their password
     *
     * @param userName
     * @param oldPwd
     * @param newPwd
     * @throws ItacMesException
     */
    void changePassword(String userName, Password oldPwd, Password newPwd) throws ItacMesException;

    @Deprecated
    Map<String, String> getPropStrings(final ItacMesSessionContext sessionContext);

    /**
     *
     * @param sessionContext
     * @param persId
     * @return BdePersStammDO with given persId
     */
    BdePersStammDO getBdePersStammForId(final ItacMesSessionContext sessionContext, final Long persId) throws ItacMesException;

    /**
     * *
     *
     * @param sessionContext
     * @param lineId
     * @param teamId
     * @throws ItacMesException
     */
    void assignTeamToLine(ItacMesSessionContext sessionContext, long lineId, long teamId) throws ItacMesException;

    /**
     *
     * *
     *
     * @param sessionContext
     * @param lineIds
     * @param teamId
     * @throws ItacMesException
     */
    void assignTeamToLines(ItacMesSessionContext sessionContext, long teamId, long[] lineIds) throws ItacMesException;

    /**
     *
     * @param sessionContext
     *            cannot be null
     * @param lineId
     * @param teamId
     */
    void removeTeamFromLine(ItacMesSessionContext sessionContext, long teamId, long lineId);

    /**
     *
     * @param sessionContext
     *            cannot be null
     * @param lineArr
     * @param teamId
     */
    void removeTeamFromLines(ItacMesSessionContext sessionContext, long teamId, long[] lineArr);

    /**
     *
     * @param sessionContext
     * @param teamId
     * @return list with all lines (lineName, lineId, assigned yes/no) for specified team
     */
    List<LineTeamJoinObject> readLineAssignmentsForTeam(ItacMesSessionContext sessionContext, long teamId)
            throws ItacMesException;

    /**
     * Takes a primitive long persId, where getBdePersStammForId takes a boxed Long. It returns a
     * list, so callers must handle zero, one or several person records.
     */
    List<BdePersStammDO> readAllPermittedPersStammByPersId(final ItacMesSessionContext sc, final long persId);

    /**
     *
     * @param sc
     * @param lineIds
     *            must not be null!
     * @param dateFrom
     *            null for "not later than 00:00:00 today"
     * @param dateTo
     *            null for "not later than 23:59:59 today"
     * @return {@link LineUserPresence}-List
     */
    List<LineUserPresence> readUserPresences(final ItacMesSessionContext sc, final long[] lineIds, final Date dateFrom, final Date dateTo);

    /**
     * All ids are boxed Long and all times are Date, so the signature does not forbid null for any
     * of them. The shift start, shift end and pause time are passed separately from
     * assignmentDate, so the caller supplies the whole shift window explicitly.
     */
    void updateUserPresence(ItacMesSessionContext sc, Long userId, Long lineId, Date assignmentDate, Date shiftStart,
            Date shiftEnd, Date presencePauseTime, Long fulfillmentCode);

    /**
     *
     * @param sessionContext
     * @param persId
     * @return BdeTeamVerantDO-List with persId
     */
    List<BdeTeamVerantDO> readTeamVerantForPersId(final ItacMesSessionContext sessionContext, final long persId);

    /**
     * Returns teams with no plant filter at all; getBdeTeamForPlant is the plant-narrowed form.
     */
    List<BdeTeamDO> getBdeTeamAll(final ItacMesSessionContext sessionContext);

    /**
     * Filters by plantId like a plain plant lookup; the extra onlyPermitted flag is the only added
     * switch.
     */
    List<BdeTeamDO> getBdeTeamForPlant(final ItacMesSessionContext sessionContext, final long plantId, final boolean onlyPermitted);

    /**
     * Returns a single BdeTeamDO for a primitive teamId. The signature does not say whether an
     * unknown id yields null or an exception, so callers should be ready for a null result.
     */
    BdeTeamDO getBdeTeamForId(final ItacMesSessionContext sessionContext, final long teamId);

    /**
     *
     * @param sc
     *            - {@link ItacMesSessionContext} must not be null
     * @param name
     *            - name of the team
     * @param description
     *            - description of the team
     * @param teamType
     *            - teamType character of following characters 'M','F','F','P','W','Q','L' and '~'
     * @param active
     *            - active flag
     * @param plantId
     *            - id of the plant, of which all teams are determined
     * @return
     */
    List<BdeTeamDO> getBdeTeam(final ItacMesSessionContext sc, final String name, final String description,
            final char teamType, final Boolean active, final long plantId);

    /**
     * creates new {@BdeTeamDO} in the Db
     * and creates beside {@BdeTeamTxtDO}-objects based on the description and remark texts given as list
     *
     * @param sc
     * @param team
     * @param descriptionAndRemark
     * @throws ItacMesException
     */
    void createBdeTeam(ItacMesSessionContext sc, BdeTeamDO team, List<String> descriptionAndRemark)
            throws ItacMesException;

    /**
     * updates the db representation of the given {@BdeTeamDO}-Object
     * in case of changes in the description or remark it deletes the old txt if it exists
     * and creates for each txt new {@BdeTeamTxtDO}-objects
     *
     * changed values are reported in table-history
     *
     * @param sc
     * @param team
     * @param histId
     * @param reason
     * @param descriptionAndRemark
     * @throws ItacMesException
     */
    void updateBdeTeam(ItacMesSessionContext sc, BdeTeamDO team, long histId, String reason,
            List<String> descriptionAndRemark)
                    throws ItacMesException;

    /**
     * updates db representation of the given {@BdeTeamDO}-Objects
     * changed values are reported in table-history
     *
     * @param sc
     * @param teams
     * @throws ItacMesException
     */
    void updateBdeTeamList(ItacMesSessionContext sc, List<BdeTeamDO> teams, long histId, String reason,
            List<String> texts) throws ItacMesException;

    /**
     * retrieves the {@BdeTeamDO} with a given list of teamIds
     *
     * @param sc
     * @param teamIds
     * @return
     */
    List<BdeTeamDO> getBdeTeamForIds(final ItacMesSessionContext sc, final List<Long> teamIds);

    /************************* BDE_TEAM_KST ********************************************/

    void createBdeTeamKst(final ItacMesSessionContext sc, final List<BdeTeamKstDO> teamKsts);

    /**
     * Single-object overload of the list-based createBdeTeamKst. Neither overload declares
     * ItacMesException, unlike deleteBdeTeamKst.
     */
    void createBdeTeamKst(final ItacMesSessionContext sc, final BdeTeamKstDO teamKst);

    /**
     * Returns join rows that pair team KST links with their KST data. It takes the same valid flag
     * as getBdeTeamKstForTeamId and getBdeTeamKst, so passing the same value keeps the three
     * queries consistent.
     */
    List<BdeTeamKstWithBdeKstJoinObject> getBdeTeamKstJoin(final ItacMesSessionContext sc, final long teamId,
            final boolean valid);

    /**
     * Plain-entity counterpart of getBdeTeamKstJoin for the same teamId and valid flag, without
     * the joined KST columns.
     */
    List<BdeTeamKstDO> getBdeTeamKstForTeamId(final ItacMesSessionContext sc, final long teamId, final boolean valid);

    /**
     * Narrows getBdeTeamKstForTeamId to one kstId but still returns a list, so the return type
     * allows several rows for one team and kstId pair.
     */
    List<BdeTeamKstDO> getBdeTeamKst(final ItacMesSessionContext sc, final long teamId, final long kstId,
            final boolean valid);

    /**
     * Takes the entity objects themselves, not ids, so callers pass objects obtained from
     * getBdeTeamKstForTeamId or getBdeTeamKst. Unlike both create overloads, it declares
     * ItacMesException.
     */
    void deleteBdeTeamKst(final ItacMesSessionContext sc, final List<BdeTeamKstDO> teamKsts) throws ItacMesException;

    /**
     * Returns a list rather than void, so callers should use the returned teams instead of
     * assuming the input list was filled in place.
     */
    List<BdeTeamDO> fillTeamMember(final ItacMesSessionContext sc, final List<BdeTeamDO> teams);

    /************************* BDE_TEAM_VALIDITY ********************************************/

    List<BdeTeamValidityDO> getBdeTeamValidity(final ItacMesSessionContext sc);

    /**
     * Validity records for one team, as opposed to getBdeTeamValidity, which has no team filter.
     */
    List<BdeTeamValidityDO> getBdeTeamValidityForTeamId(final ItacMesSessionContext sc, final long teamId);

    /**
     * Returns at most one validity record for the team and date, rather than the full list from
     * getBdeTeamValidityForTeamId.
     */
    BdeTeamValidityDO getBdeTeamValidityForTeamIdAndDate(final ItacMesSessionContext sc, final long teamId,
            final Date date);

    /**
     * Writes one validity record together with the history id and reason, the same pattern the
     * other update methods use. It declares no checked exception.
     */
    void updateBdeTeamValidity(final ItacMesSessionContext sc, final BdeTeamValidityDO validity, final long histId,
            final String reason);

    /**********
     * new machinery
     ***************************************************/

    BdePersStammDO getBdePersStammForUser(ItacMesSessionContext sc, String userName, Password pwd, boolean ignoreExpired);

    /**
     * Has the same parameter shape as readUserPresences (session, line id array, date range) and
     * returns the same LineUserPresence list type.
     */
    List<LineUserPresence> getLineUserPresences(ItacMesSessionContext sc, long[] lineIds, Date dateFrom, Date dateTo);

    /**
     * Takes plantId, teamId and werkId as separate long filters next to four string filters. The
     * signature does not say whether null or empty strings act as wildcards.
     */
    List<BdePersStammDO> getBdePersStamm(ItacMesSessionContext sc, final long plantId, final String firstName,
            final String lastName, final String empNr, final String username, final long teamId, final long werkId);

    /**
     * Returns every person record unfiltered; getBdePersStammForWerk is the plant-filtered form.
     */
    List<BdePersStammDO> getBdePersStammAll(final ItacMesSessionContext sc);

    /**
     * Filters by plantId only, with none of the name, team or werk filters of getBdePersStamm.
     */
    List<BdePersStammDO> getBdePersStammForWerk(final ItacMesSessionContext sc, final long plantId);

    /**
     *
     * creates a new {@link BdePersStammDO} with the passed parameters
     *
     * @param sc
     *            - must not be null
     * @param bdePersStamm
     *            - parameters of the new user - must not be null
     * @throws ItacMesException
     */
    void createBdePersStamm(ItacMesSessionContext sc, BdePersStammDO bdePersStamm) throws ItacMesException;

    /**
     *
     * creates a new user werk connected to the given worker
     *
     * @param sc
     *            - must not be null
     * @param userWerk
     *            - {@link BdeUserwerkDO}
     */
    void createUserwerk(ItacMesSessionContext sc, BdeUserwerkDO userWerk);

    /**
     *
     * updates a list of bde-worker and its validity-dates informs about changes in the validity-dates with entry in
     * BDE_USER_STAMM_HIST including the changedBy-user (histId) and the given reason
     *
     * Please attend: This method is used in a hibernate-session and it could be, that this
     * session throws exceptions (opt-lock) such a session hang-up is not possible in the
     * mes-itf design, because the session is closed after a service-call!
     *
     * @param sc
     * @param bdePersStamms
     * @param histId
     * @param reason
     * @throws ItacMesException
     */
    void updateBdePersStammList(ItacMesSessionContext sc, List<BdePersStammDO> bdePersStamms, long histId, String reason)
            throws ItacMesException;

    /**
     * updates bde-worker and its validity - date informs about changes in the validity - date with entry in
     * BDE_USER_STAMM_HIST including the changedBy user (histId) and the given reason
     *
     * @param sc
     * @param bdePersStamm
     * @param histId
     * @param reason
     * @throws ItacMesException
     */
    void updateBdePersStamm(ItacMesSessionContext sc, BdePersStammDO bdePersStamm, long histId, String reason)
            throws ItacMesException;

    /**
     * @param sc
     * @param persId
     * @param locked
     * @param histId
     * @throws ItacMesException
     */
    void setUserLock(ItacMesSessionContext sc, long persId, boolean locked, long histId) throws ItacMesException;

    /**
     * Identifies the account by a String identifier and reports the outcome as a boolean.
     * setUserLock, by contrast, takes a long persId, an explicit locked flag and a history id.
     */
    boolean lockUserAccount(ItacMesSessionContext sc, String userIdent) throws ItacMesException;

    /**
     * Takes a list of ids and returns a list, so match results back to ids by the ids on the
     * returned records, not by position.
     */
    List<BdePersStammDO> getBdePersStammForIds(final ItacMesSessionContext sc, final List<Long> ids);

    /**
     * Takes the whole BdeTeamDO rather than a team id, so callers need a loaded team object first.
     */
    List<BdePersStammDO> getBdePersStammForTeam(final ItacMesSessionContext sc, final BdeTeamDO team);

    /**
     * History rows for all persons; getBdePersStammHistForPersId narrows them to one person.
     */
    List<BdePersStammHistDO> getBdePersStammHist(final ItacMesSessionContext sc);

    /**
     * Same history type as getBdePersStammHist, filtered by a primitive persId.
     */
    List<BdePersStammHistDO> getBdePersStammHistForPersId(final ItacMesSessionContext sc, final long persId);

    /**
     * Looks a person up by a String userId, while most other lookups here use a numeric persId.
     * getBdePersStammForUser additionally takes a password and an ignoreExpired flag.
     */
    BdePersStammDO getBdePersStammForUserId(ItacMesSessionContext sc, String userId);

    /****************
     * BDE_TEAM_TXT
     ****************************************************************************/

    /**
     * returns List of {@BdeTeamTxtDO}-Objects with 2 Strings
     *
     * @param sc
     * @param teamId
     * @return
     * @throws ItacMesException
     */
    List<BdeTeamTxtDO> getBdeTeamTxt(final ItacMesSessionContext sc, final long teamId)
            throws ItacMesException;

    /**
     * creates for a given {@BdeTeamDO} Objects two new {@BdeTeamTxtDO}-Objects based on te given Strings:
     * <li>one for BdeTeamTxtDO.TYPE.DESCRIPTION
     * <li>one for BdeTeamTxtDO.TYPE.REMARK
     * texts[0] should be the description
     * texts[1] should be the remark
     *
     * @param sc
     * @param texts
     * @param id
     * @throws ItacMesException
     */
    long createBdeTeamTxt(final ItacMesSessionContext sc,
            final List<String> texts, final long id) throws ItacMesException;

    /**
     * updates for a given {@BdeTeamDO} Objects two new {@BdeTeamTxtDO}-Objects based on te given Strings:
     * <li> one for DESCRIPTION (in case that no DESCRIPTION exists for this {@link BdeTeamDO} yet create a new one,
     * else
     * <li>update the existed one)
     * <ul>
     * <li> same procedure for BdeTeamTxtDO.TYPE.Remark
     * the array values have to be in the correct order!!
     *
     * @param sc
     * @param teamId
     *            - id of the {@BdeTeamDO}
     * @param texts
     *            - description (texts[0] and remark texts[1])
     * @param histId
     *            - historyId
     * @throws ItacMesException
     */
    void updateBdeTeamTxt(final ItacMesSessionContext sc, final long teamId,
            List<String> texts, final long histId)
                    throws ItacMesException;

    /***************
     * BDE_TEAM_VERANT
     ******************************************************************************/

    /**
     * creates (saves) a new BdeTeamVerantDO-Object to the given team and user
     *
     * @param sc
     * @param teamVerants
     */
    void createBdeTeamVerant(final ItacMesSessionContext sc, final List<BdeTeamVerantDO> teamVerants);

    /**
     * returns List of {@BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject}-Objects
     *
     * @param sc
     * @param valid
     * @return
     */
    List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> getBdeTeamVerantJoin(final ItacMesSessionContext sc, final boolean valid);

    /**
     * Join rows for one team and person pair. The valid flag plays the role it has in
     * getBdeTeamVerantJoinForTeamId.
     */
    List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> getBdeTeamVerantJoinForTeamAndPersId(
            final ItacMesSessionContext sessionContext,
            final long teamId, final long persId, final boolean valid);

    /**
     * Returns plain BdeTeamVerantDO rows for the same team and person pair as
     * getBdeTeamVerantJoinForTeamAndPersId, with the flag named onlyValid.
     */
    List<BdeTeamVerantDO> getBdeTeamVerant(final ItacMesSessionContext sessionContext, final long teamId,
            final long persId, final boolean onlyValid);

    /**
     * returns List of {@BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject}-Objects
     *
     * @param sc
     * @param teamId
     * @param valid
     *            - true -> only verant which are valid in given time period
     * @return
     */
    List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> getBdeTeamVerantJoinForTeamId(
            final ItacMesSessionContext sc,
            final long teamId, final boolean valid);

    /**
     * deletes the given {@link BdeTeamVerantDO}s
     *
     * @param sc
     * @param teamVerants
     * @param histId
     */
    void deleteBdeTeamVerant(final ItacMesSessionContext sc, final List<BdeTeamVerantDO> teamVerants, final long histId);

    /**************
     * Kommunikation
     ****************************************************************************/
    List<BdeKommunikationDO> getBdeKommunikationList(ItacMesSessionContext sc);

    /**
     * Single Kommunikation entry by its primitive id.
     */
    BdeKommunikationDO getBdeKommunikation(final ItacMesSessionContext sc, final long kommunikationId);

    /**
     * All Kommunikation entries attached to one person.
     */
    List<BdeKommunikationDO> getBdeKommunikationForPersId(final ItacMesSessionContext sc, final long persId);

    /**
     * Create, update and delete all take the whole BdeKommunikationDO and declare no checked
     * exception.
     */
    void createBdeKommunikation(final ItacMesSessionContext sc, final BdeKommunikationDO komunikation);

    /**
     * Takes no history id or reason, unlike most other update methods in this service.
     */
    void updateBdeKommunikation(final ItacMesSessionContext sc, final BdeKommunikationDO komunikation);

    /**
     * Deletes by passing the object, so callers first read it with getBdeKommunikation or
     * getBdeKommunikationForPersId.
     */
    void deleteBdeKommunikation(final ItacMesSessionContext sc, final BdeKommunikationDO komunikation);

    /***************
     * BDE_PERS_KENNZ
     ******************************************************************************/
    List<BdePersKennzDO> getBdePersKennzList(final ItacMesSessionContext sc);

    /**
     * BdePersKennzDO is keyed by a String id, unlike the numeric ids used for most other entities
     * here.
     */
    BdePersKennzDO getBdePersKennz(final ItacMesSessionContext sc, final String id);

    /************
     * CRUD PERS_KENNZ
     *****************************************************************************/
    void createBdePersKennz(final ItacMesSessionContext sc, final BdePersKennzDO persKennz) throws ItacMesException;

    /**
     * Carries a history id but no reason string. Unlike createBdePersKennz, it declares no
     * ItacMesException.
     */
    void updateBdePersKennz(final ItacMesSessionContext sc, final BdePersKennzDO persKennz, final long histId);

    /*************
     * BDE_FRTGSTEUER_GRP
     *******************************************************************************/
    List<BdeFrtgsteuerGrpDO> getProductionControllerGroup(ItacMesSessionContext sc, long plantId);

    /**
     * *
     *
     * @param sc
     * @param skill
     * @param userId
     * @return the (created / updated) skill object
     * @throws ItacMesException
     *             skill was created by an other plant
     */
    BdeSkillDO createSkill(ItacMesSessionContext sc, BdeSkillDO skill, long userId) throws ItacMesException;

    /**
     * Changes only the description of the skill identified by skillId and returns the resulting
     * BdeSkillDO, so callers can refresh their copy from the result.
     */
    BdeSkillDO editSkillDescription(ItacMesSessionContext sc, long skillId, String description) throws ItacMesException;

    /**
     * Don't return any skills with the name "All"....
     *
     * @param sc
     * @param plantId
     * @param skillName
     * @return
     * @throws ItacMesException
     */

    List<BdeSkillDO> getSkills(ItacMesSessionContext sc, long plantId, String skillName) throws ItacMesException;

    /**
     * Takes the same parameters and returns the same type as getSkills, as a separate query.
     */
    List<BdeSkillDO> getSkillsWithoutDummySkill(ItacMesSessionContext sc, long plantId, String skillName)
            throws ItacMesException;

    /**
     * Takes the whole BdeSkillDO rather than its id.
     */
    void deleteSkill(ItacMesSessionContext sc, BdeSkillDO skill) throws ItacMesException;

    /**************** User Skill ***********************/

    void assignSkillToUser(ItacMesSessionContext sc, long persId, Set<Long> skillIds, long histId)
            throws ItacMesException;

    /**
     * Overload taking full BdeUserSkillDO records instead of skill ids. In the Set-based overload,
     * duplicate skill ids collapse before the call is made.
     */
    void assignSkillToUser(ItacMesSessionContext sc, long persId, List<BdeUserSkillDO> userSkills, long histId)
            throws ItacMesException;

    /**
     * Returns skill definitions for the person; getUserSkillsForUserId returns the person-to-skill
     * assignment records instead.
     */
    List<BdeSkillDO> getSkillsForUserId(ItacMesSessionContext sc, long persId) throws ItacMesException;

    /**
     * Skill definitions like getSkillsForUserId, restricted by validity.
     */
    List<BdeSkillDO> getValidSkillsForUserId(ItacMesSessionContext sc, long persId) throws ItacMesException;

    /**
     * Assignment records rather than skill definitions, so callers see the per-person
     * BdeUserSkillDO data.
     */
    List<BdeUserSkillDO> getUserSkillsForUserId(ItacMesSessionContext sc, long persId) throws ItacMesException;

    /**
     * Assignment records like getUserSkillsForUserId, restricted by validity.
     */
    List<BdeUserSkillDO> getValidUserSkillsForUserId(ItacMesSessionContext sc, long persId) throws ItacMesException;

    /**************** BDE_USER_GROUP ***********************/

    void createUsergroup(ItacMesSessionContext sc, BdeUserGroupDO userGroup) throws ItacMesException;

    /**
     * Carries a history id and reason, whereas createUsergroup takes only the group.
     */
    void updateUsergroup(ItacMesSessionContext sc, BdeUserGroupDO userGroup, long histId, String reason)
            throws ItacMesException;

    /**
     * Filters on both a free String type and the BdeUserGroupDO.USERGROUPTYPE enum, along with
     * state, plantId and werkId, so the two type filters are independent parameters.
     */
    List<BdeUserGroupDO> getUsergroups(ItacMesSessionContext sc,
            String name, String type, BdeUserGroupDO.USERGROUPTYPE userGroupType, BdeUserGroupDO.STATE state,
            long plantId, long werkId);

    /**
     * The permission group id is a boxed Long, so the signature allows null.
     */
    List<BdeUserGroupDO> getUsergroupsForPermissionGrpId(final ItacMesSessionContext sc, final Long prmGrpId);

    /**
     * Reverse lookup: the groups that one user belongs to, with the user id as a boxed Long.
     */
    List<BdeUserGroupDO> getUserGroupsForUserId(final ItacMesSessionContext sc, final Long userId);

    /**************** Usergroup User assignment ***********************/

    void assignUserToUserGroup(ItacMesSessionContext sc, long userGroupId, List<Long> userIds, long histId)
            throws ItacMesException;

    /**
     * Searches persons by first name, last name and username within one plant.
     */
    List<BdePersStammDO> getUserWithUserWerk(
            ItacMesSessionContext sc, String firstName, String lastName, String username, long plantId);

    /**************** BDE_USER_GROUP_HIST ***********************/

    List<BdeUserGroupHistDO> getUsergroupHist(ItacMesSessionContext sc,
            long userGroupId);

    /**
     * Returns UsergroupAssignment records, the same type removeUserFromGroup accepts, so the
     * result of this check can be handed to it. It declares no checked exception.
     */
    List<UsergroupAssignment> checkAddUserToUsergroup(final ItacMesSessionContext sc, final BdeUserGroupDO usergroup, List<Long> userIds);

    /**
     * The history id here is a boxed Long, unlike the primitive histId used elsewhere.
     */
    void removeUserFromGroup(final ItacMesSessionContext sc, List<UsergroupAssignment> ugasList, Long histId);

    /**
     * Removes one user's group memberships, narrowed by USERGROUPTYPE and plantId, both typed as
     * objects and so nullable at the type level.
     */
    void removeUserGroupsFromUser(final ItacMesSessionContext sc, final Long userId,
            final BdeUserGroupDO.USERGROUPTYPE type, final Long plantId);

    /**************** Permission to Usergroup assignment ***********************/

    void createPermissionUsergroup(final ItacMesSessionContext sc, final BdePermissionUserGrpDO pusergr)
            throws ItacMesException;

    /**
     * All three filters are boxed Long, so any of them can be passed as null.
     */
    List<BdePermissionUserGrpDO> getPermissionUserGroups(final ItacMesSessionContext sc, final Long permId,
            final Long userGroupId, final Long plantId);

    /**
     * Deletes by passing the whole BdePermissionUserGrpDO together with a history id.
     */
    void deletePermissionUserGroup(final ItacMesSessionContext sc, final BdePermissionUserGrpDO pusrgr, long histId);

    /**
     * Identifies the user by username rather than id and answers only yes or no for the given
     * group type.
     */
    boolean hasUserGroupAssignment(final ItacMesSessionContext sc, final String username,
            final BdeUserGroupDO.USERGROUPTYPE userGroupType);

    /**
     * Names both the permission group and the user group by String and also takes the numeric
     * userGroupId, so both identifiers must refer to the same group.
     */
    void assignUserToPermissionUserGroup(final ItacMesSessionContext sc, final String permGroupName,
            final String userGroupName, final long userGroupId, final long histId) throws ItacMesException;

    /**
     * Both ids are boxed Long. It declares ItacMesException even though it only returns a boolean.
     */
    boolean isAdminForPlant(ItacMesSessionContext sessionContext, Long plantId, Long persId) throws ItacMesException;

    /**
     * Read counterpart of assignSkillsToUserGroup; both use BdeUserGroupSkillDO.
     */
    List<BdeUserGroupSkillDO> getSkillsAssignedToUserGroup(ItacMesSessionContext sc, long userGroupId);

    /**
     * Takes the full list of group skill records plus a userId; the parameter is named userId here
     * where similar methods say histId.
     */
    void assignSkillsToUserGroup(ItacMesSessionContext sc, long userGroupId, List<BdeUserGroupSkillDO> userGroupSkills,
            long userId) throws ItacMesException;

    /**
     * Read counterpart of setUserGroupCapacities for one group.
     */
    List<BdeUserGroupCapacityDO> getUserGroupCapacities(ItacMesSessionContext sc, long userGroupId);

    /**
     * Writes the capacity list for one group along with a userId and may throw ItacMesException.
     */
    void setUserGroupCapacities(ItacMesSessionContext sc, long userGroupId,
            List<BdeUserGroupCapacityDO> userGroupCapacities, long userId) throws ItacMesException;

    /**
     * Membership history of one group, separate from the group history in getUsergroupHist.
     */
    List<BdeUserGroupMemberHistDO> getBdeUserGroupMemberHist(ItacMesSessionContext sc, long userGroupId);

    /**
     * Returns the teams of one user as BdeTeamDO, the same list type updateTeamAssignmentsForUser
     * accepts.
     */
    List<BdeTeamDO> getTeamAssignmentsForUser(ItacMesSessionContext sc, long userId);

    /**
     * Takes changedBy instead of a histId and declares no checked exception.
     */
    void updateTeamAssignmentsForUser(ItacMesSessionContext sc, List<BdeTeamDO> teams, long userId, long changedBy);
}
