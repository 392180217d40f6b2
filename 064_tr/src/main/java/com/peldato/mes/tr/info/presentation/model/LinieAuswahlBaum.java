/*
 * Builds a two-level Swing tree model: under an unlabelled root it puts one node per line and,
 * beneath each line, one leaf per capacity, both in input order. Capacity numbers, names and ids
 * arrive as parallel comma-separated strings. Each line object also receives one machine group
 * holding all its capacities, so its groups match its leaves.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.TrLinieDef;
import com.peldato.mes.core.domain.mig.dataobjects.TrMaGrpDef;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.tr.domain.mig.KapStrDef;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Generiert einen Baum aus Linien-Knoten mit ihren Kapazitaeten als Blaettern.
 */
public class LinieAuswahlBaum extends DefaultTreeModel {
    
    private TrLinieKapDef[] linieAuswahlDaten;
    private DefaultMutableTreeNode kapAuswahlWurzel;
    public LinieAuswahlBaum(TrLinieKapDef[] linieAuswahlDatenBasis){
        // The placeholder root passed to the superclass is replaced at once by a root whose user
        // object is an empty string.
        super(new DefaultMutableTreeNode());
        this.linieAuswahlDaten = linieAuswahlDatenBasis;
        this.kapAuswahlWurzel = new DefaultMutableTreeNode("");
        this.setRoot(kapAuswahlWurzel);
        for(int nrLinie = 0; nrLinie < linieAuswahlDatenBasis.length; nrLinie++){
            // Linieninfoknoten anlegen
            
            final TrLinieKapDef naechsteLinie = linieAuswahlDatenBasis[nrLinie];
        
            final TrLinieDef tlinie = new TrLinieDef(naechsteLinie.linieId,naechsteLinie.linieNr,naechsteLinie.linieBez,naechsteLinie.cellLinieTyp,new TrMaGrpDef[0]);
            final Linie nextLine = new Linie(tlinie); 
            final DefaultMutableTreeNode linieKnoten = new DefaultMutableTreeNode(nextLine);
            // Index nrLinie equals the root's current child count, because lines are added
            // strictly in order.
            insertNodeInto(linieKnoten, kapAuswahlWurzel, nrLinie);
            
            final List<TrKapDef> kap = new ArrayList<TrKapDef>();
            for(int nrKap = 0; nrKap < linieAuswahlDatenBasis[nrLinie].kaps.length; nrKap++){
                //Kapazitaetsinfoknoten anlegen; Nummern, Bezeichnungen und Ids sind kommagetrennt
                final KapStrDef akap = linieAuswahlDatenBasis[nrLinie].kaps[nrKap];
                
                // The three tokenizers advance together, driven by the ids: kapId "4,7", kapNr
                // "A,B" and kapBez "x,y" give leaves (4,A,x) and (7,B,y). If kapNr or kapBez has
                // fewer tokens, nextToken throws NoSuchElementException. Empty tokens between
                // commas are skipped.
                final StringTokenizer kapNr  = new StringTokenizer(akap.kapNr, ",");
                final StringTokenizer kapBez = new StringTokenizer(akap.kapBez, ",");
                final StringTokenizer kapId  = new StringTokenizer(akap.kapId, ",");
                while (kapId.hasMoreTokens()) {
                    // A non-numeric id token makes Integer.valueOf throw NumberFormatException,
                    // which fails the whole constructor.
                    final int kapid       = Integer.valueOf(kapId.nextToken());
                    final String kapnr = kapNr.nextToken();
                    final String kapbez = kapBez.nextToken();
                    final TrKapDef tkap = new TrKapDef(kapid,kapnr,kapbez);
                    kap.add(tkap);
                    final Kapazitaet nachsteKap = new Kapazitaet(tkap); 
                    final DefaultMutableTreeNode kapBlatt = new DefaultMutableTreeNode(nachsteKap);
                    // The insert index is the current child count, so each leaf is appended
                    // after those already present and the capacities keep the input order.
                    insertNodeInto(kapBlatt, linieKnoten,linieKnoten.getChildCount());
                }
            }
            TrKapDef kaps[] = new TrKapDef[kap.size()];
            kaps = kap.toArray(kaps);
            // The node already holds this same Linie object, so the tree sees the group added now.
            // The group has id 0, empty texts and the capacities of every KapStrDef of this line.
            nextLine.maschGruppen = new MaschGruppe[1];
            final TrMaGrpDef maDef = new TrMaGrpDef(0L, "", "", kaps);
            final MaschGruppe ma = new MaschGruppe(maDef);
            nextLine.maschGruppen[0] = ma;
        }
    }
    
    
}
