/*
 * Converts board, capacity and failure-template data in both directions between the Pr transfer
 * objects, which have public fields and arrays, and the domain entities, which have setters and
 * collections. Each static method builds a new target object and copies values field by field.
 * Nested arrays are rebuilt element by element in the same order, and coordinate lists are turned
 * into parallel x/y polygon arrays and back. Scalar and array inputs are read without null checks,
 * so a null argument or null nested array throws a NullPointerException.
 */
package com.peldato.mes.tr.domain.util;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.Fehlerart;
import com.peldato.mes.core.domain.entity.FehlerartOrt;
import com.peldato.mes.core.domain.entity.FehlerartSchablone;
import com.peldato.mes.core.domain.entity.KapKonfiguration;
import com.peldato.mes.core.domain.entity.Kapazitaet;
import com.peldato.mes.core.domain.entity.Leiterplatte;
import com.peldato.mes.core.domain.entity.NutzenOrt;
import com.peldato.mes.core.domain.entity.PolygonDouble;
import com.peldato.mes.core.tr.domain.mig.PrKoordinate;
import com.peldato.mes.tr.domain.mig.PrFehlerArt;
import com.peldato.mes.tr.domain.mig.PrFehlerSchablone;
import com.peldato.mes.tr.domain.mig.PrFehlerartOrt;
import com.peldato.mes.tr.domain.mig.PrKapKonfiguration;
import com.peldato.mes.tr.domain.mig.PrKapazitaet;
import com.peldato.mes.tr.domain.mig.PrLeiterplatte;
import com.peldato.mes.tr.domain.mig.PrNutzenOrt;

import java.util.Map;
import java.util.Vector;

