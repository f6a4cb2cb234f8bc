/*
 * Adds mutable key, token, value and state fields to InfoRecord.Builder.
 */
package unnamed;

public final class ExtraInfo extends InfoRecord.Builder
{

    public String key;
    public String token;
    public String value;
    public InfoState state;
}
