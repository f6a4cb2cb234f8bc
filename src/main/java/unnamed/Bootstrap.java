package unnamed;

/**
 * The constructor builds ym4 and ou and keeps neither instance.
 */
public class Bootstrap {
    public Bootstrap() {
        new ym4();
        new ou();
    }
}