public class ConvertData {
	
	
	/**
	 * Fkt. konvertiert Array von PR-Leiterplatten in einen Leiterplatten-Array.
	 * 
	 * @param ilpArray
	 */
	static public Leiterplatte[] convertLeiterplatte(PrLeiterplatte[] ilpArray) {
		
		// The result has the same length as the input, and element k is converted into slot k; a
		// null element throws inside the single-board conversion.
		Leiterplatte[] lpArray = new Leiterplatte[ilpArray.length];
		for (int k = 0; k < ilpArray.length; k++) {
			// Daten der Board einpacken
			Leiterplatte lpDaten = convertLeiterplatte(ilpArray[k]);
			lpArray[k] = lpDaten;
		}
		
		return lpArray;
		
	} // convertLeiterplatte
	
	
	/**
	 * Fkt. konvertiert Array von Leiterplatten in einen PR-Leiterplatten-Array.
	 * 
	 * @param lpArray
	 */
	static public PrLeiterplatte[] convertLeiterplatte(Leiterplatte[] lpArray) {
		
		// Mirrors the method above in the other direction and keeps the same index mapping.
		PrLeiterplatte[] ilpArray = new PrLeiterplatte[lpArray.length];
		for (int k = 0; k < lpArray.length; k++) {
			// Daten der Board einpacken
			PrLeiterplatte ilpDaten = convertLeiterplatte(lpArray[k]);
			ilpArray[k] = ilpDaten;
		}
		
		return ilpArray;
		
	} // convertLeiterplatte	
	
	
	/**
	 * Fkt. konvertiert PR-Board in Board.
	 * @param ilp
	 */
	static public Leiterplatte convertLeiterplatte(PrLeiterplatte ilp) {
		
        // Scalar board fields are copied one to one; after that the panel positions are rebuilt as
        // a Vector of NutzenOrt.
        Leiterplatte lp = new Leiterplatte();
        lp.setAdapter(ilp.adapter);
        lp.setAnzLoet(ilp.anzLoet);
        lp.setEinheit(ilp.einheit);
        lp.setLageZn(ilp.lageZn);
        lp.setLpBez(ilp.lpBez);
        lp.setLpId(ilp.lpId);
        lp.setLpName(ilp.lpName);
        lp.setNutzenAnord(ilp.nutzenAnord);
        lp.setPlanqSize(ilp.planqSize);
        lp.setPlanqTyp(ilp.planqTyp);
        lp.setPpm(ilp.ppm);
        lp.setRot(ilp.rot);
        lp.setUnits(ilp.units);
        lp.setXAnzNutzen(ilp.xAnzNutzen);
        lp.setXAnzPlanq(ilp.xAnzPlanq);
        lp.setXCadOffs(ilp.xCadOffs);
        lp.setXRef(ilp.xRef);
        lp.setYAnzNutzen(ilp.yAnzNutzen);
        lp.setYAnzPlanq(ilp.yAnzPlanq);
        lp.setYCadOffs(ilp.yCadOffs);
        lp.setYRef(ilp.yRef);
        
        // nutzenOrte umwandeln
        Vector<NutzenOrt> nutzenort = new Vector<NutzenOrt>(ilp.nutzenOrte.length);
        // The initial Vector capacity matches the array length, and the positions keep their array
        // order.
        for (int i = 0; i < ilp.nutzenOrte.length; i++) {
        	PrNutzenOrt nIdl = ilp.nutzenOrte[i];
        	NutzenOrt nO = new NutzenOrt();
        	nO.setPos(nIdl.pos);
        	nO.setXShift(nIdl.xShift);
        	nO.setYShift(nIdl.yShift);
        	
        	// The PrKoordinate objects are added by reference, not copied, so the Pr board and the
        	// new board share the same point instances.
        	Vector<PrKoordinate> punkte = new Vector<PrKoordinate>(nIdl.points.length);
        	for (int j = 0; j < nIdl.points.length; j++) {
        		PrKoordinate koord = nIdl.points[j];
        		punkte.addElement(koord);
        	}
        	nO.setPoints(punkte);
        	nutzenort.addElement(nO);
        }
        lp.setNutzenOrt(nutzenort);
		
        return lp;

	} // convertLeiterplatte	
	
	
	/**
	 * Fkt. konvertiert Leiterplatte in PR-Board .
	 * @param lp
	 */
	static public PrLeiterplatte convertLeiterplatte(Leiterplatte lp) {
		
        // Copies the same scalar fields as the method above, in reverse, through the domain
        // getters.
        PrLeiterplatte ilp = new PrLeiterplatte();
        ilp.adapter = lp.getAdapter();
        ilp.anzLoet = lp.getAnzLoet();
        ilp.einheit = lp.getEinheit();
        ilp.lageZn = lp.getLageZn();
        ilp.lpBez = lp.getLpBez();
        ilp.lpId = lp.getLpId();
        ilp.lpName = lp.getLpName();
        ilp.nutzenAnord = lp.getNutzenAnord();
        ilp.planqSize = lp.getPlanqSize();
        ilp.planqTyp = lp.getPlanqTyp();
        ilp.ppm = lp.getPpm();
        ilp.rot = lp.getRot();
        ilp.units = lp.getUnits();
        ilp.xAnzNutzen = lp.getXAnzNutzen();
        ilp.xAnzPlanq = lp.getXAnzPlanq();
        ilp.xCadOffs = lp.getXCadOffs();
        ilp.xRef = lp.getXRef();
        ilp.yAnzNutzen = lp.getYAnzNutzen();
        ilp.yAnzPlanq = lp.getYAnzPlanq();
        ilp.yCadOffs = lp.getYCadOffs();
        ilp.yRef = lp.getYRef();
        
        // nutzenOrte umwandeln
        if (lp.getNutzenOrt() != null) {
        	ilp.nutzenOrte = new PrNutzenOrt[lp.getNutzenOrt().size()];
        	int i = 0;
        	for (Object o : lp.getNutzenOrt()) {
        		NutzenOrt nO = (NutzenOrt) o;
        		PrNutzenOrt nIdl = new PrNutzenOrt();
        		nIdl.pos = nO.getPos();
        		nIdl.xShift = nO.getXShift();
        		nIdl.yShift = nO.getYShift();
        		nIdl.points = (PrKoordinate[]) nO.getPoints().toArray(new PrKoordinate[0]);
        		ilp.nutzenOrte[i++] = nIdl;
        	}
        }
        else {
        	ilp.nutzenOrte = new PrNutzenOrt[0];
        }
		
        return ilp;

	} // convertLeiterplatte	
	
