// Stand-in for PermissionsDispatcher (permissions.dispatcher), written from this app's callers: marks the
// method to run once the listed permissions are granted.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {

    /** The permissions the method needs. */
    String[] value();
}
