/*
 * Package-private pair of heading and text strings, both empty by default.
 */
package com.valnovel.app.private_.network.contracts.keys.payload;

class CategoriesDto {
    public String heading = "";

    public String text = "";

    public CategoriesDto() {}
}
