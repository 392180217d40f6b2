package com.peldato.mes.gui.storage;

import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.entity.ml.Cascading;

/**
 * The interface between the Storage Cell detail panel and dialog.
 * This class serves as a transient bucket of the storage entity and all other data content
 * associated with it.
 */
public class StorageCellDetailPanelContent {

  /** The storage cell instance which will be used as the rootEntity for the dialog. */
  private MlStorageCellDO storageCell;

  /** The state cascading for the dialog. It contains selected cascadings. */
  private Cascading stateCascading;

  /** The type cascading. */
  private Cascading typeCascading;

  /**
   * Instantiates a new entity edit content.
   */
  public StorageCellDetailPanelContent() {
  }

  /**
   * Instantiates a new entity edit content.
   *
   * @param storageCell the initial storage cell. It initializes the storage cell directly, not tries to reload the storage cell.
   */
  public StorageCellDetailPanelContent(MlStorageCellDO storageCell) {
    // The cell is stored as given; the cascadings stay null until they are set.
    setStorageCell(storageCell);
  }

  /**
   * Returns the current storage cell instance used by the dialog.
   *
   * @return the rootEntity
   */
  public MlStorageCellDO getStorageCell() {
    return storageCell;
  }

  /**
   * Sets the storage Cell.
   *
   * @param storageCell the rootEntity to set
   * @return the same {@link StorageCellDetailPanelContent} object
   */
  public StorageCellDetailPanelContent setStorageCell(MlStorageCellDO storageCell) {
    // Keeps the reference; the panel later modifies this object directly.
    this.storageCell = storageCell;
    return this;
  }

  /**
   * Gets the state cascading.
   *
   * @return the state cascading
   */
  public Cascading getStateCascading() {
    return stateCascading;
  }

  /**
   * Sets the state cascading.
   *
   * @param stateCascading the state cascading to set
   * @return the same {@link StorageCellDetailPanelContent} object
   */
  public StorageCellDetailPanelContent setStateCascading(Cascading stateCascading) {
    // Null means no cascading was chosen; the panel then leaves its combo box unchanged.
    this.stateCascading = stateCascading;
    return this;
  }

  /**
   * Gets the type cascading.
   *
   * @return the type cascading
   */
  public Cascading getTypeCascading() {
    return typeCascading;
  }

  /**
   * Sets the type cascading.
   *
   * @param typeCascading the type cascading to set
   * @return the same {@link StorageCellDetailPanelContent} object
   */
  public StorageCellDetailPanelContent setTypeCascading(Cascading typeCascading) {
    // Null is allowed and is treated the same as for the state cascading.
    this.typeCascading = typeCascading;
    return this;
  }

}
