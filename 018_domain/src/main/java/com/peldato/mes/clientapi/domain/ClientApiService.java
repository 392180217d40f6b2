package com.peldato.mes.clientapi.domain;

import com.peldato.artes.ihap.AuthToken;
import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.clientapi.domain.admin.dto.AccessJWT;
import com.peldato.mes.clientapi.domain.admin.dto.Credentials;
import com.peldato.mes.clientapi.domain.admin.dto.RefreshJWT;
import com.peldato.mes.clientapi.domain.admin.dto.Session;
import com.peldato.mes.clientapi.domain.admin.filter.UserFilter;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nLocale;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nResourceDefinition;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nTranslation;
import com.peldato.mes.clientapi.domain.admin.i18n.filter.I18nTranslationFilter;
import com.peldato.mes.clientapi.domain.admin.machinery.filter.CellFilter;
import com.peldato.mes.clientapi.domain.admin.machinery.filter.SiteFilter;
import com.peldato.mes.clientapi.domain.admin.machinery.filter.SiteHistoryFilter;
import com.peldato.mes.clientapi.domain.admin.machinery.filter.StationFilter;
import com.peldato.mes.clientapi.domain.admin.part.filter.PartFilter;
import com.peldato.mes.clientapi.domain.admin.permission.filter.PermittableFilter;
import com.peldato.mes.clientapi.domain.admin.permission.filter.RolePermissionFilter;
import com.peldato.mes.clientapi.domain.admin.permission.filter.RolePermissionHistoryFilter;
import com.peldato.mes.clientapi.domain.admin.permission.filter.UserGroupPermissionFilter;
import com.peldato.mes.clientapi.domain.admin.permission.filter.UserGroupPermissionHistoryFilter;
import com.peldato.mes.clientapi.domain.admin.permission.filter.UserPermissionFilter;
import com.peldato.mes.clientapi.domain.admin.permission.filter.UserPermissionHistoryFilter;
import com.peldato.mes.clientapi.domain.admin.user.filter.RoleFilter;
import com.peldato.mes.clientapi.domain.admin.user.filter.RoleHistoryFilter;
import com.peldato.mes.clientapi.domain.admin.user.filter.UserGroupFilter;
import com.peldato.mes.clientapi.domain.admin.user.filter.UserGroupHistoryFilter;
import com.peldato.mes.clientapi.domain.admin.user.filter.UserGroupRoleFilter;
import com.peldato.mes.clientapi.domain.admin.user.filter.UserGroupUserFilter;
import com.peldato.mes.clientapi.domain.admin.user.filter.UserRoleFilter;
import com.peldato.mes.clientapi.domain.dto.Booking;
import com.peldato.mes.clientapi.domain.dto.Cell;
import com.peldato.mes.clientapi.domain.dto.MachineGroup;
import com.peldato.mes.clientapi.domain.dto.Part;
import com.peldato.mes.clientapi.domain.dto.Permittable;
import com.peldato.mes.clientapi.domain.dto.Role;
import com.peldato.mes.clientapi.domain.dto.RoleHistory;
import com.peldato.mes.clientapi.domain.dto.RolePermission;
import com.peldato.mes.clientapi.domain.dto.RolePermissionHistory;
import com.peldato.mes.clientapi.domain.dto.Site;
import com.peldato.mes.clientapi.domain.dto.SiteHistory;
import com.peldato.mes.clientapi.domain.dto.Station;
import com.peldato.mes.clientapi.domain.dto.StationConfiguration;
import com.peldato.mes.clientapi.domain.dto.User;
import com.peldato.mes.clientapi.domain.dto.UserGroup;
import com.peldato.mes.clientapi.domain.dto.UserGroupHistory;
import com.peldato.mes.clientapi.domain.dto.UserGroupPermission;
import com.peldato.mes.clientapi.domain.dto.UserGroupPermissionHistory;
import com.peldato.mes.clientapi.domain.dto.UserPermission;
import com.peldato.mes.clientapi.domain.dto.UserPermissionHistory;
import com.peldato.mes.clientapi.domain.tr.filter.BookingStationIdFilter;
import com.peldato.mes.clientapi.domain.tr.filter.BookingStationNumberFilter;

import java.util.List;
import java.util.Set;

/**
 * MES client API
 */
@ServiceDescription(urlContext = "/clientapi", serviceName = "/service", strictCompatibility = false)
public interface ClientApiService {


    /**
     * Login with credentials.
     *
     * @param credentials to login
     * @return {@link Session} for the given {@link Credentials}
     */
    @AuthToken
    ClientApiResult<Session> login(Credentials credentials);

    /**
     * Login user
     *
     * @param user to login
     * @return Login with user
     */
    @AuthToken
    ClientApiResult<Session> login(Long user);

    /**
     * Logout given token
     *
     * @return result of the logout
     */
    @AuthToken(reset = true)
    ClientApiResult logout();


