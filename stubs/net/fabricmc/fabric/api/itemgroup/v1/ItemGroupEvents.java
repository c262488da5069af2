// Stand-in for Fabric API's item group events: listeners that fill a creative tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2960;

public final class ItemGroupEvents {
    private static final Map<class_2960, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_2960 tab) {
        return EVENTS.computeIfAbsent(tab, t -> new Event());
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static final class Event {
        private final List<ModifyEntries> listeners = new ArrayList<>();

        public void register(ModifyEntries listener) {
            listeners.add(listener);
        }

        // Builds the tab's entries by running every listener, as the host does when the tab opens.
        public List<class_1792> build() {
            Entries entries = new Entries();
            for (ModifyEntries listener : listeners) listener.modifyEntries(entries);
            return entries.items;
        }
    }

    public static final class Entries {
        private final List<class_1792> items = new ArrayList<>();

        public void method_45421(class_1935 item) {
            items.add(item.method_8389());
        }
    }
}
