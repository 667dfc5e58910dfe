// Stand-in for PermissionsDispatcher (permissions.dispatcher), written from this app's callers: marks the
// method to run when the user refuses the listed permissions.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnPermissionDenied {

    /** The permissions whose refusal the method handles. */
    String[] value();
}
