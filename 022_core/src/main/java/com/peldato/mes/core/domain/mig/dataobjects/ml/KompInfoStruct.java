/*
 * Unlike the other holders here, this one keeps its fields private behind getters and setters and
 * implements ImsApiKeyMapper. Three of the four fields carry a @KeyParameter annotation that links
 * them to an ImsApiKey, and only lKompIndex is marked required. The field sKompArt has no
 * annotation, so it sits outside that key mapping.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public final class KompInfoStruct implements ImsApiKeyMapper{

	private static final long serialVersionUID = 5311569995831927710L;
    
    
    @KeyParameter(key = ImsApiKey.COMP_REFERENCE, required = true)
    private long lKompIndex = 0L;
    
    @KeyParameter(key = ImsApiKey.COMP_NAME)
    private String sKompName = null;

	private String sKompArt = null;
    
    /**
     * The default is -1 rather than 0, so an unset position stays distinct from position 0.
     */
    @KeyParameter(key = ImsApiKey.PANEL_POSITION)
    private int nutzenPos = -1;
    
    public long getlKompIndex() {
		return lKompIndex;
	}
	public void setlKompIndex(long lKompIndex) {
		this.lKompIndex = lKompIndex;
	}
	public int getNutzenPos() {
		return nutzenPos;
	}
	public void setNutzenPos(int nutzenPos) {
		this.nutzenPos = nutzenPos;
	}
	public String getsKompArt() {
		return sKompArt;
	}
	public void setsKompArt(String sKompArt) {
		this.sKompArt = sKompArt;
	}
	public String getsKompName() {
		return sKompName;
	}
	public void setsKompName(String sKompName) {
		this.sKompName = sKompName;
	}
	
}
