/*
 * Holds a message's default instance, its field objects and an info string. The string's leading
 * chars encode a flags word, from which getSyntax picks the schema syntax.
 */
package unnamed;

public final class ProtoMessageInfo
{

    public final ProtoMessageLite defaultInstance;
    public final int flags;
    public final Object objects[];
    public final String info;

    public ProtoMessageInfo(ProtoLiteBase defaultMessage, String s, Object fieldObjects[])
    {
        defaultInstance = defaultMessage;
        info = s;
        objects = fieldObjects;
        // Flags are packed into leading chars; chars at or above 0xD800 carry 13 bits and continue
        char c = s.charAt(0);
        if (c < '\uD800')
        {
            flags = c;
        } else
        {
            int packedFlags = c & 0x1fff;
            int i = 13;
            int k = 1;
            do
            {
                int j = k + 1;
                c = s.charAt(k);
                if (c < '\uD800')
                {
                    flags = packedFlags | c << i;
                    return;
                }
                packedFlags |= (c & 0x1fff) << i;
                i += 13;
                k = j;
            } while (true);
        }
    }

    public final SchemaSyntax getSyntax()
    {
        // Bit 1 wins over bit 4, so flags 5 is PROTO2, flags 4 is EDITIONS and flags 0 is PROTO3.
        if ((flags & 1) != 0)
        {
            return SchemaSyntax.PROTO2;
        }
        if ((flags & 4) == 4)
        {
            return SchemaSyntax.EDITIONS;
        } else
        {
            return SchemaSyntax.PROTO3;
        }
    }
}
