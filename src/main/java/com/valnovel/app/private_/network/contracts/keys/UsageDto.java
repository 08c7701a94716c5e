package com.valnovel.app.private_.network.contracts.keys;

import java.util.ArrayList;
import java.util.List;

/**
 * The restrictions the owner put on a crypto key.
 */
public class UsageDto {
    public List<RestrictionDto> restrictions = new ArrayList<>();
}
