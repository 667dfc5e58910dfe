// Stand-in for PermissionsDispatcher (permissions.dispatcher), written from this app's callers: marks a
// class whose permission-guarded methods are driven by a hand-kept <Class>PermissionsDispatcher.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