    /**
     * Refresh refreshJWT and return new sessions
     *
     * @param refreshJWT refresh token
     * @return {@link Session} containing updated keys
     */
    @AuthToken
    ClientApiResult<Session> refresh(RefreshJWT refreshJWT);


    /**
     * Switch the site and return new session
     *
     * @param accessJWT current access token
     * @param siteId    new site id
     * @return {@link Session} for the new site
     */
    @AuthToken
    ClientApiResult<Session> switchSite(AccessJWT accessJWT, long siteId);

    /**
     * Sites are matched by the given filter; unlike findAllSites, the selection is not a fixed set
     * of ids.
     */
    ClientApiResult<List<Site>> getSite(SiteFilter filter);

    /**
     * Looks sites up by id; the ids come as a Set, so a repeated id is asked for only once.
     */
    ClientApiResult<List<Site>> findAllSites(Set<Long> ids);

    /**
     * Takes no token, unlike updateSite, so the caller's identity for a create comes only from the
     * session context.
     */
    ClientApiResult<Site> createSite(Site site);

    /**
     * The update is made in the name of the given token's session; the site's own fields pick
     * which site changes.
     */
    ClientApiResult<Site> updateSite(Site site, String jwtToken);

    /**
     * History entries are returned as separate SiteHistory records, not as Site objects.
     */
    ClientApiResult<List<SiteHistory>> getSiteHistory(SiteHistoryFilter filter);

    /**
     * Get cells by provided filter object.
     *
     * @param filter filter
     * @return Result with list of requested cells.
     */
    ClientApiResult<List<Cell>> getCell(CellFilter filter);

    /**
     * Find cell by provided cell id.
     *
     * @param id of a cell.
     * @return Result with requested cell.
     */
    ClientApiResult<Cell> findCell(long id);

    /**
     * Get machine groups by given machine group id.
     *
     * @param machineGroupId machine group id
     * @return Result with list of machine groups.
     */
    ClientApiResult<List<MachineGroup>> getMachineGroup(long machineGroupId);

    /**
     * Find a MachineGroup by given machine group id.
     *
     * @param machineGroupId machine group id
     * @return Result with requested machine group.
     */
    ClientApiResult<MachineGroup> findMachineGroup(long machineGroupId);

    /**
     * Get stations by provided stationIds.
     *
     * @param stationIds filter
     * @return Result with list of requested stations.
     */
    ClientApiResult<List<Station>> getStation(Set<Long> stationIds);
    /**
     * Get stations by provided filter object.
     *
     * @param filter filter
     * @return Result with list of requested stations.
     */
    ClientApiResult<List<Station>> getStation(StationFilter filter);

    /**
     * Find station by provided station id.
     *
     * @param id of a station.
     * @return Result with requested station.
     */
    ClientApiResult<Station> findStation(long id);

    /**
     * get Booking by provided station number filter object.
     *
     * @param filter filter
     * @return Result with list of requested Booking.
     */
    ClientApiResult<List<Booking>> getBooking(BookingStationNumberFilter filter);

    /**
     * get Booking by provided station id filter object.
     *
     * @param filter filter
     * @return Result with list of requested Booking.
     */
    ClientApiResult<List<Booking>> getBooking(BookingStationIdFilter filter);

    /**
     * Returns every user the filter matches; find(long) is the lookup by a single id.
     */
    ClientApiResult<List<User>> getUser(UserFilter filter);

    /**
     * Looks up a user by id; the name carries no entity type, so callers must read the return type
     * to tell it from the other finders.
     */
    ClientApiResult<User> find(long id);

    /**
     * Returns the roles linked to a user, not the users themselves; the filter picks which links
     * count.
     */
    ClientApiResult<List<Role>> getUserRoles(UserRoleFilter filter);

    /**
     * Removes a single user-role link, named by both ids; the token ties the delete to a session.
     */
    ClientApiResult deleteUserRole(Long userId, Long roleId, String jwtToken);

    /**
     * Creates the link with no token, unlike the matching delete.
     */
    ClientApiResult createUserRole(Long userId, Long roleId);

    ClientApiResult<List<UserGroup>> getUserGroups(UserGroupFilter filter);

    ClientApiResult<UserGroup> findUserGroups(long id);

    ClientApiResult<List<UserGroup>> findAllUserGroups(Set<Long> ids);

    ClientApiResult<List<UserGroupHistory>> getUserGroupHistory(UserGroupHistoryFilter filter);

    ClientApiResult<UserGroup> createUserGroup(UserGroup userGroup);

    /**
     * Every update and delete in this interface takes the token as an explicit argument, while
     * creates do not; keep that pattern when adding methods.
     */
    ClientApiResult<UserGroup> updateUserGroup(UserGroup userGroup, String jwtToken);

    /**
     * The group is named by id alone; the token belongs to the caller's session.
     */
    ClientApiResult deleteUserGroup(Long id, String jwtToken);

    ClientApiResult<List<Role>> getUserGroupRoles(UserGroupRoleFilter filter);

    /**
     * The link is named by both the group id and the role id.
     */
    ClientApiResult deleteUserGroupRole(Long userGroupId, Long roleId, String jwtToken);

