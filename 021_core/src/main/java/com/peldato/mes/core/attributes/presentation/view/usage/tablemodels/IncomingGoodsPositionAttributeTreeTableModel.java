/*
 * Builds a tree table model with one row per attribute of an MlWePosDO. Each row combines the
 * attribute's own fields with data from the position, its WeDO header, its optional producer and
 * its part. initColumns registers 22 columns whose model indexes 0 to 21 are the case labels in
 * the typed getValueAt. The row-level getValueAt lets only AttributeEntityWrapper rows reach that
 * switch. Every other row shows a blank in each column.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.entity.MlWareneingangDO;
import com.peldato.mes.core.domain.entity.MlWePosAttribDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * Parent and child rows use the same wrapper type, so the typed getValueAt serves both levels of
 * the tree.
 */
public class IncomingGoodsPositionAttributeTreeTableModel extends
        MesDefaultTreeTableModel<AttributeEntityWrapper<MlWePosAttribDO, MlWePosDO>, AttributeEntityWrapper<MlWePosAttribDO, MlWePosDO>> {

	private static final long serialVersionUID = -83058447555961150L;

	public IncomingGoodsPositionAttributeTreeTableModel() {
		super("IncomingGoodsPositionAttributeTreeTableModel");
	}
	
    @Override
    public void initColumns() {
    	// The counter starts at -1 and is incremented before every addColumn, so the first column
    	// gets index 0 and each column id suffix equals its model index. Inserting or moving a
    	// column shifts every later index, so the case labels in getValueAt must be renumbered to
    	// match.
    	int columnCounter = -1;
    	String columnID = "IncomingGoodsPositionAttributeTreeTableModel_%d";
    	
    	columnCounter++;
    	// The header of column 0 comes from the attribute type's resource ID, while getValueAt
    	// returns only a blank string for this column.
    	addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.INCOMING_GOODS_POSITION.getResourceID()), columnCounter, 135);
        columnCounter++; 
        addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 80);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 80);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 80);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 80);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(62741), columnCounter, 100);
    
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(62803), columnCounter, 75);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(65048), columnCounter, 100);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(62633), columnCounter, 100);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(91104), columnCounter, 100);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(62069), columnCounter, 100);
    
    
    
    
        columnCounter++; 
        addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 100);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(56801), columnCounter, 100);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(62551), columnCounter, 100);
    
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(62806), columnCounter, 100);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(93386), columnCounter, 100);
    
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(62053), columnCounter, 100);
        
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(56351), columnCounter, 80);
        
        columnCounter++;
        // This is index 21, the last case in getValueAt, which returns the part's getArtbez text.
        addColumn(String.format(columnID, columnCounter), new ResourceString(57621), columnCounter, 80);
        
    }

    /**
     * All five objects are read before the switch, so every column reads the position, WeDO,
     * producer and part, whichever column is asked for.
     */
    @Override
    public Object getValueAt(AttributeEntityWrapper<MlWePosAttribDO, MlWePosDO> wrapper, int columnIndex) {
    	
    	final MlWePosDO wePosDO = wrapper.getEntity();
    	final MlWePosAttribDO attribute = wrapper.getAttribute();
    	final MlWareneingangDO wareneingangDO = wePosDO.getWeDO();
    	final MlCustHerstDO custHerstDO = wePosDO.getProducer();
    	final GloAdisDO partDO = wePosDO.getPart();

    	switch (columnIndex) {
			case 0: return " ";
			case 1: return attribute.getData();
			// The helper turns the attribute's validation failure into an icon rather than showing
			// the raw value.
			case 2: return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
			case 3: return attribute.getAttributeCodeDataObject().isUnique();
			case 4: return attribute.getAttributeClassName();
			case 5: 
		    {
		        // The class object is built from the attribute's own id and name, with the version
		        // number set to null, and is wrapped in a cell marker.
		        final GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId())
		    														.setName(attribute.getAttributeClassName())
		    														.setVersionNo(null);
				return new AttributeClassCellMarker(attributeClass);
			}
			case 6: return attribute.getCreated();
			case 7: return attribute.getStamp();
			case 8:
					// The cell depends on the first character of the status, so the status must be
					// non-empty, because charAt(0) throws on an empty string. For example, "T..."
					// gives icon 69886 with textOpen passed twice, "K..." gives icon 67241 with
					// textComplete, and "X" is returned as the plain string.
					String lieferStatus = wePosDO.getLieferStatus();
					
					if (lieferStatus.charAt(0) == 'T') {
						String textOpen = resPool.getString(62656);
						return new ImageIconData(resPool.getImageIcon(69886),textOpen,textOpen);
					} else if(lieferStatus.charAt(0) == 'K') {
						String textComplete = resPool.getString(84107);
						return new ImageIconData(resPool.getImageIcon(67241),textComplete,textComplete);
					} else {
						return lieferStatus;
					}
			case 9: return wePosDO.getWePos();
			case 10: return wareneingangDO.getWeNr();
			case 11: return wareneingangDO.getWeDatum();
			case 12: return wareneingangDO.getLieferscheinDatum();
			case 13: return wareneingangDO.getLieferscheinNr();
			// The producer is optional, so when it is null, columns 14 and 15 are null cells
			// instead of throwing.
			case 14: if (custHerstDO != null) {
						return custHerstDO.getCustHerstNr();
					} 
					return null;
			case 15: if (custHerstDO != null) {
						return custHerstDO.getName();
					} 
					return null;
			case 16: return wePosDO.getPurordtype();
			case 17: return wePosDO.getPurordnum();
			case 18: return wePosDO.getPurorditem();
			case 19: return wePosDO.getMe();
			// The marker pairs the part's article with the werk id that MesContext currently
			// holds.
			case 20: return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId());
			// A method reference to getArtbez is passed, not the string the call would return now.
			case 21: return new I18nText(partDO::getArtbez);
			// An index outside 0 to 21 yields an empty string.
			default: return "";
		}
    }
    
	
	/**
	 * A row is rendered through super, and so through the typed getValueAt, only when getValue
	 * returns an AttributeEntityWrapper. Any other row object yields " " for every column.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (getValue(rowIndex) instanceof AttributeEntityWrapper<?, ?>) {
			return super.getValueAt(rowIndex, columnIndex);
		}

		return " ";
	}
}
