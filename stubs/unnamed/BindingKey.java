/** Stand-in for Play services' GmsClientSupervisor connection key (action and package to bind). */
package unnamed;

public record BindingKey(String action, String packageName) {
}
