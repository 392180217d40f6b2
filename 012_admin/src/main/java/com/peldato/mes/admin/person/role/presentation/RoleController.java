package com.peldato.mes.admin.person.role.presentation;

import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.client.MesClient;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.persistence.domain.search.SearchCondition;
import com.peldato.persistence.domain.search.SearchObject;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Business methods for roles of the role administration.
 */
@Singleton
public class RoleController
{
  /**
   * The domain service.
   */
  @Inject
  @MesClient
  AdminService adminService;

  /**
   * Create a role in the database.
   *
   * @param role the role
   * @return the role
   * @throws ItacMesException
   */
  public BdeRoleDefinitionDO createRole(final BdeRoleDefinitionDO role)
      throws ItacMesException
  {
    // The creating user is stamped from the session before the call, so any user id set by the
    // caller is overwritten.
    role.setUserId(ctx.get().getPersId());
    return adminService.create(ctx.get(), role);
  }

  /**
   * Update a role.
   *
   * @param role the role
   * @return the role
   * @throws ItacMesException
   */
  public BdeRoleDefinitionDO updateRole(final BdeRoleDefinitionDO role)
      throws ItacMesException
  {
    // The "update" string is passed through to the history update as the action label for this
    // change.
    return adminService.updateHistory(ctx.get(), "update", role);
  }

  /**
   * Update role user assignments.
   *
   * @param role the role
   * @return the role
   * @throws ItacMesException
   */
  public BdeRoleDefinitionDO updateRoleUserAssignments(
      final BdeRoleDefinitionDO role)
      throws ItacMesException
  {
    // Assignments are saved against the plant currently selected in the client context, not the
    // plant stored on the role.
    return adminService.updateRoleUserAssignments(ctx.get(), role,
        MesContext.instance().getWerkId());
  }

  /**
   * Search for roles.
   *
   * @param plantId the id of the selected plant
   * @param searchObjects search objects
   * @return search result
   */
  public List<BdeRoleDefinitionDO> searchRoles(Long plantId,
                                               final SearchObject... searchObjects)
  {
    // With no plant the search objects are passed on unchanged, so roles of all plants are
    // returned.
    if (plantId != null)
    {
      for (SearchObject searchObject : searchObjects)
      {
        // Each search object gets the same plant filter; -1 is included alongside the plant id, so
        // roles stored with plant -1 match every plant search.
        searchObject.addCondition(
            BdeRoleDefinitionDO.COLUMN.PLANT_ID, SearchCondition.Operator.IN,
            new Serializable[]{plantId, -1L});
      }
    }
    // An empty searchObjects array is still forwarded to the service as is.
    return adminService.select(ctx.get(), searchObjects);
  }

  /**
   * A provider is injected so each call reads the session context current at that moment.
   */
  @Inject
  @MesClient
  Provider<ItacMesSessionContext> ctx;
}
