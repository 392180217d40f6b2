/*
 * Presents Sksl objects as table rows, following each top-level entry with its child entries so
 * that both appear in one flat list. The constructor translates the incoming list, builds the
 * displayed rows from it with setSkslDataList and loads two lookup maps from EwClientCache.
 * getValueAt wraps every cell value in one of three shared ColorValue objects, chosen by whether
 * the row was edited, is a child or is neither. Edits reach setValueAt only for columns 8 and 21
 * to 24 while editMode is 1; they mark the row as delta and set the changed flag. The order
 * setters and the merged-view flag change only how column 7 builds its attribute key.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.entity.GloSkslDOBranchKey;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDOBranchKey;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslProzAdis;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.text.TextTools;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SkslAuftTableModel extends EasyWorksDefaultTableModel {
    
    
	private static final long serialVersionUID = -4223472816790916763L;
	/**
	 * Rows actually shown, rebuilt from skslDataListOrg by setSkslDataList and reused rather than
	 * replaced, so a list obtained from getSkslDataList sees later rebuilds; addRow prepends to
	 * it, and removeData sets it to null, which makes the row and column counts 0.
	 */
	private List<Sksl> skslDataList;
    /**
     * List as passed to the constructor; rows are rebuilt from it, but setSkslDataList changes its
     * elements by setting master article values on children and, in filter mode, replacing the
     * alternatives list of first alternatives.
     */
    private List<Sksl> skslDataListOrg;
    /**
     * Unit lookup keyed by getMehObj, taken from cache id 1; it stays null if the cache access in
     * the constructor throws.
     */
    private HashMap<Long, GloMengeneinheitDO> unitMap;
    /**
     * Maps getKompArtObj to a Code whose short name column 6 shows; stays null if the cache access
     * throws.
     */
    private Map<Object, Object> kompArts;
    
    /**
     * Each of the three ColorValue objects is shared by all cells of its kind; getValueAt
     * overwrites its value and tooltip and returns the same instance, so a returned cell is only
     * valid until the next getValueAt call.
     */
    private ColorValue colValRed;
    private ColorValue colValDef;
    private ColorValue colValChild;
    /**
     * Only the value 1 makes any cell editable; the two-argument-list constructor passes 0, giving
     * a read-only table.
     */
    private int        editMode;
    private boolean    changed;
    /**
     * Background and selection colors for rows with isDelta true (used by colValRed); the next
     * pair is for child rows (colValChild).
     */
    private Color selColorDelta = new Color(120,120,250);
    private Color colorDelta = new Color(250,240,220);
    private Color selColorChild = new Color(120,80,250);
    private Color colorChild = new Color(250,240,120);
    private boolean    showOnlyMeGt0;
    
	final int COL_INFO_TXT = 13;
	/**
	 * Caches the plant config lookup in resolveParentUnits so it runs at most once per model.
	 */
	private boolean loaded;
	private boolean resolveParentUnits;

    private Component parent;
	
    /**
     * Order sources for the merged-view attribute key in column 7; vAuft wins over ppsAuft and
     * bdeCharge when set.
     */
    private VAuft					vAuft;
    private PpsAuft					ppsAuft;
    private BdeChargeDO                bdeCharge;
    private boolean					mergedView = false;
    /**
     * Derived from the first list element only; stays null for an empty list or a null first
     * element.
     */
    private BdeWdupRefDO.APTYP bomType;
    
    /**
     * Passed to the article and unit cell markers in columns 0 and 3.
     */
    private boolean					allowEdit = true;
    
    /**
     * Read-only model (editMode 0) that shows all rows, not only those with Me greater than 0.
     */
    public SkslAuftTableModel (List<Sksl> anSkslDataList, Component aParent){
        this(anSkslDataList, 0, false, aParent);
    }
    
    public SkslAuftTableModel (List<Sksl> anSkslDataList, 
                               int editModus, boolean bShowOnlyMeGt0, Component aParent){
    	this(anSkslDataList, editModus, bShowOnlyMeGt0, aParent, true);
    }
    
    /**
     * The list must not be null, since it is queried and iterated here; showOnlyMeGt0 is assigned
     * before setSkslDataList because the rebuild depends on it.
     */
    public SkslAuftTableModel (List<Sksl> anSkslDataList, 
                               int editModus, boolean bShowOnlyMeGt0, Component aParent, boolean allowEdit){
        super("SkslAuftTableModel");
        
        I18nTranslationCache.translate(anSkslDataList);
        
        showOnlyMeGt0        = bShowOnlyMeGt0;
        editMode             = editModus;
        parent = aParent;
        
        changed              = false;
        skslDataListOrg      = anSkslDataList;
        this.allowEdit = allowEdit;
        
        // The rows are built before the cache maps are loaded; that is harmless because the
        // rebuild never reads unitMap or kompArts.
        setSkslDataList();
        colValRed = new ColorValue ("", colorDelta, selColorDelta);
        colValDef = new ColorValue ("");
        colValChild = new ColorValue ("", colorChild, selColorChild);
                                      
        if (!anSkslDataList.isEmpty() && anSkslDataList.get(0) != null) {
            bomType = BdeWdupRefDO.APTYP.getForFlag(anSkslDataList.get(0).getBomType());
        }

        try {
            // Any Throwable here, including a ClassCastException from these casts, goes to the
            // exception handler and leaves the map null; getValueAt falls back to raw values in
            // columns 6 and 9 in that case.
            unitMap = (HashMap<Long, GloMengeneinheitDO>)EwClientCache.getInstance().getCacheData( 1 );        
            kompArts = (HashMap<Object, Object>) EwClientCache.getInstance().getCacheData( 2 );        
        }
        catch( Throwable th ) {
            // Fehler wird im MesExceptionHandler behandelt 
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }
    
    /**
     * Refills skslDataList from skslDataListOrg, skipping null entries and placing each shown
     * child directly after its parent. Children are shown only with Me greater than 0 in both
     * modes; in the unfiltered mode every non-null top-level entry is shown. In filter mode a
     * top-level entry with Me of 0 or less is replaced by its first alternative when any
     * alternative has Me greater than 0, otherwise it is dropped.
     */
    public void setSkslDataList(){
        
        //Wir durchsuchen die Stückliste, ob Er A-Artikel enthält, die ME > 0 haben oder nicht
        //auch wenn wir nur diese anzeigen wollen
        //Die komletten Stuecklistenbaeume müssen angezeigt werden
        if (showOnlyMeGt0){
            if (skslDataList != null){
                skslDataList.clear();
            }else{
                skslDataList = new ArrayList<Sksl>();
            }
            Sksl sksl = null;
            Iterator iter = skslDataListOrg.iterator();
            while (iter.hasNext()){
                sksl = (Sksl)iter.next();                    
                if (sksl == null) {
                    continue;
                }
                //Wenn ME > 0 für den Artikel, dann behalten
                if (sksl.getMe() > 0){
                    skslDataList.add(sksl);
                    
                    //Auch die Informationen über die Kinder anzeigen
                    if (sksl.getChildSkslProzadis() != null){
                        for(SkslProzAdis skslProzAdis : sksl.getChildSkslProzadis()){
                            Sksl childSksl = skslProzAdis.getSksl();
                            //Fehlende Daten nachpflegen!!!!
                            childSksl.setMasterArtikel( sksl.getAdis().getArtikel() );

                            if (childSksl.getMe() > 0){
                                skslDataList.add(childSksl);
                            }
                        }
                    }
                }else{
                    // Example: a parent with Me 0 and alternatives [A with Me 0, B with Me 2]
                    // gives newAltList [B]; A is added as the row and now carries [B] as its
                    // alternatives, and A's children get the parent's article as master article.
                    if (sksl.getAlternatives() != null && sksl.getAlternatives().size() > 0){
                        List<Sksl> skslAltList = sksl.getAlternatives();
                        Sksl skslAlt = skslAltList.get(0);
                        List<Sksl> newAltList = new ArrayList<Sksl>();
                        if (sksl.getAlternatives().size() > 0){
                            for(Sksl altSksl : skslAltList){
                                if (altSksl.getMe() > 0){
                                    newAltList.add(altSksl);
                                }
                            }
                            skslAlt.setAlternatives(newAltList);
                        }

                        if (!newAltList.isEmpty()){
                            skslDataList.add(skslAlt);
                            //Auch die Informationen über die Kinder anzeigen
                            if (skslAlt.getChildSkslProzadis() != null){
                                for(SkslProzAdis skslProzAdis : skslAlt.getChildSkslProzadis()){
                                    Sksl childSksl = skslProzAdis.getSksl();
                                    //Fehlende Daten nachpflegen!!!!
                                    childSksl.setMasterArtikel( sksl.getAdis().getArtikel() );
                                    if (childSksl.getMe() > 0){
                                        skslDataList.add(childSksl);
                                    }
                                }
                            }
                        }					
                    }
                }
            }
        }
        else{
            if (skslDataList != null){
                skslDataList.clear();
            }else{
                skslDataList = new ArrayList<Sksl>();
            }
            Sksl sksl = null;
            Iterator iter = skslDataListOrg.iterator();
            while (iter.hasNext()){
                sksl = (Sksl)iter.next();
                if (sksl == null) {
                    continue;
                }
                skslDataList.add(sksl);
                //Auch die Informationen über die Kinder anzeigen
                if (sksl.getChildSkslProzadis() != null){
                    for(SkslProzAdis skslProzAdis : sksl.getChildSkslProzadis()){
                        Sksl childSksl = skslProzAdis.getSksl();
                        //Fehlende Daten nachpflegen!!!!
                        childSksl.setMasterArtikel( sksl.getAdis().getArtikel() );
                        if (childSksl.getMe() > 0){
                            skslDataList.add(childSksl);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Rebuilding resets skslDataList to the derived rows, so rows added through addRow are lost
     * here because they were never put into skslDataListOrg.
     */
    public void setShowOnlyMeGt0(boolean bShowOnlyMeGt0){
        showOnlyMeGt0 = bShowOnlyMeGt0;
        setSkslDataList();
        fireTableDataChanged(); //refresh Screen
    }
    
    /**
     * Columns are numbered 0 to 24 when rows exist; an empty or removed list reports no columns at
     * all.
     */
    public int getColumnCount() {
        if (skslDataList == null || skslDataList.size() <= 0) {
            return 0;
        }
        
        return 25;
    }
    
    /**
     * Handles exactly the columns isCellEditable allows. Each accepted change snapshots the row
     * once via createDeltaOrginal, so repeated edits keep the first state; it then marks the row
     * delta, which gives it the delta colour, flags it for update and sets changed.
     */
    public void setValueAt(Object value, int row, int col) {
        if (skslDataList == null || skslDataList.size() <= 0) {
            return;
        }
        
        Sksl sksl = skslDataList.get(row);

        
        switch (col){
            // Example: Me is 2.0 and the editor delivers the text "3"; ValueParser yields 3.0,
            // which differs by Double.compare, so the row is updated. A value that cannot be
            // parsed falls back to the current Me and thus counts as no change.
            case 8 : double newVal = sksl.getMe();
                     if (value instanceof Double){
                        newVal = ((Double)value).doubleValue();
                     }else{
                         newVal = ValueParser.format(Double.class,value.toString(), Double.valueOf(sksl.getMe())).doubleValue(); 
                     }
                    if (Double.compare(newVal,sksl.getMe()) != 0){
                        if (sksl.getDeltaOrginal() == null){
                            sksl.createDeltaOrginal();
                        }
                        sksl.setMe(newVal);
                        sksl.isDelta(true);
                        sksl.getUpdateFlag().setUpdate();
                        changed = true;
                    }
                    break;
            // When isRepairAllowed is null, equals is false for any Boolean, so the first edit
            // always stores an explicit value, even though getValueAt already shows null as true.
            case 21	: if (!value.equals(sksl.isRepairAllowed())){
                            if (sksl.getDeltaOrginal() == null){
                                sksl.createDeltaOrginal();
                            }
                            sksl.setRepairAllowed((Boolean)value);
                            sksl.isDelta(true);
                            sksl.getUpdateFlag().setUpdate();
                            changed = true;
                    	   }
                        break;
            case 22	: if (!value.equals(sksl.isReplaceAllowed())){
					        if (sksl.getDeltaOrginal() == null){
					            sksl.createDeltaOrginal();
					        }
					        sksl.setReplaceAllowed((Boolean)value);
					        sksl.isDelta(true);
					        sksl.getUpdateFlag().setUpdate();
					        changed = true;
		                  }
		                break;
            case 23	: if (!value.equals(sksl.isFailureScrapEnable())){
					        if (sksl.getDeltaOrginal() == null){
					            sksl.createDeltaOrginal();
					        }
					        sksl.setFailureScrapEnable((Boolean)value);
					        sksl.isDelta(true);
					        sksl.getUpdateFlag().setUpdate();
					        changed = true;
		                  }
		                break;
            // Same pattern as the Boolean columns but with an Integer; getValueAt shows a null
            // count as -1.
            case 24	: if (!value.equals(sksl.getRepairMaxCount())){
					        if (sksl.getDeltaOrginal() == null){
					            sksl.createDeltaOrginal();
					        }
					        sksl.setRepairMaxCount((Integer)value);
					        sksl.isDelta(true);
					        sksl.getUpdateFlag().setUpdate();
					        changed = true;
		                  }
		                break;
        }
    }

    /**
     * Inserts at the top of the shown rows only and translates the entry first, as the constructor
     * does for the whole list.
     */
    public void addRow (Sksl newSksl) {
        I18nTranslationCache.translate(newSksl);
        skslDataList.add(0, newSksl);
        this.fireTableRowsInserted(0, 0);

    }


    /**
     * A negative row gives null; a row past the end throws from List.get.
     */
    public Sksl getSkslForRow(int row) {
        Sksl sksl = null;
        if (skslDataList == null || skslDataList.size() <= 0) {
            return null;
        }
        if (row >= 0){
            sksl = skslDataList.get(row);
        }
        return sksl;
    }
    
    public Object getRecord(int row){
        if (skslDataList == null || skslDataList.size() <= 0) {
            return null;
        } 
        if (row < 0){
        	return null;
        }
        else {
        	return skslDataList.get(row);
        }
    }
    
    /**
     * Reads a plant config flag once, on the first call. loaded is set before the lookup, so a
     * failed lookup is not retried and the flag keeps false. A missing config item or a
     * LookupException also gives false; a present item gives its boolean value, with false as the
     * default.
     */
    private boolean resolveParentUnits() {
    	if (loaded == false) {
    		try {
	    		loaded = true;
	    		
	    		MesConfigService mesConfigService = ServiceLocator.getService(MesConfigService.class);
	    		PlantConfigItem item = mesConfigService.getPlantConfigItem(MesContext.instance()
						.getSessionContext(), PlantConfigCodeEnum.WERK_KONFIG_CODE_RESOLVE_APPARENT_UNITS.getCode(), MesContext.instance().getWerkId());
	        	if ( item != null) {
	        		resolveParentUnits = item.getBooleanValue(false);
	        		return resolveParentUnits;
	        	}
	        	else {
	        		resolveParentUnits = false;
	        	}

        	}
    		catch (LookupException ex) {
    			resolveParentUnits = false;
    		}
	    }
    	return resolveParentUnits;
    }
    
	public Object getValueAt(int row, int column) {
        
        if (skslDataList == null || skslDataList.size() <= 0 ||
            row < 0) {
            return null;
        }
        
        Object obj = null;
        
        Sksl sksl = skslDataList.get(row);
        // A null row is shown as an empty string without a ColorValue. That can only happen when
        // the list was filled by addRow with null.
        if(sksl == null) {
        	return "";
        }
    	String toolTip = null;
    	
    	ColorValue cv = null;
    	
    	// Delta wins over child, so an edited child row gets the delta colour.
    	if (sksl.isDelta()){   		
    		cv = colValRed;
    	}
    	else if (sksl.getMasterArtikel() != null && 
    			 sksl.getMasterArtikel().length() > 0){
    		cv = colValChild;
    	}
    	else{
    		cv = colValDef;
    	}
    	
        switch(column) {
            case 0 : obj = new ArtikelCellMarker(sksl.getAdis().getArtikel(), sksl.getWerkId(), allowEdit); 
            break;
            case 1 : obj = new I18nText(sksl.getAdis()::getArtBez);
                     break;
                     
            case 2 : if (sksl.getMasterArtikel() != null && 
            			 sksl.getMasterArtikel().length() > 0){
            			obj = sksl.getMasterArtikel();
            			}
            		 else{
            			obj = "";
            		 } break;
            	  
            // resolveParentUnits is evaluated last, so the config is only consulted for rows that
            // have the product flag and the matching sub-order setting; all other rows get a
            // renderer with komponente id -1.
            case 3 : if ( (sksl.isErzeugnisFlag() ) &&  (sksl.getAdis().getSubOrderGen() == GloAdisDO.SUBORDERGEN.MOVE_MAT_TO_PARENT.getFlag().intValue() ) && resolveParentUnits() ) {
            			obj = new ApparentBomRenderer(sksl.getKomponenteId(),sksl.getKompStkVers(),allowEdit);
            		 }
            		 else {
            			obj = new ApparentBomRenderer(-1L,sksl.getKompStkVers(),allowEdit);
            		 }
            			 
            	  break;
                
            case 4 : obj = sksl.isErzeugnisFlagObj(); break;
            case 5 : obj = sksl.getKompName();        break;
            // Shows the Code short name when the cache knows the component kind, otherwise the raw
            // key.
            case 6 : if (kompArts == null){
            			obj = sksl.getKompArtObj();
            		 }
            		 else{
            			 if (kompArts.containsKey(sksl.getKompArtObj())){
	            			 Code kompArt = (Code)kompArts.get(sksl.getKompArtObj());
			                  obj = kompArt.getKurzbez();
            			 }
            			 else{
	            			 obj = sksl.getKompArtObj();
	            		 }
            		 } 
            		 break;
            // In merged view the key carries order data: bedarf, charge and order numbers from
            // vAuft, or else bedarf and order number from ppsAuft plus the charge number from
            // bdeCharge. Without merged view only object, position and plant identify the row.
            // Both need non-null position and adis values.
            case 7 : if( mergedView) {
	                	GloSkslDeltaDOBranchKey key = new GloSkslDeltaDOBranchKey();
	    				key.setObjectId( sksl.getObjectIdObj());
	    				key.setPositionNr( sksl.getPositionNrObj());
	    				key.setWerkId( sksl.getWerkIdObj());
	    				if( vAuft != null ) {
	    					key.setBedarfId( vAuft.getBedarfIdObj());
	    					key.setChargeNr( vAuft.getChargeNrObj());
	    					key.setWaNr( vAuft.getWaNrObj());
	    				} else {
	    					if( ppsAuft != null ) {
	    						key.setBedarfId( ppsAuft.getBedarfIdObj());
	    						key.setWaNr( ppsAuft.getWaNrObj());
	    					}
	    					if( bdeCharge != null ) {
	    						key.setChargeNr( bdeCharge.getChargeNr());
	    					}
	    				}
	    				
	    				// The title joins resource text 58460, the order number from the key, the
	    				// position, the article and its description.
	    				String title = ResourcePool.getInstance().getString( 58460) + " " +
	    								key.getWaNr() +
	    								" #" + sksl.getPositionNrObj().toString() + ": " +
	    								sksl.getAdis().getArtikel() + " - " + sksl.getAdis().getArtBez( true);
	
	    				obj = new AttributeCellMarker( MesAttributeType.BOM_POSITION_WORKORDER,
	    				key, title, sksl.isHasAttributes());
                    }
                	else {
	                    GloSkslDOBranchKey skslKey = new GloSkslDOBranchKey();
	                    skslKey.setObjectId( sksl.getObjectIdObj());
	                    skslKey.setPositionNr( sksl.getPositionNrObj());
	                    skslKey.setWerkId( sksl.getWerkIdObj());
	                    
	                    obj = new AttributeCellMarker( MesAttributeType.BOM_POSITION,
	                            skslKey,
	                            sksl.getPositionNrObj().toString(),
	                            sksl.isHasAttributes());
                	}
                break;
            case 8 : obj = sksl.getMeObj();
                     break;
            // If the cache lookup in the constructor failed, unitMap stays null and the raw unit
            // is shown.
            case 9 : if (unitMap != null && unitMap.containsKey(sksl.getMehObj())){
                     	// The short name of the unit is preferred; the unit name is the fallback
                     	// when the short name is null.
                     	if (unitMap.get(sksl.getMehObj()).getKurzbez() != null){
                     		obj = unitMap.get(sksl.getMehObj()).getKurzbez();
                     	}
                     	else{
                     		obj = unitMap.get(sksl.getMehObj()).getEinheit();
                     	}	
                     }else{
                     	obj = sksl.getMehObj();
                     } break;
            case 10 : obj = sksl.getAlternativObj();   break;                        
            case 11 : obj = sksl.getKompStkHost();     break;
            // Only coded rows show the number and name, repeated in the tooltip; other rows show
            // an empty string and no tooltip.
            case 12 : if (sksl.isCodierung()){
                         obj = sksl.getKompLpNr() + ", " + sksl.getKompLpBez();
                         toolTip = sksl.getKompLpNr() + ", " + sksl.getKompLpBez();
                        }
                        else{
                            obj = "";
                        } break;
                                                 
            case 13 : if (sksl.getKompCodInfo() != null && sksl.getKompCodInfo().length() > 0){
                            obj = sksl.getKompCodInfo();
                            // The HTML wrapper lets a Swing tooltip render markup contained in the
                            // code tooltip text.
                            toolTip = "<HTML>" + sksl.getKompCodToolTip() + "</HTML>";
                        }
                        else{
                            obj= "";
                        }break;
            case 14 : obj = sksl.getProzHinw();        break;
            // A text code gets a marker that can show the joined text list; without a code only
            // the first text entry is shown.
            case 15 : if( sksl.getTxtCode() != 0 ) {
                            BOMInfoTextCellMarker marker = new BOMInfoTextCellMarker(sksl.getTxtCode(), parent);
                            if( sksl.getTextInfoList() != null) {
                            	String[] textArray = new String[sksl.getTextInfoList().size()];
                            	textArray = sksl.getTextInfoList().toArray(textArray);
                                String textArrayString = TextTools.getStringFromArray(textArray);
                                marker.setInfoText( textArrayString);
                            }
                            obj = marker;
                         }
                         else {
                         	if( sksl.getTextInfoList() != null && !sksl.getTextInfoList().isEmpty()) {
                         		obj = sksl.getTextInfoList().get(0).toString();
                         	}
                         	else {
                         		obj = "";
                         	}
                         } break;
            
            case 16 : obj = sksl.isMaterialreserve();  break;
            case 17 : obj = sksl.getAsNr();            break;
            case 18 : obj = sksl.getAvo();             break;
            case 19 : obj = sksl.getReservItem();      break;
            case 20 : obj = sksl.getPositionNr();      break;
            // Null values are shown as defaults: true for columns 21 and 22, false for 23 and -1
            // for 24.
            case 21 : obj = sksl.isRepairAllowed() != null ? sksl.isRepairAllowed().booleanValue() : true; break;
            case 22 : obj = sksl.isReplaceAllowed() != null ? sksl.isReplaceAllowed().booleanValue() : true; break;
            case 23 : obj = sksl.isFailureScrapEnable() != null ? sksl.isFailureScrapEnable().booleanValue() : false; break;
            case 24 : obj = sksl.getRepairMaxCount() != null ? sksl.getRepairMaxCount().intValue() : -1; break;
            case 25 : obj = sksl.getAltivProbability(); break;
        }
        
        // The tooltip is overwritten on every call, so columns that set none clear the one left by
        // an earlier cell.
        cv.setValue(obj);
        cv.setToolTip(toolTip);
    	return cv;
    }
 
    public int getRowCount() {
        if (skslDataList == null || skslDataList.size() <= 0) {
            return 0;
        }
        return skslDataList.size();        
    }

    /**
     * The row is ignored; with editMode 1 every row is editable in the ME column and columns 21 to
     * 24, matching the cases in setValueAt.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (editMode != 1) {
            return false;
        }
        boolean isEditable = false;
        switch(columnIndex) {
            case 8 :  //ME
            case 21 :
            case 22 :
            case 23 :
            case 24 :
            		isEditable = true;
            		break;
            default: isEditable = false; break;

        }
        return isEditable;
        
    }
    
    public void setEditMode(int editModus){
        editMode = editModus;
    }    
    
    public int getEditMode(){
        return editMode;
    }
    
    
    /**
     * Returns the live list, which this model keeps changing through rebuilds and addRow.
     */
    public List<Sksl> getSkslDataList(){
        return skslDataList;
    }

    public List<Sksl> getSkslDataListOrg(){
        return skslDataListOrg;
    }
    
    
    /**
     * Set only by setValueAt when a value really changes; callers reset it through setChanged.
     */
    public boolean isChanged(){
        return changed;
    }

    public void setChanged(boolean b){
        changed = b;
    }

    /**
     * Afterwards the model reports no rows and no columns and getValueAt returns null until
     * setSkslDataList creates a new list.
     */
    public void removeData(){
        skslDataList = null;
    }
    
    /**
     * The three order setters only change the key built in column 7 while merged view is on.
     */
    public void setVAuft( VAuft auft) {
    	vAuft = auft;
    }
    
    public void setPpsAuft( PpsAuft ppsAuft) {
    	this.ppsAuft = ppsAuft;
    }
    
    public void setBdeCharge( BdeChargeDO charge) {
    	this.bdeCharge = charge;
    }

    public void setIsMergedView( boolean isMergedView) {
    	mergedView = isMergedView;
    }

    /**
     * Returns null when the type is unknown (empty list or null first entry) or UNDEF, otherwise
     * its flag string.
     */
    public String getBomTypeStr() {
        if (bomType == null || bomType.equals(BdeWdupRefDO.APTYP.UNDEF)) {
            return null;
        }
        return bomType.getFlag();
    }

}
