/*
 * Table model for a machine's time entries over a date range chosen in a GkKapErfPanel.
 * setTableData splits the range into periods of the panel's selected length. It sums entries with
 * genStatus "F" per period into one summary row, and keeps every other entry once as its own row.
 * When free time or rest display is enabled, it adds for each period the stretched summary row
 * and/or a rest-time row for time not covered by any entry. Each rest row is classified against
 * the shift plan from MesPmModel. getValueAt turns each row into the cells of eleven columns: a
 * status icon derived from MDE state, genStatus, owner and shiftState, the dates, the used time,
 * the approval text and the info markers.
 */
package com.peldato.mes.pm.overhead.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.overhead.presentation.view.GemkoInfoTxtCellMarker;
import com.peldato.mes.pm.overhead.presentation.view.GkKapErfPanel;
import com.peldato.mes.pm.overhead.presentation.view.InfoCellMarker;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.TimeField;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class GemkoMaschTableModel extends MesDefaultTableModel<RmGemkoMaschStruct>
{
    
    private ResourcePool  aResPool = ResourcePool.getInstance();
    /**
     * Keys "0" to "4" map to the status icons. getGemkoStatus looks up only these five keys.
     */
    private Hashtable<String, ImageIconData> hashBuGut = new Hashtable<String, ImageIconData>();

	private final ImageIconData GREEN_ICON = new ImageIconData( aResPool.getImageIcon(67241), "", ResourcePool.getInstance().getString(59106) );
	private final ImageIconData YELLOW_ICON = new ImageIconData( aResPool.getImageIcon(69886), "", ResourcePool.getInstance().getString(91204) );
	private final ImageIconData RED_ICON = new ImageIconData( aResPool.getImageIcon(67242), "", ResourcePool.getInstance().getString(77268) );
	private final ImageIconData GREY_ICON = new ImageIconData( aResPool.getImageIcon(74960), "", ResourcePool.getInstance().getString(59683) );
	private final ImageIconData YELLOW_WHITE_ICON = new ImageIconData( aResPool.getImageIcon(75035), "", ResourcePool.getInstance().getString(59683) );

	protected final ResourceString TXT_COLUMN_VALUE_NICHT_GEN = new ResourceString( 59956 );
	protected final ResourceString TXT_COLUMN_VALUE_OFFEN = new ResourceString( 59267 );
	protected final ResourceString TXT_FERTIGUNGSZEIT = new ResourceString( 59929 );
	protected final ResourceString TXT_RESTZEIT = new ResourceString( 59683 );
	protected final ResourceString TXT_RESTZEIT_PROD = new ResourceString( 91204 );

    GkKapErfPanel gkKapErfPanel;
	/**
	 * Set from MesPmModel by getSchichtPlan at the start of each setTableData call. checkProdState
	 * treats null as "no plan" and leaves rest rows unclassified.
	 */
	List<ShiftData> schichtplan=null;
    
    public GemkoMaschTableModel(GkKapErfPanel gkKapErfPanel)
	{
        super("GemkoMaschTableModel");
        this.gkKapErfPanel = gkKapErfPanel;
		hashBuGut.put("0",GREEN_ICON);
		hashBuGut.put("1",YELLOW_ICON);
		hashBuGut.put("2",RED_ICON);
       	hashBuGut.put("3",GREY_ICON);
       	hashBuGut.put("4",YELLOW_WHITE_ICON);
    }

    public void initColumns()
    {
        super.initColumns();
        
        int i=0;
         
        // Each column id is the string form of its index, because ""+i is evaluated before i++.
        // The order of these calls must match the case numbers in getValueAt.
        addColumn(""+i, new ResourceString( 58906), i++ , 20);
        addColumn(""+i, new ResourceString( 59931), i++ , 120 );
        addColumn(""+i, new ResourceString( 59210), i++ , 110);
        addColumn(""+i, new ResourceString( 59630), i++ , 110);
        addColumn(""+i, new ResourceString( 59084), i++ , 85);
        addColumn(""+i, new ResourceString( 59140), i++ , 35);
        addColumn(""+i, new ResourceString( 59662), i++ , 100);
        addColumn(""+i, new ResourceString( 59236), i++ , 160);
        addColumn(""+i, new ResourceString( 59527), i++ , 60);
        addColumn(""+i, new ResourceString( 58926), i++ , 170);	
        addColumn(""+i, new ResourceString( 81385), i++ , 160);	// Meldungstext
    }
    
    
    /**  Liefert den Spalteninhalt einer Zelle. */
    public Object getValueAt(RmGemkoMaschStruct GK, int col) 
    {
        switch( col ) 
        {
        	
    		// Cases 0 to 10 follow the column order set up in initColumns. Any other index returns
    		// the row object itself.
    		case 0:	//  1. Spalte - Ampel Icons
	    		return getGemkoStatus(GK);
	
    		case 1: // 2. Spalte Lauftkartenbezeichnung oder Bezeichnung Fertigungszeit o. Restzeit
    			return GK.laBez;
	    	
    		case 2: //  3. Spalte  Anlaufzeit
    			return new Date(GK.anlauf);
	    		
    		case 3: //  4. Spalte  Auslaufzeit
    			return new Date(GK.auslauf);
	
    		case 4: //  5. Spalte  Gebrauchte Zeit
    			return TimeField.getTimeFormatSec(GK.gebrZeit);
	
    		case 5://  6. Spalte  Buchmenge
    			return new Double( GK.buchMenge );
	
    		case 6: //  7. Spalte  Bez. Verursacher - Maschine
    			return GK.kapBezVerurs;
	
            case 7: //  8. Spalte  Info-Text - eventl. mit Icon für Verweis
            	return new InfoCellMarker(GK.txtInfoText);
	    
    		case 8: //  9. Spalte Genehmigung 
    			return getGenehmigtText(GK);

    		case 9: //  10. Spalte Bez. Verursacher - Kostenstelle
    			return GK.kstBezVerurs;

    		case 10: //  11. Spalte Meldungstext
    	        // Summary rows and rest rows built in setTableData carry laId -1, so this flag is
    	        // false for them.
    	        boolean isMdeCondition = false;
    	        if( GK.laId > 0 )
                	isMdeCondition = true;
        		return new GemkoInfoTxtCellMarker(GK.txtCode, GK.infoTxtText, gkKapErfPanel.getBGkTxtInfo(), isMdeCondition);
			
    		default: 
    			return GK;
        }
    	
    }

	/**
	 * The MDE state wins when it is positive: 1 is green, and any other positive value is red.
	 * With no MDE state, a row with laId > 0 is red. Otherwise genStatus "N" or owner "USER" picks
	 * the icon by shiftState, genStatus "F" is green, and anything else is red.
	 */
	private ImageIconData getGemkoStatus(RmGemkoMaschStruct gemkoMasch)
	{

		if (gemkoMasch.mdeStateIdentifier > 0)
		{
			if (gemkoMasch.mdeStateIdentifier == 1)
			{
				return  hashBuGut.get("0"); // Produzieren RUN
			}
			else
			{
				return  hashBuGut.get("2");	// sonstige MDE-Zustaende -> ROT
			}
		}
		else
		{
			// aktiver WA auf der Maschine...
			if (gemkoMasch.laId >0)
			{
				return  hashBuGut.get("2");
			}

			// WA ohne Zuordnung zur Maschine...
			if (gemkoMasch.genStatus.equals("N") || gemkoMasch.owner.equalsIgnoreCase("USER")) // N - nicht genehmigt
			{
				// Rest rows built in setTableData have owner "USER" and genStatus "R", so they
				// land here. Their icon is grey for shiftState 1, yellow-white for 2, and yellow
				// otherwise.
				if (gemkoMasch.shiftState == 1)
				{
					return  hashBuGut.get("3");
				}
				else if (gemkoMasch.shiftState == 2)
				{
					return  hashBuGut.get("4");
				}
				else
				{
					return  hashBuGut.get("1");
				}
			}
			else if (gemkoMasch.genStatus.equals("F"))	// Fertigen
			{
				return  hashBuGut.get("0");
			}
		}
		return  hashBuGut.get("2");
	}

	/**
	 * Returns "" for "F". For "J" it returns the approver's name, or the not-approved text when
	 * genPersId is 0. Any other status, including "R" rest rows, gets the open text.
	 */
	private String getGenehmigtText(RmGemkoMaschStruct gemkoMasch)
	{
		if (gemkoMasch.genStatus.equals("F") ) // Fertigungszeit bekommt keinen Genehmigungstext
			return "";
		if (gemkoMasch.genStatus.equals("J") ) // genehmigter Produktionsauftrag wird im Genehmigungsfeld angezeigt
		{
			// number = 0 --> not gen
			if (gemkoMasch.genPersId == 0 )
				return (TXT_COLUMN_VALUE_NICHT_GEN.toString());
			else
				return gemkoMasch.genPersName;
		}
		return (TXT_COLUMN_VALUE_OFFEN.toString());
	}

	private void  getSchichtPlan()
	{
			schichtplan = MesPmModel.instance().schichtPlan;
	}

    /**
     * Setzt die Tabellendaten und bereitet sie erst auf.
     */
    public void setTableData(RmGemkoMaschStruct[] gemkoData)
    {    	    	
		long start, ende, dauer;
		RmGemkoMaschStruct viewGemko;
		long p, g;
		long periodLength;
    	int pp;
		boolean showFK, showRest, showProdTimeOnly;
    	long lengthPer;  
	    
		// An empty input is passed straight on, so no dates or period settings are read from the
		// panel.
		int anzGemko = gemkoData.length;
        if (anzGemko == 0)
        {
            setValues( gemkoData );
            return;
        }
        
		int pointer = 0;
		int anzPerioden;
		start = gkKapErfPanel.getDatePickerFrom().getTime();
System.out.println(new Date(start)+"");
		ende = gkKapErfPanel.getDatePickerTo().getTime();
		periodLength = gkKapErfPanel.getSelectedPeriode();
		showFK = gkKapErfPanel.isFKAnzeigen();
		showRest = gkKapErfPanel.isRestAnzeigen();
		showProdTimeOnly = gkKapErfPanel.isShowNoProdTimeSelect();
		gkKapErfPanel.isShiftSelect();
		getSchichtPlan();

		/**
		 *	Diese MEthode baut mehrere Perioden auf, schneidet die MDEDaten auf die Perioden + FrKu, errechnet Restzeit und eventuell produktive Zeit.
		 *  Gemko Kapa	mit Typ F (freie Kapa = FK) werden in einem anderen Vector gesammelt
		 *  FK werden spueter hinterher eingefuegt
		 **/
		dauer = ende - start;
		// This rounds up to whole periods. For example, a 10-hour range with 4-hour periods gives
		// 10/4 = 2, and since 2*4 = 8 < 10 the count becomes 3; the last period is clipped to
		// ende.
		anzPerioden = (int)(dauer/periodLength);
		if (anzPerioden * periodLength < dauer)
			anzPerioden++;
      
        
        
		System.out.println("Anzahl Gemko: " + anzGemko + "  Anzahl neu: " + anzPerioden);
	
		// Keyed by the 1-based period number p of the first loop. The second loop looks up p+1
		// because it counts from 0.
		Hashtable<Integer, RmGemkoMaschStruct> fkTable = new Hashtable<Integer, RmGemkoMaschStruct>(); 		// enthält die FK-Eintraege (schneller zugriff per Zeit)
		Vector<RmGemkoMaschStruct> gemkoVec = new  Vector<RmGemkoMaschStruct>();
		long buffer = 0;
		// Index one past the last entry already added to gemkoVec. Each pass restarts at pointer,
		// so this guard stops non-F entries from being added twice.
		long scanned = 0;
	    
	     // pointer carries over between periods, so each period resumes at the first F entry not
	     // yet assigned.
	     for (p=1; p<=anzPerioden;p++)
	     {
	    	 viewGemko = new RmGemkoMaschStruct();
	         viewGemko.txtInfoText = "";
	         buffer = 0; 
		       
	         
	         for(g = pointer;g<anzGemko; g++)
	         {
	        	 // The first F entry seen in a period fills the summary row's label, status, owner
	        	 // and period bounds. Later F entries only add their duration to buffer and their
	        	 // quantity to buchdate.
	        	 if (gemkoData[(int)g].genStatus.equalsIgnoreCase("F"))
	             {
	        		 // nur bei der ersten FK einer Periode einige beschreibende Felder setzen
	        		 if (viewGemko.laBez == null || viewGemko.laBez.length() == 0)
	        		 {
	        			viewGemko.genStatus = gemkoData[(int)(g)].genStatus;
	        			viewGemko.owner = gemkoData[(int)(g)].owner;
	        			viewGemko.laBez = TXT_FERTIGUNGSZEIT.toString();
	        			viewGemko.laId = -1;
	        			viewGemko.kstBez = "";
	        			viewGemko.txtCode = 0;
	        			
	        			// For example, with p = 2 and 4-hour periods, anlauf is start + 4h and
	        			// auslauf is start + 8h, unless ende is earlier.
	        			viewGemko.anlauf = start + (p-1) * periodLength;
	        			viewGemko.auslauf = viewGemko.anlauf + periodLength;
	        			if (viewGemko.auslauf > ende)
	        				viewGemko.auslauf = ende;
	        			viewGemko.gebrZeit =  0 ;
	        			viewGemko.buchMenge = 0;
	        		 }
	        		   		           		 
	        		 // An F entry that starts after this period's end closes the period without
	        		 // being counted. pointer stays on it, so the next period starts there.
	        		 // gebrZeit is buffer converted from milliseconds to seconds.
	        		 if ( (gemkoData[(int)(g)].anlauf > start + p * periodLength))
	                 {
	                     viewGemko.gebrZeit = buffer/1000; 
	                     viewGemko.auslauf = viewGemko.anlauf + buffer;
	                     viewGemko.buchMenge = viewGemko.buchdate;
	                     pointer = (int)g;
	                     fkTable.put((int)p, viewGemko);
	                     
	                     break;
	                 }
	                 
	        		 else if((gemkoData[(int)(g)].anlauf <= start + p * periodLength) && g == anzGemko-1)
	                 {
	                     // The last input entry still lies in this period, so it is added before
	                     // closing. pointer moves past the end so later periods find nothing.
	                     buffer += (gemkoData[(int)(g)].auslauf - gemkoData[(int)(g)].anlauf);
	                     viewGemko.gebrZeit = buffer/1000; 
	                     viewGemko.auslauf = viewGemko.anlauf + buffer;
	                     viewGemko.buchMenge =  viewGemko.buchdate + gemkoData[(int)(g)].buchMenge;
	                     pointer = (int)g+1;
	                     fkTable.put((int)p, viewGemko);
	                     
	                     break;
	                 }
	                 else
	                 {	                	 
	                	 // buchdate is used here as the running quantity sum. It is copied into
	                	 // buchMenge when the period is closed.
	                	 buffer += (gemkoData[(int)(g)].auslauf - gemkoData[(int)(g)].anlauf);
	                	 viewGemko.buchdate = (long)(viewGemko.buchdate + gemkoData[(int)(g)].buchMenge);
	                 }
	                 
	              }
	        	 	else
	        	 	{
	        	 		// Non-F entries are collected only the first time a pass reaches them, so
	        	 		// each one appears exactly once; later passes start at pointer and would
	        	 		// otherwise add duplicates.
	        	 		if (g >= scanned)
	        	 		{
	        	 			gemkoVec.addElement(gemkoData[(int)(g)]);
	        	 			scanned = g + 1;
	        	 		}
	        	 	}
	         }
	         // Closes the period when the scan reached the end without a break, for instance when
	         // only non-F entries followed the F entries.
	         if (g == anzGemko && viewGemko.laBez != null)
	         {
	             viewGemko.gebrZeit = buffer/1000;
	             viewGemko.auslauf = viewGemko.anlauf + buffer;
	             viewGemko.buchMenge = viewGemko.buchdate;
	             pointer = anzGemko;
	             fkTable.put((int)p, viewGemko);
	         }
	         
	     }
		    	       
    	// With neither option set, the F summary rows are dropped, and the table shows only the
    	// non-F entries.
    	if (showFK || showRest)
    	{
    		int anzGK = gemkoVec.size();
    		RmGemkoMaschStruct fkData, gkData;
    		double wirkGrad, minProz = gkKapErfPanel.getGrenzProz();
    		long startPer, stopPer, restZeit;
    		
    		Vector<RmGemkoMaschStruct> newGemkoVec = new  Vector<RmGemkoMaschStruct>();
    		
    		for (p =0; p<anzPerioden; p++)		// pro Periode
        	{        		
    			// Here p counts from 0, so the period bounds match the first loop's period p+1.
    			startPer = start + p * periodLength;
    			stopPer = start + (p+1) * periodLength;
	        	if (stopPer > ende)
	        		stopPer = ende;
	        	lengthPer = stopPer - startPer;
	        	
	        	// freie Fertigungszeiten
	        	fkData = fkTable.get((int)p+1);	         			// FK der betref   Periode
	        	
	        	restZeit = lengthPer;
	        	
	        	if (fkData != null)
	        	{
	        		// restZeit starts as the period length. It is reduced by the summed F
	        		// duration, which is auslauf - anlauf = buffer.
	        		restZeit -= (fkData.auslauf -fkData.anlauf);
	        		
	        		if (showFK)
	        		{
	        			// The summary row is stretched to the full period for display only after
	        			// its real duration has been subtracted.
	        			fkData.auslauf = fkData.anlauf + lengthPer;
		                newGemkoVec.addElement( fkData );
	        		}
	        	}
	        				// restliche GKL's bereinigen
	            for (pp=0;pp<anzGK;pp++)   // alle Kapas
	            {
	            	// Only the part of each non-F entry that overlaps this period is subtracted.
	            	// Entries outside the period give null and are skipped.
	            	gkData = splitGemko(startPer, stopPer, gemkoVec.elementAt(pp));	            	
	            	if (gkData != null)
	            		restZeit -= (gkData.auslauf - gkData.anlauf) ;
	            }
	            
	            // Restzeit errechnen und wenn noetig AV abspeichern
            	wirkGrad = 100.0 - ((restZeit / (double)lengthPer) * 100.0);
            	// wirkGrad is the covered share of the period in percent. For example, with an
            	// 8-hour period and 2 hours uncovered, wirkGrad is 75, so a rest row is made when
            	// the panel's limit is above 75.
            	if (restZeit > 0 && (wirkGrad < minProz))
            	{
    				if (showRest)
    				{         					     				
    					RmGemkoMaschStruct restData = new RmGemkoMaschStruct();
    					
    					restData.genStatus = "R";
						restData.owner = "USER" ;
						restData.laBez = TXT_RESTZEIT.toString();
						// The rest row is placed at the end of the period. It spans restZeit and
						// has gebrZeit in seconds.
						restData.anlauf = stopPer - restZeit;		
						restData.auslauf = stopPer;
						restData.gebrZeit = restZeit/1000; 
						restData.buchMenge = 0; 
		                restData.kstBezVerurs = "";
						restData.txtCode = 0;
						restData.laId = -1;
		            	restData.txtInfoText = "";
		            	
		            	restData = checkProdState(restData);
	            		
		            	// With showProdTimeOnly set, rest rows lying wholly in non-productive
		            	// shift time (shiftState 1) are dropped.
		            	if (!showProdTimeOnly || (showProdTimeOnly && (restData.shiftState != 1))) // shiftState == 1 -> keine produktive Zeit, somit uninteressant
		                	newGemkoVec.addElement( restData );
    				}
            	}	        
        	}
    		// hinten dranhaengen aller kapas/ffz and rest
    		for (pp=0; pp<newGemkoVec.size(); pp++ )
    			gemkoVec.addElement(newGemkoVec.elementAt(pp));  
    	}
    	
    	
    	// Result order is the non-F entries in input order, followed by the added summary and rest
    	// rows period by period.
    	RmGemkoMaschStruct[] newGemkoData = new RmGemkoMaschStruct[gemkoVec.size()];
    	newGemkoData = gemkoVec.toArray(newGemkoData);	        	

        super.setValues( newGemkoData );
    }    
    

    
    /**
     * Classifies a rest row against the shift plan. It sets shiftState to 0 (productive, with the
     * productive rest label), 1 (non-productive) or 2 (spans both kinds). The row is changed in
     * place and returned.
     */
    private RmGemkoMaschStruct checkProdState( RmGemkoMaschStruct gemko )
    {
		if (schichtplan == null)
		{
		  return gemko;
		}

		// Pruefen, ob dieser Eintrag innerhalb oder verzahnt ist.
		// 1. Anlaufzeit in Zeitraum
		// 2. Anlaufzeit und Auslaufzeit verzahnt liegen auseinander
		// dann die Zeit entsprechend splitten und aufschluesseln ob produktiv oder nicht
		boolean hasProdTime = false;
		boolean hasNotProdTime = false;
		long anlauf =gemko.anlauf;
		long auslauf=gemko.auslauf;

		for (int i = 0; i < schichtplan.size(); i++)
		{
			// Shifts starting after the row ends stop the scan, so any later shifts in the list
			// are not examined.
			if(schichtplan.get(i).getShiftStart().getTime() > auslauf)
			{
				break;
			}

			// One shift holds the whole row; the shift start is allowed 1 ms early. This decides
			// shiftState directly and ends the scan.
			if ( (schichtplan.get(i).getShiftStart().getTime() - 1) <= anlauf && schichtplan.get(i).getShiftEnd().getTime() >= auslauf)
			{
				if(schichtplan.get(i).isProductive())
				{
					gemko.shiftState = 0; // nur prod Zeit
					gemko.laBez = TXT_RESTZEIT_PROD.toString();
				}
				else
				{
					gemko.shiftState = 1; // nur nicht prod Zeit
				}
				break;
			}
			else if ( (schichtplan.get(i).getShiftStart().getTime() - 1) < auslauf && schichtplan.get(i).getShiftEnd().getTime() >= auslauf)
			{
				// This shift holds only the row's end, so it just records which kind of time is
				// present.
				if (!schichtplan.get(i).isProductive())
				{
					hasNotProdTime = true;
				}
				else
				{
					hasProdTime = true;
				}
			}
			else if ( (schichtplan.get(i).getShiftStart().getTime() - 1) <= anlauf  && schichtplan.get(i).getShiftEnd().getTime() > anlauf)
			{
				if (!schichtplan.get(i).isProductive())
				{
					hasNotProdTime = true;
				}
				else
				{
					hasProdTime = true;
				}
			}
		}

		// The flags are used only when no single shift held the whole row and shiftState is still
		// -1. No overlapping shift at all falls to state 1.
		if (gemko.shiftState == -1)
		{
			if (hasNotProdTime && hasProdTime) // Sonderfall
			{
				gemko.shiftState = 2; // fangschicht, wenn so ein Eintrag gefunden wird.
			}
			else if (hasProdTime) // nur produktive Zeit
			{
				gemko.shiftState = 0;
				gemko.laBez = TXT_RESTZEIT_PROD.toString();
			}
			else  // nur nicht prod Zeit
			{
				gemko.shiftState = 1;
			}
		}

    	return gemko;
    }
    
    
    
    /**
     * Returns the part of gemkoDaten that overlaps [startPer, stopPer], or null when the two do
     * not overlap. An entry lying wholly inside the period is returned as the same object.
     */
    private RmGemkoMaschStruct splitGemko(long startPer, long stopPer, RmGemkoMaschStruct gemkoDaten )
    {
    	long startGemko = gemkoDaten.anlauf;
    	long stopGemko = gemkoDaten.auslauf;
    	RmGemkoMaschStruct newGemkoDaten = new RmGemkoMaschStruct();
    	
    	if (startGemko < stopPer && stopGemko >startPer)
    	{
    		// For example, with a period of 8:00–12:00 and an entry of 7:00–13:00, the result is
    		// 8:00–12:00. An entry of 7:00–10:00 gives 8:00–10:00.
    		if (startGemko <= startPer  && stopGemko >= stopPer)
    		{
    			newGemkoDaten.anlauf = startPer;
    			newGemkoDaten.auslauf = stopPer;
    		}
    	
    		else if (stopGemko	<= stopPer &&  startGemko >= startPer)
    		{	// Gemko liegt komplett in Periode, wird zurueckgegeben
    			return gemkoDaten;
    		}
	
    		// Zeit von Anfang der (Fertigungs/Riso)Periode neu setzen 
    		else if (stopGemko >= startPer && startPer >= startGemko)
    		{
    			newGemkoDaten.anlauf = startPer;
    			newGemkoDaten.auslauf = stopGemko;
    		}
    	
    		// Zeit nur bis Ende der Fertigungsperiode setzen
    		else if (stopGemko >= stopPer && startGemko >= startPer)
    		{
    			newGemkoDaten.anlauf = startGemko;
    			newGemkoDaten.auslauf = stopPer;
    		}
       
            newGemkoDaten.genStatus = gemkoDaten.genStatus;
			newGemkoDaten.laBez = gemkoDaten.laBez;
			// Here gebrZeit is the overlap in milliseconds. setTableData reads only anlauf and
			// auslauf from the result.
			newGemkoDaten.gebrZeit = newGemkoDaten.auslauf - newGemkoDaten.anlauf;
			newGemkoDaten.buchMenge = gemkoDaten.buchMenge;
            newGemkoDaten.kstBezVerurs = gemkoDaten.kstBezVerurs;
			newGemkoDaten.txtCode = gemkoDaten.txtCode;
            
            return newGemkoDaten;
    	}
    	
    	return null;	// nicht in der Periode und darf auch nicht beruecksichtigt werden
    }
}
