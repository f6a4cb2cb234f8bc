/*
 * Holds one shared array of eleven attribute ids in ascending order.
 */
package unnamed;

public abstract class ThemeAttrs {

    public static final int[] attrIds = {
        16842948, 16842993, 2130903200, 2130903201, 2130903202, 2130903203, 2130903204, 2130903248, 2130903347,
        2130903374, 2130903387
    };
}
