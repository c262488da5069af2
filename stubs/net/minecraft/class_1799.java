// Stand-in for Minecraft's item stack: an item and a count.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    final class_1792 item;
    int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    boolean isEmpty() {
        return item == null || count <= 0;
    }

    // An emptied stack is of no item, whatever it held before.
    public boolean method_31574(class_1792 item) {
        return !isEmpty() && this.item == item;
    }

    public int method_7947() {
        return isEmpty() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
