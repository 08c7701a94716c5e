/*
 * Plain data holder for one lock: its id plus connectivity, metadata and transport sections, each
 * created up front so they start non-null.
 */
package com.valnovel.app.internal.network.contracts.locks;

import com.valnovel.app.internal.network.contracts.locks.connectivity.LockConnectivityDto;
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto;

public class LockDto {
    public LockConnectivityDto connectivity = new LockConnectivityDto();

    public LockMetadataDto metadata = new LockMetadataDto();

    public String id;

    public TransportDto transports = new TransportDto();
}
