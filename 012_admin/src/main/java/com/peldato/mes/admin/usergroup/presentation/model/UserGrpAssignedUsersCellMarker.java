/*
 * Cell marker that shows a list of assigned users, passing resource id 88247 and the list to
 * UsersCellMarker.
 */
package com.peldato.mes.admin.usergroup.presentation.model;

import com.peldato.mes.admin.pflege.presentation.view.UsersCellMarker;
import com.peldato.mes.core.domain.entity.BdePersStammDO;

import java.util.List;

public class UserGrpAssignedUsersCellMarker extends UsersCellMarker {

    public UserGrpAssignedUsersCellMarker(List<BdePersStammDO> aUserList){
        super(88247, aUserList);
    }

}
