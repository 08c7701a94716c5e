/*
 * Wraps one CategoriesDto in a public field that stays null until assigned.
 */
package com.valnovel.app.private_.network.contracts.keys.payload;

public class CategoriesPayloadDto {
    public CategoriesDto categories;
}
