/*
 * Parent of the stock panels: it fixes a default help id, starts every title with id 62811, and
 * grants access when the user holds any one of several material permission bits. Subclasses pass
 * their own help and title postfix ids through the protected constructor.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.mes.util.constants.UserPermission;

/**
 * Base panel for the stock panels of the material management.
 * 
 */
public class MesMlLagerPanel
    extends MesMlPanel{

    /**
     * Constructor
     */
    public MesMlLagerPanel(){
        // Default help id 77550 with no title postfixes.
        this(77550);
    }

    /**
     * Constructor
     */
    protected MesMlLagerPanel(int helpId, int... postfixIds){
        super(helpId, concatTitles(62811,  postfixIds));
    }

    @Override
    public boolean mesHasPermission()
    {
        // Any one of the eight bits is enough; for example, a user holding only the material move
        // bit may open the panel.
        return    hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_EDIT)
               || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR)
               || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_GEBINDE)
               || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_NULLMENGE)
               || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_VIEW)
               || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MATERIAL_MOVE)
               || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_EIGNER_VIEW)
               || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_ARTIKEL_BESTAND);
    }
}
