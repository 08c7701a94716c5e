package com.valnovel.app.private_.network.contracts.keys.family;

import java.util.ArrayList;
import java.util.List;

/**
 * A packet of subscriptions offered for a key, of one type.
 */
public class TariffPacketDto {
    public String type;
    public List<SubscriptionDto> subscriptions = new ArrayList<>();
}
