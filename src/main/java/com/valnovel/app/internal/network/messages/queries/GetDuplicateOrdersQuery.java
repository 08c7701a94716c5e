/*
 * Empty query subtype that sets no action and adds no fields.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetDuplicateOrdersQuery extends QueryDto {
}
