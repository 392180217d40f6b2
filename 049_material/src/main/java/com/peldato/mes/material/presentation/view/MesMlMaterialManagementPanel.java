/*
 * Parent of the material management panels such as MaterialLockPanel: titles always start with id
 * 81084 followed by the subclass's postfix ids, and access depends on one admin view bit.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.mes.util.constants.UserPermission;

/**
 * Base panel for the material management panels.
 * 
 */
public class MesMlMaterialManagementPanel
    extends MesMlPanel{

    private static final long serialVersionUID = -3917183112299066501L;

    /**
     * Constructor
     */
    public MesMlMaterialManagementPanel(){
        // Default help id 81382 with no title postfixes.
        this(81382);
    }

    /**
     * Constructor
     */
    protected MesMlMaterialManagementPanel(int helpId, int... postfixIds){
        super(helpId, concatTitles(81084, postfixIds));
    }

    @Override
    public boolean mesHasPermission()
    {
        // MaterialLockPanel overrides this with its own lock view check.
        return hasPermission(UserPermission.BIT_PERM7_ML_VIEW_ADMIN);
    }
}
