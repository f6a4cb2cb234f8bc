package unnamed;

/** Stand-in for the library intent an InviteKey copies: a type, b id, c user id, d user number, f flags, g event, h unique id, i payload. */
public class InviteIntent {
    public String a;
    public int b;
    public String c;
    public int d;
    public int f;
    public String g;
    public String h;
    public String i;
}