    ClientApiResult createUserGroupRole(Long userGroupId, Long roleId);

    ClientApiResult<List<User>> getUserGroupUsers(UserGroupUserFilter filter);

    /**
     * The link is named by both the group id and the user id.
     */
    ClientApiResult deleteUserGroupUser(Long userGroupId, Long userId, String jwtToken);

    ClientApiResult createUserGroupUser(Long userGroupId, Long userId);

    ClientApiResult<List<Role>> getRoles(RoleFilter filter);

    ClientApiResult<Role> findRole(long id);

    ClientApiResult<List<Role>> findAllRoles(Set<Long> ids);

    ClientApiResult<List<RoleHistory>> getRoleHistory(RoleHistoryFilter filter);

    ClientApiResult<Role> createRole(Role role);

    ClientApiResult<Role> updateRole(Role role, String jwtToken);

    /**
     * Deletes by id; the token belongs to the caller's session.
     */
    ClientApiResult deleteRole(Long id, String jwtToken);

    ClientApiResult<List<Permittable>> getPermittables(PermittableFilter filter);

    ClientApiResult<Permittable> findPermittable(long id);

    ClientApiResult<List<Permittable>> findAllPermittables(Set<Long> ids);

    ClientApiResult<Permittable> createPermittable(Permittable permittable);

    ClientApiResult<Permittable> updatePermittable(Permittable permittable, String jwtToken);

    /**
     * Deletes by id; the token belongs to the caller's session.
     */
    ClientApiResult deletePermittable(Long id, String jwtToken);

    ClientApiResult<List<RolePermission>> getRolePermissions(RolePermissionFilter filter);

    ClientApiResult<RolePermission> findRolePermission(long id);

    ClientApiResult<List<RolePermission>> findAllRolePermissions(Set<Long> ids);

    ClientApiResult<List<RolePermissionHistory>> getRolePermissionHistory(RolePermissionHistoryFilter filter);

    ClientApiResult<RolePermission> createRolePermission(RolePermission rolePermission);

    ClientApiResult<RolePermission> updateRolePermission(RolePermission rolePermission, String jwtToken);

    /**
     * Deletes by id; the token belongs to the caller's session.
     */
    ClientApiResult deleteRolePermission(Long id, String jwtToken);

    ClientApiResult<List<UserGroupPermission>> getUserGroupPermissions(UserGroupPermissionFilter filter);

    ClientApiResult<UserGroupPermission> findUserGroupPermission(long id);

    ClientApiResult<List<UserGroupPermission>> findAllUserGroupPermissions(Set<Long> ids);

    ClientApiResult<List<UserGroupPermissionHistory>> getUserGroupPermissionHistory(UserGroupPermissionHistoryFilter filter);

    ClientApiResult<UserGroupPermission> createUserGroupPermission(UserGroupPermission userGroupPermission);

    ClientApiResult<UserGroupPermission> updateUserGroupPermission(UserGroupPermission userGroupPermission, String jwtToken);

    /**
     * Deletes by id; the token belongs to the caller's session.
     */
    ClientApiResult deleteUserGroupPermission(Long id, String jwtToken);

    ClientApiResult<List<UserPermission>> getUserPermissions(UserPermissionFilter filter);

    ClientApiResult<UserPermission> findUserPermission(long id);

    ClientApiResult<List<UserPermission>> findAllUserPermissions(Set<Long> ids);

    ClientApiResult<List<UserPermissionHistory>> getUserPermissionHistory(UserPermissionHistoryFilter filter);

    ClientApiResult<UserPermission> createUserPermission(UserPermission userPermission);

    ClientApiResult<UserPermission> updateUserPermission(UserPermission userPermission, String jwtToken);

    /**
     * Deletes by id; the token belongs to the caller's session.
     */
    ClientApiResult deleteUserPermission(Long id, String jwtToken);

    /**
     * Takes no argument, so every known locale is returned in one list.
     */
    ClientApiResult<List<I18nLocale>> getLocales();

    ClientApiResult<List<String>> getResourceNames();

    /**
     * The definition is picked by a name as returned from getResourceNames.
     */
    ClientApiResult<I18nResourceDefinition> getResourceDefinition(String resourceName);

    /**
     * Writes one translation under the named resource and returns the stored translation.
     */
    ClientApiResult<I18nTranslation> setTranslation(String resourceName, I18nTranslation translation);

    /**
     * The filter narrows the translations of a single named resource; it never spans resources.
     */
    ClientApiResult<List<I18nTranslation>> getTranslations(String resourceName, I18nTranslationFilter filter);

    /**
     * Both ids are boxed Long values, so either can be passed as null.
     */
    ClientApiResult<StationConfiguration> findStationConfiguration(Long stationConfigurationId, Long stationId);

    /**
     * Parts are selected only by the filter; there is no lookup by id here.
     */
    ClientApiResult<List<Part>> getParts(PartFilter partFilter);
}
