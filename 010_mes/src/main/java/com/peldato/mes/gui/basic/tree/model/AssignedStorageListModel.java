package com.peldato.mes.gui.basic.tree.model;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.AdisLager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * Swing list model over the storage places assigned to one part; the list order is the priority
 * order that setPrioUp and setPrioDown change.
 */
public class AssignedStorageListModel extends AbstractListModel
{
	AdisLager[] adisLagerArray;
	List<AdisLager> actualStores;
	Adis adis;
	
	public AssignedStorageListModel( Adis adis )
	{
		this.adis = adis;
		init();
	}
	
	MaterialServicesService materialService() throws LookupException
	{
		return ServiceLocator.getService( MaterialServicesService.class );
	}
	
	public List<AdisLager> getActualStores()
	{
		return actualStores;
	}
	
	public int getSize()
	{
		return actualStores.size();
	}
	
	public Object getElementAt( int i )
	{
		AdisLager store = actualStores.get( i );
		return store.lagerNr +" "+store.lagerBez;
	}
	
	/**
	 * Returns true without adding or firing an event when a place with the same lagerId is already
	 * in the list, so duplicates never enter.
	 */
	public boolean addElement( MlLagerortDO storagePlace )
	{
		if( hasElement( storagePlace ) )
		{
			return true;
		}
		// The new entry takes the current size as its position, so it ranks last, matching where
		// add() puts it.
		AdisLager adisLager = new AdisLager( adis.getObjectId(),
											 adis.getArtikel(),
											 adis.getArtBez(),
											 storagePlace.getLagerId(),
											 storagePlace.getLagerNr(),
											 storagePlace.getLagerBez(),
											 getSize(),
											 0,
											 0,
											 MesContext.instance().getClientId(),
											 0,
											 MesContext.instance().getPersId(),
											 0 );
		boolean added = actualStores.add( adisLager );
		// Only fires an event after the add; the index is looked up again by identity.
		int actualPosition = getElementPosition( adisLager );
		// Signalisieren, dass zum Anfang des hinzugefuegten Elementes und bis zum Ende des hinzugefuegten Elementes der Inhalt sich geaendert hat
		fireIntervalAdded( this, actualPosition, actualPosition );
		return added;
	}
	
	public boolean hasElement( MlLagerortDO storagePlace )
	{
		for( AdisLager adisLager : actualStores )
		{
			// Matches on lagerId only, so two places with equal ids count as the same store.
			if( adisLager.lagerId == storagePlace.getLagerId() )
			{
				return true;
			}
		}
		return false;
	}

	public boolean removeElement( AdisLager adisLager )
	{
		// The position must be read before remove(); afterwards the lookup would return -1.
		int actualPosition = getElementPosition( adisLager );
		boolean removed = actualStores.remove( adisLager );
		// Signalisieren, dass zum Anfang des geloeschten Elementes und bis zum Ende des geloeschten Elementes der Inhalt sich geaendert hat
		fireIntervalRemoved( this, actualPosition, actualPosition );
		return removed;
	}
	
	/**
	 * Fires one removed event covering rows 0 to size-1, e.g. size 3 gives the range 0..2. With an
	 * empty list no event is fired and false is returned.
	 */
	public boolean removeAllElements()
	{
		int size = actualStores.size();
		System.out.println( size );
		boolean removeAll = false;
		if( size > 0 )
		{
			removeAll = actualStores.removeAll( actualStores );
			fireIntervalRemoved( this, 0, size-1 );
		}
		return removeAll;
	}
	
	/**
	 * Moves the entry one place towards the front; returns false for the first entry or one not in
	 * the list. Throws ClassCastException for anything other than an AdisLager.
	 */
	public boolean setPrioUp( Object adisLager )
	{
		AdisLager store = (AdisLager)adisLager;
		int actualPosition = getElementPosition( store );
		if( actualPosition != -1 && actualPosition > 0 )
		{
			actualStores.remove( store );
			actualStores.add( actualPosition - 1, store );
			// Signalisieren, dass vor dem bewegten Element der Inhalt sich veraendert hat und nach dem bewegten Element der Inhalt sich veraendert hat
        	fireContentsChanged( this, actualPosition, getElementPosition( store ) );
			return true;
		}
		return false;
	}
	
	/**
	 * Moves the entry one place towards the end; returns false for the last entry or one not in
	 * the list.
	 */
	public boolean setPrioDown( Object adisLager )
	{
		AdisLager store = (AdisLager)adisLager;
		int actualPosition = getElementPosition( store );
		if( actualPosition != -1 && actualPosition < actualStores.size() - 1 )
		{
			actualStores.remove( store );
			actualStores.add( actualPosition + 1, store );
			// Signalisieren, dass vor dem bewegten Element der Inhalt sich veraendert hat und nach dem bewegten Element der Inhalt sich veraendert hat
        	fireContentsChanged( this, actualPosition, getElementPosition( store ) );
        	return true;
		}
		return false;
	}
		
	/**
	 * Compares by reference, not by equals(), so only the exact instance held in the list is
	 * found. Returns -1 for null or for an entry not in the list.
	 */
	private int getElementPosition( AdisLager store )
	{
		if( store != null )
		{
			Iterator<AdisLager> iter = actualStores.iterator();
			int counter = 0;
			while( iter.hasNext() )
			{
				if( store == iter.next() )
				{
					return counter;
				}
				counter++;
			}
		}
		return -1;
	}

	private void init()
	{
		try
		{
			// A negative plant id is used as its positive value, e.g. -5 becomes 5.
			long werk = adis.getWerkId();
			if( werk < 0 )
				werk = -werk;
			adisLagerArray = materialService().admGetAssignedStoresForSpecificPart( MesContext.instance().getSessionContext(), adis.getObjectId(), werk );
		}
		catch( Exception mex )
		{
			MesExceptionHandler.processThrowable( mex, ExceptionSource.SERVER );
		}
		// If the service call failed, adisLagerArray stays null and the list stays empty.
		actualStores = new ArrayList<AdisLager>();
		for( int i = 0; adisLagerArray != null && i < adisLagerArray.length; i++ )
		{
			AdisLager tempLager = adisLagerArray[ i ];
			actualStores.add( tempLager );
		}
	}
}
