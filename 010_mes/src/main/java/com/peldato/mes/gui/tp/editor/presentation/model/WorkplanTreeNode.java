/*
 * Tree node that wraps a BdeWdupRefDO work plan and labels it from article number, article
 * description and AP alternative.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

/**
 * WorkplanTreeNode is a tree node holding a work plan
 */
public class WorkplanTreeNode extends GuiTreeNode {

	private static final long serialVersionUID = 5379580355345396092L;

	public WorkplanTreeNode(BdeWdupRefDO aWorkplan) {
        super(aWorkplan);
    }

    public String toString() {

        Object uo = super.getUserObject();
        if(uo != null && uo instanceof BdeWdupRefDO) {
            BdeWdupRefDO rcf = (BdeWdupRefDO)uo;

            // An empty or null description is left out. For example, article A1 with alternative 2
            // gives "A1 - 2" instead of "A1 -  - 2".
            if(rcf.getArtBez() != null && rcf.getArtBez().length() > 0) {
                return rcf.getArtikel() + " - " + rcf.getArtBez() + " - " + rcf.getApAlternative();
            }
            else {
                return rcf.getArtikel() + " - " + rcf.getApAlternative() ;
            }
        }
        String name = super.toString();
        return name;
    }

    public BdeWdupRefDO getWorkplan() {

        // Returns null when the user object is anything other than a BdeWdupRefDO.
        BdeWdupRefDO ret = null;
        Object uo = getUserObject();
        if(uo instanceof BdeWdupRefDO) {
            ret = (BdeWdupRefDO)uo;
        }
        return ret;
    }

}
