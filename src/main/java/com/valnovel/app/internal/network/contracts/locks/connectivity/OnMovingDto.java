/*
 * Type with no fields; LockConnectivityDto starts with one as its onMoving value.
 */
package com.valnovel.app.internal.network.contracts.locks.connectivity;

public class OnMovingDto {
}
