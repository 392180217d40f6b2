/*
 * Gives this package its own DataObject type by extending the shared container DataObject; it adds
 * no members.
 */
package com.peldato.mes.core.domain.mig.dataobjects.core;

public interface DataObject extends com.peldato.util.container.DataObject {
}
