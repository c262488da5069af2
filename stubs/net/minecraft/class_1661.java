// Stand-in for Minecraft's player inventory: 36 main slots of stacks of up to 64.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    private static final int MAX_STACK = 64;

    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    // What method_7398 could not fit, lying at the player's feet.
    public final List<class_1799> dropped = new ArrayList<>();

    // Tops up stacks of the same item first, then fills empty slots; what does not fit stays in
    // the given stack, and the result says whether all of it went in.
    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : field_7547) {
            if (stack.isEmpty()) break;
            if (slot.method_31574(stack.item) && slot.count < MAX_STACK) {
                int moved = Math.min(stack.count, MAX_STACK - slot.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        for (int i = 0; i < field_7547.size() && !stack.isEmpty(); i++) {
            if (field_7547.get(i).isEmpty()) {
                int moved = Math.min(stack.count, MAX_STACK);
                field_7547.set(i, new class_1799(stack.item, moved));
                stack.count -= moved;
            }
        }
        return stack.isEmpty();
    }

    // Inserts the stack and drops what does not fit.
    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) dropped.add(stack);
    }
}
