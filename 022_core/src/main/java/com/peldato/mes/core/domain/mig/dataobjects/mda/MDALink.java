/*
 * Holds a link revision whose payload is a URL; constructors fix the element type at 5.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

public class MDALink extends MDARevision implements Resources.MDA {
	static final long serialVersionUID = -3070546257503261425L;

	public static final MDAAttribute[] searchables = new MDAAttribute[] {
		MDAAttribute.ATTR_URL,
	};
	
	protected String url;

	
	/**
	 * Adds url and the loaded flag, which MDARevision.copyFrom does not copy, to the inherited
	 * revision copy.
	 */
	public void copyFrom(MDALink link) {
		super.copyFrom(link);
		this.url = link.getUrl();
		this.info = link.info;
		this.loaded = link.loaded;
		
	}


	public MDALink() {
		this.setMdaTyp(5);
	}
	
		
	public MDALink(MDARevision data){
		try{
			super.copyFrom(data);
			this.setMdaTyp(5);
		}catch (Exception ex) {
			LogHandler.error("MDALink failed", ex);
		}
	}


	public String getUrl() {
		return url;
	}


	public void setUrl(String url) {
		this.url = url;
	}
	
	
}
