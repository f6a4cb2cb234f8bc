/** Stand-in for the Media3 video effect the export puts first on each video clip. */
package unnamed;

public final class LeadingEffect implements VideoEffect {
}
