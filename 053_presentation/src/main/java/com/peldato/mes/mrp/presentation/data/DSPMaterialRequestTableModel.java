/*
 * Material table model that also holds a root material array; replacing it through
 * setRootDSPMaterial fires a ROWS property change carrying the previous and new arrays.
 */
package com.peldato.mes.mrp.presentation.data;

/**
 * <code>DSPMaterialRequestTableModel</code>
 */
public class DSPMaterialRequestTableModel extends DSPMaterialTableModel {
	
	/**
	 * ROWS="DSPMaterialRequestTableModelROWS"
	 */
	public static final String ROWS="DSPMaterialRequestTableModelROWS";
	
	protected Object[] rootDSPMaterial = new Object[0];
	
	public void setRootDSPMaterial(Object[] rootDSPMaterial) {
		Object[] oldRootDspMaterial = this.rootDSPMaterial;
		this.rootDSPMaterial = rootDSPMaterial;
		pcSupport.firePropertyChange(ROWS, oldRootDspMaterial, this.rootDSPMaterial);
	}
	
	public Object[] getRootDSPMaterial() {
		return rootDSPMaterial;
	}
}
