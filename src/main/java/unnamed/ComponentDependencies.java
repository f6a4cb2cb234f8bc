/*
 * Builds twelve lazily created dependencies for one component. Each field wraps a
 * DependencyFactory that receives the same getters, module and this object, plus an index. The
 * indices cover 0 to 11 once each, but not in field order, so the index, not the field number,
 * selects what the factory produces.
 */
package unnamed;

public final class ComponentDependencies {

    public final DependencyScope scope;

    public final LazyValue lazyDependency1;
    public final LazyValue lazyDependency2;
    public final LazyValue lazyDependency3;
    public final LazyValue lazyDependency4;
    public final LazyValue lazyDependency5;
    public final LazyValue lazyDependency6;
    public final LazyValue lazyDependency7;
    public final LazyValue lazyDependency8;
    public final LazyValue lazyDependency9;
    public final LazyValue lazyDependency10;
    public final LazyValue lazyDependency11;
    public final LazyValue lazyDependency12;

    public ComponentDependencies(final ValueHolder dependencyGetters,
                          final DataModule module,
                          final DependencyScope scope) {
        // The scope is assigned before any factory is created, so it is already set on the object
        // each factory receives; the factories are handed this while the constructor is still
        // running.
        this.scope = scope;

        lazyDependency1 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 1));
        lazyDependency2 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 2));
        lazyDependency3 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 7));
        lazyDependency4 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 8));
        lazyDependency5 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 6));
        lazyDependency6 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 9));
        lazyDependency7 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 5));
        lazyDependency8 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 11));
        lazyDependency9 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 10));
        lazyDependency10 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 4));
        lazyDependency11 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 3));
        lazyDependency12 = LazyFactory.create(new DependencyFactory(dependencyGetters, module, this, 0));

    }

}
