/*
 * Tree node for either a BdeWdupPosDO work step or a bare GloTpHeadVersionItemDO. The constructor
 * used decides which one. A version item attached later through setGloTpHeadVersionItem turns on
 * the PVO suffix in the work step label. The revision field is only stored and returned.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;

/**
 * WorkstepTreeNode is a tree node for a work step, optionally combined with a PVO.
 */
public class WorkstepTreeNode extends GuiTreeNode {

    private GloTpHeadVersionItemDO gloTpHeadVersionItemDO;
    private GloRcRevisionDO gloRcRevisionDO;
    /**
     * True only after setGloTpHeadVersionItem. A version item given to the constructor does not
     * set it.
     */
    private boolean hasPVO;

    public WorkstepTreeNode(GloTpHeadVersionItemDO aGloTpHeadVersionItemDO) {
        // The user object stays null, so toString takes the PVO-only branch and getWorkstep
        // returns null.
        super(null);
        gloTpHeadVersionItemDO = aGloTpHeadVersionItemDO;
    }

    public WorkstepTreeNode(BdeWdupPosDO aWdupPos) {
        super(aWdupPos);
    }

    public String toString() {
        Object uo = super.getUserObject();
        StringBuilder s = new StringBuilder();
        if(uo != null && uo instanceof BdeWdupPosDO) {
            BdeWdupPosDO rcf = (BdeWdupPosDO)uo;
            s.append(rcf.getAsNr());
            s.append("/");
            s.append(rcf.getAvo());
            // The AG number is shown only above 1. For example, asNr 10, avo 20, agNr 1 gives
            // "10/20", and agNr 2 gives "10/20/2".
            if(rcf.getAgNr() > 1) {
            	s.append("/");
                s.append(rcf.getAgNr());
            }
            if(rcf.getAgBeschr() != null && rcf.getAgBeschr().length() > 0) {
                s.append(" - ");
                s.append(rcf.getAgBeschr());
            }
            // Needs a non-null version item once hasPVO is set. The KAP number is printed only
            // when the KAP id is non-null.
            if(hasPVO) {
            	s.append(" - ");
            	s.append(gloTpHeadVersionItemDO.getPvoName());
            	if(gloTpHeadVersionItemDO.getKapId() != null) {
	        		s.append(" / ");
	                s.append(gloTpHeadVersionItemDO.getKapNr());
            	}
            }
        }
        else {
        	if(gloTpHeadVersionItemDO != null) {
        		s.append(gloTpHeadVersionItemDO.getPvoName());
        		if(gloTpHeadVersionItemDO.getKapId() != null) {
	        		s.append(" / ");
	                s.append(gloTpHeadVersionItemDO.getKapNr());
        		}
        	}
        }
        return s.toString();
    }

    public BdeWdupPosDO getWorkstep() {
        BdeWdupPosDO ret = null;
        Object uo = getUserObject();
        if(uo instanceof BdeWdupPosDO) {
            ret = (BdeWdupPosDO)uo;
        }
        return ret;
    }

    public void setGloTpHeadVersionItem(GloTpHeadVersionItemDO aGloTpHeadVersionItemDO) {
        gloTpHeadVersionItemDO = aGloTpHeadVersionItemDO;
        // Sets the flag even for a null argument.
        hasPVO = true;
    }

    public GloTpHeadVersionItemDO getGloTpHeadVersionItemDO() {
        return gloTpHeadVersionItemDO;
    }

    public boolean hasPVO() {
        return hasPVO;
    }

    public GloRcRevisionDO getGloRcRevisionDO() {
        return gloRcRevisionDO;
    }

    public void setGloRcRevisionDO(GloRcRevisionDO gloRcRevisionDO) {
        this.gloRcRevisionDO = gloRcRevisionDO;
    }
}