	/**
	 * Fkt. konvertiert eine PR-Kapazität in eine entsprechende Esiten-Kapazität.
	 * 
	 * @param kapIdl
	 */
	static public Kapazitaet convertKapazitaet(PrKapazitaet kapIdl) {
		// Copies the identity, machine-group and quality fields, then sets a fixed block of values
		// that the Pr object does not carry, then converts the failure types, the configuration
		// entries and the failure template.
		Kapazitaet kap = new Kapazitaet();
		
		kap.setKapId(kapIdl.kapId);
		kap.setKapNr(kapIdl.kapNr);
		kap.setKapBez(kapIdl.kapBez);
		// The Pr capacity type is a flag that getForFlag maps to the KAPTYP enum.
		kap.setKapTyp(BdeKastDO.KAPTYP.getForFlag(kapIdl.kapTyp));
		kap.setMaGrpId(kapIdl.maGrpId);
		kap.setMaGroup(kapIdl.maGrpNr);
		kap.setMaGrpBez(kapIdl.maGrpBez);
		kap.setFileIdKon(kapIdl.fileIdKon);
		kap.setAktiv(kapIdl.aktiv);
		kap.setBautLoet(kapIdl.bautLoet);
		kap.setBdeKapTyp(kapIdl.bdeKapTyp);
		kap.setErwartungswert(kapIdl.erwartungswert); 
		kap.setFehlerUnique(kapIdl.fehlerUnique); 
		kap.setGesamtFehlartCode(kapIdl.gesamtFehlartCode); 
		kap.setKstId(kapIdl.kstId); 
		kap.setMaxSeq(kapIdl.maxSeq); 
		kap.setPpmWert(kapIdl.ppmWert); 
		kap.setQZiel(kapIdl.qZiel); 
		kap.setQzielEvonI(kapIdl.qzielEvonI); 
		kap.setQZielFry(kapIdl.qZielFry); 
		// Only the exact string "J" gives true; "N", lower-case "j" and null all give false, and
		// calling equals on the literal avoids a NullPointerException on null.
		kap.setRekursion("J".equals(kapIdl.rekursion)); 
		kap.setRm100(kapIdl.rm100); 
		kap.setSequentiell("J".equals(kapIdl.sequentiell)); 
		kap.setUploadCheck(kapIdl.uploadCheck); 
		kap.setWerkId(kapIdl.werkId); 
		kap.setCompanyId(kapIdl.companyId); 
		kap.setClientId(kapIdl.clientId);			
		// These values are set the same way for every input, and the reverse conversion does not
		// read them, so a round trip leaves them unchanged.
		kap.setGabVisible(false);
		kap.setQZielGab(80.0);
		kap.setOpmAktiv(false);
		kap.setAuftragCode(8888L);
		kap.setEzMinProz(1.0);
		kap.setEzStdNorm(1.0);
		kap.setBtMinProz(1.0);
		kap.setBtStdNorm(1.0);
		kap.setBtLeistungVisible(false);
		kap.setEzLeistungVisible(false);
		
		kap.setMaGruppen(kapIdl.maGruppen);
		
		// Fehlerarten behandeln
		// im Array Fehlerarten abspeichern
		for (int i = 0; i < kapIdl.fehlerarten.length; i++) {
			PrFehlerArt fArtIdl = kapIdl.fehlerarten[i];
			Fehlerart fArt = new Fehlerart();
			fArt.setCode(fArtIdl.code);
			fArt.setMaxFF(fArtIdl.maxFF);
			fArt.setPPM(fArtIdl.ppm);
			fArt.setText(fArtIdl.text);
			fArt.setTxtCode(fArtIdl.txtCode);
			fArt.setOpmViewVisible(false);
			fArt.setEVonI(16.0);
			fArt.setTyp(fArtIdl.typ);
			kap.addFehlerart(fArt);
		}

		// Kapazitaets-KonfigurationsDaten
		KapKonfiguration[] konfArray = new KapKonfiguration[kapIdl.konfigDaten.length];
		// Configuration entries keep their array index, so entry i of the Pr array becomes entry i
		// of konfArray.
		for (int i = 0; i < kapIdl.konfigDaten.length; i++) {
			PrKapKonfiguration konfIdl = kapIdl.konfigDaten[i];
			KapKonfiguration kKonf = new KapKonfiguration();
			kKonf.setCodeNr(konfIdl.codeNr);
			kKonf.setCodeWert(konfIdl.codeWert);
			
			konfArray[i] = kKonf;			
		} // for
		
		kap.setKonfigDaten(konfArray);
		
		// Schablonen-Konfigurationsdaten
		PrFehlerSchablone faSchI = kapIdl.fehlerSchablone;
		
		// Fehlerarten schablone umwandeln
		FehlerartSchablone faSch = new FehlerartSchablone();
		faSch.setXRef(faSchI.xRef);
		faSch.setYRef(faSchI.yRef);
		faSch.setBarcode(faSchI.barcode);
		
		PrFehlerartOrt[] farrayI = faSchI.fehlerArten;
		FehlerartOrt[] farray = new FehlerartOrt[farrayI.length];
		for (int i = 0; i < farrayI.length; i++) {

			FehlerartOrt fArt = new FehlerartOrt();
			PrFehlerartOrt fI = farrayI[i];
			fArt.setCode(fI.code);
			fArt.setText(fI.text);
			// Polygon umwandeln
			PolygonDouble poly = new PolygonDouble();
			// An empty coordinate list becomes an explicit zero-point polygon. Otherwise the
			// points are split into parallel arrays; for example [(1,2),(3,4)] gives xPoints
			// {1,3}, yPoints {2,4} and nPoints 2.
			if (fI.poly.length == 0) {
				poly = new PolygonDouble(new double[0],new double[0],0);
			}
			else {
				double[] xpoints = new double[fI.poly.length];
				double[] ypoints = new double[fI.poly.length];
				poly.nPoints=fI.poly.length;
				for (int j = 0; j < fI.poly.length; j++) {
					PrKoordinate ko = fI.poly[j];
					xpoints[j] = ko.x;
					ypoints[j] = ko.y;
				}
				poly.xPoints = xpoints;
				poly.yPoints = ypoints;
			}
			fArt.setPoly(poly);
			farray[i] = fArt;

		}

		faSch.setFehlerArten(farray);

		// Tastencodes umwandeln
		farrayI = faSchI.tastenCodes;
		farray = new FehlerartOrt[farrayI.length];
		for (int i = 0; i < farrayI.length; i++) {

			FehlerartOrt fArt = new FehlerartOrt();
			PrFehlerartOrt fI = farrayI[i];
			fArt.setCode(fI.code);
			fArt.setText(fI.text);
			// Polygon umwandeln
			PolygonDouble poly = new PolygonDouble();
			if (fI.poly.length == 0) {
				poly = new PolygonDouble(new double[0],new double[0],0);
			}
			else {
				double[] xpoints = new double[fI.poly.length];
				double[] ypoints = new double[fI.poly.length];
				poly.nPoints=fI.poly.length;
				for (int j = 0; j < fI.poly.length; j++) {
					PrKoordinate ko = fI.poly[j];
					xpoints[j] = ko.x;
					ypoints[j] = ko.y;
				}
				poly.xPoints = xpoints;
				poly.yPoints = ypoints;
			}
			fArt.setPoly(poly);
			farray[i] = fArt;

		}

		faSch.setTastenCodes(farray);
		
		// Jetzt in Kapazitaet abspeichern
		kap.setFehlerArtSchablone(faSch);

		return kap;
		
	} // convertKapazitaet


