/** Stand-in for Firebase's LibraryInfo builder base. */
package unnamed;

public abstract class LibraryInfoBuilderBase {
}
