/*
 * Maps a tile to its lock id, returned with the type Any.
 */
package com.valnovel.ui.screens.keyCrypto

import com.valnovel.ui.models.TileModel

object LockIdMapper : (TileModel) -> Any {
    override fun invoke(tileModel: TileModel) = tileModel.lock.id
}
