/** Stand-in for the Dagger module of Firebase's generated dependencies. */
package unnamed;

public final class DataModule {
}
