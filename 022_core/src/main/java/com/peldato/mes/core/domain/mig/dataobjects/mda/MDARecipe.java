/*
 * Holds a recipe revision of element type 2 with its functions, function steps, data, codes, root
 * key and parameter type. copyFrom carries over the three BackupList collections on top of the
 * inherited copy.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.recipe.RcRevision;
import com.peldato.util.container.BackupList;

import java.util.ArrayList;
import java.util.List;

public class MDARecipe extends RcRevision {
	/**
	 * Each list starts empty, not null.
	 */
	protected BackupList functions = new BackupList();
	protected BackupList funcSteps = new BackupList();
	protected BackupList data = new BackupList();
	protected List codes = new ArrayList();
	protected MDARootKey rootKey;

	protected GloTpaParamDO.TPTYPE tptype;

	/**
	 * Holds the first seven entries of MDARevision.searchables, without the WDUP and AS_POS
	 * attributes.
	 */
	public  static final MDAAttribute[] searchables = new MDAAttribute[] {
		MDAAttribute.ATTR_OBJECT_ID,
		MDAAttribute.ATTR_KAP_ID,
		MDAAttribute.ATTR_LINE_ID,
		MDAAttribute.ATTR_MA_GRP_ID,
		MDAAttribute.ATTR_CUST_ID,
		MDAAttribute.ATTR_FART,
		MDAAttribute.ATTR_STK_VERS,
	};
	
	public MDARecipe() {
		super();
		this.mdaTyp = 2;
	}
	
	/**
	 * Assigns the source's BackupList objects, so both recipes then share the same lists; codes,
	 * rootKey and tptype are not copied.
	 */
	public MDARecipe copyFrom(MDARecipe recipe) {
		super.copyFrom(recipe);
		setFunctions(recipe.getFunctions());
		setFuncSteps(recipe.getFuncSteps());
		setData(recipe.getData());
		return recipe;
	}
	
	private static final long serialVersionUID = 3256446914860758585L;

	public BackupList getData() {
		return data;
	}
	
	public void setData(BackupList aBackUpList){
		this.data = aBackUpList;
	}
	
	public BackupList getFuncSteps() {
		return funcSteps;
	}
	
	public void setFuncSteps(BackupList aBackUpList){
		this.funcSteps = aBackUpList;
	}

	public BackupList getFunctions() {
		return functions;
	}
	
	public void setFunctions(BackupList aBackUpList){
		this.functions = aBackUpList;
	}

	public List getCodes() {
		return codes;
	}

	public void setCodes(List codes) {
		this.codes = codes;
	}
	
	public MDARootKey getRootKey() {
		return rootKey;
	}

	public void setRootKey(MDARootKey rootKey) {
		this.rootKey = rootKey;
	}

	public void setTpType(GloTpaParamDO.TPTYPE aTptype) {
		this.tptype = aTptype;
	}

	public GloTpaParamDO.TPTYPE getTptype() {
		return this.tptype;
	}
	
}
