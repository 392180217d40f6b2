/*
 * Turns packaging units from setup-center and traceability data into SMT Container records, and
 * picks which unit in a splice chain or dummy batch is the active one. Container and part numbers
 * pass through patterns from the shared SmtConfiguration. Missing lot and supplier texts become
 * empty strings, and non-positive quantities fall back to the configured default. The "DMY-" id
 * prefix marks a dummy unit, which is replaced by its batch data.
 */
package com.peldato.oib.setupcenter.data;

import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.smt.domain.Container;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.Map;

public class PackagingUnitTool
{
	/**
	 * Returns false only when the new unit exists, neither unit has a spliced successor and both
	 * uids match; every other case returns true. origContainer must not be null whenever
	 * newContainer is set.
	 */
	public static boolean isDifferentFrom( PackagingUnit origContainer,
	                                       PackagingUnit newContainer )
	{
		if (newContainer == null)
		{
			return true;
		}
		if (newContainer.splicedPackagingUnit == null &&
		    origContainer.splicedPackagingUnit == null &&
		    origContainer.uid.equals(newContainer.uid))
		{
			return false;
		}
		if (!origContainer.uid.equals(newContainer.uid))
		{
			return true;
		}
		return true;
	}

	public static PackagingUnit getActivePackagingUnit( PackagingUnit origUnit )
	{
		PackagingUnit activeUnit = origUnit;
		// A dummy stands for its batch unit, so that unit is returned when present; splice links
		// are not followed for dummies.
		if ( isDummy( origUnit ) )
		{
			if ( origUnit.batchPackagingUnit == null )
			{
				LogHandler.log( PackagingUnitTool.class.getSimpleName(), LogLevel.INFO,
				    "dummy container found, but field batchPackaginUnit is empty, use original packaging unit " +
				    activeUnit.uid );
			}
			else
			{
				activeUnit = origUnit.batchPackagingUnit;
			}
		}
		else
		{
			// follow the splice chain to its last unit
			for (PackagingUnit unitIter = activeUnit;
			     unitIter.splicedPackagingUnit != null;
			     unitIter = unitIter.splicedPackagingUnit)
			{
				// Example: for A spliced to B spliced to C, the loop returns C; a unit with no
				// splice returns itself.
				activeUnit = unitIter.splicedPackagingUnit;
			}
		}
		return activeUnit;
	}

	/**
	 * Builds a Container from a setup-center unit; the part number stays unset when componentName
	 * is null.
	 */
	public static Container getSmtContainer( PackagingUnit packagingUnit,
	                                         SmtConfiguration commonSmtConfig )
	{
		Container container = new Container();

		container.setContainerNo( commonSmtConfig.getContainerPattern()
		    .applyPattern( packagingUnit.uid ) );

		container.setLotNo( packagingUnit.batchId );
		if (packagingUnit.batchId == null)
		{
			container.setLotNo( "" );
		}

		if (packagingUnit.componentName != null)
		{
			container.setPartNo( commonSmtConfig.getComponentPattern()
			    .applyPattern( packagingUnit.componentName ) );
		}
		container.setQuantity( packagingUnit.originalQuantity );
		if (packagingUnit.originalQuantity <= 0)
		{
			// shall be given by container. If not, set to a default value
			// (configurable)
			container.setQuantity( commonSmtConfig.getDefaultContainerQuantity() );
		}

		container.setSupplier( packagingUnit.supplier );
		if (packagingUnit.supplier == null)
		{
			container.setSupplier( "" );
		}

		return container;
	}

	public static boolean isDummy( PackagingUnit packagingUnit )
	{
		return packagingUnit.uid.startsWith( "DMY-" );
	}

	/**
	 * Unlike the setup-center variant, a "DMY-" id counts as a dummy only when batchId is also
	 * set.
	 */
	public static boolean isDummy( com.peldato.oib.traceability.data.PackagingUnit packagingUnit )
	{
		return packagingUnit.packagingId.startsWith( "DMY-" ) && packagingUnit.batchId != null;
	}

	public static Container getSmtContainer( com.peldato.oib.traceability.data.PackagingUnit packagingUnit,
	                                         SmtConfiguration commonSmtConfig,
	                                         Map< String, String > containerIdPartTable )
	{
		Container container = new Container();

		// For a dummy, the batch id and batch quantity describe the container in place of its own
		// packaging id and original quantity.
		if ( isDummy( packagingUnit ) )
		{
			container.setContainerNo( commonSmtConfig.getContainerPattern()
			    .applyPattern( packagingUnit.batchId ) );
			container.setQuantity( packagingUnit.batchQuantity );
			if ( packagingUnit.batchQuantity <= 0 )
			{
				// shall be given by container. If not, set to a default value
				// (configurable)
				container.setQuantity( commonSmtConfig.getDefaultContainerQuantity() );
			}
		}
		else
		{
			container.setContainerNo( commonSmtConfig.getContainerPattern()
			    .applyPattern( packagingUnit.packagingId ) );
			container.setQuantity( packagingUnit.originalQuantity );
			if (packagingUnit.originalQuantity <= 0)
			{
				// shall be given by container. If not, set to a default value
				// (configurable)
				container.setQuantity( commonSmtConfig.getDefaultContainerQuantity() );
			}
		}

		// batchId can be null only on the non-dummy path, because isDummy requires it to be set.
		container.setLotNo( packagingUnit.batchId );
		if (packagingUnit.batchId == null)
		{
			container.setLotNo( "" );
		}
		// componentTypeId is first turned into a part name through containerIdPartTable, and the
		// component pattern is applied to that name.
		if (packagingUnit.componentTypeId != null)
		{
			container.setPartNo( commonSmtConfig.getComponentPattern()
			    .applyPattern( containerIdPartTable.get( packagingUnit.componentTypeId ) ) );
		}

		container.setSupplier( packagingUnit.manufacturer );
		if (packagingUnit.manufacturer == null)
		{
			container.setSupplier( "" );
		}

		// The actual quantity is copied only when it is positive; otherwise the Container keeps
		// the value it was created with.
		if (packagingUnit.quantity > 0)
		{
			container.setActualQuantity( packagingUnit.quantity );
		}

		return container;
	}

	public static String toLogString( PackagingUnit packagingUnit )
	{
		return MessageFormat.format( "Container(id:{0}, part:{1}, qty:{2})", packagingUnit.uid,
		    packagingUnit.componentName, packagingUnit.quantity );
	}
}
