/*
 * Adds nothing to SmartKeyDto and exists only as a distinct type.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.contracts.keys.SmartKeyDto;

public class GetDuplicateKeysQuery extends SmartKeyDto {
}
