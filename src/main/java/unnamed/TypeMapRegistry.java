/*
 * Looks up, under the object's lock, which classes a source class maps to for a wanted target
 * type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class TypeMapRegistry {

    public final ArrayList mappings = new ArrayList();

    public final synchronized ArrayList findTargets(Class sourceClass, Class targetClass) {
        ArrayList targets = new ArrayList();
        // If the source already is a target, the result is only the target; Integer with Number
        // gives [Number]. Otherwise each pair whose key accepts the source and whose value is a
        // subtype of the target adds its value once, in list order.
        if (targetClass.isAssignableFrom(sourceClass)) {
            targets.add(targetClass);
            return targets;
        } else {
            Iterator iterator = this.mappings.iterator();

            while (iterator.hasNext()) {
                TypePair typePair = (TypePair) iterator.next();
                if (typePair.keyClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(typePair.valueClass) && !targets.contains(typePair.valueClass)) {
                    targets.add(typePair.valueClass);
                }
            }
            
            return targets;
        }
    }
}
