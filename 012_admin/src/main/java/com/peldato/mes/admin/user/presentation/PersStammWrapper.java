/*
 * Adapts a server-side PersStammStruct to the PermissionSource type by reading and writing its
 * berechtigungen array. Through the package-visible pss field, PermissionManager sets
 * permissionGroupId before saving. The optional group affects only the text built by toString. The
 * nested List wraps each struct of an array in order.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.core.admin.domain.mig.PersStammStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup;
import com.peldato.mes.util.constants.PermissionSource;

import java.util.ArrayList;

/**
 * Data container to hold an detailed person object. Includes the Data Object PersStamm (Database Layer representation
 * of a person) and the PermissionGroup-Object the person is assigned to.
 */
public class PersStammWrapper extends PermissionSource{

    private static final long serialVersionUID = 3855476750376475493L;
    //Backreference to the ServerLayer-structure
    PersStammStruct pss;

    PermissionGroup group;

    public PersStammWrapper() {
    }

    PersStammWrapper(PersStammStruct pss) {
        super();
        this.pss = pss;
    }

    PersStammWrapper(PersStammStruct pss, PermissionGroup group) {
        super();
        this.pss = pss;
        this.group = group;
    }

    public String toString() {
        // Format example: name N, first name F and user id U give "N, F U"; with group G described
        // as D it becomes "N, F U (G, D)".
        StringBuffer result = new StringBuffer().append(pss.name).append(", ").
            append(pss.vorname).append(" ").append(pss.bdeUserId);
        if (group != null) {
            result.append(" (").append(group.getGroupName()).append(", ").
                append(group.getGroupDescription()).append(")");
        }        
        return result.toString();
    }

    public long getPermissions(int c) {
        // An out-of-range index, such as -1 or the array length, yields 0 instead of throwing.
        if (c >= 0 && c < pss.berechtigungen.length) {
            return pss.berechtigungen[c];
        }
        return 0;
    }

    public void setPermissions(int c, Long value) {
        // A null value is stored as 0.
        pss.berechtigungen[c] = (null == value) ? 0 : value.longValue();
    }

    public void setPermissionGroup(long aPermissionGroupId) {
    }

    protected Object clone() throws CloneNotSupportedException {

        PersStammWrapper clone = (PersStammWrapper)super.clone();
        // The clone gets its own eight-entry permission array, filled by the loop below, so
        // changing the clone's permissions leaves the original's untouched. The other struct
        // fields are passed over from the original.
        long berechtigungen[] = new long[8];
        clone.pss = new PersStammStruct(pss.persId, pss.teamId, pss.persNr,
                                        pss.name, pss.vorname, pss.stammTeamNr,
                                        pss.stammTeamBez, pss.stammTeamKst,
                                        berechtigungen, pss.errTxt,
                                        pss.permissionGroupId, pss.bdeUserId,pss.werkId);
        for (int i = 0; i < 8; i++) {
            clone.pss.berechtigungen[i] = pss.berechtigungen[i];
        }

        return clone;
    }

    /**
     * List of person wrappers built from an array of person structures
     */
    public static class List extends ArrayList {
        List(PersStammStruct[] pss) {
            // Array order is kept, and every wrapper is created without a group.
            for (int i = 0; i < pss.length; i++) {
                add(new PersStammWrapper(pss[i]));
            }
        }

    }

}
