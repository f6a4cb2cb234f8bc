package unnamed;

import java.util.Map;

/** Stand-in for a Flutter plugin's Pigeon resource message. */
public final class ResourceInfo {
    public final String id;
    public final String label;
    public final Map attributes;

    public ResourceInfo(String id, String label, Map attributes) {
        this.id = id;
        this.label = label;
        this.attributes = attributes;
    }
}
