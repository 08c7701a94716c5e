/*
 * Given key contract that declares no fields.
 */
package com.valnovel.app.private_.network.contracts.keys;

public class GivenKeyDto
{
}
