package com.valnovel.app.internal;

/**
 * Posted when the phone's peripheral (BLE server) side fails.
 */
public final class PeripheralInternalErrorEvent {
}
