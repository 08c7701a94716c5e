/*
 * Converts each item of a sent-keys record into a SentKeyModel, keeping the item order, and hands
 * out the list itself, so a change made by one caller is seen by every other.
 */
package com.valnovel.app.private_.model.duplicates;

import com.valnovel.app.private_.network.contracts.zalreria.SentKeyDto;
import com.valnovel.app.private_.network.contracts.zalreria.SentKeysDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SentKeysModel {
    private ArrayList<SentKeyModel> sentKeys = new ArrayList<>();

    public SentKeysModel(SentKeysDto sentKeysDto) {
        Iterator iterator = ((List) sentKeysDto.getItems()).iterator();
        while (iterator.hasNext()) {
            // An item that fails to convert, such as one with an unknown status string, makes the
            // whole constructor throw.
            SentKeyModel sentKey = new SentKeyModel((SentKeyDto) iterator.next());
            sentKeys.add(sentKey);
        }
    }

    public ArrayList<SentKeyModel> getSentKeys() {
        return sentKeys;
    }
}
