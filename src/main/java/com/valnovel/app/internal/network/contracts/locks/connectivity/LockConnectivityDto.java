/*
 * Groups a lock's gestures and on-moving sections with an integer activeTime that defaults to
 * zero.
 */
package com.valnovel.app.internal.network.contracts.locks.connectivity;

public class LockConnectivityDto {

    public GesturesDto gestures = new GesturesDto();
    public OnMovingDto onMoving = new OnMovingDto();

    public int activeTime;

}
