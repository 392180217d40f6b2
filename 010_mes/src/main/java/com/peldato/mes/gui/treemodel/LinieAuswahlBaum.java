/*
 * Builds a two-level Swing tree model: the root is the current plant from MesContext, its children
 * are the lines of every plant in the transfer data, and the leaves are capacities parsed from
 * comma-separated strings. Alongside the nodes, each Linie receives one MaschGruppe holding all
 * its capacities, and the root Werk receives the list of those lines once the loop ends.
 */
package com.peldato.mes.gui.treemodel;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.dataobjects.TrLinieDef;
import com.peldato.mes.core.domain.mig.dataobjects.TrMaGrpDef;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.tr.domain.mig.KapStrDef;
import com.peldato.mes.tr.domain.mig.TrLineKapazitaetsAuswahlDaten;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrWerkKapDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class LinieAuswahlBaum extends DefaultTreeModel {
    private static final long serialVersionUID = -7637328135018540299L;
    private DefaultMutableTreeNode kapAuswahlWurzel;
    public LinieAuswahlBaum(TrLineKapazitaetsAuswahlDaten linienAuswahlDatenW) {
	// Placeholder root, replaced by the plant node once it is built.
	super(new DefaultMutableTreeNode(""));
	TrWerkKapDef[] werke = linienAuswahlDatenW.werke;
	
	ArrayList<TrLinieKapDef> list = new ArrayList<TrLinieKapDef>();
	
	for( int i=0; i < werke.length; i++ ) {
	    list.addAll( Arrays.asList(werke[i].linien ) );
	}
	
	// Lines of all plants in input order, first by plant and then by line.
	final TrLinieKapDef[] linieAuswahlDatenBasis = list.toArray( new TrLinieKapDef[0]);

	/* add Plant as root */
	BdeWerkDO currentPlant = MesContext.instance().getWerk();
	I18nTranslationCache.translate(currentPlant);
	final Werk plant = new Werk( );
	plant.werkId = currentPlant.getWerkId();
	plant.werkNr = currentPlant.getWerkNr();
	plant.werkBez = currentPlant.getWerkBez(true);
	plant.i18n = currentPlant.getI18n();

	final List<Linie> linesInPlant = new LinkedList<Linie>(); 
	
	kapAuswahlWurzel = new DefaultMutableTreeNode( plant );
	setRoot(kapAuswahlWurzel);
	
	for( int nrLinie = 0; nrLinie < linieAuswahlDatenBasis.length; nrLinie++ ) {
	    TrLinieKapDef naechsteLinie = linieAuswahlDatenBasis[nrLinie];
	    // Created without machine groups; one group with all of the line's capacities is attached
	    // after its leaves are parsed.
	    TrLinieDef tlinie = new TrLinieDef( naechsteLinie.linieId, naechsteLinie.linieNr, naechsteLinie.linieBez,naechsteLinie.cellLinieTyp, new TrMaGrpDef[0] );
	    I18nTranslationCache.translate(tlinie);
	    Linie nextLine = new Linie(tlinie);
	    
	    DefaultMutableTreeNode linieKnoten = new DefaultMutableTreeNode( nextLine );
	    
	    insertNodeInto(linieKnoten, kapAuswahlWurzel, nrLinie);
	    // Gathers the capacities of every KapStrDef entry of this line.
	    ArrayList<TrKapDef> kap = new ArrayList<TrKapDef>();
	    for( int nrKap=0; nrKap < linieAuswahlDatenBasis[nrLinie].kaps.length; nrKap++ ) {
		KapStrDef akap = linieAuswahlDatenBasis[nrLinie].kaps[nrKap];
		// The three tokenizers are read in lockstep and the id list drives the loop, so ids "5,7",
		// numbers "K5,K7" and names "A,B" yield (5, K5, A) and (7, K7, B); fewer number or name
		// tokens than ids throw NoSuchElementException, and a non-numeric id throws
		// NumberFormatException.
		StringTokenizer kapNr = new StringTokenizer(akap.kapNr,",");
		StringTokenizer kapBez = new StringTokenizer(akap.kapBez,",");
		StringTokenizer kapId = new StringTokenizer(akap.kapId,",");
		
		while( kapId.hasMoreTokens() ) {
		    int kapid = Integer.valueOf(kapId.nextToken()).intValue();
		    String kapnr = kapNr.nextToken();
		    String kapbez = kapBez.nextToken();
		    TrKapDef tkap = new TrKapDef(kapid,kapnr,kapbez);
		    kap.add(tkap);
		    Kapazitaet nachsteKap = new Kapazitaet(tkap);
		    DefaultMutableTreeNode kapBlatt = new DefaultMutableTreeNode(nachsteKap);
		    // Each leaf is appended after those already present, so the capacities keep the input
		    // order.
		    insertNodeInto(kapBlatt, linieKnoten, linieKnoten.getChildCount());
		}
	    }
	    
	    I18nTranslationCache.translate(kap);
	    TrKapDef[] kaps = new TrKapDef[kap.size()];
	    kaps = kap.toArray(kaps);
	    // A single group with id 0 and empty number and name carries all capacities; it is not
	    // added as a tree node.
	    nextLine.maschGruppen = new MaschGruppe[1];
	    TrMaGrpDef maDef = new TrMaGrpDef(0, "", "", kaps);
	    I18nTranslationCache.translate(maDef);
	    MaschGruppe ma = new MaschGruppe(maDef);
	    nextLine.maschGruppen[0] = ma;
	    
	    linesInPlant.add(nextLine);
	}
	// The root plant gets its lines only after every line has been built.
	plant.anzLinien = linesInPlant.size();
	plant.linien = linesInPlant.toArray(new Linie[0]);
    }
}
