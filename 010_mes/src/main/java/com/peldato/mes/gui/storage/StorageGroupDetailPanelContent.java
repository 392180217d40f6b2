/*
 * Carries the data that StorageGroupDetailPanel edits: the storage group entity and the chosen
 * state and type Cascading values, which are kept outside the entity. The no-argument constructor
 * leaves all three fields null, and each setter returns this for chaining.
 */
package com.peldato.mes.gui.storage;

import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.ml.Cascading;

public class StorageGroupDetailPanelContent
{
	private MlLagerGrpDO storageGroup;
	private Cascading stateCascading;
	private Cascading typeCascading;
	
	public StorageGroupDetailPanelContent()
	{
		super();
	}
	
	/**
	 * Sets only the group; the cascading values stay null, so contentToView leaves the cascading
	 * boxes as they are.
	 */
	public StorageGroupDetailPanelContent(MlLagerGrpDO storageGroup)
	{
		super();
		setStorageGroup(storageGroup);
	}
	
	public MlLagerGrpDO getStorageGroup()
	{
		return storageGroup;
	}
	
	public StorageGroupDetailPanelContent setStorageGroup(MlLagerGrpDO storageGroup)
	{
		this.storageGroup = storageGroup;
		
		return this;
	}

	public Cascading getStateCascading()
	{
		return stateCascading;
	}

	public StorageGroupDetailPanelContent setStateCascading(Cascading stateCascading)
	{
		this.stateCascading = stateCascading;
		
		return this;
	}

	public Cascading getTypeCascading()
	{
		return typeCascading;
	}
	
	public StorageGroupDetailPanelContent setTypeCascading(Cascading typeCascading)
	{
		this.typeCascading = typeCascading;
		
		return this;
	}
}
