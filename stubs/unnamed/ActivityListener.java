/** Stand-in for photo_manager's PermissionsListener (only needs to compile). */
package unnamed;

public interface ActivityListener {
}
