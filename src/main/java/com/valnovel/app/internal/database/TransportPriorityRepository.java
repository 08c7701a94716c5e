/*
 * Keeps the transport priority as its enum name in the shared UI preferences under
 * "TransportPriority", and reads it back with a fallback.
 */
package com.valnovel.app.internal.database;

import com.valnovel.ui.util.UiPreferencesManager;

/**
 * This is not a model!
 */
public class TransportPriorityRepository
{
    public static Priority getPriority()
    {
        Priority priority;
        try {
            // A missing entry passes null to valueOf, which throws just as an unknown name does;
            // the catch sends both cases to NoStatistics.
            priority = Priority.valueOf(UiPreferencesManager.preferences.getString("TransportPriority", null));
        } catch (Exception e) {
            priority = Priority.NoStatistics;
        }

        return priority;
    }

    public static void setPriority(Priority priority)
    {
        String name = priority.name();
        if(name == null)
            UiPreferencesManager.preferences.edit().remove("TransportPriority").apply();

        UiPreferencesManager.preferences.edit().putString("TransportPriority", name).apply();
    }

    public enum Priority{
        WifiIsBad,
        BtIsBad,
        AllCool,
        NoStatistics;


        /**
         * Held per enum constant in memory only; neither getPriority nor setPriority stores it.
         */
        private int time;

        public long getSingleTransportConnectTime(){ return time; }
        public void setSingleTransportConnectTime(int time) { this.time = time; }
    }
}