	/**
	 * Fkt. konvertiert eine Esiten-Kapazitaet in eine entsprechende PR-Kapazität.
	 * 
	 * @param kap
	 */
	static public PrKapazitaet convertKapazitaet(Kapazitaet kap) {

		// The reverse of the method above. Booleans become "J" or "N", so an input flag such as
		// "X" comes back as "N" after a round trip.
		PrKapazitaet kapIdl = new PrKapazitaet();


		
		kapIdl.kapId = 	kap.getKapId();
		kapIdl.kapNr = 	kap.getKapNr();
		kapIdl.kapBez = 	kap.getKapBez();
		kapIdl.kapTyp = 	kap.getKapTyp();
		kapIdl.maGrpId = 	kap.getMaGrpId();
		kapIdl.maGrpNr = 	kap.getMaGroup();
		kapIdl.maGrpBez = 	kap.getMaGrpBez();
		kapIdl.fileIdKon = 	kap.getFileIdKon();
		kapIdl.aktiv = 	kap.getAktiv();
		kapIdl.bautLoet = 	kap.getBautLoet();
		kapIdl.bdeKapTyp = 	kap.getBdeKapTyp();
		kapIdl.erwartungswert = 	kap.getErwartungswert(); 
		kapIdl.fehlerUnique = 	kap.getFehlerUnique(); 
		kapIdl.gesamtFehlartCode = kap.getGesamtFehlartCode(); 
		kapIdl.kstId = 	kap.getKstId(); 
		kapIdl.maxSeq = 	kap.getMaxSeq(); 
		kapIdl.ppmWert = 	kap.getPpmWert(); 
		kapIdl.qZiel = 	kap.getQZiel(); 
		kapIdl.qzielEvonI = kap.getQzielEvonI(); 
		kapIdl.qZielFry = 	kap.getQZielFry(); 
		kapIdl.rekursion = 	kap.isRekursion()?"J":"N"; 
		kapIdl.rm100 =  kap.getRm100(); 
		kapIdl.sequentiell = 	kap.isSequentiell()?"J":"N"; 
		kapIdl.uploadCheck = 	kap.getUploadCheck(); 
		kapIdl.werkId = 	kap.getWerkId(); 
		kapIdl.companyId = 	kap.getCompanyId(); 
		kapIdl.clientId = 	kap.getClientId();			
		kapIdl.maGruppen = kap.getMaGruppen();
		
		// Fehlerarten behandeln
		// im Array Fehlerarten abspeichern
		PrFehlerArt[] fehlerarten = new PrFehlerArt[kap.getFehlerarten().size()];
		int z=0;
		for(Map.Entry<Long, Fehlerart> entry : kap.getFehlerarten().entrySet()) {
			PrFehlerArt fArtIdl = new PrFehlerArt();
			Fehlerart fArt = entry.getValue();
			fArtIdl.code = fArt.getCode();
			fArtIdl.maxFF = fArt.getMaxFF();
			fArtIdl.ppm = fArt.getPPM();
			fArtIdl.text = fArt.getText();
			fArtIdl.txtCode = fArt.getTxtCode();
			fArtIdl.typ = fArt.getTyp();
			fehlerarten[z++] = fArtIdl;
		}
		
		kapIdl.fehlerarten = fehlerarten;
		
		// Kapazitaets-KonfigurationsDaten
		PrKapKonfiguration[] konfigDaten = new PrKapKonfiguration[kap.getKonfigDaten().length];
		// getKonfigDaten() is called again for each bound check and each read, so it must return
		// the same array each time for the indexes to match.
		for (int i = 0; i < kap.getKonfigDaten().length; i++) {
			PrKapKonfiguration  konfIdl = new PrKapKonfiguration();
			KapKonfiguration kKonf = kap.getKonfigDaten()[i];
			konfIdl.codeNr = kKonf.getCodeNr();
			konfIdl.codeWert = kKonf.getCodeWert();
			
			konfigDaten[i] = konfIdl;			

		} // for
		kapIdl.konfigDaten = konfigDaten;
		
		
		// ==============================
		// Schablonen-Konfigurationsdaten
		// ==============================
		PrFehlerSchablone faSchI = new PrFehlerSchablone();
		
		// Fehlerarten schablone umwandeln
		// die fehlerarten
		faSchI.xRef = kap.getFehlerArtSchablone().getXRef();
		faSchI.yRef = kap.getFehlerArtSchablone().getYRef();
		faSchI.barcode = kap.getFehlerArtSchablone().getBarcode();
		
		FehlerartOrt[] farray = kap.getFehlerArtSchablone().getFehlerArten();
		PrFehlerartOrt[] farrayI = new PrFehlerartOrt[farray.length];
		for (int i = 0; i < farray.length; i++) {

			PrFehlerartOrt fI = new PrFehlerartOrt();
			FehlerartOrt fArt = farray[i];
			fI.code = fArt.getCode();
			fI.text = fArt.getText();
			// Polygon umwandeln
			PrKoordinate[] poly = null;
			// A null polygon becomes an empty coordinate array. Otherwise exactly nPoints
			// coordinates are built from the first nPoints x/y entries, so a zero-point polygon
			// from the forward conversion comes back as an empty array.
			if (fArt.getPoly() == null) {
				poly = new PrKoordinate[0];
			}
			else {
				poly = new PrKoordinate[fArt.getPoly().nPoints];
				for (int j = 0; j < fArt.getPoly().nPoints; j++) {
					PrKoordinate ko = new PrKoordinate();
					ko.x = fArt.getPoly().xPoints[j];
					ko.y = fArt.getPoly().yPoints[j];
					poly[j] = ko;
				}
			}

			fI.poly = poly;
			farrayI[i] = fI;

		}

		faSchI.fehlerArten = farrayI;

		// die tastencodes
		farray = kap.getFehlerArtSchablone().getTastenCodes();
		farrayI = new PrFehlerartOrt[farray.length];
		for (int i = 0; i < farray.length; i++) {

			PrFehlerartOrt fI = new PrFehlerartOrt();
			FehlerartOrt fArt = farray[i];
			fI.code = fArt.getCode();
			fI.text = fArt.getText();
			// Polygon umwandeln
			PrKoordinate[] poly = null;
			if (fArt.getPoly() == null) {
				poly = new PrKoordinate[0];
			}
			else {
				poly = new PrKoordinate[fArt.getPoly().nPoints];
				for (int j = 0; j < fArt.getPoly().nPoints; j++) {
					PrKoordinate ko = new PrKoordinate();
					ko.x = fArt.getPoly().xPoints[j];
					ko.y = fArt.getPoly().yPoints[j];
					poly[j] = ko;
				}
			}

			fI.poly = poly;
			farrayI[i] = fI;

		}

		faSchI.tastenCodes = farrayI;

		// nun abspeichern
		kapIdl.fehlerSchablone = faSchI;


		return kapIdl;
	} // convertKapazitaet
	
	
	
} // class
